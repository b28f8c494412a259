/*
 * Holds one tracking-list row as three strings: image address, time and operation text. Each has a
 * plain getter and setter, nothing is validated, and unset values stay null.
 */
package com.ralravia.lntf.data.logistics_company;

/**
 * 物流跟踪列表的一行（本地拼装）
 */
public class LogisticsTrackingEntity {
    private String imgUrl;
    private String time;
    private String operation;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
