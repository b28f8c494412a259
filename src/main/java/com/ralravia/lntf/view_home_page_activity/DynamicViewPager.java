/*
 * A ViewPager subclass whose two constructors only forward to ViewPager, so it pages exactly as
 * the support library does.
 */
package com.ralravia.lntf.view_home_page_activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 主界面四个标签页的ViewPager
 */
public class DynamicViewPager extends ViewPager {

    public DynamicViewPager(Context context) {
        super(context);
    }

    public DynamicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
