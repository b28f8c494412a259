/*
 * Shows a paged list of a trader's records, with a right-side drawer for filtering by status.
 * initView binds the views, builds the list adapter and requests page 1. Each reply comes back
 * through taskFinish or taskError. The first successful reply builds the filter grid, and each
 * reply either appends records or replaces the list. pageIndex, isLoadMore and refresh_flag are
 * shared between the request methods and the callbacks, and together they decide whether a reply
 * appends, replaces or shows the empty image.
 */
package com.ralravia.lntf.activity.my;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.QueryMoneyViewAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.my_account_yin.MyYinMoney;
import com.ralravia.lntf.data.my_account_yin.Records;
import com.ralravia.lntf.data.my_account_yin.Statuslist;
import com.ralravia.lntf.data.my_account_yin.Typelist;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ReformGridView;
import com.ralravia.lntf.view.RefreshView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的尹币充值明细
 * **/

public class MyYinMoneyListActivity extends ImmerseActivity implements HttpHelper.TaskListener,View.OnClickListener,RefreshView.Refresh,ListViewOnScrollListener.LoadMoreListener{
	@Bind(R.id.title_textview)	TextView title_textview;
	@Bind(R.id.left_imageview)	ImageView left_imageview;
	@Bind(R.id.right_textview)	TextView right_textview;	
	@Bind(R.id.right_imageview)	ImageView right_imageview;
	@Bind(R.id.my_yin_money_listview)	ListView my_yin_money_listview;
	@Bind(R.id.my_yin_money_refreshview)	RefreshView my_yin_money_refreshview;
	@Bind(R.id.my_money_type_gridview)	ReformGridView my_money_type_gridview;             
	@Bind(R.id.my_money_status_gridview)	ReformGridView my_money_status_gridview;
	@Bind(R.id.my_money_confirm_textview)	TextView my_money_confirm_textview;
	@Bind(R.id.my_money_nodata_imageview)	ImageView my_money_nodata_imageview;  //没有数据时显示的空图
	
	/**
	 * Backs the adapter directly, so changes to it only show after notifyDataSetChanged.
	 */
	private List<Records> list;                              //存放获取列表的list
	private CommonAdapter<Records> adapter;           //通用适配器
	private String traderid;                                          //用户的id             
	/**
	 * Holds the next page to request. Every request passes pageIndex++, so page 1 is sent first
	 * and the field then holds 2.
	 */
	private int pageIndex = 1;                                      
	private ListViewOnScrollListener listener;
	/**
	 * Set by loadMoreData and cleared only by refresh or filter confirm, so it stays true across
	 * later replies until then.
	 */
	private boolean isLoadMore = false;
	/**
	 * Marks that the next non-empty or empty reply must replace the list instead of appending to
	 * it.
	 */
	private boolean refresh_flag = false; //下拉刷新
	private LoadingDialog dialog;
	
	/**
	 * An empty string sends no status filter. A grid pick stores the matching Codevalue.
	 */
	private String status = "";  //status的Codevalue
	/**
	 * Never assigned in this class, so every request sends an empty type.
	 */
	private String type = "";
	private QueryMoneyViewAdapter myMoneyStatusAdapter;
	private RelativeLayout content_layout;
	private LinearLayout type_layout;
	
