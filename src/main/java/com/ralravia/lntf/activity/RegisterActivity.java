/*
 * Runs the sign-up screen, where a user asks for an SMS verification code and then registers a
 * personal or company account. Tapping the code button checks the phone number and makes a
 * six-digit number locally. It then sends two HTTP requests in turn, with HttpHelper reporting
 * each result to taskFinish under a flag string. A successful send starts a two-minute countdown,
 * locks the phone field and stores the number in inputPhoneNumber. Registration only passes its
 * checks when the typed code equals randomNumber and the phone still equals inputPhoneNumber.
 */
package com.ralravia.lntf.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.webview.WebViewActivity;
import com.ralravia.lntf.data.my_fragment.order.OrderDetailed;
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

/*注册界面*/
public class RegisterActivity extends ImmerseLightBlueActivity implements HttpHelper.TaskListener {
	/**
	 * Set by the toggle: 0 while it is checked, 1 while unchecked; starts at 0 and is sent with
	 * the register request.
	 */
	private int companyflag = 0;//个人：0    公司：1
	private LoadingDialog dialog;
	private EditText nameEditText;//名称输入框
	private EditText telephoneNumberEditText;//手机号输入框
	private ImageView telephone_number_image;//手机号清除
	private EditText verificationCodeEditText;//验证码输入框
	private EditText passwordEditText;//密码输入框
	private TextView verificationCodeTextView;//获取验证码
	private TextView registerTextView;//注册
	private TextView privacyClauseText;//隐私条款
	private ToggleButton toggleButton;//切换个人和公司注册

	private RelativeLayout code_layout;//编号布局隐藏
	private EditText sociology_code_editText;//社会信用代码输入框

