/*
 * Shows the details of one listing, named by the "gdid" intent extra, and lets the user order from
 * it. Loading runs as a chain through the HttpHelper listener. getNetData shows the loading dialog
 * and asks for the user's personal-center record. taskFinish stores its isznzl value and only then
 * asks for the listing, and the listing reply is parsed into comm and drawn by updateUI. The order
 * button, the image pager and the optional shipping link all read the shared comm field, so they
 * have nothing to work with until that second reply has arrived.
 */
package com.ralravia.lntf.activity.home_page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.self_support.ImmediateOrderNewActivity;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.activity.self_support.ShipmentListActivity;
import com.ralravia.lntf.adapter.CommodityDetailsFragmentAdapter;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.data.CommodityDetails;
import com.ralravia.lntf.data.new_immediate_order.SailingDate;
import com.ralravia.lntf.data.personal_center2.NewPersonalCenter;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.fragment.home_page_activity.CommodityDetailsFragment;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.HeightWrapViewPager;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view_home_page_activity.CircleImageView;
import com.ralravia.lntf.view_home_page_activity.CommodityDetailsViewPager;
import com.ralravia.lntf.view_home_page_activity.HoverScrollView;
import com.ralravia.lntf.view_home_page_activity.IndicatorBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品详情界面
 */

