/*
 * Holds one attribute entry in fourteen String fields, the same names and JSON keys as Bestattr,
 * with setters and getters that store and return values as given. base_order_string,
 * dynamic_update_fileld and buttonList are mapped by @SerializedName. Each remaining field needs a
 * key spelled exactly like it, and any key not sent leaves its field null.
 */
package com.ralravia.lntf.data.confirm_payment;

import com.google.gson.annotations.SerializedName;

public class Levelattr{
    @SerializedName("base_order_string")
    private String baseOrderString;
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;
    /**
     * buttonList binds to a single String, so Gson rejects the whole document if this key carries
     * an array or object.
     */
    @SerializedName("buttonList")
    private String buttonlist;
    /**
     * The four identifier fields are text, so a quoted value such as 007 keeps its leading zeros,
     * and matches must use equals, not numeric comparison.
     */
    private String gdattrid;
    private String gdid;
    private String attrid;
    private String attrname;
    private String showtype;
    private String valuesrc;
    /**
     * value holds whatever scalar the JSON sends, as text: a number 5 becomes the string 5, and a
     * boolean becomes true or false.
     */
    private String value;
    private String isrequired;
    private String gddimid;
    private String dimcode;
    /**
     * Stored as text, so ordering entries by it needs a numeric parse first, or 10 sorts ahead of
     * 9.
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
