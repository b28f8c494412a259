/*
 * Describes one grading attribute of an order, with its display mode, value source, required flag
 * and the entered value, all held as strings. Gson maps unannotated fields by name and three
 * fields through @SerializedName; the class only stores and returns values.
 */
package com.ralravia.lntf.data.confirm_agreement;

import com.google.gson.annotations.SerializedName;

public class Levelattr {
    private String gdattrid; //条目Id
    private String gdid; //管道Id
    private String attrid; //标签Id
    private String attrname; //名称
    private String showtype; //展示方式(0不显示,1显示实际内容,2显示区间占比)
    private String valuesrc; //内容范围(0不输入自动计算,1手动填写,2选择数据)
    /**
     * value is stored as text whatever valuesrc says; even for the auto-calculated case no
     * calculation happens in this class.
     */
    private String value; //输入内容
    /**
     * isrequired is not enforced here; a required attribute with a null value is accepted by
     * setValue and returned as null by getValue.
     */
    private String isrequired; //是否必填(0不必填,1必填)
    private String gddimid; //分级条目id
    private String dimcode; //交验名称编码
    /**
     * ordernum is a string, so sorting on it as text puts "10" before "2"; parse it to a number to
     * order entries numerically.
     */
    private String ordernum; //排序
    /**
     * The three annotated fields read JSON keys that differ from their Java names; changing the
     * annotation text changes which key fills the field.
     */
    @SerializedName("base_order_string")
    private String baseOrderString; //列表基本信息排序(warp)
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld; //动态刷新字段(warp)
    @SerializedName("buttonList")
    private String buttonlist; //按钮(warp)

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

    /**
     * setValue accepts null and empty strings unchanged.
     */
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
