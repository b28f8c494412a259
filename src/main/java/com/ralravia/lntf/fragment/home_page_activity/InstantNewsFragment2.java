/*
 * Shows one news category as a list whose header holds a carousel and a weather panel.
 * getInstantNews first replays the cached first page from SharedPreferences, then asks HttpHelper
 * for the next page. Each reply comes back through taskFinish, which fills list, hands up to the
 * first three records to the carousel through the handler, and keeps pageIndex, or rolls it back
 * through restorePage. A one-time location fix supplies the city; its weather is fetched on a
 * background thread and posted to the same handler for display. refresh reloads every page loaded
 * so far in one request, and refreshData patches a visit count on the item opened last.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ContextToTop;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.webview.IndustryInformationItemWebActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.data.food_column_fragment.FoodColumn;
import com.ralravia.lntf.data.food_column_fragment.Records;
import com.ralravia.lntf.data.weather.Weather;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.GlideRoundTransform;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.Trans2PinYin;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view.RefreshView;
import com.ralravia.lntf.view.home_page_carousel.BGABanner;
import com.ralravia.lntf.view.home_page_carousel.ZoomPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the refresh, HTTP reply, location, load-more and scroll-to-top callbacks, so all of
 * them share the paging and list state held in the fields below.
 */
@SuppressLint({ "HandlerLeak", "ValidFragment" })
public class InstantNewsFragment2 extends Fragment implements RefreshView.Refresh,
		HttpHelper.TaskListener, LocationFragment.LocationInformationReturnListener,
		ListViewOnScrollListener.LoadMoreListener, ContextToTop {
	// Root view kept across onCreateView calls, so a recreated view reuses the same list, adapter
	// and loaded pages.
	private View view;
	private RefreshView refreshView;
	private View carouselLayout;
	// Next page number to request. getInstantNews sends it and then increments it, so after the
	// first request it is 2, which taskFinish uses to recognise the first-page network reply.
	private int pageIndex = 1;
	private int pageSize = 15;

	/**
	 * 新闻封面的listview
	 */
	private ListView listView;
	/**
	 * 新闻封面集合
	 */
	private List<Records> list;
	/**
	 * 新闻集合adapter
	 */
	private CommonAdapter<Records> adapter;
	/**
	 * 新闻封面加载监听
	 */
	private ListViewOnScrollListener listener;

	private LoadingDialog dialog;
	// type and location record whether the last opened item came from the carousel ("top") or the
	// list ("bottom"), and its index, for refreshData.
	private String type = "";
	private int location = 0;
	/**
	 * 新闻类别id
	 */
	private String categoryid;

	/**
	 * 轮播图
	 */
	private BGABanner mContentBanner;
	/**
	 * 轮播图来源数据集合
	 */
	private List<Records> carouselList;
	/**
	 * 轮播图数据集合
	 */
	private List<Records> totalCarouselList = new ArrayList<Records>();
	/**
	 * 第一次获取轮播数据
	 */
	private boolean isFirstGetDatas = true;
	/**
	 * 是否刷新
	 */
	private boolean isRefresh = false;

	// The category id keys both the request and the cache entry; the no-argument constructor
	// leaves it null, in which case getInstantNews sends no request.
	public InstantNewsFragment2(String categoryid) {
		this.categoryid = categoryid;
	}

	public InstantNewsFragment2() {
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// isVisible() is true only once the view is attached, so refreshView is set. Only
		// taskFinish makes refreshView VISIBLE, so while it is not visible no successful reply has
		// arrived and this starts the first load.
		if (isVisibleToUser && isVisible()) {
			if (refreshView.getVisibility() != View.VISIBLE) {
				dialog = new LoadingDialog(getActivity(), "正在加载中...",
						R.anim.frame2);
				dialog.show();
				getInstantNews();
			}
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		// Same check as setUserVisibleHint, for the case where the fragment is already visible
		// when its activity is created.
		if (getUserVisibleHint() && isVisible()) {
			if (refreshView.getVisibility() != View.VISIBLE) {
				dialog = new LoadingDialog(getActivity(), "正在加载中...",
						R.anim.frame2);
				dialog.show();
				getInstantNews();
			}
		}
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Returning the cached view skips reinflation, so initViews, and with it the location
		// request, runs once per fragment instance.
		if (view != null) {
			return view;
		}
		view = inflater.inflate(R.layout.instant_news_fragment, container,
				false);

		initViews();

		ButterKnife.bind(this, view);
		return view;
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		refreshView = (RefreshView) view
				.findViewById(R.id.instant_news_refresh_view);
		refreshView.setRefresh(this);

		// List header holding the carousel and the weather panel; because of it, list positions
		// are shifted by one.
		carouselLayout = View.inflate(getActivity(), R.layout.loop_layout, null);
		carouselLayout.findViewById(R.id.weather_layout).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
					}
				});

		// Created in initViews on the thread running the fragment callbacks, so handleMessage runs
		// there. Message 0 rebuilds the carousel and message 1 shows the weather held in
		// weatherJson.
		handler = new Handler() {

			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					// Rebuilds the carousel only once per load. The flag is set back to true by
					// refresh, by refreshData and by each first-page load in taskFinish.
					if (isFirstGetDatas) {
						try {
							totalCarouselList.clear();
							// Takes at most the first three records, e.g. a page of 15 gives 3
							// banner items and a page of 2 gives 2.
							for (int i = 0; i < carouselList.size()
									&& i < 3; i++) {
								totalCarouselList.add(carouselList.get(i));
							}

							initCarousel();
							isFirstGetDatas = false;
						} catch (Exception e) {
							e.printStackTrace();
							Log.e("InstantNewsFragment2", e.getMessage());
						}

					}

					break;
				case 1:
					updateWeatherUI();
					break;
				default:
					break;
				}
			}

		};

		list = new ArrayList<Records>();

		listView = (ListView) view.findViewById(R.id.news_listview);

		// Added before setAdapter; isSelectable false keeps the header out of item clicks.
		listView.addHeaderView(carouselLayout, null, false);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				type = "bottom";
				// position counts the header, so item n of list sits at position n + 1.
				location = position - 1;
				Intent intent = new Intent();
				intent.putExtra("标题", list.get(position - 1).getNewstitle());
				intent.putExtra("正文", list.get(position - 1).getNewscontent());
				intent.putExtra("简介", list.get(position - 1).getNewsintro());
				intent.putExtra("时间", list.get(position - 1).getPublishtime());
				intent.putExtra("图片", list.get(position - 1).getMainimgpath());
				intent.putExtra("新闻链接后缀", list.get(position - 1).getNewsid());
				intent.putExtra("浏览量", list.get(position - 1).getVisitnum());
				intent.setClass(getActivity(),
						IndustryInformationItemWebActivity.class);
				startActivity(intent);

			}
		});

		adapter = new CommonAdapter<Records>(getActivity(), list,
				R.layout.industry_information_instant_news_list_item, "") {
			@Override
			public void convert(ViewHolder helper, Records item, int position) {
				helper.setText(R.id.title, item.getNewstitle());
				// Keeps the text up to the second colon, e.g. "10:30:45" is shown as "10:30";
				// publishtime needs at least one colon for temp[1] to exist.
				String[] temp = item.getPublishtime().split(":");
				helper.setText(R.id.date, temp[0] + ":" + temp[1]);
				helper.setText(R.id.comment_number, item.getVisitnum() + "阅读");
				ImageView contentImage = (ImageView) helper.getView(R.id.content_image);
				Glide.with(getActivity())
						.load(item.getMainimgpath())
						.transform(
								new CenterCrop(getActivity()),
								new GlideRoundTransform(getActivity(), 3))
						.crossFade().placeholder(R.drawable.zhiliangwang)
						.error(R.drawable.zhiliangwang).dontAnimate()
						.into(contentImage);
			}
		};
		listView.setAdapter(adapter);

		// The scroll listener calls loadMoreData, and taskFinish and restorePage call
		// loadMoreCompelete after each reply.
		listener = new ListViewOnScrollListener(adapter, 1);
		listener.setLoadMoreListener(this);
		listView.setOnScrollListener(listener);

		// 定位城市：第一次定位成功后显示该城市的天气，并停止定位
		Zlw_B_App.locationService.registerListener(new BDLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				// Waits for a fix with a city and no server error. The first such fix removes this
				// listener and stops the shared service, so the weather is looked up once per
				// view.
				if (location != null && location.getLocType() != BDLocation.TypeServerError
						&& location.getCity() != null) {
					Zlw_B_App.locationService.unregisterListener(this);
					Zlw_B_App.locationService.stop();
					returnInformation(location.getCity(), location.getDistrict());
				}
			}
		});
		Zlw_B_App.locationService.start();
	}

	/**
	 * 轮播图数据
	 */
	private void initCarousel() {
		if (mContentBanner == null) {
			mContentBanner = (BGABanner) carouselLayout
					.findViewById(R.id.highquality_area_carousel);
		}

		// 给图片轮播设置多少比例显示
		ProportionRelativeLayout carousel_layout = (ProportionRelativeLayout) view
				.findViewById(R.id.carousel_layout);

		List<String> picPaths = new ArrayList<>();
		List<String> picTitles = new ArrayList<>();

		// Titles are left empty because fillBannerItem sets the title text itself from
		// totalCarouselList.
		for (int i = 0; i < totalCarouselList.size(); i++) {
			picPaths.add(totalCarouselList.get(i).getMainimgpath());

			picTitles.add("");
		}

		// 判断图片的数量
		if (picPaths.size() == 0) {
			carousel_layout.setVisibility(View.GONE);
			mContentBanner.setVisibility(View.GONE);
		} else {
			if (picPaths.size() == 1) {
				// 如果轮播图只有一张，取消自动回滚
				mContentBanner.setAutoPlayAble(false);
			}

			// 使用数组来初始化数据源
			mContentBanner.setData(R.layout.banner_viewpager_item, picPaths,
					picTitles);
			// model is the image path from picPaths, and position indexes totalCarouselList, which
			// has the same order.
			mContentBanner
					.setAdapter(new BGABanner.Adapter() {

						@Override
						public void fillBannerItem(BGABanner banner,
												   View view, Object model, int position) {
							TextView text = (TextView) view
									.findViewById(R.id.title);
							text.setText(totalCarouselList.get(position)
									.getNewstitle());

							ImageView mainimage = (ImageView) view
									.findViewById(R.id.mainimage);
							mainimage.setScaleType(ImageView.ScaleType.FIT_XY);
							// Exceptions from Glide are caught and printed, so they do not escape
							// fillBannerItem.
							try {
								Glide.with(getActivity())
										.load((String) model)
										.placeholder(R.drawable.zhiliangwang)
										.error(R.drawable.zhiliangwang)
										.dontAnimate().into(mainimage);
							} catch (Exception e) {
								e.printStackTrace();
							}

						}

					});

			// 点击Item的事件监听
			mContentBanner
					.setOnItemClickListener(new BGABanner.OnItemClickListener2() {

						@Override
						public void onBannerItemClick2(BGABanner banner,
													   View view, Object model, int position) {
							type = "top";
							// totalCarouselList holds the same objects as the first entries of
							// carouselList, so refreshData can update carouselList.get(location)
							// for this index.
							location = position;
							Intent intent = new Intent();
							intent.putExtra("标题", totalCarouselList.get(position)
									.getNewstitle());
							intent.putExtra("正文", totalCarouselList.get(position)
									.getNewscontent());
							intent.putExtra("简介", totalCarouselList.get(position)
									.getNewsintro());
							intent.putExtra("时间", totalCarouselList.get(position)
									.getPublishtime());
							intent.putExtra("图片", totalCarouselList.get(position)
									.getMainimgpath());
							intent.putExtra("新闻链接后缀",
									totalCarouselList.get(position).getNewsid());
							intent.putExtra("浏览量",
									totalCarouselList.get(position).getVisitnum());
							intent.setClass(getActivity(),
									IndustryInformationItemWebActivity.class);
							getActivity().startActivity(intent);

						}

					});
			// 用户滑动事件的监听方法
			mContentBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				public void onPageSelected(int position) {

				}

				public void onPageScrolled(int arg0, float arg1, int arg2) {

				}

				public void onPageScrollStateChanged(int arg0) {

				}
			});

			// 设置页面切换的动画效果
			mContentBanner.setPageTransformer(new ZoomPageTransformer());

		}

	}

	// Set in initViews; taskFinish, refreshData and parseWeatherJsonData send messages to it.
	private Handler handler;

	private void updateWeatherUI() {
		Gson gson = new Gson();
		Weather weather = gson.fromJson(weatherJson, Weather.class);
		// Leaves the views untouched unless the first service entry has both current conditions
		// and at least one daily forecast.
		if (weather == null || weather.getHeweatherDataService() == null
				|| weather.getHeweatherDataService().isEmpty()
				|| weather.getHeweatherDataService().get(0).getNow() == null
				|| weather.getHeweatherDataService().get(0).getDailyForecast() == null
				|| weather.getHeweatherDataService().get(0).getDailyForecast().isEmpty()) {
			return;
		}

		TextView weatherText = (TextView) carouselLayout
				.findViewById(R.id.weather_text);
		String text = weather.getHeweatherDataService().get(0).getNow()
				.getCond().getTxt();
		weatherText.setText(text);
		TextView temperatureText = (TextView) carouselLayout
				.findViewById(R.id.temperature_text);

		String max = weather.getHeweatherDataService().get(0)
				.getDailyForecast().get(0).getTmp().getMax();
		String min = weather.getHeweatherDataService().get(0)
				.getDailyForecast().get(0).getTmp().getMin();
		// Shows today's range with the low first, e.g. min "18" and max "26" give "18/26℃".
		temperatureText.setText(min + "/" + max + "℃");
	}

	// 获取新闻集合
	private void getInstantNews() {
		// On the first page the cached reply is shown before the network reply arrives.
		if (pageIndex == 1) {
			getLocalData("getInstantNews_success" + categoryid);
		}
		if (categoryid != null && !"".equals(categoryid)) {
			HttpHelper.getInstance(this);
			// Post-increment: the request carries the current page and pageIndex moves to the next
			// one, e.g. 1 is sent and pageIndex becomes 2.
			HttpHelper.getInstantNews(categoryid, pageIndex++, pageSize);
		}
	}

	private void getLocalData(String flag) {
		try {
			// The reply flag is cut off after "_success", e.g. "getInstantNews_success7" becomes
			// "getInstantNews_success", so the cached JSON takes the same path through taskFinish
			// as a network reply.
			if (SharedPreferencesUtils.getParam(getActivity(), flag, "") != null) {
				taskFinish(
						flag.substring(0,
								flag.lastIndexOf("_success") + "_success".length()),
						SharedPreferencesUtils.getParam(getActivity(), flag, "")
								.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		// Exceptions from parsing or from the list updates go to taskError, which dismisses the
		// dialog, stops the refresh animation and rolls the page back.
		try {
			// 工业资讯新闻封面集合
			if (flag.equalsIgnoreCase("getInstantNews_success")) {
				Gson gson = new Gson();
				FoodColumn food = gson.fromJson(jsonString, FoodColumn.class);

				// pageIndex 2 marks the network reply for the first page. Only that reply, when
				// it succeeded, is cached and replaces the list.
				if (pageIndex == 2 && food.getOpflag()) {
					SharedPreferencesUtils.setParam(getActivity(), flag
							+ categoryid, jsonString);
					if (list != null) {
						list.clear();
						adapter.notifyDataSetChanged();
					}
				}

				if (food.getOpflag()) {
					// On a refresh the old items are dropped, so the reloaded pages replace them
					// instead of being appended.
					if (list != null && list.size() > 0 && isRefresh == true) {
						list.clear();
						adapter.notifyDataSetChanged();
					}
					if (dialog != null) {
						dialog.dismiss();
					}
					// A VISIBLE refreshView marks the data as loaded, which keeps
					// setUserVisibleHint and onActivityCreated from loading again.
					refreshView.setVisibility(View.VISIBLE);
					listView.setVisibility(View.VISIBLE);
					refreshView.stopRefresh();
					listener.loadMoreCompelete();
					List<Records> records = food.getData().getRecords();
					if (records != null) {
						// An empty page leaves list unchanged and only shows a toast.
						if (records != null && records.size() == 0) {
							CustomToast.show(getActivity(), "没有更多数据了");
						} else {
							// pageIndex 1 is the cached replay, 2 is the first network page and
							// isRefresh is a reload; these fill both the carousel and the list.
							if (pageIndex == 2 || pageIndex == 1
									|| isRefresh == true) {
								list.addAll(records);
								carouselList = records;
								isFirstGetDatas = true;
								handler.sendEmptyMessage(0);
								// The first three records go only to the carousel, so they are
								// removed from the front of list, e.g. 15 records give 3 banners
								// and 12 rows. carouselList still refers to records, so these
								// removals leave it unchanged.
								for (int i = 0; i < 3; i++) {
									if (list.size() > 0) {
										list.remove(0);
									}
								}
								adapter.notifyDataSetChanged();
							} else {
								list.addAll(records);
								adapter.notifyDataSetChanged();
							}

						}
					}
				} else {
					// A reply whose opflag is false counts as a failure, and the page counter is
					// rolled back as in taskError.
					if (dialog != null) {
						dialog.dismiss();
					}
					refreshView.stopRefresh();
					restorePage();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			taskError(flag, e.getMessage());
		}
	}

	private void restorePage() {
		// A refresh never advances pageIndex, so only other loads are undone. For example, a
		// failed request for page 3 moves pageIndex from 4 back to 3, and the next load asks for
		// page 3 again.
		if (!isRefresh && pageIndex > 1) {
			pageIndex--;
			if (listener != null) {
				listener.loadMoreCompelete();
			}
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		if (dialog != null) {
			dialog.dismiss();
		}
		if (refreshView != null) {
			refreshView.stopRefresh();
		}
		restorePage();
	}

	/**
	 * 刷新事件
	 */
	@Override
	public void refresh() {
		((TextView) refreshView.mTextView).setText("正在刷新");
		((FlashTextView) refreshView.flashView).setShowText("正在为您刷新");
		isRefresh = true;
		isFirstGetDatas = true;
		if (categoryid != null && !"".equals(categoryid)) {
			HttpHelper.getInstance(this);
			// Reloads everything loaded so far as one page from the start, e.g. with pageIndex 3
			// (two pages loaded) it asks for page 1 with size 30. pageIndex is left as it is, so
			// the next load-more continues after those pages.
			HttpHelper.getInstantNews(categoryid, 1, pageSize * (pageIndex - 1));
		}
	}

	public void refreshData() {
		// Copies the value stored under "visitNum" in SharedPreferences onto the item opened last,
		// picked by type and location; while type is still "" nothing changes.
		switch (type) {
		case "top":
			isFirstGetDatas = true;
			carouselList.get(location).setVisitnum(
					SharedPreferencesUtils.getParam(getActivity(), "visitNum",
							"").toString());
			// Rebuilding the carousel in the handler needs isFirstGetDatas to be true, which is
			// set just above.
			handler.sendEmptyMessage(0);
			break;
		case "bottom":
			list.get(location).setVisitnum(
					SharedPreferencesUtils.getParam(getActivity(), "visitNum",
							"").toString());
			adapter.notifyDataSetChanged();
			break;

		default:
			break;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void returnInformation(String cityString, String districtAndCounty) {
		Log.e("城市信息", "城市信息");
		// Drops the last character of the city name, e.g. "杭州市" becomes "杭州"; cityString must not
		// be empty.
		String city = cityString.substring(0, cityString.length() - 1);

		TextView weatherCity = (TextView) carouselLayout
				.findViewById(R.id.weather_city);
		weatherCity.setText(city);
		getWeather(city);
	}

	// Same display and weather lookup as returnInformation, without the log line.
	public void againReturnInformation(String cityString,
			String districtAndCounty) {
		String city = cityString.substring(0, cityString.length() - 1);
		TextView weatherCity = (TextView) carouselLayout
				.findViewById(R.id.weather_city);
		weatherCity.setText(city);
		getWeather(city);
	}

	/**
	 * 天气
	 * 
	 * @param city
	 */
	private void getWeather(final String city) {
		// requestWeather returns the response directly, so it runs on a new thread, and the result
		// reaches the views only through the handler.
		new Thread() {

			@Override
			public void run() {

				// The city name is converted to pinyin before it is sent as the city argument.
				String city0 = Trans2PinYin.trans2PinYin(city);

				Log.e("城市拼音", city0);

				String httpUrl = "http://apis.baidu.com/heweather/weather/free";
				String httpArg = "city=" + city0;

				HttpHelper.getInstance();
				String jsonResult = HttpHelper.requestWeather(httpUrl, httpArg);

				if (jsonResult != null) {
					parseWeatherJsonData(jsonResult);
				}
			}

		}.start();

	}
	
	/**
	 * 天气的json
	 */
	private String weatherJson = "";
	/**
	 * 解析天气数据
	 * 
	 * @param jsonResult
	 */
	private void parseWeatherJsonData(String jsonResult) {
		// Written on the weather thread and read by handler message 1 on the handler's thread.
		weatherJson = jsonResult;
		handler.sendEmptyMessage(1);
	}

	@Override
	public void loadMoreData() {
		// A scroll load is never a refresh, so taskFinish appends the page instead of clearing the
		// list.
		isRefresh = false;
		if (dialog != null) {
			dialog.show();
		}
		getInstantNews();
	}

	@Override
	public void toTop(int fragmentPosition) {
		if (fragmentPosition == 1) {
			// 实时资讯页面
			if (listView != null && listView.getVisibility() != View.GONE) {
				// Selection 0 is the header, so this scrolls back to the carousel.
				listView.setSelection(0);
			}
			
		}
	}
}
