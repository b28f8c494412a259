/*
 * Shows a buyer's contract for one order and lets the user confirm it with a contract number or
 * reject it. onCreate binds the views and sends a request for the order data. HttpHelper answers
 * through taskFinish or taskError with a flag string, and the reply is parsed into the shared pc
 * field, which upDateUI renders and later click handlers read. Confirm and reject both reshow the
 * shared loading dialog, send a request, and close the screen from taskFinish once the reply
 * arrives. The contract attachment is shown behind a PDF link, opened through ContractUtil for
 * Word files, or paged as a comma-separated list of images.
 */
package com.ralravia.lntf.activity.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.activity.PDFActivity;
import com.ralravia.lntf.activity.home_page.LogisticsImgActivity;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.adapter.ImagePagerAdapter;
import com.ralravia.lntf.data.my_fragment.Depositpaypointlist;
import com.ralravia.lntf.data.my_fragment.PurchaseConfirm;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.ContractUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view_home_page_activity.CommodityDetailsViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 买方我的合同
 */
public class Purchase_Confirm_ContractActivity extends ImmerseActivity implements View.OnClickListener, HttpHelper.TaskListener, ImagePagerAdapter.ImageViewClickInterface {

    @Bind(R.id.dealer_name)
    TextView dealerNameText;    //交易商姓名/公司名称/联系人
    @Bind(R.id.contacts_name)
    TextView contactsNameText;  //联系人
    @Bind(R.id.contact_number)
    TextView contactNumberText; //联系人电话
    @Bind(R.id.price_type)
    TextView priceTypeText;     //定价方式：协商定价等
    @Bind(R.id.order_unit_price)
    TextView orderUnitPriceText;  //定价单价
    @Bind(R.id.transfer_place)
    TextView transferPlaceText; //提货地
    @Bind(R.id.buy_number)
    TextView buyNumberText;    //预计出售数量
    @Bind(R.id.quality_mode)
    TextView qualityModeText;  //质检方式：电子质检等
    @Bind(R.id.invoice_type)
    TextView invoiceTypeText;  //发票类型：增值税发票等
    @Bind(R.id.order_total)
    TextView orderTotalText;   //订单总金额
    @Bind(R.id.remarks)
    TextView remarksText;      //备注
    @Bind(R.id.contract_number2)
    EditText contractNumberText;  //合同编号
    @Bind(R.id.contract_establish_date)
    TextView contractEstablishDateText;//合同成立时间

    @Bind(R.id.pay_time_text)
    TextView pay_time_text;//设置合约支付节点

    @Bind(R.id.contract_image)
    CommodityDetailsViewPager contract_image_pager;
    @Bind(R.id.contract_layout1)
    RelativeLayout contract_layout1;
    @Bind(R.id.contract_layout2)
    RelativeLayout contract_layout2;
    @Bind(R.id.webview)
    WebView webview;

    @Bind(R.id.confirm_contract_text)
    TextView confirmContractText; //确认合同
    @Bind(R.id.return_text)
    TextView returnText;          //驳回
    @Bind(R.id.confirm_contract_back)
    ImageView backImage;          //返回上一级
    @Bind(R.id.context)
    ElasticScrollView scrollView;  //内容
    @Bind(R.id.price)
    TextView priceText;            //线上订金
    @Bind(R.id.packing_method)
    TextView packingMethod;


    @Bind(R.id.linearlayout)    
    LinearLayout linearlayout;

    /**
     * Backs imaAdapter. The same list object is given to the adapter and later handed to the image
     * viewer, so it is filled in place rather than replaced.
     */
    private ArrayList<String> allPicPaths = new ArrayList<>();
    private ImagePagerAdapter imaAdapter;

