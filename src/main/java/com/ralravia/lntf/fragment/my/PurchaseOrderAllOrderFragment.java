/*
 * Shows the buyer's purchase orders as a paged list, with per-row actions that open other order
 * screens. The first page is requested once the fragment exists and is visible to the user, and
 * later pages when the scroll listener calls loadMoreData. Each page is appended to list, which
 * the adapter renders. Every network reply arrives in taskFinish or taskError, where the flag
 * string tells the request kinds apart. Once a first page has succeeded, pull-to-refresh and
 * onResume each fetch a single record and hand it to the adapter; onResume uses the static
 * clickIndex, set by row clicks, to choose which record.
 */
package com.ralravia.lntf.fragment.my;

import android.content.Intent;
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
import com.ralravia.lntf.activity.my.OrderPaymentFlowingWaterActivity;
import com.ralravia.lntf.activity.my.Purchase_Confirm_ContractActivity;
import com.ralravia.lntf.activity.my.Purchase_Payment_DepositActivity;
import com.ralravia.lntf.activity.my.Seller_Confirm_Order_Activity;
import com.ralravia.lntf.activity.my.SupplementAgreementActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.data.my_order.Order;
import com.ralravia.lntf.data.my_order.Records;
import com.ralravia.lntf.data.payment_records.Zlborderabcloglist;
import com.ralravia.lntf.fragment.home_page_activity.MyFragment4;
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
 * Acts as its own HTTP listener, load-more listener and refresh callback, so the requests made in
 * this class report back to taskFinish or taskError below.
 */
