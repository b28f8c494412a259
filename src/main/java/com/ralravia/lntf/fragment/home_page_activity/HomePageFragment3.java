/*
 * Builds a home screen that shows a news list, platform statistics, futures quotes, an image
 * carousel, a pop-up ad and an update check, all filled from server responses. getDatas fires the
 * requests through HttpHelper with this fragment as the TaskListener, and taskFinish tells the
 * replies apart by flag string and fills the matching views. requestSuccessNumber counts
 * successful comments, statistics, carousel and futures replies, and the loading dialog closes and
 * content shows when it reaches 4. Pull-to-refresh and paging share pageIndex and isRefresh. A
 * broadcast receiver, registered only between onResume and onPause, drives the APK download
 * progress dialog and hands install duties to this fragment.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.home_page.LatestGuidePriceActivity;
import com.ralravia.lntf.activity.home_page.RentActvity;
import com.ralravia.lntf.activity.home_page.TradingRecordActivity;
import com.ralravia.lntf.activity.home_page.ZhiLiangLogisticsActivity;
import com.ralravia.lntf.activity.webview.IndustryInformationItemWebActivity;
import com.ralravia.lntf.activity.transaction_center.IWantBuyActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.VerticalRollViewAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.HomeActivity;
import com.ralravia.lntf.data.NewVersion;
import com.ralravia.lntf.data.carousel.Carousel;
import com.ralravia.lntf.data.carousel.CarouselList;
import com.ralravia.lntf.data.food_column_fragment.FoodColumn;
import com.ralravia.lntf.data.food_column_fragment.Records;
import com.ralravia.lntf.data.futures_quotation.Futurelist;
import com.ralravia.lntf.data.futures_quotation.FuturesQuotation;
import com.ralravia.lntf.data.home_fragment_grid_item.HomePageGridViewItemBean;
import com.ralravia.lntf.data.home_page_fragment.DataStatistics;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.service.DownLoadAPKService;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.UpdatedVersionDetector;
import com.ralravia.lntf.view.CustomProgressDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view.ReformGridView;
import com.ralravia.lntf.view.ReformListView;
import com.ralravia.lntf.view.RefreshView;
import com.ralravia.lntf.view.home_page_carousel.BGABanner;
import com.ralravia.lntf.view.home_page_carousel.CubePageTransformer;
import com.ralravia.lntf.view_home_page_activity.PopWindowCarrier;
import com.ralravia.lntf.view_home_page_activity.VerticalRollView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements TaskListener for HTTP replies, InstallAPK so the download service can call install,
 * and Refresh for the pull-to-refresh callback.
 */
