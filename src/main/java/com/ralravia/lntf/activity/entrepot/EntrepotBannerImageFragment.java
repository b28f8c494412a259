/*
 * Shows a non-autoplaying image carousel from a list of image entries and opens an image viewer
 * activity when an item is tapped. setPath must supply the entries before the view is created,
 * because onCreateView calls initData, which reads them once to build the banner. Glide loads each
 * image URL into its banner item, with a placeholder shown while loading and on error.
 */
package com.ralravia.lntf.activity.entrepot;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.data.entrepot.neworder.Imglist;
import com.ralravia.lntf.view.home_page_carousel.BGABanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图_ImageView
 */

public class EntrepotBannerImageFragment extends Fragment implements BGABanner.OnItemClickListener2 {
    private View mView;
    private BGABanner mContentBanner;
    private ArrayList<Imglist> img_data=new ArrayList<>();
    private ArrayList<String> mImagePathList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.entrepot_banner_image_fragment, container, false);
        initData();

        return mView;
    }


    private void initData() {
        // With no entries the method returns before the banner is looked up, so mContentBanner
        // stays null and no adapter or click listener is set.
        if (this.img_data == null || this.img_data.size() == 0)
            return;

        mImagePathList = new ArrayList<>();
        ArrayList<String> mTitleList = new ArrayList<>();
        ArrayList<String> mUrlList = new ArrayList<>();
        mContentBanner = (BGABanner) mView.findViewById(R.id.home_page_carousel);

        for (Imglist path : img_data) {
            mImagePathList.add(path.getImgurl());
            // Titles and link URLs are padded with empty strings so the three lists passed to
            // setData have the same length, one slot per image.
            mTitleList.add("");
            mUrlList.add("");
        }



        mContentBanner.setAutoPlayAble(false);
        mContentBanner.setData(mImagePathList, mTitleList, mUrlList);
        mContentBanner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                ((ImageView) itemView).setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(getContext())
                        .load((String) model)
                        .placeholder(R.drawable.placeholder2)
                        .error(R.drawable.placeholder2)
                        .dontAnimate()
                        .into(((ImageView) itemView));

            }
        });
        mContentBanner.setOnItemClickListener(this);
    }


    public EntrepotBannerImageFragment setPath(List<Imglist> img_data) {
        // Appends rather than replaces, so repeated calls accumulate entries. Returning this lets
        // the call be chained after construction.
        this.img_data.addAll(img_data);

        return this;
    }

    /**
     * 轮播图点击回调函数
     */
    @Override
    public void onBannerItemClick2(BGABanner banner, View itemView, Object model, int position) {

        // The viewer receives every image URL plus the banner's current item index, not the
        // position argument.
        startActivity(new Intent(getActivity(), ImmediateOrderViewPagerImgActivity.class)
                .putStringArrayListExtra("IMG_URL", mImagePathList)//轮播图url
                .putExtra("POSITION", mContentBanner.getCurrentItem()));//轮播图点击位置

    }

}
