/*
 * Top-level holder that pairs an Orderinfo and a Deliveryinfo with the orderno and bankentity
 * strings and an opflag boolean. With Gson, each field maps to the JSON key of its own name, and
 * the nested objects are built as those two types.
 */
package com.ralravia.lntf.data.confirm_delivery_corn;

public class ConfirmDelivery_Corn {

    /**
     * This is a primitive boolean, so it reads false rather than null when the key is absent.
     */
    private boolean opflag;
    private Orderinfo orderinfo;
    private String orderno;

    private String bankentity;
    private Deliveryinfo deliveryinfo;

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
        return orderinfo;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setBankentity(String bankentity) {
        this.bankentity = bankentity;
    }

    public String getBankentity() {
        return bankentity;
    }

    public void setDeliveryinfo(Deliveryinfo deliveryinfo) {
        this.deliveryinfo = deliveryinfo;
    }

    public Deliveryinfo getDeliveryinfo() {
        return deliveryinfo;
    }
}
