/*
 * Shows the user's purchase orders in four swipeable tabs (all orders, to submit, in progress and
 * done), opened at a tab index passed in the intent. The fragments live in a static list that the
 * static pager adapter reads, and the indicator bar is tied to the same ViewPager. The "order"
 * extra decides what the back key does, and when it is "2", two static listeners registered from
 * outside are called.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.fragment.my.PurchaseOrderAllOrderFragment;
import com.ralravia.lntf.fragment.my.PurchaseOrderAlreadyFinishFragment;
import com.ralravia.lntf.fragment.my.PurchaseOrderDoingFragment;
import com.ralravia.lntf.fragment.my.PurchaseoOrderStaySubmitFragment;
import com.ralravia.lntf.view_home_page_activity.IndicatorBar;

import java.util.Arrays;
import java.util.List;

/**
 * 我的求购订单界面
 */
public class PurchaseOrderActivity extends ImmerseActivity {

	private IndicatorBar indicatorBar;
	public ViewPager viewPager;
	private FragmentAndPagerAdapter adapter;
	/**
	 * Static so that the static nested adapter can read it; its order must match the four
	 * indicator titles.
	 */
	private static List<Holder> holderList;
	private static PurchaseOrder purchaseOrder;
	private static ClosePurchaseOrderActivity close;
	/**
	 * Compared with equals in Return, so the "order" extra is expected to be present.
	 */
	private String order="0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.purchase_order_activity);
		initViews();
	}

	/**
	 * 初始化视图
	 */
	private void initViews() {

		Intent intent=getIntent();
		String saleOrderStr=intent.getStringExtra("SaleOrder");
		order=intent.getStringExtra("order");
		// Integer.parseInt throws NumberFormatException when the "SaleOrder" extra is missing or
		// not a number; valid values are tab indexes 0 to 3, so "2" opens the in-progress tab.
		int saleOrder=Integer.parseInt(saleOrderStr);
		ImageView backImage=(ImageView) findViewById(R.id.purchase_order_back);
		backImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});

		holderList = getList();
		// 设置指示器
		List<String> titles = Arrays.asList("所有订单", "待提交", "进行中", "已完成");
		indicatorBar = (IndicatorBar) findViewById(R.id.sale_order_indicatorbar);
		indicatorBar.setTitles(titles);
		indicatorBar.setBackgroundColor(getResources().getColor(R.color.white));
		// 为viewPager设置适配器
		viewPager = (ViewPager) findViewById(R.id.sale_order_viewpager);
		adapter = new FragmentAndPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(adapter);
		// With four pages, a limit of 3 keeps every other page alive whichever tab is showing.
		viewPager.setOffscreenPageLimit(3);
		indicatorBar.setViewPager(viewPager);
		// The indicator is told the starting page as well as the pager, so both show the same tab.
		indicatorBar.onPageSelected(saleOrder);
		viewPager.setCurrentItem(saleOrder);

	}

	/**
	 * 填装所有要显示的Fragment
	 */
	private List<Holder> getList() {

		return Arrays.asList(new Holder(new PurchaseOrderAllOrderFragment()),
				new Holder(new PurchaseoOrderStaySubmitFragment()), new Holder(
						new PurchaseOrderDoingFragment()), new Holder(
								new PurchaseOrderAlreadyFinishFragment())

				);
	}

	private static class Holder {
		private Fragment fragment;

		public Holder(Fragment fragment) {
			this.fragment = fragment;
		}

	}

	/**
	 * viewPager适配器
	 */
	private static class FragmentAndPagerAdapter extends
	FragmentStatePagerAdapter {

		public FragmentAndPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return holderList.get(position).fragment;
		}

		@Override
		public int getCount() {
			return holderList.size();
		}
	}

	public interface PurchaseOrder{
		void furchaseOrderAdd();
	}

	public static void setPurchaseOrder(PurchaseOrder listener){
		purchaseOrder=listener;
	}

	public interface ClosePurchaseOrderActivity{
		void purchaseOrder();
	}

	public static void setClosePurchaseOrderActivity(ClosePurchaseOrderActivity closeListener){
		close=closeListener;
	}

	/**
	 * For "0" the screen just finishes; for "2" it finishes, then calls the purchase order
	 * listener and then the close listener; any other value does nothing here.
	 */
	private void Return(){
		if(order.equals("0")){
			finish();
		}
		if(order.equals("2")){
			finish();
			purchaseOrder.furchaseOrderAdd();
			close.purchaseOrder();

		}
	}

	@Override
	protected void onDestroy() {
		// Release the fragments only if the static list still holds this screen's own pages.
		if (holderList != null && holderList.get(0).fragment.getActivity() == this) {
			holderList = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Return runs on the back key's down event, and the super call still receives the event
		// afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			Return();

		}
		return super.onKeyDown(keyCode, event);
	}


}
