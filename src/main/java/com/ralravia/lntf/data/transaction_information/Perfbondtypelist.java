/*
 * Mirrors Goodstypelist field for field: a Gson-mapped code-list entry with textual ids, kind and
 * code values, a numeric order, a memo and extension fields, each reachable through a plain getter
 * and setter pair. None of the setters validates or trims, and no field is derived from another.
 * The object therefore reports back exactly what the JSON or the caller supplied, with null for
 * absent String keys and 0 for an absent ordernum.
 */
package com.ralravia.lntf.data.transaction_information;

import com.google.gson.annotations.SerializedName;

public class Perfbondtypelist {
    private String codelistid;

    private String kindcode;

    private String kindname;

    private String codevalue;

    private String codename;

    private String parentcodevalue;

    private int ordernum;

    private String memo;
    /**
     * The annotated names decide the JSON keys for both reading and writing. The other fields use
     * their own names under Gson's default naming.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;
    /**
     * Without this annotation, Gson would look for the key buttonlist, which does not match
     * buttonList.
     */
    @SerializedName("buttonList")
    private String buttonlist;
    @SerializedName("kindCnt")
    private String kindcnt;

    private String ext1;

    private String ext2;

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
     * Accepts any int, including negative values; no range is enforced here.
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

    /**
     * The value is stored as a full String, and nothing limits it to one character.
     */
    public void setFirstletter(String firstletter) {
        this.firstletter = firstletter;
    }

    public String getFirstletter() {
        return this.firstletter;
    }

}
