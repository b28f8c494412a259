/*
 * Shows the trader's withdrawal records as a paged list with pull-to-refresh, load-more on scroll
 * and a right-hand drawer for filtering by status and type. Every request goes through
 * HttpHelper.getMyPutMoneyList with the trader id, pageIndex, a page size of 10 and the status and
 * type filters. Each answer comes back to taskFinish or taskError. Those callbacks read the shared
 * flags isLoadMore and refresh_flag, set by the code that sent the request, to decide whether to
 * append rows, replace them or roll back the page count. The drawer's choices are built from the
 * first successful answer and only take effect when the confirm button reloads the list.
 */
package com.ralravia.lntf.activity.my;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.QueryMoneyViewAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.my_account_put.MyPutMoney;
import com.ralravia.lntf.data.my_account_put.Records;
import com.ralravia.lntf.data.my_account_put.Statuslist;
import com.ralravia.lntf.data.my_account_put.Typelist;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ReformGridView;
import com.ralravia.lntf.view.RefreshView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 提现明细页面
 */
public class MyPutMoneyListActivity extends ImmerseActivity implements HttpHelper.TaskListener, View.OnClickListener,
        RefreshView.Refresh,ListViewOnScrollListener.LoadMoreListener {

    @Bind(R.id.title_textview) TextView title_textview;
    @Bind(R.id.left_imageview) ImageView left_imageview;
    @Bind(R.id.right_textview) TextView right_textview;
    @Bind(R.id.right_imageview) ImageView right_imageview;


    @Bind(R.id.my_put_money_listview) ListView my_put_money_listview; //提现记录列表
    @Bind(R.id.my_put_money_refreshview) RefreshView my_put_money_refreshview;

    @Bind(R.id.my_money_type_gridview) ReformGridView my_money_type_gridview;
    @Bind(R.id.my_money_status_gridview) ReformGridView my_money_status_gridview;
    @Bind(R.id.my_money_confirm_textview) TextView my_money_confirm_textview;

    @Bind(R.id.my_money_nodata_imageview) ImageView my_money_nodata_imageview;

    private DrawerLayout mDrawerLayout = null;
    private RelativeLayout content_layout;

    private LoadingDialog dialog; // 加载提示框
    private CommonAdapter<Records> adapter;  // 查询适配器
    private QueryMoneyViewAdapter myMoneyStatusAdapter,myMoneyTypeAdapter;
    private List<Records> list ;

    private String traderid;
    /**
     * Each request sends this value and then increments it, so it is 2 after the first request.
     * taskError takes one back after a failed load-more.
     */
    private int pageIndex = 1; // 当前的页码
    /**
     * Set by loadMoreData and cleared only by refresh and the filter confirm, so it stays true
     * across later answers until one of those runs.
     */
    private boolean isLoadMore = false; //当前数据是否为加载更多
    /**
     * Set before a first-page reload so taskFinish clears the old rows before adding new ones.
     * taskFinish resets it once it has done so.
     */
    private boolean refresh_flag = false;
    ListViewOnScrollListener listener;// 自定义监听
    /**
     * Empty strings mean no filter; the drawer grids replace them with the chosen code value.
     */
    private String status = "";//审核状态
    private String type = "";//交易类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_put_money_list_activity);

        // initView runs before the drawer is looked up, so it must not use mDrawerLayout; the
        // drawer is only needed once the filter buttons are tapped.
        initView();

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        content_layout = (RelativeLayout) findViewById(R.id.content_layout);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    private void initView() {
        ButterKnife.bind(this);

        title_textview.setText("提现明细");
        right_textview.setText("筛选");

        right_textview.setVisibility(View.VISIBLE);

        right_imageview.setImageResource(R.drawable.trader_title_screen);
        right_imageview.setVisibility(View.VISIBLE);

        // The trader id comes from the stored login and is sent with every list request.
        User user = SharedPreferencesUtils.readOAuth(this);
        traderid = user.getTraderuserinfo().getTraderid();

        my_put_money_refreshview.setRefresh(this);

        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        dialog.show();

        left_imageview.setOnClickListener(this);


        // 设置提现记录的适配器
        list = new ArrayList<>();
        adapter = new CommonAdapter<Records>(MyPutMoneyListActivity.this, list, R.layout.my_money_list_item,"") {
            @Override
            public void convert(ViewHolder helper, Records item, int position) {
                // The amount is truncated, not rounded, to two decimals: 12.349 shows as 12.34,
                // and -1.239 shows as -1.23 because ROUND_DOWN moves toward zero.
                BigDecimal withdrawamount = new BigDecimal(item.getWithdrawamount());
                withdrawamount = withdrawamount.setScale(2,BigDecimal.ROUND_DOWN); // 保留两位小数，舍弃多余

                helper.setText(R.id.my_money_title_textview, item.getApplytypename() + "");
                helper.setText(R.id.my_money_amt_textview, withdrawamount + "");
                helper.setText(R.id.my_money_date_textview, item.getApplytime() + "");
                helper.setText(R.id.my_money_type_textview, item.getStatusname() + "");
            }
        };
        adapter.setContextWeight(my_put_money_listview);
        my_put_money_listview.setAdapter(adapter);
        // ListView设置滚动监听
        listener = new ListViewOnScrollListener(adapter, 0);
        listener.setLoadMoreListener(this);
        my_put_money_listview.setOnScrollListener(listener);

        // 查询提现数据
        HttpHelper.getInstance(MyPutMoneyListActivity.this);
        // Requests page 1 with empty filters; the post-increment leaves pageIndex at 2 for the
        // next load-more.
        HttpHelper.getMyPutMoneyList(traderid,pageIndex++,10,status,type);

        left_imageview.setOnClickListener(this);

        right_imageview.setOnClickListener(this);
        right_textview.setOnClickListener(this);

    }

    /**
     * 初始化侧滑菜单数据
     */
    private void initDrawerData(final List<Statuslist> statusData, final List<Typelist> typeData) {
        my_money_confirm_textview.setOnClickListener(this);

        // 财务交易状态
        ArrayList<String> statusList = new ArrayList<>();
        // Index 0 of each grid is the no-limit choice, so grid position p maps to entry p-1 of the
        // server list; position 3, for example, picks statusData.get(2).
        statusList.add(0,"不限");
        for(int i = 0 ; i < statusData.size() ; i++){
            statusList.add(statusData.get(i).getCodename()); // 遍历获取状态名
        }
        myMoneyStatusAdapter = new QueryMoneyViewAdapter(this,statusList);
        my_money_status_gridview.setAdapter(myMoneyStatusAdapter);

        ArrayList<String> typeList = new ArrayList<>();
        typeList.add(0,"不限");
        // 财务交易类型
        for(int i = 0 ; i < typeData.size() ; i++){
            typeList.add(typeData.get(i).getCodename()); // 遍历获取类型名
        }


        myMoneyTypeAdapter = new QueryMoneyViewAdapter(this,typeList);
        my_money_type_gridview.setAdapter(myMoneyTypeAdapter);

        // 为item设置点击监听事件
        my_money_status_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped cell as selected and redraws. The new status is only stored
                // here and is sent when the confirm button triggers a reload.
                myMoneyStatusAdapter.clearSelection(position);
                myMoneyStatusAdapter.notifyDataSetChanged();

                if(position==0){
                    status = "";
                }else{
                  status =   statusData.get(position-1).getCodevalue();
                }


            }
        });

        my_money_type_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                myMoneyTypeAdapter.clearSelection(position);
                myMoneyTypeAdapter.notifyDataSetChanged();

                if(position==0){
                    type = "";
                }else{
                    type =   typeData.get(position-1).getCodevalue();
                }

            }
        });

    }


    @Override
    public void onBackPressed() {
        // Back first closes the filter drawer if it is open on the right, and only otherwise
        // leaves the screen.
        if (mDrawerLayout != null) {
            if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                mDrawerLayout.closeDrawers();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            // Only the list success flag is handled; other flags fall through to the dialog
            // dismissal.
            if (flag.equalsIgnoreCase("getMyPutMoneyList_success")) {
                Gson gson = new Gson();
                MyPutMoney putMoney = gson.fromJson(jsonString, MyPutMoney.class);
                // The filter drawer is built once, from the first successful answer; later answers
                // leave the choices and the user's selection untouched.
                if(myMoneyStatusAdapter == null || myMoneyTypeAdapter == null){
                    initDrawerData(putMoney.getStatuslist(),putMoney.getTypelist());
                }
                if(putMoney.getOpflag()){
                    List<Records> putMoneyList = putMoney.getPutMoneyList().getRecords();
                    // Reset before the rows are examined, so the scroll listener can ask for
                    // another page whether or not this one had data.
                    listener.loadMoreCompelete();
                    if (putMoneyList != null) {
                        if (putMoneyList.size() == 0) {
                            // An empty page can mean three things. After a load-more there is no
                            // further page. After a refresh or filter, the result is empty and the
                            // old rows are cleared. On the first load, the list is simply empty.
                            // The last two cases show the no-data image.
                            if (isLoadMore) {
                                CustomToast.show(this, "没有更多数据了");
                            } else {
                                if (refresh_flag) {
                                    list.clear();
                                    refresh_flag = false;

                                    adapter.notifyDataSetChanged();
                                    my_money_nodata_imageview.setVisibility(View.VISIBLE);
                                } else {
                                    my_money_nodata_imageview.setVisibility(View.VISIBLE);
                                    adapter.notifyDataSetChanged(); //界面空白
                                }
                            }
                            my_put_money_refreshview.stopRefresh();
                        } else {
                            // On a refresh or filter reload the old rows are dropped first, so the
                            // new first page replaces them. Otherwise the page is appended, so
                            // page 2's records follow page 1's.
                            if (refresh_flag) {
                                list.clear();
                                refresh_flag = false;
                            }
                            list.addAll(putMoneyList);
                            adapter.notifyDataSetChanged();
                            my_put_money_refreshview.stopRefresh();

                            my_money_nodata_imageview.setVisibility(View.GONE);

                        }
                    }
                }

            }
        } catch (Exception e) {
            // Any exception thrown while parsing or applying the answer is shown to the user as a
            // network failure.
            e.printStackTrace();
            CustomToast.show(this, "网络请求失败");
            Log.e("流程Exception", String.valueOf(e.getMessage()));
        }

        // Reached on every path, so the loading dialog closes after data, after an empty page and
        // after an exception.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The refresh and load-more indicators are only stopped when one of those operations sent
        // the request; the first load shows only the dialog.
        if (refresh_flag || isLoadMore){
            listener.loadMoreCompelete();
            my_put_money_refreshview.stopRefresh();
        }
        // Undoes the increment of the failed load-more so the same page is asked for again; a
        // failed request for page 3 moves pageIndex from 4 back to 3.
        if (isLoadMore) {
            pageIndex--;
        }
        CustomToast.show(this, "网络请求失败");
    }

    // 上拉加载更多
    @Override
    public void loadMoreData() {
        dialog.show();

        isLoadMore = true;
        HttpHelper.getInstance(MyPutMoneyListActivity.this);
        // Asks for the page after the last one requested, with the filters currently applied.
        HttpHelper.getMyPutMoneyList(traderid,pageIndex++,10,status,type);

    }

    // 刷新
    @Override
    public void refresh() {
        ((TextView) my_put_money_refreshview.mTextView).setText("正在刷新");
        ((FlashTextView) my_put_money_refreshview.flashView).setShowText("正在为您刷新");
        // Resets paging so page 1 is requested, and refresh_flag makes taskFinish replace the
        // list; pageIndex is 2 afterwards.
        isLoadMore = false;
        pageIndex = 1;
        refresh_flag = true;
        HttpHelper.getInstance(MyPutMoneyListActivity.this);
        HttpHelper.getMyPutMoneyList(traderid,pageIndex++,10,status,type);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.left_imageview:
                finish();
                break;

            case R.id.right_textview:
                my_money_type_gridview.getSelectedItemPosition();
                my_money_type_gridview.getCheckedItemPosition();
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.right_imageview:
                my_money_type_gridview.getSelectedItemPosition();
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                break;
            // Applies the filters chosen in the drawer by reloading from page 1, like a
            // pull-to-refresh but with the loading dialog shown.
            case R.id.my_money_confirm_textview:
                mDrawerLayout.closeDrawers();
                dialog.show();
                isLoadMore = false;
                pageIndex = 1;
                refresh_flag = true;
                HttpHelper.getInstance(MyPutMoneyListActivity.this);
                HttpHelper.getMyPutMoneyList(traderid,pageIndex++,10,status,type);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here: it closes the content_layout drawer if that is open,
        // otherwise it finishes the activity. Only other keys reach super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (mDrawerLayout.isDrawerOpen(content_layout)) {
                mDrawerLayout.closeDrawer(content_layout);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
