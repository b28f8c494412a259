/*
 * Shows a drawable through an image matrix that is fitted and centred once after the first layout,
 * then lets the user cycle four preset zoom levels by double tap, pinch freely, and drag the image
 * once zoomed past the fitted scale. onGlobalLayout fits the image, and putScaleMapAndPoint
 * derives the DEFAULT, FIT_WINDOW, MAX and MIN scales from that fit; every later step reads those
 * scales. Touches pass through onTouch to the double-tap detector, then the pinch detector, then a
 * drag handler, all editing the shared mMatrix and its scratch array mFloats. Zooms and
 * re-centring run as 200 ms animators that rewrite matrix entries each frame and set isAutoChange,
 * which makes onTouch drop events until they end. After a drag or pinch, checkBorder chooses how
 * to centre the image or pull its edges in.
 */
package com.ralravia.lntf.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.HashMap;

/**
 * A {@link ImageView} which allows the user to double tap and pinch-to-zoom
 * images.
 */
public class ZoomImageView extends ImageView implements ViewTreeObserver.OnGlobalLayoutListener, ScaleGestureDetector.OnScaleGestureListener,
         View.OnTouchListener {

    /**
     * 移动操作
     */
    public static final int STATUS_MOVE = 2;
    /**
     * 放大操作
     */
    public static final int STATUS_SCALE = 1;
    /**
     * Scratch copy of the nine matrix values, shared by onTouch, the animators and the move
     * helpers. Each writer first refreshes it with mMatrix.getValues so it never edits a stale
     * copy, then pushes it back with setValues.
     */
    private float[] mFloats = new float[9];
    /**
     * 用户状态，初始值为 1  放大操作
     */
    private int USER_OPERTION_STATUS = STATUS_SCALE;

    /**
     * 图片初始状态
     */
    public static final int IMAGE_STATUS_DEFAULT = 0;
    /**
     * 图片适应窗口
     */
    public static final int IMAGE_STATUS_FIT_WINDOW = 1;
    /**
     * 图片达到最大值
     */
    public static final int IMAGE_STATUS_MAX = 2;
    /**
     * 图片小于最小值
     */
    public static final int IMAGE_STATUS_MIN = 3;
    /**
     * 初始值为 0  也是图片的初始状态
     */
    private int IMAGE_STATUS = IMAGE_STATUS_DEFAULT;

    /**
     * Scale for each IMAGE_STATUS_* key, filled by putScaleMapAndPoint after the first layout, so
     * it is null until then. With a 1080x1920 view and a 540x540 drawable: DEFAULT 2, MIN 1,
     * FIT_WINDOW 2 * 1920 / 1080 ≈ 3.556, MAX 3.556.
     */
    private HashMap<Integer, Float> mScaleMap;
    /**
     * Holds only the IMAGE_STATUS_MIN key: the x and y translation that centres the image at the
     * MIN scale, 270 and 690 in the example above.
     */
    private HashMap<Integer, Float[]> mMinPoint;

    private Matrix mMatrix;
    /**
     * Set after the first fit so later layout passes, which also fire onGlobalLayout, do not fit
     * the image again; setImageDrawable clears it.
     */
    private boolean mOnce = false;

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Switches to matrix scaling, so only mMatrix positions the image, and creates the matrix and
     * both gesture detectors; onTouch feeds the detectors, and this view is its own touch
     * listener.
     */
    public void init() {
        setScaleType(ScaleType.MATRIX);
        mMatrix = new Matrix();
        mScaleGestureDetector = new ScaleGestureDetector(getContext(), this);
        this.setOnTouchListener(this);
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {

                // Makes moveToMiddle skip its centring branch and the other move helpers return
                // early while this handler runs; it is cleared before returning.
                isDoubleTap = true;

                // Cycles DEFAULT, FIT_WINDOW, MAX, MIN and back to DEFAULT, skipping a level whose
                // scale equals the current one so each tap visibly changes the zoom. Each branch
                // starts an animation and sets the new status at once, while the matrix still
                // holds the old scale.
                switch (IMAGE_STATUS) {

                    case IMAGE_STATUS_DEFAULT:
                        // DEFAULT equals FIT_WINDOW when the fitted image already fills both
                        // sides, so the tap goes straight to MAX.
                        if (mScaleMap.get(0).equals(mScaleMap.get(1))) {
                            setScale(getScale(), mScaleMap.get(2));
                            IMAGE_STATUS = IMAGE_STATUS_MAX;
                        } else {
                            // The two scales differ on this path, so the progress division in
                            // setScaleToFitWindow has a nonzero divisor.
                            setScaleToFitWindow(getScale(), mScaleMap.get(1), e.getX(),  e.getY());

                            IMAGE_STATUS = IMAGE_STATUS_FIT_WINDOW;
                        }

                        break;
                    case IMAGE_STATUS_FIT_WINDOW:


                        // FIT_WINDOW equals MAX when the fill scale is at least 3, so the MAX step
                        // is skipped.
                        if (mScaleMap.get(1).equals(mScaleMap.get(2))) {

                            setScale(getScale(), mScaleMap.get(3));
                            IMAGE_STATUS = IMAGE_STATUS_MIN;

                        } else {

                            setScaleToMax( e.getX(),  e.getY());
                            IMAGE_STATUS = IMAGE_STATUS_MAX;
                        }

                        break;
                    case IMAGE_STATUS_MAX:
                        // MIN equals DEFAULT when the fitted scale is at most 1, since MIN is
                        // min(1, DEFAULT); the tap then returns to DEFAULT instead.
                        if (mScaleMap.get(3).equals(mScaleMap.get(0))) {
                            setScale(getScale(), mScaleMap.get(0));
                            IMAGE_STATUS = IMAGE_STATUS_DEFAULT;
                        } else {
                            setScale(getScale(), mScaleMap.get(3));

                            IMAGE_STATUS = IMAGE_STATUS_MIN;
                        }
                        break;
                    case IMAGE_STATUS_MIN:

                        setScale(getScale(), mScaleMap.get(0));

                        IMAGE_STATUS = IMAGE_STATUS_DEFAULT;

                        break;
                }

                // Uses the target scale of the new status rather than getScale, because the
                // animation has only just started. The image is recentred only if it fits inside
                // the view both ways at that scale: in the example, DEFAULT gives 1080x1080 and
                // MIN gives 540x540, both inside 1080x1920, while FIT_WINDOW gives 1920 wide and
                // is not recentred.
                if (mScaleMap.get(IMAGE_STATUS) * getDrawable().getMinimumHeight() <= getHeight()
                        && mScaleMap.get(IMAGE_STATUS) * getDrawable().getMinimumWidth() <= getWidth()) {

                    // isDoubleTap is still true, so moveToMiddle places the image from mMinPoint
                    // rather than from the current drawable size.
                    moveToMiddle();

                }


                isDoubleTap = false;
                return true;
            }
        });

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onGlobalLayout() {
        if (getDrawable() == null || mOnce) return;
        Drawable drawable = getDrawable();
        if (drawable == null) return;
        int drawableW = drawable.getMinimumWidth();
        int drawableH = drawable.getMinimumHeight();
        float viewH = getHeight();
        float viewW = getWidth();
        // Largest uniform scale that shows the whole drawable, so one side matches the view
        // exactly: 540x540 in 1080x1920 gives min(2, 3.556) = 2.
        float scale = Math.min((viewW / (float) drawableW), (viewH / (float) drawableH));
        // The translation puts the drawable's centre on the view's centre, and scaling about that
        // centre keeps it there. In the example the translation is (270, 690), and after scaling
        // by 2 about (540, 960) the image's top-left lands at (0, 420).
        mMatrix.postTranslate((viewW / 2f) - (drawableW / 2), (viewH / 2f) - (drawableH / 2));
        mMatrix.postScale(scale, scale, getWidth() / 2, getHeight() / 2);
        setImageMatrix(mMatrix);
        // Runs after the fit so that getScale, which reads mMatrix, returns the fitted scale that
        // becomes DEFAULT.
        putScaleMapAndPoint();

        //初始化，完成一次调用。
        mOnce = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers for layout so onGlobalLayout can fit the image once the view has a size;
        // setImageDrawable also calls this method.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // removeOnGlobalLayoutListener needs API 16, hence the TargetApi annotation.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * 获得四个状态对应的缩放值
     */
    private void putScaleMapAndPoint() {
        mScaleMap = new HashMap<>();
        mScaleMap.put(IMAGE_STATUS_DEFAULT, getScale());
        // MIN never exceeds 1, so the drawable is shown at no more than its own size; when the
        // fitted scale is below 1, MIN equals DEFAULT.
        mScaleMap.put(IMAGE_STATUS_MIN, Math.min(1, getScale()));

        // The fitted sizes are compared rounded, as float products rarely equal the view size
        // exactly.
        if (Math.round(getDrawableHeight()) == getHeight() && Math.round(getDrawableWidth()) == getWidth()) {

            mScaleMap.put(IMAGE_STATUS_FIT_WINDOW, getScale());

        } else if (Math.round(getDrawableHeight()) == getHeight()) {

            // Height fills the view, so FIT_WINDOW scales the width up to the view width: the
            // current scale times the view width over the scaled width.
            mScaleMap.put(IMAGE_STATUS_FIT_WINDOW, getScale() * getWidth() / getDrawableWidth());

        } else if (Math.round(getDrawableWidth()) == getWidth()) {
            // Width fills the view: 2 * 1920 / 1080 ≈ 3.556 in the example, which makes the scaled
            // height equal the view height.
            mScaleMap.put(IMAGE_STATUS_FIT_WINDOW, (getScale() * getHeight() / getDrawableHeight()));

        }

        // MAX is the larger of 3 and FIT_WINDOW, so it is never below the fill scale.
        if (mScaleMap.get(IMAGE_STATUS_FIT_WINDOW) >= 3f) {
            mScaleMap.put(IMAGE_STATUS_MAX, mScaleMap.get(IMAGE_STATUS_FIT_WINDOW));
        } else {
            mScaleMap.put(IMAGE_STATUS_MAX, 3f);
        }

        mMatrix.getValues(mFloats);


        mMinPoint = new HashMap<>();
        float phoneWidth = getWidth();
        float drawableW = getDrawable().getMinimumWidth();
        // Half the space left around the image at MIN scale, which is the translation that centres
        // it: (1080 - 540 * 1) / 2 = 270 across and (1920 - 540) / 2 = 690 down.
        float marginWidth = (phoneWidth - drawableW * mScaleMap.get(IMAGE_STATUS_MIN)) / 2;

        float phoneHeight = getHeight();
        float drawableH = getDrawable().getMinimumHeight();
        float marginHeight = (phoneHeight - drawableH * mScaleMap.get(IMAGE_STATUS_MIN)) / 2;
        mMinPoint.put(IMAGE_STATUS_MIN, new Float[]{marginWidth, marginHeight});

    }

    /**
     * Raw screen position of the last point used for dragging; it is rebased after each applied
     * move, so each move adds only the new delta.
     */
    private float mDownX;
    private float mDownY;

    /**
     * Set once a move passes the 18 px slop and kept until ACTION_UP, so small movements after
     * that still pan.
     */
    private boolean isDraging;

    private ScaleGestureDetector mScaleGestureDetector;

    private GestureDetector mGestureDetector;

    /**
     * True while an animator has not yet reached its end value; onTouch ignores all events
     * meanwhile, so a touch cannot write the matrix under a running animation.
     */
    private boolean isAutoChange;
    private boolean isDoubleTap;


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every path returns true, so this view consumes the whole gesture.
        if (getDrawable() == null || isAutoChange) return true;
        // The double-tap detector goes first; when it reports a handled event, the pinch and drag
        // logic never see it.
        if (mGestureDetector.onTouchEvent(event)) return true;

        isDoubleTap = false;

        // A second finger switches to pinch mode, and drags are ignored until a single finger
        // lifts.
        if (event.getPointerCount() == 2) {
            USER_OPERTION_STATUS = STATUS_SCALE;
        }

        mScaleGestureDetector.onTouchEvent(event);

        mMatrix.getValues(mFloats);

        // The first single-pointer ACTION_UP switches to move mode, and the same event then falls
        // through to the ACTION_UP case. The field starts in scale mode, so a gesture must end
        // before drags take effect.
        if (USER_OPERTION_STATUS == STATUS_SCALE && event.getPointerCount() == 1 && event.getAction() == MotionEvent.ACTION_UP) {

            USER_OPERTION_STATUS = STATUS_MOVE;

        }

        if (USER_OPERTION_STATUS == STATUS_SCALE) return true;

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();

                break;

            case MotionEvent.ACTION_MOVE:

                // No panning at or below the fitted scale, where the image is no larger than the
                // view on either side.
                if (getScale() <= mScaleMap.get(IMAGE_STATUS_DEFAULT)) {
                    return true;
                }

                // 18 px of raw movement on either axis starts a drag; once it has started, every
                // move pans.
                if (Math.abs(event.getRawX() - mDownX) > 18 || Math.abs(event.getRawY() - mDownY) > 18 || isDraging) {
                    isDraging = true;

                    // Adds the delta since the last applied move to the translation read from
                    // mMatrix just above. With a previous point of (500, 800) and a new raw point
                    // of (530, 790), the image shifts 30 right and 10 up.
                    mFloats[Matrix.MTRANS_X] += (event.getRawX() - mDownX);
                    mFloats[Matrix.MTRANS_Y] += (event.getRawY() - mDownY);

                    mDownY = event.getRawY();
                    mDownX = event.getRawX();

                    mMatrix.setValues(mFloats);

                    setImageMatrix(mMatrix);

                } else {
                    return true;
                }


                break;
            case MotionEvent.ACTION_UP:

                if (getScale() <= mScaleMap.get(IMAGE_STATUS_DEFAULT)) {
                    return true;
                }

                // A finished drag hands over to checkBorder, which animates the image back to
                // centre or to the nearest view edge.
                if (isDraging) {
                    isDraging = false;

                    checkBorder();

                }
                break;
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {

        // getScaleFactor is the change since the last event, so post-scaling by it about the focus
        // point accumulates the pinch in mMatrix and keeps the spot between the fingers still; no
        // limits apply until onScaleEnd.
        float scale = detector.getScaleFactor();
        mMatrix.postScale(scale, scale, detector.getFocusX(), detector.getFocusY());
        if (getDrawable() != null) {
            setImageMatrix(mMatrix);
        }
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

        // Classifies the final pinch scale against the preset levels so the next double tap
        // continues from the nearest one; a scale between FIT_WINDOW and MAX leaves IMAGE_STATUS
        // as it was.
        if (getScale() < mScaleMap.get(IMAGE_STATUS_DEFAULT)) {
            IMAGE_STATUS = IMAGE_STATUS_MIN;
        }

        if (getScale() > mScaleMap.get(IMAGE_STATUS_DEFAULT) && getScale() < mScaleMap.get(IMAGE_STATUS_FIT_WINDOW)) {

            IMAGE_STATUS = IMAGE_STATUS_DEFAULT;

        }

        if (getScale() > mScaleMap.get(IMAGE_STATUS_MAX)) {

            IMAGE_STATUS = IMAGE_STATUS_MAX;

            setScaleToMax(detector.getFocusX(), detector.getFocusY());

        }

        // Below MIN, animates back up to MIN. setScale changes only the scale entries, so the
        // image grows about its current top-left translation.
        if (getScale() < mScaleMap.get(IMAGE_STATUS_MIN)) {

            IMAGE_STATUS = IMAGE_STATUS_MIN;

            setScale(getScale(), mScaleMap.get(IMAGE_STATUS_MIN));

        }

        // Runs at once on the current matrix while any animation started above is still running;
        // setScaleToMax calls checkBorder again when it ends.
        checkBorder();
    }


    /**
     * 移动到填满父窗口位置
     */
    private void moveToFitView() {

        // Both sides exceed the view here, so at most one correction applies per axis: a gap on
        // the left (translation above 0) or on the right (right edge short of the view width).
        if (isDoubleTap) return;

        mMatrix.getValues(mFloats);

        if (mFloats[Matrix.MTRANS_X] > 0) {

            setPost(mFloats[Matrix.MTRANS_X], 0, Matrix.MTRANS_X);

        }

        // Animates the right edge, translation plus scaled width, to the view width, and setPost
        // subtracts the width on each frame to get the translation. With width 2000, view 1080 and
        // translation -1100, the edge moves from 900 to 1080 and the translation ends at -920.
        if (mFloats[Matrix.MTRANS_X] + getDrawableWidth() < getWidth()) {
            setPost(mFloats[Matrix.MTRANS_X] + getDrawableWidth()
                    , getWidth(), Matrix.MTRANS_X, getDrawableWidth());

        }

        if (mFloats[Matrix.MTRANS_Y] > 0) {

            setPost(mFloats[Matrix.MTRANS_Y], 0, Matrix.MTRANS_Y);
        }

        if (mFloats[Matrix.MTRANS_Y] + getDrawableHeight() < getHeight()) {

            setPost(mFloats[Matrix.MTRANS_Y] + getDrawableHeight(), getHeight(), Matrix.MTRANS_Y, getDrawableHeight());

        }
    }

    /**
     * 移动视图到垂直中间位置
     */
    private void moveToVerticalMiddle() {
        // Used when the image is wider than the view but fits vertically: it centres on Y and
        // closes any horizontal gap at either edge.
        if (isDoubleTap) return;

        mMatrix.getValues(mFloats);

        setPost(mFloats[Matrix.MTRANS_Y], getHeight() / 2 - getDrawableHeight() / 2, Matrix.MTRANS_Y);

        if (mFloats[Matrix.MTRANS_X] > 0) {
            setPost(mFloats[Matrix.MTRANS_X], 0, Matrix.MTRANS_X);

        }

        if (mFloats[Matrix.MTRANS_X] + getDrawableWidth() < getWidth()) {
            setPost(mFloats[Matrix.MTRANS_X] + getDrawableWidth()
                    , getWidth(), Matrix.MTRANS_X, getDrawableWidth());
        }
    }

    /**
     * 移动视图到水平中间位置
     */
    private void moveToHorizontalMiddle() {

        mMatrix.getValues(mFloats);

        // Counterpart of moveToVerticalMiddle for an image taller than the view: it centres on X
        // and clamps Y.
        if (isDoubleTap) return;

        setPost(mFloats[Matrix.MTRANS_X], getWidth() / 2 - getDrawableWidth() / 2, Matrix.MTRANS_X);

        if (mFloats[Matrix.MTRANS_Y] > 0) {
            setPost(mFloats[Matrix.MTRANS_Y], 0, Matrix.MTRANS_Y);
        }

        if (mFloats[Matrix.MTRANS_Y] + getDrawableHeight() < getHeight()) {

            setPost(mFloats[Matrix.MTRANS_Y] + getDrawableHeight(), getHeight(), Matrix.MTRANS_Y, getDrawableHeight());
        }
    }

    /**
     * 移动视图到中间位置
     */
    private void moveToMiddle() {


        mMatrix.getValues(mFloats);

        // Outside a double tap, and at or above MIN, centres the image from its current scaled
        // size; 1080 tall in a 1920 view gives a Y translation of 420.
        if (!isDoubleTap && !(getScale() < mScaleMap.get(IMAGE_STATUS_MIN))) {
            setPost(mFloats[Matrix.MTRANS_Y], getHeight() / 2 - getDrawableHeight() / 2, Matrix.MTRANS_Y);
            setPost(mFloats[Matrix.MTRANS_X], getWidth() / 2 - getDrawableWidth() / 2, Matrix.MTRANS_X);
        } else if (IMAGE_STATUS != IMAGE_STATUS_MIN && !(mScaleMap.get(IMAGE_STATUS_MIN).equals(mScaleMap.get(IMAGE_STATUS_DEFAULT)) && IMAGE_STATUS == IMAGE_STATUS_DEFAULT)) {
            setPost(mFloats[Matrix.MTRANS_X], mMinPoint.get(IMAGE_STATUS_MIN)[0] - (mScaleMap.get(IMAGE_STATUS_DEFAULT) - 1) * (getDrawable().getMinimumWidth() * mScaleMap.get(IMAGE_STATUS_MIN)) / 2, Matrix.MTRANS_X);
            setPost(mFloats[Matrix.MTRANS_Y], mMinPoint.get(IMAGE_STATUS_MIN)[1] - (mScaleMap.get(IMAGE_STATUS_DEFAULT) - 1) * (getDrawable().getMinimumHeight() * mScaleMap.get(IMAGE_STATUS_MIN)) / 2, Matrix.MTRANS_Y);

        } else {
            // Remaining cases, such as the status being MIN, move to the stored translation that
            // centres the image at MIN scale.
            setPost(mFloats[Matrix.MTRANS_Y], mMinPoint.get(IMAGE_STATUS_MIN)[1], Matrix.MTRANS_Y);
            setPost(mFloats[Matrix.MTRANS_X], mMinPoint.get(IMAGE_STATUS_MIN)[0], Matrix.MTRANS_X);

        }
    }

    /**
     * Shorthand with no offset: the animated value is written directly as the translation.
     */
    private void setPost(float dx, float endX, final int matrix) {
        setPost(dx, endX, matrix, 0);
    }

    /**
     * Animates one matrix entry, chosen by its Matrix index, from value to endValue over 200 ms,
     * writing the animated value minus x each frame, so callers can animate an edge position and
     * pass the scaled size as x. Each frame re-reads mMatrix first, so animations on different
     * entries can run together without undoing each other.
     */
    private void setPost(float value, final float endValue, final int matrix, final float x) {

        ValueAnimator yValueAnimator = ValueAnimator.ofFloat(value, endValue);
        ValueAnimator valueAnimator = yValueAnimator.setDuration(200);
        valueAnimator.start();
        yValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mMatrix.getValues(mFloats);

                mFloats[matrix] = (Float) animation.getAnimatedValue() - x;

                // Exact comparison with the end value; the end and cancel callbacks below also
                // reset the flag.
                isAutoChange = ((Float) animation.getAnimatedValue()).floatValue() != endValue;

                mMatrix.setValues(mFloats);
                setImageMatrix(mMatrix);


            }
        });

        yValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                isAutoChange = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAutoChange = false;
            }
        });
    }

    /**
     * 设置缩放值
     */
    private void setScale(float from, final float endValue) {
        // Animates both scale entries while leaving the translation untouched, so the image grows
        // or shrinks about its top-left corner; placement is left to moveToMiddle or checkBorder
        // where the callers invoke them.
        ValueAnimator yValueAnimator = ValueAnimator.ofFloat(from, endValue);
        yValueAnimator.setDuration(200).start();

        yValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                mMatrix.getValues(mFloats);

                mFloats[Matrix.MSCALE_X] = (Float) animation.getAnimatedValue();
                mFloats[Matrix.MSCALE_Y] = (Float) animation.getAnimatedValue();

                isAutoChange = ((Float) animation.getAnimatedValue()).floatValue() != endValue;

                mMatrix.setValues(mFloats);
                ZoomImageView.this.setImageMatrix(mMatrix);

            }
        });

        yValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                isAutoChange = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAutoChange = false;
            }
        });
    }

    /**
     * 设置适应窗口
     */
    private void setScaleToFitWindow(final float from, final float endValue, final float x, final float y) {

        mMatrix.getValues(mFloats);

        // Captures the starting translation once, and each frame interpolates from it by the scale
        // progress.
        final float transX = mFloats[Matrix.MTRANS_X];

        final float transY = mFloats[Matrix.MTRANS_Y];

        // The image size at DEFAULT shows which side already fills the view; the exact comparisons
        // below choose the axis to handle.
        final float sHeight = mScaleMap.get(IMAGE_STATUS_DEFAULT) * getDrawable().getMinimumHeight();
        final float sWidth = mScaleMap.get(IMAGE_STATUS_DEFAULT) * getDrawable().getMinimumWidth();

        ValueAnimator yValueAnimator = ValueAnimator.ofFloat(from, endValue);
        yValueAnimator.setDuration(200).start();

        yValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                mMatrix.getValues(mFloats);

                mFloats[Matrix.MSCALE_X] = (Float) animation.getAnimatedValue();
                mFloats[Matrix.MSCALE_Y] = (Float) animation.getAnimatedValue();

                // Progress from 0 to 1 through the scale change.
                float scale = ((Float) animation.getAnimatedValue() - from) / (endValue - from);

                // Height already fills: X shrinks linearly to 0, and Y moves to -(FIT/DEFAULT - 1)
                // * y, which keeps the tapped row at the same screen y when Y started at 0.
                if (sHeight == getHeight()) { //填满了屏幕高

                    mFloats[Matrix.MTRANS_X] = (transX - transX * scale);

                    float endY = -((mScaleMap.get(IMAGE_STATUS_FIT_WINDOW) / mScaleMap.get(IMAGE_STATUS_DEFAULT)) - 1) * y;

                    mFloats[Matrix.MTRANS_Y] = (endY - transY) * scale + transY;
                } else if (sWidth == getWidth()) { //填满了宽度

                    // Width already fills: Y goes to 0 and X to -(FIT/DEFAULT - 1) * x. Tapping x
                    // = 540 in the example gives -(1.778 - 1) * 540 = -420, which centres the
                    // 1920-wide image in the 1080 view.
                    mFloats[Matrix.MTRANS_Y] = (transY - transY * scale);

                    float endX = -((mScaleMap.get(IMAGE_STATUS_FIT_WINDOW) / mScaleMap.get(IMAGE_STATUS_DEFAULT) - 1)) * x;

                    mFloats[Matrix.MTRANS_X] = (endX - transX) * scale + transX;
                }


                isAutoChange = ((Float) animation.getAnimatedValue()).floatValue() != endValue;

                mMatrix.setValues(mFloats);
                ZoomImageView.this.setImageMatrix(mMatrix);

            }
        });

        yValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                isAutoChange = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAutoChange = false;
            }
        });
    }

    /**
     * 以给定点为中心放大到最大值
     */
    private void setScaleToMax(final float inX, final float inY) {
        final float from = getScale();

        final float endValue = mScaleMap.get(IMAGE_STATUS_MAX);

        mMatrix.getValues(mFloats);

        final float transX = mFloats[Matrix.MTRANS_X];

        final float transY = mFloats[Matrix.MTRANS_Y];
        // Overall zoom ratio; a point p stays fixed when the translation t becomes p - (p - t) *
        // ratio.
        final float scale = mScaleMap.get(IMAGE_STATUS_MAX) / getScale();

        ValueAnimator yValueAnimator = ValueAnimator.ofFloat(from, endValue);
        yValueAnimator.setDuration(200).start();
        yValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mMatrix.getValues(mFloats);

                mFloats[Matrix.MSCALE_X] = (Float) animation.getAnimatedValue();
                mFloats[Matrix.MSCALE_Y] = (Float) animation.getAnimatedValue();

                Log.e(mFloats[Matrix.MTRANS_X] + "", mFloats[Matrix.MTRANS_Y] + "");

                // Callers reach this method only when the current scale differs from MAX, so this
                // divisor is nonzero.
                float progress = ((Float) animation.getAnimatedValue() - from) / (endValue - from);

                // Scaling from 2 to 3.556 gives a ratio of 1.778; with translation 0 and inX =
                // 540, endX = 540 - 540 * 1.778 = -420.
                float endX = inX - (inX - transX) * scale;
                float endY = inY - (inY - transY) * scale;

                // The translation is linear in the scale, so the chosen point stays fixed on every
                // frame, not only at the end.
                mFloats[Matrix.MTRANS_X] = (endX - transX) * progress + transX;
                mFloats[Matrix.MTRANS_Y] = (endY - transY) * progress + transY;


                isAutoChange = ((Float) animation.getAnimatedValue()).floatValue() != endValue;
                mMatrix.setValues(mFloats);
                setImageMatrix(mMatrix);



            }
        });

        yValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                isAutoChange = false;

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAutoChange = false;


                // Once at MAX, closes any gaps at the edges that the zoom opened.
                checkBorder();
            }
        });
    }

    /**
     * 检查是否移动到边界
     * 如果宽 <= View的宽度 则判断是否移动到相应位置
     */
    private void checkBorder() {


        // Picks the correction from how the scaled image compares with the view on each axis.
        if (getDrawableHeight() <= getHeight() && getDrawableWidth() <= getWidth()) {

            moveToMiddle();

        } else if (getDrawableHeight() > getHeight() && getDrawableWidth() <= getWidth()) {

            moveToHorizontalMiddle();

        } else if (getDrawableWidth() > getWidth() && getDrawableHeight() <= getHeight()) {

            moveToVerticalMiddle();

        } else if (getDrawableHeight() > getHeight() && getDrawableWidth() > getWidth()) {

            moveToFitView();

        }

    }

    /**
     * 获得图片的缩放率
     */
    private float getScale() {
        // Reads into a fresh array so calling it never overwrites mFloats mid-edit. Only MSCALE_X
        // is returned, and all code here sets both scale entries to the same value.
        float[] values = new float[9];
        mMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * 获得图片的宽度
     */
    private float getDrawableWidth() {

        // Scaled width from the drawable's minimum width, which every calculation in this view
        // treats as the image size.
        return getScale() * getDrawable().getMinimumWidth();

    }

    /**
     * 获得图片的高度
     */
    private float getDrawableHeight() {
        return getScale() * getDrawable().getMinimumHeight();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);

        // Re-registers the layout listener and rebuilds the matrix and detectors for the new
        // drawable. mOnce is cleared so the next layout fits the new drawable.
        mOnce = false;
        onAttachedToWindow();//模拟调用初始化各方法
        // The new matrix is identity, which the post-translate and post-scale in onGlobalLayout
        // need so the new fit does not stack on the previous image's transform.
        init();

    }

}
