/*
 * Shows an enterprise's profile for editing and submits it. Starting values come from two
 * serializable intent extras. Each row either opens an editor activity whose result code picks the
 * field to overwrite, shows a bottom wheel dialog for the company type, or offers camera or
 * gallery for the logo or licence image. A photo is uploaded as a multipart post, and the returned
 * server path replaces the logo or licence path according to imageType, which the click sets
 * before the picker opens. The confirm text validates every field and posts through HttpHelper;
 * taskFinish or taskError then closes the loading dialog and either re-enables the button or
 * finishes with result 1.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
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
import com.ralravia.lntf.data.personal_center2.CDImage;
import com.ralravia.lntf.data.personal_center2.Entity;
import com.ralravia.lntf.data.personal_center2.NewPersonalCenter;
import com.ralravia.lntf.data.personal_center2.Opfileupload;
import com.ralravia.lntf.data.personal_center2.QyType;
import com.ralravia.lntf.fragment.home_page_activity.MyFragment4;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.UploadPictureTool;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view.wheelview.StrericWheelAdapter;
import com.ralravia.lntf.view.wheelview.WheelView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 企业信息页面新版本
 */
public class EnterpriseInformationActivityNew extends BasePhotoCropActivity implements View.OnClickListener, HttpHelper.TaskListener, UploadPictureTool.UploadStateListener {

    /**
     * A reply to this request code with RESULT_OK and non-null data has its cropImagePath extra
     * uploaded; onActivityResult tests for it after the result-code switch.
     */
    public static final int REQUEST_CODE = 1000;

    /**
     * The bound views are assigned by the ViewBinder during onCreate and are unusable before that
     * call.
     */
    @Bind(R.id.enterprise_headimg_layout)
    RelativeLayout enterprise_headimg_layout;//头像layout
    @Bind(R.id.enterprise_name_layout)
    RelativeLayout enterprise_name_layout;//企业名layout
    @Bind(R.id.enterprise_legal_person_name_layout)
    RelativeLayout enterprise_legal_person_name_layout;//企业法人姓名layout
    @Bind(R.id.enterprise_detailed_address_layout)
    RelativeLayout enterprise_detailed_address_layout;//企业详细地址layout
    @Bind(R.id.enterprise_type_layout)
    RelativeLayout enterprise_type_layout;//企业类型layout
    @Bind(R.id.enterprise_contacts_name_layout)
    RelativeLayout enterprise_contacts_name_layout;//企业联系人姓名layout
    @Bind(R.id.contact_number_layout)
    RelativeLayout contact_number_layout;//联系电话layout
    @Bind(R.id.sociology_code_layout)
    RelativeLayout sociology_code_layout;//统一社会信用代码layout
    @Bind(R.id.enterprise_headimg_imageview)
    ImageView enterprise_headimg_imageview;//头像ImageView
    @Bind(R.id.enterprise_name_text)
    TextView enterprise_name_text;//企业名文本
    @Bind(R.id.enterprise_legal_person_name_text)
    TextView enterprise_legal_person_name_text;//企业法人姓名textView
    @Bind(R.id.enterprise_detailed_address_text)
    TextView enterprise_detailed_address_text;//企业详细地址文本
    @Bind(R.id.enterprise_type_text)
    TextView enterprise_type_text;//企业类型文本
    @Bind(R.id.enterprise_contacts_name_text)
    TextView enterprise_contacts_name_text;//企业联系人姓名文本
    @Bind(R.id.contact_number_text)
    TextView contact_number_text;//联系电话文本
    @Bind(R.id.sociology_code_text)
    TextView sociology_code_text;//统一社会信用代码文本
    @Bind(R.id.certificates_layout)
    ProportionRelativeLayout certificates_layout;//证件照layout
    @Bind(R.id.certificates_image)
    ImageView certificates_image;//证件照ImageView
    /**
     * Acts as the confirm button; it is made unclickable while a save is pending and is re-enabled
     * only on the failure paths.
     */
    @Bind(R.id.screen_text1)
    TextView screenText;//完成文本

