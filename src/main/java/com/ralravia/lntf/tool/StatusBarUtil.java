/*
 * Returns the status bar height by delegating to DimenUtil.
 */
package com.ralravia.lntf.tool;

import android.app.Activity;

/**
 * 状态栏工具
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Activity activity) {
        return DimenUtil.getStatusBarHeight(activity);
    }
}
