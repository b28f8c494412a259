/*
 * Shows a full-screen splash background, then after three seconds fetches a remote start image
 * and, once it has loaded, shows it with a countdown that leads to MainActivity. The image is
 * first fetched through Universal Image Loader. On success, message 1 to the handler reloads it
 * with Glide, and when Glide has it ready, message 0 ticks once a second through getCount until
 * the count reaches zero. A load failure, a cancelled load, an exception in the handler or a tap
 * on the countdown layout each go straight to MainActivity. On creation it also sends the MiPush
 * registration id to the server when a stored user exists.
 */
package com.ralravia.lntf.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.ralravia.lntf.R;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;

import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 欢迎页2
 * 
 */
@SuppressLint({ "NewApi", "HandlerLeak" })
public class WelcomeActivityNew extends FragmentActivity implements
		HttpHelper.TaskListener, View.OnClickListener {

	private ImageView adImage;
	private ImageView bg_pic;
	private LinearLayout count_down_layout;
	private Bitmap bitMap;
	// Set by a tap on the countdown layout so that getCount does not start MainActivity a second
	// time when the count reaches zero.
	private boolean isClickCount_Down_Layout = false;

	// Message 0 is one countdown tick that requeues itself every 1000 ms, and message 1 shows the
	// ad view and reloads the start image into it. Both run on the main thread, where the activity
	// and this handler are constructed.
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				if (msg.what == 0) {
					countDownText.setText(getCount() + "");
					// The next tick is queued on every tick, including the one that reaches zero,
					// so ticks keep coming until onDestroy removes the pending messages.
					handler.sendEmptyMessageDelayed(0, 1000);
					// 文字动画
					animation.reset();
					countDownText.startAnimation(animation);
				}

				if (msg.what == 1) {
					adImage.setVisibility(View.VISIBLE);
					// The timestamp query parameter plus the disabled disk and memory caches make
					// Glide fetch the image anew instead of reusing a cached copy.
					Glide.with(WelcomeActivityNew.this)
							.load("https://www.trade-app.example/rapast/pageHtml/newlist/start.png?time=" + System.currentTimeMillis())
							.diskCacheStrategy(DiskCacheStrategy.NONE)
							.skipMemoryCache(true)
							.listener(new RequestListener<String, GlideDrawable>() {
								@Override
								public boolean onException(Exception e,
										String model,
										Target<GlideDrawable> target,
										boolean isFirstResource) {
									jumpMainActivity(); // 跳转主页面
									// Returning false lets Glide still apply its default handling
									// of the failure.
									return false;
								}

								@Override
								public boolean onResourceReady(
										GlideDrawable resource, String model,
										Target<GlideDrawable> target,
										boolean isFromMemoryCache,
										boolean isFirstResource) {
									// The countdown appears and starts only once Glide has the
									// image, so a failed reload never shows it.
									count_down_layout.setVisibility(View.VISIBLE);
									initCountDown();
									return false;
								}
							}).into(adImage);
				}
			} catch (Exception e) {
				// Any exception while updating views or starting the reload falls back to
				// MainActivity with a fresh Intent.
				if (WelcomeActivityNew.this != null) { // 出现异常跳转主页面
					Intent intent = new Intent();
					startActivity(intent.setClass(WelcomeActivityNew.this,
							MainActivity.class));
					finish();
				}
			}
		};
	};

	private TextView countDownText;
	private int count = 4;
	private Animation animation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去掉标题栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 去掉状态栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.welcome_activity_new);
		// 欢迎页背景图
		bg_pic = (ImageView) findViewById(R.id.bg_pic);
        // Decoded with readBitMap's reduced-memory options instead of being set as a resource
        // drawable, and kept in a field so onDestroy can recycle it.
        bitMap = readBitMap(WelcomeActivityNew.this, R.drawable.welcome_bg_new);
		bg_pic.setImageBitmap(bitMap);

		// 欢迎页广告图
		adImage = (ImageView) findViewById(R.id.ad_image);

		count_down_layout = (LinearLayout) findViewById(R.id.count_down_layout);
		count_down_layout.setOnClickListener(this);

		countDownText = (TextView) findViewById(R.id.count_down_text);

		// The ad load is only scheduled here, so onCreate returns before any network work for the
		// ad begins.
		doJumpActivity(); // 延时加载广告图
		postJPushIDToServer();
	}

	// 推送的ID post服务器
	private void postJPushIDToServer() {
		User userInformation = SharedPreferencesUtils
				.readOAuth(WelcomeActivityNew.this);
		// Nothing is sent unless a stored user exists and MiPush reports a non-empty registration
		// id, and getRegId is read again for the request itself.
		if (userInformation != null && MiPushClient.getRegId(this) != null && !MiPushClient.getRegId(this).isEmpty()) {
			if (userInformation != null) {

				HttpHelper.getInstance(this);
				HttpHelper.postJPushIDToServer(MiPushClient.getRegId(this),
						userInformation.getTraderuserinfo().getTraderuserid(),
						"Main");
			}
		}
	}

	// 3秒后加载广告图
	private void doJumpActivity() {
		// The TimerTask runs on the Timer's own background thread after 3000 ms, not on the main
		// thread.
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				initADPictrue();
			}
		}, 3000);
	}

	private void initADPictrue() {
		try {
            ImageLoader imageLoader = ImageLoader.getInstance();
            // The downloader gets a 1000 ms connect timeout and a 3000 ms read timeout, so a slow
            // server ends in onLoadingFailed and the jump to MainActivity.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                    WelcomeActivityNew.this)
                    .imageDownloader(
                            new BaseImageDownloader(WelcomeActivityNew.this, 1000,
                                    3000)).build();
            imageLoader.init(config);

            imageLoader.displayImage("https://www.trade-app.example/rapast/pageHtml/newlist/start.png", adImage, null,
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                                    FailReason failReason) {
                            jumpMainActivity();
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view,
                                                      Bitmap loadedImage) {

                            // A completed first load hands off to the handler, which reloads the
                            // image with Glide and starts the countdown from there.
                            if(handler != null){
                                handler.sendEmptyMessage(1);
                            }
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            jumpMainActivity();
                        }
                    });
        } catch (Exception e) {
        }

	}

	// Decrements and returns the number shown in the countdown text. Starting from 4, successive
	// ticks return 3, 2, 1 and 0, and the tick that returns 0 opens MainActivity and finishes
	// unless the countdown layout was tapped.
	private int getCount() {
		count--;
		if (count == 0) {
			if (!isClickCount_Down_Layout) {
				Intent intent = new Intent(WelcomeActivityNew.this,
						MainActivity.class);
				startActivity(intent);
				finish();
			}
		}
		return this.count;
	}

	/**
	 * 初始化文字动画
	 */
	private void initCountDown() {
		// The handler resets and restarts this one animation object on every tick, so it must be
		// loaded before the first message 0 is sent.
		animation = AnimationUtils.loadAnimation(WelcomeActivityNew.this,
				R.anim.animation_text); // 载入动画

		handler.sendEmptyMessageDelayed(0, 1000);
	}

	/**
	 * 跳转主页面
	 */
	protected void jumpMainActivity() {
		// Reuses the shared intent field, and each call starts MainActivity and finishes this
		// screen.
		startActivity(intent.setClass(WelcomeActivityNew.this,
				MainActivity.class));
		finish();
	}

	// Field initializers run at construction, so this Intent exists before jumpMainActivity can be
	// called even though it is declared after that method.
	private Intent intent = new Intent();

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.count_down_layout:
			// Set before jumping so the pending countdown tick does not start MainActivity again.
			isClickCount_Down_Layout = true;
			jumpMainActivity();
			break;
		default:
			break;
		}
	}

	/**
	 * * 异步回调 MainpostJPushIDToServer_success 推送的ID post服务器
	 * MainpostJPushIDToServer_error
	 */
	@Override
	public void taskFinish(String flag, String jsonString) {
		// Both callbacks match their flags but take no action, so the outcome of posting the push
		// id does not change this screen.
		if (flag.equals("MainpostJPushIDToServer_success")) {

		}
	}

	@Override
	public void taskError(String flag, String customString) {
		if (flag.equals("MainpostJPushIDToServer_error")) {

		}
	}

	@SuppressWarnings("static-access")
	private Bitmap readBitMap(Context context, int resId) {
		// RGB_565 stores 2 bytes per pixel instead of the 4 used by ARGB_8888, which halves the
		// background's memory, and inPurgeable with inInputShareable let the decoded pixels be
		// reclaimed where the platform honours them.
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		// 获取资源图片
		InputStream is = context.getResources().openRawResource(resId);
		return BitmapFactory.decodeStream(is, null, opt);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown, so no tick runs once the screen is gone.
		handler.removeCallbacksAndMessages(null);
		try {
			// The background bitmap is recycled when the activity is destroyed, as the background
			// still shows it after a stop, and set to null, so it is not recycled twice.
			if (bitMap != null && !bitMap.isRecycled()) {
				bitMap.recycle();
				bitMap = null;
			}
			if (adImage != null) {
				adImage.setDrawingCacheEnabled(true);
				if (adImage.getDrawingCache() != null
						&& !adImage.getDrawingCache().isRecycled()) {
					adImage.getDrawingCache().recycle();
				}
				// After onDestroy, adImage is null.
				adImage = null;
			}
		} catch (Exception e) {
			// Cleanup errors are printed and swallowed so they cannot escape onDestroy.
			e.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key, so the splash cannot be left with back and ends only through a
		// jump to MainActivity.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
