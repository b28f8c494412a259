/*
 * Shows the payment records of one order as a paged list with pull-to-refresh and load-more on
 * scroll. onCreate binds the views, builds the adapter and scroll listener, reads the order number
 * from the intent and requests the first page. Every request goes through initData, which sends
 * the current pageIndex and then advances it; results return through the TaskListener callbacks
 * taskFinish and taskError. These append to or replace the shared list depending on refresh_flag
 * and isLoadMore, while taskError steps pageIndex back. Each row shows the parties, date, type and
 * price, maps a pay-status code to a label, and opens a call dialog when a phone number is tapped.
 */
package com.ralravia.lntf.activity.my;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.my_order.OrderPayment;
import com.ralravia.lntf.data.my_order.OrderingUrl;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

public class MyPaymentOrderListActivity extends ImmerseActivity implements HttpHelper.TaskListener, View.OnClickListener, RefreshView.Refresh, ListViewOnScrollListener.LoadMoreListener {

	/**
	 * Shown before each request and dismissed in both taskFinish and taskError; showCallDialog
	 * declares a local dialog of its own that hides this field.
	 */
	private LoadingDialog dialog;

    @Bind(R.id.title_textview)
    TextView title_textview;

    @Bind(R.id.left_imageview)
    ImageView left_imageview;

	//数据
    @Bind(R.id.my_payment_listview)
    ListView my_payment_listview;
	private CommonAdapter<OrderPayment.DataBean.RecordsBean> adapter;
	private ListViewOnScrollListener listener;
	/**
	 * Backing data for the adapter; every change is followed by notifyDataSetChanged so the
	 * ListView redraws.
	 */
	private List<OrderPayment.DataBean.RecordsBean> list = new ArrayList<>();

	/**
	 * Next page to request; for example the first initData sends 1 and leaves 2, a load-more then
	 * sends 2 and leaves 3, and a failure steps back to 2.
	 */
	private int pageIndex = 1;
	private int pageSize = 20;

	private String orderNum;

	/**
	 * Set by loadMoreData and cleared only by refresh; an empty page gives a toast while it is
	 * true and the no-data image while it is false.
	 */
	private boolean isLoadMore = false;
	/**
	 * Set by refresh and cleared once a successful response has replaced the list contents.
	 */
	private boolean refresh_flag = false;

    @Bind(R.id.my_payment_refreshview)
    RefreshView my_payment_refreshview;

    @Bind(R.id.my_payment_nodata_imageview)
    ImageView my_payment_nodata_imageview;


