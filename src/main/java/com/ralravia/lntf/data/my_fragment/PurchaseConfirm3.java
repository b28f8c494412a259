/*
 * Has the same response shape as PurchaseConfirm2, except that shipingEntity is kept as a String
 * instead of a Shipingentity object. Pick this class for responses where that key holds text,
 * since Gson rejects a JSON object for a String field. Beyond that, it only holds values: callers
 * read opflag and opmessage to decide whether the nested order and deposit list apply.
 */
package com.ralravia.lntf.data.my_fragment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseConfirm3 {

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
     * A JSON string or number binds here directly, but an object under this key fails with Gson's
     * default String handling. Responses with the structured form belong in PurchaseConfirm2.
     */
    @SerializedName("shipingEntity")
    private String shipingentity;

    /**
     * Returns the raw text as received. Turning it into structured data is left to callers.
     */
    public String getShipingentity() {
        return shipingentity;
    }

    public void setShipingentity(String shipingentity) {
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
