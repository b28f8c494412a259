/*
 * Splash screen that starts the ad request and login bookkeeping, then either shows a
 * server-supplied ad with a skip countdown or goes straight to MainActivity. On Android M and
 * later it first needs seven runtime permissions: the flow starts from onCreate when all are
 * granted, otherwise from onRequestPermissionsResult. initLogin asks HttpHelper for the ad and
 * taskFinish fills time, adPath and visitPath. Two seconds later the runnable from initAdImage
 * reads adPath, so the answer must arrive first or the ad is skipped. The countdown starts when
 * Glide delivers the image. goMainActivity is reached when the countdown ends, on a tap on the
 * countdown, on a tap on the ad (which also passes visitUrl) and on a load failure.
 */
package com.ralravia.lntf.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.ralravia.lntf.R;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.data.welcome.WelcomeBean;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;

public class WelcomeActivityReplace extends FragmentActivity implements HttpHelper.TaskListener {
    /**
     * Countdown length in milliseconds; taskFinish sets it to the ad's seconds times 1000, e.g.
     * "5" gives 5000, and falls back to 3000.
     */
    private long time = 3000;
    /**
     * Ad image URL from the server; if it is still empty when the delayed check runs, the ad is
     * skipped.
     */
    private String adPath = "";
    /**
     * Link of the ad, handed to MainActivity as the visitUrl extra only after the ad has been
     * tapped.
     */
    private String visitPath = "";
    /**
     * Set when the ad is tapped; it makes goMainActivity attach visitUrl and keeps the countdown's
     * onFinish from navigating.
     */
    private boolean flag = false;
    @Bind(R.id.count_down_text)
    TextView mCountDownTv;
    @Bind(R.id.count_down_layout)
    LinearLayout mCountDownLayout;
    @Bind(R.id.wel_ad_image)
    ImageView mAdImg;

    /**
     * Stays null until the first image is ready, which makes it the start-only-once guard; skip
     * and onDestroy cancel it.
     */
    private CountDownTimer myCountDownTimer;
    /**
     * Runs the delayed ad check; onDestroy removes all its callbacks so the runnable cannot fire
     * after the activity is gone.
     */
    private Handler mHandler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //去除信息栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must follow requestWindowFeature, because Android rejects window features once content
        // is set; ButterKnife.bind needs this inflated layout.
        setContentView(R.layout.welcome_activity_replace);
        ButterKnife.bind(this);


