/*
 * Holds one order record as a flat set of String properties, each with a plain setter and getter,
 * mapped to JSON through Gson. Under Gson's default naming each field's own name is its JSON key,
 * and only agreementpayment is bound to a different key, agreementPayment. No value is parsed,
 * checked or derived here, so amounts, prices, rates, flags and dates all stay as the text they
 * were given. A key missing from the input leaves its field null. GetDataBean carries one instance
 * of it beside the opflag and opmessage.
 */
package com.ralravia.lntf.data.entrepot.confirmorder;

import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists, so every field starts null, and a Gson read
 * that lacks a key leaves that field null; callers need a null check before using any value.
 */
public class Orderinfo {
    /**
     * Kept as text, so an id with leading zeros or more digits than a long can hold keeps its
     * exact characters.
     */
    private String orderid;

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderid() {
        return this.orderid;
    }

    /**
     * stime's accessors come after etime's below; the order of declarations has no effect, since
     * Java members may appear in any order within a class.
     */
    private String stime;

    /**
     * Writes the etime field declared just below, which Java allows for a field declared later in
     * the class.
     */
    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getEtime() {
        return this.etime;
    }

    private String etime;

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getStime() {
        return this.stime;
    }

    /**
     * Held separately from orderid; nothing here links the two or checks one against the other.
     */
    private String ordernumber;

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getOrdernumber() {
        return this.ordernumber;
    }

    /**
     * gdtype, gdid, gdtitle and gdmode are spread through the class but are plain independent
     * fields.
     */
    private String gdtype;

    public void setGdtype(String gdtype) {
        this.gdtype = gdtype;
    }

    public String getGdtype() {
        return this.gdtype;
    }

    private String gdid;

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getGdid() {
        return this.gdid;
    }

    /**
     * Quantities and money in this class are Strings, so any arithmetic needs parsing by the
     * caller; new BigDecimal("12.50") gives 12.50, while null or non-numeric text throws at that
     * parse, not at the setter.
     */
    private String orderamount;

    public void setOrderamount(String orderamount) {
        this.orderamount = orderamount;
    }

    public String getOrderamount() {
        return this.orderamount;
    }

    /**
     * Nothing here recomputes ordertotalamount when orderamount or orderprice changes, so the
     * three are set independently and can disagree.
     */
    private String orderprice;

    public void setOrderprice(String orderprice) {
        this.orderprice = orderprice;
    }

    public String getOrderprice() {
        return this.orderprice;
    }

    private String orderpricetype;

    public void setOrderpricetype(String orderpricetype) {
        this.orderpricetype = orderpricetype;
    }

    public String getOrderpricetype() {
        return this.orderpricetype;
    }

    private String ordertotalamount;

    public void setOrdertotalamount(String ordertotalamount) {
        this.ordertotalamount = ordertotalamount;
    }

    public String getOrdertotalamount() {
        return this.ordertotalamount;
    }

    /**
     * Opens the sell-side group of trader id, operator id, contact, phone, frozen deposit and fee,
     * mirrored one for one by the buy-side group starting at buytraderid; the two groups share no
     * state.
     */
    private String selltraderid;

    public void setSelltraderid(String selltraderid) {
        this.selltraderid = selltraderid;
    }

    public String getSelltraderid() {
        return this.selltraderid;
    }

    private String selloperatorid;

    public void setSelloperatorid(String selloperatorid) {
        this.selloperatorid = selloperatorid;
    }

    public String getSelloperatorid() {
        return this.selloperatorid;
    }

    private String sellcontact;

    public void setSellcontact(String sellcontact) {
        this.sellcontact = sellcontact;
    }

    public String getSellcontact() {
        return this.sellcontact;
    }

    private String sellcontactphone;

    public void setSellcontactphone(String sellcontactphone) {
        this.sellcontactphone = sellcontactphone;
    }

    public String getSellcontactphone() {
        return this.sellcontactphone;
    }

    /**
     * Like the other money values this is text; Gson's String handling fills it from a JSON string
     * or a JSON number alike, a number becoming its literal text.
     */
    private String sellfrozendeposit;

    public void setSellfrozendeposit(String sellfrozendeposit) {
        this.sellfrozendeposit = sellfrozendeposit;
    }

    public String getSellfrozendeposit() {
        return this.sellfrozendeposit;
    }

    private String sellfee;

    public void setSellfee(String sellfee) {
        this.sellfee = sellfee;
    }

