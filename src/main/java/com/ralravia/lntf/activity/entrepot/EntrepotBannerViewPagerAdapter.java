/*
 * Adds nothing to CommodityDetailsFragmentAdapter; the given list is served page by page as
 * fragments.get(i), with fragments.size() pages.
 */
package com.ralravia.lntf.activity.entrepot;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ralravia.lntf.adapter.CommodityDetailsFragmentAdapter;

import java.util.List;

/**
 * 仓库下单页顶部轮播（图片页、视频页）的适配器：一组固定的 Fragment 页
 */
public class EntrepotBannerViewPagerAdapter extends CommodityDetailsFragmentAdapter {

    public EntrepotBannerViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
