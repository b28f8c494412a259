/*
 * Plays the video at the path extra full-screen, using a MediaPlayer drawn on a SurfaceView. init
 * sizes the container to the screen, shows a loading dialog and prepares the player
 * asynchronously. Once prepared, the surface is resized to fit the screen while keeping the
 * video's aspect ratio, centred, and played in a loop. The SurfaceHolder callback attaches the
 * display, pauses playback while the surface is gone and resumes it when the surface returns. The
 * player is released in onDestroy, and finish plays the activity_out exit animation.
 */
package com.ralravia.lntf.activity.contract_farming;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.LoadingDialog;

public class VideoPlayActivity extends Activity {

    //1.在布局文件中定义SurfaceView
    private SurfaceView surfaceView;
    private LinearLayout linearlayout;//播放布局
    private RelativeLayout relativelayout;
    private ImageView close_imageview;
    private LoadingDialog loadingDialog;//加载进度动画

    private SurfaceHolder holder;                     //2.定义SurfaceHolder
    private MediaPlayer player;                    //3.定义MediaPlayer

    /**
     * Screen size in pixels, read once in init and used in onPrepared as the box the video is
     * fitted into.
     */
    private int width, height;
    /**
     * Set only when surfaceDestroyed pauses a video that was playing, so surfaceCreated restarts
     * only the playback it stopped.
     */
    private boolean pausedBySurface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play_activity);
        initView();
        init();
    }

    private void initView() {
        linearlayout = (LinearLayout) findViewById(R.id.linearlayout);
        relativelayout = (RelativeLayout) findViewById(R.id.relativelayout);
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        close_imageview = (ImageView) findViewById(R.id.close_imageview);
    }

    private void init() {
        loadingDialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        // 设置屏幕宽高以正常显示视频
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        width = screenWidth;
        height = screenHeight;

        // The outer container takes the full screen size, and the player layout is centred inside
        // it after preparation.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        relativelayout.setLayoutParams(layoutParams);

        //关闭播放界面
        close_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String path = "";
        if (getIntent().hasExtra("path")) {
            path = getIntent().getStringExtra("path");
        }
        //4.实例MediaPlayer对象
        player = new MediaPlayer();
        try {
            //5.指定需要播放的文件，可以从网络获取，也可以从文件获取
            player.setDataSource(this, Uri.parse(path));
            // 设置播放器的模型，STREAM_MUSIC是多媒体
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //6.通过SurfaceView显示视频
            holder = surfaceView.getHolder();
            //7.为SurfaceHolder添加回调
            holder.addCallback(new MyCallBack());
            // The prepared callback is posted to the main thread's message queue, so the listener
            // registered just below is in place before it can run.
            player.prepareAsync();

            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    int width_video = player.getVideoWidth();
                    int height_video = player.getVideoHeight();

                    // Both branches compute the same fit: the side that is larger relative to the
                    // screen is set to the screen size, and the other is scaled by the video's
                    // ratio, so small videos are enlarged and large ones shrunk. On a 1080x1920
                    // screen, a 1280x720 video gives 1280/1080 greater than 720/1920, so its size
                    // becomes 1080x607.
                    if ((width_video < width) && (height_video < height)) {
                        if (width_video * 1.0 / width > height_video * 1.0 / height) {
                            height_video = (int) (width * height_video * 1.0 / width_video);
                            width_video = width;
                        } else {
                            width_video = (int) (height * width_video * 1.0 / height_video);
                            height_video = height;
                        }
                    } else {
                        if (width_video * 1.0 / width > height_video * 1.0 / height) {
                            height_video = (int) (width * height_video * 1.0 / width_video);
                            width_video = width;
                        } else {
                            width_video = (int) (height * width_video * 1.0 / height_video);
                            height_video = height;
                        }
                    }

                    // 设置窗口视频显示的大小
                    surfaceView.setLayoutParams(new LinearLayout.LayoutParams(width_video, height_video));

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width_video, height_video);
                    // Centres the player layout in the full-screen container.
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE); // 居中显示
                    linearlayout.setLayoutParams(layoutParams);


                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // Playback starts after the dialog is dismissed, and setLooping makes it start
                    // over from the beginning when it reaches the end.
                    player.start();
                    player.setLooping(true);
                }
            });
        } catch (Exception e) {
            // An exception thrown directly by setDataSource, setAudioStreamType or prepareAsync
            // closes the dialog and ends the activity.
            e.printStackTrace();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            finish();
        }
    }

    //8.实现一个SurfaceHolder.Callback接口
    private class MyCallBack implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The display is attached every time the surface is created, because a recreated
            // surface must be handed to the player again.
            player.setDisplay(holder);
            if (pausedBySurface) {
                pausedBySurface = false;
                player.start();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                   int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Playback pauses while the surface is gone and resumes when it is created again;
            // the player is released in onDestroy.
            if (player.isPlaying()) {
                player.pause();
                pausedBySurface = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // 退出动画
        overridePendingTransition(0, R.anim.activity_out);
    }

    /**
     * The close button and, through the default back handling, the back key both end in finish, so
     * the exit animation is set here with no enter animation.
     */
    @Override
    public void finish() {
        super.finish();
        // 退出动画
        overridePendingTransition(0, R.anim.activity_out);
    }

}
