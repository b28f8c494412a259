/*
 * Describes one attribute entry as seven string fields, each with a getter and setter and no
 * logic. Since no field carries a Gson annotation, each JSON key must equal its field name under
 * Gson's default naming.
 */
package com.ralravia.lntf.data.transation_center_fragment;

public class Basicdimensionattrlist {

    private String attrid;
    private String attrname;
    private String showtype;
    private String valuesrc;
    private String defaultvalue;
    /**
     * isrequired and datalist stay raw strings. Nothing here turns the first into a boolean or
     * splits the second, so callers must read both themselves and allow for null when a key is
     * absent.
     */
    private String isrequired;
    private String datalist;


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


    public void setDefaultvalue(String defaultvalue) {
        this.defaultvalue = defaultvalue;
    }


    public String getDefaultvalue() {
        return defaultvalue;
    }


    public void setIsrequired(String isrequired) {
        this.isrequired = isrequired;
    }


    public String getIsrequired() {
        return isrequired;
    }


    public void setDatalist(String datalist) {
        this.datalist = datalist;
    }


    public String getDatalist() {
        return datalist;
    }

}
