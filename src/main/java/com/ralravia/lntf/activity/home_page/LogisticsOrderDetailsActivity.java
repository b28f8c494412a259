/*
 * Collects a shipper's and a receiver's details for a logistics company chosen on an earlier
 * screen, checks them, and submits them as a new logistics order. onCreate shows the company data
 * passed in the Intent extras, sends every clickable view to onClick, and reads the logged-in
 * trader through SharedPreferencesUtils. Province and city are picked in a bottom wheel dialog
 * built by initRollerDelivery or initRollerReceipt, which store the chosen index and region codes
 * in fields that getJsonData reads later. getJsonData validates the form and calls
 * HttpHelper.upDateLogisticsOrder, and the result comes back through taskFinish or taskError,
 * which close the loading dialog. A city can be picked only after a province on the same side,
 * because the city list is indexed by that province.
 */
package com.ralravia.lntf.activity.home_page;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.data.AddressData;
import com.ralravia.lntf.data.logistics_company.OrderDetailsGsonBean;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ios_wheelview.TimePickerView;
import com.ralravia.lntf.view.wheelview.StrericWheelAdapter;
import com.ralravia.lntf.view.wheelview.WheelView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 物流订单详情，生成物流订单页面
 */
public class LogisticsOrderDetailsActivity extends ImmerseActivity implements OnClickListener, HttpHelper.TaskListener {

    /**
     * Wheel of the most recently opened region picker; both roller methods replace it, and the
     * confirm listeners read this field at click time, so it refers to the wheel of the latest
     * dialog.
     */
    private WheelView wheelView;// 地址轮
    /**
     * The current region dialog, replaced on each picker open; the cancel and confirm listeners
     * act only while it is showing.
     */
    private AlertDialog alertDialog;
    /**
     * Loading indicator shown after the upload request is sent and dismissed in taskFinish or
     * taskError.
     */
    private LoadingDialog dialog;

    private ImageView i_want_to_sell_back; // 返回按钮
    private TextView logistics_company;// 物流公司
    private TextView logistics_phone;// 物流公司电话
    private TextView logistics_from;// 发货地点
    private TextView logistics_price;// 物流参考价格
    private TextView logistics_to;// 收货地点
    private LinearLayout delivery_province;// 所在地（发货人）
    private LinearLayout delivery_city;
    private TextView delivery_province_tv;
    private TextView delivery_city_tv;
    private TextView delivery_date_tv;// 发货时间（发货人）
    private EditText delivery_person;// 发货人姓名（发货人）
    private EditText delivery_phone;// 发货人电话（发货人）
    private EditText delivery_address;// 发货人详细地址（发货人）
    private LinearLayout receipt_province;// 所在地（收货人）
    private LinearLayout receipt_city;// 所在地（收货人）
    private TextView receipt_province_tv;// 所在地（收货人）
    private TextView receipt_city_tv;// 所在地（收货人）
    private EditText receipt_person;// 收货人姓名（收货人）
    private EditText receipt_phone;// 收货人电话（收货人）
    private EditText receipt_address;// 收货人详细地址（收货人）
    private LinearLayout delivery_date;// 发货日期
    private EditText delivery_describe;// 货物描述（发货人）
    private EditText delivery_weight;// 货物重量（发货人）
    private EditText delivery_note;// 备注（发货人）
    private Button delivery_determine;// 确认发货

