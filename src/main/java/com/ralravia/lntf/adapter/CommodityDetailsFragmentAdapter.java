/*
 * Serves page i as fragments.get(i) from the caller's list and counts fragments.size(). The list
 * is held by reference, so it must not be null.
 */
package com.ralravia.lntf.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 商品详情页各标签页（CommodityDetailsFragment）的适配器
 */
public class CommodityDetailsFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public CommodityDetailsFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
