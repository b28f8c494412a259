/*
 * Describes one grain warehouse rental listing. It is Serializable so a whole record can be put
 * into an Intent extra for the detail screen. Every field is a String, which keeps the class
 * serializable with no extra work. Adding a field of a non-serializable type would make writing it
 * to the Intent fail. Location is split into province, city and county, and four equipment fields
 * each hold a flag string.
 */
package com.ralravia.lntf.data.home_page_fragment;

import java.io.Serializable;

/**
 * 一条粮库出租信息（设备项 "1" 为有）；经 Intent 传给详情页
 */
public class Records implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape, and any change to
     * the fields changes it. This matters only if serialized bytes outlive the build that wrote
     * them.
     */
    private String title;
    private String grainttype;
    /**
     * The storage volume and the price are text, shown as sent with no units added here.
     */
    private String storagevolume;
    private String price;
    private String province;
    private String city;
    private String county;
    /**
     * The creation time stays text; there is no date parsing in this class.
     */
    private String creattime;
    /**
     * The four equipment fields are strings, not booleans, so their flag must be checked with
     * equals, never with ==.
     */
    private String officeequipement;
    private String textequipement;
    private String overhaulequipement;
    private String productionequipement;
    /**
     * Contact, mobile and memo are free strings passed straight through to the detail screen.
     */
    private String contact;
    private String mobile;
    private String memo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGrainttype() {
        return grainttype;
    }

    public void setGrainttype(String grainttype) {
        this.grainttype = grainttype;
    }

    public String getStoragevolume() {
        return storagevolume;
    }

    public void setStoragevolume(String storagevolume) {
        this.storagevolume = storagevolume;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCreattime() {
        return creattime;
    }

    public void setCreattime(String creattime) {
        this.creattime = creattime;
    }

    public String getOfficeequipement() {
        return officeequipement;
    }

    public void setOfficeequipement(String officeequipement) {
        this.officeequipement = officeequipement;
    }

    public String getTextequipement() {
        return textequipement;
    }

    public void setTextequipement(String textequipement) {
        this.textequipement = textequipement;
    }

    public String getOverhaulequipement() {
        return overhaulequipement;
    }

    public void setOverhaulequipement(String overhaulequipement) {
        this.overhaulequipement = overhaulequipement;
    }

    public String getProductionequipement() {
        return productionequipement;
    }

    public void setProductionequipement(String productionequipement) {
        this.productionequipement = productionequipement;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
