/*
 * Forms the top-level result of one delivery request: a status flag, an order record, a JSON
 * definition string and six option lists, all laid out for Gson to fill from one JSON object. Each
 * list holds entries such as Invoicetype or Islastdelivery. A key missing from the JSON leaves its
 * list null, not empty, so callers check before looping.
 */
package com.ralravia.lntf.data.new_delivery;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewDelivery {

	/**
	 * A missing key leaves false; it is read through getOpflag.
	 */
	private boolean opflag;

	private Orderinfo orderinfo;

	/**
	 * Read from the key JsonDef and kept as raw text, not parsed into objects.
	 */
	@SerializedName("JsonDef")
	private String jsondef;

	private List<Orderpricetype> orderpricetype;

	private List<Orderstatus> orderstatus;

	private List<Deliveryareacode> deliveryareacode;

	private List<Islastdelivery> islastdelivery;

	private List<Invoicetype> invoicetype;

	private List<Qualitychecktype> qualitychecktype;

	public void setOpflag(boolean opflag) {
		this.opflag = opflag;
	}

	/**
	 * Each setter keeps the caller's list reference, so later changes to that list show through
	 * the getter.
	 */
	public void setOrderpricetype(List<Orderpricetype> orderpricetype) {
		this.orderpricetype = orderpricetype;
	}

	public void setOrderstatus(List<Orderstatus> orderstatus) {
		this.orderstatus = orderstatus;
	}

	public void setDeliveryareacode(List<Deliveryareacode> deliveryareacode) {
		this.deliveryareacode = deliveryareacode;
	}

	public void setIslastdelivery(List<Islastdelivery> islastdelivery) {
		this.islastdelivery = islastdelivery;
	}

	public void setOrderinfo(Orderinfo orderinfo) {
		this.orderinfo = orderinfo;
	}

	public void setJsondef(String jsondef) {
		this.jsondef = jsondef;
	}

	public void setInvoicetype(List<Invoicetype> invoicetype) {
		this.invoicetype = invoicetype;
	}

	public void setQualitychecktype(List<Qualitychecktype> qualitychecktype) {
		this.qualitychecktype = qualitychecktype;
	}

	public boolean getOpflag() {
		return opflag;
	}

	public List<Orderpricetype> getOrderpricetype() {
		return orderpricetype;
	}

	public List<Orderstatus> getOrderstatus() {
		return orderstatus;
	}

	public List<Deliveryareacode> getDeliveryareacode() {
		return deliveryareacode;
	}

	public List<Islastdelivery> getIslastdelivery() {
		return islastdelivery;
	}

	public Orderinfo getOrderinfo() {
		return orderinfo;
	}

	public String getJsondef() {
		return jsondef;
	}

	public List<Invoicetype> getInvoicetype() {
		return invoicetype;
	}

	public List<Qualitychecktype> getQualitychecktype() {
		return qualitychecktype;
	}

}
