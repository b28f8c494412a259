/*
 * Searches shipping or truck companies by company name, origin and destination, and pages the
 * results into a list. A tap on the company-type row flips type between 1 and 2, and the search
 * button snapshots the three inputs and that type, resets paging and asks HttpHelper for page 1.
 * Replies arrive in taskFinish, which appends records to data and either builds the adapter on the
 * first page or refreshes it on later ones. Scrolling to the end calls loadMoreData for the next
 * page, and taskError rolls a failed page back. Tapping a row opens LogisticsOrderDetailsActivity
 * with that row's fields as extras.
 */
package com.ralravia.lntf.activity.home_page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.logistics_company.LogisticsCompanyDetailsEntity;
import com.ralravia.lntf.data.logistics_company.LogisticsCompanyDetailsGsonBean;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流搜索
 */
public class LogisticsSearchActivity extends ImmerseActivity implements View.OnClickListener, HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener, AdapterView.OnItemClickListener {
    private LinearLayout company_type;
    private ImageView company_type_img;
    private ImageView i_want_to_sell_back;
    private TextView company_type_tv;
    private TextView search;
    private EditText company_name;
    private EditText search_from;
    private EditText search_to;
    private ListView search_listview;

    /**
     * Inputs captured by getJsonData and reused by loadMoreData, so every page of one search uses
     * the same terms.
     */
    private String company_name_str;
    private String search_from_str;
    private String search_to_str;

    /**
     * Company type the next search will use: 1 asks for shipping companies, 2 for truck companies;
     * type() toggles it and getJsonData reads it.
     */
    private int type = 1;
    /**
     * The type value that the current search was made with; loadMoreData pages by this value.
     */
    private int searchType = 1;
    private CommonAdapter<LogisticsCompanyDetailsEntity> adapter;
    /**
     * Rows of the current search, shared by reference with the adapter that addData builds, so
     * later pages are appended here before notifyDataSetChanged.
     */
    private List<LogisticsCompanyDetailsEntity> data;

