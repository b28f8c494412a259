/*
 * Carries an operation flag, a message and one Orderinfodto object, filled by Gson from JSON or
 * through setters, and read back through getters.
 */
package com.ralravia.lntf.data.entrepot.newdelivery;

import com.google.gson.annotations.SerializedName;

public class NewDeliveryBean {


    /**
     * opflag reads false when the JSON lacks it, because a primitive cannot be null.
     */
    private boolean opflag;
    private String opmessage;
    /**
     * Gson fills this field from the key "orderInfoDTO" only; a lowercase "orderinfodto" key is
     * not matched, and a missing key leaves it null.
     */
    @SerializedName("orderInfoDTO")
    private Orderinfodto orderinfodto;

    public void setOrderinfodto(Orderinfodto orderinfodto) {
        this.orderinfodto = orderinfodto;
    }

    public Orderinfodto getOrderinfodto() {
        return orderinfodto;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return opmessage;
    }

}
