/*
 * Holds one row of the company list: company name, contact person (preson), phone, companyId and a
 * logo address in imgURL, all strings.
 */
package com.ralravia.lntf.data.logistics_company;

/**
 * 物流公司列表的一行（本地拼装）
 */
public class LogisticsCompanyEntity {
    private String company;
    private String preson;
    private String phone;
    /**
     * The companyId is a string, so ids must be compared with equals, not with ==.
     */
    private String companyId;
    /**
     * The logo address is stored as given, and nothing here loads it or checks it.
     */
    private String imgURL;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPreson() {
        return preson;
    }

    public void setPreson(String preson) {
        this.preson = preson;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }
}
