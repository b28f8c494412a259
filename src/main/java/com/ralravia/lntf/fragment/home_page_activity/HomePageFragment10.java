/*
 * Builds a home screen that sends several network requests at once and fills its sections from the
 * replies: a picture carousel, a grid of at most six port guide prices, a paged list of sale
 * listings, an optional HTML ad in a WebView and a one-time activity pop-up. Every reply reaches
 * taskFinish, which dispatches on the flag string, and a counter of successful replies decides
 * when the loading dialog, pull-to-refresh and load-more stop. Tapping a listing checks login and
 * a cached identity flag, sometimes asking the server for identity state before opening details.
 * It also checks for an app update, shows download progress from broadcasts and starts the
 * installer when the download service hands back the file.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.home_page.CommodityDetailsActivity;
import com.ralravia.lntf.activity.home_page.CommodityDetailsActivityNew;
import com.ralravia.lntf.activity.home_page.LatestGuidePriceActivity;
import com.ralravia.lntf.activity.webview.IndustryInformationItemWebActivity;
import com.ralravia.lntf.activity.industry_information.JavaScriptObject2;
import com.ralravia.lntf.activity.transaction_center.IWantBuyActivity;
import com.ralravia.lntf.activity.transaction_center2.IWantToSellActivity2;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.HomeActivity;
import com.ralravia.lntf.data.NewVersion;
import com.ralravia.lntf.data.carousel.Carousel;
import com.ralravia.lntf.data.carousel.CarouselList;
import com.ralravia.lntf.data.home_page_fragment_port.AdHtmlBean;
import com.ralravia.lntf.data.home_page_fragment_port.Entity;
import com.ralravia.lntf.data.home_page_fragment_port.PortBean;
import com.ralravia.lntf.data.transation_center_fragment.Records;
import com.ralravia.lntf.data.transation_center_fragment.ZhiLiangRecommend;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.fragment.drawer.SaleInfoAdapter;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.service.DownLoadAPKService;
import com.ralravia.lntf.tool.DrawableHelper;
import com.ralravia.lntf.tool.IconUtils;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.UpdatedVersionDetector;
import com.ralravia.lntf.view.CustomProgressDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ReformGridView;
import com.ralravia.lntf.view.ReformListView;
import com.ralravia.lntf.view.RefreshView;
import com.ralravia.lntf.view.home_page_carousel.BGABanner;
import com.ralravia.lntf.view.home_page_carousel.ZoomPageTransformer;
import com.ralravia.lntf.view_home_page_activity.PopWindowCarrier;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One instance is the listener for HTTP replies, pull-to-refresh, clicks, list item taps,
 * load-more and the finished APK download, so all of these callbacks share the fields below.
 */
public class HomePageFragment10 extends Fragment implements HttpHelper.TaskListener, RefreshView.Refresh, View.OnClickListener, AdapterView.OnItemClickListener, ListViewOnScrollListener.LoadMoreListener, DownLoadAPKService.InstallAPK {


    /**
     * Set in onAttach from the host activity and used only to report that an update exists.
     */
    CallBackValue callBackValue;
    private List<View> views = new ArrayList<>();
    private WebView mAdWebview;
    private LinearLayout mAdWebviewLayout;
    /**
     * The host activity must implement this, because onAttach casts it; versionUpdate(true) is
     * called only when the update reply reports a newer version.
     */
    public interface CallBackValue {
        void versionUpdate(boolean state);
    }//更新版本接口
    //港口价格
    private TextView mPriceTitle;
    /**
     * Replaced by the title in the port price reply and passed as the "title" extra whenever
     * LatestGuidePriceActivity is opened.
     */
    private String webview_title = "港口价格";
    private ReformGridView mPriceGv;
    private CommonAdapter<Entity> mPriceAdapter;
    private List<Entity> data;
    private int width = 0;
    /**
     * Holds what the price grid shows, cut to the first six entries when the reply has more.
     */
    private List<Entity> mPriceList = new ArrayList<>();
    /**
     * The sale adapter is built over this same list object, so it is only cleared and appended to,
     * never reassigned, or the adapter would stop seeing changes.
     */
    private List<Records> mSaleInfoInfoList = new ArrayList<>();
    private LinearLayout mPriceLayout;
    private LinearLayout sell_more_layout;
    /**
     * Sent with the ad request and passed as the listing type in the "more" and detail-page
     * extras.
     */
    private String zlBGd_gdtype = "1";
    private CommonAdapter<Records> mSaleInfoAdapter;
    private ReformListView sell_info_listview;
    /**
     * Next sale page to request; getDatas resets it to 1 and every listing request sends it and
     * then increments it.
     */
    private int salePageIndex = 1;
    /**
     * Set by a pull-to-refresh so the next sale reply clears the old rows before adding new ones;
     * the reply handler clears it again.
     */
    private boolean saleRefresh_flag = false;
    /**
     * Stays -1 until a listing is tapped; the identity reply opens a detail page only when this is
     * 0 or more.
     */
    private int mSalPageSelectIndex = -1;
    private LoadingDialog mLoadingDialog;
    /**
     * Counts successful replies; once it reaches 3, taskFinish hides the loading dialog and ends
     * refresh and load-more.
     */
    private int mLoadingIndex = 0;//请求网络数据数量小于3不停止加载网络请求加载

