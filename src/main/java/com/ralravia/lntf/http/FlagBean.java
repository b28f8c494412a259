/*
 * Holds an operation result as a success flag, a message and a separate flag string. Each field
 * has a plain getter and setter with no checks.
 */
package com.ralravia.lntf.http;

public class FlagBean {
    private boolean opflag;
    private String opmessage;

    public boolean getOpflag() {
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

    private String flag;
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
