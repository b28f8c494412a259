/*
 * Shows one news article opened from a push notification. onCreate builds the views and requests
 * the article for the "newsid" extra. The result is handled by taskFinish or taskError, which this
 * activity implements as the HttpHelper task listener. A loading dialog stays up until either
 * callback dismisses it. The parsed News is kept in a field that the share button reads later.
 */
package com.ralravia.lntf.activity.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.news.News;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ProgressWebView;
import com.ralravia.lntf.view.SharePopupWindow;

@SuppressLint("NewApi")
public class JPushWebViewActivity extends ImmerseActivity implements HttpHelper.TaskListener {

	private TextView titleTextView;
	private TextView timeTextView;
	private ImageView shareImage;
	private TextView visitNum;

	private LoadingDialog dialog;
	private ProgressWebView webview;

	private News news;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.industry_information_item_activity);
		initView();
	}

	// 初始化控件
	private void initView() {
		// Every setup step runs inside one try block. An exception, such as a missing view id, is
		// only printed, and every step after it is skipped, including the detail request.
		try {
			dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
			dialog.show();
			ImageView backImage = (ImageView) findViewById(R.id.i_want_to_sell_back);
			backImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});

			webview = (ProgressWebView) findViewById(R.id.webview);
			webview.setHorizontalScrollBarEnabled(false);
			webview.setVerticalScrollBarEnabled(false);
			webview.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// A tel: link longer than its four-character prefix opens the dial dialog with
					// the rest of the string, so "tel:12345" passes "12345". A bare "tel:" falls
					// through to loadUrl. Both branches return true, so this client handles every
					// URL and the WebView never loads one on its own.
					if (url.startsWith("tel:") && url.length() > 4) {
						IntentUtils.callDialog(JPushWebViewActivity.this, "拨号", url.substring(4)).show();
					} else {
						view.loadUrl(url);
					}
					return true;
				}
			});
			webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			webview.getSettings().setDisplayZoomControls(false);
			webview.getSettings().setJavaScriptEnabled(true);
			webview.setWebChromeClient(new WebChromeClient() {
				@Override
				public void onProgressChanged(WebView view, int newProgress) {
					// The bar hides at 100 and shows again when a later navigation reports lower
					// progress.
					if (newProgress == 100) {
						webview.webViewProgressbar.setVisibility(View.GONE);
					} else {
						if (webview.webViewProgressbar.getVisibility() == View.GONE) {
							webview.webViewProgressbar.setVisibility(View.VISIBLE);
						}
						webview.webViewProgressbar.setProgress(newProgress);
					}
				}
			});

			titleTextView = (TextView) findViewById(R.id.title_textView);
			timeTextView = (TextView) findViewById(R.id.time_textView);
			shareImage = (ImageView) findViewById(R.id.share_icon);
			// The icon stays hidden until taskFinish gets a response whose opflag is true. A gone
			// view takes no clicks, so the click handler below only runs once news holds parsed
			// data.
			shareImage.setVisibility(View.GONE);

			shareImage.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					String newstitle = news.getEntity().getNewstitle();
					String newsintro = news.getEntity().getNewsintro();
					String newsId = news.getEntity().getNewsid();
					String imaPath = news.getEntity().getMainimgpath();

					SharePopupWindow share = new SharePopupWindow(JPushWebViewActivity.this, newstitle, newsId, newsintro,
							imaPath);
					share.showShareWindow();
					share.showAtLocation(webview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				}
			});

			visitNum = (TextView) findViewById(R.id.textView3);

			Intent intent = getIntent();
			String newsId = intent.getStringExtra("newsid");

			// getInstance is given this activity, which implements the task listener, before the
			// request is sent.
			HttpHelper.getInstance(this);
			HttpHelper.getJpushNewsDetail(newsId);

			try {
				if (getIntent().hasExtra("pushTitle")) {
					TextView title_text = (TextView) findViewById(R.id.title_text);
					title_text.setText(getIntent().getStringExtra("pushTitle"));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 拦截返回键
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first walks the page history. With no history left, it finishes the activity and
		// still hands the event to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webview.canGoBack()) {
				webview.goBack();
				return true;
			} else {
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Only the success flag of the detail request is acted on. If opflag is false, nothing is
	 * rendered and share stays hidden. Any exception while parsing or reading the entity hides
	 * share and dismisses the dialog. The outer try covers a null flag.
	 */
	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			if (flag.equals("getJpushNewsDetail_success")) {
				try {
					if (dialog != null) {
						dialog.dismiss();
					}
					Gson gson = new Gson();
					news = gson.fromJson(jsonString, News.class);
					if (news.getOpflag()) {
						shareImage.setVisibility(View.VISIBLE);

						// The style rule is prepended to the article HTML so images shrink to the
						// view's width and keep their aspect ratio. The content is loaded as UTF-8
						// HTML with no base URL.
						String imgStyle = "<style> img{ max-width:100%; height:auto;} </style>";
						String newscontent = news.getEntity().getNewscontent();
						webview.loadDataWithBaseURL(null, imgStyle + newscontent, "text/html", "utf-8", null);

						titleTextView.setText(news.getEntity().getNewstitle());
						timeTextView.setText("示例平台     " + news.getEntity().getPublishtime());
						visitNum.setText(news.getEntity().getVisitnum() + "阅读");

					} else {
						shareImage.setVisibility(View.GONE);

					}
				} catch (Exception e) {
					e.printStackTrace();
					shareImage.setVisibility(View.GONE);
					if (dialog != null) {
						dialog.dismiss();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		// A failed detail request dismisses the dialog and keeps share hidden. Other flags are
		// ignored.
		if (flag.equals("getJpushNewsDetail_error")) {
			if (dialog != null) {
				dialog.dismiss();
			}
			shareImage.setVisibility(View.GONE);
		}
	}

}
