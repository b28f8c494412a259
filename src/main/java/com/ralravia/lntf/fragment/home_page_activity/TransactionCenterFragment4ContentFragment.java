/*
 * Drives the buyer-side trading centre screen, which has a top grid of four statistics, a paged
 * list of purchase listings (listing type "2"), an optional web ad and a drawer of filter grids.
 * onCreateView inflates the layout once, initViews wires the widgets, and getDatas then fires the
 * statistics, sidebar, listing and ad requests through HttpHelper and HttpHelper2, first replaying
 * any saved response for each key through taskFinish. Results return to taskFinish/taskError and
 * taskFinish2/taskError2 as string keys, and taskFinish saves each body to SharedPreferences under
 * its key for later replay. Filter choices live in static and instance fields that the confirm
 * button and getGuaDanDatas read when requesting page 1 again.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.home_page.CommodityDetailsActivityNew;
import com.ralravia.lntf.activity.home_page.TradingRecordActivity;
import com.ralravia.lntf.activity.transaction_center.IWantBuyActivity;
import com.ralravia.lntf.activity.transaction_center2.IWantToSellActivity2;
import com.ralravia.lntf.activity.webview.JavaScriptObject;
import com.ralravia.lntf.activity.webview.ZhiLiangGoldenDressActivity2;
import com.ralravia.lntf.activity.webview.ZhiLiangLogisticsWebviewActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.GradeGridAdapter;
import com.ralravia.lntf.adapter.GroundGridAdapter;
import com.ralravia.lntf.adapter.PlaceGridAdapter;
import com.ralravia.lntf.adapter.VarietyGridAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.center_top_view.CentertTopViewData;
import com.ralravia.lntf.data.drawer.GuaDanSidebar;
import com.ralravia.lntf.data.home_page_fragment.DataStatistics;
import com.ralravia.lntf.data.home_page_fragment_port.AdHtmlBean;
import com.ralravia.lntf.data.transation_center_fragment.Records;
import com.ralravia.lntf.data.transation_center_fragment.ZhiLiangRecommend;
import com.ralravia.lntf.fragment.drawer.SaleInfoAdapter;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.http.HttpHelper2;
import com.ralravia.lntf.tool.Constant;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.SoftInputUtil;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ReformGridView;
import com.ralravia.lntf.view.ReformListView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：交易中心Fragment(购买方)
 *
 */
