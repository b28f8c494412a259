package com.ralravia.lntf.tool;

import android.app.Activity;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 腾讯X5 WebView的基本设置
 */
public class WebViewUtilForTencent {

    private WebView webView;

    public WebViewUtilForTencent(WebView webView) {
        this.webView = webView;
    }

    /**
     * 开启JS和本地存储, 页面自适应屏幕; links open in this WebView, and a tel: link asks before
     * calling
     */
    public void basicSet(final Activity activity) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:") && url.length() > 4) {
                    IntentUtils.callDialog(activity, "拨号", url.substring(4)).show();
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }
}
