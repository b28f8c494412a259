/*
 * Presents a login screen that checks the account and password fields, sends them through
 * HttpHelper, and handles the reply in taskFinish and taskError, which this activity receives as
 * an HttpHelper.TaskListener. On success it saves the parsed User and values taken from it into
 * SharedPreferences, reports the push registration ID and an install log, and then picks its exit
 * path from jumpFlag, read from the launching intent. The static close callback and flag3 are set
 * through setCloseLoginActivity before the screen opens and are shared by every instance. That
 * callback runs when jumpFlag is "MyFragment2" on the exit button, the back key, a successful
 * login and a result code of 1001. The register, forgot-password and verification-login screens
 * are started for a result, and onActivityResult fills in the fields or finishes the login flow
 * according to the result code they return.
 */
package com.ralravia.lntf.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.webview.AgreementWebActivity;
import com.ralravia.lntf.activity.webview.ZhiLiangLogisticsWebviewActivity;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.SoftInputUtil;
import com.ralravia.lntf.tool.SystemUtil;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

public class LoginActivity extends ImmerseLightBlueActivity   implements HttpHelper.TaskListener{

    //账号输入框
    private EditText accountNumberEditText;

    //密码输入框
    private EditText passwordEditText;

    //清空账号图片
    private ImageView emptyImage;

    //清空密码图片
    private ImageView emptyImage1;

    //账号
    private String accountNumber;

    //密码
    private String password;


    /**
     * The empty default means jumpFlag is never null when the launching intent has no "jumpFlag"
     * extra, so the equals checks against "MyFragment2", "IWantBuyFragment",
     * "TransactionCenterFragment", "HighQualityAreaFragment" and "JPushReceiver" can run. When
     * none of them match, only the plain finish() paths apply.
     */
    private String jumpFlag="";

    /**
     * Static, so the callback and its flag outlive any single LoginActivity and are shared by all
     * instances. They keep their values until setCloseLoginActivity is called again.
     */
    private  static  CloseLoginActivity close;
    /**
     * Static and filled only by setRefreshMy, so it is shared by all instances like close.
     */
    private static  RefreshMy refreshMy;
    private static  String flag3;

