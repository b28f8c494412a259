package com.ralravia.lntf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * 闪烁的提示文字（刷新中）
 */
public class FlashTextView extends TextView {

    public FlashTextView(Context context) {
        super(context);
    }

    public FlashTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示文字并开始闪烁，clearAnimation()停止
     */
    public void setShowText(String text) {
        setText(text);
        AlphaAnimation flash = new AlphaAnimation(1f, 0.2f);
        flash.setDuration(600);
        flash.setRepeatMode(Animation.REVERSE);
        flash.setRepeatCount(Animation.INFINITE);
        startAnimation(flash);
    }
}
