/*
 * Collects the fields of a sell listing and hands them back to the calling activity as a result.
 * On creation it binds the views, gives every row the same click handler, shows a loading dialog
 * and requests the price-type and invoice-type code lists; taskFinish stores those lists and
 * reveals the form. Text rows open ModifyPersonalInformationActivity, and onActivityResult writes
 * the returned text into the row. The two type rows open a bottom wheel dialog built in
 * initRoller, whose confirm button stores both the code name and the code value. The submit text
 * checks every row and returns them all with result code 1236.
 */
package com.ralravia.lntf.activity.transaction_center;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.my.ModifyPersonalInformationActivity;
import com.ralravia.lntf.data.transaction_information.Invoicetypelist;
import com.ralravia.lntf.data.transaction_information.Pricetypelist;
import com.ralravia.lntf.data.transaction_information.TransactionInformation;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.wheelview.StrericWheelAdapter;
import com.ralravia.lntf.view.wheelview.WheelView;

import java.util.List;

/**
 * 交易信息填写界面
 */
public class TransactionInformationActivity extends ImmerseActivity implements View.OnClickListener, HttpHelper.TaskListener {

    @Bind(R.id.guadan_title_layout)
    RelativeLayout guadanTitleLayout;
    @Bind(R.id.price_type_layout)
    RelativeLayout priceTypeLayout;
    @Bind(R.id.guadan_total_layout)
    RelativeLayout guadanTotalLayout;
    @Bind(R.id.telephone_layout)
    RelativeLayout telephoneLayout;
    @Bind(R.id.unit_price_layout)
    RelativeLayout unitPriceLayout;
    @Bind(R.id.minimum_volume_layout)
    RelativeLayout minimumVolumeLayout;
    @Bind(R.id.type_of_invoice_layout)
    RelativeLayout typeOfInvoiceLayout;
    @Bind(R.id.guadan_title_text)
    TextView guadanTitleText;
    @Bind(R.id.price_type_text)
    TextView priceTypeText;
    /**
     * This field is bound to telephone_text and the next one to guadan_total_text. onClick and
     * onActivityResult both use them by field name, so each row's edit round-trip goes through the
     * same field.
     */
    @Bind(R.id.telephone_text)
    TextView guadanTotalText;
    @Bind(R.id.guadan_total_text)
    TextView telephoneText;
    @Bind(R.id.unit_price_text)
    TextView unitPriceText;
    @Bind(R.id.minimum_volume_text)
    TextView minimumVolumeText;
    @Bind(R.id.type_of_invoice_text)
    TextView typeOfInvoiceText;
    @Bind(R.id.screen_text)
    TextView screenText;
    @Bind(R.id.scrollview)
    ElasticScrollView scrollview;

    /**
     * One Intent is reused for every editor launch. Each launch overwrites the target class and
     * the 文本 and 标题 extras, so no value carries over from a previously edited row.
     */
    private Intent intent = new Intent();
    /**
     * alertDialog and wheelView hold the latest wheel picker so its confirm listener can read the
     * selected index; opening a new picker replaces both.
     */
    private AlertDialog alertDialog;
    private WheelView wheelView;
    private LoadingDialog dialog;

