/*
 * Collects a listing's basic attributes and hands them back to the calling screen. initView shows
 * a loading dialog and requests the variety list. taskFinish parses that list into basic and
 * reveals the variety row, whose click opens SelectVarietiesActivity with basic. A returned
 * variety triggers a second request, and its reply fills label and value arrays in parallel, with
 * every row set to its first entry. initRoller lets the user change a row through a bottom wheel
 * dialog. The screen_text click packs the labels and values into extras, sets result 1234 and
 * finishes.
 */
package com.ralravia.lntf.activity.transaction_center;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.basic_information.AllBasicInformations;
import com.ralravia.lntf.data.basic_information.Basicdimensionattrlist;
import com.ralravia.lntf.data.basic_information.Datalist;
import com.ralravia.lntf.data.basic_information.Perfbondtypelist;
import com.ralravia.lntf.data.basic_information.Stockarealist;
import com.ralravia.lntf.data.transation_center_fragment.BasicInformation;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ios_wheelview.TimePickerView;
import com.ralravia.lntf.view.wheelview.StrericWheelAdapter;
import com.ralravia.lntf.view.wheelview.WheelView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 基本信息
 * 
 */
@SuppressLint("SimpleDateFormat")
public class EssentialInformationActivity extends ImmerseActivity implements
		View.OnClickListener, HttpHelper.TaskListener {

	@Bind(R.id.varieties_layout)
	RelativeLayout varietiesLayout;
	@Bind(R.id.place_of_origin_layout)
	RelativeLayout place_of_origin_layout;
	@Bind(R.id.national_standard_grade_layout)
	RelativeLayout national_standard_grade_layout;
	@Bind(R.id.good_or_bad_product_layout)
	RelativeLayout good_or_bad_product_layout;
	@Bind(R.id.guarantee_way_layout)
	RelativeLayout guarantee_way_layout;
	@Bind(R.id.particular_year_layout)
	RelativeLayout particular_year_layout;
	@Bind(R.id.stock_ground_layout)
	RelativeLayout stock_ground_layout;
	@Bind(R.id.expiration_date_layout)
	RelativeLayout expiration_date_layout;
	@Bind(R.id.can_hide_layout)
	LinearLayout can_hide_layout;
	@Bind(R.id.varieties_text)
	TextView varieties_text;
	@Bind(R.id.screen_text)
	TextView screenText;
	@Bind(R.id.place_of_origin_text)
	TextView place_of_origin_text;
	@Bind(R.id.national_standard_grade_text)
	TextView national_standard_grade_text;
	@Bind(R.id.guadan_total_text)
	TextView guadan_total_text;
	@Bind(R.id.guarantee_way_text)
	TextView guarantee_way_text;
	@Bind(R.id.particular_year_text)
	TextView particular_year_text;
	@Bind(R.id.stock_ground_text)
	TextView stock_ground_text;
	@Bind(R.id.expiration_date_text)
	TextView expiration_date_text;
	/** 加载提示对话框 */
	private LoadingDialog dialog; // 加载提示对话框
	/**
	 * Holds the origin names; placeValueDatas holds the value at the same index. Both come from
	 * attribute list 0 in taskFinish and stay null until that reply arrives.
	 */
	private String[] place;
	private String[] placeValueDatas;
	/**
	 * Holds the grade names from attribute list 2; nationalValues holds the matching value at each
	 * index.
	 */
	private String[] national;
	/**
	 * Replaced in initView by the caller's extra before anything reads it.
	 */
	private String gdType = "";
	private String[] stockarea;
	private String[] particular;
	/**
	 * Default origin code, sent as the 产地 extra until a wheel choice overwrites it with the chosen
	 * datalist value.
	 */
	private String place_of_origin = "230000";
	private String stock_ground = "230000";
	private String[] guarantees;
	private Gson gson = new Gson();
	private BasicInformation basic;
	private AllBasicInformations all;
	/**
	 * Shared by every wheel dialog. initRoller replaces it on each call, and the cancel and
	 * confirm handlers dismiss whichever dialog is current.
	 */
	private AlertDialog alertDialog;// 对话框
	/**
	 * Also replaced on each initRoller call, so the confirm handler reads getCurrentItem() from
	 * the newest wheel.
	 */
	private WheelView wheelView;// 滚轮
	/**
	 * Stays "0" until a variety comes back from SelectVarietiesActivity.
	 */
	private String varietiesValue = "0";// 品种Value
	private String[] nationalValues;
	private String nationalValue;
	private String placeID = "";
	private String[] yearValues;
	private String[] guaranteeValues;
	private String[] stockareaValues;
	private String stockareaValue;
	private String placeValue;
	private String yearID;
	private String nationalID;
	private String yearValue;
	private String guaranteeValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.essential_information_activity);
		ButterKnife.bind(this);
		initView();
	}

	/**
	 * Shows the loading dialog before the first request; only taskFinish (on a true opflag or an
	 * exception) or taskError dismisses it. The caller must pass a "gdType" extra, because a missing one makes
	 * equals throw here. A value of "2" hides the quality row and fixes its answer at "否".
	 */
	private void initView() {
		dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		dialog.show();
		gdType = getIntent().getStringExtra("gdType");
		if (gdType.equals("2")) {
			good_or_bad_product_layout.setVisibility(View.GONE);
			guadan_total_text.setText("否");
		}
		ImageView image = (ImageView) findViewById(R.id.i_want_to_sell_back);
		image.setOnClickListener(this);
		varietiesLayout.setOnClickListener(this);
		good_or_bad_product_layout.setOnClickListener(this);
		national_standard_grade_layout.setOnClickListener(this);
		place_of_origin_layout.setOnClickListener(this);
		guarantee_way_layout.setOnClickListener(this);
		particular_year_layout.setOnClickListener(this);
		stock_ground_layout.setOnClickListener(this);
		expiration_date_layout.setOnClickListener(this);
		screenText.setOnClickListener(this);
		HttpHelper.getInstance(this);
		HttpHelper.getBasicInformationVarieties();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.i_want_to_sell_back:
			finish();
			break;

		case R.id.varieties_layout:// 品种
			Intent intent = new Intent();
			intent.setClass(this, SelectVarietiesActivity.class);
			intent.putExtra("EssentialInformation", basic);
			// Request code 230 is passed here, but onActivityResult branches on the result code.
			// SelectVarietiesActivity must therefore also reply with 230 for the choice to be
			// handled.
			startActivityForResult(intent, 230);
			break;
		case R.id.place_of_origin_layout:// 产地
			// This array and the others opened by the wheel rows are filled only by the
			// getBasicInformations reply; before that reply they are null.
			initRoller(place, "place_of_origin_layout");
			break;
		case R.id.national_standard_grade_layout:// 国标等级
			initRoller(national, "national_standard_grade_layout");
			break;
		case R.id.good_or_bad_product_layout:// 是否为优质品
			// A fixed two-entry list with no value array, so the confirm branch copies only the
			// label.
			String[] good_or_bad = { "是", "否" };
			initRoller(good_or_bad, "good_or_bad_product_layout");
			break;
		case R.id.guarantee_way_layout:// 担保方式
			initRoller(guarantees, "guarantee_way_layout");
			break;
		case R.id.particular_year_layout:// 年份
			initRoller(particular, "particular_year_layout");
			break;
		case R.id.stock_ground_layout:// 库存地
			initRoller(stockarea, "stock_ground_layout");

			break;
		case R.id.expiration_date_layout:// 信息失效期
			// The picker opens on today's date. Only a selection updates expiration_date_text;
			// cancelling keeps the one-month default that taskFinish set.
			final TimePickerView pvTime = new TimePickerView(this,
					TimePickerView.Type.YEAR_MONTH_DAY);
			// 设置时间
			pvTime.setTime(new Date());
			// 设置是否循环
			pvTime.setCyclic(true);
			// 设置是否可以取消
			pvTime.setCancelable(true);
			// 弹出时间选择器
			pvTime.show();

			// 设置选中时间回调
			pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
				@Override
				public void onTimeSelect(Date date) {
					expiration_date_text.setText(selectedGetTime(date));
				}
			});

			break;
		case R.id.screen_text:// 返回所选信息
			// Each row contributes its shown label and, where one exists, the value kept alongside
			// it. Fields that no reply ever filled are put as null.
			Intent intentToSellActivity = new Intent();
			intentToSellActivity.putExtra("品种", varieties_text.getText()
					.toString());
			intentToSellActivity.putExtra("品种Value", varietiesValue);
			intentToSellActivity.putExtra("产地", place_of_origin);
			intentToSellActivity.putExtra("产地ID", placeID);
			intentToSellActivity.putExtra("产地Value", placeValue);
			intentToSellActivity.putExtra("国标等级", national_standard_grade_text
					.getText().toString());
			intentToSellActivity.putExtra("国标等级ID", nationalID);
			intentToSellActivity.putExtra("国标等级Value", nationalValue);
			intentToSellActivity.putExtra("是否为优质品", guadan_total_text.getText()
					.toString());
			intentToSellActivity.putExtra("履约保证方式", guarantee_way_text
					.getText().toString());
			intentToSellActivity.putExtra("履约保证方式Value", guaranteeValue);
			intentToSellActivity.putExtra("年份", particular_year_text.getText()
					.toString());
			intentToSellActivity.putExtra("年份ID", yearID);
			intentToSellActivity.putExtra("年份Value", yearValue);
			// 库存地 carries the stock area value, not its displayed name.
			intentToSellActivity.putExtra("库存地", stockareaValue);
			intentToSellActivity.putExtra("信息失效日期", expiration_date_text.getText()
					.toString());
			// nationalValue goes out a second time under this key.
			intentToSellActivity.putExtra("商品国标等级Value", nationalValue);// 等级Value
			// The caller must recognise result code 1234 to read these extras.
			setResult(1234, intentToSellActivity);
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * 切换时间格式
	 * 
	 */
	public static String getTime(Date date) {
		// The result is one calendar month after the current moment, formatted as yyyy-MM-dd.
		// Calendar.add keeps the day of month, and when the next month is shorter it clamps the
		// day to that month's last day.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// 默认加一个月
		Calendar rightNow = Calendar.getInstance();
		rightNow.add(Calendar.MONTH, 1);
		Date addOneMonthDate = rightNow.getTime();
		return format.format(addOneMonthDate);
	}

	/**
	 * Formats the given date in the default time zone with the same pattern as getTime, so a
	 * picked date and the default look alike.
	 */
	public static String selectedGetTime(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(date);
	}

	/**
	 * 滚轮事件
	 */
	private void initRoller(final String data[], final String flag) {
		// Each call inflates a fresh pop_menu view and wheel, so no selection carries over between
		// openings and the wheel always starts at index 0.
		View view = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
		wheelView = (WheelView) view.findViewById(R.id.timeWheel);
		wheelView.setAdapter(new StrericWheelAdapter(data));
		wheelView.setCurrentItem(0);
		wheelView.setCyclic(false);
		wheelView.setInterpolator(new AnticipateOvershootInterpolator());
		// 取消
		view.findViewById(R.id.btnCancel).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (alertDialog != null && alertDialog.isShowing()) {
							alertDialog.dismiss();
						}
					}
				});
		// 确认
		view.findViewById(R.id.btnConfirm).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (alertDialog != null && alertDialog.isShowing()) {
							alertDialog.dismiss();
							// The flag names the row that opened the wheel. The current index
							// picks both the label from data and the value from that row's
							// parallel array. For example, choosing index 2 in the grade wheel
							// sets national[2] as the text and nationalValues[2] as nationalValue.
							switch (flag) {
							case "place_of_origin_layout":
								place_of_origin_text.setText(data[wheelView
										.getCurrentItem()]);
								// Re-reads attribute list 0 at the same index, so place_of_origin
								// ends up equal to placeValue.
								place_of_origin = all
										.getBasicdimensionattrlist().get(0)
										.getDatalist()
										.get(wheelView.getCurrentItem())
										.getValue();
								placeValue = placeValueDatas[wheelView
										.getCurrentItem()];
								Log.e("产地Value", placeValue);
								break;
							// Only the label is kept for the quality answer.
							case "good_or_bad_product_layout":
								guadan_total_text.setText(data[wheelView
										.getCurrentItem()]);
								break;
							case "national_standard_grade_layout":
								national_standard_grade_text
										.setText(data[wheelView
												.getCurrentItem()]);
								nationalValue = nationalValues[wheelView
										.getCurrentItem()];
								break;
							case "guarantee_way_layout":
								guarantee_way_text.setText(data[wheelView
										.getCurrentItem()]);
								guaranteeValue = guaranteeValues[wheelView
										.getCurrentItem()];
								break;
							case "stock_ground_layout":
								stock_ground_text.setText(data[wheelView
										.getCurrentItem()]);
								stock_ground = all.getStockarealist()
										.get(wheelView.getCurrentItem())
										.getCodevalue();
								stockareaValue = stockareaValues[wheelView
										.getCurrentItem()];
								break;
							case "particular_year_layout":
								particular_year_text.setText(data[wheelView
										.getCurrentItem()]);
								yearValue = yearValues[wheelView
										.getCurrentItem()];
								break;
							default:
								break;
							}
						}
					}
				});
		// The dialog is shown first and the custom view is set afterwards, once the AlertDialog
		// has installed its own content, so the wheel view replaces that content. The params make
		// the dialog full display width, content height and pinned to the bottom.
		alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.show();
		WindowManager.LayoutParams params = alertDialog.getWindow()
				.getAttributes();
		params.width = getWindowManager().getDefaultDisplay().getWidth();
		getWindowManager().getDefaultDisplay().getHeight();
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		Window window = alertDialog.getWindow();
		window.setAttributes(params);
		window.setContentView(view);
		alertDialog.getWindow().setContentView(view);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		case 230:
			// The loading dialog is shown again for the second request; taskFinish or taskError
			// dismisses it.
			dialog.show();
			varieties_text.setText(data.getStringExtra("codename"));
			// For 水稻 or 大豆 the quality row stops reacting to clicks and keeps whatever answer it
			// already shows. For any other variety, clicks are enabled again.
			if (data.getStringExtra("codename").equals("水稻")
					|| data.getStringExtra("codename").equals("大豆")) {
				good_or_bad_product_layout.setClickable(false);
			} else {
				good_or_bad_product_layout.setClickable(true);
			}
			Log.e("产地Value", data.getStringExtra("codevalue"));
			// The variety's codevalue is returned later as 品种Value and is also sent as the key of
			// the attribute request.
			varietiesValue = data.getStringExtra("codevalue");
			HttpHelper.getInstance(this);
			HttpHelper.getBasicInformations(data.getStringExtra("codevalue"));
			break;

		default:
			break;
		}
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		// If a reply's opflag is false, the loading dialog stays open and the rows stay hidden. In
		// that case only an exception or taskError closes the dialog. Any exception is caught, and
		// fields filled before it keep their values.
		try {
			if (flag.equals("getBasicInformationVarieties_success")) {
				basic = gson.fromJson(jsonString, BasicInformation.class);
				if (basic.getOpflag()) {
					if (dialog != null) {
						dialog.dismiss();
					}
					varietiesLayout.setVisibility(View.VISIBLE);
				}
			}
			// The attribute lists are read by fixed position: index 0 is origin, 1 is year and 2
			// is grade. A reply with fewer than three lists throws and lands in the catch.
			if (flag.equals("getBasicInformations_success")) {
				all = gson.fromJson(jsonString, AllBasicInformations.class);
				if (all.getOpflag()) {
					if (dialog != null) {
						dialog.dismiss();
					}
					screenText.setVisibility(View.VISIBLE);
					can_hide_layout.setVisibility(View.VISIBLE);
					/**
					 * 产地
					 */
					place = new String[all.getBasicdimensionattrlist().get(0)
							.getDatalist().size()];
					placeValueDatas = new String[all
							.getBasicdimensionattrlist().get(0).getDatalist()
							.size()];
					placeID = all.getBasicdimensionattrlist().get(0).getAttrid();
					Log.e("产地ID", placeID);
					for (int i = 0; i < all.getBasicdimensionattrlist().get(0)
							.getDatalist().size(); i++) {
						place[i] = all.getBasicdimensionattrlist().get(0)
								.getDatalist().get(i).getName();
						placeValueDatas[i] = all.getBasicdimensionattrlist()
								.get(0).getDatalist().get(i).getValue();
					}
					// Each row defaults to its first entry. An empty list therefore throws here,
					// and the rows after it are never filled.
					place_of_origin_text.setText(place[0]);
					placeValue = placeValueDatas[0];
					/**
					 * //国标等级
					 */
					national = new String[all.getBasicdimensionattrlist().get(2)
							.getDatalist().size()];
					nationalValues = new String[all
							.getBasicdimensionattrlist().get(2).getDatalist()
							.size()];
					nationalID = all.getBasicdimensionattrlist().get(2)
							.getAttrid();
					for (int i = 0; i < all.getBasicdimensionattrlist().get(2)
							.getDatalist().size(); i++) {
						national[i] = all.getBasicdimensionattrlist().get(2)
								.getDatalist().get(i).getName();
						nationalValues[i] = all.getBasicdimensionattrlist()
								.get(2).getDatalist().get(i).getValue();
					}
					national_standard_grade_text.setText(national[0]);
					nationalValue = nationalValues[0];
					/**
					 * //是否优质品 默认否
					 */
					guadan_total_text.setText("否");
					/**
					 * 担保方式
					 */
					guarantees = new String[all.getPerfbondtypelist().size()];
					guaranteeValues = new String[all.getPerfbondtypelist()
							.size()];
					for (int i = 0; i < all.getPerfbondtypelist().size(); i++) {
						guarantees[i] = all.getPerfbondtypelist().get(i)
								.getCodename();
						guaranteeValues[i] = all.getPerfbondtypelist().get(i)
								.getCodevalue();
					}
					guarantee_way_text.setText(guarantees[0]);
					guaranteeValue = guaranteeValues[0];
					/**
					 * //年份
					 */
					yearID = all.getBasicdimensionattrlist().get(1).getAttrid();
					particular = new String[all.getBasicdimensionattrlist()
							.get(1).getDatalist().size()];
					yearValues = new String[all.getBasicdimensionattrlist()
							.get(1).getDatalist().size()];
					for (int i = 0; i < all.getBasicdimensionattrlist().get(1)
							.getDatalist().size(); i++) {
						particular[i] = all.getBasicdimensionattrlist().get(1)
								.getDatalist().get(i).getName();
						yearValues[i] = all.getBasicdimensionattrlist().get(1)
								.getDatalist().get(i).getValue();
					}
					particular_year_text.setText(particular[0]);
					yearValue = yearValues[0];
					/**
					 * 库存地
					 */
					stockarea = new String[all.getStockarealist().size()];
					stockareaValues = new String[all.getStockarealist().size()];
					for (int i = 0; i < all.getStockarealist().size(); i++) {
						stockarea[i] = all.getStockarealist().get(i)
								.getCodename();
						stockareaValues[i] = all.getStockarealist().get(i)
								.getCodevalue();
					}
					stock_ground_text.setText(stockarea[0]);
					stockareaValue = stockareaValues[0];
					// The expiry defaults to one month ahead through getTime.
					expiration_date_text.setText(getTime(new Date()));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (dialog != null) {
				dialog.dismiss();
			}
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		// An error only closes the loading dialog; no row is filled and nothing is shown to the
		// user.
		if (dialog != null) {
			dialog.dismiss();
		}

	}
}
