/*
 * Wraps a list of status records under the single field standardOrderStatusList. Each nested
 * record holds, as strings, a status code and its display name, an operation time, an image
 * address, and the recipient's name and mobile. Neither class sorts or filters, so list order is
 * whatever the setter supplied. A missing list stays null rather than empty.
 */
package com.ralravia.lntf.data.logistics_company;

import java.util.List;

/**
 * getLogisticsStatus 的回复
 */
public class LogisticsTrackingGsonBean {
    /**
     * Null until set, so callers need a null check as well as an emptiness check before iterating.
     */
    private List<StandardOrderStatusListBean> standardOrderStatusList;

    public List<StandardOrderStatusListBean> getStandardOrderStatusList() {
        return standardOrderStatusList;
    }

    public void setStandardOrderStatusList(List<StandardOrderStatusListBean> standardOrderStatusList) {
        this.standardOrderStatusList = standardOrderStatusList;
    }

    // 一条状态记录；"601" 为已签收
    public static class StandardOrderStatusListBean {
        /**
         * Held as text, so a code such as the signed one must be matched by string equality rather
         * than parsed as a number.
         */
        private String status;
        private String statusname;
        private String operateTime;
        private String imgUrl;
        private String recipientName;
        private String recipientMobile;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getRecipientName() {
            return recipientName;
        }

        public void setRecipientName(String recipientName) {
            this.recipientName = recipientName;
        }

        public String getRecipientMobile() {
            return recipientMobile;
        }

        public void setRecipientMobile(String recipientMobile) {
            this.recipientMobile = recipientMobile;
        }
    }
}
