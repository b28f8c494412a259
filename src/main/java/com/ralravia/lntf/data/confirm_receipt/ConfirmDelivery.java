/*
 * ConfirmDelivery groups one Orderinfo and one Deliveryinfo with an order number, a bank field and
 * a flag. It only stores and returns the references it is given.
 */
package com.ralravia.lntf.data.confirm_receipt;

public class ConfirmDelivery {

    /**
     * This is a primitive, so it reads false when never set or when absent from input, and it
     * cannot mean "unknown". Its getter is named getOpflag rather than isOpflag.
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
