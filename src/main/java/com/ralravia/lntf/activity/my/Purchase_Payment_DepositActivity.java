/*
 * Runs the deposit-payment step for one order. onCreate binds the views and asks HttpHelper for
 * the purchase confirmation data. taskFinish, which dispatches on result flag strings, then fills
 * the screen through upDateUI, and the vipstauts value decides which button pair appears. Online
 * payment first requests a payment and then opens B2BPayActivity, while "already paid online" only
 * notifies the server. Either offline button records its kind in linePayMent, gets a voucher
 * photo, and uploads it. handlePositiveImageReturnData then sends the returned server path to the
 * endpoint that linePayMent selects. pc must be loaded before the payment buttons are used.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.ralravia.lntf.activity.PDFActivity;
import com.ralravia.lntf.activity.choice_photo.ImageConfig;
import com.ralravia.lntf.activity.choice_photo.ImageSelector;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.adapter.ImagePagerAdapter;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.crop_activity.BasePhotoCropActivity;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.my_fragment.PurchaseConfirm;
import com.ralravia.lntf.data.personal_center2.CDImage;
import com.ralravia.lntf.data.personal_center2.Opfileupload;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.ContractUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view_home_page_activity.CommodityDetailsViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves as click listener, HttpHelper result listener and pager image-click listener.
 * mCropParams is not declared here, so it comes from BasePhotoCropActivity.
 */
public class Purchase_Payment_DepositActivity extends BasePhotoCropActivity implements View.OnClickListener, HttpHelper.TaskListener, ImagePagerAdapter.ImageViewClickInterface {

