/*
 * Holds one attribute entry read from JSON through Gson, which fills the private fields by
 * reflection and needs no constructor beyond the implicit one; the getters and setters only store
 * and return each field. Every value, including order numbers and flags, is kept as a String, so
 * callers parse it themselves, and a key missing from the input leaves its field null.
 */
package com.ralravia.lntf.data.confirm_payment3;

import com.google.gson.annotations.SerializedName;

public class Bestattr {
    private String attrid;
    private String attrname;
    /**
     * Gson reads and writes this field under the key base_order_string, not the Java field name;
     * the other annotated fields below work the same way, and the unannotated ones use their own
     * field names as keys.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;
    /**
     * The key text must match the incoming JSON exactly as written here, spelling included, or the
     * field stays null.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;
    @SerializedName("buttonList")
    private String buttonlist;
    private String dimcode;
    private String gdattrid;
    private String gddimid;
    private String gdid;
    private String isrequired;
    /**
     * Kept as text, so sorting by it compares strings: "10" sorts before "9" unless the caller
     * parses it to a number first.
     */
    private String ordernum;
    private String showtype;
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
