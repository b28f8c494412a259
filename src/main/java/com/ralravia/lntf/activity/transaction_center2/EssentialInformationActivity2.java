/*
 * Lets the user fill in the required attributes of a sell offer and returns them to the launching
 * screen as an activity result. initView restores earlier answers from the launching intent, shows
 * a loading dialog and requests the variety list. The first reply in taskFinish fills the variety
 * arrays, picks a variety and requests that variety's attribute lists. The second reply fills the
 * parallel name/value arrays and, while flag is true, sets each field to its first entry. Row taps
 * open a bottom wheel dialog built by initRoller, whose confirm button writes the chosen name and
 * value back. Tapping screen_text packs all fields into the result intent and closes the activity.
 */
package com.ralravia.lntf.activity.transaction_center2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.ralravia.lntf.activity.webview.WebViewActivity;
import com.ralravia.lntf.data.basic_information.Basicdimensionattrlist;
import com.ralravia.lntf.data.basic_information.Datalist;
import com.ralravia.lntf.data.basic_information.Perfbondtypelist;
import com.ralravia.lntf.data.basic_information.Stockarealist;
import com.ralravia.lntf.data.transation_center_fragment.BasicInformation;
import com.ralravia.lntf.data.transation_center_fragment.Graintype;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ios_wheelview.TimePickerView;
import com.ralravia.lntf.view.wheelview.StrericWheelAdapter;
import com.ralravia.lntf.view.wheelview.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 我要卖货的必要信息
 * */
