/*
 * Shows in a ProgressWebView either a web page loaded from a URL or a news article whose HTML body
 * comes in the intent. The isUrl extra picks the mode. URL mode hides the article header and share
 * icon, and for one specific title adds a script bridge and keeps same-host links inside the view.
 * Article mode fills the header from intent extras, renders the body inline and requests the news
 * detail, whose success response stores the visit count in shared preferences. A share icon builds
 * a popup from intent extras, and back navigation walks the WebView history before finishing.
 */
package com.ralravia.lntf.activity.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.news.News;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.ProgressWebView;
import com.ralravia.lntf.view.SharePopupWindow;

@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "InlinedApi", "NewApi"})
public class IndustryInformationItemWebActivity extends ImmerseActivity implements HttpHelper.TaskListener {
	private ProgressWebView webView;
	private Intent intent;
	private ImageView shareImage;
	private TextView visitNum;
	// Host of the starting URL, set only in bridge mode; while it is null every non-tel link loads
	// inside the WebView.
	private String bridgeHost;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.industry_information_item_activity);
		initView();
	}

	private void initView() {
		webView = (ProgressWebView) findViewById(R.id.webview);
		// With a flag extra the page fits the screen width and can be zoomed, and the scroll view
		// fills the viewport.
		if (getIntent().hasExtra("flag")) {
			ScrollView sc = (ScrollView) findViewById(R.id.scrollView1);
			sc.setFillViewport(true);
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.getSettings().setBuiltInZoomControls(true);

		}
		// 禁用水平滚动条
		webView.setHorizontalScrollBarEnabled(false);
		// 禁用垂直滚动条
		webView.setVerticalScrollBarEnabled(false);
		WebSettings webSettings = webView.getSettings();// 设置属性；

		webSettings.setJavaScriptEnabled(true);// 启用JavaScript

		webSettings.setDisplayZoomControls(false);// 设置webview是否性支持p出现放大缩小按钮
		// Replaces the whole user agent string, so pages see this fixed value instead of the
		// default.
		webSettings.setUserAgentString("ZhiLiangB_Android");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			webSettings.setBlockNetworkImage(false);
		}

		intent = getIntent();
		shareImage = (ImageView) findViewById(R.id.share_icon);
		visitNum = (TextView) findViewById(R.id.textView3);
		boolean flag = intent.hasExtra("isUrl");
		String title = "";
		String newscontent = "";
		String visitUrl = "";
		TextView title_textView = (TextView) findViewById(R.id.title_textView);
		TextView time_textView = (TextView) findViewById(R.id.time_textView);
		if (flag) {
			findViewById(R.id.view).setVisibility(View.GONE);
            shareImage.setVisibility(View.GONE);
			TextView title_text = (TextView) findViewById(R.id.title_text);
			title_text.setText(intent.getStringExtra("title"));
			visitUrl = intent.getStringExtra("isUrl");
			title_textView.setVisibility(View.GONE);
			time_textView.setVisibility(View.GONE);
			visitNum.setVisibility(View.GONE);
			// Only this title enables the "android" script object, and in that case bridgeHost
			// limits in-view navigation to the starting host.
			if(intent.getStringExtra("title").equals("置粮金服")) {
				webView.getSettings().setDefaultTextEncodingName("utf-8");
				webView.addJavascriptInterface(new JavaScriptObject(IndustryInformationItemWebActivity.this), "android");
				bridgeHost = Uri.parse(visitUrl).getHost();
			}
		} else {
            shareImage.setVisibility(View.VISIBLE);
			newscontent = intent.getStringExtra("正文");
			title = intent.getStringExtra("标题");
			String time = intent.getStringExtra("时间");
			intent.getStringExtra("图片");
			title_textView.setText(title);
			time_textView.setText("置粮网     " + time);
			intent.getStringExtra("新闻链接后缀");
			try {
				// Shows the stored count plus one, e.g. "41" becomes 42 followed by the read
				// label, because the int sum happens before the string join; a value that does not
				// parse is shown unchanged.
				this.visitNum.setText(Integer.parseInt(intent.getStringExtra("浏览量")) + 1 + "阅读");
			} catch (Exception e) {
				e.printStackTrace();
				this.visitNum.setText(intent.getStringExtra("浏览量") + "阅读");
			}
			this.visitNum.setVisibility(View.VISIBLE);


			// getInstance is called with this activity before the static detail request;
			// taskFinish reacts to the code getNewsDetail_success.
			HttpHelper.getInstance(this);
            HttpHelper.getNewsDetail(intent.getStringExtra("新闻链接后缀"));
		}
		// Carousel jumps show the share icon even in URL mode, where it was hidden above.
		if (getIntent().getBooleanExtra("isCarouselJump", false)) {
			shareImage.setVisibility(View.VISIBLE);
		}
		ImageView back = (ImageView) findViewById(R.id.i_want_to_sell_back);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (webView.canGoBack()) {
					webView.goBack();
				} else {
					finish();
				}
			}
		});
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// A tel: link longer than its prefix opens a dial dialog with the rest, e.g.
				// tel:12345 gives 12345. In bridge mode a link to another host, compared ignoring
				// case, goes to an outside app, and a failure to start it is only logged.
				// Returning true means the WebView never follows a link by itself.
				if (url.startsWith("tel:") && url.length() > 4) {
					IntentUtils.callDialog(IndustryInformationItemWebActivity.this, "拨号", url.substring(4)).show();
				} else if (bridgeHost != null && !bridgeHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					view.loadUrl(url);
				}
				return true;
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				handler.cancel();// 证书校验失败时不加载页面
			}
		});
		// Caching is off, so each load goes to the network.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		if (flag) {
			webView.loadUrl(visitUrl);
		} else {
			// In article mode the progress bar is hidden and the body is loaded as a string with a
			// style that caps images at the view width.
			webView.webViewProgressbar.setVisibility( View.GONE );
			webView.loadDataWithBaseURL(null, "<style> img{ max-width:100%; height:auto;} </style>"+ newscontent, "text/html", "utf-8", null);
		}

		shareImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SharePopupWindow sharePopupWindow;
				// Carousel items share the full news link and pass true; other items share the
				// link suffix.
				if (getIntent().getBooleanExtra("isCarouselJump", false)) {
					String title = IndustryInformationItemWebActivity.this.intent.getStringExtra("标题");
					String intro = IndustryInformationItemWebActivity.this.intent.getStringExtra("简介");
					String newsLink = IndustryInformationItemWebActivity.this.intent.getStringExtra("新闻链接");
					String imgUrl = IndustryInformationItemWebActivity.this.intent.getStringExtra("图片");
					sharePopupWindow = new SharePopupWindow(IndustryInformationItemWebActivity.this, title, newsLink, intro, imgUrl, true);
				} else {
					String title = IndustryInformationItemWebActivity.this.intent.getStringExtra("标题");
					String intro = IndustryInformationItemWebActivity.this.intent.getStringExtra("简介");
					String newsLink = IndustryInformationItemWebActivity.this.intent.getStringExtra("新闻链接后缀");
					String imgUrl = IndustryInformationItemWebActivity.this.intent.getStringExtra("图片");
					sharePopupWindow = new SharePopupWindow(IndustryInformationItemWebActivity.this, title, newsLink, intro, imgUrl);
				}
				sharePopupWindow.showShareWindow();
				sharePopupWindow.showAtLocation(IndustryInformationItemWebActivity.this.webView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		});
		webView.setDownloadListener(new DownloadListener() {

			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				intent.setData(Uri.parse(url));
				startActivity(intent);
			}
		});
		if (getIntent().hasExtra("newTitle")) {
			((TextView) findViewById(R.id.title_text)).setText(getIntent().getStringExtra("newTitle"));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through history; with no history it finishes and still passes the key on to
		// super.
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void taskFinish(String code, String result) {
       if("getNewsDetail_success".equals( code )){

           News news = new Gson().fromJson( result, News.class );

           // The entity's visit count is saved under visitNum only when opflag is true.
           if( news.getOpflag() ){

               SharedPreferencesUtils.setParam(this, "visitNum", news.getEntity().getVisitnum() );

           }
       }

	}

	@Override
	public void taskError(String code, String customString) {

	}
}
