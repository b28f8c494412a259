/*
 * Drives the trading-center screen, which has a statistics grid on top, a two-page ViewPager of
 * sale and purchase listings, and filter grids in a right-hand drawer. onCreateView inflates the
 * layout once, wires the views in initViews, then getDatas starts two HTTP requests whose results
 * come back through taskFinish or taskError, keyed by flag strings. A statistics result fills the
 * top grid; a sidebar result builds the four filter grids, whose clicks write the public static
 * filter strings. Pull-to-refresh, scrolling to the bottom and the drawer's confirm button are
 * forwarded to whichever page is current, through callbacks registered with the static setters.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.GradeGridAdapter;
import com.ralravia.lntf.adapter.GroundGridAdapter;
import com.ralravia.lntf.adapter.PlaceGridAdapter;
import com.ralravia.lntf.adapter.VarietyGridAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.center_top_view.CentertTopViewData;
import com.ralravia.lntf.data.drawer.Cornlevellist;
import com.ralravia.lntf.data.drawer.Goodstypelist;
import com.ralravia.lntf.data.drawer.GuaDanSidebar;
import com.ralravia.lntf.data.drawer.Originlist;
import com.ralravia.lntf.data.drawer.Ricelevellist;
import com.ralravia.lntf.data.drawer.Soybeanlevellist;
import com.ralravia.lntf.data.drawer.Stockarealist;
import com.ralravia.lntf.data.home_page_fragment.DataStatistics;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.ReformGridView;
import com.ralravia.lntf.view.RefreshView;
import com.ralravia.lntf.view_home_page_activity.ScrollViewExtend;
import com.ralravia.lntf.view_home_page_activity.ScrollViewViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 交易中心fragment内容页
 */
