/*
 * Draws a row of equal-width title tabs with an underline that follows a pager. setTitles builds
 * the tabs, and setViewPager registers the bar as the pager's page listener. Scrolling moves
 * linePosition smoothly, selecting a page recolours the tabs, and tapping a tab goes through the
 * pager when one is attached. setBackgroundColor switches between white-on-theme and
 * theme-on-light colours and reapplies them to the current tab.
 */
package com.ralravia.lntf.view_home_page_activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralravia.lntf.tool.Constant;

import java.util.List;

/**
 * ViewPager的标签栏：每个标题一格，当前页标题高亮并有下划线，点标题切换页面
 */
public class IndicatorBar extends LinearLayout implements ViewPager.OnPageChangeListener {

    private static final int NORMAL_COLOR = 0xFF666666;
    // 标题栏色底上的未选中标题：半透明白
    private static final int NORMAL_ON_THEME_COLOR = 0xB3FFFFFF;

    private ViewPager viewPager;
    private final Paint linePaint = new Paint();
    private int lineHeight;
    // 下划线位置：当前页 + 滑动比例
    private float linePosition;
    // 选中标题与下划线的颜色，未选中标题的颜色：随底色而定
    private int selectedColor = Constant.THEME_COLOR_INT;
    private int normalColor = NORMAL_COLOR;

    public IndicatorBar(Context context) {
        this(context, null);
    }

    public IndicatorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        linePaint.setColor(selectedColor);
        lineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics());
    }

    public void setTitles(List<String> titles) {
        removeAllViews();
        // The vertical padding is six line heights, that is 12 dp above and below each title.
        int pad = lineHeight * 6;
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            tab.setTextColor(normalColor);
            tab.setPadding(0, pad, 0, pad);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a pager attached, setCurrentItem comes back through onPageSelected.
                    // Without one, the bar only updates itself.
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    } else {
                        onPageSelected(index);
                    }
                }
            });
            // Zero width with weight 1 gives every tab the same share of the bar.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        onPageSelected(0);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // Syncs the highlight and underline to the page the pager shows at the moment of
        // attaching.
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // For example, position 1 with offset 0.5 gives 1.5, which puts the underline halfway
        // between tabs 1 and 2.
        linePosition = position + positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? selectedColor : normalColor);
        }
        linePosition = position;
        invalidate();
    }

    /** 底色为主题色（标题栏）时，标题与下划线用白色，否则用主题色与灰色。 */
    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        boolean onTheme = color == Constant.THEME_COLOR_INT;
        selectedColor = onTheme ? Color.WHITE : Constant.THEME_COLOR_INT;
        normalColor = onTheme ? NORMAL_ON_THEME_COLOR : NORMAL_COLOR;
        linePaint.setColor(selectedColor);
        // Rounding the possibly fractional underline position picks the nearest tab to recolour
        // with the new pair of colours.
        onPageSelected(Math.round(linePosition));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The underline is drawn after the children so it lies over the tabs. An empty bar draws
        // no line.
        super.dispatchDraw(canvas);
        if (getChildCount() == 0) {
            return;
        }
        float tabWidth = (float) getWidth() / getChildCount();
        // A width of 400 with 4 tabs gives a tabWidth of 100, so a linePosition of 1.5 draws the
        // line from 150 to 250 along the bottom edge.
        float left = linePosition * tabWidth;
        canvas.drawRect(left, getHeight() - lineHeight, left + tabWidth, getHeight(), linePaint);
    }
}
