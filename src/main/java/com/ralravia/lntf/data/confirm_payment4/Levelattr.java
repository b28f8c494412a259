/*
 * Holds one attribute record as Strings with a plain setter and getter per field and no checks,
 * for Gson to fill by field name. Its fields match Bestattr's minus the three annotated ones. It
 * implements Serializable, so it can pass through Java object serialization.
 */
package com.ralravia.lntf.data.confirm_payment4;

import java.io.Serializable;

public class Levelattr implements Serializable {

	private String attrid;
	private String attrname;
	private String dimcode;
	private String gdattrid;
	private String gddimid;
	private String gdid;
	private String isrequired;
	/**
	 * Text, so ordering by it compares strings unless parsed first: "10" sorts before "2".
	 */
	private String ordernum;
	private String showtype;
	private String value;
	private String valuesrc;

	public void setAttrid(String attrid){
		this.attrid = attrid;
	}

	public String getAttrid(){
		return this.attrid;
	}

	public void setAttrname(String attrname){
		this.attrname = attrname;
	}

	public String getAttrname(){
		return this.attrname;
	}

	public void setDimcode(String dimcode){
		this.dimcode = dimcode;
	}

	public String getDimcode(){
		return this.dimcode;
	}

	public void setGdattrid(String gdattrid){
		this.gdattrid = gdattrid;
	}

	public String getGdattrid(){
		return this.gdattrid;
	}

	public void setGddimid(String gddimid){
		this.gddimid = gddimid;
	}

	public String getGddimid(){
		return this.gddimid;
	}

	public void setGdid(String gdid){
		this.gdid = gdid;
	}

	public String getGdid(){
		return this.gdid;
	}

	public void setIsrequired(String isrequired){
		this.isrequired = isrequired;
	}

	public String getIsrequired(){
		return this.isrequired;
	}

	public void setOrdernum(String ordernum){
		this.ordernum = ordernum;
	}

	public String getOrdernum(){
		return this.ordernum;
	}

	public void setShowtype(String showtype){
		this.showtype = showtype;
	}

	public String getShowtype(){
		return this.showtype;
	}

	public void setValue(String value){
		this.value = value;
	}

	public String getValue(){
		return this.value;
	}

	public void setValuesrc(String valuesrc){
		this.valuesrc = valuesrc;
	}

	/**
	 * Returns null when the JSON had no valuesrc key, as every getter here does for its own key.
	 */
	public String getValuesrc(){
		return this.valuesrc;
	}
}
