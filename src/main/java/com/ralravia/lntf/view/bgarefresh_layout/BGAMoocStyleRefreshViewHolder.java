/*
 * Holds the settings and header view that BGARefreshLayout uses for pull-to-refresh. The layout
 * reads the refresh distance, overshoot scale and loading-more switch from it. It moves the header
 * image through pulling, refreshing and idle states: the image grows with the pull, and while
 * refreshing it is tinted and spins until reset.
 */
package com.ralravia.lntf.view.bgarefresh_layout;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * BGARefreshLayout的刷新头部：一张图片，下拉时随距离放大，刷新时染成最终颜色并旋转
 */
public class BGAMoocStyleRefreshViewHolder {

    private Context mContext;
    private boolean mIsLoadingMoreEnabled;
    /**
     * -1 marks no resource: no tint or image is applied.
     */
    private int mUltimateColorResId = -1;
    private int mOriginalImageResId = -1;
    private float mSpringDistanceScale = 0.4f;
    private LinearLayout mRefreshHeaderView;
    private ImageView mImageView;

    /**
     * @param isLoadingMoreEnabled 是否允许上拉加载更多
     */
    public BGAMoocStyleRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    /** 刷新时图片的颜色（颜色资源id） */
    public void setUltimateColor(int ultimateColorResId) {
        mUltimateColorResId = ultimateColorResId;
    }

    /** 头部图片（图片资源id） */
    public void setOriginalImage(int originalImageResId) {
        mOriginalImageResId = originalImageResId;
    }

    /** 松手刷新所需距离之外还能多拉出的比例 */
    public void setSpringDistanceScale(float springDistanceScale) {
        mSpringDistanceScale = springDistanceScale;
    }

    float getSpringDistanceScale() {
        return mSpringDistanceScale;
    }

    boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    /**
     * 60dp converted to pixels for the current density on each call.
     */
    int getRefreshDistance() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                mContext.getResources().getDisplayMetrics());
    }

    /**
     * Built on the first call only, with the image then set; the image is a square two thirds of
     * the refresh distance, 40dp.
     */
    View getRefreshHeaderView() {
        if (mRefreshHeaderView == null) {
            mRefreshHeaderView = new LinearLayout(mContext);
            mRefreshHeaderView.setGravity(Gravity.CENTER);
            mImageView = new ImageView(mContext);
            if (mOriginalImageResId != -1) {
                mImageView.setImageResource(mOriginalImageResId);
            }
            int size = getRefreshDistance() * 2 / 3;
            mRefreshHeaderView.addView(mImageView, new LinearLayout.LayoutParams(size, size));
        }
        return mRefreshHeaderView;
    }

    /** 下拉中，fraction为已拉距离/刷新距离 */
    void changeToPulling(float fraction) {
        // Needs the header built first, as mImageView is created there. Scale rises linearly from
        // 0.5 to 1 at the refresh distance and stays at 1 beyond it: fraction 0.4 gives 0.7.
        float scale = 0.5f + 0.5f * Math.min(1f, fraction);
        mImageView.setScaleX(scale);
        mImageView.setScaleY(scale);
    }

    void changeToRefreshing() {
        if (mUltimateColorResId != -1) {
            // SRC_IN keeps the image's alpha and replaces its colours, so the shape shows in one
            // flat colour.
            mImageView.setColorFilter(mContext.getResources().getColor(mUltimateColorResId), PorterDuff.Mode.SRC_IN);
        }
        // A full turn about the image centre every 800ms, repeating until changeToIdle clears it.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        mImageView.startAnimation(rotate);
    }

    void changeToIdle() {
        mImageView.clearAnimation();
        mImageView.clearColorFilter();
    }
}
