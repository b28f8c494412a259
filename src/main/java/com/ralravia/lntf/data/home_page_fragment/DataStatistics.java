/*
 * Carries the home page statistics as Gson parses them from one JSON object: figure groups mostly
 * pair a value with a label and a unit, and three of them also carry a value prefixed new, next to
 * a list of Newslist items and a nested Map1 object. Every figure is kept as a String, so values
 * reach the page as the server wrote them and any arithmetic needs an explicit parse. Fields
 * without @SerializedName rely on Gson's default of matching the field name to the key, so
 * renaming one of them breaks the mapping.
 */
package com.ralravia.lntf.data.home_page_fragment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页的统计数据字段
 */
public class DataStatistics {

    /**
     * Gson leaves this false when the key is missing.
     */
    private boolean opflag;

    private String pricename;

    private String priceunit;

    private String newprice;

    private String price;

    /**
     * The four ZlB fields need annotations because their JSON keys start with capitals, and one
     * also with new, which these lower-case field names would not match.
     */
    @SerializedName("ZlBTradernumber")
    private String zlbtradernumber;

    @SerializedName("ZlBTradernumbername")
    private String zlbtradernumbername;

    @SerializedName("ZlBTradernumberunit")
    private String zlbtradernumberunit;

    @SerializedName("newZlBTradernumber")
    private String newzlbtradernumber;

    /**
     * The member group has no new counterpart, unlike the price, ZlB and traded volume groups.
     */
    private String membernumber;

    private String membernumbername;

    private String membernumberunit;

    /**
     * Null, not empty, when the key is absent, so callers iterating it need to check.
     */
    private List<Newslist> newslist;

    /**
     * Stands alone with no name or unit field, unlike the grouped figures.
     */
    private String yesterdaygdamount;

    private String tradedvolumename;

    private String tradedvolume;

    private String newtradedvolume;

    /**
     * Named tradedvolunit rather than following tradedvolume, and with no annotation the JSON key
     * must be spelled the same way.
     */
    private String tradedvolunit;

    /**
     * Gson fills this nested object from the map1 key; its contents are defined by Map1.
     */
    private Map1 map1;

    public Map1 getMap1() {
        return map1;
    }

    public void setMap1(Map1 map1) {
        this.map1 = map1;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public String getTradedvolume() {
        return tradedvolume;
    }

    public void setTradedvolume(String tradedvolume) {
        this.tradedvolume = tradedvolume;
    }

    public String getNewtradedvolume() {
        return newtradedvolume;
    }

    public void setNewtradedvolume(String newtradedvolume) {
        this.newtradedvolume = newtradedvolume;
    }

    public String getTradedvolumename() {
        return tradedvolumename;
    }

    public void setTradedvolumename(String tradedvolumename) {
        this.tradedvolumename = tradedvolumename;
    }

    public String getTradedvolunit() {
        return tradedvolunit;
    }

    public void setTradedvolunit(String tradedvolunit) {
        this.tradedvolunit = tradedvolunit;
    }

    public String getPricename() {
        return pricename;
    }

    public void setPricename(String pricename) {
        this.pricename = pricename;
    }

    public String getPriceunit() {
        return priceunit;
    }

    public void setPriceunit(String priceunit) {
        this.priceunit = priceunit;
    }

    public String getNewprice() {
        return newprice;
    }

    public void setNewprice(String newprice) {
        this.newprice = newprice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getZlbtradernumber() {
        return zlbtradernumber;
    }

    public void setZlbtradernumber(String zlbtradernumber) {
        this.zlbtradernumber = zlbtradernumber;
    }

    public String getNewzlbtradernumber() {
        return newzlbtradernumber;
    }

    public void setNewzlbtradernumber(String newzlbtradernumber) {
        this.newzlbtradernumber = newzlbtradernumber;
    }

    public String getZlbtradernumbername() {
        return zlbtradernumbername;
    }

    public void setZlbtradernumbername(String zlbtradernumbername) {
        this.zlbtradernumbername = zlbtradernumbername;
    }

    public String getZlbtradernumberunit() {
        return zlbtradernumberunit;
    }

    public void setZlbtradernumberunit(String zlbtradernumberunit) {
        this.zlbtradernumberunit = zlbtradernumberunit;
    }

    public String getMembernumber() {
        return membernumber;
    }

    public void setMembernumber(String membernumber) {
        this.membernumber = membernumber;
    }

    public String getMembernumberunit() {
        return membernumberunit;
    }

    public void setMembernumberunit(String membernumberunit) {
        this.membernumberunit = membernumberunit;
    }

    public String getMembernumbername() {
        return membernumbername;
    }

    public void setMembernumbername(String membernumbername) {
        this.membernumbername = membernumbername;
    }

    public List<Newslist> getNewslist() {
        return newslist;
    }

    public void setNewslist(List<Newslist> newslist) {
        this.newslist = newslist;
    }

    public String getYesterdaygdamount() {
        return yesterdaygdamount;
    }

    public void setYesterdaygdamount(String yesterdaygdamount) {
        this.yesterdaygdamount = yesterdaygdamount;
    }

}
