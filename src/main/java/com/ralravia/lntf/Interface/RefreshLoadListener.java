/*
 * Answers the pull-to-refresh and load-more gestures of PullToRefreshLayout by posting a message
 * on a new Handler with a five-second delay. When it arrives, the handler reports SUCCEED to the
 * same layout, which ends its refreshing or loading state.
 */
package com.ralravia.lntf.Interface;

import android.os.Handler;
import android.os.Message;

import com.ralravia.lntf.view_home_page_activity.PullToRefreshLayout;

/**
 * 刷新和加载监听
 */
public class RefreshLoadListener implements PullToRefreshLayout.OnRefreshListener {
    /**
     * The layout argument is final so that the anonymous handler can call refreshFinish on the
     * same instance that started the gesture.
     */
    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {

        // 下拉刷新操作
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 千万别忘了告诉控件刷新完毕了哦！
                pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
            }
        }.sendEmptyMessageDelayed(0, 5000);
    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        // 加载操作
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 千万别忘了告诉控件加载完毕了哦！
                pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
            }
        }.sendEmptyMessageDelayed(0, 5000);
    }
}
