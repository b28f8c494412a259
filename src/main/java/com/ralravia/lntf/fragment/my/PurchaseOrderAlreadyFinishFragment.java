/*
 * Shows a paged list of finished purchase orders. Each row links to the order's detail or delivery
 * records, its payment voucher image and its payment flow. The first page is requested with a
 * loading dialog once the fragment is shown. Later pages are requested through the scroll
 * listener's load-more callback. HttpHelper returns each result to taskFinish or taskError. A
 * successful page is appended to the shared list, the page counter moves on, and the list and
 * refresh views are revealed.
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
 * Acts as its own HTTP callback, load-more listener and pull-to-refresh handler, so all three
 * paths share the fields below.
 */
public class PurchaseOrderAlreadyFinishFragment extends Fragment implements
		HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener, RefreshView.Refresh{
	
	private ListView listView;
	private ListViewOnScrollListener listener;
	/**
	 * Renders the rows held in list; appending to list and calling notifyDataSetChanged is how new
	 * pages appear.
	 */
	private CommonAdapter<Records> adapter;
	/**
	 * Stays hidden until the first successful response, and its visibility is used as the "first
	 * page already loaded" test.
	 */
	private RefreshView refreshView;
	private List<Records> list;
	/**
	 * Holds the most recently parsed response; it is replaced on every success flag.
	 */
	private Order order;
	
	/**
	 * Kept across onCreateView calls, so views, list and adapter are built only once per fragment
	 * instance.
	 */
	private View view;
	private int pageIndex = 1;
	
	private LoadingDialog dialog;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A cached view is returned as is, which keeps already loaded rows and the current page
		// number.
		if (view != null) {
		} else {
			view = inflater.inflate(R.layout.purchase_order_already_finish_fragment, container, false);
			initViews();
		}
		
		return view;
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
	    // The isVisible check keeps refreshView from being touched before onCreateView has created
	    // it, since the hint can arrive earlier.
	    if (isVisibleToUser && isVisible()) {
	    	if(refreshView.getVisibility() != View.VISIBLE){
	    		// Dismissing the previous dialog first keeps only one loading dialog on screen.
	    		if (dialog != null) {
	    			dialog.dismiss();
	    		}
	    		dialog = new LoadingDialog(getActivity(),"正在加载中...", R.anim.frame2);
				dialog.show();
				getSalesOrder();
	    	}
	    	
	    }
	    super.setUserVisibleHint(isVisibleToUser);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Covers the case where the fragment is already marked visible when created, because
		// setUserVisibleHint then ran too early to load anything.
		if (getUserVisibleHint() && refreshView.getVisibility() != View.VISIBLE) {
			dialog = new LoadingDialog(getActivity(),"正在加载中...", R.anim.frame2);
			dialog.show();
			getSalesOrder();
	    }
		super.onActivityCreated(savedInstanceState);
	}
	
	private void initViews() {
		refreshView = (RefreshView)view.findViewById(R.id.food_refresh_view);
		refreshView.setRefresh(this);
		
		list = new ArrayList<Records>();
		listView = (ListView)view.findViewById(R.id.sales_order_complete_listview);
		// convert binds one Records row and rebuilds all click listeners each time a row view is
		// reused.
		adapter = new CommonAdapter<Records>(getActivity(), list,
				R.layout.my_order_list_item,"") {
			@Override
			public void convert(final ViewHolder helper, final Records item,final int position) {
				helper.setText(R.id.settlement_land_textView, item.getDeliveryareacode());
				helper.setText(R.id.state_textView, item.getOrderstatusname());
				helper.setText(R.id.trading_time_textView, item.getOrderdate());
				helper.setText(R.id.order_number_textView, item.getOrdernumber());
				helper.setText(R.id.confirmation_of_each_other_textView, "交易结束");
				
				helper.setText(R.id.title_textView, item.getGdtitle());
				helper.setText(R.id.total_tonnage_textView, item.getOrderamount());
				helper.setText(R.id.total_payment_textView, item.getOrdertotalamount());
				ImageView contentImage = (ImageView)helper.getView(R.id.imageView);
				Zlw_B_App.getAreaImageLoader().displayImage(item.getGdmainimagepath(),	contentImage, Zlw_B_App.getAreaOptions());
				
				final LinearLayout lLayout = (LinearLayout)helper.getView(R.id.content_layout);
				final TextView textView2 = (TextView)helper.getView(R.id.delivery_data_textView);
				//获取交收信息数量
				int deliverynum = item.getDeliverynum();
				// The label text set here also decides the click target below, so both branches
				// must keep these exact strings.
				if (deliverynum == 0) {
					textView2.setText("无交收信息");
				}else {
					textView2.setText("有"+deliverynum+"条交收信息");
					// The count starts at index 1 of "有N条交收信息", after the single leading
					// character. For a one-digit count such as 7, span 1..2 colours exactly that
					// digit.
					if (deliverynum < 10) {
						SpannableStringBuilder builder = new SpannableStringBuilder(textView2.getText().toString());
						ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);

						//ForegroundColorSpan为文字前景色，BackgroundColorSpan为文字背景色
						builder.setSpan(redSpan, 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
						textView2.setText(builder);
					}else {
						SpannableStringBuilder builder = new SpannableStringBuilder(textView2.getText().toString());
						ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
						ForegroundColorSpan redSpan1 = new ForegroundColorSpan(Color.RED);

						//ForegroundColorSpan为文字前景色，BackgroundColorSpan为文字背景色
						builder.setSpan(redSpan, 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
						// For two or more digits the rest of the number is coloured from index 2.
						// For 12 the text is "有12条交收信息", so span 1..2 covers "1" and span 2..3
						// covers "2".
						builder.setSpan(redSpan1, 2, 1 + String.valueOf(deliverynum).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
						textView2.setText(builder);
					}
				}
				//内容布局点击事件
				lLayout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						// The "no delivery info" text stands for deliverynum 0. Such rows open the
						// order detail. Others open the delivery records and also pass the whole
						// Records object.
						if (textView2.getText().toString().equals("无交收信息")) {
							intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
							intent.setClass(getActivity(), OrderDetailActivity.class);
							startActivity(intent);
						}else {
							intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
							// Works because list is the same list the adapter reads, so position
							// indexes the same row in both.
							intent.putExtra("order", (Serializable)list.get(position));
							intent.setClass(getActivity(), DeliveryRecordActivity.class);
							startActivity(intent);
						}
						
					}
				});
				//djstatus 为 "1" 时显示付款凭证
				TextView seeText = (TextView)helper.getView(R.id.see_payment_voucher);
				if(item.getDjstatus().equals("1")){
					seeText.setVisibility(View.VISIBLE);
				}else{
					seeText.setVisibility(View.GONE);
				}
				seeText.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.putExtra("IMAGE_URL", item.getDjimg());
						intent.putExtra("IMAGE_URL_ACTIVITY", "payment");
						intent.setClass(getActivity(), LogisticsImgActivity.class);
						startActivity(intent);
					}
				});
				//"付款流水"文本
				TextView go_payment_text = (TextView) helper.getView(R.id.payment_record_text);
				List<Zlborderabcloglist> zlborderabcloglists = item.getZlborderabcloglist();
				// Hidden when the row has no payment log entries. The click listener is still
				// attached either way.
				if (zlborderabcloglists == null || zlborderabcloglists.size() == 0) {
					go_payment_text.setVisibility(View.GONE);
				}
				else {
					go_payment_text.setVisibility(View.VISIBLE);
				}
				go_payment_text.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent();
						intent.putExtra("gdtype", item.getGdtype());
						// Only the goods type and row position are passed, not the order id.
						intent.putExtra("position", position);
						intent.setClass(getActivity(), OrderPaymentFlowingWaterActivity.class);
						startActivity(intent);
					}
				});
			}
  
		};
		listView.setAdapter(adapter);
		// Load-more events from scrolling reach loadMoreData through this listener.
		listener = new ListViewOnScrollListener(adapter, 0);
		listener.setLoadMoreListener(this);
		listView.setOnScrollListener(listener);
	}
	
	/**
	 * 获取订单列表，每次请求后页码加一
	 */
	private void getSalesOrder(){
		// Hands this fragment, as the TaskListener, to HttpHelper before each request.
		HttpHelper.getInstance(this);
		// pageIndex sends the current page, with 5 rows per page: the first
		// call asks for page 1, the next for page 2. It advances only when a response
		// succeeds, so a failed page is requested again.
		HttpHelper.getSalesOrder("1", "0", "0", MyFragment4.traderid, "1", "2","11", pageIndex, 5, "firstLoadDatas");
		
	}
	
	@Override
	public void loadMoreData() {
		// Reuses the dialog created on first load. Before any first load, load-more runs without a
		// dialog.
		if (dialog != null) {
			dialog.show();
		}
		getSalesOrder();

	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		// Any other flag is ignored, including success flags of other requests.
		if (flag.equalsIgnoreCase("firstLoadDatas_getSalesOrder_success")) {
			Gson gson = new Gson();
			order = gson.fromJson(jsonString, Order.class);
			// A response with opflag false leaves pageIndex unchanged, so the same page is
			// requested next time.
			if (order.getOpflag()) {
				pageIndex++;
				if (dialog != null) {
					dialog.dismiss();
				}
				listView.setVisibility(View.VISIBLE);
				refreshView.setVisibility(View.VISIBLE);
				// Re-enables load-more after every answered request, whether rows came back or
				// not.
				listener.loadMoreCompelete();
				List<Records> newslists = order.getData().getRecords();
				if (newslists != null) {
					// An empty page still advanced pageIndex above. Each later load-more asks for
					// the following page and shows the same toast again.
					if (newslists.size() != 0) {
						list.addAll(newslists);
						adapter.notifyDataSetChanged();
					} else{
						CustomToast.show(getActivity(), "没有更多数据了");
					}
				}else {
					// A null record list only dismisses the dialog again. The list is not changed.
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
	}

	@Override
	public void taskError(String flag, String customString) {
		if (dialog != null) {
			dialog.dismiss();
		}
		// A failed page can be asked for again by the next load-more.
		listener.loadMoreCompelete();
	}

	/**
	 * Pull-to-refresh only changes the refresh texts and stops the animation after one second. It
	 * sends no request and leaves the list and pageIndex as they are.
	 */
	@Override
	public void refresh() {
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
