package com.ralravia.lntf.Interface;

import android.widget.AbsListView;

import com.ralravia.lntf.adapter.CommonAdapter;

/**
 * 列表滑到底部时加载更多. The second constructor argument is the number of header rows the list
 * holds in front of the adapter's rows (0, or 1 where a carousel header is added), so the last
 * row is at adapter.getCount() - 1 + headerCount. A load starts when the list comes to rest with
 * that row visible and no load is running; loadMoreCompelete ends it.
 */
public class ListViewOnScrollListener implements AbsListView.OnScrollListener {

    private CommonAdapter<?> adapter;
    private int headerCount;
    private boolean isLoading = false;
    private LoadMoreListener loadMoreListener;

    public ListViewOnScrollListener(CommonAdapter<?> adapter, int headerCount) {
        this.adapter = adapter;
        this.headerCount = headerCount;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    //加载完成, 可以再次加载
    public void loadMoreCompelete() {
        isLoading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && !isLoading && adapter.getCount() > 0
                && view.getLastVisiblePosition() >= adapter.getCount() - 1 + headerCount) {
            isLoading = true;
            if (loadMoreListener != null) {
                loadMoreListener.loadMoreData();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface LoadMoreListener {
        void loadMoreData();
    }
}
