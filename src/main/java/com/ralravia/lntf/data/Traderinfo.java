/*
 * Carries one trader's profile as Gson reads it inside a commodity details response: identity and
 * type, province and city codes, registration and tax numbers with their picture paths, contacts,
 * the legal* fields, certification state, counters and the zlsub amounts. Every field is a String,
 * set and returned unchanged by plain accessors with no validation, so numbers, dates and flags
 * all arrive as text and any missing key leaves its field null. Being Serializable, it can travel
 * inside a serialized CommodityDetails.
 */
package com.ralravia.lntf.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @describe 商品详情列表：

 交易方信息
 */

public class Traderinfo implements Serializable{

    /**
     * Only base_order_string, dynamic_update_fileld and buttonList need annotations, because their
     * keys differ from the field names; every other key must equal its lowercase field name.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;
    /**
     * Unannotated: Gson fills it from the key officeaddress and leaves it null when that key is
     * absent.
     */
    private String officeaddress;
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;
    private String postcode;
    /**
     * Key matching is case-sensitive, so buttonList only reaches the lowercase field through this
     * annotation.
     */
    @SerializedName("buttonList")
    private String buttonlist;
    /**
     * The legalcard*path fields and the *pic fields hold path strings only; nothing here loads or
     * checks the files.
     */
    private String legalcardfrontpath;
    private String fax;
    private String tradertype;
    /**
     * Registration date is raw text; parse it with a format matching the server's output before
     * comparing dates.
     */
    private String regdate;
    private String legalcard;
    private String companyintro;
    /**
     * A String rather than a boolean: Gson turns a JSON true into the text "true", so checks must
     * compare strings.
     */
    private String enable;
    /**
     * Province and city codes are text, which keeps leading zeros that an int would drop, e.g.
     * "0101" versus 101.
     */
    private String provincecode;
    private String doctype;
    private String taxnumberpic;
    private String traderid;
    private String legalname;
    private String citycode;
    private String companytype;
    /**
     * Level code kept as text; no ranking or range is enforced here.
     */
    private String traderlevelcode;
    private String tradername;
    /**
     * Phone numbers stay text so leading zeros and a plus sign survive.
     */
    private String mobile;
    private String legalcardbackpath;
    private String boothno;
    private String legaltel;
    private String tel;
    private String legalhandcardpath;
    private String creditcode;
    /**
     * Certification status and date are stored as sent; no transition between states is checked.
     */
    private String certifiedstatus;
    private String certifieddate;
    private String email;
    private String busnumber;
    private String taxnumber;
    private String companylogo;
    private String creditcodepic;
    private String orgnumber;
    private String account;
    private String contact;
    private String busnumberpic;
    /**
     * isznzl is text too; its accessor is named getIsznzl, not isIsznzl, since the field is not
     * boolean.
     */
    private String isznzl;
    private String addressdetail;
    private String contactphone;
    private String legalmobile;
    /**
     * Counts such as ordercnt and publishgdcnt are strings, so "12" + "3" concatenates to "123";
     * parse them before adding.
     */
    private String ordercnt;
    private String orgnumberpic;
    private String payscale;
    private String publishgdcnt;
    private String zlsubaccount;
    /**
     * The four zlsub* values are text; parse them to BigDecimal for arithmetic, since as doubles
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    private String zlsubavailamount;
    private String zlsubfrozenamount;
    private String zlsubtotalamount;

    /**
     * Returns the stored text as is: null when the key was absent, an empty string when the server
     * sent one.
     */
    public String getIsznzl() {

        return isznzl;
    }

    public void setIsznzl(String isznzl) {
        this.isznzl = isznzl;
    }

    /**
     * Setters accept any value including null; when Gson writes this object back out, null fields
     * are omitted unless serializeNulls was enabled.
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
     * traderid identifies the trader as text; equality of two Traderinfo objects still uses object
     * identity, since equals is not overridden.
     */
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

    /**
     * busnumber, taxnumber, orgnumber and creditcode are held as text, keeping any letters and
     * leading zeros.
     */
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

    /**
     * The legal* fields are plain strings; nothing here checks their format or masks the values.
     */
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

    /**
     * zlsubaccount is read and written unchanged; no relation between it and the amount fields is
     * enforced.
     */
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

    /**
     * payscale is stored as text, so any numeric use must parse it first.
     */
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

    /**
     * enable is returned as sent; a JSON false becomes "false", which is still a non-null,
     * non-empty string.
     */
    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getEnable() {
        return enable;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns only the mobile field; contactphone, tel and legalmobile are separate fields and
     * none falls back to another.
     */
    public String getMobile() {
        return mobile;
    }

}
