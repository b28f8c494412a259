/*
 * Adds nothing to GradeGridAdapter: it passes context and list straight through, so cells render
 * and select exactly the same way.
 */
package com.ralravia.lntf.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * 资金查询的状态、类型的单选网格，与 GradeGridAdapter 相同
 */
public class QueryMoneyViewAdapter extends GradeGridAdapter {

    public QueryMoneyViewAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
