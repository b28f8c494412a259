/*
 * Groups fifty-five String properties and two List<Levelattr> properties behind getter and setter
 * pairs that do nothing but store and return values. No field is computed from another, checked,
 * or kept in step with its partner, so totals, sums and display names hold exactly what the caller
 * last set. Instances start with every field null through the implicit no-argument constructor and
 * are filled one setter at a time. The class is Serializable without a declared serialVersionUID,
 * so the JVM derives one from the class shape, and any added, removed or retyped field stops older
 * serialized copies from loading.
 */
package com.ralravia.lntf.data.check_result;

import java.io.Serializable;
import java.util.List;

public class Orderinfo implements Serializable {

	/**
	 * Amount, price and date values here and below are plain text. Nothing parses or validates
	 * them, so an empty or malformed string passes through, and any arithmetic or date handling
	 * belongs to the reader.
	 */
	private String agreeamount;
	private String agreeconfirmdate;
	private String agreeconfirmid;
	private String agreeconfirmname;
	private String agreeconfirmphone;
	private String agreecreatedate;
	private String agreecreaterid;
	private String agreecreatername;
	private String agreecreaterphone;
	private String agreememo;
	private String agreepath;
	private String agreeprice;
	/**
	 * A code and its ...name partner are set independently, here and in every similar pair below;
	 * updating only one leaves the two out of step.
	 */
	private String agreeresulttype;
	private String agreeresulttypename;
	private String agreestatus;
	private String agreestatusname;
	/**
	 * Not derived from agreeprice or agreeamount; it holds only the value last passed to its
	 * setter.
	 */
	private String agreetotalamount;
	private String amountchecktype;
	private String amountchecktypename;
	/**
	 * Serializing an Orderinfo also writes this list and its Levelattr entries, which works only
	 * if the List implementation itself is serializable; otherwise writing fails with
	 * NotSerializableException.
	 */
	private List<Levelattr> bestattr;
	/**
	 * Buyer and seller ids are never compared, so nothing stops both sides naming the same trader.
	 */
	private String buytraderid;
	private String buytradername;
	private String contractnumber;
	/**
	 * Like the other sums and totals, this is not added up from any list or field in the class.
	 */
	private String deliveryamountsum;
	private String deliveryareacode;
	private String deliveryareaname;
	private String deliverytotalamountsum;
	private String gdid;
	private String goodsclassifyname;
	private String goodsclassifytype;
	private String goodstype;
	private String goodstypename;
	/**
	 * Flag-like values such as this one and needpayothermoney stay strings and are never converted
	 * to boolean, so writers and readers must agree on the text used for yes and no.
	 */
	private String isbestgoods;
	private String isbestgoodsname;
	/**
	 * Kept apart from bestattr although both hold Levelattr; nothing links, merges or removes
	 * duplicates between the two lists.
	 */
	private List<Levelattr> levelattr;
	private String needpayothermoney;
	private String orderamount;
	private String orderdate;
	/**
	 * orderid and ordernumber are independent strings; no code here ensures either is present or
	 * unique.
	 */
	private String orderid;
	private String ordermemo;
	private String ordernumber;
	private String orderprice;
	private String orderpricetype;
	private String orderpricetypename;
	private String orderstatus;
	private String orderstatusname;
	private String ordertotalamount;
	private String qualitychecktype;
	private String qualitychecktypename;
	private String selltraderid;
	private String selltradername;

	/**
	 * These five fields and deliveryaddress sit outside the alphabetical block above. Their
	 * position has no effect on behaviour, but each still counts toward the derived
	 * serialVersionUID.
	 */
	private String packagingtype;  //包装方式
	private String packagingtypeintro;    //包装方式说明
	private String port;//装货港
	private String portname; //装货港名称
	private String shipping;//船级

	public String getShipping() {
		return shipping;
	}

	public void setShipping(String shipping) {
		this.shipping = shipping;
	}

	public String getPackagingtype() {
		return packagingtype;
	}

	public void setPackagingtype(String packagingtype) {
		this.packagingtype = packagingtype;
	}

	public String getPackagingtypeintro() {
		return packagingtypeintro;
	}

