/*
 * Lets the user fill three ordered picture slots for a sale listing, each from the camera or the
 * gallery, uploads each picked picture right away, and returns the server paths to the caller.
 * Paths passed in as the extras "one", "two" and "three" are shown at start. Tapping a slot sets
 * exactly one of three click flags and then opens the camera or ImageSelector. onActivityResult
 * turns the result into a file path and calls postImageToServer, whose success callback parses the
 * reply and uses the flags to store the returned path in the matching slot. The screen_text button
 * sends all three paths back with result code 41.
 */
package com.ralravia.lntf.activity.transaction_center2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.PermissionUtil;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布销售产品拍照/从相册选择
 */

public class UploadProductChartActivity2 extends BasePhotoCropActivity implements View.OnClickListener{

    /**
     * The three slot views, bound in initView and reloaded with the server path after each
     * successful upload.
     */
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;

    /**
     * Request code given to PermissionUtil for the camera prompt; onRequestPermissionsResult
     * switches on the same value.
     */
    public final int REQUEST_CODE_CAMERA = 0x21;

    /**
     * Handed to the selector builder in initView as its path list.
     */
    public ArrayList<String> path = new ArrayList<>();

    private ImageConfig imageConfig; // 配置

    /**
     * Replaced with a new instance on every camera launch, so its uri is the output of the most
     * recent capture; onActivityResult and handlePositiveImageReturnData both read it.
     */
    private CropParams mCropParams = new CropParams(); //剪裁设置参数

    /**
     * Mark which slot the pending pick belongs to: every sheet item sets one true and the other
     * two false, and handlePositiveImageReturnData tests them in slot order. All start false, so a
     * reply arriving before any tap fills no slot.
     */
    private boolean clickTwoPic = false;
    private boolean clickThreePic = false;
    private boolean clickOnePic;

