/*
 * Loads the contract page named by the "pdfURL" extra into a WebView and lets the user agree or
 * decline. The agree and decline buttons are made visible once loading reports 100 percent. Agree
 * finishes with result 1; back and decline both finish with -1.
 */
package com.ralravia.lntf.activity.self_support;

import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;

/**
 * 查看pdf合同界面
 */
public class SeePDFContractActivity extends ImmerseActivity implements View.OnClickListener {
    private WebView webView;//加载PDF合同地址
    private TextView agree_text;
    private TextView no_agree_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.see_pdf_contract_activity);
        initViews();
        initWebViewContent();
    }

    private void initViews() {
        ImageView backImage = (ImageView) findViewById(R.id.back);
        backImage.setOnClickListener(this);
        agree_text = (TextView)findViewById(R.id.agree_text);
        agree_text.setOnClickListener(this);
        no_agree_text = (TextView)findViewById(R.id.no_agree_text);
        no_agree_text.setOnClickListener(this);
        webView = (WebView) findViewById(R.id.context);
    }

    private void initWebViewContent() {
        String pdfURl = getIntent().getStringExtra("pdfURL");
        // Makes the WebView background fully transparent so the activity layout shows behind the
        // page.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        webView.loadUrl(pdfURl);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every followed link inside this WebView instead of handing it to an
                // external browser.
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL certificate error cancels the load, so the page is not shown.
                sslErrorHandler.cancel();
            }
        });
        //支持js
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // A cached copy is used whenever one exists, even if expired; the network is used only
        // when there is none.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Buttons become visible only once loading reaches 100, so the user sees the whole
                // contract before choosing.
                if(newProgress==100){
                    agree_text.setVisibility(View.VISIBLE);
                    no_agree_text.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            setResult(-1);
            finish();
        }
        if (view.getId() == R.id.agree_text) {
            setResult(1);
            finish();
        }
        if (view.getId() == R.id.no_agree_text) {
            setResult(-1);
            finish();
        }
    }

}
