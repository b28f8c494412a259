/*
 * Shows a payment summary for one order and submits that payment with a pay password. onCreate
 * binds the views, builds the RecyclerView adapter and starts two requests, one for pay data and
 * one for pay-password status. taskFinish receives both through HttpHelper's listener, fills the
 * shared data list of Bean rows and paypasswordstatus, and hides the loading dialog once net_num
 * reaches 2. Pressing pay validates the amount and either routes to password setup or opens a
 * PasswordDialog whose submit sends the payment. A successful result finishes this screen and the
 * other payment screens whose static activity references are set.
 */
package com.ralravia.lntf.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.PayPasswordFirstSetActivity;
import com.ralravia.lntf.activity.PayPasswordVerificationCodeActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotOrderPayActivity;
import com.ralravia.lntf.activity.self_support.Self_Support_ConfirmPaymentActivity;
import com.ralravia.lntf.activity.self_support.Self_Support_New_Seller_Payment_Bond_Activity;
import com.ralravia.lntf.activity.self_support.Self_Support_Seller_Payment_Bond_Activity;
import com.ralravia.lntf.adapter.CommonRecyclerAdapter;
import com.ralravia.lntf.adapter.ViewHolderRecycler;
import com.ralravia.lntf.data.pay.PayBean;
import com.ralravia.lntf.data.pay.PayResultBean;
import com.ralravia.lntf.data.pay.Zlbapppaymentrecodehxbdto;
import com.ralravia.lntf.data.pay_password.PayPasswordBean;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FullyLinearLayoutManager;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.PasswordDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class B2BPayActivity extends ImmerseActivity implements View.OnClickListener, HttpHelper.TaskListener {

	@Bind(R.id.left_imageview)
	ImageView left_imageview;
	@Bind(R.id.title_textview)
	TextView title_textview;
	@Bind(R.id.main_layout)
	RelativeLayout main_layout;
	@Bind(R.id.listview)
	ListView listview;
	@Bind(R.id.pay_textview)
	TextView pay_textview;
	@Bind(R.id.nonghang_textview)
	TextView nonghang_textview;

	/**
	 * Displays the Bean rows; it is looked up with findViewById because it is not among the bound
	 * fields.
	 */
	private RecyclerView recyclerview;
	/**
	 * Rows in display order, rebuilt in taskFinish; the adapter holds this same list, so changes
	 * appear only after notifyDataSetChanged.
	 */
	private List<Bean> data;
	private CommonRecyclerAdapter<Bean> comAdapter;
	/**
	 * Server response parsed in taskFinish; it stays null until pay data arrives, which the pay
	 * button checks first.
	 */
	private PayBean payBean;
	private LoadingDialog loadDialog;

	private String orderid = "";
	private String orderstatus = "";
	private String traderid = "";
	private String orderno = "";
	/**
	 * Replaced in taskFinish by payvalue4 plus payvalue5 as a double string, then forwarded by
	 * nonghangPay.
	 */
	private String PaymentRequestAmount = "";
	// 网络数
	private int net_num = 0;
	private String traderuserid = "";
	// 支付密码状态 0:没设置 1：已设置
	private String paypasswordstatus = "";
	/**
	 * Amount for the editable row: seeded with payvalue4 in taskFinish, replaced by whatever the
	 * user types, and validated in onClick.
	 */
	private String tempPrice = "";
	private int mIndex = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.b2bpayactivity);
		// Views must be bound before init, which sets listeners and text on them.
		ButterKnife.bind(this);
		init();
	}

	private void init() {
		loadDialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		recyclerview = (RecyclerView) findViewById(R.id.recyclerview);

		// These three extras have no hasExtra guard and become null when absent, while the two
		// guarded fields below keep their empty defaults.
		orderid = getIntent().getStringExtra("orderid");
		orderstatus = getIntent().getStringExtra("orderstatus");
		traderid = getIntent().getStringExtra("traderid");
		if (getIntent().hasExtra("PaymentRequestAmount")) {
			PaymentRequestAmount = getIntent().getStringExtra("PaymentRequestAmount");
		}
		if (getIntent().hasExtra("orderno")) {
			orderno = getIntent().getStringExtra("orderno");
		}

		left_imageview.setOnClickListener(this);
		pay_textview.setOnClickListener(this);
		nonghang_textview.setVisibility(View.GONE);
		title_textview.setText("签约支付");

		data = new ArrayList<Bean>();
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Tapping the last row offers the support call only when the result code is not 1,
				// which is when taskFinish appends the support row last.
				if (position == data.size() - 1) {
					if (!"1".equals(payBean.getReturnresultofpaydto().getResultcode())) {
						IntentUtils.callDialog(B2BPayActivity.this, "客服", "4001234567").show();
					}
				}

			}
		});

		recyclerview.setLayoutManager(new FullyLinearLayoutManager(recyclerview));

		// Each row shows up to three text cells; an empty string hides a cell, so the -1 color and
		// size passed with it are never applied.
		comAdapter = new CommonRecyclerAdapter<Bean>(this, data, R.layout.b2bpayactivity_listview_item) {
			@Override
			public void convert(ViewHolderRecycler helper, final Bean item, int position) {

				TextView textview1 = helper.getView(R.id.textview1);
				if ("".equals(item.getText1())) {
					textview1.setVisibility(View.GONE);
				} else {
					textview1.setVisibility(View.VISIBLE);
					textview1.setText(item.getText1());
					textview1.setTextSize(item.getText1_size());
					textview1.setTextColor(item.getText1_color());
				}

				TextView textview2 = helper.getView(R.id.textview2);
				if ("".equals(item.getText2())) {
					textview2.setVisibility(View.GONE);
				} else {
					textview2.setVisibility(View.VISIBLE);
					textview2.setText(item.getText2());
					textview2.setTextSize(item.getText2_size());
					textview2.setTextColor(item.getText2_color());
				}

				// Only the last row gets a handler, and only when the result code is not 1; every
				// other row clears its listener because recycled views could still carry one from
				// an earlier bind.
				if (position == data.size() - 1 && payBean != null && !"1".equals(payBean.getReturnresultofpaydto().getResultcode())) {
					textview2.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							IntentUtils.callDialog(B2BPayActivity.this, "客服", "4001234567").show();
						}
					});
				} else {
					textview2.setOnClickListener(null);
					textview2.setClickable(false);
				}

				TextView textview3 = helper.getView(R.id.textview3);
				if ("".equals(item.getText3())) {
					textview3.setVisibility(View.GONE);
				} else {
					textview3.setVisibility(View.VISIBLE);
					textview3.setText(item.getText3());
					textview3.setTextSize(item.getText3_size());
					textview3.setTextColor(item.getText3_color());
				}

				View line = helper.getView(R.id.line_view);
				if (item.getLine_flag()) {
					line.setVisibility(View.VISIBLE);
				} else {
					line.setVisibility(View.GONE);
				}

				// The editable row replaces the third cell's value with an input field and shows
				// only the unit in the third cell.
				EditText edittext4 = helper.getView(R.id.textview4);
				if (item.isEdited()) {
					// The field is cleared before its watcher is added on first bind. So
					// tempPrice keeps the payvalue4 set in taskFinish until the user types.
					edittext4.setText("");
					edittext4.setHint("请输入");
					textview3.setText("元");
					edittext4.setTextSize(item.getText3_size());
					edittext4.setTextColor(item.getText3_color());
					edittext4.setVisibility(View.VISIBLE);
					// This watcher is the only path from the typed text into tempPrice, which
					// onClick then checks before payment.
					edittext4.addTextChangedListener(new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {

							// Deleting every digit empties tempPrice.
							if (!"".equals(s) && s.toString().length() > 0) {
								tempPrice = String.valueOf(s);
							} else if (before > 0) {
								tempPrice = "";
							}

						}

						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {

						}

						@Override
						public void afterTextChanged(Editable s) {

						}
					});
				} else {
					// Non-editable rows clear and hide the field, since a recycled view may
					// earlier have held the editable row.
					edittext4.setText("");
					edittext4.setTextSize(item.getText3_size());
					edittext4.setTextColor(item.getText3_color());
					edittext4.setVisibility(View.GONE);
				}

			}
		};
		recyclerview.setAdapter(comAdapter);

		// Both requests are started together; the dialog stays up until taskFinish or taskError
		// has counted two responses in net_num.
		loadDialog.show();
		HttpHelper.getInstance(this);
		HttpHelper.getB2BPayData(traderid, orderid, orderstatus);

		// If the stored login data cannot be read, the exception is caught, no password request is
		// sent and paypasswordstatus stays empty, so the pay button requests it again later.
		try {
			traderuserid = SharedPreferencesUtils.readOAuth(this).getTraderuserinfo().getTraderuserid();
			HttpHelper.getInstance(this);
			HttpHelper.getPayPasswordData(traderuserid);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.pay_textview:
			// 支付数据尚未加载成功
			if (payBean == null) {
				break;
			}
			if (payBean.getZlbapppaymentrecodehxbdto() != null) {
				// For order status wk (any case) the amount comes from the editable row and must
				// parse as a BigDecimal, not exceed usablebalance and not equal zero. With a
				// balance of 100, input 150 is refused, 0.00 is refused because compareTo ignores
				// scale, and 50 is copied into payvalue4.
				if (payBean.getZlbapppaymentrecodehxbdto().getOrderstatus().toLowerCase().equals("wk")) {
					if (tempPrice == null || "".equals(tempPrice)) {
						CustomToast.show(this, payBean.getZlbapppaymentrecodehxbdto().getPayname4() + "有误,请重新输入");
						break;
					} else {
						BigDecimal mTempPay;
						try {
							mTempPay = new BigDecimal(tempPrice);
						} catch (NumberFormatException e) {
							CustomToast.show(this, payBean.getZlbapppaymentrecodehxbdto().getPayname4() + "有误,请重新输入");
							break;
						}
						BigDecimal mBalancePay = new BigDecimal(payBean.getUsablebalance());
						if (mTempPay.compareTo(mBalancePay) == 1) {
							CustomToast.show(this, payBean.getZlbapppaymentrecodehxbdto().getPayname4() + "大于可用金额请重新输入");
							break;
						}
						if (mTempPay.compareTo(new BigDecimal("0")) == 0) {
							CustomToast.show(this, payBean.getZlbapppaymentrecodehxbdto().getPayname4() + "有误,请重新输入");
							break;
						}

						payBean.getZlbapppaymentrecodehxbdto().setPayvalue4(tempPrice);
					}
				}
			}

			// For other statuses the server's payvalue4 is used unchanged, and an empty value
			// blocks payment.
			if ("".equals(payBean.getZlbapppaymentrecodehxbdto().getPayvalue4())) {
				CustomToast.show(this, "付款金额需大于0");
				break;
			}

			// Status is still unknown, so it is requested again and this tap ends; net_num is set
			// to 1 so that one response brings it to 2, and the user presses pay again once the
			// status has arrived.
			if ("".equals(paypasswordstatus)) {
				try {
					net_num = 1;
					traderuserid = SharedPreferencesUtils.readOAuth(this).getTraderuserinfo().getTraderuserid();
					HttpHelper.getInstance(this);
					HttpHelper.getPayPasswordData(traderuserid);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			// Status 0 means no password is set; setup starts with request code 1001, and
			// onActivityResult treats result 1002 as set.
			if ("0".equals(paypasswordstatus) || "".equals(paypasswordstatus)) {
				startActivityForResult(new Intent(this, PayPasswordFirstSetActivity.class), 1001);
				break;
			}

			// The password dialog opens only for result code 1; for any other code taskFinish has
			// already disabled this button.
			if (payBean != null && "1".equals(payBean.getReturnresultofpaydto().getResultcode())) {
				final PasswordDialog dialog = new PasswordDialog(B2BPayActivity.this).builder().setTitle("支付密码").setViewType(0);
				dialog.setButtonListener("支付", new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The loading dialog is shown again for the payment request and is closed
						// in taskFinish once net_num reaches 2.
						if (loadDialog != null) {
							loadDialog.show();
						}
						// 获取用户信息
						String currentUserid;
						// Without a stored user id the payment request is not sent and only a
						// retry message is shown.
						try {
							currentUserid = SharedPreferencesUtils.readOAuth(B2BPayActivity.this).getTraderuserinfo().getTraderuserid();
						} catch (Exception e) {
							e.printStackTrace();
							CustomToast.show(B2BPayActivity.this, "请求失败，请稍后重试");
							return;
						}
						// Resetting net_num to 1 lets the single result response bring it to 2 and
						// dismiss the loading dialog.
						net_num = 1;
						HttpHelper.getInstance(B2BPayActivity.this);
						// Sends the password typed in the dialog with the order fields from
						// payBean; payvalue4 fills two argument positions, and the reply reaches
						// taskFinish as getB2BPayResult_success.
						HttpHelper.getB2BPayResult(currentUserid, traderid, dialog.getPasswordTextString(), payBean.getZlbapppaymentrecodehxbdto()
								.getZlworderid(), payBean.getZlbapppaymentrecodehxbdto().getPayvalue4(), payBean.getZlbapppaymentrecodehxbdto().getPayvalue4(),
								payBean.getZlbapppaymentrecodehxbdto().getMemo(), B2BPayActivity.this.orderstatus, payBean.getZlbapppaymentrecodehxbdto()
										.getBuid(), payBean.getZlbapppaymentrecodehxbdto().getButype());
					}
				});
				dialog.setForgetButtonListener("忘记支付密码", new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						startActivity(new Intent(B2BPayActivity.this, PayPasswordVerificationCodeActivity.class));
					}
				});
				dialog.show();
			}
			break;

		case R.id.nonghang_textview:
			nonghangPay();
			break;
		case R.id.left_imageview:
			finish();
			break;

		default:
			break;
		}

	}

	/***
	 * 农行支付
	 */
	private void nonghangPay() {
		// Forwards the order identifiers and the amount computed in taskFinish to
		// AgriculturalBankPaymentActivity, together with fixed remark, link-type and
		// notify-address extras.
		Intent intent = new Intent(this, AgriculturalBankPaymentActivity.class);
		intent.putExtra("orderid", orderid);
		intent.putExtra("orderstatus", orderstatus);
		intent.putExtra("traderid", traderid);
		intent.putExtra("PaymentRequestAmount", PaymentRequestAmount);
		intent.putExtra("orderno", orderno);
		intent.putExtra("MerchantRemarks", "mobile");
		intent.putExtra("PaymentLinkType", "2");
		intent.putExtra("ResultNotifyURL", "https://www.pay-notify.example/rapast/pageHtml/jsp/abcpay/ReceiveServerPageMobile.jsp");
		startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result 1002 from the setup screen marks the password as set, so backing out leaves
		// status 0 and the next pay tap opens setup again.
		if (requestCode == 1001 && resultCode == 1002) {
			paypasswordstatus = "1";
		}
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		Gson gson = new Gson();
		// Each success flag increments net_num; the initial load expects two responses, so the
		// dialog is dismissed at the end only when the count reaches 2.
		if ("getB2BPayData_success".equals(flag)) {
			net_num++;
			payBean = gson.fromJson(jsonString, PayBean.class);
			if (payBean.getOpflag()) {
				main_layout.setVisibility(View.VISIBLE);
				// The list is cleared first so a repeated response replaces the rows instead of
				// appending to them.
				data.clear();

				Zlbapppaymentrecodehxbdto dto = payBean.getZlbapppaymentrecodehxbdto();

				// Rows are built in a fixed order: name1:value1 with name2:value2 on one row, then
				// separate rows for payvalue3, payvalue4 and payvalue5, each added only when
				// non-empty.
				data.add(new Bean(dto.getPayname1() + ":" + dto.getPayvalue1(), this.getResources().getColor(R.color.gray1), 16, dto.getPayname2()
						+ ":" + dto.getPayvalue2(), this.getResources().getColor(R.color.gray1), 16, "", -1, -1, true));

				if (!"".equals(dto.getPayvalue3())) {
					data.add(new Bean(dto.getPayname3(), this.getResources().getColor(R.color.gray1), 16, "", -1, -1, dto.getPayvalue3(), this
							.getResources().getColor(R.color.black), 16, false));
				}

				double order_price = 0;

				if (!"".equals(dto.getPayvalue4())) {
					// Status wk makes the amount row editable through the eleven-argument Bean and
					// seeds tempPrice with the server amount, which onClick uses if the user never
					// types.
					if (dto.getOrderstatus().toLowerCase().equals("wk")) {
						tempPrice = dto.getPayvalue4();
						data.add(new Bean(dto.getPayname4(), this.getResources().getColor(R.color.gray1), 16, "", -1, -1, dto.getPayvalue4() + "元", this
								.getResources().getColor(R.color.black), 16, false, true));
					} else {
						data.add(new Bean(dto.getPayname4(), this.getResources().getColor(R.color.gray1), 16, "", -1, -1, dto.getPayvalue4() + "元", this
								.getResources().getColor(R.color.black), 16, false));
					}

					// A value that does not parse is logged and adds nothing to the total; for
					// example payvalue4 "80" and payvalue5 "20" give PaymentRequestAmount "100.0".
					try {
						order_price += Double.parseDouble(dto.getPayvalue4());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				if (!"".equals(dto.getPayvalue5())) {
					data.add(new Bean(dto.getPayname5(), this.getResources().getColor(R.color.gray1), 16, "", -1, -1, dto.getPayvalue5() + "元", this
							.getResources().getColor(R.color.black), 16, false));

					try {
						order_price += Double.parseDouble(dto.getPayvalue5());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				PaymentRequestAmount = order_price + "";

				// Draws a divider under the last order row, before the balance rows; the list is
				// never empty here because the first row is always added.
				data.get(data.size() - 1).setLine_flag(true);

				// Result code 1 adds the total, frozen and usable balance rows; any other code
				// disables the pay button instead.
				if ("1".equals(payBean.getReturnresultofpaydto().getResultcode())) {
					data.add(new Bean("总金额", this.getResources().getColor(R.color.gray1), 16, "", -1, -1, payBean.getAmount() + "元", this.getResources()
							.getColor(R.color.red), 16, false));
					data.add(new Bean("冻结金额", this.getResources().getColor(R.color.gray1), 16, "", -1, -1, payBean.getFreezebalance() + "元", this
							.getResources().getColor(R.color.red), 16, false));
					data.add(new Bean("可用金额", this.getResources().getColor(R.color.gray1), 16, "", -1, -1, payBean.getUsablebalance() + "元", this
							.getResources().getColor(R.color.red), 16, false));
				} else {
					pay_textview.setClickable(false);
					pay_textview.setEnabled(false);
				}

				data.add(new Bean(payBean.getReturnresultofpaydto().getResultmessage(), this.getResources().getColor(R.color.red), 16, "", -1, -1, "", -1,
						-1, false));

				// The support row goes last, the position that convert and the item click handler
				// check for.
				if (!"1".equals(payBean.getReturnresultofpaydto().getResultcode())) {

					data.add(new Bean("", -1, -1, "如有问题,请拨打客服电话:4001234567", this.getResources().getColor(R.color.black), 16, "", -1, -1, false));

				}

				comAdapter.notifyDataSetChanged();

			} else {
				// A false opflag leaves the list as it was, disables paying and shows the server's
				// message.
				pay_textview.setClickable(false);
				pay_textview.setEnabled(false);
				CustomToast.show(this, payBean.getOpmessage());
			}

		} else if ("getB2BPayResult_success".equals(flag)) {
			// With result code 1 this screen closes and so does each other payment screen whose
			// static activity reference is set; some branches also finish DeliveryRecordActivity,
			// and OrderActivity is finished only when this screen was launched with the
			// mainactivity_flag extra.
			PayResultBean payResultBean = gson.fromJson(jsonString, PayResultBean.class);
			net_num++;
			if (payResultBean.getOpflag()) {
				if ("1".equals(payResultBean.getResultcode())) {
					CustomToast.show(this, payResultBean.getResultmessage());
					this.finish();

					if (Seller_Payment_Bond_Activity.activity != null) {
						Seller_Payment_Bond_Activity.activity.finish();
					}
					if (Purchase_Payment_DepositActivity.activity != null) {
						Purchase_Payment_DepositActivity.activity.finish();
					}
					if (ConfirmPaymentActivity.activity != null) {
						ConfirmPaymentActivity.activity.finish();
						DeliveryRecordActivity.activity.finish();
					}

					if (PaymentPriceDepositActivity.activity != null) {
						PaymentPriceDepositActivity.activity.finish();
						DeliveryRecordActivity.activity.finish();
					}
					if (Self_Support_Seller_Payment_Bond_Activity.activity != null) {
						Self_Support_Seller_Payment_Bond_Activity.activity.finish();
					}
					if (Self_Support_New_Seller_Payment_Bond_Activity.activity != null) {
						Self_Support_New_Seller_Payment_Bond_Activity.activity.finish();
					}
					if (Self_Support_ConfirmPaymentActivity.activity != null) {
						Self_Support_ConfirmPaymentActivity.activity.finish();
						DeliveryRecordActivity.activity.finish();
					}
					if (PaySpareMoneyActivity.activity != null && getIntent().hasExtra("mainactivity_flag")) {
						PaySpareMoneyActivity.activity.finish();
						OrderActivity.activity.finish();
					}
					if (EntrepotOrderPayActivity.activity != null) {
						EntrepotOrderPayActivity.activity.finish();
					}

				} else {
					CustomToast.show(this, payResultBean.getResultmessage());
				}
			} else {
				CustomToast.show(this, payResultBean.getOpmessage());
			}

		} else if ("getPayPasswordData_success".equals(flag)) {
			net_num++;

			PayPasswordBean payPasswordBean = gson.fromJson(jsonString, PayPasswordBean.class);
			if (payPasswordBean.getOpflag()) {
				// An empty status from the server is stored as 0, so paypasswordstatus is empty
				// only while no status has arrived.
				paypasswordstatus = "".equals(payPasswordBean.getEntity().getPaypasswordstatus()) ? "0" : payPasswordBean.getEntity()
						.getPaypasswordstatus();
			} else {
				CustomToast.show(this, payPasswordBean.getOpmessage());
			}

		}

		if (loadDialog != null && net_num == 2) {
			loadDialog.dismiss();
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		// Only the three known error flags count toward net_num; the dialog closes with a single
		// failure message at count 2, so if one request fails and the other succeeds, taskFinish
		// closes the dialog without that message.
		if ("getB2BPayData_error".equals(flag) || "getPayPasswordData_error".equals(flag) || "getB2BPayResult_error".equals(flag)) {
			net_num++;
		}

		if (loadDialog != null && loadDialog.isShowing() && net_num == 2) {
			loadDialog.dismiss();
			CustomToast.show(this, "网络请求失败，请稍后重试");
		}
	}

	/**
	 * One display row: three text cells, each with its own color and size, a divider flag, and
	 * whether the third cell becomes the editable amount field.
	 */
	class Bean {
		private String text1;
		private int text1_color;
		private int text1_size;

		private String text2;
		private int text2_color;
		private int text2_size;

		private String text3;
		private int text3_color;
		private int text3_size;

		private boolean line_flag;
		private boolean isEdited;

		/**
		 * Leaves isEdited false, so rows made this way always show plain text in the third cell.
		 */
		public Bean(String text1, int text1_color, int text1_size, String text2, int text2_color, int text2_size, String text3, int text3_color,
				int text3_size, boolean line_flag) {
			this.text1 = text1;
			this.text1_color = text1_color;
			this.text1_size = text1_size;

			this.text2 = text2;
			this.text2_color = text2_color;
			this.text2_size = text2_size;

			this.text3 = text3;
			this.text3_color = text3_color;
			this.text3_size = text3_size;

			this.line_flag = line_flag;

		}

		/**
		 * In this class only the wk amount row is built with this form, with isEdited true.
		 */
		public Bean(String text1, int text1_color, int text1_size, String text2, int text2_color, int text2_size, String text3, int text3_color,
				int text3_size, boolean line_flag, boolean isEdited) {
			this.text1 = text1;
			this.text1_color = text1_color;
			this.text1_size = text1_size;

			this.text2 = text2;
			this.text2_color = text2_color;
			this.text2_size = text2_size;

			this.text3 = text3;
			this.text3_color = text3_color;
			this.text3_size = text3_size;

			this.line_flag = line_flag;

			this.isEdited = isEdited;

		}

		public String getText1() {
			return text1;
		}

		public void setText1(String text1) {
			this.text1 = text1;
		}

		public int getText1_color() {
			return text1_color;
		}

		public void setText1_color(int text1_color) {
			this.text1_color = text1_color;
		}

		public int getText1_size() {
			return text1_size;
		}

		public void setText1_size(int text1_size) {
			this.text1_size = text1_size;
		}

		public String getText2() {
			return text2;
		}

		public void setText2(String text2) {
			this.text2 = text2;
		}

		public int getText2_color() {
			return text2_color;
		}

		public void setText2_color(int text2_color) {
			this.text2_color = text2_color;
		}

		public int getText2_size() {
			return text2_size;
		}

		public void setText2_size(int text2_size) {
			this.text2_size = text2_size;
		}

		public String getText3() {
			return text3;
		}

		public void setText3(String text3) {
			this.text3 = text3;
		}

		public int getText3_color() {
			return text3_color;
		}

		public void setText3_color(int text3_color) {
			this.text3_color = text3_color;
		}

		public int getText3_size() {
			return text3_size;
		}

		public void setText3_size(int text3_size) {
			this.text3_size = text3_size;
		}

		public boolean getLine_flag() {
			return line_flag;
		}

		public void setLine_flag(boolean line_flag) {
			this.line_flag = line_flag;
		}

		public boolean isEdited() {
			return isEdited;
		}

		public void setEdited(boolean isEdited) {
			this.isEdited = isEdited;
		}

	}

	/**
	 * Sizes the RecyclerView to the full width of the spec and the height of its first item alone.
	 */
	public class MyLayoutManager extends LinearLayoutManager {

		public MyLayoutManager(Context context) {
			super(context);
		}

		@Override
		public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
			// Measures only position 0, so the adapter must have at least one item, and a list of
			// several rows gets one row's height.
			View view = recycler.getViewForPosition(0);
			if (view != null) {
				measureChild(view, widthSpec, heightSpec);
				int measuredWidth = View.MeasureSpec.getSize(widthSpec);
				// recycleView中的一个子item的高度
				int measuredHeight = view.getMeasuredHeight();
				// 重新设置RecyclerView的高宽
				setMeasuredDimension(measuredWidth, measuredHeight);
			}
		}
	}

}
