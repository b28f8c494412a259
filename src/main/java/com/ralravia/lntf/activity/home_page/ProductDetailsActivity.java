/*
 * Shows one listing's details, read from a NewImmediateOrder passed in the "ProductDetails" extra,
 * in twelve TextViews that ButterKnife binds. Only the back arrow responds to taps.
 */
package com.ralravia.lntf.activity.home_page;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.new_immediate_order.NewImmediateOrder;

/**
 * 产品详情
 */
public class ProductDetailsActivity extends ImmerseActivity {
    @Bind(R.id.guadan_title_text)
    TextView titleText;//挂单title
    @Bind(R.id.supplier_text)
    TextView supplierText;//供应商
    @Bind(R.id.varieties_text)
    TextView varietiesText;//货物品种
    @Bind(R.id.place_of_origin_text)
    TextView placeText;//原产地
    @Bind(R.id.short_overflow_text)
    TextView shortText;//短溢
    @Bind(R.id.year_of_goods_text)
    TextView yearText;//货物年份
    @Bind(R.id.grade_of_goods_text)
    TextView gradeText;//货物等级
    @Bind(R.id.guadan_total_text)
    TextView guadanText;//挂单总量
    @Bind(R.id.already_volume_text)
    TextView alreadyText;//已成交量
    @Bind(R.id.minimum_volume_text)
    TextView minimumText;//最小成交量
    @Bind(R.id.guadan_price_text)
    TextView guadanPriceText;//挂单价格
    @Bind(R.id.textView11)
    TextView text_shop_type;//商户类型 供应商或采购商

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_details_activity);
        // Binding must follow setContentView, since it looks the views up in the layout just set,
        // and initViews relies on the fields being filled.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        findViewById(R.id.i_want_to_sell_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The order arrives serialized in the intent, and every value shown is read from its
        // entity.
        NewImmediateOrder imm = (NewImmediateOrder) getIntent().getSerializableExtra("ProductDetails");
        // gdtype "1" labels the merchant as supplier and "2" as buyer; any other value leaves the
        // label as the layout defines it.
        if("1".equals(imm.getEntity().getGdtype())){
            text_shop_type.setText("供应商");
        }else if("2".equals(imm.getEntity().getGdtype())){
            text_shop_type.setText("采购商");
        }
        // The remaining values are copied to their views unchanged, with no formatting.
        titleText.setText(imm.getEntity().getGdtitle());
        supplierText.setText(imm.getEntity().getTradername());
        varietiesText.setText(imm.getEntity().getGoodsclassifytype());
        placeText.setText(imm.getEntity().getOriginplace());
        shortText.setText(imm.getEntity().getShortoverflow());
        yearText.setText(imm.getEntity().getYear());
        gradeText.setText(imm.getEntity().getCodename());
        guadanText.setText(imm.getEntity().getGdamount());
        alreadyText.setText(imm.getEntity().getTradedvolume());
        minimumText.setText(imm.getEntity().getMinvolume());
        guadanPriceText.setText(imm.getEntity().getPrice());
    }
}
