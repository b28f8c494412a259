/*
 * Hosts an entrust-purchase screen: a content fragment fills a drawer layout, and a floating image
 * can be dragged around the screen or tapped to open a sell flow. onCreate reads the launch extras
 * first, so that initView can pass the title, guadanType and isBestGoods values to the fragment it
 * builds. The floating image's touch listener keeps its drag state in the x, y, lastX and lastY
 * fields. It clamps each move against the screen size that initView caches. A tap opens the login
 * screen when no login flag is stored, and the sell activity otherwise.
 */
package com.ralravia.lntf.activity.transaction_center;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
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
import com.ralravia.lntf.fragment.drawer.EntrustPurchaseFragment;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.DimenUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.SystemBarTintManager;

public class EntrustPurchaseActivity extends ImmerseActivity implements HttpHelper.TaskListener, View.OnTouchListener {
	/**
	 * Public and static, so code outside this activity can reach the floating image; onDestroy
	 * clears it only when this instance is still the one registered.
	 */
	public static ImageView iv;
	private DrawerLayout drawerLayout;
	private EntrustPurchaseFragment contentFragment;
	private RelativeLayout rightMenulayout;
	private String title;
	private String guadanType;
	public static EntrustPurchaseActivity activity = null;
	private String isBestGoods;
	private SystemBarTintManager tintManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Must run before setContentView, because a window feature cannot be requested once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.purchase_purchase_activity);
		// Overwrites any earlier instance's entry; the guard in onDestroy keeps an older instance
		// from clearing a newer one.
		activity = this;
		getBuyFragmentTitle();
		initView();
	}


	/**
	 * 获取我要买标题
	 */
	private void getBuyFragmentTitle() {
		Intent intent = getIntent();
		title = intent.getStringExtra("IWantBuyActivity");
		guadanType = intent.getStringExtra("guadantype");
		isBestGoods = intent.getStringExtra("isBestGoods");
		// The fragment therefore always receives a non-null isBestGoods, while title and
		// guadanType stay null when their extras are absent.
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
		// The drawer and right menu views are handed to the fragment, so they must be looked up
		// before this line.
		contentFragment = new EntrustPurchaseFragment(drawerLayout, rightMenulayout, title, guadanType, isBestGoods);
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction f_transaction = fragmentManager.beginTransaction();
		f_transaction.replace(R.id.main_content_frame_parent, contentFragment);
		// Allows the commit even after the activity's state has been saved, at the cost of losing
		// the transaction if that state is later restored.
		f_transaction.commitAllowingStateLoss();
		// Cached once here; onTouch uses these pixel sizes as the drag bounds, so the touch
		// listener depends on initView having run.
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;
	}


	/**
	 * Raw position at ACTION_DOWN, kept only to tell a tap from a drag at ACTION_UP.
	 */
	float x = 0;
	float y = 0;

	/**
	 * Raw position of the previous event; because each move is measured from it, the image follows
	 * the finger in small steps rather than jumping from the start point.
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

			// With a 1920 px screen, a 150 px image and a 60 px status bar, top stays within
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

			// Keeps the whole image on screen horizontally: with a 1080 px width and a 150 px
			// image, left stays within 0..930.
			if (left >= (screenWidth - (iv.getWidth()))) {
				left = screenWidth - (iv.getWidth());
			}
			if (left <= 0) {
				left = 0;
			}
			// Places the view directly using the clamped values, sized by the image's current
			// width and height.
			v.layout(left, top, left + iv.getWidth(), top + iv.getHeight());

			lastX = (int) event.getRawX();//重新设置开始的x坐标
			lastY = (int) event.getRawY();//重新设置开始的y坐标
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// 位移很小时视为点击
			if (Math.abs(event.getRawX() - x) < 5 && Math.abs(event.getRawY() - y) < 5) {
				// A press at (300, 800) released at (303, 802) moves under 5 px on both axes and
				// counts as a tap; a release at (310, 800) counts as a drag and does nothing.
				jumpPurchase();
			}
		}
		// Consuming every event, including ACTION_DOWN, keeps the rest of the gesture coming to
		// this listener.
		return true;
	}

	private int gdType = 0;

	/**
	 * Always sends gdType "2" together with daimai_Flag set to true; when the stored is_login flag
	 * is false or missing, it opens the login screen with a jumpFlag extra instead.
	 */
	private void jumpPurchase() {
        int gdType = 2;
        if (!((Boolean) SharedPreferencesUtils.getParam(EntrustPurchaseActivity.this, "is_login", false))) {//判断是否已经登录
            Intent intent = new Intent();
			intent.putExtra("jumpFlag", "IWantBuyFragment");
			intent.setClass(EntrustPurchaseActivity.this, LoginActivity.class);
			startActivity(intent);
		} else {//已登录
			Intent intent = new Intent();
			intent.setClass(EntrustPurchaseActivity.this, IWantToSellActivity2.class);
			intent.putExtra("daimai_Flag",true);
			intent.putExtra("gdType", gdType + "");
			startActivity(intent);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static references only when they still point at this instance.
		if (activity == this) {
			activity = null;
			iv = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is reported as handled; other keys go to the default handling. Back closes an open
		// right drawer first and finishes the activity only when the drawer is shut.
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
