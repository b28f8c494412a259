/*
 * Builds and submits a bank-signing form as a list of rows whose layout depends on type: 0 gives
 * seventeen rows with enterprise and legal-person fields, 1 gives ten rows with personal fields,
 * and both end with an SMS-notice choice and its phone number. updateUI fills the shared data list
 * of Bean rows from the account bean and the constructor values. The list adapter renders each row
 * either as an EditText that writes typed text back into its Bean, or as tappable text that opens
 * a wheel picker or the branch-list screen. Picking a province or city clears the dependent rows
 * and asks HttpHelper for the next list, which taskFinish stores in cityData or bankData for the
 * following tap. The commit button validates rows by position, flattens them into a string list
 * and sends it, and stays disabled until a reply or error arrives.
 */
package com.ralravia.lntf.fragment.my;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.my.MySignApplyBankActivity;
import com.ralravia.lntf.activity.my.MySignResultActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.my_fragment.myaccount.Entity;
import com.ralravia.lntf.data.my_fragment.myaccount.MyAccountBean;
import com.ralravia.lntf.data.my_fragment.sign.SignBean;
import com.ralravia.lntf.data.mysignapply.SignAreaBean;
import com.ralravia.lntf.data.mysignapply_bank.SignBankBean;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.SoftInputUtil;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.wheelview.StrericWheelAdapter;
import com.ralravia.lntf.view.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他银行签约
 */
public class MySignOtherBankFragment extends Fragment implements HttpHelper.TaskListener {
    /**
     * Form layout selector: 0 enterprise, 1 personal. Left at -1, updateUI builds only the two SMS
     * rows, and the position checks below are written for 0 or 1.
     */
    private int type = -1;
    private String bankName;
    /**
     * Sent as the last entry of the submission, and used as the bank key when requesting branch
     * lists for a city.
     */
    private String bankCode;
    /**
     * When non-empty, this is used as the prefilled card number in preference to the account's
     * stored bank account.
     */
    private String bankNumber;
    /**
     * Source of the prefilled row text; replacing it through setMyAccountBean rebuilds every row.
     */
    private MyAccountBean myAccountBean;
    private TextView bankname_textview;
    private ListView listview;
    private TextView commit_textview;
    private CommonAdapter<Bean> adapter;
    private LoadingDialog dialog;
    /**
     * Row models shared by updateUI, the adapter and the commit handler; a row's index is its
     * meaning, so fixed positions such as 5 or 16 are looked up in this list.
     */
    private List<Bean> data;

    /**
     * provinceData is supplied from outside through setProvinceData; cityData holds the cities of
     * the chosen province, is null until fetched, and is reset to null whenever a new province is
     * confirmed.
     */
    private List<com.ralravia.lntf.data.mysignapply.List> provinceData,cityData;
    /**
     * Chosen in the pickers or prefilled from the account entity; a null code blocks the dependent
     * picker with a toast.
     */
    private String provinceCode, cityCode;
    /**
     * Branch returned by the branch-list screen; bankDetailCode is sent right after the branch
     * name.
     */
    private String bankDetailName, bankDetailCode;

    private WheelView wheelView;
    private AlertDialog alertDialog;
    /**
     * Last confirmed wheel indexes, used to reopen the province and city pickers on the previous
     * choice; city_position returns to 0 when the province changes.
     */
    private int province_position, city_position;
    private String cityName, provinceName;


    /**
     * Branch list for the chosen city, passed to the branch screen as an extra; null until loaded
     * and reset on each city change.
     */
    private ArrayList<com.ralravia.lntf.data.mysignapply_bank.List> bankData;


    /**
     * Index into needData chosen in the SMS picker; submission maps it inversely, 0 to "1" and 1
     * to "0", and index 1 lets the SMS phone row stay empty.
     */
    private int need_position = 0;//0: 需要； 1: 不需要
    private String[] needData = {"需要", "不需要"};

    public MySignOtherBankFragment() {
        // The list must exist before updateUI or the adapter touch it.
        data = new ArrayList<>();
    }

