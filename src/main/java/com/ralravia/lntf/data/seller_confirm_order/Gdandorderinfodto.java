/*
 * Carries one order record, with buyer and seller, contract, deposit, delivery and pricing values,
 * as Gson reads it from a JSON object; the response wrappers in this package hold it under the
 * gdandOrderInfoDTO key. Gson fills the fields directly by reflection, matching each unannotated
 * field to a key of the same name under default naming and the two annotated ones to camel-case
 * keys. Every value is kept as received: no accessor checks, converts or combines anything, so
 * format and consistency depend on the JSON. Keys absent from the JSON leave String and List
 * fields null and deliverynum at 0.
 */
package com.ralravia.lntf.data.seller_confirm_order;

import com.google.gson.annotations.SerializedName;
import com.ralravia.lntf.data.payment_records.Zlborderabcloglist;

import java.util.List;

/**
 * Gson needs no constructor here beyond the implicit no-argument one, and because it sets fields
 * itself the setters below are used only by application code.
 */
public class Gdandorderinfodto {

	/**
	 * Every field except deliverynum and the log list is a String, prices, amounts and dates
	 * included; Gson stores a JSON number as its literal text, so 12.50 arrives as "12.50" and
	 * callers must parse it themselves.
	 */
	private String contractnumber;
	private String contractsigndate;
	private String contractpath;
	private String contractname;
	private String contractconfirmname;
	private String contractcreaterid;
	private String depositpaypoint;
	private String baseattr;
	private String selltraderid;
	private String portname;
	private String buybzjstatus;
	private String contractconfirmdate;
	private String djimg;
    private String buybzjearnestsj;
	private String bzjstatus;
	private String traderid;
	private String goodsclassifytype;
	private String buytraderid;
	/**
	 * The buyer and seller frozen-deposit values come as separate keys, and the class does not
	 * relate them to earnest or to each other.
	 */
	private String buyfrozendeposit;
	private String buytradername;
	private String contractcreatername;
	private String deliveryaddress;
	private String isbestgoods;
	private String qualitychecktypename;
	private String earnest;
	/**
	 * Several values arrive as a code plus a matching name field, such as goodstype with
	 * goodstypename or qualitychecktype with qualitychecktypename; each is an independent key and
	 * nothing here keeps a pair consistent.
	 */
	private String goodstype;
	private String orderid;
	private String gdmainimagepath;
	private String amountchecktype;
	/**
	 * orderprice, orderamount and ordertotalamount are read separately; no method derives one from
	 * another, so any total shown comes straight from the JSON rather than from price times
	 * amount.
	 */
	private String orderprice;
	private String contracttmp;
	private String deliveryareaname;
	private String orderpricetypename;
	private String qualitychecktype;
	private String contractconfirmid;
	private String hasdeliveryamount;
	private String buycontact;
	private String gdmode;
	private String buybzjimg;
	private String buybzjearnest;
	private String ordermemo;
	private String goodstypename;
	private String ordertotalamount;
	private String djstatus;
	private String invoicetype;
    private String amountchecktypename;
    //物流方式简介
	private String packagingtypeintro;
	//剩余发货次数
	private int deliverynum;
	//物流方式
	private String packagingtype;
	//结账方式
	private String paytype;
	private String orderamount;
	private String deliveryareacode;
	private String contractstatus;
	private String buycontactphone;
	private String orderstatusname;
	private String sellcontact;
	private String contractcreatedate;
	private String selltradername;
	private String isbestgoodsname;
	/**
	 * Matched to the JSON key by its exact spelling under default naming, so renaming the field
	 * would leave it null.
	 */
	private String vipstauts;
	private String sellcontactphone;
	private String sellfrozendeposit;
	private String ordernumber;
	private String orderpricetype;
	private String orderstatus;
	private String gdtitle;
	private String packing;
	private String shipping;
	private String port;
	private String orderdate;
	private String gdtype;


	/**
	 * The buttonList key is read as a String, so it must hold a JSON primitive; an array or object
	 * under it makes Gson's parse throw.
	 */
	@SerializedName("buttonList")
	private String buttonlist;
	/**
	 * Gson builds this list from the declared element type; if the key is missing the field stays
	 * null rather than empty, so callers must check for null before iterating.
	 */
	@SerializedName("zlBOrderAbcLogList")
	private List<Zlborderabcloglist> zlborderabcloglist;


	/**
	 * Each accessor pair below only reads or writes its own field, with no validation, trimming or
	 * conversion, and passing null simply stores null.
	 */
	public void setPortname(String portname){
		this.portname = portname;
	}

