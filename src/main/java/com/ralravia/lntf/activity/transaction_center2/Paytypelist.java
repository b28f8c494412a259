/*
 * Gson-ready holder for one entry with the same key set as Packagingtypelist, with getters and
 * setters that only store and return values. Four fields take their JSON keys from
 * @SerializedName, the rest bind by field name, and ordernum is the only field that is not a
 * String.
 */
package com.ralravia.lntf.activity.transaction_center2;

import com.google.gson.annotations.SerializedName;

public class Paytypelist {
	
	/**
	 * With the annotation Gson reads the key "base_order_string", not "baseOrderString"; with no
	 * alternate declared, the Java name is not accepted as a key.
	 */
	@SerializedName("base_order_string")
	private String baseOrderString;
	
	/**
	 * Maps the key spelled "dynamic_update_fileld" exactly; a key spelled any other way leaves
	 * this field null.
	 */
	@SerializedName("dynamic_update_fileld")
	private String dynamicUpdateFileld;
    
	/**
	 * The key "buttonList" fills a String field, so its JSON value must be a single string or
	 * number, not an array or object, or parsing fails.
	 */
	@SerializedName("buttonList")
	private String buttonlist;
	
    private String codelistid;
    
    private String kindcode;
    
    private String kindname;
    
    private String codevalue;
    
    private String codename;
    
    private String parentcodevalue;
    
    /**
     * Gson fills this int from a numeric value; a missing key leaves 0, so an absent order number
     * cannot be told from 0, and a non-numeric text value makes parsing fail.
     */
    private int ordernum;
    
    private String memo;
    
    /**
     * Keeps the key's capital C while the field and its accessors use kindcnt.
     */
    @SerializedName("kindCnt")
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
	
	/**
	 * Accessor names follow the Java field, not the JSON key, e.g. getDynamicUpdateFileld for
	 * "dynamic_update_fileld".
	 */
	public void setDynamicUpdateFileld(String d_u_f){
		this.dynamicUpdateFileld = d_u_f;
	}
	public String getDynamicUpdateFileld(){
		return dynamicUpdateFileld;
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
    public void setKindcnt(String kindCnt){
        this.kindcnt = kindCnt;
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
