/*
 * Drives a trading-center screen with three parts: a four-cell statistics grid under a background
 * image, two paged lists of sell and buy listings shown one at a time, and a filter sidebar inside
 * a drawer supplied from outside. getDatas starts the statistics, sidebar and first purchase-page
 * requests through HttpHelper, and every answer comes back to taskFinish or taskError, which tell
 * them apart by the flag string. Whichever list view is VISIBLE serves as the current tab, so
 * clicks, scroll-to-bottom loading, pull-to-refresh and the sidebar's confirm button all act on
 * that list. The static filter parameters are written by the sidebar grids and read only when
 * confirm is pressed. initViews must run before any answer arrives, because the handlers touch the
 * views it looks up.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.home_page.CommodityDetailsActivity;
import com.ralravia.lntf.activity.home_page.TradingRecordActivity2;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.GradeGridAdapter;
import com.ralravia.lntf.adapter.GroundGridAdapter;
import com.ralravia.lntf.adapter.PlaceGridAdapter;
import com.ralravia.lntf.adapter.VarietyGridAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.center_top_view.CentertTopViewData;
import com.ralravia.lntf.data.drawer.GuaDanSidebar;
import com.ralravia.lntf.data.home_page_fragment.DataStatistics;
import com.ralravia.lntf.data.transation_center_fragment.Records;
import com.ralravia.lntf.data.transation_center_fragment.ZhiLiangRecommend;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ReformGridView;
import com.ralravia.lntf.view.ReformListView;
import com.ralravia.lntf.view.RefreshView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

/**
 * Turns off the lint check that warns about fragment constructors taking arguments, as the
 * two-argument constructor below does.
 */
@SuppressLint("ValidFragment")
public class TransactionCenterFragment3ContentFragmentNew extends Fragment implements View.OnClickListener, HttpHelper.TaskListener, RefreshView.Refresh{
	/**
	 * Binds the four statistics cells in list to the top grid; it reads topStyle and top_colors at
	 * bind time, so changing them only shows after notifyDataSetChanged.
	 */
	private CommonAdapter<CentertTopViewData> gridAdapter;
	/**
	 * Kept after the first inflate so that later onCreateView calls return the same tree without
	 * rebuilding views or sending the requests again.
	 */
	private View view;	
	
	/**
	 * Backing list of gridAdapter; updateTopLayout clears it and adds four cells in a fixed order,
	 * so a cell's position also picks its number colour.
	 */
	private List<CentertTopViewData> list;
	
	private ReformGridView gridView;
	//标志位，标志已经初始化完成
	public static boolean flagBoolean = false;
	/**
	 * Created and shown in initViews; shown again before each listing request, dismissed when a
	 * listing page with opflag true arrives or when the statistics request fails.
	 */
	private LoadingDialog dialog;
	
	//查询条件
	public static  String varietyParameter = "", placeParameter = "", groundParameter = "", gradeParameter = "", cropsGradeType = "";
	
	//侧滑菜单栏
	private RelativeLayout rightMenulayout;
	/**
	 * Both this and rightMenulayout come only from the two-argument constructor; the sidebar grids
	 * and the confirm button are looked up inside rightMenulayout.
	 */
	private DrawerLayout drawerLayout;
	/**
	 * The four sidebar adapters and grids are built in initSidebar only after sidebar data arrives
	 * with opflag true; until then they stay null.
	 */
	private GradeGridAdapter gradeGridAdapter;
	private ReformGridView gradeGrid; 
	private ReformGridView varietyGrid; 
	private VarietyGridAdapter varietyGridAdapter;
	private PlaceGridAdapter placeGridAdapter;
	private ReformGridView placeGrid; 
	private ReformGridView groundGrid;
	private GroundGridAdapter groundGridAdapter;
	
	//刷新控件
	private RefreshView center_refresh_view;
	/**
	 * Opens the drawer when tapped; hidden whenever sidebar data fails, has opflag false or cannot
	 * be parsed.
	 */
	private TextView screenText;
	
	/** 挂单 */
	private TextView sale_information_text;
	private TextView purchase_information_text;
	/**
	 * The two bars mark the active tab: the chosen tab's bar is VISIBLE and the other's INVISIBLE,
	 * so the tab row keeps its layout size.
	 */
	private TextView sale_information_bar;
	private TextView purchase_information_bar;
	//标志位，标志是否是下拉刷新
	private boolean saleRefresh_flag = false;
	/**
	 * Set by refresh so that the next page to arrive replaces the list instead of being appended
	 * to it; cleared once that page is applied.
	 */
	private boolean purchaseRefresh_flag = false;
	/** 卖货信息list */
	private List<Records> saleinformationList;
	/** 买货信息list */
	private List<Records> purchaseinformationList;
	/** 卖货信息ListView */
	private ReformListView saleinformationListView;
	/** 买货信息ListView */
	private ReformListView purchaseinformationListView;
	/**
	 * Each adapter wraps its list object directly, so every change to saleinformationList or
	 * purchaseinformationList needs notifyDataSetChanged to reach the screen.
	 */
	private CommonAdapter<Records> saleinformationAdapter;
	private CommonAdapter<Records> purchaseinformationAdapter;
	/**
	 * Number colours for the top cells, picked as position % 4; for example the cell at position 5
	 * would use index 1.
	 */
	private String[] top_colors = new String[]{"#5db6fc", "#ff5c5c","#60e24a", "#fc9c4e"};
	
	/**
	 * Last statistics response; resetUI redraws the top from it without a new request.
	 */
	private DataStatistics data;
	private LinearLayout sale_information_layout;
	private LinearLayout purchase_information_layout;
	
