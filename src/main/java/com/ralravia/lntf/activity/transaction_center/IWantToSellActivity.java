/*
 * Builds a sale or purchase listing from three child screens and posts it to the server. onClick
 * launches the basic-information, transaction-information and image-upload screens for a result.
 * onActivityResult copies the returned extras into string fields and marks the matching section as
 * filled in. The submit control sends those fields through HttpHelper.postSaleDatas only after
 * both sections read as filled in. taskFinish parses the reply and, on success, closes this screen
 * and opens the listing list, with the gdType extra carried to the child screens and the final
 * navigation.
 */
package com.ralravia.lntf.activity.transaction_center;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.my.GuadanActivity;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.GuaDanInformationLayout;
import com.ralravia.lntf.view.LoadingDialog;

import java.util.ArrayList;

import org.json.JSONObject;

public class IWantToSellActivity extends ImmerseActivity implements View.OnClickListener,
		HttpHelper.TaskListener {

	@Bind(R.id.essential_information_layout)
	RelativeLayout essentialInformationLayout;

	@Bind(R.id.sales_guadan_layout1)
	RelativeLayout sales_guadan_layout;
	
	@Bind(R.id.sales_guadan_layou0)
	RelativeLayout high_quality_food_layout;

	@Bind(R.id.transaction_information_layout)
	RelativeLayout transactionInformationLayout;

	@Bind(R.id.upload_product_chart_layout)
	RelativeLayout uploadProductChartLayout;

	@Bind(R.id.layout1)
	LinearLayout layout1;

	@Bind(R.id.already_uploaded_text)
	TextView alreadyUploadedText;
	
	@Bind(R.id.sales_guadan_textView)
	TextView sales_guadan_textView;
	
	@Bind(R.id.sales_guadan_textView1)
	TextView sales_guadan_textView1;
	
	@Bind(R.id.sales_guadan_textView220)
	TextView sales_guadan_textView220;
	
	@Bind(R.id.screen_text)
	TextView screenText;
	
	@Bind(R.id.guadan_title_textView)
	TextView titleText;

	@Bind(R.id.sales_guadan_textView02)
	TextView foodIndexText;
	
	@Bind(R.id.imageView20)
	ImageView foodIndexImageView;
	
	/**
	 * Shared by the three startActivityForResult launches. setClass replaces the target each time,
	 * but extras put earlier, such as gdType, stay on the intent for later launches.
	 */
	private Intent intent = new Intent();
	
	//产品图片地址
	private String oneImaPath = "";
	private String twoImaPath = "";
	private String threeImaPath = "";

	//品种
	private String varieties = "";
	private String varietiesValue = "";
	
	//产地
	private String place_of_origin = "";
	
	//国标等级
	private String national_standard_grade = "";
	
	//是否为优质食品
	private String guadan_total = "";
	
	//履约保证方式
	private String guarantee_way = "";
	
	//年份
	private String particular_year = "";
	
	//库存地
	private String stock_ground = "";
	
	//信息失效日期
	private String expiration_date = "";
	
	//国标等级
	private String nationalValue;
	
	//商品国标等级
	private String nationalValue2;
	/**
	 * Set only in onActivityResult: "1" when the returned quality answer is 是, "0" otherwise. Null
	 * means basic information has not come back yet, and the high-quality click handler checks for
	 * that.
	 */
	private String is;
	
	//挂单标题
	private String guaDanTitle = "";
	
	//代表保证方式Value
	private String guaranteeValue = "";
	
	//价格类型
	private String priceType = "";
	private String priceTypeValue ="";
		
	//产地Id
	private String placeID = "";
	private String placeValue = "";
	
	//国标等级Id
	private String nationalID;
	
	//年份Id
	private String yearID;
	private String yearValue;
	
	//库存地
	private String stockareaValue;
	
	//挂单总量
	private String guaDanTotal = "";
	
	//短溢装
	private String telephone = "";
	
	//单价
	private String unitPrice = "";
	
	//最小成交量
	private String minimumVolume = "";
	
	//可用发票类型
	private String typeOfInvoice = "";
	private String ivoiceType = "";
	
	//1代表销售，2代表采购
	private String gdType = "";
	
	/**
	 * Created in initView and shown while a post is in flight; it is dismissed by taskError, or by
	 * taskFinish on the success flag.
	 */
	private LoadingDialog dialog;
	
	/**
	 * Rebuilt from the upload screen's three paths and passed to postSaleDatas together with them.
	 */
	private ArrayList<String> allPhotosServerPaths = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.transaction_center_i_want_to_sell);
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		// Purchase mode ("2") hides layout1 and the image-upload row, so no images are gathered. A
		// null or any other value keeps the layout's own title and shows every row.
		gdType = getIntent().getStringExtra("gdType");
		if (gdType!=null) {
			if (gdType.equals("1")) {
				titleText.setText("发布销售");
			}else if(gdType.equals("2")){
				titleText.setText("发布采购");
				layout1.setVisibility(View.GONE);
				uploadProductChartLayout.setVisibility(View.GONE);
			}
		}
		ImageView sellImage = (ImageView) findViewById(R.id.i_want_to_sell_back);
		sellImage.setOnClickListener(this);
		screenText.setOnClickListener(this);
		transactionInformationLayout.setOnClickListener(this);
		essentialInformationLayout.setOnClickListener(this);
		uploadProductChartLayout.setOnClickListener(this);
		
		sales_guadan_layout.setOnClickListener(this);
		high_quality_food_layout.setOnClickListener(this);
		
		alreadyUploadedText = (TextView) findViewById(R.id.already_uploaded_text);
		
		dialog = new LoadingDialog(this, "正在发布中...", R.anim.frame2);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.i_want_to_sell_back:
			finish();
			break;
		case R.id.screen_text:
			// Submission needs both status labels to read 已填写 (filled in). Those texts are set
			// only by the 1234 and 1236 result branches, and image paths are optional. The server
			// reply arrives in taskFinish.
			if (sales_guadan_textView.getText().toString().equals("已填写")&&sales_guadan_textView220.getText().toString().equals("已填写")) {
				dialog.show();
				// The trader user id and trader id come from the stored OAuth user; the constant
				// "1" and gdType are sent along with the form fields.
				User user = SharedPreferencesUtils.readOAuth(this);
				HttpHelper.getInstance(this);
				HttpHelper.postSaleDatas(varietiesValue, placeID, placeValue, nationalID, nationalValue, is, guaranteeValue, yearID, stockareaValue, expiration_date, nationalValue2, guaDanTitle, priceTypeValue, guaDanTotal, telephone, unitPrice, minimumVolume, ivoiceType, oneImaPath, twoImaPath, threeImaPath, yearValue, user.getTraderuserinfo().getTraderuserid(), user.getTraderuserinfo().getTraderid(), "1", gdType, allPhotosServerPaths);
			}else{
				CustomToast.show(IWantToSellActivity.this, "基本信息与交易信息需完善");
			}			
			break;
		case R.id.essential_information_layout:
			intent.setClass(IWantToSellActivity.this, EssentialInformationActivity.class);
			intent.putExtra("gdType", gdType);
			// The request codes are 1234, 1236 and 41, but onActivityResult switches on the result
			// code. Each child screen must therefore call setResult with the same number for its
			// data to be read.
			startActivityForResult(intent, 1234);
			break;
		case R.id.sales_guadan_layout1:			
			// Food index opens only after basic information has returned, and it is passed the
			// variety name and the national-grade value.
			if (sales_guadan_textView.getText().toString().equals("已填写")) {
				Intent in = new Intent();
				in.setClass(IWantToSellActivity.this, FoodIndexActivity.class);
				in.putExtra("title", varieties);
				in.putExtra("国标等级", nationalValue);
				startActivity(in);
			}else{
				CustomToast.show(IWantToSellActivity.this, "请填写基本信息");
			}
			break;
		//高品质食材指数
		case R.id.sales_guadan_layou0:
			if (is==null) {
				CustomToast.show(IWantToSellActivity.this, "请填写基本信息");
			}else {
				// When is equals "0", a tap does nothing here; onActivityResult also makes the row
				// unclickable in that case.
				if (is.equals("1")) {
					Intent intent = new Intent();
					intent.setClass(IWantToSellActivity.this, HighQualityFoodActivity.class);
					intent.putExtra("varieties", varieties);
					startActivity(intent);
				}
			}
			break;
		case R.id.transaction_information_layout:
			intent.setClass(IWantToSellActivity.this, TransactionInformationActivity.class);
			intent.putExtra("gdType", gdType);
			startActivityForResult(intent, 1236);
			break;
		case R.id.upload_product_chart_layout:
			intent.setClass(IWantToSellActivity.this, UploadProductChartActivity.class);
			startActivityForResult(intent, 41);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Example: a child that finishes with setResult(1236, data) lands in the transaction
		// branch, whatever request code started it.
		switch (resultCode) {
		case 1234:
			varieties = data.getStringExtra("品种");
			Log.e("品种", varieties);
			varietiesValue = data.getStringExtra("品种Value");		
			
			place_of_origin = data.getStringExtra("产地");
			Log.e("产地", place_of_origin);
			//产地Id
			placeID = data.getStringExtra("产地ID");
			placeValue = data.getStringExtra("产地Value");	
			
			national_standard_grade = data.getStringExtra("国标等级");
			Log.e("国标等级", national_standard_grade);
			
			//国标等级Id
			nationalID = data.getStringExtra("国标等级ID");
			nationalValue = data.getStringExtra("国标等级Value");		
			
			guadan_total = data.getStringExtra("是否为优质品");		
			Log.e("是否为优质品", guadan_total);
			// The answer switches the high-quality row between two states. It is either clickable,
			// showing 查看 in black with foodIndexImageView visible, or not clickable, showing 不可查看
			// in gray with the image hidden.
			if(guadan_total.equals("是")){
				is = "1";
				foodIndexText.setText("查看");
				high_quality_food_layout.setClickable(true);
				foodIndexText.setTextColor(getResources().getColor(R.color.black));
				foodIndexImageView.setVisibility(View.VISIBLE);
			}else{
				is = "0";
				foodIndexText.setText("不可查看");
				high_quality_food_layout.setClickable(false);
				foodIndexText.setTextColor(getResources().getColor(R.color.gray));
				foodIndexImageView.setVisibility(View.INVISIBLE);
			}
			guarantee_way = data.getStringExtra("履约保证方式");
			Log.e("履约保证方式", guarantee_way);
			
			guaranteeValue = data.getStringExtra("履约保证方式Value");		
			particular_year = data.getStringExtra("年份");		
			Log.e("年份", particular_year);
			
			yearID = data.getStringExtra("年份ID");
			yearValue = data.getStringExtra("年份Value");
			
			//库存地
			stockareaValue = data.getStringExtra("库存地");
			
			expiration_date = data.getStringExtra("信息失效日期");
			Log.e("信息失效日期", expiration_date);
			
			nationalValue2 = data.getStringExtra("商品国标等级Value");		
			// Setting this label unlocks the food-index row and satisfies half of the submit
			// check.
			sales_guadan_textView.setText("已填写");
			
			ArrayList<String> datas = new ArrayList<String>();
			datas.add("super star");
			datas.add("super star2");
			showItemInformationLayout(R.id.essential_information_information_layout, "测试", datas);
			
			
			break;
		case 1236:
			// Sets the second half of the submit check. The extras that follow fill the title,
			// price type, total, unit price, minimum volume and invoice fields for postSaleDatas;
			// the 短溢装 value is stored in telephone.
			sales_guadan_textView220.setText("已填写");			
			guaDanTitle = data.getStringExtra("挂单标题");	
			Log.e("挂单标题", guaDanTitle);
			
			priceType = data.getStringExtra("价格类型");		
			Log.e("价格类型", priceType);
			
			priceTypeValue = data.getStringExtra("价格类型Value");
			Log.e("价格类型Value", priceTypeValue);
					
			guaDanTotal = data.getStringExtra("挂单总量");		
			Log.e("挂单总量", String.valueOf(guaDanTotal));
			
			telephone = data.getStringExtra("短溢装");		
			Log.e("短溢装", telephone);
			
			unitPrice = data.getStringExtra("单价");
			Log.e("单价", unitPrice);
			
			minimumVolume = data.getStringExtra("最小成交量");		
			Log.e("最小成交量", minimumVolume);
	
			typeOfInvoice = data.getStringExtra("可提供发票类型");		
			Log.e("可提供发票类型", typeOfInvoice);
			
			ivoiceType = data.getStringExtra("可提供发票类型Value");
			Log.e("可提供发票类型Value", ivoiceType);
				
			break;
		case 41:
			oneImaPath = data.getStringExtra("oneImaPath");
			twoImaPath = data.getStringExtra("twoImaPath");
			threeImaPath = data.getStringExtra("threeImaPath");
			
			// Only non-empty paths are added. The list is reset here, so each return from the
			// upload screen replaces what earlier returns added.
			allPhotosServerPaths.clear();
			if (!oneImaPath.equals("")) {
				allPhotosServerPaths.add(oneImaPath);
			}
			if (!twoImaPath.equals("")) {
				allPhotosServerPaths.add(twoImaPath);
			}
			if (!threeImaPath.equals("")) {
				allPhotosServerPaths.add(threeImaPath);
			}
			break;
		}
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			// Only the postSaleDatas success flag is acted on. A reply whose opflag is false
			// dismisses the dialog but keeps the screen open.
			if (flag.equals("postSaleDatas_success")) {
				if (dialog!=null) {
					dialog.dismiss();
				}
				JSONObject object = new JSONObject(jsonString);
				boolean opflag = object.getBoolean("opflag");
				if (opflag) {
					// On success, IWantBuyActivity's static activity reference is finished when
					// set, this screen finishes too, and GuadanActivity opens with guadan and
					// type1 matching gdType. For example, gdType "2" gives 采购信息 and "2". Any other
					// gdType leaves the screen open.
					if (gdType.equals("1")) {
						if (IWantBuyActivity.activity!=null) {
							IWantBuyActivity.activity.finish();
						}						
						finish();
						Intent intent = new Intent(this, GuadanActivity.class);
						intent.putExtra("guadan", "销售信息");
						intent.putExtra("type1", "1");
						startActivity(intent);
					}
					if (gdType.equals("2")) {
						if (IWantBuyActivity.activity!=null) {
							IWantBuyActivity.activity.finish();
						}						
						finish();
						Intent intent = new Intent(this, GuadanActivity.class);
						intent.putExtra("guadan", "采购信息");
						intent.putExtra("type1", "2");
						startActivity(intent);
					}
				}
			}
		} catch (Exception e) {
			// A malformed reply, a missing opflag key or a null gdType ends up here. The exception
			// is printed and the screen stays as it is.
			e.printStackTrace();
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		// A failed request only closes the loading dialog; the entered data stays in place for
		// another submit.
		if (dialog!=null) {
			dialog.dismiss();
		}
	}

	/**
	 * Looks up the view by id, casts it to GuaDanInformationLayout, makes it visible and hands it
	 * the title and grid items. The id must belong to that class in the current layout, or the
	 * cast throws.
	 */
	private void showItemInformationLayout(int layoutID, String title, ArrayList<String> datas) {
		GuaDanInformationLayout guaDanInformationLayout = (GuaDanInformationLayout) findViewById(layoutID);
		guaDanInformationLayout.setVisibility(View.VISIBLE);
		guaDanInformationLayout.setTitle(title);
		guaDanInformationLayout.setGridViewDatas(datas);
	}
	
}
