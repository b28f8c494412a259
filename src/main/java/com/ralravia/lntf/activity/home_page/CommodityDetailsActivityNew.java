/*
 * Shows one listing's details and sends the user on to calling, viewing shipping schedules,
 * viewing full-size images or placing an order. onCreate binds the views and starts a chain of
 * asynchronous requests, with each response arriving in taskFinish under a flag string. The
 * personal-center response supplies isznzl and then requests the listing. The listing response
 * starts the seller identity check and fills the screen. Every click handler reads the loaded
 * listing in comm, so each assumes the listing has already arrived. With no stored login, the
 * login screen is opened instead and no request is sent.
 */
package com.ralravia.lntf.activity.home_page;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.self_support.ImmediateOrderNewActivity;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.activity.self_support.ShipmentListActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.CommodityDetails;
import com.ralravia.lntf.data.Zlbgd;
import com.ralravia.lntf.data.Zlbgddimensionattr;
import com.ralravia.lntf.data.Zlbgddimensionbestattr;
import com.ralravia.lntf.data.certificate.CertificateBean;
import com.ralravia.lntf.data.new_immediate_order.SailingDate;
import com.ralravia.lntf.data.personal_center2.NewPersonalCenter;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.DimenUtil;
import com.ralravia.lntf.tool.GlideUtils;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.tool.PermissionUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view.ReformListView;
import com.ralravia.lntf.view.home_page_carousel.BGABanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页面
 */

public class CommodityDetailsActivityNew extends ImmerseActivity implements HttpHelper.TaskListener {