	public void setPackagingtypeintro(String packagingtypeintro) {
		this.packagingtypeintro = packagingtypeintro;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getPortname() {
		return portname;
	}

	public void setPortname(String portname) {
		this.portname = portname;
	}


	/**
	 * Declared among the methods rather than with the other fields, which Java allows; it is still
	 * an ordinary instance field that starts as null.
	 */
	private String  deliveryaddress; //收货地址
	public String getDeliveryaddress() {
		return deliveryaddress;
	}

	public void setDeliveryaddress(String deliveryaddress) {
		this.deliveryaddress = deliveryaddress;
	}

	public void setAgreeamount(String agreeamount) {
		this.agreeamount = agreeamount;
	}

	public String getAgreeamount() {
		return agreeamount;
	}

	public void setAgreeconfirmdate(String agreeconfirmdate) {
		this.agreeconfirmdate = agreeconfirmdate;
	}

	public String getAgreeconfirmdate() {
		return agreeconfirmdate;
	}

	public void setAgreeconfirmid(String agreeconfirmid) {
		this.agreeconfirmid = agreeconfirmid;
	}

	public String getAgreeconfirmid() {
		return agreeconfirmid;
	}

	public void setAgreeconfirmname(String agreeconfirmname) {
		this.agreeconfirmname = agreeconfirmname;
	}

	public String getAgreeconfirmname() {
		return agreeconfirmname;
	}

	public void setAgreeconfirmphone(String agreeconfirmphone) {
		this.agreeconfirmphone = agreeconfirmphone;
	}

	public String getAgreeconfirmphone() {
		return agreeconfirmphone;
	}

	public void setAgreecreatedate(String agreecreatedate) {
		this.agreecreatedate = agreecreatedate;
	}

	public String getAgreecreatedate() {
		return agreecreatedate;
	}

	public void setAgreecreaterid(String agreecreaterid) {
		this.agreecreaterid = agreecreaterid;
	}

	public String getAgreecreaterid() {
		return agreecreaterid;
	}

	public void setAgreecreatername(String agreecreatername) {
		this.agreecreatername = agreecreatername;
	}

	public String getAgreecreatername() {
		return agreecreatername;
	}

	public void setAgreecreaterphone(String agreecreaterphone) {
		this.agreecreaterphone = agreecreaterphone;
	}

	public String getAgreecreaterphone() {
		return agreecreaterphone;
	}

	public void setAgreememo(String agreememo) {
		this.agreememo = agreememo;
	}

	public String getAgreememo() {
		return agreememo;
	}

	public void setAgreepath(String agreepath) {
		this.agreepath = agreepath;
	}

	public String getAgreepath() {
		return agreepath;
	}

	public void setAgreeprice(String agreeprice) {
		this.agreeprice = agreeprice;
	}

	public String getAgreeprice() {
		return agreeprice;
	}

	public void setAgreeresulttype(String agreeresulttype) {
		this.agreeresulttype = agreeresulttype;
	}

	public String getAgreeresulttype() {
		return agreeresulttype;
	}

	public void setAgreeresulttypename(String agreeresulttypename) {
		this.agreeresulttypename = agreeresulttypename;
	}

	public String getAgreeresulttypename() {
		return agreeresulttypename;
	}

	public void setAgreestatus(String agreestatus) {
		this.agreestatus = agreestatus;
	}

	public String getAgreestatus() {
		return agreestatus;
	}

	public void setAgreestatusname(String agreestatusname) {
		this.agreestatusname = agreestatusname;
	}

	public String getAgreestatusname() {
		return agreestatusname;
	}

	public void setAgreetotalamount(String agreetotalamount) {
		this.agreetotalamount = agreetotalamount;
	}

	public String getAgreetotalamount() {
		return agreetotalamount;
	}

	public void setAmountchecktype(String amountchecktype) {
		this.amountchecktype = amountchecktype;
	}

	public String getAmountchecktype() {
		return amountchecktype;
	}

	public void setAmountchecktypename(String amountchecktypename) {
		this.amountchecktypename = amountchecktypename;
	}

	public String getAmountchecktypename() {
		return amountchecktypename;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show up
	 * here; null is stored as is.
	 */
	public void setBestattr(List<Levelattr> bestattr) {
		this.bestattr = bestattr;
	}

	/**
	 * Returns the stored list, not a copy, so callers can change this object's contents through it
	 * and must check for null.
	 */
	public List<Levelattr> getBestattr() {
		return bestattr;
	}

	public void setBuytraderid(String buytraderid) {
		this.buytraderid = buytraderid;
	}

	public String getBuytraderid() {
		return buytraderid;
	}

	public void setBuytradername(String buytradername) {
		this.buytradername = buytradername;
	}

	public String getBuytradername() {
		return buytradername;
	}

	public void setContractnumber(String contractnumber) {
		this.contractnumber = contractnumber;
	}

	public String getContractnumber() {
		return contractnumber;
	}

	public void setDeliveryamountsum(String deliveryamountsum) {
		this.deliveryamountsum = deliveryamountsum;
	}

	public String getDeliveryamountsum() {
		return deliveryamountsum;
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

	public void setDeliverytotalamountsum(String deliverytotalamountsum) {
		this.deliverytotalamountsum = deliverytotalamountsum;
	}

	public String getDeliverytotalamountsum() {
		return deliverytotalamountsum;
	}

	public void setGdid(String gdid) {
		this.gdid = gdid;
	}

	public String getGdid() {
		return gdid;
	}

	public void setGoodsclassifyname(String goodsclassifyname) {
		this.goodsclassifyname = goodsclassifyname;
	}

	public String getGoodsclassifyname() {
		return goodsclassifyname;
	}

	public void setGoodsclassifytype(String goodsclassifytype) {
		this.goodsclassifytype = goodsclassifytype;
	}

	public String getGoodsclassifytype() {
		return goodsclassifytype;
	}

	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}

	public String getGoodstype() {
		return goodstype;
	}

	public void setGoodstypename(String goodstypename) {
		this.goodstypename = goodstypename;
	}

	public String getGoodstypename() {
		return goodstypename;
	}

	public void setIsbestgoods(String isbestgoods) {
		this.isbestgoods = isbestgoods;
	}

	public String getIsbestgoods() {
		return isbestgoods;
	}

	public void setIsbestgoodsname(String isbestgoodsname) {
		this.isbestgoodsname = isbestgoodsname;
	}

	public String getIsbestgoodsname() {
		return isbestgoodsname;
	}

	/**
	 * Same reference handling as setBestattr: the list is kept as given and shared with the
	 * caller.
	 */
	public void setLevelattr(List<Levelattr> levelattr) {
		this.levelattr = levelattr;
	}

	public List<Levelattr> getLevelattr() {
		return levelattr;
	}

	public void setNeedpayothermoney(String needpayothermoney) {
		this.needpayothermoney = needpayothermoney;
	}

	public String getNeedpayothermoney() {
		return needpayothermoney;
	}

	public void setOrderamount(String orderamount) {
		this.orderamount = orderamount;
	}

	public String getOrderamount() {
		return orderamount;
	}

	/**
	 * Held as the text supplied, with no time zone, format or ordering applied, so comparing dates
	 * as strings works only if all values share one fixed-width format.
	 */
	public void setOrderdate(String orderdate) {
		this.orderdate = orderdate;
	}

	public String getOrderdate() {
		return orderdate;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrdermemo(String ordermemo) {
		this.ordermemo = ordermemo;
	}

	public String getOrdermemo() {
		return ordermemo;
	}

	public void setOrdernumber(String ordernumber) {
		this.ordernumber = ordernumber;
	}

	public String getOrdernumber() {
		return ordernumber;
	}

	public void setOrderprice(String orderprice) {
		this.orderprice = orderprice;
	}

	public String getOrderprice() {
		return orderprice;
	}

	/**
	 * orderprice is not adjusted when this changes; the type is only stored alongside it.
	 */
	public void setOrderpricetype(String orderpricetype) {
		this.orderpricetype = orderpricetype;
	}

	public String getOrderpricetype() {
		return orderpricetype;
	}

	public void setOrderpricetypename(String orderpricetypename) {
		this.orderpricetypename = orderpricetypename;
	}

	public String getOrderpricetypename() {
		return orderpricetypename;
	}

	/**
	 * Setting a status does not touch orderstatusname or any other field, and no transition
	 * between values is enforced.
	 */
	public void setOrderstatus(String orderstatus) {
		this.orderstatus = orderstatus;
	}

	public String getOrderstatus() {
		return orderstatus;
	}

	public void setOrderstatusname(String orderstatusname) {
		this.orderstatusname = orderstatusname;
	}

	public String getOrderstatusname() {
		return orderstatusname;
	}

	public void setOrdertotalamount(String ordertotalamount) {
		this.ordertotalamount = ordertotalamount;
	}

	public String getOrdertotalamount() {
		return ordertotalamount;
	}

	/**
	 * Like amountchecktype, this only records a value; nothing in this class acts on it.
	 */
	public void setQualitychecktype(String qualitychecktype) {
		this.qualitychecktype = qualitychecktype;
	}

	public String getQualitychecktype() {
		return qualitychecktype;
	}

	public void setQualitychecktypename(String qualitychecktypename) {
		this.qualitychecktypename = qualitychecktypename;
	}

	public String getQualitychecktypename() {
		return qualitychecktypename;
	}

	/**
	 * No check links selltraderid to selltradername; either may be set without the other.
	 */
	public void setSelltraderid(String selltraderid) {
		this.selltraderid = selltraderid;
	}

	public String getSelltraderid() {
		return selltraderid;
	}

	public void setSelltradername(String selltradername) {
		this.selltradername = selltradername;
	}

	public String getSelltradername() {
		return selltradername;
	}
	
}
