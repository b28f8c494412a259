/*
 * Holds a payment record nested inside PayBean and read by Gson, with every value kept as a
 * String. Five numbered groups of payname, payvalue and paykey sit alongside order, trader, amount
 * and business fields. Unannotated fields take keys spelled exactly as the field names, while the
 * annotated ones map to camelCase keys. Each accessor only reads or writes its own field, and null
 * means the key was absent.
 */
package com.ralravia.lntf.data.pay;

import com.google.gson.annotations.SerializedName;

public class Zlbapppaymentrecodehxbdto {
    public void setPayname1(String payname1) {
        this.payname1 = payname1;
    }

    public String getPayname1() {
        return payname1;
    }

    public void setPayvalue1(String payvalue1) {
        this.payvalue1 = payvalue1;
    }

    public String getPayvalue1() {
        return payvalue1;
    }

    public void setPaykey1(String paykey1) {
        this.paykey1 = paykey1;
    }

    public String getPaykey1() {
        return paykey1;
    }

    public void setPayname2(String payname2) {
        this.payname2 = payname2;
    }

    public String getPayname2() {
        return payname2;
    }

    public void setPayvalue2(String payvalue2) {
        this.payvalue2 = payvalue2;
    }

    public String getPayvalue2() {
        return payvalue2;
    }

    public void setPaykey2(String paykey2) {
        this.paykey2 = paykey2;
    }

    public String getPaykey2() {
        return paykey2;
    }

    public void setPayname3(String payname3) {
        this.payname3 = payname3;
    }

    public String getPayname3() {
        return payname3;
    }

    public void setPayvalue3(String payvalue3) {
        this.payvalue3 = payvalue3;
    }

    public String getPayvalue3() {
        return payvalue3;
    }

    public void setPaykey3(String paykey3) {
        this.paykey3 = paykey3;
    }

    public String getPaykey3() {
        return paykey3;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public void setPayname4(String payname4) {
        this.payname4 = payname4;
    }

    public String getPayname4() {
        return payname4;
    }

    public void setPayvalue4(String payvalue4) {
        this.payvalue4 = payvalue4;
    }

    public String getPayvalue4() {
        return payvalue4;
    }

    public void setPaykey4(String paykey4) {
        this.paykey4 = paykey4;
    }

    public String getPaykey4() {
        return paykey4;
    }

    public void setPayname5(String payname5) {
        this.payname5 = payname5;
    }

    public String getPayname5() {
        return payname5;
    }

    public void setPayvalue5(String payvalue5) {
        this.payvalue5 = payvalue5;
    }

    public String getPayvalue5() {
        return payvalue5;
    }

    public void setPaykey5(String paykey5) {
        this.paykey5 = paykey5;
    }

    public String getPaykey5() {
        return paykey5;
    }

    public void setZlworderid(String zlworderid) {
        this.zlworderid = zlworderid;
    }

    public String getZlworderid() {
        return zlworderid;
    }

    public void setSelltraderid(String selltraderid) {
        this.selltraderid = selltraderid;
    }

    public String getSelltraderid() {
        return selltraderid;
    }

    public void setBuytraderid(String buytraderid) {
        this.buytraderid = buytraderid;
    }

    public String getBuytraderid() {
        return buytraderid;
    }

    public void setTrid(String trid) {
        this.trid = trid;
    }

    public String getTrid() {
        return trid;
    }

    public void setFreezeamt(String freezeamt) {
        this.freezeamt = freezeamt;
    }

    public String getFreezeamt() {
        return freezeamt;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    public void setButype(String butype) {
        this.butype = butype;
    }

    public String getButype() {
        return butype;
    }

    public void setBuid(String buid) {
        this.buid = buid;
    }

    public String getBuid() {
        return buid;
    }

    public void setServicemoney(String servicemoney) {
        this.servicemoney = servicemoney;
    }

    public String getServicemoney() {
        return servicemoney;
    }

    public void setAllmoney(String allmoney) {
        this.allmoney = allmoney;
    }

    public String getAllmoney() {
        return allmoney;
    }

    public void setGdmode(String gdmode) {
        this.gdmode = gdmode;
    }

    public String getGdmode() {
        return gdmode;
    }

    public void setOorderid(String oorderid) {
        this.oorderid = oorderid;
    }

    public String getOorderid() {
        return oorderid;
    }

    public void setPaymentrequestamount(String paymentrequestamount) {
        this.paymentrequestamount = paymentrequestamount;
    }

    public String getPaymentrequestamount() {
        return paymentrequestamount;
    }

    /**
     * Each numbered group, such as payname1, payvalue1 and paykey1, shares one suffix; the groups
     * are separate fields rather than an array, so reading all five means naming each one, and any
     * group may be partly null.
     */
    private String payname1;
    private String payvalue1;
    private String paykey1;
    private String payname2;
    private String payvalue2;
    private String paykey2;
    private String payname3;
    private String payvalue3;
    private String paykey3;
    /**
     * orderstatus is declared between group 3 and group 4, but field order does not affect how
     * Gson maps keys, so it still comes from the key orderstatus.
     */
    private String orderstatus;
    private String payname4;
    private String payvalue4;
    private String paykey4;

    /**
     * Group 5 completes the set; because the groups are separate fields, a sixth would need three
     * new fields and their accessor pairs.
     */
    private String payname5;
    private String payvalue5;
    private String paykey5;
    /**
     * zlworderid, selltraderid and buytraderid read from the camelCase keys zlwOrderid,
     * sellTraderid and buyTraderid, so the lowercase field names never appear in the JSON.
     */
    @SerializedName("zlwOrderid")
    private String zlworderid;
    @SerializedName("sellTraderid")
    private String selltraderid;
    @SerializedName("buyTraderid")
    private String buytraderid;
    private String trid;
    /**
     * freezeAmt, serviceMoney, allMoney and paymentRequestAmount arrive as Strings, so any sum or
     * comparison needs parsing first, for example into BigDecimal, and each may be null when
     * omitted.
     */
    @SerializedName("freezeAmt")
    private String freezeamt;
    private String memo;
    /**
     * butype and buid have no annotation, so their keys are these lowercase names exactly.
     */
    private String butype;
    private String buid;
    @SerializedName("serviceMoney")
    private String servicemoney;
    @SerializedName("allMoney")
    private String allmoney;
    /**
     * oorderid and gdmode also map by exact field name; gdmode is declared last even though its
     * accessors sit between those of allmoney and oorderid.
     */
    private String oorderid;
    @SerializedName("paymentRequestAmount")
    private String paymentrequestamount;
    private String gdmode;
}
