/*
 * Pairs a nested Acclocklist with an opflag and opmessage, filled from JSON through Gson's
 * annotations.
 */
package com.ralravia.lntf.data.my_account_freeze;

import com.google.gson.annotations.SerializedName;

public class FreezeListBean {

    /**
     * Gson binds this field to the JSON key accLockList whatever the Java field's casing; if the
     * key is absent the field stays null.
     */
    @SerializedName("accLockList")
    private Acclocklist acclocklist;
    private boolean opflag;
    private String opmessage;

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

    public void setAcclocklist(Acclocklist acclocklist) {
        this.acclocklist = acclocklist;
    }

    public Acclocklist getAcclocklist() {
        return acclocklist;
    }
}
