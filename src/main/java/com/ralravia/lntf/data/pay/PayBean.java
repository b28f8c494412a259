/*
 * Holds a payment response as read by Gson, combining an outcome flag and message, amount and
 * balance values kept as Strings, and two nested objects. The nested Zlbapppaymentrecodehxbdto and
 * Returnresultofpaydto are filled from the camelCase keys zlBAppPaymentRecodeHxbDTO and
 * returnResultOfPayDTO. Unannotated fields use their lowercase names as keys. Missing keys leave
 * objects and Strings null and opflag false.
 */
package com.ralravia.lntf.data.pay;

import com.google.gson.annotations.SerializedName;

public class PayBean {
    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setZlbapppaymentrecodehxbdto(Zlbapppaymentrecodehxbdto zlbapppaymentrecodehxbdto) {
        this.zlbapppaymentrecodehxbdto = zlbapppaymentrecodehxbdto;
    }

    public Zlbapppaymentrecodehxbdto getZlbapppaymentrecodehxbdto() {
        return zlbapppaymentrecodehxbdto;
    }

    public void setPayonline(String payonline) {
        this.payonline = payonline;
    }

    public String getPayonline() {
        return payonline;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setSubaccount(String subaccount) {
        this.subaccount = subaccount;
    }

    public String getSubaccount() {
        return subaccount;
    }

    public void setReturnresultofpaydto(Returnresultofpaydto returnresultofpaydto) {
        this.returnresultofpaydto = returnresultofpaydto;
    }

    public Returnresultofpaydto getReturnresultofpaydto() {
        return returnresultofpaydto;
    }

    public void setFreezebalance(String freezebalance) {
        this.freezebalance = freezebalance;
    }

    public String getFreezebalance() {
        return freezebalance;
    }

    public void setUsablebalance(String usablebalance) {
        this.usablebalance = usablebalance;
    }

    public String getUsablebalance() {
        return usablebalance;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return opmessage;
    }

    /**
     * A primitive, so an absent opflag key reads as false and cannot be told apart from an
     * explicit false.
     */
    private boolean opflag;
    private String amount;
    @SerializedName("zlBAppPaymentRecodeHxbDTO")
    private Zlbapppaymentrecodehxbdto zlbapppaymentrecodehxbdto;
    private String payonline;
    private String status;
    private String subaccount;
    @SerializedName("returnResultOfPayDTO")
    private Returnresultofpaydto returnresultofpaydto;
    /**
     * freezebalance and usablebalance are Strings, so arithmetic on them needs parsing first, and
     * either may be null when the response omits it.
     */
    private String freezebalance;
    private String usablebalance;
    private String opmessage;

    public void setStatusBuy(String statusBuy) {
        this.statusBuy = statusBuy;
    }

    public String getStatusBuy() {
        return statusBuy;
    }

    /**
     * Read from the snake_case key status_buy and kept separate from status, which comes from the
     * key status.
     */
    @SerializedName("status_buy")
    private String statusBuy;
}
