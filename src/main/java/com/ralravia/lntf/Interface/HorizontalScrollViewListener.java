/*
 * Listener that ListenerHorizontalScrollView calls with the new and old scroll offsets.
 */
package com.ralravia.lntf.Interface;

import com.ralravia.lntf.view.ListenerHorizontalScrollView;

/**
 * ListenerHorizontalScrollView的滑动监听
 */
public interface HorizontalScrollViewListener {
    void onScrollChanged(ListenerHorizontalScrollView scrollView, int x, int y, int oldx, int oldy);
}
