/*
 * Holds one bundle of data: a boolean flag, a message string, a JsonDef string and ten lists of
 * element types such as Ricelevellist and Stockarealist. Each field has its own getter and setter.
 * No method reads another field or checks its input, so fields can be set in any order. A field
 * that is never set stays null, or false for opflag.
 */
package com.ralravia.lntf.data.drawer;

import java.util.List;

public class GuaDanSidebar {

    /**
     * Defaults to false until setOpflag is called; its getter is named getOpflag rather than
     * isOpflag.
     */
    private boolean opflag;
    private String opmessage;
    /**
     * The capital J is part of the field name, so anything that matches fields by name sees
     * JsonDef, not jsonDef.
     */
    private String JsonDef;
    /**
     * Every list field starts as null, and nothing here creates an empty list, so code that loops
     * over a list must handle null.
     */
    private List<Goodstypelist> goodstypelist;
    private List<Gdstatuslist> gdstatuslist;
    private List<Cornlevellist> cornlevellist;
    private List<Soybeanlevellist> soybeanlevellist;
    private List<YearlistCodelists> yearlistCodelists;
    private List<Stockarealist> stockarealist;
    private List<Originlist> originlist;
    private List<Ricelevellist> ricelevellist;
    private List<ZlbgdCodelists> zlbgdCodelists;
    private List<PriceCodelists> priceCodelists;

    /**
     * Getters return the stored list itself, not a copy, so a change one caller makes to it is
     * visible through this object to all others.
     */
    public List<Gdstatuslist> getGdstatuslist() {
        return gdstatuslist;
    }

    /**
     * Setters keep the reference passed in, null included, and replace any earlier list.
     */
    public void setGdstatuslist(List<Gdstatuslist> gdstatuslist) {
        this.gdstatuslist = gdstatuslist;
    }

    public void setStockarealist(List<Stockarealist> stockarealist) {
        this.stockarealist = stockarealist;
    }

    public List<Stockarealist> getStockarealist() {
        return stockarealist;
    }

    public void setYearlistCodelists(List<YearlistCodelists> yearlistCodelists) {
        this.yearlistCodelists = yearlistCodelists;
    }

    public List<YearlistCodelists> getYearlistCodelists() {
        return yearlistCodelists;
    }

    public void setCornlevellist(List<Cornlevellist> cornlevellist) {
        this.cornlevellist = cornlevellist;
    }

    public List<Cornlevellist> getCornlevellist() {
        return cornlevellist;
    }

    public void setSoybeanlevellist(List<Soybeanlevellist> soybeanlevellist) {
        this.soybeanlevellist = soybeanlevellist;
    }

    public List<Soybeanlevellist> getSoybeanlevellist() {
        return soybeanlevellist;
    }

    /**
     * The parameter shadows the field, so this. is required; without it the parameter would be
     * assigned to itself.
     */
    public void setJsonDef(String JsonDef) {
        this.JsonDef = JsonDef;
    }

    public String getJsonDef() {
        return JsonDef;
    }

    public void setOriginlist(List<Originlist> originlist) {
        this.originlist = originlist;
    }

    public List<Originlist> getOriginlist() {
        return originlist;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setRicelevellist(List<Ricelevellist> ricelevellist) {
        this.ricelevellist = ricelevellist;
    }

    public List<Ricelevellist> getRicelevellist() {
        return ricelevellist;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return opmessage;
    }

    public void setGoodstypelist(List<Goodstypelist> goodstypelist) {
        this.goodstypelist = goodstypelist;
    }

    public List<Goodstypelist> getGoodstypelist() {
        return goodstypelist;
    }

    public void setZlbgdCodelists(List<ZlbgdCodelists> zlbgdCodelists) {
        this.zlbgdCodelists = zlbgdCodelists;
    }

    public List<ZlbgdCodelists> getZlbgdCodelists() {
        return zlbgdCodelists;
    }

    public List<PriceCodelists> getPriceCodelists() {
        return priceCodelists;
    }

    public void setPriceCodelists(List<PriceCodelists> priceCodelists) {
        this.priceCodelists = priceCodelists;
    }
}
