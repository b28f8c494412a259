/*
 * Turns a short tap on this pager into a click: the down point is remembered, and an up within the
 * touch slop on both axes calls performClick, while every event still reaches ViewPager so swiping
 * keeps working.
 */
package com.ralravia.lntf.view_home_page_activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 商品/合同图片的ViewPager：轻点（没有滑动）时触发自身的OnClickListener
 */
public class CommodityDetailsViewPager extends ViewPager {

    private float downX;
    private float downY;
    private int touchSlop;

    public CommodityDetailsViewPager(Context context) {
        this(context, null);
    }

    public CommodityDetailsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The slop is scaled to screen density; with a slop of 8 px, lifting 3 px from the down
        // point counts as a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP
                && Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop) {
            performClick();
        }
        return super.onTouchEvent(ev);
    }
}
