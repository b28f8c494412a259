/*
 * Shows the delivery records for one order, and lets the user confirm receipt of a delivery from
 * the list. onCreate binds the views, reads the order from the intent and the trader's role flags
 * from the stored login, builds the row adapter and requests the records through HttpHelper.
 * Responses come back through taskFinish, matched by a flag string. A successful records response
 * fills the order header with updateUI and replaces the list rows. A successful confirm-receipt
 * response requests the records again. One loading dialog is shown before each request and
 * dismissed on each path that ends the request.
 */
package com.ralravia.lntf.activity.entrepot;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.my.MyPaymentOrderListActivity;
import com.ralravia.lntf.activity.my.OrderDetailActivity;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.my_fragment2.DeliveryRecords;
import com.ralravia.lntf.data.my_fragment2.Deliverylist;
import com.ralravia.lntf.data.my_order.Records;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.http.OpFlagGsonBean;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 交易仓库交收记录页面
 */

public class EntrepotDeliveryRecordActivity extends ImmerseActivity implements HttpHelper.TaskListener, View.OnClickListener {
    public static boolean isFirstAddDatas = true;
    /**
     * Points to the live instance. onDestroy clears it only if it still points to this instance,
     * so destroying an older screen does not wipe the reference to a newer one.
     */
    public static EntrepotDeliveryRecordActivity activity = null;
    @Bind(R.id.back)
    ImageView backImage;
    @Bind(R.id.scrollview)
    ScrollView scrollView;
    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.crops_name)
    TextView crops_nameText;
    @Bind(R.id.crops_img_bg)
    ImageView cropsBgImage;
    @Bind(R.id.order_number)
    TextView order_numberText;
    @Bind(R.id.total_price)
    TextView total_priceText;
    @Bind(R.id.title)
    TextView titleText;
    @Bind(R.id.total_tonnage)
    TextView total_tonnageText;
    @Bind(R.id.port_of_departure)
    TextView port_of_departureText;
    @Bind(R.id.sign_date)
    TextView sign_dateText;
    @Bind(R.id.state)
    TextView stateText;
    @Bind(R.id.pic)
    ImageView pic;
    @Bind(R.id.order_pay_detail_textview)
    TextView order_pay_detail_textview;
    @Bind(R.id.listview)
    ListView listView;
    private LoadingDialog diaLog;
    private CommonAdapter<Deliverylist> adapter;
    /**
     * The adapter keeps this same list object, so it is changed in place and then followed by
     * notifyDataSetChanged; it is never reassigned.
     */
    private List<Deliverylist> list;
    /**
     * The five role fields are taken from the stored user's trader info and passed unchanged to
     * getDeliveryRecords.
     */
    private String traderid;
    private String isAdmin;
    private String isTrader;
    private String isFinance;
    private String tradertype;
    /**
     * Taken from the "myOrderid" extra. It is used both for the records request and when opening
     * OrderDetailActivity.
     */
    private String orderid;
    /**
     * The order passed in the "order" extra. updateUI and the payment-detail click read their
     * values from it.
     */
    private Records records;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entrepot_delivery_record_activity);
        // Must run before any @Bind field is used, because the fields stay null until the binder
        // assigns them.
        ButterKnife.bind(this);
        activity = this;
        initViews();
    }

    @Override
    protected void onDestroy() {
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    /**
     * The dialog is shown first, then the intent extras and user flags are read. These values must
     * be set before getData sends them, which is why getData is the last call.
     */
    private void initViews() {
        diaLog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        diaLog.show();
        Intent intent = getIntent();
        records = (Records) intent.getSerializableExtra("order");
        orderid = intent.getStringExtra("myOrderid");
        User user = SharedPreferencesUtils.readOAuth(this);
        traderid = user.getTraderuserinfo().getTraderid();
        isAdmin = user.getTraderuserinfo().getIsadmin();
        isTrader = user.getTraderuserinfo().getIstrader();
        isFinance = user.getTraderuserinfo().getIsfinance();
        tradertype = user.getTraderuserinfo().getTradertype();
        backImage.setOnClickListener(this);
        layout.setOnClickListener(this);
        order_pay_detail_textview.setOnClickListener(this);
        list = new ArrayList<>();
        adapter = new CommonAdapter<Deliverylist>(this, list, R.layout.entrepot_delivery_record_list_item, "") {
            @Override
            public void convert(ViewHolder helper, final Deliverylist item, int position) {
                helper.setText(R.id.actual_settlement, item.getApplydeliveryamount());
                helper.setText(R.id.time_textview, item.getApplydeliverydate());
                TextView see_deposit_text = helper.getView(R.id.see_deposit_text);
                // The "see voucher" text is shown only when the voucher image string is non-null
                // and non-empty.
                if (item.getVoucherimgs() == null || "".equals(item.getVoucherimgs())) {
                    see_deposit_text.setVisibility(View.GONE);
                } else {
                    see_deposit_text.setVisibility(View.VISIBLE);
                }
                // The listener is attached to every row, but it can only fire while the text is
                // visible, so getVoucherimgs is non-empty whenever it runs.
                see_deposit_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> imgs = new ArrayList<>();
                        // The comma-separated image paths are split into a list. For example,
                        // "a.jpg,b.jpg" becomes two entries.
                        String[] arrs = item.getVoucherimgs().split(",");
                        for (int i = 0; i < arrs.length; i++) {
                            imgs.add(arrs[i]);
                        }
                        // Removes only the first empty entry. For example, ",a.jpg" splits into
                        // ["", "a.jpg"] and leaves ["a.jpg"]; split already drops trailing empty
                        // entries.
                        imgs.remove("");
                        Intent intentToZhiLiangContract = new Intent(EntrepotDeliveryRecordActivity.this, ImmediateOrderViewPagerImgActivity.class);
                        intentToZhiLiangContract.putStringArrayListExtra("IMG_URL", imgs);
                        // The image viewer opens on the first image.
                        intentToZhiLiangContract.putExtra("POSITION", 0);
                        startActivity(intentToZhiLiangContract);
                    }
                });
                TextView commit_text = helper.getView(R.id.commit_text);
                // Row views are recycled, so the old handler is cleared first. Otherwise a reused
                // row could keep a handler that confirms a different item's delivery.
                commit_text.setOnClickListener(null);
                // Only the first entry of the button list is shown. Rows with an empty list hide
                // the button.
                if (item.getButtonlist().size() > 0) {
                    commit_text.setVisibility(View.VISIBLE);
                    commit_text.setText(item.getButtonlist().get(0).getButtonname());
                    // A button of type "0" gets the blue selector and may be clickable. Any other
                    // type gets a white background and no click handler.
                    if ("0".equals(item.getButtonlist().get(0).getType())) {
                        commit_text.setBackgroundResource(R.drawable.blue_textview_selector);
                        // A click handler is attached only when the button's app target is
                        // "04101".
                        if ("04101".equals(item.getButtonlist().get(0).getButtonapptarget())) {
                            commit_text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The result comes back in taskFinish with the flag
                                    // "centreConfirmReceipt_success", which then reloads the
                                    // records.
                                    if (diaLog != null) {
                                        diaLog.show();
                                    }
                                    HttpHelper.getInstance(EntrepotDeliveryRecordActivity.this);
                                    HttpHelper.centreConfirmReceipt(item.getDeliveryid());
                                }
                            });
                        }
                    } else {
                        commit_text.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                } else {
                    commit_text.setVisibility(View.GONE);
                }
            }
        };
        listView.setAdapter(adapter);
        getData();
    }

    /**
     * Shows the dialog only if it is not already up. This keeps it unchanged when a reload starts
     * right after a confirm-receipt response has left it showing.
     */
    private void getData() {
        if (diaLog != null) {
            if (!diaLog.isShowing()) {
                diaLog.show();
            }
        }
        HttpHelper.getInstance(this);
        HttpHelper.getDeliveryRecords(traderid, isAdmin, isTrader, isFinance, tradertype, orderid);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Opens the order detail for the same orderid, with the "GONE" extra set to true.
            case R.id.layout:
                Intent intent = new Intent();
                intent.putExtra("myOrderid", orderid);
                intent.setClass(this, OrderDetailActivity.class);
                intent.putExtra("GONE", true);
                startActivity(intent);
                break;
            // Opens the payment order list, filtered by the order number of the passed-in record.
            case R.id.order_pay_detail_textview:
                startActivity(new Intent(this, MyPaymentOrderListActivity.class)
                        .putExtra("orderNum", records.getOrdernumber())
                );
                break;
        }
    }

    /**
     * The records flag is compared ignoring case, while the confirm-receipt flag must match
     * exactly. Any other flag falls through to the dismiss at the end.
     */
    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            Gson gson = new Gson();
            if (flag.equalsIgnoreCase("getDeliveryRecords_success")) {
                DeliveryRecords deliveryRecords = gson.fromJson(jsonString, DeliveryRecords.class);
                // The scroll view is made visible here, on a successful response, and the header
                // is filled before the rows.
                if (deliveryRecords.getOpflag()) {
                    diaLog.dismiss();
                    scrollView.setVisibility(View.VISIBLE);
                    updateUI();
                    List<Deliverylist> deliverylist = deliveryRecords.getDeliverylist();
                    // A null or empty list leaves the rows from any earlier load on screen
                    // unchanged.
                    if (deliverylist != null && deliverylist.size() != 0) {
                        list.clear();
                        list.addAll(deliverylist);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // When opflag is false, the server's message is shown; the dialog is then
                    // dismissed below.
                    CustomToast.show(this, deliveryRecords.getOpmessage());
                }
            } else if ("centreConfirmReceipt_success".equals(flag)) {
                OpFlagGsonBean bean = gson.fromJson(jsonString, OpFlagGsonBean.class);
                CustomToast.show(this, bean.getOpmessage());
                // On success, return skips the dismiss below, so the dialog stays up through the
                // reload and the records response dismisses it.
                if (bean.isOpflag()) {
                    getData();
                    return;
                }
            }
            // Reached after a records response, a failed confirm receipt, or any unmatched flag.
            if (diaLog != null) {
                diaLog.dismiss();
            }
        } catch (Exception e) {
            // Any exception ends here, for example malformed JSON or a missing field in the parsed
            // object. The dialog is dismissed and a request-failed toast is shown.
            e.printStackTrace();
            if (diaLog != null) {
                diaLog.dismiss();
            }
            CustomToast.show(this, "网络请求失败");
            Log.e("流程Exception", String.valueOf(e.getMessage()));
        }
    }

    /**
     * goodsclassifytype "0", "1" or "2" picks a one-character crop label and the matching
     * background drawable. Any other value leaves both as the layout defines them.
     */
    private void updateUI() {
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
        // Adds the ton unit to the raw amount, so "30" is shown as "30吨".
        total_tonnageText.setText(records.getOrderamount() + "吨");
        port_of_departureText.setText(records.getDeliveryareacode());
        sign_dateText.setText(records.getOrderdate());
        stateText.setText(records.getOrderstatusname());
        // While the main image loads, and if it fails, placeholder2 is shown. dontAnimate swaps
        // the image in without a transition.
        Glide.with(this)
                .load(records.getGdmainimagepath())
                .placeholder(R.drawable.placeholder2)
                .error(R.drawable.placeholder2)
                .dontAnimate()
                .into(pic);
    }

    /**
     * Called for any failed request, whether it was a records load or a confirm receipt, and
     * always shows the same retry message.
     */
    @Override
    public void taskError(String flag, String customString) {
        if (diaLog != null) {
            diaLog.dismiss();
        }
        CustomToast.show(this, "网络请求失败，请稍后重试");
    }
}
