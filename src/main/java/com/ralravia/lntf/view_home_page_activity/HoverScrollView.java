/*
 * Reports the vertical scroll position to a listener while the finger moves, and keeps reporting
 * after release until a fling stops. onTouchEvent sends the position on every touch event and, on
 * lift, starts a handler loop that polls getScrollY until two polls in a row match.
 */
package com.ralravia.lntf.view_home_page_activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

@SuppressLint("ClickableViewAccessibility")
public class HoverScrollView extends ScrollView {

	public interface OnScrollListener{
		void onScroll(int scrollY);
	}

	
	
	private int lastScrollY;
	
	private OnScrollListener onScrollListener;
	
	public HoverScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setOnScrollListener(OnScrollListener onScrollListener) {
		this.onScrollListener = onScrollListener;
	}
	
	// 滚动停止前持续轮询scrollY
	private Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			int scrollY = HoverScrollView.this.getScrollY();
			
			// A changed value means the content is still moving, so it polls again in 6 ms; an
			// equal value ends the loop, though that last position is still reported below.
			if (lastScrollY != scrollY) {
				lastScrollY = scrollY;
				handler.sendMessageDelayed(handler.obtainMessage(), 6);
			}
			
			if (onScrollListener!=null) {
				onScrollListener.onScroll(scrollY);
			}
			
		};
	};
	
	public boolean onTouchEvent(MotionEvent ev) {
		if (onScrollListener!=null) {
			lastScrollY = this.getScrollY();
			onScrollListener.onScroll(lastScrollY);
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
			handler.sendMessageDelayed(handler.obtainMessage(), 20);
			break;
		}
		return super.onTouchEvent(ev);
	};
	
	

}
