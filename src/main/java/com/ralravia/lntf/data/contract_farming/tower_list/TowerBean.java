/*
 * Gson data holder for a response with one Zlbagridryer, a list of Zlbagridryerlist entries, and
 * the four status fields flag, opflag, message and opmessage that ReserveBean also carries.
 */
package com.ralravia.lntf.data.contract_farming.tower_list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TowerBean {

    /**
     * Both annotations map JSON keys whose casing differs from the field names. Editing these
     * strings changes which keys are read, and absent keys leave the fields null.
     */
    @SerializedName("zlBAgriDryer")
    private Zlbagridryer zlbagridryer;
    @SerializedName("zlBAgriDryerList")
    private List<Zlbagridryerlist> zlbagridryerlist;
    /**
     * This is a primitive, so it defaults to false when the key is missing.
     */
    private boolean opflag;
    private String flag;
    private String message;
    private String opmessage;

    public void setZlbagridryer(Zlbagridryer zlbagridryer) {
        this.zlbagridryer = zlbagridryer;
    }

    public Zlbagridryer getZlbagridryer() {
        return zlbagridryer;
    }

    public void setZlbagridryerlist(List<Zlbagridryerlist> zlbagridryerlist) {
        this.zlbagridryerlist = zlbagridryerlist;
    }

    public List<Zlbagridryerlist> getZlbagridryerlist() {
        return zlbagridryerlist;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return opmessage;
    }


}
