/*
 * Holds one code-list entry mapped to JSON through Gson, with the same fifteen fields and four key
 * annotations as Goodstypelist. The five such classes share no common supertype or interface here,
 * so code handling several of them must treat each type separately. The fields are independent of
 * one another, so setters may be called in any order, and each getter returns the last value
 * written.
 */
package com.ralravia.lntf.data.transaction_information;

import com.google.gson.annotations.SerializedName;

public class Stockarealist {
    private String codelistid;

    private String kindcode;

    private String kindname;

    private String codevalue;

    private String codename;

    private String parentcodevalue;

    /**
     * A missing key leaves 0, because Gson builds the object with the implicit no-argument
     * constructor, which leaves the int at its default.
     */
    private int ordernum;

    private String memo;
    @SerializedName("base_order_string")
    private String baseOrderString;
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;
    /**
     * The JSON key is buttonList, and its content is kept as one String, not parsed into a list.
     */
    @SerializedName("buttonList")
    private String buttonlist;
    @SerializedName("kindCnt")
    private String kindcnt;

    private String ext1;

    private String ext2;

    /**
     * Like the other unannotated fields, its JSON key is simply its Java name.
     */
    private String firstletter;

    public void setBaseOrderString(String baseOrderString) {
        this.baseOrderString = baseOrderString;
    }

    public String getBaseOrderString() {
        return this.baseOrderString;
    }

    public void setDynamicUpdateFileld(String dynamicUpdateFileld) {
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }

    public String getDynamicUpdateFileld() {
        return this.dynamicUpdateFileld;
    }

    public void setButtonlist(String buttonlist) {
        this.buttonlist = buttonlist;
    }

    public String getButtonlist() {
        return this.buttonlist;
    }

    public void setCodelistid(String codelistid) {
        this.codelistid = codelistid;
    }

    public String getCodelistid() {
        return this.codelistid;
    }

    public void setKindcode(String kindcode) {
        this.kindcode = kindcode;
    }

    public String getKindcode() {
        return this.kindcode;
    }

    public void setKindname(String kindname) {
        this.kindname = kindname;
    }

    public String getKindname() {
        return this.kindname;
    }

    public void setCodevalue(String codevalue) {
        this.codevalue = codevalue;
    }

    public String getCodevalue() {
        return this.codevalue;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public String getCodename() {
        return this.codename;
    }

    public void setParentcodevalue(String parentcodevalue) {
        this.parentcodevalue = parentcodevalue;
    }

    public String getParentcodevalue() {
        return this.parentcodevalue;
    }

    /**
     * Overwrites any value Gson set, with no check against other entries' order numbers.
     */
    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    public int getOrdernum() {
        return this.ordernum;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return this.memo;
    }

    public void setKindcnt(String kindcnt) {
        this.kindcnt = kindcnt;
    }

    public String getKindcnt() {
        return this.kindcnt;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt1() {
        return this.ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt2() {
        return this.ext2;
    }

    public void setFirstletter(String firstletter) {
        this.firstletter = firstletter;
    }

    /**
     * Returns null when the JSON had no firstletter key and no setter ran.
     */
    public String getFirstletter() {
        return this.firstletter;
    }

}
