/*
 * Holds one withdrawal entry as four display strings: type name, amount, application time and
 * status name.
 */
package com.ralravia.lntf.data.my_account_put;

/**
 * 一条提现记录
 */
public class Records {
    private String applytypename;
    /**
     * Amount is kept as text, so formatting and any sum must parse it. A null or empty value
     * passes through unchanged.
     */
    private String withdrawamount;
    private String applytime;
    private String statusname;

    public String getApplytypename() {
        return applytypename;
    }

    public void setApplytypename(String applytypename) {
        this.applytypename = applytypename;
    }

    public String getWithdrawamount() {
        return withdrawamount;
    }

    public void setWithdrawamount(String withdrawamount) {
        this.withdrawamount = withdrawamount;
    }

    public String getApplytime() {
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public String getStatusname() {
        return statusname;
    }

    public void setStatusname(String statusname) {
        this.statusname = statusname;
    }
}
