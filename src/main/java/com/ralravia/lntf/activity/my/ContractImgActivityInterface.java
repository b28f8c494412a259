/*
 * Callbacks from TouchImageAdapter: image taps and page creation.
 */
package com.ralravia.lntf.activity.my;

public interface ContractImgActivityInterface {
    //TouchImageView的点击消息
    void touchImageViewClick();

    //viewpager滑动消息
    void viewPagerSelect();
}