	private DrawerLayout mDrawerLayout = null;   //侧拉菜单
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before initView, because ButterKnife.bind looks the views
		// up in it.
		setContentView(R.layout.my_yin_money_list_activity);
		initView();
		
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		content_layout = (RelativeLayout) findViewById(R.id.content_layout);
		type_layout = (LinearLayout) findViewById(R.id.type_layout);
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
	}
	
	/**
	 * Binds views, sets the title bar and builds the adapter and scroll listener, then sends the
	 * first request, page 1 with size 10, using the current filters.
	 */
	private void initView(){
		ButterKnife.bind(this);
		
		title_textview.setText("充值明细");
		right_textview.setText("筛选");
		right_textview.setVisibility(View.VISIBLE);
		right_imageview.setImageResource(R.drawable.trader_title_screen);
		right_imageview.setVisibility(View.VISIBLE);
		traderid = SharedPreferencesUtils.readOAuth(MyYinMoneyListActivity.this).getTraderuserinfo().getTraderid();
		my_yin_money_refreshview.setRefresh(this);
		dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		// Shown before the first request. taskFinish and taskError both dismiss it.
		dialog.show();
		left_imageview.setOnClickListener(this);
		list = new ArrayList<>();
		adapter = new CommonAdapter<Records>(MyYinMoneyListActivity.this,list,R.layout.my_money_list_item,"") {
			@Override
			public void convert(ViewHolder helper, Records item, int position) {
				// ROUND_DOWN truncates toward zero, so an amount of 12.349 shows as 12.34 and
				// -1.239 as -1.23.
				BigDecimal withdrawamount = new BigDecimal(item.getAmt()).setScale(2, BigDecimal.ROUND_DOWN);
				TextView my_money_title_textview = (TextView) helper.getView(R.id.my_money_title_textview);
				my_money_title_textview.setText(item.getTypeName());
				my_money_title_textview.setVisibility(View.GONE);
				helper.setText(R.id.my_money_amt_textview, withdrawamount+"");
				helper.setText(R.id.my_money_date_textview, item.getApplyTime()+"");
				helper.setText(R.id.my_money_type_textview, item.getStatusName()+"");
			}
		};
		adapter.setContextWeight(my_yin_money_listview);
		my_yin_money_listview.setAdapter(adapter);
		// The listener reports reaching the list's end through loadMoreData, because this activity
		// registers itself as its LoadMoreListener.
		listener = new ListViewOnScrollListener(adapter, 0);
		
		listener.setLoadMoreListener(this);
		my_yin_money_listview.setOnScrollListener(listener);
		
		HttpHelper.getInstance(this);
		HttpHelper.getMyYinMoneyList(traderid, pageIndex++,  10, status, type);
		
		left_imageview.setOnClickListener(this);
		right_imageview.setOnClickListener(this);
		right_textview.setOnClickListener(this);
	}
	
	/**
	 * Fills the status grid with "不限" at position 0 followed by each status code name, so grid
	 * position p maps to statusData index p-1. The type section is hidden, so only status can be
	 * filtered.
	 */
	private void initDrawerData(final List<Statuslist> statusData,List<Typelist> typeData){
		
		type_layout.setVisibility(View.GONE);

		my_money_confirm_textview.setOnClickListener(this);
		//状态筛选的实现
		ArrayList<String> statusList = new ArrayList<>();
		statusList.add(0,"不限");
		for(int i=0;i<statusData.size();i++){
			statusList.add(statusData.get(i).getCodename());
		}
		myMoneyStatusAdapter = new QueryMoneyViewAdapter(this,statusList);
		my_money_status_gridview.setAdapter(myMoneyStatusAdapter);
		
		my_money_status_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A pick only updates status. No request is sent until the confirm button is
				// pressed.
				myMoneyStatusAdapter.clearSelection(position);
				myMoneyStatusAdapter.notifyDataSetChanged();
				if (position == 0) {
					status = "";
				}else{
				// For example, position 2 selects statusData.get(1).getCodevalue().
				status = statusData.get(position-1).getCodevalue();
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open right drawer and only leaves the screen when no drawer is
		// open.
		if (mDrawerLayout != null) {
			if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
				mDrawerLayout.closeDrawers();
			} else {
				super.onBackPressed();
			}
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			if (flag.equalsIgnoreCase("getMyYinMoneyList_success")) {
				Gson gson = new Gson();
				MyYinMoney yinMoney = gson.fromJson(jsonString, MyYinMoney.class);
				// Uses the adapter still being null as a once-only test, so the drawer is built
				// from the first successful reply only.
				if (myMoneyStatusAdapter == null) {  //初始化筛选的信息,其中：status 和 getCodevalue（）对应
					initDrawerData(yinMoney.getStatuslist(), yinMoney.getTypelist());// 只加载一次
				}
				if(yinMoney.getOpflag()){
					List<Records> yinMoneyList = yinMoney.getInmoneylist().getRecords();
					// Resets the load-more state before the records are checked, so an empty page
					// also lets the listener trigger again.
					listener.loadMoreCompelete();
					if(yinMoneyList != null){
						if(yinMoneyList.size() != 0){
							// After a refresh or filter confirm, the old rows are cleared so the
							// reply replaces them. Otherwise it is appended as the next page.
							if(refresh_flag){
								list.clear();
								refresh_flag = false;
							}
							list.addAll(yinMoneyList);
							adapter.notifyDataSetChanged();
							my_yin_money_refreshview.stopRefresh();
							my_money_nodata_imageview.setVisibility(View.GONE);
						}else{
							// An empty page means different things here: after load-more it means
							// the end of the data; after a refresh it clears stale rows; on the
							// first load it just shows the empty image.
							if(isLoadMore){
								CustomToast.show(MyYinMoneyListActivity.this,"没有更多数据了");
							}else if(refresh_flag){
                                list.clear();
								refresh_flag = false;
                                adapter.notifyDataSetChanged();
								my_money_nodata_imageview.setVisibility(View.VISIBLE);
							}else{
								my_money_nodata_imageview.setVisibility(View.VISIBLE);
								adapter.notifyDataSetChanged();
							}
							my_yin_money_refreshview.stopRefresh();
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			CustomToast.show(MyYinMoneyListActivity.this, "网络请求失败");
			Log.e("流程Exception", "" + e.getMessage());
		}
		// Runs whether parsing succeeded or threw, so the dialog never stays up after a reply.
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		if (dialog != null) {
			dialog.dismiss();
		}
		// Stops the pull and load-more indicators only when one of those requests was in flight.
		if(refresh_flag || isLoadMore){
			listener.loadMoreCompelete();
			my_yin_money_refreshview.stopRefresh();
		}
		if(isLoadMore){
			// Undoes the post-increment so the failed page is asked for again. For example, after
			// page 2 fails, pageIndex drops from 3 back to 2.
			pageIndex--;
		}
		CustomToast.show(this, "网络请求失败");
	}

	@Override
	public void loadMoreData() {
		dialog.show();
		isLoadMore = true;
		HttpHelper.getInstance(MyYinMoneyListActivity.this);
		HttpHelper.getMyYinMoneyList(traderid, pageIndex++, 10, status, type);
	}

	/**
	 * 下拉刷新调用
	 */
	@Override
	public void refresh() {
		((TextView) my_yin_money_refreshview.mTextView).setText("正在刷新");
		((FlashTextView) my_yin_money_refreshview.flashView).setShowText("正在为您刷新");
		// Resets to page 1 and flags replacement, so the reply swaps out the whole list instead of
		// adding to it.
		isLoadMore = false;
		pageIndex = 1;
		refresh_flag = true; 
		HttpHelper.getInstance(MyYinMoneyListActivity.this);
		HttpHelper.getMyYinMoneyList(traderid, pageIndex++,  10, status, type);
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// 返回
			case R.id.left_imageview:
				finish();
				break;

			case R.id.right_textview:
				my_money_type_gridview.getSelectedItemPosition();
				my_money_type_gridview.getCheckedItemPosition();
				mDrawerLayout.openDrawer(Gravity.RIGHT);//打开筛选的侧拉菜单
				break;

			// Applies the chosen status by restarting from page 1 with replacement, in the same
			// way as a pull refresh, and shows the loading dialog.
			case R.id.my_money_confirm_textview:
				mDrawerLayout.closeDrawers();
				dialog.show();
				isLoadMore = false;
				pageIndex = 1;
				refresh_flag = true;
				HttpHelper.getInstance(this);
				HttpHelper.getMyYinMoneyList(traderid, pageIndex++, 10, status, type);
				break;

			case R.id.right_imageview:
				my_money_type_gridview.getSelectedItemPosition();
				mDrawerLayout.openDrawer(Gravity.RIGHT);//打开筛选的侧拉菜单
				break;
			default:
				break;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key itself: it closes the drawer if open and otherwise finishes.
		// Returning true skips the default back handling.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(mDrawerLayout.isDrawerOpen(content_layout)){
				mDrawerLayout.closeDrawer(content_layout);
			}else{
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
