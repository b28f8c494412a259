/*
 * Describes one attribute: its id, name, display type, value source, default and required marker,
 * all as text, plus a list of Datalist entries. Cornbestattrlist and Cornzbattrlist hold datalist
 * as a single String, whereas this class holds a typed list, so code reading both shapes must
 * handle them separately.
 */
package com.ralravia.lntf.data.transaction_information;

public class Basicdimensionattrlist {
    private String attrid;

    private String attrname;

    private String showtype;

    private String valuesrc;

    private String defaultvalue;

    /**
     * A String rather than a boolean, so callers must compare its text. It is null when never set.
     */
    private String isrequired;

    /**
     * Null until set. The setter keeps the caller's list reference instead of copying it.
     */
    private java.util.List<Datalist> datalist;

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
    public void setDatalist(java.util.List<Datalist> datalist){
        this.datalist = datalist;
    }
    public java.util.List<Datalist> getDatalist(){
        return this.datalist;
    }

}
