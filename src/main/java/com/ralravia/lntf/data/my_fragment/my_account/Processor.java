/*
 * Holds the request context that a response reports back: device type, address, current user and
 * trader identity, role flags and paging values, all as Strings filled by Gson. Camel-cased keys
 * are mapped with @SerializedName; the others must equal the field name. Nothing here converts the
 * flags or page numbers, so callers parse them.
 */
package com.ralravia.lntf.data.my_fragment.my_account;

import com.google.gson.annotations.SerializedName;

public class Processor {
    /**
     * Stored as exact text; a value outside the listed ones is kept unchanged, with no fallback to
     * unknown.
     */
    @SerializedName("deviceType")
    private String devicetype;// ：设备类型(匿名:anonymous，PC浏览器:pcbrowser，安卓:android，苹果:ios，容错:unknown)

    private String ipaddress;// ：ip地址

    private String tradername;// ：交易者名字

    private String orgid;

    private String payscale;// ：赞助

    /**
     * The three role flags are text, "1" or "0" per their comments; testing with "1".equals(value)
     * makes a null flag read as false instead of throwing.
     */
    @SerializedName("isAdmin")
    private String isadmin;//：是否是经纪人（1为是，0为否）

    @SerializedName("isTrader")
    private String istrader;//：是否是交易者（1为是，0为否）

    @SerializedName("isFinance")
    private String isfinance;//：是否是财务（1为是，0为否）

    private String tradertype;// ：交易者类型（企业/个人）

    /**
     * traderid and tradername repeat fields of Entity but are parsed from this object's own keys,
     * so the two copies may differ.
     */
    private String traderid;//：trader id

    @SerializedName("currentUserId")
    private String currentuserid;//：当前用户id

    @SerializedName("currentUserName")
    private String currentusername;//：当前用户名字

    @SerializedName("openId")
    private String openid;//：微信openid

    /**
     * Paging values are strings: pageIndex "2" with pageSize "20" needs Integer.parseInt on both,
     * giving an offset of 40 if the index counts from 0 or 20 if it counts from 1. This class does
     * not say which base applies.
     */
    @SerializedName("pageIndex")
    private String pageindex;//：分页索引

    @SerializedName("pageSize")
    private String pagesize;//：分页大小

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setPageindex(String pageindex) {
        this.pageindex = pageindex;
    }

    public String getPageindex() {
        return pageindex;
    }

    public void setCurrentuserid(String currentuserid) {
        this.currentuserid = currentuserid;
    }

    public String getCurrentuserid() {
        return currentuserid;
    }

    public void setCurrentusername(String currentusername) {
        this.currentusername = currentusername;
    }

    public String getCurrentusername() {
        return currentusername;
    }

    public void setTraderid(String traderid) {
        this.traderid = traderid;
    }

    public String getTraderid() {
        return traderid;
    }

    public void setTradername(String tradername) {
        this.tradername = tradername;
    }

    public String getTradername() {
        return tradername;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIsadmin(String isadmin) {
        this.isadmin = isadmin;
    }

    public String getIsadmin() {
        return isadmin;
    }

    public void setIstrader(String istrader) {
        this.istrader = istrader;
    }

    public String getIstrader() {
        return istrader;
    }

    public void setIsfinance(String isfinance) {
        this.isfinance = isfinance;
    }

    public String getIsfinance() {
        return isfinance;
    }

    public void setTradertype(String tradertype) {
        this.tradertype = tradertype;
    }

    public String getTradertype() {
        return tradertype;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setPayscale(String payscale) {
        this.payscale = payscale;
    }

    public String getPayscale() {
        return payscale;
    }

}
