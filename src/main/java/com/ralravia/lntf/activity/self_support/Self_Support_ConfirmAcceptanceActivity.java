/*
 * Shows the acceptance result of one delivery under a self-run order and lets the user confirm it.
 * initViews reads "deliveryid" from the intent, shows the loading dialog and requests
 * getCheckResult. The response arrives in taskFinish, which parses it into con and calls updateUI
 * to fill the order and delivery fields. Tapping the confirm text sends confirmResult with the
 * same id; on success this screen finishes, along with DeliveryRecordActivity's static instance if
 * it is set. con is shared state: the index link and the phone listener both read it, so they
 * depend on a successful first load.
 */
package com.ralravia.lntf.activity.self_support;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.my.CornIndexActivity;
import com.ralravia.lntf.activity.my.DeliveryRecordActivity;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.data.check_result.CheckResult;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * @Description: 自营订单流程确认验收界面
 */
public class Self_Support_ConfirmAcceptanceActivity extends ImmerseActivity
		implements HttpHelper.TaskListener, View.OnClickListener {

	/**
	 * One dialog serves both the initial load and the confirm request; each path shows it before
	 * its request and dismisses it in taskFinish or taskError.
	 */
	private LoadingDialog dialog;// 等待动画
	@Bind(R.id.context)
	ElasticScrollView scrollView;// 滚动界面
	@Bind(R.id.order_number)
	TextView order_numberText;// 订单编号
	@Bind(R.id.contract_number)
	TextView contract_numberText;// 合同编号
	@Bind(R.id.buyers)
	TextView buyersText;// 买方
	@Bind(R.id.seller)
	TextView sellerText;// 卖方
	@Bind(R.id.variety)
	TextView varietyText;// 品种
	@Bind(R.id.order_type)
	TextView order_typeText;// 价格类型
	@Bind(R.id.unit_price)
	TextView unit_priceText;// 单价
	@Bind(R.id.order_quantity)
	TextView order_quantityText;// 交易量
	@Bind(R.id.total)
	TextView totalText;// 总价

	@Bind(R.id.quality_acceptance)
	TextView quality_acceptanceText;// 质量验收
	@Bind(R.id.is_good)
	TextView is_goodText;// 是否为优质品
	@Bind(R.id.see_crop_index)
	TextView see_crop_indexText;// 查看品种指标
	@Bind(R.id.apply_settlement_amount)
	TextView apply_settlement_amountText;// 申请交货量
	@Bind(R.id.delivery_unit_price)
	TextView delivery_unit_priceText;// 交货单价
	@Bind(R.id.seller_phone_number)
	TextView seller_phone_numberText;// 商务员电话
	@Bind(R.id.is_last)
	TextView is_lastText;// 是否为最后一次交货
	@Bind(R.id.actual_settlement_amount_edit)
	TextView actual_settlement_amountText;// 实际交货量
	@Bind(R.id.actual_delivery_unit_price)
	TextView actual_delivery_unit_priceText;// 实际交货单价
	@Bind(R.id.total2)
	TextView totalText2;// 总价

	@Bind(R.id.image)
	ImageView image;// 路磅单

	@Bind(R.id.confirm_contract_text)
	TextView confirmTextView;// 确认验收文字

	@Bind(R.id.back_image)
	ImageView backImage;// 返回

	/**
	 * Set only in the getCheckResult branch of taskFinish; updateUI and both click listeners read
	 * it afterwards.
	 */
	private CheckResult con;

	/**
	 * Taken from the "deliveryid" intent extra; the same id is sent with both getCheckResult and
	 * confirmResult, and it is null if the caller omitted the extra.
	 */
	private String deliveryid;// 交货单号

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.self_support_confirm_acceptance_activity);
		// Must follow setContentView, because the view fields are looked up in the layout that
		// setContentView just inflated.
		ButterKnife.bind(this);
		initViews();
	}

	private void initViews() {
		backImage.setOnClickListener(this);
		confirmTextView.setOnClickListener(this);
		image.setOnClickListener(this);
		dialog = new LoadingDialog(Self_Support_ConfirmAcceptanceActivity.this,
				"正在加载中...", R.anim.frame2);
		dialog.show();
		deliveryid = getIntent().getStringExtra("deliveryid");

		// HttpHelper.getInstance receives this activity, a TaskListener, before each static
		// request call; the outcomes are handled by flag in taskFinish and taskError.
		HttpHelper.getInstance(Self_Support_ConfirmAcceptanceActivity.this);
		HttpHelper.getCheckResult(deliveryid);

		see_crop_indexText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// The level attribute list is cast to Serializable so it fits in an Intent; the
				// title joins the variety name, so a name of 玉米 gives "查看玉米指标".
				intent.putExtra("list",(Serializable) con.getOrderinfo().getLevelattr());
				intent.putExtra("title", "查看"
						+ con.getOrderinfo().getGoodsclassifyname() + "指标");
				intent.setClass(Self_Support_ConfirmAcceptanceActivity.this, CornIndexActivity.class);
				startActivity(intent);
			}
		});// 查看品种各项指标
	}

	@Override
	public void onClick(View v) {
		// The three checks are independent ifs, but the ids differ, so a tap runs at most one
		// branch.
		if (v.getId() == R.id.back_image) {
			finish();
		}
		if (v.getId() == R.id.confirm_contract_text) {
			if (dialog != null) {
				dialog.show();
			}
			HttpHelper.getInstance(Self_Support_ConfirmAcceptanceActivity.this);
			HttpHelper.confirmResult(deliveryid);
		}
		if (v.getId() == R.id.image) {
			
		}
	}

	/**
	 * Dispatches on the flag. getCheckResult_success is matched ignoring case and fills the
	 * screen; confirmResult_success is matched exactly and closes the flow. An exception from the
	 * first branch, such as bad JSON or a null field, reaches the outer catch and shows 网络请求失败.
	 * The inner catch around confirm hides the dialog and shows 网络请求失败.
	 */
	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			if (flag.equalsIgnoreCase("getCheckResult_success")) {

				Gson gson = new Gson();
				con = gson.fromJson(jsonString, CheckResult.class);
				// If opflag is false, the branch only dismisses the dialog: scrollView is not made
				// visible and updateUI does not run.
				if (con.getOpflag()) {
					if (dialog != null) {
						dialog.dismiss();
					}
					// The content is made visible before updateUI runs; if updateUI throws
					// partway, the outer catch shows the toast over a partly filled screen.
					scrollView.setVisibility(View.VISIBLE);
					updateUI();
				} else {
					if (dialog != null) {
						dialog.dismiss();
					}
				}
			}
			if (flag.equals("confirmResult_success")) {// 验收结果确认
				try {
					JSONObject json = new JSONObject(jsonString);
					// getBoolean throws when "opflag" is missing, which lands in the inner catch.
					// The failure path uses optString, which yields an empty message rather than
					// throwing.
					if (json.getBoolean("opflag")) {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(
								Self_Support_ConfirmAcceptanceActivity.this,
								json.getString("opmessage"));

						// Finishing the screen that opened this one as well takes the user back
						// past the delivery record list after confirming.
						finish();
						if (DeliveryRecordActivity.activity != null) {
							DeliveryRecordActivity.activity.finish();
						}
					} else {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(
								Self_Support_ConfirmAcceptanceActivity.this,
								json.optString("opmessage"));
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (dialog != null) {
						dialog.dismiss();
					}
					CustomToast.show(Self_Support_ConfirmAcceptanceActivity.this,
							"网络请求失败");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			CustomToast.show(Self_Support_ConfirmAcceptanceActivity.this,
					"网络请求失败");
			// String.valueOf turns a null message into the text "null", so Log.e always gets a
			// string.
			Log.e("流程Exception", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Fills every field from con. It expects non-null getOrderinfo() and getDeliveryinfo(); it
	 * runs inside taskFinish, so any exception reaches that method's outer catch. Order fields get
	 * a label prefix and units, so an orderprice of 2000 shows as "单价:2000元/吨". Most delivery
	 * fields are set raw, and only the actual unit price gets a unit suffix.
	 */
	private void updateUI() {
		order_numberText.setText(con.getOrderinfo().getOrdernumber());
		contract_numberText.setText(con.getOrderinfo().getContractnumber());
		buyersText.setText("买方:" + con.getOrderinfo().getBuytradername());
		sellerText.setText("卖方:" + con.getOrderinfo().getSelltradername());
		varietyText.setText("品种:" + con.getOrderinfo().getGoodsclassifyname());
		see_crop_indexText.setText("查看"
				+ con.getOrderinfo().getGoodsclassifyname() + "指标");
		order_typeText.setText("价格类型:"+con.getOrderinfo().getOrderpricetypename());
		unit_priceText.setText("单价:" + con.getOrderinfo().getOrderprice() + "元/吨");
		order_quantityText.setText("交易量:"
				+ con.getOrderinfo().getOrderamount() + "吨");
		totalText.setText("总价:" + con.getOrderinfo().getOrdertotalamount()
				+ "元");
		quality_acceptanceText.setText("质量验收:"+con.getOrderinfo().getQualitychecktypename());
		is_goodText.setText("是否为优质品:"+con.getOrderinfo().getIsbestgoodsname());

		apply_settlement_amountText.setText(con.getDeliveryinfo().getApplydeliveryamount());
		delivery_unit_priceText.setText(con.getDeliveryinfo().getApplydeliveryprice());
		// The contact shows as name(mobile); the click listener below dials the mobile part alone.
		seller_phone_numberText.setText(con.getDeliveryinfo().getApplyoperatename() + "("
				+ con.getDeliveryinfo().getApplyoperatemobile() + ")");
		// Each updateUI call replaces this listener, and the listener reads con at tap time, so it
		// dials the number from the latest response.
		seller_phone_numberText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				IntentUtils.callDialog(Self_Support_ConfirmAcceptanceActivity.this, "拨号",con.getDeliveryinfo().getApplyoperatemobile()).show();
			}
		});
		is_lastText.setText(con.getDeliveryinfo().getIslastdeliveryname());
		actual_settlement_amountText.setText(con.getDeliveryinfo().getDeliveryamount());
		actual_delivery_unit_priceText.setText(con.getDeliveryinfo().getDeliveryprice() + "元/吨");
		totalText2.setText(con.getDeliveryinfo().getDeliverytotalamount());

		// The weighbridge image URL comes from the delivery info, and loading it is handed to the
		// app-wide image loader with the shared display options.
		Zlw_B_App.getImageLoader().displayImage(
				con.getDeliveryinfo().getCheckweightimgurl(), image,
				Zlw_B_App.getDisplayImageOptions());
		
	}

	@Override
	public void taskError(String flag, String customString) {
		// Only hides the dialog: no message is shown, and the screen stays as it was before the
		// request.
		if (dialog != null) {
			dialog.dismiss();
		}
	}

}
