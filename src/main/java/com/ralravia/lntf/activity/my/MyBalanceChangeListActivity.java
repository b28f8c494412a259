/*
 * Shows the trader's balance-change history as a paged list of ten rows per page. It loads page 1
 * on creation, the next page when the scroll listener asks for more, and page 1 again on
 * pull-to-refresh. Replies from HttpHelper arrive in taskFinish and taskError, which add rows to
 * the shared list, toggle the empty-state image and stop the load-more and refresh indicators.
 * pageIndex, isLoadMore and refresh_flag carry state from each request to its reply.
 */
package com.ralravia.lntf.activity.my;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.my_balanceChange.BalanceChange;
import com.ralravia.lntf.data.my_balanceChange.Records;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

public class MyBalanceChangeListActivity extends ImmerseActivity implements HttpHelper.TaskListener, View.OnClickListener, RefreshView.Refresh, ListViewOnScrollListener.LoadMoreListener {

    @Bind(R.id.title_textview)
    TextView title_textview;

    @Bind(R.id.balance_change_listview)
    ListView balance_change_listview;

    @Bind(R.id.left_imageview)
    ImageView left_imageview;

    @Bind(R.id.balance_change_refreshview)
    RefreshView balance_change_refreshview;

    @Bind(R.id.balance_change_nodata_imageview)
    ImageView balance_change_nodata_imageview;

    /**
     * Backing list shared with the adapter; replies append to it, and the first reply after a
     * refresh clears it first.
     */
    private List<Records> list;
    private CommonAdapter<Records> adapter;
    private ListViewOnScrollListener listener;
    private LoadingDialog dialog;

