package com.ralravia.lntf.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 嵌在ScrollView中的RecyclerView用：纵向排列并展开全部条目，由外层ScrollView滚动
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(RecyclerView recyclerView) {
        super(recyclerView.getContext());
        recyclerView.setNestedScrollingEnabled(false);
    }
}
