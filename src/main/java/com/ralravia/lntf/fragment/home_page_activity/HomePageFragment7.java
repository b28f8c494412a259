/*
 * Home page screen that fires several server requests at once and fills its sections from the
 * replies: a paged news list, rotating port prices, a top image carousel, a one-time activity
 * popup and an update check. Replies arrive through taskFinish and taskError, keyed by flag
 * strings that pair with the tags passed in the requests. requestSuccessNumber counts successful
 * replies, and at three it hides the loading dialog and reveals the content. A background thread
 * wakes every five seconds and posts to a main-thread Handler, which animates the three port rows
 * out, swaps in the next three ports and animates them back. Pull-down refresh, scroll-to-bottom
 * paging and an APK download progress broadcast share the list, the dialogs and the flags.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.home_page.LatestGuidePriceActivity;
import com.ralravia.lntf.activity.home_page.PassActivity;
import com.ralravia.lntf.activity.home_page.TradingRecordActivity2;
import com.ralravia.lntf.activity.webview.ZhiLiangGoldenDressActivity;
import com.ralravia.lntf.activity.webview.ZhiLiangGoldenDressActivity2;
import com.ralravia.lntf.activity.webview.ZhiLiangLogisticsWebviewActivity;
import com.ralravia.lntf.activity.webview.IndustryInformationItemWebActivity;
import com.ralravia.lntf.activity.transaction_center.IWantBuyActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.VerticalRollViewAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.HomeActivity;
import com.ralravia.lntf.data.NewVersion;
import com.ralravia.lntf.data.carousel.Carousel;
import com.ralravia.lntf.data.food_column_fragment.FoodColumn;
import com.ralravia.lntf.data.food_column_fragment.Records;
import com.ralravia.lntf.data.futures_quotation.Futurelist;
import com.ralravia.lntf.data.futures_quotation.FuturesQuotation;
import com.ralravia.lntf.data.home_fragment_grid_item.HomePageGridViewItemBean;
import com.ralravia.lntf.data.home_page_fragment.DataStatistics;
import com.ralravia.lntf.data.home_page_fragment_port.Entity;
import com.ralravia.lntf.data.home_page_fragment_port.PortBean;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.service.DownLoadAPKService;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.UpdatedVersionDetector;
import com.ralravia.lntf.view.CustomProgressDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.Fsgifview;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view.ReformGridView;
import com.ralravia.lntf.view.ReformListView;
import com.ralravia.lntf.view.SwipeRefreshLayout;
import com.ralravia.lntf.view.home_page_carousel.BGABanner;
import com.ralravia.lntf.view.home_page_carousel.ZoomPageTransformer;
import com.ralravia.lntf.view_home_page_activity.PopWindowCarrier;
import com.ralravia.lntf.view_home_page_activity.VerticalRollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements three callback sets: HttpHelper.TaskListener gives taskFinish and taskError,
 * DownLoadAPKService.InstallAPK gives install, and SwipeRefreshLayout.OnRefreshListener gives
 * onNormal, onLoose, onRefresh and load.
 */
