/*
 * Shows a paged list of rental records, each with title, grain type, volume, price, location, time
 * and up to four equipment tags, and opens RentDetailsActvity for a tapped record. Pages of 15
 * come from HttpHelper, and the answers arrive in taskFinish or taskError, which append records to
 * list and close the loading dialog. One popup list is shared by three filter menus (province,
 * city, type), and menuIndex records which one it is showing. Picking an item clears the list,
 * resets pageIndex to 1 and requests page 1 with the new filters. Scrolling to the end calls
 * loadMoreData, which repeats the last filters for the next page.
 */
package com.ralravia.lntf.activity.home_page;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.AddressData;
import com.ralravia.lntf.data.home_page_fragment.Records;
import com.ralravia.lntf.data.home_page_fragment.Rent;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 出租列表
 */
public class RentActvity extends ImmerseActivity implements View.OnClickListener,
        RefreshView.Refresh, HttpHelper.TaskListener,
        ListViewOnScrollListener.LoadMoreListener {
    /**
     * Names last picked in the province, city and type menus.
     */
    private String city;
    private String province;
    private String type;
    private List<Map<String, String>> cityData;// 城市
    private RelativeLayout provinceLayout;
    private RelativeLayout cityLayout;
    private RelativeLayout typeLayout;// 种类RelativeLayout

    private TextView provinceText;// 省份
    private TextView cityText;// 城市
    private TextView typeText;// 种类

    private ImageView provinceImage;// 省份
    private ImageView cityImage;// 城市
    private ImageView typeImage;// 种类

    private SimpleAdapter provinceDataAdapter;
    private SimpleAdapter cityDataAdapter;
    private SimpleAdapter typeDataAdapter;

    private ListView listView;
    private List<Records> list;
    private CommonAdapter<Records> adapter;

    private ListViewOnScrollListener listener;
    /**
     * Which menu the shared popup list is showing: 0 province, 1 city, 2 type. onClick sets it and
     * the item click listener branches on it.
     */
    private int menuIndex;
    private PopupWindow popWindow;// 弹出框窗体组件
    private ListView screenListView;
    private List<Map<String, String>> provinceData;// 省份

    private List<Map<String, String>> typeData;// 种类
    /**
     * Position of the chosen province in provinceData, reused to index AddressData.P_ID and
     * AddressData.C_ID when the city or type menu is used later.
     */
    private int provinceIndex;
    /**
     * City code last sent, built as the C_ID entry plus "00". A province pick sets it to "" and a
     * city pick sets it after the request.
     */
    private String cityID;
    @Bind(R.id.rent_refresh_view)
    RefreshView refreshView;
    private LoadingDialog dialog;

    /**
     * Next page to request. getRentDatas sends it and then increments it, every filter change
     * resets it to 1, and taskError steps it back by one.
     */
    private int pageIndex;

    /**
     * Filter values of the last filtered request, repeated when the next page is loaded.
     */
    private boolean filtered;
    /**
     * These start as "" so that loadMoreData can always pass them, even before any filter exists,
     * when getRentDatas ignores them.
     */
    private String filterProvince = "";
    private String filterCity = "";
    private String filterType = "";

    @Override
    protected void onCreate(Bundle arg0) {
        // ButterKnife.bind must run before initView, which uses refreshView. initScreenDatas must
        // run before initPopMenu, whose adapters wrap provinceData and typeData.
        super.onCreate(arg0);
        this.setContentView(R.layout.rent_activity);
        ButterKnife.bind(this);
        initView();
        initScreenDatas();
        initPopMenu();
    }

    private void initView() {
        // The first request below sends page 1 and leaves pageIndex at 2 for the first load-more.
        menuIndex = 0;
        pageIndex = 1;
        ImageView sellImage = (ImageView) findViewById(R.id.i_want_to_sell_back);
        sellImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshView.setRefresh(this);
        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        dialog.show();
        // The unfiltered first request starts here, before list and adapter are created.
        // taskFinish later appends into them.
        getRentDatas(true, "", "", "");
        list = new ArrayList<>();
        listView = (ListView) findViewById(R.id.rent_listview);
        adapter = new CommonAdapter<Records>(RentActvity.this, list,
                R.layout.rent_list_item, "") {

            @Override
            public void convert(ViewHolder helper, Records item, int position) {
                // Fills one row from its record, with the location shown as province, city and
                // county joined without separators.
                helper.setText(R.id.textView1, item.getTitle());
                helper.setText(R.id.textView2, item.getGrainttype());
                helper.setText(R.id.textView21, item.getStoragevolume());
                helper.setText(R.id.textView22, item.getPrice());
                helper.setText(R.id.textView5, item.getProvince()
                        + item.getCity() + item.getCounty());
                helper.setText(R.id.textView6, item.getCreattime());
                TextView office = (TextView) helper.getView(R.id.office);
                TextView laboratory = (TextView) helper.getView(R.id.laboratory);
                TextView inspection = (TextView) helper.getView(R.id.inspection);
                TextView production = (TextView) helper.getView(R.id.production);
                // 1 = 有设备
                if (list.get(position).getOfficeequipement().equals("1")) {
                    office.setVisibility(View.VISIBLE);
                    office.setText("办公设备");
                } else {
                    office.setVisibility(View.GONE);
                }
                if (list.get(position).getTextequipement().equals("1")) {
                    laboratory.setVisibility(View.VISIBLE);
                    laboratory.setText("化验设备");
                } else {
                    laboratory.setVisibility(View.GONE);
                }
                if (list.get(position).getOverhaulequipement().equals("1")) {
                    inspection.setVisibility(View.VISIBLE);
                    inspection.setText("检修设备");
                } else {
                    inspection.setVisibility(View.GONE);
                }
                if (list.get(position).getProductionequipement().equals("1")) {
                    production.setVisibility(View.VISIBLE);
                    production.setText("生产设备");
                } else {
                    production.setVisibility(View.GONE);
                }
            }
        };
        listView.setAdapter(adapter);
        // The scroll listener calls loadMoreData on this activity. Every response and every error
        // calls listener.loadMoreCompelete() afterwards.
        listener = new ListViewOnScrollListener(adapter, 0);
        listener.setLoadMoreListener(this);
        listView.setOnScrollListener(listener);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent();
                // The tapped position indexes list directly. The record is passed as a
                // Serializable extra named "data".
                Serializable ser = (Serializable) list.get(position);
                intent.putExtra("data", ser);
                intent.setClass(RentActvity.this, RentDetailsActvity.class);
                startActivity(intent);
            }
        });
        provinceLayout = (RelativeLayout) findViewById(R.id.provinceLayout);
        provinceLayout.setOnClickListener(this);
        provinceText = (TextView) findViewById(R.id.provinceText);
        provinceImage = (ImageView) findViewById(R.id.provinceImage);

        cityLayout = (RelativeLayout) findViewById(R.id.cityLayout);
        cityLayout.setOnClickListener(this);
        cityText = (TextView) findViewById(R.id.cityText);
        cityImage = (ImageView) findViewById(R.id.cityImage);

        typeLayout = (RelativeLayout) findViewById(R.id.typeLayout);
        typeLayout.setOnClickListener(this);
        typeText = (TextView) findViewById(R.id.typeText);
        typeImage = (ImageView) findViewById(R.id.typeImage);
    }

    private void getRentDatas(boolean isFirst, String provinceString,
                              String cityString, String typeString) {
        // With isFirst true, no filters are sent and the filter fields are left unchanged. Both
        // branches ask for 15 records per page; for example, with pageIndex 1 the request is for
        // page 1 and pageIndex becomes 2.
        if (isFirst) {
            HttpHelper.getInstance(this).getRentDatasFirst(15, pageIndex++);
        } else {
            // Remembers the filters so loadMoreData can request later pages with them. In the
            // shown code nothing sets filtered back to false, so once any filter is chosen, later
            // pages always use the filtered request.
            filtered = true;
            filterProvince = provinceString;
            filterCity = cityString;
            filterType = typeString;
            HttpHelper.getInstance(this).getRentDatas(provinceString,
                    cityString, typeString, 15, pageIndex++);
        }
    }

    // 初始化数据
    private void initScreenDatas() {
        // 初始化省份
        provinceData = new ArrayList<>();
        // Builds one map per province with key "name", in the order of AddressData.PROVINCES. The
        // item click uses the same position to index P_ID and C_ID and initCityDatas uses it to
        // index CITIES, so those arrays must follow this order.
        for (int i = 0; i < AddressData.PROVINCES.length; i++) {
            Map<String, String> provinceMap = new HashMap<>();
            provinceMap.put("name", AddressData.PROVINCES[i]);
            provinceData.add(provinceMap);
        }
        // 初始化种类
        String[] typeString = {"玉米", "水稻", "大豆"};
        // Only the name is stored. The item click turns it into the request code: "玉米" sends "0",
        // "水稻" sends "1" and "大豆" sends "2".
        this.typeData = new ArrayList<>();
        for (int i = 0; i < typeString.length; i++) {
            Map<String, String> typeMap = new HashMap<>();
            typeMap.put("name", typeString[i]);
            typeData.add(typeMap);
        }
    }

    /**
     * 初始化弹出菜单(分类)
     */
    private void initPopMenu() {
        // 获取自定义布局文件pop，将该布局视图宽高手动设置
        View contentView = View.inflate(this, R.layout.popwindow_layout, null);
        // The popup fills the parent. On older platform versions an outside touch closes a
        // PopupWindow only when it has a background drawable, which is why an empty BitmapDrawable
        // is set before relying on setOutsideTouchable.
        popWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setFocusable(true);
        // Every dismissal resets all three headers to black text and the default arrow icon,
        // undoing the highlight onClick applied to one of them.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                provinceText.setTextColor(Color.parseColor("#000000"));
                cityText.setTextColor(Color.parseColor("#000000"));
                typeText.setTextColor(Color.parseColor("#000000"));

                provinceImage.setImageResource(R.drawable.grain_list_class);
                cityImage.setImageResource(R.drawable.grain_list_class);
                typeImage.setImageResource(R.drawable.grain_list_class);
            }
        });
        screenListView = (ListView) contentView
                .findViewById(R.id.popwin_supplier_list_lv);
        // Tapping the area below the list closes the popup without a choice, so no request is
        // made.
        View v = contentView.findViewById(R.id.popwin_supplier_list_bottom);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popWindow.dismiss();
            }
        });
        provinceDataAdapter = new SimpleAdapter(this, provinceData,
                R.layout.item_listview_popwin, new String[]{"name"},
                new int[]{R.id.listview_popwind_tv});
        typeDataAdapter = new SimpleAdapter(this, typeData,
                R.layout.item_listview_popwin, new String[]{"name"},
                new int[]{R.id.listview_popwind_tv});
        // One listener serves all three menus. menuIndex tells it whether position refers to
        // provinceData, cityData or typeData.
        screenListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                popWindow.dismiss();
                if (menuIndex == 0) {
                    province = provinceData.get(position).get("name");
                    provinceIndex = position;
                    provinceText.setText(province);
                    // Changing the province clears the city choice: the header goes back to a
                    // placeholder, cityID is emptied and initCityDatas rebuilds cityDataAdapter
                    // for the new province.
                    cityText.setText(" 城市");
                    // 更换省份后，之前选择的城市不再有效
                    cityID = "";
                    initCityDatas(position);
                    // The old records are cleared and page numbering restarts before the dialog is
                    // shown and page 1 of the new filter is requested.
                    list.clear();
                    pageIndex = 1;
                    adapter.notifyDataSetChanged();
                    dialog.show();
                    // The type header text selects the type code, and "种类" means no type filter.
                    // If the text matches none of the cases, no request is sent and the dialog
                    // stays open.
                    switch (typeText.getText().toString()) {
                        case "种类":
                            getRentDatas(false, AddressData.P_ID[position] + "0000", "", "");
                            break;
                        case "玉米":
                            getRentDatas(false, AddressData.P_ID[position] + "0000", "", "0");
                            break;
                        case "水稻":
                            getRentDatas(false, AddressData.P_ID[position] + "0000", "", "1");
                            break;
                        case "大豆":
                            getRentDatas(false, AddressData.P_ID[position] + "0000", "", "2");
                            break;
                    }
                }
                if (menuIndex == 1) {
                    city = cityData.get(position).get("name");
                    cityText.setText(city);
                    // 选择城市后，重新请求网络获取数据
                    list.clear();
                    pageIndex = 1;
                    adapter.notifyDataSetChanged();
                    dialog.show();
                    // City codes for the chosen province. A code of 12 at the picked position
                    // would be sent as "1200", with the province code P_ID plus "0000".
                    int[] cityInteger = AddressData.C_ID[provinceIndex];
                    switch (typeText.getText().toString()) {
                        case "种类":
                            getRentDatas(false, AddressData.P_ID[provinceIndex] + "0000", cityInteger[position] + "00", "");
                            break;
                        case "玉米":
                            getRentDatas(false, AddressData.P_ID[provinceIndex] + "0000", cityInteger[position] + "00", "0");
                            break;
                        case "水稻":
                            getRentDatas(false, AddressData.P_ID[provinceIndex] + "0000", cityInteger[position] + "00", "1");
                            break;
                        case "大豆":
                            getRentDatas(false, AddressData.P_ID[provinceIndex] + "0000", cityInteger[position] + "00", "2");
                            break;
                    }
                    // Stored after the request so that a later type pick can send the same city
                    // code.
                    cityID = cityInteger[position] + "00";
                }
                if (menuIndex == 2) {
                    type = typeData.get(position).get("name");
                    typeText.setText(type);
                    // 选择种类后，重新请求网络获取数据
                    list.clear();
                    pageIndex = 1;
                    adapter.notifyDataSetChanged();
                    dialog.show();
                    // The city code is chosen by the city header text. After a province pick that
                    // text is " 城市" with a leading space, which does not equal "城市", so the else
                    // branch runs and sends cityID, which is "" at that point.
                    if (cityText.getText().toString().equals("城市")) {
                        switch (type) {
                            case "玉米":
                                getRentDatas(false, AddressData.P_ID[provinceIndex] + "0000", "", "0");
                                break;
                            case "水稻":
                                getRentDatas(false, AddressData.P_ID[provinceIndex] + "0000", "", "1");
                                break;
                            case "大豆":
                                getRentDatas(false, AddressData.P_ID[provinceIndex] + "0000", "", "2");
                                break;
                        }
                    } else {
                        switch (type) {
                            case "玉米":
                                getRentDatas(false, AddressData.P_ID[provinceIndex] + "0000", cityID, "0");
                                break;
                            case "水稻":
                                getRentDatas(false, AddressData.P_ID[provinceIndex] + "0000", cityID, "1");
                                break;
                            case "大豆":
                                getRentDatas(false, AddressData.P_ID[provinceIndex] + "0000", cityID, "2");
                                break;
                        }
                    }
                }
            }
        });
    }

    // 获得城市
    private void initCityDatas(int position) {
        // A new list and a new adapter replace the old ones, so the next time the city menu opens,
        // screenListView gets this province's cities. onClick opens the city menu only after a
        // province is chosen, so cityDataAdapter exists by then.
        cityData = new ArrayList<>();
        String[] array = AddressData.CITIES[position];
        for (int i = 0; i < array.length; i++) {
            Map<String, String> cityMap = new HashMap<>();
            cityMap.put("name", array[i]);
            cityData.add(cityMap);
        }
        cityDataAdapter = new SimpleAdapter(this, cityData,
                R.layout.item_listview_popwin, new String[]{"name"},
                new int[]{R.id.listview_popwind_tv});
    }

    @Override
    public void onClick(View v) {
        // Each case highlights its header, loads that menu's adapter into the shared list, shows
        // the popup under provinceLayout and sets menuIndex for the item click.
        switch (v.getId()) {
            case R.id.provinceLayout:
                provinceText
                        .setTextColor(getResources().getColor(R.color.theme_color));
                provinceImage.setImageResource(R.drawable.grain_list_class_click);
                screenListView.setAdapter(provinceDataAdapter);
                popWindow.showAsDropDown(provinceLayout, 0, 2);
                menuIndex = 0;
                break;
            case R.id.cityLayout:
                // The city menu opens only once the province header no longer reads "省份". The type
                // menu opens only while the city header is not exactly "城市".
                if (!provinceText.getText().toString().equals("省份")) {
                    cityText
                            .setTextColor(getResources().getColor(R.color.theme_color));
                    cityImage.setImageResource(R.drawable.grain_list_class_click);
                    screenListView.setAdapter(cityDataAdapter);
                    popWindow.showAsDropDown(provinceLayout, 0, 2);
                    menuIndex = 1;
                }
                break;
            case R.id.typeLayout:
                if (!cityText.getText().toString().equals("城市")) {
                    typeText
                            .setTextColor(getResources().getColor(R.color.theme_color));
                    typeImage.setImageResource(R.drawable.grain_list_class_click);
                    screenListView.setAdapter(typeDataAdapter);
                    popWindow.showAsDropDown(provinceLayout, 0, 2);
                    menuIndex = 2;
                }
                break;
        }
    }

    @Override
    public void refresh() {
        // A pull-to-refresh only changes the indicator texts and stops the indicator after 1000
        // ms. It sends no request, and list stays as it is.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.stopRefresh();
            }
        }, 1000);
        ((TextView) (refreshView.mTextView)).setText("正在刷新");
        ((FlashTextView) refreshView.flashView).setShowText("正在为您刷新");
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // Every response closes the dialog; only one with opflag true appends records. A null record
        // list changes nothing, and an empty one shows the no-more-data toast.
        if (flag.equalsIgnoreCase("getRentDatasFirst_success")) {
            // Parses the JSON into Rent. When opflag is true, getData() is used without a null
            // check.
            Gson gson = new Gson();
            Rent rent = gson.fromJson(jsonString, Rent.class);
            dialog.dismiss();
            listener.loadMoreCompelete();
            if (rent.getOpflag()) {
                refreshView.setVisibility(View.VISIBLE);
                List<Records> records = rent.getData().getRecords();
                if (records != null) {
                    if (records.size() != 0) {
                        // New records go after the existing ones, so pages add up. A filter change
                        // clears list before it requests page 1.
                        list.addAll(records);
                        adapter.notifyDataSetChanged();
                    } else {
                        CustomToast.show(this, "没有更多数据了");
                    }
                }
            }
        }
        // The filtered response is handled exactly like the first-style one.
        if (flag.equalsIgnoreCase("getRentDatas_success")) {
            Gson gson = new Gson();
            Rent rent = gson.fromJson(jsonString, Rent.class);
            dialog.dismiss();
            listener.loadMoreCompelete();
            if (rent.getOpflag()) {
                refreshView.setVisibility(View.VISIBLE);
                List<Records> records = rent.getData().getRecords();
                if (records != null) {
                    if (records.size() != 0) {
                        list.addAll(records);
                        adapter.notifyDataSetChanged();
                    } else {
                        CustomToast.show(this, "没有更多数据了");
                    }
                }
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // Steps pageIndex back so the failed page is asked for again. For example, requesting page
        // 3 leaves pageIndex at 4, and an error returns it to 3.
        dialog.dismiss();
        pageIndex--;
        listener.loadMoreCompelete();
    }

    @Override
    public void loadMoreData() {
        // The dialog is shown before the request and is closed again by taskFinish or taskError.
        dialog.show();
        // Asks for the page after the last one sent, with the current filters if any.
        getRentDatas(!filtered, filterProvince, filterCity, filterType);
    }
}
