/*
 * Holds one record that Gson parses into String fields with getters and setters, and
 * NewPersonalCenter collects these records under the JSON key "zlBTraderPiclist". The class
 * implements Serializable without a serialVersionUID, so changing its fields breaks reading of
 * copies serialized earlier.
 */
package com.ralravia.lntf.data.personal_center2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Zlbtraderpiclist implements Serializable {

	private String traderpicid;

	private String traderid;

	private String traderpicpath;

	/**
	 * Unlike the int ordernum in AreaProvince, this one is a String, so sorting by it compares
	 * text: "10" sorts before "9" unless the values are parsed first.
	 */
	private String ordernum;

	@SerializedName("base_order_string")
	private String baseOrderString;

	@SerializedName("dynamic_update_fileld")
	private String dynamicUpdateFileld;

	@SerializedName("buttonList")
	private String buttonlist;

	public void setBaseOrderString(String baseOrderString) {
		this.baseOrderString = baseOrderString;
	}

	public String getBaseOrderString() {
		return baseOrderString;
	}

	/**
	 * The parameter name differs from the field name, but the value still goes into
	 * dynamicUpdateFileld, as in the matching setters of the sibling classes.
	 */
	public void setDynamicUpdateFileld(String dynamicUpdateFildStr) {
		this.dynamicUpdateFileld = dynamicUpdateFildStr;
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

	public void setTraderpicid(String traderpicid) {
		this.traderpicid = traderpicid;
	}

	public String getTraderpicid() {
		return traderpicid;
	}

	public void setTraderid(String traderid) {
		this.traderid = traderid;
	}

	public String getTraderid() {
		return traderid;
	}

	public void setTraderpicpath(String traderpicpath) {
		this.traderpicpath = traderpicpath;
	}

	public String getTraderpicpath() {
		return traderpicpath;
	}

	public void setOrdernum(String ordernum) {
		this.ordernum = ordernum;
	}

	public String getOrdernum() {
		return ordernum;
	}
}
