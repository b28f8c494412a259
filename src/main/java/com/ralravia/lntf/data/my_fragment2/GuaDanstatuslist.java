/*
 * Wraps a listings reply as an opflag and a nested Data page whose records are this package's
 * Records. Reading them means getData().getRecords(), and either step may return null.
 */
package com.ralravia.lntf.data.my_fragment2;

import java.util.List;

/**
 * getSalesGuadan 的回复
 */
public class GuaDanstatuslist {
    private boolean opflag;
    private Data data;

    public boolean getOpflag() {
        return opflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    // 一页挂单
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
