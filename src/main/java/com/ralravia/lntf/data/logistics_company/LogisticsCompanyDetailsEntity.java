/*
 * Holds one route row with the same seven fields as LogisticsCompanyDetailsGsonBean.RecordsBean,
 * under other names. The from and to fields match fromRegion and toRegion, and phone matches
 * telephone.
 */
package com.ralravia.lntf.data.logistics_company;

/**
 * 物流线路列表的一行（本地拼装）
 */
public class LogisticsCompanyDetailsEntity {
    private String from;
    private String to;
    /**
     * The price is text copied as it is, with no currency or unit added here.
     */
    private String price;
    private String phone;
    /**
     * Both type fields are strings whose values this class never checks.
     */
    private String companyType;
    private String logisticsType;
    /**
     * The company name is a display string only; no id is kept in this row.
     */
    private String companyName;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
