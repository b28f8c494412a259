/*
 * Collects the fields for Huaxing bank signing in a ListView of editable rows, checks them and
 * submits them through HttpHelper, with this fragment acting as the TaskListener. The rows are
 * Bean objects in data, rebuilt by updateUI from type and from the MyAccountBean given to
 * setMyAccountBean. Type 0 gives six rows, type 1 gives three. A TextWatcher on each bound
 * EditText writes typed text back into its Bean, so the commit handler reads data, not views.
 * Commit shows the loading dialog and disables the button. taskError, or a non-"1" result code in
 * taskFinish, closes the dialog and re-enables the button, while a "1" result opens the result
 * screen.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.my.MySignResultActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.my_fragment.myaccount.MyAccountBean;
import com.ralravia.lntf.data.my_fragment.sign.SignBean;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.SoftInputUtil;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 华兴银行签约
 */
public class MySignHXBankFragment extends Fragment implements HttpHelper.TaskListener {
    /**
     * Source of the prefilled values. When it is null, the rows start with empty strings.
     */
    private MyAccountBean myAccountBean;
    private CommonAdapter<Bean> adapter;
    private ListView listview;

    private WheelView wheelView;
    private AlertDialog alertDialog;

    private TextView bankname_textview;
    //提交
    private TextView commit_textview;
    private List<Bean> data;
    private LoadingDialog dialog;
    /**
     * Shown in bankname_textview at the end of init.
     */
    private String bankName;
    /**
     * 0企业，1个人
     */
    private int type;

    /**
     * type decides which rows updateUI builds, and which row positions get length limits and
     * format checks.
     */
    @SuppressLint("ValidFragment")
    public MySignHXBankFragment(int type, String bankName) {
        this.bankName = bankName;
        this.type = type;
        // data is created by both constructors. updateUI and the adapter both need it
        // non-null.
        data = new ArrayList<Bean>();
    }

    public MySignHXBankFragment() {
        data = new ArrayList<Bean>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated again on each call, but init binds the new adapter to the same
        // data list, so the rows and the text already typed survive.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.mysignhxbankfragment, null);

        bankname_textview = (TextView) view.findViewById(R.id.bankname_textview);
        listview = (ListView) view.findViewById(R.id.listview);
        commit_textview = (TextView) view.findViewById(R.id.commit_textview);

        init();

        return view;
    }


    private void init() {
        dialog = new LoadingDialog(getActivity(), "加载中...", R.anim.frame2);

        // Every row that updateUI builds is editable, so this branch is the one that binds them.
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
                    // Text typed by the user is written back to the row's Bean, where commit reads
                    // it, so rows that are scrolled away or not laid out keep their values.
                    Object oldWatcher = edittext.getTag(R.id.text_edittext);
                    // The old watcher must be removed before setText. Otherwise a recycled
                    // EditText still carries the watcher of the row it showed before, and setText
                    // would copy this row's text into that other row's Bean.
                    if (oldWatcher instanceof TextWatcher) {
                        edittext.removeTextChangedListener((TextWatcher) oldWatcher);
                    }
                    edittext.setText(item.getText());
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
                    // Stored under the view's own id as a tag, so the next time this EditText is
                    // rebound the watcher can be found and removed.
                    edittext.setTag(R.id.text_edittext, watcher);
                    // Keyboard 1 gives text input, and any other value gives numeric input.
                    // Keyboard 2 is used for the phone row.
                    if (item.getKeyboard() == 1) {
                        edittext.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else {
                        edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                    // The limits follow updateUI's row order: ID number rows get 18 characters and
                    // phone rows 11. For type 1 these are positions 1 and 2, for type 0 positions
                    // 3 and 5, and every other row gets 50.
                    if (type == 1 && position == 1) {
                        edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                    } else if (type == 1 && position == 2) {
                        edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    } else if (type == 0 && position == 3) {
                        edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                    } else if (type == 0 && position == 5) {
                        edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    } else {
                        edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                    }
                }
            }
        };

        listview.setAdapter(adapter);

        commit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //关闭软键盘
                SoftInputUtil.hideSoftInput(getActivity(), (EditText) listview.getChildAt(0).findViewById(R.id.text_edittext));