public class CommodityDetailsActivity extends ImmerseActivity implements HttpHelper.TaskListener {
    /**
     * Loading dialog shared by all three requests; it stays up across the first two, since the
     * personal-center success path starts the listing request without dismissing it.
     */
    private LoadingDialog dialog;
    /**
     * Parsed listing, null until the listing reply arrives; the order click handler returns early
     * while it is still null.
     */
    private CommodityDetails comm;
    /**
     * Listing id from the launching intent, sent with the details request and forwarded to the
     * order screens.
     */
    private String gdid;
    /**
     * Read from the intent in initViews; the value "24" hides the order button, and the value is
     * passed on unchanged to the order screens.
     */
    private String guadanType;
    /**
     * Points at the most recently created instance. This class sets it in onCreate and clears
     * it in onDestroy.
     */
    public static CommodityDetailsActivity activity = null;
    /**
     * Filled from the personal-center reply before the listing request is sent, so updateUI
     * already has it when deciding whether a gdtype "2", gdmode "1" listing can be ordered.
     */
    private String isznzl = "";//是否有种植证 0 ：无种植证  1：有种植证
    @Bind(R.id.commodity_details_scrollview)
    HoverScrollView hoverScrollView;
    @Bind(R.id.commodity_details_indicatorbar)
    IndicatorBar indicatorBar;
    @Bind(R.id.commodity_details_viewpager)
    HeightWrapViewPager viewPager;
    private CommodityDetailsViewPager commodityDetailsViewPager;
    @Bind(R.id.immediately_place_an_order_text)
    TextView immediatelyPlaceAnOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commodity_details_activity);
        ButterKnife.bind(this);
        activity = this;
        // getNetData can run before initViews because its results only arrive later through
        // taskFinish; initViews reads guadanType itself, and its click handler tolerates a comm
        // that is still null.
        getNetData();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only while it still points at this instance, so a newer
        // instance that has since taken over the field keeps it.
        if (activity == this) {
            activity = null;
        }
    }

    /**
     * Starts the first request of the chain, using the trader id from the stored login record; the
     * dialog shown here is dismissed later in taskFinish or taskError.
     */
    private void getNetData() {
        dialog = new LoadingDialog(CommodityDetailsActivity.this, "正在加载中...", R.anim.frame2);
        dialog.show();
        gdid = getIntent().getStringExtra("gdid");
        HttpHelper.getInstance(this);
        User user = SharedPreferencesUtils.readOAuth(this);
        String personalId = user.getTraderuserinfo().getTraderid();
        HttpHelper.getPersonalCenterInformation(personalId);
    }

    private void initViews() {
        guadanType = getIntent().getStringExtra("guadanType");
        ImageView sellImage = (ImageView) findViewById(R.id.i_want_to_sell_back);
        sellImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // For guadanType "24" the order button is made invisible; the else branch only sets it
        // visible again, and the click listener is attached in both cases.
        if (guadanType.equals("24")) {
            immediatelyPlaceAnOrder.setVisibility(View.INVISIBLE);
            immediatelyPlaceAnOrder.setClickable(false);
            immediatelyPlaceAnOrder.setFocusable(false);
        } else {
            immediatelyPlaceAnOrder.setVisibility(View.VISIBLE);
        }
        immediatelyPlaceAnOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (comm == null) {
                    return;
                }
                User user = SharedPreferencesUtils.readOAuth(CommodityDetailsActivity.this);
                // A user may not order their own listing: the listing's operator id is compared
                // with the logged-in trader user id, and a match only shows a toast.
                if (comm.getZlbgd().getGdoperatorid().equals(user.getTraderuserinfo().getTraderuserid())) {
                    CustomToast.show(CommodityDetailsActivity.this, "不能操作自己发布的订单信息");
                } else {
                    try {
                        Intent intent = new Intent();
                        intent.putExtra("gdid", gdid);
                        intent.putExtra("挂单剩余量", comm.getZlbgd().getTradablevolume());
                        intent.putExtra("最小成交量", comm.getZlbgd().getMinvolume());
                        intent.putExtra("guadanType", guadanType);
                        // Flags when the remaining volume is at or below the minimum deal size: 30
                        // remaining with a minimum of 30 gives true, 40 with 30 gives false. A
                        // non-numeric value throws, the catch below swallows it, and no screen
                        // opens.
                        if (Double.valueOf(comm.getZlbgd().getTradablevolume()) <= Double.valueOf(comm.getZlbgd().getMinvolume())) {
                            intent.putExtra("最多买挂单剩余量", true);
                        } else {
                            intent.putExtra("最多买挂单剩余量", false);
                        }
                        boolean price_flag = true;
                        // The price is forwarded only if it is made of digits alone, so "2500"
                        // passes and "2500.5" fails. Even a digits-only price is withheld for a
                        // gdtype "2" listing with gdmode "1".
                        if (!comm.getZlbgd().getPrice().matches("^[0-9]*$")) {
                            price_flag = false;
                        } else {
                            //如果是采购单且gdmode为1，不传价格
                            if ("2".equals(comm.getZlbgd().getGdtype()) && "1".equals(comm.getZlbgd().getGdmode())) {
                                price_flag = false;
                            }
                        }
                        // Listings with gdmode "1" go to ImmediateOrderNewActivity with gdmode and
                        // pricetype added. Every other mode goes to ImmediateOrderActivity with
                        // the shared extras and, at most, the price.
                        if (comm.getZlbgd().getGdmode().equals("1")) {
                            intent.putExtra("gdmode", comm.getZlbgd().getGdmode());
                            intent.putExtra("pricetype", comm.getZlbgd().getPricetype());
                            if (price_flag) {
                                intent.putExtra("price", comm.getZlbgd().getPrice());
                            }
                            intent.setClass(CommodityDetailsActivity.this, ImmediateOrderNewActivity.class);
                        } else {
                            if (price_flag) {
                                intent.putExtra("price", comm.getZlbgd().getPrice());
                            }
                            intent.setClass(CommodityDetailsActivity.this, ImmediateOrderActivity.class);
                        }
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Handles the three success flags. Any exception while parsing or drawing is caught and logged
     * here, so a malformed reply leaves the screen as it is instead of ending the activity.
     */
    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            if (flag.equals("getPersonalCenterInformation_success")) {
                Gson gson = new Gson();
                NewPersonalCenter newPersonalCenter = gson.fromJson(jsonString, NewPersonalCenter.class);
                // The listing is requested only when the personal-center call reports success.
                // isznzl has to be stored first because updateUI, reached from the listing reply,
                // reads it.
                if (newPersonalCenter.getOpflag()) {
                    isznzl = newPersonalCenter.getEntity().getIsznzl();
                    Log.e("GDID", gdid);
                    //获取商品详情
                    HttpHelper.getInstance(this);
                    HttpHelper.getCommodityDetails(gdid);
                } else {
                    dialog.dismiss();
                    CustomToast.show(this, "网络通信失败，请您稍后重试");
                }
            } else if (flag.equalsIgnoreCase("getCommodityDetails_success")) {
                // The dialog is dismissed before parsing, so it closes whether opflag turns out
                // true or false.
                dialog.dismiss();
                Gson gson = new Gson();
                comm = gson.fromJson(jsonString, CommodityDetails.class);
                if (comm.getOpflag()) {
                    // The scroll view becomes visible before updateUI runs; if updateUI throws
                    // partway through, the views filled so far stay shown.
                    hoverScrollView.setVisibility(View.VISIBLE); //显示数据
                    try {
                        updateUI();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    CustomToast.show(this, "网络通信失败，请您稍后重试");
                }
            } else if (flag.equals("getSailingDates_success")) {
                Gson gson = new Gson();
                SailingDate sailingDate = gson.fromJson(jsonString, SailingDate.class);
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (sailingDate.getOpflag()) {
                    Intent intent = new Intent(this, ShipmentListActivity.class);
                    intent.putExtra("ShipmentList", sailingDate);
                    intent.putExtra("clickable", false);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("商品详情", "异常");
        }
    }

    /**
     * Builds the tabs, the image pager, the text fields and the order and shipping buttons from
     * comm. It expects comm to be non-null, with its listing and trader objects present.
     */
    private void updateUI() throws Exception {
        boolean flag = false;
        // A third tab is added only if at least one extra attribute has a non-empty value; for
        // example, values "", "" and "12" give three titles.
        for (int i = 0; i < comm.getZlbgddimensionbestattr().size(); i++) //判断是否有其他指标
        {
            if (!comm.getZlbgddimensionbestattr().get(i).getValue().equals("")) {
                flag = true;
                break;
            }
        }
        List<String> titles;
        if (flag) {
            titles = Arrays.asList("基本信息", "粮食指标", "其他指标");
        } else {
            titles = Arrays.asList("基本信息", "粮食指标");
        }
        indicatorBar.setBackgroundColor(getResources()
                .getColor(R.color.white));
        List<Fragment> fragments = new ArrayList<Fragment>();
        indicatorBar.setTitles(titles);
        // One fragment is made per title, each receiving its title and the whole comm object in
        // its arguments. The indicator bar gets the same titles list, so tabs and pages line up by
        // index.
        for (String title : titles) {
            CommodityDetailsFragment fragment = new CommodityDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putSerializable("data", comm);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        CommodityDetailsFragmentAdapter adapter = new CommodityDetailsFragmentAdapter(
                getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        indicatorBar.setViewPager(viewPager);

        //处理图片数据
        ArrayList<String> imaPath = new ArrayList<String>();
        //如果传过来的图片链接为空，则隐藏图片滑动框
        if (comm.getPiclist().size() == 0) {
            findViewById(R.id.image_pager_layout).setVisibility(View.GONE);
        }
        // Orders the pictures by their ordernum text: pass i collects every picture whose ordernum
        // equals the string form of i, so ordernums "1" and "0" put the "0" picture first. A
        // picture whose ordernum is not one of "0" to size-1, or whose path is empty, is left out,
        // and a repeated ordernum adds each match.
        for (int i = 0; i < comm.getPiclist().size(); i++) {
            for (int j = 0; j < comm.getPiclist().size(); j++) {
                if ((i + "").equals(comm.getPiclist().get(j).getOrdernum()) && !comm.getPiclist().get(j).getPicpath().equals("")) {
                    imaPath.add(comm.getPiclist().get(j).getPicpath());
                }
            }
        }
        // Also hides the pager when pictures exist but none got through the filter above; the
        // adapter is still set, with the empty list.
        if (imaPath.size() == 0) {
            findViewById(R.id.image_pager_layout).setVisibility(View.GONE);
        }
        commodityDetailsViewPager = (CommodityDetailsViewPager) findViewById(R.id.image_pager);
        commodityDetailsViewPager.setAdapter(new ImagePagerAdapter(imaPath));

        //商品标题
        String title = comm.getZlbgd().getGdtitle();
        TextView titleText = (TextView) findViewById(R.id.title);
        titleText.setText(title);
        //商品价格
        TextView priceText = (TextView) findViewById(R.id.price_text);

        // Listings of gdtype "2" hide the price and the address, and label the amount as demand
        // instead of supply.
        if ("2".equals(comm.getZlbgd().getGdtype()))  //采购单时，隐藏价格
        {
            priceText.setVisibility(View.INVISIBLE);
        } else {
            String price = comm.getZlbgd().getPrice();
            priceText.setText("¥" + price + "元/吨");
        }

        if ("2".equals(comm.getZlbgd().getGdtype())) {
            findViewById(R.id.address_text).setVisibility(View.GONE);
        }
        //供应量
        String gdamount = comm.getZlbgd().getGdamount();
        TextView gdamountText = (TextView) findViewById(R.id.supply_quantity);
        if (comm.getZlbgd().getGdtype().equals("2")) {
            gdamountText.setText("需求量:" + gdamount + "吨");
        } else {
            gdamountText.setText("供应量:" + gdamount + "吨");
        }
        //发布日期
        TextView timeTextView = (TextView) findViewById(R.id.time);
        timeTextView.setText("发布日期:" + comm.getZlbgd().getGdcreatedate());

        //商家头像
        if (!"2".equals(comm.getZlbgd().getGdtype())) {
            String logoUrl = comm.getTraderinfo().getCompanylogo();
            CircleImageView imageView = (CircleImageView) findViewById(R.id.business_image);
            Zlw_B_App.getImageLoader().displayImage(logoUrl, imageView, Zlw_B_App.getDisplayImageOptions());
        }
        //商家名称
        String tradername = comm.getTraderinfo().getTradername();
        TextView tradernameText = (TextView) findViewById(R.id.business_name);
        tradernameText.setText(tradername);
        //商家地址
        String addressdetail = comm.getTraderinfo().getAddressdetail();
        TextView addressdetailText = (TextView) findViewById(R.id.address_text);
        addressdetailText.setText("地址:" + addressdetail);
        //服务电话
        final String tel = comm.getZlbgd().getContactphone();
        TextView telText = (TextView) findViewById(R.id.phone_text);
        telText.setText("服务电话:" + tel);
        telText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Tapping the phone line opens a dial dialog for the listing's contact number,
                // captured in the final tel.
                IntentUtils.callDialog(CommodityDetailsActivity.this, "拨号", tel).show();
            }
        });
        // visible_flag ends true only when the order button is left enabled as "立即下单"; it then
        // gates the shipping link below.
        boolean visible_flag = false;
        // Only a remaining volume strictly below the minimum counts as finished, for example 20
        // remaining with a minimum of 30. Equal values fall through, unlike the <= test in the
        // click handler.
        if (Double.parseDouble(comm.getZlbgd().getTradablevolume()) < Double.parseDouble(comm.getZlbgd().getMinvolume())) {
            immediatelyPlaceAnOrder.setText("交易已完成");
            immediatelyPlaceAnOrder.setClickable(false);
            immediatelyPlaceAnOrder.setEnabled(false);
            immediatelyPlaceAnOrder.setBackgroundResource(R.drawable.gray_textview_selector);
        } else if ("1".equals(comm.getInvaliddateflag())) {
            immediatelyPlaceAnOrder.setText("信息已失效");
            immediatelyPlaceAnOrder.setClickable(false);
            immediatelyPlaceAnOrder.setEnabled(false);
            immediatelyPlaceAnOrder.setBackgroundResource(R.drawable.gray_textview_selector);
        } else {
            if ("2".equals(comm.getZlbgd().getGdtype()) && "1".equals(comm.getZlbgd().getGdmode()))  //采购单gdmode为1时，按是否有种植证决定能否下单
            {
                if ("1".equals(isznzl))    //1  有种植证
                {
                    visible_flag = true;
                    immediatelyPlaceAnOrder.setText("立即下单");
                    immediatelyPlaceAnOrder.setClickable(true);
                    immediatelyPlaceAnOrder.setEnabled(true);
                    immediatelyPlaceAnOrder.setBackgroundResource(R.drawable.green_textview_selector);
                } else {                       // 无种植证
                    immediatelyPlaceAnOrder.setText("已委托示范商城平台代为采购");
                    immediatelyPlaceAnOrder.setTextColor(getResources().getColor(R.color.red));
                    immediatelyPlaceAnOrder.setClickable(false);
                    immediatelyPlaceAnOrder.setEnabled(false);
                }
            } else {
                visible_flag = true;
                immediatelyPlaceAnOrder.setText("立即下单");
                immediatelyPlaceAnOrder.setClickable(true);
                immediatelyPlaceAnOrder.setEnabled(true);
                immediatelyPlaceAnOrder.setBackgroundResource(R.drawable.green_textview_selector);
            }
        }
        // The shipping link appears only for an orderable listing with gdmode "1" and pricetype
        // "4". Its click shows the loading dialog again and requests sailing dates for the
        // listing's port; taskFinish handles the reply.
        if (visible_flag && "1".equals(comm.getZlbgd().getGdmode()) && "4".equals(comm.getZlbgd().getPricetype())) {
            TextView ship = (TextView) findViewById(R.id.ship);
            ship.setVisibility(View.VISIBLE);
            ship.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.show();
                    }
                    // Both gdtype branches make the same call; for any other gdtype no request is
                    // sent.
                    if ("1".equals(comm.getZlbgd().getGdtype())) {
                        HttpHelper.getInstance(CommodityDetailsActivity.this);
                        HttpHelper.getSailingDates(comm.getZlbgd().getPort(), 0);
                    } else if ("2".equals(comm.getZlbgd().getGdtype())) {
                        HttpHelper.getInstance(CommodityDetailsActivity.this);
                        HttpHelper.getSailingDates(comm.getZlbgd().getPort(), 0);
                    }
                }
            });
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // Only these three error flags dismiss the dialog. Other error flags are ignored here.
        if (flag.equals("getPersonalCenterInformation_error")
                || flag.equals("getCommodityDetails_error")
                || flag.equals("getSailingDates_error")) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Pages through the sorted image URLs. Each page is a freshly inflated viewpager_item whose
     * root view is also the key object, which is why isViewFromObject compares identity and
     * destroyItem removes that view.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        private ArrayList<String> images;
        private LayoutInflater inflater;

        ImagePagerAdapter(ArrayList<String> images) {
            this.images = images;
            inflater = getLayoutInflater();
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // Inflated without attaching, then added to the pager at index 0; placeholder2 shows
            // while Glide loads the image and also when loading fails.
            View viewLayout = inflater.inflate(R.layout.viewpager_item, view, false);
            ImageView imageView = (ImageView) viewLayout.findViewById(R.id.pager_image);
            Glide.with(CommodityDetailsActivity.this).load(images.get(position))
                    .placeholder(R.drawable.placeholder2)
                    .error(R.drawable.placeholder2).dontAnimate()
                    .into(imageView);
            ((ViewPager) view).addView(viewLayout, 0);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the full-screen viewer with every URL and the pager's current item, so
                    // the viewer starts at the image being shown.
                    if (images.size() > 0) {
                        Intent intent = new Intent(CommodityDetailsActivity.this, ImmediateOrderViewPagerImgActivity.class);
                        intent.putStringArrayListExtra("IMG_URL", images);
                        intent.putExtra("POSITION", commodityDetailsViewPager.getCurrentItem());
                        intent.putExtra("TITLE", "商品详情");
                        startActivity(intent);
                    }
                }
            });
            return viewLayout;
        }

    }
}
