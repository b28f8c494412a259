/*
 * Custom video view that inflates its own controller layout and plays a single path through
 * IMediaPlayer onto a TextureView. setPath stores the path and shows a cover frame. When the
 * texture first becomes available, the player loads that path, and prepared() then wires the click
 * listeners. mCurrentState holds an IMediaPlayerState code, and changePlayerController shows or
 * hides the controls to match it. While hadDestroy is false, a runnable posted on mHandler
 * refreshes the time and progress bars every second. Fullscreen moves the inflated layout into a
 * black wrapper inside the activity's content view, and exitFullScreen moves it back.
 */
package com.ralravia.lntf.view.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralravia.lntf.R;

public class VideoPlayer extends FrameLayout implements IVideoPlayer, TextureView.SurfaceTextureListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {

    /**
     * Id given to the fullscreen wrapper; exitFullScreen uses it to find the wrapper again in the
     * content view.
     */
    private int mContainerID; //全屏容器的id
    private TextureView mTextureView; //播放视频
    private ImageView mPlayIv;//开始播放
    private ImageView mPauseIv; //暂停
    private ImageView mFullScreenIv; //全屏
    private TextView mCurrentTimeTv; //已经播放的时间
    private TextView mTotalDurationTv; //资源总时长
    private SeekBar mSeekBar; //播放进度条
    private ProgressBar mProgressBar; //小进度条
    private ProgressBar mLoadingProgressBar; //加载条
    private RelativeLayout mStatusBarRLayout; //状态栏
    private ImageView mExitFullScreenIv; //退出全屏
    private ImageView mThumbnailIv; //封面

    private IMediaPlayer mMediaPlayer;

    private String mPath;
    /**
     * Milliseconds; when above 0, start() seeks here and playback then begins from
     * IMediaPlayer.onSeekComplete. restart() clears it.
     */
    private int mHistoricalPosition; //临时加载时间
    private int mCurrentState = 0; // 播放状态
    private boolean mIsFullScreen = false;
    /**
     * The first available texture is kept, so that when the view is re-attached (as in fullscreen)
     * the TextureView is given the same texture and the player's Surface stays valid.
     */
    private SurfaceTexture mSurfaceTexture;
    /**
     * True when the reported video is wider than tall; only then does fullscreen force landscape.
     */
    private boolean mCrossScreen = false; //横屏

