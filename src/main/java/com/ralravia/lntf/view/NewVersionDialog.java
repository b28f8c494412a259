/*
 * Shows a release's size, upload time and change notes in a dialog, and lets the user either
 * dismiss it or start the update. Choosing to update sends an "isRightAwayUpdate" broadcast, then
 * starts DownLoadAPKService with the APK URL and the whole release object, then dismisses. The
 * view fields are filled in onCreate, so release must be set and non-null before the dialog is
 * shown.
 */
package com.ralravia.lntf.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.data.NewVersion;
import com.ralravia.lntf.service.DownLoadAPKService;

/**
 * 新版本提示dialog
 */
public class NewVersionDialog extends Dialog implements View.OnClickListener {

	private Intent intent;
	private Context context;
	private Intent serviceIntent;
	private TextView rightAwayUpdateButton;
	private TextView nextTimeButton;
	private TextView sizeText;
	private TextView timeText;
	private TextView versionTitle;
	private TextView updateContent;
	/**
	 * Layout inflated in onCreate; it must contain every id looked up there, or findViewById
	 * returns null and the next setText call throws.
	 */
	private int layoutRes;// 布局文件
	/**
	 * Read both in onCreate for the labels and in onClick for the download extras.
	 */
	private NewVersion release;

	public NewVersionDialog(Context context) {
		super(context);
		this.context = context;
	}

	public NewVersionDialog(Context context, int resLayout) {
		super(context);
		this.context = context;
		this.layoutRes = resLayout;
		this.release = release;
	}

	/**
	 * Only this constructor receives a release, and both onCreate and onClick dereference that
	 * release.
	 */
	public NewVersionDialog(Context context, int theme, int resLayout,
			NewVersion release) {
		super(context, theme);
		this.context = context;
		this.layoutRes = resLayout;
		this.release = release;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layoutRes);
		sizeText = (TextView) findViewById(R.id.update_size_text);
		// The size value is appended as-is after the label, so any unit it carries comes from
		// NewVersion.
		sizeText.setText("软件大小："+release.getEntity().getNewapksize());
		
		timeText= (TextView) findViewById(R.id.update_time_text);
		timeText.setText("更新时间："+release.getEntity().getNewapkuploadtime());
		/* 立即更新 */
		rightAwayUpdateButton = (TextView) findViewById(R.id.confirm_btn);
		nextTimeButton = (TextView) findViewById(R.id.cancel_btn);
		rightAwayUpdateButton.setTextColor(context
				.getResources().getColor(R.color.theme_color));
		nextTimeButton.setTextColor(Color.BLACK);

		versionTitle = (TextView) findViewById(R.id.update_version_title);
		updateContent = (TextView) findViewById(R.id.update_content);
		
		versionTitle.setText("更新细节：");
		updateContent.setText(release.getEntity().getNewapkcontent());

		rightAwayUpdateButton.setOnClickListener(this);
		nextTimeButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel_btn:
			dismiss();
			break;
		case R.id.confirm_btn:
			intent = new Intent();
			// Listeners registered for this action receive the broadcast before the download
			// service is started below.
			intent.setAction("isRightAwayUpdate");// 设置这个广播的action，只有和这个action一样的接收者才能接收广播
			intent.putExtra("isRightAwayUpdate", "RightAway");
			context.sendBroadcast(intent);
			serviceIntent = new Intent(context,DownLoadAPKService.class);
			serviceIntent.putExtra("apkAddress", release.getEntity().getNewapkurl());
			// The release is passed through the Intent, so NewVersion must be Serializable or
			// Parcelable for this putExtra overload to compile.
			serviceIntent.putExtra("apkCode", release);
			context.startService(serviceIntent);
			dismiss();
			break;
		default:
			break;
		}
	}
}
