/*
 * Pager of zoomable TouchImageView pages that recycles views. destroyItem removes a page and keeps
 * it as a weak reference, and instantiateItem takes the oldest kept view, if it was not collected,
 * before creating a new one. initView loads the image for the position through Glide, binds a
 * click that calls touchImageViewClick and calls viewPagerSelect. The interface from
 * setContractImgActivityInterface must therefore be set before any page is built. The first
 * container seen is kept as the pager, and every page is added to it.
 */
package com.ralravia.lntf.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ralravia.lntf.Interface.ContractImgActivityInterface;
import com.ralravia.lntf.R;
import com.ralravia.lntf.view.TouchImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TouchImageAdapterNew extends PagerAdapter {

    public List<String> images;
    private ViewPager pager;
    private ArrayList<String> contractNumber;
    private ArrayList<String> contractCreateDate;
    private ArrayList<String> contractConfirmDate;
    private ArrayList<String> sellContact;
    private ArrayList<String> buyContact;
    /**
     * First-in, first-out pool of removed pages. Weak references let an idle view be garbage
     * collected, in which case get() yields null and initView creates a new one.
     */
    private List<WeakReference<TouchImageView>> viewList;
    private LayoutInflater inflater=null;
    private Context context;
    private ContractImgActivityInterface contractImgActivityInterface;

    public TouchImageAdapterNew(List<String> images, ArrayList<String> contractNumber,
                             ArrayList<String> contractCreateDate, ArrayList<String> contractConfirmDate,
                             ArrayList<String> sellContact, ArrayList<String> buyContact,Context context) {
        this.images = images;
        this.contractNumber = contractNumber;
        this.contractCreateDate = contractCreateDate;
        this.contractConfirmDate = contractConfirmDate;
        this.sellContact = sellContact;
        this.buyContact = buyContact;
        this.context=context;
        viewList = new ArrayList<>();
    }

    public void setContractImgActivityInterface(ContractImgActivityInterface contractImgActivityInterface){
        this.contractImgActivityInterface = contractImgActivityInterface;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Only the first container is kept; later pages are added to that pager rather than to the
        // container passed in.
        if (pager == null){
            pager = (ViewPager) container;
        }
        TouchImageView cached = null;
        if (viewList.size() > 0) { // if has cached item

            // destroyItem only adds non-null references, so each call takes exactly one entry off
            // the head of the pool, even when its view has been collected.
            if ((viewList.get(0) != null)) {
                cached = viewList.get(0).get(); // may be null if collected.
                viewList.remove(0);  // remove no use item.
            }

        }
        View view= initView(cached, position, container); // init cached view data or create view.
        pager.addView(view); // add to show
        return view;
    }

    private View initView(TouchImageView view, final int position,ViewGroup container) {

        if (view == null) {
            view = new TouchImageView(container.getContext());
        }
        // set image async

        if (images != null && position < images.size()) {
            String imaPath = images.get(position);
            Glide.with(context).load(imaPath).placeholder(R.drawable.placeholder2).error(R.drawable.placeholder2).centerCrop().dontAnimate().into(view);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contractImgActivityInterface.touchImageViewClick();
            }
        });
        // Runs for every page built, including recycled ones and neighbours created ahead of time.
        contractImgActivityInterface.viewPagerSelect();
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast relies on instantiateItem returning only TouchImageView pages.
        TouchImageView view = (TouchImageView) object ;
        container.removeView(view);
        viewList.add(new WeakReference<TouchImageView>(view));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    private class ViewHolder{
        com.ralravia.lntf.view.TouchImageView touchImageView;
    }
}
