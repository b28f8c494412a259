/*
 * Stores one row of string values, with getters and setters that copy them in and out unchanged
 * and no validation, conversion or derived fields. PortBean holds a list of these rows, and when
 * Gson fills a PortBean each row is built by matching JSON keys to these field names, since none
 * is annotated. Another class named Entity exists in the immediate_order package, so code that
 * uses both must qualify one of them.
 */
package com.ralravia.lntf.data.home_page_fragment_port;

public class Entity {
    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setPort(String port) {
        this.port = port;
    }
    public String getPort() {
        return port;
    }

    public void setPortname(String portname) {
        this.portname = portname;
    }
    public String getPortname() {
        return portname;
    }

    public void setGuideprice(String guideprice) {
        this.guideprice = guideprice;
    }
    public String getGuideprice() {
        return guideprice;
    }

    public void setGrainttype(String grainttype) {
        this.grainttype = grainttype;
    }
    public String getGrainttype() {
        return grainttype;
    }

    public void setGrainttypename(String grainttypename) {
        this.grainttypename = grainttypename;
    }
    public String getGrainttypename() {
        return grainttypename;
    }

    public void setPricetime(String pricetime) {
        this.pricetime = pricetime;
    }
    public String getPricetime() {
        return pricetime;
    }

    public void setCreattime(String creattime) {
        this.creattime = creattime;
    }
    public String getCreattime() {
        return creattime;
    }

    /**
     * sort is a String, so rows ordered by it sort as text, where "10" comes before "9", unless
     * callers parse it first.
     */
    public void setSort(String sort) {
        this.sort = sort;
    }
    public String getSort() {
        return sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus() {
        return status;
    }

    public void setUpanddown(String upanddown) {
        this.upanddown = upanddown;
    }
    public String getUpanddown() {
        return upanddown;
    }

    /**
     * sf also exists on PortBean as its own field, and nothing copies the list-level value into
     * the rows or back.
     */
    public void setSf(String sf) {
        this.sf = sf;
    }
    public String getSf() {
        return sf;
    }

    public void setPricetype(String pricetype) {
        this.pricetype = pricetype;
    }
    public String getPricetype() {
        return pricetype;
    }

    /**
     * Every field is a String, including guideprice, pricetime, sort and weight, so any comparison
     * or arithmetic needs parsing first and must cope with null when a key was absent.
     */
    private String id;
    private String port;
    private String portname;
    private String guideprice;
    private String grainttype;
    private String grainttypename;
    private String pricetime;
    private String creattime;
    private String sort;
    private String status;
    private String upanddown;
    private String sf;
    private String pricetype;

    public String getAbbreviations() {
        return abbreviations;
    }

    public void setAbbreviations(String abbreviations) {
        this.abbreviations = abbreviations;
    }

    private String abbreviations;

    /**
     * prottype and prottypename, like grainttype and grainttypename, are stored independently, so
     * setting one of a pair leaves the other unchanged.
     */
    public String getProttypename() {
        return prottypename;
    }

    public void setProttypename(String prottypename) {
        this.prottypename = prottypename;
    }

    private String prottypename;

    public String getProttype() {
        return prottype;
    }

    public void setProttype(String prottype) {
        this.prottype = prottype;
    }

    private String prottype;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    private String year;

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    private String weight;
}
