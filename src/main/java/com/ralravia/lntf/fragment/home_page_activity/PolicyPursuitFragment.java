/*
 * Shows one news category as a paged list with a header banner and shortcut links to the search
 * and crop screens, loading data through HttpHelper with this fragment as the listener. The first
 * load starts from setUserVisibleHint or onActivityCreated and goes through getZhiLiangRecommend.
 * At page 1 that method replays cached JSON through taskFinish before requesting the page and the
 * banner carousel. taskFinish and taskError handle replies by flag: list replies append to list,
 * and carousel replies fill the header. pageIndex is shared by these steps: each list request
 * advances it, restorePage winds it back on failure, and refresh reloads everything loaded so far
 * in one request.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ContextToTop;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.industry_information.CropsActivity;
import com.ralravia.lntf.activity.industry_information.SearchNewsActivity;
import com.ralravia.lntf.activity.webview.IndustryInformationItemWebActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.carousel.Carousel;
import com.ralravia.lntf.data.carousel.CarouselList;
import com.ralravia.lntf.data.food_column_fragment.FoodColumn;
import com.ralravia.lntf.data.food_column_fragment.Records;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.GlideRoundTransform;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 粮政追寻
 */
@SuppressLint("ValidFragment")
public class PolicyPursuitFragment extends Fragment implements RefreshView.Refresh, HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener, ContextToTop {
    /**
     * Kept across onCreateView calls, so the layout is inflated and initViews runs only once per
     * fragment instance.
     */
    private View view;
    private RefreshView refreshView;
    private List<Records> list;
    private ListViewOnScrollListener listener;
    private CommonAdapter<Records> adapter;// ListView数据适配器
    private ListView listView;// 列表
    /**
     * Next page number to request. Each list request post-increments it, so it is 2 while the
     * first page is in flight.
     */
    private int pageIndex = 1;// 页码
    private int pageSize = 15;//一页显示15条
    private LoadingDialog dialog;// 加载时的对话框
    /**
     * Index into list of the last tapped row, set by the item click handler and read by
     * refreshData.
     */
    private int location = 0;//哪一条被点击

    /**
     * When this is empty or null, no list request is sent, though banner requests still are.
     */
    private String categoryid = "";// 栏目分类ID
    private View topView;// 顶部图片
    private Carousel carousel;

    /**
     * True after a pull refresh until the next loadMoreData. While it is true, a successful list
     * reply clears the list before adding records, and restorePage leaves pageIndex alone.
     */
    private boolean isRefresh = false;// 判断是否是刷新操作

    public PolicyPursuitFragment(String categoryid) {
        this.categoryid = categoryid;
    }

    /**
     * With this constructor categoryid stays empty, so no list request is ever sent and only the
     * banner loads.
     */
    public PolicyPursuitFragment() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // refreshView is made visible only by the first successful list reply, so this loads once
        // and not on every return to the page. isVisible() is checked first and is false until the
        // view is attached, so refreshView is set by the time it is read.
        if (isVisibleToUser && isVisible() && refreshView.getVisibility() != View.VISIBLE) {
            //这里的逻辑和在onActivityCreated()中是一样的
            dialog = new LoadingDialog(getActivity(), "正在加载中...",
                    R.anim.frame2);
            dialog.show();
            getZhiLiangRecommend();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Covers a fragment that is already marked visible when its activity is created, since the
        // visibility hint may have arrived before the view existed.
        if (getUserVisibleHint() && refreshView.getVisibility() != View.VISIBLE) {
            dialog = new LoadingDialog(getActivity(), "正在加载中...",
                    R.anim.frame2);
            dialog.show();
            getZhiLiangRecommend();
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view != null) {
            return view;
        }
        view = inflater.inflate(R.layout.policy_pursuit_fragment, container, false);
        initViews();
        return view;
    }

