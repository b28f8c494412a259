/*
 * Shows the payment step for a single delivery. onCreate reads the delivery id from the intent and
 * requests confirm-payment data. Every HttpHelper reply comes back through taskFinish, which
 * routes it by flag string. updateUI fills the views from the parsed ConfirmPayment and picks
 * which buttons to show from the sign of dingdanzonger and the vipstauts value. Online payment
 * posts the amount and, on success, opens B2BPayActivity. Offline payment first makes the user
 * take or pick a voucher photo, uploads it, and then posts the offline payment with the server
 * path it got back. A single LoadingDialog is shown before a request and dismissed on the reply or
 * the error.
 */
package com.ralravia.lntf.activity.self_support;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.ralravia.lntf.activity.my.B2BPayActivity;
import com.ralravia.lntf.activity.my.CornIndexActivity;
import com.ralravia.lntf.activity.my.DeliveryRecordActivity;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.crop_activity.BasePhotoCropActivity;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.confirm_payment4.ConfirmPayment;
import com.ralravia.lntf.data.confirm_payment_no_corn.ConfirmPayment_NoCorn;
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

import org.json.JSONObject;

/**
 * 确认支付货款
 */
public class Self_Support_ConfirmPaymentActivity extends BasePhotoCropActivity implements
		View.OnClickListener, HttpHelper.TaskListener {

	/**
	 * Read from the intent extra deliveryid in initViews and sent with every payment request this
	 * screen makes.
	 */
	private String deliveryid;

	/**
	 * Read from SharedPreferences in initViews. Its trader id goes into the load request and into
	 * the B2BPayActivity intent.
	 */
	private User user;

	/**
	 * One dialog is reused for every request. Most request paths show it first, and each reply
	 * branch, taskError and upload failure dismisses it.
	 */
	private LoadingDialog dialog;

	/**
	 * Made visible only when the load reply has a true opflag.
	 */
	@Bind(R.id.context) ElasticScrollView scrollView;

	/** 返回按钮 */
	@Bind(R.id.back) ImageView backImage;
	/** 订单编号 */
	@Bind(R.id.order_number) TextView order_numberText;

	/** 合同编号 */
	@Bind(R.id.contract_number) TextView contract_numberText;

	/** 采购商 */
	@Bind(R.id.buyers) TextView buyersText;

	/** 卖方 */
	@Bind(R.id.seller) TextView sellerText;

	/** 品种 */
	@Bind(R.id.variety) TextView varietyText;

	/** 订单类型 */
	@Bind(R.id.order_type) TextView order_typeText;

	/** 单价 */
	@Bind(R.id.unit_price) TextView unit_priceText;

	/** 交易量 */
	@Bind(R.id.order_quantity) TextView order_quantityText;

	/** 总价 */
	@Bind(R.id.total) TextView totalText;

	/** 质量验收 */
	@Bind(R.id.quality_acceptance) TextView quality_acceptanceText;

	/** 是否为优劣质 */
	@Bind(R.id.is_good) TextView is_goodText;

	/** 查看指标 */
	@Bind(R.id.see_crop_index) TextView see_crop_indexText;

	/** 本次结算量 */
	@Bind(R.id.this_settlement_amount) TextView this_settlement_amount;

	/** 交易单价 */
	@Bind(R.id.transaction_price) TextView transaction_price;

	/** 是否末次交货 */
	@Bind(R.id.is_last) TextView is_lasttext;
	
	/** 结算地 */
	@Bind(R.id.settlement_land) TextView settlement_landtext;

	/** 保证金总额 */
	@Bind(R.id.settlement_amount2) TextView settlement_amount2;

	/** 货款总额 */
	@Bind(R.id.pay_ment_price3) TextView pay_ment_price3;

	/** 本次保证金 */
	@Bind(R.id.pay_ment_price2) TextView pay_ment_price2;

	/** 申请交货量 */
	@Bind(R.id.settlement_amount) TextView settlement_amounttext;

	/** 本次货款 */
	@Bind(R.id.pay_ment_price) TextView pay_ment_pricetext;

	/**
	 * Label next to the amount. updateUI sets its text only when the amount to pay is zero or
	 * below.
	 */
	@Bind(R.id.payment_textview) TextView payment_textview;

	/** 支付货款金额 */
	@Bind(R.id.payment_password) EditText paymentPriceEdit;

	/**
	 * Shows the deposit note from the delivery info. updateUI hides it when that note is an empty
	 * string.
	 */
	@Bind(R.id.intro) TextView intro;

	/** 确认支付 */
	@Bind(R.id.go_payment) TextView go_paymenttext;

	/** 线下支付 */
	@Bind(R.id.line_payment) TextView line_paymenttext;

	/** 我已线下支付 */
	@Bind(R.id.i_line_bottom_pay) TextView i_line_bottom_pay;

	/** 我已线上支付 */
	@Bind(R.id.i_confirm_contract_text) TextView i_confirm_contract_text;

	/**
	 * The parsed load reply. It stays null until getConfirmPayments_success arrives, and updateUI,
	 * the view-index click and the delivery-apply click all read it.
	 */
	private ConfirmPayment con;

	/**
	 * jumpBank reads this in place of con when con is null.
	 */
	private ConfirmPayment_NoCorn noCorn;

	/**
	 * Taken from the intent extra is_corn in initViews.
	 */
	private String isCorn = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout has to be set before ButterKnife.bind, and bind has to happen before
		// initViews, because initViews reaches the widgets only through the bound fields.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.self_support_confirm_payment_activity);
		activity = this;
		ButterKnife.bind(this);
		initViews();
	}

	@Override
	protected void onDestroy() {
		// The static reference is cleared only while it still points at this instance, so
		// destroying an older instance never clears a newer one.
		super.onDestroy();
		if (activity == this) {
			activity = null;
		}
	}

	/**
	 * Request code for the result that carries "cropImagePath". A camera capture uses CropHelper.REQUEST_CAMERA instead.
	 * Both codes are handled in onActivityResult.
	 */
	public static final int REQUEST_CODE = 1000;

	/**
	 * Passed to the image-selector config builder through pathList.
	 */
	private ArrayList<String> path = new ArrayList<>();

	/**
	 * Built once in initViews and passed to ImageSelector.open when the gallery option is chosen.
	 */
	private ImageConfig imageConfig;

	/**
	 * The loading dialog shown here closes when the confirm-payment response arrives, or when
	 * taskError fires. The stored user must have trader info, because its trader
	 * id is read right away.
	 */
	private void initViews() {
		// The stored user must already exist and have trader info. Both are dereferenced before
		// any request is made.
		DeliveryRecordActivity.isFirstAddDatas = false;
		dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		dialog.show();
		deliveryid = getIntent().getStringExtra("deliveryid");
		isCorn = getIntent().getStringExtra("is_corn");
		Log.e("确认支付页面 deliveryid", deliveryid);
		user = SharedPreferencesUtils.readOAuth(this);
		String traderid = user.getTraderuserinfo().getTraderid();
		Log.e("确认支付页面 traderid", traderid);
		backImage.setOnClickListener(this);//返回
		go_paymenttext.setOnClickListener(this);//确认支付
		line_paymenttext.setOnClickListener(this);//线下支付
		i_confirm_contract_text.setOnClickListener(this);//线上支付 我已支付
		i_line_bottom_pay.setOnClickListener(this);//线下支付 我已支付
		deliveryApplyTextView.setOnClickListener(this);
		// HttpHelper.getInstance(this) is called before every HttpHelper request in this class,
		// and the reply is handled in taskFinish under getConfirmPayments_success.
		HttpHelper.getInstance(this);
		HttpHelper.getConfirmPayments(deliveryid, traderid);
		imageConfig = Zlw_B_App.builder.pathList(path).build();
		// This handler reads con directly, so it works only after the load reply has arrived. It
		// passes the grade and best attribute lists to CornIndexActivity.
		see_crop_indexText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("list", (Serializable) con.getOrderinfo().getLevelattr());
				intent.putExtra("bestlist", (Serializable) con.getOrderinfo().getBestattr());
				intent.putExtra("title", "查看" + con.getOrderinfo().getGoodsclassifyname() + "指标");
				intent.setClass(Self_Support_ConfirmPaymentActivity.this, CornIndexActivity.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * Set in onCreate and cleared in onDestroy, so other classes can reach the running instance.
	 */
	public static Self_Support_ConfirmPaymentActivity activity;
	
	/**
	 * Flags are compared without regard to case, and the checks are separate ifs, not else-ifs.
	 * Any exception that escapes the inner catches lands in the outer catch, which shows a network
	 * failure toast.
	 */
	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			if (flag.equalsIgnoreCase("getConfirmPayments_success")) {
				Gson gson = new Gson();
				con = gson.fromJson(jsonString, ConfirmPayment.class);
				// Only a true opflag reveals the content. On false, the loading dialog is
				// dismissed and a message is shown.
				if (con.getOpflag() == true) {
					if (dialog != null) {
						dialog.dismiss();
					}
					scrollView.setVisibility(View.VISIBLE);
					updateUI();
				} else {
					if (dialog != null) {
						dialog.dismiss();
					}
					CustomToast.show(this, "操作失败，请您稍后重试");
				}
			}
			// This is the reply to the offline-payment post sent after the voucher upload. On
			// success it shows the server message and closes both this screen and
			// DeliveryRecordActivity. On failure it only shows the message.
			if (flag.equalsIgnoreCase("ConfirmPaymentActivitypostLinePayment_success")) {
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					boolean opflag = jsonObject.getBoolean("opflag");
					if (opflag) {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(Self_Support_ConfirmPaymentActivity.this,
								jsonObject.getString("opmessage"));
						Self_Support_ConfirmPaymentActivity.this.finish();
						DeliveryRecordActivity.activity.finish();
					} else {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(Self_Support_ConfirmPaymentActivity.this,
								jsonObject.getString("opmessage"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (flag.equalsIgnoreCase("postConfirmPayment_Payment_success")) {
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					boolean opflag = jsonObject.getBoolean("opflag");
					if (opflag) {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(Self_Support_ConfirmPaymentActivity.this,
								jsonObject.getString("opmessage"));
						Self_Support_ConfirmPaymentActivity.this.finish();
						DeliveryRecordActivity.activity.finish();
					} else {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(Self_Support_ConfirmPaymentActivity.this,
								jsonObject.getString("opmessage"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// This is the reply to the confirm-payment click. Success opens the bank payment page
			// through jumpBank and leaves this screen open.
			if (flag.equalsIgnoreCase("ConfirmPaymentActivitypaymentPriceDeposit_Net_PayMent_success")) {
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					boolean opflag = jsonObject.getBoolean("opflag");
					if (opflag) {
						if (dialog != null) {
							dialog.dismiss();
						}
						jumpBank();
					} else {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(Self_Support_ConfirmPaymentActivity.this,
								jsonObject.getString("opmessage"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// This is the reply to HttpHelper.payment from the confirmation dialog. Here the
			// DeliveryRecordActivity instance is null-checked before it is finished.
			if (flag.equalsIgnoreCase("payment_success")) {
				JSONObject jo = new JSONObject(jsonString);
				boolean opflag = jo.getBoolean("opflag");
				if (opflag) {
					if (dialog != null) {
						dialog.dismiss();
					}
					CustomToast.show(this, "操作成功");
					finish();
					if (DeliveryRecordActivity.activity != null) {
						DeliveryRecordActivity.activity.finish();
					}
				} else {
					if (dialog != null) {
						dialog.dismiss();
					}
					CustomToast.show(this, "操作失败，请您稍后重试");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			CustomToast.show(Self_Support_ConfirmPaymentActivity.this, "网络请求失败");
			Log.e("流程Exception", String.valueOf(e.getMessage()));
		}
	}
	
	/**
	 * orderno is added only when it is not an empty string. orderstatus is always j4, and the
	 * requested amount is the trimmed text of the amount field.
	 */
	private void jumpBank() {
		Intent it = new Intent(Self_Support_ConfirmPaymentActivity.this, B2BPayActivity.class);
		if (con == null) {
			it.putExtra("orderid", noCorn.getDeliveryinfo().getDeliveryid());
			if (!noCorn.getOrderno().equals("")) {
				it.putExtra("orderno", noCorn.getOrderno());
			}
		} else {
			it.putExtra("orderid", con.getDeliveryinfo().getDeliveryid());
			if (!con.getOrderno().equals("")) {
				it.putExtra("orderno", con.getOrderno());
			}
		}
		it.putExtra("orderstatus", "j4");
		it.putExtra("traderid", user.getTraderuserinfo().getTraderid());
		it.putExtra("PaymentRequestAmount", paymentPriceEdit.getText().toString().trim());
		startActivity(it);
	}
	
	/**
	 * Holds the parsed applydeliveryamount from the delivery info. updateUI uses it as the
	 * quantity factor of the goods-payment line.
	 */
	private double payamountDouble ;
	
	/**
	 * Holds the parsed applydeliveryprice, the price factor of the same line.
	 */
	private double applydeliverypriceDouble;
	
	/**
	 * 填充布局
	 */
	private void updateUI() {
		// Reads con's order and delivery info without null checks, so it runs only after a true
		// opflag.
		order_numberText.setText(con.getOrderinfo().getOrdernumber());
		contract_numberText.setText(con.getOrderinfo().getContractnumber());
		buyersText.setText("买方:" + con.getOrderinfo().getBuytradername());
		sellerText.setText("卖方:" + con.getOrderinfo().getSelltradername());
		varietyText.setText("品种:" + con.getOrderinfo().getGoodsclassifyname());
		see_crop_indexText.setText("查看" + con.getOrderinfo().getGoodsclassifyname() + "指标");
		order_typeText.setText("价格类型:" + con.getOrderinfo().getOrderpricetypename());
		unit_priceText.setText("单价:" + con.getOrderinfo().getOrderprice()
				+ "元/吨");
		order_quantityText.setText("交易量:" + con.getOrderinfo().getOrderamount() + "吨");
		totalText.setText("总价:" + con.getOrderinfo().getOrdertotalamount() + "元");
		quality_acceptanceText.setText("质量验收:"
				+ con.getOrderinfo().getQualitychecktypename());
		is_goodText.setText("是否为优劣品:" + con.getOrderinfo().getIsbestgoodsname());
		this_settlement_amount.setText(con.getDeliveryinfo().getDeliveryamount()
				+ "吨");//本次结算量
		transaction_price.setText(con.getDeliveryinfo().getDeliveryprice()
				+ "元/吨");//交易单价

		settlement_amount2.setText(con.getOrderinfo().getEarnest() + "元");
		pay_ment_price3.setText(con.getDeliveryinfo().getDeliverytotalamount()
				+ "元");
		pay_ment_price2.setText(con.getDeliveryinfo().getBaozhengjin() + "元");
		settlement_amounttext.setText(con.getDeliveryinfo()
				.getApplydeliveryamount()
				+ "吨");
		
		settlement_landtext.setText(con.getDeliveryinfo().getDeliveryareaname()+"  "+con.getOrderinfo().getDeliveryaddress());//结算地
		is_lasttext.setText(con.getDeliveryinfo().getIslastdeliveryname());//是否为末次交货

		String payamount = con.getDeliveryinfo().getPayamount();
		// These parses sit outside the try below. A non-numeric value throws up to taskFinish's
		// outer catch, which shows the network failure toast.
		payamountDouble = Double.parseDouble(con.getDeliveryinfo().getApplydeliveryamount());
		String applydeliveryprice = con.getDeliveryinfo().getApplydeliveryprice();
		applydeliverypriceDouble = Double.parseDouble(applydeliveryprice);
		// For example, quantity "30" and price "2000" give the text 交易量*单价 30.0*2000.0= followed
		// by StringTool.doubleToString(60000.0) and 元.
		pay_ment_pricetext.setText("交易量*单价 " + payamountDouble + "*" + applydeliverypriceDouble+ "="+StringTool.doubleToString(payamountDouble*applydeliverypriceDouble)+"元");//本次货款
		String deliverytotaldouble = con.getDeliveryinfo().getDeliverytotalamount();
		String earnestdouble = con.getDeliveryinfo().getEarnest();
		// The three comparisons split the amount owed by sign. For example, -500 shows a refund
		// option, 0 shows a completion option, and 1200 shows the payment buttons. A value that
		// does not parse skips them all through the catch.
		try {
			double dingdanzonger = Double.parseDouble(con.getDeliveryinfo().getDingdanzonger());
			paymentPriceEdit.setText(con.getDeliveryinfo().getDingdanzonger());

			if (0.00 > dingdanzonger) {//本次需支付货款在0元以下
				payment_textview.setText("本次需支付货款");
				paymentPriceEdit.setEnabled(false);
				deliveryApplyTextView.setVisibility(View.VISIBLE);
				deliveryApplyTextView.setText("申请退款");
			}
			if (0.00 == dingdanzonger) {//本次需支付货款等于0元
				payment_textview.setText("本次需支付货款");
				paymentPriceEdit.setEnabled(false);
				deliveryApplyTextView.setVisibility(View.VISIBLE);
				deliveryApplyTextView.setText("交收完成");
			}
			if (0.00 < dingdanzonger) {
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
			}
			// The amount field is disabled in every case, so the amount that payments send is the
			// server's dingdanzonger text.
			paymentPriceEdit.setEnabled(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if ("".equals(con.getDeliveryinfo().getBaozhengjinintro())) {
			intro.setVisibility(View.GONE);
		} else {
			intro.setVisibility(View.VISIBLE);
			intro.setText(con.getDeliveryinfo().getBaozhengjinintro());
		}
	}

	/**
	 * Dismisses the dialog whatever the flag is, and shows no message.
	 */
	@Override
	public void taskError(String flag, String customString) {
		dialog.dismiss();
	}

	/**
	 * Set to pay_Top or pay_Line by the clicks. After an upload, handlePositiveImageReturnData
	 * posts the offline payment only when this is pay_Line.
	 */
	private String payFlag = "";

	/**
	 * Made visible only when the amount owed is zero or below. Its text then becomes the action
	 * word shown in the confirmation dialog.
	 */
	@Bind(R.id.deliveryApplyTextView) TextView deliveryApplyTextView;

	@Override
	public void onClick(View v) {
		// Views are routed by id. The see-index view has its own listener set in initViews.
		switch (v.getId()) {
		case R.id.back:// 返回按钮
			finish();
			break;
		case R.id.i_confirm_contract_text:// 线上支付 我已支付
			// An empty flag lets judgeValue accept a zero amount. The reply arrives under
			// postConfirmPayment_Payment_success.
			if (judgeValue(paymentPriceEdit.getText().toString().trim(), "")) {
				payFlag = "pay_Top";
				HttpHelper.getInstance(this);
				HttpHelper.postConfirmPayment_Payment(deliveryid, paymentPriceEdit
						.getText().toString().trim(), "5");
			}
			break;
		case R.id.i_line_bottom_pay:// 线下支付 我已支付
			if (judgeValue(paymentPriceEdit.getText().toString().trim(), "")) {
				payFlag = "pay_Line";
				// Both sheet options return through onActivityResult. The camera uses
				// CropHelper.REQUEST_CAMERA, and the picked image is read from the cropImagePath
				// extra under REQUEST_CODE.
				new ActionSheetDialog(this).builder()
						.setCancelable(true)
						.setCanceledOnTouchOutside(true)
						.setTitle("请选择支付货款凭证照片")
						.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
								new ActionSheetDialog.OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {
										// A fresh CropParams gives each capture its own uri.
										// onActivityResult reads the photo back from that uri
										// under request code CropHelper.REQUEST_CAMERA.
										mCropParams = new CropParams();
										Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
										startActivityForResult(intent,
												CropHelper.REQUEST_CAMERA);
									}
								})
						.addSheetItem("从相册选择",
								ActionSheetDialog.SheetItemColor.Blue,
								new ActionSheetDialog.OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {
										ImageSelector.open(Self_Support_ConfirmPaymentActivity.this, imageConfig);

									}
								}).show();
			}
			break;
		case R.id.go_payment:// 确认支付
			// The "online" flag makes judgeValue reject a zero amount. The reply arrives under
			// ConfirmPaymentActivitypaymentPriceDeposit_Net_PayMent_success.
			if (judgeValue(paymentPriceEdit.getText().toString().trim(), "online")) {
				if (dialog != null) {
					dialog.show();
				}
				HttpHelper.getInstance(this);
				HttpHelper.paymentPriceDeposit_Net_PayMent(deliveryid, paymentPriceEdit.getText()
								.toString().trim(), "ConfirmPaymentActivity", "", "");
			}
			break;
		case R.id.line_payment:// 线下支付
			if (judgeValue(paymentPriceEdit.getText().toString().trim(), "")) {
				payFlag = "pay_Line";
				new ActionSheetDialog(this).builder()
						.setCancelable(true)
						.setCanceledOnTouchOutside(true)
						.setTitle("请选择支付货款凭证照片")
						.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
								new ActionSheetDialog.OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {
										mCropParams = new CropParams();
										Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
										startActivityForResult(intent,
												CropHelper.REQUEST_CAMERA);
									}
								})
						.addSheetItem("从相册选择",
								ActionSheetDialog.SheetItemColor.Blue,
								new ActionSheetDialog.OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {
										ImageSelector.open(Self_Support_ConfirmPaymentActivity.this, imageConfig);
									}
								}).show();
			}
			break;
		case R.id.deliveryApplyTextView:
			// The balance is parsed and turned back into a string, so "-500" is sent as "-500.0".
			// The button's own text becomes the action in the dialog message.
			initDiaLog(deliveryid,
					"" + Double.parseDouble(con.getDeliveryinfo()
							.getDingdanzonger()),
					deliveryApplyTextView.getText().toString().trim());
			break;
		default:
			break;
		}
	}
	
	/**
	 * 操作提示
	 */
	private void initDiaLog(final String deliveryid,
			final String deliverybalance, String title) {
		// Cancel only closes the dialog. Confirm shows the loading dialog and calls
		// HttpHelper.payment, whose reply is handled under payment_success.
		com.ralravia.lntf.view.MyAlertDialog myAlertDialog = new com.ralravia.lntf.view.MyAlertDialog(
				Self_Support_ConfirmPaymentActivity.this).builder()
				.setTitle("温馨提示").setMsg("您确定" + title).setView(null)
				.setNegativeButton("取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						return;
					}
				});
		myAlertDialog.setPositiveButton("确定", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.show();
				}
				HttpHelper.getInstance(Self_Support_ConfirmPaymentActivity.this);
				HttpHelper.payment(deliveryid, deliverybalance);
			}
		});
		myAlertDialog.show();
	}

	/**
	 * 判断支付货款填写的金额
	 * @param paymentPriceString  支付金额
	 */
	private boolean judgeValue(String paymentPriceString, String paymentFlag) {
		// The checks run in order: empty, more than two decimals, StringTool.twoDecimal, and then
		// the zero check for online payment. For "12.345" the dot index 2 is below 6 - 3 = 3, so
		// it is rejected, while "12.34" gives 2 < 2, which is false, and moves on to twoDecimal.
		// The method returns true only when every check passes, and each failure shows a toast.
		boolean isFlag = false;
		if ("".equals(paymentPriceString)) {
			CustomToast.show(Self_Support_ConfirmPaymentActivity.this, "请输入支付货款金额");
		} else if (paymentPriceString.contains(".")
				&& paymentPriceString.indexOf(".") < paymentPriceString.length() - 3) {
			CustomToast.show(Self_Support_ConfirmPaymentActivity.this, "货款金额最多两位小数");
		} else if (!StringTool.twoDecimal(paymentPriceString)) {
			CustomToast.show(Self_Support_ConfirmPaymentActivity.this, "请输入正确的货款金额");
		} else {
			if ("online".equals(paymentFlag)) {// 表示在线支付
				// "0.00" parses to 0.0, so for online payment it is refused with the zero-amount
				// toast.
				if (Double.parseDouble(paymentPriceString) == 0.00) {
					CustomToast.show(Self_Support_ConfirmPaymentActivity.this, "货款金额不能为0");
				} else {
					isFlag = true;
				}
			} else {
				isFlag = true;
			}
		}

		return isFlag;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A selector result is used only when it carries data. Its cropImagePath goes straight to
		// the upload with no bitmap.
		if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			if (null != data) {
				String path = data.getStringExtra("cropImagePath");
				if (dialog != null) {
					dialog.show();
				}
				postPositiveImageToServer(path, null);
			}
		}
		if (requestCode == CropHelper.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
			if (dialog != null) {
				dialog.show();
			}
			// A camera result is read back from the uri in mCropParams. The new Intent is not
			// used, so mCropParams must be the instance that was handed to the capture intent.
			String path = BitmapUtil.creatFile(this, FilePathUtil.getPath(this, mCropParams.uri)).getPath();
			postPositiveImageToServer(path, null);
		}
	}

	/**
	 * Replaced when the camera option is chosen. The base class keeps its uri across a recreation
	 * while the camera is open.
	 */
	private CropParams mCropParams = new CropParams();

	/**
	 * Server path of the voucher uploaded most recently, which is sent as the proof in the
	 * offline-payment post.
	 */
	private String card1Path;

	@Override
	public CropParams getCropParams() {
		// The base crop activity gets its crop parameters through this method, so it sees each
		// replacement of mCropParams.
		return mCropParams;
	}

	@Override
	public void onPhotoCropped(Uri uri) {
		// The bitmap is decoded from mCropParams.uri, but the upload path comes from the uri
		// argument. The bitmap is passed along so it can be recycled after the upload.
		Bitmap bitmap = CropHelper.decodeUriAsBitmap(this, mCropParams.uri);
		if (bitmap != null) {
			String path = FilePathUtil.getPath(this, uri);
			if (dialog != null) {
				dialog.show();
			}
			postPositiveImageToServer(path, bitmap);
		}
	}

	@Override
	public void onCropCancel() {
	}

	@Override
	public void onCropFailed(String message) {
	}

	/**
	 * Sends the file as a multipart POST under the form field LegalRepresentative_CDImages. A
	 * success reply goes to handlePositiveImageReturnData. A failure closes the dialog and shows
	 * the upload-failed toast.
	 */
	private void postPositiveImageToServer(String path, final Bitmap bitmap) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("LegalRepresentative_CDImages", new File(path));
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.POST, "https://upload.example/UIController/upload.json?modelForder=AndroidAppCardID",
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
						handlePositiveImageReturnData(responseInfo.result, bitmap);
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(Self_Support_ConfirmPaymentActivity.this, "上传失败,请稍后重试");
					}
				});
	}

	/**
	 * Takes the first uploaded file's server path. A null result or an empty file list closes the
	 * dialog and shows a toast. The bitmap is recycled and the cached crop file is cleared only after the submission
	 * has been sent.
	 */
	private void handlePositiveImageReturnData(String result, Bitmap bitmap) {
		// The parse and the first-element lookup share one try. A null result, a missing list or
		// an empty list throws, and the catch dismisses the dialog, shows the toast and returns.
		Gson gson = new Gson();
		String positiveImageServerPath;
		try {
			CDImage cd = gson.fromJson(result, CDImage.class);
			positiveImageServerPath = cd.getOpfileupload().get(0).getFilepath();
		} catch (Exception e) {
			e.printStackTrace();
			if (dialog != null) {
				dialog.dismiss();
			}
			CustomToast.show(Self_Support_ConfirmPaymentActivity.this, "上传失败,请稍后重试");
			return;
		}
		card1Path = positiveImageServerPath;
		// The reply to this offline-payment post arrives in taskFinish under
		// ConfirmPaymentActivitypostLinePayment_success.
		if (payFlag.equals("pay_Line")) {
			HttpHelper.getInstance(Self_Support_ConfirmPaymentActivity.this);
			HttpHelper.postLinePayment(deliveryid, "zlbAppOrderCenterInforController/updateOutLineByDeliveryid.json", true, card1Path, paymentPriceEdit.getText().toString().trim(), "ConfirmPaymentActivity");
		}
		// The bitmap is only present when the image came from onPhotoCropped. The selector and
		// camera paths pass null, so nothing is recycled for them.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
		if (getCropParams() != null) {
			CropHelper.clearCachedCropFile(getCropParams().uri);
		}
	}
}
