/*
 * Shows a web page in a full-screen popup over an activity. The constructor stores the activity,
 * the anchor view and the URL; show builds the WebView, loads the URL and opens the popup; sending
 * any message to handler closes it. Links on the start URL's host stay in the popup, tel: links
 * open a dial dialog and other links go to an outside app.
 */
package com.ralravia.lntf.view_home_page_activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.webview.JavaScriptObject;
import com.ralravia.lntf.tool.IntentUtils;

public class PopWindowCarrier {

	private Activity mContext;
	private PopupWindow popupWindow;
	private View view;

	private String activityurl;

	/**
	 * @param mContext
	 * @param view
	 * @param activityurl
	 */
	public PopWindowCarrier(Activity mContext, View view, String activityurl) {
		this.mContext = mContext;
		this.view = view;
		this.activityurl = activityurl;
	}

	public void show(){
		try {
			View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_window_carrier_layout, null);

			WebView webView = (WebView) contentView.findViewById(R.id.context);
			webView.setHorizontalScrollBarEnabled(false);
			webView.setVerticalScrollBarEnabled(false);
			WebSettings settings = webView.getSettings();
			settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
			settings.setDisplayZoomControls(false);// 不显示缩放按钮（API >11）
			settings.setJavaScriptEnabled(true);// 允许js脚本
			settings.setDefaultTextEncodingName("utf-8");// 设定编码格式
			webView.setBackgroundColor(Color.TRANSPARENT);// 设置背景色
			webView.getBackground().setAlpha(0);// 设置填充透明度
			// Pages can reach a JavaScriptObject for this activity through the global name
			// "android".
			webView.addJavascriptInterface(new JavaScriptObject(mContext), "android");
			webView.setWebViewClient(new WebViewClient() {

				// 在点击请求的是链接是才会调用，重写此方法返回true表明点击网页
				// 里面的链接还是在当前的webview里打开
				@Override
				public boolean shouldOverrideUrlLoading(WebView view,
						String url) {
					// 此处判断url如果是拨号类型则打开拨号
					if (url.startsWith("tel:") && url.length() > 4) {
						IntentUtils.callDialog(mContext, "拨号", url.substring(4))
								.show();
						return true;
					}
					Uri target = Uri.parse(url);
					String originHost = Uri.parse(activityurl).getHost();
					// Hosts are compared case-insensitively with the start URL's host; when that
					// host is null, every link goes to the outside app.
					if (originHost != null && originHost.equalsIgnoreCase(target.getHost())) {
						view.loadUrl(url);
						return true;
					}
					// 其他站点的链接交给外部浏览器打开
					try {
						mContext.startActivity(new Intent(Intent.ACTION_VIEW, target));
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Each path returns true, so the WebView never follows a link on its own; the
					// branches above handle each one.
					return true;
				}

				// 证书校验失败时取消加载
				@Override
				public void onReceivedSslError(WebView webView,
						SslErrorHandler sslErrorHandler, SslError sslError) {
					// Cancelling stops the page load instead of going on past the certificate
					// error.
					sslErrorHandler.cancel();
				}
			});
			webView.setWebChromeClient(new WebChromeClient());
			webView.loadUrl(activityurl);

			popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
			popupWindow.setTouchable(true);
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.setFocusable(true);
			popupWindow.setOutsideTouchable(true);
			
			popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 用来关闭popwindow
	public Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// Does nothing if show has not created the popup yet or it is already closed.
			if(popupWindow != null && popupWindow.isShowing()) {
				popupWindow.dismiss();
			}

		}
	};

}
