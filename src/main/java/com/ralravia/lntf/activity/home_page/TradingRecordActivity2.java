/*
 * Shows a paged list of trade records fetched through HttpHelper, with a loading dialog,
 * pull-to-refresh through RefreshView and paging on scroll. pageIndex is sent and then incremented
 * with each request, and taskError steps it back. isGetOnePageDatas decides whether a reply
 * replaces the list (first load or refresh) or is appended (next page). taskFinish parses each
 * reply with Gson and sets a total-count line that fades in, holds for about one second and then
 * fades out through a background thread and the handler.
 */
package com.ralravia.lntf.activity.home_page;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.home_page.tradingrecord.Records;
import com.ralravia.lntf.data.home_page.tradingrecord.TradingRecordBean;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 成交记录   新页第二版
 */
public class TradingRecordActivity2 extends ImmerseActivity implements HttpHelper.TaskListener, View.OnClickListener, AbsListView.OnScrollListener, RefreshView.Refresh {

	private ListView listview;
	private List<Records> list;
	private CommonAdapter<Records> adapter;

	private TextView total_textview;

	private Gson gson;

	private LoadingDialog dialog; //加载对话框

	/**
	 * The next page number to request, which getData and refresh send before adding one.
	 */
	private int pageIndex = 1;
	/**
	 * True while the last list item is visible, as set by onScroll, and onScrollStateChanged loads
	 * the next page only when scrolling stops while it is true. With an empty list, 0 + 0 == 0
	 * also makes it true.
	 */
	private boolean flag = false;

