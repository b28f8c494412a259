/*
 * Holds one order as a mutable bean of String fields plus a list of Levelattr rows, each reached
 * through a plain getter and setter. Fields fall into groups for the order itself, buyer and
 * seller, quality and amount checks, an agreement with its creator and confirmer, delivery totals
 * and goods classification. Field declarations and accessors are interleaved in no fixed order. No
 * method computes, validates or links one field to another, so every value, totals and sums
 * included, is exactly what a caller last set, or null if never set.
 */
package com.ralravia.lntf.data.confirm_payment_no_corn;

import java.util.List;

public class Orderinfo{

    /**
     * orderid also appears in Deliveryinfo and gdid in Levelattr; matching records up by these
     * values is left to callers.
     */
    private String orderid;
    private String gdid;
    private String ordernumber;
    private String contractnumber;
    /**
     * Buyer and seller each have an id and a display name that are set separately, and nothing
     * keeps a name in step with its id.
     */
    private String buytraderid;
    private String buytradername;
    private String selltraderid;
    private String selltradername;
    /**
     * Many fields come in code-and-name pairs, such as goodstype with goodstypename or orderstatus
     * with orderstatusname, and each setter touches only its own half.
     */
    private String goodstype;
    private String goodstypename;
    private String orderpricetype;
    private String orderpricetypename;
    /**
     * Price, amount and total are independent strings. Setting orderprice to "2500" and
     * orderamount to "30" does not make ordertotalamount "75000"; any such product is parsed and
     * computed outside these setters.
     */
    private String orderprice;
    private String orderamount;
    private String ordertotalamount;
    private String qualitychecktype;
    private String qualitychecktypename;
    private String amountchecktype;
    private String amountchecktypename;
    private String isbestgoods;
    private String isbestgoodsname;
    private String orderstatus;
    private String orderstatusname;
    private String deliveryareacode;
    private String deliveryareaname;

    /**
     * The agreement total sits apart from the other agree fields and, like them, is not derived
     * from agreeamount or agreeprice.
     */
    private String agreetotalamount;

    /**
     * The agreement carries two parties, a creator and a confirmer, each with id, name, phone and
     * date fields that are set one by one.
     */
    private String agreecreaterid;
    private String agreecreatername;
    private String agreecreaterphone;
    private String agreestatus;
    private String agreestatusname;
    /**
     * Dates are held as text with no parsing, so their format is whatever the caller supplies, and
     * comparing two of them compares strings.
     */
    private String agreecreatedate;
    private String agreememo;
    private String agreepath;
    private String agreeconfirmid;
    private String agreeconfirmname;
    private String agreeconfirmphone;
    private String agreeconfirmdate;
    /**
     * Result type and its name form another code-and-name pair that callers must set together.
     */
    private String agreeresulttype;
    private String agreeresulttypename;

    public void setAgreecreaterid(String agreecreaterid){
        this.agreecreaterid=agreecreaterid;
    }
    public String getAgreecreaterid(){
        return this.agreecreaterid;
    }
    public void setAgreetotalamount(String agreetotalamount){
        this.agreetotalamount=agreetotalamount;
    }
    public String getAgreetotalamount(){
        return this.agreetotalamount;
    }

    public void setAgreecreatername(String agreecreatername){
        this.agreecreatername=agreecreatername;
    }
    public String getAgreecreatername(){
        return this.agreecreatername;
    }
    public void setAgreecreaterphone(String agreecreaterphone){
        this.agreecreaterphone=agreecreaterphone;
    }
    public String getAgreecreaterphone(){
        return this.agreecreaterphone;
    }
    public void setAgreestatus(String agreestatus){
        this.agreestatus=agreestatus;
    }
    public String getAgreestatus(){
        return this.agreestatus;
    }
    public void setAgreestatusname(String agreestatusname){
        this.agreestatusname=agreestatusname;
    }
    public String getAgreestatusname(){
        return this.agreestatusname;
    }
    public void setAgreecreatedate(String agreecreatedate){
        this.agreecreatedate=agreecreatedate;
    }
    public String getAgreecreatedate(){
        return this.agreecreatedate;
    }
    public void setAgreememo(String agreememo){
        this.agreememo=agreememo;
    }
    public String getAgreememo(){
        return this.agreememo;
    }
    public void setAgreepath(String agreepath){
        this.agreepath=agreepath;
    }
    public String getAgreepath(){
        return this.agreepath;
    }
    public void setAgreeconfirmid(String agreeconfirmid){
        this.agreeconfirmid=agreeconfirmid;
    }
    public String getAgreeconfirmid(){
        return this.agreeconfirmid;
    }
    public void setAgreeconfirmname(String agreeconfirmname){
        this.agreeconfirmname=agreeconfirmname;
    }
    public String getAgreeconfirmname(){
        return this.agreeconfirmname;
    }
    public void setAgreeconfirmphone(String agreeconfirmphone){
        this.agreeconfirmphone=agreeconfirmphone;
    }
    public String getAgreeconfirmphone(){
        return this.agreeconfirmphone;
    }
    public void setAgreeconfirmdate(String agreeconfirmdate){
        this.agreeconfirmdate=agreeconfirmdate;
    }
    public String getAgreeconfirmdate(){
        return this.agreeconfirmdate;
    }
    public void setAgreeresulttype(String agreeresulttype){
        this.agreeresulttype=agreeresulttype;
    }
    public String getAgreeresulttype(){
        return this.agreeresulttype;
    }
    public void setAgreeresulttypename(String agreeresulttypename){
        this.agreeresulttypename=agreeresulttypename;
    }
    public String getAgreeresulttypename(){
        return this.agreeresulttypename;
    }

