/*
 * Opens the inherited web screen and then a two-button dialog; each button loads its guide page
 * into the inherited webView.
 */
package com.ralravia.lntf.activity.home_page;

import android.os.Bundle;
import android.view.View;

import com.ralravia.lntf.activity.webview.ZhiLiangGoldenDressActivity2;
import com.ralravia.lntf.view.MyAlertDialog;

/**
 * 帮助中心：先选销售指南或采购指南，再在本页打开该指南网页
 */
public class PassActivity extends ZhiLiangGoldenDressActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so that webView exists before either button can use it.
        super.onCreate(savedInstanceState);
        MyAlertDialog dialog = new MyAlertDialog(this).builder2().setView(null);
        dialog.setPositiveButton("销售指南", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.loadUrl("https://www.trade.example/rapast/help/sale.html");
            }
        });
        dialog.setNegativeButton("采购指南", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.loadUrl("https://www.trade.example/rapast/help/buy.html");
            }
        });
        dialog.show();
    }
}
