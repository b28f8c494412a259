/*
 * Loads one order's details from the server and shows them as three swipeable pages under a title
 * bar. initViews shows a loading dialog, reads the "myOrderid" extra and sends the request; the
 * reply comes back through taskFinish or taskError. On a successful reply taskFinish builds the
 * static holderList first and only then attaches the adapter, because the nested adapter reads
 * that list for its page count and fragments. A reply with opflag false shows the server's message
 * in a toast, and any exception while handling the reply shows a generic failure toast.
 */
package com.ralravia.lntf.activity.my;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.my_fragment.order.OrderDetailed;
import com.ralravia.lntf.fragment.my.BasicInformationOfGoodsFragment;
import com.ralravia.lntf.fragment.my.FoodIndexFragment;
import com.ralravia.lntf.fragment.my.TransactionInformationFragment;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view_home_page_activity.IndicatorBar;

import java.util.Arrays;
import java.util.List;

public class OrderDetailActivity extends ImmerseActivity implements HttpHelper.TaskListener {
    /**
     * Static so the static nested adapter can reach it without holding the activity; getItem and
     * getCount read it, so it must be filled before the adapter is set on the pager.
     */
    private static List<Holder> holderList;
    public ViewPager viewPager;
    private FragmentAndPagerAdapter adapter;
    private String myOrderid;
    private IndicatorBar indicatorBar;
    private LoadingDialog dialog;
    private LinearLayout hide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_detail_activity);
        initViews();
    }

    private void initViews() {
        // The dialog is created and shown before the request goes out, so taskFinish and taskError
        // can dismiss it.
        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        dialog.show();
        myOrderid = getIntent().getStringExtra("myOrderid");
        hide = (LinearLayout) findViewById(R.id.hide_layout);
        getOrderDetail();
        ImageView backImage = (ImageView) findViewById(R.id.sale_order_back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Page order must match the titles in taskFinish: transaction info, basic goods info, food
     * index. The "GONE" extra defaults to false and is passed to the first two fragments only.
     * Arrays.asList gives a fixed-size list.
     */
    private List<Holder> getList(OrderDetailed order) {
        return Arrays.asList(new Holder(new TransactionInformationFragment(order.getData(), getIntent().getBooleanExtra("GONE", false))),
                new Holder(new BasicInformationOfGoodsFragment(order.getZlbgd(), getIntent().getBooleanExtra("GONE", false))),
                new Holder(new FoodIndexFragment(order.getZlbgddimensionattr(), order.getZlbgddimensionbestattr())));
    }

    private void getOrderDetail() {
        System.out.println("###myOrderid " + myOrderid);
        // The instance is obtained with this activity before the static call, and the result is
        // delivered to this class's taskFinish or taskError.
        HttpHelper.getInstance(this);
        HttpHelper.getOrderDetail(myOrderid);
    }


    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            // Dismissed before the flag is checked, so a reply with any flag ends the loading
            // state.
            if (dialog != null) {
                dialog.dismiss();//隐藏滚动条显示网络数据
            }
            if (flag.equalsIgnoreCase("getOrderDetail_success")) {
                Gson gson = new Gson();
                OrderDetailed order = gson.fromJson(jsonString, OrderDetailed.class);
                // On opflag false the pager is never set up and the hide layout keeps its
                // layout-defined visibility.
                if (order.getOpflag()) {
                    hide.setVisibility(View.VISIBLE);
                    holderList = getList(order);
                    List<String> titles = Arrays.asList("交易信息", "商品基本信息", "粮食指标");
                    indicatorBar = (IndicatorBar) findViewById(R.id.sale_order_indicatorbar);
                    indicatorBar.setTitles(titles);
                    indicatorBar.setBackgroundColor(this.getResources().getColor(R.color.white));

                    viewPager = (ViewPager) findViewById(R.id.sale_order_viewpager);
                    adapter = new FragmentAndPagerAdapter(getSupportFragmentManager());
                    viewPager.setAdapter(adapter);
                    // A limit of 2 keeps all three pages attached from any position, so swiping
                    // does not destroy and rebuild the fragments.
                    viewPager.setOffscreenPageLimit(2);
                    indicatorBar.setViewPager(viewPager);
                    // Marks the first title directly so the bar is highlighted before any page
                    // change happens.
                    indicatorBar.onPageSelected(0);
                    viewPager.setCurrentItem(0);


                } else {
                    CustomToast.show(this, order.getOpmessage());
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            CustomToast.show(this, "网络请求失败");
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            CustomToast.show(this, "网络请求失败");
        } catch (Exception e) {
            e.printStackTrace();
            CustomToast.show(this, "网络请求失败");
            // String.valueOf keeps the log call from failing when the message is null.
            Log.e("流程Exception", String.valueOf(e.getMessage()));
        }

    }

    @Override
    public void taskError(String flag, String customString) {
        // Only the dialog is dismissed; no toast is shown and the pages stay unbuilt.
        dialog.dismiss();
    }

    /**
     * 适配器
     */
    private static class FragmentAndPagerAdapter extends FragmentStatePagerAdapter {

        public FragmentAndPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in getList rather than creating a new one per call.
            return holderList.get(position).fragment;
        }

        @Override
        public int getCount() {
            return holderList.size();
        }
    }

    /**
     * Wraps one page fragment for holderList.
     */
    private static class Holder {
        private Fragment fragment;

        public Holder(Fragment fragment) {
            super();
            this.fragment = fragment;
        }
    }
}