    /**
     * Points to the most recently created instance so other code can reach it. onDestroy clears it
     * only while it still points to this instance, so tearing down an older instance keeps a newer
     * one's reference.
     */
    public static CommodityDetailsActivityNew activity = null;
    /**
     * 公共标题
     */
    @Bind(R.id.title_textview)
    TextView mTitleTv;
    /**
     * 返回
     */
    @OnClick(R.id.left_imageview) public void back(){finish();}
    /**
     * 处理属性列表
     */
    @Bind(R.id.commodity_dimensionattr_listview)
    ReformListView mDimensionAttrLv;
    /**
     * 特殊属性
     */
    @Bind(R.id.commodity_dimensionabestttr_listview)
    ReformListView mDimensionBestAttrLv;
    /**
     * 特殊属性布局
     */
    @Bind(R.id.commodity_dimensionbetterattr_layout)
    LinearLayout mDimensionBestAttrLayout;
    /**
     * 商品基本
     */
    @Bind(R.id.commodity_basic_listview)
    ReformListView mBasicLv;
    /**
     * 商品banner
     */
    @Bind(R.id.commodity_detail_banner)
    BGABanner mCommodityBanner;
    /**
     * 图片布局
     */
    @Bind(R.id.commodity_detail_banner_layout)
    ProportionRelativeLayout mCommodityBannerLayout;
    /**
     * logo
     */
    @Bind(R.id.commodity_logo_imageview)
    ImageView mCommodityLogoIv;
    /**
     * 拨打电话
     */
    @OnClick(R.id.commodity_call_textview) public void callServicePhone(){

        PermissionUtil permission = new PermissionUtil();
        // The check is given REQUEST_CODE_CALL. When it fails, no sheet is shown here, and the
        // permission answer for that code is handled in onRequestPermissionsResult.
        if(permission.checkPermissionCALL(this, REQUEST_CODE_CALL)){
        // The sheet always lists the fixed service number first. Choosing it records the call
        // through sentTelInfo before dialing.
        ActionSheetDialog actionSheetDialog=new ActionSheetDialog(this).builder()
                .setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("4001234567", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        sentTelInfo("4001234567");
                        IntentUtils.call(CommodityDetailsActivityNew.this,"4001234567");
                    }
                });
        // The seller's own number is added only when telhidden is "1", the same condition under
        // which initCommodityDetails shows the contact and address lines.
        if ("1".equals(comm.getZlbgd().getTelhidden())) {
            actionSheetDialog.addSheetItem(comm.getZlbgd().getContactphone(), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    sentTelInfo(comm.getZlbgd().getContactphone());
                    IntentUtils.call(CommodityDetailsActivityNew.this,comm.getZlbgd().getContactphone());
                }
            });
        }
        actionSheetDialog.show();
        }
    }
    /**
     * 联系人
     */
    @Bind(R.id.commodity_dimensionattr_contact_textview)
    TextView mCommodityContactTv;
    /**
     * Runs when the contact line is tapped, and that line is visible only when telhidden is "1".
     * After the permission check it records the call, then opens the dial dialog for the seller's
     * number.
     */
    @OnClick(R.id.commodity_dimensionattr_contact_textview) public void tel() {
        PermissionUtil permission = new PermissionUtil();
        if(permission.checkPermissionCALL(this, REQUEST_CODE_CALL)) {
            sentTelInfo(comm.getZlbgd().getContactphone());
            IntentUtils.callDialog(this, "拨号",comm.getZlbgd().getContactphone()).show();
        }
    }
    /**
     * 地址
     */
    @Bind(R.id.commodity_dimensionattr_address_textview)
    TextView mCommodityAddressTv;

    /**
     * 公司标题
     */
    @Bind(R.id.commodity_dimensionattr_title_textview)
    TextView mCommodityTitleTv;
    /**
     * 资质认证
     */
    @Bind(R.id.commodity_dimensionattr_certificate_imageview)
    ImageView mCommodityCertificatevIv;
    /**
     * 客服电话
     */
    @Bind(R.id.commodity_phone_textview)
    TextView mCommodityPhoneTv;
    /**
     * 船期
     */
    @Bind(R.id.commodity_shipment_imageview)
    ImageView mCommodityShipmentIv;
    /**
     * 选中的数据
     */
    private CommodityDetails comm;

    /**
     * 商品标题
     */
    @Bind(R.id.commodity_infor_title_textview)
    TextView mCommodityInfoTitleTv;
    /**
     * 商品时间
     */
    @Bind(R.id.commodity_infor_date_textview)
    TextView mCommodityInfoDateTv;
    /**
     * 商品价格数值
     */
    @Bind(R.id.commodity_infor_number_textview)
    TextView mCommodityInfoNumberTv;
    /**
     * 商品价格单位
     */
    @Bind(R.id.commodity_infor_unit_textview)
    TextView mCommodityInfoUnitrTv;

    /**
     * 商品可成交量/总量
     */
    @Bind(R.id.commodity_infor_volume_textview)
    TextView mCommodityInfoVolumeTv;
    /**
     * 商品可成交量、总量
     */
    private String mCommodityInfoVolume = "%s %s / %s 吨";
    /**
     * 商品估价值
     */
    @Bind(R.id.commodity_infor_value_textview)
    TextView mCommodityInfoValueTv;
    /**
     * 提交订单
     */
    @Bind(R.id.commodity_submit_order_textview)
    TextView mSubmitOrderTv;
    /**
     * 立即交易
     */
    @OnClick(R.id.commodity_submit_order_textview) public void submitOrder(){
       // There are three outcomes: a toast for the user's own listing, a direct jump when the
       // certificate is "2", or a confirmation dialog in every other case. Any exception in these
       // checks is caught and only printed, which leaves the screen unchanged.
       try {
           // traderid is the logged-in user's id read in getNetData. If it equals the listing's
           // gdtraderid, trading is refused.
           if(comm.getZlbgd().getGdtraderid().equals(traderid)){
               CustomToast.show(this, "不能操作自己发布的订单信息");
           } else{
               // Only certificate "2" skips the prompt; null or any other value shows the
               // identity-check message first.
               if (certificateBean.getCertificate() != null && "2".equals(certificateBean.getCertificate())) {

                   jump();
               } else {
                   MyAlertDialog dialog = new MyAlertDialog(this).builder()
                           .setTitle("温馨提示").setMsg(certificateBean.getMessages())
                           .setView(null)
                           .setNegativeButton("取消", new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                               }

                           });
                   // Continue calls jump anyway, so the prompt only warns and never blocks
                   // ordering. Cancel just closes the dialog.
                   dialog.setPositiveButton("继续", new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           jump();
                       }

                   });
                   dialog.show();
               }
           }
       }catch (Exception e){
           e.printStackTrace();
       }
    }
    /**
     * 图片
     */
    private List<String> picPaths;
    /**
     * 加载画面
     */
    private LoadingDialog dialog;
    /**
     * 拨号权限请求码
     */
    public final int REQUEST_CODE_CALL = 80;

    /**
     * Prefix for the identity-check request. taskFinish matches TAG followed by
     * "judgeIdentityState_success" to recognise that response.
     */
    private String TAG = "CommodityDetailsActivityNew";
    /**
     * Assigned only when the identity-check response is parsed; submitOrder reads it.
     */
    private CertificateBean certificateBean;
    /**
     * 个人id
     */
    private String traderid = "";
    /**
     * 挂单id
     */
    private String gdid;

    /**
     * 绿色集市账户是否开通，"1"为开通
     */
    private String isznzl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.commodity_details_activity_new);

        // Binding has to come before getNetData, which writes to mTitleTv straight away.
        ButterKnife.bind(this);

        activity = this;

        getNetData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the view references; the static activity pointer is cleared only if it still
        // refers to this instance.
        ButterKnife.unbind(this);
        if (activity == this) {
            activity = null;
        }
    }

    /**
     * 读取传入的挂单id并加载数据，未登录时跳转登录
     */
    private void getNetData(){
        // The loading dialog stays up across both the personal-center and listing requests. It is
        // dismissed on a failed personal-center response, on the listing response, or by
        // taskError.
        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        dialog.show();
        mTitleTv.setText("商品信息");
       // The listing id from the launching intent. It is used for the listing request and
       // forwarded by jump to the order screen.
       gdid =getIntent().getStringExtra("gdid");
        // Null trader user info counts as logged out: two stored flags are reset and the login
        // screen opens with jumpFlag naming this screen.
        if(SharedPreferencesUtils.readOAuth(this).getTraderuserinfo()==null){
            SharedPreferencesUtils.setParam(this,"is_autobc",0);
            SharedPreferencesUtils.setParam(this,"is_notifi",false);
            startActivity(new Intent(this,LoginActivity.class).putExtra("jumpFlag","CommodityDetailsActivityNew"));
        }else {
            try {
                // If reading the id throws, traderid stays empty and the personal-center request
                // is still sent with that value.
                traderid = SharedPreferencesUtils.readOAuth(this).getTraderuserinfo().getTraderid(); //用户id
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpHelper helper = HttpHelper.getInstance(this);
            helper.getPersonalCenterInformation(traderid);

        }

    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            // Two flags are compared exactly and the other two ignore case.
            if(flag.equals("getPersonalCenterInformation_success")){
                NewPersonalCenter personalCenter = new Gson().fromJson(jsonString,NewPersonalCenter.class);
                // isznzl is stored before the listing is requested, because isShowSubmitBtn reads
                // it when the listing arrives.
                if(personalCenter.getOpflag()) {
                    isznzl = personalCenter.getEntity().getIsznzl();
                    HttpHelper httpHelper=HttpHelper.getInstance(this);
                    httpHelper.getCommodityDetails(gdid);
                }else {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    CustomToast.show(this, "网络通信失败，请您稍后重试");
                }

            }else if (flag.equalsIgnoreCase("getCommodityDetails_success")) {
                //商品明细
                comm = new Gson().fromJson(jsonString,CommodityDetails.class);
                // The identity check is sent before the screen is filled, so its reply may come
                // later and then only changes the certificate icon. If either step throws, the
                // rest of initCommodityDetails is skipped, but the dialog is still dismissed
                // below.
                if(comm.getOpflag()){//操作成功
                    //------判断是否为公司或者个人
                    try {
                        HttpHelper helper = HttpHelper.getInstance(this);
                        helper.judgeIdentityState(TAG, comm.getZlbgd().getGdtraderid());
                        initCommodityDetails();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }else {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    CustomToast.show(this, "网络通信失败，请您稍后重试");
                }
            }  else if(flag.equals("getSailingDates_success")) {
                SailingDate shipments = new Gson().fromJson(jsonString, SailingDate.class);
                // The dialog shown by showShipment is dismissed whether or not the schedule
                // request succeeded. When opflag is false, nothing else happens.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (shipments.getOpflag()) {

                    startActivity(new Intent(this, ShipmentListActivity.class)
                            .putExtra("ShipmentList", shipments).putExtra("clickable",false));
                }

            }else if(flag.equalsIgnoreCase(TAG+"judgeIdentityState_success")) {

                certificateBean=new Gson().fromJson(jsonString,CertificateBean.class);
                if (certificateBean.getOpflag()){
                    // The certificate value is also saved under Register_Flag before the icon is
                    // chosen.
                    SharedPreferencesUtils.setParam(this, "Register_Flag", certificateBean.getCertificate());
       //-----------             注册标识
                    if (certificateBean.getCertificate()!=null &&"2".equals(certificateBean.getCertificate())){
                        mCommodityCertificatevIv.setImageResource(R.drawable.certificate_yes);
                    }else{
                        mCommodityCertificatevIv.setImageResource(R.drawable.certificate_no);
                    }
                }else {
                    // On failure the server's own message is shown, and certificateBean keeps the
                    // failed response for submitOrder.
                    CustomToast.show(this,certificateBean.getOpmessage());
                }

            }
        } catch (Exception e) {
            // Any parse or null error in a response is printed and otherwise ignored, so a dialog
            // that was still open stays open.
            e.printStackTrace();
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // Handles a failure of any request in the same way, whatever its flag.
        if (dialog != null) {
            dialog.dismiss();
        }
        CustomToast.show(this, "网络通信失败，请您稍后重试");
    }
    /**
     * Fills every section from comm, so it must run only after comm holds a successful listing
     * response.
     */
    private void initCommodityDetails(){
        mCommodityInfoTitleTv.setText(comm.getZlbgd().getGdtitle()); //标题
        mCommodityInfoDateTv.setText(comm.getZlbgd().getGdcreatedate()); // 日期
        mCommodityPhoneTv.setText("服务电话:\n4001234567");  //客服电话

        // The price is shown only when pricehidden is "1". For example, price "2300" shows ¥2300
        // followed by the unit label. Otherwise a placeholder is shown and the unit label is
        // removed.
        if(comm.getZlbgd().getPricehidden() != null && !"".equals(comm.getZlbgd().getPricehidden()) && "1".equals(comm.getZlbgd().getPricehidden())){
            mCommodityInfoNumberTv.setText("¥"+comm.getZlbgd().getPrice());
            mCommodityInfoUnitrTv.setVisibility(View.VISIBLE);
        }else{
            mCommodityInfoNumberTv.setText("未公开价格");
            mCommodityInfoUnitrTv.setVisibility(View.GONE);
        }

        mCommodityTitleTv.setText(comm.getTraderinfo().getTradername());  //公司名称
        // measure(0, 0) uses unspecified specs, so the measured width is the single-line width of
        // the name. A name wider than 220dp gets a fixed 220dp width and wraps onto more lines.
        // The cast assumes the parent is a RelativeLayout.
        mCommodityTitleTv.measure(0, 0);
        if (mCommodityTitleTv.getMeasuredWidth()>DimenUtil.dp2px(this,220)){
            RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)mCommodityTitleTv.getLayoutParams();
            params.height=LinearLayout.LayoutParams.WRAP_CONTENT;
            params.width= DimenUtil.dp2px(this,220);
            mCommodityTitleTv.setLayoutParams(params);

        }


        // The logo, contact line and address line are shown only when telhidden is "1".
        if(comm.getZlbgd().getTelhidden() != null && !"".equals(comm.getZlbgd().getTelhidden()) && "1".equals(comm.getZlbgd().getTelhidden())){
            //商品图片公司logo
            GlideUtils utils=new GlideUtils();
            utils.loadImageViewLOGO(this, comm.getTraderinfo().getCompanylogo(),mCommodityLogoIv,4);
            // The gray label run includes the contact name only when tradertype is "1". The phone
            // number follows in the theme color.
            mCommodityContactTv.setText(Html.fromHtml("<font color=\"" + getResources().getColor(R.color.gray_6) + "\">联系方式：" + ("1".equals(comm.getTraderinfo().getTradertype()) ? (comm.getZlbgd().getContact() + "  ") : "") + "</font><font color=\"" + getResources().getColor(R.color.theme_color) + "\">" + comm.getZlbgd().getContactphone() + "</font>"));  //联系人，联系电话
            mCommodityAddressTv.setText("地        址："+comm.getTraderinfo().getAddressdetail());
        }else {
            mCommodityContactTv.setVisibility(View.GONE);  //联系人，联系电话
            mCommodityAddressTv.setVisibility(View.GONE);
        }

        // Example: tradable volume 30 and amount 100 give "可成交量/总量: 30 / 100 吨".
        mCommodityInfoVolumeTv.setText(Html.fromHtml(String.format(mCommodityInfoVolume, "可成交量/总量:", comm.getZlbgd().getTradablevolume(), comm.getZlbgd().getGdamount())));//可成交量、总量
        //图片
        initBanner();
        //属性
        mDimensionAttrLv.setAdapter(getDimensionattrAdapter());
        //特殊属性，全部为空值时隐藏
        if(comm.getZlbgddimensionbestattr()!=null && !getZlbgdBestAttrData().isEmpty()){
            // Reached only when at least one special attribute has a non-null, non-empty value,
            // that is when getZlbgdBestAttrData returns entries. Otherwise the section is hidden.
            mDimensionBestAttrLv.setAdapter(getDimensionbestattrAdapter());
        }else {
            // Both the list and its surrounding layout are hidden, so the section header does not
            // appear without rows.
            mDimensionBestAttrLv.setVisibility(View.GONE);
            mDimensionBestAttrLayout.setVisibility(View.GONE);
        }
        //基本属性
        mBasicLv.setAdapter(getBasicAdapter());

        // Needs isznzl, which the personal-center response stored before the listing was
        // requested.
        isShowSubmitBtn();
        // The shipment icon appears only for gdmode "1" with pricetype "4", so showShipment is
        // reachable only for such listings.
        mCommodityShipmentIv.setVisibility("1".equals(comm.getZlbgd().getGdmode())&&"4".equals(comm.getZlbgd().getPricetype())?View.VISIBLE:View.GONE);
    }


    private void initBanner(){

        // With no pictures, the banner and its container are hidden and picPaths stays null.
        // Because the hidden banner cannot be tapped, showCommodityImages is not reached.
        if (comm.getPiclist() == null || comm.getPiclist().size() == 0) {
            mCommodityBanner.setVisibility(View.GONE);
            mCommodityBannerLayout.setVisibility(View.GONE);
            return;
        }

        picPaths=new ArrayList<>();
        List<String > imgTitles=new ArrayList<String>();
        List<String >tipsList =new ArrayList<String>();
        //设置数据
        for (int i = 0; i < comm.getPiclist().size(); i++) {
            picPaths.add(comm.getPiclist().get(i).getPicpath()); //图片地址

            // One empty title and tip are added per picture, keeping all three lists the same
            // length for setData.
            tipsList.add("");
            imgTitles.add("");
        }

        mCommodityBanner.setData(picPaths, imgTitles, tipsList);

        //model为图片地址
        mCommodityBanner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
                // model is the picture path given to setData, and every banner item view is
                // treated as an ImageView.
                GlideUtils glideUtils=new GlideUtils();
                glideUtils.loadImageViewBig(CommodityDetailsActivityNew.this, (String) model, (ImageView) view);
                //给图片添加点击监听事件
                view.setOnClickListener(new View.OnClickListener() {
                    /**
                     * 点击查看商品大图
                     */
                    @Override
                    public void onClick(View v) {
                        // Opens the full-size viewer at the banner's current position.
                        showCommodityImages();
                    }
                });
            }
        });

    }
    /**
     * 属性栏
     * @return
     */
    private CommonAdapter<Zlbgddimensionattr> getDimensionattrAdapter(){
        // Rows come straight from the listing's attribute list, each showing an attribute name and
        // its value.
        CommonAdapter<Zlbgddimensionattr> adapter=new CommonAdapter<Zlbgddimensionattr>(this,comm.getZlbgddimensionattr(),R.layout.item_commodity_dimensionattr_list,"") {
            @Override
            public void convert(ViewHolder helper, Zlbgddimensionattr item, int position) {
                helper.setText(R.id.dimensionattr_title_textview,item.getAttrname());
                helper.setText(R.id.dimensionattr_value_textview,item.getValue());
            }
        };
        return adapter;

    }
    /**
     * 特殊属性
     * @return
     */
    private CommonAdapter<String[]> getDimensionbestattrAdapter(){

        // getZlbgdBestAttrData builds a fresh filtered list here, a second time after the
        // visibility check in initCommodityDetails.
        CommonAdapter<String[]> adapter=new CommonAdapter<String[]>(this,getZlbgdBestAttrData(),R.layout.item_commodity_dimensionattr_list,"") {
            @Override
            public void convert(ViewHolder helper, String[] item, int position) {
                // Index 0 holds the label and index 1 the value, as built in getZlbgdBestAttrData
                // and getZlbgdData.
                helper.setText(R.id.dimensionattr_title_textview,item[0].toString());
                helper.setText(R.id.dimensionattr_value_textview,item[1].toString());
            }
        };
        return adapter;

    }
    /**
     * 非特殊属性
     * @return
     */
    private CommonAdapter<String[]> getBasicAdapter(){
        // Rows come from getZlbgdData and use the same item layout and label/value order as the
        // special-attribute list.
        CommonAdapter<String[]> adapter=new CommonAdapter<String[]>(this,getZlbgdData(),R.layout.item_commodity_dimensionattr_list,"") {
            @Override
            public void convert(ViewHolder helper, String[] item, int position) {
                helper.setText(R.id.dimensionattr_title_textview,item[0].toString());
                helper.setText(R.id.dimensionattr_value_textview,item[1].toString());
            }
        };
        return adapter;

    }

    /**
     * 填充内容
     */
    private List<String[]> getZlbgdData(){
        // Nine rows are always added first. A location row follows for two specific price type
        // names, then the delivery address if it is non-empty, then the shipping rows if a
        // shipping record with a non-empty id exists.
        Zlbgd zlbgd=comm.getZlbgd();
        List<String []> zlbgddimensionattrsList=new ArrayList<>();
        zlbgddimensionattrsList.add(new String[]{"品种",zlbgd.getGoodsclassifytypename()});
        zlbgddimensionattrsList.add(new String[]{"产地",zlbgd.getOriginplace()});
        zlbgddimensionattrsList.add(new String[]{"国标等级",zlbgd.getCodename()});
        zlbgddimensionattrsList.add(new String[]{"年份",zlbgd.getYear()});
        zlbgddimensionattrsList.add(new String[]{"包装方式",zlbgd.getPackagingtypeintro()});
        zlbgddimensionattrsList.add(new String[]{"剩余量（吨）",zlbgd.getTradablevolume()+"吨"});
        zlbgddimensionattrsList.add(new String[]{"最小成交量（吨）", zlbgd.getMinvolume()+"吨"});
        zlbgddimensionattrsList.add(new String[]{"短溢装(%)", zlbgd.getShortoverflow()});
        zlbgddimensionattrsList.add(new String[]{"价格类型", zlbgd.getPricetypename()});
        // Any other price type name adds no location row.
        switch (comm.getZlbgd().getPricetypename()){
            case "库内价":
                zlbgddimensionattrsList.add(new String[]{"库存地", zlbgd.getStockareacodename()});
                break;
            case "到港价":
                zlbgddimensionattrsList.add(new String[]{"港口", zlbgd.getPortname()});
                break;
        }
        if(zlbgd.getGddeliveryaddress()!=null && !zlbgd.getGddeliveryaddress().isEmpty()){
            zlbgddimensionattrsList.add(new String[]{"交收地", zlbgd.getGddeliveryaddress()});
        }
        // Each port row shows the port followed by its time in parentheses. An optional type row
        // with an empty label sits between the start and destination rows.
        if(comm.getZlbshipingdate()!=null && !comm.getZlbshipingdate().getId().equals("")){
            zlbgddimensionattrsList.add(new String[]{"始发港", comm.getZlbshipingdate().getStartport()+"("+comm.getZlbshipingdate().getEstimatedtimeleave()+")"});
            if(!comm.getZlbshipingdate().getType().equals("")){
                zlbgddimensionattrsList.add(new String[]{"",comm.getZlbshipingdate().getType()});
            }
            zlbgddimensionattrsList.add(new String[]{"目的港", comm.getZlbshipingdate().getEndport()+"("+comm.getZlbshipingdate().getExtimatetimeofarrival()+")"});
        }
        return zlbgddimensionattrsList;

    }

    /**
     *  填充特殊内容
     *
     */
    private  List<String []> getZlbgdBestAttrData(){
        // Keeps only attributes whose value is non-null and non-empty, in their original order. If
        // every value is blank, the list is empty and the section is hidden.
        List<String[]> zlbgddimensionattrsList=new ArrayList<>();
        for(Zlbgddimensionbestattr zlbgdda:comm.getZlbgddimensionbestattr()){
            if(zlbgdda.getValue()!=null && !"".equals(zlbgdda.getValue())){
                zlbgddimensionattrsList.add(new String[]{zlbgdda.getAttrname(),zlbgdda.getValue()});
            }
        }
        return zlbgddimensionattrsList;

    }

    /**
     * 船期
     */
    @OnClick(R.id.commodity_shipment_imageview)
    public void showShipment(){
        // The shared loading dialog is reshown as a spinner. It is dismissed by the schedule
        // response or by taskError.
        if(dialog!=null) {
            dialog.show();
        }
        HttpHelper helper = HttpHelper.getInstance(this);
        // The reply arrives in taskFinish as getSailingDates_success.
        helper.getSailingDates(comm.getZlbgd().getPort(),0);
    }

    public void showCommodityImages() {
        // picPaths is copied into a new ArrayList for putStringArrayListExtra, and POSITION makes
        // the viewer open on the picture currently shown.
        Intent intent = new Intent(this, ImmediateOrderViewPagerImgActivity.class);
        intent.putStringArrayListExtra("IMG_URL", new ArrayList<String>(picPaths));
        intent.putExtra("POSITION", mCommodityBanner.getCurrentItem());
        intent.putExtra("TITLE", "商品详情");
        startActivity(intent);
    }

    /**
     * 判断是否显示提交订单按钮以及商品是否已经交易完成
     */

    private void isShowSubmitBtn(){
        // The checks run in order and the first match wins. With tradable 5 and minimum 10, the
        // button reads as completed and is disabled. Equal values, such as 10 and 10, still allow
        // trading. Non-numeric volumes throw here, and the caller in taskFinish catches it.
        if(Double.parseDouble(comm.getZlbgd().getTradablevolume())<Double.parseDouble(comm.getZlbgd().getMinvolume())){
            mSubmitOrderTv.setText("交易已完成");
            mSubmitOrderTv.setClickable(false);
            mSubmitOrderTv.setEnabled(false);
            mSubmitOrderTv.setBackgroundColor(ContextCompat.getColor(this,R.color.gray_a));
        }else if("1".equals(comm.getInvaliddateflag())){
            //失效“1”
            mSubmitOrderTv.setText("信息已失效");
            mSubmitOrderTv.setClickable(false);
            mSubmitOrderTv.setEnabled(false);
            mSubmitOrderTv.setBackgroundColor(ContextCompat.getColor(this,R.color.gray_a));
        }else if ("2".equals(comm.getZlbgd().getGdtype())&&"1".equals(comm.getZlbgd().getGdmode())){
            // For gdtype "2" with gdmode "1", trading is enabled only when isznzl is "1";
            // otherwise the button is disabled with a delegated-purchase label.
            if ("1".equals(isznzl)){
                //开通绿色集市就可以购买
                mSubmitOrderTv.setText("立即交易");
                mSubmitOrderTv.setClickable(true);
                mSubmitOrderTv.setEnabled(true);
                mSubmitOrderTv.setBackgroundColor(ContextCompat.getColor(this,R.color.theme_color));
            }else {
                mSubmitOrderTv.setText("已委托平台代为采购");
                mSubmitOrderTv.setBackgroundColor(ContextCompat.getColor(this,R.color.gray_a));
                mSubmitOrderTv.setClickable(false);
                mSubmitOrderTv.setEnabled(false);
            }

        } else{
            mSubmitOrderTv.setText("立即交易");
            mSubmitOrderTv.setClickable(true);
            mSubmitOrderTv.setEnabled(true);
            mSubmitOrderTv.setBackgroundColor(ContextCompat.getColor(this,R.color.theme_color));
        }
    }

    /**
     * 发送电话拨打信息
     * @param tel 电话号码
     */
    private void sentTelInfo(String tel){
        // Sends the caller's id, the seller's id, the number dialed and the listing id. Callers do
        // not wait for the result.
        HttpHelper helper=HttpHelper.getInstance(this);
        helper.saveTelRecord(traderid,comm.getZlbgd().getGdtraderid(),tel,comm.getZlbgd().getGdid());

    }


    private void jump(){
        try{
            // Price_Flag decides whether price is forwarded. It is true only when price consists
            // solely of digits, for example "2300" but not "2300.5", and the listing is not gdtype
            // "2" with gdmode "1".
            boolean Price_Flag;
            Intent intent = new Intent();
            intent.putExtra("gdid", gdid);
            intent.putExtra("挂单剩余量", comm.getZlbgd().getTradablevolume());
            intent.putExtra("最小成交量", comm.getZlbgd().getMinvolume());
            intent.putExtra("guadanType", comm.getZlbgd().getGdtype());
            // True when the tradable volume is at or below the minimum, for example 10 and 10,
            // telling the order screen that the whole remainder must be bought.
            intent.putExtra("最多买挂单剩余量", Double.valueOf(comm.getZlbgd().getTradablevolume()) <= Double.valueOf(comm.getZlbgd().getMinvolume()));
            //当前价格是否是一口价
            if(comm.getZlbgd().getPrice().matches("^[0-9]*$")){
                //当前是一口价
                Price_Flag = true;

                if ("2".equals(comm.getZlbgd().getGdtype())&&"1".equals(comm.getZlbgd().getGdmode())){
                    Price_Flag = false;
                }
            }else {
                Price_Flag = false;
            }
            // gdmode "1" opens the new order screen and also passes gdmode and pricetype. Any
            // other mode opens the other order screen with only the shared extras and the optional
            // price.
            if (comm.getZlbgd().getGdmode().equals("1")) {
                //------------增加gdmode///1:新模式2:老模式,
                intent.putExtra("gdmode", comm.getZlbgd().getGdmode());
                intent.putExtra("pricetype", comm.getZlbgd().getPricetype());
                if (Price_Flag) intent.putExtra("price", comm.getZlbgd().getPrice());
                intent.setClass(this, ImmediateOrderNewActivity.class);
            } else {
                if (Price_Flag) intent.putExtra("price", comm.getZlbgd().getPrice());
                intent.setClass(this, ImmediateOrderActivity.class);
            }
            startActivity(intent);
        }catch (Exception e) {
            // Any failure while building the intent is printed, and no screen is opened.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the call-permission code is handled. A denial or an empty result shows a toast. A
        // grant does nothing further, so the user must tap call again.
        switch (requestCode) {
            case REQUEST_CODE_CALL: {
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    CustomToast.show(this, "您已拒绝该权限，无法使用通话功能，请手动打开该权限");
                }
                return;
            }
        }
    }

}
