/*
 * Adds nothing to GradeGridAdapter: it passes context and list straight through, so cells render
 * and select identically.
 */
package com.ralravia.lntf.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * 品种的单选网格，与 GradeGridAdapter 相同
 */
public class VarietyGridAdapter extends GradeGridAdapter {

    public VarietyGridAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
