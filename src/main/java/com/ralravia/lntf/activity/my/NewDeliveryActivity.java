/*
 * Shows one order and lets the user request a delivery against it. initViews starts a load for the
 * order id taken from the Intent, and taskFinish parses the reply into newDelivery and fills the
 * labels through updateUI. Two text watchers keep payment_priceText equal to quantity times unit
 * price, or empty. The apply button validates the inputs, optionally confirms when the
 * last-delivery flag is on, and commit posts the request. HttpHelper reports back through
 * taskFinish and taskError, keyed by flag strings, and those callbacks dismiss the shared loading
 * dialog and restore the button.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.check_result.CheckResult;
import com.ralravia.lntf.data.new_delivery_return.PostNewDeliveryReturn;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LinePayDialog;
import com.ralravia.lntf.view.LoadingDialog;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 新增交收  Activity
 */
public class NewDeliveryActivity extends ImmerseActivity implements
		View.OnClickListener, HttpHelper.TaskListener {


	@Bind(R.id.payment_deposit_back)
	ImageView payment_deposit_back;
	@Bind(R.id.order_number)
	TextView order_numberText;
	@Bind(R.id.contract_number)
	TextView contract_numberText;
	@Bind(R.id.buyers)
	TextView buyersText;
	@Bind(R.id.seller)
	TextView sellerText;
	@Bind(R.id.variety)
	TextView varietyText;
	@Bind(R.id.order_type)
	TextView order_typeText;
	@Bind(R.id.unit_price)
	TextView unit_priceText;
	@Bind(R.id.order_quantity)
	TextView order_quantityText;
	@Bind(R.id.total)
	TextView totalText;
	@Bind(R.id.quality_acceptance)
	TextView quality_acceptanceText;
	@Bind(R.id.is_good)
	TextView is_goodText;
	@Bind(R.id.see_crop_index)
	TextView see_crop_indexText;
	/**
	 * Holds the delivery quantity in tons, up to three decimals, despite the field name.
	 */
	@Bind(R.id.actual_settlement_amount_edit)
	EditText contacts_nameText;
	/**
	 * Editable unit price, up to two decimals; updateUI prefills it with the order price.
	 */
	@Bind(R.id.price)
	EditText priceText;
	@Bind(R.id.province)
	TextView provinceText;
	@Bind(R.id.city)
	TextView cityText;

	/**
	 * Empty whenever either input is empty, zero or unparsable, so onClick treats an empty value
	 * here as invalid input.
	 */
	@Bind(R.id.payment_price)
	TextView payment_priceText;
	@Bind(R.id.apply_delivery)
	TextView apply_deliveryText;
	@Bind(R.id.is_last_layout)
	RelativeLayout isLastLayout;
	@Bind(R.id.isOrNo)
	ImageView isOrNoImage;
	@Bind(R.id.context)
	ElasticScrollView scrollView;

	/**
	 * 要申请交收的订单id
	 */
	private String orderId = "";
	/**
	 * Null until a successful getNewDelivery reply is parsed in taskFinish.
	 */
	private CheckResult newDelivery;
	private LoadingDialog dialog;
	private NewDeliveryActivity activity;
	/**
	 * isorNo is the string sent to the server ("1" for the last delivery, "0" otherwise) and is
	 * kept in step with isOrNo; both start as last delivery.
	 */
	private String isorNo="1";
	private boolean isOrNo = true;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_delivery_activity);
		// Must follow setContentView, because binding looks the views up in the inflated layout.
		ButterKnife.bind(this);
		initViews();
	}

	private void initViews() {
		dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		dialog.setCancelable(false);
		// Stays up until taskFinish or taskError dismisses it.
		dialog.show();
		apply_deliveryText.setOnClickListener(this);
		isLastLayout.setOnClickListener(this);

		contacts_nameText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!contacts_nameText.getText().toString().trim().equals("")) {
					if (!"".equals(priceText.getText().toString().trim())) {
						// A zero or unparsable quantity clears the payment. If the price is empty,
						// this watcher leaves the payment untouched.
						if(parseOrZero(s.toString().trim())==0){
							payment_priceText.setText("");
						}else if (s.toString().contains(".") && s.toString().indexOf(".")< (s.toString().length()-4)) {
							CustomToast.show(NewDeliveryActivity.this,"交收量最多三位小数");
							contacts_nameText.setText(s
									.subSequence(
											0,
											s.toString().indexOf(".") + 4));
						}else{
							// Example: quantity 2.5 and price 3 give 7.5, formatted as "7.50"
							// before StringTool.subZeroAndDot. A parse failure of either field
							// lands in the catch, which empties the quantity.
							try {
								double dun = Double.parseDouble(contacts_nameText.getText().toString().trim());
								double price = Double.parseDouble(priceText.getText().toString().trim());
								DecimalFormat df = new DecimalFormat("#0.00");
								payment_priceText.setText(StringTool.subZeroAndDot(df.format(dun*price)));
							} catch (Exception e) {
								CustomToast.show(NewDeliveryActivity.this,"您输入的交收量有误，无法计算");
								payment_priceText.setText("");
								contacts_nameText.setText("");
							}
						}
					}
				} else {
					payment_priceText.setText("");
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		priceText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {


			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {


			}

			@Override
			public void afterTextChanged(Editable s) {

				// Same rule as the quantity watcher, but with two decimals: "3.456" has its dot at
				// index 1, and 1 < 5-3, so it becomes "3.45". It runs in afterTextChanged, so the
				// prefill from updateUI also recomputes the payment.
				if (!"".equals(s.toString().trim())) {
					if (!"".equals(contacts_nameText.getText().toString().trim())) {
						if(parseOrZero(s.toString().trim())==0){
							payment_priceText.setText("");
						}else if (s.toString().contains(".") && s.toString().indexOf(".")< (s.toString().length()-3)) {
							CustomToast.show(NewDeliveryActivity.this,"单价最多两位小数");
							priceText.setText(s
									.subSequence(
											0,
											s.toString().indexOf(".") + 3));
						}else{
							try {
								double dun = Double.parseDouble(contacts_nameText.getText().toString().trim());
								double price = Double.parseDouble(priceText.getText().toString().trim());
								DecimalFormat df = new DecimalFormat("#0.00");
								payment_priceText.setText(StringTool.subZeroAndDot(df.format(dun*price)));
							} catch (Exception e) {
								CustomToast.show(NewDeliveryActivity.this,"您输入的单价有误，无法计算");
								payment_priceText.setText("");
								priceText.setText("");
							}
						}
					}
				} else {
					payment_priceText.setText("");
				}
			}
		});


		payment_deposit_back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				finish();
			}
		});
		// The load reply arrives in taskFinish with flag "getNewDelivery_success", or in
		// taskError.
		orderId = getIntent().getStringExtra("myOrderid");
		Log.e("orderid", orderId);
		HttpHelper.getInstance(this);
		HttpHelper.getNewDelivery(orderId);

		// Passes the order's level attributes, a title and the best-quality attributes to
		// CornIndexActivity. All of them are read from newDelivery.
		see_crop_indexText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("list", (Serializable) newDelivery
						.getOrderinfo().getLevelattr());
				intent.putExtra("title", "查看"
						+ newDelivery.getOrderinfo().getGoodsclassifyname()
						+ "指标");
				intent.putExtra("bestlist", (ArrayList) newDelivery
						.getZlbgddimensionbestattr());
				intent.setClass(NewDeliveryActivity.this, CornIndexActivity.class);
				NewDeliveryActivity.this.startActivity(intent);
			}
		});
		// commit uses this reference for the stored user and the HttpHelper instance.
		activity = this;
	}

	@Override
	public void onClick(View v) {
		// The checks run in order: quantity, then price, then the computed payment, so the user
		// gets one message at a time.
		if (v.getId() == R.id.apply_delivery) {
			if(contacts_nameText.getText().toString().trim().equals("")){
				CustomToast.show(this, "请您输入本次交收量");
				return;
			}else if("".equals(priceText.getText().toString().trim())){
				CustomToast.show(this, "请输入单价");
				return;
			}else if("".equals(payment_priceText.getText().toString().trim())){
				CustomToast.show(this, "请检查本次交收量和单价");
				return;
			}
			// When the last-delivery flag is set, the post is sent only after the user picks 确定 in
			// the sheet; cancelling sends nothing.
			if (isOrNo) {
				new LinePayDialog(NewDeliveryActivity.this)
						.builder()
						.setCancelable(true)
						.setCanceledOnTouchOutside(true)
						.setTitle("您选择的是最后一次交收，本次交收后将不可新增交收")
						.addSheetItem("确定", LinePayDialog.SheetItemColor.Blue,
								new LinePayDialog.OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {
										commit();
									}
								}).show();
			} else {
				commit();
			}
		}
		// Flips both flag fields together and swaps the image to match.
		if (v.getId() == R.id.is_last_layout) {
			if (isOrNo) {
				isOrNoImage.setImageResource(R.drawable.no);
				isOrNo = false;
				isorNo = "0";
			} else {
				isOrNoImage.setImageResource(R.drawable.is);
				isorNo = "1";
				isOrNo = true;
			}
		}
	}

	/**
	 * Example: "abc" and "" both give 0. Only NumberFormatException is caught, and the callers
	 * pass trimmed, non-null text.
	 */
	private double parseOrZero(String text) {
		try {
			return Double.parseDouble(text);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private void commit() {
		dialog.show();
		// The button stays disabled until a failed reply re-enables it; a successful reply
		// finishes the activity.
		apply_deliveryText.setClickable(false);
		User user = SharedPreferencesUtils.readOAuth(activity);
		String traderid = user.getTraderuserinfo().getTraderid();
		String currentUserId = user.getTraderuserinfo().getTraderuserid();
		HttpHelper.getInstance(activity);
		// Price and quantity go through StringTool.subZeroAndDot. The trader ids come from the
		// user stored by SharedPreferencesUtils.
		HttpHelper.postNewDelivery(orderId, traderid, currentUserId,
				StringTool.subZeroAndDot(priceText.getText().toString().trim()),
				StringTool.subZeroAndDot(contacts_nameText.getText().toString()
						.trim()), isorNo);
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			Gson gson = new Gson();
			// The load flag is matched ignoring case, while the post flag is matched exactly.
			if (flag.equalsIgnoreCase("getNewDelivery_success")) {
				newDelivery = gson.fromJson(jsonString, CheckResult.class);
				if (newDelivery.getOpflag()) {
					dialog.dismiss();
					// The content is made visible only on a successful load; a false opflag just
					// removes the dialog.
					scrollView.setVisibility(View.VISIBLE);
					updateUI();
				} else {
					dialog.dismiss();
				}
			}
			if (flag.equals("postNewDelivery_success")) {
				dialog.dismiss();
				PostNewDeliveryReturn post = gson.fromJson(jsonString,
						PostNewDeliveryReturn.class);
				// A rejected post shows no message and only restores the button.
				if (post.getOpflag()) {
					CustomToast.show(this, "申请交收成功");
					finish();
				} else {
					apply_deliveryText.setClickable(true);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			CustomToast.show(this, "网络请求失败");
			if (flag.equals("postNewDelivery_success")) {
				apply_deliveryText.setClickable(true);
			}
			Log.e("流程Exception", String.valueOf(e.getMessage()));
		}

	}

	/**
	 * Every value comes from newDelivery.getOrderinfo(), so this runs only after a successful
	 * load. provinceText is not written here.
	 */
	private void updateUI() {
		order_numberText.setText(newDelivery.getOrderinfo().getOrdernumber());
		contract_numberText.setText(newDelivery.getOrderinfo().getContractnumber());
		buyersText.setText("买方:"
				+ newDelivery.getOrderinfo().getBuytradername());
		sellerText.setText("卖方:"
				+ newDelivery.getOrderinfo().getSelltradername());
		varietyText.setText("品种:"
				+ newDelivery.getOrderinfo().getGoodsclassifyname());
		see_crop_indexText.setText("查看"
				+ newDelivery.getOrderinfo().getGoodsclassifyname() + "指标");
		order_typeText.setText("价格类型:"
				+ newDelivery.getOrderinfo().getOrderpricetypename());
		unit_priceText.setText("单价:"
				+ newDelivery.getOrderinfo().getOrderprice() + "元/吨");
		order_quantityText.setText("交易量:"
				+ newDelivery.getOrderinfo().getOrderamount() + "吨");
		totalText.setText("总价:"
				+ newDelivery.getOrderinfo().getOrdertotalamount() + "元");
		quality_acceptanceText.setText("质量验收:"
				+ newDelivery.getOrderinfo().getQualitychecktypename());
		is_goodText.setText("是否为优质品:"
				+ newDelivery.getOrderinfo().getIsbestgoodsname());
		// Setting the price fires the price watcher, which recomputes the payment if a quantity is
		// already entered.
		priceText.setText(newDelivery.getOrderinfo().getOrderprice());
		cityText.setText(newDelivery.getOrderinfo().getDeliveryareaname() + "  " + newDelivery.getOrderinfo().getDeliveryaddress());
	}

	@Override
	public void taskError(String flag, String customString) {
		// The loading dialog is dismissed for any failure. A failed submit also re-enables the
		// button that commit() disabled.
		dialog.dismiss();
		// A failed load only dismisses the dialog and shows no message.
		if (flag.equals("postNewDelivery_error")) {
			apply_deliveryText.setClickable(true);
			CustomToast.show(this,"网络请求失败,请您稍后重试!");
		}
	}

}
