/*
 * Inflates one layout for every row and hands each row's item and position to the subclass's
 * convert on bind; all rows share one view type.
 */
package com.ralravia.lntf.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 的通用适配器：子类在 convert() 里填每一项
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolderRecycler> {

    protected Context mContext;
    /**
     * Held by reference; callers change it in place and notify the adapter themselves.
     */
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    protected final int mItemLayoutId;

    public CommonRecyclerAdapter(Context context, List<T> data, int itemLayoutId) {
        this.mContext = context;
        this.mDatas = data;
        this.mItemLayoutId = itemLayoutId;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolderRecycler onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the parent is only given for layout parameters;
        // RecyclerView attaches the view itself.
        return new ViewHolderRecycler(mInflater.inflate(mItemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderRecycler holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows, so no bind, and no mDatas.get, happens before data
        // arrives.
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract void convert(ViewHolderRecycler holder, T item, int position);
}
