/*
 * Mutable holder for one top statistic cell: a background image string, an int image id, the
 * number and unit to show, and a description. All five are set together by the full constructor or
 * one by one through the setters.
 */
package com.ralravia.lntf.data.center_top_view;

/**
 * 交易中心顶部统计格子的一项（本地拼装，不来自 JSON）
 */
public class CentertTopViewData {
    private String bg_image;
    private int imageId;
    /**
     * number is a String, so it is shown exactly as the caller formatted it; "1,200" stays
     * "1,200".
     */
    private String number;
    private String unit;
    private String describe;

    public CentertTopViewData() {
    }

    public CentertTopViewData(String bg_image, int imageId, String number, String unit, String describe) {
        this.bg_image = bg_image;
        this.imageId = imageId;
        this.number = number;
        this.unit = unit;
        this.describe = describe;
    }

    public String getBg_image() {
        return bg_image;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
