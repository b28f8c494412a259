/*
 * Lists news for one crop, chosen by the title extra, and pages in more as the user scrolls.
 * initView maps the title to a grain type code and sends the first request. It also builds a list,
 * adapter and scroll listener that all work on the same records list. Each request goes through
 * getCropTypeSearch; its reply comes back through taskFinish, which appends records and ends the
 * load, or through taskError, which only ends it. Tapping a row opens the web detail page for that
 * record, while pull-to-refresh only resets the indicator.
 */
package com.ralravia.lntf.activity.industry_information;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.webview.IndustryInformationItemWebActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.food_column_fragment.FoodColumn;
import com.ralravia.lntf.data.food_column_fragment.Records;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 作物类型页面
 */

public class CropsActivity extends ImmerseActivity implements HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener, RefreshView.Refresh {
    /**
     * Crop title from the intent; shown as the page title and also sent as a search parameter.
     */
    private String newstitle;
    private String categoryid;
    private List<Records> list;
    private ListView listView;
    private CommonAdapter<Records> adapter;
    /**
     * Next page to request, starting at 1; advanced each time a request is sent, not when it
     * succeeds.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    private ListViewOnScrollListener listener;
    private RefreshView refreshView;
    private LoadingDialog dialog;
    private String graintype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crops_activity);
        initView();
    }

    private void initView() {
        refreshView = (RefreshView) findViewById(R.id.news_refresh_view);
        refreshView.setRefresh(this);
        // Shown before the first request and again on every loadMoreData; taskError and both
        // branches of a successful taskFinish dismiss it.
        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        dialog.show();

        ImageView image = (ImageView) findViewById(R.id.i_want_to_sell_back);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        newstitle = intent.getStringExtra("title");
        categoryid = intent.getStringExtra("comefrom");
        // Each of the three known titles maps to grain type code 0, 1 or 2; any other title leaves
        // graintype null, and it is passed to the request as null.
        if (newstitle.equals("玉米")) {
            graintype = "0";
        }
        if (newstitle.equals("水稻")) {
            graintype = "1";
        }
        if (newstitle.equals("大豆")) {
            graintype = "2";
        }

        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(newstitle);
        //获取种类列表
        getCropTypeSearch();
        // list, adapter and listener are assigned here, after the first request is issued;
        // taskFinish and taskError use all three, so that reply has to be delivered after initView
        // returns.
        list = new ArrayList<>();
        listView = (ListView) findViewById(R.id.listView1);

        // position is used directly as an index into list, which backs the adapter; the record
        // fields go out under these keys, so the receiving activity must read the same ones.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("标题", list.get(position).getNewstitle());
                intent.putExtra("正文", list.get(position).getNewscontent());
                intent.putExtra("简介", list.get(position).getNewsintro());
                intent.putExtra("时间", list.get(position).getPublishtime());
                intent.putExtra("图片", list.get(position).getMainimgpath());
                intent.putExtra("新闻链接后缀", list.get(position).getNewsid());
                intent.putExtra("浏览量", list.get(position).getVisitnum());
                intent.setClass(CropsActivity.this, IndustryInformationItemWebActivity.class);
                startActivity(intent);
            }
        });
        // Binds one record per row: title, publish time, visit count with a read suffix, and the
        // main image, with placeholder2 shown while loading and when loading fails.
        adapter = new CommonAdapter<Records>(this, list, R.layout.industry_information_instant_news_list_item, "") {
            @Override
            public void convert(ViewHolder helper, Records item, int position) {
                helper.setText(R.id.title, item.getNewstitle());
                helper.setText(R.id.date, item.getPublishtime());
                helper.setText(R.id.comment_number, item.getVisitnum() + "阅读");
                ImageView contentImage = (ImageView) helper.getView(R.id.content_image);
                Glide.with(CropsActivity.this).load(item.getMainimgpath())
                        .placeholder(R.drawable.placeholder2)
                        .error(R.drawable.placeholder2)
                        .dontAnimate()
                        .into(contentImage);
            }
        };

        listView.setAdapter(adapter);
        // Registered as the ListView's scroll listener, it calls back loadMoreData; every reply
        // path in this class calls its loadMoreCompelete.
        listener = new ListViewOnScrollListener(adapter, 0);
        listener.setLoadMoreListener(this);
        listView.setOnScrollListener(listener);

    }


    //获取种类列表
    private void getCropTypeSearch() {
        // pageIndex++ sends the current page and then advances it: the first call asks for page 1
        // of 15 records, the next for page 2.
        HttpHelper.getInstance(this);
        HttpHelper.getCropTypeSearch(categoryid, graintype, newstitle, pageIndex++, pageSize);
    }


    @Override
    public void loadMoreData() {
        dialog.show();
        getCropTypeSearch();
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // Only this flag is handled. Failures arrive in taskError, which dismisses the dialog and
        // ends the load.
        if (flag.equalsIgnoreCase("getCropTypeSearch_success")) {
            Gson gson = new Gson();
            FoodColumn food = gson.fromJson(jsonString, FoodColumn.class);
            // When opflag is false nothing is added; the dialog and the load are still ended so a
            // later scroll can try again.
            if (food.getOpflag()) { //获取种类列表
                dialog.dismiss();
                refreshView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                listener.loadMoreCompelete();
                List<Records> records = food.getData().getRecords();
                // A null records list appends nothing and shows no message; only an empty page
                // shows the no-more-data toast.
                if (records != null) {
                    if (records.size() != 0) {
                        // Pages are appended, never replaced, so earlier pages stay in the list.
                        list.addAll(records);
                        adapter.notifyDataSetChanged();
                    } else {
                        CustomToast.show(this, "没有更多数据了");
                    }
                }
            } else {
                dialog.dismiss();
                listener.loadMoreCompelete();
            }

        }
    }

    @Override
    public void refresh() {
        // Pull-to-refresh fetches nothing: it shows the refreshing text, hides the indicator after
        // 1000 ms, and leaves list and pageIndex as they are.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.stopRefresh();
            }
        }, 1000);

        ((TextView) refreshView.mTextView).setText("正在刷新");
    }

    @Override
    public void taskError(String flag, String customString) {
        dialog.dismiss();
        listener.loadMoreCompelete();
    }
}
