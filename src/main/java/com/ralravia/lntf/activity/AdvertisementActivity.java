/*
 * Shows a full-screen advertisement with a five-second countdown, then opens MainActivity.
 * onCreate loads the picture and starts the countdown. Once a second the handler asks getCount for
 * the next value, shows it and replays the text animation. When count reaches zero, getCount opens
 * MainActivity, unless a tap on the countdown area has already done so through onClick.
 */
package com.ralravia.lntf.activity;

import android.content.Intent;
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
import com.ralravia.lntf.R;

/**
 * 倒计的广告页面
 */
public class AdvertisementActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * 倒计时
     */
    private TextView countDownText;
    /**
     * 动画
     */
    private Animation animation;
    /**
     * Only message 0 is handled. It reschedules itself every second, so the ticks go on until
     * onDestroy removes the pending messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0)
            {
                // getCount decrements before its value is shown. Starting from 5, the ticks show
                // 4, 3, 2 and 1, and on the fifth tick count reaches 0 and the screen is left.
                countDownText.setText(""+getCount());
                handler.sendEmptyMessageDelayed(0,1000);
                animation.reset();
                countDownText.startAnimation(animation);
            }
        }
    };

    //倒计时秒数
    private int count = 5;

    /**
     * Set by a tap on the countdown area, so that getCount does not start MainActivity a second
     * time after onClick has already done so.
     */
    private boolean isClickCount_Down_Layout = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.advertisement_activity);
        LinearLayout count_down_layout = (LinearLayout) findViewById(R.id.count_down_layout);
        count_down_layout.setOnClickListener(this);
        countDownText = (TextView) findViewById(R.id.count_down_text);
        initCountDown();
        ImageView ima = (ImageView)findViewById(R.id.advertisement_pic);
        // The timestamp query and the disabled disk and memory caches force a fresh download on
        // every launch. The bundled welcome picture is shown while the image loads and also if the
        // download fails.
        Glide.with(this).load("https://www.adserver.example/rapast/pageHtml/newlist/start.png?time="+System.currentTimeMillis())
                .placeholder(R.drawable.welcome_pic2).error(R.drawable.welcome_pic2).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .into(ima);
    }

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

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.count_down_layout) {
            isClickCount_Down_Layout = true;
            jumpMainActivity();
        }
    }

    private void jumpMainActivity() {
        Intent intent = new Intent();
        startActivity(intent.setClass(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown, so no tick runs or opens MainActivity once the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
