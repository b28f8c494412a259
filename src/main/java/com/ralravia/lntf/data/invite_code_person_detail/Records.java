/*
 * Holds one trade of an invited person for a list row: order number, category, listing title,
 * amounts and date, all kept as strings.
 */
package com.ralravia.lntf.data.invite_code_person_detail;

/**
 * 被邀请人的一条成交记录
 */
public class Records {
    private String ordernumber;
    private String category;
    private String gdtitle;
    /**
     * The order amount and the order total are separate text values. This class does not compute
     * the total from the amount, so both are shown as sent.
     */
    private String orderamount;
    private String ordertotalamount;
    /**
     * The date stays text with no parsing, so its format is whatever the reply holds.
     */
    private String orderdate;

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getGdtitle() {
        return gdtitle;
    }

    public void setGdtitle(String gdtitle) {
        this.gdtitle = gdtitle;
    }

    public String getOrderamount() {
        return orderamount;
    }

    public void setOrderamount(String orderamount) {
        this.orderamount = orderamount;
    }

    public String getOrdertotalamount() {
        return ordertotalamount;
    }

    public void setOrdertotalamount(String ordertotalamount) {
        this.ordertotalamount = ordertotalamount;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }
}
