/*
 * Shows a page in the platform WebView under a title from the title extra; back steps through page
 * history before leaving.
 */
package com.ralravia.lntf.activity.webview;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;

/**
 * 用户协议与隐私权政策：extras "title"、"url"（本地 file:///android_asset/web/agreement.html）
 */
public class AgreementWebActivity extends ImmerseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helper_agreement_web);
        TextView titleText = (TextView) findViewById(R.id.title_text);
        // With no title extra, the title shows empty.
        titleText.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.i_want_to_sell_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (WebView) findViewById(R.id.webview);
        // A plain WebViewClient keeps link taps inside this WebView instead of passing them to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a url extra the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Goes back one page and consumes the key while history exists; otherwise the default back
        // closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
