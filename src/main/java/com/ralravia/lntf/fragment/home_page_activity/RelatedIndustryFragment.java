/*
 * Shows a paged news list fetched with HttpHelper.getRelatedIndustry(3, page, 15), below a header
 * holding a search bar and three crop shortcuts. The first load starts from setUserVisibleHint or
 * onActivityCreated, whichever finds the fragment visible while refreshView is still hidden.
 * Pull-to-refresh arrives through refresh, and further pages through loadMoreData from the scroll
 * listener. Each request posts pageIndex and increments it at once; taskError steps it back after
 * a failed load-more. taskFinish parses a FoodColumn with Gson, clears the rows after a refresh,
 * appends the page and reveals the views.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ContextToTop;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.industry_information.CropsActivity;
import com.ralravia.lntf.activity.industry_information.SearchNewsActivity;
import com.ralravia.lntf.activity.webview.IndustryInformationItemWebActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.food_column_fragment.FoodColumn;
import com.ralravia.lntf.data.food_column_fragment.Records;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

public class RelatedIndustryFragment extends Fragment implements RefreshView.Refresh, HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener, ContextToTop {
    private View view;
    private CommonAdapter<Records> adapter;
    private List<Records> list;
    /**
     * Page to request next; getRelatedIndustry and refresh post it and increment it in the same
     * call, so it runs one ahead of the page in flight.
     */
    private int pageIndex = 1;
    /**
     * Sent with every request, so each page holds at most 15 rows.
     */
    private int pageSize = 15;
    /**
     * Set by refresh and cleared only by loadMoreData; while it is true, each successful reply
     * clears the existing rows before appending.
     */
    private boolean isRefresh = false;
    private RefreshView refreshView;
    private ListView listView;
    private ListViewOnScrollListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reuses the view inflated on the first call, so initViews and the header are not set up
        // twice.
        if (view != null) {
            return view;
        }

        view = inflater.inflate(R.layout.related_industry_fragment, container, false);
        initViews();
        return view;
    }

    /**
     * Created only by the first automatic load; loadMoreData and taskError check it for null.
     */
    private LoadingDialog dialog;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false before the view exists; onActivityCreated covers a hint that was
        // already true at that point.
        if (isVisibleToUser && isVisible()) {
            // load only once the content has not been shown yet
            if (refreshView.getVisibility() != View.VISIBLE) {
                dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
                dialog.show();
                getRelatedIndustry();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Handles a visible hint that was set before the view existed, when setUserVisibleHint
        // skipped its load because isVisible() was false.
        if (getUserVisibleHint()) {
            if (refreshView.getVisibility() != View.VISIBLE) {
                dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
                dialog.show();
                getRelatedIndustry();
            }
        }
        super.onActivityCreated(savedInstanceState);
    }

    private void initViews() {
        refreshView = (RefreshView) view.findViewById(R.id.food_refresh_view);
        refreshView.setRefresh(this);
        list = new ArrayList<>();
        View locationView = View.inflate(getActivity(), R.layout.food_column_top_layout, null);
        listView = (ListView) view.findViewById(R.id.food_listview);
        // Passing false makes the header unselectable; it still occupies position 0, which is why
        // item clicks subtract one.
        listView.addHeaderView(locationView, null, false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is offset by the header view
                Intent intent = new Intent();
                // Tapping the first news row gives position 1, which reads list index 0.
                intent.putExtra("标题", list.get(position - 1).getNewstitle());
                intent.putExtra("正文", list.get(position - 1).getNewscontent());
                intent.putExtra("简介", list.get(position - 1).getNewsintro());
                intent.putExtra("时间", list.get(position - 1).getPublishtime());
                intent.putExtra("图片", list.get(position - 1).getMainimgpath());
                intent.putExtra("新闻链接后缀", list.get(position - 1).getNewsid());
                intent.putExtra("浏览量", list.get(position - 1).getVisitnum());
                intent.setClass(getActivity(), IndustryInformationItemWebActivity.class);
                startActivity(intent);
            }
        });
        // convert binds one record per row: the title, the publish time, the visit count with its
        // suffix, and the main image.
        adapter = new CommonAdapter<Records>(getActivity(), list, R.layout.industry_information_food_column_list_item, "") {
            @Override
            public void convert(ViewHolder helper, Records item, int position) {
//新闻标题
                helper.setText(R.id.title, item.getNewstitle());
//新闻时间
                helper.setText(R.id.date, item.getPublishtime());
//阅读量
                helper.setText(R.id.comment_number, item.getVisitnum() + "阅读");
//新闻图片
                ImageView contentImage = (ImageView) helper.getView(R.id.content_image);
                // Glide is bound to the activity; the same drawable is shown while loading and on
                // failure, and dontAnimate turns off the fade-in when an image arrives.
                Glide.with(getActivity()).load(item.getMainimgpath())
                        .placeholder(R.drawable.zhiliangwang)
                        .error(R.drawable.zhiliangwang)
                        .dontAnimate()
                        .into(contentImage);
            }
        };
        listView.setAdapter(adapter);
        // Rows animate in with the controller from getAnimationController when the list lays them
        // out.
        listView.setLayoutAnimation(getAnimationController());
        // Registered as the listener's LoadMoreListener, so loadMoreData below is its callback;
        // taskFinish and taskError call loadMoreCompelete to end each load.
        listener = new ListViewOnScrollListener(adapter, 1);
        listener.setLoadMoreListener(this);
        listView.setOnScrollListener(listener);
        // The search bar opens SearchNewsActivity, with a comefrom extra naming this list as the
        // source.
        LinearLayout searchLayout = (LinearLayout) view.findViewById(R.id.search_news_layout);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("comefrom", "相关行业");
                intent.setClass(getActivity(), SearchNewsActivity.class);
                startActivity(intent);
            }
        });
        // Each crop shortcut opens CropsActivity with its crop name as the title and the same
        // comefrom value.
        TextView corn_text = (TextView) view.findViewById(R.id.corn_text);
        corn_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title", "玉米");
                intent.putExtra("comefrom", "相关行业");
                intent.setClass(getActivity(), CropsActivity.class);
                startActivity(intent);
            }
        });
        TextView rice_text = (TextView) view.findViewById(R.id.rice_text);
        rice_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title", "水稻");
                intent.putExtra("comefrom", "相关行业");
                intent.setClass(getActivity(), CropsActivity.class);
                startActivity(intent);
            }
        });
        TextView soybean_text = (TextView) view.findViewById(R.id.soybean_text);
        soybean_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title", "大豆");
                intent.putExtra("comefrom", "相关行业");
                intent.setClass(getActivity(), CropsActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 进入动画
     *
     * @return 动画控制器
     */
    private LayoutAnimationController getAnimationController() {

        // Each row fades from transparent to opaque while sliding down into place, both over 300
        // ms.
        int duration = 300;

        AnimationSet set = new AnimationSet(true);

        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(duration);
        set.addAnimation(animation);

        // A fromY of -1.0 relative to self starts each row one full row height above its final
        // position.
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(duration);
        set.addAnimation(animation);

        // The 0.5 delay is a fraction of the 300 ms duration: row 1 starts at 0 ms, row 2 at 150
        // ms and row 3 at 300 ms.
        LayoutAnimationController controller =
                new LayoutAnimationController(set, 0.5f);
        // ORDER_NORMAL animates the rows from top to bottom.
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        return controller;
    }


    @Override
    public void refresh() {
        ((TextView) refreshView.mTextView).setText("正在刷新");
        ((FlashTextView) refreshView.flashView).setShowText("正在为您刷新");
        // Resets to page 1; the call below posts 1 and leaves pageIndex at 2 for the next
        // load-more.
        pageIndex = 1;
        isRefresh = true;
        // Same request as getRelatedIndustry, but sent after isRefresh is set, so the reply clears
        // the old rows.
        HttpHelper.getInstance(this);
        HttpHelper.getRelatedIndustry(3, pageIndex++, pageSize);
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            // The flag is compared without regard to case; replies with other flags are ignored.
            if (flag.equalsIgnoreCase("getRelatedIndustry_success")) {
                Gson gson = new Gson();
                FoodColumn foodColumn = gson.fromJson(jsonString, FoodColumn.class);
                if (foodColumn.getOpflag()) {
                    // Clearing happens before the new page is appended, and only on a refresh
                    // while rows exist.
                    if (list != null && list.size() > 0 && isRefresh) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Showing refreshView marks the content as loaded, which stops
                    // setUserVisibleHint and onActivityCreated from loading again.
                    refreshView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    refreshView.stopRefresh();
                    listener.loadMoreCompelete();
                    List<Records> records = foodColumn.getData().getRecords();
                    if (records != null) {
                        if (records.size() != 0) {
                            list.addAll(records);
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty page only shows a notice; pageIndex has already moved past
                            // it.
                            CustomToast.show(getActivity(), "没有更多数据了");
                        }
                    }
                } else {
                    // When opflag is false, the dialog and both loading states end, and pageIndex
                    // is not changed here.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    refreshView.stopRefresh();
                    listener.loadMoreCompelete();
                }
            }
        } catch (Exception e) {
            // Any exception from parsing or the view updates is printed, and the rest of that
            // reply's handling is skipped.
            e.printStackTrace();
        }
    }


    @Override
    public void taskError(String flag, String customString) {
        // Closes the dialog, ends refresh and load-more, and steps pageIndex back to a failed
        // page load. A failed refresh keeps the old rows, which page 1 would add again.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Example: a load-more sent page 3 and left pageIndex at 4; a failure returns it to 3, so
        // the next scroll asks for page 3 again.
        if (!isRefresh && pageIndex > 1) {
            pageIndex--;
        }
        if (refreshView != null) {
            refreshView.stopRefresh();
        }
        if (listener != null) {
            listener.loadMoreCompelete();
        }
    }

    @Override
    public void loadMoreData() {
        // Clearing isRefresh makes the coming reply append to the rows instead of replacing them.
        isRefresh = false;
        // The dialog is shown again only if the first automatic load created it.
        if (dialog != null) {
            dialog.show();
        }
        getRelatedIndustry();
    }

    private void getRelatedIndustry() {
        HttpHelper.getInstance(this);
        // pageIndex++ posts the current page and advances the counter at once, before the reply
        // arrives.
        HttpHelper.getRelatedIndustry(3, pageIndex++, pageSize);
    }

    @Override
    public void toTop(int currentIndex) {
        // Acts only when the parent reports index 4 and the list is not GONE; position 0 is the
        // header row, so this shows the top of the list.
        if (currentIndex == 4 && listView != null && listView.getVisibility() != View.GONE) {
            listView.setSelection(0);
        }
    }
}
