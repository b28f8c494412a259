/*
 * Holds one news record as Gson reads it from JSON, with every value kept as a String. Gson fills
 * the private fields by reflection, so each JSON key is the field's @SerializedName value where
 * one is given and otherwise the field name exactly as written. The getters and setters only read
 * and write those same fields. A key absent from the JSON leaves its field null, and the object
 * reaches callers through News.getEntity.
 */
package com.ralravia.lntf.data.news;

import com.google.gson.annotations.SerializedName;

public class Entity {

    /**
     * Mapped from the snake_case key base_order_string; renaming the Java field leaves the key
     * unchanged, but editing the annotation changes it.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;
    @SerializedName("buttonList")
    private String buttonlist;
    /**
     * The JSON key is spelled dynamic_update_fileld and the getter and setter keep that spelling,
     * so input must use it exactly to fill this field.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;

    /**
     * Read from the camelCase key isHomePage, unlike istop and ispush, which use their lowercase
     * field names as keys.
     */
    @SerializedName("isHomePage")
    private String ishomepage;

    public void setBaseOrderString(String baseOrderString) {
        this.baseOrderString = baseOrderString;
    }

    public String getBaseOrderString() {
        return baseOrderString;
    }

    public void setDynamicUpdateFileld(String dynamicUpdateFileld) {
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }

    public String getDynamicUpdateFileld() {
        return dynamicUpdateFileld;
    }

    public void setButtonlist(String buttonlist) {
        this.buttonlist = buttonlist;
    }

    public String getButtonlist() {
        return buttonlist;
    }

    public void setNewsid(String newsid) {
        this.newsid = newsid;
    }

    public String getNewsid() {
        return newsid;
    }

    public void setNewstitle(String newstitle) {
        this.newstitle = newstitle;
    }

    public String getNewstitle() {
        return newstitle;
    }

    public void setNewscontent(String newscontent) {
        this.newscontent = newscontent;
    }

    public String getNewscontent() {
        return newscontent;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public void setPublisherid(String publisherid) {
        this.publisherid = publisherid;
    }

    public String getPublisherid() {
        return publisherid;
    }

    public void setMainimgpath(String mainimgpath) {
        this.mainimgpath = mainimgpath;
    }

    public String getMainimgpath() {
        return mainimgpath;
    }

    public void setIshomepage(String ishomepage) {
        this.ishomepage = ishomepage;
    }

    public String getIshomepage() {
        return ishomepage;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }

    public String getIstop() {
        return istop;
    }

    public void setTemplateid(String templateid) {
        this.templateid = templateid;
    }

    public String getTemplateid() {
        return templateid;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setNewsintro(String newsintro) {
        this.newsintro = newsintro;
    }

    public String getNewsintro() {
        return newsintro;
    }

    public void setGraintype(String graintype) {
        this.graintype = graintype;
    }

    public String getGraintype() {
        return graintype;
    }

    public void setVisitnum(String visitnum) {
        this.visitnum = visitnum;
    }

    public String getVisitnum() {
        return visitnum;
    }

    public void setIspush(String ispush) {
        this.ispush = ispush;
    }

    public String getIspush() {
        return ispush;
    }

    /**
     * These fields carry no annotation, so Gson matches keys such as newsid and newstitle
     * case-sensitively; a key spelled newsId would be ignored and the field left null.
     */
    private String newsid;
    private String newstitle;
    private String newscontent;
    private String categoryid;
    private String publishtime;
    private String publisherid;
    private String mainimgpath;

    private String istop;
    private String templateid;
    private String ordernum;
    private String newsintro;
    private String graintype;
    /**
     * Counts and order values such as visitnum and ordernum are Strings, so numeric use needs
     * parsing by the caller, and Integer.parseInt throws on null or non-digit text.
     */
    private String visitnum;
    private String ispush;

}