public class PurchaseOrderAllOrderFragment extends Fragment implements HttpHelper.TaskListener,
        ListViewOnScrollListener.LoadMoreListener, RefreshView.Refresh {
    /**
     * Inflated once and reused across onCreateView calls, so the list, adapter and listeners built
     * in initViews survive view recreation.
     */
    private View view;
    private ListView listView;
    private ListViewOnScrollListener listener;
    /**
     * Next page to request; only a successful first-load reply moves it on.
     */
    private int pageIndex = 1;// 页码
    /**
     * Holds the last first-load reply. The row binder reads it, and rows only exist after a
     * first-load reply has set it.
     */
    private Order order;
    /**
     * Backing list shared with the adapter. First-load replies append to it, and click handlers
     * read records from it by position.
     */
    private List<Records> list;
    private CommonAdapter<Records> adapter;
    //显示正在加载
    private LoadingDialog dialog;
    /**
     * Made visible only when a first-load reply succeeds, so its visibility also marks whether the
     * first page has arrived.
     */
    private RefreshView refreshView;
    /**
     * While this is true, onResume fetches nothing.
     */
    private boolean isLoadDatas = true; //判断是否加载过一次数据
    /**
     * Row position of the last tap, or -1 before any tap; onResume re-fetches that record on
     * return. It is static, so every instance of this fragment shares it.
     */
    public static int clickIndex = -1;//用户每次点击的哪个item

    /**
     * 页面可见且列表尚未显示时加载第一页数据
     **/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // isVisible() is checked first, so refreshView is read only once the fragment is
            // shown. An already-displayed list is not reloaded.
            if (isVisible() && refreshView.getVisibility() != View.VISIBLE) {
                dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
                dialog.show();
                getSalesOrder();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 创建时页面已可见且列表尚未显示，则加载第一页数据
     **/
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (getUserVisibleHint()) {
            if (refreshView.getVisibility() != View.VISIBLE) {
                dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
                dialog.show();
                getSalesOrder();
            }
        }
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls, so the loaded list survives.
        // A kept view whose first page has arrived (refreshView shown) keeps isLoadDatas off, so
        // onResume refreshes single rows; otherwise isLoadDatas goes back to true.
        if (view != null) {
            isLoadDatas = refreshView.getVisibility() != View.VISIBLE;
        } else {
            isLoadDatas = true;
            view = inflater.inflate(R.layout.purchase_order_all_order_fragment, container, false);
            initViews();
        }
        return view;
    }

    /**
     * Called only from onCreateView when a new view is inflated; wires the refresh view, backing
     * list, adapter and scroll listener.
     */
    private void initViews() {
        refreshView = (RefreshView) view.findViewById(R.id.food_refresh_view);
        refreshView.setRefresh(this);
        list = new ArrayList<>();
        listView = (ListView) view.findViewById(R.id.sales_order_complete_listview);
        adapter = new CommonAdapter<Records>(getActivity(), list, R.layout.my_order_list_item2, "") {
            @Override
            public void convert(ViewHolder helper, Records item, final int position) {
                helper.setText(R.id.settlement_land_textView, item.getDeliveryareacode());
                helper.setText(R.id.state_textView, item.getOrderstatusname());
                helper.setText(R.id.trading_time_textView, item.getOrderdate());
                helper.setText(R.id.order_number_textView, item.getOrdernumber());
                helper.setText(R.id.title_textView, item.getGdtitle());
                helper.setText(R.id.total_tonnage_textView, item.getOrderamount());//吨数
                helper.setText(R.id.total_payment_textView, "¥" + item.getOrdertotalamount());//总价
                helper.setText(R.id.confirmation_of_each_other_textView, item.getOrderstatusname());//订单状态 信息
                final ImageView contentImage = (ImageView) helper.getView(R.id.imageView);
                Zlw_B_App.getAreaImageLoader().displayImage(item.getGdmainimagepath(), contentImage, Zlw_B_App.getAreaOptions());
                final TextView delivery_data_textView = (TextView) helper.getView(R.id.delivery_data_textView);

                // The delivery count sets the label, and that label later decides where a click on
                // the row goes.
                int deliverynum = item.getDeliverynum();
                //如果为0，让textview的内容显示 无交收信息
                if (deliverynum == 0) {
                    helper.setText(R.id.delivery_data_textView, "无交收信息");
                } else {
                    helper.setText(R.id.delivery_data_textView, "有" + deliverynum + "条交收信息");
                    TextView textView = (TextView) helper.getView(R.id.delivery_data_textView);
                    // The text is 有N条交收信息, so index 1 is the first digit. For example, 3 gives
                    // 有3条交收信息 with only the 3 in red.
                    if (deliverynum < 10) {
                        SpannableStringBuilder style = new SpannableStringBuilder(textView.getText().toString());
                        ForegroundColorSpan otherSpan = new ForegroundColorSpan(0xFFFF0000);
                        style.setSpan(otherSpan, 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        textView.setText(style);
                    } else {
                        SpannableStringBuilder style = new SpannableStringBuilder(textView.getText().toString());
                        ForegroundColorSpan otherSpan1 = new ForegroundColorSpan(0xFFFF0000);
                        ForegroundColorSpan otherSpan2 = new ForegroundColorSpan(0xFFFF0000);
                        // For counts of 10 or more the first two digits are coloured. For example, 25
                        // gives "有25条…" with "2" and "5" in red.
                        style.setSpan(otherSpan1, 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        style.setSpan(otherSpan2, 2, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        textView.setText(style);
                    }
                }
                //查看交收信息
                LinearLayout lLayout = (LinearLayout) helper.getView(R.id.content_layout);
                lLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // The destination is chosen from the label just bound. With no deliveries
                        // it opens the order detail; otherwise it opens the delivery records and
                        // passes the whole record, and that cast needs Records to be Serializable.
                        if (delivery_data_textView.getText().toString().equals("无交收信息")) {
                            intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
                            intent.setClass(getActivity(), OrderDetailActivity.class);
                            startActivity(intent);
                        } else {
                            intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
                            intent.putExtra("order", (Serializable) list.get(position));
                            intent.setClass(getActivity(), DeliveryRecordActivity.class);
                            startActivity(intent);
                        }
                        // Lets onResume reload this row's record when the user comes back.
                        clickIndex = position;
                    }
                });

                //修改状态的   右侧和左侧按钮点击事件
                final TextView text = (TextView) helper.getView(R.id.confirmation_of_each_other_textView);
                final TextView rightText = (TextView) helper.getView(R.id.right_button);
                final TextView leftText = (TextView) helper.getView(R.id.left_button);
                // Defaults are the status text shown and both buttons hidden; they stay that way
                // when the button list is empty.
                text.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.GONE);
                leftText.setVisibility(View.GONE);
                //按钮列表为空时不处理
                if (item.getButtonlist().size() != 0) {
                    // Only the first button entry is used. Type "0" becomes an action button
                    // chosen by its target, and any other type shows its name as plain status
                    // text.
                    if (item.getButtonlist().get(0).getType().equals("0")) {//如果按钮的类型是0
                        text.setVisibility(View.GONE);
                        // A type "0" entry whose target has no case here, such as "7", leaves the
                        // status text and both buttons hidden.
                        switch (item.getButtonlist().get(0).getButtonapptarget()) {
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
                                rightText.setText("新增交收");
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
                    } else {
                        text.setVisibility(View.VISIBLE);
                        rightText.setVisibility(View.GONE);
                        leftText.setVisibility(View.GONE);
                        text.setText(item.getButtonlist().get(0).getButtonname());
                    }
                }
                //添加补充协议
                leftText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
                        intent.setClass(getActivity(), SupplementAgreementActivity.class);
                        startActivity(intent);
                        clickIndex = position;
                    }
                });
                //对应的按钮功能
                rightText.setOnClickListener(new View.OnClickListener() {
                    Intent intent = new Intent();
                    @Override
                    public void onClick(View v) {
                        switch (rightText.getText().toString()) {
                            case "确认订单":
                                intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
                                intent.setClass(getActivity(), Seller_Confirm_Order_Activity.class);
                                startActivity(intent);
                                clickIndex = position;
                                break;
                            case "确认合同":
                                intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
                                intent.setClass(getActivity(), Purchase_Confirm_ContractActivity.class);
                                startActivity(intent);
                                clickIndex = position;
                                break;
                            case "支付履约保证金":
                                break;
                            case "支付定金":
                                intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
                                intent.setClass(getActivity(), Purchase_Payment_DepositActivity.class);
                                startActivity(intent);
                                clickIndex = position;
                                break;
                            case "订单完成"://点击完成执行的方法
                                // Shows the loading dialog and posts the finish request;
                                // taskFinish handles the reply under postOrderFinish_success.
                                dialog.show();
                                HttpHelper.getInstance(PurchaseOrderAllOrderFragment.this);
                                HttpHelper.postOrderFinish(adapter.getItem(position).getOrderid().toString());
                                clickIndex = position;
                                break;
                            case "新增交收":
                                break;
                            case "确认补充协议":
                                break;

                        }
                    }
                });
                //看支付凭证
                TextView seeText = (TextView) helper.getView(R.id.see_payment_voucher);
                // The voucher link appears only when djstatus is "1". Its click opens the image
                // viewer with djimg, marked as a payment image.
                if (item.getDjstatus().equals("1")) {
                    seeText.setVisibility(View.VISIBLE);
                } else {
                    seeText.setVisibility(View.GONE);
                }
                seeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickIndex = position;
                        Intent intent = new Intent();
                        intent.putExtra("IMAGE_URL", item.getDjimg());
                        intent.putExtra("IMAGE_URL_ACTIVITY", "payment");
                        intent.setClass(getActivity(), LogisticsImgActivity.class);
                        startActivity(intent);
                    }
                });

                final TextView go_payment_text = (TextView) helper.getView(R.id.payment_record_text);
                order.getData().getRecords();
                if (list == null || list.size() == 0) {
                    go_payment_text.setVisibility(View.GONE);
                } else {
                    // The payment record link appears only when this row's zlborderabcloglist has
                    // entries.
                    List<Zlborderabcloglist> zlborderabcloglists1 = list.get(position).getZlborderabcloglist();
                    if (zlborderabcloglists1 == null || zlborderabcloglists1.size() == 0) {
                        go_payment_text.setVisibility(View.GONE);
                    } else {
                        go_payment_text.setVisibility(View.VISIBLE);
                    }
                }
                go_payment_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // Passes only gdtype and the row position, not the order id.
                        intent.putExtra("gdtype", item.getGdtype());
                        intent.putExtra("position", position);
                        intent.setClass(getActivity(), OrderPaymentFlowingWaterActivity.class);
                        startActivity(intent);
                    }
                });
            }
        };
        adapter.setContextWeight(listView);
        listView.setAdapter(adapter);
        // The scroll listener calls back loadMoreData for the next page. loadMoreCompelete is
        // reported after every first-load reply and on every error.
        listener = new ListViewOnScrollListener(adapter, 0);
        listener.setLoadMoreListener(this);// 设置滑动监听
        listView.setOnScrollListener(listener);
    }

    /**
     * 采购单 全部订单
     */
    private void getSalesOrder() {
        // The tag firstLoadDatas must stay in step with the firstLoadDatas_getSalesOrder_success
        // flag handled in taskFinish.
        HttpHelper.getInstance(this);
        // pageIndex is sent and advanced by a successful reply: the first call asks for page 1,
        // the next for page 2, 10 records each. A failed page is asked for again.
        HttpHelper.getSalesOrder("1","0","0", MyFragment4.traderid, "1", "2", "", pageIndex, 10, "firstLoadDatas");
    }

    @Override
    public void loadMoreData() {
        // Only the two first-load paths create the dialog, so it may still be null here.
        if (dialog != null) {
            dialog.show();
        }
        getSalesOrder();
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        Gson gson = new Gson();
        // The three flag checks are independent ifs. A flag that matches none of them is ignored.
        if (flag.equalsIgnoreCase("firstLoadDatas_getSalesOrder_success")) {
            order = gson.fromJson(jsonString, Order.class);
            // When opflag is false, pageIndex is left unchanged, so the same page is requested
            // next time.
            if (order.getOpflag()) {
                // Clearing isLoadDatas lets onResume start single-row refreshes.
                isLoadDatas = false;
                pageIndex++;
                if (dialog != null)
                    dialog.dismiss();
                listView.setVisibility(View.VISIBLE);
                refreshView.setVisibility(View.VISIBLE);
                listener.loadMoreCompelete();
                List<Records> newslists = order.getData().getRecords();
                if (newslists != null) {
                    // An empty page only shows a "no more data" toast and leaves list unchanged.
                    if (newslists.size() != 0) {
                        list.addAll(newslists);
                        adapter.notifyDataSetChanged();
                    } else {
                        CustomToast.show(getActivity(), "没有更多数据了");
                    }
                } else {
                    if (dialog != null)
                        dialog.dismiss();
                }

            } else {
                if (dialog != null)
                    dialog.dismiss();
                listener.loadMoreCompelete();
            }
        }
        if (flag.equalsIgnoreCase("no_firstLoadDatas_getSalesOrder_success")) {
            refreshView.stopRefresh();
            // This local order shadows the field, so single-record replies never replace the reply
            // that the row binder reads.
            Order order = gson.fromJson(jsonString, Order.class);
            if (dialog != null)
                dialog.dismiss();
            if (order.getOpflag()) {
                List<Records> newslists = order.getData().getRecords();
                if (newslists != null) {
                    if (newslists.size() > 0) {
                        // Only the first record is used, because these requests ask for a page
                        // size of 1.
                        Records record = newslists.get(0);
                        try {
                            adapter.updateItemData(record);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }
        if (flag.equalsIgnoreCase("postOrderFinish_success")) {
            if (dialog != null) {
                dialog.dismiss();
            }
            try {
                JSONObject json = new JSONObject(jsonString);
                // A successful finish closes the hosting activity, not just this fragment. When
                // opflag is false, only the dialog is dismissed.
                if (json.getBoolean("opflag")) {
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
        // One handler covers all three request kinds. It ends the pull-refresh and load-more
        // states and hides the dialog, leaving list and pageIndex as they were.
        refreshView.stopRefresh();
        listener.loadMoreCompelete();
        dialog.dismiss();
    }

    /**
     * 刷新用户点击过的条目
     */
    @Override
    public void onResume() {
        super.onResume();
        // Nothing runs until a first page has arrived, and nothing is fetched while clickIndex is
        // still -1.
        if (!isLoadDatas) {
            // With a page size of 1, page n is the n-th record, so position p is page p + 1:
            // position 0 asks for page 1, and position 4 for page 5. This class does not clear
            // clickIndex, so each later resume fetches the same record again.
            if (clickIndex == 0) {
                HttpHelper.getInstance(this);
                HttpHelper.getSalesOrder("1","0","0", MyFragment4.traderid, "1", "2", "", 1, 1, "no_firstLoadDatas");
            }
            if (clickIndex > 0) {
                HttpHelper.getInstance(this);
                HttpHelper.getSalesOrder("1","0","0", MyFragment4.traderid, "1", "2", "", clickIndex + 1, 1, "no_firstLoadDatas");
            }
        }
    }

    /**
     * 下拉刷新第一条
     */
    @Override
    public void refresh() {
        //开始刷新
        ((TextView) refreshView.mTextView).setText("正在刷新");
        ((FlashTextView) refreshView.flashView).setShowText("正在为您刷新");
        // Asks for page 1 with size 1, so pull-down refreshes only the first row through the
        // single-record path. The list is not reloaded and pageIndex is untouched; taskFinish or
        // taskError stops the refresh animation.
        HttpHelper.getInstance(this);
        HttpHelper.getSalesOrder("1","0","0", MyFragment4.traderid, "1", "2", "", 1, 1, "no_firstLoadDatas");
    }
}
