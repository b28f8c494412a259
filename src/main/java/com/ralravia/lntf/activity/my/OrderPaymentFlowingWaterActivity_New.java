/*
 * Shows payment records handed over in the "order_water" Serializable extra, with no network
 * request and no paging. initViews copies the passed list into its own list and binds each entry
 * with the same item layout as the paged records screen, labelling the number as a serial number
 * and showing the amount without a currency suffix.
 */
package com.ralravia.lntf.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.ralravia.lntf.Interface.ListViewOnScrollListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.payment_records.Zlborderabcloglist;
import com.ralravia.lntf.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderPaymentFlowingWaterActivity_New extends ImmerseActivity{
    private ImageView backImage;
    private LoadingDialog diaLog;
    private ListView listView;
    private CommonAdapter<Zlborderabcloglist> adapter;
    private List<Zlborderabcloglist> list;
    private  ListViewOnScrollListener listener;
    private int pageIndex = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_payment_flowing_water_activity);
        initViews();
    }

    private void initViews() {
        backImage = (ImageView) findViewById(R.id.back_image);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        // Unchecked cast of the extra; the extra must be present, because addAll on ArrayList
        // throws a NullPointerException for a null collection.
        List<Zlborderabcloglist> lists = (List<Zlborderabcloglist>) getIntent().getSerializableExtra("order_water");

        // Copied into a new ArrayList, so the adapter works on this activity's own list.
        list = new ArrayList<Zlborderabcloglist>();
        list.addAll(lists);
        listView = (ListView) findViewById(R.id.listview);
        adapter = new CommonAdapter<Zlborderabcloglist>(OrderPaymentFlowingWaterActivity_New.this, list, R.layout.order_payment_flowing_water_list_item,"") {

            @Override
            public void convert(ViewHolder helper,final Zlborderabcloglist item, int position) {
                helper.setText(R.id.order_number,"流水号:"+item.getOrderno());
                helper.setText(R.id.guadan_name,item.getGdtitle());
                helper.setText(R.id.order_number_item,item.getOrdernumber());
                helper.setText(R.id.payment_price,item.getAmount());
                helper.setText(R.id.type,item.getTypename());
                helper.setText(R.id.date,item.getHostdate()+item.getHosttime());
                helper.setText(R.id.remarks,item.getContent());
            }
        };
        listView.setAdapter(adapter);
    }
}
