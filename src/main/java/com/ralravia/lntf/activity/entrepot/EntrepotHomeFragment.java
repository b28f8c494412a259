/*
 * Shows one warehouse's home page: logo, phone, address, a carousel of adverts, a horizontal strip
 * of grade notice cards and a list of news posts with image grids and threaded comments. Data
 * arrives either through setEntrepotBean before the view exists, or through a pull-to-refresh
 * request whose reply comes back in taskFinish, which stores entry 0 of the reply and re-renders
 * through initEntrepotView. Posting a comment goes through comment(), which records nothing
 * itself; the post's list index must already be in click_position so taskFinish can swap that
 * post's comment list. Login state from SharedPreferences gates comments, reply taps, advert links
 * and notice orders.
 */
package com.ralravia.lntf.activity.entrepot;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.ralravia.lntf.Interface.HorizontalScrollViewListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.activity.webview.CookieWebViewActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.entrepot.home_comment.HomeCommentBean;
import com.ralravia.lntf.data.entrepot.homefragment.Appentrepotnewslist;
import com.ralravia.lntf.data.entrepot.homefragment.Commentlist;
import com.ralravia.lntf.data.entrepot.homefragment.HomeEntrepotBean;
import com.ralravia.lntf.data.entrepot.homefragment.Homepage;
import com.ralravia.lntf.data.entrepot.homefragment.Imgurlist;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.DimenUtil;
import com.ralravia.lntf.tool.GlideRoundTransform;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CommentPopWindow;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.IndicateView;
import com.ralravia.lntf.view.ListenerHorizontalScrollView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyInputDialog;
import com.ralravia.lntf.view.RefreshView;
import com.ralravia.lntf.view.SharePopupWindow;
import com.ralravia.lntf.view.home_page_carousel.BGABanner;
import com.ralravia.lntf.view.home_page_carousel.ZoomPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for its own HTTP replies, for the phone text click and for the
 * pull-to-refresh gesture, so each callback below reads and writes the same fields.
 */
