/*
 * Wraps one seller order-confirmation response as Gson reads it: the order record, its list of
 * deposit pay-point entries, a boolean outcome flag, an order number, a message and the JsonDef
 * text. Nested objects are built by Gson from the field types, and missing keys leave them null.
 */
package com.ralravia.lntf.data.seller_confirm_order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Seller_Confirm_Order {

	@SerializedName("gdandOrderInfoDTO")
	private Gdandorderinfodto gdandorderinfodto;
	@SerializedName("depositPayPointList")
	private List<Depositpaypointlist> depositpaypointlist;
	/**
	 * A primitive, so a response without this key reads as false, the same as an explicit false.
	 */
	private boolean opflag;
	private String orderno;
	@SerializedName("JsonDef")
	private String jsondef;
	private String opmessage;

	public void setOpflag(boolean opflag){
		this.opflag = opflag;
	}

	public boolean getOpflag(){
		return this.opflag;
	}

	public void setGdandorderinfodto(Gdandorderinfodto gdandorderinfodto){
		this.gdandorderinfodto = gdandorderinfodto;
	}

	public Gdandorderinfodto getGdandorderinfodto(){
		return this.gdandorderinfodto;
	}

	public void setDepositpaypointlist(List<Depositpaypointlist> depositpaypointlist){
		this.depositpaypointlist = depositpaypointlist;
	}

	public List<Depositpaypointlist> getDepositpaypointlist(){
		return this.depositpaypointlist;
	}

	public void setOrderno(String orderno){
		this.orderno = orderno;
	}

	public String getOrderno(){
		return this.orderno;
	}

	public void setJsondef(String jsondef){
		this.jsondef = jsondef;
	}

	public String getJsondef(){
		return this.jsondef;
	}

	public void setOpmessage(String opmessage){
		this.opmessage = opmessage;
	}

	public String getOpmessage(){
		return this.opmessage;
	}
}
