/*
 * Listener that ListenerScrollView calls with the new and old scroll offsets.
 */
package com.ralravia.lntf.Interface;

import com.ralravia.lntf.view.ListenerScrollView;

/**
 * ListenerScrollView的滑动监听
 */
public interface ScrollViewListener {
    void onScrollChanged(ListenerScrollView scrollView, int x, int y, int oldx, int oldy);
}
