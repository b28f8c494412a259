/*
 * Has the same shape as PurchaseConfirm plus one more member, shipingEntity, read as a structured
 * Shipingentity object. This class and PurchaseConfirm3 differ only in that member's type, so the
 * class chosen for parsing decides whether shipingEntity must be a JSON object or a string. Gson
 * fails the parse when the JSON shape does not match the field type.
 */
package com.ralravia.lntf.data.my_fragment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseConfirm2 {

    /**
     * A missing opflag key reads as false, the same as a reported failure.
     */
    private boolean opflag;//": true,
    @SerializedName("gdandOrderInfoDTO")
	private Gdandorderinfodto gdandorderinfodto;
    @SerializedName("depositPayPointList")
    private List<Depositpaypointlist> depositpaypointlist;
    private String orderno;//": "z",
    @SerializedName("JsonDef")
    private String jsondef;//": "x",
    private String opmessage;//": "x"
    /**
     * Here shipingEntity must be a JSON object or null. A plain string under this key makes Gson
     * throw during parsing.
     */
    @SerializedName("shipingEntity")
    private Shipingentity shipingentity;

    /**
     * Returns null when the response carried no shipingEntity, so callers check for null before
     * reading its members.
     */
    public Shipingentity getShipingentity() {
        return shipingentity;
    }

    public void setShipingentity(Shipingentity shipingentity) {
        this.shipingentity = shipingentity;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }
    public boolean getOpflag() {
        return opflag;
    }

    public void setGdandorderinfodto(Gdandorderinfodto gdandorderinfodto) {
        this.gdandorderinfodto = gdandorderinfodto;
    }
    public Gdandorderinfodto getGdandorderinfodto() {
        return gdandorderinfodto;
    }

    public void setDepositpaypointlist(List<Depositpaypointlist> depositpaypointlist) {
        this.depositpaypointlist = depositpaypointlist;
    }
    public List<Depositpaypointlist> getDepositpaypointlist() {
        return depositpaypointlist;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
    public String getOrderno() {
        return orderno;
    }

    public void setJsondef(String jsondef) {
        this.jsondef = jsondef;
    }
    public String getJsondef() {
        return jsondef;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }
    public String getOpmessage() {
        return opmessage;
    }
}
