/*
 * Lists the routes of one logistics company, fetched page by page through HttpHelper, with from,
 * to and price on each row. onCreate asks for the first page through getJsonData. Each successful
 * reply is parsed with Gson and appended to data; the first reply builds the adapter and scroll
 * listener, and later replies refresh them. The scroll listener calls loadMoreData for the next
 * page. Tapping a row opens LogisticsOrderDetailsActivity with that route's fields when the saved
 * login has a trader id, and LoginActivity otherwise.
 */
package com.ralravia.lntf.activity.home_page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.logistics_company.LogisticsCompanyDetailsEntity;
import com.ralravia.lntf.data.logistics_company.LogisticsCompanyDetailsGsonBean;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class LogisticsCompanyDetailsActivity extends ImmerseActivity implements View.OnClickListener, HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener, AdapterView.OnItemClickListener {
    private ListView logistics_company_details_listview;
    private TextView title_textView;
    private ImageView i_want_to_sell_back;
    private CommonAdapter<LogisticsCompanyDetailsEntity> adapter;
    private String companyId;
    private String companyName;
    /**
     * The next 1-based page to request. It advances as soon as a request is sent, and steps back
     * when that request fails.
     */
    private int pageIndex = 1;
    /**
     * Holds entries from all pages in arrival order; the adapter is built over this same list, so
     * row positions index straight into it.
     */
    private List<LogisticsCompanyDetailsEntity> data;
    private ListViewOnScrollListener listener;
    /**
     * True until loadMoreData first runs; taskFinish uses it to choose between creating the
     * adapter and refreshing it.
     */
    private boolean firstLoad = true;
    private LoadingDialog dialog;
    /**
     * Holds only the entry most recently built in taskFinish.
     */
    private LogisticsCompanyDetailsEntity logisticsCompanyDetailsEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logistics_company_details_activity);
        logistics_company_details_listview = (ListView) findViewById(R.id.logistics_company_details_listview);
        title_textView = (TextView) findViewById(R.id.title_textView);
        i_want_to_sell_back = (ImageView) findViewById(R.id.i_want_to_sell_back);
        logistics_company_details_listview.setOnItemClickListener(this);
        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        data = new ArrayList<>();

        Intent intent = getIntent();
        companyId = intent.getStringExtra("COMPANY_ID");
        // The extra must be present and at least three characters long, or substring throws.
        companyName = intent.getStringExtra("COMPANY_NAME").substring(3);//去掉名称前三个字符
        title_textView.setText(companyName);

        i_want_to_sell_back.setOnClickListener(this);
        getJsonData();
    }


    private void getJsonData() {
        // getInstance(this) runs before each static request call and passes this activity, which
        // implements HttpHelper.TaskListener; replies come back in taskFinish or taskError.
        HttpHelper.getInstance(this);
        HttpHelper.getLogisticsCompanyDetails(companyId, String.valueOf(pageIndex));
        dialog.show();
        // Example: the first call asks for page "1" and leaves pageIndex at 2; if that request
        // fails, taskError sets it back to 1.
        pageIndex++;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.i_want_to_sell_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        User userInfo = SharedPreferencesUtils.readOAuth(this);
        boolean isLogin = (Boolean) SharedPreferencesUtils.getParam(this, "is_login", false);
        // Login needs the is_login flag plus a saved user with trader info and a non-null trader
        // id; if any is missing, LoginActivity opens without route extras.
        if (isLogin && userInfo != null && userInfo.getTraderuserinfo() != null && userInfo.getTraderuserinfo().getTraderid() != null) {

            intent.setClass(this, LogisticsOrderDetailsActivity.class);
            intent.putExtra("COMPANY_NAME", companyName);
            intent.putExtra("COMPANY_PHONE", data.get(position).getPhone());
            intent.putExtra("LOGISTICS_FROM", data.get(position).getFrom());
            intent.putExtra("LOGISTICS_PRICE", data.get(position).getPrice());
            intent.putExtra("LOGISTICS_TO", data.get(position).getTo());
            intent.putExtra("COMPANY_TYPE", data.get(position).getCompanyType());
            intent.putExtra("LOGISTICS_TYPE", data.get(position).getLogisticsType());
        } else {
            intent.setClass(this, LoginActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // Only the "getLogisticsCompanyDetails_success" flag is parsed; any other flag just closes
        // the dialog.
        if (flag.equals("getLogisticsCompanyDetails_success")) {
            Gson gson = new Gson();
            LogisticsCompanyDetailsGsonBean logisticsCompanyDetailsGsonBean = gson.fromJson(jsonString, LogisticsCompanyDetailsGsonBean.class);
            int size = logisticsCompanyDetailsGsonBean.getData().getRecords().size();
            // An empty page shows "没有更多数据了" and adds nothing, but the adapter is still created or
            // refreshed below.
            if (size == 0) {
                CustomToast.show(LogisticsCompanyDetailsActivity.this, "没有更多数据了");
            }
            // Each record is copied field by field into a new entity and appended, so earlier
            // pages keep their positions.
            for (int i = 0; i < size; i++) {
                logisticsCompanyDetailsEntity = new LogisticsCompanyDetailsEntity();
                logisticsCompanyDetailsEntity.setFrom(logisticsCompanyDetailsGsonBean.getData().getRecords().get(i).getFromRegion());
                logisticsCompanyDetailsEntity.setTo(logisticsCompanyDetailsGsonBean.getData().getRecords().get(i).getToRegion());
                logisticsCompanyDetailsEntity.setPrice(logisticsCompanyDetailsGsonBean.getData().getRecords().get(i).getPrice());
                logisticsCompanyDetailsEntity.setPhone(logisticsCompanyDetailsGsonBean.getData().getRecords().get(i).getTelephone());
                logisticsCompanyDetailsEntity.setCompanyType(logisticsCompanyDetailsGsonBean.getData().getRecords().get(i).getCompanyType());
                logisticsCompanyDetailsEntity.setLogisticsType(logisticsCompanyDetailsGsonBean.getData().getRecords().get(i).getLogisticsType());
                logisticsCompanyDetailsEntity.setCompanyName(logisticsCompanyDetailsGsonBean.getData().getRecords().get(i).getCompanyName());
                data.add(logisticsCompanyDetailsEntity);
            }
            if (firstLoad) {
                addData();
            } else {
                // Later pages refresh the existing adapter and install a new scroll listener in
                // place of the old one.
                adapter.notifyDataSetChanged();
                listener = new ListViewOnScrollListener(adapter, 0);
                listener.setLoadMoreListener(this);
                logistics_company_details_listview.setOnScrollListener(listener);
            }
        }
        dialog.dismiss();
    }

    @Override
    public void taskError(String flag, String customString) {
        // The increment made when the request was sent is undone, so the failed page is asked for
        // again next time; the scroll listener is also told the load has ended.
        pageIndex--;
        if (listener != null) {
            listener.loadMoreCompelete();
        }
        dialog.dismiss();
    }

    private void addData() {
        adapter = new CommonAdapter<LogisticsCompanyDetailsEntity>(LogisticsCompanyDetailsActivity.this, data, R.layout.logistics_company_details_item, "LogisticsCompanyDetailsActivity") {
            @Override
            public void convert(ViewHolder helper, LogisticsCompanyDetailsEntity item, int position) {

                // Rows show only from, to and price; phone, company type and logistics type reach
                // only the detail screen through onItemClick.
                helper.setText(R.id.logistics_from, item.getFrom());
                helper.setText(R.id.logistics_to, item.getTo());
                helper.setText(R.id.logistics_price, item.getPrice());
            }
        };
        logistics_company_details_listview.setAdapter(adapter);
        listener = new ListViewOnScrollListener(adapter, 0);
        listener.setLoadMoreListener(this);
        logistics_company_details_listview.setOnScrollListener(listener);
    }


    @Override
    public void loadMoreData() {
        // firstLoad is cleared before the reply arrives, so each reply from now on refreshes the
        // existing adapter; the request itself matches getJsonData.
        firstLoad = false;
        HttpHelper.getInstance(this);
        HttpHelper.getLogisticsCompanyDetails(companyId, String.valueOf(pageIndex));
        dialog.show();
        pageIndex++;
    }
}