    /**
     * Holds the wheel dialog most recently built by initRoller so that its Cancel and Confirm
     * buttons can dismiss it.
     */
    private AlertDialog alertDialog;
    /**
     * Display names from per.getQyType() kept in list order, so wheel index i maps back to
     * getQyType().get(i).
     */
    private String[] companyTypes;
    private NewPersonalCenter per;
    /**
     * Read by the wheel's Confirm handler to learn which index was chosen.
     */
    private WheelView wheelView;
    private String currentUserId;
    private String traderid;
    /**
     * Supplies the initial text of every row; the address editor's result updates its province and
     * city codes in place, and the save request sends those codes.
     */
    private Entity entity;
    private ImageConfig imageConfig;
    private LoadingDialog dialog;
    /**
     * Replaced on each camera capture so its uri names the latest photo; the crop base class reads
     * it through getCropParams.
     */
    private CropParams mCropParams = new CropParams();
    /**
     * A single Intent is reused for every editor launch, so extras set for one row stay on it for
     * later launches unless the same key is written again.
     */
    private Intent intent = new Intent();

    /**
     * 多选图片路径
     */
    public ArrayList<String> path = new ArrayList<>();

    /**
     * Starts as the entity's stored logo and becomes the server path after a logo upload; an empty
     * value blocks saving.
     */
    private String companylogo = "";//头像路径
    /**
     * 1 means the logo and 2 the licence image; 0, the start value, updates neither view when an
     * upload returns.
     */
    private int imageType = 0;
    /**
     * Sent as the licence image on save; it starts from per and is replaced after a licence
     * upload.
     */
    private String certificates_image_path = "";//证件照路径
    /**
     * This flag and the next decide whether preferences receive the edited value or the entity's
     * original after a successful save.
     */
    private boolean isUpdateEnterpriseName = false;//是否修改了企业名称
    private boolean isUpdateEnterpriseAdress = false;//是否修改了企业地址
    private String enterprise_name = "";//企业名称
    private String enterprise_legal_person_name = "";//企业法人姓名
    private String enterprise_detailed_address = "";//详细地址
    private String enterprise_contacts_name = "";//企业联系人姓名
    private String contact_number = "";//联系电话
    private String sociology_code = "";//统一社会信用代码
    private String enterpriseType = "";//企业类型
    /**
     * Stays empty until a type is confirmed on the wheel; the displayed type text alone is never
     * sent.
     */
    private String companyType = "";//企业类型传到服务器的值
    /**
     * Checked only for emptiness before saving, and kept equal to certificates_image_path after a
     * licence upload.
     */
    private String business_licenseImagePath;//营业执照路径
    /**
     * Static, so one registration serves every later instance until it is replaced.
     */
    private static UpdateEnterprise uName;//更新企业信息回调

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, and bind before initView, because
        // initView uses the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprise_information_activity_new);

        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reads both extras, fills every row, seeds preferences and builds the type list. per and
     * entity must be present in the intent, and updateEnterprise must have registered a callback
     * earlier, since uName is called here without a null check.
     */
    private void initView() {
        dialog = new LoadingDialog(this, "提交数据中...", R.anim.frame2);
        ImageView i_want_to_sell_back = (ImageView) findViewById(R.id.i_want_to_sell_back1);
        i_want_to_sell_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        screenText.setOnClickListener(this);
        enterprise_headimg_layout.setOnClickListener(this);
        enterprise_name_layout.setOnClickListener(this);
        enterprise_legal_person_name_layout.setOnClickListener(this);
        enterprise_detailed_address_layout.setOnClickListener(this);
        enterprise_type_layout.setOnClickListener(this);
        enterprise_contacts_name_layout.setOnClickListener(this);
        contact_number_layout.setOnClickListener(this);
        sociology_code_layout.setOnClickListener(this);
        certificates_layout.setOnClickListener(this);
        Intent intent = getIntent();
        entity = (Entity) intent.getSerializableExtra("PersonalInformation_DATA");
        per = (NewPersonalCenter) intent.getSerializableExtra("PersonalInformation_DATA2");
        // The licence preview is loaded only when a path is stored; if loading fails, the
        // business_license drawable is shown instead.
        if (!"".equals(per.getCreditcodeimg())) {//营业执照
            Glide.with(this).load(per.getCreditcodeimg()).error(R.drawable.business_license).into(certificates_image);
        }
        // Seeds preferences with the stored name and address; taskFinish writes them again after a
        // successful save.
        SharedPreferencesUtils.setParam(this, "user_name", entity.getTradername());//企业名称
        SharedPreferencesUtils.setParam(this, "addressContent", entity.getAddressdetail());//企业详细地址
        companylogo = entity.getCompanylogo();
        Glide.with(this).load(entity.getCompanylogo()).placeholder(R.drawable.placeholder2).error(R.drawable.placeholder2).into(enterprise_headimg_imageview);//头像
        enterprise_name_text.setText(entity.getTradername());//企业名文本
        enterprise_legal_person_name_text.setText(entity.getLegalname());//企业法人姓名
        enterprise_detailed_address_text.setText(entity.getAddressdetail());//企业详细地址
        enterprise_type_text.setText(entity.getCompanytype());//企业类型
        enterprise_contacts_name_text.setText(entity.getContact());//企业联系人姓名
        contact_number_text.setText(entity.getContactphone());//联系电话
        sociology_code_text.setText(entity.getCreditcode());//企业代码
        certificates_image_path = per.getCreditcodeimg();
        // With three QyType entries, for example, companyTypes gets length 3, and its indexes 0 to
        // 2 follow getQyType order.
        companyTypes = new String[per.getQyType().size()];
        for (int i = 0; i < per.getQyType().size(); i++) {
            companyTypes[i] = per.getQyType().get(i).getCodename();
        }
        business_licenseImagePath = per.getCreditcodeimg();
        // Notifies the registered listener every time the page opens.
        uName.updateEnterprise();
        currentUserId = MyFragment4.currentUserId;
        traderid = MyFragment4.traderid;
        // The selector configuration wraps the shared path list, so gallery selections and this
        // field refer to the same list.
        imageConfig = Zlw_B_App.builder.pathList(path).build();
    }