    private LogisticsCompanyDetailsEntity logisticsCompanyDetailsEntity;
    private ListViewOnScrollListener listener;
    /**
     * Number of the last page requested; getJsonData sets it to 1, loadMoreData raises it by one
     * after each request, and taskError lowers it again when a later page fails.
     */
    private int pageIndex;
    /**
     * True from a new search until loadMoreData first runs; taskFinish uses it to choose between
     * building a new adapter and refreshing the existing one, and taskError uses it to decide
     * whether there is a page to roll back.
     */
    private boolean firstLoad = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logistics_search_activity);
        company_type = (LinearLayout) findViewById(R.id.company_type);
        company_type_img = (ImageView) findViewById(R.id.company_type_img);
        i_want_to_sell_back = (ImageView) findViewById(R.id.i_want_to_sell_back);
        company_type_tv = (TextView) findViewById(R.id.company_type_tv);
        search = (TextView) findViewById(R.id.search);
        company_name = (EditText) findViewById(R.id.company_name);
        search_from = (EditText) findViewById(R.id.search_from);
        search_to = (EditText) findViewById(R.id.search_to);
        search_listview = (ListView) findViewById(R.id.search_listview);
        search_listview.setOnItemClickListener(this);
        company_type.setOnClickListener(this);
        i_want_to_sell_back.setOnClickListener(this);
        search.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.i_want_to_sell_back://返回
                finish();
                break;
            case R.id.search://搜索
                getJsonData();
                break;
            case R.id.company_type:
            type();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Until a new search's first page arrives the list still shows the old rows.
        if (position >= data.size()) {
            return;
        }
        // Passes the tapped row's seven fields as string-keyed extras to the details screen.
        Intent intent = new Intent(LogisticsSearchActivity.this, LogisticsOrderDetailsActivity.class);
        intent.putExtra("COMPANY_NAME", data.get(position).getCompanyName());
        intent.putExtra("COMPANY_PHONE", data.get(position).getPhone());
        intent.putExtra("LOGISTICS_FROM", data.get(position).getFrom());
        intent.putExtra("LOGISTICS_PRICE", data.get(position).getPrice());
        intent.putExtra("LOGISTICS_TO", data.get(position).getTo());
        intent.putExtra("COMPANY_TYPE", data.get(position).getCompanyType());
        intent.putExtra("LOGISTICS_TYPE", data.get(position).getLogisticsType());
        startActivity(intent);
    }


    /**
     * Each search starts again at page 1 and replaces data with a new empty list, which the first
     * reply puts in a new adapter. The three fields
     * are read here once, so later edits do not change this request.
     */
    private void getJsonData() {
        pageIndex = 1;
        firstLoad = true;
        data = new ArrayList<>();
        searchType = type;
        // Dropping the scroll listener keeps a scroll through the old rows from calling
        // loadMoreData with the new search's terms before its first page arrives; addData installs
        // a fresh one.
        search_listview.setOnScrollListener(null);
        company_name_str = company_name.getText().toString();
        search_from_str = search_from.getText().toString();
        search_to_str = search_to.getText().toString();
        if (type == 1) {//询船运
            HttpHelper.getInstance(this);
            HttpHelper.getShippingCompany(company_name_str, search_from_str, search_to_str, pageIndex);
        } else if (type == 2) {//询车运
            HttpHelper.getInstance(this);
            HttpHelper.getTrucksCompany(company_name_str, search_from_str, search_to_str, pageIndex);
        }
    }
    private void type() {
        // Each tap alternates between the two types and updates the label and icon to the one now
        // chosen; a search already shown keeps paging with searchType, not with this value.
        if (type == 1) {
            company_type_tv.setText("汽运公司");
            company_type_img.setImageResource(R.drawable.logistics_search_trucks);
            type = 2;
        } else if (type == 2) {
            company_type_tv.setText("船运公司");
            company_type_img.setImageResource(R.drawable.logistics_search_shipping);
            type = 1;
        }

    }
    @Override
    public void taskFinish(String flag, String jsonString) {
        Gson gson = new Gson();
        // Only the search-success flag is handled; any other flag leaves data and the list
        // untouched.
        if (flag.equals("getLogisticsSearch_success")) {
            LogisticsCompanyDetailsGsonBean logisticsCompanyDetailsGsonBean = gson.fromJson(jsonString, LogisticsCompanyDetailsGsonBean.class);
            int size = logisticsCompanyDetailsGsonBean.getData().getRecords().size();
            // An empty page, first or later, shows a no-more-data toast, but the rest of the
            // method still runs, so a first search with no hits still gets an empty adapter.
            if (size == 0) {//是否还有数据
                CustomToast.show(this, "没有更多数据了");
            }
            // Each record is copied field by field into a new LogisticsCompanyDetailsEntity and
            // appended after any rows from earlier pages.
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
                adapter.notifyDataSetChanged();
                listener = new ListViewOnScrollListener(adapter, 0);
                listener.setLoadMoreListener(this);
                search_listview.setOnScrollListener(listener);
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        CustomToast.show(this, "加载失败，请重试");
        // A failed first page changes nothing else and leaves any earlier rows. A failed later
        // page undoes loadMoreData's increment so the next scroll asks for the same page again:
        // with page 2 loaded, loadMoreData requests 3 and sets pageIndex to 3, the error sets it
        // back to 2, and the retry requests 3.
        if (!firstLoad) {
            pageIndex--;
            listener.loadMoreCompelete();
        }
    }

    private void addData() {
        adapter = new CommonAdapter<LogisticsCompanyDetailsEntity>(this, data, R.layout.logistics_company_details_item, "LogisticsCompanyDetailsActivity") {
            @Override
            public void convert(ViewHolder helper, LogisticsCompanyDetailsEntity item, int position) {
                TextView corporate = helper.getView(R.id.corporate_name);
                // Both branches set text and visibility, so a missing or empty name hides the line
                // instead of showing the bare prefix, and nothing is left over from an earlier
                // item shown in the same row view.
                if (item.getCompanyName() != null && !item.getCompanyName().isEmpty()) {
                    corporate.setText("公司：" + item.getCompanyName());
                    corporate.setVisibility(View.VISIBLE);
                } else {
                    corporate.setText("");
                    corporate.setVisibility(View.GONE);
                }
                helper.setText(R.id.logistics_from, item.getFrom());
                helper.setText(R.id.logistics_to, item.getTo());
                helper.setText(R.id.logistics_price, item.getPrice());
            }
        };
        search_listview.setAdapter(adapter);
        // The scroll listener is tied to this adapter and reports the end of the list back through
        // loadMoreData.
        listener = new ListViewOnScrollListener(adapter, 0);
        listener.setLoadMoreListener(this);
        search_listview.setOnScrollListener(listener);
    }
    @Override
    public void loadMoreData() {
        // Clearing firstLoad makes the reply for this page append and refresh instead of building
        // a new adapter.
        firstLoad = false;
        if (searchType == 1) {
            // Requests pageIndex + 1 with the snapshot terms and searchType, so changing the type
            // or the inputs after a search does not alter its later pages; pageIndex is raised
            // only after the request is issued, e.g. after page 1 this asks for page 2 and leaves
            // pageIndex at 2.
            HttpHelper.getInstance(this).getShippingCompany(company_name_str, search_from_str, search_to_str, pageIndex + 1);
        } else if (searchType == 2) {
            HttpHelper.getInstance(this).getTrucksCompany(company_name_str, search_from_str, search_to_str, pageIndex + 1);
        }
        pageIndex++;
    }


}
