/*
 * Maps one record from JSON through Gson, keeping every value, amounts and times included, as a
 * string. Fields whose JSON keys are camelCase, such as flagName, merAccountNo and tradeTime,
 * carry @SerializedName, and the rest match their keys as spelled. Setters store values unchanged
 * and getters return them.
 */
package com.ralravia.lntf.data.my_account_list;

import com.google.gson.annotations.SerializedName;

public class Records {

    /**
     * amt is text, so a value like "100.00" needs parsing before arithmetic, and a missing key
     * leaves it null rather than zero.
     */
    private String amt;
    private String budate;
    private String buid;
    private String tradername;
    /**
     * flag and flagName arrive as separate keys, so this class keeps no link between the two.
     */
    private String flag;
    @SerializedName("flagName")
    private String flagname;
    @SerializedName("merAccountNo")
    private String meraccountno;
    private String trid;
    @SerializedName("tradeTime")
    private String tradetime;

    public void setMeraccountno(String meraccountno) {
        this.meraccountno = meraccountno;
    }

    public String getMeraccountno() {
        return meraccountno;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getAmt() {
        return amt;
    }

    public void setBudate(String budate) {
        this.budate = budate;
    }

    public String getBudate() {
        return budate;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public void setTrid(String trid) {
        this.trid = trid;
    }

    public String getTrid() {
        return trid;
    }

    public void setTradetime(String tradetime) {
        this.tradetime = tradetime;
    }

    public String getTradetime() {
        return tradetime;
    }

    public void setFlagname(String flagname) {
        this.flagname = flagname;
    }

    public String getFlagname() {
        return flagname;
    }

    public void setBuid(String buid) {
        this.buid = buid;
    }

    public String getBuid() {
        return buid;
    }

    public void setTradername(String tradername) {
        this.tradername = tradername;
    }

    public String getTradername() {
        return tradername;
    }
}
