/*
 * Holds one trader account record as plain String fields that Gson fills from JSON and the rest of
 * the app reads back through getters. Fields whose JSON key differs from the Java name carry
 * @SerializedName, so a response key such as buttonList lands in buttonlist. Under Gson's default
 * naming, the other fields bind only to keys spelled exactly like the field. Each setter stores
 * its argument as given and each getter returns the stored reference, with no shared state, no
 * checks and no required call order. Any key missing from the JSON leaves its field null, so every
 * getter may return null.
 */
package com.ralravia.lntf.data.my_fragment.my_account;

import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists; Gson can use it before assigning fields, so a
 * new instance has every field null until parsing or a setter fills it.
 */
public class Zlbtrader {

    /**
     * The JSON key has an underscore while the field is camelCase, and this annotation is the only
     * link between them. Changing the annotation value leaves the field null on parse, while
     * renaming the Java field is harmless.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;
    /**
     * From here on, unannotated names are the JSON keys themselves, all lower case, so renaming
     * one of these fields makes it stop receiving data with no error raised.
     */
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
    private String busnumber;
    private String taxnumber;
    private String orgnumber;
    private String creditcode;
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
    private String legalcardfrontpath;
    private String legalcardbackpath;
    private String legalhandcardpath;
    private String regdate;
    private String certifiedstatus;
    private String certifieddate;
    private String boothno;
    private String zlsubaccount;
    /**
     * Amounts are kept as the text received, so arithmetic or comparison needs parsing first, and
     * that parsing has to cope with null or non-numeric text.
     */
    private String zlsubtotalamount;
    private String zlsubfrozenamount;
    private String zlsubavailamount;
    /**
     * Counts are text as well; for example "9" sorts after "10" as a string, so convert before
     * ordering or adding.
     */
    private String publishgdcnt;
    private String ordercnt;
    private String companyintro;
    private String companylogo;
    private String payscale;
    private String vip;
    private String payscalezy;
    private String isznzl;
    private String rate;
    /**
     * This annotation maps the camelCase key onto the lowercase field, and the same holds for
     * businessStatus, regOrgName, issueTime and regMoney below. Gson also writes the annotated
     * name when serializing, so JSON produced from this object carries buttonList, not buttonlist.
     */
    @SerializedName("buttonList")
    private String buttonlist;
    @SerializedName("businessStatus")
    private String businessstatus;
    @SerializedName("regOrgName")
    private String regorgname;
    @SerializedName("issueTime")
    private String issuetime;
    @SerializedName("regMoney")
    private String regmoney;
    private String trid;
    /**
     * dynamic_update_fileld : {"zlsubaccount":"什么公司？","legalname":"也什幺公司","addressdetail":"到什么了"}
     */

    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;

    /**
     * Account and status values below are text too, so values such as enable and signed are read
     * by comparing strings rather than as booleans.
     */
    private String account;
    private String enable;
    private String mobile;
    private String signed;
    private String signedtime;
    private String usertype;
    private String isdongjie;

    /**
     * Stores the reference without trimming or checking, so passing null clears the value.
     */
    public void setBaseOrderString(String baseOrderString) {
        this.baseOrderString = baseOrderString;
    }

    /**
     * Returns whatever Gson or the last setter stored, which is null when the response lacked the
     * key.
     */
    public String getBaseOrderString() {
        return baseOrderString;
    }


    /**
     * The value is held as a single string; a caller that needs individual entries from it must
     * decode it itself.
     */
    public void setDynamicUpdateFileld(String dynamicUpdateFileld) {
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }

    public String getDynamicUpdateFileld() {
        return dynamicUpdateFileld;
    }

    /**
     * Even with a list-like JSON key, this is one string, and nothing here splits it.
     */
    public void setButtonlist(String buttonlist) {
        this.buttonlist = buttonlist;
    }

    public String getButtonlist() {
        return buttonlist;
    }

    /**
     * Identifiers are Strings, so comparing two traderid values needs equals rather than ==.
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

    /**
     * The *pic fields hold whatever string the server sends for each document image; nothing here
     * loads, resolves or verifies it.
     */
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

    /**
     * The three legal card path fields are independent, so setting one leaves the others
     * unchanged.
     */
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

    /**
     * Dates stay in the server's text format and are never parsed here, so sorting or comparing
     * them needs conversion first.
     */
    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public String getRegdate() {
        return regdate;
    }

    /**
     * Status codes are text, so an unexpected or null value is accepted here without complaint.
     */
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

    /**
     * Total, frozen and available amounts are stored independently; setting one does not recompute
     * the others, so the caller keeps them consistent.
     */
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

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getVip() {
        return vip;
    }

    public void setPayscalezy(String payscalezy) {
        this.payscalezy = payscalezy;
    }

    public String getPayscalezy() {
        return payscalezy;
    }

    public void setIsznzl(String isznzl) {
        this.isznzl = isznzl;
    }

    public String getIsznzl() {
        return isznzl;
    }

    /**
     * The rate is text; any numeric use needs parsing, with null handled.
     */
    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRate() {
        return rate;
    }

    public void setBusinessstatus(String businessstatus) {
        this.businessstatus = businessstatus;
    }

    public String getBusinessstatus() {
        return businessstatus;
    }

    public void setRegorgname(String regorgname) {
        this.regorgname = regorgname;
    }

    public String getRegorgname() {
        return regorgname;
    }

    public void setIssuetime(String issuetime) {
        this.issuetime = issuetime;
    }

    public String getIssuetime() {
        return issuetime;
    }

    public void setRegmoney(String regmoney) {
        this.regmoney = regmoney;
    }

    public String getRegmoney() {
        return regmoney;
    }

    /**
     * trid is a separate field from traderid, and setting one never changes the other.
     */
    public void setTrid(String trid) {
        this.trid = trid;
    }

    public String getTrid() {
        return trid;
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
     * The flag is stored as given, so "1", "true" or null all pass through unchanged.
     */
    public void setSigned(String signed) {
        this.signed = signed;
    }

    public String getSigned() {
        return signed;
    }

    public void setSignedtime(String signedtime) {
        this.signedtime = signedtime;
    }

    public String getSignedtime() {
        return signedtime;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getUsertype() {
        return usertype;
    }


    /**
     * Last accessor pair; like all the others, it carries no logic beyond the assignment.
     */
    public void setIsdongjie(String isdongjie) {
        this.isdongjie = isdongjie;
    }

    public String getIsdongjie() {
        return isdongjie;
    }
}