    /**
     * Index of the confirmed shipper province in AddressData.PROVINCES; it selects the row of
     * AddressData.CITIES and AddressData.C_ID used by the shipper city picker, so it must be set
     * before any city is confirmed.
     */
    private int provinceIndexDelivery = 0;// 用于记录省份
    /**
     * Province code sent as fromProvinceCode: the chosen P_ID entry with "0000" appended; it stays
     * empty until a province is confirmed, which makes validation fail.
     */
    private String provinceValueDelivery = "";// 保存省份代号
    /**
     * Gates the shipper city picker; set to true on the first province confirm and never reset in
     * this class.
     */
    private boolean isSelectProvincesDelivery = false;// 是否选择了省份
    private String updateProvinceDelivery = "";// 临时存放修改的省份
    private String startProvinceDelivery = "";// 开始选定的省份
    private boolean isUpdateProvinceDelivery = false;
    /**
     * City code sent as fromCityCode: the chosen C_ID entry with "00" appended; cleared whenever a
     * new province is confirmed.
     */
    private String cityValueDelivery = "";// 保存城市代号
    private String updateCityDelivery = "";// 临时存放修改的城市
    private String startCityDelivery = "";// 开始选定的城市
    private boolean isUpdateCityDelivery = false;
    /**
     * Receiver-side counterparts of the shipper fields above, filled by initRollerReceipt in the
     * same way.
     */
    private int provinceIndexReceipt = 0;// 用于记录省份
    private String provinceValueReceipt = "";// 保存省份代号
    private boolean isSelectProvincesReceipt = false;// 是否选择了省份
    private String updateProvinceReceipt = "";// 临时存放修改的省份
    private String startProvinceReceipt = "";// 开始选定的省份
    private boolean isUpdateProvinceReceipt = false;
    private String cityValueReceipt = "";// 保存城市代号
    private String updateCityReceipt = "";// 临时存放修改的城市
    private String startCityReceipt = "";// 开始选定的城市
    private boolean isUpdateCityReceipt = false;

    // 接收的数据
    private String companyName;
    private String companyPhone;
    private String logisticeFrom;
    private String logisticePrice;
    private String logisticeTo;
    /**
     * Not shown on screen; copied into logisticsCompanyType and logisticsType when the order is
     * submitted.
     */
    private String companyType;
    private String logisticeType;

