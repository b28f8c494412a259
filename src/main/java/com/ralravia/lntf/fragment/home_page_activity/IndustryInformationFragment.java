/*
 * Shows the industry-information page: when the fragment becomes visible it requests the column
 * list over HTTP, and on success builds five child pages in a ViewPager with an indicator bar
 * titled from the response. Visibility arrives through setUserVisibleHint or onActivityCreated,
 * which both call getTitles; the outcome comes back through taskFinish or taskError, which set or
 * clear flagBoolean so a failed load is retried on the next visibility. The pager, the page list
 * and the visibility listener are static, so every instance shares them.
 * industryInformationIsVisibleIsVisible asks the current page to scroll to its top.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ContextToTop;
import com.ralravia.lntf.Interface.IndustryInformationIsVisible;
import com.ralravia.lntf.R;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.data.titles.Titles;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view_home_page_activity.IndicatorBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 行业资讯Fragment
 */
public class IndustryInformationFragment extends Fragment implements IndustryInformationIsVisible, HttpHelper.TaskListener {
    private View view;
    private IndicatorBar indicatorBar;
    /**
     * Null until a successful titles response assigns it, so industryInformationIsVisibleIsVisible
     * relies on that response having arrived.
     */
    public static ViewPager viewPager;
    private FragmentAndPagerAdapter adapter;
    /**
     * Read by the adapter for both count and pages, so it must be assigned before the adapter is
     * attached to the pager.
     */
    private static List<Holder> holderList;

    private ZhiLiangCommentFragment zhiLiangCommentFragment;
    private InstantNewsFragment2 instantNewsFragment2;
    private FoodColumnFragment foodColumnFragment;
    private PolicyPursuitFragment rolicyPursuitFragment;
    private RelatedIndustryFragment relatedIndustryFragment;

    /**
     * Category ids in page order; index i titles the page at holderList index i.
     */
    private ArrayList<String> fiveFragmentValues = new ArrayList<String>();
    /**
     * True once titles are loaded, or while onActivityCreated's request is pending; cleared on
     * failure so the next visibility retries.
     */
    private boolean flagBoolean = false;
    // getTitles接口回调
    private static ViewIsVisible viewIsVisible;

    public interface ViewIsVisible {
        void viewIsVisible(int tag);
    }

    public static void setViewIsVisible(ViewIsVisible viewIsVisible1) {
        viewIsVisible = viewIsVisible1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning the cached view keeps the pager and its pages instead of inflating an empty
        // layout again.
        if (this.view != null) {
            return this.view;
        } else {
            this.view = inflater.inflate(R.layout.industry_information_fragment, container, false);
            initViews();
            return this.view;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Stored app-wide so industryInformationIsVisibleIsVisible only scrolls while this page is
        // shown.
        Zlw_B_App.industryInformationFragmentIsVisibleToUser = isVisibleToUser;

        // Each visible hint before a successful load sends a new request, because this path does
        // not set flagBoolean.
        if (isVisibleToUser && !flagBoolean) {
            getTitles();
        }

        super.setUserVisibleHint(isVisibleToUser);
    }

    private void getTitles() {
        // 获取栏目列表信息
        HttpHelper.getInstance(IndustryInformationFragment.this);
        // The result is handled in taskFinish or taskError, which match the getTitles flag
        // strings.
        HttpHelper.getTitles();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // If the page is already visible when the activity is created, titles are requested here
        // and it is marked loaded, so later visibility hints do not request them again until a
        // failed load clears the mark.
        if (getUserVisibleHint() && !flagBoolean) {
            flagBoolean = true;
            getTitles();
            if (viewIsVisible != null) {
                viewIsVisible.viewIsVisible(0);
            }
        }
        super.onActivityCreated(savedInstanceState);
    }

    private void initViews() {
        // Order matters: "110" titles page 0 (ZhiLiangCommentFragment) and "3" titles page 4
        // (RelatedIndustryFragment).
        fiveFragmentValues.add("110");
        fiveFragmentValues.add("1");
        fiveFragmentValues.add("2");
        fiveFragmentValues.add("6");
        fiveFragmentValues.add("3");

    }

    private static class FragmentAndPagerAdapter extends FragmentStatePagerAdapter {
        public FragmentAndPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same stored instance each time, so the five fields below are the
            // fragments the pager shows.
            return holderList.get(position).fragment;
        }

        @Override
        public int getCount() {
            return holderList.size();
        }
    }

