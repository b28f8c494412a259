/*
 * Shows a paged list of orders fetched through HttpHelper.getSalesOrder for the trader in
 * MyFragment3.traderid. The fragment is the TaskListener, so every result arrives in taskFinish or
 * taskError. The first load runs once the fragment is visible to the user and its refresh view is
 * still hidden. A successful first response reveals the refresh view, which then stops further
 * first loads. Scrolling fetches more pages of ten, onResume re-fetches only the row last tapped
 * (the static clickIndex), and row buttons either open follow-up screens or post an order-finish
 * request.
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
import com.ralravia.lntf.fragment.home_page_activity.MyFragment3;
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

public class SaleOrderDoingFragment2 extends Fragment implements HttpHelper.TaskListener,
        ListViewOnScrollListener.LoadMoreListener, RefreshView.Refresh {
	private ListView listView;
    private LoadingDialog dialog;
    private RefreshView refreshView;
    private  ListViewOnScrollListener listener;
    private java.util.List<Records> list;
    private CommonAdapter<Records> adapter;
    /**
     * Next page to request. getSalesOrder post-increments it, so the first call asks for page 1
     * and each later call asks for the following page.
     */
    private int pageIndex = 1;

    /**
     * Static, so every instance shares it. It stays -1 until a row, button or voucher link is
     * tapped, and onResume reloads nothing while it is negative.
     */
    public static int  clickIndex = -1;//最近点击条目的index

	/**
	 * Inflated once and kept, so onCreateView hands back the same tree when the fragment's view is
	 * created again.
	 */
	private View view;

	private Order order;
	
	/**
	 * True until the first page has loaded. onResume refreshes the tapped row only once this is
	 * false.
	 */
	private boolean isLoadDatas = true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept view may already hold data. The refresh view becomes visible only after a
        // successful first page, so its visibility tells whether onResume may reload rows.
        if (view != null) {
        	isLoadDatas = refreshView.getVisibility() != View.VISIBLE;
        } else {
        	isLoadDatas = true;
            view = inflater.inflate(R.layout.sale_order_doing_fragment, container, false);
            initViews();
        }
        return view;

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loads only when the fragment is added and shown and the first page is not yet in.
        // onActivityCreated covers the case where the hint is already true before the view exists.
        if (isVisibleToUser && isVisible() && refreshView.getVisibility() != View.VISIBLE) {
            dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
            dialog.show();
            getSalesOrder();
        }
         super.setUserVisibleHint(isVisibleToUser);
    }
    @Override
	public void onActivityCreated(Bundle savedInstanceState) {
        // Same check as setUserVisibleHint, for a fragment that is already the visible page when
        // its activity is created. The dialog made here is the one that later requests show and
        // dismiss.
        if (getUserVisibleHint() && refreshView.getVisibility() != View.VISIBLE) {
            dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
            dialog.show();
            getSalesOrder();
        }
        super.onActivityCreated(savedInstanceState);
	}

	/**
     * 初始化视图
     */
    private void initViews(){
 	   // This fragment receives pull-to-refresh through refresh(). The refresh view's visibility
 	   // also serves as the first-load flag checked in the lifecycle methods.
 	   refreshView = (RefreshView) view.findViewById(R.id.food_refresh_view);
	   refreshView.setRefresh(this);
	   list = new ArrayList<>();
       listView = (ListView)view.findViewById(R.id.sales_order_complete_listview);
        // Binds one Records row per call. Every conditional view is set on both branches, because
        // a row view may be bound again for a different record.
        adapter = new CommonAdapter<Records>(
               getActivity(), list, R.layout.my_order_list_item2,"") {
           @Override
           public void convert(ViewHolder helper, final Records item, final int position) {
               //整个条目
               helper.setText(R.id.settlement_land_textView,item.getDeliveryareacode());//结算地(交收地代码)
               helper.setText(R.id.state_textView, item.getOrderstatusname());//状态:（待支付定金,交易中）
               helper.setText(R.id.trading_time_textView, item.getOrderdate());//交易日期，时间
               helper.setText(R.id.order_number_textView, item.getOrdernumber());//订单编号
               helper.setText(R.id.title_textView,item.getGdtitle());//商品标题
               helper.setText(R.id.total_tonnage_textView,item.getOrderamount());//总吨数
               helper.setText(R.id.total_payment_textView,"¥"+item.getOrdertotalamount());//总金额

               //图片地址
               ImageView contentImage = (ImageView) helper.getView(R.id.imageView);
               Zlw_B_App.getAreaImageLoader().displayImage(item.getGdmainimagepath(),
                       contentImage, Zlw_B_App.getAreaOptions());
               //有交收数据
               //没有交收数据
               final TextView textView = (TextView)helper.getView(R.id.delivery_data_textView);//有没有交收数据变色
               // The count decides both the label and where a tap on the row goes. Zero gives the
               // no-data text; any other count gives a label such as '有3条交收数据' with the number in
               // red.
               int deliverynum = item.getDeliverynum();
               if (deliverynum == 0) {
                   textView.setText("没有订单交收数据");
               } else {
                   textView.setText("有" + deliverynum + "条交收数据");
                   if (deliverynum < 10) {
                       SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
                       ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                       // Index 1 is the character right after '有', so for a count of 7 the span
                       // [1,2) colours exactly '7'.
                       builder.setSpan(redSpan, 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                       textView.setText(builder);

                   } else {
                       // Two spans colour the first digit and the remaining digits. For a count
                       // of 25, both "2" and "5" are red.
                       SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
                       ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                       ForegroundColorSpan redSpan1 = new ForegroundColorSpan(Color.RED);
                       builder.setSpan(redSpan, 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                       // The end index is 1 plus the number of digits. For 125 the second span is
                       // [2,4), covering '25', so together with the first span every digit is red.
                       builder.setSpan(redSpan1, 2, 1 + String.valueOf(deliverynum).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                       textView.setText(builder);

                   }
               }
               //点击整个每条item
               LinearLayout lLayout = (LinearLayout) helper.getView(R.id.content_layout);
               lLayout.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       Intent intent = new Intent();
                       // The target is chosen from the label text set above, so that wording must
                       // stay identical in both places. Rows without delivery data open the order
                       // detail. Other rows open the delivery record, which also receives the
                       // whole record as a Serializable.
                       if (textView.getText().toString().equals("没有订单交收数据")) {
                           intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
                           intent.setClass(getActivity(), OrderDetailActivity.class);
                           startActivity(intent);
                       } else {
                           intent.putExtra("myOrderid", adapter.getItem(position).getOrderid().toString());
                           intent.putExtra("order",(Serializable)list.get(position));
                           intent.setClass(getActivity(), DeliveryRecordActivity.class);
                           startActivity(intent);
                       }
                       // Remembered so onResume can re-fetch this row when the opened screen
                       // returns.
                       clickIndex = position;
                   }
               });
               //确认对方已付款
                final TextView text = (TextView) helper.getView(R.id.confirmation_of_each_other_textView);
               //右边按钮
                final TextView rightText = (TextView) helper.getView(R.id.right_button);
               //左边按钮
                final TextView leftText = (TextView) helper.getView(R.id.left_button);
               // All three are hidden first so a rebound row never keeps the buttons of its
               // previous record. With an empty button list they stay hidden.
               text.setVisibility(View.GONE);
               rightText.setVisibility(View.GONE);
               leftText.setVisibility(View.GONE);
               // Only the first entry of the button list is used. Type '0' makes it an action
               // button chosen by buttonapptarget; any other type shows its button name as plain
               // text instead.
               if (item.getButtonlist().size()!=0){
                    if (item.getButtonlist().get(0).getType().equals("0")) {
                         text.setVisibility(View.GONE);
                        // Targets not listed here, such as '7', leave both buttons hidden. The
                        // labels set here are the keys the right-button handler switches on.
                        switch (item.getButtonlist().get(0).getButtonapptarget()){
                            case "1": rightText.setVisibility(View.VISIBLE);
                                leftText.setVisibility(View.GONE);
                                rightText.setText("确认订单");
                                break;
                            case "2": rightText.setVisibility(View.VISIBLE);
                                leftText.setVisibility(View.GONE);
                                rightText.setText("确认合同");
                                break;
                            case "3": rightText.setVisibility(View.VISIBLE);
                                leftText.setVisibility(View.GONE);
                                rightText.setText("支付履约保证金");
                                break;
                            case "4": rightText.setVisibility(View.VISIBLE);
                                leftText.setVisibility(View.GONE);
                                rightText.setText("支付定金");
                                break;
                            case "5":rightText.setVisibility(View.VISIBLE);
                                leftText.setVisibility(View.GONE);
                                rightText.setText("新建交收");
                                break;
                            case "6": leftText.setVisibility(View.VISIBLE);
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
                        text.setText(item.getButtonlist().get(0).getButtonname());
                    }
               }
               //左边按钮点击事件（无操作）
               leftText.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                   }
               });
               //右边按钮点击事件
               rightText.setOnClickListener(new View.OnClickListener() {
                   // One Intent per listener, reused on every click. Each case overwrites the same
                   // extra and target class before starting the screen.
                   Intent  intent = new Intent();
                   @Override
                   public void onClick(View v) {
                       // Dispatch goes by the visible label, so each case string has to match a
                       // label set in the switch above. A label with no case does nothing.
                       switch (rightText.getText().toString()) {
                           case "确认订单" :
                               intent.putExtra("myOrderid",adapter.getItem(position).getOrderid().toString());
                               intent.setClass(getActivity(),Seller_Confirm_Order_Activity.class);
                               startActivity(intent);
                               clickIndex = position;
                               break;
                           case "确认合同" :
                               intent.putExtra("myOrderid",adapter.getItem(position).getOrderid().toString());
                               intent.setClass(getActivity(),Purchase_Confirm_ContractActivity.class);
                               startActivity(intent);
                               clickIndex = position;
                               break;
                           case "支付定金" :
                               intent.putExtra("myOrderid",adapter.getItem(position).getOrderid().toString());
                               intent.setClass(getActivity(),Purchase_Payment_DepositActivity.class);
                               startActivity(intent);
                               clickIndex = position;
                               break;
                           case "订单完成" :
                               // Unlike the other cases, this one posts a request instead of
                               // opening a screen. The postOrderFinish_success branch of
                               // taskFinish dismisses the dialog and closes the host activity when
                               // the reply reports success.
                               dialog.show();
                               HttpHelper.getInstance(SaleOrderDoingFragment2.this);
                               HttpHelper.postOrderFinish(adapter.getItem(position).getOrderid().toString());
                               clickIndex = position;
                               break;
                           case "支付履约保证金":
                               intent.putExtra("myOrderid",adapter.getItem(position).getOrderid().toString());
                               intent.setClass(getActivity(),Seller_Payment_Bond_Activity.class);
                               startActivity(intent);
                               clickIndex = position;
                               break;
                           case "新建交收":
                               intent.putExtra("myOrderid",adapter.getItem(position).getOrderid().toString());
                               intent.setClass(getActivity(),NewDeliveryActivity.class);
                               startActivity(intent);
                               clickIndex = position;
                               break;
                           case "确认补充协议":
                               intent.putExtra("myOrderid",adapter.getItem(position).getOrderid().toString());
                               intent.setClass(getActivity(),ConfirmSupplementAgreementActivity.class);
                               startActivity(intent);
                               clickIndex = position;
                               break;
                       }
                   }
               });
               //查看付款凭证
              final TextView seeText = (TextView) helper.getView(R.id.see_payment_voucher);
               // A djstatus of '1' shows the voucher link. Any other value hides it, which again
               // resets a rebound row.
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
                       // The image screen gets the voucher image URL plus a 'payment' marker under
                       // IMAGE_URL_ACTIVITY.
                       intent.putExtra("IMAGE_URL", item.getDjimg());
                       intent.putExtra("IMAGE_URL_ACTIVITY","payment");
                       intent.setClass(getActivity(), LogisticsImgActivity.class);
                       startActivity(intent);
                   }
               });
           }
       };
      //设置自适应控件
        adapter.setContextWeight(listView);
        listView.setAdapter(adapter);
        // The scroll listener calls loadMoreData through setLoadMoreListener. taskFinish calls
        // loadMoreCompelete once a first-load response arrives, whether or not it succeeded.
        listener = new ListViewOnScrollListener(adapter,0);
        listener.setLoadMoreListener(this);
        listView.setOnScrollListener(listener);

   }
   
 /**
  * 获取卖方交易中订单
  */
  private void getSalesOrder(){
	  // The fragment is passed as the listener before the request. The 'firstLoadDatas' tag pairs
	  // with the firstLoadDatas_getSalesOrder_success branch of taskFinish, and 10 is the page
	  // size.
	  HttpHelper.getInstance(this);
	  HttpHelper.getSalesOrder("1","0","0", MyFragment3.traderid,"1", "1", "on",(pageIndex++), 10,"firstLoadDatas");	  
	  
  }
    @Override
    public void loadMoreData() {
        // Reuses the dialog created by the first load and requests whatever page pageIndex now
        // holds.
        dialog.show();
        getSalesOrder();
    }
    @Override
    public void taskFinish(String flag, String jsonString) {
        Gson gson = new Gson();
        // First-page and load-more responses both arrive here. On success the list and refresh
        // view are shown, which ends automatic first loads, and the new records are appended. An
        // empty page means the end was reached and only shows a toast.
        if (flag.equalsIgnoreCase("firstLoadDatas_getSalesOrder_success")) {//第一次请求数据
             order =gson.fromJson(jsonString, Order.class);
            if (order.getOpflag()) {
            	isLoadDatas = false;
                dialog.dismiss();
                listView.setVisibility(View.VISIBLE);
                refreshView.setVisibility(View.VISIBLE);
                listener.loadMoreCompelete();
                List<Records> newslists = order.getData().getRecords();
                if (newslists!=null) {
                if (newslists.size() != 0) {
                    list.addAll(newslists);
                    adapter.notifyDataSetChanged();
                } else {
                    CustomToast.show(getActivity(), "没有更多数据了");
                }
                }else{
                	dialog.dismiss();
                }
            } else {
                // On a failed response isLoadDatas stays true and the refresh view stays hidden,
                // so the next visibility change tries again.
                dialog.dismiss();
                listener.loadMoreCompelete();
            }
        }
        // Single-record responses from onResume and refresh() arrive here. The one record returned
        // goes to updateItemData, and the refresh view is stopped either way.
        if(flag.equalsIgnoreCase("no_firstLoadDatas_getSalesOrder_success")){
        	refreshView.stopRefresh();
        	Order order =gson.fromJson(jsonString, Order.class);
        	dialog.dismiss();
        	if (order.getOpflag()) { 
        	List<Records> newslists = order.getData().getRecords();
        	  if (newslists!=null&&newslists.size()>0) {
        		  Records record=newslists.get(0);
        		  adapter.updateItemData(record);
        	  }
	         
        	}
        } 
        // Reply to the order-finish post. Its JSON is read directly for opflag, and the host
        // activity is finished when opflag is true. A reply that cannot be parsed is only logged.
        if (flag.equalsIgnoreCase("postOrderFinish_success")) {
            dialog.dismiss();
             try {
                JSONObject jsonObject = new JSONObject(jsonString);
                 boolean opflag =jsonObject.getBoolean("opflag");
                if (opflag) {
                    CustomToast.show(getActivity(),"交易完成");
                    getActivity().finish();
                }

             } catch (JSONException e) {
                 e.printStackTrace();
             }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        dialog.dismiss();
    }

	@Override
	public void onStop() {
		super.onStop();
		try {
			// Cancels Volley requests tagged 'getSalesOrder' when the fragment stops. Any
			// exception is logged so that stopping does not fail.
			Zlw_B_App.getVolleyRequestQueue().cancelAll("getSalesOrder");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    @Override
    public void onResume() {
        super.onResume();
        // Rows are refreshed only after the first page is in. With pages of size 1, page
        // clickIndex+1 is exactly the tapped row: clickIndex 4 requests page 5 of size 1, which is
        // the record at position 4. The clickIndex 0 branch makes the same request using page 1.
        if (!isLoadDatas) {
            if (clickIndex==0) {
        	  HttpHelper.getInstance(this);
        	  HttpHelper.getSalesOrder("1","0","0", MyFragment3.traderid,"1", "1", "on",1, 1,"no_firstLoadDatas");
          }
            if (clickIndex>0) {
                HttpHelper.getInstance(this);
                HttpHelper.getSalesOrder("1","0","0", MyFragment3.traderid,"1", "1", "on",(clickIndex+1), 1,"no_firstLoadDatas");	
            }

       }

    }

    @Override
    public void refresh() {
        ((TextView)refreshView.mTextView).setText("正在刷新");
        ((FlashTextView)refreshView.flashView).setShowText("正在为您刷新");
        // Pull-to-refresh asks for page 1 with size 1 under the no_firstLoadDatas tag. Only the
        // first record is fetched and passed to updateItemData; the list is not reloaded and
        // pageIndex does not change.
        HttpHelper.getInstance(this);
        HttpHelper.getSalesOrder("1","0","0", MyFragment3.traderid,"1", "1", "on",1, 1,"no_firstLoadDatas");
    }
}
