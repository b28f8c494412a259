package com.ralravia.lntf.view.loopviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 首尾相接的ViewPager：在真实页前后各加一页（最后一页/第一页），滑到加出的页时无动画跳到对应的真实页。
 * getCurrentItem/setCurrentItem和页面监听里的位置都是真实位置。
 */
public class LoopViewPager extends ViewPager {

    /** 页面变化监听，位置为真实位置 */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    private LoopAdapterWrapper mWrapper;
    private List<ViewPager.OnPageChangeListener> mListeners = new ArrayList<ViewPager.OnPageChangeListener>();

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (int i = 0; i < mListeners.size(); i++) {
                    mListeners.get(i).onPageScrolled(toReal(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < mListeners.size(); i++) {
                    mListeners.get(i).onPageSelected(toReal(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE && mWrapper != null && mWrapper.isLooping()) {
                    int position = LoopViewPager.super.getCurrentItem();
                    if (position == 0 || position == mWrapper.getCount() - 1) {
                        LoopViewPager.super.setCurrentItem(toReal(position) + 1, false);
                    }
                }
                for (int i = 0; i < mListeners.size(); i++) {
                    mListeners.get(i).onPageScrollStateChanged(state);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        mWrapper = adapter == null ? null : new LoopAdapterWrapper(adapter);
        super.setAdapter(mWrapper);
        if (mWrapper != null && mWrapper.isLooping()) {
            super.setCurrentItem(1, false);
        }
    }

    @Override
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }

    @Override
    public int getCurrentItem() {
        return toReal(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(mWrapper != null && mWrapper.isLooping() ? item + 1 : item, smoothScroll);
    }

    /**
     * 向后翻一页（最后一页之后是第一页）
     */
    protected void nextPage() {
        if (mWrapper != null && mWrapper.getCount() > 1) {
            super.setCurrentItem(super.getCurrentItem() + 1, true);
        }
    }

    private int toReal(int position) {
        if (mWrapper == null || !mWrapper.isLooping()) {
            return position;
        }
        int real = mWrapper.getRealCount();
        return ((position - 1) % real + real) % real;
    }

    /**
     * 包装调用方的Adapter：count = 真实页数 + 2
     */
    private class LoopAdapterWrapper extends PagerAdapter implements IRealAdapter {

        private PagerAdapter mAdapter;

        LoopAdapterWrapper(PagerAdapter adapter) {
            mAdapter = adapter;
            // 调用方的notifyDataSetChanged转给包装，页数随之更新
            mAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        boolean isLooping() {
            return getRealCount() > 1;
        }

        @Override
        public int getRealCount() {
            return mAdapter.getCount();
        }

        @Override
        public int getCount() {
            return isLooping() ? getRealCount() + 2 : getRealCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return mAdapter.instantiateItem(container, toReal(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            mAdapter.destroyItem(container, toReal(position), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return mAdapter.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(Object object) {
            return mAdapter.getItemPosition(object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            mAdapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            mAdapter.finishUpdate(container);
        }

        @Override
        public Parcelable saveState() {
            return mAdapter.saveState();
        }
    }
}
