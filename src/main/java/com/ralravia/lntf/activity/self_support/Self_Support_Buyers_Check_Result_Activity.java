/*
 * Screen where a buyer records the actual delivery result for one delivery and submits it. On
 * creation it asks HttpHelper for the delivery's check result, fills the labels and two editable
 * fields from the reply in taskFinish and updateUI, and keeps a computed total in step with those
 * fields through two text watchers. A voucher photo, from the camera or the album, is uploaded by
 * a separate multipart request; its server path, stored in contractPath, is required before the
 * confirm button posts the result. The loading dialog is shared by the initial load and every
 * upload, and each path dismisses it when its request ends.
 */
package com.ralravia.lntf.activity.self_support;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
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
import com.ralravia.lntf.activity.my.CornIndexActivity;
import com.ralravia.lntf.activity.my.DeliveryRecordActivity;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.crop_activity.BasePhotoCropActivity;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.check_result.CheckResult;
import com.ralravia.lntf.data.check_result_no_corn.CheckResultNoCorn;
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

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the photo-crop base class, which calls back into getCropParams, onPhotoCropped,
 * onCropCancel and onCropFailed; it also acts as the click listener for its own views and as the
 * HttpHelper task listener that receives both request results by flag.
 */
public class Self_Support_Buyers_Check_Result_Activity extends BasePhotoCropActivity implements View.OnClickListener, HttpHelper.TaskListener {


    @Bind(R.id.payment_goods_back)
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
    @Bind(R.id.apply_settlement_amount)
    TextView apply_settlement_amountText;
    @Bind(R.id.delivery_unit_price)
    TextView delivery_unit_priceText;
    @Bind(R.id.seller_phone_number)
    TextView seller_phone_numberText;
    @Bind(R.id.is_last)
    TextView is_lastText;
    @Bind(R.id.actual_settlement_amount)
    TextView actual_settlement_amountText;
    @Bind(R.id.actual_delivery_unit_price)
    TextView actual_delivery_unit_priceText;

    @Bind(R.id.total2)
    EditText totalText2;
    @Bind(R.id.payment_password)
    EditText payment_passwordText;

    @Bind(R.id.actual_settlement_amount_edit)
    EditText actual_settlement_amount_edit;
    @Bind(R.id.actual_delivery_unit_price_edit)
    EditText actual_delivery_unit_price_edit;


    @Bind(R.id.confirm_contract_text)
    TextView confirm_contract_text;
    @Bind(R.id.context)
    ElasticScrollView scrollView;
    @Bind(R.id.image)
    ImageView postCheckResultImage;
    private String isCorn = "";
    private ImageConfig imageConfig;/*图片选择器*/
    /**
     * Passed by reference into the image selector configuration, so the selector's picked paths
     * live in this list.
     */
    public ArrayList<String> path = new ArrayList<String>();/*已选中的图片*/
    private LoadingDialog dialog;/*自定义加载对话框*/
    /**
     * Delivery id taken from the launching intent; it is sent both to load the check result and
     * with the final submission.
     */
    private String deliveryid;
    /**
     * Parsed check result, null until the getCheckResult reply arrives; the crop-index click
     * handler and the phone-number dialog both read it.
     */
    private CheckResult con;
    private CheckResultNoCorn noCorn;
    /**
     * Replaced when the camera option is picked. The base class keeps its uri across a recreation
     * while the camera is open, so the camera result in onActivityResult still finds the photo.
     */
    private CropParams mCropParams = new CropParams();

    /**
     * Request code checked in onActivityResult for results that carry a cropImagePath extra. The
     * camera uses CropHelper.REQUEST_CAMERA instead.
     */
    public static final int REQUEST_CODE = 1000;

