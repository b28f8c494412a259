/*
 * Feeds a carousel with image views built from a list of image address strings. Each view is
 * inflated once, stretched to the screen width with its height capped at a third of that width,
 * and then reused through a ViewHolder kept in its tag. Images load through the app-wide
 * ImageLoader and default options from Zlw_B_App. After setInfiniteLoop(true), the count becomes
 * Integer.MAX_VALUE and positions wrap onto the list.
 */
package com.ralravia.lntf.adapter;

import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.app.Zlw_B_App;

import java.util.List;

public class ViewFlowAdapter  extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Item count taken once from the list at construction. getPosition wraps by this value, while
     * getCount reads the list's size directly.
     */
    private int size;
    /**
     * Screen width in pixels, read once from the activity's default display. Every item is sized
     * to it.
     */
    private int width;
    private boolean isInfiniteLoop;
    private List<String> imageIdList;

    public ViewFlowAdapter(FragmentActivity activity, List<String> imageIdList) {
        mInflater = LayoutInflater.from(activity);
        this.imageIdList = imageIdList;
        if (imageIdList != null)
            size = imageIdList.size();
        isInfiniteLoop = false;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
    }


    @Override
    public int getCount() {
        // With looping on, the list appears endless so the carousel can keep scrolling in one
        // direction, and getPosition maps each large position back into the list.
        return isInfiniteLoop ? Integer.MAX_VALUE : imageIdList.size();
    }
    /**
     * 获取图片位置
     */
    private int getPosition(int position) {
        // Example: with 3 images, position 7 gives 7 % 3 = 1, which is the second image. Without
        // looping, the position is used unchanged.
        return isInfiniteLoop ? position % size : position;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public ViewFlowAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }

    @Override
    public Object getItem(int position) {
        // Returns the raw adapter position, not the image string.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.carousel_item_layout, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.carousel_item_image);
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int screenWidth = width;
            ViewGroup.LayoutParams lp = holder.imageView.getLayoutParams();
            lp.width = screenWidth;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.imageView.setLayoutParams(lp);
            holder.imageView.setMaxWidth(screenWidth);
            // Example: a 1080-pixel-wide screen gives 356.4, which is cast down to a maximum
            // height of 356.
            double assumedH = screenWidth * 0.33;
            holder.imageView.setMaxHeight((int) assumedH);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs for fresh and reused views alike, so a recycled view is pointed at the image for
        // its new position.
        Zlw_B_App.getImageLoader().displayImage(imageIdList.get(getPosition(position)), holder.imageView, Zlw_B_App.getDisplayImageOptions());
        return convertView;
    }

    private static class ViewHolder {
        ImageView imageView;
    }
}