	/**
	 * Stays 0 until the first code request; after that it is what is sent to the server and what
	 * the typed code is compared against.
	 */
	private int randomNumber;//六位数验证码
	/**
	 * Replaced by a new timer on each successful send.
	 */
	private TimeCount time;//倒计时

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_activity);
		initViews();
	}

	/**
	 * Cancels the countdown so onTick and onFinish do not touch this activity's views after it is
	 * destroyed.
	 */
	@Override
	protected void onDestroy() {
		if(time!=null){
			time.cancel();
		}
		super.onDestroy();
	}

	/**布局*/
	private void initViews(){
		// One loading dialog is shared by the code and register flows; the result handlers and
		// taskError dismiss it.
		dialog = new LoadingDialog(RegisterActivity.this,"正在加载中...", R.anim.frame2);
		//已经有账号去登陆
		TextView registerText = (TextView) findViewById(R.id.existing_account_text);
		registerText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Declared final because the anonymous listeners below capture them.
		final ImageView name_image = (ImageView) findViewById(R.id.name_image);
		telephone_number_image = (ImageView) findViewById(R.id.telephone_number_image);
		final ImageView password_image = (ImageView) findViewById(R.id.password_image);
		name_image.setOnClickListener(new View.OnClickListener() {//用户名清除
			@Override
			public void onClick(View v) {
				nameEditText.setText("");
			}
		});
		telephone_number_image.setOnClickListener(new View.OnClickListener() {//手机号清除
			@Override
			public void onClick(View v) {
				telephoneNumberEditText.setText("");
			}
		});
		password_image.setOnClickListener(new View.OnClickListener() {//密码清除
			@Override
			public void onClick(View v) {
				passwordEditText.setText("");
			}
		});
		// The clear listeners above read these fields only when clicked, so assigning them here,
		// after the listeners, is fine.
		nameEditText = (EditText)findViewById(R.id.name_editText);
		telephoneNumberEditText = (EditText)findViewById(R.id.telephone_number_editText);
		telephoneNumberEditText.setInputType(InputType.TYPE_CLASS_PHONE);
		verificationCodeEditText = (EditText)findViewById(R.id.verification_code_editText);
		passwordEditText = (EditText)findViewById(R.id.password_editText);

		invitation_code_editText = (EditText)findViewById(R.id.invitation_code_editText);
		final ImageView invitation_code_image = (ImageView) findViewById(R.id.invitation_code_image);

		invitation_code_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				invitation_code_editText.setText("");
			}
		});
		// Each field's watcher shows its clear icon only while the trimmed text is non-empty, so
		// whitespace-only input keeps the icon hidden.
		invitation_code_editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if(!invitation_code_editText.getText().toString().trim().equals("")){
					invitation_code_image.setVisibility(ImageView.VISIBLE);
				}else{
					invitation_code_image.setVisibility(ImageView.GONE);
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
		//修改密码显示格式
		passwordEditText.setTypeface(Typeface.DEFAULT);
		// Setting the default typeface first keeps the masked field in the same font as the other
		// inputs.
		passwordEditText.setTransformationMethod(new PasswordTransformationMethod());

		nameEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if(!nameEditText.getText().toString().trim().equals("")){
					name_image.setVisibility(ImageView.VISIBLE);
				}else{
					name_image.setVisibility(ImageView.GONE);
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


		telephoneNumberEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if(!telephoneNumberEditText.getText().toString().trim().equals("")){
					telephone_number_image.setVisibility(ImageView.VISIBLE);
				}else{
					telephone_number_image.setVisibility(ImageView.GONE);
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
				// Uses the untrimmed length: only exactly 11 characters makes the code button
				// clickable and theme-coloured; any other length greys it out.
				if(s.toString().length()==11){
					verificationCodeTextView.setClickable(true);
					verificationCodeTextView.setTextColor(getResources().getColor(R.color.theme_color));
				}else{
					verificationCodeTextView.setClickable(false);
					verificationCodeTextView.setTextColor(getResources().getColor(R.color.gray_9));
				}
			}
		});

		passwordEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if(!passwordEditText.getText().toString().trim().equals("")){
					password_image.setVisibility(ImageView.VISIBLE);
				}else{
					password_image.setVisibility(ImageView.GONE);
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

		verificationCodeTextView = (TextView)findViewById(R.id.verification_code_textView);

		verificationCodeTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {//获取验证码
				// Checks run in order: empty phone, then format, then connectivity; only the first
				// failure is toasted.
				if(telephoneNumberEditText.getText().toString().trim().equals("")){
					CustomToast.show(RegisterActivity.this,"手机号码不能为空");
				}else{
					if (!StringTool.isMobileNumberNew(telephoneNumberEditText.getText().toString().trim())) {
						CustomToast.show(RegisterActivity.this,"手机号码格式不合法");
					}else {
						if(NetDetector.isNetworkConnected(RegisterActivity.this)){
							// Captures the phone used for this request; the random value ranges
							// over 100000 to 999999 (nextInt returning 0 gives 100000, returning
							// 899999 gives 999999).
							mobile = telephoneNumberEditText.getText().toString().trim();
							//100000 到 999999 之间的随机数
							randomNumber = new SecureRandom().nextInt(900000) + 100000;
							//隐藏键盘
							try {
								// Hiding the keyboard is wrapped in try so a failure there cannot
								// stop the request below.
								telephoneNumberEditText.clearFocus();
								SoftInputUtil.hideSoftInput(RegisterActivity.this, telephoneNumberEditText);
							} catch (Exception e) {
								e.printStackTrace();
							}
							// Starts the request chain whose replies arrive in taskFinish.
							getGetVerificationCodeTow();
						}else{
							CustomToast.show(RegisterActivity.this,"网络未连接");
						}
					}
				}
			}

		});
		registerTextView = (TextView)findViewById(R.id.register_textView);
		registerTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {//点击注册

				// Only the first failing check shows a toast and nothing is sent; all comparisons
				// use trimmed text.
				if(nameEditText.getText().toString().trim().equals("")){
					CustomToast.show(RegisterActivity.this,"请您填写名称");
				}else if(telephoneNumberEditText.getText().toString().trim().equals("")){
					CustomToast.show(RegisterActivity.this,"请您填写手机号");
				}else if(!StringTool.isMobileNumberNew(telephoneNumberEditText.getText().toString().trim())){
					CustomToast.show(RegisterActivity.this,"手机号格式不合法");
				}else if(verificationCodeEditText.getText().toString().trim().equals("")){
					CustomToast.show(RegisterActivity.this,"请您填写验证码");
				}else if(!verificationCodeEditText.getText().toString().trim().equals(randomNumber+"")){
					CustomToast.show(RegisterActivity.this,"请您输入正确验证码");
				}else if(passwordEditText.getText().toString().trim().equals("")){
					CustomToast.show(RegisterActivity.this,"请您填写密码");
				}else if(passwordEditText.getText().toString().trim().length()<6){
					CustomToast.show(RegisterActivity.this,"密码至少为6位");
				}else if(!StringTool.numberAndLetter(passwordEditText.getText().toString().trim())){
					CustomToast.show(RegisterActivity.this,"请输入6至20位数字字母组合的密码");
				}else if(!inputPhoneNumber.equals(telephoneNumberEditText.getText().toString().trim())){
					CustomToast.show(RegisterActivity.this,"手机号与验证码不匹配");
				}else{
					// Disabled against double submission; taskFinish and taskError re-enable it.
					registerTextView.setClickable(false);
					if(dialog!=null){
						dialog.show();
					}
					// The fields are copied so the request and the success intent use the values
					// as they were on submit.
					username = nameEditText.getText().toString().trim();
					code = sociology_code_editText.getText().toString().trim();
					account = telephoneNumberEditText.getText().toString().trim();
					password = passwordEditText.getText().toString().trim();
					mobile = telephoneNumberEditText.getText().toString().trim();
					getRegister();
				}
			}
		});
		toggleButton = (ToggleButton)findViewById(R.id.togglebutton);
		toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				// Both branches hide the code layout; only the flag differs.
				if(isChecked){
					companyflag = 0;
					code_layout.setVisibility(RelativeLayout.GONE);
				}else{
					companyflag = 1;
					code_layout.setVisibility(RelativeLayout.GONE);
				}
			}
		});

		privacyClauseText = (TextView)findViewById(R.id.textView3);
		privacyClauseText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The web page opens without zoom, and the current time is appended as a query
				// string so each open requests a distinct URL.
				Intent intent = new Intent();
				intent.putExtra("isZoom",false);
				intent.putExtra("title","示例网平台交易规则");
				intent.putExtra("url","https://www.platform.example/rapast/pageHtml/newlist/trading_rules.html?"+System.currentTimeMillis());
				intent.setClass(RegisterActivity.this, WebViewActivity.class);
				startActivity(intent);
			}
		});
		// Assigned last, which works because the toggle listener only reads it when the toggle
		// changes.
		code_layout = (RelativeLayout)findViewById(R.id.code_layout);
		sociology_code_editText = (EditText)findViewById(R.id.sociology_code_editText);
	}

	/**
	 * 注册
	 */
	private String account;//用户名
	private String password;//密码
	private String username;//昵称
	private String code = "";//社会信用代码
	private EditText invitation_code_editText;//邀请码
	/**
	 * companyflag fills two argument positions, and the invitation code is read straight from its
	 * field at send time.
	 */
	private void getRegister(){
		HttpHelper.getInstance(this);
		HttpHelper.getRegister(username, account, password, mobile, companyflag, code, companyflag,invitation_code_editText.getText().toString().trim());
	}

	/**
	 * 获取验证码
	 *
	 */
	private String mobile;//手机号

	/**
	 * Shows the dialog before the first request; it stays up through the follow-up send and is
	 * dismissed when either request reports back.
	 */
	private void getGetVerificationCodeTow(){
		if(dialog!=null){
			dialog.show();
		}
		HttpHelper.getInstance(this);
		HttpHelper.getCode(mobile,String.valueOf(randomNumber),"bzc");
	}

	/**
	 * The flag checks are separate ifs, not else-ifs, but each flag matches at most one of them;
	 * any parse or null error falls into the catch below.
	 */
	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			// Handles a one-step send that is answered with an OrderDetailed body; on success it
			// does the same countdown and phone lock as the two-step path.
			if(flag.equalsIgnoreCase("getGetVerificationCodeTow_success")){
				Gson gson = new Gson();
				OrderDetailed orderDetailed = gson.fromJson(jsonString,OrderDetailed.class);
				if(orderDetailed.getOpflag()){
					if(dialog!=null){
						dialog.dismiss();
					}
					time = new TimeCount(120000, 1000);//构造CountDownTimer对象
					time.start();//开始计时
					CustomToast.show(RegisterActivity.this,orderDetailed.getOpmessage().toString());
					inputPhoneNumber = telephoneNumberEditText.getText().toString().trim();
					telephoneNumberEditText.setFocusable(false);
					telephone_number_image.setVisibility(ImageView.GONE);
				}else{
					if(dialog!=null){
						dialog.dismiss();
					}
					CustomToast.show(RegisterActivity.this,orderDetailed.getOpmessage().toString());
				}
			}
			// Re-enabled before parsing, so the button works again whether registration succeeds
			// or fails.
			if(flag.equalsIgnoreCase("getRegister_success")){
				registerTextView.setClickable(true);
				Gson gson = new Gson();
				OrderDetailed orderDetailed = gson.fromJson(jsonString,OrderDetailed.class);
				if(orderDetailed.getOpflag()){
					if(dialog!=null){
						dialog.dismiss();
					}
					CustomToast.show(RegisterActivity.this,orderDetailed.getOpmessage().toString());
					Intent intent = new Intent();
					// Gives the caller the phone and password under these keys, with result code
					// 98, so it can fill in the login form.
					intent.putExtra("账号", mobile);
					intent.putExtra("密码", password);
					setResult(98,intent);
					finish();
				}else{
					if(dialog!=null){
						dialog.dismiss();
					}
					CustomToast.show(RegisterActivity.this,orderDetailed.getOpmessage().toString());
				}
			}
			// First step of the two-step send: the returned data is hashed by MD5Util and passed
			// to sendVerificationCode together with the phone and the generated number.
			if("getCode_success".equals(flag)){//获取code成功
				Gson gson = new Gson();
				CodeBean codeBean = gson.fromJson(jsonString, CodeBean.class);
				if (codeBean.isOpflag()) {
					HttpHelper.getInstance(this);
					HttpHelper.sendVerificationCode
							(mobile, MD5Util.getVerificationCode(codeBean.getData()), String.valueOf(randomNumber), "1");
				}else{
					// The dialog is dismissed here only on failure, because on success it must
					// stay up until the second request answers.
					if(dialog!=null){
						dialog.dismiss();
					}
					CustomToast.show(RegisterActivity.this,codeBean.getOpmessage());
				}
			}
			if("sendVerificationCode_success".equals(flag)){//发送验证码成功
				Gson gson = new Gson();
				OpFlagGsonBean opFlagGsonBean = gson.fromJson(jsonString, OpFlagGsonBean.class);
				// The countdown, inputPhoneNumber and the phone lock are set only on success, so a
				// failed send leaves the phone editable and registration still blocked.
				if (opFlagGsonBean.isOpflag()) {
					CustomToast.show(RegisterActivity.this,"获取验证码成功，请注意查收");
					time = new TimeCount(120000, 1000);//构造CountDownTimer对象
					time.start();//开始计时
					inputPhoneNumber = telephoneNumberEditText.getText().toString().trim();
					telephoneNumberEditText.setFocusable(false);
					telephone_number_image.setVisibility(ImageView.GONE);
					//获取焦点,弹出键盘
					try {
						verificationCodeEditText.setFocusable(true);
						verificationCodeEditText.requestFocus();
						SoftInputUtil.showSoftInput(RegisterActivity.this,verificationCodeEditText);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else{
					CustomToast.show(RegisterActivity.this,opFlagGsonBean.getOpmessage());
				}
				// Dismissed on both outcomes of this second step, closing the dialog opened in
				// getGetVerificationCodeTow.
				if(dialog!=null){
					dialog.dismiss();
				}
			}
		} catch (Exception e) {
			// Any exception while handling a reply restores the register button and dialog, and
			// shows a generic error toast.
			e.printStackTrace();
			registerTextView.setClickable(true);
			if(dialog!=null){
				dialog.dismiss();
			}
			CustomToast.show(RegisterActivity.this,"数据异常，请稍后重试");
		}
	}

	/**
	 * The phone number that the last successful send went to.
	 */
	private String inputPhoneNumber = "";

	/**
	 * On any failed request it restores the button and closes the dialog, but shows no message.
	 */
	@Override
	public void taskError(String flag, String customString) {
		registerTextView.setClickable(true);
		if(dialog!=null){
			dialog.dismiss();
		}
	}

	/**
	 * Drives the resend countdown from 120000 ms in 1000 ms steps.
	 */
	private class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
		}
		@Override
		public void onFinish() {
			// Restores the button text and makes the phone field editable again. randomNumber is
			// kept, so the earlier code stays valid until a new request replaces it.
			verificationCodeTextView.setText("获取验证码");
			verificationCodeTextView.setClickable(true);
			verificationCodeTextView.setEnabled(true);
			telephoneNumberEditText.setFocusable(true);
			telephoneNumberEditText.setFocusableInTouchMode(true);
		}
		@Override
		public void onTick(long millisUntilFinished) {
			// Shows whole seconds left, rounded down: 119500 ms shows 119.
			verificationCodeTextView.setClickable(false);
			verificationCodeTextView.setEnabled(false);
			verificationCodeTextView.setText(millisUntilFinished / 1000 + "");
		}
	}
}
