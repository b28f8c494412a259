/*
 * Shows the details of one warehouse listing, chosen by the noticeid intent extra, and lets a
 * logged-in user order it; for entrusted listings it hands over to a purchase screen instead. init
 * sends the detail request and the signing-status request, and taskFinish sorts the replies by
 * flag string: the detail reply fills mOrderBean, the media banner and the lists through updataUI.
 * The packing wheel sets price and packing_type, the quantity watcher sets num, and
 * aountOfCalculation turns num, price and the bean's rate into mCoverCharge and total_price.
 * new_order validates the form against those fields before sending the order, and a successful
 * reply opens the order list.
 */
package com.ralravia.lntf.activity.entrepot;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.my.MySignInstructionActivity;
import com.ralravia.lntf.activity.my.OrderActivity;
import com.ralravia.lntf.activity.transaction_center2.IWantToSellActivity2;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.entrepot.neworder.Attrlistnobase;
import com.ralravia.lntf.data.entrepot.neworder.Imglist;
import com.ralravia.lntf.data.entrepot.neworder.Memberpricelist;
import com.ralravia.lntf.data.entrepot.neworder.NewOrderBean;
import com.ralravia.lntf.data.entrepot.neworder.Noticepricelist;
import com.ralravia.lntf.data.my_fragment.my_account.MyAccountSignBean;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.http.OpFlagGsonBean;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.SoftInputUtil;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view.ReformGridView;
import com.ralravia.lntf.view.home_page_carousel.BGABanner;
import com.ralravia.lntf.view.home_page_carousel.ZoomPageTransformer;
import com.ralravia.lntf.view.player.VideoUtil;
import com.ralravia.lntf.view.wheelview.StrericWheelAdapter;
import com.ralravia.lntf.view.wheelview.WheelView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class EntrepotNewOrderActivity extends ImmerseActivity implements
        View.OnClickListener, HttpHelper.TaskListener, ViewPager.OnPageChangeListener {

    @Bind(R.id.left_imageview)
    ImageView left_imageview;
    @Bind(R.id.title_textview)
    TextView title_textview;
    @Bind(R.id.scrollview)
    ScrollView scrollview;
    @Bind(R.id.top_listview)
    ListView top_listview;
    @Bind(R.id.member_grade_textview)
    TextView member_grade_textview;
    @Bind(R.id.explain_textview)
    TextView explain_textview;
    @Bind(R.id.listview)
    ReformGridView listview;
    @Bind(R.id.packing_layout)
    RelativeLayout packing_layout;
    @Bind(R.id.packing_textview)
    TextView packing_textview;
    @Bind(R.id.num_edittext)
    EditText num_edittext;
    @Bind(R.id.total_price_textview)
    TextView total_price_textview;
    @Bind(R.id.name_edittext)
    EditText name_edittext;
    @Bind(R.id.tel_edittext)
    EditText tel_edittext;
    @Bind(R.id.message_edittext)
    EditText message_edittext;
    @Bind(R.id.bottom_layout)
    LinearLayout bottom_layout;
    @Bind(R.id.commit_textview)
    TextView commit_textview;
    // 总价
    @Bind(R.id.total_price_layout)
    RelativeLayout total_price_layout;
    // 服务费
    @Bind(R.id.cover_charge_layout)
    RelativeLayout cover_charge_layout;

    /**
     * Bottom wheel dialog for choosing a packing. It is rebuilt on each tap of packing_layout, and
     * the confirm handler acts only while it is showing.
     */
    private AlertDialog alertDialog;
    private WheelView wheelView;

    private LoadingDialog loadingDialog;
    /**
     * Value of the chosen Memberpricelist entry, sent as the packing parameter of the order. It
     * stays null until the wheel is confirmed, but new_order checks the label text and not this
     * field.
     */
    private String packing_type;
    /**
     * Taken from the detail reply; the value "1" sends the commit button to jumpPurchase instead
     * of new_order.
     */
    private String isentrust;
    /**
     * Packing names in the same order as all_data, so a single wheel index picks the name here and
     * the value and price from all_data.
     */
    private String[] entitys;
    /**
     * num comes from the quantity field and price from the chosen packing; aountOfCalculation
     * computes nothing until both are non-null.
     */
    private BigDecimal num;
    private BigDecimal price;
    /**
     * Amount actually charged. aountOfCalculation sets it, and it is reset to null when the
     * quantity cannot be parsed, which new_order reports as an invalid quantity.
     */
    private BigDecimal total_price;

    private List<Memberpricelist> all_data;
    private CommonAdapter<Memberpricelist> top_listview_adapter;
    /**
     * Rows shown in top_listview: first the listing's notice prices, then only the selected
     * packing entry once the wheel is confirmed.
     */
    private List<Memberpricelist> top_listview_data;

    private CommonAdapter<Attrlistnobase> listview_adapter;
    private List<Attrlistnobase> listview_data;
    /**
     * The pattern #0.00 keeps at least one integer digit and exactly two decimals, e.g. 3000
     * becomes "3000.00"; it is used only for the total sent with the order.
     */
    private DecimalFormat df;
    /**
     * Set after the first packing selection, so top list rows drawn from then on show their price
     * at text size 30.
     */
    private boolean textsize_flag = false;
    private NewOrderBean mOrderBean;
    // 订单金额
    @Bind(R.id.order_amount_layout)
    RelativeLayout order_amount_layout;
    @Bind(R.id.order_line_imageview)
    ImageView order_line_imageview;
    @Bind(R.id.entrepot_order_year_textview)
    TextView entrepot_order_year_textview;
    @Bind(R.id.entrepot_order_place_textview)
    TextView entrepot_order_place_textview;
    @Bind(R.id.entrepot_order_level_textview)
    TextView entrepot_order_level_textview;
    @Bind(R.id.cover_charge_free_imageview)
    ImageView cover_charge_free_imageview;
    @Bind(R.id.order_amount_textview)
    TextView order_amount_textview;
    @Bind(R.id.cover_charge_textview)
    TextView cover_charge_textview;
    // 服务费
    private BigDecimal mCoverCharge;

    @Bind(R.id.carousel_layout)
    ProportionRelativeLayout carousel_layout;

    //Banner视频
    private List<Fragment> bannerViewList = new ArrayList<>();
    /**
     * Serves bannerViewList as fragment pages: one per video, followed by at most one page holding
     * all the images. initBanner fills the list after the detail reply.
     */
    private EntrepotBannerViewPagerAdapter bannerAdapter;
    @Bind(R.id.viewpager)
    ViewPager banner_ViewPager; //控件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entrepot_new_order_activity);
        // Binding must come after setContentView so the views exist, and before init, which uses
        // them at once.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        loadingDialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        left_imageview.setOnClickListener(this);
        packing_layout.setOnClickListener(this);
        commit_textview.setOnClickListener(this);
        title_textview.setText("交易信息");
        df = new DecimalFormat("#0.00");
        // 添加数量文本改变监听器
        num_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field only resets the label; num and total_price keep their earlier
                // values, so it is new_order's own empty check that blocks an empty quantity.
                if (!"".equals(s.toString())) {
                    // Rejects more than three digits after the decimal point. For "1.2345" the dot
                    // is at index 1 and 1 < 6-4, so the input is refused; for "1.234", 1 < 1 is
                    // false, so it passes.
                    if (s.toString().contains(".")
                            && s.toString().indexOf(".") < s.toString()
                            .length() - 4) {
                        CustomToast.show(EntrepotNewOrderActivity.this,
                                "购买吨数最多三位小数");
                        // Clearing the text fires this watcher again with an empty string, which
                        // goes to the else branch below.
                        num_edittext.setText("");
                    } else {
                        try {
                            // The price rows are made visible before parsing, so they stay visible
                            // even when the parse below fails.
                            total_price_layout.setVisibility(View.VISIBLE);
                            order_amount_layout.setVisibility(View.VISIBLE);
                            cover_charge_layout.setVisibility(View.VISIBLE);
                            order_line_imageview.setVisibility(View.VISIBLE);
                            num = new BigDecimal(StringTool.subZeroAndDot(s.toString()));
                            aountOfCalculation();
                        } catch (Exception e) {
                            CustomToast.show(EntrepotNewOrderActivity.this,
                                    "您输入的吨数有误，无法计算");
                            num = null;
                            total_price = null;
                            total_price_textview.setText("元");
                        }
                    }
                } else {
                    total_price_textview.setText("元");
                }
            }
        });
        // Without a login, only LoginActivity is started; this screen stays open with no request
        // sent and no data shown.
        if (!(Boolean) SharedPreferencesUtils.getParam(this, "is_login", false)) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        } else {
            // Whichever of taskFinish or taskError receives the first reply dismisses the loading
            // dialog.
            if (loadingDialog != null)
                loadingDialog.show();
            User user = SharedPreferencesUtils.readOAuth(this);
            name_edittext.setText(user.getTraderuserinfo().getUsername() != null ? user
                    .getTraderuserinfo().getUsername() : "");
            tel_edittext.setText(user.getTraderuserinfo().getMobile() != null ? user
                    .getTraderuserinfo().getMobile() : "");
            // Each request is preceded by getInstance(this). Replies come back through taskFinish
            // or taskError with a flag naming the request.
            HttpHelper.getInstance(this);
            HttpHelper.getGrainOrderDetailData(user.getTraderuserinfo()
                            .getTraderid(), getIntent()
                            .getStringExtra("noticeid"));

            // The adapter is attached while bannerViewList is still empty; initBanner fills the
            // list later and notifies the adapter.
            bannerAdapter = new EntrepotBannerViewPagerAdapter(getSupportFragmentManager(), bannerViewList);
            banner_ViewPager.setAdapter(bannerAdapter);

            // A failure while requesting the signing status is only printed, so the rest of the
            // screen works without it.
            try {
                User userInformation = SharedPreferencesUtils
                        .readOAuth(this);
                HttpHelper.getInstance(this);
                HttpHelper.getMyAccountSignInfoData(userInformation
                        .getTraderuserinfo().getTraderid());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.left_imageview:
                // The result of onBannerDestroy is ignored here, so the back arrow always
                // finishes, whereas onBackPressed stops when that method returns true.
                onBannerDestroy();
                finish();
                break;
            case R.id.packing_layout:
                // entitys is filled only by updataUI, so the wheel has packings to list only after
                // the detail reply has arrived.
                initRoller(entitys);
                break;
            case R.id.commit_textview:

                if ("1".equals(isentrust)) {
                    jumpPurchase();
                } else {
                    new_order();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts IWantToSellActivity2 in entrusted-purchase mode. If the stored login flag is false,
     * it opens the login screen instead, passing a jumpFlag.
     */
    private void jumpPurchase() {
        if (!(Boolean) SharedPreferencesUtils.getParam(this, "is_login", false)) {
            Intent intent = new Intent();
            intent.putExtra("jumpFlag", "IWantBuyFragment");
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, IWantToSellActivity2.class);
            intent.putExtra("daimai_Flag", true);
            intent.putExtra("gdType", "2");
            startActivity(intent);
        }
    }

    // 下订单
    private void new_order() {
        // Checks run in this order, and the first one that fails shows its toast and sends
        // nothing: packing chosen, quantity present and parsed, name present, phone present and
        // valid, and the buyer not being the seller of the listing.
        SoftInputUtil.hideSoftInput(this, num_edittext);
        User user = SharedPreferencesUtils.readOAuth(this);
        // This label text is the packing label's unselected state, so it is how a missing packing
        // choice is detected.
        if ("请选择".equals(packing_textview.getText().toString().trim())) {
            CustomToast.show(this, "请选择包装方式");
        } else if ("".equals(num_edittext.getText().toString().trim())) {
            CustomToast.show(this, "请输入购买数量");
        } else if (total_price == null) {
            CustomToast.show(this, "您输入的吨数有误，无法计算");
        } else if ("".equals(name_edittext.getText().toString().trim())) {
            CustomToast.show(this, "请输入姓名");
        } else if ("".equals(tel_edittext.getText().toString().trim())) {
            CustomToast.show(this, "请输入联系电话");
        } else if (!StringTool.isMobileNumberNew(tel_edittext.getText().toString()
                .trim())) {
            CustomToast.show(this, "请输入正确的联系电话");
        } else if (getIntent().getStringExtra("selltraderid").equals(
                user.getTraderuserinfo().getTraderid())) {
            CustomToast.show(this, "不能操作自己发布的挂单信息");
        } else {
            if (loadingDialog != null)
                loadingDialog.show();
            HttpHelper.getInstance(this);

            // Amounts are sent as follows: price via BigDecimal's toString, the total formatted by
            // df and then passed through subZeroAndDot, and the cover charge through
            // formatBigDecimal. mCoverCharge holds the computed charge here, because this branch
            // needs a non-null total_price, which only aountOfCalculation sets. The reply arrives
            // under entrepotImmediateOrder_success.
            HttpHelper.entrepotImmediateOrder(
                    getIntent().getStringExtra("selltraderid"),
                    getIntent().getStringExtra("noticeid"),
                    user.getTraderuserinfo().getTraderid(),
                    user.getTraderuserinfo().getTraderuserid(),
                    name_edittext.getText().toString().trim(), tel_edittext
                            .getText().toString().trim(),
                    StringTool.subZeroAndDot(num_edittext.getText().toString().trim()),
                    "" + price, StringTool.subZeroAndDot(df.format(total_price)), packing_type,
                    message_edittext.getText().toString().trim(), mOrderBean.getRatezx(), String.valueOf(mOrderBean.isRatezxflag()), formatBigDecimal(mCoverCharge));
        }
    }

    private void initCarousel(final List<Imglist> img_data) {
        BGABanner mContentBanner = (BGABanner) this
                .findViewById(R.id.home_page_carousel);
        ProportionRelativeLayout carousel_layout = (ProportionRelativeLayout) this
                .findViewById(R.id.carousel_layout);
        List<String> picPaths = new ArrayList<String>();
        List<String> picVisitUrl = new ArrayList<String>();
        List<String> picTitles = new ArrayList<String>();
        for (int i = 0; i < img_data.size(); i++) {
            picVisitUrl.add("");
            picPaths.add(img_data.get(i).getImgurl());
            picTitles.add("");
        }
        if (picPaths.size() == 0) {
            carousel_layout.setVisibility(View.GONE);
            mContentBanner.setVisibility(View.GONE);
            this.findViewById(R.id.default_image).setVisibility(View.VISIBLE);
        } else {
            if (picPaths.size() == 1) {
                mContentBanner.setVisibility(View.VISIBLE);
                this.findViewById(R.id.default_image).setVisibility(View.GONE);
            }
            if (picPaths.size() > 1) {
                mContentBanner.setVisibility(View.VISIBLE);
                this.findViewById(R.id.default_image).setVisibility(View.GONE);
            }
            mContentBanner.setData(picPaths, picTitles, picVisitUrl);
            mContentBanner.setAdapter(new BGABanner.Adapter() {
                @Override
                public void fillBannerItem(BGABanner banner,
                                           final View view,
                                           final Object model, int position) {
                    ((ImageView) view)
                            .setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(EntrepotNewOrderActivity.this)
                            .load((String) model)
                            .placeholder(R.drawable.placeholder2)
                            .error(R.drawable.placeholder2).dontAnimate()
                            .into((ImageView) view);
                }
            });
            mContentBanner.setPageTransformer(new ZoomPageTransformer());
        }
    }

    private void updataUI(NewOrderBean bean) {
        all_data = bean.getEntity().getMemberpricelist();
        top_listview_data = new ArrayList<Memberpricelist>();
        if (bean.getEntity().getNoticepricelist() != null) {
            for (int i = 0; i < bean.getEntity().getNoticepricelist().size(); i++) {
                // Each notice price is copied into a Memberpricelist with an empty value, so one
                // adapter type can show both the notice prices and, later, the selected packing.
                Memberpricelist memberpricelist = new Memberpricelist();
                memberpricelist.setVname(bean.getEntity().getNoticepricelist()
                        .get(i).getVname());
                memberpricelist.setPrice(bean.getEntity().getNoticepricelist()
                        .get(i).getValue());
                memberpricelist.setValue("");
                top_listview_data.add(memberpricelist);

            }
        }

        // entitys mirrors all_data index by index; the confirm handler in initRoller relies on
        // this to map a wheel position back to an entry.
        entitys = new String[all_data.size()];
        for (int i = 0; i < all_data.size(); i++) {
            entitys[i] = all_data.get(i).getVname();
        }
        top_listview_adapter = new CommonAdapter<Memberpricelist>(this,
                top_listview_data,
                R.layout.entrepot_order_detail_top_listview_item, "") {

            @Override
            public void convert(ViewHolder helper, Memberpricelist item,
                                int position) {
                helper.setText(R.id.packing_type_textview, item.getVname());
                TextView price_textview = ((TextView) helper
                        .getView(R.id.price_textview));
                // textsize_flag is read each time a row is drawn, so rows redrawn after the first
                // selection use size 30.
                if (textsize_flag) {
                    price_textview.setTextSize(30);
                }
                price_textview.setText(item.getPrice());
            }
        };
        top_listview.setAdapter(top_listview_adapter);

        // The memo line is hidden when the memo is null or empty.
        if (bean.getEntity().getGoodsmemo() != null  &&!"".equals(bean.getEntity().getGoodsmemo())) {
            explain_textview.setVisibility(View.VISIBLE);
            explain_textview.setText(bean.getEntity().getGoodsmemo());
        } else {
            explain_textview.setVisibility(View.GONE);
        }
        listview_data = bean.getEntity().getAttrlistnobase();
        listview_adapter = new CommonAdapter<Attrlistnobase>(this,
                listview_data, R.layout.entrepot_order_listview_item, "") {
            @Override
            public void convert(ViewHolder helper, Attrlistnobase item,
                                int position) {
                helper.setText(R.id.item_left_textview, item.getVname());
                helper.setText(R.id.item_right_textview, item.getValue());
            }
        };
        listview.setAdapter(listview_adapter);

        isentrust = bean.getEntity().getIsentrust();

        // Entrusted listings hide the order form at the bottom and relabel the button, whose click
        // then goes to jumpPurchase.
        if ("1".equals(isentrust)) {
            bottom_layout.setVisibility(View.GONE);
            commit_textview.setText("委托采购");
        }
        // A missing year, origin or grade is shown as empty text.
        entrepot_order_year_textview.setText(bean.getEntity() != null && bean.getEntity().getYear() != null ? bean.getEntity().getYear() : "");
        entrepot_order_place_textview.setText(bean.getEntity() != null && bean.getEntity().getOriginplace() != null ? bean.getEntity().getOriginplace() : "");
        entrepot_order_level_textview.setText(bean.getEntity() != null && bean.getEntity().getGradename() != null ? bean.getEntity().getGradename() : "");
    }

    private void initRoller(String[] data) {
        SoftInputUtil.hideSoftInput(this, num_edittext);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
        wheelView = (WheelView) view.findViewById(R.id.timeWheel);
        // The wheel lists data in its given order, so position i corresponds to entitys[i] and
        // all_data.get(i).
        wheelView.setAdapter(new StrericWheelAdapter(data));
        wheelView.setCyclic(false);
        wheelView.setInterpolator(new AnticipateOvershootInterpolator());
        view.findViewById(R.id.btnCancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                    }
                });
        view.findViewById(R.id.btnConfirm).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position;
                        if (alertDialog != null && alertDialog.isShowing()) {
                            try {
                                alertDialog.dismiss();
                                position = Integer.valueOf(wheelView
                                        .getCurrentItem());

                                // One position sets the name, the packing value and the unit
                                // price, in that order. If the price string cannot be parsed, the
                                // exception is only printed, and the name and packing already set
                                // are kept alongside the old price.
                                packing_textview.setText(entitys[position]);
                                packing_type = all_data.get(position).getValue();
                                price = new BigDecimal(all_data.get(position)
                                        .getPrice());
                                // Recalculates with the new price and any quantity already typed.
                                aountOfCalculation();
                                // The top list is cut down to the single chosen packing row.
                                top_listview_data.clear();
                                top_listview_data.add(all_data.get(position));
                                top_listview_adapter.notifyDataSetChanged();
                                textsize_flag = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });

        // The dialog is shown before its window is sized and given content. The window spans the
        // display width, wraps its height and sits at the bottom of the screen.
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = this.getWindowManager().getDefaultDisplay().getWidth();
        getWindowManager().getDefaultDisplay().getHeight();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        Window window = alertDialog.getWindow();
        window.setAttributes(params);
        window.setContentView(view);
        alertDialog.getWindow().setContentView(view);
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            // The loading dialog is closed first, so any reply ends the spinner, even one that
            // fails to parse; parse errors are only printed.
            if (loadingDialog != null)
                loadingDialog.dismiss();
            OpFlagGsonBean mOpFlagBean;
            Gson gson = new Gson();
            if ("getGrainOrderDetailData_success".equals(flag)) {
                mOrderBean = gson.fromJson(jsonString, NewOrderBean.class);
                if (mOrderBean.getOpflag()) {
                    member_grade_textview.setText(mOrderBean.getEntity()
                            .getUserlevelname());
                    // mCoverCharge starts as the rate itself, with a null or empty ratezx read as
                    // 0; aountOfCalculation later replaces it with quantity × price × rate.
                    mCoverCharge = new BigDecimal(mOrderBean.getRatezx() != null && !mOrderBean.getRatezx().isEmpty() ? mOrderBean.getRatezx() : "0");
                    // With no images, the banner area is hidden and initBanner is not called.
                    if (mOrderBean.getImglist().size() > 0) {
                        initBanner(mOrderBean.getImglist());
                        carousel_layout.setVisibility(View.VISIBLE);
                    } else {
                        carousel_layout.setVisibility(View.GONE);
                    }
                    updataUI(mOrderBean);
                    // The scroll view is shown only after a successful detail reply.
                    scrollview.setVisibility(View.VISIBLE);
                } else {
                    CustomToast.show(this, mOrderBean.getOpmessage());
                }
            } else if ("entrepotImmediateOrder_success".equals(flag)) {
                mOpFlagBean = gson.fromJson(jsonString, OpFlagGsonBean.class);
                // The server message is shown on both success and failure; only success leaves
                // this screen.
                CustomToast.show(this, mOpFlagBean.getOpmessage());
                if (mOpFlagBean.isOpflag()) {
                    // When MainActivity's static instance and pager are set, its pager is switched
                    // to index 4 before OrderActivity opens and this screen closes.
                    if (MainActivity.mainActivity != null) {
                        if (MainActivity.viewPager != null) {
                            MainActivity.viewPager.setCurrentItem(4);
                        }
                    }
                    Intent intent = new Intent(this, OrderActivity.class);
                    intent.putExtra("SaleOrder", "1");
                    intent.putExtra("order", "0");
                    startActivity(intent);
                    finish();
                }
            } else if ("getMyAccountSignInfoData_success".equals(flag)) {

                MyAccountSignBean signBean = gson.fromJson(jsonString,
                        MyAccountSignBean.class);
                if (signBean.getOpflag()) {
                    // A signed value of "0" or "999" brings up the prompt offering to apply for
                    // signing; any other value shows nothing.
                    if ("0".equals(signBean.getEntity().getSigned()) || "999".equals(signBean.getEntity().getSigned())) {
                        MyAlertDialog dialog = new MyAlertDialog(this).builder()
                                .setTitle("温馨提示").setMsg(signBean.getMessages())
                                .setView(null)
                                .setNegativeButton("稍后再说", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });

                        dialog.setPositiveButton("申请签约", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(EntrepotNewOrderActivity.this, MySignInstructionActivity.class);
                                startActivity(intent);
                            }
                        });

                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void taskError(String flag, String customString) {
        // Any failed request, whatever its flag, ends the loading dialog and shows the same
        // generic toast.
        if (loadingDialog != null)
            loadingDialog.dismiss();
        CustomToast.show(this, "网络请求失败，请稍后重试");
    }

    //视频Banner
    private void initBanner(List<Imglist> imgList) {
        // Sorts the media by file extension: each video becomes its own player page, and all
        // images together form one image page appended after the videos.
        List<Imglist> imagePath = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            // A null path exits the whole method, so pages added before it stay in the list, but
            // the adapter is not notified and no page listener is attached.
            String path = imgList.get(i).getImgurl();
            //路径为空时直接返回
            if (path == null) return;
            // The extension is everything after the last dot, e.g. "a/b.mp4" gives "mp4". With no
            // dot, lastIndexOf returns -1, so the whole path is checked.
            String type = path.substring(path.lastIndexOf('.') + 1);
            if (new VideoUtil().checkVideoType(type)) {
                bannerViewList.add(new EntrepotBannerPlayerFragment().setPath(path));
            } else {
                imagePath.add(imgList.get(i));
            }
        }
        if (imagePath.size() > 0) {
            bannerViewList.add(new EntrepotBannerImageFragment().setPath(imagePath));
        }
        bannerAdapter.notifyDataSetChanged();
        // The page listener is attached only here, so video pausing on page changes begins once
        // media have been loaded.
        banner_ViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // Pauses every video page except the one just selected, so a video the user has swiped
        // away from does not keep playing.
        for (int i = 0; i < bannerViewList.size(); i++) {
            if (bannerViewList.get(i) instanceof EntrepotBannerPlayerFragment && i != arg0) {
                EntrepotBannerPlayerFragment fragment = ((EntrepotBannerPlayerFragment) bannerViewList.get(i));
                int pos = fragment.getCurrentPosition();
                fragment.pause();
            }
        }

    }

    @Override
    public void onBackPressed() {
        banner_ViewPager.getCurrentItem();
        // When onBannerDestroy returns true, the back press is consumed here and the activity
        // stays open.
        if (onBannerDestroy()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Returns true only when the current page is a player fragment whose own onBackPressed returns
     * false. With no pages, with an image page, or on any exception, it returns false.
     */
    private boolean onBannerDestroy() {
        boolean result = false;
        try {
            int currentPosition = banner_ViewPager.getCurrentItem();
            if (bannerViewList != null && bannerViewList.size() > 0
                    && bannerViewList.get(currentPosition) instanceof EntrepotBannerPlayerFragment) {
                if (!((EntrepotBannerPlayerFragment) bannerViewList.get(currentPosition)).onBackPressed()) {
                    result = true;
                }
            }
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    // 计算总价
    private void aountOfCalculation() {
        // Example with num 2, price 1500 and ratezx 0.01: the charge is 30 and the order amount
        // 3030. With a rate flag of 0 the charge is waived, so the total is 3000 and the charge
        // shows as "-￥30" in red with the free icon; otherwise the total is 3030. Nothing happens
        // while num or price is null.
        if (num != null && price != null) {
            // mOrderBean is always set by the time price can be non-null, because price comes from
            // the wheel, and the wheel's entries come from the detail reply.
            mCoverCharge = num.multiply(price).multiply(new BigDecimal(mOrderBean.getRatezx() != null && !mOrderBean.getRatezx().isEmpty() ? mOrderBean.getRatezx() : "0"));
            BigDecimal orderPrice = num.multiply(price).add(mCoverCharge);
            if (mOrderBean.isRatezxflag() == 0) {
                total_price = num.multiply(price);
                cover_charge_textview.setText("-￥" + formatBigDecimal(mCoverCharge));
                cover_charge_textview.setTextColor(ContextCompat.getColor(EntrepotNewOrderActivity.this, R.color.red));
                cover_charge_free_imageview.setVisibility(View.VISIBLE);
            } else {
                total_price = orderPrice;
                cover_charge_textview.setText("￥" + formatBigDecimal(mCoverCharge));
                cover_charge_free_imageview.setVisibility(View.GONE);
            }
            total_price_textview.setText("￥" + formatBigDecimal(total_price));
            order_amount_textview.setText("￥" + formatBigDecimal(orderPrice));
        }
    }

    // 格式化金额
    public String formatBigDecimal(BigDecimal bigDecimal) {
        // Rounds half up to two decimals, then drops trailing zeros and prints without an
        // exponent: 12.345 gives "12.35", 30.000 gives "30" and 1500.10 gives "1500.1".
        BigDecimal bigDecimal1 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal1.stripTrailingZeros().toPlainString();
    }
}
