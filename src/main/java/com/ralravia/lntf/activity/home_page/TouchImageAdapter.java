/*
 * Supplies a ViewPager with one zoomable page per image URL in images, each filled through the
 * app-wide image loader. Every page it builds sends taps to the registered
 * ContractImgActivityInterface and also calls its viewPagerSelect, so
 * setContractImgActivityInterface has to be called before the pager first asks for pages.
 * destroyItem and isViewFromObject work on the page view itself, which serves as the pager's key
 * object.
 */
package com.ralravia.lntf.activity.home_page;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ralravia.lntf.activity.my.ContractImgActivityInterface;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.view.TouchImageView;

import java.util.ArrayList;
import java.util.List;

public class TouchImageAdapter extends PagerAdapter {
    public List<String> images;
    private ArrayList<String> contractNumber;
    private ArrayList<String> contractCreateDate;
    private ArrayList<String> contractConfirmDate;
    private ArrayList<String> sellContact;
    private ArrayList<String> buyContact;
    private ContractImgActivityInterface contractImgActivityInterface;

    /**
     * Keeps references to the caller's lists rather than copies, so later changes to those lists
     * are seen here.
     */
    public TouchImageAdapter(List<String> images, ArrayList<String> contractNumber
            , ArrayList<String> contractCreateDate, ArrayList<String> contractConfirmDate, ArrayList<String> sellContact, ArrayList<String> buyContact
    ) {
        this.images = images;
        this.contractNumber = contractNumber;
        this.contractCreateDate = contractCreateDate;
        this.contractConfirmDate = contractConfirmDate;
        this.sellContact = sellContact;
        this.buyContact = buyContact;
    }

    public void setContractImgActivityInterface(ContractImgActivityInterface ci){
        this.contractImgActivityInterface = ci;
    }

    @Override
    public int getCount() {
        // The page count is the size of images, so images must be non-null.
        return images.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // A fresh view is built for every position; destroyItem drops it rather than recycling it.
        TouchImageView img = new TouchImageView(container.getContext());
        Zlw_B_App.getImageLoader().displayImage(images.get(position), img, Zlw_B_App.getDisplayImageOptions());
        container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contractImgActivityInterface.touchImageViewClick();
            }
        });
        // Fires each time a page is built, and the pager also builds neighbouring pages ahead of
        // time, so this does not mean the user is looking at this position.
        contractImgActivityInterface.viewPagerSelect();
        return img;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison holds because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}
