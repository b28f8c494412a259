/*
 * Holds one attribute record as eleven String properties. Each property has a getter and setter
 * that only store and return the value, with no checks, defaults or conversion, so anything never
 * set reads back as null. Lists of these records fill the levelattr and bestattr properties of
 * Orderinfo.
 */
package com.ralravia.lntf.data.check_result;

import java.io.Serializable;

public class Levelattr implements Serializable {
	/**
	 * Fixed at 1, so serialized copies still load after compatible edits; changing it makes older
	 * serialized copies fail to load.
	 */
	private static final long serialVersionUID = 1L;
	private String attrid;
	private String attrname;
	private String dimcode;
	private String gdattrid;
	private String gddimid;
	private String gdid;
	private String isrequired;
	private String ordernum;
	private String showtype;
	private String value;
	private String valuesrc;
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

	public void setDimcode(String dimcode) {
		this.dimcode = dimcode;
	}

	public String getDimcode() {
		return dimcode;
	}

	public void setGdattrid(String gdattrid) {
		this.gdattrid = gdattrid;
	}

	public String getGdattrid() {
		return gdattrid;
	}

	public void setGddimid(String gddimid) {
		this.gddimid = gddimid;
	}

	public String getGddimid() {
		return gddimid;
	}

	public void setGdid(String gdid) {
		this.gdid = gdid;
	}

	public String getGdid() {
		return gdid;
	}

	public void setIsrequired(String isrequired) {
		this.isrequired = isrequired;
	}

	public String getIsrequired() {
		return isrequired;
	}

	/**
	 * Stored as text, so sorting on it as given compares characters: "10" sorts before "9" unless
	 * the reader parses it first.
	 */
	public void setOrdernum(String ordernum) {
		this.ordernum = ordernum;
	}

	public String getOrdernum() {
		return ordernum;
	}

	public void setShowtype(String showtype) {
		this.showtype = showtype;
	}

	public String getShowtype() {
		return showtype;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValuesrc(String valuesrc) {
		this.valuesrc = valuesrc;
	}

	public String getValuesrc() {
		return valuesrc;
	}

}
