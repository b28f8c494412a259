/*
 * Shows an enterprise's stored real-name details (type, province, city, registered address, office
 * address, credit code and licence image), lets the user edit each one, and submits the values
 * with a per-item changed flag. initView reads two serializable extras, fills the texts and
 * records each starting value. Type, province and city are chosen in a bottom wheel dialog built
 * by initRoller. The three text items are edited in ModifyEnterpriseInformationActivity and return
 * through onActivityResult. A licence image from the camera, the gallery or a crop is uploaded
 * first, and the returned server path is kept in cardImagePath. The confirm button sends
 * everything through HttpHelper, and taskFinish saves the address, notifies the static listener
 * and closes with result 2.
 */
package com.ralravia.lntf.activity.my;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.crop_activity.BasePhotoCropActivity;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.AddressData;
import com.ralravia.lntf.data.personal_center2.CDImage;
import com.ralravia.lntf.data.personal_center2.Entity;
import com.ralravia.lntf.data.personal_center2.NewPersonalCenter;
import com.ralravia.lntf.fragment.home_page_activity.MyFragment4;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.wheelview.StrericWheelAdapter;
import com.ralravia.lntf.view.wheelview.WheelView;

import java.io.File;
import java.util.ArrayList;

public class EnterpriseRealNameActivity extends BasePhotoCropActivity implements View.OnClickListener, HttpHelper.TaskListener {

    @Bind(R.id.enterprise_type_layout)
    RelativeLayout enterpriseTypeLayout;
    @Bind(R.id.province_layout)
    RelativeLayout provinceLayout;
    @Bind(R.id.city_layout)
    RelativeLayout cityLayout;
    @Bind(R.id.detailed_layout)
    RelativeLayout detailedLayout;
    @Bind(R.id.work_layout)
    RelativeLayout workLayout;
    @Bind(R.id.credit_code_layout)
    RelativeLayout creditCodeLayout;
    @Bind(R.id.certificates_layout)
    LinearLayout certificatesLayout;//营业执照布局
    @Bind(R.id.enterprise_type_text)
    TextView enterpriseTypeText;
    @Bind(R.id.province_text)
    TextView provinceText;
    @Bind(R.id.city_text)
    TextView cityText;
    @Bind(R.id.detailed_text)
    TextView detailedText;
    @Bind(R.id.work_text)
    TextView workText;
    @Bind(R.id.credit_code_text)
    TextView creditCodeText;
    @Bind(R.id.certificates_image)
    ImageView certificatesImage;//营业执照图片
    /**
     * Shared by the three text-edit launches in onClick; each launch overwrites the same three
     * extra keys, so nothing from an earlier click is left behind.
     */
    private Intent intent = new Intent();
    @Bind(R.id.screen_text2)
    TextView screenText;
    private LoadingDialog dialog;
    /**
     * onActivityResult treats a RESULT_OK result with this request code as a picked image whose
     * local path is in the cropImagePath extra.
     */
    public final static int REQUEST_CODE = 1000;
    private ImageConfig imageConfig;
    /**
     * Handed to the shared config builder in initView as the image selector's path list.
     */
    public ArrayList<String> path = new ArrayList<>();
    private Entity entity;
    private NewPersonalCenter per;

    /**
     * Every editable item follows one pattern: a start value read from the entity in initView, an
     * update value set when the user edits it, and a flag that is true only while they differ.
     * Submission is refused when all flags are false and no image path has been uploaded.
     */
    private String startCopyType = "";//原来的企业类型
    private String updateCopyType = "";//修改后的企业类型
    private boolean isUpdateCopyType = false;

    private String startProvince = "";//原来的省份
    private String updateProvince = "";//修改后的省份
    private boolean isUpdateProvince = false;

    private String startCity = "";//原来的城市
    private String updateCity = "";//修改后的城市
    private boolean isUpdateCity = false;

    private String companyType = "";//选中的企业类型值
    /**
     * Holds the code value, not the display name, of the chosen type, and this is what is
     * submitted. It is only overwritten when the chosen name differs from the start name.
     */
    private String updateCompanyType = "";//修改后的类型

