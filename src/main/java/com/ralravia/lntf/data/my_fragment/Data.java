/*
 * Holds one page of listings, reusing the Records type from the my_fragment2 package; the list
 * stays null until set.
 */
package com.ralravia.lntf.data.my_fragment;

import java.util.List;

/**
 * SalesGuadan 的一页挂单
 */
public class Data {
    private List<com.ralravia.lntf.data.my_fragment2.Records> records;

    public List<com.ralravia.lntf.data.my_fragment2.Records> getRecords() {
        return records;
    }

    public void setRecords(List<com.ralravia.lntf.data.my_fragment2.Records> records) {
        this.records = records;
    }
}
