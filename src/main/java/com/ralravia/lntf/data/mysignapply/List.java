/*
 * Carries one code-list entry as plain string fields, laid out for Gson to fill from JSON and read
 * back through getters. Each JSON key matches its field name except kindCnt, and a key absent from
 * the JSON leaves its field null. Inside this package the name List means this class, so code here
 * that needs java.util.List must write that name in full.
 */
package com.ralravia.lntf.data.mysignapply;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class List implements Serializable {

	/**
	 * Kept at 1 so serialized copies still load after fields are added (they come back null) or
	 * removed (their stored values are skipped).
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Gson reads the camelCase key kindCnt into this lowercase field.
	 */
	@SerializedName("kindCnt")
	private String kindcnt;
	private String codelistid;
	private String kindcode;
	private String kindname;
	private String codevalue;
	private String codename;
	private String parentcodevalue;
	/**
	 * Stored as text, so comparing two values as strings puts "10" before "9".
	 */
	private String ordernum;
	private String memo;

	private String ext1;
	private String ext2;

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

	public void setOrdernum(String ordernum) {
		this.ordernum = ordernum;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setKindcnt(String kindcnt) {
		this.kindcnt = kindcnt;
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

	public String getOrdernum() {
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

}
