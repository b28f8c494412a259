/*
 * Describes one attribute row in an order's level list: Orderinfo holds a List of these. Each
 * instance is a mutable bean of String fields with plain setters and getters. Gson, whose
 * annotation is imported, binds JSON by field. Three fields are mapped to explicit JSON keys, and
 * the rest match keys equal to their own field names under Gson's default naming.
 */
package com.ralravia.lntf.data.confirm_receipt2;

import com.google.gson.annotations.SerializedName;

public class Levelattr {
    
	/**
	 * These JSON keys must match the incoming data character for character, including
	 * dynamic_update_fileld as spelled and the camel-case buttonList. Renaming the Java field
	 * keeps the binding, but editing the string changes which key fills it.
	 */
	@SerializedName("base_order_string")
	private String baseOrderString;

	@SerializedName("dynamic_update_fileld")
	private String dynamicUpdateFileld;

	@SerializedName("buttonList")
    private String buttonlist;

	private String gdattrid;//品质参数属性值id

	private String gdid;//品种id

	private String attrid;//属性id

	private String attrname;//属性名称

	private String showtype;//展示方式

	private String valuesrc;//属性值来源

	private String value;//值

	private String isrequired;//是否必填

	private String gddimid;//品质参数属性值id

	private String dimcode;//维度id

	/**
	 * ordernum is text, so sorting rows by it with String.compareTo puts "10" before "9". Parse it
	 * to a number first when ordering rows numerically.
	 */
	private String ordernum;//维度顺序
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

	public void setGdattrid(String gdattrid) {
		this.gdattrid = gdattrid;
	}
	public String getGdattrid() {
		return gdattrid;
	}

	public void setGdid(String gdid) {
		this.gdid = gdid;
	}
	public String getGdid() {
		return gdid;
	}

	public void setAttrid(String attrid) {
		this.attrid = attrid;
	}
	public String getAttrid() {
		return attrid;
	}

	public void setAttrname(String attrname) {
		this.attrname = attrname;
	}
	public String getAttrname() {
		return attrname;
	}

	public void setShowtype(String showtype) {
		this.showtype = showtype;
	}
	public String getShowtype() {
		return showtype;
	}

	public void setValuesrc(String valuesrc) {
		this.valuesrc = valuesrc;
	}
	public String getValuesrc() {
		return valuesrc;
	}

	public void setValue(String value) {
		this.value = value;
	}
	public String getValue() {
		return value;
	}

	public void setIsrequired(String isrequired) {
		this.isrequired = isrequired;
	}
	public String getIsrequired() {
		return isrequired;
	}

	public void setGddimid(String gddimid) {
		this.gddimid = gddimid;
	}
	public String getGddimid() {
		return gddimid;
	}

	public void setDimcode(String dimcode) {
		this.dimcode = dimcode;
	}
	public String getDimcode() {
		return dimcode;
	}

	public void setOrdernum(String ordernum) {
		this.ordernum = ordernum;
	}
	public String getOrdernum() {
		return ordernum;
	}

}
