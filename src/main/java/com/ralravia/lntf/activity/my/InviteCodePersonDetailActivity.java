/*
 * Lists one invited person's trades page by page, ten rows per request, with pull-to-refresh at
 * the top and load-more when a touch ends at the bottom of the scroll view. getData asks for the
 * current page and advances pageIndex. refresh reloads everything shown so far from page 1 and
 * raises refreshFlag, so taskFinish replaces the list instead of appending to it. taskFinish and
 * taskError undo the page advance when nothing came back, and switch between the list and the
 * no-data image.
 */
package com.ralravia.lntf.activity.my;

import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.invite_code_person_detail.PersonDetailBean;
import com.ralravia.lntf.data.invite_code_person_detail.Records;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

public class InviteCodePersonDetailActivity extends ImmerseActivity implements HttpHelper.TaskListener, View.OnClickListener, RefreshView.Refresh{

    @Bind(R.id.left_imageview)
    ImageView left_imageview;//返回键
    @Bind(R.id.title_textview)
    TextView title_textview;//界面标题
    @Bind(R.id.swipe_container)
    RefreshView refreshView;//刷新组件
    @Bind(R.id.scrollview)
    ScrollView scrollview;//scrollview
    @Bind(R.id.content_layout)
    LinearLayout content_layout;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.nodata_imageview)
    ImageView nodata_imageview;


    private LoadingDialog loadingDialog;
    /**
     * The next page to request; getData sends it and then increments it, so after the first load
     * it is 2.
     */
    private int pageIndex=1;
    /**
     * Set by refresh and cleared by whichever callback handles that response.
     */
    private boolean refreshFlag=false;
    private List<Records> data;
    private CommonAdapter<Records> adapter;
    private String traderid="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_code_person_detail_activity);
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        loadingDialog=new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        // Taken from the launching intent's "traderid" extra and sent with every request.
        traderid=getIntent().getStringExtra("traderid");
        left_imageview.setOnClickListener(this);
        title_textview.setText("交易信息");

        data=new ArrayList<>();
        // Each row shows the title, order number, category, total amount and amount, plus a date
        // line whose label is gray_3 and whose value is theme_color.
        adapter=new CommonAdapter<Records>(this,data,R.layout.invite_code_person_detail_listview_item,"InviteCodePersonDetailActivity") {
            @Override
            public void convert(ViewHolder helper, Records item, int position) {
                helper.setText(R.id.item_title_textview,"交易信息："+item.getGdtitle());
                helper.setText(R.id.item_num_textview,"交易编号："+item.getOrdernumber());
                helper.setText(R.id.item_type_textview,item.getCategory());
                helper.setText(R.id.item_price_textview,item.getOrdertotalamount());
                helper.setText(R.id.item_weight_textview,item.getOrderamount());
                TextView item_date_textview=(TextView) helper.getView(R.id.item_date_textview);
                item_date_textview.setText(Html.fromHtml("<font color=\""+ getResources().getColor(R.color.gray_3)+"\">交易日期：</font><font color=\""+getResources().getColor(R.color.theme_color)+"\">"+item.getOrderdate()+"</font>"));
            }
        };
        listview.setAdapter(adapter);
        refreshView.setRefresh(this);
        refreshView.setContentView(scrollview);

        //scrollview触摸事件。判断加载更多
        scrollview.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //上滑事件 手指抬起
                if(event.getAction() == MotionEvent.ACTION_UP)
                {
                    // The bottom is reached when scrollY equals the content height minus the
                    // visible height; for example, content 1800 px tall in a 1200 px view triggers
                    // at scrollY 600.
                    lastY=scrollview.getScrollY();
                    if(lastY==content_layout.getHeight()-scrollview.getHeight()){
                        if(loadingDialog==null){
                            loadingDialog=new LoadingDialog(InviteCodePersonDetailActivity.this, "正在加载中...", R.anim.frame2);
                        }
                        loadingDialog.show();
                        getData();
                    }
                    // At the very top, the refresh view is told to show its header.
                    if(scrollview.getScrollY() == 0)
                        refreshView.setShowRefreshView(true);
                }
                // Returning false lets the ScrollView still handle this touch.
                return false;
            }
        });
        if(loadingDialog!=null){
            loadingDialog.show();
        }
        getData();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //返回键
            case R.id.left_imageview:
                finish();
                break;
        }
    }

    /**
     * 请求接口
     */
    private void getData(){
        if(loadingDialog!=null){
            loadingDialog.show();
        }
        //请求接口
        HttpHelper.getInstance(this);
        // Post-increment sends the current page and then moves on; for example, pageIndex 3
        // requests page 3 with 10 rows and leaves 4.
        HttpHelper.getInvitePersonDealListData(traderid, pageIndex++, 10);
    }

    @Override
    public void refresh() {
        // Updates the refresh header's two text views before the request, casting them to the
        // types shown.
        TextView textView = ((TextView)refreshView.mTextView);
        textView.setText("正在刷新");
        FlashTextView flashTextView = (FlashTextView)refreshView.flashView;
        flashTextView.setShowText("正在为您刷新");
        //刷新，请求接口
        if(loadingDialog!=null){
            loadingDialog.show();
        }
        refreshFlag=true;
        HttpHelper.getInstance(this);
        // Reloads every row shown so far in one request without moving pageIndex. With pageIndex 4
        // after three pages, it asks for page 1 with 30 rows; with pageIndex 1 it still asks for
        // 10.
        HttpHelper.getInvitePersonDealListData(traderid, 1, Math.max(pageIndex-1,1)*10);
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        Gson gson = new Gson();
        if ("getInvitePersonDealListData_success".equals(flag)) {
            PersonDetailBean bean = gson.fromJson(jsonString, PersonDetailBean.class);
            if (bean.getOpflag()) {
                if(bean.getData().getRecords().size()==0){
                    // An empty page on load-more undoes the increment from getData, so the next
                    // scroll to the bottom asks for the same page again.
                    if(!refreshFlag){
                        pageIndex--;
                    }
                    //判断是否是刷新
                    if(refreshFlag){
                        refreshFlag=false;
                        data.clear();
                        refreshView.stopRefresh();
                    }
                    // After an empty page, rows already present mean the end was reached; with no
                    // rows at all, the no-data image replaces the list.
                    if(data.size()!=0){
                        CustomToast.show(this,"没有更多数据了");
                        refreshView.setVisibility(View.VISIBLE);
                        nodata_imageview.setVisibility(View.GONE);
                    }else{
                        //显示没有数据了图片
                        nodata_imageview.setVisibility(View.VISIBLE);
                        refreshView.setVisibility(View.GONE);
                    }

                }else{
                    //判断是否是刷新
                    if(refreshFlag){
                        refreshFlag=false;
                        // On refresh, the old rows are dropped before the reloaded ones are
                        // appended, so rows are not listed twice.
                        data.clear();
                        refreshView.stopRefresh();
                    }
                    refreshView.setVisibility(View.VISIBLE);
                    nodata_imageview.setVisibility(View.GONE);

                    data.addAll(bean.getData().getRecords());
                }
                // The adapter is reattached and then notified, once the rows and visibility for
                // this response are settled.
                listview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                CustomToast.show(this, bean.getOpmessage());
                if(refreshFlag){
                    refreshFlag=false;
                    refreshView.stopRefresh();
                }
            }
        }

        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // Every error flag shows the same message. The list is left as it was.
        CustomToast.show(this,"网络请求失败，请稍后重试!");
        // refresh() does not advance pageIndex, so only a failed load-more rolls it back.
        if(refreshFlag){
            refreshFlag=false;
            refreshView.stopRefresh();
        }else{
            pageIndex--;
        }
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }
}
