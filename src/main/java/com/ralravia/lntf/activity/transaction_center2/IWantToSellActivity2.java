/*
 * Runs a four-section form that publishes a sale listing or a purchase listing, chosen by the
 * gdType extra: "1" titles it as a sale and "2" as a purchase. Tapping a section row opens a child
 * screen and passes the current values as extras. onActivityResult copies the returned values into
 * this activity's fields, marks the row as filled and shows a summary panel through
 * showItemInformationLayout. The publish button checks that the three required panels are visible,
 * then posts every stored field through HttpHelper.postSaleDatas2. HttpHelper replies through
 * taskFinish and taskError: a successful post closes this screen and opens the listing screen, and
 * the account sign-info reply can prompt the user to apply for signing.
 */
package com.ralravia.lntf.activity.transaction_center2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.my.GuadanActivity;
import com.ralravia.lntf.activity.my.MySignInstructionActivity;
import com.ralravia.lntf.activity.transaction_center.IWantBuyActivity;
import com.ralravia.lntf.data.my_fragment.my_account.MyAccountSignBean;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.GuaDanInformationLayout;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is both the click listener for its rows and the HttpHelper callback target, so
 * server replies arrive in taskFinish and taskError.
 */
public class IWantToSellActivity2 extends ImmerseActivity implements View.OnClickListener, HttpHelper.TaskListener {
    @Bind(R.id.essential_information_layout)
    RelativeLayout essentialInformationLayout;// 基本信息条

    @Bind(R.id.essential_information_information_layout)
    GuaDanInformationLayout essential_information_information_layout;

    @Bind(R.id.sales_guadan_layout1)
    RelativeLayout sales_guadan_layout;
    @Bind(R.id.food_index_information_layout)
    GuaDanInformationLayout food_index_information_layout;
    @Bind(R.id.transaction_information_layout)
    RelativeLayout transactionInformationLayout;// 交易信息条

    @Bind(R.id.transaction_information_information_layout)
    GuaDanInformationLayout transaction_information_information_layout;
    @Bind(R.id.upload_product_chart_layout)
    RelativeLayout uploadProductChartLayout;// 上传商品图表条

    @Bind(R.id.layout1)
    LinearLayout layout1;
    @Bind(R.id.already_uploaded_text)
    TextView alreadyUploadedText;

    private LoadingDialog dialog;

    /**
     * Set to "0" each time a basic-info result arrives, and sent in the publish request as it
     * stands.
     */
    private String is;
    private String nationalID;
    private String nationalValue;
    private String nationalValue2;
    private String yearID;
    private String yearValue;
    private String stockareaValue;
    /**
     * Parallel arrays from the food index screen. names[i] and values[i] make up one summary line,
     * and keys and values are sent on publish.
     */
    private String[] keys;
    private String[] values;
    private String[] names;
    /**
     * Optional second set of index arrays. Publish replaces them with one-element arrays holding
     * an empty string if either keys_best or values_best is still null.
     */
    private String[] keys_best;
    private String[] values_best;
    private String[] names_best;

    private Intent intent = new Intent();

    /**
     * True only for purchase listings opened with a daimai_Flag extra. Only the extra's presence
     * counts, not its value. It is passed on to the transaction screen.
     */
    private boolean daimai_Flag = false;

    private String varieties = "";// 品种
    private String varietiesValue = "";
    private String place_of_origin = "";// 产地
    private String national_standard_grade = "";// 国标等级
    private String guadan_total = "";// 是否为优质品
    private String guarantee_way = "";// 履约保证方式
    private String particular_year = "";// 年份
    private String stock_ground = "";// 库存地
    private String expiration_date = "";// 信息失效日期
    private String guaDanTitle = "";
    private String priceType = "";
    private String location_ = "";// 库存地或港口
    private String priceTypeValue = "";
    private String placeID = "";
    private String placeValue = "";
    private String guaranteeValue = "";// 履约保证方式
    private String guaDanTotal = "";// 挂单总量
    private String telephone = "";// 短溢装
    private String unitPrice = "";// 单价
    private boolean box_flag = false;// 包装方式为箱时为true
    /**
     * Packaging ID from the previous basic-info result. It is compared with the new ID to detect a
     * change that invalidates the transaction info.
     */
    private String packaging = "";// 包装方式
    private String minimumVolume = "";// 最小成交量
    private String minimumVolume_box = "";// 最小成交量箱
    private String typeOfInvoice = "";// 可提供发票类型
    private String ivoiceType = "";// 可提供发票类型

