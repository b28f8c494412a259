/*
 * Holds one page of freeze entries as a list of Records, left null until set.
 */
package com.ralravia.lntf.data.my_account_freeze;

import java.util.List;

/**
 * 一页冻结记录
 */
public class Acclocklist {
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }
}
