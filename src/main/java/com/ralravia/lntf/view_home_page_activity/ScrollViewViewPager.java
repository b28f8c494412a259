/*
 * Lets a ViewPager inside a scroll view take its height from its content: it measures the first
 * child and the current page's fragment view, adds 50 dp, and measures again with that sum as the
 * height limit.
 */
package com.ralravia.lntf.view_home_page_activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class ScrollViewViewPager extends ViewPager {

	public ScrollViewViewPager(Context context) {
		super(context);
	}

	public ScrollViewViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int mode = View.MeasureSpec.getMode(heightMeasureSpec);
		boolean wrapheight = (mode == MeasureSpec.AT_MOST);
		// With no children or no pages, the first measure is kept as it is.
		if (getChildCount() == 0 || getAdapter() == null || getAdapter().getCount() == 0) {
			return;
		}
		View tab = getChildAt(0);
		int width = getMeasuredWidth();			//宽
		int tabHeight = tab.getMeasuredHeight();//高
		if(wrapheight){
			widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		}
		int height = measureFragment(((Fragment) getAdapter().instantiateItem(this, getCurrentItem())).getView());
		int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
		// For a 100 px first child, an 800 px page and 50 dp = 100 px at density 2, the height
		// limit is 1000 px.
		super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(tabHeight + height+dp, MeasureSpec.AT_MOST));
	}
	public int measureFragment(View view){
		if(view != null){
			// Zero specs mean UNSPECIFIED, so the view reports its full natural height; a null
			// view counts as zero.
			view.measure(0, 0);
			return view.getMeasuredHeight();
		}else{
			return 0;
		}
	}
}