    private TextView tvAgreement;
    private LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);

        initViews();

    }

    /**
     * 初始化数据
     */
    private void initViews(){
        // One dialog per instance. The login button shows it after validation, and taskFinish,
        // taskError or the exception handler dismisses it.
        dialog = new LoadingDialog(this,"正在登录中...",R.anim.frame2);
        tvAgreement = (TextView) findViewById(R.id.tv_agreement);
        tvAgreement.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 跳转到用户协议界面
                Intent intent=new Intent(LoginActivity.this,AgreementWebActivity.class);
                intent.putExtra("title", "用户协议与隐私权政策");
                intent.putExtra("url", "file:///android_asset/web/agreement.html");
                LoginActivity.this.startActivity(intent);

            }
        });

        if (getIntent().hasExtra("jumpFlag")){
            jumpFlag=getIntent().getStringExtra("jumpFlag");
        }

        //注册
        TextView registerText = (TextView) findViewById(R.id.register_text);
        registerText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, RegisterActivity.class);
                // onActivityResult switches on the result code the child sets, not on this request
                // code 98. The registration screen must therefore return result code 98 for the
                // account field to be filled in.
                startActivityForResult(intent,98);
            }
        });

        //忘记密码
        TextView forgetPasswordTextView = (TextView) findViewById(R.id.forget_password_textView);
        forgetPasswordTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, ForgetPasswordActivity.class);
                // As with registration, prefilling depends on the child returning result code 99,
                // not on this request code.
                startActivityForResult(intent,99);
            }
        });

        //清空图标
        emptyImage = (ImageView) findViewById(R.id.empty_image);
        emptyImage1 = (ImageView) findViewById(R.id.empty_image1);
        //手机号为空清空图标
        accountNumberEditText = (EditText) findViewById(R.id.account_number_editText);
        accountNumberEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed first, so a field holding only spaces, such as "   ", hides
                // the clear icon.
                if(!"".equals(accountNumberEditText.getText().toString().trim())){
                    emptyImage.setVisibility(View.VISIBLE);
                } else {
                    emptyImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //密码输入框
        passwordEditText = (EditText) findViewById(R.id.password_editText);
        //字体
        passwordEditText.setTypeface(Typeface.DEFAULT);
        //转成密文
        passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
        passwordEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!passwordEditText.getText().toString().trim().equals("")){
                    emptyImage1.setVisibility(View.VISIBLE);
                }else{
                    emptyImage1.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //清空号码
        emptyImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Setting empty text fires the TextWatcher above, which then hides this icon.
                accountNumberEditText.setText("");
            }
        });

        //清除密码
        emptyImage1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                passwordEditText.setText("");
            }
        });

        //登录
        TextView loginText = (TextView) findViewById(R.id.login_text);
        loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // 隐藏键盘
                SoftInputUtil softInputUtil = new SoftInputUtil();
                // The keyboard is hidden for both fields before validation, so a toast is not
                // covered by the keyboard.
                SoftInputUtil.hideSoftInput(LoginActivity.this,accountNumberEditText);
                softInputUtil = new SoftInputUtil();
                SoftInputUtil.hideSoftInput(LoginActivity.this,passwordEditText);

                // The trimmed values are stored in fields because getLogin reads them from there;
                // for example, " abc " is sent as "abc".
                accountNumber = accountNumberEditText.getText().toString().trim();
                password = passwordEditText.getText().toString().trim();
                // The account is checked before the password, so when both are empty only the
                // account toast appears and no request is made.
                if(accountNumber.equals("")){
                    CustomToast.show(LoginActivity.this,"帐号不能为空");
                }else{
                    if(password.equals("")){
                        CustomToast.show(LoginActivity.this,"密码不能为空");
                    }else{
                        if (dialog != null) {
                            dialog.show();
                        }
                        // The reply comes back asynchronously through taskFinish or taskError with
                        // a "getLogin_" flag.
                        getLogin();
                    }
                }
            }
        });


        // 快速登录功能
        findViewById(R.id.fast_login_textview).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Request code 1000. A successful verification login is handled in
                // onActivityResult under result code 1001.
                startActivityForResult(new Intent(LoginActivity.this,
                        VerificationLoginActivity.class), 1000);
            }
        });

        //退出
        LinearLayout signOutImageViewLayout = (LinearLayout) findViewById(R.id.sign_out_imageView_layout);
        signOutImageViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only marks the activity to close, so the jumpFlag checks below still
                // run afterwards.
                finish();
                if (jumpFlag.equals("MyFragment2")){
                    // The callback runs only when both the listener and its flag have been
                    // registered, so a "MyFragment2" launch without setCloseLoginActivity just
                    // closes this screen.
                    if (close != null && flag3 != null){
                        close.close(flag3);
                    }
                }
                if(jumpFlag.equals("IWantBuyFragment")){
                    finish();
                }
                if(jumpFlag.equals("TransactionCenterFragment")){
                    finish();
                }
                if (jumpFlag.equals("HighQualityAreaFragment")){
                    finish();
                }
            }
        });
    }

    /**
     * 设置关闭回调
     */
    public static void setCloseLoginActivity(CloseLoginActivity closeListener, String flag2){
        // Each call replaces the previous listener and flag for every later LoginActivity
        // instance.
        close = closeListener;
        flag3 = flag2;
    }


    /**
     * 刷新我的界面
     */
    public interface RefreshMy{
        public void refreshMyUi();
    }

    /**
     * 定义一个接口关闭当前activity
     */
    public interface CloseLoginActivity{
        public void close(String flag);
    }



    /**
     * 登录方法
     */
    private void getLogin(){
        HttpHelper httpHelper = HttpHelper.getInstance(this);
        // This uses the trimmed accountNumber and password set by the login button handler, so
        // that handler must run first.
        httpHelper.getLogin(accountNumber, password);
    }

    @Override
    public void taskFinish(String flag, String result) {
        try {
            // The flag comparison here ignores case, unlike the one in taskError.
            if (flag.equalsIgnoreCase("getLogin_success")) {
                Gson gson = new Gson();
                User user = gson.fromJson(result, User.class);
                // When opflag is false, the else branch dismisses the dialog, shows the server's
                // message and keeps the screen open for another try.
                if (user.getOpflag()) {
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                    // 保存个人信息
                    SharedPreferencesUtils.saveOAuth(user,this);

                    SharedPreferencesUtils.setParam(LoginActivity.this, "is_login", true);

                    User userInformation = SharedPreferencesUtils.readOAuth(LoginActivity.this);
                    if (userInformation!=null){
                        Log.e("userInformation", userInformation+"不是空");
                    }
                    //登录的时候上报推送ID
                    if(null != MiPushClient.getRegId(LoginActivity.this) && !MiPushClient.getRegId(LoginActivity.this).isEmpty() && userInformation!=null){
                        HttpHelper httpHelper = HttpHelper.getInstance(this);
                        httpHelper.postJPushIDToServer( MiPushClient.getRegId(this), userInformation.getTraderuserinfo().getTraderuserid(), "Login");
                    }



                    // An exception from here on, outside the inner try, lands in the outer catch.
                    // The dialog is already dismissed, a failure toast is shown and the activity
                    // stays open.
                    String Register_flag = userInformation.getTraderuserinfo().getCertifiedstatus();
                    SharedPreferencesUtils.setParam(LoginActivity.this, "Register_Flag", Register_flag);
                    SharedPreferencesUtils.setParam(LoginActivity.this, "user_name", user.getTraderuserinfo().getTradername());
                    // A trader type of exactly "0" stores province code, city code and address
                    // joined with no separator; for example "11", "01" and "Main St" become
                    // "1101Main St". Any other type stores only the address.
                    if (user.getZlBTraderInfo().getTradertype()!=null && "0".equals(user.getZlBTraderInfo().getTradertype())){
                        SharedPreferencesUtils.setParam(LoginActivity.this, "addressContent", user.getZlBTraderInfo().getProvincecode() + user.getZlBTraderInfo().getCitycode() + user.getTraderuserinfo().getAddress());
                    }else {
                        SharedPreferencesUtils.setParam(LoginActivity.this, "addressContent", user.getTraderuserinfo().getAddress());
                    }
                    //获取手机的版本型号、系统、以及IMEI
                    try {
                        String mImei = "";
                        // The IMEI is sent as an empty string when SystemUtil returns null or
                        // empty.
                        if (SystemUtil.getIMEI(getApplicationContext())!=null && ! "".equals(SystemUtil.getIMEI(getApplicationContext()))){
                            mImei = SystemUtil.getIMEI(getApplicationContext());
                        }
                        PackageInfo packageInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
                        // The integer versionCode becomes a string, so 12 is sent as "12".
                        final String apkVerCode = packageInfo.versionCode + "";
                        //上报apk的启动日志数据
                        HttpHelper httpHelper = HttpHelper.getInstance(LoginActivity.this);
                        httpHelper.saveAddAppApkInstallLog(apkVerCode,
                                userInformation.getZlBTraderInfo().getTraderid(),userInformation.getZlBTraderInfo().getTradername(),userInformation.getTraderuserinfo().getTraderuserid(),
                                userInformation.getTraderuserinfo().getUsername(),SystemUtil.getDeviceBrand(),SystemUtil.getSystemModel().toString(),SystemUtil.getSystemVersion().toString(),
                                mImei,"android");

                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // The server's success message is shown before the screen decides where to go
                    // next.
                    CustomToast.show(LoginActivity.this, user.getOpmessage().toString());
                    if (jumpFlag.equals("MyFragment2")){
                        if (close != null && flag3 != null){
                            close.close(flag3);
                        }
                    }
                    if(jumpFlag.equals("IWantBuyFragment")){
                        finish();
                    }
                    if(jumpFlag.equals("TransactionCenterFragment")){
                        finish();
                    }
                    // For a push-notification launch, the "url" extra of this activity's own
                    // intent is passed on to the web view screen.
                    if(jumpFlag.equals("JPushReceiver")){
                        Intent intent = new Intent(LoginActivity.this, ZhiLiangLogisticsWebviewActivity.class);
                        intent.putExtra("url", getIntent().getStringExtra("url"));
                        startActivity(intent);
                    }
                    // This finish() runs for every jumpFlag, so a successful login always closes
                    // the screen.
                    finish();
                }else{
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                    CustomToast.show(LoginActivity.this, user.getOpmessage().toString());
                }
            }
            // A successful push-ID report needs no handling on this screen.
            if (flag.equals("postJPushIDToServer_success")){

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only login replies get user feedback here; an exception for any other flag is only
            // printed.
            if ("getLogin_success".equalsIgnoreCase(flag)) {
                if(dialog!=null){
                    dialog.dismiss();
                }
                CustomToast.show(LoginActivity.this, "登录失败，请稍后重试");
            }
        }
    }

    @Override
    public void taskError(String flag, String result) {
        // The dialog is dismissed for every error flag, including a failed push-ID report.
        if(dialog!=null){
            dialog.dismiss();
        }
        // A failed push-ID report has no visible effect here beyond the dismissed dialog.
        if (flag.equals("postJPushIDToServer_error")){

        }
        // This comparison is case-sensitive, so only the exact "getLogin_error" flag shows the
        // network toast.
        if ("getLogin_error".equals(flag)) {
            CustomToast.show(LoginActivity.this, "网络请求失败，请稍后重试");
        }
    }

    //监听back键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Unlike the exit button, back calls the callback even when flag3 is null and guards the
        // call with try/catch. The event then goes to super.onKeyDown, which performs the normal
        // back action.
        if(keyCode==KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_DOWN) {
            if (jumpFlag.equals("MyFragment2")){
                if (close != null){
                    try{
                        close.close(flag3);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
            // A back press with jumpFlag "IWantBuyFragment" takes no extra step and relies only on
            // the default back handling.
            if(jumpFlag.equals("IWantBuyFragment")){
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch uses the result code the child returned, and requestCode is not checked. For
        // codes 98 and 99, data must be non-null, because its extras are read directly.
        switch (resultCode) {
            case 98: //注册
                String account = data.getStringExtra("账号");
                // The returned password is read but not put into the field, so after registration
                // only the account is filled in.
                String password = data.getStringExtra("密码");
                accountNumberEditText.setText(account);
                CustomToast.show(LoginActivity.this,"注册成功，可直接登录");
                break;
            case 99: //忘记密码（修改成功）
                account = data.getStringExtra("账号");
                password = data.getStringExtra("密码");
                accountNumberEditText.setText(account);
                // After a password change, both fields are filled in so the user can log in
                // straight away.
                passwordEditText.setText(password);
                CustomToast.show(LoginActivity.this, "密码修改成功，可直接登录");
                break;
            // Result code 1001 runs the same jumpFlag handling as a successful login in
            // taskFinish, but does not store any user data here.
            case 1001:

                if (jumpFlag.equals("MyFragment2")){
                    if (close != null && flag3!=null){
                        close.close(flag3);
                    }
                }
                if(jumpFlag.equals("IWantBuyFragment")){
                    finish();
                }
                if(jumpFlag.equals("TransactionCenterFragment")){
                    finish();
                }
                if(jumpFlag.equals("JPushReceiver")){
                    Intent intent = new Intent(LoginActivity.this, ZhiLiangLogisticsWebviewActivity.class);
                    intent.putExtra("url", getIntent().getStringExtra("url"));
                    startActivity(intent);
                }
                // Like the end of a successful login, this closes the screen whatever jumpFlag
                // holds.
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * The static listener is replaced for all instances and keeps its value until the next call.
     */
    public static void setRefreshMy(  RefreshMy refreshListener){
        refreshMy = refreshListener;
    }




}
