/*
 * Shows the trader's contracts as a grid of images, loaded page by page from the server, and opens
 * a detail viewer on tap. Each page of up to 15 records is appended to list for the grid. Its
 * fields are also split into six parallel string lists that travel to the viewer together with the
 * tapped position. Releasing a touch at the very bottom of the scroll view asks for the next page,
 * and an empty first page shows a placeholder image instead. The placeholder bitmap is recycled in
 * onStop and reloaded in onRestart.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.my_fragment_contractadministration.ContractAdministration;
import com.ralravia.lntf.data.my_fragment_contractadministration.Records;
import com.ralravia.lntf.fragment.home_page_activity.MyFragment4;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.WidgetController;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ReformGridView;
import com.ralravia.lntf.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 *   合同界面的Activity
 */

public class ContractActivity extends ImmerseActivity implements HttpHelper.TaskListener,RefreshView.Refresh,AdapterView.OnItemClickListener{
    /**
     * Shared by the first load and each load-more request; taskFinish and taskError dismiss it.
     */
    private LoadingDialog dialog;
    private LoadingDialog getNewDatasDialog;
    private RefreshView refreshView;

    private ReformGridView gridView;
    /**
     * Backs the adapter, which holds this same list, so records are added to it in place before
     * notifyDataSetChanged is called.
     */
    private List<Records> list;
    private CommonAdapter<Records> adapter;
    /**
     * The page number advances only after a page returns records: the first call asks for page 1,
     * the next for page 2. It is never reset.
     */
    private int pageIndex = 1;
    /**
     * Holds the placeholder image only while it is shown; onStop recycles it and sets it to null.
     */
    private Bitmap noDataBitMap;
    private ScrollView scrollView;
    /**
     * 是否为加载更多数据
     */
    private boolean isLoadMore = false;
    /**
     * 携带图片Url的集合
     */
    private ArrayList<String> imgUrl;
    /**
     * 携带合同图片编号的集合
     */
    private ArrayList<String> contractNumber;
    /**
     * 携带合同图片创建时间的集合
     */
    private ArrayList<String> contractCreateDate;
    /**
     * 携带合同图片确认时间的集合
     */
    private ArrayList<String> contractConfirmDate;
    /**
     * 携带合同图片销售方联系方式的集合
     */
    private ArrayList<String> sellContact;
    /**
     * 携带合同图片购买方联系方式的集合
     */
    private ArrayList<String> buyContact;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contract_activity);
        // initViews must run first because it creates the six lists that taskFinish fills. The
        // touch listener it installs reads dialog, which is created in initView, but only when the
        // user touches the view.
        initViews();
        initView();
    }

    private void initView() {
        dialog = new LoadingDialog(this,"正在加载中...",R.anim.frame2);
        dialog.show();
        ImageView sellImage = (ImageView) findViewById(R.id.i_want_to_sell_back);
        sellImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshView = (RefreshView) findViewById(R.id.food_refresh_view);
        refreshView.setRefresh(this);
        list = new ArrayList<>();
        gridView = (ReformGridView) findViewById(R.id.gridView);
        gridView.setOnItemClickListener(this);
        // Each cell shows only the contract image. The same placeholder covers both loading and
        // failure, and dontAnimate drops the fade-in.
        adapter = new CommonAdapter<Records>(this,list,R.layout.contract_list_item,"") {
            @Override
            public void convert(ViewHolder helper, Records item,int position) {
                ImageView contentImage = (ImageView) helper.getView(R.id.imageView);
                Glide.with(ContractActivity.this).load(item.getContractpath())
                        .placeholder(R.drawable.placeholder2)
                        .error(R.drawable.placeholder2)
                        .dontAnimate().into(contentImage);
            }
        };
        gridView.setAdapter(adapter);
        getContract();

    }

    private void initViews() {
        imgUrl = new ArrayList<>();
        contractNumber = new ArrayList<>();
        contractCreateDate = new ArrayList<>();
        contractConfirmDate = new ArrayList<>();
        sellContact = new ArrayList<>();
        buyContact = new ArrayList<>();
        getNewDatasDialog = new LoadingDialog(this,"正在获取最新数据...",R.anim.frame2);
        scrollView = (ScrollView) findViewById(R.id.high_area_scrollview);
        final LinearLayout contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            // Holds the scroll offset read on the latest release; it is overwritten on every
            // release.
            private int lastY = 0;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    lastY = scrollView.getScrollY();
                    // The scroll view is at its bottom when its offset equals the content height
                    // minus its own height. For example, content 2400 px tall in a 1000 px view
                    // gives a bottom offset of 1400, so a release at 1400 triggers a load while
                    // one at 1399 does not.
                    if (lastY == (contentLayout.getHeight() - scrollView.getHeight())) {
                        dialog.show();
                        // Once set, the flag stays true, so a later empty page gives the
                        // no-more-data toast rather than the placeholder image.
                        isLoadMore = true;
                        getContract();
                    }
                }
                // Returning false lets the scroll view still handle the touch itself.
                return false;
            }
        });
    }
    /**
     * 获取合同图片
     */
    private void getContract(){
        HttpHelper.getInstance(this);
        // Asks for page pageIndex with a page size of 15, for the trader id held by MyFragment4.
        HttpHelper.getContract(MyFragment4.traderid,pageIndex,15);
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        if (flag.equalsIgnoreCase("getContract_success")){
            Gson gson = new Gson();
            ContractAdministration order = gson.fromJson(jsonString,ContractAdministration.class);
            if (order.getOpflag()){
                dialog.dismiss();
                List<Records> records = order.getData().getRecords();
                if (records != null){
                    if (records.size() != 0){
                        pageIndex++;
                        list.addAll(records);
                        adapter.notifyDataSetChanged();
                        // Each index i adds one entry to all six lists, keeping them aligned with
                        // list so that a grid position indexes the same record in each.
                        for (int i=0;i<records.size();i++){
                            imgUrl.add(records.get(i).getContractpath());
                            contractNumber.add(records.get(i).getContractnumber());
                            contractCreateDate.add(records.get(i).getContractcreatedate());
                            contractConfirmDate.add(records.get(i).getContractconfirmdate());
                            sellContact.add(records.get(i).getSellcontact());
                            buyContact.add(records.get(i).getBuycontact());
                        }
                    }
                    else if (isLoadMore){
                        CustomToast.show(ContractActivity.this,"没有更多数据了");
                    }else {
                        // Reached only when no load-more has happened and the request returns no
                        // records.
                        noDataBitMap = WidgetController.readBitMapFromLocal(this,R.drawable.information_none);
                        ImageView noDataImage = (ImageView)findViewById(R.id.no_data_image);
                        noDataImage.setVisibility(View.VISIBLE);
                        noDataImage.setImageBitmap(noDataBitMap);
                    }
                }
            }else {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // pageIndex has not been advanced, so the next request asks for the page that failed.
        dialog.dismiss();
    }

    @Override
    public void refresh() {
        // Stops the pull indicator after 1000 ms. No request is made, so the grid content is
        // unchanged.
        refreshView.postDelayed(new Runnable(){
            @Override
            public void run() {
                refreshView.stopRefresh();
            }

        }, 1000);
        ((TextView)refreshView.mTextView).setText("正在刷新");
    }
    /**
     * 跳转到合同详情界面
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Sends every loaded contract plus the tapped position so the viewer can page between
        // them. The title comes from list at that position.
        Intent intent = new Intent(ContractActivity.this,ContractImgActivity.class);
        intent.putStringArrayListExtra("IMG_URL",imgUrl);
        intent.putStringArrayListExtra("CONTRACT_NUM",contractNumber);
        intent.putStringArrayListExtra("CONTRACT_CREATE",contractCreateDate);
        intent.putStringArrayListExtra("CONTRACT_CONFIRM",contractConfirmDate);
        intent.putStringArrayListExtra("SELL_CONTACT",sellContact);
        intent.putStringArrayListExtra("BUY_CONTACT",buyContact);
        intent.putExtra("TITLE",list.get(position).getGdtitle());
        intent.putExtra("POSITION",position);
        startActivity(intent);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        ImageView noDataImage = (ImageView)findViewById(R.id.no_data_image);
        if (noDataImage.getVisibility() == View.VISIBLE && noDataBitMap == null) {
            noDataBitMap = WidgetController.readBitMapFromLocal(this,R.drawable.information_none);
            noDataImage.setImageBitmap(noDataBitMap);
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        try {
            // The ImageView is cleared before recycle so it never draws a recycled bitmap.
            if (noDataBitMap!=null && !noDataBitMap.isRecycled()) {// 回收并且置为null
                ((ImageView)findViewById(R.id.no_data_image)).setImageBitmap(null);
                noDataBitMap.recycle();
                noDataBitMap = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
