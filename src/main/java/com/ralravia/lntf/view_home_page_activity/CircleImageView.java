/*
 * Adds nothing to the view package's CircleImageView; both constructors pass straight through,
 * making it usable under this package's name.
 */
package com.ralravia.lntf.view_home_page_activity;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形ImageView，即com.ralravia.lntf.view.CircleImageView
 */
public class CircleImageView extends com.ralravia.lntf.view.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
