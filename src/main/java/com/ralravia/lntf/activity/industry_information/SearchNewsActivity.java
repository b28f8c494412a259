/*
 * Searches news by keyword within the category from the comefrom extra and pages the results into
 * a list. Nothing loads on open. The search button checks the box, resets the page counter and the
 * list, then calls getKeywordsSearch with the typed text. Scrolling to the end calls loadMoreData,
 * which asks for the next page of the same keyword. Replies come back through taskFinish on its
 * success flag, which appends records, or through taskError; both end the load and dismiss the
 * loading dialog. A clear button in the search box shows only while the box holds non-blank text.
 */
package com.ralravia.lntf.activity.industry_information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
 * 搜索新闻页面
 */

public class SearchNewsActivity extends ImmerseActivity implements HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener, RefreshView.Refresh {
    /**
     * Starts as the title extra and is replaced by the typed text on each search; it is the
     * keyword sent with every page request.
     */
    private String newstitle;
    private String categoryid;
    private List<Records> list;
    private ListView listView;
    private CommonAdapter<Records> adapter;
    /**
     * Next page to request; reset to 1 for a new search and advanced as each request is sent.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    private ListViewOnScrollListener listener;
    private RefreshView refreshView;
    private LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_news_activity);
        initView();
    }

    private void initView() {
        refreshView = (RefreshView) findViewById(R.id.keywords_search_view);
        refreshView.setRefresh(this);
        // Created but not shown, since no request is made until the first search.
        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);

        Intent intent = getIntent();
        newstitle = intent.getStringExtra("title");
        categoryid = intent.getStringExtra("comefrom");

        final ImageView eliminateImage = (ImageView) findViewById(R.id.eliminate_image);
        final EditText searchEdit = (EditText) findViewById(R.id.search_edit);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed first, so a box holding only spaces keeps the clear button
                // hidden. Example: typing a space leaves it hidden; typing a letter shows it.
                if (!searchEdit.getText().toString().trim().equals("")) { //输入内容不为空时
                    eliminateImage.setVisibility(View.VISIBLE);
                } else {
                    eliminateImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //清空搜索框中的内容
        eliminateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged above, which hides this button again.
                searchEdit.setText("");
            }
        });


        //搜索搜索框内容
        TextView searchText = (TextView) findViewById(R.id.search_text);
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check trims, but the keyword stored below keeps the raw text, so leading and
                // trailing spaces are sent with the request.
                if (searchEdit.getText().toString().trim().equals("")) {
                    CustomToast.show(SearchNewsActivity.this, "搜索内容不能为空");
                } else {
                    // A new search starts from page 1 with an empty list, and notifyDataSetChanged
                    // removes the old results from view before the reply arrives. list and adapter
                    // are assigned later in initView; this handler only runs on a click, which
                    // comes after initView returns.
                    pageIndex = 1;
                    list.clear();
                    adapter.notifyDataSetChanged();
                    dialog.show();
                    newstitle = searchEdit.getText().toString();
                    // Hides the soft keyboard from the search box once the search has been sent
                    // off.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                    //根据关键字获取搜索内容
                    getKeywordsSearch();
                }
            }
        });


        list = new ArrayList<>();
        listView = (ListView) findViewById(R.id.search_news_listview);

        // position indexes straight into list, which backs the adapter; the record fields go out
        // under these keys, so the receiving activity must read the same ones.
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
                intent.setClass(SearchNewsActivity.this, IndustryInformationItemWebActivity.class);
                startActivity(intent);
            }
        });
        // Binds one record per row: title, publish time, visit count with a read suffix, and the
        // main image, with placeholder2 shown while loading and on failure.
        adapter = new CommonAdapter<Records>(this, list, R.layout.industry_information_instant_news_list_item, "") {
            @Override
            public void convert(ViewHolder helper, Records item, int position) {
                helper.setText(R.id.title, item.getNewstitle());
                helper.setText(R.id.date, item.getPublishtime());
                helper.setText(R.id.comment_number, item.getVisitnum() + "阅读");
                ImageView contentImage = (ImageView) helper.getView(R.id.content_image);
                Glide.with(SearchNewsActivity.this).load(item.getMainimgpath())
                        .placeholder(R.drawable.placeholder2)
                        .error(R.drawable.placeholder2)
                        .dontAnimate()
                        .into(contentImage);
            }
        };

        listView.setAdapter(adapter);
        // Registered as the ListView's scroll listener, it calls back loadMoreData; each reply
        // path in this class calls its loadMoreCompelete.
        listener = new ListViewOnScrollListener(adapter, 0);
        listener.setLoadMoreListener(this);
        listView.setOnScrollListener(listener);

    }


    //获取搜索内容
    private void getKeywordsSearch() {
        HttpHelper.getInstance(this);
        // After a search resets pageIndex to 1, this sends page 1 and leaves 2 behind, so the next
        // loadMoreData asks for page 2 of the same keyword, 15 records per page.
        HttpHelper.getKeywordsSearch(categoryid, newstitle, pageIndex++, pageSize);
    }

    @Override
    public void loadMoreData() {
        dialog.show();
        getKeywordsSearch();
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // Only this flag is handled. Failures reach taskError, which dismisses the dialog and ends the load.
        if (flag.equalsIgnoreCase("getKeywordsSearch_success")) {
            Gson gson = new Gson();
            FoodColumn food = gson.fromJson(jsonString, FoodColumn.class);
            // When opflag is false nothing is added, but the dialog and the load are still ended.
            if (food.getOpflag()) { //获取搜索内容
                dialog.dismiss();
                refreshView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                listener.loadMoreCompelete();
                List<Records> records = food.getData().getRecords();
                // A null records list appends nothing and shows no message; only an empty page
                // shows the no-more-data toast.
                if (records != null) {
                    if (records.size() != 0) {
                        // Pages are appended to the results of the current search; only a new
                        // search clears them.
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
        // Pull-to-refresh does not re-run the search: it shows the refreshing text, hides the
        // indicator after 1000 ms, and keeps list, keyword and pageIndex.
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
        // Handles any failed request, first page or later; the list keeps whatever it already
        // holds.
        dialog.dismiss();
        listener.loadMoreCompelete();
    }
}
