/*
 * Models the route reply for a company and for route search. The data object holds one page, and
 * each RecordsBean is one route with company, types, regions, price and phone. There is no success
 * flag here, so a missing page shows only as null data or a null records list.
 */
package com.ralravia.lntf.data.logistics_company;

import java.util.List;

/**
 * 物流公司线路（及线路搜索）的回复
 */
public class LogisticsCompanyDetailsGsonBean {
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

    // 一页线路
    public static class DataBean {
        /**
         * This list is null until set, so an empty list and a missing list are different cases for
         * the reader.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }
    }

    // 一条线路
    public static class RecordsBean {
        private String companyName;
        private String companyType;
        private String logisticsType;
        /**
         * The region fields are plain strings, and no structure is enforced on them here.
         */
        private String fromRegion;
        private String toRegion;
        /**
         * The price stays a string, so sorting routes by it compares text, where "100" sorts
         * before "90".
         */
        private String price;
        /**
         * The telephone number is stored as received, without any formatting or checks.
         */
        private String telephone;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public String getLogisticsType() {
            return logisticsType;
        }

        public void setLogisticsType(String logisticsType) {
            this.logisticsType = logisticsType;
        }

        public String getFromRegion() {
            return fromRegion;
        }

        public void setFromRegion(String fromRegion) {
            this.fromRegion = fromRegion;
        }

        public String getToRegion() {
            return toRegion;
        }

        public void setToRegion(String toRegion) {
            this.toRegion = toRegion;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }
}
