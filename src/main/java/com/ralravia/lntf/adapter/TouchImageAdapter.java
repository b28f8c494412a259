/*
 * Pager of zoomable TouchImageView pages built from a list of image URLs, with one new view per
 * page loaded through the app's shared image loader and display options. Each tap on a page calls
 * touchImageViewClick on the interface set by setContractImgActivityInterface. Every page creation
 * also calls viewPagerSelect on it, so that interface must be set before the pager first asks for
 * pages.
 */
package com.ralravia.lntf.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralravia.lntf.Interface.ContractImgActivityInterface;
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

    public TouchImageAdapter(List<String> images, ArrayList<String> contractNumber,
                             ArrayList<String> contractCreateDate, ArrayList<String> contractConfirmDate,
                             ArrayList<String> sellContact, ArrayList<String> buyContact) {
        this.images = images;
        this.contractNumber = contractNumber;
        this.contractCreateDate = contractCreateDate;
        this.contractConfirmDate = contractConfirmDate;
        this.sellContact = sellContact;
        this.buyContact = buyContact;
    }

    public void setContractImgActivityInterface(ContractImgActivityInterface contractImgActivityInterface){
        this.contractImgActivityInterface = contractImgActivityInterface;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        // A new view is created for every page, and destroyItem only removes it, so no page view
        // is reused.
        TouchImageView img = new TouchImageView(container.getContext());
        Zlw_B_App.getImageLoader().displayImage(images.get(position), img, Zlw_B_App.getDisplayImageOptions());
        container.addView(img, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contractImgActivityInterface.touchImageViewClick();
            }
        });
        // Runs for every instantiated page, including neighbours the pager builds ahead of time,
        // not only the page the user lands on.
        contractImgActivityInterface.viewPagerSelect();
        return img;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, the same identity that isViewFromObject
        // compares.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