    public String getSellfee() {
        return this.sellfee;
    }

    /**
     * First of the buy-side fields that match the sell-side ones above; setting one side never
     * touches the other.
     */
    private String buytraderid;

    public void setBuytraderid(String buytraderid) {
        this.buytraderid = buytraderid;
    }

    public String getBuytraderid() {
        return this.buytraderid;
    }

    private String buyoperatorid;

    public void setBuyoperatorid(String buyoperatorid) {
        this.buyoperatorid = buyoperatorid;
    }

    public String getBuyoperatorid() {
        return this.buyoperatorid;
    }

    private String buycontact;

    public void setBuycontact(String buycontact) {
        this.buycontact = buycontact;
    }

    public String getBuycontact() {
        return this.buycontact;
    }

    private String buycontactphone;

    public void setBuycontactphone(String buycontactphone) {
        this.buycontactphone = buycontactphone;
    }

    public String getBuycontactphone() {
        return this.buycontactphone;
    }

    private String buyfrozendeposit;

    public void setBuyfrozendeposit(String buyfrozendeposit) {
        this.buyfrozendeposit = buyfrozendeposit;
    }

    public String getBuyfrozendeposit() {
        return this.buyfrozendeposit;
    }

    private String buyfee;

    public void setBuyfee(String buyfee) {
        this.buyfee = buyfee;
    }

    public String getBuyfee() {
        return this.buyfee;
    }

    /**
     * Not derived from price, amount or fees here; it holds only what was set or read.
     */
    private String payamount;

    public void setPayamount(String payamount) {
        this.payamount = payamount;
    }

    public String getPayamount() {
        return this.payamount;
    }

    /**
     * Dates and times in this class are free text with no enforced format, so parsing them needs
     * the format used by whatever produced them.
     */
    private String orderdate;

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public String getOrderdate() {
        return this.orderdate;
    }

    /**
     * Status codes are plain Strings, so compare them with equals rather than ==, which compares
     * references, and check for null first.
     */
    private String orderstatus;

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getOrderstatus() {
        return this.orderstatus;
    }

    private String ordermemo;

    public void setOrdermemo(String ordermemo) {
        this.ordermemo = ordermemo;
    }

    public String getOrdermemo() {
        return this.ordermemo;
    }

    /**
     * Type fields such as this hold codes as text with no enum or range check, so any value is
     * accepted.
     */
    private String qualitychecktype;

    public void setQualitychecktype(String qualitychecktype) {
        this.qualitychecktype = qualitychecktype;
    }

    public String getQualitychecktype() {
        return this.qualitychecktype;
    }

    private String amountchecktype;

    public void setAmountchecktype(String amountchecktype) {
        this.amountchecktype = amountchecktype;
    }

    public String getAmountchecktype() {
        return this.amountchecktype;
    }

    private String contracttype;

    public void setContracttype(String contracttype) {
        this.contracttype = contracttype;
    }

    public String getContracttype() {
        return this.contracttype;
    }

    private String deliveryareacode;

    public void setDeliveryareacode(String deliveryareacode) {
        this.deliveryareacode = deliveryareacode;
    }

    public String getDeliveryareacode() {
        return this.deliveryareacode;
    }

    /**
     * Another date held as text, independent of orderdate and the contract and agree dates.
     */
    private String outstoragedate;

    public void setOutstoragedate(String outstoragedate) {
        this.outstoragedate = outstoragedate;
    }

    public String getOutstoragedate() {
        return this.outstoragedate;
    }

    /**
     * invoicetype and invoicefile further down are separate fields; neither is checked against the
     * other.
     */
    private String invoicetype;

    public void setInvoicetype(String invoicetype) {
        this.invoicetype = invoicetype;
    }

    public String getInvoicetype() {
        return this.invoicetype;
    }

    /**
     * Begins the contract group of number, sign date, creator, create date, confirmer, confirm
     * date, status, path and name, each set on its own with no required order.
     */
    private String contractnumber;

    public void setContractnumber(String contractnumber) {
        this.contractnumber = contractnumber;
    }

    public String getContractnumber() {
        return this.contractnumber;
    }

    private String contractsigndate;

    public void setContractsigndate(String contractsigndate) {
        this.contractsigndate = contractsigndate;
    }

    public String getContractsigndate() {
        return this.contractsigndate;
    }

    private String contractcreaterid;

    public void setContractcreaterid(String contractcreaterid) {
        this.contractcreaterid = contractcreaterid;
    }

