/*
 * Shows a trader's sales orders as a paged list, loading ten records per page through
 * HttpHelper.getSalesOrder and receiving every reply in taskFinish, which dispatches on the flag
 * string the request was tagged with. The first page is requested when the fragment becomes
 * visible to the user, and further pages come from the scroll listener's loadMoreData; each
 * successful page is appended to list and advances pageIndex. Each row's first Buttonlist entry
 * decides which action button shows, and the right button's click dispatches on its own label to
 * open the matching order activity or post an order-finish request. Row actions record their
 * position in the static clickIndex, and onResume then re-requests just that record so the adapter
 * can update it in place. A visible refreshView doubles as the marker that a first page has
 * loaded.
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
import android.widget.AdapterView;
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
 * Registered with HttpHelper as its task listener before each request, so replies to both the list
 * requests and the order-finish post arrive here through taskFinish or taskError.
 */
public class SaleOrderAllOrderFragment extends Fragment implements
		HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener, RefreshView.Refresh {
	private Order order;
	/**
	 * Backs the adapter; pages are appended here and rows are read from it by position.
	 */
	private List<Records> list;
	private ListView listView;
	private CommonAdapter<Records> adapter;
	/**
	 * Next page to request. getSalesOrder posts it and a successful page reply advances it, so the
	 * first call asks for page 1 and a failed page is asked for again.
	 */
	private int pageIndex = 1;
	/**
	 * Calls loadMoreData when the list scrolls for more; loadMoreCompelete is called after each
	 * first-page reply and after any error so it can ask again.
	 */
	private ListViewOnScrollListener listener;
	private RefreshView refreshView;
	private View view;

	/**
	 * Static, so one value is shared by all instances of this fragment: -1 until a row action sets
	 * it to that row's position. It keeps its last value, so each later resume re-requests that
	 * same row.
	 */
	public static int clickIndex = -1;
	/**
	 * Created only when a first-page load starts in setUserVisibleHint or onActivityCreated, then
	 * reused for later loads and the order-finish post.
	 */
	private LoadingDialog dialog;
	/**
	 * True until a first page loads successfully; onResume refreshes a clicked row only once it is
	 * false.
	 */
	private boolean isLoadDatas = true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is kept across view recreation; a visible refreshView means a page has
		// already loaded, so isLoadDatas becomes false and no fresh load is started.
		if (view != null) {
			isLoadDatas = refreshView.getVisibility() != View.VISIBLE;
			return view;
		}
		isLoadDatas = true;
		view = inflater.inflate(R.layout.sale_order_all_order_fragment,
				container, false);
		initViews();
		return view;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// refreshView is read only when isVisible() holds, which needs the view to exist; a
		// visible refreshView means data has already loaded, so only the first visible call starts
		// a load.
		if (isVisibleToUser && isVisible() && refreshView.getVisibility() != View.VISIBLE) {

			dialog = new LoadingDialog(getActivity(), "正在加载中...",
					R.anim.frame2);
			dialog.show();
			getSalesOrder();
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Covers a fragment that is already visible to the user when its activity is created,
		// where setUserVisibleHint's isVisible() check could not pass before the view existed.
		if (getUserVisibleHint() && refreshView.getVisibility() != View.VISIBLE) {
			dialog = new LoadingDialog(getActivity(), "正在加载中...",
					R.anim.frame2);
			dialog.show();
			getSalesOrder();
		}

		super.onActivityCreated(savedInstanceState);
	}

	private void initViews() {
		refreshView = (RefreshView) view.findViewById(R.id.food_refresh_view);
		refreshView.setRefresh(this);
		list = new ArrayList<Records>();
		listView = (ListView) view
				.findViewById(R.id.sales_order_complete_listview);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Tapping a list item opens its detail page keyed by the order id; unlike the row
				// actions below, this does not set clickIndex.
				Intent intent = new Intent();
				intent.putExtra("myOrderid", adapter.getItem(position)
						.getOrderid().toString());
				intent.setClass(getActivity(), OrderDetailActivity.class);
				startActivity(intent);
			}
		});
		adapter = new CommonAdapter<Records>(getActivity(), list,
				R.layout.my_order_list_item2, "") {
			@Override
			public void convert(final ViewHolder helper,
					final Records item, final int position) {

				helper.setText(R.id.settlement_land_textView, item.getDeliveryareacode());
				helper.setText(R.id.state_textView, item.getOrderstatusname());
				helper.setText(R.id.trading_time_textView, item.getOrderdate());
				helper.setText(R.id.order_number_textView, item.getOrdernumber());
				helper.setText(R.id.title_textView, item.getGdtitle());
				helper.setText(R.id.total_tonnage_textView, item.getOrderamount());
				helper.setText(R.id.total_payment_textView, "¥"
						+ item.getOrdertotalamount());
				helper.setText(R.id.confirmation_of_each_other_textView, item.getOrderstatusname());
				/**
				 * 销售记录商品主图片
				 */
				ImageView contentImage = (ImageView) helper
						.getView(R.id.imageView);
				Zlw_B_App.getAreaImageLoader().displayImage(
						item.getGdmainimagepath(), contentImage,
						Zlw_B_App.getAreaOptions());
				/**
				 * 交收记录条目
				 */
				final TextView textView = (TextView) helper
						.getView(R.id.delivery_data_textView);
				// A count of 0 gives plain text; otherwise the count is written right after the
				// first character of "有N条交收信息", starting at index 1.
				int deliverynum = item.getDeliverynum();
				if (deliverynum == 0) {
					textView.setText("无交收信息");
				} else {
					textView.setText("有" + deliverynum + "条" + "交收信息");
					// Red is applied by character index: a one-digit count sits at index 1, and
					// for 10 or more a second span covers index 2, so 25 in "有25条交收信息" colours
					// indexes 1 and 2.
					if (deliverynum < 10) {
						SpannableStringBuilder builder = new SpannableStringBuilder(
								textView.getText().toString());

						ForegroundColorSpan redSpan = new ForegroundColorSpan(
								Color.RED);

						builder.setSpan(redSpan, 1, 2,
								Spannable.SPAN_INCLUSIVE_INCLUSIVE);

						textView.setText(builder);
					} else {
						SpannableStringBuilder builder = new SpannableStringBuilder(
								textView.getText().toString());

						ForegroundColorSpan redSpan = new ForegroundColorSpan(
								Color.RED);
						ForegroundColorSpan redSpan2 = new ForegroundColorSpan(
								Color.RED);

						builder.setSpan(redSpan, 1, 2,
								Spannable.SPAN_INCLUSIVE_INCLUSIVE);
						builder.setSpan(redSpan2, 2, 3,
								Spannable.SPAN_INCLUSIVE_INCLUSIVE);

						textView.setText(builder);
					}

				}

				final LinearLayout lLayout = (LinearLayout) helper
						.getView(R.id.content_layout);
				lLayout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						// The row click chooses its target from the delivery text set above: the
						// no-delivery text opens the order detail, any count opens the delivery
						// records with the whole Records object passed as Serializable.
						if (textView.getText().toString().equals("无交收信息")) {
							intent.putExtra("myOrderid", adapter.getItem(position)
									.getOrderid().toString());
							intent.setClass(getActivity(),
									OrderDetailActivity.class);
							startActivity(intent);
						} else {
							intent.putExtra("myOrderid", adapter.getItem(position)
									.getOrderid().toString());
							intent.putExtra("order", (Serializable) list
									.get(position));
							intent.setClass(getActivity(),
									DeliveryRecordActivity.class);
							startActivity(intent);
						}

						clickIndex = position;
					}
				});

				final TextView text = (TextView) helper
						.getView(R.id.confirmation_of_each_other_textView);
				final TextView rightText = (TextView) helper.getView(R.id.right_button);
				final TextView leftText = (TextView) helper.getView(R.id.left_button);
				// Both action buttons start hidden, so a row with an empty button list or an
				// unmatched target code shows neither.
				rightText.setVisibility(View.GONE);
				leftText.setVisibility(View.GONE);
				if (item.getButtonlist().size() != 0) {
					// Only the first Buttonlist entry is read: type "0" turns it into an action
					// button chosen by its app target code, any other type shows its button name
					// as status text instead.
					if (item.getButtonlist().get(0).getType().equals("0")) {
						text.setVisibility(View.GONE);
						// Each label set here must match a case in the right button's click switch
						// below, which dispatches on the label text; code 6 is the only one that
						// also shows the left button.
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
						}
					} else {
						text.setVisibility(View.VISIBLE);
						rightText.setVisibility(View.GONE);
						leftText.setVisibility(View.GONE);
						text.setText(item.getButtonlist().get(0)
								.getButtonname());
					}
				}
				// 左侧按钮暂无操作
				leftText.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

					}
				});
				// 右侧按钮按文字执行对应操作
				rightText.setOnClickListener(new View.OnClickListener() {
					// One Intent per row listener, reused on every click; each case sets myOrderid
					// again before starting the activity.
					Intent intent = new Intent();

					@Override
					public void onClick(View v) {
						switch (rightText.getText().toString()) {
							case "确认订单":
								intent.putExtra("myOrderid", adapter.getItem(position)
										.getOrderid().toString());
								intent.setClass(getActivity(),
										Seller_Confirm_Order_Activity.class);
								startActivity(intent);
								clickIndex = position;
								break;
							case "确认合同":
								intent.putExtra("myOrderid", adapter.getItem(position)
										.getOrderid().toString());
								intent.setClass(getActivity(),
										Purchase_Confirm_ContractActivity.class);
								startActivity(intent);
								clickIndex = position;
								break;
							case "支付履约保证金":
								intent.putExtra("myOrderid", adapter.getItem(position)
										.getOrderid().toString());
								intent.setClass(getActivity(),
										Seller_Payment_Bond_Activity.class);
								startActivity(intent);
								clickIndex = position;
								break;
							case "支付定金":
								intent.putExtra("myOrderid", adapter.getItem(position)
										.getOrderid().toString());
								intent.setClass(getActivity(),
										Purchase_Payment_DepositActivity.class);
								startActivity(intent);
								clickIndex = position;
								break;
							case "新增交收":
								intent.putExtra("myOrderid", adapter.getItem(position)
										.getOrderid().toString());
								intent.setClass(getActivity(),
										NewDeliveryActivity.class);
								startActivity(intent);
								clickIndex = position;
								break;
							case "订单完成":
								// Completing an order is a direct post rather than a new screen;
								// its reply arrives in taskFinish as postOrderFinish_success.
								dialog.show();
								HttpHelper.getInstance(SaleOrderAllOrderFragment.this);
								HttpHelper.postOrderFinish(adapter.getItem(position)
										.getOrderid().toString());
								clickIndex = position;
								break;
							case "确认补充协议":
								intent.putExtra("myOrderid", adapter.getItem(position)
										.getOrderid().toString());
								intent.setClass(getActivity(),ConfirmSupplementAgreementActivity.class);
								startActivity(intent);
								clickIndex = position;
								break;
						}
					}
				});

				/**
				 * 查看付款凭证
				 */
				final TextView seeText = (TextView) helper
						.getView(R.id.see_payment_voucher);
				// The payment voucher link shows only when djstatus is "1" and opens the image
				// viewer on djimg.
				if (item.getDjstatus().equals("1")) {
					seeText.setVisibility(View.VISIBLE);
				} else {
					seeText.setVisibility(View.GONE);
				}
				seeText.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						clickIndex = position;
						Intent intent = new Intent();
						intent.putExtra("IMAGE_URL", item.getDjimg());
						intent.putExtra("IMAGE_URL_ACTIVITY", "payment");
						intent.setClass(getActivity(),
								LogisticsImgActivity.class);
						startActivity(intent);

					}
				});
				/**
				 * 查看支付凭证流水记录
				 */
				final TextView go_payment_text = (TextView) helper
						.getView(R.id.payment_record_text);
				// The payment record link shows only when this row's Records has a non-empty
				// zlborderabcloglist, read by position from list, the same data the adapter holds.
				List<Records> records = list;
				if (records != null && records.size() != 0) {
					List<Zlborderabcloglist> zlborderabcloglists = records.get(position).getZlborderabcloglist();
					if (zlborderabcloglists != null && zlborderabcloglists.size() != 0) {
						go_payment_text.setVisibility(View.VISIBLE);
					} else {
						go_payment_text.setVisibility(View.GONE);
					}
				} else {
					go_payment_text.setVisibility(View.GONE);
				}

				go_payment_text.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						clickIndex = position;
						Intent intent = new Intent();
						// The flow page gets the goods type and the row position, not the order
						// id.
						intent.putExtra("gdtype", item.getGdtype());
						intent.putExtra("position", position);
						intent.setClass(getActivity(),
								OrderPaymentFlowingWaterActivity.class);
						startActivity(intent);
					}
				});
			}
		};
		adapter.setContextWeight(listView);
		listView.setAdapter(adapter);
		listener = new ListViewOnScrollListener(adapter, 0);
		listener.setLoadMoreListener(this);
		listView.setOnScrollListener(listener);
	}

	private void getSalesOrder() {
		// getInstance is called with this before each request so the reply comes back to this
		// fragment. The request asks for page pageIndex with 10 records, tagged firstLoadDatas,
		// whose success reply arrives as firstLoadDatas_getSalesOrder_success.
		HttpHelper.getInstance(this);
		HttpHelper.getSalesOrder("1", "0", "0",
				MyFragment4.traderid,
				"1", "1", "", pageIndex, 10,
				"firstLoadDatas");
	}

	@Override
	public void loadMoreData() {
		// The dialog exists only if a first-page load created it, hence the check; the request
		// then asks for the current pageIndex.
		if (dialog != null) {
			dialog.show();
		}
		getSalesOrder();

	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			Gson gson = new Gson();
			// 第一次加载加载数据
			if (flag.equalsIgnoreCase("firstLoadDatas_getSalesOrder_success")) {
				// Kept in the field; it holds only the latest page reply.
				order = gson.fromJson(jsonString, Order.class);
				// With opflag true the page counts as loaded even if empty: pageIndex still
				// advances and refreshView is shown, which onCreateView and the visibility checks
				// read as already loaded.
				if (order.getOpflag()) {
					isLoadDatas = false;
					pageIndex++;
					 if(dialog!=null){
					      this.dialog.dismiss();
					 }
					listView.setVisibility(View.VISIBLE);
					refreshView.setVisibility(View.VISIBLE);
					listener.loadMoreCompelete();
					List<Records> newslists = order.getData().getRecords();
					if (newslists != null) {
						// A non-empty page is appended; an empty one leaves list unchanged and
						// only tells the user there is no more data.
						if (newslists.size() != 0) {
							list.addAll(newslists);
							adapter.notifyDataSetChanged();
						} else {
							CustomToast.show(getActivity(), "没有更多数据了");
						} 	
					}else {
						if(dialog!=null){
						    this.dialog.dismiss();
						}
					}
				} else {
					// With opflag false pageIndex is not advanced, so the next load asks for the
					// same page again.
					if (dialog != null) {
						this.dialog.dismiss();
					}
					listener.loadMoreCompelete();
				}
			}
			// 非第一次加载数据
			if (flag.equalsIgnoreCase("no_firstLoadDatas_getSalesOrder_success")) {
				// Row refresh replies come from onResume or refresh(); each asks for one record,
				// and only the first record of the reply is handed to adapter.updateItemData, with
				// any exception from it logged and ignored.
				refreshView.stopRefresh();
				Order order = gson.fromJson(jsonString, Order.class);
				if(dialog!=null){
					this.dialog.dismiss();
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
				if(dialog!=null){
					this.dialog.dismiss();
				}
				try {
					// A true opflag in the order-finish reply closes the host activity; a false
					// one only leaves the dialog dismissed.
					JSONObject jsonPaymentOrder = new JSONObject(jsonString);
					boolean opflag = jsonPaymentOrder.getBoolean("opflag");
					if (opflag) {
						CustomToast.show(getActivity(),
								"交易完成");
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
		// Any failed request, whatever its flag, stops the pull-to-refresh, ends the load-more
		// state and dismisses the dialog.
		refreshView.stopRefresh();
		listener.loadMoreCompelete();
		this.dialog.dismiss();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs only after a first page has loaded. Each request is one record long, so the page
		// number picks the row: clickIndex 0 asks for page 1, and clickIndex 3 asks for page 4,
		// the fourth record, index 3.
		if (isLoadDatas == false) {
			if (clickIndex == 0) {
				HttpHelper.getInstance(this);
				HttpHelper.getSalesOrder("1", "0", "0",
						MyFragment4.traderid,
						"1", "1", "", 1, 1,
						"no_firstLoadDatas");
			}
			if (clickIndex > 0) {
				HttpHelper.getInstance(this);
				HttpHelper.getSalesOrder("1", "0", "0",
						MyFragment4.traderid,
						"1", "1", "", clickIndex + 1,
						1, "no_firstLoadDatas");
			}
		}
	}

	@Override
	public void refresh() {
		((TextView) refreshView.mTextView).setText("正在刷新");
		((FlashTextView) refreshView.flashView)
				.setShowText("正在为您刷新");
		// Pull-to-refresh requests only page 1 with size 1 under the row-refresh flag, so the
		// reply updates the first record through adapter.updateItemData rather than reloading the
		// list.
		HttpHelper.getInstance(this);
		HttpHelper.getSalesOrder("1", "0", "0",
				MyFragment4.traderid, "1", "1", "", 1,
				1, "no_firstLoadDatas");

	}

}
