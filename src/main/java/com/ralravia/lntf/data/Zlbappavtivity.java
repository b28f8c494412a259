/*
 * Holds one home carousel activity entry as Gson reads it: a name, a link, an id, a creation time
 * and remark fields, all Strings set and returned unchanged. Three keys differ from their field
 * names and are bound by annotation while the rest bind by field name; unlike CommodityDetails or
 * Piclist this class is not Serializable.
 */
package com.ralravia.lntf.data;

import com.google.gson.annotations.SerializedName;

public class Zlbappavtivity {

    /**
     * base_order_string :
     * activityname : 1.jpg
     * dynamic_update_fileld :
     * buttonList :
     * remark1 :
     * id : 201703221612335598272419
     * ctime : 2017/7/7 20:24:22
     * remark : 1
     * ishas :
     */

    @SerializedName("base_order_string")
    private String baseOrderString;
    private String activityname;
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;
    @SerializedName("buttonList")
    private String buttonlist;
    private String remark1;
    /**
     * activityurl is absent from the sample above; Gson leaves it null when the key is missing.
     */
    private String activityurl;
    /**
     * Kept as text: the sample id has 24 digits, beyond the 19 a long can hold, so only a String
     * holds it exactly.
     */
    private String id;
    /**
     * Creation time is the raw server string; parse it before comparing times.
     */
    private String ctime;
    private String remark;
    /**
     * ishas is text; an empty string and null are distinct values for callers to handle.
     */
    private String ishas;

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

    public void setIshas(String ishas) {
        this.ishas = ishas;
    }

    public String getIshas() {
        return ishas;
    }

    public void setActivityname(String activityname) {
        this.activityname = activityname;
    }

    public String getActivityname() {
        return activityname;
    }

    public void setActivityurl(String activityurl) {
        this.activityurl = activityurl;
    }

    public String getActivityurl() {
        return activityurl;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCtime() {
        return ctime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark1() {
        return remark1;
    }

}
