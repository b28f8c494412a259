/*
 * Holds one logistics order row for the order list: number, id, date, consignee name and phone,
 * and a goods description, all strings.
 */
package com.ralravia.lntf.data.logistics_company;

/**
 * 物流总单列表的一行（本地拼装）
 */
public class LogisticsInformationEntity {
    /**
     * The orderNum and orderId values are separate strings; this class does not derive one from
     * the other.
     */
    private String orderNum;
    private String orderId;
    /**
     * The order date is text, and this class does no date parsing.
     */
    private String orderDate;
    private String receiptPerson;
    private String receiptPhone;
    /**
     * Holds the goods text for the row as one string.
     */
    private String deliveryDescribe;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getReceiptPerson() {
        return receiptPerson;
    }

    public void setReceiptPerson(String receiptPerson) {
        this.receiptPerson = receiptPerson;
    }

    public String getReceiptPhone() {
        return receiptPhone;
    }

    public void setReceiptPhone(String receiptPhone) {
        this.receiptPhone = receiptPhone;
    }

    public String getDeliveryDescribe() {
        return deliveryDescribe;
    }

    public void setDeliveryDescribe(String deliveryDescribe) {
        this.deliveryDescribe = deliveryDescribe;
    }
}
