/*
 * Shows the signing instructions page in a WebView and decides what the bottom sign button offers,
 * based on the trader's stored login and two server checks. init wires the title bar, sign button
 * and retry listeners, sets up the WebView, loads the page and calls getData, which reads the
 * stored user and asks HttpHelper for the identity state. Replies come back through taskFinish or
 * taskError, keyed by a flag string. Identity state 2 triggers the sign info request, whose reply
 * sets the button text, while state 0 offers a dialog that fetches personal center data and opens
 * an authentication screen. The user field set in getData is reused by these later callbacks, and
 * the shared loading dialog is dismissed at the end of each callback.
 */
package com.ralravia.lntf.activity.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.data.certificate.CertificateBean;
import com.ralravia.lntf.data.my_fragment.my_account.MyAccountSignBean;
import com.ralravia.lntf.data.personal_center2.NewPersonalCenter;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;

/**
 * 我的--签约说明
 */
public class MySignInstructionActivity extends ImmerseActivity implements HttpHelper.TaskListener {

    @Bind(R.id.title_textview)
    TextView title_textview;
    @Bind(R.id.left_imageview)
    ImageView left_imageview;

    @Bind(R.id.main_layout)
    RelativeLayout main_layout;
    @Bind(R.id.webview)
    WebView webview;

    @Bind(R.id.bottom_textview)
    TextView bottom_textview;//立即签约

    @Bind(R.id.nodata_layout)
    RelativeLayout nodata_layout;//无数据布局 (页面联网错误显示)
    @Bind(R.id.tryAgain_textview)
    TextView tryAgain_textview;// 重新加载文本

    /**
     * The timestamp is taken once, when the activity object is created, so each new instance
     * requests a distinct URL while retries within one instance reload the same one.
     */
    private String urlString = "https://www.tradeplatform.example/rapast/pageHtml/jsp/app_sign/app_instructions.jsp?" + System.currentTimeMillis();
    private LoadingDialog dialog;


