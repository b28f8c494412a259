/*
 * Screen for logging in with a phone number and an SMS code. Tapping the code button stores the
 * trimmed number in mobile, draws a six-digit value into randomNumber and starts a two-step chain:
 * getCode, then, if that succeeds, sendVerificationCode. The login button checks the typed number
 * and code against those two fields and then calls verificationCodeLogin. HttpHelper replies
 * arrive in taskFinish, keyed by a flag string, or in taskError. A successful login saves the user
 * to shared preferences, reports the push ID and install data, and returns result code 1001. After
 * a send succeeds, TimeCount locks the code button for 120 seconds.
 */
package com.ralravia.lntf.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.webview.WebViewActivity;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.data.verification_code.CodeBean;
import com.ralravia.lntf.http.FlagBean;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.http.OpFlagGsonBean;
import com.ralravia.lntf.tool.MD5Util;
import com.ralravia.lntf.tool.NetDetector;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.SoftInputUtil;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.tool.SystemUtil;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.security.SecureRandom;

/**
 * Handles clicks for four views, and is passed to HttpHelper.getInstance before each request so
 * that replies come back to taskFinish and taskError.
 */
public class VerificationLoginActivity extends ImmerseLightBlueActivity implements HttpHelper.TaskListener,View.OnClickListener {

    @Bind(R.id.close_imageView)
    ImageView close_imageView;
    @Bind(R.id.tel_editText)
    EditText tel_editText;
    @Bind(R.id.verification_code_editText)
    EditText verification_code_editText;
    @Bind(R.id.verification_code_textView)
    TextView verification_code_textView;
    @Bind(R.id.login_text)
    TextView login_text;
    @Bind(R.id.textView3)
    TextView textView3;

