/*
 * Holds the outcome of confirming a supplementary agreement: a success flag with its status
 * message, one Orderinfo and a list of Deliveryinfo records, each set and read through plain
 * accessors with no checks.
 */
package com.ralravia.lntf.data.confirm_agreement;

import java.util.List;

/***
 * 确认补充协议
 */
public class ConfirmSupplementAgreement {
    private boolean opflag;
    private Orderinfo orderinfo;
    private List<Deliveryinfo> deliveryinfo;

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

    /**
     * Stores the caller's list itself, so later changes to that list show through getDeliveryinfo.
     */
    public void setDeliveryinfo(List<Deliveryinfo> deliveryinfo) {
        this.deliveryinfo = deliveryinfo;
    }

    public List<Deliveryinfo> getDeliveryinfo() {
        return deliveryinfo;
    }

    // 操作状态提示信息
    private String opmessage;

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return opmessage;
    }
}
