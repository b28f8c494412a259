/*
 * Groups one response's operation flag, order number and three nested records (an Orderinfo, a
 * Bankentity and a Deliveryinfo) behind plain setters and getters that neither copy nor check
 * their values.
 */
package com.ralravia.lntf.data.confirm_payment;

public class ConfirmPaymentDatas {
    /**
     * A primitive, so a missing key reads as false, the same as an explicit false.
     */
    private boolean opflag;
    private Orderinfo orderinfo;
    private String orderno;
    private Bankentity bankentity;
    private Deliveryinfo deliveryinfo;

    /**
     * Gson calls a no-argument constructor when one exists. Fields absent from the JSON then keep
     * Java defaults: null for the objects and false for opflag.
     */
    public ConfirmPaymentDatas() {

    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setOrderinfo(Orderinfo orderinfo) {
        this.orderinfo = orderinfo;
    }

    public Orderinfo getOrderinfo() {
        return this.orderinfo;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getOrderno() {
        return this.orderno;
    }

    public void setBankentity(Bankentity bankentity) {
        this.bankentity = bankentity;
    }

    public Bankentity getBankentity() {
        return this.bankentity;
    }

    public void setDeliveryinfo(Deliveryinfo deliveryinfo) {
        this.deliveryinfo = deliveryinfo;
    }

    public Deliveryinfo getDeliveryinfo() {
        return this.deliveryinfo;
    }
}
