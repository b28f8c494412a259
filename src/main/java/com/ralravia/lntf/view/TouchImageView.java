/*
 * Shows a drawable through its own image matrix so it can be pinch-zoomed between 1x and 4x and
 * panned while zoomed. resetZoom rebuilds the base fit whenever drawable, size or fit type
 * changes. Pinches scale the matrix about the focus and one-finger moves translate it, each
 * followed by fixTranslation. Single taps become performClick, and canScrollHorizontally tells a
 * parent pager whether the zoomed image can still move sideways.
 */
package com.ralravia.lntf.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 双指缩放、放大后可拖动的ImageView；单击触发OnClickListener
 */
public class TouchImageView extends ImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    /**
     * Fit used at zoom 1; null or any type other than FIT_XY and CENTER_CROP is drawn scaled to
     * fit and centred.
     */
    private ScaleType fitType;
    /**
     * Zoom relative to the fitted image, kept within [1, MAX_ZOOM].
     */
    private float zoom = 1f;
    private float lastX;
    private float lastY;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Goes to the superclass directly because the override below stores the type instead of
        // applying it.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The zoom is clamped and the factor recomputed from it so the matrix matches: at
                // 3.5 a factor of 1.5 gives 5.25, clamped to 4, so the matrix scales by 4/3.5 ≈
                // 1.14.
                float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
                factor = newZoom / zoom;
                zoom = newZoom;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                fixTranslation();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /**
     * 记录未缩放时的显示方式，缩放始终用矩阵实现
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // MATRIX is ignored since drawing always uses the view's own matrix; any other type resets
        // zoom to the new fit.
        if (scaleType != ScaleType.MATRIX) {
            fitType = scaleType;
            resetZoom();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    /**
     * 图片按fitType适配控件大小
     */
    private void resetZoom() {
        // matrix is still null if this runs from the superclass constructor, before this class's
        // field initializers.
        if (matrix == null) {
            return;
        }
        zoom = 1f;
        matrix.reset();
        Drawable d = getDrawable();
        // Without a sized drawable or before layout gives the view a size, the matrix stays
        // identity; onSizeChanged calls this again later.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0 && getHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            if (fitType == ScaleType.FIT_XY) {
                matrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
            } else if (fitType == ScaleType.CENTER_CROP) {
                // Takes the larger ratio so the image covers the view, then centres the overflow:
                // 1000x500 in a 500x500 view scales by 1 and shifts -250 horizontally.
                float s = Math.max(dst.width() / src.width(), dst.height() / src.height());
                matrix.setScale(s, s);
                matrix.postTranslate((dst.width() - src.width() * s) / 2, (dst.height() - src.height() * s) / 2);
            } else {
                matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
            }
        }
        setImageMatrix(matrix);
    }

    /**
     * 放大后图片边缘不离开控件边缘，小于控件的一边居中
     */
    private void fixTranslation() {
        Drawable d = getDrawable();
        if (d == null) {
            setImageMatrix(matrix);
            return;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        // Per axis, a smaller image is centred and a larger one is pulled back to close any gap:
        // view width 1080, mapped width 800 at left 100 gives dx = 140 - 100 = 40.
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only while zoomed and no pinch runs, so pinch moves don't also translate
                // the image.
                if (zoom > 1f && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    fixTranslation();
                }
                // Updated on every move so a later pan starts from the current finger position.
                lastX = event.getX();
                lastY = event.getY();
                break;
            // Picks the finger that stays: if pointer 0 lifts, pointer 1 remains, otherwise
            // pointer 0.
            case MotionEvent.ACTION_POINTER_UP:
                // 剩下的手指继续拖动，避免跳动
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
            default:
                break;
        }
        // Consuming every event keeps the whole gesture coming, which both detectors need.
        return true;
    }

    /**
     * 放大后图片还能向该方向移动时不让ViewPager翻页
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        Drawable d = getDrawable();
        if (zoom <= 1f || d == null) {
            return false;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        if (direction < 0) {
            // The one-pixel margin absorbs float rounding so an image flush with an edge lets the
            // pager page.
            return rect.left < -1;
        }
        return rect.right > getWidth() + 1;
    }
}
