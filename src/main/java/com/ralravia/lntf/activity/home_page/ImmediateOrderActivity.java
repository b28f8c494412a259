/*
 * Shows an order form for one listing, identified by the gdid extra, and posts an order for it.
 * onCreate binds the views, then initViews reads the listing extras, shows the loading dialog and
 * starts the listing and sign-info requests. taskFinish parses the listing into imm, and updateUI
 * fills in the defaults and the option arrays. Each row click opens an edit or option screen;
 * onActivityResult writes back the chosen text and code and recomputes the total. The submit click
 * checks that no field is empty and then sends the texts together with the codes held in
 * priceType, place, quality, type and port.
 */
package com.ralravia.lntf.activity.home_page;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.my.MySignInstructionActivity;
import com.ralravia.lntf.activity.my.OrderActivity;
import com.ralravia.lntf.activity.transaction_center.IWantBuyActivity;
import com.ralravia.lntf.data.my_fragment.my_account.MyAccountSignBean;
import com.ralravia.lntf.data.new_immediate_order.NewImmediateOrder;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Acts as its own click listener for every form row and as the HttpHelper TaskListener. Network
 * results therefore arrive in taskFinish or taskError, keyed by a flag string.
 */
public class ImmediateOrderActivity extends ImmerseActivity implements View.OnClickListener, HttpHelper.TaskListener {

	/**
	 * 名称
	 */
	@Bind(R.id.name_layout)
	RelativeLayout nameLayout;

	/**
	 * 电话
	 */
	@Bind(R.id.telephone_layout)
	RelativeLayout telephoneLayout;

	@Bind(R.id.price_type_layout)
	RelativeLayout priceTypeLayout;//价格类型

	@Bind(R.id.price_type_text)
	TextView priceTypeText;//价格类型
	/**
	 * 单价
	 */
	@Bind(R.id.unit_price_layout)
	RelativeLayout unitPriceLayout;

	/**
	 * 单价
	 * 文本
	 */
	@Bind(R.id.unit_price_text)
	TextView unitPriceText;

	/**
	 * 采购数量
	 */
	@Bind(R.id.purchase_quantity_layout)
	RelativeLayout purchaseQuantityLayout;

	@Bind(R.id.port_layout)
	RelativeLayout port_layout;//港口
	@Bind(R.id.port_text)
	TextView portText;//港口
	/**
	 * 采购数量
	 * 文本
	 */
	@Bind(R.id.purchase_quantity_text)
	TextView purchaseQuantityText;

	@Bind(R.id.number_title)
	TextView number_title;

	/**
	 * 采购数量
	 * 文本单位
	 */
	@Bind(R.id.hand)
	TextView purchaseQuantityTextUnit;

	/**
	 * 验收方式
	 */
	@Bind(R.id.acceptance_method_layout)
	RelativeLayout acceptanceMethodLayout;

	/**
	 * 验收方式
	 * 文本
	 */
	@Bind(R.id.acceptance_method_text)
	TextView acceptanceMethodText;

	/**
	 * 发票类型
	 */
	@Bind(R.id.type_of_invoice_layout)
	RelativeLayout typeLayout;

	/**
	 * 发票类型
	 * 文本
	 */
	@Bind(R.id.type_of_invoice_text)
	TextView typeText;

	/**
	 * 备注
	 */
	@Bind(R.id.remarks_layout)
	RelativeLayout remarksLayout;

	/**
	 * 备注
	 * 文本
	 */
	@Bind(R.id.remarks_text)
	TextView remarksText;
	/**
	 * 交接地点
	 * 文本
	 */
	@Bind(R.id.handover_location_text)
	TextView locationText;
	
	@Bind(R.id.handover_location_layout)
	RelativeLayout locationLayout;
	
	@Bind(R.id.detailed_handover_location_layout)
	RelativeLayout detailedHandoverLocationLayout;
	@Bind(R.id.detailed_handover_location_text)
	TextView detailedHandoverLocationText;
	/**
	 * 总计
	 */
	@Bind(R.id.total_text)
	TextView totalText;

