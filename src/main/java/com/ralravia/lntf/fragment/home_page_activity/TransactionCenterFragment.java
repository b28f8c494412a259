/*
 * Shows a paged list of trade listings below a header with buy and sell entries, and sends every
 * request through HttpHelper, whose results come back in taskFinish or taskError. The first page
 * loads once the fragment is visible while its list is still hidden; setUserVisibleHint or
 * onActivityCreated starts it, whichever sees that state first. Scrolling to the end calls
 * loadMoreData, and pulling the RefreshView calls refresh. Both read and advance pageIndex and
 * share list and isRefresh. Header taps and row taps check the stored login and certification
 * flags; when certification is not yet 2, the navigation they asked for is finished in taskFinish
 * after the server answers.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.home_page.CommodityDetailsActivity;
import com.ralravia.lntf.activity.transaction_center.IWantToSellActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.transation_center_fragment.Records;
import com.ralravia.lntf.data.transation_center_fragment.ZhiLiangRecommend;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TransactionCenterFragment extends Fragment implements HttpHelper.TaskListener, ListViewOnScrollListener.LoadMoreListener, RefreshView.Refresh {
    private View view;
    private ListView listView;
    private LoadingDialog dialog;
    private List<Records> list;
    /**
     * Number of the next page to request, starting at 1. Each request sends the current value and
     * then advances it, so after the first load it holds 2.
     */
    private int pageIndex = 1;
    private ListViewOnScrollListener listener;
    private CommonAdapter<Records> adapter;
    private RefreshView refreshView;
    /**
     * Only the sell screen reads this value, as an extra. Both header buttons open that same
     * screen, and gdType is what tells them apart.
     */
    private int gdType = 0; //1表示我想卖, 2表示我想买

    // 记录当前点击的 item 在列表中的位置 (含头部).
    private int index = 0;
    /**
     * Tells taskFinish whether a certification check began with a row tap, which opens details, or
     * with a header button, which opens the sell screen.
     */
    private boolean isClickList = false;
    /**
     * Set only by refresh and cleared by every other load. It makes a successful response replace
     * the rows, and it stops taskError from stepping pageIndex back.
     */
    private boolean isRefresh=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field, so a later call returns the same tree without
        // running initViews again and without adding a second header.
        if (view != null) {
            return view;
        }
        view = inflater.inflate(R.layout.transaction_center_fragment, container, false);
        initViews();
        return view;
    }

    // Fragment 对用户可见且列表尚未显示时加载数据
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A hidden list means no page has been shown yet. Checking isVisible stops this hint from
        // firing before the views exist; onActivityCreated then covers that case.
        if (isVisibleToUser && isVisible() && listView.getVisibility()!= View.VISIBLE) {
            dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
            dialog.show();
            getZhiLiangRecommend();
        }

        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This covers a fragment that is already the visible page when it is created, because
        // setUserVisibleHint may have run before listView was set.
        if (getUserVisibleHint() && listView.getVisibility()!= View.VISIBLE) {
            dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
            dialog.show();
            getZhiLiangRecommend();
        }
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 初始化头部、列表及刷新控件
     */
    private void initViews() {
        View headView = View.inflate(getActivity(), R.layout.transaction_center_fragment_upper, null);
        Intent intent = new Intent();

        // 我想买
        RelativeLayout relativeLayout = (RelativeLayout) headView.findViewById(R.id.textView11_layout);

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gdType = 2; //2表示我想买
                isClickList = false;
                boolean isLogin = (boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false);

                if (!isLogin) {
                    Intent intent = new Intent();
                    intent.putExtra("jumpFlag", "IWantBuyFragment");
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    User user = SharedPreferencesUtils.readOAuth(getActivity());

                    // The stored flag holds the certificate string saved by taskFinish, and "2" is
                    // the only value that lets the tap go straight through.
                    int certificateCode = Integer.parseInt((String) SharedPreferencesUtils.getParam(getActivity(), "Register_Flag", ""));
                    if (certificateCode!=2){    //调用接口  判断是否认证成功
                        String traderId = user.getTraderuserinfo().getTraderid();
                        // The answer arrives in taskFinish under the flag
                        // "TransactionCenterFragmentjudgeIdentityState_success", built from the
                        // tag passed here, and the navigation is completed there.
                        HttpHelper.getInstance(TransactionCenterFragment.this).judgeIdentityState("TransactionCenterFragment", traderId);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), IWantToSellActivity.class);
                        intent.putExtra("gdType", gdType + "");
                        startActivity(intent);
                    }
                }
            }
        });
        // 我想卖
        RelativeLayout tosellRelativeLayout = (RelativeLayout) headView.findViewById(R.id.textView10_layout);
        tosellRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same login and certification path as the buy button, differing only in the
                // gdType value that is passed on.
                gdType = 1; //1表示我想卖
                isClickList = false;
                boolean isLogin = (boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false);

                if (!isLogin) {
                    Intent intent = new Intent();
                    intent.putExtra("jumpFlag", "IWantBuyFragment");
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    User user = SharedPreferencesUtils.readOAuth(getActivity());

                        int certificateCode = Integer.parseInt((String) SharedPreferencesUtils.getParam(getActivity(), "Register_Flag", ""));
                    if (certificateCode!=2){    //调用接口  判断是否认证成功
                        String traderId = user.getTraderuserinfo().getTraderid();
                        HttpHelper.getInstance(TransactionCenterFragment.this).judgeIdentityState("TransactionCenterFragment", traderId);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), IWantToSellActivity.class);
                        intent.putExtra("gdType", gdType + "");
                        startActivity(intent);
                    }
                }
            }
        });

        // The adapter holds this list itself, so rows are changed only by editing it in place and
        // then calling notifyDataSetChanged.
        list = new ArrayList<>();
        listView = (ListView) view.findViewById(R.id.transation_center_listview);
        // The header is added before setAdapter and is not selectable. Because of it, list
        // positions are shifted by one, so row n of data sits at position n+1.
        listView.addHeaderView(headView, null, false);
        adapter = new CommonAdapter<Records>(getActivity(), list, R.layout.trading_center_list_item_new, "") {
            @Override
            public void convert(ViewHolder helper, Records item, int position) {

                // 等级取 codename 中"品"字之前的部分
                String newDepth = new String(item.getCodename());
                // Splitting on the grade marker keeps only the text before it. For example, a
                // codename of "一等品" gives "一等", and a codename without the marker stays whole.
                String[] split1 = newDepth.split("品");

                    if (item.getGoodsclassifytype().equals("玉米")) {
                        helper.setImageResourceForLocal2(R.id.image_view, R.drawable.trading_center_list_item_corn);
                    }

                    if (item.getGoodsclassifytype().equals("水稻")) {
                        helper.setImageResourceForLocal2(R.id.image_view, R.drawable.trading_center_list_item_rice);
                    }

                    if (item.getGoodsclassifytype().equals("大豆")) {
                        helper.setImageResourceForLocal2(R.id.image_view, R.drawable.trading_center_list_item_soybean);
                    }

                helper.setText(R.id.title_text, item.getGdtitle());
                helper.setText(R.id.time_text, item.getGdpublishdate());
                helper.setText(R.id.Origin_grade_text, item.getOriginplace() + "/" + split1[0]);
                helper.setText(R.id.unit_price_text, item.getPrice() + "元/吨");
                // Shows traded volume over total amount, for example "20/100吨".
                helper.setText(R.id.amount_text, item.getTradedvolume() + "/" + item.getGdamount() + "吨");

                // 是否是优质货源
                ImageView trade_goodImage = (ImageView) helper.getView(R.id.is_trade_good_image);
                // Only the exact value "是" shows the premium badge. Any other value hides it,
                // which resets recycled row views.
                if (item.getIsbestgoods().equals("是")) {
                    trade_goodImage.setVisibility(View.VISIBLE);
                } else {
                    trade_goodImage.setVisibility(View.GONE);
                }
            }
        };

        listView.setAdapter(adapter);

        //增加滑动监听
        listener = new ListViewOnScrollListener(adapter, 1);
        // At the end of the list the scroll listener calls loadMoreData. It appears to wait for
        // loadMoreCompelete, which both result paths call, before it fires again.
        listener.setLoadMoreListener(this);
        listView.setOnScrollListener(listener);

        //增加单个Item点击监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is saved so that taskFinish can find the same row if a
                // certification check comes first.
                index = position;
                isClickList = true;
                boolean isLogin = (boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false);
                if (!isLogin) {
                    Intent intent = new Intent();
                    intent.putExtra("jumpFlag", "IWantBuyFragment");
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {

                    User user = SharedPreferencesUtils.readOAuth(getActivity());
                    int certificateCode = Integer.parseInt((String) SharedPreferencesUtils.getParam(getActivity(), "Register_Flag", ""));
                    if (certificateCode!=2){    //调用接口  判断是否认证成功
                        String traderId = user.getTraderuserinfo().getTraderid();
                        HttpHelper.getInstance(TransactionCenterFragment.this).judgeIdentityState("TransactionCenterFragment", traderId);
                    } else {
                        Intent intent = new Intent();
                        // Subtracting one undoes the header offset. Position 1 maps to list index
                        // 0.
                        intent.putExtra("gdid", list.get(position - 1).getGdid());
                        intent.putExtra("guadanType", "23");
                        intent.setClass(getActivity(), CommodityDetailsActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });

        refreshView = (RefreshView) view.findViewById(R.id.center_refresh_view);
        refreshView.setRefresh(this);


        //返回头部
        TextView transaction_center_text = (TextView) view.findViewById(R.id.transaction_center_text);
        transaction_center_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap on the title bar scrolls back to the top, but only once the list is shown.
                if (listView != null && listView.getVisibility() != View.GONE) {
                    listView.setSelection(0);
                }
            }
        });
    }

    private void getZhiLiangRecommend() {
        int isdisabled = 0;
        String orderBy = "Desc";

        isRefresh = false;
        // With this post-increment, the first call requests page 1 and leaves pageIndex at 2.
        HttpHelper.getInstance(this).getZhiLiangRecommend(pageIndex++, 0, orderBy, isdisabled);
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        //数据填充
        if (flag.equalsIgnoreCase("getZhiLiangRecommend_success")) {

            Gson gson = new Gson();
            ZhiLiangRecommend zhiliang = gson.fromJson(jsonString, ZhiLiangRecommend.class);
            // When opflag is false, the else branch still dismisses the dialog and ends refresh
            // and load-more, so the controls never stay stuck.
            if (zhiliang.getOpflag() == true) {

                // After a refresh, the old rows are dropped before page 1 is appended. For any
                // other load the new page is added after the existing rows.
                if (list != null && list.size() > 0) {
                    if (isRefresh) {
                        list.clear();
                        adapter.notifyDataSetChanged();

                    }
                }
                // The list and refresh views are revealed here, which makes the visibility checks
                // in setUserVisibleHint and onActivityCreated skip later loads.
                dialog.dismiss();
                refreshView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                refreshView.stopRefresh();

                listener.loadMoreCompelete();

                List<Records> newslists = zhiliang.getGdlist().getRecords();
                if (newslists != null) {
                    if (newslists.size() != 0) {
                        list.addAll(newslists);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page means the end of the data. pageIndex has already moved
                        // past it, so the next scroll asks for the page after that.
                        CustomToast.show(getActivity(), "没有更多数据了");
                    }
                }
            } else {
                dialog.dismiss();
                refreshView.stopRefresh();
                listener.loadMoreCompelete();
            }
        }

        if (flag.equalsIgnoreCase("TransactionCenterFragmentjudgeIdentityState_success")) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                String certificate = jsonObject.getString("certificate");
                // The answer is saved so that later taps skip the server check once it is "2".
                SharedPreferencesUtils.setParam(getActivity(), "Register_Flag", certificate);
                // When the value is "0", certification was never submitted. The trader type
                // chooses which profile center the user is sent to.
                if ("0".equals(certificate)) {
                    String tradertype = SharedPreferencesUtils.readOAuth(getActivity()).getTraderuserinfo().getTradertype();
                    if ("1".equals(tradertype)) {
                        CustomToast.show(getActivity(), "请在企业中心完善企业信息");
                    } else {
                        CustomToast.show(getActivity(), "请在个人中心完善实名认证信息");
                    }
                } else if ("1".equals(certificate)) {
                    CustomToast.show(getActivity(), "请等待后台审核通过, 才可继续下一步操作!");
                } else if (certificate.equals("2")) {
                    // This resumes the action that started the check, using the flags saved when
                    // the tap happened.
                    if (isClickList) {
                        Intent intent = new Intent();
                        // Unlike the direct row tap, this path sends no guadanType extra.
                        intent.putExtra("gdid", list.get(index - 1).getGdid());
                        intent.setClass(getActivity(), CommodityDetailsActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), IWantToSellActivity.class);
                        intent.putExtra("gdType", gdType + "");
                        startActivity(intent);
                    }
                } else {
                    // Any certificate value other than 0, 1 or 2 is treated the same as waiting
                    // for review.
                    CustomToast.show(getActivity(), "请等待后台审核通过, 才可继续下一步操作!");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // The dialog is dismissed for any failed request, including the certification check.
        dialog.dismiss();
        // Load errors carry flags that begin with the request name, so this block runs only for
        // list requests.
        if (flag.startsWith("getZhiLiangRecommend")) {
            refreshView.stopRefresh();
            listener.loadMoreCompelete();
            // A failed refresh keeps the old rows, which page 1 would add again.
            if (!isRefresh) {
                pageIndex--;
            }
        }
    }

    @Override
    public void loadMoreData() {
        // A load-more result always appends to the list, so the refresh flag is cleared before the
        // request is sent.
        isRefresh=false;
        dialog.show();
        getZhiLiangRecommend();
    }


    @Override
    public void refresh() {
        ((TextView) refreshView.mTextView).setText("正在刷新");
        ((FlashTextView) refreshView.flashView).setShowText("正在为您刷新");
        // The request is built here rather than through getZhiLiangRecommend, because that method
        // clears isRefresh. Starting over at 1 means this request fetches page 1 and leaves
        // pageIndex at 2.
        pageIndex=1;
        isRefresh=true;
        HttpHelper.getInstance(this).getZhiLiangRecommend(pageIndex++, 0, "Desc", 0);
    }

}
