/*
 * Draws three filled, semi-transparent sine waves across the bottom of the view and scrolls each
 * one sideways at its own speed. onSizeChanged builds one period of each wave, as wide as the
 * view, into a base array. Each onDraw rotates those arrays by the current offsets into the reset
 * arrays, draws one vertical line per pixel column from the wave height down to the bottom edge,
 * advances the offsets and asks for another frame. Drawing relies on onSizeChanged having filled
 * the arrays first.
 */
package com.ralravia.lntf.view_home_page_activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

public class DynamicWave_Blue extends View {
    // y=Asin(wx+b)+h ，这个公式里：
    // w影响周期，A影响振幅，h影响y位置，b为初相；
    private static final float STRETCH_FACTOR_A = 10.0F; // 拉伸因子
    private static final int OFFSET_Y = 0;
    // 第一条波移动的速度
    private static final int TRANSLATE_X_SPEED_ONE = 3;
    // 第二条波移动的速度
    private static final int TRANSLATE_X_SPEED_TWO = 2;
    private static final int TRANSLATE_X_SPEED_THREE = 4;
    private int mTotalWidth, mTotalHeight;
    // 波浪对应的Y轴位置数组
    private float[] mYPositions_one;
    private float[] mYPositions_two;
    private float[] mYPositions_three;
    // 波浪对应当前的Y轴位置数组
    private float[] mResetOneYPositions;
    private float[] mResetTwoYPositions;
    private float[] mResetThreeYPositions;
    // 各条波的初始位移值
    private int mXOneOffset;
    private int mXTwoOffset;
    private int mXThreeOffset;
    // 各条波移动速度的具体值
    private int mXOffsetSpeedOne = TRANSLATE_X_SPEED_ONE;
    private int mXOffsetSpeedTwo = TRANSLATE_X_SPEED_TWO;
    private int mXOffsetSpeedThree = TRANSLATE_X_SPEED_THREE;
    // 第一条波画笔
    private Paint mWavePaintOne;
    // 第二条波画笔
    private Paint mWavePaintTwo;
    private Paint mWavePaintThree;
    // 抗锯齿过滤器
    private DrawFilter mDrawFilter;
    // 波浪的颜色
    private static final int WAVE_PAINT_COLOR_1 = Color.parseColor("#117fe5ff");
    private static final int WAVE_PAINT_COLOR_2 = Color.parseColor("#117fe5ff");
    private static final int WAVE_PAINT_COLOR_3 = Color.parseColor("#117fe5ff");
    // 角速度
    private float mCycleFactorW;

    public DynamicWave_Blue(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWavePaintOne = new Paint();
        mWavePaintTwo = new Paint();
        mWavePaintThree = new Paint();
        mWavePaintOne.setAntiAlias(true);
        mWavePaintTwo.setAntiAlias(true);
        mWavePaintThree.setAntiAlias(true);
        // 设置风格为实线
        mWavePaintOne.setStyle(Paint.Style.FILL);
        mWavePaintTwo.setStyle(Paint.Style.FILL);
        mWavePaintThree.setStyle(Paint.Style.FILL);
        mWavePaintOne.setColor(WAVE_PAINT_COLOR_1);
        // setAlpha replaces the alpha part of the colour just set, so each wave draws at alpha 100
        // of 255, and where waves overlap the area looks denser.
        mWavePaintOne.setAlpha(100);
        mWavePaintTwo.setColor(WAVE_PAINT_COLOR_2);
        mWavePaintTwo.setAlpha(100);
        mWavePaintThree.setColor(WAVE_PAINT_COLOR_3);
        mWavePaintThree.setAlpha(100);
        // Clears no paint flags and adds anti-aliasing and bitmap filtering to every paint used
        // while this filter is set on the canvas.
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 从canvas层面去除绘制时锯齿
        canvas.setDrawFilter(mDrawFilter);
        // Must run before the loop, which reads the rotated arrays and not the base ones.
        resetPositonY();
        // 重新绘制波浪
        for (int i = 0; i < mTotalWidth; i++) {
            // 绘制第一条波纹
            canvas.drawLine(i, mTotalHeight - mResetOneYPositions[i] - 50,
                    i, mTotalHeight, mWavePaintOne);
            // 绘制第二条波纹
            canvas.drawLine(i, mTotalHeight - mResetTwoYPositions[i] - 20,
                    i, mTotalHeight, mWavePaintTwo);
            // 绘制第三条波纹
            canvas.drawLine(i, mTotalHeight - mResetThreeYPositions[i] - 60,
                    i, mTotalHeight, mWavePaintThree);
        }
        // 改变各条波纹的移动点
        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;
        mXThreeOffset += mXOffsetSpeedThree;
        // 如果已经移动到结尾处，则重头记录
        if (mXOneOffset >= mTotalWidth) {
            mXOneOffset = 0;
        }
        if (mXTwoOffset > mTotalWidth) {
            mXTwoOffset = 0;
        }
        if (mXThreeOffset > mTotalWidth) {
            mXThreeOffset = 0;
        }
        // Requests the next frame from inside onDraw, so the animation keeps running while the
        // view is drawn.
        postInvalidate();
    }

