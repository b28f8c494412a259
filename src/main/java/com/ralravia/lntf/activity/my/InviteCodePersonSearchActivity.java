/*
 * Searches traders under one invite code by name and lists the results page by page. A search
 * action from the keyboard stores the trimmed query and requests pages of 10 through HttpHelper.
 * Each request advances pageIndex. Parsed records are appended to one shared list that backs the
 * ListView adapter. Lifting a finger at the bottom of the scroll view loads the next page.
 * Pull-to-refresh reloads every page loaded so far in a single request, and refreshFlag tells the
 * result handler to replace the list instead of appending.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.invite_code_person_list.PersonListBean;
import com.ralravia.lntf.data.invite_code_person_list.Records;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.tool.SoftInputUtil;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易商搜索界面
 */
public class InviteCodePersonSearchActivity extends ImmerseActivity implements View.OnClickListener,HttpHelper.TaskListener,RefreshView.Refresh{
	
	@Bind(R.id.right_textview)
	TextView right_textview;
	@Bind(R.id.search_edittext)
	EditText search_edittext;
	@Bind(R.id.clear_imageview)
	ImageView clear_imageview;
	
	@Bind(R.id.swipe_container)
	RefreshView refreshView;//刷新控件
	@Bind(R.id.scrollview)
	ScrollView scrollview;
	@Bind(R.id.content_layout)
	LinearLayout content_layout;
	@Bind(R.id.listview)
	ListView listview;
	
	@Bind(R.id.nodata_imageview)
	ImageView nodata_imageview;//无数据时的提示图片
	/**
	 * This is the same list the adapter renders and the item click reads by position, so it is
	 * only mutated in place and never reassigned.
	 */
	private List<Records> data;
	private CommonAdapter<Records> adapter;
	
	private LoadingDialog loadingDialog;
	/**
	 * Holds the next page to request. search uses it and then increments it, so after three loaded
	 * pages it is 4.
	 */
	private int pageIndex = 1;
	/**
	 * Set only by refresh. The next response handler then clears data before adding, and stops the
	 * pull animation.
	 */
	private boolean refreshFlag = false;
	/**
	 * Holds the query captured when a search was started, not the live text, so paging and refresh
	 * keep using it even if the box is edited.
	 */
	private String name = "";
	
