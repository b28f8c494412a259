/*
 * Shows one image whose address arrives in the launching Intent under "IMAGE_URL", loading it into
 * a zoomable TouchImageView through the app-wide Universal Image Loader with its photo-viewing
 * display options. While loading, a text view shows the percentage received. It is hidden again
 * once loading completes, fails or is cancelled, and a failure also shows a toast. The page title
 * is chosen by matching a second extra, "IMAGE_URL_ACTIVITY", against fixed keys, and the back
 * button closes the activity.
 */
package com.ralravia.lntf.activity.home_page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.tool.SystemBarTintManager;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.TouchImageView;

import java.text.NumberFormat;

/**
 * 物流图片页面
 */
public class LogisticsImgActivity extends ImmerseActivity implements View.OnClickListener {

    private TouchImageView touchImageView;
    /**
     * Progress label, visible only between the loading-started callback and whichever end callback
     * follows.
     */
    private TextView progressText;
    private ImageView option_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.logistics_img_activity);

        touchImageView = (TouchImageView) findViewById(R.id.touch_image);
        progressText = (TextView) findViewById(R.id.progress_text);
        option_back = (ImageView) findViewById(R.id.option_back);
        option_back.setOnClickListener(this);

        Intent intent = getIntent();
        String url = intent.getStringExtra("IMAGE_URL");
        // The four lifecycle callbacks only toggle the visibility of progressText, while the
        // progress listener passed after them rewrites its text as bytes arrive.
        Zlw_B_App.getImageLoader().displayImage(url, touchImageView, Zlw_B_App.getSeePhptoDisplayImageOptions(), new ImageLoadingListener() {

            @Override
            public void onLoadingCancelled(String arg0, View arg1) {
                progressText.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
                progressText.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
                CustomToast.show(LogisticsImgActivity.this, "获取图片失败，请您稍后重试");
                progressText.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingStarted(String arg0, View arg1) {
                progressText.setVisibility(View.VISIBLE);
            }
        }, new ImageLoadingProgressListener() {

            @Override
            public void onProgressUpdate(String arg0, View arg1, int current, int total) {
                // A new NumberFormat per update uses the default locale, so separators follow the
                // device settings. For example, current 1536 and total 4096 give 37.5, shown as
                // "37.5%", and a longer fraction is cut to two digits.
                NumberFormat numberFormat = NumberFormat.getInstance();
                numberFormat.setMaximumFractionDigits(2);
                String result = numberFormat.format((float) current / total * 100);
                progressText.setText(result + "%");
            }
        });

        // 活动标题
        String title = intent.getStringExtra("IMAGE_URL_ACTIVITY");
        TextView titleText = (TextView) findViewById(R.id.title);

        // Keys are matched exactly and case-sensitively, and any unmatched key falls back to the
        // generic logistics-image title. Callers must always put this extra in the Intent, because
        // the first comparisons call equals on it.
        if (title.equals("payment")) {
            titleText.setText("支付凭证");
        } else if (title.equals("pay")) {
            titleText.setText("交收记录");
        } else if (title.equals("water_see")) {
            titleText.setText("水单号");
        } else if (title.equals("box_see")) {
            titleText.setText("箱单号");
        } else if (title.equals("contract")) {
            titleText.setText("合同");
        } else if (title.equals("acceptance_certificate")) {
            titleText.setText("验收凭证");
        } else if (title.equals("SupplementAgreement")) {
            titleText.setText("补充协议");
        } else if (title.equals("PaySpareMoneyActivity")) {
            titleText.setText("发票");
        } else if (title.equals("title1")) {
            titleText.setText("查看箱单号");
        } else if (title.equals("title2")) {
            titleText.setText("查看水单号");
        } else if ("picture".equals(title)) {
            titleText.setText("查看图片");
        } else {
            titleText.setText("物流图片");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this listener, so every other id falls to default.
        switch (v.getId()) {
            case R.id.option_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化状态栏 设置颜色改为黑色效果
     */
    @Override
    public void initStatusBar() {
        // On KitKat and later the status bar is made translucent so the tint view of
        // SystemBarTintManager shows through in black. Below KitKat the manager is created and
        // enabled without setting a color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintColor(Color.parseColor("#000000"));
            tintManager.setStatusBarTintEnabled(true);

        } else {
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
        }

    }

}
