/*
 * Shows a short text tip in a translucent, focusable popup that is centred horizontally over an
 * anchor view. Calling showPopupWindow again while the tip is visible closes it.
 */
package com.ralravia.lntf.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralravia.lntf.R;

public class TipPopWindow extends PopupWindow {
	private View conentView;

	public TipPopWindow(final Activity context,String name) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The root of tip_popup needs a background drawable, because its alpha is set to 170 out
		// of 255 further down.
		conentView = inflater.inflate(R.layout.tip_popup, null);
		TextView textview = (TextView) conentView.findViewById(R.id.textview);
		textview.setText(name);
		context.getWindowManager().getDefaultDisplay().getHeight();
		context.getWindowManager().getDefaultDisplay().getWidth();
		// 设置弹出窗体的View
		this.setContentView(conentView);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// Together with the non-null background drawable set next, this lets a touch outside the
		// popup or Back dismiss it.
		this.setOutsideTouchable(true);
		// 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
		this.setBackgroundDrawable(new BitmapDrawable());
		// 设置弹出窗体动画效果
		this.setAnimationStyle(android.R.style.Animation_Dialog);
		// 设置popupWindow背景透明度 0-255越大越不透明
		conentView.getBackground().setAlpha(170);

		this.update();
	}

	/**
	 * 显示popupWindow
	 * 
	 * @param parent
	 */
	public void showPopupWindow(View parent) {
		// Acts as a toggle: it shows the tip when hidden and dismisses it when already visible.
		if (!this.isShowing()) {
			int[] location = new int[2];
			parent.getLocationOnScreen(location);
			// 获取自身的长宽高
			conentView.measure(View.MeasureSpec.UNSPECIFIED,
			 View.MeasureSpec.UNSPECIFIED);
			// Measuring with UNSPECIFIED gives the popup's natural size before it is attached,
			// which the offsets below need.
			int popupHeight = conentView.getMeasuredHeight();
			// showAsDropDown places the popup below the anchor, and the offsets move it. For an
			// anchor 200 wide and 100 tall and a popup 120 by 60, x = (200-120)/2 = 40 centres it,
			// and y = -(50+60) = -110 lifts it so its bottom sits at the anchor's vertical middle.
			int popupWidth = conentView.getMeasuredWidth();
			// 在控件上方显示 
			this.showAsDropDown(parent,
			 (parent.getWidth() - popupWidth) / 2, -(parent.getHeight()/2 + popupHeight/1));
		} else {
			// A second call while showing closes the tip.
			this.dismiss();
		}
	}

}
