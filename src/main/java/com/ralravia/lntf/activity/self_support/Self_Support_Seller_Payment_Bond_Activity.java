/*
 * Shows a seller the deposit payment details of one order and lets them pay online, declare
 * offline payment, or confirm a payment already made. onCreate binds the views, and initViews
 * opens a loading dialog and requests the order data through HttpHelper; answers come back as flag
 * strings in taskFinish or taskError. taskFinish picks Seller_Confirm_Order3 when shipingEntity is
 * an empty string and Seller_Confirm_Order2 otherwise. upDateUINoShip or upDateUI then fills the
 * screen, calls judgeContract to show the contract, and stores ordertotalamount and orderno, which
 * the pay button in onClick relies on. The offline and already-paid actions reopen the same
 * loading dialog, and the matching result branch dismisses it.
 */
package com.ralravia.lntf.activity.self_support;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.PDFActivity;
import com.ralravia.lntf.activity.my.B2BPayActivity;
import com.ralravia.lntf.data.seller_confirm_order.Seller_Confirm_Order2;
import com.ralravia.lntf.data.seller_confirm_order.Seller_Confirm_Order3;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.ContractUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LinePayDialog;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view_home_page_activity.CommodityDetailsViewPager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自营类 买方-立即购买--定金的卖方界面
 */
