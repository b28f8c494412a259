/*
 * Describes one listing record as over fifty string fields, each with a getter and setter and no
 * other logic; Gdlist carries a list of these for each page. Every value, including prices,
 * amounts, volumes, flags and dates, is kept as text, so parsing, formatting and comparing are
 * left to callers. A key missing from the JSON leaves its field null. Three fields are read from
 * keys that differ from their names, while the rest use their own names as keys.
 */
package com.ralravia.lntf.data.transation_center_fragment;

import com.google.gson.annotations.SerializedName;

public class Records {


    /**
     * The accessors for invaliddateflag, portname, stockareacodename and gdmode sit above the
     * rest, and those for gddeliveryaddress, pricehidden and codename sit below the fields. Layout
     * has no effect, since Gson maps by field.
     */
    public String getInvaliddateflag() {
        return invaliddateflag;
    }

    public void setInvaliddateflag(String invaliddateflag) {
        this.invaliddateflag = invaliddateflag;
    }

    public String getPortname() {
        return portname;
    }

    public void setPortname(String portname) {
        this.portname = portname;
    }

    public String getStockareacodename() {
        return stockareacodename;
    }

    public void setStockareacodename(String stockareacodename) {
        this.stockareacodename = stockareacodename;
    }

    public String getGdmode() {
        return gdmode;
    }

    public void setGdmode(String gdmode) {
        this.gdmode = gdmode;
    }

    /**
     * These accessors cover the fields read from base_order_string, dynamic_update_fileld and
     * buttonList. Renaming the Java fields keeps the mapping only while the annotation values
     * still match the JSON keys.
     */
    public void setBaseOrderString(String baseOrderString) {
        this.baseOrderString = baseOrderString;
    }


    public String getBaseOrderString() {
        return baseOrderString;
    }


    public void setDynamicUpdateFileld(String dynamicUpdateFileld) {
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }


    public String getDynamicUpdateFileld() {
        return dynamicUpdateFileld;
    }


    public void setButtonlist(String buttonlist) {
        this.buttonlist = buttonlist;
    }


    public String getButtonlist() {
        return buttonlist;
    }


    /**
     * Records does not override equals or hashCode, so list lookups and sets compare records by
     * identity. Code that treats two records as the same listing must compare gdid or another
     * field explicitly.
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
     * Creation, publish, sale, delivery and best dates are all raw strings in whatever form the
     * JSON carries. Nothing here parses or checks them, so ordering or range tests need parsing
     * first.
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
     * price arrives as text, and no rounding happens here. Parsing it throws NullPointerException
     * when the key was absent and NumberFormatException when the text is not a number, so callers
     * converting it must handle both.
     */
    public void setPrice(String price) {
        this.price = price;
    }


    public String getPrice() {
        return price;
    }


    /**
     * gdamount, tradedvolume, tradablevolume and minvolume are strings as well. No relation among
     * them is computed or enforced here, so any totals or limits must be worked out by the caller
     * after parsing.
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


    /**
     * TransactionInformation also has a shortoverflow string. The two are separate fields, and
     * nothing here copies a value from one to the other.
     */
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


    /**
     * isbestgoods, beststatus, depositstatus and isrecommend are strings rather than booleans.
     * Callers compare them by text and must handle null when the key is absent.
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


    public void setUnitweight(String unitweight) {
        this.unitweight = unitweight;
    }


    public String getUnitweight() {
        return unitweight;
    }


    public void setSf(String sf) {
        this.sf = sf;
    }


    public String getSf() {
        return sf;
    }


    public void setMb(String mb) {
        this.mb = mb;
    }


    public String getMb() {
        return mb;
    }


    public void setDepositstatus(String depositstatus) {
        this.depositstatus = depositstatus;
    }


    public String getDepositstatus() {
        return depositstatus;
    }


    public void setIsrecommend(String isrecommend) {
        this.isrecommend = isrecommend;
    }


    public String getIsrecommend() {
        return isrecommend;
    }


    public void setBatchnum(String batchnum) {
        this.batchnum = batchnum;
    }


    public String getBatchnum() {
        return batchnum;
    }

    /**
     * Only these three fields need annotations, because their JSON keys differ from the Java
     * names; Graintype maps the same three keys.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;
    @SerializedName("buttonList")
    private String buttonlist;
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
    private String unitweight;
    private String sf;
    private String mb;
    private String depositstatus;
    private String isrecommend;
    private String batchnum;
    /**
     * stockareacodename is filled straight from JSON beside stockareacode. Nothing here looks one
     * up from the other, so the two agree only if the JSON gives matching values.
     */
    private String portname; //口岸
    private String stockareacodename;//库区
    private String codename;
    private String gdmode;
    /**
     * invaliddateflag is kept beside invaliddate, and no code here derives the flag from the date.
     */
    private String invaliddateflag;
    /**
     * pricehidden does not change what getPrice returns. Any hiding of the price must happen where
     * the values are shown.
     */
    private String pricehidden;
    private String gddeliveryaddress;

    public String getGddeliveryaddress() {
        return gddeliveryaddress;
    }

    public void setGddeliveryaddress(String gddeliveryaddress) {
        this.gddeliveryaddress = gddeliveryaddress;
    }

    public String getPricehidden() {
        return pricehidden;
    }

    public void setPricehidden(String pricehidden) {
        this.pricehidden = pricehidden;
    }

    public String getCodename() {
        return codename;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }
}