    /**
     * Registers the callback that initView and a successful save invoke; the latest call wins.
     */
    public static void updateEnterprise(UpdateEnterprise updateEnterprise) {
        uName = updateEnterprise;
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // Only the save flag is handled; for any other flag nothing happens and the loading dialog
        // stays up.
        if (flag.equalsIgnoreCase("postEnterpriseInformationNew_success")) {
            try {
                JSONObject json = new JSONObject(jsonString);
                // A reply without opflag throws JSONException, which goes to the catch below and
                // is treated like a refused save.
                if (json.getBoolean("opflag")) {//保存成功
                    dialog.dismiss();
                    CustomToast.show(EnterpriseInformationActivityNew.this, "保存成功");
                    // For example, if the name was edited to a new value, that value goes into
                    // user_name; otherwise the entity's original name is written back.
                    if (isUpdateEnterpriseName) {
                        SharedPreferencesUtils.setParam(EnterpriseInformationActivityNew.this, "user_name", enterprise_name);//企业名称
                    } else {
                        SharedPreferencesUtils.setParam(EnterpriseInformationActivityNew.this, "user_name", entity.getTradername());//企业名称
                    }
                    if (isUpdateEnterpriseAdress) {
                        SharedPreferencesUtils.setParam(EnterpriseInformationActivityNew.this, "addressContent", enterprise_detailed_address);
                    } else {
                        SharedPreferencesUtils.setParam(EnterpriseInformationActivityNew.this, "addressContent", entity.getAddressdetail());//企业详细地址
                    }
                    uName.updateEnterprise();
                    Intent intent = new Intent();
                    // Result code 1 tells the caller the profile was saved.
                    setResult(1, intent);
                    EnterpriseInformationActivityNew.this.finish();
                } else {
                    dialog.dismiss();
                    screenText.setClickable(true);
                    CustomToast.show(EnterpriseInformationActivityNew.this, "网络原因操作失败，请您稍后重试");
                }
            } catch (Exception e) {
                dialog.dismiss();
                screenText.setClickable(true);
                CustomToast.show(EnterpriseInformationActivityNew.this, "网络原因操作失败，请您稍后重试");//解析data值错误
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // Any request error ends the same way: dismiss, re-enable confirm and show a toast.
        dialog.dismiss();
        screenText.setClickable(true);
        CustomToast.show(EnterpriseInformationActivityNew.this, "保存失败，请您稍后重试");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.certificates_layout://证件照layout:营业执照
                // imageType is set before the dialog opens so that the returned upload lands in
                // the licence field.
                imageType = 2;
                imageDialog();
                break;
            case R.id.screen_text1://确定文本
                // Values are read from the TextViews, so original entity values and edited ones
                // are validated alike.
                String enterpriseName = enterprise_name_text.getText().toString().trim();
                String enterpriseLegalPersonName = enterprise_legal_person_name_text.getText().toString().trim();
                String enterpriseDetailedAddress = enterprise_detailed_address_text.getText().toString().trim();
                String enterpriseType = enterprise_type_text.getText().toString().trim();
                String enterpriseContactsName = enterprise_contacts_name_text.getText().toString().trim();
                String contactNumber = contact_number_text.getText().toString().trim();
                String sociologyCode = sociology_code_text.getText().toString().trim();

                // The checks run in order (logo, the seven text rows, then the licence), and the
                // first one to fail shows its toast and stops the save.
                if ("".equals(companylogo)) {//判断企业logo是否为空
                    CustomToast.show(EnterpriseInformationActivityNew.this, "请上传企业logo");//请上传企业logo
                    return;
                }
                Log.e("", "# " + "".equals(enterpriseName) + " " + "".equals(enterpriseLegalPersonName)
                        + " " + "".equals(enterpriseType) + " " + "".equals(enterpriseDetailedAddress) + " " + "".equals(enterpriseContactsName) + " " + "".equals(contactNumber) + " " + "".equals(sociologyCode));
                if ("".equals(enterpriseName) || "".equals(enterpriseLegalPersonName) || "".equals(enterpriseType) || "".equals(enterpriseDetailedAddress) || "".equals(enterpriseContactsName) || "".equals(contactNumber) || "".equals(sociologyCode)) {//判断是否都填写好了
                    CustomToast.show(EnterpriseInformationActivityNew.this, "请您填写所有信息");
                    return;
                }
                if ("".equals(business_licenseImagePath)) {
                    CustomToast.show(EnterpriseInformationActivityNew.this, "请您上传营业执照");
                    return;
                }
                if (dialog != null) {
                    dialog.show();
                }
                // Blocks repeated taps while the request is in flight; only taskFinish failures
                // and taskError turn it back on.
                screenText.setClickable(false);
                HttpHelper.getInstance(this);
                // companyType, not the displayed type text, is what gets sent; the province and
                // city codes come from entity, which the address editor may have changed.
                HttpHelper.postEnterpriseInformationNew(companylogo, certificates_image_path, enterpriseName, enterpriseLegalPersonName,
                        enterpriseDetailedAddress, companyType, enterpriseContactsName, contactNumber, sociologyCode, currentUserId,
                        traderid, entity.getProvincecode(), entity.getCitycode());
                break;
            case R.id.enterprise_headimg_layout://头像layout
                imageType = 1;
                imageDialog();
                break;
            // Request codes 1, 2, 4, 5, 6 and 8 go to the editors, but onActivityResult switches
            // on the result code, so each editor must return the number of its field as
            // resultCode.
            case R.id.enterprise_name_layout://企业名称
                intent.setClass(this, ModifyEnterpriseInformationActivity.class);
                intent.putExtra("文本", enterprise_name_text.getText().toString());
                intent.putExtra("标题", "企业名");
                intent.putExtra("页面标识", "企业信息");
                startActivityForResult(intent, 1);
                break;

            case R.id.enterprise_legal_person_name_layout://企业法人姓名
                intent.setClass(this, ModifyEnterpriseInformationActivity.class);
                intent.putExtra("文本", enterprise_legal_person_name_text.getText().toString());
                intent.putExtra("标题", "企业法人姓名");
                intent.putExtra("页面标识", "企业信息");
                startActivityForResult(intent, 2);
                break;
            case R.id.enterprise_detailed_address_layout://企业详细地址
                Log.e("", "###" + new Gson().toJson(entity));
                intent.setClass(this, ModifyAddressActivity.class);
                // The whole entity goes to the address editor, which is expected to reply with
                // result code 8 and the province, city and address extras.
                intent.putExtra("ModifyAddress_DATA", entity);
                startActivityForResult(intent, 8);
                break;
            case R.id.enterprise_type_layout://企业类型
                // The flag picks the branch in the wheel's Confirm handler that writes
                // companyType.
                initRoller(companyTypes, "companyType");
                break;
            case R.id.enterprise_contacts_name_layout://企业联系人姓名
                intent.setClass(this, ModifyEnterpriseInformationActivity.class);
                intent.putExtra("文本", enterprise_contacts_name_text.getText().toString());
                intent.putExtra("标题", "企业联系人姓名");
                intent.putExtra("页面标识", "企业信息");
                startActivityForResult(intent, 4);
                break;
            case R.id.contact_number_layout://联系电话
                intent.setClass(this, ModifyEnterpriseInformationActivity.class);
                intent.putExtra("文本", contact_number_text.getText().toString());
                intent.putExtra("标题", "联系电话");
                intent.putExtra("页面标识", "企业信息");
                startActivityForResult(intent, 5);
                break;
            case R.id.sociology_code_layout://统一社会信用代码
                intent.setClass(this, ModifyEnterpriseInformationActivity.class);
                intent.putExtra("文本", sociology_code_text.getText().toString());
                intent.putExtra("标题", "统一社会信用代码");
                intent.putExtra("页面标识", "企业信息");
                startActivityForResult(intent, 6);
                break;
        }
    }


    /**
     * 选择图片对话框
     */
    private void imageDialog() {
        // Offers camera capture or gallery selection; whichever is picked, imageType was already
        // set by the caller and decides the target field.
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                //启动系统摄像机
                                mCropParams = new CropParams();
                                // A new CropParams is made for each capture, so request CropHelper.REQUEST_CAMERA and
                                // getCropParams() refer to this photo's uri.
                                Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                            }
                        })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {//打开图片选择界面
                                // The gallery uses imageConfig, built once in initView around the
                                // shared path list.
                                ImageSelector.open(EnterpriseInformationActivityNew.this, imageConfig);
                            }
                        }).show();
    }

    @Override
    public CropParams getCropParams() {
        return mCropParams;
    }

    @Override
    public void onPhotoCropped(Uri uri) {
        // The bitmap is decoded from mCropParams.uri, not from the uri argument; if decoding
        // fails, nothing is previewed or uploaded.
        Bitmap bitmap = CropHelper.decodeUriAsBitmap(this, mCropParams.uri);
        if (bitmap != null) {
            String path = null;
            try {
                path = FilePathUtil.getPath(this, uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The local file is previewed at once; the server path replaces it when the upload
            // returns.
            if (1 == imageType) {
                Glide.with(this).load(path).into(enterprise_headimg_imageview);
            } else if (2 == imageType) {
                Glide.with(this).load(path).into(certificates_image);
            }
            dialog.show();
            // The bitmap is passed along so that handleHeadImageReturnData can recycle it once the
            // upload has been parsed.
            postHeadImageToServer(path, bitmap);
        }
    }

    @Override
    public void onCropCancel() {

    }

    @Override
    public void onCropFailed(String message) {

    }

    //开新窗口返回值调用
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode, not requestCode. RESULT_OK is -1, so camera and REQUEST_CODE
        // replies match no case and fall through to the checks below.
        switch (resultCode) {
            case 1://企业名称

                enterprise_name = data.getStringExtra("企业名");
                enterprise_name_text.setText(enterprise_name);
                // Marks the name as edited so a successful save stores it in preferences.
                isUpdateEnterpriseName = true;
                break;
            case 2://企业法人姓名
                enterprise_legal_person_name = data.getStringExtra("企业法人姓名");
                enterprise_legal_person_name_text.setText(enterprise_legal_person_name);
                break;

            case 3:
                enterprise_detailed_address = data.getStringExtra("企业详细地址");
                enterprise_detailed_address_text.setText(enterprise_detailed_address);
                break;
            case 4://企业联系人姓名
                enterprise_contacts_name = data.getStringExtra("企业联系人姓名");
                enterprise_contacts_name_text.setText(enterprise_contacts_name);
                break;
            case 5://联系电话
                contact_number = data.getStringExtra("联系电话");
                contact_number_text.setText(contact_number);
                break;
            case 6://统一社会信用代码
                sociology_code = data.getStringExtra("统一社会信用代码");
                sociology_code_text.setText(sociology_code);
                break;
            case 8://修改地址

                // entity is updated in place so the save request sends the newly chosen province
                // and city codes.
                entity.setProvincecode(data.getStringExtra("provinceCode"));
                entity.setCitycode(data.getStringExtra("cityCode"));
                enterprise_detailed_address = data.getStringExtra("addressContent");
                enterprise_detailed_address_text.setText(enterprise_detailed_address);
                isUpdateEnterpriseAdress = true;
                break;
        }
        // The crop path is uploaded with no bitmap, so nothing is recycled afterwards.
        if ((requestCode == REQUEST_CODE) && (resultCode == RESULT_OK) && (data != null)) {
            String path = data.getStringExtra("cropImagePath");
            dialog.show();
            postHeadImageToServer(path, null);
        }
        if (requestCode == CropHelper.REQUEST_CAMERA && resultCode == RESULT_OK) {
            // The camera file is located from the capture uri held in mCropParams; imageType still
            // decides whether it becomes the logo or the licence.
            File file = BitmapUtil.creatFile(this, FilePathUtil.getPath(this, mCropParams.uri));
            String path = file.getPath();
            dialog.show();
            postHeadImageToServer(path, null);
        }
    }

    @Override
    public void uploadSuccess(String pageName, String body) {
        // Only callbacks tagged with this page name, compared case-insensitively, are handled;
        // other pages' uploads are ignored.
        if (pageName.equalsIgnoreCase("EnterpriseInformationActivity")) {
            dialog.dismiss();
            CustomToast.show(this, "上传图片成功");
            // Unlike postHeadImageToServer, this call is not wrapped in a try, so a malformed body
            // throws here.
            handleHeadImageReturnData(body, null);
        }
    }

    @Override
    public void uploadFail(String pageName) {
        // Failures from other pages are ignored, like successes.
        if (pageName.equalsIgnoreCase("EnterpriseInformationActivity")) {
            dialog.dismiss();
            CustomToast.show(this, "上传图片失败,请您稍后重试");
        }
    }

    @Override
    public void uploadProgress(String pageName, float progress) {

    }


    /**
     * Implemented by the page that registers through updateEnterprise; called when this page opens
     * and again after a successful save.
     */
    public interface UpdateEnterprise {
        void updateEnterprise();
    }

    /**
     * 滚轮处理
     */
    private void initRoller(String[] data, final String flag) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_menu,
                null);
        wheelView = (WheelView) view
                .findViewById(R.id.timeWheel);
        wheelView.setAdapter(new StrericWheelAdapter(data));
        wheelView.setCurrentItem(0);
        wheelView.setCyclic(false);
        wheelView.setInterpolator(new AnticipateOvershootInterpolator());

        view.findViewById(R.id.btnCancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != alertDialog && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                    }
                });
        view.findViewById(R.id.btnConfirm).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != alertDialog && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                            switch (flag) {
                                case "companyType":
                                    // Choosing the third entry, for example, gives index 2: its
                                    // codevalue becomes companyType and its codename replaces the
                                    // displayed text.
                                    companyType = per.getQyType().get(wheelView
                                            .getCurrentItem()).getCodevalue();
                                    enterprise_type_text.setText(per.getQyType().get(wheelView
                                            .getCurrentItem()).getCodename());
                                    break;
                            }
                        }
                    }
                });

        // The dialog is shown before its window content is replaced, because an AlertDialog
        // installs its own layout when shown and would overwrite content set earlier.
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow()
                .getAttributes();
        // Width is the full display width, and height wraps the wheel layout.
        params.width = this.getWindowManager().getDefaultDisplay().getWidth();
        int height = this.getWindowManager().getDefaultDisplay().getHeight();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        Window window = alertDialog.getWindow();
        window.setAttributes(params);
        window.setContentView(view);
        alertDialog.getWindow().setContentView(view);
    }

    /**
     * Posts the file as multipart under the EnterpriseInformation_HeadImage field. filePath must
     * not be null, since new File(null) throws. Parsing errors in the reply are caught and shown
     * as a toast, and the loading dialog is closed in both outcomes.
     */
    private void postHeadImageToServer(final String filePath, final Bitmap bitmap) {
        final RequestParams paras = new RequestParams();
        paras.addBodyParameter("EnterpriseInformation_HeadImage", new File(filePath));
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "https://www.upload-service.example/UIController/upload.json?modelForder=AndroidAppCardID", paras, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("企业信息头像上传成功返回信息", responseInfo.result);
                try {
                    handleHeadImageReturnData(responseInfo.result, bitmap);
                } catch (Exception e) {
                    CustomToast.show(EnterpriseInformationActivityNew.this, "上传失败,请稍后重试");
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                dialog.dismiss();
                CustomToast.show(EnterpriseInformationActivityNew.this, "上传失败,请稍后重试");
            }
        });
    }

    /**
     * Takes the server path from the first opfileupload entry and stores it in the logo or licence
     * field according to imageType; an empty list throws, which the caller in
     * postHeadImageToServer turns into a toast.
     */
    private void handleHeadImageReturnData(String result, Bitmap bitmap) {
        Gson gson = new Gson();
        CDImage cd = gson.fromJson(result, CDImage.class);
        String headImageServerPath = cd.getOpfileupload().get(0).getFilepath();
        if (1 == imageType) {
            companylogo = headImageServerPath;
            Glide.with(EnterpriseInformationActivityNew.this).load(companylogo).into(enterprise_headimg_imageview);
        } else if (2 == imageType) {
            certificates_image_path = headImageServerPath;
            // Both licence paths are kept in step so that the save check and the posted value
            // agree.
            business_licenseImagePath = certificates_image_path;
            Glide.with(EnterpriseInformationActivityNew.this).load(certificates_image_path).into(certificates_image);
        }
        // The bitmap is recycled only if it has not been recycled already; crop and camera uploads
        // pass null and skip this step.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // Deletes the cached crop file for the current params, so a later upload cannot rely on
        // that file still existing.
        if (getCropParams() != null) {
            CropHelper.clearCachedCropFile(getCropParams().uri);
        }
    }

    /**
     * Posts the same upload through OkHttp. The reply is parsed inside parseNetworkResponse, which
     * also closes the dialog, while onResponse does nothing.
     */
    private void postImageToServer(String mImagePath, final Bitmap bitmap) {
        OkHttpUtils.post()
                .addFile("EnterpriseInformation_HeadImage", mImagePath, new File(mImagePath))
                .url("https://www.upload-service.example/UIController/upload.json?modelForder=AndroidAppCardID")
                .build()
                .execute(new Callback<Object>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dialog.dismiss();
                        CustomToast.show(EnterpriseInformationActivityNew.this, "上传图片失败,请您稍后重试");
                        Log.e("失败原因", e.getMessage());
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                    }

                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        dialog.dismiss();
                        //返回图片路径
                        handleHeadImageReturnData(response.body().string(), bitmap);
                        return "";
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                    }
                });
    }
}
