/*
 * Home screen fragment that loads several data sets through HttpHelper when it first becomes
 * visible, then fills a paged news list, a statistics strip, an image carousel, two rolling
 * futures tickers and a grid of shortcuts. Every network reply comes back through taskFinish or
 * taskError, and each reply is picked out by its flag string. The news list, the statistics, the
 * carousel and the quotes each add one to requestSuccessNumber, and once that reaches 4 the
 * loading dialog closes and the content is shown. pageIndex and isRefresh are shared between first
 * load, pull-to-refresh and load-more. A broadcast receiver, registered only while the fragment is
 * resumed, shows update download progress and installs the APK.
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
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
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
import com.ralravia.lntf.activity.home_page.LatestGuidePriceActivity;
import com.ralravia.lntf.activity.home_page.PassActivity;
import com.ralravia.lntf.activity.home_page.TradingRecordActivity2;
import com.ralravia.lntf.activity.webview.ZhiLiangGoldenDressActivity;
import com.ralravia.lntf.activity.home_page.ZhiLiangLogisticsActivity;
import com.ralravia.lntf.activity.webview.IndustryInformationItemWebActivity;
import com.ralravia.lntf.activity.transaction_center.IWantBuyActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.VerticalRollViewAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.HomeActivity;
import com.ralravia.lntf.data.NewVersion;
import com.ralravia.lntf.data.carousel.Carousel;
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
import com.ralravia.lntf.view.Fsgifview;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view.ReformGridView;
import com.ralravia.lntf.view.ReformListView;
import com.ralravia.lntf.view.SwipeRefreshLayout;
import com.ralravia.lntf.view.home_page_carousel.BGABanner;
import com.ralravia.lntf.view.home_page_carousel.CubePageTransformer;
import com.ralravia.lntf.view_home_page_activity.PopWindowCarrier;
import com.ralravia.lntf.view_home_page_activity.VerticalRollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the HttpHelper listener for its own requests, as the install callback for the download
 * service, and as the pull and load listener of the custom SwipeRefreshLayout.
 */
