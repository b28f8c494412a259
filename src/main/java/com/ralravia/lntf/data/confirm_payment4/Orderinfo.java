/*
 * Holds one order's details as plain mutable state: many text fields for the order, its bargaining
 * proposal, buyer, seller, delivery and inspection terms, plus two lists of Levelattr entries.
 * Each accessor only reads or writes its own field, so no method depends on another and calls may
 * come in any order. Nothing is validated, converted or derived, and each value stays exactly as
 * last set, or null until then. Because it implements Serializable, an instance can go through
 * Java object serialization together with whatever its lists hold.
 */
package com.ralravia.lntf.data.confirm_payment4;

import com.ralravia.lntf.data.check_result.Levelattr;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情的订单信息
 */
public class Orderinfo implements Serializable
{
	/**
	 * Fixed at 1, so Java serialization treats adding fields as a compatible change, and stream
	 * data that lacks a newer field leaves that field null on read. Changing this value makes
	 * instances written earlier fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	private String depositpaypoint; //定金交付点
	private String deliveryaddress; //交货地
	/**
	 * Money values such as earnest are kept as String, so any sum or comparison needs parsing
	 * first. A malformed or empty value only shows up at that parse, not when it is set.
	 */
	private String earnest; //保证金
	
	/**
	 * The agree* fields hold one negotiated offer with its proposer and confirmer. The class does
	 * not tie them to the order* fields, so agreeprice and orderprice may differ, and setting one
	 * never updates the other.
	 */
	private String agreeamount; // 议价数量

	private String agreeconfirmdate; // 确认日期

	private String agreeconfirmid; // 确认人id

	private String agreeconfirmname; // 确认人

	private String agreeconfirmphone; // 确认人电话

	private String agreecreatedate; // 创建日期

	private String agreecreaterid; // 提议人id

	private String agreecreatername; // 姓名

	private String agreecreaterphone; // 电话

	private String agreememo; // 备注

	private String agreepath; // 附件

	private String agreeprice; // 价格

	/**
	 * Each *type field is paired with a *typename field, and agreestatus with agreestatusname. The
	 * two halves of a pair are stored independently, so setting a code leaves its display name
	 * unchanged, and a caller that changes one must set the other itself.
	 */
	private String agreeresulttype; // 协议定金交易结果

	private String agreeresulttypename; // 协议定金交易结果

	private String agreestatus; // 议价状态

	private String agreestatusname; // 议价状态

	private String agreetotalamount; // 议价金额

	private String amountchecktype; // 货物数量检验方式

	private String amountchecktypename; // 货物数量检验方式

	/**
	 * Holds whatever list reference was passed to setBestattr, or null if it was never set. It is
	 * separate from levelattr even though both carry Levelattr entries. For serialization to
	 * succeed, the list and every element in it must be serializable, or writing throws
	 * NotSerializableException.
	 */
	private List<Levelattr> bestattr; // 优质优价标准

	private String buytraderid; // 买家id
	
	private String buytradername; // 名称

	private String contractnumber; // 合同编号

	/**
	 * This is the same kind of quantity as orderamount but a separate field. A deliveryamountsum
	 * of "8" can sit beside an orderamount of "10", and no code here compares or reconciles the
	 * two.
	 */
	private String deliveryamountsum; // 货物数量

	private String deliveryareacode; // 交货地区

	private String deliveryareaname; // 交货地区

	private String deliverytotalamountsum; // 货物总金额

	private String gdid; // 商品

	private String goodsclassifyname; // 贸易方式

	private String goodsclassifytype; // 贸易方式

	private String goodstype; // 商品

	private String goodstypename; // 商品

	/**
	 * This flag is held as a string beside its display name, not as a boolean. The class does not
	 * check it against bestattr or levelattr, so a list can be set while the flag holds any value.
	 */
	private String isbestgoods; // 是否优质优价

	private String isbestgoodsname; // 是否优质优价

	private List<Levelattr> levelattr; // 优质优价标准

	private String needpayothermoney; // 其他费用

	private String orderamount; // 货物数量

	private String orderdate; // 订单日期

	/**
	 * orderid, ordernumber and contractnumber are three distinct strings and none is derived from
	 * another. A lookup must use whichever one the caller actually holds.
	 */
	private String orderid; // 订单

	private String ordermemo; // 备注

	private String ordernumber; // 交易编号

	private String orderprice; // 单价

	private String orderpricetype; // 结算方式

	private String orderpricetypename; // 结算方式

	private String orderstatus; // 单据状态

	private String orderstatusname; // 单据状态

	/**
	 * This total is not computed from orderprice and orderamount. With orderprice "10" and
	 * orderamount "3", getOrdertotalamount still returns whatever string was last set, or null,
	 * and never a derived "30".
	 */
	private String ordertotalamount; // 总金额

	private String qualitychecktype; // 货物质量检验品质

	private String qualitychecktypename; // 货物质量检验品质

	private String selltraderid; // 卖家id

	private String selltradername; // 昵称

	public String getDepositpaypoint() {
		return depositpaypoint;
	}

