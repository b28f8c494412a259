/*
 * Shows the signed-in user's account page: name with a role suffix, address, counts of posted
 * sales and purchase listings, and badges for pending and in-progress sale and purchase orders.
 * Tapping its rows opens order, listing, contract, logistics, settings or profile screens. Each
 * time the fragment becomes visible, setUserVisibleHint checks the stored login flag. It then
 * either sends the user to LoginActivity, or reads the stored user into the static trader fields
 * and asks HttpHelper for the counts. The reply comes back through taskFinish, which parses it
 * with Gson, fills the badges and marks the data as loaded. initViews registers the fragment with
 * several activities so they can later refresh the name and address or bump the in-progress
 * counters.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.home_page.TotalLogisticsInformationActivity;
import com.ralravia.lntf.activity.my.AdministratorsActivity;
import com.ralravia.lntf.activity.my.BusinessCenterActivity;
import com.ralravia.lntf.activity.my.ContractActivity;
import com.ralravia.lntf.activity.my.EnterpriseInformationActivity;
import com.ralravia.lntf.activity.my.EnterpriseRealNameActivity;
import com.ralravia.lntf.activity.my.GuadanActivity;
import com.ralravia.lntf.activity.my.PersonalCenterActivity;
import com.ralravia.lntf.activity.my.PersonalInformationActivity;
import com.ralravia.lntf.activity.my.PurchaseOrderActivity;
import com.ralravia.lntf.activity.my.SaleOrderActivity;
import com.ralravia.lntf.activity.my.SetActivity;
import com.ralravia.lntf.data.my_fragment_my_information.MyInformation;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CircleImageView;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;

public class MyFragment3 extends Fragment implements View.OnClickListener,
		HttpHelper.TaskListener, PersonalInformationActivity.UpdateName, PurchaseOrderActivity.PurchaseOrder,
		SaleOrderActivity.SalesOrder, LoginActivity.RefreshMy, EnterpriseInformationActivity.UpdateEnterprise,
		AdministratorsActivity.UpdateAdministrators, EnterpriseRealNameActivity.UpdateEnterpriseRealName {

	/**
	 * Root view kept for the fragment's lifetime, so a later onCreateView returns it instead of
	 * inflating and wiring the layout again.
	 */
	private View view;
	/**
	 * One Intent shared by most click handlers; each handler sets the extras it needs and the
	 * target class just before starting the activity.
	 */
	private Intent intent = new Intent();
	/**
	 * Integer form of the sales listing count, parsed in taskFinish from the same string shown in
	 * salesGuadanTextView.
	 */
	private int salesValue;
	private int purchaseValue;
	private MyInformation info;
	private TextView salesGuadanTextView;
	private TextView purchaseOrdersTextView;
	private LinearLayout purchasePendingSubmissionImage;
	private LinearLayout purchaseHaveInHandImage;
	private LinearLayout salePendingSubmissionImage;
	private LinearLayout saleHaveInHandImage;
	/**
	 * Listing counts as received in the last successful reply, kept as strings so they can be
	 * shown directly.
	 */
	private String sales = "";
	private String purchase = "";
	private TextView nicknameTextview;
	private CircleImageView headImage;
	private LinearLayout personalCenterLayout;
	private ElasticScrollView scrollView;
	private TextView purchaseHaveInHandImageNumber_text;
	private TextView purchasePendingSubmissionImageNumber_text;
	private TextView saleHaveInHandImageNumber_text;
	private TextView salePendingSubmissionImageNumber_text;
	private RelativeLayout purchaseHaveInHandImageNumber_layout;
	private RelativeLayout purchasePendingSubmissionImageNumber_layout;
	private RelativeLayout saleHaveInHandImageNumber_layout;
	private RelativeLayout salePendingSubmissionImageNumber_layout;
	/**
	 * Local in-progress counters; they start at zero for each fragment instance and are changed
	 * only by furchaseOrderAdd and SalesOrderAdd.
	 */
	private int purchaseOrder;
	private int salesOrder;
	/**
	 * Becomes true only after a successful reply with opflag set; setUserVisibleHint uses it to
	 * decide whether a visit shows the loading dialog.
	 */
	private boolean isGetDatas = false;
	/**
	 * Static copies of the stored user's trader fields, rewritten by getAllOrdersAndOrders on
	 * every load so other classes can read the current values.
	 */
	public static String tradertype;// 企业或个人
	public static String traderid;
	public static String address;
	public static String currentUserId;
	public static String tradername;
	/**
	 * Role suffix appended to the displayed name; reset to empty on each load and then set from
	 * the user's role flags.
	 */
	public static String is = "";
	/**
	 * Raw admin flag of the stored user; onClick compares it with "1" to choose which center
	 * screen to open, and it stays null until the first load.
	 */
	public String isadmin;
	/**
	 * Created only on the first visible load; taskFinish and taskError dismiss it when the request
	 * ends.
	 */
	private LoadingDialog dialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// When a view already exists, it is returned as is, so listeners and the static activity
		// callbacks are not registered twice.
		if (view != null) {
		} else {
			view = inflater.inflate(R.layout.my_fragment, container, false);
			initViews();
		}
		return view;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// First visible time before any successful load: a logged-in user gets the loading dialog
		// and a request, and anyone else is sent to log in.
		if (isVisibleToUser && !isGetDatas) {
			// The login flag is read from preferences with a default of false, so a missing key
			// counts as logged out.
			boolean isLogin = (boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false);
			if(isLogin){
				Log.e("初次 进入 我的", "初次 进入 我的");
				dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
				dialog.show();
				getAllOrdersAndOrders();
			}else {
				Log.e("初次 进入 我的", "初次 进入 我的");
				Intent intent = new Intent();
				// jumpFlag tells LoginActivity which screen sent the user there.
				intent.putExtra("jumpFlag", "MyFragment2");
				// 跳转页面
				intent.setClass(getActivity(), LoginActivity.class);
				startActivity(intent);
			}
		}
		// After a successful load, every later visible time reloads the counts without a dialog,
		// so changes to the stored user show up here.
		if (isGetDatas && isVisibleToUser) {
			boolean isLogin = (boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false);
			if(isLogin){
				Log.e("切换帐号再次进入", "切换帐号再次进入");
				getAllOrdersAndOrders();
			}else {
				Log.e("切换帐号再次进入", "切换帐号再次进入");
				Intent intent = new Intent();
				intent.putExtra("jumpFlag", "MyFragment2");
				// 跳转页面
				intent.setClass(getActivity(), LoginActivity.class);
				startActivity(intent);
			}
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	/**
	 * Must run after the layout is inflated, because every lookup goes through view. It first
	 * hands this fragment to the static setters of seven activities so those screens can call back
	 * into it. It then looks up the badge and row views and attaches the click listeners.
	 */
	private void initViews() {
		PurchaseOrderActivity.setPurchaseOrder(this);
		PersonalInformationActivity.setUpdateName(this);
		EnterpriseInformationActivity.updateEnterprise(this);
		AdministratorsActivity.setUpdateAdministrators(this);
		EnterpriseRealNameActivity.setUpdateEnterpriseRealName(this);
		SaleOrderActivity.setSalesOrder(this);
		LoginActivity.setRefreshMy(this);
		scrollView = (ElasticScrollView) view.findViewById(R.id.high_area_scrollview);
		salesGuadanTextView = (TextView) view.findViewById(R.id.sales_guadan_textView);
		purchaseOrdersTextView = (TextView) view.findViewById(R.id.purchase_orders_textView);
		// 销售待提交订单数量
		salePendingSubmissionImageNumber_text = (TextView) view.findViewById(R.id.salePendingSubmissionImageNumber_text);
		salePendingSubmissionImageNumber_layout = (RelativeLayout) view.findViewById(R.id.salePendingSubmissionImageNumber_layout);
		// 销售进行中订单数量
		saleHaveInHandImageNumber_text = (TextView) view.findViewById(R.id.saleHaveInHandImageNumber_text);
		saleHaveInHandImageNumber_layout = (RelativeLayout) view.findViewById(R.id.saleHaveInHandImageNumber_layout);
		// 采购待提交订单数量
		purchasePendingSubmissionImageNumber_text = (TextView) view.findViewById(R.id.purchasePendingSubmissionImageNumber_text);
		purchasePendingSubmissionImageNumber_layout = (RelativeLayout) view.findViewById(R.id.purchasePendingSubmissionImageNumber_layout);
		// 采购进行中订单数量
		purchaseHaveInHandImageNumber_text = (TextView) view.findViewById(R.id.purchaseHaveInHandImageNumber_text);
		purchaseHaveInHandImageNumber_layout = (RelativeLayout) view.findViewById(R.id.purchaseHaveInHandImageNumber_layout);
		// The settings, center and per-status order rows share the onClick switch below; the
		// remaining rows get their own anonymous listeners.
		RelativeLayout setLayout = (RelativeLayout) view.findViewById(R.id.set_up_layout);
		setLayout.setOnClickListener(this);

		personalCenterLayout = (LinearLayout) view.findViewById(R.id.personal_center_layout);
		personalCenterLayout.setOnClickListener(this);
		// 销售订单所有布局
		LinearLayout saleOrderSllOrderLayout = (LinearLayout) view.findViewById(R.id.sale_order_sll_order_layout);
		saleOrderSllOrderLayout.setOnClickListener(this);
		RelativeLayout saleOrderStaySubmitLayout = (RelativeLayout) view.findViewById(R.id.sale_order_stay_submit_layout);
		saleOrderStaySubmitLayout.setOnClickListener(this);
		RelativeLayout saleOrderDoingLayout = (RelativeLayout) view.findViewById(R.id.sale_order_doing_layout);
		saleOrderDoingLayout.setOnClickListener(this);
		LinearLayout saleOrderAlreadyFinishLayout = (LinearLayout) view.findViewById(R.id.sale_order_already_finish_layout);
		saleOrderAlreadyFinishLayout.setOnClickListener(this);
		// 采购订单所有布局
		LinearLayout purchaseOrderSllOrderLayout = (LinearLayout) view.findViewById(R.id.purchase_order_sll_order_layout);
		purchaseOrderSllOrderLayout.setOnClickListener(this);
		RelativeLayout purchaseOrderStaySubmitLayout = (RelativeLayout) view.findViewById(R.id.purchase_order_stay_submit_layout);
		purchaseOrderStaySubmitLayout.setOnClickListener(this);
		RelativeLayout purchaseOrderDoingLayout = (RelativeLayout) view.findViewById(R.id.purchase_order_doing_layout);
		purchaseOrderDoingLayout.setOnClickListener(this);
		LinearLayout purchaseOrderAlreadyFinishLayout = (LinearLayout) view.findViewById(R.id.purchase_order_already_finish_layout);
		purchaseOrderAlreadyFinishLayout.setOnClickListener(this);

		// 销售待提交
		salePendingSubmissionImage = (LinearLayout) view.findViewById(R.id.sale_pending_submission_image);
		saleHaveInHandImage = (LinearLayout) view.findViewById(R.id.sale_have_in_hand_image);
		purchasePendingSubmissionImage = (LinearLayout) view.findViewById(R.id.purchase_pending_submission_image);
		purchaseHaveInHandImage = (LinearLayout) view.findViewById(R.id.purchase_have_in_hand_image);
		// The whole sale order block opens SaleOrderActivity with SaleOrder "0", the same extras
		// as the all-orders row in onClick.
		view.findViewById(R.id.sale_order_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent.putExtra("SaleOrder", "0");
				intent.putExtra("order", "0");
				intent.setClass(getActivity(), SaleOrderActivity.class);
				startActivity(intent);
			}
		});
		view.findViewById(R.id.purchase_order_layout).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						intent.putExtra("SaleOrder", "0");
						intent.putExtra("order", "0");
						intent.setClass(getActivity(),
								PurchaseOrderActivity.class);
						startActivity(intent);
					}
				});
		// Both listing rows open GuadanActivity; only the guadan extra differs between sales and
		// purchase, and type1 is "0" for both.
		view.findViewById(R.id.sales_guadan_layout).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						intent.putExtra("guadan", "销售信息");
						intent.putExtra("type1", "0");
						intent.setClass(getActivity(), GuadanActivity.class);
						startActivity(intent);
					}
				});

		view.findViewById(R.id.purchase_orders_layout).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						intent.putExtra("guadan", "采购信息");
						intent.putExtra("type1", "0");
						intent.setClass(getActivity(), GuadanActivity.class);
						startActivity(intent);
					}
				});
		// Contract and logistics rows only set the target class on the shared intent before
		// starting it.
		view.findViewById(R.id.contract_management_layout).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						intent.setClass(getActivity(), ContractActivity.class);
						startActivity(intent);
					}
				});
		view.findViewById(R.id.logistics_layout).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						intent.setClass(getActivity(), TotalLogisticsInformationActivity.class);
						startActivity(intent);

					}
				});
		headImage = (CircleImageView) view
				.findViewById(R.id.head_portrait_image);
		// Spins the head image about its own centre (pivot 0.5, 0.5 of its size) through a full
		// turn every 3000 ms, repeating forever.
		final RotateAnimation animation =
				new RotateAnimation(0f, 360f,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(3000);// 设置动画时间
		animation.setRepeatCount(Animation.INFINITE);// 设置循环
		headImage.setAnimation(animation);
		animation.startNow();

	}

	@Override
	public void onClick(View v) {
		// For the order rows, the SaleOrder extra follows the row id: "0" all orders, "1"
		// stay-submit, "2" doing, "3" already finished. order is always "0", and the purchase and
		// sale groups differ only in the target activity.
		switch (v.getId()) {
			case R.id.set_up_layout:
				startActivity(new Intent(getActivity(), SetActivity.class));
				break;
			case R.id.purchase_order_sll_order_layout:
				intent.putExtra("SaleOrder", "0");
				intent.putExtra("order", "0");
				intent.setClass(getActivity(), PurchaseOrderActivity.class);
				startActivity(intent);
				break;
			case R.id.purchase_order_stay_submit_layout:
				intent.putExtra("SaleOrder", "1");
				intent.putExtra("order", "0");
				intent.setClass(getActivity(), PurchaseOrderActivity.class);
				startActivity(intent);
				break;
			case R.id.purchase_order_doing_layout:
				intent.putExtra("SaleOrder", "2");
				intent.putExtra("order", "0");
				intent.setClass(getActivity(), PurchaseOrderActivity.class);
				startActivity(intent);
				break;
			case R.id.purchase_order_already_finish_layout:
				intent.putExtra("SaleOrder", "3");
				intent.putExtra("order", "0");
				intent.setClass(getActivity(), PurchaseOrderActivity.class);
				startActivity(intent);
				break;
			case R.id.personal_center_layout:
				// isadmin "1" opens the business center. Any other value, including null before
				// the first load, opens the personal center.
				if("1".equals(isadmin)){
					startActivity(new Intent(getActivity(), BusinessCenterActivity.class));
				}else {
					startActivity(new Intent(getActivity(), PersonalCenterActivity.class));
				}
				break;
			case R.id.sale_order_sll_order_layout:
				intent.putExtra("SaleOrder", "0");
				intent.putExtra("order", "0");
				intent.setClass(getActivity(), SaleOrderActivity.class);
				startActivity(intent);
				break;
			case R.id.sale_order_stay_submit_layout:
				intent.putExtra("SaleOrder", "1");
				intent.putExtra("order", "0");
				intent.setClass(getActivity(), SaleOrderActivity.class);
				startActivity(intent);
				break;
			case R.id.sale_order_doing_layout:
				intent.putExtra("SaleOrder", "2");
				intent.putExtra("order", "0");
				intent.setClass(getActivity(), SaleOrderActivity.class);
				startActivity(intent);
				break;
			case R.id.sale_order_already_finish_layout:
				intent.putExtra("SaleOrder", "3");
				intent.putExtra("order", "0");
				intent.setClass(getActivity(), SaleOrderActivity.class);
				startActivity(intent);
				break;
		}
	}

	/**
	 * Callers reach this only when the login flag is true, so a stored user is expected. The
	 * trader info is copied into the static fields before the request is sent.
	 */
	private void getAllOrdersAndOrders() {
		is = "";
		User user = SharedPreferencesUtils.readOAuth(getActivity());
		traderid = user.getTraderuserinfo().getTraderid();
		tradername = user.getTraderuserinfo().getTradername();
		address = user.getTraderuserinfo().getAddress();
		currentUserId = user.getTraderuserinfo().getTraderuserid();
		tradertype = user.getTraderuserinfo().getTradertype();
		Log.e("企业或个人", tradertype);
		isadmin = user.getTraderuserinfo().getIsadmin();
		// Clickability is reset on each load so a restriction from an earlier user does not carry
		// over.
		personalCenterLayout.setClickable(true);
		// The role checks run in order admin, finance, trader, and each match overwrites the
		// suffix. For example, a user with isadmin "1" and istrader "1" ends with the trader
		// suffix and a non-clickable center row. Finance and trader both disable the personal
		// center row.
		if (user.getTraderuserinfo().getIsadmin().trim().equals("1")) {
			is = "_管理员";
		}
		if (user.getTraderuserinfo().getIsfinance().trim().equals("1")) {
			is = "_财务员";
			personalCenterLayout.setClickable(false);
		}
		if (user.getTraderuserinfo().getIstrader().trim().equals("1")) {
			is = "_交易员";
			personalCenterLayout.setClickable(false);
		}
		// Registers this fragment as the listener before the request, so the reply arrives in
		// taskFinish or taskError.
		HttpHelper.getInstance(this);
		HttpHelper.getAllOrdersAndOrders(user.getTraderuserinfo().getTraderuserid());

	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		// Only the success flag is handled; any other flag passed here is ignored.
		if (flag.equalsIgnoreCase("getAllOrdersAndOrders_success")) {
			Gson gson = new Gson();
			info = gson.fromJson(jsonString, MyInformation.class);
				// A count that fails Integer.parseInt throws and is caught below. isGetDatas and
				// the dialog dismissal have already happened by then, but views after the failing
				// count keep their old values.
				try {
					if (info.getOpflag()) {
						// Set before parsing, so any later visit reloads silently instead of
						// showing the dialog again.
						isGetDatas = true;
						dialog.dismiss();
						scrollView.setVisibility(View.VISIBLE);
						// 销售挂单数量
						sales = info.getData().getSellgdnum().toString();
						salesGuadanTextView.setText(sales);
						salesValue = Integer.parseInt(sales);

						// 采购挂单数量
						purchase = info.getData().getBuygdnum().toString();
						purchaseOrdersTextView.setText(purchase);
						purchaseValue = Integer.parseInt(purchase);

						// 销售待提交订单数量
						int salePendingNumber = Integer.parseInt(info.getData().getTobesellordernum().toString());
						if (salePendingNumber != 0) {
							salePendingSubmissionImageNumber_text.setVisibility(View.VISIBLE);
							salePendingSubmissionImageNumber_text.setText(info.getData().getTobesellordernum().toString());
							salePendingSubmissionImageNumber_layout.setVisibility(View.VISIBLE);
						} else {
							salePendingSubmissionImageNumber_text.setVisibility(View.GONE);
							salePendingSubmissionImageNumber_layout.setVisibility(View.GONE);
						}

						// 销售进行中订单数量
						int saleInHandNumber = Integer.parseInt(info.getData().getBeingsellordernum().toString());
						if (saleInHandNumber != 0) {
							saleHaveInHandImageNumber_text.setVisibility(View.VISIBLE);
							saleHaveInHandImageNumber_text.setText(info.getData().getBeingsellordernum().toString());
							saleHaveInHandImageNumber_layout.setVisibility(View.VISIBLE);
						} else {
							saleHaveInHandImageNumber_text.setVisibility(View.GONE);
							saleHaveInHandImageNumber_layout.setVisibility(View.GONE);
						}

						// 采购待提交订单数量
						int purchasePendingNumber = Integer.parseInt(info.getData().getTobebuyordernum().toString());
						if (purchasePendingNumber != 0) {
							purchasePendingSubmissionImageNumber_text.setVisibility(View.VISIBLE);
							purchasePendingSubmissionImageNumber_text.setText(info.getData().getTobebuyordernum().toString());
							purchasePendingSubmissionImageNumber_layout.setVisibility(View.VISIBLE);
						} else {
							purchasePendingSubmissionImageNumber_text.setVisibility(View.GONE);
							purchasePendingSubmissionImageNumber_layout.setVisibility(View.GONE);
						}

						// 采购进行中订单数量
						int purchaseInHandNumber = Integer.parseInt(info.getData().getBeingbuyordernum().toString());
						if (purchaseInHandNumber != 0) {
							purchaseHaveInHandImageNumber_text.setVisibility(View.VISIBLE);
							purchaseHaveInHandImageNumber_text.setText(info.getData().getBeingbuyordernum().toString());
							purchaseHaveInHandImageNumber_layout.setVisibility(View.VISIBLE);
						} else {
							purchaseHaveInHandImageNumber_text.setVisibility(View.GONE);
							purchaseHaveInHandImageNumber_layout.setVisibility(View.GONE);
						}

						// Name and address come from preferences, not from the reply. The name
						// gets the role suffix from getAllOrdersAndOrders, e.g. stored name "li"
						// for an admin becomes "li" followed by the admin suffix.
						nicknameTextview = (TextView) view.findViewById(R.id.nickname_textview);
						String username = (String) SharedPreferencesUtils.getParam(getActivity(), "user_name", "");
						nicknameTextview.setText(username + is);
						String addressContent = (String) SharedPreferencesUtils.getParam(getActivity(), "addressContent", "");
						TextView addressTextview = (TextView) view.findViewById(R.id.address_textview);
						addressTextview.setText(addressContent);
					} else {
						dialog.dismiss();
						CustomToast.show(getActivity(),
								"网络原因操作失败，请稍后重试！");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}


		}
	}

	@Override
	public void taskError(String flag, String customString) {
		// Only closes the dialog; isGetDatas is left as it was, so the next visit retries with the
		// same dialog behaviour.
		dialog.dismiss();
	}

	@Override
	public void updateName() {
		// Called by PersonalInformationActivity. It uses nicknameTextview, which is looked up only
		// in taskFinish's success branch, so it expects a successful load first. Unlike the
		// enterprise callbacks, it shows the name without the role suffix.
		String username = (String) SharedPreferencesUtils.getParam(getActivity(), "user_name", "");
		String addressContent = (String) SharedPreferencesUtils.getParam(getActivity(), "addressContent", "");
		nicknameTextview.setText(username);
		TextView addressTextview = (TextView) view.findViewById(R.id.address_textview);
		addressTextview.setText(addressContent);
	}

	//管理员修改企业信息
	@Override
	public void updateEnterprise() {
		// The enterprise callbacks read the same "user_name" and "addressContent" preference keys
		// as the profile refresh. They keep the role suffix on the name.
		String enterpriseName = (String) SharedPreferencesUtils.getParam(getActivity(), "user_name", "");
		String enterpriseAddress = (String) SharedPreferencesUtils.getParam(getActivity(), "addressContent", "");
		nicknameTextview.setText(enterpriseName + is);
		TextView addressTextview = (TextView) view.findViewById(R.id.address_textview);
		addressTextview.setText(enterpriseAddress);
	}

	@Override
	public void updateAdministrators() {
		// Same refresh as updateEnterprise, triggered from AdministratorsActivity through the
		// setter called in initViews.
		String enterpriseName = (String) SharedPreferencesUtils.getParam(getActivity(), "user_name", "");
		String enterpriseAddress = (String) SharedPreferencesUtils.getParam(getActivity(), "addressContent", "");
		nicknameTextview.setText(enterpriseName + is);
		TextView addressTextview = (TextView) view.findViewById(R.id.address_textview);
		addressTextview.setText(enterpriseAddress);
	}

	//管理员修改企业实名信息
	@Override
	public void updateEnterpriseRealName() {
		// Same refresh again, triggered from EnterpriseRealNameActivity.
		String enterpriseName = (String) SharedPreferencesUtils.getParam(getActivity(), "user_name", "");
		String enterpriseAddress = (String) SharedPreferencesUtils.getParam(getActivity(), "addressContent", "");
		nicknameTextview.setText(enterpriseName + is);
		TextView addressTextview = (TextView) view.findViewById(R.id.address_textview);
		addressTextview.setText(enterpriseAddress);
	}

	@Override
	public void furchaseOrderAdd() {
		// Changes the badge only while scrollView is not GONE; taskFinish makes it VISIBLE on a
		// successful load. The counter is pre-incremented before display, so the first call on a
		// fresh fragment shows 1 and makes the layout visible.
		if (scrollView.getVisibility() != View.GONE) {
			purchaseHaveInHandImageNumber_text.setText("" + (++purchaseOrder));
			if (purchaseOrder == 0) {
				purchaseHaveInHandImageNumber_layout.setVisibility(View.GONE);
			} else {
				purchaseHaveInHandImageNumber_layout.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void SalesOrderAdd() {
		// Sales counterpart of furchaseOrderAdd: bumps salesOrder, shows it on the sale
		// in-progress badge, and picks the layout visibility from the new value.
		if (scrollView.getVisibility() != View.GONE) {
			saleHaveInHandImageNumber_text.setText("" + (++salesOrder));
			if (salesOrder == 0) {
				saleHaveInHandImageNumber_layout.setVisibility(View
						.GONE);
			} else {
				saleHaveInHandImageNumber_layout.setVisibility(View
						.VISIBLE);
			}
		}

	}

	@Override
	public void refreshMyUi() {
		// Callback registered with LoginActivity through setRefreshMy in initViews.
		if (scrollView.getVisibility() != View.GONE) {
		}
	}
}
