/*
 * Shows and edits the legal representative's name, mobile, landline and ID number, along with
 * front and back ID card photos, starting from an Entity passed in by the launching screen. Each
 * text row opens ModifyEnterpriseInformationActivity with its own code from 31 to 34, and
 * onActivityResult writes the returned value into both its TextView and its String field. Each
 * photo comes from the camera or the gallery and is uploaded right away. The server path that
 * comes back replaces card1Path or card2Path, and the isClickPositiveImage/isClickBackImage pair
 * decides which side a returned image belongs to. Submitting sends all six values through
 * HttpHelper, and taskFinish handles the reply: on success it stores a register flag, sets result
 * 3 and finishes.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.ralravia.lntf.data.personal_center2.CDImage;
import com.ralravia.lntf.data.personal_center2.Entity;
import com.ralravia.lntf.data.personal_center2.Opfileupload;
import com.ralravia.lntf.fragment.home_page_activity.MyFragment4;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

//法定代表人信息类
public class LegalRepresentativeActivity extends BasePhotoCropActivity implements View.OnClickListener, HttpHelper.TaskListener{
    /**
     * onActivityResult treats a result with this request code as a picked image, reading its file
     * path from the "cropImagePath" extra.
     */
    public static final int REQUEST_CODE = 1000;
    @Bind(R.id.legal_person_name_layout)
    RelativeLayout legalPersonNameLayout;//法人姓名布局
    @Bind(R.id.telephone_layout)
    RelativeLayout telephoneLayout;//手机布局
    @Bind(R.id.fixed_telephone_layout)
    RelativeLayout fixedTelephoneLayout;//固定电话布局
    @Bind(R.id.id_number_layout)
    RelativeLayout idNumberLayout;//身份证号码布局
    @Bind(R.id.legal_person_name_text)
    TextView legalPersonNameText;// 法人姓名文本
    @Bind(R.id.telephone_text)
    TextView telephoneText;// 手机文本
    @Bind(R.id.fixed_telephone_text)
    TextView fixedTelephoneText;// 固定电话文本
    @Bind(R.id.id_number_text)
    TextView idNumberText;// 身份证号码文本
    @Bind(R.id.positive_layout)
    LinearLayout positiveLayout;//身份证正面的布局
    @Bind(R.id.back_layout)
    LinearLayout backLayout;//身份证反面的布局
    @Bind(R.id.positive_image)
    ImageView positiveImage;//身份证正面的图片
    @Bind(R.id.back_image)
    ImageView backImage;//身份证反面的图片
    @Bind(R.id.screen_text3)
    TextView screenText;//提交发布信息
    /**
     * Shown before every upload and before the submit post. The upload callbacks, taskFinish and
     * taskError each dismiss it.
     */
    private LoadingDialog dialog;//上传图片转圈等待对话框
    /**
     * Handed to the crop base class through getCropParams. It is replaced before each camera
     * capture, so its uri is the target file of the latest capture.
     */
    private CropParams mCropParams = new CropParams();//裁剪参数
    /**
     * Set together with isClickBackImage each time a sheet item is chosen. The two are always
     * opposite after a choice, so an incoming image is uploaded for one side only. Before any
     * choice both are false, and an incoming image is not uploaded at all.
     */
    private boolean isClickPositiveImage;//是否点击身份证的正面来选取图片
    /**
     * Passed to the image selector config in initView, so the selector shares this list instance.
     */
    public ArrayList<String> path = new ArrayList<String>();
    private ImageConfig imageConfig;//相册配置
    /**
     * One Intent is reused for all four edit launches. Each launch sets the same three extra keys
     * again, so values from an earlier launch are overwritten rather than left behind.
     */
    private Intent intent = new Intent();
    private boolean isClickBackImage = false;//是否点击了身份证的反面上传图片

    private String legalPersonName = "";//法人姓名
    private String telephone = "";//手机
    private String fixedTelephone = "";//固定电话
    private String idNumber = "";//身份证
    private String legalcardfrontpath = "";
    private String legalcardbackpath = "";
    /**
     * Front-image path, first taken from the entity and then replaced by the server path after
     * each successful upload. Submitting is blocked while it is empty, and card2Path works the
     * same way for the back image.
     */
    private String card1Path;
    private String card2Path;
    private Entity entity;//获取个人信息界面传送过来的数据

    /**
     * ButterKnife.bind must run before initView, because initView sets listeners on, and writes
     * text into, the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legal_representative_activity);

        ButterKnife.bind(this);
        initView();
    }

    /**
     * Besides wiring the listeners, this copies the entity's four text values into both the
     * TextViews and the matching String fields. Submitting therefore works even if the user
     * changes nothing.
     */
    private void initView() {
        dialog = new LoadingDialog(this, "提交数据中...", R.anim.frame2);
        ImageView i_want_to_sell_back = (ImageView) findViewById(R.id.i_want_to_sell_back4);
        i_want_to_sell_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        legalPersonNameLayout.setOnClickListener(this);
        telephoneLayout.setOnClickListener(this);
        fixedTelephoneLayout.setOnClickListener(this);
        idNumberLayout.setOnClickListener(this);
        positiveLayout.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        screenText.setOnClickListener(this);

        // The launching screen must supply this extra. Every later line reads from it without a
        // null check.
        entity = (Entity) getIntent().getSerializableExtra("PersonalInformation_DATA");
        legalPersonNameText.setText(entity.getLegalname());
        legalPersonName = entity.getLegalname();
        telephoneText.setText(entity.getLegalmobile());
        telephone = entity.getLegalmobile();
        fixedTelephoneText.setText(entity.getLegaltel());
        fixedTelephone = entity.getLegaltel();
        idNumberText.setText(entity.getLegalcard());
        idNumber = entity.getLegalcard();

        card1Path = entity.getLegalcardfrontpath();
        // An empty path means no image is stored yet, so the placeholder stays in place instead of
        // starting a load of an empty address.
        if(!card1Path.equals("")){
            Zlw_B_App.getImageLoader().displayImage(entity.getLegalcardfrontpath(), positiveImage, Zlw_B_App.getDisplayImageOptions());
        }

        card2Path = entity.getLegalcardbackpath();
        if(!card2Path.equals("")){
            Zlw_B_App.getImageLoader().displayImage(entity.getLegalcardbackpath(), backImage, Zlw_B_App.getDisplayImageOptions());
        }

        // Builds the gallery config from the app-wide builder with the shared path list. It must
        // exist before either gallery item can open the selector.
        imageConfig = Zlw_B_App.builder.pathList(path).build();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Each of the four text rows follows the same pattern: the current text, a title and a
            // page tag go to the edit screen. The request code, 31 to 34, names the field, and the
            // result is matched on that same number in onActivityResult.
            case R.id.legal_person_name_layout:
                intent.setClass(LegalRepresentativeActivity.this, ModifyEnterpriseInformationActivity.class);
                intent.putExtra("文本", legalPersonNameText.getText().toString());
                intent.putExtra("标题","法人姓名");
                intent.putExtra("页面标识","法定代表人信息");
                startActivityForResult(intent, 31);
                break;
            case R.id.telephone_layout:
                intent.setClass(LegalRepresentativeActivity.this, ModifyEnterpriseInformationActivity.class);
                intent.putExtra("文本", telephoneText.getText().toString());
                intent.putExtra("标题","手机");
                intent.putExtra("页面标识","法定代表人信息");
                startActivityForResult(intent, 32);
                break;
            case R.id.fixed_telephone_layout:
                intent.setClass(LegalRepresentativeActivity.this, ModifyEnterpriseInformationActivity.class);
                intent.putExtra("文本", fixedTelephoneText.getText().toString());
                intent.putExtra("标题","固定电话");
                intent.putExtra("页面标识","法定代表人信息");
                startActivityForResult(intent, 33);
                break;
            case R.id.id_number_layout:
                intent.setClass(LegalRepresentativeActivity.this, ModifyEnterpriseInformationActivity.class);
                intent.putExtra("文本", idNumberText.getText().toString());
                intent.putExtra("标题", "身份证号码");
                intent.putExtra("页面标识","法定代表人信息");
                startActivityForResult(intent, 34);
                break;
            case R.id.positive_layout:
                //正面
                new ActionSheetDialog(this).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        isClickBackImage = false;
                                        isClickPositiveImage = true;
                                        // A new CropParams gives this capture its own uri.
                                        // getCropParams and the camera branch of onActivityResult
                                        // then both read this uri.
                                        mCropParams = new CropParams();
                                        Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                        startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                    }
                                })
                        .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        isClickBackImage = false;
                                        isClickPositiveImage = true;
                                        ImageSelector.open(LegalRepresentativeActivity.this, imageConfig);// 开启相册选择
                                    }
                                }).show();
                break;
            case R.id.back_layout:
                //反面
                new ActionSheetDialog(this).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        isClickBackImage = true;
                                        isClickPositiveImage = false;
                                        mCropParams = new CropParams();
                                        Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                        startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                    }
                                })
                        .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        isClickBackImage = true;
                                        isClickPositiveImage = false;
                                        ImageSelector.open(LegalRepresentativeActivity.this, imageConfig);// 开启相册选择
                                    }
                                }).show();
                break;
            // Submission needs all six values to be non-empty. The two card paths are either the
            // entity's saved paths or paths returned by the upload server. Otherwise a toast asks
            // the user to complete everything and nothing is sent.
            case R.id.screen_text3:
                if(!legalPersonName.equals("") && !telephone.equals("") && !fixedTelephone.equals("") && !idNumber.equals("") && !card1Path.equals("") && !card2Path.equals("")){
                    dialog.show();
                    HttpHelper.getInstance(LegalRepresentativeActivity.this);
                    HttpHelper.postLegalRepresentative(legalPersonName, telephone, fixedTelephone, idNumber, card1Path, card2Path, MyFragment4.traderid, "1");
                }else{
                    CustomToast.show(this, "请完善所有信息");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the result code, using the same numbers 31 to 34 as the edit launches. Each
        // case reads the extra named after that field's title and updates both the String field
        // and its TextView.
        switch (resultCode) {
            case 31:
                legalPersonName = data.getStringExtra("法人姓名");
                legalPersonNameText.setText(legalPersonName);
                break;
            case 32:
                telephone = data.getStringExtra("手机");
                telephoneText.setText(telephone);
                break;
            case 33:
                fixedTelephone = data.getStringExtra("固定电话");
                fixedTelephoneText.setText(fixedTelephone);
                break;
            case 34:
                idNumber = data.getStringExtra("身份证号码");
                idNumberText.setText(idNumber);
                break;
            default:
                break;
        }

        // Gallery branch: the extra gives a local file path, which is uploaded for whichever side
        // is flagged. No bitmap is passed, so the handler has nothing to recycle.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && null != data) {
            String path = data.getStringExtra("cropImagePath");
            dialog.show();
            if (isClickPositiveImage) {
                postPositiveImageToServer(path, null);
            }
            if (isClickBackImage) {
                postBackImageToServer(path, null);
            }
        }
        // Camera branch: the capture uri in mCropParams is turned into a file path,
        // BitmapUtil.creatFile makes a file from it, and that file's path is uploaded. The photo
        // is not shown locally; it only appears once the server path is loaded after a successful
        // upload.
        if (requestCode == CropHelper.REQUEST_CAMERA && resultCode == RESULT_OK) {
            String path = BitmapUtil.creatFile(LegalRepresentativeActivity.this, FilePathUtil.getPath(LegalRepresentativeActivity.this, mCropParams.uri)).getPath();
            dialog.show();
            if (isClickPositiveImage) {
                postPositiveImageToServer(path, null);
            }
            if (isClickBackImage) {
                postBackImageToServer(path, null);
            }
        }
    }

    //裁剪参数
    @Override
    public CropParams getCropParams() {
        // Lets the crop base class read the current parameters. Because mCropParams is replaced
        // per capture, this always reflects the latest one.
        return mCropParams;
    }

    /***************************************************************************
     *【 裁剪后的图片返回 】
     */
    @Override
    public void onPhotoCropped(Uri uri) {
        // The bitmap is decoded from the stored crop uri. If decoding fails, nothing is shown or
        // uploaded. Otherwise the cropped file is shown at once with Glide and then uploaded, and
        // the bitmap goes along so the success handler can recycle it.
        Bitmap bitmap = CropHelper.decodeUriAsBitmap(this, mCropParams.uri);
        if (bitmap != null) {
            //显示裁剪后的图片及上传
            String cropImagePath = FilePathUtil.getPath(this, uri);
            if (isClickPositiveImage) {
                Glide.with(this).load(cropImagePath).into(positiveImage);
                dialog.show();
                postPositiveImageToServer(cropImagePath, bitmap);
            }
            if (isClickBackImage) {
                Glide.with(this).load(cropImagePath).into(backImage);
                dialog.show();
                postBackImageToServer(cropImagePath, bitmap);
            }
        }
    }

    /**
     * Cancelling leaves the flags, paths and images unchanged.
     */
    @Override
    public void onCropCancel() {
    }

    /**
     * A failed crop is ignored, leaving the current images and paths as they were.
     */
    @Override
    public void onCropFailed(String message) {
    }

    /**
     * 上传正面图片
     * @param filePath
     * @param bitmap
     */
    private void postPositiveImageToServer(String filePath, final Bitmap bitmap) {
        // Sends the file as a multipart POST body part. On success the reply is parsed and then
        // the dialog is dismissed. On failure a toast is shown and card1Path keeps its previous
        // value, so a failed upload never clears an existing image.
        RequestParams params = new RequestParams();
        params.addBodyParameter("LegalRepresentative_CDImages", new File(filePath));
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "https://www.cardupload.example/UIController/upload.json?modelForder=AndroidAppCardID",
                params, new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.e("法定代表人信息图片上传成功返回信息", responseInfo.result);
                        handlePositiveImageReturnData(responseInfo.result, bitmap);
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        dialog.dismiss();
                        CustomToast.show(LegalRepresentativeActivity.this, "上传失败,请稍后重试");
                    }
                });
    }

    /**
     * Expects JSON with an opfileupload list and takes the filepath of its first entry as the new
     * card1Path. The image is then reloaded from that server path. Afterwards the crop bitmap is
     * recycled if it exists and is still live, and the cached crop file is cleared.
     */
    private void handlePositiveImageReturnData(String result, Bitmap bitmap) {
        Gson gson = new Gson();
        CDImage cd=gson.fromJson(result, CDImage.class);
        String positiveImageServerPath = cd.getOpfileupload().get(0).getFilepath();
        card1Path = positiveImageServerPath;

        Glide.with(this).load(card1Path).into(positiveImage);

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (getCropParams() != null) {
            CropHelper.clearCachedCropFile(getCropParams().uri);
        }
    }

    /**
     * 上传反面图片
     * @param filePath
     * @param bitmap
     */
    private void postBackImageToServer(String filePath, final Bitmap bitmap) {
        // Same upload as the front image, with the same body part name and the same address. The
        // only difference is that success goes to handleBackImageReturnData.
        RequestParams params = new RequestParams();
        params.addBodyParameter("LegalRepresentative_CDImages", new File(filePath));
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "https://www.cardupload.example/UIController/upload.json?modelForder=AndroidAppCardID",
                params, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.e("法定代表人信息图片上传成功返回信息", responseInfo.result);
                        handleBackImageReturnData(responseInfo.result, bitmap);
                        dialog.dismiss();
                    }
                    @Override
                    public void onFailure(HttpException error, String msg) {
                        dialog.dismiss();
                        CustomToast.show(LegalRepresentativeActivity.this, "上传失败,请稍后重试");
                    }
                });
    }

    /**
     * Mirrors the front handler: the first returned filepath becomes card2Path, backImage is
     * reloaded from it, and then the bitmap and the cached crop file are released.
     */
    private void handleBackImageReturnData(String result, Bitmap bitmap) {
        Gson gson = new Gson();
        CDImage cd=gson.fromJson(result, CDImage.class);
        String backImageServerPath = cd.getOpfileupload().get(0).getFilepath();
        card2Path = backImageServerPath;

        Glide.with(this).load(card2Path).into(backImage);

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (getCropParams() != null) {
            CropHelper.clearCachedCropFile(getCropParams().uri);
        }
    }

    /**
     * Acts only on the submit flag. If opflag is true, the register flag is stored as "1", result
     * code 3 is set and the screen closes. If opflag is false, only the dialog is dismissed. A
     * reply that is not valid JSON, or has no opflag, shows a retry toast.
     */
    @Override
    public void taskFinish(String flag, String jsonString) {
        if(flag.equalsIgnoreCase("postLegalRepresentative_success")) {
            try {
                JSONObject json = new JSONObject(jsonString);
                if (json.getBoolean("opflag")) {
                    dialog.dismiss();
                    SharedPreferencesUtils.setParam(this, "Register_Flag","1");//注册标识
                    CustomToast.show(this, "法定代表人信息提交成功");
                    Intent intent = new Intent();
                    setResult(3, intent);
                    finish();
                }else{
                    dialog.dismiss();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                dialog.dismiss();
                CustomToast.show(this, "提交失败,请稍后重试");
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        dialog.dismiss();
    }
}
