/*
 * Popup window holding a comment row and a share row, both inflated from one layout in the
 * constructor. Each listener setter wraps the caller's click listener so that the popup dismisses
 * itself after running it, and returns this so calls can be chained. showPopupWindow toggles the
 * popup: it shows it beside an anchor view, or dismisses it if it is already showing.
 */
package com.ralravia.lntf.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ralravia.lntf.R;

/**
 * 备注:评论分享弹框
 * 
 */
public class CommentPopWindow extends PopupWindow {

    private View conentView;
    private LinearLayout comment_layout;
    private LinearLayout share_layout;

    public CommentPopWindow(final Activity context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.comment_popup, null);
        comment_layout = (LinearLayout) conentView.findViewById(R.id.comment_layout);
        share_layout = (LinearLayout) conentView.findViewById(R.id.share_layout);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        // 点击窗体外部消失
        this.setOutsideTouchable(true);
        // Sets the inflated root's background to alpha 170 out of 255. This depends on the layout
        // root defining a background, because getBackground returns null for a view without one.
        conentView.getBackground().setAlpha(170);
        // 刷新状态
        this.update();
        this.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    /**
     * 备注:自定义监听器
     */
    public CommentPopWindow setCommentLayoutListener(final View.OnClickListener listener) {
        comment_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                listener.onClick(arg0);
                // Dismiss runs after the caller's listener, so the listener still runs while the
                // popup is showing.
                CommentPopWindow.this.dismiss();
            }
        });
        return this;
    }

    /**
     * 备注:自定义监听器
     */
    public CommentPopWindow setShareLayoutLintener(final View.OnClickListener listener) {
        share_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                listener.onClick(arg0);
                CommentPopWindow.this.dismiss();
            }
        });
        return this;
    }

    /**
     * 备注:显示窗口
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            // Measuring with zero (UNSPECIFIED) specs gives the content's natural size before it
            // is shown, so the offsets below can use it.
            conentView.measure(0, 0);
            // The x offset moves the popup left by its own width, so its right edge meets the
            // anchor's left edge. The y offset lifts it by half of the anchor height plus the
            // popup height, which centres it vertically on the anchor. For example, an anchor 60
            // high and a popup 100 high give -80, so the popup's centre lands on the anchor's
            // centre.
            this
                    .showAsDropDown(parent, -conentView.getMeasuredWidth(), -(parent.getHeight() + conentView
                            .getMeasuredHeight()) / 2);
        } else {
            this.dismiss();
        }
    }
}