    /**
     * Region codes built by padding AddressData ids with zeros: a province id of 12 gives 120000,
     * and a city id of 1201 gives 120100.
     */
    private String provinceValue = "";
    private String cityValue = "";

    /**
     * Gates the city picker, because provinceIndex keeps its default of 0 until a province is
     * confirmed.
     */
    private boolean isSelectProvinces = false;//是否已选择省份
    private String startDetailed = "";//原来的详细地址
    private String updateDetailed = "";//修改后的详细地址
    private String startWork = "";//原来的办公地址
    private String updateWork = "";//修改后的办公地址
    private String startCreditCode = "";//原来的社会统一信用码
    private String updateCreditCode = "";//修改后的社会统一信用码
    private boolean isUpdateDetailed = false;
    private boolean isUpdateCreditCode = false;
    private boolean isUpdateWork = false;
    /**
     * Mirrors isUpdateDetailed and decides in taskFinish whether the new or the original
     * registered address is saved to preferences.
     */
    private boolean isUpdateAdress = false;

    /**
     * Stays empty until an upload succeeds in handleCardImageReturnData; a non-empty value by
     * itself counts as a change when submitting.
     */
    private String cardImagePath = "";//上传证件图片后台返回的路径

    /**
     * Binding must follow setContentView so the bound fields exist, and initView must follow
     * binding because it sets listeners and texts on those fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprise_real_name_activity);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Static receiver for a successful save. taskFinish calls it without a null check, so a
     * listener must be registered through setUpdateEnterpriseRealName before a save completes.
     */
    private static UpdateEnterpriseRealName uName;

    public interface UpdateEnterpriseRealName {
        void updateEnterpriseRealName();
    }

    public static void setUpdateEnterpriseRealName(UpdateEnterpriseRealName updateListener) {
        uName = updateListener;
    }

    private CropParams mCropParams = new CropParams();

