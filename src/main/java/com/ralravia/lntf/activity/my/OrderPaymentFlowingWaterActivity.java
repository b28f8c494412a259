/*
 * Shows a paged list of payment records for one entry, loading the next page when the user scrolls
 * to the end. initViews reads the "gdtype" and "position" extras, wires the adapter and scroll
 * listener, and requests the first page. getPaymentRecords either sends the request for pageIndex
 * or, when not logged in, opens LoginActivity and sets waitingForLogin so onRestart retries after
 * login. taskFinish appends the records of the group at index position to the shared list, and
 * taskError rolls pageIndex back. The scroll listener is told the load finished after a parsed
 * success, an exception or a payment request error.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.payment_records.PaymentRecords;
import com.ralravia.lntf.data.payment_records.Records;
import com.ralravia.lntf.data.payment_records.Zlborderabcloglist;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderPaymentFlowingWaterActivity extends ImmerseActivity implements HttpHelper.TaskListener,
                                                                            ListViewOnScrollListener.LoadMoreListener{
    private ImageView backImage;
    private LoadingDialog diaLog;
    private ListView listView;
    private CommonAdapter<Zlborderabcloglist> adapter;
    private List<Zlborderabcloglist> list;
    private  ListViewOnScrollListener listener;
    /**
     * Next page to request. The first request sends "1" and leaves 2 here.
     */
    private int pageIndex = 1;
    private Gson gson = new Gson();
    /**
     * Selects which element of data.records each page's entries come from; defaults to 0.
     */
    private int position;
    private String gdtype;
    /**
     * Set when LoginActivity is opened so onRestart knows to retry the request.
     */
    private boolean waitingForLogin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_payment_flowing_water_activity);
        initViews();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is cleared before the retry so later restarts do not request again.
        if (waitingForLogin && (boolean)SharedPreferencesUtils.getParam(OrderPaymentFlowingWaterActivity.this,"is_login",false)) {
            waitingForLogin = false;
            diaLog.show();
            getPaymentRecords();
        }
    }

    private void initViews() {

        diaLog =new LoadingDialog(OrderPaymentFlowingWaterActivity.this,"正在加载中...",R.anim.frame2);
        diaLog.show();
        backImage = (ImageView) findViewById(R.id.back_image);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        Intent intent = getIntent();
        gdtype = intent.getStringExtra("gdtype");
        position = intent.getIntExtra("position",0);

        list = new ArrayList<Zlborderabcloglist>();
        listView = (ListView) findViewById(R.id.listview);
        // convert binds one record; the amount gets a 元 suffix and date and time are joined with
        // no separator.
        adapter = new CommonAdapter<Zlborderabcloglist>(OrderPaymentFlowingWaterActivity.this, list, R.layout.order_payment_flowing_water_list_item,"") {

            @Override
            public void convert(ViewHolder helper,final Zlborderabcloglist item, int position) {
                helper.setText(R.id.order_number,"订单号:"+item.getOrderno());
                helper.setText(R.id.guadan_name,item.getGdtitle());
                helper.setText(R.id.order_number_item,item.getOrdernumber());
                helper.setText(R.id.payment_price,item.getAmount()+"元");
                helper.setText(R.id.type,item.getTypename());
                helper.setText(R.id.date,item.getHostdate()+item.getHosttime());
                helper.setText(R.id.remarks,item.getContent());
            }
        };
        adapter.setContextWeight(listView);
        listView.setAdapter(adapter);
        // 设置滚动监听，用于加载更多
        listener = new ListViewOnScrollListener(adapter,0);
        listener.setLoadMoreListener(OrderPaymentFlowingWaterActivity.this);
        listView.setOnScrollListener(listener);

        getPaymentRecords();

    }

    private void getPaymentRecords() {
        // Requests only when logged in. Otherwise it opens LoginActivity, pageIndex is not
        // advanced, the loading dialog is dismissed and the request is retried on return.
        if((boolean)SharedPreferencesUtils.getParam(OrderPaymentFlowingWaterActivity.this,"is_login",false)){
            // The trader id and the admin, trader, finance and type values all come from the saved
            // login info and go into the request as strings.
            User user = SharedPreferencesUtils.readOAuth(OrderPaymentFlowingWaterActivity.this);
            String traderid = user.getTraderuserinfo().getTraderid();//交易员ID
            String isAdmin = user.getTraderuserinfo().getIsadmin();
            String isTrader = user.getTraderuserinfo().getIstrader();
            String isFinance = user.getTraderuserinfo().getIsfinance();
            String tradertype = user.getTraderuserinfo().getTradertype();

            HttpHelper.getInstance(this);
            // The post-increment runs before the request completes; a request error steps it back
            // so the next load asks for the same page again.
            HttpHelper.getPaymentRecords(gdtype,traderid,isAdmin,isTrader,isFinance,tradertype,pageIndex+++"");
        }else {
            if (diaLog != null) {
                diaLog.dismiss();
            }
            waitingForLogin = true;
            Intent intent = new Intent();
            intent.putExtra("jumpFlag", "IWantBuyFragment");
            intent.setClass(OrderPaymentFlowingWaterActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            // Replies with other flags are ignored, leaving the dialog as it is.
            if (flag.equalsIgnoreCase("getPaymentRecords_success")) {
                PaymentRecords paymentRecords = gson.fromJson(jsonString, PaymentRecords.class);
                if(paymentRecords.getOpflag()){
                    diaLog.dismiss();
                    listView.setVisibility(View.VISIBLE);
                    listener.loadMoreCompelete();
                    // If records has fewer than position + 1 entries, get throws and the catch
                    // below shows the failure toast.
                    List<Zlborderabcloglist> zlborderabcloglists = paymentRecords.getData().getRecords().get(position).getZlborderabcloglist();
                    if (zlborderabcloglists != null) {
                        // An empty page means the end was reached; pageIndex has already advanced,
                        // so a later scroll asks for the page after it.
                        if (zlborderabcloglists.size() != 0) {
                            list.addAll(zlborderabcloglists);
                            adapter.notifyDataSetChanged();
                        } else {
                            CustomToast.show(OrderPaymentFlowingWaterActivity.this,"没有更多数据了");
                        }
                    } else {
                        if (diaLog != null) {
                            diaLog.dismiss();
                        }
                    }
                }else{
                    if (diaLog != null) {
                        diaLog.dismiss();
                    }
                }
            }
        } catch (Exception e) {
            if (diaLog != null) {
                diaLog.dismiss();
            }
            listener.loadMoreCompelete();
            e.printStackTrace();
            CustomToast.show(OrderPaymentFlowingWaterActivity.this, "网络请求失败");
            Log.e("流程Exception", String.valueOf(e.getMessage()));
        }

    }

    @Override
    public void taskError(String flag, String customString) {
        // pageIndex-- undoes the post-increment made when the request was sent; e.g. a failed page
        // 3 request leaves 3, not 4.
        if(flag.equalsIgnoreCase("getPaymentRecords_error")){
            pageIndex--;
            listener.loadMoreCompelete();
            if (diaLog != null) {
                diaLog.dismiss();
            }
        }
    }

    @Override
    public void loadMoreData() {
        if(diaLog!=null){
            diaLog.show();
        }
        getPaymentRecords();
    }
}