    private String gdType = "";

    private String guadanType = "";// 挂单类型
    private String guadanName = "";// 企业或个人
    private String self_support = "";// 是否代采代销
    private String portid = "";
    private String portname = "";
    /**
     * Stays -1 until the transaction screen returns a position, which is then sent back to that
     * screen on the next visit.
     */
    private int position = -1;

    private String shippingId = "";
    private String text = "";
    private String deliveryAddress = "";

    private String packingIdValue="";
    private String packingValue="";
    
    //标示位
    private boolean reset = true;//标示是否需要重新填写粮食指标
    //价格与联系人隐藏
    private String priceHidden = ""; 
    /**
     * Both hidden flags fall back to an empty string when the transaction screen returns them null
     * or empty.
     */
    private String contactHidden ="";
    
    
    @Bind(R.id.sales_guadan_textView)
    TextView sales_guadan_textView;// 基本信息已填写
    @Bind(R.id.sales_guadan_textView1)
    TextView sales_guadan_textView1;// 筛选指标
    @Bind(R.id.sales_guadan_textView220)
    TextView sales_guadan_textView220;// 交易信息
    @Bind(R.id.screen_text)
    TextView screenText;

    @Bind(R.id.guadan_title_textView)
    TextView titleText;
    /**
     * Server paths for up to three photo slots from the upload screen. An empty string means the
     * slot holds no photo.
     */
    private String oneImaPath = "";
    private String twoImaPath = "";
    private String threeImaPath = "";
    /**
     * Non-empty photo paths in slot order. The list is rebuilt on each upload result, and its size
     * decides how many paths are sent back to the upload screen.
     */
    private ArrayList<String> allPhotosServerPaths = new ArrayList<>();

