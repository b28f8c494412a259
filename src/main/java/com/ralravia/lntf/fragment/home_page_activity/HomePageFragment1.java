/*
 * Builds the home screen: a carousel, a menu grid, port price cards, two web ad slots, a paged
 * sale listing and a popup ad, and also drives app update downloads. Each data source is first
 * replayed from the string cached under its success key through taskFinish, then requested through
 * HttpHelper, whose replies come back to the same taskFinish with the same key, so cached and
 * fresh data share one parsing path. taskFinish stores each reply, routes it by key to the
 * matching view builder, and counts finished sections in mLoadingIndex to know when to stop the
 * loading dialog and refresh animations. Pull-to-refresh reruns getDatas, load-more asks for the
 * next sale page, and a broadcast receiver registered between onResume and onPause drives the
 * download progress dialog and hands the APK to install.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.home_page.CommodityDetailsActivityNew;
import com.ralravia.lntf.activity.transaction_center.IWantBuyActivity;
import com.ralravia.lntf.activity.transaction_center2.IWantToSellActivity2;
import com.ralravia.lntf.activity.webview.CookieWebViewActivity;
import com.ralravia.lntf.activity.webview.IndustryInformationItemWebActivity;
import com.ralravia.lntf.activity.webview.JavaScriptObject;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.data.HomeActivity;
import com.ralravia.lntf.data.NewVersion;
import com.ralravia.lntf.data.carousel.Carousel;
import com.ralravia.lntf.data.carousel.CarouselList;
import com.ralravia.lntf.data.home_page_fragment_port.AdHtmlBean;
import com.ralravia.lntf.data.home_page_fragment_port.Entity;
import com.ralravia.lntf.data.home_page_fragment_port.PortBean;
import com.ralravia.lntf.data.transation_center_fragment.Records;
import com.ralravia.lntf.data.transation_center_fragment.ZhiLiangRecommend;
import com.ralravia.lntf.fragment.drawer.SaleInfoAdapter;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.service.DownLoadAPKService;
import com.ralravia.lntf.tool.DimenUtil;
import com.ralravia.lntf.tool.IconUtils;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.UpdatedVersionDetector;
import com.ralravia.lntf.view.CustomProgressDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ReformListView;
import com.ralravia.lntf.view.home_page_carousel.BGABanner;
import com.ralravia.lntf.view.home_page_carousel.ZoomPageTransformer;
import com.ralravia.lntf.view_home_page_activity.PopWindowCarrier;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomePageFragment1 extends Fragment implements HttpHelper.TaskListener, View.OnClickListener,AdapterView.OnItemClickListener
		,DownLoadAPKService.InstallAPK ,OnRefreshListener, OnLoadMoreListener{
	private View mView;
	private RelativeLayout sell_more_layout;
	private LinearLayout mPriceLayout;
	private LinearLayout price_layout;
	private WebView mAdWebview;
	private WebView mAdWebview_down;
	private ImageView customer;
	/**
	 * Title for the port price web page; replaced by the title from a successful port price reply.
	 */
	private String webview_title = "港口价格";
	private int width = 0;
	private ReformListView sell_info_listview;
	/**
	 * Port price rows; replaced wholesale by each successful reply and rendered by initPriceGrid.
	 */
	private List<Entity> mPriceList = new ArrayList<Entity>();
	/**
	 * Backing list of the sale listing adapter; it is cleared and refilled in place, never
	 * reassigned, so the adapter keeps seeing the same list.
	 */
	private List<Records> mSaleInfoInfoList = new ArrayList<Records>();
	private CommonAdapter<Records> mSaleInfoAdapter;
	private CustomProgressDialog mDialog;
	/**
	 * The host activity, cast in onAttach; receives versionUpdate(true) when a newer version is
	 * found.
	 */
	CallBackValue callBackValue;
	private SmartRefreshLayout refreshLayout;
	/**
	 * Listing type sent as gdtype for the sale listing, both on first load and on load-more.
	 */
	private final String zlBGd_gdtype = "1";
	private final String zlBGd_gdtype_down = "4";
	/**
	 * Page number for the next sale request, post-incremented by getGuaDanDatas, so after a
	 * request it is one past the page just asked for.
	 */
	private int salePageIndex = 1;
	/**
	 * Set by pull-to-refresh so the next sale reply clears the old rows before adding its own;
	 * reset after one use.
	 */
	private boolean saleRefresh_flag = false;
	private int mSalPageSelectIndex = -1;
	private LoadingDialog mLoadingDialog;
	/**
	 * Counts successful carousel, port price and sale listing results, cached replays included; at
	 * 3 or more the loading dialog and refresh animations are stopped.
	 */
	private int mLoadingIndex = 0;
	private String Tag = "HomePageFragment1";
	private PopWindowCarrier pop;
	private List<Entity> data;
	public HomePageFragment1() {
		super();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Reusing the inflated view keeps a second onCreateView from registering with EventBus
		// again, which EventBus rejects for an already registered subscriber, and from reloading
		// all data.
		if (mView != null) {
			return mView;
		}
		this.mView = inflater.inflate(R.layout.home_page_fragment1, container, false);
		// Registered here and unregistered in onDestroy; needed for the jumpPurchase subscriber
		// below.
		EventBus.getDefault().register(this);
		initView();
		initMenuData();
		getDatas();

		return mView;
	}

	/**
	 * 从网络获取数据
	 */
	private void getDatas() {
		// A new dialog on every call, including each pull-to-refresh; showLoading and
		// dismissLoading act on the latest one.
		mLoadingDialog = new LoadingDialog(getContext(), "加载中...", R.anim.frame2);
		// Each pair replays the last cached reply for a key and then sends the live request; the
		// reply is handled by taskFinish under the same key, so the cache is overwritten once the
		// server answers.
		getLocalData("HomePageFragment5getTopCarousel_success");
		HttpHelper.getInstance(this).getTopCarousel("HomePageFragment5", "0", "0");
		getLocalData("getAppZlPortGuidepriceList_success");
		HttpHelper.getInstance(this).getAppZlPortGuidepriceList("0");
		getLocalData("getsaleinformationcenterGetGuaDan_success");
		// Reset so the fresh request asks for page 1; the cached sale replay above is handled
		// while the index still holds its old value.
		salePageIndex = 1;
		getGuaDanDatas("0", "Desc", zlBGd_gdtype, "", "", "", "", "getsaleinformation", salePageIndex);
		getLocalData("getHtmlAdForZhiliangAppIndex1_success");
		HttpHelper.getInstance(this).getHtmlAdForZhiliangAppIndex("1");
		getLocalData("getHtmlAdForZhiliangAppIndex4_success");
		HttpHelper.getInstance(this).getHtmlAdForZhiliangAppIndex("4");
		getLocalData("getHomeActivity_success");
		HttpHelper.getInstance(this).getHomeActivity();
	}

	/**
	 * 获取本地数据
	 *
	 * @param succKey
	 */
	private void getLocalData(String succKey) {
		try {
			// The cached string goes through taskFinish exactly like a network reply; any parse or
			// view error is caught and printed so a bad cache entry does not stop the next
			// request.
			if (SharedPreferencesUtils.getParam(getActivity(), succKey, "") != null) {
				taskFinish(succKey, SharedPreferencesUtils.getParam(getActivity(), succKey, "").toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Update check is sent once the host activity exists; its reply arrives as
		// checkUpdate_success in taskFinish.
		HttpHelper.getInstance(this).checkUpdate();
	}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CallBackValue, or this cast throws ClassCastException
        // on attach.
        callBackValue = (CallBackValue) getActivity();
    }

	/**
	 * 调用获取产品信息
	 *
	 * @param paixu
	 * @param paixutype
	 * @param gdtype
	 * @param gdkid
	 * @param gdkyname
	 * @param charterertype
	 * @param valid
	 * @param action
	 * @param page
	 */
	private void getGuaDanDatas(String paixu, String paixutype, String gdtype, String gdkid, String gdkyname, String charterertype,
								String valid, String action, int page) {
		// The page argument is not sent; salePageIndex is sent and then incremented, e.g. a first
		// load sends "1" and leaves the index at 2, and the next load-more sends "2" and leaves it
		// at 3.
		HttpHelper.getInstance(this).centerGetGuaDan(paixu, paixutype, gdtype, "", "", "", "", "", "", "" + salePageIndex++, gdkid, gdkyname, charterertype, valid, "", action, "", "", "", "", "");
	}

	/**
	 * 初始化view
	 */
	private void initView() {
		// The same listener object handles both pull-to-refresh and load-more gestures.
		refreshLayout = (SmartRefreshLayout) mView.findViewById(R.id.entrepot_refresh_layout);
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setOnLoadMoreListener(this);
		mAdWebview = (WebView) mView.findViewById(R.id.home_page_webview);
		mAdWebview_down = (WebView) mView.findViewById(R.id.home_page_webview2);
		customer = (ImageView) mView.findViewById(R.id.customer);
		sell_info_listview = (ReformListView) mView.findViewById(R.id.sale_info_listview);
		sell_more_layout = (RelativeLayout) mView.findViewById(R.id.sell_more_layout);

		// 设置监听
		customer.setOnClickListener(this);
		sell_more_layout.setOnClickListener(this);

		// The adapter wraps mSaleInfoInfoList directly, so later changes to that list only need
		// notifyDataSetChanged.
		mSaleInfoAdapter = new SaleInfoAdapter().getSaleInfoAdapter(getContext(),mSaleInfoInfoList);
		sell_info_listview.setAdapter(mSaleInfoAdapter);
		sell_info_listview.setOnItemClickListener(this);
	}

	/**
	 * 初始化轮播图
	 */
	private void initCarousel(final Carousel carousel) {
		// Builds three parallel lists from the carousel entries, so index i in each refers to the
		// same entry, and banner positions can be used to index carousel.getList() in the click
		// handler.
		BGABanner mContentBanner = (BGABanner) mView.findViewById(R.id.home_page_carousel);
		List<String> picPaths = new ArrayList<>();
		List<String> picVisitUrl = new ArrayList<>();
		List<String> picTitles = new ArrayList<>();
		// 图片路径(网络图地址（String）或 图片资源 id（int）)
		for (int i = 0; i < carousel.getList().size(); i++) {
			picVisitUrl.add(carousel.getList().get(i).getVisiturl());
			picPaths.add(carousel.getList().get(i).getImgurl());
			picTitles.add("");
		}
		// 设置数据
		if (picPaths.size() == 0) {
			mContentBanner.setVisibility(View.GONE);
			mView.findViewById(R.id.default_image).setVisibility(View.VISIBLE);
		} else {
			//当轮播图只有一条数据时处理
			if (picPaths.size() == 1) {
				// A single picture has nothing to rotate to, so auto play is turned off.
				mContentBanner.setAutoPlayAble(false);
				mContentBanner.setVisibility(View.VISIBLE);
				mView.findViewById(R.id.default_image).setVisibility(View.GONE);
			}
			//当轮播图有2条或2条以上的数据
			if (picPaths.size() > 1) {
				mContentBanner.setVisibility(View.VISIBLE);
				mView.findViewById(R.id.default_image).setVisibility(View.GONE);
			}
			mContentBanner.setData(picPaths, picTitles, picVisitUrl);
			// 设置适配器
			mContentBanner.setAdapter(new BGABanner.Adapter() {
				@Override
				public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
					((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
					// Each banner model is an image URL string; failed or pending loads show the
					// same bundled drawable.
					Glide.with(HomePageFragment1.this.getActivity())
							.load(((String) model))
							//设置加载时的默认图片
							.placeholder(R.drawable.zhiliangwang)
							//加载错误时默认的图片
							.error(R.drawable.zhiliangwang)
							.dontAnimate()//不允许加载动画
							.diskCacheStrategy(DiskCacheStrategy.ALL)//设置缓存策略
							.into((ImageView) view);
				}
			});
			// 点击事件
			mContentBanner.setOnItemClickListener(new BGABanner.OnItemClickListener2() {
				@Override
				public void onBannerItemClick2(BGABanner banner, View view, Object model, int position) {
					// Only entries whose visit URL starts with "http" open the news page; other
					// entries ignore the tap.
					if ((String) model != null && ((String) model).startsWith("http")) {
						Intent intent = new Intent();
						intent.putExtra("isUrl", model.toString());
						intent.putExtra("title", carousel.getList().get(position).getRemark());
						intent.putExtra("isCarouselJump", true);
						intent.putExtra("标题", carousel.getList().get(position).getNewstitle());
						intent.putExtra("简介", carousel.getList().get(position).getIntroduction());
						intent.putExtra("新闻链接", carousel.getList().get(position).getVisiturl());
						intent.putExtra("图片", carousel.getList().get(position).getImgurl());
						intent.putExtra("浏览量", carousel.getList().get(position).getReadnum());
						intent.setClass(HomePageFragment1.this.getActivity(), IndustryInformationItemWebActivity.class);
						startActivity(intent);
					}
				}
			});
			// banner滚动动画
			mContentBanner.setPageTransformer(new ZoomPageTransformer());
			mContentBanner.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					// Stops parent views such as the refresh layout from taking horizontal swipes
					// meant for the banner; returning false lets the banner still handle the
					// event.
					v.getParent().requestDisallowInterceptTouchEvent(true);
					return false;
				}
			});
			mContentBanner.setPageChangeDuration(300);
		}
	}

	private void initMenuData() {
		RecyclerView mRecyclerView = (RecyclerView) mView.findViewById(R.id.home_page_menu_recyclerview);
		// Five-column menu grid; the adapter receives this fragment, and its purchase tap reaches
		// jumpPurchase through EventBus.
		mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
		mRecyclerView.setAdapter(new MenuNavigationAdapter().getMenuNavigationAdapter(getContext(), this));
	}

	@Override
	public void taskFinish(String succKey, String result) {
		try {
			//重置缓存
			if ("getsaleinformationcenterGetGuaDan_success".equals(succKey)) {
				if (salePageIndex == 2) {
					SharedPreferencesUtils.setParam(getActivity(), succKey, result);
					if (mSaleInfoInfoList != null) {
						mSaleInfoInfoList.clear();
					}
				}
			} else {
				SharedPreferencesUtils.setParam(getActivity(), succKey, result);
			}
			//初始化首页轮播图
			if (succKey.equalsIgnoreCase("HomePageFragment5getTopCarousel_success")) {
				try {
					Carousel carousel = new Gson().fromJson(result, Carousel.class);
					// Only replies with opflag true count toward mLoadingIndex and rebuild the
					// banner.
					if (carousel.getOpflag()) {
						mLoadingIndex++;
						initCarousel(carousel);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			//初始化港口价格
			if (succKey.equalsIgnoreCase("getAppZlPortGuidepriceList_success")) {
				PortBean models = new Gson().fromJson(result, PortBean.class);

				if (models.getOpflag()) {
					webview_title = models.getTitle();
					mLoadingIndex++;

					// A null entity list keeps the previous cards on screen.
					if (models.getEntity() != null) {
						mPriceList = models.getEntity();
						initPriceGrid();
					}

				}
			}
			//加载销售信息数据
			if ("getsaleinformationcenterGetGuaDan_success".equals(succKey)) {
				ZhiLiangRecommend models = new Gson().fromJson(result, ZhiLiangRecommend.class);
				if (models.getOpflag() == true) {
					mLoadingIndex++;
					List<Records> newslists = models.getGdlist().getRecords();
					if (newslists != null) {
						// An empty page shows a toast; in both branches a pending refresh clears
						// the old rows first, then the new rows, if any, are appended.
						if (newslists.size() == 0) {
							CustomToast.show(getActivity(), "没有更多数据了");
							if (saleRefresh_flag && mSaleInfoInfoList != null) {
								mSaleInfoInfoList.clear();
								saleRefresh_flag = false;
							}
							mSaleInfoInfoList.addAll(newslists);
							mSaleInfoAdapter.notifyDataSetChanged();
						} else {
							if (saleRefresh_flag && mSaleInfoInfoList != null) {
								mSaleInfoInfoList.clear();
								saleRefresh_flag = false;
							}
							mSaleInfoInfoList.addAll(newslists);
							mSaleInfoAdapter.notifyDataSetChanged();
						}
					}
				}
			}
			//加载web广告
			if (succKey.equalsIgnoreCase("getHtmlAdForZhiliangAppIndex1_success")
					|| "getHtmlAdForZhiliangAppIndex4_success".equals(succKey)) {
				try {
					AdHtmlBean models = new Gson().fromJson(result, AdHtmlBean.class);
					// An ad is shown only when the reply is flagged successful, has a flag equal
					// to "1" and a URL; otherwise, or on a parse error, the slot for that key is
					// hidden.
					if (models.getOpflag() && models.getFlag() != null && models.getUrl() != null && "1".equals(models.getFlag())) {
						switch (succKey) {
							case "getHtmlAdForZhiliangAppIndex1_success":
								initADHtml(succKey, models.getUrl(), mAdWebview);
								mAdWebview.setVisibility(View.VISIBLE);
								break;
							case "getHtmlAdForZhiliangAppIndex4_success":
								initADHtml(succKey, models.getUrl(), mAdWebview_down);
								mAdWebview_down.setVisibility(View.VISIBLE);
								break;
						}

					} else {
						switch (succKey) {
							case "getHtmlAdForZhiliangAppIndex1_success":
								mAdWebview.setVisibility(View.GONE);
								break;
							case "getHtmlAdForZhiliangAppIndex4_success":
								mAdWebview_down.setVisibility(View.GONE);
								break;
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
					switch (succKey) {
						case "getHtmlAdForZhiliangAppIndex1_success":
							mAdWebview.setVisibility(View.GONE);
							break;
						case "getHtmlAdForZhiliangAppIndex4_success":
							mAdWebview_down.setVisibility(View.GONE);
							break;
					}
				}
			}
			if (succKey.equalsIgnoreCase("checkUpdate_success")) {
				NewVersion models = new Gson().fromJson(result, NewVersion.class);
				if (models.getOpflag() && getActivity() != null) {
					UpdatedVersionDetector uvd = new UpdatedVersionDetector(getActivity(), models);
					// The host is told about any update; the update check UI starts only when
					// iconState reports false.
					if (uvd.isHaveUpdate()) {
						callBackValue.versionUpdate(true);
					}
					if (uvd.isHaveUpdate() && new IconUtils().iconState(getContext()) == false) {
						uvd.startCheck("MainActivity");
					}

				}
			}
			if (succKey.equalsIgnoreCase("getHomeActivity_success")) {//首页弹框广告
				try {
					HomeActivity models = new Gson().fromJson(result, HomeActivity.class);
					if (models.getOpflag()) {
						// The id of the last shown popup is kept in preferences, so each popup id
						// is shown once, even across restarts; a new id shows a popup and replaces
						// the stored id.
						String code = (String) SharedPreferencesUtils.getParam(getActivity(), "last_activity_code", "");
						//记录上一条广告内容，若与上一条相同则不进行弹框


						if (!code.equals(models.getZlbappavtivity().getId())) {
							pop = new PopWindowCarrier(getActivity(), mView, models.getZlbappavtivity().getActivityurl());
							pop.show();
							SharedPreferencesUtils.setParam(getActivity(), "last_activity_code", models.getZlbappavtivity().getId());
						}

					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Runs after every handled key, so once three sections have succeeded every later
			// reply dismisses the dialog again and finishes both refresh and load-more animations.
			if (mLoadingIndex >= 3) {
				dismissLoading();
				if(refreshLayout!=null){
					refreshLayout.finishRefresh();
					refreshLayout.finishLoadMore();
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void taskError(String flag, String msg) {
		// Any failed request stops the loading dialog and the pull-to-refresh animation.
		dismissLoading();
		if (refreshLayout != null) {
			refreshLayout.finishRefresh();
		}
	}

	/**
	 * Handles broadcasts from the download: an isRightAwayUpdate extra equal to "RightAway" opens
	 * the progress dialog and registers this fragment as the installer; a progress of -1 stops the
	 * download service and dismisses the dialog, and any other value, including 0 when the extra
	 * is absent, is shown as progress.
	 */
	private BroadcastReceiver recceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String isRightAwayUpdate = intent.getStringExtra("isRightAwayUpdate");
			if (isRightAwayUpdate != null && isRightAwayUpdate.equals("RightAway")) {
				createProgressDialog();
				DownLoadAPKService.setInstallAPK(HomePageFragment1.this);
			}
			int value = intent.getIntExtra("progress", 0);
			if (value != -1) {
				if(HomePageFragment1.this.mDialog!=null){
					mDialog.setProgress(value);
				}
			} else {
				getActivity().stopService(new Intent(getActivity(), DownLoadAPKService.class));
				if(mDialog!=null){
					mDialog.dismiss();
				}
			}
		}
	};

	@Override
	public void onPause() {
		super.onPause();
		// Paired with the registration in onResume; unregistering a receiver that is not
		// registered throws IllegalArgumentException.
		getActivity().unregisterReceiver(recceiver);

	}

	@Override
	public void onResume() {
		super.onResume();
		// The filter lists both action names used by the download broadcasts.
		IntentFilter filter = new IntentFilter();
		filter.addAction("isRightAwayUpdate");
		filter.addAction("progress");
		getActivity().registerReceiver(recceiver, filter);
	}

	/**
	 * Implemented by the host activity to learn that a newer version exists.
	 */
	public interface CallBackValue {
		void versionUpdate(boolean flag);
	}

	@Override
	public void install(File file) {
		// 设置本地登录状态
		SharedPreferencesUtils.setParam(getContext(), "is_login", false);
		// 清除自动备案
		SharedPreferencesUtils.setParam(getContext(), "is_autobc", 0);
		SharedPreferencesUtils.setParam(getContext(), "is_notifi", false);
		Intent i = new Intent(Intent.ACTION_VIEW);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Uri apkUri = FileProvider.getUriForFile(getActivity(), "com.ralravia.lntf.fileProvider", file); //在AndroidManifest中的android:authorities值
			i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			i.setDataAndType(apkUri, "application/vnd.android.package-archive");
		} else {
			i.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
		}
		startActivity(i);
	}


	/**
	 * 创建进度条
	 */
	private void createProgressDialog() {
		mDialog = new CustomProgressDialog(getActivity(), R.style.new_version_dialog_style, R.layout.customprogressdialog);
		mDialog.setMessage("最新版本下载中...");
		mDialog.setCancelable(true);
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		mDialog.setMax(100);
		mDialog.show();
	}

	/**
	 * 点击事件
	 *
	 * @param arg0
	 */
	@Override
	public void onClick(View arg0) {
		// Dispatches taps from the views registered with this listener: the more-sales row, the
		// customer icon and the port price panel.
		switch (arg0.getId()) {
			case R.id.sell_more_layout:
				startActivity(new Intent(getActivity(), IWantBuyActivity.class).putExtra("IWantBuyActivity", "销售信息")
                .putExtra("guadantype", "1").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				break;
			case R.id.customer:
				IntentUtils solitary_payment_order_intent = new IntentUtils();
				// Shows a dialog offering a call to the customer service number.
				solitary_payment_order_intent.callDialog(getContext(), "客服", "4001234567").show();

				break;
			case R.id.statistics_quotation_layout:
				startActivity(new Intent(getActivity(), CookieWebViewActivity.class).putExtra("title",
						webview_title).putExtra("url", "https://www.tradeportal.example" +
						"/rapast/pageHtml/jsp/portprice/port_price.jsp?" + System.currentTimeMillis()));
				break;
			default:
				break;
		}

	}

	/**
	 * 销售信息点击事件
	 *
	 * @param parent
	 * @param view
	 * @param position
	 * @param id
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		mSalPageSelectIndex = position;
		Intent intent = new Intent();
		// Without a stored login the user is sent to login first; otherwise the tapped row's gdid
		// opens the commodity details page.
		if (!(Boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false)) {
			intent.putExtra("jumpFlag", "IWantBuyFragment");
			intent.setClass(getContext(), LoginActivity.class);
			startActivity(intent);
		} else {//找货，跳入商品详情
			intent.putExtra("gdid", mSaleInfoInfoList.get(position).getGdid());
			intent.putExtra("guadanType", "23");
			intent.setClass(getActivity(), CommodityDetailsActivityNew.class);
			startActivity(intent);
		}
	}

	/**
	 * 初始化港口价格
	 */
	private void initPriceGrid() {
		// Looked up again on each call because the panel is built only after a successful port
		// price reply.
		mPriceLayout = (LinearLayout) mView.findViewById(R.id.statistics_quotation_layout);
		mPriceLayout.setOnClickListener(this);
		//港口价格
		price_layout = (LinearLayout) mView.findViewById(R.id.price_layout);

		if (mPriceList != null) {
			// Old cards are removed first so a refresh replaces them instead of adding duplicates.
			price_layout.removeAllViews();
			for (int i = 0; i < mPriceList.size(); i++) {
				View view = LayoutInflater.from(getActivity()).inflate(R.layout.port_price_item, null);
				// Each card is fixed at 150dp wide with small margins; with a horizontal layout,
				// more cards than fit would extend past the screen.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						DimenUtil.dp2px(getActivity(), 150), ViewGroup.LayoutParams.WRAP_CONTENT);
				params.setMargins(DimenUtil.dp2px(getActivity(),2), DimenUtil.dp2px(getActivity(),2),
						DimenUtil.dp2px(getActivity(),4), DimenUtil.dp2px(getActivity(),4)); //通过Params的对象设置view实例的Margins
				//设置item宽度
				view.setLayoutParams(params);
				((TextView) view.findViewById(R.id.name_textview)).setText(mPriceList.get(i).getPortname());
				((TextView) view.findViewById(R.id.remark_textview)).setText(mPriceList.get(i).getProttypename());
				((TextView) view.findViewById(R.id.price_textview)).setText(mPriceList.get(i).getGuideprice());
				((TextView) view.findViewById(R.id.year_textview)).setText(mPriceList.get(i).getYear());
				((TextView) view.findViewById(R.id.sf_textview)).setText(mPriceList.get(i).getSf());
				((TextView) view.findViewById(R.id.weight_textview)).setText(mPriceList.get(i).getWeight());
				price_layout.addView(view);
			}
		}
		// A tap anywhere on the card row opens the same full port price page as the panel header.
		price_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getActivity(), CookieWebViewActivity.class).putExtra("title", webview_title)
						.putExtra("url", "https://www.tradeportal.example" + "/rapast/pageHtml/jsp/portprice/port_price.jsp?"
								+ System.currentTimeMillis()));

			}
		});
	}

	/**
	 * 加载web订单
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void initADHtml(String succKey, String url, final WebView webview) {
		webview.getSettings().setJavaScriptEnabled(true);

		//让webview获取焦点
		webview.requestFocus();

		//设置滚动条
		webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

		//允许JS自动打开窗口
		webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// 设置缓存
		webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		// Pages in the ad slot can call methods of JavaScriptObject under the JavaScript name
		// "android".
		webview.addJavascriptInterface(new JavaScriptObject(getActivity()), "android");
		// 启用JavaScript
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setWebChromeClient(new WebChromeClient() {
			// JavaScript alerts are confirmed at once and no dialog is shown.
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				result.confirm();
				return true;
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				// A title containing an error marker, an empty title or the blank page title
				// blanks the view and hides the slot; any other title makes it visible.
				if (!title.contains("404") && !title.contains("500") && !title.contains("Error") && !title.isEmpty() && !title.contains("about:blank")&&!title.contains("找不到网页")) {
					webview.setVisibility(View.VISIBLE);
				} else {
					view.loadUrl("about:blank");
					webview.setVisibility(View.GONE);
				}

			}
		});
		//重载WebView,防止对用户其他事件响应
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);

			}

			@Override
			public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
				// 默认处理会取消加载
				super.onReceivedSslError(view, handler, error);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				// A load error hides the ad slot.
				webview.setVisibility(View.GONE);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String weburl) {
				view.loadUrl(url);
				return true;
			}


		});
		// The slot stays in whatever visibility taskFinish set until the title or error callbacks
		// change it.
		webview.loadUrl(url);
	}

	private int getResponseCode(String url) {
		// Returns the HTTP status of a GET to the URL, or -1 when connecting or reading throws;
		// both timeouts are 5 seconds.
		int type = -1;
		URL getUrl = null;
		try {
			getUrl = new URL(url);
			HttpURLConnection con = (HttpURLConnection) getUrl.openConnection();
			con.setRequestMethod("GET");
			con.setReadTimeout(5000);
			con.setConnectTimeout(5000);
			type = con.getResponseCode();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return type;
	}

	/**
	 * 前往找货
	 */
	private void jumpPurchase() {
		// Listing type passed to the buy page as gdType.
		final String gdType = "2";
		///找货先判断是否登录
		if (!(Boolean) SharedPreferencesUtils.getParam(getContext(), "is_login", false)) {
			Intent intent = new Intent();
			intent.putExtra("jumpFlag", "HomePageFragment3");
			intent.setClass(getContext(), LoginActivity.class);
			startActivity(intent);
		} else {
			Intent intentBuy = new Intent();
			intentBuy.setClass(getContext(), IWantToSellActivity2.class);
			intentBuy.putExtra("gdType", gdType + "");
			startActivity(intentBuy);
		}
	}
	@Override
	public void onDetach() {
		//隐藏加载动画
		dismissLoading();
		super.onDetach();

	}

	@Override
	public void onDestroy() {
		// Paired with the registration in onCreateView.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
		// Makes the next sale reply replace the list, and resets the counter so the dialog and
		// refresh animation stay until three sections succeed again.
		saleRefresh_flag = true;
		mLoadingIndex = 0;
		getDatas();
		showLoading();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
		showLoading();
		// Asks for the page held in salePageIndex; its reply is appended in taskFinish and, being
		// past page 1, is not cached.
		getGuaDanDatas("0", "Desc", zlBGd_gdtype, "", "", "", "", "getsaleinformation", salePageIndex);
    }

    /**
	 * 点击找货事件
	 *
	 * @param menuNavigationAdapter
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void jumpPurchase(MenuNavigationAdapter menuNavigationAdapter) {
		// Receives the event posted with a MenuNavigationAdapter on the main thread and delegates
		// to the login-checking purchase jump.
		jumpPurchase();
	}

	/**
	 * 全局消除加载指示器
	 */
	private void dismissLoading() {
		if (mLoadingDialog != null) {
			mLoadingDialog.dismiss();
		}
	}

	/**
	 * 全局开启加载指示器
	 */
	private void showLoading() {
		if (mLoadingDialog != null) {
			mLoadingDialog.show();
		}
	}

	/**
	 * 关闭首页弹窗
	 */
	public void closeHomePagePop() {
		// Sends message 0 to the popup's handler when a popup and its handler exist; does nothing
		// otherwise.
		if (pop != null && pop.handler != null) {
			pop.handler.sendEmptyMessage(0);
		}
	}
}
