/*
 * Records one delivery against an order: the screen shows the order's totals, grade and packaging,
 * takes this delivery's quantity and photos, and submits them. init wires the views and starts two
 * loads through HttpHelper. taskFinish counts the successful results in net_num and shows the
 * scroll view once both have arrived. Camera or gallery images go to postImageToServer, and the
 * paths it gets back fill the list data, which keeps an empty-string entry as its upload cell.
 * residue, taken from the order data, drives the remaining-quantity label and the deliver-all
 * button, and the commit sends that quantity with the comma-joined photo paths.
 */
package com.ralravia.lntf.activity.entrepot;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.ralravia.lntf.activity.my.CornIndexActivity;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.confirm_payment4.Levelattr;
import com.ralravia.lntf.data.entrepot.cornindex.CornAttrBean;
import com.ralravia.lntf.data.entrepot.newdelivery.NewDeliveryBean;
import com.ralravia.lntf.data.personal_center2.CDImage;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.http.OpFlagGsonBean;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.SoftInputUtil;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ReformGridView;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 仓库-新建交收-Activity
 */
public class EntrepotNewDeliveryActivity extends ImmerseActivity implements View.OnClickListener, HttpHelper.TaskListener {
    @Bind(R.id.left_imageview)
    ImageView left_imageview;//返回
    @Bind(R.id.title_textview)
    TextView title_textview;//标题
    @Bind(R.id.right_textview)
    TextView right_textview;//查看指标

    @Bind(R.id.scrollview)
    ScrollView scrollview;
    @Bind(R.id.total_textview)
    TextView total_textview;//买粮总量
    @Bind(R.id.now_residue_textview)
    TextView now_residue_textview;//当前剩余未交收量
    @Bind(R.id.grade_textview)
    TextView grade_textview;//国标等级
    @Bind(R.id.packaging_textview)
    TextView packaging_textview;//包装方式

    @Bind(R.id.num_edittext)
    EditText num_edittext;//本次交收量
    @Bind(R.id.all_textview)
    TextView all_textview;//全部交收
    @Bind(R.id.residue_textview)
    TextView residue_textview;//本次交收后剩余

    @Bind(R.id.gridview)
    ReformGridView gridview;
    /**
     * Draws one grid cell per entry of data. The empty-string entry is drawn as the upload button
     * and every other entry as a photo.
     */
    private CommonAdapter<String> adapter;
    /**
     * Holds the uploaded image paths followed by one empty-string placeholder. It starts as a
     * single "" entry. The commit removes the placeholder, and the commit's failure paths add it
     * back.
     */
    private List<String> data;//点击查看照片数据源
    /**
     * Stays null until the grade-attribute load succeeds. The view-index button passes it to
     * CornIndexActivity, so a tap before then sends null.
     */
    private ArrayList<Levelattr> corn_data;//等级属性

    @Bind(R.id.commit_textview)
    TextView commit_textview;//提交

    /**
     * Formats with exactly three decimals. For example, 2.5 becomes "2.500".
     */
    private DecimalFormat df;
    /**
     * Parsed from the residual weight after it has been rounded to three decimals, so it matches
     * the number on screen. It stays 0 until the order data arrives.
     */
    private double residue = 0;//剩余,因为参与计算，所以是double类型
    private ImageConfig imageConfig;//选择图片库
    private ArrayList<String> path = new ArrayList<String>();//图片库路径集合
    /**
     * The grid index tapped last, or -1 before any tap. The view and delete actions read it, and
     * so does the upload result, which uses it to choose between appending and replacing.
     */
    private int click_position = -1;//点击ITEM位置
    /**
     * Holds the uri of the camera's target file. It is restored in onCreate and saved in
     * onSaveInstanceState, so onActivityResult can still find the file after the activity has been
     * recreated.
     */
    private CropParams mCropParams;//拍照裁剪的配置

    /**
     * Taken from the "orderid" intent extra, which is null when the extra is absent. It is sent
     * with both loads and with the commit.
     */
    private String orderid = "";
    private LoadingDialog loadingDialog;//加载对话框

