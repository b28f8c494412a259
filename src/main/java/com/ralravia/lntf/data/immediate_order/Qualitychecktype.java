/*
 * Holds one entry of a coded list that Gson reads from JSON and that Java serialization can also
 * write: mostly strings plus one int used for ordering, with no logic beyond getters and setters.
 * Gson fills fields directly, so the four annotated fields take the keys named in their
 * annotations, and each other field takes a key spelled exactly like the field under default
 * naming.
 */
package com.ralravia.lntf.data.immediate_order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field therefore changes it, and instances serialized earlier then fail to read
 * with InvalidClassException.
 */
public class Qualitychecktype implements Serializable {

    private String codelistid;
    private String kindcode;
    private String kindname;
    private String codevalue;
    private String codename;
    private String parentcodevalue;
    /**
     * This is a primitive int, so a missing or null ordernum key leaves 0. Gson also accepts a
     * quoted integer such as "3" and stores 3, while "3.5" makes the whole parse throw.
     */
    private int ordernum;
    private String memo;

    /**
     * The JSON key is base_order_string, not the field name. Renaming the field is harmless to
     * parsing, but changing the annotation value breaks the mapping.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;

    @SerializedName("buttonList")
    private String buttonlist;

    /**
     * The field is typed String, so a JSON number 12 is kept as the text "12". A caller needing
     * arithmetic must parse it and guard against null when the key is absent.
     */
    @SerializedName("kindCnt")
    private String kindcnt;

    private String ext1;
    private String ext2;
    private String firstletter;
    /**
     * Accessors store and return the reference unchanged with no validation, so null and empty
     * strings pass straight through.
     */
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