public class TransactionCenterFragment4ContentFragment extends Fragment implements View.OnClickListener,
        HttpHelper.TaskListener, OnRefreshListener, OnLoadMoreListener, HttpHelper2.TaskListener2 {

    /**
     * Set to true once a statistics response with opflag true has been handled; nothing in this
     * class sets it back to false, and being static it is shared by every instance of the
     * fragment.
     */
    public static boolean flagBoolean = false;// 统计数据标识符

    /**
     * Created in initViews; until then it is null, which is why showLoading and dismissLoading
     * check it first.
     */
    private LoadingDialog mLoadingDialog;// 等待框


    /**
     * Kept after the first inflate so that a later onCreateView returns the same view and does not
     * run initViews or getDatas again for this instance.
     */
    private View mView;// Fragment布局

    // 交易中心顶部数据
    private ReformGridView gridView;
    /**
     * Backing list of the top grid; updateTopLayout clears it and refills it with four entries on
     * each statistics response.
     */
    private List<CentertTopViewData> list;
    private CommonAdapter<CentertTopViewData> gridAdapter;

    // 广告布局
    private LinearLayout mAdLayout;
    /**
     * Shown or hidden by the ad response in taskFinish2, by onReceivedTitle and by
     * onReceivedError.
     */
    private WebView mAdWebview;


    /**
     * Only set by the two-argument constructor; when Android recreates the fragment through the
     * no-argument constructor this and rightMenulayout stay null, so onClick and initViews check
     * them before use.
     */
    private DrawerLayout drawerLayout;// 侧滑菜单
    /**
     * Holds the drawer's widgets (keyword box, confirm and reset buttons, filter grids), which
     * initViews and initSidebar find inside this layout rather than inside mView.
     */
    private RelativeLayout rightMenulayout;// 侧滑菜单右界面布局

    /**
     * Hosts pull-to-refresh and load-more; finishRefresh and finishLoadMore are called after
     * purchase responses and errors to stop its indicators.
     */
    private SmartRefreshLayout center_refresh_view;// 刷新加载的控件

    private String[] top_colors = {"#5db6fc", "#ff5c5c", "#60e24a", "#fc9c4e"};

    private TextView mMenuReleaseTextView;// 发布求购
    private TextView mMenuPriceTextView;// 期货行情
    private TextView mMenuLogisticsTextView;// 物流信息

    /**
     * 采购信息
     */
    private List<Records> purchaseinformationList;
    /**
     * Made visible when a successful purchase response arrives; onRefresh, onLoadMore and the
     * confirm button request data only while it is visible.
     */
    private ReformListView purchaseinformationListView;
    private CommonAdapter<Records> purchaseinformationAdapter;// 适配器
    /**
     * Set to the position of the last tapped purchase row by the list's item click listener.
     */
    private int purIndex;
    private int saleIndex;

    // 更多采购信息按钮
    private RelativeLayout purchaseinfoLayout;

    // 挂单类型：2表示求购
    private String zlBGd_gdtype = "2";


    /**
     * Keyword box from the drawer; it is null when no drawer layout was given, and getGuaDanDatas
     * then sends an empty keyword.
     */
    private EditText title_edittext;
    private ReformGridView gradeGrid;// 等级
    private GradeGridAdapter gradeGridAdapter;
    /**
     * Static, like the place, ground and grade filters below, so a choice made in the drawer is
     * seen by every instance; only the confirm button passes these four to a request, while
     * refresh and load more pass empty strings.
     */
    public static String varietyParameter = "";// 品种
    private ReformGridView placeGrid;// 产地
    private PlaceGridAdapter placeGridAdapter;
    private ReformGridView groundGrid;// 库区
    private GroundGridAdapter groundGridAdapter;
    private TextView screenText;// 筛选

    public static String placeParameter = "";// 产地
    public static String groundParameter = "";// 地点
    public static String gradeParameter = "";// 等级
    /**
     * "" before any variety is tapped, "0" after reset or choosing the first variety cell, and "1"
     * to "3" for the three named crops; the grade grid uses it to pick the level list that its
     * positions index, and with "0" no case matches so gradeParameter keeps its value.
     */
    public static String cropsGradeType = "";// 作物等级类型

    private String Tag = "TransactionCenterFragment4ContentFragment";

    /**
     * Latest statistics response, written in taskFinish just before updateTopLayout reads it.
     */
    private DataStatistics data;// 统计数据实体类

    /**
     * 构造函数2
     */
    public TransactionCenterFragment4ContentFragment() {

    }

    /**
     * 构造函数
     */
    @SuppressLint("ValidFragment")
    public TransactionCenterFragment4ContentFragment(DrawerLayout drawerLayout, RelativeLayout rightMenulayout) {
        // Keeps the activity's drawer and its right-hand layout so the filter button can open it
        // and initViews and initSidebar can find the drawer widgets.
        this.drawerLayout = drawerLayout;
        this.rightMenulayout = rightMenulayout;
    }

    /**
     * Next sale page to request; only the listing type "1" branch of getGuaDanDatas reads and
     * advances it.
     */
    private int salePageIndex = 1;// 我要出售页码
    /**
     * Next purchase page to request; getGuaDanDatas sends it and then adds one, so after the first
     * page-1 request it holds 2, which is how taskFinish recognises a first-page response.
     */
    private int purchasePageIndex = 1;// 我要采购页码

    /**
     * Exceptions from initViews are only printed, so getDatas still runs even if part of the view
     * setup failed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView != null) {
            return mView;
        } else {
            mView = inflater.inflate(R.layout.transaction_center_fragment4_content_fragment, container, false);
            try {
                initViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
            getDatas();
            return mView;
        }
    }

    /**
     * 获取网络数据
     */
    public void getDatas() {

        // Shows the dialog before the requests; it is dismissed when the purchase response or an
        // error arrives.
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }

        // 初始化右侧菜单栏数据
        getLocalData("getCodelistForGd_success");
        // The fragment passes itself to HttpHelper before the requests, and because it implements
        // HttpHelper.TaskListener the results come back through taskFinish and taskError as keys
        // such as "getCodelistForGd_success".
        HttpHelper.getInstance(this);
        HttpHelper.getCodelistForGd();
        // 顶部统计数据
        HttpHelper.getDataStatistics(1);


        // 获得采购信息
        getLocalData("getpurchaseinformationcenterGetGuaDan_success");
        // Trace at start-up: the cached purchase replay runs while purchasePageIndex is 1, so
        // taskFinish adds the saved rows without storing or clearing; this request then sends page
        // "1" and moves the index to 2, so the live response is treated as page one, replacing the
        // cached rows and being saved.
        getGuaDanDatas("0", "Desc", zlBGd_gdtype, "", "", "", "", "getpurchaseinformation", purchasePageIndex);

        // 获得广告数据
        getLocalData("getHtmlAdForZhiliangAppIndex" + zlBGd_gdtype + "_success");
        // The ad key is built from the listing type, giving
        // "getHtmlAdForZhiliangAppIndex2_success" here; the live ad response arrives at
        // taskFinish2, which is where the ad WebView is set up.
        HttpHelper2.getInstance(this);
        HttpHelper2.getHtmlAdForZhiliangAppIndex(zlBGd_gdtype);
    }


    /**
     * 在网络没有连上时，加载本地缓存的数据
     */
    private void getLocalData(String url) {
        // The key serves both as the preference name and as the url passed to taskFinish, so a
        // saved body takes the same parsing path as a live response; exceptions from reading the
        // preference are printed and ignored.
        try {
            if (SharedPreferencesUtils.getParam(getActivity(), url, "") != null) {
                taskFinish(url, SharedPreferencesUtils.getParam(getActivity(), url, "").toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取挂单数据
     */
    private void getGuaDanDatas(String paixu, String paixutype, String zlBGd_gdtype, String varietyType, String placeType,
                                String groundType, String gradeType, String centerStatusCode, int pageCurrent) {
        // Picks the page counter by listing type, sends its current value and then moves it to the
        // next page, for example purchasePageIndex 3 sends "3" and becomes 4. Year, packing,
        // status and keyword are read from fields here, while variety, place, ground and grade
        // come from the arguments. A listing type other than "1" or "2" sends nothing.
        if ("1".equals(zlBGd_gdtype)) {// 获得出售数据
            HttpHelper.getInstance(this);
            HttpHelper.centerGetGuaDan(paixu, paixutype, zlBGd_gdtype, "", "", "", "", "", "", "" + salePageIndex++, varietyType,
                    placeType, groundType, gradeType, "", centerStatusCode, "", yearParameter, packingParameter, gdStatusParameter,
                    title_edittext == null ? "" : title_edittext.getText().toString());
        } else if ("2".equals(zlBGd_gdtype)) {// 获得求购数据
            // The purchase result key that taskFinish checks,
            // "getpurchaseinformationcenterGetGuaDan_success", begins with the centerStatusCode
            // passed here.
            HttpHelper.getInstance(this);
            HttpHelper.centerGetGuaDan(paixu, paixutype, zlBGd_gdtype, "", "", "", "", "", "", "" + purchasePageIndex++, varietyType,
                    placeType, groundType, gradeType, "", centerStatusCode, "", yearParameter, packingParameter, gdStatusParameter,
                    title_edittext == null ? "" : title_edittext.getText().toString());
        }
    }

    /**
     * 作用：请求数据成功后的回调方法
     */
    @Override
    public void taskFinish(String url, String responseData) {
        // Handles both live responses and cached replays from getLocalData, dispatching on the
        // key; any exception in parsing or in updating views is caught by the outer catch and
        // printed.
        try {

            if ("getpurchaseinformationcenterGetGuaDan_success".equals(url)) {// 采购信息数据
                // An index of 2 means the response belongs to the page-1 request, because
                // getGuaDanDatas has already advanced it; only then is the body saved and the list
                // emptied, so the cache always holds the first page and later pages are appended.
                if (purchasePageIndex == 2)// 当是第一次访问数据
                {
                    SharedPreferencesUtils.setParam(getActivity(), url, responseData);// 存入请求成功后的本地数据

                    if (purchaseinformationList != null) {
                        purchaseinformationList.clear();
                    }
                }

            } else {
                // Every other key is saved on each call, including replays, which write back the
                // value just read.
                SharedPreferencesUtils.setParam(getActivity(), url, responseData);// 存入请求成功后的本地数据
            }

            Gson gson = new Gson();

            // Statistics: an opflag of true fills the top grid and shows the refresh layout, while
            // false hides the whole refresh layout and the listing list inside it.
            if (url.equalsIgnoreCase("getDataStatistics_success")) {// 获得统计数据
                data = gson.fromJson(responseData, DataStatistics.class);
                Log.e("交易中心顶部数据：", responseData);

                if (data.getOpflag()) {

                    updateTopLayout();
                    center_refresh_view.setVisibility(View.VISIBLE);
                    flagBoolean = true;

                } else {

                    center_refresh_view.setVisibility(View.GONE);
                }

            }

            // Sidebar: an opflag of true shows the filter button and builds the drawer grids; if
            // initSidebar throws, for example on a missing code list, the filter button is hidden
            // so the drawer cannot be opened with half-built grids.
            if (url.equalsIgnoreCase("getCodelistForGd_success")) {// 获得抽屉数据

                try {
                    GuaDanSidebar guaDan = gson.fromJson(responseData, GuaDanSidebar.class);

                    if (guaDan.getOpflag()) {
                        screenText.setVisibility(View.VISIBLE);

                        initSidebar(guaDan);

                    } else {
                        screenText.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    screenText.setVisibility(View.GONE);
                }
            }


            if ("getpurchaseinformationcenterGetGuaDan_success".equals(url)) {// 获得采购信息

                ZhiLiangRecommend zhiliang = gson.fromJson(responseData, ZhiLiangRecommend.class);
                // The body below only runs when the server flag is true; otherwise the list is
                // left as it was and only the indicators are stopped.
                if (zhiliang.getOpflag()) {// 请求数据成功：

                    // Dismisses the dialog only while the fragment is attached, since dismissing
                    // needs a live host.
                    if (isAdded()) {   // 判断当前的Fragment是否已经被加载到Activity中,解决Fragment 报空指针异常问题
                        dismissLoading();
                    }

                    // Returning here also skips stopping the refresh and load-more indicators at
                    // the end of this branch.
                    if (purchaseinformationListView == null) {
                        return;
                    }
                    purchaseinformationListView.setVisibility(View.VISIBLE);
                    List<Records> newslists = zhiliang.getGdlist().getRecords();

                    if (newslists != null) {

                        // An empty page shows a "no more data" toast; after a pull-to-refresh it
                        // still clears the old rows, so a refresh that returns nothing leaves the
                        // list empty.
                        if (newslists.size() != 0) {

                            // The first successful response after onRefresh empties the list once
                            // and clears the flag, so later load-more pages append normally.
                            if (purchaseRefresh_flag) {
                                if (purchaseinformationList != null) {
                                    purchaseinformationList.clear();
                                    purchaseRefresh_flag = false;
                                }
                            }

                            purchaseinformationList.addAll(newslists);

                            // 通知适配器刷新数据
                            purchaseinformationAdapter.notifyDataSetChanged();


                        } else {
                            CustomToast.show(getActivity(), "没有更多数据了");

                            if (purchaseRefresh_flag) {
                                if (purchaseinformationList != null) {
                                    purchaseinformationList.clear();
                                    purchaseRefresh_flag = false;
                                }
                            }

                            purchaseinformationList.addAll(newslists);

                            // 通知适配器刷新数据
                            purchaseinformationAdapter.notifyDataSetChanged();
                        }

                    }
                }


                // ad html
                if (url.equalsIgnoreCase("getHtmlAdForZhiliangAppIndex" + zlBGd_gdtype + "_success")) {
                    try {
                        AdHtmlBean adHtmlBean = new Gson().fromJson(responseData, AdHtmlBean.class);

                        if (adHtmlBean.getOpflag() && adHtmlBean.getFlag() != null
                                && adHtmlBean.getUrl() != null && "1".equals(adHtmlBean.getFlag())) {
                            initADHtml(adHtmlBean.getUrl());

                            mAdWebview.setVisibility(View.VISIBLE);
                        } else {
                            mAdWebview.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mAdWebview.setVisibility(View.GONE);
                    }
                }


                // Runs whenever a purchase response was parsed, whatever its flag, so both
                // indicators stop even when the server reports failure.
                if (center_refresh_view != null) {
                    center_refresh_view.finishRefresh();
                    center_refresh_view.finishLoadMore();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 作用：请求数据失败后的回调方法
     *
     * @param url
     */
    @Override
    public void taskError(String url, String customError) {

        // Whatever the key, the dialog is dismissed and both indicators are stopped at the end, so
        // no error leaves a spinner running.
        if ("getGuaDanSidebarDatas_error".equals(url)) {
            screenText.setVisibility(View.GONE);
        }

        if ("getDataStatistics_error".equals(url)) {
            CustomToast.show(getActivity(), "网络请求失败，请稍后重试");
        }
        // The next load more asks the failed page again; a failed refresh keeps the old rows.
        if ("getpurchaseinformationcenterGetGuaDan_error".equals(url) && !purchaseRefresh_flag) {
            // Example: a load more with the index at 3 sends page 3 and moves the index to 4; on
            // error it goes back to 3, so the next load more asks for page 3 again.
            purchasePageIndex--;
        }
        dismissLoading();

        if (center_refresh_view != null) {
            center_refresh_view.finishRefresh();
            center_refresh_view.finishLoadMore();
        }

    }


    /**
     * Handles HttpHelper2 results: the ad is shown only when opflag is true, flag is "1" and a url
     * is present, and any other answer or a parse error hides it; once loaded, onReceivedTitle
     * decides the final visibility.
     */
    @Override
    public void taskFinish2(String url0, String responseData) {
        try {

            if (url0.equalsIgnoreCase("getHtmlAdForZhiliangAppIndex" + zlBGd_gdtype + "_success")) {
                try {
                    AdHtmlBean adHtmlBean = new Gson().fromJson(responseData, AdHtmlBean.class);

                    if (adHtmlBean.getOpflag() && adHtmlBean.getFlag() != null
                            && adHtmlBean.getUrl() != null && "1".equals(adHtmlBean.getFlag())) {
                        initADHtml(adHtmlBean.getUrl());

                        mAdWebview.setVisibility(View.VISIBLE);
                    } else {
                        mAdWebview.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mAdWebview.setVisibility(View.GONE);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only dismisses the dialog; the ad view keeps whatever visibility it had.
     */
    @Override
    public void taskError2(String url0, String customError) {
        dismissLoading();//加载中弹窗
    }

    /**
     * 更新顶部的统计数据
     */
    private void updateTopLayout() {
        // Clearing first keeps the grid at four cells when statistics arrive twice, first from the
        // cache and then from the network. The cells are traded volume, trader number, price and
        // member number, in that order, each with its own drawable, value, unit and name.
        try {
            list.clear();
            list.add(new CentertTopViewData("", R.drawable.statistics_1, data.getNewtradedvolume(),
                    data.getTradedvolunit(), data.getTradedvolumename()));
            list.add(new CentertTopViewData("", R.drawable.statistics_2, data.getNewzlbtradernumber(),
                    data.getZlbtradernumberunit(), data.getZlbtradernumbername()));
            list.add(new CentertTopViewData("", R.drawable.statistics_3, data.getNewprice(), data.getPriceunit(),
                    data.getPricename()));
            list.add(new CentertTopViewData("", R.drawable.statistics_4, data.getMembernumber(),
                    data.getMembernumberunit(), data.getMembernumbername()));

            gridAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike the static variety, place, ground and grade filters, these three are instance fields
     * that getGuaDanDatas reads itself, so refresh and load more keep applying them even though
     * they pass empty strings for the other four.
     */
    public String yearParameter = "";// 年度参数
    public String packingParameter = "";// 包装参数
    private String gdStatusParameter = "";// 挂单状态
    private GradeGridAdapter gdStatusGridAdapter;
    private ReformGridView gdStatusGrid;// 挂单状态
    private ReformGridView yearGrid;// 年度
    private GroundGridAdapter yearGridAdapter;
    private ReformGridView packingGrid;// 包装
    private GroundGridAdapter packingGridAdapter;


    private ReformGridView varietyGrid;// 品种
    private VarietyGridAdapter varietyGridAdapter;


    /**
     * Handles the filter, reset and confirm buttons of the drawer, the three menu entries and the
     * more-listings row, all registered with this fragment as their listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.screen_text:
                // 筛选的点击事件
                if (drawerLayout != null && rightMenulayout != null) {
                    drawerLayout.openDrawer(rightMenulayout);
                }
                break;
            // Clears the keyword and every filter and selects the first "不限" cell in each grid;
            // the grid adapters exist only after initSidebar has run on a successful sidebar
            // response.
            case R.id.reset_text:// 重置按钮
                title_edittext.setText("");
                gradeParameter = "";
                gradeGridAdapter.clearSelection(0);

                varietyParameter = "";
                cropsGradeType = "0";
                varietyGridAdapter.clearSelection(0);

                placeParameter = "";
                placeGridAdapter.clearSelection(0);

                groundParameter = "";
                groundGridAdapter.clearSelection(0);

                yearParameter = "";
                yearGridAdapter.clearSelection(0);

                packingParameter = "";
                packingGridAdapter.clearSelection(0);

                gdStatusParameter = "";

                gdStatusGridAdapter.clearSelection(0);

                break;
            // Applies the drawer filters by emptying the list at once and requesting page 1 again;
            // since the index then moves from 1 to 2, taskFinish treats the answer as a first page
            // and saves it.
            case R.id.confirm_text:// 提交按钮

                drawerLayout.closeDrawer(rightMenulayout);

                if (purchaseinformationListView.getVisibility() == View.VISIBLE) {
                    SoftInputUtil.hideSoftInput(getActivity(), title_edittext);// 隐藏软键盘
                    purchasePageIndex = 1;// 我要采购页码
                    drawerLayout.closeDrawer(rightMenulayout);// 关闭侧滑栏
                    showLoading();
                    purchaseinformationList.clear();
                    getGuaDanDatas("0", "Desc", "2", varietyParameter, placeParameter, groundParameter, gradeParameter,
                            "getpurchaseinformation", purchasePageIndex);
                }

                break;

            // 点击发布求购
            case R.id.center_menu_release_textview:
                // Opens the publishing screen, or the login screen when the user is not logged in.
                jumpSale();
                break;
            // 点击期货行情
            case R.id.center_menu_price_textview:
                // Opens the futures quotes page in the web activity, with the title, flag and page
                // address passed as extras.
                Intent intent_12 = new Intent(getActivity(), ZhiLiangGoldenDressActivity2.class);
                intent_12.putExtra("title", "期货行情");
                intent_12.putExtra("flag", "期货行情");
                intent_12.putExtra("isUrl", Constant.WEB_URL_PRICE_QUOTATIONS);
                startActivity(intent_12);
                break;
            // 点击物流信息
            case R.id.center_menu_logistics_textview:

                // Appends the current time in milliseconds to the query string, so each opening
                // loads a different URL.
                startActivity(new Intent(getActivity(), ZhiLiangLogisticsWebviewActivity.class)
                        .putExtra("url", "https://grain-trade.example/rapast/pageHtml/jsp/transportation/index.jsp?"
                                + System.currentTimeMillis()));
                break;
            // 采购信息查看更多
            case R.id.sell_more_layout:

                // Opens the full purchase listing screen, passing the listing type "2" so it shows
                // the same kind of listings.
                startActivity(new Intent(getActivity(), IWantBuyActivity.class)
                        .putExtra("IWantBuyActivity", "采购信息").putExtra("guadantype", zlBGd_gdtype));

                break;

        }
    }

    /**
     * 初始化Fragment的界面
     */
    private void initViews() {
        //加载中弹窗
        mLoadingDialog = new LoadingDialog(getContext(), "加载中...", R.anim.frame2);

        // Views must be bound here before getDatas runs, because taskFinish writes into them
        // directly.
        mAdWebview = (WebView) mView.findViewById(R.id.purchaseinformation_webview);
        mAdLayout = (LinearLayout) mView.findViewById(R.id.purchaseinformation_layout);

        screenText = (TextView) mView.findViewById(R.id.screen_text);
        screenText.setOnClickListener(this);
        // Drawer widgets are looked up only when a drawer layout was supplied, which leaves
        // title_edittext null otherwise.
        if (rightMenulayout != null) {

            title_edittext = (EditText) rightMenulayout.findViewById(R.id.title_edittext);

            // 确定按钮
            TextView sureTextView = (TextView) rightMenulayout.findViewById(R.id.confirm_text);
            sureTextView.setOnClickListener(this);
            // 重置按钮
            TextView resetmText = (TextView) rightMenulayout.findViewById(R.id.reset_text);
            resetmText.setOnClickListener(this);
        }
        // 刷新加载的控件
        center_refresh_view = (SmartRefreshLayout) mView.findViewById(R.id.center_refresh_view);
        // This fragment handles both pull-to-refresh (onRefresh) and load more (onLoadMore).
        center_refresh_view.setOnRefreshListener(this);
        center_refresh_view.setOnLoadMoreListener(this);

        // 交易中心顶部数据控件
        gridView = (ReformGridView) mView.findViewById(R.id.center_top_gridview);

        // 采购信息
        purchaseinformationList = new ArrayList<Records>();
        // The list is created before the adapter is built from it; taskFinish then adds rows to
        // this list and notifies that adapter.
        purchaseinformationListView = (ReformListView) mView.findViewById(R.id.purchaseinformation_listview);
        purchaseinformationAdapter = new SaleInfoAdapter().getSaleInfoAdapter(getContext(), purchaseinformationList);
        if (purchaseinformationAdapter != null) {
            purchaseinformationListView.setAdapter(purchaseinformationAdapter);

        }
        purchaseinformationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // The row position indexes purchaseinformationList directly, since the list view
                // shows that list in order.
                purIndex = position;

                // 做登录判断
                if (!(Boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false)) {
                    // Logged-out users go to the login screen with a jumpFlag extra; logged-in
                    // users open the details screen for the tapped row's gdid as a purchase
                    // listing ("2").
                    Intent intent = new Intent();
                    intent.putExtra("jumpFlag", "IWantBuyFragment");
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {

                    Intent intent = new Intent();
                    intent.putExtra("gdid", purchaseinformationList.get(position).getGdid());
                    intent.putExtra("guadanType", "2");
                    intent.putExtra("isBestGoods", "");
                    intent.setClass(getActivity(), CommodityDetailsActivityNew.class);
                    startActivity(intent);

                }
            }
        });


        list = new ArrayList<CentertTopViewData>();
        // Binds each statistics entry to one grid cell: image, number, unit and description.
        gridAdapter = new CommonAdapter<CentertTopViewData>(getActivity(), list,
                R.layout.transaction_center_top_grid_item2, "") {
            @Override
            public void convert(ViewHolder helper, CentertTopViewData item, int position) {

                helper.setImageResourceForLocal2(R.id.image, item.getImageId());
                helper.setText(R.id.number, item.getNumber());
                helper.setText(R.id.unit, item.getUnit());
                helper.setText(R.id.describe, item.getDescribe());
            }
        };

        if (gridAdapter != null) {
            gridView.setAdapter(gridAdapter);

            // Every cell opens the trading record screen, whatever position was tapped.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // 交易记录
                    startActivity(new Intent(getActivity(), TradingRecordActivity.class));

                }
            });
        }


        // 更多采购信息
        purchaseinfoLayout = (RelativeLayout) mView.findViewById(R.id.sell_more_layout);
        purchaseinfoLayout.setOnClickListener(this);


        // 发布求购
        mMenuReleaseTextView = (TextView) mView.findViewById(R.id.center_menu_release_textview);
        mMenuReleaseTextView.setOnClickListener(this);
        // 期货行情
        mMenuPriceTextView = (TextView) mView.findViewById(R.id.center_menu_price_textview);
        mMenuPriceTextView.setOnClickListener(this);
        // 物流信息
        mMenuLogisticsTextView = (TextView) mView.findViewById(R.id.center_menu_logistics_textview);
        mMenuLogisticsTextView.setOnClickListener(this);


    }


    /**
     * 初始化右侧菜单栏的数据
     */
    private void initSidebar(final GuaDanSidebar guaDan) throws Exception {

        // 不限等级
        final ArrayList<String> gradeList = new ArrayList<String>();
        // The grade grid starts with only "不限" and is filled when a variety is chosen; the list is
        // final so that the variety click listener can rebuild it in place.
        gradeList.add(0, "不限");
        gradeGridAdapter = new GradeGridAdapter(getActivity(), gradeList);
        gradeGrid = (ReformGridView) rightMenulayout.findViewById(R.id.grade_grid);
        gradeGrid.setAdapter(gradeGridAdapter);
        gradeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grade position p greater than 0 maps to index p-1 of the level list chosen by
                // cropsGradeType; for example, with rice selected, position 2 reads
                // getRicelevellist().get(1).
                gradeGridAdapter.clearSelection(position);
                gradeGridAdapter.notifyDataSetChanged();
                switch (cropsGradeType) {
                    case "":
                        gradeParameter = "";
                        break;
                    case "1":

                        if (position == 0) {
                            gradeParameter = "";
                        } else {
                            gradeParameter = guaDan.getCornlevellist().get(position - 1).getCodevalue();
                        }
                        break;
                    case "2":
                        if (position == 0) {
                            gradeParameter = "";
                        } else {
                            gradeParameter = guaDan.getRicelevellist().get(position - 1).getCodevalue();
                        }
                        break;
                    case "3":
                        if (position == 0) {
                            gradeParameter = "";
                        } else {
                            gradeParameter = guaDan.getSoybeanlevellist().get(position - 1).getCodevalue();
                        }
                        break;
                }
            }
        });

        // 品种
        final ArrayList<String> goodstypelist = new ArrayList<String>();
        // Server names are added first and "不限" is then put in front, so in every grid built here
        // position p greater than 0 refers to server item p-1.
        for (int i = 0; i < guaDan.getGoodstypelist().size(); i++) {
            goodstypelist.add(guaDan.getGoodstypelist().get(i).getCodename());
        }
        goodstypelist.add(0, "不限");
        varietyGridAdapter = new VarietyGridAdapter(getActivity(), goodstypelist);
        varietyGrid = (ReformGridView) rightMenulayout.findViewById(R.id.variety_grid);
        varietyGrid.setAdapter(varietyGridAdapter);

        varietyGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                varietyGridAdapter.clearSelection(position);
                varietyGridAdapter.notifyDataSetChanged();
                // Changing variety always drops the grade choice, because the grade list is about
                // to be replaced with the levels of another crop.
                gradeParameter = "";
                // Positions 1 to 3 are tied to goodstypelist indexes 0 to 2 and to the corn, rice
                // and soybean level lists; each rebuilds gradeList with "不限" first and selects it.
                // A position above 3 matches no case and keeps the previous variety and crop type.
                switch (position) {
                    case 0:
                        varietyParameter = "";
                        cropsGradeType = "0";
                        gradeList.clear();
                        gradeList.add(0, "不限");
                        gradeGridAdapter.clearSelection(0);
                        gradeGridAdapter.notifyDataSetChanged();
                        break;
                    case 1:// 玉米
                        varietyParameter = guaDan.getGoodstypelist().get(0).getCodevalue();
                        cropsGradeType = "1";
                        gradeList.clear();
                        for (int i = 0; i < guaDan.getCornlevellist().size(); i++) {
                            gradeList.add(guaDan.getCornlevellist().get(i).getCodename());
                        }
                        gradeList.add(0, "不限");
                        gradeGridAdapter.clearSelection(0);
                        gradeGridAdapter.notifyDataSetChanged();
                        break;
                    case 2:// 稻谷
                        varietyParameter = guaDan.getGoodstypelist().get(1).getCodevalue();
                        cropsGradeType = "2";
                        gradeList.clear();
                        for (int i = 0; i < guaDan.getRicelevellist().size(); i++) {
                            gradeList.add(guaDan.getRicelevellist().get(i).getCodename());
                        }
                        gradeList.add(0, "不限");
                        gradeGridAdapter.clearSelection(0);
                        gradeGridAdapter.notifyDataSetChanged();
                        break;
                    case 3:// 大豆
                        varietyParameter = guaDan.getGoodstypelist().get(2).getCodevalue();
                        cropsGradeType = "3";
                        gradeList.clear();
                        for (int i = 0; i < guaDan.getSoybeanlevellist().size(); i++) {
                            gradeList.add(guaDan.getSoybeanlevellist().get(i).getCodename());
                        }
                        gradeList.add(0, "不限");
                        gradeGridAdapter.clearSelection(0);
                        gradeGridAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });


        // 不限产地
        final ArrayList<String> placeList = new ArrayList<String>();

        // Example: an origin list of [A, B] gives the grid [不限, A, B], and tapping position 2 sets
        // placeParameter to B's code value.
        for (int i = 0; i < guaDan.getOriginlist().size(); i++) {
            placeList.add(guaDan.getOriginlist().get(i).getCodename());
        }

        placeList.add(0, "不限");
        placeGridAdapter = new PlaceGridAdapter(getActivity(), placeList);
        placeGrid = (ReformGridView) rightMenulayout.findViewById(R.id.place_grid);
        placeGrid.setAdapter(placeGridAdapter);
        placeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                placeGridAdapter.clearSelection(position);
                placeGridAdapter.notifyDataSetChanged();
                if (position == 0) {
                    placeParameter = "";
                } else {
                    placeParameter = guaDan.getOriginlist().get(position - 1).getCodevalue();
                }
            }
        });

        // 不限地点
        final ArrayList<String> groundList = new ArrayList<String>();
        // Stock areas follow the same layout, with position 0 meaning no ground filter.
        for (int i = 0; i < guaDan.getStockarealist().size(); i++) {
            groundList.add(guaDan.getStockarealist().get(i).getCodename());
        }
        groundList.add(0, "不限");
        groundGridAdapter = new GroundGridAdapter(getActivity(), groundList);
        groundGrid = (ReformGridView) rightMenulayout.findViewById(R.id.ground_grid);
        groundGrid.setAdapter(groundGridAdapter);
        groundGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                groundGridAdapter.clearSelection(position);
                groundGridAdapter.notifyDataSetChanged();
                if (position == 0) {
                    groundParameter = "";
                } else {
                    groundParameter = guaDan.getStockarealist().get(position - 1).getCodevalue();
                }
            }
        });


        // 不限年度
        final ArrayList<String> yearList = new ArrayList<String>();
        // Years use GroundGridAdapter as well, and their code values go to yearParameter, which
        // getGuaDanDatas reads from the field.
        for (int i = 0; i < guaDan.getYearlistCodelists().size(); i++) {
            yearList.add(guaDan.getYearlistCodelists().get(i).getCodename());
        }
        yearList.add(0, "不限");
        yearGridAdapter = new GroundGridAdapter(getActivity(), yearList);
        yearGrid = (ReformGridView) rightMenulayout.findViewById(R.id.year_grid);
        yearGrid.setAdapter(yearGridAdapter);
        yearGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                yearGridAdapter.clearSelection(position);
                yearGridAdapter.notifyDataSetChanged();
                if (position == 0) {
                    yearParameter = "";
                } else {
                    yearParameter = guaDan.getYearlistCodelists().get(position - 1).getCodevalue();
                }
            }
        });


        // 不限包装
        final ArrayList<String> packingList = new ArrayList<String>();
        // Packing codes come from getZlbgdCodelists, and their code values go to packingParameter.
        for (int i = 0; i < guaDan.getZlbgdCodelists().size(); i++) {
            packingList.add(guaDan.getZlbgdCodelists().get(i).getCodename());
        }
        packingList.add(0, "不限");
        packingGridAdapter = new GroundGridAdapter(getActivity(), packingList);
        packingGrid = (ReformGridView) rightMenulayout.findViewById(R.id.packing_grid);
        packingGrid.setAdapter(packingGridAdapter);
        packingGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                packingGridAdapter.clearSelection(position);
                packingGridAdapter.notifyDataSetChanged();
                if (position == 0) {
                    packingParameter = "";
                } else {
                    packingParameter = guaDan.getZlbgdCodelists().get(position - 1).getCodevalue();
                }
            }
        });


        // 不限挂单状态
        final ArrayList<String> gdStatusList = new ArrayList<String>();
        // Listing statuses use a GradeGridAdapter, and their code values go to gdStatusParameter.
        for (int i = 0; i < guaDan.getGdstatuslist().size(); i++) {
            gdStatusList.add(guaDan.getGdstatuslist().get(i).getCodename());
        }
        gdStatusList.add(0, "不限");
        gdStatusGridAdapter = new GradeGridAdapter(getActivity(), gdStatusList);
        gdStatusGrid = (ReformGridView) rightMenulayout.findViewById(R.id.gd_status_grid);
        gdStatusGrid.setAdapter(gdStatusGridAdapter);
        gdStatusGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gdStatusGridAdapter.clearSelection(position);
                gdStatusGridAdapter.notifyDataSetChanged();
                if (position == 0) {
                    gdStatusParameter = "";
                } else {
                    gdStatusParameter = guaDan.getGdstatuslist().get(position - 1).getCodevalue();
                }
            }
        });
    }


    /**
     * Turns on JavaScript and window opening, loads the ad URL, exposes a JavaScriptObject to page
     * scripts under the name "android", and installs the chrome and view clients, which apply to
     * the page once they are set.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initADHtml(String url) {

        // 支持javascript
        mAdWebview.getSettings().setJavaScriptEnabled(true);
        // 获取焦点
        mAdWebview.requestFocus();
        // 滚动条显示在内容区域外侧
        mAdWebview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // 支持通过JS打开新窗口
        mAdWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //加载地址
        mAdWebview.loadUrl(url);
        //要提供js调用 这两句是必须的
        mAdWebview.addJavascriptInterface(new JavaScriptObject(getActivity()), "android");
        mAdWebview.getSettings().setJavaScriptEnabled(true);
        //重写弹出框
        mAdWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // 不显示网页的Alert窗口
                result.confirm();
                // Confirming the result and returning true suppresses the alert dialog and lets
                // the page's script continue at once.
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // An empty title or one containing an error marker is treated as a failed page:
                // the WebView is sent to about:blank and both the view and its container are
                // hidden, while any other title shows both.
                if (title.contains("404") || title.contains("500") || title.contains("Error") || title.isEmpty() || title.contains("about:blank") || title.contains("找不到网页")) {
                    view.loadUrl("about:blank");// 避免出现默认的错误界面
                    mAdWebview.setVisibility(View.GONE);
                    mAdLayout.setVisibility(View.GONE);
                } else {
                    mAdWebview.setVisibility(View.VISIBLE);
                    mAdLayout.setVisibility(View.VISIBLE);
                }

            }
        });

        mAdWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // 证书错误时取消加载
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // Hides only the WebView; mAdLayout keeps its visibility until onReceivedTitle
                // changes it.
                mAdWebview.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String weburl) {
                // 在当前WebView中重新加载广告地址
                view.loadUrl(url);
                // Loads the captured ad url instead of the requested weburl, so any link in the ad
                // brings the WebView back to the ad page, and returning true stops the WebView
                // from opening the link itself.
                return true;
            }
        });
    }

    // 根据URL得到返回状态码 判断该链接是否可以进入
    private int getResponseCode(String urlString) // 传入的是URL路径
    {
        // Makes a blocking GET with 5-second connect and read timeouts and returns the HTTP
        // status; any IOException, including a malformed URL, yields -1. Android does not allow
        // this network call on the main thread.
        int responseCode;
        try {
            URL getUrl = new URL(urlString);
            // 根据URL实例开启链接：HttpURLConnection类继承URLConnection类
            HttpURLConnection con = (HttpURLConnection) getUrl
                    .openConnection();
            con.setRequestMethod("GET");
            con.setReadTimeout(5 * 1000); // 设置读取超时时间
            con.setConnectTimeout(5 * 1000); // 设置链接超时时间
            responseCode = con.getResponseCode(); // 获取返回的状态码
        } catch (IOException e) {
            e.printStackTrace();
            responseCode = -1;
        }
        return responseCode;
    }

    /**
     * Logged-out users go to the login screen with a jumpFlag extra; logged-in users open the
     * selling screen with gdType "1".
     */
    private void jumpSale() {
        //gdType：1：表示发布卖单,2:表示发布买单
        String gdType = "1";

        // 做登录判断
        if (!(Boolean) SharedPreferencesUtils.getParam(getContext(), "is_login", false)) {

            Intent intent = new Intent();
            intent.putExtra("jumpFlag", "HomePageFragment3");
            intent.setClass(getContext(), LoginActivity.class);
            startActivity(intent);

        } else {

            Intent intentBuy = new Intent();
            intentBuy.setClass(getContext(), IWantToSellActivity2.class);
            intentBuy.putExtra("gdType", "" + gdType);
            startActivity(intentBuy);

        }
    }


    private boolean saleRefresh_flag = false;
    /**
     * Set by onRefresh and cleared by the first successful purchase response, which uses it to
     * replace the old rows rather than append to them.
     */
    private boolean purchaseRefresh_flag = false;// 是否点击的是采购信息刷新标识

    // 上拉加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

        // Requests the page that purchasePageIndex already points to, for example 2 after the
        // first page, without the four static filters; the field-based year, packing and status
        // filters still apply.
        showLoading();
        if (purchaseinformationListView.getVisibility() == View.VISIBLE) {
            getGuaDanDatas("0", "Desc", "2", "", "", "", "", "getpurchaseinformation", purchasePageIndex);
        }

    }

    // 下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Unlike the confirm button, the old rows stay on screen until the response arrives and
        // taskFinish clears them.
        if (purchaseinformationListView.getVisibility() == View.VISIBLE) {
            showLoading();
            purchasePageIndex = 1;// 我要采购页码
            purchaseRefresh_flag = true;
            getGuaDanDatas("0", "Desc", "2", "", "", "", "", "getpurchaseinformation", purchasePageIndex);

        }

    }

    /**
     * 隐藏加载中的弹窗
     */
    private void dismissLoading() {
        // Safe to call before initViews because the dialog may not exist yet.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 显示加载中的弹窗
     */
    private void showLoading() {
        // Safe to call before initViews because the dialog may not exist yet.
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }
}
