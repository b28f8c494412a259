/*
 * Shows one order's details in three swipeable tabs: trade information, basic goods information
 * and grain indicators. initViews shows a loading dialog, reads myOrderid from the intent extras
 * and requests the order detail. On a getAccountOrderDetail_success reply with opflag true,
 * taskFinish builds three fragments from parts of the parsed OrderDetailed, stores them in the
 * static holderList, and connects an IndicatorBar to a ViewPager whose adapter serves those
 * fragments. The adapter reads holderList directly, so the list has to be assigned before the
 * adapter is attached.
 */
package com.ralravia.lntf.activity.my;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.my_fragment.order.OrderDetailed;
import com.ralravia.lntf.fragment.my.BasicInformationOfGoodsFragment;
import com.ralravia.lntf.fragment.my.FoodIndexFragment;
import com.ralravia.lntf.fragment.my.TransactionInformationFragment;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view_home_page_activity.IndicatorBar;

import java.util.Arrays;
import java.util.List;

public class MyAccountDetailsActivity extends ImmerseActivity implements HttpHelper.TaskListener{

	/**
	 * Made visible only after a successful reply.
	 */
	private LinearLayout hide;

	public ViewPager viewPager;
	private IndicatorBar indicatorBar;
	/**
	 * Static, so one list is shared by every instance of this activity, and the latest successful
	 * reply replaces it for all of them.
	 */
	private static List<Holder> holderList;
	private String myOrderid;
	private FragmentAndPagerAdapter adapter;
	private LoadingDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_detail_activity);
		initViews();
	}

	private void initViews() {
		// The dialog is created and shown before the request is sent, which lets taskFinish and
		// taskError call dismiss on it.
		dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		dialog.show();
		myOrderid = getIntent().getStringExtra("myOrderid");
		hide = (LinearLayout) findViewById(R.id.hide_layout);
		getOrderDetail();
		ImageView backImage = (ImageView) findViewById(R.id.sale_order_back);
		backImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private List<Holder> getList(OrderDetailed orderDetailList) {
		// Fixed-size list of three holders; its order sets the tab order and has to match the
		// titles built in taskFinish.
		final List<Holder> list = Arrays.asList(new Holder[]{
				new Holder(new TransactionInformationFragment(orderDetailList.getData(), false)),
				new Holder(new BasicInformationOfGoodsFragment(orderDetailList.getZlbgd(),false)),
				new Holder(new FoodIndexFragment(orderDetailList.getZlbgddimensionattr(),orderDetailList.getZlbgddimensionbestattr())),
		});
		return list;
	}

	private void getOrderDetail() {
		HttpHelper hp = HttpHelper.getInstance(this);
		hp.getAccountOrderDetail(myOrderid);
	}


	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			// The flag is matched ignoring case, and any other flag is ignored, leaving the dialog
			// showing.
			if (flag.equalsIgnoreCase("getAccountOrderDetail_success")) {
				Gson gson = new Gson();

				OrderDetailed orderDetailList = gson.fromJson(jsonString, OrderDetailed.class);
				if (orderDetailList.getOpflag()) {
					dialog.dismiss();
					hide.setVisibility(View.VISIBLE);
					// Assigned before the adapter is created, since getCount and getItem read this
					// static list as soon as the ViewPager uses the adapter.
					holderList = getList(orderDetailList);
					List<String> titles = Arrays.asList("交易信息", "商品基本信息", "粮食指标");
					indicatorBar = (IndicatorBar) findViewById(R.id.sale_order_indicatorbar);
					indicatorBar.setTitles(titles);
					indicatorBar.setBackgroundColor(getResources().getColor(R.color.white));
					viewPager = (ViewPager) findViewById(R.id.sale_order_viewpager);
					adapter = new FragmentAndPagerAdapter(getSupportFragmentManager());
					viewPager.setAdapter(adapter);
					// With three pages, a limit of 2 on each side keeps every tab's fragment alive
					// while any one of them is shown.
					viewPager.setOffscreenPageLimit(2);
					indicatorBar.setViewPager(viewPager);
					// The indicator is told page 0 is selected and the pager is set to page 0, so
					// both start on the first tab.
					indicatorBar.onPageSelected(0);
					viewPager.setCurrentItem(0);
				} else {
					dialog.dismiss();
					CustomToast.show(this, "网络请求失败");
				}
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}catch (Resources.NotFoundException e){
			e.printStackTrace();
		}catch (Exception e){
			e.printStackTrace();
			CustomToast.show(this, "网络请求失败");
			Log.e("流程Exception", String.valueOf(e.getMessage()));
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		// Closes the loading dialog without showing any message.
		dialog.dismiss();
	}

	/**
	 * Static nested class, so it holds no reference to the activity and reaches its pages only
	 * through the static holderList.
	 */
	private static class FragmentAndPagerAdapter extends FragmentStatePagerAdapter {

		public FragmentAndPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Position runs from 0 to getCount minus 1, which is 0 to 2 for the list built in
			// getList.
			return holderList.get(position).fragment;
		}

		@Override
		public int getCount() {
			return holderList.size();
		}
	}

	private static class Holder {
		private Fragment fragment;

		public Holder(Fragment fragment) {
			this.fragment = fragment;
		}
	}

}