    /**
     * Counts only the success flags of the two initial loads. The commit response does not change
     * it.
     */
    private int net_num = 0;//已完成的初始化网络请求数

    /** The camera's target outlives a recreation while the camera is open. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        CropHelper.saveCropParams(outState, mCropParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before any other step, because the camera result reads mCropParams.uri.
        mCropParams = CropHelper.restoreCropParams(savedInstanceState);
        setContentView(R.layout.entrepot_new_delivery_activity);
        // Must run before init, because init reads every bound field.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // One dialog is shared by the initial loads, the image uploads and the commit, and each of
        // them dismisses it when it finishes.
        loadingDialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);

        left_imageview.setOnClickListener(this);
        title_textview.setText("交收信息录入");
        right_textview.setText("查看指标");
        right_textview.setTextColor(getResources().getColor(R.color.theme_color));
        right_textview.setOnClickListener(this);
        right_textview.setVisibility(View.VISIBLE);

        all_textview.setOnClickListener(this);
        commit_textview.setOnClickListener(this);

        df = new DecimalFormat("#0.000");

        // getStringExtra returns null when the intent has no "orderid" extra.
        orderid = getIntent().getStringExtra("orderid");

        //本次交收量
        num_edittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input shows the label with no number.
                if (!"".equals(s.toString())) {
                    // A lone "." is treated like empty input, so the field is not parsed yet.
                    if (".".equals(s.toString())) {
                        residue_textview.setText("本次交收后剩余:吨");
                    } else {
                        // This test allows at most three digits after the point. For "1.234",
                        // indexOf is 1 and length-4 is 1, so it passes. For "1.2345", 1 is less
                        // than 2, so it is rejected. Clearing the text fires this watcher again
                        // with empty input, which resets the label.
                        if (!s.toString().contains(".") || s.toString().indexOf(".") >= s.toString().length() - 4) {
                            try {
                                // The remainder is shown only when residue is nonzero and the
                                // input is below it; otherwise the label shows 0, including before
                                // the order data arrives. For example, residue 10 and input 3.5
                                // give "6.500" before the trailing zeros are trimmed. Input such
                                // as "1.2.3" passes the decimal check, then BigDecimal throws
                                // NumberFormatException, and a toast is shown.
                                if (new BigDecimal("0").compareTo(new BigDecimal(String.valueOf(residue))) != 0 && new BigDecimal(s.toString()).compareTo(new BigDecimal(String.valueOf(residue))) < 0) {
                                    residue_textview.setText("本次交收后剩余:" + StringTool.subZeroAndDot("" + df.format(Math.abs(Double.parseDouble(new BigDecimal(residue).subtract(new BigDecimal(s.toString().trim())).toString())))) + "吨");
                                } else {
                                    residue_textview.setText("本次交收后剩余:0吨");
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                CustomToast.show(EntrepotNewDeliveryActivity.this, "请检查本次交收量");
                            }
                        } else {
                            CustomToast.show(EntrepotNewDeliveryActivity.this, "交收量最多三位小数");
                            num_edittext.setText("");
                        }
                    }
                } else {
                    residue_textview.setText("本次交收后剩余:吨");
                }
            }
        });

        //照片选择
        imageConfig = Zlw_B_App.builder.pathList(path).build();

        data = new ArrayList<String>();
        // Seeds the grid with one upload cell.
        data.add("");
        adapter = new CommonAdapter<String>(this, data, R.layout.entrepot_new_delivery_listview_item, "") {
            @Override
            public void convert(ViewHolder helper, String item, int position) {
                ImageView item_imageview = helper.getView(R.id.item_imageview);
                // The placeholder entry gets the upload drawable. Any other entry is loaded as an
                // image path, with placeholder2 shown while it loads and if it fails.
                if ("".equals(item)) {
                    Glide.with(EntrepotNewDeliveryActivity.this).load(R.drawable.release_list_upload).placeholder(R.drawable.release_list_upload)
                            .error(R.drawable.release_list_upload).into(item_imageview);
                } else {
                    Glide.with(EntrepotNewDeliveryActivity.this).load(item).placeholder(R.drawable.placeholder2)
                            .error(R.drawable.placeholder2).into(item_imageview);
                }
            }
        };
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Saved so that the sheet callbacks and the later upload result refer to this
                // cell.
                click_position = position;
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(EntrepotNewDeliveryActivity.this).builder().setCancelable(true)
                        .setCanceledOnTouchOutside(true);
                // Viewing and deleting are offered only on a cell that already holds a photo.
                // Taking a photo and choosing from the gallery are offered on every cell, and on a
                // filled cell they replace its photo.
                if (!"".equals(data.get(position))) {
                    actionSheetDialog.addSheetItem("查看照片", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            ArrayList<String> imgs = new ArrayList<String>();
                            imgs.addAll(data);
                            // Copies the list without the placeholder for the viewer. The
                            // placeholder is always last, so the grid index passed as POSITION
                            // still points at the same photo.
                            imgs.remove("");
                            Intent intentToZhiLiangContract = new Intent(EntrepotNewDeliveryActivity.this, ImmediateOrderViewPagerImgActivity.class);
                            intentToZhiLiangContract.putStringArrayListExtra("IMG_URL", imgs);
                            intentToZhiLiangContract.putExtra("POSITION", click_position);
                            startActivity(intentToZhiLiangContract);
                        }
                    })
                            .addSheetItem("删除图片", ActionSheetDialog.SheetItemColor.Blue,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            // Removes by index, and the entries after it,
                                            // including the placeholder, move down by one.
                                            data.remove(click_position);
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                }

                actionSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // 获取临时文件
                                mCropParams = new CropParams();
                                // 启动intent打开照相程序.
                                Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
                                // Request code CropHelper.REQUEST_CAMERA is matched in onActivityResult, which reads the
                                // captured file from mCropParams.uri.
                                startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                            }
                        })
                        .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        ImageSelector.open(EntrepotNewDeliveryActivity.this, imageConfig);
                                    }
                                }).show();
            }
        });

        // Stays visible until both loads succeed (net_num reaches 2) or any request reports an
        // error.
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        //获取等级属性
        HttpHelper.getInstance(this);
        // The activity is passed to getInstance before each call. Results come back through
        // taskFinish or taskError under the flags checked there, and the two loads may finish in
        // either order.
        HttpHelper.getGrainAttrData(orderid);

        //获取交收数据
        HttpHelper.getInstance(this);
        HttpHelper.getEntrepotNewDeliveryData(orderid);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            //提交按钮
            case R.id.commit_textview:
                // A blank field stops the commit before any request is sent.
                if ("".equals(num_edittext.getText().toString().trim())) {
                    CustomToast.show(this, "请输入本次交收量");
                } else {
                    try {
                        // Input such as "." fails here and is reported by the
                        // NumberFormatException handler.
                        double num = Double.parseDouble(num_edittext.getText().toString().trim());
                        if (num == 0) {
                            CustomToast.show(this, "本次交收量需大于0");
                        } else {
                            SoftInputUtil.hideSoftInput(this, num_edittext);
                            // Disabled to block repeat submissions. Only the commit success or
                            // commit error callback, or a failure below, enables it again.
                            commit_textview.setEnabled(false);
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }

                            // remove("") drops only the first empty entry, which is the
                            // placeholder. The error paths add it back so the grid keeps its
                            // upload cell.
                            data.remove("");//删除上传占位项，防止空路径传递到服务器
                            // Joins the paths with commas and drops the trailing one. For example,
                            // [a, b] gives "a,b", and an empty list gives "".
                            StringBuffer sb = new StringBuffer("");
                            if (data.size() != 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    sb.append(data.get(i) + ",");
                                }
                                sb.deleteCharAt(sb.length() - 1);
                            }

                            // If the stored user has no trader info, the chained calls below
                            // throw, and the general Exception handler restores the screen.
                            User user = SharedPreferencesUtils.readOAuth(this);
                            HttpHelper.getInstance(this);
                            HttpHelper.entrepotNewDelivery(orderid, user.getTraderuserinfo().getTraderid(), user.getTraderuserinfo().getTraderuserid(), StringTool.subZeroAndDot("" + num), sb.toString().trim());
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        CustomToast.show(this, "请检查本次交收量");
                    } catch (Exception e) {
                        // Any other failure, such as a stored user without trader info, lands
                        // here. The button, the dialog and the upload cell are put back.
                        e.printStackTrace();
                        commit_textview.setEnabled(true);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        data.add("");
                        CustomToast.show(this, "获取用户信息失败");
                    }
                }
                break;
            //全部交收
            case R.id.all_textview:
                // Setting the text fires the watcher. With input equal to residue, the watcher
                // already shows 0, and the next line sets the same label directly.
                num_edittext.setText(StringTool.subZeroAndDot("" + residue));
                residue_textview.setText("本次交收后剩余:0吨");

                //隐藏软键盘
                SoftInputUtil.hideSoftInput(this, num_edittext);
                // Clearing focus, together with hiding the keyboard, leaves the filled value on
                // screen with no cursor in the field.
                num_edittext.clearFocus();
                break;
            //返回
            case R.id.left_imageview:
                finish();
                break;
            //查看指标
            case R.id.right_textview:
                intent = new Intent();
                // corn_data is null here if the grade load has not succeeded.
                intent.putExtra("list", corn_data);
                intent.putExtra("isNoCheckResult", true);
                intent.putExtra("title", "玉米指标");//标题
                intent.setClass(this, CornIndexActivity.class);
                startActivity(intent);
                break;
        }
    }

    //选择照片结果返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result for request code 1000 carries the image path in the "cropImagePath" extra.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String path = data.getStringExtra("cropImagePath");
                    loadingDialog.show();
                    // No bitmap is passed, so the recycle step in handlePositiveImageReturnData is
                    // skipped for these uploads.
                    postImageToServer(path, null);
                }
            }
        }
        if (requestCode == CropHelper.REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                // The captured file is found through mCropParams.uri, which is the reason it is
                // saved and restored across recreation.
                File uri = BitmapUtil.creatFile(this, FilePathUtil.getPath(this, mCropParams.uri));
                loadingDialog.show();
                postImageToServer(uri.getPath(), null);
            }
        }
    }

    private void postImageToServer(String path, final Bitmap bitmap) {
        RequestParams params = new RequestParams();
        // The file is sent as a multipart body part named "Release_Sale_Images".
        params.addBodyParameter("Release_Sale_Images", new File(path));
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "https://www.grain-market.example/UIController/upload.json?modelForder=AndroidAppRelease_Sale_Images", params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The grid is updated from the response before the dialog is dismissed.
                handlePositiveImageReturnData(responseInfo.result, bitmap);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                CustomToast.show(EntrepotNewDeliveryActivity.this, "上传失败,请稍后重试");
            }
        });
    }

    //照片上传状态处理
    private void handlePositiveImageReturnData(String result, Bitmap bitmap) {
        Gson gson = new Gson();
        // Only the first entry of the opfileupload list is used as the new path.
        CDImage cd = gson.fromJson(result, CDImage.class);

        // A tap on the last cell, the placeholder, appends the path and adds the placeholder back.
        // For example, [a, ""] with click 1 becomes [a, b, ""]. A tap on any other cell replaces
        // that cell: [a, b, ""] with click 0 becomes [new, b, ""].
        if (click_position == data.size() - 1) {
            data.remove("");
            data.add(cd.getOpfileupload().get(0).getFilepath());
            data.add("");
        } else {
            data.remove(click_position);
            data.add(click_position, cd.getOpfileupload().get(0).getFilepath());
        }

        adapter.notifyDataSetChanged();

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        // 清除拍照缓存文件
        if (mCropParams != null) {
            // Removes the cached camera file after every upload result, whether the image came
            // from the camera or the gallery.
            CropHelper.clearCachedCropFile(mCropParams.uri);
        }
    }

    /**
     * 接收网络返回数据
     */
    @Override
    public void taskFinish(String flag, String jsonString) {
        // Every branch runs inside this try, so an exception prints its trace and skips the rest
        // of the call, including the net_num check.
        try {
            Gson gson = new Gson();

            if ("getGrainAttrData_success".equals(flag)) {
                // The count goes up on the success flag even when opflag is false, so the screen
                // still opens after a refused load.
                net_num++;

                CornAttrBean bean = gson.fromJson(jsonString, CornAttrBean.class);
                if (bean.getOpflag()) {
                    corn_data = (ArrayList<Levelattr>) bean.getLevelattr();
                    if (corn_data.size() > 0) {
                        //尝试寻找国标等级
                        for (int i = 0; i < corn_data.size(); i++) {
                            // The label is made visible on each pass. Its text changes only when
                            // an attribute name contains the grade marker; otherwise the layout's
                            // default text stays.
                            grade_textview.setVisibility(View.VISIBLE);
                            if (corn_data.get(i).getAttrname().contains("国标等级")) {
                                grade_textview.setText("国标等级:" + corn_data.get(i).getValue());
                                break;
                            }
                        }
                    } else {
                        // With no attributes, the view-index button and the grade label are
                        // hidden.
                        right_textview.setVisibility(View.GONE);
                        grade_textview.setVisibility(View.GONE);
                    }
                } else {
                    CustomToast.show(this, bean.getOpmessage());
                }
            }

            if ("getEntrepotNewDeliveryData_success".equals(flag)) {
                net_num++;

                NewDeliveryBean bean = gson.fromJson(jsonString, NewDeliveryBean.class);
                if (bean.getOpflag()) {
                    try {
                        total_textview.setVisibility(View.VISIBLE);
                        total_textview.setText("买粮总量:" + bean.getOrderinfodto().getOrderamount() + "吨");
                        now_residue_textview.setVisibility(View.VISIBLE);
                        // The weight is rounded to three decimals before display. For example,
                        // "12.34567" becomes "12.346", and residue below is parsed from that same
                        // string.
                        String now_residue = StringTool.subZeroAndDot(df.format(Double.parseDouble(bean.getOrderinfodto().getResidualweight())));
                        now_residue_textview.setText("剩余未交收量:" + now_residue + "吨");
                        packaging_textview.setVisibility(View.VISIBLE);
                        packaging_textview.setText("包装方式:" + bean.getOrderinfodto().getPackagingtype());

                        residue = Double.parseDouble(now_residue);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        CustomToast.show(this, "网络请求失败，请稍后重试");
                    }
                } else {
                    CustomToast.show(this, bean.getOpmessage());
                }
            }

            // Commit response. The dialog is dismissed and the button enabled again whatever the
            // outcome; the screen closes only on success, and otherwise gets its upload cell back.
            if ("entrepotNewDelivery_success".equals(flag)) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                commit_textview.setEnabled(true);

                OpFlagGsonBean bean = gson.fromJson(jsonString, OpFlagGsonBean.class);
                CustomToast.show(this, bean.getOpmessage());
                if (bean.isOpflag()) {
                    finish();
                } else {
                    // Puts back the placeholder that the commit removed, so the user can add
                    // photos and try again.
                    data.add("");
                }
            }

            // This is checked after every flag. A failed load never increments net_num, so after a
            // load error the scroll view stays hidden.
            if (net_num == 2) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                scrollview.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 接收网络返回错误
     */
    @Override
    public void taskError(String flag, String customString) {
        // The dialog is dismissed for an error under any flag, whether from a load or from the
        // commit.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // Only a failed commit enables the button again and puts back the upload cell.
        if ("entrepotNewDelivery_error".equals(flag)) {
            commit_textview.setEnabled(true);
            data.add("");
        }

        // The same toast is shown for every error flag, and the customString argument is not
        // displayed.
        CustomToast.show(this, "网络请求失败，请稍后重试");
    }
}
