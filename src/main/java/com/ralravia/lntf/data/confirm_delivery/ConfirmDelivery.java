/*
 * Holds one delivery-confirmation record as a plain bean: an order number and a bank entity as
 * text, a flag, and one nested Deliveryinfo and one Orderinfo, each null until set.
 */
package com.ralravia.lntf.data.confirm_delivery;

public class ConfirmDelivery {
    private String bankentity;

    private Deliveryinfo deliveryinfo;

    /**
     * Primitive, so it reads false when never set; unlike every other field here it can never be
     * null.
     */
    private boolean opflag;

    private Orderinfo orderinfo;

    private String orderno;

    public void setBankentity(String bankentity){
        this.bankentity = bankentity;
    }
    public String getBankentity(){
        return this.bankentity;
    }
    public void setDeliveryinfo(Deliveryinfo deliveryinfo){
        this.deliveryinfo = deliveryinfo;
    }
    public Deliveryinfo getDeliveryinfo(){
        return this.deliveryinfo;
    }
    public void setOpflag(boolean opflag){
        this.opflag = opflag;
    }
    public boolean getOpflag(){
        return this.opflag;
    }
    public void setOrderinfo(Orderinfo orderinfo){
        this.orderinfo = orderinfo;
    }
    public Orderinfo getOrderinfo(){
        return this.orderinfo;
    }
    public void setOrderno(String orderno){
        this.orderno = orderno;
    }
    public String getOrderno(){
        return this.orderno;
    }
}
