/*
 * Fragment for a trading home tab with three parts: a pie chart of buy versus sell posting
 * amounts, a paged list of posting records, and a grid of four entry tiles. Loads start from
 * setUserVisibleHint, onActivityCreated, a scroll to the bottom, or pull-to-refresh. Each load
 * sends two HttpHelper requests, one for a records page and one for the buy/sell proportion.
 * Replies come back through taskFinish or taskError, which branch on flag strings. Paging state
 * (pageIndex, isRefresh) and click state (isClickList, index, gdType) are fields, so a reply can
 * act on what the user did before the request went out.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.home_page.CommodityDetailsActivity;
import com.ralravia.lntf.activity.transaction_center.IWantBuyActivity;
import com.ralravia.lntf.activity.transaction_center2.IWantToSellActivity2;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.center_fragment_grid_item.CenterFragmentGridViewItemBean;
import com.ralravia.lntf.data.transation_center_fragment.Records;
import com.ralravia.lntf.data.transation_center_fragment.ZhiLiangRecommend;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyPieChart;
import com.ralravia.lntf.view.ReformGridView;
import com.ralravia.lntf.view.ReformListView;
import com.ralravia.lntf.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the HttpHelper listener for its own requests and as the refresh callback of its
 * RefreshView.
 */
public class TransactionCenterFragment2 extends Fragment implements HttpHelper.TaskListener, RefreshView.Refresh {

    private View view;
    private MyPieChart piechart;
    /**
     * Raw buy and sell amounts from the last proportion reply, passed to the chart as its titles.
     */
    private int[] pieTitle;
    private int buygdamount;
    private int sellgdamount;
    /**
     * Slice weights for the chart; they can differ from the raw amounts when one side is very
     * small (see initPieChart2).
     */
    private int[] ratio;

    private LoadingDialog dialog;
    private RefreshView refreshView;

	private CommonAdapter<Records> adapter;
	private List<Records> list;
	private ReformListView listView;
    /**
     * 1-based number of the next records page to request; each request reads it and then
     * increments it.
     */
    private int pageIndex = 1;
    /**
     * Posting kind handed to IWantToSellActivity2: 1 from the sale tile, 2 from the purchase tile.
     */
    private int gdType = 0;
    /**
     * Tells the identity-state reply which screen to open: the list row's details when true, the
     * posting screen when false.
     */
    private boolean isClickList = false;
	/**
	 * Position of the last clicked list row, read again when the identity check succeeds.
	 */
	private int index = 0;

	/**
	 * Counts failed requests of either kind; the failure toast appears when it reaches 2.
	 */
	private int requestCount = 0;
	/**
	 * When true, the next successful records reply replaces the list rather than appending to it.
	 */
	private boolean isRefresh = false;
    private ScrollView scrollView;
    public TransactionCenterFragment2() {
    }

