/*
 * Shows the images for one materials entry, chosen by the intent's id extra, in a grid, and lets
 * the user add an image by camera or gallery, delete one, or page through them. Every server call
 * shows the loading dialog first, and results come back through taskFinish, dispatched by flag.
 * Adding an image takes two steps: postImageToServer sends the file to the upload endpoint, and
 * the returned file path is then registered with HttpHelper.uploadMaterialsImage under infonameid.
 * That id is only set by a successful load, so a load has to finish before an upload can be
 * registered. After a successful upload or delete the grid is reloaded through getData, which
 * refills the shared data list in place.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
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
import com.ralravia.lntf.activity.webview.ZhiLiangGoldenDressActivity2;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.crop_activity.BasePhotoCropActivity;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.materials.materials_img.MaterialsImgBean;
import com.ralravia.lntf.data.materials.materials_img.Zlbwangshengdetaillist;
import com.ralravia.lntf.data.personal_center2.CDImage;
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
import java.util.List;

public class MyMaterialsUploadImageActivity extends BasePhotoCropActivity implements View.OnClickListener, HttpHelper.TaskListener, AdapterView.OnItemClickListener {

    @Bind(R.id.left_imageview)
    ImageView left_imageview;

    @Bind(R.id.title_textview)
    TextView title_textview;

    @Bind(R.id.right_textview)
    TextView right_textview;

    @Bind(R.id.intro_textview)
    TextView intro_textview;

    @Bind(R.id.gridview)
    GridView gridview;

    @Bind(R.id.remark_textview)
    TextView remark_textview;

    @Bind(R.id.next_textview)
    TextView next_textview;

    @Bind(R.id.next_info_textview)
    TextView next_info_textview;

    /**
     * Replaced before each camera capture; onActivityResult and the upload callback read the uri
     * of whichever instance is current.
     */
    private CropParams mCropParams = new CropParams();

    /**
     * Handed to the image selector through imageConfig.
     */
    public ArrayList<String> path = new ArrayList<>();

    private ImageConfig imageConfig;

    private CommonAdapter<Zlbwangshengdetaillist> adapter;

    /**
     * The same list instance backs the adapter, so taskFinish clears and refills it instead of
     * assigning a new list.
     */
    private List<Zlbwangshengdetaillist> data;

    private LoadingDialog loadingDialog;

    /**
     * status1 comes from the intent and status2 from the loaded entry; status1 "1" or status2 "2"
     * stops the add cell from being appended, and status1 "1" also hides delete.
     */
    private String status1, status2;

    private String traderid;

    /**
     * Null until the first successful load; every image upload is registered under this value.
     */
    private String infonameid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.materials_upload_image_activity);
        // Must follow setContentView, because binding looks the views up in the content that has
        // just been set.
        ButterKnife.bind(this);

        init();
    }

    /**
     * Reads the trader id from stored OAuth data on first use and caches it; if that read throws,
     * the current value is returned unchanged, possibly null.
     */
    public String getTraderid() {
        try {
            if (traderid == null || "".equals(traderid)) {
                traderid = SharedPreferencesUtils.readOAuth(this).getZlBTraderInfo().getTraderid();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return traderid;
    }

    private void init() {
        loadingDialog = new LoadingDialog(this);

        status1 = getIntent().getStringExtra("status");

        // The selector config is built from the app-wide builder with this activity's path list.
        imageConfig = Zlw_B_App.builder.pathList(path).build();

        left_imageview.setOnClickListener(this);

        title_textview.setText(getIntent().getStringExtra("title"));

        right_textview.setOnClickListener(this);
        right_textview.setText("说明");
        right_textview.setVisibility(View.VISIBLE);

        String requirement = getIntent().getStringExtra("requirement");
        // A null or empty requirement hides the intro text instead of showing a blank line.
        if (requirement == null || "".equals(requirement)) {
            intro_textview.setVisibility(View.GONE);
        } else {
            intro_textview.setText(requirement);
        }

        data = new ArrayList<>();

        // Pictures go to three slots: the appended add cell has a null picture and shows the
        // upload icon, an empty picture shows the error image, and any other picture loads its
        // small variant.
        adapter = new CommonAdapter<Zlbwangshengdetaillist>(this, data, R.layout.materials_img_gridview_item, "") {
            @Override
            public void convert(ViewHolder helper, Zlbwangshengdetaillist item, int position) {
                ImageView imageview = helper.getView(R.id.imageview);
                if (item.getPicture() != null) {
                    if (!"".equals(item.getPicture())) {
                        StringBuffer sb = new StringBuffer(item.getPicture());
                        // The small variant is named by inserting _small before the last dot, so
                        // "img/a.jpg" becomes "img/a_small.jpg".
                        sb.insert(item.getPicture().lastIndexOf("."), "_small");
                        Glide.with(MyMaterialsUploadImageActivity.this).load(sb.toString()).placeholder(R.drawable.error_new).error(R.drawable.error_new).into(imageview);
                    } else {
                        Glide.with(MyMaterialsUploadImageActivity.this).load(R.drawable.error_new).into(imageview);
                    }
                } else {
                    Glide.with(MyMaterialsUploadImageActivity.this).load(R.drawable.release_list_upload).into(imageview);
                }

                TextView status_textview = helper.getView(R.id.status_textview);
                if (item.getApplystatus() != null) {
                    // Status "1" hides the badge, while "2" and "3" show a green or a red badge
                    // with their own labels.
                    switch (item.getApplystatus()) {
                        case "1":
                            status_textview.setVisibility(View.GONE);
                            break;
                        case "2"://通过
                            status_textview.setText("通过");
                            status_textview.setBackgroundColor(Color.parseColor("#4a7019"));
                            status_textview.setVisibility(View.VISIBLE);
                            break;
                        case "3"://不通过
                            status_textview.setText("未通过");
                            status_textview.setBackgroundColor(Color.RED);
                            status_textview.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    status_textview.setVisibility(View.GONE);
                }
            }
        };

        gridview.setOnItemClickListener(this);

        gridview.setAdapter(adapter);

        // Without a position extra the button gets no click listener and keeps its layout text; -1
        // marks the last item, and any other value shows the name of the next item.
        if (getIntent().hasExtra("position")) {
            next_textview.setOnClickListener(this);
            if (getIntent().getIntExtra("position", -1) == -1) {
                next_textview.setText("完成");
                next_info_textview.setVisibility(View.GONE);
            } else {
                next_textview.setText("下一项");
                next_info_textview.setText("下一项：" + getIntent().getStringExtra("next"));
            }
        }

        getData();
    }

    /**
     * Shows the dialog and requests the entry keyed by the intent's id extra; taskFinish dismisses
     * the dialog when the reply arrives.
     */
    private void getData() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        HttpHelper.getInstance(this);
        HttpHelper.getMaterialsImageData(getIntent().getStringExtra("id"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_imageview:
                finish();
                break;
            case R.id.right_textview:
                // The current time is appended to the help page URL, so the URL differs on every
                // open.
                startActivity(new Intent(this, ZhiLiangGoldenDressActivity2.class).putExtra("isUrl", "https://www.materials-portal.example/rapast/pageHtml/jsp/wangsheng/help/B.html?time=" + System.currentTimeMillis()));
                break;
            case R.id.next_textview:
                // Only a real position is returned, with result code 1001, so the caller can move
                // to the next item; -1 finishes without setting a result.
                if (getIntent().getIntExtra("position", -1) != -1) {
                    setResult(1001, new Intent().putExtra("position", getIntent().getIntExtra("position", 0)));
                }
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        showAlert(position);
    }

    /**
     * A cell with no picture (the add cell, or a server row with an empty picture) offers camera
     * and gallery. A cell with a picture offers view, plus delete unless that image's status is
     * "2" or status1 is "1".
     */
    private void showAlert(final int position) {
        ActionSheetDialog actionDialog = new ActionSheetDialog(this).builder().setTitleVisible(View.GONE).setCancelable(true).setCanceledOnTouchOutside(true);
        if (data.get(position).getPicture() == null || "".equals(data.get(position).getPicture())) {
            actionDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    // A new CropParams gives each capture a fresh target uri. onActivityResult
                    // reads the photo back from this same field under request code CropHelper.REQUEST_CAMERA.
                    mCropParams = new CropParams();
                    Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                    startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                }
            });

            actionDialog.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    ImageSelector.open(MyMaterialsUploadImageActivity.this, imageConfig);
                }
            });
        } else {
            String applyStatue = data.get(position).getApplystatus();
            if (!"2".equals(applyStatue) && !"1".equals(status1)) {
                actionDialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        HttpHelper.getInstance(MyMaterialsUploadImageActivity.this);
                        // Deletes by the row's own id and infonameid; success reloads the grid in
                        // taskFinish.
                        HttpHelper.deleteMaterialsImage(data.get(position).getId(), data.get(position).getInfonameid());
                    }
                });
            }
            actionDialog.addSheetItem("查看", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    ArrayList<String> imgs = new ArrayList<>();
                    int index = 0;
                    // Collects only non-empty pictures, so the index is taken within that filtered
                    // list, matched by identity. For [A, empty, C], tapping C gives imgs [A, C]
                    // and index 1.
                    for (Zlbwangshengdetaillist b : data) {
                        if (b.getPicture() != null && !"".equals(b.getPicture())) {
                            if (b == data.get(position)) {
                                index = imgs.size();
                            }
                            imgs.add(b.getPicture());
                        }
                    }

                    Intent intentToZhiLiangContract = new Intent(MyMaterialsUploadImageActivity.this, ImmediateOrderViewPagerImgActivity.class);
                    // Full picture URLs are passed here, not the _small variants the grid shows.
                    intentToZhiLiangContract.putStringArrayListExtra("IMG_URL", imgs);
                    intentToZhiLiangContract.putExtra("POSITION", index);
                    startActivity(intentToZhiLiangContract);
                }
            });
        }

        actionDialog.show();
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
        // A result under request code 1000 carries the chosen file's path in its cropImagePath
        // extra.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            // get image path from intent
            String path = data.getStringExtra("cropImagePath");
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            // The file BitmapUtil.creatFile returns for this path is what gets uploaded, not the
            // path itself.
            postImageToServer(BitmapUtil.creatFile(this, path).getPath());
        }

        if (requestCode == CropHelper.REQUEST_CAMERA && resultCode == RESULT_OK) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            // Reads the photo from the uri of the CropParams created just before the capture in
            // showAlert.
            postImageToServer(BitmapUtil.creatFile(this, FilePathUtil.getPath(this, mCropParams.uri)).getPath());
        }
    }

    /**
     * Sends the file as a multipart POST under the Release_Sale_Images field to a folder named
     * after the trader id. The loading dialog stays up on success until taskFinish handles the
     * registration reply, and is dismissed here only on failure.
     */
    private void postImageToServer(String path) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("Release_Sale_Images", new File(path));
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                "https://www.materials-portal.example/UIController/upload.json?modelForder=AndroidMaterialsBillImages/wangsheng/" + getTraderid(),
                params, new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (getCropParams() != null) {
                            // Clears the cached crop file for the current CropParams on every
                            // successful upload, gallery uploads included.
                            CropHelper.clearCachedCropFile(getCropParams().uri);
                        }
                        // Only the first returned file path is registered, paired with the
                        // infonameid from the last load.
                        String url = new Gson().fromJson(responseInfo.result, CDImage.class).getOpfileupload().get(0).getFilepath();
                        HttpHelper.getInstance(MyMaterialsUploadImageActivity.this);
                        HttpHelper.uploadMaterialsImage(infonameid, url);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        CustomToast.show(MyMaterialsUploadImageActivity.this, "上传失败,请稍后重试");
                    }
                });
    }

    /**
     * Dispatches HttpHelper results by flag. Every branch dismisses the loading dialog, and so
     * does a parsing failure.
     */
    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            Gson gson = new Gson();
            if ("getMaterialsImageData_success".equals(flag)) {
                MaterialsImgBean bean = gson.fromJson(jsonString, MaterialsImgBean.class);
                // When opflag is false only the server's message is shown, and the grid keeps its
                // earlier contents.
                if (bean.getOpflag()) {
                    infonameid = bean.getZlbwangngshenginfoname().getId();
                    status2 = bean.getZlbwangngshenginfoname().getApplystatus();
                    // The reviewer comment shows only while the entry is not status "2" and the
                    // comment is non-empty.
                    if (!"2".equals(status2) && (bean.getZlbwangngshenginfoname().getComment() != null && !"".equals(bean.getZlbwangngshenginfoname().getComment()))) {
                        remark_textview.setText("审批意见：" + bean.getZlbwangngshenginfoname().getComment());
                        remark_textview.setVisibility(View.VISIBLE);
                    } else {
                        remark_textview.setVisibility(View.GONE);
                    }
                    if (data == null) {
                        data = new ArrayList<>();
                    } else {
                        data.clear();
                    }
                    data.addAll(bean.getZlbwangshengdetaillist());
                    // The trailing empty row is the add cell; with 3 server images and an editable
                    // entry the grid holds 4 cells, the last showing the upload icon.
                    if (!"2".equals(status2) && !"1".equals(status1)) {
                        data.add(new Zlbwangshengdetaillist());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    CustomToast.show(this, bean.getOpmessage());
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            } else if ("uploadMaterialsImage_success".equals(flag)) {
                // The dialog is dismissed before parsing, so a parse failure still leaves it
                // closed.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                OpFlagGsonBean bean = gson.fromJson(jsonString, OpFlagGsonBean.class);
                if (bean.isOpflag()) {
                    CustomToast.show(this, "上传成功");
                    // Reloading also refreshes infonameid, status2 and the remark.
                    getData();
                } else {
                    CustomToast.show(this, "上传失败");
                }
            } else if ("deleteMaterialsImage_success".equals(flag)) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                OpFlagGsonBean bean = gson.fromJson(jsonString, OpFlagGsonBean.class);
                if (bean.isOpflag()) {
                    CustomToast.show(this, "删除成功");
                    getData();
                } else {
                    CustomToast.show(this, "删除失败");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // Any failed HttpHelper task only closes the dialog; no message is shown and the grid
        // keeps what it had.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