    /**
     * Request code for results that carry "cropImagePath". The camera uses CropHelper.REQUEST_CAMERA, so the two must
     * stay different for onActivityResult to tell them apart.
     */
    public static final int REQUEST_CODE = 1000;
    @Bind(R.id.payment_deposit_back)
    ImageView backImageView;
    /**
     * A single loading dialog is shared by every request. It is shown before each network call and
     * dismissed in taskFinish, in taskError, or on an upload failure path.
     */
    private LoadingDialog dialog;
    @Bind(R.id.context)
    ElasticScrollView scrollView;
    @Bind(R.id.dealer_name)
    TextView dealerNameText;
    @Bind(R.id.contacts_name)
    TextView contactsNameText;
    @Bind(R.id.contact_number)
    TextView contactNumberText;
    @Bind(R.id.price_type)
    TextView priceTypeText;
    @Bind(R.id.order_unit_price)
    TextView orderUnitPriceText;
    @Bind(R.id.transfer_place)
    TextView transferPlaceText;
    @Bind(R.id.buy_number)
    TextView buyNumberText;
    @Bind(R.id.quality_mode)
    TextView qualityModeText;
    @Bind(R.id.invoice_type)
    TextView invoiceTypeText;
    @Bind(R.id.order_total)
    TextView orderTotalText;
    @Bind(R.id.remarks)
    TextView remarksText;
    @Bind(R.id.packing_method)
    TextView packingMethod;
    @Bind(R.id.price2)
    EditText priceText;
    @Bind(R.id.payment_password)
    EditText passwordEdit;
    @Bind(R.id.confirm_contract_text)
    TextView confirmPayment;
    @Bind(R.id.i_confirm_contract_text)
    TextView i_confirm_contract_text;
    @Bind(R.id.line_bottom_pay)
    TextView line_bottom_payText;//线下支付
    @Bind(R.id.i_line_bottom_pay)
    TextView i_line_bottom_pay;
    @Bind(R.id.contract_pic_layout)
    ProportionRelativeLayout contract_layout1;
    @Bind(R.id.contract_pic)
    CommodityDetailsViewPager contract_image_pager;
    @Bind(R.id.contract_layout2)
    RelativeLayout contract_layout2;
    @Bind(R.id.webview)
    WebView webview;
    private ImagePagerAdapter imaAdapter;
    /**
     * Holds the contract image paths. The same list is given to ImagePagerAdapter and to the
     * full-screen viewer in location, and upDateUI appends to it.
     */
    private ArrayList<String> allPicPaths = new ArrayList<>();
    /**
     * Set to the most recently created instance in onCreate. It is public and static, so it can be
     * reached without an instance.
     */
    public static Purchase_Payment_DepositActivity activity;
    private  ImageConfig imageConfig;
    /**
     * Holds the server's confirmation data, and stays null until the first confirm-data reply is
     * parsed. The VIP online button and jumpBank both read from it.
     */
    private PurchaseConfirm pc;
    /**
     * The order id comes from the "myOrderid" intent extra and is sent with every request this
     * screen makes.
     */
    private String orderId = "";
    private User user;//用户信息
    /**
     * Records which offline button started the photo flow: "noViplinePayMent" or "viplinePayMent".
     * It is empty until one of them is clicked. handlePositiveImageReturnData treats every value
     * other than "noViplinePayMent" as the VIP path.
     */
    private String linePayMent = "";
    /**
     * This is the selection list given to the image selector configuration built in initViews.
     */
    public ArrayList<String> path = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.purchase_payment_deposit_activity);
        activity = this;
        // Binding must come before initViews, because initViews sets listeners and an adapter on
        // the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        backImageView.setOnClickListener(this);
        // The dialog appears at once and stays until the confirm-data reply reaches taskFinish or
        // taskError.
        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        dialog.show();
        orderId = getIntent().getStringExtra("myOrderid");
        confirmPayment.setOnClickListener(this);
        i_confirm_contract_text.setOnClickListener(this);
        line_bottom_payText.setOnClickListener(this);//线下支付
        i_line_bottom_pay.setOnClickListener(this);
        // The adapter starts on the empty allPicPaths list. Pictures appear only after upDateUI
        // adds contract paths and calls notifyDataSetChanged.
        imaAdapter = new ImagePagerAdapter(allPicPaths, this,false);
        imaAdapter.setInterface1(this);
        contract_image_pager.setAdapter(imaAdapter);
        //联网获取购买方采购确认界面数据
        user = SharedPreferencesUtils.readOAuth(this);//读取用户SharedPreferences信息
        // A stored user with trader info must exist here. Its traderid and payscale go into the
        // confirm-data request.
        String traderid = user.getTraderuserinfo().getTraderid();
        HttpHelper.getInstance(this);
        // The last argument is a tag. The flag taskFinish matches for this reply begins with the
        // same text, "Purchase_Payment_DepositActivity".
        HttpHelper.getPurchaseConfirmDatas(orderId, user.getTraderuserinfo().getPayscale(), traderid, "Purchase_Payment_DepositActivity");

        // Built from the app-wide builder over the path list. Both gallery options pass it to
        // ImageSelector.open.
        imageConfig = Zlw_B_App.builder.pathList(path).build();
    }

    @Override
    public void onClick(View v) {
        // These checks are separate ifs rather than else-ifs, but a view has only one id, so at
        // most one branch runs per click.
        if (v.getId() == R.id.payment_deposit_back) {
            finish();
        }
        if (v.getId() == R.id.confirm_contract_text) {//确认付款
            // The "online" flag adds judgePrice's zero check, so a zero deposit cannot start an
            // online payment. The other three buttons accept zero.
            if (judgePrice(priceText.getText().toString().trim(), "online")) {
                /**
                 * 线上支付
                 */
                if(dialog!=null)
                    dialog.show();
                HttpHelper.getInstance(this);
                // This request sends the typed amount. The reply comes back as
                // purchase_Payment_Deposit_OnlineBanking_Payment_success and, when it succeeds,
                // leads to jumpBank.
                HttpHelper.purchase_Payment_Deposit_OnlineBanking_Payment(orderId,priceText.getText().toString().trim());
            }
        }
        //线下支付
        if (v.getId() == R.id.line_bottom_pay) {
            if (judgePrice(priceText.getText().toString().trim(), "")) {
                // Set before the photo is chosen because the upload finishes later,
                // asynchronously, and handlePositiveImageReturnData reads this value then to
                // choose the endpoint.
                linePayMent = "noViplinePayMent";
                new ActionSheetDialog(this).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle("请选择支付定金凭证照片")
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // A fresh CropParams for each capture gives the camera a
                                        // new target uri. onActivityResult and onPhotoCropped
                                        // later read the photo from that uri.
                                        mCropParams = new CropParams();
                                        Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                        // CropHelper.REQUEST_CAMERA is handled in onActivityResult, which reads the
                                        // photo back from mCropParams.uri.
                                        startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                    }
                                })
                        .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        ImageSelector.open(Purchase_Payment_DepositActivity.this, imageConfig);
                                    }
                                }).show();
            }
        }

        //我的线下支付
        if (v.getId() == R.id.i_line_bottom_pay) {
            if (judgePrice(priceText.getText().toString().trim(), "")) {
                // Same photo flow as the non-VIP offline button. Only this marker differs, and it
                // routes the uploaded path to paymentDepositVipLine instead.
                linePayMent = "viplinePayMent";
                new ActionSheetDialog(this).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle("请选择支付定金凭证照片")
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mCropParams = new CropParams();
                                        Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                        startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                    }
                                })
                        .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        ImageSelector.open(Purchase_Payment_DepositActivity.this, imageConfig);
                                    }
                                }).show();
            }
        }
        //我已线上支付
        if (v.getId() == R.id.i_confirm_contract_text) {
            // The typed price is validated but not sent; the request carries the earnest from pc.
            // pc must therefore already hold the confirmation data when this runs.
            if (judgePrice(priceText.getText().toString().trim(), "")) {
                /**
                 * 通知服务器已线上支付定金
                 */
                if(dialog!=null)
                    dialog.show();
                HttpHelper.getInstance(this);
                HttpHelper.paymentDepositI_AlreadyOn_Line_Payment(orderId,pc.getGdandorderinfodto().getEarnest());
            }
        }
    }

    //判断金额
    private boolean judgePrice(String inputPrice,String flag) {
        try {
            if ("".equals(inputPrice)) {
                CustomToast.show(this, "请您输入定金");
                return false;
            } else if (!StringTool.twoDecimal(inputPrice)) {
                CustomToast.show(this, "请您输入正确的定金金额");
                return false;
            } else if("online".equals(flag)&&(Double.parseDouble(inputPrice)==0)){//金额等于0
                CustomToast.show(this, "货款金额不能为0");
                return false;
            }else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /*******
     * 拍照
     *******/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // This local path hides the field of the same name. The upload gets no bitmap, so
            // there is nothing to recycle afterwards.
            String path = data.getStringExtra("cropImagePath");
            if(dialog!=null)
                dialog.show();
            postPositiveImageToServer(path,null);
        }
       // The camera branch needs no intent data because the photo was written to mCropParams.uri.
       // A failure dismisses the dialog and tells the user.
       if(requestCode==CropHelper.REQUEST_CAMERA&&resultCode==RESULT_OK){
            if(dialog!=null)
                dialog.show();
           try {
               // The camera uri is resolved to a file path and handed to BitmapUtil.creatFile, and
               // the path of the file it returns is what gets uploaded.
               postPositiveImageToServer(BitmapUtil.creatFile(this, FilePathUtil.getPath(this, mCropParams.uri)).getPath(),null);
           } catch (Exception e) {
               e.printStackTrace();
               if(dialog!=null)
                   dialog.dismiss();
               CustomToast.show(this, "上传失败,请稍后重试");
           }
       }
    }
    @Override
    public CropParams getCropParams() {
        // Gives the base class the same mCropParams instance that the capture intent used.
        return mCropParams;
    }
    @Override
    public void onPhotoCropped(Uri uri) {
        // Decodes from mCropParams.uri, but the path to upload comes from the uri argument; if the
        // lookup throws, the user is told and nothing is uploaded.
        Bitmap bitmap = CropHelper.decodeUriAsBitmap(this, mCropParams.uri);
        if (bitmap != null) {
            String path = null;
            try {
                path = FilePathUtil.getPath(this, uri);
            } catch (Exception e) {
                e.printStackTrace();
                CustomToast.show(this, "上传失败,请稍后重试");
                return;
            }
            if(dialog!=null)
                dialog.show();
            // The decoded bitmap is passed along so handlePositiveImageReturnData can recycle it
            // after the server replies.
            postPositiveImageToServer(path,bitmap);
        }

    }
    @Override
    public void onCropCancel() {

    }
    @Override
    public void onCropFailed(String message) {

    }

    /*****
     * 上传图片服务器
     * @param bitmap
     */
    private void postPositiveImageToServer(String filePath, final Bitmap bitmap) {
        // Sends the file as a single multipart body part named LegalRepresentative_CDImages. The
        // reply body is handed on as a JSON string.
        RequestParams params = new RequestParams();
        params.addBodyParameter("LegalRepresentative_CDImages", new File(filePath));
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "https://www.trade-platform.example/UIController/upload.json?modelForder=AndroidAppCardID", params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // On success the dialog stays up. It is dismissed only when the follow-up payment
                // request returns, or when parsing the reply fails.
                handlePositiveImageReturnData(responseInfo.result, bitmap);
            }
            @Override
            public void onFailure(HttpException error, String msg) {
                // A failed upload ends the flow here, and linePayMent keeps its value for the next
                // attempt.
                dialog.dismiss();
                CustomToast.show(Purchase_Payment_DepositActivity.this, "上传失败,请稍后重试");
            }
        });
    }

    /**
     * Server path of the most recently uploaded voucher. It is kept after the follow-up request is
     * sent.
     */
    private String card1Path;

    /**
     * Parses the upload reply and takes the first returned file path; an empty list or an
     * unreadable reply dismisses the dialog and tells the user.
     */
    private void handlePositiveImageReturnData(String result, Bitmap bitmap) {
        Gson gson = new Gson();
        String positiveImageServerPath;
        try {
            CDImage cd = gson.fromJson(result, CDImage.class);
            positiveImageServerPath = cd.getOpfileupload().get(0).getFilepath();
        } catch (RuntimeException e) {
            e.printStackTrace();
            if (dialog != null)
                dialog.dismiss();
            CustomToast.show(this, "上传失败,请稍后重试");
            return;
        }
        card1Path = positiveImageServerPath;
        if (linePayMent.equalsIgnoreCase("noViplinePayMent")) {//非VIP上传定金凭证
            HttpHelper.getInstance(this);
            // Saves the non-VIP voucher. Because of the tag, the reply flag is
            // "Purchase_Payment_DepositActivitypostLinePayment_success".
            HttpHelper.postLinePayment(orderId, "/zlbAppOrderCenterInforController/saveOrderinfoByorderidfordj.json", true, card1Path, "", "Purchase_Payment_DepositActivity");
        } else {//VIP上传定金凭证

            HttpHelper.getInstance(this);
            // The VIP request also carries the typed amount. Its reply flag is
            // paymentDepositVipLine_success.
            HttpHelper.paymentDepositVipLine(orderId, card1Path,priceText.getText().toString().trim());
        }
        // Only the cropped-photo path passes a bitmap; the camera and gallery paths pass null. The
        // bitmap is recycled after the follow-up request has been started.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // Clears the cached crop file for the current capture uri. This step is skipped while
        // mCropParams is null.
        if (getCropParams() != null) {
            CropHelper.clearCachedCropFile(getCropParams().uri);
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            if (flag.equals("Purchase_Payment_DepositActivitygetPurchaseConfirmDatas_success")) {
                Gson gson = new Gson();
                pc = gson.fromJson(jsonString, PurchaseConfirm.class);
                // When opflag is false, only the dialog is dismissed; the scroll view is left as
                // it was and no message is shown.
                if (pc.getOpflag()) {//成功-失败
                    if (dialog != null)
                        dialog.dismiss();
                    scrollView.setVisibility(View.VISIBLE);
                    upDateUI(pc);
                } else {
                    if (dialog != null)
                        dialog.dismiss();
                }
            }
            if (flag.equalsIgnoreCase("Purchase_Payment_DepositActivitypostLinePayment_success")) {
                // A JSONException here only prints its trace. Other exceptions fall through to the
                // outer catch.
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    if (jsonObject.getBoolean("opflag")) {//非VIP上传定金凭证成功
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        CustomToast.show(this, jsonObject.getString("opmessage"));
                        finish();
                    } else {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        CustomToast.show(this, jsonObject.getString("opmessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (flag.equalsIgnoreCase("paymentDepositI_AlreadyOn_Line_Payment_success")) {
                Log.e("买方支付定金:",jsonString);
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // optInt returns 0 when opflag is absent or not a number, and 0 counts as
                    // failure. The raw reply is also logged.
                    if (jsonObject.optInt("opflag")==1) {//已线上支付提交成功
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        CustomToast.show(this, jsonObject.getString("opmessage"));
                        finish();
                    } else {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        CustomToast.show(this, jsonObject.getString("opmessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // This branch uses exact equals, unlike the branches around it.
            if (flag.equals("paymentDepositVipLine_success")) {

                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    if (jsonObject.getBoolean("opflag")) {//VIP企业上传定金凭证成功
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        CustomToast.show(this, jsonObject.getString("opmessage"));
                        finish();

                    } else {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        CustomToast.show(this, jsonObject.getString("opmessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(flag.equalsIgnoreCase("purchase_Payment_Deposit_OnlineBanking_Payment_success")){
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // getInt throws a JSONException when opflag is missing or not numeric. On
                    // success the dialog is dismissed before the bank page opens.
                    if (jsonObject.getInt("opflag")==1) {//请求成功,进入支付界面
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        jumpBank();
                    } else {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        CustomToast.show(this, jsonObject.getString("opmessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CustomToast.show(this, "网络请求失败");
            Log.e("流程Exception", String.valueOf(e.getMessage()));
        }
    }

    private String inputPassWord = "";
    /**
     * Starts B2BPayActivity with the order id, trader id and typed amount. The orderno extra is
     * added only when pc's order number is non-empty.
     */
    private void jumpBank(){
            Intent intent = new Intent(this, B2BPayActivity.class);
            intent.putExtra("orderid", orderId);
            intent.putExtra("orderstatus", "o4");
            intent.putExtra("traderid", user.getTraderuserinfo().getTraderid());
            intent.putExtra("PaymentRequestAmount", priceText.getText().toString().trim());
            if (!pc.getOrderno().equals("")) {
                intent.putExtra("orderno", pc.getOrderno());
            }
            startActivity(intent);


    }
    /*****
     * 更改页面显示
     *
     * @param pc
     */
    private void upDateUI(final PurchaseConfirm pc) {
        // Copies the order fields into the labels, with unit suffixes added. For example, an
        // orderprice of 3200 is shown as "3200元/吨".
        dealerNameText.setText(pc.getGdandorderinfodto().getBuytradername());
        contactsNameText.setText(pc.getGdandorderinfodto().getBuycontact());
        contactNumberText.setText(pc.getGdandorderinfodto().getBuycontactphone());
        priceTypeText.setText(pc.getGdandorderinfodto().getOrderpricetypename());
        orderUnitPriceText.setText(pc.getGdandorderinfodto().getOrderprice() + "元/吨");
        transferPlaceText.setText(pc.getGdandorderinfodto().getDeliveryareacode() + "  " + pc.getGdandorderinfodto().getDeliveryaddress() + "");
        buyNumberText.setText(pc.getGdandorderinfodto().getOrderamount() + "吨");
        qualityModeText.setText(pc.getGdandorderinfodto().getQualitychecktype());
        invoiceTypeText.setText(pc.getGdandorderinfodto().getInvoicetype());
        orderTotalText.setText(pc.getGdandorderinfodto().getOrdertotalamount() + "元");
        remarksText.setText(pc.getGdandorderinfodto().getOrdermemo());
        // The deposit field is pre-filled with the server's earnest, so the payment buttons
        // validate that value unless the user edits it.
        priceText.setText(pc.getGdandorderinfodto().getEarnest());
        inputPassWord = passwordEdit.getText().toString().trim();//重新初始化
        //本订单的合同图片list
        if (pc.getGdandorderinfodto().getContractpath().toLowerCase().endsWith(".pdf")) {
            contract_layout1.setVisibility(View.GONE);
            contract_layout2.setVisibility(View.VISIBLE);
            findViewById(R.id.pdf_imageview).setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View arg0) {
                    startActivity(new Intent(Purchase_Payment_DepositActivity.this,PDFActivity.class).putExtra("URL",pc.getGdandorderinfodto().getContractpath()));
                }});

        } else if (pc.getGdandorderinfodto().getContractpath().toLowerCase().endsWith("doc") || pc.getGdandorderinfodto().getContractpath().toLowerCase().endsWith("docx")) {
            ContractUtil.seeWord(this,pc.getGdandorderinfodto().getContractpath());
        } else {
            contract_layout1.setVisibility(View.VISIBLE);
            contract_layout2.setVisibility(View.GONE);
            // The list is appended to without being cleared, so each call adds the paths again.
            allPicPaths.addAll(Arrays.asList(pc.getGdandorderinfodto().getContractpath().split(",")));
            imaAdapter.notifyDataSetChanged();//刷新图片
        }
        // Only the exact string "0" counts as non-VIP. Any other value, including an empty one,
        // shows the VIP button pair.
        if (pc.getGdandorderinfodto().getVipstauts().equals("0")) {//非VIP企业
            confirmPayment.setText("确认支付");
            confirmPayment.setVisibility(View.VISIBLE);
            line_bottom_payText.setText("线下支付");
            line_bottom_payText.setVisibility(View.VISIBLE);
            i_confirm_contract_text.setVisibility(View.GONE);
            i_line_bottom_pay.setVisibility(View.GONE);
        } else {//VIP企业
            confirmPayment.setVisibility(View.GONE);
            line_bottom_payText.setVisibility(View.GONE);
            i_confirm_contract_text.setText("我已线上支付");
            i_confirm_contract_text.setVisibility(View.VISIBLE);
            i_line_bottom_pay.setText("我已线下支付");
            i_line_bottom_pay.setVisibility(View.VISIBLE);
        }
        packingMethod.setText(pc.getGdandorderinfodto().getPackagingtypeintro());
    }

    @Override
    public void taskError(String flag, String customString) {
        // Every error flag dismisses the shared dialog, whichever request produced it, and nothing
        // else is done.
        dialog.dismiss();
    }


    @Override
    public void location(int position) {
        // Opens the full-screen viewer on all the contract images, starting at the pager's current
        // page rather than at the position argument.
        Intent intentToZhiLiangContract = new Intent(Purchase_Payment_DepositActivity.this, ImmediateOrderViewPagerImgActivity.class);
        intentToZhiLiangContract.putStringArrayListExtra("IMG_URL", allPicPaths);
        intentToZhiLiangContract.putExtra("POSITION", contract_image_pager.getCurrentItem());
        intentToZhiLiangContract.putExtra("TITLE", "买方合同");
        intentToZhiLiangContract.putExtra("class", "Self_Support_Seller_Confirm_Order_Activity");
        startActivity(intentToZhiLiangContract);
    }
}
