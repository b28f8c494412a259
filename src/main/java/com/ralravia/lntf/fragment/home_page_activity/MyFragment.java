/*
 * Drives the "my" page of the home screen: it shows counts of listings and orders and opens the
 * matching order, listing, contract, settings and profile screens. The view is inflated once and
 * cached, and initViews wires every click target on it. The first time the page becomes visible a
 * loading dialog is shown and one request is sent through HttpHelper. The result comes back
 * through taskFinish or taskError, and only a successful parse sets isGetDatas so that later
 * visibility changes stop reloading. onStop cancels any queued request that carries the same tag.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.my.ContractActivity;
import com.ralravia.lntf.activity.my.GuadanActivity;
import com.ralravia.lntf.activity.my.PersonalCenterActivity;
import com.ralravia.lntf.activity.my.PurchaseOrderActivity;
import com.ralravia.lntf.activity.my.SaleOrderActivity;
import com.ralravia.lntf.activity.my.SetActivity;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.data.my_fragment_my_information.MyInformation;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.BadgeView;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

public class MyFragment extends Fragment implements View.OnClickListener,
		HttpHelper.TaskListener {
	private View view;
	/**
	 * Turns true only after a response whose opflag is true, so a failed or errored load is tried
	 * again the next time the page becomes visible.
	 */
	private boolean isGetDatas = false;
	private LoadingDialog dialog;
	private ScrollView scrollView;

	private TextView salesGuadanTextView;
	private TextView purchaseOrdersTextView;

	private LinearLayout salePendingSubmissionImage;
	private LinearLayout saleHaveInHandImage;
	private LinearLayout purchasePendingSubmissionImage;
	private LinearLayout purchaseHaveInHandImage;

	/**
	 * One Intent is shared by the click handlers, so extras put by an earlier click (for example
	 * "guadan") are still on it when a later click starts another activity; "SaleOrder" is
	 * overwritten on each click that sets it.
	 */
	private Intent intent = new Intent();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Returning the cached view keeps the layout, the filled-in counts and the badges when the
		// host rebuilds the fragment's view, and it stops initViews and the listeners from being
		// set up twice.
		if (view != null) {
			return view;
		} else {
			view = inflater.inflate(R.layout.my_fragment, container, false);
			initViews();
			return view;
		}

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Each visible call made before isGetDatas is set builds a new dialog and sends a new
		// request, so taskFinish and taskError dismiss whichever dialog was created last.
		if (isVisibleToUser && !isGetDatas) {
			dialog = new LoadingDialog(getActivity(), "正在加载中...",
					R.anim.frame2);
			dialog.show();
			getAllOrdersAndOrders();
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	// 所有控件的初始化方法
	private void initViews() {
		scrollView = (ScrollView) view.findViewById(R.id.high_area_scrollview);
		salesGuadanTextView = (TextView) view
				.findViewById(R.id.sales_guadan_textView);
		purchaseOrdersTextView = (TextView) view
				.findViewById(R.id.purchase_orders_textView);
		RelativeLayout setLayout = (RelativeLayout) view
				.findViewById(R.id.set_up_layout);
		setLayout.setOnClickListener(this);
		LinearLayout personalCenterLayout = (LinearLayout) view
				.findViewById(R.id.personal_center_layout);
		personalCenterLayout.setOnClickListener(this);

		// 销售单
		LinearLayout saleOrderSllOrderLayout = (LinearLayout) view
				.findViewById(R.id.sale_order_sll_order_layout);
		saleOrderSllOrderLayout.setOnClickListener(this);
		LinearLayout saleOrderStaySubmitLayout = (LinearLayout) view
				.findViewById(R.id.sale_order_stay_submit_layout);
		saleOrderStaySubmitLayout.setOnClickListener(this);
		LinearLayout saleOrderDoingLayout = (LinearLayout) view
				.findViewById(R.id.sale_order_doing_layout);
		saleOrderDoingLayout.setOnClickListener(this);
		LinearLayout saleOrderAlreadyFinishLayout = (LinearLayout) view
				.findViewById(R.id.sale_order_already_finish_layout);
		saleOrderAlreadyFinishLayout.setOnClickListener(this);

		// 采购单
		LinearLayout purchaseOrderSllOrderLayout = (LinearLayout) view
				.findViewById(R.id.purchase_order_sll_order_layout);
		purchaseOrderSllOrderLayout.setOnClickListener(this);
		LinearLayout purchaseOrderStaySubmitLayout = (LinearLayout) view
				.findViewById(R.id.purchase_order_stay_submit_layout);
		purchaseOrderStaySubmitLayout.setOnClickListener(this);
		LinearLayout purchaseOrderDoingLayout = (LinearLayout) view
				.findViewById(R.id.purchase_order_doing_layout);
		purchaseOrderDoingLayout.setOnClickListener(this);
		LinearLayout purchaseOrderAlreadyFinishLayout = (LinearLayout) view
				.findViewById(R.id.purchase_order_already_finish_layout);
		purchaseOrderAlreadyFinishLayout.setOnClickListener(this);

		// 角标
		salePendingSubmissionImage = (LinearLayout) view
				.findViewById(R.id.sale_pending_submission_image);
		saleHaveInHandImage = (LinearLayout) view
				.findViewById(R.id.sale_have_in_hand_image);
		purchasePendingSubmissionImage = (LinearLayout) view
				.findViewById(R.id.purchase_pending_submission_image);
		purchaseHaveInHandImage = (LinearLayout) view
				.findViewById(R.id.purchase_have_in_hand_image);

		// 销售单
		view.findViewById(R.id.sale_order_layout).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The whole sales-order block and its "all" cell both send "0", so they
						// open the same tab.
						intent.putExtra("SaleOrder", "0");// 默认进入页签为“全部”页
						intent.setClass(getActivity(), SaleOrderActivity.class);
						startActivity(intent);

					}
				});

		// 采购单
		view.findViewById(R.id.purchase_order_layout).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						intent.putExtra("SaleOrder", "0");// 默认进入页签为“全部”页
						intent.setClass(getActivity(),
								PurchaseOrderActivity.class);
						startActivity(intent);
					}
				});
		// 销售挂单
		view.findViewById(R.id.sales_guadan_layout).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The same GuadanActivity serves both listing types, and this extra
						// chooses which tab it opens on; the purchase handler below sends the
						// other label.
						intent.putExtra("guadan", "销售挂单");// 默认进入页签为“销售挂单”页
						intent.setClass(getActivity(), GuadanActivity.class);
						startActivity(intent);
					}
				});

		// 采购挂单
		view.findViewById(R.id.purchase_orders_layout).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						intent.putExtra("guadan", "采购挂单");// 默认进入页签为“采购挂单”页
						intent.setClass(getActivity(), GuadanActivity.class);
						startActivity(intent);
					}
				});

		// 合同
		view.findViewById(R.id.contract_management_layout).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						intent.setClass(getActivity(), ContractActivity.class);
						startActivity(intent);
					}
				});
	}

	/**
	 * Order cells pass "SaleOrder" as a tab index: "0" for the "all" cell, then "1", "2" and "3"
	 * for the pending-submission, in-progress and finished cells in that order. Purchase and sales
	 * cells use the same key and differ only in the target activity.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.set_up_layout: {
			// This case declares a local Intent that hides the shared field, so opening settings
			// never picks up extras from earlier clicks.
			Intent intent = new Intent(getActivity(), SetActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.personal_center_layout: // 个人中心
			Intent personalCenterIntent = new Intent(getActivity(),
					PersonalCenterActivity.class);
			startActivity(personalCenterIntent);
			break;
		// 采购单
		case R.id.purchase_order_sll_order_layout:
			intent.putExtra("SaleOrder", "0");// 默认进入页签为“全部”页
			intent.setClass(getActivity(), PurchaseOrderActivity.class);
			startActivity(intent);
			break;
		case R.id.purchase_order_stay_submit_layout:
			intent.putExtra("SaleOrder", "1");
			intent.setClass(getActivity(), PurchaseOrderActivity.class);
			startActivity(intent);
			break;
		case R.id.purchase_order_doing_layout:
			intent.putExtra("SaleOrder", "2");
			intent.setClass(getActivity(), PurchaseOrderActivity.class);
			startActivity(intent);
			break;
		case R.id.purchase_order_already_finish_layout:
			intent.putExtra("SaleOrder", "3");
			intent.setClass(getActivity(), PurchaseOrderActivity.class);
			startActivity(intent);
			break;

		// 销售单
		case R.id.sale_order_sll_order_layout:
			intent.putExtra("SaleOrder", "0");// 默认进入页签为“全部”页
			intent.setClass(getActivity(), SaleOrderActivity.class);
			startActivity(intent);
			break;
		case R.id.sale_order_stay_submit_layout:
			intent.putExtra("SaleOrder", "1");
			intent.setClass(getActivity(), SaleOrderActivity.class);
			startActivity(intent);
			break;
		case R.id.sale_order_doing_layout:
			intent.putExtra("SaleOrder", "2");
			intent.setClass(getActivity(), SaleOrderActivity.class);
			startActivity(intent);
			break;
		case R.id.sale_order_already_finish_layout:
			intent.putExtra("SaleOrder", "3");
			intent.setClass(getActivity(), SaleOrderActivity.class);
			startActivity(intent);
			break;

		}
	}

	// 获取所有数据（挂单和订单）
	private void getAllOrdersAndOrders() {
		// The stored login supplies the trader user id that the request is made for.
		User user = SharedPreferencesUtils.readOAuth(getActivity());
		// The fragment is passed as the TaskListener before the request is sent, and taskFinish
		// and taskError receive the results.
		HttpHelper.getInstance(this);

		HttpHelper.getAllOrdersAndOrders(user.getTraderuserinfo()
				.getTraderuserid());
		
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		// The flag is matched without regard to case, and any other flag is ignored here, which
		// leaves the loading dialog on screen.
		if (flag.equalsIgnoreCase("getAllOrdersAndOrders_success")) {
			Gson gson = new Gson();
			MyInformation myInformation = gson.fromJson(jsonString,
					MyInformation.class);
			// opflag is the server's own success marker, separate from the transport success given
			// by the flag; a false value shows the same retry toast as a network failure.
			if (myInformation.getOpflag()) {
				isGetDatas = true;
				dialog.dismiss();
				// The scroll view is made visible only on this successful path, so the page
				// content appears only after data has loaded.
				scrollView.setVisibility(View.VISIBLE);
				salesGuadanTextView.setText(myInformation.getData()
						.getSellgdnum().toString());
				purchaseOrdersTextView.setText(myInformation.getData()
						.getBuygdnum().toString());
				// Four badges are built the same way: they anchor on the containers found in
				// initViews, show the server count as text and use a size of 10.
				BadgeView salePendingSubmissionView = new BadgeView(
						getActivity(), salePendingSubmissionImage);
				salePendingSubmissionView.setText(myInformation.getData()
						.getTobesellordernum().toString());
				salePendingSubmissionView.setTextSize(10f);
				salePendingSubmissionView.show();
				BadgeView saleHaveInHandView = new BadgeView(getActivity(),
						saleHaveInHandImage);
				saleHaveInHandView.setText(myInformation.getData()
						.getBeingsellordernum().toString());
				saleHaveInHandView.setTextSize(10f);
				saleHaveInHandView.show();
				BadgeView purchasePendingSubmissionView = new BadgeView(
						getActivity(), purchasePendingSubmissionImage);
				purchasePendingSubmissionView.setText(myInformation.getData()
						.getTobebuyordernum().toString());
				purchasePendingSubmissionView.setTextSize(10f);
				purchasePendingSubmissionView.show();
				BadgeView purchaseHaveInHandView = new BadgeView(getActivity(),
						purchaseHaveInHandImage);
				purchaseHaveInHandView.setText(myInformation.getData()
						.getBeingbuyordernum().toString());
				purchaseHaveInHandView.setTextSize(10f);
				purchaseHaveInHandView.show();

			} else {
				dialog.dismiss();
				CustomToast.show(getActivity(), "网络原因操作失败，请稍后重试！");
			}
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		// On error the dialog is dismissed and isGetDatas stays false, so the next time the page
		// becomes visible the request is sent again.
		dialog.dismiss();
	}
	
	public void onStop() {
		super.onStop();
		try {
			// Pending requests with the "getAllOrdersAndOrders" tag are cancelled so that no
			// result arrives after the fragment has stopped. Any exception is caught and printed
			// so that onStop itself never throws.
			Zlw_B_App.getVolleyRequestQueue().cancelAll("getAllOrdersAndOrders");
		} catch (Exception e) {
			e.printStackTrace();
		}
	};
}
