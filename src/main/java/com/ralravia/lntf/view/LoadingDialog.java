/*
 * Shows a modal loading box built in code: a frame animation above a message, on a rounded
 * translucent dark panel over a transparent window. The animation starts when show() is called and
 * stops in dismiss(). dismiss() can also be called after the dialog has already closed.
 */
package com.ralravia.lntf.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralravia.lntf.R;

/**
 * 加载中对话框：帧动画加一行文字
 */
public class LoadingDialog extends Dialog {

    private ImageView imageView;
    private TextView textView;
    private AnimationDrawable animation;

    public LoadingDialog(Context context) {
        // Uses the default message and the R.anim.frame2 animation resource.
        this(context, "正在加载中...", R.anim.frame2);
    }

    public LoadingDialog(Context context, String message, int animRes) {
        super(context);
        // This must run before setContentView, because a window feature cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = dp(context, 16);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(context, 8));
        layout.setBackgroundDrawable(bg);

        imageView = new ImageView(context);
        imageView.setBackgroundResource(animRes);
        layout.addView(imageView, new LinearLayout.LayoutParams(dp(context, 48), dp(context, 48)));

        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setText(message);
        textView.setPadding(0, dp(context, 8), 0, 0);
        layout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
        // Clearing the window background leaves only the rounded panel visible.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Taps outside do not close it; the back key still can, because cancelability is left at
        // the Dialog default.
        setCanceledOnTouchOutside(false);
        // The animation is kept only when animRes resolves to an AnimationDrawable; otherwise show
        // and dismiss skip it.
        if (imageView.getBackground() instanceof AnimationDrawable) {
            animation = (AnimationDrawable) imageView.getBackground();
        }
    }

    @Override
    public void show() {
        super.show();
        if (animation != null) {
            animation.start();
        }
    }

    @Override
    public void dismiss() {
        if (animation != null) {
            animation.stop();
        }
        // 界面已关闭时不再操作窗口
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * Converts dp to pixels and truncates, e.g. 16 dp at density 2.0 gives 32 px, and 48 dp at 1.5
     * gives 72 px.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