    /**
     * These values are not written to arguments. A fragment re-created by the system goes through
     * the empty constructor, where type stays -1 and data starts empty.
     */
    @SuppressLint("ValidFragment")
    public MySignOtherBankFragment(int type, String bankName, String bankCode, String bankNumber) {
        super();
        this.type = type;
        this.bankName = bankName;
        this.bankCode = bankCode;
        this.bankNumber = bankNumber;
        data = new ArrayList<>();
    }

    /**
     * Must be set before the province row is tapped, because that click reads the list's size
     * directly.
     */
    public void setProvinceData(List<com.ralravia.lntf.data.mysignapply.List> data) {
        this.provinceData = data;
    }

    /**
     * Rebuilds the rows at once, so text typed earlier is replaced by the account's values; called
     * before the view exists, it only fills data because adapter is still null.
     */
    public void setMyAccountBean(MyAccountBean myAccountBean) {
        this.myAccountBean = myAccountBean;
        updateUI();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.mysignotherbankfragment, null);
        bankname_textview = (TextView) view.findViewById(R.id.bankname_textview);
        listview = (ListView) view.findViewById(R.id.listview);
        commit_textview = (TextView) view.findViewById(R.id.commit_textview);

        // init must run first: it creates the adapter that updateUI notifies, and updateUI then
        // fills the rows the adapter shows.
        init();
        updateUI();
        return view;
    }

    private void init() {
        dialog = new LoadingDialog(getActivity(), "加载中...", R.anim.frame2);


        bankname_textview.setText(bankName);
        adapter = new CommonAdapter<Bean>(getActivity(), data, R.layout.mysignotherbankfragment_listview_item, "") {
            @Override
            public void convert(final ViewHolder helper, Bean item, final int position) {
                helper.setText(R.id.name_textview, item.getName());

                TextView text_textView = (TextView) helper.getView(R.id.text_textview);
                EditText edittext = (EditText) helper.getView(R.id.text_edittext);

                if (item.getIsEdit()) {
                    edittext.setVisibility(View.VISIBLE);
                    text_textView.setVisibility(View.GONE);

                    edittext.setHint(item.getHint());
                    // The ListView reuses row views, so the watcher from the previous binding is
                    // kept in the view's tag and removed before setText; otherwise setText would
                    // fire it and copy this row's text into another row's Bean.
                    Object oldWatcher = edittext.getTag(R.id.text_edittext);
                    if (oldWatcher instanceof TextWatcher) {
                        edittext.removeTextChangedListener((TextWatcher) oldWatcher);
                    }
                    edittext.setText(item.getText());
                    // Captured per binding so the new watcher updates exactly this row's Bean.
                    final Bean rowItem = item;
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            rowItem.setText(s.toString());
                        }
                    };
                    edittext.addTextChangedListener(watcher);
                    edittext.setTag(R.id.text_edittext, watcher);
                    // Keyboard 1 is plain text capped at 50 characters, except the identity-card
                    // row, whose index differs by type: 7 for personal and 8 for enterprise, both
                    // capped at 18.
                    if (item.getKeyboard() == 1) {
                        edittext.setInputType(InputType.TYPE_CLASS_TEXT);
                        if ((type == 1 && position == 7)) {//个人 个人身份证(18)
                            edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                        } else if (type == 0 && position == 8) {//企业 法人身份证(18)
                            edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                        } else {//其余都是50
                            edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                        }
                    } else if (item.getKeyboard() == 2) {
                        // Keyboard 2 rows are numeric, except index 13, the enterprise email row,
                        // which gets an email keyboard; the length caps that follow are chosen by
                        // index alone, e.g. card 50, mobile 11, office phone 15, postcode 6.
                        if (position == 13) {//企业 电子邮箱
                            edittext.setInputType(InputType.TYPE_CLASS_TEXT |
                                    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                        } else {
                            edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }

                        if (position == 5) {//绑定提现账户
                            edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                        } else if (position == 9) {//个人 短信通知手机号码
                            edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                        } else if (position == 10) {//企业 办公电话
                            edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                        } else if (position == 11) {//企业 移动电话
                            edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                        } else if (position == 13) {//邮件
                            edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                        } else if (position == 14) {//邮编
                            edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                        } else if (position == 16) {//企业 短信通知手机号码
                            edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                        }
                    }
                } else {
                    edittext.setVisibility(View.GONE);
                    text_textView.setVisibility(View.VISIBLE);

                    // Picker rows show their Bean text, which starts as "请选择" or a prefilled name.
                    text_textView.setText(item.getText());
                    text_textView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only non-editable rows get this listener: 0 province, 1 city, 2
                            // branch, and the SMS choice at 8 for personal or 15 for enterprise.
                            if (position == 0) {
                                // This local array shadows the field data, which is why the picker
                                // reaches the rows as MySignOtherBankFragment.this.data; labels
                                // follow provinceData order, so the confirmed wheel index maps
                                // back to the same entry and its code.
                                String[] data = new String[provinceData.size()];
                                for (int i = 0; i < provinceData.size(); i++) {
                                    data[i] = provinceData.get(i).getCodename();
                                }
                                if (data.length > 0) {
                                    initRoller(data, "province", (TextView) view);
                                }
                            } else if (position == 1) {
                                if (provinceCode == null) {
                                    CustomToast.show(getActivity(), "请选择开户行所在省");
                                } else {
                                    // Without a loaded city list this tap only starts the request;
                                    // taskFinish stores the result without opening the picker, so
                                    // a second tap shows it.
                                    if (cityData == null) {
                                        HttpHelper.getInstance(MySignOtherBankFragment.this);
                                        HttpHelper.getMySignApplyProviceData(provinceCode);
                                    } else {
                                        String[] data = new String[cityData.size()];
                                        for (int i = 0; i < cityData.size(); i++) {
                                            data[i] = cityData.get(i).getCodename();
                                        }
                                        if (data.length > 0) {
                                            initRoller(data, "city", (TextView) view);
                                        }
                                    }
                                }
                            } else if (position == 2) {
                                if (provinceCode == null) {
                                    CustomToast.show(getActivity(), "请选择开户行所在省");
                                } else if (cityCode == null) {
                                    CustomToast.show(getActivity(), "请选择开户行所在市/县");
                                } else {
                                    // As with cities, a missing branch list only triggers the
                                    // fetch and the branch screen opens on a later tap; request
                                    // code 1000 is what onActivityResult checks.
                                    if (bankData == null) {
                                        HttpHelper.getInstance(MySignOtherBankFragment.this);
                                        HttpHelper.getMySignApplyBankData(bankCode, cityCode);
                                    } else {
                                        Intent intent = new Intent(getActivity(), MySignApplyBankActivity.class);
                                        intent.putExtra("data", bankData);
                                        startActivityForResult(intent, 1000);
                                    }
                                }
                            } else if (position == 8 || position == 15) {//是否需要短信通知
                                initRoller(needData, "need", (TextView) view);
                            }
                        }
                    });
                }

                if (item.isLineFlag()) {
                    helper.getView(R.id.line_view).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.line_view).setVisibility(View.GONE);
                }

            }
        };
        listview.setAdapter(adapter);



        commit_textview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftInputUtil.hideSoftInput(getActivity(), (EditText) listview.getChildAt(0).findViewById(R.id.text_edittext));

                ArrayList<String> list = new ArrayList<>();
                // Values are read from data by adapter position; typed text and picked values are
                // kept in each row's Bean.
                for (int i = 0; i < data.size(); i++) {
                    Bean item = data.get(i);
                    // A null Bean text counts as empty.
                    String text = item.getText() == null ? "" : item.getText();

                    if (item.getIsEdit()) {
                        // Empty editable rows stop submission, except the SMS phone row (16 for
                        // enterprise, 9 for personal) while "不需要" is selected.
                        if ("".equals(text.trim())) {
                            if(!((type == 0 && i == 16 && need_position == 1)
                                ||(type == 1 && i == 9 && need_position == 1))) { //不需要短信通知时 手机号码可以为空
                                CustomToast.show(getActivity(), "请输入" + item.getName());
                                return;
                            }
                        }
                    } else {
                        // A picker row still showing its placeholder counts as unselected.
                        if ("请选择".equals(text.trim())) {
                            CustomToast.show(getActivity(), "请选择" + item.getName());
                            return;
                        }
                    }

                    // Province and city are checked above but not sent; the branch chosen from
                    // them is.
                    if (i == 0 || i == 1) {//省，市
                        continue;
                    }
                    if (item.getIsEdit()) {//EditText
                        String ed_string = text.trim();
                        // Format checks are keyed by index and mostly by type, because one index
                        // means different fields: 9 is the personal SMS phone but the enterprise
                        // contact name. Only editable rows reach this switch, so index 8 for
                        // personal, the SMS choice, never does; case 5 applies to both types.
                        switch (i) {
                            case 5://绑定提现账号
                                if (!StringTool.isBankCard(ed_string)) {
                                    CustomToast.show(getActivity(), "请输入正确的绑定提现账号");
                                    return;
                                }
                                break;
                            case 7://个人,个人身份证
                                if (!StringTool.validateIdCard(ed_string) && type == 1) {
                                    CustomToast.show(getActivity(), "请输入正确的身份证号");
                                    return;
                                }
                                break;
                            case 8://企业,法人身份证
                                if (!StringTool.validateIdCard(ed_string) && type == 0) {
                                    CustomToast.show(getActivity(), "请输入正确的身份证号");
                                    return;
                                }
                                break;
                            case 9://个人,短信通知手机号码
                                if (type == 1 && need_position==0 && !StringTool.isMobileNumberNew(ed_string)) {
                                    CustomToast.show(getActivity(), "请输入正确的短信通知手机号码");
                                    return;
                                }
                                break;
                            case 10://企业,办公电话
                                if (type == 0 && !StringTool.isPhoneNumber(ed_string)) {
                                    CustomToast.show(getActivity(), "请输入正确的办公电话");
                                    return;
                                }
                                break;
                            case 11://企业,移动电话
                                if (type == 0 && !StringTool.isMobileNumberNew(ed_string)) {
                                    CustomToast.show(getActivity(), "请输入正确的移动电话");
                                    return;
                                }
                                break;
                            case 13://企业,电子邮箱
                                if (type == 0 && !StringTool.isEmail(ed_string)) {
                                    CustomToast.show(getActivity(), "请输入正确的电子邮箱");
                                    return;
                                }
                                break;
                            // Enterprise SMS phone, format-checked only while SMS notice is
                            // wanted; an empty value allowed above is then sent as an empty
                            // string.
                            case 16:
                                if (type == 0 && need_position==0 && !StringTool.isMobileNumberNew(ed_string)) {
                                    CustomToast.show(getActivity(), "请输入正确的短信通知手机号码");
                                    return;
                                }
                                break;
                        }
                        list.add(ed_string);
                    } else {//开户行or是否需要短信通知
                        // The SMS choice row is sent as "1" or "0" instead of its label.
                        if ((type == 1 && i == 8) || (type == 0 && i == 15)) {
                            if (need_position == 0) {
                                list.add("1");
                            } else if (need_position == 1) {
                                list.add("0");
                            }
                        } else {
                            list.add(text.trim());
                            // The branch adds two entries, its displayed name then bankDetailCode.
                            // Example for personal: branch name, branch code, indexes 3 to 7, the
                            // SMS flag, the phone, then bankName and bankCode, eleven strings;
                            // enterprise gives eighteen.
                            if (i == 2) {
                                list.add(bankDetailCode);
                            }
                        }
                    }
                }

                list.add(bankName);//银行名称
                list.add(bankCode);//银行 编号

                if (dialog != null) {
                    dialog.show();
                }
                // Disabled to block repeat submissions; it is re-enabled on a failed result, in
                // taskError, or below when the request cannot be started.
                commit_textview.setClickable(false);
                try {
                    // Any exception while reading the stored user or starting the request is
                    // reported as a failed submit.
                    User userInformation = SharedPreferencesUtils.readOAuth(getActivity());
                    HttpHelper.getInstance(MySignOtherBankFragment.this);
                    HttpHelper.getOtherSignData(userInformation.getTraderuserinfo().getTraderid(), type + "", list);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    commit_textview.setClickable(true);
                    CustomToast.show(getActivity(), "提交失败");
                }
            }
        });


    }


    /**
     * Shows a bottom wheel dialog over data and applies the confirmed index according to flag,
     * "province", "city" or "need"; textview is the tapped row's view, updated directly as well as
     * through its Bean.
     */
    private void initRoller(String[] data, final String flag, final TextView textview) {
        SoftInputUtil.hideSoftInput(getActivity(), (EditText) listview.getChildAt(0).findViewById(R.id.text_edittext));

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu, null);
        wheelView = (WheelView) view.findViewById(R.id.timeWheel);
        wheelView.setAdapter(new StrericWheelAdapter(data));
        // Province and city reopen at the last confirmed index; the "need" wheel gets no starting
        // position here.
        if ("province".equals(flag)) {
            wheelView.setCurrentItem(province_position);
        } else if ("city".equals(flag)) {
            wheelView.setCurrentItem(city_position);
        }
        wheelView.setCyclic(false);// 不可循环滚动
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
                // Confirm only acts while the dialog is showing.
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                    int position = Integer.valueOf(wheelView.getCurrentItem());
                    switch (flag) {
                        case "province":
                            // Confirming a province invalidates the city and branch rows and their
                            // cached lists, then prefetches the city list so the city row can open
                            // its picker on the first tap.
                            province_position = position;
                            provinceName = provinceData.get(province_position).getCodename();
                            provinceCode = provinceData.get(province_position).getCodevalue();
                            textview.setText(provinceName);
                            // Setting the Bean as well as the view keeps the choice when the list
                            // rebinds.
                            MySignOtherBankFragment.this.data.get(0).setText(provinceName);

                            MySignOtherBankFragment.this.data.get(1).setText("请选择");
                            cityCode = null;
                            cityName = null;
                            cityData = null;
                            city_position = 0;

                            MySignOtherBankFragment.this.data.get(2).setText("请选择");
                            bankDetailCode = null;
                            bankDetailName = null;
                            adapter.notifyDataSetChanged();

                            HttpHelper.getInstance(MySignOtherBankFragment.this);
                            HttpHelper.getMySignApplyProviceData(provinceCode);
                            break;
                        case "city":
                            // Confirming a city resets only the branch and prefetches its branch
                            // list with the bank code and the new city code.
                            city_position = position;
                            cityName = cityData.get(city_position).getCodename();
                            cityCode = cityData.get(city_position).getCodevalue();
                            textview.setText(cityName);
                            MySignOtherBankFragment.this.data.get(1).setText(cityName);

                            MySignOtherBankFragment.this.data.get(2).setText("请选择");
                            bankDetailCode = null;
                            bankDetailName = null;
                            bankData = null;
                            adapter.notifyDataSetChanged();

                            HttpHelper.getInstance(MySignOtherBankFragment.this);
                            HttpHelper.getMySignApplyBankData(bankCode, cityCode);
                            break;
                        case "need"://是否需要短信通知
                            need_position = position;
                            textview.setText(needData[need_position]);
                            // The SMS choice row is second to last in both layouts, so it is found
                            // as size minus 2: index 15 of 17 for enterprise, 8 of 10 for
                            // personal.
                            MySignOtherBankFragment.this.data.get(MySignOtherBankFragment.this.data.size() - 2).setText(needData[need_position]);
                            break;
                    }
                }
            }
        });
        // The dialog is shown first, then its window is sized and given the picker view, which
        // replaces the dialog's own content.
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.show();

        android.view.WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Full display width, wrapped height, anchored to the bottom edge.
        params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth(); // 控制对话框的宽度
        int hight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM; // 设置对话框底部显示

        Window window = alertDialog.getWindow();
        window.setAttributes(params);
        window.setContentView(view);
        alertDialog.getWindow().setContentView(view);

    }

    /**
     * Rebuilds all rows from myAccountBean and the constructor values; the branch row always
     * restarts at "请选择" and the SMS choice at "需要", so a rebuild discards earlier edits and picks
     * in the rows.
     */
    private void updateUI() {
        Entity entity = myAccountBean == null ? null : myAccountBean.getEntity();
        // Location is taken from the entity only when both codes are non-empty; otherwise the
        // names and codes already in these fields are kept.
        if (entity != null && entity.getBankprovincecode() != null && !entity.getBankprovincecode().equals("")
                && entity.getBankcitycode() != null && !entity.getBankcitycode().equals("")) {
            provinceCode = entity.getBankprovincecode();
            provinceName = entity.getBankprovincename();
            cityCode = entity.getBankcitycode();
            cityName = entity.getBankcityname();
        }

        String mBankCount = "";
        // The constructor's bankNumber wins; the account's bank account is the fallback, and with
        // neither the card row starts empty.
        if (bankNumber != null && !bankNumber.equals("")) {
            mBankCount = bankNumber;
        } else if (myAccountBean != null && myAccountBean.getEntitybank() != null
                && myAccountBean.getEntitybank().getBankaccount() != null
                && !myAccountBean.getEntitybank().getBankaccount().equals("")) {
            mBankCount = myAccountBean.getEntitybank().getBankaccount();
        }

        data.clear();

        // Row order defines the indexes used everywhere else: 0 province, 1 city, 2 branch, then
        // editable fields; enterprise adds fifteen rows here and personal eight.
        if (type == 0) {//0 : 企业
            data.add(new Bean(false, "开户行所在省", "", provinceName == null || provinceName.equals("") ? "请选择" : provinceName, 0, false));
            data.add(new Bean(false, "开户行所在市/县", "", cityName == null || cityName.equals("") ? "请选择" : cityName, 0, false));
            data.add(new Bean(false, "开户行网点", "", "请选择", 0, false));
            data.add(new Bean(true, "开户行地址", "请输入", "", 1, false));

            data.add(new Bean(true, "开户名", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getTradername(), 1, false));
            data.add(new Bean(true, "绑定提现账号(卡号)", "请输入", mBankCount == null || mBankCount.equals("") ? "" : mBankCount, 2, false));
            data.add(new Bean(true, "绑定提现账户名", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getTradername(), 1, false));

            data.add(new Bean(true, "法人姓名", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getLegalname(), 1, false));
            // This is the only row built with its divider line visible.
            data.add(new Bean(true, "法人身份证号", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getLegalcard(), 1, true));

            data.add(new Bean(true, "联系人", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getContact(), 1, false));
            data.add(new Bean(true, "办公电话", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getLegaltel(), 2, false));
            data.add(new Bean(true, "移动电话", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getContactphone(), 2, false));
            data.add(new Bean(true, "联系地址", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getAddressdetail(), 1, false));
            data.add(new Bean(true, "电子邮箱", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getEmail(), 2, false));
            data.add(new Bean(true, "邮编", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getPostcode(), 2, false));
        } else if (type == 1) {//1 : 个人
            data.add(new Bean(false, "开户行所在省", "", provinceName == null || provinceName.equals("") ? "请选择" : provinceName, 0, false));
            data.add(new Bean(false, "开户行所在市/县", "", cityName == null || cityName.equals("") ? "请选择" : cityName, 0, false));
            data.add(new Bean(false, "开户行网点", "", "请选择", 0, false));
            data.add(new Bean(true, "开户行地址", "请输入", "", 1, false));

            data.add(new Bean(true, "开户名", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getTradername(), 1, false));
            data.add(new Bean(true, "绑定提现账号(卡号)", "请输入", mBankCount == null || mBankCount.equals("") ? "" : mBankCount, 2, false));
            data.add(new Bean(true, "绑定提现账户名", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getTradername(), 1, false));

            data.add(new Bean(true, "个人身份证", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getLegalcard(), 1, false));
        }
        // The SMS choice and its phone are appended for every type, so they are always the last
        // two rows.
        data.add(new Bean(false, "是否需要短信通知", "", "需要", 0, false));//0; 需要    1: 不需要
        data.add(new Bean(true, "短信通知手机号码", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getContactphone(), 2, false));

        // adapter is null when this runs from setMyAccountBean before onCreateView.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the branch screen's result is applied, request 1000 with result code 1001 and data;
        // the name is shown in row 2 and the code kept for submission.
        if (requestCode == 1000 && resultCode == 1001) {
            if (data != null) {
                bankDetailName = data.getStringExtra("bankName");
                bankDetailCode = data.getStringExtra("bankCode");

                MySignOtherBankFragment.this.data.get(2).setText(bankDetailName);
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Each success flag is handled on its own by string match, parsing the JSON with Gson into
     * SignBean, SignAreaBean or SignBankBean.
     */
    @Override
    public void taskFinish(String flag, String jsonString) {
        if ("getOtherSignData_success".equals(flag)) {
            if (dialog != null) {
                dialog.dismiss();
            }

            SignBean mySignBean = new Gson().fromJson(jsonString, SignBean.class);
            // On success the result screen opens and the commit button stays disabled.
            if ("1".equals(mySignBean.getResultcode())) {//1： 成功
                Intent intent = new Intent(getActivity(), MySignResultActivity.class);
                intent.putExtra("data", mySignBean);
                startActivity(intent);
            } else {
                commit_textview.setClickable(true);
                CustomToast.show(getActivity(), mySignBean.getResultmessage());
            }
        }

        // The province request returns the cities of provinceCode; when opflag is false cityData
        // stays null, so the next city tap requests again.
        if ("getMySignApplyProviceData_success".equals(flag)) {
            SignAreaBean bean = new Gson().fromJson(jsonString, SignAreaBean.class);
            if (bean.getOpflag()) {
                cityData = bean.getList();
            } else {
                CustomToast.show(getActivity(), bean.getOpmessage());
            }
        }

        // Same pattern for branches: a refused request leaves bankData null and the next branch
        // tap fetches again.
        if ("getMySignApplyBankData_success".equals(flag)) {
            SignBankBean bean = new Gson().fromJson(jsonString, SignBankBean.class);
            if (bean.getOpflag()) {
                bankData = bean.getList();
            } else {
                CustomToast.show(getActivity(), bean.getOpmessage());
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // Only submission errors are handled; a failed city or branch request leaves its list
        // null, so the next tap on that row retries.
        if ("getOtherSignData_error".equals(flag)) {
            if (dialog != null) {
                dialog.dismiss();
            }
            commit_textview.setClickable(true);
        }
    }

    /**
     * Row model: isEdit selects an EditText or tappable text, hint is the EditText hint, text
     * holds the typed or picked value, and lineFlag shows the divider view.
     */
    class Bean {
        private boolean isEdit;
        private String name;
        private String hint;
        private String text;
        /**
         * Picker rows use 0, which binding ignores.
         */
        private int keyboard;//1:普通键盘，2:数字键盘
        private boolean lineFlag;

        public boolean getIsEdit() {
            return isEdit;
        }

        public void setIsEdit(boolean isEdit) {
            this.isEdit = isEdit;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getKeyboard() {
            return keyboard;
        }

        public void setKeyboard(int keyboard) {
            this.keyboard = keyboard;
        }

        public boolean isLineFlag() {
            return lineFlag;
        }

        public void setLineFlag(boolean lineFlag) {
            this.lineFlag = lineFlag;
        }

        public Bean(boolean isEdit, String name, String hint, String text, int keyboard, boolean lineFlag) {
            this.isEdit = isEdit;
            this.name = name;
            this.hint = hint;
            this.text = text;
            this.keyboard = keyboard;
            this.lineFlag = lineFlag;
        }
    }

}
