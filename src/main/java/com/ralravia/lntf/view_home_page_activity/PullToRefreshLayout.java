/*
 * Wraps one scrollable content view between a header tip and a footer tip, both zero tall at
 * first. Interception picks a drag direction from the finger's vertical distance and whether the
 * content can still scroll that way. onTouchEvent then stretches the matching tip to half the
 * finger's travel. A release past the trigger distance holds the tip open, sets mBusy and calls
 * the listener. mBusy blocks every new drag until a finish call clears it.
 */
package com.ralravia.lntf.view_home_page_activity;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载布局：包住一个可滚动的内容View，上下各有一行提示。
 * 内容在顶部时下拉松手回调onRefresh，在底部时上拉松手回调onLoadMore；
 * 调用方完成后调用refreshFinish / loadmoreFinish（SUCCEED或FAIL）收起提示。
 */
public class PullToRefreshLayout extends LinearLayout {

    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    private OnRefreshListener mListener;
    private TextView mHeadView;
    private TextView mFootView;
    private int mTriggerDistance;
    private int mTouchSlop;
    private float mDownY;
    // 1 下拉，-1 上拉，0 未拖动
    private int mDragDirection;
    /**
     * Set from a triggered release until refreshFinish or loadmoreFinish runs; while it is set,
     * canDrag refuses every drag.
     */
    private boolean mBusy;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // This is 60 dp in pixels, e.g. 120 px at density 2. Because of the halving in
        // onTouchEvent, a 240 px pull is then needed to trigger.
        mTriggerDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());
        mHeadView = makeTip(context);
        mFootView = makeTip(context);
    }

    private static TextView makeTip(Context context) {
        TextView tip = new TextView(context);
        tip.setGravity(Gravity.CENTER);
        tip.setTextColor(0xFF666666);
        return tip;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The header goes in front of the inflated content and the footer after it, so a single
        // content child ends up at index 1.
        addView(mHeadView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addView(mFootView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * 刷新完成，收起头部
     */
    public void refreshFinish(int refreshResult) {
        mBusy = false;
        mHeadView.setText(refreshResult == SUCCEED ? "刷新成功" : "刷新失败");
        setTipHeight(mHeadView, 0);
    }

    /**
     * 加载完成，收起底部
     */
    public void loadmoreFinish(int loadResult) {
        mBusy = false;
        mFootView.setText(loadResult == SUCCEED ? "加载成功" : "加载失败");
        setTipHeight(mFootView, 0);
    }

    private View content() {
        // There is content to check only with more than two children, that is, the two tips plus
        // at least one inflated view.
        return getChildCount() > 2 ? getChildAt(1) : null;
    }

    private int canDrag(float dy) {
        View content = content();
        // Moves within the touch slop, and any drag while busy, are left to the content.
        if (mBusy || content == null || Math.abs(dy) <= mTouchSlop) {
            return 0;
        }
        // A downward move pulls the header only when the content cannot scroll further up, i.e. it
        // is at its top. The mirror case pulls the footer at the bottom.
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
            mDownY = ev.getY();
            mDragDirection = 0;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            mDragDirection = canDrag(ev.getY() - mDownY);
            // Once a direction is found, the layout takes the rest of the gesture from the
            // content.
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
                    // When no child took the down event, interception is not consulted for later
                    // events, so the direction is decided here.
                    mDragDirection = canDrag(dy);
                }
                if (mDragDirection != 0) {
                    // The tip height is half the finger's travel in the drag direction and never
                    // negative, so dragging back past the start collapses it to 0.
                    int height = Math.max(0, (int) (dy * mDragDirection / 2));
                    boolean reached = height >= mTriggerDistance;
                    if (mDragDirection == 1) {
                        mHeadView.setText(reached ? "释放立即刷新" : "下拉刷新");
                        setTipHeight(mHeadView, height);
                    } else {
                        mFootView.setText(reached ? "释放立即加载" : "上拉加载更多");
                        setTipHeight(mFootView, height);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel never triggers. An up triggers when the same halved distance reaches
                // the trigger distance.
                boolean trigger = ev.getAction() == MotionEvent.ACTION_UP && dy * mDragDirection / 2 >= mTriggerDistance;
                if (mDragDirection == 1) {
                    if (trigger) {
                        mBusy = true;
                        mHeadView.setText("正在刷新...");
                        setTipHeight(mHeadView, mTriggerDistance);
                        if (mListener != null) {
                            mListener.onRefresh(this);
                        }
                    } else {
                        setTipHeight(mHeadView, 0);
                    }
                } else if (mDragDirection == -1) {
                    if (trigger) {
                        mBusy = true;
                        mFootView.setText("正在加载...");
                        setTipHeight(mFootView, mTriggerDistance);
                        if (mListener != null) {
                            mListener.onLoadMore(this);
                        }
                    } else {
                        setTipHeight(mFootView, 0);
                    }
                }
                mDragDirection = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void setTipHeight(View tip, int height) {
        ViewGroup.LayoutParams lp = tip.getLayoutParams();
        if (lp == null) {
            // Before onFinishInflate adds a tip, it has no layout params, so a finish call at that
            // point changes only its text.
            return;
        }
        lp.height = height;
        tip.setLayoutParams(lp);
    }
}