	/**
	 * 商品详细信息
	 */
	@Bind(R.id.product_details_layout)
	RelativeLayout productDetailsLayout;
	
	@Bind(R.id.scrollview)
	ElasticScrollView scrollview;
	
	@Bind(R.id.release_text)
	TextView screenText;//立即下单
	
	@Bind(R.id.textView11)
	TextView text_shop_type;//商品类型
	

	/**
	 * 挂单ID
	 */
	private String gdid;
	/**
	 * Read from the launching intent but not consulted elsewhere in this class.
	 */
	private String guadanType;
	/**
	 * One Intent is reused for every child screen and for the final jump to OrderActivity. Extras
	 * put by earlier clicks stay in it until a later put overwrites the same key.
	 */
	private Intent intent = new Intent();
	/**
	 * Stays null until the listing request succeeds. updateUI, the option results and the submit
	 * all read it, so they rely on the listing having loaded.
	 */
	private NewImmediateOrder imm;
	/**
	 * True when the listing's packaging is counted in boxes. The quantity is then multiplied by
	 * 25, both in the total and in the amount sent with the order.
	 */
	private boolean box_flag=false ;
	
	@Bind(R.id.packing_text)
	TextView packing_text;
	private double guaDanSurplus;//挂单剩余量
	private double mixWeight;//最小成交量
	/**
	 * Passed unchanged to the quantity edit screen under the key 比值. It comes from the boolean
	 * extra 最多买挂单剩余量 and defaults to false.
	 */
	private boolean mixOrmax;//比值
	/**
	 * Built in updateUI from the company list. Its positions match imm.getCompanylist(), so an
	 * index returned by the option screen picks both the name shown and the shipping id.
	 */
	private String[] portNames;//港口公司名Names
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must run before ButterKnife.bind, and bind must run before initViews,
		// because initViews uses the bound fields straight away.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.immediate_order_activity);
		ButterKnife.bind(this);
		initViews();
	}

	private void initViews() {
		Intent intent = getIntent();
		gdid = intent.getStringExtra("gdid");
		guadanType = intent.getStringExtra("guadanType");
		// Both extras must be present as numeric strings. Double.valueOf throws on a null or
		// non-numeric value, and onCreate would fail.
		guaDanSurplus = Double.valueOf(intent.getStringExtra("挂单剩余量"));
		mixWeight = Double.valueOf(intent.getStringExtra("最小成交量"));
		mixOrmax = intent.getBooleanExtra("最多买挂单剩余量", false);
		// The dialog stays up until taskFinish or taskError dismisses it. It is shown again for
		// the order post on submit.
		dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		dialog.show();
		//返回按钮
		ImageView sellImage = (ImageView) findViewById(R.id.i_want_to_sell_back);
		sellImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ImmediateOrderActivity.this.finish();
			}
		});
		
		// port_layout is left out here. updateUI only makes it clickable once the company names
		// exist.
		nameLayout.setOnClickListener(this);
		telephoneLayout.setOnClickListener(this);
		unitPriceLayout.setOnClickListener(this);
		purchaseQuantityLayout.setOnClickListener(this);
		remarksLayout.setOnClickListener(this);
		productDetailsLayout.setOnClickListener(this);
		priceTypeLayout.setOnClickListener(this);
		locationLayout.setOnClickListener(this);
		detailedHandoverLocationLayout.setOnClickListener(this);
		acceptanceMethodLayout.setOnClickListener(this);
		typeLayout.setOnClickListener(this);
		screenText.setOnClickListener(this);
		HttpHelper.getInstance(this);
		// The reply is handled in taskFinish under the flag getimmediatelyOrder_success.
		HttpHelper.getImmediatelyOrder(gdid);
		// If no user is stored, or it has no trader info, the exception is printed and the form
		// carries on without the sign check.
		try {
			User userInformation = SharedPreferencesUtils.readOAuth(ImmediateOrderActivity.this);
			HttpHelper.getInstance(this).getMyAccountSignInfoData(userInformation.getTraderuserinfo().getTraderid());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	@Override
	public void onClick(View v) {
		// The request codes are 31 name, 32 phone, 33 unit price, 34 quantity, 35 remarks, 36
		// price type, 37 location, 38 acceptance method, 39 invoice type, 56 detailed location and
		// 58 port.
		switch (v.getId()) {
			case R.id.telephone_layout:
				intent.setClass(this, ImmediateOrderEditActivity.class);
				intent.putExtra("文本", telephoneText.getText().toString());
				intent.putExtra("标题", "联系电话");
				startActivityForResult(intent, 32);
				break;
			case R.id.port_layout:
				intent.setClass(this, OptionActivity.class);
				intent.putExtra("标题", "港口");
				// Option screens receive a String array of display names. They return the chosen
				// position as index, which onActivityResult uses on both the array and the
				// matching imm list.
				intent.putExtra("optionValues", portNames);
				startActivityForResult(intent, 58);
				break;
			case R.id.price_type_layout:
				intent.setClass(this, OptionActivity.class);
				intent.putExtra("标题", "价格类型");
				intent.putExtra("optionValues", priceTypes);
				startActivityForResult(intent, 36);
				break;
			case R.id.name_layout:
				intent.setClass(this, ImmediateOrderEditActivity.class);
				intent.putExtra("文本", nameText.getText().toString());
				intent.putExtra("标题", "联系人姓名");
				startActivityForResult(intent, 31);
				break;
			case R.id.release_text:
				// Every text must be non-empty. The detailed location must also differ from the
				// text 待填写, which counts as not yet filled in.
				if (nameText.getText().toString().equals("") ||
						telephoneText.getText().toString().equals("") ||
						priceTypeText.getText().toString().equals("") ||
						unitPriceText.getText().toString().equals("") ||
						locationText.getText().toString().equals("") ||
						detailedHandoverLocationText.getText().toString().equals("待填写") ||
						purchaseQuantityText.getText().toString().equals("") ||
						acceptanceMethodText.getText().toString().equals("") ||
						typeText.getText().toString().equals("")) {
					CustomToast.show(this, "请您完善所有信息");
				} else {
					if ((boolean) SharedPreferencesUtils.getParam(this, "is_login", false)) {
						dialog.show();
						User user = SharedPreferencesUtils.readOAuth(this);
						String traderUserId = user.getTraderuserinfo().getTraderuserid();
						// The port price flag is true only while the port row is VISIBLE. GONE or
						// INVISIBLE both leave it false.
						boolean isHavePortPrice = false;
						if (port_layout.getVisibility() == View.VISIBLE) {
							isHavePortPrice = true;
						}
						if (View.GONE == port_layout.getVisibility()) {
							isHavePortPrice = false;
						}
						// For boxes the entered count is converted before sending. For example, 4
						// boxes gives 4 × 25 = 100.0, which is passed through subZeroAndDot; the
						// quantity text must parse as a number.
						String s = box_flag ? StringTool.subZeroAndDot(Double.parseDouble(purchaseQuantityText.getText().toString().trim()) * 25 + "") : StringTool.subZeroAndDot(purchaseQuantityText.getText().toString().trim());
						// Listing fields come from imm, the choices from the code fields rather
						// than the displayed names, and the literal "1" and gdid sit between them.
						// The reply arrives as postImmediatelyOrder_success or _error.
						HttpHelper.getInstance(this).postImmediatelyOrder(traderUserId,
								imm.getEntity().getGdtitle(),
								imm.getEntity().getTradername(),//贸易商名字

								imm.getEntity().getOriginplace(),//原产地编码
								imm.getEntity().getShortoverflow(),//可短溢装比例金额
								imm.getEntity().getCodename(),//品种名称
								imm.getEntity().getYear(),//年份
								imm.getEntity().getGdamount(),//挂单总数量
								imm.getEntity().getTradedvolume(),//已成交量
								imm.getEntity().getMinvolume(),//最小成交量
								imm.getEntity().getPrice(),//参考价格
								"1", gdid, imm.getEntity().getGdtype(),

								nameText.getText().toString().trim(),   //姓名
								telephoneText.getText().toString().trim(),  //联系电话
								priceType,   //价格类型
								unitPriceText.getText().toString().trim(),  //单价
								place,     //交接地点
								s,  //采购数量
								quality,   //验收方式
								type,    //发票类型
								totalText.getText().toString().trim(),   //总价

								remarksText.getText().toString().trim(),   //备注
								detailedHandoverLocationText.getText().toString().trim(), isHavePortPrice, port, portText.getText().toString().trim());

					} else {
						// Without a login the order is not sent. The user is sent to LoginActivity
						// with the jumpFlag extra instead.
						Intent intent = new Intent();
						intent.putExtra("jumpFlag", "IWantBuyFragment");
						intent.setClass(this, LoginActivity.class);
						startActivity(intent);
					}
				}

				break;

			case R.id.product_details_layout:
				Intent productIntent = new Intent();
				productIntent.setClass(this, ProductDetailsActivity.class);
				productIntent.putExtra("ProductDetails", imm);
				startActivity(productIntent);
				break;

			case R.id.unit_price_layout:
				intent.setClass(this, ImmediateOrderEditActivity.class);
				intent.putExtra("文本", unitPriceText.getText().toString());
				intent.putExtra("标题", "单价(元/吨)");
				startActivityForResult(intent, 33);
				break;

			case R.id.handover_location_layout:
				intent.setClass(this, OptionActivity.class);

				intent.putExtra("标题", "交接地点");
				intent.putExtra("optionValues", places);

				startActivityForResult(intent, 37);
				break;

			case R.id.detailed_handover_location_layout:
				intent.setClass(this, ImmediateOrderEditActivity.class);
				intent.putExtra("文本", detailedHandoverLocationText.getText().toString().trim());
				intent.putExtra("标题", "详细交接地点");

				startActivityForResult(intent, 56);
				break;

			case R.id.purchase_quantity_layout:
				intent.setClass(this, ImmediateOrderEditActivity.class);
				// The edit screen gets the remaining volume, the minimum volume, the ratio flag
				// and box_flag, together with a title that updateUI may have changed to 出售数量.
				intent.putExtra("文本", purchaseQuantityText.getText().toString());
				//我向卖方购买、出售给采购方  的挂单剩余量
				intent.putExtra("挂单剩余量", guaDanSurplus);
				intent.putExtra("最小成交量", mixWeight);

				intent.putExtra("标题", number_title.getText().toString().trim());
				intent.putExtra("比值", mixOrmax);
				intent.putExtra("box_flag", box_flag);
				startActivityForResult(intent, 34);
				break;

			case R.id.acceptance_method_layout:
				intent.setClass(this, OptionActivity.class);
				intent.putExtra("标题", "质量验收方式");
				intent.putExtra("optionValues", qualitys);
				startActivityForResult(intent, 38);
				break;

			case R.id.type_of_invoice_layout:
				intent.setClass(this, OptionActivity.class);
				intent.putExtra("标题", "增值税发票类型");
				intent.putExtra("optionValues", types);
				startActivityForResult(intent, 39);
				break;

			case R.id.remarks_layout:
				intent.setClass(this, RemarksActivity.class);
				intent.putExtra("内容", remarksText.getText().toString());
				intent.putExtra("标题", "备注");
				startActivityForResult(intent, 35);
				break;

			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The switch is on resultCode, not requestCode, so each case must equal the code the child
		// screen sets when it finishes. A cancel falls through to default without reading data.
		switch (resultCode) {
			case 31:
				String namet = data.getStringExtra("联系人姓名");
				nameText.setText(namet);
				break;
			case 32:
				String telephonet = data.getStringExtra("联系电话");
				telephoneText.setText(telephonet);
				break;
			case 33:
				String nitPricet = data.getStringExtra("单价(元/吨)");
				unitPriceText.setText(nitPricet);
				break;
			case 34:
				String purchaseQuantityt = data.getStringExtra("购买数量");
				purchaseQuantityText.setText(purchaseQuantityt);
				break;
			case 35:
				String remarks = data.getStringExtra("备注");
				remarksText.setText(remarks);
				break;
			case 36:
				// The index picks both the display name and the code from the same position, so
				// priceTypes and imm.getPricetype() must keep the same order.
				priceTypeText.setText(priceTypes[data.getIntExtra("index", -1)]);
				priceType = imm.getPricetype().get(data.getIntExtra("index", -1)).getCodevalue();

				// Only these two names change the port row. 到港价 shows the row and its divider, 库内价
				// hides both, and any other name leaves them as they were.
				if ("到港价".equals(priceTypeText.getText().toString().trim())) {
					port_layout.setVisibility(View.VISIBLE);
					findViewById(R.id.line).setVisibility(View.VISIBLE);
				}
				if ("库内价".equals(priceTypeText.getText().toString().trim())) {
					port_layout.setVisibility(View.GONE);
					findViewById(R.id.line).setVisibility(View.GONE);
				}
				break;
			case 37:
				locationText.setText(places[data.getIntExtra("index", -1)]);
				place = imm.getStockareacode().get(data.getIntExtra("index", -1)).getCodevalue();
				break;
			case 38:
				acceptanceMethodText.setText(qualitys[data.getIntExtra("index", -1)]);
				quality = imm.getQualitychecktype().get(data.getIntExtra("index", -1)).getCodevalue();
				break;
			case 39:
				typeText.setText(types[data.getIntExtra("index", -1)]);
				type = imm.getInvoicetype().get(data.getIntExtra("index", -1)).getCodevalue();
				break;
			case 57:
				detailedHandoverLocationText.setText(data.getStringExtra("详细交接地点"));
				break;
			case 58:
				portText.setText(portNames[data.getIntExtra("index", -1)]);
				port = imm.getCompanylist().get(data.getIntExtra("index", -1)).getShipingid();
				break;
			default:
				break;
		}
		// The total is recomputed after every result once price and quantity are both filled.
		// BigDecimal.valueOf keeps the decimal text of each double, so 3 × 1200.5 gives 3601.5,
		// formatted as 3601.50.
		if (!unitPriceText.getText().toString().trim().equals("") && !purchaseQuantityText.getText().toString().trim().equals("")) {
			double purchaseQuantity = Double.parseDouble(purchaseQuantityText.getText().toString().trim());
			double unitPrice = Double.parseDouble(unitPriceText.getText().toString().trim());
			DecimalFormat df = new DecimalFormat("#0.00");
			BigDecimal bd_purchaseQuantity = BigDecimal.valueOf(purchaseQuantity);
			BigDecimal bd_unitPrice = BigDecimal.valueOf(unitPrice);
			if (box_flag) {
				// For boxes the total gets an extra factor of 25. For example, 2 boxes at 100
				// gives 5000.00 before subZeroAndDot.
				totalText.setText(StringTool.subZeroAndDot(df.format(bd_purchaseQuantity.multiply(bd_unitPrice).multiply(BigDecimal.valueOf(25)))));
			} else {
				totalText.setText(StringTool.subZeroAndDot(df.format(bd_purchaseQuantity.multiply(bd_unitPrice))));
			}
		}

	}

	/*
	* 数据填充*/

	private void updateUI() {
		// Type "1" labels the trader as supplier. Type "2" labels it as purchaser and retitles the
		// quantity row; any other value leaves the layout text.
		if ("1".equals(imm.getEntity().getGdtype())) {
			text_shop_type.setText("供应商");
		} else if ("2".equals(imm.getEntity().getGdtype())) {
			text_shop_type.setText("采购商");
			number_title.setText("出售数量");
		}
		companyNameText.setText(imm.getEntity().getTradername());
		phoneNumberText.setText(imm.getEntity().getContactphone());

		// Each display array is filled in the order of its imm list, which is what lets a returned
		// index select the matching code.
		priceTypes = new String[imm.getPricetype().size()];
		for (int i = 0; i < imm.getPricetype().size(); i++) {
			priceTypes[i] = imm.getPricetype().get(i).getCodename();
		}
		//如果上面没有传过递价格类型，就加载默认的
		if (imm.getEntity().getPricetypename() != null &&
				imm.getEntity().getPricetype() != null &&
				!"".equals(imm.getEntity().getPricetypename()) &&
				!"".equals(imm.getEntity().getPricetype())) {
			// The listing's own price type is used only if both its name and its code are
			// non-empty. Otherwise the first option is chosen, which needs at least one price
			// type.
			priceTypeText.setText(imm.getEntity().getPricetypename());
			priceType = imm.getEntity().getPricetype();
		} else {
			priceTypeText.setText(priceTypes[0]);
			priceType = imm.getPricetype().get(0).getCodevalue();
		}

		//交接地点
		places = new String[imm.getStockareacode().size()];
		for (int i = 0; i < imm.getStockareacode().size(); i++) {
			places[i] = imm.getStockareacode().get(i).getCodename();
		}
		// The first location, acceptance method and invoice type become the defaults. Each of
		// these lists must have at least one entry, or indexing [0] throws, and taskFinish catches
		// that as a failed request.
		locationText.setText(places[0]);
		place = imm.getStockareacode().get(0).getCodevalue();

		//验收方式
		qualitys = new String[imm.getQualitychecktype().size()];
		for (int i = 0; i < imm.getQualitychecktype().size(); i++) {
			qualitys[i] = imm.getQualitychecktype().get(i).getCodename();
		}
		acceptanceMethodText.setText(qualitys[0]);
		quality = imm.getQualitychecktype().get(0).getCodevalue();

		types = new String[imm.getInvoicetype().size()];
		for (int i = 0; i < imm.getInvoicetype().size(); i++) {
			types[i] = imm.getInvoicetype().get(i).getCodename();
		}
		typeText.setText(types[0]);
		type = imm.getInvoicetype().get(0).getCodevalue();
		//商品量单位
		if ("packaging10002".equals(imm.getEntity().getPackagingtype())) {
			box_flag = true;
			purchaseQuantityTextUnit.setText("箱");
		} else {
			box_flag = false;
			purchaseQuantityTextUnit.setText("吨");
		}
		packing_text.setText(imm.getEntity().getPackagingtypeintro());
		User userInformation = SharedPreferencesUtils.readOAuth(ImmediateOrderActivity.this);
		if (userInformation != null) {
			nameText.setText(userInformation.getTraderuserinfo().getUsername());
			telephoneText.setText(userInformation.getTraderuserinfo().getMobile());
		}
		//传递价格判断

		if (getIntent().hasExtra("price")) {
			unitPriceText.setText(getIntent().getStringExtra("price"));
		}

		// If the company list is empty or null, the exception is caught here. port stays null and
		// the port row never gets its click listener.
		try {
			portNames = new String[imm.getCompanylist().size()];
			for (int i = 0; i < imm.getCompanylist().size(); i++) {
				portNames[i] = imm.getCompanylist().get(i).getCompany();
			}
			portText.setText(portNames[0]);
			port = imm.getCompanylist().get(0).getShipingid();
			port_layout.setOnClickListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 供应商或采购商
	 * 文本
	 */
	@Bind(R.id.supplier_text)
	TextView companyNameText;

	/**
	 * 供应商或采购商
	 * 联系电话文本
	 */
	@Bind(R.id.supplier_call_text)
	TextView phoneNumberText;
	/**
	 * 名称
	 */
	@Bind(R.id.name_text)
	TextView nameText;

	/**
	 * 电话
	 */
	@Bind(R.id.telephone_text)
	TextView telephoneText;
	
	//所有的下拉数据
	//价格类型
	private String[] priceTypes;
	
	//交接地点
	private String[] places;
	
	//验收方式
	private String[] qualitys;
	
	//发票类型
	private String[] types;

	private String priceType;//价格类型编码
	private String place;
	private String quality;
	private String type;
	private String port;
	private LoadingDialog dialog;

	/**
	 * Flags are checked one after another, and any exception from parsing or from updateUI lands
	 * in the catch, which shows a failure toast.
	 */
	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			if (flag.equals("getimmediatelyOrder_success")) {

				// The dialog is dismissed before parsing. A reply whose opflag is false only shows
				// a toast, so the submit button and the form stay hidden.
				dialog.dismiss();
				Gson gson = new Gson();
				imm = gson.fromJson(jsonString, NewImmediateOrder.class);
				if (imm.getOpflag()) {
					screenText.setVisibility(View.VISIBLE);
					scrollview.setVisibility(View.VISIBLE);
					updateUI();
				} else {
					CustomToast.show(ImmediateOrderActivity.this, "网络请求失败，请您稍后重试");
				}

			}
			//下单接口
			if (flag.equalsIgnoreCase("postImmediatelyOrder_success")) {
				dialog.dismiss();
				// Both listing types take the same path. The finish calls end this screen and any
				// open detail or buy screen, tab 4 of the main pager is selected, and
				// OrderActivity opens with SaleOrder "1" and order "0". startActivity still runs
				// after finish because finish does not stop the method.
				if (imm.getEntity().getGdtype().equals("1")) {
					ImmediateOrderActivity.this.finish();
					if (CommodityDetailsActivity.activity != null) {
						CommodityDetailsActivity.activity.finish();
					}
					if (CommodityDetailsActivityNew.activity != null) {
						CommodityDetailsActivityNew.activity.finish();
					}
					if (IWantBuyActivity.activity != null) {
						IWantBuyActivity.activity.finish();
					}
					if (MainActivity.mainActivity != null) {
						if (MainActivity.viewPager != null) {
							MainActivity.mainActivity.viewPager.setCurrentItem(4);
						}
					}
					intent.putExtra("SaleOrder", "1");
					intent.putExtra("order", "0");
					intent.setClass(this, OrderActivity.class);
					startActivity(intent);
				} else if (imm.getEntity().getGdtype().equals("2")) {
					ImmediateOrderActivity.this.finish();
					if (CommodityDetailsActivity.activity != null) {
						CommodityDetailsActivity.activity.finish();
					}
					if (CommodityDetailsActivityNew.activity != null) {
						CommodityDetailsActivityNew.activity.finish();
					}
					if (IWantBuyActivity.activity != null) {
						IWantBuyActivity.activity.finish();
					}
					if (MainActivity.mainActivity != null) {
						if (MainActivity.viewPager != null) {
							MainActivity.mainActivity.viewPager.setCurrentItem(4);
						}
					}
					intent.putExtra("SaleOrder", "1");
					intent.putExtra("order", "0");
					intent.setClass(this, OrderActivity.class);
					startActivity(intent);
				}
			}

			if ("getMyAccountSignInfoData_success".equals(flag)) {
				Gson gson = new Gson();
				MyAccountSignBean myAccountSignBean = gson.fromJson(jsonString, MyAccountSignBean.class);
				// The prompt appears only when the reply succeeded and the signed value is "0" or
				// "999". Its message comes from the server reply.
				if (myAccountSignBean.getOpflag() && ("0".equals(myAccountSignBean.getEntity().getSigned()) || "999".equals(myAccountSignBean.getEntity().getSigned()))) {
					// This local dialog hides the loading-dialog field for the rest of this block.
					MyAlertDialog dialog = new MyAlertDialog(this).builder()
							.setTitle("温馨提示").setMsg(myAccountSignBean.getMessages())
							.setView(null)
							.setNegativeButton("稍后再说", new View.OnClickListener() {
								@Override
								public void onClick(View v) {
								}
							});
					dialog.setPositiveButton("申请签约", new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							ImmediateOrderActivity.this.startActivity(new Intent(ImmediateOrderActivity.this, MySignInstructionActivity.class));
						}
					});
					dialog.setCancelable(true);
					dialog.setCanceledOnTouchOutside(true);
					dialog.show();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			CustomToast.show(ImmediateOrderActivity.this, "网络请求失败");
			Log.e("流程Exception", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Failures of other requests, such as the sign-info request, match neither flag and are
	 * ignored.
	 */
	@Override
	public void taskError(String flag, String customString) {
		// A failed listing load or order post dismisses the dialog and shows a toast.
		if (flag.equals("getimmediatelyOrder_error") || flag.equalsIgnoreCase("postImmediatelyOrder_error")) {
			dialog.dismiss();
			CustomToast.show(ImmediateOrderActivity.this, "网络请求失败，请您稍后重试");
		}
	}
}