    public String getContractcreaterid() {
        return this.contractcreaterid;
    }

    private String contractcreatedate;

    public void setContractcreatedate(String contractcreatedate) {
        this.contractcreatedate = contractcreatedate;
    }

    public String getContractcreatedate() {
        return this.contractcreatedate;
    }

    private String contractconfirmid;

    public void setContractconfirmid(String contractconfirmid) {
        this.contractconfirmid = contractconfirmid;
    }

    public String getContractconfirmid() {
        return this.contractconfirmid;
    }

    private String contractconfirmdate;

    public void setContractconfirmdate(String contractconfirmdate) {
        this.contractconfirmdate = contractconfirmdate;
    }

    public String getContractconfirmdate() {
        return this.contractconfirmdate;
    }

    /**
     * Not updated when contractconfirmid or contractconfirmdate is set; each setter here touches
     * only its own field.
     */
    private String contractstatus;

    public void setContractstatus(String contractstatus) {
        this.contractstatus = contractstatus;
    }

    public String getContractstatus() {
        return this.contractstatus;
    }

    /**
     * Stored as given; nothing here checks that the path refers to anything.
     */
    private String contractpath;

    public void setContractpath(String contractpath) {
        this.contractpath = contractpath;
    }

    public String getContractpath() {
        return this.contractpath;
    }

    private String contractname;

    public void setContractname(String contractname) {
        this.contractname = contractname;
    }

    public String getContractname() {
        return this.contractname;
    }

    /**
     * A String rather than a boolean, so under Gson a JSON true or false becomes the text "true"
     * or "false", and tests on it must compare text.
     */
    private String isneedagree;

    public void setIsneedagree(String isneedagree) {
        this.isneedagree = isneedagree;
    }

    public String getIsneedagree() {
        return this.isneedagree;
    }

    /**
     * Starts the agree group that parallels the order's amount, total amount and price; neither
     * set is copied into the other here.
     */
    private String agreeamount;

    public void setAgreeamount(String agreeamount) {
        this.agreeamount = agreeamount;
    }

    public String getAgreeamount() {
        return this.agreeamount;
    }

    private String agreetotalamount;

    public void setAgreetotalamount(String agreetotalamount) {
        this.agreetotalamount = agreetotalamount;
    }

    public String getAgreetotalamount() {
        return this.agreetotalamount;
    }

    private String agreeprice;

    public void setAgreeprice(String agreeprice) {
        this.agreeprice = agreeprice;
    }

    public String getAgreeprice() {
        return this.agreeprice;
    }

    /**
     * Creator, create date, confirmer and confirm date for agree are kept apart from the matching
     * contract fields.
     */
    private String agreecreaterid;

    public void setAgreecreaterid(String agreecreaterid) {
        this.agreecreaterid = agreecreaterid;
    }

    public String getAgreecreaterid() {
        return this.agreecreaterid;
    }

    private String agreecreatedate;

    public void setAgreecreatedate(String agreecreatedate) {
        this.agreecreatedate = agreecreatedate;
    }

    public String getAgreecreatedate() {
        return this.agreecreatedate;
    }

    private String agreeconfirmid;

    public void setAgreeconfirmid(String agreeconfirmid) {
        this.agreeconfirmid = agreeconfirmid;
    }

    public String getAgreeconfirmid() {
        return this.agreeconfirmid;
    }

    private String agreeconfirmdate;

    public void setAgreeconfirmdate(String agreeconfirmdate) {
        this.agreeconfirmdate = agreeconfirmdate;
    }

    public String getAgreeconfirmdate() {
        return this.agreeconfirmdate;
    }

    /**
     * Kept apart from contractstatus and orderstatus; no setter here changes more than one status.
     */
    private String agreestatus;

    public void setAgreestatus(String agreestatus) {
        this.agreestatus = agreestatus;
    }

    public String getAgreestatus() {
        return this.agreestatus;
    }

    private String agreeresulttype;

    public void setAgreeresulttype(String agreeresulttype) {
        this.agreeresulttype = agreeresulttype;
    }

    public String getAgreeresulttype() {
        return this.agreeresulttype;
    }

    /**
     * Text like isneedagree rather than a boolean, so any value is stored exactly as given.
     */
    private String needpayothermoney;

    public void setNeedpayothermoney(String needpayothermoney) {
        this.needpayothermoney = needpayothermoney;
    }

    public String getNeedpayothermoney() {
        return this.needpayothermoney;
    }

    private String agreememo;