    private String agreeamount;
    private String agreeprice;

    /**
     * Although named as sums, deliveryamountsum and deliverytotalamountsum are not added up from
     * Deliveryinfo entries here; they hold whatever text was assigned.
     */
    private String deliveryamountsum;

    public void setDeliveryamountsum(String deliveryamountsum){
        this.deliveryamountsum=deliveryamountsum;
    }
    public String getDeliveryamountsum(){
        return this.deliveryamountsum;
    }

    private String deliverytotalamountsum;

    public void setDeliverytotalamountsum(String deliverytotalamountsum){
        this.deliverytotalamountsum=deliverytotalamountsum;
    }
    public String getDeliverytotalamountsum(){
        return this.deliverytotalamountsum;
    }

    public void setAgreeamount(String agreeamount){
        this.agreeamount=agreeamount;
    }
    public String getAgreeamount(){
        return this.agreeamount;
    }

    public void setAgreeprice(String agreeprice){
        this.agreeprice=agreeprice;
    }
    public String getAgreeprice(){
        return this.agreeprice;
    }



    /**
     * The memo and the date are free text. An empty string and null stay distinct, since setters
     * store the argument unchanged.
     */
    private String ordermemo;
    private String orderdate;

    public void setOrdermemo(String ordermemo){
        this.ordermemo=ordermemo;
    }
    public String getOrdermemo(){
        return this.ordermemo;
    }
    public void setOrderdate(String orderdate){
        this.orderdate=orderdate;
    }
    public String getOrderdate(){
        return this.orderdate;
    }

    /**
     * bestattr is stored separately from isbestgoods and isbestgoodsname, and setting one leaves
     * the others as they were.
     */
    private String bestattr;
    public void setBestattr(String bestattr){
        this.bestattr=bestattr;
    }
    public String getBestattr(){
        return this.bestattr;
    }

    /**
     * The list stays null until setLevelattr runs, so iterating getLevelattr() without a null
     * check can throw NullPointerException.
     */
    private List<Levelattr> levelattr;
    /**
     * The setter keeps the caller's list reference and the getter hands the same reference back,
     * so adding or removing Levelattr rows through either list changes what this order holds.
     */
    public void setLevelattr(List<Levelattr> levelattr){
        this.levelattr=levelattr;
    }
    public List<Levelattr> getLevelattr(){
        return this.levelattr;
    }

