/*
 * Loads the latest deal records and platform statistics through HttpHelper, shows them as a list
 * and summary figures, and sends taps to other screens. Loading starts once the fragment is
 * visible while its scroll content is still hidden. HttpHelper calls back into taskFinish or
 * taskError, and the flag string picks the branch that parses the JSON. A successful record load
 * also runs an update check, which can start an APK download whose progress arrives by broadcast
 * while the fragment is resumed. Opening a deal needs a login and a certificate flag of 2, read
 * from preferences or fetched from the server.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.home_page.CommodityDetailsActivity;
import com.ralravia.lntf.activity.home_page.LatestGuidePriceActivity;
import com.ralravia.lntf.activity.home_page.RentActvity;
import com.ralravia.lntf.activity.home_page.ZhiLiangLogisticsActivity;
import com.ralravia.lntf.activity.transaction_center.IWantBuyActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.NewVersion;
import com.ralravia.lntf.data.home_page_fragment.DataStatistics;
import com.ralravia.lntf.data.home_page_fragment.NewDealRecords;
import com.ralravia.lntf.data.home_page_fragment.Transactionrecordlist;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.service.DownLoadAPKService;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.UpdatedVersionDetector;
import com.ralravia.lntf.view.CustomProgressDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ReformListView;
import com.ralravia.lntf.view.RefreshView;
import com.ralravia.lntf.view.home_page_carousel.BGABanner;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as HTTP listener, click handler, APK installer for the download service and
 * pull-to-refresh target, so all of those callbacks arrive on this one instance.
 */
