/*
 * Shows the details of one delivery for the buyer to confirm, using the order and delivery fields
 * the server returns for a delivery id passed in the launching Intent. initViews shows a loading
 * dialog and sends the request, and taskFinish parses the reply into con and fills the text views
 * through updateUI. The same callback also handles a confirm-submit reply. It finishes this screen
 * and, on success, also the delivery record screen held statically by DeliveryRecordActivity.
 * ButterKnife.bind must run after setContentView so the annotated fields are filled before
 * initViews uses them.
 */
package com.ralravia.lntf.activity.my;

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
import com.ralravia.lntf.data.check_result.CheckResult;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Buyers_Confirm_Delivery_Activity extends ImmerseActivity implements
		HttpHelper.TaskListener {

	/**
	 * Each annotated field is filled by the matching ViewBinder during ButterKnife.bind and set to
	 * null by its unbind, so the fields cannot be private.
	 */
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
	@Bind(R.id.contacts_name)
	TextView contacts_nameText;
	@Bind(R.id.danjia)
	TextView danjiaText;
	@Bind(R.id.settlement_land)
	TextView settlement_landText;
	@Bind(R.id.is_last)
	TextView is_lastText;
	@Bind(R.id.number1)
	TextView number1Text;
	@Bind(R.id.date)
	TextView dateText;
	@Bind(R.id.peopleandnumber)
	TextView peopleandnumberText;
	@Bind(R.id.context)
	ElasticScrollView scrollView;
	@Bind(R.id.confirm_delivery_back)
	ImageView backImage;
	private LoadingDialog dialog;
	/**
	 * Parsed reply; it is null until a successful getConfirmDeliveryDatas response and is read by
	 * updateUI and the index click handler.
	 */
	private CheckResult con;
	private String isCorn = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buyers_confirm_delivery_activity);
		ButterKnife.bind(this);
		initViews();
	}

	private void initViews() {
		dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		dialog.show();
		// Clears a static flag on DeliveryRecordActivity before this screen loads; what the flag
		// controls lies in that class.
		DeliveryRecordActivity.isFirstAddDatas = false;
		String deliveryid = getIntent().getStringExtra("deliveryid");
		Log.e("deliveryid", deliveryid);
		isCorn = getIntent().getStringExtra("is_corn");
		User user = SharedPreferencesUtils
				.readOAuth(Buyers_Confirm_Delivery_Activity.this);
		String traderid = user.getTraderuserinfo().getTraderid();
		String traderuserid = user.getTraderuserinfo().getTraderuserid();
		HttpHelper.getInstance(Buyers_Confirm_Delivery_Activity.this);
		// Only the delivery id from the Intent is sent; the second argument is an empty string.
		HttpHelper.getConfirmDeliveryDatas(deliveryid, "");
		backImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Buyers_Confirm_Delivery_Activity.this.finish();
			}
		});
		see_crop_indexText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// Depends on con having been set by a successful load: the crop's level attributes
				// go as a Serializable extra, along with a title built from the goods class name.
				intent.putExtra("list",
						(Serializable) con.getOrderinfo().getLevelattr());
				intent.putExtra("title",
						"查看" + con.getOrderinfo().getGoodsclassifyname() + "指标");
				intent.setClass(Buyers_Confirm_Delivery_Activity.this,
						CornIndexActivity.class);
				startActivity(intent);
			}
		});
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			// Flags are compared ignoring case, and each matching branch dismisses the dialog
			// whether opflag is true or false.
			if (flag.equalsIgnoreCase("getConfirmDeliveryDatas_success")) {
				Gson gson = new Gson();
				con = gson.fromJson(jsonString, CheckResult.class);
				if (con.getOpflag()) {
					dialog.dismiss();
					scrollView.setVisibility(View.VISIBLE);
					updateUI();
				} else {
					dialog.dismiss();
				}
			}
			if (flag.equalsIgnoreCase("postConfirmDeliveryDatas_success")) {
				try {
					JSONObject json = new JSONObject(jsonString);
					if (json.getBoolean("opflag")) {
						dialog.dismiss();
						CustomToast.show(Buyers_Confirm_Delivery_Activity.this,
								"确认交收提交成功");
						Buyers_Confirm_Delivery_Activity.this.finish();
						// On success both this screen and the delivery record screen close, the
						// latter through DeliveryRecordActivity's static activity reference; a
						// failure closes only this one.
						DeliveryRecordActivity.activity.finish();
					} else {
						dialog.dismiss();
						CustomToast.show(Buyers_Confirm_Delivery_Activity.this,
								"确认交收提交失败，请稍后重试");
						Buyers_Confirm_Delivery_Activity.this.finish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			CustomToast.show(Buyers_Confirm_Delivery_Activity.this, "网络请求失败");
			Log.e("流程Exception", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Order fields come from getOrderinfo and delivery fields from getDeliveryinfo, joined by
	 * plain string concatenation; for example, an order price of 2000 becomes 单价:2000元/吨 and an
	 * amount of 30 becomes 交易量:30吨.
	 */
	private void updateUI() {
		order_numberText.setText(con.getOrderinfo().getOrdernumber());
		contract_numberText.setText(con.getOrderinfo().getContractnumber());
		buyersText.setText("买方:" + con.getOrderinfo().getBuytradername());
		sellerText.setText("卖方:" + con.getOrderinfo().getSelltradername());
		varietyText.setText("品种:" + con.getOrderinfo().getGoodsclassifyname());
		see_crop_indexText.setText("查看"
				+ con.getOrderinfo().getGoodsclassifyname() + "指标");
		order_typeText.setText("价格类型:"
				+ con.getOrderinfo().getOrderpricetypename());
		unit_priceText.setText("单价:" + con.getOrderinfo().getOrderprice()
				+ "元/吨");
		order_quantityText.setText("交易量:"
				+ con.getOrderinfo().getOrderamount() + "吨");
		totalText.setText("总价:" + con.getOrderinfo().getOrdertotalamount()
				+ "元");
		quality_acceptanceText.setText("质量验收:"
				+ con.getOrderinfo().getQualitychecktypename());
		is_goodText.setText("是否为优质品:" + con.getOrderinfo().getIsbestgoodsname());
		contacts_nameText.setText(con.getDeliveryinfo()
				.getApplydeliveryamount() + "吨");
		danjiaText.setText(con.getDeliveryinfo().getApplydeliveryprice()
				+ "元/吨");
		settlement_landText.setText(con.getDeliveryinfo().getDeliveryareaname());
		is_lastText.setText(con.getDeliveryinfo().getIslastdeliveryname());
		number1Text.setText(con.getDeliveryinfo().getPayamount());
		dateText.setText(con.getDeliveryinfo().getApplydeliverydate());
		// The operator name and mobile are joined as name(mobile).
		peopleandnumberText.setText(con.getDeliveryinfo().getApplyoperatename()
				+ "(" + con.getDeliveryinfo().getApplyoperatemobile() + ")");
	}

	@Override
	public void taskError(String flag, String customString) {
		dialog.dismiss();
	}

}
