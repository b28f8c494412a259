/*
 * Shows one delivery awaiting acceptance and lets the user confirm it. onCreate binds the views
 * and requests the check result for the delivery id passed in the intent. taskFinish parses the
 * reply into con, reveals the scroll view and fills every field through updateUI. Confirming asks
 * through a dialog, then sends the same delivery id back, and a successful reply closes this
 * screen and the delivery record screen. con is shared by the click handlers, which read its order
 * and delivery parts.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.home_page.LogisticsImgActivity;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.data.check_result.CheckResult;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 确认收货
 */
public class ConfirmAcceptanceActivity extends ImmerseActivity implements HttpHelper.TaskListener, View.OnClickListener {

    /**
     * 采购订单编号
     */
    @Bind(R.id.order_number)
    TextView order_numberText;
    /**
     * 关联合同编号
     */
    @Bind(R.id.contract_number)
    TextView contract_numberText;
    /**
     * 买方
     */
    @Bind(R.id.buyers)
    TextView buyersText;
    /**
     * 卖方
     */
    @Bind(R.id.seller)
    TextView sellerText;
    /**
     * 品种
     */
    @Bind(R.id.variety)
    TextView varietyText;
    /**
     * 价格类型
     */
    @Bind(R.id.order_type)
    TextView order_typeText;
    /**
     * 单价
     */
    @Bind(R.id.unit_price)
    TextView unit_priceText;
    /**
     * 订单总量
     */
    @Bind(R.id.order_quantity)
    TextView order_quantityText;
    /**
     * 订单总金额
     */
    @Bind(R.id.total)
    TextView totalText;
    /**
     * 质量验收
     */
    @Bind(R.id.quality_acceptance)
    TextView quality_acceptanceText;
    /**
     * 是否为优质品
     */
    @Bind(R.id.is_good)
    TextView is_goodText;
    /**
     * 查看玉米指标
     */
    @Bind(R.id.see_crop_index)
    TextView see_crop_indexText;
    /**
     * 申请结算量
     */
    @Bind(R.id.apply_settlement_amount)
    TextView apply_settlement_amountText;

    /**
     * 申请售货单价
     */
    @Bind(R.id.delivery_unit_price)
    TextView delivery_unit_priceText;
    /**
     * 申请人及电话
     */
    @Bind(R.id.seller_phone_number)
    TextView seller_phone_numberText;

    /**
     * 是否为最后一次发货
     */
    @Bind(R.id.is_last)
    TextView is_lastText;
    /**
     * 发货结算量
     */
    @Bind(R.id.actual_settlement_amount_edit)
    TextView actual_settlement_amountText;
    /**
     * 实际单价
     */
    @Bind(R.id.actual_delivery_unit_price)
    TextView actual_delivery_unit_priceText;
    /**
     * 发货总额
     */
    @Bind(R.id.total2)
    TextView totalText2;

    /**
     * 磅单上传图片
     */
    @Bind(R.id.image)
    ImageView image;
    /**
     * 确认验收
     */
    @Bind(R.id.confirm_contract_text)
    TextView confirmTextView;
    /**
     * 返回
     */
    @Bind(R.id.back_image)
    ImageView backImage;

