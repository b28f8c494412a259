/*
 * Describes one order and the agreement attached to it as a flat record that Gson fills from JSON,
 * mostly with String fields named after their keys, plus two lists of attribute entries: bestattr
 * holds Bestattr items and levelattr holds Levelattr items. NewConfirmDelivery2 owns one instance
 * beside a Deliveryinfo. Getters hand back the stored objects themselves and setters keep the
 * caller's reference, so the lists are shared, not copied, between this object and whoever reads
 * or writes them. No method validates, converts or cross-checks any value.
 */
package com.ralravia.lntf.data.confirm_payment3;

import java.util.List;

public class Orderinfo {
    /**
     * Amounts and prices here are text, so "5" and "5.0" are different strings even if they parse
     * to the same number, and equals on them returns false.
     */
    private String agreeamount;
    /**
     * Dates are strings in whatever format the JSON carries; no parsing happens in this class, so
     * compareTo orders them as text, which matches time order only when the format is fixed-width
     * and runs from year down.
     */
    private String agreeconfirmdate;
    private String agreeconfirmid;
    private String agreeconfirmname;
    private String agreeconfirmphone;
    private String agreecreatedate;
    /**
     * The agreement creator and the agreement confirmer each have id, name and phone fields; Gson
     * fills them independently, so one group may be present while the other is null.
     */
    private String agreecreaterid;
    private String agreecreatername;
    private String agreecreaterphone;
    private String agreememo;
    private String agreepath;
    private String agreeprice;
    /**
     * Several values come as a code plus a matching name field (agreeresulttype, agreestatus,
     * amountchecktype, goodsclassifytype, goodstype, isbestgoods, orderpricetype, orderstatus,
     * qualitychecktype); each member of a pair has its own setter, so nothing keeps the two in
     * step.
     */
    private String agreeresulttype;
    private String agreeresulttypename;
    private String agreestatus;
    private String agreestatusname;
    private String agreetotalamount;
    private String amountchecktype;
    private String amountchecktypename;
    /**
     * Gson builds this as a list of Bestattr from a JSON array, creating each element through that
     * class's implicit constructor; a missing key leaves the field null and an empty array gives
     * an empty list, so code that iterates it needs a null check first.
     */
    private List<Bestattr> bestattr;
    private String buytraderid;
    private String buytradername;
    private String contractnumber;
    /**
     * The delivery sums are received as text alongside the order totals; nothing here recomputes
     * them from Deliveryinfo records, so they stay whatever the JSON sent.
     */
    private String deliveryamountsum;
    /**
     * Deliveryinfo carries fields with these same names; the two copies are stored independently.
     */
    private String deliveryareacode;
    private String deliveryareaname;
    private String deliverytotalamountsum;
    /**
     * Shares its name with the gdid in each Bestattr and Levelattr entry; nothing in these classes
     * links them, so any matching is up to the caller.
     */
    private String gdid;
    private String goodsclassifyname;
    private String goodsclassifytype;
    private String goodstype;
    private String goodstypename;
    private String isbestgoods;
    private String isbestgoodsname;
    /**
     * Same handling as bestattr: null when the key is absent, empty when the array is empty, and
     * the returned list is the stored one, so adding to it changes this object.
     */
    private List<Levelattr> levelattr;
    /**
     * Stored as text like every scalar here, so a check on it compares strings rather than a
     * boolean.
     */
    private String needpayothermoney;
    private String orderamount;
    private String orderdate;
    /**
     * orderid and ordernumber are separate fields, as is orderno on NewConfirmDelivery2; none of
     * the accessors derives one from another.
     */
    private String orderid;
    private String ordermemo;
    private String ordernumber;
    /**
     * Order price, amount and total arrive as three independent strings; ordertotalamount is not
     * computed from the other two here, so if they disagree the stored values stay as received.
     */
    private String orderprice;
    private String orderpricetype;
    private String orderpricetypename;
    private String orderstatus;
    private String orderstatusname;
    private String ordertotalamount;
    private String qualitychecktype;
    private String qualitychecktypename;
    /**
     * Buyer and seller each come as an id and a name in separate fields, set one by one like
     * everything else.
     */
    private String selltraderid;
    private String selltradername;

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
     * Stores the given list reference itself, so a list changed by the caller after this call
     * shows up in later getBestattr results.
     */
    public void setBestattr(List<Bestattr> bestattr) {
        this.bestattr = bestattr;
    }
    /**
     * Returns the stored list or null; it does not wrap or copy it.
     */
    public List<Bestattr> getBestattr() {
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
     * Like setBestattr, keeps the caller's list rather than a copy.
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
