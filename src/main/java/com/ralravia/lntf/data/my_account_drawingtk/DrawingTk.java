/*
 * Holds only an opflag and an opmessage; opflag reads false and opmessage null until their setters
 * run.
 */
package com.ralravia.lntf.data.my_account_drawingtk;

public class DrawingTk {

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

}