    private LoadingDialog loadingDialog;
    /**
     * Number the latest code was requested for. It starts empty, so a login attempt before any
     * request fails the number-match check, because the typed number must already be non-empty to
     * get that far.
     */
    private String mobile = "";
    /**
     * Code generated for mobile. It is replaced on every new request, so only the most recent code
     * can log in.
     */
    private int randomNumber;
    /**
     * Created only after the server confirms an SMS was sent, so it is null until then; onDestroy
     * checks for that.
     */
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verification_login_activity);
        // Fields must be bound before init dereferences them.
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        loadingDialog = new LoadingDialog(this);
        close_imageView.setOnClickListener(this);
        verification_code_textView.setOnClickListener(this);
        login_text.setOnClickListener(this);
        textView3.setOnClickListener(this);

        tel_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 11 characters enables the button and gives it the theme colour; deleting
                // one digit greys it out again. The number's format is checked separately on
                // click.
                if (s.toString().length() == 11) {
                    verification_code_textView.setClickable(true);
                    verification_code_textView.setTextColor(getResources().getColor(R.color.theme_color));
                } else {
                    verification_code_textView.setClickable(false);
                    verification_code_textView.setTextColor(getResources().getColor(R.color.gray_9));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close_imageView:
                finish();
                break;
            case R.id.login_text:
                // Checks run in order, and the first failure shows a toast and breaks out without
                // sending any request.
                if ("".equals(tel_editText.getText().toString().trim())){
                    CustomToast.show(this, "请输入手机号");
                    break;
                }
                if("".equals(verification_code_editText.getText().toString().trim())) {
                    CustomToast.show(this, "请输入验证码");
                    break;
                }
                // Rejects a number that was edited after the code was requested, since the code
                // belongs to mobile.
                if (!mobile.equals(tel_editText.getText().toString().trim())) {
                    CustomToast.show(this, "请输入获取验证码时的手机号");
                    break;
                }
                // Compares against the decimal string of randomNumber; for example, 482913 must be
                // typed as "482913", because only outer whitespace is trimmed.
                if (!String.valueOf(randomNumber).equals(verification_code_editText.getText().toString().trim())){
                    CustomToast.show(this, "验证码错误");
                    break;
                }

                if (loadingDialog != null) loadingDialog.show();
                SoftInputUtil.hideSoftInput(this, tel_editText);
                HttpHelper.getInstance(this);
                // Sends mobile rather than the field text; the check above makes the two equal.
                HttpHelper.verificationCodeLogin(mobile,String.valueOf(randomNumber));
                break;
            case R.id.verification_code_textView:
                if ("".equals(tel_editText.getText().toString().trim())){
                    CustomToast.show(this, "请输入手机号");
                    break;
                }
                // Emptiness was checked first so it gets its own message; isMobileNumberNew then
                // validates the format.
                if (!StringTool.isMobileNumberNew(tel_editText.getText().toString().trim())) {
                    CustomToast.show(this, "手机号码格式不合法");
                    break;
                }
                if (!NetDetector.isNetworkConnected(this)) {
                    CustomToast.show(this, "网络未连接");
                    break;
                }
                if (loadingDialog != null) loadingDialog.show();
                // mobile and randomNumber are overwritten on every request, so a code from an
                // earlier request stops matching.
                mobile = tel_editText.getText().toString().trim();
                // six-digit code in 100000..999999
                randomNumber = new SecureRandom().nextInt(900000) + 100000;
                // Focus and keyboard calls are wrapped so that a failure there cannot stop the
                // request below.
                try {
                    tel_editText.clearFocus();
                    SoftInputUtil.hideSoftInput(this,tel_editText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                HttpHelper.getInstance(this);
                // First step of the chain; its reply reaches taskFinish with the flag
                // getCode_success.
                HttpHelper.getCode(mobile,String.valueOf(randomNumber),"bdl");
                break;
            case R.id.textView3:
                Intent intent = new Intent();
                intent.putExtra("isZoom",false);
                intent.putExtra("title","示例平台交易规则");
                // Appending the current time gives each load a distinct URL, so an earlier cached
                // response is not reused.
                intent.putExtra("url","https://platform.example/rapast/pageHtml/newlist/trading_rules.html?" + System.currentTimeMillis());
                intent.setClass(VerificationLoginActivity.this,WebViewActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void taskFinish(String flag, String jsonString) {
        // The three flag branches are independent ifs. An exception in any of them, such as from
        // malformed JSON, lands in the outer catch, which dismisses the dialog.
        try {
            if ("getCode_success".equals(flag)) {
                CodeBean result = new Gson().fromJson(jsonString, CodeBean.class);
                if (result.isOpflag()) {
                    HttpHelper.getInstance(this);
                    // Second step: the data returned by getCode goes through
                    // MD5Util.getVerificationCode and is sent along with the code. The dialog
                    // stays up until this reply arrives.
                    HttpHelper.sendVerificationCode(mobile,MD5Util.getVerificationCode(result.getData()),String.valueOf(randomNumber),"2");
                } else {
                    if (loadingDialog != null) loadingDialog.dismiss();
                    CustomToast.show(this,result.getOpmessage());
                }
            }

            if ("sendVerificationCode_success".equals(flag)){
                OpFlagGsonBean result = new Gson().fromJson(jsonString,OpFlagGsonBean.class);
                if (result.isOpflag()) {
                    CustomToast.show(this, "获取验证码成功，请注意查收");
                    // 120000 ms in total with 1000 ms ticks, so the button counts down roughly
                    // from 119 and resets in onFinish.
                    time = new TimeCount(120000, 1000);
                    time.start();
                    // Moves focus and the keyboard to the code field so the user can type the SMS
                    // code straight away.
                    verification_code_editText.setFocusable(true);
                    verification_code_editText.requestFocus();
                    SoftInputUtil.showSoftInput(this, verification_code_editText);
                } else {
                    CustomToast.show(this,result.getOpmessage());
                }
                // Dismissed whether or not the send succeeded.
                if (loadingDialog != null) loadingDialog.dismiss();
            }

            if ("verificationCodeLogin_success".equals(flag)) {
                Gson gson = new Gson();
                FlagBean flagBean = gson.fromJson(jsonString, FlagBean.class);
                CustomToast.show(this, flagBean.getOpmessage());
                // Logs in only when opflag is true and flag equals "1". Otherwise only the server
                // message is shown and the screen stays open.
                if (flagBean.getOpflag() && "1".equals(flagBean.getFlag())) {
                    // The same JSON is parsed a second time as User to read the account data.
                    User result = gson.fromJson(jsonString, User.class);
                    // 保存用户信息
                    SharedPreferencesUtils.saveOAuth(result,this);
                    // 设置已经登录
                    SharedPreferencesUtils.setParam(this, "is_login", true);

                    //读取当前登录的用户
                    User userInformation = SharedPreferencesUtils.readOAuth(this);
                    if (userInformation!=null){
                        Log.e("userInformation", userInformation + "不是空");
                    }
                    //登录把推送ID和TraderUserID更新发送到服务器
                    if (MiPushClient.getRegId(this)!=null&&!MiPushClient.getRegId(this).isEmpty()&&userInformation!=null) {
                        HttpHelper.getInstance(this);
                        HttpHelper.postJPushIDToServer(MiPushClient.getRegId(this), userInformation.getTraderuserinfo().getTraderuserid(),"Login");
                    }
                    //传递账号认证状态
                    String status = userInformation.getTraderuserinfo().getCertifiedstatus();
                    SharedPreferencesUtils.setParam(this,"Register_Flag",status);
                    SharedPreferencesUtils.setParam(this,"user_name",result.getTraderuserinfo().getTradername());
                    // For trader type "0", the stored address joins province code, city code and
                    // street address with no separators; for any other type, or null, it is the
                    // street address alone.
                    if(result.getZlBTraderInfo().getTradertype()!=null&&"0".equals(result.getZlBTraderInfo().getTradertype())) {
                        SharedPreferencesUtils.setParam(this, "addressContent", result.getZlBTraderInfo().getProvincecode() + result.getZlBTraderInfo().getCitycode() + result.getTraderuserinfo().getAddress());
                    }else {
                        SharedPreferencesUtils.setParam(this, "addressContent", result.getTraderuserinfo().getAddress());
                    }

                    // Install logging is best-effort: any failure is printed, and the login still
                    // completes below.
                    try {
                        String imei = "";
                        // IMEI stays empty when SystemUtil returns null or an empty string.
                        if (SystemUtil.getIMEI(getApplicationContext())!=null&&!"".equals(SystemUtil.getIMEI(getApplicationContext()))) {
                            imei = SystemUtil.getIMEI(getApplicationContext());
                        }
                        //获取包管理者
                        PackageManager packageManager = getApplicationContext().getPackageManager();
                        PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
                        int versionCode = packageInfo.versionCode;
                        String s = String.valueOf(versionCode);
                        HttpHelper.getInstance(this).saveAddAppApkInstallLog(s,userInformation.getZlBTraderInfo().getTraderid(),userInformation.getZlBTraderInfo().getTradername(),userInformation.getTraderuserinfo().getTraderuserid(),userInformation.getTraderuserinfo().getUsername(), SystemUtil.getDeviceBrand(), SystemUtil.getSystemModel().toString(), SystemUtil.getSystemVersion().toString(),imei,"android");
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Result code 1001 is returned to the caller, and the screen closes right
                    // after.
                    setResult(1001);
                    finish();
                }
                // Runs on both success and refusal, so the dialog never stays up after a login
                // reply.
                if (loadingDialog != null) loadingDialog.dismiss();
            }


        } catch (Exception e) {
            e.printStackTrace();
            // Keeps the dialog from staying visible when handling throws.
            if (loadingDialog != null) loadingDialog.dismiss();
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // Any failed request only hides the dialog. No message is shown, and mobile and
        // randomNumber keep their values.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Stops ticks from updating views after the activity is destroyed.
        if (time != null) time.cancel();
        super.onDestroy();
    }

    /**
     * Countdown that disables the code button while it runs and restores it when it ends.
     */
    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the label and makes the button usable again after 120 seconds.
            verification_code_textView.setText("获取验证码");
            verification_code_textView.setClickable(true);
            verification_code_textView.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            verification_code_textView.setClickable(false);
            verification_code_textView.setEnabled(false);
            // Integer division floors the value, so 119500 ms remaining shows "119".
            verification_code_textView.setText(millisUntilFinished / 1000 + "");
        }
    }
}
