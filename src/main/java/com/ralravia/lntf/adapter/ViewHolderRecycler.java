/*
 * RecyclerView holder that caches child views of itemView by id, so findViewById runs once per id
 * per holder. The setters go through that cache and return this for chaining, and the click setter
 * puts one listener on the whole item view.
 */
package com.ralravia.lntf.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * CommonRecyclerAdapter 的 ViewHolder：按 id 缓存控件
 */
public class ViewHolderRecycler extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<View>();

    public ViewHolderRecycler(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A null lookup is stored too but reads back as a miss, so an id absent from the
            // layout keeps being searched.
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolderRecycler setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolderRecycler setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * 整项点击
     */
    public ViewHolderRecycler setOnIntemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }
}
