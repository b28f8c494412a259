/*
 * Shows the app's settings screen and acts on each tapped row: clearing the cache, rating the app
 * in a market, checking for a new version, logging out, exiting, and opening the user agreement. A
 * version check shows a loading dialog and calls HttpHelper with this activity, which implements
 * its TaskListener; taskFinish and taskError then close that dialog. When an update is accepted, a
 * broadcast with the "isRightAwayUpdate" extra opens a download progress dialog and registers this
 * activity with DownLoadAPKService as the installer. The receiver then updates that dialog from
 * "progress" broadcasts. install later opens the downloaded APK.
 */
package com.ralravia.lntf.activity.my;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.webview.AgreementWebActivity;
import com.ralravia.lntf.data.NewVersion;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.service.DownLoadAPKService;
import com.ralravia.lntf.tool.DataCleanManager;
import com.ralravia.lntf.tool.IconUtils;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.UpdatedVersionDetector;
import com.ralravia.lntf.view.CustomProgressDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;

import java.io.File;

public class SetActivity extends ImmerseActivity implements View.OnClickListener,HttpHelper.TaskListener,DownLoadAPKService.InstallAPK{


	private TextView cacheSizeText;
	/**
	 * Holds the live instance so other code can reach it; set in onCreate and cleared in
	 * onDestroy.
	 */
	public static SetActivity setActivity = null;
	private CustomProgressDialog mDialog;
	private TextView versionCodeTv;
	private LoadingDialog diaLog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_activity);
		initViews();
		setActivity = this;
	}

	private void initViews() {
		ImageView backImage = (ImageView) findViewById(R.id.set_back_image);
		backImage.setOnClickListener(this);
		RelativeLayout cleanLayout = (RelativeLayout) findViewById(R.id.clean_cache_layout);
		cleanLayout.setOnClickListener(this);

		RelativeLayout score_image_layout = (RelativeLayout) findViewById(R.id.score_image_layout);
		score_image_layout.setOnClickListener(this);

		RelativeLayout updateLayout=(RelativeLayout)findViewById(R.id.update_layout);
		updateLayout.setOnClickListener(this);
		cacheSizeText = (TextView) findViewById(R.id.cache_size_text);
		// Fills in the current cache size at startup; the clean-cache row refreshes it after
		// deleting.
		cacheSizeText.setText(DataCleanManager.getCacheSize(this));

		LinearLayout changeLayout = (LinearLayout) findViewById(R.id.change_account_number_layout);
		changeLayout.setOnClickListener(this);
		LinearLayout exitLayout = (LinearLayout) findViewById(R.id.exit_app_layout);
		exitLayout.setOnClickListener(this);

		RelativeLayout agreementLayout=(RelativeLayout)findViewById(R.id.agreement_layout);
		agreementLayout.setOnClickListener(this);

		try {
			versionCodeTv = (TextView) findViewById(R.id.version_code_textview);
			//PackageManager代表获取，获取的是哪个应用程序包相关的清单文件，传入包名，所以需要包名
			PackageInfo packageInfo = getApplicationContext().getPackageManager().getPackageInfo(
					getPackageName(), 0);
			//得到清单文件中的版本名
			versionCodeTv.setText("v "+packageInfo.versionName.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.set_back_image:
				finish();
				break;
			case R.id.clean_cache_layout:
				// Deletes the app cache directory's contents and then recomputes the size, so the
				// label reflects what is left.
				DataCleanManager.deleteFile(getCacheDir(),this);
				cacheSizeText.setText(DataCleanManager.getCacheSize(this));
				CustomToast.show(this, "清理成功");
				break;
			case R.id.score_image_layout://应用市场
				// An empty market package lets the system choose which market app opens the
				// details page.
				launchAppDetail("com.ralravia.lntf","");
				break;
			case R.id.update_layout://检测新版本
				// The loading dialog is built once and reused on later taps.
				if(diaLog==null){
					diaLog=new LoadingDialog(SetActivity.this,"正在检测中...", R.anim.frame2);
				}
				diaLog.show();
				HttpHelper.getInstance(this);
				HttpHelper.checkUpdate();
				break;
			case R.id.change_account_number_layout:
				final MyAlertDialog alertDialog = new MyAlertDialog(this)
						.builder()
						.setTitle("提示")
						.setMsg("您确定退出账号?")
						.setView(null)
						.setNegativeButton("取消",
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {
									}
								});
				alertDialog.setPositiveButton("确定", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Clearing the "is_login" flag logs the user out; the "jumpFlag" extra is
						// read by LoginActivity.
						SharedPreferencesUtils.setParam(SetActivity.this, "is_login", false);
						Intent intent = new Intent();
						intent.putExtra("jumpFlag", "MyFragment2");
						intent.setClass(SetActivity.this, LoginActivity.class);
						startActivity(intent);
						finish();
					}
				});
				alertDialog.show();
				break;
			case R.id.exit_app_layout:
				finish();
				// Closes the main screen through its static reference as well, so the app leaves
				// both screens.
				MainActivity.mainActivity.finish();
				overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
				break;
			case R.id.agreement_layout://用户协议与隐私权政策
				Intent intent=new Intent(this, AgreementWebActivity.class);
				intent.putExtra("title","用户协议与隐私权政策");
				intent.putExtra("url","file:///android_asset/web/agreement.html");
				startActivity(intent);
				break;
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
		// The receiver is registered only while the screen is in the foreground and is
		// unregistered in onPause, so broadcasts arriving in the background are missed.
		IntentFilter intentFilter=new IntentFilter();
		intentFilter.addAction("isRightAwayUpdate");
		intentFilter.addAction("progress");
		registerReceiver(recceiver,intentFilter);
	}

	@Override
	protected void onPause() {
		super.onPause();
		unregisterReceiver(recceiver);
	}

	@Override
	protected void onDestroy() {
		// Cleared only if it still points here, so a newer instance is not wiped by an older one
		// being destroyed.
		if (setActivity == this) {
			setActivity = null;
		}
		super.onDestroy();
	}

	private void createProgressDialog() {
		// Progress runs from 0 to 100; back cancels the dialog, but a touch outside it does not.
		mDialog = new CustomProgressDialog(this, R.style.new_version_dialog_style,R.layout.customprogressdialog);
		mDialog.setMessage("最新版本下载中...");
		mDialog.setCancelable(true);
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		mDialog.setMax(100);
		mDialog.show();
	}

	private BroadcastReceiver recceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Each "RightAway" broadcast builds a fresh progress dialog in mDialog and hands this
			// activity to the service for the install step.
			String isRightAwayUpdate = intent.getStringExtra("isRightAwayUpdate");
			if (isRightAwayUpdate != null && isRightAwayUpdate.equals("RightAway")) {
				createProgressDialog();
				DownLoadAPKService.setInstallAPK(SetActivity.this);
			}
			// A missing "progress" extra reads as 0. A value of -1 ends the download: the service
			// is stopped and the dialog dismissed. Any other value, such as 42, moves the bar to
			// 42 of 100.
			int progress = intent.getIntExtra("progress", 0);
			if (progress != -1) {
				if (mDialog != null) {
					mDialog.setProgress(progress);
				}
			} else {
				stopService(new Intent(SetActivity.this, DownLoadAPKService.class));
				if (mDialog != null) {
					mDialog.dismiss();
				}
			}
		}
	};

	@Override
	public void taskFinish(String flag, String jsonString) {
		// Only the "checkUpdate_success" flag is parsed; the flag match ignores case.
		if (flag.equalsIgnoreCase("checkUpdate_success")) {
			Gson gson = new Gson();
			NewVersion release = gson.fromJson(jsonString, NewVersion.class);
			boolean state = release.getOpflag();
			if (state == false) {
				if(diaLog!=null) {
					diaLog.dismiss();
				}
			} else {
				if(diaLog!=null) {
					diaLog.dismiss();
				}
				UpdatedVersionDetector uvd = new UpdatedVersionDetector(SetActivity.this,release);
				// The update flow starts only when the detector reports a newer version and
				// IconUtils.iconState returns false; otherwise the user is told the app is
				// current.
				if (uvd.isHaveUpdate() == true && !new IconUtils().iconState(this)) {
					uvd.startCheck("SetActivity");
				}else {
					CustomToast.show(this,"已是最新版本！");
				}
			}
		}

	}

	@Override
	public  void taskError(String flag, String customString) {
		if(diaLog!=null) {
			diaLog.dismiss();
		}
	}

	@Override
	public void install(File file) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Uri apkUri = FileProvider.getUriForFile(this, "com.ralravia.lntf.fileProvider", file);
			i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			i.setDataAndType(apkUri, "application/vnd.android.package-archive");
		} else {
			i.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
		}
		startActivity(i);
	}

	/**
	 * 应用详情
	 * @param appPkg 应用包名
	 * @param marketPkg 应用商店包名 ,如果为""则由系统弹出应用商店列表供用户选择,否则调转到目标市场的应用详情界面，某些应用商店可能会失败
	 */
	private void launchAppDetail(String appPkg, String marketPkg) {
		// Returns with nothing done when appPkg is empty; if no app can handle the market URI,
		// startActivity throws and the exception is only logged.
		try {
			if (TextUtils.isEmpty(appPkg)) return;

			Uri uri = Uri.parse("market://details?id=" + appPkg);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			if (!TextUtils.isEmpty(marketPkg)) {
				intent.setPackage(marketPkg);
			}
			// NEW_TASK makes the market open as its own task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
