/*
 * Holds the order side of a supplementary agreement: parties, goods type, pricing, check methods,
 * statuses, running delivery sums, the agreement's amounts and its creator and confirmer details,
 * plus a list of Levelattr grading entries. Every value except that list is a String, and when
 * read with Gson like the other classes of this package, each field takes the JSON key with the
 * same name. Nothing here computes, parses or checks; each setter stores its argument and each
 * getter returns it.
 */
package com.ralravia.lntf.data.confirm_agreement;

import java.util.List;

public class Orderinfo {
    private String orderid;
    private String gdid;
    /**
     * Unlike the lowercase fields, this one is camel case, and since Gson matches names
     * case-sensitively the key must be agreementPayment exactly.
     */
    private String agreementPayment;
    /**
     * 合同编号
     */
    private String ordernumber;
    /**
     * 协议编号
     */
    private String contractnumber;
    /**
     * IDs and names of each party are separate fields; setting buytraderid does not look up or
     * change buytradername.
     */
    private String buytraderid;
    private String buytradername;
    private String selltraderid;
    private String selltradername;
    private String goodstype;
    private String goodstypename;
    /**
     * orderpricetype and orderpricetypename form a code/name pair filled independently, like the
     * other type/typename and status/statusname pairs in this class.
     */
    private String orderpricetype;
    private String orderpricetypename;
    private String orderprice;
    private String orderamount;
    /**
     * ordertotalamount is stored as received rather than derived: with orderprice "5" and
     * orderamount "10" it is not set to "50" by this class.
     */
    private String ordertotalamount; //货款
    private String qualitychecktype; //品质检验方式
    private String qualitychecktypename; //品质检验方式
    private String amountchecktype; //总量检验方式
    private String amountchecktypename; //总量检验方式
    private String isbestgoods; //是否精品
    private String isbestgoodsname; //是否精品
    private String orderstatus; //订单状态ID
    private String orderstatusname; //订单状态
    /**
     * Orderinfo and each Deliveryinfo carry their own deliveryareacode; nothing here copies the
     * order's code onto its deliveries.
     */
    private String deliveryareacode; //交货区间(元或比例)
    private String deliveryareaname; //交货区间(元或比例)
    /**
     * Gson builds this list from a JSON array of objects, creating one Levelattr per element; it
     * stays null when the key is absent.
     */
    private List<Levelattr> levelattr; //分级属性(list)
    private String ordermemo; //订单备注
    /**
     * Each name in this declaration is a separate String field with its own accessor pair below;
     * the sums and agreement figures are plain values, not totals over any Deliveryinfo list.
     */
    private String orderdate,deliveryamountsum,deliverytotalamountsum,agreeamount,agreeprice,agreetotalamount,
            agreecreaterid,agreecreatername,agreecreaterphone,agreestatus,agreestatusname, agreecreatedate,agreememo,agreepath,
            agreeconfirmid,agreeconfirmname,agreeconfirmphone,agreeconfirmdate,agreeresulttype,agreeresulttypename,
            needpayothermoney;
    /**
     * Holds whatever string the source sends for the invoice; no file access happens here.
     */
    private String invoicefile; // 发票文件
    public String getAgreementPayment() {
        return agreementPayment;
    }

    /**
     * Stores the value unchanged; null and empty strings are accepted.
     */
    public void setAgreementPayment(String agreementPayment) {
        this.agreementPayment = agreementPayment;
    }

    public String getInvoicefile() {
        return invoicefile;
    }

    public void setInvoicefile(String invoicefile) {
        this.invoicefile = invoicefile;
    }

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

    /**
     * No format check applies to the order or contract number; any string, including an empty one,
     * is stored.
     */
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

    /**
     * getOrderstatus returns the raw status ID string; the readable label comes from
     * getOrderstatusname, which is stored separately.
     */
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
     * Keeps the given list itself, so edits the caller makes to it afterwards also change this
     * order's grading entries.
     */
    public void setLevelattr(List<Levelattr> levelattr) {
        this.levelattr = levelattr;
    }

    /**
     * Returns the stored list, not a copy; it may be null, so callers need to check before
     * iterating.
     */
    public List<Levelattr> getLevelattr() {
        return levelattr;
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

    /**
     * deliveryamountsum is not summed here: two deliveries of "3" and "4" leave it unchanged
     * unless setDeliveryamountsum("7") is called.
     */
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

    /**
     * agreetotalamount is independent of agreeamount and agreeprice; setting those two does not
     * update it.
     */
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

    /**
     * The creator's and confirmer's ID, name, phone and date are separate fields for two different
     * roles; none is filled from the other.
     */
    public void setAgreecreaterphone(String agreecreaterphone) {
        this.agreecreaterphone = agreecreaterphone;
    }

    public String getAgreecreaterphone() {
        return agreecreaterphone;
    }

    /**
     * agreestatus holds the code and agreestatusname the label; both must be set for them to
     * agree, as neither setter touches the other.
     */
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

    /**
     * agreememo and agreepath are free text stored as given; agreepath is not resolved or checked
     * against any location here.
     */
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

    /**
     * The confirm date stays as text, so comparisons with agreecreatedate are string comparisons
     * unless the caller parses both.
     */
    public void setAgreeconfirmdate(String agreeconfirmdate) {
        this.agreeconfirmdate = agreeconfirmdate;
    }

    public String getAgreeconfirmdate() {
        return agreeconfirmdate;
    }

    /**
     * agreeresulttype is a plain code string; no set of allowed values is enforced here.
     */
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

    /**
     * needpayothermoney is kept as text rather than a boolean, so checking it means comparing the
     * string the source sends.
     */
    public void setNeedpayothermoney(String needpayothermoney) {
        this.needpayothermoney = needpayothermoney;
    }

    public String getNeedpayothermoney() {
        return needpayothermoney;
    }

    /**
     * These two fields are declared after the accessors above, but declaration position has no
     * effect on how Gson matches them by name.
     */
    private String goodsclassifytype;
    private String goodsclassifyname;

    public void setGoodsclassifytype(String goodsclassifytype) {
        this.goodsclassifytype = goodsclassifytype;
    }

    public String getGoodsclassifytype() {
        return goodsclassifytype;
    }

    /**
     * goodsclassifyname is not looked up from goodsclassifytype; each is set on its own.
     */
    public void setGoodsclassifyname(String goodsclassifyname) {
        this.goodsclassifyname = goodsclassifyname;
    }

    public String getGoodsclassifyname() {
        return goodsclassifyname;
    }
}
