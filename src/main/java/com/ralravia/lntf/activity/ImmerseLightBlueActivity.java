/*
 * Uses the same tinted status bar, recoloured light blue.
 */
package com.ralravia.lntf.activity;

import android.graphics.Color;

/**
 * 浅蓝色状态栏的沉浸式Activity基类（登录、注册页）
 */
public class ImmerseLightBlueActivity extends ImmerseActivity {

    @Override
    public void initStatusBar() {
        // super must run first because it creates tintManager.
        super.initStatusBar();
        tintManager.setStatusBarTintColor(Color.parseColor("#4DB1FF"));
    }
}
