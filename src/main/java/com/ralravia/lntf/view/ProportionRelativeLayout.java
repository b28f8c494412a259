/*
 * Sets its height from its measured width: whenever the width is bounded, the height spec is
 * replaced by an exact one of width times proportion, read from the layout attribute.
 */
package com.ralravia.lntf.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ralravia.lntf.R;

/**
 * 按宽高比显示的RelativeLayout：高度 = 宽度 × proportion（属性proportion，默认0.5）
 */
public class ProportionRelativeLayout extends RelativeLayout {

    private float proportion = 0.5f;

    /**
     * Construction from code alone keeps the 0.5 default.
     */
    public ProportionRelativeLayout(Context context) {
        super(context);
    }

    public ProportionRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProportionRelativeLayout);
        proportion = a.getFloat(R.styleable.ProportionRelativeLayout_proportion, proportion);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // E.g. a width of 720 px with proportion 0.5 gives exactly 360 px; an unspecified width,
        // or a proportion of zero or less, keeps the normal height.
        if (proportion > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * proportion), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