@SuppressLint({"ResourceAsColor","NewApi"})
public class HomePageFragment7  extends Fragment implements HttpHelper.TaskListener,
        DownLoadAPKService.InstallAPK, SwipeRefreshLayout.OnRefreshListener {
    // The two roll views split one futures list between them, alternating items (see
    // initFuturesQuotationLayout).
    private VerticalRollView verticalRollView1;
    private VerticalRollView verticalRollView2;

    // Drives the port rolling animation
    private Handler handler;
    // The three port row containers are always animated together, and setPortData refills all
    // three at once.
    private LinearLayout port_first_layout;
    private LinearLayout port_second_layout;
    private LinearLayout port_third_layout;
    // Both animations get a 1000 ms duration in initViews. Each rotation plays animation_up, swaps
    // the data when it ends, then plays animation_down.
    private Animation animation_up;
    private Animation animation_down;
    // Created in initViews and started only once by portRoll, guarded by first. A Java Thread
    // cannot be started twice. It is interrupted in onDestroy.
    private Thread thread;
    // These three header labels take the trimmed gk, jg and sf values of a successful port reply.
    private TextView gk_textview;
    private TextView jg_textview;
    private TextView sf_textview;
    // First port row
    private TextView first_portname_textview;
    private TextView first_price_textview;
    private ImageView first_price_imageview;
    private TextView first_percent_textview;
    // Second port row
    private TextView second_portname_textview;
    private TextView second_price_textview;
    private ImageView second_price_imageview;
    private TextView second_percent_textview;
    // Third port row
    private TextView third_portname_textview;
    private TextView third_price_textview;
    private ImageView third_price_imageview;
    private TextView third_percent_textview;

    // Created only in setUserVisibleHint or onActivityCreated, so it can still be null when other
    // callbacks run. That is why most uses check it first.
    private LoadingDialog loadDialog;
    // Port price data acquired from the server
    private List<Entity> data;

    // Prevent duplicate starts
    private boolean first=true;
    // Index of the first port shown
    private int port_position=0;
    // Value, title (_up) and unit (_down) views for the four statistics, all filled together by
    // updateUI.
    private TextView cumulative_volumeTextView;
    private TextView cumulative_moneyTextView;
    private TextView enterprise_numberTextView;

    private TextView cumulative_volumeTextView_up;
    private TextView cumulative_moneyTextView_up;
    private TextView enterprise_numberTextView_up;
    private TextView new_trading_number;
    private TextView new_trading_number_up;

    private TextView cumulative_volumeTextView_down;
    private TextView cumulative_moneyTextView_down;
    private TextView enterprise_numberTextView_down;
    private TextView new_trading_number_down;

    // The next news page to request. Every request passes pageIndex++, so it sends the current
    // value and then advances. After the first load it holds 2, ready for getMoreInfo.
    private int pageIndex=1;
    private int pageSize=10;
    // Backs listViewadapter directly. Every change to it is followed by notifyDataSetChanged, and
    // item clicks index into it by position.
    private List<Records> list;
    // Its visibility also marks whether data has been shown. setUserVisibleHint and
    // onActivityCreated start loading only while it is not VISIBLE.
    private ScrollView scrollView;
    // Layout inside the scrollview, used to calculate the height
    private LinearLayout contentLayout;
    // Adapter of the news list
    private CommonAdapter<Records> listViewadapter;
    // Use of gson
    private Gson gson;
    // Cached root view. onCreateView returns it on later calls, so initViews runs only once per
    // fragment instance.
    private View view;
    // Download progress dialog, created when a "RightAway" broadcast arrives. It gets progress
    // values and is dismissed when progress -1 arrives.
    private CustomProgressDialog mDialog;
    // Default title for the port price screen. Each successful port reply replaces it with
    // portBean.getTitle(), and the portprice_layout click passes it as the "title" extra.
    private String webview_title="\u6e2f\u53e3\u4ef7\u683c";
    // Count the successful requests to determine if the data display is complete
    private int requestSuccessNumber=0;
    private boolean isClickList=false;
    // Pull-to-refresh container. This fragment listens to it, and it is hidden or shown together
    // with the scroll view when loading finishes.
    private SwipeRefreshLayout mSwipeLayout;
    // Refresh indicator image. onNormal, onLoose and onRefresh all set it to the same drawable.
    private Fsgifview gifView;
    // BroadCast
    private BroadcastReceiver recceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles the update start signal and the download progress
            String temp = intent.getStringExtra("isRightAwayUpdate");
            // Only the value "RightAway" opens the progress dialog and registers this fragment to
            // be called back by install. A missing extra or any other value skips this part.
            if(temp != null){
                if(temp.equals("RightAway")){
                    createProgressDialog();
                    DownLoadAPKService.setInstallAPK(HomePageFragment7.this);
                }
            }
            // A missing progress extra reads as 0, so the start broadcast alone sets the new
            // dialog to 0. The value -1 is handled as the end signal: the download service is
            // stopped and the dialog is closed.
            int progress = intent.getIntExtra("progress", 0);
            if(progress!=-1){
                if(mDialog!=null){
                    mDialog.setProgress(progress);
                }
            }else{
                getActivity().stopService(new Intent(getActivity(),DownLoadAPKService.class));
                if(mDialog!=null){
                    mDialog.dismiss();
                }
            }
        }
    };
    private int gdType=0;
    // Set while a pull-down refresh is running
    private boolean isRefresh=false;
    // The success counter is reset on every visibility change. A load starts only when the page
    // becomes visible, the fragment is shown, and the scroll view has not been revealed yet.
    // Returning to an already loaded page therefore does not fetch again.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        requestSuccessNumber=0;
        if (isVisibleToUser && isVisible() && scrollView.getVisibility()!=View.VISIBLE) {
            loadDialog = new LoadingDialog(getActivity(),"\u6b63\u5728\u52a0\u8f7d\u4e2d...",R.anim.frame2);
            loadDialog.show();
            getDatas();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    // Handles the case where the page is already the visible one when its activity is created.
    // Loading is started here under the same not-yet-revealed check used in setUserVisibleHint.
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (getUserVisibleHint() && scrollView.getVisibility()!=View.VISIBLE) {
            loadDialog = new LoadingDialog(getActivity(),"\u6b63\u5728\u52a0\u8f7d\u4e2d...",R.anim.frame2);
            if(loadDialog!=null&&!loadDialog.isShowing()){
                loadDialog.show();
            }
            getDatas();
        }
        super.onActivityCreated(savedInstanceState);
    }
    // Sends five requests back to back and does not wait for replies. Each reply is handled by its
    // own branch in taskFinish. gson is created first because some branches parse only when it is
    // non-null. The news request uses the tag "HomePageFragment5", which the first branch of
    // taskFinish matches.
    private void getDatas() {
        gson=new Gson();
        HttpHelper.getInstance(this);
        HttpHelper.getZhiLiangComments("HomePageFragment5",110,pageIndex++,pageSize);
        HttpHelper.getInstance(this);
        HttpHelper.getPortData("0");
        HttpHelper.getInstance(this);
        HttpHelper.getTopCarousel("HomePageFragment5","0","0");
        HttpHelper.getInstance(this);
        HttpHelper.getHomeActivity();
        HttpHelper.getInstance(this);
        HttpHelper.checkUpdate();
    }
    // Returning the cached root keeps initViews from running again. A second run would rebind
    // every field and build a new, unstarted thread while first is already false, so the port
    // rotation would never start on it.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view != null) {
            return view;
        }
        view= inflater.inflate(R.layout.home_page_fragment7, container, false);
        initViews();
        return view;
    }

    /**
     * Binds the views and sets up the listeners
     *
     */
    private void initViews() {
        // Both animations are loaded from resources, then forced to 1000 ms so that a full
        // up-then-down rotation fits well inside the 5000 ms posting interval.
        animation_up = AnimationUtils.loadAnimation(getActivity(), R.anim.up);
        animation_up.setDuration(1000);

        animation_down = AnimationUtils.loadAnimation(getActivity(), R.anim.down);
        animation_down.setDuration(1000);
        gk_textview= (TextView) view.findViewById(R.id.gk_textview);
        jg_textview= (TextView) view.findViewById(R.id.jg_textview);
        sf_textview= (TextView) view.findViewById(R.id.sf_textview);

        // First Value
        port_first_layout= (LinearLayout) view.findViewById(R.id.port_first_layout);
        first_portname_textview= (TextView) view.findViewById(R.id.first_portname_textview);
        first_price_textview= (TextView) view.findViewById(R.id.first_price_textview);
        first_price_imageview= (ImageView) view.findViewById(R.id.first_price_imageview);
        first_percent_textview= (TextView) view.findViewById(R.id.first_percent_textview);

        // Second value
        port_second_layout= (LinearLayout) view.findViewById(R.id.port_second_layout);
        second_portname_textview= (TextView) view.findViewById(R.id.second_portname_textview);
        second_price_textview= (TextView) view.findViewById(R.id.second_price_textview);
        second_price_imageview= (ImageView) view.findViewById(R.id.second_price_imageview);
        second_percent_textview= (TextView) view.findViewById(R.id.second_percent_textview);

        // Third value
        port_third_layout= (LinearLayout) view.findViewById(R.id.port_third_layout);
        third_portname_textview= (TextView) view.findViewById(R.id.third_portname_textview);
        third_price_textview= (TextView) view.findViewById(R.id.third_price_textview);
        third_price_imageview= (ImageView) view.findViewById(R.id.third_price_imageview);
        third_percent_textview= (TextView) view.findViewById(R.id.third_percent_textview);

//------------------------ HANDLER ------------- MULTITHREADING -------------------------
        handler=new Handler(){
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A refresh can leave no ports to roll through.
                if (data.size() == 0) {
                    return;
                }
                // All three rows share the same animation_up instance. The listener set below
                // replaces any earlier one on every message, so exactly one listener is attached.
                port_first_layout.startAnimation(animation_up);
                port_second_layout.startAnimation(animation_up);
                port_third_layout.startAnimation(animation_up);
                animation_up.setAnimationListener(new Animation.AnimationListener() {
                    // Up and Down
                    @Override
                    public void onAnimationStart(Animation arg0) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {

                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        // Runs once the rows have moved out: setPortData writes the next three
                        // ports and advances port_position by 3, then the rows animate back in.
                        setPortData();
                        port_first_layout.startAnimation(animation_down);
                        port_second_layout.startAnimation(animation_down);
                        port_third_layout.startAnimation(animation_down);
                    }
                });

            };
        };
        // An endless loop that sleeps 5000 ms and then posts one message. The only way out is the
        // InterruptedException return.
        thread=new Thread() {
            @Override
            public void run() {
                int i=0;
                while(true){
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        // onDestroy interrupts the roller, which ends it.
                        return;
                    }
                    // i is never changed, so every message has what = 0. handleMessage does not
                    // read it.
                    handler.sendEmptyMessage(i);
                }
            }
        };
