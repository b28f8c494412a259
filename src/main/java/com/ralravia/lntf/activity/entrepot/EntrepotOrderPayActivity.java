/*
 * Shows a storage order's payment screen. The contact, phone, unit price, quantity and total are
 * read from the launching Intent, while the grade and the corn quality list come from a request
 * started in init. That reply reaches taskFinish through HttpHelper.TaskListener, which fills
 * corn_data and only then calls updataUI to build the list rows. Buttons lead to the contract
 * viewer, online payment, the corn index screen, or offline payment. For offline payment, a
 * voucher photo is taken or picked, uploaded from onActivityResult, and its server path sent with
 * the order id; a successful reply closes the screen.
 */
package com.ralravia.lntf.activity.entrepot;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.PDFActivity;
import com.ralravia.lntf.activity.choice_photo.ImageConfig;
import com.ralravia.lntf.activity.choice_photo.ImageSelector;
import com.ralravia.lntf.activity.my.B2BPayActivity;
import com.ralravia.lntf.activity.my.CornIndexActivity;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.confirm_payment4.Levelattr;
import com.ralravia.lntf.data.entrepot.cornindex.CornAttrBean;
import com.ralravia.lntf.data.personal_center2.CDImage;
import com.ralravia.lntf.data.personal_center2.Opfileupload;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.http.OpFlagGsonBean;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 仓储订单付款页面
 */
public class EntrepotOrderPayActivity extends ImmerseActivity implements View.OnClickListener, HttpHelper.TaskListener {

