/*
 * Shows the instant-news tab: a list of news rows under a carousel header, filled page by page
 * from HttpHelper, with a weather line in that header driven by location. When the parent reports
 * position 1 as visible, viewIsVisible shows a loading dialog, requests the first page and
 * registers the location listener. taskFinish parses each page: the first non-empty page feeds the
 * carousel through handler message 0 and the list, and later pages come from loadMoreData and are
 * appended to the list. A location fix leads to returnInformation, which fetches weather on a
 * background thread; the result goes into weatherJson, and message 1 redraws the header on the
 * main thread. onStop stops location and cancels queued requests tagged "getInstantNews".
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.webview.IndustryInformationItemWebActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.data.food_column_fragment.FoodColumn;
import com.ralravia.lntf.data.food_column_fragment.Records;
import com.ralravia.lntf.data.weather.Weather;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.service.LocationService;
import com.ralravia.lntf.tool.Trans2PinYin;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;
import com.ralravia.lntf.view.loopviewpager.AnimatorCircleIndicator;
import com.ralravia.lntf.view.loopviewpager.AutoLoopViewPager;
import com.ralravia.lntf.view.loopviewpager.LoopViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 - 行业资讯 - 即时资讯
 *
 */
@SuppressLint("HandlerLeak")
public class InstantNewsFragment3 extends Fragment implements
        RefreshView.Refresh, HttpHelper.TaskListener, IndustryInformationFragment.ViewIsVisible,
        LocationFragment.LocationInformationReturnListener, ListViewOnScrollListener.LoadMoreListener {

    private RefreshView refreshView;// 下拉刷新
    private ListView listView;// 展示界面ListView
    private View carouselLayout;// 轮播图父布局
    @Bind(R.id.LoopViewPager)// 轮播图ViewPager
    AutoLoopViewPager mViewPager;

    @Bind(R.id.AnimatorCircleIndicator)// 轮播图指示器
    AnimatorCircleIndicator animatorCircleIndicator;

    private LoadingDialog dialog;
    private CommonAdapter<Records> adapter;
    private ListViewOnScrollListener listener;
    /**
     * Root view kept across onCreateView calls, so the layout is inflated and initViews runs only
     * once per fragment instance.
     */
    private View view;
    private LoopViewPagerAdapter loopViewAdapter;//轮播图适配器
    private List<Records> carouselList;// 轮播图数据集合
    private List<Records> list;// 展示界面数据集合

    private Handler handler;

    protected LocationService locationService;

    /**
     * Next page number to request; starts at 1 and moves up on each request and down on each
     * error.
     */
    private int pageIndex=1;
    private int pageSize=15;
    /**
     * Stays true until handler message 0 has built the carousel; until then, taskFinish splits
     * each non-empty page between the carousel and the list.
     */
    private boolean isFirstGetDatas=true;// 第一次加载数据的标记

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // Later calls return the cached view; initViews runs only on the first call for this
        // fragment instance. onDestroyView unbinds, so the kept view is bound again here.
        if (view != null) {
            ButterKnife.bind(this, view);
            return view;
        } else {
            // 如果是第一次调onCreateView(),则通过LayoutInflater加载XML布局文件
            view = inflater.inflate(R.layout.instant_news_fragment, container,
                    false);
            initViews();
            ButterKnife.bind(this, view);
            return view;
        }

    }

    /**
     * Needs view to be inflated already. It wires the header, handler, list, adapter and scroll
     * listener that the later callbacks all depend on.
     */
    private void initViews() {
        /**
         * 将本类注册到IndustryInformationFragment,页面可见时回调viewIsVisible方法
         */
        IndustryInformationFragment.setViewIsVisible(this);

        // 下拉刷新
        refreshView = (RefreshView) view
                .findViewById(R.id.instant_news_refresh_view);
        refreshView.setRefresh(this);

        // 轮播图布局对象
        carouselLayout = View.inflate(getActivity(), R.layout.loop_layout, null);
        // 处理轮播图和天气的界面更新
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Handled on the looper of the thread that created the handler, which is the main
                // thread in onCreateView. The weather thread therefore reaches the UI only through
                // message 1, and message 0 reads carouselList, which taskFinish sets before
                // sending.
                switch (msg.what) {
                    case 0:
                        // 判断是否第一次刷新,轮播图的数据赋值只需要赋值一次便可。
                        if(isFirstGetDatas){
                            // 建一个轮播图集合,集合取carouselList的前三个数据(不足三个时取全部)
                            List<Records> carouselListNew=carouselList.subList(0,Math.min(3,carouselList.size()));
                            // 给轮播图适配器的构造器赋值
                            loopViewAdapter = new LoopViewPagerAdapter(
                                    carouselListNew, getActivity());
                            mViewPager.setAdapter(loopViewAdapter);
                            // 自动轮播的时间间隔
                            mViewPager.setInterval(2000);
                            // 开始轮播
                            mViewPager.startAutoScroll();
                            // 将ViewPager传递给指示器
                            animatorCircleIndicator.setViewPager(mViewPager);
                            // 标记状态修改。避免下拉刷新时重复赋值
                            isFirstGetDatas=false;
                        }
                        break;

                    case 1:
                        // 更新天气部分UI
                        updateWeatherUI();
                        break;

                }
            }
        };
        // Passed to the adapter and later changed in place; each change is followed by
        // notifyDataSetChanged.
        list = new ArrayList<>();

        listView = (ListView) view.findViewById(R.id.news_listview);

        // listView先引入轮播图布局
        listView.addHeaderView(carouselLayout, null, false);

        // listView的条目点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // The carousel header takes position 0 and was added as not selectable, so news
                // row N arrives as position N+1. Tapping the first row gives position 1, which
                // reads list.get(0).
                String newscontent = list.get(position - 1).getNewscontent();
                String newstitle = list.get(position - 1).getNewstitle();
                String publishtime = list.get(position - 1).getPublishtime();
                String mainimgpath = list.get(position - 1).getMainimgpath();
                Intent intent = new Intent();
                intent.putExtra("正文", newscontent);
                intent.putExtra("标题", newstitle);
                intent.putExtra("时间", publishtime);
                intent.putExtra("图片", mainimgpath);
                intent.setClass(getActivity(),
                       IndustryInformationItemWebActivity.class);
                startActivity(intent);


            }
        });

        // 给listView设置适配器
        adapter = new CommonAdapter<Records>(getActivity(), list,R.layout.industry_information_instant_news_list_item,"") {

            @Override
            public void convert(ViewHolder helper, Records item, int position) {

                helper.setText(R.id.title, item.getNewstitle());
                helper.setText(R.id.date, item.getPublishtime());
                helper.setText(R.id.comment_number, item.getVisitnum());

                ImageView contentImage = (ImageView) helper.getView(R.id.content_image);
                Zlw_B_App.getImageLoader()
                        .displayImage(item.getMainimgpath(), contentImage, Zlw_B_App.getDisplayImageOptions());
            }
        };

        listView.setAdapter(adapter);

        // listView滑动事件
        listener = new ListViewOnScrollListener(adapter, 1);
        // 设置加载监听
        listener.setLoadMoreListener(this);
        // This listener calls loadMoreData at the end of the list, and loadMoreCompelete in
        // taskFinish ends that round.
        listView.setOnScrollListener(listener);

    }

    /**
     * 更新天气UI布局
     */
    private void updateWeatherUI() {

        // Reads weatherJson, which parseWeatherJsonData wrote on the weather thread before sending
        // message 1.
        Gson gson = new Gson();
        Weather weather = gson.fromJson(weatherJson, Weather.class);
        // Returns without touching the header when the response lacks the service list, the now
        // block of its first entry, or any daily forecast. Gson parses an empty weatherJson to
        // null, so that case also ends here.
        if (weather == null || weather.getHeweatherDataService() == null
                || weather.getHeweatherDataService().isEmpty()
                || weather.getHeweatherDataService().get(0).getNow() == null
                || weather.getHeweatherDataService().get(0).getDailyForecast() == null
                || weather.getHeweatherDataService().get(0).getDailyForecast().isEmpty()) {
            return;
        }
        TextView todayWeather = (TextView) carouselLayout
                .findViewById(R.id.weather_text);
        String weatherText = weather.getHeweatherDataService().get(0).getNow()
                .getCond().getTxt();
        todayWeather.setText(weatherText);

        TextView temperature = (TextView) carouselLayout
                .findViewById(R.id.temperature_text);

        String htemperature = weather.getHeweatherDataService().get(0)
                .getDailyForecast().get(0).getTmp().getMax();

        String ltemperature = weather.getHeweatherDataService().get(0)
                .getDailyForecast().get(0).getTmp().getMin();
        // The low temperature comes first: a min of 12 and a max of 20 show as 12/20℃.
        temperature.setText(ltemperature + "/" + htemperature + "℃");
    }

    /**
     * 获取即时资讯数据
     */
    private void getInstantNews() {

        HttpHelper.getInstance(this);
        // Post-increment: the first request asks for page 1, the next for page 2. A failed
        // request takes pageIndex back in taskError, so the same page is asked for again.
        HttpHelper.getInstantNews(1,pageIndex++,pageSize);
    }

    /**
     * 接口回调,请求结束后taskFinish方法会执行
     */
    @Override
    public void taskFinish(String flag, String jsonString) {

        // Only the success flag is handled here; any other flag leaves the list and the dialog
        // unchanged.
        if (flag.equalsIgnoreCase("getInstantNews_success")) {
            Gson gson = new Gson();
            FoodColumn food = gson.fromJson(jsonString, FoodColumn.class);

            // When opflag is false, only the dialog is dismissed and nothing is added.
            if (food.getOpflag()) {

                dialog.dismiss();
                refreshView.setVisibility(View.VISIBLE);
                // 结束加载
                listener.loadMoreCompelete();
                // 取展示界面记录集
                List<Records> records = food.getData().getRecords();
                if (records!=null) {

                    // 如果记录集中没有数据了,就提示没有更多数据了
                    if(records.size()==0){
                        // An empty page shows the toast and adds nothing.
                        CustomToast.show(getActivity(),"没有更多数据了");

                    }
                    // 如果是第一次刷新,给轮播图数据集合赋值,展示界面数据集合也赋值
                    else if(isFirstGetDatas){

                        list.addAll(records);
                        // list.addAll copied the records, so the removal below trims only
                        // list, and carouselList keeps all of them. With a first page of 15, the
                        // carousel gets 3 and the list shows 12.
                        carouselList = records;
                        // Message 0 reads carouselList, so it is assigned before the message is
                        // sent.
                        handler.sendEmptyMessage(0);
                        // 删除前三个数据(轮播图与展示界面是重复的),不足三个时全部删除
                        list.subList(0, Math.min(3, list.size())).clear();
                        adapter.notifyDataSetChanged();

                    }
                    // 如果刷新次数超过一次,说明轮播图不需要再刷新,直接展示界面数据集合赋值
                    else{

                        // After the first page, each page is appended below the existing rows.
                        list.addAll(records);
                        adapter.notifyDataSetChanged();

                    }
                }
            } else {
                dialog.dismiss();
            }

        }
    }

    /**
     * 接口回调,如果请求失败,taskError方法会执行
     */
    @Override
    public void taskError(String flag, String customString) {
        // A failed request always closes the loading dialog, so the user is not left blocked.
        dialog.dismiss();
        // Undoes the post-increment in getInstantNews. For example, if the request for page 2
        // fails, pageIndex goes from 3 back to 2 and the next load-more asks for page 2 again.
        pageIndex--;
    }

    @Override
    public void onStop() {
        // locationService is assigned only in viewIsVisible(1), so it is null until that has run.
        if (locationService != null) {
            locationService.unregisterListener(mListener); // 注销掉监听
            locationService.stop(); // 停止定位服务
        }
        super.onStop();

        // 取消即时资讯的请求
        try {
            // Any exception from the request queue is printed and does not stop onStop.
            Zlw_B_App.getVolleyRequestQueue().cancelAll(
                    "getInstantNews");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 下拉刷新
     */
    @Override
    public void refresh() {
        // Pull-to-refresh only changes the header texts and ends the refresh after one second; it
        // sends no request and leaves the list as it is.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.stopRefresh();

            }
        }, 1000);

        ((TextView) refreshView.mTextView).setText("正在刷新");
        ((FlashTextView) refreshView.flashView).setShowText("正在为您刷新");

    }

    /**
     * 页面可见时加载数据
     */
    @Override
    public void viewIsVisible(int position) {

        // A call with position 1 loads the first page only while nothing is shown and no load is
        // under way; later pages come from load-more. mListener is registered once.
        if (position == 1) {
            // On the first visit dialog is null and list is empty, so load is true. If the user
            // returns while that request's dialog is still showing, or after rows have arrived, no
            // second first-page request is sent.
            boolean load = list.isEmpty() && (dialog == null || !dialog.isShowing());
            // 显示Loading状态
            if (load) {
                dialog = new LoadingDialog(getActivity(), "正在加载中...",
                        R.anim.frame2);
                dialog.show();
            }

            // 百度地图获取城市和区县
            // -----------location config ------------
            locationService = ((Zlw_B_App) getActivity().getApplication()).locationService;
            // Unregistering first stops repeated visits from stacking duplicate copies of
            // mListener.
            locationService.unregisterListener(mListener);
            locationService.registerListener(mListener);
            // 获取传过来的参数
            int type = getActivity().getIntent().getIntExtra("from", 0);
            // 默认定位模式
            if (type == 0) {
                // A missing "from" extra reads as 0 and gets the default options. A value of 1
                // uses getOption, and any other value leaves the current option in place.
                locationService.setLocationOption(locationService
                        .getDefaultLocationClientOption());
            } else if (type == 1) {
                locationService.setLocationOption(locationService.getOption());
            }
            Log.e("新闻信息", "新闻信息");
            // 请求即时资讯接口
            if (load) {
                // The request is sent after the location setup, so the dialog is already showing
                // when its result or error arrives.
                getInstantNews();
            }


        }
    }

    /**
     * Written on the weather thread and read on the main thread in updateWeatherUI; it stays empty
     * until a weather response arrives.
     */
    private String weatherJson = "";

    protected BDLocationListener mListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null locations, loc type 167 and fixes without a city are ignored, and the service
            // keeps running until a location passes this check.
            if (location != null && location.getLocType() != 167 && !TextUtils.isEmpty(location.getCity())) {
                // The check above guarantees that city is non-empty, which returnInformation
                // relies on when it drops a character.
                String city = location.getCity();
                String district = location.getDistrict();
                returnInformation(city, district);

                // Stopping only after a usable fix means the weather is requested at most once per
                // start of the service.
                locationService.stop(); // 定位成功后停止定位服务
            }

        }
    };

    @Override
    public void onDestroyView() {
        // ButterKnife 解绑
        super.onDestroyView();
        // Clears the bound carousel fields, but view is kept, so the next onCreateView binds the
        // same layout again.
        ButterKnife.unbind(this);
    }


    /**
     * 百度地图返回城市和区县数据
     */
    @Override
    public void returnInformation(String cityString, String district) {

        // Drops the last character of the city name; a three-character name becomes its first two.
        // The city must be non-empty, or substring throws.
        String city = cityString.substring(0, cityString.length() - 1);
        TextView cityText = (TextView) carouselLayout
                .findViewById(R.id.weather_city);
        cityText.setText(city);
        // The weather lookup uses the trimmed name, the same text shown in the header.
        getWeather(city);
    }

    /**
     * 发送和风天气请求数据的方法
     *
     */
    private void getWeather(final String city) {

        // The weather request runs on its own thread so the network call stays off the main
        // thread. Its only way back to the UI is parseWeatherJsonData.
        new Thread() {

            public void run() {

                // The weather query takes the city in pinyin, converted from the trimmed name.
                String cityPinYin = Trans2PinYin.trans2PinYin(city);
                Log.e("城市拼音", cityPinYin);
                String httpUrl = "http://apis.baidu.com/heweather/weather/free";
                String httpArg = "city=" + cityPinYin;

                HttpHelper.getInstance();
                String jsonResult = HttpHelper
                        .requestWeather(httpUrl, httpArg);
                // A null result leaves weatherJson and the header unchanged.
                if (jsonResult != null) {
                    Log.e("和风全球天气", jsonResult);

                    parseWeatherJsonData(jsonResult);
                }
            };
        }.start();
    }

    /**
     * 更新天气UI,handler发送消息
     *
     */
    private void parseWeatherJsonData(String jsonResult) {

        // The field is set before the message is sent, so handler message 1 reads the new
        // response.
        weatherJson = jsonResult;
        handler.sendEmptyMessage(1);
    }

    /**
     * 加载更多数据
     */
    @Override
    public void loadMoreData() {

        // Reuses the dialog created in viewIsVisible; taskFinish or taskError dismisses it when
        // the request ends.
        dialog.show();
        // 请求即时资讯接口
        getInstantNews();
    }
}