//------------------------ HANDLER ------------- MULTITHREADING -------------------------
        scrollView= (ScrollView) view.findViewById(R.id.home_page_scrollview);

        contentLayout= (LinearLayout) view.findViewById(R.id.content_layout);

        mSwipeLayout= (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        mSwipeLayout.setOnRefreshListener(this);
        gifView= (Fsgifview) view.findViewById(R.id.gif);

        verticalRollView1= (VerticalRollView) view.findViewById(R.id.VerticalRollView);
        verticalRollView2= (VerticalRollView) view.findViewById(R.id.VerticalRollView2);

        // News list
        ReformListView listView= (ReformListView) view.findViewById(R.id.home_page_listview);
        list=new ArrayList<Records>();
        // Each row shows a news title, summary, publish time and visit count. A fixed suffix
        // string is appended to the count.
        listViewadapter=new CommonAdapter<Records>(getActivity(),list,R.layout.home_listview_item2,"HomePageFragment5") {
            @Override
            public void convert(ViewHolder helper, Records item,int position) {
                helper.setText(R.id.title, item.getNewstitle());
                helper.setText(R.id.content, item.getNewsintro());
                helper.setText(R.id.time, item.getPublishtime());
                helper.setText(R.id.visit,item.getVisitnum()+" \u9605\u8bfb");
            }
        };
        listView.setAdapter(listViewadapter);
        // Open the news detail page
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // position indexes list directly. This is valid because the adapter was built on
                // the same list object. All fields of the tapped record are copied into extras for
                // the detail activity.
                String newstitle=list.get(position).getNewstitle();
                String newsintro=list.get(position).getNewsintro();
                String newscontent=list.get(position).getNewscontent();
                String publishtime=list.get(position).getPublishtime();
                String mainimgpath=list.get(position).getMainimgpath();
                String newsId=list.get(position).getNewsid();
                Intent intent=new Intent();
                intent.putExtra("newTitle", "\u4ef7\u683c\u7b80\u62a5");
                intent.putExtra("\u6807\u9898", newstitle);
                intent.putExtra("\u6b63\u6587", newscontent);
                intent.putExtra("\u7b80\u4ecb", newsintro);
                intent.putExtra("\u65f6\u95f4", publishtime);
                intent.putExtra("\u56fe\u7247", mainimgpath);
                intent.putExtra("\u65b0\u95fb\u94fe\u63a5\u540e\u7f00", newsId);
                intent.setClass(getActivity(), IndustryInformationItemWebActivity.class);
                startActivity(intent);
            }
        });
        // Builds the eight-entry shortcut grid before the statistics views are bound.
        initGridView();
        // To Display Volume of Transactions, Transaction Amount, Number of Enterprises and Number of Members
        cumulative_volumeTextView= (TextView) view.findViewById(R.id.cumulative_volume);
        cumulative_moneyTextView= (TextView) view.findViewById(R.id.cumulative_money);
        enterprise_numberTextView= (TextView) view.findViewById(R.id.enterprise_number);
        new_trading_number= (TextView) view.findViewById(R.id.new_trading_number);

        // Titles
        cumulative_volumeTextView_up= (TextView) view.findViewById(R.id.mytextview_first);
        cumulative_moneyTextView_up= (TextView) view.findViewById(R.id.mytextview_second);
        enterprise_numberTextView_up= (TextView) view.findViewById(R.id.mytextview_third);
        new_trading_number_up= (TextView) view.findViewById(R.id.mytextview_fourth);

        // Units
        cumulative_volumeTextView_down= (TextView) view.findViewById(R.id.cumulative_volume2);
        cumulative_moneyTextView_down= (TextView) view.findViewById(R.id.cumulative_money2);
        enterprise_numberTextView_down= (TextView) view.findViewById(R.id.enterprise_number2);
        new_trading_number_down= (TextView) view.findViewById(R.id.new_trading_number2);

        // Customer service call
        view.findViewById(R.id.customer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A confirm dialog. Its negative button has an empty handler, so only the positive
                // button does anything.
                MyAlertDialog dialog =  new MyAlertDialog(getActivity()).builder()
                        .setTitle("\u5ba2\u670d")
                        .setMsg("400-000-0000").setView(null)
                        .setNegativeButton("\u53d6\u6d88", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                dialog.setPositiveButton("\u547c\u53eb", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Places the call through the "android.intent.action.CALL" action. On
                        // Android this action needs the CALL_PHONE permission granted.
                        Intent intent = new Intent();
                        // Start calls
                        intent.setAction("android.intent.action.CALL");
                        // Specify the number to be made
                        intent.setData(Uri.parse("tel:400-000-0000"));
                        startActivity(intent);
                    }
                });
                dialog.show();
            }
        });

        // Click to view the latest port prices
        view.findViewById(R.id.portprice_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opens the latest price screen, passing the title taken from the most recent port
                // reply, or the default if none has arrived.
                Intent intent=new Intent();
                intent.setClass(getActivity(), LatestGuidePriceActivity.class);
                intent.putExtra("title", webview_title);
                startActivity(intent);
            }
        });
    }
    // Load the next page of news
    private void getMoreInfo() {
        HttpHelper.getInstance(this);
        HttpHelper.getZhiLiangComments("HomePageFragment5",110,pageIndex++,pageSize);
    }
    /**
     * Updated data screen display
     */
    private void updateUI(DataStatistics data) {
        cumulative_volumeTextView.setText(data.getNewtradedvolume());
        cumulative_moneyTextView.setText(data.getNewprice());
        enterprise_numberTextView.setText(data.getNewzlbtradernumber());
        new_trading_number.setText(data.getMembernumber());
        cumulative_volumeTextView_up.setText(data.getTradedvolumename());
        cumulative_moneyTextView_up.setText(data.getPricename());
        enterprise_numberTextView_up.setText(data.getZlbtradernumbername());
        new_trading_number_up.setText(data.getMembernumbername());
        cumulative_volumeTextView_down.setText(data.getTradedvolunit());
        cumulative_moneyTextView_down.setText(data.getPriceunit());
        enterprise_numberTextView_down.setText(data.getZlbtradernumberunit());
        new_trading_number_down.setText(data.getMembernumberunit());
    }
    @Override
    public void taskFinish(String flag, String jsonString) {
        if(flag.equalsIgnoreCase("HomePageFragment5getZhiLiangComments_success")){
            // The refresh indicator is stopped one second after any successful news reply, whether
            // or not a pull-down refresh is running.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(mSwipeLayout!=null){
                        mSwipeLayout.setRefreshing(false);
                        mSwipeLayout.stopRefresh();
                    }
                }
            }, 1000);
            if(loadDialog!=null)loadDialog.dismiss();
            if(gson==null)gson=new Gson();
            FoodColumn food=gson.fromJson(jsonString, FoodColumn.class);
            if(food.getOpflag()){
                // This branch adds at most up to 4: at 3 the counter becomes 4, and at 4 it stays.
                // Other branches increment without a cap.
                if(requestSuccessNumber!=4){
                    requestSuccessNumber++;
                }
                // On a pull-down refresh reply the old rows are cleared before page 1 is appended,
                // so refreshing replaces the list instead of doubling it. isRefresh is cleared
                // afterwards so that later pages append.
                if(list!=null&&list.size()>0){
                    if(isRefresh){
                        if(loadDialog!=null)loadDialog.dismiss();
                        list.clear();
                        listViewadapter.notifyDataSetChanged();
                    }
                }
                isRefresh=false;
                if(requestSuccessNumber==4){
                    if(loadDialog!=null)loadDialog.dismiss();
                }
                // A non-empty page is appended to the list. An empty page shows a toast only when
                // rows are already displayed, so an empty first page stays silent.
                List<Records> records=food.getData().getRecords();
                if(records!=null){
                    if(records.size()!=0){
                        if(list!=null)list.addAll(records);
                        if(listViewadapter!=null)  listViewadapter.notifyDataSetChanged();
                    }else{
                        if(getActivity()!=null){
                            if(list.size()!=0){
                                CustomToast.show(getActivity(), "\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86");
                            }
                        }
                    }
                }
            }else{
                if(loadDialog!=null)loadDialog.dismiss();
            }
        }
        // The reply to refreshListView. It always clears the list and then refills it from the
        // reply. It does not change the success counter.
        if("HomePageFragment7RefreshListViewgetZhiLiangComments_success".equalsIgnoreCase(flag)){
            Log.e("\u63a8\u9001\u4e4b\u540e\u8bf7\u6c42\u7684\u6570\u636e\uff1a",jsonString);
            Log.e("\u63a8\u9001\u4e4b\u540e\u8bf7\u6c42\u7684\u6570\u636e\uff1a",jsonString);
            Log.e("\u63a8\u9001\u4e4b\u540e\u8bf7\u6c42\u7684\u6570\u636e\uff1a",jsonString);
            if(list!=null){
                list.clear();
                if(listViewadapter!=null){
                    listViewadapter.notifyDataSetChanged();
                }
                if(gson!=null){
                    FoodColumn food=gson.fromJson(jsonString, FoodColumn.class);
                    // A reply with opflag false leaves the list empty and shows the server's
                    // message as a toast.
                    if(food.getOpflag()){
                        List<Records> records=food.getData().getRecords();
                        if(records!=null&&records.size()!=0){
                            list.addAll(records);
                            if(listViewadapter!=null){
                                listViewadapter.notifyDataSetChanged();
                            }
                        }
                    }else{
                        CustomToast.show(getActivity(), food.getOpmessage());
                    }
                }
            }
        }
        if(flag.equalsIgnoreCase("getDataStatistics_success")){
            if(gson==null)gson=new Gson();
            // A successful statistics reply reveals the scroll view at once, without waiting for
            // the success threshold.
            DataStatistics data=gson.fromJson(jsonString, DataStatistics.class);
            if(data.getOpflag()){
                requestSuccessNumber++;
                scrollView.setVisibility(View.VISIBLE);
                updateUI(data);
            }else{
                loadDialog.dismiss();
            }
        }
        if(flag.equalsIgnoreCase("checkUpdate_success")){
            // A local Gson is used here. When opflag is false the method returns at once, so this
            // reply never reaches the final counter check.
            Gson gson=new Gson();
            NewVersion release=gson.fromJson(jsonString,NewVersion.class);
            if (release.getOpflag()==false) {
                return;
            }
            if(getActivity()!=null){
                // Version comparison and any prompt are left to UpdatedVersionDetector. It is
                // skipped when the fragment is detached and getActivity() is null.
                UpdatedVersionDetector uvd=new UpdatedVersionDetector(getActivity(), release);
                uvd.startCheck("MainActivity");
            }
        }
        if(flag.equalsIgnoreCase("HomePageFragment5getTopCarousel_success")){
            if(gson==null)gson=new Gson();
            // Any exception from parsing or from building the carousel is caught and printed. In
            // that case the counter is not incremented.
            try {
                Carousel carousel=gson.fromJson(jsonString, Carousel.class);
                if(carousel.getOpflag()){
                    requestSuccessNumber++;
                    initCarousel(carousel);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(flag.equalsIgnoreCase("getHomeFuturesQuotation_success")){
            if(gson!=null){
                // Parsed only when gson already exists. Exceptions thrown while filling the roll
                // views are caught after the counter has been incremented.
                FuturesQuotation futuresQuotation=gson.fromJson(jsonString, FuturesQuotation.class);
                if(futuresQuotation.getOpflag()){
                    requestSuccessNumber++;
                    try {
                        initFuturesQuotationLayout(futuresQuotation);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if(flag.equalsIgnoreCase("getPortData_success")){
            if(gson!=null){
                PortBean portBean=gson.fromJson(jsonString, PortBean.class);
                if(portBean.getOpflag()){
                    if(gk_textview!=null){
                        gk_textview.setText(portBean.getGk().trim());
                    }
                    if(jg_textview!=null){
                        jg_textview.setText(portBean.getJg().trim());
                    }
                    if(sf_textview!=null){
                        sf_textview.setText(portBean.getSf().trim());
                    }
                    // Each successful reply replaces the port list, resets rotation to the first
                    // port and redraws through portRoll. The thread is started only on the first
                    // reply that has ports.
                    webview_title= portBean.getTitle();
                    requestSuccessNumber++;
                    data=portBean.getEntity();
                    port_position=0;
                    portRoll();
                }

            }
        }
        if(flag.equalsIgnoreCase("getHomeActivity_success")){
            try {
                if(gson==null)gson=new Gson();
                HomeActivity homeActivity=gson.fromJson(jsonString, HomeActivity.class);
                if(homeActivity.getOpflag()){
                    // The id of the last popup shown is kept in shared preferences. Its default is
                    // used only to tell "never shown" apart from a real id.
                    String code= (String) SharedPreferencesUtils.getParam(getActivity(),  "last_activity_code", "");
                    // Show the activity popup only once per activity id
                    if(!code.equals(homeActivity.getZlbappavtivity().getId())){
                        // The id is saved only after the popup has been shown. If the activity is
                        // gone, the popup is tried again on a later reply.
                        RelativeLayout titleLayout= (RelativeLayout) view.findViewById(R.id.titel_layout);
                        if(getActivity()!=null&&!getActivity().isDestroyed()){
                            new PopWindowCarrier(getActivity(),titleLayout,homeActivity.getZlbappavtivity().getActivityurl()).show();
                            SharedPreferencesUtils.setParam(getActivity(), "last_activity_code", homeActivity.getZlbappavtivity().getId());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Checked after every reply. For example, news, port and carousel replies that succeed
        // bring the counter from 0 to 3, and the content is revealed. setUserVisibleHint resets it
        // to 0.
        if(requestSuccessNumber>=3){
            loadDialog.dismiss();
            mSwipeLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Port Scrolling Management
     */
    private void portRoll() {
        if(data.size()!=0){
            setPortData();
            if(first){
                thread.start();
                first=false;
            }
        }
    }
    /**
     * Set Port Data
     */
    private void setPortData() {
        // First Value
        int position1=port_position%data.size();
        // Second value
        int position2=(port_position+1)%data.size();
        // The position of the third value
        int position3=(port_position+2)%data.size();
        if(position1<data.size()&&port_first_layout!=null){
            port_first_layout.setVisibility(View.VISIBLE);
            first_portname_textview.setText(data.get(position1).getPortname());
            first_price_textview.setText(data.get(position1).getGuideprice());
            // Code "1" paints the price red with the up icon, "2" paints it black and hides the
            // icon, and "3" paints it green with the down icon. Any other code keeps the color and
            // icon from the previous port in this row.
            if("1".equals(data.get(position1).getUpanddown())){
                first_price_textview.setTextColor(Color.parseColor("#EA0505"));
                first_price_imageview.setImageResource(R.drawable.up);
                first_price_imageview.setVisibility(View.VISIBLE);
            }else if("2".equals(data.get(position1).getUpanddown())){
                first_price_textview.setTextColor(Color.BLACK);
                first_price_imageview.setVisibility(View.INVISIBLE);
            }else if("3".equals(data.get(position1).getUpanddown())){
                first_price_textview.setTextColor(Color.parseColor("#309D00"));
                first_price_imageview.setImageResource(R.drawable.down);
                first_price_imageview.setVisibility(View.VISIBLE);
            }
            first_percent_textview.setText(data.get(position1).getSf()+"%");
        }else{
            port_first_layout.setVisibility(View.INVISIBLE);
        }
        if(position2<data.size()&&port_second_layout!=null){
            port_second_layout.setVisibility(View.VISIBLE);
            second_portname_textview.setText(data.get(position2).getPortname());
            second_price_textview.setText(data.get(position2).getGuideprice());
            if("1".equals(data.get(position2).getUpanddown())){
                second_price_textview.setTextColor(Color.parseColor("#EA0505"));
                second_price_imageview.setImageResource(R.drawable.up);
                second_price_imageview.setVisibility(View.VISIBLE);
            }else if("2".equals(data.get(position2).getUpanddown())){
                second_price_textview.setTextColor(Color.BLACK);
                second_price_imageview.setVisibility(View.INVISIBLE);
            }else if("3".equals(data.get(position2).getUpanddown())){
                second_price_textview.setTextColor(Color.parseColor("#309D00"));
                second_price_imageview.setImageResource(R.drawable.down);
                second_price_imageview.setVisibility(View.VISIBLE);
            }
            second_percent_textview.setText(data.get(position2).getSf()+"%");
        }else{
            port_second_layout.setVisibility(View.INVISIBLE);
        }
        if(position3<data.size()&&port_third_layout!=null){
            port_third_layout.setVisibility(View.VISIBLE);
            third_portname_textview.setText(data.get(position3).getPortname());
            third_price_textview.setText(data.get(position3).getGuideprice());
            if("1".equals(data.get(position3).getUpanddown())){
                third_price_textview.setTextColor(Color.parseColor("#EA0505"));
                third_price_imageview.setImageResource(R.drawable.up);
                third_price_imageview.setVisibility(View.VISIBLE);
            }else if("2".equals(data.get(position3).getUpanddown())){
                third_price_textview.setTextColor(Color.BLACK);
                third_price_imageview.setVisibility(View.INVISIBLE);
            }else if("3".equals(data.get(position3).getUpanddown())){
                third_price_textview.setTextColor(Color.parseColor("#309D00"));
                third_price_imageview.setImageResource(R.drawable.down);
                third_price_imageview.setVisibility(View.VISIBLE);
            }
            third_percent_textview.setText(data.get(position3).getSf()+"%");
        }else{
            port_third_layout.setVisibility(View.INVISIBLE);
        }
        // Advances past the three ports just shown, so the next rotation continues from the fourth
        // one.
        port_position=port_position+3;
    }

    /**
     * Refreshing Port Information Data
     */
    public void refreshFuturesQuotationData(){
        HttpHelper.getInstance(this);
        HttpHelper.getPortData("0");
    }
    /**
     * Fills the two futures quotation roll views
     *
     */
    private void initFuturesQuotationLayout(FuturesQuotation futuresQuotation) {
        // Both roll views are stopped before they get new adapters, so old rolling does not
        // continue over the replaced data.
        if(verticalRollView1!=null&&verticalRollView2!=null){
            verticalRollView1.stop();
            verticalRollView2.stop();
        }
        // Split the quotes alternately into two lists
        List<Futurelist> list1=new ArrayList<>();
        List<Futurelist> list2=new ArrayList<>();
        // Even indexes go to list1 and odd indexes to list2. With 5 quotes, list1 gets 0, 2 and 4,
        // and list2 gets 1 and 3. The inner bound check handles an odd count.
        for (int i = 0; i <futuresQuotation.getFuturelist().size(); ) {
            list1.add(futuresQuotation.getFuturelist().get(i));
            i++;
            if (i < futuresQuotation.getFuturelist().size()) {
                list2.add(futuresQuotation.getFuturelist().get(i));
            }
            i++;
        }
        // Set up the first futures roll view
        VerticalRollViewAdapter verticalRollViewAdapter= new VerticalRollViewAdapter(list1, getContext());
        verticalRollView1.setAdapter(verticalRollViewAdapter);
        verticalRollView1.start();

        // Set up the second futures roll view
        VerticalRollViewAdapter verticalRollViewAdapter2= new VerticalRollViewAdapter(list2, getContext());
        verticalRollView2.setAdapter(verticalRollViewAdapter2);
        verticalRollView2.start();
    }

    // Builds three parallel lists from the carousel entries: image paths, visit URLs, and one
    // placeholder title per image so all three stay the same length for setData.
    private void initCarousel(final Carousel carousel) {
        BGABanner mContentBanner = (BGABanner) view.findViewById(R.id.home_page_carousel);
        ProportionRelativeLayout carousel_layout= (ProportionRelativeLayout) view.findViewById(R.id.carousel_layout);
        List<String> picPaths=new ArrayList<>();
        List<String> picVisitUrl=new ArrayList<>();
        List<String> picTitles=new ArrayList<>();
        for (int i = 0; i <carousel.getList().size(); i++) {
            picVisitUrl.add(carousel.getList().get(i).getVisiturl());
            picPaths.add(carousel.getList().get(i).getImgurl());
            picTitles.add("");
        }
        // No images: the banner area is hidden and a default image is shown. One image: auto play
        // is turned off. More than one: the banner's own auto play setting stays as it is.
        if(picPaths.size()==0){
            carousel_layout.setVisibility(View.INVISIBLE);
            mContentBanner.setVisibility(View.GONE);
            view.findViewById(R.id.default_image).setVisibility(View.VISIBLE);
        }else{
            if(picPaths.size()==1){
                mContentBanner.setAutoPlayAble(false);
                mContentBanner.setVisibility(View.VISIBLE);
                view.findViewById(R.id.default_image).setVisibility(View.GONE);
            }
            if(picPaths.size()>1){
                mContentBanner.setVisibility(View.VISIBLE);
                view.findViewById(R.id.default_image).setVisibility(View.GONE);
            }
            mContentBanner.setData(picPaths, picTitles,picVisitUrl);
            mContentBanner.setAdapter(new BGABanner.Adapter() {
                @Override
                public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                    // The model given to each page is cast to a String and loaded with Glide. The
                    // same placeholder is shown while loading and on error.
                    Glide.with(getActivity())
                            .load((String)model)
                            .placeholder(R.drawable.placeholder2)
                            .error(R.drawable.placeholder2)
                            .dontAnimate()
                            .into((ImageView) view);
                }
            });
            mContentBanner.setOnItemClickListener(new BGABanner.OnItemClickListener2() {
                @Override
                public void onBannerItemClick2(BGABanner banner, View view, Object model, int position) {
                    // Only models that start with "http" open the detail page. position indexes
                    // carousel.getList(), which matches the order in which the lists were built.
                    if(model!=null){
                        if(((String)model).startsWith("http")){
                            Intent intent=new Intent();
                            intent.putExtra("isUrl", model.toString());
                            intent.putExtra("title", carousel.getList().get(position).getRemark());
                            intent.putExtra("isCarouselJump", true);
                            String newstitle=carousel.getList().get(position).getNewstitle();
                            String newsintro=carousel.getList().get(position).getIntroduction();
                            String mainimgpath=carousel.getList().get(position).getImgurl();
                            String newsURL=carousel.getList().get(position).getVisiturl();
                            intent.putExtra("\u6807\u9898", newstitle);
                            intent.putExtra("\u7b80\u4ecb", newsintro);
                            intent.putExtra("\u65b0\u95fb\u94fe\u63a5", newsURL);
                            intent.putExtra("\u56fe\u7247", mainimgpath);
                            intent.setClass(getActivity(), IndustryInformationItemWebActivity.class);
                            startActivity(intent);
                        }
                    }
                }
            });
            mContentBanner.setPageTransformer(new ZoomPageTransformer());
        }
    }

    // Any error dismisses the loading dialog, but the success counter is left unchanged, so the
    // content stays hidden unless other replies reach the threshold.
    @Override
    public void taskError(String flag,String customString) {
        if(loadDialog!=null)loadDialog.dismiss();

        if(flag.equalsIgnoreCase("getDataStatistics_error")){
        }
        // Stop the pull-down refresh indicator
        if(flag.equalsIgnoreCase("HomePageFragment5getZhiLiangComments_error")){
            // Only a pull-down refresh needs its spinner stopped. It is stopped after one second,
            // matching the delay on the success path.
            if(isRefresh){
                mSwipeLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeLayout.setRefreshing(false);
                        mSwipeLayout.stopRefresh();
                    }
                }, 1000);
            }
        }
    }
    // Unregisters the receiver that onResume registers, so it is active only while the fragment is
    // resumed.
    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(recceiver);
    }
    @Override
    public void onDestroy() {
        // The interrupt wakes the sleeping thread, and its catch returns, which ends the rotation
        // loop.
        super.onDestroy();
        if(thread!=null){
            thread.interrupt();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("isRightAwayUpdate");
        filter.addAction("progress");
        getActivity().registerReceiver(recceiver, filter);
    }
    @Override
    public void install(File file) {
        // Asks the system to open the downloaded file as an Android package, using a file URI
        // built from the file path.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.parse("file://"+file.toString()), "application/vnd.android.package-archive");
        startActivity(i);
    }
    /**
     * Create a progress bar dialog box
     */
    @SuppressWarnings("deprecation")
    private void createProgressDialog(){
        mDialog = new CustomProgressDialog(getActivity(), R.style.new_version_dialog_style,R.layout.customprogressdialog);
        mDialog.setMessage("\u6700\u65b0\u7248\u672c\u4e0b\u8f7d\u4e2d...");
        // Can be cancelled with the back button
        mDialog.setCancelable(true);
        // Does not disappear on touches outside
        mDialog.setCanceledOnTouchOutside(false);
        //      Set to Horizontal Progress Bar
        mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        //      Maximum value set to 100
        mDialog.setMax(100);

        mDialog.show();
    }
    /**
     * Initialized grideview code
     */
    private void initGridView(){
        ReformGridView reformGridView= (ReformGridView) view.findViewById(R.id.home_page_gridview);
        HomePageGridViewItemBean item1=new HomePageGridViewItemBean(R.drawable.home_buy, "\u9500\u552e\u4fe1\u606f");
        HomePageGridViewItemBean item2=new HomePageGridViewItemBean(R.drawable.home_sell, "\u91c7\u8d2d\u4fe1\u606f");
        HomePageGridViewItemBean item3=new HomePageGridViewItemBean(R.drawable.order_farming,"\u671f\u8d27\u884c\u60c5");
        HomePageGridViewItemBean item4=new HomePageGridViewItemBean(R.drawable.zl_gold,"\u59d4\u6258\u4ea4\u6613");
        HomePageGridViewItemBean item5=new HomePageGridViewItemBean(R.drawable.home_logistics,"\u6210\u4ea4\u8bb0\u5f55");
        HomePageGridViewItemBean item6=new HomePageGridViewItemBean(R.drawable.home_deal,"\u8ba2\u5355\u519c\u4e1a");
        HomePageGridViewItemBean item7=new HomePageGridViewItemBean(R.drawable.home_proposed_price,"\u7f6e\u7cae\u7269\u6d41");
        HomePageGridViewItemBean item8= new HomePageGridViewItemBean(R.drawable.help_center,"\u5e2e\u52a9\u4e2d\u5fc3");
        List<HomePageGridViewItemBean> homePageGridViewItemBeanLists=new ArrayList<HomePageGridViewItemBean>();
        homePageGridViewItemBeanLists.add(item1);
        homePageGridViewItemBeanLists.add(item2);
        homePageGridViewItemBeanLists.add(item3);
        homePageGridViewItemBeanLists.add(item4);
        homePageGridViewItemBeanLists.add(item5);
        homePageGridViewItemBeanLists.add(item6);
        homePageGridViewItemBeanLists.add(item7);
        homePageGridViewItemBeanLists.add(item8);
        CommonAdapter<HomePageGridViewItemBean> gridViewAdapter = new CommonAdapter<HomePageGridViewItemBean>(getActivity(),homePageGridViewItemBeanLists,R.layout.home_page_grid_item,"") {
            @Override
            public void convert(ViewHolder helper, HomePageGridViewItemBean item,int position) {
                helper.setImageResourceForLocal2(R.id.home_grid_image, item.getImageID());
                helper.setText(R.id.home_grid_text, item.getText());
            }

        };
        reformGridView.setAdapter(gridViewAdapter);
        // Cases 0, 1, 4 and 6 reuse this one Intent. setClass and putExtra overwrite matching
        // keys, but extras set by an earlier click stay on it for later launches.
        final Intent intent=new Intent();
        reformGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int positon,long arg3) {

                switch (positon) {
                    case 0:	                //Sales News
                        intent.setClass(getActivity(), IWantBuyActivity.class);
                        intent.putExtra("IWantBuyActivity", "\u9500\u552e\u4fe1\u606f");
                        intent.putExtra("guadantype","1");
                        startActivity(intent);
                        break;
                    case 1:					//Procurement Information
                        intent.setClass(getActivity(), IWantBuyActivity.class);
                        intent.putExtra("IWantBuyActivity", "\u91c7\u8d2d\u4fe1\u606f");
                        intent.putExtra("guadantype","2");
                        startActivity(intent);
                        break;
                    case 2:					//Futures Quotes
                        Intent futuresIntent=new Intent(getActivity(),ZhiLiangGoldenDressActivity2.class);
                        futuresIntent.putExtra("title", "\u671f\u8d27\u884c\u60c5");
                        futuresIntent.putExtra("flag","\u671f\u8d27\u884c\u60c5");
                        // The current time in milliseconds is appended as a query, so each open
                        // requests a distinct URL.
                        futuresIntent.putExtra("isUrl", "https://www.grain-portal.example/rapast/pageHtml/jsp/Kmap/table.jsp?"+System.currentTimeMillis());
                        startActivity(futuresIntent);
                        break;
                    case 3:					//Agency Trade
                        Intent agencyIntent=new Intent(getActivity(),ZhiLiangGoldenDressActivity.class);
                        agencyIntent.putExtra("title", "\u59d4\u6258\u4ea4\u6613");
                        agencyIntent.putExtra("flag", "\u59d4\u6258\u4ea4\u6613");
                        agencyIntent.putExtra("isUrl", "https://www.grain-portal.example/rapast/pageHtml/jsp/agencyTransaction/agencyTransaction.jsp?"+System.currentTimeMillis());
                        startActivity(agencyIntent);
                        break;
                    case 4:                  //Transaction Record
                        intent.setClass(getActivity(), TradingRecordActivity2.class);
                        startActivity(intent);
                        break;
                    case 5:					//Order Agriculture
                        Intent orderIntent=new Intent(getActivity(),IndustryInformationItemWebActivity.class);
                        orderIntent.putExtra("title", "\u8ba2\u5355\u519c\u4e1a");
                        orderIntent.putExtra("isUrl", "https://www.grain-portal.example/rapast/pageHtml/newlist/ddny2017.html?"+System.currentTimeMillis());
                        startActivity(orderIntent);
                        break;
                    case 6:					//Grain Logistics
                        intent.setClass(getActivity(),ZhiLiangLogisticsWebviewActivity.class);
                        intent.putExtra("url", "https://www.grain-portal.example/rapast/pageHtml/jsp/transportation/index.jsp?"+System.currentTimeMillis());
                        startActivity(intent);
                        break;
                    case 7:	                //Help Center
                        startActivity(new Intent(getActivity(),PassActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
    }
    @Override
    public void onNormal() {
        gifView.setImageResource(R.drawable.map6);
    }
    @Override
    public void onLoose() {
        gifView.setImageResource(R.drawable.map6);
    }
    // Sets isRefresh so the news reply clears the old rows, and restarts paging at page 1, leaving
    // pageIndex at 2. Port data is fetched again, which resets the rotation.
    @Override
    public void onRefresh() {
        gifView.setImageResource(R.drawable.map6);
        isRefresh=true;
        pageIndex=1;
        HttpHelper.getInstance(this);
        HttpHelper.getZhiLiangComments("HomePageFragment5",110,pageIndex++,pageSize);
        // Update, and update new port information
        HttpHelper.getInstance(this);
        HttpHelper.getPortData("0");
    }
    // Reloads the first page of news, e.g. after a push
    public void refreshListView(){
        if(this!=null){
            // Uses its own tag, so the reply goes to the branch that clears and refills the list
            // instead of the paging branch.
            pageIndex=1;
            HttpHelper.getInstance(this);
            HttpHelper.getZhiLiangComments("HomePageFragment7RefreshListView",110,pageIndex++,pageSize);
        }
    }

    // Loads the next page when scrolled to the bottom
    @Override
    public void load() {
        // Loads only when the scroll position equals the maximum scroll. For example, with content
        // 3000 px tall inside a 1200 px scroll view, that is exactly 1800.
        int lastY = scrollView.getScrollY();
        if (lastY == contentLayout.getHeight()-scrollView.getHeight()) {
            // Set flag status=false
            isRefresh=false;
            if(loadDialog!=null)loadDialog.show();
            getMoreInfo();
        }
    }
}
