/*
 * Lists the logistics orders of the signed-in trader one server page at a time, and opens an
 * order's details when a row is tapped. onCreate reads the user id and admin flag from the stored
 * login and requests the first page. The reply reaches taskFinish, which parses the JSON with Gson
 * and appends one LogisticsInformationEntity per record to data. On the first reply it also builds
 * the adapter and scroll listener. The scroll listener then calls loadMoreData for each further
 * page, and taskError undoes the page advance so the same page is asked for again.
 */
package com.ralravia.lntf.activity.home_page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.logistics_company.LogisticsInformationEntity;
import com.ralravia.lntf.data.logistics_company.LogisticsInformationGsonBean;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.WidgetController;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class TotalLogisticsInformationActivity extends ImmerseActivity implements
        HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener,
        AdapterView.OnItemClickListener, View.OnClickListener{

    private ImageView i_want_to_sell_back; // 功能btn， 退出界面

    private ListView logistics_information_listview;

    // 存储数据源
    private List<LogisticsInformationEntity> data;

    private CommonAdapter<LogisticsInformationEntity> adapter; // 物流信息适配器

    // 当前loadData第几页
    private int pageIndex = 1;

    private LoadingDialog dialog;

    /**
     * Set only when the first page comes back empty.
     */
    private Bitmap noDataBitMap;

    /**
     * Exists only after the first successful reply, and is replaced by a new one after every later
     * page.
     */
    private ListViewOnScrollListener listener;

    private String currentUserId; // 用户ID
    private String isAdmin; // 当前登录用户是否是管理员，1是管理员，0是非管理员

    // 获取对象
    private LogisticsInformationEntity logisticsInformationEntity;

    // 是否是第一次加载
    private boolean firstLoad = true;

    // 是否是加载更多
    private boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logistics_information_activity);
        i_want_to_sell_back = (ImageView) findViewById(R.id.i_want_to_sell_back);
        logistics_information_listview = (ListView) findViewById(R.id.logistics_information_listview);
        data = new ArrayList<>();

        // 加载框
        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);

        // 获取用户ID
        try{
            // If the stored login or its trader info is missing, the exception is caught and
            // printed. currentUserId and isAdmin then stay null and are passed as null to every
            // request.
            User userInformation = SharedPreferencesUtils.readOAuth(this);
            String type = userInformation.getTraderuserinfo().getTradertype();
            currentUserId = userInformation.getTraderuserinfo().getTraderuserid();
            // 类型为1时是管理员
            if ("1".equals(type)){
                isAdmin = "1";
            }else{
                isAdmin = "0";
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        i_want_to_sell_back.setOnClickListener(this);

        logistics_information_listview.setOnItemClickListener(this);

        // 获取第一页数据
        getJsonData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, TotalLogisticsOrderDetailsActivity.class);
        // position indexes data directly, and data holds the rows in the same order the adapter
        // shows them.
        intent.putExtra("LOGISTICS_ORDER_NUM", data.get(position).getOrderNum());
        intent.putExtra("LOGISTICS_ORDER_ID", data.get(position).getOrderId());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.i_want_to_sell_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 获取数据
     */
    private void getJsonData() {
        HttpHelper.getInstance(this);
        // pageIndex becomes the page parameter, so the first call sends "1".
        HttpHelper.getLogisticsOrder(isAdmin, currentUserId, String.valueOf(pageIndex));
        dialog.show();
        // Incremented when the request is sent, not when it succeeds. Starting from 1, the first
        // call asks for page 1 and leaves 2 for loadMoreData; taskError steps it back so a failed
        // page is asked for again.
        pageIndex++;
    }

    /**
     * 添加物流数据
     */
    private void addData(){

        // 获取适配器对象
        adapter = new CommonAdapter<LogisticsInformationEntity>(this, data,
                R.layout.logistics_information_item, "LogisticsInformationActivity") {

            // Fills the five text views of a row from its entity.
            @Override
            public void convert(ViewHolder helper, LogisticsInformationEntity item, int position) {
                helper.setText(R.id.order_num, item.getOrderNum());
                helper.setText(R.id.order_date, item.getOrderDate());
                helper.setText(R.id.receipt_person, item.getReceiptPerson());
                helper.setText(R.id.receipt_phone, item.getReceiptPhone());
                helper.setText(R.id.delivery_describe, item.getDeliveryDescribe());
            }
        };
        logistics_information_listview.setAdapter(adapter);

        // The scroll listener is attached only once an adapter exists, and it reports back through
        // loadMoreData.
        listener = new ListViewOnScrollListener(adapter, 0);
        listener.setLoadMoreListener(this);
        logistics_information_listview.setOnScrollListener(listener);
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // Only the success flag is handled here; any other flag just closes the loading dialog
        // below.
        if (flag.equals("getLogisticsOrder_success")){

            Log.e("示例物流","数据到来");

            Gson gson = new Gson();
            LogisticsInformationGsonBean logisticsInformationGsonBean =
                    gson.fromJson(jsonString, LogisticsInformationGsonBean.class);

            int size = logisticsInformationGsonBean.getData().getRecords().size(); // 获取条目

            // 判断是否加载到对应的数据
            if (size == 0){
                // isLoadMore tells the two empty cases apart. An empty later page, such as page 3
                // after two full pages, only shows a toast. An empty first page shows the
                // placeholder image instead.
                if (isLoadMore){
                    CustomToast.show(this, "没有更多数据了");
                }else{
                    // Kept in a field so onDestroy can recycle it.
                    noDataBitMap = WidgetController.readBitMapFromLocal(this, R.drawable.information_none);
                    ImageView noDataImage = (ImageView) findViewById(R.id.no_data_image);
                    noDataImage.setVisibility(View.VISIBLE);
                    noDataImage.setImageBitmap(noDataBitMap);
                }
            }
            // With size 0 the loop does nothing, but the firstLoad branch still runs. An empty
            // first reply therefore still installs the adapter and scroll listener.
            for (int i=0; i<size; i++){
                logisticsInformationEntity = new LogisticsInformationEntity();
                logisticsInformationEntity.setOrderNum(logisticsInformationGsonBean.getData()
                        .getRecords().get(i).getIntentionOrderNum());
                logisticsInformationEntity.setOrderId(logisticsInformationGsonBean.getData()
                        .getRecords().get(i).getIntentionOrderId());
                logisticsInformationEntity.setOrderDate(logisticsInformationGsonBean.getData()
                        .getRecords().get(i).getCtime());
                logisticsInformationEntity.setReceiptPerson(logisticsInformationGsonBean.getData()
                        .getRecords().get(i).getConsigneeName());
                logisticsInformationEntity.setReceiptPhone(logisticsInformationGsonBean.getData()
                        .getRecords().get(i).getConsigneeMobile());
                logisticsInformationEntity.setDeliveryDescribe(logisticsInformationGsonBean.getData()
                        .getRecords().get(i).getGoodsContent());
                data.add(logisticsInformationEntity);
            }
            // firstLoad is cleared only in loadMoreData, so only the reply to the request sent
            // from onCreate builds the adapter. Later replies reuse that adapter over the same
            // data list.
            if (firstLoad){
                // 添加物流信息到listview
                addData();
            }else{
                adapter.notifyDataSetChanged();
                // Rather than calling loadMoreCompelete as taskError does, a fresh listener is
                // built and attached after each later page.
                listener = new ListViewOnScrollListener(adapter, 0);
                listener.setLoadMoreListener(this);
                logistics_information_listview.setOnScrollListener(listener);
            }
        }
        // Closed on every flag, matching the show in getJsonData and loadMoreData.
        dialog.dismiss();
    }

    @Override
    public void taskError(String flag, String customString) {
        // Undoes the advance made when the request was sent. For example, after a request for page
        // 2 fails, pageIndex goes from 3 back to 2, so the next loadMoreData asks for page 2
        // again.
        pageIndex--;
        // listener is null until the first reply has been handled, so an error on the first
        // request skips this call.
        if (listener != null) {
            listener.loadMoreCompelete();
        }
        dialog.dismiss();
    }

    @Override
    public void loadMoreData() {
        // Marks the reply as a later page, so taskFinish notifies the adapter instead of building
        // it, and an empty reply shows the toast.
        firstLoad = false;
        isLoadMore = true;
        HttpHelper.getInstance(this);
        HttpHelper.getLogisticsOrder(isAdmin, currentUserId, String.valueOf(pageIndex));
        dialog.show();
        pageIndex++;
    }

    @Override
    protected void onDestroy() {
        // Only the placeholder bitmap is freed here; any failure while recycling is caught and
        // printed.
        super.onDestroy();
        try{
            // The checks keep a repeated call from recycling the same bitmap twice; the field is
            // cleared after recycling.
            if (null != noDataBitMap && !noDataBitMap.isRecycled()){
                noDataBitMap.recycle();
                noDataBitMap = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
