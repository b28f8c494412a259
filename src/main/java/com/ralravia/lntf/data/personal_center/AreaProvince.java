/*
 * Holds one entry of the AREA_PROVINCE list in PersonalCenter as a flat bean that Gson fills from
 * JSON and callers read through its getters. Its fields, types and JSON keys match QyType one for
 * one, so both parse the same way but remain separate types.
 */
package com.ralravia.lntf.data.personal_center;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AreaProvince implements Serializable {

    /**
     * The annotation fixes the JSON key base_order_string, so this Java field can be renamed
     * without changing what is parsed.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;

    /**
     * The key is matched character for character, so the spelling in the annotation must stay
     * exactly as the JSON sends it.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;

    /**
     * Held as text: a JSON string, number or boolean under buttonList parses into it, but an array
     * or object makes Gson throw.
     */
    @SerializedName("buttonList")
    private String buttonlist;
    /**
     * Unannotated fields use their own name as the JSON key under Gson's default naming, so
     * renaming one silently leaves it null.
     */
    private String codelistid;
    private String kindcode;
    private String kindname;
    private String codevalue;
    private String codename;
    private String parentcodevalue;
    /**
     * Primitive, so an absent or null ordernum leaves 0, which cannot be told from a real 0; a
     * non-numeric string fails the parse.
     */
    private int ordernum;
    private String memo;

    @SerializedName("kindCnt")
    private String kindcnt;
    private String ext1;
    private String ext2;
    private String firstletter;

    /**
     * Gson sets fields by reflection and never calls these accessors, so logic added here runs
     * only for callers.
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
