/*
 * Shows the signed-in trader's own listings in a paged list, either sales (type "1") or purchases
 * (type "2") depending on the title passed in the intent. Pages of 10 are requested through
 * HttpHelper, and replies come back to taskFinish, which picks a branch by flag string. Each row
 * can be taken down, put back up or deleted after a confirm dialog. A successful status change
 * triggers a one-record fetch at the clicked position, which replaces that row in place.
 * pageIndex, refresh_flag and isLoadMore are shared between the request methods and the reply
 * handler and decide whether a reply appends rows, replaces them or shows the empty image.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.my_fragment2.GuaDanstatuslist;
import com.ralravia.lntf.data.my_fragment2.Records;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.WidgetController;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view.RefreshView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的 -->销售信息
 * 
 */

public class GuadanActivity extends ImmerseActivity implements HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener,RefreshView.Refresh {
	private ListView listView;
	private LoadingDialog dialog;
	private RefreshView refreshView;
	private ListViewOnScrollListener listener;
	private List<Records> list;
	private CommonAdapter<Records> adapter;
	/**
	 * type is the list kind sent with every page request and stays "0" unless the title matches a
	 * known one; type1 comes from the intent and decides which callback Return fires.
	 */
	private String traderid,type = "0",type1 = "0";
	/**
	 * Next page number to request; it is sent and then incremented, so after the first request it
	 * holds 2.
	 */
	private int pageIndex = 1;
	/**
	 * Position of the row whose status was last changed, used to fetch just that one record again.
	 */
	public static int clickIndex = -1;
	/**
	 * Set by refresh so that the next non-empty page replaces the list instead of being appended
	 * to it.
	 */
	private boolean refresh_flag = false;
	/**
	 * Tells an empty page during load-more (toast) apart from an empty first load (no-data image).
	 */
	private boolean isLoadMore = false;
	/**
	 * Held so onStop can recycle it and onRestart can reload it.
	 */
	private Bitmap noDataBitMap;
	/**
	 * Static, so it is shared by every instance and stays set after this screen finishes.
	 */
	private static CloseIWantToSellActivity close;
	public interface CloseIWantToSellActivity{
		void sale();
		void furchase();
	}
	private static UpdateNumber updateNumber;
	public interface UpdateNumber{
		void saleAdd();
		void furchaseAdd();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guadan_activity);
		initView();
	}
	
	private void initView(){
		//注册刷新监听器
		refreshView = (RefreshView) findViewById(R.id.news_refresh_view);
		refreshView.setRefresh(this);
		dialog=new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		dialog.show();
		Intent intent=getIntent();
		String guadan=intent.getStringExtra("guadan");
		TextView textView=(TextView) findViewById(R.id.title_text); //title
		textView.setText(guadan);							//显示标题
		type1=intent.getStringExtra("type1");
		// Maps the title to the request type: "销售信息" gives "1" and "采购信息" gives "2". Any other
		// title keeps the default "0".
		if(guadan.equals("销售信息")){
			type="1";
		}
		if(guadan.equals("采购信息")){
			type="2";
		}
		getSalesGuadan();
		ImageView iv=(ImageView) findViewById(R.id.i_want_to_sell_back);
		iv.setOnClickListener(new View.OnClickListener() {			//返回
			
			@Override
			public void onClick(View v) {
				Return();
			}
		});
		list = new ArrayList<Records>();
		listView=(ListView) findViewById(R.id.listView1);
		adapter = new CommonAdapter<Records>(this,list,R.layout.guadan_item,""){
			@Override
			public void convert(ViewHolder helper, final Records item,final int position) {
				TextView textView=(TextView) helper.getView(R.id.textView1);
				ImageView image=(ImageView) helper.getView(R.id.crops_img_bg);
				// Checked in order with contains, so a category naming more than one crop gets the
				// first match. Unknown crops clear both the letter and the image.
				if(item.getGoodsclassifytype().trim().contains("玉米")){
					textView.setText("玉");
					image.setImageResource(R.drawable.corn_bg);
				}
				else if(item.getGoodsclassifytype().trim().contains("水稻")){
					textView.setText("稻");
					image.setImageResource(R.drawable.rice_bg);
				}
				else if(item.getGoodsclassifytype().trim().contains("大豆")){
					textView.setText("豆");
					image.setImageResource(R.drawable.bean_bg);
				}
				else{
					textView.setText("");
					image.setImageDrawable(null);
				}
				
				helper.setText(R.id.hang_the_number_textView, "挂单号："+item.getGdnumber());
				helper.setText(R.id.audit_status_text, item.getGdstatusname()); 
				helper.setText(R.id.gdtitle_textView, item.getGdtitle());
				helper.setText(R.id.gdamount_textView, "总吨数："+item.getGdamount()+"吨");
				helper.setText(R.id.stockareacode_textView, "商品剩余:"+item.getTradablevolume()+"吨");
				helper.setText(R.id.gdpublishdate_textView, "发布日期："+item.getGdpublishdate());
				// Cleared before parsing so that a row whose amount or price fails to parse shows
				// no total.
				helper.setText(R.id.total_payment_text, "");
				try {
					double amount=Double.parseDouble(item.getGdamount().trim());
					double price=Double.parseDouble(item.getPrice().trim());
					// For example, an amount of 12.5 tonnes at a price of 1800 gives 22500.00. If
					// either value cannot be parsed, the total text is left empty for this row.
					double totalprice=amount*price;
					Log.e("吨数", amount+"");
					Log.e("单价", price+"");
					Log.e("总价", totalprice+"");
					DecimalFormat df=new DecimalFormat("#0.00");
					Log.e("总价", df.format(totalprice));
					helper.setText(R.id.total_payment_text, "¥ "+df.format(totalprice));
				} catch (NumberFormatException e) {
					Log.e("我的--->挂单列表", "出问题了");
				}catch (Exception e) {
					Log.e("我的--->挂单列表", "出问题了");
				}
				final TextView tv=(TextView) helper.getView(R.id.undercarriage);
				final TextView tv1=(TextView) helper.getView(R.id.delete);
				// Status "2" offers only the 下架 button. Status "3" offers 上架 plus delete. Any
				// other status hides both.
				if(item.getGdstatus().equals("2")){														//下架
					tv.setVisibility(View.VISIBLE);
					tv.setText("下架");
					tv1.setVisibility(View.GONE);
				}else if(item.getGdstatus().equals("3")){               				//上架
					tv.setVisibility(View.VISIBLE);
					tv.setText("上架");
					tv1.setVisibility(View.VISIBLE);
				}else{
					tv.setVisibility(View.GONE);
					tv1.setVisibility(View.GONE);
				}
				TextView state_text=(TextView) helper.getView(R.id.state_text);			//审核状态
				// Null or empty status names become "" rather than the text "null".
				state_text.setText((item.getGdstatusname() == null || "".equals(item.getGdstatusname())) ? "" : item.getGdstatusname());
				TextView audit_status_text=(TextView) helper.getView(R.id.audit_status_text);			//审核状态
				audit_status_text.setText((item.getStatusmemo() == null || "".equals(item.getStatusmemo())) ? "" : item.getStatusmemo());
				tv.setOnClickListener(new View.OnClickListener() {									//上架//下架
					
					@Override
					public void onClick(View v) {
						// The button text picks the status to send: 下架 requests status 3 and 上架
						// requests status 2.
						if(tv.getText().toString().equals("下架")){
							initDiaLog(3, position, "下架",item.getGdid());
						}
						if(tv.getText().toString().equals("上架")){
							initDiaLog(2, position, "上架",item.getGdid());
						}
						
					}
				});
				tv1.setOnClickListener(new View.OnClickListener() {									//删除
					
					@Override
					public void onClick(View v) {
						// Delete goes through the same status update with status -1.
						initDiaLog(-1, position, "删除",item.getGdid());						
					}
				});
			}
		};
		adapter.setContextWeight(listView);
		listView.setAdapter(adapter);
		listener = new ListViewOnScrollListener(adapter,0);
		listener.setLoadMoreListener(this);
		listView.setOnScrollListener(listener);
	}
	
	/**
	 * Builds the confirm dialog; the cancel button only closes it. Confirming shows the loading
	 * dialog, stores the row position in clickIndex and sends the status update. Its reply arrives
	 * in taskFinish under updateGdstatusByGdid_success.
	 */
	private void initDiaLog(final int gdstatus,final int position,final String diaText,final String gdid){
		MyAlertDialog dialog=new MyAlertDialog(this).builder()
			.setTitle("温馨提示")
			.setMsg("您确定"+diaText+"商品?")
			.setView(null)
			.setNegativeButton("取消", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
		dialog.setPositiveButton("确定",new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Qualified with GuadanActivity.this because the local alert dialog hides the
				// loading-dialog field.
				GuadanActivity.this.dialog.show();
				clickIndex = position;
				HttpHelper.getInstance(GuadanActivity.this);
				HttpHelper.updateGdstatusByGdid(gdid, gdstatus+"");
			}

		});
		dialog.show();
	}
	
	/**
	 * Reads the trader id from the stored login. Any exception, such as a missing user or trader
	 * info, is only printed, so no request goes out.
	 */
	private void getSalesGuadan() {
		try {
			User user = SharedPreferencesUtils.readOAuth(GuadanActivity.this);
			traderid = user.getTraderuserinfo().getTraderid();
			Log.e("traderid", traderid);
			HttpHelper.getInstance(GuadanActivity.this);
			// Post-increment: page 1 is sent on the first call and pageIndex becomes 2, so each
			// load-more asks for the following page of 10.
			HttpHelper.getSalesGuadan(type, "", traderid, pageIndex++, 10, "");
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	/**
	 * 网络请求回调接口
	 */
	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			if (flag.equalsIgnoreCase("getSalesGuadan_success")) {
				try {
					Gson gson = new Gson();
					GuaDanstatuslist salesGuadan = gson.fromJson(jsonString,GuaDanstatuslist.class);
					// Only a successful opflag dismisses the loading dialog and touches the list.
					if (salesGuadan.getOpflag() == true) {
						dialog.dismiss();
						refreshView.setVisibility(View.VISIBLE);
						listView.setVisibility(View.VISIBLE);
						listener.loadMoreCompelete();
						List<Records> newslists = salesGuadan.getData().getRecords();
						refreshView.stopRefresh();
						if (newslists != null) {
							if (newslists.size() != 0) {
								// The refresh flag is consumed only by a page that has records;
								// the old rows are dropped just before the new ones are added.
								if (refresh_flag) {
									list.clear();
									refresh_flag = false;
								}
								list.addAll(newslists);
								adapter.notifyDataSetChanged();
								findViewById(R.id.no_data_image).setVisibility(View.GONE);

							} else {
								// An empty page after a load-more only shows a toast; on a first
								// load or refresh it shows the no-data image.
								if (isLoadMore) {
									CustomToast.show(GuadanActivity.this, "没有更多数据了");
								} else {
									noDataBitMap = WidgetController.readBitMapFromLocal(this,R.drawable.information_none);
									ImageView no_data_image=(ImageView) findViewById(R.id.no_data_image);
									no_data_image.setVisibility(View.VISIBLE);
									no_data_image.setImageBitmap(noDataBitMap);
								}
							}
						}
					
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			/**
			 * 下架 上架成功后返回结果
			 */
			if (flag.equals(("updateGdstatusByGdid_success"))) {					
				try {	
					JSONObject json=new JSONObject(jsonString);
					dialog.dismiss();
					if(json.getBoolean("opflag")){
						CustomToast.show(GuadanActivity.this, json.getString("opmessage"));
						// Re-fetches just the changed row as a page of size 1 at page
						// clickIndex+1. For example, the row at position 4 is requested as page 5,
						// which is the fifth record. Both branches give the same page number for
						// position 0.
						if(clickIndex == 0){
							HttpHelper.getInstance(GuadanActivity.this);
							HttpHelper.getSalesGuadan(type, "", traderid, 1, 1, "update");
						}else{
							HttpHelper.getInstance(GuadanActivity.this);
							HttpHelper.getSalesGuadan(type, "", traderid, clickIndex + 1, 1, "update");
						}
					}
					
				} catch (JSONException e) {
					dialog.dismiss();
					e.printStackTrace();
				}			
			}
			// Replaces a single adapter entry with the first returned record instead of reloading
			// the whole list.
			if (flag.equals("update_getSalesGuadan_success")) {
				Gson gson = new Gson();
				GuaDanstatuslist salesGuadan = gson.fromJson(jsonString,GuaDanstatuslist.class);
				if (salesGuadan.getOpflag() == true) {
					List<Records> newslists = salesGuadan.getData().getRecords();
					if(newslists != null && newslists.size() > 0){
						Records records = newslists.get(0);
						adapter.updateGuaDanItemData(records);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			CustomToast.show(GuadanActivity.this, "网络请求失败");
			Log.e("流程Exception", String.valueOf(e.getMessage()));
		}
	}
	
	@Override
	public void taskError(String flag, String customString) {
		// Hides the loading dialog. A failed page load ends the refresh/load-more state and
		// steps pageIndex back so the same page is asked for again.
		dialog.dismiss();
		if (flag != null && flag.startsWith("getSalesGuadan")) {
			refreshView.stopRefresh();
			listener.loadMoreCompelete();
			if (pageIndex > 1) {
				pageIndex--;
			}
		}
	}
	
	/**
	 * Marks the request as load-more so an empty reply shows a toast and not the empty image, then
	 * requests the next page.
	 */
	@Override
	public void loadMoreData() {
		dialog.show();
		isLoadMore = true;
		getSalesGuadan();
	}
	
	/**
	 * Resets paging to page 1 and sets refresh_flag so the reply replaces the list. The request
	 * sends page 1 and leaves pageIndex at 2.
	 */
	@Override
	public void refresh() {
		((TextView)refreshView.mTextView).setText("正在刷新");
		((FlashTextView)refreshView.flashView).setShowText("正在为您刷新");
		isLoadMore = false;
		pageIndex = 1;
		refresh_flag = true;
		HttpHelper.getInstance(GuadanActivity.this);
		HttpHelper.getSalesGuadan(type, "", traderid, pageIndex++, 10, "");
		
	}
	/**
	 * 销售里面点击我要卖点击返回效果
	 */
	
	
	public static void setCloseIWantToSellActivity(CloseIWantToSellActivity closeActivity){
		close = closeActivity;
	}
	public static void setUpdateNumber(UpdateNumber update){
		updateNumber = update;
	}
	/**
	 * Every known type1 finishes the screen; "1" also calls close.sale() and "2" calls
	 * close.furchase() when a callback has been set. Any other value does nothing, so the screen
	 * stays open.
	 */
	private void Return(){
		if(type1.equals("0")){
			finish();
		}
		if(type1.equals("1")){
			finish();
			if(null != close){
				close.sale();
			}
		}
		if(type1.equals("2")){
			finish();
			if(null != close){
				close.furchase();
			}
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Return runs on the back key's down event, and the key is still passed on to super
		// afterwards.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN)
		{			
			Return();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * onStop recycles the no-data bitmap, so it is reloaded here if the empty image is still
	 * showing.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		ImageView no_data_image=(ImageView) findViewById(R.id.no_data_image);
		if(no_data_image.getVisibility() == View.VISIBLE && noDataBitMap == null){
			noDataBitMap = WidgetController.readBitMapFromLocal(this,R.drawable.information_none);
			no_data_image.setImageBitmap(noDataBitMap);
		}
	}
	
	/**
	 * The image view is cleared before the bitmap is recycled so the view never holds a recycled
	 * bitmap. The field is then nulled so onRestart knows to reload it.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		try {
			if(noDataBitMap != null && !noDataBitMap.isRecycled()){
				((ImageView) findViewById(R.id.no_data_image)).setImageBitmap(null);
				noDataBitMap.recycle();
				noDataBitMap = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
