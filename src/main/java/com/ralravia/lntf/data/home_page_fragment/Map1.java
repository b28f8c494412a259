/*
 * Holds two image strings, img1 and img2, exactly as received. No splitting or address building
 * happens in this class.
 */
package com.ralravia.lntf.data.home_page_fragment;

/**
 * 统计页的图片地址（逗号分隔的相对路径）
 */
public class Map1 {
    private String img1;
    private String img2;

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }
}