	public void setDepositpaypoint(String depositpaypoint) {
		this.depositpaypoint = depositpaypoint;
	}

	public String getDeliveryaddress() {
		return deliveryaddress;
	}

	public void setDeliveryaddress(String deliveryaddress) {
		this.deliveryaddress = deliveryaddress;
	}

	public String getEarnest() {
		return earnest;
	}

	public void setEarnest(String earnest) {
		this.earnest = earnest;
	}


	/**
	 * Accepts any string, including null or empty, with no trimming or format check. The same
	 * holds for every setter in this class.
	 */
	public void setAgreeamount(String agreeamount)
	{
		this.agreeamount = agreeamount;
	}

	public String getAgreeamount()
	{
		return this.agreeamount;
	}

	public void setAgreeconfirmdate(String agreeconfirmdate)
	{
		this.agreeconfirmdate = agreeconfirmdate;
	}

	public String getAgreeconfirmdate()
	{
		return this.agreeconfirmdate;
	}

	public void setAgreeconfirmid(String agreeconfirmid)
	{
		this.agreeconfirmid = agreeconfirmid;
	}

	public String getAgreeconfirmid()
	{
		return this.agreeconfirmid;
	}

	public void setAgreeconfirmname(String agreeconfirmname)
	{
		this.agreeconfirmname = agreeconfirmname;
	}

	public String getAgreeconfirmname()
	{
		return this.agreeconfirmname;
	}

	public void setAgreeconfirmphone(String agreeconfirmphone)
	{
		this.agreeconfirmphone = agreeconfirmphone;
	}

	public String getAgreeconfirmphone()
	{
		return this.agreeconfirmphone;
	}

	public void setAgreecreatedate(String agreecreatedate)
	{
		this.agreecreatedate = agreecreatedate;
	}

	public String getAgreecreatedate()
	{
		return this.agreecreatedate;
	}

	public void setAgreecreaterid(String agreecreaterid)
	{
		this.agreecreaterid = agreecreaterid;
	}

	public String getAgreecreaterid()
	{
		return this.agreecreaterid;
	}

	public void setAgreecreatername(String agreecreatername)
	{
		this.agreecreatername = agreecreatername;
	}

	public String getAgreecreatername()
	{
		return this.agreecreatername;
	}

	public void setAgreecreaterphone(String agreecreaterphone)
	{
		this.agreecreaterphone = agreecreaterphone;
	}

	public String getAgreecreaterphone()
	{
		return this.agreecreaterphone;
	}

	public void setAgreememo(String agreememo)
	{
		this.agreememo = agreememo;
	}

	public String getAgreememo()
	{
		return this.agreememo;
	}

	public void setAgreepath(String agreepath)
	{
		this.agreepath = agreepath;
	}

	public String getAgreepath()
	{
		return this.agreepath;
	}

	public void setAgreeprice(String agreeprice)
	{
		this.agreeprice = agreeprice;
	}

	public String getAgreeprice()
	{
		return this.agreeprice;
	}

	public void setAgreeresulttype(String agreeresulttype)
	{
		this.agreeresulttype = agreeresulttype;
	}

	public String getAgreeresulttype()
	{
		return this.agreeresulttype;
	}

	public void setAgreeresulttypename(String agreeresulttypename)
	{
		this.agreeresulttypename = agreeresulttypename;
	}

	public String getAgreeresulttypename()
	{
		return this.agreeresulttypename;
	}

	public void setAgreestatus(String agreestatus)
	{
		this.agreestatus = agreestatus;
	}

	public String getAgreestatus()
	{
		return this.agreestatus;
	}

	public void setAgreestatusname(String agreestatusname)
	{
		this.agreestatusname = agreestatusname;
	}

	public String getAgreestatusname()
	{
		return this.agreestatusname;
	}

	public void setAgreetotalamount(String agreetotalamount)
	{
		this.agreetotalamount = agreetotalamount;
	}

	public String getAgreetotalamount()
	{
		return this.agreetotalamount;
	}

	public void setAmountchecktype(String amountchecktype)
	{
		this.amountchecktype = amountchecktype;
	}

	public String getAmountchecktype()
	{
		return this.amountchecktype;
	}

	public void setAmountchecktypename(String amountchecktypename)
	{
		this.amountchecktypename = amountchecktypename;
	}

