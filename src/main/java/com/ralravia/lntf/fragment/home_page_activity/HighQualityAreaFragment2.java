/*
 * Shows a paged list of recommended goods records and a top image carousel inside a
 * pull-to-refresh scroll view, plus shortcuts to several web pages. The first load starts lazily
 * when the fragment is visible and its scroll view is not yet shown.
 * getHighQualityAreaZhiLiangRecommend then requests the next page and the carousel through
 * HttpHelper, which calls back taskFinish or taskError with a flag string. taskFinish parses the
 * JSON with Gson, appends records to the list shared with the adapter and builds the banner.
 * Reaching the bottom loads the next page, while a pull refresh resets paging and marks the next
 * result to replace the list.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.home_page.CommodityDetailsActivity;
import com.ralravia.lntf.activity.transaction_center.IWantBuyActivity;
import com.ralravia.lntf.activity.webview.IndustryInformationItemWebActivity;
import com.ralravia.lntf.activity.webview.WebViewActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.carousel.Carousel;
import com.ralravia.lntf.data.carousel.CarouselList;
import com.ralravia.lntf.data.high_quality_area_fragment.HighQualityAreaZhiLiangRecommend;
import com.ralravia.lntf.data.high_quality_area_fragment.Records;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view.ReformListView;
import com.ralravia.lntf.view.RefreshView;
import com.ralravia.lntf.view.home_page_carousel.BGABanner;
import com.ralravia.lntf.view.home_page_carousel.CubePageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页优质专区第二个fragment
 */
