/*
 * Shows a paged list of the trader's orders in a fragment, with per-row action buttons whose
 * labels and targets come from each record's button list, and sends the user to the matching
 * activity or server call. The first page is requested from setUserVisibleHint or
 * onActivityCreated. Pull-to-refresh and backRefresh reload every row loaded so far in one
 * request, and the scroll listener asks for further pages through loadMoreData. Every request goes
 * through HttpHelper with this fragment as listener, and taskFinish or taskError tell the replies
 * apart by their flag string. pageIndex, refresh_flag, isLoadMore and the shared list decide
 * whether a reply replaces or extends the rows, and the static clickIndex remembers which row
 * started a request whose reply needs that row.
 */
package com.ralravia.lntf.fragment.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.PDFActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotConfirmOrderActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotDeliveryRecordActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotNewDeliveryActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotOrderPayActivity;
import com.ralravia.lntf.activity.home_page.LogisticsImgActivity;
import com.ralravia.lntf.activity.my.B2BPayActivity;
import com.ralravia.lntf.activity.my.ConfirmSupplementAgreementActivity;
import com.ralravia.lntf.activity.my.DeliveryRecordActivity;
import com.ralravia.lntf.activity.my.NewDeliveryActivity;
import com.ralravia.lntf.activity.my.OrderDetailActivity;
import com.ralravia.lntf.activity.my.OrderPaymentFlowingWaterActivity_New;
import com.ralravia.lntf.activity.my.PaySpareMoneyActivity;
import com.ralravia.lntf.activity.my.Purchase_Confirm_ContractActivity;
import com.ralravia.lntf.activity.my.Purchase_Payment_DepositActivity;
import com.ralravia.lntf.activity.my.Seller_Confirm_Order_Activity;
import com.ralravia.lntf.activity.my.Seller_Payment_Bond_Activity;
import com.ralravia.lntf.activity.my.SupplementAgreementActivity;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.activity.self_support.Self_Support_NewDeliveryActivity;
import com.ralravia.lntf.activity.self_support.Self_Support_New_Seller_Payment_Bond_Activity;
import com.ralravia.lntf.activity.self_support.Self_Support_Seller_Confirm_Order_Activity;
import com.ralravia.lntf.activity.self_support.Self_Support_Seller_Payment_Bond_Activity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.certificate.CertificateBean;
import com.ralravia.lntf.data.my_order.Buttonlist;
import com.ralravia.lntf.data.my_order.Order;
import com.ralravia.lntf.data.my_order.Records;
import com.ralravia.lntf.data.payment_records.Zlborderabcloglist;
import com.ralravia.lntf.data.user.Traderuserinfo;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.fragment.home_page_activity.MyFragment4;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.ContractUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.WidgetController;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view.RefreshView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the three callbacks it registers: TaskListener receives HttpHelper replies,
 * LoadMoreListener is called by the scroll listener, and RefreshView.Refresh is called on
 * pull-down.
 */
public class OrderAllOrderFragment extends Fragment implements HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener, RefreshView.Refresh {