	public String getAmountchecktypename()
	{
		return this.amountchecktypename;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
	 * show through getBestattr.
	 */
	public void setBestattr(List<Levelattr> bestattr)
	{
		this.bestattr = bestattr;
	}

	/**
	 * Returns the stored list, so adding or removing elements through the result changes this
	 * object's state. Returns null if no list was set.
	 */
	public List<Levelattr> getBestattr()
	{
		return this.bestattr;
	}

	public void setBuytraderid(String buytraderid)
	{
		this.buytraderid = buytraderid;
	}

	public String getBuytraderid()
	{
		return this.buytraderid;
	}

	public void setBuytradername(String buytradername)
	{
		this.buytradername = buytradername;
	}

	public String getBuytradername()
	{
		return this.buytradername;
	}

	public void setContractnumber(String contractnumber)
	{
		this.contractnumber = contractnumber;
	}

	public String getContractnumber()
	{
		return this.contractnumber;
	}

	public void setDeliveryamountsum(String deliveryamountsum)
	{
		this.deliveryamountsum = deliveryamountsum;
	}

	public String getDeliveryamountsum()
	{
		return this.deliveryamountsum;
	}

	public void setDeliveryareacode(String deliveryareacode)
	{
		this.deliveryareacode = deliveryareacode;
	}

	public String getDeliveryareacode()
	{
		return this.deliveryareacode;
	}

	public void setDeliveryareaname(String deliveryareaname)
	{
		this.deliveryareaname = deliveryareaname;
	}

	public String getDeliveryareaname()
	{
		return this.deliveryareaname;
	}

	public void setDeliverytotalamountsum(String deliverytotalamountsum)
	{
		this.deliverytotalamountsum = deliverytotalamountsum;
	}

	public String getDeliverytotalamountsum()
	{
		return this.deliverytotalamountsum;
	}

	public void setGdid(String gdid)
	{
		this.gdid = gdid;
	}

	public String getGdid()
	{
		return this.gdid;
	}

	public void setGoodsclassifyname(String goodsclassifyname)
	{
		this.goodsclassifyname = goodsclassifyname;
	}

	public String getGoodsclassifyname()
	{
		return this.goodsclassifyname;
	}

	public void setGoodsclassifytype(String goodsclassifytype)
	{
		this.goodsclassifytype = goodsclassifytype;
	}

	public String getGoodsclassifytype()
	{
		return this.goodsclassifytype;
	}

	public void setGoodstype(String goodstype)
	{
		this.goodstype = goodstype;
	}

	public String getGoodstype()
	{
		return this.goodstype;
	}

	public void setGoodstypename(String goodstypename)
	{
		this.goodstypename = goodstypename;
	}

	public String getGoodstypename()
	{
		return this.goodstypename;
	}

	public void setIsbestgoods(String isbestgoods)
	{
		this.isbestgoods = isbestgoods;
	}

	public String getIsbestgoods()
	{
		return this.isbestgoods;
    }

    public void setIsbestgoodsname(String isbestgoodsname) {
        this.isbestgoodsname = isbestgoodsname;
    }

    public String getIsbestgoodsname() {
        return this.isbestgoodsname;
    }

    /**
     * Works like setBestattr: the passed list is kept as it is and stays shared with the caller.
     */
    public void setLevelattr(List <Levelattr> levelattr) {
        this.levelattr = levelattr;
    }

    /**
     * Returns the shared levelattr list or null, and never falls back to bestattr.
     */
    public List <Levelattr> getLevelattr() {
        return this.levelattr;
    }

    public void setNeedpayothermoney(String needpayothermoney) {
        this.needpayothermoney = needpayothermoney;
    }

    public String getNeedpayothermoney() {
        return this.needpayothermoney;
    }

    public void setOrderamount(String orderamount) {
        this.orderamount = orderamount;
    }

    public String getOrderamount() {
        return this.orderamount;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public String getOrderdate() {
        return this.orderdate;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderid() {
        return this.orderid;
    }

    public void setOrdermemo(String ordermemo) {
        this.ordermemo = ordermemo;
    }

    public String getOrdermemo() {
        return this.ordermemo;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getOrdernumber() {
        return this.ordernumber;
    }

    public void setOrderprice(String orderprice) {
        this.orderprice = orderprice;
    }

    public String getOrderprice() {
        return this.orderprice;
    }

    public void setOrderpricetype(String orderpricetype) {
        this.orderpricetype = orderpricetype;
    }

    public String getOrderpricetype() {
        return this.orderpricetype;
    }

    public void setOrderpricetypename(String orderpricetypename) {
        this.orderpricetypename = orderpricetypename;
    }

    public String getOrderpricetypename() {
        return this.orderpricetypename;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getOrderstatus() {
        return this.orderstatus;
    }

    public void setOrderstatusname(String orderstatusname) {
        this.orderstatusname = orderstatusname;
    }

    public String getOrderstatusname() {
        return this.orderstatusname;
    }

    public void setOrdertotalamount(String ordertotalamount) {
        this.ordertotalamount = ordertotalamount;
    }

    public String getOrdertotalamount() {
        return this.ordertotalamount;
    }

    public void setQualitychecktype(String qualitychecktype) {
        this.qualitychecktype = qualitychecktype;
    }

    public String getQualitychecktype() {
        return this.qualitychecktype;
    }

    public void setQualitychecktypename(String qualitychecktypename) {
        this.qualitychecktypename = qualitychecktypename;
    }

    public String getQualitychecktypename() {
        return this.qualitychecktypename;
    }

    /**
     * The seller id and name mirror buytraderid and buytradername. The two sides are independent
     * fields with no link between them.
     */
    public void setSelltraderid(String selltraderid) {
        this.selltraderid = selltraderid;
    }

    public String getSelltraderid() {
        return this.selltraderid;
    }

    public void setSelltradername(String selltradername) {
        this.selltradername = selltradername;
    }

    public String getSelltradername() {
        return this.selltradername;
    }

}
