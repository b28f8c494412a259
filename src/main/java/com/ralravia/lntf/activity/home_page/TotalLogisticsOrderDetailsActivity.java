/*
 * Shows one total logistics order. The top part holds the shipper, the receiver, the goods, the
 * note, the creation time and the carrier, and below it is a list of the order's standard
 * sub-orders. init binds the views and listeners, reads the order id, the order number and an
 * optional delivery id from the launching Intent, shows a loading dialog and sends two HttpHelper
 * requests. taskFinish tells the answers apart by flag: the details answer fills the text views
 * and keeps the company type, and the list answer fills data and builds the adapter. Tapping a row
 * opens StandardLogisticsOrderDetailsActivity with ids from both orders and that company type.
 */
package com.ralravia.lntf.activity.home_page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.logistics_company.StandardLogisticsOrderListEntity;
import com.ralravia.lntf.data.logistics_company.StandardLogisticsOrderListGsonBean;
import com.ralravia.lntf.data.logistics_company.TotalLogisticsOrderDetailsGsonBean;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ReformListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 总物流信息
 *
 */
public class TotalLogisticsOrderDetailsActivity extends ImmerseActivity implements HttpHelper.TaskListener ,AdapterView.OnItemClickListener ,View.OnClickListener{
    /**
     * Rows of the sub-order list. The list starts empty in init and is only ever appended to, so a
     * second list answer would add its rows after the first.
     */
    private List<StandardLogisticsOrderListEntity> data;
    /**
     * addData rebuilds the adapter on each list answer, and the new adapter wraps the same data
     * list.
     */
    private CommonAdapter<StandardLogisticsOrderListEntity> adapter;
    /**
     * Shown in init before the requests and dismissed by the first call to taskFinish or
     * taskError. It can therefore close before the second request has answered.
     */
    private LoadingDialog dialog;
    private TextView delivery_people;               //发货人
    private TextView delivery_address;              //发货人地址
    private TextView delivery_phone;                //发货人电话
    private TextView receipt_people;                //收货人
    private TextView receipt_address;               //收货人地址
    private TextView receipt_phone;                 //收货人电话
    private TextView total_order_num;               //总物流订单号
    private TextView freight_describe;              //货物描述
    private TextView freight_weight;                //货物总重量
    private TextView logistics_order_note;          //物流单备注
    private TextView total_order_time;              //订单创建时间
    private TextView logistics_order_company;       //物流公司名字
    private TextView logistics_company_type;        //物流公司类型
    private ImageView i_want_to_sell_back;
    private ReformListView standard_logistics_listview;
    /**
     * The id keys the details request and the number keys the list request. Both come from the
     * launching Intent and both are passed on when a row is tapped.
     */
    private String totalLogisticsOrderId;
    private String totalLogisticsOrderNum;
    private StandardLogisticsOrderListEntity standardLogisticsOrderDetailsEntity;
    /**
     * Static, so every instance of this screen shares it, and init overwrites it from the Intent
     * each time it runs. It is null when the extra is absent.
     */
    public static String intentDeliveryId="";
    /**
     * Sent with the details request. It stays as the empty string when the Intent carries no
     * INTENT_DELIVERY_ID.
     */
    private String deliveryId="";
    /**
     * Only the details answer sets this. A row tap before that answer arrives passes null as
     * LOGISTICS_COMPANY_TYPE.
     */
    private String logisticsCompanyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.total_logistics_order_details_activity);
        init();
    }

    /**
     * All views, data and the listeners are set up before getJsonData runs, because taskFinish
     * writes into the view fields and appends to data.
     */
    private void init() {
        delivery_people= (TextView) findViewById(R.id.delivery_people);
        delivery_address= (TextView) findViewById(R.id.delivery_address);
        delivery_phone= (TextView) findViewById(R.id.delivery_phone);
        receipt_people= (TextView) findViewById(R.id.receipt_people);
        receipt_address= (TextView) findViewById(R.id.receipt_address);
        receipt_phone= (TextView) findViewById(R.id.receipt_phone);
        total_order_num= (TextView) findViewById(R.id.total_order_num);
        freight_describe= (TextView) findViewById(R.id.freight_describe);
        freight_weight= (TextView) findViewById(R.id.freight_weight);
        logistics_order_note= (TextView) findViewById(R.id.logistics_order_note);
        total_order_time= (TextView) findViewById(R.id.total_order_time);
        logistics_order_company= (TextView) findViewById(R.id.logistics_order_company);
        logistics_company_type= (TextView) findViewById(R.id.logistics_company_type);
        data=new ArrayList<>();
        i_want_to_sell_back= (ImageView) findViewById(R.id.i_want_to_sell_back);
        standard_logistics_listview= (ReformListView) findViewById(R.id.standard_logistics_listview);
        i_want_to_sell_back.setOnClickListener(this);
        delivery_phone.setOnClickListener(this);
        receipt_phone.setOnClickListener(this);
        standard_logistics_listview.setOnItemClickListener(this);
        dialog=new LoadingDialog(this,"正在加载中...",R.anim.frame2);
        dialog.show();
        Intent intent=getIntent();
        totalLogisticsOrderId=intent.getStringExtra("LOGISTICS_ORDER_ID");
        totalLogisticsOrderNum=intent.getStringExtra("LOGISTICS_ORDER_NUM");
        intentDeliveryId=intent.getStringExtra("INTENT_DELIVERY_ID");
        // getStringExtra gives null for a missing extra. This guard keeps deliveryId at its
        // empty-string default in that case instead of null.
        if (intentDeliveryId!=null){
            deliveryId=intentDeliveryId;
        }
        getJsonData();
    }

    /**
     * position indexes data directly, so the list rows must stay in the same order as data. The
     * extras carry the total order, the tapped sub-order and the company type from the details
     * answer.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent(this,StandardLogisticsOrderDetailsActivity.class);
        intent.putExtra("POSITION",position);
        intent.putExtra("TOTAL_LOGISTICS_ORDER_NUM",totalLogisticsOrderNum);
        intent.putExtra("TOTAL_LOGISTICS_ORDER_ID",totalLogisticsOrderId);
        intent.putExtra("STANDARD_LOGISTICS_ORDER_NUM",data.get(position).getStandardOrderNum());
        intent.putExtra("STANDARD_LOGISTICS_ORDER_ID",data.get(position).getStandardOrderId());
        intent.putExtra("LOGISTICS_COMPANY_TYPE",logisticsCompanyType);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only the back image and the two phone fields use this listener. A phone tap dials
        // whatever text the details answer put in that field, trimmed, through IntentUtils.call.
        switch (v.getId()){
            case R.id.i_want_to_sell_back:
                finish();
                break;
            case R.id.receipt_phone:
                IntentUtils.call(this,receipt_phone.getText().toString().trim());
                break;
            case R.id.delivery_phone:
                IntentUtils.call(this,delivery_phone.getText().toString().trim());
                break;
        }
    }

    /**
     * Sends both requests one after the other, using this activity as the context. taskFinish
     * handles their success flags, getTotalLogisticsDetails_success and
     * getStandardLogisticsList_success.
     */
    private void getJsonData() {
        HttpHelper.getInstance(TotalLogisticsOrderDetailsActivity.this)
                .getTotalLogisticsDetails(totalLogisticsOrderId,deliveryId);
        HttpHelper.getInstance(TotalLogisticsOrderDetailsActivity.this)
                .getStandardLogisticsList(totalLogisticsOrderNum);
    }

    /**
     * Chooses a branch by flag. Any flag other than the two success flags changes no view but
     * still dismisses the dialog.
     */
    @Override
    public void taskFinish(String flag, String jsonString) {
        Gson gson=new Gson();
        if (flag.equals("getTotalLogisticsDetails_success")){
            TotalLogisticsOrderDetailsGsonBean totalLogisticsOrderDetailsGsonBean=gson.fromJson(jsonString,TotalLogisticsOrderDetailsGsonBean.class);
            delivery_people.setText(totalLogisticsOrderDetailsGsonBean.getZlLogisticsIntentionorder().getConsignorName());
            // The shipper address is the province code, the city code and the street text joined
            // with no separator. The receiver address below is built the same way.
            delivery_address.setText(totalLogisticsOrderDetailsGsonBean.getZlLogisticsIntentionorder().getFromProvinceCode()+
                                    totalLogisticsOrderDetailsGsonBean.getZlLogisticsIntentionorder().getFromCityCode()+
                                    totalLogisticsOrderDetailsGsonBean.getZlLogisticsIntentionorder().getFromAddress());
            delivery_phone.setText(totalLogisticsOrderDetailsGsonBean.getZlLogisticsIntentionorder().getConsignorMobile());
            receipt_people.setText(totalLogisticsOrderDetailsGsonBean.getZlLogisticsIntentionorder().getConsigneeName());
            receipt_address.setText(totalLogisticsOrderDetailsGsonBean.getZlLogisticsIntentionorder().getToProvinceCode()+
                                    totalLogisticsOrderDetailsGsonBean.getZlLogisticsIntentionorder().getToCityCode()+
                                    totalLogisticsOrderDetailsGsonBean.getZlLogisticsIntentionorder().getToAddress());
            receipt_phone.setText(totalLogisticsOrderDetailsGsonBean.getZlLogisticsIntentionorder().getConsigneeMobile());
            total_order_num.setText(totalLogisticsOrderNum);
            freight_describe.setText(totalLogisticsOrderDetailsGsonBean.getZlLogisticsIntentionorder().getGoodsContent());
            // The load weight is shown with the tonne unit appended, so a value of 12 displays as
            // 12吨.
            freight_weight.setText(totalLogisticsOrderDetailsGsonBean.getZlLogisticsIntentionorder().getLoadWeight()+"吨");
            logistics_order_note.setText(totalLogisticsOrderDetailsGsonBean.getZlLogisticsIntentionorder().getMark());
            total_order_time.setText(totalLogisticsOrderDetailsGsonBean.getZlLogisticsIntentionorder().getCtime());
            logistics_order_company.setText(totalLogisticsOrderDetailsGsonBean.getZlLogisticsIntentionorder().getLogisticsCompanyName());
            logistics_company_type.setText(totalLogisticsOrderDetailsGsonBean.getZlLogisticsIntentionorder().getLogisticsCompanyType());
            // Kept for onItemClick, which passes it to the sub-order screen.
            logisticsCompanyType=totalLogisticsOrderDetailsGsonBean.getZlLogisticsIntentionorder().getLogisticsCompanyType();
        }else if (flag.equals("getStandardLogisticsList_success")){
            StandardLogisticsOrderListGsonBean standardLogisticsOrderDetailsGsonBean=gson.fromJson(jsonString, StandardLogisticsOrderListGsonBean.class);
            // Each entry in the response list becomes a new entity with its order number, its seal
            // code (stored as the box number), its status and its id. The entities are appended to
            // data in response order.
            int size = standardLogisticsOrderDetailsGsonBean.getStandardOrderList().size();
            for (int i = 0; i < size; i++) {
                standardLogisticsOrderDetailsEntity=new StandardLogisticsOrderListEntity();
                standardLogisticsOrderDetailsEntity.setStandardOrderNum(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(i).getStandardOrderNum());
                standardLogisticsOrderDetailsEntity.setBoxNum(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(i).getSealCode());
                standardLogisticsOrderDetailsEntity.setLogisticsStatus(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(i).getStatus());
                standardLogisticsOrderDetailsEntity.setStandardOrderId(standardLogisticsOrderDetailsGsonBean.getStandardOrderList().get(i).getStandardOrderId());
                data.add(standardLogisticsOrderDetailsEntity);
            }
            // Runs after the loop, so the new adapter sees every appended row.
            addData();
        }
        dialog.dismiss();
    }

    @Override
    public void taskError(String flag, String customString) {
        // An error only closes the dialog. The views keep their layout contents and data is left
        // unchanged.
        dialog.dismiss();
    }

    /**
     * Makes a new adapter over data on every call. Each row shows the sub-order number and its
     * logistics status.
     */
    private void addData() {
        adapter=new CommonAdapter<StandardLogisticsOrderListEntity>(this,data,R.layout.total_logistics_order_details_item,"TotalLogisticsOrderDetailsActivity") {
            @Override
            public void convert(ViewHolder helper, StandardLogisticsOrderListEntity item, int position) {
                helper.setText(R.id.standard_logistics_num,item.getStandardOrderNum());
                helper.setText(R.id.logistics_status,item.getLogisticsStatus());
            }
        };
        standard_logistics_listview.setAdapter(adapter);
    }


}
