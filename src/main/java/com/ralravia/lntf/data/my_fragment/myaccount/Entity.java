/*
 * Holds one trader account record as String fields that Gson fills from JSON. It has the same
 * fields as Zlbtrader, plus licence start and end times and bank province and city names and
 * codes. The two classes are unrelated types with no shared parent, so a field added to one is not
 * in the other, and moving data between them means copying each field. @SerializedName links the
 * JSON keys that differ from field names, and the rest rely on exact key names under Gson's
 * default naming. Absent keys leave fields null, and accessors neither validate nor transform
 * values.
 */
package com.ralravia.lntf.data.my_fragment.myaccount;

import com.google.gson.annotations.SerializedName;

/**
 * The implicit no-argument constructor is the only one, so Gson starts from an object whose fields
 * are all null and fills only the keys present in the JSON.
 */
public class Entity {

    /**
     * This annotation is what links the underscore key to the camelCase field; changing its value
     * makes the field stay null after parsing.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;
    /**
     * Unannotated fields bind to JSON keys written exactly like the field name, so a rename
     * silently drops that value on parse.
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
    /**
     * The start and end values are independent strings; nothing enforces that one comes before the
     * other, and either can be null.
     */
    private String stime;                   //营业执照开始时间
    private String etime;                   //营业执照结束时间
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
     * The three document path fields are stored separately, so each has to be set on its own.
     */
    private String legalcardfrontpath;            //法人证件正面
    private String legalcardbackpath;             //法人证件反面
    private String legalhandcardpath;             //手持法人证件
    private String regdate;
    private String certifiedstatus;
    private String certifieddate;
    private String boothno;
    private String zlsubaccount;
    /**
     * Amounts stay as text; parse them before arithmetic and allow for null or non-numeric values.
     */
    private String zlsubtotalamount;
    private String zlsubfrozenamount;
    private String zlsubavailamount;
    /**
     * Counts are strings as well, so "9" orders after "10" unless they are converted to numbers.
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
     * Each bank location comes as a separate name and code; setting the name never updates the
     * code, so a caller changing one should set both to keep them matched.
     */
    private String bankprovincename;    //银行开户地省
    private String bankprovincecode;
    private String bankcityname;        //银行开户市
    private String bankcitycode;


    /**
     * Maps the camelCase JSON key to a lowercase field, as do the next four annotations. Gson
     * writes the annotated key back out when serializing.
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
     * Account and status values are text, so flags such as enable and signed are read by string
     * comparison.
     */
    private String account;
    private String enable;
    private String mobile;
    private String signed;
    private String signedtime;
    private String usertype;
    private String isdongjie;

    /**
     * Stores the argument unchanged, so null clears the value.
     */
    public void setBaseOrderString(String baseOrderString) {
        this.baseOrderString = baseOrderString;
    }

    /**
     * Returns the stored reference, which is null if the key was absent.
     */
    public String getBaseOrderString() {
        return baseOrderString;
    }

    /**
     * This class never parses the contents; a caller needing its parts must decode the string
     * itself.
     */
    public void setDynamicUpdateFileld(String dynamicUpdateFileld) {
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }

    public String getDynamicUpdateFileld() {
        return dynamicUpdateFileld;
    }

    /**
     * Held as one string even though the JSON key suggests a list.
     */
    public void setButtonlist(String buttonlist) {
        this.buttonlist = buttonlist;
    }

    public String getButtonlist() {
        return buttonlist;
    }

    /**
     * Use equals to compare identifiers, since they are Strings.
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
     * Image fields hold the server's string as is; nothing here fetches or checks it.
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

    /**
     * Stores the licence start text without parsing, so its format is whatever the server or
     * caller supplied.
     */
    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getStime() {
        return stime;
    }

    /**
     * No check compares it against stime, so an end time earlier than the start is accepted.
     */
    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getEtime() {
        return etime;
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

    /**
     * Dates remain text, so ordering them needs conversion first.
     */
    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public String getRegdate() {
        return regdate;
    }

    /**
     * Any status string, including null, is accepted without validation.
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
     * Setting total does not recompute frozen or available amounts; all three are stored
     * independently.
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
     * The rate is text; numeric use needs parsing.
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
     * trid and traderid are separate fields, and writing one leaves the other unchanged.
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
     * The flag passes through unchanged, whatever text it holds.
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
     * Stored as given, with no mapping to a boolean.
     */
    public void setIsdongjie(String isdongjie) {
        this.isdongjie = isdongjie;
    }

    public String getIsdongjie() {
        return isdongjie;
    }

    /**
     * The bank accessors list the getter before the setter, unlike the rest of the class. They
     * behave the same, returning the stored value, which is null when absent.
     */
    public String getBankcitycode() {
        return bankcitycode;
    }

    public void setBankcitycode(String bankcitycode) {
        this.bankcitycode = bankcitycode;
    }

    public String getBankcityname() {
        return bankcityname;
    }

    /**
     * Updates only the city name; bankcitycode keeps its previous value.
     */
    public void setBankcityname(String bankcityname) {
        this.bankcityname = bankcityname;
    }

    public String getBankprovincecode() {
        return bankprovincecode;
    }

    /**
     * Updates only the province code; bankprovincename is left as it was.
     */
    public void setBankprovincecode(String bankprovincecode) {
        this.bankprovincecode = bankprovincecode;
    }

    public String getBankprovincename() {
        return bankprovincename;
    }

    /**
     * The last setter stores the province name as given, with no lookup against the code.
     */
    public void setBankprovincename(String bankprovincename) {
        this.bankprovincename = bankprovincename;
    }
}
