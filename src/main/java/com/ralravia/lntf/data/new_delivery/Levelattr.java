/*
 * Holds one attribute entry for the delivery data: ids, a name, display and value-source settings,
 * a current value and a required marker, all as strings. It is laid out for Gson to fill from
 * JSON. Three fields read keys spelled differently from their names, and the rest use their exact
 * names. Absent keys leave null.
 */
package com.ralravia.lntf.data.new_delivery;

import com.google.gson.annotations.SerializedName;

public class Levelattr {

	/**
	 * Gson reads the key in the annotation, so renaming the field keeps the mapping while editing
	 * the string breaks it.
	 */
	@SerializedName("base_order_string")
	private String baseOrderString;
	/**
	 * The key must match dynamic_update_fileld letter for letter.
	 */
	@SerializedName("dynamic_update_fileld")
	private String dynamicUpdateFileld;
	/**
	 * The buttonList value is kept as a single string.
	 */
	@SerializedName("buttonList")
	private String buttonlist;
	private String gdattrid;
	private String gdid;
	private String attrid;
	private String attrname;
	private String showtype;
	private String valuesrc;
	/**
	 * Holds the attribute value as text whatever its JSON type.
	 */
	private String value;
	/**
	 * Kept as a string, so callers compare its text rather than test a boolean.
	 */
	private String isrequired;
	private String gddimid;
	private String dimcode;
	/**
	 * Unlike ordernum in Invoicetype this is a string, so a numeric JSON value is kept as text;
	 * "10" sorts before "9" when compared as strings.
	 */
	private String ordernum;

	public void setBaseOrderString(String baseOrderString) {
		this.baseOrderString = baseOrderString;
	}

	public void setDynamicUpdateFileld(String dynamicUpdateFileld) {
		this.dynamicUpdateFileld = dynamicUpdateFileld;
	}

	public void setButtonlist(String buttonlist) {
		this.buttonlist = buttonlist;
	}

	public void setGdattrid(String gdattrid) {
		this.gdattrid = gdattrid;
	}

	public void setGdid(String gdid) {
		this.gdid = gdid;
	}

	public void setAttrid(String attrid) {
		this.attrid = attrid;
	}

	public void setAttrname(String attrname) {
		this.attrname = attrname;
	}

	public void setShowtype(String showtype) {
		this.showtype = showtype;
	}

	public void setValuesrc(String valuesrc) {
		this.valuesrc = valuesrc;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setIsrequired(String isrequired) {
		this.isrequired = isrequired;
	}

	public void setGddimid(String gddimid) {
		this.gddimid = gddimid;
	}

	public void setDimcode(String dimcode) {
		this.dimcode = dimcode;
	}

	public void setOrdernum(String ordernum) {
		this.ordernum = ordernum;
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

	public String getGdattrid() {
		return gdattrid;
	}

	public String getGdid() {
		return gdid;
	}

	public String getAttrid() {
		return attrid;
	}

	public String getAttrname() {
		return attrname;
	}

	public String getShowtype() {
		return showtype;
	}

	public String getValuesrc() {
		return valuesrc;
	}

	public String getValue() {
		return value;
	}

	public String getIsrequired() {
		return isrequired;
	}

	public String getGddimid() {
		return gddimid;
	}

	public String getDimcode() {
		return dimcode;
	}

	public String getOrdernum() {
		return ordernum;
	}
}
