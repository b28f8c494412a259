/*
 * Builds the content of one commodity-details tab from the fragment's arguments, which need a
 * "title" string and a serializable CommodityDetails under "data". The title 基本信息 returns an
 * inflated form filled from the Zlbgd record, and some rows are shown only for certain price and
 * delivery codes. The title 粮食指标 returns a list of dimension attributes. Any other title returns a
 * list of best attributes with empty values removed. The form is inflated and bound on every call,
 * and onDestroyView unbinds it.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.CommodityDetails;
import com.ralravia.lntf.data.Zlbgd;
import com.ralravia.lntf.data.Zlbgddimensionattr;
import com.ralravia.lntf.data.Zlbgddimensionbestattr;
import com.ralravia.lntf.view.ReformListView;

/**
 * 类文件简要说明：商品详情的二级目录的碎片，用来展示不同的商品详情信息
 */
public class CommodityDetailsFragment extends Fragment{
    /**
     * These row containers are only ever set to VISIBLE in this class, by initBasicInformation,
     * depending on the price type.
     */
    @Bind(R.id.port_layout)
    RelativeLayout port_layout;
    @Bind(R.id.portplace_layout)
    RelativeLayout portplace_layout;
    @Bind(R.id.stockplace_layout)
    RelativeLayout stockplace_layout;
    @Bind(R.id.ship_layout)
    RelativeLayout ship_layout;
    @Bind(R.id.delivery_address_layout)
    RelativeLayout delivery_address_layout;
    @Bind(R.id.item_breed)
    TextView breed;
    @Bind(R.id.item_year)
    TextView year;
    @Bind(R.id.item_place)
    TextView place;
    @Bind(R.id.item_level)
    TextView level;
    @Bind(R.id.item_packing)
    TextView packing;
    @Bind(R.id.item_guadantype)
    TextView guadantype;
    @Bind(R.id.item_guadan)
    TextView guadan;
    @Bind(R.id.item_volume)
    TextView volume;
    @Bind(R.id.item_short)
    TextView shortText;
    @Bind(R.id.item_pricetype)
    TextView priceType;
    @Bind(R.id.item_stockplace)
    TextView stock;//存放地
    @Bind(R.id.item_portplace)
    TextView portplace;//港口名称
    @Bind(R.id.item_port)
    TextView port;//港口名称
    @Bind(R.id.item_ship)
    TextView item_ship;
    @Bind(R.id.item_shiptype)
    TextView item_shiptype;
    @Bind(R.id.delivery_address_textview)
    TextView delivery_address_textview;

