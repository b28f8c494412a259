/*
 * Pages through an adapter horizontally while keeping at most three children: the current item and
 * one neighbour on each side. setSelection rebuilds that window around an adapter position. Drags
 * scroll the window, and a release snaps to a child with the Scroller. mSnapTask then makes the
 * landed child the new selection, which rebuilds the window and notifies the indicator and
 * listener. An optional timer snaps to the next child at a fixed interval.
 */
package com.ralravia.lntf.view_home_page_activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向逐页滑动的AdapterView（轮播图）：只加载当前页和左右各一页，手指滑动或定时自动翻页，
 * 翻页后通知指示器（FlowIndicator）和ViewSwitchListener。
 */
public class ViewFlow extends AdapterView<Adapter> {

    /** 翻到某一页时回调 */
    public interface ViewSwitchListener {
        void onSwitched(View view, int position);
    }

    private static final int SNAP_DURATION = 400;

    private Adapter mAdapter;
    /**
     * The adapter position of the shown page. mCurrentChildIndex is its index among the children:
     * 0 when it has no left neighbour, otherwise 1.
     */
    private int mCurrentAdapterIndex;
    private int mCurrentChildIndex;
    /**
     * Children removed by setSelection wait here to be handed back to the adapter as convertViews.
     */
    private final List<View> mRecycled = new ArrayList<View>();
    private Scroller mScroller;
    private int mTouchSlop;
    private float mLastMotionX;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    /**
     * The child that a running snap is heading to, or -1 when no snap is waiting to complete.
     */
    private int mNextChildIndex = -1;
    private int mSideBuffer = 1;
    private FlowIndicator mIndicator;
    private ViewSwitchListener mViewSwitchListener;
    private ViewPager mViewPager;
    private long mTimeSpan = 3000;
    /**
     * Remembers whether the timer should run, so re-attaching or lifting a finger can restart it.
     */
    private boolean mAutoFlow;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAutoFlowTask = new Runnable() {
        @Override
        public void run() {
            // Advances only when a right neighbour exists and no finger is dragging, so the last
            // page stays put. The task reposts itself either way.
            if (!mDragging && getChildCount() > mCurrentChildIndex + 1) {
                snapToChild(mCurrentChildIndex + 1);
            }
            mHandler.postDelayed(this, mTimeSpan);
        }
    };