@SuppressLint("SimpleDateFormat")
public class EssentialInformationActivity2 extends ImmerseActivity
		implements View.OnClickListener, HttpHelper.TaskListener {
	/**
	 * The launching intent, read in initView for earlier answers and the gdType extra.
	 */
	private Intent intent;
	@Bind(R.id.screen_text)
	TextView screenText;
	// 品种
	@Bind(R.id.varieties_layout)
	RelativeLayout varietiesLayout;
	@Bind(R.id.place_of_origin_layout)
	RelativeLayout place_of_origin_layout;
	/**
	 * Origin names taken from attribute entry 0, shown in the origin wheel; index i lines up with
	 * placeValueDatas[i].
	 */
	private String[] place;
	// 国标等级
	@Bind(R.id.national_standard_grade_layout)
	RelativeLayout national_standard_grade_layout;
	//是否为优质品
	@Bind(R.id.good_or_bad_product_layout)
	RelativeLayout good_or_bad_product_layout;
	// 履约保证方式
	@Bind(R.id.guarantee_way_layout)
	RelativeLayout guarantee_way_layout;
	@Bind(R.id.can_hide_layout)
	LinearLayout can_hide_layout;
	/**
	 * Wheel of the most recently built dialog; the confirm handler reads its current item, so only
	 * the latest dialog's selection counts.
	 */
	private WheelView wheelView;
	/**
	 * Variety names and their code values from the graintype list, filled together so that
	 * breedValues[i] and breedIdValues[i] describe the same variety.
	 */
	private String[] breedValues;
	private String[] breedIdValues;
	private String[] placeValueDatas;
	/**
	 * Grade names and values from attribute entry 2, parallel by index.
	 */
	private String[] national;
	private String[] nationalValues;
	/**
	 * Guarantee names from the perf bond type list, parallel with guaranteeValues.
	 */
	private String[] guarantees;
	// 年份
	@Bind(R.id.particular_year_layout)
	RelativeLayout particular_year_layout;
	// 包装方式
	@Bind(R.id.way_packing_layout)
	RelativeLayout way_packing_layout;
	// 库存地
	@Bind(R.id.stock_ground_layout)
	RelativeLayout stock_ground_layout;

	@Bind(R.id.expiration_date_layout)
	RelativeLayout expiration_date_layout;
	@Bind(R.id.varieties_text)
	TextView varieties_text;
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
	@Bind(R.id.way_packing_text)
	TextView way_packing_text;
	@Bind(R.id.expiration_date_text)
	TextView expiration_date_text;

	@Bind(R.id.imageView212_2)
	ImageView guarantee_way_imageview;

	/**
	 * Current wheel dialog, replaced on each initRoller call; both dialog buttons act only while
	 * it is showing.
	 */
	private AlertDialog alertDialog;
	/**
	 * Taken from the intent; the value "2" hides the quality row and fixes its text to 否.
	 */
	private String gdType = "";
	/**
	 * Attribute reply for the selected variety; the origin and storage confirm branches read
	 * values from it, so those wheels depend on it having loaded.
	 */
	private AllBasicInformations2 all;
	private BasicInformation basic;
	/**
	 * Year names from attribute entry 1, parallel with yearValues.
	 */
	private String[] particular;
	private String[] stockarea;
	private String[] packingValues, packingIdValues;
	private String[] yearValues;
	private String[] stockareaValues;
	private String[] guaranteeValues;
	/**
	 * True means attribute replies overwrite the fields with first-entry defaults. It is set when
	 * no variety was passed in and after every attribute reply.
	 */
	private boolean flag = false;
	/**
	 * Origin code sent back under 产地, replaced by the intent extra or by a wheel pick.
	 */
	private String place_of_origin = "230000";
	private String stock_ground = "230000";
	private Gson gson = new Gson();
	/**
	 * varietiesValue is compared with the picked code in the variety wheel, so re-picking the
	 * current variety sends no new request.
	 */
	private String varietiesValue = "0", guaranteeValue, yearValue, stockareaValue, packingIdValue,nationalValue,packingValue;
	private String placeID = "",placeValue;
	private String yearID, nationalID;

	private LoadingDialog dialog;
	/**
	 * The view must be set before ButterKnife binds it, and binding must finish before initView
	 * uses the bound fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.essential_information_activity2);
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		dialog = new LoadingDialog(EssentialInformationActivity2.this, "正在加载中...", R.anim.frame2);
		dialog.show();
		intent = getIntent();
		// An empty or absent 品种 extra means nothing is being restored, so defaults will be filled
		// once the lists arrive.
		if ("".equals(intent.getStringExtra("品种")) || intent.getStringExtra("品种") == null) {
			flag = true;
		}
		// Restoring copies each shown text and its id/value from the same keys that the
		// screen_text branch writes.
		if(!flag){
			varieties_text.setText(intent.getStringExtra("品种"));
			place_of_origin_text.setText(intent.getStringExtra("产地文本"));
			varietiesValue = intent.getStringExtra("品种Value");
			place_of_origin = intent.getStringExtra("产地");
			placeID = intent.getStringExtra("产地ID");
			placeValue = intent.getStringExtra("产地Value");
			national_standard_grade_text.setText(intent.getStringExtra("国标等级"));
			nationalID = intent.getStringExtra("国标等级ID");
			nationalValue = intent.getStringExtra("国标等级Value");
			guadan_total_text.setText(intent.getStringExtra("是否为优质品"));
			guarantee_way_text.setText(intent.getStringExtra("履约保证方式"));
			guaranteeValue = intent.getStringExtra("履约保证方式Value");
			particular_year_text.setText(intent.getStringExtra("年份"));
			yearID = intent.getStringExtra("年份ID");
			yearValue = intent.getStringExtra("年份Value");
			// Only the storage code arrives here; its name is shown once the storage list loads in
			// taskFinish.
			stockareaValue = intent.getStringExtra("库存地");
			expiration_date_text.setText(intent.getStringExtra("信息失效日期"));
			// This later extra overwrites nationalValue; screen_text writes both grade keys from
			// the same field, so a round trip keeps them equal.
			nationalValue = intent.getStringExtra("商品国标等级Value");
			packingIdValue = intent.getStringExtra("包装方式ID");
			packingValue = intent.getStringExtra("包装方式Value");
			way_packing_text.setText(packingValue);
			screenText.setVisibility(View.VISIBLE);
		}
		// equals is called on the extra directly, so the caller is expected to supply gdType.
		gdType = intent.getStringExtra("gdType");
		if (gdType.equals("2")) {
			good_or_bad_product_layout.setVisibility(View.GONE);
			guadan_total_text.setText("否");
		}

		ImageView sellImage = (ImageView) findViewById(R.id.i_want_to_sell_back);
		sellImage.setOnClickListener(this);

		// Each listener routes to onClick, which switches on the view id.
		varietiesLayout.setOnClickListener(this);
		good_or_bad_product_layout.setOnClickListener(this);
		national_standard_grade_layout.setOnClickListener(this);
		place_of_origin_layout.setOnClickListener(this);
		particular_year_layout.setOnClickListener(this);
		stock_ground_layout.setOnClickListener(this);
		expiration_date_layout.setOnClickListener(this);
		way_packing_layout.setOnClickListener(this);
		guarantee_way_imageview.setOnClickListener(this);
		screenText.setOnClickListener(this);

		// getInstance is called with this activity before the static request; the reply is handled
		// in taskFinish under the getBasicInformationVarieties_success flag.
		HttpHelper.getInstance(this);
		HttpHelper.getBasicInformationVarieties();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.stock_ground_layout:
			initRoller(stockarea, "stock_ground_layout");
			break;
		case R.id.i_want_to_sell_back:
			finish();
			break;
		// Builds the result: each field goes out as an extra under the key initView reads, and
		// datas collects "label:text" lines for display.
		case R.id.screen_text:
			try {
				ArrayList<String> datas = new ArrayList<String>();
				Intent intentToSellActivity = new Intent();
				intentToSellActivity.putExtra("品种", varieties_text.getText().toString());
				// datas holds six lines (variety, origin, grade, guarantee, year, packing);
				// quality, storage and expiry travel only as extras.
				datas.add("品种:"+varieties_text.getText().toString());

				intentToSellActivity.putExtra("品种Value", varietiesValue);

				intentToSellActivity.putExtra("产地文本", place_of_origin_text.getText().toString().trim());
				datas.add("产地:"+place_of_origin_text.getText().toString().trim());
				intentToSellActivity.putExtra("产地", place_of_origin);
				intentToSellActivity.putExtra("产地ID", placeID);
				intentToSellActivity.putExtra("产地Value", placeValue);

				intentToSellActivity.putExtra("国标等级", national_standard_grade_text.getText().toString());
				datas.add("国标等级:"+national_standard_grade_text.getText().toString().trim());
				intentToSellActivity.putExtra("国标等级ID", nationalID);
				intentToSellActivity.putExtra("国标等级Value", nationalValue);
				intentToSellActivity.putExtra("是否为优质品", guadan_total_text.getText().toString());
				
				intentToSellActivity.putExtra("履约保证方式", guarantee_way_text.getText().toString());
				datas.add("履约保证方式:"+guarantee_way_text.getText().toString().trim());
				intentToSellActivity.putExtra("履约保证方式Value", guaranteeValue);

				intentToSellActivity.putExtra("年份", particular_year_text.getText().toString());
				datas.add("年份:"+particular_year_text.getText().toString().trim());
				intentToSellActivity.putExtra("年份ID", yearID);
				intentToSellActivity.putExtra("年份Value", yearValue);

				intentToSellActivity.putExtra("库存地", stockareaValue);
				intentToSellActivity.putExtra("信息失效日期", expiration_date_text.getText().toString());
				intentToSellActivity.putExtra("商品国标等级Value", nationalValue);


				intentToSellActivity.putExtra("包装方式ID", packingIdValue);
				intentToSellActivity.putExtra("包装方式Value", packingValue);
				datas.add("包装方式:"+way_packing_text.getText().toString().trim());
				intentToSellActivity.putStringArrayListExtra("datas", datas);
				// The result must be set before finish so the caller receives code 1234 with these
				// extras; if any step throws, the trace is printed and the screen stays open.
				setResult(1234, intentToSellActivity);
				finish();
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		case R.id.varieties_layout:// 品种
			initRoller(breedValues, "breed_layout");
			break;
		case R.id.place_of_origin_layout: // 产地
			initRoller(place, "place_of_origin_layout");
			break;
		case R.id.national_standard_grade_layout: // 国标等级
			initRoller(national, "national_standard_grade_layout");
			break;
		case R.id.good_or_bad_product_layout:	//是否为优质品
			// A fixed yes/no choice, so no server list is needed.
			String[] good_or_bad = {"是","否"};
			initRoller(good_or_bad, "good_or_bad_product_layout");
			break;
		case R.id.particular_year_layout: // 年份
			initRoller(particular, "particular_year_layout");
			break;
		case R.id.expiration_date_layout: // 信息失效期
			// The picker opens on today; a chosen date is formatted as yyyy-MM-dd and passed
			// through compareDate, whose result becomes the shown text.
			TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
			pvTime.setTime(new Date());
			pvTime.setCyclic(true);
			pvTime.setCancelable(true);
			pvTime.show();
			pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
				@Override
				public void onTimeSelect(Date date) {
					String mDateFormat = selectedGetTime(date);

					expiration_date_text.setText(compareDate(mDateFormat));
				}
			});
			break;
		// Opens the deposit help page in a WebView; appending the current milliseconds makes each
		// request URL differ.
		case R.id.imageView212_2:
			Intent intent = new Intent(EssentialInformationActivity2.this, WebViewActivity.class);
			intent.putExtra("title", "保证金说明");
			intent.putExtra("url", "https://www.trade-portal.example/rapast/pageHtml/jsp/margin/baozhengjin.jsp?" + System.currentTimeMillis());
			startActivity(intent);
			break;
		case R.id.way_packing_layout: // 包装方式
			initRoller(packingValues, "way_packing_layout");
			break;
		default:
			break;
		}
	};

	/**
	 * Adding zero months leaves today unchanged, so this formats today as yyyy-MM-dd and lets
	 * StringTool.compareDate decide the text from the selected date and today.
	 */
	private String compareDate(String selectDate) {

		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Calendar rightNow = Calendar.getInstance();
		rightNow.add(Calendar.MONTH, 0);
		Date addOneMonthDate = rightNow.getTime();

		String nowDate = formatter.format(addOneMonthDate);
		return StringTool.compareDate(selectDate, nowDate);
	}

	/**
	 * The date argument is ignored; the result is three months after the current day, and Calendar
	 * clamps the day when the target month is shorter.
	 */
	public static String getTime(Date date){
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Calendar rightNow = Calendar.getInstance();
		rightNow.add(Calendar.MONTH, 3);
		Date addThreeMonthsDate = rightNow.getTime();
		return formatter.format(addThreeMonthsDate);
	}
	/**
	 * Formats the given date as yyyy-MM-dd, the same pattern compareDate uses for today.
	 */
	public static String selectedGetTime(Date date){
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		return formatter.format(date);
	}

	/**
	 * 滚轮
	 */
	private void initRoller(final String[] data, final String flag) {
		View view = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
		wheelView = (WheelView) view.findViewById(R.id.timeWheel);

		wheelView.setAdapter(new StrericWheelAdapter(data));
		// The wheel always starts at the first entry, not at the value currently shown.
		wheelView.setCurrentItem(0);

		wheelView.setCyclic(false);
		wheelView.setInterpolator(new AnticipateOvershootInterpolator());
		view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (null != alertDialog && alertDialog.isShowing()) {
					alertDialog.dismiss();
				}
			}
		});
		view.findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// In this listener flag is the String parameter naming the tapped row, not the
				// boolean field.
				if (null != alertDialog && alertDialog.isShowing()) {
					alertDialog.dismiss();
					switch (flag) {
					case "place_of_origin_layout": // 产地
						// The origin name comes from data, while both place_of_origin and
						// placeValue come from the same datalist value at the selected index.
						place_of_origin_text.setText(data[wheelView.getCurrentItem()]);
						place_of_origin = all.getBasicdimensionattrlist().get(0).getDatalist()
								.get(wheelView.getCurrentItem()).getValue();
						placeValue = placeValueDatas[wheelView.getCurrentItem()];
						Log.e("产地Value",placeValue);
						break;
					case "breed_layout": // 品种
						// Only a different variety reloads the attributes: the loading dialog
						// shows, and because flag is true after the first load, the reply resets
						// the other fields to first entries.
						if(!TextUtils.equals(varietiesValue, breedIdValues[wheelView.getCurrentItem()])){
							if (dialog != null) { dialog.show();}
							varieties_text.setText(data[wheelView.getCurrentItem()]);
							varietiesValue = breedIdValues[wheelView.getCurrentItem()];
							// For 水稻 or 大豆 the quality row stops responding to taps, and any other
							// variety makes it tappable again.
							if(data[wheelView.getCurrentItem()].equals("水稻") || data[wheelView.getCurrentItem()].equals("大豆")){
								good_or_bad_product_layout.setClickable(false);
							}else{
								good_or_bad_product_layout.setClickable(true);
							}
							HttpHelper.getInstance(EssentialInformationActivity2.this);
							HttpHelper.getBasicInformations(varietiesValue);
						}
						
						
						break;
					case "national_standard_grade_layout": // 国标等级
						national_standard_grade_text.setText(data[wheelView.getCurrentItem()]);
						nationalValue = nationalValues[wheelView.getCurrentItem()];
						break;
					case "good_or_bad_product_layout":
						guadan_total_text.setText(data[wheelView.getCurrentItem()]);
						break;

					case "guarantee_way_layout": // 履约保证
						guarantee_way_text.setText(data[wheelView.getCurrentItem()]);
						break;
					case "particular_year_layout": // 年份
						particular_year_text.setText(data[wheelView.getCurrentItem()]);
						yearValue = yearValues[wheelView.getCurrentItem()];
						break;
					case "stock_ground_layout": // 库存地
						stock_ground_text.setText(data[wheelView.getCurrentItem()]);
						// stock_ground and stockareaValue both take the selected entry's code
						// value from the storage list.
						stock_ground = all.getStockarealist().get(wheelView.getCurrentItem()).getCodevalue();
						stockareaValue = stockareaValues[wheelView.getCurrentItem()];
						break;
					case "way_packing_layout": // 包装方式
						way_packing_text.setText(data[wheelView.getCurrentItem()]);
						packingValue = packingValues[wheelView.getCurrentItem()];
						packingIdValue = packingIdValues[wheelView.getCurrentItem()];
						break;
					default:
						break;
					}
				}
			}
		});
		// The buttons read the alertDialog field only when clicked, so they act on this dialog,
		// which replaces the previous one.
		alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.show();
		// The dialog is made full width, sized to its content and placed at the bottom; the
		// screen-height value is overwritten by WRAP_CONTENT.
		WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
		params.width = getWindowManager().getDefaultDisplay().getWidth();
		params.height = getWindowManager().getDefaultDisplay().getHeight();
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		Window window = alertDialog.getWindow();
		window.setAttributes(params);
		// The view is set after show, because an AlertDialog installs its default content when
		// first shown and would otherwise replace it.
		window.setContentView(view);
		alertDialog.getWindow().setContentView(view);
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			// requested records whether an attribute request went out; if none did, no second
			// reply will come, so the loading dialog is closed at the end of this branch.
			if (flag.equals("getBasicInformationVarieties_success")) {
				basic = gson.fromJson(jsonString, BasicInformation.class);
				boolean requested = false;
				if (basic.getOpflag()) {
					if (null != basic && basic.getGraintype().size() > 0) {
						breedIdValues = new String[basic.getGraintype().size()];
						breedValues = new String[basic.getGraintype().size()];
						for (int i = 0; i < basic.getGraintype().size(); i++) {
							breedIdValues[i] = basic.getGraintype().get(i).getCodevalue();
							breedValues[i] = basic.getGraintype().get(i).getCodename();

							// When defaults apply, 玉米 is chosen; when restoring, the variety whose
							// code matches varietiesValue is chosen. With entries (A,"1") and
							// (玉米,"2") and no restored value, the text becomes 玉米, varietiesValue
							// becomes "2" and attributes are requested for "2".
							if (this.flag) {
								if ("玉米".equals(breedValues[i])) {
									varieties_text.setText("玉米");
									varietiesValue = breedIdValues[i];
									requested = true;
									HttpHelper.getInstance(this);
									HttpHelper.getBasicInformations(breedIdValues[i]);
								}
							} else {
								if (breedIdValues[i].equals(varietiesValue)) {
									varieties_text.setText(breedValues[i]);
									requested = true;
									HttpHelper.getInstance(this);
									HttpHelper.getBasicInformations(breedIdValues[i]);
								}
							}
						}
					}
				} else {
					// A reply whose opflag is false hides the confirm text so that an incomplete
					// form cannot be returned.
					screenText.setVisibility(View.GONE);
					CustomToast.show(EssentialInformationActivity2.this, "网络请求失败，请您稍后重试");
				}
				if (!requested && dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
			}
			// Attribute entries are read by fixed position: 0 is origin, 1 is year and 2 is grade,
			// so the reply needs at least three entries.
			if (flag.equals("getBasicInformations_success")) {
				all = gson.fromJson(jsonString, AllBasicInformations2.class);
				if (all.getOpflag()) {
					// The loading dialog shown in initView stays up through the variety request.
					// It closes here, in taskError, or when the variety response sends no attribute request.
					if (dialog!=null && dialog.isShowing()) {
						dialog.dismiss();
					}
					screenText.setVisibility(View.VISIBLE);
					varietiesLayout.setVisibility(View.VISIBLE);
					can_hide_layout.setVisibility(View.VISIBLE);
					// 产地
					place = new String[all.getBasicdimensionattrlist().get(0).getDatalist().size()];
					placeValueDatas = new String[all.getBasicdimensionattrlist().get(0).getDatalist().size()];
					// The origin, grade and year ids are always taken from the reply, even when
					// restoring, whereas names and values change only while flag is true.
					placeID = all.getBasicdimensionattrlist().get(0).getAttrid();
					Log.e("产地ID",placeID);
					for (int i = 0; i < all.getBasicdimensionattrlist().get(0).getDatalist().size(); i++) {
						place[i] = all.getBasicdimensionattrlist().get(0).getDatalist().get(i).getName();
						placeValueDatas[i] = all.getBasicdimensionattrlist().get(0).getDatalist().get(i).getValue();
					}
					if (this.flag) {
						place_of_origin_text.setText(place[0]);
						placeValue = placeValueDatas[0];
					}
					// 国标等级
					national = new String[all.getBasicdimensionattrlist().get(2).getDatalist().size()];
					nationalValues = new String[all.getBasicdimensionattrlist().get(2).getDatalist().size()];
					nationalID = all.getBasicdimensionattrlist().get(2).getAttrid();
					for (int i = 0; i < all.getBasicdimensionattrlist().get(2).getDatalist().size(); i++) {
						national[i] = all.getBasicdimensionattrlist().get(2).getDatalist().get(i).getName();
						nationalValues[i] = all.getBasicdimensionattrlist().get(2).getDatalist().get(i).getValue();
					}
					if (this.flag) {
						national_standard_grade_text.setText(national[0]);
						nationalValue = nationalValues[0];
					}
					// Reset to 否 on attribute loads, except when restoring.
					if (this.flag) {
						guadan_total_text.setText("否");
					}
					// 履约
					guarantees = new String[all.getPerfbondtypelist().size()];
					guaranteeValues = new String[all.getPerfbondtypelist().size()];
					for (int i = 0; i < all.getPerfbondtypelist().size(); i++) {
						guarantees[i] = all.getPerfbondtypelist().get(i).getCodename();
						guaranteeValues[i] = all.getPerfbondtypelist().get(i).getCodevalue();
					}
					if (this.flag) {
						guarantee_way_text.setText(guarantees[0]);
						guaranteeValue = guaranteeValues[0];
					}
					// 年份
					yearID = all.getBasicdimensionattrlist().get(1).getAttrid();
					particular = new String[all.getBasicdimensionattrlist().get(1).getDatalist().size()];
					yearValues = new String[all.getBasicdimensionattrlist().get(1).getDatalist().size()];
					for (int i = 0; i < all.getBasicdimensionattrlist().get(1).getDatalist().size(); i++) {
						particular[i] = all.getBasicdimensionattrlist().get(1).getDatalist().get(i).getName();
						yearValues[i] = all.getBasicdimensionattrlist().get(1).getDatalist().get(i).getValue();
					}
					if (this.flag) {
						particular_year_text.setText(particular[0]);
						yearValue = yearValues[0];
					}
					// 包装
					packingIdValues = new String[all.getPackagingtypelist().size()];
					packingValues = new String[all.getPackagingtypelist().size()];
					for (int i = 0; i < all.getPackagingtypelist().size(); i++) {
						packingValues[i] = all.getPackagingtypelist().get(i).getCodename();
						packingIdValues[i] = all.getPackagingtypelist().get(i).getCodevalue();
					}
					if (this.flag) {
						way_packing_text.setText(packingValues[0]);
						packingIdValue = packingIdValues[0];
						packingValue = packingValues[0];
					}
					// 库存地
					stockarea = new String[all.getStockarealist().size()];
					stockareaValues = new String[all.getStockarealist().size()];
					for (int i = 0; i < all.getStockarealist().size(); i++) {
						stockarea[i] = all.getStockarealist().get(i).getCodename();
						stockareaValues[i] = all.getStockarealist().get(i).getCodevalue();
						// While restoring, the storage name matching the code from the intent is
						// shown.
						if (!this.flag && TextUtils.equals(stockareaValues[i], stockareaValue)) {
							stock_ground_text.setText(stockarea[i]);
						}
					}
					// When restoring, the 库存地 value from the intent is kept and its name shown.
					if (this.flag) {
						stock_ground_text.setText(stockarea[0]);
						stockareaValue = stockareaValues[0];
					}
					// 失效日期
					if (this.flag) {
						expiration_date_text.setText(getTime(new Date()));
					}
				} else {
					screenText.setVisibility(View.GONE);
					CustomToast.show(EssentialInformationActivity2.this, "网络请求失败，请您稍后重试");
				}
				// Set after every attribute reply, including a failed one, so later variety
				// changes reset the fields to defaults.
				this.flag = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		try {
			if ("getBasicInformations_error".equals(flag) || "getBasicInformationVarieties_error".equals(flag)) {
				if (dialog!=null && dialog.isShowing()) {
					dialog.dismiss();
				}
				screenText.setVisibility(View.GONE);
				CustomToast.show(EssentialInformationActivity2.this, "网络请求失败，请您稍后重试");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
