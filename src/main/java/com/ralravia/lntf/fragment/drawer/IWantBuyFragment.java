/*
 * Shows a paged, sortable list of Records fetched through HttpHelper, with a right-hand drawer of
 * filter grids built from a code list the server sends. onCreateView inflates and binds the layout
 * once. initViews wires the click handlers and the pull-to-refresh and load-more listeners, then
 * issues the first list request together with the code-list request. Sort taps, the drawer's
 * confirm button, refresh and load-more all end in getGuaDanDatas, which sends the current sort,
 * filter fields and pageIndex and then advances pageIndex. Replies come back through taskFinish,
 * which appends rows to the shared list or builds the drawer grids; taskError only stops the
 * dialog and spinners.
 */
package com.ralravia.lntf.fragment.drawer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.home_page.CommodityDetailsActivityNew;
import com.ralravia.lntf.activity.transaction_center.IWantBuyActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.GradeGridAdapter;
import com.ralravia.lntf.adapter.GroundGridAdapter;
import com.ralravia.lntf.adapter.PlaceGridAdapter;
import com.ralravia.lntf.adapter.VarietyGridAdapter;
import com.ralravia.lntf.data.drawer.Cornlevellist;
import com.ralravia.lntf.data.drawer.Gdstatuslist;
import com.ralravia.lntf.data.drawer.Goodstypelist;
import com.ralravia.lntf.data.drawer.GuaDanSidebar;
import com.ralravia.lntf.data.drawer.Originlist;
import com.ralravia.lntf.data.drawer.Ricelevellist;
import com.ralravia.lntf.data.drawer.Soybeanlevellist;
import com.ralravia.lntf.data.drawer.Stockarealist;
import com.ralravia.lntf.data.drawer.YearlistCodelists;
import com.ralravia.lntf.data.drawer.ZlbgdCodelists;
import com.ralravia.lntf.data.transation_center_fragment.Records;
import com.ralravia.lntf.data.transation_center_fragment.ZhiLiangRecommend;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.DimenUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.SoftInputUtil;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ReformGridView;
import com.ralravia.lntf.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * The class acts as its own click listener, HTTP callback, load-more listener and refresh
 * callback, so every request and reply reads and writes this one object's fields. NewApi lint is
 * silenced for the whole class, which covers calls such as Activity.isDestroyed in the
 * default-sort branch.
 */
@SuppressLint("NewApi")
public class IWantBuyFragment extends Fragment implements View.OnClickListener, HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener, RefreshView.Refresh {
    /**
     * Looked up by id in initViews rather than bound, and filled from the title passed to the
     * constructor.
     */
    TextView titleText;

    /**
     * Bound fields are package-visible because the generated ViewBinder assigns them directly.
     * They are null between onDestroyView and the next onCreateView.
     */
    @Bind(R.id.guadan_refresh_view)
    RefreshView refreshView;
    @Bind(R.id.guadan_listview)
    ListView listView;
    /**
     * Built over the list field itself, so rows change by clearing or appending to list and then
     * calling notifyDataSetChanged.
     */
    private CommonAdapter<Records> adapter;
    /**
     * Rows on screen. It is cleared before a fresh first page, appended to by each successful
     * non-empty reply, and read by position in the item click handler.
     */
    private List<Records> list;
    /**
     * Scroll listener that triggers loadMoreData. Both reply paths call loadMoreCompelete on it
     * once a page request ends.
     */
    private ListViewOnScrollListener listener;

    /**
     * Inflated root kept across view re-creation so that onCreateView can hand back the same tree.
     */
    private View view;
    /**
     * Shown before each request and dismissed in taskFinish or taskError.
     */
    private LoadingDialog dialog;

    /**
     * Position of the last tapped row, written on every row tap.
     */
    private int index;

    /**
     * Keyword box in the drawer. It stays null when no drawer layout was given, and getGuaDanDatas
     * then sends an empty keyword.
     */
    private EditText title_edittext;
    private TextView resetmText, confirmText;

    @Bind(R.id.default_sort_layout)
    LinearLayout defaultLayout;
    @Bind(R.id.time_sort_layout)
    LinearLayout timeLayout;
    @Bind(R.id.price_sort_layout)
    LinearLayout priceLayout;
    @Bind(R.id.sales_volume_sort_layout)
    LinearLayout salesVolumeLayout;

