/*
 * Pull-to-refresh container with a header added at index 0 at zero height, above the scrollable
 * content. It intercepts a downward drag past the touch slop while the content is at its top, and
 * grows the header by half the drag distance. Releasing at or past the 60 dp threshold calls
 * Refresh.refresh() and holds the header open until the caller calls stopRefresh(). The pulling
 * and refreshing flags are shared by the interception, touch and stop paths.
 */
package com.ralravia.lntf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 下拉刷新布局：包住一个ScrollView，内容在顶部时下拉露出头部，松手超过头部高度即回调Refresh.refresh()，
 * 调用方加载完后调用stopRefresh()收起头部。
 */
public class RefreshView extends LinearLayout {

    /** 头部闪烁的提示文字（FlashTextView） */
    public View flashView;
    /** 头部状态文字（TextView） */
    public View mTextView;

    private LinearLayout headerView;
    private View contentView;
    private Refresh refresh;
    /**
     * This is both the release threshold and the held height while refreshing: 60 dp, e.g. 180 px
     * at density 3.
     */
    private int headerHeight;
    private int touchSlop;
    private float downY;
    private boolean pulling;
    /**
     * While this is true, no new pull starts; stopRefresh() clears it.
     */
    private boolean refreshing;
    private boolean showRefreshView = true;

    public RefreshView(Context context) {
        this(context, null);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());

        headerView = new LinearLayout(context);
        headerView.setOrientation(VERTICAL);
        headerView.setGravity(Gravity.CENTER);
        TextView textView = new TextView(context);
        textView.setTextColor(0xFF666666);
        textView.setText("下拉刷新");
        headerView.addView(textView);
        FlashTextView flashTextView = new FlashTextView(context);
        flashTextView.setTextColor(0xFF999999);
        flashTextView.setTextSize(12);
        headerView.addView(flashTextView);
        mTextView = textView;
        flashView = flashTextView;
        // Inserted at index 0 before any layout children are added, so the content becomes child
        // 1, which is the fallback in contentAtTop.
        addView(headerView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public interface Refresh {
        void refresh();
    }

    public void setRefresh(Refresh refresh) {
        this.refresh = refresh;
    }

    /**
     * 设置判断是否到顶的内容View
     */
    public void setContentView(ScrollView scrollView) {
        this.contentView = scrollView;
    }

    /**
     * 是否允许下拉刷新
     */
    public void setShowRefreshView(boolean show) {
        this.showRefreshView = show;
    }

    /**
     * 结束刷新，收起头部
     */
    public void stopRefresh() {
        refreshing = false;
        pulling = false;
        // Can be called when no refresh is running; it then just resets the texts and collapses
        // the header.
        flashView.clearAnimation();
        ((TextView) flashView).setText("");
        ((TextView) mTextView).setText("下拉刷新");
        setHeaderHeight(0);
    }

    private boolean contentAtTop() {
        View content = contentView;
        if (content == null && getChildCount() > 1) {
            content = getChildAt(1);
        }
        // canScrollVertically(-1) is false when the content cannot scroll further up, i.e. it is
        // at its top; when no content is found, a pull is always allowed.
        return content == null || !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Takes the gesture from the child only for a downward move beyond the slop, e.g.
                // with a slop of 24 px it takes a 25 px pull, so small moves and upward scrolls
                // still reach the ScrollView.
                if (showRefreshView && !refreshing && ev.getY() - downY > touchSlop && contentAtTop()) {
                    pulling = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Claims the stream, so later move and up events arrive here when no child handled
                // the down event.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!pulling) {
                    // Applies the same conditions as interception, for gestures that reached this
                    // view directly; until they hold, moves are consumed without effect.
                    if (!showRefreshView || refreshing || ev.getY() - downY <= touchSlop || !contentAtTop()) {
                        return true;
                    }
                    pulling = true;
                }
                // The header grows at half the finger distance, e.g. a 300 px drag gives 150 px;
                // negative distances clamp to 0.
                int height = (int) Math.max(0, (ev.getY() - downY) / 2);
                setHeaderHeight(height);
                ((TextView) mTextView).setText(height >= headerHeight ? "松开刷新" : "下拉刷新");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    // Only a real ACTION_UP at or past the threshold refreshes; a cancel or a
                    // shorter pull collapses the header.
                    if (headerView.getLayoutParams().height >= headerHeight
                            && ev.getAction() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startRefresh() {
        refreshing = true;
        // Holds the header at exactly the threshold height until stopRefresh().
        setHeaderHeight(headerHeight);
        ((TextView) mTextView).setText("正在刷新");
        ((FlashTextView) flashView).setShowText("正在为您刷新");
        if (refresh != null) {
            refresh.refresh();
        }
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        lp.height = height;
        headerView.setLayoutParams(lp);
    }
}