    /**
     * Shared loading dialog. It is shown on entry and again before each confirm or reject request,
     * and dismissed in taskFinish or taskError.
     */
    private LoadingDialog dialog;       //进入界面时加载界面
    /**
     * Overwritten from the "myOrderid" intent extra in initViews. The data, confirm and reject
     * requests all use it.
     */
    private String orderId = "";          //订单ID
    /**
     * Set only by a data reply. The contract_pic branch of onClick and the PDF click listener both
     * read it, so they depend on that reply having arrived.
     */
    private PurchaseConfirm pc;          //Json 实体类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because bind looks views up in the
        // inflated layout. initViews needs the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.purchase_confirm_contract_activity);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The data request is sent last, after the listeners and the pager adapter are wired, so a
        // reply can fill the pager.
        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        // The dialog stays up until taskFinish or taskError dismisses it.
        dialog.show();
        orderId = getIntent().getStringExtra("myOrderid");
        Log.e("orderId",orderId);
        backImage.setOnClickListener(this);
        // The stored user supplies the trader info payscale that is sent with the data request.
        User user = SharedPreferencesUtils.readOAuth(this);
        confirmContractText.setOnClickListener(this);
        returnText.setOnClickListener(this);
        imaAdapter = new ImagePagerAdapter(allPicPaths, this, false);
        imaAdapter.setInterface1(this);
        contract_image_pager.setAdapter(imaAdapter);

