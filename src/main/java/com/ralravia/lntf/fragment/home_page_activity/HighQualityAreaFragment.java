/*
 * Home-page tab that shows a grid of recommended goods, loaded 15 per page, plus links to
 * WebViewActivity info pages. The first page loads once the tab is both visible and created. More
 * pages load on an upward swipe that ends at the bottom, and pull-to-refresh restarts at page 1.
 * Network results come back through taskFinish and taskError, keyed by flag strings. The scroll
 * view stays hidden until the first successful load, and that visibility marks whether data has
 * been fetched. Tapping an item checks the stored login and identity state before opening its
 * details.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.home_page.CommodityDetailsActivity;
import com.ralravia.lntf.activity.quality_zone.WebViewActivity;
import com.ralravia.lntf.activity.transaction_center.IWantBuyActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.data.high_quality_area_fragment.HighQualityAreaZhiLiangRecommend;
import com.ralravia.lntf.data.high_quality_area_fragment.Records;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ReformGridView;
import com.ralravia.lntf.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 优质专区
 */
@SuppressLint("ClickableViewAccessibility") 
public class HighQualityAreaFragment extends Fragment implements HttpHelper.TaskListener,View.OnClickListener,RefreshView.Refresh{
	/**
	 * 下拉刷新
	 */
	private RefreshView refreshView;
	/**
	 * 滑动控件
	 */
	private ScrollView scrollView;
	/**
	 * 列表
	 */
	private List<Records> list;
	/**
	 * Adapter
	 */
	private CommonAdapter<Records> adapter;
	/**
	 * view
	 */
	private View view;
	/**
	 * 加载数据的对话框
	 */
	private LoadingDialog dialog;
	/**
	 * 下拉刷新新加载数据对话框
	 */
	private LoadingDialog getNewDatasDialog;
	/**
	 * 优质专区index
	 */
	private int index;
	/**
	 *第几页，初始值为1 
	 */
	private int pageIndex = 1;
	/**
	 * 每页显示的条数 ， 默认15条
	 */
	private int pageSize = 15;
	/**
	 * 跳转页面的意图
	 */
	private Intent intent = new Intent();
	/**
	 * 是否是下拉刷新
	 */
	private boolean isRefresh = false;
	/**
	 * 下拉刷新标志 : 判断是否显示下拉刷新
	 */
	public static boolean isShowRefreshView = true;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container ,Bundle savedInstanceState) {
		// The inflated view is kept and returned again when the fragment is re-shown, so initViews
		// and its listeners are set up only once.
		if (view != null) {
			return view;
		}
		view = inflater.inflate(R.layout.highquality_area_fragment, container, false);
		initViews();
		return view;
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is true only after the view exists, so scrollView is set here. The first
        // page loads only while the content is still hidden.
        if (isVisibleToUser && isVisible()) {
        	if(scrollView.getVisibility()!=View.VISIBLE){
        		dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
            	dialog.show();
            	getHighQualityAreaZhiLiangRecommend();
        	}
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Covers a tab that is already visible when created, since setUserVisibleHint cannot load
		// before the view exists.
		if (this.getUserVisibleHint() && scrollView.getVisibility()!=View.VISIBLE) {
			dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
        	dialog.show();
        	getHighQualityAreaZhiLiangRecommend();
        }
		super.onActivityCreated(savedInstanceState);
	}
	
	/**
	 * 获取推荐优质专区
	 */
	private void getHighQualityAreaZhiLiangRecommend(){
		// Marks this as an append load, so taskFinish keeps the items already shown.
		isRefresh = false;
		HttpHelper.getInstance(this);
		// Post-increment sends the current page and then advances. The first call asks for page 1
		// and leaves pageIndex at 2. taskError takes a failed page back.
		HttpHelper.getHighQualityAreaZhiLiangRecommend((pageIndex++), pageSize);
	}
	
	/**
	 * initViews
	 */
	private void initViews(){
		/**
		 * RefreshView
		 */
		refreshView = (RefreshView) view.findViewById(R.id.area_refresh_view);
		refreshView.setRefresh(this);

		/**
		 * ScrollView
		 */
		scrollView = (ScrollView) view.findViewById(R.id.high_area_scrollview);
		
		refreshView.setContentView(scrollView);
		/**
		 * LinearLayout
		 */
		final LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
		
		scrollView.setOnTouchListener(new View.OnTouchListener() {
			private int lastY = 0;
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_UP) { 
					// ACTION_UP only is checked. Bottom means scrollY equals content height minus
					// viewport height: for content 2000 px and view 800 px, that is 1200.
					lastY=scrollView.getScrollY();
						// 滑到底部时加载下一页
						if(lastY == contentLayout.getHeight()-scrollView.getHeight()) { 
		                	isRefresh = false;
		                	// Reuses the dialog created by the first load, which must already
		                	// exist.
		                	dialog.show();
		                	getHighQualityAreaZhiLiangRecommend();
		    			}
						// At the top, pull-to-refresh is enabled again.
						if(scrollView.getScrollY() == 0) {
							refreshView.setShowRefreshView(true);
							isShowRefreshView = true;
						}
		        }
				// Returning false lets the ScrollView still process the touch and scroll.
				return false;
			}
		});
		
		/**
		 * 粮食优质专区全部跳我要买
		 */
		view.findViewById(R.id.food_area_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the full buy list filtered to quality goods via guadantype "1" and
				// isBestGoods "1".
				Intent intent = new Intent();
				intent.setClass(getActivity(),IWantBuyActivity.class);
				intent.putExtra("IWantBuyActivity","优质专区");
				intent.putExtra("guadantype", "1");
				/**
				 * 是否优质专区商品，如果为1则是优质专区商品。
				 */
				intent.putExtra("isBestGoods","1");
				startActivity(intent);
			}
		});
		
		/**
		 * 优质专区List
		 */
		list = new ArrayList<Records>();
		/**
		 * GridView：优质专区
		 */
		ReformGridView gridView = (ReformGridView) view.findViewById(R.id.high_area_gridview);
		// Binds one Records item to a grid cell, adding unit and label text to price, year and
		// storage place, and loading the main image through the app's shared image loader.
		adapter = new CommonAdapter<Records>(getActivity(),list,R.layout.highquality_area_grid_item,"") {
			@Override
			public void convert(ViewHolder helper, Records item, int position) {
				/**
				 * 品种
				 */
				helper.setText(R.id.varieties_text, item.getGoodsclassifytype());
				/**
				 * 标题
				 */
				helper.setText(R.id.title_text, item.getGdtitle());
				/**
				 * 单价
				 */
				helper.setText(R.id.unit_price_text, item.getPrice()+"元/吨");
				/**
				 * 年份
				 */
				helper.setText(R.id.time_text, item.getYear()+"年");
				/**
				 * 库存地
				 */
				helper.setText(R.id.place_of_origin_text, "库存地 :"+item.getStockareacode());
				/**
				 * 内容图片
				 */
				ImageView contentImage = (ImageView) helper.getView(R.id.content_image);
				
				Zlw_B_App.getAreaImageLoader().displayImage(item.getGdmainimagepath(),contentImage,Zlw_B_App.getAreaOptions());
				
			}
		};
		/**
		 * 设置适配器
		 */
		gridView.setAdapter(adapter);
		/**
		 * 设置item点击事件
		 */
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Stored so taskFinish can open this item after an identity check returns.
				index = position;
				
				boolean is_login = (Boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login",false);
				// A user who is not logged in goes to login with jumpFlag IWantBuyFragment, and
				// the item is not opened.
				if (!is_login) {
					Intent intent = new Intent();
					intent.putExtra("jumpFlag","IWantBuyFragment");
					intent.setClass(getActivity(), LoginActivity.class);
					startActivity(intent);
				}else{
					User oAuth = SharedPreferencesUtils.readOAuth(getActivity());
					
					// Register_Flag must hold an integer string here, as Integer.parseInt throws
					// on anything else, including the "" default.
					int flag = Integer.parseInt((String) SharedPreferencesUtils.getParam(getActivity(),"Register_Flag",""));
					// Any state other than 2 asks the server for the trader's identity state; the
					// answer arrives as HighQualityAreaFragmentjudgeIdentityState_success.
					if(flag != 2){
						String traderid = oAuth.getTraderuserinfo().getTraderid();
						HttpHelper.getInstance(HighQualityAreaFragment.this);
						HttpHelper.judgeIdentityState("HighQualityAreaFragment",traderid);
					}else{
						// State 2 opens the item directly as a quality listing with guadanType
						// "23".
						Intent intent = new Intent();
						intent.putExtra("gdid",list.get(position).getGdid());
						/**
						 * 优质
						 */
						intent.putExtra("guadanType", "23");
						intent.setClass(getActivity(), CommodityDetailsActivity.class);
						startActivity(intent);
					}
				} 
			}
		});
		
		/**
		 * 粮食标准
		 */
		RelativeLayout foodStandardsLayout = (RelativeLayout) view.findViewById(R.id.food_standards_layout);
		// The four info rows and the analysis text all share onClick below, which picks the page
		// by view id.
		foodStandardsLayout.setOnClickListener(this);
		
		/**
		 * 粮食水分
		 */
		RelativeLayout grainMoistureLayout = (RelativeLayout) view.findViewById(R.id.grain_moisture_layout);
		grainMoistureLayout.setOnClickListener(this);
		
		/**
		 * 感官体验
		 */
		RelativeLayout sensoryExperienceLayout = (RelativeLayout) view.findViewById(R.id.sensory_experience_layout);
		sensoryExperienceLayout.setOnClickListener(this);
		
		/**
		 * 检验方法
		 */
		RelativeLayout experienceMethodLayout = (RelativeLayout) view.findViewById(R.id.experience_method_layout);
		experienceMethodLayout.setOnClickListener(this);
		
		/**
		 * 优质分析
		 */
		TextView securityDiscriminationText = (TextView) view.findViewById(R.id.security_discrimination_text);
		securityDiscriminationText.setOnClickListener(this);
		
		/**
		 * 优质专区——点击事件
		 */
		TextView high_quality_area_text = (TextView)view.findViewById(R.id.high_quality_area_text);
		high_quality_area_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the section title scrolls to the top, but only once the scroll view is
				// not GONE.
				if(scrollView != null){
					if(scrollView.getVisibility() != View.GONE){
						scrollView.scrollTo(0, 0);
					}
				}
				
			}
		});
	}
	
	@Override
	public void taskFinish(String flag, String jsonString) {
		// A page of goods. On opflag true, a pull-to-refresh first clears the old items; the
		// dialog and refresh spinner are then closed, and the scroll view is shown, marking the
		// tab as loaded.
		if (flag.equalsIgnoreCase("getHighQualityAreaZhiLiangRecommend_success")) {
			Gson gson = new Gson();
			HighQualityAreaZhiLiangRecommend zhiLiangRecommend = gson.fromJson(jsonString,HighQualityAreaZhiLiangRecommend.class);
			
			if (zhiLiangRecommend.getOpflag()) {
				if(list != null && list.size() > 0 && isRefresh){
					list.clear();
					adapter.notifyDataSetChanged();
				}
				dialog.dismiss();
				refreshView.setVisibility(View.VISIBLE);
				scrollView.setVisibility(View.VISIBLE);
				refreshView.stopRefresh();
				List<Records> records = zhiLiangRecommend.getData().getRecords();
				// A null record list changes nothing. An empty one means the page was past the end
				// and shows a no-more-data toast, while pageIndex has already advanced.
				if(records != null){
					if (records.size() != 0) {
						list.addAll(records);
						adapter.notifyDataSetChanged();
					}else{
						CustomToast.show(getActivity(), "没有更多数据了");
					}
				}
			}else{
				// opflag false only closes the loading UI; pageIndex stays advanced, unlike
				// taskError.
				dialog.dismiss();
				refreshView.stopRefresh();
			}
		}
		if (flag.equalsIgnoreCase("HighQualityAreaFragmentjudgeIdentityState_success")) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				String certificate = jsonObject.getString("certificate");
				
				// Saving certificate into Register_Flag lets a later tap with value "2" skip the
				// server check.
				SharedPreferencesUtils.setParam(getActivity(),"Register_Flag",certificate);
				// "0" means not yet certified: trader type "1" is sent to the enterprise centre
				// and any other type to personal verification. "1" and unknown values get the
				// wait-for-review toast.
				if ("0".equals(certificate)) {
					String trader_type = SharedPreferencesUtils.readOAuth(getActivity()).getTraderuserinfo().getTradertype();
					if ("1".equals(trader_type)) {
						CustomToast.show(getActivity(), "请在企业中心完善企业信息");
					}else{
						CustomToast.show(getActivity(), "请在个人中心完善实名认证信息");
					}
				}else if("1".equals(certificate)){
					CustomToast.show(getActivity(), "请等待后台审核通过, 才可继续下一步操作!");
				}else if(certificate.equals("2")){
					// Opens the item saved in index, with no guadanType extra, unlike the direct
					// path.
					Intent intent = new Intent();
					intent.putExtra("gdid",list.get(index).getGdid());
					intent.setClass(getActivity(), CommodityDetailsActivity.class);
					startActivity(intent);
				}else{
					CustomToast.show(getActivity(), "请等待后台审核通过, 才可继续下一步操作!");
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		// A failed list page is rolled back, so the next load asks for it again.
		if (flag.equalsIgnoreCase("getHighQualityAreaZhiLiangRecommend_error")) {
			pageIndex--;
		}
		// Runs for every error flag, so dialog must already exist even when the identity check
		// fails.
		dialog.dismiss();
		refreshView.stopRefresh();
	}

	@Override
	public void onClick(View v) {
		// The same intent field is reused, and each case overwrites the HighQualityAreaFragment
		// extra, whose value makes WebViewActivity choose its page by title.
		switch (v.getId()) {
		/**
		 * 粮食标准
		 */
		case R.id.food_standards_layout:
			intent.putExtra("HighQualityAreaFragment","粮食标准");
			intent.setClass(getActivity(),WebViewActivity.class);
			startActivity(intent);
			break;
		/**
		 * 粮食水份
		 */
		case R.id.grain_moisture_layout:
			intent.putExtra("HighQualityAreaFragment","粮食水份");
			intent.setClass(getActivity(),WebViewActivity.class);
			startActivity(intent);
			break;
		/**
		 * 感官体验
		 */
		case R.id.sensory_experience_layout:
			intent.putExtra("HighQualityAreaFragment","感官体验");
			intent.setClass(getActivity(),WebViewActivity.class);
			startActivity(intent);
			break;
		/**
		 * 检验方法
		 */
		case R.id.experience_method_layout:
			intent.putExtra("HighQualityAreaFragment","检验方法");
			intent.setClass(getActivity(),WebViewActivity.class);
			startActivity(intent);
			break;
		/**
		 * 优质分析
		 */
		case R.id.security_discrimination_text:
			intent.putExtra("HighQualityAreaFragment","置粮优质分析");
			intent.setClass(getActivity(),WebViewActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void refresh() {
		// Calls HttpHelper directly instead of getHighQualityAreaZhiLiangRecommend, which would
		// reset isRefresh to false, so the list clear on success still happens.
		isRefresh = true;
		pageIndex = 1;
		((TextView) refreshView.mTextView).setText("正在刷新");
		((FlashTextView)refreshView.flashView).setShowText("正在为您刷新");
		HttpHelper.getInstance(this);
		// Requests page 1 and leaves pageIndex at 2, the same post-increment as a normal load.
		HttpHelper.getHighQualityAreaZhiLiangRecommend((pageIndex++), pageSize);
	}
	
}
