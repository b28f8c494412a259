/*
 * One listed price as a name and value pair. The price itself arrives in the value field as a
 * string, not as a number.
 */
package com.ralravia.lntf.data.entrepot.neworder;

/**
 * 挂牌价：名称与价格
 */
public class Noticepricelist {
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
