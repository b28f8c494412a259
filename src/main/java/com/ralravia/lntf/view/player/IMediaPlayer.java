/*
 * Wraps one android MediaPlayer and registers itself for all of its callbacks. It forwards
 * preparation, size, progress and completion events to an IVideoPlayer. Callers set the listener,
 * then call loadMediaPlayer with a SurfaceTexture, wait for prepared(), and then start playback.
 * Every completed seek restarts playback, so seekTo and seekToPercent also resume. release frees
 * both the player and the surface.
 */
package com.ralravia.lntf.view.player;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;

public class IMediaPlayer
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnSeekCompleteListener {
    private String Tag = "IMediaPlayer";
    private MediaPlayer mMediaPlayer;
    private IVideoPlayer mMediaListener;
    private Surface mSurface;
    /**
     * Set only in onPrepared; it tells whether prepareAsync has finished at least once.
     */
    private boolean isPrepared;

    public IMediaPlayer() {
        initMediaPlayer();
    }

    public void setMediaLinser(IVideoPlayer listener) {
        mMediaListener = listener;
    }

    /**
     * All seven listener interfaces point back at this object, so the callbacks below receive
     * every event from this player.
     */
    private void initMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnVideoSizeChangedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnInfoListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        mMediaPlayer.setOnSeekCompleteListener(this);
    }

    /**
     * 加载视频资源
     *
     * @param path
     */
    public void loadMediaPlayer(String path, SurfaceTexture surfaceTexture) {
        try {
            mMediaPlayer.setDataSource(path);
            // The Surface is created only on the first load; later loads reuse it even when
            // another texture is passed in.
            if (mSurface == null) {
                mSurface = new Surface(surfaceTexture);
            }

            mMediaPlayer.setSurface(mSurface);
            // prepareAsync returns at once; readiness arrives through onPrepared. Any exception
            // from setDataSource or prepare is only logged, so the listener is never told that
            // loading failed.
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(Tag, "# " + e.getMessage());
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (mMediaListener == null)
            return;
        // Progress is reported only while playing. For example, a position of 30000 ms in a 120000
        // ms duration gives 30000*100/120000 = 25.
        if (mp.isPlaying()) {
            int i = mp.getCurrentPosition() * 100 / mp.getDuration();//进度
            int playPercent = i;//进度
            mMediaListener.playing(mp, mp.getCurrentPosition(), playPercent,percent, mp.getDuration());
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mMediaListener == null)
            return;
        mMediaListener.restart();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false means the error is not handled here, so MediaPlayer then calls
        // onCompletion, which leads to the listener's restart().
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        isPrepared = true;
        if (mMediaListener == null)
            return;
        mMediaListener.prepared();
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (mMediaListener == null)
            return;
        mMediaListener.sizeChange(width,height);
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return false;
    }

    public void start() {
        mMediaPlayer.start();
    }

    public void pause() {
        mMediaPlayer.pause();
    }

    public void release() {
        mMediaPlayer.release();
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }

    public void seekToPercent(int postion) {
        // postion is a percentage of the duration. For example, 40 with a 200000 ms duration seeks
        // to 200000*40/100 = 80000 ms.
        mMediaPlayer.seekTo(mMediaPlayer.getDuration() * postion / 100);
    }

    public void seekTo(int postion) {
        mMediaPlayer.seekTo(postion);
    }


    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        // Starting on every seek completion is what lets VideoPlayer resume from a saved position
        // by seeking instead of calling start.
        mp.start();
    }

    public int getCurrentPosition(){
        return mMediaPlayer.getCurrentPosition();
    }
    public int getDuration(){
        return mMediaPlayer.getDuration();
    }
}
