/*
 * Carries six string values describing a sub-account and its bank, stored by the setters unchanged
 * and returned by the getters as they are. There is no validation or formatting, and each value is
 * null until set.
 */
package com.ralravia.lntf.data.my_account_bank;

public class SubAccountBankInfo {

    /**
     * Account numbers are strings rather than numeric types, so leading zeros are kept and values
     * too long for a long still fit.
     */
    private String merAccountNo;
    private String obtainAccountName;
    private String subAccount;
    private String openbankName;
    private String obtainAccountNo;
    private String trid;

    public void setTrid(String trid) {
        this.trid = trid;
    }

    public String getTrid() {
        return trid;
    }

    public void setSubAccount(String subAccount) {
        this.subAccount = subAccount;
    }

    public String getSubAccount() {
        return subAccount;
    }

    public void setMerAccountNo(String merAccountNo) {
        this.merAccountNo = merAccountNo;
    }

    public String getMerAccountNo() {
        return merAccountNo;
    }

    public void setObtainAccountNo(String obtainAccountNo) {
        this.obtainAccountNo = obtainAccountNo;
    }

    public String getObtainAccountNo() {
        return obtainAccountNo;
    }

    public void setObtainAccountName(String obtainAccountName) {
        this.obtainAccountName = obtainAccountName;
    }

    public String getObtainAccountName() {
        return obtainAccountName;
    }

    public void setOpenbankName(String openbankName) {
        this.openbankName = openbankName;
    }

    public String getOpenbankName() {
        return openbankName;
    }
}
