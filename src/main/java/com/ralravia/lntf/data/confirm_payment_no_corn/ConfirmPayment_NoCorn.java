/*
 * Groups one deal confirmation's parts: an account entity, delivery info, order info, an order
 * number and a success flag, each set and read independently. The file has no imports, so
 * Orderinfo and Deliveryinfo resolve to types in this package. The Orderinfo here is therefore not
 * the confirm_payment4 class of the same name.
 */
package com.ralravia.lntf.data.confirm_payment_no_corn;

/**
 * 不含玉米的成交确认书Bean对象
 */
public class ConfirmPayment_NoCorn
{
    private Bankentity bankentity; // 卖入账户信息

    private Deliveryinfo deliveryinfo; // 交货信息

    /**
     * A primitive, so it reads false until set, and that cannot be told apart from an explicit
     * false.
     */
    private boolean opflag; // 是否成功

    private Orderinfo orderinfo; // 订单详情的订单信息

    private String orderno; // 订单号

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return this.opflag;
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
