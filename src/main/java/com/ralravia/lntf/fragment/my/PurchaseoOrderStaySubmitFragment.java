/*
 * Shows a paged list of sales orders for the trader in MyFragment4.traderid, loading the first
 * page only once the fragment is both visible and created. setUserVisibleHint and
 * onActivityCreated each start a request through getSalesOrder, and scrolling to the end starts
 * the next one through loadMoreData. Each successful response arrives in taskFinish, which appends
 * records to the shared list and advances pageIndex. The refresh view's visibility doubles as a
 * "first page already loaded" marker, since only a successful response makes it visible. Tapping a
 * row opens OrderDetailActivity for that order.
 */
package com.ralravia.lntf.fragment.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

public class PurchaseoOrderStaySubmitFragment extends Fragment implements HttpHelper.TaskListener,
        ListViewOnScrollListener.LoadMoreListener, RefreshView.Refresh {
    private View view;
    private LoadingDialog dialog;
    private ListViewOnScrollListener listener;
    /**
     * Backing data for adapter; responses only ever append to it, so the list grows for the life
     * of the view.
     */
    private List<Records> list;
    private ListView listView;
    private CommonAdapter<Records> adapter;
    /**
     * Page number sent with the next request; it advances only after a non-empty page arrives, so
     * an empty or failed page is requested again.
     */
    private int pageIndex = 1;
    private RefreshView refreshView;// 下拉刷新

    /**
     * The inflated view is kept and returned on later calls, so initViews runs once and the list,
     * adapter and pageIndex survive view recreation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            return view;
        }
        view = inflater.inflate(R.layout.purchase_order_stay_submit_fragment, container, false);
        initViews();        
        return view;
    }
    
    /**
    	 *  懒加载：页面对用户可见且列表尚未显示时加载数据
    	 */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
        	// isVisible() is false until the view exists and is attached, so refreshView has
        	// already been assigned by initViews when it is read here.
        	if (isVisibleToUser && isVisible()) {
                //下拉刷新控件已显示时不再重新加载数据
            	if ( refreshView.getVisibility()!=View.VISIBLE) {              	                	 
                    dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
                    dialog.show();
                    getSalesOrder();
                }
            } 
            super.setUserVisibleHint(isVisibleToUser);
        }
        
        /**
         * Covers a fragment that is already the visible page when created, where
         * setUserVisibleHint ran before any view existed and so skipped the load.
         */
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
        	if (getUserVisibleHint()) {
                  if ( refreshView.getVisibility()!=View.VISIBLE) {  
	                    dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
	                    dialog.show();
	                    getSalesOrder();             
	                }
            } 
        	super.onActivityCreated(savedInstanceState);
        }
        

    /**
     * Wires the list, its row binding, item clicks and the scroll listener that drives paging, all
     * over the same list instance that taskFinish fills.
     */
    private void initViews() {
    	refreshView = (RefreshView) view.findViewById(R.id.food_refresh_view);
    	refreshView.setRefresh(this);
    	
        list = new ArrayList<Records>();
        listView =  (ListView) view.findViewById(R.id.sales_order_complete_listview);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The order id is passed as a string under the key "myOrderid" for the detail
                // screen to read.
                intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
                intent.setClass(getActivity(),OrderDetailActivity.class);
                startActivity(intent);
            }
        });
        adapter = new CommonAdapter<Records>(
                getActivity(),list,R.layout.my_order_list_item,"") {
            @Override
            public void convert(ViewHolder helper, Records item, int position) {
                //填充画面
                helper.setText(R.id.settlement_land_textView,item.getDeliveryareacode());
                helper.setText(R.id.state_textView,item.getOrderstatusname());
                helper.setText(R.id.trading_time_textView,item.getOrderdate());
                helper.setText(R.id.order_number_textView,item.getOrdernumber());
                helper.setText(R.id.confirmation_of_each_other_textView,item.getOrderstatusname());
                helper.setText(R.id.title_textView,item.getGdtitle());
                helper.setText(R.id.total_tonnage_textView,item.getOrderamount());
                helper.setText(R.id.total_payment_textView,item.getOrdertotalamount());
                ImageView contentImage = (ImageView) helper.getView(R.id.imageView);
                Zlw_B_App.getImageLoader().displayImage(item.getContractpath(),contentImage,Zlw_B_App.getDisplayImageOptions());
                //数据有几条交收信息
                int deliverynum = item.getDeliverynum();
                // The text is "有N条交收信息", so index 1 is where N's digits start.
                if (deliverynum == 0){
                    helper.setText(R.id.delivery_data_textView,"无交收信息");
                }else {
                    helper.setText(R.id.delivery_data_textView,"有"+deliverynum+"条交收信息");
                    TextView textView = (TextView) helper.getView(R.id.delivery_data_textView);
                    // For one digit, e.g. N=7, the span over 1..2 colours just "7".
                    if (deliverynum < 10){
                        SpannableStringBuilder ssb = new SpannableStringBuilder(textView.getText().toString());
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                        ssb.setSpan(redSpan,1,2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        textView.setText(ssb);
                    }else {
                        // For N of 10 or more, e.g. 12, spans over 1..2 and 2..3 together colour
                        // "12", the first two digits.
                        SpannableStringBuilder ssb = new SpannableStringBuilder(textView.getText().toString());
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                        ForegroundColorSpan redSpan2 = new ForegroundColorSpan(Color.RED);
                        ssb.setSpan(redSpan,1,2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        ssb.setSpan(redSpan2,2,3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        textView.setText(ssb);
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
    	// This sends the current page; taskFinish moves on to the next page once records arrive.
    	// The first request asks for page 1 and the next for page 2, five records each. taskFinish only
    	// handles the flag that starts with this tag.
    	HttpHelper.getSalesOrder("1", "0", "0", MyFragment4.traderid,"1","2","0", pageIndex, 5, "firstLoadDatas");
    }

    /**
     * Reuses the dialog built by the visibility-triggered load rather than creating a new one.
     */
    @Override
    public void loadMoreData() {
        dialog.show();
        getSalesOrder();
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // Only this exact flag, ignoring case, is handled; any other flag passed here does
        // nothing, so the dialog stays open.
        if (flag.equalsIgnoreCase("firstLoadDatas_getSalesOrder_success")){
            //获取数据成功
            Gson gson = new Gson();
            Order order = gson.fromJson(jsonString, Order.class);
            // When the service reports success, the dialog closes, the list and refresh view
            // become visible, and the scroll listener is told loading has ended before the records
            // are handled.
            if (order.getOpflag()){
                dialog.dismiss();
                listView.setVisibility(View.VISIBLE);
                // Making this visible is what later stops setUserVisibleHint and onActivityCreated
                // from loading the first page again.
                refreshView.setVisibility(View.VISIBLE);
                listener.loadMoreCompelete();
                List<Records> newslists =order.getData().getRecords();
                if (newslists != null){
                    if (newslists.size() != 0) {
                        // Example: page 1 returns 5 records, pageIndex becomes 2 and the list
                        // holds 5 rows; a later empty page leaves pageIndex unchanged and only
                        // shows the toast.
                        pageIndex++;
                        list.addAll(newslists);
                        adapter.notifyDataSetChanged();
                    } else {
                        CustomToast.show(getActivity(),"没有更多数据了");
                    }
                }else {
                    dialog.dismiss();
                }

            } else {
                // With opflag false, the list is left as it was and pageIndex is not advanced.
                dialog.dismiss();
                listener.loadMoreCompelete();
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // A failed request closes the dialog, and the list keeps what it had. The next
        // load-more asks for the failed page again.
        dialog.dismiss();
        listener.loadMoreCompelete();
    }

    /**
     * Pull-down refresh only updates the indicator texts and stops after 1000 ms; it sends no
     * request and leaves list and pageIndex untouched.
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
