/*
 * Carries the logistics company reply as two lists that share one row type: shipList for shipping
 * companies and truckList for truck fleets. Each CompanyBean gives an id, a name, a contact, a
 * phone and a logo. Either list stays null when it is not set, so each one must be checked on its
 * own.
 */
package com.ralravia.lntf.data.logistics_company;

import java.util.List;

/**
 * getLogisticsCompanyList 的回复：船运公司与车队
 */
public class LogisticsCompanyGsonBean {
    private List<CompanyBean> shipList;
    /**
     * Uses the same CompanyBean type as shipList, so a single row type can present both lists.
     */
    private List<CompanyBean> truckList;

    public List<CompanyBean> getShipList() {
        return shipList;
    }

    public void setShipList(List<CompanyBean> shipList) {
        this.shipList = shipList;
    }

    public List<CompanyBean> getTruckList() {
        return truckList;
    }

    public void setTruckList(List<CompanyBean> truckList) {
        this.truckList = truckList;
    }

    // 一家物流公司
    public static class CompanyBean {
        private String companyId;
        private String companyName;
        /**
         * The contact person and the telephone are plain strings kept as received.
         */
        private String linkMan;
        private String telephone;
        /**
         * The logo is an image address string, kept as received.
         */
        private String logoImg;

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getLogoImg() {
            return logoImg;
        }

        public void setLogoImg(String logoImg) {
            this.logoImg = logoImg;
        }
    }
}
