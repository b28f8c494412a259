/*
 * Carries one order record as a flat set of String fields covering the order itself, its sell and
 * buy sides, a contract, an agreement, the last payment and display names. Every accessor only
 * reads or writes its own field, so no value is derived, checked or kept in step with another. The
 * class is Serializable and is nested in OrderDetailed, so it can travel inside that object
 * through Java serialization.
 */
package com.ralravia.lntf.data.my_fragment.order;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and instances serialized before such a change then fail to read
 * back with InvalidClassException.
 */
public class Data implements Serializable {
    private String orderid;
    private String ordernumber;
    private String gdtype;
    private String gdid;
    /**
     * Amount, price, total and the other money fields below are text. Nothing here parses them or
     * checks that the total matches amount times price, so callers must convert them and handle
     * null or non-numeric values themselves.
     */
    private String orderamount;
    private String orderprice;
    private String orderpricetype;
    private String ordertotalamount;
    /**
     * The sell-side block here (trader, operator, contact, phone, frozen deposit, fee) mirrors the
     * buy-side block that follows, field for field.
     */
    private String selltraderid;
    private String selloperatorid;
    private String sellcontact;
    private String sellcontactphone;
    /**
     * Each side's frozen deposit and fee are stored as text too; nothing here sums them into
     * payamount.
     */
    private String sellfrozendeposit;
    private String sellfee;
    private String buytraderid;
    private String buyoperatorid;
    private String buycontact;
    private String buycontactphone;
    private String buyfrozendeposit;
    private String buyfee;
    /**
     * payamount is independent of ordertotalamount and the fees; no code in this class computes
     * one from the others.
     */
    private String payamount;
    /**
     * Dates here and below are plain strings with no enforced format, so any parsing or comparison
     * depends on what the data source sends.
     */
    private String orderdate;
    /**
     * Status is free text; this class defines no set of allowed values.
     */
    private String orderstatus;
    private String ordermemo;
    private String qualitychecktype;
    private String amountchecktype;
    private String contracttype;
    /**
     * deliveryareacode and the deliveryaddress field near the end are separate values; setting one
     * does not fill the other.
     */
    private String deliveryareacode;
    private String outstoragedate;
    private String invoicetype;
    /**
     * Contract fields run from here through contractname. Each is set separately, so a partly
     * filled contract is possible, for example a number with no sign date.
     */
    private String contractnumber;
    private String contractsigndate;
    private String contractcreaterid;
    private String contractcreatedate;
    private String contractconfirmid;
    private String contractconfirmdate;
    private String contractstatus;
    /**
     * contractpath and contractname are stored as given; this class does not open, check or build
     * a path from them.
     */
    private String contractpath;
    private String contractname;
    /**
     * This flag is a String rather than a boolean, so callers compare text, and null means the
     * value was never set.
     */
    private String isneedagree;
    /**
     * The agreement amount, total and price parallel the order's own amount, total and price but
     * are separate copies; setting one never updates the other.
     */
    private String agreeamount;
    private String agreetotalamount;
    private String agreeprice;
    private String agreecreaterid;
    private String agreecreatedate;
    private String agreeconfirmid;
    private String agreeconfirmdate;
    private String agreestatus;
    private String agreeresulttype;
    /**
     * Like isneedagree, this is a text flag, not a boolean.
     */
    private String needpayothermoney;
    private String agreememo;
    /**
     * As with contractpath, held only as a string.
     */
    private String agreepath;
    /**
     * Only the latest payment is held: one id, one date and, further down, one name, so earlier
     * payments are not kept in this object.
     */
    private String lastpayid;
    private String lastpaydate;
    /**
     * tradername, username, traderuserid, contactphone and traderid are not tied to the sell or
     * buy side in this class; which party they describe depends on whoever fills them.
     */
    private String tradername;
    private String username;
    private String traderuserid;
    private String contactphone;
    private String traderid;
    private String goodstype;
    /**
     * Each name field from here down sits beside an id field above, such as selltradername next to
     * selltraderid. No setter touches its partner, so a changed id leaves the old name in place.
     */
    private String selltradername;
    private String selloperatorname;
    private String buytradername;
    private String buyoperatorname;
    private String agreecreatername;
    private String agreeconfirmname;
    private String contractcreatername;
    private String contractconfirmname;
    private String lastpayname;
    /**
     * Held next to gdid and gdtype but independent of them.
     */
    private String gdtitle;
    private String deliveryaddress;
    /**
     * Like every field, this starts null and stays null if the source omits it; its getter returns
     * that null rather than a default.
     */
    private String packagingtype;

    /**
     * The accessors below are plain get/set pairs in no fixed order. Each touches only its own
     * field, and since String is immutable, a returned value cannot change the stored one.
     */
    public String getPackagingtype() {
        return packagingtype;
    }

    public void setPackagingtype(String packagingtype) {
        this.packagingtype = packagingtype;
    }

    public String getDeliveryaddress() {
        return deliveryaddress;
    }

    public void setDeliveryaddress(String deliveryaddress) {
        this.deliveryaddress = deliveryaddress;
    }

