/*
 * A screen that shows one delivery settlement and lets the trader pay the goods balance, upload an
 * offline payment voucher, or confirm a refund or completed settlement. onCreate binds views and
 * calls initViews, which starts the settlement request. taskFinish parses the reply into con, and
 * updateUI fills the screen and picks which action buttons to show. Clicks validate the pre-filled
 * amount with judgePrice and then send the matching request. Voucher photos come back through
 * onActivityResult or onPhotoCropped, go to postPositiveImageToServer, and then to
 * handlePositiveImageReturnData, which posts the offline payment when payFlag is "pay_Line". The
 * results of all requests come back to taskFinish keyed by a flag string, and the shared
 * LoadingDialog field is shown before requests and dismissed in the callbacks.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.choice_photo.ImageConfig;
import com.ralravia.lntf.activity.choice_photo.ImageSelector;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.crop_activity.BasePhotoCropActivity;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.confirm_payment4.ConfirmPayment;
import com.ralravia.lntf.data.personal_center2.CDImage;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认支付货款
 * 
 */
public class ConfirmPaymentActivity extends BasePhotoCropActivity implements
		View.OnClickListener, HttpHelper.TaskListener {

	/**
	 * Set to the newest instance in onCreate so other screens can reach it. Cleared in onDestroy
	 * when it still points at this object.
	 */
	public static ConfirmPaymentActivity activity;


	// 返回Image
	@Bind(R.id.back)
	ImageView backImage;
	// 顶部订单信息
	@Bind(R.id.order_number)
	TextView order_numberText;// 订单编号
	@Bind(R.id.contract_number)
	TextView contract_numberText;// 合同编码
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
	TextView see_crop_indexText;// 查看指标
	@Bind(R.id.this_settlement_amount)
	TextView this_settlement_amount;// 本次结算量
	@Bind(R.id.transaction_price)
	TextView transaction_price;// 结算价
	@Bind(R.id.is_last)
	TextView is_lasttext; // 是否为尾单
	@Bind(R.id.settlement_land)
	TextView settlement_landtext;// 交货地点
	@Bind(R.id.settlement_layout)
	LinearLayout settlement_layout;// 结算信息容器布局
	@Bind(R.id.settlement_amount2)
	TextView settlement_amount2;// 结算总金额2
	@Bind(R.id.line2)
	View line2;// 定金下面的线
	@Bind(R.id.pay_ment_layout)
	LinearLayout pay_ment_layout;// 结算信息容器布局
	@Bind(R.id.pay_ment_price2)
	TextView pay_ment_price2;// 还需支付
	@Bind(R.id.line1)
	View line1;// 还需支付下面的线
	@Bind(R.id.settlement_amount)
	TextView settlement_amounttext;// 结算总金额
	@Bind(R.id.pay_ment_price)
	TextView pay_ment_pricetext;// 货款计算
	@Bind(R.id.payment_textview)
	TextView payment_textview;// 支付描述，是否需支付货款
	@Bind(R.id.payment_password)
	EditText paymentPriceEdit;// 支付货款的输入框
	@Bind(R.id.intro)
	TextView introtext;// 保金保级条约
	@Bind(R.id.go_payment)
	TextView go_paymenttext;
	@Bind(R.id.line_payment)
	TextView line_paymenttext;
	@Bind(R.id.i_line_bottom_pay)
	TextView i_line_bottom_pay;
	@Bind(R.id.i_confirm_contract_text)
	TextView i_confirm_contract_text;
	@Bind(R.id.context)
	ElasticScrollView scrollView;
	@Bind(R.id.deliveryApplyTextView)
	TextView deliveryApplyTextView;// 申请退款

	/**
	 * Settlement data parsed in taskFinish. It is null until the first successful response, yet
	 * the index link, the refund click and jumpBank all read it.
	 */
	private ConfirmPayment con;
	private User user;
	/**
	 * The settlement id from the "deliveryid" extra. It is sent with every request on this screen:
	 * load, pay, voucher and refund.
	 */
	private String deliveryid;
	/**
	 * One loading dialog shared by all requests. initViews and the click handlers show it, and
	 * taskFinish, taskError or the upload failure callback dismiss it.
	 */
	private LoadingDialog dialog;

	/**
	 * Built once in initViews from the path list and handed to ImageSelector.open by both album
	 * sheet items.
	 */
	private ImageConfig imageConfig;
	/**
	 * Same value as the literal 1000 checked in onActivityResult for the album picker. The camera
	 * uses request code CropHelper.REQUEST_CAMERA.
	 */
	public static final int REQUEST_CODE = 1000;
	private ArrayList<String> path = new ArrayList<String>();
	/**
	 * Set to "pay_Line" by both offline-voucher buttons and to "pay_Top" by the
	 * already-paid-online button. After an upload, only "pay_Line" leads
	 * handlePositiveImageReturnData to post the offline payment.
	 */
	private String payFlag = "";// 区分线上还是线下支付
	/**
	 * Holds the parsed applydeliveryamount. Together with the next field it produces the
	 * amount-times-price line in updateUI.
	 */
	private double payamountDouble;
	private double applydeliverypriceDouble;
	/**
	 * Replaced with a new instance each time a camera item is chosen. onActivityResult,
	 * getCropParams and onPhotoCropped all read the current instance's uri.
	 */
	private CropParams mCropParams = new CropParams();
    /**
     * Server path of the latest uploaded voucher, set only after an upload reply that contains at
     * least one file.
     */
    private String card1Path;
	private String isCorn = "";

	/**
	 * The order matters: the layout must be inflated before ButterKnife.bind, and bind must run
	 * before initViews, because initViews attaches listeners to the bound fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confirm_payment_activity);
		activity = this;
		ButterKnife.bind(this);
		initViews();
	}

	@Override
	protected void onDestroy() {
		// A newer instance may already have replaced the static reference. The guard keeps this
		// instance's destruction from clearing that newer instance.
		if (activity == this) {
			activity = null;
		}
		super.onDestroy();
	}

	/**
	 * Shows the loading dialog before starting the settlement request. The dialog stays up until
	 * taskFinish or taskError handles the reply, and the screen content is revealed only after a
	 * successful parse.
	 */
	private void initViews() {
		DeliveryRecordActivity.isFirstAddDatas = false;
		dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		dialog.show();
		// 获取从上级页面传入的参数
		deliveryid = getIntent().getStringExtra("deliveryid");
		isCorn = getIntent().getStringExtra("is_corn");
		// 读取用户信息
		user = SharedPreferencesUtils.readOAuth(this);
		// Reads the trader id from the saved login. That user record must exist and carry trader
		// info, or this throws before any listener is attached.
		String traderid = user.getTraderuserinfo().getTraderid();

		backImage.setOnClickListener(this);
		go_paymenttext.setOnClickListener(this);
		line_paymenttext.setOnClickListener(this);
		i_confirm_contract_text.setOnClickListener(this);
		i_line_bottom_pay.setOnClickListener(this);
		deliveryApplyTextView.setOnClickListener(this);
		// Every static HttpHelper request in this class is preceded by getInstance with this
		// activity, and their results arrive through taskFinish or taskError.
		HttpHelper.getInstance(this);

		// 确认支付货款页面接口,参数deliveryid :交货结算id，traderid :交易商ID
		HttpHelper.getConfirmPayments(deliveryid, traderid);
		// 查看指标跳转
		imageConfig = Zlw_B_App.builder.pathList(path).build();
		// Opens the index screen with the order's level and best-quality attribute lists and a
		// title made from the goods class name. It reads con directly, so it depends on the
		// settlement load having succeeded.
		see_crop_indexText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("list", (Serializable) con.getOrderinfo()
						.getLevelattr());
				intent.putExtra("bestlist", (Serializable) con.getOrderinfo()
						.getBestattr());
				intent.putExtra("title", "查看" + con.getOrderinfo()
						.getGoodsclassifyname() + "指标");
				intent.setClass(ConfirmPaymentActivity.this,
						CornIndexActivity.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * Dispatches on the flag with independent, case-insensitive if checks, so one call runs at
	 * most the branch whose flag matches. The outer catch turns an exception that no inner catch
	 * handles, such as a number parse failure inside updateUI, into a "网络请求失败" toast plus a log
	 * line.
	 */
	@Override
	public void taskFinish(String flag, String jsonString) {

		try {
			// 确认支付货款
			if (flag.equalsIgnoreCase("getConfirmPayments_success")) {
				Gson gson = new Gson();
				// Gson fills ConfirmPayment from the reply. opflag decides whether the screen is
				// revealed and filled, or a retry toast is shown.
				con = gson.fromJson(jsonString, ConfirmPayment.class);
				if (con.getOpflag()) {// 判断数据是否成功
					dialog.dismiss();
					scrollView.setVisibility(View.VISIBLE);
					updateUI();
				} else {
					dialog.dismiss();
					CustomToast.show(this, "加载失败，请您稍后重试");
				}
			}
			//支付类型,线下支付
			if (flag.equalsIgnoreCase("ConfirmPaymentActivitypostLinePayment_success")) {
				// Reply to the offline voucher submission. Its flag starts with the
				// "ConfirmPaymentActivity" tag that handlePositiveImageReturnData passes. Parse
				// errors are caught here and only printed, so no toast appears for them.
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					boolean opflag = jsonObject.getBoolean("opflag");
					if (opflag) {// 存入支付底单
						dialog.dismiss();
						CustomToast.show(ConfirmPaymentActivity.this,
								jsonObject.getString("opmessage"));
						// On success, this screen and the delivery record screen are both closed,
						// so the user returns past the record list.
						finish();
						DeliveryRecordActivity.activity.finish();
					} else {
						dialog.dismiss();
						CustomToast.show(ConfirmPaymentActivity.this,
								jsonObject.getString("opmessage"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			//支付类型,已经线下支付了
			if (flag.equalsIgnoreCase("postConfirmPayment_Payment_success")) {
				// Reply to the already-paid-online confirmation sent by the
				// i_confirm_contract_text click. The success and failure handling mirror the
				// offline branch above.
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					boolean opflag = jsonObject.getBoolean("opflag");
					if (opflag) {//提交支付凭证
						dialog.dismiss();
						CustomToast.show(ConfirmPaymentActivity.this,
								jsonObject.getString("opmessage"));
						finish();
						DeliveryRecordActivity.activity.finish();
					} else {
						dialog.dismiss();
						CustomToast.show(ConfirmPaymentActivity.this,
								jsonObject.getString("opmessage"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// 线上支付
			if(flag.equalsIgnoreCase("ConfirmPaymentActivitypaymentPriceDeposit_Net_PayMent_success")){
				// Reply to the online payment request from the go_payment click. Only a true
				// opflag moves on to the bank page. A false opflag shows the server's message.
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					boolean flage = jsonObject.getBoolean("opflag");
					if(flage){//跳转银行支付页面
						dialog.dismiss();
						// jumpBank reads the current text of the amount field rather than a saved
						// value. That text cannot change because updateUI disables the field.
						jumpBank();
					}else{
						dialog.dismiss();
						CustomToast.show(this,
								jsonObject.getString("opmessage"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
			// 支付款
			// 确认支付货款--->支付成功，返回交货记录列表
			if (flag.equalsIgnoreCase("payment_success")) {
				// Unlike the branches above, this one has no inner catch, so a malformed reply
				// falls through to the outer handler's toast.
				JSONObject jsonObject = new JSONObject(jsonString);
				boolean opflag = jsonObject.getBoolean("opflag");
				if (opflag) {
					dialog.dismiss();
					CustomToast.show(this, "操作成功");
					finish();
					// 返回交货记录列表,即销毁掉上个界面
					if (null != DeliveryRecordActivity.activity) {
						// This is the only branch here that checks the delivery record screen's
						// static reference for null before finishing it.
						DeliveryRecordActivity.activity.finish();
					}
				} else {
					dialog.dismiss();
					CustomToast.show(this, "操作失败，请您稍后重试");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			CustomToast.show(this, "网络请求失败");
			Log.e("流程Exception", String.valueOf(e.getMessage()));
		}
	}

	/***
	 * 线上支付,跳转银行页面
	 */
	private void jumpBank() {

		Intent intent = new Intent(this, B2BPayActivity.class);
		if(con != null){
			// Sends the delivery id under the key "orderid" and fixed status "j4". orderno is
			// added only when it is not the empty string.
			intent.putExtra("orderid", con.getDeliveryinfo().getDeliveryid());
			if(!"".equals(con.getOrderno())){
				intent.putExtra("orderno", con.getOrderno());
			}
		}
		intent.putExtra("orderstatus", "j4");
		intent.putExtra("traderid", user.getTraderuserinfo().getTraderid());// 交易商id
		intent.putExtra("PaymentRequestAmount", paymentPriceEdit.getText().toString().trim());// 支付金额
		startActivity(intent);
	}

	/**
	 * 给控件赋值
	 */
	private void updateUI() {
		// Fills the order header from orderinfo and the settlement rows from deliveryinfo. It runs
		// only after a successful load, so con is non-null here.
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
		order_quantityText
				.setText("交易量:" + con.getOrderinfo().getOrderamount() + "吨");
		totalText.setText("总价:" + con.getOrderinfo().getOrdertotalamount()
				+ "元");
		quality_acceptanceText.setText("质量验收:"
				+ con.getOrderinfo().getQualitychecktypename());
		is_goodText.setText("是否为优质品:" + con.getOrderinfo().getIsbestgoodsname());
		this_settlement_amount
				.setText(con.getDeliveryinfo().getDeliveryamount() + "吨");
		transaction_price.setText(con.getDeliveryinfo().getDeliveryprice()
				+ "元/吨");
		// 根据定金支付节点+判断是否为尾单
		if ("1".equals(con.getOrderinfo().getDepositpaypoint())) {
			// Deposit pay point "1". For the last delivery, the to-pay row shows
			// deliverytotalamount unless it is empty, and the deposit row shows the order-level
			// earnest, or "0" when that is null or empty. For any other delivery, the deposit row
			// and its divider are hidden.
			if ("1".equals(con.getDeliveryinfo().getIslastdelivery())) {
				if (("".equals(con.getDeliveryinfo().getDeliverytotalamount()))) {
					pay_ment_layout.setVisibility(View.GONE);
					line1.setVisibility(View.GONE);
				} else {
					pay_ment_layout.setVisibility(View.VISIBLE);
					pay_ment_price2.setText(con.getDeliveryinfo()
							.getDeliverytotalamount());
				}
				if (null == con.getOrderinfo().getEarnest()
						|| "".equals(con.getOrderinfo().getEarnest())) {
					settlement_layout.setVisibility(View.VISIBLE);
					settlement_amount2.setText("0");
				} else {
					settlement_layout.setVisibility(View.VISIBLE);
					settlement_amount2.setText(con.getOrderinfo().getEarnest());
				}

			} else {
				// In this non-last case the to-pay text is set without changing the container's
				// visibility, so the layout's default visibility decides whether it shows.
				pay_ment_price2.setText(con.getDeliveryinfo()
						.getDeliverytotalamount());
				settlement_layout.setVisibility(View.GONE);
				line2.setVisibility(View.GONE);
			}
		} else if ("2".equals(con.getOrderinfo().getDepositpaypoint())) {
			// Deposit pay point "2" applies the same to-pay rule without checking for the last
			// delivery. Its earnest comes from deliveryinfo, not orderinfo. Any other pay-point
			// value leaves both rows as the layout defines them.
			if (("".equals(con.getDeliveryinfo().getDeliverytotalamount()))) {
				pay_ment_layout.setVisibility(View.GONE);
				line1.setVisibility(View.GONE);
			} else {
				pay_ment_layout.setVisibility(View.VISIBLE);
				pay_ment_price2.setText(con.getDeliveryinfo()
						.getDeliverytotalamount());
			}

			if (null == con.getDeliveryinfo().getEarnest()
					|| "".equals(con.getDeliveryinfo().getEarnest())) {
				settlement_layout.setVisibility(View.VISIBLE);
				settlement_amount2.setText("0");
			} else {
				settlement_layout.setVisibility(View.VISIBLE);
				settlement_amount2
						.setText(con.getDeliveryinfo().getEarnest());
			}
		}
		settlement_amounttext.setText(con.getDeliveryinfo()
				.getApplydeliveryamount() + "吨");
		settlement_landtext.setText(con.getDeliveryinfo().getDeliveryareaname()
				+ "  " + con.getOrderinfo().getDeliveryaddress());
		is_lasttext.setText(con.getDeliveryinfo().getIslastdeliveryname()); // 是否为尾单
		con.getDeliveryinfo().getPayamount();
		String payamount = con.getDeliveryinfo().getApplydeliveryamount(); // 交易量
		// Double.parseDouble throws on empty or non-numeric text. That exception is not caught in
		// this method and reaches the outer catch in taskFinish after part of the screen is
		// already filled.
		payamountDouble = Double.parseDouble(payamount);
		String applydeliveryprice = con.getDeliveryinfo()
				.getApplydeliveryprice(); // 结算价格
		applydeliverypriceDouble = Double.parseDouble(applydeliveryprice);
		// Shows the raw doubles, so amount "30" and price "2000" read "交易量*单价 30.0*2000.0="
		// followed by StringTool.doubleToString of 60000.0 and "元".
		pay_ment_pricetext.setText("交易量*单价 " + payamountDouble + "*"
				+ applydeliverypriceDouble + "="
				+ StringTool.doubleToString(payamountDouble
						* applydeliverypriceDouble) + "元"); // 计算货款
		// The bond introduction is hidden only when the text is exactly empty. Any other value,
		// including whitespace, is shown.
		if ("".equals(con.getDeliveryinfo().getBaozhengjinintro())) {
			introtext.setVisibility(View.GONE);
		} else {
			introtext.setVisibility(View.VISIBLE);
			introtext.setText(con.getDeliveryinfo().getBaozhengjinintro());

		}
		// The balance due, from dingdanzonger, pre-fills the amount field. Its sign decides which
		// actions appear, and this try catches a parse failure after the text is already set.
		String deliveryamount = con.getDeliveryinfo().getDingdanzonger();
		con.getDeliveryinfo().getEarnest();
		try {
			paymentPriceEdit.setText(deliveryamount);
			// A negative balance means the trader is owed money. The label becomes "申请退款", which
			// the refund click later uses as the dialog's wording. For example, "-150" shows the
			// refund action.
			if (Double.parseDouble(deliveryamount) < 0) // 申请退款
			{
				payment_textview.setText("本次需支付货款");
				paymentPriceEdit.setEnabled(false);
				deliveryApplyTextView.setVisibility(View.VISIBLE);
				deliveryApplyTextView.setText("申请退款");
			} else if (Double.parseDouble(deliveryamount) == 0) {// 交收完成
				payment_textview.setText("本次需支付货款");
				paymentPriceEdit.setEnabled(false);
				deliveryApplyTextView.setVisibility(View.VISIBLE);
				deliveryApplyTextView.setText("交收完成");
			} else {
				// A positive balance with vipstauts "0" shows the online pay and offline voucher
				// buttons. Any other status shows the two already-paid buttons instead. In all
				// three sign cases the amount field ends up disabled.
				if (con.getVipstauts().equals("0")) {
					go_paymenttext.setText("确认支付");
					go_paymenttext.setVisibility(View.VISIBLE);
					line_paymenttext.setText("线下支付");
					line_paymenttext.setVisibility(View.VISIBLE);
					i_confirm_contract_text.setVisibility(View.GONE);
					i_line_bottom_pay.setVisibility(View.GONE);
				} else {
					go_paymenttext.setVisibility(View.GONE);
					line_paymenttext.setVisibility(View.GONE);
					i_confirm_contract_text.setText("我已线上支付");
					i_confirm_contract_text.setVisibility(View.VISIBLE);
					i_line_bottom_pay.setText("我已线下支付");
					i_line_bottom_pay.setVisibility(View.VISIBLE);
				}
				paymentPriceEdit.setEnabled(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only hides the loading dialog. No message is shown, and con is left unchanged.
	 */
	@Override
	public void taskError(String flag, String customString) {
		dialog.dismiss();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;

		case R.id.i_confirm_contract_text:// 我已线上支付 或支付完毕
			// 判断输入金额是否正确
			if (judgePrice(paymentPriceEdit.getText().toString().trim(), "")) {
				// "pay_Top" sends the confirmation directly with type "5" and no voucher image. It
				// does not show the loading dialog first.
				payFlag = "pay_Top";
				HttpHelper.getInstance(ConfirmPaymentActivity.this);
				HttpHelper.postConfirmPayment_Payment(deliveryid,
						paymentPriceEdit.getText().toString().trim(), "5");
			}
			break;

		// Uses the same voucher flow as line_payment: the amount is validated, payFlag becomes
		// "pay_Line", and the chosen photo is uploaded and then submitted as offline payment.
		case R.id.i_line_bottom_pay:// 我已线下支付 或支付完毕
			// 判断输入金额是否正确
			if (judgePrice(paymentPriceEdit.getText().toString().trim(), "")) {
				// 弹出上拉框选择凭证照片
				payFlag = "pay_Line";
				// The camera item creates a fresh CropParams each time. onActivityResult (code
				// CropHelper.REQUEST_CAMERA) reads mCropParams.uri, so it must be the one used for this capture. The
				// album item returns through request code 1000 with a "cropImagePath" extra.
				new ActionSheetDialog(ConfirmPaymentActivity.this).builder()
						.setCancelable(true).setCanceledOnTouchOutside(true)
						.setTitle("请选择支付货款凭证照片")
						.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
								new ActionSheetDialog.OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {
										mCropParams = new CropParams();
										// 调用摄像头拍照
										Intent intent = CropHelper
												.buildCaptureIntent(mCropParams.uri);
										startActivityForResult(intent,
												CropHelper.REQUEST_CAMERA);
									}
								})
						.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
								new ActionSheetDialog.OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {
										ImageSelector.open(
												ConfirmPaymentActivity.this,
												imageConfig); // 开启图片选择器
									}
								}).show();
			}

			break;

		case R.id.go_payment:// 线上跳转银行支付
			// The "online" flag adds the non-zero check in judgePrice, so a "0" balance cannot
			// start a bank payment.
			if (judgePrice(paymentPriceEdit.getText().toString().trim(),
					"online")) {
				dialog.show();
				HttpHelper.getInstance(ConfirmPaymentActivity.this);
				// The "ConfirmPaymentActivity" tag here matches the prefix of the online-payment
				// success flag handled in taskFinish.
				HttpHelper.paymentPriceDeposit_Net_PayMent(deliveryid,
						paymentPriceEdit.getText().toString().trim(),
						"ConfirmPaymentActivity","","");
			}
			break;

		case R.id.line_payment: // 线下支付,上传凭证
			if (judgePrice(paymentPriceEdit.getText().toString().trim(), "")) {
				// 弹出上拉框选择凭证照片
				payFlag = "pay_Line";
				new ActionSheetDialog(ConfirmPaymentActivity.this).builder()
						.setCancelable(true).setCanceledOnTouchOutside(true)
						.setTitle("请选择支付货款凭证照片")
						.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
								new ActionSheetDialog.OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {
										// Same as the other camera item: the new CropParams
										// replaces the field so that the capture result and
										// getCropParams both refer to this capture's uri.
										mCropParams = new CropParams();
										// 调用摄像头拍照
										Intent intent = CropHelper
												.buildCaptureIntent(mCropParams.uri);
										startActivityForResult(intent,
												CropHelper.REQUEST_CAMERA);
									}
								})
						.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
								new ActionSheetDialog.OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {
										ImageSelector.open(
												ConfirmPaymentActivity.this,
												imageConfig); // 开启图片选择器
									}
								}).show();
			}
			break;

		// Re-parses dingdanzonger and appends it to an empty string, so "-150" is sent as
		// "-150.0". The label text becomes the action wording in the dialog.
		case R.id.deliveryApplyTextView:// 点击退款
			// 退款需要的参数deliveryid、金额
			initDiaLog(deliveryid, ""
					+ Double.parseDouble(con.getDeliveryinfo()
							.getDingdanzonger()), deliveryApplyTextView
					.getText().toString().trim());
			break;
		default:
			break;
		}

	}

	/**
	 * 退款弹出框
	 */
	private void initDiaLog(final String deliveryid,
			final String deliverybalance, String title) {

		// Asks "您确定" plus the given title before anything is sent. The cancel handler does nothing
		// itself.
		final MyAlertDialog myAlertDialog2 = new MyAlertDialog(
				ConfirmPaymentActivity.this).builder().setTitle("温馨提示")
				.setMsg("您确定" + title).setView(null)
				.setNegativeButton("取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}

				});
		// Confirming shows the loading dialog and sends the settlement id and balance with
		// HttpHelper.payment.
		myAlertDialog2.setPositiveButton("确定", new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.show();
				HttpHelper.getInstance(ConfirmPaymentActivity.this);
				HttpHelper.payment(deliveryid, deliverybalance);
			}
		});
		myAlertDialog2.show();
	}

	// 判断编辑框输入的支付货款金额是否正确
	private boolean judgePrice(String price, String flag) {
		// Checks in order: empty, more than two decimals, StringTool.twoDecimal, and for "online"
		// a zero value. For "12.345" the dot index 2 is less than length minus 3 (3), so it is
		// rejected. For "12.34", 2 is not less than 2, so it moves on to the format check.
		boolean result = false;
		if ("".equals(price)) {
			CustomToast.show(ConfirmPaymentActivity.this, "请您输入尾款");
		} else if (price.contains(".") && price.indexOf(".") < price.length() - 3) {
			CustomToast.show(ConfirmPaymentActivity.this, "尾款金额最多两位小数");
		} else if (!StringTool.twoDecimal(price)) {
			CustomToast.show(ConfirmPaymentActivity.this, "请输入正确的尾款金额");
		} else {
				if ("online".equals(flag)) { // 线上支付时判断
					// Reached only after the format checks pass, so parseDouble sees text that
					// StringTool.twoDecimal accepted.
					if (Double.parseDouble(price) == 0) {
						CustomToast.show(ConfirmPaymentActivity.this,"尾款金额不能为0");
					} else {
						result = true;
					}
				} else { // 确认支付时或线下支付时无需判断
					result = true;
				}
			}
		return result;
	}

	/**
	 * Request code 1000 is the album result and CropHelper.REQUEST_CAMERA is the camera result.
	 * Each needs RESULT_OK, and both show the loading dialog before uploading.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		// 1、相册选择图片处理
		if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
			if (intent != null) {
				// The album selector returns the chosen file path in the "cropImagePath" extra.
				String cropImagePath = intent.getStringExtra("cropImagePath");
				dialog.show();
				postPositiveImageToServer(cropImagePath,null);
			}
		}
		// 2、拍照处理
		else if (requestCode == CropHelper.REQUEST_CAMERA
				&& resultCode == RESULT_OK) {
			dialog.show();
			// The camera result carries no path of its own. The file is found from the uri in the
			// current mCropParams and passed through BitmapUtil.creatFile before upload.
			postPositiveImageToServer(
					BitmapUtil.creatFile(this,
							FilePathUtil.getPath(this, mCropParams.uri))
							.getPath(),null);
		}
	}

	/**
	 * 拍照与相册调用回调方法
	 */
	@Override
	public CropParams getCropParams() {
		// Returns the instance set by the most recent camera item, or the initial one if none was
		// chosen.
		return mCropParams;
	}

	@Override
	public void onCropCancel() {
	}

	@Override
	public void onCropFailed(String message) {
	}

	@Override
	public void onPhotoCropped(Uri uri) {
		// Decodes from mCropParams.uri, not from the uri argument, but takes the upload path from
		// the argument. When decoding yields null, nothing is uploaded and the loading dialog is
		// not shown.
		Bitmap bitmap = CropHelper.decodeUriAsBitmap(
				ConfirmPaymentActivity.this, mCropParams.uri);
		if (bitmap != null) {
			String cropImagePath = FilePathUtil.getPath(this, uri);
			// 上传到服务器进行审核
			dialog.show();
			postPositiveImageToServer(cropImagePath,bitmap);
		}
	}

	/**
	 * 上传凭证到服务器
	 */
	private void postPositiveImageToServer(String cropImagePath,
			final Bitmap photo) {
		// Sends the file as a multipart POST under the part name "LegalRepresentative_CDImages".
		// On success the raw reply and the bitmap go to handlePositiveImageReturnData. On failure
		// the loading dialog is hidden and a retry toast is shown.
		RequestParams params = new RequestParams();
		params.addBodyParameter("LegalRepresentative_CDImages", new File(
				cropImagePath));
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.POST,
				"https://www.shop.example/UIController/upload.json?modelForder=AndroidAppCardID",
				params, new RequestCallBack<String>() {

					@Override
					public void onStart() {
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						handlePositiveImageReturnData(responseInfo.result,photo);
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(ConfirmPaymentActivity.this,
								"上传失败,请稍后重试");
					}
				});
	}

	/**
	 * 处理服务器返回的数据路径，线下支付时提交支付凭证
	 * 
	 */
	private void handlePositiveImageReturnData(String result,Bitmap photo) {
		Gson gson = new Gson();
		// An upload counts as failed when Gson yields null or the opfileupload list is missing or
		// empty. Failure dismisses the dialog and returns before any payment post or cleanup.
		CDImage cd = gson.fromJson(result, CDImage.class);
		if (cd == null || cd.getOpfileupload() == null
				|| cd.getOpfileupload().isEmpty()) {
			dialog.dismiss();
			CustomToast.show(ConfirmPaymentActivity.this, "上传失败,请稍后重试");
			return;
		}
		// Uses only the first uploaded file.
		String positiveImageServerPath = cd.getOpfileupload().get(0)
				.getFilepath();
		// Kept in a field and passed straight to the offline submission. For "pay_Top" the path is
		// stored but nothing is submitted.
		card1Path = positiveImageServerPath;
		//通过设置TAG标签来区别是线下支付还是线上支付,
		//then:如果是线下支付提交底单凭证
		if(payFlag.equals("pay_Line")){
			//提交支付底单
			HttpHelper.getInstance(ConfirmPaymentActivity.this);
			// On success, the payment is posted with the voucher path and the trimmed amount. Its
			// reply arrives in taskFinish under the flag starting with "ConfirmPaymentActivity",
			// and that branch dismisses the loading dialog.
			HttpHelper.postLinePayment(deliveryid,
					"zlbAppOrderCenterInforController/updateOutLineByDeliveryid.json",
					true, card1Path, paymentPriceEdit.getText().toString()
							.trim(),
					"ConfirmPaymentActivity");
		}
		// 回收bitmap
		if (photo != null && !photo.isRecycled()) {
			// Recycled only when a bitmap was passed, which happens on the crop path. The album
			// and camera paths pass null.
			photo.recycle();
		}
		//清除缓存
        if (getCropParams() != null) {
            // The cached crop file for the current CropParams uri is cleared after every upload
            // reply that reaches this point, whatever payFlag is.
            CropHelper.clearCachedCropFile(getCropParams().uri);
        }
	}
}
