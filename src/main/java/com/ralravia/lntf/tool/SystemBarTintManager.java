package com.ralravia.lntf.tool;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏着色. From API 21 the window paints the status bar itself: enabling the tint clears the
 * translucent flag the callers set and sets the window's status bar colour. Below API 21 it does
 * nothing.
 */
public class SystemBarTintManager {

    private Window window;
    private int tintColor = 0xFF000000;
    private boolean tintEnabled = false;

    public SystemBarTintManager(Activity activity) {
        this.window = activity.getWindow();
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        tintEnabled = enabled;
        apply();
    }

    public void setStatusBarTintColor(int color) {
        tintColor = color;
        apply();
    }

    private void apply() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !tintEnabled) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(tintColor);
    }
}