    /**
     * Requires both intent extras to be present. It also fills companyTypes, so the type picker
     * depends on this having run.
     */
    private void initView() {
        dialog = new LoadingDialog(this, "提交数据中...", R.anim.frame2);
        ImageView i_want_to_sell_back = (ImageView) findViewById(R.id.i_want_to_sell_back3);
        i_want_to_sell_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        detailedLayout.setOnClickListener(this);
        workLayout.setOnClickListener(this);
        creditCodeLayout.setOnClickListener(this);
        certificatesLayout.setOnClickListener(this);//选择营业执照
        enterpriseTypeLayout.setOnClickListener(this);
        screenText.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        // This local shadows the intent field, which stays reserved for launching the edit screen.
        Intent intent = getIntent();
        entity = (Entity) intent.getSerializableExtra("PersonalInformation_DATA");
        per = (NewPersonalCenter) intent.getSerializableExtra("PersonalInformation_DATA2");
        enterpriseTypeText.setText(entity.getCompanytype());//设置企业类型
        startCopyType = entity.getCompanytype();
        // The names are copied in list order, so a wheel index chosen later maps back to the same
        // getQyType entry in initRoller.
        companyTypes = new String[per.getQyType().size()];
        for (int i = 0; i < per.getQyType().size(); i++) {
            companyTypes[i] = per.getQyType().get(i).getCodename();
        }
        provinceText.setText(entity.getProvincecode());//设置省份
        startProvince = entity.getProvincecode();
        cityText.setText(entity.getCitycode());//设置城市
        startCity = entity.getCitycode();
        detailedText.setText(entity.getAddressdetail());//详细地址
        startDetailed = entity.getAddressdetail();
        workText.setText(entity.getOfficeaddress());//设置办公地址
        startWork = entity.getOfficeaddress();
        creditCodeText.setText(entity.getCreditcode());//统一社会信用代码
        startCreditCode = entity.getCreditcode();
        // The remote image is loaded only for a non-empty value; an empty string leaves the
        // placeholder in place.
        if (!per.getCreditcodeimg().equals("")) {
            Zlw_B_App.getImageLoader().displayImage(per.getCreditcodeimg(), certificatesImage, Zlw_B_App.getDisplayImageOptions());//设置营业执照图片
        }


        // Built from the application's shared builder with this activity's path list; both gallery
        // launches reuse it.
        imageConfig = Zlw_B_App.builder.pathList(path).build();
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            //企业信息实名认证保存
            if (flag.equalsIgnoreCase("postEnterpriseRealNameAuthentication_success")) {
                dialog.dismiss();
                CustomToast.show(this, "保存成功");
                // Stores under addressContent the edited registered address if it changed,
                // otherwise the entity's original address, so the key always holds the current
                // one.
                if (isUpdateAdress) {
                    SharedPreferencesUtils.setParam(this, "addressContent", updateDetailed);
                    uName.updateEnterpriseRealName();
                } else {
                    SharedPreferencesUtils.setParam(this, "addressContent", entity.getAddressdetail());
                    uName.updateEnterpriseRealName();
                }
                Intent intent = new Intent();
                // The caller receives result code 2 with an empty intent and no extras.
                setResult(2, intent);
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        try {
            dialog.dismiss();
            if (customString.equalsIgnoreCase("postEnterpriseRealNameAuthentication_error")) {
                CustomToast.show(this, "提交失败，请稍后重试");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.enterprise_type_layout://企业类型
                initRoller(companyTypes, "companyType");
                break;
            case R.id.province_layout://省份
                initRoller(AddressData.PROVINCES, "provinces");
                break;
            case R.id.certificates_layout://营业执照
                // Offers camera or gallery. Either path ends in postCardImageToServer through
                // onActivityResult or onPhotoCropped.
                new ActionSheetDialog(this).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // A fresh CropParams gives each capture its own uri, which
                                        // getCropParams and the camera branch of onActivityResult
                                        // then read.
                                        mCropParams = new CropParams();
                                        Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                        startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                    }
                                })
                        .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        ImageSelector.open(EnterpriseRealNameActivity.this, imageConfig);   // 打开图片选择器
                                    }
                                }).show();

                break;
            case R.id.city_layout://城市
                // City lists are indexed by the confirmed province, so a city can only be chosen
                // after a province.
                if (isSelectProvinces) {
                    initRoller(AddressData.CITIES[provinceIndex], "citys");
                } else {
                    CustomToast.show(this, "请先选择省份");
                }
                break;
            case R.id.detailed_layout://详细地址

                // All three edit launches pass the current text, a title and a page tag. The
                // edited value comes back under an extra named by that same title.
                intent.setClass(this, ModifyEnterpriseInformationActivity.class);
                intent.putExtra("文本", detailedText.getText().toString());
                intent.putExtra("标题", "注册详细地址");
                intent.putExtra("页面标识", "企业实名认证");
                EnterpriseRealNameActivity.this.startActivityForResult(intent, 21);
                break;
            case R.id.work_layout://办公地址
                intent.setClass(this, ModifyEnterpriseInformationActivity.class);
                intent.putExtra("文本", workText.getText().toString());
                intent.putExtra("标题", "办公地址");
                intent.putExtra("页面标识", "企业实名认证");
                EnterpriseRealNameActivity.this.startActivityForResult(intent, 22);
                break;
            case R.id.credit_code_layout://统一社会信用代码
                intent.setClass(this, ModifyEnterpriseInformationActivity.class);
                intent.putExtra("文本", creditCodeText.getText().toString());
                intent.putExtra("标题", "统一社会信用代码");
                intent.putExtra("页面标识", "企业实名认证");
                EnterpriseRealNameActivity.this.startActivityForResult(intent, 23);
                break;
            case R.id.screen_text2://确认提交

                //判断是否更改相应信息
                if ((!isUpdateCopyType) && (!isUpdateProvince) && (!isUpdateCity) && (!isUpdateDetailed) && (!isUpdateWork) && (!isUpdateCreditCode) && (cardImagePath.equals(""))) {
                    CustomToast.show(this, "您未修改任何信息");
                } else {
                    dialog.show();
                    // getInstance receives this activity, which implements
                    // HttpHelper.TaskListener. taskFinish and taskError handle the tags for this
                    // post.
                    HttpHelper.getInstance(this);
                    // Each value is paired with its changed flag. Type, province and city go as
                    // codes rather than display names, alongside the uploaded image path and the
                    // current user ids held in MyFragment4.
                    HttpHelper.postEnterpriseRealNameAuthentication(updateCompanyType, isUpdateCopyType, provinceValue, isUpdateProvince, cityValue, isUpdateCity, updateDetailed,
                            isUpdateDetailed,
                            updateWork, isUpdateWork,
                            "1", isUpdateCreditCode, updateCreditCode, cardImagePath, MyFragment4.traderid, MyFragment4.currentUserId);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {

            case 21:
                updateDetailed = data.getStringExtra("注册详细地址");
                detailedText.setText(updateDetailed);
                // Compared with equals against the start value, so editing back to the original
                // text clears the flag again.
                if (startDetailed.equals(updateDetailed)) {
                    isUpdateDetailed = false;
                    isUpdateAdress = false;
                } else {
                    isUpdateDetailed = true;
                    isUpdateAdress = true;
                }

                break;
            case 22:
                updateWork = data.getStringExtra("办公地址");
                workText.setText(updateWork);
                if (startWork.equals(updateWork)) {
                    isUpdateWork = false;
                } else {
                    isUpdateWork = true;
                }

                break;
            case 23:
                updateCreditCode = data.getStringExtra("统一社会信用代码");
                creditCodeText.setText(updateCreditCode);
                if (startCreditCode.equals(updateCreditCode)) {
                    isUpdateCreditCode = false;
                } else {
                    isUpdateCreditCode = true;
                }

                break;
        }

        // The local cardImagePath holds the device file; the field of the same name is set only
        // after the server replies.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (null != data) {
                dialog.show();
                String cardImagePath = data.getStringExtra("cropImagePath");
                postCardImageToServer(cardImagePath, null);
            }
        }
        // The camera result has no extra data, so the file is resolved from the uri stored in
        // mCropParams when the capture started. No bitmap is passed, so nothing is recycled after
        // upload.
        if (requestCode == CropHelper.REQUEST_CAMERA && resultCode == RESULT_OK) {
            dialog.show();
            File file = BitmapUtil.creatFile(this,
                    FilePathUtil.getPath(EnterpriseRealNameActivity.this,
                            mCropParams.uri));
            postCardImageToServer(file.getPath(), null);
        }
    }

    @Override
    public CropParams getCropParams() {
        return mCropParams;
    }

    @Override
    public void onPhotoCropped(Uri uri) {
        Bitmap bitmap = CropHelper.decodeUriAsBitmap(this, mCropParams.uri);
        if (bitmap != null) {
            String path = FilePathUtil.getPath(EnterpriseRealNameActivity.this, uri);//uri路径
            Glide.with(this).load(path).into(certificatesImage);
            dialog.show();
            postCardImageToServer(path, bitmap);
        }
    }

    @Override
    public void onCropCancel() {

    }

    @Override
    public void onCropFailed(String message) {

    }

    /**
     * 上传证件图片到服务器
     */
    private void postCardImageToServer(String imagePath, final Bitmap bitmap) {
        final RequestParams params = new RequestParams();
        params.addBodyParameter("EnterpriseRealName_CardImage", new java.io.File(imagePath));
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                "https://www.upload-service.example/UIController/upload.json?modelForder=AndroidAppCardID",
                params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.e("实名认证图片上传成功返回信息", responseInfo.result);
                        try {
                            // Throws on an unexpected reply, such as malformed JSON or an empty
                            // file list, and the catch turns that into a toast.
                            handleCardImageReturnData(responseInfo.result, bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CustomToast.show(EnterpriseRealNameActivity.this, "上传失败,请稍后重试");
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        dialog.dismiss();
                        CustomToast.show(EnterpriseRealNameActivity.this, "上传失败,请稍后重试");
                    }
                });
    }

    /**
     * Takes the filepath of the first uploaded entry as the relative server path. Storing it in
     * cardImagePath is what makes the image count as a change when submitting, and Glide then
     * shows it in place of any local preview.
     */
    private void handleCardImageReturnData(String result, Bitmap bitmap) {
        Gson gson = new Gson();
        CDImage cd = gson.fromJson(result, CDImage.class);
        String backImageServerPath = cd.getOpfileupload().get(0).getFilepath();//后台返回用于图片的图片相对路径
        cardImagePath = backImageServerPath;//保存访问路径参数
        //展示证件图片
        Glide.with(this).load(cardImagePath).into(certificatesImage);
        //释放bitmap内部空间

        if ((null != bitmap) && (!bitmap.isRecycled())) {
            bitmap.recycle();
        }

        // 删除存储的图片文件
        if (getCropParams() != null) {
            CropHelper.clearCachedCropFile(getCropParams().uri);
        }

    }

    /**
     * Both are replaced by each initRoller call; the confirm listener reads the wheelView field,
     * so it always sees the wheel of the dialog currently open.
     */
    private WheelView wheelView;
    private AlertDialog alertDialog;

    private String[] companyTypes;

    /**
     * Row index into AddressData.CITIES and C_ID, set whenever a province is confirmed.
     */
    private int provinceIndex = 0;//选择省
    /**
     * Builds a bottom dialog with a non-cyclic wheel over data. flag chooses what the confirm
     * button writes: companyType, provinces or citys. Cancel only closes the dialog.
     */
    private void initRoller(String[] data, final String flag) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
        wheelView = (WheelView) view.findViewById(R.id.timeWheel);
        wheelView.setAdapter(new StrericWheelAdapter(data));
        // The wheel always opens on the first entry, not on the value currently shown.
        wheelView.setCurrentItem(0);
        wheelView.setCyclic(false);
        wheelView.setInterpolator(new AnticipateOvershootInterpolator());
        //取消
        view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((alertDialog != null) && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });

        //确定
        view.findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((alertDialog != null) && alertDialog.isShowing()) {
                    alertDialog.dismiss();

                    switch (flag) {
                        case "companyType":

                            // The wheel index picks the same getQyType entry whose name sits at
                            // that index in companyTypes.
                            companyType = per.getQyType().get(wheelView.getCurrentItem()).getCodevalue();
                            enterpriseTypeText.setText(per.getQyType().get(wheelView.getCurrentItem()).getCodename());
                            updateCopyType = per.getQyType().get(wheelView.getCurrentItem()).getCodename();
                            if (updateCopyType.equals(startCopyType)) {
                                isUpdateCopyType = false;
                            } else {
                                isUpdateCopyType = true;
                                updateCompanyType = per.getQyType().get(wheelView.getCurrentItem()).getCodevalue();
                            }
                            break;
                        case "provinces":
                            provinceIndex = wheelView.getCurrentItem();
                            provinceText.setText(AddressData.PROVINCES[wheelView.getCurrentItem()]);
                            // Confirming a province sets provinceIndex, which the city picker then
                            // uses. Any city chosen earlier keeps its value until a new city is
                            // confirmed.
                            provinceValue = AddressData.P_ID[wheelView.getCurrentItem()] + "0000";
                            isSelectProvinces = true;
                            updateProvince = AddressData.PROVINCES[wheelView.getCurrentItem()];
                            // contains rather than equals means a stored value that merely
                            // includes the picked name as a substring still counts as unchanged.
                            if (startProvince.contains(updateProvince)) {
                                isUpdateProvince = false;
                            } else {
                                isUpdateProvince = true;
                            }
                            break;
                        case "citys":
                            // Uses the provinceIndex from the last province confirmation to select
                            // the row, and the wheel index within that row.
                            cityValue = AddressData.C_ID[provinceIndex][wheelView.getCurrentItem()] + "00";
                            cityText.setText(AddressData.CITIES[provinceIndex][wheelView.getCurrentItem()]);
                            updateCity = AddressData.CITIES[provinceIndex][wheelView.getCurrentItem()];
                            if (startCity.contains(updateCity)) {
                                isUpdateCity = false;
                            } else {
                                isUpdateCity = true;
                            }
                            break;
                    }
                }
            }
        });

        // The dialog is shown before its window attributes are changed. The window then spans the
        // full display width, wraps its height and sits at the bottom, with the inflated wheel
        // view as its content.
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();

        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        Window window = alertDialog.getWindow();
        window.setAttributes(params);
        window.setContentView(view);
        alertDialog.getWindow().setContentView(view);
    }
}
