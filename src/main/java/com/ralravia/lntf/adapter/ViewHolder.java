/*
 * Caches the child views of one list row. get() either inflates a new row, whose constructor
 * stores the holder as that row's tag, or takes the holder back from a recycled convertView's tag;
 * getConvertView then returns the row for the adapter to hand back. getView looks each child up by
 * id once per holder, and the setters build on it and return this so calls can be chained.
 */
package com.ralravia.lntf.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * CommonAdapter 的行视图缓存：一行一个，挂在 convertView 的 tag 上
 */
public class ViewHolder {

    private final SparseArray<View> mViews;
    private final Context mContext;
    private View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        this.mContext = context;
        this.mViews = new SparseArray<View>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /**
     * 取得一行的 ViewHolder：convertView 为空时新建，否则复用它的 tag
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        // The cast assumes every recycled row was inflated through this class; a convertView
        // tagged with anything else throws ClassCastException here.
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 按 id 取行里的控件，找过的缓存起来
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A missing id is stored as null, which reads back as a miss, so the next call
            // searches the row again.
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    /**
     * 显示本地 drawable 资源
     */
    public ViewHolder setImageResourceForLocal2(int viewId, int drawableId) {
        ImageView view = getView(viewId);
        view.setImageResource(drawableId);
        return this;
    }

    /**
     * 显示网络图片
     */
    public ViewHolder setImageByUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        // Glide loads the url asynchronously and ties the request to mContext, so the image can
        // appear after getView has already returned.
        Glide.with(mContext).load(url).into(view);
        return this;
    }
}
