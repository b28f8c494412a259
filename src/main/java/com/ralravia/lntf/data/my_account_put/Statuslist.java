/*
 * Pairs a code value with its display name. Typelist and both deposit-side code classes extend it
 * and inherit these two fields unchanged.
 */
package com.ralravia.lntf.data.my_account_put;

/**
 * 提现状态代码项
 */
public class Statuslist {
    private String codevalue;
    private String codename;

    public String getCodevalue() {
        return codevalue;
    }

    public void setCodevalue(String codevalue) {
        this.codevalue = codevalue;
    }

    public String getCodename() {
        return codename;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }
}
