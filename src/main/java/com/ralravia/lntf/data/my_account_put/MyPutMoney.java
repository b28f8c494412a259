/*
 * Groups a withdrawal reply: an opflag result flag, one page of Records wrapped in PutMoneyList,
 * and two code lists (Statuslist and Typelist) that pair a code value with a display name. The
 * records sit one level down, so reading them takes getPutMoneyList() then getRecords(), with a
 * null check at each step. opflag is a primitive and reads false when never set.
 */
package com.ralravia.lntf.data.my_account_put;

import java.util.List;

/**
 * getMyPutMoneyList 的回复：提现记录及筛选项
 */
public class MyPutMoney {
    private boolean opflag;
    private PutMoneyList putMoneyList;
    private List<Statuslist> statuslist;
    private List<Typelist> typelist;

    public boolean getOpflag() {
        return opflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public PutMoneyList getPutMoneyList() {
        return putMoneyList;
    }

    public void setPutMoneyList(PutMoneyList putMoneyList) {
        this.putMoneyList = putMoneyList;
    }

    public List<Statuslist> getStatuslist() {
        return statuslist;
    }

    public void setStatuslist(List<Statuslist> statuslist) {
        this.statuslist = statuslist;
    }

    public List<Typelist> getTypelist() {
        return typelist;
    }

    public void setTypelist(List<Typelist> typelist) {
        this.typelist = typelist;
    }

    // 一页提现记录
    public static class PutMoneyList {
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        public void setRecords(List<Records> records) {
            this.records = records;
        }
    }
}
