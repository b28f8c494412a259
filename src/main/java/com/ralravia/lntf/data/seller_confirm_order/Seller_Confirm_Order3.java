/*
 * Reads the same response shape as Seller_Confirm_Order2, except that shipingEntity is kept as raw
 * text rather than a nested object. The two classes map the same keys, so which one parses without
 * error depends on what the JSON puts under shipingEntity.
 */
package com.ralravia.lntf.data.seller_confirm_order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Seller_Confirm_Order3 {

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
	 * Read into a String, so only a JSON string, number, boolean or null is accepted here; a JSON
	 * object under this key makes the parse throw, and that case needs Seller_Confirm_Order2.
	 */
	@SerializedName("shipingEntity")
	private String shipingentity;

	public String getShipingentity() {
		return shipingentity;
	}

	public void setShipingentity(String shipingentity) {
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
