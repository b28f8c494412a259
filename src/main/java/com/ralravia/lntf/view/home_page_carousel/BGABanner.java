/*
 * Pages a list of views in an inner ViewPager, with a tip bar pinned over the bottom. The public
 * setData variants build one view per model and share the private setData. It stores the lists,
 * wires clicks, fills views through the Adapter, installs a fresh pager adapter, shows the first
 * tip and restarts auto play. Auto play is a self-reposting Runnable that advances one page every
 * 3 seconds and wraps around. It is started only when enabled and more than one page exists, and
 * it is stopped on detach.
 */
package com.ralravia.lntf.view.home_page_carousel;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager分页显示调用方给的图片（由Adapter填充）或View，默认每3秒自动翻页，
 * 底部显示当前页的提示文字（有时）。
 */
public class BGABanner extends RelativeLayout {

    /** 填充每页：model为该页的图片地址 */
    public interface Adapter {
        void fillBannerItem(BGABanner banner, View itemView, Object model, int position);
    }

    /** 点击某页：model为该页的链接（setData(图片, 提示, 链接)时），否则为图片地址 */
    public interface OnItemClickListener2 {
        void onBannerItemClick2(BGABanner banner, View itemView, Object model, int position);
    }

    private static final int AUTO_PLAY_INTERVAL = 3000;

    private ViewPager mViewPager;
    private TextView mTipTextView;
    private List<View> mViews = new ArrayList<View>();
    /**
     * Per-page values handed to the Adapter; null after setData(views), which makes fillItems
     * skip.
     */
    private List<? extends Object> mModels;
    /**
     * Per-page values given to the click listener; the same list as the models in the layout
     * variant.
     */
    private List<? extends Object> mClickModels;
    private List<String> mTips;
    private Adapter mAdapter;
    private OnItemClickListener2 mOnItemClickListener;
    private boolean mAutoPlayAble = true;
    /**
     * Whether the task is posted, so onAttachedToWindow does not start a second one.
     */
    private boolean mPlaying;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = mViews.size();
            if (count > 1) {
                // Wraps to the first page: with 3 pages, page 2 advances to (2 + 1) % 3 = 0.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
            }
            // Reposts itself, so it keeps running until stopAutoPlay removes it.
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // View state is saved and restored by id, so the pager gets a generated one.
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTipTextView = new TextView(context);
        mTipTextView.setTextColor(Color.WHITE);
        mTipTextView.setBackgroundColor(0x66000000);
        mTipTextView.setGravity(Gravity.CENTER_VERTICAL);
        // Padding is in raw pixels, not dp.
        mTipTextView.setPadding(16, 8, 16, 8);
        mTipTextView.setVisibility(View.GONE);
        LayoutParams tipLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipLp.addRule(ALIGN_PARENT_BOTTOM);
        addView(mTipTextView, tipLp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTip(position);
            }
        });
    }

    /**
     * 图片轮播：每页一个ImageView
     *
     * @param models     图片地址，交给Adapter填充
     * @param tips       每页的提示文字
     * @param clickModels 每页的链接，点击时交给OnItemClickListener2
     */
    public void setData(List<String> models, List<String> tips, List<String> clickModels) {
        List<View> views = new ArrayList<View>();
        for (int i = 0; i < models.size(); i++) {
            // One empty ImageView per image; the Adapter loads each image into its view.
            views.add(new ImageView(getContext()));
        }
        setData(views, models, tips, clickModels);
    }

    /**
     * 每页由布局layoutResId生成
     */
    public void setData(int layoutResId, List<String> models, List<String> tips) {
        List<View> views = new ArrayList<View>();
        for (int i = 0; i < models.size(); i++) {
            // Inflated against the pager for its layout params but not attached; the pager adapter
            // attaches pages as they are shown.
            views.add(LayoutInflater.from(getContext()).inflate(layoutResId, mViewPager, false));
        }
        // Clicks on these pages receive the same model the Adapter got.
        setData(views, models, tips, models);
    }

    /**
     * 直接给出每页的View
     */
    public void setData(List<View> views) {
        setData(views, null, null, null);
    }

    private void setData(List<View> views, List<? extends Object> models, List<String> tips, List<? extends Object> clickModels) {
        mViews = views;
        mModels = models;
        mTips = tips;
        mClickModels = clickModels;
        for (int i = 0; i < mViews.size(); i++) {
            final int position = i;
            final View item = mViews.get(i);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // modelAt gives null when there are no click models or fewer than pages.
                        mOnItemClickListener.onBannerItemClick2(BGABanner.this, item, modelAt(mClickModels, position), position);
                    }
                }
            });
        }
        fillItems();
        // A new adapter each time makes the pager rebuild its pages from the new list.
        mViewPager.setAdapter(new BannerPagerAdapter());
        showTip(0);
        startAutoPlay();
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        // Either order works: items are filled when the adapter arrives and again on each setData.
        fillItems();
    }

    private void fillItems() {
        if (mAdapter == null || mModels == null) {
            return;
        }
        for (int i = 0; i < mViews.size(); i++) {
            mAdapter.fillBannerItem(this, mViews.get(i), modelAt(mModels, i), i);
        }
    }

    private static Object modelAt(List<? extends Object> list, int position) {
        // Null for a missing list or a position past its end, so shorter lists are tolerated.
        return list != null && position < list.size() ? list.get(position) : null;
    }

    private void showTip(int position) {
        Object tip = modelAt(mTips, position);
        // A missing or empty tip hides the bar for that page.
        if (tip != null && tip.toString().length() > 0) {
            mTipTextView.setText(tip.toString());
            mTipTextView.setVisibility(View.VISIBLE);
        } else {
            mTipTextView.setVisibility(View.GONE);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        mOnItemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Adds to the pager's listeners rather than replacing them, so the tip updater stays.
        mViewPager.addOnPageChangeListener(listener);
    }

    public void setPageTransformer(ViewPager.PageTransformer transformer) {
        mViewPager.setPageTransformer(true, transformer);
    }

    /**
     * 是否自动翻页
     */
    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        if (autoPlayAble) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    /**
     * 翻页动画时长（毫秒）
     */
    public void setPageChangeDuration(final int duration) {
        try {
            // Replaces the pager's private scroller, found by reflection, with one that ignores
            // the computed duration and uses the given one, keeping the pager's interpolator. If a
            // field cannot be found or set, the exception is printed and the default scroller
            // remains.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            scrollerField.set(mViewPager, new Scroller(getContext(), (Interpolator) interpolatorField.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    /**
     * 触摸监听给内部的ViewPager（翻页的手势在它上面）
     */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // Swipes are handled by the pager, so the listener is attached there.
        mViewPager.setOnTouchListener(l);
    }

    private void startAutoPlay() {
        // Stopping first keeps at most one pending copy of the task.
        stopAutoPlay();
        if (mAutoPlayAble && mViews.size() > 1) {
            mPlaying = true;
            postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    private void stopAutoPlay() {
        mPlaying = false;
        removeCallbacks(mAutoPlayTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts play stopped on detach; startAutoPlay still checks the flag and page count.
        if (!mPlaying) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending task so it does not run while detached.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViews.get(position);
            // A view can have only one parent, and the same instances are reused, so a page still
            // attached elsewhere is detached first.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
