/*
 * Shows one standard logistics order as two tabs, order details and tracking, switched inside the
 * fl_content container. onCreate finds the views and looks up any fragments the FragmentManager
 * already holds under their tags. It then copies the order identifiers from the Intent into static
 * fields and opens the details tab. setTabSelection greys both indicators and hides every existing
 * fragment. It then colours the chosen indicator and shows that tab's fragment, or adds it on
 * first use, all in one transaction.
 */
package com.ralravia.lntf.activity.home_page;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.fragment.home_page_activity.LogisticsOrderDetailsFragment;
import com.ralravia.lntf.fragment.home_page_activity.LogisticsTrackingFragment;

public class StandardLogisticsOrderDetailsActivity extends ImmerseActivity implements View.OnClickListener{

    private LinearLayout logistics_order_details_layout, logistics_tracking_layout;
    private ImageView logistics_order_details_iv, logistics_tracking_iv, i_want_to_sell_back;
    private FragmentManager fragmentManager;
    private LogisticsOrderDetailsFragment logisticsOrderDetailsFragment;
    private LogisticsTrackingFragment logisticsTrackingFragment;
    /**
     * These are static, so the values belong to the class rather than to one screen. Each onCreate
     * overwrites them with the latest launch's extras, and they stay set after the activity
     * finishes.
     */
    public static int position;
    public static String totalLogisticsOrderNum, totalLogisticsOrderId, standardLogisticsOrderNum,
            standardLogisticsOrderId, logisticsCompanyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.standard_logistics_order_details);

        logistics_order_details_iv = (ImageView) findViewById(R.id.logistics_order_details_iv);
        logistics_tracking_iv = (ImageView) findViewById(R.id.logistics_tracking_iv);
        logistics_order_details_layout = (LinearLayout) findViewById(R.id.logistics_order_details_layout);
        logistics_tracking_layout = (LinearLayout) findViewById(R.id.logistics_tracking_layout);
        i_want_to_sell_back = (ImageView) findViewById(R.id.i_want_to_sell_back);

        logistics_order_details_iv.setOnClickListener(this);
        logistics_order_details_layout.setOnClickListener(this);
        logistics_tracking_layout.setOnClickListener(this);
        i_want_to_sell_back.setOnClickListener(this);

        fragmentManager = getFragmentManager();
        // These tags match the ones given to transaction.add in setTabSelection. Fragments the
        // manager restored after recreation are therefore reused instead of being added a second
        // time.
        logisticsOrderDetailsFragment = (LogisticsOrderDetailsFragment) fragmentManager.findFragmentByTag("logistics_order_details");
        logisticsTrackingFragment = (LogisticsTrackingFragment) fragmentManager.findFragmentByTag("logistics_tracking");

        Intent intent = getIntent();
        // Missing extras give 0 for the position and null for each string.
        position = intent.getIntExtra("POSITION", 0);
        totalLogisticsOrderNum = intent.getStringExtra("TOTAL_LOGISTICS_ORDER_NUM");
        totalLogisticsOrderId = intent.getStringExtra("TOTAL_LOGISTICS_ORDER_ID");
        standardLogisticsOrderNum = intent.getStringExtra("STANDARD_LOGISTICS_ORDER_NUM");
        standardLogisticsOrderId = intent.getStringExtra("STANDARD_LOGISTICS_ORDER_ID");
        logisticsCompanyType = intent.getStringExtra("LOGISTICS_COMPANY_TYPE");

        // Runs last, because it needs fragmentManager and the fragment lookups above.
        setTabSelection(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.logistics_order_details_iv:
            case  R.id.logistics_order_details_layout:
                setTabSelection(0);
                break;
            case  R.id.logistics_tracking_layout:
                setTabSelection(1);
                break;
            case  R.id.i_want_to_sell_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Index 0 is the details tab and 1 is the tracking tab. Any other value greys both indicators
     * and hides both fragments without showing one.
     */
    private void setTabSelection(int index) {
        clearSelection();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                logistics_order_details_iv.setImageResource(R.color.theme_color);
                // A fragment is created only the first time its tab is selected. Later selections
                // just show it, so its state survives tab switches.
                if (logisticsOrderDetailsFragment == null) {
                    logisticsOrderDetailsFragment = new LogisticsOrderDetailsFragment();
                    transaction.add(R.id.fl_content, logisticsOrderDetailsFragment, "logistics_order_details");
                } else {
                    transaction.show(logisticsOrderDetailsFragment);
                }
                break;
            case 1:
                logistics_tracking_iv.setImageResource(R.color.theme_color);
                if (logisticsTrackingFragment == null) {
                    logisticsTrackingFragment = new LogisticsTrackingFragment();
                    transaction.add(R.id.fl_content, logisticsTrackingFragment, "logistics_tracking");
                } else {
                    transaction.show(logisticsTrackingFragment);
                }
                break;
            default:
                break;
        }
        // commit schedules the hide, show and add to run later on the main thread rather than at
        // once.
        transaction.commit();
    }

    private void clearSelection(){
        logistics_order_details_iv.setImageResource(R.color.gray);
        logistics_tracking_iv.setImageResource(R.color.gray);
    }

    /**
     * Fragments not yet created are null and are skipped. Because everything is hidden first, the
     * switch that follows leaves only the chosen fragment visible for a valid index.
     */
    private void hideFragments(FragmentTransaction transaction){
        if (logisticsOrderDetailsFragment != null){
            transaction.hide(logisticsOrderDetailsFragment);
        }
        if (logisticsTrackingFragment != null){
            transaction.hide(logisticsTrackingFragment);
        }
    }
}