    @Bind(R.id.default_text)
    TextView defaultText;
    @Bind(R.id.time_text)
    TextView timeText;
    @Bind(R.id.price_text)
    TextView priceText;
    @Bind(R.id.sales_volume_text)
    TextView salesVolumeText;

    @Bind(R.id.time_image)
    ImageView timeImage;
    @Bind(R.id.price_image)
    ImageView priceImage;
    @Bind(R.id.sales_volume_image)
    ImageView salesVolumeImage;
    /**
     * Drawer grids and their adapters are created in initSidebar only after the code list arrives.
     * Until then they are null, which is why the reset handler checks each one before use.
     */
    private GradeGridAdapter gradeGridAdapter;
    private ReformGridView gradeGrid;
    private VarietyGridAdapter varietyGridAdapter;
    private ReformGridView varietyGrid;
    private PlaceGridAdapter placeGridAdapter;
    private ReformGridView placeGrid;
    private GroundGridAdapter groundGridAdapter;
    private ReformGridView groundGrid;
    private GroundGridAdapter yearGridAdapter;
    private ReformGridView yearGrid;
    private GroundGridAdapter packingGridAdapter;
    private ReformGridView packingGrid;
    private GroundGridAdapter priceGridAdapter;
    private ReformGridView priceGrid;
    private GradeGridAdapter gdStatusGridAdapter;
    private ReformGridView gdStatusGrid;
    public LinearLayout priceGridLayout;

    /**
     * Next page to request, starting at 1. getGuaDanDatas sends it and then increments it, so
     * every path that restarts the list must set it back to 1 first. Example: a sort tap resets it
     * to 1, the request sends "1", and the next load-more sends "2".
     */
    private int pageIndex = 1;
    /**
     * Tap counters for the time, price and sales tabs. An even count means the tap sorts ascending
     * and an odd count means descending. Tapping one tab resets the other two to 0, so each of
     * them starts again at ascending.
     */
    private int timeFlag = 0;
    private int priceFlag = 0;
    private int salesFlag = 0;
    /**
     * Current sort key read by loadMoreData. It is "default" or time, price or sales with an
     * "_Asc" or "_Desc" suffix, matching the seven cases there.
     */
    private String flag = "default";
    private Gson gson = new Gson();

    /**
     * Filter values sent with each request. An empty string leaves that filter out; it is set when
     * a grid's position 0 is chosen or when reset is pressed.
     */
    private String varietyParameter = "";
    private String placeParameter = "";
    private String groundParameter = "";
    private String gradeParameter = "";
    /**
     * Selects which level list the grade grid maps positions against. The variety grid sets it to
     * "1", "2" or "3" for the getCornlevellist, getRicelevellist or getSoybeanlevellist entries.
     */
    private String cropsGradeType = "";
    public String yearParameter = "";
    public String packingParameter = "";
    public String priceParameter = "";
    private String gdStatusParameter = "";

    /**
     * Last sort direction. The drawer's confirm button requests with flag's sort instead.
     */
    private String paixutype = "";
    /**
     * Set by refresh so that the next non-empty reply replaces the rows instead of appending to
     * them. taskFinish clears it once it has been used.
     */
    private boolean refresh_flag = false;

    /**
     * These are supplied only through the five-argument constructor. With the no-argument
     * constructor they stay null, and initViews skips all drawer wiring.
     */
    private DrawerLayout drawerLayout;
    private RelativeLayout rightMenulayout;
    private String title;
    private String guadanType;
    /**
     * Sent with every list request. Row taps pass an empty isBestGoods to the detail screen
     * instead.
     */
    private String isBestGoods;

    /**
     * Leaves every constructor-supplied field null, so guadanType and isBestGoods go into requests
     * as null.
     */
    public IWantBuyFragment(){

    }

    /**
     * The framework recreates fragments only through the no-argument constructor. After such a
     * recreation, the drawer references and strings passed here are not restored, which is what
     * the ValidFragment warning concerns.
     */
    @SuppressLint("ValidFragment")
    public IWantBuyFragment(DrawerLayout drawerLayout, RelativeLayout rightMenulayout, String title, String guadanType, String isBestGoods) {
        this.drawerLayout = drawerLayout;
        this.rightMenulayout = rightMenulayout;
        this.title = title;
        this.guadanType = guadanType;
        this.isBestGoods = isBestGoods;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so initViews and the first request run once per fragment
        // instance. The views are bound again each time the cached view is returned.
        if(view != null){
            // A cached view may still be attached to the previous container. It must be detached
            // first, or adding it to the new container throws IllegalStateException.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Binding is repeated because onDestroyView unbound and nulled the fields, even though
            // the view tree itself is reused.
            ButterKnife.bind(this, view);
            return view;
        }else{
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            view = inflater.inflate(R.layout.i_want_buy_fragment, container, false);

            ButterKnife.bind(this, view);

            initViews();

            return view;
        }
    }