    public void setGdtitle(String gdtitle) {
        this.gdtitle = gdtitle;
    }

    public String getGdtitle() {
        return gdtitle;
    }

    public void setSelltradername(String selltradername) {
        this.selltradername = selltradername;
    }

    public String getSelltradername() {
        return selltradername;
    }

    public void setSelloperatorname(String selloperatorname) {
        this.selloperatorname = selloperatorname;
    }

    public String getSelloperatorname() {
        return selloperatorname;
    }

    public void setBuytradername(String buytradername) {
        this.buytradername = buytradername;
    }

    public String getBuytradername() {
        return buytradername;
    }

    public void setBuyoperatorname(String buyoperatorname) {
        this.buyoperatorname = buyoperatorname;
    }

    public String getBuyoperatorname() {
        return buyoperatorname;
    }

    public void setAgreecreatername(String agreecreatername) {
        this.agreecreatername = agreecreatername;
    }

    public String getAgreecreatername() {
        return agreecreatername;
    }

    public void setAgreeconfirmname(String agreeconfirmname) {
        this.agreeconfirmname = agreeconfirmname;
    }

    public String getAgreeconfirmname() {
        return agreeconfirmname;
    }

    public void setContractcreatername(String contractcreatername) {
        this.contractcreatername = contractcreatername;
    }

    public String getContractcreatername() {
        return contractcreatername;
    }

    public void setContractconfirmname(String contractconfirmname) {
        this.contractconfirmname = contractconfirmname;
    }

    public String getContractconfirmname() {
        return contractconfirmname;
    }

    public void setLastpayname(String lastpayname) {
        this.lastpayname = lastpayname;
    }

    public String getLastpayname() {
        return lastpayname;
    }

    /**
     * Setters accept any value, including null or empty text, and replace the previous value
     * without checks.
     */
    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setGdtype(String gdtype) {
        this.gdtype = gdtype;
    }

