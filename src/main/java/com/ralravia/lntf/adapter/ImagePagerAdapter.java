/*
 * Pager of image pages, each inflated from viewpager_item. The literal entry "nopic" shows a local
 * upload drawable, and any other entry is loaded by Glide with a placeholder and an error image. A
 * tap either opens ImmediateOrderViewPagerImgActivity on the whole list at the tapped position or,
 * when the three-argument constructor was given false, reports the position through the interface
 * set with setInterface1. getItemPosition returns POSITION_NONE, so every page is rebuilt after
 * notifyDataSetChanged.
 */
package com.ralravia.lntf.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;

import java.util.ArrayList;

/**
 * 多张图片展示的adapter
 */

public class ImagePagerAdapter extends PagerAdapter {


    private ArrayList<String> images;
    private LayoutInflater inflater;
    private Context context;
    private boolean clickFlag = true;   //点击是否打开大图浏览
    private ImageViewClickInterface  interface1;

    //设置接口
    public void setInterface1(ImageViewClickInterface interface1) {
        this.interface1 = interface1;
    }

    public ImagePagerAdapter(ArrayList<String> images, Context context) {
        this.images = images;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public ImagePagerAdapter(ArrayList<String> images, Context context, boolean flag) {
        this.images = images;
        this.context = context;
        this.clickFlag = flag;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * The object is the page view returned by instantiateItem, which isViewFromObject matches by
     * identity.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(View container, final int position) {
        View viewLayout = inflater.inflate(R.layout.viewpager_item, null);
        ImageView imageView = viewLayout.findViewById(R.id.pager_image);
        if ("nopic".equals(images.get(position))) {
            imageView.setImageResource(R.drawable.order_upload);
        } else {
            Glide.with(context).load(images.get(position))
                    .placeholder(R.drawable.placeholder2)
                    .error(R.drawable.placeholder2)
                    .centerCrop().dontAnimate()
                    .into(imageView);
        }
        ((ViewPager) container).addView(viewLayout, 0);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if(clickFlag){
                    // The whole list is sent as IMG_URL along with POSITION, so the viewer can
                    // start on the tapped picture under a fixed title.
                    if (images.size() > 0) {
                        Intent intent = new Intent(context, ImmediateOrderViewPagerImgActivity.class);
                        intent.putStringArrayListExtra("IMG_URL", images);
                        intent.putExtra("POSITION", position);
                        intent.putExtra("TITLE", "我的合同");
                        context.startActivity(intent);
                    }
                }else {
                    // When clickFlag is false, interface1 must be set before the first tap, or
                    // this call throws a NullPointerException.
                    interface1.location(position);
                }

            }
        });
        return viewLayout;
    }

    /**
     * Receives the index of the tapped image when large-image browsing is turned off.
     */
    public interface  ImageViewClickInterface{
        void location(int position);  //当前图片位置
    }

}
