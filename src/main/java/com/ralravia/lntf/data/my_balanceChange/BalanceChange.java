/*
 * Wraps a balance-change reply: an opflag and one page of change records, reached through
 * getBalancechangelist().getRecords(). Either step may return null when nothing was set, and
 * opflag reads false when never set.
 */
package com.ralravia.lntf.data.my_balanceChange;

import java.util.List;

/**
 * getMyBalanceChangeList 的回复
 */
public class BalanceChange {
    private boolean opflag;
    private Balancechangelist balancechangelist;

    public boolean getOpflag() {
        return opflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public Balancechangelist getBalancechangelist() {
        return balancechangelist;
    }

    public void setBalancechangelist(Balancechangelist balancechangelist) {
        this.balancechangelist = balancechangelist;
    }

    // 一页余额变动
    public static class Balancechangelist {
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        public void setRecords(List<Records> records) {
            this.records = records;
        }
    }
}
