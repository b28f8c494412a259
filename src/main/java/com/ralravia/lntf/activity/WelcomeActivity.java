/*
 * Shows the bundled welcome picture, then fetches an advertisement and runs a countdown before
 * opening MainActivity. onCreate reads the stored authorisation and starts a Timer. Two seconds
 * later, initADPictrue loads the advertisement with Universal Image Loader and jumps straight to
 * MainActivity if the load fails or is cancelled. When it completes, the handler receives message
 * 1, shows adPic and loads the same image again with Glide. Once that image is ready, the
 * countdown layout appears and message 0 ticks every second until getCount opens MainActivity.
 * taskFinish and taskError record whether the push id was posted.
 */
package com.ralravia.lntf.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;

import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 欢迎界面
 */
@SuppressLint("NewApi")
public class WelcomeActivity extends FragmentActivity implements HttpHelper.TaskListener,View.OnClickListener {

    /**
     * 倒计时
     */
    private TextView countDownText;
    /**
     * 动画
     */
    private Animation animation;
    //倒计时秒数
    private int count = 4;

    /**
     * Second picture view. Message 1 makes it visible and Glide fills it with the advertisement.
     */
    private ImageView adPic;
    /**
     * 欢迎的图片
     */
    private ImageView welcome_pic;
    private LinearLayout count_down_layout;
    /**
     * Set by a tap on the skip area, so that getCount does not open MainActivity again after
     * onClick has done so.
     */
    private boolean isClickCount_Down_Layout = false;
    /**
     * Holds the decoded welcome bitmap so that onDestroy can recycle it.
     */
    private Bitmap bitMap;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Message 0 is the countdown tick and reschedules itself every second. Starting
                // from 4, the ticks show 3, 2 and 1, and the fourth tick reaches 0 and opens
                // MainActivity.
                if (msg.what == 0) {
                    countDownText.setText(""+getCount());
                    handler.sendEmptyMessageDelayed(0, 1000);
                    animation.reset();
                    countDownText.startAnimation(animation);
                }