public class HomePageFragment3 extends Fragment implements HttpHelper.TaskListener,
		DownLoadAPKService.InstallAPK,RefreshView.Refresh {
	/**
	 * Created in getDatas and reused by most taskFinish branches; the futures branch skips parsing
	 * while it is still null.
	 */
	private Gson gson;
	private TextView cumulative_moneyTextView;
	private TextView cumulative_volumeTextView;
	private TextView enterprise_numberTextView;
	private TextView new_trading_number;
	private CommonAdapter<Records> listViewadapter;
	private List<Records> list;
	/**
	 * Next news page to request; every request post-increments it, so a first load sends page 1
	 * and leaves 2 here.
	 */
	private int pageIndex=1;
	private int pageSize=8;
	/**
	 * Counts opflag-true replies for comments, statistics, carousel and futures; taskFinish treats
	 * 4 as everything loaded. It is reset on every setUserVisibleHint call, including when the
	 * page is hidden.
	 */
	private int requestSuccessNumber=0;
	private ScrollView scrollView;
	private VerticalRollView verticalRollView1;
	private VerticalRollView verticalRollView2;
	private LoadingDialog loadDialog;
	private boolean isClickList=false;
	/**
	 * Registered in onResume for the "isRightAwayUpdate" and "progress" actions and unregistered
	 * in onPause, so it only gets broadcasts while the fragment is resumed.
	 */
	private BroadcastReceiver recceiver=new BroadcastReceiver(){

		/**
		 * 必须要重写的方法
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			//1. 获取 RightAwayUpdate 的升级方式
			String signal = intent.getStringExtra("isRightAwayUpdate");
			// A "RightAway" signal opens the progress dialog and registers this fragment with the
			// service so that install is called on it.
			if (signal!=null&&signal.equals("RightAway")) {
				//提醒自己设置了安装状况
				createProgressDialog();
				DownLoadAPKService.setInstallAPK(HomePageFragment3.this);
			}

			//2. 设置下载的进度
			int i = intent.getIntExtra("progress",0);

			//3. 根据不同的i设置 不同的UI状态
			if (i!=-1) {
				// An absent "progress" extra reads as 0 and -1 means the download finished.
				// mDialog stays null until a RightAway signal arrives, so progress before that is
				// ignored.
				if (mDialog!=null) {
					mDialog.setProgress(i);
				}
			}
			else{
				//3.1 如果下载好了, 就停止下载服务
				getActivity().stopService(new Intent(getActivity(),DownLoadAPKService.class));
				// The stopService call above uses getActivity, so it depends on the receiver only
				// running while registered between onResume and onPause.
				if (mDialog!=null) {
					mDialog.dismiss();
				}

			}

		}
	};

	private RefreshView refreshView;
	private View view;
	/**
	 * Built by createProgressDialog; null until the first RightAway broadcast.
	 */
	private CustomProgressDialog mDialog;
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Loads only when the page becomes visible and scrollView is still hidden, that is, before
		// statistics have loaded once. isVisible() is checked before scrollView is read, so the
		// short-circuit keeps this from touching scrollView before onCreateView has set it.
		requestSuccessNumber=0;
		if (isVisibleToUser&&isVisible()&&scrollView.getVisibility()!=View.VISIBLE) {
			loadDialog=new LoadingDialog(getActivity(), "正在加载中...",R.anim.frame2);
			loadDialog.show();
			getDatas();
		}

		super.setUserVisibleHint(isVisibleToUser);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Covers a page that is already visible when created, where the earlier setUserVisibleHint
		// call could not load because the views did not yet exist. By this point onCreateView has
		// run, so scrollView is set.
		if (getUserVisibleHint()&&scrollView.getVisibility()!=View.VISIBLE) {
			loadDialog=new LoadingDialog(getActivity(), "正在加载中...",R.anim.frame2);
			if (loadDialog!=null&&!loadDialog.isShowing()) {
				loadDialog.show();
			}
			getDatas();
		}
		super.onActivityCreated(savedInstanceState);
	}
	/**
	 * Sends six independent requests whose replies arrive in taskFinish in any order. Each is
	 * preceded by getInstance(this) with this fragment as the listener. The comments and carousel
	 * calls pass the "HomePageFragment3" tag, and taskFinish matches those two replies by flags
	 * that begin with it.
	 */
	private void getDatas() {
		//创建gson示例
		gson=new Gson();
		//获取智粮评论信息
		HttpHelper.getInstance(this);
		HttpHelper.getZhiLiangComments("HomePageFragment3", 110, pageIndex++, pageSize);
		//首页平台统计数据
		HttpHelper.getInstance(this);
		HttpHelper.getDataStatistics(1);
		//首页期货行情
		HttpHelper.getInstance(this);
		HttpHelper.getHomeFuturesQuotation();
		//请求滚动图
		HttpHelper.getInstance(this);
		HttpHelper.getTopCarousel("HomePageFragment3", "0", "0");
		//弹出广告
		HttpHelper.getInstance(this);
		HttpHelper.getHomeActivity();
		//请求更新
		HttpHelper.getInstance(this);
		HttpHelper.checkUpdate();
	}
	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState) {
		// Returns the cached view when the pager recreates the page, so the layout is inflated and
		// initViews runs only once and already-loaded data stays on screen.
		if (view!=null) {
			return view;
		}
		view=inflater.inflate(R.layout.home_page_fragment3, container, false);
		initViews();
		return view;
	}
	private void initViews() {
		scrollView = (ScrollView) view.findViewById(R.id.home_page_scrollview);
		//上拉加载、下拉刷新
		refreshView = (RefreshView)view.findViewById(R.id.home_refresh_view);
		refreshView.setRefresh(this);
		// The refresh view wraps the scroll view, and pull gestures on it call refresh on this
		// fragment.
		refreshView.setContentView(scrollView);
		//期货列表
		verticalRollView1=(VerticalRollView) view.findViewById(R.id.VerticalRollView);
		verticalRollView2=(VerticalRollView) view.findViewById(R.id.VerticalRollView2);
		//平台新闻
		ReformListView listView = (ReformListView) view.findViewById(R.id.home_page_listview);
		// Backing list shared with the adapter and the click handler; taskFinish appends pages to
		// it or clears it on refresh, then calls notifyDataSetChanged.
		list = new ArrayList<>();
		listViewadapter = new CommonAdapter<Records>(getActivity(), list, R.layout.home_listview_item,"HomePageFragment3") {
			@Override
			public void convert(ViewHolder helper, Records item, int position) {
				helper.setText(R.id.title, item.getNewstitle());
				helper.setText(R.id.content,item.getNewsintro());
				helper.setText(R.id.time,item.getPublishtime());
				// Grain type "0", "1" and "2" choose the badge text and background. Any other
				// value leaves the badge view unchanged.
				String string = item.getGraintype();
				TextView textView = (TextView)helper.getView(R.id.text_bg);
					if ("0".equals(string)) {
					textView.setBackgroundResource(R.drawable.home_list_text_bg1);
					textView.setText("玉");
					}else if ("1".equals(string)) {
					textView.setBackgroundResource(R.drawable.home_list_text_bg2);
					textView.setText("稻");
					}else if ("2".equals(string)) {
					textView.setText("豆");
					textView.setBackgroundResource(R.drawable.home_list_text_bg3);
				}
			}
		};
		listView.setAdapter(listViewadapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//新闻消息title
				String title=list.get(position).getNewstitle();
				String brief=list.get(position).getNewsintro();
				String content = list.get(position).getNewscontent();
				String time = list.get(position).getPublishtime();
				String pictureUrl = list.get(position).getMainimgpath();
				String newsId = list.get(position).getNewsid();
				Intent intent = new Intent();
				intent.putExtra("标题", title);
				intent.putExtra("正文", content);
				intent.putExtra("简介", brief);
				intent.putExtra("时间", time);
				intent.putExtra("图片", pictureUrl);
				intent.putExtra("新闻链接后缀", newsId);
				intent.setClass(getActivity(), IndustryInformationItemWebActivity.class);
				startActivity(intent);
			}
		});

		initGridView();

		//平台统计数据
		cumulative_moneyTextView = (TextView) view.findViewById(R.id.cumulative_money);
		cumulative_volumeTextView = (TextView) view.findViewById(R.id.cumulative_volume);
		enterprise_numberTextView = (TextView) view.findViewById(R.id.enterprise_number);
		new_trading_number = (TextView) view.findViewById(R.id.new_trading_number);
	}
	//获取更多 Records
	private void getMoreInfo(){
		HttpHelper.getInstance(this);
		HttpHelper.getZhiLiangComments("HomePageFragment3", 110, pageIndex++, pageSize);
	}
	/**
	 * Converts raw totals for display with two decimals. Price is divided by 100000000 to get 亿元,
	 * so "250000000" shows 2.50. Volume is divided by 10000 to get 万吨, so "35000" shows 3.50. A
	 * non-numeric or null value throws, the exception is printed, and the fields after it stay
	 * unset.
	 */
	private void updateUI(DataStatistics data) {
		try {
			String price = data.getPrice();
			double money=Double.valueOf(price)/100000000;
			DecimalFormat df=new DecimalFormat("#0.00");
			//累计交易金额(亿元)
			cumulative_moneyTextView.setText(df.format(money));
			//累计交易量（万吨）
			String volume = data.getTradedvolume();
			double doubleV=Double.valueOf(volume)/10000;
			cumulative_volumeTextView.setText(df.format(doubleV));
			//入住企业数（家）
			String companyNumber=data.getZlbtradernumber()+"";
			enterprise_numberTextView.setText(companyNumber);
			// 新增交易量(吨)
			if ("".equals(data.getYesterdaygdamount())) {
				new_trading_number.setText("0");
			}else{
				new_trading_number.setText(data.getYesterdaygdamount());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Uses separate if blocks, not else-if, so the final counter check runs after every reply,
	 * including update-check and ad replies.
	 */
	@Override
	public void taskFinish(String flag, String jsonString) {
		//获得智粮评论信息
		if (flag.equalsIgnoreCase("HomePageFragment3getZhiLiangComments_success")) {
			// The loading dialog closes as soon as any comments reply arrives, whatever the
			// success count.
			loadDialog.dismiss();
			FoodColumn food = gson.fromJson(jsonString, FoodColumn.class);
			if (food.getOpflag()) {
				// The cap stops paging and refresh replies from pushing the count past 4. The
				// other branches increment without a cap.
				if (requestSuccessNumber!=4) {
					requestSuccessNumber++;
				}
				if (list != null &&list.size()>0) {
					// On a refresh the old rows are cleared first, so page 1 replaces the list
					// instead of being appended after it.
					if (isRefresh) {
						loadDialog.dismiss();
						list.clear();
						listViewadapter.notifyDataSetChanged();
					}
				}
				isRefresh=false;
				if (requestSuccessNumber==4) {
					loadDialog.dismiss();
				}
				refreshView.stopRefresh();
				// Assumes getData() is non-null when opflag is true. A null record list is skipped
				// silently, and an empty page shows the "no more data" toast.
				List<Records> records = food.getData().getRecords();
				if (records!=null) {
					if (records.size() == 0) {
						// The reply can arrive after the fragment has left its activity, hence the
						// check before showing the toast.
						if (getActivity()!=null) {
							CustomToast.show(getActivity(), "没有更多数据了");
						}
					} else {
						list.addAll(records);
						listViewadapter.notifyDataSetChanged();
					}
				}
			}else{
				loadDialog.dismiss();
				refreshView.stopRefresh();
			}

		}
		//获取首页平台统计数据成功
		if (flag.equalsIgnoreCase("getDataStatistics_success")) {
			// Success makes scrollView visible, which also stops later setUserVisibleHint calls
			// from reloading.
			DataStatistics data = gson.fromJson(jsonString, DataStatistics.class);
			if (data.getOpflag()) {
				requestSuccessNumber++;
				scrollView.setVisibility(View.VISIBLE);
				updateUI(data);
			}else{
				loadDialog.dismiss();
			}
		}
		//检查更新成功的回调
		if (flag.equalsIgnoreCase("checkUpdate_success")) {
			// This branch uses its own Gson, so it does not rely on the field.
			Gson gson = new Gson();
			NewVersion release = gson.fromJson(jsonString, NewVersion.class);
			boolean opflag = release.getOpflag();
			if (opflag==false) {
				return;
			}
			else{
				//判断是否需要更新
				if (getActivity()!=null) {
					new UpdatedVersionDetector(getActivity(), release).startCheck("MainActivity");
				}

			}
		}
		// Unlike the other branches, this flag is matched case-sensitively.
		if (flag.equals("HomePageFragment3getTopCarousel_success")) {
			Carousel carousel = gson.fromJson(jsonString, Carousel.class);
			if (carousel.getOpflag()) {
				requestSuccessNumber++;
				initCarousel(carousel);
			}
		}

		//首页期货行情，gson 未创建时不解析
		if (flag.equalsIgnoreCase("getHomeFuturesQuotation_success") && gson != null) {
			FuturesQuotation futuresQuotation = gson.fromJson(jsonString,FuturesQuotation.class);
			if (futuresQuotation.getOpflag()) {
				requestSuccessNumber++;
				initFuturesQuotationLayout(futuresQuotation);
			}
		}
		//首页弹出广告
		if (flag.equalsIgnoreCase("getHomeActivity_success")) {
			try {
				HomeActivity homeActivity = gson.fromJson(jsonString,HomeActivity.class);
				if (homeActivity.getOpflag()) {
					// Compares the ad id with the last one shown, stored in preferences. The
					// pop-up appears only for a different id, and that id is then saved, so each
					// ad shows once until a new id arrives. Any exception here is caught and
					// printed.
					String code = (String) SharedPreferencesUtils.getParam(getActivity(), "last_activity_code", "");
					if (!code.equals(homeActivity.getZlbappavtivity().getId())) {
						RelativeLayout titleLayout = (RelativeLayout) view.findViewById(R.id.titel_layout);
						PopWindowCarrier pop = new PopWindowCarrier(getActivity(),titleLayout,homeActivity.getZlbappavtivity().getActivityurl());
						pop.show();
						SharedPreferencesUtils.setParam(getActivity(),"last_activity_code" , homeActivity.getZlbappavtivity().getId());
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Once four counted replies are in, the dialog closes and the refresh and scroll views are
		// shown.
		if (requestSuccessNumber==4) {
			loadDialog.dismiss();
			refreshView.setVisibility(View.VISIBLE);
			scrollView.setVisibility(View.VISIBLE);
		}
	}

	//刷新首页期货行情
	public void refreshFuturesQuotationData(){
		HttpHelper.getInstance(this);
		HttpHelper.getHomeFuturesQuotation();
	}
	/**
	 * Stops both rollers before replacing their adapters. The quotes are dealt out alternately, so
	 * indices 0, 2, 4 go to the first roller and 1, 3 to the second; with 5 items the first gets 3
	 * and the second gets 2.
	 */
	private void initFuturesQuotationLayout(FuturesQuotation futuresQuotation) {
		if (verticalRollView1 != null
				&& verticalRollView2 != null) {
			verticalRollView1.stop();
			verticalRollView2.stop();
		}
		List<Futurelist> list1 = new ArrayList<>();
		List<Futurelist> list2 = new ArrayList<>();
		for (int i = 0; i < futuresQuotation.getFuturelist()
				.size();) {
			list1.add(futuresQuotation.getFuturelist().get(i++));
			if (i < futuresQuotation.getFuturelist().size()) {
				list2.add(futuresQuotation.getFuturelist().get(i++));
			}
		}
		VerticalRollViewAdapter adapter1 = new VerticalRollViewAdapter(list1,getContext());
		verticalRollView1.setAdapter(adapter1);
		verticalRollView1.start();
		VerticalRollViewAdapter adapter2 = new VerticalRollViewAdapter(list2,getContext());
		verticalRollView2.setAdapter(adapter2);
		verticalRollView2.start();
	}

	/**
	 * Builds three parallel lists from the carousel items, with every title an empty string. No
	 * items hides the banner and its container, and a single item turns off auto-play.
	 */
	private void initCarousel(final Carousel carousel){
		BGABanner mContentBanner= (BGABanner) view.findViewById(R.id.home_page_carousel);
		ProportionRelativeLayout carousel_layout = (ProportionRelativeLayout)view.findViewById(R.id.carousel_layout);
		//普通数据
		List<String> picPaths=new ArrayList<String>();
		//数据点击Url
		final List<String> picVisitUrl=new ArrayList<String>();
		//标题
		List<String> picTitles=new ArrayList<String>();
		for (int i=0;i<carousel.getList().size();i++){
			picVisitUrl.add(carousel.getList().get(i).getVisiturl());
			picPaths.add(carousel.getList().get(i).getImgurl());
			picTitles.add("");
		}
		if (picPaths.size()==0){
			carousel_layout.setVisibility(View.GONE);
			mContentBanner.setVisibility(View.GONE);
		}else{
			if (picPaths.size()==1){
				mContentBanner.setAutoPlayAble(false);
			}
			//为BGABanner设置数据
			mContentBanner.setData(picPaths, picTitles,picVisitUrl);
			//设置Banner适配器
			mContentBanner.setAdapter(new BGABanner.Adapter() {
				@Override
				public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
					// Loads each image with Glide and uses the same placeholder while loading and
					// on error.
					Glide.with(getActivity()).load((String)model)
							.placeholder(R.drawable.placeholder2)
							.error(R.drawable.placeholder2)
							.dontAnimate().into((ImageView)itemView);
				}
			});
			//设置Banner的点击事件
			mContentBanner.setOnItemClickListener(new BGABanner.OnItemClickListener2() {
				@Override
				public void onBannerItemClick2(BGABanner banner, View itemView, final Object model, int position) {
					// Opens the web page only when the clicked model string starts with "http".
					// The title is taken from the carousel item at the same position.
					if(((String)model)!=null&&((String)model).startsWith("http")){
						Intent intent = new Intent();
						intent.putExtra("isUrl", model.toString());
						intent.putExtra("title", carousel.getList().get(position).getRemark());
						intent.setClass(getActivity(),IndustryInformationItemWebActivity.class);
						startActivity(intent);
					}
				}
			});
			//设置Banner的切换特效
			mContentBanner.setPageTransformer(new CubePageTransformer());
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		// Every error closes any loading dialog, and the refresh animation stops only while a
		// refresh is in progress.
		if (loadDialog!=null) {
			loadDialog.dismiss();
		}
		if (isRefresh && refreshView != null) {
			refreshView.stopRefresh();
		}

		if (flag.equalsIgnoreCase("getDataStatistics_error")) {
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		getActivity().unregisterReceiver(recceiver);
	}
	@Override
	public void onResume() {
		super.onResume();
		//2.设置具有某些过滤条件的意图过滤器
		IntentFilter intentFilter = new IntentFilter();

		//3.为意图过滤器添加过滤条件  跟广播发送者 一致,对应
		intentFilter.addAction("isRightAwayUpdate");
		intentFilter.addAction("progress");

		//4.注册广播接收者
		getActivity().registerReceiver(recceiver, intentFilter);
	}
	@Override
	public void install(File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse("file://" + file.toString()),
				"application/vnd.android.package-archive");
		startActivity(intent);
	}
	/**
	 * A horizontal bar with max 100 matches the progress values from the broadcasts. The back key
	 * can cancel it, but touches outside it do not.
	 */
	private void createProgressDialog() {
		mDialog = new CustomProgressDialog(getActivity(),
				R.style.new_version_dialog_style, R.layout.customprogressdialog);
		mDialog.setMessage("最新版本下载中...");
		mDialog.setCancelable(true);
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		mDialog.setMax(100);
		mDialog.show();
	}
	/**
	 * The order of the add calls fixes the grid positions that the click switch below matches, so
	 * reordering items means changing both.
	 */
	private void initGridView(){
		ReformGridView gridView = (ReformGridView) view.findViewById(R.id.home_page_gridview);
		HomePageGridViewItemBean sale = new HomePageGridViewItemBean(R.drawable.home_buy,"我要买");
		HomePageGridViewItemBean purchase = new HomePageGridViewItemBean(R.drawable.home_sell,"我要卖");
		HomePageGridViewItemBean buy = new HomePageGridViewItemBean(R.drawable.order_farming,"订单农业");
		HomePageGridViewItemBean sell = new HomePageGridViewItemBean(R.drawable.zl_gold,"置粮金服");
		HomePageGridViewItemBean rent = new HomePageGridViewItemBean(R.drawable.home_rent,"仓储租赁");
		HomePageGridViewItemBean logistics = new HomePageGridViewItemBean(R.drawable.home_logistics,"置粮物流");
		HomePageGridViewItemBean deal = new HomePageGridViewItemBean(R.drawable.home_deal,"成交记录");
		HomePageGridViewItemBean proposed_price = new HomePageGridViewItemBean(R.drawable.home_proposed_price,"最新参考价");
		List<HomePageGridViewItemBean> homePageGridViewItemBeanLists = new ArrayList<HomePageGridViewItemBean>();
		homePageGridViewItemBeanLists.add(sale);
		homePageGridViewItemBeanLists.add(purchase);
		homePageGridViewItemBeanLists.add(buy);
		homePageGridViewItemBeanLists.add(sell);
		homePageGridViewItemBeanLists.add(rent);
		homePageGridViewItemBeanLists.add(logistics);
		homePageGridViewItemBeanLists.add(deal);
		homePageGridViewItemBeanLists.add(proposed_price);
		CommonAdapter<HomePageGridViewItemBean> adapter = new  CommonAdapter<HomePageGridViewItemBean>(getActivity(), homePageGridViewItemBeanLists,R.layout.home_page_grid_item,""){
			@Override
			public void convert(ViewHolder helper, HomePageGridViewItemBean item, int position) {
				helper.setImageResourceForLocal2(R.id.home_grid_image,item.getImageID() );
				helper.setText(R.id.home_grid_text,item.getText() );
			}
		};
		gridView.setAdapter(adapter);
		// A single Intent is reused for every tap, so extras put by an earlier tap stay on it. For
		// example, tapping 我要买 and then 成交记录 still sends guadantype "1".
		final	Intent intent = new Intent();
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,int positon, long arg3) {
				switch (positon) {
					case 0://我要买
						intent.setClass(getActivity(), IWantBuyActivity.class);
						intent.putExtra("IWantBuyActivity","销售信息");
						intent.putExtra("guadantype", "1");
						startActivity(intent);
						break;
					case 1://我要卖
						intent.setClass(getActivity(), IWantBuyActivity.class);
						intent.putExtra("IWantBuyActivity","采购信息");
						intent.putExtra("guadantype", "2");
						startActivity(intent);
						break;
					case 2://订单农业
						// Positions 2 and 3 only show an "under development" toast and start
						// nothing.
						CustomToast.show(getActivity(),"功能正在研发中,敬请期待");
						break;
					case 3://置粮金服
						CustomToast.show(getActivity(),"功能正在研发中,敬请期待");
						break;
					case 4://仓储租赁
						// Reads "is_login", which defaults to false. Users who are not logged in
						// go to LoginActivity with a jumpFlag naming this page instead of the
						// target screen.
						Boolean isLogin4 = (Boolean) SharedPreferencesUtils.getParam(getActivity(),"is_login",false);
						if (isLogin4) {
							intent.setClass(getActivity(), RentActvity.class);
						} else {
							intent.setClass(getActivity(), LoginActivity.class);
							intent.putExtra("jumpFlag", "HomePageFragment3");
						}
						startActivity(intent);
						break;
					case 5://置粮物流
						Boolean isLogin5 = (Boolean) SharedPreferencesUtils.getParam(getActivity(),"is_login",false);
						if (isLogin5) {
							intent.setClass(getActivity(), ZhiLiangLogisticsActivity.class);
						} else {
							intent.setClass(getActivity(), LoginActivity.class);
							intent.putExtra("jumpFlag", "HomePageFragment3");
						}
						startActivity(intent);
						break;
					case 6://成交记录
						intent.setClass(getActivity(), TradingRecordActivity.class);
						startActivity(intent);
						break;
					case 7://最新参考价
						intent.setClass(getActivity(), LatestGuidePriceActivity.class);
						startActivity(intent);
						break;
				}
			}
		});
	}
	/**
	 * Set by refresh and cleared by the next successful comments reply; taskError reads it to
	 * decide whether to stop the refresh animation.
	 */
	private boolean isRefresh=false;
	private int gdType=0;
	@Override
	public void refresh() {
		((TextView) refreshView.mTextView).setText("正在刷新");
		((FlashTextView) refreshView.flashView).setShowText("正在为您刷新");
		// Resets paging so the post-increment below sends page 1 and leaves pageIndex at 2.
		// isRefresh makes taskFinish clear the old rows first.
		isRefresh=true;
		pageIndex=1;
		HttpHelper.getInstance(this);
		HttpHelper.getZhiLiangComments("HomePageFragment3", 110, pageIndex++, pageSize);
	}
}
