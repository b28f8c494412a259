/*
 * Wraps a contracts reply as an opflag and a nested Data page of this package's Records, which
 * extend payment_records.Records and add nothing. The chain getData().getRecords() can stop at
 * null.
 */
package com.ralravia.lntf.data.my_fragment_contractadministration;

import java.util.List;

/**
 * 我的合同的分页回复
 */
public class ContractAdministration {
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

    // 一页合同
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
