/*
 * Shows a web page with a title bar, chosen by the launch intent. A "title" plus "url" pair loads
 * that URL as given. A "HighQualityAreaFragment" title instead picks one of several fixed pages
 * and asks for one reload after the first load finishes. tel: links open a dial dialog,
 * certificate errors cancel the load, and back walks page history before finishing.
 */
package com.ralravia.lntf.activity.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.view.ProgressWebView;

@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
public class WebViewActivity extends ImmerseActivity {

	private ProgressWebView webView;
	// 页面加载完成后是否重新加载一次
	private boolean do_finish_flag = false;

	// Stays true until onPageFinished issues the single extra reload, so later finished loads do
	// not reload again.
	private boolean isLoadFinish = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.high_quality_grain_activity);
		initView();
	}

	private void initView() {
		Intent intent = getIntent();

		String title = "";
		String urlString = "";
		if (intent.hasExtra("title") && intent.hasExtra("url")) {
			title = intent.getStringExtra("title");
			urlString = intent.getStringExtra("url");
			do_finish_flag = false;
		} else if (intent.hasExtra("HighQualityAreaFragment")) {
			// No url is read in this branch, so urlString stays empty and the title later selects
			// the page. With neither extra, title and url stay empty, no branch below matches, and
			// nothing is loaded.
			title = intent.getStringExtra("HighQualityAreaFragment");
			do_finish_flag = true;

		}

		TextView titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText(title);

		ImageView image = (ImageView) findViewById(R.id.i_want_to_sell_back);
		image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		webView = (ProgressWebView) findViewById(R.id.webview);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setVerticalScrollBarEnabled(false);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		WebSettings settings = webView.getSettings();
		// 如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
		settings.setJavaScriptEnabled(true);
		webView.getSettings().setBuiltInZoomControls(false);
		webView.getSettings().setDisplayZoomControls(false);

		// Without an "isZoom" extra, the page is fitted to the screen and built-in zoom is
		// switched back on, overriding the false set above. With the extra, zoom stays off.
		if (!intent.hasExtra("isZoom")) {
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.getSettings().setBuiltInZoomControls(true);
		}
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url.startsWith("tel:") && url.length() > 4) {
					IntentUtils.callDialog(WebViewActivity.this, "拨号", url.substring(4)).show();
				} else {
					view.loadUrl(url);
				}
				return true;
			}

			@Override
			public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
					SslError sslError) {
				// Any certificate error cancels the load, so such pages are not shown.
				sslErrorHandler.cancel();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Reloads the same url once and hides the progress bar. Clearing isLoadFinish
				// keeps the reload's own finish from starting another reload.
				if (do_finish_flag && isLoadFinish) {
					view.loadUrl(url);
					isLoadFinish = false;
					webView.webViewProgressbar.setVisibility(View.GONE);
				}
			}
		});

		/**
		 * 设置webview支持调试 chrome://inspect/#devices
		 */
		ProgressWebView.setWebContentsDebuggingEnabled(true);

		// Each fixed page gets the current time in milliseconds as its query string, so every load
		// requests a distinct URL. Two of the titles map to the same page, and an unmatched title
		// loads nothing.
		if ("".equals(urlString)) {
			if (title.equals("粮食标准")) {
				webView.loadUrl("https://www.demo-site.example/rapast/pageHtml/standard.html?" + System.currentTimeMillis());
			} else if (title.equals("粮食水分")) {
				webView.loadUrl("https://www.demo-site.example/rapast/pageHtml/water.html?" + System.currentTimeMillis());
			} else if (title.equals("粮食水份")) {
				webView.loadUrl("https://www.demo-site.example/rapast/pageHtml/water.html?" + System.currentTimeMillis());
			} else if (title.equals("感官体验")) {
				webView.loadUrl("https://www.demo-site.example/rapast/pageHtml/inspect.html?" + System.currentTimeMillis());
			} else if (title.equals("检验方法")) {
				webView.loadUrl("https://www.demo-site.example/rapast/pageHtml/method.html?" + System.currentTimeMillis());
			} else if (title.equals("置粮优质分析")) {
				webView.loadUrl("https://www.demo-site.example/rapast/pageHtml/about.html?" + System.currentTimeMillis());
			}

		} else {
			webView.loadUrl(urlString);

		}

	}

	/**
	 * 拦截返回键
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to the previous page when there is one. Otherwise it finishes and still passes
		// the event to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack()) {
				webView.goBack();
				return true;
			} else {
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
