/*
 * Shows deal records page by page, with a banner above the list giving the total count. Every
 * request goes through getData or refresh, which post-increment pageIndex so it names the next
 * page to ask for. taskError and an exception in taskFinish step pageIndex back so the same page
 * is asked for again. isGetOnePageDatas decides whether the next answer replaces the rows or
 * appends to them. onScroll and onScrollStateChanged ask for the next page when scrolling stops
 * with the last row in view. On a page-1 answer the count banner fades in, stays for a moment,
 * then fades out and is hidden.
 */
package com.ralravia.lntf.activity.home_page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.home_page.tradingrecord.Records;
import com.ralravia.lntf.data.home_page.tradingrecord.TradingRecordBean;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

public class TradingRecordActivity extends ImmerseActivity implements HttpHelper.TaskListener, View.OnClickListener, AbsListView.OnScrollListener,RefreshView.Refresh {


    private ListView listview;
    /**
     * Backing list of the adapter. Only a page-1 answer clears it; every other answer appends to
     * it.
     */
    private List<Records> list;


    private CommonAdapter<Records> adapter;
    private TextView total_textview;

    /**
     * Created in init on the UI thread, so its messages run there. The banner animation threads
     * post to it after their wait.
     */
    private Handler handler;

    private LoadingDialog dialog;

    /**
     * Next page number to request. It starts at 1 and goes up by one with each request.
     */
    private int pageIndex = 1;
    /**
     * Set by onScroll: true while the last list row is visible. It gates paging in
     * onScrollStateChanged.
     */
    private boolean flag = false;
    private RefreshView refreshView;

