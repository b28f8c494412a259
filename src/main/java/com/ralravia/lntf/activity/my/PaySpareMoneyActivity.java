/*
 * Shows one order's supplement agreement for settling the remaining payment, and lets the user
 * either pay it or reject it by uploading a payment voucher. initViews shows a loading dialog,
 * reads the order id from the intent and asks HttpHelper for the agreement. The reply comes back
 * through taskFinish, which parses it into con and fills the screen in updateUI. Paying hands the
 * order id, payer status and agreement total to B2BPayActivity. Rejecting picks a voucher photo
 * from the camera or a selector and uploads it, then sends the returned server path and the order
 * id through HttpHelper; a successful reply opens MainActivity.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.PDFActivity;
import com.ralravia.lntf.activity.choice_photo.ImageConfig;
import com.ralravia.lntf.activity.choice_photo.ImageSelector;
import com.ralravia.lntf.activity.home_page.LogisticsImgActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.confirm_agreement.ConfirmSupplementAgreement;
import com.ralravia.lntf.data.confirm_agreement.Deliveryinfo;
import com.ralravia.lntf.data.personal_center2.CDImage;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.http.OpFlagGsonBean;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.tool.PermissionUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ReformListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的中心--尾款支付确认并支付
 */

public class PaySpareMoneyActivity extends ImmerseActivity implements HttpHelper.TaskListener {
    /**
     * Parsed agreement reply. It is null until the first successful getConfirmSupplementAgreement
     * result, which is why the invoice and agreement image clicks check it first. updateUI and the
     * payment click both read through it.
     */
    private ConfirmSupplementAgreement con;

    /**
     * Bound by PaySpareMoneyActivity$$ViewBinder. scrollView is made visible only after the
     * agreement loads, so its starting visibility comes from the layout.
     */
    @Bind(R.id.context)
    ScrollView scrollView;
    @Bind(R.id.back)
    ImageView backImage;//返回
    @Bind(R.id.order_number)
    TextView order_numberText;//编号
    @Bind(R.id.is_order)
    TextView is_orderText;//交易状态
    @Bind(R.id.buyer)
    TextView buyerText;//买方
    @Bind(R.id.seller)
    TextView sellerText;//卖方
    @Bind(R.id.variety)
    TextView varietyText;//品种
    @Bind(R.id.price_type)
    TextView price_typeText;//价格类型
    @Bind(R.id.price)
    TextView priceText;//单价
    @Bind(R.id.order_total)
    TextView order_totalText;//交易量
    @Bind(R.id.total)
    TextView totalText;//总价
    @Bind(R.id.order_date)
    TextView order_dateText;//交易日期
    @Bind(R.id.notes_bottom)
    TextView notesText;//附注
    @Bind(R.id.agreement_weight_edit)
    TextView agreement_weight_Text;//协议数量
    @Bind(R.id.agreement_price_edit)
    TextView agreement_price_Edit;//协议单价
    @Bind(R.id.agreement_total_price_text)
    TextView agreement_total_price_Text;//协议总价
    @Bind(R.id.payer_textview)
    TextView payer_textview;//付款方
    @Bind(R.id.post_agreement_image)
    ImageView post_agreement_image;//线下补充协议
    @Bind(R.id.applicant_phone)
    TextView applicant_phone_Text;//申请人  电话
    @Bind(R.id.applicant_date)
    TextView applicant_date_Text;//申请人时间
    @Bind(R.id.agreement_state)
    TextView agreement_state_Text;//协议状态
    @Bind(R.id.agreement_remarks)
    TextView agreement_remarks_Text;//备注
    @Bind(R.id.invoice_layout)
    RelativeLayout invoice_layout;//发票
    @Bind(R.id.invoice_imageview)
    ImageView invoice_imageview;
    @Bind(R.id.confirm_adopt)
    TextView confirm_adopt_Text;//确认并支付
    @Bind(R.id.disagree)
    TextView disagree_Text;//不同意并上传支付凭证

    /**
     * Order id taken from the "myOrderid" extra; it is null when that extra is missing. It is used
     * for the agreement request, the payment intent and the voucher submission.
     */
    private String orderId = "";

    /**
     * Set to the newest instance in onCreate. Because it is public and static, code outside this
     * class can reach the instance created last.
     */
    public static PaySpareMoneyActivity activity = null;

