/*
 * Edits one field of an order form, picked by the "标题" extra and prefilled from "文本", and returns
 * the trimmed input through setResult. Each field has its own result code: 31 contact name, 32
 * phone, 33 unit price, 34 quantity, 57 handover location. initView sets the keyboard type and,
 * for the quantity titles, reads the limits and shows a toast with the allowed range. onClick on
 * screen_text checks the input against those same limits. Quantity is in tons, or in whole hands
 * of 25 tons when "box_flag" is true.
 */
package com.ralravia.lntf.activity.home_page;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.CustomToast;

import java.text.DecimalFormat;

public class ImmediateOrderEditActivity extends ImmerseActivity implements View.OnClickListener {
    private TextView titleText;
    private EditText edit;
    private String title;
    /**
     * The limits are read only for the two quantity titles and default to 0 when the extras are
     * absent; for other titles they are unused.
     */
    private double mixWeight;//最小成交量
    private double guaDanSurplus;//挂单剩余量
    /**
     * maxHand and mixHand are the ton limits divided by 25, kept as doubles so the fraction
     * survives until it is rounded for display or compared with the input.
     */
    private double maxHand;//最大手数
    private double mixHand;//最小手数
    /**
     * Read from the "比值" extra; when true, only the upper bound is shown and checked.
     */
    private boolean mixOrmax;//true 最大，false 最小

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_center_modify_actiyity);
        initView();
    }

    private void initView() {
        ImageView sellImage = (ImageView) this.findViewById(R.id.i_want_to_sell_back);
        sellImage.setOnClickListener(this);
        titleText = (TextView) this.findViewById(R.id.title_textView);
        edit = (EditText) this.findViewById(R.id.personal_information_edittext);
        Intent intent = this.getIntent();
        title = intent.getStringExtra("标题");
        titleText.setText(title);
        String text = intent.getStringExtra("文本");
        edit.setText(text);

        if (title.equalsIgnoreCase("购买数量") || title.equalsIgnoreCase("出售数量")) {
            mixWeight = intent.getDoubleExtra("最小成交量", 0);
            guaDanSurplus = intent.getDoubleExtra("挂单剩余量", 0);
            // Hands must be whole numbers, so the keyboard is limited to digits.
            if (getIntent().getBooleanExtra("box_flag", false)) {//框  -----单位手
                edit.setInputType(InputType.TYPE_CLASS_NUMBER);
                // "#0" prints a whole number; the minimum is rounded up and the maximum down, so a
                // minimum of 60 (2.4 hands) is shown as "3". The maximum-only message prints
                // maxHand unformatted.
                DecimalFormat df2 = new DecimalFormat("#0");
                // Example: 100 tons remaining and a 30-ton minimum give maxHand 4.0 and mixHand
                // 1.2, shown as "请输入2至4之间的数值".
                maxHand = guaDanSurplus / 25;//可买最大手数
                mixHand = mixWeight / 25;//可卖最小手数（mixWeight）
                mixOrmax = intent.getBooleanExtra("比值", false);
                if (mixOrmax)//true 只限定最大值
                    CustomToast.show(ImmediateOrderEditActivity.this, "您最多可输入:" + maxHand);
                else {
                    // The rounded text is compared, not the values. So 2.6 and 3.4 both show as
                    // "3", and a single number is asked for.
                    if (df2.format(Math.ceil(mixHand)).equals(df2.format(Math.floor(maxHand)))) {//最大值与最小值相等
                        CustomToast.show(ImmediateOrderEditActivity.this, "请输入" + df2.format(Math.floor(maxHand)));
                    } else
                        CustomToast.show(ImmediateOrderEditActivity.this, "请输入" + df2.format(Math.ceil(mixHand)) + "至" + df2.format(Math.floor(maxHand)) + "之间的数值");
                }
            } else {//单位吨
                // Tons may have decimals. When both limits are equal a single value is asked for;
                // a double prints with its decimal, so 10 tons shows as "请输入10.0".
                edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                if (mixWeight == guaDanSurplus) {
                    CustomToast.show(ImmediateOrderEditActivity.this, "请输入" + mixWeight);
                } else
                    CustomToast.show(ImmediateOrderEditActivity.this, "请输入" + mixWeight + "至" + guaDanSurplus + "之间的数值");
            }

        }
        // Unit price also needs a decimal keyboard; the other titles keep the layout's input type.
        if (title.equals("单价(元/吨)"))
            edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // screen_text is the confirm control, handled in onClick together with the back button.
        findViewById(R.id.screen_text).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.i_want_to_sell_back:
                this.finish();
                break;
            case R.id.screen_text:
                // Every field is trimmed before checking and returned trimmed; empty input stops
                // here with "<title>不能为空" whatever the field.
                String string = edit.getText().toString().trim();
                if (string.equals("")) {
                    CustomToast.show(ImmediateOrderEditActivity.this, title + "不能为空");
                    return;
                }
                // The title checks are separate ifs, and finish() does not return, so the later
                // checks still run; since title is one fixed string, at most one block matches.
                if (title.equals("联系人姓名")) {
                    Intent intent = new Intent();
                    intent.putExtra("联系人姓名", string);
                    this.setResult(31, intent);
                    this.finish();
                }
                if (title.equals("联系电话")) {
                    // Phone input must pass StringTool.isMobileNumberNew; otherwise a format toast
                    // is shown and the screen stays open.
                    if (StringTool.isMobileNumberNew(string)) {
                        Intent intent = new Intent();
                        intent.putExtra("联系电话", string);
                        this.setResult(32, intent);
                        this.finish();
                    } else
                        CustomToast.show(ImmediateOrderEditActivity.this, "手机号码格式不正确，请重新输入");
                }

                if (title.equals("单价(元/吨)")) {
                    // When twoDecimal rejects the price, the toast depends on the dot: "12.345"
                    // has its dot at 2, less than 6 - 3 = 3, so it gets "单价最多两位小数"; anything else
                    // gets "请检查单价".
                    if (StringTool.twoDecimal(string)) {
                        Intent intent = new Intent();
                        intent.putExtra("单价(元/吨)", string);
                        this.setResult(33, intent);
                        this.finish();
                    } else {
                        if (string.contains(".") && string.indexOf(".") < (string.length() - 3))
                            CustomToast.show(ImmediateOrderEditActivity.this, "单价最多两位小数");
                        else
                            CustomToast.show(ImmediateOrderEditActivity.this, "请检查单价");
                    }
                }
                if (title.equals("购买数量") || title.equals("出售数量")) {
                    // box_flag is read again from the intent, so the unit matches the one initView
                    // chose.
                    if (getIntent().getBooleanExtra("box_flag", false)) {//框     判断手数
                        // Hands must be a positive integer and are then compared as doubles with
                        // the fractional limits; with mixHand 1.2 and maxHand 4.0, the inputs 2, 3
                        // and 4 pass.
                        if (StringTool.isPositiveInteger(string)) {//正整数
                            if (mixOrmax) {
                                if (maxHand >= Double.parseDouble(string)) {
                                    Intent intent = new Intent();
                                    // Both quantity titles, in hands or tons, return under the key
                                    // "购买数量" with code 34.
                                    intent.putExtra("购买数量", string);
                                    this.setResult(34, intent);
                                    this.finish();
                                } else
                                    CustomToast.show(ImmediateOrderEditActivity.this, "您最多可输入:" + maxHand);
                            } else {
                                if (maxHand >= Double.parseDouble(string) && mixHand <= Double.parseDouble(string)) {
                                    Intent intent = new Intent();
                                    intent.putExtra("购买数量", string);
                                    this.setResult(34, intent);
                                    this.finish();
                                } else {
                                    // Same rounding as initView: minimum rounded up, maximum
                                    // rounded down.
                                    DecimalFormat df2 = new DecimalFormat("#0");
                                    if (df2.format(Math.ceil(mixHand)).equals(df2.format(Math.floor(maxHand))))//最大值与最小值相等
                                        CustomToast.show(ImmediateOrderEditActivity.this, "请输入" + df2.format(Math.floor(maxHand)));
                                    else
                                        CustomToast.show(ImmediateOrderEditActivity.this, "请输入" + df2.format(Math.ceil(mixHand)) + "至" + df2.format(Math.floor(maxHand)) + "之间的数值");
                                }
                            }
                        } else
                            CustomToast.show(ImmediateOrderEditActivity.this, "请输入正整数");
                    } else {
                        // Ton input filter: a leading or trailing dot, "0." and a "00" start are
                        // rejected. The next test allows a leading zero only as "0.", so "05"
                        // fails. After that, at most three digits may follow the dot: "1.2345" has
                        // its dot at 1, less than 6 - 4 = 2, so it is rejected.
                        if (!string.startsWith(".") && !string.endsWith(".") && !string.equals("0.") && !string.startsWith("00")) {
                            if (!string.startsWith("0") || string.startsWith("0.")) {
                                if (!(string.contains(".") && string.indexOf(".") < (string.length() - 4))) {
                                    // 限制在可输范围内
                                    double d = Double.parseDouble(string);
                                    // Both bounds are inclusive: with limits 5.0 and 20.0, both 5
                                    // and 20 are accepted.
                                    if (d >= mixWeight && d <= guaDanSurplus) {
                                        Intent intent = new Intent();
                                        intent.putExtra("购买数量", string);
                                        this.setResult(34, intent);
                                        this.finish();

                                    } else {
                                        if (mixWeight == guaDanSurplus)
                                            CustomToast.show(ImmediateOrderEditActivity.this, "请输入" + mixWeight);
                                        else
                                            CustomToast.show(ImmediateOrderEditActivity.this, "请输入" + mixWeight + "至" + guaDanSurplus + "之间的数值");
                                    }

                                } else
                                    CustomToast.show(ImmediateOrderEditActivity.this, title + "最多三位小数");

                            } else
                                CustomToast.show(ImmediateOrderEditActivity.this, title + "填写错误");


                        } else
                            CustomToast.show(ImmediateOrderEditActivity.this, title + "填写错误");
                    }
                }

                // The handover location is free text, checked only for being non-empty, and
                // returned with code 57.
                if (title.equals("详细交接地点")) {
                    Intent intent = new Intent();
                    intent.putExtra("详细交接地点", string);
                    this.setResult(57, intent);
                    this.finish();
                }
                break;

            default:
                break;
        }
    }
}
