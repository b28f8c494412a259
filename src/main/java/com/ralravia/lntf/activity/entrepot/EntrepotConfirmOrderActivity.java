/*
 * Shows a warehouse order for the buyer to confirm. On creation it binds the views, sets up
 * validation and total-price watchers, and requests both the order details and the grade
 * attributes for the order id passed in the intent. Replies come back through taskFinish and
 * taskError, keyed by method-name strings, and fill the form, the attribute list or the contract
 * path. The contract path is shared state: any edit or recomputation clears it. Committing with an
 * empty path first fetches a contract, and commit_flag tells the contract reply to go on with the
 * confirmation instead of opening a PDF viewer.
 */
package com.ralravia.lntf.activity.entrepot;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.PDFActivity;
import com.ralravia.lntf.activity.my.CornIndexActivity;
import com.ralravia.lntf.data.confirm_payment4.Levelattr;
import com.ralravia.lntf.data.entrepot.confirmorder.ContractBean;
import com.ralravia.lntf.data.entrepot.confirmorder.GetDataBean;
import com.ralravia.lntf.data.entrepot.cornindex.CornAttrBean;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.http.OpFlagGsonBean;
import com.ralravia.lntf.tool.SoftInputUtil;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

//仓储 确认订单
public class EntrepotConfirmOrderActivity extends ImmerseActivity implements View.OnClickListener, HttpHelper.TaskListener {
    @Bind(R.id.left_imageview)
    ImageView left_imageview;
    @Bind(R.id.title_textview)
    TextView title_textview;
    @Bind(R.id.right_textview)
    TextView right_textview;
    @Bind(R.id.scrollview)
    ScrollView scrollview;
    @Bind(R.id.grade_textview)
    TextView grade_textview;
    @Bind(R.id.packing_textview)
    TextView packing_textview;
    @Bind(R.id.message_textview)
    TextView message_textview;
    @Bind(R.id.name_edittext)
    EditText name_edittext;
    @Bind(R.id.tel_edittext)
    EditText tel_edittext;
    @Bind(R.id.price_edittext)
    EditText price_edittext;
    @Bind(R.id.num_edittext)
    EditText num_edittext;
    @Bind(R.id.total_price_edittext)
    EditText total_price_edittext;
    @Bind(R.id.contract_layout)
    RelativeLayout contract_layout;
    @Bind(R.id.commit_textview)
    TextView commit_textview;

    /**
     * Sent with every request. init replaces it with the intent's myOrderid extra, which is null
     * if the caller did not supply it.
     */
    private String orderid = "";

    /**
     * Two-decimal pattern used for every computed total. For example, 1.5 times 2 formats as 3.00
     * before StringTool.subZeroAndDot is applied.
     */
    private DecimalFormat df;

    //等待动画
    private LoadingDialog loadingDialog;
    //合同下载地址
    private String contractpath = "";
    //是否提交
    private boolean commit_flag = false;

