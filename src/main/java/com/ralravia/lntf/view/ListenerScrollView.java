/*
 * Vertical counterpart of the horizontal variant: it forwards each scroll-position change of this
 * ScrollView, with new and old offsets, to one optional listener.
 */
package com.ralravia.lntf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.ralravia.lntf.Interface.ScrollViewListener;

/**
 * 可监听滚动位置的ScrollView
 */
public class ListenerScrollView extends ScrollView {

    /**
     * Holds at most one listener; setting it again replaces the previous one, and null stops
     * forwarding.
     */
    private ScrollViewListener listener;

    public ListenerScrollView(Context context) {
        super(context);
    }

    public ListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListenerScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // The null check lets the view scroll normally before any listener is set.
        if (listener != null) {
            listener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