        // Runtime permissions exist only from M; below it the flow starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // All seven must already be granted for a direct start; if even one is missing, all
            // seven are requested.
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {
                initAdImage();
                initLogin();
            } else {
                //请求权限方法
                String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.CAMERA
                        , Manifest.permission.CALL_PHONE
                        , Manifest.permission.RECORD_AUDIO};
                // Request code 1; the answer comes back through onRequestPermissionsResult, which
                // starts the flow.
                ActivityCompat.requestPermissions(WelcomeActivityReplace.this, permissions, 1);
            }
        } else {
            initAdImage();
            initLogin();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // One denial is enough for a single toast; the break keeps a second denial from
            // showing another.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    Log.i("Permission", "onRequestPermissionsResult: 拒绝了某些权限");
                    CustomToast.show(this, "拒绝了某些权限,部分功能可能无法使用");
                    break;
                }
            }
            // The flow starts whether or not the permissions were granted, and the request code is
            // not checked.
            initAdImage();
            initLogin();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Nullable
    @OnClick(R.id.count_down_layout)
    public void skip(View v) {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        goMainActivity();
    }

    /**
     * Shows the image view at once, then waits 2000 ms so the ad response can fill adPath before
     * deciding between the ad and MainActivity.
     */
    private void initAdImage() {
        //加载广告图片
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    //检查当前activity是否还存活
                    if (WelcomeActivityReplace.this == null || adPath == null || !adPath.startsWith("http")) {
                        goMainActivity();
                    } else {
                        // Caching is off in memory and on disk, so each launch fetches the ad
                        // afresh; thumbnail(0.1f) also asks for a tenth-size preview, which is why
                        // the listener can be called twice.
                        Glide.with(WelcomeActivityReplace.this)
                                .load(adPath)
                                .thumbnail(0.1f)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .priority(Priority.HIGH)
                                .listener(new LoggingListener<String, GlideDrawable>())
                                .into(mAdImg);
                        // The ad is clickable only when an image load was started.
                        mAdImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //如果url非法则不响应请求
                                if (visitPath == null || !visitPath.startsWith("http")) {
                                    return;
                                }
                                // Turning off clicks stops a second tap from launching
                                // MainActivity again.
                                mAdImg.setClickable(false);
                                flag = true;
                                skip(v);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while starting the load falls back to MainActivity, so the
                    // splash cannot stall.
                    goMainActivity();
                }
            }
        }, 2000);
        mAdImg.setVisibility(View.VISIBLE);
    }

    /**
     * A stored version_b that is empty or differs from the installed versionCode sets is_login to
     * false and stores the new code, e.g. stored "12" with code 13 resets and saves "13". The push
     * id is then posted, and last the welcome ad is requested.
     */
    private void initLogin() {
        try {
            String version_b = (String) SharedPreferencesUtils.getParam(this, "version_b", "");
            android.content.pm.PackageInfo pi = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);

            if (version_b == null || version_b.equals("") || !version_b.equals(String.valueOf(pi.versionCode))) {
                SharedPreferencesUtils.setParam(this, "is_login", false);
                SharedPreferencesUtils.setParam(this, "version_b", String.valueOf(pi.versionCode));
            }
            //提交推送id
            User user = SharedPreferencesUtils.readOAuth(this);
            // Posting needs both a non-empty MiPush registration id and a stored user carrying a
            // trader user id.
            if (MiPushClient.getRegId(this) != null && !MiPushClient.getRegId(this).isEmpty()) {
                if (user != null && user.getTraderuserinfo() != null && user.getTraderuserinfo().getTraderuserid() != null) {
                    HttpHelper.getInstance(this).postJPushIDToServer(MiPushClient.getRegId(this), user.getTraderuserinfo().getTraderuserid(), "Main");
                }
            }
            //获取启动广告信息
            HttpHelper.getInstance(this).getWelcomeAd();
        } catch (PackageManager.NameNotFoundException e) {
            // Only the package lookup is caught here; the ad request is skipped if it throws.
            e.printStackTrace();
        }
    }

    /**
     * Shows the countdown and ticks once a second for time ms; integer division truncates, so a
     * tick at 4,999 ms shows 4.
     */
    private void countDownTimer() {
        mCountDownLayout.setVisibility(View.VISIBLE);

        myCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mCountDownTv.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // After an ad tap the timer has already been cancelled through skip; this check
                // also keeps onFinish from navigating.
                if (!flag) {
                    goMainActivity();
                }
            }
        }.start();
    }

    /**
     * visitUrl goes along only after an ad tap; finish removes the splash so it is not left under
     * MainActivity.
     */
    void goMainActivity() {
        Intent intent = new Intent(WelcomeActivityReplace.this, MainActivity.class);
        if (flag) {
            intent.putExtra("visitUrl", visitPath);
        }
        startActivity(intent);
        finish();
    }

    /**
     * The flag parameter is the request tag, not the ad-tap field. Only the first advertisement is
     * used and only when opflag is true. A bad seconds value resets time to 3000. An empty list
     * throws at the path reads, leaving adPath empty so the ad is skipped.
     */
    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            if ("getWelcomeAd_success".equals(flag)) {
                Gson gson = new Gson();
                WelcomeBean welcomeBean = gson.fromJson(jsonString, WelcomeBean.class);
                if (welcomeBean.getOpflag()) {
                    try {
                        this.time = Long.valueOf(welcomeBean.getZlbadvertisement().get(0).getSecond()) * 1000;//秒*1000为毫秒
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.time = 3000;//默认3秒
                    }

                    this.adPath = welcomeBean.getZlbadvertisement().get(0).getImgurl();
                    this.visitPath = welcomeBean.getZlbadvertisement().get(0).getVisiturl();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // Only logs; adPath stays empty, so the delayed check goes straight to MainActivity.
        Log.e("##", customString);
    }

    /**
     * Back presses are consumed, so the user cannot leave the splash with Back; other keys pass
     * through.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            //不做任何处理
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback, including the delayed ad check.
        mHandler.removeCallbacksAndMessages(null);
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }

    /**
     * Returning false from both callbacks leaves Glide to apply its usual result to the ImageView.
     */
    private class LoggingListener<T, R> implements RequestListener<T, R> {
        @Override
        public boolean onException(Exception e, T model, Target<R> target, boolean isFirstResource) {
            // Glide reports the thumbnail and the full image: the first failure goes home once.
            if (!isFinishing()) {
                goMainActivity();
            }
            return false;
        }

        @Override
        public boolean onResourceReady(R resource, T model, Target<R> target, boolean isFromMemoryCache, boolean isFirstResource) {
            // Glide reports the thumbnail and the full image: the countdown starts only once.
            if (myCountDownTimer == null) {
                countDownTimer();
            }
            return false;
        }
    }
}
