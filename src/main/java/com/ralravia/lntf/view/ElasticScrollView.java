package com.ralravia.lntf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * 有回弹效果的ScrollView：拉到顶部或底部后继续拖动，内容跟随移动一半距离，松手弹回
 */
public class ElasticScrollView extends ScrollView {

    private View inner;
    private float lastY;
    private boolean dragging;

    public ElasticScrollView(Context context) {
        super(context);
    }

    public ElasticScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            inner = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (inner == null && getChildCount() > 0) {
            inner = getChildAt(0);
        }
        if (inner != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging) {
                        lastY = ev.getY();
                        dragging = true;
                    }
                    float deltaY = ev.getY() - lastY;
                    lastY = ev.getY();
                    if (isAtEdge()) {
                        inner.setTranslationY(inner.getTranslationY() + deltaY / 2);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    bounceBack();
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    private boolean isAtEdge() {
        int offset = inner.getMeasuredHeight() - getHeight();
        int scrollY = getScrollY();
        return scrollY == 0 || scrollY >= offset;
    }

    private void bounceBack() {
        float translation = inner.getTranslationY();
        if (translation == 0) {
            return;
        }
        TranslateAnimation animation = new TranslateAnimation(0, 0, translation, 0);
        animation.setDuration(200);
        inner.setTranslationY(0);
        inner.startAnimation(animation);
    }
}
