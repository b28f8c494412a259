/*
 * Reads its address from the "url" extra instead of "isUrl"; everything else comes from the
 * inherited web screen.
 */
package com.ralravia.lntf.activity.webview;

import android.content.Intent;

import com.ralravia.lntf.activity.LoginActivity;

/**
 * 置粮物流等 H5 页：extras "url"，可选 "type"（"ddny"、"dbfw"；"dbfw" 回到本页时刷新）。
 * 网页要求登录时（JavaScriptObject.zh_toLogin）调 jumpToLogin()
 */
public class ZhiLiangLogisticsWebviewActivity extends ZhiLiangGoldenDressActivity {

    @Override
    protected String getVisitUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only "dbfw" reloads, on every return to this screen.
        if ("dbfw".equals(getIntent().getStringExtra("type"))) {
            webView.reload();
        }
    }

    /**
     * 去登录；登录成功后 LoginActivity（jumpFlag "JPushReceiver"）带 cookie 重新打开本页网址
     */
    public void jumpToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("jumpFlag", "JPushReceiver");
        // The same address goes to login, and finish removes this screen so login can reopen it.
        intent.putExtra("url", getVisitUrl());
        startActivity(intent);
        finish();
    }
}