        // The activity is passed to getInstance before each request. Replies come back through
        // this class's TaskListener methods.
        HttpHelper.getInstance(this);
        // The last two arguments are empty strings. The reply arrives in taskFinish under the flag
        // getPurchaseConfirmDatas_success.
        HttpHelper.getPurchaseConfirmDatas(orderId, user.getTraderuserinfo().getPayscale(), "", "");
    }

    @Override
    public void onClick(View v) {
        // The user and trader id are read on every click, including back. Each if below tests the
        // clicked id on its own.
        User user = SharedPreferencesUtils.readOAuth(this);
        String currentUserId = user.getTraderuserinfo().getTraderuserid();
        if (v.getId() == R.id.confirm_contract_text) { //点击确认合同
            // A blank or whitespace-only contract number stops the confirm with a toast. For
            // example, "  " trims to "" and no dialog opens.
            if ("".equals(contractNumberText.getText().toString().trim())) {
                CustomToast.show(this, "请输入合同编号");
                return;

            }
            // Confirmation is deferred to an alert dialog. The request is sent only from its
            // positive button.
            diaLogShow(currentUserId);
        }
        if (v.getId() == R.id.return_text) {      //点击驳回
            if (dialog != null) {
                dialog.show();
            }
            HttpHelper.getInstance(this);
            // Reject sends the order id, the fixed code "14" and the user id. The reply is handled
            // under exitPurchaseConfirm_success.
            HttpHelper.exitPurchaseConfirm(orderId, "14", currentUserId);
        }
        if (v.getId() == R.id.confirm_contract_back) {  //点击返回
            finish();
        }
        // Opens the contract path in LogisticsImgActivity. It reads pc, which is null until the
        // data request has succeeded.
        if (v.getId() == R.id.contract_pic) {
            Intent intent = new Intent();
            intent.putExtra("IMAGE_URL", pc.getGdandorderinfodto().getContractpath());
            intent.putExtra("IMAGE_URL_ACTIVITY", "contract");
            intent.setClass(this, LogisticsImgActivity.class);
            startActivity(intent);
        }
    }


    //Dialog提示
    private void diaLogShow(final String currentUserId) {
        // The cancel listener is empty, so cancelling sends no request.
        MyAlertDialog myAlertDialog = new MyAlertDialog(this).builder();
        myAlertDialog
                .setTitle("温馨提示")
                .setMsg("您是否确定合同?")
                .setView(null)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        myAlertDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.show();
                }
                HttpHelper.getInstance(Purchase_Confirm_ContractActivity.this);
                // Confirm sends the order id, the fixed code "3", the user id and the contract
                // number as trimmed at the moment of the tap. The reply is handled under
                // purchaseConfirm_success.
                HttpHelper.purchaseConfirm(orderId, "3", currentUserId, contractNumberText.getText().toString().trim());
            }
        });
        myAlertDialog.show();
    }

    @Override
    public void taskFinish(String flag, String str) {
        // Dispatches by flag string. The outer catch turns any exception into a generic toast,
        // including one thrown inside upDateUI or by a reply that parses to a null pc.
        try {
            if (flag.equals("getPurchaseConfirmDatas_success")) {
                Gson gson = new Gson();
                pc = gson.fromJson(str, PurchaseConfirm.class);
                // The loading dialog is dismissed on both outcomes. The content scroll view is
                // shown only when opflag is true.
                if (pc.getOpflag()) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    scrollView.setVisibility(View.VISIBLE);
                    upDateUI(pc);
                } else {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    CustomToast.show(Purchase_Confirm_ContractActivity.this, "网络请求失败，请您稍后重试");
                }
            }
            if (flag.equals("purchaseConfirm_success")) {
                try {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // A malformed reply lands in the inner catch. That catch only logs, so the
                    // dialog is gone and the screen stays open.
                    JSONObject json = new JSONObject(str);
                    CustomToast.show(Purchase_Confirm_ContractActivity.this, json.getString("opmessage"));
                    // The server's opmessage is shown either way, but the screen closes only when
                    // opflag is true, so the user can retry after a failed confirm.
                    if (json.getBoolean("opflag")) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (flag.equals("exitPurchaseConfirm_success")) {
                try {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    JSONObject json = new JSONObject(str);
                    // Both branches show the same message. After a reject reply the screen closes
                    // regardless of opflag.
                    if (json.getBoolean("opflag")) {
                        CustomToast.show(Purchase_Confirm_ContractActivity.this, json.getString("opmessage"));
                    } else {
                        CustomToast.show(Purchase_Confirm_ContractActivity.this, json.getString("opmessage"));
                    }
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Errors from the inner JSON catches never reach here. This only covers other
            // exceptions, such as NullPointerException from missing fields.
            e.printStackTrace();
            CustomToast.show(Purchase_Confirm_ContractActivity.this, "网络请求失败");
            Log.e("流程Exception", String.valueOf(e.getMessage()));
        }

    }


    @SuppressLint("NewApi")
    private void upDateUI(PurchaseConfirm pc) {
        // Fills each text view from the order DTO. Numeric fields get units appended: for example,
        // an orderprice of 2500 is shown as "2500元/吨" and an orderamount of 30 as "30吨".
        Log.e("###", "####" + new Gson().toJson(pc));
        packingMethod.setText(pc.getGdandorderinfodto().getPackagingtypeintro());//包装方式
        dealerNameText.setText(pc.getGdandorderinfodto().getBuytradername());//交易商姓名
        contactsNameText.setText(pc.getGdandorderinfodto().getBuycontact());//联系人
        contactNumberText.setText(pc.getGdandorderinfodto().getBuycontactphone());//联系人电话
        priceTypeText.setText(pc.getGdandorderinfodto().getOrderpricetypename());//定价方式
        orderUnitPriceText.setText(pc.getGdandorderinfodto().getOrderprice() + "元/吨"); //订单价格
        // The pickup place joins the area code and the address with two spaces.
        transferPlaceText.setText(pc.getGdandorderinfodto().getDeliveryareacode() + "  "           //提货地
                + pc.getGdandorderinfodto().getDeliveryaddress());
        buyNumberText.setText(pc.getGdandorderinfodto().getOrderamount() + "吨");//预计出售数量
        qualityModeText.setText(pc.getGdandorderinfodto().getQualitychecktype());//质检方式：电子质检
        invoiceTypeText.setText(pc.getGdandorderinfodto().getInvoicetype());//发票类型
        orderTotalText.setText(pc.getGdandorderinfodto().getOrdertotalamount() + "元");//订单总金额
        remarksText.setText(pc.getGdandorderinfodto().getOrdermemo());
        contractNumberText.setText(pc.getGdandorderinfodto().getContractnumber());//合同编号
        contractEstablishDateText.setText(pc.getGdandorderinfodto().getContractcreatedate());//合同成立时间
        //设置合约支付节点
        String point = pc.getGdandorderinfodto().getDepositpaypoint();
        List<Depositpaypointlist> lists = pc.getDepositpaypointlist();
        int i= 0;
        // Scans for the first pay-point entry whose codevalue equals point. It stops with i at
        // that index, or at lists.size() when nothing matches.
        while (i<lists.size()){
            if (point.equals(lists.get(i).getCodevalue())){
                break;
            }
            i++;
        }
        // The label shows the raw depositpaypoint string from the DTO.
        pay_time_text.setText(pc.getGdandorderinfodto().getDepositpaypoint());

        // When the pay point contains 见箱单, the whole deposit row is hidden and priceText is left
        // unset.
        if (pc.getGdandorderinfodto().getDepositpaypoint().contains("见箱单")) {  //如果等于见箱单，线上订金隐藏
            linearlayout.setVisibility(View.GONE);
        } else {
            priceText.setText(pc.getGdandorderinfodto().getEarnest() + "元");   //线上订金
        }
        // The extension check is case-insensitive, so ".PDF" also matches. The PDF case hides the
        // image pager and wires pdf_imageview to open PDFActivity with the path as the URL extra.
        if (pc.getGdandorderinfodto().getContractpath().toLowerCase().endsWith(".pdf")) {
            contract_layout1.setVisibility(View.GONE);
            contract_layout2.setVisibility(View.VISIBLE);
            findViewById(R.id.pdf_imageview).setOnClickListener(new View.OnClickListener() {//点击预览PDF文件
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Purchase_Confirm_ContractActivity.this, PDFActivity.class).putExtra("URL",
                            pc.getGdandorderinfodto().getContractpath()));
                }
            });
        } else if (pc.getGdandorderinfodto().getContractpath().toLowerCase().endsWith("doc")
                || pc.getGdandorderinfodto().getContractpath().toLowerCase().endsWith("docx")) {

            // The "doc" and "docx" checks have no leading dot. The visibility of the two layouts
            // is left as the layout file sets it.
            ContractUtil.seeWord(Purchase_Confirm_ContractActivity.this, pc.getGdandorderinfodto().getContractpath());//word预览

        } else {
            // Anything else is treated as images. Splitting on commas turns "a.jpg,b.jpg" into two
            // pager pages.
            contract_layout1.setVisibility(View.VISIBLE);
            contract_layout2.setVisibility(View.GONE);

            // The paths are appended to the existing list rather than replacing it.
            allPicPaths.addAll(Arrays.asList(pc.getGdandorderinfodto().getContractpath().split(",")));//合约图片
            // Tells the pager that the list behind it has grown, so the new pages appear.
            imaAdapter.notifyDataSetChanged();
        }



    }

    @Override
    public void taskError(String flag, String str) {
        // Only the data-request error flag is handled, matched ignoring case. It dismisses the
        // loading dialog and shows a retry toast.
        if (flag.equalsIgnoreCase("getPurchaseConfirmDatas_error")) {
            dialog.dismiss();
            CustomToast.show(Purchase_Confirm_ContractActivity.this, "网络请求失败，请您稍后重试");
        }
    }

    /**
     * 查看合同图片大图
     **/
    @Override
    public void location(int position) {
        // Opens the full-size viewer over every contract image.
        Intent intentToZhiLiangContract = new Intent(Purchase_Confirm_ContractActivity.this, ImmediateOrderViewPagerImgActivity.class);
        intentToZhiLiangContract.putStringArrayListExtra("IMG_URL", allPicPaths);
        // The start page is the pager's current item, not the position argument the adapter passes
        // in.
        intentToZhiLiangContract.putExtra("POSITION", contract_image_pager.getCurrentItem());
        intentToZhiLiangContract.putExtra("TITLE", "买方合同");
        // The "class" extra carries a fixed name string, passed along with the title.
        intentToZhiLiangContract.putExtra("class", "Self_Support_Seller_Confirm_Order_Activity");
        startActivity(intentToZhiLiangContract);
    }
}
