/*
 * Holds one deposit entry as four strings: type name, amount, application time and status name.
 */
package com.ralravia.lntf.data.my_account_yin;

/**
 * 一条入金记录
 */
public class Records {
    private String typeName;
    /**
     * Amount as text. The camel-case field names here differ from the withdrawal Records (typeName
     * vs applytypename), so the two types cannot share one field mapping.
     */
    private String amt;
    private String applyTime;
    private String statusName;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
