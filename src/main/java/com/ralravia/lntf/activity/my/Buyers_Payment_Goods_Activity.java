/*
 * Shows a purchase confirmation for one order. onCreate inflates the layout, records the instance
 * in the static field, binds views, and then calls initViews. initViews shows a loading dialog,
 * reads the order ID from the intent and the payscale from the stored user, and starts the request
 * through HttpHelper. The result comes back through taskFinish or taskError, and the content
 * scroll view is revealed only when the parsed reply has opflag true. onStop cancels Volley
 * requests with that request's tag.
 */
package com.ralravia.lntf.activity.my;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.data.my_fragment.PurchaseConfirm;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;

public class Buyers_Payment_Goods_Activity extends ImmerseActivity implements View.OnClickListener, HttpHelper.TaskListener {
    /**
     * Holds the most recently created instance, set in onCreate, for access from other classes.
     */
    public static Buyers_Payment_Goods_Activity activity;
    @Bind(R.id.contract_establish_date)
    TextView contract_establish_dateText;
    @Bind(R.id.order_type)
    TextView order_typeText;
    @Bind(R.id.order_number)
    TextView order_numberText;
    @Bind(R.id.see_crop_index)
    TextView see_crop_indexText;
    @Bind(R.id.contract_pic)
    ImageView contract_picImage;
    @Bind(R.id.context)
    ElasticScrollView scrollView;
    @Bind(R.id.unit_price)
    TextView unit_priceText;
    @Bind(R.id.confirm_contract_text)
    TextView confirm_contract_textText;
    @Bind(R.id.seller)
    TextView sellerText;
    @Bind(R.id.contract_number)
    TextView contract_numberText;
    @Bind(R.id.price)
    TextView priceText;
    @Bind(R.id.quality_acceptance)
    TextView quality_acceptanceText;
    @Bind(R.id.buyers)
    TextView buyersText;
    @Bind(R.id.order_quantity)
    TextView order_quantityText;
    @Bind(R.id.is_good)
    TextView is_goodText;
    @Bind(R.id.contract_number2)
    TextView contract_numberText2;
    @Bind(R.id.total)
    TextView totalText;
    @Bind(R.id.payment_goods_back)
    ImageView backImage;
    @Bind(R.id.return_text)
    TextView return_text;
    @Bind(R.id.variety)
    TextView varietyText;
    /**
     * Replaced in initViews by the intent extra, which is null if the caller did not supply it.
     */
    private String orderId = "";
    private LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buyers_payment_goods_activity);
        activity = this;
        // Must come after setContentView so the bound IDs exist, and before initViews, which uses
        // backImage.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        // Shown before the request starts; both callbacks dismiss it.
        dialog.show();
        //获取订单ID
        orderId = getIntent().getStringExtra("myOrderid");
        Log.e("orderid", orderId);

        backImage.setOnClickListener(this);

        User user = SharedPreferencesUtils.readOAuth(this);
        // Reads the stored user without a null check, so this screen relies on a user already
        // being saved.
        String payscale = user.getTraderuserinfo().getPayscale();

        // Called first for its effect on the helper, since its return value is not used, ahead of
        // the static request call.
        HttpHelper.getInstance(this);
        HttpHelper.getPurchaseConfirmDatas(orderId, payscale); //获取采购确认单的数据
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payment_goods_back:
                finish();
                break;
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // Replies with any other flag are ignored here.
        if (flag.equals("getPurchaseConfirmDatas_success")) {
            Gson gson = new Gson();
            PurchaseConfirm pc = gson.fromJson(jsonString, PurchaseConfirm.class);
            // When opflag is false, only the dialog is closed and the scroll view keeps its layout
            // visibility.
            if (pc.getOpflag()) {
                dialog.dismiss();
                scrollView.setVisibility(View.VISIBLE);
                upDateUI(pc);
            } else {
                dialog.dismiss();
            }
        }
    }

    private void upDateUI(PurchaseConfirm pc) {

    }

    @Override
    public void taskError(String flag, String customString) {
        // Every failure only closes the dialog and does not update the screen.
        dialog.dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // The exception is caught and printed so that onStop completes even if the queue is
            // unavailable.
            Zlw_B_App.getVolleyRequestQueue().cancelAll("getPurchaseConfirmDatas");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
