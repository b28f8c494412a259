/*
 * Models the getCode reply as a success flag, a message and the data string.
 */
package com.ralravia.lntf.data.verification_code;

/**
 * getCode 的回复：data 为用来生成验证码的原串
 */
public class CodeBean {
    private boolean opflag;
    private String opmessage;
    private String data;

    /**
     * Named isOpflag, unlike the getOpflag accessors on the other reply classes, so callers must
     * use this name.
     */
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