    /**
     * Kept across onCreateView calls, so the layout is inflated and initViews runs only once per
     * fragment instance.
     */
    private View view;
    /**
     * Rows shown by the adapter, which is built over this same list object; adding to or clearing
     * it and then calling notifyDataSetChanged is how the display changes.
     */
    private List<Records> list;
    /**
     * Last parsed list reply; only its records are read, right after parsing.
     */
    private Order order;
    private ListView listView;
    private CommonAdapter<Records> adapter;
    private ListViewOnScrollListener listener;
    /**
     * Next page to request. getSalesOrder sends it and then advances it, so after pages 1 and 2
     * have been asked for it holds 3; refresh and backRefresh derive their row count from it.
     */
    private int pageIndex = 1;//页码
    private RefreshView refreshView;
    /**
     * Loading dialog, created when the first load starts; loadMoreData and the button requests
     * only show it when it already exists.
     */
    private LoadingDialog dialog;
    private boolean isLoadDatas = true;
    /**
     * When true, the next successful list reply clears the rows before adding the new ones and
     * then resets the flag; a failed list request resets it in taskError.
     */
    private boolean refresh_flag = false;//刷新标识
    /**
     * Static, so every instance of this fragment shares one value. Row button and link clicks
     * store their position here, and jump and the order-finish failure handlers read it to find
     * that row again once the reply arrives.
     */
    public static int clickIndex = -1;//点击position
    /**
     * Set by loadMoreData and cleared only by refresh and backRefresh; while it is set, an empty
     * page reply shows a no-more-data toast instead of the empty-list image.
     */
    private boolean isLoadMore = false;//是否加载更多
    /**
     * Decoded no-data image; onStop recycles it and sets it to null, and onStart reads it again.
     */
    private Bitmap noDataBitMap;//无结果图片
    /**
     * Prefix of the identity-check flag: that reply is matched as TAG followed by
     * judgeIdentityState_success.
     */
    private String TAG = "OrderAllOrderFragment";//TAG
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier call is returned as it is, so the rows and listeners set up
        // by initViews carry over.
        if(view != null){
            isLoadDatas = true;
        }else{
            isLoadDatas = true;
            view = inflater.inflate(R.layout.sale_order_all_order_fragment, container, false);
            initViews();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false before the view exists, so a hint that arrives that early loads
        // nothing and onActivityCreated covers that case instead.
        if (isVisibleToUser && isVisible()) {// 判断当前fragment可见和已经被加载
            // refreshView becomes visible only after the first successful list reply, so this
            // loads the first page only until then; a showing dialog means a request is already
            // out.
            if(refreshView.getVisibility() != View.VISIBLE && (dialog == null || !dialog.isShowing())){
                dialog = new LoadingDialog(getActivity(), "正在加载中...",R.anim.frame2);
                dialog.show();
                getSalesOrder();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Covers a page that is already the visible one when its activity is created; the same
        // refreshView test keeps it from loading again after a successful reply.
        if(getUserVisibleHint() && refreshView.getVisibility() != View.VISIBLE){
            dialog = new LoadingDialog(getActivity(), "正在加载中...",R.anim.frame2);
            dialog.show();
            getSalesOrder();
        }
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 初始化控件
     */
    private void initViews(){
//      下拉刷新
        refreshView = (RefreshView) view.findViewById(R.id.food_refresh_view);
        // A pull-down on refreshView calls back refresh() on this fragment.
        refreshView.setRefresh(this);
        list = new ArrayList<>();
        listView = (ListView) view.findViewById(R.id.sales_order_complete_listview);
        // A tap on the row itself opens the order detail; GONE is true for gdmode "3" orders.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("myOrderid",adapter.getItem(position).getOrderid().toString());
                intent.setClass(getActivity(),OrderDetailActivity.class);
                intent.putExtra("GONE","3".equals(adapter.getItem(position).getGdmode().toString()));
                startActivity(intent);
            }
        });
        // convert runs for each row shown: it fills the texts, chooses which buttons are visible
        // and attaches fresh listeners that capture this row's item and position.
        adapter = new CommonAdapter<Records>(getActivity(), list, R.layout.my_order_list_item2, "") {
            @Override
            public void convert(final ViewHolder helper,final Records item,final int position) {
                helper.setText(R.id.settlement_land_textView,item.getDeliveryareacode());
                helper.setText(R.id.state_textView,item.getOrderstatusname());
                helper.setText(R.id.trading_time_textView,item.getOrderdate());
                helper.setText(R.id.order_number_textView,item.getOrdernumber());
                if("3".equals(item.getGdmode())){//仓单模式
                    helper.getView(R.id.identifying_textview).setVisibility(View.VISIBLE);
                }else{
                    helper.getView(R.id.identifying_textview).setVisibility(View.GONE);
                }
                helper.setText(R.id.title_textView,item.getGdtitle());
                // Amounts are shown as the raw values with a ton suffix and a yuan prefix, e.g. 30
                // and 4500 show as 30吨 and ¥4500.
                helper.setText(R.id.total_tonnage_textView,item.getOrderamount()+"吨");
                helper.setText(R.id.total_payment_textView,"¥"+item.getOrdertotalamount());
                helper.setText(R.id.confirmation_of_each_other_textView,item.getOrderstatusname());
                ImageView contentImage = (ImageView) helper.getView(R.id.imageView);
                //加载图片
                Glide.with(getActivity())
                        .load(item.getGdmainimagepath())
                        .placeholder(R.drawable.placeholder2)
                        .fitCenter()
                        .error(R.drawable.placeholder2)
                        .dontAnimate()
                        .into(contentImage);
                // Final so the row-body click below can read back the delivery text it was given.
                final TextView textView = (TextView) helper.getView(R.id.delivery_data_textView);
                int deliverynum = item.getDeliverynum();//交收条数
                if(deliverynum == 0){
                    textView.setText("无交收信息");
                }else{
                    // e.g. deliverynum 12 gives 有12条交收信息; the span then runs from index 1 to 1 + 2
                    // = 3, so only "12" turns red.
                    textView.setText("有" + deliverynum + "条交收信息");
                    SpannableStringBuilder style = new SpannableStringBuilder(textView.getText().toString());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);//条数显示为红色
                    style.setSpan(colorSpan, 1, 1 + (deliverynum + "").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);//符串的某一段设置新的前景色
                    textView.setText(style);
                }
                LinearLayout lLayout = (LinearLayout) helper.getView(R.id.content_layout);
                // The body click tells rows with deliveries from rows without them by comparing
                // the displayed text, not the count.
                lLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        if(textView.getText().toString().equals("无交收信息")){
                            intent.putExtra("myOrderid",adapter.getItem(position).getOrderid().toString());
                            intent.setClass(getActivity(),OrderDetailActivity.class);
                            intent.putExtra("GONE","3".equals(adapter.getItem(position).getGdmode().toString()));
                            startActivity(intent);
                        }else{
                            // Rows with deliveries open the record list: gdmode "1" sets
                            // isSelfSupport, and the record itself goes along as a Serializable
                            // extra, a cast that throws unless Records implements Serializable.
                            intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
                            if(list.get(position).getGdmode().equalsIgnoreCase("1")){
                                intent.putExtra("isSelfSupport", true);
                            }else{
                                intent.putExtra("isSelfSupport", false);
                            }
                            intent.putExtra("order", (Serializable) list.get(position));
                            // Warehouse-receipt rows open their own delivery record screen.
                            if("3".equals(list.get(position).getGdmode())){//仓单模式
                                intent.setClass(getActivity(), EntrepotDeliveryRecordActivity.class);
                            }else{
                                intent.setClass(getActivity(), DeliveryRecordActivity.class);
                            }
                            startActivity(intent);
                        }
                        clickIndex = position;
                    }
                });
                // text shows the status name, rightText and leftText are the two action buttons,
                // and button is an extra action shown only for status "11".
                TextView text = (TextView) helper.getView(R.id.confirmation_of_each_other_textView);
                final TextView rightText = (TextView) helper.getView(R.id.right_button);
                TextView leftText = (TextView) helper.getView(R.id.left_button);
                TextView button = (TextView) helper.getView(R.id.button);
                // Hidden first, since only one branch below turns it on again.
                button.setVisibility(View.GONE);
                // Status "-1" shows only the status name, whatever the button list holds.
                if("-1".equals(item.getOrderstatus())){
                    text.setVisibility(View.VISIBLE);
                    rightText.setVisibility(View.GONE);
                    leftText.setVisibility(View.GONE);
                    text.setText(item.getOrderstatusname());
                }else if(item.getButtonlist().size() == 0){
                    text.setVisibility(View.VISIBLE);
                    rightText.setVisibility(View.GONE);
                    leftText.setVisibility(View.GONE);
                }else{
                    // A first button of type "0" turns into the left and right action buttons; its
                    // buttonapptarget picks their labels here and their actions in the click
                    // listeners below.
                    if(item.getButtonlist().get(0).getType().equals("0")){
                        text.setVisibility(View.GONE);
                        switch (item.getButtonlist().get(0).getButtonapptarget()) {
                            case "1":
                                // Target "1": the right button carries the first button's name,
                                // and the left button carries the second button's name when a
                                // second one exists.
                                if(item.getButtonlist().size() > 1){
                                    leftText.setVisibility(View.VISIBLE);
                                    leftText.setText(item.getButtonlist().get(1).getButtonname());
                                }else{
                                    leftText.setVisibility(View.GONE);
                                }
                                rightText.setVisibility(View.VISIBLE);
                                rightText.setText(item.getButtonlist().get(0).getButtonname());
                                break;
                            case "6"://补充协议、交易完成
                                // Target "6" ignores the names in the list and uses these fixed
                                // labels.
                                leftText.setVisibility(View.VISIBLE);
                                leftText.setText("补充协议");
                                rightText.setVisibility(View.VISIBLE);
                                rightText.setText("交易完成");
                                break;
                            default:
                                rightText.setVisibility(View.VISIBLE);
                                leftText.setVisibility(View.GONE);
                                rightText.setText(item.getButtonlist().get(0).getButtonname());
                                break;
                        }
                    }else{
                        // A first button of any other type becomes a label: its name replaces the
                        // status text and neither action button shows.
                        text.setVisibility(View.VISIBLE);
                        rightText.setVisibility(View.GONE);
                        leftText.setVisibility(View.GONE);
                        text.setText(item.getButtonlist().get(0).getButtonname());
                        if(item.getButtonlist().size() > 1 && "11".equals(item.getOrderstatus())){//订单状态为11时显示第二个按钮
                            button.setText(item.getButtonlist().get(1).getButtonname());
                            button.setVisibility(View.VISIBLE);
                        }else{
                            button.setVisibility(View.GONE);
                        }
                    }
                }
                // The left button's action is chosen by the first button's target, not by the
                // second button whose name it may show.
                leftText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (item.getButtonlist().get(0).getButtonapptarget()) {
                            case "1"://取消订单
                                if(dialog != null){
                                    dialog.show();
                                }
                                // The fragment is handed to getInstance before the static call, as
                                // before every HttpHelper request here; the cancel reply is
                                // matched in taskFinish as cacelOrder_success.
                                HttpHelper.getInstance(OrderAllOrderFragment.this);
                                HttpHelper.cancelOrder(adapter.getItem(position).getOrderid().toString());
                                break;
                            case "6"://补充协议
                                Intent intent = new Intent();
                                intent.putExtra("myOrderid",adapter.getItem(position).getOrderid().toString());
                                intent.setClass(getActivity(),SupplementAgreementActivity.class);
                                startActivity(intent);
                                break;
                            default:
                                break;
                        }
                        // Set on every left-button click, including targets that do nothing.
                        clickIndex = position;
                    }
                });
                rightText.setOnClickListener(new View.OnClickListener() {
                    // Created once per listener, so every click on this row's right button reuses
                    // the same Intent along with the extras earlier clicks put in it.
                    Intent intent = new Intent();
                    @Override
                    public void onClick(View v) {
                        // Any target not listed below does nothing.
                        switch (item.getButtonlist().get(0).getButtonapptarget()) {
                            case "1"://校验身份后确认订单
                                // Stored before the request because jump, run from the identity
                                // reply, finds the row through clickIndex.
                                clickIndex = position;
                                if(dialog != null){
                                    dialog.show();
                                }
                                // gdtype "1" checks the buyer's trader and "2" the seller's; any
                                // other value sends an empty id.
                                String traderid = "";
                                if("1".equals(list.get(position).getGdtype())){
                                    traderid = list.get(position).getBuytraderid();
                                }else if("2".equals(list.get(position).getGdtype())){
                                    traderid = list.get(position).getSelltraderid();
                                }
                                HttpHelper.getInstance(OrderAllOrderFragment.this);
                                // The reply comes back flagged TAG + judgeIdentityState_success
                                // and decides in taskFinish whether jump opens the confirm screen.
                                HttpHelper.judgeIdentityState(TAG, traderid);
                                break;
                            case "2":
                                intent.putExtra("myOrderid",adapter.getItem(position).getOrderid().toString());
                                intent.setClass(getActivity(),Purchase_Confirm_ContractActivity.class);
                                startActivity(intent);
                                clickIndex = position;
                                break;
                            case "3":
                                // gdmode "1" rows go to the self-support bond payment screen, all
                                // others to the standard one.
                                if(list.get(position).getGdmode().equalsIgnoreCase("1")){
                                    intent.putExtra("myOrderid",adapter.getItem(position).getOrderid().toString());
                                    intent.setClass(getActivity(),Self_Support_Seller_Payment_Bond_Activity.class);
                                    startActivity(intent);
                                    clickIndex = position;
                                }else{
                                    intent.putExtra("myOrderid",adapter.getItem(position).getOrderid().toString());
                                    intent.setClass(getActivity(),Seller_Payment_Bond_Activity.class);
                                    startActivity(intent);
                                    clickIndex = position;
                                }
                                break;
                            // Target "17" opens the newer self-support bond screen; target "13"
                            // below opens the older one whatever the gdmode.
                            case "17":
                                intent.putExtra("myOrderid",adapter.getItem(position).getOrderid().toString());
                                intent.setClass(getActivity(),Self_Support_New_Seller_Payment_Bond_Activity.class);
                                startActivity(intent);
                                clickIndex = position;
                                break;
                            case "13":
                                intent.putExtra("myOrderid",adapter.getItem(position).getOrderid().toString());
                                intent.setClass(getActivity(),Self_Support_Seller_Payment_Bond_Activity.class);
                                startActivity(intent);
                                clickIndex = position;
                                break;
                            case "4":
                                intent.putExtra("myOrderid",adapter.getItem(position).getOrderid().toString());
                                intent.setClass(getActivity(),Purchase_Payment_DepositActivity.class);
                                startActivity(intent);
                                clickIndex = position;
                                break;
                            case "5":
                                intent.putExtra("myOrderid",adapter.getItem(position).getOrderid().toString());
                                // Deliveries use the same split: gdmode "1" goes to the
                                // self-support screen, others to the standard one.
                                if(list.get(position).getGdmode().equalsIgnoreCase("1")){
                                    intent.setClass(getActivity(), Self_Support_NewDeliveryActivity.class);
                                }else{
                                    intent.setClass(getActivity(), NewDeliveryActivity.class);
                                }
                                startActivity(intent);
                                clickIndex = position;
                                break;
                            case "6"://交易完成
                            case "99":
                                // Disabled so a second tap cannot post again while the request is
                                // out; the order-finish failure paths in taskFinish and taskError
                                // make it clickable again.
                                rightText.setClickable(false);
                                if(dialog != null){
                                    dialog.show();
                                }
                                HttpHelper.getInstance(OrderAllOrderFragment.this);
                                // On success taskFinish shows a toast and closes the host
                                // activity.
                                HttpHelper.postOrderFinish(adapter.getItem(position).getOrderid().toString());
                                clickIndex = position;
                                break;
                            case "8":
                                intent.putExtra("myOrderid",adapter.getItem(position).getOrderid().toString());
                                intent.setClass(getActivity(),ConfirmSupplementAgreementActivity.class);
                                startActivity(intent);
                                clickIndex = position;
                                break;
                            case "7":
                            case "71":
                                intent.putExtra("myOrderid",adapter.getItem(position).getOrderid().toString());
                                intent.setClass(getActivity(),PaySpareMoneyActivity.class);
                                startActivity(intent);
                                clickIndex = position;
                                break;
                            case "91"://仓单模式买方付款或卖方付款
                            case "90":
                                // Both warehouse-receipt payment targets open one pay screen. code
                                // carries the target, and the contact sent is the buyer's for 91
                                // and the seller's for 90.
                                intent.setClass(getActivity(),EntrepotOrderPayActivity.class);
                                intent.putExtra("id",adapter.getItem(position).getOrderid().toString());
                                intent.putExtra("code",item.getButtonlist().get(0).getButtonapptarget());
                                intent.putExtra("price",item.getOrderprice());
                                intent.putExtra("num",item.getOrderamount());
                                intent.putExtra("totalprice",item.getOrdertotalamount());
                                intent.putExtra("entrepotpayimgurl",item.getEntrepotpayimgurl());
                                if("91".equals(item.getButtonlist().get(0).getButtonapptarget())){
                                    intent.putExtra("contact",item.getBuycontact());
                                    intent.putExtra("contactphone",item.getBuycontactphone());
                                }else if("90".equals(item.getButtonlist().get(0).getButtonapptarget())){
                                    intent.putExtra("contact",item.getSellcontact());
                                    intent.putExtra("contactphone",item.getSellcontactphone());
                                }
                                startActivity(intent);
                                clickIndex = position;
                                break;
                        }
                    }
                });
                // This extra button is visible only for status "11" with at least two buttons in
                // the list.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Exactly two buttons whose second target reads ORDER_WK in any letter
                        // case lead to B2B payment with the stored user's trader id; every other
                        // case opens a new warehouse-receipt delivery.
                        if (item.getButtonlist().size() == 2 && item.getButtonlist().get(1).getTarget().toUpperCase().equals("ORDER_WK")) {
                            User user = SharedPreferencesUtils.readOAuth(getContext());
                            startActivity(new Intent(getActivity(), B2BPayActivity.class)
                                    .putExtra("orderid", item.getOrderid())
                                    .putExtra("orderno", "")
                                    .putExtra("orderstatus", item.getButtonlist().get(1).getButtonapptarget())
                                    .putExtra("traderid", user.getTraderuserinfo().getTraderid())
                                    .putExtra("PaymentRequestAmount", ""));
                        } else {
                            startActivity(new Intent(getActivity(), EntrepotNewDeliveryActivity.class).putExtra("orderid", item.getOrderid()));
                        }
                    }
                });
                TextView seeText = (TextView) helper.getView(R.id.see_payment_voucher);//查看货款、保证金或者定金凭证
                // Which voucher link shows depends on gdmode: warehouse-receipt rows need a
                // non-empty payment image URL, gdmode "1" rows need buybzjstatus "1", and all
                // other rows need djstatus "1".
                if("3".equals(item.getGdmode())){//仓单
                    if(!"".equals(item.getEntrepotpayimgurl())){
                        seeText.setVisibility(View.VISIBLE);
                        seeText.setText("查看货款凭证");
                    }else{
                        seeText.setVisibility(View.GONE);
                    }
                }else{
                    if(list.get(position).getGdmode().equalsIgnoreCase("1")){
                        if (item.getBuybzjstatus().equals("1")) {
                            seeText.setVisibility(View.VISIBLE);
                            seeText.setText("查看保证金凭证");
                        } else {
                            seeText.setVisibility(View.GONE);
                        }
                    }else{
                        if (item.getDjstatus().equals("1")) {
                            seeText.setVisibility(View.VISIBLE);
                            seeText.setText("查看定金凭证");
                        } else {
                            seeText.setVisibility(View.GONE);
                        }
                    }
                }
                seeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickIndex = position;
                        Intent intent = new Intent();
                        // Picks the image by the same gdmode split that labelled the link.
                        if("3".equals(item.getGdmode())){
                            intent.putExtra("IMAGE_URL", item.getEntrepotpayimgurl());
                        }else if("1".equals(list.get(position).getGdmode())){
                            intent.putExtra("IMAGE_URL", item.getBuybzjimg());
                        }else{
                            intent.putExtra("IMAGE_URL", item.getDjimg());
                        }
                        intent.putExtra("IMAGE_URL_ACTIVITY", "payment");
                        intent.setClass(getActivity(), LogisticsImgActivity.class);
                        startActivity(intent);
                    }
                });
                TextView go_payment_text = (TextView) helper.getView(R.id.payment_record_text);
                if (list != null && list.size() != 0) {
                    // Payment log entries of this row; the click below passes the whole list to
                    // the flowing-water screen under order_water.
                    final List<Zlborderabcloglist> zlborderabcloglists = list.get(position).getZlborderabcloglist();
                    if (zlborderabcloglists != null && zlborderabcloglists.size() != 0) {
                        go_payment_text.setVisibility(View.GONE);
                        go_payment_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                clickIndex = position;
                                Intent intent = new Intent();
                                Bundle bun = new Bundle();
                                bun.putSerializable("order_water", (Serializable) zlborderabcloglists);
                                intent.putExtras(bun);
                                intent.setClass(getActivity(), OrderPaymentFlowingWaterActivity_New.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        go_payment_text.setVisibility(View.GONE);
                    }
                } else {
                    go_payment_text.setVisibility(View.GONE);
                }
                TextView contract_text = (TextView) helper.getView(R.id.contract_text);
                // Only an empty contract path hides the link.
                if ("".equals(item.getContractpath())) {
                    contract_text.setVisibility(View.GONE);
                } else {
                    contract_text.setVisibility(View.VISIBLE);
                    contract_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            String contractpath = item.getContractpath();
                            // The suffix test ignores case, so a path ending in .PDF also opens
                            // the PDF viewer.
                            if (contractpath.toLowerCase().endsWith(".pdf")) {
                                try {
                                    startActivity(new Intent(getContext(), PDFActivity.class).putExtra("URL", contractpath));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    CustomToast.show(getContext(), "网络请求失败，请稍后重试");
                                }
                            } else if(contractpath.toLowerCase().endsWith("doc") || contractpath.toLowerCase().endsWith("docx")){//doc、docx附件
                                // Two tests are needed because a path ending in docx does not end
                                // with "doc".
                                ContractUtil.seeWord(getActivity(), contractpath);
                            }else{//图片
                                // Any other path is read as comma-separated image URLs:
                                // "a.jpg,b.jpg" gives two pages, and the viewer opens on the
                                // first.
                                List<String> itemPics = new ArrayList<String>();
                                ArrayList<String> allPicPaths = new ArrayList<String>();
                                itemPics.addAll(Arrays.asList(contractpath.split(",")));
                                allPicPaths.addAll(itemPics);
                                Intent intentToZhiLiangContract = new Intent(getActivity(), ImmediateOrderViewPagerImgActivity.class);
                                intentToZhiLiangContract.putStringArrayListExtra("IMG_URL", allPicPaths);
                                intentToZhiLiangContract.putExtra("POSITION", 0);
                                intentToZhiLiangContract.putExtra("TITLE", "买方合同");
                                intentToZhiLiangContract.putExtra("class", "Self_Support_Seller_Confirm_Order_Activity");
                                startActivity(intentToZhiLiangContract);
                            }
                        }
                    });
                }
            }
        };
        adapter.setContextWeight(listView);
        listView.setAdapter(adapter);
        // Load-more requests from scrolling reach loadMoreData through this listener.
        listener = new ListViewOnScrollListener(adapter, 0);
        listener.setLoadMoreListener(this);
        listView.setOnScrollListener(listener);
    }

    /**
     * Requests a page of 10 rows for the stored trader, passing its role flags,
     * MyFragment4.traderid and its trader type; the reply is matched in taskFinish as
     * OrderAllOrderFragment_getSalesOrder_success.
     */
    private void getSalesOrder(){
        try {
            Traderuserinfo traderuserinfo = SharedPreferencesUtils.readOAuth(getActivity()).getTraderuserinfo();
            HttpHelper.getInstance(this);
            // pageIndex++ sends the current page and then advances it: the first call asks for
            // page 1 and leaves 2, and taskError steps it back when the request fails.
            HttpHelper.getSalesOrder(traderuserinfo.getIsadmin(),traderuserinfo.getIsfinance(),traderuserinfo.getIstrader(), MyFragment4.traderid,traderuserinfo.getTradertype(),"","",pageIndex++,10,"OrderAllOrderFragment");
        } catch (Exception e) {
            // Any exception while reading the stored user or sending the request is only printed.
            e.printStackTrace();
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMoreData() {
        // The dialog exists only after a first load has started, so scrolling before then requests
        // nothing.
        if(dialog != null){
            dialog.show();
            // Marks the request so that an empty reply is read as the end of the list.
            isLoadMore = true;
            getSalesOrder();
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        Gson gson = new Gson();
        if(flag.equalsIgnoreCase("OrderAllOrderFragment" + "_getSalesOrder_success")) {
            order = gson.fromJson(jsonString, Order.class);
            // opflag tells a successful list reply from one the server refused.
            if(order.getOpflag()){
                isLoadDatas = false;
                if(dialog != null){
                    dialog.dismiss();
                }
                listView.setVisibility(View.VISIBLE);
                // Showing refreshView marks the first load as done, which stops setUserVisibleHint
                // and onActivityCreated from loading again.
                refreshView.setVisibility(View.VISIBLE);
                refreshView.stopRefresh();
                // Both the pull-down and the load-more states are ended, whichever one started the
                // request.
                listener.loadMoreCompelete();
                List<Records> newslists = order.getData().getRecords();
                if (newslists != null && list != null) {
                    if (newslists.size() != 0) {
                        view.findViewById(R.id.no_data_image).setVisibility(View.GONE);
                        // A refresh reply replaces the rows; a page reply is appended to them.
                        if (refresh_flag) {
                            list.clear();
                        }
                        list.addAll(newslists);
                        adapter.notifyDataSetChanged();
                        if(refresh_flag){
                            refresh_flag = false;
                        }
                    } else {
                        // An empty page after scrolling keeps the rows and only says there is no
                        // more.
                        if (isLoadMore) {
                            CustomToast.show(getActivity(), "没有更多数据了");
                        } else {
                            // An empty first page or refresh empties the list and shows the
                            // no-data image.
                            if (refresh_flag) {
                                list.clear();
                            }
                            list.addAll(newslists);
                            adapter.notifyDataSetChanged();
                            if(refresh_flag){
                                refresh_flag = false;
                            }
                            //加载无结果图片
                            noDataBitMap = WidgetController.readBitMapFromLocal(getActivity(), R.drawable.information_none);
                            ImageView noDataImage = (ImageView) view.findViewById(R.id.no_data_image);
                            noDataImage.setVisibility(View.VISIBLE);
                            noDataImage.setImageBitmap(noDataBitMap);
                        }
                    }
                } else {
                    // With no record list in the reply, nothing is added and the rows and no-data
                    // image stay as they were.
                    if(dialog != null){
                        dialog.dismiss();
                    }
                }
            }else{
                if(dialog != null){
                    dialog.dismiss();
                }
                refreshView.stopRefresh();
                listener.loadMoreCompelete();
                CustomToast.show(getActivity(), "请求最新数据失败");
            }
        }
        if(flag.equalsIgnoreCase("postOrderFinish" + "_success")) {
            if(dialog != null){
                dialog.dismiss();
            }
            try {
                JSONObject json = new JSONObject(jsonString);
                // Success closes the host activity rather than updating the row.
                if(json.optBoolean("opflag")){
                    CustomToast.show(getActivity(),"交易完成");
                    getActivity().finish();
                }else{
                    CustomToast.show(getActivity(),"当前交易市场正在进行系统维护！");
                    // Restores the right button of the row stored in clickIndex, then rebinds the
                    // list.
                    adapter.getView(clickIndex, null, null).findViewById(R.id.right_button).setClickable(true);
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                // A reply that is not JSON closes the host activity as well.
                getActivity().finish();
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Matched exactly and with case, unlike the two checks above.
        if ("cacelOrder".concat("_success").equals(flag)) {
            if (dialog != null) {
                dialog.dismiss();
            }
            try {
                JSONObject object = new JSONObject(jsonString);
                // optString turns a boolean true into "true", so both a boolean and a string
                // opflag pass; a false one only closes the loading dialog.
                if ("true".equals(object.optString("opflag"))) {
                    CustomToast.show(getActivity(), "取消成功");
                    getActivity().finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ((TAG + "judgeIdentityState" + "_success").equals(flag)) {
            // Reply to the identity check started by the right button's target "1".
            CertificateBean certificateBean = new Gson().fromJson(jsonString, CertificateBean.class);
            if (certificateBean.getOpflag()) {
                // Certificate "2" goes straight to the confirm screen; any other value shows the
                // server's message and lets the user cancel or continue anyway.
                if (certificateBean.getCertificate() != null && "2".equals(certificateBean.getCertificate())) {
                    jump();
                } else {
                    // This local alert hides the loading-dialog field only inside this block, so
                    // the dismiss further down closes the loading dialog.
                    MyAlertDialog dialog = new MyAlertDialog(getActivity()).builder()
                            .setTitle("温馨提示")
                            .setMsg(certificateBean.getMessages())
                            .setView(null)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                // Cancel only closes the alert and leaves the user on the list.
                                @Override
                                public void onClick(View v) {
                                }
                            });
                    dialog.setPositiveButton("继续", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jump();
                        }
                    });
                    dialog.show();
                }
            } else {
                CustomToast.show(getActivity(), certificateBean.getOpmessage());
            }
            // Reached for every identity reply, after any alert has been shown.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Opens the confirm-order screen for the row at clickIndex, chosen by gdmode: "1" opens the
     * self-support screen, "3" the warehouse-receipt screen, and anything else the standard one.
     */
    private void jump() {
        Intent intent = new Intent();
        intent.putExtra("myOrderid", list.get(clickIndex).getOrderid());
        if ("1".equals(list.get(clickIndex).getGdmode())) {
            intent.setClass(getActivity(), Self_Support_Seller_Confirm_Order_Activity.class);
        } else if ("3".equals(list.get(clickIndex).getGdmode())) {
            intent.setClass(getActivity(), EntrepotConfirmOrderActivity.class);
        } else {
            intent.setClass(getActivity(), Seller_Confirm_Order_Activity.class);
        }
        startActivity(intent);
    }

    @Override
    public void taskError(String flag, String customString) {
        // Every error closes the loading dialog. A failed list request also ends the refresh and
        // the load-more; only the order-finish failure shows a message and restores the button.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        if(("getSalesOrder" + "_error").equals(flag)){
            refreshView.stopRefresh();
            listener.loadMoreCompelete();
            // A failed refresh leaves the page as it was; a failed page is asked for again.
            if (refresh_flag) {
                refresh_flag = false;
            } else {
                // Undoes the advance in getSalesOrder: a failed request for page 3 left pageIndex
                // at 4, and this sets it back to 3.
                pageIndex--;
            }
        }
        if(("postOrderFinish" + "_error").equals(flag)){
            try {
                CustomToast.show(getActivity(),"网络请求失败，请稍后重试");
                // Makes the order-finish button clickable again after a failed post.
                adapter.getView(clickIndex, null, null).findViewById(R.id.right_button).setClickable(true);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
    * 返回刷新
    * */
    public void backRefresh(){
        // Runs only after a first successful load, since refreshView stays hidden until then.
        if(refreshView.getVisibility() == View.VISIBLE){
            refresh_flag = true;
            isLoadMore = false;
            Traderuserinfo traderuserinfo = SharedPreferencesUtils.readOAuth(getActivity()).getTraderuserinfo();
            HttpHelper.getInstance(this);
            // Reloads every row so far in one request: page 1 with pageIndex*10-10 rows, e.g. 20
            // after pages 1 and 2 (pageIndex 3). pageIndex is left as it is, so the next load-more
            // still asks for page 3; no loading dialog is shown.
            HttpHelper.getSalesOrder(traderuserinfo.getIsadmin(),traderuserinfo.getIsfinance(),traderuserinfo.getIstrader(), MyFragment4.traderid,traderuserinfo.getTradertype(),"","",1,pageIndex*10-10,"OrderAllOrderFragment");
        }
    }

    //下拉刷新方法
    @Override
    public void refresh() {
        ((TextView)refreshView.mTextView).setText("正在刷新");
        ((FlashTextView)refreshView.flashView).setShowText("正在为您刷新");
        // Cleared so an empty reply shows the no-data image rather than the no-more toast.
        isLoadMore = false;
        refresh_flag = true;
        Traderuserinfo traderuserinfo = SharedPreferencesUtils.readOAuth(getActivity()).getTraderuserinfo();
        HttpHelper.getInstance(this);
        // Same request as backRefresh; refresh_flag makes the reply replace the rows instead of
        // being appended.
        HttpHelper.getSalesOrder(traderuserinfo.getIsadmin(),traderuserinfo.getIsfinance(),traderuserinfo.getIstrader(), MyFragment4.traderid,traderuserinfo.getTradertype(),"","",1,pageIndex*10-10, "OrderAllOrderFragment");
    }

    @Override
    public void onStart() {
        super.onStart();
        // A no-data image released at stop is read again while an empty list shows it.
        if(refreshView.getVisibility() == View.VISIBLE){
            ImageView noDataImage = (ImageView) view.findViewById(R.id.no_data_image);
            // Reads the image only when it is shown and was released by onStop.
            if(noDataImage.getVisibility() == View.VISIBLE && noDataBitMap == null){
                noDataBitMap = WidgetController.readBitMapFromLocal(getActivity(), R.drawable.information_none);
                noDataImage.setImageBitmap(noDataBitMap);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try{
            // The no-data image is taken off its view and released whenever the fragment stops;
            // onStart reads it again while it is shown.
            if(noDataBitMap != null && !noDataBitMap.isRecycled()){
                ((ImageView) view.findViewById(R.id.no_data_image)).setImageBitmap(null);
                // The view is cleared before recycling, so it does not keep a recycled bitmap.
                noDataBitMap.recycle();
                noDataBitMap = null;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
