/*
 * Holds the version details Gson reads from the entity object of a NewVersion response. Every
 * field is a String and each is bound to its JSON key by an explicit annotation, so field names
 * can change freely but the annotation strings must match the server's keys exactly.
 */
package com.ralravia.lntf.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewVersionEntity implements Serializable{


    /**
     * newAPKCode : 3
     * base_order_string :
     * appid : 1
     * dynamic_update_fileld :
     * newAPKUploadTime : 2017/7/4 9:12:29
     * newAPKContent : 哈哈
     * newAPKSize : 3
     * newAPKURL : 3
     */

    @SerializedName("newAPKCode")
    private String newapkcode;
    @SerializedName("base_order_string")
    private String baseOrderString;
    @SerializedName("appid")
    private String appid;
    /**
     * The key is spelled dynamic_update_fileld here and in the sibling entities, and it must stay
     * spelled that way to bind.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;
    @SerializedName("newAPKUploadTime")
    private String newapkuploadtime;
    @SerializedName("newAPKContent")
    private String newapkcontent;
    @SerializedName("newAPKSize")
    private String newapksize;
    @SerializedName("newAPKURL")
    private String newapkurl;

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

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppid() {
        return appid;
    }

    public void setNewapkcontent(String newapkcontent) {
        this.newapkcontent = newapkcontent;
    }

    public String getNewapkcontent() {
        return newapkcontent;
    }

    public void setNewapkcode(String newapkcode) {
        this.newapkcode = newapkcode;
    }

    /**
     * The code stays text, so comparing versions needs Integer.parseInt: as strings "10" sorts
     * before "9".
     */
    public String getNewapkcode() {
        return newapkcode;
    }

    public void setNewapksize(String newapksize) {
        this.newapksize = newapksize;
    }

    /**
     * Size is text; parse it before doing any arithmetic.
     */
    public String getNewapksize() {
        return newapksize;
    }

    public void setNewapkuploadtime(String newapkuploadtime) {
        this.newapkuploadtime = newapkuploadtime;
    }

    /**
     * Upload time is returned as the raw server string, not parsed into a date.
     */
    public String getNewapkuploadtime() {
        return newapkuploadtime;
    }

    public void setNewapkurl(String newapkurl) {
        this.newapkurl = newapkurl;
    }

    public String getNewapkurl() {
        return newapkurl;
    }
}