                // Message 1 is sent from onLoadingComplete once the first loader has fetched the
                // advertisement.
                if (msg.what == 1) {
                    adPic.setVisibility(View.VISIBLE);
                    // Glide.with rejects a destroyed activity, and this message can arrive after
                    // the screen has closed.
                    if (!isDestroyed()) {
                        Glide.with(WelcomeActivity.this)
                                .load("https://www.adserver.example/rapast/pageHtml/newlist/start.png?time=" + System.currentTimeMillis())
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .listener(new RequestListener<String, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                        // A failed Glide load skips the countdown and goes
                                        // straight to MainActivity.
                                        jumpMainActivity();
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                        count_down_layout.setVisibility(View.VISIBLE);
                                        // The countdown starts only once the advertisement is
                                        // ready, so neither the skip area nor the ticks appear
                                        // before it.
                                        initCountDown();

                                        // Returning false lets Glide still set the image into
                                        // adPic itself.
                                        return false;
                                    }
                                })
                                .into(adPic);
                    }
                }
            } catch (Exception e) {
                // Any exception while handling a message falls back to opening MainActivity,
                // unless the activity is already destroyed.
                if (WelcomeActivity.this != null && !isDestroyed()) {
                    Intent intent = new Intent();
                    startActivity(intent.setClass(WelcomeActivity.this, MainActivity.class));
                    finish();
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.welcome_activity);

        welcome_pic = (ImageView) findViewById(R.id.welcome_pic);
        bitMap = readBitMap(this,R.drawable.welcome_pic2);
        welcome_pic.setImageBitmap(bitMap);
        count_down_layout = (LinearLayout)findViewById(R.id.count_down_layout);
        count_down_layout.setOnClickListener(this);
        countDownText = (TextView)findViewById(R.id.count_down_text);
        adPic = (ImageView) findViewById(R.id.ad_pic);
        // Only calls readOAuth; nothing is sent to a server here.
        postJPushIDToServer();
        doJumpActivity();
    }

    /**
     * 读取登录授权信息
     */
    private void postJPushIDToServer() {
        SharedPreferencesUtils.readOAuth(this);
    }

    /**
     * 欢迎 - 跳转
     */
    private void doJumpActivity() {

        // The TimerTask runs on the Timer's own background thread, two seconds after launch.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                initADPictrue();
            }
        }, 2000);

    }
    private void initADPictrue() {
        try {
            // The shared loader gets a 1000 ms connect timeout and a 3000 ms read timeout, so a
            // slow network fails quickly into jumpMainActivity.
            ImageLoader nostra13ImageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
            // 网络连接的配置
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(WelcomeActivity.this)
                    .imageDownloader(new BaseImageDownloader(WelcomeActivity.this, 1000, 3000)) // 连接时间,读取时间
                    .build();
            // 初始化
            nostra13ImageLoader.init(config);
            // The first load goes into welcome_pic. On completion, message 1 loads the same image
            // again into adPic through Glide.
            nostra13ImageLoader.displayImage("https://www.adserver.example/rapast/pageHtml/newlist/start.png",welcome_pic,
                    null,       //DisplayImageOptions 参数
                    new ImageLoadingListener() {

                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            jumpMainActivity();
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            if (handler != null)
                                handler.sendEmptyMessage(1);
                        }

                        @Override
                        public void onLoadingCancelled(String arg0, View arg1) {

                            jumpMainActivity();
                        }

                    });
        }
        catch (Exception e)
        {
        }

    }
    /**
     * Returns the value after decrementing it. Reaching zero opens MainActivity unless the skip
     * area has been tapped, and the 0 is still returned and shown.
     */
    private int getCount()
    {
        count--;
        if (count == 0)
        {
            if (!isClickCount_Down_Layout)
            {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
        return count;
    }

    private void initCountDown() {
        animation = AnimationUtils.loadAnimation(this, R.anim.animation_text);
        handler.sendEmptyMessageDelayed(0, 1000);
    }
    /**
     * Reused by every jumpMainActivity call; setClass points the same Intent at MainActivity each
     * time.
     */
    private Intent intent = new Intent();
    private void jumpMainActivity() {
        startActivity(intent.setClass(this, MainActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.count_down_layout) {
            isClickCount_Down_Layout = true;
            jumpMainActivity();
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // Stores the server's opflag under is_Post_JPush_id. An unparsable reply or a missing
        // opflag stores false.
        if (flag.equals("MainpostJPushIDToServer_success"))
        {
            try {
                boolean isPost = new JSONObject(jsonString).getBoolean("opflag");
                if (isPost)
                {
                    SharedPreferencesUtils.setParam(this,"is_Post_JPush_id",true);
                }
                else
                {
                    SharedPreferencesUtils.setParam(this,"is_Post_JPush_id",false);
                }
            } catch (Exception e) {
                SharedPreferencesUtils.setParam(this,"is_Post_JPush_id",false);
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        if (flag.equals("MainpostJPushIDToServer_error"))
        {
            // A failed request also stores false, so the preference never keeps a stale true after
            // an error.
            SharedPreferencesUtils.setParam(this,"is_Post_JPush_id",false);
        }
    }


    private Bitmap readBitMap(Context context, int resId){
        // RGB_565 uses two bytes per pixel instead of four. The purgeable and shareable options
        // let older Android versions reclaim the decoded pixel memory.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        return BitmapFactory.decodeStream(is,null,opt);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown, so no tick runs once the screen is gone.
        handler.removeCallbacksAndMessages(null);
        try {
            // The welcome bitmap is released only here, as the picture still shows it after a
            // stop. The null and isRecycled checks keep it from being recycled twice.
            if (bitMap != null && !bitMap.isRecycled()) {
                bitMap.recycle();
                bitMap = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
