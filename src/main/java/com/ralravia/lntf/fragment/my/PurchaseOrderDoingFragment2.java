/*
 * Shows a paged list of in-progress purchase orders and keeps rows current after the user returns
 * from an order screen. The first page is requested from setUserVisibleHint or onActivityCreated,
 * but only while refreshView is still hidden. Each "firstLoadDatas" reply appends records,
 * advances pageIndex and reveals refreshView, and the scroll listener's load-more repeats the same
 * request. Tapping a row or one of its buttons opens another activity and stores the row in the
 * static clickIndex. onResume then fetches that single record with page size 1, and
 * pull-to-refresh does the same for the first record. Both of those replies go through
 * adapter.updateItemData.
 */
package com.ralravia.lntf.fragment.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.home_page.LogisticsImgActivity;
import com.ralravia.lntf.activity.my.DeliveryRecordActivity;
import com.ralravia.lntf.activity.my.OrderDetailActivity;
import com.ralravia.lntf.activity.my.Purchase_Confirm_ContractActivity;
import com.ralravia.lntf.activity.my.Purchase_Payment_DepositActivity;
import com.ralravia.lntf.activity.my.Seller_Confirm_Order_Activity;
import com.ralravia.lntf.activity.my.SupplementAgreementActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.data.my_order.Buttonlist;
import com.ralravia.lntf.data.my_order.Order;
import com.ralravia.lntf.data.my_order.Records;
import com.ralravia.lntf.fragment.home_page_activity.MyFragment3;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 进行中页面
 */
