/*
 * Wraps a JSON reply as Gson reads it: a boolean flag, a message, a JsonDef string and a list of
 * Shipingdatelist entries, each reached through plain accessors.
 */
package com.ralravia.lntf.data.new_immediate_order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SailingDate implements Serializable {

	/**
	 * Primitive boolean, so a missing key leaves false.
	 */
	private boolean opflag;
	@SerializedName("JsonDef")
	private String jsondef;
	private String opmessage;
	/**
	 * Stays null when the key is absent, while an empty JSON array gives an empty list, so callers
	 * must check for both.
	 */
	private List<Shipingdatelist> shipingdatelist;

	public void setOpflag(boolean opflag) {
		this.opflag = opflag;
	}

	public boolean getOpflag() {
		return opflag;
	}

	public void setShipingdatelist(List<Shipingdatelist> shipingdatelist) {
		this.shipingdatelist = shipingdatelist;
	}

	public List<Shipingdatelist> getShipingdatelist() {
		return shipingdatelist;
	}

	public void setJsondef(String jsondef) {
		this.jsondef = jsondef;
	}

	public String getJsondef() {
		return jsondef;
	}

	public void setOpmessage(String opmessage) {
		this.opmessage = opmessage;
	}

	public String getOpmessage() {
		return opmessage;
	}

}
