/*
 * Describes one code-list option in the delivery data, with the same fields and JSON keys as
 * Invoicetype declared in a different order. Gson matches by key, so the order of declarations has
 * no effect on parsing. Strings left out of the JSON stay null, and ordernum stays 0.
 */
package com.ralravia.lntf.data.new_delivery;

import com.google.gson.annotations.SerializedName;

public class Islastdelivery {

	/**
	 * Filled from the snake_case key base_order_string; the annotation, not the field name,
	 * decides which key is read.
	 */
	@SerializedName("base_order_string")
	private String baseOrderString;
	/**
	 * Read from the key dynamic_update_fileld exactly as spelled here, so the field stays null if
	 * the JSON spells it any other way.
	 */
	@SerializedName("dynamic_update_fileld")
	private String dynamicUpdateFileld;
	/**
	 * Read from buttonList and kept as raw text.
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
	 * An int, so a JSON value like "2" or 2 parses, but 2.5 or text makes parsing throw.
	 */
	private int ordernum;
	private String memo;
	/**
	 * Filled from kindCnt, declared after memo here but matched by key all the same.
	 */
	@SerializedName("kindCnt")
	private String kindcnt;

	private String ext1;
	private String ext2;
	private String firstletter;

	public void setBaseOrderString(String baseOrderString) {
		this.baseOrderString = baseOrderString;
	}

	public void setDynamicUpdateFileld(String dynamicUpdateFileld) {
		this.dynamicUpdateFileld = dynamicUpdateFileld;
	}

	public void setButtonlist(String buttonlist) {
		this.buttonlist = buttonlist;
	}

	public void setCodelistid(String codelistid) {
		this.codelistid = codelistid;
	}

	public void setKindcode(String kindcode) {
		this.kindcode = kindcode;
	}

	public void setKindname(String kindname) {
		this.kindname = kindname;
	}

	public void setCodevalue(String codevalue) {
		this.codevalue = codevalue;
	}

	public void setCodename(String codename) {
		this.codename = codename;
	}

	public void setParentcodevalue(String parentcodevalue) {
		this.parentcodevalue = parentcodevalue;
	}

	public void setOrdernum(int ordernum) {
		this.ordernum = ordernum;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setKindcnt(String kindcnt) {
		this.kindcnt = kindcnt;
	}

	public String getBaseOrderString() {
		return baseOrderString;
	}

	public String getDynamicUpdateFileld() {
		return dynamicUpdateFileld;
	}

	public String getButtonlist() {
		return buttonlist;
	}

	public String getCodelistid() {
		return codelistid;
	}

	public String getKindcode() {
		return kindcode;
	}

	public String getKindname() {
		return kindname;
	}

	public String getCodevalue() {
		return codevalue;
	}

	public String getCodename() {
		return codename;
	}

	public String getParentcodevalue() {
		return parentcodevalue;
	}

	public int getOrdernum() {
		return ordernum;
	}

	public String getMemo() {
		return memo;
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
