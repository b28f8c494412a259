/*
 * Builds a centred alert dialog in code: title, message, optional custom view and up to two text
 * buttons, each hidden until its setter gives it content. builder() or builder2() must be called
 * first, since they create the views and the Dialog that every setter and show() use. The setters
 * return this for chaining. A button click runs the caller's listener and then closes the dialog.
 */
package com.ralravia.lntf.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * iOS风格的提示对话框：标题、内容、可选的自定义View，取消/确定两个按钮
 */
public class MyAlertDialog {

    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_msg;
    private LinearLayout view_layout;
    private LinearLayout button_layout;
    private TextView btn_neg;
    private TextView btn_pos;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Lays the buttons side by side, sharing the width equally.
     */
    public MyAlertDialog builder() {
        return build(LinearLayout.HORIZONTAL);
    }

    /**
     * 无标题无内容，两个按钮上下排列
     */
    public MyAlertDialog builder2() {
        return build(LinearLayout.VERTICAL);
    }

    /**
     * Creates every view fresh; calling a builder again replaces them and the old Dialog, so
     * earlier setter calls are lost.
     */
    private MyAlertDialog build(int buttonOrientation) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        root.setBackgroundDrawable(bg);

        txt_title = new TextView(context);
        txt_title.setGravity(Gravity.CENTER);
        txt_title.setTextColor(Color.BLACK);
        txt_title.setTextSize(18);
        txt_title.setPadding(dp(16), dp(16), dp(16), 0);
        // Hidden by default, so a dialog without a setTitle call shows no empty title gap.
        txt_title.setVisibility(View.GONE);
        root.addView(txt_title);

        txt_msg = new TextView(context);
        txt_msg.setGravity(Gravity.CENTER);
        txt_msg.setTextColor(0xFF333333);
        txt_msg.setTextSize(15);
        txt_msg.setPadding(dp(16), dp(12), dp(16), dp(12));
        txt_msg.setVisibility(View.GONE);
        root.addView(txt_msg);

        view_layout = new LinearLayout(context);
        view_layout.setVisibility(View.GONE);
        root.addView(view_layout);

        button_layout = new LinearLayout(context);
        button_layout.setOrientation(buttonOrientation);
        root.addView(button_layout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The negative button is added first, so it sits left of, or above, the positive one.
        btn_neg = makeButton(0xFF888888, buttonOrientation);
        btn_pos = makeButton(0xFF008FFF, buttonOrientation);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Content width is 80 percent of the screen width, e.g. 864 px on a 1080 px display; the
        // cast truncates.
        dialog.setContentView(root, new ViewGroup.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    private TextView makeButton(int color, int orientation) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(color);
        button.setTextSize(16);
        button.setPadding(0, dp(12), 0, dp(12));
        button.setVisibility(View.GONE);
        // Horizontal rows use zero width with weight 1, so two visible buttons split the row
        // evenly and one alone fills it; in a vertical stack each button is full width.
        LinearLayout.LayoutParams lp = orientation == LinearLayout.HORIZONTAL
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        button_layout.addView(button, lp);
        return button;
    }

    public MyAlertDialog setTitle(String title) {
        txt_title.setText(title);
        txt_title.setVisibility(View.VISIBLE);
        return this;
    }

    public MyAlertDialog setMsg(CharSequence msg) {
        txt_msg.setText(msg);
        txt_msg.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 设置自定义内容，传null时不显示
     */
    public MyAlertDialog setView(View view) {
        // Clearing first means each call replaces any earlier custom view rather than stacking
        // them.
        view_layout.removeAllViews();
        if (view != null) {
            view_layout.addView(view);
            view_layout.setVisibility(View.VISIBLE);
        } else {
            view_layout.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Passing false also stops the back key from closing the dialog.
     */
    public MyAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public MyAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        setButton(btn_pos, text, listener);
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        setButton(btn_neg, text, listener);
        return this;
    }

    /**
     * Shared by both buttons: it shows the button and wraps the listener so the dialog always
     * closes after a click; a null listener just closes it. Calling it again replaces the previous
     * listener.
     */
    private void setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Dismiss runs after the listener, so the listener can still read views inside the
                // dialog, e.g. text typed into a custom view.
                dialog.dismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Applies the same dp-to-pixel truncation to every size, e.g. 16 dp at density 3 gives 48 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
