/*
 * Carries the current session as the server reports it: user id and name, trader id, name and
 * type, device type, IP address, flags for admin, trader and finance roles, open id, org id, pay
 * scale, and paging size and index. Every field is a String with a plain getter and setter and no
 * checks. Keys that differ from the lowercase field names are mapped with @SerializedName, e.g.
 * "currentUserId" fills currentuserid; the other fields match their key as written.
 */
package com.ralravia.lntf.data.entrepot.homefragment;

import com.google.gson.annotations.SerializedName;

/**
 *     功能描述:首页域模型
 */

public class Processor {
    //用户ID
    @SerializedName("currentUserId")
    private String currentuserid;
    //当前用户名
    @SerializedName("currentUserName")
    private String currentusername;
    //TraderId
    private String traderid;
    //tradername
    private String tradername;
    //devicetype
    @SerializedName("deviceType")
    private String devicetype;
    //ipaddress
    private String ipaddress;
    //是否是管理员
    @SerializedName("isAdmin")
    private String isadmin;
    //是否是交易员
    @SerializedName("isTrader")
    private String istrader;
    //是否是财务
    @SerializedName("isFinance")
    private String isfinance;

    private String tradertype;
    //openid
    @SerializedName("openId")
    private String openid;

    private String orgid;

    private String payscale;
    /**
     * pageSize and pageIndex arrive as text, e.g. "20" and "1", so they must be parsed before any
     * paging arithmetic, and a null value makes Integer.parseInt throw NumberFormatException.
     */
    @SerializedName("pageSize")
    private String pagesize;
    @SerializedName("pageIndex")
    private String pageindex;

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

    /**
     * isadmin, istrader and isfinance are strings rather than booleans, so role checks compare
     * text and must allow for null when a key is missing.
     */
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

    /**
     * payscale is held as text, so it has to be converted, e.g. with BigDecimal, before any
     * calculation.
     */
    public void setPayscale(String payscale) {
        this.payscale = payscale;
    }
    public String getPayscale() {
        return payscale;
    }

}
