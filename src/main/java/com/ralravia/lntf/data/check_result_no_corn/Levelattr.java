/*
 * Describes one entry in the levelattr list that Orderinfo holds, using fourteen String fields
 * with plain setters and getters. Three fields carry Gson @SerializedName annotations, so their
 * JSON keys differ from their Java names. The other fields bind to a key spelled exactly like the
 * field under Gson's default naming. Field declarations are mixed in among the accessors, which
 * Java allows.
 */
package com.ralravia.lntf.data.check_result_no_corn;

import com.google.gson.annotations.SerializedName;

public class Levelattr {

    private String attrid;
    private String attrname;
    private String showtype;
    private String valuesrc;
    private String value;
    private String isrequired;
    private String gddimid;
    private String dimcode;
    private String ordernum;

    /**
     * Binds the snake_case key base_order_string to this camelCase field; without the annotation
     * Gson would look for baseOrderString and leave this null.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;

    public void setBaseOrderString(String baseOrderString) {
        this.baseOrderString = baseOrderString;
    }

    public String getBaseOrderString() {
        return baseOrderString;
    }

    /**
     * The key is matched exactly as written, dynamic_update_fileld, so a payload that spells it
     * any other way leaves this field null.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;
    /**
     * Gson matches names case-sensitively, so without this annotation a buttonList key would not
     * fill the lowercase field buttonlist. The value is stored as a plain string and is not parsed
     * into a list.
     */
    @SerializedName("buttonList")
    private String buttonlist;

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

    private String gdattrid;
    private String gdid;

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
