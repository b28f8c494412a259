/*
 * GridView that always measures its full content height, so inside a scrolling parent every row is
 * laid out rather than clipped.
 */
package com.ralravia.lntf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 嵌在ScrollView中的GridView，展开显示全部条目
 */
public class ReformGridView extends GridView {

    public ReformGridView(Context context) {
        super(context);
    }

    public ReformGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReformGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 is the largest size that fits the 30-bit size field of a MeasureSpec, and
        // AT_MOST lets the grid take all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
