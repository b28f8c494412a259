package com.ralravia.lntf.activity.entrepot;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 仓库下单页顶部轮播（图片页、视频页）的适配器
 */
public class EntrepotBannerViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public EntrepotBannerViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
