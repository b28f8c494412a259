/*
 * Holds one listing image address as a string, listed in NewOrderBean.imglist.
 */
package com.ralravia.lntf.data.entrepot.neworder;

/**
 * 挂牌图片
 */
public class Imglist {
    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