    /**
     * Both the form and the list are always built, and the title decides which one is returned as
     * the fragment's view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The form is bound even when the list is returned, so the fields are set before
        // onDestroyView calls unbind.
        View infoView = inflater.inflate(R.layout.basic_information_layout, null);
        ButterKnife.bind(this, infoView);
        ReformListView listView = new ReformListView(getActivity());
        View rootView = listView;
        //分割线设置
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.gray)));
        // The divider between list rows is 1 pixel high and uses the gray color.
        listView.setDividerHeight(1);
        //获取传递过来的数据
        Bundle bundle = getArguments();
        //如果是基本信息界面，则需要填入相应的属性对应的值
        //如果是其他界面，则直接传入适配器来进行对应的数值设置即可
        if (bundle.getString("title").equals("基本信息")) {
            // For the form tab the data is read straight away, without a null check, and the list
            // built above is thrown away.
            initBasicInformation((CommodityDetails) bundle.getSerializable("data"));
            rootView = infoView;
        } else if (bundle.getString("title").equals("粮食指标")) {
            // With no data, the list gets no adapter and stays empty.
            if (bundle.getSerializable("data") != null)
                initCropIndex((CommodityDetails) bundle.getSerializable("data"), listView);
        } else {
            CommodityDetails data_new = (CommodityDetails) bundle.getSerializable("data");
            //去除掉没有数据的属性
            for (int i = 0; i < data_new.getZlbgddimensionbestattr().size(); i++) {
                // Only values exactly equal to "" are dropped, so null values remain. The i--
                // re-checks the same index after the shift: with values a,"","",b, index 1 is
                // removed twice and the result is a,b.
                if ("".equals(data_new.getZlbgddimensionbestattr().get(i).getValue())) {
                    data_new.getZlbgddimensionbestattr().remove(i);
                    i--;
                }
            }
            // The list passed to the adapter is the one just filtered, taken from the same object.
            initHighQualityIndex(data_new, listView);
        }
        return rootView;
    }

    //基本信息的内容初始化设置
    private void initBasicInformation(CommodityDetails comm) {
        // Zlbgd supplies all plain text fields; the row visibility depends on its price type name.
        Zlbgd zl = comm.getZlbgd();
        breed.setText(zl.getGoodsclassifytypename());
        year.setText(zl.getYear());
        place.setText(zl.getOriginplace());
        level.setText(zl.getCodename());
        packing.setText(zl.getPackagingtypeintro());
        guadan.setText(zl.getTradablevolume());
        volume.setText(zl.getMinvolume());
        shortText.setText(zl.getShortoverflow());
        priceType.setText(zl.getPricetypename());
        // For 库内价 only the storage-place row is shown.
        if ("库内价".equals(zl.getPricetypename())) {//库存地
            stockplace_layout.setVisibility(View.VISIBLE);
            stock.setText(zl.getStockareacodename());
        } else if ("到港价".equals(zl.getPricetypename())) {
            // For 到港价, gdtype "1" with gdmode "0" and gdtype "2" both use the portplace row, while
            // gdtype "1" with gdmode "1" uses the port row. Other codes show no port row.
            if ("1".equals(zl.getGdtype())) {
                if ("0".equals(zl.getGdmode())) {
                    portplace_layout.setVisibility(View.VISIBLE);
                    portplace.setText(zl.getPortname());
                } else if ("1".equals(zl.getGdmode())) {
                    port_layout.setVisibility(View.VISIBLE);
                    port.setText(zl.getPortname());
                }
            } else if ("2".equals(zl.getGdtype())) {
                portplace_layout.setVisibility(View.VISIBLE);
                portplace.setText(zl.getPortname());
            }

            // The shipping row appears only when shipping data exists and its type is not empty.
            // For example, start A leaving t1 and end B arriving t2 shows "(A)t1 ---> (B)t2".
            if (comm != null && comm.getZlbshipingdate() != null&&!"".equals(comm.getZlbshipingdate().getType())) {
                ship_layout.setVisibility(View.VISIBLE);
                item_ship.setText("(" + comm.getZlbshipingdate().getStartport() + ")" + comm.getZlbshipingdate().getEstimatedtimeleave()
                        + " ---> " + "(" + comm.getZlbshipingdate().getEndport() + ")" + comm.getZlbshipingdate().getExtimatetimeofarrival());
                item_shiptype.setText(comm.getZlbshipingdate().getType());
            }
            // The delivery-address row is checked only in the 到港价 branch and needs a non-empty
            // address.
            if (zl.getGddeliveryaddress() != null && !zl.getGddeliveryaddress().isEmpty()) {
                delivery_address_layout.setVisibility(View.VISIBLE);
                delivery_address_textview.setText(zl.getGddeliveryaddress());
            }
        }
    }

    //粮食指标内容的初始化设置
    private void initCropIndex(CommodityDetails comm, ReformListView listView) {
        // Each row shows an attribute name in item_title and its value in item_data, in list
        // order.
        CommonAdapter<Zlbgddimensionattr> adapter = new CommonAdapter<Zlbgddimensionattr>(getActivity(), comm.getZlbgddimensionattr(), R.layout.commodity_details_list_item, "") {
            @Override
            public void convert(ViewHolder helper, Zlbgddimensionattr item, int position) {
                helper.setText(R.id.item_title, item.getAttrname());
                helper.setText(R.id.item_data, item.getValue());
            }
        };
        listView.setAdapter(adapter);
    }

    /**
     * This works the same as initCropIndex, but uses the best-attribute list that onCreateView has
     * already filtered.
     */
    private void initHighQualityIndex(CommodityDetails serializable, ReformListView listView) {
        CommonAdapter<Zlbgddimensionbestattr> adapter = new CommonAdapter<Zlbgddimensionbestattr>(getActivity(), serializable.getZlbgddimensionbestattr(), R.layout.commodity_details_list_item, "") {
            @Override
            public void convert(ViewHolder helper, Zlbgddimensionbestattr item, int position) {
                helper.setText(R.id.item_title, item.getAttrname());
                helper.setText(R.id.item_data, item.getValue());
            }
        };
        listView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass call and nulls all bound fields through the binder's unbind.
        ButterKnife.unbind(this);
    }
}
