/*
 * Holds one attribute record as plain strings, filled through its setters or by Gson and read
 * through its getters. Gson maps each field to the JSON key spelled like the field unless a
 * SerializedName annotation names another key. No setter checks or converts its input, and a key
 * absent from the JSON leaves its field null. Levelattr has the same fields, and Orderinfo holds a
 * list of each.
 */
package com.ralravia.lntf.data.confirm_delivery_corn;

import com.google.gson.annotations.SerializedName;

/*优选属性*/
public class Bestattr {
    /**
     * Gson reads and writes this field under the snake_case key in the annotation. The Java name
     * can change freely, but the annotation string must match the JSON key exactly, letter for
     * letter.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;

    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;


    /**
     * Because the field is a String, Gson can fill it only when the JSON value under this key is a
     * string or another primitive. The annotation maps the camel-case key to the lower-case field
     * name.
     */
    @SerializedName("buttonList")
    private String buttonlist;

    /**
     * The fields from here on carry no annotation, so renaming one of them also renames the JSON
     * key Gson uses for it.
     */
    private String gdattrid;
    private String gdid;
    private String attrid;
    private String attrname;
    private String showtype;
    private String valuesrc;
    private String value;
    private String isrequired;
    private String gddimid;
    private String dimcode;
    private String ordernum;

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

    public void setGdattrid(String gdattrid) {
        this.gdattrid = gdattrid;
    }

    public String getGdattrid() {
        return gdattrid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getGdid() {
        return gdid;
    }

    public void setAttrid(String attrid) {
        this.attrid = attrid;
    }

    public String getAttrid() {
        return attrid;
    }

    public void setAttrname(String attrname) {
        this.attrname = attrname;
    }

    public String getAttrname() {
        return attrname;
    }

    public void setShowtype(String showtype) {
        this.showtype = showtype;
    }

    public String getShowtype() {
        return showtype;
    }

    public void setValuesrc(String valuesrc) {
        this.valuesrc = valuesrc;
    }

    public String getValuesrc() {
        return valuesrc;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setIsrequired(String isrequired) {
        this.isrequired = isrequired;
    }

    public String getIsrequired() {
        return isrequired;
    }

    public void setGddimid(String gddimid) {
        this.gddimid = gddimid;
    }

    public String getGddimid() {
        return gddimid;
    }

    public void setDimcode(String dimcode) {
        this.dimcode = dimcode;
    }

    public String getDimcode() {
        return dimcode;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getOrdernum() {
        return ordernum;
    }
}
