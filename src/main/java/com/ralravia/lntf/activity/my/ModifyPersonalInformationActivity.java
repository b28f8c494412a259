/*
 * Single-field edit screen for personal profile values and order listing values, chosen by the 标题
 * extra alone, with no page tag. initView shows the label and uses the 文本 extra as a hint, and
 * onClick checks the trimmed input when Done is tapped. A matching title sets a result code (1–3
 * and 21–22 for profile fields, 11–15 for order fields) with one extra and finishes; a failed
 * check shows a toast and keeps the screen open.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.CustomToast;

public class ModifyPersonalInformationActivity extends ImmerseActivity implements
		View.OnClickListener {

	private TextView titleText;
	private EditText edit;
	private String title;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.personal_center_modify_actiyity);
		initView();
	}

	private void initView() {
		ImageView sellImage = (ImageView) findViewById(R.id.i_want_to_sell_back);
		sellImage.setOnClickListener(this);
		titleText = (TextView) findViewById(R.id.title_textView);
		edit = (EditText) findViewById(R.id.personal_information_edittext);
		Intent intent = getIntent();
		title = intent.getStringExtra("标题");
		titleText.setText(title);
		String text = intent.getStringExtra("文本");
		// The passed text becomes only a hint, so the field starts empty and the user must type a
		// full new value before Done gets past the empty check.
		edit.setHint(text);
		findViewById(R.id.screen_text).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.i_want_to_sell_back:
			finish();
			break;
		case R.id.screen_text:// 完成
			String content = edit.getText().toString().trim();
			if (content.equals("")) {
				CustomToast.show(this, title + "不能为空");
				break;

			}
			// Titles are tested one after another with no else; each title string is distinct, so
			// at most one branch runs, and an unknown title leaves the screen open.
			if (title.equals("个人昵称")) {
				Intent intent = new Intent();
				intent.putExtra("name", content);
				setResult(1, intent);
				finish();
			}
			if (title.equals("手机")) {
				if(StringTool.isMobileNumberNew(content)){
					Intent intent = new Intent();
					intent.putExtra("telephone", content);
					setResult(2, intent);
					finish();
				}else{
					CustomToast.show(this, "您输入的手机号不合法");
				}
			}
			if (title.equals("邮箱")) {
				Intent intent = new Intent();
				intent.putExtra("mailbo", content);
				setResult(3, intent);
				finish();
			}
			if (title.equals("真实姓名")) {
				Intent intent = new Intent();
				intent.putExtra("realName", content);
				setResult(21, intent);
				finish();
			}
			if (title.equals("身份证号码")) {
				boolean validateIdCard = StringTool.validateIdCard(content);
				if (validateIdCard) {
					Intent intent = new Intent();
					intent.putExtra("idCardNo", content);
					setResult(22, intent);
					finish();
				} else {
					CustomToast.show(this, "您输入的身份证号码不合法");
				}
			}

			if (title.equals("挂单标题")) {
				Intent intent = new Intent();
				intent.putExtra("挂单标题", content);
				setResult(11, intent);
				finish();
			}
			if (title.equals("挂单总量(吨)")) {
				try {
					// Integer.valueOf accepts only whole numbers: "30" passes, "24" gets the
					// 25-ton minimum toast, and "30.5" throws NumberFormatException and gets the
					// enter-a-number toast.
					int nm = Integer.valueOf(content);
					if (nm >= 25) {
						Intent intent = new Intent();
						intent.putExtra("挂单总量(吨)", content);
						setResult(12, intent);
						finish();
					} else {
						CustomToast.show(this, "至少25吨");
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
					CustomToast.show(this, "请输入数字");
				}
			}
			if (title.equals("短溢装(%)")) {
				// Two steps: StringTool must accept the text as a positive integer, then the value
				// must be at most 100, so "100" is returned and "101" is refused.
				if (StringTool.isPositiveInteger(content)) {
					if (Integer.parseInt(content) <= 100) {
						Intent intent = new Intent();
						intent.putExtra("短溢装(%)", content);
						setResult(13, intent);
						finish();
					} else {
						CustomToast.show(this, "不能大于100");
					}

				} else {
					CustomToast.show(this, "请输入正整数");
				}
			}

			if (title.equals("单价(元/吨)")) {
				edit.setKeyListener(new DigitsKeyListener(false, true));
				Intent intent = new Intent();
				// The price goes back as typed, with no numeric check beyond the empty test.
				intent.putExtra("单价(元/吨)", content);
				setResult(14, intent);
				finish();
			}
			if (title.equals("最小成交量(吨)")) {
				try {
					// Decimals are allowed here: "1.0" and "2.5" pass while "0.5" is refused; the
					// returned extra is the original string, not the parsed double.
					double nm = Double.parseDouble(content);
					if (nm >= 1) {
						Intent intent = new Intent();
						intent.putExtra("最小成交量(吨)", content);
						setResult(15, intent);
						finish();
					} else {
						CustomToast.show(this, "至少1箱");
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
					CustomToast.show(this, "请输入数字");
				}
			}

			break;

		default:
			break;
		}
	}

}
