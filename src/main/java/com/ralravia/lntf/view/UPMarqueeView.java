/*
 * Cycles views vertically: every 3 seconds the current page slides up out of view while the next
 * slides in from below, each over 500ms. setViews replaces the pages and wires each one's click to
 * the item listener with its position.
 */
package com.ralravia.lntf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 上下滚动的跑马灯：每页一个View，定时向上翻页
 */
public class UPMarqueeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private OnItemClickListener onItemClickListener;

    public UPMarqueeView(Context context) {
        this(context, null);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height: 1 starts one full height below, -1 ends one
     * full height above.
     */
    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /**
     * 设置各页View，多于一页时开始翻页
     */
    public void setViews(List<View> views) {
        // Null or empty input leaves the current pages and flipping as they are.
        if (views == null || views.size() == 0) {
            return;
        }
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            final View item = views.get(i);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, item);
                    }
                }
            });
            addView(item);
        }
        // A single page is shown without flipping.
        if (views.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