public class HomePageFragment2 extends Fragment implements HttpHelper.TaskListener,
		View.OnClickListener, DownLoadAPKService.InstallAPK, RefreshView.Refresh {

	/**
	 * Cached after the first inflate so that later onCreateView calls return the same tree and the
	 * list, adapter and view fields stay bound to it.
	 */
	private View view;
	private LoadingDialog dialog;
	/**
	 * Backing list shared with the adapter; record responses append to it and refreshes clear it
	 * first.
	 */
	private List<Transactionrecordlist> list;
	private CommonAdapter<Transactionrecordlist> adapter;
	/**
	 * Position of the last tapped row, kept so that the asynchronous identity-state reply in
	 * taskFinish opens the same record.
	 */
	private int index;
	private CustomProgressDialog mDialog;
	private ScrollView scrollView;
	private RefreshView refreshView;
	/**
	 * A single receiver serves both registered actions: an isRightAwayUpdate extra of RightAway
	 * opens the progress dialog and hands this fragment to the download service as installer, and
	 * a progress of -1 ends the download.
	 */
	private BroadcastReceiver recceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			String signal = intent.getStringExtra("isRightAwayUpdate");
			if (signal != null) {
				if (signal.equals("RightAway")
						) {
					createProgressDialog();
					DownLoadAPKService.setInstallAPK(HomePageFragment2.this);
				}
			}
			// A missing progress extra defaults to 0, so the start signal only sets the bar to 0
			// and does not end the download.
			int i = intent.getIntExtra("progress", 0);
			if (i != -1) {
				if(mDialog!=null) mDialog.setProgress(i);
			} else {
				getActivity().stopService(
						new Intent(getActivity(), DownLoadAPKService.class));
				if(mDialog!=null) mDialog.dismiss();
			}
		}
	};
	/**
	 * True only for pull-to-refresh; a successful record load clears the list before appending
	 * only when this is set, so the first load appends onto whatever is there.
	 */
	private boolean isRefresh = false;
	/**
	 * Created in getNewDealRecordsAndDataStatistics; the record and statistics branches of
	 * taskFinish parse with it, so that method must have run before any such response.
	 */
	private Gson gson;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (view != null) {
			return view;
		}
		view = inflater.inflate(R.layout.home_page_fragment2, container, false);
		initViews();
		return view;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {

		// isVisible() is false until the view is attached, so a visibility change before then
		// loads nothing and onActivityCreated covers it; a hidden scrollView means no successful
		// load yet, so returning to a loaded page does not fetch again.
		if (isVisibleToUser && isVisible()) {
			if (scrollView.getVisibility() != View.VISIBLE) {
				dialog = new LoadingDialog(getActivity(), "正在加载中...",
						R.anim.frame2);
				dialog.show();
				getNewDealRecordsAndDataStatistics();
			}
		}
		super.setUserVisibleHint(isVisibleToUser);
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Handles the case where the fragment is already marked visible when it is created,
		// because the earlier visibility hint came before the views existed.
		if (this.getUserVisibleHint()) {
			if (scrollView.getVisibility() != View.VISIBLE) {
				dialog = new LoadingDialog(getActivity(), "正在加载中...",
						R.anim.frame2);
				dialog.show();
				getNewDealRecordsAndDataStatistics();
			}
		}
		super.onActivityCreated(savedInstanceState);
	}

	private void initViews() {
		ImageView rentImage = (ImageView) view.findViewById(R.id.rent_image);
		rentImage.setOnClickListener(this);
		LinearLayout saleLayout = (LinearLayout) view.findViewById(R.id.sale_guadan_layout);
		saleLayout.setOnClickListener(this);
		LinearLayout purchaseLayout = (LinearLayout) view.findViewById(R.id.purchase_guadan_layout);
		purchaseLayout.setOnClickListener(this);
		LinearLayout foods = (LinearLayout) view.findViewById(R.id.sale_guadan_layout2);
		foods.setOnClickListener(this);
		LinearLayout logisticsLayout = (LinearLayout) view.findViewById(R.id.purchase_guadan_layout2);
		logisticsLayout.setOnClickListener(this);
		// 最新指导价
		TextView latestGuidePriceText = (TextView) view.findViewById(R.id.latest_guide_price_text);
		latestGuidePriceText.setOnClickListener(this);

		scrollView = (ScrollView) view.findViewById(R.id.home_page_scrollview);
		refreshView = (RefreshView) view.findViewById(R.id.home_refresh_view);
		refreshView.setRefresh(this);
		refreshView.setContentView(scrollView);
		BGABanner mContentBanner = (BGABanner) view.findViewById(R.id.home_page_carousel);

		// The carousel is given an empty list of pages.
		List<View> views = new ArrayList<>();

		mContentBanner.setData(views);
		ReformListView listView = (ReformListView) view.findViewById(R.id.home_page_listview);
		list = new ArrayList<Transactionrecordlist>();
		adapter = new CommonAdapter<Transactionrecordlist>(getActivity(), list, R.layout.home_page_list_item, "HomePageFragment2") {
			@Override
			public void convert(ViewHolder helper, Transactionrecordlist item, int position) {

				// Only the date part of orderdate is shown: for a value like YYYY-MM-DD hh:mm,
				// splitting on the space and then on dashes leaves temp as {YYYY, MM, DD}, and the
				// row shows MM-DD.
				String string = new String(item.getOrderdate());
				String[] temp1 = string.split(" ");
				String[] temp = temp1[0].split("-");
				TextView company_text = (TextView) helper.getView(R.id.company_text);
				//判断买方还是卖方
				if (item.getGdtype().equals("采购")) {
					company_text.setText(item.getBuytradername());
				} else {
					company_text.setText(item.getSelltradername());
				}
				helper.setText(R.id.trading_floor_text, item.getDeliveryareacode());
				helper.setText(R.id.volume_text, item.getOrderamount() + "吨");
				helper.setText(R.id.date_text, temp[1]+"-"+ temp[2]);
				helper.setText(R.id.varieties_text, item.getGoodstype());
				helper.setText(R.id.unit_price_text, item.getOrderprice() + "元/吨");
			}
		};
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 只有登录了, 才能进入求购详情页面
				HomePageFragment2.this.index = position;
				// Users who are not logged in go to LoginActivity with a jumpFlag instead of the
				// details page.
				if (!(boolean) SharedPreferencesUtils.getParam(getActivity(),
						"is_login", false)) {
					Intent intent = new Intent();
					intent.putExtra("jumpFlag", "IWantBuyFragment");
					intent.setClass(getActivity(), LoginActivity.class);
					startActivity(intent);
				} else {
					User userInformation = SharedPreferencesUtils
							.readOAuth(getActivity());
					// Register_Flag is stored as a string; only 2 opens the details page straight
					// away, and any other value asks the server, whose reply comes back to
					// taskFinish under a flag that starts with the tag passed here.
					if (Integer.parseInt((String) SharedPreferencesUtils
							.getParam(getActivity(), "Register_Flag", "")) != 2) {
						String traderid = userInformation.getTraderuserinfo()
								.getTraderid();
						HttpHelper.getInstance(HomePageFragment2.this)
								.judgeIdentityState("HomePageFragment2",
										traderid);
					} else { // 审核通过
						Intent intent = new Intent();
						// This direct path sends guadanType 24, while the path through the server
						// check in taskFinish sends 1.
						intent.putExtra("gdid", list.get(position).getGdid());
						intent.putExtra("guadanType", "24");
						intent.putExtra("isBestGoods", "");
						intent.setClass(getActivity(),
								CommodityDetailsActivity.class);
						startActivity(intent);
					}
				}
			}
		});

		TextView refreshText = (TextView) view.findViewById(R.id.refresh_text);
		refreshText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The refresh link empties the list at once and asks for 8 records rather than 15;
				// isRefresh is left unchanged, so the reply simply appends to the emptied list.
				dialog.show();
				list.clear();
				adapter.notifyDataSetChanged();
				HttpHelper.getInstance(HomePageFragment2.this).getNewDealRecords(8);
			}
		});
	}


	/**
	 * 更新UI
	 */
	private void updateUI(DataStatistics data) {
		TextView priceText = (TextView) view.findViewById(R.id.price);
		TextView volumeText = (TextView) view.findViewById(R.id.volume);
		TextView companyNumberText = (TextView) view.findViewById(R.id.company_number);
		TextView yesterdayNewAddText = (TextView) view.findViewById(R.id.yesterday_new_add);

		String price = data.getPrice();
		Log.e("累计成交金额", price);
		String volume = data.getTradedvolume();
		Log.e("累计成交量", volume);
		// The company count is set before the try block, so it still shows when a later number
		// fails to parse.
		String companyNumber = "" + data.getZlbtradernumber();
		Log.e("企业数量", companyNumber);
		companyNumberText.setText(companyNumber);
		String yesterdayNewAdd = data.getYesterdaygdamount();
		Log.e("昨日新增", yesterdayNewAdd);
		try {
			// Price is shown in units of 100,000,000 and volume in units of 10,000, both to two
			// decimals: for example, 123456789 becomes 1.23 and 56789 becomes 5.68. Text that
			// cannot be parsed throws, and that skips every setText after the point of failure.
			double doublePrice = Double.valueOf(price) / (double) 100000000;
			DecimalFormat df = new DecimalFormat("#0.00");
			priceText.setText(df.format(doublePrice));
			double doubleVolume = Double.valueOf(volume) / (double) 10000;
			volumeText.setText(df.format(doubleVolume));
			// An empty value leaves the yesterday figure as it was.
			if (!yesterdayNewAdd.equals("")) {
				yesterdayNewAddText.setText(yesterdayNewAdd);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取最新成交
	 * 并 获取数据统计信息
	 */
	private void getNewDealRecordsAndDataStatistics() {
		// Marks this as a first load, so the record reply appends without clearing.
		isRefresh = false;
		gson = new Gson();
		// 获取最新成交记录的方法
		HttpHelper.getInstance(this).getNewDealRecords(15);
		// The two requests are independent, and whichever reply arrives first dismisses the shared
		// loading dialog.
		HttpHelper.getInstance(this).getDataStatistics(1);
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		// 首页中的listview， 获取最新成交记录中的数据
		if (flag.equalsIgnoreCase("getNewDealRecords_success")) {
			NewDealRecords newRecords = gson.fromJson(jsonString, NewDealRecords.class);
			if (newRecords.getOpflag()) {
				// The list is cleared only for a pull-to-refresh and only when it holds items; the
				// reply then replaces its contents.
				if( list != null && list.size() > 0 && isRefresh) {
					list.clear();
				}
				dialog.dismiss();
				refreshView.setVisibility(View.VISIBLE);
				scrollView.setVisibility(View.VISIBLE);
				refreshView.stopRefresh();
				// The update check runs after every successful record load, refreshes included.
				HttpHelper.getInstance(this).checkUpdate();
				List<Transactionrecordlist> transactionrecordlist = newRecords.getTransactionrecordlist();
				if (transactionrecordlist != null && transactionrecordlist.size() != 0) {
					list.addAll(transactionrecordlist);
					adapter.notifyDataSetChanged();
				}

			} else {
				// A reply with a false opflag still dismisses the dialog and ends the pull
				// gesture, but it leaves the content hidden.
				dialog.dismiss();
				refreshView.stopRefresh();
			}
		}
		//  获取数据统计信息
		if (flag.equalsIgnoreCase("getDataStatistics_success")) {
			DataStatistics data = gson.fromJson(jsonString, DataStatistics.class);
			if (data.getOpflag()) {
				dialog.dismiss();
				scrollView.setVisibility(View.VISIBLE);
				updateUI(data);
			} else {
				dialog.dismiss();
			}
		}
		if(flag.equalsIgnoreCase("checkUpdate_success")){
			// A local Gson shadows the field, so this branch does not depend on the field having
			// been set.
			Gson gson = new Gson();
			NewVersion release = gson.fromJson(jsonString, NewVersion.class);
			if (!release.getOpflag()) { // 代表没有新版本
				return;
			}
			new UpdatedVersionDetector(getActivity(), release).startCheck("MainActivity");
		}
		// 判断认证状态
		if (flag.equalsIgnoreCase("HomePageFragment2judgeIdentityState_success")) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				String certificate = jsonObject.getString("certificate");
				// The fetched certificate is saved, so a later tap can skip this server call once
				// the value is 2.
				SharedPreferencesUtils.setParam(getActivity(),
						"Register_Flag", certificate);
				// 接着需要判断是否为实名状态
				if ("0".equals(certificate)) {
					boolean isCo = "1".equals(SharedPreferencesUtils
							.readOAuth(getActivity()).getTraderuserinfo()
							.getTradertype());
					if (isCo) { // 代表是企业用户
						CustomToast.show(getActivity(),
								"请在企业中心完善企业信息");
					} else { // 代表是个人用户
						CustomToast.show(getActivity(),
								"请在个人中心完善实名认证信息");
					}
				} else if ("1".equals(certificate)) { // 待审核
					CustomToast.show(getActivity(),
							"请等待后台审核通过, 才可继续下一步操作!");
				} else if (certificate.equals("2")) { // 审核通过
					Intent intent = new Intent();
					// Uses the row stored in index by the click listener, because the reply has no
					// position of its own.
					intent.putExtra("gdid", list.get(index).getGdid());
					intent.putExtra("guadanType", "1");
					intent.putExtra("isBestGoods", "");
					intent.setClass(getActivity(),
							CommodityDetailsActivity.class);
					startActivity(intent);
				} else {
					CustomToast.show(getActivity(),
							"请等待后台审核通过, 才可继续下一步操作!");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}


	@Override
	public void taskError(String flag, String customString) {
		// Every error clears the loading and refresh indicators, but only a statistics failure
		// shows the network toast.
		dialog.dismiss();
		refreshView.stopRefresh();
		if (flag.equalsIgnoreCase("getDataStatistics_error")) {
			CustomToast.show(getActivity(), "请确保网络连接畅通");
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
			case R.id.sale_guadan_layout:
				intent.setClass(getActivity(), IWantBuyActivity.class);
				intent.putExtra("IWantBuyActivity", "销售信息");
				intent.putExtra("guadantype", "1");
				startActivity(intent);
				break;
			case R.id.purchase_guadan_layout:
				intent.setClass(getActivity(), IWantBuyActivity.class);
				intent.putExtra("IWantBuyActivity", "采购信息");
				intent.putExtra("guadantype", "2");
				startActivity(intent);
				break;
			case R.id.sale_guadan_layout2:
				// The rent and logistics entries are login-gated; otherwise LoginActivity is
				// opened with this fragment's name as jumpFlag.
				if ((boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false)) {
					intent.setClass(getActivity(), RentActvity.class);
				} else {
					intent.setClass(getActivity(), LoginActivity.class);
					intent.putExtra("jumpFlag", "HomePageFragment2");
				}
				startActivity(intent);
				break;
			case R.id.purchase_guadan_layout2:
				if ((boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false)) {
					intent.setClass(getActivity(), ZhiLiangLogisticsActivity.class);
				} else {
					intent.setClass(getActivity(), LoginActivity.class);
					intent.putExtra("jumpFlag", "HomePageFragment2");
				}
				startActivity(intent);
				break;
			case R.id.latest_guide_price_text:
				intent.setClass(getActivity(), LatestGuidePriceActivity.class);
				startActivity(intent);
				break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the registration in onResume, so download broadcasts are handled only while
		// the fragment is resumed.
		getActivity().unregisterReceiver(recceiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		IntentFilter filter = new IntentFilter();
		// The filter holds both action names that the receiver handles.
		filter.addAction("isRightAwayUpdate");
		filter.addAction("progress");
		getActivity().registerReceiver(recceiver, filter);
	}

	@Override
	public void install(File file) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(
				Uri.parse("file://" + file.toString()),
				"application/vnd.android.package-archive");
		startActivity(i);
	}

	private void createProgressDialog() {
		mDialog = new CustomProgressDialog(getActivity(),
				R.style.new_version_dialog_style,
				R.layout.customprogressdialog);
		mDialog.setMessage("最新版本下载中...");
		// The back key can close the dialog, but a touch outside it cannot.
		mDialog.setCancelable(true);
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// Progress extras from the receiver are applied unscaled against this maximum of 100.
		mDialog.setMax(100); // 进度条最大值
		mDialog.show();

	}

	@Override
	public void refresh() {
		// Pull-to-refresh updates the header texts and sets isRefresh, then reloads only the 15
		// deal records; the statistics are not fetched again here.
		TextView mTextView = (TextView) refreshView.mTextView;
		mTextView.setText("正在刷新");
		FlashTextView flashView = (FlashTextView) refreshView.flashView;
		flashView.setShowText("正在为您刷新");

		isRefresh = true;
		// 获取最新成交记录的方法
		HttpHelper.getInstance(this).getNewDealRecords(15);
	}

}
