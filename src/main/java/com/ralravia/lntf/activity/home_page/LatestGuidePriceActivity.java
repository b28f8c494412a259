/*
 * Puts the page address into the launching intent's "url" extra.
 */
package com.ralravia.lntf.activity.home_page;

import android.os.Bundle;

import com.ralravia.lntf.activity.webview.CookieWebViewActivity;

/**
 * 最新指导价：港口价格网页，标题取 extra "title"（可无）
 */
public class LatestGuidePriceActivity extends CookieWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the extra is already there when the base class runs. The
        // appended current time makes each opening request a different address.
        getIntent().putExtra("url", "https://www.tradeportal.example"
                + "/rapast/pageHtml/jsp/portprice/port_price.jsp?" + System.currentTimeMillis());
        super.onCreate(savedInstanceState);
    }
}
