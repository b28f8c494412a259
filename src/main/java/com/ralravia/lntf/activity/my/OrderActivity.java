/*
 * Shows the user's orders in three tabs (a ViewPager under an IndicatorBar) and lays a search
 * panel over them that lists either matching orders or the user's saved search history. The
 * "SaleOrder" extra picks the starting tab, and onRestart asks the fragment on the current tab to
 * refresh. Search history lives in a SearchRecord row per trader id as one comma-joined string:
 * open reads it, and update writes it back whenever the panel closes. Searches ask HttpHelper for
 * pages of orders, and taskFinish and taskError handle the replies by flag string. Each result row
 * turns its order's button list into action buttons that open follow-up screens or post cancel and
 * finish requests, and each records the row in clickIndex.
 */
package com.ralravia.lntf.activity.my;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ScrollViewListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.PDFActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotConfirmOrderActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotDeliveryRecordActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotNewDeliveryActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotOrderPayActivity;
import com.ralravia.lntf.activity.home_page.LogisticsImgActivity;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.activity.self_support.Self_Support_NewDeliveryActivity;
import com.ralravia.lntf.activity.self_support.Self_Support_New_Seller_Payment_Bond_Activity;
import com.ralravia.lntf.activity.self_support.Self_Support_Seller_Confirm_Order_Activity;
import com.ralravia.lntf.activity.self_support.Self_Support_Seller_Payment_Bond_Activity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.db.SearchRecord;
import com.ralravia.lntf.data.my_order.Buttonlist;
import com.ralravia.lntf.data.my_order.Order;
import com.ralravia.lntf.data.my_order.Records;
import com.ralravia.lntf.data.payment_records.Zlborderabcloglist;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.fragment.my.OrderAllOrderFragment;
import com.ralravia.lntf.fragment.my.OrderAlreadyFinishFragment;
import com.ralravia.lntf.fragment.my.OrderDoingFragment;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.http.HttpHelper.TaskListener;
import com.ralravia.lntf.tool.ContractUtil;
import com.ralravia.lntf.tool.DrawableHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.SoftInputUtil;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ListenerScrollView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view_home_page_activity.IndicatorBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * 交易记录
 **/
