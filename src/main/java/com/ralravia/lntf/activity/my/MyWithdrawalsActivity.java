/*
 * Runs a withdrawal screen that starts by showing a loading dialog and requesting the trader's
 * account summary, then fills in the balance views and enables confirm when the withdrawable
 * amount is positive. Confirm checks the typed amount against that amount and opens a
 * payment-password dialog, whose submit button posts the withdrawal, first asking for confirmation
 * above 50000. Responses arrive in taskFinish by flag string, which shows a success panel or a
 * toast and then hides the loading dialog. The three exit paths finish the activity and, after a
 * success, open MyPutMoneyListActivity.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.PayPasswordVerificationCodeActivity;
import com.ralravia.lntf.data.my_account_drawingtk.DrawingTk;
import com.ralravia.lntf.data.my_fragment.my_account.MyAccountSignBean;
import com.ralravia.lntf.data.my_fragment.my_account.Subaccountinfo;
import com.ralravia.lntf.data.user.Traderuserinfo;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.SoftInputUtil;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view.PasswordDialog;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class MyWithdrawalsActivity extends ImmerseActivity implements HttpHelper.TaskListener, View.OnClickListener {
	@Bind(R.id.title_textview)TextView title_textview;
	@Bind(R.id.left_imageview)ImageView left_imageview;
	
	@Bind(R.id.withdrawals_confirm_button)TextView withdrawals_confirm_button;
	@Bind(R.id.withdrawals_name_textview)TextView withdrawals_name_textview;
	@Bind(R.id.withdrawals_amount_textview)TextView withdrawals_amount_textview;
	@Bind(R.id.withdrawals_usablebalance_textview)TextView withdrawals_usablebalance_textview;
	@Bind(R.id.withdrawals_freezebalance_textview)TextView withdrawals_freezebalance_textview;
	@Bind(R.id.withdrawals_canGetAmount_textview)TextView withdrawals_canGetAmount_textview;
	@Bind(R.id.withdrawals_amt_edittext)EditText withdrawals_amt_edittext;
	@Bind(R.id.withdrawals_finish_textview)TextView withdrawals_finish_textview;
	@Bind(R.id.explain_textview)TextView explain_textview;
	@Bind(R.id.withdrawals_success_textview)TextView withdrawals_success_textview;
	@Bind(R.id.withdrawals_success_layout)RelativeLayout withdrawals_success_layout;
	
	
	/**
	 * Built once in init and reused; the password typed into it is read only when the withdrawal
	 * is posted.
	 */
	private PasswordDialog pwdDialog = new PasswordDialog(this);
	private Traderuserinfo traderInfo = null;//交易员信息
	/**
	 * Stays empty until the account summary arrives, and the confirm check treats empty as zero.
	 */
	private String canGetAmount = "";//可取金额
	private LoadingDialog dialog;
	
	
	/**
	 * Set on each password submit to 1 by default, or to 0 when the amount is over 50000, and sent
	 * as the last argument of postDrawingTk.
	 */
	private int type;//是否走网银
	/**
	 * Only a successful withdrawal response sets this, and after that each exit path also opens
	 * the withdrawals list.
	 */
	private boolean withdrawal_success_flag = false;//判断用户是否提现成功，控制返回与完成按钮
	
	/**
	 * Worked examples: 12, 0 and 0.5 match, while 012, 1.234 and 12. do not.
	 */
	public static final String NUMBER_REGEX = "^(0|[1-9][0-9]{0,9})(\\.[0-9]{1,2})?$";//提现金额格式：最多10位整数，最多2位小数
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_withdrawals_activity);
		ButterKnife.bind(this);
		init();
	}
	
	private void init(){
		title_textview.setText("申请提现");
		// The loading dialog is created once and reused by every request in this class, and
		// taskFinish or taskError dismisses it.
		if(dialog == null){
			dialog = new LoadingDialog(this, "加载中...", R.anim.frame2);
		}
		dialog.show();
		// The trader id from the stored login keys both the summary request and the withdrawal
		// post.
		traderInfo = SharedPreferencesUtils.readOAuth(this).getTraderuserinfo();
		// The activity is passed to getInstance before every request in this class; taskFinish
		// handles the summary under the getMyAccountSignInfoData_success flag.
		HttpHelper.getInstance(MyWithdrawalsActivity.this);
		HttpHelper.getMyAccountSignInfoData(traderInfo.getTraderid());
		// Gives a number keyboard with a decimal point, and the watcher below checks the format.
		withdrawals_amt_edittext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		
		pwdDialog.builder().setTitle("支付密码").setViewType(0);
		pwdDialog.setButtonListener("提现", new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if(dialog!=null){
					dialog.show();
				}
				// Worked example: 50000 keeps type 1 and posts at once, while 50000.01 sets type 0
				// and shows the confirmation alert first.
				type = 1;
				if(Double.parseDouble(withdrawals_amt_edittext.getText().toString().trim())>50000){
					type = 0;
				}
				if(type == 0){
					//大于5万走网银提现
					MyAlertDialog dialog = new MyAlertDialog(MyWithdrawalsActivity.this).builder()
					.setTitle("温馨提示").setMsg("您的提现金额大于5万元, 系统将使用网银大额提现, 周末及法定假日无法提现且到账周期为1~3个工作日")
					.setView(null).setNegativeButton("取消", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The local alert is also named dialog, so the loading dialog field is
							// reached through MyWithdrawalsActivity.this; cancelling hides the
							// loading dialog shown at submit.
							MyWithdrawalsActivity.this.dialog.dismiss();
						}
					});

					dialog.setPositiveButton("提现", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							MyWithdrawalsActivity.this.dialog.show();
							HttpHelper.getInstance(MyWithdrawalsActivity.this);
							// Amount and password are read again at this click, and type is still
							// 0 from the submit handler.
							HttpHelper.postDrawingTk(traderInfo.getTraderid(), withdrawals_amt_edittext.getText()+"",
									pwdDialog.getPasswordTextString()+"", traderInfo.getTraderuserid(),type);
						}
					});

					dialog.show();
				}          
				else {
					MyWithdrawalsActivity.this.dialog.show();
					HttpHelper.getInstance(MyWithdrawalsActivity.this);
					HttpHelper.postDrawingTk(traderInfo.getTraderid(), withdrawals_amt_edittext.getText()+"",
							pwdDialog.getPasswordTextString()+"", traderInfo.getTraderuserid(),type);
				}
			}
		});
		pwdDialog.setForgetButtonListener("忘记支付密码", new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Opens the password reset screen without finishing this one.
				startActivity(new Intent(MyWithdrawalsActivity.this, PayPasswordVerificationCodeActivity.class));
			}
		});
		
		withdrawals_amt_edittext.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable edt) {
				// Runs after every edit, so the button follows the regex: 1.5 enables it, while
				// 1.555 or an empty field disables it.
				boolean amtRegex = Pattern.matches(NUMBER_REGEX, withdrawals_amt_edittext.getText());
				if(amtRegex){
					withdrawals_confirm_button.setEnabled(true);
				} else {
					withdrawals_confirm_button.setEnabled(false);
				}
			}
		});
		
		left_imageview.setOnClickListener(this);
		withdrawals_confirm_button.setOnClickListener(this);
		withdrawals_finish_textview.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.left_imageview:
		// Both views share one exit rule, which onKeyDown also applies to the back key.
		case R.id.withdrawals_finish_textview:
			finish();
			if(withdrawal_success_flag){
				startActivity(new Intent(this, MyPutMoneyListActivity.class));
			}
			
			break;
		case R.id.withdrawals_confirm_button://提现-确认
			String amtStr = withdrawals_amt_edittext.getText() + ""; //提现金额
			// Worked example with canGetAmount 100.00: input 150 compares below it and gives the
			// over-limit toast; input 0.00 equals ZERO despite its scale and gives the
			// enter-amount toast; input 80 opens the password dialog.
			BigDecimal amount = TextUtils.isEmpty(canGetAmount) ? BigDecimal.ZERO : new BigDecimal(canGetAmount + "");    //用户可取金额
			BigDecimal amt = null;
			if(TextUtils.isEmpty(amtStr)){
				amt = BigDecimal.ZERO;
			} else {
				amt = new BigDecimal(amtStr);
			}
			if(TextUtils.isEmpty(amtStr) || amt.compareTo(BigDecimal.ZERO) == 0){
				CustomToast.show(MyWithdrawalsActivity.this,"请输入提现金额！");
			} else if (amount.compareTo(amt) < 0) {
				CustomToast.show(MyWithdrawalsActivity.this,"您输入的金额超出了可提现金额，请重新输入！");
			} else {
				pwdDialog.show();//弹出输入支付密码对话框
				// The password box is cleared each time the dialog opens, so an earlier entry is
				// not reused.
				pwdDialog.setPasswordText("");
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		if ("getMyAccountSignInfoData_success".equals(flag)) { //我的交易账户签到信息
			Gson gson = new Gson();
			MyAccountSignBean myAccountSignBean = gson.fromJson(jsonString, MyAccountSignBean.class);
			// A null bean or a false opflag leaves every view and canGetAmount unchanged.
			if (myAccountSignBean != null && myAccountSignBean.getOpflag()) {
				Subaccountinfo account = myAccountSignBean.getSubaccountinfo();
				withdrawals_name_textview.setText(account.getTradername());
				canGetAmount = account.getCangetamount();
				withdrawals_amount_textview.setText(account.getAmount()+"元");
				withdrawals_usablebalance_textview.setText(account.getUsablebalance()+"元");
				withdrawals_freezebalance_textview.setText(account.getFreezebalance()+"元");
				withdrawals_canGetAmount_textview.setText(canGetAmount+"元");
				explain_textview.setVisibility(View.VISIBLE);
				explain_textview.setText(myAccountSignBean.getExplain());
				// Only a positive amount enables confirm here, and zero leaves the button in
				// whatever state the watcher last set.
				BigDecimal amt = new BigDecimal(canGetAmount + "");  //转换成高精度数值
				if(amt.compareTo(BigDecimal.ZERO) > 0){
					withdrawals_confirm_button.setEnabled(true);
				}
				
			}
		}
		if ("postDrawingTk_success".equals(flag)) { //提现请求返回
			// Parse or view failures are printed and swallowed, so the dismiss below still runs.
			try {
				Gson gson = new Gson();
				DrawingTk drawingTk = gson.fromJson(jsonString, DrawingTk.class);
				if(drawingTk.getOpflag()){
					withdrawal_success_flag = true;
					withdrawals_success_textview.setText(drawingTk.getOpmessage());
					withdrawals_success_layout.setVisibility(View.VISIBLE);
				} else {
					CustomToast.show(MyWithdrawalsActivity.this,drawingTk.getOpmessage());
				}
				// Runs on success and failure alike.
				withdrawals_amt_edittext.clearFocus();
				SoftInputUtil.hideSoftInput(MyWithdrawalsActivity.this,withdrawals_amt_edittext);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Reached for every flag, including ones not matched above, so each response ends with the
		// loading dialog hidden.
		if (dialog != null) {
			dialog.dismiss();
		}
	}
	
	@Override
	public void taskError(String flag, String customString) {
		// No message is shown on error; only the loading dialog closes, so the screen keeps its
		// previous values.
		dialog.dismiss();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handled like the back image: the activity finishes, the list opens only after a
		// successful withdrawal, and returning true skips the default back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {//拦截返回键
			finish();
			if(withdrawal_success_flag){
				startActivity(new Intent(this, MyPutMoneyListActivity.class));
			}
			return true;
		}
		// Only back is consumed, using the same exit rule as the finish button.
		return super.onKeyDown(keyCode, event);
	}
	
}