	/**
	 * Keeps the first inflated view and returns it on later calls, so initViews and its listeners
	 * run only once per fragment instance.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            return view;
        }
		view = inflater.inflate(R.layout.transaction_center_fragment2, container, false);
		initViews();
		return view;
	}

    /**
     * Loads data when the tab becomes visible, but only while refreshView is not VISIBLE.
     * taskFinish makes it visible after the first successful records reply, so after that,
     * switching back to this tab does not reload.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && isVisible() && refreshView.getVisibility() != View.VISIBLE) {
            dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
            dialog.show();
            getZhiLiangRecommend();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Covers the case where the tab is already visible when its activity is created and
     * setUserVisibleHint fired too early to load; here the guard is the list view's visibility.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (getUserVisibleHint() && listView.getVisibility() != View.VISIBLE) {
            dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
            dialog.show();
            getZhiLiangRecommend();
        }
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Wires up the pie chart, the records list and its adapter, the refresh wrapper around the
     * scroll view, the title tap that scrolls to the top, the grid, and bottom-of-scroll paging.
     * It runs before any data arrives, so list starts empty and the adapter shares that same list
     * object.
     */
    private void initViews() {
        RelativeLayout linear = (RelativeLayout) view.findViewById(R.id.chart);
        piechart = (MyPieChart) linear.findViewById(R.id.piechart);

		list = new ArrayList<>();
		listView = (ReformListView) view.findViewById(R.id.transation_center_listview);
		adapter = new CommonAdapter<Records>(getActivity(), list, R.layout.total_commission_transaction_list_item, "") {
			@Override
			public void convert(ViewHolder helper, Records item, int position) {
                ImageView status_imageview = helper.getView(R.id.status_imageview);
                try {
                    // A row gets the completed stamp when its tradable volume is below its minimum
                    // volume, e.g. tradable 5 against minimum 10. Otherwise it gets the invalid
                    // stamp when invaliddateflag is "1". Any parse failure hides the stamp, so
                    // each path sets the visibility.
                    if (Double.parseDouble(item.getTradablevolume()) < Double.parseDouble(item.getMinvolume())) {
                        status_imageview.setImageResource(R.drawable.complete);
                        status_imageview.setVisibility(View.VISIBLE);
                    } else if ("1".equals(item.getInvaliddateflag())) {
                        status_imageview.setImageResource(R.drawable.failure);
                        status_imageview.setVisibility(View.VISIBLE);
                    } else {
                        status_imageview.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    status_imageview.setVisibility(View.GONE);
                }

				// The grade label is the part of codename before the first "品"; for "一等品" the
				// split gives ["一等"], and a name without that character is shown whole.
				String[] codeParts = new String(item.getCodename()).split("品");
				// Only corn, rice and soybean types set a crop picture here; other classify types
				// set none.
				if(item.getGoodsclassifytype().equals("玉米")){
					helper.setImageResourceForLocal2(R.id.crops_pic,R.drawable.corn);
				}
				if(item.getGoodsclassifytype().equals("水稻")){
					helper.setImageResourceForLocal2(R.id.crops_pic,R.drawable.rice);
				}
				if(item.getGoodsclassifytype().equals("大豆")){
					helper.setImageResourceForLocal2(R.id.crops_pic,R.drawable.bean);
				}

                helper.setText(R.id.guadan_title, item.getGdtitle());
                helper.setText(R.id.time_text, item.getGdpublishdate());


				helper.setText(R.id.place_text,"产地:" + item.getOriginplace());
				helper.setText(R.id.origin_grade_text,"等级:"+ codeParts[0]);
				helper.setText(R.id.unit_price_text, item.getPrice());

                helper.setText(R.id.tradedvolume, item.getTradedvolume());
                helper.setText(R.id.gdamount,item.getGdamount() + "吨");

                ImageView trade_goodImage = helper.getView(R.id.is_trade_good_image);
                // Mode "1" rows show a badge image fetched with Glide; other rows hide it.
                if(item.getGdmode().equals("1")) {
                    Glide.with(getActivity())
                            .load("https://www.market.example/rapast/pageHtml/images/dai@2x.png")
                            .into(trade_goodImage);
                    trade_goodImage.setVisibility(View.VISIBLE);
                }else {
                    trade_goodImage.setVisibility(View.GONE);
                }

                String pricetype = item.getPricetype();
                final TextView priceText = helper.getView(R.id.priceText);
                final TextView portText = helper.getView(R.id.port);
                // Purchase rows hide the price block and turn the label into a location caption.
                // For a port price they show the delivery place with the port name, and for a
                // warehouse price the storage place with the stock area name. Other rows use the
                // price type itself as the label with the same place value.
                if ("采购".equals(item.getGdtype())) {
                    View priceLinearLayout = helper.getView(R.id.price_linearlayout);
                    priceLinearLayout.setVisibility(View.GONE);
                    if (pricetype.equals("到港价")) {
                        priceText.setText("交收地");
                        portText.setText(item.getPortname());
                    }
                    if (pricetype.equals("库内价")) {
                        priceText.setText("库存地");
                        portText.setText(item.getStockareacodename());
                    }
                } else {
                    if (pricetype.equals("到港价")) {
                        priceText.setText("到港价");
                        portText.setText(item.getPortname());
                    }
                    if (pricetype.equals("库内价")) {
                        priceText.setText("库内价");
                        portText.setText(item.getStockareacodename());
                    }
                }
			}
		};
		listView.setAdapter(adapter);
		// Row click saves the position and marks a list click before any check, because the
		// identity reply in taskFinish reads both. A logged-out user goes to login. A user whose
		// stored Register_Flag is not 2 triggers a server identity check. A user with flag 2 goes
		// straight to the details screen.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				index = position;
				 isClickList = true;
				if(!(boolean)SharedPreferencesUtils.getParam(getActivity(), "is_login", false)) {
					 Intent intent = new Intent();
					 intent.putExtra("jumpFlag", "IWantBuyFragment");
					 intent.setClass(getActivity(), LoginActivity.class);
					 startActivity(intent);
				}else {
					 User userInformation = SharedPreferencesUtils.readOAuth(getActivity());
					 if(Integer.parseInt((String)SharedPreferencesUtils.getParam(getActivity(), "Register_Flag","") )!= 2) {
						 String traderid = userInformation.getTraderuserinfo().getTraderid();
						 HttpHelper.getInstance(TransactionCenterFragment2.this).judgeIdentityState(TransactionCenterFragment2.class.getSimpleName(),traderid);
					 }else {
						 Intent intent = new Intent();
						 intent.putExtra("gdid",list.get(position).getGdid());
						 intent.putExtra("guadanType","23");
						 intent.setClass(getActivity(), CommodityDetailsActivity.class);
						 startActivity(intent);;
					 }

				 }
			}
		});

        refreshView = (RefreshView)view.findViewById(R.id.center_refresh_view);
        refreshView.setRefresh(this);
        scrollView = (ScrollView) view.findViewById(R.id.center_scrollview);
        refreshView.setContentView(scrollView);
        TextView transaction_center_text = (TextView) view.findViewById(R.id.transaction_center_text);
        transaction_center_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scrollView != null && scrollView.getVisibility() != View.GONE) {
                    scrollView.scrollTo(0, 0);
                }
            }
        });
		initGridView();
        final LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
        // Paging trigger: when the finger lifts while scrollY equals content height minus scroll
        // view height, e.g. 3000 - 1200 = 1800, the scroll view is at its very bottom and the next
        // page is requested. The dialog shown here is the one made in setUserVisibleHint or
        // onActivityCreated.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    lastY = scrollView.getScrollY();
                    if (lastY == contentLayout.getHeight() - scrollView.getHeight()) {
                        isRefresh = false;
                        dialog.show();
                        getZhiLiangRecommend();
                    }
                }
                // Returning false lets the scroll view still handle the touch and scroll normally.
                return false;
            }
        });
	}

	/**
	 * Builds the four fixed tiles: sell, buy, publish sale, publish purchase. Each tile's position
	 * is tied to its title colour and to its click action below, so reordering the list means
	 * changing both switches.
	 */
	private void initGridView() {
        ReformGridView reformGridView = (ReformGridView) view.findViewById(R.id.center_gridview);
        CenterFragmentGridViewItemBean sell = new CenterFragmentGridViewItemBean("我要卖","万亿市场等你来",R.drawable.center_sell);
        CenterFragmentGridViewItemBean buy = new CenterFragmentGridViewItemBean("我要买","提供稳定货源",R.drawable.center_buy);
        CenterFragmentGridViewItemBean sale = new CenterFragmentGridViewItemBean("发布销售","发布卖粮信息",R.drawable.center_marketing_information);
        CenterFragmentGridViewItemBean purchase = new CenterFragmentGridViewItemBean("发布采购","发布买粮信息",R.drawable.center_purchasinginformation);

        List<CenterFragmentGridViewItemBean> list = new ArrayList<>();
        list.add(sell);
        list.add(buy);
        list.add(sale);
        list.add(purchase);

        CommonAdapter<CenterFragmentGridViewItemBean> adapter = new CommonAdapter<CenterFragmentGridViewItemBean>(getActivity(), list, R.layout.transaction_center_gridview_item, "") {

            @Override
            public void convert(ViewHolder helper, CenterFragmentGridViewItemBean item, int position) {
                helper.setText(R.id.content,item.getContent());
                helper.setImageResourceForLocal2(R.id.image,item.getImaID());
                TextView textView = helper.getView(R.id.title);
                textView.setText(item.getTitle());
                if (position == 0) {
                    textView.setTextColor(Color.parseColor("#F73F84"));
                }
                if (position == 1) {
                    textView.setTextColor(Color.parseColor("#1D83CB"));
                }

                if (position == 2) {
                    textView.setTextColor(Color.parseColor("#38A699"));

                }
                if (position == 3) {
                    textView.setTextColor(Color.parseColor("#F2BB5E"));
                }
            }
        };

        reformGridView.setAdapter(adapter);
        reformGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positon,
                                    long id) {
                // Tile 0 (sell) lists purchase information with guadantype "2", and tile 1 (buy)
                // lists sales information with guadantype "1"; neither needs a login. Tiles 2 and
                // 3 set gdType and clear isClickList before the same login and identity checks as
                // a row click, so a later identity reply opens the posting screen.
                switch (positon) {
                    case 0:
                        Intent intentPurchase = new Intent();
                        intentPurchase.setClass(getActivity(),
                                IWantBuyActivity.class);
                        intentPurchase.putExtra("IWantBuyActivity",
                                "采购信息");
                        intentPurchase.putExtra("guadantype", "2");
                        startActivity(intentPurchase);
                        break;
                    case 1:
                        Intent intentSale = new Intent();
                        intentSale.setClass(getActivity(),
                                IWantBuyActivity.class);
                        intentSale.putExtra("IWantBuyActivity",
                                "销售信息");
                        intentSale.putExtra("guadantype", "1");
                        startActivity(intentSale);
                        break;
                    case 2:
                        gdType = 1;
                        isClickList = false;
                        if (!(boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false)) {
                            Intent intentSell = new Intent();
                            intentSell.putExtra("jumpFlag", "IWantBuyFragment");
                            intentSell.setClass(getActivity(), LoginActivity.class);
                            startActivity(intentSell);
                        }else
                        {
                            User userInformation = SharedPreferencesUtils.readOAuth(getActivity());
                            if (Integer.parseInt((String) SharedPreferencesUtils.getParam(getActivity(), "Register_Flag", "")) != 2) {
                                String traderid = userInformation.getTraderuserinfo().getTraderid();
                                HttpHelper.getInstance(TransactionCenterFragment2.this).judgeIdentityState(TransactionCenterFragment2.class.getSimpleName(), traderid);
                            } else {
                                Intent intentSell = new Intent();
                                intentSell.setClass(getActivity(), IWantToSellActivity2.class);
                                intentSell.putExtra("gdType", gdType + "");
                                startActivity(intentSell);
                            }
                        }
                        break;
                    case 3:
                        gdType = 2;
                        isClickList = false;
                        if(!(boolean)SharedPreferencesUtils.getParam(getActivity(), "is_login", false)) {
                            Intent intent = new Intent();
                            intent.putExtra("jumpFlag", "IWantBuyFragment");
                            intent.setClass(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }else
                        {
                            User userInformation = SharedPreferencesUtils.readOAuth(getActivity());
                            if(Integer.parseInt((String)SharedPreferencesUtils.getParam(getActivity(), "Register_Flag","") )!= 2) {
                                String traderid = userInformation.getTraderuserinfo().getTraderid();
                                HttpHelper.getInstance(TransactionCenterFragment2.this).judgeIdentityState(TransactionCenterFragment2.class.getSimpleName(),traderid);
                            }else
                            {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), IWantToSellActivity2.class);
                                intent.putExtra("gdType", gdType+"");
                                startActivity(intent);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
		
	}

    /**
     * Turns the two amounts into slice weights, with a minimum so neither slice becomes too thin.
     * total is a double so the shares are real fractions. E.g. buy 95, sell 5: 5/100 = 0.05 < 0.1,
     * so the weights become 9 and 1. Buy 4, sell 96 gives 1 and 9, and buy 30, sell 70 keeps 30
     * and 70. Callers pass only non-zero amounts, so total is never zero.
     */
    private void initPieChart2(int buygdamount, int sellgdamount) {
        double total = sellgdamount + buygdamount;
        int[] gdAmounts = { buygdamount, sellgdamount };
        ratio = new int[]{ buygdamount, sellgdamount};
        if (sellgdamount / total < 0.1) {
            ratio[0] = 9;
            ratio[1] = 1;
        } else if (buygdamount / total < 0.1) {
            ratio[0] = 1;
            ratio[1] = 9;
        }
        // Sizes follow the screen width: for 1080 px the radius pair is 540 and 270 and R is 180.
        int w = getResources().getDisplayMetrics().widthPixels;
        piechart.Radius = new int[] { w / 2, w / 4 };// 饼图直径
        piechart.R = w / 6;
        piechart.anim_type = 2;
        piechart.setTitle(pieTitle);
        piechart.times = 1500;
        piechart.initData(ratio[0]+","+ratio[1]);

    }

    /**
     * Plain load path: marks the reply as an append, asks for the current page and moves pageIndex
     * on, and refreshes the proportion too.
     */
    private void getZhiLiangRecommend() {
        isRefresh = false;
        HttpHelper.getInstance(this).getZhiLiangRecommend(pageIndex++, 0, "Desc", 0);
        HttpHelper.getInstance(this).getTransactionCenterGuaDanProportion();
    }

    /**
     * Handles every successful HttpHelper reply for this fragment, branching on the flag. Records
     * replies fill the list. Identity replies store the certificate and route the user. Proportion
     * replies redraw the chart.
     */
    @Override
    public void taskFinish(String flag, String jsonString) {
        if(flag.equalsIgnoreCase("getZhiLiangRecommend_success"))
        {
           Gson gson = new Gson();
           ZhiLiangRecommend zhiliang = gson.fromJson(jsonString, ZhiLiangRecommend.class);
            if (zhiliang.getOpflag() == true){

                // On a refresh the old rows are cleared before the new page is added, so page 1 is
                // not appended after what was already loaded.
                if (list != null && list.size() > 0) {
                    if (isRefresh) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                dialog.dismiss();
                // Showing the refresh view also marks the first load as done for
                // setUserVisibleHint.
                refreshView.setVisibility(View.VISIBLE);
                refreshView.stopRefresh();
                List<Records> newslists = zhiliang.getGdlist().getRecords();
                if (newslists != null) {
                    // An empty page with rows already shown means paging reached the end and shows
                    // the no-more-data toast; an empty first page shows nothing.
                    if (newslists.size() != 0) {
                        list.addAll(newslists);
                        adapter.notifyDataSetChanged();
                    } else if (list.size() != 0) {
                        CustomToast.show(getActivity(),"没有更多数据了");
                    }
                }
            } else {
                if (dialog != null) {
                    dialog.dismiss();
                }
                refreshView.stopRefresh();
            }
        }
        // The certificate is saved as Register_Flag, so once it is "2" later clicks skip the
        // server check. "0" asks for enterprise details when tradertype is "1" and for personal
        // real-name details otherwise. "2" opens the row's details or the posting screen,
        // depending on isClickList. "1" and any other value ask the user to wait for review.
        if(flag.equalsIgnoreCase("TransactionCenterFragment2judgeIdentityState_success")) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                String  certificate = jsonObject.getString("certificate");
                SharedPreferencesUtils.setParam(getActivity(), "Register_Flag", certificate);
                if("0".equals(certificate)) {
                    String flagType = SharedPreferencesUtils.readOAuth(getActivity()).getTraderuserinfo().getTradertype();
                    if ("1".equals(flagType)){
                        CustomToast.show(getActivity(), "请在企业中心完善企业信息");
                    }else{
                        CustomToast.show(getActivity(), "请在个人中心完善实名认证信息");
                    }
                } else if(("1").equals(certificate)) {
                    CustomToast.show(getActivity(), "请等待后台审核通过, 才可继续下一步操作!");
                }else if(certificate.equals("2")){
                     if (isClickList) {
                         Intent intent = new Intent();
                         // Uses the row position saved at click time; the list can change between
                         // the click and this reply.
                         intent.putExtra("gdid",list.get(index).getGdid());
                         intent.setClass(getActivity(), CommodityDetailsActivity.class);
                         startActivity(intent);
                     }else {
                         Intent intent = new Intent();
                         intent.setClass(getActivity(), IWantToSellActivity2.class);
                         intent.putExtra("gdType", gdType+"");
                         startActivity(intent);
                     }
                }else {
                    CustomToast.show(getActivity(), "请等待后台审核通过, 才可继续下一步操作!");
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }
        // optInt gives 0 for a missing field. The chart is redrawn only when both amounts are
        // non-zero, so a reply with a zero side leaves the previous chart as it was while pieTitle
        // still takes the new values.
        if (flag.equalsIgnoreCase("getTransactionCenterGuaDanProportion_success")) {
            try {
                JSONObject jObject = new JSONObject(jsonString);
                buygdamount = jObject.optInt("buygdamount");
                sellgdamount = jObject.optInt("sellgdamount");
                pieTitle = new int[]{buygdamount, sellgdamount};
                Log.e("交易中心饼图数据:", buygdamount + "   " + sellgdamount);
                if (buygdamount != 0 && sellgdamount != 0) {
                    initPieChart2(buygdamount, sellgdamount);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A load sends two requests. If both fail, the two errors bring requestCount to 2, and the
     * failure toast is shown once and the counter reset.
     */
    @Override
    public void taskError(String flag, String customString) {
        if(flag.equalsIgnoreCase("getZhiLiangRecommend_error")) {
            requestCount++;
            // The failed page is asked again next time; a failed refresh keeps the old rows.
            if (!isRefresh) {
                pageIndex--;
            }

            if (dialog != null) {
                dialog.dismiss();
            }
            if (refreshView != null) {
                refreshView.stopRefresh();
            }
        }
        // The proportion request has no paging state to roll back; it only closes the loading
        // indicators.
        if(flag.equalsIgnoreCase("getTransactionCenterGuaDanProportion_error")) {
            requestCount++;
            if (dialog != null) {
                dialog.dismiss();
            }
            if (refreshView != null) {
                refreshView.stopRefresh();
            }
        }
        if(2 == requestCount) {
            requestCount = 0;
            CustomToast.show(getActivity(),"网络请求失败，请您稍后重试");
        }
    }

    /**
     * Pull-to-refresh path: resets to page 1 and sets isRefresh so the first successful reply
     * replaces the rows, then asks for both the records and the proportion. The refresh view's own
     * text is used here in place of the loading dialog.
     */
    @Override
    public void refresh() {
        ((TextView)refreshView.mTextView).setText("正在刷新");
        ((FlashTextView) refreshView.flashView).setShowText("正在为您刷新");
        pageIndex = 1;
        isRefresh = true;
        HttpHelper.getInstance(TransactionCenterFragment2.this).getZhiLiangRecommend(pageIndex++, 0, "Desc", 0);
        HttpHelper.getInstance(TransactionCenterFragment2.this).getTransactionCenterGuaDanProportion();
    }

    /**
     * Redraws the chart from the last stored titles and weights. It does nothing until
     * initPieChart2 has run once, because that is the only place ratio is set.
     */
    public void redrawPie() {
        if (piechart != null && pieTitle != null && pieTitle.length > 0 && ratio != null && ratio.length > 0) {
            piechart.setTitle(pieTitle);
            piechart.initData(ratio[0]+","+ratio[1]);
        }
    }
}
