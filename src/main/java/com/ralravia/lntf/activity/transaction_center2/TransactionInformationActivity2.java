/*
 * Shows a form where the user enters the trade details of a sale or purchase listing, validates
 * them and returns them to the calling screen as a result. Startup reads the listing kind and the
 * box-or-ton mode from the launching intent. It then either refills the fields from extras of an
 * earlier result, or first asks the server for the user's type; both paths end in a request for
 * the option lists (listing, price and invoice types, plus ports) that feed the bottom wheel
 * pickers. Picker choices and the price type decide which location, port, schedule and delivery
 * rows are visible. Submitting checks the fields in a fixed order, packs their values and a
 * readable summary into a result with code 1236, and finishes; a port's sailing dates are fetched
 * separately and picked in ShipmentListActivity.
 */
package com.ralravia.lntf.activity.transaction_center2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.self_support.ShipmentListActivity;
import com.ralravia.lntf.data.new_immediate_order.Companylist;
import com.ralravia.lntf.data.new_immediate_order.SailingDate;
import com.ralravia.lntf.data.personal_center2.NewPersonalCenter;
import com.ralravia.lntf.data.transaction_information.Invoicetypelist;
import com.ralravia.lntf.data.transaction_information.Pricetypelist;
import com.ralravia.lntf.data.transaction_information.TransactionInformation;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.SoftInputUtil;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.wheelview.StrericWheelAdapter;
import com.ralravia.lntf.view.wheelview.WheelView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for its own rows and as the HttpHelper.TaskListener for its requests.
 * taskFinish and taskError branch on the flag string that arrives with each reply.
 */
public class TransactionInformationActivity2 extends ImmerseActivity implements View.OnClickListener, HttpHelper.TaskListener {
    /**
     * Shown at startup and while sailing dates load; it is dismissed by the
     * transaction-information and sailing-date replies and by the error handler.
     */
    private LoadingDialog dialog;
    /**
     * 挂单类型 1是销售 2是采购
     */
    private String gdType;
    /**
     * 挂单类型列表
     */
    private List<Paytypelist> paytypelist;
    /**
     * 价格类型
     */
    private List<Pricetypelist> pricetypeList;
    /**
     * 发票类型
     */
    private List<Invoicetypelist> ivoicetypelist;
    /**
     * 港口
     */
    private List<Companylist> companylist;
    /**
     * 我要挂单--挂单类型
     */
    private String guadanType = "0";
    /**
     * 我要挂单--价格类型
     */
    private String priceType;
    /**
     * 港口
     */
    private String portType;
    /**
     * 发票类型
     */
    private String ivoiceType;
    /**
     * 是否为贷卖
     */
    private boolean daimai_Flag = false;
    /**
     * 船期
     */
    private SailingDate sailingDate;
    /**
     * 滚轮选择器
     */
    private WheelView wheelView;
    /**
     * 箱子标志
     */
    private boolean box_flag = false;
    /**
     * Holds the launching intent so that taskFinish can later read the refill extras. The submit
     * branch of onClick declares its own local intent with the same name for the result.
     */
    private Intent intent;
    /**
     * 自营用户 市场用户 0 1
     */
    private String self_support = "0";
    /**
     * 已填写信息的摘要列表
     */
    private ArrayList<String> datas;
    /**
     * 船期选中的标志 默认-2
     */
    private int position = -2;
    /**
     * 选择船期的id 默认空
     */
    private String shippingId = "";
    @Bind(R.id.guadan_type_layout)
    RelativeLayout guadanTypeLayout;
    @Bind(R.id.guadan_title_layout)
    RelativeLayout guadanTitleLayout;
    @Bind(R.id.price_type_layout)
    RelativeLayout priceTypeLayout;
    @Bind(R.id.guadan_total_layout)
    RelativeLayout guadanTotalLayout;
    @Bind(R.id.unit_price_layout)
    RelativeLayout unitPriceLayout;
    @Bind(R.id.minimum_volume_layout)
    RelativeLayout minimumVolumeLayout;
    @Bind(R.id.type_of_invoice_layout)
    RelativeLayout typeOfInvoiceLayout;
    @Bind(R.id.port_layout)
    RelativeLayout port_layout;
    @Bind(R.id.schedule_layout)
    RelativeLayout schedule_layout;
    @Bind(R.id.pay_layout)
    RelativeLayout pay_layout;
    @Bind(R.id.location_layout)
    RelativeLayout location_layout;
    @Bind(R.id.delivery_address_layout)
    RelativeLayout delivery_address_layout;
    @Bind(R.id.imageView0)
    ImageView imageView0;
    @Bind(R.id.textView0)
    TextView textView0;
    @Bind(R.id.guadan_type_text)
    TextView guadanTypeText;
    @Bind(R.id.guadan_title_text)
    EditText guadanTitleText;
    @Bind(R.id.price_type_text)
    TextView priceTypeText;
    @Bind(R.id.telephone_text)
    EditText guadanTotalText;
    @Bind(R.id.guadan_total_text)
    TextView telephoneText;
    @Bind(R.id.unit_price_text)
    EditText unitPriceText;
    @Bind(R.id.textView113)
    TextView minimumVolumeTextView;
    @Bind(R.id.minimum_volume_text)
    EditText minimumVolumeText;
    @Bind(R.id.type_of_invoice_text)
    TextView typeOfInvoiceText;
    @Bind(R.id.port_textview_2)
    TextView port_textview_2;
    @Bind(R.id.port_textview)
    TextView port_textview;
    @Bind(R.id.schedule_textview_2)
    TextView schedule_textview_2;
    @Bind(R.id.pay_textview_2)
    TextView pay_textview_2;
    @Bind(R.id.delivery_address_editext)
    EditText delivery_address_editext;
    @Bind(R.id.scrollview)
    ScrollView scrollview;
    @Bind(R.id.screen_text)
    TextView screenText;
    @Bind(R.id.textView1)
    TextView guadanTitleName;
    @Bind(R.id.textView110)
    TextView guadanTotalName;
    @Bind(R.id.location_edittext)
    TextView location_edittext;
    @Bind(R.id.textView1111)
    TextView location_textview;
    @Bind(R.id.imageView2111)
    ImageView imageView2111;
    @Bind(R.id.price_hidden_textview)
    TextView priceHiddenTextview;
    @Bind(R.id.price_hidden_layout)
    RelativeLayout priceHiddenLayout;
    @Bind(R.id.contact_hidden_textview)
    TextView contactHiddenTextview;
    @Bind(R.id.contact_hidden_layout)
    RelativeLayout contactHiddenLayout;