    /**
     * Bound from the context id and kept hidden by the layout until a successful load makes it
     * visible.
     */
    @Bind(R.id.context)
    ElasticScrollView scrollView;
    /**
     * 服务器请求的数据类
     */
    private CheckResult con;
    /**
     * One loading dialog is reused for both the initial load and the confirm request, and
     * taskFinish and taskError dismiss it.
     */
    private LoadingDialog dialog;
    /**
     * 发货编号
     */
    private String deliveryid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_acceptance_activity);
        // Views must be bound before initViews, which attaches listeners to them.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        backImage.setOnClickListener(this);
        confirmTextView.setOnClickListener(this);
        image.setOnClickListener(this);

        // The dialog is shown before the request and is closed only in taskFinish or taskError.
        dialog = new LoadingDialog(this,"正在加载中...",R.anim.frame2);
        dialog.show();
        // The same id is used for loading here and for confirmation in diaLogShow, so it is read
        // once and kept in a field.
        deliveryid = getIntent().getStringExtra("deliveryid");
        // getInstance receives this activity, which implements TaskListener, before the static
        // request is made. The same pairing is repeated before confirmResult.
        HttpHelper.getInstance(this);
        HttpHelper.getCheckResult(deliveryid);
        // Opens the index screen with the grade and premium attribute lists of the loaded order,
        // titled with its goods class name. It reads con, which is set only by a successful load.
        see_crop_indexText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                    intent.putExtra("list",(Serializable) con.getOrderinfo().getLevelattr());
                    intent.putExtra("bestlist",(Serializable) con.getOrderinfo().getBestattr());
                intent.putExtra("title","查看"+con.getOrderinfo().getGoodsclassifyname()+"指标");
                intent.setClass(ConfirmAcceptanceActivity.this, CornIndexActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The three checks are independent ifs, so a view whose id matches none of them does
        // nothing.
        if(v.getId() == R.id.back_image){
            finish();
        }
        if(v.getId() == R.id.confirm_contract_text){
            diaLogShow();
        }
        if (v.getId() == R.id.image){
            Intent intent = new Intent();
            // Passes the weigh-slip image URL from the loaded delivery info to the image viewer,
            // plus a tag naming which screen is asking.
            intent.putExtra("IMAGE_URL",con.getDeliveryinfo().getCheckweightimgurl());
            intent.putExtra("IMAGE_URL_ACTIVITY","acceptance_certificate");
            intent.setClass(this, LogisticsImgActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 确认验收
     */
    private void diaLogShow() {
        // The negative button's listener is empty, so cancelling only closes the dialog and sends
        // nothing.
        MyAlertDialog myAlertDialog = new MyAlertDialog(this).builder()
                .setTitle("温馨提示")
                .setMsg("您确认验收?")
                .setView(null)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
        myAlertDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View c) {
                // The loading dialog reappears while the confirmation is pending. Either
                // taskFinish branch or taskError closes it.
                dialog.show();
                HttpHelper.getInstance(ConfirmAcceptanceActivity.this);
                HttpHelper.confirmResult(deliveryid);
            }
        });
        myAlertDialog.show();
    }

    /**
     * Results are dispatched by flag: the load flag is matched ignoring case, the confirm flag is
     * matched exactly. Any exception from either branch is reported as "网络请求失败"; one from the
     * confirm branch also closes the dialog.
     */
    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            // On a false opflag the dialog is closed but the scroll view stays hidden.
            if (flag.equalsIgnoreCase("getCheckResult_success")){
                Gson gson = new Gson();
                con = gson.fromJson(jsonString,CheckResult.class);
                if (con.getOpflag()) {
                    dialog.dismiss();
                    scrollView.setVisibility(View.VISIBLE);
                    updateUI();

                }else {
                    dialog.dismiss();
                }
            }
            if (flag.equals("confirmResult_success")){
                try {
                    // The confirm reply is read as a raw JSON object rather than through Gson.
                    // opmessage is shown in both outcomes, so the server supplies the text.
                    JSONObject json = new JSONObject(jsonString);
                    if (json.getBoolean("opflag")){
                        dialog.dismiss();
                        CustomToast.show(this,json.getString("opmessage"));
                        // This screen finishes first, then the delivery record screen held in a
                        // static field, so the user returns to the screen behind both.
                        finish();
                        DeliveryRecordActivity.activity.finish();

                    }else {
                        dialog.dismiss();
                        CustomToast.show(this,json.getString("opmessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    CustomToast.show(this,"网络请求失败");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CustomToast.show(ConfirmAcceptanceActivity.this,"网络请求失败");
            Log.e("流程Exception", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Fills the order section with labelled values and the delivery section with bare values. The
     * units in the price, quantity and total labels are added here, not by the server; for
     * example, an order price of 1800 shows as 单价:1800元/吨.
     */
    private void updateUI() {
        order_numberText.setText(con.getOrderinfo().getOrdernumber());
        contract_numberText.setText(con.getOrderinfo().getContractnumber());
        buyersText.setText("买方:"+con.getOrderinfo().getBuytradername());
        sellerText.setText("卖方:"+con.getOrderinfo().getSelltradername());
        varietyText.setText("品种:"+con.getOrderinfo().getGoodsclassifyname());
        see_crop_indexText.setText("查看"+con.getOrderinfo().getGoodsclassifyname()+"指标");
        order_typeText.setText("价格类型:"+con.getOrderinfo().getOrderpricetypename());
        unit_priceText.setText("单价:"+con.getOrderinfo().getOrderprice()+"元/吨");
        order_quantityText.setText("交易量:"+con.getOrderinfo().getOrderamount()+"吨");
        totalText.setText("总价:"+con.getOrderinfo().getOrdertotalamount()+"元");
        quality_acceptanceText.setText("质量验收:"+con.getOrderinfo().getQualitychecktypename());
        is_goodText.setText("是否为优质品:"+con.getOrderinfo().getIsbestgoodsname());
        //申请发货信息
        apply_settlement_amountText.setText(con.getDeliveryinfo().getApplydeliveryamount());
        delivery_unit_priceText.setText(con.getDeliveryinfo().getApplydeliveryprice());
        seller_phone_numberText.setText(con.getDeliveryinfo().getApplyoperatename()+"("+con.getDeliveryinfo().getApplyoperatemobile()+")");
        // The listener is attached only after a successful load, so tapping the applicant before
        // then does nothing. The dialog dials the applicant mobile taken from con.
        seller_phone_numberText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.callDialog(ConfirmAcceptanceActivity.this,"拨号",con.getDeliveryinfo().getApplyoperatemobile()).show();
            }
        });
        is_lastText.setText(con.getDeliveryinfo().getIslastdeliveryname());
        actual_settlement_amountText.setText(con.getDeliveryinfo().getDeliveryamount());
        actual_delivery_unit_priceText.setText(con.getDeliveryinfo().getDeliveryprice()+"元/吨");
        totalText2.setText(con.getDeliveryinfo().getDeliverytotalamount());
        // The weigh-slip image loads through the app-wide image loader with its shared display
        // options.
        Zlw_B_App.getImageLoader().displayImage(con.getDeliveryinfo().getCheckweightimgurl(),image, Zlw_B_App.getDisplayImageOptions());
    }
    @Override
    public void taskError(String flag, String customString) {
        // Only closes the loading dialog; no message is shown and the screen stays as it was.
        if (dialog != null){
            dialog.dismiss();
        }
    }


}
