/*
 * Holds one delivery record as a plain mutable bean: every field is a String with a setter that
 * stores the argument and a getter that returns it unchanged. Nothing here parses, validates or
 * relates fields, so a field that was never set reads as null. NewConfirmDelivery carries one
 * instance next to an Orderinfo. The order id here is a separate field from Orderinfo's own order
 * id, and these classes never compare or copy one into the other.
 */
package com.ralravia.lntf.data.confirm_receipt2;

public class Deliveryinfo {
    
	private String deliveryid;//发货单id

	private String orderid;//合同id

	/**
	 * Quantity and price are kept as text. A caller doing arithmetic must parse them and handle
	 * null or non-numeric values, since the setters accept any String.
	 */
	private String applydeliveryamount;//申请发货件数

	private String applydeliveryprice;//申请发货单价

	/**
	 * The id and its display name are separate fields that are set independently, so a caller
	 * changing one must also set the other to keep them matching.
	 */
	private String islastdelivery;//是否尾款发货id

	private String islastdeliveryname;//是否尾款发货名称

	/**
	 * The planned date is whatever text was supplied, with no format enforced. Comparing two dates
	 * as strings orders them correctly only if both use the same zero-padded, year-first layout.
	 */
	private String applydeliverydate;//计划发货日期

	private String deliveryareacode;//发货地编码

	private String deliveryareaname;//发货地名称

	private String applytraderid;//申请发货企业id

	private String applytradername;//申请发货企业名称

	private String applytradertel;//申请发货企业电话

	private String applyoperateid;//申请发货人id

	private String applyoperatename;//申请发货人名称

	private String applyoperatemobile;//申请发货人电话

	/**
	 * Both payment values are unparsed text. payamount is not derived from payratio or from any
	 * order total, so each must be set on its own.
	 */
	private String payratio;//已付款比例
	private String payamount;//金额

	private String deliverystatus;//发货单状态id

	private String deliverystatusname;//发货单状态名称
	public void setDeliveryid(String deliveryid) {
		this.deliveryid = deliveryid;
	}
	public String getDeliveryid() {
		return deliveryid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}
	public String getOrderid() {
		return orderid;
	}

	public void setApplydeliveryamount(String applydeliveryamount) {
		this.applydeliveryamount = applydeliveryamount;
	}
	public String getApplydeliveryamount() {
		return applydeliveryamount;
	}

	public void setApplydeliveryprice(String applydeliveryprice) {
		this.applydeliveryprice = applydeliveryprice;
	}
	public String getApplydeliveryprice() {
		return applydeliveryprice;
	}

	public void setIslastdelivery(String islastdelivery) {
		this.islastdelivery = islastdelivery;
	}
	public String getIslastdelivery() {
		return islastdelivery;
	}

	public void setIslastdeliveryname(String islastdeliveryname) {
		this.islastdeliveryname = islastdeliveryname;
	}
	public String getIslastdeliveryname() {
		return islastdeliveryname;
	}

	public void setApplydeliverydate(String applydeliverydate) {
		this.applydeliverydate = applydeliverydate;
	}
	public String getApplydeliverydate() {
		return applydeliverydate;
	}

	public void setDeliveryareacode(String deliveryareacode) {
		this.deliveryareacode = deliveryareacode;
	}
	public String getDeliveryareacode() {
		return deliveryareacode;
	}

	public void setDeliveryareaname(String deliveryareaname) {
		this.deliveryareaname = deliveryareaname;
	}
	public String getDeliveryareaname() {
		return deliveryareaname;
	}

	public void setApplytraderid(String applytraderid) {
		this.applytraderid = applytraderid;
	}
	public String getApplytraderid() {
		return applytraderid;
	}

	public void setApplytradername(String applytradername) {
		this.applytradername = applytradername;
	}
	public String getApplytradername() {
		return applytradername;
	}

	public void setApplytradertel(String applytradertel) {
		this.applytradertel = applytradertel;
	}
	public String getApplytradertel() {
		return applytradertel;
	}

	public void setApplyoperateid(String applyoperateid) {
		this.applyoperateid = applyoperateid;
	}
	public String getApplyoperateid() {
		return applyoperateid;
	}

	public void setApplyoperatename(String applyoperatename) {
		this.applyoperatename = applyoperatename;
	}
	public String getApplyoperatename() {
		return applyoperatename;
	}

	public void setApplyoperatemobile(String applyoperatemobile) {
		this.applyoperatemobile = applyoperatemobile;
	}
	public String getApplyoperatemobile() {
		return applyoperatemobile;
	}

	public void setPayratio(String payratio) {
		this.payratio = payratio;
	}
	public String getPayratio() {
		return payratio;
	}

	public void setPayamount(String payamount) {
		this.payamount = payamount;
	}
	public String getPayamount() {
		return payamount;
	}

	public void setDeliverystatus(String deliverystatus) {
		this.deliverystatus = deliverystatus;
	}
	public String getDeliverystatus() {
		return deliverystatus;
	}

	public void setDeliverystatusname(String deliverystatusname) {
		this.deliverystatusname = deliverystatusname;
	}
	public String getDeliverystatusname() {
		return deliverystatusname;
	}

}