    /** The camera's target outlives a recreation while the camera is open. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        CropHelper.saveCropParams(outState, mCropParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the CropParams saved in onSaveInstanceState. This lets a camera result
        // delivered after the activity was recreated still find the photo's uri.
        mCropParams = CropHelper.restoreCropParams(savedInstanceState);
        setContentView(R.layout.pay_spare_money_activity);

        // Binding must follow setContentView because the binder looks the ids up in the inflated
        // layout. It must also precede initViews, which sets listeners on the bound fields.
        ButterKnife.bind(this);
        activity = PaySpareMoneyActivity.this;

        initViews();
    }

    private LoadingDialog dialog;

    private void initViews() {
        // The dialog is shown here and dismissed in taskFinish or taskError, so it covers the
        // screen until the agreement request answers. The voucher upload reuses this same dialog.
        dialog = new LoadingDialog(PaySpareMoneyActivity.this, "正在加载中...", R.anim.frame2);
        dialog.show();

        orderId = getIntent().getStringExtra("myOrderid");

        // The selector configuration is built from the shared builder with path as its
        // picked-image list. It is passed to ImageSelector.open when the user chooses the album.
        imageConfig = Zlw_B_App.builder
                .pathList(path)
                .build();

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A file whose lower-cased name ends in pdf, for example invoice.PDF, opens in PDFActivity
        // under the URL extra. Any other file goes to LogisticsImgActivity as an image, tagged
        // with this activity's name. Taps before the agreement loads do nothing.
        invoice_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//发票图片
                if (con != null) {
                    if (con.getOrderinfo().getInvoicefile().toLowerCase().endsWith("pdf")) {
                        startActivity(new Intent(PaySpareMoneyActivity.this, PDFActivity.class).putExtra("URL", con.getOrderinfo().getInvoicefile()));
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("IMAGE_URL", con.getOrderinfo().getInvoicefile());
                        intent.putExtra("IMAGE_URL_ACTIVITY", "PaySpareMoneyActivity");
                        intent.setClass(PaySpareMoneyActivity.this, LogisticsImgActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
        // Builds the payment request from the loaded agreement. orderstatus starts empty and
        // becomes o7 when AgreementPayment is 1 and o71 when it is 2, so any other value sends an
        // empty status. The amount sent is the agreement total rather than the order total, and
        // traderid comes from the user stored in shared preferences.
        confirm_adopt_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//确认并支付
                User user = SharedPreferencesUtils.readOAuth(PaySpareMoneyActivity.this);
                Intent intent = new Intent(PaySpareMoneyActivity.this, B2BPayActivity.class);
                intent.putExtra("orderid", orderId);
                intent.putExtra("orderstatus", "");
                if ("1".equals(con.getOrderinfo().getAgreementPayment())) {//我方付款
                    intent.putExtra("orderstatus", "o7");
                } else if ("2".equals(con.getOrderinfo().getAgreementPayment())) {//对方付款
                    intent.putExtra("orderstatus", "o71");
                }
                intent.putExtra("traderid", user.getTraderuserinfo().getTraderid());
                intent.putExtra("PaymentRequestAmount", con.getOrderinfo().getAgreetotalamount());
                intent.putExtra("orderno", "");
                intent.putExtra("mainactivity_flag", "");
                startActivity(intent);
            }
        });
        // The photo sheet opens only when checkPermissionCAMERA returns true. Otherwise nothing
        // opens on this tap, and the later permission result under REQUEST_CODE_CAMERA only shows
        // a toast on denial.
        disagree_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//不同意并上传支付凭证
                if (new PermissionUtil().checkPermissionCAMERA(PaySpareMoneyActivity.this, REQUEST_CODE_CAMERA)) {
                    new ActionSheetDialog(PaySpareMoneyActivity.this).builder()
                            .setCancelable(true).setCanceledOnTouchOutside(true).setTitle("请选择支付余款凭证照片")
                            .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // A fresh CropParams is made for each capture. Its uri is
                                    // where the photo is written and is read back when request CropHelper.REQUEST_CAMERA
                                    // returns, so it has to be set before the camera starts.
                                    PaySpareMoneyActivity.this.mCropParams = new CropParams();
                                    Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                    // CropHelper.REQUEST_CAMERA must match the capture branch in onActivityResult.
                                    PaySpareMoneyActivity.this.startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                }
                            })
                            .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // The album choice hands the selector imageConfig, whose path
                                    // list is this activity's path field.
                                    ImageSelector.open(PaySpareMoneyActivity.this, imageConfig);
                                }
                            }).show();
                }
            }
        });
        // Same pdf-or-image dispatch as the invoice click, applied to the agreement path and
        // tagged SupplementAgreement for the image viewer.
        post_agreement_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//线下协议图片
                if (con != null) {
                    if (con.getOrderinfo().getAgreepath().toLowerCase().endsWith("pdf")) {
                        startActivity(new Intent(PaySpareMoneyActivity.this, PDFActivity.class).putExtra("URL", con.getOrderinfo().getAgreepath()));
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("IMAGE_URL", con.getOrderinfo().getAgreepath());
                        intent.putExtra("IMAGE_URL_ACTIVITY", "SupplementAgreement");
                        intent.setClass(PaySpareMoneyActivity.this, LogisticsImgActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
        // getInstance is called with this activity before each static HttpHelper request, here and
        // in handlePositiveImageReturnData. The reply this screen expects reaches taskFinish with
        // type getConfirmSupplementAgreement_success.
        HttpHelper.getInstance(PaySpareMoneyActivity.this);
        HttpHelper.getConfirmSupplementAgreement(orderId);

    }

    public static final int REQUEST_CODE = 1000;
    /**
     * Picked image paths, handed to the selector configuration built in initViews.
     */
    public ArrayList<String> path = new ArrayList<>();//选择的图片list
    /**
     * Kept apart from REQUEST_CODE (1000) and the capture code CropHelper.REQUEST_CAMERA, so the three results cannot be
     * confused.
     */
    private final int REQUEST_CODE_CAMERA = 100;
    private ImageConfig imageConfig;
    /**
     * Target of the current camera capture. It is replaced for each photo taken, saved across
     * recreation, and its cached file is cleared after an upload reply is handled.
     */
    private CropParams mCropParams;//拍照

