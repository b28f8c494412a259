/*
 * Holds one carousel item parsed by Gson. Three fields are bound to fixed keys through
 * @SerializedName, and the rest are keyed by their field names. Every value, including ordernum
 * and readnum, is a String, and the accessors only store and return it.
 */
package com.ralravia.lntf.data.carousel;

import com.google.gson.annotations.SerializedName;

public class CarouselList {
    /**
     * The annotated keys decide which JSON properties fill these three fields, so renaming a field
     * is safe for parsing but editing a key string is not.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;
    /**
     * As a String, this field rejects an array or object under buttonList, and Gson throws while
     * parsing.
     */
    @SerializedName("buttonList")
    private String buttonlist;
    private String id;
    private String imgurl;
    private String used;
    private String position;
    /**
     * Text, not a number: ordering items by this field as strings puts "10" before "9", so numeric
     * order needs Integer.parseInt, which throws on null or non-digit text.
     */
    private String ordernum;
    private String remark;
    private String visiturl;
    private String introduction;
    private String newstitle;
    /**
     * A JSON number 120 arrives here as "120". Counting or summing reads needs parsing first.
     */
    private String readnum;

    public String getReadnum() {
        return readnum;
    }

    public void setReadnum(String readnum) {
        this.readnum = readnum;
    }

    public String getNewstitle() {
        return newstitle;
    }

    public void setNewstitle(String newstitle) {
        this.newstitle = newstitle;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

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

    /**
     * Returns the stored text unchanged and does no parsing, so null comes back when the key was
     * absent.
     */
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

}