    //刷新
    private RefreshView mRefreshLayout;
    private ScrollView scrollview;
    private ListViewOnScrollListener mRefreshListener;
    private LinearLayout contentLayout;
    private ImageView customer;
    private String Tag = "HomePageFragment10";
    private View mView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated into a field because initView, initCarousel, initMenuData and initPriceGrid all
        // look up their views through mView.
        mView = inflater.inflate(R.layout.home_page_fragment10, container, false);

        // initView must run before getDatas, since it creates mLoadingDialog, which getDatas shows
        // at once, and the sale adapter that the replies fill.
        initView();
        initMenuData();
        getDatas();

        return mView;
    }

    /**
     * Shows the loading dialog and sends the carousel, port price, first sale page, ad and
     * activity requests; each success flag is handled in taskFinish and failures in taskError.
     */
    private void getDatas() {
        mLoadingDialog.show();
        // Each request is preceded by HttpHelper.getInstance(this), the pattern this class uses so
        // replies come back to its own taskFinish and taskError.
        HttpHelper.getInstance(this);
        HttpHelper.getTopCarousel("HomePageFragment5", "0", "0");
        HttpHelper.getInstance(this);
        HttpHelper.getAppZlPortGuidepriceList("0");
        // Starts sale paging over from page 1 on the first load and on every refresh.
        salePageIndex = 1;
        getGuaDanDatas("0", "Desc", "1", "", "", "", "", "getsaleinformation", salePageIndex);

        HttpHelper.getInstance(this);
        HttpHelper.getHtmlAdForZhiliangAppIndex(zlBGd_gdtype);
        HttpHelper.getInstance(this);
        HttpHelper.getHomeActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The update check runs once the host activity exists; its reply is handled by the
        // checkUpdate_success branch of taskFinish.
        HttpHelper.getInstance(this);
        HttpHelper.checkUpdate();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that does not implement CallBackValue makes this cast throw
        // ClassCastException.
        callBackValue = (CallBackValue) getActivity();
    }

    /**
     * Requests one page of sale listings; the reply flag is the flag argument followed by
     * "centerGetGuaDan_success".
     */
    private void getGuaDanDatas(String paixu, String paixutype, String zlBGd_gdtype, String type, String place, String code, String levelCode, String flag, int pageIndex) {
        //获取推荐挂单信息
        HttpHelper.getInstance(this);
        // The page sent is the salePageIndex field, post-incremented: after getDatas sets it to 1
        // this sends "1" and leaves 2 for the next load-more.
        HttpHelper.centerGetGuaDan(paixu, paixutype, zlBGd_gdtype, "", "", "", "", "", "", "" + salePageIndex++, type, place, code, levelCode, "", flag, "", "", "");
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // Created here, before any request, because getDatas, loadMoreData and the
        // bottom-of-scroll listener all show it.
        mLoadingDialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
        mAdWebview = mView.findViewById(R.id.home_page_webview);
        mAdWebviewLayout = mView.findViewById(R.id.home_page_webview_layout);

        mRefreshLayout = mView.findViewById(R.id.entrepot_refresh_view);
        mRefreshLayout.setRefresh(this);
        customer = mView.findViewById(R.id.customer);

        sell_info_listview = mView.findViewById(R.id.sale_info_listview);
        sell_more_layout = mView.findViewById(R.id.sell_more_layout);
        customer.setOnClickListener(this);
        sell_more_layout.setOnClickListener(this);
        // The adapter wraps mSaleInfoInfoList directly, so notifyDataSetChanged after changing
        // that list is enough to redraw rows.
        mSaleInfoAdapter = new SaleInfoAdapter().getSaleInfoAdapter(getContext(), mSaleInfoInfoList);
        sell_info_listview.setAdapter(mSaleInfoAdapter);
        sell_info_listview.setOnItemClickListener(this);

        scrollview = mView.findViewById(R.id.entrepot_refresh_scrollview);
        contentLayout = mView.findViewById(R.id.content_layout);
        // The refresh view drives pull-to-refresh on the outer ScrollView, which holds every
        // section of the page.
        mRefreshLayout.setContentView(scrollview);
        // loadMoreCompelete on this listener is called from taskFinish once enough replies have
        // arrived, which ends a load-more in progress.
        mRefreshListener = new ListViewOnScrollListener(mSaleInfoAdapter, 0);
        mRefreshListener.setLoadMoreListener(this);
        sell_info_listview.setOnScrollListener(mRefreshListener);
        // The list sits inside a ScrollView, so reaching the end of the whole page on finger lift
        // also loads the next sale page.
        scrollview.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        lastY = scrollview.getScrollY();  //最后的高度
                        // At the bottom the scroll offset equals content height minus viewport
                        // height; for example, content 3000 px and viewport 1200 px give scrollY
                        // 1800.
                        if (lastY == ((contentLayout.getHeight() - scrollview.getHeight()))) {  //上拉到最低部了
                            if (mLoadingDialog != null) {
                                mLoadingDialog.show();
                                isLoadMore = true;
                                getGuaDanDatas("0", "Desc", "1", "", "", "", "", "getsaleinformation", salePageIndex);
                            }
                        }
                        break;
                }
                // Returning false lets the ScrollView still handle the touch and scroll normally.
                return false;
            }
        });
    }


    /**
     * Fills the banner from the carousel reply; the three lists are built in step so a picture's
     * index also picks its link and its carousel entry.
     */
    private void initCarousel(final Carousel carousel) {
        BGABanner mContentBanner = (BGABanner) mView.findViewById(R.id.home_page_carousel);
        List<String> picPaths = new ArrayList<>();
        List<String> picVisitUrl = new ArrayList<>();
        List<String> picTitles = new ArrayList<>();
        for (int i = 0; i < carousel.getList().size(); i++) {
            picVisitUrl.add(carousel.getList().get(i).getVisiturl());
            picPaths.add(carousel.getList().get(i).getImgurl());
            // An empty title is added for each picture, keeping the titles list the same length as
            // the paths.
            picTitles.add("");
        }
        // With no pictures the banner is hidden and a default image shown in its place.
        if (picPaths.size() == 0) {
            mContentBanner.setVisibility(View.GONE);
            mView.findViewById(R.id.default_image).setVisibility(View.VISIBLE);
        } else {
            // A single picture turns off auto-play so the banner does not cycle one image.
            if (picPaths.size() == 1) {
                mContentBanner.setAutoPlayAble(false);//控制自动轮播只有一张图片停止轮播
                mContentBanner.setVisibility(View.VISIBLE);
                mView.findViewById(R.id.default_image).setVisibility(View.GONE);
            }
            if (picPaths.size() > 1) {
                mContentBanner.setVisibility(View.VISIBLE);
                mView.findViewById(R.id.default_image).setVisibility(View.GONE);
            }
            mContentBanner.setData(picPaths, picTitles, picVisitUrl);

            mContentBanner.setAdapter(new BGABanner.Adapter() {
                @Override
                public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                    ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                    // Each picture is loaded by URL with a local placeholder and error image, and
                    // disk caching of both source and resized images.
                    Glide.with(getActivity()).load((String) model).placeholder(R.drawable.zhiliangwang).error(R.drawable.zhiliangwang).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) view);
                }
            });

            mContentBanner.setOnItemClickListener(new BGABanner.OnItemClickListener2() {
                @Override
                public void onBannerItemClick2(BGABanner banner, View view, Object model, int position) {
                    // Only links starting with "http" open the web page; the extras come from the
                    // carousel entry at the tapped position.
                    if ((String) model != null) {
                        if (((String) model) != null && ((String) model).startsWith("http")) {
                            Intent intent = new Intent();
                            intent.putExtra("isUrl", model.toString());
                            intent.putExtra("title", carousel.getList().get(position).getRemark());
                            intent.putExtra("isCarouselJump", true);
                            intent.putExtra("标题", carousel.getList().get(position).getNewstitle());
                            intent.putExtra("简介", carousel.getList().get(position).getIntroduction());
                            intent.putExtra("新闻链接", carousel.getList().get(position).getVisiturl());
                            intent.putExtra("图片", carousel.getList().get(position).getImgurl());
                            intent.setClass(getActivity(), IndustryInformationItemWebActivity.class);
                            startActivity(intent);
                        }
                    }
                }
            });
            mContentBanner.setPageTransformer(new ZoomPageTransformer());
            // Asking the parent not to intercept keeps horizontal swipes on the banner from being
            // taken by the scroll or refresh containers; returning false still lets the banner
            // handle them.
            mContentBanner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //阻止父布局拦截触摸事件
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
            mContentBanner.setPageChangeDuration(300);//轮播图切换动画的执行时间为300ms
        }


    }


    private void initMenuData() {
        RecyclerView mRecyclerView = (RecyclerView) mView.findViewById(R.id.home_page_menu_recyclerview);
        // The menu grid has five columns; its adapter gets this fragment as the click listener.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mRecyclerView.setAdapter(new MenuNavigationAdapter().getMenuNavigationAdapter(getContext(), this));
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // This flag is the "HomePageFragment5" tag passed to getTopCarousel followed by the method
        // name.
        if (flag.equalsIgnoreCase("HomePageFragment5getTopCarousel_success")) {
            try {
                Carousel carousel = new Gson().fromJson(jsonString, Carousel.class);
                if (carousel.getOpflag()) {
                    mLoadingIndex++;
                    initCarousel(carousel);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A carousel reply that fails to parse still counts toward the counter, so the
                // loading dialog can close.
                mLoadingIndex++;
            }
        }
        if (flag.equalsIgnoreCase("getAppZlPortGuidepriceList_success")) {
            // Only a reply whose opflag is true changes the title, the counter and the grid.
            PortBean portBean = new Gson().fromJson(jsonString, PortBean.class);
            if (portBean.getOpflag()) {
                webview_title = portBean.getTitle();
                mLoadingIndex++;
                if (portBean.getEntity() != null) {
                    // subList returns a view of the reply's list; a reply with 9 entries shows
                    // entries 0 to 5.
                    if (portBean.getEntity().size() > 6) {
                        mPriceList = portBean.getEntity().subList(0, 6);
                        initPriceGrid(portBean.getTitle());
                    } else {
                        mPriceList = portBean.getEntity();
                        initPriceGrid(portBean.getTitle());
                    }
                }
            }
        }
        // An opflag reply counts toward the counter even when its records are null, though then no
        // rows change.
        if ("getsaleinformationcenterGetGuaDan_success".equals(flag)) {
            ZhiLiangRecommend zhiliang = new Gson().fromJson(jsonString, ZhiLiangRecommend.class);
            if (zhiliang.getOpflag()) {
                mLoadingIndex++;
                List<Records> newslists = zhiliang.getGdlist().getRecords();
                if (newslists != null) {
                    if (newslists.size() != 0) {
                        // After a refresh the old rows are removed only once the new page arrives,
                        // so the list is never empty while waiting.
                        if (saleRefresh_flag) {
                            if (mSaleInfoInfoList != null) {
                                mSaleInfoInfoList.clear();
                                saleRefresh_flag = false;
                            }
                        }
                        // Load-more pages are appended below the rows already shown.
                        mSaleInfoInfoList.addAll(newslists);
                        mSaleInfoAdapter.notifyDataSetChanged();

                    } else {
                        // An empty page tells the user there is no more data; after a refresh it
                        // also empties the list.
                        CustomToast.show(getActivity(), "没有更多数据了");
                        if (saleRefresh_flag) {
                            if (mSaleInfoInfoList != null) {
                                mSaleInfoInfoList.clear();
                                saleRefresh_flag = false;
                            }
                        }
                        mSaleInfoInfoList.addAll(newslists);
                        mSaleInfoAdapter.notifyDataSetChanged();

                    }
                }
            }
        }
        // The ad is loaded only when opflag is true, flag and url are present and flag is "1";
        // every other case, and any parse failure, hides the WebView.
        if (flag.equalsIgnoreCase("getHtmlAdForZhiliangAppIndex_success")) {
            try {
                AdHtmlBean adHtmlBean = new Gson().fromJson(jsonString, AdHtmlBean.class);
                if (adHtmlBean.getOpflag() && adHtmlBean.getFlag() != null && adHtmlBean.getUrl() != null) {
                    if ("1".equals(adHtmlBean.getFlag())) {
                        initADHtml(adHtmlBean.getUrl());
                        mAdWebview.setVisibility(View.VISIBLE);
                    } else {
                        mAdWebview.setVisibility(View.GONE);
                    }
                } else
                    mAdWebview.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
                mAdWebview.setVisibility(View.GONE);
            }
        }
        // The reply to judgeIdentityState, sent with Tag, from a listing tap.
        if (flag.equalsIgnoreCase(Tag + "judgeIdentityState_success")) {
            try {
                JSONObject json = new JSONObject(jsonString);
                String certificate = json.getString("certificate");
                // Caches the certificate as Register_Flag, which onItemClick reads; once it is
                // "2", later taps open details without asking the server.
                SharedPreferencesUtils.setParam(getActivity(), "Register_Flag", certificate);
                // Certificate "0" asks the user to finish registration, with trader type "1" sent
                // to the enterprise center and any other type to the personal center; "1" and
                // unknown values ask them to wait for review.
                if ("0".equals(certificate)) {
                    if ("1".equals(SharedPreferencesUtils.readOAuth(getActivity()).getTraderuserinfo().getTradertype()))
                        CustomToast.show(getActivity(), "请在企业中心完善企业信息");
                    else
                        CustomToast.show(getActivity(), "请在个人中心完善实名认证信息");

                } else if ("1".equals(certificate)) {
                    CustomToast.show(getActivity(), "请等待后台审核通过, 才可继续下一步操作!");
                } else if (certificate.equals("2") && mSalPageSelectIndex >= 0) {
                    // Certificate "2" opens the listing tapped last, passing this screen's listing
                    // type.
                    Intent intent = new Intent();
                    intent.putExtra("gdid", mSaleInfoInfoList.get(mSalPageSelectIndex).getGdid());
                    intent.putExtra("guadanType", zlBGd_gdtype);
                    intent.putExtra("isBestGoods", "");
                    intent.setClass(getActivity(), CommodityDetailsActivity.class);
                    startActivity(intent);
                } else
                    CustomToast.show(getActivity(), "请等待后台审核通过, 才可继续下一步操作!");


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Only a reply with opflag true, while the fragment is still attached to an activity, is
        // checked for an update.
        if (flag.equalsIgnoreCase("checkUpdate_success")) {//判断是否可以升级接口
            NewVersion release = new Gson().fromJson(jsonString, NewVersion.class);
            if (release.getOpflag() && getActivity() != null) {
                UpdatedVersionDetector uvd = new UpdatedVersionDetector(getActivity(), release);
                if (uvd.isHaveUpdate()) {
                    // Tells the host activity an update exists, whatever the icon state.
                    callBackValue.versionUpdate(true);
                }
                // The update check dialog starts only when IconUtils.iconState returns false.
                if (uvd.isHaveUpdate() && !new IconUtils().iconState(getContext())){
                    uvd.startCheck("MainActivity");
                }
            }
        }

        // Shows the activity picture once per activity id: the last shown id is stored, and a
        // reply with the same id shows nothing.
        if (flag.equalsIgnoreCase("getHomeActivity_success")) {
            try {
                HomeActivity homeActivity = new Gson().fromJson(jsonString, HomeActivity.class);
                if (homeActivity.getOpflag()) {
                    String code = (String) SharedPreferencesUtils.getParam(getActivity(), "last_activity_code", "");
                    // The stored id defaults to an empty string, so the first activity received is
                    // always shown.
                    if (!code.equals(homeActivity.getZlbappavtivity().getId())) { // 活动id一样不加载活动图片， 不一样在显示活动图片，显示次数为一次
                        PopWindowCarrier pop = new PopWindowCarrier(getActivity(), getView(), homeActivity.getZlbappavtivity().getActivityurl()); // 加载活动图片
                        pop.show();
                        SharedPreferencesUtils.setParam(getActivity(), "last_activity_code", homeActivity.getZlbappavtivity().getId());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The counter is not reset by getDatas, so after three successful replies every later
        // reply also stops the dialog, refresh and load-more.
        if (mLoadingIndex >= 3) {
            mLoadingDialog.dismiss();
            mRefreshLayout.setVisibility(View.VISIBLE);
            mRefreshLayout.stopRefresh();
            mRefreshListener.loadMoreCompelete();
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.stopRefresh();
        }
    }


    /**
     * Gets broadcasts from the download service: an "isRightAwayUpdate" extra of "RightAway" opens
     * the progress dialog and registers this fragment for the install callback.
     */
    private BroadcastReceiver recceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String isRightAwayUpdateTag = intent.getStringExtra("isRightAwayUpdate");
            if (isRightAwayUpdateTag != null && isRightAwayUpdateTag.equals("RightAway")) {
                createProgressDialog();
                DownLoadAPKService.setInstallAPK(HomePageFragment10.this);
            }
            // A missing progress extra reads as 0, so a broadcast without it sets the bar to 0.
            int progress = intent.getIntExtra("progress", 0);
            // Progress -1 means the download has ended: the service is stopped and the dialog
            // closed.
            if (progress != -1) {
                if (mDialog != null)
                    mDialog.setProgress(progress);
            } else {
                getActivity().stopService(new Intent(getActivity(), DownLoadAPKService.class));
                if (mDialog != null)
                    mDialog.dismiss();
            }
        }
    };
    private CustomProgressDialog mDialog;

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with registering in onResume; unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(recceiver);
    }

    @Override
    public void onResume() {

        super.onResume();
        //绑定广播接收者，去接收后台Service发送的通知
        IntentFilter filter = new IntentFilter();
        filter.addAction("isRightAwayUpdate");
        filter.addAction("progress");
        // Registered only while the fragment is resumed, so download progress sent while it is
        // paused is not received.
        getActivity().registerReceiver(recceiver, filter);
    }

    @Override
    public void install(File file) {
        // Before installing, the login, auto flag and notification preferences are reset, so the
        // user must log in again after the update.
        SharedPreferencesUtils.setParam(getContext(), "is_login", false);
        SharedPreferencesUtils.setParam(getContext(), "is_autobc", 0);
        SharedPreferencesUtils.setParam(getContext(), "is_notifi", false);
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Opens the downloaded file with the package-archive MIME type so the system installer
        // handles it.
        i.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
        startActivity(i);//安装
    }

    /**
     * The bar runs from 0 to 100 to match the progress values in the broadcasts; a touch outside
     * does not close it, but the back key can.
     */
    private void createProgressDialog() {
        mDialog = new CustomProgressDialog(getActivity(), R.style.new_version_dialog_style, R.layout.customprogressdialog);

        mDialog.setMessage("最新版本下载中...");
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mDialog.setMax(100);
        mDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Handles the "more" row, the customer service icon and the port price header, which
        // initPriceGrid sets this fragment as the listener for.
        switch (view.getId()) {
            case R.id.sell_more_layout:
                // Opens the buy list with this screen's listing type.
                startActivity(new Intent(getActivity(), IWantBuyActivity.class).putExtra("IWantBuyActivity", "销售信息").putExtra("guadantype", zlBGd_gdtype).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case R.id.customer:
                IntentUtils intentUtils = new IntentUtils();
                intentUtils.callDialog(getContext(), "客服", "400-000-0000").show();
                break;
            case R.id.statistics_quotation_layout:
                // The title passed is the one from the latest port price reply, or the default.
                startActivity(new Intent(getActivity(), LatestGuidePriceActivity.class).putExtra("title", webview_title));
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored so the identity reply, which arrives later, knows which listing to open.
        mSalPageSelectIndex = position;
        User userInformation = SharedPreferencesUtils.readOAuth(getContext());
        String flagStr = (String) SharedPreferencesUtils.getParam(getActivity(), "Register_Flag", "");

        // All of login, stored user, trader info and a non-empty Register_Flag must hold;
        // otherwise the login page opens.
        if ((boolean) SharedPreferencesUtils.getParam(getContext(), "is_login", false) &&  userInformation != null && userInformation.getTraderuserinfo() != null && flagStr != null && !flagStr.equals("")) { //判断用户是否登录
            // parseInt throws NumberFormatException if the cached flag is not a number; any value
            // other than 2 asks the server for identity state first.
            if (Integer.parseInt(flagStr) != 2) {
                String traderid = userInformation.getTraderuserinfo().getTraderid();
                mLoadingDialog.show();
                HttpHelper.getInstance(this);
                HttpHelper.judgeIdentityState(Tag, traderid);

            } else {
                Intent intent = new Intent();
                intent.putExtra("gdid", mSaleInfoInfoList.get(position).getGdid());
                // Verified users open the newer detail page with listing type "23", unlike the
                // identity reply path, which passes zlBGd_gdtype.
                intent.putExtra("guadanType", "23");
                intent.setClass(getActivity(), CommodityDetailsActivityNew.class);
                startActivity(intent);
            }

        } else {
            //没有登录进行跳转
            Intent intent = new Intent();
            // The login page is told which screen sent the user there.
            intent.putExtra("jumpFlag", "IWantBuyFragment");
            intent.setClass(getContext(), LoginActivity.class);
            startActivity(intent);
        }
    }



    /**
     * 初始化港口价格
     */
    private void initPriceGrid(String title) {
        // Called for each successful port reply; it builds a new adapter over mPriceList every
        // time, so the grid always shows the latest reply.
        mPriceLayout = mView.findViewById(R.id.statistics_quotation_layout);
        mPriceLayout.setOnClickListener(this);
        mPriceTitle = mView.findViewById(R.id.statistics_title_textview);
        mPriceTitle.setText(title);
        mPriceGv = mView.findViewById(R.id.statistics_quotation_gridview);
        mPriceAdapter = new CommonAdapter<Entity>(getActivity(), mPriceList, R.layout.statistics_and_quotation_list_item, "") {
            @Override
            public void convert(ViewHolder helper, Entity item, int position) {
                // Fills in water content, a blue separator and the price type, shown as HTML so
                // the separator can take its own colour.
                String formatStr = "水份 %s  <font color=\"%s\">|</font>  %s";
                ((TextView) helper.getView(R.id.price_water_textview)).setText(Html.fromHtml(String.format(formatStr, item.getSf(), "#008FFF", item.getPricetype())));
                helper.setText(R.id.price_title_textview, "" + item.getPortname());
                helper.setText(R.id.price_abbreviations_textview, "" + item.getAbbreviations());
                TextView priceTv = (TextView) helper.getView(R.id.price_price_textview);
                priceTv.setText("" + item.getGuideprice());
                ImageView upanddownIv = (ImageView) helper.getView(R.id.price_upanddown_imageview);
                // A null up/down value leaves colour and icon as they were; "1" shows an orange up
                // arrow, "3" a green down arrow, anything else black text with no icon.
                if (item.getUpanddown() != null) {
                    switch (item.getUpanddown()) {
                        case "1":
                            priceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.statistics_title_orange));
                            DrawableHelper.tintDrawable(getContext(), upanddownIv, R.drawable.statistics_quotationtriangle_up, R.color.statistics_title_orange);
                            break;
                        case "3":
                            priceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.statistics_title_green));
                            DrawableHelper.tintDrawable(getContext(), upanddownIv, R.drawable.statistics_quotationtriangle_down, R.color.statistics_title_green);
                            break;
                        default:
                            priceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
                            upanddownIv.setImageDrawable(null);
                            break;
                    }
                }
                TextView protTv = (TextView) helper.getView(R.id.price_port_textview);
                // Port type "1" and "2" set a label and background; other values and null leave
                // the label unchanged.
                if (item.getProttype() != null)
                    switch (item.getProttype()) {
                        case "1":
                            protTv.setText("北");
                            protTv.setBackgroundResource(R.drawable.port_northbg);
                            break;
                        case "2":
                            protTv.setText("南");
                            protTv.setBackgroundResource(R.drawable.port_southhbg);
                            break;
                        default:
                            break;
                    }


            }
        };
        mPriceGv.setAdapter(mPriceAdapter);
        // Tapping any cell opens the same price page as the header, whatever the position.
        mPriceGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(getActivity(), LatestGuidePriceActivity.class).putExtra("title", webview_title));
            }
        });
        mPriceAdapter.notifyDataSetChanged();
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initADHtml(final String url) {
        // Sets up the ad WebView with JavaScript, no caching and a script bridge, then loads the
        // URL; visibility is then decided by the title and error callbacks.
        mAdWebview.getSettings().setJavaScriptEnabled(true);
        mAdWebview.requestFocus();
        mAdWebview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mAdWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mAdWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page scripts can call methods of JavaScriptObject2 through the global name "android".
        mAdWebview.addJavascriptInterface(new JavaScriptObject2(getActivity()),"android");
        mAdWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts are confirmed at once and true is returned, so the page continues without
                // showing a dialog.
                result.confirm();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title containing 404, 500, Error, about:blank or the page-not-found text, or
                // an empty title, counts as an error page.
                if (!(title.contains("404")) && !title.contains("500") && !title.contains("Error") && !title.isEmpty() && !title.contains("about:blank")&& !title.contains("找不到网页")) {
                    mAdWebview.setVisibility(View.VISIBLE);
                    mAdWebviewLayout.setVisibility(View.VISIBLE);
                } else {
                    // Loading a blank page clears the error page before both the WebView and its
                    // layout are hidden.
                    view.loadUrl("about:blank");
                    mAdWebview.setVisibility(View.GONE);
                    mAdWebviewLayout.setVisibility(View.GONE);
                }
            }
        });
        mAdWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Any SSL error hides the ad.
                mAdWebview.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // A load error hides only the WebView, not its enclosing layout.
                mAdWebview.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String weburl) {
                // Any link in the ad reloads the URL given to initADHtml rather than weburl;
                // returning true stops the WebView from following the link itself.
                view.loadUrl(url);
                return true;
            }
        });
        mAdWebview.loadUrl(url);
    }

    private int getResponseCode(String url) {
        int mResponseCode = -1;
        try {
            URL getUrl = new URL(url);
            HttpURLConnection con = (HttpURLConnection) getUrl.openConnection();
            con.setRequestMethod("GET");
            con.setReadTimeout(5 * 1000);
            con.setConnectTimeout(5 * 1000);
            mResponseCode = con.getResponseCode();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mResponseCode;
    }

    private boolean isLoadMore = false;

    private void jumpPurchase() {
        String gdType = "2";
        if (!(boolean) SharedPreferencesUtils.getParam(getContext(), "is_login", false)) {
            Intent intent = new Intent();
            intent.putExtra("jumpFlag", "HomePageFragment3");
            intent.setClass(getContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            User userInformation = SharedPreferencesUtils.readOAuth(getContext());
            String Register_Flag = (String) SharedPreferencesUtils.getParam(getContext(), "Register_Flag", "");
            if (!Register_Flag.equals("")) {
                if (Integer.parseInt(Register_Flag) != 2) {
                    String traderid = userInformation.getTraderuserinfo().getTraderid();
                    HttpHelper.getInstance(this);
                    HttpHelper.judgeIdentityState(Tag, traderid);
                } else {
                    Intent intentBuy = new Intent();
                    intentBuy.setClass(getContext(), IWantToSellActivity2.class);
                    intentBuy.putExtra("gdType", "" + gdType);
                    startActivity(intentBuy);
                }
            }
        }
    }

    @Override
    public void refresh() {
        ((TextView) mRefreshLayout.mTextView).setText("正在刷新");
        ((FlashTextView) mRefreshLayout.flashView).setShowText("正在为您刷新");
        saleRefresh_flag = true;
        getDatas(); //网络数据联动
    }

    @Override
    public void loadMoreData() {
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
            isLoadMore = true;
            getGuaDanDatas("0", "Desc", "1", "", "", "", "", "getsaleinformation", salePageIndex);
        }
    }

    @Override
    public void onDetach() {
        if (mLoadingDialog != null)
            mLoadingDialog.dismiss();
        super.onDetach();
    }

}
