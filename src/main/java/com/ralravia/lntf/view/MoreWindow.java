/*
 * Full-screen publish popup built in code. init() creates the translucent backdrop and a bottom
 * column of two id-tagged buttons plus a close mark; showMoreWindow() shows it and slides the
 * column up; closeAnimation() slides the column down, then dismisses. init() must run before
 * either of the others, because it creates buttonLayout. The buttons carry R.id values but get no
 * click handlers here, so actions are attached by id through the content view.
 */
package com.ralravia.lntf.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralravia.lntf.R;

/**
 * 发布弹窗：全屏半透明，底部两个按钮（R.id.more_window_local 发布销售，R.id.more_window_online 发布采购）
 * 从下方弹入，点空白处或关闭按钮弹出后关闭。
 */
public class MoreWindow extends PopupWindow {

    private Activity mContext;
    /**
     * This is the column that both animations move; it stays null until init() runs.
     */
    private LinearLayout buttonLayout;

    public MoreWindow(Activity context) {
        super(context);
        this.mContext = context;
    }

    public void init() {
        FrameLayout root = new FrameLayout(mContext);
        root.setBackgroundColor(0xE6FFFFFF);
        // Tapping the backdrop runs the closing animation rather than dismissing at once.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAnimation();
            }
        });

        buttonLayout = new LinearLayout(mContext);
        buttonLayout.setOrientation(LinearLayout.VERTICAL);
        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonLayout.addView(makeButton(R.id.more_window_local, "发布销售", 0xFFFF8A00));
        buttonLayout.addView(makeButton(R.id.more_window_online, "发布采购", 0xFF008FFF));
        TextView close = new TextView(mContext);
        close.setText("×");
        close.setTextSize(28);
        close.setTextColor(0xFF666666);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAnimation();
            }
        });
        buttonLayout.addView(close, new LinearLayout.LayoutParams(dp(48), dp(48)));
        // Bottom gravity keeps the column at the screen bottom; its bottom padding is set on each
        // show.
        root.addView(buttonLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The transparent background drawable lets outside touches and the back key dismiss the
        // popup; the back key dismisses without the slide.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView makeButton(int id, String text, int color) {
        TextView button = new TextView(mContext);
        button.setId(id);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(dp(24));
        button.setBackgroundDrawable(bg);
        // Each button is 200 by 48 dp with 16 dp below it; the 24 dp corner radius is half the
        // height, giving round ends.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(200), dp(48));
        lp.bottomMargin = dp(16);
        button.setLayoutParams(lp);
        return button;
    }

    /**
     * 在anchor所在窗口底部显示，按钮离底部bottomMargin(dp)，从下方弹入
     */
    public void showMoreWindow(View anchor, int bottomMargin) {
        // bottomMargin is in dp, e.g. 56 becomes 112 px at density 2, lifting the buttons that far
        // above the bottom edge.
        buttonLayout.setPadding(0, 0, 0, dp(bottomMargin));
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        // The animation starts one parent height below the final position, so the column enters
        // from off screen and ends at its laid-out place.
        TranslateAnimation in = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(300);
        buttonLayout.startAnimation(in);
    }

    /**
     * 按钮向下弹出后关闭窗口
     */
    public void closeAnimation() {
        // Does nothing once the popup is gone, e.g. when the back key has already dismissed it.
        if (!isShowing()) {
            return;
        }
        TranslateAnimation out = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_PARENT, 1f);
        out.setDuration(300);
        buttonLayout.startAnimation(out);
        // Dismissal waits the same 300 ms as the animation, so the slide is visible before the
        // window disappears.
        buttonLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This is checked again because the popup may have been dismissed during the
                // delay, or a second close request may have queued another run.
                if (isShowing()) {
                    dismiss();
                }
            }
        }, 300);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }
}
