/*
 * Shows the trader's income and expense records as a paged list of twenty rows. It loads page 1 on
 * creation, the next page when the scroll listener asks for more, and page 1 again on
 * pull-to-refresh. Replies from HttpHelper arrive in taskFinish and taskError, which fill the
 * shared list, toggle the empty-state image and stop the refresh and load-more indicators.
 * pageIndex, isLoadMore and refresh_flag carry state from each request to its reply. Tapping a row
 * opens a web page or the details screen, chosen by the prefix of the record's id.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.webview.CookieWebViewActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.my_account_list.AccountListBean;
import com.ralravia.lntf.data.my_account_list.Records;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyAccountListActivity extends ImmerseActivity implements HttpHelper.TaskListener, View.OnClickListener, RefreshView.Refresh, ListViewOnScrollListener.LoadMoreListener, AdapterView.OnItemClickListener {

    @Bind(R.id.title_textview)
    TextView title_textview;

    @Bind(R.id.left_imageview)
    ImageView left_imageview;

    @Bind(R.id.my_account_listview)
    ListView my_account_listview;

    @Bind(R.id.my_account_refreshview)
    RefreshView my_account_refreshview;

    @Bind(R.id.my_account_nodata_imageview)
    ImageView my_account_nodata_imageview;

    /**
     * Backing list shared with the adapter; replies append to it, and the first reply after a
     * refresh clears it first.
     */
    private List<Records> list;
    private CommonAdapter<Records> adapter;
    private ListViewOnScrollListener listener;
    /**
     * Loading dialog shown in init and by loadMoreData, and dismissed at the end of every reply or
     * error.
     */
    private LoadingDialog dialog;

    private String traderid;
    /**
     * Next page number to request; every request sends it and then post-increments it, so it is 2
     * after the first request.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Set by loadMoreData and cleared only by refresh; while it is set, an empty page shows a
     * no-more-data toast instead of the empty-state image.
     */
    private boolean isLoadMore = false;
    /**
     * Set by refresh so the next reply clears the list before use; it is cleared when that
     * happens.
     */
    private boolean refresh_flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_account_list_activity);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        title_textview.setText("收支明细");
        left_imageview.setOnClickListener(this);

        // The trader id from the saved login data is sent with every list request.
        traderid = SharedPreferencesUtils.readOAuth(this).getTraderuserinfo().getTraderid();

        my_account_refreshview.setRefresh(this);

        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        dialog.show();

        left_imageview.setOnClickListener(this);
        list = new ArrayList<>();
        // The adapter binds each Records item to a my_account_list_item row.
        adapter = new CommonAdapter<Records>(this, list, R.layout.my_account_list_item, "") {
            @Override
            public void convert(ViewHolder helper, Records item, int position) {

                // The amount is truncated toward zero to two decimals, so 12.349 shows as 12.34
                // and -3.999 as -3.99.
                BigDecimal amt = new BigDecimal(item.getAmt()).setScale(2, BigDecimal.ROUND_DOWN);

                // Flag "1" shows as expense (支出); any other value, including null, shows as income
                // (收入).
                helper.setText(R.id.account_flag_textview, "1".equals(item.getFlag()) ? "支出" : "收入");
                helper.setText(R.id.account_date_textview, item.getTradetime() + "");
                helper.setText(R.id.account_amt_textview, amt + "");
            }
        };

        adapter.setContextWeight(my_account_listview);
        my_account_listview.setAdapter(adapter);
        listener = new ListViewOnScrollListener(adapter, 0);
        listener.setLoadMoreListener(this);
        my_account_listview.setOnScrollListener(listener);
        my_account_listview.setOnItemClickListener(this);
        HttpHelper.getInstance(this);
        // Requests page 1 with twenty rows; the post-increment leaves pageIndex at 2 for the first
        // load-more.
        HttpHelper.getMyAccountList(traderid, pageIndex++, pageSize);
    }

    @Override
    public void onClick(View arg0) {
        // Only the back arrow is handled, and it closes the screen.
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

        // Any failure while parsing or reading the reply, such as a null account list object,
        // falls to the catch and shows the network-failure toast.
        try {
            // Replies with any other flag are ignored here, apart from the dialog being dismissed
            // at the end.
            if (flag.equalsIgnoreCase("getMyAccountList_success")) { //无数据有空白图片

                Gson gson = new Gson();
                AccountListBean accountData = gson.fromJson(jsonString, AccountListBean.class);

                if (accountData.getOpflag()) {

                    List<Records> accountList = accountData.getAccountlist().getRecords();
                    // The load-more indicator is released before the records are examined, so it
                    // completes even when the page is empty or null.
                    listener.loadMoreCompelete();

                    if (accountList != null) {

                        if (accountList.size() != 0) {

                            // The first non-empty reply after a refresh replaces the rows instead
                            // of appending to them.
                            if (refresh_flag) {
                                list.clear();
                                refresh_flag = false;
                            }

                            list.addAll(accountList);
                            adapter.notifyDataSetChanged();
                            my_account_refreshview.stopRefresh();
                            my_account_nodata_imageview.setVisibility(View.GONE);
                        } else {  //没有更多数据，如果没数据的就是空图片了
                            // An empty page reached by scrolling keeps the current rows; an empty
                            // first load or refresh shows the empty-state image instead.
                            if (isLoadMore) {
                                CustomToast.show(this, "没有更多数据了");
                            } else {
                                if (refresh_flag) {
                                    list.clear();
                                    refresh_flag = false;
                                    adapter.notifyDataSetChanged();
                                    my_account_nodata_imageview.setVisibility(View.VISIBLE);
                                } else {
                                    my_account_nodata_imageview.setVisibility(View.VISIBLE);
                                    adapter.notifyDataSetChanged();
                                }

                            }
                            my_account_refreshview.stopRefresh();
                        }
                    } else {
                        // A successful reply whose records list is null stops the refresh view and
                        // reports failure.
                        my_account_refreshview.stopRefresh();
                        CustomToast.show(this, "网络请求失败");
                    }
                } else {
                    // A false opflag releases both indicators and reports failure, leaving the
                    // list unchanged.
                    listener.loadMoreCompelete();
                    my_account_refreshview.stopRefresh();
                    CustomToast.show(this, "网络请求失败");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CustomToast.show(this, "网络请求失败");
            Log.e("流程Exception", String.valueOf(e.getMessage()));
        }

        // Runs on every path through taskFinish, including the catch, so the dialog shown by init
        // or loadMoreData gets closed.
        if (dialog != null) {
            dialog.dismiss();
        }


    }

    @Override
    public void taskError(String flag, String customString) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // pageIndex was already advanced when the request was sent, so a failed non-refresh
        // request steps it back. refresh_flag stays true, so the next success still replaces the list.
        if (refresh_flag) {
            listener.loadMoreCompelete();
            my_account_refreshview.stopRefresh();
        } else {
            pageIndex--;
            listener.loadMoreCompelete();
        }
        CustomToast.show(this, "网络请求失败");

    }

    @Override
    public void loadMoreData() {
        if (dialog != null) {
            dialog.show();
        }
        // From here on an empty reply counts as the end of the data until a refresh clears this
        // flag.
        isLoadMore = true;
        HttpHelper.getInstance(this);
        HttpHelper.getMyAccountList(traderid, pageIndex++, pageSize);
    }

    @Override
    public void refresh() {
        ((TextView) my_account_refreshview.mTextView).setText("正在刷新");
        ((FlashTextView) my_account_refreshview.flashView).setShowText("正在为您刷新");
        isLoadMore = false;
        // Restarts at page 1; the request below sends 1 and leaves pageIndex at 2. No loading
        // dialog is shown, because the refresh view shows its own texts.
        pageIndex = 1;
        refresh_flag = true;
        HttpHelper.getInstance(this);
        HttpHelper.getMyAccountList(traderid, pageIndex++, pageSize);
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

        // A buid starting with "ddny" opens the order detail web page, and one starting with
        // "dbfw" opens the entrepot order detail page, each with the buid appended to the query.
        // Any other buid opens MyAccountDetailsActivity with the buid as myOrderid. The click
        // position is used directly as the adapter index.
        if (adapter.getItem(arg2).getBuid().startsWith("ddny")) {

            startActivity(new Intent(this, CookieWebViewActivity.class)
                    .putExtra("title", "webviewTitle")
                    .putExtra("url", "https://www.portal.example"
                            + "/rapast/pageHtml/appHtml/Page/jsp/order_detail.jsp?type=1&id="
                            + adapter.getItem(arg2).getBuid()));

        } else if (adapter.getItem(arg2).getBuid().startsWith("dbfw")) {

            startActivity(new Intent(this, CookieWebViewActivity.class)
                    .putExtra("title", "webviewTitle")
                    .putExtra("url", "https://www.portal.example"
                            + "/rapast/pageHtml/jsp/entrepot/entrepot_order_detail.jsp?orderid="
                            + adapter.getItem(arg2).getBuid()));

        } else {

            startActivity(new Intent(this, MyAccountDetailsActivity.class).putExtra("myOrderid", adapter.getItem(arg2).getBuid()));
        }
    }
}
