/*
 * Reads the same response shape as Seller_Confirm_Order plus a shipingEntity key, which Gson
 * decodes into a nested Shipingentity object. The choice between this class and
 * Seller_Confirm_Order3 depends on the form that key takes in the JSON, because the two declare it
 * with different types.
 */
package com.ralravia.lntf.data.seller_confirm_order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Seller_Confirm_Order2 {

	@SerializedName("gdandOrderInfoDTO")
	private Gdandorderinfodto gdandorderinfodto;
	@SerializedName("depositPayPointList")
	private List<Depositpaypointlist> depositpaypointlist;
	private boolean opflag;
	private String orderno;
	@SerializedName("JsonDef")
	private String jsondef;
	private String opmessage;
	/**
	 * Declared as an object, so the key must hold a JSON object or null; a string under it makes
	 * Gson's parse of this class throw.
	 */
	@SerializedName("shipingEntity")
	private Shipingentity shipingentity;

	public Shipingentity getShipingentity() {
		return shipingentity;
	}

	public void setShipingentity(Shipingentity shipingentity) {
		this.shipingentity = shipingentity;
	}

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
