/*
 * Supplies rows for VerticalRollView from a non-empty list of futures quotes: getView inflates a
 * blank row, and setItem fills its three text fields with title, price and change. The change
 * remark sets the color. Positive values paint all three fields red and negative values green.
 * Zero, "--" or text that does not parse leaves them black behind a dashed placeholder. The
 * constructor rejects a null or empty list with a RuntimeException.
 */
package com.ralravia.lntf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.data.futures_quotation.Futurelist;
import com.ralravia.lntf.view_home_page_activity.VerticalRollView;

import java.util.List;

public class VerticalRollViewAdapter {
    private Context context;
    private List<Futurelist> mDatas;

    public VerticalRollViewAdapter(List<Futurelist> mDatas, Context context) {
        this.mDatas = mDatas;
        this.context = context;
        if (mDatas == null || mDatas.isEmpty()) {
            throw new RuntimeException("nothing to show");
        }
    }

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public Futurelist getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * Inflated with a null root, so the row is not attached to the parent and takes no layout
     * params from it; setItem fills it afterwards.
     */
    public View getView(VerticalRollView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.vertical_roll_view_item,null);
    }

    public void setItem(final View view, final Futurelist data) {
        // remark must be non-null, because it is compared with equals before the try block.
        String remark=data.getRemark();
        TextView first= (TextView) view.findViewById(R.id.first);
        first.setText(data.getTitle());
        TextView second= (TextView) view.findViewById(R.id.second);
        // A price of exactly "0" shows the dashed placeholder, and any other string gets the unit
        // appended, so "3500" becomes 3500 元/吨.
        if (data.getNowprice().equals("0")) {
            second.setText("- -");
        } else {
            second.setText(data.getNowprice() + " 元/吨");
        }
        TextView third= (TextView) view.findViewById(R.id.third);
        if (remark.equals("--")) {
            third.setText("- -");
        } else {
            third.setText(remark + "%");
        }
        Double changeNumber=0.00;

        try {
            if (remark.equals("--")){        //无涨跌数据
                first.setTextColor(context.getResources().getColor(R.color.black));    //设置黑色
                second.setTextColor(context.getResources().getColor(R.color.black));
                third.setTextColor(context.getResources().getColor(R.color.black));
            }else {
                // The third text was already set before this parse. So "1.5" shows 1.5% in red,
                // while "abc" first shows abc% and the catch below then replaces it with the
                // placeholder.
                changeNumber=Double.parseDouble(remark);   //转换
                // A remark such as "0.00" parses to zero, so it shows the placeholder instead of
                // 0.00%.
                if (changeNumber==0){
                    third.setText("- -");
                    first.setTextColor(context.getResources().getColor(R.color.black));    //设置黑色
                    second.setTextColor(context.getResources().getColor(R.color.black));
                    third.setTextColor(context.getResources().getColor(R.color.black));
                }else if (changeNumber>0) {
                    first.setTextColor(context.getResources().getColor(R.color.red));    //设置红色
                    second.setTextColor(context.getResources().getColor(R.color.red));
                    third.setTextColor(context.getResources().getColor(R.color.red));
                }else if (changeNumber<0){
                    first.setTextColor(context.getResources().getColor(R.color.green));    //设置绿色
                    second.setTextColor(context.getResources().getColor(R.color.green));
                    third.setTextColor(context.getResources().getColor(R.color.green));

                }
            }
        } catch (NumberFormatException e) {
            // Unparseable remarks end up here: black comes from resources when a context exists,
            // and from a literal color otherwise.
            third.setText("- -");
            if(null!=context) {
                first.setTextColor(context.getResources().getColor(R.color.black));    //设置黑色
                second.setTextColor(context.getResources().getColor(R.color.black));
                third.setTextColor(context.getResources().getColor(R.color.black));
            }else {
                first.setTextColor(Color.parseColor("#000000"));     //设置黑色
                second.setTextColor(Color.parseColor("#000000"));
                third.setTextColor(Color.parseColor("#000000"));
            }
        }catch (Exception e){
            // Reached by any other exception, such as a NullPointerException from a null context
            // inside the try block, which then takes the literal-black branch.
            third.setText("- -");
            if(null!=context) {
                first.setTextColor(context.getResources().getColor(R.color.black));    //设置黑色
                second.setTextColor(context.getResources().getColor(R.color.black));
                third.setTextColor(context.getResources().getColor(R.color.black));
            }else {
                first.setTextColor(Color.parseColor("#000000"));     //设置黑色
                second.setTextColor(Color.parseColor("#000000"));
                third.setTextColor(Color.parseColor("#000000"));
            }
        }
    }
}
