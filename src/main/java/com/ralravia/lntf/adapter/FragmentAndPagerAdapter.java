/*
 * Serves page i as pages.get(i) from the caller's list, with pages.size() pages.
 */
package com.ralravia.lntf.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 一组 Fragment 的 ViewPager 适配器；页面每次重建，所以用 FragmentStatePagerAdapter
 */
public class FragmentAndPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference; getItem returns the same instance from this list when a destroyed page
     * comes back.
     */
    private List<Fragment> pages;

    public FragmentAndPagerAdapter(FragmentManager fm, List<Fragment> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
