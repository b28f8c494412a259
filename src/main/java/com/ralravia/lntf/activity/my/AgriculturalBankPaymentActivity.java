/*
 * Hosts a bank card payment page in a WebView and closes the payment flow once the page reports
 * success. The order fields from the launching Intent are URL-encoded into the page's query string
 * and loaded. When each page finishes loading, injected JavaScript hands the page's HTML to
 * JavaScriptInterface.showSource. That method posts to the UI thread and updates the title, back
 * button and page from phrases found in the HTML. The back button then finishes only this screen.
 * Once the title shows payment success, it also finishes each open payment activity held in their
 * static activity fields.
 */
package com.ralravia.lntf.activity.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.self_support.Self_Support_ConfirmPaymentActivity;
import com.ralravia.lntf.activity.self_support.Self_Support_New_Seller_Payment_Bond_Activity;
import com.ralravia.lntf.activity.self_support.Self_Support_Seller_Payment_Bond_Activity;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.view.LoadingDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 农行在线支付界面
 */
public class AgriculturalBankPaymentActivity extends ImmerseActivity {
    private ImageView backImage;
    private WebView webView;
    private TextView titleText;
    private LoadingDialog dialog;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted from the
     * JavaScript bridge run on the UI thread, where views may be touched.
     */
    Handler myHandler = new Handler();
    private boolean isReturn = true;
    /**
     * The WebView of the last finished page, kept so showSource can inject a click into it.
     */
    private WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agriculturalbank_payment_activity);
        initViews();

    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    private void initViews() {
        dialog = new LoadingDialog(this, "正在加载页面...", R.anim.frame2);
        dialog.show();
        backImage = (ImageView) findViewById(R.id.payment_back);
        backImage.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Success is read from the title text, which only showSource sets to this string.
                // Otherwise back simply closes this screen.
                if(titleText.getText().toString().equals("支付成功")){
                    finish();
                    // Each earlier payment screen exposes a static activity reference, and every
                    // non-null one is finished so the whole flow closes together.
                    if(Seller_Payment_Bond_Activity.activity!=null){
                        Seller_Payment_Bond_Activity.activity.finish();
                    }if(Purchase_Payment_DepositActivity.activity!=null){
                        Purchase_Payment_DepositActivity.activity.finish();
                    }if(ConfirmPaymentActivity.activity!=null){
                        ConfirmPaymentActivity.activity.finish();
                        DeliveryRecordActivity.activity.finish();
                    }if(PaymentPriceDepositActivity.activity!=null){
                        PaymentPriceDepositActivity.activity.finish();
                        DeliveryRecordActivity.activity.finish();
                    }if(Self_Support_Seller_Payment_Bond_Activity.activity!=null){
                        Self_Support_Seller_Payment_Bond_Activity.activity.finish();
                    }if(Self_Support_New_Seller_Payment_Bond_Activity.activity!=null){
                        Self_Support_New_Seller_Payment_Bond_Activity.activity.finish();
                    }if(Self_Support_ConfirmPaymentActivity.activity!=null){
                        Self_Support_ConfirmPaymentActivity.activity.finish();
                        DeliveryRecordActivity.activity.finish();
                    }
                } else {
                    finish();
                }
            }
        });
        titleText = (TextView) findViewById(R.id.title_text);

        Intent intent = getIntent();
        String orderid = intent.getStringExtra("orderid");
        String orderstatus = intent.getStringExtra("orderstatus");
        String traderid = intent.getStringExtra("traderid");
        String PaymentRequestAmount = intent
                .getStringExtra("PaymentRequestAmount");
        String MerchantRemarks = intent.getStringExtra("MerchantRemarks");
        String PaymentLinkType = intent.getStringExtra("PaymentLinkType");
        String ResultNotifyURL = intent.getStringExtra("ResultNotifyURL");
            // orderno starts empty, but getStringExtra returns null when the extra is missing, so
            // it can still be null when encoded.
            String orderno = "";
            try {
                orderno = intent.getStringExtra("orderno");
            } catch (Exception e) {
                e.printStackTrace();
            }
        String url = "https://www.payment-host.example/rapast/pageHtml/jsp/abcpay/MerchantPaymentIEFormobile.jsp";
        // Every value passes through encodeQueryValue, so a missing extra is sent as the text null
        // and reserved characters are percent-encoded. For example, a remark "a&b" becomes "a%26b"
        // and cannot split into a new parameter.
        url += "?zlBOrder.orderid=" + encodeQueryValue(orderid)
                + "&zlBOrder.orderstatus=" + encodeQueryValue(orderstatus)
                + "&zlBOrderAbcLog.traderid=" + encodeQueryValue(traderid)
                + "&PaymentRequestAmount=" + encodeQueryValue(PaymentRequestAmount)
                + "&MerchantRemarks=" + encodeQueryValue(MerchantRemarks)
                + "&PaymentLinkType=" + encodeQueryValue(PaymentLinkType)
                + "&orderno=" + encodeQueryValue(orderno)
                + "&ResultNotifyURL=" + encodeQueryValue(ResultNotifyURL);
        Log.e("url", url);
        webView = (WebView) findViewById(R.id.webview);
        webView.loadUrl(url);

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // 为了不让调用系统浏览器
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.startsWith("tel:") && url.length() > 4) {
                    IntentUtils.callDialog(AgriculturalBankPaymentActivity.this, "拨号", url.substring(4)).show();
                } else {
                    view.loadUrl(url);
                }
                // Returning true after loading the URL here stops the WebView from handling it a
                // second time.
                return true;

            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Any load error hides the WebView, and nothing in this screen makes it visible
                // again.
                webView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                web = view;
                // Runs on every finished page and passes the full document HTML to
                // local_obj.showSource. It relies on JavaScript being enabled and on the interface
                // registered below.
                view.loadUrl("javascript:window.local_obj.showSource('<head>'+"
                        + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            }
        });
        WebSettings webSettings = webView.getSettings();
        // Cached resources are used whenever available, even if expired, before going to the
        // network.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The dialog follows load progress: it is shown below 100 and dismissed at 100, so
                // it reappears for each new page.
                try {
                    if (newProgress == 100) {
                        dialog.dismiss();
                    } else {
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                // Alerts are confirmed at once without being shown, so page scripts waiting on
                // them carry on.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url,
                                       String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }
        });

        // Registered under the name the injected script calls, window.local_obj.
        webView.addJavascriptInterface(new JavaScriptInterface(this), "local_obj");
    }

    private static String encodeQueryValue(String value) {
        try {
            // String.valueOf turns null into the text null before encoding. UTF-8 is a standard
            // charset, so the unencoded fallback is not reached in practice.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    /**
     * js Interface
     */
    public class JavaScriptInterface {
        Context mContext;

        /** Instantiate the interface and set the context */
        JavaScriptInterface(Context c) {
            mContext = c;
        }

        /**
         * WebView calls bridge methods on a background thread, so the HTML is handed to myHandler
         * and views are updated on the UI thread.
         */
        @JavascriptInterface   //sdk版本>=17需要加上这句
        public void showSource(String html) {
            String webContent = html;
            final String webMessage = webContent;
            myHandler.post(new Runnable() {
                @Override
                public void run() {
                    // 更新界面
                    if (webMessage.contains("支付成功") && webMessage.contains("订单编号")) {
                        backImage.setVisibility(View.VISIBLE);
                        titleText.setText("支付成功");
                        isReturn = true;
                    }
                    // A page that offers the return-to-merchant link hides the back button.
                    if (webMessage.contains("返回商户网站")) {
                        isReturn = false;
                        backImage.setVisibility(View.INVISIBLE);
                    }
                    // A page saying the order was already paid is closed by clicking its
                    // merchantclose element through the last finished WebView.
                    if (webMessage.contains("已支付过")) {
                        web.loadUrl("javascript:document.getElementById('merchantclose').click()");
                    }
                }
            });

        }


    }
}
