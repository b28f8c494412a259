/*
 * Top-level result that Gson fills from a JSON object, pairing one Deliveryinfo and one Orderinfo
 * with an order number, a bank entity string and a boolean flag; the nested objects are built by
 * Gson from the matching keys.
 */
package com.ralravia.lntf.data.confirm_payment3;

public class NewConfirmDelivery2 {
    private String bankentity;
    private Deliveryinfo deliveryinfo;
    /**
     * A primitive, so an absent key leaves it false rather than null.
     */
    private boolean opflag;
    private Orderinfo orderinfo;
    private String orderno;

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

}