	/**
	 * Read from the launching intent's "inviteCode" extra and sent with every list request.
	 */
	private String inviteCode = "";
	/**
	 * Taken from the last successful response and appended to each row's volume text.
	 */
	private String unit = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invite_code_person_search_activity);
		ButterKnife.bind(this);
		init();
	}
	
	private void init() {
		
		loadingDialog = new LoadingDialog(this,"正在加载中...",R.anim.frame2);
		
		inviteCode = getIntent().getStringExtra("inviteCode");
		
		right_textview.setOnClickListener(this);
		
		clear_imageview.setOnClickListener(this);
		
		search_edittext.setHint("请输入交易商");
		// The clear button appears only while the box has text, so tapping it always has something
		// to clear.
		search_edittext.addTextChangedListener(new TextWatcher() { // 搜索框监听事件
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
					}

					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}

					public void afterTextChanged(Editable s) {
						
						// 有内容时显示清除按钮
						if ("".equals(s.toString())) {
							clear_imageview.setVisibility(View.INVISIBLE);
							
						} else {
							clear_imageview.setVisibility(View.VISIBLE);
							
						}
					}
				});
		
		search_edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Gaining focus clears the old results and hides both the list and the no-data
				// image. search clears focus, so a new query always starts from an empty list, and
				// the append in taskFinish never mixes two queries.
				if(hasFocus){
					data.clear();
					adapter.notifyDataSetChanged();
					nodata_imageview.setVisibility(View.GONE);
					refreshView.setVisibility(View.GONE);
				}
			}
		});
		
		search_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean flag = false;
				// Accepts the keyboard's search action or an Enter key event. Event is null for
				// plain IME actions, hence the null check. Returning true consumes the action.
				if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					
					if("".equals(search_edittext.getText().toString().trim())){
						CustomToast.show(InviteCodePersonSearchActivity.this, "请输入交易商");
					}else{
						name = search_edittext.getText().toString().trim();
						// Resets to the first page for the new query. The old rows were already
						// removed when the box gained focus.
						pageIndex = 1;
						search();
					}
					flag = true;
				}
				return flag;
			}
		});
		
		
		data = new ArrayList<Records>();
		adapter = new CommonAdapter<Records>(this, data, R.layout.invite_code_person_list_listview_item, "InviteCodePersonSearchActivity") {
			@Override
			public void convert(ViewHolder helper, final Records item, int position) {
				
				helper.setText(R.id.item_name_textview, "交易商："+item.getTradername());
				
				TextView item_tel_textview= (TextView) helper.getView(R.id.item_tel_textview);
				
				item_tel_textview.setText(Html.fromHtml("<font color=\""+getResources().getColor(R.color.gray_6)+"\">电话："
						+ "</font><font color=\""+getResources().getColor(R.color.theme_color)+"\">"+item.getContactphone()+"</font>"));
				
				item_tel_textview.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Dials getTel, not the displayed contact phone, and only when it is
						// non-empty. Otherwise the tap does nothing.
						if(item.getTel()!=null && item.getTel().length()>0){
							IntentUtils.callDialog(InviteCodePersonSearchActivity.this, "拨号", item.getTel()).show();
						}
					}
				});
				
				// A null or empty total falls back to "0". For example, a null total renders
				// "累计成交量：0" followed by the current unit.
				helper.setText(R.id.item_num_textview, "累计成交量："+(item.getTotalweit()!=null && !"".equals(item.getTotalweit())?item.getTotalweit():"0")+unit);
				
			}
		};
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// Passes the tapped row's traderid and name to the detail screen. Position indexes
				// data directly, since the list has no header rows.
				startActivity(new Intent(InviteCodePersonSearchActivity.this, InviteCodePersonDetailActivity.class)
				.putExtra("traderid", data.get(position).getTraderid())
				.putExtra("name", data.get(position).getTradername())
				);
				
			}
		});
		
		refreshView.setRefresh(this);
		refreshView.setContentView(scrollview);
		//滚动事件
		scrollview.setOnTouchListener(new View.OnTouchListener() {
			private int lastY = 0;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// On finger lift, a scrollY equal to the content height minus the viewport height
				// means the bottom was reached. For example, content 2000 and viewport 800 gives
				// 1200, which loads the next page with the same query.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					lastY = scrollview.getScrollY();

					if (lastY == (content_layout.getHeight() - scrollview.getHeight())) {
						if(loadingDialog==null){
							loadingDialog = new LoadingDialog(InviteCodePersonSearchActivity.this,"正在加载中...",R.anim.frame2);
						}
						loadingDialog.show();
						search();
						
					}

					// Being at the very top arms the pull-to-refresh header instead.
					if (scrollview.getScrollY() == 0) {
						refreshView.setShowRefreshView(true);
					}
				}
				// Returning false leaves the scroll view to handle the touch itself.
				return false;
			}
        });
		//延迟100毫秒,弹起软键盘
		new Handler().postDelayed(new Runnable() {
			// This runs 100 ms after init so the field can take focus and the keyboard can open
			// once the screen is up.
			public void run() {
				search_edittext.requestFocus();
				SoftInputUtil.showSoftInput(InviteCodePersonSearchActivity.this, search_edittext);
			}
		}, 100);
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.right_textview:
			finish();
			break;
		case R.id.clear_imageview:
			// Emptying the box hides the clear button through the text watcher. Refocusing clears
			// the shown results if the box did not already have focus.
			search_edittext.setText("");
			search_edittext.requestFocus();
			SoftInputUtil.showSoftInput(InviteCodePersonSearchActivity.this, search_edittext);
			break;

		default:
			break;
		}
		
	}
	
	
	private void search(){
		// Hides the keyboard and drops focus so the results are visible. A later tap on the box
		// then triggers the clearing focus listener.
		SoftInputUtil.hideSoftInput(InviteCodePersonSearchActivity.this, search_edittext);
		search_edittext.clearFocus();
		if(loadingDialog!=null){
			loadingDialog.show();
		}
		HttpHelper.getInstance(InviteCodePersonSearchActivity.this);
		// The postfix increment sends the current page and moves pageIndex on. A failure is undone
		// in taskError.
		HttpHelper.getInviteCodePersonListData(
					inviteCode,
					pageIndex++,
					10,
					name
				);
	}
	
	
	@Override
	public void refresh() {
		
		((TextView) refreshView.mTextView).setText("正在刷新");
		((FlashTextView) refreshView.flashView).setShowText("正在为您刷新");
		if(loadingDialog!=null){
			loadingDialog.show();
		}
		refreshFlag = true;
		HttpHelper.getInstance(InviteCodePersonSearchActivity.this);
		// Reloads everything loaded so far as one page starting at 1. For example, with pageIndex
		// 4 (three pages loaded) it asks for 30 rows, so the list keeps its length after refresh.
		HttpHelper.getInviteCodePersonListData(
					inviteCode,
					1,
					(pageIndex-1)*10,
					name
				);
		
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		Gson gson = new Gson();
		// Only the list-data success flag is handled. Any other flag just dismisses the loading
		// dialog below.
		if ("getInviteCodePersonListData_success".equals(flag)) {
			PersonListBean bean = gson.fromJson(jsonString, PersonListBean.class);
			
			if(bean.getOpflag()){
				unit = bean.getUnit();
				if(bean.getEntitylist().getRecords().size()==0){
					
					// An empty page during refresh means the query now has no rows, so the old
					// rows are dropped.
					if (refreshFlag) {
						// 停止刷新动画
						refreshFlag = false;
						data.clear();
						refreshView.stopRefresh();
					}
					
					// With rows still shown, an empty page means paging reached the end. With
					// none, the no-data image replaces the list.
					if(data.size()!=0){
						CustomToast.show(this, "没有更多数据了");
						refreshView.setVisibility(View.VISIBLE);
						nodata_imageview.setVisibility(View.GONE);
					}else{
						nodata_imageview.setVisibility(View.VISIBLE);
						refreshView.setVisibility(View.GONE);
					}
					
				}else{
					// A refresh replaces the list, while an ordinary page is appended after the
					// existing rows.
					if (refreshFlag) {
						// 停止刷新动画
						refreshFlag = false;
						data.clear();
						refreshView.stopRefresh();
					}
					refreshView.setVisibility(View.VISIBLE);
					nodata_imageview.setVisibility(View.GONE);
					data.addAll(bean.getEntitylist().getRecords());
				}
				// The adapter is re-attached before notifying, so the ListView redraws from the
				// updated data.
				listview.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}else{
				// When opflag is false, the server's opmessage is shown and the list is left
				// unchanged.
				CustomToast.show(this, bean.getOpmessage());
			}
			
		}
		if(loadingDialog!=null){
			loadingDialog.dismiss();
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		CustomToast.show(this, "网络请求失败，请稍后重试!");
		// After a failed refresh, only the animation is stopped. After a failed page, the
		// increment from search is undone so the next bottom scroll retries the same page. For
		// example, page 3 fails with pageIndex 4, and it returns to 3.
		if (refreshFlag) {
			// 停止刷新动画
			refreshFlag = false;
			refreshView.stopRefresh();
		} else if (pageIndex > 1) {
			pageIndex--;
		}
		if(loadingDialog!=null){
			loadingDialog.dismiss();
		}
	}

}