	public String getPortname(){
		return this.portname;
	}

	public void setButtonlist(String buttonlist){
		this.buttonlist = buttonlist;
	}

	public String getButtonlist(){
		return this.buttonlist;
	}


	public void setGoodsclassifytype(String goodsclassifytype){
		this.goodsclassifytype = goodsclassifytype;
	}

	public String getGoodsclassifytype(){
		return this.goodsclassifytype;
	}

	public void setGdmainimagepath(String gdmainimagepath){
		this.gdmainimagepath = gdmainimagepath;
	}

	public String getGdmainimagepath(){
		return this.gdmainimagepath;
	}

	public void setGdtype(String gdtype){
		this.gdtype = gdtype;
	}

	public String getGdtype(){
		return this.gdtype;
	}

	public void setGdtitle(String gdtitle){
		this.gdtitle = gdtitle;
	}

	public String getGdtitle(){
		return this.gdtitle;
	}

	public void setOrderid(String orderid){
		this.orderid = orderid;
	}

	public String getOrderid(){
		return this.orderid;
	}

	public void setOrdernumber(String ordernumber){
		this.ordernumber = ordernumber;
	}

	public String getOrdernumber(){
		return this.ordernumber;
	}

	public void setBuytraderid(String buytraderid){
		this.buytraderid = buytraderid;
	}

	public String getBuytraderid(){
		return this.buytraderid;
	}

	public void setBuytradername(String buytradername){
		this.buytradername = buytradername;
	}

	public String getBuytradername(){
		return this.buytradername;
	}

	public void setSelltraderid(String selltraderid){
		this.selltraderid = selltraderid;
	}

	public String getSelltraderid(){
		return this.selltraderid;
	}

	public void setSelltradername(String selltradername){
		this.selltradername = selltradername;
	}

	public String getSelltradername(){
		return this.selltradername;
	}

	public void setGoodstype(String goodstype){
		this.goodstype = goodstype;
	}

	public String getGoodstype(){
		return this.goodstype;
	}

	public void setGoodstypename(String goodstypename){
		this.goodstypename = goodstypename;
	}

	public String getGoodstypename(){
		return this.goodstypename;
	}

	public void setOrderpricetype(String orderpricetype){
		this.orderpricetype = orderpricetype;
	}

	public String getOrderpricetype(){
		return this.orderpricetype;
	}

	public void setOrderpricetypename(String orderpricetypename){
		this.orderpricetypename = orderpricetypename;
	}

	public String getOrderpricetypename(){
		return this.orderpricetypename;
	}

	public void setOrderprice(String orderprice){
		this.orderprice = orderprice;
	}

	public String getOrderprice(){
		return this.orderprice;
	}

	public void setOrderamount(String orderamount){
		this.orderamount = orderamount;
	}

	public String getOrderamount(){
		return this.orderamount;
	}

	public void setHasdeliveryamount(String hasdeliveryamount){
		this.hasdeliveryamount = hasdeliveryamount;
	}

	public String getHasdeliveryamount(){
		return this.hasdeliveryamount;
	}

	public void setOrdertotalamount(String ordertotalamount){
		this.ordertotalamount = ordertotalamount;
	}

	public String getOrdertotalamount(){
		return this.ordertotalamount;
	}

	public void setQualitychecktype(String qualitychecktype){
		this.qualitychecktype = qualitychecktype;
	}

	public String getQualitychecktype(){
		return this.qualitychecktype;
	}

	public void setQualitychecktypename(String qualitychecktypename){
		this.qualitychecktypename = qualitychecktypename;
	}

	public String getQualitychecktypename(){
		return this.qualitychecktypename;
	}

	public void setAmountchecktype(String amountchecktype){
		this.amountchecktype = amountchecktype;
	}

	public String getAmountchecktype(){
		return this.amountchecktype;
	}

	public void setAmountchecktypename(String amountchecktypename){
		this.amountchecktypename = amountchecktypename;
	}

	public String getAmountchecktypename(){
		return this.amountchecktypename;
	}

	public void setIsbestgoods(String isbestgoods){
		this.isbestgoods = isbestgoods;
	}

	public String getIsbestgoods(){
		return this.isbestgoods;
	}

	public void setIsbestgoodsname(String isbestgoodsname){
		this.isbestgoodsname = isbestgoodsname;
	}

	public String getIsbestgoodsname(){
		return this.isbestgoodsname;
	}

	/**
	 * orderstatus and orderstatusname are set independently; changing one through its setter does
	 * not update the other.
	 */
	public void setOrderstatus(String orderstatus){
		this.orderstatus = orderstatus;
	}

