/*
 * Holds one result record: a boolean flag, an order number string, a bankentity string and two
 * nested objects, an Orderinfo and a Deliveryinfo. Each setter only stores its argument and each
 * getter returns it, with no checks or copies.
 */
package com.ralravia.lntf.data.check_result_no_corn;

public class CheckResultNoCorn {

    /**
     * Starts false until set, while the other four fields start null.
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
