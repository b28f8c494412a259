/*
 * Holds one order record for payment confirmation as a flat set of string fields plus two lists of
 * attribute objects, with a plain getter and setter for each field. No method computes, validates
 * or cross-checks anything. Each setter stores its argument unchanged, null included, and each
 * getter returns the stored value, so a field that was never set reads as null. Callers may set
 * and read fields in any order. Prices, amounts, dates, statuses and flags are all kept as text,
 * so any arithmetic or comparison must parse them first and cope with null or non-numeric strings.
 */
package com.ralravia.lntf.data.confirm_payment;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every field null
 * until a setter runs. The class does not override equals or hashCode, so two instances holding
 * identical values still compare unequal with equals and hash differently.
 */
public class Orderinfo {
    /**
     * Identifiers are kept as opaque strings. An empty string and null remain distinct values
     * here, and nothing trims or normalises them.
     */
    private String orderid;
    private String gdid;
    private String ordernumber;
    private String contractnumber;
    private String buytraderid;
    private String buytradername;
    private String selltraderid;
    private String selltradername;
    /**
     * Code and display-name pairs such as goodstype and goodstypename are separate fields. Setting
     * a code never updates its name, so a caller that changes one must also set the other to keep
     * them consistent.
     */
    private String goodstype;
    private String goodstypename;
    private String orderpricetype;
    private String orderpricetypename;
    /**
     * Price, quantity and total are independent strings, and no method multiplies price by amount.
     * For example, with orderprice "10" and orderamount "3", ordertotalamount holds whatever was
     * last set, not a derived "30".
     */
    private String orderprice;
    private String orderamount;
    private String ordertotalamount;
    /**
     * The quality-check and amount-check types each pair a code with a name. As with the other
     * pairs, neither field is filled from the other.
     */
    private String qualitychecktype;
    private String qualitychecktypename;
    private String amountchecktype;
    private String amountchecktypename;
    private String isbestgoods;
    private String isbestgoodsname;
    /**
     * The order status code is a raw string with no mapping to meanings inside this class.
     * orderstatusname is only consistent with it if the caller sets both.
     */
    private String orderstatus;
    private String orderstatusname;
    private String deliveryareacode;
    private String deliveryareaname;
    /**
     * The list fields keep the exact list object passed to their setter, and the getters return
     * that same object. Adding to or clearing a list obtained from either side therefore changes
     * what this order holds. An unset list reads as null, not as an empty list, so iterate only
     * after a null check.
     */
    private List<Levelattr> levelattr;
    private List<Bestattr> bestattr;
    /**
     * Free-text memo and date are stored verbatim. No date format is parsed or enforced.
     */
    private String ordermemo;
    private String orderdate;
    /**
     * The delivery sums are stored values, not totals computed from any delivery records. They
     * change only when their setters are called.
     */
    private String deliveryamountsum;
    private String deliverytotalamountsum;
    /**
     * The agree fields form a second amount, price and total alongside the order's own. No code
     * here copies between the two sets or reconciles them, and agreetotalamount is not derived
     * from agreeamount and agreeprice.
     */
    private String agreeamount;
    private String agreeprice;
    private String agreetotalamount;
    /**
     * The creator and the confirmer each have their own id, name and phone fields, set separately.
     * Filling one group leaves the other untouched.
     */
    private String agreecreaterid;
    private String agreecreatername;
    private String agreecreaterphone;
    /**
     * The agreement status and result type are code and name pairs kept in sync only by the
     * caller.
     */
    private String agreestatus;
    private String agreestatusname;
    private String agreecreatedate;
    private String agreememo;
    /**
     * Stored as a plain path string with no existence or format check.
     */
    private String agreepath;
    private String agreeconfirmid;
    private String agreeconfirmname;
    private String agreeconfirmphone;
    private String agreeconfirmdate;
    private String agreeresulttype;
    private String agreeresulttypename;
    /**
     * Held as text like the other flags. There is no boolean conversion, so callers compare the
     * string themselves and must handle null.
     */
    private String needpayothermoney;
    private String goodsclassifytype;
    private String goodsclassifyname;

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
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up through getLevelattr.
     */
    public void setLevelattr(List<Levelattr> levelattr) {
        this.levelattr = levelattr;
    }
    public List<Levelattr> getLevelattr() {
        return levelattr;
    }

    /**
     * Same reference-sharing behaviour as setLevelattr, applied to the bestattr list.
     */
    public void setBestattr(List<Bestattr> bestattr) {
        this.bestattr = bestattr;
    }
    public List<Bestattr> getBestattr() {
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
