/*
 * Shows one trade order and its delivery records, and sends each record's single action button to
 * the screen that carries out that step. initViews reads the order and the user's permission
 * flags, builds a list adapter whose convert callback fills each row, and requests the delivery
 * records. taskFinish parses the reply, fills the header from the order, and appends the records
 * to the shared list that the adapter and isClick both read. Actions on a record marked as the
 * last delivery go through isClick, which allows them only while at most one record is unsettled.
 * A bottom overlay, opened by show and closed by dismiss, previews the supplementary agreement and
 * invoice whose paths come from the same reply.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.PDFActivity;
import com.ralravia.lntf.activity.home_page.LogisticsImgActivity;
import com.ralravia.lntf.activity.home_page.TotalLogisticsOrderDetailsActivity;
import com.ralravia.lntf.activity.home_page.ZhiLiangLogisticsActivity;
import com.ralravia.lntf.activity.self_support.Self_Support_ConfirmPaymentActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.logistics.SeeLogistics;
import com.ralravia.lntf.data.my_fragment2.Buttonlist;
import com.ralravia.lntf.data.my_fragment2.DeliveryRecords;
import com.ralravia.lntf.data.my_fragment2.Deliverylist;
import com.ralravia.lntf.data.my_order.Records;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.ContractUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * taskFinish and taskError receive network replies identified by a flag string. One onClick switch
 * handles the header, overlay and payment-detail views, while row buttons get their own listeners
 * in addButton.
 */
public class DeliveryRecordActivity extends ImmerseActivity implements HttpHelper.TaskListener, View.OnClickListener {

    @Bind(R.id.back)
    ImageView backImage;// 返回按钮

    @Bind(R.id.scrollview)
    ScrollView scrollView;// 滑动布局

    @Bind(R.id.layout)
    LinearLayout layout;// 订单详情布局

    @Bind(R.id.crops_name)
    TextView crops_nameText;// 农作物名称

    @Bind(R.id.crops_img_bg)
    ImageView cropsBgImage;// 农作物图片背景

    @Bind(R.id.order_number)
    TextView order_numberText;// 交易编号

    @Bind(R.id.total_price)
    TextView total_priceText;// 合同金额

    @Bind(R.id.title)
    TextView titleText;// 交易标题

    @Bind(R.id.total_tonnage)
    TextView total_tonnageText;// 总吨数

    @Bind(R.id.port_of_departure)
    TextView port_of_departureText;// 起运港

    @Bind(R.id.sign_date)
    TextView sign_dateText;// 签订日期

    @Bind(R.id.state)
    TextView stateText;// 交易状态

    @Bind(R.id.pic)
    ImageView pic;// 图片

    @Bind(R.id.listview)
    ListView listView;

    @Bind(R.id.bottom_textview)
    TextView bottom_textview;// 补充协议 发票

    /**
     * Visible from the moment show runs until the closing slide in dismiss ends; onKeyDown uses
     * that visibility to decide whether back closes the overlay or the screen.
     */
    @Bind(R.id.background_layout)
    RelativeLayout background_layout;// 背景

    @Bind(R.id.image_layout)
    RelativeLayout image_layout;// 图片布局

    @Bind(R.id.imageview1)
    ImageView imageview1;// 补充协议

    @Bind(R.id.imageview2)
    ImageView imageview2;// 发票

    @Bind(R.id.close_imageview)
    ImageView close_imageview;// 关闭按钮

    @Bind(R.id.order_pay_detail_textview)
    TextView order_pay_detail_textview;// 回款明细

    private LoadingDialog diaLog;// 加载弹出框

    public static DeliveryRecordActivity activity = null;

    public static boolean isFirstAddDatas = true;

    /**
     * The delivery records of this order. taskFinish only ever appends to it; the adapter, the row
     * click handlers and isClick all read it.
     */
    private List<Deliverylist> list;
    private CommonAdapter<Deliverylist> adapter;

    /**
     * The order passed in the intent under "order". updateUI fills the header from it, and the
     * payment-detail click takes its order number.
     */
    private Records records;

    /**
     * Taken from the "myOrderid" extra. It is sent with the records request and passed on to the
     * order-detail and payment screens.
     */
    private String orderid;
    private String traderid;
    private String isAdmin;
    private String isTrader;
    private String isFinance;// 企业级权限
    private String tradertype;// 企业级权限

    private String type;
    private String target;
    private String buttonname;// 状态
    private String buttonapptarget;

    private int anim_time = 500;// 动画执行时间
    /**
     * Holds the screen width in pixels, but show and dismiss use it as the vertical distance that
     * the overlay panel slides.
     */
    private int move;// 屏幕长度
    /**
     * Both paths start as "" so that the empty checks in onClick and updateUI work before any
     * reply arrives; taskFinish replaces them from the reply.
     */
    private String agreepath = "";// 补充协议
    private String invoicefile = "";// 发票
    /**
     * True while the closing animation of dismiss runs, so that repeated taps do not restart it;
     * the animation's end clears it.
     */
    private boolean flag = false;// 同步

