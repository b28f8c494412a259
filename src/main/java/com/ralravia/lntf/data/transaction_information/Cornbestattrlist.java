/*
 * Holds one attribute's id, name, display type, value source, default and required marker as plain
 * text, with datalist carried as one String rather than a list. The fields and accessors match
 * Cornzbattrlist one for one, so the two can be mapped field by field.
 */
package com.ralravia.lntf.data.transaction_information;

public class Cornbestattrlist {
    private String attrid;

    private String attrname;

    private String showtype;

    private String valuesrc;

    private String defaultvalue;

    /**
     * Text, not a boolean, so any test for "required" has to compare the string. An unset value
     * reads as null.
     */
    private String isrequired;

    private String datalist;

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
    public void setDefaultvalue(String defaultvalue){
        this.defaultvalue = defaultvalue;
    }
    public String getDefaultvalue(){
        return this.defaultvalue;
    }
    public void setIsrequired(String isrequired){
        this.isrequired = isrequired;
    }
    public String getIsrequired(){
        return this.isrequired;
    }
    public void setDatalist(String datalist){
        this.datalist = datalist;
    }
    public String getDatalist(){
        return this.datalist;
    }

}
