/*
 * Shows the order form for one listing, loads the listing and its sailing dates, uploads contract
 * pictures, validates the entry and posts the order. initViews reads the listing id and quantity
 * limits from the launch intent and requests the listing. taskFinish receives every HttpHelper
 * reply by flag, fills the form through updateUI, then requests sailing dates and runs
 * updateShipment. Pickers return through onActivityResult, which keeps each choice's code value
 * for posting. Contract pictures upload one at a time into allPicPaths, which also backs the
 * pager; submitting runs checkInput, blocks the button while posting, and opens the order list on
 * success.
 */
package com.ralravia.lntf.activity.self_support;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.PDFActivity;
import com.ralravia.lntf.activity.choice_photo.GlideLoader;
import com.ralravia.lntf.activity.choice_photo.ImageConfig;
import com.ralravia.lntf.activity.choice_photo.ImageSelector;
import com.ralravia.lntf.activity.home_page.CommodityDetailsActivity;
import com.ralravia.lntf.activity.home_page.CommodityDetailsActivityNew;
import com.ralravia.lntf.activity.home_page.OptionActivity;
import com.ralravia.lntf.activity.home_page.ProductDetailsActivity;
import com.ralravia.lntf.activity.home_page.RemarksActivity;
import com.ralravia.lntf.activity.my.MySignInstructionActivity;
import com.ralravia.lntf.activity.my.OrderActivity;
import com.ralravia.lntf.activity.transaction_center.IWantBuyActivity;
import com.ralravia.lntf.adapter.ImagePagerAdapter;
import com.ralravia.lntf.crop_activity.BasePhotoCropActivity;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.my_fragment.my_account.MyAccountSignBean;
import com.ralravia.lntf.data.new_immediate_order.NewImmediateOrder;
import com.ralravia.lntf.data.new_immediate_order.SailingDate;
import com.ralravia.lntf.data.new_immediate_order.Shipingdatelist;
import com.ralravia.lntf.data.personal_center2.CDImage;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.http.OpFlagGsonBean;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.DrawableHelper;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.PermissionUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view_home_page_activity.CommodityDetailsViewPager;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ImmediateOrderNewActivity extends BasePhotoCropActivity implements View.OnClickListener, HttpHelper.TaskListener {
    /**
     * Request code for the gallery picker. initPostPictrueConfigure passes it to ImageConfig, and
     * onActivityResult matches it to read the selected paths.
     */
    public static final int REQUEST_CODE = 1000;
    @Bind(R.id.name_layout)
    RelativeLayout nameLayout;
    @Bind(R.id.telephone_layout)
    RelativeLayout telephoneLayout;
    @Bind(R.id.price_type_layout)
    RelativeLayout priceTypeLayout;
    @Bind(R.id.unit_price_layout)
    RelativeLayout unitPriceLayout;
    @Bind(R.id.handover_location_layout)
    RelativeLayout locationLayout;
    @Bind(R.id.detailed_handover_location_layout)
    RelativeLayout detailedHandoverLocationLayout;
    @Bind(R.id.purchase_quantity_layout)
    RelativeLayout purchaseQuantityLayout;
    @Bind(R.id.acceptance_method_layout)
    RelativeLayout acceptanceMethodLayout;
    @Bind(R.id.type_of_invoice_layout)
    RelativeLayout typeLayout;
    @Bind(R.id.pay_ment_typelayout)
    RelativeLayout payMentTypeLayout;
    @Bind(R.id.packing_typelayout)
    RelativeLayout packingModeLayout;
    @Bind(R.id.port_layout)
    RelativeLayout port_layout;
    @Bind(R.id.port_text)
    TextView port_text;
    @Bind(R.id.sailing_date_layout)
    RelativeLayout sailing_date_layout;
    @Bind(R.id.sailing_date_text)
    TextView sailing_date_text;
    @Bind(R.id.remarks_layout)
    RelativeLayout remarksLayout;
    @Bind(R.id.product_details_layout)
    RelativeLayout productDetailsLayout;
    @Bind(R.id.supplier_text)
    TextView companyNameText;
    @Bind(R.id.supplier_call_text)
    TextView phoneNumberText;
    @Bind(R.id.name_text)
    EditText nameText;
    @Bind(R.id.telephone_text)
    EditText telephoneText;
    @Bind(R.id.unit_price_text)
    EditText unitPriceText;
    @Bind(R.id.purchase_quantity_text)
    EditText purchaseQuantityText;
    @Bind(R.id.hand)
    TextView purchaseQuantityTextUnit;
    @Bind(R.id.remarks_text)
    TextView remarksText;
    @Bind(R.id.release_text)
    TextView screenText;
    @Bind(R.id.price_type_text)
    TextView priceTypeText;
    @Bind(R.id.handover_location_text)
    TextView locationText;
    @Bind(R.id.detailed_handover_location_text)
    EditText detailedHandoverLocationText;
    @Bind(R.id.acceptance_method_text)
    TextView acceptanceMethodText;
    @Bind(R.id.type_of_invoice_text)
    TextView typeText;
    @Bind(R.id.packing_type_text)
    TextView packing_type_text;
    @Bind(R.id.choice_contract_layout)
    RelativeLayout choice_contract_layout;
    @Bind(R.id.zhiliang_contract_text)
    TextView zhiliang_contract_text;
    @Bind(R.id.your_contract_text)
    TextView your_contract_text;
    @Bind(R.id.contract_image_layout)
    ProportionRelativeLayout contract_image_layout;
    @Bind(R.id.contract_image)
    CommodityDetailsViewPager contract_image_pager;
    @Bind(R.id.total_text)
    TextView totalText;
    @Bind(R.id.scrollview)
    ElasticScrollView scrollview;
    @Bind(R.id.textView11)
    TextView text_shop_type;
    @Bind(R.id.number_section)
    TextView number_section;
    @Bind(R.id.cancel_contract)
    TextView cancel_contract;
    @Bind(R.id.zhiliang_contract_imageview)
    ImageView zhiliang_contract_iv;
    @Bind(R.id.your_contract_imageview)
    ImageView your_contract_iv;
    @Bind(R.id.contract_number_layout)
    RelativeLayout contract_number_layout;
    @Bind(R.id.contract_number_text)
    EditText contract_number_text;
    @Bind(R.id.contract_default_imageview)
    ImageView contract_default_iv;
    @Bind(R.id.number_title)
    TextView number_title;
    @Bind(R.id.shipping_start_text)
    TextView shipping_start_text;
    @Bind(R.id.shipping_type_text)
    TextView shipping_type_text;
    /**
     * Shared intent reused for every option, remark and sailing-date launch and for the final jump
     * to the order list. Extras put for one launch stay on it for the next.
     */
    private Intent intent = new Intent();
    /**
     * True when the listing's packaging code is packaging10002. Quantities are then whole boxes
     * and are multiplied by 25 for the total and for the posted quantity.
     */
    private boolean box_flag = false;
    /**
     * Listing reply parsed in taskFinish. The pickers, updateUI, updateShipment and the order post
     * all read from it.
     */
    private NewImmediateOrder imm;
    /**
     * Display names for the pickers. places, qualitys and types are built in updateUI in the same
     * order as the listing's code lists, so an index returned by OptionActivity selects the
     * matching code value.
     */
    private String[] ports, priceTypes, places, qualitys, types, packingModes;
    /**
     * Code values of the current selections, not the display names. These are what the order post
     * sends.
     */
    private String portValue, priceType, place, quality, type;
    private String packingModeValue;
    private String gdid;
    private double mixWeight;//最小成交量
    private boolean mixOrmax;//true显示最多 false显示超过和低于
    /**
     * Box limits derived in updateUI from guaDanSurplus and mixWeight. Their whole-number copies
     * maxHandInt and mixHandInt are what checkInput compares against.
     */
    private double maxHand;
    private double mixHand;
    private String gdmode;//挂单方式
    private String guadanType;
    private double guaDanSurplus;//剩余挂单量
    private LoadingDialog dialog;
    public final int REQUEST_CODE_CAMERA = 100;
    /**
     * True once a custom contract picture has been uploaded or the platform contract is chosen.
     * checkInput requires it only when contracttmp is 1.
     */
    private boolean isSelectContract = false;
    private int contracttmp = 1;//当前选择的合同类型,0为平台合同,1为自家合同
    /**
     * Adapter over allPicPaths, so any clear or refill of that list must be followed by
     * notifyDataSetChanged to keep the pager in step.
     */
    private ImagePagerAdapter imaAdapter;
    private ImageConfig imageConfig;
    /**
     * Paths chosen in the gallery. The upload chain walks this list by picIndex and compares its
     * size with contractPicturePaths to know when all uploads are done.
     */
    private List<String> imaPaths;
    /**
     * Index of the next gallery image to upload. It is reset to 0 when the gallery is opened and
     * advanced on each successful upload.
     */
    private int picIndex = 0;
    /**
     * Filled in updateShipment with one departure time per sailing entry.
     */
    private String shipMents[];//船期数据
    private SailingDate saDate;//船期数据类
    private String shipMentValue = "";//选中的船期Id
    private int shipPosition = -1;//选中的船期位置
    /**
     * Whole-box limits set in updateUI. checkInput compares the entered box count against these.
     */
    private int maxHandInt = 0;
    private int mixHandInt = 0;
    /**
     * Sent with the order. updateUI and updateShipment set it from the price type; it is true only
     * for price type 4.
     */
    private boolean isShowSailingDate = true;
    private Gson gson = new Gson();
    /**
     * Set once the listing loads, so a later sailing-date failure shows the sailing-specific
     * message instead of the general one.
     */
    private boolean isGetImmediatelyOrder = false;
    /**
     * Passed to ImageConfig.pathList each time the picker config is built.
     */
    public ArrayList<String> path = new ArrayList<>();
    /**
     * Local paths of camera photos. A non-empty list, together with isPhotographReturn, makes
     * handlePositiveImageReturnData also attach uploads to the pager.
     */
    private ArrayList<String> photoGraphReturnImaPath;
    private boolean isPhotographReturn = false;
    /**
     * Latest server path from an upload. Each upload also appends it to contractPicturePaths.
     */
    private String contractPicturePath = "";

    /**
     * Server paths returned by each upload, in upload order.
     */
    private ArrayList<String> contractPicturePaths;

    /**
     * Server paths shown in the pager and posted as the contract pictures.
     */
    private ArrayList<String> allPicPaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.immediate_order_new_activity);
        ButterKnife.bind(this);
        // The three lists must exist before initViews, because initViews creates the pager adapter
        // over allPicPaths.
        photoGraphReturnImaPath = new ArrayList<>();
        contractPicturePaths = new ArrayList<>();
        allPicPaths = new ArrayList<>();
        initViews();
    }

    /**
     * Reads the launch extras, wires listeners and text watchers, shows the loading dialog, and
     * starts the listing and account-sign requests. Both replies come back in taskFinish.
     */
    private void initViews() {
        Intent intent = getIntent();
        gdid = intent.getStringExtra("gdid");
        gdmode = intent.getStringExtra("gdmode");
        guadanType = intent.getStringExtra("guadanType");
        // Both limits arrive as strings and are parsed with Double.valueOf. A missing extra makes
        // this throw before any view is set up.
        guaDanSurplus = Double.valueOf(intent.getStringExtra("挂单剩余量"));
        mixWeight = Double.valueOf(intent.getStringExtra("最小成交量"));
        mixOrmax = intent.getBooleanExtra("最多买挂单剩余量", false);

        dialog = new LoadingDialog(this, "正在加载中...",
                R.anim.frame2);
        // The dialog stays up until the sailing-date reply or an error arrives.
        dialog.show();
        ImageView sellImage = (ImageView) findViewById(R.id.i_want_to_sell_back);
        sellImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        unitPriceLayout.setOnClickListener(this);
        purchaseQuantityLayout.setOnClickListener(this);
        productDetailsLayout.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
        acceptanceMethodLayout.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        screenText.setOnClickListener(this);
        cancel_contract.setOnClickListener(this);
        sailing_date_layout.setOnClickListener(this);

        // The phone input type only changes the keyboard. checkInput still validates the number
        // format.
        telephoneText.setInputType(InputType.TYPE_CLASS_PHONE);

        imaAdapter = new ImagePagerAdapter(allPicPaths, this);
        contract_image_pager.setAdapter(imaAdapter);
        // Both watchers recompute the total from the current quantity and price, so editing either
        // field updates totalText.
        purchaseQuantityText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing is computed while either field is blank, so the previous total stays
                // shown.
                if ("".equals(unitPriceText.getText().toString().trim()) || "".equals(s.toString().trim())) {
                    return;
                }
                try {
                    // The quantity must pass one of StringTool's positive-number checks. Otherwise
                    // the total is left as it was.
                    if (!purchaseQuantityText.getText().toString().trim().equals("") && (StringTool.isPositiveInteger(purchaseQuantityText.getText().toString().trim()) || StringTool.isPositiveDouble2(purchaseQuantityText.getText().toString().trim()))) {
                        double purchaseQuantity = Double.parseDouble(purchaseQuantityText.getText().toString().trim());
                        double unitPrice = Double.parseDouble(unitPriceText.getText().toString().trim());
                        DecimalFormat df = new DecimalFormat("#0.00");//保留2位小数
                        //利用bigdecimal
                        BigDecimal bd_purchaseQuantity = BigDecimal.valueOf(purchaseQuantity);
                        BigDecimal bd_unitPrice = BigDecimal.valueOf(unitPrice);
                        // For boxes the total is quantity × price × 25. For example, 4 boxes at
                        // 10.5 gives 4 × 10.5 × 25 = 1050, formatted as 1050.00 before
                        // subZeroAndDot.
                        if (box_flag) {
                            totalText.setText(StringTool.subZeroAndDot(df.format((bd_purchaseQuantity.multiply(bd_unitPrice)).multiply(BigDecimal.valueOf(25)))));
                        } else {
                            totalText.setText(StringTool.subZeroAndDot(df.format((bd_purchaseQuantity.multiply(bd_unitPrice)))));
                        }
                    }
                } catch (Exception e) {
                    // A parse failure on either field, for example a price Double.parseDouble
                    // rejects, lands here and clears the total.
                    CustomToast.show(ImmediateOrderNewActivity.this, "单价过大，请您重新填写");
                    totalText.setText("");
                }
            }
        });
        // Same computation as the quantity watcher, triggered from the price side. The two must
        // stay identical.
        unitPriceText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("".equals(purchaseQuantityText.getText().toString().trim()) || "".equals(s.toString().trim())) {
                    return;
                }
                try {
                    if (!purchaseQuantityText.getText().toString().trim().equals("") && (StringTool.isPositiveInteger(purchaseQuantityText.getText().toString().trim()) || StringTool.isPositiveDouble2(purchaseQuantityText.getText().toString().trim()))) {
                        double purchaseQuantity = Double.parseDouble(purchaseQuantityText.getText().toString().trim());
                        double unitPrice = Double.parseDouble(unitPriceText.getText().toString().trim());
                        DecimalFormat df = new DecimalFormat("#0.00");//保留2位小数
                        //利用bigdecimal
                        BigDecimal bd_purchaseQuantity = BigDecimal.valueOf(purchaseQuantity);
                        BigDecimal bd_unitPrice = BigDecimal.valueOf(unitPrice);
                        if (box_flag) {
                            totalText.setText(StringTool.subZeroAndDot(df.format((bd_purchaseQuantity.multiply(bd_unitPrice)).multiply(BigDecimal.valueOf(25)))));
                        } else {
                            totalText.setText(StringTool.subZeroAndDot(df.format((bd_purchaseQuantity.multiply(bd_unitPrice)))));
                        }
                    }
                } catch (Exception e) {
                    CustomToast.show(ImmediateOrderNewActivity.this, "单价过大，请您重新填写");
                    totalText.setText("");
                }
            }
        });

        // gdid must be present in the launch intent, since Log.e rejects a null message.
        Log.e("gdid", gdid);
        HttpHelper.getInstance(this);
        // The listing reply arrives in taskFinish as getimmediatelyOrder_success, which in turn
        // requests the sailing dates.
        HttpHelper.getImmediatelyOrder(gdid);

        // Account-sign status is fetched alongside the listing. A missing stored user or trader
        // info throws here and is only logged, so the form still loads.
        try {
            User user = SharedPreferencesUtils.readOAuth(this);
            HttpHelper.getInstance(this);
            HttpHelper.getMyAccountSignInfoData(user.getTraderuserinfo().getTraderid());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //开始时默认选中自家合同
        DrawableHelper.tintDrawable(getContext(), your_contract_iv, R.drawable.order_contract_type_selected, R.color.red);
        DrawableHelper.tintDrawable(getContext(), zhiliang_contract_iv, R.drawable.order_contract_type_selected, R.color.gray_6);
    }
    
    /**
     * Handles the listeners registered in initViews. onActivityResult picks the branch by
     * resultCode, so each chooser screen must finish with the same number as the request code it
     * was started with.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.packing_typelayout:
                intent.setClass(this, OptionActivity.class);
                intent.putExtra("标题", "包装方式");
                intent.putExtra("optionValues", packingModes);
                startActivityForResult(intent, 47);
                break;
            case R.id.sailing_date_layout:
                intent.setClass(this, ShipmentListActivity.class);
                // The whole SailingDate object and the current position go to the list screen,
                // which returns the chosen index under code 586.
                intent.putExtra("ShipmentList", saDate);
                intent.putExtra("position", shipPosition);
                startActivityForResult(intent, 586);
                break;
            case R.id.port_layout:
                intent.setClass(this, OptionActivity.class);
                intent.putExtra("标题", "港口");
                intent.putExtra("optionValues", ports);
                startActivityForResult(intent, 58);
                break;
            case R.id.price_type_layout:
                intent.setClass(this, OptionActivity.class);
                intent.putExtra("标题", "价格类型");
                intent.putExtra("optionValues", priceTypes);
                startActivityForResult(intent, 36);
                break;
            case R.id.release_text: {
                // checkInput shows its own toast and shake for the first failing field, so nothing
                // else happens when it returns false.
                if (checkInput()) {
                    boolean isLogined = (boolean) SharedPreferencesUtils.getParam(ImmediateOrderNewActivity.this, "is_login", false);
                    if (isLogined) {
                        // The submit listener is removed to block duplicate posts. taskFinish or
                        // taskError reattach it when the post fails.
                        screenText.setOnClickListener(null);
                        if (dialog != null) {
                            dialog.show();
                        }
                        User user = SharedPreferencesUtils.readOAuth(this);
                        String traderUserId = user.getTraderuserinfo().getTraderuserid();
                        // Box quantities are posted in tons: 4 boxes becomes 4 × 25 = 100.0, which
                        // subZeroAndDot receives as "100.0". Ton quantities are posted as typed.
                        String s = box_flag ? StringTool.subZeroAndDot((Double.parseDouble(purchaseQuantityText.getText().toString().trim()) * 25) + "") : StringTool.subZeroAndDot(purchaseQuantityText.getText().toString().trim());
                        HttpHelper.getInstance(this);
                        // Most arguments are copied from the loaded listing. The literal strings
                        // and contracttmp travel as text, and allPicPaths carries the uploaded
                        // contract paths.
                        HttpHelper.self_Support_PostImmediatelyOrder(
                                traderUserId,
                                imm.getEntity().getGdtitle(),
                                imm.getEntity().getTradername(),
                                imm.getEntity().getOriginplace(),
                                imm.getEntity().getShortoverflow(),
                                imm.getEntity().getCodename(),
                                imm.getEntity().getYear(),
                                imm.getEntity().getGdamount(),
                                imm.getEntity().getTradedvolume(),
                                imm.getEntity().getMinvolume(),
                                imm.getEntity().getPrice(),
                                "1",
                                gdid,
                                imm.getEntity().getGdtype(),
                                nameText.getText().toString().trim(),
                                telephoneText.getText().toString().trim(),
                                priceType,
                                unitPriceText.getText().toString().trim(),
                                place,
                                s,
                                quality,
                                type,
                                totalText.getText().toString().trim(),
                                remarksText.getText().toString().trim(),
                                detailedHandoverLocationText.getText().toString().trim(),
                                packingModeValue,
                                shipMentValue,
                                portValue,
                                contracttmp + "",
                                allPicPaths,
                                String.valueOf(0),
                                "1",
                                imm.getEntity().getPortname(),
                                isShowSailingDate,
                                traderUserId, contract_number_text.getText().toString().trim());//合同编号
                    } else {
                        // When not logged in, the login screen opens with jumpFlag and no order is
                        // sent.
                        Intent intent = new Intent();
                        intent.putExtra("jumpFlag", "IWantBuyFragment");
                        intent.setClass(this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            }
            break;
            case R.id.product_details_layout:
                // A fresh intent is used here, so extras stacked on the shared field are not
                // passed to the details screen.
                Intent detailsIntent = new Intent();
                detailsIntent.setClass(this, ProductDetailsActivity.class);
                detailsIntent.putExtra("ProductDetails", imm);
                startActivity(detailsIntent);
                break;
            case R.id.handover_location_layout:
                intent.setClass(this, OptionActivity.class);
                intent.putExtra("标题", "交接地点");
                intent.putExtra("optionValues", places);
                startActivityForResult(intent, 37);
                break;
            case R.id.acceptance_method_layout:
                intent.setClass(this, OptionActivity.class);
                intent.putExtra("标题", "质量验收方式");
                intent.putExtra("optionValues", qualitys);
                startActivityForResult(intent, 38);
                break;
            case R.id.type_of_invoice_layout:
                intent.setClass(this, OptionActivity.class);
                intent.putExtra("标题", "增值税发票类型");
                intent.putExtra("optionValues", types);
                startActivityForResult(intent, 39);
                break;
            case R.id.remarks_layout:
                intent.setClass(this, RemarksActivity.class);
                intent.putExtra("内容", remarksText.getText().toString());
                intent.putExtra("标题", "备注");
                startActivityForResult(intent, 35);
                break;
            case R.id.cancel_contract:
                // Clears the uploaded contract pictures and empties the pager. A custom-contract
                // order cannot pass checkInput again until a new upload completes.
                isSelectContract = false;
                allPicPaths.clear();
                imaAdapter.notifyDataSetChanged();
                cancel_contract.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Handles three kinds of result in sequence: gallery results by requestCode, camera results by
     * requestCode, then picker and remark results by resultCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            imaPaths = data.getStringArrayListExtra("select_result");
            // Only the first path starts the chain. Each successful upload triggers the next one
            // in postPositiveImageToServer.
            if (imaPaths != null && imaPaths.size() >= 1) {
                if (dialog != null) {
                    dialog.show();
                }
                postPositiveImageToServer(imaPaths.get(0), null, picIndex);
            }
        }

        if (requestCode == CropHelper.REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                Bitmap bitmap = CropHelper.decodeUriAsBitmap(this, mCropParams.uri);
                if (bitmap != null) {
                    // The captured image is copied through BitmapUtil.creatFile, and its path is
                    // recorded and uploaded alone; position -1 marks a single upload.
                    File file = BitmapUtil.creatFile(this, FilePathUtil.getPath(this, mCropParams.uri));
                    String path = file.getPath();
                    isPhotographReturn = true;
                    photoGraphReturnImaPath.add(path);
                    if (dialog != null) {
                        dialog.show();
                    }
                    postPositiveImageToServer(path, bitmap, -1);
                }
            }
        }
        if (data != null) {
            switch (resultCode) {
                case 35:
                    String remarks = data.getStringExtra("备注");
                    remarksText.setText(remarks);
                    break;
                case 36:
                    // The same index picks the display name and, from the listing's list in the
                    // same order, the code value that is posted.
                    priceTypeText.setText(priceTypes[data.getIntExtra("index", -1)]);
                    priceType = imm.getPricetype().get(data.getIntExtra("index", -1)).getCodevalue();
                    break;
                case 37:
                    locationText.setText(places[data.getIntExtra("index", -1)]);
                    place = imm.getStockareacode().get(data.getIntExtra("index", -1)).getCodevalue();
                    break;
                case 38:
                    acceptanceMethodText.setText(qualitys[data.getIntExtra("index", -1)]);
                    quality = imm.getQualitychecktype().get(data.getIntExtra("index", -1)).getCodevalue();
                    break;
                case 39:
                    typeText.setText(types[data.getIntExtra("index", -1)]);
                    type = imm.getInvoicetype().get(data.getIntExtra("index", -1)).getCodevalue();
                    break;
                case 47:
                    packing_type_text.setText(packingModes[data.getIntExtra("index", -1)]);
                    packingModeValue = imm.getPackagingtypelist().get(data.getIntExtra("index", -1)).getCodevalue();
                    break;
                case 58:
                    port_text.setText(ports[data.getIntExtra("index", -1)]);
                    // Choosing a port stores its shipping id and reloads sailing dates for that
                    // port. The reply runs updateShipment again.
                    portValue = imm.getCompanylist().get(data.getIntExtra("index", -1)).getShipingid();
                    if (dialog != null) {
                        dialog.show();
                    }
                    HttpHelper.getInstance(this);
                    HttpHelper.getSailingDates(portValue, 0);
                    break;
                case 586:
                    // An index of -1 means nothing was chosen and leaves the previous sailing
                    // choice in place.
                    int index = data.getIntExtra("index", -1);
                    if (index > -1 && index < saDate.getShipingdatelist().size()) {//做越界处理

                        Log.e("####", "####" + new Gson().toJson(saDate));
                        Shipingdatelist shipingData = saDate.getShipingdatelist().get(index);
                        // Shows the start port with its departure time, the transport type between
                        // arrows, and the end port with its arrival time. An empty type gives a
                        // single arrow.
                        shipping_start_text.setText(shipingData.getStartport() + "\n" + "(" + shipingData.getEstimatedtimeleave() + ")");
                        shipping_type_text.setText("→" + shipingData.getType() + ("".equals(shipingData.getType()) ? "" : "→"));
                        sailing_date_text.setText(shipingData.getEndport() + "\n" + "(" + shipingData.getExtimatetimeofarrival() + ")");
                        // Both values are kept: the position for reopening the list, and the
                        // entry's id for posting.
                        shipPosition = index;
                        shipMentValue = saDate.getShipingdatelist().get(index).getId();
                    }
                    break;
            }
        }
    }

    /**
     * Fills the form from imm and derives the picker arrays, default selections, unit, limits and
     * sailing visibility. It runs once after the listing loads, before the sailing-date request
     * that uses portValue.
     */
    private void updateUI() {
        // gdtype 1 labels the counterparty as supplier and the quantity as a purchase; gdtype 2
        // labels them as buyer and the quantity as a sale. Other values leave the labels as laid
        // out.
        if ("1".equals(imm.getEntity().getGdtype())) {
            text_shop_type.setText("供应商");
            number_title.setText("购买数量");
        } else if ("2".equals(imm.getEntity().getGdtype())) {
            text_shop_type.setText("采购商");
            number_title.setText("出售数量");
        }
        Log.e("getEntity", "" + new Gson().toJson(imm.getEntity()));
        companyNameText.setText(imm.getEntity().getTradername());
        phoneNumberText.setText(imm.getEntity().getContactphone());


        priceTypeText.setText(imm.getEntity().getPricetypename());
        priceType = imm.getEntity().getPricetype();

        // Each list's first entry becomes the default selection. An empty list throws here, and
        // taskFinish's catch then shows the generic network toast.
        places = new String[imm.getStockareacode().size()];
        for (int i = 0; i < imm.getStockareacode().size(); i++) {
            places[i] = imm.getStockareacode().get(i).getCodename();
        }
        locationText.setText(places[0]);
        place = imm.getStockareacode().get(0).getCodevalue();

        qualitys = new String[imm.getQualitychecktype().size()];
        for (int i = 0; i < imm.getQualitychecktype().size(); i++) {
            qualitys[i] = imm.getQualitychecktype().get(i).getCodename();
        }
        acceptanceMethodText.setText(qualitys[0]);
        quality = imm.getQualitychecktype().get(0).getCodevalue();

        types = new String[imm.getInvoicetype().size()];
        for (int i = 0; i < imm.getInvoicetype().size(); i++) {
            types[i] = imm.getInvoicetype().get(i).getCodename();
        }
        typeText.setText(types[0]);
        type = imm.getInvoicetype().get(0).getCodevalue();

        // Packaging code packaging10002 switches the quantity field to whole numbers in boxes. Any
        // other code keeps decimal tons.
        if ("packaging10002".equals(imm.getEntity().getPackagingtype())) {
            box_flag = true;
            purchaseQuantityTextUnit.setText("箱");
            purchaseQuantityText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            box_flag = false;
            purchaseQuantityTextUnit.setText("吨");
            purchaseQuantityText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        packing_type_text.setText(imm.getEntity().getPackagingtypeintro());
        packingModeValue = imm.getEntity().getPackagingtype();

        port_text.setText(imm.getEntity().getPortname());
        // portValue starts as the listing's port and is the argument of the sailing-date request
        // sent right after this method.
        portValue = imm.getEntity().getPort();

        DecimalFormat df2 = new DecimalFormat("#0.0");
        double mixWeightDouble = Double.valueOf(mixWeight);
        // Tons are converted to whole boxes. The surplus is divided by 25; the minimum is divided
        // by 25 and rounded to one decimal by df2. The upper bound is then floored and the lower bound ceiled.
        // Example: a surplus of 1010 gives 40.4 and floors to 40; a minimum of 30 gives 1.2 and
        // ceils to 2.
        maxHand = Double.valueOf(guaDanSurplus) / 25;
        mixHand = Double.valueOf(df2.format(mixWeightDouble / 25));

        maxHand = Math.floor(maxHand);
        mixHand = Math.ceil(mixHand);
        maxHandInt = (int) maxHand;
        mixHandInt = (int) mixHand;

        mixOrmaxBoolean = intent.getBooleanExtra("最多买挂单剩余量", false);

        // Box listings show limits in boxes, only the maximum when mixOrmax is true. Ton listings
        // show the raw surplus and minimum from the intent.
        if (box_flag) {
            if (mixOrmax) {
                number_section.setText("购买数量 <= " + maxHandInt);
            } else {
                number_section.setText("不能超过" + maxHandInt + "且不能低于" + mixHandInt);
            }
        } else {
            number_section.setText("不能超过" + guaDanSurplus + "且不能低于" + mixWeight);
        }

        // The sailing and port rows are shown only when the launch intent's pricetype extra is 4.
        // updateShipment later decides again from the listing's own price type.
        if (getIntent().hasExtra("pricetype")) {
            if (getIntent().getStringExtra("pricetype").equals("4")) {
                sailing_date_layout.setVisibility(View.VISIBLE);
                isShowSailingDate = true;
            } else {
                sailing_date_layout.setVisibility(View.GONE);
                port_layout.setVisibility(View.GONE);
                isShowSailingDate = false;
            }
        } else {
            sailing_date_layout.setVisibility(View.GONE);
            port_layout.setVisibility(View.GONE);
            isShowSailingDate = false;
        }
        // Contact fields are prefilled from the stored login when one exists.
        User user = SharedPreferencesUtils.readOAuth(this);
        if (user != null) {
            nameText.setText(user.getTraderuserinfo().getUsername());
            telephoneText.setText(user.getTraderuserinfo().getMobile());
        }
        // A price passed in the launch intent prefills the unit price, which also triggers the
        // total watcher.
        if (getIntent().hasExtra("price")) {
            unitPriceText.setText(getIntent().getStringExtra("price"));
        }
    }

    /**
     * Shows the sailing row for price type 4 and preselects the sailing entry whose id equals the
     * listing's gdshipping. Other price types hide the sailing and port rows.
     */
    private void updateShipment() {
        if (imm.getEntity().getPricetype().equals("4")) {
            sailing_date_layout.setVisibility(View.VISIBLE);
            isShowSailingDate = true;
            shipMents = new String[saDate.getShipingdatelist().size()];
            boolean no_select = true;
            // The loop does not stop at a match, so if several entries match, the last one wins.
            for (int i = 0; i < saDate.getShipingdatelist().size(); i++) {
                shipMents[i] = saDate.getShipingdatelist().get(i).getEstimatedtimeleave();
                if (!"".equals(imm.getEntity().getGdshipping()) && imm.getEntity().getGdshipping().equals(saDate.getShipingdatelist().get(i).getId())) {
                    shipPosition = i;
                    sailing_date_text.setText(saDate.getShipingdatelist().get(i).getEstimatedtimeleave() + "--->" + saDate.getShipingdatelist().get(i).getExtimatetimeofarrival());
                    no_select = false;
                }
            }
            // shipMentValue takes the matched entry's id, or the first entry's id when no match
            // was found. Without a match, shipPosition stays at -1.
            try {
                if (saDate.getShipingdatelist() != null && saDate.getShipingdatelist().size() > 0) {
                    shipMentValue = saDate.getShipingdatelist().get(no_select ? 0 : shipPosition).getId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With no match, the text invites an optional choice and shipPosition stays -1.
            if (no_select) {
                sailing_date_text.setText("请您选择船期(非必选)");
            }

        } else {
            sailing_date_layout.setVisibility(View.GONE);
            port_layout.setVisibility(View.GONE);
            isShowSailingDate = false;
        }

    }

    /**
     * Single callback for all HttpHelper successes, told apart by flag. Any exception while
     * parsing or updating the UI is caught at the end and shown as a network failure.
     */
    @Override
    public void taskFinish(String flag, String rsult) {
        try {
            if (flag.equals("getimmediatelyOrder_success")) {
                // On success the sailing-date request is sent with portValue as set by updateUI,
                // so the dialog stays open until that reply.
                imm = gson.fromJson(rsult, NewImmediateOrder.class);
                if (imm.getOpflag()) {
                    isGetImmediatelyOrder = true;
                    updateUI();
                    HttpHelper.getInstance(this);
                    HttpHelper.getSailingDates(portValue, 0);
                } else {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    CustomToast.show(this, "获取数据失败，请您稍后重试");
                }
            }

            if (flag.equalsIgnoreCase("getSailingDates_success")) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // This reply also arrives after a port change in onActivityResult. Both paths end
                // in updateShipment.
                saDate = gson.fromJson(rsult, SailingDate.class);
                if (saDate.getOpflag()) {
                    // The submit text and the scroll view are made visible only here, after
                    // sailing dates load successfully.
                    screenText.setVisibility(View.VISIBLE);
                    scrollview.setVisibility(View.VISIBLE);
                    sailing_date_layout.setVisibility(View.VISIBLE);
                    //显示船期必要信息
                    updateShipment();
                } else {
                    sailing_date_layout.setVisibility(View.GONE);
                    if (isGetImmediatelyOrder) {
                        CustomToast.show(this, "获取船期数据失败，请您稍后重试");
                    } else {
                        CustomToast.show(this, "获取数据失败，请您稍后重试");
                    }
                }
            }
            if (flag.equalsIgnoreCase("self_Support_PostImmediatelyOrder_success")) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The server message is shown whether or not the order succeeded.
                OpFlagGsonBean feedback = gson.fromJson(rsult, OpFlagGsonBean.class);
                CustomToast.show(this, feedback.getOpmessage());
                if (feedback.isOpflag()) {
                    // Buy and sell orders end the same way: earlier screens are closed through
                    // their static references, the main pager moves to tab 4, and the order list
                    // opens. The sell branch also closes CommodityDetailsActivityNew.
                    if (imm.getEntity().getGdtype().equals("1")) {//买
                        if (CommodityDetailsActivity.activity != null) {
                            CommodityDetailsActivity.activity.finish();
                        }
                        if (IWantBuyActivity.activity != null) {
                            IWantBuyActivity.activity.finish();
                        }
                        if (MainActivity.mainActivity != null && MainActivity.viewPager != null) {
                            MainActivity.viewPager.setCurrentItem(4);
                        }

                        intent.putExtra("SaleOrder", "1");
                        intent.putExtra("order", "0");
                        intent.setClass(this, OrderActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    if (imm.getEntity().getGdtype().equals("2")) {//卖
                        if (CommodityDetailsActivity.activity != null) {
                            CommodityDetailsActivity.activity.finish();
                        }
                        if (CommodityDetailsActivityNew.activity != null) {
                            CommodityDetailsActivityNew.activity.finish();
                        }
                        if (IWantBuyActivity.activity != null) {
                            IWantBuyActivity.activity.finish();
                        }
                        if (MainActivity.mainActivity != null && MainActivity.viewPager != null) {
                            MainActivity.viewPager.setCurrentItem(4);
                        }
                        intent.putExtra("SaleOrder", "1");
                        intent.putExtra("order", "0");
                        intent.setClass(this, OrderActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // A rejected order reattaches the submit listener so the user can correct the
                    // entry and retry.
                    screenText.setOnClickListener(this);
                }

            }
            // Sign-status reply from initViews. It only adds an optional dialog and never changes
            // the form.
            if ("getMyAccountSignInfoData_success".equals(flag)) {
                Gson gson = new Gson();
                MyAccountSignBean myAccountSignBean = gson.fromJson(rsult, MyAccountSignBean.class);
                if (myAccountSignBean.getOpflag()) {
                    // Signed status 0 or 999 shows a dialog with the server's message that offers
                    // the sign-up screen. Any other status shows nothing.
                    if ("0".equals(myAccountSignBean.getEntity().getSigned()) || "999".equals(myAccountSignBean.getEntity().getSigned())) {
                        MyAlertDialog dialog = new MyAlertDialog(ImmediateOrderNewActivity.this).builder().setTitle("温馨提示").setMsg(myAccountSignBean.getMessages()).setView(null).setNegativeButton("稍后再说", new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                            }
                        });
                        dialog.setPositiveButton("申请签约", new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                startActivity(new Intent(ImmediateOrderNewActivity.this, MySignInstructionActivity.class));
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
            CustomToast.show(this, "网络请求失败");
            Log.e("流程Exception", "" + e.getMessage());
        }
    }

    /**
     * Listing, sailing date and order post errors are handled here. They also reattach the submit
     * listener.
     */
    @Override
    public void taskError(String flag, String error) {
        if (flag.equalsIgnoreCase("getSailingDates_error") || flag.equalsIgnoreCase("getimmediatelyOrder_error")) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Both load failures hide the sailing row and show the same toast; the rest of the
            // form stays as it was.
            sailing_date_layout.setVisibility(View.GONE);
            CustomToast.show(this, "获取数据失败，请您稍后重试");
            screenText.setOnClickListener(this);
        } else if (flag.equalsIgnoreCase("self_Support_PostImmediatelyOrder_error")) {
            if (dialog != null) {
                dialog.dismiss();
            }
            CustomToast.show(this, "网络请求失败");
            screenText.setOnClickListener(this);
        }
    }

    /**
     * Builds the gallery picker config: at most 4 images, no camera tile, results returned with
     * REQUEST_CODE. It must run before ImageSelector.open, which reads imageConfig.
     */
    private void initPostPictrueConfigure() {
        imageConfig
                = new ImageConfig.Builder(
                new GlideLoader())
                // 如果在4.4以上，则修改状态栏颜色 （默认黑色）
                .steepToolBarColor(Color.parseColor("#4C000000"))
                        //标题的背景颜色 （默认黑色）
                .titleBgColor(getResources().getColor(R.color.title_background_theme_color))
                        //提交按钮字体的颜色  （默认白色）
                .titleSubmitTextColor(getResources().getColor(R.color.title_text_theme_color))
                        //标题颜色 （默认白色）
                .titleTextColor(getResources().getColor(R.color.title_text_theme_color))
                .mutiSelectMaxSize(4)
                .pathList(path)
                .filePath("/Zlw_B/Pictures")
                .showCamera(false)
                .requestCode(REQUEST_CODE)
                .build();
    }

    /**
     * Crop parameters handed to BasePhotoCropActivity through getCropParams. A new instance
     * replaces this one before each camera launch, so every photo gets its own file.
     */
    private CropParams mCropParams = new CropParams();

    @Override
    public CropParams getCropParams() {
        return mCropParams;
    }

    /**
     * A cropped result follows the same single-upload path as a camera photo, with position -1.
     * The bitmap is decoded from mCropParams.uri while the path comes from the passed uri.
     */
    @Override
    public void onPhotoCropped(Uri uri) {
        Bitmap bitmap = CropHelper.decodeUriAsBitmap(this, mCropParams.uri);
        if (bitmap != null) {
            String path = FilePathUtil.getPath(this, uri);
            isPhotographReturn = true;

            photoGraphReturnImaPath.add(path);
            dialog.show();
            postPositiveImageToServer(path, bitmap, -1);
        }
    }

    @Override
    public void onCropCancel() {

    }

    @Override
    public void onCropFailed(String message) {
    }

    /**
     * Uploads one image as the multipart field LegalRepresentative_CDImages. Position -1 uploads
     * imagePath alone; any other value uploads imaPaths at that position and continues with the
     * next index on success, so gallery images go one at a time in order.
     */
    private void postPositiveImageToServer(String imagePath, final Bitmap bitmap, final int position) {
        RequestParams params = new RequestParams();
        if (position == -1) {
            params.addBodyParameter("LegalRepresentative_CDImages", new File(imagePath));
        } else {
            params.addBodyParameter("LegalRepresentative_CDImages", new File(imaPaths.get(position)));
        }
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "https://www.tradeplatform.example/UIController/upload.json?modelForder=AndroidAppContractPictures", params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (position == -1) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                // picIndex advances for both kinds of upload; for gallery uploads it then points
                // at the next image. With 3 images, uploads run at 0, 1 and 2, and after the third
                // success picIndex is 3, which ends the chain.
                picIndex++;
                handlePositiveImageReturnData(responseInfo.result, bitmap);
                if (position != -1 && picIndex <= imaPaths.size() - 1) {
                    postPositiveImageToServer(imaPaths.get(picIndex), null, picIndex);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A failure stops the chain: later gallery images are not uploaded, and picIndex
                // stays at the failed index.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (position == -1) {
                    CustomToast.show(ImmediateOrderNewActivity.this, "上传失败,请您稍后重试");
                } else {
                    CustomToast.show(ImmediateOrderNewActivity.this, "上传失败,建议您批次上传");
                }
            }
        });
    }

    /**
     * Stores the first server path from an upload reply. Once there are as many paths as gallery
     * images chosen, it marks the contract as selected and shows all of them in the pager.
     */
    private void handlePositiveImageReturnData(String result, Bitmap bitmap) {
        Gson gson = new Gson();
        CDImage cd = gson.fromJson(result, CDImage.class);
        // Only the first file entry of the reply is used.
        String positiveImageServerPath = cd.getOpfileupload().get(0).getFilepath();
        contractPicturePath = positiveImageServerPath;
        contractPicturePaths.add(contractPicturePath);
        // For a camera photo, imaPaths is null or was cleared by the action sheet, so this branch
        // is skipped and the photo block below attaches the path instead.
        if (imaPaths != null && contractPicturePaths.size() == imaPaths.size()) {
            if (dialog != null) {
                dialog.dismiss();
            }
            CustomToast.show(this, "合同上传成功");
            isSelectContract = true;
            contracttmp = 1;
            DrawableHelper.tintDrawable(getContext(), your_contract_iv, R.drawable.order_contract_type_selected, R.color.red);
            DrawableHelper.tintDrawable(getContext(), zhiliang_contract_iv, R.drawable.order_contract_type_selected, R.color.gray_6);
            contract_number_layout.setVisibility(View.VISIBLE);
            allPicPaths.clear();
            allPicPaths.addAll(contractPicturePaths);
            imaAdapter.notifyDataSetChanged();
            contract_default_iv.setVisibility(View.GONE);
        } else {
            your_contract_text.setTextColor(Color.parseColor("#ff000000"));
        }
        // The bitmap decoded for the upload is recycled and the cached crop file removed, once per
        // upload reply.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        if (getCropParams() != null)
            CropHelper.clearCachedCropFile(getCropParams().uri);

        // Camera uploads reach the pager here. allPicPaths is appended to, not cleared.
        if (isPhotographReturn && photoGraphReturnImaPath.size() > 0) {
            isSelectContract = true;
            contracttmp = 1;
            DrawableHelper.tintDrawable(getContext(), your_contract_iv, R.drawable.order_contract_type_selected, R.color.red);
            DrawableHelper.tintDrawable(getContext(), zhiliang_contract_iv, R.drawable.order_contract_type_selected, R.color.gray_6);
            contract_number_layout.setVisibility(View.VISIBLE);
            allPicPaths.addAll(contractPicturePaths);
            imaAdapter.notifyDataSetChanged();
        }
    }

    private boolean mixOrmaxBoolean;

    /**
     * Checks fields in order and stops at the first problem, showing a toast and shaking its row;
     * it returns true only when every check passes. Any exception, such as a quantity
     * Double.parseDouble rejects, yields false without a message.
     */
    private boolean checkInput() {
        try {
            if (nameText.getText().toString().trim().equals("")) {
                CustomToast.show(this, "请您输入联系人姓名");
                layoutTranslateAnimation(nameLayout);
            } else if (telephoneText.getText().toString().trim().equals("")) {
                CustomToast.show(this, "请您输入联系电话");
                layoutTranslateAnimation(telephoneLayout);
            } else if (!StringTool.isMobileNumberNew(telephoneText.getText().toString().trim())) {
                CustomToast.show(this, "手机号码格式不正确，请您重新输入");
                layoutTranslateAnimation(telephoneLayout);
            } else if (unitPriceText.getText().toString().trim().equals("")) {
                CustomToast.show(this, "请您输入单价");
                layoutTranslateAnimation(unitPriceLayout);
            } else if (unitPriceText.getText().toString().trim().contains(".") && (unitPriceText.getText().toString().trim().indexOf(".")) < (unitPriceText.getText().toString().trim().length() - 2 - 1)) {
                CustomToast.show(this, "单价最多两位小数");
                layoutTranslateAnimation(unitPriceLayout);
            } else if (unitPriceText.getText().toString().trim().endsWith(".")) {
                CustomToast.show(this, "小数点后至少一位小数");
                layoutTranslateAnimation(unitPriceLayout);
            } else if (detailedHandoverLocationText.getText().toString().trim().equals("")) {
                CustomToast.show(this, "请您输入详细交接地点");
                layoutTranslateAnimation(detailedHandoverLocationLayout);
            } else if (purchaseQuantityText.getText().toString().trim().equals("")) {
                CustomToast.show(this, "请您输入购买数量");
                layoutTranslateAnimation(purchaseQuantityLayout);
            } else if (0 == Double.parseDouble(purchaseQuantityText.getText().toString().trim())) {
                CustomToast.show(this, "购买数量不能为0吨或低于0吨");
                layoutTranslateAnimation(purchaseQuantityLayout);
            } else {
                // Box quantities must be whole, have no leading zero, and fall within the box
                // limits. When mixOrmax is true, only the maximum applies.
                if (box_flag) {
                    if (!StringTool.isPositiveInteger(purchaseQuantityText.getText().toString().trim())) {
                        CustomToast.show(this, "购买数量请输入整数");
                        layoutTranslateAnimation(purchaseQuantityLayout);
                        return false;
                    } else if (purchaseQuantityText.getText().toString().trim().startsWith("0")) {
                        CustomToast.show(this, "购买数量不能以0开头");
                        layoutTranslateAnimation(purchaseQuantityLayout);
                        return false;
                    } else if (mixOrmax) {
                        if (maxHandInt < Integer.parseInt(purchaseQuantityText.getText().toString().trim())) {
                            CustomToast.show(this, "不能大于:" + maxHandInt);
                            layoutTranslateAnimation(purchaseQuantityLayout);
                            return false;
                        }
                    } else if (maxHandInt < Integer.parseInt(purchaseQuantityText.getText().toString().trim()) || mixHandInt > Integer.parseInt(purchaseQuantityText.getText().toString().trim())) {
                        // When both limits are equal, for example 2 and 2, the message asks for
                        // that single number.
                        if (mixHandInt == maxHandInt) {
                            CustomToast.show(this, "请输入" + (mixHandInt));
                        } else {
                            CustomToast.show(this, "请输入" + (mixHandInt) + "至" + (maxHandInt) + "之间的数值");
                        }
                        layoutTranslateAnimation(purchaseQuantityLayout);
                        return false;
                    }
                } else {
                    String string = purchaseQuantityText.getText().toString().trim();
                    // For ton quantities, "0.5" passes these checks, while "05", ".5", "5." and
                    // "00.5" fail.
                    if (string.startsWith(".") || string.endsWith(".") || string.equals("0.") || string.startsWith("00")) {
                        CustomToast.show(this, "购买数量填写错误");
                        layoutTranslateAnimation(purchaseQuantityLayout);
                        return false;
                    } else if (string.startsWith("0") && !string.startsWith("0.")) {
                        CustomToast.show(this, "购买数量填写错误");
                        layoutTranslateAnimation(purchaseQuantityLayout);
                        return false;
                    } else if (string.contains(".") && (string.indexOf(".")) < (string.length() - 3 - 1)) {
                        CustomToast.show(this, "购买数量最多三位小数");
                        layoutTranslateAnimation(purchaseQuantityLayout);
                        return false;
                    }
                    double value = Double.parseDouble(string);
                    // Tons must lie between mixWeight and guaDanSurplus inclusive. This applies
                    // even when mixOrmax is true.
                    if (!(value >= mixWeight && value <= guaDanSurplus)) {
                        if (mixWeight == guaDanSurplus) {
                            CustomToast.show(this, "请输入" + (mixWeight));
                        } else {
                            CustomToast.show(this, "请输入" + (mixWeight) + "至" + (guaDanSurplus) + "之间的数值");
                        }
                        layoutTranslateAnimation(purchaseQuantityLayout);
                        return false;
                    }
                }
                Log.e("isShowSailingDate", "" + isShowSailingDate);
                // Contract checks apply only to a custom contract (contracttmp 1): a contract
                // number is required first, then an uploaded picture.
                if (contracttmp == 1 && ("".equals(contract_number_text.getText().toString().trim()))) {
                    CustomToast.show(this, "请输入合同编号");
                    layoutTranslateAnimation(contract_number_text);
                } else if (contracttmp == 1 && !isSelectContract) {
                    CustomToast.show(this, "请您选择合同");
                    layoutTranslateAnimation(choice_contract_layout);
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Created on first use in layoutTranslateAnimation and reused after that.
     */
    private TranslateAnimation animation;

    /**
     * Shakes the given view 16 pixels left and back. One animation object is created on first use
     * and shared by all rows; repeat count 4 with REVERSE plays it 5 times at 50 ms each, about
     * 250 ms in all.
     */
    private void layoutTranslateAnimation(View layout) {
        if (animation == null) {
            animation = new TranslateAnimation(0, -16, 0, 0);
            //采用回弹插值器，并且重复4次
            animation.setInterpolator(new OvershootInterpolator());
            animation.setDuration(50);
            animation.setRepeatCount(4);
            //设置为反向执行重复动画
            animation.setRepeatMode(Animation.REVERSE);
            layout.startAnimation(animation);
        } else {
            layout.startAnimation(animation);
        }
    }

    /**
     * Camera permission reply for REQUEST_CODE_CAMERA. On grant it prepares the picker and opens
     * the contract action sheet, the same steps onContractImageLayout takes when permission is
     * already held.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                // An empty result array counts as denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initPostPictrueConfigure();
                    showActionSheetDialog();
                } else {
                    CustomToast.show(getContext(), "您已拒绝该权限，无法使用相机功能，请手动打开该权限");
                }
                break;
        }
    }

    /**
     * Offers camera or gallery for the contract. Each option first clears the previous upload
     * lists so the counts start from zero.
     */
    private void showActionSheetDialog() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setTitle("选择合同")
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (imaPaths != null) {
                                    imaPaths.clear();
                                }
                                photoGraphReturnImaPath.clear();
                                contractPicturePaths.clear();
                                // The photo file is shared through FileProvider under the package
                                // name plus ".fileprovider", which must be declared for
                                // getUriForFile to succeed. The result returns with request code
                                // CropHelper.REQUEST_CAMERA.
                                mCropParams = new CropParams();
                                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                File file = new File(mCropParams.getUrl().getPath());
                                Uri imageUri = FileProvider.getUriForFile(getContext(), getPackageName() + ".fileprovider", file);
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivityForResult(takePictureIntent, CropHelper.REQUEST_CAMERA);
                            }
                        })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // picIndex is reset so the upload chain starts at the first newly
                                // chosen image.
                                picIndex = 0;
                                photoGraphReturnImaPath.clear();
                                contractPicturePaths.clear();
                                ImageSelector.open(ImmediateOrderNewActivity.this, imageConfig);
                            }
                        })
                .show();
    }


    /**
     * Tap on the contract area. For the platform contract it opens the template PDF in
     * PDFActivity; for a custom contract it checks camera permission and, if held, opens the
     * camera-or-gallery sheet.
     */
    @OnClick(R.id.contract_image_layout)
    public void onContractImageLayout() {
        switch (contracttmp) {
            case 0:
                startActivity(new Intent(this, PDFActivity.class).putExtra("URL", "https://www.tradeplatform.example/rapast/pageHtml/images/contractimg/contract.pdf"));
                break;
            case 1:
                if (new PermissionUtil().checkPermissionCAMERA(ImmediateOrderNewActivity.this, REQUEST_CODE_CAMERA)) {
                    DrawableHelper.tintDrawable(getContext(), your_contract_iv, R.drawable.order_contract_type_selected, R.color.red);
                    DrawableHelper.tintDrawable(getContext(), zhiliang_contract_iv, R.drawable.order_contract_type_selected, R.color.gray_6);
                    contract_number_layout.setVisibility(View.VISIBLE);
                    initPostPictrueConfigure();
                    showActionSheetDialog();
                }
                break;
        }
    }

    /**
     * Switches to the custom contract and counts it as selected only if pictures are already
     * uploaded. With earlier gallery paths it opens the picker sheet again; otherwise it shows the
     * default placeholder image.
     */
    @OnClick({R.id.your_contract_text, R.id.your_contract_imageview})
    public void onCustomContract() {
        contracttmp = 1;
        isSelectContract = !allPicPaths.isEmpty();
        DrawableHelper.tintDrawable(getContext(), your_contract_iv, R.drawable.order_contract_type_selected, R.color.red);
        DrawableHelper.tintDrawable(getContext(), zhiliang_contract_iv, R.drawable.order_contract_type_selected, R.color.gray_6);
        contract_number_layout.setVisibility(View.VISIBLE);
        if (imaPaths != null && imaPaths.size() > 0) {
            contract_default_iv.setVisibility(View.GONE);
            initPostPictrueConfigure();
            showActionSheetDialog();
        } else {
            contract_default_iv.setVisibility(View.VISIBLE);
            contract_default_iv.setImageResource(-1);
            contract_default_iv.setBackgroundResource(R.drawable.order_contract_default);
        }

    }

    /**
     * Bound to both the text and the image view in the view binder.
     */
    @OnClick({R.id.zhiliang_contract_text, R.id.zhiliang_contract_imageview})
    public void onZhiliangContract() {
        showZhiliangContract();
    }


    /**
     * Platform contract: hides the contract number row and marks the contract as selected, so
     * checkInput's contract checks do not apply.
     */
    private void showZhiliangContract() {
        contracttmp = 0;
        DrawableHelper.tintDrawable(getContext(), zhiliang_contract_iv, R.drawable.order_contract_type_selected, R.color.red);
        DrawableHelper.tintDrawable(getContext(), your_contract_iv, R.drawable.order_contract_type_selected, R.color.gray_6);
        contract_number_layout.setVisibility(View.GONE);
        isSelectContract = true;
        contract_default_iv.setVisibility(View.VISIBLE);
        contract_default_iv.setBackgroundResource(R.drawable.order_contract_template);
    }
}
