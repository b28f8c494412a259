/*
 * Contract for an indicator that follows an AutoLoopViewPager's pages and takes its page-change
 * callbacks.
 */
package com.ralravia.lntf.view.loopviewpager;

public interface IPageIndicator extends LoopViewPager.OnPageChangeListener {
    void setViewPager(AutoLoopViewPager viewPager);

    void setCurrentItem(int item);

    void notifyDataSetChanged();
}
