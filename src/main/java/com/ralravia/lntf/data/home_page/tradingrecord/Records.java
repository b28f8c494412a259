/*
 * Holds one completed trade row for display. Every field, including the volume and the time, is a
 * string, so values pass through without any parsing or unit handling.
 */
package com.ralravia.lntf.data.home_page.tradingrecord;

/**
 * 一条成交记录
 */
public class Records {
    /**
     * The ctime value is the reply's text as sent; this class does no date parsing and no
     * formatting.
     */
    private String ctime;
    private String planttype;
    private String tradename;
    // 合同号
    private String spareth;
    /**
     * The volume is kept as text, so sums or numeric comparisons need parsing first. Sorting these
     * strings directly would put "100" before "90".
     */
    private String tradevolume;
    // 产地
    private String spareone;
    // 交收库
    private String settlement;
    /**
     * The level code is a plain string, and nothing in this class checks it or maps it to other
     * text.
     */
    private String levelcode;

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getPlanttype() {
        return planttype;
    }

    public void setPlanttype(String planttype) {
        this.planttype = planttype;
    }

    public String getTradename() {
        return tradename;
    }

    public void setTradename(String tradename) {
        this.tradename = tradename;
    }

    public String getSpareth() {
        return spareth;
    }

    public void setSpareth(String spareth) {
        this.spareth = spareth;
    }

    public String getTradevolume() {
        return tradevolume;
    }

    public void setTradevolume(String tradevolume) {
        this.tradevolume = tradevolume;
    }

    public String getSpareone() {
        return spareone;
    }

    public void setSpareone(String spareone) {
        this.spareone = spareone;
    }

    public String getSettlement() {
        return settlement;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    public String getLevelcode() {
        return levelcode;
    }

    public void setLevelcode(String levelcode) {
        this.levelcode = levelcode;
    }
}
