/*
 * Holds one attribute entry as fourteen String fields, whose setters and getters store and return
 * values unchanged. Three keys come from @SerializedName; the rest bind to JSON keys spelled like
 * the field names. Levelattr declares the same fields with the same keys, so one JSON object shape
 * fills either class alike.
 */
package com.ralravia.lntf.data.confirm_payment;

import com.google.gson.annotations.SerializedName;

public class Bestattr{
    /**
     * Gson reads base_order_string, dynamic_update_fileld and buttonList into these three fields
     * only when the keys match the annotation values exactly. A missing key leaves the field null.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;
    @SerializedName("buttonList")
    private String buttonlist;
    private String gdattrid;
    private String gdid;
    private String attrid;
    private String attrname;
    private String showtype;
    private String valuesrc;
    private String value;
    /**
     * isrequired is text rather than a boolean, so a JSON true becomes the string true. A missing
     * key gives null, which callers must treat separately from false.
     */
    private String isrequired;
    private String gddimid;
    private String dimcode;
    /**
     * ordernum is a String, so sorting on it compares text: 10 comes before 9 unless both are
     * parsed to numbers first.
     */
    private String ordernum;

    public void setBaseOrderString(String baseOrderString){
        this.baseOrderString = baseOrderString;
    }
    public String getBaseOrderString(){
        return this.baseOrderString;
    }
    public void setDynamicUpdateFileld(String dynamicUpdateFileld){
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }
    public String getDynamicUpdateFileld(){
        return this.dynamicUpdateFileld;
    }
    public void setButtonlist(String buttonlist){
        this.buttonlist = buttonlist;
    }
    public String getButtonlist(){
        return this.buttonlist;
    }
    public void setGdattrid(String gdattrid){
        this.gdattrid = gdattrid;
    }
    public String getGdattrid(){
        return this.gdattrid;
    }
    public void setGdid(String gdid){
        this.gdid = gdid;
    }
    public String getGdid(){
        return this.gdid;
    }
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
    public void setShowtype(String showtype){
        this.showtype = showtype;
    }
    public String getShowtype(){
        return this.showtype;
    }
    public void setValuesrc(String valuesrc){
        this.valuesrc = valuesrc;
    }
    public String getValuesrc(){
        return this.valuesrc;
    }
    public void setValue(String value){
        this.value = value;
    }
    public String getValue(){
        return this.value;
    }
    public void setIsrequired(String isrequired){
        this.isrequired = isrequired;
    }
    public String getIsrequired(){
        return this.isrequired;
    }
    public void setGddimid(String gddimid){
        this.gddimid = gddimid;
    }
    public String getGddimid(){
        return this.gddimid;
    }
    public void setDimcode(String dimcode){
        this.dimcode = dimcode;
    }
    public String getDimcode(){
        return this.dimcode;
    }
    public void setOrdernum(String ordernum){
        this.ordernum = ordernum;
    }
    public String getOrdernum(){
        return this.ordernum;
    }
}