	/**
	 * Next page number to request for each tab: it starts at 1, each request sends the current
	 * value and then adds 1, and refresh or confirm sets it back to 1.
	 */
	private int salePageIndex = 1;
	private int purchasePageIndex = 1;

	/**
	 * A value from 0 to 9 whose parity chooses the look of the top block: even uses img1 with
	 * white text, odd uses img2 with black text; for example 7 gives img2 and black.
	 */
	private int topStyle = new Random().nextInt(10);
	/**
	 * Row positions last tapped in each list, kept so that the identity-check answer, which
	 * arrives later, can open that same row.
	 */
	private int saleIndex;
	private int purIndex;

	/**
	 * Background image above the statistics grid, loaded from image[0] in updateTopLayout.
	 */
	private ImageView imageView;

	/**
	 * Leaves drawerLayout and rightMenulayout null, so the sidebar parts of initViews and
	 * initSidebar have nothing to look views up in.
	 */
	public TransactionCenterFragment3ContentFragmentNew() {
		
	}
	
	/**
	 * Receives the host's drawer and its right-hand menu, where the sidebar grids and the confirm
	 * button live.
	 */
	public TransactionCenterFragment3ContentFragmentNew(DrawerLayout drawerLayout,  RelativeLayout rightMenulayout) {
		this.drawerLayout = drawerLayout;
		this.rightMenulayout = rightMenulayout;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A second call, for example after the fragment's view is torn down and recreated, reuses
		// the cached tree, its lists and its page indexes.
		if(view != null) {
			return view;			
		}
		
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		view = inflater.inflate(R.layout.transaction_center_fragment3_content_fragment_new, container, false); 
		// Any exception during setup is only printed; the inflated view is returned anyway,
		// possibly with some views left unset.
		try {
			//初始化控件
			initViews();
			//初始化加载的数据
			getDatas();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return view;
	}
	
	/**
	 * 获取交易中心、侧滑栏和挂单的数据
	 */
	public void getDatas() {
		// On the first run initViews has already shown the dialog, so this only shows it on later
		// calls while it is hidden.
		if(dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
		
		//交易中心的数据
		HttpHelper.getInstance(this);
		// getInstance is handed this fragment, which implements TaskListener, before each static
		// request; the answer comes back under the flag getDataStatistics_success or
		// getDataStatistics_error.
		HttpHelper.getDataStatistics(1);		
		
		//侧滑菜单的数据
		HttpHelper.getInstance(this);
		// Answered under getGuaDanSidebarDatas_success or _error; on success initSidebar fills the
		// drawer's four filter grids.
		HttpHelper.getGuaDanSidebarDatas();
		
		//默认加载买货信息
		getGuaDanDatas("0", "Desc", "2", "", "", "","","getpurchaseinformation", purchasePageIndex);

	}
	
	/**
	 * 根据不同的类型查询不同的挂单数据
	 * @param zlBGd_gdtype 1卖货  2买货
	 * @param type 品种
	 * @param place 产地
	 * @param code 库存地
	 * @param levelCode 等级
	 * @param flag 标志
	 */
	private void getGuaDanDatas(String paixu, String paixutype, String zlBGd_gdtype, String type, String place,
			String code, String levelCode, String flag, int pageIndex) {
		// Type "1" requests sell listings and "2" buy listings; any other value sends nothing. The
		// page sent is the tab's field, post-incremented: with salePageIndex at 1 the request
		// carries "1" and the field becomes 2, ready for the next page.
		if ("1".equals(zlBGd_gdtype)) {
			HttpHelper.getInstance(this);
			// The flag passed here starts the flag taskFinish waits for, for example
			// "getsaleinformation" pairs with "getsaleinformationcenterGetGuaDan_success"; the
			// empty strings leave the other request fields blank.
			HttpHelper.centerGetGuaDan(paixu, paixutype, zlBGd_gdtype,
					"", "", "", "", "", "", salePageIndex++ + "", type,
					place, code, levelCode, "", flag);
		} else if ("2".equals(zlBGd_gdtype)) {
			HttpHelper.getInstance(this);
			// Same call for buy listings, paged by purchasePageIndex and answered under
			// "getpurchaseinformationcenterGetGuaDan_success".
			HttpHelper.centerGetGuaDan(paixu, paixutype, zlBGd_gdtype,
					"", "", "", "", "", "", purchasePageIndex++ + "", type,
					place, code, levelCode, "", flag);
		}
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		Gson gson = new Gson();
		// Each block below checks one flag and they are independent ifs, so each answer is handled
		// by the block whose flag it carries.
		if(flag.equalsIgnoreCase("getDataStatistics_success")) {
			data = gson.fromJson(jsonString, DataStatistics.class);
			Log.e("交易中心顶部数据：", jsonString);
			// When opflag is false the whole refreshable content is hidden, the lists included,
			// not only the top grid.
			if(data.getOpflag()) {
				//更新顶部的数据
				updateTopLayout();
				center_refresh_view.setVisibility(View.VISIBLE);
				// Static, so once set by any instance it stays true for every instance; nothing in
				// this class resets it.
				flagBoolean = true;
			} else {
				center_refresh_view.setVisibility(View.GONE);
			}
		}
		
		if(flag.equalsIgnoreCase("getGuaDanSidebarDatas_success")) {
			// Parsing and initSidebar are wrapped together, so a malformed answer or a missing
			// list in it simply hides the filter button.
			try {
				GuaDanSidebar guaDan = gson.fromJson(jsonString, GuaDanSidebar.class);
				if(guaDan.getOpflag()) {
					screenText.setVisibility(View.VISIBLE);
					initSidebar(guaDan);
				} else {
					screenText.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
				screenText.setVisibility(View.GONE);
			}
		}
		
		// A sell page arriving also makes the sell list the visible one, which the rest of the
		// class reads as the active tab.
		if ("getsaleinformationcenterGetGuaDan_success".equals(flag)) {
			ZhiLiangRecommend zhiliang = gson.fromJson(jsonString,
					ZhiLiangRecommend.class);
			if (zhiliang.getOpflag()) {
				// The dialog is dismissed only while the fragment is attached to its activity.
				if(isAdded()) {
					dialog.dismiss();	
				}
				saleinformationListView.setVisibility(View.VISIBLE);
				purchaseinformationListView.setVisibility(View.GONE);
				// Ends the pull-to-refresh animation whether the page came from a refresh, a tab
				// switch, a confirm or a scroll to the bottom.
				center_refresh_view.stopRefresh();
				List<Records> newslists = zhiliang.getGdlist().getRecords();
				if (newslists != null) {
					if (newslists.size() != 0) {// 有数据
						// With a refresh pending the old rows are cleared before the new page is
						// added, so a list holding pages 1 to 3 is left with just the fresh page
						// 1; without one the page is appended.
						if (saleRefresh_flag && saleinformationList != null) {
							saleinformationList.clear();
							saleRefresh_flag = false;
						}
						saleinformationList.addAll(newslists);
						saleinformationAdapter.notifyDataSetChanged();
					} else {
						// An empty page shows a toast; if a refresh was pending the list is still
						// cleared, so an empty refresh leaves an empty list, and addAll of the
						// empty page adds nothing.
						CustomToast.show(getActivity(), "没有更多数据了");
						if (saleRefresh_flag && saleinformationList != null) {
							saleinformationList.clear();
							saleRefresh_flag = false;
						}
						saleinformationList.addAll(newslists);
						saleinformationAdapter.notifyDataSetChanged();
					}
				}
			}
		}
		// Mirror of the sell handling for buy pages, using purchaseRefresh_flag and
		// purchaseinformationList.
		if ("getpurchaseinformationcenterGetGuaDan_success".equals(flag)) {
			ZhiLiangRecommend zhiliang = gson.fromJson(jsonString,
					ZhiLiangRecommend.class);
			if (zhiliang.getOpflag()) {
				if(isAdded()) {
					dialog.dismiss();
				}
				purchaseinformationListView.setVisibility(View.VISIBLE);
				saleinformationListView.setVisibility(View.GONE);
				center_refresh_view.stopRefresh();
				List<Records> newslists = zhiliang.getGdlist().getRecords();
				if (newslists != null) {
					if (newslists.size() != 0) {// 有数据
						if (purchaseRefresh_flag && purchaseinformationList != null) {
							purchaseinformationList.clear();
							purchaseRefresh_flag = false;
						}
						purchaseinformationList.addAll(newslists);
						purchaseinformationAdapter.notifyDataSetChanged();
					} else {
						CustomToast.show(getActivity(), "没有更多数据了");
						if (purchaseRefresh_flag && purchaseinformationList != null) {
							purchaseinformationList.clear();
							purchaseRefresh_flag = false;
						}
						purchaseinformationList.addAll(newslists);
						purchaseinformationAdapter.notifyDataSetChanged();
					}
				}
			}
		}
		
		// Answer to the identity check sent from a row click when the saved Register_Flag was not
		// "2".
		if(flag.equalsIgnoreCase("TransactionCenterFragment3ContentFragmentNewjudgeIdentityState_success")) {
			//判断用户的身份
			try {
				// Saving the certificate as Register_Flag means a later row click with "2" opens
				// details directly without asking the server again.
				String certificate = new JSONObject(jsonString).getString("certificate");//0实名认证信息为空，1待审核，2通过
				SharedPreferencesUtils.setParam(getActivity(), "Register_Flag", certificate);
				if("0".equals(certificate)) {
					// A trader type of "1" gets the message pointing to the enterprise centre; any
					// other type gets the personal-centre message.
					if("1".equals(SharedPreferencesUtils.readOAuth(getActivity()).getTraderuserinfo().getTradertype())) {
						CustomToast.show(getActivity(), "请在企业中心完善企业信息");
					} else {
						CustomToast.show(getActivity(), "请在个人中心完善实名认证信息");
					}
				} else if ("1".equals(certificate)) {
					CustomToast.show(getActivity(), "请等待后台审核通过, 才可继续下一步操作!");
				} else {
					// On "2" the detail screen opens for the row stored in saleIndex or purIndex
					// in whichever list is visible, with guadanType "1" for sell and "2" for buy.
					if (certificate.equals("2")) {
						//已经审核成功
						//进入详情页
						if(saleinformationListView.getVisibility() == View.VISIBLE) {
							Intent intent = new Intent();
							intent.putExtra("gdid", saleinformationList.get(saleIndex).getGdid());
							intent.putExtra("guadanType","1");
							intent.putExtra("isBestGoods","");
							intent.setClass(getActivity(), CommodityDetailsActivity.class);
							startActivity(intent);
						}
						if(purchaseinformationListView.getVisibility() == View.VISIBLE) {
							Intent intent = new Intent();
							intent.putExtra("gdid", purchaseinformationList.get(purIndex).getGdid());
							intent.putExtra("guadanType", "2");
							intent.putExtra("isBestGoods", "");
							intent.setClass(getActivity(), CommodityDetailsActivity.class);
							startActivity(intent);
						}
					} else {
						// Any value other than "0", "1" or "2" gets the same waiting-for-review
						// message as "1".
						CustomToast.show(getActivity(), "请等待后台审核通过, 才可继续下一步操作!");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		// Only these two error flags are handled; a failed listing request changes nothing here,
		// so the dialog may stay on screen.
		if("getGuaDanSidebarDatas_error".equals(flag)) {
			screenText.setVisibility(View.GONE);
		}
		if("getDataStatistics_error".equals(flag)) {
			// A failed statistics request shows a network message and hides the dialog if it is
			// showing.
			CustomToast.show(getActivity(), "网络请求失败，请稍后重试");
			if(dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}
	
	/**
	 * 更新顶部的表格数据
	 */
	private void updateTopLayout() {
		try {			
			String[] image = null;
			// If data or its map is missing, image stays null and the next line throws; the catch
			// below absorbs it and the grid keeps its old cells.
			if(data != null && data.getMap1() != null) {
				if(topStyle % 2 == 0) {
					// The chosen image string is split on commas: element 0 is the top background
					// path and element 1 the background shared by all four cells, so "a.png,b.png"
					// gives a.png on top and b.png in every cell.
					image = data.getMap1().getImg1().split(",");
				} else if (topStyle % 2 == 1) {
					image = data.getMap1().getImg2().split(",");
				} else {
					image = data.getMap1().getImg1().split(",");
				}
			}
			// The substring drops the last character of the base string, its trailing slash,
			// before the relative path from image[0] is appended.
			Glide.with(getActivity()).load("https://www.grain-trade.example/".substring(0, "https://www.grain-trade.example/".length() - 1) + image[0]).into(imageView);
			// Each cell holds the shared background, a local icon, and the number, unit and label
			// taken from the statistics response.
			CentertTopViewData cumulative_volume = new CentertTopViewData(image[1], R.drawable.blue, data.getNewtradedvolume(), data.getTradedvolunit(), data.getTradedvolumename());
			CentertTopViewData cumulative_money = new CentertTopViewData(image[1], R.drawable.red, data.getNewprice(), data.getPriceunit(), data.getPricename());
			CentertTopViewData enterprise_number = new CentertTopViewData(image[1], R.drawable.green, data.getNewzlbtradernumber(), data.getZlbtradernumberunit(), data.getZlbtradernumbername());
			CentertTopViewData new_trading = new CentertTopViewData(image[1], R.drawable.yellow, data.getMembernumber(), data.getMembernumberunit(), data.getMembernumbername());
			// Cleared and refilled in place because gridAdapter wraps this same list; the fixed
			// order also fixes each cell's colour index.
			list.clear();
			list.add(cumulative_volume);
			list.add(cumulative_money);
			list.add(enterprise_number);
			list.add(new_trading);
			gridAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View arg0) {
		// Handles the filter button, the sidebar's confirm button and the two tab headers, all
		// registered in initViews.
		switch (arg0.getId()) {
			case R.id.screen_text:
				//打开侧滑菜单栏
				if(drawerLayout != null && rightMenulayout != null) {						
					drawerLayout.openDrawer(rightMenulayout);
				}
				break;
			case R.id.confirm_text:
				//确定按钮
				//关闭侧滑菜单栏
				drawerLayout.closeDrawer(rightMenulayout);
				if(saleinformationListView.getVisibility() == View.VISIBLE) {
					salePageIndex = 1;
					drawerLayout.closeDrawer(rightMenulayout);
					dialog.show();
					saleinformationList.clear();
					getGuaDanDatas("0", "Desc", "1", varietyParameter, placeParameter, groundParameter, gradeParameter, "getsaleinformation", salePageIndex);
				} 
				if(purchaseinformationListView.getVisibility() == View.VISIBLE) {
					purchasePageIndex = 1;
					drawerLayout.closeDrawer(rightMenulayout);
					dialog.show();
					purchaseinformationList.clear();
					getGuaDanDatas("0", "Desc", "2", varietyParameter, placeParameter, groundParameter, gradeParameter, "getpurchaseinformation", purchasePageIndex);
				}
				break;
			// The buy tab requests its first page only while its list is empty, and the list turns
			// visible when that page arrives; otherwise the rows already loaded are shown at once.
			case R.id.purchase_information_layout:
				//加载买货信息
				if(purchaseinformationList.size() == 0) {
					dialog.show();
					//请求数据
					getGuaDanDatas("0", "Desc", "2", "", "", "","","getpurchaseinformation", purchasePageIndex);
				} else {										
					purchaseinformationListView.setVisibility(View.VISIBLE);
					saleinformationListView.setVisibility(View.GONE);
				}
				// Header text colour and bar visibility mark the buy tab as chosen and the sell
				// tab as not.
				purchase_information_text.setTextColor(Color.parseColor("#008FFF"));
				purchase_information_bar.setVisibility(View.VISIBLE);
				sale_information_text.setTextColor(Color.parseColor("#777777"));
				sale_information_bar.setVisibility(View.INVISIBLE);
				break;
			// Sell tab: same logic as the buy tab, and this is where the sell list is fetched for
			// the first time, since getDatas loads only buy listings.
			case R.id.sale_information_layout:
				//加载卖货信息
				if(saleinformationList.size() == 0) {
					dialog.show();
					//请求数据
					getGuaDanDatas("0", "Desc", "1", "", "", "","","getsaleinformation", salePageIndex);
				} else {										
					saleinformationListView.setVisibility(View.VISIBLE);
					purchaseinformationListView.setVisibility(View.GONE);
				}
				sale_information_text.setTextColor(Color.parseColor("#008FFF"));
				sale_information_bar.setVisibility(View.VISIBLE);
				purchase_information_text.setTextColor(Color.parseColor("#777777"));
				purchase_information_bar.setVisibility(View.INVISIBLE);
				break;
		}
	}
	
	private void initViews() {
		// Shown straight away, so getDatas, called right after initViews, finds it showing and
		// does not show it again.
		dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
		dialog.show();
		
		screenText = (TextView) view.findViewById(R.id.screen_text);
		screenText.setOnClickListener(this);
		// Found in rightMenulayout rather than this fragment's view, because the confirm button
		// sits in the drawer menu passed in from outside.
		TextView sureTextView = (TextView) rightMenulayout.findViewById(R.id.confirm_text); 
		sureTextView.setOnClickListener(this);
		
		center_refresh_view = (RefreshView) view.findViewById(R.id.center_refresh_view);
		// The refresh view calls refresh() when pulled and wraps the scroll view as its content.
		center_refresh_view.setRefresh(this);
		final ScrollView scrollview = (ScrollView) view.findViewById(R.id.scrollview);
		center_refresh_view.setContentView(scrollview);
		final LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
		// Loads the next page when the finger lifts with the scroll view at its very bottom, that
		// is when scrollY equals content height minus viewport height; with content 2400 and
		// viewport 1600 this fires only at scrollY 800.
		scrollview.setOnTouchListener(new View.OnTouchListener() {
			//原来移动的位置
			private int lastY = 0;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					//获得滚动的位置
					lastY = scrollview.getScrollY();
					
					if(lastY == (contentLayout.getHeight() - scrollview.getHeight())) {
						//表明已经划到最底部，加载数据
						if(dialog != null) {
							dialog.show();
						}
						// Only the visible tab asks for its next page, and with empty filters, so
						// pages loaded this way ignore the sidebar selection.
						if(saleinformationListView.getVisibility() == View.VISIBLE) {
							getGuaDanDatas("0", "Desc", "1", "", "","","","getsaleinformation", salePageIndex);
						} 
						if(purchaseinformationListView.getVisibility() == View.VISIBLE){
							getGuaDanDatas("0", "Desc", "2", "", "","","","getpurchaseinformation", purchasePageIndex);
						} 
					}
				}
				// Returning false lets the scroll view go on handling the touch and keep
				// scrolling.
				return false;
			}
		}); 
		
		// 初始化表格控件
		imageView = (ImageView) view.findViewById(R.id.center_top_bg_image);
		gridView = (ReformGridView) view.findViewById(R.id.center_top_gridview);
		// 卖什么
		sale_information_layout = (LinearLayout) view.findViewById(R.id.sale_information_layout);
		sale_information_layout.setOnClickListener(this);
		purchase_information_layout = (LinearLayout) view.findViewById(R.id.purchase_information_layout);
		purchase_information_layout.setOnClickListener(this);
		sale_information_text = (TextView) view.findViewById(R.id.sale_information_text);
		purchase_information_text = (TextView) view.findViewById(R.id.purchase_information_text);
		sale_information_bar = (TextView) view.findViewById(R.id.sale_information_bar);
		purchase_information_bar = (TextView) view.findViewById(R.id.purchase_information_bar);
		saleinformationList = new ArrayList<Records>();
		saleinformationListView = (ReformListView) view.findViewById(R.id.saleinformation_listview);
		// Fills each sell row: a status badge, a crop icon, title, date, origin, grade, price,
		// volumes, quantity in tons, a trade-type icon and the price-type column.
		saleinformationAdapter = new CommonAdapter<Records>(getActivity(), saleinformationList, R.layout.total_commission_transaction_list_item,"") {

			@Override
			public void convert(ViewHolder helper, Records item, int position) {
				ImageView status_imageview = (ImageView) helper.getView(R.id.status_imageview);
				try {
					// A row whose tradable volume is below its minimum volume gets the completed
					// badge, for example 5 against 10; otherwise an invalid-date flag of "1" gets
					// the failed badge; a number that fails to parse hides the badge.
					if (Double.parseDouble(item.getTradablevolume()) < Double.parseDouble(item.getMinvolume())) {
						//已成交
						status_imageview.setImageResource(R.drawable.complete);
						status_imageview.setVisibility(View.VISIBLE);
					} else {
						if ("1".equals(item.getInvaliddateflag())) {
							//失效
							status_imageview.setImageResource(R.drawable.failure);
							status_imageview.setVisibility(View.VISIBLE);
						} else {
							status_imageview.setVisibility(View.GONE);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					status_imageview.setVisibility(View.GONE);
				}
				
				String s = new String(item.getCodename());
				// Only these three crop types set an icon; any other type leaves the icon view as
				// it was.
				if (item.getGoodsclassifytype().equals("玉米")) {
					helper.setImageResourceForLocal2(R.id.crops_pic,
							R.drawable.corn);
				}
				if (item.getGoodsclassifytype().equals("水稻")) {
					helper.setImageResourceForLocal2(R.id.crops_pic,
							R.drawable.rice);
				}
				if (item.getGoodsclassifytype().equals("大豆")) {
					helper.setImageResourceForLocal2(R.id.crops_pic,
							R.drawable.bean);
				}
				helper.setText(R.id.guadan_title, item.getGdtitle());
				helper.setText(R.id.time_text, item.getGdpublishdate());
				helper.setText(R.id.place_text, "产地:" + item.getOriginplace());
				helper.setText(R.id.origin_grade_text, "等级:" + s);
				helper.setText(R.id.unit_price_text, item.getPrice());
				helper.setText(R.id.tradedvolume, item.getTradedvolume());
				helper.setText(R.id.gdamount, item.getGdamount() + "吨");
				//显示交易方式图片
				showImageByTradeType(item.getGdmode(), (ImageView) helper.getView(R.id.is_trade_good_image));
				String pricetype = item.getPricetype();
				TextView priceText = helper.getView(R.id.priceText);
				TextView portText = helper.getView(R.id.port);
				// For an arrival-port price the column shows the delivery address when one is
				// present, otherwise the port name; for an in-stock price it shows the stock area
				// name.
				if (pricetype.equals("到港价")) {
					priceText.setText("到港价");
					if(item.getGddeliveryaddress() != null && !item.getGddeliveryaddress().isEmpty()) {
						portText.setText(item.getGddeliveryaddress());
					} else {
						portText.setText(item.getPortname());
					}
				}
				if (pricetype.equals("库内价")) {
					priceText.setText("库内价");
					portText.setText(item.getStockareacodename());
				}
			}
		};
		if (saleinformationAdapter != null) {
			saleinformationListView.setAdapter(saleinformationAdapter);
		}

		saleinformationListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Stored before any check so that the identity-check answer, which comes
						// later, can open this same row.
						saleIndex = position;
						// A user not logged in is sent to LoginActivity with a jumpFlag extra
						// instead of to the details.
						if(!(Boolean)(SharedPreferencesUtils.getParam(getActivity(),"is_login", false))) {
							Intent intent = new Intent();
							intent.putExtra("jumpFlag", "IWantBuyFragment");
							intent.setClass(getActivity(), LoginActivity.class);
							startActivity(intent);
						} else {
							
							User userInformation = SharedPreferencesUtils.readOAuth(getActivity());
							// Register_Flag holds the certificate saved by the identity callback;
							// only 2 opens details directly, and any other value asks the server
							// again.
							int Register_Flag = Integer.parseInt((String) SharedPreferencesUtils.getParam(getActivity(),"Register_Flag", ""));
							if (Register_Flag != 2) {
								//未通过实名认证
								String traderid = userInformation.getTraderuserinfo().getTraderid();
								HttpHelper.getInstance(TransactionCenterFragment3ContentFragmentNew.this);
								HttpHelper.judgeIdentityState("TransactionCenterFragment3ContentFragmentNew", traderid); 
							} else {
								//审核通过
								Intent intent = new Intent();	
								intent.putExtra("gdid", saleinformationList.get(position).getGdid());
								intent.putExtra("guadanType", "1");
								intent.putExtra("isBestGoods","");
								intent.setClass(getActivity(), CommodityDetailsActivity.class);
								startActivity(intent);
							}
							
						}
					}

				});

		/** 挂单更多买货信息 */
		purchaseinformationList = new ArrayList<Records>();
		purchaseinformationListView = (ReformListView) view.findViewById(R.id.purchaseinformation_listview);
		// Same binding as the sell rows except that the price block is hidden and the column label
		// shows a delivery place or a stock place instead of a price type.
		purchaseinformationAdapter = new CommonAdapter<Records>(getActivity(), purchaseinformationList, R.layout.total_commission_transaction_list_item,"") {

			@Override
			public void convert(ViewHolder helper, Records item, int position) {
				ImageView status_imageview = (ImageView) helper.getView(R.id.status_imageview);
				try {
					if (Double.parseDouble(item.getTradablevolume()) < Double.parseDouble(item.getMinvolume())) {
						//已成交
						status_imageview.setImageResource(R.drawable.complete);
						status_imageview.setVisibility(View.VISIBLE);
					} else {
						if ("1".equals(item.getInvaliddateflag())) {
							//失效
							status_imageview.setImageResource(R.drawable.failure);
							status_imageview.setVisibility(View.VISIBLE);
						} else {
							status_imageview.setVisibility(View.GONE);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					status_imageview.setVisibility(View.GONE);
				}
				String s = new String(item.getCodename());
				if (item.getGoodsclassifytype().equals("玉米")) {
					helper.setImageResourceForLocal2(R.id.crops_pic,
							R.drawable.corn);
				}
				if (item.getGoodsclassifytype().equals("水稻")) {
					helper.setImageResourceForLocal2(R.id.crops_pic,
							R.drawable.rice);
				}
				if (item.getGoodsclassifytype().equals("大豆")) {
					helper.setImageResourceForLocal2(R.id.crops_pic,
							R.drawable.bean);
				}
				helper.setText(R.id.guadan_title, item.getGdtitle());
				helper.setText(R.id.time_text, item.getGdpublishdate());
				helper.setText(R.id.place_text, "产地:" + item.getOriginplace());
				helper.setText(R.id.origin_grade_text, "等级:" + s);
				helper.setText(R.id.unit_price_text, item.getPrice());
				helper.setText(R.id.tradedvolume, item.getTradedvolume());
				helper.setText(R.id.gdamount, item.getGdamount() + "吨");
				//显示交易方式图片
				showImageByTradeType(item.getGdmode(), (ImageView) helper.getView(R.id.is_trade_good_image));
				String pricetype = item.getPricetype();
				TextView priceText = helper.getView(R.id.priceText);
				TextView portText = helper.getView(R.id.port);
				
				// Buy rows hide the price block entirely.
				helper.getView(R.id.price_linearlayout).setVisibility(View.GONE);
				if (pricetype.equals("到港价")) {
					priceText.setText("交收地");
					if(item.getGddeliveryaddress() != null && !item.getGddeliveryaddress().isEmpty()) {
						portText.setText(item.getGddeliveryaddress());
					} else {
						portText.setText(item.getPortname());
					}
				}
				if (pricetype.equals("库内价")) {
					priceText.setText("库存地");
					portText.setText(item.getStockareacodename());
				}
			}
		};
		if (purchaseinformationAdapter != null) {
			purchaseinformationListView.setAdapter(purchaseinformationAdapter);
		}
		purchaseinformationListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Same login and certification flow as the sell list, keyed by purIndex
						// and opening details with guadanType "2".
						purIndex = position;
						if(!(Boolean)(SharedPreferencesUtils.getParam(getActivity(),"is_login", false))) {
							Intent intent = new Intent();
							intent.putExtra("jumpFlag", "IWantBuyFragment");
							intent.setClass(getActivity(), LoginActivity.class);
							startActivity(intent);
						} else {
							User userInformation = SharedPreferencesUtils.readOAuth(getActivity());
							int Register_Flag = Integer.parseInt((String) SharedPreferencesUtils.getParam(getActivity(),
									"Register_Flag", ""));
							if (Register_Flag != 2) {
								//未通过实名认证
								String traderid = userInformation.getTraderuserinfo().getTraderid();
								HttpHelper.getInstance(TransactionCenterFragment3ContentFragmentNew.this);
								HttpHelper.judgeIdentityState("TransactionCenterFragment3ContentFragmentNew", traderid); 
							} else {
								//审核通过
								Intent intent = new Intent();	
								intent.putExtra("gdid", purchaseinformationList.get(position).getGdid());
								intent.putExtra("guadanType", "2");
								intent.putExtra("isBestGoods","");
								intent.setClass(getActivity(), CommodityDetailsActivity.class);
								startActivity(intent);
							}
						}
					}

				});
		
		// Stays empty until statistics arrive; updateTopLayout fills it.
		list = new ArrayList<CentertTopViewData>();
		
		gridAdapter = new CommonAdapter<CentertTopViewData>(getActivity(), list, R.layout.transaction_center_top_grid_item, "") {
			
			@Override
			public void convert(ViewHolder helper, CentertTopViewData item, int position) {
				ImageView imageview = helper.getView(R.id.bg_image);
				String urlString = "https://www.grain-trade.example/".substring(0, "https://www.grain-trade.example/".length() - 1) + item.getBg_image();
				Glide.with(getActivity()).load(urlString).into(imageview);
				helper.setImageResourceForLocal2(R.id.image, item.getImageId());
				TextView number_textview = helper.getView(R.id.number);
				number_textview.setText(item.getNumber());
				// The modulo keeps the colour index in range for any position, although the list
				// holds four cells.
				number_textview.setTextColor(Color.parseColor(top_colors[position % top_colors.length ]));
				TextView unit_textview = helper.getView(R.id.unit);
				unit_textview.setText(item.getUnit());
				TextView describe_textview = helper.getView(R.id.describe);
				describe_textview.setText(item.getDescribe());
				// Text colour follows the same parity as the background variant chosen in
				// updateTopLayout, white for even and black for odd.
				if(topStyle % 2 == 0) {
					unit_textview.setTextColor(Color.WHITE);
					describe_textview.setTextColor(Color.WHITE);
				} else if (topStyle % 2 == 1) {
					unit_textview.setTextColor(Color.BLACK);
					describe_textview.setTextColor(Color.BLACK);
				} else {
					unit_textview.setTextColor(Color.WHITE);
					describe_textview.setTextColor(Color.WHITE);
				}
				
				
			}
		};
		if(gridAdapter != null) {
			gridView.setAdapter(gridAdapter);
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
					// Any top cell opens the same trading-record screen, whatever its position.
					startActivity(new Intent(getActivity(), TradingRecordActivity2.class));
				}
			});
		}
	}

	/**
	 * 初始化侧边栏菜单
	 * @throws Exception 
	 */
	private void initSidebar(final GuaDanSidebar guaDan) throws Exception{
		// The grade grid starts with just the "no limit" entry; this list backs gradeGridAdapter
		// and is refilled in place when a variety is picked.
		final ArrayList<String> gradeList = new ArrayList<String>();
		gradeList.add(0, "不限");
		gradeGridAdapter = new GradeGridAdapter(getActivity(), gradeList);
		gradeGrid = (ReformGridView) rightMenulayout.findViewById(R.id.grade_grid);
		gradeGrid.setAdapter(gradeGridAdapter);
		gradeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				gradeGridAdapter.clearSelection(position);
				gradeGridAdapter.notifyDataSetChanged();

				// cropsGradeType names the level list to read, and position 0 is "no limit", so
				// other positions are offset by one: with corn chosen, tapping position 2 reads
				// cornlevellist index 1. The value "0" set for no variety matches no case, leaving
				// gradeParameter as the variety click set it.
				switch (cropsGradeType) {
					case "":
						
						gradeParameter = "";
						break;
					case "1":
						if(position == 0) {
							gradeParameter = "";
						} else {								
							gradeParameter = guaDan.getCornlevellist().get(position - 1).getCodevalue();
						}
						break;
					case "2":
						if(position == 0) {
							gradeParameter = "";
						} else {								
							gradeParameter = guaDan.getRicelevellist().get(position - 1).getCodevalue();
						}
						break;
					case "3":
						if(position == 0) {
							gradeParameter = "";
						} else {								
							gradeParameter = guaDan.getSoybeanlevellist().get(position - 1).getCodevalue();
						}
						break;
				}
			}
		});
		// The variety grid shows the server's type names after "no limit"; positions 1, 2 and 3
		// are taken as goodstypelist entries 0, 1 and 2 and paired with the corn, rice and soybean
		// level lists.
		ArrayList<String> goodstypelist = new ArrayList<String>();
		for(int i = 0; i < guaDan.getGoodstypelist().size(); i++) {
			goodstypelist.add(guaDan.getGoodstypelist().get(i).getCodename());
		}
		goodstypelist.add(0, "不限");
		varietyGridAdapter = new VarietyGridAdapter(getActivity(), goodstypelist);
		varietyGrid = (ReformGridView) rightMenulayout.findViewById(R.id.variety_grid);
		varietyGrid.setAdapter(varietyGridAdapter);
		varietyGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				varietyGridAdapter.clearSelection(position);
				varietyGridAdapter.notifyDataSetChanged();
				// Any variety change clears the grade filter and rebuilds the grade grid for that
				// crop with "no limit" selected, so a grade from another crop cannot stay
				// selected.
				gradeParameter = "";
				// Positions above 3 match no case, so varietyParameter and the grade grid stay as
				// they were, apart from the cleared grade filter.
				switch (position) {
				case 0:
					varietyParameter = "";
					cropsGradeType = "0";
					gradeList.clear();
					gradeList.add(0, "不限");
					gradeGridAdapter.clearSelection(0);
					gradeGridAdapter.notifyDataSetChanged();
					break;
				case 1:
					//玉米
					varietyParameter = guaDan.getGoodstypelist().get(0).getCodevalue();
					cropsGradeType = "1";
					gradeList.clear();
					for(int i = 0; i < guaDan.getCornlevellist().size(); i++) {
						gradeList.add(guaDan.getCornlevellist().get(i).getCodename());
					}
					gradeList.add(0, "不限");
					gradeGridAdapter.clearSelection(0);
					gradeGridAdapter.notifyDataSetChanged();
					break;
				case 2:
					//水稻
					varietyParameter = guaDan.getGoodstypelist().get(1).getCodevalue();
					cropsGradeType = "2";
					gradeList.clear();
					for(int i = 0; i < guaDan.getRicelevellist().size(); i++) {
						gradeList.add(guaDan.getRicelevellist().get(i).getCodename());
					}
					gradeList.add(0, "不限");
					gradeGridAdapter.clearSelection(0);
					gradeGridAdapter.notifyDataSetChanged();
					break;
				case 3:
					//大豆
					varietyParameter = guaDan.getGoodstypelist().get(2).getCodevalue();
					cropsGradeType = "3";
					gradeList.clear();
					for(int i = 0; i < guaDan.getSoybeanlevellist().size(); i++) {
						gradeList.add(guaDan.getSoybeanlevellist().get(i).getCodename());
					}
					gradeList.add(0, "不限");
					gradeGridAdapter.clearSelection(0);
					gradeGridAdapter.notifyDataSetChanged();
					break;
				}
			}
		});
		// Origin filter: position 0 clears it and any other position reads originlist at position
		// minus one, so tapping position 3 picks entry 2.
		ArrayList<String> placeList = new ArrayList<String>();
		for(int i = 0; i < guaDan.getOriginlist().size(); i++) {
			placeList.add(guaDan.getOriginlist().get(i).getCodename());
		}
		placeList.add(0, "不限");
		placeGridAdapter = new PlaceGridAdapter(getActivity(), placeList);
		placeGrid = (ReformGridView) rightMenulayout.findViewById(R.id.place_grid);
		placeGrid.setAdapter(placeGridAdapter);
		placeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				placeGridAdapter.clearSelection(position);
				placeGridAdapter.notifyDataSetChanged();
				if (position == 0) {
					placeParameter = "";
				} else {
					placeParameter = guaDan.getOriginlist().get(position - 1).getCodevalue();
				}
			}
			
		});
		// Stock-area filter with the same offset of one, reading stockarealist.
		ArrayList<String> groundList = new ArrayList<String>();
		for(int i = 0; i < guaDan.getStockarealist().size(); i++) {
			groundList.add(guaDan.getStockarealist().get(i).getCodename());
		}
		groundList.add(0, "不限");
		groundGridAdapter = new GroundGridAdapter(getActivity(), groundList);
		groundGrid = (ReformGridView) rightMenulayout.findViewById(R.id.ground_grid);
		groundGrid.setAdapter(groundGridAdapter);
		groundGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				groundGridAdapter.clearSelection(position);
				groundGridAdapter.notifyDataSetChanged();
				if (position == 0) {
					groundParameter = "";
				} else {
					groundParameter = guaDan.getStockarealist().get(position - 1).getCodevalue();
				}
			}
		});
	}

	@Override
	public void refresh() {
		((TextView) center_refresh_view.mTextView).setText("正在刷新");
		((FlashTextView) center_refresh_view.flashView).setShowText("正在为您刷新");

		// Only the visible tab reloads page 1 with empty filters; its rows stay on screen until
		// the new page arrives and replaces them through the refresh flag.
		if (saleinformationListView.getVisibility() == View.VISIBLE) {
			salePageIndex = 1;
			saleRefresh_flag = true;
			getGuaDanDatas("0", "Desc", "1", "", "", "", "", "getsaleinformation", salePageIndex);
		} 
		if (purchaseinformationListView.getVisibility() == View.VISIBLE) {
			purchasePageIndex = 1;
			purchaseRefresh_flag = true;
			getGuaDanDatas("0", "Desc", "2", "", "", "", "", "getpurchaseinformation", purchasePageIndex);
		}
	}
	//重新随机顶部样式并刷新顶部数据
	public void resetUI() {
		// Picks a new style from 0 to 9 and redraws the top block only when statistics have
		// already been loaded.
		topStyle = new Random().nextInt(10);	
		if(data != null) {
			updateTopLayout();			
		}
	}
	
	/**
	 * Shows a trade-type icon for row mode "1" or "4" and hides it for anything else.
	 */
	private void showImageByTradeType(String gdmode, ImageView image) {
		// A null mode becomes the empty string because a switch on a null String throws
		// NullPointerException; the empty string then reaches the default branch.
		if (gdmode == null ) {
			gdmode = "";
		}
		switch (gdmode) {
			case "1":
				image.setImageResource(R.drawable.trade_type_weituo);
				image.setVisibility(View.VISIBLE);
				break;
			case "4":
				image.setImageResource(R.drawable.trade_type_zhixiao);
				image.setVisibility(View.VISIBLE);
				break;
			default:
				// Clearing the resource as well as hiding the view keeps a reused row from still
				// holding the previous row's icon.
				image.setImageResource(0);
				image.setVisibility(View.GONE);
				break;
		}
	}

}
