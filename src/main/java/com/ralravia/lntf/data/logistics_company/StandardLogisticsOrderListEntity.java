/*
 * Holds four string values, standardOrderNum, standardOrderId, boxNum and logisticsStatus, with
 * accessors that only store and return them and perform no checks.
 */
package com.ralravia.lntf.data.logistics_company;

public class StandardLogisticsOrderListEntity {

    private String standardOrderNum;
    private String standardOrderId;
    /**
     * This is text rather than a number, so callers must parse it before any arithmetic; null or
     * non-numeric text is kept as is.
     */
    private String boxNum;
    private String logisticsStatus;

    public String getStandardOrderNum() {
        return standardOrderNum;
    }

    public void setStandardOrderNum(String standardOrderNum) {
        this.standardOrderNum = standardOrderNum;
    }

    public String getStandardOrderId() {
        return standardOrderId;
    }

    public void setStandardOrderId(String standardOrderId) {
        this.standardOrderId = standardOrderId;
    }

    public String getBoxNum() {
        return boxNum;
    }

    public void setBoxNum(String boxNum) {
        this.boxNum = boxNum;
    }

    public String getLogisticsStatus() {
        return logisticsStatus;
    }

    public void setLogisticsStatus(String logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }
}
