/*
 * Holds a Gson-parsed response that pairs a ZlBCodeUrl object and a Zlbtrader object with two
 * status strings and the same flag, opflag, message and opmessage fields as CommitInviteCodeBean.
 * Gson sets fields directly, so the getters serve only callers, and nothing here relates the
 * statuses to the nested objects.
 */
package com.ralravia.lntf.data.invite_code;

import com.google.gson.annotations.SerializedName;

public class InviteCodeBean {
    /**
     * Matching on the key zlBCodeUrl is case-sensitive, so a response spelling it any other way
     * leaves this null, and callers must null-check before reading it.
     */
    @SerializedName("zlBCodeUrl")
    private ZlBCodeUrl zlbcodeurl;

    private String bindstatus;
    private String codeurlstatus;
    private String flag;
    private boolean opflag;
    /**
     * The trader comes under the capitalised key ZlBTrader, whereas CommitInviteCodeBean takes the
     * same type under entity. Code that handles both responses must read the trader through the
     * matching getter.
     */
    @SerializedName("ZlBTrader")
    private Zlbtrader zlbtrader;
    private String message;
    private String opmessage;

    public ZlBCodeUrl getZlbcodeurl() {
        return zlbcodeurl;
    }

    public void setZlbcodeurl(ZlBCodeUrl zlbcodeurl) {
        this.zlbcodeurl = zlbcodeurl;
    }

    public String getBindstatus() {
        return bindstatus;
    }

    public void setBindstatus(String bindstatus) {
        this.bindstatus = bindstatus;
    }

    public String getCodeurlstatus() {
        return codeurlstatus;
    }

    public void setCodeurlstatus(String codeurlstatus) {
        this.codeurlstatus = codeurlstatus;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setZlbtrader(Zlbtrader zlbtrader) {
        this.zlbtrader = zlbtrader;
    }

    public Zlbtrader getZlbtrader() {
        return zlbtrader;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return opmessage;
    }

}