public class PurchaseOrderDoingFragment2 extends Fragment implements HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener ,RefreshView.Refresh{
    private ListView listView;
    private LoadingDialog dialog;
    private ListViewOnScrollListener listener;
    private View view;
    /**
     * Holds the last first-load reply only; the single-record refresh path parses into a local
     * variable instead.
     */
    private Order order;
    /**
     * Next page number to request; it starts at 1 and only taskFinish's first-load branch advances
     * it.
     */
    private int pageIndex = 1;
    /**
     * Backing list handed to the adapter; successful first-load pages are appended here, so rows
     * accumulate across pages.
     */
    private List<Records> list;
    private CommonAdapter<Records> adapter;
    /**
     * Static, so it is shared by every instance of this class; -1 means no row has been tapped,
     * otherwise it is the tapped row's position.
     */
    public static int clickIndex = -1;
    private RefreshView refreshView;
    /**
     * Stays true until a first-load page succeeds; while true, onResume skips the single-row
     * refresh.
     */
    private boolean isLoadDatas = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept view also keeps list, adapter and pageIndex. A kept view whose first load has
        // finished keeps isLoadDatas off; otherwise isLoadDatas is reset.
        if (this.view != null) {
            isLoadDatas = refreshView.getVisibility() != View.VISIBLE;
        } else {
            isLoadDatas = true;
            this.view = inflater.inflate(R.layout.purchase_order_doing_fragment,container, false);
            initViews();
        }
        return this.view;
    }


    /**
     * 首次取网络数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        // isVisible() needs the fragment's view to exist, so refreshView has been assigned by
        // initViews before the check below reads it.
        if(isVisibleToUser) {
            if (isVisible()) {
                // A visible refreshView means a first page already arrived, so becoming visible
                // again does not reload and re-append rows.
                if(refreshView.getVisibility()!=View.VISIBLE) {
                    dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
                    dialog.show();
                    getSalesOrder();
                }
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
    /**
     * 首次取网络数据
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Handles a fragment whose visible hint was set before its view existed, since the
        // isVisible() check in setUserVisibleHint then skipped the load.
        if(getUserVisibleHint()) {
            if(refreshView.getVisibility()!=View.VISIBLE) {
                dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
                dialog.show();
                getSalesOrder();
            }
        }
        super.onActivityCreated(savedInstanceState);
    }



    private void initViews() {
        refreshView = (RefreshView) this.view.findViewById(R.id.food_refresh_view);
        refreshView.setRefresh(this);

        list = new ArrayList<>();
        listView = (ListView) view.findViewById(R.id.sales_order_complete_listview);
        // Builds the list adapter; convert binds one Records to a recycled row and installs new
        // click listeners that capture this position, so every handler looks up its order with
        // adapter.getItem(position) at tap time.
        adapter = new CommonAdapter<Records>(getActivity(), list, R.layout.my_order_list_item2,"") {
            @Override
            public void convert(final ViewHolder helper, final Records item, final int position) {
                final TextView textView;
                helper.setText(R.id.settlement_land_textView, item.getDeliveryareacode());
                helper.setText(R.id.state_textView, item.getOrderstatusname());
                helper.setText(R.id.trading_time_textView, item.getOrderdate());
                helper.setText(R.id.order_number_textView, item.getOrdernumber());
                helper.setText(R.id.title_textView, item.getGdtitle());
                helper.setText(R.id.total_tonnage_textView, item.getOrderamount());
                helper.setText(R.id.total_payment_textView, "¥" + item.getOrdertotalamount());

                ImageView contentImage = helper.getView(R.id.imageView);
                Zlw_B_App.getAreaImageLoader().displayImage(item.getGdmainimagepath(), contentImage, Zlw_B_App.getAreaOptions());
                textView = helper.getView(R.id.delivery_data_textView);
                int deliverynum = item.getDeliverynum();
                // A count of 0 shows a fixed sentence; that exact text is also what the row's
                // click handler tests to pick the destination.
                if (deliverynum == 0) {
                    textView.setText("没有订单交收数据");
                } else {
                    textView.setText("有" + deliverynum + "条交收数据");
                    // For 7 the text is "有7条交收数据" and the span runs from index 1 to 2, colouring
                    // "7"; for 10 it runs from 1 to 3, colouring "10".
                    if (deliverynum <= 10) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                        builder.setSpan(redSpan,1,1 + String.valueOf(deliverynum).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        textView.setText(builder);
                    } else{
                        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                        ForegroundColorSpan redSpan1 = new ForegroundColorSpan(Color.RED);
                        // These two spans colour index 1 and the remaining digits. For 25, that is
                        // the "2" and the "5".
                        builder.setSpan(redSpan, 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        builder.setSpan(redSpan1, 2, 1 + String.valueOf(deliverynum).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        textView.setText(builder);
                    }
                }
                LinearLayout lLayout = helper.getView(R.id.content_layout);
                lLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // The choice rests on the displayed text, which equals "没有订单交收数据" only
                        // when deliverynum is 0; other rows also pass the whole record as a
                        // Serializable extra.
                        if (textView.getText().toString().equals("没有订单交收数据")) {
                            intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
                            intent.setClass(getActivity(), OrderDetailActivity.class);
                            startActivity(intent);
                        }else {
                            intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
                            intent.putExtra("order",(Serializable) list.get(position));
                            intent.setClass(getActivity(), DeliveryRecordActivity.class);
                            startActivity(intent);
                        }
                        // Recording the position lets onResume refetch just this row when the user
                        // comes back.
                        clickIndex=position;
                    }
                });
                final TextView text = helper.getView(R.id.confirmation_of_each_other_textView);
                final TextView rightText = helper.getView(R.id.right_button);
                final TextView leftText = helper.getView(R.id.left_button);
                // Only the first button entry is used. With an empty list, or a target missing
                // from the switch, the three views stay hidden.
                text.setVisibility(View.GONE);
                rightText.setVisibility(View.GONE);
                leftText.setVisibility(View.GONE);
                rightText.setText("");
                // A first entry with type "0" is turned into action buttons by its target; any
                // other type shows its button name as a plain label instead.
                if (item.getButtonlist().size()!=0) {
                    if (item.getButtonlist().get(0).getType().equals("0")) {
                        text.setVisibility(View.GONE);
                        // Targets "1" to "5" and "8" show only the right button, with a label that
                        // the right button's click handler later matches on; "6" shows both
                        // buttons.
                        switch (item.getButtonlist().get(0).getButtonapptarget()){
                            case "1":
                                rightText.setVisibility(View.VISIBLE);
                                leftText.setVisibility(View.GONE);
                                rightText.setText("确认订单");
                                break;
                            case "2":
                                rightText.setVisibility(View.VISIBLE);
                                leftText.setVisibility(View.GONE);
                                rightText.setText("确认合同");
                                break;
                            case "3":
                                rightText.setVisibility(View.VISIBLE);
                                leftText.setVisibility(View.GONE);
                                rightText.setText("支付履约保证金");
                                break;
                            case "4":
                                rightText.setVisibility(View.VISIBLE);
                                leftText.setVisibility(View.GONE);
                                rightText.setText("支付定金");
                                break;
                            case "5":
                                rightText.setVisibility(View.VISIBLE);
                                leftText.setVisibility(View.GONE);
                                rightText.setText("新建交收");
                                break;
                            case "6":
                                leftText.setVisibility(View.VISIBLE);
                                rightText.setVisibility(View.VISIBLE);
                                leftText.setText("补充协议");
                                rightText.setText("订单完成");
                                break;
                            case "8":
                                leftText.setVisibility(View.GONE);
                                rightText.setVisibility(View.VISIBLE);
                                rightText.setText("确认补充协议");
                                break;
                        }
                    }else{
                        text.setVisibility(View.VISIBLE);
                        rightText.setVisibility(View.GONE);
                        leftText.setVisibility(View.GONE);
                        text.setText(item.getButtonlist().get(0).getButtonname());
                    }
                }
                // The left button is only made visible for target "6", where it opens the
                // supplement agreement screen for this order.
                leftText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
                        intent.setClass(getActivity(), SupplementAgreementActivity.class);
                        startActivity(intent);
                        clickIndex=position;
                    }
                });

                // The Intent is a field of this listener, made once per bind, so repeated taps on
                // the same row reuse one Intent and its extras.
                rightText.setOnClickListener(new View.OnClickListener() {
                    Intent intent = new Intent();
                    @Override
                    public void onClick(View v) {
                        // Dispatches on the label set during binding rather than on the button
                        // target, so these case strings must match those labels exactly.
                        switch (rightText.getText().toString()){
                            case "确认订单":
                                intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
                                intent.setClass(getActivity(), Seller_Confirm_Order_Activity.class);
                                startActivity(intent);
                                clickIndex=position;
                                break;
                            case "确认合同":
                                intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
                                intent.setClass(getActivity(), Purchase_Confirm_ContractActivity.class);
                                startActivity(intent);
                                clickIndex=position;
                                break;
                            case "支付定金":
                                intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
                                intent.setClass(getActivity(), Purchase_Payment_DepositActivity.class);
                                startActivity(intent);
                                clickIndex=position;
                                break;
                            case "支付履约保证金":
                                break;
                            case "新建交收":
                                break;
                            case "订单完成":
                                // Reuses the shared loading dialog; the reply arrives in
                                // taskFinish with the "postOrderFinish_success" flag.
                                dialog.show();
                                HttpHelper.getInstance(PurchaseOrderDoingFragment2.this);
                                HttpHelper.postOrderFinish(adapter.getItem(position).getOrderid().toString());
                                clickIndex=position;
                                break;
                            case "确认补充协议":
                                break;
                        }

                    }
                });
                TextView seeText = helper.getView(R.id.see_payment_voucher);
                // A djstatus of "1" reveals the link to the payment voucher image; any other value
                // hides it for this recycled row.
                if(item.getDjstatus().equals("1")){
                    seeText.setVisibility(View.VISIBLE);
                }else {
                    seeText.setVisibility(View.GONE);
                }
                seeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickIndex = position;
                        Intent intent = new Intent();
                        // Passes the voucher image address and a "payment" marker to the image
                        // screen.
                        intent.putExtra("IMAGE_URL", item.getDjimg());
                        intent.putExtra("IMAGE_URL_ACTIVITY", "payment");
                        intent.setClass(getActivity(), LogisticsImgActivity.class);
                        startActivity(intent);
                    }
                });
            }
        };
        adapter.setContextWeight(listView);
        listView.setAdapter(adapter);
        // The scroll listener calls loadMoreData; taskFinish's first-load branch and taskError
        // call loadMoreCompelete so it can fire again.
        listener = new ListViewOnScrollListener(adapter, 0);
        listener.setLoadMoreListener(this);
        listView.setOnScrollListener(listener);
    }
    /**
     * (首次加载数据时)取采购订单网络数据
     */
    private void getSalesOrder() {
        // Registers this fragment for the reply. The last argument, "firstLoadDatas", comes back
        // as the start of the flag that taskFinish checks.
        HttpHelper.getInstance(this);
        // pageIndex advances only when a page request succeeds, so each load-more asks for the
        // next page of 10. The counter advances even when a page comes back empty.
        HttpHelper.getSalesOrder("1", "0", "0", MyFragment3.traderid, "1", "2", "on", pageIndex, 10, "firstLoadDatas");
    }
    //加载更多
    @Override
    public void loadMoreData() {
        // The dialog is created only by the first-load paths in setUserVisibleHint or
        // onActivityCreated, and taskFinish or taskError dismisses it.
        dialog.show();
        getSalesOrder();
    }
    //取采购订单网络数据回调
    @Override
    public void taskFinish(String flag, String jsonString) {
        // The three flag checks are independent ifs compared without case. Only the first-load
        // branch touches pageIndex, list and the load-more state.
        Gson gson = new Gson();
        if (flag.equalsIgnoreCase("firstLoadDatas_getSalesOrder_success")) {
            order = gson.fromJson(jsonString, Order.class);
            // When opflag is false, pageIndex is not advanced, so the next load-more requests the
            // same page again.
            if (order.getOpflag()) {
                isLoadDatas = false;
                pageIndex++;
                dialog.dismiss();
                listView.setVisibility(View.VISIBLE);
                // Revealing refreshView marks the first load as done for onCreateView,
                // setUserVisibleHint and onActivityCreated.
                refreshView.setVisibility(View.VISIBLE);

                listener.loadMoreCompelete();
                List<Records> newslists = order.getData().getRecords();
                if (newslists != null) {

                    if (newslists.size() != 0) {
                        list.addAll(newslists);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page still advances pageIndex, so further scrolling asks for
                        // later pages and repeats this toast.
                        CustomToast.show(getActivity(), "没有更多数据了");
                    }
                } else {
                    dialog.dismiss();
                }
            } else {
                dialog.dismiss();
                listener.loadMoreCompelete();
            }
        }
        if (flag.equalsIgnoreCase("no_firstLoadDatas_getSalesOrder_success")) {//非第一次网络加载
            // Ends the pull-to-refresh indicator for both single-record sources, the refresh()
            // call and onResume.
            refreshView.stopRefresh();
            // This local Order leaves the field holding the last first-load reply.
            Order order = gson.fromJson(jsonString, Order.class);
            dialog.dismiss();
            if (order.getOpflag()) {
                List<Records> newslists = order.getData().getRecords();
                if (newslists != null && newslists.size() > 0) {
                    // With page size 1 the reply holds at most one record. updateItemData is given
                    // only that record, not a row position.
                    Records record = newslists.get(0);
                    adapter.updateItemData(record);
                }
            }

        }

        // On an opflag of true, a toast is shown and the host activity is finished; malformed JSON
        // is only printed.
        if (flag.equalsIgnoreCase("postOrderFinish_success")) {
            dialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                if (jsonObject.getBoolean("opflag")) {
                    CustomToast.show(getActivity(), "交易完成");
                    getActivity().finish();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
    @Override
    public void taskError(String flag, String customString) {
        // This dismisses the dialog and ends load-more for any failing request, whatever its flag.
        listener.loadMoreCompelete();
        dialog.dismiss();
    }


    @Override
    public void onStop() {
        super.onStop();
        try {
            Zlw_B_App.getVolleyRequestQueue().cancelAll("getSalesOrder");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoadDatas) {
            // Page n with size 1 is record n, so row clickIndex is page clickIndex+1; row 0 is
            // page 1 and row 4 is page 5. Both branches therefore use the same formula.
            if(clickIndex==0) {
                //要 刷新第一条 用pagesize=1,page=1
                HttpHelper.getInstance(this);
                HttpHelper.getSalesOrder("1", "0", "0", MyFragment3.traderid, "1", "2", "on", 1, 1, "no_firstLoadDatas");
            }
            // Nothing in this class resets clickIndex, so each later resume refetches the last
            // tapped row.
            if(clickIndex>0){
                //要 刷新剩余条  用pagesize=1,page=clickIndex+1
                HttpHelper.getInstance(this);
                HttpHelper.getSalesOrder("1", "0", "0", MyFragment3.traderid, "1", "2", "on", clickIndex+1, 1, "no_firstLoadDatas");
            }
        }

    }

    @Override
    public void refresh() {
        //请求头部数据
        ((TextView)refreshView.mTextView).setText("正在刷新");
        ((FlashTextView)refreshView.flashView).setShowText("正在为您刷新");
        HttpHelper.getInstance(this);
        HttpHelper.getSalesOrder("1","0","0", MyFragment3.traderid,"1","2","on",1,1,"no_firstLoadDatas");
    }
}
