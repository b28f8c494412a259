/*
 * Holds one listing as strings: id, number, title, a status code with its display name and memo, a
 * goods classification type, the listed amount, the tradable volume, publish date and price. The
 * class has no behaviour beyond getters and setters.
 */
package com.ralravia.lntf.data.my_fragment2;

/**
 * 我的一条挂单
 */
public class Records {
    private String gdid;
    private String gdnumber;
    private String gdtitle;
    /**
     * gdstatus holds the code and gdstatusname its display text. The two are set independently, so
     * nothing keeps them in step; compare on the code.
     */
    private String gdstatus;
    private String gdstatusname;
    private String statusmemo;
    private String goodsclassifytype;
    /**
     * Listed amount and tradable volume are separate strings, and the class derives neither from
     * the other. For example, a listing of 100 with 30 traded shows 70 only if 70 was set.
     */
    private String gdamount;
    private String tradablevolume;
    private String gdpublishdate;
    /**
     * Price as text; parse it before any arithmetic.
     */
    private String price;

    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getGdnumber() {
        return gdnumber;
    }

    public void setGdnumber(String gdnumber) {
        this.gdnumber = gdnumber;
    }

    public String getGdtitle() {
        return gdtitle;
    }

    public void setGdtitle(String gdtitle) {
        this.gdtitle = gdtitle;
    }

    public String getGdstatus() {
        return gdstatus;
    }

    public void setGdstatus(String gdstatus) {
        this.gdstatus = gdstatus;
    }

    public String getGdstatusname() {
        return gdstatusname;
    }

    public void setGdstatusname(String gdstatusname) {
        this.gdstatusname = gdstatusname;
    }

    public String getStatusmemo() {
        return statusmemo;
    }

    public void setStatusmemo(String statusmemo) {
        this.statusmemo = statusmemo;
    }

    public String getGoodsclassifytype() {
        return goodsclassifytype;
    }

    public void setGoodsclassifytype(String goodsclassifytype) {
        this.goodsclassifytype = goodsclassifytype;
    }

    public String getGdamount() {
        return gdamount;
    }

    public void setGdamount(String gdamount) {
        this.gdamount = gdamount;
    }

    public String getTradablevolume() {
        return tradablevolume;
    }

    public void setTradablevolume(String tradablevolume) {
        this.tradablevolume = tradablevolume;
    }

    public String getGdpublishdate() {
        return gdpublishdate;
    }

    public void setGdpublishdate(String gdpublishdate) {
        this.gdpublishdate = gdpublishdate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
