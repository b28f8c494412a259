/*
 * Shows a paged list of instant news records, with an image carousel header built from the first
 * three loaded records. Loading starts only when IndustryInformationFragment reports this page
 * visible at position 1: a loading dialog is created and the current page is requested through
 * HttpHelper. taskFinish then appends the records, advances pageIndex and posts a message whose
 * handler rebuilds the carousel. Tapping a row opens the web detail activity with that record's
 * content, title, time and image.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.webview.IndustryInformationItemWebActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewFlowAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.data.food_column_fragment.FoodColumn;
import com.ralravia.lntf.data.food_column_fragment.Records;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;
import com.ralravia.lntf.view_home_page_activity.CircleFlowIndicator;
import com.ralravia.lntf.view_home_page_activity.CustomViewFlow;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class InstantNewsFragment extends Fragment implements RefreshView.Refresh,HttpHelper.TaskListener,IndustryInformationFragment.ViewIsVisible {
	private View view;
	private RefreshView refreshView;
	private CustomViewFlow viewFlow;
	private CircleFlowIndicator flowIndicator;
	private ViewFlowAdapter viewFlowAdapter;
	private Handler handler;
	private ArrayList<String> imageUrlList;
	private ListView listView;
	private List<Records> list;
	private CommonAdapter<Records> adapter;
	private int pageIndex = 1;
	private int pageSize = 10;
	private LoadingDialog dialog;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		// The inflated view is kept across view recreation, so initViews and the visibility
		// registration run once per fragment instance.
		if (view != null) {
			return view;// 使用缓存view
		}
		view = inflater.inflate(R.layout.instant_news_fragment, container, false);
		
		initViews();
		return view;
	}

	private void initViews() {
		// Registers this fragment as the visibility listener; viewIsVisible is the only path that
		// starts a load.
		IndustryInformationFragment.setViewIsVisible(this);

		/************************** 最新资讯的头 begin ****************/
		refreshView = (RefreshView) view.findViewById(R.id.news_refresh_view);
		refreshView.setRefresh(this);

		View view1 = View.inflate(getActivity(), R.layout.carousel_layout, null);
		viewFlow = (CustomViewFlow) view1.findViewById(R.id.viewflow);
		flowIndicator = (CircleFlowIndicator) view1.findViewById(R.id.viewflowindic);

		imageUrlList = new ArrayList<String>();
		// Created on the main thread during onCreateView, so the carousel is rebuilt on the UI
		// thread, reading list after taskFinish has appended the new records.
		handler = new Handler() {
			@Override
			public void handleMessage(final Message msg) {
				// The first three records, or fewer, feed the carousel. imageUrlList is rebuilt
				// from them after every non-empty page.
				imageUrlList.clear();
				List<Records> subList = list.subList(0, Math.min(3, list.size()));
				for (int i = 0; i < subList.size(); i++) {
					imageUrlList.add(subList.get(i).getMainimgpath());
				}
				viewFlowAdapter = new ViewFlowAdapter(getActivity(), imageUrlList);
				viewFlowAdapter.setInfiniteLoop(true);
				viewFlow.setAdapter(viewFlowAdapter);

				// The parent's pager is read from a static field of IndustryInformationFragment.
				viewFlow.setViewPager(IndustryInformationFragment.viewPager);
				
				viewFlow.setmSideBuffer(imageUrlList.size()); // 实际图片张数

				viewFlow.setFlowIndicator(flowIndicator);

				viewFlow.setTimeSpan(3000);

				// Starts at a multiple of the image count, far from zero; with three images the
				// initial selection is 3000.
				viewFlow.setSelection(imageUrlList.size() * 1000); // 设置初始位置
				viewFlow.startAutoFlowTimer(); // 启动自动播放
			}
		};
		/************************** 最新资讯  的头 end ****************/

		list = new ArrayList<Records>();
		listView = (ListView) view.findViewById(R.id.news_listview);
		// The header is not selectable and takes list position 0, which is why the click handler
		// reads list.get(position - 1).
		listView.addHeaderView(view1, null, false);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String newscontent = list.get(position-1).getNewscontent();
				String newstitle = list.get(position-1).getNewstitle();
				String publishtime = list.get(position-1).getPublishtime();
				String mainimgpath = list.get(position-1).getMainimgpath();
				
				Intent intent=new Intent();
				intent.putExtra("正文", newscontent);
				intent.putExtra("标题", newstitle);
				intent.putExtra("时间", publishtime);
				intent.putExtra("图片", mainimgpath);
				intent.setClass(getActivity(), IndustryInformationItemWebActivity.class);
				startActivity(intent);
			}
		});
		adapter = new CommonAdapter<Records>(getActivity(), list, R.layout.industry_information_instant_news_list_item,
				"InstantNewsFragment") {
			@Override
			public void convert(ViewHolder helper, final Records item, int position) {
				helper.setText(R.id.title, item.getNewstitle());
				helper.setText(R.id.date, item.getPublishtime());
				helper.setText(R.id.comment_number,item.getVisitnum());
				ImageView contentImage = helper.getView(R.id.content_image);
				Zlw_B_App.getImageLoader().displayImage(item.getMainimgpath(), contentImage, Zlw_B_App.getDisplayImageOptions());
				// isFrist and animation come from CommonAdapter. A position that is missing from
				// the map or still true plays the entry animation once and is then marked false,
				// so binding it again does not animate.
				if (isFrist.get(position) == null || isFrist.get(position) == true) {
					helper.getConvertView().startAnimation(animation);
					isFrist.put(position, false);
				}
			}
		};
		listView.setAdapter(adapter);

	}

	private void getInstantNews() {
		// Asks for the current page; pageIndex advances only after a page loads successfully.
		HttpHelper.getInstance(this).getInstantNews(1, pageIndex, pageSize);
	}

	@Override
	public void taskFinish(final String flag, String jsonString) {
		// Other flags are ignored, and the comparison ignores case.
		if (flag.equalsIgnoreCase("getInstantNews_success")) {
			Gson gson = new Gson();
			FoodColumn food = gson.fromJson(jsonString, FoodColumn.class);
			// A response with opflag false only dismisses the dialog; list and pageIndex stay
			// unchanged.
			if (food.getOpflag()) {
				dialog.dismiss();
				refreshView.setVisibility(View.VISIBLE);
				List<Records> records = food.getData().getRecords();
				// A null record list changes nothing and shows no toast. An empty list means no
				// further page, so pageIndex is not advanced and the next load asks for the same
				// page.
				if (records != null) {
					if (records.size() != 0) {
						pageIndex++;
						list.addAll(records);
						adapter.notifyDataSetChanged();
						// The message's what value is not read; the handler just rebuilds the
						// carousel from the updated list.
						handler.sendEmptyMessage(0);
					} else {
						CustomToast.show(getActivity(), "没有更多数据了");
					}
				}
			} else {
				dialog.dismiss();
			}
		}
	}

	@Override
	public void taskError(final String flag, String customString) {
		// Errors only close the dialog; pageIndex stays put, so the next load retries the same
		// page.
		dialog.dismiss();
	}
	
	@Override
	public void onStop() {
		super.onStop();   	
		try {
			// Cancels queued requests tagged "getInstantNews" when the fragment stops; any
			// exception from the queue is printed rather than thrown.
			Zlw_B_App.getVolleyRequestQueue().cancelAll("getInstantNews");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void refresh() {
		// Refresh sends no request; it only sets the indicator text and stops the indicator after
		// a 1000 ms delay.
		refreshView.postDelayed(new Runnable() {
			@Override
			public void run() {
				refreshView.stopRefresh();
			}
		}, 1000);
		((TextView) refreshView.mTextView).setText("正在刷新");

	}

	@Override
	public void viewIsVisible(int position) {
		// Only position 1 starts a load. Each such call creates a new dialog, which taskFinish and
		// taskError later dismiss, so the dialog exists before any response arrives.
		if(position == 1) {
			dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
			dialog.show();
			getInstantNews();
		}
		
	}

}
