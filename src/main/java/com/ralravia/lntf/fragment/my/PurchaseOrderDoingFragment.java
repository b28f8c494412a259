/*
 * Shows a paged list of orders fetched from the server, with per-row buttons that open other
 * screens or post an order-finish request. The first page loads when the fragment is the visible
 * tab, scrolling to the end appends the next page, and pull-to-refresh replaces the list with page
 * 1. When the fragment resumes after a row was clicked, it re-fetches only that row, located
 * through the static clickIndex. Every reply arrives in taskFinish or taskError, and the flag
 * string chooses how the reply is handled. Shared state is pageIndex, isLoadDatas, and the
 * refreshView's visibility, which becomes VISIBLE only after a successful page load and so marks
 * "data already loaded".
 */
package com.ralravia.lntf.fragment.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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
import com.ralravia.lntf.activity.my.DeliveryRecordActivity;
import com.ralravia.lntf.activity.my.OrderDetailActivity;
import com.ralravia.lntf.activity.my.OrderPaymentFlowingWaterActivity;
import com.ralravia.lntf.activity.my.Purchase_Confirm_ContractActivity;
import com.ralravia.lntf.activity.my.Purchase_Payment_DepositActivity;
import com.ralravia.lntf.activity.my.Seller_Confirm_Order_Activity;
import com.ralravia.lntf.activity.my.SupplementAgreementActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.data.my_order.Buttonlist;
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

/**
 * 交易中的购销订单
 */
