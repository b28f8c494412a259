/*
 * Adds nothing to ViewFlow: both constructors pass straight through, so it behaves exactly like
 * that carousel.
 */
package com.ralravia.lntf.view_home_page_activity;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 轮播图，即ViewFlow
 */
public class CustomViewFlow extends ViewFlow {

    public CustomViewFlow(Context context) {
        super(context);
    }

    public CustomViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
