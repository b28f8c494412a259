/*
 * Holds a trader's account profile as Gson deserializes it: identity, registration and certificate
 * numbers, image paths, contacts, legal-representative details, sub-account balances and counters.
 * Every field is a String, so amounts, counts, dates and flags reach callers as text and must be
 * parsed before arithmetic or comparison; Gson's String handling also turns JSON numbers and
 * booleans into text. Keys absent from the payload leave their fields null. Fields whose JSON keys
 * are camel-cased or underscored use @SerializedName; the rest must match the key exactly. The
 * object sits in MyAccountSignBean's entity field, and its accessors only copy values in and out.
 */
package com.ralravia.lntf.data.my_fragment.my_account;

import com.google.gson.annotations.SerializedName;

public class Entity {
    /**
     * Shipingentity declares the same three annotated keys; each class holds its own copy, so
     * changing an annotation here does not change the other class.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;

    public void setBaseOrderString(String baseOrderString) {
        this.baseOrderString = baseOrderString;
    }

    public String getBaseOrderString() {
        return baseOrderString;
    }

    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;

    public void setDynamicUpdateFileld(String dynamicUpdateFileld) {
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }

    public String getDynamicUpdateFileld() {
        return dynamicUpdateFileld;
    }

    /**
     * Held as a single String: Gson fills it only from a JSON string, number or boolean, and
     * rejects an array or object under this key with a parse error.
     */
    @SerializedName("buttonList")
    private String buttonlist;

    public void setButtonlist(String buttonlist) {
        this.buttonlist = buttonlist;
    }

    public String getButtonlist() {
        return buttonlist;
    }

    /**
     * Separate from trid further down, which is read from its own key; nothing in this class keeps
     * the two equal.
     */
    private String traderid;//：trader id

    /**
     * Processor also has a tradertype field, parsed from its own object, so the two values are
     * filled independently.
     */
    private String tradertype;// ：交易者类型 （企业/个人）

    private String tradername;// ：交易者名字

    private String traderlevelcode;// ：交易者业务所在处理层级

    private String companytype;// ：企业性质

    /**
     * Province and city are stored as codes exactly as received; this class holds no names for
     * them.
     */
    private String provincecode;// ：省份编码

    private String citycode;// ：城市编码

    private String addressdetail;// ：地址详情

    private String officeaddress;//：办公地址

    private String postcode;//：邮政编码

    /**
     * No rule here ties the document type to which of busnumber, taxnumber, orgnumber or
     * creditcode is filled, so any mix of them may be null.
     */
    private String doctype;//：证件类型

    private String busnumber;//：营业执照号

    private String taxnumber;//：税号

    private String orgnumber;//：组织机构代码证

    private String creditcode;//：社会统一信用码

    /**
     * The four picture fields, like the three legal-card path fields below, hold whatever
     * reference string the server sends; this class neither checks nor builds them.
     */
    private String busnumberpic;// ：营业执照图片

    private String taxnumberpic;// ：税号图片

    private String orgnumberpic;// ：组织机构代码证图片

    private String creditcodepic;// ：社会统一信用图片

    private String tel;// ：固定电话

    private String fax;// ：传真

    private String contact;// ：联系人（姓名）

    private String contactphone;//：联系人电话

    private String email;// ：电子邮箱

    private String legalname;// ：法人名称

    private String legalcard;//：法人身份证号

    private String legalmobile;// ：法人手机号

    private String legaltel;//：法人固定电话

    private String legalcardfrontpath;//：法人身份证图片正面

    private String legalcardbackpath;//：法人身份证图片反面

    private String legalhandcardpath;// ：法人手持身份证图片

    /**
     * Dates are text in whatever format the payload uses; nothing parses them, so sorting these
     * strings matches date order only if that format is fixed-width.
     */
    private String regdate;// ：注册日期

    private String certifiedstatus;// ：认证状态（已认证/未认证）

    private String certifieddate;// ：认证日期

    private String boothno;// ：店铺编号

    /**
     * The sub-account amounts are text. To relate total, frozen and available amounts, parse each
     * with a decimal type first, and treat null as a missing key rather than zero.
     */
    private String zlsubaccount;// ：智链子账户id

    private String zlsubtotalamount;// ：智链子账户余额（总金额）

    private String zlsubfrozenamount;

    private String zlsubavailamount;// ：智链子账户可用金额

    /**
     * Counts arrive as text, e.g. "12"; Integer.parseInt is needed before use, and it throws
     * NumberFormatException on null or non-numeric text.
     */
    private String publishgdcnt;// ：已发货数量

    private String ordercnt;// ：已下单数量

    private String companyintro;// ：公司介绍

    private String companylogo;// ：LOGO

    private String payscale;// ：赞助

    private String vip;// ：VIP

    private String payscalezy;// ：赞助主营

    private String isznzl;

    private String rate;

    /**
     * These four JSON keys are camel-cased, so the annotations map them onto lower-case field
     * names; under Gson's default naming, removing an annotation leaves its field null.
     */
    @SerializedName("businessStatus")
    private String businessstatus;

    @SerializedName("regOrgName")
    private String regorgname;//：注册机关名称

    @SerializedName("issueTime")
    private String issuetime;//：发证时期

    @SerializedName("regMoney")
    private String regmoney;//：注册金额

    /**
     * Declared after the main field list, with its accessors directly below; field position has no
     * effect on how Gson maps it.
     */
    private String trid;

    /**
     * These six uncommented fields map to keys with the same lower-case names. enable and signed
     * are Strings, so a JSON boolean arrives as "true" or "false" and must be compared as text.
     */
    private String account;
    private String enable;
    private String mobile;
    private String signed;
    private String signedtime;
    private String usertype;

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

    /**
     * Declared away from the other fields but mapped the same way, by its exact name; because it
     * is a String flag, every check against it is a string comparison.
     */
    private String isdongjie;

    public void setIsdongjie(String isdongjie) {
        this.isdongjie = isdongjie;
    }

    public String getIsdongjie() {
        return isdongjie;
    }

    //=======================set和get===========================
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

    /**
     * Accepts any text, including null; no check limits it to certified or uncertified, so callers
     * must match the exact string the server sends.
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
     * Each balance setter stores only its own value and recomputes nothing, so setting one amount
     * leaves total, frozen and available out of step until each one is set.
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

    /**
     * Processor also carries a payscale field; the two copies come from different JSON objects and
     * are not linked.
     */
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

    /**
     * Accessor names follow the lower-case field, not the JSON key, so code calls
     * getBusinessstatus while the payload uses businessStatus.
     */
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

}
