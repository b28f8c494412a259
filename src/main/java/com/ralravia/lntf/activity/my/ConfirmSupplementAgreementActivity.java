/*
 * Shows one order's supplement agreement and lets the user adopt or reject it, optionally
 * attaching an invoice photo first. onCreate binds the views, and initViews reads the order id
 * from the launching Intent, wires the click handlers and requests the agreement through
 * HttpHelper. Replies arrive in taskFinish or taskError, told apart by a flag string. A successful
 * load stores the parsed ConfirmSupplementAgreement in con and fills the screen in updateUI.
 * Invoice photos come from the camera or the image selector and are posted by
 * postHeadImageToServer; the returned server path is kept in contractPath, which the adopt request
 * then sends.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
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
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.choice_photo.ImageConfig;
import com.ralravia.lntf.activity.choice_photo.ImageSelector;
import com.ralravia.lntf.activity.home_page.LogisticsImgActivity;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.confirm_agreement.ConfirmSupplementAgreement;
import com.ralravia.lntf.data.confirm_agreement.Deliveryinfo;
import com.ralravia.lntf.data.personal_center2.CDImage;
import com.ralravia.lntf.data.personal_center2.Opfileupload;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view.ReformListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认采纳补充协议
 * */
public class ConfirmSupplementAgreementActivity extends ImmerseActivity implements HttpHelper.TaskListener {

    /**
     * Request code that onActivityResult matches for results carrying a cropImagePath extra. The
     * camera result is recognised by CropHelper.REQUEST_CAMERA instead.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * One LoadingDialog is shared by the initial load, the adopt and reject requests and the
     * invoice upload. It is created once in initViews, so every later show() reuses the same
     * instance.
     */
    private LoadingDialog dialog;
    @Bind(R.id.context)
    ScrollView scrollView; //内容布局
    @Bind(R.id.back)
    ImageView backImage;  //返回按钮
    @Bind(R.id.order_number)
    TextView order_numberText;  //交易编号
    @Bind(R.id.is_order)
    TextView is_orderText;  //订单编号
    @Bind(R.id.buyer)
    TextView buyerText;  //买方
    @Bind(R.id.seller)
    TextView sellerText;  //卖方
    @Bind(R.id.variety)
    TextView varietyText;  //品种
    @Bind(R.id.price_type)
    TextView price_typeText;  //价格类型
    @Bind(R.id.price)
    TextView priceText;  //单价
    @Bind(R.id.order_total)
    TextView order_totalText;  //交易量
    @Bind(R.id.total)
    TextView totalText;  //总价
    @Bind(R.id.order_date)
    TextView order_dateText;  //订单日期
    @Bind(R.id.notes_bottom)
    TextView notesText;  //注释

    @Bind(R.id.agreement_weight_edit)
    TextView agreement_weight_Text; //补充协议重量
    @Bind(R.id.agreement_price_edit)
    TextView agreement_price_Edit; //补充价格
    @Bind(R.id.agreement_total_price_text)
    TextView agreement_total_price_Text; //补充总价
    @Bind(R.id.payer_textview)
    TextView payer_textview;  //付款方
    @Bind(R.id.post_agreement_image)
    ImageView post_agreement_image; //协议图片

    @Bind(R.id.applicant_phone)
    TextView applicant_phone_Text; //申请方电话
    @Bind(R.id.applicant_date)
    TextView applicant_date_Text; //申请方时间
    @Bind(R.id.agreement_state)
    TextView agreement_state_Text; //协议状态
    @Bind(R.id.agreement_remarks)
    TextView agreement_remarks_Text; //协议备注

    @Bind(R.id.invoice_imageview)
    ImageView invoice_imageview;  //发票图片
    /**
     * confirm_adopt_Text and disagree_Text act as the adopt and reject buttons. Their listeners
     * open confirmation dialogs before any request is sent.
     */
    @Bind(R.id.confirm_adopt)
    TextView confirm_adopt_Text;  //采用按钮
    @Bind(R.id.disagree)
    TextView disagree_Text;

