/*
 * Shows the details of one ordinary logistics order. onCreateView binds the layout's views and
 * adapts the labels to the company type it reads from StandardLogisticsOrderDetailsActivity. It
 * then shows a loading dialog and requests the order by that activity's static order id. The JSON
 * reply arrives in taskFinish, which parses it with Gson, fills every field and dismisses the
 * dialog; taskError only dismisses it. Five reply values are also copied into public static
 * fields, and LogisticsTrackingFragment reads them from there. Taps on the four phone fields dial
 * the number shown, and the cargo button opens CargoDetailsActivity.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.home_page.CargoDetailsActivity;
import com.ralravia.lntf.activity.home_page.StandardLogisticsOrderDetailsActivity;
import com.ralravia.lntf.data.logistics_company.StandardLogisticsOrderDetailsGsonBean;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.view.LoadingDialog;

//普通物流订单详情
public class LogisticsOrderDetailsFragment extends Fragment implements HttpHelper.TaskListener, View.OnClickListener {
    /**
     * Icon beside the vehicle row; onCreateView picks its image from the company type.
     */
    private ImageView traffic_tool_ico;
    private TextView logistics_order_num;//物流订单号
    private TextView logistics_box_num;//集装箱号
    private TextView logistics_seal_num;//铅封号
    private TextView logistics_describe;//货物描述
    private TextView logistics_weight;//货物重量
    private TextView traffic_tool_name;//交通工具名称
    private TextView traffic_tool_type;//交通工具类型
    private TextView logistics_ship_code;//船代码
    /**
     * Row that holds the ship code; onCreateView hides it when the company type is "汽运公司".
     */
    private LinearLayout ship_code_layout;
    private TextView delivery_people;//发货人
    private TextView delivery_phone;//发货人电话
    private TextView receipt_people;//收货人
    private TextView receipt_phone;//收货人电话
    private TextView delivery_address;//发货地址
    private TextView receipt_address;//收货地址
    private TextView logistics_carrier;//承运人
    private TextView carrier_phone;//承运人电话
    private TextView carrier_num;//车牌号码
    private TextView discharge_people;//放货司机
    private TextView discharge_phone;//放货司机电话
    private TextView discharge_num;//放货车牌号
    private TextView total_order_time;//订单生成时间
    /**
     * Filled from getCreatetime, while total_order_time above takes getCtime; both values come
     * from the same standard order object.
     */
    private TextView standard_order_time;
    /**
     * These three discharge-driver rows are hidden together for "汽运公司". taskFinish still writes
     * the driver text into them, but the user cannot see it.
     */
    private LinearLayout discharge_name_layout;
    private LinearLayout discharge_phone_layout;
    private LinearLayout discharge_num_layout;
    /**
     * Created and shown in onCreateView before the request is sent; taskFinish and taskError
     * dismiss it.
     */
    private LoadingDialog dialog;
    private Button cargo_details;

    private int position;
    /**
     * These static copies are assigned only in taskFinish on a successful details reply, and
     * LogisticsTrackingFragment reads them. They stay null until the first reply and afterwards
     * keep the values of the last order loaded. The tracking screen therefore shows this order's
     * data only if this reply has already arrived.
     */
    public static String carrierPhone;
    public static String carrierNum;
    public static String sealNum;
    public static String logisticsBoxNum;
    public static String logisticsCarrier;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with a null parent, so layout parameters declared on the XML root
        // are not applied by the container.
        View view = inflater.inflate(R.layout.logistics_order_details_fragment, null);
        traffic_tool_ico = (ImageView) view.findViewById(R.id.traffic_tool_ico);
        logistics_order_num = (TextView) view.findViewById(R.id.logistics_order_num);
        logistics_box_num = (TextView) view.findViewById(R.id.logistics_box_num);
        logistics_seal_num = (TextView) view.findViewById(R.id.logistics_seal_num);
        logistics_describe = (TextView) view.findViewById(R.id.logistics_describe);
        logistics_weight = (TextView) view.findViewById(R.id.logistics_weight);
        traffic_tool_name = (TextView) view.findViewById(R.id.traffic_tool_name);
        traffic_tool_type = (TextView) view.findViewById(R.id.traffic_tool_type);
        logistics_ship_code = (TextView) view.findViewById(R.id.logistics_ship_code);
        ship_code_layout = (LinearLayout) view.findViewById(R.id.ship_code_layout);
        delivery_people = (TextView) view.findViewById(R.id.delivery_people);
        delivery_phone = (TextView) view.findViewById(R.id.delivery_phone);
        receipt_people = (TextView) view.findViewById(R.id.receipt_people);
        receipt_phone = (TextView) view.findViewById(R.id.receipt_phone);
        delivery_address = (TextView) view.findViewById(R.id.delivery_address);
        receipt_address = (TextView) view.findViewById(R.id.receipt_address);
        logistics_carrier = (TextView) view.findViewById(R.id.logistics_carrier);
        carrier_phone = (TextView) view.findViewById(R.id.carrier_phone);
        carrier_num = (TextView) view.findViewById(R.id.carrier_num);
        discharge_people = (TextView) view.findViewById(R.id.discharge_people);
        discharge_phone = (TextView) view.findViewById(R.id.discharge_phone);
        discharge_num = (TextView) view.findViewById(R.id.discharge_num);
        total_order_time = (TextView) view.findViewById(R.id.total_order_time);
        standard_order_time = (TextView) view.findViewById(R.id.standard_order_time);
        discharge_name_layout = (LinearLayout) view.findViewById(R.id.discharge_name_layout);
        discharge_phone_layout = (LinearLayout) view.findViewById(R.id.discharge_phone_layout);
        discharge_num_layout = (LinearLayout) view.findViewById(R.id.discharge_num_layout);
        cargo_details = (Button) view.findViewById(R.id.cargo_details);

        // Only these five views react to taps, and onClick tells them apart by view id.
        cargo_details.setOnClickListener(this);
        delivery_phone.setOnClickListener(this);
        receipt_phone.setOnClickListener(this);
        carrier_phone.setOnClickListener(this);
        discharge_phone.setOnClickListener(this);

        // "船运公司" labels the vehicle row as ship name and uses the ship icon. "汽运公司" labels it as
        // plate number, uses the car icon and hides the ship code row and the three discharge
        // rows. Any other type keeps the layout's default label, icon and visibility.
        if (StandardLogisticsOrderDetailsActivity.logisticsCompanyType.equals("船运公司")) {
            traffic_tool_type.setText("船名:");
            traffic_tool_ico.setImageResource(R.drawable.ships_name);
        } else if (StandardLogisticsOrderDetailsActivity.logisticsCompanyType.equals("汽运公司")) {
            traffic_tool_type.setText("车牌号:");
            traffic_tool_ico.setImageResource(R.drawable.cars_num);
            discharge_name_layout.setVisibility(View.GONE);
            discharge_phone_layout.setVisibility(View.GONE);
            discharge_num_layout.setVisibility(View.GONE);
            ship_code_layout.setVisibility(View.GONE);
        }
        // The dialog is shown before the request goes out, so it covers the whole load until
        // taskFinish or taskError closes it.
        dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
        dialog.show();
        position = StandardLogisticsOrderDetailsActivity.position;
        getJsonData();
        return view;
    }

    private void getJsonData() {
        // This fragment, as a TaskListener, is handed to HttpHelper before the static request
        // call. The reply comes back to taskFinish with the flag
        // "getStandardLogisticsDetails_success", or to taskError.
        HttpHelper.getInstance(this);
        HttpHelper.getStandardLogisticsDetails(StandardLogisticsOrderDetailsActivity.standardLogisticsOrderId);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // The braces only scope this case; the break below them still ends it, so control does
            // not fall into the phone cases.
            case R.id.cargo_details: {
                intent = new Intent(getActivity(), CargoDetailsActivity.class);
                startActivity(intent);
            }


                break;
            case R.id.delivery_phone:
                // The number is read back from the TextView that taskFinish filled, trimmed of
                // surrounding spaces, so whatever text is currently shown is what gets dialled.
                IntentUtils.call(getActivity(), delivery_phone.getText().toString().trim());
                break;
            case R.id.receipt_phone:
                IntentUtils.call(getActivity(), receipt_phone.getText().toString().trim());
                break;
            case R.id.carrier_phone:
                IntentUtils.call(getActivity(), carrier_phone.getText().toString().trim());
                break;
            case R.id.discharge_phone:
                IntentUtils.call(getActivity(), discharge_phone.getText().toString().trim());
                break;
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // Any other success flag leaves the views untouched but still reaches the dialog dismissal
        // below.
        if (flag.equals("getStandardLogisticsDetails_success")) {
            Gson gson = new Gson();
            StandardLogisticsOrderDetailsGsonBean standardLogisticsOrderDetailsGsonBean = gson.fromJson(jsonString, StandardLogisticsOrderDetailsGsonBean.class);
            logistics_order_num.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrder().getStandardOrderNum());
            // Stored in the static field as well as displayed, so LogisticsTrackingFragment can
            // show the same container number.
            logisticsBoxNum = standardLogisticsOrderDetailsGsonBean.getStandardOrder().getContainerCode();
            logistics_box_num.setText(logisticsBoxNum);
            sealNum = standardLogisticsOrderDetailsGsonBean.getStandardOrder().getSealCode();
            logistics_seal_num.setText(sealNum);
            logistics_describe.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrder().getGoodsContent());

            // The unit 吨 is appended to the raw load weight; for example, a weight of 20 displays
            // as "20吨".
            logistics_weight.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrder().getLoadWeight() + "吨");
            traffic_tool_name.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrder().getVessel());
            logistics_ship_code.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrder().getVesselCode());

            delivery_people.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrder().getConsignorName());
            delivery_phone.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrder().getConsignorMobile());
            receipt_people.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrder().getConsigneeName());
            receipt_phone.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrder().getConsigneeMobile());
            // Province code, city code and street address are joined with no separator; for
            // example, "A", "B" and "C" display as "ABC".
            delivery_address.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrder().getFromProvinceCode() + standardLogisticsOrderDetailsGsonBean.getStandardOrder().getFromCityCode() +
                    standardLogisticsOrderDetailsGsonBean.getStandardOrder().getFromAddress());
            receipt_address.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrder().getToProvinceCode() + standardLogisticsOrderDetailsGsonBean.getStandardOrder().getToCityCode()
                    + standardLogisticsOrderDetailsGsonBean.getStandardOrder().getToAddress());

            // The carrier name, phone and plate number follow the same pattern as the container
            // and seal numbers: each is kept in a static field for the tracking fragment and also
            // shown here.
            logisticsCarrier = standardLogisticsOrderDetailsGsonBean.getStandardOrder().getCarriers();
            logistics_carrier.setText(logisticsCarrier);
            carrierPhone = standardLogisticsOrderDetailsGsonBean.getStandardOrder().getCarriersMobile();
            carrier_phone.setText(carrierPhone);
            carrierNum = standardLogisticsOrderDetailsGsonBean.getStandardOrder().getPlateNumber();
            carrier_num.setText(carrierNum);



            // These are written even when onCreateView hid the discharge rows for a road transport
            // company.
            discharge_people.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrder().getDischargedDriverName());
            discharge_phone.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrder().getDischargedDriverMobile());
            discharge_num.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrder().getDischargedPlateNumber());

            total_order_time.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrder().getCtime());
            standard_order_time.setText(standardLogisticsOrderDetailsGsonBean.getStandardOrder().getCreatetime());
        }
        // This runs for every flag, so the dialog closes whether or not the reply carried the
        // order details.
        dialog.dismiss();
    }

    @Override
    public void taskError(String flag, String customString) {
        // On error the dialog closes, the fields keep their layout text, and nothing in this
        // fragment sends the request again.
        if(dialog!=null){
            dialog.dismiss();
        }
    }
}
