/*
 * Resets a password by phone number. Tapping the code button checks the number, draws a six-digit
 * code and asks the server for a token (getCode). When that succeeds, it sends the SMS with a
 * value MD5Util builds from the token and starts a 120-second countdown. Confirm checks every
 * field locally and then calls resetPassword. HttpHelper reports back through taskFinish, keyed by
 * flag string, or through taskError. The loading dialog stays up across the two chained code
 * requests and closes on the last response or on any failure.
 */
package com.ralravia.lntf.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.data.verification_code.CodeBean;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.http.OpFlagGsonBean;
import com.ralravia.lntf.tool.MD5Util;
import com.ralravia.lntf.tool.NetDetector;
import com.ralravia.lntf.tool.SoftInputUtil;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.security.SecureRandom;

/*忘记密码界面：手机号 + 短信验证码 + 新密码，成功后 setResult(99) 把账号和密码带回登录页*/
public class ForgetPasswordActivity extends ImmerseLightBlueActivity implements View.OnClickListener, HttpHelper.TaskListener {
	private LoadingDialog dialog;
	private EditText telephoneNumberEditText;//手机号输入框
	private EditText verificationCodeEditText;//验证码输入框
	private EditText passwordEditText;//新密码输入框
	private TextView verificationCodeTextView;//获取验证码
	private TextView confirmTextView;//确认修改

