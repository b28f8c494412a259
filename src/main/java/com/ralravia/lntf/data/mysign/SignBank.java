/*
 * Describes one bank in the signing choice list: three text fields from the reply plus a selection
 * flag that only the app sets.
 */
package com.ralravia.lntf.data.mysign;

/**
 * 可签约的一家银行
 */
public class SignBank {
    private String bankcode;
    private String bankname;
    private String bankimg;
    // 是否选中（本地）
    private boolean bankcheck;

    public String getBankcode() {
        return bankcode;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBankimg() {
        return bankimg;
    }

    public void setBankimg(String bankimg) {
        this.bankimg = bankimg;
    }

    /**
     * A primitive boolean, so every bank starts unchecked (false) until setBankcheck(true) is
     * called.
     */
    public boolean isBankcheck() {
        return bankcheck;
    }

    public void setBankcheck(boolean bankcheck) {
        this.bankcheck = bankcheck;
    }
}