    /**
     * 联网获取数据
     */
    private void getPolicyPursuit() {
        if (categoryid != null && !"".equals(categoryid)) {
            // Hands this fragment to HttpHelper before the request, matching the TaskListener it
            // implements, so replies come to taskFinish or taskError.
            HttpHelper.getInstance(this);
            // The post-increment sends the current page and leaves pageIndex on the next one,
            // which is the state taskFinish and restorePage expect.
            HttpHelper.getPolicyPursuit(categoryid, pageIndex++, pageSize);
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        refreshView = (RefreshView) view.findViewById(R.id.policy_refresh_view);
        refreshView.setRefresh(this);
        list = new ArrayList<>();
        topView = View.inflate(getActivity(), R.layout.policy_top_layout, null);
        listView = (ListView) view.findViewById(R.id.polict_listview);
        // The header is added as not selectable, so row clicks arrive with positions starting at 1
        // and the handler subtracts one. For example, tapping the first news row gives position 1
        // and list index 0.
        listView.addHeaderView(topView, null, false);

        // 给ListView加点击监听器
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                location = position - 1;
                Intent intent = new Intent();
                intent.putExtra("标题", list.get(position - 1).getNewstitle());
                intent.putExtra("正文", list.get(position - 1).getNewscontent());
                intent.putExtra("简介", list.get(position - 1).getNewsintro());
                intent.putExtra("时间", list.get(position - 1).getPublishtime());
                intent.putExtra("图片", list.get(position - 1).getMainimgpath());
                intent.putExtra("新闻链接后缀", list.get(position - 1).getNewsid());
                intent.putExtra("浏览量", list.get(position - 1).getVisitnum());
                intent.setClass(getActivity(),IndustryInformationItemWebActivity.class);
                startActivity(intent);
            }
        });
        adapter = new CommonAdapter<Records>(getActivity(), list,
                R.layout.industry_information_political_pursuit_list_item, "") {
            @Override
            public void convert(ViewHolder helper, Records item, int position) {
                helper.setText(R.id.textView1, item.getNewstitle());
                // Shows publishtime up to its first two colon-separated parts, so "10:30:15"
                // becomes "10:30". This needs at least one colon in the value.
                String[] temp = item.getPublishtime().split(":");
                helper.setText(R.id.textView2, temp[0] + ":" + temp[1]);
                helper.setText(R.id.textView3, item.getVisitnum() + "阅读");
                ImageView contentImage = helper.getView(R.id.imageView001);
                // Thumbnails are center-cropped, then passed through GlideRoundTransform, with the
                // same placeholder used while loading and on failure.
                Glide.with(getActivity())// 配置上下文
                        .load(item.getMainimgpath())// 设置网络图片的url
                        .transform(new BitmapTransformation[]{new CenterCrop(getActivity()), new GlideRoundTransform(getActivity(), 3)})
                        .crossFade()// 设置淡入淡出效果
                        .placeholder(R.drawable.zhiliangwang)// 设置占位图
                        .error(R.drawable.zhiliangwang) //设置错误图片
                        .dontAnimate()// 不显示动画效果
                        .into(contentImage);// 设置显示图片的ImageView
            }
        };
        listView.setAdapter(adapter);
        // The scroll listener calls loadMoreData through setLoadMoreListener. Every list reply and
        // every list failure calls loadMoreCompelete on it.
        listener = new ListViewOnScrollListener(adapter, 1);
        listener.setLoadMoreListener(this);
        listView.setOnScrollListener(listener);

        LinearLayout searchNewsLayout = (LinearLayout) view.findViewById(R.id.search_news_layout);
        searchNewsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search link and the three crop shortcuts all pass categoryid under
                // "comefrom". The crop screens also get the crop name as "title".
                Intent intent = new Intent();
                intent.putExtra("comefrom", categoryid);
                intent.setClass(getActivity(), SearchNewsActivity.class);
                startActivity(intent);
            }
        });

        TextView cornText = (TextView) view.findViewById(R.id.corn_text);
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

    @Override
    public void taskFinish(String flag, String jsonString) {
        // A parse or UI exception on a list reply is handled as a failed request. One on the
        // cache replay before the first request is only printed, so the dialog stays for it.
        try {
            // pageIndex is incremented right after each request, so 2 means this is the first
            // page's response. Its raw JSON is cached under flag + categoryid, which are the keys
            // read back at first load. Cached replays run while pageIndex is still 1, so they are
            // never cached again. A list reply is cached only when it succeeded.
            if (pageIndex == 2 && (!"getPolicyPursuit_success".equals(flag)
                    || new Gson().fromJson(jsonString, FoodColumn.class).getOpflag())) {
                SharedPreferencesUtils.setParam(getActivity(), flag + categoryid, jsonString);
                if ("getPolicyPursuit_success".equals(flag)) {
                    if (list != null) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            if (flag.equalsIgnoreCase("getPolicyPursuit_success")) {
                Gson gson = new Gson();
                FoodColumn food = gson.fromJson(jsonString, FoodColumn.class);
                if (food.getOpflag()) {
                    // On a refresh the reply holds every loaded page at once, so the existing rows
                    // are dropped first to avoid duplicates.
                    if (list != null && list.size() > 0 && isRefresh) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Making refreshView visible marks that data has arrived, which stops
                    // setUserVisibleHint and onActivityCreated from starting another first load.
                    refreshView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    refreshView.stopRefresh();
                    listener.loadMoreCompelete();
                    List<Records> records = food.getData().getRecords();
                    if (records != null) {
                        // An empty page keeps the existing rows and only shows a toast.
                        if (records.size() != 0) {
                            list.addAll(records);
                            adapter.notifyDataSetChanged();
                        } else {
                            CustomToast.show(getActivity(), "没有更多数据了");
                        }
                    }
                } else {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // A reply with a false opflag is handled like a network error for paging: the
                    // refresh stops and restorePage runs.
                    refreshView.stopRefresh();
                    restorePage();
                }
            }else if (flag.equals("PolicyPursuitFragmentgetTopCarousel_success")) {
                Gson gson = new Gson();
                carousel = gson.fromJson(jsonString, Carousel.class);
                if(topView != null){
                    if(carousel != null && carousel.getOpflag()){
                        // Only the first carousel entry is shown. An empty list, a false opflag or
                        // a null parse hides the header block.
                        if(carousel.getList() != null && carousel.getList().size() > 0){
                            topView.findViewById(R.id.policy_top_relativelayout).setVisibility(View.VISIBLE);
                            ImageView imageView = (ImageView) topView.findViewById(R.id.policy_top_imageview);
                            Glide.with(getActivity())// 配置上下文
                                    .load(carousel.getList().get(0).getImgurl())// 设置网络图片的url
                                    .placeholder(R.drawable.zhiliangwang)// 设置占位图
                                    .error(R.drawable.zhiliangwang) //设置错误图片
                                    .dontAnimate()// 不显示动画效果
                                    .into(imageView);// 设置显示图片的ImageView
                            // The click target is read from the carousel field at tap time, so a
                            // later carousel reply changes where an existing listener leads.
                            // Addresses not starting with "http" get no listener.
                            if (carousel.getList().get(0).getVisiturl().startsWith("http")){
                                imageView.setClickable(true);
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.putExtra("isUrl", carousel.getList().get(0).getVisiturl());
                                        intent.putExtra("title", carousel.getList().get(0).getRemark());
                                        intent.setClass(getActivity(), IndustryInformationItemWebActivity.class);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }else{
                            topView.findViewById(R.id.policy_top_relativelayout).setVisibility(View.GONE);
                        }
                    }else{
                        topView.findViewById(R.id.policy_top_relativelayout).setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (pageIndex > 1 && "getPolicyPursuit_success".equals(flag)) {
                taskError(flag, e.getMessage());
            }
        }
    }

    private void restorePage() {
        // Rolls back the post-increment of a failed load-more. For example, the request for page 3
        // left pageIndex at 4, and this returns it to 3 so the next scroll asks for page 3 again.
        // A refresh never advances pageIndex, so this step is skipped then.
        if (!isRefresh && pageIndex > 1) {
            pageIndex--;
            if (listener != null) {
                listener.loadMoreCompelete();
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // Any error closes the dialog and stops the refresh. A carousel error also hides the
        // header; a list error restores the page counter and load-more state.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (refreshView != null) {
            refreshView.stopRefresh();
        }
        if(flag.equals("PolicyPursuitFragmentgetTopCarousel_error")){
            if(topView != null){
                topView.findViewById(R.id.policy_top_relativelayout).setVisibility(View.GONE);
            }
        }else{
            restorePage();
        }
    }

    @Override
    public void refresh() {
        ((TextView) refreshView.mTextView).setText("正在刷新");
        ((FlashTextView) refreshView.flashView).setShowText("正在为您刷新");

        // Set before the request so that the reply clears the list before adding records.
        isRefresh = true;

        if (categoryid != null && !"".equals(categoryid)) {
            HttpHelper.getInstance(this);
            // Reloads everything loaded so far as one page. After three pages pageIndex is 4, so
            // this asks for page 1 with size 15 * 3 = 45, and pageIndex stays 4. With nothing
            // loaded yet, the size asked for is 0.
            HttpHelper.getPolicyPursuit(categoryid, 1, pageSize * (pageIndex - 1));
        }

        HttpHelper.getInstance(this);
        HttpHelper.getTopCarousel("PolicyPursuitFragment", "3", "0");
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Writes the stored "visitNum" preference into the row at location, the last tapped one,
        // so list must still hold that row.
        list.get(location).setVisitnum(SharedPreferencesUtils.getParam(getActivity(), "visitNum", "").toString());
        adapter.notifyDataSetChanged();
    }


    @Override
    public void loadMoreData() {
        // Cleared so the next reply appends instead of replacing. The dialog is shown again only
        // if an earlier first load created it.
        isRefresh = false;
        if (dialog != null) {
            dialog.show();
        }
        getZhiLiangRecommend();
    }

    private void getZhiLiangRecommend(){
        // Cached replies are replayed only while pageIndex is still 1, so taskFinish does not
        // cache them again. The network reply then arrives at pageIndex 2 and replaces them
        // through the clear in taskFinish.
        if(pageIndex == 1){
            getLocalData("getPolicyPursuit_success" + categoryid);// 加载本地缓存
            getLocalData("PolicyPursuitFragmentgetTopCarousel_success" + categoryid);// 加载本地缓存
        }
        if (categoryid != null && !"".equals(categoryid)) {
            HttpHelper.getInstance(this);
            HttpHelper.getPolicyPursuit(categoryid, pageIndex++, pageSize);
        }

        HttpHelper.getInstance(this);
        // The banner request goes out on every call, including each load-more.
        HttpHelper.getTopCarousel("PolicyPursuitFragment", "3", "0");
    }

    /**
     * 本地获取
     *
     * @param key
     */
    private void getLocalData(String key) {
        try {
            // getParam is given "" as its default, so when nothing is stored an empty string
            // reaches taskFinish. There Gson yields null: the list branch throws and, with
            // pageIndex at 1, the exception is only printed, while the carousel branch hides the
            // header.
            if (SharedPreferencesUtils.getParam(getActivity(), key, "") != null) {
                // Recovers the flag by cutting the key after its last "_success". For example,
                // "getPolicyPursuit_success" + "7" gives "getPolicyPursuit_success", so the cached
                // reply is handled like a network one.
                taskFinish(key.substring(0, key.lastIndexOf("_success") + "_success".length()),
                        SharedPreferencesUtils.getParam(getActivity(), key, "").toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toTop(int index) {
        // Only index 3 scrolls the list back to its first position, which is the header.
        if (index == 3) {
            if (listView != null && listView.getVisibility() != View.GONE)
                listView.setSelection(0);
        }
    }
}
