/*
 * Holds one entry of a code list that Gson fills from a JSON object, with one field per key and a
 * plain getter and setter for each. Unannotated fields match a key of exactly the same name under
 * Gson's default naming, and four fields take their key from @SerializedName instead. The class
 * keeps no rules of its own, so any key missing from the JSON leaves its field null, or 0 for
 * ordernum.
 */
package com.ralravia.lntf.data.seller_confirm_order;

import com.google.gson.annotations.SerializedName;

/**
 * Gson creates instances through the implicit no-argument constructor and writes fields by
 * reflection, so the setters are not run during parsing and any check added to them would be
 * skipped.
 */
public class Depositpaypointlist {

	private String kindcode;
	private String codevalue;
	private String codelistid;
	private String kindname;
	private String codename;
	private String parentcodevalue;
	/**
	 * As a primitive, ordernum reads as 0 when the key is absent, so a real 0 and a missing value
	 * cannot be told apart.
	 */
	private int ordernum;
	private String memo;
	/**
	 * The JSON key is camel-cased but the field is lower case, so without this annotation kindcnt
	 * would stay null under default naming.
	 */
	@SerializedName("kindCnt")
	private String kindcnt;
	private String ext1;
	private String ext2;
	private String firstletter;

	@SerializedName("base_order_string")
	private String baseOrderString;
	/**
	 * The key is matched by its exact spelling, so the annotation text must stay as it is even if
	 * the field or its accessors are renamed.
	 */
	@SerializedName("dynamic_update_fileld")
	private String dynamicUpdateFileld;
	/**
	 * The key is read into a String: a JSON string, number or boolean is stored as text, while an
	 * array or object under this key makes Gson's parse throw.
	 */
	@SerializedName("buttonList")
	private String buttonlist;


	public void setBaseOrderString(String  baseOrderString){
		this.baseOrderString = baseOrderString;
	}
	public String getBaseOrderString(){
		return  this.baseOrderString;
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