	/**
	 * Holds the number the last code was requested for. It starts empty, so confirm fails the
	 * number match until a code has been requested.
	 */
	private String mobile = "";//获取验证码时的手机号
	private String password;//新密码
	/**
	 * Stays 0 until a code is requested. It is compared as a string with what the user typed.
	 */
	private int randomNumber;//六位数验证码
	/**
	 * Null until the first SMS send succeeds; onDestroy cancels it if set.
	 */
	private TimeCount time;//倒计时

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.helper_forget_password);
		initViews();
	}

	private void initViews() {
		dialog = new LoadingDialog(this);
		ImageView back = (ImageView) findViewById(R.id.i_want_to_sell_back);
		back.setOnClickListener(this);
		telephoneNumberEditText = (EditText) findViewById(R.id.telephone_number_editText);
		telephoneNumberEditText.setInputType(InputType.TYPE_CLASS_PHONE);
		verificationCodeEditText = (EditText) findViewById(R.id.verification_code_editText);
		passwordEditText = (EditText) findViewById(R.id.password_editText);
		passwordEditText.setTypeface(Typeface.DEFAULT);
		passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
		verificationCodeTextView = (TextView) findViewById(R.id.verification_code_textView);
		verificationCodeTextView.setOnClickListener(this);
		confirmTextView = (TextView) findViewById(R.id.confirm_textView);
		confirmTextView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Read once before the switch, so both branches check the same trimmed value.
		String tel = telephoneNumberEditText.getText().toString().trim();
		switch (v.getId()) {
			case R.id.i_want_to_sell_back:
				finish();
				break;
			case R.id.verification_code_textView://获取验证码
				if ("".equals(tel)) {
					CustomToast.show(this, "手机号码不能为空");
				} else if (!StringTool.isMobileNumberNew(tel)) {
					CustomToast.show(this, "手机号码格式不合法");
				} else if (!NetDetector.isNetworkConnected(this)) {
					CustomToast.show(this, "网络未连接");
				} else {
					// Saved before the request, so the chained SMS send and the confirm check use
					// this number even if the field is edited later.
					mobile = tel;
					//100000 到 999999 之间的随机数
					randomNumber = new SecureRandom().nextInt(900000) + 100000;
					// Kept in its own try block, so a failure to hide the keyboard does not stop
					// the request.
					try {
						telephoneNumberEditText.clearFocus();
						SoftInputUtil.hideSoftInput(this, telephoneNumberEditText);
					} catch (Exception e) {
						e.printStackTrace();
					}
					dialog.show();
					// 已注册的手机号才能找回密码，与验证码登录同类型
					HttpHelper.getInstance(this);
					HttpHelper.getCode(mobile, String.valueOf(randomNumber), "bdl");
				}
				break;
			case R.id.confirm_textView://确认修改
				// Kept in a field because the resetPassword_success branch puts it into the result
				// intent.
				password = passwordEditText.getText().toString().trim();
				String code = verificationCodeEditText.getText().toString().trim();
				if ("".equals(tel)) {
					CustomToast.show(this, "请您填写手机号");
				} else if ("".equals(code)) {
					CustomToast.show(this, "请您填写验证码");
				} else if (!mobile.equals(tel)) {
					CustomToast.show(this, "手机号与验证码不匹配");
				} else if (!code.equals(String.valueOf(randomNumber))) {
					CustomToast.show(this, "请您输入正确验证码");
				} else if ("".equals(password)) {
					CustomToast.show(this, "请您填写新密码");
				} else if (password.length() < 6) {
					CustomToast.show(this, "密码至少为6位");
				} else if (!StringTool.numberAndLetter(password)) {
					CustomToast.show(this, "请输入6至20位数字字母组合的密码");
				} else {
					// Blocks repeat submits. The resetPassword_success branch, the catch block and
					// taskError make it clickable again.
					confirmTextView.setClickable(false);
					dialog.show();
					HttpHelper.getInstance(this);
					// 验证码随请求发出，由服务器核对
					HttpHelper.resetPassword(mobile, code, password);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			Gson gson = new Gson();
			// Separate if statements, but only one flag can match per call.
			if ("getCode_success".equals(flag)) {//获取code成功
				CodeBean codeBean = gson.fromJson(jsonString, CodeBean.class);
				// On success the second request follows and the dialog stays up. On failure the
				// dialog closes and the server's message is shown.
				if (codeBean.isOpflag()) {
					HttpHelper.getInstance(this);
					// Sends to the saved mobile, not to the current field text.
					HttpHelper.sendVerificationCode(mobile, MD5Util.getVerificationCode(codeBean.getData()), String.valueOf(randomNumber), "2");
				} else {
					dialog.dismiss();
					CustomToast.show(this, codeBean.getOpmessage());
				}
			}
			if ("sendVerificationCode_success".equals(flag)) {//发送验证码成功
				dialog.dismiss();
				OpFlagGsonBean bean = gson.fromJson(jsonString, OpFlagGsonBean.class);
				if (bean.isOpflag()) {
					CustomToast.show(this, "获取验证码成功，请注意查收");
					// 120000 ms in 1000 ms steps is a 120-second countdown on the code button.
					time = new TimeCount(120000, 1000);
					time.start();
				} else {
					CustomToast.show(this, bean.getOpmessage());
				}
			}
			if ("resetPassword_success".equals(flag)) {//修改密码
				dialog.dismiss();
				confirmTextView.setClickable(true);
				OpFlagGsonBean bean = gson.fromJson(jsonString, OpFlagGsonBean.class);
				if (bean.isOpflag()) {
					Intent intent = new Intent();
					intent.putExtra("账号", mobile);
					intent.putExtra("密码", password);
					setResult(99, intent);
					finish();
				} else {
					CustomToast.show(this, bean.getOpmessage());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			confirmTextView.setClickable(true);
			if (dialog != null) {
				dialog.dismiss();
			}
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		// Any failed request lands here. It restores the confirm button and the dialog and shows
		// no message.
		confirmTextView.setClickable(true);
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown so it does not keep updating views after the screen is gone.
		if (time != null) {
			time.cancel();
		}
	}

	private class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Restores the label and enables the button once the 120 seconds are up.
			verificationCodeTextView.setText("获取验证码");
			verificationCodeTextView.setEnabled(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Disabled on every tick, so the code button can't start a new request while the
			// countdown runs.
			verificationCodeTextView.setEnabled(false);
			// Integer division of milliseconds; for example 119500 shows "119".
			verificationCodeTextView.setText(millisUntilFinished / 1000 + "");
		}
	}
}
