/*
 * Carries a flag, an operation message, a certificate string and a second message string, each set
 * and read through plain accessors with no checks.
 */
package com.ralravia.lntf.data.certificate;

public class CertificateBean {

    /**
     * A primitive boolean, so an instance whose flag was never set reports false.
     */
    private boolean opflag;
    private String opmessage;
    private String certificate;
    private String messages;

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

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }
}
