/*
 * Wraps a header child and a content child in a vertical layout and turns drags at the content's
 * ends into refresh and load callbacks. Touches go to the content until a move past the touch slop
 * finds it at its top (pull down) or bottom (pull up). Interception then routes the gesture to
 * onTouchEvent, which sizes the header to half the finger travel. While refreshing, canDrag
 * refuses every drag until setRefreshing(false) or stopRefresh collapses the header.
 */
package com.ralravia.lntf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 下拉刷新/上拉加载布局（纵向）。布局里有两个子View时第一个是刷新头部（拉动时露出），最后一个是内容。
 * 内容在顶部时下拉：未到刷新距离回调onNormal()，超过回调onLoose()，松手回调onRefresh()；
 * 内容在底部时上拉松手回调load()。调用方加载完后调用setRefreshing(false)/stopRefresh()收起头部。
 */
public class SwipeRefreshLayout extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh();

        void onNormal();

        void onLoose();

        void load();
    }

    private OnRefreshListener listener;
    private View headerView;
    /**
     * Header height in pixels that a release must reach to refresh, also kept while refreshing:
     * 60dp, e.g. 120px at density 2, which needs 240px of finger travel.
     */
    private int refreshDistance;
    private int touchSlop;
    /**
     * Y of the ACTION_DOWN; drag distances are measured from it, slop included.
     */
    private float downY;
    // 1 下拉，-1 上拉，0 未拖动
    private int dragDirection;
    /**
     * Whether onLoose was the last state reported; the listener is called only when this flips.
     */
    private boolean loose;
    private boolean refreshing;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            headerView = getChildAt(0);
            // With two or more children the first one is the header and starts collapsed; with one
            // child setHeaderHeight does nothing.
            setHeaderHeight(0);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * true 显示刷新头部并进入刷新状态，false 结束刷新
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        setHeaderHeight(refreshing ? refreshDistance : 0);
    }

    /**
     * 结束刷新，收起头部
     */
    public void stopRefresh() {
        refreshing = false;
        dragDirection = 0;
        setHeaderHeight(0);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    /**
     * Returns 1, -1 or 0. A drag counts only past the slop and only if the content cannot scroll
     * further that way, so scrollable content keeps the gesture.
     */
    private int canDrag(float dy) {
        View content = content();
        if (refreshing || content == null || Math.abs(dy) <= touchSlop) {
            return 0;
        }
        if (dy > 0 && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < 0 && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDirection = 0;
            loose = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Returning true once a direction exists makes the framework cancel the child's touch
            // and send later events to onTouchEvent.
            dragDirection = canDrag(ev.getY() - downY);
            return dragDirection != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Taken before the switch, so it measures from the downY recorded in the intercept pass.
        float dy = ev.getY() - downY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the DOWN; returning true keeps the rest of the
                // gesture coming here.
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // When events arrive directly rather than by interception, the direction is
                // decided on the first move past the slop.
                if (dragDirection == 0) {
                    dragDirection = canDrag(dy);
                }
                if (dragDirection == 1) {
                    // The header follows half the finger travel; moving back above the start
                    // clamps it to 0.
                    int height = (int) Math.max(0, dy / 2);
                    setHeaderHeight(height);
                    boolean nowLoose = height >= refreshDistance;
                    if (listener != null && nowLoose != loose) {
                        if (nowLoose) {
                            listener.onLoose();
                        } else {
                            listener.onNormal();
                        }
                    }
                    loose = nowLoose;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL never refreshes or loads; it only collapses the header.
                boolean up = ev.getAction() == MotionEvent.ACTION_UP;
                if (dragDirection == 1) {
                    if (up && loose) {
                        setRefreshing(true);
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                        if (listener != null) {
                            listener.onNormal();
                        }
                    }
                } else if (dragDirection == -1 && up && listener != null) {
                    listener.load();
                }
                // Cleared after every release or cancel so a stale direction never carries into
                // the next gesture.
                dragDirection = 0;
                loose = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Updates the header's layout height; setLayoutParams triggers the relayout.
     */
    private void setHeaderHeight(int height) {
        if (headerView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        lp.height = height;
        headerView.setLayoutParams(lp);
    }
}