    // 上传数据
    private String consignorName;// 发货人名字
    private String consignorMobile;// 发货人电话
    private String fromProvinceCode;// 发货省份代码
    private String fromCityCode;// 发货城市代码
    private String fromAddress;// 发货详细地址
    private String consigneeName;// 收货人名字
    private String consigneeMobile;// 收货人电话
    private String toProvinceCode;// 收货省份代码
    private String toCityCode;// 收货城市代码
    private String toAddress;// 收货详细地址
    private String logisticsCompanyType;// 物流公司类型
    private String deliveryDate;// 发货时间
    private String goodsContent;// 货物描述
    private String loadWeight;// 填写货物重量（发货人）
    private String mark;// 备注
    private String logisticsCompanyName;// 公司名称
    private String logisticsType;
    /**
     * Set to "1" on each submit.
     */
    private String savestatus;
    /**
     * Defaults to "3" and is replaced by ZhiLiangLogisticsActivity.intentDeliveryId whenever that
     * static value is non-null.
     */
    private String deliveryId;
    /**
     * Trader and user ids of the logged-in account; null until they are found in onCreate or,
     * failing that, on a later submit.
     */
    private String traderId;
    private String currentUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logistics_order_details_activity);

        i_want_to_sell_back = (ImageView) findViewById(R.id.i_want_to_sell_back);

        logistics_company = (TextView) findViewById(R.id.logistics_company);
        logistics_phone = (TextView) findViewById(R.id.logistics_phone);
        logistics_from = (TextView) findViewById(R.id.logistics_from);
        logistics_price = (TextView) findViewById(R.id.logistics_price);
        logistics_to = (TextView) findViewById(R.id.logistics_to);

        delivery_province = (LinearLayout) findViewById(R.id.delivery_province);
        delivery_city = (LinearLayout) findViewById(R.id.delivery_city);
        delivery_province_tv = (TextView) findViewById(R.id.delivery_province_tv);
        delivery_city_tv = (TextView) findViewById(R.id.delivery_city_tv);
        delivery_date_tv = (TextView) findViewById(R.id.delivery_date_tv);
        delivery_person = (EditText) findViewById(R.id.delivery_person);
        delivery_phone = (EditText) findViewById(R.id.delivery_phone);
        delivery_address = (EditText) findViewById(R.id.delivery_address);

        receipt_province = (LinearLayout) findViewById(R.id.receipt_province);
        receipt_city = (LinearLayout) findViewById(R.id.receipt_city);
        receipt_province_tv = (TextView) findViewById(R.id.receipt_province_tv);
        receipt_city_tv = (TextView) findViewById(R.id.receipt_city_tv);
        receipt_person = (EditText) findViewById(R.id.receipt_person);
        receipt_phone = (EditText) findViewById(R.id.receipt_phone);
        receipt_address = (EditText) findViewById(R.id.receipt_address);

        delivery_date = (LinearLayout) findViewById(R.id.delivery_date);
        delivery_describe = (EditText) findViewById(R.id.delivery_describe);
        delivery_weight = (EditText) findViewById(R.id.delivery_weight);
        delivery_note = (EditText) findViewById(R.id.delivery_note);
        delivery_determine = (Button) findViewById(R.id.delivery_determine);

        // 获取传递过来的数据
        Intent intent = this.getIntent();
        // getStringExtra gives null for a missing key; these values are displayed below and some
        // are copied into the upload fields on submit.
        companyName = intent.getStringExtra("COMPANY_NAME");
        companyPhone = intent.getStringExtra("COMPANY_PHONE");
        logisticeFrom = intent.getStringExtra("LOGISTICS_FROM");
        logisticePrice = intent.getStringExtra("LOGISTICS_PRICE");
        logisticeTo = intent.getStringExtra("LOGISTICS_TO");
        companyType = intent.getStringExtra("COMPANY_TYPE");
        logisticeType = intent.getStringExtra("LOGISTICS_TYPE");
        logistics_company.setText("物流公司:" + companyName);
        logistics_phone.setText("联系电话:" + companyPhone);
        logistics_from.setText(logisticeFrom);
        logistics_price.setText(logisticePrice);
        logistics_to.setText(logisticeTo);

        // All eight clickable views share this activity's onClick, which dispatches on the view
        // id.
        delivery_province.setOnClickListener(this);
        delivery_city.setOnClickListener(this);
        receipt_province.setOnClickListener(this);
        receipt_city.setOnClickListener(this);
        delivery_date.setOnClickListener(this);
        delivery_determine.setOnClickListener(this);
        i_want_to_sell_back.setOnClickListener(this);
        logistics_phone.setOnClickListener(this);

        // Created once here so that taskFinish and taskError can dismiss it; it is shown only
        // after a request has been sent.
        dialog = new LoadingDialog(LogisticsOrderDetailsActivity.this, "正在加载中...", R.anim.frame2);
        // 检查是否登录
        User user = SharedPreferencesUtils.readOAuth(LogisticsOrderDetailsActivity.this);
        // 登陆了
        if (user != null && user.getTraderuserinfo() != null && user.getTraderuserinfo().getTraderid() != null
                && user.getTraderuserinfo().getTraderuserid() != null
                && !"".equals(user.getTraderuserinfo().getTraderid().toString())) {// 获取当前登录人员的信息
            traderId = user.getTraderuserinfo().getTraderid();
            currentUserId = user.getTraderuserinfo().getTraderuserid();
        } else {
            // This screen stays underneath the login screen instead of finishing, so traderId
            // remains null and getJsonData repeats the check when the user returns and submits.
            Intent intentLogin = new Intent(LogisticsOrderDetailsActivity.this, LoginActivity.class);
            startActivity(intentLogin);
        }
    }

    // 获取用户输入的数据
    private void getJsonData() {
        // Re-reads the stored login when onCreate found none, using the same test; without a login
        // it opens LoginActivity and returns before reading the form.
        if (traderId == null) {
            User user = SharedPreferencesUtils.readOAuth(LogisticsOrderDetailsActivity.this);
            if (user != null && user.getTraderuserinfo() != null && user.getTraderuserinfo().getTraderid() != null
                    && user.getTraderuserinfo().getTraderuserid() != null
                    && !"".equals(user.getTraderuserinfo().getTraderid().toString())) {
                traderId = user.getTraderuserinfo().getTraderid();
                currentUserId = user.getTraderuserinfo().getTraderuserid();
            } else {
                startActivity(new Intent(LogisticsOrderDetailsActivity.this, LoginActivity.class));
                return;
            }
        }
        // Each text field is trimmed, so input made only of spaces counts as empty in the check
        // below.
        consignorName = delivery_person.getText().toString().trim();
        consignorMobile = delivery_phone.getText().toString().trim();
        // Region codes come from the picker fields, not from the labels; they stay empty until the
        // matching wheel has been confirmed.
        fromProvinceCode = provinceValueDelivery;
        fromCityCode = cityValueDelivery;
        fromAddress = delivery_address.getText().toString().trim();
        consigneeName = receipt_person.getText().toString().trim();
        consigneeMobile = receipt_phone.getText().toString().trim();
        toProvinceCode = provinceValueReceipt;
        toCityCode = cityValueReceipt;
        toAddress = receipt_address.getText().toString().trim();
        logisticsCompanyType = companyType;
        // The date label is filled only by the time picker in onClick, so deliveryDate is empty
        // until a date has been chosen.
        deliveryDate = delivery_date_tv.getText().toString().trim();
        goodsContent = delivery_describe.getText().toString().trim();
        loadWeight = delivery_weight.getText().toString().trim();
        mark = delivery_note.getText().toString().trim();
        logisticsCompanyName = companyName;
        logisticsType = logisticeType;
        savestatus = "1";
        deliveryId = "3";
        if (ZhiLiangLogisticsActivity.intentDeliveryId != null)
            deliveryId = ZhiLiangLogisticsActivity.intentDeliveryId;
        // 验证输入框不能为空
        if (consignorName.length() > 0 && consignorMobile.length() > 0 && fromProvinceCode.length() > 0
                && fromCityCode.length() > 0 && fromAddress.length() > 0 && consigneeName.length() > 0
                && consigneeMobile.length() > 0 && toProvinceCode.length() > 0 && toCityCode.length() > 0
                && toAddress.length() > 0 && logisticsCompanyType.length() > 0 && deliveryDate.length() > 0
                && goodsContent.length() > 0 && loadWeight.length() > 0) {
            // The weight is parsed first and then rejected if the text starts with "0" or is not a
            // number: "12.5" passes as 12.5f, while "0.5", "05" and "abc" all show the weight
            // toast.
            Float weight = parseWeight(loadWeight);
            if (loadWeight.startsWith("0") || weight == null) {
                CustomToast.show(LogisticsOrderDetailsActivity.this, "请完善货物重量");
            } else {
                // The request is sent only when both mobile numbers pass
                // StringTool.isMobileNumberNew; the parsed Float, not the raw text, is what goes
                // to upDateLogisticsOrder.
                if (StringTool.isMobileNumberNew(consigneeMobile) && StringTool.isMobileNumberNew(consignorMobile)) {// 判断两个手机号码是否符合
                    HttpHelper.getInstance(LogisticsOrderDetailsActivity.this).upDateLogisticsOrder(consignorName,
                            consignorMobile, fromProvinceCode, fromCityCode, fromAddress, consigneeName,
                            consigneeMobile, toProvinceCode, toCityCode, toAddress, logisticsCompanyType, deliveryDate,
                            goodsContent, weight, mark, logisticsCompanyName, logisticsType, savestatus,
                            deliveryId, traderId, currentUserId);
                    // The loading dialog stays up until taskFinish or taskError dismisses it.
                    dialog.show();
                } else {
                    // Only one phone message is shown: if the shipper number is valid the receiver
                    // number must be the bad one; otherwise the shipper number is reported, even
                    // when both are bad.
                    if (StringTool.isMobileNumberNew(consignorMobile)) {
                        CustomToast.show(LogisticsOrderDetailsActivity.this, "请完善收货人电话");
                    } else {
                        CustomToast.show(LogisticsOrderDetailsActivity.this, "请完善发货人电话");
                    }
                }
            }
        } else {
            CustomToast.show(LogisticsOrderDetailsActivity.this, "请完善信息 !");
        }

    }


    @Override
    public void onClick(View v) {
        // Each case handles one of the views registered in onCreate; the picker cases only open
        // dialogs, and the confirm button starts validation and upload.
        switch (v.getId()) {
            case R.id.i_want_to_sell_back:
                finish();
                break;
            case R.id.logistics_phone:// 公司电话
                // Passes the label's displayed text, which onCreate set with the "联系电话:" prefix,
                // to IntentUtils.call.
                IntentUtils.call(LogisticsOrderDetailsActivity.this,
                        logistics_phone.getText().toString().trim());// 弹出拨号盘
                break;
            case R.id.delivery_province:// 发货地省份
                initRollerDelivery(AddressData.PROVINCES, "provinces");
                break;
            case R.id.delivery_city:// 发货地市级
                // A city picker opens only after a province on the same side has been confirmed,
                // since the city row is chosen by that province's index.
                if (isSelectProvincesDelivery) {
                    initRollerDelivery(AddressData.CITIES[provinceIndexDelivery], "citys");
                } else {
                    CustomToast.show(LogisticsOrderDetailsActivity.this, "请先选择省份");
                }
                break;
            case R.id.receipt_province:// 收货地省份
                initRollerReceipt(AddressData.PROVINCES, "provinces");
                break;
            case R.id.receipt_city:// 收货地市级
                if (isSelectProvincesReceipt) {
                    initRollerReceipt(AddressData.CITIES[provinceIndexReceipt], "citys");
                } else {
                    CustomToast.show(LogisticsOrderDetailsActivity.this, "请先选择省份");
                }
                break;
            case R.id.delivery_date:// 发货时间
                // Starts at the current date with cyclic wheels; the chosen date is formatted by
                // getTime into delivery_date_tv, which getJsonData later reads back as
                // deliveryDate.
                TimePickerView pvTime = new TimePickerView(LogisticsOrderDetailsActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
                pvTime.setTime(new Date());
                pvTime.setCyclic(true);
                pvTime.setCancelable(true);
                pvTime.show();
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        delivery_date_tv.setText(getTime(date));
                    }
                });
                break;
            case R.id.delivery_determine:// 确认发货
                // Validates and submits; nothing is sent when validation fails.
                getJsonData();
                break;
        }
    }

    @Override
    public void taskFinish(String finishMark, String jsonString) {
        // Only a successful upload whose response has opflag true moves on to
        // TotalLogisticsInformationActivity and closes this screen; any other mark or a false
        // opflag leaves the form as it was.
        if (finishMark.equals("upDateLogisticsOrder_success")) {// 生成物流订单
            Gson gson = new Gson();
            OrderDetailsGsonBean orderDetailsGsonBean = gson.fromJson(jsonString, OrderDetailsGsonBean.class);
            if (orderDetailsGsonBean.isOpflag()) {// 提交成功
                Intent intent = new Intent(LogisticsOrderDetailsActivity.this,
                        TotalLogisticsInformationActivity.class);
                startActivity(intent);
                finish();
            }
        }
        // Runs for every finish mark, so the loading dialog closes whether or not the order was
        // accepted.
        dialog.dismiss();
    }

    @Override
    public void taskError(String errorMark, String customString) {
        // Errors only close the loading dialog; the form keeps its input, so the user can submit
        // again.
        if (dialog != null)
            dialog.dismiss();
    }

    private void initRollerDelivery(String[] data, final String flag) {
        // Builds a new picker on each call from pop_menu, listing data, which is PROVINCES or one
        // row of CITIES depending on flag.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
        wheelView = (WheelView) view.findViewById(R.id.timeWheel);
        wheelView.setAdapter(new StrericWheelAdapter(data));
        // Each opening starts at the first entry, not at the previous choice.
        wheelView.setCurrentItem(0);
        wheelView.setCyclic(false);
        wheelView.setInterpolator(new AnticipateOvershootInterpolator());
        view.findViewById(R.id.btnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
        view.findViewById(R.id.btnConfirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm acts only while the dialog is showing, then applies the wheel's current
                // index according to flag.
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                    switch (flag) {
                        case "provinces":
                            // All four lookups use the same wheel index, which relies on PROVINCES
                            // and P_ID lining up entry by entry.
                            provinceIndexDelivery = wheelView.getCurrentItem();
                            delivery_province_tv.setText(AddressData.PROVINCES[wheelView.getCurrentItem()]);
                            // The code is the P_ID entry's text followed by "0000"; for an entry
                            // 11 the result is "110000".
                            provinceValueDelivery = AddressData.P_ID[wheelView.getCurrentItem()] + "0000"; // 省份代号传值
                            isSelectProvincesDelivery = true;
                            // A new province clears the previously confirmed city code and label,
                            // so the form cannot keep a city that belongs to the previous
                            // province.
                            cityValueDelivery = "";
                            delivery_city_tv.setText("");
                            updateProvinceDelivery = AddressData.PROVINCES[wheelView.getCurrentItem()];
                            // contains is a substring test: isUpdateProvinceDelivery becomes false
                            // when startProvinceDelivery includes the chosen name, true otherwise.
                            if (startProvinceDelivery.contains(updateProvinceDelivery)) {
                                isUpdateProvinceDelivery = false;
                            } else {
                                isUpdateProvinceDelivery = true;
                            }
                            break;
                        case "citys":
                            // The city list is indexed by the last confirmed province. Confirming
                            // a new province clears cityValueDelivery and the city label, so the
                            // city wheel must be confirmed again.
                            cityValueDelivery = AddressData.C_ID[provinceIndexDelivery][wheelView.getCurrentItem()]
                                    + "00"; // 城市代号传值
                            delivery_city_tv.setText(AddressData.CITIES[provinceIndexDelivery][wheelView.getCurrentItem()]);
                            updateCityDelivery = AddressData.CITIES[provinceIndexDelivery][wheelView.getCurrentItem()];
                            // Same substring test as for the province, applied to the chosen city
                            // name.
                            if (startCityDelivery.contains(updateCityDelivery)) {
                                isUpdateCityDelivery = false;
                            } else {
                                isUpdateCityDelivery = true;
                            }
                            break;
                    }
                }
            }
        });
        // The dialog is created empty and shown first; its window is then stretched to the full
        // display width, wrapped to content height, pinned to the bottom, and its content replaced
        // by the picker view.
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        getWindowManager().getDefaultDisplay().getHeight();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        Window window = alertDialog.getWindow();
        window.setAttributes(params);
        window.setContentView(view);
        alertDialog.getWindow().setContentView(view);
    }

    private void initRollerReceipt(String[] data, final String flag) {
        // Same picker as initRollerDelivery, but confirming writes the receiver-side fields, and
        // city rows come from provinceIndexReceipt.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
        wheelView = (WheelView) view.findViewById(R.id.timeWheel);
        wheelView.setAdapter(new StrericWheelAdapter(data));
        wheelView.setCurrentItem(0);
        wheelView.setCyclic(false);
        wheelView.setInterpolator(new AnticipateOvershootInterpolator());
        view.findViewById(R.id.btnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
        view.findViewById(R.id.btnConfirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                    switch (flag) {
                        case "provinces":
                            provinceIndexReceipt = wheelView.getCurrentItem();
                            receipt_province_tv.setText(AddressData.PROVINCES[wheelView.getCurrentItem()]);
                            provinceValueReceipt = AddressData.P_ID[wheelView.getCurrentItem()] + "0000"; // 省份代号传值
                            isSelectProvincesReceipt = true;
                            // Clearing the receiver city here forces a fresh city choice after
                            // every province change.
                            cityValueReceipt = "";
                            receipt_city_tv.setText("");
                            updateProvinceReceipt = AddressData.PROVINCES[wheelView.getCurrentItem()];
                            if (startProvinceReceipt.contains(updateProvinceReceipt)) {
                                isUpdateProvinceReceipt = false;
                            } else {
                                isUpdateProvinceReceipt = true;
                            }
                            break;
                        case "citys":
                            // The code is the C_ID entry's text followed by "00"; for an entry
                            // 1101 the result is "110100".
                            cityValueReceipt = AddressData.C_ID[provinceIndexReceipt][wheelView.getCurrentItem()] + "00"; // 城市代号传值
                            receipt_city_tv.setText(AddressData.CITIES[provinceIndexReceipt][wheelView.getCurrentItem()]);
                            updateCityReceipt = AddressData.CITIES[provinceIndexReceipt][wheelView.getCurrentItem()];
                            if (startCityReceipt.contains(updateCityReceipt)) {
                                isUpdateCityReceipt = false;
                            } else {
                                isUpdateCityReceipt = true;
                            }
                            break;
                    }

                }
            }
        });
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        getWindowManager().getDefaultDisplay().getHeight();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        Window window = alertDialog.getWindow();
        window.setAttributes(params);
        window.setContentView(view);
        alertDialog.getWindow().setContentView(view);
    }

    // 控件时间选择器调用方法
    public static String getTime(Date date) {
        // A new SimpleDateFormat is made on each call; the pattern gives a zero-padded,
        // hyphen-separated year, month and day in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private Float parseWeight(String text) {
        // Returns null instead of throwing for text Float.valueOf cannot parse, which getJsonData
        // treats as an invalid weight.
        try {
            return Float.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

}
