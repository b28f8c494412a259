/*
 * Describes one trader's profile and account as strings: identity and location, registration
 * numbers with paths to their images, contact and legal-representative details, certification
 * state, and a group of sub-account balances. Each field has a getter and setter that store and
 * return the value unchanged, with no checks. Three fields carry Gson SerializedName annotations,
 * so when Gson reads or writes this class it uses the JSON keys dynamic_update_fileld, buttonList
 * and base_order_string for them. The other fields are matched by their own names. Nothing is
 * derived between fields, and calls may come in any order.
 */
package com.ralravia.lntf.data.confirm_payment2;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson can build instances through the implicit no-argument
 * constructor. Any key missing from the JSON leaves its field null.
 */
public class Bankentity {
    private String traderid;
    private String tradertype;
    private String tradername;
    private String traderlevelcode;
    private String companytype;
    private String provincecode;
    private String citycode;
    private String addressdetail;
    private String officeaddress;
    private String postcode;
    private String doctype;
    /**
     * The business, tax, organisation and credit-code numbers are independent strings. No rule
     * here requires any particular one to be filled.
     */
    private String busnumber;
    private String taxnumber;
    private String orgnumber;
    private String creditcode;
    /**
     * Each registration number has a matching pic field holding an image path. The two fields of a
     * pair are set independently, so a number can exist without its picture and the reverse.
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
     * The three image paths for the legal representative are separate strings. Nothing checks that
     * a path points at an existing file.
     */
    private String legalcardfrontpath;
    private String legalcardbackpath;
    private String legalhandcardpath;
    private String regdate;
    /**
     * The certification status is a raw string with no mapping, so callers interpret the code
     * themselves. certifieddate is not set when the status changes.
     */
    private String certifiedstatus;
    private String certifieddate;
    private String boothno;
    /**
     * The four zlsub fields are independent strings. Nothing keeps the total equal to frozen plus
     * available. For example, with total "100" and frozen "30", zlsubavailamount holds what was
     * set, not a derived "70".
     */
    private String zlsubaccount;
    private String zlsubtotalamount;
    private String zlsubfrozenamount;
    private String zlsubavailamount;
    /**
     * Counts are stored as text and must be parsed before any comparison or arithmetic.
     */
    private String publishgdcnt;
    private String ordercnt;
    private String companyintro;
    private String companylogo;
    private String payscale;
    private String account;
    /**
     * The enable flag is text, not a boolean, so an unset value reads as null rather than false.
     */
    private String enable;
    private String mobile;
    /**
     * Gson reads and writes this field under the key dynamic_update_fileld, spelled exactly that
     * way. Renaming the Java field keeps the JSON mapping, but changing the annotation string
     * stops matching existing payloads.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;
    /**
     * Maps the JSON key buttonList, with a capital L, onto this lower-case field. A payload
     * {"buttonList":"x"} makes getButtonlist return "x". Because the annotation replaces the field
     * name, a key spelled buttonlist would not fill this field.
     */
    @SerializedName("buttonList")
    private String buttonlist;
    /**
     * Gson uses base_order_string as the JSON key for this field. SerializedName overrides any
     * field naming policy Gson is configured with.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;

    public void setOfficeaddress(String officeaddress) {
        this.officeaddress = officeaddress;
    }
    public String getOfficeaddress() {
        return officeaddress;
    }

    public void setOrgnumberpic(String orgnumberpic) {
        this.orgnumberpic = orgnumberpic;
    }
    public String getOrgnumberpic() {
        return orgnumberpic;
    }

    public void setBaseOrderString(String baseOrderString) {
        this.baseOrderString = baseOrderString;
    }

    public String getBaseOrderString() {
        return baseOrderString;
    }

    /**
     * The accessor names follow the Java field, not the JSON key. Bean-style tools therefore see
     * dynamicUpdateFileld, while Gson sees dynamic_update_fileld.
     */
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

    public void setAddressdetail(String addressdetail) {
        this.addressdetail = addressdetail;
    }
    public String getAddressdetail() {
        return addressdetail;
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

    public void setCreditcodepic(String creditcodepic) {
        this.creditcodepic = creditcodepic;
    }
    public String getCreditcodepic() {
        return creditcodepic;
    }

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

}
