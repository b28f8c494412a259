/*
 * Bestattr holds one attribute record as plain strings, with one setter and one getter per field.
 * It has no checks, defaults or derived values, so every field stays null until it is set or
 * filled from JSON. Orderinfo keeps a list of these beside a list of Levelattr, which declares the
 * same fields under the same JSON keys. Three fields carry SerializedName, so Gson maps them to
 * the key given there rather than to the field name; the rest bind by field name.
 */
package com.ralravia.lntf.data.confirm_receipt;

import com.google.gson.annotations.SerializedName;

public class Bestattr {
    private String attrid;

    private String attrname;

    /**
     * Gson binds this field to the JSON key spelled with a capital L. The value stays one string,
     * not a parsed list, so any splitting is left to whoever reads it.
     */
    @SerializedName("buttonList")
    private String buttonlist;

    private String gdattrid;

    private String gdid;

    private String value;

    private String valuesrc;

    private String showtype;
    /**
     * This field maps to an underscore key, so renaming the Java field does not change the JSON it
     * reads or writes.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;
    /**
     * The key is matched exactly as written in the annotation. It has to be kept in step with the
     * JSON, not with the field name.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;

    private String gddimid;

    private String isrequired;

    private String dimcode;

    /**
     * Held as text, so two values compare as strings, with "10" before "9", unless they are parsed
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