public class PurchaseOrderDoingFragment extends Fragment implements HttpHelper.TaskListener,
		ListViewOnScrollListener.LoadMoreListener, RefreshView.Refresh {

	private View view;
	private ListView listView;
	private List<Records> list;
	private LoadingDialog dialog;
	/**
	 * Next page to request. It starts at 1, rises by one on each successful firstLoadDatas reply,
	 * and is left at 2 after a refresh, so the next load-more asks for page 2.
	 */
	private int pageIndex = 1;
	private ListViewOnScrollListener listener;
	private CommonAdapter<Records> adapter;
	/**
	 * 判断数据是否第一次请求
	 */
	private boolean isLoadDatas = true;
	private Order order;
	private RefreshView refreshView;
	// 记录刷新用户点击的是发货信息或其他，以便刷新该条数据
	public static int clickIndex = -1;

	/**
	 * The view is kept across calls, so switching back to this tab reuses the inflated layout and
	 * its list. isLoadDatas is then true only while no page has loaded yet, because refreshView
	 * turns VISIBLE only on the first successful load.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// 防止重复创建view对象
		if (view != null) {
			// 点击切换tab时，显示该tab的数据
			isLoadDatas = refreshView.getVisibility() != View.VISIBLE;
		} else {
			// 初次加载数据
			isLoadDatas = true;
			view = inflater.inflate(R.layout.purchase_order_doing_fragment, container, false);
			initViews();
		}
		return view;
	}

	/**
	 * 当切换tablayout的tab标题时调用
	 * 
	 * @see android.support.v4.app.Fragment#setUserVisibleHint(boolean)
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// 布局已显示但数据尚未加载时，加载数据
		if (isVisibleToUser && this.isVisible()) {
			// isVisible() is false until the view is attached, so the very first load falls to
			// onActivityCreated instead. A visible refreshView means data is already shown, so
			// returning to the tab does not reload it.
			if (refreshView.getVisibility() != View.VISIBLE) {
				dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
				dialog.show();
				getSalesOrder();
			}
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	/**
	 * 第一次进入页面调用
	 * 
	 * @see android.support.v4.app.Fragment#onActivityCreated(android.os.Bundle)
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// This handles the case where this fragment is already the visible tab when its activity
		// is created. It shows the loading dialog that taskFinish or taskError later dismisses.
		if (getUserVisibleHint()) {
			if (refreshView.getVisibility() != View.VISIBLE) {
				dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
				dialog.show();
				getSalesOrder();
			}
		}
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * 初始化View
	 */
	private void initViews() {
		refreshView = (RefreshView) view.findViewById(R.id.food_refresh_view);
		refreshView.setRefresh(this);
		list = new ArrayList<Records>();
		listView = (ListView) view.findViewById(R.id.sales_order_complete_listview);
		// Binds one order row. Each click listener captures position, and most of them record it
		// in clickIndex so that onResume can re-fetch that row.
		adapter = new CommonAdapter<Records>(getActivity(), list, R.layout.my_order_list_item2, "") {

			@Override
			public void convert(ViewHolder helper, final Records item, final int position) {
				helper.setText(R.id.settlement_land_textView, item.getDeliveryareacode());
				helper.setText(R.id.state_textView, item.getOrderstatusname());
				helper.setText(R.id.trading_time_textView, item.getOrderdate());
				helper.setText(R.id.order_number_textView, item.getOrdernumber());
				helper.setText(R.id.title_textView, item.getGdtitle());
				helper.setText(R.id.total_tonnage_textView, item.getOrderamount());
				helper.setText(R.id.total_payment_textView, "¥" + item.getOrdertotalamount());
				ImageView contentImage = (ImageView) helper.getView(R.id.imageView);
				Zlw_B_App.getAreaImageLoader().displayImage(item.getGdmainimagepath(), contentImage, Zlw_B_App.getAreaOptions());
				final TextView textView = (TextView) helper.getView(R.id.delivery_data_textView);
				// 获取发货信息条数
				int deliverynum = item.getDeliverynum();
				// deliverynum drives both the label and the target of the row click below, which
				// compares against the exact "无交收信息" string.
				if (deliverynum == 0) {
					textView.setText("无交收信息");
				} else {
					textView.setText("有" + deliverynum + "条交收信息");
					// In "有N条交收信息" the digits start at index 1. For 7 the span covers index 1
					// only; for 12 it covers indices 1 and 2, the characters '1' and '2'.
					if (deliverynum < 10) {
						SpannableStringBuilder  builder = new SpannableStringBuilder(textView.getText().toString());
						ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
						builder.setSpan(redSpan, 1, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
						textView.setText(builder);
					} else {
						SpannableStringBuilder  builder = new SpannableStringBuilder(textView.getText().toString());
						ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
						ForegroundColorSpan redSpan2 = new ForegroundColorSpan(Color.RED);
						builder.setSpan(redSpan, 1, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
						builder.setSpan(redSpan2, 2, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
						textView.setText(builder);
					}
				}
				
				LinearLayout lLayout = (LinearLayout) helper.getView(R.id.content_layout);
				lLayout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						// The destination is chosen from the label text set above, so changing
						// that wording changes where the click goes. With deliveries, the Records
						// object itself is also passed as an extra.
						if (textView.getText().toString().equals("无交收信息")) {
							intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
							intent.setClass(getActivity(), OrderDetailActivity.class);
							startActivity(intent);
						} else {
							intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
							intent.putExtra("order", (Serializable) PurchaseOrderDoingFragment.this.list.get(position));
							intent.setClass(getActivity(), DeliveryRecordActivity.class);
							startActivity(intent);
						}
						// Recorded after starting the activity, so that onResume asks for this one
						// row again when the user comes back.
						clickIndex = position;
					}
				});
				TextView text = (TextView) helper.getView(R.id.confirmation_of_each_other_textView);
				final TextView rightText = (TextView) helper.getView(R.id.right_button);
				final TextView leftText = (TextView) helper.getView(R.id.left_button);
				// All three controls are hidden first so that only those chosen below show for
				// this item. If buttonlist is empty, all three stay hidden.
				text.setVisibility(View.GONE);
				rightText.setVisibility(View.GONE);
				leftText.setVisibility(View.GONE);
				// 获取按钮下的目标按钮的类型
				if (item.getButtonlist().size() != 0) {
					// Only the first entry of buttonlist is read. Type "0" selects action buttons
					// by buttonapptarget; any other type shows the entry's button name as plain
					// text instead. Any buttonapptarget not listed leaves both buttons hidden.
					if (item.getButtonlist().get(0).getType().equals("0")) {
						text.setVisibility(View.GONE);
						// 获取按钮下的目标是否可操作的类型
						switch (item.getButtonlist().get(0).getButtonapptarget()) {
						case "1":
							rightText.setVisibility(View.VISIBLE);
							leftText.setVisibility(View.GONE);
							rightText.setText("确认订单");
							break;
						case "2":
							rightText.setVisibility(View.VISIBLE);
							leftText.setVisibility(View.GONE);
							rightText.setText("确认合同");
							break;
						case "3":
							rightText.setVisibility(View.VISIBLE);
							leftText.setVisibility(View.GONE);
							rightText.setText("支付履约保证金");
							break;
						case "4":
							rightText.setVisibility(View.VISIBLE);
							leftText.setVisibility(View.GONE);
							rightText.setText("支付定金");
							break;
						case "5":
							rightText.setVisibility(View.VISIBLE);
							leftText.setVisibility(View.GONE);
							rightText.setText("新增交收");
							break;
						case "6":
							leftText.setVisibility(View.VISIBLE);
							rightText.setVisibility(View.VISIBLE);
							leftText.setText("补充协议");
							rightText.setText("订单完成");
							break;
						case "8":
							leftText.setVisibility(View.GONE);
							rightText.setVisibility(View.VISIBLE);
							rightText.setText("确认补充协议");
							break;

						default:
							break;
						}
					} else {
						// A non-"0" type shows a status text in place of the buttons.
						text.setVisibility(View.VISIBLE);
						rightText.setVisibility(View.GONE);
						leftText.setVisibility(View.GONE);
						// 获取判断双方是否交易的文本
						text.setText(item.getButtonlist().get(0).getButtonname());
					}
				}

				// 左侧按钮监听
				leftText.setOnClickListener(new View.OnClickListener() {
					// The left button is shown only for target "6" and always opens the supplement
					// agreement screen for this order.
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
						intent.setClass(getActivity(), SupplementAgreementActivity.class);
						startActivity(intent);
						clickIndex = position;
					}
				});

				// 右侧按钮监听
				rightText.setOnClickListener(new View.OnClickListener() {
					// One Intent is created per listener and reused on every click of this button.
					private Intent intent = new Intent();

					@Override
					public void onClick(View v) {
						// Dispatch is by the label set in the binding above, so these case strings
						// must match those labels exactly.
						switch (rightText.getText().toString()) {
						case "确认订单":

							intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
							intent.setClass(getActivity(), Seller_Confirm_Order_Activity.class);
							startActivity(intent);
							clickIndex = position;
							break;
						case "确认合同":

							intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
							intent.setClass(getActivity(), Purchase_Confirm_ContractActivity.class);
							startActivity(intent);
							clickIndex = position;
							break;
						case "支付定金":

							intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
							intent.setClass(getActivity(), Purchase_Payment_DepositActivity.class);
							startActivity(intent);
							clickIndex = position;
							break;
						case "支付履约保证金":
						case "新增交收":
						case "确认补充协议":
							break;
						case "订单完成":
							// 显示加载框
							PurchaseOrderDoingFragment.this.dialog.show();
							// The finish request reports back under postOrderFinish_success. On
							// success, taskFinish closes the host activity rather than refreshing
							// the row.
							HttpHelper.getInstance(PurchaseOrderDoingFragment.this);
							HttpHelper.postOrderFinish(adapter.getItem(position).getOrderid().toString());
							clickIndex = position;
							break;

						default:
							break;
						}
					}
				});

				// 加载收款凭证
				TextView seeText = (TextView) helper.getView(R.id.see_payment_voucher);
				// The voucher link shows only when djstatus is "1", and opens the image at djimg
				// with the "payment" marker.
				if (item.getDjstatus().equals("1")) {
					seeText.setVisibility(View.VISIBLE);
				} else {
					seeText.setVisibility(View.GONE);
				}

				// A click records clickIndex first, so the row is re-fetched after the image
				// screen closes.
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
				// 该条订单有付款记录时显示入口
				List<Zlborderabcloglist> zlborderabcloglists = item.getZlborderabcloglist();
				// A null or empty payment log hides the entry.
				if (zlborderabcloglists != null && zlborderabcloglists.size() != 0) {
					go_payment_text.setVisibility(View.VISIBLE);
				} else {
					go_payment_text.setVisibility(View.GONE);
				}

				// The receiving screen gets only gdtype and the row position, not the order id.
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
		// Scrolling to the end calls loadMoreData. Every reply path calls loadMoreCompelete on
		// this listener so that the load-more state ends.
		listener = new ListViewOnScrollListener(adapter, 0);
		listener.setLoadMoreListener(this);
		listView.setOnScrollListener(listener);

	}

	/**
	 * 获取销售订单数据
	 */
	private void getSalesOrder() {
		// Every request in this class is preceded by this call with the fragment, which implements
		// HttpHelper.TaskListener. The reply is handled in taskFinish under
		// firstLoadDatas_getSalesOrder_success.
		HttpHelper.getInstance(this);
		// pageIndex is sent and a successful reply advances it. The first call asks for page 1
		// of 10 rows and the next asks for page 2. A failed page is asked for again.
		HttpHelper.getSalesOrder("1", "0", "0", MyFragment4.traderid, "1", "2", "on", pageIndex, 10, "firstLoadDatas");
	}

	@Override
	public void loadMoreData() {
		// dialog is still null if no visible-tab load has created it yet.
		if (dialog != null) {
			dialog.show();
		}
		getSalesOrder();
	}

	@Override
	public void taskFinish(String flag, String jsonString) {

		try {
			Gson gson = new Gson();
			// Each reply flag is the tag given to the request plus a suffix: firstLoadDatas
			// appends a page, have_new_data replaces the list, no_firstLoadDatas updates one row,
			// and postOrderFinish reports the finish request.
			if (flag.equalsIgnoreCase("firstLoadDatas_getSalesOrder_success")) {
				order = gson.fromJson(jsonString, Order.class);
				// When opflag is true, pageIndex advances even if the page is empty, so after an
				// empty page the next load-more asks for the page after it.
				if (order.getOpflag()) {
					isLoadDatas = false;
					pageIndex++;
					if (dialog != null)
						dialog.dismiss();
					listView.setVisibility(View.VISIBLE);
					refreshView.setVisibility(View.VISIBLE);
					listener.loadMoreCompelete();
					List<Records> newslists = order.getData().getRecords();
					if (newslists != null) {
						if (newslists.size() != 0) {
							list.addAll(newslists);
							adapter.notifyDataSetChanged();
						} else {
							// An empty page leaves the list unchanged and only shows a toast.
							CustomToast.show(getActivity(), "没有更多数据了");
						}
					} else {
						if (dialog != null)
							dialog.dismiss();
					}
				} else {
					// With opflag false, pageIndex is not advanced, so the same page is requested
					// again on the next load-more.
					if (dialog != null)
						dialog.dismiss();
					listener.loadMoreCompelete();
				}
			} else if (flag.equalsIgnoreCase("have_new_data_getSalesOrder_success")) {
				// The refresh reply replaces the list only when it has rows. An empty reply keeps
				// the old rows on screen.
				refreshView.stopRefresh();
				order = gson.fromJson(jsonString, Order.class);
				if (order.getOpflag()) {
					isLoadDatas = false;
					listener.loadMoreCompelete();
					List<Records> newslists = order.getData().getRecords();
					if (newslists != null) {
						if (newslists.size() != 0) {
							list.clear();
							list.addAll(newslists);
							adapter.notifyDataSetChanged();
						}
					} else {
						if (dialog != null)
							dialog.dismiss();
					}
				}

				// 请求单条订单数据，用于刷新该条
			} else if (flag.equalsIgnoreCase("no_firstLoadDatas_getSalesOrder_success")) {
				refreshView.stopRefresh();
				// This local order shadows the field, so a single-row reply never overwrites the
				// last page reply stored in the field.
				final Order order = gson.fromJson(jsonString, Order.class);
				if (dialog != null)
					dialog.dismiss();
				if (order.getOpflag()) {
					// 更新此条旧数据
					List<Records> newslists = order.getData().getRecords();
					if (newslists != null && newslists.size() > 0) {
						Records record = newslists.get(0);
						try {
							// The record comes from a page of size 1 at the clicked position. Any
							// exception from updateItemData is ignored, and the old row stays as
							// it was.
							adapter.updateItemData(record);
						} catch (Exception e) {
						}
					}
				}
				// 点击确认完成按钮
			} else if (flag.equalsIgnoreCase("postOrderFinish_success")) {
				if (dialog != null)
					dialog.dismiss();
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					boolean opflag = jsonObject.getBoolean("opflag");
					// Only opflag true ends the screen. A false value just leaves the dialog
					// dismissed.
					if (opflag) {
						CustomToast.show(getActivity(), "交易完成");
						// 关闭该页面
						getActivity().finish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			// A parse failure or a null data object in any branch ends up here and is only logged.
			e.printStackTrace();
		}

	}

	/**
	 * 重新请求所有数据
	 */
	private void getAllDatas() {
		Log.e("发生异常", "重新请求数据");
		// The post-increment sends page 0 and leaves pageIndex at 1. isLoadDatas stays true until
		// the have_new_data reply sets it false.
		pageIndex = 0;
		isLoadDatas = true;
		HttpHelper.getInstance(PurchaseOrderDoingFragment.this);
		HttpHelper.getSalesOrder("1", "0", "0", MyFragment4.traderid, "1", "2", "on", pageIndex++, 10, "have_new_data");
	}

	@Override
	public void taskError(String flag, String customString) {
		// Any error closes the dialog and ends the refresh and load-more states.
		refreshView.stopRefresh();
		listener.loadMoreCompelete();
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// 重新请求用户点击的那条数据
		if (isLoadDatas == false) {
			// With a page size of 1, page clickIndex + 1 holds the row at clickIndex; for example,
			// clickIndex 3 asks for page 4, the fourth row. A clickIndex of -1 sends nothing, and
			// no single-row request is made until the first page has loaded.
			if (clickIndex == 0) {
				HttpHelper.getInstance(PurchaseOrderDoingFragment.this);
				HttpHelper.getSalesOrder("1", "0", "0", MyFragment4.traderid, "1", "2", "on", 1, 1, "no_firstLoadDatas");
			}
			if (clickIndex > 0) {
				HttpHelper.getInstance(PurchaseOrderDoingFragment.this);
				HttpHelper.getSalesOrder("1", "0", "0", MyFragment4.traderid, "1", "2", "on", clickIndex + 1, 1, "no_firstLoadDatas");
			}
		}
	}

	@Override
	public void refresh() {
		((TextView) refreshView.mTextView).setText("正在刷新");
		((FlashTextView) refreshView.flashView).setShowText("正在为您刷新");
		// The refresh header text is changed before the request, and the have_new_data reply or
		// taskError stops the animation.
		HttpHelper.getInstance(PurchaseOrderDoingFragment.this);
		// This reloads the first page of 10 rows and replaces the list. The have_new_data branch
		// also stops the refresh animation.
		pageIndex = 1;
		HttpHelper.getSalesOrder("1", "0", "0", MyFragment4.traderid, "1", "2", "on", pageIndex++, 10, "have_new_data");
	}
}
