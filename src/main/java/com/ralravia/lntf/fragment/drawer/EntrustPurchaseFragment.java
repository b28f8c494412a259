/*
 * Shows a paged list of purchase listings of one listing type. The list can be sorted by four
 * header tabs and filtered through a drawer sidebar, and tapping a row opens the listing's details
 * or the login screen. Every listing query goes through getGuaDanDatas, which sends the current
 * page and filter fields to HttpHelper and then advances pageIndex. Replies arrive in taskFinish,
 * which either appends rows to the list behind the adapter or builds the sidebar grids. Sort tabs,
 * the sidebar confirm button and pull-to-refresh reset pageIndex to 1 before querying, while the
 * scroll-driven loadMoreData repeats the sort recorded in flag for the next page.
 */
package com.ralravia.lntf.fragment.drawer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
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
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.GradeGridAdapter;
import com.ralravia.lntf.adapter.GroundGridAdapter;
import com.ralravia.lntf.adapter.PlaceGridAdapter;
import com.ralravia.lntf.adapter.VarietyGridAdapter;
import com.ralravia.lntf.data.drawer.GuaDanSidebar;
import com.ralravia.lntf.data.transation_center_fragment.Records;
import com.ralravia.lntf.data.transation_center_fragment.ZhiLiangRecommend;
import com.ralravia.lntf.http.HttpHelper;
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
 *委托收购Fragment
 */
public class EntrustPurchaseFragment extends Fragment implements View.OnClickListener, HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener, RefreshView.Refresh {

    /**
     * The generated ViewBinder sets these thirteen fields in onCreateView, and ButterKnife.unbind
     * sets them back to null in onDestroyView. They are only valid between those two calls.
     */
    @Bind(R.id.guadan_listview)
    ListView listView;
    @Bind(R.id.guadan_refresh_view)
    RefreshView refreshView;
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
     * The loading overlay is shown before queries from initViews, a sort tab, confirm and
     * loadMoreData. taskFinish dismisses it on a successful listing reply, and taskError dismisses
     * it on any failure.
     */
    private LoadingDialog dialog;
    private CommonAdapter<Records> adapter;
    /**
     * Scroll listener that calls loadMoreData on this fragment; taskFinish calls loadMoreCompelete
     * on it after each successful listing reply.
     */
    private ListViewOnScrollListener listener;
    /**
     * Rows behind the adapter. The item click handler indexes this list by row position, and
     * taskFinish appends each page to it.
     */
    private List<Records> list;

    /**
     * Sidebar grids and their adapters, created in initSidebar once the code lists arrive. They
     * are null before that, and the reset handler dereferences them.
     */
    private ReformGridView gradeGrid;
    private GradeGridAdapter gradeGridAdapter;
    private ReformGridView varietyGrid;
    private VarietyGridAdapter varietyGridAdapter;
    private ReformGridView gdStatusGrid;
    private GradeGridAdapter gdStatusGridAdapter;
    private ReformGridView placeGrid;
    private PlaceGridAdapter placeGridAdapter;
    private ReformGridView groundGrid;
    private GroundGridAdapter groundGridAdapter;

    private ReformGridView yearGrid;
    private GroundGridAdapter yearGridAdapter;
    private ReformGridView packingGrid;
    private GroundGridAdapter packingGridAdapter;
    private ReformGridView priceGrid;
    private GroundGridAdapter priceGridAdapter;

    /**
     * Keyword box in the sidebar. Its text is read on every query, and it stays null when no
     * sidebar layout was given.
     */
    private EditText title_edittext;

    /**
     * Root view cached across onCreateView calls, so the layout is inflated and initialised only
     * once per instance.
     */
    private View view;
    TextView titleText;
    private TextView resetmText;
    private TextView confirmText;
    private DrawerLayout drawerLayout;
    private RelativeLayout rightMenulayout;
    private String title;
    private String guadanType;//挂单类型
    private String isBestGoods;//是否为精品

    /**
     * Page number sent with the next query. getGuaDanDatas sends it and then increments it, so
     * after a reset to 1 the first request asks for page 1 and the next load-more asks for page 2.
     */
    private int pageIndex=1;
    /**
     * Tap counters for the time, price and sales tabs. An even count means the next tap sorts
     * ascending and an odd count descending. Tapping one tab zeroes the other two, and the default
     * tab zeroes all three.
     */
    private int timeFlag=0;
    private int priceFlag=0;
    private int salesFlag=0;
    /**
     * Position of the last tapped list row, set in the item click handler.
     */
    private int index;//item的位置
    /**
     * Active sort, one of default, time_Asc, time_Desc, price_Asc, price_Desc, sales_Asc or
     * sales_Desc. onClick sets it and loadMoreData reads it to repeat the same query for the next
     * page. The sidebar confirm and refresh leave it unchanged.
     */
    private String flag="default";
    private Gson gson=new Gson();