    private static class Holder {
        private Fragment fragment;

        public Holder(Fragment fragment) {
            this.fragment = fragment;
        }
    }

    private List<Holder> getList() {
        // Wraps the current field values, so it must run after the fragments are created or the
        // holders contain null.
        return Arrays.asList(new Holder(zhiLiangCommentFragment), new Holder(instantNewsFragment2), new Holder(foodColumnFragment),
                new Holder(rolicyPursuitFragment), new Holder(relatedIndustryFragment));
    }

    private ContextToTop contextToTop;

    private void setContextToTop(ContextToTop contextToTop) {
        this.contextToTop = contextToTop;
    }

    @Override
    public void industryInformationIsVisibleIsVisible() {
        if (Zlw_B_App.industryInformationFragmentIsVisibleToUser) {
            // Page index 0 to 4 picks the matching child fragment; any other index does nothing.
            switch (viewPager.getCurrentItem()) {
                case 0:
                    setContextToTop(zhiLiangCommentFragment);
                    contextToTop.toTop(viewPager.getCurrentItem());
                    break;
                case 1:
                    setContextToTop(instantNewsFragment2);
                    contextToTop.toTop(viewPager.getCurrentItem());
                    break;
                case 2:
                    setContextToTop(foodColumnFragment);
                    contextToTop.toTop(viewPager.getCurrentItem());
                    break;
                case 3:
                    setContextToTop(rolicyPursuitFragment);
                    contextToTop.toTop(viewPager.getCurrentItem());
                    break;
                case 4:
                    setContextToTop(relatedIndustryFragment);
                    contextToTop.toTop(viewPager.getCurrentItem());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        if (flag.equals("getTitles_success")) {// 获取栏目列表接口回调
            Gson gson = new Gson();
            Titles titles = gson.fromJson(jsonString, Titles.class);
            if (titles.getOpflag()) { // 接口调用成功
                zhiLiangCommentFragment = new ZhiLiangCommentFragment();
                instantNewsFragment2 = new InstantNewsFragment2();
                foodColumnFragment = new FoodColumnFragment();
                rolicyPursuitFragment = new PolicyPursuitFragment();
                relatedIndustryFragment = new RelatedIndustryFragment();
                // Must follow the five constructions above so the holders capture the new
                // fragments.
                holderList = getList();
                // Titles are matched by id into page order rather than taken in response order.
                List<String> datas = getTitles(titles);
                Arrays.asList("置粮评论", "即时新闻", "粮食专栏", "政策追击", "相关行业");
                indicatorBar = (IndicatorBar) view.findViewById(R.id.industry_information_indicatorbar);
                indicatorBar.setTitles(datas);
                viewPager = (ViewPager) view.findViewById(R.id.industry_information_viewpager);
                adapter = new FragmentAndPagerAdapter(getChildFragmentManager());
                viewPager.setAdapter(adapter);
                // With five pages a limit of 4 keeps every page alive while any one is shown.
                viewPager.setOffscreenPageLimit(4);
                indicatorBar.setViewPager(viewPager);

                flagBoolean = true;

                // Revealing the layout and notifying the static listener happen only after the
                // pager is fully wired.
                view.setVisibility(View.VISIBLE);
                viewIsVisible.viewIsVisible(0);
            } else {
                CustomToast.show(getActivity(), "网络请求异常，请您稍后重试");
                flagBoolean = false;
            }
        }
    }

    private List<String> getTitles(Titles titles) {
        List<String> datas = new ArrayList<String>();
        // The outer loop walks the wanted ids so the result follows page order: a response listing
        // id "1" before "110" still yields the "110" name first. An id absent from the response
        // adds nothing, leaving fewer titles than pages.
        for (int i = 0; i < fiveFragmentValues.size(); i++) {
            for (int j = 0; j < titles.getNewscategory().size(); j++) {
                if (titles.getNewscategory().get(j).getCategoryid()
                        .equals(fiveFragmentValues.get(i))) {
                    datas.add(titles.getNewscategory().get(j).getCategoryname());
                }
            }
        }

        return datas;
    }

    @Override
    public void taskError(String flag, String customString) {
        if (flag.equals("getTitles_error")) {
            CustomToast.show(getActivity(), customString);
            // Clearing the flag lets the next setUserVisibleHint(true) request the titles again.
            flagBoolean = false;
        }
    }

}
