/*
 * Integer state codes that VideoPlayer keeps in mCurrentState and uses to redraw its controls.
 */
package com.ralravia.lntf.view.player;

public interface IMediaPlayerState {

    /** 初始状态 */
    int STATE_IDLE = 0;

    /** 准备状态 */
    int STATE_PREPARED = 1;

    /** 正在播放的状态 */
    int STATE_PLAYING = 2;

    int STATE_PLAYING_SELECT=3;

    /** 暂停播放的状态 */
    int STATE_PAUSED = 4;

    /** 播放完成后的状态 */
    int STATE_COMPLETED = 7;

}
