/*
 * Wraps the recent-deals response: Gson reads opflag by name and the capitalised
 * TransactionrecordList key, through its annotation, into a list of Transactionrecordlist
 * elements.
 */
package com.ralravia.lntf.data.home_page_fragment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 交易动态
 */

public class NewDealRecords {

    @SerializedName("TransactionrecordList")
    private List<Transactionrecordlist> transactionrecordlist;

    /**
     * Stays false when the key is absent.
     */
    private boolean opflag;

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setTransactionrecordlist(List<Transactionrecordlist> transactionrecordlist) {
        this.transactionrecordlist = transactionrecordlist;
    }

    public List<Transactionrecordlist> getTransactionrecordlist() {
        return transactionrecordlist;
    }

}
