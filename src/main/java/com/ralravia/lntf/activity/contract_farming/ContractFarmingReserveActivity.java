/*
 * Shows one contract-farming product by fetching its data with the "id" intent extra and filling a
 * Baidu map marker, summary texts, a key/value ListView and a two-column media grid. init wires
 * the views and adapters, shows the loading dialog and fires the request. HttpHelper reports back
 * through taskFinish or taskError, which parse the JSON with Gson, fill the shared lists and
 * dismiss the dialog. gpsx, gpsy and location are set asynchronously and read later by the click
 * handlers: the drying-tower row, the marker's navigation sheet and the order button. The activity
 * forwards its onResume, onPause and onDestroy calls to the MapView.
 */
package com.ralravia.lntf.activity.contract_farming;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.home_page.LogisticsImgActivity2;
import com.ralravia.lntf.activity.webview.ZhiLiangLogisticsWebviewActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.CommonRecyclerAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.adapter.ViewHolderRecycler;
import com.ralravia.lntf.data.KeyValueBean;
import com.ralravia.lntf.data.contract_farming.reserve.ReserveBean;
import com.ralravia.lntf.data.contract_farming.reserve.Zlbagrimateracategories;
import com.ralravia.lntf.data.contract_farming.reserve.Zlbagriproductmaterials;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.other.RecyclerItemClickListener;
import com.ralravia.lntf.tool.AppPackageUtil;
import com.ralravia.lntf.tool.LocationUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 合约农业-产品详情
 */
