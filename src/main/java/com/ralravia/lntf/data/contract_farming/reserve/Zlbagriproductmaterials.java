/*
 * One material entry for a farm product: filetype decides whether imgurl or videourl applies,
 * while ctime and memo are extra text. All fields are Strings with plain accessors.
 */
package com.ralravia.lntf.data.contract_farming.reserve;

/**
 * 农产品的资料（图片或视频）
 */
public class Zlbagriproductmaterials {
    // "0" 图片, "1" 视频
    private String filetype;
    private String imgurl;
    private String videourl;
    private String ctime;
    private String memo;

    /**
     * filetype is a String, so "0" and the number 0 differ; a check written as
     * "1".equals(getFiletype()) also copes with null.
     */
    public String getFiletype() {
        return filetype;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
