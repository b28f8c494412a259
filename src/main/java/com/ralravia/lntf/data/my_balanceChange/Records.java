/*
 * Describes one balance movement: when it happened, its operation type, the amount moved, and four
 * balances recorded after it.
 */
package com.ralravia.lntf.data.my_balanceChange;

/**
 * 一条余额变动
 */
public class Records {
    private String optime;
    /**
     * Operation type as a raw string; this class does not interpret its values.
     */
    private String optype;
    private String amt;
    /**
     * The four fields ending in aft each hold a balance after this movement as a separate string.
     * Nothing here checks them against amt or against each other, so a mismatch is passed through
     * as is.
     */
    private String amountaft;
    private String usablebalanceaft;
    private String freezebalanceaft;
    private String cangetamountaft;

    public String getOptime() {
        return optime;
    }

    public void setOptime(String optime) {
        this.optime = optime;
    }

    public String getOptype() {
        return optype;
    }

    public void setOptype(String optype) {
        this.optype = optype;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getAmountaft() {
        return amountaft;
    }

    public void setAmountaft(String amountaft) {
        this.amountaft = amountaft;
    }

    public String getUsablebalanceaft() {
        return usablebalanceaft;
    }

    public void setUsablebalanceaft(String usablebalanceaft) {
        this.usablebalanceaft = usablebalanceaft;
    }

    public String getFreezebalanceaft() {
        return freezebalanceaft;
    }

    public void setFreezebalanceaft(String freezebalanceaft) {
        this.freezebalanceaft = freezebalanceaft;
    }

    public String getCangetamountaft() {
        return cangetamountaft;
    }

    public void setCangetamountaft(String cangetamountaft) {
        this.cangetamountaft = cangetamountaft;
    }
}
