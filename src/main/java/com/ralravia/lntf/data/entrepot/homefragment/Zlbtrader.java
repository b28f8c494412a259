/*
 * Plain data holder for one trader record, filled by Gson from JSON or by callers through its
 * setters, and read back through the matching getters. Every field is a String, so identifiers,
 * codes, amounts, counts, times and flags all arrive and leave as text. Nothing is parsed,
 * validated or derived. Four fields carry @SerializedName and bind to camelCase JSON keys. The
 * rest bind to keys spelled exactly like the lowercase field name. There is no logic and no state
 * beyond the fields themselves, so the accessors can be called in any order.
 */
package com.ralravia.lntf.data.entrepot.homefragment;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until JSON
 * or a setter fills it. A key absent from the JSON also leaves its field null, and an explicit
 * JSON null stores null.
 */
public class Zlbtrader {
    /**
     * With Gson's default naming this field binds only to the JSON key "traderid". A key such as
     * "traderId" is not matched, and the field stays null. Renaming any unannotated field changes
     * which key it reads, so field names must stay in step with the payload.
     */
    private String traderid;
    private String tradertype;
    private String tradername;
    private String traderlevelcode;
    private String companytype;
    /**
     * provincecode and citycode are kept only as the codes received; the class holds no lookup
     * from a code to anything else.
     */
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
    private String entrepotid;
    /**
     * The four pic fields and the three legal card path fields hold strings as received; the class
     * does not load, check or resolve what they point to.
     */
    private String busnumberpic;
    private String taxnumberpic;
    private String orgnumberpic;
    private String creditcodepic;
    /**
     * stime and etime, like regdate, certifieddate, issuetime and signedtime, keep times exactly
     * as the JSON text gives them. The class never parses or compares them, so no format and no
     * ordering between stime and etime is enforced here.
     */
    private String stime;
    private String etime;
    private String userlevel;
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
     * The amount fields are text too. Gson's String handling accepts a JSON number and stores its
     * literal text, so 1234.5 becomes "1234.5". Nothing here checks that the total, frozen and
     * available amounts agree. Any arithmetic must parse them first and cope with null or empty
     * values.
     */
    private String zlsubtotalamount;
    private String zlsubfrozenamount;
    private String zlsubavailamount;
    /**
     * Counts are stored as strings as well, so a JSON 12 arrives as "12". A caller that needs a
     * number has to parse it and handle null when the key was absent.
     */
    private String publishgdcnt;
    private String ordercnt;
    private String companyintro;
    private String companylogo;
    private String payscale;
    /**
     * Fields such as vip, isznzl, enable, signed and isdongjie are Strings even if the payload
     * sends booleans or numbers. Gson turns a JSON true into "true" and a JSON 1 into "1", so
     * callers must compare against whatever text the payload actually uses.
     */
    private String vip;
    private String payscalezy;
    private String isznzl;
    private String rate;
    @SerializedName("businessStatus")
    private String businessstatus;
    @SerializedName("regOrgName")
    private String regorgname;
    @SerializedName("issueTime")
    private String issuetime;
    @SerializedName("regMoney")
    private String regmoney;
    private String trid;
    private String account;
    private String enable;
    private String mobile;
    private String signed;
    private String signedtime;
    private String usertype;
    private String isdongjie;

    /**
     * Setters store the argument unchanged, null included, with no trimming or validation. Because
     * String is immutable, later actions by the caller cannot alter the stored value.
     */
    public void setTraderid(String traderid) {
        this.traderid = traderid;
    }

    /**
     * Getters return the stored reference directly, and return null when neither the JSON nor a
     * setter supplied a value.
     */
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

    public void setEntrepotid(String entrepotid) {
        this.entrepotid = entrepotid;
    }

    public String getEntrepotid() {
        return entrepotid;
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

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getStime() {
        return stime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getEtime() {
        return etime;
    }

    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
    }

    public String getUserlevel() {
        return userlevel;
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

    public void setIsdongjie(String isdongjie) {
        this.isdongjie = isdongjie;
    }

    /**
     * This is the last accessor pair. Each field from traderid to isdongjie has exactly one setter
     * and one getter, and none of them reads or writes any other field.
     */
    public String getIsdongjie() {
        return isdongjie;
    }

}
