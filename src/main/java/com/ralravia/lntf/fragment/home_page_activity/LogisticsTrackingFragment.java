/*
 * Shows tracking for an ordinary logistics order: a Baidu map of the reported positions and a list
 * of status entries. onCreateView fills the header from StandardLogisticsOrderDetailsActivity and
 * from the static fields that LogisticsOrderDetailsFragment sets. It then shows a loading dialog
 * and sends a location request and a status request for the same order id. Both replies arrive in
 * taskFinish, which tells them apart by flag. The location reply either shows a no-location
 * message or goes to baiDuMap to draw markers and a line; the status reply builds the list rows
 * through addData. Tapping a status row opens its image, and tapping the carrier or recipient
 * phone dials it.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.home_page.LogisticsImgActivity;
import com.ralravia.lntf.activity.home_page.StandardLogisticsOrderDetailsActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.logistics_company.BaiDuLocationGsonBean;
import com.ralravia.lntf.data.logistics_company.LogisticsTrackingEntity;
import com.ralravia.lntf.data.logistics_company.LogisticsTrackingGsonBean;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ReformListView;

import java.util.ArrayList;
import java.util.List;

//普通物流跟踪
public class LogisticsTrackingFragment extends Fragment implements HttpHelper.TaskListener, AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Map controller taken from mMapView in onCreateView; every marker and line drawn in baiDuMap
     * is added to it.
     */
    private BaiduMap mBaiduMap;
    private MapView mMapView;
    private TextView order_num;
    private TextView box_num;
    private TextView seal_num;
    private TextView carrier_name;
    private TextView carrier_phone;
    private TextView vehicle_tv;
    private TextView vehicle_num;
    private TextView no_location;
    private ImageView vehicle_img;
    private ReformListView standard_status_listview;
    /**
     * Backing rows for the status list, in reply order. onItemClick indexes this list by the
     * tapped row's position, so it must stay aligned with the adapter.
     */
    private List<LogisticsTrackingEntity> data;
    private LoadingDialog dialog;
    private CommonAdapter<LogisticsTrackingEntity> adapter;
    /**
     * Stays hidden unless a status entry has the status "601"; taskFinish then makes it visible
     * with the recipient's name and phone.
     */
    private LinearLayout receiving_layout;
    private TextView receiving_name;
    private TextView receiving_num;
    /**
     * Reused as the current entry inside the taskFinish loop. Each iteration assigns a new object,
     * so rows already added to data are not overwritten.
     */
    private LogisticsTrackingEntity logisticsTrackingEntity;

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.logistics_tracking_fragment, null);
        mMapView = (MapView) view.findViewById(R.id.bai_du_map);
        no_location = (TextView) view.findViewById(R.id.no_location);
        order_num = (TextView) view.findViewById(R.id.order_num);
        box_num = (TextView) view.findViewById(R.id.box_num);
        seal_num = (TextView) view.findViewById(R.id.seal_num);
        carrier_name = (TextView) view.findViewById(R.id.carrier_name);
        carrier_phone = (TextView) view.findViewById(R.id.carrier_phone);
        vehicle_tv = (TextView) view.findViewById(R.id.vehicle_tv);
        vehicle_num = (TextView) view.findViewById(R.id.vehicle_num);
        vehicle_img = (ImageView) view.findViewById(R.id.vehicle_img);
        standard_status_listview = (ReformListView) view.findViewById(R.id.standard_status_listview);
        receiving_layout = (LinearLayout) view.findViewById(R.id.receiving_layout);
        receiving_name = (TextView) view.findViewById(R.id.receiving_name);
        receiving_num = (TextView) view.findViewById(R.id.receiving_num);
        // The header values are read once, here. The statics are set in
        // LogisticsOrderDetailsFragment.taskFinish, so if that reply has not come in yet they are
        // null and these fields show empty.
        order_num.setText(StandardLogisticsOrderDetailsActivity.standardLogisticsOrderNum);
        box_num.setText(LogisticsOrderDetailsFragment.logisticsBoxNum);
        carrier_name.setText(LogisticsOrderDetailsFragment.logisticsCarrier);
        carrier_phone.setText(LogisticsOrderDetailsFragment.carrierPhone);
        vehicle_num.setText(LogisticsOrderDetailsFragment.carrierNum);
        seal_num.setText(LogisticsOrderDetailsFragment.sealNum);
        // Created before any request is sent, so the status branch of taskFinish always has a list
        // to append to.
        data = new ArrayList<>();
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(1);
        // A single dialog covers both requests; taskFinish and taskError dismiss it.
        dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
        dialog.show();
        receiving_num.setOnClickListener(this);
        carrier_phone.setOnClickListener(this);

        standard_status_listview.setOnItemClickListener(this);
        getJsonData();

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.carrier_phone:
                IntentUtils.call(getActivity(), carrier_phone.getText().toString().trim());
                break;
            case R.id.receiving_num:
                // taskFinish wrote the number after the prefix "签收电话:", so the prefix is stripped
                // before dialling; for example, "签收电话:123" dials "123".
                IntentUtils.call(getActivity(), receiving_num.getText().toString().replace("签收电话:", "").trim());
                break;
        }
    }

    private void getJsonData() {
        // Two requests go out one after the other, and this fragment is handed to HttpHelper as
        // listener before each. Their replies may arrive in either order and are told apart in
        // taskFinish by flag.
        HttpHelper.getInstance(this);
        HttpHelper.getBaiDuLocation(StandardLogisticsOrderDetailsActivity.standardLogisticsOrderId);
        HttpHelper.getInstance(this);
        HttpHelper.getLogisticsStatus(StandardLogisticsOrderDetailsActivity.standardLogisticsOrderId);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), LogisticsImgActivity.class);
        // The tapped row's image URL is sent together with this fragment's name, under two string
        // keys.
        intent.putExtra("IMAGE_URL", data.get(position).getImgUrl());
        intent.putExtra("IMAGE_URL_ACTIVITY", "LogisticsTrackingFragment");
        startActivity(intent);
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // One Gson instance parses whichever of the two replies arrived.
        Gson gson = new Gson();
        if (flag.equals("getBaiDuLocation_success")) {
            BaiDuLocationGsonBean baiDuLocationGsonBean = gson.fromJson(jsonString, BaiDuLocationGsonBean.class);
            // An empty location list shows the no-location text and leaves the map untouched; a
            // non-empty one is drawn and the text is hidden.
            if (baiDuLocationGsonBean.getStandardOrderStatusList().size() == 0) {
                no_location.setVisibility(View.VISIBLE);
            } else {
                baiDuMap(baiDuLocationGsonBean);
                no_location.setVisibility(View.GONE);
            }
        } else if (flag.equals("getLogisticsStatus_success")) {
            LogisticsTrackingGsonBean logisticsTrackingGsonBean = gson.fromJson(jsonString, LogisticsTrackingGsonBean.class);
            // Each status entry becomes one row carrying its image URL, operate time and status
            // name, appended in reply order.
            int size = logisticsTrackingGsonBean.getStandardOrderStatusList().size();
            for (int i = 0; i < size; i++) {
                logisticsTrackingEntity = new LogisticsTrackingEntity();

                // If several entries have the status "601", each one overwrites the recipient
                // text, so the last such entry is what appears.
                if (logisticsTrackingGsonBean.getStandardOrderStatusList().get(i).getStatus().equals("601")) {
                    int s=i;
                    receiving_layout.setVisibility(View.VISIBLE);
                    receiving_name.setText("签收人:" + logisticsTrackingGsonBean.getStandardOrderStatusList().get(s).getRecipientName());
                    receiving_num.setText("签收电话:" + logisticsTrackingGsonBean.getStandardOrderStatusList().get(s).getRecipientMobile());
                }
                logisticsTrackingEntity.setImgUrl(logisticsTrackingGsonBean.getStandardOrderStatusList().get(i).getImgUrl());
                logisticsTrackingEntity.setTime(logisticsTrackingGsonBean.getStandardOrderStatusList().get(i).getOperateTime());
                logisticsTrackingEntity.setOperation(logisticsTrackingGsonBean.getStandardOrderStatusList().get(i).getStatusname());
                data.add(logisticsTrackingEntity);
            }
            // Called once after the loop, which builds a fresh adapter over the completed data
            // list.
            addData();
        }
        // This runs after each reply, so the dialog closes as soon as the first of the two
        // requests completes, even though the other may still be loading.
        dialog.dismiss();
    }
    @Override
    public void taskError(String flag, String customString) {
        dialog.dismiss();
    }

    private void addData() {
        // A new adapter is built on every call and set on the list. Its convert callback fills the
        // time and status text and styles each row by position.
        adapter = new CommonAdapter<LogisticsTrackingEntity>(getActivity(), data, R.layout.logistics_tracking_item, "LogisticsInformationActivity") {
            @Override
            public void convert(ViewHolder helper, LogisticsTrackingEntity item, int position) {
                helper.setText(R.id.status_time, item.getTime());
                helper.setText(R.id.status_operation, item.getOperation());

                // Row 0, the first entry in the reply, is drawn in orange with the orange marker;
                // every other row is gray with the blue marker. For example, with three entries,
                // row 0 is orange and rows 1 and 2 are gray.
                if (position == 0) {
                    helper.setTextColor(R.id.status_time, getActivity().getResources().getColor(R.color.orange));
                    helper.setTextColor(R.id.status_operation, getActivity().getResources().getColor(R.color.orange));
                    helper.setImageResourceForLocal2(R.id.left_img, R.drawable.status_orange);

                } else {
                    helper.setTextColor(R.id.status_time, getActivity().getResources().getColor(R.color.gray1));
                    helper.setTextColor(R.id.status_operation, getActivity().getResources().getColor(R.color.gray1));
                    helper.setImageResourceForLocal2(R.id.left_img, R.drawable.status_blue);

                }

            }
        };
        standard_status_listview.setAdapter(adapter);
    }

    /**
     * Converts the location entries into map points, then draws start, via and end markers, a
     * connecting line, and centres the camera on the first point.
     */
    private void baiDuMap(BaiDuLocationGsonBean baiDuLocationGsonBean) {
        List<BaiDuLocationGsonBean.StandardOrderStatusListBean> beans = baiDuLocationGsonBean.getStandardOrderStatusList();
        BitmapDescriptor bitmap_start = BitmapDescriptorFactory
                .fromResource(R.drawable.location_start);
        BitmapDescriptor bitmap_via = BitmapDescriptorFactory
                .fromResource(R.drawable.location_via);
        BitmapDescriptor bitmap_end = BitmapDescriptorFactory
                .fromResource(R.drawable.location_end);

        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            // Entries with an empty latitude or longitude are skipped. A null or non-numeric value
            // throws inside the try, and that point is dropped, so points can be shorter than
            // beans.
            if (!"".equals(beans.get(i).getLatitude()) && !"".equals(beans.get(i).getLongitude())) {
                //前面的是纬度，后面是经度
                try {
                    LatLng latLng = new LatLng(
                            Double.parseDouble(beans.get(i).getLatitude()),//纬度
                            Double.parseDouble(beans.get(i).getLongitude()));//经度
                    points.add(latLng);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        if (points.size() > 0) {
            // The line is drawn only when there are two or more points; a single point gets a
            // marker alone.
            if (points.size() > 1) {
                OverlayOptions mOverlayOptions = new PolylineOptions()
                        .color(0xBBFF0000)
                        .points(points);
                mBaiduMap.addOverlay(mOverlayOptions);
            }

            for (int i = 0; i < points.size(); i++) {

                // The first point gets the start icon, the last the end icon, and the rest the via
                // icon. Four points give start, via, via, end. With one point, only the start icon
                // is used, because i == 0 is tested first.
                if (i == 0) {
                    OverlayOptions mOverlayOptions = new MarkerOptions()
                            .position(points.get(i))
                            .icon(bitmap_start);
                    mBaiduMap.addOverlay(mOverlayOptions);
                } else if (i == points.size() - 1) {

                    OverlayOptions mOverlayOptions = new MarkerOptions()
                            .position(points.get(i))
                            .icon(bitmap_end);
                    mBaiduMap.addOverlay(mOverlayOptions);
                } else {

                    OverlayOptions mOverlayOptions = new MarkerOptions()
                            .position(points.get(i))
                            .icon(bitmap_via);
                    mBaiduMap.addOverlay(mOverlayOptions);
                }

            }

            //自定义地图状态
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(points.get(0))
                    .zoom(8)
                    .build();
            // The camera is centred on the first valid point at the fixed zoom level 8, rather
            // than fitted to the whole route.
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }

    }
}