public class EntrepotHomeFragment extends Fragment implements HttpHelper.TaskListener,
        View.OnClickListener, RefreshView.Refresh {

    private ListView mTrendsLv;
    /**
     * Rebuilt by getTrendsAdapter on each full render; the nested click handlers call
     * notifyDataSetChanged on whatever adapter this field holds at that moment.
     */
    private CommonAdapter<Appentrepotnewslist> mTrendsAdapter;

    /**
     * The single warehouse record everything renders from; it stays null until setEntrepotBean or
     * a successful refresh reply, and every render path reads it without re-checking.
     */
    private Homepage mEntrepotBean;
    private ImageView mLogoIv;
    private ScrollView mRefreshScrollView;
    private TextView mTelTv;
    private TextView mAddressTv;

    private View mView;

    /**
     * Shared by comment submission and both reply callbacks; each success and error path dismisses
     * it, so a shown dialog closes whichever way the request ends.
     */
    private LoadingDialog mloadDialog;
    private RelativeLayout ad_layout;


    private LinearLayoutManager mLayoutManager;
    /**
     * A post with more comments than this shows only the first three until expanded, e.g. 5
     * comments collapse to 3 plus a "展开(5)" toggle.
     */
    private int visible_commont_num = 3;
    /**
     * Holds the list positions of expanded posts as strings such as "0" or "4"; a position is
     * added on the first toggle and removed on the next, so presence alone means expanded.
     */
    private List<String> spread_flag = new ArrayList<>();
    private RefreshView mRefreshView;   //仓库首页下拉刷新

    /**
     * Each new view hierarchy is rendered at once from a record handed in earlier; without one the
     * fields stay empty until the first refresh reply arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.entrepot_home_fragment, container, false);
        initView();
        // initEntrepotView dereferences mEntrepotBean, so it runs here only when a record was
        // supplied before the view was created.
        if(mEntrepotBean != null){
            initEntrepotView();
        }
        return mView;
    }


    private int click_position = 0; //被点击的动态在列表中的position

    /**
     * Sent as the last argument of the refresh request; an empty string is sent unless setOpenId
     * ran first.
     */
    private String openId = "";
    public void setOpenId(String openId){
        this.openId= openId;
    }

    /**
     * Sent as the first argument of the refresh request, empty unless setType ran first.
     */
    private String type = "";
    public void setType(String type){
        this.type= type;
    }

    /**
     * Only stores the record; if the view already exists the screen changes only when
     * initEntrepotView is called again.
     */
    public void setEntrepotBean(Homepage entrepotBean) {
        mEntrepotBean = entrepotBean;
    }

    /**
     * Binds the fixed widgets once per view creation; initEntrepotView and initLevelImage rely on
     * these references, and the null check on mTelTv there is what tells them the view exists.
     */
    private void initView(){
        mloadDialog = new LoadingDialog(getActivity(), "加载中...", R.anim.frame2);
        mLogoIv = (ImageView) mView.findViewById(R.id.entrepot_logo_imageview);
        mTelTv = (TextView) mView.findViewById(R.id.entrepot_tel_textview);
        mAddressTv = (TextView) mView.findViewById(R.id.entrepot_address_textview);
        mTrendsLv = (ListView) mView.findViewById(R.id.entrepot_trends_listview);
        ad_layout = (RelativeLayout) mView.findViewById(R.id.ad_layout);

        mRefreshView = (RefreshView) mView.findViewById(R.id.entrepot_info_refreshview);
        // Registers this fragment so the pull gesture lands in refresh(), which starts the network
        // request.
        mRefreshView.setRefresh(this);

        mTelTv.setOnClickListener(this);
        mRefreshScrollView = (ScrollView) mView.findViewById(R.id.entrepot_refresh_scrollview);
        // The refresh container gets the scroll view as the content it pulls, so the whole page
        // moves with the gesture.
        mRefreshView.setContentView(mRefreshScrollView);

    }

    /**
     * Routes replies by flag string; both branches parse with Gson, and a parse or data error
     * falls into the catch, which still closes the loading dialog.
     */
    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
                // Reply to a comment submitted from comment(); on success the server's full
                // comment list for that post replaces the local one.
                if ("commitCommentData_success".equals(flag)) {
                    HomeCommentBean bean = new Gson().fromJson(jsonString, HomeCommentBean.class);
                    if (bean.getOpflag()) {
                        // Relies on click_position having been set by the comment or reply tap
                        // that opened the dialog; the post at that index is the one updated.
                        mEntrepotBean.getAppentrepotnewslist().get(click_position).setCommentlist(bean.getCommentlist());
                        mTrendsAdapter.notifyDataSetChanged();
                    } else {
                        CustomToast.show(getActivity(), bean.getOpmessage());
                    }
                }

                if ("getHomeEntrepotData_success".equals(flag)) {
                    HomeEntrepotBean HomeEntrepotBean = new Gson().fromJson(jsonString, HomeEntrepotBean.class);
                    // A response is applied only when opflag is true and homepage has at least one
                    // entry. Only entry 0 is shown.
                    if (HomeEntrepotBean.getOpflag()&&HomeEntrepotBean.getHomepage()!=null&& HomeEntrepotBean.getHomepage().size() > 0) {
                        mEntrepotBean = HomeEntrepotBean.getHomepage().get(0);
                        initEntrepotView();
                    }
                    // Stopped whether or not the reply carried data, so a failed flag still ends
                    // the pull animation.
                    if (mRefreshView != null) {
                        mRefreshView.stopRefresh();
                    }
                }
                // Dismissed after either flag is handled, including flags neither branch matches.
                if (mloadDialog != null) {
                    mloadDialog.dismiss();
                }
            } catch (Exception e) {
            // Any failure while parsing or applying a reply is logged, then the dialog is closed
            // so the screen is not left blocked.
            e.printStackTrace();
            if (mloadDialog != null) {
                mloadDialog.dismiss();
            }
        }

    }

    /**
     * Renders every part of the record; a view-less fragment (mTelTv still null) skips all of it,
     * and any exception thrown while rendering is caught and logged, leaving the remaining steps
     * undone.
     */
    public void initEntrepotView() {
        try{
            if (mTelTv != null) {
                // Glide requests are started only from the main thread; elsewhere the logo is left
                // as it was while the text fields still update.
                if (Util.isOnMainThread()) {
                    // Loading with the application context keeps the request independent of this
                    // fragment's lifecycle; the image is center-cropped and then rounded, with
                    // placeholder2 shown on failure.
                    Glide.with(getActivity().getApplicationContext())
                            .load(mEntrepotBean.getLogo())
                            .transform(new CenterCrop(getActivity()), new GlideRoundTransform(getActivity(), 6))
                            .error(R.drawable.placeholder2)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(mLogoIv);
                }
                // The number is wrapped in a font tag and parsed as HTML so only the digits appear
                // in the link blue.
                mTelTv.setText(Html.fromHtml("联系电话:<font color=\"#008FFF\">" + mEntrepotBean.getTel() + "</font>"));
                mAddressTv.setText("地址：" + mEntrepotBean.getAddress());
                mTelTv.setOnClickListener(this);

                // Without a news list the ListView keeps its previous adapter, so stale posts may
                // remain after a refresh that returns none.
                if (mEntrepotBean.getAppentrepotnewslist() != null) {
                    mTrendsLv.setAdapter(getTrendsAdapter());
                }

                // Rebuilds the notice card strip and its page indicator from the same record.
                initLevelImage();

                mTelTv.setFocusable(true);
                mTelTv.setFocusableInTouchMode(true);
                mTelTv.requestFocus();

                // Only the exact string "1" shows the advert area; any other value, including
                // null, hides it and skips building the carousel.
                if("1".equals(mEntrepotBean.getAdstatus())){
                    ad_layout.setVisibility(View.VISIBLE);
                    initCarousel();
                }else{
                    ad_layout.setVisibility(View.GONE);
                }
            }
        }catch( Exception e){ e.printStackTrace();}

    }

    /**
     * Copies each advert's link and image into parallel lists keyed by index, with blank titles,
     * then configures the banner; an empty advert list hides the banner instead of configuring it.
     */
    private void initCarousel() {
        BGABanner mContentBanner = (BGABanner) mView.findViewById(R.id.home_page_carousel);
        List<String> picPaths = new ArrayList<>(); //轮播图图片路径
        List<String> picVisitUrl = new ArrayList<>(); //外链跳转地址
        List<String> picTitles = new ArrayList<>(); //轮播图标题
        // Index i of picPaths, picVisitUrl and the advert list all refer to the same advert, which
        // the click handler depends on when it looks up by position.
        for (int i = 0; i < mEntrepotBean.getZlbentrepotadvlist().size(); i++) {
            picVisitUrl.add(mEntrepotBean.getZlbentrepotadvlist().get(i).getUrl());
            picPaths.add(mEntrepotBean.getZlbentrepotadvlist().get(i).getImgurl());
            picTitles.add("");
        }
        // With no adverts the banner is hidden and none of the adapter, click, transformer or
        // touch setup below runs.
        if (picPaths.size() == 0) {
            mContentBanner.setVisibility(View.GONE);
        } else {
            if (picPaths.size() == 1) {
                mContentBanner.setAutoPlayAble(false);
                mContentBanner.setVisibility(View.VISIBLE);
            }
            if (picPaths.size() > 1) {
                mContentBanner.setAutoPlayAble(false);
                mContentBanner.setVisibility(View.VISIBLE);
            }
            mContentBanner.setData(picPaths, picTitles, picVisitUrl);
            // Each page is an ImageView stretched to fill with FIT_XY; the model passed in is the
            // image path string from picPaths.
            mContentBanner.setAdapter(new BGABanner.Adapter() {
                @Override
                public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                    ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(getActivity()).load((String) model).placeholder(R.drawable.zhiliangwang_default).error(R.drawable.zhiliangwang_default).into((ImageView) view);
                }
            });
            //条目点击监听
            mContentBanner.setOnItemClickListener(new BGABanner.OnItemClickListener2() {
                @Override
                public void onBannerItemClick2(BGABanner banner, View view, Object model, int position) {
                    // Acts only when the clicked model is a non-null string starting with "http";
                    // the opened page's URL is taken from the advert list at the same position,
                    // not from the model.
                    if (model != null && ((String) model).startsWith("http")) {
                        boolean is_login = (boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false);
                        if (!is_login) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            // Logged-in users get the cookie web view with a fixed title, a
                            // right-side button labelled 历史订单 and the type extra "dbfw".
                            startActivity(new Intent(getActivity(), CookieWebViewActivity.class).putExtra("title", "webviewTitle")
                                    .putExtra("url", mEntrepotBean.getZlbentrepotadvlist().get(position).getUrl()).putExtra("rightFlag", "1").putExtra("rightFlagName", "历史订单").putExtra("type", "dbfw"));

                        }
                    }
                }
            });
            mContentBanner.setPageTransformer(new ZoomPageTransformer());
            //触摸时阻止父布局拦截事件
            mContentBanner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Asking the parent not to intercept keeps the enclosing scroll and refresh
                    // containers from taking horizontal swipes; returning false still lets the
                    // banner handle the touch itself.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
            // Sets the page change animation to 300 milliseconds, and ZoomPageTransformer above
            // shapes that animation.
            mContentBanner.setPageChangeDuration(300);
        }
    }

    //仓库动态列表的适配器
    private CommonAdapter<Appentrepotnewslist> getTrendsAdapter() {
        // Each news row shows its title, an image grid, the date, a comment/share button and a
        // collapsible comment list; every nested adapter and listener is rebuilt on each bind.
        mTrendsAdapter =
                new CommonAdapter<Appentrepotnewslist>(getActivity(),
                        mEntrepotBean.getAppentrepotnewslist(),
                        R.layout.home_fragment_gridview_item2, "") {
                    @Override
                    public void convert(com.ralravia.lntf.adapter.ViewHolder helper,
                                        Appentrepotnewslist item_condition, int position) {
                        helper.setText(R.id.item_condition_textview, item_condition.getNewstitle());
                        final GridView item_gridview = (GridView) helper.getView(R.id.item_gridview);
                        // An empty or missing image list hides the grid but still goes on to bind
                        // date and comments below.
                        if (item_condition.getImgurlist() == null || item_condition.getImgurlist().size() == 0) {
                            item_gridview.setVisibility(View.GONE);
                        } else {
                            // A post with exactly four images gets a blank entry inserted at index
                            // 2, so [a,b,c,d] becomes [a,b,blank,c,d]; since the list now has five
                            // items the insert cannot repeat on later binds.
                            if (item_condition.getImgurlist().size() == 4) {
                                item_condition.getImgurlist().add(2, new Imgurlist());
                            }
                            item_gridview.setVisibility(View.VISIBLE);
                            CommonAdapter<Imgurlist> gridview_adapter = new CommonAdapter<Imgurlist>(getActivity(),
                                    item_condition.getImgurlist(), R.layout.home_fragment_gridview_item3, "") {
                                @Override
                                public void convert(ViewHolder helper, Imgurlist item, int position) {
                                    if (item.getImgurl() != null && !"".equals(item.getImgurl())) {
                                        ImageView imageview = (ImageView) helper.getView(R.id.item_imageview);
                                        Glide.with(getActivity()).load(item.getImgurl()).
                                                placeholder(R.drawable.placeholder2).
                                                error(R.drawable.placeholder2).into(imageview);
                                    }
                                }
                            };
                            item_gridview.setAdapter(gridview_adapter);
                            //为GridView添加监听
                            item_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                                    // Taps on the blank slot are ignored because its URL is null.
                                    if (item_condition.getImgurlist().get(index).getImgurl() != null
                                            && !"".equals(item_condition.getImgurlist().get(index).getImgurl())) {
                                        ArrayList<String> imgs = new ArrayList<>();
                                        boolean flag = false;
                                        // Collects only the non-blank URLs for the viewer and sets
                                        // flag when a blank slot was skipped.
                                        for (int i = 0; i < item_condition.getImgurlist().size(); i++) {
                                            if (item_condition.getImgurlist().get(i).getImgurl() != null &&
                                                    !"".equals(item_condition.getImgurlist().get(i).getImgurl())) {
                                                imgs.add(item_condition.getImgurlist().get(i).getImgurl());
                                            } else {
                                                flag = true;
                                            }
                                        }
                                        Intent intentToZhiLiangContract = new Intent(getActivity(), ImmediateOrderViewPagerImgActivity.class);
                                        intentToZhiLiangContract.putStringArrayListExtra("IMG_URL", imgs);  //图片路径
                                        // The grid index is shifted back past the blank slot:
                                        // tapping index 3 in [a,b,blank,c,d] sends POSITION 2,
                                        // which is c in the four-item list [a,b,c,d].
                                        intentToZhiLiangContract.putExtra("POSITION",
                                                flag && index > 2 ? index - 1 : index);     //点击哪一张图片

                                        startActivity(intentToZhiLiangContract);
                                    }
                                }
                            });
                        }
                        helper.setText(R.id.item_time_textview, item_condition.getNewsdate());
                        // The comment icon opens a small pop-up offering comment and share for
                        // this post.
                        helper.getView(R.id.item_comment_imageview).setOnClickListener(new View.OnClickListener() {//评论
                            @Override
                            public void onClick(View commentview) {
                                new CommentPopWindow(getActivity())
                                        .setCommentLayoutListener(new View.OnClickListener() {  //评论
                                            @Override
                                            public void onClick(View v) {
                                                // Recorded before the dialog opens so taskFinish
                                                // later updates this row's comments.
                                                click_position = position;
                                                // A top-level comment: no target user, reply status
                                                // "0".
                                                comment(item_condition.getNewsid(), "", "0", "请输入评论内容");
                                            }
                                        }).setShareLayoutLintener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The share thumbnail is the first image URL, or an empty
                                        // string when the post has no images; after the four-image
                                        // insert index 0 is still a real image.
                                        String s = "";
                                        if (item_condition != null && item_condition.getImgurlist() != null
                                                && item_condition.getImgurlist().size() != 0) {
                                            s = item_condition.getImgurlist().get(0).getImgurl();
                                        }
                                        SharePopupWindow share = new SharePopupWindow(getActivity(),
                                                item_condition.getNewstitle(),
                                                "https://www.portal.example/rapast/pageHtml/jsp/entrepot/newsShare.jsp?newsid=" + item_condition.getNewsid(),
                                                item_condition.getNewscontent(), s, true);
                                        share.showShareWindow();
                                        share.showAtLocation(mView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                    }
                                })
                                        .showPopupWindow(commentview);  //点击评论图标跳出 评论：分享：的小框
                            }
                        });

                        final ListView item_listview = (ListView) helper.getView(R.id.item_listview);
                        final LinearLayout item_more_layout = (LinearLayout) helper.getView(R.id.item_more_layout);
                        final TextView item_more_textview = (TextView) helper.getView(R.id.item_more_textview);
                        final ImageView item_more_imageview = (ImageView) helper.getView(R.id.item_more_imageview);
                        // Holds only what this row displays: all comments when short or expanded,
                        // otherwise the first visible_commont_num.
                        List<Commentlist> listview_data = new ArrayList<>();
                        if (item_condition.getCommentlist() == null || item_condition.getCommentlist().size() == 0) {
                            item_listview.setVisibility(View.GONE);
                            item_more_layout.setVisibility(View.GONE);
                        } else {
                            item_listview.setVisibility(View.VISIBLE);
                            // Three or fewer comments are shown in full with no toggle.
                            if (item_condition.getCommentlist().size() <= visible_commont_num) {
                                item_more_layout.setVisibility(View.GONE);
                                listview_data.addAll(item_condition.getCommentlist());
                            } else {
                                // Expanded rows show every comment and a 收起 label; collapsed rows
                                // copy the first three and show the total count.
                                if (spread_flag.contains(position + "")) {
                                    item_more_layout.setVisibility(View.VISIBLE);
                                    item_more_textview.setText("收起");
                                    item_more_imageview.setImageResource(R.drawable.comment_more_up);
                                    listview_data.addAll(item_condition.getCommentlist());
                                } else {
                                    item_more_layout.setVisibility(View.VISIBLE);
                                    item_more_textview.setText("展开(" + item_condition.getCommentlist().size() + ")");
                                    item_more_imageview.setImageResource(R.drawable.comment_more_down);
                                    for (int i = 0; i < visible_commont_num; i++) {
                                        listview_data.add(item_condition.getCommentlist().get(i));
                                    }
                                }
                            }
                            CommonAdapter<Commentlist> adapter = new CommonAdapter<Commentlist>(getActivity(),
                                    listview_data,
                                    R.layout.item_textview, "") {
                                @Override
                                public void convert(ViewHolder helper, Commentlist item, int position) {
                                    TextView item_textview = (TextView) helper.getView(R.id.item_textview);

                                    // Each line is built as HTML: the author in the theme color,
                                    // an optional "回复" target in theme color, then the text in
                                    // gray, with each color value concatenated into a font tag.
                                    String reply = "<font color=\"" + getResources().getColor(R.color.theme_color) + "\">" +
                                            item.getReplyuser() + "</font>";
                                    String trader = "";
                                    // The reply target is shown only when present and different
                                    // from the author, so replying to oneself renders as a plain
                                    // comment.
                                    if (item.getTraderuser() != null && !"".equals(item.getTraderuser()) && !item.getTraderuserid().equals(item.getReplyuserid())) {
                                        trader = "<font color=\"" + getResources().getColor(R.color.gray_6) + "\"> 回复 </font>" +
                                                "<font color=\"" + getResources().getColor(R.color.theme_color) + "\">" +
                                                item.getTraderuser() + "</font>";
                                    }
                                    String content = "<font color=\"" + getResources().getColor(R.color.gray_6) + "\">" + item.getContent() + "</font>";
                                    item_textview.setText(Html.fromHtml(reply + trader + ": " + content));
                                }
                            };
                            item_listview.setAdapter(adapter);
                            item_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                                    // Tapping a comment line needs a login; otherwise the login
                                    // screen opens and nothing is posted.
                                    boolean is_login = (boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false);
                                    if (!is_login) {
                                        startActivity(new Intent(getActivity(), LoginActivity.class));
                                    } else {
                                        // The tapped index points into the full comment list,
                                        // which works because the displayed list is always a
                                        // prefix of it.
                                        click_position = position;
                                        User user = SharedPreferencesUtils.readOAuth(getActivity());
                                        // If the tapped comment is the user's own, a top-level
                                        // comment is opened (empty target, "0", plain hint);
                                        // otherwise a reply to its author ("1", hint "回复 name:").
                                        comment(item_condition.getNewsid(),
                                                user.getTraderuserinfo().getTraderuserid().equals(item_condition.getCommentlist().get(index).getReplyuserid()) ? "" : item_condition.getCommentlist().get(index).getReplyuserid(),
                                                user.getTraderuserinfo().getTraderuserid().equals(item_condition.getCommentlist().get(index).getReplyuserid()) ? "0" : "1",
                                                user.getTraderuserinfo().getTraderuserid().equals(item_condition.getCommentlist().get(index).getReplyuserid()) ?
                                                        "请输入评论内容" : "回复 " + item_condition.getCommentlist().get(index).getReplyuser() + ":");
                                    }
                                }
                            });
                            item_more_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Flips this row's expanded state and redraws the whole news
                                    // list so the row rebinds with the new comment slice.
                                    if (spread_flag.contains(position + "")) {
                                        spread_flag.remove(position + "");
                                    } else {
                                        spread_flag.add(position + "");
                                    }
                                    mTrendsAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                };
        return mTrendsAdapter;
    }

    /**
     * Opens a bottom input dialog for a comment or reply, after a login check; the reply is
     * handled in taskFinish under the commitCommentData_success flag.
     */
    private void comment(String newsid, String traderuserid, String replystatus, String hint) {
        boolean is_login = (boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false);
        if (!is_login) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            // Cancelable both by back and by touching outside, so closing it sends nothing.
            final MyInputDialog dialog = new MyInputDialog(getActivity())
                    .builder(false)
                    .setEditTextHint(hint)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setGravity(Gravity.BOTTOM);
            // On commit the loading dialog shows, then the text is sent with the post id, target
            // user id, the current user's trader id and the reply status.
            dialog.setCommitOnclickListener(new View.OnClickListener() {  //提交评论
                @Override
                public void onClick(View v) {
                    if (mloadDialog != null) {
                        mloadDialog.show();
                    }
                    User user = SharedPreferencesUtils.readOAuth(getActivity());

                    // This fragment is passed to HttpHelper before the static request call; it
                    // implements TaskListener, so its taskFinish and taskError handle this
                    // request's outcome.
                    HttpHelper.getInstance(EntrepotHomeFragment.this);
                    HttpHelper.commitCommentData(newsid, traderuserid,
                                    user.getTraderuserinfo().getTraderuserid(),
                                    replystatus,
                                    dialog.getCommitMessage());
                }
            }).show();
        }
    }

    /**
     * Any request failure only closes the loading dialog; the refresh spinner is left to the timed
     * stop in refresh().
     */
    @Override
    public void taskError(String flag, String customString) {

        if (mloadDialog != null) {
            mloadDialog.dismiss();
        }
    }

    /**
     * The phone number opens a dial dialog only when a record is loaded and its number is not
     * empty.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.entrepot_tel_textview:
                if (mEntrepotBean != null && !mEntrepotBean.getTel().isEmpty()) {
                    IntentUtils.callDialog(getActivity(), "拨号", mEntrepotBean.getTel()).show();
                }
                break;
            default:
                break;
        }
    }

    //初始化仓库积分图标，最多同时显示两个积分
    private void initLevelImage() {
        // Each card is half the screen width after 8dp margins on both sides, e.g. 1080 px at
        // density 3 gives (1080 - 48) / 2 = 516 px, so two cards fill one screen.
        int width = (getActivity().getResources().getDisplayMetrics().widthPixels - DimenUtil.dp2px(getActivity(), 8) * 2) / 2;
        if (mEntrepotBean.getAppentrepotnoticelist() != null) {
            final ListenerHorizontalScrollView horizontal_scrollview =
                    (ListenerHorizontalScrollView) mView.findViewById(R.id.horizontal_scrollview);
            final LinearLayout horizontal_layout = (LinearLayout) mView.findViewById(R.id.horizontal_layout);
            // Old cards are cleared first so a refresh does not append duplicates.
            horizontal_layout.removeAllViews();
            horizontal_scrollview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
            // One card per notice, added left to right in list order; location captures the index
            // for the click handler.
            for (int i = 0; i < mEntrepotBean.getAppentrepotnoticelist().size(); i++) {
                final int location = i;     //供点击监听使用的下标
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.home_fragment_gridview_item1, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, DimenUtil.dp2px(getActivity(), 80));
                contentView.setLayoutParams(params);
                ImageView img = (ImageView) contentView.findViewById(R.id.background_imageview);
                // String.valueOf turns a null grade into "null", which matches no case, so the
                // card keeps its layout's default background.
                switch (String.valueOf(mEntrepotBean.getAppentrepotnoticelist().get(i).getGrade())) {
                    case "CORN_LEVEL_1":
                        if (mEntrepotBean.getAppentrepotnoticelist().get(i).getGrade() != null) {
                            // The timestamp query string makes each load a new URL, so the grade
                            // image is fetched afresh rather than served from an earlier cache
                            // entry.
                            Glide.with(getActivity()).load("https://www.portal.example/rapast/pageHtml/images/grade/CORN_LEVEL_1.png?" + System.currentTimeMillis()).placeholder(R.drawable.zhiliangwang).error(R.drawable.zhiliangwang).into(img);
                        } else {
                            img.setImageResource(R.drawable.corn_1);
                        }
                        break;
                    case "CORN_LEVEL_2":
                        if (mEntrepotBean.getAppentrepotnoticelist().get(i).getGrade() != null) {
                            Glide.with(getActivity()).load("https://www.portal.example/rapast/pageHtml/images/grade/CORN_LEVEL_2.png?" + System.currentTimeMillis()).placeholder(R.drawable.zhiliangwang).error(R.drawable.zhiliangwang).into(img);
                        } else {
                            img.setImageResource(R.drawable.corn_2);
                        }
                        break;
                    case "CORN_LEVEL_3":
                        if (mEntrepotBean.getAppentrepotnoticelist().get(i).getGrade() != null) {
                            Glide.with(getActivity()).load("https://www.portal.example/rapast/pageHtml/images/grade/CORN_LEVEL_3.png?" + System.currentTimeMillis()).placeholder(R.drawable.zhiliangwang).error(R.drawable.zhiliangwang).into(img);
                        } else {
                            img.setImageResource(R.drawable.corn_3);
                        }
                        break;
                }
                TextView item_title_textview = (TextView) contentView.findViewById(R.id.item_title_textview);
                item_title_textview.setText(mEntrepotBean.getAppentrepotnoticelist().get(i).getTitle());

                TextView item_textview = (TextView) contentView.findViewById(R.id.item_textview);
                item_textview.setText("查看详细");
                // A card opens the order screen only when its grade name, id and trader id are all
                // present; otherwise the tap does nothing.
                contentView.findViewById(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mEntrepotBean.getAppentrepotnoticelist().get(location).getGradename() != null
                                && mEntrepotBean.getAppentrepotnoticelist().get(location).getId() != null
                                && mEntrepotBean.getAppentrepotnoticelist().get(location).getTraderid() != null) {
                            boolean is_login = (boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false);
                            if (!is_login) {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(getActivity(), EntrepotNewOrderActivity.class)
                                        .putExtra("noticeid", mEntrepotBean.getAppentrepotnoticelist().get(location).getId())
                                        .putExtra("selltraderid", mEntrepotBean.getAppentrepotnoticelist().get(location).getTraderid()));
                            }
                        }
                    }
                });
                horizontal_layout.addView(contentView);
            }
            final IndicateView indicate_view = (IndicateView) mView.findViewById(R.id.indicate_view);
            // More than two notices means more than one screen of cards, so the page dots are
            // shown and tied to scrolling.
            if (mEntrepotBean.getAppentrepotnoticelist().size() > 2) {
                indicate_view.setVisibility(View.VISIBLE);
                // Pages are notices divided by two rounded up, e.g. 5 notices give (5 + 1) / 2 = 3
                // dots.
                int size = (mEntrepotBean.getAppentrepotnoticelist().size() + 1) / 2;
                indicate_view.initViews(size);
                horizontal_scrollview.setListener(new HorizontalScrollViewListener() {
                    @Override
                    public void onScrollChanged(ListenerHorizontalScrollView
                                                        scrollView, int x, int y, int oldx, int oldy) {
                        // Measuring with unspecified size gives the full content width of the
                        // strip, which is then split evenly per card.
                        scrollView.measure(0, 0);
                        if (mEntrepotBean.getAppentrepotnoticelist() != null) {
                            int width = scrollView.getMeasuredWidth() / mEntrepotBean.getAppentrepotnoticelist().size();
                            // The offset is rounded up to whole cards and plus one, then halved
                            // into a page: with 4 cards of 200 px, x = 0 gives 1 and page 0, x =
                            // 200 gives 2 and page 1.
                            int position = (x + width - 1) / width + 1;
                            indicate_view.updateUI(position / 2);
                        }
                    }
                });
            } else {
                indicate_view.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Starts a reload of the page data; the result is applied in taskFinish under the
     * getHomeEntrepotData_success flag.
     */
    @Override
    public void refresh() {
        // The pull spinner is stopped after one second regardless of whether the reply has
        // arrived; a later reply stops it again.
        mRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshView.stopRefresh();
            }
        }, 1000);
        ((TextView) mRefreshView.mTextView).setText("正在刷新");
        HttpHelper.getInstance(this);
        // Asks for the home data using the stored type and open id, with "100" and "10" as the
        // middle arguments.
        HttpHelper.getHomeEntrepotData(type, "100", "10", openId);
        System.out.println("######refresh getHomeEntrepotData " + openId);
    }
}
