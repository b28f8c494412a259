/*
 * Carries the single entity object of a NewImmediateOrder response as 70 String fields, each with
 * one getter and one setter. Gson fills it from JSON. No field has @SerializedName, so each JSON
 * key must equal its field name exactly, including case, and a key such as gdId is skipped. Every
 * value stays text, including prices, volumes, dates and flags: Gson stores JSON strings as given
 * and turns numbers or booleans into their text form, so callers must parse and validate. A key
 * missing from the response leaves its field null.
 */
package com.ralravia.lntf.data.new_immediate_order;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM computes one from the field set; adding, removing or
 * retyping any field makes previously serialized instances fail to load with
 * InvalidClassException.
 */
public class Entity implements Serializable {

    /**
     * Declaration order has no effect on how Gson maps keys to fields.
     */
    private String gdshipping;
    private String gdid;
    private String gdnumber;
    private String gdtype;
    private String goodsclassifytype;
    private String goodstype;
    private String gdoperatorid;
    private String gdtraderid;
    private String gdcreatedate;
    private String gdpublishdate;
    /**
     * gdstatus and gdstatusname are independent fields, so setting one leaves the other as it was;
     * a caller that changes either must set both to keep them consistent.
     */
    private String gdstatus;
    private String gdstatusname;
    private String gdmainimagepath;
    private String gdmemo;
    private String perfbondtype;
    private String gdtitle;
    /**
     * pricetype and pricetypename follow the same rule: nothing here derives the name from the
     * type.
     */
    private String pricetype;
    private String pricetypename;
    /**
     * Comparing prices as Strings orders them by characters, so "9" sorts after "10"; parse to a
     * number such as BigDecimal before any arithmetic or comparison.
     */
    private String price;
    /**
     * The amount and the volume fields are separate texts; no code here checks that traded plus
     * tradable volume adds up to gdamount or that minvolume fits within them.
     */
    private String gdamount;
    private String tradedvolume;
    private String tradablevolume;
    private String minvolume;
    private String shortoverflow;
    private String tradetype;
    /**
     * The delivery, sale, publish and create dates are stored exactly as received, with no parsing
     * or format check, so any ordering or range test must first parse them.
     */
    private String deliverydate;
    private String salestartdate;
    private String saleenddate;
    private String stockareacode;
    /**
     * invoicetypestr and invoicetype are two separate strings, and neither is computed from the
     * other here.
     */
    private String invoicetypestr;
    private String invaliddate;
    /**
     * isbestgoods and isrecommend are text, not boolean: a JSON true arrives as "true" and a JSON
     * string "1" as "1", so callers must compare against the exact text the server sends.
     */
    private String isbestgoods;
    private String beststatus;
    private String bestdate;
    private String contact;
    private String contactphone;
    private String blockcode;
    /**
     * Held as text, so leading zeros or non-numeric content pass through unchanged.
     */
    private String year;
    private String originplace;
    private String levelcode;
    private String codename;
    private String unitweight;
    private String username;
    private String tradername;
    private String isrecommend;
    private String depositstatus;
    /**
     * The sell-side and buy-side groups mirror each other as trader id, operator id, contact and
     * contact phone, and no code links them to gdtraderid, gdoperatorid or the contact and
     * contactphone fields.
     */
    private String selltraderid;
    private String selloperatorid;
    private String sellcontact;
    private String sellcontactphone;
    private String buytraderid;
    private String buyoperatorid;
    private String buycontact;
    private String buycontactphone;
    /**
     * orderpricetype and orderprice are separate from pricetype and price, and nothing keeps the
     * order values in step with the goods values.
     */
    private String orderpricetype;
    private String orderprice;
    private String deliveryareacode;
    private String orderamount;
    /**
     * Nothing here ensures that orderid or ordernumber is set, so either can be null when its key
     * is absent.
     */
    private String orderid;
    private String ordernumber;
    private String orderdate;
    /**
     * Holds one value, while NewImmediateOrder carries a qualitychecktype list; nothing here
     * checks that the value appears in that list.
     */
    private String qualitychecktype;
    private String invoicetype;
    /**
     * port and portname are set independently, so a caller changing the port must also update the
     * name.
     */
    private String port;
    private String portname;
    /**
     * The three packaging fields are filled separately; packagingtypename and packagingtypeintro
     * do not follow packagingtype automatically.
     */
    private String packagingtype;
    private String packagingtypename;
    private String packagingtypeintro;
    /**
     * paytype and paytypename follow the same pattern and have no link to NewImmediateOrder's
     * paytypelist.
     */
    private String paytype;
    private String paytypename;

