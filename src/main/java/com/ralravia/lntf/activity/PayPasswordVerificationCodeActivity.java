/*
 * Lets the user prove identity with a text-message code before resetting the payment password. On
 * opening, the screen asks the server for the admin phone number of the stored trader and shows it
 * masked. Tapping the send button creates a six-digit code locally, asks the server to send it to
 * that phone, and on success locks the button for 120 seconds with TimeCount. Commit compares the
 * typed code with the stored one; on a match it closes any open PayPasswordResetActivity and
 * starts a new one with type "2". Server replies come back through taskFinish and taskError, keyed
 * by flag strings.
 */
package com.ralravia.lntf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.NetDetector;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

public class PayPasswordVerificationCodeActivity extends ImmerseActivity implements
        HttpHelper.TaskListener, View.OnClickListener {

    @Bind(R.id.left_imageview)
    ImageView left_imageview;
    @Bind(R.id.title_textview)
    TextView title_textview;
    @Bind(R.id.verificationCode_edittext)
    EditText verificationCode_edittext;
    @Bind(R.id.verificationCode_textview)
    TextView verificationCode_textview;
    @Bind(R.id.tel_textview)
    TextView tel_textview;
    @Bind(R.id.commit_textview)
    TextView commit_textview;

    private LoadingDialog loadDialog;

    /**
     * Replaced on each confirmed send and cancelled in onDestroy, so that its callbacks stop
     * touching the views once the screen is gone.
     */
    private TimeCount time;

    /**
     * An empty value means no usable number is known yet; the send button then repeats the lookup
     * instead of sending a code.
     */
    private String phone = "";
    /**
     * Empty until a send is attempted. Empty input is rejected before the comparison, so nothing
     * can match before a code exists.
     */
    private String verificationCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paypasswordverificationcodeactivity);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        if (null != time) {
            time.cancel();
        }
        super.onDestroy();
    }

    private void init() {
        loadDialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        title_textview.setText("发送验证码");
        left_imageview.setOnClickListener(this);
        commit_textview.setOnClickListener(this);
        verificationCode_textview.setOnClickListener(this);
        // The lookup uses the trader id of the user stored by SharedPreferencesUtils. Any
        // exception is only logged, and the send button can retry the lookup later.
        try {
            loadDialog.show();
            HttpHelper.getInstance(this);
            HttpHelper.getAdminphone(
                    SharedPreferencesUtils.readOAuth(this).getTraderuserinfo().getTraderid());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("异常", e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.left_imageview:
                finish();
                break;
            case R.id.verificationCode_textview:
                if ("".equals(phone)) {
                    try {
                        loadDialog.show();
                        HttpHelper.getInstance(this);
                        HttpHelper.getAdminphone(
                                SharedPreferencesUtils.readOAuth(this).getTraderuserinfo().getTraderid());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("异常", e.getMessage());
                    }
                } else {
                    // The code is stored before the server confirms delivery, and each new send
                    // overwrites it, so only the latest code is accepted.
                    if (NetDetector.isNetworkConnected(this)) {
                        // random 6-digit code, 100000..999999
                        verificationCode = ("" + (100000 + new SecureRandom().nextInt(900000)));
                        loadDialog.show();
                        HttpHelper.getInstance(this);
                        HttpHelper.getGetVerificationCode(phone,
                                verificationCode);
                    } else {
                        CustomToast.show(this, "网络未连接");
                    }
                }
                break;
            case R.id.commit_textview:
                if ("".equals(verificationCode_edittext.getText().toString().trim())) {
                    CustomToast.show(this, "请输入验证码");
                } else if (verificationCode_edittext.getText().toString().trim().equals(verificationCode)) { //验证码一致
                    // The old reset screen is finished first, so only the new type "2" instance
                    // stays open, and that instance hides the old-password row.
                    if (null != PayPasswordResetActivity.activity) {
                        PayPasswordResetActivity.activity.finish();
                    }
                    Intent intent = new Intent(this, PayPasswordResetActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                    finish();
                } else {
                    CustomToast.show(this, "验证码不正确");
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            // The reply to the phone lookup. opflag must be the string "true"; any other value,
            // including a missing key, shows the network-failure toast.
            if ("getAdminphone_success".equals(flag)) {
                loadDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    if ("true".equals(jsonObject.optString("opflag"))) {
                        phone = jsonObject.optString("phone");
                        // Numbers of 11 or more characters are masked from index 3 to 6. For
                        // example, "12345678901" is shown as "123****8901", and characters after
                        // the eleventh are dropped. Shorter numbers reset phone to empty, so the
                        // next tap looks the number up again.
                        if (phone.length() > 10) {
                            tel_textview.setText(phone.substring(0, 3) + "****" + phone.substring(7, 11));
                        } else {
                            phone = "";
                        }
                    } else {
                        CustomToast.show(this, "网络请求失败，请稍后重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("getGetVerificationCode_success".equals(flag)) {
                loadDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    if ("true".equals(jsonObject.optString("opflag"))) {
                        time = new TimeCount(120000, 1000); //构造CountDownTimer对象
                        time.start();
                        CustomToast.show(this, jsonObject.optString("opmessage"));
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
     * The dialog is dismissed for any flag, but only a failed phone lookup shows a toast. A failed
     * code send just closes the dialog.
     */
    @Override
    public void taskError(String flag, String customString) {
        if (null != loadDialog) {
            loadDialog.dismiss();
        }
        if ("getAdminphone_error".equals(flag)) {
            CustomToast.show(this, "网络请求失败，请稍后重试");
        }
    }

    /* 定义一个倒计时的内部类 */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            verificationCode_textview.setText("发送验证码");
            verificationCode_textview.setClickable(true);
            verificationCode_textview.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Disables the button on every tick, so it cannot be tapped during the countdown.
            // Integer division truncates the seconds; for example, 119500 ms left shows "119秒".
            verificationCode_textview.setClickable(false);
            verificationCode_textview.setEnabled(false);
            verificationCode_textview.setText(millisUntilFinished / 1000 + "秒");
        }
    }

}
