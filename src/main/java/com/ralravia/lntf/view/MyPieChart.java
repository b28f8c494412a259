/*
 * Animated pie chart painted straight onto the canvas. initData takes comma-separated colours and
 * values. compute turns the values into whole-degree slice sizes and cumulative start angles
 * beginning at 270, which is 12 o'clock on the canvas. A ValueAnimator then sweeps curAngel while
 * onDraw paints the arcs. Once the sweep ends, each slice also gets a leader line and a label from
 * the title array. Mode 1 grows all slices together; mode 2 animates only the first slice and
 * mirrors the second against it.
 */
package com.ralravia.lntf.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ralravia.lntf.tool.DensityUtil;

import java.math.BigDecimal;

/**
 * 自定义饼图
 * 
 */
public class MyPieChart extends View {

    public Paint mPaint;
    public RectF oval;
    public Rect mBound;
    /**
     * Default palette. initData puts caller colours in front of it, and slice i takes the i-th
     * entry of the combined list.
     */
    public String pieColor = "#F2B663,#2FA3A3,#0fdd0f,#dddddd,#90fd00";
    public String pieValue;
    /**
     * R is computed once by DensityUtil.dip2px from 50 and serves as the pie radius in oval,
     * mBound and the leader-line math.
     */
    public int R = DensityUtil.dip2px(getContext(), 50);
    public int[] Radius = new int[] { 400, 400 }; // Radius[0]:横向坐标 Radius[1]:纵向坐标
    public int pieCount;
    /**
     * angel holds slice sizes in whole degrees, one per value.
     */
    public int[] angel;
    /**
     * Cumulative start angles with pieCount + 1 entries: entry i is where slice i begins, and the
     * last entry is where the pie ends.
     */
    public int[] angelUse;
    private int[] title;
    public String[] color;
    public String[] value;
    public float tValue;
    /**
     * End of the current sweep in degrees, written by the animator. In mode 1 it runs from 270 to
     * 630.
     */
    public int curAngel;
    public int anim_type = 1; // 1:每一部分同时增加 2:部分进行动画，其他不进行
    public int times = 2000;
    public boolean backIsDraw = false;
    /**
     * Set by DrawLine for the slice just processed: true when the label lies on the left half,
     * which makes DrawText right-align it.
     */
    private boolean flag = false;
    /**
     * Scratch points for the current slice. point1 is on the bisector at half the radius, point2
     * is further out, and point3 ends the horizontal tail; DrawText reads point3 right after
     * DrawLine fills it.
     */
    float[] point1 = new float[2];
    float[] point2 = new float[2];
    float[] point3 = new float[2];

    public int[] getTitle() {
        return title;
    }

    public void setTitle(int[] title) {
        this.title = title;
    }

    /** 初始化数据 */
    public void initData(String color, String value) {
        if (color != null) {
            // For example, "#111,#222" makes those the colours of slices 0 and 1, with the default
            // palette following.
            this.pieColor = color + "," + this.pieColor;
        }
        this.pieValue = value;
        // Null or empty values skip compute, leaving pieCount 0, so in mode 1 onDraw paints
        // nothing.
        if (value == null || value.length() < 1) {

        } else {
            // Bounds are rebuilt here, so Radius or R changed after construction take effect.
            oval = new RectF(Radius[0] - R, Radius[1] - R, Radius[0] + R, Radius[1] + R);
            mBound = new Rect(Radius[0] - R, Radius[1] - R, Radius[0] + R, Radius[1] + R);
            curAngel = 270;
            compute();
            if (anim_type == 1) {
                // AngelEvaluator adds its second argument to the start, so curAngel runs from 270
                // to 270 + 360 = 630, one full turn.
                startAnimation(270, 360);
            } else {
                // Mode 2 sweeps from 270 to 270 + angel[0], the threshold onDraw checks before
                // drawing labels.
                startAnimation();
            }
        }
    }

    /**
     * 初始化数据
     * 
     * @param value
     */
    public void initData(String value) {
        initData(null, value);
    }

