/*
 * Shows a paged list of Records from centerGetGuaDan, sent with type argument "1", using the same
 * layout and adapter source as the purchase list. The first load starts in initViews as soon as
 * the view is first inflated, with empty filters and a loading dialog. The fragment registers with
 * TransactionCenterFragment3ContentFragment, so the parent can call refresh, screen and loadMore
 * with its filter fields. taskFinish runs finishLoading for every matching reply before checking
 * opflag. On success it advances pageIndex and appends the rows, or replaces them after a refresh.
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

public class SaleInformationFragment extends Fragment implements HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener,
        TransactionCenterFragment3ContentFragment.CenterSaleInformationRefresh {
    private View             view;
    private List<Records>    list;
    private CommonAdapter<Records>    adapter;
    private ReformListView           listView;
    /**
     * Page to request next; advanced only in taskFinish when opflag is true, so a failed page is
     * asked for again.
     */
    private int pageIndex = 1;
    private Gson gson = new Gson();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the first inflated view, so initViews and its first request run once per fragment
        // instance.
        if (view != null) {
            return view;
        }
        view = inflater.inflate(R.layout.center_list, container, false);
        initViews();
        return view;
    }

    private ListViewOnScrollListener listener;
    /**
     * Set by refresh so the next non-empty page replaces the rows instead of appending; cleared
     * once that happens.
     */
    private boolean refresh_flag = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && isVisible() && listView.getVisibility() != View.VISIBLE) {
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        // Clears the static hook set in initViews so the parent stops calling into this fragment.
        TransactionCenterFragment3ContentFragment.setCenterSaleInformationRefresh(null);
        super.onDestroy();
    }

    private void initViews() {
        // Registers with the parent as its CenterSaleInformationRefresh, the path for refresh,
        // screen and loadMore.
        TransactionCenterFragment3ContentFragment.setCenterSaleInformationRefresh(this);
        list = new ArrayList<>();
        listView = (ReformListView) view.findViewById(R.id.listview);
        SaleInfoAdapter saleInfoAdapter = new SaleInfoAdapter();
        adapter = saleInfoAdapter.getSaleInfoAdapter(getContext(), list);
        listView.setAdapter(adapter);

        listener = new ListViewOnScrollListener(adapter, 0);
        listener.setLoadMoreListener(this);
        listView.setOnScrollListener(listener);

        // The dialog is created here, so screen and loadMore find one to show.
        dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
        if (dialog != null) {
            dialog.show();
        }
        // The first page is requested as soon as the view is built, with empty filters, whether or
        // not the tab is visible.
        getGuaDanDatas("0", "Desc", "1", "", "", "", "");
    }

    private LoadingDialog dialog;
    private void getGuaDanDatas(String paixu, String paixutype, String zlBGd_gdtype, String type, String place, String code, String level) {
        HttpHelper.getInstance(this);
        // The final tag must match the prefix of the success flag checked in taskFinish.
        // pageIndex sends the current page; it advances when a successful response arrives.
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
                "SaleInformationFragment");
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // The flag is the tag "SaleInformationFragment" followed by "centerGetGuaDan_success";
        // replies for other tags are ignored.
        if ("SaleInformationFragmentcenterGetGuaDan_success".equals(flag)) {
            ZhiLiangRecommend zhiliang = gson.fromJson(jsonString, ZhiLiangRecommend.class);
            // Cleanup runs before opflag is checked, so a rejected reply also closes the dialog
            // and ends both loading states, with pageIndex unchanged.
            finishLoading();
            if (zhiliang.getOpflag()) {
                // After page 1 succeeds pageIndex becomes 2, the page the next loadMore asks for.
                pageIndex++;
                listView.setVisibility(View.VISIBLE);
                List<Records> newslists = zhiliang.getGdlist().getRecords();
                if (newslists != null) {
                    if (newslists.size() != 0) {
                        // Old rows are dropped only when the new page has data, so an empty
                        // refresh reply keeps them and leaves refresh_flag set.
                        if (refresh_flag && list != null) {
                            list.clear();
                            refresh_flag = false;
                        }
                        list.addAll(newslists);
                        adapter.notifyDataSetChanged();
                    } else {
                        // On an empty page pageIndex has still advanced past it.
                        CustomToast.show(getActivity(), "没有更多数据了");
                    }
                }
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // The flag is not checked, so any reported error ends the loading state the same way as a
        // reply.
        finishLoading();
    }

    private void finishLoading() {
        // The dialog is dismissed only while the fragment is added to its activity.
        if (isAdded()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // Stops the parent's shared static refresh view on any response from this list.
        TransactionCenterFragment3ContentFragment.center_refresh_view.stopRefresh();
        // The scroll listener's load-more state is reset after every reply and every error.
        listener.loadMoreCompelete();
    }

    /**
     * Scroll-driven load-more does nothing here; later pages come only through loadMore from the
     * parent.
     */
    @Override
    public void loadMoreData() {
    }

    @Override
    public void refresh(String flag) {
        if ("SaleInformationFragment".equals(flag)) {
            // Back to page 1 with the parent's current filter values, as loadMore uses. Rows are
            // replaced only when the response has data.
            pageIndex = 1;
            refresh_flag = true;
            getGuaDanDatas("0", "Desc", "1", TransactionCenterFragment3ContentFragment.varietyParameter, TransactionCenterFragment3ContentFragment.placeParameter, TransactionCenterFragment3ContentFragment.groundParameter, TransactionCenterFragment3ContentFragment.gradeParameter);
        }
    }

    @Override
    public void screen() {
        // Unlike refresh, screen empties the rows before sending, so the reply appends to an empty
        // list.
        pageIndex = 1;
        if (dialog != null) {
            dialog.show();
        }
        list.clear();
        adapter.notifyDataSetChanged();
        getGuaDanDatas("0", "Desc", "1", TransactionCenterFragment3ContentFragment.varietyParameter, TransactionCenterFragment3ContentFragment.placeParameter, TransactionCenterFragment3ContentFragment.groundParameter, TransactionCenterFragment3ContentFragment.gradeParameter);
    }

    @Override
    public void loadMore() {
        // pageIndex is kept, so this asks for the page after the last successful one.
        if (dialog != null) {
            dialog.show();
        }
        getGuaDanDatas("0", "Desc", "1", TransactionCenterFragment3ContentFragment.varietyParameter, TransactionCenterFragment3ContentFragment.placeParameter, TransactionCenterFragment3ContentFragment.groundParameter, TransactionCenterFragment3ContentFragment.gradeParameter);
    }
}
