/*
 * Carries a contract string with a boolean opflag and an opmessage text as plain mutable
 * properties with no checks. opflag reads false until it is set, and the strings read null.
 */
package com.ralravia.lntf.data.entrepot.confirmorder;

public class ContractBean {
    private String contract;
    private boolean opflag;
    private String opmessage;

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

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
}