    /**
     * Two result sources feed the same upload. REQUEST_CODE with data carries a ready file path in
     * the cropImagePath extra, while the camera result carries no path, so the path is rebuilt
     * from mCropParams.uri. Both branches show the loading dialog first; an upload failure or the
     * later HttpHelper reply dismisses it. Other codes, and results that are not RESULT_OK, are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            String cropImagePath = data.getStringExtra("cropImagePath");
            if (dialog != null)
                dialog.show();
            postPositiveImageToServer(cropImagePath, null);
        }
        // 拍照返回
        if (requestCode == CropHelper.REQUEST_CAMERA && resultCode == RESULT_OK) {
            if (dialog != null)
                dialog.show();
            // FilePathUtil turns the uri into a file path, BitmapUtil.creatFile makes a file from
            // it, and that file's path is uploaded.
            postPositiveImageToServer(BitmapUtil.creatFile(PaySpareMoneyActivity.this, FilePathUtil.getPath(PaySpareMoneyActivity.this, mCropParams.uri)).getPath(), null);
        }
    }

    /**
     * Sends the image in the multipart field LegalRepresentative_CDImages as a POST through
     * xUtils' HttpUtils. Success goes on to handlePositiveImageReturnData; failure closes the
     * dialog and shows a retry toast. The start and progress callbacks do nothing.
     */
    private void postPositiveImageToServer(final String imagePath, final Bitmap bitmap) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("LegalRepresentative_CDImages", new File(imagePath));
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "https://www.app.example/UIController/upload.json?modelForder=AndroidAppCardID",
                params, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        handlePositiveImageReturnData(responseInfo.result, bitmap);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        if (dialog != null)
                            dialog.dismiss();
                        CustomToast.show(PaySpareMoneyActivity.this, "上传失败,请稍后重试");
                    }
                });
    }

    private void handlePositiveImageReturnData(String result, Bitmap bitmap) {
        Gson gson = new Gson();
        CDImage cd = gson.fromJson(result, CDImage.class);
        // The reply must list at least one uploaded file. A null parse, a missing list and an
        // empty list all end with the dialog closed and the same retry toast.
        if (cd == null || cd.getOpfileupload() == null || cd.getOpfileupload().isEmpty()) {
            if (dialog != null)
                dialog.dismiss();
            CustomToast.show(PaySpareMoneyActivity.this, "上传失败,请稍后重试");
            return;
        }
        // Only the first file's server path is used. It is submitted with orderId, and the outcome
        // returns to taskFinish as spareMoneyOffLinePay_success.
        String positiveImageServerPath = cd.getOpfileupload().get(0).getFilepath();
        HttpHelper.getInstance(PaySpareMoneyActivity.this);
        HttpHelper.spareMoneyOffLinePay(orderId, positiveImageServerPath);//不同意并上传支付凭证
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // The dialog stays open at this point; taskFinish or taskError closes it when the
        // submission reply arrives. The cached camera file is cleared once the submission is sent,
        // whenever mCropParams is set, whatever the image source was.
        if (mCropParams != null)
            CropHelper.clearCachedCropFile(mCropParams.uri);
    }

    /**
     * Dispatches on type, and the dialog is dismissed first for every reply. Any exception while
     * parsing or filling the views, including a reply that lacks expected fields, is caught and
     * shown as a network-failure toast instead of propagating.
     */
    @Override
    public void taskFinish(String type, String jsonString) {
        try {
            if (dialog != null)
                dialog.dismiss();
            Gson gson = new Gson();
            if ("getConfirmSupplementAgreement_success".equals(type)) {
                con = gson.fromJson(jsonString, ConfirmSupplementAgreement.class);
                // The content appears and is filled only when opflag is true. A false flag leaves
                // the screen unchanged and shows no message.
                if (con.getOpflag()) {
                    if (dialog != null)
                        dialog.dismiss();
                    scrollView.setVisibility(View.VISIBLE);
                    updateUI();
                }
            }
            if ("spareMoneyOffLinePay_success".equals(type)) {
                OpFlagGsonBean bean = gson.fromJson(jsonString, OpFlagGsonBean.class);
                CustomToast.show(PaySpareMoneyActivity.this, bean.getOpmessage());
                // The server message is shown either way. Only a true opflag opens MainActivity,
                // and this activity is not finished here.
                if (bean.isOpflag()) {//跳转
                    startActivity(new Intent(PaySpareMoneyActivity.this, MainActivity.class));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            CustomToast.show(PaySpareMoneyActivity.this, "网络请求失败");
            Log.e("流程Exception", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Fills every view from con in one pass and needs con.getOrderinfo() and con.getDeliveryinfo()
     * to be non-null. It also builds a new delivery list adapter and phone click listener, so
     * calling it again replaces both.
     */
    private void updateUI() {
        order_numberText.setText("交易编号：" + con.getOrderinfo().getOrdernumber());/* 交易编号 */
        buyerText.setText("买方：" + con.getOrderinfo().getBuytradername());/* 买方 */
        sellerText.setText("卖方：" + con.getOrderinfo().getSelltradername());/* 卖方 */
        varietyText.setText("品种：" + con.getOrderinfo().getGoodsclassifyname());/* 品种 */
        price_typeText.setText("价格类型：" + con.getOrderinfo().getOrderpricetypename());/* 价格类型 */
        priceText.setText("单价：" + con.getOrderinfo().getOrderprice() + "元/吨");/* 单价 */
        order_totalText.setText("交易量：" + con.getOrderinfo().getOrderamount() + "吨");/* 交易量 */
        totalText.setText("总价：" + con.getOrderinfo().getOrdertotalamount() + "元");/* 总价 */
        order_dateText.setText("交易日期：" + con.getOrderinfo().getOrderdate());/* 交易日期 */

        // Each Deliveryinfo row shows the applied amount, unit price and total next to the actual
        // ones, plus whether it was the last delivery. The rows use the
        // supplement_agreement_activity_center layout.
        ReformListView listView = (ReformListView) findViewById(R.id.listView);
        CommonAdapter<Deliveryinfo> adapter = new CommonAdapter<Deliveryinfo>(PaySpareMoneyActivity.this, con.getDeliveryinfo(), R.layout.supplement_agreement_activity_center, "") {
            @Override
            public void convert(ViewHolder helper, Deliveryinfo item, int position) {
                helper.setText(R.id.this_application_amount, "本次申请量：" + item.getApplydeliveryamount() + "吨");
                helper.setText(R.id.actual_settlement_amount, "实际交收量：" + item.getDeliveryamount() + "吨");

                helper.setText(R.id.this_application_price, "本次申请单价：" + item.getApplydeliveryprice() + "元/吨");
                helper.setText(R.id.actual_settlement_price, "实际交收单价：" + item.getDeliveryprice() + "元/吨");

                helper.setText(R.id.application_total_price, "申请总金额：" + item.getApplydeliverytotalamount() + "元");
                helper.setText(R.id.actual_total_price, "实际总金额：" + item.getDeliverytotalamount() + "元");

                helper.setText(R.id.is_last, "最后一次交收：" + item.getIslastdeliveryname());
            }
        };
        listView.setAdapter(adapter);

        agreement_weight_Text.setText(con.getOrderinfo().getAgreeamount());//数量
        agreement_price_Edit.setText(con.getOrderinfo().getAgreeprice());//单价
        agreement_total_price_Text.setText(con.getOrderinfo().getAgreetotalamount());//总金额
        con.getOrderinfo().getAgreementPayment();
        payer_textview.setText("我方付款");//付款方
        if (con.getOrderinfo().getAgreepath().toLowerCase().endsWith(".pdf")) {
            post_agreement_image.setImageResource(R.drawable.pdf);
        } else {
            Zlw_B_App.getImageLoader().displayImage(con.getOrderinfo().getAgreepath(), post_agreement_image, Zlw_B_App.getDisplayImageOptions());
        }
        // The text reads name(phone). Tapping it opens a dial dialog with the phone number alone.
        applicant_phone_Text.setText(con.getOrderinfo().getAgreecreatername() + "(" + con.getOrderinfo().getAgreecreaterphone() + ")");
        applicant_phone_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                IntentUtils.callDialog(PaySpareMoneyActivity.this, "拨号", con.getOrderinfo().getAgreecreaterphone()).show();
            }
        });
        applicant_date_Text.setText(con.getOrderinfo().getAgreecreatedate());
        //协议状态,没有显示数字，应显示文字
        agreement_state_Text.setText(con.getOrderinfo().getAgreestatusname());//协议状态
        agreement_remarks_Text.setText(con.getOrderinfo().getAgreememo());//备注



        // An empty invoicefile string hides the invoice block. Any other value shows it: as a pdf
        // icon when it ends in .pdf, otherwise as a loaded image.
        if (!"".equals(con.getOrderinfo().getInvoicefile())) {
            invoice_layout.setVisibility(View.VISIBLE);
            if (con.getOrderinfo().getInvoicefile().toLowerCase().endsWith(".pdf")) {
                invoice_imageview.setImageResource(R.drawable.pdf);
            } else {
                Zlw_B_App.getImageLoader().displayImage(con.getOrderinfo().getInvoicefile(), invoice_imageview, Zlw_B_App.getDisplayImageOptions());
            }
        } else {
            invoice_layout.setVisibility(View.GONE);
        }

        // Actual delivered amounts arrive as strings, are parsed to doubles and summed. For
        // example, "10.5" and "20" give 30.5, shown as 实际交收30.5吨 after the order amount. A string
        // that is not a number throws NumberFormatException, which taskFinish catches.
        List<Double> settlementAmount = new ArrayList<>();//list
        for(int i=0;i<con.getDeliveryinfo().size();i++){
            settlementAmount.add(Double.parseDouble(con.getDeliveryinfo().get(i).getDeliveryamount()));
        }
        double result = 0;
        for (Double value : settlementAmount) {
            result += value;
        }
        notesText.setText("注:交易量为" + con.getOrderinfo().getOrderamount() + "吨，实际交收" + result + "吨");
    }

    /**
     * Only closes the dialog. No message is shown and the screen keeps its previous content.
     */
    @Override
    public void taskError(String flag, String customString) {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Only a denial is reported. On a grant nothing opens, so the user taps the reject button
     * again to get the photo sheet.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    CustomToast.show(PaySpareMoneyActivity.this, "您已拒绝该权限，无法使用相机功能，请手动打开该权限");
                }
                break;
            default:
                break;
        }
    }
}
