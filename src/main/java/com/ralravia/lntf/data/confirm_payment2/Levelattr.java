/*
 * Holds one attribute entry as plain String fields, read and written through paired getters and
 * setters with no checks or conversion. Gson maps most fields by their own names, while three
 * carry @SerializedName so their JSON keys differ from the Java names. Orderinfo keeps a list of
 * these entries.
 */
package com.ralravia.lntf.data.confirm_payment2;

import com.google.gson.annotations.SerializedName;

public class Levelattr {

    /**
     * Every field is a String, so values such as ordernum or isrequired arrive as text, and each
     * stays null when its key is missing from the JSON.
     */
    private String attrid;
    private String attrname;
    private String showtype;
    private String valuesrc;
    private String value;
    private String isrequired;
    private String gddimid;
    private String dimcode;
    private String ordernum;
    private String gdattrid;

    /**
     * Gson reads and writes this field under the annotated key. Renaming the Java field is
     * harmless, but editing the annotation value changes which JSON key is matched.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;

    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;

    /**
     * Kept as a String, so Gson fills it from a JSON string or primitive under the key buttonList,
     * and a JSON array or object there makes parsing fail.
     */
    @SerializedName("buttonList")
    private String buttonlist;


    public void setBaseOrderString(String baseOrderString) {
        this.baseOrderString = baseOrderString;
    }

    public String getBaseOrderString() {
        return this.baseOrderString;
    }

    public void setDynamicUpdateFileld(String dynamicUpdateFileld) {
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }

    public String getDynamicUpdateFileld() {
        return this.dynamicUpdateFileld;
    }

    public void setButtonlist(String buttonlist) {
        this.buttonlist = buttonlist;
    }

    public String getButtonlist() {
        return this.buttonlist;
    }


    /**
     * Declared among the accessors but mapped by Gson like the fields above, under its own name
     * gdid.
     */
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
