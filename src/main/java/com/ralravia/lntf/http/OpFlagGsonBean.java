/*
 * Carries an operation's success flag and message, with an is-prefixed boolean getter and plain
 * setters.
 */
package com.ralravia.lntf.http;

public class OpFlagGsonBean {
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
