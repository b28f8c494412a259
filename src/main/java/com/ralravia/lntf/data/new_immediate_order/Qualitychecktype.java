/*
 * Holds a single code-list entry parsed by Gson from JSON, with kind, code value and name, parent
 * code, ordering number, memo and extra strings. Gson fills the private fields by reflection,
 * keyed by field name unless @SerializedName overrides it. The accessors are plain pass-throughs
 * with no validation or conversion.
 */
package com.ralravia.lntf.data.new_immediate_order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is given, so one is computed from the class structure; editing the fields
 * invalidates previously serialized objects.
 */
public class Qualitychecktype implements Serializable {

	/**
	 * The JSON key here is base_order_string, not the field name, so only that key sets it.
	 */
	@SerializedName("base_order_string")
	private String baseOrderString;
	/**
	 * Exact-case key matching means buttonList needs this annotation to land in buttonlist.
	 */
	@SerializedName("buttonList")
	private String buttonlist;
    /**
     * Unannotated fields map to keys of identical spelling; a field rename is a JSON contract
     * change.
     */
    private String codelistid; 
    private String kindcode; 
    private String kindname; 
    private String codevalue; 
    private String codename; 
    private String parentcodevalue; 
    /**
     * Primitive int defaults to 0 when the key is absent, and Gson throws on a non-numeric value.
     */
    private int ordernum; 
    private String memo; 
    /**
     * Numeric JSON is kept as text here, e.g. 7 becomes "7".
     */
    @SerializedName("kindCnt")
    private String kindcnt; 
    private String ext1; 
    private String ext2; 
    private String firstletter; 
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;

	/**
	 * Setters accept any value, null and empty included, and store it as given.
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
