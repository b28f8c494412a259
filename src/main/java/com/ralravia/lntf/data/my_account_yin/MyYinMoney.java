/*
 * Mirrors the withdrawal reply for deposits: an opflag, one page of entries inside Inmoneylist,
 * and status and type code lists. Its Statuslist and Typelist come from this package, and both
 * extend the withdrawal Statuslist, so their codes are read exactly the same way.
 */
package com.ralravia.lntf.data.my_account_yin;

import java.util.List;

/**
 * getMyYinMoneyList 的回复：入金记录及筛选项
 */
public class MyYinMoney {
    private boolean opflag;
    private Inmoneylist inmoneylist;
    private List<Statuslist> statuslist;
    private List<Typelist> typelist;

    public boolean getOpflag() {
        return opflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public Inmoneylist getInmoneylist() {
        return inmoneylist;
    }

    public void setInmoneylist(Inmoneylist inmoneylist) {
        this.inmoneylist = inmoneylist;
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

    // 一页入金记录
    public static class Inmoneylist {
        /**
         * Null until set; reach it through getInmoneylist(), which can itself return null.
         */
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        public void setRecords(List<Records> records) {
            this.records = records;
        }
    }
}
