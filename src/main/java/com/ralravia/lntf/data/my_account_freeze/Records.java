/*
 * Maps one record from JSON through Gson, keeping every value as a string. Fields whose JSON keys
 * are camelCase carry @SerializedName, while the lower-case Java names of the rest are matched to
 * keys as spelled. Getters and setters copy values without checks, so a missing key simply leaves
 * its field null.
 */
package com.ralravia.lntf.data.my_account_freeze;

import com.google.gson.annotations.SerializedName;

public class Records {

    /**
     * Code and name pairs, bankliqFlag with bankliqFlagName and buType with buTypeName, arrive as
     * separate keys, so nothing here keeps a name in step with its code.
     */
    @SerializedName("bankliqFlagName")
    private String bankliqflagname;

    @SerializedName("bankliqFlag")
    private String bankliqflag;

    @SerializedName("buType")
    private String butype;
    private String tradername;
    private String budate;
    private String subaccount;
    @SerializedName("buTypeName")
    private String butypename;
    /**
     * freezeAmt stays a string, so a value such as "1200.50" must be parsed by the caller before
     * any arithmetic, and a missing key leaves it null rather than zero.
     */
    @SerializedName("freezeAmt")
    private String freezeamt;
    @SerializedName("applyfreezeTime")
    private String applyfreezetime;
    private String trid;


    public void setFreezeamt(String freezeamt) {
        this.freezeamt = freezeamt;
    }

    public String getFreezeamt() {
        return freezeamt;
    }

    public void setBudate(String budate) {
        this.budate = budate;
    }

    public String getBudate() {
        return budate;
    }

    public void setButypename(String butypename) {
        this.butypename = butypename;
    }

    public String getButypename() {
        return butypename;
    }

    public void setTrid(String trid) {
        this.trid = trid;
    }

    public String getTrid() {
        return trid;
    }

    public void setButype(String butype) {
        this.butype = butype;
    }

    public String getButype() {
        return butype;
    }

    public void setSubaccount(String subaccount) {
        this.subaccount = subaccount;
    }

    public String getSubaccount() {
        return subaccount;
    }

    public void setBankliqflag(String bankliqflag) {
        this.bankliqflag = bankliqflag;
    }

    public String getBankliqflag() {
        return bankliqflag;
    }

    public void setApplyfreezetime(String applyfreezetime) {
        this.applyfreezetime = applyfreezetime;
    }

    public String getApplyfreezetime() {
        return applyfreezetime;
    }

    public void setTradername(String tradername) {
        this.tradername = tradername;
    }

    public String getTradername() {
        return tradername;
    }

    public void setBankliqflagname(String bankliqflagname) {
        this.bankliqflagname = bankliqflagname;
    }

    public String getBankliqflagname() {
        return bankliqflagname;
    }
}
