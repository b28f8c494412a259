/*
 * Holds a response with an operation flag, a message, a JsonDef string and a list of this
 * package's Basicdimensionattrlist entries, through plain accessors.
 */
package com.ralravia.lntf.data.transation_center_fragment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FoodstuffIndex  {


    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }


    public boolean getOpflag() {
        return opflag;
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


    public void setBasicdimensionattrlist(List<Basicdimensionattrlist> basicdimensionattrlist) {
        this.basicdimensionattrlist = basicdimensionattrlist;
    }


    public List<Basicdimensionattrlist> getBasicdimensionattrlist() {
        return basicdimensionattrlist;
    }


    private boolean opflag;
    /**
     * Only JsonDef needs an explicit key. The other keys must match the field names, and any that
     * are absent leave null or false.
     */
    @SerializedName("JsonDef")
    private String jsondef;
    private String opmessage;
    private List<Basicdimensionattrlist> basicdimensionattrlist;

}
