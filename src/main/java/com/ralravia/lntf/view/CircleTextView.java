package com.ralravia.lntf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 圆形背景的TextView（角标数字）；setBackgroundColor设置圆的颜色
 */
public class CircleTextView extends TextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setBackgroundColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
        super.onDraw(canvas);
    }
}