    private String TAG = "MySignInstructionActivity";

    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mysigninstructionactivity);
        ButterKnife.bind(this);
        init();
    }

    @SuppressLint("NewApi")
    private void init() {
        dialog = new LoadingDialog(this, "加载中...", R.anim.frame2);
        left_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_textview.setText("签约说明");

        // Stays clickable until a sign info reply with signed value 0 or 1 disables it; until then
        // it opens the bank signing screen.
        bottom_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MySignInstructionActivity.this, MySignBankActivity.class));
            }
        });
        tryAgain_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries both the page load and the identity check, since the error layout can
                // come from either the WebView or the sign info request.
                webview.loadUrl(urlString);
                getData();
            }
        });

        //加载h5页面数据
        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);
        webview.setWebViewClient(new WebViewClient() {
            // 重新加截该方法，当一个网页接触控制连接时，调用该方法
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only tel: links with something after the prefix open the dial dialog, e.g.
                // tel:12345 passes 12345; other links load in this WebView, and returning true
                // keeps the WebView from handling the link itself.
                if (url.startsWith("tel:") && url.length() > 4) {
                    IntentUtils.callDialog(MySignInstructionActivity.this, "拨号", url.substring(4)).show();

                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request instead of proceeding, so that
                // resource is not shown.
                handler.cancel();// 证书无效时停止加载
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // A load error hides the page and shows the no-data layout, whose retry text
                // reloads.
                main_layout.setVisibility(View.GONE);
                nodata_layout.setVisibility(View.VISIBLE);
            }
        });
        webview.setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        // The mixed content setting exists only from Lollipop on, hence the version check and the
        // NewApi suppression on init.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //设置默认编码
        webview.getSettings().setDefaultTextEncodingName("utf-8");

        webview.loadUrl(urlString);

        getData();
    }

    private void getData() {
        if (dialog == null) {
            dialog = new LoadingDialog(this, "加载中...", R.anim.frame2);
        }
        dialog.show();

        try {
            user = SharedPreferencesUtils.readOAuth(this);
            // A trader id must be present and non-empty to query the identity state; otherwise the
            // user is sent to login and this screen closes. Any exception while reading or
            // checking the user is only printed.
            if (user.getTraderuserinfo() != null && user.getTraderuserinfo().getTraderid() != null && !"".equals(user.getTraderuserinfo().getTraderid())) {
                String traderid = user.getTraderuserinfo().getTraderid();
                HttpHelper httpHelper = HttpHelper.getInstance(this);
                httpHelper.judgeIdentityState(TAG, traderid);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // The sign info reply flag is compared exactly and has no TAG prefix, unlike the identity
        // check below.
        if ("getMyAccountSignInfoData_success".equals(flag)) {
            Gson gson = new Gson();
            MyAccountSignBean myAccountSignBean = gson.fromJson(jsonString, MyAccountSignBean.class);
            if (myAccountSignBean.getOpflag()) {
                main_layout.setVisibility(View.VISIBLE);
                nodata_layout.setVisibility(View.GONE);
                // A signed value of 0 means waiting for offline signing and 1 means already
                // signed; both disable the button and keep it looking pressed, while any other
                // value leaves it clickable for the bank screen.
                if ("0".equals(myAccountSignBean.getEntity().getSigned())) {
                    bottom_textview.setClickable(false);//不可点
                    bottom_textview.setPressed(true);
                    bottom_textview.setText("等待线下签约");


                } else if ("1".equals(myAccountSignBean.getEntity().getSigned())) {
                    bottom_textview.setClickable(false);//不可点
                    bottom_textview.setPressed(true);
                    bottom_textview.setText("您已是签约用户");

                }
                bottom_textview.setVisibility(View.VISIBLE);
            } else {
                main_layout.setVisibility(View.GONE);
                nodata_layout.setVisibility(View.VISIBLE);
                CustomToast.show(this, "交易商信息查询失败，请稍后重试");
                finish();
            }
        }
        // Matches the identity reply, ignoring case, against TAG plus judgeIdentityState_success,
        // which ties it to the TAG passed to judgeIdentityState in getData.
        if (flag.equalsIgnoreCase(TAG + "judgeIdentityState_success")) {
            try {
                Gson gson = new Gson();
                CertificateBean bean = gson.fromJson(jsonString, CertificateBean.class);
                if (bean.getOpflag()) {
                    // The certificate state is saved under Register_Flag before branching, for
                    // every reply whose opflag is true.
                    SharedPreferencesUtils.setParam(this, "Register_Flag", bean.getCertificate());
                    if ("0".equals(bean.getCertificate())) {
                        String message = "请到“我的”中完善信息并审核通过后可进行签约操作";
                        // This local dialog shadows the loading dialog field, which is why the
                        // positive button below reaches the field through the outer class.
                        final MyAlertDialog dialog = new MyAlertDialog(this).builder().setTitle("温馨提示")
                                .setMsg(message).setView(null)
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View arg0) {

                                    }
                                });
                        dialog.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                if (MySignInstructionActivity.this.dialog != null) {
                                    MySignInstructionActivity.this.dialog.show();
                                }
                                HttpHelper httpHelper = HttpHelper.getInstance(MySignInstructionActivity.this);
                                // The trader id for this request comes from getZlBTraderInfo,
                                // while the other requests use getTraderuserinfo; its reply is
                                // handled in the personal center branch below.
                                httpHelper.getPersonalCenterInformation(user.getZlBTraderInfo().getTraderid());
                            }
                        });
                        dialog.show();
                        bottom_textview.setVisibility(View.GONE);
                    } else if ("1".equals(bean.getCertificate())) {
                        CustomToast.show(this, "请等待示例平台审核通过后进行签约操作!");
                        bottom_textview.setVisibility(View.GONE);
                    } else if ("2".equals(bean.getCertificate())) {
                        HttpHelper httpHelper = HttpHelper.getInstance(this);
                        httpHelper.getMyAccountSignInfoData(user.getTraderuserinfo().getTraderid());
                    } else {
                        //审核不通过
                        CustomToast.show(this, "请等待示例平台审核通过后进行签约操作!");
                        bottom_textview.setVisibility(View.GONE);
                    }
                } else {
                    // When opflag is false, the server message is shown and the button is left as
                    // it was.
                    CustomToast.show(this, bean.getOpmessage());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if ("getPersonalCenterInformation_success".equals(flag)) {
            Gson gson = new Gson();
            NewPersonalCenter per = gson.fromJson(jsonString, NewPersonalCenter.class);
            if (per.getOpflag()) {
                // Trader type 0 (personal) opens real name authentication with the entity; type 1
                // (enterprise) opens enterprise information with both the entity and the whole
                // reply; any other type opens nothing.
                if ("0".equals(user.getTraderuserinfo().getTradertype())) {//个人
                    startActivity(new Intent(this, RealNameAuthenticationActivity.class).putExtra("RealNameAuthentication_DATA", per.getEntity()));
                } else if ("1".equals(user.getTraderuserinfo().getTradertype())) {//企业
                    startActivity(new Intent(this, EnterpriseInformationActivityNew.class).putExtra("PersonalInformation_DATA", per.getEntity()).putExtra("PersonalInformation_DATA2", per));
                }
            } else {
                CustomToast.show(this, per.getOpmessage());
            }
        }
        // Runs after every taskFinish call, whatever the flag, including one that has just started
        // a follow-up request.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // Only the sign info error switches to the error layout; other failed requests just end
        // the loading dialog.
        if ("getMyAccountSignInfoData_error".equals(flag)) {
            main_layout.setVisibility(View.GONE);
            nodata_layout.setVisibility(View.VISIBLE);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Re-checks the identity state whenever a new intent arrives, so the button follows changes
     * made on other screens.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getData();
    }

    /**
     * Runs the same refresh when the activity comes back after being stopped.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }
}