	private Handler handler;
	private RefreshView refreshView;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tradingrecordactivity);
		init();
		gson = new Gson();
		dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
		getData();
	}

	/**
	 * True for the first load and for refresh, so that reply clears the list first, and set to
	 * false before a scroll-triggered page so that reply is appended instead.
	 */
	private boolean isGetOnePageDatas = true;

	//获取数据
	private void getData() {
		dialog.show();
		HttpHelper.getInstance(this);
		// Post-increment: the first call requests page 1 and leaves pageIndex at 2.
		HttpHelper.getNewDealRecords2(pageIndex++);
	}

	@SuppressLint("HandlerLeak")
	private void init() {
		refreshView = (RefreshView) findViewById(R.id.refresh_view);
		refreshView.setRefresh(this);
		list = new ArrayList<>();
		ImageView back = (ImageView) this.findViewById(R.id.back);
		back.setOnClickListener(this);
		listview = (ListView) this.findViewById(R.id.listview);
		total_textview = (TextView) findViewById(R.id.total_textview);
		// Any message clears the count line's current animation and starts its fade-out, and the
		// messages come from the background threads started when a fade-in ends.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				total_textview.clearAnimation();
				anim_finish();
			}
		};
		adapter = new CommonAdapter<Records>(this, list, R.layout.home_page_list_item3, "HomePageFragment2") {

			@SuppressWarnings("deprecation")
			@Override
			public void convert(ViewHolder helper, Records item, int position) {

				// The plant type picks a local drawable for corn, rice or soybean, and any other
				// type sets no image in this call.
				if ("玉米".equals(item.getPlanttype())) {
					helper.setImageResourceForLocal2(R.id.imageview, R.drawable.corn);
				} else if ("水稻".equals(item.getPlanttype())) {
					helper.setImageResourceForLocal2(R.id.imageview, R.drawable.rice);
				} else if ("大豆".equals(item.getPlanttype())) {
					helper.setImageResourceForLocal2(R.id.imageview, R.drawable.bean);
				}


				helper.setText(R.id.company_text, item.getTradename());
				helper.setText(R.id.contract_text, item.getSpareth()); //合同号

				// ctime is split at spaces into date and time. "A B" gives date A and time B, a
				// value without a space fills only the date, null blanks both, and any parts after
				// the second are ignored.
				String[] s = item.getCtime() != null ? item.getCtime().split(" ") : null;

				if (s != null) {
					if (s.length >= 2) {
						helper.setText(R.id.date_text, s[0]);
						helper.setText(R.id.time_text, s[1]);
					} else {
						helper.setText(R.id.date_text, s[0]);
						helper.setText(R.id.time_text, "");
					}
				} else {
					helper.setText(R.id.date_text, "");
					helper.setText(R.id.time_text, "");
				}
				helper.setText(R.id.volume_text, item.getTradevolume()); // 交易量
				helper.setText(R.id.origin_text, item.getSpareone()); // 产地
				helper.setText(R.id.trading_floor_text, item.getSettlement()); //交易场
				helper.setText(R.id.grade_text, item.getLevelcode()); // 等级
			}
		};
		listview.setAdapter(adapter);
		listview.setOnScrollListener(this);
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		// Only the log depends on the flag, and the body is parsed for every flag that reaches
		// this method.
		if (flag.equalsIgnoreCase("getNewDealRecords2_success")) {
			Log.e("成交记录(新页):", jsonString);
		}

		try {
			TradingRecordBean tradingRecordBean = gson.fromJson(jsonString, TradingRecordBean.class);
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			// Only a reply with opflag true updates the total line and the list.
			if (tradingRecordBean.getOpflag()) {
				total_textview.setText("共有" + tradingRecordBean.getData().getTotalcount() + "条成交记录");
				refreshView.setVisibility(View.VISIBLE);

				List<Records> transactionrecordlist = tradingRecordBean.getData().getRecords();

				refreshView.stopRefresh();
				if (transactionrecordlist != null) {
					// An empty page keeps the current rows and only shows a toast, and pageIndex
					// is not stepped back, so the next scroll asks for the page after it.
					if (transactionrecordlist.size() == 0) { //如果返回来的数据没有内容
						CustomToast.show(this, "没有更多数据了");
					} else {

						// The old rows stay visible until a first-page reply with data arrives,
						// and that same reply starts the count line's fade cycle.
						if (isGetOnePageDatas && list != null) {
							list.clear();
							anim_start();
						}
						list.addAll(transactionrecordlist);
						adapter.notifyDataSetChanged();
					}
				}
			}
		} catch (Exception e) {
			// Parse errors, including a reply with no data object, still close the dialog and stop
			// the refresh indicator.
			e.printStackTrace();
			Log.e("TradingRecordActivity2", "成交记录解析出问题");
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			refreshView.stopRefresh();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		//动画
		anim();
	}

	//动画
	private void anim() {
		// Fades the count line in over 1000 ms each time the screen resumes, attaching the
		// animation with setAnimation instead of calling startAnimation.
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(1000);
		animation.setRepeatCount(0);

		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				total_textview.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The thread waits 1000 ms and then signals the handler, so the fade-out runs on
				// the UI thread after the line has shown in full for about one second.
				new Thread() {
					@Override
					public void run() {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						handler.sendEmptyMessage(0);
					}
				}.start();
			}
		});
		total_textview.setAnimation(animation);
	}


	//向上的动画
	private void anim_up() {
		// Fades out with fillAfter, so the view stays transparent, and then hides it when the
		// animation ends.
		Animation animation = new AlphaAnimation(1.0f, 0.0f);
		animation.setDuration(1000);
		animation.setFillAfter(true);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				total_textview.setVisibility(View.GONE);
			}
		});
		total_textview.setAnimation(animation);
	}

	@Override
	public void taskError(String flag, String customString) {

		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		refreshView.stopRefresh();
		// Steps back the increment made when the failed request was sent, so the same page is
		// requested next time. For example, a failed request for page 3 leaves pageIndex at 3
		// again.
		pageIndex--;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				this.finish();
				break;
			default:
				break;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE) {
			if (flag) {
				isGetOnePageDatas = false;
				getData();
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// For example, 10 items with rows 5 to 9 visible give 5 + 5 == 10, so the end of the list
		// counts as reached.
		if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
			flag = true;
		} else {
			flag = false;
		}
	}

	/**
	 * The same fade-in and delayed fade-out as anim, but started at once with startAnimation when
	 * a first page of data arrives.
	 */
	private void anim_start() {
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(1000);
		animation.setRepeatCount(0);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				total_textview.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				new Thread() {
					@Override
					public void run() {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						handler.sendEmptyMessage(0);
					}
				}.start();
			}
		});
		total_textview.startAnimation(animation);
	}

	/**
	 * Fades the count line out over 1000 ms and sets it to GONE at the end, so it no longer takes
	 * space in the layout.
	 */
	private void anim_finish() {
		Animation animation = new AlphaAnimation(1.0f, 0.0f);
		animation.setDuration(1000);
		animation.setRepeatCount(0);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				total_textview.setVisibility(View.GONE);
			}
		});
		total_textview.startAnimation(animation);
	}

	//刷新
	@Override
	public void refresh() {

		((TextView) refreshView.mTextView).setText("正在刷新");
		((FlashTextView) refreshView.flashView).setShowText("正在为您刷新");
		// Resets paging so the reply replaces the list and the next scroll asks for page 2, and
		// unlike getData it shows no loading dialog.
		isGetOnePageDatas = true;
		pageIndex = 1;
		HttpHelper.getInstance(this);
		HttpHelper.getNewDealRecords2(pageIndex++);
	}
}