    /**
     * Stored when 查看物流 is tapped, because the reply handled in taskFinish carries only the
     * intention order number. These ids go onto the next screen's intent together with that
     * number.
     */
    private String LOGISTICS_ORDER_ID = "";// 物流意向单id
    private String INTENT_DELIVERY_ID = "";// 交货单id

    private boolean newIsClickConfirmDelivery = true;// 是否点击确认交收(有非交收完成状态)
    private boolean isClickConfirmDelivery = true;// 是否点击确认交收

    private int confirmDeliverySize = 0;// 支付货款定金数量
    private int deliveryRecordSize = 0;// 支付货款数量
    private int resultSize = 0;// 录入结果数量
    private int confirmResult = 0;// 确认验收数量
    private boolean isLast = false;// 判断是否有最后一次交货单

    private int clickIndex = 0;// 点击位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delivery_record_activity);
        ButterKnife.bind(this);
        // Gives other classes a handle on the newest instance; it is cleared when this instance is destroyed.
        activity = this;
        initViews();
    }

    /**
     * Shows the loading dialog, reads the intent and the saved user, wires the listeners, builds
     * the adapter and then sends the records request. The dialog stays up until taskFinish or
     * taskError dismisses it.
     */
    @SuppressWarnings("unchecked")
    private void initViews() {
        diaLog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        diaLog.show();
        Intent intent = getIntent();
        records = (Records) intent.getSerializableExtra("order");
        orderid = intent.getStringExtra("myOrderid");

        // The saved login supplies the trader id and the four permission flags. The records
        // request sends them together with the order id.
        final User user = SharedPreferencesUtils.readOAuth(this);
        traderid = user.getTraderuserinfo().getTraderid();
        isAdmin = user.getTraderuserinfo().getIsadmin();
        isTrader = user.getTraderuserinfo().getIstrader();
        isFinance = user.getTraderuserinfo().getIsfinance();
        tradertype = user.getTraderuserinfo().getTradertype();

        // This activity's onClick serves all of these views and tells them apart by view id.
        backImage.setOnClickListener(this);
        layout.setOnClickListener(this);
        background_layout.setOnClickListener(this);
        bottom_textview.setOnClickListener(this);
        imageview1.setOnClickListener(this);
        imageview2.setOnClickListener(this);
        close_imageview.setOnClickListener(this);
        order_pay_detail_textview.setOnClickListener(this);

        list = new ArrayList<>();
        // Shared by every row and never cleared. Each call of addButton for a status-only row
        // appends that row's status text, so a row drawn again adds its status again.
        final List<String> stateList = new ArrayList<>();

        // 是否是自营订单
        final boolean isSelfSupport = intent.getBooleanExtra("isSelfSupport", false);

        adapter = new CommonAdapter<Deliverylist>(DeliveryRecordActivity.this, list, R.layout.new_delivery_record_list_item, "") {

            @Override
            public void convert(final ViewHolder helper, final Deliverylist item, final int position) {
                // Fills the row's text cells straight from the record. The is_last cell shows 是
                // only when islastdelivery is "1"; any other value, including null, shows 否.
                helper.setText(R.id.state_title, item.getDeliverystatusname());
                helper.setText(R.id.application_amount, item.getApplydeliveryamount());// 申请-吨数
                helper.setText(R.id.price_settlement, item.getApplydeliverytotalamount());// 申请-合同金额/定金
                helper.setText(R.id.actual_settlement, item.getDeliveryamount());// 实际-吨数
                helper.setText(R.id.local_application_unit_price, item.getApplydeliveryprice());// 申请-港口单价
                helper.setText(R.id.actual_delivery_unit_price, item.getDeliveryprice());// 实际-港口单价
                helper.setText(R.id.is_last, "1".equals(item.getIslastdelivery()) ? "是" : "否");

                // Rows with an empty button list skip addButton entirely, so the button, status,
                // logistics and voucher views are hidden here instead.
                if (list.get(position).getButtonlist().size() != 0) {
                    // Only the first button of a record is used. Any further buttons in its list
                    // never appear.
                    Buttonlist buttonlist = list.get(position).getButtonlist().get(0);
                    addButton(helper, buttonlist, position, item);
                } else {
                    helper.getView(R.id.button).setVisibility(View.GONE);
                    helper.getView(R.id.state).setVisibility(View.GONE);
                    helper.getView(R.id.logistics).setVisibility(View.GONE);
                    helper.getView(R.id.see_deposit_text).setVisibility(View.GONE);
                    helper.getView(R.id.deposit_voucher).setVisibility(View.GONE);
                }

                final LinearLayout packing_type_layout = (LinearLayout) helper.getView(R.id.packing_type_layout);// 包装类型布局
                final LinearLayout port_layout = (LinearLayout) helper.getView(R.id.port_layout);// 航运布局
                final LinearLayout ship_number_layout = (LinearLayout) helper.getView(R.id.ship_number_layout);// 船运号布局
                final LinearLayout box_number_layout = (LinearLayout) helper.getView(R.id.box_number_layout);// 舱单布局
                final LinearLayout ship_date_layout = (LinearLayout) helper.getView(R.id.ship_date_layout);// 船运时间布局
                final TextView packing_typeText = (TextView) helper.getView(R.id.packing_type);// 包装类型
                final TextView portText = (TextView) helper.getView(R.id.port);// 港口
                final TextView ship_numberText = (TextView) helper.getView(R.id.ship_number);// 船运号
                final TextView box_numberText = (TextView) helper.getView(R.id.box_number);// 舱单号
                final TextView ship_dateText = (TextView) helper.getView(R.id.ship_date);// 船运时间
                final TextView ship_type = (TextView) helper.getView(R.id.ship_type);// 船运类型

                // Self-support orders show packing, ship, manifest and port details. For other
                // orders the else branch hides all five shipping layouts.
                if (isSelfSupport) {
                    packing_typeText.setText(item.getPackagingtypeintro());
                    // The manifest cell and the ship-number cell both become links that open a
                    // picture taken from the record, instead of showing a number. The
                    // IMAGE_URL_ACTIVITY extra tells LogisticsImgActivity which of the two was
                    // opened.
                    box_numberText.setText("点击查看");
                    box_numberText.setTextColor(getResources().getColor(R.color.theme_color));
                    box_numberText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("IMAGE_URL", item.getPacking());
                            intent.putExtra("IMAGE_URL_ACTIVITY", "title1");
                            intent.setClass(DeliveryRecordActivity.this, LogisticsImgActivity.class);
                            startActivity(intent);
                        }
                    });

                    ship_numberText.setText("点击查看");
                    ship_numberText.setTextColor(getResources().getColor(R.color.theme_color));
                    ship_numberText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("IMAGE_URL", item.getShipnumber());
                            intent.putExtra("IMAGE_URL_ACTIVITY", "title2");
                            intent.setClass(DeliveryRecordActivity.this, LogisticsImgActivity.class);
                            startActivity(intent);
                        }
                    });

                    // The port row appears only when the port name is not empty. The route line
                    // needs all four values: start port, leave time, end port and arrival time. If
                    // any of them is empty, the text is blanked. For example, start A, leave T1,
                    // type "rail", end B and arrival T2 give "(A)T1 → rail →(B)T2". With an empty
                    // type the result is "(A)T1→ (B)T2".
                    if (!"".equals(item.getPortname())) {
                        portText.setText(item.getPortname());
                        port_layout.setVisibility(View.VISIBLE);
                        if (!"".equals(item.getStartport()) && !"".equals(item.getEstimatedtimeleave()) && !"".equals(item.getEndport()) && !"".equals(item.getExtimatetimeofarrival())) {
                            ship_date_layout.setVisibility(View.VISIBLE);
                            if ("".equals(item.getType())) {
                                ship_type.setVisibility(View.GONE);
                                ship_dateText.setText("(" + item.getStartport() + ")" + item.getEstimatedtimeleave() + "→ (" + item.getEndport() + ")" + item.getExtimatetimeofarrival());
                            } else {
                                ship_type.setVisibility(View.GONE);
                                ship_dateText.setText("(" + item.getStartport() + ")" + item.getEstimatedtimeleave() + " → " + item.getType() + " →(" + item.getEndport() + ")" + item.getExtimatetimeofarrival());
                            }
                        } else {
                            ship_type.setVisibility(View.GONE);
                            ship_dateText.setText("");
                        }
                    } else {
                        ship_type.setVisibility(View.GONE);
                        port_layout.setVisibility(View.GONE);
                        ship_date_layout.setVisibility(View.GONE);
                    }
                } else {
                    packing_type_layout.setVisibility(View.GONE);
                    port_layout.setVisibility(View.GONE);
                    ship_number_layout.setVisibility(View.GONE);
                    box_number_layout.setVisibility(View.GONE);
                    ship_date_layout.setVisibility(View.GONE);
                }
            }

            // Shows either an action button (type "0") or a plain status text (any other type). It
            // then attaches click handling for that button, the logistics link and the two voucher
            // links of the row. convert calls it only for records whose button list is not empty.
            private void addButton(ViewHolder helper, Buttonlist buttonlist, final int position, final Deliverylist item) {
                final TextView button = (TextView) helper.getView(R.id.button);
                TextView state = (TextView) helper.getView(R.id.state);

                state.setVisibility(View.GONE);
                button.setVisibility(View.VISIBLE);

                // buttonapptarget 1 to 4 picks the label for the action. An unknown target leaves
                // the label as it was, and then none of the click branches below matches. The
                // click handler dispatches on this label text, not on the target code.
                if (buttonlist.getType().equals("0")) {
                    switch (buttonlist.getButtonapptarget()) {
                        case "1":
                            button.setText("支付货款定金");
                            confirmDeliverySize++;
                            break;
                        case "2":
                            button.setText("支付货款");
                            deliveryRecordSize++;
                            isClickConfirmDelivery = false;
                            break;
                        case "3":
                            button.setText("录入结果");
                            resultSize++;
                            break;
                        case "4":
                            button.setText("确认验收");
                            confirmResult++;
                            break;
                    }
                } else {
                    // A non-action entry shows the server's status text instead of a button, and
                    // that text feeds the shared stateList.
                    button.setVisibility(View.GONE);
                    state.setVisibility(View.VISIBLE);
                    state.setText(buttonlist.getButtonname());
                    stateList.add(buttonlist.getButtonname());// 这里存入一个交货单所有的状态
                }
                // 只要有一个交收状态与交收完成不相等后续就取消最后一次交货单的交收
                for (int i = 0; i < stateList.size(); i++) {
                    if (!stateList.get(i).equals("交收完成")) {
                        newIsClickConfirmDelivery = false;
                        break;
                    }
                }
                // The handler reads the label when the tap happens, so at most one of the four
                // blocks below runs.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        if (button.getText().toString().equals("支付货款定金")) {
                            // The crop label set by updateUI decides the is_corn extra: "yes" for
                            // 玉, and "no" for 稻 and 豆. Any other label text, for example before
                            // the records reply has filled the header, adds no extra.
                            switch (crops_nameText.getText().toString()) {
                                case "玉":
                                    intent.putExtra("is_corn", "yes");// 接口需要的参数
                                    break;
                                case "稻":
                                    intent.putExtra("is_corn", "no");// 接口需要的参数
                                    break;
                                case "豆":
                                    intent.putExtra("is_corn", "no");// 接口需要的参数
                                    break;
                            }

                            // 判断是最后的交货单 才走进
                            if ("1".equals(list.get(position).getIslastdelivery())) {
                                // 点击交收之后其它交货单的交收按钮是否有的可以点 而是否能点击只有一个交货单显示确认交收其余都未交收完成
                                if (isClick()) {
                                    intent.putExtra("deliveryid", item.getDeliveryid());
                                    intent.setClass(DeliveryRecordActivity.this, PaymentPriceDepositActivity.class);
                                    startActivity(intent);
                                } else {
                                    CustomToast.show(DeliveryRecordActivity.this, "有其他交收及付款未完成");
                                }
                            } else {
                                intent.putExtra("deliveryid", item.getDeliveryid());
                                intent.setClass(DeliveryRecordActivity.this, PaymentPriceDepositActivity.class);
                                startActivity(intent);
                            }
                        }

                        // Uses the same last-delivery check as the deposit step. isSelfSupport
                        // picks the confirm-payment screen, and in both cases orderid is added
                        // next to deliveryid.
                        if (button.getText().toString().equals("支付货款")) {
                            switch (crops_nameText.getText().toString()) {
                                case "玉":
                                    intent.putExtra("is_corn", "yes");// 接口需要的参数
                                    break;
                                case "稻":
                                    intent.putExtra("is_corn", "no");// 接口需要的参数
                                    break;
                                case "豆":
                                    intent.putExtra("is_corn", "no");// 接口需要的参数
                                    break;
                            }
                            // 支付货款 第一判断是不是最后一次 第二在判断是不是自营订单
                            if ("1".equals(list.get(position).getIslastdelivery())) {
                                // 点击交收之后其它交货单的交收按钮是否有的可以点 而是否能点击只有一个交货单显示确认交收其余都未交收完成
                                if (isClick()) {
                                    if (isSelfSupport) {
                                        intent.putExtra("orderid", orderid);
                                        intent.putExtra("deliveryid", item.getDeliveryid());
                                        intent.setClass(DeliveryRecordActivity.this, Self_Support_ConfirmPaymentActivity.class);
                                        startActivity(intent);
                                    } else {
                                        intent.putExtra("orderid", orderid);
                                        intent.putExtra("deliveryid", item.getDeliveryid());
                                        intent.setClass(DeliveryRecordActivity.this, ConfirmPaymentActivity.class);
                                        startActivity(intent);
                                    }
                                } else {
                                    CustomToast.show(DeliveryRecordActivity.this, "有其他交收及付款未完成");
                                }
                            } else {
                                if (isSelfSupport) {
                                    intent.putExtra("orderid", orderid);
                                    intent.putExtra("deliveryid", item.getDeliveryid());
                                    intent.setClass(DeliveryRecordActivity.this, Self_Support_ConfirmPaymentActivity.class);
                                    startActivity(intent);
                                } else {
                                    intent.putExtra("orderid", orderid);
                                    intent.putExtra("deliveryid", item.getDeliveryid());
                                    intent.setClass(DeliveryRecordActivity.this, ConfirmPaymentActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }

                        // Entering results passes only is_corn and deliveryid, and uses the same
                        // last-delivery check.
                        if (button.getText().toString().equals("录入结果")) {
                            switch (crops_nameText.getText().toString()) {
                                case "玉":
                                    intent.putExtra("is_corn", "yes");// 接口需要的参数
                                    break;
                                case "稻":
                                    intent.putExtra("is_corn", "no");// 接口需要的参数
                                    break;
                                case "豆":
                                    intent.putExtra("is_corn", "no");// 接口需要的参数
                                    break;
                            }
                            // 录入结果 判断是不是最后一次
                            if ("1".equals(list.get(position).getIslastdelivery())) {
                                // 点击交收之后其它交货单的交收按钮是否有的可以点 而是否能点击只有一个交货单显示确认交收其余都未交收完成
                                if (isClick()) {
                                    intent.putExtra("deliveryid", item.getDeliveryid());
                                    intent.setClass(DeliveryRecordActivity.this, Buyers_Check_Result_Activity.class);
                                    startActivity(intent);
                                } else {
                                    CustomToast.show(DeliveryRecordActivity.this, "有其他交收及付款未完成");
                                }
                            } else {
                                intent.putExtra("deliveryid", item.getDeliveryid());
                                intent.setClass(DeliveryRecordActivity.this, Buyers_Check_Result_Activity.class);
                                startActivity(intent);
                            }
                        }

                        // Confirming acceptance adds no is_corn extra; only deliveryid goes to
                        // ConfirmAcceptanceActivity.
                        if (button.getText().toString().equals("确认验收")) {
                            // 确认验收 第一判断是不是最后一次
                            if ("1".equals(list.get(position).getIslastdelivery())) {
                                // 点击交收之后其它交货单的交收按钮是否有的可以点 而是否能点击只有一个交货单显示确认交收其余都未交收完成
                                if (isClick()) {
                                    intent.putExtra("deliveryid", item.getDeliveryid());
                                    intent.setClass(DeliveryRecordActivity.this, ConfirmAcceptanceActivity.class);
                                    startActivity(intent);
                                } else {
                                    CustomToast.show(DeliveryRecordActivity.this, "有其他交收及付款未完成");
                                }
                            } else {
                                intent.putExtra("deliveryid", item.getDeliveryid());
                                intent.setClass(DeliveryRecordActivity.this, ConfirmAcceptanceActivity.class);
                                startActivity(intent);
                            }
                        }
                    }
                });

                // A saved logistics status of "1" shows 查看物流. Otherwise the link shows 置粮物流 only
                // while the first entry is a status reading 等待对方验收; in every other case the link
                // is hidden.
                final TextView logisticsText = (TextView) helper.getView(R.id.logistics);
                if (item.getLogistissavestatus() != null && item.getLogistissavestatus().equals("1")) {
                    //点击了物流仓库 把物流生成的意向单显示出来
                    logisticsText.setVisibility(View.VISIBLE);
                    logisticsText.setText("查看物流");
                } else {
                    // get(0) cannot fail here, because addButton runs only for records with a
                    // non-empty button list.
                    Buttonlist newButtonlist = item.getButtonlist().get(0);
                    if (newButtonlist.getType().equals("1") && newButtonlist.getButtonname().equals("等待对方验收")) {
                        logisticsText.setVisibility(View.VISIBLE);
                        logisticsText.setText("置粮物流");
                    } else {
                        logisticsText.setVisibility(View.GONE);
                    }
                }
                //查看物流和置粮物流点击事件
                logisticsText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        if (logisticsText.getText().toString().equals("查看物流")) {
                            LOGISTICS_ORDER_ID = item.getOrderid();
                            INTENT_DELIVERY_ID = item.getDeliveryid();
                            diaLog.show();
                            // Each request in this class is preceded by getInstance with this
                            // activity, as at the end of initViews.
                            HttpHelper.getInstance(DeliveryRecordActivity.this);
                            HttpHelper.getORDER_NUM(item.getDeliveryid(), "");
                        }
                        if (logisticsText.getText().toString().equals("置粮物流")) {
                            intent.putExtra("INTENT_DELIVERY_ID", item.getDeliveryid());
                            intent.setClass(DeliveryRecordActivity.this, ZhiLiangLogisticsActivity.class);
                            startActivity(intent);
                        }
                    }
                });

                TextView see_deposit_textView = (TextView) helper.getView(R.id.see_deposit_text);
                // The payment voucher link appears only when paystatus is "1". It opens the
                // payment image in LogisticsImgActivity.
                if (item.getPaystatus().equals("1")) {
                    //回款凭证显示
                    see_deposit_textView.setVisibility(View.VISIBLE);
                } else {
                    see_deposit_textView.setVisibility(View.GONE);
                }
                see_deposit_textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("IMAGE_URL", item.getPayimg());
                        intent.putExtra("IMAGE_URL_ACTIVITY", "pay");
                        intent.setClass(DeliveryRecordActivity.this, LogisticsImgActivity.class);
                        startActivity(intent);
                    }
                });

                TextView deposit_voucher = (TextView) helper.getView(R.id.deposit_voucher);
                // The deposit voucher link appears whenever the deposit image path is not empty,
                // whatever the payment status.
                if (item.getEarnnestpayimg().length() > 0) {
                    //定金凭证
                    deposit_voucher.setVisibility(View.VISIBLE);
                } else {
                    deposit_voucher.setVisibility(View.GONE);
                }
                deposit_voucher.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("IMAGE_URL", item.getEarnnestpayimg());
                        intent.putExtra("IMAGE_URL_ACTIVITY", "pay");
                        intent.setClass(DeliveryRecordActivity.this, LogisticsImgActivity.class);
                        startActivity(intent);
                    }
                });
            }
        };
        listView.setAdapter(adapter);
        image_layout.measure(0, 0);
        // 获取屏幕长度
        move = getResources().getDisplayMetrics().widthPixels;
        // The request goes out only after the adapter is attached, so taskFinish can append into
        // list and refresh the rows.
        HttpHelper.getInstance(DeliveryRecordActivity.this);
        HttpHelper.getDeliveryRecords(traderid, isAdmin, isTrader, isFinance, tradertype, orderid);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back://返回
                finish();
                break;
            // Tapping the order header opens the full order detail for the same order id, with
            // GONE set to false.
            case R.id.layout:
                Intent intent = new Intent();
                intent.putExtra("myOrderid", orderid);
                intent.setClass(DeliveryRecordActivity.this, OrderDetailActivity.class);
                intent.putExtra("GONE", false);
                startActivity(intent);
                break;
            case R.id.order_pay_detail_textview:// 付款回款明细
                // Takes the order number from the intent's Records object, not from the orderid
                // extra.
                startActivity(new Intent(this, MyPaymentOrderListActivity.class).putExtra("orderNum", records.getOrdernumber()));
                break;
            case R.id.bottom_textview:
                show();
                break;
            // Tapping either the backdrop or the close icon closes the overlay.
            case R.id.background_layout:
            case R.id.close_imageview:
                dismiss();
                break;
            case R.id.imageview1:
                // An empty path means no agreement was uploaded. Otherwise the lower-cased ending
                // picks the viewer: pdf opens PDFActivity, doc or docx goes to
                // ContractUtil.seeWord, and anything else opens as an image. For example, "a.PDF"
                // lowercases to "a.pdf" and opens the PDF viewer.
                if ("".equals(agreepath)) {
                    CustomToast.show(this, "对不起，未上传补充协议");
                } else {
                    if (agreepath.toLowerCase().endsWith("pdf")) {
                        startActivity(new Intent(this, PDFActivity.class).putExtra("URL", agreepath));
                    } else {
                        if (agreepath.toLowerCase().endsWith("doc") || agreepath.toLowerCase().endsWith("docx")) {
                            ContractUtil.seeWord(DeliveryRecordActivity.this, agreepath);
                        } else {
                            Intent intent1 = new Intent();
                            intent1.putExtra("IMAGE_URL", agreepath);
                            intent1.putExtra("IMAGE_URL_ACTIVITY", "SupplementAgreement");
                            intent1.setClass(this, LogisticsImgActivity.class);
                            startActivity(intent1);
                        }
                    }
                }
                break;
            case R.id.imageview2:
                // Uses the same file-type dispatch as the agreement, but passes its own tag to the
                // image viewer.
                if ("".equals(invoicefile)) {
                    CustomToast.show(this, "对不起，未上传发票");
                } else {
                    if (invoicefile.toLowerCase().endsWith("pdf")) {
                        startActivity(new Intent(this, PDFActivity.class).putExtra("URL", invoicefile));
                    } else {
                        if (invoicefile.toLowerCase().endsWith("doc") || invoicefile.toLowerCase().endsWith("docx")) {
                            ContractUtil.seeWord(DeliveryRecordActivity.this, invoicefile);
                        } else {
                            Intent intent2 = new Intent();
                            intent2.putExtra("IMAGE_URL", invoicefile);
                            intent2.putExtra("IMAGE_URL_ACTIVITY", "PaySpareMoneyActivity");
                            intent2.setClass(this, LogisticsImgActivity.class);
                            startActivity(intent2);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Opens the overlay. The backdrop appears at once, and the panel slides up from one screen
     * width below while both previews swing upright about their bottom corners. Only when the
     * slide ends does the close icon fade in and setButton(true) make the overlay tappable.
     */
    private void show() {
        // Disabled first, so that a second tap during the slide cannot start show again;
        // setButton(true) keeps it disabled afterwards.
        bottom_textview.setClickable(false);
        background_layout.setVisibility(View.VISIBLE);
        TranslateAnimation translate = new TranslateAnimation(0, 0, move, 0);
        translate.setDuration(anim_time);
        translate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                close_imageview.setVisibility(View.VISIBLE);
                AlphaAnimation a = new AlphaAnimation(0f, 1f);
                a.setDuration(500);
                close_imageview.startAnimation(a);
                setButton(true);
            }
        });
        image_layout.startAnimation(translate);

        // 270 to 360 degrees is the same turn as -90 to 0. The left preview swings up about its
        // bottom-left corner, mirroring the right preview's 90 to 0 about its bottom-right corner.
        RotateAnimation rotate_left = new RotateAnimation(270, 360, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        rotate_left.setDuration(anim_time);
        imageview1.startAnimation(rotate_left);

        RotateAnimation rotate_right = new RotateAnimation(90, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 1);
        rotate_right.setDuration(anim_time);
        imageview2.startAnimation(rotate_right);
    }

    /**
     * Runs the opening in reverse. The controls are disabled and the close icon hidden at once,
     * the previews swing 90 degrees outward and the panel slides down one screen width. The
     * backdrop is hidden only when that slide ends.
     */
    private void dismiss() {
        // Ignores calls while a close is already running, such as a double tap on the backdrop or
        // back pressed during the animation.
        if (!flag) {
            flag = true;
            // Among other things, this makes bottom_textview tappable again, so the overlay can be
            // reopened.
            setButton(false);
            close_imageview.setVisibility(View.GONE);
            RotateAnimation rotate_left = new RotateAnimation(0, -90, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
            rotate_left.setDuration(anim_time);
            imageview1.startAnimation(rotate_left);

            RotateAnimation rotate_right = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 1);
            rotate_right.setDuration(anim_time);
            imageview2.startAnimation(rotate_right);

            TranslateAnimation translate = new TranslateAnimation(0, 0, 0, move);
            translate.setDuration(anim_time);
            translate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hiding the backdrop here, not at the start, keeps the overlay visible until
                    // the slide finishes. Clearing flag here allows the next dismiss.
                    background_layout.setVisibility(View.GONE);
                    flag = false;
                }
            });
            image_layout.startAnimation(translate);
        }
    }

    /**
     * Switches which side accepts taps. true makes the backdrop, the previews and the close icon
     * tappable and the bottom link not; false does the opposite.
     */
    private void setButton(boolean b) {
        bottom_textview.setClickable(!b);
        background_layout.setClickable(b);
        imageview1.setClickable(b);
        imageview2.setClickable(b);
        close_imageview.setClickable(b);
    }

    /**
     * Only back is consumed here; other keys go to the default handling. Back closes
     * the overlay first if it is showing, and finishes otherwise.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (background_layout.getVisibility() == View.VISIBLE) {
                dismiss();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * True when at most one record's first button is not "交收完成". For example, three records with
     * two completed and one pending give size 1, so this returns true; two pending give 2, so it
     * returns false. Records without any button are skipped.
     */
    private boolean isClick() {
        // 这个方法判断点击交收之后是否还有其交货单状态不为交收交完的,包括一个交货单的交收完成和交收的不完整,不能显示则返回false
        int size = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getButtonlist().size() != 0 && !list.get(i).getButtonlist().get(0).getButtonname().equals("交收完成")) {
                ++size;
            }
        }
        if (size > 1)
            return false;
        else
            return true;
    }

    /**
     * Dispatches on the flag. The records reply fills the header and the list, and the
     * order-number reply opens the logistics detail. Any exception while parsing or updating the
     * views is caught below, closes the dialog and shows a failure toast.
     */
    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            Gson gson = new Gson();
            // The records flag is compared ignoring case, while the order-number flag below must
            // match exactly.
            if (flag.equalsIgnoreCase("getDeliveryRecords_success")) {
                DeliveryRecords deliveryRecords = gson.fromJson(jsonString, DeliveryRecords.class);
                // A false opflag only closes the dialog. The scroll view is not made visible, and
                // no rows are added.
                if (deliveryRecords.getOpflag()) {
                    diaLog.dismiss();
                    scrollView.setVisibility(View.VISIBLE);
                    // Both paths must be stored before updateUI runs, because it picks the overlay
                    // images and the bottom link's visibility from them.
                    agreepath = deliveryRecords.getZlborderinfo().getAgreepath();
                    invoicefile = deliveryRecords.getZlborderinfo().getInvoicefile();
                    updateUI();
                    List<Deliverylist> deliverylist = deliveryRecords.getDeliverylist();
                    // Records are appended, not replaced, so a second successful reply adds them
                    // again. A null or empty list leaves the rows unchanged.
                    if (null != deliverylist && 0 != deliverylist.size()) {
                        list.addAll(deliverylist);
                        adapter.notifyDataSetChanged();
                    }
                    diaLog.dismiss();
                } else {
                    diaLog.dismiss();
                }
            }

            if (flag.equals("getORDER_NUM_success")) {
                SeeLogistics seeL = gson.fromJson(jsonString, SeeLogistics.class);
                // When opflag is false nothing opens, but the dialog shown by the 查看物流 tap is
                // still dismissed.
                if (seeL.getOpflag()) {
                    //跳转到买家物流意向单详情
                    Intent intent = new Intent();
                    // The ids stored at the tap are used here, because only the intention order
                    // number comes from this reply.
                    intent.putExtra("LOGISTICS_ORDER_ID", LOGISTICS_ORDER_ID);//物流订单id
                    intent.putExtra("LOGISTICS_ORDER_NUM", seeL.getZllogisticsintentionorder().getIntentionordernum());//物流意向单单号
                    intent.putExtra("INTENT_DELIVERY_ID", INTENT_DELIVERY_ID);//交货单id
                    intent.setClass(this, TotalLogisticsOrderDetailsActivity.class);
                    startActivity(intent);
                }
                if (null != diaLog) {
                    diaLog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            diaLog.dismiss();
            CustomToast.show(DeliveryRecordActivity.this, "网络请求失败");
            Log.e("流程Exception", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Fills the header from the Records in the intent, then sets up the overlay. The bottom link
     * is hidden when both paths are empty. Otherwise each preview shows a "none" image for an
     * empty path and a PDF icon for a path ending in pdf. Any other path is loaded by Glide, which
     * falls back to the placeholder if the load fails.
     */
    private void updateUI() {
        // Goods types 0, 1 and 2 set the crop label to 玉, 稻 and 豆, which the row buttons later
        // turn into the is_corn extra. Any other type leaves the label and background unchanged.
        switch (records.getGoodsclassifytype()) {
            case "0":
                crops_nameText.setText("玉");
                cropsBgImage.setImageResource(R.drawable.corn_bg);
                break;
            case "1":
                crops_nameText.setText("稻");
                cropsBgImage.setImageResource(R.drawable.rice_bg);
                break;
            case "2":
                crops_nameText.setText("豆");
                cropsBgImage.setImageResource(R.drawable.bean_bg);
                break;
        }
        order_numberText.setText("交易编号:" + records.getOrdernumber());
        total_priceText.setText("¥" + records.getOrdertotalamount());
        titleText.setText(records.getGdtitle());
        total_tonnageText.setText(records.getOrderamount() + "吨");
        port_of_departureText.setText(records.getDeliveryareacode());
        sign_dateText.setText(records.getOrderdate());
        stateText.setText(records.getOrderstatusname());
        // dontAnimate makes the loaded order image replace the placeholder without a crossfade; a
        // failed load keeps the same placeholder.
        Glide.with(this).load(records.getGdmainimagepath()).placeholder(R.drawable.placeholder2).error(R.drawable.placeholder2).dontAnimate().into(pic);
        if ("".equals(agreepath) && "".equals(invoicefile)) {
            bottom_textview.setVisibility(View.GONE);
        } else {
            bottom_textview.setVisibility(View.VISIBLE);
            if ("".equals(agreepath)) {
                imageview1.setImageResource(R.drawable.supplemental_agreement_none);
            } else {
                if (agreepath.toLowerCase().endsWith("pdf")) {
                    imageview1.setImageResource(R.drawable.pdf2);
                } else {
                    if (!"".equals(agreepath)) {
                        Glide.with(this).load(agreepath).placeholder(R.drawable.supplemental_agreement).error(R.drawable.supplemental_agreement).into(imageview1);
                    }
                }
            }
            if ("".equals(invoicefile)) {
                imageview2.setImageResource(R.drawable.invoice_none);
            } else {
                if (invoicefile.toLowerCase().endsWith("pdf")) {
                    imageview2.setImageResource(R.drawable.pdf2);
                } else {
                    if (!"".equals(invoicefile)) {
                        Glide.with(this).load(invoicefile).placeholder(R.drawable.invoice).error(R.drawable.invoice).into(imageview2);
                    }
                }
            }
        }
    }

    /**
     * A failed request only closes the loading dialog; no message is shown here.
     */
    @Override
    public void taskError(String flag, String customString) {
        diaLog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Compares before clearing, so that destroying an older instance after a newer one was
        // created leaves the newer handle in place.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }
}