    public void setAgreememo(String agreememo) {
        this.agreememo = agreememo;
    }

    public String getAgreememo() {
        return this.agreememo;
    }

    private String agreepath;

    public void setAgreepath(String agreepath) {
        this.agreepath = agreepath;
    }

    public String getAgreepath() {
        return this.agreepath;
    }

    /**
     * lastpayid and lastpaydate are set separately, so one can be filled while the other stays
     * null.
     */
    private String lastpayid;

    public void setLastpayid(String lastpayid) {
        this.lastpayid = lastpayid;
    }

    public String getLastpayid() {
        return this.lastpayid;
    }

    private String lastpaydate;

    public void setLastpaydate(String lastpaydate) {
        this.lastpaydate = lastpaydate;
    }

    public String getLastpaydate() {
        return this.lastpaydate;
    }

    /**
     * earnest is independent of buybzjearnest further down; the two are never linked here.
     */
    private String earnest;

    public void setEarnest(String earnest) {
        this.earnest = earnest;
    }

    public String getEarnest() {
        return this.earnest;
    }

    /**
     * bzjstatus, djstatus, bzjimg and djimg form status-and-image pairs; the buy-prefixed bzj
     * fields below are separate and are not kept in step with these.
     */
    private String bzjstatus;

    public void setBzjstatus(String bzjstatus) {
        this.bzjstatus = bzjstatus;
    }

    public String getBzjstatus() {
        return this.bzjstatus;
    }

    private String djstatus;

    public void setDjstatus(String djstatus) {
        this.djstatus = djstatus;
    }

    public String getDjstatus() {
        return this.djstatus;
    }

    private String bzjimg;

    public void setBzjimg(String bzjimg) {
        this.bzjimg = bzjimg;
    }

    public String getBzjimg() {
        return this.bzjimg;
    }

    private String djimg;

    public void setDjimg(String djimg) {
        this.djimg = djimg;
    }

    public String getDjimg() {
        return this.djimg;
    }

    /**
     * packing here and packagingtype further down are separate fields with nothing linking them.
     */
    private String packing;

    public void setPacking(String packing) {
        this.packing = packing;
    }

    public String getPacking() {
        return this.packing;
    }

    private String shipping;

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public String getShipping() {
        return this.shipping;
    }

    /**
     * port and portname are independent; setting one neither looks up nor changes the other.
     */
    private String port;

    public void setPort(String port) {
        this.port = port;
    }

    public String getPort() {
        return this.port;
    }

    private String portname;

    public void setPortname(String portname) {
        this.portname = portname;
    }

    public String getPortname() {
        return this.portname;
    }

    /**
     * Start of the buy-side bzj group of earnestsj, earnest, status and image, mirroring bzjstatus
     * and bzjimg above without sharing values with them.
     */
    private String buybzjearnestsj;

    public void setBuybzjearnestsj(String buybzjearnestsj) {
        this.buybzjearnestsj = buybzjearnestsj;
    }

    public String getBuybzjearnestsj() {
        return this.buybzjearnestsj;
    }

    private String buybzjearnest;

    public void setBuybzjearnest(String buybzjearnest) {
        this.buybzjearnest = buybzjearnest;
    }

    public String getBuybzjearnest() {
        return this.buybzjearnest;
    }

    private String buybzjstatus;

    public void setBuybzjstatus(String buybzjstatus) {
        this.buybzjstatus = buybzjstatus;
    }

    public String getBuybzjstatus() {
        return this.buybzjstatus;
    }

    private String buybzjimg;

    public void setBuybzjimg(String buybzjimg) {
        this.buybzjimg = buybzjimg;
    }

    public String getBuybzjimg() {
        return this.buybzjimg;
    }

    /**
     * Separate from deliveryareacode and not checked against it.
     */
    private String deliveryaddress;

    public void setDeliveryaddress(String deliveryaddress) {
        this.deliveryaddress = deliveryaddress;
    }

    public String getDeliveryaddress() {
        return this.deliveryaddress;
    }

    /**
     * A single String, not a List; if it carries several entries, splitting them is left to the
     * caller.
     */
    private String imagelist;

    public void setImagelist(String imagelist) {
        this.imagelist = imagelist;
    }

    public String getImagelist() {
        return this.imagelist;
    }

    private String gdtitle;

    public void setGdtitle(String gdtitle) {
        this.gdtitle = gdtitle;
    }

    public String getGdtitle() {
        return this.gdtitle;
    }

