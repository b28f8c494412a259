/*
 * Lets the user set a payment password for the first time. Both edit texts are checked with
 * StringTool.numberAndLetter as the user types and again on commit. When both pass and match,
 * HttpHelper.setPayPassword is sent with the stored user's trader user id. The reply comes back
 * through taskFinish or taskError, keyed by flag strings, and a successful reply sets result code
 * 1002 and closes the screen.
 */
package com.ralravia.lntf.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

import org.json.JSONObject;

public class PayPasswordFirstSetActivity extends ImmerseActivity implements HttpHelper.TaskListener, View.OnClickListener {

	@Bind(R.id.left_imageview)
	ImageView left_imageview;
	@Bind(R.id.title_textview)
	TextView title_textview;
	@Bind(R.id.edittext1)
	EditText edittext1;
	@Bind(R.id.edittext2)
	EditText edittext2;
	@Bind(R.id.commit_textview)
	TextView commit_textview;
	@Bind(R.id.message_textview)
	TextView message_textview;
	private LoadingDialog loadDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paypasswordfirstsetactivity);
		ButterKnife.bind(this);
		loadDialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		left_imageview.setOnClickListener(this);
		commit_textview.setOnClickListener(this);
		title_textview.setText("设置支付密码");

		//输入1的监听
		edittext1.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
                // This tests the untrimmed text, while commit trims first. Both watchers share the
                // one message view, so its state reflects only the field edited last.
                if(!StringTool.numberAndLetter(s.toString())){
                    message_textview.setVisibility(View.VISIBLE);
                }else {
                    message_textview.setVisibility(View.INVISIBLE);
				}
			}
		});

		//输入2的监听
		edittext2.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
                if(!StringTool.numberAndLetter(s.toString())){
                    message_textview.setVisibility(View.VISIBLE);
                }else {
                    message_textview.setVisibility(View.INVISIBLE);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.left_imageview:
				finish();
				break;
			case R.id.commit_textview:
				// Both fields are checked again here, because the watchers only judged the field
				// edited last. The break skips the request when either field fails.
				if(!StringTool.numberAndLetter(edittext1.getText().toString().trim())||!StringTool.numberAndLetter(edittext2.getText().toString().trim())){
					message_textview.setVisibility(View.VISIBLE);
					break;
				}else {
					message_textview.setVisibility(View.INVISIBLE);
				}
				// The trimmed texts must match exactly, and the trimmed value of the first field
				// is the one sent.
				if(edittext1.getText().toString().trim().equals(edittext2.getText().toString().trim())){
					try {
						// The dialog is closed by taskFinish or taskError when the matching flag
						// arrives.
						loadDialog.show();
						User user = SharedPreferencesUtils.readOAuth(this);
						HttpHelper httphelper = HttpHelper.getInstance(this);
						httphelper.setPayPassword("", edittext1.getText().toString().trim(), user.getTraderuserinfo().getTraderuserid(), "1");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else {
					CustomToast.show(PayPasswordFirstSetActivity.this, "两次密码输入不一致");
				}
				break;
		}
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			// Only the setPayPassword success flag is handled; any other flag leaves the dialog as
			// it is.
			if ("setPayPassword_success".equals(flag)) {
				loadDialog.dismiss();
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					// opflag must be the string "true". Any other value, or a missing key, shows
					// opmessage as a toast instead.
					if ("true".equals(jsonObject.optString("opflag"))) {
						setResult(1002);
						finish();
					} else {
						CustomToast.show(PayPasswordFirstSetActivity.this, jsonObject.optString("opmessage"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void taskError(String flag, String errFreshToken) {
		// errFreshToken is unused. Only the setPayPassword error flag closes the dialog and shows
		// the generic network-failure toast.
		if ("setPayPassword_error".equals(flag)) {
			loadDialog.dismiss();
			CustomToast.show(PayPasswordFirstSetActivity.this, "网络请求失败，请稍后重试");
		}
	}
}