    public void setDeliveryareacode(String deliveryareacode){
        this.deliveryareacode=deliveryareacode;
    }
    public String getDeliveryareacode(){
        return this.deliveryareacode;
    }
    public void setDeliveryareaname(String deliveryareaname){
        this.deliveryareaname=deliveryareaname;
    }
    public String getDeliveryareaname(){
        return this.deliveryareaname;
    }
    public void setOrderstatus(String orderstatus){
        this.orderstatus=orderstatus;
    }
    public String getOrderstatus(){
        return this.orderstatus;
    }
    public void setOrderstatusname(String orderstatusname){
        this.orderstatusname=orderstatusname;
    }
    public String getOrderstatusname(){
        return this.orderstatusname;
    }
    /**
     * isbestgoods is a flag kept as text, so any yes-or-no test is a string comparison done by the
     * caller.
     */
    public void setIsbestgoods(String isbestgoods){
        this.isbestgoods=isbestgoods;
    }
    public String getIsbestgoods(){
        return this.isbestgoods;
    }
    public void setIsbestgoodsname(String isbestgoodsname){
        this.isbestgoodsname=isbestgoodsname;
    }
    public String getIsbestgoodsname(){
        return this.isbestgoodsname;
    }
    public void setAmountchecktype(String amountchecktype){
        this.amountchecktype=amountchecktype;
    }
    public String getAmountchecktype(){
        return this.amountchecktype;
    }
    public void setAmountchecktypename(String amountchecktypename){
        this.amountchecktypename=amountchecktypename;
    }
    public String getAmountchecktypename(){
        return this.amountchecktypename;
    }
    /**
     * Quality and amount check types each pair a code with a display name in separate fields.
     */
    public void setQualitychecktype(String qualitychecktype){
        this.qualitychecktype=qualitychecktype;
    }
    public String getQualitychecktype(){
        return this.qualitychecktype;
    }
    public void setQualitychecktypename(String qualitychecktypename){
        this.qualitychecktypename=qualitychecktypename;
    }
    public String getQualitychecktypename(){
        return this.qualitychecktypename;
    }


    public void setOrdertotalamount(String ordertotalamount){
        this.ordertotalamount=ordertotalamount;
    }
    public String getOrdertotalamount(){
        return this.ordertotalamount;
    }
    public void setOrderamount(String orderamount){
        this.orderamount=orderamount;
    }
    public String getOrderamount(){
        return this.orderamount;
    }
    public void setOrderprice(String orderprice){
        this.orderprice=orderprice;
    }
    public String getOrderprice(){
        return this.orderprice;
    }
    public void setOrderpricetypename(String orderpricetypename){
        this.orderpricetypename=orderpricetypename;
    }
    public String getOrderpricetypename(){
        return this.orderpricetypename;
    }
    public void setOrderpricetype(String orderpricetype){
        this.orderpricetype=orderpricetype;
    }
    public String getOrderpricetype(){
        return this.orderpricetype;
    }

    public void setGoodstypename(String goodstypename){
        this.goodstypename=goodstypename;
    }
    public String getGoodstypename(){
        return this.goodstypename;
    }
    public void setGoodstype(String goodstype){
        this.goodstype=goodstype;
    }
    public String getGoodstype(){
        return this.goodstype;
    }
    public void setSelltradername(String selltradername){
        this.selltradername=selltradername;
    }
    public String getSelltradername(){
        return this.selltradername;
    }
    public void setSelltraderid(String selltraderid){
        this.selltraderid=selltraderid;
    }
    public String getSelltraderid(){
        return this.selltraderid;
    }
    public void setBuytradername(String buytradername){
        this.buytradername=buytradername;
    }
    public String getBuytradername(){
        return this.buytradername;
    }
    public void setBuytraderid(String buytraderid){
        this.buytraderid=buytraderid;
    }
    public String getBuytraderid(){
        return this.buytraderid;
    }
    public void setContractnumber(String contractnumber){
        this.contractnumber=contractnumber;
    }
    public String getContractnumber(){
        return this.contractnumber;
    }
    public void setOrdernumber(String ordernumber){
        this.ordernumber=ordernumber;
    }
    public String getOrdernumber(){
        return this.ordernumber;
    }
    public void setGdid(String gdid){
        this.gdid=gdid;
    }
    public String getGdid(){
        return this.gdid;
    }
    public void setOrderid(String orderid){
        this.orderid=orderid;
    }
    public String getOrderid(){
        return this.orderid;
    }

    /**
     * These three fields come after the rest but behave the same way: plain strings that are null
     * until set.
     */
    private String needpayothermoney;
    private String goodsclassifytype;
    private String goodsclassifyname;

    /**
     * goodsclassifytype and goodsclassifyname mirror the goodstype pair but are separate fields,
     * so setting one pair never updates the other.
     */
    public void setGoodsclassifytype(String goodsclassifytype){
        this.goodsclassifytype=goodsclassifytype;
    }
    public String getGoodsclassifytype(){
        return this.goodsclassifytype;
    }
    public void setGoodsclassifyname(String goodsclassifyname){
        this.goodsclassifyname=goodsclassifyname;
    }
    public String getGoodsclassifyname(){
        return this.goodsclassifyname;
    }
    public void setNeedpayothermoney(String needpayothermoney){
        this.needpayothermoney=needpayothermoney;
    }
    public String getNeedpayothermoney(){
        return this.needpayothermoney;
    }

}
