package com.ralravia.lntf.view.loopviewpager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 轮播图的圆点指示器：每个真实页一个圆点，当前页的圆点变白并放大（动画）
 */
public class AnimatorCircleIndicator extends LinearLayout implements IPageIndicator {

    private AutoLoopViewPager mViewPager;
    private int mCurrentItem = -1;

    public AnimatorCircleIndicator(Context context) {
        this(context, null);
    }

    public AnimatorCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setViewPager(AutoLoopViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        removeAllViews();
        mCurrentItem = -1;
        if (mViewPager == null || !(mViewPager.getAdapter() instanceof IRealAdapter)) {
            return;
        }
        int count = ((IRealAdapter) mViewPager.getAdapter()).getRealCount();
        int size = dp(6);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0x88FFFFFF);
            dot.setBackgroundDrawable(circle);
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            addView(dot, lp);
        }
        setCurrentItem(mViewPager.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        if (item < 0 || item >= getChildCount() || item == mCurrentItem) {
            return;
        }
        if (mCurrentItem >= 0 && mCurrentItem < getChildCount()) {
            select(getChildAt(mCurrentItem), false);
        }
        select(getChildAt(item), true);
        mCurrentItem = item;
    }

    private void select(View dot, boolean selected) {
        ((GradientDrawable) dot.getBackground()).setColor(selected ? Color.WHITE : 0x88FFFFFF);
        float scale = selected ? 1.5f : 1f;
        dot.animate().scaleX(scale).scaleY(scale).setDuration(200).start();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
