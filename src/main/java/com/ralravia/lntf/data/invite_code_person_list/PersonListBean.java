/*
 * Top-level holder that nests an Entitylist, which carries the paging data and Records entries,
 * next to the text fields totaluser, allweit, unit and opmessage and the opflag boolean. No field
 * has @SerializedName, so under Gson's default naming each JSON key must match its lowercase field
 * name exactly.
 */
package com.ralravia.lntf.data.invite_code_person_list;

public class PersonListBean {

    private Entitylist entitylist;
    private String totaluser;
    /**
     * As a primitive, opflag reads false when its key is missing or null, so an absent flag looks
     * the same as an explicit false.
     */
    private boolean opflag;
    private String allweit;
    private String unit;
    private String opmessage;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
    public void setEntitylist(Entitylist entitylist) {
        this.entitylist = entitylist;
    }
    public Entitylist getEntitylist() {
        return this.entitylist;
    }
    public void setTotaluser(String totaluser) {
        this.totaluser = totaluser;
    }
    public String getTotaluser() {
        return this.totaluser;
    }
    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }
    public boolean getOpflag() {
        return this.opflag;
    }
    public void setAllweit(String allweit) {
        this.allweit = allweit;
    }
    public String getAllweit() {
        return this.allweit;
    }
    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }
    public String getOpmessage() {
        return this.opmessage;
    }

}
