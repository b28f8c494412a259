/*
 * Carries one record that Gson parses from JSON into a flat set of String fields, each with a
 * plain getter and setter. No value is parsed, checked or normalised here, and every absent JSON
 * key leaves its field null. Unannotated fields read JSON keys equal to their names under Gson's
 * default naming, and three fields read the keys given in their annotations. The class implements
 * Serializable with no serialVersionUID, so Java derives the version from the class shape, and
 * adding or removing a field breaks reading of copies serialized before the change.
 */
package com.ralravia.lntf.data.personal_center2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Entity implements Serializable {
    /**
     * Identifiers are held as text, so comparisons are textual: "007" and "7" are different values
     * here.
     */
    private String traderid;

    private String tradertype;

    private String tradername;

    private String traderlevelcode;

    private String companytype;

    /**
     * Stored separately from provincename further down, and setting one never updates the other,
     * so code that changes the code must also set the name itself to keep the two consistent.
     */
    private String provincecode;

    /**
     * Works like the province pair: this field and cityname are independent, and no link is kept
     * between them.
     */
    private String citycode;

    private String addressdetail;

    private String officeaddress;

    private String postcode;

    private String doctype;

    private String busnumber;

    private String taxnumber;

    private String orgnumber;

    private String creditcode;

    /**
     * Like the other fields ending in pic, this holds only the String from the JSON, and nothing
     * in this class loads, decodes or checks what it refers to.
     */
    private String busnumberpic;

    private String taxnumberpic;

    private String orgnumberpic;

    private String creditcodepic;

    private String tel;

    private String fax;

    private String contact;

    private String contactphone;

    private String email;

    private String legalname;

    private String legalcard;

    private String legalmobile;

    private String legaltel;

    /**
     * This and the next two fields are plain Strings as well, with no check that the value is
     * present or well formed, so callers must allow for null.
     */
    private String legalcardfrontpath;

    private String legalcardbackpath;

    private String legalhandcardpath;

    /**
     * Dates are kept as the raw JSON text without parsing. Comparing two of them as Strings orders
     * them correctly only if their format sorts lexically, for example a fixed-width
     * year-month-day layout.
     */
    private String regdate;

    /**
     * A String rather than an enum or boolean, so a status check must compare exact text and must
     * handle null when the key was missing.
     */
    private String certifiedstatus;

    private String certifieddate;

    private String boothno;

    private String zlsubaccount;

    /**
     * Amounts are held as text, so summing or comparing them needs parsing first, and a missing
     * key gives null rather than zero. Parsing with new BigDecimal("10.10") keeps the value exact,
     * whereas parsing to double does not.
     */
    private String zlsubtotalamount;

    private String zlsubfrozenamount;

    private String zlsubavailamount;

    /**
     * Counts are Strings too, so "12" must be parsed before any arithmetic, and null must be
     * handled when the key is absent.
     */
    private String publishgdcnt;

    private String ordercnt;

    private String companyintro;

    private String companylogo;

    /**
     * Held as text. The payscalezy field below is separate, and nothing here derives it from this
     * value or keeps the two in step.
     */
    private String payscale;

    private String account;

    /**
     * A String rather than a boolean, so a check must compare against the exact text the JSON
     * uses, and null is a distinct third case.
     */
    private String enable;

    private String mobile;

    private String vip;

    private String usertype;

    private String provincename;

    private String cityname;

    /**
     * This field and the next two take the JSON keys named in their annotations, so their Java
     * names can change freely as long as the annotation values stay the same.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;

    /**
     * The annotation value must equal the JSON key character for character, and any edit to it
     * leaves this field null after parsing.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;

    @SerializedName("buttonList")
    private String buttonlist;

    /**
     * This field and payscalezy are declared after the annotated fields, and their accessors come
     * first in the class. Without annotations, each reads the JSON key that matches its own name.
     */
    private String isznzl;
    
    private String payscalezy;
    
    

    public String getPayscalezy() {
		return payscalezy;
	}


	/**
	 * Every setter in this class stores the given reference as is and accepts null or empty
	 * strings alike, because none of them validates its input.
	 */
	public void setPayscalezy(String payscalezy) {
		this.payscalezy = payscalezy;
	}


	public String getIsznzl() {
		return isznzl;
	}


	public void setIsznzl(String isznzl) {
		this.isznzl = isznzl;
	}


	/**
	 * Gson fills fields directly by reflection rather than through accessors, so these setters do
	 * not run during parsing, and any logic added to a setter would not apply to parsed objects.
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

    public void setTraderid(String traderid) {
        this.traderid = traderid;
    }

    public String getTraderid() {
        return traderid;
    }

    public void setTradertype(String tradertype) {
        this.tradertype = tradertype;
    }

    public String getTradertype() {
        return tradertype;
    }

    public void setTradername(String tradername) {
        this.tradername = tradername;
    }

    public String getTradername() {
        return tradername;
    }

    public void setTraderlevelcode(String traderlevelcode) {
        this.traderlevelcode = traderlevelcode;
    }

    public String getTraderlevelcode() {
        return traderlevelcode;
    }

    public void setCompanytype(String companytype) {
        this.companytype = companytype;
    }

    public String getCompanytype() {
        return companytype;
    }

    public void setProvincecode(String provincecode) {
        this.provincecode = provincecode;
    }

    public String getProvincecode() {
        return provincecode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getCitycode() {
        return citycode;
    }

    /**
     * The address fields are free text stored unchanged, with no length limit or trimming applied
     * here.
     */
    public void setAddressdetail(String addressdetail) {
        this.addressdetail = addressdetail;
    }

    public String getAddressdetail() {
        return addressdetail;
    }

    public void setOfficeaddress(String officeaddress) {
        this.officeaddress = officeaddress;
    }

    public String getOfficeaddress() {
        return officeaddress;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public String getDoctype() {
        return doctype;
    }

    public void setBusnumber(String busnumber) {
        this.busnumber = busnumber;
    }

    public String getBusnumber() {
        return busnumber;
    }

    public void setTaxnumber(String taxnumber) {
        this.taxnumber = taxnumber;
    }

    public String getTaxnumber() {
        return taxnumber;
    }

    public void setOrgnumber(String orgnumber) {
        this.orgnumber = orgnumber;
    }

    public String getOrgnumber() {
        return orgnumber;
    }

    public void setCreditcode(String creditcode) {
        this.creditcode = creditcode;
    }

    public String getCreditcode() {
        return creditcode;
    }

    public void setBusnumberpic(String busnumberpic) {
        this.busnumberpic = busnumberpic;
    }

    public String getBusnumberpic() {
        return busnumberpic;
    }

    public void setTaxnumberpic(String taxnumberpic) {
        this.taxnumberpic = taxnumberpic;
    }

    public String getTaxnumberpic() {
        return taxnumberpic;
    }

    public void setOrgnumberpic(String orgnumberpic) {
        this.orgnumberpic = orgnumberpic;
    }

    public String getOrgnumberpic() {
        return orgnumberpic;
    }

    public void setCreditcodepic(String creditcodepic) {
        this.creditcodepic = creditcodepic;
    }

    public String getCreditcodepic() {
        return creditcodepic;
    }

    /**
     * The phone, fax and email fields below are stored as given, without format checks, so a
     * malformed value passes straight through to whatever reads it.
     */
    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTel() {
        return tel;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getFax() {
        return fax;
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

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setLegalname(String legalname) {
        this.legalname = legalname;
    }

    public String getLegalname() {
        return legalname;
    }

    public void setLegalcard(String legalcard) {
        this.legalcard = legalcard;
    }

    public String getLegalcard() {
        return legalcard;
    }

    public void setLegalmobile(String legalmobile) {
        this.legalmobile = legalmobile;
    }

    public String getLegalmobile() {
        return legalmobile;
    }

    public void setLegaltel(String legaltel) {
        this.legaltel = legaltel;
    }

    public String getLegaltel() {
        return legaltel;
    }

    public void setLegalcardfrontpath(String legalcardfrontpath) {
        this.legalcardfrontpath = legalcardfrontpath;
    }

    public String getLegalcardfrontpath() {
        return legalcardfrontpath;
    }

    public void setLegalcardbackpath(String legalcardbackpath) {
        this.legalcardbackpath = legalcardbackpath;
    }

    public String getLegalcardbackpath() {
        return legalcardbackpath;
    }

    public void setLegalhandcardpath(String legalhandcardpath) {
        this.legalhandcardpath = legalhandcardpath;
    }

    public String getLegalhandcardpath() {
        return legalhandcardpath;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public String getRegdate() {
        return regdate;
    }

    public void setCertifiedstatus(String certifiedstatus) {
        this.certifiedstatus = certifiedstatus;
    }

    public String getCertifiedstatus() {
        return certifiedstatus;
    }

    public void setCertifieddate(String certifieddate) {
        this.certifieddate = certifieddate;
    }

    public String getCertifieddate() {
        return certifieddate;
    }

    public void setBoothno(String boothno) {
        this.boothno = boothno;
    }

    public String getBoothno() {
        return boothno;
    }

    public void setZlsubaccount(String zlsubaccount) {
        this.zlsubaccount = zlsubaccount;
    }

    public String getZlsubaccount() {
        return zlsubaccount;
    }

    public void setZlsubtotalamount(String zlsubtotalamount) {
        this.zlsubtotalamount = zlsubtotalamount;
    }

    public String getZlsubtotalamount() {
        return zlsubtotalamount;
    }

    public void setZlsubfrozenamount(String zlsubfrozenamount) {
        this.zlsubfrozenamount = zlsubfrozenamount;
    }

    public String getZlsubfrozenamount() {
        return zlsubfrozenamount;
    }

    public void setZlsubavailamount(String zlsubavailamount) {
        this.zlsubavailamount = zlsubavailamount;
    }

    public String getZlsubavailamount() {
        return zlsubavailamount;
    }

    public void setPublishgdcnt(String publishgdcnt) {
        this.publishgdcnt = publishgdcnt;
    }

    public String getPublishgdcnt() {
        return publishgdcnt;
    }

    public void setOrdercnt(String ordercnt) {
        this.ordercnt = ordercnt;
    }

    public String getOrdercnt() {
        return ordercnt;
    }

    public void setCompanyintro(String companyintro) {
        this.companyintro = companyintro;
    }

    public String getCompanyintro() {
        return companyintro;
    }

    public void setCompanylogo(String companylogo) {
        this.companylogo = companylogo;
    }

    public String getCompanylogo() {
        return companylogo;
    }

    public void setPayscale(String payscale) {
        this.payscale = payscale;
    }

    public String getPayscale() {
        return payscale;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getEnable() {
        return enable;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * From vip onward each getter comes before its setter. This order has no effect on Gson, which
     * binds to fields, or on Java serialization, which also works on fields.
     */
    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }
}
