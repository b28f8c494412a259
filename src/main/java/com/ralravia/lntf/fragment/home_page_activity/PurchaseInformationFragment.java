/*
 * Shows a paged list of Records from the HttpHelper.centerGetGuaDan request, sent with type
 * argument "2". The fragment registers with TransactionCenterFragment3ContentFragment, so the
 * parent can call refresh, screen and loadMore with its filter fields. The first load starts in
 * setUserVisibleHint when the tab becomes visible while the list is still hidden. Every request
 * goes through getGuaDanDatas with the current pageIndex. taskFinish parses the reply with Gson,
 * advances pageIndex, appends the rows and reveals the list. Success and failure both close the
 * dialog and reset the parent's refresh view and the scroll listener's load-more state.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.data.transation_center_fragment.Records;
import com.ralravia.lntf.data.transation_center_fragment.ZhiLiangRecommend;
import com.ralravia.lntf.fragment.drawer.SaleInfoAdapter;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ReformListView;

import java.util.ArrayList;
import java.util.List;

public class PurchaseInformationFragment extends Fragment implements HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener,
        TransactionCenterFragment3ContentFragment.PurchaseInformationRefresh {
    /**
     * Built by SaleInfoAdapter from list; the code changes list in place and then calls
     * notifyDataSetChanged rather than building a new adapter.
     */
    private CommonAdapter<Records> adapter;
    private View             view;
    private List<Records>    list;
    private ReformListView listView;
    /**
     * Number of the next page to request. getGuaDanDatas sends it; a successful response advances
     * it, so a failed page is asked again.
     */
    private int pageIndex = 1;
    private Gson gson = new Gson();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept across onCreateView calls, so initViews, the parent
        // registration and the loaded rows are set up only once per fragment instance.
        if (view != null) {
            return view;
        }
        view = inflater.inflate(R.layout.center_list, container, false);
        initViews();
        return view;
    }

    /**
     * Scroll listener over the adapter; each reply path calls loadMoreCompelete on it, either in
     * taskFinish or through stopLoading.
     */
    private ListViewOnScrollListener listener;
    /**
     * Set by refresh so the next non-empty page replaces the rows; cleared once that happens, and
     * left set while replies come back empty.
     */
    private boolean refresh_flag = false;

    @Override
    public void onDestroy() {
        // Clears the static hook set in initViews so the parent no longer calls into this
        // destroyed fragment.
        TransactionCenterFragment3ContentFragment.setPurchaseInformationRefresh(null);
        super.onDestroy();
    }

    private void initViews() {
        // Registers this fragment as the parent's PurchaseInformationRefresh, the path by which
        // refresh, screen and loadMore arrive.
        TransactionCenterFragment3ContentFragment.setPurchaseInformationRefresh(this);
        list = new ArrayList<>();
        listView = (ReformListView) view.findViewById(R.id.listview);
        SaleInfoAdapter saleInfoAdapter = new SaleInfoAdapter();
        adapter = saleInfoAdapter.getSaleInfoAdapter(getContext(), list);
        listView.setAdapter(adapter);

        listener = new ListViewOnScrollListener(adapter, 0);
        listener.setLoadMoreListener(this);
        listView.setOnScrollListener(listener);
    }

    private LoadingDialog dialog;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false until the fragment is added with a view, so listView has been set
        // by initViews whenever this branch runs.
        if (isVisibleToUser && isVisible()) {
            // load only once the list has not been shown yet
            if (listView.getVisibility() != View.VISIBLE) {
                // The dialog exists only from this first load on; screen and loadMore show it only
                // if it is non-null.
                dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
                dialog.show();
                // The first page uses empty filter fields, while refresh, screen and loadMore pass
                // the parent's filter values.
                getGuaDanDatas("0", "Desc", "2", "", "", "", "");
            }

        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void getGuaDanDatas(String paixu, String paixutype, String zlBGd_gdtype, String type, String place, String code, String level) {
        HttpHelper.getInstance(this);
        // The last argument is the tag that the success flag in taskFinish starts with. Change
        // both together.
        HttpHelper.centerGetGuaDan(paixu,
                paixutype,
                zlBGd_gdtype,
                "",
                "",
                "",
                "",
                "",
                "",
                pageIndex + "",
                type,
                place,
                code,
                level,
                "",
                "PurchaseInformationFragment");
    }


    /**
     * Scroll-driven load-more does nothing here; further pages are requested only through loadMore
     * from the parent.
     */
    @Override
    public void loadMoreData() {
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // The flag is the tag from getGuaDanDatas followed by "centerGetGuaDan_success", so
        // replies for another tag are ignored.
        if ("PurchaseInformationFragmentcenterGetGuaDan_success".equals(flag)) {
            ZhiLiangRecommend zhiliang = gson.fromJson(jsonString, ZhiLiangRecommend.class);
            if (zhiliang.getOpflag()) {
                // Advanced only when opflag is true: after page 1 succeeds pageIndex becomes 2,
                // and the next loadMore asks for page 2.
                pageIndex++;
                if (isAdded()) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                // A visible list is the marker setUserVisibleHint checks, so no further automatic
                // first load happens.
                listView.setVisibility(View.VISIBLE);
                // center_refresh_view is a static view of the parent, also stopped by
                // SaleInformationFragment.
                TransactionCenterFragment3ContentFragment.center_refresh_view.stopRefresh();
                listener.loadMoreCompelete();
                List<Records> newslists = zhiliang.getGdlist().getRecords();
                if (newslists != null) {
                    if (newslists.size() != 0) {
                        // Rows are cleared only when the new page has data; an empty refresh reply
                        // keeps the old rows.
                        if (refresh_flag && list != null) {
                            list.clear();
                            refresh_flag = false;
                        }
                        list.addAll(newslists);
                        adapter.notifyDataSetChanged();
                    } else {
                        // On an empty page pageIndex has already advanced, so the next request
                        // asks for the page after it.
                        CustomToast.show(getActivity(), "没有更多数据了");
                    }
                }
            } else {
                // When opflag is false, pageIndex stays as it was, so the same page is asked for
                // again next time.
                stopLoading();
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // The flag is not checked, so any error reported to this listener ends the loading state.
        stopLoading();
    }

    /**
     * Common cleanup after a request. The dialog is dismissed only while the fragment is added;
     * the parent's refresh view and the load-more state are always reset.
     */
    private void stopLoading() {
        if (isAdded() && dialog != null) {
            dialog.dismiss();
        }
        TransactionCenterFragment3ContentFragment.center_refresh_view.stopRefresh();
        listener.loadMoreCompelete();
    }

    @Override
    public void refresh(String flag) {
        if ("PurchaseInformationFragment".equals(flag)) {
            // Back to page 1 with the parent's filter fields, as screen and loadMore pass them.
            pageIndex = 1;
            refresh_flag = true;
            getGuaDanDatas("0", "Desc", "2", TransactionCenterFragment3ContentFragment.varietyParameter, TransactionCenterFragment3ContentFragment.placeParameter, TransactionCenterFragment3ContentFragment.groundParameter, TransactionCenterFragment3ContentFragment.gradeParameter);
        }
    }

    @Override
    public void screen() {
        // Unlike refresh, screen empties the list before sending, so the reply appends to an empty
        // list without needing refresh_flag.
        pageIndex = 1;
        if (dialog != null) {
            dialog.show();
        }
        list.clear();
        adapter.notifyDataSetChanged();
        getGuaDanDatas("0", "Desc", "2", TransactionCenterFragment3ContentFragment.varietyParameter, TransactionCenterFragment3ContentFragment.placeParameter, TransactionCenterFragment3ContentFragment.groundParameter, TransactionCenterFragment3ContentFragment.gradeParameter);
    }

    @Override
    public void loadMore() {
        // pageIndex is not reset, so this requests the page after the last successful one.
        if (dialog != null) {
            dialog.show();
        }
        getGuaDanDatas("0", "Desc", "2", TransactionCenterFragment3ContentFragment.varietyParameter, TransactionCenterFragment3ContentFragment.placeParameter, TransactionCenterFragment3ContentFragment.groundParameter, TransactionCenterFragment3ContentFragment.gradeParameter);
    }
}
