/*
 * Bundles an operation flag, the order and delivery details, and two String identifiers into one
 * result object; it only stores what its setters receive.
 */
package com.ralravia.lntf.data.confirm_receipt2;

public class NewConfirmDelivery {
    
	/**
	 * This is a primitive boolean, so an instance that was never given a value reads false, which
	 * callers see as failure.
	 */
	private boolean opflag;//true 为成功  false为失败
	
	private Orderinfo orderinfo;//合同信息


	private String orderno;//订单号

	private String bankentity;//银行卡标识

	private Deliveryinfo deliveryinfo;//发货单信息
	public void setOpflag(boolean opflag) {
		this.opflag = opflag;
	}
	public boolean getOpflag() {
		return opflag;
	}

	public void setOrderinfo(Orderinfo orderinfo) {
		this.orderinfo = orderinfo;
	}
	public Orderinfo getOrderinfo() {
		return orderinfo;
	}

	public void setOrderno(String orderno) {
		this.orderno = orderno;
	}
	public String getOrderno() {
		return orderno;
	}

	public void setBankentity(String bankentity) {
		this.bankentity = bankentity;
	}
	public String getBankentity() {
		return bankentity;
	}

	public void setDeliveryinfo(Deliveryinfo deliveryinfo) {
		this.deliveryinfo = deliveryinfo;
	}
	public Deliveryinfo getDeliveryinfo() {
		return deliveryinfo;
	}

}
