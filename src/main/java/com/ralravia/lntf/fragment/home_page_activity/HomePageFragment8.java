/*
 * Runs a home page fragment that loads a carousel, a marquee of port prices, a list of warehouses
 * with their receipts, news and comments, a one-time activity popup and an update check, all
 * through HttpHelper callbacks. Loading starts from setUserVisibleHint or onActivityCreated, which
 * fire the requests in getDatas. Each response comes back to taskFinish, which parses it with Gson
 * according to its flag string and passes it to initCarousel, setPortData or initListView. The
 * scroll content is shown only after requestSuccessNumber reaches three, and the carousel, port
 * and warehouse successes each add one to it. Pull-to-refresh repeats those three requests, and
 * comment submissions sent through comment() return to taskFinish, which rebuilds the warehouse
 * list. While the fragment is resumed, a broadcast receiver tracks an update download and
 * registers this fragment as the install callback of DownLoadAPKService.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ScrollViewListener;
import com.ralravia.lntf.Interface.HorizontalScrollViewListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.entrepot.EntrepotNewOrderActivity;
import com.ralravia.lntf.activity.home_page.LatestGuidePriceActivity;
import com.ralravia.lntf.activity.webview.ZhiLiangGoldenDressActivity;
import com.ralravia.lntf.activity.webview.ZhiLiangGoldenDressActivity2;
import com.ralravia.lntf.activity.webview.ZhiLiangLogisticsWebviewActivity;
import com.ralravia.lntf.activity.webview.IndustryInformationItemWebActivity;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.activity.transaction_center.IWantBuyActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.HomeActivity;
import com.ralravia.lntf.data.NewVersion;
import com.ralravia.lntf.data.carousel.Carousel;
import com.ralravia.lntf.data.carousel.CarouselList;
import com.ralravia.lntf.data.entrepot.home_comment.HomeCommentBean;
import com.ralravia.lntf.data.entrepot.homefragment.Appentrepotnewslist;
import com.ralravia.lntf.data.entrepot.homefragment.Appentrepotnoticelist;
import com.ralravia.lntf.data.entrepot.homefragment.Commentlist;
import com.ralravia.lntf.data.entrepot.homefragment.HomeEntrepotBean;
import com.ralravia.lntf.data.entrepot.homefragment.Homepage;
import com.ralravia.lntf.data.entrepot.homefragment.Imgurlist;
import com.ralravia.lntf.data.home_fragment_grid_item.HomePageGridViewItemBean;
import com.ralravia.lntf.data.home_page_fragment_port.Entity;
import com.ralravia.lntf.data.home_page_fragment_port.PortBean;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.service.DownLoadAPKService;
import com.ralravia.lntf.tool.DimenUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.UpdatedVersionDetector;
import com.ralravia.lntf.view.CommentPopWindow;
import com.ralravia.lntf.view.CustomProgressDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.Fsgifview;
import com.ralravia.lntf.view.IndicateView;
import com.ralravia.lntf.view.ListenerHorizontalScrollView;
import com.ralravia.lntf.view.ListenerScrollView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view.MyInputDialog;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view.ReformGridView;
import com.ralravia.lntf.view.ReformListView;
import com.ralravia.lntf.view.SharePopupWindow;
import com.ralravia.lntf.view.SwipeRefreshLayout;
import com.ralravia.lntf.view.UPMarqueeView;
import com.ralravia.lntf.view.home_page_carousel.BGABanner;
import com.ralravia.lntf.view.home_page_carousel.ZoomPageTransformer;
import com.ralravia.lntf.view_home_page_activity.PopWindowCarrier;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the HttpHelper task listener, the APK install callback, the pull-to-refresh listener,
 * the click handler for the price and customer-service views, and the vertical scroll listener, so
 * every network result and most user input arrive at methods of this one class.
 */
@SuppressLint({"ResourceAsColor", "NewApi"})
public class HomePageFragment8 extends Fragment implements HttpHelper.TaskListener, DownLoadAPKService.InstallAPK,SwipeRefreshLayout.OnRefreshListener,View.OnClickListener ,ScrollViewListener{
	private UPMarqueeView marqueeview;
	private TextView float_textview;
	private LoadingDialog loadDialog;
	private ListenerScrollView scrollView;
	private SwipeRefreshLayout mSwipeLayout;
	private ListView listview;
	// Counts successful carousel, port and warehouse responses. taskFinish shows the content once
	// the count is at least 3. Only setUserVisibleHint sets it back to 0.
	private int requestSuccessNumber=0;
	// Holds the inflated root so that onCreateView returns the same view tree on later calls, and
	// initViews runs once per fragment instance.
	private View view;
	// Holds the marquee pages built by setPortData, with two ports per page. The list is cleared
	// before each rebuild.
	private List<View> views=new ArrayList<>();
	// Holds the port price entries from the last successful port response. setPortData may double
	// this list in place.
	private List<Entity> data;
	private Fsgifview gifView;
	// Holds the title passed to LatestGuidePriceActivity. It starts with a default and is replaced
	// by the title in each successful port response.
	private String webview_title="港口价格";
	private CustomProgressDialog mDialog;
	private HomeEntrepotBean entrepotBean;
	private List<Homepage> dataBeans;
	private CommonAdapter<Homepage> main_listview_adapter;
	private int visible_commont_num=3;//最多显示几条评论
	// Holds the news positions, as strings, whose comment lists are expanded. The "more" toggle
	// adds or removes a key and then rebinds the whole outer list.
	private List<String> spread_flag=new ArrayList<>();
	// Records the index of the news item within its news list, so that the comment response can
	// write its comments back to that entry.
	private int click_position;//点击评论位置
	// Holds the pixel width of each receipt card, which is half the usable screen width.
	// setPortData sets it, so it stays 0 until a port response has been handled.
	private int width=0;


