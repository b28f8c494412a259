/*
 * Mutable data holder for one advertisement or news entry: fourteen String fields, each with a
 * plain getter and setter that store and return the value with no checks or conversion.
 */
package com.ralravia.lntf.data.welcome;

public class Zlbadvertisement {
    /**
     * Every field starts null and stays null until its setter runs; getters hand back the stored
     * reference as is.
     */
    private String id;
    private String imgurl;
    /**
     * Flags such as this one and isstop are text, not booleans, so tests on them must compare
     * strings with equals rather than treat them as true or false.
     */
    private String used;
    private String position;
    /**
     * Order number, read count and publish time are kept as text, so a caller that sorts or
     * compares them must parse first; as strings, "10" sorts before "9".
     */
    private String ordernum;
    private String remark;
    private String visiturl;
    private String newscontent;
    private String newstitle;
    private String publishtime;
    private String readnum;
    private String introduction;
    private String isstop;

    /**
     * Also a String, so any number in it arrives as text and must be parsed by whoever reads it.
     */
    private String second;

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }
    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
    public String getImgurl() {
        return imgurl;
    }
    public void setUsed(String used) {
        this.used = used;
    }
    public String getUsed() {
        return used;
    }
    public void setPosition(String position) {
        this.position = position;
    }
    public String getPosition() {
        return position;
    }
    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }
    public String getOrdernum() {
        return ordernum;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getRemark() {
        return remark;
    }
    public void setVisiturl(String visiturl) {
        this.visiturl = visiturl;
    }
    public String getVisiturl() {
        return visiturl;
    }
    public void setNewscontent(String newscontent) {
        this.newscontent = newscontent;
    }
    public String getNewscontent() {
        return newscontent;
    }
    public void setNewstitle(String newstitle) {
        this.newstitle = newstitle;
    }
    public String getNewstitle() {
        return newstitle;
    }
    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }
    public String getPublishtime() {
        return publishtime;
    }
    public void setReadnum(String readnum) {
        this.readnum = readnum;
    }
    public String getReadnum() {
        return readnum;
    }
    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
    public String getIntroduction() {
        return introduction;
    }
    public void setIsstop(String isstop) {
        this.isstop = isstop;
    }
    public String getIsstop() {
        return isstop;
    }
}
