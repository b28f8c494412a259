/*
 * Holds one non-base attribute of a grain listing: a display name in vname and its value. Both are
 * kept as strings.
 */
package com.ralravia.lntf.data.entrepot.neworder;

/**
 * 非基础属性：名称与值
 */
public class Attrlistnobase {
    private String vname;
    private String value;

    public String getVname() {
        return vname;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
