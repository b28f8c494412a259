/*
 * Shows the trader's sales orders in a paged list. Each request asks HttpHelper for five records,
 * and each page is appended to one shared list behind a CommonAdapter. The first page is requested
 * by setUserVisibleHint or onActivityCreated, whichever sees the fragment visible first; a
 * still-hidden RefreshView marks that nothing has loaded yet. Scrolling to the end calls
 * loadMoreData through ListViewOnScrollListener, while taskFinish and taskError close the loading
 * dialog and clear the listener's loading state. Tapping a row opens OrderDetailActivity with that
 * order's id.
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
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.my.OrderDetailActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.data.my_order.Order;
import com.ralravia.lntf.data.my_order.Records;
import com.ralravia.lntf.fragment.home_page_activity.MyFragment4;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

public class SaleOrderStaySubmitFragment extends Fragment implements HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener,RefreshView.Refresh{

	private View view;
	private CommonAdapter<Records> adapter;
	private ListView listView;
	private List<Records> list;
	/**
	 * The next page to request: it starts at 1, getSalesOrder advances it and taskError steps it
	 * back.
	 */
	private int pageIndex=1;
	private ListViewOnScrollListener listener;
	private LoadingDialog dialog;
	private RefreshView refreshView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The inflated view is kept and returned on later calls, so the list, adapter and
		// pageIndex survive the view being requested again instead of being rebuilt.
		if(view != null){
			return view;
		}
		view = inflater.inflate(R.layout.sale_order_stay_submit_fragment, container, false);
		initViews();
		return view;
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {

		// isVisible() is false until the fragment is added with a view, so this short-circuits
		// before refreshView is read when the hint arrives before onCreateView.
		if(isVisibleToUser && isVisible()){
			 
			 // refreshView only becomes VISIBLE after a successful first response, so this gates
			 // the first load; becoming visible again later does not send another request.
			 if (refreshView.getVisibility() != View.VISIBLE) {
				 
				 dialog = new LoadingDialog(getActivity(),"正在加载中...",R.anim.frame2);
				 dialog.show();
				 getSalesOrder();
				
			 }
		}
		 
	 	super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		// Covers the fragment already being the visible page when its activity is created, a case
		// setUserVisibleHint missed because isVisible() was still false.
		if (this.getUserVisibleHint()) {
			if (refreshView.getVisibility() != View.VISIBLE) {

				 dialog = new LoadingDialog(getActivity(),"正在加载中...",R.anim.frame2);
				 dialog.show();
				 getSalesOrder();
			}
		}
		super.onActivityCreated(savedInstanceState);
	}
	
	private void initViews() {

		refreshView = (RefreshView) view.findViewById(R.id.food_refresh_view);
		refreshView.setRefresh(this);
		list=new ArrayList<Records>();
		listView=(ListView)view.findViewById(R.id.sales_order_complete_listview);
		//跳转到订单详情页面
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Intent intent = new Intent();
				// getItem(position) reads from the list that taskFinish appends to, so positions
				// match the rows shown.
				intent.putExtra("myOrderid",adapter.getItem(position).getOrderid().toString());
				intent.setClass(getActivity(), OrderDetailActivity.class);
				startActivity(intent);
			}
		});
		adapter=new CommonAdapter<Records>(getActivity(),list,R.layout.my_order_list_item,"") {

			@Override
			public void convert(ViewHolder helper, Records item, int position) {
				
				helper.setText(R.id.settlement_land_textView, item.getDeliveryareacode());
				helper.setText(R.id.state_textView, item.getOrderstatusname());
				helper.setText(R.id.trading_time_textView, item.getOrderdate());
				helper.setText(R.id.order_number_textView, item.getOrdernumber());
				helper.setText(R.id.confirmation_of_each_other_textView, item.getOrderstatusname());
				helper.setText(R.id.title_textView, item.getGdtitle());
				helper.setText(R.id.total_tonnage_textView, item.getOrderamount());
				helper.setText(R.id.total_payment_textView, item.getOrdertotalamount());
				
				//设置图片
				ImageView contentImage = (ImageView) helper.getView(R.id.imageView);
				Zlw_B_App.getImageLoader().displayImage(item.getContractpath(), contentImage, Zlw_B_App.getDisplayImageOptions());

				//交收计划列表中的数量
				int deliverynum = item.getDeliverynum();
				if(deliverynum == 0){
					
					helper.setText(R.id.delivery_data_textView, "无交收信息");
				}else{
					
					helper.setText(R.id.delivery_data_textView,"有"+deliverynum+"条交收信息");
					TextView textView=(TextView)helper.getView(R.id.delivery_data_textView);
					// 将数字部分标红：一位数标一个字符，两位数标两个字符
					if(deliverynum<10){
					
                    // Worked example: deliverynum 7 gives the text "有7条交收信息", where character 1 is
                    // "7", so the span from 1 to 2 colours it. For 12, characters 1 and 2 are "1"
                    // and "2", coloured by the spans 1–2 and 2–3.
                    SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                    builder.setSpan(redSpan, 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    textView.setText(builder);
					
					}else{
						
						  SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
	                      ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
	                      ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.RED);
	                      builder.setSpan(redSpan, 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
	                      builder.setSpan(whiteSpan, 2, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
	                      textView.setText(builder);
						
					}
				}
			}
		};
		listView.setAdapter(adapter);
		listener = new ListViewOnScrollListener(adapter,0);
		listener.setLoadMoreListener(this);
		listView.setOnScrollListener(listener);
	}
	
	private void getSalesOrder(){
		
		HttpHelper.getInstance(this);
		// The post-increment sends the current pageIndex and then advances it: the first call asks
		// for page 1 with page size 5 and leaves pageIndex at 2. The same "firstLoadDatas" tag is
		// used for load-more requests too.
		HttpHelper.getSalesOrder("1","0","0",MyFragment4.traderid,"1","1","0",pageIndex++,5,"firstLoadDatas");
	}
	
	/**
     * 加载更多的时候调用API
     */
	@Override
	public void loadMoreData() {
		// dialog is created only by the first-load paths, so it may still be null here.
		if(dialog != null){
			dialog.show();
		}
		getSalesOrder();
	}

	@Override
	public void taskFinish(String flag, String jsonString) {

		try {
			
			// Only this flag is handled; any other flag leaves the dialog and the listener's
			// loading state as they are.
			if(flag.equalsIgnoreCase("firstLoadDatas_getSalesOrder_success")){
				
				Gson gson = new Gson();
				Order order = gson.fromJson(jsonString, Order.class);

				if(order.getOpflag()==true){
					
					if (dialog != null) { dialog.dismiss(); }
					listView.setVisibility(View.VISIBLE);
					refreshView.setVisibility(View.VISIBLE);
					// Clears the listener's in-progress state so the next scroll to the bottom can
					// trigger loadMoreData again.
					listener.loadMoreCompelete();
					List<Records> newslists= order.getData().getRecords();
					
					if(newslists != null){
						
						// An empty page means no further records; pageIndex has already moved past
						// it, so the next scroll asks for the page after it.
						if(newslists.size() != 0){
							
							list.addAll(newslists);
							adapter.notifyDataSetChanged();
						}else{
							
							CustomToast.show(getActivity(), "没有更多数据了");
						}
					}else{
						
						if (dialog != null) {
							
							dialog.dismiss();
						}
					}
				}else{
					if (dialog != null) { dialog.dismiss(); }
					listener.loadMoreCompelete();
				}
			}
		} catch (Exception e) {
			// A parse failure or missing nested data is logged and the loading state is cleared; the list stays as it was.
			e.printStackTrace();
			if (dialog != null) { dialog.dismiss(); }
			listener.loadMoreCompelete();
		}
	}
	
	@Override
	public void taskError(String flag, String customString) {
		
		// A failed request closes the dialog and steps the page back so it is asked for again; the list is left untouched.
		pageIndex--;
		listener.loadMoreCompelete();
		if (dialog != null) {
			
			dialog.dismiss();
		}
	}
	@Override
	public void refresh() {
		// Refreshing only changes the header texts and stops the indicator after 1000 ms; the list
		// contents and pageIndex are not changed.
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
