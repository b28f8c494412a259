/*
 * Shows one delivery's order details and collects a deposit payment for it, choosing between
 * online and offline flows. initViews shows a loading dialog and requests the delivery data, and
 * taskFinish parses the reply into the shared CheckResult con before updateUI fills the screen and
 * picks one button pair by the VIP status. A button click passes through onClick's amount check
 * and pay's dispatch by view id. The online paths send a request at once, while the offline paths
 * record payState, obtain a voucher photo, upload it and then send the request with the server
 * path. Every result returns through taskFinish, keyed by a flag string.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.choice_photo.ImageConfig;
import com.ralravia.lntf.activity.choice_photo.ImageSelector;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.crop_activity.BasePhotoCropActivity;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.check_result.CheckResult;
import com.ralravia.lntf.data.personal_center2.CDImage;
import com.ralravia.lntf.data.personal_center2.Opfileupload;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付货款定金
 */
public class PaymentPriceDepositActivity extends BasePhotoCropActivity implements HttpHelper.TaskListener,
        View.OnClickListener {
    /**
     * Holds the live instance so other screens can reach it; onCreate sets it, and onDestroy
     * clears it only while it still points here.
     */
    public static PaymentPriceDepositActivity activity;
    @Bind(R.id.context)
    ElasticScrollView scrollView;

    @Bind(R.id.confirm_delivery_back)
    ImageView backImage;

    @Bind(R.id.order_number)
    TextView order_numberText;

    @Bind(R.id.contract_number)
    TextView contract_numberText;

    @Bind(R.id.buyers)
    TextView buyersText;

    @Bind(R.id.seller)
    TextView sellerText;

    @Bind(R.id.variety)
    TextView varietyText;

    @Bind(R.id.order_type)
    TextView order_typeText;

    @Bind(R.id.unit_price)
    TextView unit_priceText;

    @Bind(R.id.order_quantity)
    TextView order_quantityText;

    @Bind(R.id.total)
    TextView totalText;

    @Bind(R.id.quality_acceptance)
    TextView quality_acceptanceText;

    @Bind(R.id.is_good)
    TextView is_goodText;

    @Bind(R.id.see_crop_index)
    TextView see_crop_indexText;

    @Bind(R.id.contacts_name)
    TextView contacts_nameText;

    @Bind(R.id.danjia)
    TextView danjiaText;

    @Bind(R.id.settlement_land)
    TextView settlement_landText;

    @Bind(R.id.is_last)
    TextView is_lastText;

    @Bind(R.id.number1)
    TextView number1Text;


    /**
     * Holds the deposit amount the user enters; judge validates it and every payment request sends
     * its trimmed text.
     */
    @Bind(R.id.payment_price_edit)
    EditText payment_price_edit;

    @Bind(R.id.date)
    TextView dateText;

    @Bind(R.id.peopleandnumber)
    TextView peopleandnumberText;


    /**
     * goPaymentText and line_paymentText form the pair shown when the VIP status is "0"; updateUI
     * hides them otherwise.
     */
    @Bind(R.id.goPaymentText)
    TextView goPaymentText;
    @Bind(R.id.line_paymentText)
    TextView line_paymentText;

    /**
     * i_confirm_contract_text and i_line_bottom_pay form the pair shown for any other VIP status.
     */
    @Bind(R.id.i_confirm_contract_text)
    TextView i_confirm_contract_text;

    @Bind(R.id.i_line_bottom_pay)
    TextView i_line_bottom_pay;

    /**
     * Delivery id taken from the launching Intent's "deliveryid" extra; it keys the data request
     * and every payment request.
     */
    private String deliveryid;
    /**
     * Parsed server reply for this delivery, set only in taskFinish; updateUI, onClick and the
     * index screen launch all read it, so they depend on the data request having succeeded first.
     */
    private CheckResult con;
    /**
     * One loading dialog is shared by every request; each success, failure or error path dismisses
     * it.
     */
    private LoadingDialog dialog;
    private ImageConfig imageConfig;
    private String linePayMent = "";
    /**
     * Request code checked in onActivityResult for results that carry a "cropImagePath" extra.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * Path list handed to the image selector configuration built in initViews.
     */
    public ArrayList<String> path = new ArrayList<String>();
    private User user;
    /**
     * Camera capture target; it is replaced on each camera choice, and onActivityResult,
     * onPhotoCropped and the upload cleanup all read its uri.
     */
    private CropParams mCropParams = new CropParams();
    /**
     * Set to the id name of the offline button that was pressed; after an upload,
     * handlePositiveImageReturnData uses it to choose which request to send. It stays empty for
     * the online paths.
     */
    private String payState = "";
    /**
     * Server path of the last uploaded voucher image, sent with the offline payment requests.
     */
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_price_deposit_activity);
        // The static handle is published before binding so other screens can find this instance.
        activity = this;
        ButterKnife.bind(this);
        // initViews needs the bound fields, so it must run after ButterKnife.bind.
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced the static handle, and that one must not be
        // cleared.
        if (activity == this) {
            activity = null;
        }
    }


    /**
     * Wires the click listeners, builds the image selector configuration and starts the data
     * request; the screen stays behind the loading dialog until taskFinish answers.
     */
    private void initViews() {
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Shown before the request so that taskFinish or taskError can dismiss it.
        dialog = new LoadingDialog(PaymentPriceDepositActivity.this, "正在加载中...",
                R.anim.frame2);
        dialog.show();
        Intent intent1 = getIntent();
        deliveryid = intent1.getStringExtra("deliveryid");

        User user = SharedPreferencesUtils.readOAuth(this);
        String traderid = user.getTraderuserinfo().getTraderid();
        String traderuserid = user.getTraderuserinfo().getTraderuserid();
        // Opens CornIndexActivity with the order's level and best attribute lists and a title
        // built from the goods class name; it reads con, so it relies on the data having arrived.
        see_crop_indexText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent();

                i.putExtra("list", (Serializable) con.getOrderinfo().getLevelattr());
                i.putExtra("bestlist", (Serializable) con.getOrderinfo().getBestattr());

                i.putExtra("title", "查看" + con.getOrderinfo().getGoodsclassifyname() + "指标");

                i.setClass(PaymentPriceDepositActivity.this, CornIndexActivity.class);
                startActivity(i);
            }
        });

        // All four payment buttons share this activity's onClick, which tells them apart by view
        // id in pay.
        goPaymentText.setOnClickListener(this);
        line_paymentText.setOnClickListener(this);

        i_confirm_contract_text.setOnClickListener(this);
        i_line_bottom_pay.setOnClickListener(this);

        // Builds the selector configuration from the shared builder on the application class, tied
        // to the path list.
        imageConfig = Zlw_B_App.builder.pathList(path).build();

        User userInformation = SharedPreferencesUtils.readOAuth(PaymentPriceDepositActivity.this);
        String traderid2 = userInformation.getTraderuserinfo().getTraderid();

        // getInstance is called with this activity before every request in this class, as it is
        // the TaskListener that receives the results.
        HttpHelper.getInstance(PaymentPriceDepositActivity.this);
        // The reply comes back through taskFinish under the flag
        // "getConfirmDeliveryDatas_success".
        HttpHelper.getConfirmDeliveryDatas(deliveryid, traderid2);
    }

    /**
     * Dispatches each reply by its flag. For the payment flags, the text before
     * "paymentPriceDeposit_Net_PayMent_success" is the tag that pay or
     * handlePositiveImageReturnData passed with the request. Any exception thrown inside, such as
     * a null con or malformed JSON caught by the outer catch, shows a network failure toast and
     * logs it.
     */
    @Override
    public void taskFinish(String flag, String jsonStr) {
        try {
            if (flag.equalsIgnoreCase("getConfirmDeliveryDatas_success")) {
                Gson gson = new Gson();
                con = gson.fromJson(jsonStr, CheckResult.class);
                // A false opflag only dismisses the dialog; the scroll view stays in its layout
                // visibility and updateUI is not run.
                if (con.getOpflag()) {
                    dialog.dismiss();
                    scrollView.setVisibility(View.VISIBLE);
                    updateUI();
                } else {
                    dialog.dismiss();
                }
            }
            // Online, non-VIP: on success the screen moves on to the bank payment screen instead
            // of finishing.
            if (flag.equalsIgnoreCase("no_Vip_GoPaymentTextpaymentPriceDeposit_Net_PayMent_success")) {

                // 1,转化成JSONObject
                try {

                    JSONObject jo = new JSONObject(jsonStr);
                    // 2.判断opflag
                    boolean opflag = jo.getBoolean("opflag");
                    if (opflag) {
                        dialog.dismiss();
                        // This screen stays open under the payment screen, so returning brings the
                        // user back here.
                        jumpAgriculturalBankPayMent();

                    } else {
                        dialog.dismiss();
                        CustomToast.show(this, "支付货款定金失败，请您稍后重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // Offline, non-VIP, sent after the voucher upload: on success this screen closes
            // together with the delivery record screen.
            if (flag.equalsIgnoreCase("no_Vip_line_paymentTextpaymentPriceDeposit_Net_PayMent_success")) {
                try {

                    JSONObject jo = new JSONObject(jsonStr);
                    // 2.判断opflag
                    boolean opflag = jo.getBoolean("opflag");
                    if (opflag) {
                        dialog.dismiss();
                        CustomToast.show(this, "操作成功");
                        finish();
                        // The delivery record screen is closed as well, through its static handle,
                        // when that screen is still alive.
                        if (DeliveryRecordActivity.activity != null) {
                            DeliveryRecordActivity.activity.finish();
                        }


                    } else {
                        dialog.dismiss();
                        CustomToast.show(this, "支付货款定金失败，请您稍后重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // VIP "paid online" confirmation: it is handled like the offline success case.
            if (flag.equalsIgnoreCase("vip_i_confirm_contract_textpaymentPriceDeposit_Net_PayMent_success")) {
                try {

                    JSONObject jo = new JSONObject(jsonStr);

                    boolean opflag = jo.getBoolean("opflag");
                    if (opflag) {
                        dialog.dismiss();
                        CustomToast.show(this, "操作成功");
                        finish();
                        if (DeliveryRecordActivity.activity != null) {
                            DeliveryRecordActivity.activity.finish();
                        }



                    } else {
                        dialog.dismiss();
                        CustomToast.show(this, "支付货款定金失败，请您稍后重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // VIP "paid offline" confirmation, sent after the voucher upload: same success and
            // failure handling as the others.
            if (flag.equalsIgnoreCase("vip_i_line_bottom_paypaymentPriceDeposit_Net_PayMent_success")) {
                try {

                    JSONObject jo = new JSONObject(jsonStr);
                    // 2.判断opflag
                    boolean opflag = jo.getBoolean("opflag");
                    if (opflag) {
                        dialog.dismiss();
                        CustomToast.show(this, "操作成功");
                        finish();
                        if(DeliveryRecordActivity.activity!=null){
                            DeliveryRecordActivity.activity.finish();
                        }


                    } else {
                        dialog.dismiss();
                        CustomToast.show(this, "支付货款定金失败，请您稍后重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            // Any exception from the branches above ends up here, including parse errors outside
            // the inner JSON catches.
            e.printStackTrace();
            CustomToast.show(PaymentPriceDepositActivity.this, "网络请求失败");
            Log.e("流程Exception", String.valueOf(e.getMessage()));
        }


    }

    /**
     * Opens B2BPayActivity with the delivery id as "orderid", a fixed "j1" status, the trader id
     * and the entered amount; it refreshes the user field from stored credentials.
     */
    private void jumpAgriculturalBankPayMent() {

        user = SharedPreferencesUtils.readOAuth(PaymentPriceDepositActivity.this);

        Intent intent = new Intent(PaymentPriceDepositActivity.this, B2BPayActivity.class);

        intent.putExtra("orderid", con.getDeliveryinfo().getDeliveryid());

        intent.putExtra("orderstatus", "j1");
        intent.putExtra("traderid", user.getTraderuserinfo().getTraderid());

        // The amount is read from the field again at launch time, so it matches what was submitted
        // unless the user has edited it since.
        intent.putExtra("PaymentRequestAmount", payment_price_edit.getText().toString().trim());
        // orderno is passed only when it is not empty; getOrderno must be non-null here, or the
        // call throws.
        if (!con.getOrderno().equals("")) {
            intent.putExtra("orderno", con.getOrderno());
        }
        startActivity(intent);

    }


    /**
     * Fills every text view from con's order and delivery info, then picks the button pair by VIP
     * status.
     */
    private void updateUI() {
        order_numberText.setText(con.getOrderinfo().getOrdernumber());//订单编号
        contract_numberText.setText(con.getOrderinfo().getContractnumber());//合同编号
        buyersText.setText("买方:" + con.getOrderinfo().getBuytradername());//买方
        sellerText.setText("卖方:" + con.getOrderinfo().getSelltradername());//卖方
        varietyText.setText("品种:" + con.getOrderinfo().getGoodsclassifyname());//品种
        see_crop_indexText.setText("查看" + con.getOrderinfo().getGoodsclassifyname() + "指标");//查看作物指标
        order_typeText.setText("价格类型:" + con.getOrderinfo().getOrderpricetypename());//订单类型
        unit_priceText.setText("单价:" + con.getOrderinfo().getOrderprice() + "元/吨");//单价
        order_quantityText.setText("交易量:" + con.getOrderinfo().getOrderamount() + "吨");//交易量
        totalText.setText("总价:" + con.getOrderinfo().getOrdertotalamount() + "元");//总价

        quality_acceptanceText.setText("质量验收:" + con.getOrderinfo().getQualitychecktypename());//质量验收
        is_goodText.setText("是否为优质品:" + con.getOrderinfo().getIsbestgoodsname());//是否为优质品

        contacts_nameText.setText(con.getDeliveryinfo().getApplydeliveryamount() + "吨");//本次交收量
        danjiaText.setText(con.getDeliveryinfo().getApplydeliveryprice() + "元/吨");//交收单价
        settlement_landText.setText(con.getDeliveryinfo().getDeliveryareaname() + "  " + con.getOrderinfo().getDeliveryaddress());//交收地点
        is_lastText.setText(con.getDeliveryinfo().getIslastdeliveryname());//是否尾次交收

        // The pay amount string is parsed, formatted to two decimals and then passed to
        // StringTool.subZeroAndDot. For example, "1500" becomes 1500.0 and then "1500.00" before
        // that call. A value that is not numeric throws here, and the exception reaches
        // taskFinish's outer catch.
        DecimalFormat df2 = new DecimalFormat("#0.00");
        number1Text.setText(StringTool.subZeroAndDot(df2.format(Double.parseDouble(con.getDeliveryinfo().getPayamount()))));//本次应支付货款定金

        dateText.setText(con.getDeliveryinfo().getApplydeliverydate());//申请交收时间
        peopleandnumberText.setText(con.getDeliveryinfo().getApplyoperatename() + "(" + con.getDeliveryinfo().getApplyoperatemobile() + ")");
        // Tapping the applicant line opens a dial dialog for the applicant's mobile number.
        peopleandnumberText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                IntentUtils.callDialog(PaymentPriceDepositActivity.this, "拨号",
                        con.getDeliveryinfo().getApplyoperatemobile()).show();
            }
        });


        // A VIP status of exactly "0" shows the confirm-payment and offline-payment buttons, while
        // any other value shows the two "already paid" buttons. Only one pair is ever visible.
        if (con.getVipstauts().equals("0")) {
            goPaymentText.setText("确认支付");
            goPaymentText.setVisibility(View.VISIBLE);
            line_paymentText.setText("线下支付");
            line_paymentText.setVisibility(View.VISIBLE);

            i_confirm_contract_text.setVisibility(View.GONE);
            i_line_bottom_pay.setVisibility(View.GONE);
        } else {

            goPaymentText.setVisibility(View.GONE);
            line_paymentText.setVisibility(View.GONE);


            i_confirm_contract_text.setText("我已线上支付");
            i_confirm_contract_text.setVisibility(View.VISIBLE);

            i_line_bottom_pay.setText("我已线下支付");
            i_line_bottom_pay.setVisibility(View.VISIBLE);
        }
    }


    /**
     * On a request error the dialog is only dismissed; no toast is shown and con keeps its earlier
     * value.
     */
    @Override
    public void taskError(String flag, String customString) {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Checks the entered amount against the amount due before paying. An empty field shows a toast
     * and then fails at the parse, where the NumberFormatException is caught and logged, so no
     * payment starts. If the entry is larger, for example 1200 against 1000 due, the user must
     * confirm in a dialog first; otherwise pay runs at once.
     */
    @Override
    public void onClick(final View view) {
        try {
            if ("".equals(payment_price_edit.getText().toString().trim())) {

                CustomToast.show(PaymentPriceDepositActivity.this, "请您输入货款定金");
            }
            // con must be loaded by now, or this line throws and the generic catch only logs it.
            Double need_money = Double.parseDouble(con.getDeliveryinfo().getPayamount());

            Double user_money = Double.parseDouble(payment_price_edit.getText().toString().trim());
            if (need_money < user_money) {

                // Cancel does nothing and Continue calls pay with the clicked view, which is why
                // view is final.
                MyAlertDialog dialog = new MyAlertDialog(PaymentPriceDepositActivity.this)
                        .builder()
                        .setTitle("提示")
                        .setMsg("您支付的定金已超过本次交收的货款,是否继续支付?")
                        .setView(null)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("继续", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pay(view);
                            }
                        });
                dialog.show();
            } else {
                pay(view);
            }

        } catch (NumberFormatException e) {
            Log.e("PaymentPriceDeposit", "类型转换异常");
        } catch (Exception e) {
            Log.e("PaymentPriceDeposit", "Exception");
        }

    }

    /**
     * Dispatches by the clicked view's id, and each branch first runs judge on the amount. Only
     * goPaymentText uses the "online" type, which also rejects zero. goPaymentText and
     * i_confirm_contract_text send their request at once, with status "" and "4" respectively.
     * line_paymentText and i_line_bottom_pay set payState and open a camera-or-album sheet for a
     * voucher photo.
     */
    private void pay(View view) {
        if (view.getId() == R.id.goPaymentText
                && judge(payment_price_edit.getText().toString().trim(), "online")) {

            dialog.show();
            HttpHelper.getInstance(PaymentPriceDepositActivity.this);
            // The third argument is the tag that comes back as the start of the success flag in
            // taskFinish, and the empty image path means no voucher.
            HttpHelper.paymentPriceDeposit_Net_PayMent(deliveryid, payment_price_edit.getText().toString().trim(), "no_Vip_GoPaymentText", "", "");

        }
        if (view.getId() == R.id.line_paymentText
                && judge(payment_price_edit.getText().toString().trim(), "")) {
            // payState must be set before the sheet opens, because the upload result read much
            // later chooses the request by it.
            payState = "line_paymentText";
            new ActionSheetDialog(this)
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle("请选择支付货款定金凭证照片")
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {

                                @Override
                                public void onClick(int which) {
                                    // A fresh CropParams gives each capture its own uri, and
                                    // onActivityResult later reads that uri.
                                    mCropParams = new CropParams();
                                    Intent intent = CropHelper
                                            .buildCaptureIntent(mCropParams.uri);
                                    // Request code CropHelper.REQUEST_CAMERA marks a camera capture. onActivityResult
                                    // turns the capture URI kept in mCropParams into a file and
                                    // uploads it.
                                    startActivityForResult(intent,
                                            CropHelper.REQUEST_CAMERA);
                                }
                            })
                    .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    ImageSelector.open(PaymentPriceDepositActivity.this, imageConfig);   // 开启图片选择器
                                }
                            }).show();


        }
        // This VIP path shows the dialog only if it exists, and it sends no image.
        if (view.getId() == R.id.i_confirm_contract_text
                && judge(payment_price_edit.getText().toString().trim(), "")) {
            if (dialog != null) {
                dialog.show();
            }
            HttpHelper.getInstance(PaymentPriceDepositActivity.this);
            HttpHelper.paymentPriceDeposit_Net_PayMent(deliveryid, payment_price_edit.getText().toString().trim(), "vip_i_confirm_contract_text", "", "4");

        }
        if (view.getId() == R.id.i_line_bottom_pay
                && judge(payment_price_edit.getText().toString().trim(), "")) {
            // This value is read later by handlePositiveImageReturnData.
            payState = "i_line_bottom_pay";

            new ActionSheetDialog(this)
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle("请选择支付货款定金凭证照片")
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {

                                @Override
                                public void onClick(int which) {
                                    // This is the same camera capture flow as the non-VIP offline
                                    // branch, including the REQUEST_CAMERA handling.
                                    mCropParams = new CropParams();
                                    Intent intent = CropHelper
                                            .buildCaptureIntent(mCropParams.uri);
                                    startActivityForResult(intent,
                                            CropHelper.REQUEST_CAMERA);
                                }
                            })
                    .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    ImageSelector.open(PaymentPriceDepositActivity.this, imageConfig);   // 开启图片选择器
                                }
                            }).show();


        }
    }


    /**
     * Returns true only for an amount that passes every check, and it shows a toast for the first
     * check that fails. With payType "online", a parsed value of 0 also fails, for example "0" or
     * "0.00".
     */
    private boolean judge(String paymentPriceMoney, String payType) {

        boolean jud = false;
        if ("".equals(paymentPriceMoney)) {
            CustomToast.show(PaymentPriceDepositActivity.this, "请输入支付货款定金");
        } else if (paymentPriceMoney.contains(".")) {
            // This rejects more than two digits after the first dot. For "12.345", indexOf is 2,
            // which is below 6 - 3 = 3, so it is rejected. For "12.34", indexOf is 2, which is not
            // below 5 - 3 = 2, so it goes on to twoDecimal.
            if (paymentPriceMoney.indexOf(".") < paymentPriceMoney.length() - 3) {
                CustomToast.show(PaymentPriceDepositActivity.this, "货款定金最多两位小数");
            } else {
                if (!StringTool.twoDecimal(paymentPriceMoney)) {
                    CustomToast.show(PaymentPriceDepositActivity.this, "请输入正确的货款定金");

                } else {
                    if ("online".equals(payType)) {
                        if (Double.parseDouble(paymentPriceMoney) == 0.0) {

                            CustomToast.show(PaymentPriceDepositActivity.this, "货款定金不能为0");
                        } else {

                            jud = true;
                        }
                    } else {
                        jud = true;
                    }

                }
            }
        } else {
            // An input with no dot skips the decimal-places check and goes straight to twoDecimal
            // and the zero check.
            if (!StringTool.twoDecimal(paymentPriceMoney)) {
                CustomToast.show(PaymentPriceDepositActivity.this, "请输入正确的货款定金");

            } else {
                if ("online".equals(payType)) {
                    if (Double.parseDouble(paymentPriceMoney) == 0.0) {

                        CustomToast.show(PaymentPriceDepositActivity.this, "货款定金不能为0");
                    } else {

                        jud = true;
                    }
                } else {
                    jud = true;
                }
            }

        }
        return jud;
    }

    /**
     * Both branches show the loading dialog and start the voucher upload; the upload's result then
     * continues the payment through payState.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // This branch takes the path from the "cropImagePath" extra and ignores results that have
        // no data.
        if (requestCode == REQUEST_CODE
                && resultCode == RESULT_OK
                && data != null) {
            String filePath = data.getStringExtra("cropImagePath");
            if (dialog != null) {
                dialog.show();
            }
            postPositiveImageToServer(filePath, null);
        }

        if (requestCode == CropHelper.REQUEST_CAMERA
                && resultCode == RESULT_OK) {

            if (dialog != null) {
                dialog.show();
            }
            // The camera result is read from mCropParams.uri, set when the capture started, and
            // not from data, and it is turned into a file path before the upload.
            String filePath = BitmapUtil.creatFile(this,
                    FilePathUtil.getPath(this, mCropParams.uri))
                    .getPath();
            postPositiveImageToServer(filePath, null);
        }
    }


    /**
     * Supplies the shared crop parameters to the base crop activity, which reads its settings from
     * them.
     */
    @Override
    public CropParams getCropParams() {
        return mCropParams;
    }

    /**
     * Uploads the file at the cropped uri and passes the decoded bitmap along, so it can be
     * recycled after the upload reply. Nothing happens if decoding returns null.
     */
    @Override
    public void onPhotoCropped(Uri uri) {
        Bitmap mPhotoCropped = CropHelper.decodeUriAsBitmap(this,
                mCropParams.uri);
        if (mPhotoCropped != null) {
            String filePath = null;
            filePath = FilePathUtil.getPath(this, uri);
            if (dialog != null) {
                dialog.show();
            }
            postPositiveImageToServer(filePath, mPhotoCropped);
        }

    }

    @Override
    public void onCropCancel() {

    }

    @Override
    public void onCropFailed(String message) {

    }

    /**
     * 提交图片至服务器
     *
     * @param cropImagePath
     */
    private void postPositiveImageToServer(String cropImagePath, final Bitmap bitmap) {
        // Sends the file as multipart field "LegalRepresentative_CDImages" in a POST. On success
        // the reply goes to handlePositiveImageReturnData; on failure the dialog is dismissed and
        // a retry toast is shown.
        RequestParams params = new RequestParams();
        params.addBodyParameter("LegalRepresentative_CDImages", new File(
                cropImagePath));

        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "https://files.example/UIController/upload.json"
                        + "?modelForder=AndroidAppCardID",
                params, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        handlePositiveImageReturnData(responseInfo.result, bitmap);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        CustomToast.show(PaymentPriceDepositActivity.this, "上传失败,请稍后重试");

                    }
                });
    }


    /**
     * 处理positive文件上传服务器后的返回值
     *
     * @param resultStr
     */
    private void handlePositiveImageReturnData(String resultStr, Bitmap bitmap) {
        // Takes the file path of the first upload entry as the voucher's server path and sends the
        // offline request that payState selects; empty or any other payState sends nothing. It
        // then recycles the bitmap and clears the cached crop file. An empty upload list throws
        // here, and nothing catches it in this method.
        Gson gson = new Gson();
        CDImage cd = gson.fromJson(resultStr, CDImage.class);
        String positiveImageServerPath = cd.getOpfileupload().get(0)
                .getFilepath();
        imagePath = positiveImageServerPath;
        Log.e("payState", payState);
        // The tags "no_Vip_line_paymentText" and "vip_i_line_bottom_pay" return as success flags
        // handled in taskFinish, both with status "4".
        if (payState.equalsIgnoreCase("line_paymentText")) {
            HttpHelper.getInstance(PaymentPriceDepositActivity.this);
            HttpHelper.paymentPriceDeposit_Net_PayMent(deliveryid, payment_price_edit.getText().toString().trim(), "no_Vip_line_paymentText", imagePath, "4");

        }
        if (payState.equalsIgnoreCase("i_line_bottom_pay")) {
            HttpHelper.getInstance(PaymentPriceDepositActivity.this);
            HttpHelper.paymentPriceDeposit_Net_PayMent(deliveryid, payment_price_edit.getText().toString().trim(), "vip_i_line_bottom_pay", imagePath, "4");

        }

        // The bitmap is only present on the crop path, and it is recycled once after the request
        // has been sent.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // Deletes the cached file behind the crop uri once the upload is done.
        if (getCropParams() != null) {
            CropHelper.clearCachedCropFile(getCropParams().uri);
        }
    }
}