	/**
	 * 来自于ViewPager的方法，在切换到该页面时调用
	 * @param isVisibleToUser
     */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Sets the counter back to 0 on every visibility change, visible or not, so that a new
		// load has to collect three fresh successes before the content appears.
		requestSuccessNumber=0;
		//三个计数的请求都成功后才显示数据
		if (isVisibleToUser && isVisible()) {
			// A load starts only while the content is still hidden, so switching back to a page
			// that has already loaded does not send the requests again.
			if (scrollView.getVisibility() != View.VISIBLE) {
				loadDialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
				loadDialog.show();
				getDatas();
			}
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	/**
	 * 当Activity的onCreate执行完后回调该方法
	 * @param savedInstanceState
     */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Covers a page that is visible from the start. In that case setUserVisibleHint may run
		// before the view is attached, when isVisible() is false and nothing loads there.
		if (this.getUserVisibleHint() && scrollView.getVisibility()!=View.VISIBLE) {
			loadDialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
			if (loadDialog != null && !loadDialog.isShowing()) {
				loadDialog.show();
			}
			getDatas();
		}
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * 获取首页数据
	 */
	private void getDatas(){
		// Fires five independent requests whose results arrive in taskFinish in any order. Only
		// the first three raise the success counter. The carousel tag "HomePageFragment5" becomes
		// the prefix of the flag that taskFinish matches.
		HttpHelper.getInstance(HomePageFragment8.this).getTopCarousel("HomePageFragment5", "0", "0");// 获取轮播图
		HttpHelper.getInstance(HomePageFragment8.this).getPortData("0");// 获取港口报价信息
		getEntrepot();
		HttpHelper.getInstance(this).getHomeActivity();// 获取首页活动信息
		// The update check is sent only while the content is hidden, which ties it to the first
		// load and keeps it out of later loads.
		if (scrollView.getVisibility() != View.VISIBLE)
			HttpHelper.getInstance(HomePageFragment8.this).checkUpdate();// 获取版本更新
	}

	/**
	 * 获取仓单
	 */
	private void getEntrepot() {
		HttpHelper.getInstance(this).getHomeEntrepotData("1","10","10","");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reuses the cached root. Because of this, the view fields set in initViews keep pointing
		// at the same widgets for the lifetime of the fragment.
		if(view!=null){
			return view;
		}else {
			view=inflater.inflate(R.layout.home_page_fragment8, container,false);
			initViews();
			return view;
		}
	}

	private void initViews() {
		marqueeview = (UPMarqueeView) view.findViewById(R.id.marqueeview);
		float_textview = (TextView) view.findViewById(R.id.float_textview);
		scrollView = (ListenerScrollView) view.findViewById(R.id.home_page_scrollview);
		listview = (ListView) view.findViewById(R.id.home_page_listview);
		// Lets onScrollChanged show or hide the floating warehouse title as the page scrolls.
		scrollView.setListener(this);
		mSwipeLayout =(SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
		// Pull-to-refresh calls onRefresh, and taskFinish or taskError end the refresh.
		mSwipeLayout.setOnRefreshListener(this);
		gifView=(Fsgifview) view.findViewById(R.id.gif);
		ReformListView view1= (ReformListView) view.findViewById(R.id.home_page_listview);
		initGridView();
		view.findViewById(R.id.customer).setOnClickListener(this);
		view.findViewById(R.id.price_layout).setOnClickListener(this);
		// Any marquee page, like the price layout, opens the latest guide price screen.
		marqueeview.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
			@Override
			public void onItemClick(int position, View view) {
				jumpToLatestGuidePrice();
			}
		});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.price_layout:
				//点击港口报价
				jumpToLatestGuidePrice();
				break;
			case R.id.customer:
				//点击客服
				call();
				break;
		}
	}

	/**
	 * 拨打客服
	 */
	private void call() {
		// Builds a confirm dialog. Cancel only closes it, and the positive button places the call.
		MyAlertDialog dialog = new MyAlertDialog(getActivity()).builder()
				.setTitle("客服").setMsg("400-555-0199").setView(null)
				.setNegativeButton("取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				});
		dialog.setPositiveButton("呼叫", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// ACTION_CALL places the call directly, without first showing the dialer for
				// confirmation.
				intent.setAction("android.intent.action.CALL");
				intent.setData(Uri.parse("tel:" + "400-555-0199"));
				startActivity(intent);
			}
		});
		dialog.show();
	}

	/**
	 * 跳转到最新指导价格
	 */
	private void jumpToLatestGuidePrice() {
		Intent intent=new Intent();
		intent.setClass(getActivity(), LatestGuidePriceActivity.class);
		// Passes the title from the latest port response, or the default title if no port response
		// has succeeded yet.
		intent.putExtra("title", webview_title);
		startActivity(intent);
	}

	/**
	 * 初始化仓库列表
	 */
	private void initListView() {
		// Rebuilds the outer adapter from entrepotBean on each call. It runs for the first
		// warehouse response and again after each successful comment, so the whole list is bound
		// again each time.
		dataBeans = entrepotBean.getHomepage();
		// The floating header shows the name of the first warehouse. onScrollChanged reveals it
		// once the list reaches the top.
		if(dataBeans.size()>0)
			float_textview.setText(dataBeans.get(0).getEntrepot());
		// Each row binds one warehouse: its title, logo, tappable phone number, address, a
		// horizontal strip of receipts with a page indicator, and an optional news list with
		// images and comments.
		main_listview_adapter = new CommonAdapter<Homepage>(getActivity(), dataBeans, R.layout.home_fragment_listview_item, "") {
				@Override
				public void convert(ViewHolder helper, final Homepage item,final int position) {
					// 标题
					helper.setText(R.id.entrepot_title_textview, item.getEntrepot());
					// logo
					ImageView entrepot_head_imageview=(ImageView) helper.getView(R.id.entrepot_head_imageview);
					Glide.with(getActivity()).load(item.getLogo()).into(entrepot_head_imageview);
					// 电话
					TextView entrepot_tel_textview=(TextView) helper.getView(R.id.entrepot_tel_textview);
					// Html.fromHtml colours only the number part of the label. Tapping the label
					// opens a dial confirmation for that number.
					entrepot_tel_textview.setText( Html.fromHtml("联系电话:"+"<font color=\"#008FFF\">"+item.getTel()+"</font>"));
					entrepot_tel_textview.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							MyAlertDialog dialog = new MyAlertDialog(getActivity()).builder()
									.setTitle("拨号").setMsg(item.getTel()).setView(null)
									.setNegativeButton("取消", new View.OnClickListener() {
										@Override
										public void onClick(View v) {}
									});
							dialog.setPositiveButton("呼叫", new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent();
									intent.setAction("android.intent.action.CALL");
									intent.setData(Uri.parse("tel:" + item.getTel()));
									startActivity(intent);
								}
							});
							dialog.show();
						}
					});

					// 地址
					helper.setText(R.id.entrepot_address_textview,"地址:"+item.getAddress());
					// 仓单
					if(item.getAppentrepotnoticelist()!=null){
						final ListenerHorizontalScrollView horizontal_scrollview=(ListenerHorizontalScrollView)helper.getView(R.id.horizontal_scrollview);
						final LinearLayout horizontal_layout=(LinearLayout) helper.getView(R.id.horizontal_layout);
						// Row views are recycled, so the strip is emptied before cards are added.
						// Otherwise cards from an earlier row would remain.
						horizontal_layout.removeAllViews();
						for(int i=0;i<item.getAppentrepotnoticelist().size();i++){
							final int location=i;
							View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.home_fragment_gridview_item1, null);
							// Each card is width pixels wide and 80dp tall, so about two cards
							// fill the screen. This is why the indicator counts pages of two.
							LinearLayout.LayoutParams params=new  LinearLayout.LayoutParams(width,DimenUtil.dp2px(getActivity(), 80));
							contentView.setLayoutParams(params);
							//背景图
							ImageView img=(ImageView) contentView.findViewById(R.id.background_imageview);
							// Grades other than the three, a missing one too, leave the image
							// from the layout.
							switch (String.valueOf(item.getAppentrepotnoticelist().get(i).getGrade())) {
								case "CORN_LEVEL_1":
									if (item.getAppentrepotnoticelist().get(i).getGrade() != null) {
										// The timestamp query makes the URL different on every
										// bind, so a cache keyed by URL does not return an older
										// image. The placeholder and error drawables cover slow or
										// failed loads.
										Glide.with(getActivity()).load("https://www.grainmarket.example/rapast/pageHtml/images/grade/CORN_LEVEL_1.png?" + System.currentTimeMillis()).placeholder(R.drawable.zhiliangwang).error(R.drawable.zhiliangwang).into(img);
									} else {
										img.setImageResource(R.drawable.corn_1);
									}
									break;
								case "CORN_LEVEL_2":
									if (item.getAppentrepotnoticelist().get(i).getGrade() != null) {
										Glide.with(getActivity()).load("https://www.grainmarket.example/rapast/pageHtml/images/grade/CORN_LEVEL_2.png?" + System.currentTimeMillis()).placeholder(R.drawable.zhiliangwang).error(R.drawable.zhiliangwang).into(img);
									} else {
										img.setImageResource(R.drawable.corn_2);
									}
									break;
								case "CORN_LEVEL_3":
									if (item.getAppentrepotnoticelist().get(i).getGrade() != null) {
										Glide.with(getActivity()).load("https://www.grainmarket.example/rapast/pageHtml/images/grade/CORN_LEVEL_3.png?" + System.currentTimeMillis()).placeholder(R.drawable.zhiliangwang).error(R.drawable.zhiliangwang).into(img);
									} else {
										img.setImageResource(R.drawable.corn_3);
									}
									break;
							}
							//仓单号
							TextView item_title_textview=(TextView) contentView.findViewById(R.id.item_title_textview);
							item_title_textview.setText(item.getAppentrepotnoticelist().get(i).getTitle());
							TextView tv=(TextView) contentView.findViewById(R.id.item_textview);
							// A missing price shows "暂无". Otherwise the price is followed by the
							// per-ton unit.
							tv.setText(item.getAppentrepotnoticelist().get(i).getPrice()==null?"暂无":item.getAppentrepotnoticelist().get(i).getPrice()+" 元/吨");

							contentView.findViewById(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									// A tap does something only when the receipt has a grade name,
									// an id and a trader id. Logged-out users go to login, and
									// logged-in users open an order with the notice id and the
									// selling trader id.
									if(item.getAppentrepotnoticelist().get(location).getGradename()!=null&&item.getAppentrepotnoticelist().get(location).getId()!=null&&item.getAppentrepotnoticelist().get(location).getTraderid()!=null){
								//是否登陆
								boolean is_login=(Boolean)SharedPreferencesUtils.getParam(getActivity(), "is_login", false);
								if(!is_login){
									Intent intent=new Intent();
									intent.setClass(getActivity(), LoginActivity.class);
									startActivity(intent);
								}else {
									startActivity(new Intent(getActivity(),EntrepotNewOrderActivity.class).
											putExtra("noticeid",item.getAppentrepotnoticelist().get(location).getId()).
											putExtra("selltraderid",item.getAppentrepotnoticelist().get(location).getTraderid()));
								}
									}
								}
							});
							horizontal_layout.addView(contentView);
						}

						//仓单指示器
						final IndicateView indicate_view=(IndicateView) helper.getView(R.id.indicate_view);
						// Gives one indicator dot per pair of cards, rounded up. For example, 5
						// receipts give (5+1)/2 = 3 dots.
						int size=(item.getAppentrepotnoticelist().size()+1)/2;
						indicate_view.initViews(size);

						horizontal_scrollview.setListener(new HorizontalScrollViewListener() {
							@Override
							public void onScrollChanged(ListenerHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
								// Measuring with UNSPECIFIED specs returns the full content width,
								// which divided by the card count gives the width of one card.
								scrollView.measure(0,0);
								int width = scrollView.getMeasuredWidth()/item.getAppentrepotnoticelist().size();
								// Rounds x up to a card index and then halves it to get a page.
								// For example, with 300px cards and x=450, position =
								// (450+299)/300 = 2 and the page is (2+1)/2 = 1. At x=0 the page
								// is 0.
								int position=(x+width-1)/(width);
								indicate_view.updateUI((position+1)/2);
							}
						});
					}
					//最新资讯
					final LinearLayout recent_layout=(LinearLayout)helper.getView(R.id.recent_layout);
					// The news block is shown only when the warehouse has at least one news entry,
					// and is hidden otherwise, because rows are recycled.
					if(item.getAppentrepotnewslist()!=null && item.getAppentrepotnewslist().size()!=0){
						recent_layout.setVisibility(View.VISIBLE);
						ListView recent_listview=(ListView)helper.getView(R.id.recent_listview);
						 CommonAdapter<Appentrepotnewslist> listview_adapter=new CommonAdapter<Appentrepotnewslist>(getActivity(), item.getAppentrepotnewslist(), R.layout.home_fragment_gridview_item2, "") {
							@Override
							public void convert(final ViewHolder helper, final Appentrepotnewslist item_condition, final int position) {
								helper.setText(R.id.item_condition_textview,item_condition.getNewstitle());
								final GridView item_gridview=(GridView)helper.getView(R.id.item_gridview);
								if(item_condition.getImgurlist()!=null && item_condition.getImgurlist().size()!=0){
									// With exactly four images, a blank entry is inserted at index
									// 2, so the images sit at 0, 1, 3 and 4. The list then has
									// five entries, so binding again does not insert a second
									// blank.
									if(item_condition.getImgurlist().size()==4)
										item_condition.getImgurlist().add(2,new Imgurlist());
									item_gridview.setVisibility(View.VISIBLE);
									CommonAdapter<Imgurlist> gridview_adapter=new CommonAdapter<Imgurlist>(getActivity(), item_condition.getImgurlist(), R.layout.home_fragment_gridview_item3, "") {
										@Override
										public void convert(ViewHolder helper, Imgurlist item, int position) {
											if (item.getImgurl() != null&&!"".equals(item.getImgurl()))
											{
												ImageView imageview=(ImageView)helper.getView(R.id.item_imageview);
												Glide.with(getActivity()).load( item.getImgurl()).placeholder(R.drawable.placeholder2).error(R.drawable.placeholder2).into(imageview);
											}
										}
									};
									item_gridview.setAdapter(gridview_adapter);
									item_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
										@Override
										public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
											// Taps on the blank cell are ignored. The viewer gets
											// only the non-empty URLs, so the tapped index must be
											// mapped into that shorter list.
											if (item_condition.getImgurlist().get(arg2).getImgurl() != null&&!"".equals(item_condition.getImgurlist().get(arg2).getImgurl()))
											{
												ArrayList<String> imgs=new ArrayList<>();
												boolean flag=false;
												for(int i=0;i<item_condition.getImgurlist().size();i++) {
													if (item_condition.getImgurlist().get(i).getImgurl() != null && !"".equals(item_condition.getImgurlist().get(i).getImgurl()))
														imgs.add(item_condition.getImgurlist().get(i).getImgurl());
													else
														flag=true;
												}
												Intent intentToZhiLiangContract = new Intent(getActivity(), ImmediateOrderViewPagerImgActivity.class);
												intentToZhiLiangContract.putStringArrayListExtra("IMG_URL", imgs);
												// For example, four images with the blank at 2: a
												// tap on cell 3 sends position 2, and a tap on cell
												// 1 stays 1.
												intentToZhiLiangContract.putExtra("POSITION", flag&&arg2>2?arg2-1:arg2);//列表中插入了空的占位项，其后的图片序号需减1
												startActivity(intentToZhiLiangContract);
											}
										}
									});
								}else{
									item_gridview.setVisibility(View.GONE);
								}
								helper.setText(R.id.item_time_textview,item_condition.getNewsdate());

								helper.getView(R.id.item_comment_imageview).setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View arg0) {
										new CommentPopWindow(getActivity()).setCommentLayoutListener(new View.OnClickListener() {
											@Override
											public void onClick(View arg0) {
												// Stores the tapped news index before the dialog
												// opens, because the response handler reads it
												// later.
												click_position=position;
												comment(item_condition.getNewsid(),"","0","请输入评论内容");
											}
										}).setShareLayoutLintener(new View.OnClickListener() {
											@Override
											public void onClick(View arg0) {
												// Uses the first image as the share picture when
												// there is one, and an empty string otherwise.
												String s = item_condition != null && item_condition.getImgurlist() != null && item_condition.getImgurlist().size() != 0 ?
														item_condition.getImgurlist().get(0).getImgurl() : "";
												SharePopupWindow share = new SharePopupWindow(getActivity(), item_condition.getNewstitle()
														, "https://www.grainmarket.example/rapast/pageHtml/jsp/entrepot/newsShare.jsp?newsid="+
														item_condition.getNewsid(),item_condition.getNewscontent(),s,true);
												share.showShareWindow();
												share.showAtLocation(HomePageFragment8.this.view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
											}
										}).showPopupWindow(arg0);
									}
								});


								final ListView item_listview=(ListView)helper.getView(R.id.item_listview);
								final LinearLayout item_more_layout=(LinearLayout)helper.getView(R.id.item_more_layout);
								TextView item_more_textview=(TextView)helper.getView(R.id.item_more_textview);
								ImageView item_more_imageview=(ImageView)helper.getView(R.id.item_more_imageview);
								List<Commentlist> listview_data=new ArrayList<>();
								if(item_condition.getCommentlist()!=null&&item_condition.getCommentlist().size()!=0){
									item_listview.setVisibility(View.VISIBLE);
									// With at most visible_commont_num comments, all of them show
									// and the toggle is hidden. Longer lists show either all
									// comments or the first three, depending on spread_flag.
									if(item_condition.getCommentlist().size()<=visible_commont_num) {
										item_more_layout.setVisibility(View.GONE);
										listview_data.addAll(item_condition.getCommentlist());
									}else{
										// Expanded: all comments and a "收起" toggle. Collapsed: the
										// first three and "展开(n)", where n is the full count, for
										// example "展开(7)".
										if(spread_flag.contains(""+position)){
											item_more_layout.setVisibility(View.VISIBLE);
											item_more_textview.setText("收起");
											item_more_imageview.setImageResource(R.drawable.comment_more_up);
											listview_data.addAll(item_condition.getCommentlist());

										}else {
											item_more_layout.setVisibility(View.VISIBLE);
											item_more_textview.setText("展开(" + item_condition.getCommentlist().size() + ")");
											item_more_imageview.setImageResource(R.drawable.comment_more_down);
											for (int i = 0; i < visible_commont_num; i++) {
												listview_data.add(item_condition.getCommentlist().get(i));
											}
										}
									}

									// Each line renders the replier name in the theme colour, an
									// optional " 回复 " and target name when the target differs from
									// the replier, then ": " and the content in gray.
									CommonAdapter<Commentlist> adapter=new CommonAdapter<Commentlist>(getActivity(), listview_data, R.layout.item_textview, "") {
										@Override
										public void convert(final ViewHolder helper, final Commentlist item, int position) {
											TextView item_textview=(TextView)helper.getView(R.id.item_textview);

											String reply="<font color=\""+getResources().getColor(R.color.theme_color)+"\">"
													+item.getReplyuser()+"</font>";
											String trader="";
											// The target part appears only when a target name
											// exists and its id differs from the replier's, so a
											// user answering their own comment shows as a plain
											// comment.
											if(item.getTraderuser()!=null&&!"".equals(item.getTraderuser())
													&&!item.getTraderuserid().equals(item.getReplyuserid())){
												trader="<font color=\""+getResources().getColor(R.color.gray_6)+"\"> 回复 </font><font color=\""+getResources().getColor(R.color.theme_color)+"\">"
														+item.getTraderuser()+"</font>";

											}
											String content="<font color=\""+getResources().getColor(R.color.gray_6)+"\">"
													+item.getContent()+"</font>";


											item_textview.setText(Html.fromHtml(reply+trader+": "+content));
										}
									};
									item_listview.setAdapter(adapter);
									item_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
										@Override
										public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
											//是否登陆
											boolean is_login=(Boolean)SharedPreferencesUtils.getParam(getActivity(), "is_login", false);
											if(!is_login){
												startActivity(new Intent(getActivity(),LoginActivity.class));
											}else {
												// The displayed list is always a prefix of the full
												// comment list, so arg2 indexes the same comment in
												// getCommentlist().
												click_position=position;
												User user = SharedPreferencesUtils.readOAuth(getActivity());
												// If the tapped comment was written by the current
												// user, a plain comment is opened (no target, status
												// "0"). Otherwise it is a reply to that author
												// (their id, status "1", hint "回复 name:").
												comment(item_condition.getNewsid(),
														user.getTraderuserinfo().getTraderuserid().equals(item_condition.getCommentlist().get(arg2).getReplyuserid())?"":item_condition.getCommentlist().get(arg2).getReplyuserid(),
														user.getTraderuserinfo().getTraderuserid().equals(item_condition.getCommentlist().get(arg2).getReplyuserid())?"0":"1",
														user.getTraderuserinfo().getTraderuserid().equals(item_condition.getCommentlist().get(arg2).getReplyuserid())?"请输入评论内容":"回复 " + item_condition.getCommentlist().get(arg2).getReplyuser() + ":");
											}
										}
									});
									item_more_layout.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View arg0) {
											// Toggles the expanded state of this news position.
											if(spread_flag.contains(""+position))
												spread_flag.remove(""+position);
											else
												spread_flag.add(""+position);
											// Rebinds the outer warehouse list, which in turn
											// rebuilds this nested comment adapter with the new
											// expanded state.
											main_listview_adapter.notifyDataSetChanged();
										}
									});
								}else{
									item_listview.setVisibility(View.GONE);
									item_more_layout.setVisibility(View.GONE);
								}
							}
						};
						recent_listview.setAdapter(listview_adapter);
					} else
						recent_layout.setVisibility(View.GONE);
				}

				};
				listview.setAdapter(main_listview_adapter);
	}
	/**
	 *
	 * @param newsid 新闻ID
	 * @param traderuserid 被回复人ID，直接评论时为空
	 * @param replystatus 回复状态：0 评论，1 回复
	 * @param hint 输入框提示
	 */
	private void comment(final String newsid,final String traderuserid,final String replystatus,  String hint) {
		//是否登陆
		boolean is_login=(Boolean)SharedPreferencesUtils.getParam(getActivity(), "is_login", false);
		// Users who are not logged in are sent to login instead of getting the input dialog.
		if(!is_login){
			startActivity(new Intent(getActivity(),LoginActivity.class));
		}else {
			final MyInputDialog dialog=new MyInputDialog(getActivity()).builder(false)
					.setEditTextHint(hint)
					.setCancelable(true)
					.setCanceledOnTouchOutside(true)
					.setGravity(Gravity.BOTTOM);

			// On commit, the loading dialog (if one exists) is shown and the comment is posted
			// with the current user's trader id. The result comes back to taskFinish as
			// "commitCommentData_success".
			dialog.setCommitOnclickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Shows the existing loading dialog again, and the success branch in
					// taskFinish dismisses it.
					if (loadDialog!= null)
						loadDialog.show();
					User user = SharedPreferencesUtils.readOAuth(getActivity());
					HttpHelper.getInstance(HomePageFragment8.this).commitCommentData(newsid, traderuserid, user.getTraderuserinfo().getTraderuserid(),
							replystatus, dialog.getCommitMessage());
				}
			}).show();
		}
	}

	/**
	 * 初始化网格布局
	 */
	private void initGridView(){
		ReformGridView reformGridView = (ReformGridView) view.findViewById(R.id.home_page_gridview);

		// Builds five fixed shortcut entries, whose order must match the position cases in the
		// click handler below.
		HomePageGridViewItemBean sale = new HomePageGridViewItemBean(R.drawable.home_buy, "销售信息");
		HomePageGridViewItemBean purchase = new HomePageGridViewItemBean(R.drawable.home_sell, "采购信息");
		HomePageGridViewItemBean sell = new HomePageGridViewItemBean(R.drawable.zl_gold, "委托交易");
		HomePageGridViewItemBean price = new HomePageGridViewItemBean(R.drawable.home_price, "价格行情");
		HomePageGridViewItemBean proposed_price = new HomePageGridViewItemBean(R.drawable.home_proposed_price, "示例物流");

		List<HomePageGridViewItemBean> homePageGridViewItemBeanLists = new ArrayList<>();
		homePageGridViewItemBeanLists.add(sale);
		homePageGridViewItemBeanLists.add(purchase);
		homePageGridViewItemBeanLists.add(sell);
		homePageGridViewItemBeanLists.add(price);
		homePageGridViewItemBeanLists.add(proposed_price);

		CommonAdapter<HomePageGridViewItemBean> gridViewAdapter=new CommonAdapter<HomePageGridViewItemBean>(getActivity(), homePageGridViewItemBeanLists, R.layout.home_page_grid_item, "") {
			@Override
			public void convert(ViewHolder helper, HomePageGridViewItemBean item, int position) {
				helper.setImageResourceForLocal2(R.id.home_grid_image, item.getImageID());
				helper.setText(R.id.home_grid_text,item.getText());
			}
		};
		reformGridView.setAdapter(gridViewAdapter);
		// Cases 0, 1 and 4 reuse this one Intent and set their own target class and extras on each
		// tap. Cases 2 and 3 build their own Intents.
		final Intent intent=new Intent();
		reformGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
									int positon, long arg3) {
				switch (positon) {
					case 0:
						//销售信息
						intent.setClass(getActivity(), IWantBuyActivity.class);
						intent.putExtra("IWantBuyActivity", "销售信息");
						intent.putExtra("guadantype", "1");
						startActivity(intent);
						break;
					case 1:
						//采购信息
						intent.setClass(getActivity(), IWantBuyActivity.class);
						intent.putExtra("IWantBuyActivity", "采购信息");
						intent.putExtra("guadantype", "2");
						startActivity(intent);
						break;
					case 2:
//						委托交易
						Intent intent_123=new Intent(getActivity(),ZhiLiangGoldenDressActivity.class);
						intent_123.putExtra("title",  "委托交易");
						intent_123.putExtra("flag",  "委托交易");
						// The timestamp query makes each opened page URL unique.
						intent_123.putExtra("isUrl", "https://www.grainmarket.example/rapast/pageHtml/jsp/agencyTransaction/agencyTransaction.jsp?"+System.currentTimeMillis());
						startActivity(intent_123);
						break;
					case 3:
						//期货行情
						Intent intent_12=new Intent(getActivity(),ZhiLiangGoldenDressActivity2.class);
						intent_12.putExtra("title",  "期货行情");
						intent_12.putExtra("flag",  "期货行情");
						intent_12.putExtra("isUrl", "https://www.grainmarket.example/rapast/pageHtml/jsp/Kmap/table.jsp?"+System.currentTimeMillis());
						startActivity(intent_12);

						break;
					case 4:
						//物流
						intent.setClass(getActivity(), ZhiLiangLogisticsWebviewActivity.class);
						intent.putExtra("url", "https://www.grainmarket.example/rapast/pageHtml/jsp/transportation/index.jsp?"+System.currentTimeMillis());
						startActivity(intent);
						break;
				}
			}
		});
	}

	private void setPortData(){
		// Computes half the screen width minus 8dp on each side. For example, on a 1080px screen
		// at density 3: (1080 − 24·2) / 2 = 516px.
		width = (getActivity().getResources().getDisplayMetrics().widthPixels - DimenUtil.dp2px(getActivity(),8)*2) / 2;
		marqueeview.setVisibility(View.INVISIBLE);
		marqueeview.stopFlipping();
		marqueeview.removeAllViews();
		views.clear();
		// Each marquee page shows two ports, so an odd list is doubled to make it even. For
		// example, 3 entries become 6, giving 3 pages. An empty list gives no pages.
		if(data.size()%2!=0){
			data.addAll(data);
		}

		// Steps by two and fills the first and second halves of a page from entries i and i+1.
		for (int i = 0; i < data.size(); i+=2) {
			View jgjb_item=LayoutInflater.from(getActivity()).inflate(R.layout.jgjb_item, null);
			//港口
			TextView first_portname_textview=(TextView) jgjb_item.findViewById(R.id.first_portname_textview);
			//价格
			TextView first_price_textview=(TextView) jgjb_item.findViewById(R.id.first_price_textview);
			//涨跌
			ImageView first_price_imageview=(ImageView) jgjb_item.findViewById(R.id.first_price_imageview);
			//涨跌幅
			TextView first_percent_textview=(TextView) jgjb_item.findViewById(R.id.first_percent_textview);
			TextView second_portname_textview=(TextView) jgjb_item.findViewById(R.id.second_portname_textview);
			TextView second_price_textview=(TextView) jgjb_item.findViewById(R.id.second_price_textview);
			//涨跌
			ImageView second_price_imageview=(ImageView) jgjb_item.findViewById(R.id.second_price_imageview);
			//涨跌幅
			TextView second_percent_textview=(TextView) jgjb_item.findViewById(R.id.second_percent_textview);

			first_portname_textview.setText(data.get(i).getPortname());
			first_price_textview.setText(data.get(i).getGuideprice());
			// "1" shows a red price with an up arrow, "2" shows black with the arrow hidden, and
			// "3" shows green with a down arrow. Any other value keeps the layout defaults.
			if("1".equals(data.get(i).getUpanddown())){
				first_price_textview.setTextColor(Color.parseColor("#EA0505"));
				first_price_imageview.setImageResource(R.drawable.up);
				first_price_imageview.setVisibility(View.VISIBLE);
			}else if("2".equals(data.get(i).getUpanddown())){
				first_price_textview.setTextColor(Color.BLACK);
				first_price_imageview.setVisibility(View.INVISIBLE);
			}else if("3".equals(data.get(i).getUpanddown())){
				first_price_textview.setTextColor(Color.parseColor("#309D00"));
				first_price_imageview.setImageResource(R.drawable.down);
				first_price_imageview.setVisibility(View.VISIBLE);
			}
			// Appends a percent sign to the change value.
			first_percent_textview.setText(data.get(i).getSf()+"%");

			second_portname_textview.setText(data.get(i+1).getPortname());
			second_price_textview.setText(data.get(i+1).getGuideprice());
			if("1".equals(data.get(i+1).getUpanddown())){
				second_price_textview.setTextColor(Color.parseColor("#EA0505"));
				second_price_imageview.setImageResource(R.drawable.up);
				second_price_imageview.setVisibility(View.VISIBLE);
			}else if("2".equals(data.get(i+1).getUpanddown())){
				second_price_textview.setTextColor(Color.BLACK);
				second_price_imageview.setVisibility(View.INVISIBLE);
			}else if("3".equals(data.get(i+1).getUpanddown())){
				second_price_textview.setTextColor(Color.parseColor("#309D00"));
				second_price_imageview.setImageResource(R.drawable.down);
				second_price_imageview.setVisibility(View.VISIBLE);
			}
			second_percent_textview.setText(data.get(i+1).getSf()+"%");

			views.add(jgjb_item);
		}
		// The marquee is made visible again only after all pages are set, since it was hidden and
		// stopped at the start of the rebuild.
		marqueeview.setViews(views);
		marqueeview.setVisibility(View.VISIBLE);
	}

	public void refreshFuturesQuotationData(){
		if(scrollView!=null){
		}
	}

	private void initCarousel(final Carousel carousel){
		BGABanner mContentBanner = (BGABanner) view.findViewById(R.id.home_page_carousel);
		final ProportionRelativeLayout carousel_layout= (ProportionRelativeLayout) view.findViewById(R.id.carousel_layout);
		List<String> picPaths = new ArrayList<>();
		List<String> picVisitUrl = new ArrayList<>();
		List<String> picTitles = new ArrayList<>();

		// Builds parallel lists of image paths, click URLs and empty titles, one entry per
		// carousel item, in the same order.
		for (int i = 0; i < carousel.getList().size(); i++) {
			picVisitUrl.add(carousel.getList().get(i).getVisiturl());
			picPaths.add(carousel.getList().get(i).getImgurl());
			picTitles.add("");
		}
		// With no images, the banner is hidden and the default image is shown.
		if(picPaths.size()==0) {
			carousel_layout.setVisibility(View.INVISIBLE);
			mContentBanner.setVisibility(View.GONE);
			view.findViewById(R.id.default_image).setVisibility(View.VISIBLE);
		}else {
			// A single image turns off autoplay. Two or more keep the banner's autoplay setting.
			if (picPaths.size()==1){
				mContentBanner.setAutoPlayAble(false);
				mContentBanner.setVisibility(View.VISIBLE);
				view.findViewById(R.id.default_image).setVisibility(View.GONE);
			}
			if (picPaths.size()>1){
				mContentBanner.setVisibility(View.VISIBLE);
				view.findViewById(R.id.default_image).setVisibility(View.GONE);
			}
			mContentBanner.setData(picPaths, picTitles, picVisitUrl);
			//进行网络加载
			mContentBanner.setAdapter(new BGABanner.Adapter() {
				@Override
				public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
					((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
					Glide.with(getActivity()).load((String) model).placeholder(R.drawable.placeholder2).error(R.drawable.placeholder2).dontAnimate().into((ImageView) view);
				}
			});
			mContentBanner.setOnItemClickListener(new BGABanner.OnItemClickListener2() {
				@Override
				public void onBannerItemClick2(BGABanner banner, View view, Object model, int position) {
					// Opens the article only when the model is a string starting with "http". The
					// position indexes the carousel list to supply the title and share extras.
					if (((String) model) != null && ((String) model).startsWith("http")) {
						Intent intent = new Intent();
						intent.putExtra("isUrl", model.toString());
						intent.putExtra("title",  carousel.getList().get(position).getRemark());//轮播图标题
						intent.putExtra("isCarouselJump", true);//轮播图跳转
						//传输信息
						intent.putExtra("标题",  carousel.getList().get(position).getNewstitle());
						intent.putExtra("简介",  carousel.getList().get(position).getIntroduction());
						intent.putExtra("新闻链接",  carousel.getList().get(position).getVisiturl());
						intent.putExtra("图片",  carousel.getList().get(position).getImgurl());
						intent.setClass(getActivity(), IndustryInformationItemWebActivity.class);
						startActivity(intent);
					}
				}
			});
			mContentBanner.setPageTransformer(new ZoomPageTransformer());
		}
	}

	@
    Override
	public void taskFinish(String flag, String jsonString) {
		Gson gson = new Gson();
		// Matches the flag built from the tag passed to getTopCarousel. A parse failure is caught
		// here and does not add to the counter.
		if (flag.equalsIgnoreCase("HomePageFragment5getTopCarousel_success")) {
			try {
				Carousel carousel = gson.fromJson(jsonString, Carousel.class);
				if (carousel.getOpflag()) {
					requestSuccessNumber++;
					initCarousel(carousel);
				}
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		if (flag.equalsIgnoreCase("getPortData_success")) {
			PortBean portBean=gson.fromJson(jsonString, PortBean.class);
			if(portBean.getOpflag()){
				// Keeps the server title for the guide price screen before the marquee is rebuilt.
				webview_title = portBean.getTitle();
				requestSuccessNumber++;
				data=portBean.getEntity();
				setPortData();
			}
		}
		// Each successful warehouse response replaces entrepotBean, and the list is rebuilt from
		// it.
		if ("getHomeEntrepotData_success".equals(flag)) {
			entrepotBean=gson.fromJson(jsonString, HomeEntrepotBean.class);
			if(entrepotBean.getOpflag()){
				requestSuccessNumber++;
				initListView();
			}
		}
		if (flag.equalsIgnoreCase("getHomeActivity_success")) {
			try {
				HomeActivity homeActivity = gson.fromJson(jsonString, HomeActivity.class);
				if (homeActivity.getOpflag()) {
					// The popup is shown once for each activity id. The id is saved only after the
					// popup is shown, and only while the host activity is alive.
					String code = (String) SharedPreferencesUtils.getParam(getActivity(), "last_activity_code", "");
					if (!code.equals(homeActivity.getZlbappavtivity().getId())) {
						RelativeLayout titleLayout = (RelativeLayout) view.findViewById(R.id.titel_layout);
						if(getActivity()!=null && !getActivity().isDestroyed()) {
							PopWindowCarrier pop = new PopWindowCarrier(getActivity(), titleLayout, homeActivity.getZlbappavtivity().getActivityurl());
							pop.show();
							SharedPreferencesUtils.setParam(getActivity(), "last_activity_code", homeActivity.getZlbappavtivity().getId());
						}
					}
				}
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		if (flag.equalsIgnoreCase("checkUpdate_success")) {
			NewVersion release = gson.fromJson(jsonString, NewVersion.class);
			// When opflag is false, the method returns here and also skips the reveal check at the
			// end.
			boolean opflag = !release.getOpflag();
			if (opflag)
				return;
			if(getActivity()!=null)
				new UpdatedVersionDetector(getActivity(), release).startCheck("MainActivity");
		}
		if("commitCommentData_success".equals(flag)){
			if (loadDialog!= null)
				loadDialog.dismiss();
			HomeCommentBean bean=gson.fromJson(jsonString, HomeCommentBean.class);
			if(bean.getOpflag()){
				// Writes the returned comments into the news entry at click_position, taken from
				// the first warehouse's news list, and then rebinds the whole list.
				entrepotBean.getHomepage().get(0).getAppentrepotnewslist().get(click_position).setCommentlist(bean.getCommentlist());
				initListView();
			}else{
				CustomToast.show(getActivity(),bean.getOpmessage());
			}

		}


		// Reveals the content once three counted successes have arrived. Refreshes do not reset
		// the counter, so after the first full load any later response that reaches this check
		// ends a refresh.
		if (requestSuccessNumber >= 3) {
			loadDialog.dismiss();
			mSwipeLayout.setVisibility(View.VISIBLE);
			scrollView.setVisibility(View.VISIBLE);
			mSwipeLayout.setRefreshing(false);
			mSwipeLayout.stopRefresh();
		}
	}
	@Override
	public void taskError(String flag, String customString) {
		// An error closes the loading dialog and ends a running refresh. The counter does not
		// advance, so the content stays hidden.
		if (loadDialog!= null)
			loadDialog.dismiss();
		mSwipeLayout.setRefreshing(false);
		mSwipeLayout.stopRefresh();

	}

	public void refreshListView(){}
	@Override
	public void install(File file) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		// 设置数据和类型
		i.setDataAndType(Uri.parse("file://" + file.toString()),
				"application/vnd.android.package-archive");
		startActivity(i);
	}

	@Override
	public void onPause() {
		super.onPause();
		// The receiver is registered only between onResume and onPause, so download broadcasts
		// sent while paused are not seen.
		getActivity().unregisterReceiver(recceiver);
	}
	@Override
	public void onResume() {
		super.onResume();
		IntentFilter filter = new IntentFilter();
		filter.addAction("isRightAwayUpdate");
		filter.addAction("progress");
		// Listens for the start-update signal and for progress broadcasts, which both use the same
		// receiver.
		getActivity().registerReceiver(recceiver, filter);

	}
	private BroadcastReceiver recceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			/*
			 * 升级回调 打开progressDialog 并将当前Fragment设为DownLoadAPKService的安装回调
			 */
			String signal = intent.getStringExtra("isRightAwayUpdate");
			// "RightAway" opens the progress dialog and makes this fragment the install callback
			// of the service.
			if (signal != null)
				if (signal.equals("RightAway")) {
					createProgressDialog();
					DownLoadAPKService.setInstallAPK(HomePageFragment8.this);
				}
			// A missing progress extra reads as 0 and is treated as a progress update. Only -1
			// marks completion, which stops the service and dismisses the dialog.
			int progress = intent.getIntExtra("progress", 0);
			if (progress != -1) {
				if (mDialog != null) {
					mDialog.setProgress(progress);
				}
			} else {
				// 下载完成后就关闭service
				getActivity().stopService(new Intent(getActivity(), DownLoadAPKService.class));
				if (mDialog != null) {
					mDialog.dismiss();
				}
			}
		}
	};
	/**
	 * create a dialog for downLoading process
	 */
	private void createProgressDialog() {
		mDialog = new CustomProgressDialog(getActivity(), R.style.new_version_dialog_style, R.layout.customprogressdialog);
		mDialog.setMessage("最新版本下载中...");
		mDialog.setCancelable(true);
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// The maximum is 100, so the progress values received are percentages.
		mDialog.setMax(100);
		mDialog.show();
	}

	@Override
	public void onNormal() {
		// The pull states and a refresh show the same map6 image.
		gifView.setImageResource(R.drawable.map6);
	}

	@Override
	public void onLoose() {
		gifView.setImageResource(R.drawable.map6);
	}

	// Repeats only the three counted requests. The home activity and update checks are not sent
	// again on refresh.
	@Override
	public void onRefresh() {
		gifView.setImageResource(R.drawable.map6);
		HttpHelper.getInstance(HomePageFragment8.this).getTopCarousel("HomePageFragment5", "0", "0");// 获取轮播图
		HttpHelper.getInstance(HomePageFragment8.this).getPortData("0");// 获取港口报价信息
		getEntrepot();
	}

	@Override
	public void load() { }

	@Override
	public void onScrollChanged(ListenerScrollView scrollView, int x, int y,
			int oldx, int oldy) {
		// Shows the floating warehouse title once the scroll offset reaches the top of the list,
		// and hides it above that point.
		if(y>=listview.getY())
			float_textview.setVisibility(View.VISIBLE);
		else
			float_textview.setVisibility(View.GONE);
	}
}