    public MyPieChart(Context context) {
        this(context, null);
    }

    public MyPieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        oval = new RectF(Radius[0] - R, Radius[1] - R, Radius[0] + R, Radius[1] + R);
        mBound = new Rect(Radius[0] - R, Radius[1] - R, Radius[0] + R, Radius[1] + R);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    /**
     * Worked example: "1,1,2" gives tValue 4, angel {90, 90, 180} and angelUse {270, 360, 450,
     * 630}. Each slice is rounded on its own, so the sizes can miss 360: seven equal values give
     * 51 each, totalling 357. Non-numeric entries make Float.parseFloat throw
     * NumberFormatException.
     */
    private void compute() {
        color = pieColor.split(",");
        value = pieValue.split(",");
        pieCount = value.length;
        angel = new int[pieCount];
        angelUse = new int[pieCount + 1];
        tValue = 0;
        for (int l = 0; l < pieCount; l++) {
            tValue += Float.parseFloat(value[l]);
        }
        for (int m = 0; m < pieCount; m++) {
            angel[m] = Math.round(Float.parseFloat(value[m]) * 360 / tValue);
        }
        for (int j = 0; j < pieCount + 1; j++) {
            if (j == 0) {
                angelUse[j] = 270;
            } else {
                for (int k = 0; k < j; k++) {
                    angelUse[j] = angelUse[j] + angel[k];
                }
                angelUse[j] = angelUse[j] + 270;
            }
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            drawAnimation(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Leader lines and labels appear only once the sweep has finished: at 630 in mode 1, or at
        // 270 + angel[0] in mode 2.
        if (anim_type == 1) {
            if (curAngel < 630) {

            } else {
                DrawOhter(canvas);
            }
        } else if (anim_type == 2 && angel != null) {
            if (curAngel < 270 + angel[0]) {

            } else {
                DrawOhter(canvas);
            }
        }
    }

    private void DrawOhter(Canvas canvas) {
        for (int i = 0; i < pieCount; i++) {
            // DrawLine must come before DrawText for each slice, because DrawText places its label
            // from the point3 and flag that DrawLine just set.
            DrawLine(canvas, i);
            DrawText(canvas, i);
        }
    }

    private void startAnimation(int startAngel, int Angel) {
        ValueAnimator anima = ValueAnimator.ofObject(new AngelEvaluator(), startAngel, Angel);
        anima.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                curAngel = (Integer) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        anima.setDuration(times);
        anima.start();
    }

    private void startAnimation() {
        ValueAnimator anima = ValueAnimator.ofObject(new AngelEvaluator(), 270, angel[0]);
        anima.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                curAngel = (Integer) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        anima.setDuration(times);
        anima.start();
    }

    @SuppressWarnings("unused")
    private void drawArc(Canvas canvas) {
        for (int i = 0; i < pieCount; i++) {
            mPaint.setColor(Color.parseColor(color[i]));
            canvas.drawArc(oval, angelUse[i], angel[i], true, mPaint);
        }
    }

    private void drawAnimation(Canvas canvas) throws Exception {
        if (anim_type == 1) {
            // 每一部分增长
            for (int i = 0; i < pieCount; i++) {
                mPaint.setColor(Color.parseColor(color[i]));
                // A slice starts once the sweep reaches its start and extends to curAngel, and
                // later slices paint over the earlier ones' overflow. With angelUse {270, 360,
                // ...} at curAngel 400, slice 0 sweeps 130 and slice 1 covers 360 to 400 on top of
                // it. At 630, each visible wedge therefore ends where the next begins.
                if (angelUse[i] <= curAngel) {
                    canvas.drawArc(oval, angelUse[i], curAngel - angelUse[i], true, mPaint);
                }
            }
        } else if (anim_type == 2) {
            // 只是第一部分增长
            mPaint.setColor(Color.parseColor(color[0]));
            // Slice 0 grows clockwise from 270 while slice 1 grows counter-clockwise back from
            // 270, scaled by angel[1] / angel[0] so both reach full size together. With angel 90
            // and 60 at curAngel 315, slice 0 sweeps 45 and slice 1 spans 45 × 60 / 90 = 30, from
            // 240 to 270. This needs at least two values and a non-zero angel[0].
            canvas.drawArc(oval, angelUse[0], curAngel - angelUse[0], true, mPaint);
            mPaint.setColor(Color.parseColor(color[1]));
            canvas.drawArc(oval, angelUse[0] - (curAngel - angelUse[0]) * angel[1] / angel[0],
                    (curAngel - angelUse[0]) * angel[1] / angel[0], true, mPaint);
        }
    }

    @SuppressWarnings("unused")
    private void drawBackgroud(Canvas canvas) {
        mPaint.setColor(Color.BLACK);
        canvas.drawRect(mBound, mPaint);
        backIsDraw = true;
        invalidate();
    }

    private void DrawText(Canvas canvas, int i) {
        try {
            mPaint.setColor(Color.parseColor(color[i]));
            mPaint.setStrokeWidth(1);
            mPaint.setTextSize(DensityUtil.sp2px(getContext(), 15));
            double f = Float.parseFloat(value[i]) / tValue * 100;
            BigDecimal bd = new BigDecimal(f);
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            // The label is title[i] with the suffix 吨. A null array, or one with fewer than
            // pieCount entries, throws here, and the catch below prints it and skips that label.
            if (title.length > 0) {
                if (flag) {
                    // Left-half labels end at point3 because their text width is subtracted;
                    // right-half labels start there. The y shift adds a quarter of the font height
                    // (descent minus top), moving the baseline down toward the line.
                    canvas.drawText(title[i] + "吨", point3[0] - mPaint.measureText(title[i] + "吨"),
                            point3[1] + (float) (Math.ceil(mPaint.getFontMetrics().descent - mPaint.getFontMetrics().top) / 4), mPaint);
                } else {
                    canvas.drawText(title[i] + "吨", point3[0],
                            point3[1] + (float) (Math.ceil(mPaint.getFontMetrics().descent - mPaint.getFontMetrics().top) / 4), mPaint);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void DrawLine(Canvas canvas, int i) {
        // The bisector of slice i; for example, a slice from 270 to 360 gives 315.
        int angle = (angelUse[i + 1] - angelUse[i]) / 2 + angelUse[i];
        if (angle == 0) {

        } else {
            // point1 sits at R / 2 along the bisector and point2 a further (R + 30) / 2 out. With
            // R = 100 px the line runs from 50 px to 115 px from the centre, with each coordinate
            // rounded to a whole pixel.
            point1[0] = Radius[0] + (int) Math.round(Math.cos(Math.toRadians(angle)) * R / 2);
            point1[1] = Radius[1] + (int) Math.round(Math.sin(Math.toRadians(angle)) * R / 2);
            point2[0] = point1[0] + (int) Math.round(Math.cos(Math.toRadians(angle)) * (R + 30) / 2);
            point2[1] = point1[1] + (int) Math.round(Math.sin(Math.toRadians(angle)) * (R + 30) / 2);
            // Canvas angles run clockwise from 3 o'clock with y pointing down, so 90 to 270 after
            // mod 360 is the left half. There the tail goes left by DensityUtil.dip2px of 20 and
            // flag is set. For example, 315 goes right, while 495 % 360 = 135 goes left.
            if (angle % 360 >= 90 && angle % 360 <= 270) {
                point3[0] = point2[0] - DensityUtil.dip2px(getContext(), 20);
                point3[1] = point2[1];
                flag = true;
            } else {
                point3[0] = point2[0] + DensityUtil.dip2px(getContext(), 20);
                point3[1] = point2[1];
                flag = false;
            }
            mPaint.setColor(Color.parseColor(color[i]));
            mPaint.setStrokeWidth(3);
            canvas.drawLine(point1[0], point1[1], point2[0], point2[1], mPaint);
            canvas.drawLine(point2[0], point2[1], point3[0], point3[1], mPaint);
        }
    }
}
