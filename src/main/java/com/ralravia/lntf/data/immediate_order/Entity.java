/*
 * Holds one record made only of String fields, each with a setter and getter that store and return
 * the value unchanged. ImmediateOrder holds one instance beside its lists of code entries, and no
 * method here consults those lists or checks any field against another. Gson fills it by matching
 * JSON keys to field names, as no field is annotated, and Serializable lets the whole record be
 * written to a stream in one piece.
 */
package com.ralravia.lntf.data.immediate_order;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's members, and adding,
 * removing or renaming a field changes it, after which older serialized copies fail to deserialize
 * with InvalidClassException.
 */
public class Entity implements Serializable {
    /**
     * The gd-prefixed fields from gdid through gdmemo form one group, held apart from the order
     * fields further down, and nothing ties gdid to orderid.
     */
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

    /**
     * goodsclassifytype and goodstype are two separate strings, and setting one never changes the
     * other.
     */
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

    /**
     * Dates such as gdcreatedate and gdpublishdate are kept as the text received, and no format is
     * enforced, so parsing and time zones are left to the caller.
     */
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

    /**
     * gdstatus and gdstatusname are stored independently, so after a setGdstatus call the name
     * keeps its old text until it is set as well.
     */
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

    /**
     * pricetype and price are separate from orderpricetype and orderprice further down, and the
     * two sets can hold different values, as nothing copies between them.
     */
    public void setPricetype(String pricetype) {
        this.pricetype = pricetype;
    }
    public String getPricetype() {
        return pricetype;
    }

    /**
     * price is a String, and Gson's string handling also accepts a JSON number here and stores its
     * text, so a JSON number 12.5 arrives as the text "12.5".
     */
    public void setPrice(String price) {
        this.price = price;
    }
    public String getPrice() {
        return price;
    }

    /**
     * gdamount, tradedvolume, tradablevolume and minvolume are independent strings, and nothing
     * here computes one from another or checks any of them against the rest. Any arithmetic needs
     * parsing first, and each field is null when the JSON lacked its key.
     */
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
     * deliverydate, salestartdate, saleenddate and invaliddate are also unparsed text, and no
     * ordering between them, such as start before end, is checked here.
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

    /**
     * stockareacode holds one code as text, while ImmediateOrder has its own stockareacode field
     * that is a list of another type, so the two share a name but not a type.
     */
    public void setStockareacode(String stockareacode) {
        this.stockareacode = stockareacode;
    }
    public String getStockareacode() {
        return stockareacode;
    }

    /**
     * invoicetypestr and invoicetype near the end are separate strings, and setting either leaves
     * the other as it was.
     */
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

    /**
     * isbestgoods, beststatus and the later isrecommend are strings, not booleans, and Gson stores
     * a JSON true here as the text "true", so checks must compare text.
     */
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

    /**
     * Three contact pairs exist: contact and contactphone, sellcontact and sellcontactphone, and
     * buycontact and buycontactphone. Each is set on its own, and none falls back to another when
     * empty.
     */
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

    /**
     * codename here is a single string on the record, and the Pricetype and Invoicetype entries
     * have their own codename fields with no link to this one in these classes.
     */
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

    /**
     * The sell-prefixed and buy-prefixed groups mirror each other field for field, so code that
     * fills one side must fill the other separately, since no method copies or swaps them.
     */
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

    /**
     * deliveryareacode is separate from stockareacode, and both are plain text codes that nothing
     * checks against a list.
     */
    public void setDeliveryareacode(String deliveryareacode) {
        this.deliveryareacode = deliveryareacode;
    }
    public String getDeliveryareacode() {
        return deliveryareacode;
    }

    /**
     * orderamount is independent of gdamount and of the volume fields, so an order amount larger
     * than tradablevolume is not rejected here.
     */
    public void setOrderamount(String orderamount) {
        this.orderamount = orderamount;
    }
    public String getOrderamount() {
        return orderamount;
    }

    /**
     * orderid and ordernumber are two strings, kept apart like gdid and gdnumber, and either can
     * be null when the JSON omits it.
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

    /**
     * qualitychecktype and invoicetype hold single values, while ImmediateOrder carries lists of
     * Qualitychecktype and Invoicetype entries under the same names.
     */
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
     * Every field is a String left null until it is set or filled, and Gson takes each JSON key
     * from the field name unchanged, so renaming a field silently stops it from being filled.
     */
    private String gdid;
    private String gdnumber;
    private String gdtype;
    private String goodsclassifytype;
    private String goodstype;
    private String gdoperatorid;
    private String gdtraderid;
    private String gdcreatedate;
    private String gdpublishdate;
    private String gdstatus;
    private String gdstatusname;
    private String gdmainimagepath;
    private String gdmemo;
    private String perfbondtype;
    private String gdtitle;
    private String pricetype;
    private String price;
    private String gdamount;
    private String tradedvolume;
    private String tradablevolume;
    private String minvolume;
    private String shortoverflow;
    private String tradetype;
    private String deliverydate;
    private String salestartdate;
    private String saleenddate;
    private String stockareacode;
    private String invoicetypestr;
    private String invaliddate;
    private String isbestgoods;
    private String beststatus;
    private String bestdate;
    private String contact;
    private String contactphone;
    private String blockcode;
    private String year;
    private String originplace;
    private String levelcode;
    private String codename;
    private String unitweight;
    private String username;
    private String tradername;
    private String isrecommend;
    private String depositstatus;
    private String selltraderid;
    private String selloperatorid;
    private String sellcontact;
    private String sellcontactphone;
    private String buytraderid;
    private String buyoperatorid;
    private String buycontact;
    private String buycontactphone;
    private String orderpricetype;
    private String orderprice;
    private String deliveryareacode;
    private String orderamount;
    private String orderid;
    private String ordernumber;
    private String orderdate;
    private String qualitychecktype;
    private String invoicetype;
    

}