    /** 逐帧滚动到目标页，结束后以目标页为当前页重新加载左右页 */
    private final Runnable mSnapTask = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                scrollTo(mScroller.getCurrX(), 0);
                postOnAnimation(this);
            } else if (mNextChildIndex != -1) {
                // With adapter index 5 shown as child 1, landing on child 2 gives 5 + 2 - 1 = 6.
                int newPosition = mCurrentAdapterIndex + mNextChildIndex - mCurrentChildIndex;
                mNextChildIndex = -1;
                if (newPosition != mCurrentAdapterIndex) {
                    setSelection(newPosition);
                } else {
                    // The snap came back to the same page, so this only realigns the scroll
                    // exactly on it.
                    scrollTo(mCurrentChildIndex * getWidth(), 0);
                }
            }
        }
    };

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        setSelection(0);
    }

    @Override
    public View getSelectedView() {
        return mCurrentChildIndex < getChildCount() ? getChildAt(mCurrentChildIndex) : null;
    }

    /**
     * 显示第position页（重新加载它和左右两页）
     */
    @Override
    public void setSelection(int position) {
        // Stopping the scroller and clearing the pending target keep a running mSnapTask from
        // selecting again on the rebuilt children.
        mScroller.forceFinished(true);
        mNextChildIndex = -1;
        for (int i = 0; i < getChildCount(); i++) {
            mRecycled.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        if (mAdapter == null || mAdapter.getCount() == 0) {
            requestLayout();
            return;
        }
        // Out-of-range positions are clamped. For example, 9 with 3 items becomes 2, which loads
        // items 1 and 2 with the current one at child index 1.
        position = Math.max(0, Math.min(position, mAdapter.getCount() - 1));
        mCurrentAdapterIndex = position;
        mCurrentChildIndex = 0;
        if (position > 0) {
            addChild(position - 1);
            mCurrentChildIndex = 1;
        }
        addChild(position);
        if (position + 1 < mAdapter.getCount()) {
            addChild(position + 1);
        }
        mRecycled.clear();
        requestLayout();
        // Before the first layout getWidth is 0; onLayout scrolls to the current child once sizes
        // are known.
        scrollTo(mCurrentChildIndex * getWidth(), 0);
        View current = getChildAt(mCurrentChildIndex);
        if (mIndicator != null) {
            mIndicator.onSwitched(current, position);
        }
        if (mViewSwitchListener != null) {
            mViewSwitchListener.onSwitched(current, position);
        }
    }

    private void addChild(int position) {
        View convertView = mRecycled.isEmpty() ? null : mRecycled.remove(0);
        View child = mAdapter.getView(position, convertView, this);
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        addViewInLayout(child, -1, lp, true);
    }

    /** 真实的图片张数（指示器的圆点数） */
    public void setmSideBuffer(int sideBuffer) {
        mSideBuffer = sideBuffer;
    }

    public int getViewsCount() {
        return mSideBuffer;
    }

    public void setFlowIndicator(FlowIndicator indicator) {
        mIndicator = indicator;
        indicator.setViewFlow(this);
    }

    public void setOnViewSwitchListener(ViewSwitchListener listener) {
        mViewSwitchListener = listener;
    }

    /** 外层ViewPager：手指在本控件上时不让它拦截滑动 */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    /** 自动翻页间隔（毫秒） */
    public void setTimeSpan(long timeSpan) {
        mTimeSpan = timeSpan;
    }

    public void startAutoFlowTimer() {
        mAutoFlow = true;
        mHandler.removeCallbacks(mAutoFlowTask);
        mHandler.postDelayed(mAutoFlowTask, mTimeSpan);
    }

    public void stopAutoFlowTimer() {
        mAutoFlow = false;
        mHandler.removeCallbacks(mAutoFlowTask);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Every child is exactly as wide as this view, so in onLayout child i starts at i times
        // the width.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // The height spec passes through when it is exact. Otherwise children choose their own
        // height, and the tallest one, resolved against the spec, sets this view's height.
        int childHeightSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, childHeightSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(maxHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childLeft = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(childLeft, 0, childLeft + child.getMeasuredWidth(), child.getMeasuredHeight());
            childLeft += child.getMeasuredWidth();
        }
        // A size change, or a view at rest, realigns the scroll on the current child. During a
        // drag or a snap the scroll is left alone.
        if (changed || (mScroller.isFinished() && !mDragging)) {
            scrollTo(mCurrentChildIndex * (r - l), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastMotionX = ev.getX();
                // A touch that lands while a snap is still running is taken at once, so the finger
                // catches the moving page.
                mDragging = !mScroller.isFinished();
                if (mViewPager != null) {
                    mViewPager.requestDisallowInterceptTouchEvent(true);
                }
                // Both the outer ViewPager and the direct parent are told not to intercept, until
                // releaseVerticalDrag lets the parent go.
                getParent().requestDisallowInterceptTouchEvent(true);
                return mDragging;
            case MotionEvent.ACTION_MOVE:
                // Horizontal movement beyond the slop claims the gesture from the children.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    mLastMotionX = ev.getX();
                    return true;
                }
                releaseVerticalDrag(ev);
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastMotionX = ev.getX();
                mDragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                releaseVerticalDrag(ev);
                int dx = (int) (mLastMotionX - ev.getX());
                mLastMotionX = ev.getX();
                int maxScroll = (getChildCount() - 1) * getWidth();
                // A finger move scrolls by the opposite amount, clamped between the first and last
                // child.
                scrollTo(Math.max(0, Math.min(maxScroll, getScrollX() + dx)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                float moved = ev.getX() - mDownX;
                int target = mCurrentChildIndex;
                // Moving more than a quarter of the width picks a neighbour. With a width of 400,
                // a move of -150 passes -100, so the next child is chosen.
                if (moved < -getWidth() / 4f) {
                    target++;
                } else if (moved > getWidth() / 4f) {
                    target--;
                }
                snapToChild(Math.max(0, Math.min(getChildCount() - 1, target)));
                if (mAutoFlow) {
                    // Restarting the timer gives a full interval after the user lets go.
                    startAutoFlowTimer();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * 按下时拦住了所有父控件；手指主要是竖着滑时放开，外层的纵向滚动控件便能接手
     */
    private void releaseVerticalDrag(MotionEvent ev) {
        float dy = Math.abs(ev.getY() - mDownY);
        if (dy > mTouchSlop && dy > Math.abs(ev.getX() - mDownX)) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    private void snapToChild(int childIndex) {
        mNextChildIndex = childIndex;
        int delta = childIndex * getWidth() - getScrollX();
        // A zero distance gets zero duration, and mSnapTask still runs to complete the snap.
        mScroller.startScroll(getScrollX(), 0, delta, 0, delta == 0 ? 0 : SNAP_DURATION);
        removeCallbacks(mSnapTask);
        postOnAnimation(mSnapTask);
    }

    @Override
    protected void onScrollChanged(int h, int v, int oldh, int oldv) {
        super.onScrollChanged(h, v, oldh, oldv);
        if (mIndicator != null) {
            // 换算成整个序列上的滚动位置：当前页序号 × 宽度 + 偏离当前页的距离
            int base = (mCurrentAdapterIndex - mCurrentChildIndex) * getWidth();
            mIndicator.onScrolled(base + h, v, base + oldh, oldv);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // mAutoFlow is kept, so onAttachedToWindow restarts the timer.
        mHandler.removeCallbacks(mAutoFlowTask);
        removeCallbacks(mSnapTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoFlow) {
            startAutoFlowTimer();
        }
    }
}
