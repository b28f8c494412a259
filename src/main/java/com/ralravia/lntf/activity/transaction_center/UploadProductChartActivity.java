/*
 * Lets the user supply up to three product images in order, each taken with the camera or picked
 * from the album, and uploads each one as soon as it is obtained. The confirm button hands the
 * three server file paths back to the calling activity. Tapping a slot opens an action sheet that
 * turns on that slot's flag and starts the camera or the image selector. onActivityResult then
 * shows the loading dialog and posts the file through postImageToServer. The asynchronous response
 * goes to handlePositiveImageReturnData, which stores the returned path in the flagged slot and
 * displays it with Glide.
 */
package com.ralravia.lntf.activity.transaction_center;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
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
import com.ralravia.lntf.data.personal_center2.Opfileupload;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 类 <上传产品图片的activity>
 */
public class UploadProductChartActivity extends BasePhotoCropActivity implements View.OnClickListener {
    /**
     * The three image slots, filled from server paths once each upload succeeds.
     */
    private ImageView imageView1,imageView2,imageView3;
    /**
     * Image selector configuration built once in initView from the app-wide builder and reused for
     * every album pick.
     */
    private ImageConfig imageConfig;
    /**
     * List handed to the selector configuration through pathList; it is the same list object for
     * every album pick.
     */
    public ArrayList<String> path = new ArrayList<String>();

    private LoadingDialog dialog;

    /**
     * Marks which slot the pending upload belongs to. Each action sheet choice sets exactly one of
     * the three to true, and the response handler reads them only when the server answers.
     */
    private boolean clickOnePic;
    private boolean clickTwoPic;
    private boolean clickThreePic=false;

    /**
     * Server paths of the uploaded images. An empty string means the slot is not filled yet, which
     * both the slot-order checks and the result intent depend on.
     */
    private String oneImaPath="";
    private String twoImaPath="";
    private String threeImaPath="";

