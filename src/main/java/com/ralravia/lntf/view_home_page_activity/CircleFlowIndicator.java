/*
 * Draws a row of outlined dots, one per view of the attached ViewFlow, plus a filled dot at a
 * fractional position that tracks the flow. The flow reports back through onSwitched, which snaps
 * the position to a whole page, and through onScrolled, which derives the position from the scroll
 * offset; both trigger a redraw. Measuring and drawing read the dot count from the flow, so
 * nothing is drawn when no flow is attached.
 */
package com.ralravia.lntf.view_home_page_activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * ViewFlow的圆点指示器：每张图一个空心点，实心点跟随滑动位置移动
 */
public class CircleFlowIndicator extends View implements FlowIndicator {

    private ViewFlow mViewFlow;
    private float mRadius;
    private float mSpacing;
    // 实心点所在位置（可带小数，滑动中）
    private float mPosition;
    private final Paint mInactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mActivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleFlowIndicator(Context context) {
        this(context, null);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 4 * density;
        mSpacing = 6 * density;
        mInactivePaint.setStyle(Paint.Style.STROKE);
        mInactivePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics()));
        mInactivePaint.setColor(0xFFFFFFFF);
        mActivePaint.setStyle(Paint.Style.FILL);
        mActivePaint.setColor(0xFFFFFFFF);
    }

    @Override
    public void setViewFlow(ViewFlow view) {
        mViewFlow = view;
        // The dot count comes from the new flow, so the measured width must be recomputed and not
        // just redrawn.
        requestLayout();
        invalidate();
    }

    private int count() {
        // No flow, or a negative count, yields zero, which makes onDraw skip drawing.
        return mViewFlow == null ? 0 : Math.max(0, mViewFlow.getViewsCount());
    }

    @Override
    public void onSwitched(View view, int position) {
        int count = count();
        if (count > 0) {
            mPosition = position % count;
            invalidate();
        }
    }

    @Override
    public void onScrolled(int h, int w, int oldh, int oldw) {
        int count = count();
        if (count > 0 && mViewFlow.getWidth() > 0) {
            // h is read as the horizontal scroll offset. With a width of 1080 and 3 dots, h=3780
            // gives page 3.5, which wraps to 0.5; h=-540 gives page -0.5, which wraps to 2.5.
            float page = (float) h / mViewFlow.getWidth();
            mPosition = page - (float) Math.floor(page / count) * count;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        // Three dots with a 4 dp radius and 6 dp spacing need 36 dp plus padding; the +1 makes up
        // for the cast truncating.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * mRadius + Math.max(0, count - 1) * mSpacing) + 1;
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius) + 1;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        if (count == 0) {
            return;
        }
        float step = 2 * mRadius + mSpacing;
        float totalWidth = count * 2 * mRadius + (count - 1) * mSpacing;
        // Centre of the first dot, which places the whole row in the middle of the view.
        float left = (getWidth() - totalWidth) / 2 + mRadius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, cy, mRadius, mInactivePaint);
        }
        // 最后一张滑向第一张时停在最后一个点，翻页完成后回到第一个
        float position = Math.min(mPosition, count - 1);
        canvas.drawCircle(left + position * step, cy, mRadius, mActivePaint);
    }
}
