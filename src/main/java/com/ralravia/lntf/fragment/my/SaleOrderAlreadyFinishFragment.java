/*
 * Shows a paged list of sales orders, apparently completed ones given the fixed query arguments
 * and the "交易结束" label, and appends each page the server returns to one shared list. The first
 * page is requested when the fragment becomes visible, either through setUserVisibleHint or, if it
 * is already visible on creation, through onActivityCreated. Later pages are requested through
 * loadMoreData, which the scroll listener calls. Responses arrive in taskFinish or taskError, and
 * both signal loadMoreCompelete back to the scroll listener. The adapter binds each Records row
 * and wires three click targets that open detail, delivery-record, voucher-image and payment-flow
 * screens.
 */
package com.ralravia.lntf.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.ralravia.lntf.activity.my.DeliveryRecordActivity;
import com.ralravia.lntf.activity.my.OrderDetailActivity;
import com.ralravia.lntf.activity.my.OrderPaymentFlowingWaterActivity;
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

/**
 * Explain：销售订单 已完成
 */

public class SaleOrderAlreadyFinishFragment extends Fragment implements
		HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener, RefreshView.Refresh {

	private ListView listView;
	private CommonAdapter<Records> listAdapter;
	private int pageIndex = 1;
	private View view;
	private LoadingDialog mLoadingDialog;
	private ListViewOnScrollListener mListViewOnScrollListener;
	/**
	 * Backing list shared by reference with listAdapter and read by the click handlers by
	 * position; it is only appended to, never cleared, so pages accumulate.
	 */
	private List<Records> list;
	private Order order;
	/**
	 * Its visibility acts as a "first page loaded" marker: it is made VISIBLE only by a successful
	 * response, after which visibility changes no longer start a load.
	 */
	private RefreshView refreshView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is kept in a field, so when the fragment's view is recreated the same
		// tree, adapter and list are returned instead of being rebuilt.
		if (view != null) {
			return view; // 防止重复创建实例
		}
		view = inflater.inflate(R.layout.sale_order_already_finish_fragment,
				container, false);
		initViews();
		return view;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// isVisible() is false until the view is attached, so a hint that arrives before
		// onCreateView is ignored here and handled by onActivityCreated instead.
		if (isVisibleToUser && isVisible()) {
			// 判断是否执行刷新操作
			if (refreshView.getVisibility() != View.VISIBLE) { // 未进行刷新,刷新时不再执行
				// Any earlier dialog is dismissed before a new one replaces the field, so only one
				// loading dialog is shown at a time.
				if (mLoadingDialog != null) {
					mLoadingDialog.dismiss();
				}
				mLoadingDialog = new LoadingDialog(getActivity(), "正在加载中...",
						R.anim.frame2); // 开始执行加载数据
				mLoadingDialog.show();
				getSalesOrder();
			}
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Covers the case where the fragment is already the visible page when created, so the hint
		// check above had no view to act on.
		if (getUserVisibleHint()) {
			if (refreshView.getVisibility() != View.VISIBLE) { // 未进行刷新,刷新时不再执行
				mLoadingDialog = new LoadingDialog(getActivity(), "正在加载中...",
						R.anim.frame2); // 开始执行加载数据
				mLoadingDialog.show();
				getSalesOrder();
			}
		}
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Must run after view is inflated, since every lookup goes through that field; it also creates
	 * list before the adapter wraps it.
	 */
	private void initViews() {
		refreshView = (RefreshView) view.findViewById(R.id.food_refresh_view);
		refreshView.setRefresh(this);
		list = new ArrayList<Records>();
		listView = (ListView) view
				.findViewById(R.id.sales_order_complete_listview);
		listAdapter = new CommonAdapter<Records>(getActivity(), list,
				R.layout.my_order_list_item, "") {
			@Override
			public void convert(ViewHolder helper, final Records item,
					final int position) {
				helper.setText(R.id.settlement_land_textView,
						item.getDeliveryareacode());
				helper.setText(R.id.state_textView, item.getOrderstatusname());
				helper.setText(R.id.trading_time_textView, item.getOrderdate());
				helper.setText(R.id.order_number_textView, item.getOrdernumber());
				helper.setText(R.id.confirmation_of_each_other_textView,
						"交易结束");
				helper.setText(R.id.title_textView, item.getGdtitle());
				helper.setText(R.id.total_tonnage_textView,
						item.getOrderamount());
				helper.setText(R.id.total_payment_textView,
						item.getOrdertotalamount());
				final ImageView contentImage = (ImageView) helper.getView(R.id.imageView);
				Zlw_B_App.getAreaImageLoader().displayImage(
						item.getGdmainimagepath(), contentImage,
						Zlw_B_App.getAreaOptions());
				final TextView textView = (TextView) helper
						.getView(R.id.delivery_data_textView);
				// For example, a count of 3 gives "有3条交收信息" and a count of 0 gives "无交收信息"; the
				// click handler below branches on that text.
				int deliverynum = item.getDeliverynum();
				if (deliverynum == 0) { // 没有交收记录
					textView.setText("无交收信息");
				} else {
					textView.setText("有" + deliverynum + "条交收信息");
					if (deliverynum < 10) { // 一位数
						SpannableStringBuilder stylesSpan = new SpannableStringBuilder(
								textView.getText().toString());
						ForegroundColorSpan colorSpan = new ForegroundColorSpan(
								0xffff0000);
						// The text is "有" followed by the count, so the digits start at index 1.
						// For 7 the span covers index 1 to 2. For larger counts the spans cover index 1
						// and the remaining digits, so every digit is colored.
						stylesSpan.setSpan(colorSpan, 1, 2, 18);
						textView.setText(stylesSpan);
					} else {
						SpannableStringBuilder stylesSpan = new SpannableStringBuilder(
								textView.getText().toString());
						ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(
								0xffff0000);
						ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(
								0xffff0000);
						stylesSpan.setSpan(colorSpan1, 1, 2, 18);
						stylesSpan.setSpan(colorSpan2, 2, 1 + String.valueOf(deliverynum).length(), 18);
						textView.setText(stylesSpan);
					}
				}
				final LinearLayout lLayout = (LinearLayout) helper.getView(R.id.content_layout);
				lLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						// The text is "无交收信息" only when deliverynum is 0, so rows without delivery
						// records open the order detail and the others open the delivery record
						// list with the row object as well.
						if (textView.getText().toString().equals("无交收信息")) {
							intent.putExtra("myOrderid", listAdapter.getItem(
									position).getOrderid().toString());
							intent.setClass(getActivity(),
									OrderDetailActivity.class);
							startActivity(intent);
						} else {
							intent.putExtra("myOrderid", listAdapter.getItem(
									position).getOrderid().toString());
							intent.putExtra("order", (Serializable) list.get(position));
							intent.setClass(getActivity(),
									DeliveryRecordActivity.class);
							startActivity(intent);
						}
					}
				});
				/* 处理查看凭证 */
				TextView seeText = (TextView) helper.getView(R.id.see_payment_voucher);
				if (item.getDjstatus().equals("1")) { // 0:未缴纳 1:已缴纳
					seeText.setVisibility(View.VISIBLE);
				} else {
					seeText.setVisibility(View.GONE);
				}
				seeText.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// 查看凭证
						Intent intent = new Intent();
						intent.putExtra("IMAGE_URL", item.getDjimg());
						intent.putExtra("IMAGE_URL_ACTIVITY", "payment");
						intent.setClass(getActivity(),
								LogisticsImgActivity.class);
						startActivity(intent);
					}
				});
				// 添加处理页面跳转的数据
				final TextView go_payment_text = (TextView) helper
						.getView(R.id.payment_record_text);
				// Visibility is set on every bind because ListView reuses row views; without the
				// GONE branches a recycled row could keep a link from another order.
				List<Records> records = list;
				if (records == null || records.size() == 0) {
					go_payment_text.setVisibility(View.GONE);
				} else {
					List<Zlborderabcloglist> zlborderabcloglists = records
							.get(position).getZlborderabcloglist();
					if (zlborderabcloglists == null
							|| zlborderabcloglists.size() == 0) {
						go_payment_text.setVisibility(View.GONE);
					} else {
						go_payment_text.setVisibility(View.VISIBLE);
					}
				}
				// Only gdtype and the row position are sent; the payment log list itself is not
				// put in the intent.
				go_payment_text.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.putExtra("gdtype", item.getGdtype());
						intent.putExtra("position", position);
						intent.setClass(getActivity(),
								OrderPaymentFlowingWaterActivity.class);
						startActivity(intent);
					}
				});

			}
		};
		listView.setAdapter(listAdapter);
		// Registering this fragment as the load-more listener is how loadMoreData gets called when
		// the list is scrolled.
		mListViewOnScrollListener = new ListViewOnScrollListener(listAdapter, 0);
		mListViewOnScrollListener.setLoadMoreListener(this);
		listView.setOnScrollListener(mListViewOnScrollListener);
	}

	private void getSalesOrder() {
		// The fragment is passed as the TaskListener, and the response comes back through
		// taskFinish or taskError with the "firstLoadDatas" tag used below.
		HttpHelper.getInstance(this);
		// pageIndex is post-incremented, so each call requests the current page and then advances:
		// the first call asks for page 1, the next for page 2. Every call advances it, and a failed
		// request steps it back. Pages hold 5 records.
		HttpHelper.getSalesOrder("1", "0", "0", MyFragment4.traderid, "1", "1",
				"11", pageIndex++, 5, "firstLoadDatas");
	}

	@Override
	public void loadMoreData() {
		// Reuses the dialog created on first load; if no first load has started, more pages load
		// with no dialog.
		if (mLoadingDialog != null) {
			mLoadingDialog.show();
		}
		getSalesOrder();
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		// Only the success flag for the "firstLoadDatas" request is handled; any other flag is
		// ignored here.
		if (flag.equalsIgnoreCase("firstLoadDatas_getSalesOrder_success")) {
			Gson gson = new Gson();
			order = gson.fromJson(jsonString, Order.class);
			// A false opflag goes to the else branch, which ends the load without adding rows;
			// unlike taskError, it leaves pageIndex advanced.
			if (order.getOpflag()) {
				if (mLoadingDialog != null) {
					mLoadingDialog.dismiss();
				}
				listView.setVisibility(View.VISIBLE); // 销售订单加载数据时 控制listView页面的显示与隐藏
				// Showing refreshView here also stops setUserVisibleHint and onActivityCreated
				// from starting another first load later.
				refreshView.setVisibility(View.VISIBLE); // 销售订单加载数据时 控制listView页面的显示与隐藏
				mListViewOnScrollListener.loadMoreCompelete();
				List<Records> newslists = order.getData().getRecords();
				if (newslists != null) {
					if (newslists.size() != 0) {
						list.addAll(newslists);
						listAdapter.notifyDataSetChanged();
					} else {
						// An empty page only shows a toast; pageIndex has still advanced, so the
						// next scroll asks for the page after it.
						CustomToast.show(getActivity(), "没有更多数据了");
					}
				} else {
					if (mLoadingDialog != null) {
						mLoadingDialog.dismiss();
					}
				}
			} else {
				if (mLoadingDialog != null) {
					mLoadingDialog.dismiss();
				}
				mListViewOnScrollListener.loadMoreCompelete();
			}
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		// Undoes the post-increment done in getSalesOrder, so the next load asks for the same page
		// again.
		pageIndex--;
		mListViewOnScrollListener.loadMoreCompelete();
		if (mLoadingDialog != null) {
			mLoadingDialog.dismiss();
		}
	}

	@Override
	public void refresh() {
		// Pull-to-refresh only changes the two labels and stops after 1000 ms; it does not reset
		// pageIndex, clear list or request data again.
		refreshView.postDelayed(new Runnable() {
			@Override
			public void run() {
				refreshView.stopRefresh();
				
			}
		}, 1000);

		((TextView) refreshView.mTextView).setText("正在刷新");
		((FlashTextView) refreshView.flashView).setShowText("正在为您刷新");
	}
}