@SuppressLint({"ResourceAsColor", "NewApi"})
@SuppressWarnings("deprecation")
public class HomePageFragment6 extends Fragment implements HttpHelper.TaskListener, DownLoadAPKService.InstallAPK,
		SwipeRefreshLayout.OnRefreshListener {

	// Inflated once and kept, so onCreateView returns the same view hierarchy each time the
	// fragment's view is recreated.
	private View view;
	private LoadingDialog loadDialog;// 加载动画
	// Created in getDatas; several reply branches parse with it, so those branches depend on
	// getDatas having run first.
	private Gson gson;

	private SwipeRefreshLayout mSwipeLayout;
	private LinearLayout contentLayout;
	// Backs listViewadapter and the item click handler, so positions in the list view index
	// straight into this list.
	private List<Records> list;
	private CommonAdapter<Records> listViewadapter;
	// Holds the next page to request, because every request passes pageIndex++. After first asking
	// for page 1 it holds 2, ready for load-more.
	private int pageIndex = 1;// 分页的参数
	private int pageSize = 10;// 分页的参数
	private ScrollView scrollView;// 可滚动的ScrollView
	private TextView cumulative_volumeTextView;// 累计成交量
	private TextView cumulative_moneyTextView;// 累计成交额
	private TextView enterprise_numberTextView;// 交易商
	private TextView cumulative_volumeTextView_up;// 累计成交量--上面的
	private TextView cumulative_moneyTextView_up;// 累计成交额--上面的
	private TextView enterprise_numberTextView_up;// 交易企业数--上面的
	private TextView cumulative_volumeTextView_down;// 累计成交量--下面的
	private TextView cumulative_moneyTextView_down;// 累计成交额--下面的
	private TextView enterprise_numberTextView_down;// 交易企业数--下面的
	private TextView new_trading_number;// 新增交易企业数
	private TextView new_trading_number_down;// 新增交易企业数
	private TextView new_trading_number_up;// 新增交易企业数
	private VerticalRollView verticalRollView1;
	private VerticalRollView verticalRollView2;
	// Created only when the download receiver gets the immediate-update signal; the receiver
	// checks it for null before each use.
	private CustomProgressDialog mDialog;
	// Counts the four request types that must succeed before the content is revealed: news list,
	// statistics, carousel and futures quotes.
	private int requestSuccessNumber = 0;
	private Fsgifview gifView;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Resets the success count on every visibility change, so the check against 4 starts fresh
		// for each load.
		requestSuccessNumber = 0;
		// Loads only when the fragment is actually shown and the scroll view is still hidden. Once
		// statistics or the full count have made the scroll view visible, later page swipes do not
		// reload.
		if (isVisibleToUser && isVisible() && scrollView.getVisibility() != View.VISIBLE) {
			// 开启动画
			loadDialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
			loadDialog.show();
			getDatas();
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Covers the case where the fragment is already visible at creation, so setUserVisibleHint
		// has no later visible call to trigger the load. The same hidden scroll view check
		// prevents a second load.
		if (getUserVisibleHint() && scrollView.getVisibility() != View.VISIBLE) {
			loadDialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
			if (loadDialog != null && !loadDialog.isShowing()) {
				loadDialog.show();
			}
			getDatas();
		}
		super.onActivityCreated(savedInstanceState);
	}

	private void getDatas() {
		// Must come before the requests are sent, because the reply branches parse with this
		// instance.
		gson = new Gson();
		// The tag passed here begins the success flag that taskFinish matches for the first page.
		// The post-increment sends the current page, for example 1, and leaves pageIndex at 2.
		HttpHelper.getInstance(this).getZhiLiangComments("HomePageFragment5", 110, pageIndex++, pageSize);
		HttpHelper.getInstance(this).getDataStatistics(1);
		HttpHelper.getInstance(this).getHomeFuturesQuotation();
		HttpHelper.getInstance(this).getTopCarousel("HomePageFragment5", "0", "0");
		HttpHelper.getInstance(this).getHomeActivity();
		// The update check and the home activity popup are not counted toward the four successes,
		// so the content can appear before they answer.
		HttpHelper.getInstance(this).checkUpdate();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Returning the cached view skips initViews, so listeners and adapters are bound only once
		// per fragment instance.
		if (view != null) {
			return view;
		}
		view = inflater.inflate(R.layout.home_page_fragment6, container, false);
		initViews();
		return view;
	}

	private void initViews() {
		// 控件的初始化
		scrollView = (ScrollView) view.findViewById(R.id.home_page_scrollview);
		contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
		// 关于刷新的mSwipeLayout
		mSwipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
		mSwipeLayout.setOnRefreshListener(this);
		gifView = (Fsgifview) view.findViewById(R.id.gif);
		verticalRollView1 = (VerticalRollView) view.findViewById(R.id.VerticalRollView);
		verticalRollView2 = (VerticalRollView) view.findViewById(R.id.VerticalRollView2);
		// 关于垂直的listView
		ReformListView listView = (ReformListView) view.findViewById(R.id.home_page_listview);
		list = new ArrayList<Records>();
		// Each row shows the title, intro, publish time and read count. The tag argument matches
		// the one used for the news requests.
		listViewadapter = new CommonAdapter<Records>(getActivity(), list, R.layout.home_listview_item,
				"HomePageFragment5") {
			@Override
			public void convert(ViewHolder helper, Records item, int position) {
				helper.setText(R.id.title, item.getNewstitle());
				helper.setText(R.id.content, item.getNewsintro());
				helper.setText(R.id.time, item.getPublishtime());
				helper.setText(R.id.visit, item.getVisitnum() + " 阅读");
				String string = item.getGraintype();
				TextView textView = helper.getView(R.id.text_bg);
				// Only grain type codes "0", "1" and "2" set a badge; any other value leaves the
				// badge view's text and background unchanged.
				if ("0".equals(string)) {
					textView.setBackgroundResource(R.drawable.home_list_text_bg1);
					textView.setText("玉");// "0"代表玉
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
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reads all detail fields from the record at the clicked position and hands them
				// to the web detail activity as extras, with the news id as the link suffix.
				String newstitle = list.get(position).getNewstitle();
				String newsintro = list.get(position).getNewsintro();
				String newscontent = list.get(position).getNewscontent();
				String publishtime = list.get(position).getPublishtime();
				String mainimgpath = list.get(position).getMainimgpath();
				String newsId = list.get(position).getNewsid();
				Intent intent = new Intent();
				intent.putExtra("标题", newstitle);
				intent.putExtra("正文", newscontent);
				intent.putExtra("简介", newsintro);
				intent.putExtra("时间", publishtime);
				intent.putExtra("图片", mainimgpath);
				intent.putExtra("新闻链接后缀", newsId);
				intent.setClass(getActivity(), IndustryInformationItemWebActivity.class);
				startActivity(intent);
			}
		});
		// 关于筛选的GridView
		initGridView();
		// 绑定布局控件---上面一排
		cumulative_volumeTextView = (TextView) view.findViewById(R.id.cumulative_volume);
		cumulative_moneyTextView = (TextView) view.findViewById(R.id.cumulative_money);
		enterprise_numberTextView = (TextView) view.findViewById(R.id.enterprise_number);
		new_trading_number = (TextView) view.findViewById(R.id.new_trading_number);
		cumulative_volumeTextView_up = (TextView) view.findViewById(R.id.mytextview_first);
		cumulative_moneyTextView_up = (TextView) view.findViewById(R.id.mytextview_second);
		enterprise_numberTextView_up = (TextView) view.findViewById(R.id.mytextview_third);
		new_trading_number_up = (TextView) view.findViewById(R.id.mytextview_fourth);
		// 下面一排
		cumulative_volumeTextView_down = (TextView) view.findViewById(R.id.cumulative_volume2);
		cumulative_moneyTextView_down = (TextView) view.findViewById(R.id.cumulative_money2);
		enterprise_numberTextView_down = (TextView) view.findViewById(R.id.enterprise_number2);
		new_trading_number_down = (TextView) view.findViewById(R.id.new_trading_number2);
		view.findViewById(R.id.customer).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Shows a dialog with a support number; the negative button only closes it.
				MyAlertDialog dialog = new MyAlertDialog(getActivity()).builder().setTitle("客服").setMsg("400-000-0000")
						.setView(null).setNegativeButton("取消", new View.OnClickListener() {

							@Override
							public void onClick(View v) {
							}
						});
				dialog.setPositiveButton("呼叫", new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						// The positive button places the call directly with the call action rather
						// than opening the dialer with the number filled in.
						intent.setAction("android.intent.action.CALL");
						intent.setData(Uri.parse("tel:" + "400-000-0000"));
						startActivity(intent);

					}
				});
				dialog.show();

			}
		});
	}

	// 获取更多数据
	private void getMoreInfo() {
		// Asks for the page held in pageIndex and advances it. The reply goes to the same branch
		// as the first page, where it is appended because isRefresh is false.
		HttpHelper.getInstance(this).getZhiLiangComments("HomePageFragment5", 110, pageIndex++, pageSize);
	}

	private boolean isClickList = false;

	/**
	 * 设置UI更新数据
	 *
	 * @param data
	 */
	private void updateUI(DataStatistics data) {
		// 绑定数据
		cumulative_volumeTextView.setText(data.getNewtradedvolume());
		cumulative_moneyTextView.setText(data.getNewprice());
		enterprise_numberTextView.setText(data.getNewzlbtradernumber());
		new_trading_number.setText(data.getMembernumber());
		cumulative_volumeTextView_up.setText(data.getTradedvolumename());
		cumulative_moneyTextView_up.setText(data.getPricename());
		enterprise_numberTextView_up.setText(data.getZlbtradernumbername());
		new_trading_number_up.setText(data.getMembernumbername());
		cumulative_volumeTextView_down.setText(data.getTradedvolunit());
		cumulative_moneyTextView_down.setText(data.getPriceunit());
		enterprise_numberTextView_down.setText(data.getZlbtradernumberunit());
		new_trading_number_down.setText(data.getMembernumberunit());
	}

	@Override
	public void taskFinish(String flag, String jsonString) {

		// The branches below are separate ifs, not else-ifs, so each reply runs at most one branch
		// and then always reaches the final count check.
		if (flag.equalsIgnoreCase("HomePageFragment5getZhiLiangComments_success")) {
			// Stops the pull-to-refresh animation one second after any successful news reply,
			// whether it came from first load, refresh or load-more.
			new Handler().postDelayed(new Runnable() {
				public void run() {
					mSwipeLayout.setRefreshing(false);
					if (mSwipeLayout != null) {
						mSwipeLayout.stopRefresh();
					}
				}
			}, 1000);
			loadDialog.dismiss();
			FoodColumn food = gson.fromJson(jsonString, FoodColumn.class);
			if (food.getOpflag()) {
				// Capped at 4 so that repeated load-more replies never push the count past the
				// reveal threshold.
				if (requestSuccessNumber != 4) {
					requestSuccessNumber++;
				}
				// During a pull-to-refresh the old rows are dropped before page 1 is appended.
				// Without this step, refreshed rows would repeat after the existing ones.
				if (list != null && list.size() > 0 && isRefresh) {// 如果可以刷新的话
					loadDialog.dismiss();
					list.clear();
					listViewadapter.notifyDataSetChanged();
				}
				// Cleared here so that any later reply to this flag appends, as load-more needs.
				isRefresh = false;
				if (requestSuccessNumber == 4) {
					loadDialog.dismiss();
				}
				List<Records> records = food.getData().getRecords();
				if (records != null) {
					// An empty page shows the no-more-data toast only if rows are already listed;
					// an empty first load shows nothing.
					if (records.size() != 0) {
						list.addAll(records);
						listViewadapter.notifyDataSetChanged();
					} else {
						if (getActivity() != null && list.size() != 0) {
							CustomToast.show(getActivity(), "没有更多数据了");
						}
					}
				}
			} else {
				loadDialog.dismiss();
			}
		}
		// Reply to refreshListView. It replaces the whole list with page 1 and leaves the loading
		// dialog and the success count untouched. It does nothing until getDatas has created gson.
		if ("HomePageFragment6RefreshListViewgetZhiLiangComments_success".equalsIgnoreCase(flag)) {
			if (list != null) {
				list.clear();
				if (this.gson != null) {
					FoodColumn food = gson.fromJson(jsonString, FoodColumn.class);
					List<Records> records = food.getData().getRecords();
					if (records != null && records.size() != 0) {
						list.addAll(records);
						if (listViewadapter != null) {
							listViewadapter.notifyDataSetChanged();
						}
					}
				}

			}
		}
		// 统计数据
		if (flag.equalsIgnoreCase("getDataStatistics_success")) {
			DataStatistics data = gson.fromJson(jsonString, DataStatistics.class);
			if (data.getOpflag()) {
				requestSuccessNumber++;
				// The scroll view is shown as soon as statistics arrive, before the other three
				// requests finish. This also turns off the reload checks in setUserVisibleHint and
				// onActivityCreated.
				scrollView.setVisibility(View.VISIBLE);
				updateUI(data);
			} else {
				loadDialog.dismiss();
			}
		}
		// 检测更新
		if (flag.equalsIgnoreCase("checkUpdate_success")) {
			// Uses its own local Gson, so this branch works even if the field was never set.
			Gson gson = new Gson();
			NewVersion version = gson.fromJson(jsonString, NewVersion.class);
			boolean success = version.getOpflag();
			if (!success) {
			} else {
				if (getActivity() != null) {
					UpdatedVersionDetector uvd = new UpdatedVersionDetector(getActivity(), version);
					// Only a reply whose flag reports success starts the version check; a failed
					// flag is ignored.
					uvd.startCheck("MainActivity");
				}
			}
		}
		// 首页顶部的轮播
		if (flag.equalsIgnoreCase("HomePageFragment5getTopCarousel_success")) {
			// Created here if missing, so carousel parsing does not depend on getDatas having run.
			if (gson == null) {
				gson = new Gson();
			}
			// A parse failure or a bad carousel only prints the stack trace, and that reply is not
			// counted.
			try {
				Carousel carousel = gson.fromJson(jsonString, Carousel.class);
				if (carousel.getOpflag()) {
					requestSuccessNumber++;
					initCarousel(carousel);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Skipped entirely while gson is null, so a quotes reply that arrives before getDatas is
		// dropped.
		if (flag.equalsIgnoreCase("getHomeFuturesQuotation_success") && gson != null) {
			FuturesQuotation futuresQuotation = gson.fromJson(jsonString, FuturesQuotation.class);
			if (futuresQuotation.getOpflag()) {
				requestSuccessNumber++;
				initFuturesQuotationLayout(futuresQuotation);
			}
		}
		if (flag.equalsIgnoreCase("getHomeActivity_success")) {
			try {
				HomeActivity homeActivity = gson.fromJson(jsonString, HomeActivity.class);
				if (homeActivity.getOpflag()) {
					// The popup appears only when the server's activity id differs from the one
					// last stored. The id is saved after showing, so each activity pops up once.
					// Both calls are in a try block, so a missing field is only logged.
					String code = (String) SharedPreferencesUtils.getParam(getActivity(), "last_activity_code", "");
					if (!code.equals(homeActivity.getZlbappavtivity().getId())) {
						RelativeLayout titleLayout = (RelativeLayout) view.findViewById(R.id.titel_layout);
						if (getActivity() != null && !getActivity().isDestroyed()) {
							new PopWindowCarrier(getActivity(), titleLayout, homeActivity.getZlbappavtivity().getActivityurl()).show();
							SharedPreferencesUtils.setParam(getActivity(), "last_activity_code", homeActivity.getZlbappavtivity().getId());
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		// Reached after every reply. Once all four counted requests have succeeded, the loading
		// dialog closes and both layouts become visible.
		if (requestSuccessNumber == 4) {
			loadDialog.dismiss();
			mSwipeLayout.setVisibility(View.VISIBLE);
			scrollView.setVisibility(View.VISIBLE);
		}
	}

	public void refreshFuturesQuotationData() {
		// Re-requests only the quotes. The reply goes through the same branch as the first load,
		// so it adds to the success count again.
		HttpHelper.getInstance(this).getHomeFuturesQuotation();
	}

	private void initFuturesQuotationLayout(FuturesQuotation futuresQuotation) {
		//两个滚动条都停止滚动
		if (verticalRollView1 != null && verticalRollView2 != null) {
			verticalRollView1.stop();
			verticalRollView2.stop();
		}
		List<Futurelist> list1 = new ArrayList<>();
		List<Futurelist> list2 = new ArrayList<>();
		// Splits the quotes alternately by index: even indices go to the first ticker and odd ones
		// to the second. For example, five items a b c d e give a c e and b d. The inner check
		// stops an odd-length list from reading past the end.
		for (int i = 0; i < futuresQuotation.getFuturelist().size(); ) {
			list1.add(futuresQuotation.getFuturelist().get(i++));
			if (i < futuresQuotation.getFuturelist().size()) {
				list2.add(futuresQuotation.getFuturelist().get(i++));
			}
		}
		VerticalRollViewAdapter adapter = new VerticalRollViewAdapter(list1, getContext());
		verticalRollView1.setAdapter(adapter);
		verticalRollView1.start();

		VerticalRollViewAdapter adapter2 = new VerticalRollViewAdapter(list2, getContext());
		verticalRollView2.setAdapter(adapter2);
		verticalRollView2.start();
	}

	/**
	 * 初始化轮播
	 *
	 * @param carousel 轮播数据源
	 */
	private void initCarousel(final Carousel carousel) {
		BGABanner mContentBanner = (BGABanner) view.findViewById(R.id.home_page_carousel);
		ProportionRelativeLayout carousel_layout = (ProportionRelativeLayout) view.findViewById(R.id.carousel_layout);
		List<String> picPaths = new ArrayList<>();
		List<String> picVisitUrl = new ArrayList<>();
		List<String> picTitles = new ArrayList<>();
		// Builds three parallel lists, one entry per carousel item, so that the same position in
		// each list refers to the same item.
		for (int i = 0; i < carousel.getList().size(); i++) {
			picVisitUrl.add(carousel.getList().get(i).getVisiturl());
			picPaths.add(carousel.getList().get(i).getImgurl());
			picTitles.add(""
			);

		}
		// With no items the banner is hidden and the default image shown. A single item turns
		// autoplay off. Two or more keep the banner's own autoplay setting.
		if (picPaths.size() == 0) {// 如果没有图片，就让顶部的轮播不显示，而且显示占位图片
			carousel_layout.setVisibility(View.INVISIBLE);
			mContentBanner.setVisibility(View.GONE);
			view.findViewById(R.id.default_image).setVisibility(View.VISIBLE);
		} else {
			if (picPaths.size() == 1) {
				mContentBanner.setAutoPlayAble(false);
				mContentBanner.setVisibility(View.VISIBLE);
				view.findViewById(R.id.default_image).setVisibility(View.GONE);
			}
			if (picPaths.size() > 1) {
				mContentBanner.setVisibility(View.VISIBLE);
				view.findViewById(R.id.default_image).setVisibility(View.GONE);
			}
			mContentBanner.setData(picPaths, picTitles, picVisitUrl);
			mContentBanner.setAdapter(new BGABanner.Adapter() {
				@Override
				public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
					// Loads each page's model string as an image, and shows the same placeholder
					// while loading and on failure.
					Glide.with(getActivity())
							.load((String) model)
							.placeholder(R.drawable.placeholder2)
							.error(R.drawable.placeholder2)
							.dontAnimate()
							.into((ImageView) view);
				}

			});
			//给banner设置监听
			mContentBanner.setOnItemClickListener(new BGABanner.OnItemClickListener2() {
				@Override
				public void onBannerItemClick2(BGABanner banner, View view, Object model, int position) {
					// Only models starting with "http" open the web page. The extras come from the
					// carousel entry at the clicked position, which assumes banner positions match
					// the carousel list order.
					if ((String) model != null) {
						if (((String) model).startsWith("http")) {// 判断是否为URL
							Intent intent = new Intent();
							intent.putExtra("isUrl", model.toString());
							intent.putExtra("title", carousel.getList().get(position).getRemark());
							intent.putExtra("isCarouselJump", true);
							String newstitle = carousel.getList().get(position).getNewstitle();
							String newsintro = carousel.getList().get(position).getIntroduction();
							String mainimgpath = carousel.getList().get(position).getImgurl();
							String newsURL = carousel.getList().get(position).getVisiturl();
							intent.putExtra("标题", newstitle);
							intent.putExtra("简介", newsintro);
							intent.putExtra("新闻链接", newsURL);
							intent.putExtra("图片", mainimgpath);
							intent.setClass(getActivity(), IndustryInformationItemWebActivity.class);
							startActivity(intent);
						}
					}
				}
			});
			mContentBanner.setPageTransformer(new CubePageTransformer());

		}
	}

	@Override
	public void taskError(String flag, String customString) {
		// Any failed request closes the loading dialog, even if other requests are still pending.
		if (loadDialog != null) {
			loadDialog.dismiss();
		}
		// 关于首页中的统计数据的
		if (flag.equalsIgnoreCase("getDataStatistics_error")) {
		}
		// 关于首页中初始化ListView数据的

		if (flag.equalsIgnoreCase("HomePageFragment5getZhiLiangComments_error") && isRefresh) {
			mSwipeLayout.postDelayed(new Runnable() {
				@Override
				public void run() {
					mSwipeLayout.setRefreshing(false);
					mSwipeLayout.stopRefresh();
				}
			}, 1000);
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with registration in onResume, so download broadcasts are received only while the
		// fragment is resumed.
		getActivity().unregisterReceiver(recceiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		IntentFilter intentFilter = new IntentFilter();
		// Both actions go to the same receiver, which reads the "isRightAwayUpdate" and "progress"
		// extras from every intent it gets.
		intentFilter.addAction("isRightAwayUpdate");
		intentFilter.addAction("progress");
		getActivity().registerReceiver(recceiver, intentFilter);
	}

	private BroadcastReceiver recceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// The "RightAway" signal opens the progress dialog and registers this fragment with
			// the service as the install callback.
			String signal = intent.getStringExtra("isRightAwayUpdate");
			if (signal != null && signal.equals("RightAway")) {
				// 直接更新，所以创建一个进度框
				createProgressDialog();
				DownLoadAPKService.setInstallAPK(HomePageFragment6.this);
			}
			// A missing progress extra reads as 0. So the immediate-update broadcast, which has no
			// progress, sets the new dialog to 0. A value of -1 marks the end of the download.
			int i = intent.getIntExtra("progress", 0);
			if (i != -1) {// 如果没有完成
				if (mDialog != null) {
					mDialog.setProgress(i);
				}
			} else {// 进度为-1时停止下载服务
				// When the download ends, this stops the download service and closes the progress
				// dialog.
				getActivity().stopService(new Intent(getActivity(), DownLoadAPKService.class));
				if (mDialog != null) {
					mDialog.dismiss();
				}
			}

		}
	};

	@Override
	public void install(File installFile) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		// Opens the downloaded file with the APK MIME type through a file scheme URI, so the
		// system package installer handles it.
		i.setDataAndType(Uri.parse("file://" + installFile.toString()), "application/vnd.android.package-archive");
		startActivity(i);
	}

	private int gdType = 0;

	/**
	 * 创建进度框
	 */
	private void createProgressDialog() {
		// The dialog max of 100 matches the progress values the receiver passes in. Back can
		// cancel the dialog, but a touch outside it cannot.
		mDialog = new CustomProgressDialog(getActivity(), R.style.new_version_dialog_style, R.layout.customprogressdialog);
		mDialog.setMessage("最新版本下载中...");
		mDialog.setCancelable(true);
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		mDialog.setMax(100);
		mDialog.show();
	}

	private void initGridView() {
		ReformGridView reformGridView = (ReformGridView) view.findViewById(R.id.home_page_gridview);
		// The order of this list sets each item's grid position, and the switch in the click
		// handler depends on that order for positions 0 to 7.
		HomePageGridViewItemBean sale = new HomePageGridViewItemBean(R.drawable.home_buy, "我要买");
		HomePageGridViewItemBean purchase = new HomePageGridViewItemBean(R.drawable.home_sell, "我要卖");
		HomePageGridViewItemBean buy = new HomePageGridViewItemBean(R.drawable.order_farming, "订单农业");
		HomePageGridViewItemBean sell = new HomePageGridViewItemBean(R.drawable.zl_gold, "金融服务");
		HomePageGridViewItemBean logistics = new HomePageGridViewItemBean(R.drawable.home_logistics, "物流服务");
		HomePageGridViewItemBean deal = new HomePageGridViewItemBean(R.drawable.home_deal, "成交记录");
		HomePageGridViewItemBean proposed_price = new HomePageGridViewItemBean(R.drawable.home_proposed_price, "南北港口价");
		HomePageGridViewItemBean help_center = new HomePageGridViewItemBean(R.drawable.help_center, "帮助中心");
		List<HomePageGridViewItemBean> homePageGridViewItemBeanLists = new ArrayList<HomePageGridViewItemBean>();
		homePageGridViewItemBeanLists.add(sale);
		homePageGridViewItemBeanLists.add(purchase);
		homePageGridViewItemBeanLists.add(buy);
		homePageGridViewItemBeanLists.add(sell);
		homePageGridViewItemBeanLists.add(logistics);
		homePageGridViewItemBeanLists.add(deal);
		homePageGridViewItemBeanLists.add(proposed_price);
		homePageGridViewItemBeanLists.add(help_center);

		CommonAdapter<HomePageGridViewItemBean> gridViewAdapter = new CommonAdapter<HomePageGridViewItemBean>(
				getActivity(), homePageGridViewItemBeanLists, R.layout.home_page_grid_item, "") {
			@Override
			public void convert(ViewHolder helper, HomePageGridViewItemBean item, int position) {
				helper.setImageResourceForLocal2(R.id.home_grid_image, item.getImageID());
				helper.setText(R.id.home_grid_text, item.getText());
			}
		};
		reformGridView.setAdapter(gridViewAdapter);
		// 同一个Intent在各次点击之间复用
		final Intent intent = new Intent();
		// Extras put on the shared intent stay on it across clicks. A later click on position 5,
		// for example, still carries the guadantype extra from an earlier click on position 0.
		reformGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int positon, long id) {
				switch (positon) {
					case 0:
						intent.setClass(getActivity(), IWantBuyActivity.class);
						intent.putExtra("IWantBuyActivity", "销售信息");
						intent.putExtra("guadantype", "1");
						startActivity(intent);
						break;
					case 1:
						intent.setClass(getActivity(), IWantBuyActivity.class);
						intent.putExtra("IWantBuyActivity", "采购信息");
						intent.putExtra("guadantype", "2");
						startActivity(intent);
						break;
					case 2:
						Intent intent1 = new Intent(getActivity(), IndustryInformationItemWebActivity.class);
						intent1.putExtra("title", "订单农业");
						// The current time is added as a query value, so each opening requests a
						// different URL.
						intent1.putExtra("isUrl", "https://www.grain-trade.example/rapast/pageHtml/newlist/ddny2017.html?" + System.currentTimeMillis());
						startActivity(intent1);
						break;
					case 3:
						Intent intent2 = new Intent(getActivity(), ZhiLiangGoldenDressActivity.class);
						intent2.putExtra("title", "金融服务");
						intent2.putExtra("flag", "置粮金服");
						intent2.putExtra("isUrl", "https://www.grain-trade.example/rapast/pageHtml/newlist/zljf2017.html?" + System.currentTimeMillis());
						startActivity(intent2);
						break;
					case 4:
						// Logistics needs a logged-in user. Otherwise it opens login with a jump
						// flag so the login screen knows where it was called from.
						boolean is_login = (Boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false);
						if (is_login) {
							intent.setClass(getActivity(), ZhiLiangLogisticsActivity.class);
						} else {
							intent.setClass(getActivity(), LoginActivity.class);
							intent.putExtra("jumpFlag", "HomePageFragment5");
						}
						startActivity(intent);
						break;
					case 5:
						intent.setClass(getActivity(), TradingRecordActivity2.class);
						startActivity(intent);
						break;
					case 6:
						intent.setClass(getActivity(), LatestGuidePriceActivity.class);
						startActivity(intent);
						break;
					case 7:
						startActivity(new Intent(getActivity(), PassActivity.class));
						break;
					default:
						break;
				}
			}
		});
	}

	@Override
	public void onNormal() {
		// The pull states and onRefresh all set the same drawable on the header image.
		gifView.setImageResource(R.drawable.map6);

	}

	@Override
	public void onLoose() {

		gifView.setImageResource(R.drawable.map6);
	}

	private boolean isRefresh = false;

	@Override
	public void onRefresh() {
		gifView.setImageResource(R.drawable.map6);
		// Marks the next news reply as a refresh so that it clears the list. Page 1 is requested,
		// which leaves pageIndex at 2, and statistics are reloaded too.
		isRefresh = true;
		pageIndex = 1;
		HttpHelper.getInstance(this).getZhiLiangComments("HomePageFragment5", 110, pageIndex++, pageSize);
		HttpHelper.getInstance(this).getDataStatistics(1);
	}

	public void refreshListView() {
		// Uses a separate tag so that its reply goes to the branch that replaces the list, not the
		// branch used by first load and refresh.
		if (this != null) {
			pageIndex = 1;
			HttpHelper.getInstance(this).getZhiLiangComments("HomePageFragment6RefreshListView", 110, pageIndex++, pageSize);
		}
	}

	@Override
	public void load() {
		// More data is fetched only when the scroll view is exactly at the bottom. For example,
		// with content 3000 px tall and a viewport of 1200 px, scrollY must be 1800.
		int lastY = scrollView.getScrollY();
		if (lastY == contentLayout.getHeight() - scrollView.getHeight()) {
			// Cleared so that the reply to this request is appended to the list instead of
			// replacing it.
			isRefresh = false;
			if (loadDialog != null) {
				loadDialog.show();
			}
			getMoreInfo();
		}
	}

}
