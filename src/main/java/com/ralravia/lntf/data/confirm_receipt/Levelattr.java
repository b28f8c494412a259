/*
 * Levelattr carries one attribute record as strings, with plain accessors and no logic. Orderinfo
 * keeps a list of these separate from its Bestattr list. The two types declare identical fields
 * and JSON keys but are distinct classes, so one cannot be passed where the other is expected.
 * Three fields use SerializedName to bind to JSON keys that differ from their Java names.
 */
package com.ralravia.lntf.data.confirm_receipt;

import com.google.gson.annotations.SerializedName;

public class Levelattr {
    private String attrid;

    private String attrname;

    /**
     * Read from the key written with a capital L. It stays a single string holding whatever
     * content the JSON had.
     */
    @SerializedName("buttonList")
    private String buttonlist;

    private String gdattrid;

    private String gdid;

    private String value;

    private String valuesrc;

    private String showtype;
    /**
     * The Java name and the JSON key differ, so renaming the field keeps the mapping only while
     * this annotation stays.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;
    /**
     * This field binds only through the exact key text in the annotation. If the JSON key differs,
     * Gson skips it and the field stays null rather than raising an error.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;

    private String gddimid;

    /**
     * Held as a string, not a boolean, so which values mean "required" is decided by the code that
     * reads it.
     */
    private String isrequired;

    private String dimcode;

    /**
     * Ordering by this field as text puts "10" before "9" unless the value is parsed as a number
     * first.
     */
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
