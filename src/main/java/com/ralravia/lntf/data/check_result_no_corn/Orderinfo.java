/*
 * Holds one order's data as fifty String fields plus a list of Levelattr entries, and is the
 * object CheckResultNoCorn returns from getOrderinfo. The fields fall into groups by prefix: order
 * identity and parties, goods and pricing, check types, status, delivery area and sums, and an
 * agree-prefixed block with amounts, creator, confirmer and result. Every accessor only stores or
 * returns its field, so no value is parsed, checked or kept consistent with another, and absent
 * values stay null. Unannotated names bind to keys spelled the same way under Gson's default
 * naming.
 */
package com.ralravia.lntf.data.check_result_no_corn;

import java.util.List;

public class Orderinfo {

    /**
     * orderid and ordernumber are distinct fields and neither is filled from the other, so code
     * that matches orders must pick one key and use it consistently.
     */
    private String orderid;
    /**
     * gdid also appears in Levelattr, but this class keeps no relation between this value and the
     * gdid of its levelattr entries.
     */
    private String gdid;
    private String ordernumber;
    private String contractnumber;
    /**
     * Buyer and seller each come as an id and name pair, set separately, so renaming one side
     * never changes its id.
     */
    private String buytraderid;
    private String buytradername;
    private String selltraderid;
    private String selltradername;
    private String goodstype;
    private String goodstypename;
    private String orderpricetype;
    private String orderpricetypename;
    /**
     * orderprice, orderamount and ordertotalamount are independent text. Setting the price to "2"
     * and the amount to "3" leaves the total at whatever it already held, null if never set, not
     * "6". Compute the product after parsing if it is needed.
     */
    private String orderprice;
    private String orderamount;
    private String ordertotalamount;
    /**
     * Each type code has a name partner: qualitychecktype with qualitychecktypename,
     * amountchecktype with amountchecktypename, and likewise goodstype, orderpricetype,
     * isbestgoods and orderstatus. These pairs are not kept in step.
     */
    private String qualitychecktype;
    private String qualitychecktypename;
    private String amountchecktype;
    private String amountchecktypename;
    /**
     * isbestgoods is a String, not a boolean, so tests must compare text, and a null here is not
     * the same as any false value.
     */
    private String isbestgoods;
    private String isbestgoodsname;
    private String orderstatus;
    private String orderstatusname;
    /**
     * These have the same names as the delivery area fields in Deliveryinfo, but the two copies
     * are independent and may differ within one result.
     */
    private String deliveryareacode;
    private String deliveryareaname;
    private String bestattr;
    private String ordermemo;
    private String orderdate;
    /**
     * The sum fields hold whatever text was supplied. They are not totalled from any Deliveryinfo,
     * because the order keeps no list of deliveries.
     */
    private String deliveryamountsum;
    private String deliverytotalamountsum;
    /**
     * Start of the agree block. Its amount, price and total follow the same text-only rules as the
     * order pricing fields, with no arithmetic between them.
     */
    private String agreeamount;
    private String agreeprice;
    private String agreetotalamount;
    /**
     * Creator and confirmer each carry id, name, phone and date strings. The two sets are filled
     * independently, and no setter requires the other set to be present.
     */
    private String agreecreaterid;
    private String agreecreatername;
    private String agreecreaterphone;
    private String agreestatus;
    private String agreestatusname;
    private String agreecreatedate;
    private String agreememo;
    /**
     * agreepath is kept as a raw string, and nothing here resolves or checks it.
     */
    private String agreepath;
    private String agreeconfirmid;
    private String agreeconfirmname;
    private String agreeconfirmphone;
    private String agreeconfirmdate;
    /**
     * agreeresulttype and its name are set separately, like the other code and name pairs.
     */
    private String agreeresulttype;
    private String agreeresulttypename;
    /**
     * needpayothermoney is text like isbestgoods, so its meaning depends on the string it is
     * compared against.
     */
    private String needpayothermoney;
    private String goodsclassifytype;
    private String goodsclassifyname;

    /**
     * Defaults to null rather than an empty list, so callers should check it before iterating.
     * With Gson, an absent key leaves it null, while an empty JSON array yields an empty list.
     */
    private List<Levelattr> levelattr;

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

    /**
     * orderstatus accepts any string, and the setter enforces no transition from one status to
     * another.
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
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getLevelattr.
     */
    public void setLevelattr(List<Levelattr> levelattr) {
        this.levelattr = levelattr;
    }

    /**
     * Returns the stored list, not a copy, so adding or removing entries through the result
     * changes this order's attributes.
     */
    public List<Levelattr> getLevelattr() {
        return levelattr;
    }

    /**
     * bestattr is a single string kept apart from the levelattr list, and nothing here builds one
     * from the other.
     */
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

    /**
     * orderdate, like the other date fields, is unparsed text, so sorting by it depends on the
     * sender's format.
     */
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
     * goodsclassifytype is separate from goodstype, and the class links neither to the other.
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