    private List<String> pathList;
    /**
     * Parameters for the current camera capture. The field is replaced on every camera launch, so
     * its uri always points at the latest capture target.
     */
    private CropParams mCropParams = new CropParams();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upload_product_chart_activity);
        initView();
    }

    private void initView(){
        ImageView sellImage = (ImageView)findViewById(R.id.i_want_to_sell_back);   //图标
        sellImage.setOnClickListener(this);
        TextView screenText = (TextView)findViewById(R.id.screen_text);
        screenText.setOnClickListener(this);
        imageView1=(ImageView)findViewById(R.id.imageView1);
        imageView1.setOnClickListener(this);
        imageView2=(ImageView)findViewById(R.id.imageView2);
        imageView2.setOnClickListener(this);
        imageView3=(ImageView)findViewById(R.id.imageView3);
        imageView3.setOnClickListener(this);
        // Builds the selector config here so the album choice on any slot opens with the same
        // settings.
        imageConfig = Zlw_B_App.builder.pathList(path).build();

        // A single loading dialog is shown when an upload starts and dismissed by the upload
        // callbacks or the camera error path.
        dialog = new LoadingDialog(UploadProductChartActivity.this, "正在加载中...", R.anim.frame2);
    }


    @Override
    public void onClick(View v) {
            switch(v.getId()){
                case R.id.i_want_to_sell_back:        //退出
                          finish();
                          break;
                // Confirm sends all three paths, empty for slots never filled, with result code
                // 41, then closes the screen.
                case R.id.screen_text:                //确认
                          Intent intent=new Intent();
                          intent.putExtra("oneImaPath",oneImaPath);
                          intent.putExtra("twoImaPath",twoImaPath);
                          intent.putExtra("threeImaPath",threeImaPath);
                          setResult(41,intent);
                          finish();
                          break;
                // Slot two opens only after slot one has a server path, so images are filled in
                // order.
                case R.id.imageView2:
                         if(oneImaPath.equals("")){
                             CustomToast.show(UploadProductChartActivity.this,"请您上传第一张图片");
                             return;
                         }
                         new ActionSheetDialog(UploadProductChartActivity.this).builder()
                                 .setCancelable(true)
                                 .setCanceledOnTouchOutside(true)
                                 .addSheetItem("拍照",ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                     @Override
                                     public void onClick(int which) {
                                         // The flag must be set before the camera or selector
                                         // starts, because the response handler uses it much later
                                         // to decide which slot receives the returned path.
                                         clickOnePic=false;
                                         clickTwoPic=true;
                                         clickThreePic=false;
                                         // A new CropParams gives each capture its own uri, which
                                         // onActivityResult later resolves through getCropParams.
                                         mCropParams = new CropParams();
                                         Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                         startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                     }
                                 })
                                 .addSheetItem("从相册选择",ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                     @Override
                                     public void onClick(int which) {
                                         clickOnePic=false;
                                         clickTwoPic=true;
                                         clickThreePic=false;
                                         // The album path leaves mCropParams as it is; the
                                         // selected file comes back in the result intent instead.
                                         ImageSelector.open(UploadProductChartActivity.this, imageConfig);
                                     }
                                 }).show();

                         break;
                // Slot one has no precondition and can be replaced at any time.
                case R.id.imageView1:
                         new ActionSheetDialog(UploadProductChartActivity.this).builder()
                                 .setCancelable(true)
                                 .setCanceledOnTouchOutside(true)
                                 .addSheetItem("拍照",ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                     @Override
                                     public void onClick(int which) {
                                         clickOnePic=true;
                                         clickTwoPic=false;
                                         clickThreePic=false;

                                         mCropParams = new CropParams();
                                         Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                         startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                     }
                                 })
                                 .addSheetItem("从相册选择",ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                     @Override
                                     public void onClick(int which) {
                                         clickOnePic=true;
                                         clickTwoPic=false;
                                         clickThreePic=false;
                                         ImageSelector.open(UploadProductChartActivity.this, imageConfig);
                                     }
                                 }).show();
                         break;
                // Slot three requires both earlier slots; the first missing one is named in the
                // toast and nothing opens.
                case R.id.imageView3:
                    if(oneImaPath.equals("")){
                        CustomToast.show(UploadProductChartActivity.this,"请您上传第一张图片");
                        return;
                    }
                    if(twoImaPath.equals("")){
                        CustomToast.show(UploadProductChartActivity.this,"请您上传第二张图片");
                        return;
                    }
                    new ActionSheetDialog(UploadProductChartActivity.this).builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("拍照",ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    clickOnePic=false;
                                    clickTwoPic=false;
                                    clickThreePic=true;

                                    mCropParams = new CropParams();
                                    Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                    startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                }
                            })
                            .addSheetItem("从相册选择",ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    clickOnePic=false;
                                    clickTwoPic=false;
                                    clickThreePic=true;
                                    ImageSelector.open(UploadProductChartActivity.this, imageConfig);
                                }
                            }).show();
                break;
        }
    }

    /**
     * Request code 1000 is the album result and CropHelper.REQUEST_CAMERA is the camera result started above. Other
     * codes, cancelled results and a null album intent are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000: image picked from the album
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK
                && data!=null) {
            // The selector returns the chosen file path under the cropImagePath extra, and the
            // file is uploaded directly with no bitmap to recycle.
            String cropImagePath=data.getStringExtra("cropImagePath");
            if (dialog != null) {
                dialog.show();
            }
            postImageToServer(cropImagePath,null);
        }

        // CropHelper.REQUEST_CAMERA: photo taken with the camera
        if (requestCode == CropHelper.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            if (dialog != null) {
                dialog.show();
            }
            Bitmap bitmap = null;
            try {
                // Resolves the capture uri to a file path, then uploads that file. An exception
                // here is printed, the dialog already shown is dismissed and the user is told.
                File f = BitmapUtil.creatFile(UploadProductChartActivity.this, FilePathUtil.getPath(UploadProductChartActivity.this,getCropParams().uri));
                postImageToServer(f.getPath(),bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                if (dialog != null) {
                    dialog.dismiss();
                }
                CustomToast.show(UploadProductChartActivity.this,"上传失败,请稍后重试");
            }
        }
    }

    /**
     * Returns the parameters from the most recent camera launch, or the initial instance if the
     * camera has not been used yet.
     */
    @Override
    public CropParams getCropParams() {
        return mCropParams;
    }

    /**
     * The crop callbacks do nothing because onActivityResult does not call super and uploads the
     * capture directly, without a crop step.
     */
    @Override
    public void onPhotoCropped(Uri uri) {

    }

    @Override
    public void onCropCancel() {

    }

    @Override
    public void onCropFailed(String message) {

    }

    /**
     * Sends the image file as a multipart field named Release_Sale_Images in a POST to the upload
     * endpoint. The result arrives on the callback, so the slot is filled only after this method
     * has returned. The bitmap is passed through so it can be recycled once the response has been
     * handled.
     */
    private void postImageToServer(String imagePath, final Bitmap bitmap) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("Release_Sale_Images", new File(imagePath));
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "https://api.example/UIController/upload.json?modelForder=AndroidAppRelease_Sale_Images", params, new RequestCallBack<String>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            // Parsing and display errors are caught here, so a malformed response shows the
            // failure toast instead of crashing.
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("发布销售图片上传成功返回信息", responseInfo.result);
                try {
                    handlePositiveImageReturnData(responseInfo.result,bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomToast.show(UploadProductChartActivity.this,"上传失败,请稍后重试");
                }
                // Dismissing after the try/catch closes the dialog whether or not parsing
                // succeeded.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            // On a network or HTTP failure no slot path changes, so the user can tap the same slot
            // again.
            @Override
            public void onFailure(HttpException error, String msg) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                CustomToast.show(UploadProductChartActivity.this,"上传失败,请稍后重试");
            }
        });
    }

    /**
     * Parses the upload response and fills the slot whose flag is set. It then frees the bitmap
     * and clears the cached capture file.
     */
    private void handlePositiveImageReturnData(String str,Bitmap bitmap) {
        Gson gson = new Gson();
        CDImage cd = gson.fromJson(str, CDImage.class);
        // Only the first matching flag is used. If no flag is set, for example after a restart
        // reset the fields, the response is parsed but no slot changes.
        if(clickOnePic){
            // Only the first entry of the returned file list is used. If the parsed object or its
            // list is missing or empty, this line throws, and the catch in onSuccess reports the
            // upload as failed.
            oneImaPath=cd.getOpfileupload().get(0).getFilepath();
            Log.e("第一张图片路径",oneImaPath);
            Glide.with(UploadProductChartActivity.this).load(oneImaPath).into(imageView1);
        }else if(clickTwoPic){
            twoImaPath=cd.getOpfileupload().get(0).getFilepath();
            Log.e("第二张图片 路径",twoImaPath);
            Glide.with(UploadProductChartActivity.this).load(twoImaPath).into(imageView2);
        }else if(clickThreePic){
            threeImaPath=cd.getOpfileupload().get(0).getFilepath();
            Log.e("第三张图片 路径",threeImaPath);
            Glide.with(UploadProductChartActivity.this).load(threeImaPath).into(imageView3);
        }
        // The isRecycled check prevents recycling the same bitmap twice.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // This runs after album uploads too, so it clears the cached file for whatever uri the
        // current CropParams holds: the last camera capture, or the initial instance.
        if (getCropParams() != null) {
            CropHelper.clearCachedCropFile(getCropParams().uri);
        }
    }
}