    /**
     * Parsed reply of the initial load. It is null until taskFinish handles
     * getConfirmSupplementAgreement_success, and it is read afterwards by updateUI and by the
     * agreement image click.
     */
    private ConfirmSupplementAgreement con;
    /**
     * Replaced with a new CropParams each time the camera item is picked. onActivityResult reads
     * the photo from its uri, and handleHeadImageReturnData clears the cached file for it.
     */
    private CropParams mCropParams;   //裁剪参数
    /**
     * Server path of the uploaded invoice, empty until an upload succeeds. A non-empty value adds
     * the view-invoice item to the action sheet. The adopt request sends it as it stands, empty or
     * not.
     */
    private String contractPath = "";

    /**
     * Order id from the myOrderid Intent extra, used by the load, adopt and reject requests.
     */
    private String orderId = "";
    /**
     * 已经选择图片路径
     */
    public ArrayList<String> path = new ArrayList<>();
    /**
     * Built in initViews from the app-wide builder and the path list, then passed to
     * ImageSelector.open when the gallery item is chosen.
     */
    private ImageConfig imageConfig;
    /** The camera's target outlives a recreation while the camera is open. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        CropHelper.saveCropParams(outState, mCropParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored first, so a camera result delivered to a recreated activity reads the same Uri
        // the capture wrote to.
        mCropParams = CropHelper.restoreCropParams(savedInstanceState);
        setContentView(R.layout.confirm_supplement_agreement_activity);
        // bind must come after setContentView, because the binder looks up every view in the
        // inflated layout and throws if one is missing.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * 获取确认补充协议信息
     * */
    private void initViews(){
        // Built before the request goes out and shown again for each later request. It is
        // dismissed when a response has been handled, on upload success or failure, or in
        // taskError.
        dialog = new LoadingDialog(this, "正在加载中...",
                R.anim.frame2);
        dialog.show();
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and that null would then be passed
        // to every request.
        orderId = intent.getStringExtra("myOrderid");
        imageConfig = Zlw_B_App.builder
                .pathList(path)
                .build();
        /**
         * 返回上一级
         * */
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmSupplementAgreementActivity.this.finish();
            }
        });

        /**
         * 查看发票
         * */
        invoice_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(ConfirmSupplementAgreementActivity.this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true);

                // The view-invoice item appears only once an upload has set contractPath. Before
                // that, the sheet offers just the camera and gallery items.
                if(!"".equals(contractPath)){
                    actionSheetDialog.addSheetItem("查看发票", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    ArrayList<String> list = new ArrayList<String>();
                                    // The viewer takes a list of URLs, so the single invoice path
                                    // is wrapped in a one-item list.
                                    list.add(contractPath);

                                    Intent intentToZhiLiangContract = new Intent(ConfirmSupplementAgreementActivity.this, ImmediateOrderViewPagerImgActivity.class);
                                    intentToZhiLiangContract.putStringArrayListExtra("IMG_URL", list);
                                    intentToZhiLiangContract.putExtra("TITLE", "发票");
                                    startActivity(intentToZhiLiangContract);
                                }
                            });
                }

                /**
                 * 拍照
                 * */
                actionSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // A fresh CropParams gives each capture its own target Uri, which
                                // onActivityResult later resolves to a file.
                                mCropParams = new CropParams();
                                Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                // CropHelper.REQUEST_CAMERA must stay equal to the camera check in onActivityResult.
                                startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                            }
                        })
                        /**
                         * 相册选择
                         * */
                        .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        ImageSelector.open(ConfirmSupplementAgreementActivity.this, imageConfig);
                                    }
                                })
                        .show();
            }
        });

        /**
         * 采纳
         * */
        confirm_adopt_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diaLogShow();
            }
        });

        /**
         * 不采纳
         * */
        disagree_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disagreeDiaLogShow();
            }
        });

        /**
         * 查看补充协议
         * */
        post_agreement_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                /**
                 * 传递数据:协议图片
                 * */
                intent.putExtra("IMAGE_URL", con.getOrderinfo().getAgreepath());
                intent.putExtra("IMAGE_URL_ACTIVITY","SupplementAgreement");
                intent.setClass(ConfirmSupplementAgreementActivity.this, LogisticsImgActivity.class);
                startActivity(intent);
            }
        });
        // getInstance receives this activity, which implements HttpHelper.TaskListener, before the
        // static request call. The load reply is then handled under the
        // getConfirmSupplementAgreement_success flag.
        HttpHelper.getInstance(this);
        HttpHelper.getConfirmSupplementAgreement(orderId);
    }

    /**
     * 确认采纳
     * */
    private void diaLogShow(){
        // Cancel does nothing; only the confirm button sends the adopt request.
        final MyAlertDialog myAlertDialog = new MyAlertDialog(this).builder()
                .setTitle("温馨提示")
                .setMsg("您确认通过补充协议?")
                .setView(null)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        myAlertDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared dialog is shown again before the request, and taskFinish dismisses it
                // under confirmSupplementAgreementConfirmAdoptNew_success.
                dialog.show();
                // The trader user id comes from the login stored in SharedPreferences and is sent
                // along with orderId and contractPath.
                User user = SharedPreferencesUtils.readOAuth(ConfirmSupplementAgreementActivity.this);
                HttpHelper.getInstance(ConfirmSupplementAgreementActivity.this);
                HttpHelper.confirmSupplementAgreementConfirmAdoptNew(orderId,contractPath,user.getTraderuserinfo().getTraderuserid());
            }
        });
        myAlertDialog.show();
    }

    /**
     * 拒绝采纳补充协议
     * */
    private void disagreeDiaLogShow(){
        final MyAlertDialog myAlertDialog = new MyAlertDialog(this).builder()
                .setTitle("温馨提示")
                .setMsg("您确定退回补充协议?")
                .setView(null)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        myAlertDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rejecting sends only orderId; no invoice path or user id goes with it.
                        dialog.show();
                        HttpHelper.getInstance(ConfirmSupplementAgreementActivity.this);
                        HttpHelper.disagreeSupplementAgreementConfirmAdopt(orderId);
                    }
                });
        myAlertDialog.show();
    }


    /**
     * startActivityForResult启动的页面返回调用
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data is required here because the cropped image path travels in its cropImagePath extra.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK
                && data != null) {
            // 获取裁剪后的图片路径
            String path = data.getStringExtra("cropImagePath");
            // The dialog stays up during the upload and is dismissed in the upload callback.
            dialog.show();
            postHeadImageToServer(path, null);//调用上传图片的接口
        }

        // Camera result: data is not checked because the photo is read from mCropParams.uri, not
        // from the returned Intent. Any failure while resolving the file hides the dialog and
        // shows a retry toast.
        if (requestCode == CropHelper.REQUEST_CAMERA
                && resultCode == RESULT_OK) {
            // 拍照
            dialog.show();
            try {
                File file = BitmapUtil.creatFile(
                        ConfirmSupplementAgreementActivity.this,
                        FilePathUtil.getPath(this, mCropParams.uri));
                postHeadImageToServer(file.getPath(), null);//调用上传图片的接口
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
                CustomToast.show(ConfirmSupplementAgreementActivity.this, "上传失败,请稍后重试");
            }
        }
    }

    /**
     * 上传发票图片
     * */
    private void postHeadImageToServer(String path, final Bitmap bitmap) {
        // Sends the image file as a multipart body part named ElectronicContracts in an xUtils
        // POST. bitmap is only passed through to handleHeadImageReturnData, and both callers pass
        // null, so its recycle step never runs.
        RequestParams params = new RequestParams();
        params.addBodyParameter("ElectronicContracts", new File(path));
        HttpUtils http = new HttpUtils();
        // onStart and onLoading are left empty, so the loading dialog is the only progress shown.
        // The result arrives in onSuccess or onFailure.
        http.send(
                HttpRequest.HttpMethod.POST,
                "https://upload.example/UIController/upload.json?modelForder=AndroidAppCardID",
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
                        try {
                            // Any failure while handling the reply, such as an empty upload list,
                            // is caught here and shown as the retry toast. The dialog is dismissed
                            // on the next line either way.
                            handleHeadImageReturnData(responseInfo.result, bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CustomToast.show(ConfirmSupplementAgreementActivity.this, "上传失败,请稍后重试");
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // On failure, contractPath keeps its earlier value, so an invoice uploaded
                        // before still counts for the adopt request.
                        dialog.dismiss();
                        CustomToast.show(ConfirmSupplementAgreementActivity.this, "上传失败,请稍后重试");
                    }
                });
    }


    /**
     * 上传修改照片
     * */
    private void handleHeadImageReturnData(String result, Bitmap bitmap) {
        Gson gson = new Gson();
        // Gson parses the reply into CDImage, and only the first entry of its upload list is used.
        // An empty list throws, and onSuccess catches that.
        CDImage cd = gson.fromJson(result, CDImage.class);
        contractPath = cd.getOpfileupload().get(0).getFilepath();
        // The new path replaces the old contractPath, and Glide loads it into the invoice view,
        // showing invoice_upload until the image arrives.
        Glide.with(ConfirmSupplementAgreementActivity.this).load(contractPath).placeholder(R.drawable.invoice_upload).into(invoice_imageview);

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // 清除CropHelper所生成的所有缓存文件，建议在每次裁剪调用完成后再手动清除一下
        if (mCropParams != null) {
            // After each upload, including gallery uploads, the cache file tied to the last camera
            // Uri is cleared whenever mCropParams is set.
            CropHelper.clearCachedCropFile(mCropParams.uri);
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // Each response flag is checked by its own if and compared ignoring case.
        try {
            /**
             * 获取补充协议信息
             * */
            if(flag.equalsIgnoreCase("getConfirmSupplementAgreement_success")){
                Gson gson = new Gson();
                con = gson.fromJson(jsonString, ConfirmSupplementAgreement.class);
                // opflag false means the server refused the load: scrollView is not made visible
                // and updateUI is not run.
                if(con.getOpflag()){
                    dialog.dismiss();
                    scrollView.setVisibility(View.VISIBLE);
                    // scrollView becomes visible before updateUI fills it. If updateUI throws, the
                    // outer catch shows the failure toast.
                    updateUI();
                } else {
                    dialog.dismiss();
                    CustomToast.show(this,"网络请求失败");
                }
            }

            /**
             * 采纳
             * */
            if(flag.equalsIgnoreCase("confirmSupplementAgreementConfirmAdoptNew_success")){
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // getBoolean throws JSONException when opflag is missing or not a boolean, and
                    // the inner catch turns that into the failure toast.
                    if(jsonObject.getBoolean("opflag")){
                        dialog.dismiss();
                        // On success the message is read with getString, which throws if opmessage
                        // is absent. The failure branch uses optString, which yields an empty
                        // string instead.
                        CustomToast.show(this,jsonObject.getString("opmessage"));
                        // An accepted adoption closes the screen after the toast.
                        finish();
                    } else {
                        dialog.dismiss();
                        CustomToast.show(this,jsonObject.optString("opmessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    CustomToast.show(this,"网络请求失败");
                }

            }

            /**
             * 不采纳
             * */
            if(flag.equalsIgnoreCase("disagreeSupplementAgreementConfirmAdopt_success")){
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    if(jsonObject.getBoolean("opflag")){
                        dialog.dismiss();
                        // An accepted rejection closes the screen without a toast.
                        finish();
                    } else {
                        dialog.dismiss();
                        CustomToast.show(this,jsonObject.optString("opmessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    CustomToast.show(this,"网络请求失败");
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
            CustomToast.show(this,"网络请求失败");
            Log.e("流程Exception", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Fills the labels from con; it is called only from taskFinish after a successful load.
     * Captions and units are added around raw values, so an order price of 3000 shows as
     * 单价：3000元/吨.
     */
    private void updateUI(){
        order_numberText.setText("交易编号：" + con.getOrderinfo().getOrdernumber());  //交易编号
        buyerText.setText("买方：" + con.getOrderinfo().getBuytradername());  //买方
        sellerText.setText("卖方："+con.getOrderinfo().getSelltradername());  //卖方
        varietyText.setText("品种：" + con.getOrderinfo().getGoodsclassifyname());   //品种
        price_typeText.setText("价格类型：" + con.getOrderinfo().getOrderpricetypename());   //价格类型
        priceText.setText("单价：" + con.getOrderinfo().getOrderprice() + "元/吨");   //单价
        order_totalText.setText("交易量：" + con.getOrderinfo().getOrderamount() + "吨");   //交易量
        totalText.setText("总价：" + con.getOrderinfo().getOrdertotalamount() + "元");   //总价
        order_dateText.setText("订单日期：" + con.getOrderinfo().getOrderdate());   //订单日期


        //交收收货信息
        ReformListView listView = (ReformListView) findViewById(R.id.listView);
        // Each Deliveryinfo becomes one row built from supplement_agreement_activity_center.
        // Values are shown as given, with ton and yuan units appended.
        CommonAdapter<Deliveryinfo> adapter = new CommonAdapter<Deliveryinfo>(this,con.getDeliveryinfo(),R.layout.supplement_agreement_activity_center,"") {
            @Override
            public void convert(ViewHolder helper, Deliveryinfo item, int position) {
                helper.setText(R.id.this_application_amount,"本次申请量：" + item.getApplydeliveryamount() + "吨");  //本次申请量
                helper.setText(R.id.actual_settlement_amount,"实际交收量：" + item.getDeliveryamount() + "吨"); //实际收货量
                helper.setText(R.id.this_application_price,"本次申请单价：" + item.getApplydeliveryprice() + "元/吨");  //本次申请单价
                helper.setText(R.id.actual_settlement_price,"实际交收单价：" + item.getDeliveryprice() + "元/吨");  //实际收货单价
                helper.setText(R.id.application_total_price,"申请总金额：" + item.getApplydeliverytotalamount() + "元");  //申请总金额
                helper.setText(R.id.actual_total_price,"实际总金额：" + item.getDeliverytotalamount() + "元");  //实际收货总金额
                helper.setText(R.id.is_last,"最后一次交收：" + item.getIslastdeliveryname());   //最后一次交收
            }
        };
        listView.setAdapter(adapter);

        /**
         * 補充協議信息
         * */
        agreement_weight_Text.setText(con.getOrderinfo().getAgreeamount());  //补充重量
        agreement_price_Edit.setText(con.getOrderinfo().getAgreeprice());  //补充单价
        agreement_total_price_Text.setText(con.getOrderinfo().getAgreetotalamount());  //补充总价
        String orderstatus = con.getOrderinfo().getAgreementPayment();
        // Payment side code: "1" shows 对方付款, "2" shows 我方付款, and any other value, including null,
        // shows an empty string.
        payer_textview.setText("1".equals(orderstatus) ? "对方付款" : "2".equals(orderstatus) ? "我方付款" : "");

        // The agreement image is loaded with the app-wide ImageLoader and display options. Tapping
        // it opens LogisticsImgActivity with the same path.
        Zlw_B_App.getImageLoader().displayImage(con.getOrderinfo().getAgreepath(), post_agreement_image,
                Zlw_B_App.getDisplayImageOptions());

        applicant_phone_Text.setText(con.getOrderinfo().getAgreecreatername() + "(" + con.getOrderinfo().getAgreecreaterphone() + ")");//申请方名称
        // Tapping the applicant line opens a dial dialog for the applicant's phone number, read
        // from con at click time.
        applicant_phone_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                /**
                 * 拨号
                 * */
                IntentUtils.callDialog(ConfirmSupplementAgreementActivity.this, "拨号", con.getOrderinfo().getAgreecreaterphone())
                .show();
            }
        }); //申请方电话

        applicant_date_Text.setText(con.getOrderinfo().getAgreecreatedate());  //申请方时间
        agreement_state_Text.setText(con.getOrderinfo().getAgreestatusname());  //补充协议状态
        agreement_remarks_Text.setText(con.getOrderinfo().getAgreememo());  //协议备注


        /**
         * 注释内容
         * */
        List<Double> settlementAmount = new ArrayList<>();
        for(int i = 0; i < con.getDeliveryinfo().size(); i++){
            // Each non-empty delivery amount goes through Double.parseDouble. Text that is not a
            // number throws, and the throw reaches the catch in taskFinish. For example, "12.5" and
            // "7.5" add up to 20.0.
            String amount = con.getDeliveryinfo().get(i).getDeliveryamount();
            if(amount == null || amount.trim().isEmpty()){
                continue;
            }
            settlementAmount.add(Double.parseDouble(amount));
        }
        double result = 0.0;
        for(Double num : settlementAmount){
            result += num;
        }
        // The note combines the order amount with deliveryamountsum from orderinfo; for example,
        // 100 and 80 give 注:交易量为100吨，实际交收80吨.
        notesText.setText("注:交易量为" + con.getOrderinfo().getOrderamount() + "吨，" +"实际交收" + con.getOrderinfo().getDeliveryamountsum() + "吨");  //注释
    }

    @Override
    public void taskError(String flag, String customString) {
        // Any request error only hides the loading dialog. No toast is shown and the screen is
        // left as it was.
        dialog.dismiss();
    }
}
