/*
 * Models the response of a purchase confirmation request as Gson reads it. It holds a success
 * flag, opflag, with its message, opmessage; the order record under gdandOrderInfoDTO; a list of
 * Depositpaypointlist entries; the order number; and a JsonDef string. Only getters and setters
 * are defined, so callers decide from opflag and opmessage whether the nested data is usable.
 */
package com.ralravia.lntf.data.my_fragment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseConfirm {

    /**
     * As a primitive, opflag reads false when the key is missing, exactly as for an explicit
     * failure.
     */
    private boolean opflag;//": true,
    /**
     * These annotations map the server's mixed-case keys onto lowercase fields. Removing one
     * leaves that field null after parsing.
     */
    @SerializedName("gdandOrderInfoDTO")
	private Gdandorderinfodto gdandorderinfodto;
    @SerializedName("depositPayPointList")
    private List<Depositpaypointlist> depositpaypointlist;
    private String orderno;//": "z",
    @SerializedName("JsonDef")
    private String jsondef;//": "x",
    private String opmessage;//": "x"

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
