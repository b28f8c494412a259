/*
 * Hosts the com.tencent.smtt.sdk WebView with JavaScript and DOM storage on and a JavaScriptObject
 * bridge. Cookies are synced for the address before it loads. Subclasses change the address
 * through getVisitUrl and reach the view through the protected webView. Both the on-screen back
 * button and the hardware back key go through close, which walks back through page history before
 * finishing.
 */
package com.ralravia.lntf.activity.webview;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.tool.CookieUtil;

/**
 * 置粮网页（委托交易、金融服务等）：extras "title"（可无；无或为 "webviewTitle" 则用网页标题）、"isUrl"（网址）、"flag"；
 * 带登录 cookie，网页可通过 "android" 调用 JavaScriptObject
 */
public class ZhiLiangGoldenDressActivity extends ImmerseActivity {

    protected WebView webView;
    private TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helper_zhiliang_web);
        initView();
    }

    private void initView() {
        findViewById(R.id.i_want_to_sell_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        titleText = (TextView) findViewById(R.id.title_text);
        // "webviewTitle" counts as no title. For example, "webviewTitle" leaves title null and
        // each page's own title is shown; any other text stays fixed.
        final String title = "webviewTitle".equals(getIntent().getStringExtra("title")) ? null : getIntent().getStringExtra("title");
        if (title != null) {
            titleText.setText(title);
        }
        webView = (WebView) findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        // Pages calling the bridge need JavaScript, so it is on here.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                if (title == null) {
                    titleText.setText(pageTitle);
                }
            }
        });
        // JavaScriptObject gets this activity; pages reach it under the name "android".
        webView.addJavascriptInterface(new JavaScriptObject(this), "android");
        // Called after the view is fully set up; subclasses override it to pick another extra. A
        // null address loads nothing.
        String url = getVisitUrl();
        if (url != null) {
            // The cookie is synced before loadUrl so the first request already carries it.
            CookieUtil.syncCookie(url, this);
            webView.loadUrl(url);
        }
    }

    /**
     * 要打开的网址
     */
    protected String getVisitUrl() {
        return getIntent().getStringExtra("isUrl");
    }

    private void close() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here; close decides between going back and finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