    /**
     * Runs once per fragment instance and only after ButterKnife.bind, since it uses the bound
     * layouts. The dialog shown here is dismissed by the first list reply.
     */
    private void initViews(){
        titleText = (TextView) view.findViewById(R.id.title_text);
        titleText.setText(title);

        ImageView backImage = (ImageView) view.findViewById(R.id.buy_fragment_back);
        backImage.setOnClickListener(this);
        TextView screenText = (TextView) view.findViewById(R.id.screen_text);
        screenText.setOnClickListener(this);
        defaultLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        priceLayout.setOnClickListener(this);
        salesVolumeLayout.setOnClickListener(this);

        dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
        dialog.show();

        //下拉刷新
        refreshView.setRefresh(this);

        // The adapter is built over this list object. Later code only clears and appends to it and
        // never replaces it.
        list = new ArrayList<>();
        adapter = new SaleInfoAdapter().getSaleInfoAdapter(getContext(), list);
        listView.setAdapter(adapter);

        // Load-more events from this listener arrive in loadMoreData. The listener is reset
        // through loadMoreCompelete in both taskFinish and taskError.
        listener = new ListViewOnScrollListener(adapter, 0);
        listener.setLoadMoreListener(this);
        listView.setOnScrollListener(listener);

        //为Listview的item设置点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                index = position;
                // The login flag is read from shared preferences and defaults to false when
                // absent, so without a stored login a tap opens the login screen.
                boolean isLogin = (boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false);
                if (!isLogin){
                    Intent intent = new Intent();
                    intent.putExtra("jumpFlag", "IWantBuyFragment");
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("gdid", list.get(position).getGdid());
                    intent.putExtra("guadanType", guadanType);
                    // The detail screen gets an empty isBestGoods here whatever this fragment's
                    // own isBestGoods holds.
                    intent.putExtra("isBestGoods", "");
                    intent.setClass(getActivity(), CommodityDetailsActivityNew.class);
                    startActivity(intent);
                }

            }
        });

        //进行网络请求
        getGuaDanDatas("0", "Desc", guadanType, "", "", "", "");

        // getInstance is called with this fragment before each static request, including inside
        // getGuaDanDatas, so replies reach taskFinish or taskError here. The list request and the
        // code-list request are in flight at the same time, and taskFinish tells them apart by the
        // flag string.
        HttpHelper.getInstance(this);
        HttpHelper.getCodelistForGd();

        // All drawer controls are looked up inside rightMenulayout. Without it, the keyword box,
        // reset and confirm stay unset.
        if (rightMenulayout != null) {
            title_edittext = (EditText) rightMenulayout.findViewById(R.id.title_edittext);
            resetmText = (TextView) rightMenulayout.findViewById(R.id.reset_text);
            // Clears the keyword and every filter value and moves each grid back to position 0. No
            // request is sent, so the list changes only after confirm is pressed.
            resetmText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    title_edittext.setText("");
                    gradeParameter = "";
                    if (gradeGridAdapter != null) gradeGridAdapter.clearSelection(0);
                    varietyParameter = "";
                    cropsGradeType = "0";
                    if (varietyGridAdapter != null) varietyGridAdapter.clearSelection(0);
                    // Replays a tap on the first variety cell so the grade grid is rebuilt with
                    // only its placeholder entry, as if the user had tapped it. That handler reads
                    // only the position, so the null view argument is never touched.
                    if (varietyGrid != null && varietyGrid.getOnItemClickListener() != null) {
                        varietyGrid.getOnItemClickListener().onItemClick(varietyGrid, null, 0, 0);
                    }
                    placeParameter = "";
                    if (placeGridAdapter != null) placeGridAdapter.clearSelection(0);
                    groundParameter = "";
                    if (groundGridAdapter != null) groundGridAdapter.clearSelection(0);
                    yearParameter = "";
                    if (yearGridAdapter != null) yearGridAdapter.clearSelection(0);
                    priceParameter = "";
                    packingParameter = "";
                    if (packingGridAdapter != null) packingGridAdapter.clearSelection(0);
                    gdStatusParameter = "";
                    if (gdStatusGridAdapter != null) gdStatusGridAdapter.clearSelection(0);
                }
            });
            confirmText = (TextView) rightMenulayout.findViewById(R.id.confirm_text);
            confirmText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the keyboard and closes the drawer, then restarts from page 1 with the
                    // current filters and the current sort.
                    SoftInputUtil.hideSoftInput(getActivity(), title_edittext);
                    // Resetting before loadMoreData makes it request page 1 with the sort saved in
                    // flag.
                    pageIndex = 1;
                    drawerLayout.closeDrawer(rightMenulayout);
                    //显示dialog
                    dialog.show();
                    // Rows are cleared now rather than when the reply arrives, so the list empties
                    // at once. refresh_flag is not set on this path.
                    list.clear();
                    setViewLocation();
                    loadMoreData();
                }
            });
        }
    }

    /**
     * Sends one list request with the sort and filter arguments given, plus the price, year,
     * packing and status fields and the keyword box. The six empty strings fill fixed positional
     * arguments of HttpHelper.getGuaDan. pageIndex++ sends the current page and then advances it,
     * so the page number moves on even if the request later fails.
     */
    private void getGuaDanDatas(String paixu, String paixutype, String zlBGd_gdtype, String type, String place, String code, String levelCode) {
        HttpHelper.getInstance(this);
        HttpHelper.getGuaDan(paixu, paixutype, zlBGd_gdtype, "", "", "", "", "", "", String.valueOf(pageIndex++), type, place, code, levelCode, isBestGoods,
                priceParameter, yearParameter, packingParameter, gdStatusParameter, title_edittext == null ? "" : title_edittext.getText().toString());

    }
    /**
     * Back finishes the host activity and the filter text opens the drawer. Each sort tab restyles
     * the tab bar, records flag, restarts at page 1 and requests with its sort code: "0" default,
     * "1" time, "2" price, "3" sales volume.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buy_fragment_back:
                getActivity().finish();
                break;
            case R.id.screen_text:
                if (drawerLayout != null) {
                    drawerLayout.openDrawer(rightMenulayout);
                }
                break;
            case R.id.default_sort_layout: //默认排序
                defaultText.setTextColor(getResources().getColor(R.color.theme_color));
                timeText.setTextColor(getResources().getColor(R.color.black));
                timeImage.setImageResource(R.drawable.trader_tab_bottom);
                priceText.setTextColor(getResources().getColor(R.color.black));
                priceImage.setImageResource(R.drawable.trader_tab_bottom);
                salesVolumeText.setTextColor(getResources().getColor(R.color.black));
                salesVolumeImage.setImageResource(R.drawable.trader_tab_bottom);

                // Clearing all three counters means the next time, price or sales tap starts with
                // ascending.
                timeFlag = 0;
                priceFlag = 0;
                salesFlag = 0;
                flag = "default";

                //显示dialog
                if(!getActivity().isDestroyed() && dialog != null){
                    dialog.show();
                }

                pageIndex = 1;
                list.clear();
                setViewLocation();
                getGuaDanDatas("0", "Desc", guadanType, varietyParameter, placeParameter, groundParameter, gradeParameter);

                // paixutype is written after the request is sent; the request itself uses the
                // literal sort direction.
                paixutype = "Desc";
                break;
            case R.id.time_sort_layout:
                // The two if blocks test opposite parities of the same counter, which is unchanged
                // between them, so exactly one runs per tap. Example: first tap, timeFlag 0, sends
                // "1","Asc" with the up arrow; the counter becomes 1, so the second tap sends
                // "1","Desc"; the third tap is even again.
                if (timeFlag % 2 == 0) {
                    timeText.setTextColor(getResources().getColor(R.color.theme_color));
                    timeImage.setImageResource(R.drawable.trader_tab_top);
                    defaultText.setTextColor(getResources().getColor(R.color.black));
                    priceText.setTextColor(getResources().getColor(R.color.black));
                    salesVolumeText.setTextColor(getResources().getColor(R.color.black));
                    priceImage.setImageResource(R.drawable.trader_tab_bottom);
                    salesVolumeImage.setImageResource(R.drawable.trader_tab_bottom);

                    flag = "time_Asc";

                    //显示dialog
                    if(dialog != null){
                        dialog.show();
                    }

                    pageIndex = 1;
                    list.clear();
                    setViewLocation();
                    getGuaDanDatas("1", "Asc", guadanType, varietyParameter, placeParameter, groundParameter, gradeParameter);

                    paixutype = "Asc";
                }if (timeFlag % 2 != 0) {
                    timeText.setTextColor(getResources().getColor(R.color.theme_color));
                    timeImage.setImageResource(R.drawable.trader_tab_bottom_blue);
                    defaultText.setTextColor(getResources().getColor(R.color.black));
                    priceText.setTextColor(getResources().getColor(R.color.black));
                    salesVolumeText.setTextColor(getResources().getColor(R.color.black));
                    priceImage.setImageResource(R.drawable.trader_tab_bottom);
                    salesVolumeImage.setImageResource(R.drawable.trader_tab_bottom);

                    flag = "time_Desc";

                    //显示dialog
                    if(dialog != null){
                        dialog.show();
                    }

                    pageIndex = 1;
                    list.clear();
                    setViewLocation();
                    getGuaDanDatas("1", "Desc", guadanType, varietyParameter, placeParameter, groundParameter, gradeParameter);

                    paixutype = "Desc";
                }
                // The counter is advanced only after both checks, so each tap's direction comes
                // from the value before the increment.
                priceFlag = 0;
                salesFlag = 0;
                timeFlag++;
                break;
            case R.id.price_sort_layout:
                // Same alternation as the time tab, using sort code "2" and priceFlag.
                if (priceFlag % 2 == 0) {
                    priceText.setTextColor(getResources().getColor(R.color.theme_color));
                    priceImage.setImageResource(R.drawable.trader_tab_top);
                    defaultText.setTextColor(getResources().getColor(R.color.black));
                    timeText.setTextColor(getResources().getColor(R.color.black));
                    timeImage.setImageResource(R.drawable.trader_tab_bottom);
                    salesVolumeText.setTextColor(getResources().getColor(R.color.black));
                    salesVolumeImage.setImageResource(R.drawable.trader_tab_bottom);

                    flag = "price_Asc";

                    //显示dialog
                    if(dialog != null){
                        dialog.show();
                    }

                    pageIndex = 1;
                    list.clear();
                    setViewLocation();
                    getGuaDanDatas("2", "Asc", guadanType, varietyParameter, placeParameter, groundParameter, gradeParameter);

                    paixutype = "Asc";
                }
                if (priceFlag % 2 != 0) {
                    priceText.setTextColor(getResources().getColor(R.color.theme_color));
                    priceImage.setImageResource(R.drawable.trader_tab_bottom_blue);
                    defaultText.setTextColor(getResources().getColor(R.color.black));
                    timeText.setTextColor(getResources().getColor(R.color.black));
                    timeImage.setImageResource(R.drawable.trader_tab_bottom);
                    salesVolumeText.setTextColor(getResources().getColor(R.color.black));
                    salesVolumeImage.setImageResource(R.drawable.trader_tab_bottom);

                    flag = "price_Desc";

                    //显示dialog
                    if(dialog != null){
                        dialog.show();
                    }

                    pageIndex = 1;
                    list.clear();
                    setViewLocation();
                    getGuaDanDatas("2", "Desc", guadanType, varietyParameter, placeParameter, groundParameter, gradeParameter);

                    paixutype = "Desc";
                }
                // Resetting the other counters means switching back to time or sales always starts
                // at ascending.
                timeFlag = 0;
                salesFlag = 0;
                priceFlag++;
                break;
            case R.id.sales_volume_sort_layout:
                // Same alternation again, using sort code "3" and salesFlag.
                if (salesFlag % 2 == 0) {
                    salesVolumeText.setTextColor(getResources().getColor(R.color.theme_color));
                    salesVolumeImage.setImageResource(R.drawable.trader_tab_top);
                    defaultText.setTextColor(getResources().getColor(R.color.black));
                    timeText.setTextColor(getResources().getColor(R.color.black));
                    timeImage.setImageResource(R.drawable.trader_tab_bottom);
                    priceText.setTextColor(getResources().getColor(R.color.black));
                    priceImage.setImageResource(R.drawable.trader_tab_bottom);

                    flag = "sales_Asc";

                    //显示dialog
                    if(dialog != null){
                        dialog.show();
                    }

                    pageIndex = 1;
                    list.clear();
                    setViewLocation();
                    getGuaDanDatas("3", "Asc", guadanType, varietyParameter, placeParameter, groundParameter, gradeParameter);

                    paixutype = "Asc";
                }
                if (salesFlag % 2 != 0) {
                    salesVolumeText.setTextColor(getResources().getColor(R.color.theme_color));
                    salesVolumeImage.setImageResource(R.drawable.trader_tab_bottom_blue);
                    defaultText.setTextColor(getResources().getColor(R.color.black));
                    timeText.setTextColor(getResources().getColor(R.color.black));
                    timeImage.setImageResource(R.drawable.trader_tab_bottom);
                    priceText.setTextColor(getResources().getColor(R.color.black));
                    priceImage.setImageResource(R.drawable.trader_tab_bottom);

                    flag = "sales_Desc";

                    //显示dialog
                    if(dialog != null){
                        dialog.show();
                    }

                    pageIndex = 1;
                    list.clear();
                    setViewLocation();
                    getGuaDanDatas("3", "Desc", guadanType, varietyParameter, placeParameter, groundParameter, gradeParameter);

                    paixutype = "Desc";
                }
                timeFlag = 0;
                priceFlag = 0;
                salesFlag++;
                break;
        }
    }

    /**
     * Handles both reply kinds by flag. List replies update the rows and stop the spinners;
     * code-list replies build the drawer. Any exception from parsing or handling is caught and
     * printed.
     */
    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            if (flag.equalsIgnoreCase("getGuaDan_success")) {

                Log.e("挂单数据：", jsonString);

                ZhiLiangRecommend zhiliang = gson.fromJson(jsonString, ZhiLiangRecommend.class);
                // Rows are only added when the server's opflag is true. The dialog and spinners are
                // cleared either way.
                if (zhiliang.getOpflag()) {
                    //隐藏dialog
                    if (isAdded() && dialog != null) {
                        dialog.dismiss();
                    }

                    // refreshView is null after onDestroyView unbinds, so the spinners are touched
                    // only while the views exist.
                    if (refreshView != null) {
                        refreshView.setVisibility(View.VISIBLE);
                        listener.loadMoreCompelete();
                        refreshView.stopRefresh();
                    }

                    // If getGdlist returns null, the resulting NullPointerException goes to the
                    // outer catch and no rows change.
                    List<Records> newslists = zhiliang.getGdlist().getRecords();

                    // A null page changes nothing. An empty page shows the no-more-data toast and
                    // keeps the current rows, and during a refresh it also leaves refresh_flag
                    // set.
                    if (newslists != null) {
                        if (newslists.size() != 0) {
                            // On refresh, the old rows are dropped only once a non-empty page is
                            // in hand, so the list is not blanked while waiting.
                            if (refresh_flag) {
                                if (list != null) {
                                    list.clear();
                                    refresh_flag = false;
                                }
                            }
                            list.addAll(newslists);
                            setViewLocation();
                        } else {
                            CustomToast.show(getActivity(), "没有更多数据了");
                        }
                    }
                } else {
                    if (isAdded() && dialog != null) {
                        dialog.dismiss();
                    }
                    if (refreshView != null) {
                        listener.loadMoreCompelete();
                        refreshView.stopRefresh();
                    }
                }
            }

            // Tested separately from the list flag; any given flag string matches at most one of
            // the two.
            if (flag.equalsIgnoreCase("getCodelistForGd_success")) {
                try {
                    // A code-list failure is only printed and leaves the drawer grids null, which
                    // the reset handler tolerates.
                    GuaDanSidebar guaDan = gson.fromJson(jsonString, GuaDanSidebar.class);
                    if (guaDan.getOpflag()) {
                        initSidebar(guaDan);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Notifies the adapter of list changes. Around that, it hides IWantBuyActivity.iv and lays it
     * out again at the window position read beforehand. The relayout is posted to the refresh
     * view's queue, so it runs after the current call has returned.
     */
    private void setViewLocation() {
        try {
            // Holds x and y from getLocationInWindow. It is final so that the posted Runnable can
            // read it.
            final int[] n = {0, 0};
            IWantBuyActivity.iv.getLocationInWindow(n);
            IWantBuyActivity.iv.setVisibility(View.INVISIBLE);
            adapter.notifyDataSetChanged();

            if (refreshView != null) {
                refreshView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int w = 0;
                        int h = 0;
                        // Below KITKAT, both top and bottom are shifted up by the status bar
                        // height; from KITKAT on, w and h stay 0 and the read position is used
                        // unchanged. Example: location (0, 300), height 60 and status bar 50 on an
                        // older device give top 250 and bottom 310.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                            w = DimenUtil.getStatusBarHeight(getActivity());
                            h = DimenUtil.getStatusBarHeight(getActivity());
                        }
                        IWantBuyActivity.iv.layout(n[0], n[1] - w, n[0] + IWantBuyActivity.iv.getWidth(),
                                (n[1] + IWantBuyActivity.iv.getHeight()) - h);
                        IWantBuyActivity.iv.setVisibility(View.VISIBLE);
                    }
                }, 0);
            }
        } catch (Exception e) {
            // An exception from any of the first three calls also skips notifyDataSetChanged.
            e.printStackTrace();
        }
    }

    /**
     * Called when either request fails. It only stops the dialog and spinners, so the rows,
     * pageIndex and refresh_flag keep their values.
     */
    @Override
    public void taskError(String flag, String customString) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (refreshView != null) {
            listener.loadMoreCompelete();
            refreshView.stopRefresh();
        }
    }

    /**
     * Builds the seven drawer grids from the code list. Each grid has a placeholder at index 0
     * followed by the server's names, so grid position p maps to server entry p - 1. Each tap
     * handler marks the cell and stores that entry's code value in its filter field, or an empty
     * string for position 0. Failures propagate to the inner catch in taskFinish.
     */
    private void initSidebar(final GuaDanSidebar guaDan) throws Exception {
        final ArrayList<String> gradeList = new ArrayList<>();
        gradeList.add(0, "不限");
        gradeGridAdapter = new GradeGridAdapter(getActivity(), gradeList);
        gradeGrid = (ReformGridView) rightMenulayout.findViewById(R.id.grade_grid);
        gradeGrid.setAdapter(gradeGridAdapter);
        gradeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gradeGridAdapter.clearSelection(position);
                setViewLocation();
                gradeGridAdapter.notifyDataSetChanged();

                // The variety chosen last decides which level list the position indexes. Example:
                // after tapping the third variety cell, cropsGradeType is "2", and grade position
                // 3 stores the code value of getRicelevellist().get(2). Values not listed in the
                // cases leave gradeParameter as it was.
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

        ArrayList<String> goodstypelist = new ArrayList<>();
        for (int i = 0; i < guaDan.getGoodstypelist().size(); i++) {
            goodstypelist.add(guaDan.getGoodstypelist().get(i).getCodename());
        }
        // The placeholder is inserted at index 0 after the loop, which shifts every server name up
        // by one position.
        goodstypelist.add(0, "不限");
        varietyGridAdapter = new VarietyGridAdapter(getActivity(), goodstypelist);
        varietyGrid = (ReformGridView) rightMenulayout.findViewById(R.id.variety_grid);
        varietyGrid.setAdapter(varietyGridAdapter);
        varietyGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                varietyGridAdapter.clearSelection(position);
                varietyGridAdapter.notifyDataSetChanged();

                // Positions 1 to 3 map to fixed entries 0 to 2 of getGoodstypelist and to the
                // corn, rice and soybean level lists in that order. Any higher position matches no
                // case and changes nothing. Each case clears gradeParameter and refills gradeList,
                // so a grade picked for one variety is not kept for another.
                switch (position) {
                    case 0:
                        varietyParameter = "";
                        // "0" matches no case in the grade handler, so grade taps after this leave
                        // gradeParameter empty.
                        cropsGradeType = "0";
                        gradeParameter = "";
                        gradeList.clear();
                        gradeList.add(0, "不限");
                        // Selecting position 0 and notifying redraws the refilled grade grid with
                        // its placeholder chosen.
                        gradeGridAdapter.clearSelection(0);
                        gradeGridAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        varietyParameter = guaDan.getGoodstypelist().get(0).getCodevalue();
                        cropsGradeType = "1";
                        gradeParameter = "";
                        gradeList.clear();
                        for (int i = 0; i < guaDan.getCornlevellist().size(); i++) {
                            gradeList.add(guaDan.getCornlevellist().get(i).getCodename());
                        }
                        gradeList.add(0, "不限");
                        gradeGridAdapter.clearSelection(0);
                        gradeGridAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        varietyParameter = guaDan.getGoodstypelist().get(1).getCodevalue();
                        cropsGradeType = "2";
                        gradeParameter = "";
                        gradeList.clear();
                        for (int i = 0; i < guaDan.getRicelevellist().size(); i++) {
                            gradeList.add(guaDan.getRicelevellist().get(i).getCodename());
                        }
                        gradeList.add(0, "不限");
                        gradeGridAdapter.clearSelection(0);
                        gradeGridAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        varietyParameter = guaDan.getGoodstypelist().get(2).getCodevalue();
                        cropsGradeType = "3";
                        gradeParameter = "";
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

        // The place, ground, year and packing grids below follow the same pattern, each feeding
        // one filter field.
        ArrayList<String> placeList = new ArrayList<>();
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

        ArrayList<String> groundList = new ArrayList<>();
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

        // Uses GroundGridAdapter, like the ground and packing grids. Its value goes out through
        // getGuaDanDatas's trailing arguments rather than its parameters.
        ArrayList<String> yearList = new ArrayList<>();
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

        ArrayList<String> packingList = new ArrayList<>();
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

        ArrayList<String> gdStatusList = new ArrayList<>();
        for (int i = 0; i < guaDan.getGdstatuslist().size(); i++) {
            gdStatusList.add(guaDan.getGdstatuslist().get(i).getCodename());
        }
        gdStatusList.add(0, "不限");
        gdStatusGridAdapter = new GradeGridAdapter(getActivity(), gdStatusList);
        // Uses GradeGridAdapter, like the grade grid. Its value goes out as gdStatusParameter.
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
     * Shows the dialog and requests the page in pageIndex with the sort recorded in flag and the
     * current filters. Confirm and refresh reset pageIndex to 1 and then reuse this method. A flag
     * outside the seven cases sends nothing.
     */
    @Override
    public void loadMoreData() {
        dialog.show();
        switch (flag) {
            case "default":
                getGuaDanDatas("0", "Desc", guadanType, varietyParameter, placeParameter, groundParameter, gradeParameter);
                break;
            case "time_Asc":
                getGuaDanDatas("1", "Asc", guadanType, varietyParameter, placeParameter, groundParameter, gradeParameter);
                break;
            case "time_Desc":
                getGuaDanDatas("1", "Desc", guadanType, varietyParameter, placeParameter, groundParameter, gradeParameter);
                break;
            case "price_Asc":
                getGuaDanDatas("2", "Asc", guadanType, varietyParameter, placeParameter, groundParameter, gradeParameter);
                break;
            case "price_Desc":
                getGuaDanDatas("2", "Desc", guadanType, varietyParameter, placeParameter, groundParameter, gradeParameter);
                break;
            case "sales_Asc":
                getGuaDanDatas("3", "Asc", guadanType, varietyParameter, placeParameter, groundParameter, gradeParameter);
                break;
            case "sales_Desc":
                getGuaDanDatas("3", "Desc", guadanType, varietyParameter, placeParameter, groundParameter, gradeParameter);
                break;
        }
    }

    /**
     * Sets the refresh header texts, restarts at page 1 and marks refresh_flag, so the old rows
     * stay visible until the reply replaces them.
     */
    @Override
    public void refresh() {
        ((TextView) refreshView.mTextView).setText("正在刷新");
        ((FlashTextView)refreshView.flashView).setShowText("正在为您刷新");

        pageIndex = 1;
        refresh_flag = true;

        loadMoreData();
    }

    /**
     * Unbinding nulls the bound fields while view stays cached. Callbacks that arrive afterwards
     * see refreshView null and skip the spinner calls.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Shows one image for gdmode "1" and another for "4", and hides the image for any other value.
     * null is treated as empty first, because a switch on a null String throws.
     */
    private void showImageByTradeType(String gdmode, ImageView image) {
        if (gdmode == null) {
            gdmode = "";
        }
        switch (gdmode) {
            case "1":
                image.setImageResource(R.drawable.trade_type_weituo);
                image.setVisibility(View.VISIBLE);
                break;
            case "4":
                image.setImageResource(R.drawable.trade_type_zhixiao);
                image.setVisibility(View.VISIBLE);
                break;
            default:
                image.setImageResource(0);
                image.setVisibility(View.GONE);
                break;
        }
    }
}