    /**
     * Gson reads and writes fields directly by reflection, not through these accessors, so logic
     * added to any getter or setter here does not run when a response is parsed.
     */
    public String getGdshipping () {
        return gdshipping;
    }
    public void setGdshipping (String gdshipping) {
        this.gdshipping = gdshipping;
    }

    public String getPricetypename () {
        return pricetypename;
    }
    public void setPricetypename (String pricetypename) {
        this.pricetypename = pricetypename;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }
    public String getGdid() {
        return gdid;
    }

    public void setGdnumber(String gdnumber) {
        this.gdnumber = gdnumber;
    }
    public String getGdnumber() {
        return gdnumber;
    }

    public void setGdtype(String gdtype) {
        this.gdtype = gdtype;
    }
    public String getGdtype() {
        return gdtype;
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

    public void setGdoperatorid(String gdoperatorid) {
        this.gdoperatorid = gdoperatorid;
    }
    public String getGdoperatorid() {
        return gdoperatorid;
    }

    public void setGdtraderid(String gdtraderid) {
        this.gdtraderid = gdtraderid;
    }
    public String getGdtraderid() {
        return gdtraderid;
    }

    public void setGdcreatedate(String gdcreatedate) {
        this.gdcreatedate = gdcreatedate;
    }
    public String getGdcreatedate() {
        return gdcreatedate;
    }

    public void setGdpublishdate(String gdpublishdate) {
        this.gdpublishdate = gdpublishdate;
    }
    public String getGdpublishdate() {
        return gdpublishdate;
    }

    public void setGdstatus(String gdstatus) {
        this.gdstatus = gdstatus;
    }
    public String getGdstatus() {
        return gdstatus;
    }

    public void setGdstatusname(String gdstatusname) {
        this.gdstatusname = gdstatusname;
    }
    public String getGdstatusname() {
        return gdstatusname;
    }

    public void setGdmainimagepath(String gdmainimagepath) {
        this.gdmainimagepath = gdmainimagepath;
    }
    public String getGdmainimagepath() {
        return gdmainimagepath;
    }

    public void setGdmemo(String gdmemo) {
        this.gdmemo = gdmemo;
    }
    public String getGdmemo() {
        return gdmemo;
    }

    public void setPerfbondtype(String perfbondtype) {
        this.perfbondtype = perfbondtype;
    }
    public String getPerfbondtype() {
        return perfbondtype;
    }

    public void setGdtitle(String gdtitle) {
        this.gdtitle = gdtitle;
    }
    public String getGdtitle() {
        return gdtitle;
    }

    public void setPricetype(String pricetype) {
        this.pricetype = pricetype;
    }
    public String getPricetype() {
        return pricetype;
    }

    /**
     * Stores the text as given, with no trimming or number check, so an empty string and null are
     * both accepted.
     */
    public void setPrice(String price) {
        this.price = price;
    }
    public String getPrice() {
        return price;
    }

    public void setGdamount(String gdamount) {
        this.gdamount = gdamount;
    }
    public String getGdamount() {
        return gdamount;
    }

    public void setTradedvolume(String tradedvolume) {
        this.tradedvolume = tradedvolume;
    }
    public String getTradedvolume() {
        return tradedvolume;
    }

    public void setTradablevolume(String tradablevolume) {
        this.tradablevolume = tradablevolume;
    }
    public String getTradablevolume() {
        return tradablevolume;
    }

    public void setMinvolume(String minvolume) {
        this.minvolume = minvolume;
    }
    public String getMinvolume() {
        return minvolume;
    }

    public void setShortoverflow(String shortoverflow) {
        this.shortoverflow = shortoverflow;
    }
    public String getShortoverflow() {
        return shortoverflow;
    }

    public void setTradetype(String tradetype) {
        this.tradetype = tradetype;
    }
    public String getTradetype() {
        return tradetype;
    }

    /**
     * Takes any text; a value in a different format is stored without complaint.
     */
    public void setDeliverydate(String deliverydate) {
        this.deliverydate = deliverydate;
    }
    public String getDeliverydate() {
        return deliverydate;
    }

    public void setSalestartdate(String salestartdate) {
        this.salestartdate = salestartdate;
    }
    public String getSalestartdate() {
        return salestartdate;
    }

    public void setSaleenddate(String saleenddate) {
        this.saleenddate = saleenddate;
    }
    public String getSaleenddate() {
        return saleenddate;
    }

    public void setStockareacode(String stockareacode) {
        this.stockareacode = stockareacode;
    }
    public String getStockareacode() {
        return stockareacode;
    }

    public void setInvoicetypestr(String invoicetypestr) {
        this.invoicetypestr = invoicetypestr;
    }
    public String getInvoicetypestr() {
        return invoicetypestr;
    }

    public void setInvaliddate(String invaliddate) {
        this.invaliddate = invaliddate;
    }
    public String getInvaliddate() {
        return invaliddate;
    }

    public void setIsbestgoods(String isbestgoods) {
        this.isbestgoods = isbestgoods;
    }
    public String getIsbestgoods() {
        return isbestgoods;
    }

    public void setBeststatus(String beststatus) {
        this.beststatus = beststatus;
    }
    public String getBeststatus() {
        return beststatus;
    }

    public void setBestdate(String bestdate) {
        this.bestdate = bestdate;
    }
    public String getBestdate() {
        return bestdate;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
    public String getContact() {
        return contact;
    }

    public void setContactphone(String contactphone) {
        this.contactphone = contactphone;
    }
    public String getContactphone() {
        return contactphone;
    }

    public void setBlockcode(String blockcode) {
        this.blockcode = blockcode;
    }
    public String getBlockcode() {
        return blockcode;
    }

    public void setYear(String year) {
        this.year = year;
    }
    public String getYear() {
        return year;
    }

    public void setOriginplace(String originplace) {
        this.originplace = originplace;
    }
    public String getOriginplace() {
        return originplace;
    }

    public void setLevelcode(String levelcode) {
        this.levelcode = levelcode;
    }
    public String getLevelcode() {
        return levelcode;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }
    public String getCodename() {
        return codename;
    }

    public void setUnitweight(String unitweight) {
        this.unitweight = unitweight;
    }
    public String getUnitweight() {
        return unitweight;
    }

    public void setUsername(String username) {
        this.username = username;
    }
    public String getUsername() {
        return username;
    }

    public void setTradername(String tradername) {
        this.tradername = tradername;
    }
    public String getTradername() {
        return tradername;
    }

    public void setIsrecommend(String isrecommend) {
        this.isrecommend = isrecommend;
    }
    public String getIsrecommend() {
        return isrecommend;
    }

    public void setDepositstatus(String depositstatus) {
        this.depositstatus = depositstatus;
    }
    public String getDepositstatus() {
        return depositstatus;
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

    public void setOrderpricetype(String orderpricetype) {
        this.orderpricetype = orderpricetype;
    }
    public String getOrderpricetype() {
        return orderpricetype;
    }

    public void setOrderprice(String orderprice) {
        this.orderprice = orderprice;
    }
    public String getOrderprice() {
        return orderprice;
    }

    public void setDeliveryareacode(String deliveryareacode) {
        this.deliveryareacode = deliveryareacode;
    }
    public String getDeliveryareacode() {
        return deliveryareacode;
    }

    public void setOrderamount(String orderamount) {
        this.orderamount = orderamount;
    }
    public String getOrderamount() {
        return orderamount;
    }

    /**
     * Overwrites the stored id without touching ordernumber.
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

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }
    public String getOrderdate() {
        return orderdate;
    }

    public void setQualitychecktype(String qualitychecktype) {
        this.qualitychecktype = qualitychecktype;
    }
    public String getQualitychecktype() {
        return qualitychecktype;
    }

    public void setInvoicetype(String invoicetype) {
        this.invoicetype = invoicetype;
    }
    public String getInvoicetype() {
        return invoicetype;
    }

    /**
     * Updates only the port code; portname keeps its previous text.
     */
    public void setPort(String port) {
        this.port = port;
    }
    public String getPort() {
        return port;
    }

    public void setPortname(String portname) {
        this.portname = portname;
    }
    public String getPortname() {
        return portname;
    }

    public void setPackagingtype(String packagingtype) {
        this.packagingtype = packagingtype;
    }
    public String getPackagingtype() {
        return packagingtype;
    }

    public void setPackagingtypename(String packagingtypename) {
        this.packagingtypename = packagingtypename;
    }
    public String getPackagingtypename() {
        return packagingtypename;
    }

    public void setPackagingtypeintro(String packagingtypeintro) {
        this.packagingtypeintro = packagingtypeintro;
    }
    public String getPackagingtypeintro() {
        return packagingtypeintro;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }
    public String getPaytype() {
        return paytype;
    }

    /**
     * Updates only the display name; paytype keeps its previous value.
     */
    public void setPaytypename(String paytypename) {
        this.paytypename = paytypename;
    }
    public String getPaytypename() {
        return paytypename;
    }

}
