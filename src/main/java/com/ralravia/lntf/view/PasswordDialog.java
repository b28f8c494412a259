/*
 * Builds a password-entry or message dialog through chained setters that each return this.
 * builder() creates the Dialog and looks up every child view, so it must run before any setter or
 * show(), because they all dereference those fields. The action button accepts input only when the
 * trimmed password is non-empty; it then dismisses the dialog and calls the caller's listener.
 */
package com.ralravia.lntf.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralravia.lntf.R;

/**
 * 密码输入提示窗
 */
public class PasswordDialog {
	private Context context;
	private Dialog dialog;
	private LinearLayout dialog_background_layout,dialog_password_layout;
	private ImageView dialog_close_imageview;
	private TextView dialog_title_textview, dialog_pay_textview, dialog_forget_textview, dialog_message_textview;
	private EditText dialog_password_edittext;
	private int viewType = 0;

	public PasswordDialog(Context context) {
		this.context = context;
	}

	/**
	 * Each call creates a new Dialog and rebinds every field, so calling it again replaces the
	 * earlier dialog.
	 */
	public PasswordDialog builder() {
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		View view = LayoutInflater.from(context).inflate(R.layout.b2bpaydialog, null);

		dialog_background_layout = (LinearLayout) view.findViewById(R.id.dialog_background_layout);
		dialog_close_imageview = (ImageView) view.findViewById(R.id.dialog_close_imageview);
		dialog_title_textview = (TextView) view.findViewById(R.id.dialog_title_textview);
		dialog_password_layout = (LinearLayout) view.findViewById(R.id.dialog_password_layout);
		dialog_password_edittext = (EditText) view.findViewById(R.id.dialog_password_edittext);
		dialog_forget_textview = (TextView) view.findViewById(R.id.dialog_forget_textview);
		dialog_message_textview = (TextView) view.findViewById(R.id.dialog_message_textview);
		dialog_pay_textview = (TextView) view.findViewById(R.id.dialog_pay_textview);

		dialog_close_imageview.setOnClickListener(new View.OnClickListener(){
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});

		dialog.setContentView(view);
		LinearLayout dialogLayout = (LinearLayout) view.findViewById(R.id.dialog_layout);
		// The width is 85% of the screen width, truncated to int; for example, 1080 px gives (int)
		// 918.0 = 918 px, and the height wraps the content.
		dialogLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
		return this;
	}

	/**
	 * 设置标题
	 * @param title
	 */
	public PasswordDialog setTitle(String title) {
		dialog_title_textview.setText(title);
		return this;
	}

	/**
	 * 设置密码文字
	 * @param text
	 */
	public PasswordDialog setPasswordText(String text) {
		dialog_password_edittext.setText(text);
		return this;
	}

	/**
	 * 设置背景
	 * @param color
	 */
	public PasswordDialog setBackgroundColor(int color) {
		dialog_background_layout.setBackgroundColor(color);
		return this;
	}

	/**
	 * 设置提示信息
	 * @param message
	 * @param color
	 * @param size
	 */
	public PasswordDialog setMessage(String message, int color, float size){
		dialog_message_textview.setText(message);
		dialog_message_textview.setTextColor(color);
		dialog_message_textview.setTextSize(size);
		return this;
	}

	/**
	 * 获取密码文本
	 */
	public String getPasswordTextString(){
		// Surrounding whitespace is trimmed, so "  1234 " returns "1234".
		return dialog_password_edittext.getText().toString().trim();
	}

	/**
	 * 设置提示框展示模式
	 * @param viewType
	 */
	public PasswordDialog setViewType(int viewType) {
		// 0 shows the password row and hides the message; any other value does the reverse.
		if(viewType==0){
			dialog_password_layout.setVisibility(View.VISIBLE);
			dialog_message_textview.setVisibility(View.GONE);
		}else{
			dialog_message_textview.setVisibility(View.VISIBLE);
			dialog_password_layout.setVisibility(View.GONE);
		}
		return this;
	}

	/**
	 * 设置是否可以取消
	 * @param flag
	 */
	public PasswordDialog setCancelable(boolean flag) {
		dialog.setCancelable(flag);
		return this;
	}

	/**
	 * 设置按钮文字和监听事件
	 * @param title
	 * @param listener
	 */
	public PasswordDialog setButtonListener(String title, final View.OnClickListener listener) {
		dialog_pay_textview.setText(title);
		dialog_pay_textview.setOnClickListener(new View.OnClickListener(){
			public void onClick(View arg0) {
				// A blank or whitespace-only entry shows a toast and leaves the dialog open
				// without calling the listener.
				if("".equals(dialog_password_edittext.getText().toString().trim())){
					CustomToast.show(context, "请输入密码");
				}else{
					// The dialog is dismissed before the listener runs; the EditText still holds
					// the text, so the listener can read it with getPasswordTextString.
					dialog.dismiss();
					listener.onClick(arg0);
				}
			}
		});
		return this;
	}

	/**
	 * 设置按钮文字和监听事件
	 * @param title
	 * @param listener
	 */
	public PasswordDialog setForgetButtonListener(String title, final View.OnClickListener listener) {
		// An empty title keeps whatever text the layout already shows, while the click listener is
		// still replaced.
		if(!"".equals(title)){
			dialog_forget_textview.setText(title);
		}
		// Unlike the pay button, this handler neither checks the input nor dismisses the dialog.
		dialog_forget_textview.setOnClickListener(new View.OnClickListener(){
			public void onClick(View arg0) {
				listener.onClick(arg0);
			}
		});
		return this;
	}

	public void show() {
		dialog.show();
	}
}
