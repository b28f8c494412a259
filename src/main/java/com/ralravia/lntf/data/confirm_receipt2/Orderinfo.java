/*
 * Holds one contract's details as a mutable bean of String fields plus a list of Levelattr rows.
 * Each field has a setter that stores the value and a getter that returns it as is.
 * NewConfirmDelivery carries one instance. No method computes, converts or checks anything:
 * totals, running sums and status names are whatever was set, and every field starts as null. The
 * fields cover the parties, goods, pricing, inspection methods, delivery progress and an agreement
 * record.
 */
package com.ralravia.lntf.data.confirm_receipt2;

import java.util.List;

public class Orderinfo {
    
	/**
	 * Deliveryinfo has its own order id field. These classes never compare or sync the two, so a
	 * caller that relies on them matching must check this itself.
	 */
	private String orderid;//合同id

	private String gdid;//品种id

	/**
	 * ordernumber and contractnumber are distinct fields that are set and read separately; neither
	 * is ever filled from the other.
	 */
	private String ordernumber;//合同编号

	private String contractnumber;//合同编号

	private String buytraderid;//买方企业Id

	private String buytradername;//买方企业

	private String selltraderid;//卖方企业Id

	private String selltradername;//卖方企业

	/**
	 * goodstype and gdid are separate fields with no link in code. goodstype is paired with
	 * goodstypename, which must be updated alongside it.
	 */
	private String goodstype;//品种ID

	private String goodstypename;//品种名称

	private String orderpricetype;//价格方式Id

	private String orderpricetypename;//价格方式

	/**
	 * Price, quantity and total are stored exactly as given. The total is not recomputed when
	 * price or quantity changes, so a caller editing either must set ordertotalamount too. Any
	 * arithmetic needs parsing that copes with null or non-numeric text.
	 */
	private String orderprice;//单价

	private String orderamount;//数量

	private String ordertotalamount;//总金额

	private String qualitychecktype;//质量检验方式Id

	private String qualitychecktypename;//质量检验方式

	private String amountchecktype;//数量检验方式Id

	private String amountchecktypename;//数量检验方式

	/**
	 * Flags such as this one are Strings rather than booleans, so they hold whatever text was set.
	 * Boolean.parseBoolean would return true only for "true" in any letter case and false for
	 * everything else.
	 */
	private String isbestgoods;//是否优质品种Id

	private String isbestgoodsname;//是否优质品种名称

	/**
	 * Each status id has a separate name field. The class never derives one from the other, so
	 * both must be set to stay consistent.
	 */
	private String orderstatus;//合同状态ID

	private String orderstatusname;//合同状态名称

	private String deliveryareacode;//发货地Id

	private String deliveryareaname;//发货地

	/**
	 * bestattr is a single String, not a list like levelattr; nothing here splits or parses it.
	 */
	private String bestattr;//优质属性
	/**
	 * The order date is held as free text, with no format enforced or checked.
	 */
	private String orderdate;//下单日期
	private String ordermemo;//重要提示

	/**
	 * The delivery sums are stored, not accumulated. Creating or changing a Deliveryinfo does not
	 * update them, so they hold only the last value set.
	 */
	private String deliveryamountsum;//累计发货数量

	private String deliverytotalamountsum;//累计发货金额

	private List<Levelattr> levelattr;//等级属性

	/**
	 * The agree* fields form a separate record with its own quantity, price and total. They are
	 * independent of orderamount, orderprice and ordertotalamount, and the class never compares or
	 * copies values between the two sets.
	 */
	private String agreeamount;//协议数量

	private String agreeprice;//协议单价

	private String agreetotalamount;//协议总金额

	private String agreecreaterid;//创建人id

	private String agreecreatername;//创建人

	private String agreecreaterphone;//手机号

	private String agreestatus;//协议状态ID

	private String agreestatusname;//协议状态

	/**
	 * The creation and confirmation dates are plain text, with no format enforced.
	 */
	private String agreecreatedate;//生成时间

	private String agreememo;//备注

	/**
	 * agreepath is stored as text only; nothing here checks or opens it.
	 */
	private String agreepath;//协议地址

	private String agreeconfirmid;//确认人id

	private String agreeconfirmname;//确认人

	private String agreeconfirmphone;//手机号

	private String agreeconfirmdate;//确认日期

	private String agreeresulttype;//检验结果ID

