/*
 * Holds one entry of code data in twelve fields, eleven strings and one int, each with a plain
 * getter and setter; GuaDanSidebar keeps a list of these. When Gson maps this class it works on
 * the fields directly, so each field name is its JSON key. The exception is kindcnt, which the
 * annotation binds to kindCnt.
 */
package com.ralravia.lntf.data.drawer;

import com.google.gson.annotations.SerializedName;

public class Ricelevellist {

    private String kindcode;
    private String kindname;
    private String codelistid;
    private String codevalue;
    private String codename;
    private String parentcodevalue;
    /**
     * A primitive int, so it reads 0, never null, when no value was set or supplied.
     */
    private int ordernum;
    private String memo;
    /**
     * Maps the JSON key kindCnt onto this lower-case field. Without the annotation Gson would look
     * for kindcnt and leave this field unset.
     */
    @SerializedName("kindCnt")
    private String kindcnt;
    private String ext1;
    private String ext2;
    private String firstletter;

    /**
     * Setters store the value exactly as given, with no trimming, validation or null check.
     */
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

    /**
     * Renaming this accessor pair or the field leaves the JSON key unchanged, because the
     * annotation pins it to kindCnt.
     */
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
