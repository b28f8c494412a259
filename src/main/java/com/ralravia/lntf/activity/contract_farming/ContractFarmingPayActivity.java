/*
 * Payment screen for a contract-farming order whose id comes in the "id" extra. After the views
 * are bound, init shows a loading dialog and asks HttpHelper for the order's prepare-pay data.
 * taskFinish then fills the address, ten label/value rows in the list and the area and deposit
 * summary, and both it and taskError dismiss the dialog. The commit button opens
 * B2BPayActivityForContractFarming with the same order id and the trader id of the stored user. A
 * static field exposes the most recently created instance.
 */
package com.ralravia.lntf.activity.contract_farming;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.KeyValueBean;
import com.ralravia.lntf.data.contract_farming.pay.ContractFarmingPayBean;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ContractFarmingPayActivity extends ImmerseActivity implements View.OnClickListener, HttpHelper.TaskListener {

    //返回按钮
    @Bind(R.id.left_imageview)
    ImageView left_imageview;
    //标题
    @Bind(R.id.title_textview)
    TextView title_textview;
    //地址
    @Bind(R.id.address_textview)
    TextView address_textview;
    //数据列表
    @Bind(R.id.listview)
    ListView listview;
    /**
     * Renders data; rows are added to that same list and then notifyDataSetChanged shows them.
     */
    private CommonAdapter<KeyValueBean> adapter;
    private List<KeyValueBean> data;
    @Bind(R.id.num_textview)
    TextView num_textview;
    @Bind(R.id.price_textview)
    TextView price_textview;
    @Bind(R.id.commit_textview)
    TextView commit_textview;
    private LoadingDialog loadingDialog;
    /**
     * Set in onCreate to the newest instance and never cleared by this class.
     */
    public static ContractFarmingPayActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contract_farming_pay_activity);
        ButterKnife.bind(this);
        activity = this;
        init();
    }

    private void init() {
        loadingDialog = new LoadingDialog(this);
        left_imageview.setOnClickListener(this);
        commit_textview.setOnClickListener(this);
        title_textview.setText("订单支付");
        data = new ArrayList<>();
        // Each row shows the key followed by a full-width colon, then the value.
        adapter = new CommonAdapter<KeyValueBean>(this, data, R.layout.contract_farming_reserve_listview_item, "") {
            @Override
            public void convert(ViewHolder helper, KeyValueBean item, int position) {
                helper.setText(R.id.key_textview, item.getKey() + "：");
                helper.setText(R.id.value_textview, item.getValue());
            }
        };
        listview.setAdapter(adapter);
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // The "id" extra is the order id, read again when the commit button is tapped.
        HttpHelper.getInstance(ContractFarmingPayActivity.this).getContractFarmingPreparePayData(getIntent().getStringExtra("id"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_imageview:
                finish();
                break;
            case R.id.commit_textview:
                User user = SharedPreferencesUtils.readOAuth(ContractFarmingPayActivity.this);
                Intent intent = new Intent();
                // The order id, the fixed status "ddny" and the trader id of the stored user are
                // the extras the payment screen receives.
                intent.setClass(ContractFarmingPayActivity.this, B2BPayActivityForContractFarming.class);
                intent.putExtra("orderid", getIntent().getStringExtra("id"));
                intent.putExtra("orderstatus", "ddny");
                intent.putExtra("traderid", user.getTraderuserinfo().getTraderid());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            Gson gson = new Gson();
            //获取订单数据
            if ("getContractFarmingPreparePayData_success".equals(flag)) {
                ContractFarmingPayBean contractFarmingPayBean = gson.fromJson(jsonString, ContractFarmingPayBean.class);
                if (contractFarmingPayBean.getOpflag() && "1".equals(contractFarmingPayBean.getFlag())) {
                    address_textview.setText(contractFarmingPayBean.getZlbagriproduct().getProvincename() + contractFarmingPayBean.getZlbagriproduct().getCityname()
                            + contractFarmingPayBean.getZlbagriproduct().getCountryname() + contractFarmingPayBean.getZlbagriproduct().getAddress());
                    data.add(new KeyValueBean(contractFarmingPayBean.getGrainkind(), contractFarmingPayBean.getZlbagriproduct().getGrainkind()));
                    data.add(new KeyValueBean(contractFarmingPayBean.getUdeposit(), contractFarmingPayBean.getZlbagriproduct().getUdeposit() + "元/亩"));
                    data.add(new KeyValueBean(contractFarmingPayBean.getUareayield(), contractFarmingPayBean.getZlbagriproduct().getUareayield() + "公斤/亩"));
                    // The area row takes its value from the bean's mu and unitmu, not from the
                    // product.
                    data.add(new KeyValueBean(contractFarmingPayBean.getArea(), contractFarmingPayBean.getMu() + contractFarmingPayBean.getUnitmu()));
                    data.add(new KeyValueBean(contractFarmingPayBean.getGrainlevel(), contractFarmingPayBean.getZlbagriproduct().getGrainlevel()));
                    data.add(new KeyValueBean(contractFarmingPayBean.getVolumeweight(), contractFarmingPayBean.getZlbagriproduct().getVolumeweight() + "g/L"));
                    data.add(new KeyValueBean(contractFarmingPayBean.getGrowthcycle(), contractFarmingPayBean.getZlbagriproduct().getGrowthcycle() + "天"));
                    data.add(new KeyValueBean(contractFarmingPayBean.getAcumtemp(), contractFarmingPayBean.getZlbagriproduct().getAcumtemp() + "°C左右"));
                    data.add(new KeyValueBean(contractFarmingPayBean.getDealtime(), contractFarmingPayBean.getZlbagriproduct().getDealtime()));
                    data.add(new KeyValueBean(contractFarmingPayBean.getTargetman(), contractFarmingPayBean.getZlbagriproduct().getTargetman()));
                    adapter.notifyDataSetChanged();
                    // The summary comes from the order, not the product: area in mu and deposit in
                    // yuan.
                    num_textview.setText(contractFarmingPayBean.getZlbagriorder().getArea() + "亩");
                    price_textview.setText(contractFarmingPayBean.getZlbagriorder().getDeposit() + "元");
                } else {
                    CustomToast.show(ContractFarmingPayActivity.this, contractFarmingPayBean.getOpmessage());
                }
            }
            // Reached in both branches, so the dialog closes even when the server refuses.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            // A parse failure or missing nested object still closes the dialog.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            e.printStackTrace();
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        try {
            if ("getContractFarmingPreparePayData_error".equals(flag)) {
                CustomToast.show(ContractFarmingPayActivity.this, "网络请求失败，请稍后重试!");
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