    private int mVideoWidth = 0;
    private int mVideoHeight = 0;


    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMediaPlayerView();
        initView();
    }

    private void initMediaPlayerView() {
        mMediaPlayer = new IMediaPlayer();
        mMediaPlayer.setMediaLinser(VideoPlayer.this);
    }

    private void initView() {
        // Inflating into this attaches the layout root as child 0; fullscreen casts that child to
        // RelativeLayout and moves it.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_video_player_controller, this);
        mTextureView = (TextureView) mView.findViewById(R.id.video_player_ttv);
        mTextureView.setSurfaceTextureListener(VideoPlayer.this);
        mPlayIv = (ImageView) mView.findViewById(R.id.replay_image);
        mPauseIv = (ImageView) mView.findViewById(R.id.pause_image);
        mFullScreenIv = (ImageView) mView.findViewById(R.id.fullscreen_image);
        mStatusBarRLayout = (RelativeLayout) mView.findViewById(R.id.status_bar_layout);
        // Touches on the status bar area are passed to onTouch, which can hand them on to the seek
        // bar.
        mStatusBarRLayout.setOnTouchListener(VideoPlayer.this);
        mCurrentTimeTv = (TextView) mView.findViewById(R.id.play_time_tv);
        mTotalDurationTv = (TextView) mView.findViewById(R.id.total_duration_tv);
        mSeekBar = (SeekBar) mView.findViewById(R.id.play_status_seekbar);
        mSeekBar.setOnSeekBarChangeListener(VideoPlayer.this);
        mProgressBar = (ProgressBar) mView.findViewById(R.id.playback_progressbar);
        mThumbnailIv = (ImageView) mView.findViewById(R.id.video_cover_image);
        mLoadingProgressBar = (ProgressBar) mView.findViewById(R.id.loading_progressbar);
        mExitFullScreenIv = (ImageView) mView.findViewById(R.id.exit_fullscreen_image);
    }

    /**
     * 加载资源
     * @param path
     */
    public void setPath(String path) {
        // Must be set before the texture becomes available: onSurfaceTextureAvailable loads mPath
        // only once, on the first texture.
        mPath = path;

        /** 展示缩略图 */
        Bitmap bitmap = new VideoUtil().getThumbnail(path,1000);
        // Shows the cover only when a frame could be obtained; otherwise the cover view is hidden.
        if(bitmap != null){
            mThumbnailIv.setImageBitmap(bitmap);
            mThumbnailIv.setVisibility(View.VISIBLE);
        }else {
            mThumbnailIv.setVisibility(View.GONE);
        }
    }


    public void start() {
        // Clearing the flag lets the progress runnable keep rescheduling itself.
        hadDestroy = false;
        mSeekBar.setProgress(0);
        mProgressBar.setProgress(0);
        // A saved position is reached by seeking; IMediaPlayer starts playback when the seek
        // completes.
        if(mHistoricalPosition > 0){
            mMediaPlayer.seekTo(mHistoricalPosition);
        }else {
            mMediaPlayer.start();
        }
        // Begins the one-second progress poll; it runs until restart or release sets hadDestroy.
        mHandler.postDelayed(runnable,1000);
        mPlayIv.setVisibility(GONE);
    }

    /**
     * 跳转播放
     * @param postion
     */
    public void start(int postion){
        // Relies on onSeekComplete to start playback after the jump.
        mMediaPlayer.seekTo(postion);
    }


    @Override
    public void playing(MediaPlayer mp, int currentPosition, int playPercent, int bufferPercent, int duration) {
        // Called from buffering updates only while media is playing; the playback bars themselves
        // are set by the runnable.
        mCurrentTimeTv.setText(VideoUtil.formatTime(currentPosition));
        mTotalDurationTv.setText(VideoUtil.formatTime(duration));
        mProgressBar.setSecondaryProgress(bufferPercent);
        mSeekBar.setSecondaryProgress(bufferPercent);
    }

    @Override
    public void restart() {
        // Called on completion. It stops the poll and drops the saved position, so the next
        // start() calls start instead of seeking. It then shows the completed controls.
        hadDestroy = true;
        mHistoricalPosition = 0;
        mCurrentState = IMediaPlayerState.STATE_COMPLETED;
        changePlayerController();
    }

    @Override
    public void pause() {
        // The player is paused only if it is playing, but the state is set to PAUSED either way.
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        mCurrentState = IMediaPlayerState.STATE_PAUSED;
        changePlayerController();
    }


    /**
     * 是否正在播放
     *
     * @return
     */
    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    @SuppressLint("NewApi")
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first texture triggers loading the media. Later ones are replaced with the saved
        // texture, which stays alive because onSurfaceTextureDestroyed returns false.
        if (mSurfaceTexture == null) {
            mSurfaceTexture = surface;
            mMediaPlayer.loadMediaPlayer(mPath,mSurfaceTexture);
        }else {
            mTextureView.setSurfaceTexture(mSurfaceTexture);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false keeps the SurfaceTexture from being released when the TextureView
        // detaches, for example when it moves into the fullscreen wrapper; release() frees it
        // instead.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Only in fullscreen; the embedded size is fitted in sizeChange and exitFullScreen.
        if (mIsFullScreen) {
            mTextureView.setTransform(new VideoUtil().getSizeChange(width, height, mVideoWidth, mVideoHeight));
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.replay_image: //播放
                // Restores texture taps, which the pause button removes.
                mTextureView.setOnClickListener(VideoPlayer.this);
                if (mCurrentState == IMediaPlayerState.STATE_IDLE || mCurrentState == IMediaPlayerState.STATE_COMPLETED) {
                    mCurrentState = IMediaPlayerState.STATE_PLAYING;
                    start();
                    changePlayerController();
                }

                // This is a separate if and not an else; it cannot also run after the block above,
                // because that block has already moved the state to PLAYING.
                if( mCurrentState == IMediaPlayerState.STATE_PAUSED){
                    mMediaPlayer.start();
                    // Shows pause button and status bar, then after five seconds, unless paused
                    // again, falls back to PLAYING, which hides them.
                    mCurrentState = IMediaPlayerState.STATE_PLAYING_SELECT;
                    changePlayerController();
                    // onClick runs on the UI thread, so this Handler posts back to that thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mCurrentState == IMediaPlayerState.STATE_PLAYING_SELECT) {
                                mCurrentState =IMediaPlayerState.STATE_PLAYING;
                                changePlayerController();
                            }
                        }
                    },5000);
                }
                break;
            case R.id.pause_image: //暂停
                // The PAUSED case of changePlayerController pauses the player. Texture taps are
                // then disabled, so only the play button resumes.
                mCurrentState = IMediaPlayerState.STATE_PAUSED;
                changePlayerController();
                mTextureView.setOnClickListener(null);
                break;
            case R.id.fullscreen_image: //进入全屏
                if (mIsFullScreen == false) {
                    fullscreen();
                } else {
                    exitFullScreen();
                }
                break;
            case R.id.exit_fullscreen_image: //退出全屏
                if (mIsFullScreen) {
                    exitFullScreen();
                }
                break;
            case R.id.video_player_ttv:
                if (mCurrentState == IMediaPlayerState.STATE_IDLE || mCurrentState == IMediaPlayerState.STATE_COMPLETED) {
                    start();
                    mCurrentState = IMediaPlayerState.STATE_PLAYING;
                    changePlayerController();
                }else {
                    // Toggles the controls. When they are shown, a five-second runnable hides them
                    // again, whatever state or taps come in between.
                    if(mStatusBarRLayout.getVisibility() == VISIBLE){
                        mPauseIv.setVisibility(GONE);
                        mStatusBarRLayout.setVisibility(GONE);
                        mProgressBar.setVisibility(VISIBLE);
                    }else {
                        mPauseIv.setVisibility(VISIBLE);
                        mStatusBarRLayout.setVisibility(VISIBLE);
                        mProgressBar.setVisibility(GONE);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPauseIv.setVisibility(GONE);
                                mStatusBarRLayout.setVisibility(GONE);
                                mProgressBar.setVisibility(VISIBLE);
                            }
                        },5000);
                    }
                }
            // The texture case has no break and falls through here, where the default only breaks.
            default:
                break;
        }

    }

    /**
     * 改变播放组件
     */
    private void changePlayerController() {
        // The PAUSED case also pauses the player, so setting PAUSED and calling this is how
        // onClick pauses playback.
        switch (mCurrentState) {
            case IMediaPlayerState.STATE_IDLE:
                mPlayIv.setVisibility(VISIBLE);
                mStatusBarRLayout.setVisibility(GONE);
                mProgressBar.setVisibility(VISIBLE);
                break;
            case IMediaPlayerState.STATE_PLAYING:
                mThumbnailIv.setVisibility(GONE);
                mPlayIv.setVisibility(GONE);
                mPauseIv.setVisibility(GONE);
                mStatusBarRLayout.setVisibility(GONE);
                mProgressBar.setVisibility(VISIBLE);
                break;
            case IMediaPlayerState.STATE_PAUSED:
                mMediaPlayer.pause();
                mPauseIv.setVisibility(GONE);
                mPlayIv.setVisibility(VISIBLE);
                break;
            case IMediaPlayerState.STATE_COMPLETED:
                mPlayIv.setVisibility(VISIBLE);
                mPauseIv.setVisibility(GONE);
                // Progress values in this class are percentages (see the runnable), so 100 marks
                // the end.
                mSeekBar.setProgress(100);
                mProgressBar.setProgress(100);
                mStatusBarRLayout.setVisibility(GONE);
                mProgressBar.setVisibility(VISIBLE);
                break;
            case IMediaPlayerState.STATE_PLAYING_SELECT:
                mPauseIv.setVisibility(VISIBLE);
                mPlayIv.setVisibility(GONE);
                mStatusBarRLayout.setVisibility(VISIBLE);
                mProgressBar.setVisibility(GONE);
                break;
        }

    }

    /**
     * 全屏
     */
    private void fullscreen() {
        mIsFullScreen = true;
        if (mCrossScreen) {
            // Landscape is requested only for video wider than tall; exitFullScreen always
            // requests portrait.
            VideoUtil.scanForActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 强制横屏
        }
        RelativeLayout temp = (RelativeLayout) getChildAt(0);
        ViewGroup contentView = (ViewGroup) VideoUtil.scanForActivity(getContext()).findViewById(android.R.id.content); //获取windows的父控件
        // The layout root must leave this view before the wrapper can add it, since a view can
        // have only one parent.
        removeAllViews();
        FrameLayout.LayoutParams lpParent = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); //当前父控件布局参数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, a top margin equal to the status bar height keeps the wrapper below
            // the status bar.
            lpParent.setMargins(0, new VideoUtil().getStatusBarHeight(getContext()), 0, 0);
        }
        FrameLayout frameLayout = new FrameLayout(getContext());//新值
        frameLayout.setId(mContainerID);
        frameLayout.setBackgroundColor(Color.BLACK);
        frameLayout.addView(temp);
        contentView.addView(frameLayout, lpParent);
        mExitFullScreenIv.setVisibility(VISIBLE);
        // Fits the video to the wrapper, which fills the content view below the top margin.
        // onSurfaceTextureSizeChanged fits it again once the wrapper is laid out or turned.
        mTextureView.setTransform(new VideoUtil().getSizeChange(contentView.getWidth(), contentView.getHeight() - lpParent.topMargin, mVideoWidth, mVideoHeight));
        postInvalidate();
    }

    /**
     * 退出全屏
     */
    public void exitFullScreen() {
        mIsFullScreen = false;
        VideoUtil.scanForActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ViewGroup mContentView = (ViewGroup) VideoUtil.scanForActivity(getContext()).findViewById(android.R.id.content);
        FrameLayout oldF = (FrameLayout) mContentView.findViewById(mContainerID);
        // The wrapper's only child is the layout root that fullscreen moved there.
        View temp = oldF.getChildAt(0);
        oldF.removeAllViews();
        mContentView.removeView(oldF);
        addView(temp);
        mExitFullScreenIv.setVisibility(GONE);
        // Refits the video to this view's own size, now that the layout is back inside it.
        mTextureView.setTransform(new VideoUtil().getSizeChange(getWidth(), getHeight(), mVideoWidth, mVideoHeight));
        postInvalidate();
    }

    /**
     * 销毁资源
     */
    public void release(){
        // mMediaPlayer is not recreated, so this view cannot play again after release.
        if(mMediaPlayer != null){
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if(mSurfaceTexture != null){
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        // Stops the progress poll on its next tick and resets the controls' state code to idle.
        hadDestroy = true;
        mCurrentState = IMediaPlayerState.STATE_IDLE;
    }

    /**
     * False while the progress poll should continue. start() clears it; restart() and release()
     * set it.
     */
    private boolean hadDestroy = false;


    /**
     * Reschedules itself before updating. For example, a position of 45000 ms with a duration of
     * 180000 ms sets both bars to 45000*100/180000 = 25.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(hadDestroy == false){
                mHandler.postDelayed(this,1000);
                int playPercent = getCurrentPosition() * 100 / mMediaPlayer.getDuration();//进度
                mCurrentTimeTv.setText(VideoUtil.formatTime(getCurrentPosition()));
                mSeekBar.setProgress(playPercent);
                mProgressBar.setProgress(playPercent);
            }
        }
    };

    /**
     * Used only to post the progress runnable; the no-argument Handler binds to the looper of the
     * thread that constructs this view.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
        }
    };



    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user seek; the runnable's setProgress calls arrive with fromUser
        // false, so they do not trigger seeks.
        if (fromUser) {
            mMediaPlayer.seekToPercent(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Asks the grandparent not to intercept the drag; this requires the view to have a
        // grandparent.
        this.getParent().getParent().requestDisallowInterceptTouchEvent(true);//请求父控件的父控件不要拦截事件

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    @Override
    public void sizeChange(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;

        // Records orientation for fullscreen: for example, 1920x1080 sets mCrossScreen true, and
        // 720x1280 sets it false.
        if(width > height){
            mCrossScreen = true;
        }else {
            mCrossScreen = false;
        }
        // In fullscreen the transform is handled by fullscreen() and onSurfaceTextureSizeChanged;
        // here it fits the embedded size.
        if(mIsFullScreen == false){
            mTextureView.setTransform(new VideoUtil().getSizeChange(getWidth(), getHeight(), width, height));
            postInvalidate();
        }
    }

    @Override
    public void prepared() {
        // Click listeners are attached only here, so taps before preparation do nothing.
        mLoadingProgressBar.setVisibility(GONE);
        mPlayIv.setVisibility(VISIBLE);
        mTextureView.setOnClickListener(this);
        mFullScreenIv.setOnClickListener(this);
        mPlayIv.setOnClickListener(this);
        mPauseIv.setOnClickListener(this);
        mExitFullScreenIv.setOnClickListener(VideoPlayer.this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.getParent().getParent().requestDisallowInterceptTouchEvent(true);//请求父控件的父控件不要拦截事件
        // If VideoUtil returns an event, it is fed to the seek bar, so touches on the status bar
        // can drag it; a null result leaves the touch unconsumed.
        MotionEvent me = new VideoUtil().additionalRanges(event, mSeekBar);
        if (me != null) {
            return mSeekBar.onTouchEvent(me);
        }
        return false;
    }

    /**
     * Milliseconds, used by the next start() call.
     */
    public void setHistoricalPosition(int postion){
        mHistoricalPosition = postion;
    }



    public int getCurrentPosition(){
        return mMediaPlayer.getCurrentPosition();
    }


}
