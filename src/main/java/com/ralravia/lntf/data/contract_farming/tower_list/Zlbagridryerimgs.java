/*
 * Holds one drying-tower image address as a plain string with a getter and setter.
 */
package com.ralravia.lntf.data.contract_farming.tower_list;

/**
 * 烘干塔的图片
 */
public class Zlbagridryerimgs {
    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
