/*
 * Has the same two-value shape as CargoDetailsGsonBean, opflag and opmessage, with no checks; an
 * unset opflag reads as false, never as absent.
 */
package com.ralravia.lntf.data.logistics_company;

public class OrderDetailsGsonBean {
    private boolean opflag;
    private String opmessage;

    public boolean isOpflag() {
        return opflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public String getOpmessage() {
        return opmessage;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }
}
