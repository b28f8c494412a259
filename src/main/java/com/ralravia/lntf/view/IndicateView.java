/*
 * Row of dot images marking the current page of a paged view. initViews builds one dot per page
 * and highlights the stored position, and updateUI moves the highlight when the position changes.
 * initViews must have run with two or more pages before updateUI, because updateUI reads the views
 * list that only that path creates.
 */
package com.ralravia.lntf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralravia.lntf.R;

import java.util.ArrayList;
import java.util.List;

/** 自定义的 指示器 */
public class IndicateView extends LinearLayout {

    private int position = 0; // 当前选中的位置
    /**
     * Dot edge length in dp, converted to pixels in initViews.
     */
    private int height = 10; 
    private Context context;
    private List<ImageView> views;

    public IndicateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public IndicateView(Context context) {
        this(context, null);
    }

    public IndicateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void initViews(int size) {
        if (size == 0 || size == 1) {
            removeAllViews();
            // 没有图片或者只有一张图片时不显示指示器
            return;
        } else {
            removeAllViews();
            views = new ArrayList<ImageView>();
            for (int i = 0; i < size; i++) {
                ImageView imageview = new ImageView(context);
                // Converts the dp size to pixels by truncating after adding 0.5. At density 2.0,
                // 10 × 2 + 0.5 = 20.5 gives 20 px; at 1.5, 15.5 gives 15 px.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (height * context
                        .getResources().getDisplayMetrics().density + 0.5f), (int) (height
                        * context.getResources().getDisplayMetrics().density + 0.5f));
                imageview.setLayoutParams(params);
                imageview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // position survives rebuilds, so the earlier selection stays highlighted. If
                // position is at or beyond size, no dot is highlighted.
                if (i == position) {
                    imageview.setImageResource(R.drawable.enable_dot);
                } else {
                    imageview.setImageResource(R.drawable.unable_dot);
                }
                views.add(imageview);// 将 这个 指示器 的 图像 放到 集合中
                addView(imageview);
            }
        }
    }

    // 正在滑动 图片的时候 更新 指示器。
    public void updateUI(int position) {
        // 如果 当前位置 没有变化 就 不刷新
        if (position != this.position && position < views.size()) {
            // The outer check ignores unchanged or out-of-range positions. The old dot is reset
            // only if it still exists, which matters after initViews rebuilt a shorter list.
            if (this.position < views.size()) {
                views.get(this.position).setImageResource(R.drawable.unable_dot);
            }
            this.position = position;
            views.get(this.position).setImageResource(R.drawable.enable_dot);
        }
    }
}
