/*
 * Shows one adapter item at a time. Every three seconds it slides the next item up from below over
 * half a second, while the old item slides out and is removed, wrapping after the last item.
 * setAdapter shows item 0 without motion, start schedules the roll, and stop or detaching cancels
 * it.
 */
package com.ralravia.lntf.view_home_page_activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ralravia.lntf.adapter.VerticalRollViewAdapter;

/**
 * 竖直滚动的行情条：每隔一段时间把适配器的下一项自下而上滚入（循环），start() 开始，stop() 停止
 */
public class VerticalRollView extends FrameLayout {

    private static final long INTERVAL = 3000;
    private static final long DURATION = 500;

    private VerticalRollViewAdapter adapter;
    private View current;
    private int position;

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            // With 3 items the position runs 0, 1, 2, 0. start only posts this runnable when there
            // is more than one item.
            position = (position + 1) % adapter.getCount();
            final View old = current;
            current = itemView(position);
            // The new item starts one full height below and ends at 0, while the old one ends one
            // height above.
            current.setTranslationY(getHeight());
            current.animate().translationY(0).setDuration(DURATION).start();
            old.animate().translationY(-getHeight()).setDuration(DURATION).withEndAction(new Runnable() {
                @Override
                public void run() {
                    removeView(old);
                }
            }).start();
            postDelayed(this, INTERVAL);
        }
    };

    public VerticalRollView(Context context) {
        super(context);
    }

    public VerticalRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 换一组数据：停在第一项
     */
    public void setAdapter(VerticalRollViewAdapter adapter) {
        stop();
        removeAllViews();
        this.adapter = adapter;
        position = 0;
        current = itemView(0);
    }

    public void start() {
        stop();
        if (adapter != null && adapter.getCount() > 1) {
            postDelayed(roll, INTERVAL);
        }
    }

    public void stop() {
        removeCallbacks(roll);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private View itemView(int index) {
        // Each call inflates a fresh view from the adapter and adds it, so each old view has to be
        // removed when its animation ends.
        View view = adapter.getView(this);
        adapter.setItem(view, adapter.getItem(index));
        addView(view);
        return view;
    }
}
