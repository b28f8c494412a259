/*
 * Holds one element of NewImmediateOrder's invoicetype list, with the same fields and JSON keys as
 * Islastdelivery. Gson fills it and callers read it through plain accessors. Three fields are
 * mapped through @SerializedName and the others match keys by field name, case-sensitively. No
 * accessor validates anything, so absent keys leave Strings null and ordernum at 0.
 */
package com.ralravia.lntf.data.new_immediate_order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so it can travel inside a serialized NewImmediateOrder. Because no
 * serialVersionUID is declared, the computed one changes whenever the field set does.
 */
public class Invoicetype implements Serializable {

    @SerializedName(value = "base_order_string")
    private String baseOrderString;
    /**
     * The key and field name keep the spelling fileld on both sides, so renaming only one side
     * silently drops the value.
     */
    @SerializedName(value = "dynamic_update_fileld")
    private String dynamicUpdateFileld;
    /**
     * The value must be a single JSON scalar; an array under buttonList makes Gson reject the
     * response.
     */
    @SerializedName(value = "buttonList")
    private String buttonlist;
    private String codelistid;
    private String kindcode;
    private String kindname;
    private String codevalue;
    private String codename;
    private String parentcodevalue;
    /**
     * Primitive, so a missing key reads as 0 and cannot be told apart from an explicit 0; entries
     * sorted by it put every missing one together at 0.
     */
    private int ordernum;
    private String memo;
    /**
     * Arrives as text even when the server sends a number, so callers must parse it before
     * counting or comparing.
     */
    @SerializedName(value = "kindCnt")
    private String kindcnt;
    private String ext1;
    private String ext2;
    private String firstletter;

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

    public void setCodelistid(String codelistid) {
        this.codelistid = codelistid;
    }
    public String getCodelistid() {
        return codelistid;
    }

    public void setKindcode(String kindcode) {
        this.kindcode = kindcode;
    }
    public String getKindcode() {
        return kindcode;
    }

    public void setKindname(String kindname) {
        this.kindname = kindname;
    }
    public String getKindname() {
        return kindname;
    }

    public void setCodevalue(String codevalue) {
        this.codevalue = codevalue;
    }
    public String getCodevalue() {
        return codevalue;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }
    public String getCodename() {
        return codename;
    }

    public void setParentcodevalue(String parentcodevalue) {
        this.parentcodevalue = parentcodevalue;
    }
    public String getParentcodevalue() {
        return parentcodevalue;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }
    public int getOrdernum() {
        return ordernum;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
    public String getMemo() {
        return memo;
    }

    public void setKindcnt(String kindcnt) {
        this.kindcnt = kindcnt;
    }
    public String getKindcnt() {
        return kindcnt;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }
    public String getExt1() {
        return ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }
    public String getExt2() {
        return ext2;
    }

    public void setFirstletter(String firstletter) {
        this.firstletter = firstletter;
    }
    public String getFirstletter() {
        return firstletter;
    }

}
