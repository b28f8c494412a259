/*
 * Builds list adapters that render trade records into the commission_transaction_list_item layout.
 * For each row, convert picks a status image from the volumes and the expiry flag, fills title,
 * date, origin, grade, price and volumes, sets a trade-type label through showTextByTradeType, and
 * finally sets the price and location labels from the price type and the price visibility flag.
 * The class holds no state.
 */
package com.ralravia.lntf.fragment.drawer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.transation_center_fragment.Records;

import java.util.List;

public class SaleInfoAdapter {
    /**
     * Each call returns a new adapter bound to the list passed in.
     */
    public CommonAdapter<Records> getSaleInfoAdapter(Context context, List<Records> saleInfoList) {
        CommonAdapter<Records> adapter = new CommonAdapter<com.ralravia.lntf.data.transation_center_fragment.Records>
                (context, saleInfoList, R.layout.commission_transaction_list_item, "") {
            @Override
            public void convert(ViewHolder helper, Records item, int position) {
                ImageView order_info_imageview = (ImageView) helper.getView(R.id.order_info_imageview);
                // Status image by order of checks: tradable "5" with minimum "10" gives finished,
                // since 5 < 10; tradable "20" with minimum "10" and invaliddateflag "1" gives
                // expired; anything else gives in progress.
                try {
                    if (Double.parseDouble(item.getTradablevolume())
                            < Double.parseDouble(item.getMinvolume())) {
                        order_info_imageview.setImageResource(R.drawable.order_finish);

                    } else if ("1".equals(item.getInvaliddateflag())) {
                        order_info_imageview.setImageResource(R.drawable.order_expire);
                    } else {
                        order_info_imageview.setImageResource(R.drawable.order_doing);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    order_info_imageview.setImageResource(R.drawable.order_doing);
                }
                String s = new String((item.getCodename()));

                helper.setText(R.id.guadan_title, item.getGdtitle());
                helper.setText(R.id.time_text, item.getGdpublishdate());
                // Origin and grade are shown with the prefixes "产地:" (origin) and "等级:" (grade).
                helper.setText(R.id.place_text, "产地:" + item.getOriginplace());
                helper.setText(R.id.origin_grade_text, "等级:" + s);
                TextView unit_price_text = (TextView) helper.getView(R.id.unit_price_text);
                unit_price_text.setText(item.getPrice());
                helper.setText(R.id.tradedvolume, item.getTradedvolume());
                helper.setText(R.id.gdamount, item.getGdamount());

                //交易类型(gdmode 1:委托 4:直销)

                showTextByTradeType(item.getGdmode(), (TextView) helper.getView(R.id.is_trade_good_textview));

                // The price type is matched against two literal values: "到港价" (arrival-port price)
                // and "库内价" (in-warehouse price).
                String pricetype = item.getPricetype();
                TextView priceText = (TextView) helper.getView(R.id.priceText);
                TextView portText = (TextView) helper.getView(R.id.port);

                // For an arrival-port price the location is the delivery address, falling back to
                // the port name when the address is null or empty.
                if (pricetype.equals("到港价")) {
                    priceText.setText("到港价");
                    if (item.getGddeliveryaddress() == null || item.getGddeliveryaddress().isEmpty()) {
                        portText.setText(item.getPortname());
                    } else {
                        portText.setText(item.getGddeliveryaddress());
                    }
                }
                if (pricetype.equals("库内价")) {
                    priceText.setText("库内价");
                    portText.setText(item.getStockareacodename());
                }

                // These two lines replace the labels just set, so for a price type other than the
                // two known ones the row keeps the stock area name and the raw price type.
                portText.setText(item.getStockareacodename() + "");
                priceText.setText(item.getPricetype() + "");

                // The price is shown only when pricehidden is exactly "1"; for example "0" or null
                // takes the else branch. Shown prices are blue, and labels get a trailing colon
                // with the location prefixed "交收地:" (delivery place) or "库存地:" (stock location).
                if (item.getPricehidden() != null && !"".equals(item.getPricehidden()) && "1".equals(item.getPricehidden())) {
                    priceText.setVisibility(View.VISIBLE);
                    helper.getView(R.id.unit_info_text).setVisibility(View.VISIBLE);
                    unit_price_text.setTextColor(Color.parseColor("#008FFF"));
                    if (pricetype.equals("到港价")) {
                        priceText.setText("到港价:");
                        if (item.getGddeliveryaddress() == null || item.getGddeliveryaddress().isEmpty()) {
                            portText.setText("交收地:" + item.getPortname());
                        } else {
                            portText.setText("交收地:" + item.getGddeliveryaddress());
                        }
                    }
                    if (pricetype.equals("库内价")) {
                        priceText.setText("库内价:");
                        portText.setText("库存地:" + item.getStockareacodename());
                    }

                } else {
                    // Otherwise the price label and unit are hidden and the price text becomes
                    // "未公开价格" (price not disclosed) in red, while the location still gets its
                    // prefix.
                    priceText.setVisibility(View.GONE);
                    helper.getView(R.id.unit_info_text).setVisibility(View.GONE);
                    helper.setText(R.id.unit_price_text, "未公开价格");
                    unit_price_text.setTextColor(Color.RED);
                    if (pricetype.equals("到港价")) {
                        priceText.setText("交收地");
                        if (item.getGddeliveryaddress() == null || item.getGddeliveryaddress().isEmpty()) {
                            portText.setText("交收地:" + item.getPortname());
                        } else {
                            portText.setText("交收地:" + item.getGddeliveryaddress());
                        }
                    }
                    if (pricetype.equals("库内价")) {
                        priceText.setText("库存地");
                        portText.setText("库存地:" + item.getStockareacodename());
                    }
                }

            }
        };
        return adapter;
    }

    private void showImageByTradeType(String gdmode, ImageView image) {
        if (gdmode == null)
            gdmode = "";
        switch (gdmode) {
            case "1": {
                image.setImageResource(R.drawable.trade_type_weituo);
                image.setVisibility(View.VISIBLE);
                break;
            }
            case "4": {
                image.setImageResource(R.drawable.trade_type_zhixiao);
                image.setVisibility(View.VISIBLE);
                break;
            }
            default:
                image.setImageResource(0);
                image.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * A null code is turned into "" before the switch, since switching on a null String throws;
     * any code other than "1" or "4" clears the text and hides the view.
     */
    private void showTextByTradeType(String gdmode, TextView status) {
        if (gdmode == null)
            gdmode = "";
        switch (gdmode) {
            case "1": {
                status.setText("委托");
                status.setVisibility(View.VISIBLE);
                break;
            }
            case "4": {
                status.setText("直销");
                status.setVisibility(View.VISIBLE);
                break;
            }
            default:
                status.setText("");
                status.setVisibility(View.GONE);
                break;
        }

    }
}
