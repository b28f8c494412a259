/*
 * Holds one shared table of the four bottom tabs as parallel arrays, where the same index picks a
 * tab's image, text and container view IDs, its selected and unselected icons, and a second
 * "special" pair of icons. The view arrays start empty and are sized by viewNum, the code that
 * finds the views fills them, and every caller reaches the same object through getInstance.
 */
package com.ralravia.lntf.view_home_page_activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralravia.lntf.R;

public class BottomViewItem {
    public static BottomViewItem 	instance;
    /**
     * Only sizes the three view arrays below; the ID and drawable arrays are fixed four-element
     * literals, so adding a tab means growing every array in step.
     */
    public int 				viewNum = 4;
    public ImageView[]		images = new ImageView[viewNum];
    public TextView[]   	texts = new TextView[viewNum];
    public LinearLayout[] 	linears = new LinearLayout[viewNum];

    // 下面index一一对应
    // 图片ID
    public int[] images_id = {
            R.id.home_page_image,
            R.id.transaction_center_image,
            R.id.industry_information_image,
            R.id.my_image
    };
    // 文字ID
    public int[] texts_id = {
            R.id.home_page_text,
            R.id.transaction_center_text,
            R.id.industry_information_text,
            R.id.my_text
    };
    // 容器ID
    public int[] linears_id = {
            R.id.home_page_layout,
            R.id.transaction_center_layout,
            R.id.industry_information_layout,
            R.id.my_layout
    };
    // 选择后图片
    public int[] images_selected = {
            R.drawable.tab_main_click2,
            R.drawable.tab_trade_click2,
            R.drawable.tab_news_click2,
            R.drawable.tab_mine_click2
    };
    // 没被选择图片
    public int[] images_unselected = {
            R.drawable.tab_main2,
            R.drawable.tab_trade2,
            R.drawable.tab_news2,
            R.drawable.tab_mine2
    };
    // 选择后图片
    public int[] images_selected_special = {
            R.drawable.tab_main_click2_special,
            R.drawable.tab_trade_click2_special,
            R.drawable.tab_news_click2_special,
            R.drawable.tab_mine_click2_special
    };
    // 没被选择图片
    public int[] images_unselected_special = {
            R.drawable.tab_main2_special,
            R.drawable.tab_trade2_special,
            R.drawable.tab_news2_special,
            R.drawable.tab_mine2_special
    };

    /**
     * Creates the instance on the first call and returns that same object afterwards, so view
     * references stored in it are shared by all callers.
     */
    public static BottomViewItem getInstance() {
        if (null == instance) {
            instance = new BottomViewItem();
        }
        return instance;
    }

}
