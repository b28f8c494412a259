package com.ralravia.lntf.view.wheelview;

/**
 * 滚动监听
 */
public interface OnWheelScrollListener {
    /**
     * 滚动开始
     */
	public void onScrollingStarted(WheelView wheel);
    /**
     * 滚动结束
     */
	public void onScrollingFinished(WheelView wheel);
}
