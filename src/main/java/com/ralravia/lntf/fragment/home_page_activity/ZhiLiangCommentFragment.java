/*
 * Shows a paged news list in a pull-to-refresh ListView, with a banner header and search and crop
 * shortcuts above the list. The first load starts when the fragment becomes visible while its
 * RefreshView is still hidden. A successful list response makes that view visible, so later
 * visibility changes do not load again. Pull-to-refresh resets to page 1 and clears the rows, and
 * scrolling to the end asks ListViewOnScrollListener for the next page. Every request
 * post-increments pageIndex and results come back through taskFinish and taskError, which also
 * stop the refresh and load-more indicators. Each list request also fetches the banner again, and
 * the banner uses only the first carousel entry.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ContextToTop;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.industry_information.CropsActivity;
import com.ralravia.lntf.activity.industry_information.SearchNewsActivity;
import com.ralravia.lntf.activity.webview.IndustryInformationItemWebActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.carousel.Carousel;
import com.ralravia.lntf.data.carousel.CarouselList;
import com.ralravia.lntf.data.food_column_fragment.FoodColumn;
import com.ralravia.lntf.data.food_column_fragment.Records;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

public class ZhiLiangCommentFragment extends Fragment implements RefreshView.Refresh, HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener,ContextToTop{

     /**
      * Cached root view, so a second onCreateView returns the same hierarchy with its list and
      * adapter state instead of inflating again.
      */
     private View view;
    private RefreshView refreshView;
    private LoadingDialog dialog;
    private ListView listView;
    private ListViewOnScrollListener listener;
    private Carousel carousel;
    private CommonAdapter<Records> adapter;
    private List<Records> list;
    /**
     * The page number for the next request, starting at 1 and incremented each time a list request
     * is sent.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    private View topView;
    private TextView dialogText;
    /**
     * Tells taskFinish whether the incoming page replaces the current rows (refresh) or is
     * appended to them (load more).
     */
    private boolean isRefresh = false;
    //记录是第一次加载数据
    private boolean isFirstLoadDatas = true;
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            return view;
        } else {
            view = inflater.inflate(R.layout.comment_fragment, container, false);
            initViews();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false until the view is attached, so this check also keeps refreshView
        // from being read before initViews has assigned it.
        if (isVisibleToUser && isVisible()) {
            // A hidden RefreshView marks that no list page has loaded yet; taskFinish sets it
            // VISIBLE on success, so this block loads only until that first success.
            if(refreshView.getVisibility()!=View.VISIBLE){
                dialog = new LoadingDialog(getActivity(),"正在加载中...",R.anim.frame2);
                dialog.show();
                getZhiLiangRecommend();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initViews() {
        refreshView = (RefreshView) view.findViewById(R.id.policy_refresh_view);
        refreshView.setRefresh(this);
        list = new ArrayList<>();
        topView = View.inflate(getActivity(), R.layout.comment_top_layout, null);
        listView = (ListView) view.findViewById(R.id.polict_listview);
        // The header is added as not selectable and sits at adapter position 0, so list rows start
        // at position 1.
        listView.addHeaderView(topView, null, false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Position is shifted down by one for the header. For example, tapping the first
                // news row gives position 1, which reads list.get(0).
                intent.putExtra("标题", list.get(position-1).getNewstitle());
                intent.putExtra("正文", list.get(position-1).getNewscontent());
                intent.putExtra("简介", list.get(position-1).getNewsintro());
                intent.putExtra("时间", list.get(position-1).getPublishtime());
                intent.putExtra("图片", list.get(position-1).getMainimgpath());
                intent.putExtra("新闻链接后缀", list.get(position-1).getNewsid());
                intent.putExtra("浏览量",list.get(position-1).getVisitnum());
                intent.setClass(getActivity(), IndustryInformationItemWebActivity.class);
                startActivity(intent);
            }
        });
        // The adapter shares the list object, so taskFinish changes list in place and then calls
        // notifyDataSetChanged instead of replacing the adapter.
        adapter = new CommonAdapter<Records>(getActivity(),list,R.layout.industry_information_political_pursuit_list_item,""){
            @Override
            public void convert(ViewHolder helper, Records item, int position) {
                helper.setText(R.id.textView1,item.getNewstitle());
                helper.setText(R.id.textView2,item.getPublishtime());
                helper.setText(R.id.textView3,item.getVisitnum()+"阅读");
                ImageView imageView = helper.getView(R.id.imageView001);
                Glide.with(getActivity()).load(item.getMainimgpath())
                        .placeholder(R.drawable.placeholder2)
                        .error(R.drawable.placeholder2)
                        .dontAnimate()
                        .into(imageView);
            }
        };
        listView.setAdapter(adapter);
        // The listener gets the adapter and calls back into loadMoreData; loadMoreCompelete must
        // be called after each list response so it can trigger again.
        listener = new ListViewOnScrollListener(adapter, 1);
        listener.setLoadMoreListener(this);
        listView.setOnScrollListener(listener);
        //搜索布局的点击事件
        LinearLayout searchNewsLayout = (LinearLayout) view.findViewById(R.id.search_news_layout);
        searchNewsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The search and all three crop shortcuts send the same comefrom value; the crop
                // shortcuts also pass the crop name as title.
                intent.putExtra("comefrom", "政策追击");
                intent.setClass(getActivity(), SearchNewsActivity.class);
                startActivity(intent);
            }
        });
        //玉米
        TextView cornText = (TextView)view.findViewById(R.id.corn_text);
        cornText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title","玉米");
                intent.putExtra("comefrom", "政策追击");
                intent.setClass(getActivity(), CropsActivity.class);
                startActivity(intent);
            }
        });
        //水稻
        TextView riceText = (TextView)view.findViewById(R.id.rice_text);
        riceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title","水稻");
                intent.putExtra("comefrom", "政策追击");
                intent.setClass(getActivity(), CropsActivity.class);
                startActivity(intent);
            }
        });
        //大豆
        TextView soybeanText = (TextView)view.findViewById(R.id.soybean_text);
        soybeanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title","大豆");
                intent.putExtra("comefrom", "政策追击");
                intent.setClass(getActivity(), CropsActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            // Flags are matched ignoring case and combine the requester name given to HttpHelper
            // with the call and outcome. Unmatched flags do nothing.
            if (flag.equalsIgnoreCase("ZhiLiangCommentFragmentgetZhiLiangComments_success")) {
                Gson gson = new Gson();
                FoodColumn food = gson.fromJson(jsonString, FoodColumn.class);
                if(food.getOpflag()) {
                    // Rows are cleared only for a refresh that has something to clear; on load
                    // more the new page is appended below the existing rows.
                    if (list != null && list.size() > 0) {
                        if(isRefresh) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    if(dialog !=null ){
                        dialog.dismiss();
                    }
                    // Making refreshView visible is what stops setUserVisibleHint from starting
                    // the first load again.
                    refreshView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    refreshView.stopRefresh();
                    // Both indicators are reset before the records are added, whatever the records
                    // turn out to be.
                    listener.loadMoreCompelete();
                    List<Records> records = food.getData().getRecords();
                    // A null records list changes nothing; an empty one leaves the rows unchanged
                    // and shows a no-more-data toast.
                    if(records!=null){
                        if(records.size()!=0){
                            list.addAll(records);
                            adapter.notifyDataSetChanged();
                        }
                        else{//没有数据;
                            CustomToast.show(getActivity(),"没有更多数据了");
                        }
                    }
                }
                else{
                    // When opflag is false the list is left as it is, and only the dialog and
                    // indicators are closed.
                    if(dialog !=null){
                        dialog.dismiss();
                    }
                    refreshView.stopRefresh();
                    listener.loadMoreCompelete();
                }
            }
            else if (flag.equalsIgnoreCase("ZhiLiangCommentFragmentgetTopCarousel_success")){
                Gson gson = new Gson();
                 // Kept in a field because the banner click handler reads it when tapped, so a
                 // later carousel response changes where the banner leads.
                 carousel = gson.fromJson(jsonString, Carousel.class);
                if(topView!=null){
                    if (carousel!=null&&carousel.getOpflag()){
                        if(carousel.getList()!=null&&carousel.getList().size()>0){
                            topView.findViewById(R.id.comment_top_relativelayout).setVisibility(View.VISIBLE);
                            ImageView imageView  = (ImageView) topView.findViewById(R.id.comment_top_imageview);
                            Glide.with(getActivity())
                                    .load(carousel.getList().get(0).getImgurl())
                                    .placeholder(R.drawable.placeholder2)
                                    .error(R.drawable.placeholder2)
                                    .dontAnimate()
                                    .into(imageView);
                            // Only a visit URL starting with "http" makes the banner clickable;
                            // otherwise the image is shown without a click handler.
                            if(carousel.getList().get(0).getVisiturl().startsWith("http")) {
                                imageView.setClickable(true);
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.putExtra("isUrl", carousel.getList().get(0).getVisiturl());
                                        intent.putExtra("title", carousel.getList().get(0).getRemark());
                                        intent.setClass(getActivity(), IndustryInformationItemWebActivity.class);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }else{
                            topView.findViewById(R.id.comment_top_relativelayout).setVisibility(View.GONE);
                        }
                    }else{
                        topView.findViewById(R.id.comment_top_relativelayout).setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions from parsing or view access are caught and printed, so a malformed
            // response does not reach the caller.
            e.printStackTrace();
        }


    }

    @Override
    public void taskError(String flag, String customString) {
        try {
            // The carousel error hides the banner. The list error ends loading, refresh and load
            // more. Other error flags are ignored.
            if (flag.equals("ZhiLiangCommentFragmentgetTopCarousel_error")) {
                // Either request may still have the dialog open because both are sent together, so
                // each error path closes it.
                if(dialog !=null){
                    dialog.dismiss();
                }
                if(topView!=null)
                    topView.findViewById(R.id.comment_top_relativelayout).setVisibility(View.GONE);
            }
            else if (flag.equals("ZhiLiangCommentFragmentgetZhiLiangComments_error")) {
                if(dialog !=null){
                    dialog.dismiss();
                }
                refreshView.stopRefresh();
                listener.loadMoreCompelete();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void refresh() {
        ((TextView)refreshView.mTextView).setText("正在刷新");
        ((FlashTextView)refreshView.flashView).setShowText("正在为您刷新");
        // Because of the post-increment below, a refresh requests page 1 and leaves pageIndex at 2
        // for the next load more.
        pageIndex = 1;
        isRefresh=true;
        // A refresh requests only the list; the banner is fetched in getZhiLiangRecommend, on the
        // first load and on load more.
        HttpHelper.getInstance(this).getZhiLiangComments("ZhiLiangCommentFragment", 110, pageIndex++, pageSize);
    }

    @Override
    public void loadMoreData() {
        isRefresh = false;
        // The dialog is created only by the first visible load, so before that load more runs
        // without one.
        if(dialog!=null){
            dialog.show();
        }
        getZhiLiangRecommend();
    }
    private void getZhiLiangRecommend(){
        // Sends the current page and advances pageIndex. For example, after a refresh it is 2, so
        // this call requests page 2 and leaves 3.
        HttpHelper.getInstance(this).getZhiLiangComments("ZhiLiangCommentFragment", 110, pageIndex++, pageSize);
        //获取轮播图
        HttpHelper.getInstance(this).getTopCarousel("ZhiLiangCommentFragment", "2", "0");
    }

    @Override
    public void toTop(int pos) {
        // Only position 0 is handled, and only when the list exists and is not GONE; other
        // positions are ignored.
        if (pos == 0) {
            if(listView!=null)
                if(listView.getVisibility()!= View.GONE)
                listView.setSelection(0);
        }
    }
}
