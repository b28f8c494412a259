/*
 * Puts a header from BGAMoocStyleRefreshViewHolder above a scrollable content view and turns drags
 * at the content's ends into refresh and load-more requests. Pull-down needs setRefreshViewHolder
 * to have run, since it requires the header. Once a move past the slop finds the content at an
 * end, interception routes the gesture to onTouchEvent, which grows the header and reports the
 * pull fraction to the holder. A release at or past the refresh distance calls beginRefreshing,
 * which blocks drags until endRefreshing.
 */
package com.ralravia.lntf.view.bgarefresh_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 下拉刷新/上拉加载布局（纵向，包住一个可滚动的内容View）。
 * 内容在顶部时下拉超过刷新距离松手，回调delegate开始刷新，调用方完成后endRefreshing()；
 * 内容在底部时上拉松手，回调delegate加载更多。
 */
public class BGARefreshLayout extends LinearLayout {

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /**
         * @return 是否开始加载更多
         */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private BGARefreshLayoutDelegate mDelegate;
    private BGAMoocStyleRefreshViewHolder mRefreshViewHolder;
    private View mRefreshHeaderView;
    /**
     * Pull-up reaches the delegate only when this and the holder's loading-more switch are both
     * on.
     */
    private boolean mIsShowLoadingMoreView = true;
    private int mTouchSlop;
    private float mDownY;
    // 1 下拉，-1 上拉，0 未拖动
    private int mDragDirection;
    /**
     * True from beginRefreshing until endRefreshing; canDrag refuses every drag meanwhile.
     */
    private boolean mRefreshing;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * 设置刷新头部，头部加在最上面，平时高度为0
     */
    public void setRefreshViewHolder(BGAMoocStyleRefreshViewHolder refreshViewHolder) {
        // Removes an earlier holder's header so only one sits at index 0.
        if (mRefreshHeaderView != null) {
            removeView(mRefreshHeaderView);
        }
        mRefreshViewHolder = refreshViewHolder;
        mRefreshHeaderView = refreshViewHolder.getRefreshHeaderView();
        // Index 0 keeps the header above the content; height 0 hides it until a drag.
        addView(mRefreshHeaderView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    /**
     * 是否在上拉时回调加载更多
     */
    public void setIsShowLoadingMoreView(boolean isShowLoadingMoreView) {
        mIsShowLoadingMoreView = isShowLoadingMoreView;
    }

    /**
     * 结束刷新，收起头部
     */
    public void endRefreshing() {
        mRefreshing = false;
        if (mRefreshViewHolder != null) {
            mRefreshViewHolder.changeToIdle();
        }
        setHeaderHeight(0);
    }

    private View content() {
        int count = getChildCount();
        // The last child is the content unless it is the header itself, in which case no drag
        // starts.
        return count > 0 && getChildAt(count - 1) != mRefreshHeaderView ? getChildAt(count - 1) : null;
    }

    /**
     * Returns 1 for pull-down, -1 for pull-up, 0 otherwise; the drag must pass the slop and the
     * content must be unable to scroll that way.
     */
    private int canDrag(float dy) {
        View content = content();
        if (mRefreshing || content == null || Math.abs(dy) <= mTouchSlop) {
            return 0;
        }
        if (dy > 0 && mRefreshHeaderView != null && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < 0 && !content.canScrollVertically(1) && mIsShowLoadingMoreView
                && mRefreshViewHolder != null && mRefreshViewHolder.isLoadingMoreEnabled()) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragDirection = 0;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            mDragDirection = canDrag(ev.getY() - mDownY);
            return mDragDirection != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    mDragDirection = canDrag(dy);
                }
                if (mDragDirection == 1) {
                    int distance = mRefreshViewHolder.getRefreshDistance();
                    // Header follows half the finger travel, capped at distance times (1 + spring
                    // scale): 120px and 0.4 cap it at 168px, reached after 336px.
                    int max = (int) (distance * (1 + mRefreshViewHolder.getSpringDistanceScale()));
                    int height = (int) Math.min(max, Math.max(0, dy / 2));
                    setHeaderHeight(height);
                    // Past the refresh distance the fraction exceeds 1; the holder caps the image
                    // scale.
                    mRefreshViewHolder.changeToPulling((float) height / distance);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean up = ev.getAction() == MotionEvent.ACTION_UP;
                if (mDragDirection == 1) {
                    int distance = mRefreshViewHolder.getRefreshDistance();
                    // Uses the height actually reached, so a cancel or short release collapses the
                    // header without calling the delegate.
                    if (up && mRefreshHeaderView.getLayoutParams().height >= distance) {
                        beginRefreshing();
                    } else {
                        setHeaderHeight(0);
                    }
                } else if (mDragDirection == -1 && up && mDelegate != null) {
                    mDelegate.onBGARefreshLayoutBeginLoadingMore(this);
                }
                mDragDirection = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void beginRefreshing() {
        mRefreshing = true;
        // The header settles at exactly the refresh distance while the delegate works.
        setHeaderHeight(mRefreshViewHolder.getRefreshDistance());
        mRefreshViewHolder.changeToRefreshing();
        if (mDelegate != null) {
            mDelegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    private void setHeaderHeight(int height) {
        if (mRefreshHeaderView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = mRefreshHeaderView.getLayoutParams();
        lp.height = height;
        mRefreshHeaderView.setLayoutParams(lp);
    }
}
