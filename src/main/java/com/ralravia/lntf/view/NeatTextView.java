/*
 * Text view that turns on justified alignment in its constructor: spacing between characters on
 * API 35 and later, and between words before that. The one-argument constructor delegates, so both
 * construction paths apply it.
 */
package com.ralravia.lntf.view;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 两端对齐的TextView（长段文字排版整齐）
 */
public class NeatTextView extends TextView {

    public NeatTextView(Context context) {
        this(context, null);
    }

    public NeatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 中文按字间距对齐（API 35起），更早的系统按词
        setJustificationMode(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                ? LineBreaker.JUSTIFICATION_MODE_INTER_CHARACTER : LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
    }
}
