/*
 * Wraps a single pay-password status string with a getter and setter; it starts null.
 */
package com.ralravia.lntf.data.pay_password;

/**
 * 支付密码状态
 */
public class Entity {
    private String paypasswordstatus;

    public String getPaypasswordstatus() {
        return paypasswordstatus;
    }

    public void setPaypasswordstatus(String paypasswordstatus) {
        this.paypasswordstatus = paypasswordstatus;
    }
}
