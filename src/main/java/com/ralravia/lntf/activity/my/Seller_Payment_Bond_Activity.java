/*
 * Shows the seller a single order awaiting its performance bond and lets the seller pay or report
 * payment. onCreate inflates the layout, binds views and calls initViews, which shows a loading
 * dialog and requests the order data. taskFinish and taskError receive results by flag string. A
 * loaded order is parsed into pc and rendered by upDateUI, which also picks which payment buttons
 * appear. onClick and the sheet dialogs then send payment requests whose results come back through
 * the same two callbacks. The shared state is pc, user, orderId, the loading dialog and the image
 * path list, which is used by both the adapter and location.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.PDFActivity;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.adapter.ImagePagerAdapter;
import com.ralravia.lntf.data.seller_confirm_order.Seller_Confirm_Order;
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
 * 卖方 订单中心--待支付履约保证金 页面
 *
 */
public class Seller_Payment_Bond_Activity extends ImmerseActivity implements
		OnClickListener, HttpHelper.TaskListener, ImagePagerAdapter.ImageViewClickInterface {

	/**
	 * Static handle to the live instance, so other code can reach this screen; onDestroy clears it
	 * only if no newer instance has replaced it.
	 */
	public static Seller_Payment_Bond_Activity activity;
	@Bind(R.id.context)
	ElasticScrollView scrollView;
	@Bind(R.id.dealer_name)
	TextView dealerNameText; //交易商名称
	@Bind(R.id.contacts_name)
	TextView contactsNameText; //联系人
	@Bind(R.id.contact_number)
	TextView contactNumberText; //联系电话
	@Bind(R.id.price_type)
	TextView priceTypeText; //价格类型
	@Bind(R.id.order_unit_price)
	TextView orderUnitPriceText; //订单单价
	@Bind(R.id.transfer_place)
	TextView transferPlaceText; //异地装卸货地址
	@Bind(R.id.buy_number)
	TextView buyNumberText; //订单数量
	@Bind(R.id.quality_mode)
	TextView qualityModeText; //质检方式
	@Bind(R.id.invoice_type)
	TextView invoiceTypeText; //发票类型
	@Bind(R.id.order_total)
	TextView orderTotalText; //订单总额
	@Bind(R.id.contract_pic)
	CommodityDetailsViewPager contract_image_pager; //合同图片 viewpager
	@Bind(R.id.contract_pic_layout)
	ProportionRelativeLayout contract_layout1;
	@Bind(R.id.contract_layout2)
	RelativeLayout contract_layout2;
	@Bind(R.id.webview)
	WebView webview;
	@Bind(R.id.payment_password)
	TextView remarksText; // 备注
	@Bind(R.id.earnest_layout)
	RelativeLayout earnest_layout;
	@Bind(R.id.price)
	TextView priceText; //定金
	@Bind(R.id.ensure_sum)
	TextView ensureSumText; //支付履约保证金
	@Bind(R.id.confirm_contract_text)
	TextView confirm_contract_text; //确认合同
	@Bind(R.id.i_confirm_contract_text)
	TextView i_confirm_contract_text; //我已线上支付
	@Bind(R.id.i_line_bottom_pay)
	TextView i_line_bottom_pay; //我已线下支付
	@Bind(R.id.line_bottom_pay)
	TextView line_bottom_payText; //线下支付
	@Bind(R.id.payment_bond_back)
	ImageView backImage;
	private ImagePagerAdapter imaAdapter;

	/**
	 * One list object is shared by the pager adapter and the full-screen viewer in location, so it
	 * is filled in place rather than replaced.
	 */
	private ArrayList<String> allPicPaths=new ArrayList<String>();
	private LoadingDialog dialog;
	/**
	 * Set only in taskFinish after a successful load; onClick and the PDF click listener read it,
	 * so they need the order data loaded first.
	 */
	private Seller_Confirm_Order pc;
	/**
	 * Read from shared preferences in initViews; its pay scale feeds both the request and the bond
	 * amount shown by upDateUI.
	 */
	private User user;
	/**
	 * Starts empty and is overwritten from the intent extra myOrderid; every request this screen
	 * sends carries it.
	 */
	private String orderId = "";// 订单ID

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.seller_payment_bond_activity);
		// Set on every create and cleared in onDestroy when it still points at this instance.
		activity=this;
		// Must follow setContentView, because views are found in the inflated layout, and must
		// precede initViews, which sets listeners on the bound fields.
		ButterKnife.bind(this);
		initViews();
	}

	@Override
	protected void onDestroy() {
		if (activity == this) {
			activity = null;
		}
		super.onDestroy();
	}

	/**
	 * 初始化布局控件 绑定点击监听事件
	 */
	private void initViews() {
		// Shown before the load request and dismissed by whichever callback handles the result.
		dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		dialog.show();
		confirm_contract_text.setOnClickListener(this);
		i_confirm_contract_text.setOnClickListener(this);
		line_bottom_payText.setOnClickListener(this);
		i_line_bottom_pay.setOnClickListener(this);
		backImage.setOnClickListener(this);
        //实例化图片适配器并注册点击图片监听
        imaAdapter=new ImagePagerAdapter(allPicPaths,this,false);
        imaAdapter.setInterface1(this);
        //设置图片适配器
		contract_image_pager.setAdapter(imaAdapter);
		// If the extra is absent this becomes null and that value is passed to the request
		// unchanged.
		orderId = getIntent().getStringExtra("myOrderid");
		/** 初始化读取用户信息 */
		user = SharedPreferencesUtils.readOAuth(this);
		String traderid = user.getTraderuserinfo().getTraderid();
		HttpHelper.getInstance(this);
		// The last argument is the tag that appears as the prefix of the success flag checked in
		// taskFinish; postLinePayment uses the same tag.
		HttpHelper.getPurchaseConfirmDatas(orderId,user.getTraderuserinfo().getPayscale(), traderid,
				"Seller_Payment_Bond_Activity");

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.confirm_contract_text) {
			// Starts the payment screen with order status o13 and the bond amount, computed again
			// here rather than read from the displayed text.
			Intent intent = new Intent(this, B2BPayActivity.class);
			intent.putExtra("orderid", orderId); // 订单id
			intent.putExtra("orderstatus", "o13"); // 订单状态
			intent.putExtra("traderid", user.getTraderuserinfo().getTraderid()); // 交易商id
			// 计算付款申请金额
			// PaymentRequestAmount = ordertotalamount * payscale
			// ordertotalamount 订单总额 Order.getGdandorderinfodto().getOrdertotalamount()
			// payscale 支付比例 TraderUserInfo.getPayscale()
			String ordertotalamount = pc.getGdandorderinfodto().getOrdertotalamount();
			// Reads the user again instead of using the field, so the pay scale is whatever is
			// stored at click time.
			User user = SharedPreferencesUtils.readOAuth(this);
			String payscale = user.getTraderuserinfo().getPayscale();
            double ordertotalamountDouble = Double.parseDouble(ordertotalamount);
			double payscaleDouble = Double.parseDouble(payscale);
            DecimalFormat df = new DecimalFormat("#0.00");
            // Example: total 10000 and pay scale 0.2 give 2000.00; the pattern always keeps two
            // decimals, so 1500.5 × 0.1 gives 150.05.
            String PaymentRequestAmount = df.format(ordertotalamountDouble * payscaleDouble);

			intent.putExtra("PaymentRequestAmount", PaymentRequestAmount);
			// 订单号
			if (!pc.getOrderno().equals("")) {
				intent.putExtra("orderno", pc.getOrderno());
			}
			startActivity(intent);

		}
		// The branches are separate ifs, not else-ifs, but each tests a different view id, so one
		// click runs at most one branch.
		if(v.getId() == R.id.payment_bond_back){
			finish();
		}
		if(v.getId() == R.id.line_bottom_pay){
			// The offline-pay button appears only when the VIP status is 0; the sheet sends the
			// offline-payment request only after the user confirms.
			new LinePayDialog(this).builder().setCancelable(true)
					.setCanceledOnTouchOutside(true)
					.setTitle("如果您选择线下支付,系统会默认您的履约保证金已经支付完成")
					.addSheetItem("确认", LinePayDialog.SheetItemColor.Blue,
							new LinePayDialog.OnSheetItemClickListener() {
								@Override
								public void onClick(int which) {
									if(dialog!=null){
										dialog.show();
									}
									HttpHelper.getInstance(Seller_Payment_Bond_Activity.this);
									// The result arrives as the flag
									// Seller_Payment_BondActivitypostLinePayment_success or
									// postLinePayment_error.
									HttpHelper.postLinePayment(orderId, "/zlbAppOrderCenterInforController/saveOrderinfoByorderid.json", false, "", "", "Seller_Payment_Bond_Activity");
								}
							}).show();
		}

		// Same confirmation and request as the offline-pay branch; this button is the one shown
		// for any VIP status other than 0.
		if(v.getId() == R.id.i_line_bottom_pay){
			new LinePayDialog(this).builder().setCancelable(true)
					.setCanceledOnTouchOutside(true)
					.setTitle("如果您选择线下支付,系统会默认您的履约保证金已经支付完成")
					.addSheetItem("确认", LinePayDialog.SheetItemColor.Blue,
							new LinePayDialog.OnSheetItemClickListener() {
								@Override
								public void onClick(int which) {
									if(dialog!=null){
										dialog.show();
									}
									HttpHelper.getInstance(Seller_Payment_Bond_Activity.this);
									HttpHelper.postLinePayment(orderId, "/zlbAppOrderCenterInforController/saveOrderinfoByorderid.json", false, "", "", "Seller_Payment_Bond_Activity");
								}
							}).show();
		}
		// 我已线上支付
		if(v.getId() == R.id.i_confirm_contract_text){
			if(dialog!=null){
				dialog.show();
			}
			HttpHelper.getInstance(this);
			// This request passes no tag, so its flags come back unprefixed:
			// iAlreadyOn_Line_Payment_success or _error.
			HttpHelper.iAlreadyOn_Line_Payment(orderId);
		}

	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		// The outer catch handles any exception not caught inside, including failures in parsing
		// and rendering the order in upDateUI, and shows a shorter toast.
		try {
			if (flag.equals("Seller_Payment_Bond_ActivitygetPurchaseConfirmDatas_success")) {
				Gson gson = new Gson();
				pc = gson.fromJson(jsonString, Seller_Confirm_Order.class);
				// opflag false means the server refused the load; the scroll view then keeps its
				// layout visibility and nothing is rendered.
				if (pc.getOpflag()) {
					if(dialog!=null){
						dialog.dismiss();
					}
					scrollView.setVisibility(View.VISIBLE);
					upDateUI(pc);
				} else {
					if(dialog!=null){
						dialog.dismiss();
					}
					CustomToast.show(this, "网络请求失败，请您稍后重试");

				}
			}
			if(flag.equalsIgnoreCase("Seller_Payment_Bond_ActivitypostLinePayment_success")){
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					// This response reads opflag as a boolean. On success the message is shown and
					// the screen closes; otherwise the screen stays open with the message.
					if(jsonObject.getBoolean("opflag")){
						if(dialog!=null){
							dialog.dismiss();
						}
						CustomToast.show(this,  jsonObject.getString("opmessage"));
						finish();
					}else{
						dialog.dismiss();
						CustomToast.show(this,  jsonObject.getString("opmessage"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					if(dialog!=null){
						dialog.dismiss();
					}
					CustomToast.show(this, "网络请求失败，请您稍后重试");
				}
			}
			if(flag.equals("iAlreadyOn_Line_Payment_success")){
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					// Unlike the offline-payment response, opflag is read here as an integer, and
					// only 1 counts as success.
					if(jsonObject.getInt("opflag") == 1){
						if(dialog!=null){
							dialog.dismiss();
						}
						CustomToast.show(this, jsonObject.getString("opmessage"));
						finish();
					}else{
						dialog.dismiss();
						CustomToast.show(this, jsonObject.getString("opmessage"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					if(dialog!=null){
						dialog.dismiss();
					}
					CustomToast.show(this, "网络请求失败，请您稍后重试");
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			CustomToast.show(this, "网络请求失败");
			Log.e("流程Exception", String.valueOf(e.getMessage()));
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		// Error flags carry no tag prefix; each of the three cases dismisses the dialog and shows
		// the same retry message.
		if(flag.equalsIgnoreCase("getPurchaseConfirmDatas_error")){
			if(dialog!=null){
				dialog.dismiss();
			}
		CustomToast.show(this, "网络请求失败，请您稍后重试");
		}
		if(flag.equalsIgnoreCase("postLinePayment_error")){
			if(dialog!=null){
				dialog.dismiss();
			}
			CustomToast.show(this, "网络请求失败，请您稍后重试");
		}
		if(flag.equalsIgnoreCase("iAlreadyOn_Line_Payment_error")){
			if(dialog!=null){
				dialog.dismiss();
			}
			CustomToast.show(this, "网络请求失败，请您稍后重试");
		}
	}

	/**
	 * 初始化 界面 数据
	 */
	private void upDateUI(final Seller_Confirm_Order pc) {
		// dealerNameText; //交易商名称
		dealerNameText.setText(pc.getGdandorderinfodto().getBuytradername());
		// contactsNameText; //联系人
		contactsNameText.setText(pc.getGdandorderinfodto().getBuycontact());
		// contactNumberText; //联系电话
		contactNumberText.setText(pc.getGdandorderinfodto().getBuycontactphone());
		// priceTypeText; //价格类型
		priceTypeText.setText(pc.getGdandorderinfodto().getOrderpricetypename());
		// orderUnitPriceText; //订单单价
		orderUnitPriceText.setText(pc.getGdandorderinfodto().getOrderprice() + "元/吨");
		// transferPlaceText; //异地装卸货地址
		transferPlaceText.setText(	pc.getGdandorderinfodto().getDeliveryareacode()+ " "+ pc.getGdandorderinfodto().getDeliveryaddress());
		// buyNumberText; //订单数量
		buyNumberText.setText(pc.getGdandorderinfodto().getOrderamount() + "吨");
		// qualityModeText; //质检方式
		qualityModeText.setText(pc.getGdandorderinfodto().getQualitychecktype());
		// invoiceTypeText; //发票类型
		invoiceTypeText.setText(pc.getGdandorderinfodto().getInvoicetype());
		// orderTotalText; //订单总额
		orderTotalText.setText(pc.getGdandorderinfodto().getOrdertotalamount()
				+ "元");

		// 判断合同后缀名
		if (pc.getGdandorderinfodto().getContractpath().toLowerCase().endsWith(".pdf")) {
			// For a PDF contract the image pager is hidden and a PDF entry is shown; the listener
			// captures pc, so it opens the contract path of the order rendered here.
			contract_layout1.setVisibility(View.GONE);
			contract_layout2.setVisibility(View.VISIBLE);
			findViewById(R.id.pdf_imageview).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(Seller_Payment_Bond_Activity.this,PDFActivity.class).putExtra("URL",pc.getGdandorderinfodto().getContractpath()));
				}
			});
		} else {
			// The suffix test has no dot, so any path ending in doc or docx matches. The Word case
			// leaves both layout visibilities as the layout set them.
			if (pc.getGdandorderinfodto().getContractpath().toLowerCase().endsWith("doc") ||
					pc.getGdandorderinfodto().getContractpath().toLowerCase().endsWith("docx")) {
				ContractUtil.seeWord(this, pc.getGdandorderinfodto().getContractpath());
			} else {
				contract_layout1.setVisibility(View.VISIBLE);
				contract_layout2.setVisibility(View.GONE);
				// Any other path is treated as a comma-separated image list, so a.jpg,b.jpg gives
				// two pages. Paths are appended, so a second successful load would add to the
				// pages already there.
				allPicPaths.addAll(Arrays.asList(pc.getGdandorderinfodto().getContractpath().split(",")));
				imaAdapter.notifyDataSetChanged();
			}
		}
		// remarksText; // 备注
		remarksText.setText(pc.getGdandorderinfodto().getOrdermemo());
		// priceText; //定金
		if(pc.getGdandorderinfodto().getDepositpaypoint().equals("见箱单付款")){
			// When the deposit point is 见箱单付款 the deposit row is hidden and priceText is left
			// unset.
			earnest_layout.setVisibility(View.GONE);
		}else{
			priceText.setText(pc.getGdandorderinfodto().getEarnest() + "元");
		}
		// ensureSumText; //支付履约保证金
		// 支付履约保证金的计算公式=订单总额*支付比例
		double orderTotalAmount = Double.parseDouble(pc.getGdandorderinfodto()	.getOrdertotalamount());
		// Both values are parsed outside the try, so a non-numeric amount is caught by the outer
		// catch in taskFinish, not the one below.
		double payScale = Double.parseDouble(user.getTraderuserinfo().getPayscale());
		try {
			DecimalFormat df = new DecimalFormat("#0.00");
			String paymentRequestAmount = df.format((orderTotalAmount * payScale));
			ensureSumText.setText(StringTool.subZeroAndDot(paymentRequestAmount) + "元");
		} catch (Exception e) {
			e.printStackTrace();
			// Fallback shows the raw double product, for example 2000.0, without the two-decimal
			// formatting.
			ensureSumText.setText((orderTotalAmount * payScale) + "元");
		}
		// VIP状态
		if(pc.getGdandorderinfodto().getVipstauts().equals("0")){
            // VIP status 0 shows the pay buttons; any other value shows the already-paid buttons.
            // Exactly one pair is visible after this.
            confirm_contract_text.setText("确认支付");
			confirm_contract_text.setVisibility(View.VISIBLE);
			line_bottom_payText.setText("线下支付");
			line_bottom_payText.setVisibility(View.VISIBLE);
            i_confirm_contract_text.setVisibility(View.GONE);
            i_line_bottom_pay.setVisibility(View.GONE);
		}else{
			confirm_contract_text.setVisibility(View.GONE);
			line_bottom_payText.setVisibility(View.GONE);
			i_confirm_contract_text.setText("我已线上支付");
			i_confirm_contract_text.setVisibility(View.VISIBLE);
			i_line_bottom_pay.setText("我已线下支付");
			i_line_bottom_pay.setVisibility(View.VISIBLE);
		}
	}

    //点击合同图片查看大图
    @Override
    public void location(int position) {
            // The position argument is not used; the viewer opens at the pager's current page with
            // the full path list.
            Intent intentToZhiLiangContract = new Intent(this,ImmediateOrderViewPagerImgActivity.class);
            intentToZhiLiangContract.putStringArrayListExtra("IMG_URL",allPicPaths);
            intentToZhiLiangContract.putExtra("POSITION",contract_image_pager.getCurrentItem());
            intentToZhiLiangContract.putExtra("TITLE","买方合同");
            intentToZhiLiangContract.putExtra("class","Self_Support_Seller_Confirm_Order_Activity");
            startActivity(intentToZhiLiangContract);
    }
}
