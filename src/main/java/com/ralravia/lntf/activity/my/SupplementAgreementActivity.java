/*
 * Screen for entering a supplementary agreement on an order: it loads the order and its delivery
 * records, takes an agreed weight, unit price and total, a payer and an uploaded agreement image,
 * then posts them. initViews wires every listener, shows the loading dialog and requests the order
 * data. HttpHelper replies arrive in taskFinish, keyed by flag, and a successful load fills the
 * screen through updateUI. The camera and album paths both end in postHeadImageToServer, whose
 * reply sets contractPath. Submitting is allowed only once contractPath and payer_position are
 * set, and a successful post closes the screen.
 */
package com.ralravia.lntf.activity.my;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.ralravia.lntf.activity.choice_photo.ImageConfig;
import com.ralravia.lntf.activity.choice_photo.ImageSelector;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.crop_activity.BasePhotoCropActivity;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.personal_center2.CDImage;
import com.ralravia.lntf.data.supplement_agreement.Deliveryinfo;
import com.ralravia.lntf.data.supplement_agreement.SupplementAgreement;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.SoftInputUtil;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ReformListView;
import com.ralravia.lntf.view.wheelview.StrericWheelAdapter;
import com.ralravia.lntf.view.wheelview.WheelView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 补充协议
 */
public class SupplementAgreementActivity extends BasePhotoCropActivity implements HttpHelper.TaskListener{

    @Bind(R.id.context)
    ScrollView scrollView;
    @Bind(R.id.back)
    ImageView backImage;
    @Bind(R.id.order_number)
    TextView order_numberText;
    @Bind(R.id.buyer)
    TextView buyerText;
    @Bind(R.id.seller)
    TextView sellerText;
    @Bind(R.id.variety)
    TextView varietyText;
    @Bind(R.id.price_type)
    TextView price_typeText;
    @Bind(R.id.price)
    TextView priceText;
    @Bind(R.id.order_total)
    TextView order_totalText;
    @Bind(R.id.total)
    TextView totalText;
    @Bind(R.id.order_date)
    TextView order_dateText;
    @Bind(R.id.notes)
    TextView notesText;

    @Bind(R.id.agreement_weight_edit)
    EditText agreement_weight_Edit;
    @Bind(R.id.agreement_price_edit)
    EditText agreement_price_Edit;
    @Bind(R.id.agreement_total_price_text)
    EditText agreement_total_price_Text;

    @Bind(R.id.payer_layout)
    RelativeLayout payer_layout;
    @Bind(R.id.payer_textview)
    TextView payer_textview;

    @Bind(R.id.agreement_remarks_edit)
    EditText agreement_remarks_Edit;
    @Bind(R.id.post_agreement_image)
    ImageView post_agreement_image;
    @Bind(R.id.submit)
    TextView submitText;
    @Bind(R.id.listView)
    ReformListView listView;

    /**
     * The payer picker dialog. It is rebuilt on each tap of payer_layout, and its cancel and
     * confirm buttons dismiss it only while it is still showing.
     */
    private AlertDialog alertDialog;
    /**
     * Read by the confirm button to get the chosen index, so it must belong to the dialog that is
     * currently open.
     */
    private WheelView wheelView;
    /**
     * Index into payer_data. -1 means no payer has been chosen yet, which blocks submission and
     * makes the wheel start at item 0.
     */
    private int payer_position = -1;
    /**
     * The two choices shown in the wheel, our side pays and the other side pays. The chosen index,
     * 0 or 1, is what gets posted.
     */
    private String[] payer_data = {"我方付款","对方付款"};

    /**
     * The parsed load response, set in taskFinish before updateUI reads it.
     */
    private SupplementAgreement supp;
    /**
     * One loading dialog shared by the initial load, the submit and every image upload. Each reply
     * path dismisses it.
     */
    private LoadingDialog dialog;
    /**
     * Replaced on every camera capture. Its uri is where the photo is read from and which cached
     * file is cleared after an upload.
     */
    private CropParams mCropParams = new CropParams();
    private   ImageConfig imageConfig;
    /**
     * onActivityResult treats this code as an image picked through the selector.
     */
    public static final int REQUEST_CODE=1000;
    private String  orderId="";
    /**
     * The list handed to the image selector config, kept for the activity's lifetime.
     */
    public ArrayList<String> path=new ArrayList<>();
    /**
     * Server path of the uploaded agreement image. It stays empty until an upload reply has a
     * file, and it gates both the view option in the action sheet and submission.
     */
    private String contractPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView so that the ids resolve, and initViews must
        // follow both because it uses the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supplement_agreement_activity2);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Shown before the load request goes out and dismissed in taskFinish or taskError.
        dialog=new LoadingDialog(SupplementAgreementActivity.this,"正在加载中...", R.anim.frame2);
        dialog.show();

