/*
 * Base activity that tints the status bar. onCreate calls the overridable initStatusBar. On KitKat
 * and later it makes the status bar translucent, and on every level it colours the bar blue
 * through SystemBarTintManager.
 */
package com.ralravia.lntf.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;

import com.ralravia.lntf.R;
import com.ralravia.lntf.tool.SystemBarTintManager;

/**
 * 沉浸式状态栏的Activity基类：状态栏着色，子类可重写 initStatusBar()
 */
@SuppressLint("InlinedApi")
public class ImmerseActivity extends FragmentActivity {

    /**
     * 状态栏着色管理，onCreate 里由 initStatusBar() 创建
     */
    protected SystemBarTintManager tintManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate and before a subclass's own setup, so tintManager
        // already exists when subclass code continues.
        initStatusBar();
    }

    public void initStatusBar() {
        // 只有android4.4以上才有透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The tint manager is created on every API level; only the translucent flag depends on the
        // version.
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintColor(getResources().getColor(R.color.blue));
        tintManager.setStatusBarTintEnabled(true);
    }
}