    /**
     * Text, so a numeric point or ratio must be parsed before use, and null is possible when the
     * key is absent.
     */
    private String depositpaypoint;

    public void setDepositpaypoint(String depositpaypoint) {
        this.depositpaypoint = depositpaypoint;
    }

    public String getDepositpaypoint() {
        return this.depositpaypoint;
    }

    /**
     * paytype, paytypevalue and paytypestatus are set one by one; none is derived from another.
     */
    private String paytype;

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getPaytype() {
        return this.paytype;
    }

    private String packagingtype;

    public void setPackagingtype(String packagingtype) {
        this.packagingtype = packagingtype;
    }

    public String getPackagingtype() {
        return this.packagingtype;
    }

    private String packagingtypeintro;

    public void setPackagingtypeintro(String packagingtypeintro) {
        this.packagingtypeintro = packagingtypeintro;
    }

    public String getPackagingtypeintro() {
        return this.packagingtypeintro;
    }

    private String paytypevalue;

    public void setPaytypevalue(String paytypevalue) {
        this.paytypevalue = paytypevalue;
    }

    public String getPaytypevalue() {
        return this.paytypevalue;
    }

    private String paytypestatus;

    public void setPaytypestatus(String paytypestatus) {
        this.paytypestatus = paytypestatus;
    }

    public String getPaytypestatus() {
        return this.paytypestatus;
    }

    private String gdmode;

    public void setGdmode(String gdmode) {
        this.gdmode = gdmode;
    }

    public String getGdmode() {
        return this.gdmode;
    }

    /**
     * Separate from contractpath and contractname and stored as given.
     */
    private String contracttmp;

    public void setContracttmp(String contracttmp) {
        this.contracttmp = contracttmp;
    }

    public String getContracttmp() {
        return this.contracttmp;
    }

    /**
     * A rate held as text; arithmetic on it needs parsing first, and null must be handled.
     */
    private String buytraderrate;

    public void setBuytraderrate(String buytraderrate) {
        this.buytraderrate = buytraderrate;
    }

    public String getBuytraderrate() {
        return this.buytraderrate;
    }

    /**
     * URLs in this class are stored without any validation.
     */
    private String agreementpayimgurl;

    public void setAgreementpayimgurl(String agreementpayimgurl) {
        this.agreementpayimgurl = agreementpayimgurl;
    }

    public String getAgreementpayimgurl() {
        return this.agreementpayimgurl;
    }

    /**
     * Its setter and getter sit further down, after agreementpayment's accessors.
     */
    private String entrepotpayimgurl;

    /**
     * Names are stored beside the trader ids but never looked up from them here.
     */
    private String buytradername;

    public void setBuytradername(String buytradername) {
        this.buytradername = buytradername;
    }

    public String getBuytradername() {
        return this.buytradername;
    }

    private String selltradername;

    public void setSelltradername(String selltradername) {
        this.selltradername = selltradername;
    }

    public String getSelltradername() {
        return this.selltradername;
    }

    private String invoicefile;

    public void setInvoicefile(String invoicefile) {
        this.invoicefile = invoicefile;
    }

    public String getInvoicefile() {
        return this.invoicefile;
    }

    private String agreementpaystatus;

    public void setAgreementpaystatus(String agreementpaystatus) {
        this.agreementpaystatus = agreementpaystatus;
    }

    public String getAgreementpaystatus() {
        return this.agreementpaystatus;
    }

    /**
     * The annotation binds this field to the JSON key agreementPayment for both reading and
     * writing; a key spelled agreementpayment would not fill it, since the annotation replaces the
     * field name.
     */
    @SerializedName("agreementPayment") private String agreementpayment;

    public void setAgreementpayment(String agreementpayment) {
        this.agreementpayment = agreementpayment;
    }

    public String getAgreementpayment() {
        return this.agreementpayment;
    }

    /**
     * Writes the field declared up beside agreementpayimgurl.
     */
    public void setEntrepotpayimgurl(String entrepotpayimgurl) {
        this.entrepotpayimgurl = entrepotpayimgurl;
    }

    public String getEntrepotpayimgurl() {
        return this.entrepotpayimgurl;
    }

    private String gradename;

    public void setGradename(String gradename) {
        this.gradename = gradename;
    }

    public String getGradename() {
        return this.gradename;
    }

    /**
     * Its getter is declared before its setter, which matters to neither Java nor Gson, since Gson
     * works on the fields themselves.
     */
    private String category;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
