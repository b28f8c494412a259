/*
 * Models the logistics order reply. The data object holds one page, and each RecordsBean is one
 * order with its intentionOrderId and intentionOrderNum, creation time, consignee and goods text.
 * There is no success flag, so an empty reply shows only as null data or a null records list.
 */
package com.ralravia.lntf.data.logistics_company;

import java.util.List;

/**
 * getLogisticsOrder 的回复
 */
public class LogisticsInformationGsonBean {
    /**
     * This object is null until set; guard it before reading records.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    // 一页物流总单
    public static class DataBean {
        /**
         * The records list is null until set, so treat a missing list apart from an empty one.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }
    }

    // 一张物流总单
    public static class RecordsBean {
        /**
         * The id and the number are both strings, and this class does not derive either one from
         * the other.
         */
        private String intentionOrderId;
        private String intentionOrderNum;
        /**
         * The creation time stays text, with no date parsing here.
         */
        private String ctime;
        private String consigneeName;
        private String consigneeMobile;
        /**
         * Holds all the goods as one string, not as a list of items.
         */
        private String goodsContent;

        public String getIntentionOrderId() {
            return intentionOrderId;
        }

        public void setIntentionOrderId(String intentionOrderId) {
            this.intentionOrderId = intentionOrderId;
        }

        public String getIntentionOrderNum() {
            return intentionOrderNum;
        }

        public void setIntentionOrderNum(String intentionOrderNum) {
            this.intentionOrderNum = intentionOrderNum;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getConsigneeMobile() {
            return consigneeMobile;
        }

        public void setConsigneeMobile(String consigneeMobile) {
            this.consigneeMobile = consigneeMobile;
        }

        public String getGoodsContent() {
            return goodsContent;
        }

        public void setGoodsContent(String goodsContent) {
            this.goodsContent = goodsContent;
        }
    }
}
