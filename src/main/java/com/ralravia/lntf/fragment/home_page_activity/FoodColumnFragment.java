/*
 * Shows a paged news list for one category, under a header with a search bar and three crop
 * shortcuts, fetching pages through HttpHelper and showing a cached first page from
 * SharedPreferences before the network reply. getFoodColumn starts each fetch: on page 1 it first
 * feeds the stored JSON to taskFinish, then requests pageIndex and post-increments it, so
 * pageIndex always holds the next page to ask for. taskFinish parses every reply, caches a good
 * first page, clears the list on refresh and appends records, while taskError and restorePage
 * close the dialog and roll the counter back. A first load starts from setUserVisibleHint or
 * onActivityCreated, whichever sees the fragment visible before any reply has been shown.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.annotation.SuppressLint;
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
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is suppressed because the category id comes in through a constructor argument;
 * with the no-arg constructor categoryid stays null and neither getFoodColumn nor refresh sends a
 * request.
 */
@SuppressLint("ValidFragment")
public class FoodColumnFragment extends Fragment implements RefreshView.Refresh, HttpHelper.TaskListener,
        ListViewOnScrollListener.LoadMoreListener, ContextToTop {
    /**
     * pageIndex is the next page to request and starts at 1; location is the list index of the
     * last tapped row, used by refreshData.
     */
    private int pageIndex = 1, pageSize = 15, location = 0;
    private View view;
    private List<Records> list;
    private CommonAdapter<Records> adapter;
    private ListView listView;
    private RefreshView refreshView;
    /**
     * Set by refresh and cleared by loadMoreData; it decides whether a good reply replaces the
     * list and whether restorePage rolls pageIndex back.
     */
    private boolean isRefresh = false;
    private String categoryid;
    private LoadingDialog dialog;
    private ListViewOnScrollListener listener;

    public FoodColumnFragment(String id) {
        this.categoryid = id;
    }

    public FoodColumnFragment() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // refreshView becomes VISIBLE only after a successful reply, so a tab that has already
        // shown data does not reload when it is selected again.
        if (isVisibleToUser && isVisible() && refreshView.getVisibility() != View.VISIBLE) {
            dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
            dialog.show();
            getFoodColumn();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Same check as in setUserVisibleHint, for a fragment that is already the visible page
        // when its activity is created.
        if (getUserVisibleHint() && refreshView.getVisibility() != View.VISIBLE) {
            dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
            dialog.show();
            getFoodColumn();
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field and handed back on later calls, so initViews runs
        // once and the list, adapter and listeners are reused.
        if (view != null) {
            return view;
        }
        view = inflater.inflate(R.layout.food_column_fragment, container, false);
        initViews();
        return view;
    }

    private void getFoodColumn() {
        // Only the first page is replayed from the cache, by passing the stored JSON straight to
        // taskFinish.
        if (pageIndex == 1) {
            getLocalData("getFoodColumn_success" + categoryid);
        }

        if (categoryid != null && !"".equals(categoryid)) {
            HttpHelper.getInstance(FoodColumnFragment.this);
            // The post-increment means a request for page 1 leaves pageIndex at 2, which is how
            // taskFinish recognises a first-page reply.
            HttpHelper.getFoodColumn(categoryid, pageIndex++, pageSize);
        }
    }

    private void getLocalData(String key) {
        try {
            if (SharedPreferencesUtils.getParam(getActivity(), key, "") != null) {
                // The key is cut back to end at "_success", e.g. "getFoodColumn_success12" becomes
                // "getFoodColumn_success", so the cached reply takes the same branch in taskFinish
                // as a network reply.
                taskFinish(key.substring(0, key.lastIndexOf("_success") + "_success".length()),
                        SharedPreferencesUtils.getParam(getActivity(), key, "").toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 初始化View
    private void initViews() {
        refreshView = (RefreshView) view.findViewById(R.id.food_refresh_view);
        // 设置监听事件
        refreshView.setRefresh(this);
        list = new ArrayList<>();
        // ListView头部
        View topView = View.inflate(getActivity(), R.layout.food_column_top_layout, null);

        listView = (ListView) view.findViewById(R.id.food_listview);
        // The header is added as not selectable and occupies list position 0.
        listView.addHeaderView(topView, null, false);// 添加头部
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Because of the header, tapping the first news row gives position 1 and list
                // index 0; the index is kept in location so refreshData can update that record
                // later.
                location = position - 1;
                Intent intent = new Intent();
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

        adapter = new CommonAdapter<Records>(getActivity(), list, R.layout.industry_information_food_column_list_item, "") {
            @Override
            public void convert(ViewHolder helper, Records item, int position) {
                // 标题
                helper.setText(R.id.title, item.getNewstitle());
                // 时间
                String[] temp = item.getPublishtime().split(":");
                // Splitting on ":" and rejoining the first two parts drops the seconds, so a time
                // ending hh:mm:ss is shown as hh:mm after the visit count.
                helper.setText(R.id.date, item.getVisitnum() + "阅读 | " + temp[0] + ":" + temp[1]);
                // 图片
                ImageView contentImage = (ImageView) helper.getView(R.id.content_image);
                // The same drawable is shown while the image loads and when it fails; dontAnimate
                // skips the transition when the image arrives.
                Glide.with(getActivity()).load(item.getMainimgpath())
                        .placeholder(R.drawable.zhiliangwang).error(R.drawable.zhiliangwang)
                        .dontAnimate().into(contentImage);
            }
        };

        // 设置适配器
        listView.setAdapter(adapter);
        listView.setLayoutAnimation(getAnimationController());
        // The scroll listener calls loadMoreData; taskFinish and restorePage call
        // loadMoreCompelete to end each load-more round.
        listener = new ListViewOnScrollListener(adapter, 1);
        listener.setLoadMoreListener(this);
        listView.setOnScrollListener(listener);

        // 搜索栏目
        LinearLayout searchNewsLayout = (LinearLayout) view.findViewById(R.id.search_news_layout);
        searchNewsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The category id travels to the search screen and to each crop screen as
                // "comefrom".
                intent.putExtra("comefrom", categoryid);
                intent.setClass(getActivity(), SearchNewsActivity.class);
                startActivity(intent);
            }
        });

        // 玉米
        TextView cornText = (TextView) view.findViewById(R.id.corn_text);
        // Each of the three crop labels opens CropsActivity with its own title and the same
        // category.
        cornText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title", "玉米");
                intent.putExtra("comefrom", categoryid);
                intent.setClass(getActivity(), CropsActivity.class);
                startActivity(intent);
            }
        });
        // 水稻
        TextView riceText = (TextView) view.findViewById(R.id.rice_text);
        riceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title", "水稻");
                intent.putExtra("comefrom", categoryid);
                intent.setClass(getActivity(), CropsActivity.class);
                startActivity(intent);
            }
        });
        // 大豆
        TextView soybeanText = (TextView) view.findViewById(R.id.soybean_text);
        soybeanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title", "大豆");
                intent.putExtra("comefrom", categoryid);
                intent.setClass(getActivity(), CropsActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 从上向下的动画效果
     */
    private LayoutAnimationController getAnimationController() {
        int duration = 300;
        AnimationSet set = new AnimationSet(true);

        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(duration);
        set.addAnimation(animation);

        // Each row slides down from one own height above its place to its place while fading in,
        // both over 300 ms.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(duration);
        set.addAnimation(animation);

        // With a delay of 0.5, each row starts half the duration, 150 ms, after the row above it,
        // in top-to-bottom order.
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);

        return controller;
    }

    // 下拉刷新
    @Override
    public void refresh() {
        ((TextView) refreshView.mTextView).setText("正在刷新");
        ((FlashTextView) refreshView.flashView).setShowText("正在为您刷新");
        isRefresh = true;

        if (categoryid != null && !"".equals(categoryid)) {
            HttpHelper.getInstance(FoodColumnFragment.this);
            // Refresh asks for page 1 sized to everything loaded so far, e.g. after three pages
            // pageIndex is 4 and the request is for 45 items; pageIndex is left unchanged so the
            // next load-more continues at page 4.
            HttpHelper.getFoodColumn(categoryid, 1, pageSize * (pageIndex - 1));
        }
    }

    /**
     * Called from outside the fragment; writes the visit count stored under "visitNum" into the
     * record at location, the last tapped row.
     */
    public void refreshData() {
        list.get(location).setVisitnum(SharedPreferencesUtils.getParam(getActivity(),
                "visitNum", "").toString());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            // Only replies for this request are handled; any other flag is ignored.
            if (flag.equalsIgnoreCase("getFoodColumn_success")) {
                Gson gson = new Gson();
                FoodColumn food = gson.fromJson(jsonString, FoodColumn.class);

                // Only a successful first page's reply is cached, under the key getLocalData reads.
                // The list is cleared so the network data replaces the cached replay.
                if (pageIndex == 2 && food.getOpflag()) {
                    SharedPreferencesUtils.setParam(getActivity(), flag + categoryid, jsonString);
                    if (list != null) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                }

                if (food.getOpflag()) {
                    // On a refresh the single large reply replaces everything already shown.
                    if (list != null && list.size() > 0 && isRefresh) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }

                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    // Making refreshView visible is also what stops later visibility callbacks
                    // from starting another first load.
                    refreshView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    refreshView.stopRefresh();

                    listener.loadMoreCompelete();
                    List<Records> records = food.getData().getRecords();
                    if (records != null) {
                        // An empty page on a good reply shows a "no more data" toast; a null
                        // record list adds nothing.
                        if (records.size() != 0) {
                            list.addAll(records);
                            adapter.notifyDataSetChanged();
                        } else {
                            CustomToast.show(getActivity(), "没有更多数据了");
                        }
                    }
                } else {
                    // A failed reply closes the dialog, stops the refresh and restores the page
                    // counter and load-more state.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    refreshView.stopRefresh();
                    restorePage();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed cache replay (pageIndex still 1) leaves the dialog up for the reply.
            if (pageIndex > 1) {
                taskError(flag, e.getMessage());
            }
        }
    }

    private void restorePage() {
        // Only load-more advanced pageIndex, so only it is rolled back; e.g. a failed request for
        // page 3 leaves pageIndex at 4, and it goes back to 3 so the next load-more asks for page
        // 3 again. The guard keeps pageIndex at least 1.
        if (!isRefresh && pageIndex > 1) {
            pageIndex--;
            if (listener != null) {
                listener.loadMoreCompelete();
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // The null checks let this run before the dialog or views exist.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (refreshView != null) {
            refreshView.stopRefresh();
        }
        restorePage();
    }

    @Override
    public void loadMoreData() {// 加载更多数据
        // A load-more reuses the dialog made for the first load; if none was made, nothing is
        // shown while loading.
        isRefresh = false;

        if (dialog != null) {
            dialog.show();
        }

        getFoodColumn();
    }

    @Override
    public void toTop(int currentPagePos) {
        // Only acts when the current page position is 2, and only when the list is not gone;
        // selection 0 is the header row.
        if (currentPagePos == 2) {
            if (listView != null && listView.getVisibility() != View.GONE) {
                listView.setSelection(0);
            }
        }
    }
}
