/*
 * Serializable holder for one listing with 29 String fields and plain getters and setters, with no
 * logic or validation. Because the class is Serializable and every field is a String, a whole
 * instance can be put into an Intent extra or a Bundle and read back on another screen. Any
 * parsing, formatting or cross-field checking is left to the code that reads it.
 */
package com.ralravia.lntf.data;

import java.io.Serializable;

/**
 * 挂单 zlbgd（商品详情、订单详情共用）
 */
public class Zlbgd implements Serializable {
    /**
     * No field has an initialiser, so anything not filled stays null and its getter returns null;
     * a reader must check for null before calling String methods.
     */
    private String gdid;
    private String gdtitle;
    private String gdtype;
    private String gdmode;
    private String gdtraderid;
    private String gdoperatorid;
    /**
     * gdcreatedate is kept as raw text; no parsing or time zone handling happens here.
     */
    private String gdcreatedate;
    private String contact;
    private String contactphone;
    private String telhidden;
    /**
     * price is text, so arithmetic needs parsing first; sorting as strings would put "9" after
     * "10".
     */
    private String price;
    private String pricehidden;
    /**
     * Codes sit beside their display names (pricetype and pricetypename, port and portname,
     * goodsclassifytype and goodsclassifytypename). Nothing here keeps each pair consistent, so
     * setting one leaves the other unchanged.
     */
    private String pricetype;
    private String pricetypename;
    /**
     * gdamount, tradablevolume, minvolume and shortoverflow are strings too; an empty one makes
     * Double.parseDouble throw NumberFormatException, so readers must guard the parse.
     */
    private String gdamount;
    private String tradablevolume;
    private String minvolume;
    private String shortoverflow;
    private String port;
    private String portname;
    private String stockareacodename;
    private String gddeliveryaddress;
    private String goodsclassifytype;
    private String goodsclassifytypename;
    private String originplace;
    private String codename;
    /**
     * year is a String, so leading zeros or non-numeric text survive exactly as given.
     */
    private String year;
    private String packagingtypeintro;
    private String perfbondtype;

    /**
     * Getters return the stored reference and setters overwrite it without checks, so null or
     * empty values pass straight through.
     */
    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getGdtitle() {
        return gdtitle;
    }

    public void setGdtitle(String gdtitle) {
        this.gdtitle = gdtitle;
    }

    public String getGdtype() {
        return gdtype;
    }

    public void setGdtype(String gdtype) {
        this.gdtype = gdtype;
    }

    public String getGdmode() {
        return gdmode;
    }

    public void setGdmode(String gdmode) {
        this.gdmode = gdmode;
    }

    public String getGdtraderid() {
        return gdtraderid;
    }

    public void setGdtraderid(String gdtraderid) {
        this.gdtraderid = gdtraderid;
    }

    public String getGdoperatorid() {
        return gdoperatorid;
    }

    public void setGdoperatorid(String gdoperatorid) {
        this.gdoperatorid = gdoperatorid;
    }

    public String getGdcreatedate() {
        return gdcreatedate;
    }

    public void setGdcreatedate(String gdcreatedate) {
        this.gdcreatedate = gdcreatedate;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactphone() {
        return contactphone;
    }

    public void setContactphone(String contactphone) {
        this.contactphone = contactphone;
    }

    public String getTelhidden() {
        return telhidden;
    }

    public void setTelhidden(String telhidden) {
        this.telhidden = telhidden;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPricehidden() {
        return pricehidden;
    }

    public void setPricehidden(String pricehidden) {
        this.pricehidden = pricehidden;
    }

    public String getPricetype() {
        return pricetype;
    }

    public void setPricetype(String pricetype) {
        this.pricetype = pricetype;
    }

    public String getPricetypename() {
        return pricetypename;
    }

    public void setPricetypename(String pricetypename) {
        this.pricetypename = pricetypename;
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

    public String getMinvolume() {
        return minvolume;
    }

    public void setMinvolume(String minvolume) {
        this.minvolume = minvolume;
    }

    public String getShortoverflow() {
        return shortoverflow;
    }

    public void setShortoverflow(String shortoverflow) {
        this.shortoverflow = shortoverflow;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getPortname() {
        return portname;
    }

    public void setPortname(String portname) {
        this.portname = portname;
    }

    public String getStockareacodename() {
        return stockareacodename;
    }

    public void setStockareacodename(String stockareacodename) {
        this.stockareacodename = stockareacodename;
    }

    public String getGddeliveryaddress() {
        return gddeliveryaddress;
    }

    public void setGddeliveryaddress(String gddeliveryaddress) {
        this.gddeliveryaddress = gddeliveryaddress;
    }

    public String getGoodsclassifytype() {
        return goodsclassifytype;
    }

    public void setGoodsclassifytype(String goodsclassifytype) {
        this.goodsclassifytype = goodsclassifytype;
    }

    public String getGoodsclassifytypename() {
        return goodsclassifytypename;
    }

    public void setGoodsclassifytypename(String goodsclassifytypename) {
        this.goodsclassifytypename = goodsclassifytypename;
    }

    public String getOriginplace() {
        return originplace;
    }

    public void setOriginplace(String originplace) {
        this.originplace = originplace;
    }

    public String getCodename() {
        return codename;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getPackagingtypeintro() {
        return packagingtypeintro;
    }

    public void setPackagingtypeintro(String packagingtypeintro) {
        this.packagingtypeintro = packagingtypeintro;
    }

    public String getPerfbondtype() {
        return perfbondtype;
    }

    public void setPerfbondtype(String perfbondtype) {
        this.perfbondtype = perfbondtype;
    }
}
