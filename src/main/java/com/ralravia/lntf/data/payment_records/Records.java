/*
 * Holds one order entry from a Data page: goods, buyer and seller, price and amounts, check types,
 * delivery, contract and deposit details, plus two nested lists. Almost every value is a String,
 * so Gson copies the JSON text as sent, numbers included, and all parsing and validation fall to
 * callers. Only zlBOrderAbcLogList and buttonList need SerializedName; every other key must equal
 * its lowercase field name. Setters and getters pass values and list references straight through,
 * with no checks or copying.
 */
package com.ralravia.lntf.data.payment_records;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Records
{

    /**
     * gdmainimagepath, gdtype and gdtitle are stored as received. Nothing checks that the path is
     * non-empty or well-formed before a caller loads it.
     */
    private String gdmainimagepath;
    private String gdtype;
    private String gdtitle;
    /**
     * orderid and ordernumber are two separate strings and nothing here ties one to the other, so
     * code that matches records must pick one of them consistently.
     */
    private String orderid;
    private String ordernumber;
    /**
     * Buyer and seller each get an id and a display-name pair. Either half may be missing from the
     * JSON, and a missing key leaves null, not an empty string.
     */
    private String buytraderid;
    private String buytradername;
    private String selltraderid;
    private String selltradername;
    /**
     * Each coded value here, such as goodstype, has a matching field ending in name. The code and
     * its name come from separate keys, so they can disagree or be null independently.
     */
    private String goodstype;
    private String goodstypename;
    private String orderpricetype;
    private String orderpricetypename;
    /**
     * orderprice, orderamount, hasdeliveryamount and ordertotalamount are kept as text, so a JSON
     * number like 1200.50 stays as "1200.50" with no float rounding. Sums or comparisons need a
     * parse such as new BigDecimal first, which throws on an empty or non-numeric string.
     */
    private String orderprice;
    private String orderamount;
    private String hasdeliveryamount;
    private String ordertotalamount;
    private String qualitychecktype;
    private String qualitychecktypename;
    private String amountchecktype;
    private String amountchecktypename;
    /**
     * isbestgoods is a String, not a boolean, so any truth test must compare the text itself. Gson
     * also accepts a JSON true here and stores it as the text "true".
     */
    private String isbestgoods;
    private String isbestgoodsname;
    private String orderstatus;
    /**
     * orderdate is unparsed text. Sorting records by it as strings orders them by date only if
     * every value uses the same fixed-width layout.
     */
    private String orderdate;
    private String orderstatusname;
    /**
     * Delivery is held as a code, an address and an area name, all separate. A caller showing a
     * location must choose which to display and handle any of them being null.
     */
    private String deliveryareacode;
    private String deliveryaddress;
    private String deliveryareaname;
    /**
     * baseattr and bestattr each hold a single string. If the server sends an object or array
     * under these keys, Gson throws rather than flattening it.
     */
    private String baseattr;
    private String bestattr;
    /**
     * The annotation maps the camelCase key zlBOrderAbcLogList onto this lowercase field. Each
     * element becomes a Zlborderabcloglist, and an absent key leaves the list null rather than
     * empty.
     */
    @SerializedName("zlBOrderAbcLogList")
    private List<Zlborderabcloglist> zlborderabcloglist;
    private String ordermemo;
    private String sellcontact;
    private String sellcontactphone;
    private String buycontact;
    private String buycontactphone;
    /**
     * invoicetype is a single coded string with no paired name field, unlike the type fields
     * above.
     */
    private String invoicetype;
    /**
     * Contract details are flat fields rather than a nested object: number, dates, creator,
     * confirmer, status, path and name. All three dates are unparsed text.
     */
    private String contractnumber;
    private String contractsigndate;
    private String contractcreaterid;
    private String contractcreatername;
    private String contractcreatedate;
    private String contractconfirmid;
    private String contractconfirmname;
    private String contractconfirmdate;
    private String contractstatus;
    private String contractpath;
    private String contractname;
    /**
     * earnest and the two frozendeposit values are kept as text like the order amounts, so any
     * arithmetic on them needs a parse first.
     */
    private String earnest;
    private String buyfrozendeposit;
    private String traderid;
    private String djstatus;
    private String djimg;
    private String bzjstatus;
    private String sellfrozendeposit;
    /**
     * depositpaypoint is text even when it carries a number, so the same parse-before-use rule
     * applies.
     */
    private String depositpaypoint;
    /**
     * deliverynum is the only int in the class. A missing key leaves 0, indistinguishable from a
     * sent 0, and a fractional JSON value such as 1.5 makes Gson throw instead of truncating.
     */
    private int deliverynum;
    private String goodsclassifytype;
    /**
     * buttonList is read here as a list of Buttonlist objects, while Zlborderabcloglist reads the
     * same key as one String, so the two classes need differently shaped JSON under that key.
     */
    @SerializedName("buttonList")
    private List<Buttonlist> buttonlist;

    /**
     * The setter keeps the caller's list reference itself, so later changes to that list show
     * through this record.
     */
    public void setButtonlist(List<Buttonlist> buttonlist)
    {
        this.buttonlist = buttonlist;
    }

    /**
     * Returns the live list, or null if it was never set. Callers that add or remove elements
     * change this record's contents.
     */
    public List<Buttonlist> getButtonlist()
    {
        return buttonlist;
    }

    public void setGoodsclassifytype(String goodsclassifytype)
    {
        this.goodsclassifytype = goodsclassifytype;
    }

    public String getGoodsclassifytype()
    {
        return goodsclassifytype;
    }

    public void setGdmainimagepath(String gdmainimagepath)
    {
        this.gdmainimagepath = gdmainimagepath;
    }

    public String getGdmainimagepath()
    {
        return gdmainimagepath;
    }

    public void setGdtype(String gdtype)
    {
        this.gdtype = gdtype;
    }

    public String getGdtype()
    {
        return gdtype;
    }

    public void setGdtitle(String gdtitle)
    {
        this.gdtitle = gdtitle;
    }

    public String getGdtitle()
    {
        return gdtitle;
    }

    public void setOrderid(String orderid)
    {
        this.orderid = orderid;
    }

    public String getOrderid()
    {
        return orderid;
    }

    public void setOrdernumber(String ordernumber)
    {
        this.ordernumber = ordernumber;
    }

    public String getOrdernumber()
    {
        return ordernumber;
    }

    public void setBuytraderid(String buytraderid)
    {
        this.buytraderid = buytraderid;
    }

    public String getBuytraderid()
    {
        return buytraderid;
    }

    public void setBuytradername(String buytradername)
    {
        this.buytradername = buytradername;
    }

    public String getBuytradername()
    {
        return buytradername;
    }

    public void setSelltraderid(String selltraderid)
    {
        this.selltraderid = selltraderid;
    }

    public String getSelltraderid()
    {
        return selltraderid;
    }

    public void setSelltradername(String selltradername)
    {
        this.selltradername = selltradername;
    }

    public String getSelltradername()
    {
        return selltradername;
    }

    public void setGoodstype(String goodstype)
    {
        this.goodstype = goodstype;
    }

    public String getGoodstype()
    {
        return goodstype;
    }

    public void setGoodstypename(String goodstypename)
    {
        this.goodstypename = goodstypename;
    }

    public String getGoodstypename()
    {
        return goodstypename;
    }

    public void setOrderpricetype(String orderpricetype)
    {
        this.orderpricetype = orderpricetype;
    }

    public String getOrderpricetype()
    {
        return orderpricetype;
    }

    public void setOrderpricetypename(String orderpricetypename)
    {
        this.orderpricetypename = orderpricetypename;
    }

    public String getOrderpricetypename()
    {
        return orderpricetypename;
    }

    public void setOrderprice(String orderprice)
    {
        this.orderprice = orderprice;
    }

    public String getOrderprice()
    {
        return orderprice;
    }

    public void setOrderamount(String orderamount)
    {
        this.orderamount = orderamount;
    }

    public String getOrderamount()
    {
        return orderamount;
    }

    public void setHasdeliveryamount(String hasdeliveryamount)
    {
        this.hasdeliveryamount = hasdeliveryamount;
    }

    public String getHasdeliveryamount()
    {
        return hasdeliveryamount;
    }

    public void setOrdertotalamount(String ordertotalamount)
    {
        this.ordertotalamount = ordertotalamount;
    }

    public String getOrdertotalamount()
    {
        return ordertotalamount;
    }

    public void setQualitychecktype(String qualitychecktype)
    {
        this.qualitychecktype = qualitychecktype;
    }

    public String getQualitychecktype()
    {
        return qualitychecktype;
    }

    public void setQualitychecktypename(String qualitychecktypename)
    {
        this.qualitychecktypename = qualitychecktypename;
    }

    public String getQualitychecktypename()
    {
        return qualitychecktypename;
    }

    public void setAmountchecktype(String amountchecktype)
    {
        this.amountchecktype = amountchecktype;
    }

    public String getAmountchecktype()
    {
        return amountchecktype;
    }

    public void setAmountchecktypename(String amountchecktypename)
    {
        this.amountchecktypename = amountchecktypename;
    }

    public String getAmountchecktypename()
    {
        return amountchecktypename;
    }

    public void setIsbestgoods(String isbestgoods)
    {
        this.isbestgoods = isbestgoods;
    }

    public String getIsbestgoods()
    {
        return isbestgoods;
    }

    public void setIsbestgoodsname(String isbestgoodsname)
    {
        this.isbestgoodsname = isbestgoodsname;
    }

    public String getIsbestgoodsname()
    {
        return isbestgoodsname;
    }

    public void setOrderstatus(String orderstatus)
    {
        this.orderstatus = orderstatus;
    }

    public String getOrderstatus()
    {
        return orderstatus;
    }

    public void setOrderdate(String orderdate)
    {
        this.orderdate = orderdate;
    }

    public String getOrderdate()
    {
        return orderdate;
    }

    public void setOrderstatusname(String orderstatusname)
    {
        this.orderstatusname = orderstatusname;
    }

    public String getOrderstatusname()
    {
        return orderstatusname;
    }

    public void setDeliveryareacode(String deliveryareacode)
    {
        this.deliveryareacode = deliveryareacode;
    }

    public String getDeliveryareacode()
    {
        return deliveryareacode;
    }

    public void setDeliveryaddress(String deliveryaddress)
    {
        this.deliveryaddress = deliveryaddress;
    }

    public String getDeliveryaddress()
    {
        return deliveryaddress;
    }

    public void setDeliveryareaname(String deliveryareaname)
    {
        this.deliveryareaname = deliveryareaname;
    }

    public String getDeliveryareaname()
    {
        return deliveryareaname;
    }

    public void setBaseattr(String baseattr)
    {
        this.baseattr = baseattr;
    }

    public String getBaseattr()
    {
        return baseattr;
    }

    public void setBestattr(String bestattr)
    {
        this.bestattr = bestattr;
    }

    public String getBestattr()
    {
        return bestattr;
    }

    public void setZlborderabcloglist(List<Zlborderabcloglist> zlborderabcloglist)
    {
        this.zlborderabcloglist = zlborderabcloglist;
    }

    /**
     * Returns null, not an empty list, when the JSON had no zlBOrderAbcLogList key, so iterate
     * only after a null check.
     */
    public List<Zlborderabcloglist> getZlborderabcloglist()
    {
        return zlborderabcloglist;
    }

    public void setOrdermemo(String ordermemo)
    {
        this.ordermemo = ordermemo;
    }

    public String getOrdermemo()
    {
        return ordermemo;
    }

    public void setSellcontact(String sellcontact)
    {
        this.sellcontact = sellcontact;
    }

    public String getSellcontact()
    {
        return sellcontact;
    }

    public void setSellcontactphone(String sellcontactphone)
    {
        this.sellcontactphone = sellcontactphone;
    }

    public String getSellcontactphone()
    {
        return sellcontactphone;
    }

    public void setBuycontact(String buycontact)
    {
        this.buycontact = buycontact;
    }

    public String getBuycontact()
    {
        return buycontact;
    }

    public void setBuycontactphone(String buycontactphone)
    {
        this.buycontactphone = buycontactphone;
    }

    public String getBuycontactphone()
    {
        return buycontactphone;
    }

    public void setInvoicetype(String invoicetype)
    {
        this.invoicetype = invoicetype;
    }

    public String getInvoicetype()
    {
        return invoicetype;
    }

    public void setContractnumber(String contractnumber)
    {
        this.contractnumber = contractnumber;
    }

    public String getContractnumber()
    {
        return contractnumber;
    }

    public void setContractsigndate(String contractsigndate)
    {
        this.contractsigndate = contractsigndate;
    }

    public String getContractsigndate()
    {
        return contractsigndate;
    }

    public void setContractcreaterid(String contractcreaterid)
    {
        this.contractcreaterid = contractcreaterid;
    }

    public String getContractcreaterid()
    {
        return contractcreaterid;
    }

    public void setContractcreatername(String contractcreatername)
    {
        this.contractcreatername = contractcreatername;
    }

    public String getContractcreatername()
    {
        return contractcreatername;
    }

    public void setContractcreatedate(String contractcreatedate)
    {
        this.contractcreatedate = contractcreatedate;
    }

    public String getContractcreatedate()
    {
        return contractcreatedate;
    }

    public void setContractconfirmid(String contractconfirmid)
    {
        this.contractconfirmid = contractconfirmid;
    }

    public String getContractconfirmid()
    {
        return contractconfirmid;
    }

    public void setContractconfirmname(String contractconfirmname)
    {
        this.contractconfirmname = contractconfirmname;
    }

    public String getContractconfirmname()
    {
        return contractconfirmname;
    }

    public void setContractconfirmdate(String contractconfirmdate)
    {
        this.contractconfirmdate = contractconfirmdate;
    }

    public String getContractconfirmdate()
    {
        return contractconfirmdate;
    }

    public void setContractstatus(String contractstatus)
    {
        this.contractstatus = contractstatus;
    }

    public String getContractstatus()
    {
        return contractstatus;
    }

    public void setContractpath(String contractpath)
    {
        this.contractpath = contractpath;
    }

    public String getContractpath()
    {
        return contractpath;
    }

    public void setContractname(String contractname)
    {
        this.contractname = contractname;
    }

    public String getContractname()
    {
        return contractname;
    }

    public void setEarnest(String earnest)
    {
        this.earnest = earnest;
    }

    public String getEarnest()
    {
        return earnest;
    }

    public void setBuyfrozendeposit(String buyfrozendeposit)
    {
        this.buyfrozendeposit = buyfrozendeposit;
    }

    public String getBuyfrozendeposit()
    {
        return buyfrozendeposit;
    }

    public void setTraderid(String traderid)
    {
        this.traderid = traderid;
    }

    public String getTraderid()
    {
        return traderid;
    }

    public void setDjstatus(String djstatus)
    {
        this.djstatus = djstatus;
    }

    public String getDjstatus()
    {
        return djstatus;
    }

    public void setDjimg(String djimg)
    {
        this.djimg = djimg;
    }

    public String getDjimg()
    {
        return djimg;
    }

    public void setBzjstatus(String bzjstatus)
    {
        this.bzjstatus = bzjstatus;
    }

    public String getBzjstatus()
    {
        return bzjstatus;
    }

    public void setSellfrozendeposit(String sellfrozendeposit)
    {
        this.sellfrozendeposit = sellfrozendeposit;
    }

    public String getSellfrozendeposit()
    {
        return sellfrozendeposit;
    }

    public void setDepositpaypoint(String depositpaypoint)
    {
        this.depositpaypoint = depositpaypoint;
    }

    public String getDepositpaypoint()
    {
        return depositpaypoint;
    }

    public void setDeliverynum(int deliverynum)
    {
        this.deliverynum = deliverynum;
    }

    public int getDeliverynum()
    {
        return deliverynum;
    }

}
