/*
 * One member price row: vname names the packaging, value carries its code, and price stays a
 * string, so the caller must parse it before any arithmetic.
 */
package com.ralravia.lntf.data.entrepot.neworder;

/**
 * 会员价：包装方式名称、价格、包装方式值
 */
public class Memberpricelist {
    private String vname;
    private String price;
    private String value;

    public String getVname() {
        return vname;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