    /**
     * 重置y位置
     */
    private void resetPositonY() {
        // mXOneOffset代表当前第一条波纹的x坐标集合的偏移量
        int yOneInterval = mYPositions_one.length - mXOneOffset;
        // 使用System.arraycopy方法把mYPositions数组中指定范围内的数组元素复制到
        // mResetOneYPositions数组中
        System.arraycopy(mYPositions_one, mXOneOffset, mResetOneYPositions,
                0, yOneInterval);
        System.arraycopy(mYPositions_one, 0, mResetOneYPositions,
                yOneInterval, mXOneOffset);
        int yTwoInterval = mYPositions_two.length - mXTwoOffset;
        System.arraycopy(mYPositions_two, mXTwoOffset, mResetTwoYPositions,
                0, yTwoInterval);
        System.arraycopy(mYPositions_two, 0, mResetTwoYPositions,
                yTwoInterval, mXTwoOffset);
        int yThreeInterval = mYPositions_three.length - mXThreeOffset;
        System.arraycopy(mYPositions_three, mXThreeOffset, mResetThreeYPositions,
                0, yThreeInterval);
        System.arraycopy(mYPositions_three, 0, mResetThreeYPositions,
                yThreeInterval, mXThreeOffset);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 记录下view的宽高
        mTotalWidth = w;
        mTotalHeight = h;
        mXOneOffset = mXTwoOffset = mXThreeOffset = 0;
        // 用于保存原始波纹的y值
        mYPositions_one = new float[mTotalWidth];
        mYPositions_two = new float[mTotalWidth];
        mYPositions_three = new float[mTotalWidth];
        // 用于保存波纹一的y值
        mResetOneYPositions = new float[mTotalWidth];
        mResetTwoYPositions = new float[mTotalWidth];
        mResetThreeYPositions = new float[mTotalWidth];
        // 将周期定为view总宽度
        mCycleFactorW = (float) (2 * Math.PI / mTotalWidth);
        // 得到原始的波纹
        for (int i = 0; i < mTotalWidth; i++) {
            // Amplitudes are 90, 60 and 20 px (STRETCH_FACTOR_A times 9, 6 and 2).
            mYPositions_one[i] = (float) (STRETCH_FACTOR_A * 9 * Math.sin(mCycleFactorW * i) + OFFSET_Y);
            mYPositions_two[i] = (float) (STRETCH_FACTOR_A * 6 * Math.sin(mCycleFactorW * i) + OFFSET_Y);
            mYPositions_three[i] = (float) (STRETCH_FACTOR_A * 2 * Math.sin(mCycleFactorW * i) + OFFSET_Y);
        }
    }


}
