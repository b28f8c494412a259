/*
 * Carries the futures reply: a success flag and the list of Futurelist quote rows. The list stays
 * null if it is never set.
 */
package com.ralravia.lntf.data.futures_quotation;

import java.util.List;

/**
 * 首页期货行情的回复（旧版首页的两条滚动行情）
 */
public class FuturesQuotation {
    private boolean opflag;
    private List<Futurelist> futurelist;

    public boolean getOpflag() {
        return opflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public List<Futurelist> getFuturelist() {
        return futurelist;
    }

    public void setFuturelist(List<Futurelist> futurelist) {
        this.futurelist = futurelist;
    }
}
