/*
 * Top-level record that Gson fills from one JSON object, nesting a Bankentity, a Deliveryinfo and
 * an Orderinfo beside an order number, a flag and a status string. Each field has a plain setter
 * and getter with no checks, so a nested object is null whenever its key is absent.
 */
package com.ralravia.lntf.data.confirm_payment4;

import java.io.Serializable;

public class ConfirmPayment implements Serializable {

	private Bankentity bankentity;
	private Deliveryinfo deliveryinfo;
	/**
	 * Primitive boolean, so a missing key leaves it false rather than null; its getter is
	 * getOpflag, not isOpflag.
	 */
	private boolean opflag;
	private Orderinfo orderinfo;
	private String orderno;
	/**
	 * Under Gson's default naming this field reads the key vipstauts exactly as spelled, so
	 * renaming the field changes which key fills it.
	 */
	private String vipstauts;

	public String getVipstauts() {
		return vipstauts;
	}

	public void setVipstauts(String vipstauts) {
		this.vipstauts = vipstauts;
	}

	public void setBankentity(Bankentity bankentity){
		this.bankentity = bankentity;
	}

	public Bankentity getBankentity(){
		return this.bankentity;
	}

	public void setDeliveryinfo(Deliveryinfo deliveryinfo){
		this.deliveryinfo = deliveryinfo;
	}

	public Deliveryinfo getDeliveryinfo(){
		return this.deliveryinfo;
	}

	public void setOpflag(boolean opflag){
		this.opflag = opflag;
	}

	public boolean getOpflag(){
		return this.opflag;
	}

	public void setOrderinfo(Orderinfo orderinfo){
		this.orderinfo = orderinfo;
	}

	public Orderinfo getOrderinfo(){
		return this.orderinfo;
	}

	public void setOrderno(String orderno){
		this.orderno = orderno;
	}

	public String getOrderno(){
		return this.orderno;
	}
}
