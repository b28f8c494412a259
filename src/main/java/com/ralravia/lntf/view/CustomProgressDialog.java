/*
 * AlertDialog whose content comes from a layout resource given to the three-argument constructor.
 * onCreate inflates that layout and looks up the bar, percent and message views. setMax and
 * setMessage skip when those views are not yet bound, but setProgress uses them directly, so it
 * needs the dialog to have been created first, for example by show.
 */
package com.ralravia.lntf.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralravia.lntf.R;

/**
 * 自定义progressDialog
 * */
public class CustomProgressDialog extends AlertDialog {

	private ProgressBar mProgress;
	private TextView mProgressMessage;
	private TextView mProgressPercent;

	private int layoutRes;

	public CustomProgressDialog(Context context) {
		super(context);
	}

	public CustomProgressDialog(Context context, int theme, int resLayout) {
		super(context, theme);
		// With the one-argument constructor layoutRes stays 0.
		this.layoutRes = resLayout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(layoutRes);
		mProgress = (ProgressBar) findViewById(R.id.downloadbar);
		mProgressPercent = (TextView) findViewById(R.id.progress_percent);
		mProgressMessage = (TextView) findViewById(R.id.downloadtitle);
	}

	public void setProgressStyle(int style) {

	}

	public void setMax(int max) {
		if (mProgress != null) {
			mProgress.setMax(max);
		}
	}
	
	public void setProgress(int value){
		mProgress.setProgress(value);
		
		// The label is the raw value with a percent sign, so 42 becomes "42%", which equals the
		// bar's fraction only when max is 100.
		mProgressPercent.setText(value  + "%");
		
	}
	

	@Override
	public void setMessage(CharSequence message) {
		if (mProgressMessage != null) {
			mProgressMessage.setText(message);
		}
	}

}
