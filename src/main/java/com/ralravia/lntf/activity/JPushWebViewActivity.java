/*
 * Shows a pushed news item in a WebView. initView builds the loading dialog, the WebView clients
 * and a hidden share button. It then asks HttpHelper for the news whose id comes in the "newsid"
 * extra. The reply comes back through taskFinish or taskError, each matched by its flag string. On
 * success, Gson parses the reply into News, which fills the title, time, visit count and page
 * content and reveals the share button. That button reads the same News object.
 */
package com.ralravia.lntf.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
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
import com.umeng.socialize.UMShareAPI;
import com.ralravia.lntf.R;
import com.ralravia.lntf.data.news.News;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view.ProgressWebView;
import com.ralravia.lntf.view.SharePopupWindow;

/**
 * 极光推送 - Web详情页面
 */
@SuppressLint("NewApi")
public class JPushWebViewActivity extends ImmerseActivity implements HttpHelper.TaskListener{

    /**
     * 进度
     */
    private LoadingDialog dialog;
    /**
     * Set only in taskFinish. The share button, whose click handler reads this object, becomes
     * visible only when getOpflag is true.
     */
    private News news;
    /**
     * 主web界面
     */
    private ProgressWebView webview;
    /**
     * 分享的图标
     */
    private ImageView shareImage;
    /**
     * 标题
     */
    private TextView titleTextView;
    /**
     * 时间
     */
    private TextView timeTextView;
    /**
     * 浏览的次数
     */
    private TextView visitNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.industry_information_item_activity);
        initView();
    }

    /**
     * 模块特色-- 网站的初始化
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initView()
    {
        // Any exception while building the screen is printed and swallowed. The activity stays
        // open with whatever views had been set up by then.
        try {
            // 让进度效果显示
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
            // 去除白边--右边
            webview.setHorizontalScrollBarEnabled(false);
            // 去除白边--底边
            webview.setVerticalScrollBarEnabled(false);
            //覆写shouldOverrideUrlLoading实现内部显示并拦截电话请求
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                    // A tel: link longer than its four-character prefix is caught and shown in a
                    // confirm dialog with the part after the prefix, so "tel:12345" shows "12345".
                    // Every other URL is loaded inside this same WebView.
                    if(url.startsWith("tel:") && url.length()>4) {
                        MyAlertDialog dialog = new MyAlertDialog(JPushWebViewActivity.this).builder()
                                .setTitle("拨号")
                                .setMsg(url.substring(4))
                                .setView(null)
                                .setNegativeButton("取消", new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                        dialog.setPositiveButton("呼叫", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //利用intent打开电话
                                Intent intent = new Intent();
                                // ACTION_CALL places the call directly instead of opening the
                                // dialer, which needs the call-phone permission.
                                intent.setAction(Intent.ACTION_CALL);
                                Uri data = Uri.parse(url);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        });
                        dialog.show();
                    }else {
                        //利用webview本身加载url
                        view.loadUrl(url);
                    }
                    // Returning true tells the WebView that this code handled the URL, both for
                    // the dialog case and for the explicit loadUrl.
                    return true;
                }
            });
            // 不使用缓存
            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // 设置不支持缩放到按钮
            webview.getSettings().setDisplayZoomControls(false);
            // 启用js
            webview.getSettings().setJavaScriptEnabled(true);
            webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The custom progress bar hides at 100 percent and appears again when a later
                    // load reports lower progress.
                    if (newProgress == 100) {
                        webview.webViewProgressbar.setVisibility(View.GONE);
                    } else {
                        if (webview.webViewProgressbar.getVisibility() == View.GONE)
                            webview.webViewProgressbar.setVisibility(View.VISIBLE);
                        webview.webViewProgressbar.setProgress(newProgress);
                    }
                }
            });


            //标题
            titleTextView = (TextView) findViewById(R.id.title_textView);
            //时间
            timeTextView = (TextView)findViewById(R.id.time_textView);
            //分享
            shareImage = (ImageView)findViewById(R.id.share_icon);
            shareImage.setVisibility(View.GONE);
            shareImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These getters read news, which taskFinish sets. The button is only visible
                    // after taskFinish has loaded news with getOpflag true.
                    String newstitle = news.getEntity().getNewstitle();
                    String newsintro = news.getEntity().getNewsintro();
                    String newsId = news.getEntity().getNewsid();
                    String imaPath = news.getEntity().getMainimgpath();
                    // 实例化分享弹窗
                    final SharePopupWindow share = new SharePopupWindow(JPushWebViewActivity.this,newstitle,newsId,newsintro,imaPath);
                    share.showShareWindow();
                    share.showAtLocation(webview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                }
            });
            visitNum = (TextView)findViewById(R.id.textView3);

            String newsId = getIntent().getStringExtra("newsid");
            // getInstance receives this activity before the static request is made. The reply
            // arrives in taskFinish or taskError with a flag that names this request.
            HttpHelper.getInstance(this);
            HttpHelper.getJpushNewsDetail(newsId);

            try {
            // The optional "pushTitle" extra sets the header text. It has its own try block, so a
            // failure here is printed without reaching the outer handler.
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

    // 返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 判断是否响应了返回键按下事件，如果是，则执行下面的语句，如果不是则执行父类的onKeyDown（）方法。
            // Back first steps through the WebView's own history. Only when there is no history
            // does it finish the screen, and it then also falls through to the default key
            // handling.
            if (webview.canGoBack()) {// webview中是否包含了历史纪录，如果有，则执行下面的代码
                webview.goBack();// 返回上一页
                return true;
            }
            else {
                finish();// 否则关闭页面
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    // 回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share SDK, so that a share started from SharePopupWindow
        // can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // Only this request's success flag is handled; replies with any other flag are ignored.
        if (flag.equals("getJpushNewsDetail_success"))
        {
            try {
                dialog.dismiss();
                Gson gson = new Gson();
                news = gson.fromJson(jsonString, News.class);
                // When getOpflag is false, no content is loaded and sharing stays hidden.
                if (news.getOpflag())
                {
                    shareImage.setVisibility(View.VISIBLE);
                    // The style block is put in front of the HTML so that images shrink to the
                    // WebView's width while keeping their aspect ratio.
                    String imgStyle = "<style> img{ max-width:100%; height:auto;} </style>";
                    String newscontent = news.getEntity().getNewscontent();
                    webview.loadDataWithBaseURL(null, imgStyle+newscontent, "text/html", "utf-8", null);
                    // 显示标题、时间和阅读数
                    titleTextView.setText(news.getEntity().getNewstitle());
                    timeTextView.setText("示例网     "+news.getEntity().getPublishtime());
                    visitNum.setText(news.getEntity().getVisitnum()+"阅读");

                }
                else
                {
                    shareImage.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // A parse or missing-field failure hides sharing again, even if it had already
                // been revealed before the exception.
                e.printStackTrace();
                shareImage.setVisibility(View.GONE);
                dialog.dismiss();
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // A failed request only closes the loading dialog and keeps sharing hidden, so the page
        // stays empty.
        if (flag.equals("getJpushNewsDetail_error"))
        {
            dialog.dismiss();
            shareImage.setVisibility(View.GONE);
        }
    }
}