public class OrderActivity extends ImmerseActivity implements OnClickListener, TaskListener, ScrollViewListener {
    /**
     * Static callback set through setClosePurchaseOrderActivity and called from Return when order
     * is "2", so it is shared by every instance of this activity.
     */
    private static ClosePurchaseOrderActivity close;
    /**
     * Static list of the three tab fragments, rebuilt in initViews; the static
     * FragmentAndPagerAdapter reads it because it holds no reference to the activity.
     */
    private static List<Holder> holderList;
    /**
     * Set to the newest instance in onCreate, giving other classes static access to the running
     * activity.
     */
    public static OrderActivity activity;
    private FragmentAndPagerAdapter adapter;
    public ViewPager viewPager;
    /**
     * Static; set by the row click handlers, and read by the finish-request failure paths in
     * taskFinish and taskError to reach that row's right_button. It stays -1 until a row is
     * clicked.
     */
    public static int clickIndex = -1;// 点击的条目位置
    /**
     * Static listener set through setPurchaseOrder and called from Return when order is "2".
     */
    private static PurchaseOrder purchaseOrder = null;
    /**
     * True while the search list shows order results (search box unfocused) and false while it
     * shows history (box focused); it decides what a list tap does and whether scrolling loads
     * more pages.
     */
    private boolean isOrder = false;
    private IndicatorBar indicatorBar;
    private ImageView right_imageview, search_empty_imageview, search_nodata_imageview;
    private TextView search_clear_textview;
    /**
     * Result adapter backed by order_data; open and each new search clear the list, and taskFinish
     * appends fetched pages to it.
     */
    private CommonAdapter<Records> order_adapter;
    private CommonAdapter<String> record_adapter;
    // 筛选
    private LinearLayout search_layout;
    private EditText search_edittext;
    private ListView search_listview;
    private ListenerScrollView search_scrollview;
    private LoadingDialog loadingDialog;
    private List<Records> order_data;
    private List<String> record_data;
    private User user;
    /**
     * An empty value means no search has run yet, and the focus listener then keeps the no-data
     * image hidden even when order_data is empty.
     */
    private String search_string = "";// 搜索条件
    /**
     * Cap on the number of history entries; once the list grows past it, search drops the last and
     * oldest entry.
     */
    private int record_num = 10000;// 搜索历史保留最大条数
    /**
     * Next page to request: getData sends the current value and then increments it, open and
     * search reset it to 1, and a failed request steps it back.
     */
    private int pageIndex = 1;// 取第几页数据
    /**
     * Allows only one scroll-triggered page request at a time: onScrollChanged clears it when it
     * starts a load, and any reply or search error sets it again.
     */
    private boolean requestFlag = true;// 请求控制
    /**
     * Read from the "order" extra; Return finishes the activity on "0", and on "2" it finishes and
     * also calls both static callbacks.
     */
    private String order = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The static activity reference is set first, and initViews must run before init because
        // init attaches listeners to views that initViews looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_activity);
        activity = this;
        initViews();
        init();
    }

    /**
     * Reads the signed-in user and the launch extras, binds the search panel views and their click
     * handlers, then builds the tab pager. "SaleOrder" must hold an integer tab index, 0 to 2 for
     * the three titles.
     */
    private void initViews() {
        loadingDialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        user = SharedPreferencesUtils.readOAuth(this);
        Intent intent = getIntent();
        String string = intent.getStringExtra("SaleOrder");
        order = intent.getStringExtra("order");
        // The parsed index is used at the end to choose the first visible tab; for example "1"
        // opens 进行中.
        int saleOrder = Integer.parseInt(string);
        // 筛选
        search_layout = (LinearLayout) findViewById(R.id.search_layout);
        search_scrollview = (ListenerScrollView) findViewById(R.id.search_scrollview);
        right_imageview = (ImageView) findViewById(R.id.right_imageview);
        search_edittext = (EditText) findViewById(R.id.search_edittext);
        search_empty_imageview = (ImageView) findViewById(R.id.search_empty_imageview);
        search_listview = (ListView) findViewById(R.id.search_listview);
        search_clear_textview = (TextView) findViewById(R.id.search_clear_textview);
        search_nodata_imageview = (ImageView) findViewById(R.id.search_nodata_imageview);
        findViewById(R.id.purchase_order_back).setOnClickListener(this);
        findViewById(R.id.order_search_imageview).setOnClickListener(this);
        search_empty_imageview.setOnClickListener(this);
        right_imageview.setOnClickListener(this);
        search_clear_textview.setOnClickListener(this);
        // holderList must be filled before the adapter is attached, because getCount and getItem
        // read it.
        holderList = getList();
        List<String> titles = Arrays.asList("所有交易", "进行中", "已完成");
        indicatorBar = (IndicatorBar) findViewById(R.id.sale_order_indicatorbar);
        indicatorBar.setTitles(titles);
        indicatorBar.setBackgroundColor(getResources().getColor(R.color.white));
        viewPager = (ViewPager) findViewById(R.id.sale_order_viewpager);
        adapter = new FragmentAndPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit of 3 with only three pages keeps every page alive beside the current one, so the
        // fragment on whichever tab is current stays in place for onRestart.
        viewPager.setOffscreenPageLimit(3);
        indicatorBar.setViewPager(viewPager);
        // Both the indicator and the pager are set to the same index, so the highlight and the
        // shown page start on the requested tab together.
        indicatorBar.onPageSelected(saleOrder);
        viewPager.setCurrentItem(saleOrder);
    }

    /**
     * Builds the result and history adapters and wires the search box text, focus, list item and
     * scroll listeners. The result adapter shares order_data with taskFinish, which appends pages
     * to it; the history adapter shows record_data, which search and the clear dialog edit in
     * place and update later saves.
     */
    private void init() {
        order_data = new ArrayList<>();
        order_adapter = new CommonAdapter<Records>(this, order_data, R.layout.my_order_list_item2, "") {

            // Binds one result row: text fields, image, delivery count, action buttons, voucher
            // link, payment link and contract link. Rows are reused by the ListView, so each
            // visibility is set in every branch to keep a recycled row from showing an earlier
            // order's state, and each listener captures this binding's item and position.
            @Override
            public void convert(ViewHolder helper, final Records item, final int position) {
                helper.setText(R.id.settlement_land_textView, item.getDeliveryareacode());
                helper.setText(R.id.state_textView, item.getOrderstatusname());
                helper.setText(R.id.trading_time_textView, item.getOrderdate());
                helper.setText(R.id.order_number_textView, item.getOrdernumber());
                // Only gdmode "3" rows show the identifying label.
                if ("3".equals(item.getGdmode())) {
                    helper.getView(R.id.identifying_textview).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.identifying_textview).setVisibility(View.GONE);
                }
                helper.setText(R.id.title_textView, item.getGdtitle());
                helper.setText(R.id.total_tonnage_textView, item.getOrderamount() + "吨");
                helper.setText(R.id.total_payment_textView, "¥" + item.getOrdertotalamount());
                helper.setText(R.id.confirmation_of_each_other_textView, item.getOrderstatusname());
                ImageView contentImage = (ImageView) helper.getView(R.id.imageView);
                Glide.with(OrderActivity.this)
                        .load(item.getGdmainimagepath())
                        .placeholder(R.drawable.placeholder2)//图片地址为空默认加载的图片
                        .error(R.drawable.placeholder2)//异常时候显示的图片
                        .dontAnimate()
                        .into(contentImage);
                final TextView textView = (TextView) helper.getView(R.id.delivery_data_textView);
                int deliverynum = item.getDeliverynum();
                //委托收货信息颜色变化

                if (deliverynum == 0) {
                    // This exact string is what the row click handler below compares against to
                    // choose its destination.
                    textView.setText("无交收信息");
                } else {
                    textView.setText("有" + deliverynum + "条交收信息");
                    // The red span covers only the count: it starts at index 1, right after the
                    // single character 有, and ends after the digits. For deliverynum 12 the text
                    // is 有12条交收信息 and the span covers indices 1 to 3, the characters "12".
                    SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
                    //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                    builder.setSpan(redSpan, 1, (deliverynum + "").length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    textView.setText(builder);
                }
                final LinearLayout lLayout = (LinearLayout) helper.getView(R.id.content_layout);
                // The destination follows the delivery text set above. With no delivery records
                // the row opens OrderDetailActivity. Otherwise it opens a delivery record screen
                // chosen by gdmode and passes the whole Records object as a Serializable extra.
                lLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        if (textView.getText().toString().equals("无交收信息")) {
                            close();
                            intent.putExtra("myOrderid", order_adapter.getItem(position).getOrderid().toString());
                            intent.setClass(OrderActivity.this, OrderDetailActivity.class);
                            // The boolean "GONE" extra is true only for gdmode "3" orders; the
                            // same rule applies when a result is tapped from the search list.
                            intent.putExtra("GONE", ("3".equals(order_adapter.getItem(position).getGdmode().toString())));
                            startActivity(intent);
                        } else {
                            close();
                            intent.putExtra("myOrderid", order_adapter.getItem(position).getOrderid().toString());
                            // "isSelfSupport" is true only when gdmode equals "1", ignoring case.
                            if (order_data.get(position).getGdmode().equalsIgnoreCase("1")) {
                                intent.putExtra("isSelfSupport", true);
                            } else {
                                intent.putExtra("isSelfSupport", false);
                            }
                            // Records is cast to Serializable here, so the receiving screen gets
                            // the full order instead of only its id.
                            intent.putExtra("order", (Serializable) order_data.get(position));
                            if ("3".equals(order_data.get(position).getGdmode())) {
                                intent.setClass(OrderActivity.this, EntrepotDeliveryRecordActivity.class);
                            } else {
                                intent.setClass(OrderActivity.this, DeliveryRecordActivity.class);
                            }
                            startActivity(intent);
                        }
                        // Set after the screen starts; the finish-request callbacks use this index
                        // to find the row.
                        clickIndex = position;
                    }
                });
                // 订单操作按钮
                final TextView text = (TextView) helper.getView(R.id.confirmation_of_each_other_textView);
                TextView rightText = (TextView) helper.getView(R.id.right_button);
                TextView leftText = (TextView) helper.getView(R.id.left_button);
                //仓库订单补充入库信息按钮
                final TextView button = (TextView) helper.getView(R.id.button);
                button.setVisibility(View.GONE);
                // Precedence for the buttons: a cancelled order (status "-1") shows only its
                // status text; an empty button list also shows only the status text; otherwise the
                // first button entry's type decides whether the current user can act.
                if ("-1".equals(item.getOrderstatus())) {// 合同已取消,无按钮
                    text.setVisibility(View.VISIBLE);
                    rightText.setVisibility(View.GONE);
                    leftText.setVisibility(View.GONE);
                    text.setText(item.getOrderstatusname());
                } else if (item.getButtonlist().size() == 0) {// 无按钮操作
                    text.setVisibility(View.VISIBLE);
                    rightText.setVisibility(View.GONE);
                    leftText.setVisibility(View.GONE);
                } else {
                    // Only the first button entry is checked for type and target. Target "1" puts
                    // that button on the right, and a second entry, if there is one, on the left;
                    // target "6" uses two fixed labels; any other target shows just the first
                    // button on the right. A second entry can also label the extra warehouse
                    // button in the waiting branch.
                    if (item.getButtonlist().get(0).getType().equals("0")) {// 当前用户可操作
                        //去掉“我的待确定状态”。
                        text.setVisibility(View.GONE);
                        //支持多个按钮操作
                        switch (item.getButtonlist().get(0).getButtonapptarget()) {
                            case "1":
                                if (item.getButtonlist().size() > 1) {
                                    leftText.setVisibility(View.VISIBLE);
                                    leftText.setText(item.getButtonlist().get(1).getButtonname());
                                } else {
                                    leftText.setVisibility(View.GONE);
                                }
                                rightText.setVisibility(View.VISIBLE);
                                rightText.setText(item.getButtonlist().get(0).getButtonname());
                                break;
                            case "6":
                                //展示补充协议和订单完成两个按钮
                                leftText.setVisibility(View.VISIBLE);
                                leftText.setText("补充协议");
                                rightText.setVisibility(View.VISIBLE);
                                rightText.setText("订单完成");
                                break;
                            default:
                                rightText.setVisibility(View.VISIBLE);
                                leftText.setVisibility(View.GONE);
                                rightText.setText(item.getButtonlist().get(0).getButtonname());
                                break;
                        }
                    } else {// 等待对方操作
                        text.setVisibility(View.VISIBLE);
                        rightText.setVisibility(View.GONE);
                        leftText.setVisibility(View.GONE);
                        text.setText(item.getButtonlist().get(0).getButtonname());
                        // The extra button appears only when there are at least two button
                        // entries, entrepotdeliverystatus is "0" and orderstatus is "11"; its
                        // label is the second entry's name.
                        if (item.getButtonlist().size() > 1 && "0".equals(item.getEntrepotdeliverystatus()) && "11".equals(item.getOrderstatus())) {
                            //仓库物流，显示补充入库信息
                            button.setText(item.getButtonlist().get(1).getButtonname());
                            button.setVisibility(View.VISIBLE);
                        } else {
                            //不是仓库物流隐藏补信息提交
                            button.setVisibility(View.GONE);
                        }
                    }
                }
                // The left button acts on the first entry's target, matching how its label was
                // chosen: "1" sends a cancel request, and "6" opens the supplementary agreement
                // screen. Other targets do nothing except record the row.
                leftText.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (item.getButtonlist().get(0).getButtonapptarget()) {
                            case "1":
                                // 取消订单
                                if (loadingDialog != null) {
                                    loadingDialog.show();
                                }
                                // HttpHelper is handed this activity before the static request;
                                // taskFinish handles the cacelOrder_success flag by showing a
                                // toast and finishing when opflag is the string "true".
                                HttpHelper.getInstance(OrderActivity.this);
                                HttpHelper.cancelOrder(order_adapter.getItem(position).getOrderid().toString());
                                break;
                            case "6":
                                // 补充协议
                                close();
                                Intent intent = new Intent();
                                intent.putExtra("myOrderid", order_adapter.getItem(position).getOrderid().toString());
                                intent.setClass(OrderActivity.this, SupplementAgreementActivity.class);
                                startActivity(intent);
                                break;
                            default:
                                break;
                        }
                        clickIndex = position;
                    }
                });
                // This listener keeps one Intent for its whole life, so repeated taps on the same
                // row reuse it and add to its extras. Each target opens its own screen, except "6"
                // and "99", which post a finish request instead.
                rightText.setOnClickListener(new OnClickListener() {
                    Intent intent = new Intent();

                    @Override
                    public void onClick(View v) {
                        switch (item.getButtonlist().get(0).getButtonapptarget()) {
                            case "1":
                                //确认订单
                                close();
                                intent.putExtra("myOrderid", order_adapter.getItem(position).getOrderid().toString());
                                // The confirmation screen depends on gdmode: "1" (any case) opens
                                // the self-support screen, "3" opens the entrepot screen, and
                                // anything else opens the seller screen.
                                if (order_data.get(position).getGdmode().equalsIgnoreCase("1")) {
                                    intent.setClass(OrderActivity.this, Self_Support_Seller_Confirm_Order_Activity.class);
                                } else if ("3".equals(order_data.get(position).getGdmode())) {
                                    intent.setClass(OrderActivity.this, EntrepotConfirmOrderActivity.class);
                                } else {
                                    intent.setClass(OrderActivity.this, Seller_Confirm_Order_Activity.class);
                                }
                                startActivity(intent);
                                clickIndex = position;
                                break;
                            case "2":
                                //合同确定
                                close();
                                intent.putExtra("myOrderid", order_adapter.getItem(position).getOrderid().toString());
                                intent.setClass(OrderActivity.this, Purchase_Confirm_ContractActivity.class);
                                startActivity(intent);
                                clickIndex = position;
                                break;
                            // Both branches end in break, so this case never falls through into
                            // "17"; gdmode "1" opens the self-support bond screen and any other
                            // gdmode the regular one.
                            case "3":
                                //支付保证金
                                if (order_data.get(position).getGdmode().equalsIgnoreCase("1")) {
                                    //自营支付保证金
                                    close();
                                    intent.putExtra("myOrderid", order_adapter.getItem(position).getOrderid().toString());
                                    intent.setClass(OrderActivity.this, Self_Support_Seller_Payment_Bond_Activity.class);
                                    startActivity(intent);
                                    clickIndex = position;
                                    break;
                                } else {
                                    close();
                                    intent.putExtra("myOrderid", order_adapter.getItem(position).getOrderid().toString());
                                    intent.setClass(OrderActivity.this, Seller_Payment_Bond_Activity.class);
                                    startActivity(intent);
                                    clickIndex = position;
                                    break;
                                }
                            case "17"://自营支付保证金
                                close();
                                intent.putExtra("myOrderid", order_adapter.getItem(position).getOrderid().toString());
                                intent.setClass(OrderActivity.this, Self_Support_New_Seller_Payment_Bond_Activity.class);
                                startActivity(intent);
                                clickIndex = position;
                                break;
                            case "13":
                                close();
                                intent.putExtra("myOrderid", order_adapter.getItem(position).getOrderid().toString());
                                intent.setClass(OrderActivity.this, Self_Support_Seller_Payment_Bond_Activity.class);
                                startActivity(intent);
                                clickIndex = position;
                                break;
                            case "4": // 支付定金
                                close();
                                intent.putExtra("myOrderid", order_adapter.getItem(position).getOrderid().toString());
                                intent.setClass(OrderActivity.this, Purchase_Payment_DepositActivity.class);
                                startActivity(intent);
                                clickIndex = position;
                                break;
                            case "5": // 委托交收
                                close();
                                intent.putExtra("myOrderid", order_adapter.getItem(position).getOrderid().toString());
                                if (order_data.get(position).getGdmode().equalsIgnoreCase("1")) {
                                    intent.setClass(OrderActivity.this, Self_Support_NewDeliveryActivity.class);
                                } else {
                                    intent.setClass(OrderActivity.this, NewDeliveryActivity.class);
                                }
                                startActivity(intent);
                                clickIndex = position;
                                break;
                            // The right button is made unclickable until the reply arrives. The
                            // failure paths in taskFinish and taskError call setClickable(true) on
                            // a right_button taken from the adapter at clickIndex.
                            case "6":
                            case "99":
                                // 订单完成
                                rightText.setClickable(false);
                                if (loadingDialog != null) {
                                    loadingDialog.show();
                                }
                                HttpHelper.getInstance(OrderActivity.this);
                                HttpHelper.postOrderFinish(order_adapter.getItem(position).getOrderid().toString());
                                clickIndex = position;
                                break;
                            case "8":// 确认补充协议
                                close();
                                intent.putExtra("myOrderid", order_adapter.getItem(position).getOrderid().toString());
                                intent.setClass(OrderActivity.this, ConfirmSupplementAgreementActivity.class);
                                startActivity(intent);
                                clickIndex = position;
                                break;
                            case "7":
                            case "71":// 支付余款
                                close();
                                intent.putExtra("myOrderid", order_adapter.getItem(position).getOrderid().toString());
                                intent.setClass(OrderActivity.this, PaySpareMoneyActivity.class);
                                startActivity(intent);
                                clickIndex = position;
                                break;
                            // Both targets open the entrepot pay screen with price, quantity,
                            // total and voucher path, and forward the target as "code". The target
                            // also picks whose contact details go along: "91" sends the buyer's
                            // and "90" the seller's.
                            case "90":
                            case "91":
                                close();
                                intent.setClass(OrderActivity.this, EntrepotOrderPayActivity.class);
                                intent.putExtra("id", order_adapter.getItem(position).getOrderid().toString());
                                intent.putExtra("code", item.getButtonlist().get(0).getButtonapptarget());
                                //单价
                                intent.putExtra("price", item.getOrderprice());
                                //数量
                                intent.putExtra("num", item.getOrderamount());
                                //总价
                                intent.putExtra("totalprice", item.getOrdertotalamount());
                                //货款凭证图片地址
                                intent.putExtra("entrepotpayimgurl", item.getEntrepotpayimgurl());
                                //联系人、联系电话
                                if ("91".equals(item.getButtonlist().get(0).getButtonapptarget())) {
                                    //传递买家联系人和电话
                                    intent.putExtra("contact", item.getBuycontact());
                                    intent.putExtra("contactphone", item.getBuycontactphone());
                                } else if ("90".equals(item.getButtonlist().get(0).getButtonapptarget())) {
                                    //传递卖家联系人和电话
                                    intent.putExtra("contact", item.getSellcontact());
                                    intent.putExtra("contactphone", item.getSellcontactphone());
                                }
                                startActivity(intent);
                                clickIndex = position;
                                break;
                            default:
                                break;
                        }
                    }
                });
                //补充入库信息按钮点击事件
                button.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        close();
                        // Closes the search panel first, then passes the order id under "orderid"
                        // rather than "myOrderid", which the other screens receive.
                        startActivity(new Intent(OrderActivity.this, EntrepotNewDeliveryActivity.class).putExtra("orderid", item.getOrderid()));
                    }
                });
                /**
                 * 凭证查看（有凭证时显示，否则不显示）
                 * */
                TextView seeText = (TextView) helper.getView(R.id.see_payment_voucher);
                // Whether the voucher link shows depends on gdmode: "3" shows it when
                // entrepotpayimgurl is non-empty, "1" when buybzjstatus is "1", and any other
                // gdmode when djstatus is "1". The click handler below picks the image URL using
                // the same gdmode split.
                if ("3".equals(item.getGdmode())) {
                    if (!"".equals(item.getEntrepotpayimgurl())) {
                        seeText.setVisibility(View.VISIBLE);
                        seeText.setText("查看货款凭证");
                    } else {
                        seeText.setVisibility(View.GONE);
                    }
                } else if (order_data.get(position).getGdmode().equalsIgnoreCase("1")) {
                    //自营：保证金凭证查看
                    if (item.getBuybzjstatus().equals("1")) {
                        seeText.setVisibility(View.VISIBLE);
                        seeText.setText("查看保证金凭证");
                    } else {
                        seeText.setVisibility(View.GONE);
                    }
                } else {
                    //定金凭证查看
                    if (item.getDjstatus().equals("1")) {
                        seeText.setVisibility(View.VISIBLE);
                        seeText.setText("查看定金凭证");
                    } else {
                        seeText.setVisibility(View.GONE);
                    }
                }
                seeText.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickIndex = position;
                        Intent intent = new Intent();
                        if ("3".equals(item.getGdmode())) {
                            intent.putExtra("IMAGE_URL", item.getEntrepotpayimgurl());
                        } else if ("1".equals(order_data.get(position).getGdmode())) {
                            //自营保证金凭证
                            intent.putExtra("IMAGE_URL", item.getBuybzjimg());
                        } else {
                            intent.putExtra("IMAGE_URL", item.getDjimg());
                        }
                        intent.putExtra("IMAGE_URL_ACTIVITY", "payment");
                        intent.setClass(OrderActivity.this, LogisticsImgActivity.class);
                        startActivity(intent);
                    }
                });
                // 付款记录入口（始终隐藏）
                TextView go_payment_text = (TextView) helper.getView(R.id.payment_record_text);
                // A listener is attached only when this order has payment log entries, and it
                // passes them on as the Serializable extra "order_water".
                if (order_data == null || order_data.size() == 0) {
                    go_payment_text.setVisibility(View.GONE);
                } else {
                    final List<Zlborderabcloglist> zlborderabcloglists = order_data.get(position).getZlborderabcloglist();
                    if (zlborderabcloglists == null || zlborderabcloglists.size() == 0) {
                        go_payment_text.setVisibility(View.GONE);
                    } else {
                        go_payment_text.setVisibility(View.GONE);
                        go_payment_text.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                close();
                                clickIndex = position;
                                Intent intent = new Intent();
                                Bundle bun = new Bundle();
                                bun.putSerializable("order_water", (Serializable) zlborderabcloglists);
                                intent.putExtras(bun);
                                intent.setClass(OrderActivity.this, OrderPaymentFlowingWaterActivity_New.class);
                                startActivity(intent);
                            }
                        });
                    }
                }
                //合同查看（有合同路径时显示）
                final TextView contract_text = (TextView) helper.getView(R.id.contract_text);
                // An empty contractpath hides the link. Any other path is handled by its ending:
                // ".pdf" opens PDFActivity, "doc" or "docx" goes to ContractUtil.seeWord, and
                // anything else is treated as image URLs.
                if ("".equals(item.getContractpath())) {
                    contract_text.setVisibility(View.GONE);
                } else {
                    contract_text.setVisibility(View.VISIBLE);
                    contract_text.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            String contractpath = item.getContractpath();
                            if (contractpath.toLowerCase().endsWith(".pdf")) {
                                startActivity(new Intent(OrderActivity.this, PDFActivity.class).putExtra("URL", contractpath));
                            } else if (contractpath.toLowerCase().endsWith("doc") || contractpath.toLowerCase().endsWith("docx")) {
                                ContractUtil.seeWord(OrderActivity.this, contractpath);
                            } else {
                                ArrayList<String> allPicPaths;
                                allPicPaths = new ArrayList<>();
                                // Image contracts are split on commas; for example "a.jpg,b.jpg"
                                // gives two URLs, and the viewer opens at index 0.
                                allPicPaths.addAll(Arrays.asList(contractpath.split(",")));
                                Intent intentToZhiLiangContract = new Intent(OrderActivity.this, ImmediateOrderViewPagerImgActivity.class);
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
        // 筛选
        record_data = new ArrayList<>();
        // Each history row shows one stored search string as it is.
        record_adapter = new CommonAdapter<String>(this, record_data, R.layout.search_listview_item, "") {
            @Override
            public void convert(ViewHolder helper, String item, int position) {

                helper.setText(R.id.item_textview, item);
            }
        };
        // 搜索框监听
        search_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            // A blank box (after trim) turns the right icon into a close icon and hides the clear
            // icon; any text shows the clear icon and a tinted search icon. onClick for
            // right_imageview uses the same trimmed-empty test to choose between closing the panel
            // and searching.
            @Override
            public void afterTextChanged(Editable arg0) {
                if ("".equals(arg0.toString().trim())) {

                    right_imageview.setImageResource(R.drawable.order_close);
                    search_empty_imageview.setVisibility(View.INVISIBLE);
                } else {

                    search_empty_imageview.setVisibility(View.VISIBLE);
                    right_imageview.setImageResource(R.drawable.order_search);
                    DrawableHelper.tintDrawable(OrderActivity.this, right_imageview, R.drawable.order_search, R.color.theme_color);
                }
            }
        });
        // 监听焦点 更新历史记录
        search_edittext.setOnFocusChangeListener(new OnFocusChangeListener() {
            // Focus switches the single ListView between two modes. With focus it shows history
            // through record_adapter, with the clear link only when there is history. Without
            // focus it shows results through order_adapter, and the no-data image appears only
            // when a search has run and found nothing.
            @Override
            public void onFocusChange(View arg0, boolean arg1) {
                search_listview.setVisibility(View.VISIBLE);
                if (arg1) {// 搜索历史
                    isOrder = false;

                    search_listview.setAdapter(record_adapter);
                    search_nodata_imageview.setVisibility(View.GONE);
                    // 历史记录数量不为0时，显示
                    if (record_data.size() != 0) {

                        search_clear_textview.setVisibility(View.VISIBLE);
                    } else {

                        search_clear_textview.setVisibility(View.GONE);
                    }
                } else {// 搜索结果
                    isOrder = true;

                    search_clear_textview.setVisibility(View.GONE);

                    search_listview.setAdapter(order_adapter);
                    if (order_data.size() == 0 && !"".equals(search_string)) {

                        search_nodata_imageview.setVisibility(View.VISIBLE);
                    } else {

                        search_nodata_imageview.setVisibility(View.GONE);
                    }
                }
            }
        });
        // A tap depends on the mode. In result mode it opens the order detail. In history mode it
        // copies the entry into the box and searches it again, which also moves that entry to the
        // top of the history.
        search_listview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {
                if (isOrder) {
                    close();
                    Intent intent = new Intent();
                    intent.putExtra("myOrderid", order_adapter.getItem(position).getOrderid().toString());
                    intent.setClass(OrderActivity.this, OrderDetailActivity.class);
                    intent.putExtra("GONE", ("3".equals(order_adapter.getItem(position).getGdmode().toString())));
                    startActivity(intent);
                } else {
                    search_edittext.setText(record_data.get(position));
                    search(record_data.get(position));
                }
            }
        });
        // This activity takes the scroll events, and onScrollChanged uses them to load further
        // result pages.
        search_scrollview.setListener(this);
    }

    /**
     * One Holder per tab, in the same order as the indicator titles, so positions 0, 1 and 2 match
     * the casts in onRestart.
     */
    private List<Holder> getList() {
        return Arrays.asList(new Holder(new OrderAllOrderFragment()), new Holder(new OrderDoingFragment()),
                new Holder(new OrderAlreadyFinishFragment()));
    }

    /**
     * Static adapter that serves the tab fragments from holderList; it has no link to the activity
     * and reads only that shared static list.
     */
    private static class FragmentAndPagerAdapter extends FragmentStatePagerAdapter {

        public FragmentAndPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return holderList.get(position).fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After a state restore, FragmentStatePagerAdapter can return a restored fragment
            // instead of the one from getItem; storing it back keeps holderList pointing at the
            // fragment on screen, which onRestart relies on.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            holderList.get(position).fragment = fragment;
            return fragment;
        }

        @Override
        public int getCount() {
            return holderList.size();
        }
    }

    /**
     * A mutable slot, so instantiateItem can replace the fragment built in getList with the live
     * one.
     */
    private static class Holder {

        private Fragment fragment;

        public Holder(Fragment fragment) {
            this.fragment = fragment;
        }
    }

    @Override
    protected void onRestart() {
        // When the user comes back to this activity, for example from a screen opened from a row,
        // only the visible tab is refreshed; each cast matches the fragment type that getList put
        // at that index.
        super.onRestart();
        switch (viewPager.getCurrentItem()) {
            case 0:
                ((OrderAllOrderFragment) holderList.get(0).fragment).backRefresh();
                break;
            case 1:
                ((OrderDoingFragment) holderList.get(1).fragment).backRefresh();
                break;
            case 2:
                ((OrderAlreadyFinishFragment) holderList.get(2).fragment).backRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Callback invoked by Return, together with ClosePurchaseOrderActivity, when order is "2".
     */
    public interface PurchaseOrder {
        public void furchaseOrderAdd();
    }

    public static void setPurchaseOrder(PurchaseOrder purchaseOrder2) {
        purchaseOrder = purchaseOrder2;
    }

    /**
     * Back handling depends on order: "0" only finishes; "2" finishes and then calls both static
     * callbacks, so both must already be set; any other value leaves the activity open.
     */
    private void Return() {
        if (order.equals("0")) {
            finish();
        }
        if (order.equals("2")) {
            finish();
            purchaseOrder.furchaseOrderAdd();
            close.purchaseOrder();
        }

    }

    public interface ClosePurchaseOrderActivity {
        public void purchaseOrder();
    }

    public static void setClosePurchaseOrderActivity(ClosePurchaseOrderActivity closePurchaseOrderActivity) {
        close = closePurchaseOrderActivity;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is consumed; other keys get the default handling. Back first closes an open search panel
        // and only reaches Return() when the panel is hidden.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 若筛选打开，则先关闭筛选
            if (search_layout.getVisibility() == View.VISIBLE) {
                // The box is emptied before close, so the next time the panel opens its query is
                // empty; close then saves the history.
                search_edittext.setText("");
                close();
            } else {
                Return();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The toolbar back icon finishes directly and skips Return, unlike the back key.
     */
    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.purchase_order_back:
                finish();
                break;
            case R.id.order_search_imageview:
                open();
                break;
            case R.id.right_imageview:
                // With an empty box this icon closes the panel; otherwise it searches the trimmed
                // text.
                if ("".equals(search_edittext.getText().toString().trim())) {
                    close();
                } else {
                    search(search_edittext.getText().toString().trim());
                }
                break;
            case R.id.search_clear_textview:
                // Confirming clears the history in memory, refreshes its list and writes an empty
                // string through update; cancelling does nothing.
                MyAlertDialog dialog = new MyAlertDialog(this).builder().setTitle("温馨提示").setMsg("确定要清除搜索历史?")
                        .setView(null).setNegativeButton("取消", new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButton("确定", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        record_data.clear();
                        record_adapter.notifyDataSetChanged();

                        search_clear_textview.setVisibility(View.GONE);
                        update();
                    }
                });
                dialog.show();
                break;
            case R.id.search_empty_imageview:
                // Clears the query and moves focus back into the box; gaining focus makes the
                // focus listener switch the list to history mode.
                search_edittext.setText("");
                SoftInputUtil.showSoftInput(this, search_edittext);
                search_edittext.setFocusable(true);
                search_edittext.setFocusableInTouchMode(true);
                search_edittext.requestFocus();
                break;
            default:
                break;
        }
    }

    /**
     * 打开搜索
     */
    private void open() {
        // Resets paging and the query, then loads this trader's history row. On first use it
        // creates and saves an empty row, so data.get(0) below has a row to read and update has a
        // row to write to.
        pageIndex = 1;
        requestFlag = true;
        search_string = "";

        ArrayList<SearchRecord> data = (ArrayList<SearchRecord>) DataSupport.where("userid = ?",
                user.getTraderuserinfo().getTraderid()).find(SearchRecord.class);
        // 新用户，无搜索历史
        if (data.size() == 0) {
            SearchRecord searchRecord = new SearchRecord(user.getTraderuserinfo().getTraderid(), "");
            searchRecord.save();
            data.add(searchRecord);
        }
        record_data.clear();
        order_data.clear();
        // 搜索记录为空
        if ("".equals(data.get(0).getRecord())) {
            search_clear_textview.setVisibility(View.GONE);
        } else {
            // 获取保存条目
            search_clear_textview.setVisibility(View.VISIBLE);
            // The stored string is split on commas back into entries, newest first; for example
            // "steel,coal" gives two history rows.
            String[] s = data.get(0).getRecord().split(",");
            for (int i = 0; i < s.length; i++) {
                record_data.add(s[i]);
            }
        }
        // 界面更新
        search_layout.setVisibility(View.VISIBLE);
        // Requesting focus triggers the focus listener, which shows the history list.
        SoftInputUtil.showSoftInput(this, search_edittext);
        search_edittext.setFocusable(true);
        search_edittext.setFocusableInTouchMode(true);
        search_edittext.requestFocus();
    }

    /**
     * 关闭搜索
     */
    private void close() {
        // Hiding the panel and clearing focus switch the list to result mode through the focus
        // listener. History is then saved, so every path that closes the panel also saves the
        // history.
        search_layout.setVisibility(View.GONE);
        search_edittext.clearFocus();
        SoftInputUtil.hideSoftInput(this, search_edittext);
        update();
    }

    private void update() {
        // 更新数据库
        ContentValues values = new ContentValues();
        // Joins record_data with commas and no trailing comma, then writes it to each SearchRecord
        // row with this trader's id. For ["a","b"] the stored value is "a,b"; an empty list stores
        // an empty string, which open treats as no history.
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < record_data.size(); i++) {
            sb.append(record_data.get(i));
            if (i != record_data.size() - 1) {
                sb.append(",");
            }
        }
        values.put("record", sb.toString());

        DataSupport.updateAll(SearchRecord.class, values, "userid = ?", user.getTraderuserinfo().getTraderid());
    }

    /**
     * 搜索
     */
    private void search(String searchString) {
        // 更新搜索历史
        if (record_data.contains(searchString)) {
            // Removing an existing copy first keeps the history free of duplicates.
            record_data.remove(searchString);
        }
        // The query goes to the front; for example, with history [b, a], searching a gives [a, b].
        record_data.add(0, searchString);

        // Each call adds at most one entry, so a single removal brings the list back within
        // record_num.
        if (record_data.size() > record_num) {
            record_data.remove(record_data.size() - 1);
        }
        record_adapter.notifyDataSetChanged();
        // 更新搜索结果
        order_data.clear();
        search_string = searchString;
        pageIndex = 1;
        getData();
    }

    /**
     * 获取搜索数据
     */
    private void getData() {
        // Requests one page of 10 orders filtered by search_string, sending the trader's id, type
        // and role flags. pageIndex is sent and then incremented, so the first call after a search
        // sends 1 and leaves 2 for the next scroll.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // 获取搜索数据
        HttpHelper.getInstance(this);
        HttpHelper.getSalesOrder(user.getTraderuserinfo().getIsadmin(),
                user.getTraderuserinfo().getIsfinance(), user.getTraderuserinfo().getIstrader(),
                user.getTraderuserinfo().getTraderid(), user.getTraderuserinfo().getTradertype(),
                "", "", pageIndex++, 10, "", search_string);
    }

    @Override
    public void onScrollChanged(ListenerScrollView scrollView, int x, int y, int oldx, int oldy) {
        // 当前界面为搜索结果
        if (isOrder && scrollView.getChildCount() > 0) {

            // Result mode is the only mode that loads more pages, and it needs the scroll view's
            // first child to measure against.
            View v = scrollView.getChildAt(0);

            // 请求数据的控制
            if (requestFlag && scrollView.getHeight() + scrollView.getScrollY() == v.getHeight()) {
                // The bottom is reached when the view height plus the scroll offset equals the
                // child's height; the flag is cleared here so further scroll events send no
                // request until the reply arrives.
                requestFlag = false;
                getData();
            }
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // The loading dialog is dismissed for every reply; each flag branch then parses its own
        // JSON.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Gson gson = new Gson();
        //取消订单接口回调处理
        if ("cacelOrder_success".equals(flag)) {
            // Success here means an opflag string equal to "true", which shows a toast and closes
            // the activity; any other value is ignored.
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                String opflag = jsonObject.optString("opflag");

                if ("true".equals(opflag)) {
                    CustomToast.show(this, "取消成功");
                    finish();
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        //订单完成接口回调处理
        if ("postOrderFinish_success".equals(flag)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // Here opflag is read as a boolean. Success closes the activity. Failure shows a
                // maintenance message, calls setClickable(true) on the right_button of the view
                // the adapter returns for clickIndex, and refreshes the list.
                boolean optBoolean = jsonObject.optBoolean("opflag");
                if (optBoolean) {
                    CustomToast.show(this, "交易完成");
                    finish();
                } else {
                    CustomToast.show(this, "当前交易市场正在进行系统维护！");
                    order_adapter.getView(clickIndex, null, null).findViewById(R.id.right_button).setClickable(true);
                    order_adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                // A reply that is not valid JSON closes the activity, just as success does.
                finish();
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 订单搜索
        if ("getSalesOrder_success".equals(flag)) {
            // Scroll paging is allowed again as soon as a reply arrives, whether or not it
            // succeeded.
            requestFlag = true;

            Order order = gson.fromJson(jsonString, Order.class);
            if (order.getOpflag()) {
                List<Records> newslists = order.getData().getRecords();
                if (newslists != null && order_data != null) {
                    // Pages are appended, so order_data grows across scrolls until search or open
                    // clears it. An empty page after earlier results keeps the list and only shows
                    // a no-more-data toast.
                    order_data.addAll(newslists);
                    if (order_data.size() == 0) {

                        // No results at all hides the list and the clear link and shows the
                        // no-data image.
                        search_listview.setVisibility(View.GONE);
                        search_clear_textview.setVisibility(View.GONE);
                        search_nodata_imageview.setVisibility(View.VISIBLE);
                    } else {

                        search_listview.setAdapter(order_adapter);
                        if (newslists.size() == 0) {
                            CustomToast.show(this, "没有更多数据了");
                        }
                        search_listview.setVisibility(View.VISIBLE);
                        search_clear_textview.setVisibility(View.GONE);
                        search_nodata_imageview.setVisibility(View.GONE);
                    }
                }
            } else {
                CustomToast.show(this, order.getOpmessage());
            }

            // Clearing focus triggers the focus listener, which puts the list in result mode with
            // order_adapter.
            search_edittext.clearFocus();
            SoftInputUtil.hideSoftInput(this, search_edittext);
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // Dismisses the dialog for every error, then handles only the finish-request and search
        // failures.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        //订单完成接口错误处理
        if ("postOrderFinish_error".equals(flag)) {
            // A failed finish request shows a retry message and calls setClickable(true) on the
            // right_button the adapter returns for clickIndex.
            try {
                CustomToast.show(this, "网络请求失败，请稍后重试");
                order_adapter.getView(clickIndex, null, null).findViewById(R.id.right_button).setClickable(true);
                order_adapter.notifyDataSetChanged();
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        if ("getSalesOrder_error".equals(flag)) {
            // Paging is allowed again after a failure, and pageIndex, already advanced in
            // getData, is stepped back so the next scroll requests the failed page again.
            requestFlag = true;
            pageIndex--;
        }
    }
}
