package com.ralravia.lntf.view.player;

import android.media.MediaPlayer;

/**
 * Callbacks IMediaPlayer delivers (playing, restart, sizeChange, prepared) plus the controls
 * VideoPlayer offers.
 */
public interface IVideoPlayer {

    /**
     * 播放状态
     *
     * @param currentPosition 当前进度
     * @param playPercent     播放百分比
     * @param bufferPercent   已经缓冲的百分比
     * @param duration        总时长
     */
    void playing(MediaPlayer mp, int currentPosition, int playPercent, int bufferPercent, int duration);
    void start();
    void start(int postion);
    void release();
    void setPath(String path);
    void restart();
    void sizeChange(int width,int height);
    void prepared();
    void pause();
}
