/*
 * Lets the user set a new payment password, either by confirming the old one (type "1", the
 * default) or after passing the verification-code screen (type "2", passed as an intent extra).
 * init wires the click handlers and text watchers, reads the type and calls updateUI to show or
 * hide the old-password row. A click on commit checks that the fields are filled, well formed and
 * matching, then sends them through HttpHelper.setPayPassword. The reply arrives in taskFinish or
 * taskError, which close the loading dialog and either finish the screen or show a toast. The
 * static activity field lets the verification screen close an open instance before it opens a
 * fresh one.
 */
package com.ralravia.lntf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPasswordResetActivity extends ImmerseActivity implements HttpHelper.TaskListener, View.OnClickListener {

    /**
     * Points at the most recently created instance. PayPasswordVerificationCodeActivity uses it to
     * finish this screen before it starts a new one with type "2".
     */
    public static PayPasswordResetActivity activity;
    @Bind(R.id.left_imageview)
    ImageView left_imageview;
    @Bind(R.id.title_textview)
    TextView title_textview;
    @Bind(R.id.old_password_layout)
    RelativeLayout old_password_layout;
    @Bind(R.id.old_password_edittext)
    EditText old_password_edittext;
    @Bind(R.id.forget_password_textview)
    TextView forget_password_textview;
    @Bind(R.id.new_password_edittext1)
    EditText new_password_edittext1;
    @Bind(R.id.line_view)
    View line_view;
    @Bind(R.id.new_password_edittext2)
    EditText new_password_edittext2;
    @Bind(R.id.commit_textview)
    TextView commit_textview;
    @Bind(R.id.message_textview)
    TextView message_textview;

    /**
     * Shown just before the request is sent and dismissed in taskFinish or taskError when the
     * reply arrives.
     */
    private LoadingDialog loadDialog;

    /**
     * Decides whether the old-password row is visible and is sent to the server unchanged as the
     * last argument of setPayPassword.
     */
    private String type = "1";//1:原支付密码重置，2：找回支付密码重置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because the binder looks up the
        // annotated ids in the content view.
        setContentView(R.layout.paypasswordresetactivity);
        activity = this;
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // Cleared only if the field still refers to this instance, so that destroying an older
        // instance cannot wipe out a newer one that already replaced it.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    private void init() {
        loadDialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        title_textview.setText("重置支付密码");
        left_imageview.setOnClickListener(this);
        commit_textview.setOnClickListener(this);
        forget_password_textview.setOnClickListener(this);
        // All three watchers drive the same message_textview, so the hint reflects the check on
        // whichever field was edited last.
        old_password_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the hint's space in the layout, so the fields
                // do not shift while the user types.
                if (!StringTool.numberAndLetter(s.toString())) {
                    message_textview.setVisibility(View.VISIBLE);
                } else {
                    message_textview.setVisibility(View.INVISIBLE);
                }
            }
        });
        new_password_edittext1.addTextChangedListener(new TextWatcher() { //新支付密码1
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringTool.numberAndLetter(s.toString())) {
                    message_textview.setVisibility(View.VISIBLE);
                } else {
                    message_textview.setVisibility(View.INVISIBLE);
                }
            }
        });
        new_password_edittext2.addTextChangedListener(new TextWatcher() { //新支付密码2
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringTool.numberAndLetter(s.toString())) {
                    message_textview.setVisibility(View.VISIBLE);
                } else {
                    message_textview.setVisibility(View.INVISIBLE);
                }
            }
        });
        // A type value other than "1" or "2" leaves updateUI with no branch to run, so the views
        // keep their layout defaults.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        updateUI();
    }

    /**
     * For type "2", GONE removes the old-password row from the layout and the three fields are
     * emptied. The old-password field is therefore sent as an empty string.
     */
    private void updateUI() {
        if ("1".equals(type)) {
            old_password_layout.setVisibility(View.VISIBLE);
            line_view.setVisibility(View.GONE);
        } else if ("2".equals(type)) {
            old_password_layout.setVisibility(View.GONE);
            line_view.setVisibility(View.VISIBLE);
            old_password_edittext.setText("");
            new_password_edittext1.setText("");
            new_password_edittext2.setText("");
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.left_imageview:
                finish();
                break;
            case R.id.forget_password_textview:
                startActivity(new Intent(this, PayPasswordVerificationCodeActivity.class));
                break;
            case R.id.commit_textview:
                // The checks run in order and show one toast for the first empty field. Text is
                // trimmed, so a value of only spaces counts as empty. The old password is required
                // only for type "1".
                if ("1".equals(type) && "".equals(old_password_edittext.getText().toString().trim())) {
                    CustomToast.show(this, "请输入原支付密码");
                } else if ("".equals(new_password_edittext1.getText().toString().trim())) {
                    CustomToast.show(this, "请输入新支付密码");
                } else if ("".equals(new_password_edittext2.getText().toString().trim())) {
                    CustomToast.show(this, "请确认新支付密码");
                } else {
                    // This tests the row's visibility rather than type; updateUI keeps the two in
                    // step for types "1" and "2". A failed check shows the hint and stops without
                    // any request.
                    if (old_password_layout.getVisibility() == View.VISIBLE) {
                        if (!StringTool.numberAndLetter(old_password_edittext.getText().toString().trim())) {
                            message_textview.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    if (!StringTool.numberAndLetter(new_password_edittext1.getText().toString().trim())) {
                        message_textview.setVisibility(View.VISIBLE);
                        return;
                    }
                    if (!StringTool.numberAndLetter(new_password_edittext2.getText().toString().trim())) {
                        message_textview.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Both entries are compared after trimming. For example, "ab12 " and "ab12"
                    // match, and "ab12" and "ab13" give the mismatch toast.
                    if (new_password_edittext1.getText().toString().trim()
                            .equals(new_password_edittext2.getText().toString().trim())) {
                        // Any exception thrown while reading the stored user or starting the
                        // request lands in the catch below and is only logged.
                        try {
                            loadDialog.show();
                            User user = SharedPreferencesUtils.readOAuth(this);
                            // getInstance(this) is called before the static request method. The
                            // outcome comes back through taskFinish with "setPayPassword_success"
                            // or through taskError.
                            HttpHelper.getInstance(this);
                            HttpHelper.setPayPassword(old_password_edittext.getText().toString().trim(),
                                    new_password_edittext1.getText().toString().trim(),
                                    user.getTraderuserinfo().getTraderuserid(), type);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("PayPasswordReset异常", e.getMessage());
                        }
                    } else {
                        CustomToast.show(this, "两次密码输入不一致");
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Only the "setPayPassword_success" flag is handled; any other flag is ignored. optString
     * returns an empty string for a missing key, so a reply without opflag counts as a failure and
     * shows opmessage, which may be empty.
     */
    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            if ("setPayPassword_success".equals(flag)) {
                if (null != loadDialog && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    if ("true".equals(jsonObject.optString("opflag"))) {
                        finish();
                    } else {
                        CustomToast.show(this, jsonObject.optString("opmessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is dismissed whatever the flag, but the network-failure toast appears only for
     * "setPayPassword_error".
     */
    @Override
    public void taskError(String flag, String customString) {
        if (null != loadDialog) {
            loadDialog.dismiss();
        }
        if ("setPayPassword_error".equals(flag)) {
            CustomToast.show(this, "网络请求失败，请稍后重试");
        }
    }

}
