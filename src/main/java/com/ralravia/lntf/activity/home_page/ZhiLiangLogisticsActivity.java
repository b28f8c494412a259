/*
 * Shows a logistics area with two tabs, shipping companies and truck companies, each backed by a
 * fragment placed in the fl_content container. onCreate wires the four clickable views and stores
 * the delivery id from the intent in a static field. It then recovers any fragments the
 * FragmentManager restored after recreation and opens the tab named by the tabPosition extra.
 * Every tab change, from onCreate or a click, goes through setTabSelection. That method resets
 * both tab styles, hides every existing fragment, then styles the chosen tab and adds or shows its
 * fragment, all in one transaction.
 */
package com.ralravia.lntf.activity.home_page;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.fragment.home_page_activity.ShippingCompanyFragment;
import com.ralravia.lntf.fragment.home_page_activity.TucksCompanyFragment;

/**
 * 智粮物流专区
 */

public class ZhiLiangLogisticsActivity extends ImmerseActivity implements View.OnClickListener {
    /**
     * Set once in onCreate before setTabSelection is first called; setTabSelection opens its
     * transaction on it.
     */
    private FragmentManager fragmentManager;
    /**
     * Both fragments stay null until their tab is first selected, which is why hideFragments
     * checks each one before hiding it.
     */
    private ShippingCompanyFragment shippingCompanyFragment;
    private TucksCompanyFragment tucksCompanyFragment;
    private TextView shipping_company;
    private TextView trucks_company;
    private ImageView i_want_to_sell_back;
    private ImageView title_search;
    /**
     * Public and static so other classes can read the delivery id this screen was opened with;
     * each onCreate overwrites it, and it becomes null when the INTENT_DELIVERY_ID extra is
     * missing.
     */
    public static String intentDeliveryId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhiliang_logidtics_activity);

        shipping_company = (TextView) findViewById(R.id.shipping_company);
        trucks_company = (TextView) findViewById(R.id.trucks_company);
        title_search = (ImageView) findViewById(R.id.title_search);
        i_want_to_sell_back = (ImageView) findViewById(R.id.i_want_to_sell_back);

        shipping_company.setOnClickListener(this);
        trucks_company.setOnClickListener(this);
        title_search.setOnClickListener(this);
        i_want_to_sell_back.setOnClickListener(this);

        intentDeliveryId = getIntent().getStringExtra("INTENT_DELIVERY_ID");

        fragmentManager = getFragmentManager();
        // After recreation the FragmentManager has already re-added both fragments under their
        // tags; picking them up here keeps setTabSelection from adding a second copy of either
        // one. On a first start both stay null.
        if (savedInstanceState != null) {
            shippingCompanyFragment = (ShippingCompanyFragment) fragmentManager.findFragmentByTag("shippingCompanyFragment");
            tucksCompanyFragment = (TucksCompanyFragment) fragmentManager.findFragmentByTag("tucksCompanyFragment");
        }
        // 默认选中第0个tab，可由intent中的tabPosition指定
        int tabPosition = 0;
        // Any value other than 0 or 1 reaches the default branch of setTabSelection: both tabs are
        // reset, all fragments hidden and none shown.
        if (getIntent().hasExtra("tabPosition")) {
            tabPosition = getIntent().getIntExtra("tabPosition", 0);
        }
        setTabSelection(tabPosition);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.i_want_to_sell_back:
                finish();
                break;
            case R.id.title_search:
                Intent intent = new Intent(this, LogisticsSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.shipping_company:
                setTabSelection(0);
                break;
            case R.id.trucks_company:
                setTabSelection(1);
                break;
            default:
                break;
        }
    }

    /**
     * Order matters: clearSelection runs first so only the chosen tab ends up highlighted, and
     * hideFragments runs in the same transaction before add or show, so one commit applies both.
     * Example: on tab 0, setTabSelection(1) hides shippingCompanyFragment and adds
     * tucksCompanyFragment the first time; later switches only show the existing instance, so its
     * state is kept.
     */
    private void setTabSelection(int index) {
        // 重置按钮
        clearSelection();
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        switch (index) {
            case 0:
                // 当点击了航运公司标签时，改变控件的图片和文字颜色
                shipping_company.setBackgroundResource(R.drawable.ship_selected);
                shipping_company.setTextColor(Color.parseColor("#FFFFFF"));

                if (shippingCompanyFragment == null) {
                    // 如果ShippingCompanyFragment为空，则创建一个并添加到界面上
                    shippingCompanyFragment = new ShippingCompanyFragment();
                    // This tag must match the one looked up in onCreate, or a restored fragment
                    // would not be found after recreation.
                    transaction.add(R.id.fl_content, shippingCompanyFragment, "shippingCompanyFragment");
                } else {
                    // 如果ShippingCompanyFragment不为空，则直接将它显示出来
                    transaction.show(shippingCompanyFragment);
                }
                break;
            case 1:
                // 当点击了车队公司标签时，改变控件的图片和文字颜色
                trucks_company.setBackgroundResource(R.drawable.car_selected);
                trucks_company.setTextColor(Color.parseColor("#FFFFFF"));
                if (tucksCompanyFragment == null) {
                    // 如果TucksCompanyFragment为空，则创建一个并添加到界面上
                    tucksCompanyFragment = new TucksCompanyFragment();
                    transaction.add(R.id.fl_content, tucksCompanyFragment, "tucksCompanyFragment");
                } else {
                    // 如果TucksCompanyFragment不为空，则直接将它显示出来
                    transaction.show(tucksCompanyFragment);
                }
                break;
            default:
                break;
        }
        transaction.commit();
    }

    // 清除掉所有的选中状态。
    private void clearSelection() {
        // Both tabs get their unselected background and theme-colour text; setTabSelection then
        // overrides only the chosen tab.
        shipping_company.setBackgroundResource(R.drawable.ship_no_selected);
        shipping_company.setTextColor(getResources().getColor(R.color.theme_color));
        trucks_company.setBackgroundResource(R.drawable.car_no_selected);
        trucks_company.setTextColor(getResources().getColor(R.color.theme_color));
    }

    // 将所有的Fragment都置为隐藏状态。
    private void hideFragments(FragmentTransaction transaction) {
        if (shippingCompanyFragment != null) {
            transaction.hide(shippingCompanyFragment);
        }
        if (tucksCompanyFragment != null) {
            transaction.hide(tucksCompanyFragment);
        }
    }

}
