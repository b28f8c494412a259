/*
 * Models the B2B payment reply, which carries two status pairs: opflag with opmessage, and
 * resultcode with resultmessage.
 */
package com.ralravia.lntf.data.pay;

/**
 * getB2BPayResult 的回复；resultcode "1" 为支付成功
 */
public class PayResultBean {
    private boolean opflag;
    private String opmessage;
    /**
     * A String, not a number, so compare it as "1".equals(resultcode); that way a null code counts
     * as not successful instead of throwing.
     */
    private String resultcode;
    private String resultmessage;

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

    public String getResultcode() {
        return resultcode;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public String getResultmessage() {
        return resultmessage;
    }

    public void setResultmessage(String resultmessage) {
        this.resultmessage = resultmessage;
    }
}
