/*
 * Converts dp to pixels and reads the system status bar height.
 */
package com.ralravia.lntf.tool;

import android.app.Activity;
import android.content.Context;

/**
 * 尺寸换算
 */
public class DimenUtil {

    public static int dp2px(Context context, int dp) {
        // Uses the same round-to-nearest rule as DensityUtil.dip2px, but takes an int dp.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 状态栏高度(px), 取系统的status_bar_height, 取不到时为0
     */
    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimen does not exist, which leads to the 0
        // result.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
