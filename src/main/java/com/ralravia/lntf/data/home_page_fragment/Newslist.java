/*
 * Describes one news entry inside the newslist of DataStatistics, with every field typed as a
 * String, so number- or flag-looking values such as visitnum or istop need parsing before use.
 * Snake-case and camel-case keys are mapped by @SerializedName to the Java names, while the rest
 * rely on Gson matching field names to keys, so a rename must keep the annotation or the spelling.
 * A missing key leaves its field null, and nothing here converts or checks the values.
 */
package com.ralravia.lntf.data.home_page_fragment;

import com.google.gson.annotations.SerializedName;

/**
 * 新闻列表项
 */

public class Newslist  {

    @SerializedName("base_order_string")
    private String baseOrderString;

    /**
     * The annotation must match the server key letter for letter; changing it on this side alone
     * leaves the field null.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;

    /**
     * Mapped to a String, so a buttonList key holding a JSON array or object rather than a string
     * makes the Gson parse fail.
     */
    @SerializedName("buttonList")
    private String buttonlist;

    /**
     * The id fields here, newsid, categoryid, publisherid and templateid, all come from same-named
     * lower-case keys.
     */
    private String newsid;

    private String newstitle;

    private String newscontent;

    private String categoryid;

    private String publishtime;

    private String publisherid;

    private String mainimgpath;

    /**
     * Annotated because the key is camel-case; the value is a String, not a boolean, so it has to
     * be compared as text.
     */
    @SerializedName("isHomePage")
    private String ishomepage;

    /**
     * Unlike ishomepage, istop has no annotation, so its key is taken to be lower-case istop.
     */
    private String istop;

    private String templateid;

    private String ordernum;

    private String newsintro;

    private String graintype;

    private String visitnum;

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

}
