/*
 * Shows the page confirming a signing application in a WebView and sends the user back to the sign
 * instructions screen on leaving. initView sets up the WebView, exposes a JavaScriptObject to page
 * scripts under the name android, and loads the success page with the stored trader id. The
 * WebViewClient handles links in three ways. Both the back image and the hardware back key open
 * MySignInstructionActivity and finish this one, rather than only closing it.
 */
package com.ralravia.lntf.activity.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.webview.JavaScriptObject;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.ProgressWebView;

//签约返回界面
public class MySignResultActivity extends ImmerseActivity implements View.OnClickListener {
    @Bind(R.id.webview)
    ProgressWebView webView;
    /**
     * 返回按钮
     */
    @Bind(R.id.left_imageview)
    ImageView left_imageview;

    /**
     * 标题
     */
    @Bind(R.id.title_textview)
    TextView title_textview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mysignresultactivity);
        ButterKnife.bind(this);
        initView();
    }

    @SuppressLint("NewApi")
    private void initView() {
        left_imageview.setOnClickListener(this);
        title_textview.setText("申请成功");

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // Page scripts reach this object as window.android, and it is given this activity.
        webView.addJavascriptInterface(new JavaScriptObject(this), "android");
        webSettings.setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            // 重新加截该方法，当一个网页接触控制连接时，调用该方法
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:") && url.length() > 4) {
                    IntentUtils.callDialog(MySignResultActivity.this, "拨号", url.substring(4)).show();
                } else if ("https".equals(Uri.parse(url).getScheme())
                        && "www.tradeplatform.example".equals(Uri.parse(url).getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Certificate errors cancel the load instead of proceeding.
                handler.cancel();// 证书无效时停止加载
            }
        });
        try {
            // If the stored user or its trader info is missing, the exception is printed and no
            // page loads. A null trader id would appear as the text null in the query.
            User user = SharedPreferencesUtils.readOAuth(this);
            String traderid = user.getTraderuserinfo().getTraderid();
            webView.loadUrl("https://www.tradeplatform.example/rapast/pageHtml/jsp/app_sign/app_successsign.jsp?traderid=" + traderid + "&" + System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.left_imageview:
                startActivity(new Intent(this, MySignInstructionActivity.class));
                finish();
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finishing does not also run; other
        // keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, MySignInstructionActivity.class));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