                //去除空格
                ArrayList<String> list = new ArrayList<>();
                // Values are read from data by adapter position; typed text is kept in each
                // row's Bean.
                for (int i = 0; i < data.size(); i++) {
                    Bean item = data.get(i);
                    // A null text counts as empty.
                    String text = item.getText() == null ? "" : item.getText();

                    // The empty check uses trimmed text. The trimmed
                    // value is what gets validated and sent.
                    if (item.getIsEdit()) {
                        // Only editable rows are required. The first empty one shows its name in a
                        // toast and stops the commit.
                        if ("".equals(text.trim())) {
                            CustomToast.show(getActivity(), "请输入" + item.getName());
                            return;
                        }
                    }

                    String ed_string = text.trim();

                    // The checked positions are the same ones that get the length limits: the ID
                    // number is checked with validateIdCard and the phone number with
                    // isMobileNumberNew.
                    if (type == 1 && i == 1) {
                        //个人
                        if (!StringTool.validateIdCard(ed_string)) {
                            if (type == 1) {
                                CustomToast.show(getActivity(), "请输入正确的" + item.getName());
                                return;
                            }
                        }
                    } else if (type == 0 && i == 3) {
                        //企业
                        if (!StringTool.validateIdCard(ed_string)) {
                            if (type == 0) {
                                CustomToast.show(getActivity(), "请输入正确的" + item.getName());
                                return;
                            }
                        }
                    } else if (type == 1 && i == 2) {
                        //手机号码
                        if (!StringTool.isMobileNumberNew(ed_string)) {
                            if (type == 1) {
                                CustomToast.show(getActivity(), "请输入正确的" + item.getName());
                                return;
                            }
                        }
                    } else if (type == 0 && i == 5) {
                        //手机号码
                        if (!StringTool.isMobileNumberNew(ed_string)) {
                            if (type == 0) {
                                CustomToast.show(getActivity(), "请输入正确的" + item.getName());
                                return;
                            }
                        }
                    }


                    // Trimmed values are added in row order, which is the order getHXSignData
                    // receives them. For type 1 that is the name, the ID number and the phone
                    // number.
                    list.add(ed_string);
                }

                //显示加载动画
                if (dialog != null) {
                    dialog.show();
                }
                //按钮不可点击
                commit_textview.setClickable(false);
                //网络请求
                try {
                    // An exception thrown while reading the stored user or starting the request
                    // goes to the catch, which closes the dialog and re-enables the button.
                    User userInformation = SharedPreferencesUtils.readOAuth(getActivity());
                    // The outcome arrives later in taskFinish or taskError, told apart by the flag
                    // string.
                    HttpHelper.getInstance(MySignHXBankFragment.this).getHXSignData(userInformation.getTraderuserinfo().getTraderid(), type + "", list);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    CustomToast.show(getActivity(), "提交失败");
                    commit_textview.setClickable(true);
                }
            }
        });

        bankname_textview.setText(bankName);

    }


    public void setMyAccountBean(MyAccountBean myAccountBean) {
        this.myAccountBean = myAccountBean;
        updateUI();
    }


    private void updateUI() {
        // Rows are rebuilt from scratch, so calling setMyAccountBean again throws away any text
        // typed earlier.
        data.clear();
        // When myAccountBean is non-null, its getEntity() must also be non-null, because every
        // prefill reads from it.
        data.add(new Bean(true, "开户名", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getTradername(), 1, false));
        if (type == 0) {
            // The enterprise customer number has no prefill and always starts empty.
            data.add(new Bean(true, "企业客户号", "请输入", "", 1, false));
            data.add(new Bean(true, "法人姓名", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getLegalname(), 1, false));
            data.add(new Bean(true, "法人身份证号", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getLegalcard(), 1, false));
            data.add(new Bean(true, "联系人", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getContact(), 1, false));
        } else if (type == 1) {
            data.add(new Bean(true, "个人身份证", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getLegalcard(), 1, false));
        }
        // The phone row is the only one with keyboard 2, which gets numeric input. With a type
        // other than 0 or 1, only this row and the account name row are built.
        data.add(new Bean(true, "短信通知手机号码", "请输入", myAccountBean == null ? "" : myAccountBean.getEntity().getContactphone(), 2, false));

        // adapter is still null when this runs before onCreateView. In that case init later binds
        // the filled list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void taskFinish(String flag, String jsonString) {
        // Flags other than the success flag are ignored here.
        if ("getHXSignData_success".equals(flag)) {
            //关闭动画
            if (dialog != null) {
                dialog.dismiss();
            }
            Log.e("签约数据：", jsonString);

            SignBean signBean = new Gson().fromJson(jsonString, SignBean.class);
            //获取成功
            if ("1".equals(signBean.getResultcode())) {
                Intent intent = new Intent(getActivity(), MySignResultActivity.class);
                intent.putExtra("data", signBean);
                startActivity(intent);
            }
            //提交失败
            else {
                // Any other result code re-enables the button and shows the server's message.
                commit_textview.setClickable(true);
                CustomToast.show(getActivity(), signBean.getResultmessage());
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // Only the dialog and button state are restored here, and no message is shown.
        if ("getHXSignData_error".equals(flag)) {
            //关闭动画
            if (dialog != null) {
                dialog.dismiss();
            }
            commit_textview.setClickable(true);
        }
    }

    /**
     * State of one form row. text starts as the prefilled value and is then overwritten by the
     * row's TextWatcher as the user types.
     */
    class Bean {
        private boolean isEdit;
        private String name;
        private String hint;
        private String text;

        /**
         * 键盘类型 1文字 2数字
         */
        private int keyboard;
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

        /**
         * The arguments follow field order: editable flag, label, hint, initial text, keyboard
         * type and line flag.
         */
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
