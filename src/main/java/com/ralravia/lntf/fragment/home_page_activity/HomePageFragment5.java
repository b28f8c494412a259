/*
 * Drives the home page: once the fragment is both created and shown, it sends six HttpHelper
 * requests (news list, trading statistics, futures quotes, carousel, home activity popup and
 * version check). Each reply arrives in taskFinish or taskError and is matched by its flag string.
 * requestSuccessNumber counts successful news, statistics, carousel and futures replies, and
 * reaching 4 hides the loading dialog. pageIndex is post-incremented with each news request so
 * later calls fetch the next page. Pull-to-refresh resets it and sets isRefresh so the next reply
 * replaces the list. A broadcast receiver, live only between onResume and onPause, drives the
 * download progress dialog.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.annotation.SuppressLint;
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
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view.ReformGridView;
import com.ralravia.lntf.view.ReformListView;
import com.ralravia.lntf.view.bgarefresh_layout.BGAMoocStyleRefreshViewHolder;
import com.ralravia.lntf.view.bgarefresh_layout.BGARefreshLayout;
import com.ralravia.lntf.view.home_page_carousel.BGABanner;
import com.ralravia.lntf.view.home_page_carousel.CubePageTransformer;
import com.ralravia.lntf.view_home_page_activity.PopWindowCarrier;
import com.ralravia.lntf.view_home_page_activity.VerticalRollView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The home page fragment
 */
