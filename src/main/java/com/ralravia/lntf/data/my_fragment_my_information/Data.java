/*
 * Holds fifteen String values, each with one getter and one setter and no other logic. By name
 * they fall into a depot flag and count, three overall order counters, matching sell and buy sets
 * of four counters each, and the sellgdnum and buygdnum pair. Nothing converts, checks or defaults
 * them, so every field is null until its setter runs. Number-like values must be parsed by the
 * caller. MyInformation in this package holds an instance of this Data, not my_order.Data.
 */
package com.ralravia.lntf.data.my_fragment_my_information;

public class Data {
    /**
     * isdepot is text rather than a boolean, so callers test it by string comparison and must
     * allow for null when it was never set.
     */
    private String isdepot;
    private String depotcount;
    /**
     * The overall set has no tobe counter, while the sell and buy sets starting at allsellordernum
     * and allbuyordernum do, so code walking the three sets cannot assume they have the same
     * shape.
     */
    private String allordernum;
    private String beingordernum;
    private String finishordernum;
    private String allsellordernum;
    private String tobesellordernum;
    private String beingsellordernum;
    private String finishsellordernum;
    private String allbuyordernum;
    private String tobebuyordernum;
    private String beingbuyordernum;
    private String finishbuyordernum;
    /**
     * sellgdnum and buygdnum sit outside the counter sets but are also text; Integer.parseInt on a
     * null or blank value throws NumberFormatException.
     */
    private String sellgdnum;
    private String buygdnum;

    public void setIsdepot(String isdepot) {
        this.isdepot = isdepot;
    }
    public String getIsdepot() {
        return isdepot;
    }

    public void setDepotcount(String depotcount) {
        this.depotcount = depotcount;
    }
    public String getDepotcount() {
        return depotcount;
    }

    public void setAllordernum(String allordernum) {
        this.allordernum = allordernum;
    }
    public String getAllordernum() {
        return allordernum;
    }

    public void setBeingordernum(String beingordernum) {
        this.beingordernum = beingordernum;
    }
    public String getBeingordernum() {
        return beingordernum;
    }

    public void setFinishordernum(String finishordernum) {
        this.finishordernum = finishordernum;
    }
    public String getFinishordernum() {
        return finishordernum;
    }

    public void setAllsellordernum(String allsellordernum) {
        this.allsellordernum = allsellordernum;
    }
    public String getAllsellordernum() {
        return allsellordernum;
    }

    public void setTobesellordernum(String tobesellordernum) {
        this.tobesellordernum = tobesellordernum;
    }
    public String getTobesellordernum() {
        return tobesellordernum;
    }

    public void setBeingsellordernum(String beingsellordernum) {
        this.beingsellordernum = beingsellordernum;
    }
    public String getBeingsellordernum() {
        return beingsellordernum;
    }

    public void setFinishsellordernum(String finishsellordernum) {
        this.finishsellordernum = finishsellordernum;
    }
    public String getFinishsellordernum() {
        return finishsellordernum;
    }

    public void setAllbuyordernum(String allbuyordernum) {
        this.allbuyordernum = allbuyordernum;
    }
    public String getAllbuyordernum() {
        return allbuyordernum;
    }

    public void setTobebuyordernum(String tobebuyordernum) {
        this.tobebuyordernum = tobebuyordernum;
    }
    public String getTobebuyordernum() {
        return tobebuyordernum;
    }

    public void setBeingbuyordernum(String beingbuyordernum) {
        this.beingbuyordernum = beingbuyordernum;
    }
    public String getBeingbuyordernum() {
        return beingbuyordernum;
    }

    public void setFinishbuyordernum(String finishbuyordernum) {
        this.finishbuyordernum = finishbuyordernum;
    }
    public String getFinishbuyordernum() {
        return finishbuyordernum;
    }

    public void setSellgdnum(String sellgdnum) {
        this.sellgdnum = sellgdnum;
    }
    public String getSellgdnum() {
        return sellgdnum;
    }

    public void setBuygdnum(String buygdnum) {
        this.buygdnum = buygdnum;
    }
    public String getBuygdnum() {
        return buygdnum;
    }

}
