/*
 * Wraps one page of news that several news screens share. The opflag and opmessage fields report
 * the outcome, and data.records holds the items of that page.
 */
package com.ralravia.lntf.data.food_column_fragment;

import java.util.List;

/**
 * 新闻分页列表的回复（粮食专栏、即时新闻、政策、搜索等共用）
 */
public class FoodColumn {
    private boolean opflag;
    private String opmessage;
    /**
     * The data object and its records list are each null until set, so both must be checked before
     * reading items.
     */
    private Data data;

    public boolean getOpflag() {
        return opflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public String getOpmessage() {
        return opmessage;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    // 一页新闻
    public static class Data {
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        public void setRecords(List<Records> records) {
            this.records = records;
        }
    }
}
