/*
 * Carries the same fields and JSON keys as Bestattr, field for field, but as a separate type that
 * Orderinfo holds in its own list, so a change to one class does not reach the other. Gson
 * populates it by reflection through the implicit no-argument constructor, and the accessors do
 * nothing beyond storing and returning values. Fields whose keys are absent from the JSON remain
 * null.
 */
package com.ralravia.lntf.data.confirm_payment3;

import com.google.gson.annotations.SerializedName;

public class Levelattr {
    private String attrid;
    private String attrname;
    @SerializedName("base_order_string")
    private String baseOrderString;
    /**
     * Bound to the key exactly as spelled here; changing this string changes which JSON key is
     * read.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;
    /**
     * Maps the camel-case key buttonList onto a lower-case field; without the annotation Gson
     * would look for the key buttonlist and leave this null.
     */
    @SerializedName("buttonList")
    private String buttonlist;
    private String dimcode;
    private String gdattrid;
    private String gddimid;
    private String gdid;
    private String isrequired;
    private String ordernum;
    private String showtype;
    /**
     * The value arrives as text whatever its JSON type: a JSON number such as 3 is read by Gson
     * into the string "3", and a JSON null leaves the field null.
     */
    private String value;
    private String valuesrc;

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

    public void setBaseOrderString(String baseOrderString) {
        this.baseOrderString = baseOrderString;
    }
    public String getBaseOrderString() {
        return baseOrderString;
    }

    public void setButtonlist(String buttonlist) {
        this.buttonlist = buttonlist;
    }
    public String getButtonlist() {
        return buttonlist;
    }

    public void setDimcode(String dimcode) {
        this.dimcode = dimcode;
    }
    public String getDimcode() {
        return dimcode;
    }

    public void setDynamicUpdateFileld(String dynamicUpdateFileld) {
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }
    public String getDynamicUpdateFileld() {
        return dynamicUpdateFileld;
    }

    public void setGdattrid(String gdattrid) {
        this.gdattrid = gdattrid;
    }
    public String getGdattrid() {
        return gdattrid;
    }

    public void setGddimid(String gddimid) {
        this.gddimid = gddimid;
    }
    public String getGddimid() {
        return gddimid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }
    public String getGdid() {
        return gdid;
    }

    public void setIsrequired(String isrequired) {
        this.isrequired = isrequired;
    }
    public String getIsrequired() {
        return isrequired;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }
    public String getOrdernum() {
        return ordernum;
    }

    public void setShowtype(String showtype) {
        this.showtype = showtype;
    }
    public String getShowtype() {
        return showtype;
    }

    public void setValue(String value) {
        this.value = value;
    }
    public String getValue() {
        return value;
    }

    public void setValuesrc(String valuesrc) {
        this.valuesrc = valuesrc;
    }
    public String getValuesrc() {
        return valuesrc;
    }

}
