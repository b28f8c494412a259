/*
 * Holds the same fields as CheckResult plus zlBShipingDate, typed here as a ZlBShipingDate object,
 * and the accessors store and return references unchanged. It is Serializable with no declared
 * serialVersionUID, so its stream identity depends on its exact fields: adding or removing one
 * makes previously serialized copies fail to read.
 */
package com.ralravia.lntf.data.check_result;

import java.io.Serializable;
import java.util.List;

public class CheckResult2 implements Serializable {

    private Deliveryinfo deliveryinfo;
    private boolean opflag;
    private Orderinfo orderinfo;
    private String orderno;
    private String vipstauts;
    private List<Levelattr> zlbgddimensionbestattr;
    /**
     * Typed as an object, unlike the String of the same name in CheckResult3. When Gson parses the
     * response, a JSON object fits here and a plain string makes it throw, so the class to parse
     * into is chosen by the shape of that value.
     */
    private ZlBShipingDate zlBShipingDate;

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

    /**
     * Returns the stored reference itself, so edits made through it change this result too.
     */
    public ZlBShipingDate getZlBShipingDate() {
        return zlBShipingDate;
    }

    public void setZlBShipingDate(ZlBShipingDate zlBShipingDate) {
        this.zlBShipingDate = zlBShipingDate;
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
