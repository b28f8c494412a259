/*
 * Holds the name, value and valuesrc strings for one special attribute. It is Serializable and has
 * no logic, so all three fields stay null until set.
 */
package com.ralravia.lntf.data;

import java.io.Serializable;

/**
 * 挂单的特殊（优质）指标属性
 */
public class Zlbgddimensionbestattr implements Serializable {
    private String attrname;
    private String value;
    // 排在 value 之后：商品详情用 toJson 找 ,"value":"", 判断特殊指标是否全空
    private String valuesrc;

    public String getAttrname() {
        return attrname;
    }

    public void setAttrname(String attrname) {
        this.attrname = attrname;
    }

    public String getValue() {
        return value;
    }

    /**
     * Gson by default omits null fields, so a null value produces no "value" key at all and will
     * not match the search for an empty value.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getValuesrc() {
        return valuesrc;
    }

    public void setValuesrc(String valuesrc) {
        this.valuesrc = valuesrc;
    }
}