    /**
     * Labels for the two visibility choices. Index 0 pairs with the flag value "1" and index 1
     * with "0" in priceHidden and contactHidden. The picker confirm maps a label back to a flag by
     * comparing it with the second label.
     */
    private String[] openFlag = {"公开", "不公开"};
    /**
     * Both flags hold "1" or "0". A fresh form defaults them to "1", a refilled form takes them
     * from extras, and they go back in the result as they stand.
     */
    private String priceHidden;
    private String contactHidden;
    //弹窗对话框
    private AlertDialog alertDialog;

    /**
     * Binding must follow setContentView, because the binder searches the inflated layout.
     * initView comes last, since it uses the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_information_activity2);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Takes one of two startup paths depending on whether the intent carries the listing-title
     * extra. Both paths end in getTransactionInformations, whose reply fills the picker lists and
     * makes the form visible.
     */
    private void initView() {
        ((TextView) findViewById(R.id.title_text)).setText("填写交易信息");
        ImageView sellImage = (ImageView) findViewById(R.id.i_want_to_sell_back);
        sellImage.setOnClickListener(this);
        // The loading dialog stays up until the transaction-information reply or an error arrives.
        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        intent = getIntent();
        gdType = intent.getStringExtra("gdType");
        daimai_Flag = intent.getBooleanExtra("daimai_Flag", false);
        // Box mode is the default when the extra is absent. In box mode the minimum volume counts
        // boxes of 25 tons each, otherwise it counts tons with decimals, which is why the label,
        // hints and input type change only when the flag is false.
        box_flag = intent.getBooleanExtra("box_flag", true);
        if (!box_flag) {
            minimumVolumeTextView.setText("最小成交量(吨)");
            minimumVolumeText.setHint("请填写");
            guadanTotalText.setHint("请填写");
            minimumVolumeText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        guadanTypeLayout.setOnClickListener(this);
        priceTypeLayout.setOnClickListener(this);
        typeOfInvoiceLayout.setOnClickListener(this);
        port_layout.setOnClickListener(this);
        schedule_layout.setOnClickListener(this);
        pay_layout.setOnClickListener(this);
        screenText.setOnClickListener(this);
        port_textview.setOnClickListener(this);
        // gdType "1" labels this row for a sale and "2" for a purchase; any other value keeps the
        // text from the layout.
        if ("1".equals(gdType)) {
            textView0.setText("销售类型");
        } else if ("2".equals(gdType)) {
            textView0.setText("采购类型");
        }

        //带有已填写的数据时回填
        if (intent.hasExtra("挂单标题")) {
            // These keys are the same ones the submit branch of onClick writes into its result, so
            // that result's extras can be passed back in to restore the form as it was submitted.
            self_support = intent.getStringExtra("self_support");
            guadanType = intent.getStringExtra("guadanType");
            guadanTypeText.setText(intent.getStringExtra("guadanName"));
            guadanTitleText.setText(intent.getStringExtra("挂单标题"));
            guadanTotalText.setText(intent.getStringExtra("挂单总量"));
            unitPriceText.setText(intent.getStringExtra("单价"));
            minimumVolumeText.setText(intent.getStringExtra("最小成交量箱"));
            telephoneText.setText(intent.getStringExtra("短溢装"));
            typeOfInvoiceText.setText(intent.getStringExtra("可提供发票类型"));
            ivoiceType = intent.getStringExtra("可提供发票类型Value");
            priceTypeText.setText(intent.getStringExtra("价格类型"));
            priceType = intent.getStringExtra("价格类型Value");
            // The default is 0 here rather than the field's -2, so a refill that lacks the extra
            // hands 0, not -2, to ShipmentListActivity.
            position = intent.getIntExtra("position", 0);
            shippingId = intent.getStringExtra("shippingId");
            schedule_textview_2.setText(intent.getStringExtra("text"));
            priceHidden = intent.getStringExtra("priceHidden");
            contactHidden = intent.getStringExtra("contactHidden");
            Log.e("#", intent.getStringExtra("priceHidden") + "");

            // Only "1" and "0" change the price label. Any other value leaves the layout text,
            // which the submit check rejects if it is the placeholder or empty.
            if (intent.getStringExtra("priceHidden") != null && "1".equals(intent.getStringExtra("priceHidden"))) {
                priceHiddenTextview.setText(openFlag[0]);
            }
            if (intent.getStringExtra("priceHidden") != null && "0".equals(intent.getStringExtra("priceHidden"))) {
                priceHiddenTextview.setText(openFlag[1]);
            }
            if (intent.getStringExtra("contactHidden") != null && "1".equals(intent.getStringExtra("contactHidden"))) {
                contactHiddenTextview.setText(openFlag[0]);
            }
            if (intent.getStringExtra("contactHidden") != null && "0".equals(intent.getStringExtra("contactHidden"))) {
                contactHiddenTextview.setText(openFlag[1]);
            }
            if (gdType.equals("2")) {
                schedule_textview_2.setTextColor(getResources().getColor(R.color.black));
            }
            // The stored price-type label decides which location row is restored. The in-warehouse
            // label brings back the typed location; the arrival-port label brings back the port
            // picker text in the same row, together with the delivery address row.
            if ("库内价".equals(intent.getStringExtra("价格类型"))) {
                location_textview.setText("库存地");
                location_layout.setVisibility(View.VISIBLE);
                location_edittext.setText(intent.getStringExtra("库存地或港口"));
                delivery_address_editext.setText(intent.getStringExtra("交收地"));
                delivery_address_layout.setVisibility(View.GONE);
            } else if ("到港价".equals(intent.getStringExtra("价格类型"))) {
                location_textview.setText("港口");
                port_textview.setVisibility(View.VISIBLE);
                location_edittext.setVisibility(View.GONE);
                port_textview.setText(intent.getStringExtra("库存地或港口"));
                delivery_address_editext.setText(intent.getStringExtra("交收地"));
                delivery_address_layout.setVisibility(View.VISIBLE);
            }
            if (!"".equals(intent.getStringExtra("portname"))) {
                port_textview_2.setText(intent.getStringExtra("portname"));
            }
            // portType is restored from the stored port id, so the schedule row can request
            // sailing dates without the port being picked again.
            portType = intent.getStringExtra("portid");
            HttpHelper.getInstance(this);
            // On this path the user type comes from the self_support extra, so the personal-center
            // request is skipped and the option lists are requested directly.
            HttpHelper.getTransactionInformations("0");
        } else {
            // A fresh form starts with both the price and the contact details marked public.
            priceHidden = "1";
            priceHiddenTextview.setText(openFlag[0]);
            contactHidden = "1";
            contactHiddenTextview.setText(openFlag[0]);
            HttpHelper.getInstance(this);
            // self_support is unknown until this reply arrives. On success taskFinish stores it
            // and only then requests the option lists, so the lists load after the user type is
            // known.
            HttpHelper.getPersonalCenterInformation(SharedPreferencesUtils.readOAuth(this).getTraderuserinfo().getTraderid());
        }
    }

    @Override
    public void onClick(View v) {
        // Hides the keyboard before a picker opens or the form is submitted, so the bottom dialog
        // and the toasts are not covered. guadanTitleText only supplies the window token for this
        // call.
        if (v.getId() == R.id.type_of_invoice_layout || v.getId() == R.id.screen_text
                || v.getId() == R.id.price_type_layout || v.getId() == R.id.port_layout
                || v.getId() == R.id.schedule_layout || v.getId() == R.id.telephone_layout
                || v.getId() == R.id.pay_layout || v.getId() == R.id.price_hidden_layout) {

            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                if (guadanTitleText != null) {
                    imm.hideSoftInputFromWindow(guadanTitleText.getWindowToken(), 0);
                }
            }
        }
        switch (v.getId()) {
            case R.id.i_want_to_sell_back:
                finish();
                break;

            // paytypelist is assigned only in taskFinish, so this row assumes the option-list
            // reply has succeeded. The wheel index maps back to the list element at the same
            // index, so the array must keep the list's order.
            case R.id.guadan_type_layout:
                //挂单类型
                String[] guadan_type = new String[paytypelist.size()];
                for (int i = 0; i < paytypelist.size(); i++) {
                    guadan_type[i] = paytypelist.get(i).getCodename();
                }
                initRoller(guadan_type, "guadan_type_layout");
                break;
            // A market user's sale (self_support "1") and every purchase need a listing type
            // chosen first, because the rows laid out for a price type depend on it. Self-operated
            // sellers have the type row hidden and skip this check.
            case R.id.price_type_layout:
                //先判断挂单类型是否已选择
                if ("1".equals(self_support) && "1".equals(gdType)) {
                    if ("请选择".equals(guadanTypeText.getText().toString().trim())) {
                        CustomToast.show(this, "请选择销售类型");
                        return;
                    }
                } else if ("2".equals(gdType)) {
                    if ("请选择".equals(guadanTypeText.getText().toString().trim())) {
                        CustomToast.show(this, "请选择采购类型");
                        return;
                    }
                }
                //价格类型
                String[] price_type = new String[pricetypeList.size()];
                for (int i = 0; i < pricetypeList.size(); i++) {
                    price_type[i] = pricetypeList.get(i).getCodename();
                }
                initRoller(price_type, "price_type_layout");
                break;
            case R.id.type_of_invoice_layout:
                //发票类型
                String[] type_of_invoice = new String[ivoicetypelist.size()];
                for (int i = 0; i < ivoicetypelist.size(); i++) {
                    type_of_invoice[i] = ivoicetypelist.get(i).getCodename();
                }
                initRoller(type_of_invoice, "type_of_invoice_layout");
                break;

            // Sailing dates belong to a port, so a port id is required. The reply is handled in
            // taskFinish, which opens ShipmentListActivity.
            case R.id.schedule_layout:
                if (portType == null || portType.equals("")) {
                    CustomToast.show(this, "请选择港口");
                } else {
                    if (dialog == null) {
                        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
                    }
                    // The existing loading dialog is reused when there is one, and the
                    // sailing-dates reply dismisses it.
                    dialog.show();
                    HttpHelper.getInstance(this);
                    HttpHelper.getSailingDates(portType, 0);
                }
                break;
            // port_textview sits inside the location row, the on-behalf path, and writes through
            // the tag "port_layout". The separate port row writes through "port_layout2". Both set
            // portType from the same companylist.
            case R.id.port_textview:
                String[] portNames = new String[companylist.size()];
                for (int i = 0; i < companylist.size(); i++) {
                    portNames[i] = companylist.get(i).getCompany();
                }
                initRoller(portNames, "port_layout");
                break;
            case R.id.port_textview_2:
                String[] portNames2 = new String[companylist.size()];
                for (int i = 0; i < companylist.size(); i++) {
                    portNames2[i] = companylist.get(i).getCompany();
                }
                initRoller(portNames2, "port_layout2");
                break;
            case R.id.port_layout:
                String[] harbor = new String[companylist.size()];
                for (int i = 0; i < companylist.size(); i++) {
                    harbor[i] = companylist.get(i).getCompany();
                }
                initRoller(harbor, "port_layout2");
                break;

            // Validates the fields in a fixed order and stops at the first failure with a toast,
            // so each tap shows only one message. Only when every check passes does it build the
            // result.
            case R.id.screen_text:
                /**
                 * 先判断挂单类型是否已选择
                 */
                if ("1".equals(self_support) && "1".equals(gdType)) {
                    if ("请选择".equals(guadanTypeText.getText().toString().trim())) {
                        CustomToast.show(this, "请选择销售类型");
                        return;
                    }
                } else if ("2".equals(gdType)) {
                    if ("请选择".equals(guadanTypeText.getText().toString().trim())) {
                        CustomToast.show(this, "请选择采购类型");
                        return;
                    }
                }
                /**
                 * 标题与总量判断
                 */
                if ("".equals(guadanTitleText.getText().toString().trim()) && gdType.equals("1")) {
                    CustomToast.show(this, "请填写销售标题");
                    return;
                } else if ("".equals(guadanTitleText.getText().toString().trim()) && gdType.equals("2")) {
                    CustomToast.show(this, "请填写采购标题");
                    return;
                }

                if ("".equals(guadanTotalText.getText().toString().trim()) && gdType.equals("1")) {
                    CustomToast.show(this, "请填写正确的销售总量");
                    return;
                } else if ("".equals(guadanTotalText.getText().toString().trim()) && gdType.equals("2")) {
                    CustomToast.show(this, "请填写正确的采购总量");
                    return;
                }
                // Format rules for the total: no leading or trailing point, no leading "00", and a
                // leading zero only when a point follows it. For example "0.5" passes, while "05"
                // and "0" fail the second branch.
                String string_total = guadanTotalText.getText().toString().trim();
                if (string_total.startsWith(".") || string_total.endsWith(".") || string_total.equals("0.") ||
                        string_total.startsWith("00")) {//判断 "." "00"
                    CustomToast.show(this, "总量填写错误");
                    return;
                } else if (string_total.startsWith("0") && !string_total.startsWith("0.")) {//从---00 排除后 再判断0开头
                    CustomToast.show(this, "总量填写错误");
                    return;
                } else if (string_total.contains(".") && string_total.indexOf(".") < string_total.length() - 4) {
                    CustomToast.show(this, "总量最多三位小数");
                    return;
                }
                // parseDouble still catches text such as "1.2.3", which gets past the prefix
                // checks because its first point sits at index 1 and 1 < 1 is false. The cap is
                // one million tons, and a total equal to it is allowed.
                try {
                    //最大总量100万吨
                    if (Double.parseDouble(string_total) > 1000000) {
                        if ("1".equals(gdType)) {
                            CustomToast.show(this, "销售总量不能超过100万吨");
                            return;
                        } else if ("2".equals(gdType)) {
                            CustomToast.show(this, "采购总量不能超过100万吨");
                            return;
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    CustomToast.show(this, "总量填写错误");
                    return;
                }

                /**
                 * 单价判断
                 */
                if ("".equals(unitPriceText.getText().toString())) {
                    CustomToast.show(this, "请填写正确的单价");
                    return;
                }

                // The price follows the same rules as the total, except that "0" is rejected and
                // at most two decimals are allowed. "9.999" has its point at index 1 and 1 < 5 - 3
                // holds, so it fails; "9.99" passes.
                String string_price = unitPriceText.getText().toString().trim();
                if (string_price.startsWith(".") || string_price.endsWith(".") || string_price.equals("0.") ||
                        string_price.startsWith("00") || "0".equals(string_price)) {//判断 "." "00" "0"
                    CustomToast.show(this, "单价填写错误");
                    return;
                } else if (string_price.startsWith("0") && !string_price.startsWith("0.")) {//从---00 排除后 再判断0开头
                    CustomToast.show(this, "单价填写错误");
                    return;
                } else if (string_price.contains(".") && string_price.indexOf(".") < string_price.length() - 3) {
                    CustomToast.show(this, "单价最多两位小数");
                    return;
                }
                /**
                 * 最小成交量判断 区分是吨还是箱
                 */
                if (minimumVolumeText.getText().toString().equals("")) {
                    CustomToast.show(this, "请填写最小成交量");
                    return;
                }
                // In box mode the count must be a whole number with no leading zero, as judged by
                // StringTool.isPositiveInteger. In ton mode it uses the same decimal rules as the
                // total, up to three decimals.
                if (box_flag) {
                    if (minimumVolumeText.getText().toString().trim().startsWith("0")) {
                        CustomToast.show(this, "最小成交量填写错误");
                        return;
                    } else if (!StringTool.isPositiveInteger(minimumVolumeText.getText().toString().trim())) {
                        CustomToast.show(this, "最小成交量需填写整数");
                        return;
                    }
                } else {
                    String miniString = minimumVolumeText.getText().toString().trim();
                    if (miniString.startsWith(".") || miniString.endsWith(".") || miniString.equals("0.") ||
                            miniString.startsWith("00")) {
                        CustomToast.show(this, "最小成交量填写错误");
                        return;
                    } else if (miniString.startsWith("0") && !miniString.startsWith("0.")) {
                        CustomToast.show(this, "最小成交量填写错误");
                        return;
                    } else if (miniString.contains(".") && miniString.indexOf(".") < miniString.length() - 4) {
                        CustomToast.show(this, "最小成交量最多三位小数");
                        return;
                    }
                }
                // On a fresh form the short/over-shipment text is prefilled from the server reply,
                // but the user can clear it, so it is checked for empty.
                if (telephoneText.getText().toString().equals("")) {
                    CustomToast.show(this, "请填写短溢装");
                    return;
                }

                // Only the price-visibility label is checked here; the contact-visibility choice
                // is not validated.
                if ((this.gdType != null) && ("请选择".equals(priceHiddenTextview.getText().toString())
                        || "".equals(priceHiddenTextview.getText().toString()))) {
                    CustomToast.show(this, "请选择否公开价格");
                    return;
                }

                // The invoice type is optional for a sale and required only for a purchase.
                if (typeOfInvoiceText.getText().toString().equals("请选择")) {
                    if (gdType.equals("2")) {
                        CustomToast.show(this, "请选择发票类型");
                        return;
                    }
                }
                if (priceTypeText.getText().toString().equals("请选择")) {
                    CustomToast.show(this, "请选择价格类型");
                    return;
                }
                /**
                 * 库内价
                 */
                if ("1".equals(priceType) && "".equals(location_edittext.getText().toString().trim())) {
                    CustomToast.show(this, "请填写库存地");
                    return;
                } else if ("4".equals(priceType)) {//到港价
                    if (gdType.equals("1")) {//销售
                        if (guadanType.equals("1")) {//自有
                            if ("请选择".equals(port_textview_2.getText().toString().trim())) {
                                CustomToast.show(this, "请选择港口");
                                return;
                            }
                        } else if (guadanType.equals("0")) {//代卖
                            if ("请选择".equals(port_textview.getText().toString().trim())) {
                                CustomToast.show(this, "请您选择港口");
                                return;
                            }
                        }
                    } else if (gdType.equals("2")) {//采购
                        if (guadanType.equals("1")) {//自有
                            if ("请选择".equals(port_textview_2.getText().toString().trim())) {
                                CustomToast.show(this, "请选择港口");
                                return;
                            }
                        } else if (guadanType.equals("0")) {//代卖
                            if ("请选择".equals(port_textview.getText().toString().trim())) {
                                CustomToast.show(this, "请您选择港口");
                                return;
                            }
                        }
                    }
                    if ("".equals(delivery_address_editext.getText().toString().trim())) {
                        CustomToast.show(this, "请填写交收地");
                        return;
                    }
                }
                //成交量
                double minimum = Double.parseDouble(minimumVolumeText.getText().toString());
                //总量
                BigDecimal total = BigDecimal.valueOf(Double.parseDouble(guadanTotalText.getText().toString()));
                /**
                 * 按箱时总量不能小于25吨
                 */
                if (box_flag) {
                    // BigDecimal.compareTo returns -1 for less than, so in box mode a total of
                    // exactly 25 tons passes.
                    BigDecimal limit_25 = BigDecimal.valueOf(25);
                    if (total.compareTo(limit_25) == -1) {
                        CustomToast.show(this, "总量需大于25吨");
                        return;
                    }
                }
                // The minimum volume is converted to tons. In box mode 3 boxes become
                // BigDecimal.valueOf(75.0), which prints as "75.0"; in ton mode the typed value is
                // used as it is.
                BigDecimal minimumTon = BigDecimal.valueOf(0);
                /**
                 * 成交量 根据吨和箱的选择 转换成吨
                 */
                if (box_flag) {
                    minimumTon = BigDecimal.valueOf(minimum * 25);
                } else {
                    minimumTon = BigDecimal.valueOf(minimum);
                }
                /**
                 * 判断最小成交量是否小于+等于 总量
                 */
                if (minimumTon.compareTo(total) == 1) {
                    CustomToast.show(this, "最小成交量不能大于总量");
                    return;
                } else {
                    // datas collects the readable "label:value" lines that are sent back as a
                    // summary. It is created once per activity instance.
                    if (datas == null) {
                        datas = new ArrayList<>();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("挂单标题", guadanTitleText.getText().toString().trim());
                    // The listing-type line is labelled as a sale or a purchase according to
                    // gdType.
                    datas.add(("1".equals(gdType) ? "销售" : "采购") + "类型:" + guadanTypeText.getText().toString().trim());
                    /**
                     * 添加价格类型
                     */
                    intent.putExtra("价格类型", priceTypeText.getText().toString().trim());
                    datas.add("价格类型:" + priceTypeText.getText().toString());
                    intent.putExtra("价格类型Value", priceType);
                    /**
                     * 库存地 或者港口
                     */
                    if ("到港价".equals(priceTypeText.getText().toString().trim())) {//港口情况下
                        // When the separate port row is visible, the port travels in portid and
                        // portname, and the location extra holds the placeholder. Otherwise the
                        // port text from the location row is sent in the location extra.
                        if (port_layout.getVisibility() == View.VISIBLE) {
                            datas.add("港口:" + port_textview_2.getText().toString().trim());
                            intent.putExtra("库存地或港口", "请选择");
                        } else {
                            intent.putExtra("库存地或港口", port_textview.getText().toString().trim());
                            datas.add("港口:" + port_textview.getText().toString().trim());
                        }
                        datas.add("交收地:" + delivery_address_editext.getText().toString().trim());
                        intent.putExtra("交收地", delivery_address_editext.getText().toString().trim());
                    }
                    // An in-warehouse price sends the typed location and an empty delivery
                    // address.
                    if ("库内价".equals(priceTypeText.getText().toString().trim())) {
                        datas.add("库存地:" + location_edittext.getText().toString().trim());
                        intent.putExtra("库存地或港口", location_edittext.getText().toString().trim());
                        intent.putExtra("交收地", "");
                    }
                    /**
                     * 添加自由类型
                     */
                    intent.putExtra("self_support", self_support);
                    intent.putExtra("guadanType", guadanType);//0代卖 1 自由
                    intent.putExtra("guadanName", guadanTypeText.getText().toString().trim());//挂单类型
                    // portid and portname are emptied whenever the port row is hidden, so a port
                    // picked on the other path is not sent.
                    if (port_layout.getVisibility() == View.GONE) {
                        intent.putExtra("portid", "");
                        intent.putExtra("portname", "");
                    } else {
                        intent.putExtra("portid", portType);
                        intent.putExtra("portname", port_textview_2.getText().toString().trim());
                    }
                    /**
                     * 挂单总量
                     */
                    intent.putExtra("挂单总量", guadanTotalText.getText().toString().trim());
                    datas.add("挂单总量(吨):" + guadanTotalText.getText().toString());
                    intent.putExtra("短溢装", telephoneText.getText().toString().trim());
                    datas.add("短溢装:" + telephoneText.getText().toString());
                    /**
                     * 单价
                     */
                    intent.putExtra("单价", unitPriceText.getText().toString().trim());
                    datas.add("单价(元/吨):" + unitPriceText.getText().toString());

                    /**
                     * 最小成交量
                     */
                    intent.putExtra("最小成交量", minimumTon + "");
                    // Two minimum values go back: the converted tons under one key, and the raw
                    // typed text under the box key, which initView uses to refill the field.
                    intent.putExtra("最小成交量箱", minimumVolumeText.getText().toString().trim());
                    if (box_flag) {
                        datas.add("最小成交量(箱):" + minimumVolumeText.getText().toString());
                    } else {
                        datas.add("最小成交量(吨):" + minimumTon);
                    }
                    /**
                     * 可提供发票类型
                     */
                    intent.putExtra("可提供发票类型", typeOfInvoiceText.getText().toString().trim());
                    datas.add("发票类型:" + typeOfInvoiceText.getText().toString());
                    intent.putExtra("可提供发票类型Value", ivoiceType);
                    /**
                     * 船期
                     */
                    intent.putExtra("position", position);
                    intent.putExtra("shippingId", shippingId);
                    intent.putExtra("text", schedule_textview_2.getText().toString().trim());
                    intent.putStringArrayListExtra("datas", datas);

                    datas.add("是否公开价格:" + priceHiddenTextview.getText().toString());
                    intent.putExtra("priceHidden", this.priceHidden);

                    datas.add("是否公开联系方式:" + contactHiddenTextview.getText().toString());
                    intent.putExtra("contactHidden", this.contactHidden);

                    // The caller receives this intent with result code 1236.
                    setResult(1236, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * @param data 数据源
     * @param tag  当前控件标识(用以判断是挂单类型,还是价格类型或者其他)
     */
    private void initRoller(String[] data, final String tag) {
        // A failure to hide the keyboard is only printed, so the picker still opens.
        try {
            SoftInputUtil.hideSoftInput(this, guadanTitleText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new dialog and a new wheel are built on every call. wheelView is a field, so the
        // confirm handler reads whichever wheel was built last.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
        wheelView = (WheelView) view.findViewById(R.id.timeWheel);
        // The wheel starts at index 0 and does not wrap around. Confirm uses its index to read
        // from the list the data array was built from.
        wheelView.setAdapter(new StrericWheelAdapter(data));
        wheelView.setCurrentItem(0);
        wheelView.setCyclic(false);
        wheelView.setInterpolator(new AnticipateOvershootInterpolator());
        view.findViewById(R.id.btnCancel).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                    }
                });
        view.findViewById(R.id.btnConfirm).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A choice is applied only while the dialog is showing; the dialog is then
                        // dismissed and the handler dispatches on the tag to the field and rows
                        // that choice controls.
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                            switch (tag) {
                                case "guadan_type_layout":
                                    // For the listing type, on-behalf ("0") shows the location
                                    // row, either as a port picker for price code "4" or as a
                                    // typed location for code "1". Own ("1") with code "4" swaps
                                    // in the port and schedule rows instead. Any other price code
                                    // leaves the rows unchanged.
                                    guadanType = paytypelist.get(wheelView.getCurrentItem()).getCodevalue();
                                    guadanTypeText.setText(paytypelist.get(wheelView.getCurrentItem()).getCodename());
                                    if ("0".equals(guadanType)) {
                                        if ("4".equals(priceType)) {
                                            location_layout.setVisibility(View.VISIBLE);
                                            location_edittext.setVisibility(View.GONE);
                                            port_textview.setVisibility(View.VISIBLE);
                                            location_textview.setText("港口");
                                            imageView2111.setVisibility(View.VISIBLE);
                                            port_layout.setVisibility(View.GONE);
                                            schedule_layout.setVisibility(View.GONE);
                                        } else if ("1".equals(priceType)) {
                                            location_layout.setVisibility(View.VISIBLE);
                                            location_edittext.setVisibility(View.VISIBLE);
                                            port_textview.setVisibility(View.GONE);
                                            location_textview.setText("库存地");
                                            imageView2111.setVisibility(View.INVISIBLE);
                                            port_layout.setVisibility(View.GONE);
                                            schedule_layout.setVisibility(View.GONE);
                                        }
                                    } else if ("1".equals(guadanType)) {
                                        if ("4".equals(priceType)) {
                                            location_layout.setVisibility(View.GONE);
                                            location_textview.setText("库存地");
                                            port_layout.setVisibility(View.VISIBLE);
                                            schedule_layout.setVisibility(View.VISIBLE);
                                            // For purchases the schedule row is a chooser, so a
                                            // view-only "查看" label or empty text is replaced with
                                            // the optional-choice placeholder in black.
                                            if ("2".equals(gdType)) {
                                                if ("查看".equals(schedule_textview_2.getText().toString().trim())
                                                        || "".equals(schedule_textview_2.getText().toString().trim())) {
                                                    schedule_textview_2.setText("请选择(非必选)");
                                                    schedule_textview_2.setTextColor(getResources().getColor(R.color.black));
                                                }
                                            }
                                        } else if ("1".equals(priceType)) {
                                            location_layout.setVisibility(View.VISIBLE);
                                            location_edittext.setVisibility(View.VISIBLE);
                                            port_textview.setVisibility(View.GONE);
                                            location_textview.setText("库存地");
                                            port_layout.setVisibility(View.GONE);
                                            schedule_layout.setVisibility(View.GONE);
                                        }
                                    }
                                    break;

                                case "price_type_layout":
                                    // The label and the code come from the same list element, and
                                    // priceChange then lays out the rows again for the new code.
                                    priceTypeText.setText(pricetypeList.get(wheelView.getCurrentItem()).getCodename());
                                    priceType = pricetypeList.get(wheelView.getCurrentItem()).getCodevalue();
                                    //价格类型改变
                                    priceChange();
                                    break;

                                case "type_of_invoice_layout":
                                    typeOfInvoiceText
                                            .setText(ivoicetypelist.get(wheelView.getCurrentItem()).getCodename());
                                    ivoiceType = ivoicetypelist.get(wheelView.getCurrentItem()).getCodevalue();
                                    break;
                                case "port_layout":
                                    // portType holds the company's shipping id, which is the value
                                    // getSailingDates is called with.
                                    port_textview.setText(companylist.get(wheelView.getCurrentItem()).getCompany());
                                    portType = companylist.get(wheelView.getCurrentItem()).getShipingid();
                                    // For purchases a new port invalidates the sailing chosen
                                    // earlier, so position, shippingId and the label are reset.
                                    if ("2".equals(gdType)) {
                                        position = -2;
                                        shippingId = "";
                                        schedule_textview_2.setText("请选择(非必选)");
                                    }
                                    break;
                                case "port_layout2":
                                    port_textview_2.setText(companylist.get(wheelView.getCurrentItem()).getCompany());
                                    portType = companylist.get(wheelView.getCurrentItem()).getShipingid();
                                    if ("2".equals(gdType)) {
                                        position = -2;
                                        shippingId = "";
                                        schedule_textview_2.setText("请选择(非必选)");
                                    }
                                    break;

                                case "price_hidden_layout":
                                    // The stored flag is derived from the label: the second
                                    // openFlag text gives "0", and anything else gives "1".
                                    priceHiddenTextview.setText(wheelView.getCurrentItemValue());
                                    priceHidden = "不公开".equals(wheelView.getCurrentItemValue()) ? "0" : "1";
                                    break;

                                case "contact_hidden_layout":
                                    contactHiddenTextview.setText(wheelView.getCurrentItemValue());
                                    contactHidden = "不公开".equals(wheelView.getCurrentItemValue()) ? "0" : "1";
                                    break;
                            }
                        }
                    }
                });

        // The content view is set after show(), because an AlertDialog installs its own layout
        // when it is first shown. Full screen width, wrapped height and bottom gravity make it
        // slide in from the bottom of the screen.
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow()
                .getAttributes();
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        getWindowManager().getDefaultDisplay().getHeight();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 底部弹出
        params.gravity = Gravity.BOTTOM;
        Window window = alertDialog.getWindow();
        window.setAttributes(params);
        window.setContentView(view);
        alertDialog.getWindow().setContentView(view);
    }

    /**
     * 修改价格类型
     */
    private void priceChange() {
        // Reads priceType, gdType, guadanType, self_support and companylist, so it must run after
        // the option lists have loaded. It is called for the default price type in taskFinish and
        // after each price-type pick. Code "1" shows only the typed location and hides the port,
        // schedule and delivery rows.
        if ("1".equals(priceType)) {//库内价
            location_layout.setVisibility(View.VISIBLE);
            location_textview.setText("库存地");
            imageView2111.setVisibility(View.INVISIBLE);
            port_textview.setVisibility(View.GONE);
            location_edittext.setVisibility(View.VISIBLE);
            port_layout.setVisibility(View.GONE);
            schedule_layout.setVisibility(View.GONE);
            delivery_address_layout.setVisibility(View.GONE);
        } else if ("4".equals(priceType)) {//到港价
            //1是销售
            if (gdType.equals("1")) {
                // Only a market user's own sale gets the separate port and schedule rows. Every
                // other sale uses the port picker inside the location row plus a delivery address.
                if ("1".equals(self_support) && "1".equals(guadanType)) {
                    //判断当前到港价是否有港口可以选择
                    if (companylist.size() > 0) {
                        location_layout.setVisibility(View.GONE);
                        port_layout.setVisibility(View.VISIBLE);
                        schedule_layout.setVisibility(View.VISIBLE);
                        delivery_address_layout.setVisibility(View.GONE);
                    } else {
                        // With no ports available, only a toast is shown and the rows keep their
                        // previous state.
                        CustomToast.show(this, "对不起,没有港口信息,只能选择库内价");
                    }
                } else {
                    location_layout.setVisibility(View.VISIBLE);
                    location_textview.setText("港口");
                    imageView2111.setVisibility(View.VISIBLE);
                    port_textview.setVisibility(View.VISIBLE);
                    location_edittext.setVisibility(View.GONE);
                    delivery_address_layout.setVisibility(View.VISIBLE);
                }
                //2采购
            } else if (gdType.equals("2")) {
                //0 是代卖 1 是自有
                if ("1".equals(guadanType)) {
                    // Own purchases keep the delivery address visible, unlike own sales, and show
                    // the schedule label in black as an optional choice.
                    if (companylist.size() > 0) {
                        location_layout.setVisibility(View.GONE);
                        port_layout.setVisibility(View.VISIBLE);
                        schedule_layout.setVisibility(View.VISIBLE);
                        schedule_textview_2.setTextColor(getResources().getColor(R.color.black));
                        if ("查看".equals(schedule_textview_2.getText().toString().trim())) {
                            schedule_textview_2.setText("请选择(非必选)");
                        }
                        delivery_address_layout.setVisibility(View.VISIBLE);
                    } else {
                        CustomToast.show(this, "对不起,没有港口信息,只能选择库内价");
                    }
                } else {
                    location_layout.setVisibility(View.VISIBLE);
                    location_textview.setText("港口");
                    imageView2111.setVisibility(View.VISIBLE);
                    port_textview.setVisibility(View.VISIBLE);
                    location_edittext.setVisibility(View.GONE);
                    delivery_address_layout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Dispatches on the reply flag. Each success body is parsed with Gson into its data class, and
     * its opflag is checked before any of it is used.
     */
    @Override
    public void taskFinish(String flag, String jsonString) {

        if (flag.equals("getPersonalCenterInformation_success")) {
            Gson gson = new Gson();
            NewPersonalCenter newPersonalCenter = gson.fromJson(jsonString, NewPersonalCenter.class);
            // The dialog is not dismissed here: it stays up through the follow-up option-list
            // request, whose reply dismisses it.
            if (newPersonalCenter.getOpflag()) {
                self_support = newPersonalCenter.getEntity().getUsertype();
                HttpHelper.getInstance(TransactionInformationActivity2.this);
                HttpHelper.getTransactionInformations("0");
            } else {
                CustomToast.show(this, "网络请求失败，请您稍后重试");
            }

        } else if (flag.equals("getTransactionInformations_success")) {
            Gson gson = new Gson();
            TransactionInformation infor = gson.fromJson(jsonString,
                    TransactionInformation.class);
            if (dialog != null) {
                dialog.dismiss();
            }
            if (infor.getOpflag()) {
                screenText.setVisibility(View.VISIBLE);
                /**
                 * 已有填写数据时不设置默认值
                 */
                if (!getIntent().hasExtra("挂单标题")) {
                    // A fresh form takes the server's default short/over-shipment value, while a
                    // refilled form keeps the restored text.
                    telephoneText.setText(infor.getShortoverflow());
                }
                // The option lists are assigned here and nowhere else, so the pickers and
                // priceChange depend on this reply having succeeded.
                paytypelist = infor.getPaytypelist();
                //已有填写数据时回填挂单类型
                if (getIntent().hasExtra("挂单标题")) {
                    guadanTypeText.setText(intent.getStringExtra("guadanName"));
                } else {
                    guadanTypeText.setText(paytypelist.get(0).getCodename());
                }
                // For an on-behalf purchase with at least two listing types, the first type is
                // dropped and the next one becomes the fixed choice; for example [A, B] becomes
                // [B] and guadanType takes B's code. imageView0 is hidden.
                if (daimai_Flag) {//如果是代卖 需要删除掉item0项
                    if (paytypelist.size() >= 2 && gdType.equals("2")) {
                        paytypelist.remove(0);
                        guadanType = paytypelist.get(0).getCodevalue();
                        guadanTypeText.setText(paytypelist.get(0).getCodename());
                        imageView0.setVisibility(View.INVISIBLE);
                    }
                }
                pricetypeList = infor.getPricetypelist();
                ivoicetypelist = infor.getInvoicetypelist();
                companylist = infor.getCompanylist();
                // Defaults of the first invoice type and the first price type are applied only on
                // a fresh form, and priceChange then lays out the rows for that price type.
                if (!getIntent().hasExtra("挂单标题")) {
                    typeOfInvoiceText.setText(ivoicetypelist.get(0).getCodename());
                    ivoiceType = ivoicetypelist.get(0).getCodevalue();
                    priceTypeText.setText(pricetypeList.get(0).getCodename());
                    priceType = pricetypeList.get(0).getCodevalue();
                    priceChange();//在默认值载入时 进行布局操作
                }
                // A second layout pass by listing kind. A self-operated seller (self_support "0")
                // has no type row, while market sellers and all buyers see it; the location, port
                // and schedule rows follow guadanType and priceType as in the picker handlers.
                if ("1".equals(gdType)) {
                    guadanTitleName.setText("销售标题");
                    guadanTotalName.setText("销售总量(吨)");
                    if ("0".equals(self_support)) {//自营
                        guadanTypeLayout.setVisibility(View.GONE);
                        if ("请选择".equals(priceTypeText.getText().toString().trim())) {
                            location_layout.setVisibility(View.GONE);
                        } else {
                            location_layout.setVisibility(View.VISIBLE);
                        }
                    } else if ("1".equals(self_support)) {//市场
                        guadanTypeLayout.setVisibility(View.VISIBLE);
                        if (guadanType.equals("0")) {//代卖
                            if ("请选择".equals(priceTypeText.getText().toString().trim())) {
                                location_layout.setVisibility(View.GONE);
                            } else if ("1".equals(priceType)) {
                                location_layout.setVisibility(View.VISIBLE);
                                location_textview.setText("库存地");
                            } else if ("4".equals(priceType)) {
                                location_layout.setVisibility(View.VISIBLE);
                                location_textview.setText("港口");
                            }
                        } else if (guadanType.equals("1")) {//自由类型
                            if ("请选择".equals(priceTypeText.getText().toString().trim())) {
                                location_layout.setVisibility(View.GONE);
                            } else if ("1".equals(priceType)) {
                                location_layout.setVisibility(View.VISIBLE);
                                location_textview.setText("库存地");
                                //自有类型到港价时可选择港口与船期
                            } else if ("4".equals(priceType)) {
                                location_layout.setVisibility(View.GONE);
                                port_layout.setVisibility(View.VISIBLE);
                                schedule_layout.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                } else if ("2".equals(gdType)) {
                    guadanTypeLayout.setVisibility(View.VISIBLE);
                    if (guadanType.equals("0")) {//代卖
                        if ("请选择".equals(priceTypeText.getText().toString().trim())) {
                            location_layout.setVisibility(View.GONE);
                        } else if ("1".equals(priceType)) {
                            location_layout.setVisibility(View.VISIBLE);
                            location_textview.setText("库存地");
                        } else if ("4".equals(priceType)) {
                            location_layout.setVisibility(View.VISIBLE);
                            location_textview.setText("港口");
                        }
                    } else if (guadanType.equals("1")) {//自有类型
                        if ("请选择".equals(priceTypeText.getText().toString().trim())) {
                            location_layout.setVisibility(View.GONE);
                        } else if ("1".equals(priceType)) {
                            location_layout.setVisibility(View.VISIBLE);
                            location_textview.setText("库存地");
                            //自有类型到港价时可选择港口与船期
                        } else if ("4".equals(priceType)) {
                            location_layout.setVisibility(View.GONE);
                            port_layout.setVisibility(View.VISIBLE);
                            schedule_layout.setVisibility(View.VISIBLE);
                        }
                    }

                    guadanTitleName.setText("采购标题");
                    guadanTotalName.setText("采购总量(吨)");
                }
                // The form and the submit text appear only once the option lists are in place; on
                // failure the submit text is hidden.
                scrollview.setVisibility(View.VISIBLE);
            } else {
                screenText.setVisibility(View.GONE);
                CustomToast.show(this, "网络请求失败，请您稍后重试");
            }


        } else if (flag.equals("getSailingDates_success")) {
            Gson gson = new Gson();
            // sailingDate is kept in a field because onActivityResult reads the chosen entry from
            // it.
            sailingDate = gson.fromJson(jsonString, SailingDate.class);
            if (dialog != null) {
                dialog.dismiss();
            }
            if (sailingDate.getOpflag()) {//查看
                // Sales only show the schedule, not clickable and with no result expected.
                // Purchases open it for selection with request code 1000 and the current position.
                if ("1".equals(gdType)) {
                    Intent intent = new Intent(this, ShipmentListActivity.class);
                    intent.putExtra("ShipmentList", sailingDate);
                    intent.putExtra("clickable", false);
                    startActivity(intent);
                } else if ("2".equals(gdType)) {//选择
                    Intent intent = new Intent(this, ShipmentListActivity.class);
                    intent.putExtra("ShipmentList", sailingDate);
                    intent.putExtra("position", position);
                    intent.putExtra("clickable", true);
                    startActivityForResult(intent, 1000);
                }
            } else {
                CustomToast.show(this, "网络请求失败，请您稍后重试");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 1000 and result code 586 that carries data is handled.
        if (requestCode == 1000 && resultCode == 586 && data != null) {
            // position takes the returned index before the range check. Only shippingId and the
            // label need an index inside the list and a true click flag; for example index 2 of
            // five entries sets that entry's id and shows its departure and arrival joined by
            // "---".
            position = data.getIntExtra("index", 0);
            if (position > -1 && position < sailingDate.getShipingdatelist().size() && data.getBooleanExtra("click", false)) {
                shippingId = sailingDate.getShipingdatelist().get(position).getId();
                schedule_textview_2.setText(sailingDate.getShipingdatelist().get(position).getEstimatedtimeleave()
                        + "---" + sailingDate.getShipingdatelist().get(position).getExtimatetimeofarrival());
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // All three request error flags dismiss the loading dialog and hide the submit text,
        // including when only the sailing-date request failed.
        if ("getPersonalCenterInformation_error".equals(flag) || "getTransactionInformations_error".equals(flag) ||
                "getSailingDates_error".equals(flag)) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            screenText.setVisibility(View.GONE);
            CustomToast.show(this, "网络请求失败，请您稍后重试");
        }
    }

    /**
     * 是否公开价格
     */
    @OnClick(R.id.price_hidden_layout)
    public void priceHiddenLayout() {
        // Called through the debounced listener that the ViewBinder installs on
        // price_hidden_layout; opens the picker over the two openFlag labels.
        initRoller(openFlag, "price_hidden_layout");
    }

    /**
     * 是否公开联系方式
     */
    @OnClick(R.id.contact_hidden_layout)
    public void contactHiddenLayout() {
        // Same as the price row, but the confirm handler writes contactHidden and the contact
        // label.
        initRoller(openFlag, "contact_hidden_layout");
    }
}