    @Bind(R.id.left_imageview)
    ImageView left_imageview;
    // title_textview
    @Bind(R.id.title_textview)
    TextView title_textview;
    // 右上方textview
    @Bind(R.id.right_textview)
    TextView right_textview;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.contract_layout)
    RelativeLayout contract_layout;
    /**
     * Rebuilt on every updataUI call and backed by the rows in data.
     */
    private CommonAdapter<Pairs> adapter;
    @Bind(R.id.buyer_online_commit_textview)
    TextView buyer_online_commit_textview;
    @Bind(R.id.buyer_offline_commit_textview)
    TextView buyer_offline_commit_textview;
    @Bind(R.id.seller_offline_commit_textview)
    TextView seller_offline_commit_textview;
    private List<Pairs> data;//存储数值的list
    private LoadingDialog loadingDialog;// 加载中弹出窗
    /**
     * Read from the "id" extra in init, and sent with both the attribute request and the offline
     * payment request.
     */
    private String orderid = "";
    /**
     * Static handle to the most recently created instance, set in onCreate.
     */
    public static EntrepotOrderPayActivity activity;
    private ArrayList<Levelattr> corn_data;//玉米质量指标数据
    /**
     * Holds the camera output Uri. It is restored in onCreate, replaced for each capture, read in
     * onActivityResult, and its cached file is cleared after the upload.
     */
    private CropParams mCropParams;
    private ImageConfig imageConfig;// 相册
    public ArrayList<String> path = new ArrayList<String>();// 图片选择的路径数据
    /**
     * The album branch of onActivityResult reacts only to this request code.
     */
    public int REQUEST_CODE = 1000;

    /** The camera's target outlives a recreation while the camera is open. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with restoreCropParams in onCreate, so a photo result that arrives after
        // recreation still resolves through mCropParams.uri.
        CropHelper.saveCropParams(outState, mCropParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else so that a camera result delivered to a recreated activity
        // can still find its Uri.
        mCropParams = CropHelper.restoreCropParams(savedInstanceState);
        setContentView(R.layout.entrepot_order_pay_activity);
        // Fills the @Bind fields; init uses them immediately afterwards, so binding must come
        // first.
        ButterKnife.bind(this);
        activity = this;
        init();
    }

    /**
     *@Title: init
     *@Description: 初始化控件
     *@return void    返回类型
     */
    private void init() {
        loadingDialog = new LoadingDialog(this, "加载中...", R.anim.frame2);
        left_imageview.setOnClickListener(this);
        right_textview.setOnClickListener(this);
        title_textview.setText("付款");
        contract_layout.setOnClickListener(this);
        buyer_online_commit_textview.setOnClickListener(this);
        buyer_offline_commit_textview.setOnClickListener(this);
        seller_offline_commit_textview.setOnClickListener(this);

        // getStringExtra returns null when the extra is absent, replacing the empty default.
        orderid = getIntent().getStringExtra("id");

        // builder 图片选择使用
        imageConfig = Zlw_B_App.builder.pathList(path).build();

        // 卖方查看订单
        if ("91".equals(getIntent().getStringExtra("code"))) {
            // 显示线下支付
            seller_offline_commit_textview.setVisibility(View.VISIBLE);
        // 买方查看订单
        } else if ("90".equals(getIntent().getStringExtra("code"))) {
            // 显示在线支付
            buyer_online_commit_textview.setVisibility(View.VISIBLE);
            // 显示线下支付
            buyer_offline_commit_textview.setVisibility(View.VISIBLE);
        }

        // 联网
        if(loadingDialog != null)loadingDialog.show();
        // The loading dialog shown above is dismissed in taskFinish or taskError. taskFinish
        // handles this reply under the flag getGrainAttrData_success.
        HttpHelper.getInstance(this);
        HttpHelper.getGrainAttrData(orderid);
    }

    @Override
    public void onClick(View v) {
        // One Intent shared by the online payment and corn index branches; the other branches do
        // not use it.
        Intent intent = new Intent();
        switch (v.getId()) {
            // back 返回上个页面
            case R.id.left_imageview:
                finish();
                break;
            // 查看合同
            case R.id.contract_layout:
                // 获取图片地址集合
                String path = getIntent().getStringExtra("entrepotpayimgurl");

                // 当后台没有返回值时，弹出提示
                if (path == null || "".equals(path)) {
                    CustomToast.show(this, "网络请求失败，请稍后重试");

                    // 当后台有返回值时，根据后台返回信息做处理
                } else {
                    // Lower-casing makes the extension test case-insensitive, so "A.PDF" opens the
                    // PDF viewer. The two checks are separate ifs, so a path with any other ending
                    // opens nothing.
                    if (path.toLowerCase().endsWith(".pdf")) {
                        startActivity(new Intent(this, PDFActivity.class)
                                .putExtra("URL", path));
                    }

                    // 当图片为jpg格式时走这里
                    if (path.toLowerCase().endsWith(".jpg")) {
                        // For example, "a.jpg,b.jpg" is split on commas into two URLs, and the
                        // viewer starts at the first. Only the end of the whole string is tested,
                        // so the last entry's ending decides whether this branch runs.
                        Intent intentToZhiLiangContract = new Intent(this, ImmediateOrderViewPagerImgActivity.class);
                        // 将逗号分隔的地址转为列表
                        intentToZhiLiangContract.putStringArrayListExtra(
                                "IMG_URL", new ArrayList<>(Arrays.asList(path.split(","))));
                        // 当前选中的是第几个页面
                        intentToZhiLiangContract.putExtra("POSITION", 0);
                        // 标题
                        intentToZhiLiangContract.putExtra("TITLE", "查看合同");
                        // 来源页面
                        intentToZhiLiangContract.putExtra("class", "EntrepotOrderPayActivity");
                        startActivity(intentToZhiLiangContract);
                    }
                }
                break;
            // 在线支付
            case R.id.buyer_online_commit_textview:
                // 读取用户信息
                User user = SharedPreferencesUtils.readOAuth(this);
                // The trader id comes from the user stored by readOAuth. The amount is the
                // "totalprice" extra passed through unchanged, and the order number is sent empty.
                intent.setClass(this, B2BPayActivity.class);
                intent.putExtra("orderid", orderid);
                intent.putExtra("orderstatus", "o90");
                intent.putExtra("traderid", user.getTraderuserinfo().getTraderid());
                intent.putExtra("PaymentRequestAmount", getIntent().getStringExtra("totalprice"));
                intent.putExtra("orderno","");
                startActivity(intent);
                break;
            // 玉米指标
            case R.id.right_textview:
                // corn_data is assigned only in taskFinish after a successful attribute reply.
                // taskFinish also hides this button when that list is empty.
                intent.putExtra("list", corn_data);
                intent.putExtra("isNoCheckResult", true);
                intent.putExtra("title", "玉米指标");
                intent.setClass(this, CornIndexActivity.class);
                startActivity(intent);
                break;
            // 线下支付，选择支付凭证
            case R.id.seller_offline_commit_textview:
            // Both offline buttons share one flow. init shows the seller button for code "91" and
            // the buyer buttons for "90".
            case R.id.buyer_offline_commit_textview:
                offline_pay();
                break;
        }
    }

    /**
     *@Title: offline_pay
     *@Description: 选择支付凭证图片
     *@return void    返回类型
     */
    private void offline_pay() {

        // The sheet can be cancelled by back or by an outside touch. Either choice leads back to
        // onActivityResult with the chosen image.
        new ActionSheetDialog(this).builder().setCancelable(true)
                .setCanceledOnTouchOutside(true).setTitle("请选择支付凭证")
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // A fresh CropParams is made per capture so that mCropParams.uri in
                        // onActivityResult refers to this photo. Request code CropHelper.REQUEST_CAMERA must match the
                        // check there.
                        mCropParams = new CropParams();
                        // 拍照
                        Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                        startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                    }
                })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Passes the imageConfig built in init, which was given the shared path
                        // list.
                        ImageSelector.open(EntrepotOrderPayActivity.this, imageConfig);
                    }
                }).show();
    }

    /**
     *@Title: updataUI
     *@Description: 更新UI
     *@return void    返回类型
     */
    private void updataUI() {

        // A new list is created on each call, so a repeated reply replaces the rows rather than
        // appending to them.
        data = new ArrayList<Pairs>();
        // 买方
        if ("91".equals(getIntent().getStringExtra("code"))) {
            // The contact label follows the same code check as init. For any other code no contact
            // row is added, and the list starts with the phone row.
            data.add(new Pairs("买方联系人", getIntent().getStringExtra("contact"), false, R.color.gray_6));
        // 卖方
        } else if ("90".equals(getIntent().getStringExtra("code"))) {
            data.add(new Pairs("卖方联系人", getIntent().getStringExtra("contact"), false, R.color.gray_6));
        }
        data.add(new Pairs("联系电话", getIntent().getStringExtra("contactphone"), false, R.color.gray_6));

        // 国标等级
        for (int i = 0; i < corn_data.size(); i++) {
            // Adds at most one grade row: the first attribute whose name contains 国标等级. Its flag
            // is true, so a divider is shown under it, and its value is drawn in the theme colour.
            if (corn_data.get(i).getAttrname().contains("国标等级")) {
                data.add(new Pairs("国标等级", corn_data.get(i).getValue(), true, R.color.theme_color));
                break;
            }
        }

        // These rows show the Intent strings as they are, with no arithmetic. For example, the
        // total row shows whatever "totalprice" holds.
        data.add(new Pairs("单价(元/吨)", getIntent().getStringExtra("price"), false, R.color.gray_6));
        data.add(new Pairs("购买数量(吨)", getIntent().getStringExtra("num"), false, R.color.gray_6));
        data.add(new Pairs("总价(元)", getIntent().getStringExtra("totalprice"), false, R.color.gray_6));

        adapter = new CommonAdapter<Pairs>(this, data, R.layout.entrepot_order_pay_listview_item, "") {
            @Override
            public void convert(ViewHolder helper, Pairs item, int position) {
                // Runs for each row as it is drawn. The colour resource id is resolved here, and
                // line_view is shown only for rows whose flag is true, which is just the grade
                // row.
                helper.setText(R.id.item_left_textview, item.key);
                TextView item_right_textview = (TextView) helper.getView(R.id.item_right_textview);
                item_right_textview.setText(item.value);
                item_right_textview.setTextColor(getResources().getColor(item.color));
                if (item.flag) {
                    helper.getView(R.id.line_view).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.line_view).setVisibility(View.GONE);
                }
            }
        };
        listview.setAdapter(adapter);
    }

    /**
     * One list row: a label, its value text, whether to show the divider, and a colour resource id
     * that convert resolves.
     */
    class Pairs {
        public String key;
        public String value;
        public boolean flag;
        public int color;

        public Pairs(String key, String value, boolean flag, int color) {
            this.key = key;
            this.value = value;
            this.flag = flag;
            this.color = color;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 选择相册
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The selected image's local path arrives in the cropImagePath extra.
                if (data != null) {
                    // 获取裁剪完成后的本地图片路径
                    String path = data.getStringExtra("cropImagePath");
                    if(loadingDialog != null) loadingDialog.show();
                    postPositiveImageToServer(path, null);
                }
            }
        }
        // 拍照
        if (requestCode == CropHelper.REQUEST_CAMERA && resultCode == RESULT_OK) {
            // The camera result carries no data. The photo is located through mCropParams.uri, set
            // just before the capture, and its resolved path is passed through
            // BitmapUtil.creatFile before upload.
            if(loadingDialog != null)loadingDialog.show();
            postPositiveImageToServer(
                    BitmapUtil.creatFile(this, FilePathUtil.getPath(this, mCropParams.uri)).getPath(), null);
        }
    }

    /**
     * 上传正面图片
     */
    private void postPositiveImageToServer(String imagePath, final Bitmap bitmap) {
        // The file is sent as a multipart body part named LegalRepresentative_CDImages. On success
        // the response goes to handlePositiveImageReturnData with the same bitmap; on failure the
        // dialog is dismissed and a toast is shown.
        RequestParams params = new RequestParams();
        // 加载路径
        params.addBodyParameter("LegalRepresentative_CDImages", new File(imagePath));
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "https://www.upload-service.example/UIController/upload.json?modelForder=AndroidAppCardID",
                params,
                new RequestCallBack<String>() {

                    // No progress is reported here; the loading dialog shown by the caller covers
                    // the whole upload.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // 上传图片成功后，将结果返回处理
                        handlePositiveImageReturnData(responseInfo.result, bitmap);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        if(loadingDialog != null)loadingDialog.dismiss();
                        CustomToast.show(EntrepotOrderPayActivity.this, "上传失败,请稍后重试");
                    }
                }
        );
    }

    /**
     * 处理正面图片上传到服务器返回的数据
     */
    private void handlePositiveImageReturnData(String result, Bitmap bitmap) {
        Gson gson = new Gson();
        String positiveImageServerPath;
        try {
            // A parse error, a null result or an empty opfileupload list all end in the catch,
            // which returns without sending the payment.
            CDImage cd = gson.fromJson(result, CDImage.class);
            positiveImageServerPath = cd.getOpfileupload().get(0)
                    .getFilepath();
        } catch (Exception e) {
            if(loadingDialog != null)loadingDialog.dismiss();
            CustomToast.show(this, "上传失败,请稍后重试");
            return;
        }

        // The dialog stays up from the upload through the payment request, and taskFinish or
        // taskError dismisses it.
        if(loadingDialog != null)loadingDialog.show();
        // 联网
        HttpHelper.getInstance(this);
        // Sends the first uploaded file's server path with the order id. taskFinish handles the
        // reply under the flag entrepotOffLinePay_success.
        HttpHelper.entrepotOffLinePay(orderid, positiveImageServerPath);

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // Clears the cached file at mCropParams.uri, the target of the last camera capture.
        if (mCropParams != null) {
            CropHelper.clearCachedCropFile(mCropParams.uri);
        }
    }

    @Override
    public void taskFinish(String flag,String jsonString) {
        try {
            // The dialog is dismissed first for every flag, then the matching flag is handled. Any
            // exception from parsing or from a null list is printed and swallowed, leaving the
            // screen unchanged.
            if(loadingDialog != null)loadingDialog.dismiss();
            Gson gson = new Gson();
            // 玉米指标数据请求完成
            if ("getGrainAttrData_success".equals(flag)) {
                CornAttrBean bean = gson.fromJson(jsonString, CornAttrBean.class);
                // When opflag is true, an empty attribute list hides the corn index button but the
                // rows are still built. When opflag is false, only the server message is shown and
                // no rows are built.
                if (bean.getOpflag()) {
                    corn_data = (ArrayList<Levelattr>) bean.getLevelattr();
                    if (corn_data.size() <= 0) {
                        right_textview.setVisibility(View.GONE);
                    }
                    updataUI();
                } else {
                    CustomToast.show(this, bean.getOpmessage());
                }
            }
            if("entrepotOffLinePay_success".equals(flag)){
                OpFlagGsonBean bean = gson.fromJson(jsonString, OpFlagGsonBean.class);
                CustomToast.show(this, bean.getOpmessage());
                // The server message is shown in both cases, but only opflag true closes the page.
                if(bean.isOpflag()){
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static field only while it still refers to this instance, so a newer instance
        // that has already replaced it keeps its value.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void taskError(String flag,String customString) {
        // Any failed request, whether the attribute load or the offline payment, ends here with
        // the same generic toast; the flag is not checked.
        if(loadingDialog != null)loadingDialog.dismiss();
        CustomToast.show(this, "网络请求失败，请稍后重试");
    }
}
