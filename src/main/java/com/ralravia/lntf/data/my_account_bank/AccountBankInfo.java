/*
 * Bundles one SubAccountBankInfo with a rechargeintro text, an opflag and an opmessage. The nested
 * object is held by reference and is null until set, so callers reading its fields must first
 * check that getSubAccountBankInfo() is not null.
 */
package com.ralravia.lntf.data.my_account_bank;

public class AccountBankInfo {

    /**
     * An unset opflag reads false.
     */
    private boolean opflag;
    private SubAccountBankInfo subAccountBankInfo;
    private String rechargeintro;
    private String opmessage;

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setSubAccountBankInfo(SubAccountBankInfo subAccountBankInfo) {
        this.subAccountBankInfo = subAccountBankInfo;
    }

    public SubAccountBankInfo getSubAccountBankInfo() {
        return subAccountBankInfo;
    }

    public void setRechargeintro(String rechargeintro) {
        this.rechargeintro = rechargeintro;
    }

    public String getRechargeintro() {
        return rechargeintro;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return opmessage;
    }
}
