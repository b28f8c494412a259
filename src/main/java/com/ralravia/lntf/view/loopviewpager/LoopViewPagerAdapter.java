/*
 * Pager adapter that builds one page per Records entry. Each page shows the record's title and an
 * image loaded from its main image path. Tapping the image opens
 * IndustryInformationItemWebActivity, with the record's fields passed as intent extras. Page views
 * are inflated fresh in instantiateItem and removed in destroyItem. getItemPosition always reports
 * POSITION_NONE, so a data-set change rebuilds every page.
 */
package com.ralravia.lntf.view.loopviewpager;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.webview.IndustryInformationItemWebActivity;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.data.food_column_fragment.Records;

import java.util.ArrayList;
import java.util.List;

public class LoopViewPagerAdapter extends PagerAdapter {

    /**
     * Filled once in the constructor, so it matches images by index only for the entries present
     * at construction.
     */
    private ArrayList<String> imageUrlList = new ArrayList<>();

    private LayoutInflater inflater;
    private List<Records> images;
    private Context context;


    /**
     * images must be non-null: one URL is copied per record, in list order, so index i here and in
     * imageUrlList refer to the same record.
     */
    public LoopViewPagerAdapter(List<Records> images, Context context) {
        this.images = images;
        for (int i = 0; i < images.size(); i++) {
            imageUrlList.add(images.get(i).getMainimgpath());
        }
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(context, R.layout.loopviewpager_item, null);
        TextView text = (TextView) view.findViewById(R.id.title);
        text.setText(images.get(position).getNewstitle());
        ImageView iv = (ImageView) view.findViewById(R.id.loop_pager_image);
        // The extra keys are the literal strings below; the receiving activity has to read them
        // with exactly the same keys.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("正文", images.get(position).getNewscontent());
                intent.putExtra("标题",images.get(position).getNewstitle());
                intent.putExtra("时间",images.get(position).getPublishtime());
                intent.putExtra("图片",images.get(position).getMainimgpath());
                intent.putExtra("浏览量",images.get(position).getVisitnum());
                intent.setClass(context, IndustryInformationItemWebActivity.class);
                context.startActivity(intent);
            }
        });
        // Uses the app-wide image loader and shared display options, so every page loads its image
        // the same way.
        Zlw_B_App.getAreaImageLoader().displayImage(imageUrlList.get(position), iv, Zlw_B_App.getAreaOptions());
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Returning POSITION_NONE makes the pager destroy and re-instantiate all pages on
     * notifyDataSetChanged, instead of keeping pages whose data may be stale.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }



}