	private String agreeresulttypename;//检验结果名称

	/**
	 * This is stored as text like the other flags, and the class attaches no meaning to its
	 * values.
	 */
	private String needpayothermoney;//需要支付其他费用

	private String goodsclassifytype;//品种分类Id

	private String goodsclassifyname;//品种分类名称
	
	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}
	public String getOrderid() {
		return orderid;
	}

	public void setGdid(String gdid) {
		this.gdid = gdid;
	}
	public String getGdid() {
		return gdid;
	}

	public void setOrdernumber(String ordernumber) {
		this.ordernumber = ordernumber;
	}
	public String getOrdernumber() {
		return ordernumber;
	}

	public void setContractnumber(String contractnumber) {
		this.contractnumber = contractnumber;
	}
	public String getContractnumber() {
		return contractnumber;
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

	public void setOrderprice(String orderprice) {
		this.orderprice = orderprice;
	}
	public String getOrderprice() {
		return orderprice;
	}

	public void setOrderamount(String orderamount) {
		this.orderamount = orderamount;
	}
	public String getOrderamount() {
		return orderamount;
	}

	public void setOrdertotalamount(String ordertotalamount) {
		this.ordertotalamount = ordertotalamount;
	}
	public String getOrdertotalamount() {
		return ordertotalamount;
	}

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

	/**
	 * The setter keeps the caller's list itself, and the getter returns that same reference.
	 * Adding or removing rows through either side therefore changes this object's list, which is
	 * null until it is set.
	 */
	public void setLevelattr(List<Levelattr> levelattr) {
		this.levelattr = levelattr;
	}
	/**
	 * Returns the stored reference, not a copy, or null when the setter was never called, so check
	 * for null before iterating.
	 */
	public List<Levelattr> getLevelattr() {
		return levelattr;
	}

	public void setBestattr(String bestattr) {
		this.bestattr = bestattr;
	}
	public String getBestattr() {
		return bestattr;
	}

	public void setOrdermemo(String ordermemo) {
		this.ordermemo = ordermemo;
	}
	public String getOrdermemo() {
		return ordermemo;
	}

	public void setOrderdate(String orderdate) {
		this.orderdate = orderdate;
	}
	public String getOrderdate() {
		return orderdate;
	}

	public void setDeliveryamountsum(String deliveryamountsum) {
		this.deliveryamountsum = deliveryamountsum;
	}
	public String getDeliveryamountsum() {
		return deliveryamountsum;
	}

	public void setDeliverytotalamountsum(String deliverytotalamountsum) {
		this.deliverytotalamountsum = deliverytotalamountsum;
	}
	public String getDeliverytotalamountsum() {
		return deliverytotalamountsum;
	}

	public void setAgreeamount(String agreeamount) {
		this.agreeamount = agreeamount;
	}
	public String getAgreeamount() {
		return agreeamount;
	}

	public void setAgreeprice(String agreeprice) {
		this.agreeprice = agreeprice;
	}
	public String getAgreeprice() {
		return agreeprice;
	}

	public void setAgreetotalamount(String agreetotalamount) {
		this.agreetotalamount = agreetotalamount;
	}
	public String getAgreetotalamount() {
		return agreetotalamount;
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

	public void setAgreecreatedate(String agreecreatedate) {
		this.agreecreatedate = agreecreatedate;
	}
	public String getAgreecreatedate() {
		return agreecreatedate;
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

	public void setAgreeconfirmdate(String agreeconfirmdate) {
		this.agreeconfirmdate = agreeconfirmdate;
	}
	public String getAgreeconfirmdate() {
		return agreeconfirmdate;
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

	public void setNeedpayothermoney(String needpayothermoney) {
		this.needpayothermoney = needpayothermoney;
	}
	public String getNeedpayothermoney() {
		return needpayothermoney;
	}

	/**
	 * goodsclassifytype and goodsclassifyname, like the other id and name pairs, are set
	 * independently of each other.
	 */
	public void setGoodsclassifytype(String goodsclassifytype) {
		this.goodsclassifytype = goodsclassifytype;
	}
	public String getGoodsclassifytype() {
		return goodsclassifytype;
	}

	public void setGoodsclassifyname(String goodsclassifyname) {
		this.goodsclassifyname = goodsclassifyname;
	}
	public String getGoodsclassifyname() {
		return goodsclassifyname;
	}

}