    /**
     * Filter values sent with each query. An empty string means no restriction, and position 0 of
     * each sidebar grid selects it.
     */
    private String varietyParameter="";//品种参数
    private String placeParameter="";//产地参数
    private String groundParameter="";//仓地参数
    private String gradeParameter="";//等级参数
    /**
     * Chooses which level list the grade grid reads. It is empty before any variety is picked and
     * 0 after the first variety entry or a reset. It is 1, 2 or 3 for the corn, rice and soybean
     * level lists.
     */
    private String cropsGradeType="";//农作物等级的分类
    public String yearParameter="";//年份参数
    public String packingParameter="";//包装参数
    public String priceParameter="";//价格参数
    private String gdStatusParameter="";//订单状态参数
    /**
     * Sort direction, Asc or Desc, from the last sort tab tap; it is empty until a tab is tapped.
     * The sidebar confirm sends it together with sort field 0.
     */
    private String paixutype="";
    /**
     * Set by refresh so that the next non-empty page replaces the list instead of being appended.
     * taskFinish clears it after doing so.
     */
    private boolean refresh_flag=false;

    /**
     * Used when the system recreates the fragment. drawerLayout, rightMenulayout, title,
     * guadanType and isBestGoods then stay null.
     */
    public EntrustPurchaseFragment(){

    }
    /**
     * Takes the host's drawer and its right-hand menu, which this fragment fills and opens as its
     * filter sidebar. It also takes the title text, the listing type and the isBestGoods value
     * sent with each query.
     */
    @SuppressLint("ValidFragment")
    public EntrustPurchaseFragment(DrawerLayout drawerLayout,RelativeLayout rightMenulayout,String title,String guadanType,String isBestGoods){
        this.drawerLayout = drawerLayout;
        this.rightMenulayout = rightMenulayout;
        this.title = title;
        this.guadanType = guadanType;
        this.isBestGoods = isBestGoods;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A cached view is returned unchanged, so initViews and the first query run only on the
        // first call for this instance.
        if(view!=null){
            return view;
        }else{
            view=inflater.inflate(R.layout.i_want_buy_fragment, container, false);
            // Binding has to come before initViews, which uses the bound tab layouts, list and
            // refresh view.
            ButterKnife.bind(this, view);
            // Any exception thrown while setting up the screen is printed, and the inflated view
            // is still returned.
            try {
                initViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return view;
        }
    }

    /**
     * Wires the back button, the filter button and the four sort tabs to onClick, then builds the
     * list, adapter and scroll listener. It then sends the first listing query and the sidebar
     * code list query. When a sidebar layout was given, it also hooks up the sidebar's reset and
     * confirm buttons.
     */
    private void initViews(){
        titleText=(TextView) view.findViewById(R.id.title_text);
        titleText.setText(title);
        ImageView backImage=(ImageView) view.findViewById(R.id.buy_fragment_back);
        backImage.setOnClickListener(this);
        TextView screenText=(TextView) view.findViewById(R.id.screen_text);//筛选
        screenText.setOnClickListener(this);

        defaultLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        priceLayout.setOnClickListener(this);
        salesVolumeLayout.setOnClickListener(this);

        dialog=new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
        dialog.show();
        refreshView.setRefresh(this);
        list=new ArrayList<Records>();
        adapter = new SaleInfoAdapter().getSaleInfoAdapter(getActivity(),list);
        listView.setAdapter(adapter);
        // The listener is built around the adapter and calls back into loadMoreData on this
        // fragment.
        listener=new ListViewOnScrollListener(adapter,0);
        listener.setLoadMoreListener(this);
        listView.setOnScrollListener(listener);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                // Remembers the row position, then sends logged-in users to the detail screen for
                // that row's gdid and everyone else to the login screen.
                index = position;
                // is_login is read from shared preferences with false as the default, so a missing
                // value counts as logged out.
                if((boolean)SharedPreferencesUtils.getParam(getActivity(), "is_login", false)){
                    Intent intent = new Intent();
                    intent.putExtra("gdid", list.get(position).getGdid());
                    intent.putExtra("guadanType", guadanType);
                    // The detail screen always receives an empty isBestGoods, whatever this
                    // fragment was built with.
                    intent.putExtra("isBestGoods", "");
                    intent.setClass(getActivity(), CommodityDetailsActivityNew.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("jumpFlag", "IWantBuyFragment");
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Requests the first page in default order (field 0, Desc) with no variety, place, ground
        // or grade filter.
        getGuaDanDatas("0","Desc",guadanType,"","","","");
        // The fragment, as HttpHelper.TaskListener, is passed in before the code list request. Its
        // reply comes back to taskFinish as getCodelistForGd_success and fills the sidebar.
        HttpHelper.getInstance(this);
        HttpHelper.getCodelistForGd();
        //初始化右侧 侧滑菜单
        if(rightMenulayout!=null){
            title_edittext=(EditText) rightMenulayout.findViewById(R.id.title_edittext);
            resetmText=(TextView) rightMenulayout.findViewById(R.id.reset_text);
            // Reset clears the keyword and every filter field and moves each grid selection back
            // to position 0 without sending a query; confirm then uses the cleared state. It
            // relies on initSidebar having created the adapters.
            resetmText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    title_edittext.setText("");
                    gradeParameter="";
                    gradeGridAdapter.clearSelection(0);
                    varietyParameter="";
                    // Sets 0 here, not empty, so later grade grid clicks leave gradeParameter
                    // unchanged until a variety is picked again.
                    cropsGradeType="0";
                    varietyGridAdapter.clearSelection(0);
                    placeParameter="";
                    placeGridAdapter.clearSelection(0);
                    groundParameter="";
                    groundGridAdapter.clearSelection(0);
                    yearParameter="";
                    yearGridAdapter.clearSelection(0);
                    // priceParameter is cleared, but there is no price grid selection to reset.
                    priceParameter="";
                    packingParameter="";
                    packingGridAdapter.clearSelection(0);
                    gdStatusParameter="";
                    gdStatusGridAdapter.clearSelection(0);
                }
            });
            confirmText=(TextView) rightMenulayout.findViewById(R.id.confirm_text);
            // Confirm applies the sidebar: it hides the keyboard, restarts at page 1, closes the
            // drawer and empties the list. It then queries with sort field 0, the last tab
            // direction and all current filters.
            confirmText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //隐藏键盘
                    SoftInputUtil.hideSoftInput(getActivity(), title_edittext);
                    pageIndex=1;
                    drawerLayout.closeDrawer(rightMenulayout);
                    dialog.show();
                    list.clear();
                    notifyListChanged();
                    // Sort field 0 is sent here even after a time, price or sales tab was tapped.
                    // paixutype is empty if no tab has been tapped yet.
                    getGuaDanDatas("0",paixutype,guadanType,varietyParameter,placeParameter,groundParameter,gradeParameter);
                }
            });
        }
    }
    /**
     *  获取挂单数据
     *  @param paixu 排序字段 0 默认，1 时间，2 价格，3 销量
     *  @param paixutype 排序方向 Asc/Desc
     *  @param zlBGd_gdtype 挂单类型
     *  @param type 品种
     *  @param place 产地
     *  @param code 库地编号
     *  @param levelCode 等级编号
     *   */
    private void getGuaDanDatas(String paixu, String paixutype,String zlBGd_gdtype, String type, String place, String code, String levelCode){
        // Sends one listing request for the page in pageIndex. Variety, place, ground and grade
        // come from the arguments. isBestGoods, the price, year, packing and status fields and the
        // keyword box are read from the fragment's state at call time.
        HttpHelper.getInstance(this);
        // pageIndex+++"" parses as (pageIndex++) + "", so the current page is sent as text and the
        // field then advances; for example, 1 is sent and pageIndex becomes 2. The five arguments
        // after the listing type are sent as empty strings.
        HttpHelper.getEntrustPurchaseGuaDan(paixu, paixutype, zlBGd_gdtype,"","",
                "", "","", "" ,pageIndex+++"", //需要返回的页数
                type, place, code, levelCode,isBestGoods,priceParameter,yearParameter,packingParameter,gdStatusParameter,title_edittext==null?"":title_edittext.getText().toString());
    }

    /**
     * Handles the filter button, the back button and the four sort tabs. Every sort tap recolours
     * the headers, records the sort in flag and paixutype, resets to page 1 and empties the list.
     * It then requests the first page with the current variety, place, ground and grade filters.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.screen_text://筛选
                // Opens the host drawer on the sidebar layout given to the constructor.
                drawerLayout.openDrawer(rightMenulayout);
                break;
            case R.id.default_sort_layout:
                defaultText.setTextColor(getResources().getColor(R.color.theme_color));
                timeText.setTextColor(getResources().getColor(R.color.black));
                timeImage.setImageResource(R.drawable.trader_tab_bottom);
                priceText.setTextColor(getResources().getColor(R.color.black));
                priceImage.setImageResource(R.drawable.trader_tab_bottom);
                salesVolumeText.setTextColor(getResources().getColor(R.color.black));
                salesVolumeImage.setImageResource(R.drawable.trader_tab_bottom);
                // All three counters return to 0, so the next time, price or sales tap starts
                // ascending.
                timeFlag=0;
                priceFlag=0;
                salesFlag=0;
                flag="default";
                dialog.show();
                pageIndex=1;
                list.clear();
                notifyListChanged();
                getGuaDanDatas("0","Desc",guadanType, varietyParameter,placeParameter,groundParameter,gradeParameter);
                // paixutype is assigned after the request is sent. The direction reaches
                // getGuaDanDatas as an argument, so this order does not affect the current query.
                paixutype="Desc";
                break;
            case R.id.time_sort_layout:
                // An even count (the first, third, fifth tap in a row) sorts by time ascending
                // with the up arrow. timeFlag is only incremented after both checks, so exactly
                // one of the two blocks runs per tap.
                if(timeFlag%2==0){
                    timeText.setTextColor(getResources().getColor(R.color.theme_color));
                    timeImage.setImageResource(R.drawable.trader_tab_top);
                    defaultText.setTextColor(getResources().getColor(R.color.black));
                    priceText.setTextColor(getResources().getColor(R.color.black));
                    salesVolumeText.setTextColor(getResources().getColor(R.color.black));
                    priceImage.setImageResource(R.drawable.trader_tab_bottom);
                    salesVolumeImage.setImageResource(R.drawable.trader_tab_bottom);
                    flag="time_Asc";
                    dialog.show();
                    pageIndex=1;
                    list.clear();
                    notifyListChanged();
                    getGuaDanDatas("1","Asc",guadanType, varietyParameter,placeParameter,groundParameter,gradeParameter);
                    paixutype="Asc";
                }
                // An odd count sorts by time descending with the blue down arrow. Example: a count
                // of 0 gives Asc, 1 gives Desc and 2 gives Asc again.
                if(timeFlag%2!=0){
                    timeText.setTextColor(getResources().getColor(R.color.theme_color));
                    timeImage.setImageResource(R.drawable.trader_tab_bottom_blue);
                    defaultText.setTextColor(getResources().getColor(R.color.black));
                    priceText.setTextColor(getResources().getColor(R.color.black));
                    salesVolumeText.setTextColor(getResources().getColor(R.color.black));
                    priceImage.setImageResource(R.drawable.trader_tab_bottom);
                    salesVolumeImage.setImageResource(R.drawable.trader_tab_bottom);
                    flag="time_Desc";
                    dialog.show();
                    pageIndex=1;
                    list.clear();
                    notifyListChanged();
                    getGuaDanDatas("1","Desc",guadanType, varietyParameter,placeParameter,groundParameter,gradeParameter);
                    paixutype="Desc";
                }
                // Zeroing the other counters makes a later tap on price or sales start ascending.
                priceFlag=0;
                salesFlag=0;
                timeFlag++;
                break;
            case R.id.price_sort_layout:
                // Uses the same toggle as the time tab with sort field 2: an even count sorts
                // ascending, an odd count descending.
                if(priceFlag%2==0){
                    priceText.setTextColor(getResources().getColor(R.color.theme_color));
                    priceImage.setImageResource(R.drawable.trader_tab_top);
                    defaultText.setTextColor(getResources().getColor(R.color.black));
                    timeText.setTextColor(getResources().getColor(R.color.black));
                    timeImage.setImageResource(R.drawable.trader_tab_bottom);
                    salesVolumeText.setTextColor(getResources().getColor(R.color.black));
                    salesVolumeImage.setImageResource(R.drawable.trader_tab_bottom);
                    flag="price_Asc";
                    dialog.show();
                    pageIndex=1;
                    list.clear();
                    notifyListChanged();
                    getGuaDanDatas("2","Asc",guadanType, varietyParameter,placeParameter,groundParameter,gradeParameter);
                    paixutype="Asc";
                }
                if(priceFlag%2!=0){
                    priceText.setTextColor(getResources().getColor(R.color.theme_color));
                    priceImage.setImageResource(R.drawable.trader_tab_bottom_blue);
                    defaultText.setTextColor(getResources().getColor(R.color.black));
                    timeText.setTextColor(getResources().getColor(R.color.black));
                    timeImage.setImageResource(R.drawable.trader_tab_bottom);
                    salesVolumeText.setTextColor(getResources().getColor(R.color.black));
                    salesVolumeImage.setImageResource(R.drawable.trader_tab_bottom);
                    flag="price_Desc";
                    dialog.show();
                    pageIndex=1;
                    list.clear();
                    notifyListChanged();
                    getGuaDanDatas("2","Desc",guadanType, varietyParameter,placeParameter,groundParameter,gradeParameter);
                    paixutype="Desc";
                }
                timeFlag=0;
                salesFlag=0;
                priceFlag++;
                break;
            case R.id.sales_volume_sort_layout:
                // Uses the same toggle with sort field 3 for sales volume.
                if(salesFlag%2==0){
                    salesVolumeText.setTextColor(getResources().getColor(R.color.theme_color));
                    salesVolumeImage.setImageResource(R.drawable.trader_tab_top);
                    defaultText.setTextColor(getResources().getColor(R.color.black));
                    timeText.setTextColor(getResources().getColor(R.color.black));
                    timeImage.setImageResource(R.drawable.trader_tab_bottom);
                    priceText.setTextColor(getResources().getColor(R.color.black));
                    priceImage.setImageResource(R.drawable.trader_tab_bottom);
                    flag="sales_Asc";
                    dialog.show();
                    pageIndex=1;
                    list.clear();
                    notifyListChanged();
                    getGuaDanDatas("3","Asc",guadanType, varietyParameter,placeParameter,groundParameter,gradeParameter);
                    paixutype="Asc";
                }
                if(salesFlag%2!=0){
                    salesVolumeText.setTextColor(getResources().getColor(R.color.theme_color));
                    salesVolumeImage.setImageResource(R.drawable.trader_tab_bottom_blue);
                    defaultText.setTextColor(getResources().getColor(R.color.black));
                    timeText.setTextColor(getResources().getColor(R.color.black));
                    timeImage.setImageResource(R.drawable.trader_tab_bottom);
                    priceText.setTextColor(getResources().getColor(R.color.black));
                    priceImage.setImageResource(R.drawable.trader_tab_bottom);
                    flag="sales_Desc";
                    dialog.show();
                    pageIndex=1;
                    list.clear();
                    notifyListChanged();
                    getGuaDanDatas("3","Desc",guadanType, varietyParameter,placeParameter,groundParameter,gradeParameter);
                    paixutype="Desc";
                }
                timeFlag=0;
                priceFlag=0;
                salesFlag++;
                break;
            // Finishes the host activity rather than removing only this fragment.
            case R.id.buy_fragment_back://返回
                getActivity().finish();
                break;
            default:
                break;
        }
    }
    /**
     * Handles HttpHelper replies by flag. A listing page is appended to the list, the code lists
     * build the sidebar, and any other flag is ignored.
     */
    @Override
    public void taskFinish(String flag, String jsonString) {
        if(flag.equalsIgnoreCase("getEntrustPurchaseGuaDan_success")){
            ZhiLiangRecommend zhiliang=gson.fromJson(jsonString, ZhiLiangRecommend.class);
            // Only a reply with opflag true stops the loading indicators. Otherwise the dialog
            // stays shown and the list is unchanged.
            if(zhiliang.getOpflag()==true){
                // isAdded guards the dismiss, since the reply can arrive after the fragment has
                // been detached from its activity.
                if(isAdded()){
                    dialog.dismiss();
                }
                refreshView.setVisibility(View.VISIBLE);
                // Both the load-more listener and pull-to-refresh are marked done before the rows
                // are checked.
                listener.loadMoreCompelete();
                refreshView.stopRefresh();
                List<Records> newslists=zhiliang.getGdlist().getRecords();
                if(newslists!=null){
                    // An empty page shows a toast and returns early. Any pending refresh_flag
                    // therefore stays set and the old rows remain.
                    if(newslists.size()==0){
                        CustomToast.show(getActivity(), "没有更多数据了");
                        return;
                    }else{
                        // After a pull-to-refresh, the old rows are dropped only once the new
                        // first page has arrived, so the list is not left blank while refreshing.
                        if(refresh_flag==true && list!=null){
                            list.clear();
                            refresh_flag=false;
                        }
                        list.addAll(newslists);
                        notifyListChanged();
                    }
                }
            }
        }
        // Parsing the sidebar code lists and building the grids run inside try. An exception
        // there, such as a missing list, is only printed.
        if(flag.equalsIgnoreCase("getCodelistForGd_success")){
           try {
                GuaDanSidebar guaDan=gson.fromJson(jsonString, GuaDanSidebar.class);
                if(guaDan.getOpflag()==true){
                    initSidebar(guaDan);//加载侧栏数据
                }
            } catch (Exception e) {
                System.out.println("####Exception"+e.getMessage());
                e.printStackTrace();
            }
        }
    }
    /**
     * Tells the adapter that list changed; every clear or addAll on list is followed by this call.
     */
    private void notifyListChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Any failed request, whether a listing or the code lists, dismisses the loading dialog.
     */
    @Override
    public void taskError(String flag, String customString) {
        dialog.dismiss();
    }

    /**
     * 初始化侧栏数据
     */
    private void initSidebar(final GuaDanSidebar guaDan) throws Exception{
        //等级
        final ArrayList<String> gradeList=new ArrayList<String>();
        // Builds all sidebar grids from the code lists. In each grid the code names are listed
        // with a 不限 entry inserted at position 0, so a click at position p maps to code list index
        // p - 1 and position 0 sets the filter to empty. The grade grid starts with only that
        // entry, and the variety grid fills it later.
        gradeList.add(0, "不限");
        gradeGridAdapter=new GradeGridAdapter(getActivity(), gradeList);
        gradeGrid=(ReformGridView) rightMenulayout.findViewById(R.id.grade_grid);
        gradeGrid.setAdapter(gradeGridAdapter);
        // A grade click takes the grade code from the corn, rice or soybean level list according
        // to cropsGradeType, which the variety grid sets. It also notifies the main listing
        // adapter.
        gradeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                gradeGridAdapter.clearSelection(position);
                notifyListChanged();
                gradeGridAdapter.notifyDataSetChanged();

                switch (cropsGradeType) {
                    // No variety has been picked since the sidebar was built, so the grade filter
                    // is cleared.
                    case "":
                        gradeParameter="";
                        break;
                    case "1": //玉米
                        if(position==0){
                            gradeParameter="";
                        }else{
                            gradeParameter=guaDan.getCornlevellist().get(position-1).getCodevalue();
                        }
                        break;
                    case "2": //稻谷
                        if(position==0){
                            gradeParameter="";
                        }else{
                            gradeParameter=guaDan.getRicelevellist().get(position-1).getCodevalue();
                        }
                        break;
                    case "3": //大豆
                        if(position==0){
                            gradeParameter="";
                        }else{
                            gradeParameter=guaDan.getSoybeanlevellist().get(position-1).getCodevalue();
                        }
                        break;
                    // When cropsGradeType is 0 (the first variety entry or a reset),
                    // gradeParameter is left as it is; the grid then holds only the 不限 entry.
                    default:
                        break;
                }

            }
        });


        //品种
        ArrayList<String> goodstypelist=new ArrayList<String>();
        // Variety names follow goodstypelist order. The click handler maps positions 1 to 3 to its
        // first three entries, labelled corn, rice and soybean.
        for (int i = 0; i < guaDan.getGoodstypelist().size(); i++) {
            goodstypelist.add(guaDan.getGoodstypelist().get(i).getCodename());
        }
        goodstypelist.add(0, "不限");
        varietyGridAdapter=new VarietyGridAdapter(getActivity(), goodstypelist);
        varietyGrid=(ReformGridView) rightMenulayout.findViewById(R.id.variety_grid);
        varietyGrid.setAdapter(varietyGridAdapter);
        // Choosing a variety sets varietyParameter and cropsGradeType, then refills gradeList with
        // that crop's level names behind a leading 不限. The grade grid selection returns to
        // position 0, so a grade picked for another crop is no longer highlighted.
        varietyGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                varietyGridAdapter.clearSelection(position);
                varietyGridAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0:
                        //不限
                        varietyParameter ="";
                        // Setting 0 makes later grade clicks leave gradeParameter untouched, as
                        // the grade handler shows.
                        cropsGradeType = "0";
                        gradeList.clear();
                        gradeList.add(0, "不限");
                        gradeGridAdapter.clearSelection(0);
                        gradeGridAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        //玉米
                        varietyParameter =guaDan.getGoodstypelist().get(0).getCodevalue();
                        cropsGradeType = "1";
                        gradeList.clear();
                        for (int j = 0; j < guaDan.getCornlevellist().size(); j++) {
                            gradeList.add(guaDan.getCornlevellist().get(j).getCodename());
                        }
                        gradeList.add(0, "不限");

                        gradeGridAdapter.clearSelection(0);
                        gradeGridAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        //稻谷
                        varietyParameter =guaDan.getGoodstypelist().get(1).getCodevalue();
                        cropsGradeType = "2";
                        gradeList.clear();
                        for (int j = 0; j < guaDan.getRicelevellist().size(); j++) {
                            gradeList.add(guaDan.getRicelevellist().get(j).getCodename());
                        }
                        gradeList.add(0, "不限");

                        gradeGridAdapter.clearSelection(0);
                        gradeGridAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        //大豆
                        varietyParameter =guaDan.getGoodstypelist().get(2).getCodevalue();
                        cropsGradeType = "3";
                        gradeList.clear();
                        for (int j = 0; j < guaDan.getSoybeanlevellist().size(); j++) {
                            gradeList.add(guaDan.getSoybeanlevellist().get(j).getCodename());
                        }
                        gradeList.add(0, "不限");

                        gradeGridAdapter.clearSelection(0);
                        gradeGridAdapter.notifyDataSetChanged();
                        break;
                    // Positions past 3 change nothing, leaving the previous variety and grade list
                    // in place.
                    default:
                        break;
                }
            }
        });
        //产地
        ArrayList<String> placeList=new ArrayList<String>();
        // The place, ground, year, packing and status grids follow the same pattern: names behind
        // 不限, and a click stores the code value at position - 1, or empty for position 0.
        for (int i = 0; i < guaDan.getOriginlist().size(); i++) {
            placeList.add(guaDan.getOriginlist().get(i).getCodename());
        }
        placeList.add(0, "不限");
        placeGridAdapter=new PlaceGridAdapter(getActivity(), placeList);
        placeGrid=(ReformGridView) rightMenulayout.findViewById(R.id.place_grid);
        placeGrid.setAdapter(placeGridAdapter);
        placeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                placeGridAdapter.clearSelection(position);
                placeGridAdapter.notifyDataSetChanged();
                // Example: with two origins the grid shows 不限 and then both names, and position 2
                // stores the second origin's code value.
                if(position==0){
                    placeParameter="";
                }else{
                    placeParameter=guaDan.getOriginlist().get(position-1).getCodevalue();
                }
            }
        });
        //仓储
        ArrayList<String> groundList=new ArrayList<String>();
        for (int i = 0; i < guaDan.getStockarealist().size(); i++) {
            groundList.add(guaDan.getStockarealist().get(i).getCodename());
        }
        groundList.add(0, "不限");
        groundGridAdapter=new GroundGridAdapter(getActivity(), groundList);
        groundGrid=(ReformGridView) rightMenulayout.findViewById(R.id.ground_grid);
        groundGrid.setAdapter(groundGridAdapter);
        groundGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                groundGridAdapter.clearSelection(position);
                groundGridAdapter.notifyDataSetChanged();
                if(position==0){
                    groundParameter="";
                }else{
                    groundParameter=guaDan.getStockarealist().get(position-1).getCodevalue();
                }
            }
        });

        //年份
        ArrayList<String> yearList = new ArrayList<String>();
        for (int i = 0; i < guaDan.getYearlistCodelists().size(); i++) {
            yearList.add(guaDan.getYearlistCodelists().get(i).getCodename());
        }
        yearList.add(0, "不限");
        yearGridAdapter = new GroundGridAdapter(getActivity(), yearList);
        yearGrid = (ReformGridView)  rightMenulayout.findViewById(R.id.year_grid);
        yearGrid.setAdapter(yearGridAdapter);
        yearGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                yearGridAdapter.clearSelection(position);
                yearGridAdapter.notifyDataSetChanged();
                if(position==0){
                    yearParameter="";
                }else{
                    yearParameter=guaDan.getYearlistCodelists().get(position-1).getCodevalue();
                }
            }
        });

        //包装
        ArrayList<String> packingList = new ArrayList<String>();
        for (int i = 0; i < guaDan.getZlbgdCodelists().size(); i++) {
            packingList.add(guaDan.getZlbgdCodelists().get(i).getCodename());
        }
        packingList.add(0, "不限");
        packingGridAdapter = new GroundGridAdapter(getActivity(), packingList);
        packingGrid = (ReformGridView)  rightMenulayout.findViewById(R.id.packing_grid);
        packingGrid.setAdapter(packingGridAdapter);
        packingGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                packingGridAdapter.clearSelection(position);
                packingGridAdapter.notifyDataSetChanged();
                if(position==0){
                    packingParameter="";
                }else{
                    packingParameter=guaDan.getZlbgdCodelists().get(position-1).getCodevalue();
                }
            }
        });

        //订单状态
        ArrayList<String> gdStatusList=new ArrayList<String>();
        // The status grid uses GradeGridAdapter like the grade grid, while the ground, year and
        // packing grids use GroundGridAdapter.
        for (int i = 0; i < guaDan.getGdstatuslist().size(); i++) {
            gdStatusList.add(guaDan.getGdstatuslist().get(i).getCodename());
        }
        gdStatusList.add(0, "不限");
        gdStatusGridAdapter=new GradeGridAdapter(getActivity(), gdStatusList);
        gdStatusGrid=(ReformGridView) rightMenulayout.findViewById(R.id.gd_status_grid);
        gdStatusGrid.setAdapter(gdStatusGridAdapter);
        gdStatusGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                gdStatusGridAdapter.clearSelection(position);
                gdStatusGridAdapter.notifyDataSetChanged();
                if(position==0){
                    gdStatusParameter="";
                }else{
                    gdStatusParameter=guaDan.getGdstatuslist().get(position-1).getCodevalue();
                }
            }
        });
    }
    /**
     * The scroll listener calls this to request the next page with the sort recorded in flag and
     * the current filters, and taskFinish appends the reply. pageIndex is not reset, so after a
     * sort tap has sent page 1 this call sends page 2.
     */
    @Override
    public void loadMoreData() {
        dialog.show();
        // Each value of flag maps back to the sort field and direction that its tab sent.
        switch (flag) {
            case "default":
                getGuaDanDatas("0","Desc",guadanType, varietyParameter,placeParameter,groundParameter,gradeParameter);
                break;
            case "time_Asc":
                getGuaDanDatas("1","Asc",guadanType, varietyParameter,placeParameter,groundParameter,gradeParameter);
                break;
            case "time_Desc":
                getGuaDanDatas("1","Desc",guadanType, varietyParameter,placeParameter,groundParameter,gradeParameter);
                break;
            case "price_Asc":
                getGuaDanDatas("2","Asc",guadanType, varietyParameter,placeParameter,groundParameter,gradeParameter);
                break;
            case "price_Desc":
                getGuaDanDatas("2","Desc",guadanType, varietyParameter,placeParameter,groundParameter,gradeParameter);
                break;
            case "sales_Asc":
                getGuaDanDatas("3","Asc",guadanType, varietyParameter,placeParameter,groundParameter,gradeParameter);
                break;
            case "sales_Desc":
                getGuaDanDatas("3","Desc",guadanType, varietyParameter,placeParameter,groundParameter,gradeParameter);
                break;
            default:
                break;
        }
    }

    /**
     * Pull-to-refresh updates the refresh view labels, restarts at page 1 and marks the list to be
     * replaced when the reply arrives. It requests default order without the variety, place,
     * ground and grade filters. The price, year, packing, status and keyword values are still read
     * inside getGuaDanDatas, and the tab colours are left unchanged.
     */
    @Override
    public void refresh() {
        ((TextView) refreshView.mTextView).setText("正在刷新");
        ((FlashTextView) refreshView.flashView).setShowText("正在为您刷新");
        pageIndex=1;
        refresh_flag=true;
        getGuaDanDatas("0","Desc",guadanType,"","","","");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the thirteen bound fields to null through the generated ViewBinder. The
        // cached view field keeps its value.
        ButterKnife.unbind(this);
    }

    /**
     * Sets a trade-mode badge. Codes 1 and 4 each show their own drawable and make the image
     * visible; any other value, including null, removes the image and hides the view.
     */
    private void showImageByTradeType(String gdmode, ImageView image) {
        // A switch on a null String throws NullPointerException, so null is turned into an empty
        // string and reaches the default branch.
        if(gdmode == null) gdmode = "";
        switch (gdmode) {
            case "1"://委托
                image.setImageResource(R.drawable.trade_type_weituo);
                image.setVisibility(View.VISIBLE);
                break;
            case "4":
                image.setImageResource(R.drawable.trade_type_zhixiao);
                image.setVisibility(View.VISIBLE);
                break;
            default:
                // Resource id 0 removes any drawable set earlier before the view is hidden.
                image.setImageResource(0);
                image.setVisibility(View.GONE);
                break;
        }
    }
}
