/*
 * WebView that overlays a 3 dp horizontal progress bar on its top edge and installs a default
 * chrome client that drives it. The bar is shown and updated while a page loads, and hidden when
 * progress reaches 100.
 */
package com.ralravia.lntf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * 顶部带加载进度条的WebView
 */
public class ProgressWebView extends WebView {

    /**
     * Public, so a caller that installs its own WebChromeClient can keep driving the bar.
     */
    public ProgressBar webViewProgressbar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webViewProgressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        webViewProgressbar.setMax(100);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                context.getResources().getDisplayMetrics());
        // Added as a child at absolute position 0,0, full width and 3 dp tall, e.g. 9 px at
        // density 3.
        addView(webViewProgressbar, new AbsoluteLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        // 默认的进度回调；调用方设置自己的WebChromeClient时自行更新进度条
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    webViewProgressbar.setVisibility(View.GONE);
                } else {
                    // A later load reports progress under 100 again, so the bar hidden by the
                    // previous page reappears.
                    if (webViewProgressbar.getVisibility() == View.GONE) {
                        webViewProgressbar.setVisibility(View.VISIBLE);
                    }
                    webViewProgressbar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
