/*
 * Groups one result: a flag, an order number, a status string, a Deliveryinfo, an Orderinfo and a
 * list of Levelattr entries, each kept as given by plain accessors. It is Serializable but
 * declares no serialVersionUID, so the JVM derives one from the class shape, and any field change
 * makes earlier serialized copies fail with InvalidClassException. Serializing also requires every
 * non-null field value to be serializable.
 */
package com.ralravia.lntf.data.check_result;

import java.io.Serializable;
import java.util.List;

public class CheckResult implements Serializable {

    private Deliveryinfo deliveryinfo;
    private boolean opflag;
    private Orderinfo orderinfo;
    private String orderno;
    private String vipstauts;
    private List<Levelattr> zlbgddimensionbestattr;

    public String getVipstauts() {
        return vipstauts;
    }

    public void setVipstauts(String vipstauts) {
        this.vipstauts = vipstauts;
    }

    public List<Levelattr> getZlbgddimensionbestattr() {
        return zlbgddimensionbestattr;
    }

    public void setZlbgddimensionbestattr(List<Levelattr> zlbgddimensionbestattr) {
        this.zlbgddimensionbestattr = zlbgddimensionbestattr;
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

    /**
     * Returns false both for an explicit false and for a flag that was never set.
     */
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
