/*
 * One Gson-bound code-list entry with the same fields and key mappings as Goodstypelist,
 * Invoicetypelist, Perfbondtypelist and Stockarealist. Deserialization fills each field from its
 * JSON key, the getters hand those values back unchanged, and serialization writes them out under
 * the same keys. A round trip therefore keeps the values but drops any JSON keys not declared
 * here.
 */
package com.ralravia.lntf.data.transaction_information;

import com.google.gson.annotations.SerializedName;

public class Pricetypelist {
    private String codelistid;

    private String kindcode;

    private String kindname;

    private String codevalue;

    private String codename;

    private String parentcodevalue;

    /**
     * Typed int, so Gson still reads a JSON string such as "3" as 3, but a non-numeric string
     * makes parsing fail.
     */
    private int ordernum;

    private String memo;
    /**
     * Annotated so that the snake-case JSON key base_order_string lands in this camel-case field.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;
    @SerializedName("buttonList")
    private String buttonlist;
    /**
     * The key is kindCnt in JSON and kindcnt in Java; the annotation bridges the case difference
     * in both directions.
     */
    @SerializedName("kindCnt")
    private String kindcnt;

    /**
     * ext1 and ext2 are free text, and this class enforces no format on them.
     */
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

    public String getFirstletter() {
        return this.firstletter;
    }

}
