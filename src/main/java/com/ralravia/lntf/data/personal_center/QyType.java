/*
 * Holds one entry of the QY_TYPE list in PersonalCenter; Gson fills its fields from JSON and
 * callers read them through the getters. Its fields and JSON keys match AreaProvince one for one,
 * so a change to that shared JSON layout must be made in both classes.
 */
package com.ralravia.lntf.data.personal_center;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QyType implements Serializable {

    /**
     * The annotation fixes the JSON key, so renaming this field in Java leaves parsing unchanged.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;

    /**
     * Matched to the JSON key exactly as spelled here, so the annotation text must not change
     * unless the key does.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;

    /**
     * Gson reads buttonList only as text; an array or object under that key fails the parse.
     */
    @SerializedName("buttonList")
    private String buttonlist;
    /**
     * Unannotated fields bind to JSON keys spelled like the field under Gson's default naming, so
     * a rename leaves the field null.
     */
    private String codelistid;
    private String kindcode;
    private String kindname;
    private String codevalue;
    private String codename;
    private String parentcodevalue;
    /**
     * An int, so an absent or null ordernum stays 0 and a non-numeric string throws during
     * parsing.
     */
    private int ordernum;
    private String memo;

    /**
     * Maps the camel-case key kindCnt onto the lowercase field; the count is held as text.
     */
    @SerializedName("kindCnt")
    private String kindcnt;
    private String ext1;
    private String ext2;
    private String firstletter;

    /**
     * Gson does not use these accessors, so they only matter to code that reads or builds
     * instances by hand.
     */
    public void setBaseOrderString(String baseOrderString){
        this.baseOrderString = baseOrderString;
    }
    public String getBaseOrderString(){
        return this.baseOrderString;
    }
    public void setDynamicUpdateFileld(String dynamicUpdateFileld){
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }
    public String getDynamicUpdateFileld(){
        return this.dynamicUpdateFileld;
    }
    public void setButtonlist(String buttonlist){
        this.buttonlist = buttonlist;
    }
    public String getButtonlist(){
        return this.buttonlist;
    }
    public void setCodelistid(String codelistid){
        this.codelistid = codelistid;
    }
    public String getCodelistid(){
        return this.codelistid;
    }
    public void setKindcode(String kindcode){
        this.kindcode = kindcode;
    }
    public String getKindcode(){
        return this.kindcode;
    }
    public void setKindname(String kindname){
        this.kindname = kindname;
    }
    public String getKindname(){
        return this.kindname;
    }
    public void setCodevalue(String codevalue){
        this.codevalue = codevalue;
    }
    public String getCodevalue(){
        return this.codevalue;
    }
    public void setCodename(String codename){
        this.codename = codename;
    }
    public String getCodename(){
        return this.codename;
    }
    public void setParentcodevalue(String parentcodevalue){
        this.parentcodevalue = parentcodevalue;
    }
    public String getParentcodevalue(){
        return this.parentcodevalue;
    }
    public void setOrdernum(int ordernum){
        this.ordernum = ordernum;
    }
    public int getOrdernum(){
        return this.ordernum;
    }
    public void setMemo(String memo){
        this.memo = memo;
    }
    public String getMemo(){
        return this.memo;
    }
    public void setKindcnt(String kindcnt){
        this.kindcnt = kindcnt;
    }
    public String getKindcnt(){
        return this.kindcnt;
    }
    public void setExt1(String ext1){
        this.ext1 = ext1;
    }
    public String getExt1(){
        return this.ext1;
    }
    public void setExt2(String ext2){
        this.ext2 = ext2;
    }
    public String getExt2(){
        return this.ext2;
    }
    public void setFirstletter(String firstletter){
        this.firstletter = firstletter;
    }
    public String getFirstletter(){
        return this.firstletter;
    }


}