    //指标信息
    private ArrayList<Levelattr> corn_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entrepot_confirm_order_activity);
        // Binding must follow setContentView and come before init, because init touches the bound
        // views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        loadingDialog = new LoadingDialog(this, "加载中...", R.anim.frame2);
        df = new DecimalFormat("#0.00");

        orderid = getIntent().getStringExtra("myOrderid");

        left_imageview.setOnClickListener(this);
        title_textview.setText("确认交易信息");
        right_textview.setText("查看指标");
        right_textview.setTextColor(getResources().getColor(R.color.theme_color));
        right_textview.setOnClickListener(this);
        contract_layout.setOnClickListener(this);
        commit_textview.setOnClickListener(this);

        initListener();

        // One dialog covers both requests below. taskFinish and taskError each dismiss it on
        // entry, so the first reply to arrive closes it.
        if (loadingDialog != null) loadingDialog.show();
        // getInstance(this) is called before each static request, passing this activity, whose
        // taskFinish and taskError receive the named replies.
        HttpHelper.getInstance(this);
        HttpHelper.getEntrepotConfirmOrderData(orderid);

        HttpHelper.getInstance(this);
        HttpHelper.getGrainAttrData(orderid);
    }

    /**
     * Every watcher clears contractpath, so a contract fetched earlier is not reused once the
     * contact, phone, price, amount or total text changes, even when the change comes from
     * setText. The price and amount watchers also recompute the total.
     */
    private void initListener() {
        name_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                contractpath = "";
            }
        });

        tel_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                contractpath = "";
            }
        });

        price_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                contractpath = "";

                // An empty field skips every check, so the setText("") used to clear a bad entry
                // re-enters this watcher without a second toast.
                if (!"".equals(s.toString())) {
                    //小数点后只能输入两位
                    if (s.toString().contains(".") && s.toString().indexOf(".") < s.toString().length() - 3) {
                        // Fires when the dot sits more than two places before the end. For 1.234
                        // the dot index 1 is less than length 5 minus 3, so the entry is cleared.
                        // For 1.23 the test is 1 < 1, which is false, so the entry is kept.
                        CustomToast.show(EntrepotConfirmOrderActivity.this, "单价最多两位小数");
                        price_edittext.setText("");
                    } else if (s.toString().startsWith(".")) {
                        // A leading dot only warns and leaves the text in place; check refuses it
                        // later on submit.
                        CustomToast.show(EntrepotConfirmOrderActivity.this, "单价输入有误");
                    } else if (!"".equals(num_edittext.getText().toString().trim())) {
                        try {
                            // Recomputes the total only when the amount field already has text.
                            // For example, price 2.5 and amount 4 give 10.00 from df before
                            // subZeroAndDot. Any parsing exception is swallowed and the total
                            // keeps its old value.
                            BigDecimal price = new BigDecimal(StringTool.subZeroAndDot(s.toString().trim()));
                            BigDecimal num = new BigDecimal(StringTool.subZeroAndDot(num_edittext.getText().toString().trim()));
                            // Writing the total fires the total watcher, which clears contractpath
                            // again and checks the decimals of the new total.
                            total_price_edittext.setText(StringTool.subZeroAndDot(df.format(price.multiply(num))));
                        } catch (Exception e) {

                        }
                    }
                }
            }
        });

        num_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                contractpath = "";

                if (!"".equals(s.toString())) {
                    //小数点后只能输入三位
                    if (s.toString().contains(".") && s.toString().indexOf(".") < s.toString().length() - 4) {
                        // Amounts allow three decimals, so the bound is length minus 4. For 2.5000
                        // the test is 1 < 2, so the entry is rejected. For 2.500 the test is 1 <
                        // 1, so the entry is kept.
                        CustomToast.show(EntrepotConfirmOrderActivity.this, "购买数量最多三位小数");
                        num_edittext.setText("");
                    } else if (s.toString().startsWith(".")) {
                        CustomToast.show(EntrepotConfirmOrderActivity.this, "购买数量输入有误");
                    } else if (!"".equals(price_edittext.getText().toString().trim())) {
                        try {
                            // Mirrors the price watcher with the operands swapped. The product is
                            // still formatted to two decimals, so 1.5 times 0.125, which is
                            // 0.1875, shows as 0.19.
                            BigDecimal num = new BigDecimal(StringTool.subZeroAndDot(s.toString().trim()));
                            BigDecimal price = new BigDecimal(StringTool.subZeroAndDot(price_edittext.getText().toString().trim()));
                            total_price_edittext.setText(StringTool.subZeroAndDot(df.format(price.multiply(num))));
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });

        /**总价发生变化时清除合同下载地址*/
        total_price_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                contractpath = "";

                if (!"".equals(s.toString())) {
                    //小数点后只能输入两位
                    if (s.toString().contains(".") && s.toString().indexOf(".") < s.toString().length() - 3) {
                        // The total can be typed as well as computed, and it gets the same
                        // two-decimal bound as the price. A rejected entry is cleared, not
                        // truncated.
                        CustomToast.show(EntrepotConfirmOrderActivity.this, "总价最多两位小数");
                        total_price_edittext.setText("");
                    } else if (s.toString().startsWith(".")) {
                        CustomToast.show(EntrepotConfirmOrderActivity.this, "总价输入有误");
                    }
                }
            }
        });

        // Runs calculate whenever focus moves into or out of the field, whatever hasFocus is.
        price_edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                calculate();
            }
        });

        num_edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                calculate();
            }
        });
    }

    /**
     * Produces the same product as the watchers but skips their emptiness and decimal checks.
     * contractpath is cleared first even when parsing then fails, and any exception leaves the
     * total untouched.
     */
    private void calculate() {
        contractpath = "";
        try {
            BigDecimal price = new BigDecimal(StringTool.subZeroAndDot(price_edittext.getText().toString().trim()));
            BigDecimal num = new BigDecimal(StringTool.subZeroAndDot(num_edittext.getText().toString().trim()));
            total_price_edittext.setText(StringTool.subZeroAndDot(df.format(price.multiply(num))));
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_imageview:
                finish();
                break;
            case R.id.commit_textview:
                if (check()) {
                    SoftInputUtil.hideSoftInput(this, tel_edittext);

                    if (loadingDialog != null) loadingDialog.show();
                    // A contract already fetched since the last edit is sent with the
                    // confirmation. Otherwise commit_flag marks the contract request, so its reply
                    // in taskFinish goes on to confirm.
                    if (!"".equals(contractpath)) {
                        HttpHelper.getInstance(this);
                        HttpHelper.entrepotConfirmOrder(orderid,
                                StringTool.subZeroAndDot(price_edittext.getText().toString().trim()),
                                StringTool.subZeroAndDot(num_edittext.getText().toString().trim()),
                                StringTool.subZeroAndDot(total_price_edittext.getText().toString().trim()),
                                tel_edittext.getText().toString().trim(),
                                name_edittext.getText().toString().trim(),
                                contractpath);
                    } else {
                        commit_flag = true;

                        HttpHelper.getInstance(this);
                        // The contract request carries price, amount, total and phone but not the
                        // contact name, which only the confirmation sends.
                        HttpHelper.getEntrepotConfirmOrderContract(orderid,
                                StringTool.subZeroAndDot(price_edittext.getText().toString().trim()),
                                StringTool.subZeroAndDot(num_edittext.getText().toString().trim()),
                                StringTool.subZeroAndDot(total_price_edittext.getText().toString().trim()),
                                tel_edittext.getText().toString().trim());
                    }
                }
                break;
            case R.id.contract_layout:
                // Viewing the contract runs the same request but leaves commit_flag as it is, so
                // when no commit is pending the reply opens the PDF viewer.
                if (check()) {
                    if (loadingDialog != null) loadingDialog.show();

                    HttpHelper.getInstance(this);
                    HttpHelper.getEntrepotConfirmOrderContract(orderid,
                            StringTool.subZeroAndDot(price_edittext.getText().toString().trim()),
                            StringTool.subZeroAndDot(num_edittext.getText().toString().trim()),
                            StringTool.subZeroAndDot(total_price_edittext.getText().toString().trim()),
                            tel_edittext.getText().toString().trim());
                }
                break;
            case R.id.right_textview: {
                Intent i = new Intent();
                // corn_data is passed as it stands; it stays null until a successful attribute
                // reply arrives.
                i.putExtra("list", corn_data);
                i.putExtra("isNoCheckResult", true);
                i.putExtra("title", "玉米指标");
                i.setClass(this, CornIndexActivity.class);
                startActivity(i);
            }
            break;
        }
    }

    /**
     * 验证数据
     */
    private boolean check() {
        // Checks run top to bottom and stop at the first failure, each with its own toast. Fields
        // are read trimmed, and the phone must pass StringTool.isMobileNumberNew. Decimal places
        // are not checked again here, only a leading dot.
        boolean flag = false;
        if ("".equals(name_edittext.getText().toString().trim())) {
            CustomToast.show(this, "请输入联系人");
        } else if ("".equals(tel_edittext.getText().toString().trim())) {
            CustomToast.show(this, "请输入联系电话");
        } else if (!StringTool.isMobileNumberNew(tel_edittext.getText().toString().trim())) {
            CustomToast.show(this, "请检查联系电话");
        } else if ("".equals(price_edittext.getText().toString().trim())) {
            CustomToast.show(this, "请输入单价");
        } else if (price_edittext.getText().toString().trim().startsWith(".")) {
            CustomToast.show(this, "请检查单价");
        } else if ("".equals(num_edittext.getText().toString().trim())) {
            CustomToast.show(this, "请输入购买数量");
        } else if (num_edittext.getText().toString().trim().startsWith(".")) {
            CustomToast.show(this, "请检查购买数量");
        } else if ("".equals(total_price_edittext.getText().toString().trim())) {
            CustomToast.show(this, "请输入总价");
        } else if (total_price_edittext.getText().toString().trim().startsWith(".")) {
            CustomToast.show(this, "请检查总价");
        } else {
            flag = true;
        }

        return flag;
    }

    @Override
    public void taskFinish(String Methodname, String json) {
        // The dialog is dismissed before dispatch. The four branches are separate ifs on
        // Methodname, and only the success names appear here, since failures reach taskError.
        if (loadingDialog != null) loadingDialog.dismiss();

        Gson gson = new Gson();

        //获取订单确认信息
        if ("getEntrepotConfirmOrderData_success".equals(Methodname)) {
            // On success the scroll view is shown and the form filled. These setText calls fire
            // the watchers, so contractpath is cleared and the total may be recomputed from price
            // and amount. The server's total is written last, so it is the value that stays.
            GetDataBean bean = gson.fromJson(json, GetDataBean.class);
            if (bean.getOpflag()) {
                scrollview.setVisibility(View.VISIBLE);

                grade_textview.setText("国标等级:" + bean.getOrderinfo().getGradename());
                packing_textview.setText("包装方式:" + bean.getOrderinfo().getPackagingtype());
                message_textview.setText("备注:" + bean.getOrderinfo().getOrdermemo());
                name_edittext.setText(bean.getOrderinfo().getBuycontact());
                tel_edittext.setText(bean.getOrderinfo().getBuycontactphone());
                price_edittext.setText(bean.getOrderinfo().getOrderprice());
                num_edittext.setText(bean.getOrderinfo().getOrderamount());
                total_price_edittext.setText(bean.getOrderinfo().getOrdertotalamount());
            } else {
                CustomToast.show(this, bean.getOpmessage());
            }
        }

        //获取指标信息
        if("getGrainAttrData_success".equals(Methodname)) {
            CornAttrBean bean = gson.fromJson(json, CornAttrBean.class);
            if(bean.getOpflag()) {
                // Raw cast of the attribute list. An empty list hides the button that opens the
                // attribute screen.
                corn_data = (ArrayList) bean.getLevelattr();
                if(corn_data.size() <= 0) {
                    right_textview.setVisibility(View.GONE);
                }
            }else {
                CustomToast.show(this, bean.getOpmessage());
            }
        }

        //获取合同信息
        if ("getEntrepotConfirmOrderContract_success".equals(Methodname)) {
            ContractBean bean = gson.fromJson(json, ContractBean.class);
            if (bean.getOpflag()) {
                // Stored even when the reply answers a view request, so a later commit can send
                // this path without fetching again.
                contractpath = bean.getContract();

                if (commit_flag) {
                    // The flag is cleared first, so a failed check or an empty path ends this
                    // commit with no retry. check runs again on the current field values.
                    commit_flag = false;
                    if (check()) {
                        if (!"".equals(contractpath)) {
                            if (loadingDialog != null) loadingDialog.show();
                            HttpHelper.getInstance(this);
                            HttpHelper.entrepotConfirmOrder(orderid,
                                    StringTool.subZeroAndDot(price_edittext.getText().toString().trim()),
                                    StringTool.subZeroAndDot(num_edittext.getText().toString().trim()),
                                    StringTool.subZeroAndDot(total_price_edittext.getText().toString().trim()),
                                    tel_edittext.getText().toString().trim(),
                                    name_edittext.getText().toString().trim(),
                                    contractpath);
                        }
                    }
                } else {
                    // 查看合同
                    if (contractpath.toLowerCase().endsWith("pdf")) {
                        // Only a path ending in pdf, compared case-insensitively, opens
                        // PDFActivity with the path as its URL extra. Any other path is kept, but
                        // nothing opens.
                        startActivity(new Intent(this, PDFActivity.class).putExtra("URL", contractpath));
                    }
                }
            } else {
                CustomToast.show(this, bean.getOpmessage());
            }
        }

        //确认订单
        if ("entrepotConfirmOrder_success".equals(Methodname)) {
            OpFlagGsonBean bean = gson.fromJson(json, OpFlagGsonBean.class);
            // The server message is shown whether or not the confirmation succeeded; only success
            // closes the screen.
            CustomToast.show(this, bean.getOpmessage());
            if (bean.isOpflag()) {
                finish();
            }
        }
    }

    @Override
    public void taskError(String Methodname, String error) {
        if (loadingDialog != null) loadingDialog.dismiss();
        // Only a failed contract request resets commit_flag, so the next contract reply, such as
        // one from viewing the contract, opens the viewer instead of confirming. Every error shows
        // the same generic toast.
        if ("getEntrepotConfirmOrderContract_error".equals(Methodname)) {
            commit_flag = false;
        }
        CustomToast.show(this, "网络请求失败，请稍后重试");
    }
}
