/*
 * Wraps one page of trade records for an invited person. The opflag and opmessage fields report
 * the outcome, and data.records holds that page's rows, typed as this package's Records.
 */
package com.ralravia.lntf.data.invite_code_person_detail;

import java.util.List;

/**
 * getInvitePersonDealListData 的回复
 */
public class PersonDetailBean {
    private boolean opflag;
    private String opmessage;
    /**
     * This object is null until set, so check it and its records list before reading any rows.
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

    // 一页成交记录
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