    @Bind(R.id.sales_guadan_textView02)
    TextView foodIndexText;
    @Bind(R.id.imageView20)
    ImageView foodIndexImageView;
    private String placeText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up views in
        // it, and initView relies on the bound fields.
        setContentView(R.layout.transaction_center_i_want_to_sell2);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Requires a non-null gdType extra, because equals is called on it directly. A value other
     * than "1" or "2" leaves the title as the layout defines it.
     */
    private void initView() {// 绑定控件，及相关初始化
        Intent intent1 = getIntent();
        gdType = intent1.getStringExtra("gdType");
        if (gdType.equals("1")) {
            titleText.setText("发布销售");
        }
        if (gdType.equals("2")) {
            titleText.setText("发布采购");
            // Purchase listings hide the photo row and its summary, so only sale listings can
            // attach photos.
            layout1.setVisibility(View.GONE);
            uploadProductChartLayout.setVisibility(View.GONE);
            if (intent1.hasExtra("daimai_Flag")) {
                daimai_Flag = true;
            }
        }

        ImageView sellImage = (ImageView) findViewById(R.id.i_want_to_sell_back);

        // 给View控件添加点击事件
        sellImage.setOnClickListener(this);
        screenText.setOnClickListener(this);
        transactionInformationLayout.setOnClickListener(this);
        essentialInformationLayout.setOnClickListener(this);
        uploadProductChartLayout.setOnClickListener(this);
        sales_guadan_layout.setOnClickListener(this);
        alreadyUploadedText = (TextView) findViewById(R.id.already_uploaded_text);

        // The loading dialog is shown only by the publish branch. taskFinish dismisses it on the
        // publish reply, and taskError dismisses it whenever it is showing.
        dialog = new LoadingDialog(this, "正在发布中...", R.anim.frame2);
        try {
            // The sign-status request does not block: its reply arrives in taskFinish with the
            // flag getMyAccountSignInfoData_success. Any exception here is printed, and the screen
            // still opens.
            User user = SharedPreferencesUtils.readOAuth(this);//获取个人账户的信息
            HttpHelper.getInstance(this);
            HttpHelper.getMyAccountSignInfoData(user.getTraderuserinfo().getTraderid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.i_want_to_sell_back:
            finish();// 关闭此页面
            break;
        // 发布挂单
        case R.id.screen_text:// 发布按钮
            // A section's panel becomes visible only through showItemInformationLayout, and it is
            // hidden again when a later change invalidates it, so visibility is the test for a
            // completed section. Photos are not required.
            if (essential_information_information_layout.getVisibility() != View.VISIBLE) {
                CustomToast.show(this, "请填写基本信息");
                return;
            }
            if (food_index_information_layout.getVisibility() != View.VISIBLE) {
                CustomToast.show(this, "请填写粮食指标");
                return;
            }
            if (transaction_information_information_layout.getVisibility() != View.VISIBLE) {
                CustomToast.show(this, "请填写交易信息");
                return;
            }
           
            // The dialog stays up until HttpHelper replies through taskFinish or taskError.
            dialog.show();// 显示Loading框
            User user = SharedPreferencesUtils.readOAuth(this);// 获取oauth

            // 价格类型为"4"时不提交库存地,除自营销售挂单和采购挂单外将其作为港口名称提交
            String submitLocation = location_;
            // Example: with priceTypeValue "4", guadanType "1", gdType "1" and self_support "1",
            // the location is sent empty and portname is kept. With price type "4" and guadanType
            // "2", location_ is moved into portname, which stays changed in the field. Any other
            // price type sends location_ unchanged.
            if (!"1".equals(priceTypeValue) && "4".equals(priceTypeValue)) {
                if (("1".equals(guadanType) && (gdType.equals("1")))
                        && ("1".equals(self_support))
                        || ("1".equals(guadanType) && (gdType.equals("2")))) {
                    submitLocation = "";
                } else {
                    portname = location_;
                    submitLocation = "";
                }
            }

            // Makes sure the request gets non-null best arrays. When the food index screen
            // returned none, a single empty key and a single empty value are sent.
            if (keys_best==null||values_best==null) {
               keys_best = new String[1];
                values_best = new String[1];
                keys_best[0]="";
                values_best[0] ="";
            }

            HttpHelper.getInstance(this);
            // The arguments are positional, so their order must match the parameters of
            // postSaleDatas2, and one of them is the literal "1". The reply comes back through
            // taskFinish or taskError.
            HttpHelper.postSaleDatas2
            (varietiesValue, placeID,
            placeValue, nationalID,
            nationalValue, is,
            guaranteeValue, yearID, submitLocation,
            expiration_date,
            nationalValue2,
            guaDanTitle, priceTypeValue,
            guaDanTotal, telephone,
            unitPrice, minimumVolume,ivoiceType,oneImaPath,twoImaPath,
            threeImaPath,yearValue, user
            .getTraderuserinfo()
            .getTraderuserid(),
            user.getTraderuserinfo()
            .getTraderid(), "1", gdType,
            allPhotosServerPaths,
            guadanType, portid, portname,packingIdValue,packingValue,
            keys, values,
            keys_best, values_best,
            shippingId,
            deliveryAddress == null ? "" : deliveryAddress,
            priceHidden,
            contactHidden);
            break;

        case R.id.essential_information_layout:// 基本信息条

            // Every current basic-info value goes out as an extra so the child screen can prefill.
            // Fields with no initializer, such as nationalID and yearID, are null until the first
            // result arrives.
            Intent intent_essential = new Intent(this, EssentialInformationActivity2.class);
            intent_essential.putExtra("gdType", gdType);
            intent_essential.putExtra("品种", varieties);

            intent_essential.putExtra("品种Value", varietiesValue);
            intent_essential.putExtra("产地", place_of_origin);
            intent_essential.putExtra("产地文本", placeText);
            intent_essential.putExtra("产地ID", placeID);
            intent_essential.putExtra("产地Value", placeValue);
            intent_essential.putExtra("国标等级", national_standard_grade);
            intent_essential.putExtra("国标等级ID", nationalID);
            intent_essential.putExtra("国标等级Value", nationalValue);
            intent_essential.putExtra("是否为优质品", guadan_total);
            intent_essential.putExtra("履约保证方式", guarantee_way);
            intent_essential.putExtra("履约保证方式Value", guaranteeValue);
            intent_essential.putExtra("年份", particular_year);
            intent_essential.putExtra("年份ID", yearID);
            intent_essential.putExtra("年份Value", yearValue);
            intent_essential.putExtra("库存地", stockareaValue);
            intent_essential.putExtra("信息失效日期", expiration_date);
            intent_essential.putExtra("商品国标等级Value", nationalValue);
            intent_essential.putExtra("包装方式ID", packingIdValue);
            intent_essential.putExtra("包装方式Value", packingValue);

            // 1234 is also the result code that onActivityResult matches for this screen's reply.
            startActivityForResult(intent_essential, 1234);// 跳转至基本信息界面，
            break;
        case R.id.sales_guadan_layout1:// 筛选指标
            // This row's text serves as the basic-info flag. It reads "已填写" only after a
            // basic-info result has arrived.
            if (!(sales_guadan_textView.getText().toString()).equals("已填写")) {
                CustomToast.show(this, "请填写基本信息");
                return;
            }
            Intent intent_food = new Intent();
            intent_food.setClass(this, FoodIndexActivity2.class);
            intent_food.putExtra("title", varieties);
            intent_food.putExtra("国标等级", national_standard_grade);
            // When reset is true the food index screen starts fresh. It becomes false once index
            // results arrive and true again when the variety or grade changes.
            intent_food.putExtra("flag", reset);
         
            //第二次及以后重新点击筛选跳转需将筛选的内容返回去
            if ((!reset)&&keys!=null&&values!=null&&names!=null) {
                intent_food.putExtra("keys", keys);
                intent_food.putExtra("values", values);
                intent_food.putExtra("names", names);
                if (keys_best!=null&&values_best!=null&&names_best!=null) {
                    intent_food.putExtra("keys_best", keys_best);
                    intent_food.putExtra("values_best", values_best);
                    intent_food.putExtra("names_best", names_best);
                }
            }
            intent_food.putExtra("国标等级value", nationalValue);
            startActivityForResult(intent_food, 1235);
            break;

        case R.id.transaction_information_layout:// 交易信息
            if (!(sales_guadan_textView.getText().toString()).equals("已填写")) {
                CustomToast.show(this, "请填写基本信息");
                return;
            }
            Intent intent_transaction = new Intent(this, TransactionInformationActivity2.class);
            intent_transaction.putExtra("gdType", gdType);
            intent_transaction.putExtra("daimai_Flag", daimai_Flag);
            intent_transaction.putExtra("box_flag", box_flag);
            // guaDanTitle also serves as the filled flag for transaction info. It is empty before
            // the first result and is cleared when packaging changes, and in those cases the
            // screen opens with only gdType, daimai_Flag and box_flag.
            if (!"".equals(guaDanTitle)) {
                intent_transaction.putExtra("挂单标题", guaDanTitle);
                intent_transaction.putExtra("价格类型", priceType);
                intent_transaction.putExtra("库存地或港口", location_);
                intent_transaction.putExtra("价格类型Value", priceTypeValue);
                intent_transaction.putExtra("挂单总量", guaDanTotal);
                intent_transaction.putExtra("单价", unitPrice);
                intent_transaction.putExtra("最小成交量箱", minimumVolume_box);
                intent_transaction.putExtra("可提供发票类型", typeOfInvoice);
                intent_transaction.putExtra("可提供发票类型Value", ivoiceType);
                intent_transaction.putExtra("短溢装", telephone);
                intent_transaction.putExtra("guadanType", guadanType);
                intent_transaction.putExtra("guadanName", guadanName);
                intent_transaction.putExtra("self_support", self_support);
                intent_transaction.putExtra("portid", portid);
                intent_transaction.putExtra("portname", portname);
                intent_transaction.putExtra("position", position);

                intent_transaction.putExtra("shippingId", shippingId);

                intent_transaction.putExtra("text", text);

                intent_transaction.putExtra("交收地", deliveryAddress);
                intent_transaction.putExtra("priceHidden", priceHidden);
                intent_transaction.putExtra("contactHidden", contactHidden);

            }
            startActivityForResult(intent_transaction, 1236);
            break;

        case R.id.upload_product_chart_layout:// 上传产品图表
            Intent intent_uploadIntent = new Intent(this, UploadProductChartActivity2.class);
            // The list is built from three slots, so its size is 0 to 3. A size of 0 sends no
            // paths and the upload screen opens empty.
            switch (allPhotosServerPaths.size()) {
            case 1:
                intent_uploadIntent.putExtra("one", allPhotosServerPaths
                        .get(0));
                break;
            case 2:
                intent_uploadIntent.putExtra("one", allPhotosServerPaths
                        .get(0));
                intent_uploadIntent.putExtra("two", allPhotosServerPaths
                        .get(1));
                break;
            case 3:
                intent_uploadIntent.putExtra("one", allPhotosServerPaths
                        .get(0));
                intent_uploadIntent.putExtra("two", allPhotosServerPaths
                        .get(1));
                intent_uploadIntent.putExtra("three", allPhotosServerPaths
                        .get(2));
                break;

            default:
                break;
            }

            // 41 is the result code that onActivityResult handles as the photo reply.
            startActivityForResult(intent_uploadIntent, 41);// 跳转至图片上传界面
            break;
        default:
            break;
        }
    }

    /**
     * 重写onActivityResult
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 调用父类的onActivityResult方法
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode rather than requestCode, so each reply is recognised by the code
        // its screen sets. RESULT_CANCELED (0) matches no case, so backing out of a screen changes
        // nothing.
        switch (resultCode) {
        case 41:// 上传图片
            if (data != null) {
                // All three extras must be present, because equals is called on each of them
                // below.
                oneImaPath = data.getStringExtra("oneImaPath");
                twoImaPath = data.getStringExtra("twoImaPath");
                threeImaPath = data.getStringExtra("threeImaPath");
                // The list is cleared first so it matches only the latest upload. Empty slots are
                // skipped, so a lone third photo becomes the first entry.
                allPhotosServerPaths.clear();
                if (!oneImaPath.equals("")) {

                    allPhotosServerPaths.add(oneImaPath);
                }
                if (!twoImaPath.equals("")) {
                    allPhotosServerPaths.add(twoImaPath);
                }
                if (!threeImaPath.equals("")) {
                    allPhotosServerPaths.add(threeImaPath);

                }
                showItemInformationLayout(
                        R.id.upload_product_chart_image_layout,
                        R.id.layout1, "产品图", allPhotosServerPaths, 0, 18);

            }
            break;
        case 1234:// 基本信息

            if (data != null) {

                sales_guadan_textView.setText("已填写");
                // A variety change is checked before a grade change. Either one invalidates the
                // food index only if the old value was non-empty and index values were already
                // returned. It then hides the index panel, which blocks publishing until the index
                // is filled in again.
                if (!varieties.equals("") &&
                        !varieties.equals(data.getStringExtra("品种"))) {
                    if (values != null) {
                        CustomToast.show(this, "已修改品种,请重新填写粮食指标");
                        sales_guadan_textView1.setText("填写");
                        reset = true;
                        GuaDanInformationLayout guaDanInformationLayout = (GuaDanInformationLayout) findViewById(
                                R.id.food_index_information_layout);
                        guaDanInformationLayout.setVisibility(View.GONE);
                    }
                } else if (!national_standard_grade.equals("") &&
                        !national_standard_grade.equals(data.getStringExtra("国标等级"))) {
                    if (values != null) {
                        CustomToast.show(this, "已修改国标等级,请重新填写粮食指标");
                        sales_guadan_textView1.setText("填写");
                        reset = true;
                        GuaDanInformationLayout guaDanInformationLayout = (GuaDanInformationLayout) findViewById(
                                R.id.food_index_information_layout);
                        guaDanInformationLayout.setVisibility(View.GONE);
                    }
                }

                varieties = data.getStringExtra("品种");
                Log.e("品种", varieties);
                varietiesValue = data.getStringExtra("品种Value");
                Log.e("品种Value", varietiesValue);
                place_of_origin = data.getStringExtra("产地");
                Log.e("产地", place_of_origin);
                placeText = data.getStringExtra("产地文本");
                placeID = data.getStringExtra("产地ID");
                placeValue = data.getStringExtra("产地Value");
                national_standard_grade = data.getStringExtra("国标等级");
                Log.e("国标等级", national_standard_grade);
                nationalID = data.getStringExtra("国标等级ID");
                nationalValue = data.getStringExtra("国标等级Value");
                Log.e("国标等级Value", nationalValue);
                guadan_total = data.getStringExtra("是否为优质品");
                Log.e("是否为优质品", guadan_total);
                is = "0";
                guarantee_way = data.getStringExtra("履约保证方式");
                Log.e("履约保证方式", guarantee_way);
                guaranteeValue = data.getStringExtra("履约保证方式Value");

                particular_year = data.getStringExtra("年份");
                Log.e("年份", particular_year);
                yearID = data.getStringExtra("年份ID");
                yearValue = data.getStringExtra("年份Value");
                stockareaValue = data.getStringExtra("库存地");
                expiration_date = data.getStringExtra("信息失效日期");
                Log.e("信息失效日期", expiration_date);
                nationalValue2 = data.getStringExtra("商品国标等级Value");

                packingIdValue=data.getStringExtra("包装方式ID");

                Log.e("包装方式ID", packingIdValue);
                packingValue = data.getStringExtra("包装方式Value");
                Log.e("包装方式Value", packingValue);
                //判断是否需要填写箱子信息
                if ("packaging10002".equals(packingIdValue)) {
                    box_flag = true;
                }else {
                    box_flag = false;
                }
    
                
                // A packaging change made after transaction info was filled hides that panel and
                // clears guaDanTitle. Publishing is then blocked, and the transaction screen
                // reopens empty until it is filled in again. The first result only records the
                // packaging.
                if (!"".equals(packaging)) {
                    if (!packaging.equals(packingIdValue)) {
                        if (transaction_information_information_layout.getVisibility() == View.VISIBLE) {
                            CustomToast.show(this, "已修改包装方式,请重新填写交易信息");
                            transaction_information_information_layout.setVisibility(View.GONE);
                            guaDanTitle = "";
                            sales_guadan_textView220.setText("填写");
                        }
                    }
                }
                packaging =packingIdValue; 
                // start is 7, not 0, so showItemInformationLayout passes the title to
                // setTextViewSubsectionColor with red and the range 7 to 18 instead of using
                // setTitle.
                showItemInformationLayout(R.id.essential_information_information_layout,
                        R.id.essential_information_below_layout,
                        "信息失效日期: " + expiration_date,
                        data.getStringArrayListExtra("datas"), 7,
                        18);

            }
            break;
        case 1235:// 粮食指标
            if (data != null) {
                sales_guadan_textView1.setText("已填写");
                // The three arrays must be non-null, and names must be at least as long as values.
                // Example: the name "X=" with the value "14" gives "X= 14", while the name "X"
                // gives "X : 14".
                keys = data.getStringArrayExtra("keys");
                values = data.getStringArrayExtra("values");
                names = data.getStringArrayExtra("names");
                ArrayList<String> datas = new ArrayList<>();
                for (int i = 0; i < values.length; i++) {
                    if (names[i].endsWith("=")) {
                        datas.add(names[i] + " " + values[i]);
                    }else  {
                        datas.add(names[i] + " : " + values[i]);
                    }
                }
                // The best arrays are replaced only when all three extras exist. Otherwise the
                // previous ones stay, including the placeholders set by an earlier publish
                // attempt.
                if (data.hasExtra("keys_best")) {
                    if (data.hasExtra("values_best")) {
                        if (data.hasExtra("names_best")) {
                            keys_best = data.getStringArrayExtra("keys_best");
                            values_best = data.getStringArrayExtra("values_best");
                            names_best = data.getStringArrayExtra("names_best");
                        }
                    }
                }
                reset = false;//是否已经重新选过一遍
                Log.e("粮食指标的keys", keys[0]);
                Log.e("粮食指标的values", values[0]);
                Log.e("粮食指标的names", names[0]);

                if (keys_best !=null&&keys_best.length>0) {
                    Log.e("粮食指标的keys_best", ":" + keys_best[0] + ":");
                }
                // Best entries are added to the summary only when varieties is "玉米", and then only
                // those with non-empty values.
                if (values_best !=null&&values_best.length>0&&names_best!=null&&names_best.length>0) {
                    if ("玉米".equals(varieties)) {
                        Log.e("粮食指标的values_best", ":" + values_best[0] + ":");
                        for (int i = 0; i < values_best.length; i++) {
                            if (!"".equals(values_best[i])) {
                                datas.add(names_best[i] + " " + values_best[i]);
                            }
                        }
                    }
                }
                showItemInformationLayout(R.id.food_index_information_layout,
                        R.id.essential_information_below_layout,
                        varieties + "指标", datas, 0, 18);
                break;
            }
            break;

        case 1236:// 交易信息
            if (data != null)
            {
                sales_guadan_textView220.setText("已填写");
                guaDanTitle = data.getStringExtra("挂单标题");
                Log.e("挂单标题", guaDanTitle);
                priceType = data.getStringExtra("价格类型");
                Log.e("价格类型", priceType);
                location_ = data.getStringExtra("库存地或港口");
                Log.e("库存地", location_);

                priceTypeValue = data.getStringExtra("价格类型Value");
                Log.e("价格类型Value", priceTypeValue);
                guaDanTotal = data.getStringExtra("挂单总量");
                Log.e("挂单总量", guaDanTotal);
                telephone = data.getStringExtra("短溢装");
                Log.e("短溢装", telephone);
                unitPrice = data.getStringExtra("单价");
                Log.e("单价", unitPrice);
                minimumVolume = data.getStringExtra("最小成交量");
                Log.e("最小成交量", minimumVolume);
                minimumVolume_box = data.getStringExtra("最小成交量箱");
                Log.e("最小成交量箱", minimumVolume_box);

                typeOfInvoice = data.getStringExtra("可提供发票类型");
                Log.e("可提供发票类型", typeOfInvoice);
                ivoiceType = data.getStringExtra("可提供发票类型Value");
                Log.e("可提供发票类型Value", ivoiceType);

                guadanType = data.getStringExtra("guadanType");
                Log.e("guadanType", guadanType);
                guadanName = data.getStringExtra("guadanName");
                self_support = data.getStringExtra("self_support");
                Log.e("self_support", self_support);
                portid = data.getStringExtra("portid");
                Log.e("portid", portid);
                portname = data.getStringExtra("portname");
                Log.e("portname", portname);

                text = data.getStringExtra("text");

                Log.e("text", text);
                shippingId = data.getStringExtra("shippingId");
                Log.e("shippingId", shippingId);
                position = data.getIntExtra("position", -1);

                Log.e("position", position + "");
                deliveryAddress = data.getStringExtra("交收地");
                // Unlike the other fields, which can become null, the hidden flags are stored as
                // empty strings when the extra is absent.
                priceHidden = data.getStringExtra("priceHidden")!=null &&!"".equals(data.getStringExtra("priceHidden"))?
                		data.getStringExtra("priceHidden"):"";
                contactHidden =  data.getStringExtra("contactHidden")!=null &&!"".equals(data.getStringExtra("contactHidden"))?
                		data.getStringExtra("contactHidden"):"";
                
                showItemInformationLayout(
                        R.id.transaction_information_information_layout,
                        R.id.layout1, "挂单标题: " + guaDanTitle, data
                                .getStringArrayListExtra("datas"), 0,
                        18);

            }
            break;
        default:
            break;
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // Two replies are handled here, the publish result and the sign-info result, and any other
        // flag is ignored. The dialog is dismissed only for the publish reply.
        if (flag.equals("postSaleDatas2_success")) {
            Log.e("发布消息信息:", jsonString);
            dialog.dismiss();
            try {
                JSONObject json = new JSONObject(jsonString);
                // getBoolean throws when opflag is missing or is not a boolean. That exception is
                // caught and printed, and the screen stays open with the dialog already closed.
                boolean opflag = json.getBoolean("opflag");

                if (opflag) {
                    if (this.gdType.equals("1")) {
                        // IWantBuyActivity holds a static reference to an activity, and that
                        // activity is finished if the reference is still set.
                        if (IWantBuyActivity.activity != null) {
                            IWantBuyActivity.activity.finish();// 关闭发布采购界面
                        }
                        finish();// 此页面结束
                        // A sale opens GuadanActivity with type1 "1", and a purchase opens it with
                        // type1 "2". A gdType other than these leaves this screen open.
                        Intent intent = new Intent(this, GuadanActivity.class);
                        intent.putExtra("guadan", "销售信息");
                        intent.putExtra("type1", "1");
                        startActivity(intent);

                    }
                    if (this.gdType.equals("2")) {
                        if (IWantBuyActivity.activity != null) {
                            IWantBuyActivity.activity.finish();// 关闭发布采购界面
                        }
                        finish();// 此页面结束
                        Intent intent=  new Intent(this, GuadanActivity.class);
                        intent.putExtra("guadan","采购信息");
                        intent.putExtra("type1","2");
                        startActivity(intent);
                    }
                } else {
                    // A failed post keeps every field, so the user can change values and publish
                    // again.
                    CustomToast.show(this, json.optString("opmessage"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if("getMyAccountSignInfoData_success".equals(flag)){
            Gson gson=new Gson();
            // When opflag is true, getEntity must return a non-null object, because getSigned is
            // called on it directly.
            MyAccountSignBean myAccountSignBean = gson.fromJson(jsonString, MyAccountSignBean.class);
            if (myAccountSignBean.getOpflag()) {
            	// The prompt appears only when signed is "0" or "999". The negative button does
            	// nothing beyond closing the dialog.
            	if ("0".equals(myAccountSignBean.getEntity().getSigned()) || "999".equals(myAccountSignBean.getEntity().getSigned())) {
            		//未签约时提示用户申请签约
            		MyAlertDialog dialog = new MyAlertDialog(this).builder().setTitle("温馨提示")
                             .setMsg(myAccountSignBean.getMessages()).setView(null).setNegativeButton("稍后再说",new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {//稍后再说
                                 }
                                 });
                    dialog.setPositiveButton("申请签约", new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {//点击申请跳转到签约申请界面
                                 // Opening the sign-up screen does not finish this one, so the
                                 // user comes back to the form with its fields intact.
                                 startActivity(new Intent(IWantToSellActivity2.this, MySignInstructionActivity.class));
                             }
                         });

                         dialog.setCancelable(true);// 可以取消
                         dialog.setCanceledOnTouchOutside(true);//点击空白处自动消失
                         dialog.show();
				}
			}
            
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // The dialog is dismissed only if it is showing, so a failed sign-info request changes
        // nothing on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * @param layoutID
     *            控件ID
     * @param goneLayoutID
     *            需要被隐藏的控件ID
     * @param title
     *            标题
     * @param datas
     *            数据
     * @param start
     *            着色起始位置
     * @param end
     *            着色结束位置
     */
    private void showItemInformationLayout(int layoutID, int goneLayoutID,
                                           String title, ArrayList<String> datas, int start, int end) {
        // Looks the panel up by ID rather than through a bound field, so the same helper works for
        // all of the summary panels.
        GuaDanInformationLayout guaDanInformationLayout = (GuaDanInformationLayout) findViewById(
                layoutID);
        guaDanInformationLayout.setVisibility(View.VISIBLE);
        // start 0 means a plain title. Any other value hands the title, red, start and end to
        // setTextViewSubsectionColor.
        if (start != 0) {
            guaDanInformationLayout.setTextViewSubsectionColor(title,
                    Color.RED, start, end);
        } else {
            guaDanInformationLayout.setTitle(title);
        }
        // Setting the grid data after showing the panel replaces whatever summary the panel
        // displayed before.
        guaDanInformationLayout.setGridViewDatas(datas);
    }
}
