/*
 * Shows one rental listing handed over in the launching Intent. onCreate sets the layout, binds
 * the views through ButterKnife and then calls initViews. initViews reads a Records object from
 * the "data" extra and writes its fields into the text views, some with a label. It also wires the
 * back image to close the screen and the service image to open a dial dialog for a fixed number.
 */
package com.ralravia.lntf.activity.home_page;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.home_page_fragment.Records;
import com.ralravia.lntf.tool.IntentUtils;

/**
 * 租赁详情
 */
public class RentDetailsActvity extends ImmerseActivity{

    @Bind(R.id.back)
    //返回
            ImageView backImage;

    @Bind(R.id.release_time)
    //release_time
            TextView release_timeText;

    @Bind(R.id.zhiliang_customer_service)
    //服务热线
            ImageView zhiliang_customer_serviceImage;

    @Bind(R.id.title)
    //title
            TextView titleText;

    @Bind(R.id.foods_address)
    //粮库地址
            TextView foods_addressText;

    @Bind(R.id.capacity)
    //仓容
            TextView capacityText;

    @Bind(R.id.crop)
    //农作物
            TextView cropText;

    @Bind(R.id.rent_price)
    //租金
            TextView rent_priceText;

    @Bind(R.id.contact)
    //联系人
            TextView contactText;

    @Bind(R.id.contact_phone)
    //联系人电话
            TextView contact_phoneText;

    @Bind(R.id.grain_depot_text)
    //关于粮库
            TextView grain_depot_textText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rent_details_actvity);
        // Must follow setContentView, because binding looks up the views in the layout just set
        // and throws if one is absent. initViews needs the bound fields, so it must come after
        // this.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews(){

        //返回键
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The launcher must put a Records under "data"; with none, rec is null and the setText
        // calls below cannot run.
        Records rec = (Records) getIntent().getSerializableExtra("data");

        release_timeText.setText("发布时间："+rec.getCreattime());
        titleText.setText(rec.getTitle());
        // Province, city and county are joined after the label with no separator between them.
        foods_addressText.setText("粮库地址："+rec.getProvince()+rec.getCity()+rec.getCounty());
        // Appending "" gives setText text whatever the getter returns, so a number is displayed
        // rather than taken as a resource id.
        capacityText.setText(rec.getStoragevolume()+"");
        cropText.setText(rec.getGrainttype()+"");
        rent_priceText.setText(rec.getPrice()+"元/年");
        contactText.setText(rec.getContact());
        contact_phoneText.setText(rec.getMobile());
        grain_depot_textText.setText(rec.getMemo());
        //拨电话
        zhiliang_customer_serviceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.callDialog(RentDetailsActvity.this,"拨号","4000000000").show();
            }
        });
    }

}