public class HighQualityAreaFragment2 extends Fragment implements HttpHelper.TaskListener,
        View.OnClickListener, RefreshView.Refresh {

    /**
     * Inflated once and kept, so later onCreateView calls return the same tree and the loaded list
     * survives view recreation.
     */
    private View view;
    private ScrollView scrollView;
    /**
     * Next page number to request: it is post-incremented on every request and decremented again
     * when the list request fails.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    private Intent intent = new Intent();
    private RefreshView refreshView;
    /**
     * Static, so it is shared by every instance; it is set true here whenever the scroll view is
     * back at the top.
     */
    public static boolean isShowRefreshView = true;
    /**
     * True only after a pull refresh and until the next plain load; it decides whether a
     * successful response clears the list before appending.
     */
    private boolean isRefresh = false;
    private CommonAdapter<Records> adapter;
    /**
     * Backing list of the adapter, mutated in place and followed by notifyDataSetChanged so the
     * grid stays in sync.
     */
    private List<Records> list;
    /**
     * Created when a visibility-triggered load starts and reused by the bottom-scroll load.
     */
    private LoadingDialog dialog;
    private int index;
    /**
     * One counter for both request kinds, so failures of the list and carousel requests add up
     * toward a single toast.
     */
    private int requestCount = 0;//请求失败计数器


    /**
     * Returning the cached view means initViews and its listeners run only once per fragment
     * instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            return view;
        } else {
            view = inflater.inflate(R.layout.highquality_area_fragment2, container, false);
            initViews();
            return view;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Lazy loading for a pager: fetch only when the page becomes visible and the first page
        // has not yet been shown, since taskFinish makes the scroll view visible on success.
        if (isVisibleToUser && isVisible() && scrollView.getVisibility() != View.VISIBLE) {
            dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
            dialog.show();
            getHighQualityAreaZhiLiangRecommend();
        }

        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // Covers the case where this page is already the visible one when the activity is created,
        // because the visibility hint may have arrived before the view existed and isVisible() was
        // still false.
        if (getUserVisibleHint() && scrollView.getVisibility() != View.VISIBLE) {
            dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
            dialog.show();
            getHighQualityAreaZhiLiangRecommend();
        }

        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 加载数据
     */
    private void getHighQualityAreaZhiLiangRecommend() {

        // A plain load appends, so any pending refresh mode is cancelled here.
        isRefresh = false;
        // Post-increment sends the current page and advances, e.g. the first call requests page 1
        // and leaves pageIndex at 2.
        HttpHelper.getInstance(this).getHighQualityAreaZhiLiangRecommend(pageIndex++, pageSize);
        // The carousel is requested again with every page load, so the banner is rebuilt each
        // time; the flags handled in taskFinish and taskError begin with this name.
        HttpHelper.getInstance(this).getTopCarousel("HighQualityAreaFragment2", "1","0");
    }

    private void initViews() {

        refreshView = (RefreshView) view.findViewById(R.id.area_refresh_view);
        refreshView.setRefresh(this);
        scrollView = (ScrollView) view.findViewById(R.id.high_area_scrollview);
        // The refresh view drives its pull gesture on this scroll view.
        refreshView.setContentView(scrollView);
        final LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
        // Checks the scroll position only when the finger is released, to detect both the bottom
        // and the top of the content.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    lastY = scrollView.getScrollY();
                    // Bottom of the content is reached when scrollY equals content height minus
                    // viewport height, e.g. 3000 − 1200 = 1800; the test is exact equality, so
                    // stopping a few pixels short loads nothing.
                    if (lastY == contentLayout.getHeight() - scrollView.getHeight()) {
                        isRefresh = false;
                        dialog.show();
                        getHighQualityAreaZhiLiangRecommend();
                    }
                    // Back at the top, the pull-to-refresh header is enabled again.
                    if (scrollView.getScrollY() == 0) {
                        refreshView.setShowRefreshView(true);
                        isShowRefreshView = true;
                    }
                }
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // normally.
                return false;
            }
        });

        // Opens the buy listing for this area with listing type "1" and the isBestGoods flag so
        // that screen can tell it came from here.
        view.findViewById(R.id.food_area_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), IWantBuyActivity.class);
                intent.putExtra("IWantBuyActivity", "优质专区");
                intent.putExtra("guadantype", "1");
                //如果是优质专区立即跳转的话，加上参数值判断
                intent.putExtra("isBestGoods", "1");
                startActivity(intent);
            }
        });
        list = new ArrayList<>();
        ReformListView gridView = (ReformListView) view.findViewById(R.id.high_area_gridview);
        // Binds one record per row: category, title, price, year and a location line that depends
        // on the price type.
        adapter = new CommonAdapter<Records>(getActivity(), list, R.layout.highquality_area_list_item,"") {
            @Override
            public void convert(ViewHolder helper, Records item, int position) {
                helper.setText(R.id.varieties_text, item.getGoodsclassifytype());
                helper.setText(R.id.title_text, item.getGdtitle());
                helper.setText(R.id.unit_price_text, item.getPrice());
                helper.setText(R.id.time_text, item.getYear() + "年");
                // In-warehouse prices show the storage area and port prices show the port name;
                // other price types leave this text as it is.
                if ("库内价".equals(item.getPricetype())) {
                    helper.setText(R.id.place_of_origin_text, "库存地 :" + item.getStockareacodename());
                } else if ("到港价".equals(item.getPricetype())) {
                    helper.setText(R.id.place_of_origin_text, "港口 :" + item.getPortname());
                }
                ImageView contentImage = helper.getView(R.id.content_image);
                // Glide loads the main image asynchronously and shows the placeholder both while
                // loading and on error.
                Glide.with(getActivity())
                        .load(item.getGdmainimagepath())
                        .placeholder(R.drawable.placeholder2)
                        .error(R.drawable.placeholder2)
                        .dontAnimate()
                        .into(contentImage);
            }
        };

        gridView.setAdapter(adapter);

        // Reads the "is_login" preference, false when absent, and opens login with a jump flag
        // when not logged in. Otherwise it opens the details screen with the record's gdid and
        // type "23".
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                index = position;
                boolean isLogin = (boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false);
                if (!isLogin) {
                    Intent intent = new Intent();
                    intent.putExtra("jumpFlag","IWantBuyFragment");
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else{
                    Intent intent = new Intent();
                    intent.putExtra("gdid", list.get(position).getGdid());
                    intent.putExtra("guadanType", "23");
                    intent.setClass(getActivity(), CommodityDetailsActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Each of these five layouts routes to onClick below, which opens a web page chosen by the
        // view id.
        RelativeLayout foodStandardsLayout = (RelativeLayout) view.findViewById(R.id.food_standards_layout);
        foodStandardsLayout.setOnClickListener(this);
        RelativeLayout grainMoistureLayout = (RelativeLayout) view.findViewById(R.id.grain_moisture_layout);
        grainMoistureLayout.setOnClickListener(this);
        RelativeLayout sensoryExperienceLayout = (RelativeLayout) view.findViewById(R.id.sensory_experience_layout);
        sensoryExperienceLayout.setOnClickListener(this);
        RelativeLayout experienceMethodLayout = (RelativeLayout) view.findViewById(R.id.experience_method_layout);
        experienceMethodLayout.setOnClickListener(this);
        RelativeLayout securityDiscriminationLayout = (RelativeLayout) view.findViewById(R.id.security_discrimination_layout);
        securityDiscriminationLayout.setOnClickListener(this);

        // Tapping the header text scrolls back to the top, unless the scroll view is gone.
        TextView high_quality_area_text = (TextView) view.findViewById(R.id.high_quality_area_text);
        high_quality_area_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                if (scrollView != null) {
                    if (scrollView.getVisibility() != View.GONE) {
                        scrollView.scrollTo(0, 0);
                    }
                }
            }
        });
    }

    @Override
    public void taskFinish(String flag, String jsonString) {


        // The list flag is compared ignoring case, whereas the carousel flag below must match
        // exactly.
        if (flag.equalsIgnoreCase("getHighQualityAreaZhiLiangRecommend_success")) {
            Gson gson = new Gson();
            HighQualityAreaZhiLiangRecommend zhiLiangRecommend = gson.fromJson(jsonString,
                    HighQualityAreaZhiLiangRecommend.class);
            // When opflag is false, only the dialog and refresh spinner are closed and the list
            // keeps its contents.
            if (zhiLiangRecommend.getOpflag()) {
                // Clearing happens only in refresh mode and only if there is something to clear,
                // so a refresh replaces the old pages with the new page 1.
                if (list != null && list.size() > 0) {
                    if (isRefresh) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                }

                if (dialog != null)
                    dialog.dismiss();
                // Making the scroll view visible also stops the visibility checks from starting
                // the first load again.
                refreshView.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.VISIBLE);

                refreshView.stopRefresh();
                // The records are read through getData() without a null check on it; a null
                // records list changes nothing.
                List<Records> records = zhiLiangRecommend.getData().getRecords();
                if (records != null) {
                    if (records.size() != 0) {
                        list.addAll(records);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page shows the "no more data" toast only when items are already
                        // listed, so an empty first page stays silent.
                        if (list.size() != 0)
                            CustomToast.show(getActivity(), "没有更多数据了");
                    }
                }
            } else {
                if (dialog != null)
                    dialog.dismiss();
                refreshView.stopRefresh();
            }

        }

        // Carousel results rebuild the banner only when the server reports success.
        if (flag.equals("HighQualityAreaFragment2getTopCarousel_success")) {
            Gson gson = new Gson();
            Carousel carousel = gson.fromJson(jsonString, Carousel.class);
            if (carousel.getOpflag()) {
                initCarousel(carousel);
            }
        }
    }

    /**
     * 设置轮播图
     */
    private void initCarousel(final Carousel carousel) {
        // Runs on every successful carousel response and looks the banner views up again each
        // time.
        BGABanner mContentBanner = (BGABanner) view.findViewById(R.id.highquality_area_carousel);
        ProportionRelativeLayout carousel_layout = (ProportionRelativeLayout) view.findViewById(R.id.carousel_layout);
        //轮播图图片路径的网络地址
        List<String> picPaths = new ArrayList<>();
        List<String> picVisitUrl = new ArrayList<>();
        //轮播图图片的标题
        List<String> picTitles = new ArrayList<>();

        // Builds three parallel lists in the order of carousel.getList(), so a banner position
        // indexes the same carousel entry; titles are empty strings, so no captions appear.
        for (int i = 0; i < carousel.getList().size(); i++) {
            picVisitUrl.add(carousel.getList().get(i).getVisiturl());
            picPaths.add(carousel.getList().get(i).getImgurl());
            picTitles.add("");
        }

        // With no images, the banner and its container are hidden and the default image is shown
        // instead.
        if(picPaths.size() ==0){
            carousel_layout.setVisibility(View.INVISIBLE);
             mContentBanner.setVisibility(View.GONE);
            view.findViewById(R.id.default_image).setVisibility(View.VISIBLE);
        }else{
            // A single image gets autoplay switched off; with more than one, autoplay is left at
            // the banner's own setting.
            if (picPaths.size() == 1)//当轮播图片数=1是禁用自动轮播
            {
                mContentBanner.setAutoPlayAble(false);
                mContentBanner.setVisibility(View.VISIBLE);
                view.findViewById(R.id.default_image).setVisibility(View.GONE);
            }
            if (picPaths.size() >1)//当轮播图片数>1时显示轮播图
            {
                mContentBanner.setVisibility(View.VISIBLE);
                view.findViewById(R.id.default_image).setVisibility(View.GONE);
            }
            //设置图轮播的片地址和描述
            mContentBanner.setData(picPaths, picTitles,picVisitUrl);
            // 设置适配器，给图片赋值
            mContentBanner.setAdapter(new BGABanner.Adapter() {
                @Override
                public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                    //Glide方法读取网络图片
                    Glide.with(getActivity()).load((String) model).placeholder(R.drawable.placeholder2)
                            .error(R.drawable.placeholder2).dontAnimate().into((ImageView) view);
                }
            });

            // Click extras are looked up by position in carousel.getList(), which matches the
            // order the lists above were filled.
            mContentBanner.setOnItemClickListener(new BGABanner.OnItemClickListener2() {
                @Override
                public void onBannerItemClick2(BGABanner banner, View view, Object model, int position) {
                    // Opens the article screen only when the clicked model is a string starting
                    // with "http"; other items do nothing.
                    if((String) model != null && ((String) model).startsWith("http")){
                        Intent intent = new Intent();
                        intent.putExtra("isUrl", model.toString());
                        intent.putExtra("title", carousel.getList().get(position).getRemark());
                        intent.putExtra("isCarouselJump", true);
                        intent.putExtra("标题",carousel.getList().get(position).getRemark());
                        intent.putExtra("简介",carousel.getList().get(position).getIntroduction());
                        intent.putExtra("新闻链接",carousel.getList().get(position).getVisiturl());
                        intent.putExtra("图片",carousel.getList().get(position).getImgurl());
                        intent.putExtra("浏览量",carousel.getList().get(position).getReadnum());
                        intent.setClass(getActivity(), IndustryInformationItemWebActivity.class);
                        startActivity(intent);
                    }
                }
            });
            //设置Banner页面切换效果
            mContentBanner.setPageTransformer(new CubePageTransformer());
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // Undoes the post-increment made by the request, so the next attempt asks for the same
        // page; after a failed refresh pageIndex returns to 1.
        if (flag.equalsIgnoreCase("getHighQualityAreaZhiLiangRecommend_error")) {
            pageIndex--;

            requestCount ++ ;//每当出现一次失败计数器加1

            if (refreshView != null) {
                refreshView.stopRefresh();
            }
            if (dialog != null)
                dialog.dismiss();
        }

        if (flag.equalsIgnoreCase("HighQualityAreaFragment2getTopCarousel_error")) {

            requestCount ++ ;//每当出现一次失败计数器加1

            if (refreshView != null) {
                refreshView.stopRefresh();
            }
            if (dialog != null)
                dialog.dismiss();

        }

        // Two failures in total trigger one toast and reset the count, e.g. list fails (1) and
        // carousel fails (2) so the toast is shown and the count returns to 0.
        if (2 == requestCount){//失败次数达到2次时提示
            requestCount = 0;//将失败次数计数器归零
            CustomToast.show(getActivity(), "网络请求失败，请您稍后重试");
        }

    }

    /**
     * Reuses the shared intent field: each case overwrites the same extra key and target class
     * before starting the web view.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.food_standards_layout:
                intent.putExtra("HighQualityAreaFragment", "粮食标准");
                intent.setClass(getActivity(), WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.grain_moisture_layout:
                intent.putExtra("HighQualityAreaFragment", "粮食水份");
                intent.setClass(getActivity(), WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.sensory_experience_layout:
                intent.putExtra("HighQualityAreaFragment", "感官体验");
                intent.setClass(getActivity(), WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.experience_method_layout:
                intent.putExtra("HighQualityAreaFragment", "检验方法");
                intent.setClass(getActivity(), WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.security_discrimination_layout:
                intent.putExtra("HighQualityAreaFragment", "置粮优质分析");
                intent.setClass(getActivity(), WebViewActivity.class);
                startActivity(intent);

                break;
            default:
                break;
        }
    }


    /**
     * Pull refresh: enter replace mode, restart at page 1 and update the header texts; only the
     * list is requested, not the carousel, and pageIndex is 2 afterwards.
     */
    @Override
    public void refresh() {
        isRefresh = true;
        pageIndex = 1;
        ((TextView) refreshView.mTextView).setText("正在刷新");
        ((FlashTextView) refreshView.flashView).setShowText("正在为您刷新");
        HttpHelper.getInstance(this).getHighQualityAreaZhiLiangRecommend(pageIndex++, pageSize);

    }
}
