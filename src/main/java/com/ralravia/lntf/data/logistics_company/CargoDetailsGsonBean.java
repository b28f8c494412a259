/*
 * Holds only opflag and opmessage with plain accessors; opflag starts false and opmessage null
 * until a setter or binder writes them.
 */
package com.ralravia.lntf.data.logistics_company;

public class CargoDetailsGsonBean {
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
