/*
 * Backs a single-choice grid of strings. getView fills each cell from the list and colours it by
 * comparing its position with selectedPosition, the only shared state. selectedPosition starts at
 * 0, so the first item shows as chosen. Callers move it with clearSelection and must then call
 * notifyDataSetChanged themselves, because nothing here redraws the grid.
 */
package com.ralravia.lntf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralravia.lntf.R;

import java.util.ArrayList;

/**
 * 侧滑筛选里的单选网格（等级、挂单状态等）：选中项蓝底白字，其余灰底深色字。
 * 默认选中第 0 项（"不限"）。
 */
public class GradeGridAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private ArrayList<String> mList;
    /**
     * Index of the highlighted cell; it is never checked against the list size, so a value outside
     * 0..size-1 highlights no cell.
     */
    private int selectedPosition = 0;

    public GradeGridAdapter(Context context, ArrayList<String> list) {
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    /**
     * 选中 position 这一项，调用者随后 notifyDataSetChanged()
     */
    public void clearSelection(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        // A null list yields an empty grid instead of a crash in the adapter's count.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.helper_grid_item, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(R.id.grid_item_text);
        text.setText(mList.get(position));
        // Both branches set background and text colour because a recycled convertView keeps
        // whatever colours its previous position gave it.
        if (position == selectedPosition) {
            text.setBackgroundColor(Color.parseColor("#008FFF"));
            text.setTextColor(Color.WHITE);
        } else {
            text.setBackgroundColor(Color.parseColor("#EEEEEE"));
            text.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }
}