    private Gson gson;
    /**
     * 设置是否是请求第一页的数据
     */
    private boolean isGetOnePageDatas = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tradingrecordactivity);
        init();
        // gson and dialog are created before getData, because getData shows dialog and taskFinish
        // parses with gson.
        gson = new Gson();
        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        getData();
    }

    /**
     * Shows the loading dialog and asks for pageIndex, then moves pageIndex one ahead. For
     * example, at 1 it requests page 1 and leaves pageIndex at 2.
     */
    private void getData() {
        dialog.show();
        HttpHelper.getInstance(TradingRecordActivity.this).getNewDealRecords2(pageIndex++);
    }

    private void init() {
        refreshView = (RefreshView) findViewById(R.id.refresh_view);
        refreshView.setRefresh(this);

        list = new ArrayList<>();
        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        listview = (ListView) findViewById(R.id.listview);
        total_textview = (TextView) findViewById(R.id.total_textview);
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Runs once the faded-in banner has stayed about one more second. It drops the
                // fade-in and starts the fade-out.
                total_textview.clearAnimation();
                anim_finish();
            }
        };
        adapter = new CommonAdapter<Records>(this, list, R.layout.home_page_list_item3, "HomePageFragment2") {
            @Override
            public void convert(com.ralravia.lntf.adapter.ViewHolder helper, Records item, int position) {
                // Rows for the three known plant types get a crop icon. Any other type sets no
                // image here.
                if ("玉米".equals(item.getPlanttype())) {
                    helper.setImageResourceForLocal2(R.id.imageview, R.drawable.corn);
                } else if ("水稻".equals(item.getPlanttype())) {
                    helper.setImageResourceForLocal2(R.id.imageview, R.drawable.rice);
                } else if ("大豆".equals(item.getPlanttype())) {
                    helper.setImageResourceForLocal2(R.id.imageview, R.drawable.bean);
                }
                helper.setText(R.id.company_text, item.getTradename());
                helper.setText(R.id.contract_text, item.getSpareth());
                // ctime is split on spaces. With two or more parts, the first part becomes the
                // date and the second the time, so "d t" gives d and t. With one part, the whole
                // string is the date and the time is blank. A null ctime blanks both.
                String[] s = item.getCtime() != null ? item.getCtime().split(" ") : null;
                if (s!=null){
                    if (s.length >= 2) {
                        helper.setText(R.id.date_text, s[0]);
                        helper.setText(R.id.time_text, s[1]);
                    } else {
                        helper.setText(R.id.date_text, s[0]);
                        helper.setText(R.id.time_text, "");
                    }
                }else {
                    helper.setText(R.id.date_text, "");
                    helper.setText(R.id.time_text, "");
                }

                helper.setText(R.id.volume_text, item.getTradevolume());
                helper.setText(R.id.origin_text, item.getSpareone());
                helper.setText(R.id.trading_floor_text, item.getSettlement());
                helper.setText(R.id.grade_text, item.getLevelcode());
            }
        };
        listview.setAdapter(adapter);

        // The activity listens to scrolling itself, so paging is driven by onScroll and
        // onScrollStateChanged.
        listview.setOnScrollListener(this);

    }

    /**
     * Parses the body whatever the flag is. The flag only decides whether the raw JSON is logged.
     */
    @Override
    public void taskFinish(String flag, String jsonString) {
        if(flag.equalsIgnoreCase("getNewDealRecords2_success")){
            Log.e("成交记录(新页):",jsonString);
        }
        try {
            TradingRecordBean tradingRecordBean = gson.fromJson(jsonString, TradingRecordBean.class);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // When opflag is false, nothing on screen changes. isGetOnePageDatas is still cleared
            // below, and pageIndex stays advanced.
            if (tradingRecordBean.getOpflag()) {
                total_textview.setText("共有" + tradingRecordBean.getData().getTotalcount() + "条成交记录");
                refreshView.setVisibility(View.VISIBLE);
                List<Records> transactionrecordlist = tradingRecordBean.getData().getRecords();
                refreshView.stopRefresh();
                if (transactionrecordlist != null) {

                    if (transactionrecordlist.size() != 0) {
                        // Only a page-1 answer clears the old rows and replays the banner
                        // animation before the new rows are added.
                        if ( isGetOnePageDatas ) {
                            if ( list != null ) {
                                list.clear();
                                anim_start();
                            }
                        }
                        list.addAll(transactionrecordlist);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page-1 answer empties the list, while an empty later page keeps
                        // the rows. Both cases show the no-more-data toast.
                        if ( isGetOnePageDatas ) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        CustomToast.show(TradingRecordActivity.this,"没有更多数据了");
                    }
                }
            }
            // Reached only when parsing and reading succeed, so later answers append. An exception
            // skips this line and leaves the flag as it was.
            isGetOnePageDatas = false;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TradingRecordActivity","成交记录解析出问题");
            pageIndex--;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            refreshView.stopRefresh();
            CustomToast.show(TradingRecordActivity.this,"成交记录加载失败");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets up the banner fade-in each time the screen resumes.
        anim();
    }

    /**
     * Fades the banner in over 1000 ms and makes it visible when the fade starts. After the fade,
     * a background thread waits another 1000 ms and then messages handler, which starts the
     * fade-out. The wait runs off the UI thread, so the screen stays responsive.
     */
    private void anim() {
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(1000);
        animation.setRepeatCount(0);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                total_textview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        handler.sendEmptyMessage(0);
                    }
                }.start();
            }
        });
        total_textview.setAnimation(animation);
    }

    private void anim_up() {
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                total_textview.setVisibility(View.GONE);
            }
        });
        total_textview.setAnimation(animation);
    }

    /**
     * Closes the dialog, stops the pull-to-refresh and steps pageIndex back so the failed page is
     * asked for again. isGetOnePageDatas is left as it is, so a failed page-1 request still
     * replaces the rows when retried.
     */
    @Override
    public void taskError(String flag, String customString) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        refreshView.stopRefresh();
        pageIndex--;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }

    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Each idle stop with the last row visible requests the next page as an append; page 1
        // replaces the rows, and nothing is requested while a page-1 request is pending.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && flag
                && (!isGetOnePageDatas || pageIndex == 1)) {
            // For example, after page 1 has loaded pageIndex is 2, so this asks for page 2 as an
            // append. If page 1 failed, pageIndex is back at 1 and the retry replaces the rows.
            isGetOnePageDatas = pageIndex == 1;
            getData();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True only when the last adapter row is on screen. For example, first row 10 with 5 rows
        // visible and 15 rows in total gives true.
        if (((firstVisibleItem + visibleItemCount) == totalItemCount)) {
            flag = true;
        } else {
            flag = false;
        }
    }

    /**
     * Same fade-in, hold and hand-off to handler as anim, but started at once with startAnimation.
     * It runs when a page-1 answer with records arrives.
     */
    private void anim_start() {
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(1000);
        animation.setRepeatCount(0);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                total_textview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        handler.sendEmptyMessage(0);
                    }
                }.start();
            }
        });
        total_textview.startAnimation(animation);
    }

    /**
     * Fades the banner out over 1000 ms and then sets it to GONE, so it takes no room in the
     * layout afterwards.
     */
    private void anim_finish() {
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(1000);
        animation.setRepeatCount(0);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                total_textview.setVisibility(View.GONE);
            }
        });
        total_textview.startAnimation(animation);
    }

    @Override
    public void refresh() {
        ((TextView)refreshView.mTextView).setText("正在刷新");
        ((FlashTextView)refreshView.flashView).setShowText("正在为您刷新");
        // Pull-to-refresh entry point. The labels above have been set, the next answer is marked
        // as page 1, and page 1 is requested, leaving pageIndex at 2. Unlike getData, it shows no
        // loading dialog.
        isGetOnePageDatas = true;
        pageIndex = 1;
        HttpHelper.getInstance(this).getNewDealRecords2(pageIndex++);
    }
}
