/*
 * Describes one picture attached to a news item or comment: its id, the id of the record it is
 * linked to, its image address, a sort value, three timestamps and three extra fields mapped from
 * snake_case and camelCase JSON keys. All values are Strings behind plain accessors with no
 * checks.
 */
package com.ralravia.lntf.data.entrepot.homefragment;

import com.google.gson.annotations.SerializedName;

/**
 *     功能描述:首页图片列表展示
 */

public class Imgurlist {
    //图片主键
    private String id;
    //关联id
    private String associated;
    //图片地址
    private String imgurl;
    /**
     * sort is text, so ordering pictures by it compares characters: "10" sorts before "9" unless
     * the value is parsed first.
     */
    private String sort;
    private String ctime;
    private String stime;
    private String etime;
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;
    /**
     * Although the key is "buttonList", the field is one String, so the JSON value must be a
     * string or null; an array or object here makes Gson's default adapter throw.
     */
    @SerializedName("buttonList")
    private String buttonlist;

    @SerializedName("base_order_string")
    private String baseOrderString;

    public void setBaseOrderString(String baseOrderString) {
        this.baseOrderString = baseOrderString;
    }

    public void setDynamicUpdateFileld(String dynamicUpdateFileld) {
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }

    public String getBaseOrderString() {
        return baseOrderString;
    }

    public String getDynamicUpdateFileld() {
        return dynamicUpdateFileld;
    }

    public String getButtonlist() {
        return buttonlist;
    }

    public void setButtonlist(String buttonlist) {
        this.buttonlist = buttonlist;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setAssociated(String associated) {
        this.associated = associated;
    }
    public String getAssociated() {
        return associated;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
    public String getImgurl() {
        return imgurl;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
    public String getSort() {
        return sort;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
    public String getCtime() {
        return ctime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }
    public String getStime() {
        return stime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }
    public String getEtime() {
        return etime;
    }

}
