/*
 * Shows a paged list of freeze records for the trader read from stored OAuth data, with
 * pull-to-refresh and load-more on scroll. onCreate binds the views, and init builds the adapter
 * and scroll listener and sends the first request. HttpHelper then answers through taskFinish or
 * taskError. The request methods and the callbacks share pageIndex, isLoadMore and refresh_flag:
 * each request sends pageIndex and then advances it, and the callbacks read the flags to decide
 * whether to replace the rows, append to them or report that no more exist.
 */
package com.ralravia.lntf.activity.my;

import android.os.Bundle;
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
import com.ralravia.lntf.data.my_account_freeze.FreezeListBean;
import com.ralravia.lntf.data.my_account_freeze.Records;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyFreezeListActivity extends ImmerseActivity implements HttpHelper.TaskListener, View.OnClickListener, RefreshView.Refresh, ListViewOnScrollListener.LoadMoreListener {
	
	@Bind(R.id.title_textview) TextView title_textview;
	@Bind(R.id.left_imageview)ImageView left_imageview;
	@Bind(R.id.my_freeze_listview)ListView my_freeze_listview;
	@Bind(R.id.my_account_refreshview)RefreshView my_account_refreshview;
	@Bind(R.id.my_account_nodata_imageview)ImageView my_account_nodata_imageview;
	private LoadingDialog dialog;
	private CommonAdapter<Records> adapter;
	private List<Records> list; 
	private ListViewOnScrollListener listener;
	/**
	 * pageIndex is the next page to request and starts at 1. It is post-incremented on each
	 * request, so after the first request it holds 2. pageSize asks for 20 rows per page.
	 */
	private int pageIndex=1,pageSize=20;
	/**
	 * Set when a load-more request goes out. taskFinish reads it to report that there are no more
	 * rows, and taskError reads it to step pageIndex back.
	 */
	private boolean isLoadMore = false;
	/**
	 * Set by refresh so that the next successful page replaces the list instead of being appended.
	 * taskFinish clears it once it has been used.
	 */
	private boolean refresh_flag = false;
	private String traderid;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_freeze_list_activity);
		// Binding must come before init, because init uses the bound views straight away.
		ButterKnife.bind(this);//初始化ButterKnife
		init();
	}
	
	private void init(){
		title_textview.setText("冻结明细");
		left_imageview.setOnClickListener(this);
		
		// The trader id is read once here and sent with every freeze-list request.
		traderid=SharedPreferencesUtils.readOAuth(this).getTraderuserinfo().getTraderid();
		//设置顶部刷新头
		my_account_refreshview.setRefresh(this);
		//加载对话框
		dialog = new LoadingDialog(MyFreezeListActivity.this, "正在加载中...",R.anim.frame2);
		// The dialog is dismissed at the end of taskFinish or in taskError.
		dialog.show();
		//设置监听器
		left_imageview.setOnClickListener(this);
		//初始化数据
		list = new ArrayList<Records>();
		// The adapter holds the same list instance that the callbacks change, so calling
		// notifyDataSetChanged after changing list updates the rows.
		adapter = new CommonAdapter<Records>(this, list, R.layout.my_account_list_item, "") {
			@Override
			public void convert(ViewHolder helper, Records item, int position) {
				// The freeze amount is truncated to two decimals, not rounded, and its text is
				// then passed to subZeroAndDot. For example, 12.345 becomes 12.34 before that
				// call.
				BigDecimal amt1 = new BigDecimal(item.getFreezeamt()).setScale(2, BigDecimal.ROUND_DOWN);
				helper.setText(R.id.account_flag_textview, (item.getButypename()+""));                                          
				helper.setText(R.id.account_date_textview,item.getApplyfreezetime()+"");                                            
				helper.setText(R.id.account_amt_textview, StringTool.subZeroAndDot((amt1+"")));
				helper.getView(R.id.account_arrow_imageview).setVisibility(View.INVISIBLE);
			}};
		adapter.setContextWeight(my_freeze_listview);
		my_freeze_listview.setAdapter(adapter);
		// The scroll listener calls loadMoreData through setLoadMoreListener.
		listener = new ListViewOnScrollListener(adapter, 0);//初始化监听器
		listener.setLoadMoreListener(this);
		my_freeze_listview.setOnScrollListener(listener);
		//发送网络请求
		HttpHelper.getInstance(this);
		// The initial request sends page 1 and leaves pageIndex at 2.
		HttpHelper.getMyFreezeList(traderid,pageIndex++,pageSize);
	}
	
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.left_imageview://返回
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * 网络请求监听器
	 */
	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			// Only the success flag is parsed. Any other flag goes straight to the dialog
			// dismissal below.
			if(flag.equalsIgnoreCase("getMyFreezeList_success")){//冻结明细
				Gson gson=new Gson();
				FreezeListBean freezeListBean=gson.fromJson(jsonString, FreezeListBean.class);
				Log.e("冻结明细",jsonString);
				// Released before the result checks so the scroll listener can fire again
				// even when the request failed or the page is empty or null.
				listener.loadMoreCompelete();//通知监听器数据加载完毕
				my_account_refreshview.stopRefresh();
				// If opflag is false or the records list is null, nothing more happens and the
				// current rows stay.
				if(freezeListBean.getOpflag()){//判断是否操作成功
					List<Records> accountList = freezeListBean.getAcclocklist().getRecords();
					if(null!=accountList){//判断数据是否为空
						if(0!=accountList.size()){
							// On a refresh the old rows are cleared before the new page is added,
							// so the list holds only page 1.
							if(refresh_flag){//判断是否为刷新
								list.clear();//清空原有数据
								refresh_flag = false;
							}
							list.addAll(accountList);
							adapter.notifyDataSetChanged();
							my_account_refreshview.stopRefresh();
							my_account_nodata_imageview.setVisibility(View.GONE);
						}else{
							// For an empty page, load-more shows a toast and keeps the current
							// rows. A refresh empties the list and shows the no-data image. The
							// first load shows that image.
							if(isLoadMore){//判断是否上拉加载
								CustomToast.show(this, "没有更多数据了");
							}else if(refresh_flag){//判断是否为刷新
								list.clear();
								refresh_flag = false;
								adapter.notifyDataSetChanged();
								my_account_nodata_imageview.setVisibility(View.VISIBLE);
							}else{
								my_account_nodata_imageview.setVisibility(View.VISIBLE);
								adapter.notifyDataSetChanged();
							}
							my_account_refreshview.stopRefresh();
						}
					}
				}
			}
		} catch (Exception e) {
			// A parse failure or a null field in the response, such as a null acclocklist, lands
			// here. The dialog is still dismissed below.
			e.printStackTrace();
			CustomToast.show(this, "网络请求失败");
			Log.e("流程Exception", String.valueOf(e.getMessage()));
		}
		if(dialog!=null){
			dialog.dismiss();
		}
	}

	/**
	 * 网络请求错误监听器
	 */
	@Override
	public void taskError(String flag, String customString) {
		if(dialog!=null){
			dialog.dismiss();
		}
		// A pending refresh or load-more is wound down here; the dialog is dismissed for every error.
		if(refresh_flag){
			listener.loadMoreCompelete();
			my_account_refreshview.stopRefresh();
		}else if(isLoadMore){
			listener.loadMoreCompelete();
			// This undoes the post-increment from loadMoreData. If page 3 failed, pageIndex goes
			// from 4 back to 3, so the next scroll asks for page 3 again.
			pageIndex--;
		}
		CustomToast.show(this, "网络请求失败");
	}
	
	/**
	 * 上拉加载监听器
	 */
	@Override
	public void loadMoreData() {
		// Called by the scroll listener. It reuses the dialog created in init, so init must have
		// run first.
		dialog.show();
		isLoadMore = true;
		HttpHelper.getInstance(this);
		HttpHelper.getMyFreezeList(traderid,pageIndex++,pageSize);
	}

	/**
	 * 下拉刷新监听器
	 */
	@Override
	public void refresh() {
		((TextView)my_account_refreshview.mTextView).setText("正在刷新");
		((FlashTextView)my_account_refreshview.flashView).setShowText("正在为您刷新");
		isLoadMore = false;
		// Resetting to 1 and then post-incrementing sends page 1 and leaves 2 for the next
		// load-more.
		pageIndex = 1;
		refresh_flag = true;
		HttpHelper.getInstance(this);
		HttpHelper.getMyFreezeList(traderid,pageIndex++,pageSize);
	}
	
}
