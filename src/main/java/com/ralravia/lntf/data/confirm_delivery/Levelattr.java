/*
 * Describes one attribute entry of an order's levelattr list, bound by Gson. The three annotated
 * fields map to the JSON keys named in their annotations, while the rest use their own field names
 * as keys under Gson's default naming. Every value is a String, so Gson turns numeric or boolean
 * JSON values into text and throws on an object or array.
 */
package com.ralravia.lntf.data.confirm_delivery;

import com.google.gson.annotations.SerializedName;

public class Levelattr {
    private String attrid;

    private String attrname;

    /**
     * The annotation fixes the JSON key, so this Java field can be renamed without changing the
     * key it reads and writes.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;

    /**
     * Mapped from the camel-case key in the annotation; kept as a single String, so a JSON array
     * under that key makes Gson throw instead of filling this field.
     */
    @SerializedName("buttonList")
    private String buttonlist;

    private String dimcode;

    /**
     * As with the other annotated fields, the key is exactly the annotation text, so JSON using
     * any other spelling leaves this field null.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;

    private String gdattrid;

    private String gddimid;

    private String gdid;

    /**
     * Only stored; nothing here checks value against this flag, so a required entry with a null
     * value is accepted.
     */
    private String isrequired;

    /**
     * Held as text, so sorting entries by it compares strings: "10" sorts before "9" unless the
     * caller parses it first.
     */
    private String ordernum;

    private String showtype;

    /**
     * Kept alongside valuesrc without any lookup; the value is not resolved from its source here.
     */
    private String value;

    private String valuesrc;

    public void setAttrid(String attrid){
        this.attrid = attrid;
    }
    public String getAttrid(){
        return this.attrid;
    }
    public void setAttrname(String attrname){
        this.attrname = attrname;
    }
    public String getAttrname(){
        return this.attrname;
    }
    public void setBaseOrderString(String baseOrderString){
        this.baseOrderString = baseOrderString;
    }
    public String getBaseOrderString(){
        return this.baseOrderString;
    }
    public void setButtonlist(String buttonlist){
        this.buttonlist = buttonlist;
    }
    public String getButtonlist(){
        return this.buttonlist;
    }
    public void setDimcode(String dimcode){
        this.dimcode = dimcode;
    }
    public String getDimcode(){
        return this.dimcode;
    }
    public void setDynamicUpdateFileld(String dynamicUpdateFileld){
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }
    public String getDynamicUpdateFileld(){
        return this.dynamicUpdateFileld;
    }
    public void setGdattrid(String gdattrid){
        this.gdattrid = gdattrid;
    }
    public String getGdattrid(){
        return this.gdattrid;
    }
    public void setGddimid(String gddimid){
        this.gddimid = gddimid;
    }
    public String getGddimid(){
        return this.gddimid;
    }
    public void setGdid(String gdid){
        this.gdid = gdid;
    }
    public String getGdid(){
        return this.gdid;
    }
    public void setIsrequired(String isrequired){
        this.isrequired = isrequired;
    }
    public String getIsrequired(){
        return this.isrequired;
    }
    public void setOrdernum(String ordernum){
        this.ordernum = ordernum;
    }
    public String getOrdernum(){
        return this.ordernum;
    }
    public void setShowtype(String showtype){
        this.showtype = showtype;
    }
    public String getShowtype(){
        return this.showtype;
    }
    public void setValue(String value){
        this.value = value;
    }
    public String getValue(){
        return this.value;
    }
    public void setValuesrc(String valuesrc){
        this.valuesrc = valuesrc;
    }
    public String getValuesrc(){
        return this.valuesrc;
    }
}
