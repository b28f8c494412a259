/*
 * Shows a web page in a ProgressWebView whose title and address come from the starting intent. An
 * explicit url extra is loaded as given. With only the HighQualityAreaFragment extra, the title
 * picks a fixed page and do_finish_flag makes the first finished load trigger one reload. Links
 * stay inside the view, tel: links ask before calling, SSL errors cancel the load, and Back walks
 * the page history before closing.
 */
package com.ralravia.lntf.activity.quality_zone;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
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
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view.ProgressWebView;

/**
 * 优质专区--标准、感官体验等
 */
@SuppressLint({ "SetJavaScriptEnabled", "NewApi" }) 
public class WebViewActivity extends ImmerseActivity {
	/**
	 * WebView
	 */
	private ProgressWebView webView;
	/**
	 * 是否设置结束标记
	 */
	private boolean do_finish_flag = false;
	
	/**
	 * 页面是否加载完毕
	 */
	private boolean isLoadFinish = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.high_quality_grain_activity);
		initView();
	}
	
	// Reads the intent, sets the title and back button, configures the WebView and its client,
	// then starts the first load; the client must be set before loadUrl so the callbacks see that
	// load.
	private void initView(){
		/**
		 * 接收内容标题
		 */
		String title = "";
		/**
		 * 接收url地址
		 */
		String urlString = "";
		/**
		* 获取上个页面传递过来的意图
		*/
		Intent intent = getIntent(); 
		/**
		 * 根据传入的参数确定标题和地址
		 */
		if(intent.hasExtra("title")&&intent.hasExtra("url")){
			// Both extras present means a caller-given page, so no reload is done after it
			// finishes.
			title = intent.getStringExtra("title");
			urlString = intent.getStringExtra("url");
			do_finish_flag = false;
		}else if(intent.hasExtra("HighQualityAreaFragment")){
			// Only the title arrives here, so urlString stays empty and the title later selects
			// the page.
			title = intent.getStringExtra("HighQualityAreaFragment");
			do_finish_flag = true;
		}
		/**
		 * 标题
		 */
		TextView titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText(title);
		/**
		 * 关闭页面
		 */
		ImageView image = (ImageView) findViewById(R.id.i_want_to_sell_back);
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		/**
		 * 实例化WebView
		 */
		webView = (ProgressWebView) findViewById(R.id.webview);
		/**
		 * 取消横向滚动条显示 
		 */
		webView.setHorizontalScrollBarEnabled(false);
		/**
		 * 取消纵向滚动条显示 
		 */
		webView.setVerticalScrollBarEnabled(false);
		
		/**
		 * 取消Webview缓存
		 */
	    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
	    WebSettings webSettings = webView.getSettings();
	    /**
		 * js支持
		 */
		webSettings.setJavaScriptEnabled(true);
		/**
		 * 关闭手势操作
		 */
		webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        /**
		 * 使自适应屏幕
		 */
        if(!intent.hasExtra("isZoom")){
        	webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setBuiltInZoomControls(true);
        }
		/**
		 * 设置滚动条样式
		 */
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		
		/**
		 * 网络访问
		 */
		webView.setWebViewClient(new WebViewClient(){
			
			// Always returns true, so every navigation is handled here and never handed to an
			// outside app.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, final String url) {
				/**
				 * 拨打电话
				 */
				if (url.startsWith("tel:")&&url.length()>4) {
					// The number shown is the URL after the 4-character "tel:" prefix; a bare
					// "tel:" fails the length check and is loaded like any other URL.
					MyAlertDialog dialog = new MyAlertDialog(WebViewActivity.this).builder().setTitle("拨号").setMsg(url.substring(4)).
							setView(null).setNegativeButton("取消", new View.OnClickListener() {
								@Override
								public void onClick(View v) {
								}
							});
					dialog.setPositiveButton("呼叫", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							intent.setAction(Intent.ACTION_CALL);
							intent.setData(Uri.parse(url));
							startActivity(intent);
						}
					});
					dialog.show();
				} else {
					// Any other link opens in this same WebView, which keeps it in the Back
					// history.
					view.loadUrl(url);
				}
				return true;
			}
			
			@Override
	        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
	            // On any certificate error the load is cancelled rather than continued.
	            sslErrorHandler.cancel();
	        }
			
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// isLoadFinish is cleared on the first pass, so with do_finish_flag set the page
				// reloads exactly once. The progress bar is also hidden at that point.
				if(do_finish_flag && isLoadFinish){
					view.loadUrl(url);
					isLoadFinish = false;
					webView.webViewProgressbar.setVisibility(View.GONE);
				}
			}
			
		});
		/**
		 * 加载url
		 */
		if("".equals(urlString)){
			// Each title maps to a fixed page with the current time appended as the query, so
			// every request URL is different. Both spellings of the moisture title open the same
			// page, and an unknown title loads nothing.
			if(title.equals("粮食标准")){
				webView.loadUrl("https://www.app.example/rapast/pageHtml/standard.html?"+System.currentTimeMillis());
			}else if(title.equals("粮食水分")){
				webView.loadUrl("https://www.app.example/rapast/pageHtml/water.html?"+System.currentTimeMillis());
			}else if(title.equals("粮食水份")){
				webView.loadUrl("https://www.app.example/rapast/pageHtml/water.html?"+System.currentTimeMillis());
			}else if(title.equals("感官体验")){
				webView.loadUrl("https://www.app.example/rapast/pageHtml/inspect.html?"+System.currentTimeMillis());
			}else if(title.equals("检验方法")){
				webView.loadUrl("https://www.app.example/rapast/pageHtml/method.html?"+System.currentTimeMillis());
			}else if(title.equals("置粮优质分析")){
				webView.loadUrl("https://www.app.example/rapast/pageHtml/about.html?"+System.currentTimeMillis());
			}
		}else{
			webView.loadUrl(urlString);
		}
	}
	
	/**
	 * WebView内部返回上一级，无法返回时关闭页面
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back moves to the previous page when there is one. Otherwise finish() is called and the
		// key is still passed to super.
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
