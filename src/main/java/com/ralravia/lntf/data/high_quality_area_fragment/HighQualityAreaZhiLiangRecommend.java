/*
 * Wraps one page of recommended listings. The opflag field reports success, and data.records holds
 * the page's rows, typed as this package's Records subclass.
 */
package com.ralravia.lntf.data.high_quality_area_fragment;

import java.util.List;

/**
 * 优质专区推荐挂单的分页回复
 */
public class HighQualityAreaZhiLiangRecommend {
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
        /**
         * This list is null until set, so a missing list and an empty page are different cases for
         * the reader.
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
