/*
 * Shows drying towers near a point passed in by the caller, both as a list and as markers on a
 * Baidu map. init wires the views and builds a row adapter whose rows have a dial button and an
 * image grid. It then shows a loading dialog and starts the list request for the point read from
 * the gpsx and gpsy intent extras. taskFinish parses the reply with Gson, refills the shared data
 * list, puts one marker at the point and a labelled marker for each tower, and centres the map
 * there; taskError only reports the failure. Both paths close the loading dialog, and the map view
 * is kept in step with the activity lifecycle.
 */
package com.ralravia.lntf.activity.contract_farming;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.home_page.LogisticsImgActivity2;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.data.contract_farming.tower_list.TowerBean;
import com.ralravia.lntf.data.contract_farming.tower_list.Zlbagridryerimgs;
import com.ralravia.lntf.data.contract_farming.tower_list.Zlbagridryerlist;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DryingTowerListActivity extends ImmerseActivity implements HttpHelper.TaskListener, View.OnClickListener {


    @Bind(R.id.left_imageview)
    ImageView left_imageview;
    @Bind(R.id.title_textview)
    TextView title_textgview;
    @Bind(R.id.mapview)
    MapView mapview;
    @Bind(R.id.listview)
    ListView listview;

    /**
     * Taken from the map view in init; taskFinish adds the markers and sets the camera position on
     * it.
     */
    private BaiduMap mBaiduMap;
    private LoadingDialog loadingDialog;
    /**
     * The list handed to the row adapter; taskFinish empties and refills this same list, then
     * calls notifyDataSetChanged.
     */
    private List<Zlbagridryerlist> data;
    private CommonAdapter<Zlbagridryerlist> adapter;
    /**
     * Coordinates from the intent, kept as strings: gpsx is used as longitude and gpsy as latitude
     * when building LatLng, and both must parse as doubles for the markers to be drawn.
     */
    private String gpsx, gpsy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drying_tower_list_activity);
        ButterKnife.bind(this);
        // Any exception during setup is only printed, so the activity stays open even if part of
        // init did not run.
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {

        loadingDialog = new LoadingDialog(this);
        left_imageview.setOnClickListener(this);
        title_textgview.setText("周边烘干塔");

        mBaiduMap = mapview.getMap();  // 初始化百度地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL); //设置为普通地图

        gpsx = getIntent().getStringExtra("gpsx");
        gpsy = getIntent().getStringExtra("gpsy");

        data = new ArrayList<>();
        // Binds one row per tower; a new inner adapter for that tower's images is built each time
        // the row is bound.
        adapter = new CommonAdapter<Zlbagridryerlist>(this, data, R.layout.drying_tower_list_listview_item, "") {
            @Override
            public void convert(ViewHolder helper, final Zlbagridryerlist item, int position) {
                helper.setText(R.id.name_textview, item.getDryername());
                try {
                    // The distance is divided by 1000 and rounded half-up to one decimal, so 12345
                    // becomes 12.345 and shows as 12.3km. Division by 1000 always terminates, so
                    // divide without a scale cannot throw here. If building the number fails, the
                    // distance text is set to empty.
                    BigDecimal distance = new BigDecimal(item.getDistance());
                    helper.setText(R.id.distance_textview, "距离" + distance.divide(new BigDecimal(1000.0)).setScale(1, BigDecimal.ROUND_HALF_UP) + "km");
                } catch (Exception e) {
                    e.printStackTrace();
                    helper.setText(R.id.distance_textview, "");
                }

                helper.setText(R.id.address_textview, "(" + item.getAddress() + ")");
                helper.setText(R.id.storage_textview, item.getVolume() + "吨");  //容量
                helper.setText(R.id.freight_textview, item.getTransportfee() + "元/公里");

                TextView tel_textview = (TextView) helper.getView(R.id.tel_textview);
                // The listener captures this row's item, so the dial dialog uses the phone number
                // of the tower that was tapped.
                tel_textview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.callDialog(DryingTowerListActivity.this, "拨号", item.getContactstel()).show();
                    }
                });

                GridView gridview = (GridView) helper.getView(R.id.gridview);
                // Inside this inner convert, helper and item shadow the outer ones and refer to a
                // single image entry.
                CommonAdapter<Zlbagridryerimgs> gridAdapter = new CommonAdapter<Zlbagridryerimgs>(DryingTowerListActivity.this, item.getZlbagridryerimgs(), R.layout.drying_tower_list_gridview_item, "") {
                    @Override
                    public void convert(ViewHolder helper, Zlbagridryerimgs item, int position) {
                        ImageView imageview = (ImageView) helper.getView(R.id.imageview);
                        Zlw_B_App.getImageLoader().displayImage(item.getImgurl(), imageview, Zlw_B_App.getDisplayImageOptions());
                    }
                };
                gridview.setAdapter(gridAdapter);

                // Collects every image URL of the tapped tower and passes it together with the
                // tapped position, so the image screen can open at that picture.
                gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ArrayList<String> img_list = new ArrayList<>();
                        for (Zlbagridryerimgs z : item.getZlbagridryerimgs()) {
                            img_list.add(z.getImgurl());
                        }
                        Intent intent = new Intent(DryingTowerListActivity.this, LogisticsImgActivity2.class);
                        intent.putExtra("position", position);
                        intent.putExtra("data", img_list);
                        DryingTowerListActivity.this.startActivity(intent);
                    }
                });
            }
        };
        listview.setAdapter(adapter);

        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // getInstance receives this activity, which implements HttpHelper.TaskListener; the
        // request for the intent's coordinates is started only after that call.
        HttpHelper.getInstance(this);
        HttpHelper.getDryingTowerListData(gpsx, gpsy);
    }

    @Override
    public void onClick(View v) {
        // Only the back image is handled; tapping it closes the screen.
        switch (v.getId()) {
            case R.id.left_imageview:
                finish();
                break;
        }
    }

    /**
     * Baidu's MapView must receive its activity's onResume, onPause and onDestroy; these three
     * overrides forward each call, guarded against a null view.
     */
    @Override
    public void onResume() {
        try {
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
            super.onDestroy();
            if (mapview != null) {
                mapview.onDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders a marker bitmap from the baidumap_marker layout, with the tower icon and the name on
     * one side. Both labels get the name, and the unused one is made INVISIBLE rather than GONE,
     * so it still takes up its space. Any value other than left or right sets neither label.
     */
    private BitmapDescriptor getBitmapDescriptorBlue(String name, String leftOrRight) {
        View item_view = LayoutInflater.from(this).inflate(R.layout.baidumap_marker, null);

        TextView name_left_textview = (TextView) item_view.findViewById(R.id.name_left);
        TextView name_right_textview = (TextView) item_view.findViewById(R.id.name_right);
        switch (leftOrRight) {
            case "left":
                name_left_textview.setText(name);
                name_right_textview.setText(name);
                name_right_textview.setVisibility(View.INVISIBLE);
                break;
            case "right":
                name_right_textview.setText(name);
                name_left_textview.setText(name);
                name_left_textview.setVisibility(View.INVISIBLE);
                break;
        }
        ImageView marker = (ImageView) item_view.findViewById(R.id.marker);
        marker.setImageResource(R.drawable.tower_location);

        return BitmapDescriptorFactory.fromView(item_view);
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            Gson gson = new Gson();
            // Other flags skip the list and the map and go straight to closing the dialog.
            if ("getDryingTowerListData_success".equals(flag)) {
                TowerBean bean = gson.fromJson(jsonString, TowerBean.class);
                // The list is replaced only when getOpflag is true and getFlag is "1"; otherwise
                // the server's message is shown as a toast.
                if (bean.getOpflag() && "1".equals(bean.getFlag())) {
                    if (data != null) {
                        data.clear();
                    }
                    // The list is updated before any coordinate is parsed, so it still shows if
                    // the map code below throws; the catch then only closes the dialog.
                    data.addAll(bean.getZlbagridryerlist());
                    adapter.notifyDataSetChanged();

                    // 中心点坐标
                    LatLng cenpt = new LatLng(Double.parseDouble(gpsy), Double.parseDouble(gpsx));
                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.reserve_location);
                    //构建MarkerOption，用于在地图上添加Marker
                    MarkerOptions markerOptions = new MarkerOptions().position(cenpt).icon(bitmap);
                    //在地图上添加Marker，并显示
                    mBaiduMap.addOverlay(markerOptions);
                    // 定义MarkerOption
                    for (int i = 0; i < data.size(); i++) {
                        // Each tower's gpsy and gpsx become latitude and longitude. If a tower's
                        // coordinates fail to parse, the loop stops and the towers after it get no
                        // marker.
                        LatLng ll_depot = new LatLng(Double.parseDouble(data.get(i).getGpsy()), Double.parseDouble(data.get(i).getGpsx()));   // 目标位置
                        // The label goes right when the tower's longitude is greater than the
                        // caller's, so 123.45 against 123.40 gives right; an equal or smaller
                        // value gives left. zIndex 5 draws tower markers above overlays that have
                        // a lower zIndex.
                        MarkerOptions oo_depot = new MarkerOptions().position(ll_depot).icon(getBitmapDescriptorBlue(data.get(i).getDryername(),
                                Double.parseDouble(data.get(i).getGpsx()) - Double.parseDouble(gpsx) > 0 ? "right" : "left")).zIndex(5);
                        mBaiduMap.addOverlay(oo_depot);   // 调用接口在地图上设置Mark覆盖物
                    }
                    //定义地图状态
                    MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(14).build();
                    //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                    //改变地图状态
                    mBaiduMap.setMapStatus(mMapStatusUpdate);

                } else {
                    CustomToast.show(DryingTowerListActivity.this, bean.getOpmessage());
                }
            }
            // Runs for every flag and for both results of the opflag check, so the dialog closes
            // once the reply has been handled.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Any request failure shows a generic retry toast; the flag and customString are not used.
     */
    @Override
    public void taskError(String flag, String customString) {
        try {
            CustomToast.show(DryingTowerListActivity.this, "网络请求失败，请稍后重试!");
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }
}
