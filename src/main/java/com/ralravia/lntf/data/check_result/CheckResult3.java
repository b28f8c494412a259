/*
 * Holds the same fields as CheckResult plus zlBShipingDate kept as a String, each set and read
 * through plain accessors. It is Serializable without a declared serialVersionUID, so the JVM
 * computes one from the fields, and changing them breaks reading copies written before the change.
 */
package com.ralravia.lntf.data.check_result;

import java.io.Serializable;
import java.util.List;

public class CheckResult3 implements Serializable {

    private Deliveryinfo deliveryinfo;
    private boolean opflag;
    private Orderinfo orderinfo;
    private String orderno;
    private String vipstauts;
    private List<Levelattr> zlbgddimensionbestattr;
    /**
     * A String, where CheckResult2 uses a ZlBShipingDate object. If Gson fills it, a JSON string
     * or number is accepted but a JSON object makes parsing throw, so use this class only when
     * that value is sent as text.
     */
    private String zlBShipingDate;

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
     * Returns the text as stored, so a number sent as 20 comes back as "20".
     */
    public String getZlBShipingDate() {
        return zlBShipingDate;
    }

    public void setZlBShipingDate(String zlBShipingDate) {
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