    /**
     * Code lists from the server response. The pickers index into these lists by wheel position,
     * so the label arrays built from them must keep the same order.
     */
    private List<Pricetypelist> pricetypeList;
    /**
     * priceType and ivoiceType hold the code value of the confirmed choice, while the matching
     * text view shows its code name; submit sends both back.
     */
    private String priceType;
    private List<Invoicetypelist> ivoicetypelist;
    private String ivoiceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_information_activity);
        // Binding must come after setContentView, because the binder looks the views up in the
        // inflated layout. It must also come before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // 标题
        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("填写交易信息");
        ImageView sellImage = (ImageView) findViewById(R.id.i_want_to_sell_back);
        sellImage.setOnClickListener(this);


        guadanTitleLayout.setOnClickListener(this);
        guadanTotalLayout.setOnClickListener(this);
        telephoneLayout.setOnClickListener(this);
        unitPriceLayout.setOnClickListener(this);
        minimumVolumeLayout.setOnClickListener(this);
        priceTypeLayout.setOnClickListener(this);
        typeOfInvoiceLayout.setOnClickListener(this);
        screenText.setOnClickListener(this);

        //加载等待框
        dialog = new LoadingDialog(TransactionInformationActivity.this, "正在加载中...",
                R.anim.frame2);
        dialog.show();
        // The instance is obtained with this activity before the static request is issued. As an
        // HttpHelper.TaskListener, the activity then handles the outcome in taskFinish or
        // taskError, which dismiss the dialog shown above.
        HttpHelper.getInstance(this);
        HttpHelper.getTransactionInformations("0");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 我卖的货 返回
            case R.id.i_want_to_sell_back:
                finish();
                break;
            case R.id.guadan_title_layout:  //挂单标题
                // Each text row passes its current text and a title to the shared editor. The
                // request code, 11 to 15, identifies the row, and the title string is also the
                // extra key onActivityResult reads back.
                intent.setClass(TransactionInformationActivity.this, ModifyPersonalInformationActivity.class);
                intent.putExtra("文本", guadanTitleText.getText().toString());
                intent.putExtra("标题", "挂单标题");
                startActivityForResult(intent, 11);
                break;
            case R.id.price_type_layout:    //价格类型
                // Builds the wheel labels from the code names. This expects taskFinish to have
                // stored pricetypeList first; the invoice case below likewise needs
                // ivoicetypelist.
                String[] price_type = new String[pricetypeList.size()];
                for (int i = 0; i < pricetypeList.size(); i++) {
                    price_type[i] = pricetypeList.get(i).getCodename();
                }
                initRoller(price_type, "price_type_layout");
                break;
            case R.id.guadan_total_layout: //挂单总量
                intent.setClass(TransactionInformationActivity.this, ModifyPersonalInformationActivity.class);
                intent.putExtra("文本", guadanTotalText.getText().toString());
                intent.putExtra("标题", "挂单总量(吨)");
                startActivityForResult(intent, 12);
                break;
            case R.id.telephone_layout: //短溢装
                intent.setClass(TransactionInformationActivity.this, ModifyPersonalInformationActivity.class);
                intent.putExtra("文本", telephoneText.getText().toString());
                intent.putExtra("标题", "短溢装(%)");
                startActivityForResult(intent, 13);
                break;
            case R.id.unit_price_layout:    //单价
                intent.setClass(TransactionInformationActivity.this,
                        ModifyPersonalInformationActivity.class);
                intent.putExtra("文本", unitPriceText.getText().toString());
                intent.putExtra("标题", "单价(元/吨)");
                startActivityForResult(intent, 14);
                break;
            case R.id.minimum_volume_layout:    //最小成交量
                intent.setClass(TransactionInformationActivity.this,
                        ModifyPersonalInformationActivity.class);
                intent.putExtra("文本", minimumVolumeText.getText().toString());
                intent.putExtra("标题", "最小成交量(吨)");
                startActivityForResult(intent, 15);
                break;
            case R.id.type_of_invoice_layout:   //可提供发票类型
                String[] type_of_invoice = new String[ivoicetypelist.size()];
                for (int i = 0; i < ivoicetypelist.size(); i++) {
                    type_of_invoice[i] = ivoicetypelist.get(i).getCodename();
                }
                initRoller(type_of_invoice, "type_of_invoice_layout");
                break;
            case R.id.screen_text:  //筛选
                // A row still showing its placeholder (请填写, 请选择 or one of the two 注 hints) counts
                // as unfilled, so the form is accepted only once every row has been edited or
                // chosen.
                if (!guadanTitleText.getText().toString().equals("请填写") && !guadanTotalText.getText().toString().equals("注:至少25吨") &&
                        !telephoneText.getText().toString().equals("请填写") && !unitPriceText.getText().toString().equals("请填写") &&
                        !minimumVolumeText.getText().toString().equals("注:25吨/箱") && !typeOfInvoiceText.getText().toString().equals("请选择") &&
                        !priceTypeText.getText().toString().equals("请选择")) {
                    try {
                        // Text that does not parse, such as a decimal total, throws
                        // NumberFormatException, which is caught below and reported to the user.
                        double minimum = Double.parseDouble(minimumVolumeText.getText().toString());
                        int total = Integer.parseInt(guadanTotalText.getText().toString());
                        // The minimum is entered in boxes and converted at 25 tons per box. For
                        // example, a minimum of 2 gives 50 tons and passes with a total of 100. A
                        // minimum of 0.5 fails the at-least-one-box test, and 5 gives 125 tons,
                        // which exceeds a total of 100 and is rejected.
                        double minimumTon = minimum * 25;
                        if (minimum >= 1 && minimumTon <= total) {
                            // This fresh local Intent shadows the shared field, so the result
                            // carries only these extras. The minimum is sent as the converted
                            // tonnage, such as "50.0", not the box count that was typed in.
                            Intent intent = new Intent();
                            intent.putExtra("挂单标题", guadanTitleText.getText().toString());
                            intent.putExtra("价格类型", priceTypeText.getText().toString());
                            intent.putExtra("价格类型Value", priceType);
                            intent.putExtra("挂单总量", guadanTotalText.getText().toString());
                            intent.putExtra("短溢装", telephoneText.getText().toString());
                            intent.putExtra("单价", unitPriceText.getText().toString());
                            intent.putExtra("最小成交量", minimumTon + "");
                            intent.putExtra("可提供发票类型", typeOfInvoiceText.getText().toString());
                            intent.putExtra("可提供发票类型Value", ivoiceType);
                            // The caller receives result code 1236 along with these extras when
                            // this activity finishes.
                            setResult(1236, intent);
                            finish();
                        } else {
                            CustomToast.show(TransactionInformationActivity.this, "最小成交量至少一箱且不能大于总量");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CustomToast.show(TransactionInformationActivity.this, "请输入有效的数字");
                    }
                } else {
                    CustomToast.show(TransactionInformationActivity.this, "所有信息务必填写");
                }

                break;
        }
    }

    /**
     * Shows a full-width dialog pinned to the bottom of the screen, holding a wheel over data.
     * layoutTag tells the shared confirm handler which list and which text view the selected index
     * applies to. The wheel position is used directly as an index into pricetypeList or
     * ivoicetypelist, so data must be built from that list in the same order.
     */
    private void initRoller(String[] data, final String layoutTag) {
        View view = LayoutInflater.from(TransactionInformationActivity.this).inflate(
                R.layout.pop_menu, null);
        wheelView = (WheelView) view.findViewById(R.id.timeWheel);
        // 调用的单项选择条目（数据源...）
        wheelView.setAdapter(new StrericWheelAdapter(data));
        // 显示的区域
        wheelView.setCurrentItem(1);
        // 是否支持循环
        wheelView.setCyclic(false);
        // 滚动的效果
        wheelView.setInterpolator(new AnticipateOvershootInterpolator());
        // 取消的点击事件
        view.findViewById(R.id.btnCancel).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                    }
                });
        // 确认的事件
        view.findViewById(R.id.btnConfirm).setOnClickListener(
                new View.OnClickListener() {
                    // Confirm applies the choice only while the dialog is still showing. It then
                    // writes the code name to the text view and keeps the code value for the
                    // submit step.
                    @Override
                    public void onClick(View v) {
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                            switch (layoutTag) {
                                case "price_type_layout":
                                    priceTypeText.setText(pricetypeList.get(wheelView.getCurrentItem()).getCodename());
                                    priceType = pricetypeList.get(wheelView.getCurrentItem()).getCodevalue();
                                    break;
                                case "type_of_invoice_layout":
                                    typeOfInvoiceText.setText(ivoicetypelist.get(wheelView.getCurrentItem()).getCodename());
                                    ivoiceType = ivoicetypelist.get(wheelView.getCurrentItem()).getCodevalue();
                                    break;
                            }
                        }
                    }
                });
        // The dialog is shown before its window is adjusted, because AlertDialog installs its own
        // content when first shown and setting the view afterwards replaces that content. The
        // width is the display width, the height wraps the content and gravity pins the dialog to
        // the bottom.
        alertDialog = new AlertDialog.Builder(TransactionInformationActivity.this)
                .create();
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        Window window = alertDialog.getWindow();
        window.setAttributes(params);
        window.setContentView(view);
        alertDialog.getWindow().setContentView(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 11:    // 挂单标题
                String guadanTitle = data.getStringExtra("挂单标题");
                guadanTitleText.setText(guadanTitle);
                break;
            case 12:    // 挂单总量(吨)
                String guadanTotal = data.getStringExtra("挂单总量(吨)");
                guadanTotalText.setText(guadanTotal);
                break;
            case 13:    // 短溢装(%)
                String telephone = data.getStringExtra("短溢装(%)");
                telephoneText.setText(telephone);
                break;
            case 14:        // 单价（元）
                String unitPrice = data.getStringExtra("单价(元/吨)");
                unitPriceText.setText(unitPrice);
                break;
            case 15:        // 最小成交量（吨）
                String minimumVolume = data.getStringExtra("最小成交量(吨)");
                minimumVolumeText.setText(minimumVolume);
                break;
            default:
                break;
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            if (flag.equals("getTransactionInformations_success")) {
                Gson gson = new Gson();
                TransactionInformation infor = gson.fromJson(jsonString, TransactionInformation.class);
                if (infor.getOpflag()) {
                    if (dialog != null)
                        dialog.dismiss();
                    screenText.setVisibility(View.VISIBLE);
                    scrollview.setVisibility(View.VISIBLE);
                    pricetypeList = infor.getPricetypelist();
                    ivoicetypelist = infor.getInvoicetypelist();
                } else {
                    if (dialog != null)
                        dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        if (dialog != null)
            dialog.dismiss();
    }
}
