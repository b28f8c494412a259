/*
 * Holds one order's full record as text fields plus a list of Levelattr entries, with one setter
 * and getter per field and no other logic. Values pass through unchanged: nothing parses amounts
 * or dates, derives totals, or keeps a code field in step with its matching name field. Any field
 * left unset stays null.
 */
package com.ralravia.lntf.data.confirm_delivery;

import java.util.List;

public class Orderinfo {
    /**
     * agreeamount, agreeprice and agreetotalamount are separate strings; the total is not computed
     * here, so if a caller expects total = amount × price (for example 20 × 3.5 = 70) it must
     * compute and set that itself.
     */
    private String agreeamount;

    /**
     * Dates are plain strings; comparing two of them as text orders them correctly only when both
     * use the same fixed-width, most-significant-first format, such as year, month, day.
     */
    private String agreeconfirmdate;

    /**
     * Confirmer and creator id, name and phone are independent fields; nothing here checks that an
     * id and its name or phone belong together.
     */
    private String agreeconfirmid;

    private String agreeconfirmname;

    private String agreeconfirmphone;

    private String agreecreatedate;

    private String agreecreaterid;

    private String agreecreatername;

    private String agreecreaterphone;

    private String agreememo;

    /**
     * Kept as an opaque string; nothing here resolves, opens or checks it.
     */
    private String agreepath;

    private String agreeprice;

    /**
     * Each code here, like agreestatus and the check types below, has a separate name field;
     * setting the code never updates its name, so they match only if callers set both.
     */
    private String agreeresulttype;

    private String agreeresulttypename;

    private String agreestatus;

    private String agreestatusname;

    private String agreetotalamount;

    /**
     * Stored as text, so callers test it by string comparison and must handle null when it was
     * never set.
     */
    private String amountchecktype;

    private String amountchecktypename;

    /**
     * Buyer and seller are held as separate id and name pairs, with no check that the two traders
     * differ.
     */
    private String buytraderid;

    private String buytradername;

    /**
     * Stored apart from ordernumber and orderid; no code here links or validates them against each
     * other.
     */
    private String contractnumber;

    /**
     * Held as given rather than summed from deliveries, since this class holds no Deliveryinfo
     * list, so it can differ from the deliveries a caller has loaded.
     */
    private String deliveryamountsum;

    private String deliveryareacode;

    private String deliveryareaname;

    private String deliverytotalamountsum;

    /**
     * No code ties this to the gdid carried by each Levelattr entry; a caller matching them must
     * compare the strings.
     */
    private String gdid;

    private String goodsclassifyname;

    private String goodsclassifytype;

    private String goodstype;

    private String goodstypename;

    /**
     * A text flag with its own display name field; callers compare strings to test it, and null
     * means it was never set.
     */
    private String isbestgoods;

    private String isbestgoodsname;

    /**
     * Null until set rather than an empty list, so code that loops over getLevelattr() needs a
     * null check first.
     */
    private List<Levelattr> levelattr;

    /**
     * Text rather than boolean, so whatever flag value the source sent is kept exactly as
     * received.
     */
    private String needpayothermoney;

    /**
     * orderamount, orderprice and ordertotalamount are independent strings, like the agree fields;
     * any product or sum between them must be computed and set by the caller.
     */
    private String orderamount;

    private String orderdate;

    private String orderid;

    private String ordermemo;

    /**
     * Separate from ConfirmDelivery.orderno and from orderid; nothing here keeps these identifiers
     * consistent.
     */
    private String ordernumber;

    private String orderprice;

    private String orderpricetype;

    private String orderpricetypename;

    /**
     * The order status code and its name are set independently, so changing one alone leaves a
     * record whose code and label disagree.
     */
    private String orderstatus;

    private String orderstatusname;

    private String ordertotalamount;

    /**
     * Stored as text next to qualitychecktypename; no lookup fills the name from the code.
     */
    private String qualitychecktype;

    private String qualitychecktypename;

    private String selltraderid;

    private String selltradername;