public class TransactionCenterFragment3ContentFragment extends Fragment implements View.OnClickListener,
		HttpHelper.TaskListener, RefreshView.Refresh {
	/**
	 * Cached root view; once set, onCreateView returns it, so initViews and getDatas run only on
	 * the first call for this instance.
	 */
	private View view;
	private ScrollViewViewPager viewPager;
	/**
	 * Static so the static pager adapter can read it; initViews replaces it with fresh page
	 * fragments each time it runs.
	 */
	private static List<Holder> holderFragment;
	private GradeGridAdapter gradeGridAdapter;
	private VarietyGridAdapter varietyGridAdapter;
	private PlaceGridAdapter placeGridAdapter;
	private GroundGridAdapter groundGridAdapter;
	/**
	 * Empty string means no restriction, matching the "不限" entry at position 0 of each filter
	 * grid; these values are static, so they outlive any one instance.
	 */
	public static String varietyParameter = "";
	public static String placeParameter = "";
	public static String groundParameter = "";
	public static String gradeParameter = "";
	/**
	 * Picks which level list the grade grid maps to: "1" corn, "2" rice, "3" soybean; "" and "0"
	 * mean no grade list.
	 */
	public static String cropsGradeType = "";
	private ReformGridView gradeGrid, varietyGrid, placeGrid, groundGrid,
			gridView;
	/**
	 * Page callbacks, null until registered; every caller checks for null before using them.
	 */
	private static CenterSaleInformationRefresh centerRefresh;
	private static PurchaseInformationRefresh rurchaseInformation;
	/**
	 * Static handle to the pull-to-refresh container; taskFinish hides it when the statistics
	 * response has a false opflag.
	 */
	public static RefreshView center_refresh_view;
	private ImageView imageView;
	private LinearLayout sale_information_layout, purchase_information_layout;
	private boolean flagBoolean = false;
	private TextView sale_information_text, purchase_information_text,
			sale_information_bar, purchase_information_bar, screenText;
	private DrawerLayout drawerLayout;
	private RelativeLayout rightMenulayout;

	/**
	 * A fragment needs a no-argument constructor to be recreated, hence the lint suppression; the
	 * drawer views are only supplied through this one.
	 */
	@SuppressLint("ValidFragment")
	public TransactionCenterFragment3ContentFragment(DrawerLayout drawerLayout,
			RelativeLayout rightMenulayout) {
		this.drawerLayout = drawerLayout;
		this.rightMenulayout = rightMenulayout;
	}

	public TransactionCenterFragment3ContentFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reusing the cached view keeps the listeners, adapters and fetched data of the first
		// inflation.
		if (view != null) {
			return view;
		} else {
			view = inflater.inflate(
					R.layout.transaction_center_fragment3_content_fragment,
					container, false);
			initViews();
			getDatas();
			return view;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		if (getUserVisibleHint()) {
			if (!flagBoolean) {
			}
		}
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Each request is preceded by HttpHelper.getInstance(this) with this fragment as the
	 * TaskListener; the replies arrive later in taskFinish or taskError.
	 */
	private void getDatas() {
		// 数据统计
		HttpHelper.getInstance(this);
		HttpHelper.getDataStatistics(1);
		HttpHelper.getInstance(this);
		HttpHelper.getGuaDanSidebarDatas();

	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		Gson gson = new Gson();
		if (flag.equalsIgnoreCase("getDataStatistics_success")) {
			DataStatistics data = gson.fromJson(jsonString,
					DataStatistics.class);
			// Only a true opflag shows the refresh container and fills the statistics grid; false
			// hides the whole container.
			if (data.getOpflag()) {
				center_refresh_view.setVisibility(View.VISIBLE);
				updateTopLayout(data);
			} else {
				center_refresh_view.setVisibility(View.GONE);
			}

		}
		if (flag.equalsIgnoreCase("getGuaDanSidebarDatas_success")) {
			// Any exception while parsing or building the sidebar, including a null drawer layout,
			// hides the filter button instead of crashing.
			try {
				final GuaDanSidebar guaDan = gson.fromJson(jsonString,
						GuaDanSidebar.class);
				if (guaDan.getOpflag()) {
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
	}

	/**
	 * Builds four tiles in a fixed order: volume, amount, traders, registered farmers. Each tile
	 * has a colour drawable, the server value, a unit and a caption. A new adapter replaces the
	 * old one on every call.
	 */
	private void updateTopLayout(DataStatistics data) {
		CentertTopViewData cumulative_volume = new CentertTopViewData("",
				R.drawable.blue, data.getNewtradedvolume(), "万吨", "累计成交量");
		CentertTopViewData cumulative_money = new CentertTopViewData("",
				R.drawable.red, data.getNewprice(), "亿元", "累计成交金额");
		CentertTopViewData enterprise_number = new CentertTopViewData("",
				R.drawable.green, data.getNewzlbtradernumber(), "家", "入驻交易商");

		CentertTopViewData new_trading = new CentertTopViewData("",
				R.drawable.yellow, data.getMembernumber(), "人", "注册农户");

		List<CentertTopViewData> list = new ArrayList<CentertTopViewData>();

		list.add(cumulative_volume);
		list.add(cumulative_money);
		list.add(enterprise_number);
		list.add(new_trading);

		CommonAdapter<CentertTopViewData> gridAdapter = new CommonAdapter<CentertTopViewData>(
				getActivity(), list, R.layout.transaction_center_top_grid_item,
				"") {
			// Binds one tile; the first constructor argument, an empty string, is not read here.
			@Override
			public void convert(ViewHolder helper, CentertTopViewData item,
					int position) {
				helper.setImageResourceForLocal2(R.id.image,
						item.getImageId());
				helper.setText(R.id.number, item.getNumber());
				helper.setText(R.id.unit, item.getUnit());
				helper.setText(R.id.describe, item.getDescribe());

			}
		};
		gridView.setAdapter(gridAdapter);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The drawer opens only when both drawer views were passed to the constructor.
		case R.id.screen_text:
			if (drawerLayout != null && rightMenulayout != null) {
				drawerLayout.openDrawer(rightMenulayout);
			}
			break;
		// This listener is only attached when a drawer menu exists. It closes the drawer, then
		// asks the current page (0 is sale, anything else is purchase) to apply the filter values.
		case R.id.confirm_text:
			drawerLayout.closeDrawer(rightMenulayout);
			if (viewPager.getCurrentItem() == 0) {

				if (centerRefresh != null)
					centerRefresh.screen();
			} else {
				if (rurchaseInformation != null)
					rurchaseInformation.screen();

			}
			break;

		// Tapping a tab switches the page and restyles both tabs; onPageSelected applies the same
		// styling, so taps and swipes end in the same state.
		case R.id.purchase_information_layout:
			viewPager.setCurrentItem(1);
			purchase_information_text.setTextColor(Color.parseColor("#008FFF"));
			purchase_information_bar.setVisibility(View.VISIBLE);
			sale_information_text.setTextColor(Color.parseColor("#777777"));
			sale_information_bar.setVisibility(View.INVISIBLE);
			break;

		case R.id.sale_information_layout:
			viewPager.setCurrentItem(0);
			sale_information_text.setTextColor(Color.parseColor("#008FFF"));
			sale_information_bar.setVisibility(View.VISIBLE);
			purchase_information_text.setTextColor(Color.parseColor("#777777"));
			purchase_information_bar.setVisibility(View.INVISIBLE);
			break;
		}

	}

	// 初始化视图组件
	private void initViews() {

		screenText = (TextView) view.findViewById(R.id.screen_text);
		screenText.setOnClickListener(this);

		// The drawer menu comes only from the two-argument constructor; a fragment the system
		// recreates through the empty one has none, and its filter button is hidden (initSidebar).
		if (rightMenulayout != null) {
			TextView sureTextView = (TextView) rightMenulayout
					.findViewById(R.id.confirm_text);
			sureTextView.setOnClickListener(this);
		}

		// The refresh view calls back into refresh() and wraps the scroll view as its content.
		center_refresh_view = (RefreshView) view
				.findViewById(R.id.center_refresh_view);
		center_refresh_view.setRefresh(this);

		final ScrollViewExtend scrollview = (ScrollViewExtend) view
				.findViewById(R.id.scrollview);
		center_refresh_view.setContentView(scrollview);

		final LinearLayout contentLayout = (LinearLayout) view
				.findViewById(R.id.content_layout);
		// 手指抬起时若已滚动到底部则加载更多
		scrollview.setOnTouchListener(new View.OnTouchListener() {

			// Holds only the scroll offset read on the last finger lift.
			private int lastY = 0;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					lastY = scrollview.getScrollY();
					if (lastY == contentLayout.getHeight()
							- scrollview.getHeight()) {

						if (viewPager.getCurrentItem() == 0) {
							if (centerRefresh != null) {
								centerRefresh.loadMore();
							}
						} else {
							if (rurchaseInformation != null) {
								rurchaseInformation.loadMore();
							}
						}

					}

				}

				// Returning false leaves the event to the scroll view, so normal scrolling still
				// works.
				return false;
			}

		});

		imageView = (ImageView) view.findViewById(R.id.center_top_bg_image);
		gridView = (ReformGridView) view.findViewById(R.id.center_top_gridview);

		sale_information_layout = (LinearLayout) view
				.findViewById(R.id.sale_information_layout);
		sale_information_layout.setOnClickListener(this);
		purchase_information_layout = (LinearLayout) view
				.findViewById(R.id.purchase_information_layout);
		purchase_information_layout.setOnClickListener(this);
		sale_information_text = (TextView) view
				.findViewById(R.id.sale_information_text);
		purchase_information_text = (TextView) view
				.findViewById(R.id.purchase_information_text);

		sale_information_bar = (TextView) view
				.findViewById(R.id.sale_information_bar);
		purchase_information_bar = (TextView) view
				.findViewById(R.id.purchase_information_bar);
		viewPager = (ScrollViewViewPager) view.findViewById(R.id.center_viewpage);

		// The page order from getFragmentList fixes the indices used elsewhere: 0 is sale and 1 is
		// purchase.
		holderFragment = getFragmentList();
		// Uses the activity's support fragment manager, not a child manager of this fragment.
		FragmentAndPagerAdapter pagerFragmentAdapter = new FragmentAndPagerAdapter(
				getActivity().getSupportFragmentManager());
		viewPager.setAdapter(pagerFragmentAdapter);

		// 滑动事件
		pagerSlide();

	}

	private void pagerSlide() {
		// Only onPageSelected does work; it keeps the tab highlight in step with swipes.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// 当页面改变的时候也会调用

				if (position == 0) {
					sale_information_text
					.setTextColor(Color.parseColor("#008FFF"));
			sale_information_bar.setVisibility(View.VISIBLE);
			purchase_information_text.setTextColor(Color
					.parseColor("#777777"));
			purchase_information_bar.setVisibility(View.INVISIBLE);
				}else{
					purchase_information_text.setTextColor(Color.parseColor("#008FFF"));
					purchase_information_bar.setVisibility(View.VISIBLE);
					sale_information_text.setTextColor(Color.parseColor("#777777"));
					sale_information_bar.setVisibility(View.INVISIBLE);
				}

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	// 设置ViewPager显示的内容
	private List<Holder> getFragmentList() {
		// Fixed-size list of two pages; onClick, refresh and the touch listener all rely on this
		// index order.
		return Arrays.asList(new Holder(new SaleInformationFragment()),
				new Holder(new PurchaseInformationFragment()));
	}

	// ViewPager的适配器
	private static class FragmentAndPagerAdapter extends
			FragmentStatePagerAdapter {
		public FragmentAndPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return holderFragment.get(position).fragment;
		}

		@Override
		public int getCount() {
			return holderFragment.size();
		}
	}

	/**
	 * Wraps one page fragment for the static list.
	 */
	private static class Holder {
		private Fragment fragment;

		public Holder(Fragment fragment) {
			this.fragment = fragment;
		}

	}

	@Override
	public void taskError(String flag, String customString) {
		if ("getGuaDanSidebarDatas_error".equals(flag)) {
			screenText.setVisibility(View.GONE);
		}

	}

	/**
	 * Fills the four drawer grids: grade, variety, place and stock area. Every list gets "不限"
	 * inserted at index 0, so grid position p maps to server index p-1, and position 0 resets its
	 * parameter to "". For example, origins [A, B] show as ["不限", A, B], and tapping position 2
	 * sets placeParameter to B's code value.
	 */
	private void initSidebar(final GuaDanSidebar guaDan) throws Exception {

		// Starts with only "不限"; the variety listener clears and refills this same list object,
		// then calls notifyDataSetChanged on the grade adapter.
		final ArrayList<String> gradeList = new ArrayList<String>();

		gradeList.add(0, "不限");
		gradeGridAdapter = new GradeGridAdapter(getActivity(), gradeList);
		gradeGrid = (ReformGridView) rightMenulayout
				.findViewById(R.id.grade_grid);
		gradeGrid.setAdapter(gradeGridAdapter);
		gradeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				gradeGridAdapter.clearSelection(position);
				gradeGridAdapter.notifyDataSetChanged();
				// With cropsGradeType "0", no case matches and gradeParameter keeps the "" that
				// the variety click already set.
				switch (cropsGradeType) {
				case "":
					gradeParameter = "";
					break;
				case "1": // 玉米
					if (position == 0)
						gradeParameter = "";
					else
						gradeParameter = guaDan.getCornlevellist()
								.get(position - 1).getCodevalue();
					break;
				case "2": // 大米
					if (position == 0)
						gradeParameter = "";
					else
						gradeParameter = guaDan.getRicelevellist()
								.get(position - 1).getCodevalue();
					break;
				case "3": // 大豆
					if (position == 0)
						gradeParameter = "";
					else
						gradeParameter = guaDan.getSoybeanlevellist()
								.get(position - 1).getCodevalue();
					break;

				}

			}
		});

		// Server code names in server order, later offset by the "不限" inserted at index 0.
		ArrayList<String> goodstypelist = new ArrayList<String>();
		for (int i = 0; i < guaDan.getGoodstypelist().size(); i++) {
			goodstypelist.add(guaDan.getGoodstypelist().get(i).getCodename());
		}
		goodstypelist.add(0, "不限");

		varietyGridAdapter = new VarietyGridAdapter(getActivity(), goodstypelist);
		varietyGrid = (ReformGridView) rightMenulayout
				.findViewById(R.id.variety_grid);
		varietyGrid.setAdapter(varietyGridAdapter);
		varietyGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				varietyGridAdapter.clearSelection(position);
				varietyGridAdapter.notifyDataSetChanged();
				// Any variety change first drops the grade choice, because grade codes belong to
				// one crop.
				gradeParameter = "";

				// The mapping is positional. Position 1 reads goods type index 0 and the corn
				// levels, 2 reads index 1 and the rice levels, and 3 reads index 2 and the soybean
				// levels. Positions above 3 only clear the grade.
				switch (position) {

				case 0:// 不限
					varietyParameter = "";
					cropsGradeType = "0";

					// With no variety, the grade grid shrinks to just "不限" and its selection
					// returns to position 0.
					gradeList.clear();
					gradeList.add(0, "不限");

					gradeGridAdapter.clearSelection(0);
					gradeGridAdapter.notifyDataSetChanged();

					break;

				case 1:// 玉米
					varietyParameter = guaDan.getGoodstypelist().get(0)
							.getCodevalue();
					cropsGradeType = "1";
					gradeList.clear();
					for (int i = 0; i < guaDan.getCornlevellist().size(); i++) {
						gradeList.add(guaDan.getCornlevellist().get(i)
								.getCodename());
					}
					gradeList.add(0, "不限");

					gradeGridAdapter.clearSelection(0);
					gradeGridAdapter.notifyDataSetChanged();
					break;
				case 2:// 水稻
					varietyParameter = guaDan.getGoodstypelist().get(1)
							.getCodevalue();
					cropsGradeType = "2";

					gradeList.clear();
					for (int i = 0; i < guaDan.getRicelevellist().size(); i++) {
						gradeList.add(guaDan.getRicelevellist().get(i)
								.getCodename());
					}
					gradeList.add(0, "不限");

					gradeGridAdapter.clearSelection(0);
					gradeGridAdapter.notifyDataSetChanged();
					break;
				case 3:// 大豆
					varietyParameter = guaDan.getGoodstypelist().get(2)
							.getCodevalue();
					cropsGradeType = "3";
					gradeList.clear();
					for (int i = 0; i < guaDan.getSoybeanlevellist().size(); i++) {
						gradeList.add(guaDan.getSoybeanlevellist().get(i)
								.getCodename());
					}
					gradeList.add(0, "不限");

					gradeGridAdapter.clearSelection(0);
					gradeGridAdapter.notifyDataSetChanged();
					break;

				}

			}
		});

		// Origin names in server order; a place click at position p reads origin entry p-1.
		ArrayList<String> placeList = new ArrayList<String>();
		for (int i = 0; i < guaDan.getOriginlist().size(); i++) {
			placeList.add(guaDan.getOriginlist().get(i).getCodename());
		}
		placeList.add(0, "不限");

		placeGridAdapter = new PlaceGridAdapter(getActivity(), placeList);
		placeGrid = (ReformGridView) rightMenulayout
				.findViewById(R.id.place_grid);
		placeGrid.setAdapter(placeGridAdapter);
		placeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				placeGridAdapter.clearSelection(position);
				placeGridAdapter.notifyDataSetChanged();
				if (position == 0)
					placeParameter = "";
				else
					placeParameter = guaDan.getOriginlist().get(position - 1)
							.getCodevalue();

			}
		});

		// Stock-area names in server order; a ground click at position p reads stock-area entry
		// p-1.
		ArrayList<String> groundList = new ArrayList<String>();
		for (int i = 0; i < guaDan.getStockarealist().size(); i++) {
			groundList.add(guaDan.getStockarealist().get(i).getCodename());
		}
		groundList.add(0, "不限");

		groundGridAdapter = new GroundGridAdapter(getActivity(), groundList);
		groundGrid = (ReformGridView) rightMenulayout
				.findViewById(R.id.ground_grid);
		groundGrid.setAdapter(groundGridAdapter);
		groundGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				groundGridAdapter.clearSelection(position);
				groundGridAdapter.notifyDataSetChanged();
				if (position == 0)
					groundParameter = "";
				else
					groundParameter = guaDan.getStockarealist()
							.get(position - 1).getCodevalue();

			}
		});

	}

	/**
	 * Stored statically, so one sale callback is held for all instances and each call replaces the
	 * previous one.
	 */
	public static void setCenterSaleInformationRefresh(
			CenterSaleInformationRefresh refresh) {
		centerRefresh = refresh;
	}

	/**
	 * Same as the sale setter, but for the purchase page.
	 */
	public static void setPurchaseInformationRefresh(
			PurchaseInformationRefresh refresh) {
		rurchaseInformation = refresh;
	}

	@Override
	public void refresh() {
		((TextView) center_refresh_view.mTextView).setText("正在刷新");
		((FlashTextView) center_refresh_view.flashView)
				.setShowText("正在为您刷新");

		switch (viewPager.getCurrentItem()) {
		case 0:
			if (centerRefresh != null) {
				centerRefresh.refresh("SaleInformationFragment");
			}
			break;
		case 1:
			if (rurchaseInformation != null) {
				rurchaseInformation.refresh("PurchaseInformationFragment");
			}
			break;
		}
	}

	// 交易中心 销售信息 自定义刷新事件
	public interface CenterSaleInformationRefresh {
		void loadMore();

		void refresh(String string);

		void screen();
	}

	// 交易中心 采购信息 自定义刷新事件
	public interface PurchaseInformationRefresh {
		void loadMore();

		void refresh(String string);

		void screen();

	}

}
