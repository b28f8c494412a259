/*
 * Groups a flag, an order number and three nested objects into one holder, with Orderinfo leading
 * down to its Levelattr list. Each accessor only stores or returns its field.
 */
package com.ralravia.lntf.data.confirm_payment2;

public class NewConfirmPaymentDatas {

    /**
     * A primitive boolean, so it reads false rather than null when it is never set or is absent
     * from the JSON.
     */
    private boolean opflag;
    private Orderinfo orderinfo;
    private String orderno;
    private Bankentity bankentity;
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

    public void setBankentity(Bankentity bankentity) {
        this.bankentity = bankentity;
    }

    public Bankentity getBankentity() {
        return bankentity;
    }

    public void setDeliveryinfo(Deliveryinfo deliveryinfo) {
        this.deliveryinfo = deliveryinfo;
    }

    public Deliveryinfo getDeliveryinfo() {
        return deliveryinfo;
    }
}
