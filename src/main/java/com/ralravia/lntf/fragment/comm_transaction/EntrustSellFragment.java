/*
 * Fragment that shows a list under a RefreshView, built from the entrust_buy_fragment layout and
 * an adapter that starts empty. The view is inflated once and cached, and initViews connects the
 * refresh callback, an item click listener and a scroll listener that calls back here for more
 * data. When the fragment becomes visible to the user while the refresh view is hidden, a loading
 * dialog with the text "正在加载中..." (loading) and the frame2 animation is shown, from
 * setUserVisibleHint or, at first creation, from onActivityCreated.
 */
package com.ralravia.lntf.fragment.comm_transaction;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.my_order.Records;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;

import java.util.ArrayList;

public class EntrustSellFragment extends Fragment implements HttpHelper.TaskListener,
		ListViewOnScrollListener.LoadMoreListener, RefreshView.Refresh {

	private View view;
	private ListView listView;
	private RefreshView refreshView;
	private CommonAdapter<Records> adapter;

	// 正在加载提示
	private LoadingDialog dialog;

	private int pageIndex = 1;
	private ListViewOnScrollListener listener;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A second call returns the same view, so initViews and its listeners run only once per
		// fragment instance.
		if (null != view) {
			return view;
		}
		view = inflater.inflate(R.layout.entrust_buy_fragment, container,
				false);
		initViews();
		return view;
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// isVisible() stays false until the view is created and attached, which guards refreshView
		// from being read before initViews sets it.
		if (isVisibleToUser && isVisible() ) {

			if (refreshView.getVisibility() != View.VISIBLE) {
				// A new dialog is made on every qualifying call and overwrites the previous
				// reference.
				dialog = new LoadingDialog(getActivity(),
						"正在加载中...", R.anim.frame2);
				dialog.show();
			}
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Handles the case where the visible hint was already true before the view existed, so
		// setUserVisibleHint had skipped the dialog.
		if (getUserVisibleHint()
				&& refreshView.getVisibility() != View.VISIBLE) {
			dialog = new LoadingDialog(getActivity(),
					"正在加载中...", R.anim.frame2);
			dialog.show();
		}

		super.onActivityCreated(savedInstanceState);
	}

	private void initViews() {

		refreshView = (RefreshView) view.findViewById(R.id.refresh_view);
		refreshView.setRefresh(this);
		listView = (ListView) view.findViewById(R.id.listview);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

			}
		});
		// Nothing fills the list yet, so it starts with an empty one.
		adapter = new CommonAdapter<Records>(getActivity(), new ArrayList<Records>(), R.layout.my_order_list_item2, "") {
			@Override
			public void convert(ViewHolder helper, Records item, int position) {
			}
		};
		adapter.setContextWeight(listView);
		listView.setAdapter(adapter);
		listener = new ListViewOnScrollListener(adapter, 0);
		listener.setLoadMoreListener(this);
		listView.setOnScrollListener(listener);
	}

	@Override
	public void refresh() {
	}

	@Override
	public void loadMoreData() {
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
	}

	@Override
	public void taskError(String flag, String customString) {
	}

}
