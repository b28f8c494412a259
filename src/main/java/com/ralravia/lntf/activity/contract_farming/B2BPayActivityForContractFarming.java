/*
 * Shows a contract-farming order's payment breakdown and account balances, takes a payment
 * password and submits the payment. init reads the order ids from the Intent, builds a
 * RecyclerView adapter over the row list data, and sends two requests: one for pay data and one
 * for pay-password status. taskFinish and taskError receive every reply by flag. The pay data
 * fills payBean and rebuilds the rows, and the password reply sets paypasswordstatus. The pay
 * button relies on both: it reads payBean and checks an editable amount when the order status is
 * wk. It then either asks for the status again, opens password setup, or shows the password dialog
 * whose button sends the payment.
 */
package com.ralravia.lntf.activity.contract_farming;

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
import com.ralravia.lntf.activity.my.AgriculturalBankPaymentActivity;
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

/**
 * @description app支付界面
 */
public class B2BPayActivityForContractFarming extends ImmerseActivity implements
		View.OnClickListener, HttpHelper.TaskListener {
	
	@Bind(R.id.left_imageview)
	ImageView left_imageview;//返回键
	@Bind(R.id.title_textview)
	TextView title_textview;//标题
	@Bind(R.id.main_layout)
	RelativeLayout main_layout;//内容部分
	@Bind(R.id.listview)
	ListView listview;//listview
	@Bind(R.id.pay_textview)
	TextView pay_textview;//支付
	@Bind(R.id.nonghang_textview)
	TextView nonghang_textview;

	/**
	 * Displays the rows in data through comAdapter; it is looked up by hand because it has no
	 * bound field.
	 */
	private RecyclerView recyclerview;
	
	private LoadingDialog loadDialog;//加载框
	private String orderid="";//订单id
	private String orderstatus="";//订单状态
	private String traderid="";//traderid
	private String orderno=""; //订单编号
	private String PaymentRequestAmount="";//支付总金额
	/**
	 * Set only by the pay data reply; the pay button, both row click handlers and the row binding
	 * read it, so they rely on that reply having arrived.
	 */
	private PayBean payBean;//支付信息实体
	/**
	 * Counts finished requests. The loading dialog is dismissed when it reaches 2: either the two
	 * requests sent from init, or 1 set before a payment or status request plus its reply.
	 */
	private int net_num = 0;//网络请求次数
	private String traderuserid="";
	/**
	 * Empty until the password status reply arrives, then "0" when no password is set, otherwise
	 * the server's value; onActivityResult sets "1" after a password is set up.
	 */
	private String paypasswordstatus = "";//支付密码状态
	
	private CommonRecyclerAdapter<Bean> comAdapter;
	/**
	 * Row models for the RecyclerView, rebuilt on each pay data reply; the last row is checked by
	 * position for the customer-service case.
	 */
	private List<Bean> data;
	
	/**
	 * Amount typed into the editable row. It is preset to the server's payvalue4 for wk orders and
	 * copied into the payment record when pay is tapped.
	 */
	private String tempPrice="" ; //临时支付金额保存
	private int mIndex=-1 ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.b2bpayactivity);
		ButterKnife.bind(this) ;
		init();
	}

	/**
	 * 初始化控件
	 */
	private void init(){
		loadDialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		recyclerview=(RecyclerView)findViewById(R.id.recyclerview);
		// orderid, orderstatus and traderid are sent with the requests and forwarded to the bank
		// payment screen; the two optional extras keep their empty defaults when absent.
		orderid=getIntent().getStringExtra("orderid") ;
		orderstatus=getIntent().getStringExtra("orderstatus");
		traderid=getIntent().getStringExtra("traderid");
		if(getIntent().hasExtra("PaymentRequestAmount")){
			PaymentRequestAmount=getIntent().getStringExtra("PaymentRequestAmount");
		}
		if(getIntent().hasExtra("orderno")){
			orderno=getIntent().getStringExtra("orderno");
		}
		
		left_imageview.setOnClickListener(this);
		pay_textview.setOnClickListener(this);
		nonghang_textview.setVisibility(View.GONE);
		title_textview.setText("签约支付");
		
		data = new ArrayList<Bean>();
		// Only the last row reacts. When the pay result code is not "1", that row is the
		// customer-service line, and a tap opens a call dialog.
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if(position==data.size()-1){
					if(!"1".equals(payBean.getReturnresultofpaydto().getResultcode())){
						IntentUtils.callDialog(B2BPayActivityForContractFarming.this, "客服", "4001234567").show();
					}
				}
			}
		});			
			
			
		recyclerview.setLayoutManager(new FullyLinearLayoutManager(recyclerview));
		// convert binds one Bean to a row: each text slot is hidden when its text is empty, and
		// otherwise filled with the bean's size and color.
		comAdapter = new CommonRecyclerAdapter<Bean>(this, data, R.layout.b2bpayactivity_listview_item) {
	
			@Override
			public void convert(final ViewHolderRecycler helper, Bean item, int position  ) {
				TextView textview1 = helper.getView(R.id.textview1);
				if("".equals(item.getText1())){
					textview1.setVisibility(View.GONE);
				}else{
					textview1.setVisibility(View.VISIBLE);
					textview1.setText(item.getText1());
					textview1.setTextSize(item.getText1_size());
					textview1.setTextColor(item.getText1_color());
				}
				TextView textview2 = helper.getView(R.id.textview2);
				if("".equals(item.getText2())){
					textview2.setVisibility(View.GONE);
				}else{
					textview2.setVisibility(View.VISIBLE);
					textview2.setText(item.getText2());
					textview2.setTextSize(item.getText2_size());
					textview2.setTextColor(item.getText2_color());
				}
				// The last row is the customer-service line when the result code is not "1".
				if(position==data.size()-1 && !"1".equals(payBean.getReturnresultofpaydto().getResultcode())){
					textview2.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							IntentUtils.callDialog(B2BPayActivityForContractFarming.this, "客服", "4001234567").show();
						}
					});
				}else{
					textview2.setOnClickListener(null);
				}
				final TextView textview3 = helper.getView(R.id.textview3);
				if("".equals(item.getText3())){
					textview3.setVisibility(View.GONE);
				}else{
					textview3.setVisibility(View.VISIBLE);
					textview3.setText(item.getText3());
					textview3.setTextSize(item.getText3_size());
					textview3.setTextColor(item.getText3_color());
				}
				// The divider shows only under rows with line_flag, which taskFinish sets on the
				// last order row.
				View line_view = helper.getView(R.id.line_view);
				if(item.getLine_flag()){
					line_view.setVisibility(View.VISIBLE);
				}else{
					line_view.setVisibility(View.GONE);
				}
				final EditText edittext4 = helper.getView(R.id.textview4);
				
				// An editable row replaces the fixed amount in textview3 with a unit label and
				// shows an empty input box; typed text goes to tempPrice, not back into the bean.
				if(item.isEdited()){
					edittext4.setText("");
					edittext4.setHint("请输入");
					textview3.setText("元");
					edittext4.setTextSize(item.getText3_size());
					edittext4.setTextColor(item.getText3_color());
					edittext4.setVisibility(View.VISIBLE);
					edittext4.addTextChangedListener(new TextWatcher() {
						
						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {
							// tempPrice follows the typed text, and is cleared once typed text is deleted down to empty.
							if(!"".equals( s) && s.toString().length() > 0){
								tempPrice = String.valueOf(s);
							}else if(before > 0){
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
					
					
				}else{
					edittext4.setText("");
					edittext4.setTextSize(item.getText3_size());
					edittext4.setTextColor(item.getText3_color());
					edittext4.setVisibility(View.GONE);
				}

			}
		};
		recyclerview.setAdapter(comAdapter);

		if(loadDialog!=null){
			loadDialog.show();
		}
		
		// getInstance is called with this activity before each request; replies come back to
		// taskFinish or taskError under a flag named after the request.
		HttpHelper.getInstance(this);
		HttpHelper.getContractFarmingPayData(orderid, orderstatus, traderid);
		//请求支付密码状态
		try {
			traderuserid = SharedPreferencesUtils.readOAuth(this).getTraderuserinfo().getTraderuserid();
			HttpHelper.getInstance(this);
			HttpHelper.getPayPasswordData(traderuserid);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_imageview:
			finish();
			break;
		case R.id.pay_textview:
			
			
			// For wk orders the typed amount is checked before use: it must be present, a valid
			// number, not above the usable balance and not zero. Example: with usable balance
			// "100", input "150" is rejected as too large, "abc" and "0.00" as invalid (compareTo
			// ignores scale), and "80" is stored as payvalue4.
			if(payBean.getZlbapppaymentrecodehxbdto() != null && payBean.getZlbapppaymentrecodehxbdto().getOrderstatus().toLowerCase().equals("wk")){
				if( tempPrice==null || "".equals( tempPrice)){
					CustomToast.show(this, payBean.getZlbapppaymentrecodehxbdto().getPayname4()+"有误,请重新输入");
					return ;
				}
				BigDecimal mTempPay ;
				try {
					mTempPay = new BigDecimal(tempPrice) ;
				} catch (NumberFormatException e) {
					CustomToast.show(this, payBean.getZlbapppaymentrecodehxbdto().getPayname4()+"有误,请重新输入");
					return ;
				}
				BigDecimal mBalancePay = new BigDecimal(payBean.getUsablebalance()) ;
				
				// compareTo returns 1 when the input is larger than the balance.
				if(mTempPay.compareTo(mBalancePay)==1){
					CustomToast.show(this, payBean.getZlbapppaymentrecodehxbdto().getPayname4()+"大于可用金额请重新输入");
					return ;
				}
				
				if(mTempPay.compareTo(new BigDecimal("0")) == 0){
					CustomToast.show(this, payBean.getZlbapppaymentrecodehxbdto().getPayname4()+"有误,请重新输入");
					return ;
				}
				
				payBean.getZlbapppaymentrecodehxbdto().setPayvalue4(tempPrice) ;
			}
			
			// This check applies to every order: an empty amount in the payment record stops the
			// payment.
			if("".equals(payBean.getZlbapppaymentrecodehxbdto().getPayvalue4())){
				CustomToast.show(B2BPayActivityForContractFarming.this, "付款金额需大于0");
				return;
			}
			
			// The status is still unknown, so it is requested again, and the user taps pay once
			// more after the reply; net_num is set to 1 so that the reply brings it to 2.
			if("".equals(paypasswordstatus)){
				try {
					net_num = 1;
					//获得当前登录用户的userid
					traderuserid = SharedPreferencesUtils.readOAuth(this).getTraderuserinfo().getTraderuserid();
					HttpHelper.getInstance(this);
					HttpHelper.getPayPasswordData(traderuserid);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}else if("0".equals(paypasswordstatus) || "".equals(paypasswordstatus)){
				// No password is set yet, so setup opens; a result code of 1002 marks the status
				// as set.
				Intent intent = new Intent(B2BPayActivityForContractFarming.this,PayPasswordFirstSetActivity.class);
				startActivityForResult(intent, 1001);
			}else{
				// The dialog is offered only when the pay data reported result code "1", the case
				// where balances are shown and the button stays enabled.
				if(payBean != null && "1".equals(payBean.getReturnresultofpaydto().getResultcode())){
					final PasswordDialog dialog = new PasswordDialog(B2BPayActivityForContractFarming.this).builder().setTitle("支付密码").setViewType(0);
					dialog.setButtonListener("支付", new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							if(loadDialog != null){
								loadDialog.show();
							}
							String current_userid = "";
							try {
								current_userid = SharedPreferencesUtils.readOAuth(B2BPayActivityForContractFarming.this).getTraderuserinfo().getTraderuserid();
							} catch (Exception e1) {
								e1.printStackTrace();
								CustomToast.show(B2BPayActivityForContractFarming.this, "请求失败，请稍后重试");
								return;
							}
							// Set just before sending, so the result reply brings net_num to 2 and
							// dismisses the loading dialog shown above.
							net_num = 1;
							HttpHelper.getInstance(B2BPayActivityForContractFarming.this);
							// payvalue4 is passed in both amount positions, together with the
							// typed password and the payment record's memo, buid and butype.
							HttpHelper.getB2BPayResult(current_userid, traderid, dialog.getPasswordTextString(), orderid, 
									payBean.getZlbapppaymentrecodehxbdto().getPayvalue4(), payBean.getZlbapppaymentrecodehxbdto().getPayvalue4(), 
									payBean.getZlbapppaymentrecodehxbdto().getMemo(), orderstatus, payBean.getZlbapppaymentrecodehxbdto().getBuid(), payBean.getZlbapppaymentrecodehxbdto().getButype());
						}
					});
					dialog.setForgetButtonListener("忘记支付密码", new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent(B2BPayActivityForContractFarming.this,PayPasswordVerificationCodeActivity.class);
							startActivity(intent);
						}
					});
					dialog.show();
				}
			}
			
			
			
			break;
		case R.id.nonghang_textview: 
			nonghangPay();
			break;
		default:
			break;
		}
	}
		
	private void nonghangPay() {
		// Forwards the order fields and PaymentRequestAmount, the sum worked out in taskFinish, to
		// the bank payment screen, along with fixed merchant remarks, link type and notify
		// address.
		Intent intent = new Intent(B2BPayActivityForContractFarming.this,
				AgriculturalBankPaymentActivity.class);
		intent.putExtra("orderid", orderid);
		intent.putExtra("orderstatus", orderstatus);
		intent.putExtra("traderid", traderid);
		intent.putExtra("PaymentRequestAmount", PaymentRequestAmount);
		intent.putExtra("orderno", orderno);
		intent.putExtra("MerchantRemarks", "mobile");
		intent.putExtra("PaymentLinkType", "2");
		intent.putExtra("ResultNotifyURL",
				"https://www.shop.example/rapast/pageHtml/jsp/abcpay/ReceiveServerPageMobile.jsp");
		
			startActivity(intent);
			
	}
	
	
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1001:
			// Only result 1002 counts as a password set; any other result leaves the status "0",
			// so the next tap opens setup again.
			if(resultCode == 1002){
				paypasswordstatus = "1";
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		Gson gson = new Gson();
		// Rebuilds the rows in a fixed order. First come payname1 and payname2 on one row, then
		// rows for payvalue3, 4 and 5 when not empty. Next come either the three balance rows
		// (result code "1") or a disabled pay button, then the result message, and for other codes
		// the customer-service line last.
		if("getContractFarmingPayData_success".equals(flag)){
			net_num ++;
			// Sum of payvalue4 and payvalue5: e.g. "100" and "20.5" give 120.5 and
			// PaymentRequestAmount "120.5"; a value that fails to parse adds nothing.
			double order_price = 0.0;
			payBean = gson.fromJson(jsonString, PayBean.class);
			if(payBean.getOpflag()){
				main_layout.setVisibility(View.VISIBLE);
				data.clear();
				
					Zlbapppaymentrecodehxbdto dto = payBean.getZlbapppaymentrecodehxbdto();
					data.add(new Bean(dto.getPayname1()+":"+dto.getPayvalue1(), getResources().getColor(R.color.gray1),16, dto.getPayname2()+":"+dto.getPayvalue2(), getResources().getColor(R.color.gray1),16, "", -1, -1, true));
					if(!"".equals(dto.getPayvalue3())){
						data.add(new Bean(dto.getPayname3(), getResources().getColor(R.color.gray1),16, "", -1,-1, dto.getPayvalue3(), getResources().getColor(R.color.black),16, false));
					}
					if(!"".equals(dto.getPayvalue4())){
						if(dto.getOrderstatus().toLowerCase().equals("wk")){
							// Preset so that paying without typing uses the server amount.
							tempPrice = dto.getPayvalue4() ;
							data.add(new Bean(dto.getPayname4(), getResources().getColor(R.color.gray1),16, "", -1,-1, dto.getPayvalue4()+"元", getResources().getColor(R.color.black),16, false,true));
						}else{
							data.add(new Bean(dto.getPayname4(), getResources().getColor(R.color.gray1),16, "", -1,-1, dto.getPayvalue4()+"元", getResources().getColor(R.color.black),16, false));
						}
						try {
							order_price += Double.parseDouble(dto.getPayvalue4());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					if(!"".equals(dto.getPayvalue5())){
						data.add(new Bean(dto.getPayname5(), getResources().getColor(R.color.gray1),16, "", -1,-1, dto.getPayvalue5()+"元", getResources().getColor(R.color.black),16, false));
						try {
							order_price += Double.parseDouble(dto.getPayvalue5());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					PaymentRequestAmount = order_price+"";
					// Divider under the last order row, separating it from the balance or message
					// rows.
					data.get(data.size()-1).setLine_flag(true);
					if("1".equals(payBean.getReturnresultofpaydto().getResultcode())){
						data.add(new Bean("总金额", getResources().getColor(R.color.gray1),16, "", -1,-1, payBean.getAmount()+"元", getResources().getColor(R.color.red),16, false));
						data.add(new Bean("冻结金额", getResources().getColor(R.color.gray1),16, "", -1,-1, payBean.getFreezebalance()+"元", getResources().getColor(R.color.red),16, false));
						data.add(new Bean("可用金额", getResources().getColor(R.color.gray1),16, "", -1,-1, payBean.getUsablebalance()+"元", getResources().getColor(R.color.red),16, false));
					}else{
						// Disabled for any other result code, so tapping does not reach onClick's
						// pay branch.
						pay_textview.setClickable(false);
						pay_textview.setEnabled(false);
					}
					data.add(new Bean(payBean.getReturnresultofpaydto().getResultmessage(), getResources().getColor(R.color.red),16, "", -1,-1, "", -1,-1, false));
					if(!"1".equals(payBean.getReturnresultofpaydto().getResultcode())){
						data.add(new Bean("", -1, -1, "如有问题,请拨打客服电话:4001234567", getResources().getColor(R.color.black),16, "", -1,-1, false));
					}
					
					comAdapter.notifyDataSetChanged();
				
			}else{
				// With opflag false, the server message is shown, the list is not rebuilt and,
				// with no payment record to pay, the pay button is disabled.
				pay_textview.setClickable(false);
				pay_textview.setEnabled(false);
				CustomToast.show(this, payBean.getOpmessage());
			}
		}else if("getB2BPayResult_success".equals(flag)){
			PayResultBean payResultBean = gson.fromJson(jsonString, PayResultBean.class);
			net_num ++;
			if(payResultBean.getOpflag()){
				
				if("1".equals(payResultBean.getResultcode())){
					CustomToast.show(this, payResultBean.getResultmessage());
					// On success the static reference to the earlier pay screen is finished too,
					// closing both screens.
					if(ContractFarmingPayActivity.activity != null){
						ContractFarmingPayActivity.activity.finish();
					}
					finish(); 
				}else{
					CustomToast.show(this, payResultBean.getResultmessage());
				}
			}else{
				CustomToast.show(this, payResultBean.getOpmessage());
			}
		}else if("getPayPasswordData_success".equals(flag)){
			net_num ++;
			PayPasswordBean payPasswordBean = gson.fromJson(jsonString, PayPasswordBean.class);
			if(payPasswordBean.getOpflag()){
				// An empty status becomes "0", so after any successful reply paypasswordstatus is
				// not empty.
				paypasswordstatus = "".equals(payPasswordBean.getEntity().getPaypasswordstatus())?"0":payPasswordBean.getEntity().getPaypasswordstatus();
			}else{
				CustomToast.show(this, payPasswordBean.getOpmessage());
			}
		}
		// The dialog closes only when exactly 2 requests have completed.
		if(loadDialog!= null && net_num == 2){
			loadDialog.dismiss();
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		// Only the three known error flags count. The toast appears only when an error brings the
		// count to 2 while the dialog shows. E.g. if pay data succeeds (1) and the status request
		// then fails (2), the dialog closes with the toast; if the error comes first (1), the
		// later success closes it silently.
		if("getContractFarmingPayData_error".equals(flag) || "getPayPasswordData_error".equals(flag) || "getB2BPayResult_error".equals(flag)){
			net_num ++ ;
		}
		if(loadDialog!= null && loadDialog.isShowing() && net_num == 2){
			loadDialog.dismiss();
			CustomToast.show(B2BPayActivityForContractFarming.this, "网络请求失败，请稍后重试");
		}
	}

	/**
	 * Row model for the list: three text slots, each with a color and size. Empty text hides a
	 * slot, and -1 marks an unused color or size. line_flag shows the divider, and isEdited turns
	 * the third slot into an amount input.
	 */
	class Bean{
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
		private boolean isEdited ;
		/**
		 * Leaves isEdited false, so the row shows a fixed value.
		 */
		public Bean(String text1,int text1_color,int text1_size,String text2,int text2_color,int text2_size,String text3,int text3_color,int text3_size,boolean line_flag){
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
		
		public Bean(String text1,int text1_color,int text1_size,String text2,int text2_color,int text2_size,String text3,int text3_color,int text3_size,boolean line_flag,boolean isEdited){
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
	 * Sizes itself to the full width of widthSpec and to the measured height of the item at
	 * position 0 alone, ignoring other items.
	 */
	public class MyLayoutManager extends LinearLayoutManager {

		public MyLayoutManager(Context context) {
			super(context);
		}

		@Override
		public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
			View view = recycler.getViewForPosition(0);
			if(view != null){
				measureChild(view, widthSpec, heightSpec);
				int measuredWidth = View.MeasureSpec.getSize(widthSpec);
				int measuredHeight = view.getMeasuredHeight();
				setMeasuredDimension(measuredWidth, measuredHeight);
			}
		}
	}
	
	

}
