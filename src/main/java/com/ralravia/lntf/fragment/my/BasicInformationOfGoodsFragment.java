/*
 * Fills a goods-information layout with the fields of the Zlbgd record passed to the two-argument
 * constructor. onCreateView inflates the layout once, caches it and calls initViews, which copies
 * the record's values into the text views. The gone flag switches between two layouts of the same
 * screen: either the stock place, bond, price type, minimum volume and overflow rows are filled
 * in, or those rows and their separator lines are hidden. The label and value of the stock place
 * row depend on the record's price type string.
 */
package com.ralravia.lntf.fragment.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.data.my_fragment.order.Zlbgd;

/**
 * 订单详情中的商品基本信息Fragment
 */
public class BasicInformationOfGoodsFragment extends Fragment {

    /**
     * Cached after the first inflate so that later onCreateView calls return this same view. The
     * fields are then not read from zlbgd again.
     */
    private View view;
    private Zlbgd zlbgd;
    private boolean gone;

    /**
     * zlbgd is only set here; initViews leaves the layout's default text when it is null. Only instances built
     * with this constructor can show content. When gone is true, the stock place, bond, price
     * type, minimum volume and overflow rows are hidden.
     */
    @SuppressLint("ValidFragment")
    public BasicInformationOfGoodsFragment(Zlbgd zlbgd,boolean gone) {
        this.zlbgd = zlbgd;
        this.gone = gone;
    }

    public BasicInformationOfGoodsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning the cached view skips initViews, so the text shown stays what it was on the
        // first call.
        if (view != null) {
            return view;
        }
        view = inflater.inflate(R.layout.basic_information_of_goods_fragment, container, false);

        initViews();

        return view;
    }

    /**
     * 初始化页面
     */
    private void initViews() {
        if (zlbgd == null) {
            return;
        }
        //品种
        TextView varieties_text = (TextView) view.findViewById(R.id.varieties_text);
        // Prefixing with "" turns whatever the getter returns into a String. A null value shows as
        // the text "null" instead of throwing.
        varieties_text.setText("" + zlbgd.getGoodsclassifytype());
        //产地
        TextView place_of_origin_text = (TextView) view.findViewById(R.id.place_of_origin_text);
        place_of_origin_text.setText("" + zlbgd.getOriginplace());
        //特定年份
        TextView particular_year_text = (TextView) view.findViewById(R.id.particular_year_text);
        // The 年 character is appended to the year value, so a null year shows as "null年".
        particular_year_text.setText(zlbgd.getYear() + "年");
        //国标等级
        TextView national_standard_grade_text = (TextView) view.findViewById(R.id.national_standard_grade_text);
        national_standard_grade_text.setText("" + zlbgd.getCodename());
        // Hides the separators line_1 and line_2 along with the three rows, so no empty gaps are
        // left where the rows were.
        if (gone) {
            view.findViewById(R.id.line_1).setVisibility(View.GONE);
            view.findViewById(R.id.line_2).setVisibility(View.GONE);
            view.findViewById(R.id.stock_ground_layout).setVisibility(View.GONE);
            view.findViewById(R.id.performance_bond_layout).setVisibility(View.GONE);
            view.findViewById(R.id.price_type_layout).setVisibility(View.GONE);
        } else {
            //库存地\港口
            TextView place = (TextView) view.findViewById(R.id.place);
            TextView stock_ground_text = (TextView) view.findViewById(R.id.stock_ground_text);
            // Only 库内价 and 到港价 are handled. For 库内价 the row is labelled 库存地 and shows the stock
            // area code name; for 到港价 it is labelled 港口 and shows the port name. Any other price
            // type leaves both views as the layout defines them.
            if ("库内价".equals(zlbgd.getPricetype())) {
                place.setText("库存地");
                stock_ground_text.setText(zlbgd.getStockareacodename());
            } else if ("到港价".equals(zlbgd.getPricetype())) {
                place.setText("港口");
                stock_ground_text.setText(zlbgd.getPortname());
            }
            //保证金类型
            TextView performance_bond_text = (TextView) view.findViewById(R.id.performance_bond_text);
            performance_bond_text.setText("" + zlbgd.getPerfbondtype());
            //定价方式
            TextView price_type_text = (TextView) view.findViewById(R.id.price_type_text);
            price_type_text.setText("" + zlbgd.getPricetype());
        }
        //单价
        TextView unit_price_text = (TextView) view.findViewById(R.id.unit_price_text);
        // Unlike the rows above, this value and the following ones go to setText exactly as the
        // getter returns them, with no "" prefix.
        unit_price_text.setText(zlbgd.getPrice());
        //挂单总量
        TextView guadan_total_text = (TextView) view.findViewById(R.id.guadan_total_text);
        guadan_total_text.setText(zlbgd.getGdamount());
        // The second gone block hides the minimum volume and short overflow rows together with
        // their separators line_3 and line_4.
        if (gone) {
            view.findViewById(R.id.minimum_volume_layout).setVisibility(View.GONE);
            view.findViewById(R.id.line_3).setVisibility(View.GONE);
            view.findViewById(R.id.short_overflow_layout).setVisibility(View.GONE);
            view.findViewById(R.id.line_4).setVisibility(View.GONE);
        } else {
            //最小成交量
            TextView minimum_volume_text = (TextView) view.findViewById(R.id.minimum_volume_text);
            minimum_volume_text.setText(zlbgd.getMinvolume());
            //短溢规则
            TextView short_overflow_text = (TextView) view.findViewById(R.id.short_overflow_text);
            short_overflow_text.setText(zlbgd.getShortoverflow());
        }


    }


}