    public String getGdtype() {
        return gdtype;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getGdid() {
        return gdid;
    }

    public void setOrderamount(String orderamount) {
        this.orderamount = orderamount;
    }

    public String getOrderamount() {
        return orderamount;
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

    public void setOrdertotalamount(String ordertotalamount) {
        this.ordertotalamount = ordertotalamount;
    }

    public String getOrdertotalamount() {
        return ordertotalamount;
    }

    public void setSelltraderid(String selltraderid) {
        this.selltraderid = selltraderid;
    }

    public String getSelltraderid() {
        return selltraderid;
    }

    public void setSelloperatorid(String selloperatorid) {
        this.selloperatorid = selloperatorid;
    }

    public String getSelloperatorid() {
        return selloperatorid;
    }

    public void setSellcontact(String sellcontact) {
        this.sellcontact = sellcontact;
    }

    public String getSellcontact() {
        return sellcontact;
    }

    public void setSellcontactphone(String sellcontactphone) {
        this.sellcontactphone = sellcontactphone;
    }

    public String getSellcontactphone() {
        return sellcontactphone;
    }

    public void setSellfrozendeposit(String sellfrozendeposit) {
        this.sellfrozendeposit = sellfrozendeposit;
    }

    public String getSellfrozendeposit() {
        return sellfrozendeposit;
    }

    public void setSellfee(String sellfee) {
        this.sellfee = sellfee;
    }

    public String getSellfee() {
        return sellfee;
    }

    public void setBuytraderid(String buytraderid) {
        this.buytraderid = buytraderid;
    }

    public String getBuytraderid() {
        return buytraderid;
    }

    public void setBuyoperatorid(String buyoperatorid) {
        this.buyoperatorid = buyoperatorid;
    }

    public String getBuyoperatorid() {
        return buyoperatorid;
    }

    public void setBuycontact(String buycontact) {
        this.buycontact = buycontact;
    }

    public String getBuycontact() {
        return buycontact;
    }

    public void setBuycontactphone(String buycontactphone) {
        this.buycontactphone = buycontactphone;
    }

    public String getBuycontactphone() {
        return buycontactphone;
    }

    public void setBuyfrozendeposit(String buyfrozendeposit) {
        this.buyfrozendeposit = buyfrozendeposit;
    }

    public String getBuyfrozendeposit() {
        return buyfrozendeposit;
    }

    public void setBuyfee(String buyfee) {
        this.buyfee = buyfee;
    }

    public String getBuyfee() {
        return buyfee;
    }

    public void setPayamount(String payamount) {
        this.payamount = payamount;
    }

    public String getPayamount() {
        return payamount;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public void setOrdermemo(String ordermemo) {
        this.ordermemo = ordermemo;
    }

    public String getOrdermemo() {
        return ordermemo;
    }

    public void setQualitychecktype(String qualitychecktype) {
        this.qualitychecktype = qualitychecktype;
    }

    public String getQualitychecktype() {
        return qualitychecktype;
    }

    public void setAmountchecktype(String amountchecktype) {
        this.amountchecktype = amountchecktype;
    }

    public String getAmountchecktype() {
        return amountchecktype;
    }

    public void setContracttype(String contracttype) {
        this.contracttype = contracttype;
    }

    public String getContracttype() {
        return contracttype;
    }

    public void setDeliveryareacode(String deliveryareacode) {
        this.deliveryareacode = deliveryareacode;
    }

    public String getDeliveryareacode() {
        return deliveryareacode;
    }

    public void setOutstoragedate(String outstoragedate) {
        this.outstoragedate = outstoragedate;
    }

    public String getOutstoragedate() {
        return outstoragedate;
    }

    public void setInvoicetype(String invoicetype) {
        this.invoicetype = invoicetype;
    }

    public String getInvoicetype() {
        return invoicetype;
    }

    public void setContractnumber(String contractnumber) {
        this.contractnumber = contractnumber;
    }

    public String getContractnumber() {
        return contractnumber;
    }

    public void setContractsigndate(String contractsigndate) {
        this.contractsigndate = contractsigndate;
    }

    public String getContractsigndate() {
        return contractsigndate;
    }

    public void setContractcreaterid(String contractcreaterid) {
        this.contractcreaterid = contractcreaterid;
    }

    public String getContractcreaterid() {
        return contractcreaterid;
    }

    public void setContractcreatedate(String contractcreatedate) {
        this.contractcreatedate = contractcreatedate;
    }

    public String getContractcreatedate() {
        return contractcreatedate;
    }

    public void setContractconfirmid(String contractconfirmid) {
        this.contractconfirmid = contractconfirmid;
    }

    public String getContractconfirmid() {
        return contractconfirmid;
    }

    public void setContractconfirmdate(String contractconfirmdate) {
        this.contractconfirmdate = contractconfirmdate;
    }

    public String getContractconfirmdate() {
        return contractconfirmdate;
    }

    public void setContractstatus(String contractstatus) {
        this.contractstatus = contractstatus;
    }

    public String getContractstatus() {
        return contractstatus;
    }

    public void setContractpath(String contractpath) {
        this.contractpath = contractpath;
    }

    public String getContractpath() {
        return contractpath;
    }

    public void setContractname(String contractname) {
        this.contractname = contractname;
    }

    public String getContractname() {
        return contractname;
    }

    public void setIsneedagree(String isneedagree) {
        this.isneedagree = isneedagree;
    }

    public String getIsneedagree() {
        return isneedagree;
    }

    public void setAgreeamount(String agreeamount) {
        this.agreeamount = agreeamount;
    }

    public String getAgreeamount() {
        return agreeamount;
    }

    public void setAgreetotalamount(String agreetotalamount) {
        this.agreetotalamount = agreetotalamount;
    }

    public String getAgreetotalamount() {
        return agreetotalamount;
    }

    public void setAgreeprice(String agreeprice) {
        this.agreeprice = agreeprice;
    }

    public String getAgreeprice() {
        return agreeprice;
    }

    public void setAgreecreaterid(String agreecreaterid) {
        this.agreecreaterid = agreecreaterid;
    }

    public String getAgreecreaterid() {
        return agreecreaterid;
    }

    public void setAgreecreatedate(String agreecreatedate) {
        this.agreecreatedate = agreecreatedate;
    }

    public String getAgreecreatedate() {
        return agreecreatedate;
    }

    public void setAgreeconfirmid(String agreeconfirmid) {
        this.agreeconfirmid = agreeconfirmid;
    }

    public String getAgreeconfirmid() {
        return agreeconfirmid;
    }

    public void setAgreeconfirmdate(String agreeconfirmdate) {
        this.agreeconfirmdate = agreeconfirmdate;
    }

    public String getAgreeconfirmdate() {
        return agreeconfirmdate;
    }

    public void setAgreestatus(String agreestatus) {
        this.agreestatus = agreestatus;
    }

    public String getAgreestatus() {
        return agreestatus;
    }

    public void setAgreeresulttype(String agreeresulttype) {
        this.agreeresulttype = agreeresulttype;
    }

    public String getAgreeresulttype() {
        return agreeresulttype;
    }

    public void setNeedpayothermoney(String needpayothermoney) {
        this.needpayothermoney = needpayothermoney;
    }

    public String getNeedpayothermoney() {
        return needpayothermoney;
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

    public void setLastpayid(String lastpayid) {
        this.lastpayid = lastpayid;
    }

    public String getLastpayid() {
        return lastpayid;
    }

    public void setLastpaydate(String lastpaydate) {
        this.lastpaydate = lastpaydate;
    }

    public String getLastpaydate() {
        return lastpaydate;
    }

    public void setTradername(String tradername) {
        this.tradername = tradername;
    }

    public String getTradername() {
        return tradername;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setTraderuserid(String traderuserid) {
        this.traderuserid = traderuserid;
    }

    public String getTraderuserid() {
        return traderuserid;
    }

    public void setContactphone(String contactphone) {
        this.contactphone = contactphone;
    }

    public String getContactphone() {
        return contactphone;
    }

    public void setTraderid(String traderid) {
        this.traderid = traderid;
    }

    public String getTraderid() {
        return traderid;
    }

    public void setGoodstype(String goodstype) {
        this.goodstype = goodstype;
    }

    public String getGoodstype() {
        return goodstype;
    }
}