    public void setAgreeamount(String agreeamount){
        this.agreeamount = agreeamount;
    }
    public String getAgreeamount(){
        return this.agreeamount;
    }
    public void setAgreeconfirmdate(String agreeconfirmdate){
        this.agreeconfirmdate = agreeconfirmdate;
    }
    public String getAgreeconfirmdate(){
        return this.agreeconfirmdate;
    }
    public void setAgreeconfirmid(String agreeconfirmid){
        this.agreeconfirmid = agreeconfirmid;
    }
    public String getAgreeconfirmid(){
        return this.agreeconfirmid;
    }
    public void setAgreeconfirmname(String agreeconfirmname){
        this.agreeconfirmname = agreeconfirmname;
    }
    public String getAgreeconfirmname(){
        return this.agreeconfirmname;
    }
    public void setAgreeconfirmphone(String agreeconfirmphone){
        this.agreeconfirmphone = agreeconfirmphone;
    }
    public String getAgreeconfirmphone(){
        return this.agreeconfirmphone;
    }
    public void setAgreecreatedate(String agreecreatedate){
        this.agreecreatedate = agreecreatedate;
    }
    public String getAgreecreatedate(){
        return this.agreecreatedate;
    }
    public void setAgreecreaterid(String agreecreaterid){
        this.agreecreaterid = agreecreaterid;
    }
    public String getAgreecreaterid(){
        return this.agreecreaterid;
    }
    public void setAgreecreatername(String agreecreatername){
        this.agreecreatername = agreecreatername;
    }
    public String getAgreecreatername(){
        return this.agreecreatername;
    }
    public void setAgreecreaterphone(String agreecreaterphone){
        this.agreecreaterphone = agreecreaterphone;
    }
    public String getAgreecreaterphone(){
        return this.agreecreaterphone;
    }
    public void setAgreememo(String agreememo){
        this.agreememo = agreememo;
    }
    public String getAgreememo(){
        return this.agreememo;
    }
    public void setAgreepath(String agreepath){
        this.agreepath = agreepath;
    }
    public String getAgreepath(){
        return this.agreepath;
    }
    public void setAgreeprice(String agreeprice){
        this.agreeprice = agreeprice;
    }
    public String getAgreeprice(){
        return this.agreeprice;
    }
    public void setAgreeresulttype(String agreeresulttype){
        this.agreeresulttype = agreeresulttype;
    }
    public String getAgreeresulttype(){
        return this.agreeresulttype;
    }
    public void setAgreeresulttypename(String agreeresulttypename){
        this.agreeresulttypename = agreeresulttypename;
    }
    public String getAgreeresulttypename(){
        return this.agreeresulttypename;
    }
    public void setAgreestatus(String agreestatus){
        this.agreestatus = agreestatus;
    }
    public String getAgreestatus(){
        return this.agreestatus;
    }
    public void setAgreestatusname(String agreestatusname){
        this.agreestatusname = agreestatusname;
    }
    public String getAgreestatusname(){
        return this.agreestatusname;
    }
    public void setAgreetotalamount(String agreetotalamount){
        this.agreetotalamount = agreetotalamount;
    }
    public String getAgreetotalamount(){
        return this.agreetotalamount;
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
    public void setContractnumber(String contractnumber){
        this.contractnumber = contractnumber;
    }
    public String getContractnumber(){
        return this.contractnumber;
    }
    public void setDeliveryamountsum(String deliveryamountsum){
        this.deliveryamountsum = deliveryamountsum;
    }
    public String getDeliveryamountsum(){
        return this.deliveryamountsum;
    }
    public void setDeliveryareacode(String deliveryareacode){
        this.deliveryareacode = deliveryareacode;
    }
    public String getDeliveryareacode(){
        return this.deliveryareacode;
    }
    public void setDeliveryareaname(String deliveryareaname){
        this.deliveryareaname = deliveryareaname;
    }
    public String getDeliveryareaname(){
        return this.deliveryareaname;
    }
    public void setDeliverytotalamountsum(String deliverytotalamountsum){
        this.deliverytotalamountsum = deliverytotalamountsum;
    }
    public String getDeliverytotalamountsum(){
        return this.deliverytotalamountsum;
    }
    public void setGdid(String gdid){
        this.gdid = gdid;
    }
    public String getGdid(){
        return this.gdid;
    }
    public void setGoodsclassifyname(String goodsclassifyname){
        this.goodsclassifyname = goodsclassifyname;
    }
    public String getGoodsclassifyname(){
        return this.goodsclassifyname;
    }
    public void setGoodsclassifytype(String goodsclassifytype){
        this.goodsclassifytype = goodsclassifytype;
    }
    public String getGoodsclassifytype(){
        return this.goodsclassifytype;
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
     * Stores the caller's list itself, so later adds or removals through that reference show up in
     * this order too.
     */
    public void setLevelattr(List<Levelattr> levelattr){
        this.levelattr = levelattr;
    }
    /**
     * Returns the stored list, not a copy, so edits made by the caller change this order's
     * entries.
     */
    public List<Levelattr> getLevelattr(){
        return this.levelattr;
    }
    public void setNeedpayothermoney(String needpayothermoney){
        this.needpayothermoney = needpayothermoney;
    }
    public String getNeedpayothermoney(){
        return this.needpayothermoney;
    }
    public void setOrderamount(String orderamount){
        this.orderamount = orderamount;
    }
    public String getOrderamount(){
        return this.orderamount;
    }
    public void setOrderdate(String orderdate){
        this.orderdate = orderdate;
    }
    public String getOrderdate(){
        return this.orderdate;
    }
    public void setOrderid(String orderid){
        this.orderid = orderid;
    }
    public String getOrderid(){
        return this.orderid;
    }
    public void setOrdermemo(String ordermemo){
        this.ordermemo = ordermemo;
    }
    public String getOrdermemo(){
        return this.ordermemo;
    }
    public void setOrdernumber(String ordernumber){
        this.ordernumber = ordernumber;
    }
    public String getOrdernumber(){
        return this.ordernumber;
    }
    public void setOrderprice(String orderprice){
        this.orderprice = orderprice;
    }
    public String getOrderprice(){
        return this.orderprice;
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
    public void setOrderstatus(String orderstatus){
        this.orderstatus = orderstatus;
    }
    public String getOrderstatus(){
        return this.orderstatus;
    }
    public void setOrderstatusname(String orderstatusname){
        this.orderstatusname = orderstatusname;
    }
    public String getOrderstatusname(){
        return this.orderstatusname;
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
}