    /**
     * ButterKnife.bind must run before initViews, which sets listeners on the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.self_support_buyers_check_result_activity);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Shows the loading dialog first; it stays up until taskFinish or taskError for the
     * check-result request dismisses it.
     */
    private void initViews() {
        /*显示加载对话框*/
        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        dialog.show();
        // Clears a static flag on the delivery record screen before this screen loads its data.
        DeliveryRecordActivity.isFirstAddDatas = false;
        deliveryid = getIntent().getStringExtra("deliveryid");
        isCorn = getIntent().getStringExtra("is_corn");
        confirm_contract_text.setOnClickListener(this);
        backImage.setOnClickListener(this);
        postCheckResultImage.setOnClickListener(this);
        // The watchers are attached before the request starts, so the values updateUI writes into
        // the edit fields also trigger the total calculation.
        calculationResult();
        HttpHelper.getInstance(this);
        // The reply arrives in taskFinish with the flag getCheckResult_success or in taskError.
        HttpHelper.getCheckResult(deliveryid);
        // Builds the selector configuration from the application-wide builder, with the path list
        // as its target.
        imageConfig = Zlw_B_App.builder
                .pathList(path)                         // 路径列表
                .build();
        see_crop_indexText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Hands the grade attributes from the loaded order to CornIndexActivity as a
                // Serializable extra, with a title built from the goods class name; con must
                // already be set by the check-result reply.
                intent.putExtra("list", (Serializable) con.getOrderinfo().getLevelattr());
                intent.putExtra("title", "查看" + con.getOrderinfo().getGoodsclassifyname() + "指标");
                intent.setClass(Self_Support_Buyers_Check_Result_Activity.this, CornIndexActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * 计算提交的总额
     */
    private void calculationResult() {
        // Both watchers follow the same pattern: trim excess decimals in this field, otherwise
        // recompute the total as quantity times price when the other field has text.
        actual_settlement_amount_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check is true when more than three digits follow the dot; for example
                // "1.2345" has the dot at 1 and length 6, and 1 < 6 - 4 holds.
                if (s.toString().contains(".") && s.toString().indexOf(".") < s.toString().length() - 4) {
                    CustomToast.show(Self_Support_Buyers_Check_Result_Activity.this, "交收量最多三位小数");
                    // Keeps the text up to three decimals ("1.2345" becomes "1.234"); setText
                    // fires this watcher again, and that second call passes the check and
                    // recomputes the total.
                    actual_settlement_amount_edit.setText(s.subSequence(0, s.toString().indexOf(".") + 4));
                    actual_settlement_amount_edit.setSelection(actual_settlement_amount_edit.getText().length());
                } else {
                    // The total is left unchanged while the price field is empty.
                    if (!actual_delivery_unit_price_edit.getText().toString().trim().equals("")) {
                        try {
                            double number = Double.parseDouble(actual_settlement_amount_edit.getText().toString().trim());
                            double number2 = Double.parseDouble(actual_delivery_unit_price_edit.getText().toString().trim());
                            // Example: quantity 10.5 and price 2 give 21.0, which is passed
                            // through the StringTool formatting helpers before display.
                            totalText2.setText(StringTool.subZeroAndDot(StringTool.doubleToString(number * number2)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Text that cannot be parsed as a number, such as a lone ".", clears
                            // the total.
                            totalText2.setText("");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        actual_delivery_unit_price_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same test with a limit of two decimals: "2.345" has the dot at 1, and 1 < 5 - 3
                // holds.
                if (s.toString().contains(".") && s.toString().indexOf(".") < s.toString().length() - 3) {
                    CustomToast.show(Self_Support_Buyers_Check_Result_Activity.this, "单价最多两位小数");
                    // Keeps two decimals ("2.345" becomes "2.34"); the nested change event then
                    // recomputes the total.
                    actual_delivery_unit_price_edit.setText(s.subSequence(0, s.toString().indexOf(".") + 3));
                    actual_delivery_unit_price_edit.setSelection(actual_delivery_unit_price_edit.getText().length());
                } else {
                    if (!actual_settlement_amount_edit.getText().toString().trim().equals("")) {
                        try {
                            double number = Double.parseDouble(actual_settlement_amount_edit.getText().toString().trim());
                            double number2 = Double.parseDouble(actual_delivery_unit_price_edit.getText().toString().trim());
                            totalText2.setText(StringTool.subZeroAndDot(StringTool.doubleToString(number * number2)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            totalText2.setText("");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Each click is compared against every handled id in turn; the ids are distinct, so each click
     * reaches one branch.
     */
    @Override
    public void onClick(View v) {

        /*确认提交*/
        if (v.getId() == R.id.confirm_contract_text) {
            if ("".equals(actual_settlement_amount_edit.getText().toString().trim())) {
                CustomToast.show(this, "请您输入交收量");
            } else if ("".equals(actual_delivery_unit_price_edit.getText().toString().trim())) {
                CustomToast.show(this, "请您输入交收单价");
            } else if ("".equals(totalText2.getText().toString().trim())) {
                CustomToast.show(this, "请您输入交收总金额");
            } else if ("".equals(contractPath)) {
                CustomToast.show(this, "请您上传验收凭证");
            } else {
                // The trader id and trader user id for the submission come from the user saved in
                // shared preferences.
                User user = SharedPreferencesUtils.readOAuth(this);
                String actual_settlement_amount = actual_settlement_amount_edit.getText().toString().trim();
                String actual_delivery_unit_price = actual_delivery_unit_price_edit.getText().toString().trim();
                HttpHelper.getInstance(this);
                // The fourth argument is sent as an empty string; the reply comes back to
                // taskFinish with the flag postCheckResult_success.
                HttpHelper.postCheckResult(deliveryid, actual_settlement_amount, actual_delivery_unit_price, "",
                        user.getTraderuserinfo().getTraderid(),
                        user.getTraderuserinfo().getTraderuserid(),
                        totalText2.getText().toString().trim(),contractPath);
            }
        }
        /*点击返回键*/
        if (v.getId() == R.id.payment_goods_back) {
            finish();
        }
        // Both sheet options end in the same upload: the camera through onActivityResult and the
        // crop callbacks, the album through the selector.
        if (v.getId() == R.id.image) {
            new ActionSheetDialog(Self_Support_Buyers_Check_Result_Activity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // A fresh CropParams per capture gives the camera a new target
                                    // uri, which onActivityResult and onPhotoCropped later read
                                    // from this field.
                                    mCropParams = new CropParams();
                                    Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                    // CropHelper.REQUEST_CAMERA is the request code matched for the camera result in
                                    // onActivityResult.
                                    startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                }
                            })
                    .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // The selector is opened with the shared config whose path
                                    // list is the activity's path field.
                                    ImageSelector.open(Self_Support_Buyers_Check_Result_Activity.this, imageConfig);
                                }
                            }).show();
        }

        /*电话号码拨号*/
        if (v.getId() == R.id.seller_phone_number) {
            // This branch is reached only after updateUI registers the phone label for clicks, so
            // con is already loaded.
            IntentUtils.callDialog(this, "拨号", con.getDeliveryinfo().getApplyoperatemobile()).show();
        }
    }

    /**
     * Handles both HttpHelper replies by flag; any exception not caught inside, such as a parse
     * failure of the check result, shows a request-failed toast.
     */
    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            if (flag.equalsIgnoreCase("getCheckResult_success")) {
                Gson gson = new Gson();
                con = gson.fromJson(jsonString, CheckResult.class);
                // The dialog is dismissed for either opflag value, but the content only becomes
                // visible and filled when opflag is true.
                if (con.getOpflag()) {
                    dialog.dismiss();
                    scrollView.setVisibility(View.VISIBLE);
                    updateUI();
                } else {
                    dialog.dismiss();
                }
            }
            if (flag.equalsIgnoreCase("postCheckResult_success")) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // A false opflag leaves the screen open without a message.
                    if (jsonObject.getBoolean("opflag")) {
                        CustomToast.show(this, jsonObject.getString("opmessage"));
                        finish();
                        // On success this screen and the delivery record screen held in its static
                        // field are both closed.
                        DeliveryRecordActivity.activity.finish();
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON or lacks opflag closes this screen as well.
                    finish();
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Logs the exception message; String.valueOf turns a null message into text for the
            // log.
            e.printStackTrace();
            CustomToast.show(this, "网络请求失败");
            Log.e("流程Exception", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Fills order details from orderinfo and delivery details from deliveryinfo; the applied
     * amount and price are copied into both the read-only labels and the editable fields as
     * starting values.
     */
    private void updateUI() {
        order_numberText.setText(con.getOrderinfo().getOrdernumber());
        contract_numberText.setText(con.getOrderinfo().getContractnumber());
        buyersText.setText("买方:" + con.getOrderinfo().getBuytradername());
        sellerText.setText("卖方:" + con.getOrderinfo().getSelltradername());
        varietyText.setText("品种:" + con.getOrderinfo().getGoodsclassifyname());
        see_crop_indexText.setText("查看" + con.getOrderinfo().getGoodsclassifyname() + "指标");
        order_typeText.setText("价格类型:" + con.getOrderinfo().getOrderpricetypename());
        unit_priceText.setText("单价:" + con.getOrderinfo().getOrderprice() +
                "元/吨");
        order_quantityText.setText("交易量:" + con.getOrderinfo().getOrderamount() + "吨");
        totalText.setText("总价:" + con.getOrderinfo().getOrdertotalamount() + "元");
        quality_acceptanceText.setText("质量验收:" + con.getOrderinfo().getQualitychecktypename());
        is_goodText.setText("是否为优质品:" + con.getOrderinfo().getIsbestgoodsname());
        apply_settlement_amountText.setText(con.getDeliveryinfo().getApplydeliveryamount());
        // Writing this edit field runs its watcher; the price field may still be empty at that
        // point, so no total is computed yet.
        actual_settlement_amount_edit.setText(con.getDeliveryinfo().getApplydeliveryamount());
        totalText2.setText(con.getDeliveryinfo().getPayamount());
        // The total is display-only; it can change only through the two watchers.
        totalText2.setEnabled(false);
        delivery_unit_priceText.setText(con.getDeliveryinfo().getApplydeliveryprice());
        // This write triggers the price watcher while the amount field is filled, so the total is
        // recomputed from the two values and replaces the payamount set above whenever both parse.
        actual_delivery_unit_price_edit.setText(con.getDeliveryinfo().getApplydeliveryprice());
        seller_phone_numberText.setText(con.getDeliveryinfo().getApplyoperatename() + "(" +
                con.getDeliveryinfo().getApplyoperatemobile() + ")");
        // The phone label becomes clickable only here, once the contact data exists.
        seller_phone_numberText.setOnClickListener(this);
        is_lastText.setText(con.getDeliveryinfo().getIslastdeliveryname());
    }


    /**
     * Any HttpHelper error only removes the loading dialog; the content stays hidden.
     */
    @Override
    public void taskError(String flag, String customString) {
        dialog.dismiss();
    }

    /**
     * Returned to the base crop class, which uses the current params, including the uri set for
     * the latest camera capture.
     */
    @Override
    public CropParams getCropParams() {
        return mCropParams;
    }

    @Override
    public void onCropCancel() {

    }

    @Override
    public void onCropFailed(String message) {

    }

    /**
     * Decodes the photo at the current crop uri; if that fails nothing is shown or uploaded.
     */
    @Override
    public void onPhotoCropped(Uri uri) {
        /*转换裁剪后载图的的URI为BitMap*/
        Bitmap bitmap = CropHelper.decodeUriAsBitmap(this, mCropParams.uri);
        if (bitmap != null) {
            String path = null;
            try {
                // A failed path lookup leaves path null; it is still handed to Glide and to the
                // upload.
                path = FilePathUtil.getPath(Self_Support_Buyers_Check_Result_Activity.this, uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Shows the local file at once, before the upload replaces it with the server copy.
            Glide.with(this).load(path).into(postCheckResultImage);
            if (dialog != null) {
                dialog.show();
            }
            /*上传图片*/
            postHeadImageToServer(path, bitmap);
        }
    }

    /**
     * Sends the file as a multipart POST under the form field ElectronicContracts; the bitmap is
     * only carried through so it can be recycled once the reply is handled, and callers without
     * one pass null.
     */
    private void postHeadImageToServer(String imagePath, final Bitmap bitmap) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("ElectronicContracts", new File(imagePath));
        HttpUtils http = new HttpUtils();
        // The request runs through xUtils HttpUtils directly, not through HttpHelper, so its
        // result never reaches taskFinish.
        http.send(HttpRequest.HttpMethod.POST,
                "https://www.grain-trade.example/UIController/upload.json?modelForder=AndroidAppCardID",
                params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    // A reply that cannot be parsed shows the upload-failed toast; the dialog is
                    // dismissed in both outcomes.
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            handleHeadImageReturnData(responseInfo.result, bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CustomToast.show(Self_Support_Buyers_Check_Result_Activity.this,
                                    "上传失败,请稍后重试");
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    // Transport failures dismiss the dialog and show the same upload-failed
                    // message as a bad reply.
                    @Override
                    public void onFailure(HttpException error, String msg) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        CustomToast.show(Self_Support_Buyers_Check_Result_Activity.this,
                                "上传失败,请稍后重试");
                    }
                });
    }

    /**
     * 处理上传验收凭证图片返回数据
     */
    private void handleHeadImageReturnData(String result, Bitmap bitmap) {
        // Only the first entry of the uploaded-file list is used; an empty list throws, which the
        // caller turns into the upload-failed toast.
        Gson gson = new Gson();
        CDImage cd = gson.fromJson(result, CDImage.class);
        // This server path is what the confirm button checks and sends as the voucher.
        String headImageServerPath = cd.getOpfileupload().get(0).getFilepath();
        contractPath = headImageServerPath;
        Glide.with(this).load(contractPath).into(postCheckResultImage);
        // Recycled only when a bitmap was passed and is still live, so repeated or null arguments
        // are skipped.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // Clears the cached crop file for the current params after each successful upload.
        if (getCropParams() != null) {
            CropHelper.clearCachedCropFile(getCropParams().uri);
        }
    }

    /**
     * Empty until an upload succeeds; the confirm button refuses to submit while it is empty.
     */
    private String contractPath = "";

    /**
     * Both branches share the loading dialog with the other requests and upload without a bitmap.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /*上传图片*/
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // Results under REQUEST_CODE carry the image's file path in the cropImagePath extra.
            String cropImagePath = data.getStringExtra("cropImagePath");
            if (dialog != null) {
                dialog.show();
            }
            postHeadImageToServer(cropImagePath, null);
        }
        if (requestCode == CropHelper.REQUEST_CAMERA && resultCode == RESULT_OK) {
            if (dialog != null) {
                dialog.show();
            }
            // Resolves the file behind the camera's uri, passes it to BitmapUtil.creatFile and
            // uploads the file that call returns.
            String modifyPath = BitmapUtil.creatFile(this, FilePathUtil.getPath(this, mCropParams.uri)).getPath();
            postHeadImageToServer(modifyPath, null);
        }
    }
}
