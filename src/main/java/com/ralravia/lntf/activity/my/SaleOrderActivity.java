/*
 * Shows sales orders as four tabbed fragment pages in a ViewPager linked to an IndicatorBar. The
 * starting tab comes from the intent extra "SaleOrder". The back icon and the hardware back key
 * both run Return. When the "order" extra is "1", Return also calls two callbacks that callers
 * must first register through the static setters.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.fragment.my.SaleOrderAllOrderFragment;
import com.ralravia.lntf.fragment.my.SaleOrderAlreadyFinishFragment;
import com.ralravia.lntf.fragment.my.SaleOrderDoingFragment;
import com.ralravia.lntf.fragment.my.SaleOrderStaySubmitFragment;
import com.ralravia.lntf.view_home_page_activity.IndicatorBar;

import java.util.Arrays;
import java.util.List;

/**
 * 销售订单
 */
public class SaleOrderActivity extends ImmerseActivity {
    private FragmentAndPagerAdapter adapter;
    public ViewPager viewPager;
    private IndicatorBar indicatorBar;
    /**
     * Static so the static adapter class can read it; it is filled in initViews before the adapter
     * is built, because getCount and getItem read it.
     */
    private static List<Holder> holderList;

    /**
     * Points to the most recently created instance, set in onCreate.
     */
    public static SaleOrderActivity activity;

    private static SalesOrder salesOrder;
    private static CloseSaleOrderActivity close;

    /**
     * Overwritten in initViews by the "order" extra; Return only acts on "0" or "1".
     */
    private String order = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.sale_order_activity);
        activity = this;
        initViews();
    }

    private void initViews() {
        Intent intent = getIntent();
        String SaleOrder = intent.getStringExtra("SaleOrder");
        order = intent.getStringExtra("order");
        // A page index in the order of the titles below, so "2" opens the 进行中 tab; a non-numeric
        // extra makes parseInt throw NumberFormatException.
        int num = Integer.parseInt(SaleOrder);

        ImageView backImage = (ImageView) findViewById(R.id.sale_order_back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Return();
            }
        });

        holderList = getList();
        List<String> titles = Arrays.asList("所有订单", "待提交", "进行中", "已完成");
        indicatorBar = (IndicatorBar) findViewById(R.id.sale_order_indicatorbar);
        indicatorBar.setTitles(titles);
        indicatorBar.setBackgroundColor(getResources().getColor(R.color.white));

        viewPager = (ViewPager) findViewById(R.id.sale_order_viewpager);
        adapter = new FragmentAndPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps all four pages alive at once, whichever tab is shown.
        viewPager.setOffscreenPageLimit(3);
        indicatorBar.setViewPager(viewPager);
        // The indicator and the pager get the same index, so the highlighted title matches the
        // page shown.
        indicatorBar.onPageSelected(num);
        viewPager.setCurrentItem(num);

    }

    private List<Holder> getList() {
        // Position order must match the titles list in initViews.
        return Arrays.asList(
                new Holder(new SaleOrderAllOrderFragment()),
                new Holder(new SaleOrderStaySubmitFragment()),
                new Holder(new SaleOrderDoingFragment()),
                new Holder(new SaleOrderAlreadyFinishFragment())
        );
    }

    private static class FragmentAndPagerAdapter extends FragmentStatePagerAdapter {

        public FragmentAndPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager position is used directly as the list index, so the same fragment instance
            // is handed back for a position.
            Holder holder = holderList.get(position);
            return holder.fragment;
        }

        @Override
        public int getCount() {
            return holderList.size();
        }

    }

    //保存每一页对应的fragment
    private static class Holder {
        private Fragment fragment;

        public Holder(Fragment fragment) {
            this.fragment = fragment;
        }
    }

    public static void setSalesOrder(SalesOrder salesOrder) {
        SaleOrderActivity.salesOrder = salesOrder;
    }

    private void Return() {
        // "0" only closes this screen; "1" closes it, then calls the SalesOrder callback and then
        // the CloseSaleOrderActivity callback.
        if (order.equals("0")) {
            finish();
        }
        if (order.equals("1")) {
            finish();
            salesOrder.SalesOrderAdd();
            close.CloseSaleOrder();
        }
    }

    public interface SalesOrder {
        void SalesOrderAdd();
    }

    public static void setCloseSaleOrderActivity(CloseSaleOrderActivity close) {
        SaleOrderActivity.close = close;
    }

    public interface CloseSaleOrderActivity {
        void CloseSaleOrder();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down event of the back key runs Return, and the event is still passed on to
        // super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Return();
        }
        return super.onKeyDown(keyCode, event);
    }
}
