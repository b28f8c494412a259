/*
 * One name and value pair describing a listing. Both are Strings that stay null until set, and the
 * class is Serializable so it can travel inside Intent extras with the listing.
 */
package com.ralravia.lntf.data;

import java.io.Serializable;

/**
 * 挂单的指标属性
 */
public class Zlbgddimensionattr implements Serializable {
    private String attrname;
    private String value;

    public String getAttrname() {
        return attrname;
    }

    public void setAttrname(String attrname) {
        this.attrname = attrname;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
