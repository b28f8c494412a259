/*
 * Plays press-down and release animations on whichever grid child lies under the finger, and also
 * lets GridView handle the touch normally. The child index comes from the touch position, the
 * first child's size plus fixed gaps, and a fixed count of three columns. Gesture state lives in
 * static fields that every instance shares and that ACTION_DOWN resets. onMeasure makes the grid
 * take the full height of its rows.
 */
package com.ralravia.lntf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;

import com.ralravia.lntf.R;

/**
 * 点击效果背景GridView
 */
public class TouchableGridView extends GridView {
	/**
	 * Static, so two grids touched in turn share and overwrite these values.
	 */
	private static int downChildViewId = -1;
	private static int upChildViewId = -2;
	/**
	 * Index of the child currently shown pressed during this gesture, or -1 for none.
	 */
	private static int tempChildViewId = -1;
	/**
	 * Starts true; it turns false the first time a move leaves every child, so the release
	 * animation on leaving plays only once per gesture.
	 */
	private static boolean isLastView = true;
	/**
	 * The index math assumes three children per row, whatever numColumns the layout sets.
	 */
	private static final int numColumns = 3;
	private Context context;
	private static Animation downAnimation, upAnimation;

	public TouchableGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
    //触摸事件
	public boolean onTouchEvent(MotionEvent ev) {
		showAnimation(ev);
		// The animation runs first, then GridView's own handling, such as item clicks, still runs.
		return super.onTouchEvent(ev);
	}

	/**
	 * 根据页面触摸点获取该触摸点下的所在childView及其显示动画
	 */
	private void showAnimation(MotionEvent event) {
		if (this instanceof GridView) {
			int currentChildViewId;
			int count = getChildCount();
			// With no children there is nothing to animate, and getChildAt(0) below would return
			// null.
			if (count == 0)
				return;

			// The cell pitch is the first child's size plus 10 px across and 2 px down.
			int childWidgetWidth = getChildAt(0).getWidth() + 10;
			int childWidgetHeight = getChildAt(0).getHeight() + 2;

			Log.d("count", "==" + count);
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				tempChildViewId = -1;
				downChildViewId = -1;
				upChildViewId = -2;
				isLastView = true;
				// The index is column + row * 3, or -1 if it reaches count. For a 300x200 child,
				// x=650 and y=450 with no scroll give 650/310 = 2 and 450/202 = 2, so 2 + 2*3 = 8;
				// that is 8 when count is 9 and -1 when count is 8.
				currentChildViewId = (int) event.getX()
						/ childWidgetWidth
						+ (((int) event.getY() + getScrollY())
								/ childWidgetHeight * numColumns) < count ? (int) event
						.getX()
						/ childWidgetWidth
						+ (((int) event.getY() + getScrollY())
								/ childWidgetHeight * numColumns)
						: -1;
				if (currentChildViewId != -1) {
					downAnimation = AnimationUtils.loadAnimation(context,
							R.anim.backgroundanimdown);
					getChildAt(currentChildViewId).startAnimation(
							downAnimation);
					tempChildViewId = currentChildViewId;
					downChildViewId = currentChildViewId;
				}

				break;
			}
			case MotionEvent.ACTION_UP:
				currentChildViewId = (int) event.getX()
						/ childWidgetWidth
						+ (((int) event.getY() + getScrollY())
								/ childWidgetHeight * numColumns) < count ? (int) event
						.getX()
						/ childWidgetWidth
						+ (((int) event.getY() + getScrollY())
								/ childWidgetHeight * numColumns)
						: -1;

				Log.d("currentChildViewId", currentChildViewId + "");
				if (currentChildViewId != -1) {
					upAnimation = AnimationUtils.loadAnimation(context,
							R.anim.backgroundanimup);
					getChildAt(currentChildViewId)
							.startAnimation(upAnimation);
					upChildViewId = currentChildViewId;
				}

				break;
			case MotionEvent.ACTION_MOVE:
				currentChildViewId = (int) event.getX()
						/ childWidgetWidth
						+ (((int) event.getY() + getScrollY())
								/ childWidgetHeight * numColumns) < count ? (int) event
						.getX()
						/ childWidgetWidth
						+ (((int) event.getY() + getScrollY())
								/ childWidgetHeight * numColumns)
						: -1;
				// The finger has left every child after pressing one, so that child's release
				// animation plays.
				if (tempChildViewId != -1 && currentChildViewId == -1
						&& isLastView) {
					Log.d("movemove", "movemove");
					isLastView = false;
					upAnimation = AnimationUtils.loadAnimation(context,
							R.anim.backgroundanimup);
					getChildAt(tempChildViewId).startAnimation(
							upAnimation);
				} else if (currentChildViewId != -1
						&& currentChildViewId != tempChildViewId) {
					// The finger moved onto a different child. If none was pressed, only the new
					// one animates down; otherwise the old one animates up first.
					if (tempChildViewId == -1) {
						downAnimation = AnimationUtils.loadAnimation(context,
								R.anim.backgroundanimdown);
						getChildAt(currentChildViewId).startAnimation(
								downAnimation);
					} else {
						upAnimation = AnimationUtils.loadAnimation(context,
								R.anim.backgroundanimup);
						getChildAt(tempChildViewId).startAnimation(
								upAnimation);
						downAnimation = AnimationUtils.loadAnimation(context,
								R.anim.backgroundanimdown);
						getChildAt(currentChildViewId).startAnimation(
								downAnimation);
					}
					// Tracking the new child keeps a later move within the same child from
					// restarting its animation.
					tempChildViewId = currentChildViewId;
				}
				break;
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is the largest size that fits beside the mode bits. With AT_MOST,
		// the grid measures every row and reports their full height.
		int expandSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
