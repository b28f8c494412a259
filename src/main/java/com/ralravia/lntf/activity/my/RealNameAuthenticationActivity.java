/*
 * Screen where the user edits real-name verification data: a name, an ID card number and three ID
 * photos (front, back and a hand-held shot), prefilled from the Entity passed in the launching
 * intent. Tapping a photo slot opens a sheet that starts either the camera or the gallery
 * selector. Three flags record which slot is being filled, and the chosen image is uploaded at
 * once. The file path in the server's reply then replaces that slot's card path. Name and number
 * are changed through ModifyPersonalInformationActivity and come back in onActivityResult. Saving
 * sends all five values through HttpHelper only when none is blank, and the reply is handled in
 * taskFinish or taskError.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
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
import com.ralravia.lntf.fragment.home_page_activity.MyFragment4;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.PermissionUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;

/**
 * 实名认证界面
 */
public class RealNameAuthenticationActivity extends BasePhotoCropActivity implements View.OnClickListener, HttpHelper.TaskListener {

    @Bind(R.id.hold_ID_layout_bg)
    ImageView hold_ID_layout_bg;
    @Bind(R.id.real_name_layout)
    RelativeLayout realNameLayout;
    @Bind(R.id.id_card_no_layout)
    RelativeLayout idCardNoLayout;
    @Bind(R.id.real_name_text)
    TextView realNameText;
    @Bind(R.id.id_card_no_text)
    TextView idCardNoText;
    @Bind(R.id.positive_image)
    ImageView positiveImage;
    @Bind(R.id.back_image)
    ImageView backImage;
    /**
     * Front photo path: the Entity's server path at start, then the filepath returned by the
     * latest successful front upload. Save is refused while this, card2Path or card3Path is blank.
     */
    private String card1Path;
    /**
     * Back photo path, replaced in handleBackImageReturnData when isClickBackImage is set.
     */
    private String card2Path;
    /**
     * Hand-held photo path; it shares the back upload method and is told apart only by
     * isClickHoldID in handleBackImageReturnData.
     */
    private String card3Path;
    @Bind(R.id.screen_text)
    TextView keepText;
    /**
     * Gallery results come back under this request code. The code also uses 21 and 22 for the edit
     * screens and CropHelper.REQUEST_CAMERA for the camera.
     */
    public static final int REQUEST_CODE = 1000; //请求码
    private ImageConfig imageConfig;
    /**
     * The same list object is handed to the ImageSelector config built in initView.
     */
    public ArrayList<String> path = new ArrayList<>(); //存放已选的图片路径
    /**
     * Passed to the camera permission check and matched again in onRequestPermissionsResult.
     */
    public final int REQUEST_CODE_CAMERA = 33;//相机权限请求码
    private LoadingDialog dialog;
    /**
     * One Intent is reused for both edit screens; its extras are overwritten before each launch,
     * so both keys carry the latest values.
     */
    private Intent intent = new Intent();
    /**
     * Each sheet option sets exactly one of these three flags true before opening the camera or
     * gallery. The result and upload handlers read the flags to pick the slot. They are not reset
     * after an upload.
     */
    private boolean isClickPositiveImage;
    private boolean isClickBackImage;
    private boolean isClickHoldID=false;
    /**
     * Starts as a default instance so getCropParams has a value before any camera use; each camera
     * choice replaces it.
     */
    private CropParams mCropParams = new CropParams();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.real_name_authentication_activity_new);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        dialog = new LoadingDialog(this, "正在保存中...", R.anim.frame2);

        // Requires the launching intent to carry an Entity under RealNameAuthentication_DATA; its
        // getters are called below without a null check.
        Entity entity = (Entity) getIntent().getSerializableExtra("RealNameAuthentication_DATA");
        realNameText.setText(entity.getContact());
        idCardNoText.setText(entity.getLegalcard());
        card1Path = entity.getLegalcardfrontpath();
        card2Path = entity.getLegalcardbackpath();
        card3Path = entity.getLegalhandcardpath();
        // A blank path leaves the layout's default image in place; otherwise the stored server
        // image is loaded through the app's shared image loader.
        if (!card1Path.equals("")) {
            Zlw_B_App.getImageLoader().displayImage(card1Path, positiveImage, Zlw_B_App.getDisplayImageOptions());
        }
        if (!card2Path.equals("")) {
            Zlw_B_App.getImageLoader().displayImage(card2Path, backImage, Zlw_B_App.getDisplayImageOptions());
        }
        if (!card3Path.equals("")) {
            Zlw_B_App.getImageLoader().displayImage(card3Path, hold_ID_layout_bg, Zlw_B_App.getDisplayImageOptions());
        }

        // The back arrow, both text rows, the two camera icons, the hand-held icon, the three
        // photos and the save text all route to onClick.
        ImageView sellImage = (ImageView) findViewById(R.id.i_want_to_sell_back);
        sellImage.setOnClickListener(this);
        realNameLayout.setOnClickListener(this);
        idCardNoLayout.setOnClickListener(this);
        ImageView imageView4 = (ImageView) findViewById(R.id.imageView4);
        imageView4.setOnClickListener(this);
        ImageView imageView41 = (ImageView) findViewById(R.id.imageView41);
        imageView41.setOnClickListener(this);
        ImageView holdIdLayoutImage = (ImageView) findViewById(R.id.hold_ID_layout_image);
        holdIdLayoutImage.setOnClickListener(this);
        positiveImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
        hold_ID_layout_bg.setOnClickListener(this);
        imageConfig = Zlw_B_App.builder.pathList(path).build();
        keepText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.i_want_to_sell_back:
                finish();
                break;
            case R.id.screen_text: //保存
                {
                // Trimmed name and number text and all three card paths must be non-blank. For
                // example, with only front and back uploaded, card3Path is still blank, so the
                // toast is shown and no request is sent.
                if (realNameText.getText().toString().trim().equals("") || idCardNoText.getText().toString().trim().equals("") || card1Path.equals("") || card2Path.equals("") || card3Path.equals("")) {
                    CustomToast.show(this, "请您完善所有信息");

                } else {
                    if (dialog != null) {
                        dialog.show();
                    }
                    /*******保存实名认证信息公共接口，保存时状态值总传 1********/
                    HttpHelper.getInstance(this);
                    // Arguments go as name, ID number, front path, back path, trader id, current
                    // user id, status "1", and finally the hand-held path. The dialog stays up
                    // until taskFinish or taskError dismisses it.
                    HttpHelper.keepRealNameAuthentiationInformation(realNameText.getText().toString(), idCardNoText.getText().toString(), card1Path, card2Path, MyFragment4.traderid, MyFragment4.currentUserId, "1",card3Path);
                }
            }
                break;
            case R.id.back_image:
            case R.id.imageView41://选择身份证反面
                // If the camera permission check does not return true, no sheet appears, not even
                // the gallery option. A later grant in onRequestPermissionsResult does not reopen
                // the sheet, so the user must tap again.
                if (new PermissionUtil().checkPermissionCAMERA(this, REQUEST_CODE_CAMERA)){
                    new ActionSheetDialog(this)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                isClickBackImage=true;
                                isClickPositiveImage=false;
                                isClickHoldID=false;
                                // Each capture gets a fresh CropParams, so the camera writes to a
                                // new uri. getCropParams, onPhotoCropped and the CropHelper.REQUEST_CAMERA
                                // result all read this same field afterwards.
                                mCropParams = new CropParams();
                                Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                startActivityForResult(intent, CropHelper.REQUEST_CAMERA);

                            }
                                    }).addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    isClickBackImage = true;
                                    isClickPositiveImage = false;
                                    isClickHoldID=false;
                                    ImageSelector.open(RealNameAuthenticationActivity.this, imageConfig);
                                }
                            })
                            .show();
                }
                break;
            case R.id.imageView4:
            case R.id.positive_image://选择身份证正面
            // Same sheet as the back side, but both options point the flags at the front slot,
            // whose upload goes through postPositiveImageToServer.
            if (new PermissionUtil().checkPermissionCAMERA(this, REQUEST_CODE_CAMERA)){
                new ActionSheetDialog(this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                        isClickPositiveImage = true;
                        isClickBackImage = false;
                        isClickHoldID=false;
                        mCropParams = new CropParams();
                        Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                        startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                    }
                                }).addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                isClickPositiveImage = true;
                                isClickBackImage = false;
                                isClickHoldID = false;
                                ImageSelector.open(RealNameAuthenticationActivity.this, imageConfig);
                            }
                        })
                        .show();
            }


                break;
            case R.id.real_name_layout:
                // Launched with request code 21, but onActivityResult branches on the result code,
                // so the code the edit screen returns decides which field is filled.
                intent.setClass(this, ModifyPersonalInformationActivity.class);
                intent.putExtra("文本", realNameText.getText().toString());
                intent.putExtra("标题", "真实姓名");
                startActivityForResult(intent, 21);
                break;
            case R.id.id_card_no_layout:
                intent.setClass(this, ModifyPersonalInformationActivity.class);
                intent.putExtra("文本", idCardNoText.getText().toString());
                intent.putExtra("标题", "身份证号码");
                startActivityForResult(intent, 22);
                break;
            case R.id.hold_ID_layout_bg:
            case R.id.hold_ID_layout_image:
                // Hand-held slot: both options set only isClickHoldID, and the upload reuses
                // postBackImageToServer.
                if (new PermissionUtil().checkPermissionCAMERA(this, REQUEST_CODE_CAMERA)){
                    new ActionSheetDialog(this)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                isClickBackImage=false;
                                isClickPositiveImage=false;
                                isClickHoldID=true;
                                mCropParams = new CropParams();
                                Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                startActivityForResult(intent, CropHelper.REQUEST_CAMERA);

                            }
                                    }).addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    isClickBackImage = false;
                                    isClickPositiveImage = false;
                                    isClickHoldID=true;
                                    ImageSelector.open(RealNameAuthenticationActivity.this, imageConfig);
                                }
                            })
                            .show();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Returns the current mCropParams, which is either the one created by the latest camera choice
     * or the initial instance.
     */
    @Override
    public CropParams getCropParams() {
        return mCropParams;
    }

    @Override
    public void onPhotoCropped(Uri uri) {
        // The bitmap is decoded from mCropParams.uri, while the upload path is resolved from the
        // uri argument. A null bitmap skips the preview and the upload entirely.
        Bitmap bitmap = CropHelper.decodeUriAsBitmap(this, mCropParams.uri);
        if (bitmap != null) {
            //上传到服务器
            String path = null;
            try {
                path = FilePathUtil.getPath(this, uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An unresolved path ends here with a toast; the flags and card paths stay unchanged.
            if (path == null) {
                CustomToast.show(this, "上传失败,请稍后重试");
                return;
            }
            // The local file is shown at once, and the slot is reloaded from the server path only
            // after a successful upload. The hand-held branch also calls postBackImageToServer,
            // and its handler picks card3Path by flag.
            if (isClickPositiveImage) {
                Glide.with(this).load(path).into(positiveImage);
                if (dialog != null)
                    dialog.show();
                postPositiveImageToServer(path, bitmap);
            }
            if (isClickBackImage) {
                Glide.with(this).load(path).into(backImage);
                if (dialog != null)
                    dialog.show();
                postBackImageToServer(path, bitmap);
            }
            if (isClickHoldID) {
                Glide.with(this).load(path).into(hold_ID_layout_bg);
                if (dialog != null)
                    dialog.show();
                postBackImageToServer(path, bitmap);
            }

        }
    }

    /**
     * Crop cancel and failure show nothing and leave the flags, paths and dialog as they were.
     */
    @Override
    public void onCropCancel() {

    }

    @Override
    public void onCropFailed(String message) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Edit results are matched on resultCode: 21 sets the name from extra realName and 22 sets
        // the number from idCardNo. Any other code, RESULT_OK included, falls through to the
        // checks below.
        switch (resultCode) {
            case 21: //修改真实姓名
                String realName = data.getStringExtra("realName");
                realNameText.setText(realName);
                break;
            case 22://修改身份证号码
                String idCardNo = data.getStringExtra("idCardNo");
                idCardNoText.setText(idCardNo);
                break;
            default:
                break;
        }
        // Gallery picks return under REQUEST_CODE with the file path in cropImagePath. No bitmap
        // exists here, so null is passed and nothing is recycled after upload.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("cropImagePath");
                dialog.show();
                //上传到服务器
                if (isClickPositiveImage)
                    postPositiveImageToServer(path, null);
                if (isClickBackImage)
                    postBackImageToServer(path, null);
                if (isClickHoldID)
                    postBackImageToServer(path, null);
            }
        }
        // Request code CropHelper.REQUEST_CAMERA is the camera capture started from the sheets. The file at
        // mCropParams.uri is passed through BitmapUtil.creatFile, and the resulting path is what
        // gets uploaded.
        if (requestCode == CropHelper.REQUEST_CAMERA && resultCode == RESULT_OK) {
            String path = null;
            try {
                path = BitmapUtil.creatFile(this, FilePathUtil.getPath(this, mCropParams.uri)).getPath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // path stays null only when resolving the uri or creatFile threw; the toast is shown
            // and no upload starts.
            if (path == null) {
                CustomToast.show(this, "上传失败,请稍后重试");
                return;
            }
            dialog.show();
            if (isClickPositiveImage)
                postPositiveImageToServer(path, null);
            if (isClickBackImage)
                postBackImageToServer(path, null);
            if (isClickHoldID)
                postBackImageToServer(path, null);
        }
    }

    /**
     * 上传身份证正面图片到服务器
     * 参数：modelForder:AndroidAppCardID
     * 字段名:RealNameAuthentication_CDPositiveImage
     */
    private void postPositiveImageToServer(String path, final Bitmap bitmap) {
        // Sends the file at path as a multipart POST under the front field name. On success the
        // reply is parsed before the dialog is dismissed. On failure card1Path keeps its old
        // value, even though onPhotoCropped may already show the new local picture.
        RequestParams params = new RequestParams();
        params.addBodyParameter("RealNameAuthentication_CDPositiveImage", new File(path));
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "https://api.example/UIController/upload.json?modelForder=AndroidAppCardID", params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("实名认证图片上传成功返回信息", responseInfo.result);
                handlePositiveImageReturnData(responseInfo.result, bitmap);
                if (dialog != null)
                    dialog.dismiss();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (dialog != null)
                    dialog.dismiss();
                CustomToast.show(RealNameAuthenticationActivity.this, "上传失败,请稍后重试");
            }
        });
    }

    /**
     * 处理上传成功返回数据
     */
    private void handlePositiveImageReturnData(String result, Bitmap bitmap) {
        // Takes the filepath of the first entry in the reply's opfileupload list as the new front
        // path. For example, a reply listing one uploaded file puts that file's server path in
        // card1Path and reloads positiveImage from it. The decoded bitmap, if any, is then
        // recycled, and the cached crop file at the current crop uri is removed.
        Gson gson = new Gson();
        CDImage cd = gson.fromJson(result, CDImage.class);
        String positiveImageServerPath = cd.getOpfileupload().get(0).getFilepath();
        card1Path = positiveImageServerPath;
        Glide.with(this).load(card1Path).into(positiveImage);
        if (bitmap != null)
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        //删除缓存的照片
        if (getCropParams() != null) {
            // mCropParams starts non-null and is only replaced by new instances, so this check
            // always passes.
            CropHelper.clearCachedCropFile(getCropParams().uri);
        }
    }

    /**
     * 上传身份证反面图片到服务器
     * 参数：modelForder:AndroidAppCardID
     * 字段名:RealNameAuthentication_CDBackImage
     */
    private void postBackImageToServer(String path, final Bitmap bitmap) {
        // Shared by the back and hand-held slots. Both send the same field name, and which card
        // path receives the reply is decided later from the flags.
        RequestParams params = new RequestParams();
        params.addBodyParameter("RealNameAuthentication_CDBackImage", new File(path));
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "https://api.example/UIController/upload.json?modelForder=AndroidAppCardID", params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("实名认证图片上传成功返回信息", responseInfo.result);
                handleBackImageReturnData(responseInfo.result, bitmap);
                if (dialog != null)
                    dialog.dismiss();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (dialog != null)
                    dialog.dismiss();
                CustomToast.show(RealNameAuthenticationActivity.this, "上传失败,请稍后重试");
            }
        });
    }

    /**
     * 处理上传成功返回数据
     */
    private void handleBackImageReturnData(String result, Bitmap bitmap) {
        Gson gson = new Gson();
        CDImage cd = gson.fromJson(result, CDImage.class);
        String backImageServerPath = cd.getOpfileupload().get(0).getFilepath();
        // The flags are read when the reply arrives, not when the request was sent, so they must
        // still name the uploaded slot. With isClickHoldID set, the path goes to card3Path and the
        // hand-held image.
        if(isClickHoldID){
            card3Path=backImageServerPath;
            Glide.with(this).load(card3Path).into(hold_ID_layout_bg);
        }
        if (isClickBackImage) {
            card2Path = backImageServerPath;
            Glide.with(this).load(card2Path).into(backImage);
        }
        if (bitmap != null)
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        //删除缓存的照片
        if (getCropParams() != null) {
            CropHelper.clearCachedCropFile(getCropParams().uri);
        }
    }

    /**
     * Only the save success flag is acted on here. It dismisses the dialog, stores Register_Flag
     * "1" in shared preferences, shows a toast, finishes this screen and then
     * PersonalCenterActivity.activity. Any other flag is ignored.
     */
    @Override
    public void taskFinish(String flag, String jsonString) {
        if ("keepRealNameAuthentiationInformation_success".equals(flag)) {
            if (dialog != null)
                dialog.dismiss();
            SharedPreferencesUtils.setParam(this, "Register_Flag", "1");
            CustomToast.show(this, "保存成功");
            finish();
            // Any exception from finishing the static PersonalCenterActivity.activity reference is
            // caught and printed, so this screen still finishes.
            try {
                PersonalCenterActivity.activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // Whatever the flag, the dialog is dismissed and the save failure toast is shown.
        if (dialog != null)
            dialog.dismiss();
        CustomToast.show(this, "保存失败，请您稍后重试");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the camera request code is handled. A grant does nothing further, so the user must
        // tap the photo slot again, while a denial or empty result shows a toast.
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    CustomToast.show(getContext(), "您已拒绝该权限，无法使用相机功能，请手动打开该权限");
                }
        }
    }
}
