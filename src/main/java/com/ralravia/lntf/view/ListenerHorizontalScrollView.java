/*
 * Extends HorizontalScrollView so that one registered listener hears every scroll-position change,
 * receiving this view plus the new and old offsets. With no listener set, it behaves as a plain
 * HorizontalScrollView.
 */
package com.ralravia.lntf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.ralravia.lntf.Interface.HorizontalScrollViewListener;

/**
 * 可监听滚动位置的HorizontalScrollView
 */
public class ListenerHorizontalScrollView extends HorizontalScrollView {

    /**
     * Holds a single listener; a later setListener call replaces it, and null turns reporting off.
     */
    private HorizontalScrollViewListener listener;

    public ListenerHorizontalScrollView(Context context) {
        super(context);
    }

    public ListenerHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListenerHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListener(HorizontalScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The parent handles the scroll first, so the listener sees the state after the change.
        super.onScrollChanged(x, y, oldx, oldy);
        if (listener != null) {
            listener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