        // The order id used for both the load and the submit request.
        orderId=getIntent().getStringExtra("myOrderid");

        //协议重量输入
        agreement_weight_Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Limits weight to three decimals. With "12.3456", the dot at index 2 is below length
            // 7 minus 4, so the text is cut to "12.345". That setText runs this method again, the
            // check now fails, and the total is computed.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当协议重量非空时
                if(!agreement_weight_Edit.getText().toString().trim().equals("")){
                    //协议重量超过最大长度时
                    if(s.toString().contains(".") && s.toString().indexOf(".")<s.toString().length()-4){
                        CustomToast.show(SupplementAgreementActivity.this,"协议重量最多三位小数");
                        agreement_weight_Edit.setText(s.subSequence(0, s.toString().indexOf(".")+4));
                        agreement_weight_Edit.setSelection(agreement_weight_Edit.getText().length());
                    }else{
                        // If either field is empty or not a number, parseDouble throws and the
                        // total is cleared. So the total only shows when both inputs parse, for
                        // example 2.5 times 100.
                        try {
                            double weight = Double.parseDouble(agreement_weight_Edit.getText().toString().trim());
                            double price = Double.parseDouble(agreement_price_Edit.getText().toString().trim());
                            agreement_total_price_Text.setText(StringTool.subZeroAndDot(StringTool.doubleToString(weight * price)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            agreement_total_price_Text.setText("");
                        }
                    }
                }else{
                    agreement_total_price_Text.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        //输入协议单价
        agreement_price_Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Same rule as the weight watcher but with two decimals. "9.999" has its dot at index
            // 1, below 5 minus 3, so it becomes "9.99" before the total is recomputed.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当协议单价非空时
                if(!agreement_price_Edit.getText().toString().trim().equals("")){
                    //协议单价超过最大长度时
                    if(s.toString().contains(".") && s.toString().indexOf(".")<s.toString().length()-3){
                        CustomToast.show(SupplementAgreementActivity.this,"协议单价最多两位小数");
                        agreement_price_Edit.setText(s.subSequence(0, s.toString().indexOf(".")+3));
                        agreement_price_Edit.setSelection(agreement_price_Edit.getText().length());
                    }else{
                        try {
                            double weight = Double.parseDouble(agreement_weight_Edit.getText().toString().trim());
                            double price = Double.parseDouble(agreement_price_Edit.getText().toString().trim());
                            agreement_total_price_Text.setText(StringTool.subZeroAndDot(StringTool.doubleToString(weight * price)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            agreement_total_price_Text.setText("");
                        }

                    }
                }else{
                    agreement_total_price_Text.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        // Guards the total field, which is filled by the two watchers above and can also be typed
        // into.
        agreement_total_price_Text.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            // Cuts the total to two decimals. The setText re-enters this method once, and the
            // shortened text then passes the check, so the recursion stops there.
            @Override
            public void afterTextChanged(Editable s) {
                // 得到输入框的内容.
                if(s.toString().contains(".") && s.toString().indexOf(".")<s.toString().length()-3){
                    CustomToast.show(SupplementAgreementActivity.this,"协议总金额最多两位小数");
                    agreement_total_price_Text.setText(s.subSequence(0, s.toString().indexOf(".")+3));
                }
            }
        });

        //上传补充协议图片
        post_agreement_image.setOnClickListener(new View.OnClickListener() {
            // Builds the action sheet on each tap, so the view entry reflects the current
            // contractPath.
            @Override
            public void onClick(View v) {
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(
                        SupplementAgreementActivity.this).builder()
                        .setCancelable(true).setCanceledOnTouchOutside(true);
                // The view option appears only after an upload has succeeded. It opens the image
                // viewer with a one-element list holding the server path.
                if (!"".equals(contractPath)) {
                    actionSheetDialog.addSheetItem(
                            "查看补充协议",
                            ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    ArrayList<String> list = new ArrayList<>();
                                    list.add(contractPath);
                                    Intent intentToZhiLiangContract = new Intent(SupplementAgreementActivity.this,ImmediateOrderViewPagerImgActivity.class);
                                    intentToZhiLiangContract.putStringArrayListExtra("IMG_URL", list);
                                    intentToZhiLiangContract.putExtra("TITLE", "补充协议");
                                    startActivity(intentToZhiLiangContract);
                                }
                            });

                }
                actionSheetDialog.
                        addSheetItem("拍照",
                                ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Creates a fresh CropParams for each capture. The CropHelper.REQUEST_CAMERA
                                        // branch of onActivityResult reads its uri to find the
                                        // photo.
                                        mCropParams = new CropParams();
                                        Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                        startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                    }
                                })

                        .addSheetItem("从相册选择",
                                ActionSheetDialog.SheetItemColor.Blue,

                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // imageConfig is assigned later in initViews, but before
                                        // any click can happen. A picked image returns through
                                        // onActivityResult with REQUEST_CODE.
                                        ImageSelector.open(SupplementAgreementActivity.this, imageConfig);
                                    }
                                })
                        .show();
            }
        });

        //付款方式
        payer_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opens the wheel dialog. Its confirm button is what sets payer_position and the
                // payer label.
                initRoller(payer_data);
            }
        });

        //提交补充协议
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and only the first failing field is reported: weight, price,
                // total, payer, then the uploaded agreement image.
                if (agreement_weight_Edit.getText().toString().trim().equals("")) {
                    CustomToast.show(SupplementAgreementActivity.this,
                            "请您输入协议重量");
                } else if (agreement_price_Edit.getText().toString().trim()
                        .equals("")) {
                    CustomToast.show(SupplementAgreementActivity.this,
                            "请您输入协议单价");
                } else if ("".equals(agreement_total_price_Text.getText().toString().trim())) {
                    CustomToast.show(SupplementAgreementActivity.this,
                            "请您输入协议总金额");
                }
                else if (payer_position==-1) {
                    CustomToast.show(SupplementAgreementActivity.this,
                            "请您选择付款方");
                }else if (contractPath.equals("")) {
                    CustomToast.show(SupplementAgreementActivity.this,
                            "请您上传补充协议");
                }
                else {
                    // The trader id of the stored login is sent as the submitting user.
                    User user= SharedPreferencesUtils.readOAuth(SupplementAgreementActivity.this);
                   String currentUserId=user.getTraderuserinfo().getTraderuserid();
                    if (dialog != null) {
                        dialog.show();
                    }
                    // getInstance is called with this activity before each static request. The
                    // reply comes back to taskFinish as postSupplementAgreement_success.
                    HttpHelper.getInstance(SupplementAgreementActivity.this);
                    HttpHelper.postSupplementAgreement(orderId,
                            agreement_price_Edit.getText().toString().trim(),
                            agreement_remarks_Edit.getText().toString().trim(),
                            agreement_weight_Edit.getText().toString().trim(),
                            contractPath,
                            currentUserId,payer_position,
                            agreement_total_price_Text.getText().toString().trim());
                }
            }
        });
        // Builds the selector config over the shared path list from the application-wide builder.
        imageConfig = Zlw_B_App.builder
                .pathList(path)
                .build();
        //返回
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Log.e("orderId", orderId);
        HttpHelper.getInstance(this);
        // Starts the load. The reply is handled in taskFinish under
        // getSupplementAgreement_success.
        HttpHelper.getSupplementAgreement(orderId);
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            if (flag.equals("getSupplementAgreement_success")) {
                try {
                    Gson gson = new Gson();
                    supp = gson.fromJson(jsonString, SupplementAgreement.class);
                    // opflag true is the only case that makes the content visible. Otherwise the
                    // server's opmessage is shown and the screen stays as it was.
                    if (supp.getOpflag()) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // 更新数据
                        scrollView.setVisibility(View.VISIBLE);
                        updateUI();
                    } else {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        CustomToast.show(SupplementAgreementActivity.this,
                                new JSONObject(jsonString).optString("opmessage"));
                    }
                } catch (Exception e) {
                    // If Gson cannot map the reply, this reads opflag and opmessage from the raw
                    // JSON. If even that fails, it only dismisses the dialog without a message.
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        if (!jsonObject.getBoolean("opflag")) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            CustomToast.show(
                                    SupplementAgreementActivity.this,
                                    jsonObject.getString("opmessage"));
                        }
                    } catch (Exception e1) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
            }
            if (flag.equals("postSupplementAgreement_success")) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // A successful post shows the server's message and closes the screen. A
                    // failure shows the message and keeps the inputs so the user can retry.
                    if (jsonObject.getBoolean("opflag")) {
                        CustomToast.show(SupplementAgreementActivity.this,
                                jsonObject.getString("opmessage"));
                        finish();
                    } else {
                        CustomToast.show(SupplementAgreementActivity.this,
                                jsonObject.getString("opmessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    CustomToast.show(SupplementAgreementActivity.this, "网络请求失败");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CustomToast.show(SupplementAgreementActivity.this, "网络请求失败");
            Log.e("流程Exception", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Copies order fields into the header labels, adding tons and yuan units. It binds one list
     * row per delivery record, then writes a note comparing traded volume with the order's summed
     * delivered amount.
     */
    private void updateUI(){
        order_numberText.setText("交易编号："+supp.getOrderinfo().getOrdernumber());
        buyerText.setText("买方："+supp.getOrderinfo().getBuytradername());
        sellerText.setText("卖方："+supp.getOrderinfo().getSelltradername());
        varietyText.setText("品种："+supp.getOrderinfo().getGoodsclassifyname());
        price_typeText.setText("价格类型："+supp.getOrderinfo().getOrderpricetypename());
        priceText.setText("单价："+supp.getOrderinfo().getOrderprice()+"元/吨");
        order_totalText.setText("交易量："+ supp.getOrderinfo().getOrderamount()+"吨");
        totalText.setText("总价："+supp.getOrderinfo().getOrdertotalamount()+"元");
        order_dateText.setText("订单日期："+supp.getOrderinfo().getOrderdate());
        listView = (ReformListView) findViewById(R.id.listView);
        // Each row shows requested against actual amount, unit price and total for one delivery,
        // plus whether it was the last delivery.
        CommonAdapter<Deliveryinfo> adapter = new CommonAdapter<Deliveryinfo>(SupplementAgreementActivity.this,supp.getDeliveryinfo(), R.layout.supplement_agreement_activity_center,"") {
            @Override
            public void convert(ViewHolder helper, Deliveryinfo item, int position) {

                helper.setText(R.id.this_application_amount, "本次申请量：" + item.getApplydeliveryamount() + "吨");
                helper.setText(R.id.actual_settlement_amount, "实际交收量：" + item.getDeliveryamount() + "吨");

                helper.setText(R.id.this_application_price, "本次申请单价：" + item.getApplydeliveryprice() + "元/吨");
                helper.setText(R.id.actual_settlement_price, "实际交收单价：" + item.getDeliveryprice() + "元/吨");

                helper.setText(R.id.application_total_price, "申请总金额：" + item.getApplydeliverytotalamount()+ "元");
                helper.setText(R.id.actual_total_price, "实际总金额：" + item.getDeliverytotalamount() + "元");
                helper.setText(R.id.is_last, "最后一次交收：" + item.getIslastdeliveryname());
            }
        };
        listView.setAdapter(adapter);
        List<Double> settlementAmount=new ArrayList<Double>();
        for (int i = 0; i <supp.getDeliveryinfo().size() ; i++) {
            settlementAmount.add(new Double(supp.getDeliveryinfo().get(i).getDeliveryamount()));
        }
        Double result=new Double("0");
        for (Double dou:settlementAmount) {
            result=result+dou;
        }
        // The note uses getDeliveryamountsum from the order info.
        notesText.setText("注:交易量为"+supp.getOrderinfo().getOrderamount()+"吨，实际交收"+supp.getOrderinfo().getDeliveryamountsum()+"吨");
    }

    @Override
    public void taskError(String flag, String customString) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public CropParams getCropParams() {
        // Returns the CropParams last created by the camera option, or the initial instance if the
        // camera was never used.
        return mCropParams;
    }

    @Override
    public void onPhotoCropped(Uri uri) {
        //图片的存储路径
        Bitmap bitmap = CropHelper.decodeUriAsBitmap(this, mCropParams.uri);
        if (bitmap != null) {
            String path = FilePathUtil.getPath(this, uri);
            // Shows the local image at once. handleHeadImageReturnData replaces it with the server
            // copy after a successful upload.
            Glide.with(this).load(path).into(post_agreement_image);
            if (dialog != null) {
                dialog.show();
            }
            // The bitmap is passed along so it can be recycled after a successful upload.
            postHeadImageToServer(path,bitmap);
        }
    }
    /**
     * Sends the file as a multipart POST in the ElectronicContracts field. Success goes to
     * handleHeadImageReturnData and then dismisses the dialog. Failure dismisses the dialog and
     * toasts. Callers pass null for bitmap when there is none to recycle.
     */
    private void postHeadImageToServer(String path, final Bitmap bitmap) {
        // 上传参数
        RequestParams params = new RequestParams();
        params.addBodyParameter("ElectronicContracts", new File(path));
        HttpUtils http = new HttpUtils();
        // 上传补充协议图片
        http.send(HttpRequest.HttpMethod.POST,
                "https://upload.example/UIController/upload.json?modelForder=AndroidAppCardID", params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        handleHeadImageReturnData(responseInfo.result, bitmap);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        CustomToast.show(SupplementAgreementActivity.this,
                                "上传失败,请稍后重试");
                    }
                });
    }
    /**
     * Takes the first uploaded file's path as contractPath and shows it. A null reply or an empty
     * file list toasts a failure and leaves contractPath as it was, so submission stays blocked.
     */
    private void handleHeadImageReturnData(String result, Bitmap bitmap) {
        Gson gson = new Gson();
        // 解析
        CDImage cd = gson.fromJson(result, CDImage.class);
        if (cd == null || cd.getOpfileupload() == null || cd.getOpfileupload().isEmpty()) {
            CustomToast.show(SupplementAgreementActivity.this,
                    "上传失败,请稍后重试");
            return;
        }
        // 图片路径
        String headImageServerPath = cd.getOpfileupload().get(0).getFilepath();
        // 图片显示
        Glide.with(SupplementAgreementActivity.this).load(headImageServerPath).
                placeholder(R.drawable.supplement_icon).into(post_agreement_image);
        // From here the action sheet offers the view option and the submit check for the agreement
        // image passes.
        contractPath=headImageServerPath;
        // 释放
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (getCropParams() != null) {
            // Deletes the cached file behind the current mCropParams.uri after its image has been
            // uploaded.
            CropHelper.clearCachedCropFile(getCropParams().uri);
        }
    }

    @Override
    public void onCropCancel() {

    }

    @Override
    public void onCropFailed(String message) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // REQUEST_CODE brings an image chosen through the selector, with its path in the cropImagePath
        // extra. No bitmap exists to recycle, so null is passed.
        if(requestCode==REQUEST_CODE && resultCode==RESULT_OK && data!=null){
            String imagePath = data.getStringExtra("cropImagePath");
            if (dialog != null) {
                dialog.show();
            }
            postHeadImageToServer(imagePath,null);
        }
        // Code CropHelper.REQUEST_CAMERA is a photo from the camera option. The file is at mCropParams.uri, which was
        // set before the capture started.
        if (requestCode == CropHelper.REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                if (dialog != null) {
                    dialog.show();
                }
                //图片的存储路径
                postHeadImageToServer(BitmapUtil.creatFile(this, FilePathUtil.getPath(this, mCropParams.uri)).getPath(),null);

            }
        }
    }
    /** 初始化滚轮 */
    private void initRoller(String[] ll) {
        // Hides the keyboard first so the bottom dialog is not covered. Only the weight field's
        // window token is used for this.
        SoftInputUtil.hideSoftInput(this, agreement_weight_Edit);
        View main = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
        wheelView = (WheelView) main.findViewById(R.id.timeWheel);
        wheelView.setAdapter(new StrericWheelAdapter(ll));
        // 初始化位置
        wheelView.setCurrentItem(payer_position == -1 ? 0 : payer_position);
        wheelView.setCyclic(false);
        wheelView.setInterpolator(new AnticipateOvershootInterpolator());
        // 取消
        main.findViewById(R.id.btnCancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                    }
                });
        // 确定
        main.findViewById(R.id.btnConfirm).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {

                        // The choice is stored only while the dialog is showing, so a confirm
                        // after dismissal changes nothing.
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                            payer_position = wheelView.getCurrentItem();
                            payer_textview.setText(payer_data[payer_position]);
                        }
                    }
                });

        // show comes before the window attributes and content are set. The dialog is then
        // stretched to the full display width and anchored at the bottom, with a height that wraps
        // the wheel layout.
        alertDialog = new AlertDialog.Builder(SupplementAgreementActivity.this).create();
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        getWindowManager().getDefaultDisplay().getHeight();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        Window window = alertDialog.getWindow();
        window.setAttributes(params);
        window.setContentView(main);
        alertDialog.getWindow().setContentView(main);
    }
}