	public String getOrderstatus(){
		return this.orderstatus;
	}

	public void setOrderdate(String orderdate){
		this.orderdate = orderdate;
	}

	public String getOrderdate(){
		return this.orderdate;
	}

	public void setOrderstatusname(String orderstatusname){
		this.orderstatusname = orderstatusname;
	}

	public String getOrderstatusname(){
		return this.orderstatusname;
	}

	public void setDeliveryareacode(String deliveryareacode){
		this.deliveryareacode = deliveryareacode;
	}

	public String getDeliveryareacode(){
		return this.deliveryareacode;
	}

	public void setDeliveryaddress(String deliveryaddress){
		this.deliveryaddress = deliveryaddress;
	}

	public String getDeliveryaddress(){
		return this.deliveryaddress;
	}

	public void setDeliveryareaname(String deliveryareaname){
		this.deliveryareaname = deliveryareaname;
	}

	public String getDeliveryareaname(){
		return this.deliveryareaname;
	}

	public void setBaseattr(String baseattr){
		this.baseattr = baseattr;
	}

	public String getBaseattr(){
		return this.baseattr;
	}

	/**
	 * The bestattr field this setter writes is declared further down; Java allows that, and field
	 * position has no effect on Gson's mapping.
	 */
	public void setBestattr(String bestattr){
		this.bestattr = bestattr;
	}

	public String getBestattr(){
		return this.bestattr;
	}

	/**
	 * Stores the caller's list reference as is, so later changes the caller makes to that list
	 * show through this object.
	 */
	public void setZlborderabcloglist(List<Zlborderabcloglist> zlborderabcloglist){
		this.zlborderabcloglist = zlborderabcloglist;
	}

	/**
	 * Returns the stored list itself, not a copy, and null when the key was absent from the JSON.
	 */
	public List<Zlborderabcloglist> getZlborderabcloglist(){
		return this.zlborderabcloglist;
	}

	public void setOrdermemo(String ordermemo){
		this.ordermemo = ordermemo;
	}

	public String getOrdermemo(){
		return this.ordermemo;
	}

	public void setSellcontact(String sellcontact){
		this.sellcontact = sellcontact;
	}

	public String getSellcontact(){
		return this.sellcontact;
	}

	public void setSellcontactphone(String sellcontactphone){
		this.sellcontactphone = sellcontactphone;
	}

	public String getSellcontactphone(){
		return this.sellcontactphone;
	}

	public void setBuycontact(String buycontact){
		this.buycontact = buycontact;
	}

	public String getBuycontact(){
		return this.buycontact;
	}

	public void setBuycontactphone(String buycontactphone){
		this.buycontactphone = buycontactphone;
	}

	public String getBuycontactphone(){
		return this.buycontactphone;
	}

	public void setInvoicetype(String invoicetype){
		this.invoicetype = invoicetype;
	}

	public String getInvoicetype(){
		return this.invoicetype;
	}


	/**
	 * Declared after the methods but mapped like every other field: Gson matches it to the
	 * bestattr key regardless of where it appears in the class.
	 */
	private String bestattr;

	/**
	 * Contract dates and identifiers are plain strings; nothing here parses or compares the sign,
	 * create and confirm dates, so their order is not checked.
	 */
	public void setContractnumber(String contractnumber){
		this.contractnumber = contractnumber;
	}

	public String getContractnumber(){
		return this.contractnumber;
	}

	public void setContractsigndate(String contractsigndate){
		this.contractsigndate = contractsigndate;
	}

	public String getContractsigndate(){
		return this.contractsigndate;
	}

	public void setContractcreaterid(String contractcreaterid){
		this.contractcreaterid = contractcreaterid;
	}

	public String getContractcreaterid(){
		return this.contractcreaterid;
	}

	public void setContractcreatername(String contractcreatername){
		this.contractcreatername = contractcreatername;
	}

	public String getContractcreatername(){
		return this.contractcreatername;
	}

	public void setContractcreatedate(String contractcreatedate){
		this.contractcreatedate = contractcreatedate;
	}

	public String getContractcreatedate(){
		return this.contractcreatedate;
	}

	public void setContractconfirmid(String contractconfirmid){
		this.contractconfirmid = contractconfirmid;
	}

	public String getContractconfirmid(){
		return this.contractconfirmid;
	}

	public void setContractconfirmname(String contractconfirmname){
		this.contractconfirmname = contractconfirmname;
	}

	public String getContractconfirmname(){
		return this.contractconfirmname;
	}