    /**
     * Label, colour, value; for example ("联系电话", "#008FFF", "555") becomes 联系电话：<font
     * color="#008FFF">555</font>, which Html.fromHtml renders with the number in blue.
     */
    private String formatStr = "%s：<font color=\"%s\">%s</font>";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_payment_order_list);
        ButterKnife.bind(this);
		// init must run before initData, which needs the dialog, and before any response, which
		// needs the adapter and scroll listener; orderNum must be read before initData sends it.
		init();
		orderNum = getIntent().getStringExtra("orderNum");
		initData();
	}

	private void init() {
        title_textview.setText("支付流水");
        left_imageview.setOnClickListener(this);
        my_payment_refreshview.setRefresh(this);
        dialog = new LoadingDialog(this,"正在加载中...", R.anim.frame2);
        left_imageview.setOnClickListener(this);
		adapter = new CommonAdapter<OrderPayment.DataBean.RecordsBean>(this,list,R.layout.my_payment_list_item,"") {
			@Override
			public void convert(ViewHolder helper, final OrderPayment.DataBean.RecordsBean item, int position) {
				//付款方	收款方	产品类型	JavaBean.getPaytime()	联系电话
                helper.setText(R.id.payment_initiator_trade_textview,"付款方：" + item.getInitiatortradername());
                helper.setText(R.id.payment_accpet_trade_textview,"收款方：" + item.getAccpettradername());
                helper.setText(R.id.payment_date_textview,item.getPaytime());
                helper.setText(R.id.payment_order_type_textview,item.getOrdertypename());
                ((TextView) helper.getView(R.id.payment_shoutel_textview)).setText(Html.fromHtml(String.format(formatStr, "联系电话", "#008FFF", item.getShoutel())));
                ((TextView) helper.getView(R.id.payment_futel_textview)).setText(Html.fromHtml(String.format(formatStr, "联系电话", "#008FFF", item.getFutel())));
                helper.setText(R.id.payment_price_textview,"¥"+item.getPrice());
                String payStatus = "";

                // Only codes "0", "1" and "3" get a label; any other code leaves the status text
                // empty.
                switch (item.getPaystatus()){
                    case "0":
                        // Gson returns null for an empty string, so parsing before the emptiness
                        // check does not fail; the parsed object is only used on the non-empty
                        // branch.
                        OrderingUrl order = new Gson().fromJson(item.getOrderingurl(),OrderingUrl.class);
                        if (item.getOrderingurl().isEmpty()){
                            payStatus = "未支付";
                        }else {
                            // A status label from the server is shown only when the embedded
                            // result reports success and carries a result; otherwise the label
                            // stays empty.
                            if (order != null && order.isOpflag()){
                                if (order.getResult() != null){
                                    payStatus = order.getResult().getResultmessage();
                                }
                            }
                        }

                        break;
                    case "1":
                        payStatus = "支付成功";
                        break;

                    case "3":
                        payStatus = "支付失败";
                        break;
                }
                helper.setText(R.id.payment_state_textview,payStatus);

                // Listeners are set again on each convert so a reused row view dials the number of
                // the item it currently shows.
                helper.getView(R.id.payment_shoutel_textview).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCallDialog(item.getShoutel());
                    }
                });

                helper.getView(R.id.payment_futel_textview).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCallDialog(item.getFutel());
                    }
                });


			}
		};
		adapter.setContextWeight(my_payment_listview);
		my_payment_listview.setAdapter(adapter);
		// The scroll listener calls loadMoreData on this activity; both response callbacks call
		// loadMoreCompelete on it.
		listener = new ListViewOnScrollListener(adapter,0);
		listener.setLoadMoreListener(this);
		my_payment_listview.setOnScrollListener(listener);
	}

	/**
	 * 获取订单支付流水
	 */
	private void initData() {
		dialog.show();
		HttpHelper.getInstance(this);
		// Post-increment sends the current page and then advances it, so the number sent and the
		// number stored differ by one.
		HttpHelper.getPayMentDataListByOrderNum(orderNum, pageIndex++, pageSize);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.left_imageview:
			finish();
			break;
        }
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		try{
            // Only the success flag is handled here; any other flag just reaches the dialog
            // dismissal below.
            if (flag.equalsIgnoreCase("getPayMentDataListByOrderNum_success")) {
                OrderPayment accountData = new Gson().fromJson(jsonString, OrderPayment.class);
                // When opflag is false, the server message is shown and the list and pageIndex are
                // left as they are.
                if (accountData.isOpflag()) {
                    List<OrderPayment.DataBean.RecordsBean> paymentList = accountData.getData().getRecords();
                    // Called before the null check, so the scroll listener is released even when
                    // the response has no records.
                    listener.loadMoreCompelete();
                    if (paymentList != null) {
                        if (paymentList.size() != 0) {
                            // On a refresh, the old rows are cleared first so the new first page
                            // replaces them instead of being appended.
                            if (refresh_flag) {
                                list.clear();
                                refresh_flag = false;
                            }
                            list.addAll(paymentList);
                            adapter.notifyDataSetChanged();
                            my_payment_refreshview.stopRefresh();
                            my_payment_nodata_imageview.setVisibility(View.GONE);
                        } else {
                            // An empty page during load-more keeps the existing rows and only
                            // shows a toast; an empty first load or refresh shows the no-data
                            // image.
                            if (isLoadMore) {
                                CustomToast.show(MyPaymentOrderListActivity.this, "没有更多数据了");
                            } else {
                                if (refresh_flag) {
                                    list.clear();
                                    refresh_flag = false;
                                    adapter.notifyDataSetChanged();
                                    my_payment_nodata_imageview.setVisibility(View.VISIBLE);
                                } else {
                                    my_payment_nodata_imageview.setVisibility(View.VISIBLE);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            my_payment_refreshview.stopRefresh();//停止刷新控件
                        }
                    }
                } else {
                    CustomToast.show(MyPaymentOrderListActivity.this, accountData.getOpmessage());
                }
            }
		}catch (Exception e){
            e.printStackTrace();
            CustomToast.show(MyPaymentOrderListActivity.this, "网络请求失败");
            Log.e("流程Exception", String.valueOf(e.getMessage()));
		}
		if (dialog != null){
			dialog.dismiss();
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		if (dialog != null){
            dialog.dismiss();
        }
		// Any failed request releases the loader and steps pageIndex back, so the same page is
		// requested again. The refresh view is stopped only for a failed refresh.
		listener.loadMoreCompelete();
		pageIndex--;
		if (refresh_flag) {
			my_payment_refreshview.stopRefresh();
		}
        CustomToast.show(MyPaymentOrderListActivity.this,"网络请求失败");
	}

	@Override
	public void loadMoreData() {
		dialog.show();
		// Remains true after this call until refresh resets it.
		isLoadMore = true;
		initData();
	}

	@Override
	public void refresh() {
		((TextView)my_payment_refreshview.mTextView).setText("正在刷新");
		((FlashTextView)my_payment_refreshview.flashView).setShowText("正在为您刷新");
		isLoadMore = false;
		// Restarting at 1 makes initData send page 1 and leave 2; refresh_flag tells taskFinish to
		// replace the list rather than append to it.
		pageIndex = 1;
		refresh_flag = true;
		initData();
	}

    /**联系电话弹框*/
    private void showCallDialog( final String phoneNum) {
        // This local dialog hides the loading-dialog field; the negative button adds no action of
        // its own.
        MyAlertDialog dialog = new MyAlertDialog(this).builder()
                .setTitle("联系电话")
                .setMsg(phoneNum)
                .setView(null)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        // The positive button passes the shown number to IntentUtils.call with this activity as
        // context.
        dialog.setPositiveButton("呼叫", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils intentUtils = new IntentUtils();
                intentUtils.call(MyPaymentOrderListActivity.this, phoneNum);
            }
        });
        dialog.show();
    }
}