public class ContractFarmingReserveActivity extends ImmerseActivity implements View.OnClickListener,
        HttpHelper.TaskListener, RecyclerItemClickListener.OnItemClickListener {
    /**
     * Butter Knife fills these fields during ButterKnife.bind, so they must stay non-private for
     * the binder to assign them.
     */
    @Bind(R.id.left_imageview)
    ImageView left_imageview;
    @Bind(R.id.title_textview)
    TextView title_textview;
    @Bind(R.id.scrollview)
    ScrollView scrollview;
    @Bind(R.id.mapview)
    MapView mapview;
    @Bind(R.id.subscribed_textview)
    TextView subscribed_textview;
    @Bind(R.id.total_textview)
    TextView total_textview;
    @Bind(R.id.address_textview)
    TextView address_textview;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.drying_tower_layout)
    RelativeLayout drying_tower_layout;
    @Bind(R.id.drying_tower_num_textview)
    TextView drying_tower_num_textview;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.commit_textview)
    TextView commit_textview;
    /**
     * Shown just before the request in init and dismissed on every taskFinish and taskError path.
     */
    private LoadingDialog loadingDialog;

    /**
     * Backing list of the ListView adapter; taskFinish appends the ten detail rows and then
     * notifies the adapter.
     */
    private List<KeyValueBean> data;
    private CommonAdapter<KeyValueBean> adapter;
    /**
     * Media items from all material categories flattened into one list; its indices match
     * RecyclerView positions, which onItemClick relies on.
     */
    private List<Zlbagriproductmaterials> recyclerData;
    private CommonRecyclerAdapter<Zlbagriproductmaterials> recyclerAdapter;

    private BaiduMap mBaiduMap;
    private InfoWindow mInfoWindow;
    /**
     * Product longitude (gpsx) and latitude (gpsy) kept as strings from the response. Both are
     * null until a successful taskFinish.
     */
    private String gpsx;
    private String gpsy;
    /**
     * Device location delivered by the handler. It stays null until a fix arrives, and both
     * navigation branches then fall back to a route without a named start.
     */
    private BDLocation location;
    private Handler handler;

    private ActionSheetDialog actionSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contract_farming_reserve_activity);
        ButterKnife.bind(this);
        // Any exception from init is only printed, so a failure part-way leaves the screen partly
        // wired and possibly without the data request.
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        // Created in onCreate, so it runs on the UI thread's looper; it keeps the latest
        // BDLocation posted for the getBaiDuLocation request below. It must exist before that
        // request is issued.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                location = (BDLocation) msg.obj;
            }
        };
        LocationUtil.getBaiDuLocation(handler);
        loadingDialog = new LoadingDialog(this);

        left_imageview.setOnClickListener(this);
        title_textview.setText("产品详情");
        drying_tower_layout.setOnClickListener(this);
        commit_textview.setOnClickListener(this);

        mBaiduMap = mapview.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        data = new ArrayList<>();
        // Each row shows the key followed by a full-width colon, with the value beside it.
        adapter = new CommonAdapter<KeyValueBean>(this, data, R.layout.contract_farming_reserve_listview_item, "") {
            @Override
            public void convert(ViewHolder helper, KeyValueBean item, int position) {
                helper.setText(R.id.key_textview, item.getKey() + "：");
                helper.setText(R.id.value_textview, item.getValue());
            }
        };
        listview.setAdapter(adapter);

        recyclerData = new ArrayList<>();
        // Two spans per row; the span lookup set below widens item 0 to both spans.
        final GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        recyclerview.setHasFixedSize(true);
        // Nested scrolling is turned off so the grid moves with the enclosing ScrollView instead
        // of scrolling on its own.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerAdapter = new CommonRecyclerAdapter<Zlbagriproductmaterials>(this, recyclerData, R.layout.contract_farming_reserve_recyclerview_item) {
            @Override
            public void convert(ViewHolderRecycler holder, Zlbagriproductmaterials item, int position) {
                // filetype "0" hides the play overlay (image) and "1" shows it (video). Any other
                // value leaves the recycled holder's previous visibility unchanged.
                switch (item.getFiletype()) {
                    case "0": //图片
                        holder.getView(R.id.play_imageview).setVisibility(View.GONE);
                        break;
                    case "1": //视频
                        holder.getView(R.id.play_imageview).setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                ImageView main_imageview = holder.getView(R.id.main_imageview);
                Glide.with(ContractFarmingReserveActivity.this).load(item.getImgurl()).into(main_imageview);

                TextView date_textview = holder.getView(R.id.date_textview);
                TextView describe_textview = holder.getView(R.id.describe_textview);
                // Only the text before the first space of ctime is shown, so a "date time" value
                // displays just its date part. A ctime with no space is shown whole.
                date_textview.setText("上传日期：" + item.getCtime().split(" ")[0]);
                describe_textview.setText(item.getMemo());
                // The first, full-width item gets larger text. Sizes are set in both branches
                // because holders are recycled between positions.
                if (position == 0) {
                    date_textview.setTextSize(16);
                    describe_textview.setTextSize(18);
                } else {
                    date_textview.setTextSize(10);
                    describe_textview.setTextSize(12);
                }
            }
        };
        // 第一项占满整行，其余每行两项
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example with five items: position 0 takes both spans on row one, and positions 1
                // to 4 fill two rows of two.
                return position == 0 ? 2 : 1;
            }
        });
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));
        recyclerview.setAdapter(recyclerAdapter);
        // Taps go to onItemClick and long presses to onLongClick, each with the adapter position.
        recyclerview.addOnItemTouchListener(new RecyclerItemClickListener(this, this));


        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // The helper instance is obtained with this activity before the request is sent.
        // taskFinish acts only on the flag "getContractFarmingReserveData_success".
        HttpHelper.getInstance(this);
        HttpHelper.getContractFarmingReserveData(getIntent().getStringExtra("id"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_imageview:
                this.finish();
                break;
            // gpsx and gpsy are passed as null if this is tapped before the product data arrives.
            case R.id.drying_tower_layout:
                startActivity(new Intent(this, DryingTowerListActivity.class)
                        .putExtra("gpsx", gpsx)
                        .putExtra("gpsy", gpsy));
                break;
            case R.id.commit_textview:
                // Login state comes from the "is_login" preference, which defaults to false, so a
                // missing value sends the user to LoginActivity.
                if (!(boolean) SharedPreferencesUtils.getParam(this, "is_login", false)) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // Opens the order page in a web view with the product id and the current time
                    // in milliseconds appended, which makes every URL distinct.
                    startActivity(new Intent(this, ZhiLiangLogisticsWebviewActivity.class)
                            .putExtra("url", "https://www.grainmarket.example/rapast/pageHtml/appHtml/Page/jsp/order_add.jsp?productid="
                                    + getIntent().getStringExtra("id") + "&time=" + System.currentTimeMillis()));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // An image item opens the viewer with a one-element list at index 0, and a video item
        // passes its video URL to VideoPlayActivity. Other file types do nothing.
        switch (recyclerData.get(position).getFiletype()) {
            case "0": //图片
                ArrayList<String> img_list = new ArrayList<>();
                img_list.add(recyclerData.get(position).getImgurl());
                Intent intent = new Intent(this, LogisticsImgActivity2.class);
                intent.putExtra("position", 0);
                intent.putExtra("data", img_list);
                startActivity(intent);
                break;
            case "1": //视频
                startActivity(new Intent(this, VideoPlayActivity.class)
                        .putExtra("path", recyclerData.get(position).getVideourl()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onLongClick(View view, int posotion) {

    }

    @Override
    public void onResume() {
        try {
            // The MapView is told of each lifecycle step after the super call; the same pattern
            // repeats for pause and destroy.
            super.onResume();
            if (mapview != null) {
                mapview.onResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            if (mapview != null) {
                mapview.onPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        try {
            // The MapView is destroyed together with the activity, and any exception from either
            // call is only printed.
            super.onDestroy();
            if (mapview != null) {
                mapview.onDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            Gson gson = new Gson();
            if ("getContractFarmingReserveData_success".equals(flag)) {
                final ReserveBean bean = gson.fromJson(jsonString, ReserveBean.class);
                // The screen is filled only when opflag is true and flag is "1"; otherwise the
                // server's opmessage is shown in a toast.
                if (bean.getOpflag() && "1".equals(bean.getFlag())) {
                    gpsx = bean.getZlbagriproduct().getGpsx();
                    gpsy = bean.getZlbagriproduct().getGpsy();
                    // LatLng takes latitude first, so gpsy is used as latitude and gpsx as
                    // longitude. A non-numeric value throws NumberFormatException, and the catch
                    // below then shows the failure toast.
                    LatLng cenpt = new LatLng(Double.parseDouble(gpsy), Double.parseDouble(gpsx));
                    //构建Marker图标
                    BitmapDescriptor bitmap = BitmapDescriptorFactory
                            .fromResource(R.drawable.reserve_location);
                    //构建MarkerOption，用于在地图上添加Marker
                    MarkerOptions option = new MarkerOptions()
                            .position(cenpt)
                            .icon(bitmap);
                    //在地图上添加Marker，并显示
                    mBaiduMap.addOverlay(option);
                    // The listener is set on the whole map, so it handles a tap on any marker. It
                    // captures bean so the address is built at tap time.
                    mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                        /**
                         * 地图 Marker 覆盖物点击事件监听函数
                         * @param marker 被点击的 marker
                         */
                        public boolean onMarkerClick(Marker marker) {
                            View v = LayoutInflater.from(ContractFarmingReserveActivity.this).inflate(R.layout.marker_location_pop, null);
                            TextView title = (TextView) v.findViewById(R.id.title);
                            // The address is province, city, county and street joined without
                            // separators. The same expression feeds the address text and both
                            // navigation URIs.
                            title.setText(bean.getZlbagriproduct().getProvincename() + bean.getZlbagriproduct().getCityname() + bean.getZlbagriproduct().getCountryname() + bean.getZlbagriproduct().getAddress());
                            v.findViewById(R.id.subtitle).setVisibility(View.GONE);
                            //获取marker的位置坐标
                            LatLng ll = marker.getPosition();
                            //生成一个InfoWindow
                            mInfoWindow = new InfoWindow(v, ll, 0);
                            //使InfoWindow生效
                            mBaiduMap.showInfoWindow(mInfoWindow);

                            // A new sheet is built on every marker tap and cannot be closed by
                            // back or an outside touch. Each of the two choices hides the info
                            // window first.
                            actionSheetDialog = new ActionSheetDialog(ContractFarmingReserveActivity.this).builder().
                                    setCancelable(false).setCanceledOnTouchOutside(false).
                                    addSheetItem("百度地图", ActionSheetDialog.SheetItemColor.Blue,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            if (mBaiduMap != null) {
                                                mBaiduMap.hideInfoWindow();
                                            }
                                            // The Baidu Maps package is checked before its URI is
                                            // fired; if it is absent, a toast asks the user to
                                            // install it.
                                            if (AppPackageUtil.checkApkExist(ContractFarmingReserveActivity.this, "com.baidu.BaiduMap")) {
                                                try {
                                                    Intent i = new Intent();
                                                    String origin = "origin=我的位置&";
                                                    // With a fix, the origin names the current address
                                                    // and its Baidu latitude and longitude. Without one,
                                                    // the default origin text is kept.
                                                    if (location != null) {
                                                        origin = "origin=name:" + location.getAddress().address + "|latlng:" + location.getLatitude() + "," + location.getLongitude() + "&";
                                                    }
                                                    String address = bean.getZlbagriproduct().getProvincename() + bean.getZlbagriproduct().getCityname() + bean.getZlbagriproduct().getCountryname() + bean.getZlbagriproduct().getAddress();
                                                    // Builds a driving route with the address as
                                                    // destination name and gpsy,gpsx as its coordinates,
                                                    // tagged with the app's package as src.
                                                    i.setData(Uri.parse("baidumap://map/direction?"
                                                            + origin +
                                                            "destination=name:" + address + "|latlng:" + gpsy + "," + gpsx + "&mode=driving&src=com.ralravia.lntf"));
                                                    startActivity(i);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    CustomToast.show(ContractFarmingReserveActivity.this, "跳转错误，请稍后重试！");
                                                }
                                            } else {
                                                CustomToast.show(ContractFarmingReserveActivity.this, "请安装百度地图");
                                            }
                                        }
                                    }).addSheetItem("高德地图", ActionSheetDialog.SheetItemColor.Blue,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            if (mBaiduMap != null) {
                                                mBaiduMap.hideInfoWindow();
                                            }
                                            if (AppPackageUtil.checkApkExist(ContractFarmingReserveActivity.this, "com.autonavi.minimap")) {
                                                try {
                                                    // s stays empty without a fix, so the URI then
                                                    // carries no start parameters.
                                                    String s = "";
                                                    if (location != null) {
                                                        // Baidu coordinates are converted for Gaode, and the
                                                        // result is read as "longitude,latitude": index 0
                                                        // goes to slon and index 1 to slat.
                                                        String start = LocationUtil.baiduTOGaoDe(location.getLongitude(), location.getLatitude());
                                                        //slat=我的位置纬度&slon=我的位置经度&sname=我的位置名称&
                                                        s = "slat=" + start.split(",")[1] + "&slon=" + start.split(",")[0] + "&sname=" + location.getAddress().address + "&";
                                                    }
                                                    // The destination uses the same conversion with gpsx
                                                    // then gpsy, that is, longitude first, and its
                                                    // result is split the same way.
                                                    String end = LocationUtil.baiduTOGaoDe(gpsx, gpsy);
                                                    //dlat=终点纬度&dlon=终点经度&dname=终点名称&
                                                    String address = bean.getZlbagriproduct().getProvincename() + bean.getZlbagriproduct().getCityname() + bean.getZlbagriproduct().getCountryname() + bean.getZlbagriproduct().getAddress();
                                                    Intent intent = new Intent();
                                                    intent.setAction("android.intent.action.VIEW");
                                                    intent.setData(Uri.parse("amapuri://route/plan/?"
                                                            + s +
                                                            "dlat=" + end.split(",")[1] + "&dlon=" + end.split(",")[0] + "&dname=" + address + "&dev=0&t=0"));
                                                    // setPackage limits the VIEW intent to the Gaode
                                                    // app.
                                                    intent.setPackage("com.autonavi.minimap");
                                                    startActivity(intent);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    CustomToast.show(ContractFarmingReserveActivity.this, "跳转错误，请稍后重试！");
                                                }
                                            } else {
                                                CustomToast.show(ContractFarmingReserveActivity.this, "请安装高德地图");
                                            }
                                        }
                                    });
                            // Closing the sheet by any route also hides the info window.
                            actionSheetDialog.setDismissAction(new ActionSheetDialog.DismissListener() {
                                @Override
                                public void dismiss() {
                                    if (mBaiduMap != null) {
                                        mBaiduMap.hideInfoWindow();
                                    }
                                }
                            });
                            actionSheetDialog.show();
                            // Returning true consumes the marker click.
                            return true;
                        }
                    });

                    // Centres the map on the product's point at zoom 18.
                    MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(18).build();
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                    mBaiduMap.setMapStatus(mMapStatusUpdate);

                    // The booked area and the total area are each a number followed by unit text
                    // taken from the response.
                    subscribed_textview.setText("已预订" + bean.getBookedmu() + bean.getUnitbookedmu());
                    total_textview.setText("总计：" + bean.getMu() + bean.getUnitmu());
                    address_textview.setText(bean.getZlbagriproduct().getProvincename() + bean.getZlbagriproduct().getCityname() + bean.getZlbagriproduct().getCountryname() + bean.getZlbagriproduct().getAddress());

                    // Each row pairs a label supplied by the response with the product's value,
                    // plus a fixed unit suffix where one applies.
                    data.add(new KeyValueBean(bean.getGrainkind(), bean.getZlbagriproduct().getGrainkind()));
                    data.add(new KeyValueBean(bean.getUdeposit(), bean.getZlbagriproduct().getUdeposit() + "元/亩"));
                    data.add(new KeyValueBean(bean.getUareayield(), bean.getZlbagriproduct().getUareayield() + "公斤/亩"));
                    data.add(new KeyValueBean(bean.getArea(), bean.getMu() + bean.getUnitmu()));
                    data.add(new KeyValueBean(bean.getGrainlevel(), bean.getZlbagriproduct().getGrainlevel()));
                    data.add(new KeyValueBean(bean.getVolumeweight(), bean.getZlbagriproduct().getVolumeweight() + "g/L"));
                    data.add(new KeyValueBean(bean.getGrowthcycle(), bean.getZlbagriproduct().getGrowthcycle() + "天"));
                    data.add(new KeyValueBean(bean.getAcumtemp(), bean.getZlbagriproduct().getAcumtemp() + "°C左右"));
                    data.add(new KeyValueBean(bean.getDealtime(), bean.getZlbagriproduct().getDealtime()));
                    data.add(new KeyValueBean(bean.getTargetman(), bean.getZlbagriproduct().getTargetman()));
                    adapter.notifyDataSetChanged();

                    drying_tower_num_textview.setText(bean.getZlbagriproduct().getDryernum() + "个");

                    // recyclerData is cleared before it is refilled, so grid positions match only
                    // the new items.
                    if (recyclerData != null) {
                        recyclerData.clear();
                    }
                    // Materials from every category are appended in category order, and categories
                    // with no materials are skipped.
                    for (int i = 0; i < bean.getZlbagriproduct().getZlbagrimateracategories().size(); i++) {
                        if (bean.getZlbagriproduct().getZlbagrimateracategories().get(i).getZlbagriproductmaterials().size() > 0) {
                            recyclerData.addAll(bean.getZlbagriproduct().getZlbagrimateracategories().get(i).getZlbagriproductmaterials());
                        }
                    }
                    recyclerAdapter.notifyDataSetChanged();
                } else {
                    CustomToast.show(this, bean.getOpmessage());
                }
            } else if ("".equals(flag)) {

            }
            // The dialog is dismissed after any flag once parsing returns normally; the catch
            // below dismisses it on failure.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // Any exception during parsing or filling, such as a missing field, ends here with a
            // generic failure toast.
            CustomToast.show(this, "数据加载失败，请稍后重试!");
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        try {
            // Every request failure shows the same network-error toast whatever the flag, then
            // closes the loading dialog.
            CustomToast.show(this, "网络请求失败，请稍后重试!");
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
