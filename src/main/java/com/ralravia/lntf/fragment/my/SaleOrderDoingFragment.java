/*
 * Shows a paged list of in-progress sales orders for MyFragment4.traderid, each row with status,
 * totals, image, delivery count and an action taken from the order's first button entry. The first
 * page is requested when the fragment becomes visible, and later pages come from the scroll
 * listener's loadMoreData callback. Every reply arrives through taskFinish or taskError and is
 * told apart by its flag string. Tapping a row or action stores the row in the static clickIndex
 * and opens another screen; on return, onResume asks for that one record again and hands it to the
 * adapter's updateItemData. refreshView becomes visible only after a successful first page, and
 * the lifecycle methods test that visibility to decide whether the first load is still pending.
 */
package com.ralravia.lntf.fragment.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.home_page.LogisticsImgActivity;
import com.ralravia.lntf.activity.my.ConfirmSupplementAgreementActivity;
import com.ralravia.lntf.activity.my.DeliveryRecordActivity;
import com.ralravia.lntf.activity.my.NewDeliveryActivity;
import com.ralravia.lntf.activity.my.OrderDetailActivity;
import com.ralravia.lntf.activity.my.OrderPaymentFlowingWaterActivity;
import com.ralravia.lntf.activity.my.Purchase_Confirm_ContractActivity;
import com.ralravia.lntf.activity.my.Purchase_Payment_DepositActivity;
import com.ralravia.lntf.activity.my.Seller_Confirm_Order_Activity;
import com.ralravia.lntf.activity.my.Seller_Payment_Bond_Activity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.data.my_order.Order;
import com.ralravia.lntf.data.my_order.Records;
import com.ralravia.lntf.data.payment_records.Zlborderabcloglist;
import com.ralravia.lntf.fragment.home_page_activity.MyFragment4;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SaleOrderDoingFragment extends Fragment implements HttpHelper.TaskListener,
		ListViewOnScrollListener.LoadMoreListener, RefreshView.Refresh {
	/**
	 * Kept after the first inflate and returned again on later onCreateView calls, so rows and
	 * loaded data survive the fragment's view being rebuilt.
	 */
	private View view;
	private ListView listView;
	private CommonAdapter<Records> adapter;
	private List<Records> list;
	/**
	 * 1-based number of the next page to request; advanced in taskFinish after each successful
	 * first-load reply.
	 */
	private int pageIndex = 1;
	/**
	 * Row position last tapped, static so it is shared by every instance; -1 means none, and
	 * onResume refetches only when it is 0 or more.
	 */
	public static int clickIndex = -1;
	private LoadingDialog dialog;
	/**
	 * True while the first page has not come back; onResume refetches a tapped row only once this
	 * is false.
	 */
	private boolean isLoadDatas = true;
	private Order order;
	private RefreshView refreshView;
	private ListViewOnScrollListener listener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// On a reused view, a visible refreshView means the first page already loaded, so there is
		// nothing pending.
		if (view != null) {
			isLoadDatas = refreshView.getVisibility() != View.VISIBLE;
		} else {
			isLoadDatas = true;
			view = inflater.inflate(R.layout.sale_order_doing_fragment,
					container, false);
			initViews();
		}
		return view;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// isVisible() is tested first, so refreshView, created only in onCreateView, is read only
		// once the view exists; a hidden refreshView means no page has loaded yet.
		if (isVisibleToUser && isVisible()) {
			if (refreshView.getVisibility() != View.VISIBLE) {
				dialog = new LoadingDialog(getActivity(), "正在加载中...",
						R.anim.frame2);
				dialog.show();
				getSalesOrder();
			}
		}
		super.setUserVisibleHint(isVisibleToUser);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Covers a fragment that is already the visible page when its activity is created, since
		// setUserVisibleHint may have run before the view existed.
		if (getUserVisibleHint()) {
			if (refreshView.getVisibility() != View.VISIBLE) {
				dialog = new LoadingDialog(getActivity(), "正在加载中...",
						R.anim.frame2);
				dialog.show();
				getSalesOrder();
			}
		}
		super.onActivityCreated(savedInstanceState);
	}

	private void initViews() {
		refreshView = (RefreshView) view.findViewById(R.id.food_refresh_view);
		refreshView.setRefresh(this);
		list = new ArrayList<>();
		listView = (ListView) view.findViewById(R.id.sales_order_complete_listview);
		adapter = new CommonAdapter<Records>(getActivity(), list,
				R.layout.my_order_list_item2, "") {

			@Override
			public void convert(ViewHolder helper, final Records item, final int position) {
				helper.setText(R.id.settlement_land_textView,
						item.getDeliveryareacode());// 交收地
				helper.setText(R.id.state_textView, item.getOrderstatusname());// 订单状态
				helper.setText(R.id.trading_time_textView, item.getOrderdate());// 交易时间
				helper.setText(R.id.order_number_textView, item.getOrdernumber());// 订单编号
				helper.setText(R.id.title_textView, item.getGdtitle());// 标题
				helper.setText(R.id.total_tonnage_textView, item.getOrderamount());// 总吨量
				helper.setText(R.id.total_payment_textView,"¥" + item.getOrdertotalamount());// 总款

				final ImageView contentImage = (ImageView) helper.getView(R.id.imageView);
				Zlw_B_App.getAreaImageLoader().displayImage(
						item.getGdmainimagepath(), contentImage,
						Zlw_B_App.getAreaOptions());
				
				
				final TextView textView = (TextView) helper.getView(R.id.delivery_data_textView);
				int deliverynum = item.getDeliverynum();
				// "有" sits at index 0, so the count starts at index 1. For 3 the text is "有3条交收信息"
				// and the span [1,2) colours "3".
				if (deliverynum == 0) {
					textView.setText("无交收信息");
				} else {
					textView.setText("有" + deliverynum + "条交收信息");
					if (deliverynum < 10) {
						SpannableStringBuilder builder = new SpannableStringBuilder(
								textView.getText().toString());
						ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
						builder.setSpan(redSpan, 1, 2,
								Spannable.SPAN_INCLUSIVE_INCLUSIVE);
						textView.setText(builder);
					} else {
						SpannableStringBuilder builder = new SpannableStringBuilder(
								textView.getText().toString());
						ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
						ForegroundColorSpan redSpan1 = new ForegroundColorSpan(Color.RED);
						// The first span covers the first digit and the second the remaining
						// digits. For example, 25 colours "2" and "5".
						builder.setSpan(redSpan, 1, 2,
								Spannable.SPAN_INCLUSIVE_INCLUSIVE);
						builder.setSpan(redSpan1, 2, 1 + String.valueOf(deliverynum).length(),
								Spannable.SPAN_INCLUSIVE_INCLUSIVE);
						textView.setText(builder);
					}
				}
				LinearLayout lLayout = (LinearLayout) helper.getView(R.id.content_layout);
				lLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						// Routing keys on the shown text, which is "无交收信息" exactly when
						// deliverynum was 0.
						if (textView.getText().toString().equals("无交收信息")) {
							intent.putExtra(
									"myOrderid",
									adapter.getItem(position).getOrderid()
											.toString());
							// 点击无交收信息后跳转到我的订单详情
							intent.setClass(getActivity(), OrderDetailActivity.class);
							startActivity(intent);
						} else {
							intent.putExtra(
									"myOrderid",
									adapter.getItem(position).getOrderid()
											.toString());
							intent.putExtra("order", (Serializable) list.get(position));
							intent.setClass(getActivity(), DeliveryRecordActivity.class);
							startActivity(intent);
						}
						clickIndex = position;
					}
				});

				TextView text = (TextView) helper.getView(R.id.confirmation_of_each_other_textView);
				final TextView rightText = (TextView) helper.getView(R.id.right_button);
				TextView leftText = (TextView) helper.getView(R.id.left_button);

				// All three are hidden first because rows are recycled; otherwise a button shown
				// for an earlier order would stay visible on this one.
				text.setVisibility(View.GONE);
				rightText.setVisibility(View.GONE);
				leftText.setVisibility(View.GONE);
				// Only the first button entry is used. Type "0" maps buttonapptarget to an action
				// label; any other type shows the entry's name as plain text. A target with no
				// case, such as "7", leaves every button hidden.
				if(item.getButtonlist().size() != 0){
					if (item.getButtonlist().get(0).getType().equals("0")) {
						text.setVisibility(View.GONE);
						switch (item.getButtonlist().get(0).getButtonapptarget()) {
						case "1":// 确认订单
							rightText.setVisibility(View.VISIBLE);
							leftText.setVisibility(View.GONE);
							rightText.setText("确认订单");
							break;
						case "2":// 确认合同
							rightText.setVisibility(View.VISIBLE);
							leftText.setVisibility(View.GONE);
							rightText.setText("确认合同");
							break;
						case "3":// 支付履约保证金
							rightText.setVisibility(View.VISIBLE);
							leftText.setVisibility(View.GONE);
							rightText.setText("支付履约保证金");
							break;
						case "4":// 支付定金
							rightText.setVisibility(View.VISIBLE);
							leftText.setVisibility(View.GONE);
							rightText.setText("支付定金");
							break;
						case "5":// 新增交收
							rightText.setVisibility(View.VISIBLE);
							leftText.setVisibility(View.GONE);
							rightText.setText("新增交收");
							break;
						case "6":// 订单完成
							leftText.setVisibility(View.VISIBLE);
							rightText.setVisibility(View.VISIBLE);
							leftText.setText("补充协议");
							rightText.setText("订单完成");
							break;
						case "8":// 确认补充协议
							leftText.setVisibility(View.GONE);
							rightText.setVisibility(View.VISIBLE);
							rightText.setText("确认补充协议");
							break;

						default:
							break;
						}
					} else {
						text.setVisibility(View.VISIBLE);
						rightText.setVisibility(View.GONE);
						leftText.setVisibility(View.GONE);
						text.setText(item.getButtonlist().get(0)
								.getButtonname());
					}
				}
				leftText.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				});
				rightText.setOnClickListener(new View.OnClickListener() {
					Intent intent = new Intent();

					@Override
					public void onClick(View v) {
						// Dispatch is on the label set above, so these case strings must match
						// those labels character for character.
						switch (rightText.getText().toString()) {
						case "确认订单":
							intent.putExtra(
									"myOrderid",
									adapter.getItem(position).getOrderid()
											.toString());
							intent.setClass(getActivity(), Seller_Confirm_Order_Activity.class);
							startActivity(intent);
							clickIndex = position;
							break;

						case "确认合同":
							intent.putExtra(
									"myOrderid",
									adapter.getItem(position).getOrderid()
											.toString());
							intent.setClass(getActivity(), Purchase_Confirm_ContractActivity.class);
							startActivity(intent);
							clickIndex = position;
							break;

						case "支付履约保证金":
							intent.putExtra(
									"myOrderid",
									adapter.getItem(position).getOrderid()
											.toString());
							intent.setClass(getActivity(), Seller_Payment_Bond_Activity.class);
							startActivity(intent);
							clickIndex = position;
							break;
							
						case "支付定金":
							intent.putExtra(
									"myOrderid",
									adapter.getItem(position).getOrderid()
											.toString());
							intent.setClass(getActivity(), Purchase_Payment_DepositActivity.class);
							startActivity(intent);
							clickIndex = position;
							break;
							
						case "新增交收":
							intent.putExtra(
									"myOrderid",
									adapter.getItem(position).getOrderid()
											.toString());
							intent.setClass(getActivity(), NewDeliveryActivity.class);
							startActivity(intent);
							clickIndex = position;
							break;
							
						// Unlike the other actions, this posts directly instead of opening a
						// screen; the reply is handled in taskFinish under
						// "postOrderFinish_success".
						case "订单完成":
							dialog.show();
							HttpHelper.getInstance(SaleOrderDoingFragment.this);
							HttpHelper.postOrderFinish(adapter.getItem(position).getOrderid()
											.toString());
							clickIndex = position;
							break;
							
						case "确认补充协议":
							intent.putExtra(
									"myOrderid",
									adapter.getItem(position).getOrderid()
											.toString());
							intent.setClass(getActivity(), ConfirmSupplementAgreementActivity.class);
							startActivity(intent);
							clickIndex = position;
							break;

						default:
							break;
						}
					}
				});

			
				final TextView seeText = (TextView) helper.getView(R.id.see_payment_voucher);
				// Status "1" shows the voucher link; a tap passes djimg as IMAGE_URL together with
				// the "payment" mode.
				if(item.getDjstatus().equals("1")){
					seeText.setVisibility(View.VISIBLE);
				}else{
					seeText.setVisibility(View.GONE);
				}
				seeText.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						clickIndex = position;
						Intent intent = new Intent();
						intent.putExtra("IMAGE_URL", item.getDjimg());
						intent.putExtra("IMAGE_URL_ACTIVITY", "payment");
						intent.setClass(getActivity(), LogisticsImgActivity.class);
						startActivity(intent);
					}
				});
				
				TextView go_payment_text = (TextView) helper.getView(R.id.payment_record_text);
				// the adapter's full list, not only the last loaded page
				List<Records> records = list;
				// The payment-record link shows only when this row's order has at least one log
				// entry.
				if (records != null && records.size() != 0) {
					List<Zlborderabcloglist> zlborderabcloglists = records.get(position)
							.getZlborderabcloglist();
					if(zlborderabcloglists != null && zlborderabcloglists.size() != 0){
						go_payment_text.setVisibility(View.VISIBLE);
					}else{
						go_payment_text.setVisibility(View.GONE);
					}
				}else{
					go_payment_text.setVisibility(View.GONE);
				}
				
				go_payment_text.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						clickIndex = position;
						Intent intent = new Intent();
						intent.putExtra("gdtype", item.getGdtype());
						intent.putExtra("position", position);
						intent.setClass(getActivity(), OrderPaymentFlowingWaterActivity.class);
						startActivity(intent);
					}
				});
			
			}
		};
		adapter.setContextWeight(listView);
		listView.setAdapter(adapter);
		// Scrolling reaches loadMoreData through this listener; every reply path in taskFinish and
		// taskError calls loadMoreCompelete on it.
		listener = new ListViewOnScrollListener(adapter,0);
		listener.setLoadMoreListener(this);
		listView.setOnScrollListener(listener);
	}
	/**
	 * pageIndex is advanced only when a page reply succeeds, so each call requests the next page
	 * of 10 not yet loaded. The first call asks for page 1 and, after it succeeds, the next for
	 * page 2. The reply comes back flagged
	 * "firstLoadDatas_getSalesOrder_success".
	 */
	private void getSalesOrder() {
		HttpHelper.getInstance(this);
		HttpHelper.getSalesOrder("1","0","0",
				MyFragment4.traderid, "1", "1", "on", pageIndex, 10,"firstLoadDatas");
	}

	/**
	 * 上拉加载更多
	 */
	@Override
	public void loadMoreData() {
		// dialog stays null until a first load has created it.
		if (dialog != null) {
			dialog.show();
		}
		getSalesOrder();
	}

	/**
	 * First-load pages are appended, single-record refetches go to updateItemData, and a finished
	 * order closes the host activity. Any exception while parsing is printed and that reply is
	 * dropped.
	 */
	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			Gson gson = new Gson();
			if (flag.equalsIgnoreCase("firstLoadDatas_getSalesOrder_success")) {
				order = gson.fromJson(jsonString, Order.class);
				// On success the page counter advances even when the page is empty, and
				// isLoadDatas turns false so onResume may start refetching tapped rows.
				if (order.getOpflag()) {
					isLoadDatas = false;
					pageIndex++;
					if (dialog != null) {
						dialog.dismiss();
					}
					// Showing refreshView marks the first load as done for onCreateView,
					// setUserVisibleHint and onActivityCreated.
					listView.setVisibility(View.VISIBLE);
					refreshView.setVisibility(View.VISIBLE);
					listener.loadMoreCompelete();
					List<Records> newslists = this.order.getData().getRecords();
					if (newslists != null) {
						if (newslists.size() != 0) {
							list.addAll(newslists);
							adapter.notifyDataSetChanged();
						} else {
							CustomToast.show(getActivity(), "没有更多数据了");
						}
					} else {
						if (dialog != null) {
							dialog.dismiss();
						}
					}
				} else {
					if (dialog != null) {
						dialog.dismiss();
					}
					listener.loadMoreCompelete();
				}
			}
			
			// Reply to a one-record request from onResume or refresh; it stops the refresh
			// animation whether or not opflag is set.
			if (flag.equalsIgnoreCase("no_firstLoadDatas_getSalesOrder_success")) {
				refreshView.stopRefresh();
				Order order = gson.fromJson(jsonString, Order.class);
				if (dialog != null) {
					dialog.dismiss();
				}
				if (order.getOpflag()) {
					List<Records> newslists = order.getData().getRecords();
					if (newslists != null && newslists.size() > 0) {
						Records record = newslists.get(0);
						try {
							adapter.updateItemData(record);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
			
			if (flag.equalsIgnoreCase("postOrderFinish_success")) {
				if (dialog != null) {
					dialog.dismiss();
				}
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					// Only when opflag is true are the toast shown and the host activity closed;
					// otherwise the dialog just closes.
					if (jsonObject.getBoolean("opflag")) {
						CustomToast.show(getActivity(), "交易完成");
						getActivity().finish();
					} 
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		// Any failed request closes the loading dialog and ends the refresh and load-more states.
		refreshView.stopRefresh();
		listener.loadMoreCompelete();
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// With page size 1 the page number picks one record: clickIndex 4 asks for page 5, the
		// fifth record, which is position 4. The two branches send the same request, page
		// clickIndex+1, for position 0 and for later positions.
		if (!isLoadDatas) {
			if (clickIndex == 0) {
				HttpHelper.getInstance(this);
				HttpHelper.getSalesOrder("1", "0", "0",
						MyFragment4.traderid, "1", "1", "on", 1,1, "no_firstLoadDatas");
			}
			if (clickIndex > 0) {
				HttpHelper.getInstance(this);
				HttpHelper.getSalesOrder("1", "0", "0",
						MyFragment4.traderid, "1", "1", "on", clickIndex+1,1, "no_firstLoadDatas");
				
			}
		} 
	}

	/**
	 * Pull-to-refresh asks for page 1 with size 1, so only the first record is fetched and passed
	 * to updateItemData; the rest of the list and pageIndex are left as they are.
	 */
	@Override
	public void refresh() {
		((TextView)refreshView.mTextView).setText("正在刷新");
		((FlashTextView)refreshView.flashView).setShowText("正在为您刷新");
		HttpHelper.getInstance(this);
		HttpHelper.getSalesOrder("1", "0", "0",
				MyFragment4.traderid, "1", "1", "on", 1,1, "no_firstLoadDatas");
	}

}
