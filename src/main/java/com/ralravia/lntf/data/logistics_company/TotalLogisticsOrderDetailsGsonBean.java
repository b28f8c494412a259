/*
 * Nests one detail object under zlLogisticsIntentionorder. That object holds the consignor and
 * consignee contacts, origin and destination (each as province code, city code and free address),
 * goods description, load weight, a remark, a creation time, and the carrier's name and type.
 * Every field is a String, including weight and time, so any arithmetic or date handling must
 * parse them first. No defaults are set, so a field never set stays null.
 */
package com.ralravia.lntf.data.logistics_company;

/**
 * getTotalLogisticsDetails 的回复
 */
public class TotalLogisticsOrderDetailsGsonBean {
    /**
     * Null when the reply carries no detail object; check it before calling any nested getter.
     */
    private ZlLogisticsIntentionorderBean zlLogisticsIntentionorder;

    public ZlLogisticsIntentionorderBean getZlLogisticsIntentionorder() {
        return zlLogisticsIntentionorder;
    }

    public void setZlLogisticsIntentionorder(ZlLogisticsIntentionorderBean zlLogisticsIntentionorder) {
        this.zlLogisticsIntentionorder = zlLogisticsIntentionorder;
    }

    // 物流总单详情
    public static class ZlLogisticsIntentionorderBean {
        /**
         * consignorName and consignorMobile describe the sending party; the consignee pair further
         * down mirrors them for the receiving party.
         */
        private String consignorName;
        private String consignorMobile;
        /**
         * Origin is split into province code, city code and free-text address. The codes are
         * stored as given, with no name resolution and no joining of the three parts in this
         * class.
         */
        private String fromProvinceCode;
        private String fromCityCode;
        private String fromAddress;
        private String consigneeName;
        private String consigneeMobile;
        /**
         * Destination uses the same three-part layout as the origin fields above.
         */
        private String toProvinceCode;
        private String toCityCode;
        private String toAddress;
        private String goodsContent;
        /**
         * Kept as text, so parse it before comparing or summing. String order differs from numeric
         * order: "9" sorts after "10".
         */
        private String loadWeight;
        private String mark;
        /**
         * Creation time as text in whatever format it arrives; nothing here parses it.
         */
        private String ctime;
        private String logisticsCompanyName;
        /**
         * Carrier type is a raw string code, separate from the display name above; match on it
         * exactly.
         */
        private String logisticsCompanyType;

        public String getConsignorName() {
            return consignorName;
        }

        public void setConsignorName(String consignorName) {
            this.consignorName = consignorName;
        }

        public String getConsignorMobile() {
            return consignorMobile;
        }

        public void setConsignorMobile(String consignorMobile) {
            this.consignorMobile = consignorMobile;
        }

        public String getFromProvinceCode() {
            return fromProvinceCode;
        }

        public void setFromProvinceCode(String fromProvinceCode) {
            this.fromProvinceCode = fromProvinceCode;
        }

        public String getFromCityCode() {
            return fromCityCode;
        }

        public void setFromCityCode(String fromCityCode) {
            this.fromCityCode = fromCityCode;
        }

        public String getFromAddress() {
            return fromAddress;
        }

        public void setFromAddress(String fromAddress) {
            this.fromAddress = fromAddress;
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

        public String getToProvinceCode() {
            return toProvinceCode;
        }

        public void setToProvinceCode(String toProvinceCode) {
            this.toProvinceCode = toProvinceCode;
        }

        public String getToCityCode() {
            return toCityCode;
        }

        public void setToCityCode(String toCityCode) {
            this.toCityCode = toCityCode;
        }

        public String getToAddress() {
            return toAddress;
        }

        public void setToAddress(String toAddress) {
            this.toAddress = toAddress;
        }

        public String getGoodsContent() {
            return goodsContent;
        }

        public void setGoodsContent(String goodsContent) {
            this.goodsContent = goodsContent;
        }

        public String getLoadWeight() {
            return loadWeight;
        }

        public void setLoadWeight(String loadWeight) {
            this.loadWeight = loadWeight;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getLogisticsCompanyName() {
            return logisticsCompanyName;
        }

        public void setLogisticsCompanyName(String logisticsCompanyName) {
            this.logisticsCompanyName = logisticsCompanyName;
        }

        public String getLogisticsCompanyType() {
            return logisticsCompanyType;
        }

        public void setLogisticsCompanyType(String logisticsCompanyType) {
            this.logisticsCompanyType = logisticsCompanyType;
        }
    }
}
