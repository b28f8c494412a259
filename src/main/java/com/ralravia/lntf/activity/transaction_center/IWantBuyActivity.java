/*
 * Hosts a purchase-request screen in which a content fragment fills a drawer layout and a
 * draggable floating image opens a two-choice pop-up. onCreate reads the launch extras before
 * initView builds the fragment, caches the screen size and installs a drawer listener. On every
 * drawer state change, that listener puts the floating image back at its current window location.
 * Touches on the image move it within clamped screen bounds, and a tap shows a MoreWindow whose
 * two options set guadanType to "1" or "2" and call jump. jump then opens either the login screen
 * or the sell activity, based on a stored login flag.
 */
package com.ralravia.lntf.activity.transaction_center;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.transaction_center2.IWantToSellActivity2;
import com.ralravia.lntf.fragment.drawer.IWantBuyFragment;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.DimenUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.MoreWindow;

public class IWantBuyActivity extends ImmerseActivity implements View.OnTouchListener, HttpHelper.TaskListener {
	/**
	 * Public and static; onDestroy clears it only when this instance is still the registered one.
	 */
	public static ImageView iv;
	private DrawerLayout drawerLayout;
	private IWantBuyFragment contentFragment;
	private RelativeLayout rightMenulayout;
	private MoreWindow mMoreWindow;
	private String title;
	private String guadanType;
	public static IWantBuyActivity activity = null;
	private String isBestGoods;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must precede setContentView, because a window feature cannot be requested after content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.i_want_buy_activity);
		activity = this;
		getBuyFragmentTitle();
		initView();
	}

	/**
	 * 获取求购标题
	 */
	private void getBuyFragmentTitle() {
		Intent intent = getIntent();
		title = intent.getStringExtra("IWantBuyActivity");
		guadanType = intent.getStringExtra("guadantype");
		isBestGoods = intent.getStringExtra("isBestGoods");
		// Normalised so the fragment never receives a null isBestGoods; title and guadanType may
		// still be null.
		if (isBestGoods == null) {
			isBestGoods = "";
		}
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
	}

	@Override
	public void taskError(String flag, String customString) {
	}

	public void initView() {
		rightMenulayout = (RelativeLayout) findViewById(R.id.main_right_drawer_layout);
		drawerLayout = (DrawerLayout) findViewById(R.id.main_drawer_layout);
		iv = (ImageView) findViewById(R.id.float_image);
		iv.setOnTouchListener(this);
		contentFragment = new IWantBuyFragment(drawerLayout, rightMenulayout, title, guadanType, isBestGoods);
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction f_transaction = fragmentManager.beginTransaction();
		f_transaction.replace(R.id.main_content_frame_parent, contentFragment);
		// Lets the commit go through even after state has been saved; the transaction may then be
		// lost on restore.
		f_transaction.commitAllowingStateLoss();
		// onTouch clamps against these pixel sizes, so they must be set before the first drag.
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
			@Override
			public void onDrawerSlide(View view, float v) {
				Log.e("onDrawerSlide", "onDrawerSlide");
			}

			@Override
			public void onDrawerOpened(View view) {
				Log.e("onDrawerOpened", "onDrawerOpened");
			}

			@Override
			public void onDrawerClosed(View view) {
				Log.e("onDrawerClosed", "onDrawerClosed");
			}

			@Override
			public void onDrawerStateChanged(int i) {
				Log.e("onDrawerStateChanged", "onDrawerStateChanged");
				// 抽屉状态变化后，把悬浮按钮放回原来的位置
				final int[] n = {0, 0};
				iv.getLocationInWindow(n);
				iv.setVisibility(View.INVISIBLE);
				// A delay of 0 still defers the work to a later turn of the UI message queue,
				// instead of running it inside the drawer callback.
				drawerLayout.postDelayed(new Runnable() {
					@Override
					public void run() {
						int w = 0;  // 状态栏高度偏移
						int h = 0;
						// Before KitKat, the status bar height is taken off both the top and
						// bottom edges, which matches the lower top bound that onTouch uses on
						// those versions.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
							w = DimenUtil.getStatusBarHeight(activity);
							h = DimenUtil.getStatusBarHeight(activity);
						}

						// With a location of (400, 900), a 150 px image and a 60 px status bar
						// before KitKat, the image is laid out at left 400, top 840, right 550,
						// bottom 990.
						iv.layout(n[0], n[1] - w, n[0] + iv.getWidth(), n[1] + iv.getHeight() - h);
						iv.setVisibility(View.VISIBLE);
					}
				}, 0);
			}
		});

	}


	/**
	 * Raw position at ACTION_DOWN, used at ACTION_UP to decide whether the gesture was a tap.
	 */
	float x = 0;
	float y = 0;

	/**
	 * Raw position of the previous event; updating it on each move makes dx and dy step-by-step
	 * deltas.
	 */
	int lastX;
	int lastY;
	int screenWidth;
	int screenHeight;
	private int top;
	private int left;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) { //人的手指按下去
			lastX = (int) event.getRawX();//记录手指开始的x坐标
			lastY = (int) event.getRawY();//记录手指开始的y坐标
			x = event.getRawX();
			y = event.getRawY();
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {//手指移动
			int dx = (int) event.getRawX() - lastX;//计算出与上一次事件的x距离
			int dy = (int) event.getRawY() - lastY;//计算出与上一次事件的y距离

			top = v.getTop() + dy;//获取当前view与父窗口的顶部距离，然后加上移动的距离上 = 移动view后与父窗口的顶部距离

			left = v.getLeft() + dx;//获取当前view与父窗口的左边距离，然后加上移动的距离    = 移动view后与父窗口的左边距离

			// With a 1920 px screen, a 150 px image and a 60 px status bar, top is kept within
			// 60..1770 on KitKat and later, and within 0..1710 before KitKat.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				if (top <= DimenUtil.getStatusBarHeight(this)) {                 //防止移出顶部状态栏
					top = DimenUtil.getStatusBarHeight(this);
				}
			} else {
				if (top <= 0) {                 //防止top值为负数时移出顶部
					top = 0;
				}
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				if (top >= (screenHeight - (iv.getHeight()))) {  //防止底部超出屏幕
					top = screenHeight - (iv.getHeight());
				}
			} else {
				if (top >= (screenHeight - (iv.getHeight()) - DimenUtil.getStatusBarHeight(this))) {  //防止底部超出屏幕
					top = screenHeight - (iv.getHeight()) - DimenUtil.getStatusBarHeight(this);
				}
			}

			// left is kept between 0 and the screen width minus the image width.
			if (left >= (screenWidth - (iv.getWidth()))) {
				left = screenWidth - (iv.getWidth());
			}
			if (left <= 0) {
				left = 0;
			}
			// Positions the view directly using the clamped coordinates.
			v.layout(left, top, left + iv.getWidth(), top + iv.getHeight());

			lastX = (int) event.getRawX();//重新设置开始的x坐标
			lastY = (int) event.getRawY();//重新设置开始的y坐标
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// 位移很小时视为点击
			if (Math.abs(event.getRawX() - x) < 5 && Math.abs(event.getRawY() - y) < 5) {
				// Movement under 5 px on both axes between press and release, such as (300, 800)
				// to (304, 801), counts as a tap.
				showPopwindow(v);
			}
		}
		// Consuming ACTION_DOWN keeps the MOVE and UP events of the gesture coming to this
		// listener.
		return true;
	}

	/**
	 * 显示弹出框
	 */
	private void showPopwindow(View v) {
		// The pop-up is created and initialised once, then reused for later taps.
		if (mMoreWindow == null) {
			mMoreWindow = new MoreWindow(this);
			mMoreWindow.init();
		}
		mMoreWindow.showMoreWindow(v, 100);

		// The listeners are set again on every show, each replacing the one set before, so a
		// single handler per option stays attached.
		mMoreWindow.getContentView().findViewById(R.id.more_window_local).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				guadanType = "1";
				jump();
			}
		});
		mMoreWindow.getContentView().findViewById(R.id.more_window_online).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				guadanType = "2";
				jump();
			}
		});
	}


	private void jump() {
		// A tap on the online option sets guadanType to "2", so gdType becomes 2 and the extra
		// sent is "2"; for any other value, gdType keeps its previous value, which starts at 0.
		if (guadanType.equals("1")) {
			gdType = 1;
		} else if (guadanType.equals("2")) {
			gdType = 2;
		}
		// A false or missing is_login flag opens the login screen and leaves the pop-up open.
		if (!((Boolean) SharedPreferencesUtils.getParam(this, "is_login", false))) {//判断是否已经登录
			Intent intent = new Intent();
			intent.putExtra("jumpFlag", "HomePageFragment3");
			intent.setClass(this, LoginActivity.class);
			startActivity(intent);
		} else {//已登录
			// Only the logged-in path closes the pop-up before starting the sell activity.
			mMoreWindow.closeAnimation();
			Intent intentBuy = new Intent();
			intentBuy.setClass(this, IWantToSellActivity2.class);
			intentBuy.putExtra("gdType", gdType + "");
			startActivity(intentBuy);
		}
	}

	private int gdType = 0;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The guard stops a destroyed older instance from clearing the static references of a
		// newer one.
		if (activity == this) {
			activity = null;
			iv = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is reported as handled; other keys go to the default handling. Back closes an open
		// right drawer before it finishes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (drawerLayout.isDrawerOpen(rightMenulayout)) {
				drawerLayout.closeDrawer(rightMenulayout);
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