@SuppressLint("ResourceAsColor")
public class HomePageFragment5 extends Fragment implements HttpHelper.TaskListener, DownLoadAPKService.InstallAPK,
		BGARefreshLayout.BGARefreshLayoutDelegate {
	/**
	 * Both roll views show the futures list split between them by initFuturesQuotationLayout, the
	 * first getting even indices and the second odd ones.
	 */
	private VerticalRollView verticalRollView1;
	private VerticalRollView verticalRollView2;
	private BGARefreshLayout mRefreshLayout;
	/**
	 * A new dialog is made every time a full load starts, and the success and error callbacks
	 * dismiss whichever one is current.
	 */
	private LoadingDialog loadDialog;
	/**
	 * Created in getDatas, so replies parsed in taskFinish depend on getDatas having run first;
	 * only the futures branch checks it for null.
	 */
	private Gson gson;
	/**
	 * Kept across onCreateView calls so a recreated view hierarchy reuses the inflated layout and
	 * the views already bound in initViews.
	 */
	private View view;

	/** 咨询相关数据 **/
	private List<Records> list;
	/**
	 * The page the next news request asks for; every request reads it and then increments it, so
	 * after the first load it already holds 2.
	 */
	private int pageIndex = 1;
	/**
	 * Number of news records asked for per page.
	 */
	private int pageSize = 8;
	private CommonAdapter<Records> listViewadapter;
	/**
	 * Its visibility is used as a loaded marker: loads start only while it is not VISIBLE, and a
	 * successful statistics reply makes it VISIBLE.
	 */
	private ScrollView scrollView;

	/** 滚动布局相关数据 **/
	private TextView cumulative_moneyTextView;
	private TextView cumulative_volumeTextView;
	private TextView enterprise_numberTextView;
	private TextView new_trading_number;

	// 记录访问网络成功的次数
	private int requestSuccessNumber = 0;

	private boolean isClickList = false;// 是否点击咨询列表加载更多

	private CustomProgressDialog mDialog;// 新版本下载提示进度条

	private int gdType = 0;

	// 判断网络请求咨询数据回来的时候,是否是下拉刷新数据
	private boolean isRefresh = false;

	/**
	 * Resets the success counter on every visibility change. isVisible() is false until the
	 * fragment's view exists, which keeps scrollView from being read before initViews has set it.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		requestSuccessNumber = 0;
		// 如果fragment对用戶可见并且fragment是可见的,实行获取网络数据
		if (isVisibleToUser) {// 对用户可见
			if (isVisible()) {
				if (scrollView.getVisibility() != View.VISIBLE) {
					loadDialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
					loadDialog.show();
					getDatas();
				}
			}
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	/**
	 * Covers the case where the page was already marked visible before its view existed; by this
	 * point onCreateView has run, so scrollView is set.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// 在fragment完全初始化以后,才去执行获取网络数据
		if (getUserVisibleHint()) {
			if (scrollView.getVisibility() != View.VISIBLE) {
				loadDialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
				if (loadDialog != null && !loadDialog.isShowing()) {
					loadDialog.show();
				}
				getDatas();
			}
		}
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Fires every home page request at once, passing this fragment to HttpHelper.getInstance
	 * before each call, so the replies can arrive in any order.
	 */
	private void getDatas() {
		gson = new Gson();
		// 获取咨询数据
		HttpHelper.getInstance(this);
		// With pageIndex at 1 this asks for page 1 and leaves the field at 2.
		HttpHelper.getZhiLiangComments("HomePageFragment5", 110, pageIndex++, pageSize);
		// 获取滚动布局数据
		HttpHelper.getInstance(this);
		HttpHelper.getDataStatistics(1);
		// 获取期货报价数据
		HttpHelper.getInstance(this);
		HttpHelper.getHomeFuturesQuotation();
		// 获取轮播图数据
		HttpHelper.getInstance(this);
		HttpHelper.getTopCarousel("HomePageFragment5", "0", "0");
		HttpHelper.getInstance(this);
		HttpHelper.getHomeActivity();

		// 版本更新检测
		HttpHelper.getInstance(this);
		HttpHelper.checkUpdate();
	}

	/**
	 * Returns the cached view if it exists, so initViews and its adapters are set up only once per
	 * fragment instance.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (view != null) {
			return view;
		}
		view = inflater.inflate(R.layout.home_page_fragment4, container, false);
		initViews();
		return view;
	}

	private void initViews() {
		scrollView = (ScrollView) view.findViewById(R.id.home_page_scrollview);

		// 初始化刷新类容器
		mRefreshLayout = ((BGARefreshLayout) view.findViewById(R.id.home_BGARefreshLayout));
		// Makes a pull gesture call onBGARefreshLayoutBeginRefreshing.
		mRefreshLayout.setDelegate(this);
		// 下拉刷新头部的可选配置选项
		BGAMoocStyleRefreshViewHolder moocStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(),
				true);
		moocStyleRefreshViewHolder.setUltimateColor(R.color.theme_color);
		moocStyleRefreshViewHolder.setOriginalImage(R.drawable.refresh_icon2);
		moocStyleRefreshViewHolder.setSpringDistanceScale(0.2f);
		mRefreshLayout.setRefreshViewHolder(moocStyleRefreshViewHolder);

		// Paging by scrolling to the bottom is turned off here, and
		// onBGARefreshLayoutBeginLoadingMore also returns false.
		mRefreshLayout.setIsShowLoadingMoreView(false);

		verticalRollView1 = (VerticalRollView) view.findViewById(R.id.VerticalRollView);
		verticalRollView2 = (VerticalRollView) view.findViewById(R.id.VerticalRollView2);
		ReformListView listView = (ReformListView) view.findViewById(R.id.home_page_listview);

		// taskFinish fills and clears this list, then calls notifyDataSetChanged on the adapter
		// below.
		list = new ArrayList<Records>();
		listViewadapter = new CommonAdapter<Records>(getActivity(), list, R.layout.home_listview_item,
				"HomePageFragment5") {
			@Override
			public void convert(ViewHolder helper, Records item, int position) {
				helper.setText(R.id.title, item.getNewstitle());
				helper.setText(R.id.content, item.getNewsintro());
				helper.setText(R.id.time, item.getPublishtime());
				// 设置标签信息
				String string = item.getGraintype();
				TextView textView = (TextView) helper.getView(R.id.text_bg);
				// Grain type "0", "1" and "2" each pick a badge background and label; any other
				// value leaves the badge's text and background as they were.
				if ("0".equals(string)) {
					textView.setBackgroundResource(R.drawable.home_list_text_bg1);
					textView.setText("玉");
				} else if ("1".equals(string)) {
					textView.setBackgroundResource(R.drawable.home_list_text_bg2);
					textView.setText("稻");
				} else if ("2".equals(string)) {
					textView.setText("豆");
					textView.setBackgroundResource(R.drawable.home_list_text_bg3);
				}
			}
		};
		listView.setAdapter(listViewadapter);
		// Reads the record at the clicked position from list and passes its fields to the web
		// activity under Chinese extra keys.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String 标题 = list.get(position).getNewstitle();
				String 简介 = list.get(position).getNewsintro();
				String 正文 = list.get(position).getNewscontent();
				String 时间 = list.get(position).getPublishtime();
				String 图片 = list.get(position).getMainimgpath();
				String 新闻链接后缀 = list.get(position).getNewsid();
				Intent intent = new Intent();
				intent.putExtra("标题", 标题);
				intent.putExtra("正文", 正文);
				intent.putExtra("简介", 简介);
				intent.putExtra("时间", 时间);
				intent.putExtra("图片", 图片);
				intent.putExtra("新闻链接后缀", 新闻链接后缀);
				intent.setClass(getActivity(), IndustryInformationItemWebActivity.class);
				startActivity(intent);
			}
		});
		initGridView();

		cumulative_moneyTextView = (TextView) view.findViewById(R.id.cumulative_money);
		cumulative_volumeTextView = (TextView) view.findViewById(R.id.cumulative_volume);
		enterprise_numberTextView = (TextView) view.findViewById(R.id.enterprise_number);
		new_trading_number = (TextView) view.findViewById(R.id.new_trading_number);
	}

	// 加载更多信息的请求
	private void getMoreInfo() {
		HttpHelper.getInstance(this);
		HttpHelper.getZhiLiangComments("HomePageFragment5", 110, pageIndex++, pageSize);
	}

	// 更新UI界面
	private void updateUI(final DataStatistics data) {
		// Any parse failure, such as a null or non-numeric price or volume, is caught and printed,
		// and the views not yet reached keep their old text.
		try {
			// 更新累计成交金额
			String price = data.getPrice();
			// Shows the amount in units of one hundred million; a price of "250000000" becomes
			// 2.5, displayed as 2.50.
			double doublePrice = Double.valueOf(price) / 100000000;

			// "#0.00" always prints two decimals and at least one integer digit, so 0.5 shows as
			// 0.50.
			DecimalFormat df = new DecimalFormat("#0.00");
			cumulative_moneyTextView.setText(df.format(doublePrice));
			// 更新累计成交量
			String volume = data.getTradedvolume();
			// Shows volume in units of ten thousand; "123456" becomes 12.3456 and is displayed as
			// 12.35.
			double doubleVolume = Double.valueOf(volume) / 10000;
			cumulative_volumeTextView.setText(df.format(doubleVolume));
			// 入驻企业
			String companyNumber = data.getZlbtradernumber() + "";
			enterprise_numberTextView.setText(companyNumber);

			// An empty yesterday amount is shown as "0" instead of blank text.
			if ("".equals(data.getYesterdaygdamount())) {
				new_trading_number.setText("0");
			} else {
				new_trading_number.setText(data.getYesterdaygdamount());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		if (flag.equalsIgnoreCase("HomePageFragment5getZhiLiangComments_success")) {
			// The refresh animation is ended one second later on every successful news reply,
			// whether it came from the first load, a refresh or a later page.
			mRefreshLayout.postDelayed(new Runnable() {
				@Override
				public void run() {
					mRefreshLayout.endRefreshing();
				}
			}, 1000);
			loadDialog.dismiss();
			FoodColumn food = gson.fromJson(jsonString, FoodColumn.class);
			if (food.getOpflag()) {
				// Capped so that repeated news pages cannot push the count past 4.
				if (requestSuccessNumber != 4) {
					requestSuccessNumber++;
				}
				if (list != null && list.size() > 0) {
					// On a refresh, old records are cleared only now that the new first page has
					// arrived, so the list is never left empty while waiting.
					if (isRefresh) {
						loadDialog.dismiss();
						list.clear();
						listViewadapter.notifyDataSetChanged();
					}
				}
				// Cleared after every successful news reply, so only the first reply after a pull
				// replaces the list.
				isRefresh = false;
				if (requestSuccessNumber == 4) {
					loadDialog.dismiss();
				}
				// A null record list changes nothing, while an empty one means the page ran past
				// the end and shows a toast. The toast is skipped when the fragment is detached.
				List<Records> records = food.getData().getRecords();
				if (records != null) {
					if (records.size() != 0) {
						list.addAll(records);
						listViewadapter.notifyDataSetChanged();
					} else {
						if (getActivity() != null) {
							CustomToast.show(getActivity(), "没有更多数据了");
						}
					}
				}
			} else {
				loadDialog.dismiss();
			}
		}
		if (flag.equalsIgnoreCase("getDataStatistics_success")) {
			DataStatistics data = gson.fromJson(jsonString, DataStatistics.class);
			if (data.getOpflag()) {
				// 一次网络请求成功
				requestSuccessNumber++;
				// 使滚动布局可见
				scrollView.setVisibility(View.VISIBLE);
				// The counter is incremented first; updateUI catches its own exceptions, so bad
				// numbers still count as a success.
				updateUI(data);
			} else {
				loadDialog.dismiss();
			}
		}
		if (flag.equalsIgnoreCase("checkUpdate_success")) {
			Gson gson = new Gson();
			NewVersion release = gson.fromJson(jsonString, NewVersion.class);

			boolean flag1 = release.getOpflag();
			// A false opflag is treated as a bad reply.
			boolean malformedJSON = !flag1; // 异常标志位

			if (malformedJSON) {
				// Returning here also skips the counter test at the end of taskFinish.
				return;
			}
			UpdatedVersionDetector uvd = new UpdatedVersionDetector(getActivity(), release);
			uvd.startCheck("MainActivity");
		}
		// The only flag matched case-sensitively.
		if (flag.equals("HomePageFragment5getTopCarousel_success")) {
			Carousel carousel = gson.fromJson(jsonString, Carousel.class);
			if (carousel.getOpflag()) {
				// 一次网络请求成功
				requestSuccessNumber++;
				initCarousel(carousel);
			}
		}
		// Reached both from getDatas and from refreshFuturesQuotationData; each success increments
		// the counter.
		if (flag.equalsIgnoreCase("getHomeFuturesQuotation_success")) {
			if (gson != null) {
				FuturesQuotation futuresQuotation = gson.fromJson(jsonString, FuturesQuotation.class);
				if (futuresQuotation.getOpflag()) {
					// 一次网络请求成功
					requestSuccessNumber++;

					initFuturesQuotationLayout(futuresQuotation);
				}
			}
		}
		if (flag.equalsIgnoreCase("getHomeActivity_success")) {
			try {
				HomeActivity homeActivity = gson.fromJson(jsonString, HomeActivity.class);
				// The popup shows only when the stored activity id differs from the returned one,
				// and the new id is then saved, so each id pops up once per stored preference. A
				// missing activity object throws and is caught below.
				if (homeActivity.getOpflag()) {
					// 取出之前存有的code,与返回的路径code进行比较
					String code = (String) SharedPreferencesUtils.getParam(getActivity(), "last_activity_code", "");
					// 如果两次不相同,弹出广告弹窗
					if (!code.equals(homeActivity.getZlbappavtivity().getId())) {
						RelativeLayout titleLayout = (RelativeLayout) view.findViewById(R.id.titel_layout);
						new PopWindowCarrier(getActivity(), titleLayout,
								homeActivity.getZlbappavtivity().getActivityurl()).show();
						// 重新存储路径code
						SharedPreferencesUtils.setParam(getActivity(), "last_activity_code",
								homeActivity.getZlbappavtivity().getId());
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Example: statistics, carousel, futures and news successes give 4, and the dialog is
		// dismissed and both layouts are shown.
		if (requestSuccessNumber == 4) {
			loadDialog.dismiss();
			mRefreshLayout.setVisibility(View.VISIBLE);
			scrollView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 刷新期货报价界面数据的方法
	 */
	public void refreshFuturesQuotationData() {
		// Requests only the futures quotes; the reply is handled by the futures branch of
		// taskFinish.
		HttpHelper.getInstance(this);
		HttpHelper.getHomeFuturesQuotation();
	}

	private void initFuturesQuotationLayout(FuturesQuotation futuresQuotation) {
		if (verticalRollView1 != null && verticalRollView2 != null) {
			// Both rolls are stopped before their adapters are replaced, then restarted with the
			// new rows.
			verticalRollView1.stop();
			verticalRollView2.stop();
		}
		// 将期货报价分布到两行显示数据
		List<Futurelist> list1 = new ArrayList<Futurelist>();
		List<Futurelist> list2 = new ArrayList<Futurelist>();
		// The index advances inside the body to deal items alternately; five items give list1
		// indices 0, 2, 4 and list2 indices 1, 3.
		for (int i = 0; i < futuresQuotation.getFuturelist().size();) {
			list1.add(futuresQuotation.getFuturelist().get(i++));
			if (i < futuresQuotation.getFuturelist().size()) {
				list2.add(futuresQuotation.getFuturelist().get(i++));
			}
		}
		// 第一排期货报价
		VerticalRollViewAdapter verticalRollViewAdapter1 = new VerticalRollViewAdapter(list1, getContext());
		verticalRollView1.setAdapter(verticalRollViewAdapter1);
		verticalRollView1.start();
		// 第二排期货报价
		VerticalRollViewAdapter verticalRollViewAdapter2 = new VerticalRollViewAdapter(list2, getContext());
		verticalRollView2.setAdapter(verticalRollViewAdapter2);
		verticalRollView2.start();
	}

	private void initCarousel(final Carousel carousel) {
		BGABanner mContentBanner = (BGABanner) view.findViewById(R.id.home_page_carousel);
		ProportionRelativeLayout carousel_layout = (ProportionRelativeLayout) view.findViewById(R.id.carousel_layout);

		// Three parallel lists indexed like the carousel entries; titles are empty strings, one
		// per image.
		List<String> picPaths = new ArrayList<String>();
		List<String> picVisitUrl = new ArrayList<String>();
		List<String> picTitles = new ArrayList<String>();
		for (int i = 0; i < carousel.getList().size(); i++) {
			picVisitUrl.add(carousel.getList().get(i).getVisiturl());
			picPaths.add(carousel.getList().get(i).getImgurl());
			picTitles.add("");
		}
		// With no images, both the banner and its container are hidden. With one image, autoplay
		// is turned off.
		if (picPaths.size() == 0) {
			// 隐藏两个层
			carousel_layout.setVisibility(View.GONE);
			mContentBanner.setVisibility(View.GONE);
		} else {
			if (picPaths.size() == 1) {
				mContentBanner.setAutoPlayAble(false);
			}

			mContentBanner.setData(picPaths, picTitles, picVisitUrl);

			mContentBanner.setAdapter(new BGABanner.Adapter() {
				@Override
				public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
					// Each model passed here is loaded as an image URL string, with the
					// placeholder drawable shown while loading and on error.
					Glide.with(getActivity()).load((String) model).placeholder(R.drawable.placeholder2)
							.error(R.drawable.placeholder2).dontAnimate().into((ImageView) view);
				}
			});
			mContentBanner.setOnItemClickListener(new BGABanner.OnItemClickListener2() {
				@Override
				public void onBannerItemClick2(BGABanner banner, View view, Object model, int position) {
					// Only http-prefixed models open the web activity; the title comes from the
					// carousel entry at the same position.
					if ((String) model != null && ((String) model).startsWith("http")) {
						Intent intent = new Intent();
						intent.putExtra("isUrl", model.toString());
						intent.putExtra("title", carousel.getList().get(position).getRemark());
						intent.setClass(getActivity(), IndustryInformationItemWebActivity.class);
						startActivity(intent);
					}
				}
			});
			mContentBanner.setPageTransformer(new CubePageTransformer());
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		// Any failed request dismisses the current loading dialog.
		if (loadDialog != null) {
			loadDialog.dismiss();
		}
		if (flag.equalsIgnoreCase("getDataStatistics_error")) {
		}
		if (flag.equalsIgnoreCase("HomePageFragment5getZhiLiangComments_error")) {
			// A failed refresh still ends the pull animation after one second.
			if (isRefresh) {
				mRefreshLayout.postDelayed(new Runnable() {
					@Override
					public void run() {
						mRefreshLayout.endRefreshing();
					}
				}, 1000);
			}
		}
	}

	// 广播接受者
	private BroadcastReceiver recceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			// A "RightAway" signal creates the progress dialog and registers this fragment as the
			// installer callback for the download service.
			String signal = intent.getStringExtra("isRightAwayUpdate");
			if (signal != null) {
				if (signal.equals("RightAway")) {
					createProgressDialog();// 显示进度条
					DownLoadAPKService.setInstallAPK(HomePageFragment5.this);
				}
			}

			// A missing progress extra reads as 0, while -1 marks the download as finished: the
			// service is stopped and the dialog is closed.
			int progress = intent.getIntExtra("progress", 0);
			if (progress != -1) {
				if (mDialog != null) {
					mDialog.setProgress(progress);
				}
			} else {// 下载完成时，关闭服务
				getActivity().stopService(new Intent(getActivity(), DownLoadAPKService.class));
				if (mDialog != null) {
					mDialog.dismiss();
				}
			}
		}
	};

	@Override
	public void onPause() {
		super.onPause();
		// Paired with the registration in onResume, so download broadcasts are handled only while
		// the fragment is resumed.
		getActivity().unregisterReceiver(recceiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		IntentFilter filter = new IntentFilter();
		// Listens for the same two action strings the receiver reads as extras.
		filter.addAction("isRightAwayUpdate");
		filter.addAction("progress");
		getActivity().registerReceiver(recceiver, filter);
	}

	@Override
	public void install(File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
		startActivity(intent);
	}

	/**
	 * 创建进度条
	 */
	private void createProgressDialog() {
		// A horizontal bar from 0 to 100 that the back key can cancel but a touch outside cannot.
		mDialog = new CustomProgressDialog(getActivity(), R.style.new_version_dialog_style,
				R.layout.customprogressdialog);
		mDialog.setMessage("最新版本下载中...");
		mDialog.setCancelable(true);
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		mDialog.setMax(100);
		mDialog.show();

	}

	/**
	 * 创建gridView item
	 */
	private void initGridView() {
		ReformGridView gradView = (ReformGridView) view.findViewById(R.id.home_page_gridview);

		HomePageGridViewItemBean sale = new HomePageGridViewItemBean(R.drawable.home_buy, "我要买");
		HomePageGridViewItemBean purchase = new HomePageGridViewItemBean(R.drawable.home_sell, "我要卖");
		HomePageGridViewItemBean buy = new HomePageGridViewItemBean(R.drawable.order_farming, "订单农业");
		HomePageGridViewItemBean sell = new HomePageGridViewItemBean(R.drawable.zl_gold, "置粮金服");
		HomePageGridViewItemBean rent = new HomePageGridViewItemBean(R.drawable.home_rent, "仓储租赁");
		HomePageGridViewItemBean logistics = new HomePageGridViewItemBean(R.drawable.home_logistics, "置粮物流");
		HomePageGridViewItemBean deal = new HomePageGridViewItemBean(R.drawable.home_deal, "成交记录");
		HomePageGridViewItemBean proposed_price = new HomePageGridViewItemBean(R.drawable.home_proposed_price,
				"最新参考价");
		// The order of these add calls fixes each tile's position, and the click switch below
		// depends on it; reordering them requires updating the case numbers.
		final List<HomePageGridViewItemBean> homePageGridViewItemBeanLists = new ArrayList<HomePageGridViewItemBean>();
		homePageGridViewItemBeanLists.add(sale);
		homePageGridViewItemBeanLists.add(purchase);
		homePageGridViewItemBeanLists.add(buy);
		homePageGridViewItemBeanLists.add(sell);
		homePageGridViewItemBeanLists.add(rent);
		homePageGridViewItemBeanLists.add(logistics);
		homePageGridViewItemBeanLists.add(deal);
		homePageGridViewItemBeanLists.add(proposed_price);

		CommonAdapter<HomePageGridViewItemBean> gridViewAdapter = new CommonAdapter<HomePageGridViewItemBean>(
				getActivity(), homePageGridViewItemBeanLists, R.layout.home_page_grid_item, "") {
			@Override
			public void convert(ViewHolder helper, HomePageGridViewItemBean item, int position) {
				helper.setImageResourceForLocal2(R.id.home_grid_image, item.getImageID());
				helper.setText(R.id.home_grid_text, item.getText());
			}
		};
		gradView.setAdapter(gridViewAdapter);

		// One Intent is reused for every click, so extras put by earlier clicks stay on it for
		// later launches.
		final Intent intent = new Intent();
		gradView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			/**
			 * 职责：负责GridView点击事件
			 */
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch (position) {
				case 0:// 我要买
				{
					intent.setClass(getActivity(), IWantBuyActivity.class);
					intent.putExtra("IWantBuyActivity", "销售信息");
					// Tile 0 sends "1" and tile 1 sends "2" as guadantype, so the same screen
					// shows either sale or purchase listings.
					intent.putExtra("guadantype", "1");
					startActivity(intent);
					break;
				}
				case 1:// 我要卖
				{
					intent.setClass(getActivity(), IWantBuyActivity.class);
					intent.putExtra("IWantBuyActivity", "采购信息");
					intent.putExtra("guadantype", "2");
					startActivity(intent);
					break;
				}
				case 2:// 订单农业
					// Tiles 2 and 3 only show a toast and open no screen.
					CustomToast.show(getActivity(), "功能正在研发中,敬请期待");
					break;
				case 3:// 置粮金服
					CustomToast.show(getActivity(), "功能正在研发中,敬请期待");
					break;
				case 4:// 仓储租赁
				{
					// The login flag comes from preferences and defaults to false; users who are
					// not logged in are sent to LoginActivity with a jumpFlag naming this
					// fragment.
					boolean is_login1 = (boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false);
					if (is_login1) {
						intent.setClass(getActivity(), RentActvity.class);
					} else {
						// 注册登录
						intent.setClass(getActivity(), LoginActivity.class);
						intent.putExtra("jumpFlag", "HomePageFragment5");
					}
					startActivity(intent);
					break;
				}
				case 5:// 置粮物流
				{
					boolean is_login2 = (boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false);
					if (is_login2) {
						intent.setClass(getActivity(), ZhiLiangLogisticsActivity.class);
					} else {
						// 注册登录
						intent.setClass(getActivity(), LoginActivity.class);
						intent.putExtra("jumpFlag", "HomePageFragment5");
					}
					startActivity(intent);
					break;
				}
				case 6:// 成交记录
				{
					intent.setClass(getActivity(), TradingRecordActivity.class);
					startActivity(intent);
					break;
				}
				case 7:// 最新参考价
				{
					intent.setClass(getActivity(), LatestGuidePriceActivity.class);
					startActivity(intent);
					break;
				}
				}

			}
		});

	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		// Marks the next news reply as a refresh and resets paging, so this call asks for page 1
		// and leaves pageIndex at 2.
		isRefresh = true;
		pageIndex = 1;
		// 获取咨询数据
		HttpHelper.getInstance(this);
		HttpHelper.getZhiLiangComments("HomePageFragment5", 110, pageIndex++, pageSize);
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		// Returning false tells the layout not to start loading more.
		return false;
	}
}
