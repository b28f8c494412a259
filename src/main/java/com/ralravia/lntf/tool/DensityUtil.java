/*
 * Converts dp and sp values to whole pixels using the display's density factors.
 */
package com.ralravia.lntf.tool;

import android.content.Context;

/**
 * dp/sp转px
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncation rounds to the nearest pixel for positive values. For
        // example, 10dp at density 2.625 gives 26.25 + 0.5, which becomes 26.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