public class Self_Support_Seller_Payment_Bond_Activity extends ImmerseActivity
		implements View.OnClickListener, HttpHelper.TaskListener,
		com.ralravia.lntf.adapter.ImagePagerAdapter.ImageViewClickInterface {

	@Bind(R.id.context)
	ElasticScrollView scrollView;

	@Bind(R.id.dealer_name)
	TextView dealerNameText;// 买方名称
	@Bind(R.id.contacts_name)
	TextView contactsNameText;// 买方联系人
	@Bind(R.id.contact_number)
	TextView contactNumberText;// 买方联系电话
	@Bind(R.id.price_type)
	TextView priceTypeText;// 报价单类型
	@Bind(R.id.order_unit_price)
	TextView orderUnitPriceText;// 订单单价
	@Bind(R.id.transfer_place)
	TextView transferPlaceText;// 交货地点
	@Bind(R.id.buy_number)
	TextView buyNumberText;// 订单数量(重量)
	@Bind(R.id.quality_mode)
	TextView qualityModeText;// 质检方式
	@Bind(R.id.invoice_type)
	TextView invoiceTypeText;// 发票类型
	@Bind(R.id.packing_method)
	TextView packing_method;// 包装方式
	@Bind(R.id.port)
	TextView port;// 港口
	@Bind(R.id.start_port)
	TextView start_port;// 始发港口
	@Bind(R.id.end_port)
	TextView end_port;// 目的港口
	@Bind(R.id.start_port_time)
	TextView start_port_time;// 预计离港时间
	@Bind(R.id.end_port_time)
	TextView end_port_time;// 预计到港时间
	@Bind(R.id.direct_flights)
	TextView direct_flights;// 中转/直飞
	@Bind(R.id.order_total)
	TextView orderTotalText;// 合同总额
	@Bind(R.id.contract_pic)
	CommodityDetailsViewPager contractPicImage;// 合同图片
	@Bind(R.id.contract_pic_layout)
	ProportionRelativeLayout contractPicImageLayout;
	@Bind(R.id.contract_layout2)
	RelativeLayout contract_layout2;
	@Bind(R.id.pdf_imageview)
	ImageView pdf_imageview;// pdf图片
	@Bind(R.id.webview)
	WebView webview;
	/**
	 * Although bound from id payment_password, this view shows the order memo from getOrdermemo in
	 * both update methods.
	 */
	@Bind(R.id.payment_password)
	TextView remarksText;// 备注
	/**
	 * Filled with the order total times the trader's payscale, the same product that onClick sends
	 * as PaymentRequestAmount.
	 */
	@Bind(R.id.ensure_sum)
	TextView ensureSumText; // 需要支付的保证金实际金额
	@Bind(R.id.confirm_contract_text)
	TextView confirm_contract_text; // 确认支付
	@Bind(R.id.i_confirm_contract_text)
	TextView i_confirm_contract_text; // 我已经线上支付
	@Bind(R.id.i_line_bottom_pay)
	TextView i_line_bottom_pay; // 我已经线下支付
	@Bind(R.id.line_bottom_pay)
	TextView line_bottom_payText; // 线下支付
	@Bind(R.id.payment_bond_back)
	ImageView backImage;

	@Bind(R.id.layout)
	RelativeLayout layout;
	@Bind(R.id.text)
	TextView textView;
	@Bind(R.id.port_layout)
	LinearLayout port_layout;
	/**
	 * Divider beside the port row: upDateUI hides it together with port_layout when the port name
	 * is empty, and upDateUINoShip hides the same view through findViewById(R.id.line).
	 */
	@Bind(R.id.line)
	View port_line;
	@Bind(R.id.shipment_layout)
	LinearLayout shipment_layout;

	/**
	 * Only one of the two is filled per load: Order3 when the response's shipingEntity is an empty
	 * string, Order2 otherwise.
	 */
	private Seller_Confirm_Order2 seller_Confirm_Order2;
	private Seller_Confirm_Order3 seller_Confirm_Order3;
	/**
	 * Replaced in initViews by the myOrderid intent extra, and sent with every request this screen
	 * makes.
	 */
	private String orderId = "";// 我的订单的id
	private LoadingDialog dialog;
	private User user;

	private ImagePagerAdapter imaAdapter;

	/**
	 * Contract image URLs shared with the pager adapter and with location(). judgeContract appends
	 * to this list with addAll, so each type-1 image load adds to what is already there.
	 */
	private ArrayList<String> allPicPaths = new ArrayList<>();

	/**
	 * Points at the live instance. onDestroy clears it only if it still points here, so when an
	 * older instance is destroyed after a newer one was created, the newer reference stays in
	 * place.
	 */
	public static Self_Support_Seller_Payment_Bond_Activity activity;
	/**
	 * Stays null until an update method runs, and onClick returns early while it is null, so the
	 * pay button does nothing before the data arrives.
	 */
	private String ordertotalamount;
	private String orderno;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must come before ButterKnife.bind, which looks the views up in the
		// inflated layout, and bind must come before initViews, which uses the bound fields at
		// once.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.self_support_seller_payment_bond);
		activity = this;
		ButterKnife.bind(this);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (activity == this) {
			activity = null;
		}
	}

	private void initViews() {
		// 弹出正在加载......对话框
		dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		dialog.show();
		confirm_contract_text.setOnClickListener(this);
		i_confirm_contract_text.setOnClickListener(this);
		line_bottom_payText.setOnClickListener(this);
		i_line_bottom_pay.setOnClickListener(this);
		backImage.setOnClickListener(this);
		contractPicImage.setOnClickListener(this);
		layout.setVisibility(View.GONE);
		textView.setText("支付信息");

		orderId = getIntent().getStringExtra("myOrderid");
		Log.e("orderId", orderId);
		user = SharedPreferencesUtils.readOAuth(this);
		String traderid = user.getTraderuserinfo().getTraderid();
		HttpHelper.getInstance(this);
		// The request is tagged Seller_Payment_Bond_Activity. taskFinish handles its success under
		// Seller_Payment_Bond_ActivitygetPurchaseConfirmDatas_success, and taskError handles its
		// failure under getPurchaseConfirmDatas_error.
		HttpHelper.getPurchaseConfirmDatas(orderId, user.getTraderuserinfo()
				.getPayscale(), traderid,
				"Seller_Payment_Bond_Activity");
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.confirm_contract_text) {
			// 用户信息
			User user = SharedPreferencesUtils.readOAuth(this);
			String payscale = user.getTraderuserinfo().getPayscale();// 保证金比例
			if (ordertotalamount == null) {
				return;
			}
			// Worked example: ordertotalamount "10000" and payscale "0.2" give 2000.0, formatted
			// "2000.00", which is not zero, so B2BPayActivity starts with PaymentRequestAmount
			// "2000.00". A payscale of "0", or a product small enough to round to "0.00", makes
			// the click return without opening anything.
			double ordertotalamountDouble = Double.parseDouble(ordertotalamount);// 合同总额
			double payscaleDouble = Double.parseDouble(payscale);// 保证金比例
			DecimalFormat df = new DecimalFormat("#0.00");
			String PaymentRequestAmount = df.format(ordertotalamountDouble
					* payscaleDouble);// 保证金金额
			if (Double.parseDouble(PaymentRequestAmount)==0) {
				return;
			}
			Intent intent = new Intent(this, B2BPayActivity.class);
			intent.putExtra("orderid", orderId);// 我的订单id
			intent.putExtra("orderstatus", "o13");// 卖家确认的状态
			intent.putExtra("traderid", user.getTraderuserinfo().getTraderid());
			// 合同总额
			if (seller_Confirm_Order2 == null) {
				seller_Confirm_Order3
						.getGdandorderinfodto().getOrdertotalamount();
			}
			if (seller_Confirm_Order3 == null) {
				seller_Confirm_Order2
						.getGdandorderinfodto().getOrdertotalamount();
			}
			intent.putExtra("PaymentRequestAmount", PaymentRequestAmount);
			// orderno is sent only when it is non-empty; the update methods take it from the
			// loaded response.
			if (!orderno.equals("")) {
				intent.putExtra("orderno", orderno);
			}
			
			startActivity(intent);
		}
		// 返回键
		if (v.getId() == R.id.payment_bond_back) {
			this.finish();
		}
		// The offline-payment button and the already-paid-offline button open the same
		// confirmation sheet and send the same postLinePayment request. The update methods show
		// only one of the two, chosen by vipstauts.
		if (v.getId() == R.id.line_bottom_pay) {
			new LinePayDialog(this)
					.builder()
					.setCancelable(true)
					.setCanceledOnTouchOutside(true)
					.setTitle("如果您选择线下支付,系统会默认您的履约保证金已经支付完成")
					.addSheetItem("确认", LinePayDialog.SheetItemColor.Blue,
							new LinePayDialog.OnSheetItemClickListener() {
								@Override
								public void onClick(int which) {
									// The loading dialog is reused as a busy indicator and is
									// dismissed by the postLinePayment branches of taskFinish or
									// taskError.
									if (dialog != null) {
										dialog.show();
									}
									HttpHelper.getInstance(Self_Support_Seller_Payment_Bond_Activity.this);
									HttpHelper
											.postLinePayment(
													orderId,
													"/zlbAppOrderCenterInforController/saveOrderinfoByorderid.json",
													false, "", "",
													"Seller_Payment_Bond_Activity");
								}
							}).show();
		}
		if (v.getId() == R.id.i_line_bottom_pay) {
			new LinePayDialog(this)
					.builder()
					.setCancelable(true)
					.setCanceledOnTouchOutside(true)
					.setTitle("如果您选择线下支付,系统会默认您的履约保证金已经支付完成")
					.addSheetItem("确认", LinePayDialog.SheetItemColor.Blue,
							new LinePayDialog.OnSheetItemClickListener() {
								@Override
								public void onClick(int which) {
									if (dialog != null) {
										dialog.show();
									}
									HttpHelper.getInstance(Self_Support_Seller_Payment_Bond_Activity.this);
									HttpHelper
											.postLinePayment(
													orderId,
													"/zlbAppOrderCenterInforController/saveOrderinfoByorderid.json",
													false, "", "",
													"Seller_Payment_Bond_Activity");
								}
							}).show();

		}

		// Its result arrives in taskFinish as iAlreadyOn_Line_Payment_success, without the
		// activity-name prefix that the other two requests use.
		if (v.getId() == R.id.i_confirm_contract_text) {
			if (dialog != null) {
				dialog.show();
			}
			HttpHelper.getInstance(this);
			HttpHelper.iAlreadyOn_Line_Payment(orderId);
		}

		if (v.getId() == R.id.contract_pic) {

		}
	}

	/**
	 * Each if below tests its own flag, and an unknown flag falls through all of them. The outer
	 * catch handles whatever the inner catches let through, for example a null flag, with a
	 * shorter toast and a log line.
	 */
	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			if ((flag).equals("Seller_Payment_Bond_ActivitygetPurchaseConfirmDatas_success")) {
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					Gson gson = new Gson();
					String string = jsonObject.getString("shipingEntity");
					// shipingEntity decides the model: an empty string selects the no-shipping
					// Seller_Confirm_Order3, and any other value selects Seller_Confirm_Order2. A
					// missing key makes getString throw, and the catch below turns that into the
					// failure toast.
					if ("".equals(string)) {
						seller_Confirm_Order3 = gson.fromJson(jsonString,
								Seller_Confirm_Order3.class);
						if (seller_Confirm_Order3.getOpflag()) {
							if (dialog != null) {
								dialog.dismiss();
							}
							// The content is shown only after a successful load, once the dialog
							// is closed.
							scrollView.setVisibility(View.VISIBLE);
							upDateUINoShip(seller_Confirm_Order3);
						} else {
							if (dialog != null) {
								dialog.dismiss();
							}
							CustomToast.show(this, "网络请求失败，请您稍后重试");
						}
					} else {
						seller_Confirm_Order2 = gson.fromJson(jsonString,
								Seller_Confirm_Order2.class);
						if (seller_Confirm_Order2.getOpflag()) {
							if (dialog != null) {
								dialog.dismiss();
							}
							scrollView.setVisibility(View.VISIBLE);
							upDateUI(seller_Confirm_Order2);
						} else {
							if (dialog != null) {
								dialog.dismiss();
							}
							CustomToast.show(this, "网络请求失败，请您稍后重试");
						}
					}
				} catch (Exception e) {
					// The loading dialog is dismissed on this path too.
					if (dialog != null) {
						dialog.dismiss();
					}
					CustomToast.show(this, "网络请求失败，请您稍后重试");
				}
			}
			// Matched ignoring case, unlike the other two success flags.
			if ((flag)
					.equalsIgnoreCase("Seller_Payment_Bond_ActivitypostLinePayment_success")) {
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					// Here opflag is a JSON boolean, while the iAlreadyOn_Line_Payment answer
					// below uses an integer where 1 means success. On success the server's
					// opmessage is shown and the screen closes; otherwise only the message is
					// shown.
					if (jsonObject.getBoolean("opflag")) {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(this, jsonObject.getString("opmessage"));
						this.finish();
					} else {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(this, jsonObject.getString("opmessage"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					if (dialog != null) {
						dialog.dismiss();
					}
					CustomToast.show(this, "网络请求失败，请您稍后重试");
				}
			}
			if ((flag).equals("iAlreadyOn_Line_Payment_success")) {
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					int opflag = jsonObject.getInt("opflag");
					if (opflag == 1) {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(this, jsonObject.getString("opmessage"));
						this.finish();
					} else {
						if (dialog != null) {
							dialog.dismiss();
						}
						CustomToast.show(this, jsonObject.getString("opmessage"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					if (dialog != null) {
						dialog.dismiss();
					}
					CustomToast.show(this, "网络请求失败，请您稍后重试");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// 提示网络请求失败
			CustomToast.show(this, "网络请求失败");
			Log.e("流程Exception", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Error flags carry no activity-name prefix and are compared ignoring case. All three close
	 * the loading dialog and show the same retry toast.
	 */
	@Override
	public void taskError(String flag, String customString) {
		if (flag.equalsIgnoreCase("getPurchaseConfirmDatas_error")) {
			if (dialog != null) {
				dialog.dismiss();
			}
			CustomToast.show(this, "网络请求失败，请您稍后重试");
		}
		if (flag.equalsIgnoreCase("postLinePayment_error")) {
			if (dialog != null) {
				dialog.dismiss();
			}
			CustomToast.show(this, "网络请求失败，请您稍后重试");
		}
		if (flag.equalsIgnoreCase("iAlreadyOn_Line_Payment_error")) {
			if (dialog != null) {
				dialog.dismiss();
			}
			CustomToast.show(this, "网络请求失败，请您稍后重试");
		}
	}

	/**
	 * Fills the screen for an order with shipping data from the order DTO and shipingentity, then
	 * calls judgeContract. It stores ordertotalamount and orderno last, so if any earlier step
	 * throws, the exception goes to taskFinish's inner catch and the pay button stays inactive on
	 * a first load.
	 */
	private void upDateUI(Seller_Confirm_Order2 pc) {
		// 商家名称
		dealerNameText.setText(pc.getGdandorderinfodto().getBuytradername());// 买方
																				// 商家名称

		// 联系人
		contactsNameText.setText(pc.getGdandorderinfodto().getBuycontact());
		// 联系方式
		contactNumberText
				.setText(pc.getGdandorderinfodto().getBuycontactphone());
		// 报价类型
		priceTypeText.setText(pc.getGdandorderinfodto().getOrderpricetypename());
		// 单价
		orderUnitPriceText.setText(pc.getGdandorderinfodto().getOrderprice()
				+ "元/吨");
		// 交货地点
		transferPlaceText.setText(pc.getGdandorderinfodto().getDeliveryareacode() + " "
				+ pc.getGdandorderinfodto().getDeliveryaddress());
		// 订单数量
		buyNumberText.setText(pc.getGdandorderinfodto().getOrderamount() + "吨");
		// 质检方式
		qualityModeText.setText(pc.getGdandorderinfodto()
				.getQualitychecktype());

		// 发票类型
		invoiceTypeText.setText(pc.getGdandorderinfodto().getInvoicetype());

		// 订单总额
		orderTotalText.setText(pc.getGdandorderinfodto().getOrdertotalamount()
				+ "元");

		// 备注
		remarksText.setText(pc.getGdandorderinfodto().getOrdermemo());

		// Deposit shown to the user: for total "10000" and payscale "0.2", 10000 × 0.2 = 2000.0 is
		// formatted "2000.00" and passed through StringTool.subZeroAndDot before 元 is appended.
		// onClick derives the payment amount the same way.
		double f = Double.parseDouble(pc.getGdandorderinfodto()
				.getOrdertotalamount());
		double f1 = Double
				.parseDouble(user.getTraderuserinfo().getPayscale());
		DecimalFormat df = new DecimalFormat("#0.00");
		ensureSumText.setText(StringTool.subZeroAndDot(df.format(f * f1)) + "元");

		// 判断是否支付
		if (pc.getGdandorderinfodto().getVipstauts().equals("0")) {
			confirm_contract_text.setText("确认支付");
			confirm_contract_text.setVisibility(View.VISIBLE);

			line_bottom_payText.setText("线下支付");
			line_bottom_payText.setVisibility(View.VISIBLE);

			i_confirm_contract_text.setVisibility(View.GONE);
			i_line_bottom_pay.setVisibility(View.GONE);
		} else {
			confirm_contract_text.setVisibility(View.GONE);
			line_bottom_payText.setVisibility(View.GONE);
			i_confirm_contract_text.setText("我已线上支付");
			i_confirm_contract_text.setVisibility(View.VISIBLE);

			i_line_bottom_pay.setText("我已线下支付");
			i_line_bottom_pay.setVisibility(View.VISIBLE);
		}
		// 包装方式
		packing_method.setText(pc.getGdandorderinfodto()
				.getPackagingtypeintro());

		Log.e("traderid", "####+"
				+ new Gson().toJson(pc.getGdandorderinfodto()));
		// An empty port name hides the port row and its divider; otherwise the name is shown.
		if ("".equals(pc.getGdandorderinfodto().getPortname())) {
			port_layout.setVisibility(View.GONE);
			port_line.setVisibility(View.GONE);
		} else {
			port.setText(pc.getGdandorderinfodto().getPortname());
			port_layout.setVisibility(View.VISIBLE);
		}
		// The shipment block is hidden only when all five shipping fields are empty strings. If
		// any one of them has a value, all five are written to their views.
		if ("".equals(pc.getShipingentity().getStartport())
				&& "".equals(pc.getShipingentity().getEndport())
				&& "".equals(pc.getShipingentity().getEstimatedtimeleave())
				&& "".equals(pc.getShipingentity().getExtimatetimeofarrival())
				&& "".equals(pc.getShipingentity().getType())) {
			shipment_layout.setVisibility(View.GONE);

		} else {
			start_port.setText(pc.getShipingentity().getStartport());
			end_port.setText(pc.getShipingentity().getEndport());
			start_port_time
					.setText(pc.getShipingentity().getEstimatedtimeleave());
			end_port_time.setText(pc.getShipingentity()
					.getExtimatetimeofarrival());
			direct_flights.setText(pc.getShipingentity().getType());
		}
		// 合同图片
		String contractType = pc.getGdandorderinfodto().getContracttmp();
		judgeContract(pc.getGdandorderinfodto().getContractpath(), contractType);
		ordertotalamount = pc.getGdandorderinfodto().getOrdertotalamount();
		orderno = pc.getOrderno();
	}

	/**
	 * Fills the screen the same way as upDateUI, for an order without shipping data, except that
	 * the port row, its divider and the shipment block are always hidden.
	 */
	private void upDateUINoShip(Seller_Confirm_Order3 pc) {
		// 商家名称
		dealerNameText.setText(pc.getGdandorderinfodto().getBuytradername());// 买方
																				// 商家名称

		// 联系人
		contactsNameText.setText(pc.getGdandorderinfodto().getBuycontact());
		// 联系方式
		contactNumberText
				.setText(pc.getGdandorderinfodto().getBuycontactphone());
		// 报价类型
		priceTypeText.setText(pc.getGdandorderinfodto().getOrderpricetypename());
		// 单价
		orderUnitPriceText.setText(pc.getGdandorderinfodto().getOrderprice()
				+ "元/吨");
		// 交货地点
		transferPlaceText.setText(pc.getGdandorderinfodto().getDeliveryareacode() + " "
				+ pc.getGdandorderinfodto().getDeliveryaddress());
		// 订单数量
		buyNumberText.setText(pc.getGdandorderinfodto().getOrderamount() + "吨");
		// 质检方式
		qualityModeText.setText(pc.getGdandorderinfodto()
				.getQualitychecktype());

		// 发票类型
		invoiceTypeText.setText(pc.getGdandorderinfodto().getInvoicetype());

		// 订单总额
		orderTotalText.setText(pc.getGdandorderinfodto().getOrdertotalamount()
				+ "元");

		// 备注
		remarksText.setText(pc.getGdandorderinfodto().getOrdermemo());

		// Computed in double and shown at two decimals through StringTool.subZeroAndDot, as in
		// upDateUI.
		double f = Double.parseDouble(pc.getGdandorderinfodto()
				.getOrdertotalamount());
		double f1 = Double.parseDouble(user.getTraderuserinfo().getPayscale());
		DecimalFormat df = new DecimalFormat("#0.00");
		ensureSumText.setText(StringTool.subZeroAndDot(df.format(f * f1)) + "元");

		// 判断是否支付
		if (pc.getGdandorderinfodto().getVipstauts().equals("0")) {
			confirm_contract_text.setText("确认支付");
			confirm_contract_text.setVisibility(View.VISIBLE);

			line_bottom_payText.setText("线下支付");
			line_bottom_payText.setVisibility(View.VISIBLE);

			i_confirm_contract_text.setVisibility(View.GONE);
			i_line_bottom_pay.setVisibility(View.GONE);
		} else {
			confirm_contract_text.setVisibility(View.GONE);
			line_bottom_payText.setVisibility(View.GONE);
			i_confirm_contract_text.setText("我已线上支付");
			i_confirm_contract_text.setVisibility(View.VISIBLE);

			i_line_bottom_pay.setText("我已线下支付");
			i_line_bottom_pay.setVisibility(View.VISIBLE);
		}
		// 包装方式
		packing_method.setText(pc.getGdandorderinfodto()
				.getPackagingtypeintro());

		// 合同图片
		String contractType = pc.getGdandorderinfodto().getContracttmp();
		judgeContract(pc.getGdandorderinfodto().getContractpath(), contractType);
		// 隐藏没有的控件

		port_layout.setVisibility(View.GONE);

		shipment_layout.setVisibility(View.GONE);

		findViewById(R.id.line).setVisibility(View.GONE);
		ordertotalamount = pc.getGdandorderinfodto().getOrdertotalamount();
		orderno = pc.getOrderno();
	}

	/**
	 * Chooses how to show the contract. For type "1", the lowercased path suffix decides between
	 * the PDF icon, the Word viewer through ContractUtil.seeWord, and the image pager. Type "0"
	 * shows the PDF icon, and any other type leaves the contract views unchanged.
	 */
	private void judgeContract(String contractpath, String contractType) {
		if (contractType.equals("1")) {
			// Lowercasing the path lets suffixes such as ".PDF" match as well.
			if (contractpath.toLowerCase().endsWith(".pdf")) {
				contractPicImageLayout.setVisibility(View.GONE);
				contract_layout2.setVisibility(View.VISIBLE);

				findViewById(R.id.pdf_imageview).setOnClickListener(
						new View.OnClickListener() {

							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(
										Self_Support_Seller_Payment_Bond_Activity.this,
										PDFActivity.class).putExtra("URL",
										contractpath));
							}
						});

			} else if (contractpath.toLowerCase().endsWith("doc")
					|| contractpath.toLowerCase().endsWith("docx")) {
				ContractUtil.seeWord(Self_Support_Seller_Payment_Bond_Activity.this,
						contractpath);
			} else {
				contractPicImageLayout.setVisibility(View.VISIBLE);
				contract_layout2.setVisibility(View.GONE);
				// The path is read as a comma-separated list of image URLs, so "a.jpg,b.jpg" gives
				// two pages. A trailing comma adds no empty page, because String.split drops
				// trailing empty strings.
				allPicPaths.addAll(Arrays.asList(contractpath.split(",")));

				imaAdapter = new ImagePagerAdapter(allPicPaths);
				contractPicImage.setAdapter(imaAdapter);
				imaAdapter.notifyDataSetChanged();
			}
		}

		if (contractType.equals("0")) {
			pdf_imageview.setImageResource(R.drawable.pdf);
			contractPicImageLayout.setVisibility(View.GONE);
			contract_layout2.setVisibility(View.VISIBLE);

			final String pathPdf = contractpath;
			// With a null or empty path, the icon is shown but gets no click listener.
			if (pathPdf != null && !pathPdf.equals("")) {
				pdf_imageview.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivity(new Intent(
								Self_Support_Seller_Payment_Bond_Activity.this,
								PDFActivity.class).putExtra("URL", pathPdf));
					}
				});
			}
		}
	}

	// viewpager适配器
	private class ImagePagerAdapter extends PagerAdapter {

		/**
		 * Holds the list reference that was passed in, which is allPicPaths itself, not a copy.
		 */
		private ArrayList<String> images;
		private LayoutInflater inflater;

		ImagePagerAdapter(ArrayList<String> images) {
			this.images = images;
			inflater = getLayoutInflater();
		}

		@Override
		public int getCount() {
			return images.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as its key, so comparing identity is
			// enough.
			return view == object;
		}

		/**
		 * Removes the same view that instantiateItem added, found by that key.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup view, final int position) {
			// Inflated with attachToRoot set to false, then added to the pager explicitly at index
			// 0.
			View viewLayout = inflater.inflate(R.layout.viewpager_item, view,
					false);
			ImageView imageView = (ImageView) viewLayout
					.findViewById(R.id.pager_image);
			Glide.with(Self_Support_Seller_Payment_Bond_Activity.this)
					.load(images.get(position))
					.placeholder(R.drawable.placeholder2)
					.error(R.drawable.placeholder2).dontAnimate()
					.into(imageView);
			((ViewPager) view).addView(viewLayout, 0);

			imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Opens the viewer at the tapped position with the full URL list.
					if (images.size() > 0) {
						// 跳到查看合同界面
						Intent intentToZhiLiangContract = new Intent(
								Self_Support_Seller_Payment_Bond_Activity.this,
								ImmediateOrderViewPagerImgActivity.class);
						intentToZhiLiangContract.putStringArrayListExtra(
								"IMG_URL", images);
						intentToZhiLiangContract.putExtra("POSITION", position);
						intentToZhiLiangContract.putExtra("TITLE", "买方合同");
						intentToZhiLiangContract
								.putExtra("class",
										"Self_Support_Seller_Confirm_Order_Activity");
						startActivity(intentToZhiLiangContract);
					}
				}
			});
			return viewLayout;
		}
	}

	/**
	 * ImageViewClickInterface callback that opens the same viewer as a tapped pager image, with
	 * allPicPaths and the given position.
	 */
	@Override
	public void location(int position) {
		// 跳到查看合同界面
		Intent intentToZhiLiangContract = new Intent(this,
				ImmediateOrderViewPagerImgActivity.class);
		intentToZhiLiangContract.putStringArrayListExtra("IMG_URL", allPicPaths);
		intentToZhiLiangContract.putExtra("POSITION", position);
		intentToZhiLiangContract.putExtra("TITLE", "买方合同");
		intentToZhiLiangContract
				.putExtra("class",
						"Self_Support_Seller_Confirm_Order_Activity");
		startActivity(intentToZhiLiangContract);
	}
}