    private String traderid;
    /**
     * Next page to request; every request sends it and then post-increments it, so it is 2 after
     * the first request.
     */
    private int pageIndex = 1;
    /**
     * Set by loadMoreData and cleared only by refresh; while it is set, an empty page shows a
     * no-more-data toast, and a failure steps pageIndex back.
     */
    private boolean isLoadMore = false;
    /**
     * Set by refresh so that the next reply, with or without records, clears the list first; it is
     * cleared when that happens.
     */
    private boolean refresh_flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_balance_change_list_activity);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        title_textview.setText("余额变动明细");
        left_imageview.setOnClickListener(this);

        traderid = SharedPreferencesUtils.readOAuth(this).getTraderuserinfo().getTraderid();

        balance_change_refreshview.setRefresh(this);

        // The dialog is created before the scroll listener is attached, so loadMoreData can show
        // it without a null check.
        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        dialog.show();

        left_imageview.setOnClickListener(this);
        list = new ArrayList<>();
        adapter = new CommonAdapter<Records>(this, list, R.layout.my_balance_change_list_item, "") {
            @Override
            public void convert(ViewHolder helper, Records item, int position) {

                // Each row shows the time, the coloured amount, the operation type and the four
                // balances after the change.
                helper.setText(R.id.balance_date_textview, item.getOptime() + "");

                TextView balance_price_textview = (TextView) helper.getView(R.id.balance_price_textview);
                String string = "发生金额(元):" + item.getAmt();
                SpannableString sp = new SpannableString(string);
                // The label up to and including the colon is gray, and the amount after it is
                // black. For amount 5.5 the text "发生金额(元):5.5" has its colon at index 7, so gray
                // covers 0 to 8 and black covers 8 to 11.
                sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_gray)), 0, string.indexOf(":") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_black)), string.indexOf(":") + 1, string.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                balance_price_textview.setText(sp);

                helper.setText(R.id.balance_status_textview, item.getOptype());
                helper.setText(R.id.balance_amountAft_textview, item.getAmountaft() + "");
                helper.setText(R.id.balance_usablebalanceAft_textview, item.getUsablebalanceaft() + "");
                helper.setText(R.id.balance_freezebalanceAft_textview, item.getFreezebalanceaft() + "");
                helper.setText(R.id.balance_canGetAmountAft_textview, item.getCangetamountaft() + "");

            }
        };

        adapter.setContextWeight(balance_change_listview);
        balance_change_listview.setAdapter(adapter);
        listener = new ListViewOnScrollListener(adapter, 0);
        listener.setLoadMoreListener(this);
        balance_change_listview.setOnScrollListener(listener);
        HttpHelper.getInstance(this);
        // Requests page 1 with ten rows; the post-increment leaves pageIndex at 2 for the first
        // load-more.
        HttpHelper.getMyBalanceChangeList(traderid, pageIndex++, 10);
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.left_imageview:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {

        try {
            if (flag.equalsIgnoreCase("getMyBalanceChangeList_success")) { //无数据有空白图片

                // Logs the whole reply body at error level.
                Log.e("余额变动明细", jsonString);

                Gson gson = new Gson();
                BalanceChange balance = gson.fromJson(jsonString, BalanceChange.class);

                // A reply whose opflag is false stops both indicators without a toast and leaves
                // the list as it is.
                if (balance.getOpflag()) {

                    // A null balancechangelist throws here and is handled by the catch, which also
                    // releases both indicators.
                    List<Records> balanceList = balance.getBalancechangelist().getRecords();
                    // Released before the records are checked, so load-more can fire again even
                    // after an empty page.
                    listener.loadMoreCompelete();

                    // A null records list changes nothing here beyond the indicator released
                    // above.
                    if (balanceList != null) {

                        if (balanceList.size() != 0) {
                            // After a refresh, the first reply replaces the rows instead of
                            // appending to them.
                            if (refresh_flag) {
                                list.clear();
                                refresh_flag = false;
                            }
                            list.addAll(balanceList);
                            adapter.notifyDataSetChanged();
                            balance_change_refreshview.stopRefresh();
                            balance_change_nodata_imageview.setVisibility(View.GONE);
                        } else { //没有更多数据，如果没数据的就是空图片了
                            // An empty page reached by scrolling keeps the existing rows; the
                            // empty-state image is shown only for an empty first load or refresh.
                            if (isLoadMore) {
                                CustomToast.show(this, "没有更多数据了");
                            } else {
                                if (refresh_flag) {
                                    list.clear();
                                    refresh_flag = false;
                                    adapter.notifyDataSetChanged();
                                    balance_change_nodata_imageview.setVisibility(View.VISIBLE);
                                } else {
                                    balance_change_nodata_imageview.setVisibility(View.VISIBLE);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            balance_change_refreshview.stopRefresh();

                        }
                    }
                } else {
                    listener.loadMoreCompelete();
                    balance_change_refreshview.stopRefresh();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.loadMoreCompelete();
            balance_change_refreshview.stopRefresh();
            CustomToast.show(this, "网络请求失败");
            Log.e("流程Exception", String.valueOf(e.getMessage()));
        }

        // Closes the dialog on every path, including after an exception.
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    @Override
    public void taskError(String flag, String customString) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // A failed load-more steps pageIndex back so that page is requested again. refresh_flag
        // stays set, so the next success still replaces the list.
        listener.loadMoreCompelete();
        balance_change_refreshview.stopRefresh();
        if (isLoadMore && !refresh_flag) {
            pageIndex--;
        }
        CustomToast.show(this, "网络请求失败");
    }

    @Override
    public void loadMoreData() {
        dialog.show();
        // From here on an empty reply counts as the end of the data until a refresh clears this
        // flag.
        isLoadMore = true;
        HttpHelper.getInstance(this);
        HttpHelper.getMyBalanceChangeList(traderid, pageIndex++, 10);
    }

    @Override
    public void refresh() {
        ((TextView) balance_change_refreshview.mTextView).setText("正在刷新");
        ((FlashTextView) balance_change_refreshview.flashView).setShowText("正在为您刷新");
        isLoadMore = false;
        // Restarts at page 1; the request sends 1 and leaves pageIndex at 2. No loading dialog is
        // shown, because the refresh view's own texts are set instead.
        pageIndex = 1;
        refresh_flag = true;
        HttpHelper.getInstance(this);
        HttpHelper.getMyBalanceChangeList(traderid, pageIndex++, 10);
    }
}
