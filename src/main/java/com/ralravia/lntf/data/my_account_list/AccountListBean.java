/*
 * Pairs an Accountlist page with an opflag and opmessage, populated from JSON through Gson.
 */
package com.ralravia.lntf.data.my_account_list;

import com.google.gson.annotations.SerializedName;

public class AccountListBean {

    /**
     * The JSON key accountList is bound to this lower-case field; if the key is absent the field
     * stays null, so check it before reading records.
     */
    @SerializedName("accountList")
    private Accountlist accountlist;
    private String opmessage;
    private boolean opflag;

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setAccountlist(Accountlist accountlist) {
        this.accountlist = accountlist;
    }

    public Accountlist getAccountlist() {
        return accountlist;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return opmessage;
    }
}
