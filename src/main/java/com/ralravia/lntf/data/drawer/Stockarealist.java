/*
 * Holds one entry of code data with the same twelve fields as Ricelevellist, declared in a
 * different order; GuaDanSidebar keeps a list of these. Gson matches JSON keys to fields by name,
 * so the order does not affect reading. Each field name is its key, except kindcnt, which is read
 * from kindCnt.
 */
package com.ralravia.lntf.data.drawer;

import com.google.gson.annotations.SerializedName;

public class Stockarealist {

    private String kindcode;
    private String kindname;
    private String codevalue;
    private String codename;
    private String memo;
    /**
     * Being a primitive int, ordernum is 0 rather than null whenever the data leaves it out.
     */
    private int ordernum;
    /**
     * Binds the camel-case JSON key kindCnt to this field. Removing the annotation would leave it
     * unset when the data uses kindCnt.
     */
    @SerializedName("kindCnt")
    private String kindcnt;
    private String ext1;
    private String parentcodevalue;
    private String ext2;
    private String codelistid;
    private String firstletter;

    /**
     * Every setter overwrites the field with the value given, null included, and does nothing
     * else.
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
     * The JSON key stays kindCnt even if these accessors are renamed, since the annotation on the
     * field decides it.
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
