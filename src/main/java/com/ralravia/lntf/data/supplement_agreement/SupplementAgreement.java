/*
 * Models the supplement agreement reply as a flag, one order record and a list of delivery
 * records. Orderinfo is taken from confirm_agreement, while Deliveryinfo is this package's
 * subclass of the confirm_agreement one.
 */
package com.ralravia.lntf.data.supplement_agreement;

import com.ralravia.lntf.data.confirm_agreement.Orderinfo;
import java.util.List;

/**
 * getSupplementAgreement 的回复
 */
public class SupplementAgreement {
    private boolean opflag;
    private Orderinfo orderinfo;
    /**
     * Stays null until set, so check it before iterating.
     */
    private List<Deliveryinfo> deliveryinfo;

    public boolean getOpflag() {
        return opflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public Orderinfo getOrderinfo() {
        return orderinfo;
    }

    public void setOrderinfo(Orderinfo orderinfo) {
        this.orderinfo = orderinfo;
    }

    public List<Deliveryinfo> getDeliveryinfo() {
        return deliveryinfo;
    }

    public void setDeliveryinfo(List<Deliveryinfo> deliveryinfo) {
        this.deliveryinfo = deliveryinfo;
    }
}
