/*
 * Converts dp or sp to whole pixels, scaling by the system display density or scaled density and
 * rounding; 8.5dp at density 2.0 gives 17px.
 */
package com.ralravia.lntf.data;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public enum PixValue {
    dip {
        public int valueOf(float dip) {
            return Math.round(m.density * dip);
        }
    },
    sp {
        public int valueOf(float sp) {
            return Math.round(m.scaledDensity * sp);
        }
    };
    public static DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
    public abstract int valueOf(float value);
}
