/*
 * Intercepts setRequestedOrientation to track sensor rotation. After each configuration change it
 * either reloads the page or loads a pending address once.
 */
package com.ralravia.lntf.activity.webview;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

/**
 * 可横竖屏切换的置粮网页（图表、贷款等）。网页经 JavaScriptObject 调用：
 * changedConfiguration —— setReloadFlag(false)、setLoadUrl(横屏页) 后转横屏，转屏后打开该页；
 * fullScreen —— setReloadFlag(true) 后切换横竖屏，转屏后刷新当前页；
 * fullScreens —— isSensor 为 false 时改为随传感器转屏。
 * 转屏不重建页面：清单里本页需 android:configChanges="orientation|screenSize|keyboardHidden"
 */
public class ZhiLiangGoldenDressActivity2 extends ZhiLiangGoldenDressActivity {

    /**
     * 当前是否已随传感器转屏
     */
    public boolean isSensor = false;
    // 转屏后是刷新当前页（true）还是打开 loadUrl（false）
    private boolean reloadFlag = false;
    private String loadUrl;

    public void setReloadFlag(boolean reloadFlag) {
        this.reloadFlag = reloadFlag;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(requestedOrientation);
        // Recomputed on every call, so any orientation other than FULL_SENSOR sets it false again.
        isSensor = requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // reloadFlag takes priority, so a pending loadUrl waits for a change with reloadFlag
        // false.
        if (reloadFlag) {
            webView.reload();
        } else if (loadUrl != null) {
            webView.loadUrl(loadUrl);
            // Cleared after use so later rotations do not open it again.
            loadUrl = null;
        }
    }
}
