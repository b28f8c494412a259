/*
 * Rotates each ViewPager page about a vertical edge so neighbouring pages turn like faces of a
 * cube.
 */
package com.ralravia.lntf.view.home_page_carousel;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 立方体翻页：页面绕左/右边缘转动
 */
public class CubePageTransformer implements ViewPager.PageTransformer {

    private static final float MAX_ROTATION = 90f;

    @Override
    public void transformPage(View page, float position) {
        // Pages more than one width away are reset flat.
        if (position < -1 || position > 1) {
            page.setRotationY(0);
            return;
        }
        // The left page turns about its right edge, the right page about its left; position -0.5
        // gives -45 degrees.
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(MAX_ROTATION * position);
    }
}
