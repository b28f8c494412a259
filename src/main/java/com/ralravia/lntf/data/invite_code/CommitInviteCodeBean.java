/*
 * Holds a Gson-parsed response with a string flag, a boolean opflag, two message strings and a
 * nested Zlbtrader read from the key entity. No field is annotated, so each JSON key must match
 * its field name exactly.
 */
package com.ralravia.lntf.data.invite_code;

public class CommitInviteCodeBean {
    private String flag;
    /**
     * A missing or null opflag key leaves false, which cannot be told apart from an explicit
     * false.
     */
    private boolean opflag;
    private Zlbtrader entity;
    private String message;
    private String opmessage;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public Zlbtrader getEntity() {
        return entity;
    }

    public void setEntity(Zlbtrader entity) {
        this.entity = entity;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOpmessage() {
        return opmessage;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }
}