	public void setContractconfirmdate(String contractconfirmdate){
		this.contractconfirmdate = contractconfirmdate;
	}

	public String getContractconfirmdate(){
		return this.contractconfirmdate;
	}

	public void setContractstatus(String contractstatus){
		this.contractstatus = contractstatus;
	}

	public String getContractstatus(){
		return this.contractstatus;
	}

	public void setContractpath(String contractpath){
		this.contractpath = contractpath;
	}

	public String getContractpath(){
		return this.contractpath;
	}

	public void setContractname(String contractname){
		this.contractname = contractname;
	}

	public String getContractname(){
		return this.contractname;
	}

	public void setEarnest(String earnest){
		this.earnest = earnest;
	}

	public String getEarnest(){
		return this.earnest;
	}

	public void setBuyfrozendeposit(String buyfrozendeposit){
		this.buyfrozendeposit = buyfrozendeposit;
	}

	public String getBuyfrozendeposit(){
		return this.buyfrozendeposit;
	}

	public void setTraderid(String traderid){
		this.traderid = traderid;
	}

	public String getTraderid(){
		return this.traderid;
	}

	public void setDjstatus(String djstatus){
		this.djstatus = djstatus;
	}

	public String getDjstatus(){
		return this.djstatus;
	}

	public void setDjimg(String djimg){
		this.djimg = djimg;
	}

	public String getDjimg(){
		return this.djimg;
	}

	public void setBzjstatus(String bzjstatus){
		this.bzjstatus = bzjstatus;
	}

	public String getBzjstatus(){
		return this.bzjstatus;
	}

	public void setSellfrozendeposit(String sellfrozendeposit){
		this.sellfrozendeposit = sellfrozendeposit;
	}

	public String getSellfrozendeposit(){
		return this.sellfrozendeposit;
	}

	public void setDepositpaypoint(String depositpaypoint){
		this.depositpaypoint = depositpaypoint;
	}

	public String getDepositpaypoint(){
		return this.depositpaypoint;
	}

	public void setVipstauts(String vipstauts){
		this.vipstauts = vipstauts;
	}

	public String getVipstauts(){
		return this.vipstauts;
	}

	public void setPacking(String packing){
		this.packing = packing;
	}

	public String getPacking(){
		return this.packing;
	}

	public void setShipping(String shipping){
		this.shipping = shipping;
	}

	public String getShipping(){
		return this.shipping;
	}

	public void setPort(String port){
		this.port = port;
	}

	public String getPort(){
		return this.port;
	}


	/**
	 * buybzjearnestsj and buybzjearnest are separate keys held side by side; no method computes
	 * one from the other.
	 */
	public void setBuybzjearnestsj(String buybzjearnestsj){
		this.buybzjearnestsj = buybzjearnestsj;
	}

	public String getBuybzjearnestsj(){
		return this.buybzjearnestsj;
	}

	public void setBuybzjearnest(String buybzjearnest){
		this.buybzjearnest = buybzjearnest;
	}

	public String getBuybzjearnest(){
		return this.buybzjearnest;
	}

	public void setBuybzjstatus(String buybzjstatus){
		this.buybzjstatus = buybzjstatus;
	}

	public String getBuybzjstatus(){
		return this.buybzjstatus;
	}

	public void setBuybzjimg(String buybzjimg){
		this.buybzjimg = buybzjimg;
	}

	public String getBuybzjimg(){
		return this.buybzjimg;
	}


	public void setPaytype(String paytype){
		this.paytype = paytype;
	}

	public String getPaytype(){
		return this.paytype;
	}

	public void setPackagingtype(String packagingtype){
		this.packagingtype = packagingtype;
	}

	public String getPackagingtype(){
		return this.packagingtype;
	}

	public void setPackagingtypeintro(String packagingtypeintro){
		this.packagingtypeintro = packagingtypeintro;
	}

	public String getPackagingtypeintro(){
		return this.packagingtypeintro;
	}

	public void setGdmode(String gdmode){
		this.gdmode = gdmode;
	}

	public String getGdmode(){
		return this.gdmode;
	}


	public void setContracttmp(String contracttmp){
		this.contracttmp = contracttmp;
	}

	public String getContracttmp(){
		return this.contracttmp;
	}

	/**
	 * Accepts any int, negatives included, since no range is enforced here.
	 */
	public void setDeliverynum(int deliverynum){
		this.deliverynum = deliverynum;
	}

	/**
	 * Returns 0 both when the JSON held 0 and when the key was missing.
	 */
	public int getDeliverynum(){
		return this.deliverynum;
	}
}