    /**
     * Server paths of the uploaded pictures. An empty string means the slot is unfilled, which
     * onClick uses to keep the slots in order and which the caller receives for unfilled slots.
     */
    private String oneImaPath = "";
    private String twoImaPath = "";
    private String threeImaPath = "";
    private List<String> pathList;
    /**
     * Shown while an upload runs and dismissed on success, on failure, or when the camera file
     * can't be made.
     */
    private LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upload_product_chart_activity);

        // Must run after setContentView, since every view it binds is looked up in that layout.
        initView();
    }

    private void initView() {
        ImageView sellImage = (ImageView) findViewById(R.id.i_want_to_sell_back);
        sellImage.setOnClickListener(this);

        TextView screenText = (TextView) findViewById(R.id.screen_text);
        screenText.setOnClickListener(this);

        imageView1 = (ImageView) findViewById(R.id.imageView1);
        imageView1.setOnClickListener(this);

        imageView2 = (ImageView) findViewById(R.id.imageView2);
        imageView2.setOnClickListener(this);

        imageView3 = (ImageView) findViewById(R.id.imageView3);
        imageView3.setOnClickListener(this);


        //选择图片配置
        imageConfig = Zlw_B_App.builder.pathList(path).build();


        dialog = new LoadingDialog(this,"正在加载中...",R.anim.frame2);

        // All three extras are read in one try, so an exception in one slot skips the slots after
        // it; the trace is printed and the screen still opens.
        try {

            // A present extra both shows the picture and sets the slot's path, so saving without
            // changes hands the same path back. The upload placeholder also serves as the error
            // image.
            if (getIntent().hasExtra("one")) {
                oneImaPath =   getIntent().getStringExtra("one");

                Glide.with(UploadProductChartActivity2.this).load(oneImaPath) //传入图片获取数据
                        .placeholder(R.drawable.release_list_upload)  //占位符图片
                        .error(R.drawable.release_list_upload)
                        .dontAnimate()  //去除淡入动画
                        .into(imageView1);  //设置图片到指定view中
            }


            if (getIntent().hasExtra("two")) {



                twoImaPath = getIntent().getStringExtra("two");

                Glide.with(UploadProductChartActivity2.this).load(twoImaPath) //传入图片获取数据
                        .placeholder(R.drawable.release_list_upload)  //占位符图片
                        .error(R.drawable.release_list_upload)
                        .dontAnimate()  //去除淡入动画
                        .into(imageView2);  //设置图片到指定view中
            }

            if (getIntent().hasExtra("three")) {



                threeImaPath =   getIntent().getStringExtra("three");

                Glide.with(UploadProductChartActivity2.this).load(threeImaPath) //传入图片获取数据
                        .placeholder(R.drawable.release_list_upload)  //占位符图片
                        .error(R.drawable.release_list_upload)
                        .dontAnimate()  //去除淡入动画
                        .into(imageView3);  //设置图片到指定view中
            }


        }catch (Exception e){


            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.i_want_to_sell_back:
                finish();
                break;


            // Hands back all three slot paths, filled or not, under result code 41 and closes the
            // screen.
            case R.id.screen_text:


                Intent intent = new Intent();

                intent.putExtra("oneImaPath",oneImaPath);
                intent.putExtra("twoImaPath",twoImaPath);
                intent.putExtra("threeImaPath",threeImaPath);

                setResult(41,intent);

                finish();


                break;




            case R.id.imageView1:   //第一张上传图片

                PermissionUtil permissionUtil = new PermissionUtil();
                // If camera permission is not yet granted, the click ends here without opening the
                // sheet, and the user has to tap again after answering the prompt. The other slots
                // make this check when 拍照 is picked.
                boolean flag = permissionUtil.checkPermissionCAMERA(this,REQUEST_CODE_CAMERA);
                if (flag == false){  //未授予
                    return;
                }
                // Both sheet items mark slot one before starting, so whichever way the picture
                // comes back it lands in imageView1.
                new ActionSheetDialog(UploadProductChartActivity2.this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        clickOnePic = true;
                                        clickTwoPic = false;
                                        clickThreePic = false;
                                        //拍照
                                        mCropParams = new CropParams();
                                        // A new CropParams per capture gives the camera a fresh
                                        // output uri. onActivityResult reads mCropParams.uri for
                                        // request CropHelper.REQUEST_CAMERA, so this field must still hold the same
                                        // object when the photo comes back.
                                        Intent takePhotoIntent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                        // 点击拍照时启动相机拍照页面
                                        startActivityForResult(takePhotoIntent, CropHelper.REQUEST_CAMERA);
                                    }
                                }).addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                                clickOnePic = true;
                                clickTwoPic = false;
                                clickThreePic = false;
                                ImageSelector.open(UploadProductChartActivity2.this, imageConfig);  //打开相册
                            }
                        }).show();

                break;

            case R.id.imageView2:  //第二张上传图片

                // Slots fill in order: with oneImaPath still "" the tap only shows a toast and
                // opens no sheet.
                if (oneImaPath.equals("")){

                    CustomToast.show(this,"请您上传第一张图片");
                } else {

                    new ActionSheetDialog(UploadProductChartActivity2.this)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {

                                            // The flags are set before the permission check, so
                                            // when permission is missing they already point at
                                            // slot two although no camera opens.
                                            clickOnePic = false;
                                            clickTwoPic = true;
                                            clickThreePic = false;

                                            if (!new PermissionUtil().checkPermissionCAMERA(UploadProductChartActivity2.this, REQUEST_CODE_CAMERA)) {
                                                return;
                                            }
                                            //拍照
                                            mCropParams = new CropParams();
                                            Intent takePhotoIntent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                            // 点击拍照时启动相机拍照页面
                                            startActivityForResult(takePhotoIntent, CropHelper.REQUEST_CAMERA);
                                        }
                                    }).addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    clickOnePic = false;
                                    clickTwoPic = true;
                                    clickThreePic = false;
                                    ImageSelector.open(UploadProductChartActivity2.this, imageConfig);  //打开相册
                                }
                            }).show();
                }

                break;
            case R.id.imageView3:  //第三张上传图片



                // Slot three needs both earlier slots; slot one is checked first, so with both
                // empty only the first-picture toast appears.
                if (oneImaPath.equals("")){  //判断第一张图没上传

                    CustomToast.show(this,"请您上传第一张图片");
                }else if (twoImaPath.equals("")){ //第二张没上传

                    CustomToast.show(this,"请您上传第二张图片");

                } else {

                    new ActionSheetDialog(UploadProductChartActivity2.this)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {

                                            // As in slot two, the flags point at this slot even
                                            // when the permission check below stops the launch.
                                            clickOnePic = false;
                                            clickTwoPic = false;
                                            clickThreePic = true;

                                            if (!new PermissionUtil().checkPermissionCAMERA(UploadProductChartActivity2.this, REQUEST_CODE_CAMERA)) {
                                                return;
                                            }
                                            //拍照
                                            mCropParams = new CropParams();
                                            Intent takePhotoIntent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                            // 点击拍照时启动相机拍照页面
                                            startActivityForResult(takePhotoIntent, CropHelper.REQUEST_CAMERA);
                                        }
                                    }).addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    clickOnePic = false;
                                    clickTwoPic = false;
                                    clickThreePic = true;
                                    ImageSelector.open(UploadProductChartActivity2.this, imageConfig);  //打开相册
                                }
                            }).show();
                }

                break;
        }
    }

    /**
     * The camera's target, which the base class keeps across a recreation while the camera is
     * open.
     */
    @Override
    public CropParams getCropParams() {
        return mCropParams;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request 1000 with RESULT_OK is the gallery return, and the file path arrives in the
        // extra "cropImagePath". A null intent starts no upload and shows no dialog.
        if (requestCode  == 1000 && resultCode == Activity.RESULT_OK){//如果从图库选择完图片后，进行剪切
            if (data != null) {
                if (dialog != null){

                    dialog.show();
                }
                postImageToServer(data.getStringExtra("cropImagePath"),null);
            }
        }

        // Request code CropHelper.REQUEST_CAMERA matches the camera launches in onClick, whichever slot started them.
        if (requestCode == CropHelper.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) { // 如果拍照,保存照片到相册
            // The dialog goes up before the file is made, so the catch below must close it if
            // conversion throws.
            if (dialog != null){

                dialog.show();
            }

            // A failure turning the captured uri into a file is printed and closes the dialog, and
            // no upload starts.
            try {
                //将拍照资源转换为file
                File imagFlie = BitmapUtil.creatFile(UploadProductChartActivity2.this, FilePathUtil.getPath(UploadProductChartActivity2.this, mCropParams.uri));
                // FilePathUtil resolves the camera uri to a path and BitmapUtil makes the file
                // from it. No bitmap is passed here or for the gallery, so the recycle step after
                // parsing gets null.
                postImageToServer(imagFlie.getPath(),null); //文件路径

            } catch (Exception e) {

                e.printStackTrace();
                if (dialog != null){

                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private void postImageToServer(String path, final Bitmap bitmap) {
        // Sends the file as the multipart body field "Release_Sale_Images" in a POST. send returns
        // at once, and the result arrives later through the callback below.
        RequestParams params = new RequestParams();
        params.addBodyParameter("Release_Sale_Images", new File(path));

        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                "https://upload.example/UIController/upload.json?modelForder=AndroidAppRelease_Sale_Images", params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        // The raw reply is logged before it is parsed.
                        Log.e("发布销售图片上传成功返回信息", responseInfo.result);

                        // The reply is applied to a slot before the dialog closes, so the new
                        // picture is already loading when the dialog goes away.
                        handlePositiveImageReturnData(responseInfo.result,bitmap);
                        if (dialog != null){

                            dialog.dismiss();
                        }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                        // A failed request closes the dialog and shows a retry toast, and no slot
                        // path changes.
                        if(dialog!=null){

                            dialog.dismiss();
                        }

                        CustomToast.show(UploadProductChartActivity2.this,"上传失败,请稍后重试");
                    }
                });
    }

    /**
     * 处理照片上传返回信息
     */


    private void handlePositiveImageReturnData(String result, Bitmap bitmap) {

        Gson gson = new Gson();
        // Only the first entry of the upload list is used. A null reply, a null list or an empty
        // list shows the failure toast and leaves every slot as it was; the dialog is still closed
        // by onSuccess afterwards.
        final CDImage cd = gson.fromJson(result, CDImage.class);
        if (cd == null || cd.getOpfileupload() == null || cd.getOpfileupload().isEmpty()) {
            CustomToast.show(UploadProductChartActivity2.this,"上传失败,请稍后重试");
            return;
        }



        // The first true flag picks the slot, and its path and picture are both replaced. For
        // example, after a tap on slot two only clickTwoPic is true, so only twoImaPath and
        // imageView2 change.
        if (clickOnePic){  //第一张图


            oneImaPath = cd.getOpfileupload().get(0).getFilepath();


            Log.e("第一张图片路径",oneImaPath);
            // The load is tied to the application context rather than the activity.
            Glide.with(getApplicationContext()).load(oneImaPath).into(imageView1);
        }else if (clickTwoPic){  //第二张图

            twoImaPath = cd.getOpfileupload().get(0).getFilepath();


            Log.e("第二张图片 路径",twoImaPath);

            Glide.with(getApplicationContext()).load(twoImaPath).into(imageView2);

        }else if (clickThreePic){  //第三张图

            threeImaPath = cd.getOpfileupload().get(0).getFilepath();

            //刷新界面


            Log.e("第三张图片 路径",threeImaPath);
            Glide.with(getApplicationContext()).load(threeImaPath).into(imageView3);

        }



        // The guard skips both a null bitmap and one already recycled, since a second recycle is
        // not needed.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // The cached camera file is found through getCropParams().
        if (getCropParams() != null) {
            // Deletes the cached file at the current CropParams uri. This also runs after a
            // gallery upload, where that uri belongs to the last CropParams made, or to the
            // initial one if the camera was never used.
            CropHelper.clearCachedCropFile(getCropParams().uri);
        }


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the camera request code is handled; any other code falls through and does nothing.
        switch (requestCode) {
            case REQUEST_CODE_CAMERA: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    //允许了

                } else {
                    CustomToast.show(getContext(), "您已拒绝该权限，无法使用相机功能，请手动打开该权限");

                    return;
                }
                return;
            }
        }
    }
}
