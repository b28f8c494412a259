/*
 * One reusable edit screen for enterprise and verification fields: initView reads the field label,
 * starting text and page tag from the launching Intent, and onClick turns the Done tap into an
 * activity result. The label and page pair picks both the result code and the extra key, which
 * equals the label, so the caller tells fields apart by result code. Codes are grouped by page:
 * 1–8 for 企业信息, 11–15 for 授权管理员信息, 21–23 for 企业实名认证 and 31–34 for 法定代表人信息. A failed check shows a
 * toast and leaves the screen open.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.CustomToast;

public class ModifyEnterpriseInformationActivity extends ImmerseActivity
		implements View.OnClickListener {
	private TextView titleText;
	private EditText edit;
	/**
	 * Field label from the 标题 extra, also used as the key of the returned extra; it must be
	 * non-null, because onClick calls equals on it directly.
	 */
	private String title;
	/**
	 * Page tag from the 页面标识 extra, paired with title to separate fields that share a label, such
	 * as 手机 or 电子邮箱 on two pages; it is only read after a title has matched, through &&.
	 */
	private String page;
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
		// The current value is put in as editable text, so the user edits it rather than retyping
		// it; the personal screen only shows it as a hint.
		edit.setText(text);
		page = intent.getStringExtra("页面标识");
		findViewById(R.id.screen_text).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.i_want_to_sell_back:
			finish();
			break;
		case R.id.screen_text:// 完成
			// Trimming makes input of only spaces count as empty, so the next check refuses it and
			// the screen stays open.
			String content = edit.getText().toString().trim();
			if (content.equals("")) {
				CustomToast.show(this, title + "不能为空");
				break;

			}
			// These are separate ifs, not else-ifs, and finish() does not return, so later
			// conditions are still tested; no two branches share a title and page pair, so at most
			// one sets a result. If none matches, nothing happens and the screen stays open.
			if (title.equals("企业名") && page.equals("企业信息")) {
				Intent intent = new Intent();
				intent.putExtra("企业名", content);
				setResult(1, intent);
				finish();
			}
			if (title.equals("企业法人姓名") && page.equals("企业信息")) {
				Intent intent = new Intent();
				intent.putExtra("企业法人姓名", content);
				setResult(2, intent);
				finish();
			}
			if (title.equals("联系电话") && page.equals("企业信息")) {
				// Phone and ID fields are checked by StringTool; on failure only a toast is shown
				// and the activity keeps running so the user can correct the text.
				if (StringTool.isMobileNumberNew(content)) {
					Intent intent = new Intent();
					intent.putExtra("联系电话", content);
					setResult(5, intent);
					finish();
				} else {
					CustomToast.show(this, "您输入的手机号不合法");
				}
			}
			if (title.equals("企业详细地址") && page.equals("企业信息")) {
				Intent intent = new Intent();
				intent.putExtra("企业详细地址", content);
				setResult(3, intent);
				finish();
			}
			if (title.equals("企业联系人姓名") && page.equals("企业信息")) {
				Intent intent = new Intent();
				intent.putExtra("企业联系人姓名", content);
				setResult(4, intent);
				finish();
			}

			if (title.equals("统一社会信用代码") && page.equals("企业信息")) {
				Intent intent = new Intent();
				intent.putExtra("统一社会信用代码", content);
				setResult(6, intent);
				finish();
			}
			if (title.equals("电子邮箱") && page.equals("企业信息")) {
				Intent intent = new Intent();
				intent.putExtra("电子邮箱", content);
				setResult(7, intent);
				finish();
			}
			if (title.equals("通讯地址") && page.equals("企业信息")) {
				Intent intent = new Intent();
				intent.putExtra("通讯地址", content);
				setResult(8, intent);
				finish();
			}



			if (title.equals("管理员姓名") && page.equals("授权管理员信息")) {
				Intent intent = new Intent();
				intent.putExtra("管理员姓名", content);
				setResult(11, intent);
				finish();
			}
			if (title.equals("手机") && page.equals("授权管理员信息")) {

				if (StringTool.isMobileNumberNew(content)) {
					Intent intent = new Intent();
					intent.putExtra("手机", content);
					setResult(12, intent);
					finish();
				} else {
					CustomToast.show(this, "您输入的手机号不合法");
				}
			}
			if (title.equals("身份证号") && page.equals("授权管理员信息")) {
				boolean validateIdCard = StringTool.validateIdCard(content);
				if (validateIdCard) {
					Intent intent = new Intent();
					intent.putExtra("身份证号", content);
					setResult(13, intent);
					finish();
				} else {
					CustomToast.show(this, "您输入的身份证号码不合法");
				}
			}
			if (title.equals("电子邮箱") && page.equals("授权管理员信息")) {
				Intent intent = new Intent();
				intent.putExtra("电子邮箱", content);
				setResult(14, intent);
				finish();
			}
			if (title.equals("地址") && page.equals("授权管理员信息")) {
				Intent intent = new Intent();
				intent.putExtra("地址", content);
				setResult(15, intent);
				finish();
			}
			if (title.equals("注册详细地址") && page.equals("企业实名认证")) {
				Intent intent = new Intent();
				intent.putExtra("注册详细地址", content);
				setResult(21, intent);
				finish();
			}
			if (title.equals("办公地址") && page.equals("企业实名认证")) {
				Intent intent = new Intent();
				intent.putExtra("办公地址", content);
				setResult(22, intent);
				finish();
			}
			if (title.equals("统一社会信用代码") && page.equals("企业实名认证")) {
				Intent intent = new Intent();
				intent.putExtra("统一社会信用代码", content);
				setResult(23, intent);
				finish();
			}

			if (title.equals("法人姓名") && page.equals("法定代表人信息")) {
				Intent intent = new Intent();
				intent.putExtra("法人姓名", content);
				setResult(31, intent);
				finish();
			}

			if (title.equals("手机") && page.equals("法定代表人信息")) {

				if (StringTool.isMobileNumberNew(content)) {
					Intent intent = new Intent();
					intent.putExtra("手机", content);
					setResult(32, intent);
					finish();
				} else {
					CustomToast.show(this, "您输入的手机号不合法");
				}
			}

			if (title.equals("固定电话") && page.equals("法定代表人信息")) {

				Intent intent = new Intent();
				intent.putExtra("固定电话", content);
				setResult(33, intent);
				finish();
			}
			if (title.equals("身份证号码") && page.equals("法定代表人信息")) {

				if (StringTool.validateIdCard(content)) {
					Intent intent = new Intent();
					intent.putExtra("身份证号码", content);
					setResult(34, intent);
					finish();
					// This break ends the switch at once; only the closing break follows, so the
					// outcome matches falling through.
					break;
				} else {
					CustomToast.show(this, "您输入的身份证号码不合法");
				}
			}


			break;

		default:
			break;
		}
	}

}
