/*
 * Hosts the app's main screen: four fragments in a swipeable pager, with a bottom tab bar kept in
 * step with the visible page. onCreate registers a broadcast receiver and the close callbacks of
 * the login and order screens, builds the fragment list, binds the tab views and selects tab 0.
 * Tab clicks move the pager, and each page change repaints the tabs through setTabSelection. The
 * static fields mainActivity, viewPager and holderList expose this instance's state beyond the
 * activity. Back needs two presses to exit, and finishing may switch the launcher icon in onStop.
 */
package com.ralravia.lntf.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.my.GuadanActivity;
import com.ralravia.lntf.activity.my.PurchaseOrderActivity;
import com.ralravia.lntf.activity.my.SaleOrderActivity;
import com.ralravia.lntf.activity.transaction_center2.IWantToSellActivity2;
import com.ralravia.lntf.activity.webview.ZhiLiangGoldenDressActivity2;
import com.ralravia.lntf.fragment.home_page_activity.HomePageFragment1;
import com.ralravia.lntf.fragment.home_page_activity.IndustryInformationFragment2;
import com.ralravia.lntf.fragment.home_page_activity.MyFragment4;
import com.ralravia.lntf.fragment.home_page_activity.TransactionCenterFragment3;
import com.ralravia.lntf.tool.Constant;
import com.ralravia.lntf.tool.ExampleUtil;
import com.ralravia.lntf.tool.IconUtils;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.VibratorUtil;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.DialogInterface;
import com.ralravia.lntf.view.MoreWindow;
import com.ralravia.lntf.view.WelcomeDialog;
import com.ralravia.lntf.view_home_page_activity.BottomViewItem;
import com.ralravia.lntf.view_home_page_activity.DynamicViewPager;
import com.ralravia.lntf.xmpush.PermissionUtils;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends ImmerseActivity implements View.OnClickListener,LoginActivity.CloseLoginActivity,
        GuadanActivity.CloseIWantToSellActivity ,PurchaseOrderActivity.ClosePurchaseOrderActivity,
        SaleOrderActivity.CloseSaleOrderActivity,HomePageFragment1.CallBackValue{
    /**
     * Static handle to the running instance, assigned in onCreate after the views and first tab
     * are set up.
     */
    public static MainActivity mainActivity=null;
    private MessageReceiver mMessageReceiver;
    public static final String MESSAGE_RECEIVED_ACTION = "com.ralravia.lntf.MESSAGE_RECEIVED_ACTION";
    public static final String Vibrator_RECEIVED_ACTION = "com.ralravia.lntf.Vibrator_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * True only between onResume and onPause of this activity.
     */
    public static boolean isForeground = false;
    private FragmentAndPagerAdapter adapter;
    /**
     * Static list of the pager's pages, built once per onCreate by getList; the adapter reads from
     * it directly.
     */
    private static List<Holder> holderList;
    private BottomViewItem item;
    private HomePageFragment1 homePageFragment;
    /**
     * Static so other classes can read or move the current page; assigned in initViews.
     */
    public static DynamicViewPager viewPager;
    private MoreWindow mMoreWindow;
    private String guadanType;
    /**
     * Set by HomePageFragment1 through versionUpdate and read in onStop to pick the launcher icon.
     */
    private boolean versionUpdate=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        registerMessageReceiver();
        LoginActivity.setCloseLoginActivity(this,"MainActivity");
        GuadanActivity.setCloseIWantToSellActivity(this);
        PurchaseOrderActivity.setClosePurchaseOrderActivity(this);
        SaleOrderActivity.setCloseSaleOrderActivity(this);
        // Order matters: holderList must exist before initViews because the adapter reads it, item
        // must exist before the tab loop fills its arrays, and setTabSelection(0) needs those
        // arrays filled.
        holderList = getList();
        item = BottomViewItem.getInstance();
        initViews();
        setTabSelection(0);
        mainActivity=this;
        new PermissionUtils().initSetting(this);
        // A visitUrl extra on the launching intent is passed on as isUrl to the web screen.
        if (getIntent().hasExtra("visitUrl")) {
            startActivity(new Intent(this, ZhiLiangGoldenDressActivity2.class).putExtra("isUrl", getIntent().getStringExtra("visitUrl")));
        }
        showAgreementDialog();//判断当前应用是否更新，如更新，弹框提示用户新版本注意事项
    }

    private void showAgreementDialog() {
        // The cast requires oldVersionCode to be stored as a Long; the 0L default means a first
        // install counts as an upgrade whenever the package versionCode is above 0.
        long code = (Long) SharedPreferencesUtils.getParam(this,"oldVersionCode",0L);
        long nowCode = 0;
        try {
            nowCode = getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Example: stored 5, installed 6, so the dialog shows; confirming stores 6, so the next
        // launch compares 6 > 6 and skips it. If the package lookup fails, nowCode stays 0 and the
        // dialog is not shown.
        if (nowCode > code){
            long finalNowCode = nowCode;
            WelcomeDialog.setDialogInterface(new DialogInterface() {
                @Override
                public void dialogCancel(int position, String type, String otherMessage) {
                    // Cancelling stores nothing, so the dialog shows again on the next launch.
                    finish();//直接退出生命周期
                }

                @Override
                public void dialogConfirm(AlertDialog alertDialog,int position, String type, String otherMessage) {
                    alertDialog.dismiss();
                    SharedPreferencesUtils.setParam(MainActivity.this,"oldVersionCode", finalNowCode);
                }
            });
            WelcomeDialog.showDialog(this);
        }
    }

    @Override
    public void versionUpdate(boolean state) {
        versionUpdate = state;
    }

    private List<Holder> getList() {
        homePageFragment = new HomePageFragment1();
        // Page order here fixes the tab indices: 0 home, 1 transaction center, 2 industry
        // information, 3 my page. Keeping homePageFragment lets closeHomePagePop reach the first
        // page.
        return Arrays.asList(new Holder(homePageFragment), new Holder(new TransactionCenterFragment3()),
               new Holder(new IndustryInformationFragment2()), new Holder(new MyFragment4()));

    }

    private void initViews() {
        viewPager = (DynamicViewPager) findViewById(R.id.main_activity_viewpage);
        adapter = new FragmentAndPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTabSelection(position);
            }
        });
        // With four pages, a limit of 3 keeps every other page attached while one is visible.
        viewPager.setOffscreenPageLimit(3);
        for (int i = 0; i < item.viewNum; i++) {
            item.linears[i] = (LinearLayout) findViewById(item.linears_id[i]);
            item.linears[i].setOnClickListener(this);
            item.images[i] = (ImageView) findViewById(item.images_id[i]);
            item.texts[i] = (TextView) findViewById(item.texts_id[i]);
            if (3==i){
                // Returning true consumes the long press on the fourth tab, so it does nothing.
                item.linears[3].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
            }
        }

        findViewById(R.id.high_quality_area_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopwindow(v);
            }
        });
    }

    private void showPopwindow(View v) {
        // The window is created and initialised once and reused; its two click listeners are set
        // again on each show, replacing the earlier ones.
        if (mMoreWindow == null) {
            mMoreWindow = new MoreWindow(this);
            mMoreWindow.init();
        }
        mMoreWindow.showMoreWindow(v, 100);
        mMoreWindow.getContentView().findViewById(R.id.more_window_local).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guadanType = "1";
                jump();
            }
        });
        mMoreWindow.getContentView().findViewById(R.id.more_window_online).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guadanType = "2";
                jump();
            }
        });
    }
    private int gdType=0;
    private void jump() {
        // Maps the chosen entry to gdType; any other value leaves gdType as it was from the
        // previous choice.
        if (guadanType.equals("1")) {
            gdType=1;
        } else if (guadanType.equals("2")) {
            gdType=2;
        }
        boolean islogin = (boolean) SharedPreferencesUtils.getParam(MainActivity.this, "is_login", false);
        // A logged-out user goes to LoginActivity with jumpFlag set. A logged-in user sees the
        // window's close animation and then the sell screen, which gets gdType as a string such as
        // "1".
        if (!islogin) {
            Intent intent = new Intent();
            intent.putExtra("jumpFlag", "HomePageFragment3");
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        } else {
            mMoreWindow.closeAnimation();
            Intent intentBuy = new Intent();
            intentBuy.setClass(this, IWantToSellActivity2.class);
            intentBuy.putExtra("gdType",gdType+"");
            startActivity(intentBuy);
        }
    }

    private void setTabSelection(int index) {
        // Pages 0 and 1 are left as they are. When index equals the pager's child count minus one
        // and the list has more than three entries, that page is cast to MyFragment4 and
        // refreshed.
        if ((0 == index && null != holderList && holderList.size() > 0) || (1 == index && null != holderList && holderList.size() > 1)) {
            // 前两个页面无需刷新
        } else if (null != viewPager && index == viewPager.getChildCount() - 1 && holderList != null && holderList.size() > 3) {
            ((MyFragment4) holderList.get(viewPager.getChildCount() - 1).fragment).updateUi();
        }

        clearSelection();
        Constant constant = new Constant();
        // Constant.isShowSpecial chooses between the two selected icon sets; the text colour is
        // the same either way.
        if (constant.isShowSpecial()) {
            item.images[index].setImageResource(item.images_selected_special[index]);
            item.texts[index].setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            item.images[index].setImageResource(item.images_selected[index]);
            item.texts[index].setTextColor(getResources().getColor(R.color.theme_color));
        }
        setIndexStatusBarColor(index);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return to this activity, page 2 reloads its data and the page at the last child
        // position refreshes its UI; pages 0 and 1 are skipped.
        if ((null != viewPager && viewPager.getCurrentItem() == 0 && null != holderList && holderList.size() > 0)||
                (null != viewPager && viewPager.getCurrentItem() == 1 && null != holderList && holderList.size() > 1)) {
            // 前两个页面无需刷新
        } else if (null != viewPager && viewPager.getCurrentItem() == 2 && null != holderList && holderList.size() > 2) {
            ((IndustryInformationFragment2) holderList.get(2).fragment).refreshData();
        } else if (null != viewPager && viewPager.getCurrentItem() == viewPager.getChildCount() - 1 && holderList != null && holderList.size() > 3) {
            ((MyFragment4) holderList.get(viewPager.getChildCount() - 1).fragment).updateUi();
        }
    }

    /**
     * 设置首页状态栏颜色
     *
     * @param index
     */
    private void setIndexStatusBarColor(int index) {
        // Both branches apply the same colour, so every tab gets the same status bar tint.
        if (index < 3) {
            tintManager.setStatusBarTintColor(Color.parseColor("#008FFF"));
        } else {
            tintManager.setStatusBarTintColor(Color.parseColor("#008FFF"));
        }
    }

    private void clearSelection() {
        // Resets every tab to its unselected icon, special or normal per isShowSpecial, and its
        // unselected text colour before setTabSelection highlights one.
        for (int i = 0; i < item.viewNum; i++) {
            Constant constant = new Constant();
            if (constant.isShowSpecial()) {
                item.images[i].setImageResource(item.images_unselected_special[i]);
                item.texts[i].setTextColor(getResources().getColor(R.color.no_select_text_color_new));
            } else {
                item.images[i].setImageResource(item.images_unselected[i]);
                item.texts[i].setTextColor(getResources().getColor(R.color.no_select_text_color_new));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view against the tab layout ids; changing the page then triggers
        // onPageSelected, which repaints the tabs.
        for (int i = 0; i < item.linears_id.length; i++) {
            if (v.getId() == item.linears_id[i]) {
                viewPager.setCurrentItem(i);
            }
        }
    }

    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // exitTime starts at 0, so the first Back press only shows the toast. Example: a press
            // at 10000 ms records that time, and a second at 11500 ms is 1500 ms later, within
            // 2000 ms, so the activity finishes. Either way Back is consumed by returning true.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
              CustomToast.show(this, "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void close(String flag) {
        // The login screen was registered with the flag "MainActivity" in onCreate; on a matching
        // close the pager returns to the home page.
        if (flag.equals("MainActivity") && viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void sale() {
        viewPager.setCurrentItem(4);
    }

    @Override
    public void furchase() {
        viewPager.setCurrentItem(4);
    }

    @Override
    public void purchaseOrder() {
        viewPager.setCurrentItem(4);

    }

    @Override
    public void CloseSaleOrder() {
        viewPager.setCurrentItem(4);
    }

    /**
     * Wraps one pager page so the list and the adapter share the same fragment instance.
     */
    private static class Holder {
        private Fragment fragment;

        public Holder(Fragment fragment) {
            this.fragment = fragment;
        }
    }

    private class FragmentAndPagerAdapter extends FragmentStatePagerAdapter {

        public FragmentAndPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance made in getList, so if the state adapter asks again for a page
            // it destroyed, it gets that same fragment back.
            return holderList.get(position).fragment;
        }

        @Override
        public int getCount() {
            return holderList.size();
        }
    }


    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();

    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in onCreate; the two must stay paired.
        unregisterReceiver(mMessageReceiver);
        super.onDestroy();

    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Priority only affects ordered broadcasts; this receiver is registered at run time for
        // the message and vibrate actions.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        filter.addAction(Vibrator_RECEIVED_ACTION);
        registerReceiver(mMessageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String messge;
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                messge = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);
                StringBuilder showMsg = new StringBuilder();
                showMsg.append("message : " + messge + "\n");
                // Extras are appended only when ExampleUtil.isEmpty reports them non-empty.
                if (!ExampleUtil.isEmpty(extras)) {
                    showMsg.append("extras : " + extras + "\n");
                }
            }
            if (Vibrator_RECEIVED_ACTION.equals(intent.getAction())) {
                // The vibrate broadcast makes the device vibrate for 2000 ms.
                VibratorUtil.Vibrate(MainActivity.this, 2000L);
                if (null!= holderList){
                }
            }
        }
    }

    @Override
    protected void onStop() {
        // The icon is switched only when the activity is finishing, not when it is merely hidden.
        // The choice is 1 when no version update was reported and isShowSpecial is true, otherwise
        // 2.
        if (isFinishing()){
            if (!versionUpdate&&new Constant().isShowSpecial()) {
                new IconUtils().switchIcon(getBaseContext(), 1);
            }else{
                new IconUtils().switchIcon(getBaseContext(), 2);
            }
        }
        super.onStop();
    }


    //关闭首页弹出框
    public void  closeHomePagePop(){
        // Does nothing if getList has not yet created the home fragment.
        if (null!= homePageFragment){
            homePageFragment.closeHomePagePop();;
        }
    }
}
