/*
 * Holds the record under the entity key of PersonalCenter, a flat bean with no nested types that
 * Gson fills field by field from JSON. Every field is a String, including those named as amounts,
 * counts, dates and statuses, so values stay exactly as received and any arithmetic, date handling
 * or status check must parse them first. Only three fields carry @SerializedName; the rest rely on
 * their own names matching the JSON keys. Implementing Serializable lets the record travel inside
 * a serialized PersonalCenter.
 */
package com.ralravia.lntf.data.personal_center;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Entity implements Serializable {

    /**
     * The annotation pins the JSON key base_order_string, so the Java field can be renamed without
     * affecting parsing.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;

    /**
     * Bound to the key exactly as spelled in the annotation; changing that spelling without the
     * JSON key changing too would leave the field null.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;

    /**
     * Held as text, not a list: Gson accepts a string, number or boolean under buttonList but
     * throws on an array or object.
     */
    @SerializedName("buttonList")
    private String buttonlist;
    /**
     * From here on each field name is also its JSON key under Gson's default naming, so these
     * lowercase spellings must stay exactly as they are.
     */
    private String traderid;
    private String tradertype;
    private String tradername;
    private String traderlevelcode;
    private String companytype;
    /**
     * Province and city codes are plain strings; nothing here ties them to the AreaProvince
     * entries in the same response, so any lookup is left to callers.
     */
    private String provincecode;
    private String citycode;
    private String addressdetail;
    private String officeaddress;
    private String postcode;
    private String doctype;
    /**
     * Each of these four numbers has a field of the same name plus pic below; the class keeps them
     * independent, so one may be set while its partner is null.
     */
    private String busnumber;
    private String taxnumber;
    private String orgnumber;
    private String creditcode;
    private String busnumberpic;
    private String taxnumberpic;
    private String orgnumberpic;
    private String creditcodepic;
    /**
     * Phone, fax and email values are stored as given, with no format check.
     */
    private String tel;
    private String fax;
    private String contact;
    private String contactphone;
    private String email;
    /**
     * The legal-person fields are independent strings; none is required, and an absent key simply
     * leaves its field null.
     */
    private String legalname;
    private String legalcard;
    private String legalmobile;
    private String legaltel;
    /**
     * The three path fields are stored as given; no check is made that they are non-empty or well
     * formed.
     */
    private String legalcardfrontpath;
    private String legalcardbackpath;
    private String legalhandcardpath;
    /**
     * Dates are raw strings with no format enforced here, so comparing or sorting them needs
     * parsing by the caller.
     */
    private String regdate;
    /**
     * Kept as text, so status checks are string comparisons against whatever values the JSON
     * sends.
     */
    private String certifiedstatus;
    private String certifieddate;
    private String boothno;
    private String zlsubaccount;
    /**
     * The amount fields are strings: a JSON number such as 12.5 arrives as the text 12.5, and a
     * missing key leaves null rather than zero.
     */
    private String zlsubtotalamount;
    private String zlsubfrozenamount;
    private String zlsubavailamount;
    /**
     * Counts are text too, so a missing key yields null and adding to them requires parsing the
     * string first.
     */
    private String publishgdcnt;
    private String ordercnt;
    private String companyintro;
    private String companylogo;
    /**
     * Like the amounts above, payscale is stored as text and not validated.
     */
    private String payscale;
    private String account;
    /**
     * A string rather than a boolean, so JSON true arrives as the text true and callers must
     * compare strings.
     */
    private String enable;
    private String mobile;

    /**
     * Setters and getters only copy the reference; Gson sets fields directly by reflection and
     * does not call them, so logic added here runs only for callers.
     */
    public void setBaseOrderString(String baseOrderString) {
        this.baseOrderString = baseOrderString;
    }
    public String getBaseOrderString(){
        return this.baseOrderString;
    }
    public void setDynamicUpdateFileld(String dynamicUpdateFileld){
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }
    public String getDynamicUpdateFileld(){
        return this.dynamicUpdateFileld;
    }
    public void setButtonlist(String buttonlist){
        this.buttonlist = buttonlist;
    }
    public String getButtonlist(){
        return this.buttonlist;
    }
    public void setTraderid(String traderid){
        this.traderid = traderid;
    }
    public String getTraderid(){
        return this.traderid;
    }
    public void setTradertype(String tradertype){
        this.tradertype = tradertype;
    }
    public String getTradertype(){
        return this.tradertype;
    }
    public void setTradername(String tradername){
        this.tradername = tradername;
    }
    public String getTradername(){
        return this.tradername;
    }
    public void setTraderlevelcode(String traderlevelcode){
        this.traderlevelcode = traderlevelcode;
    }
    public String getTraderlevelcode(){
        return this.traderlevelcode;
    }
    public void setCompanytype(String companytype){
        this.companytype = companytype;
    }
    public String getCompanytype(){
        return this.companytype;
    }
    public void setProvincecode(String provincecode){
        this.provincecode = provincecode;
    }
    public String getProvincecode(){
        return this.provincecode;
    }
    public void setCitycode(String citycode){
        this.citycode = citycode;
    }
    public String getCitycode(){
        return this.citycode;
    }
    public void setAddressdetail(String addressdetail){
        this.addressdetail = addressdetail;
    }
    public String getAddressdetail(){
        return this.addressdetail;
    }
    public void setOfficeaddress(String officeaddress){
        this.officeaddress = officeaddress;
    }
    public String getOfficeaddress(){
        return this.officeaddress;
    }
    public void setPostcode(String postcode){
        this.postcode = postcode;
    }
    public String getPostcode(){
        return this.postcode;
    }
    public void setDoctype(String doctype){
        this.doctype = doctype;
    }
    public String getDoctype(){
        return this.doctype;
    }
    public void setBusnumber(String busnumber){
        this.busnumber = busnumber;
    }
    public String getBusnumber(){
        return this.busnumber;
    }
    public void setTaxnumber(String taxnumber){
        this.taxnumber = taxnumber;
    }
    public String getTaxnumber(){
        return this.taxnumber;
    }
    public void setOrgnumber(String orgnumber){
        this.orgnumber = orgnumber;
    }
    public String getOrgnumber(){
        return this.orgnumber;
    }
    public void setCreditcode(String creditcode){
        this.creditcode = creditcode;
    }
    public String getCreditcode(){
        return this.creditcode;
    }
    public void setBusnumberpic(String busnumberpic){
        this.busnumberpic = busnumberpic;
    }
    public String getBusnumberpic(){
        return this.busnumberpic;
    }
    public void setTaxnumberpic(String taxnumberpic){
        this.taxnumberpic = taxnumberpic;
    }
    public String getTaxnumberpic(){
        return this.taxnumberpic;
    }
    public void setOrgnumberpic(String orgnumberpic){
        this.orgnumberpic = orgnumberpic;
    }
    public String getOrgnumberpic(){
        return this.orgnumberpic;
    }
    public void setCreditcodepic(String creditcodepic){
        this.creditcodepic = creditcodepic;
    }
    public String getCreditcodepic(){
        return this.creditcodepic;
    }
    public void setTel(String tel){
        this.tel = tel;
    }
    public String getTel(){
        return this.tel;
    }
    public void setFax(String fax){
        this.fax = fax;
    }
    public String getFax(){
        return this.fax;
    }
    public void setContact(String contact){
        this.contact = contact;
    }
    public String getContact(){
        return this.contact;
    }
    public void setContactphone(String contactphone){
        this.contactphone = contactphone;
    }
    public String getContactphone(){
        return this.contactphone;
    }
    public void setEmail(String email){
        this.email = email;
    }
    public String getEmail(){
        return this.email;
    }
    public void setLegalname(String legalname){
        this.legalname = legalname;
    }
    public String getLegalname(){
        return this.legalname;
    }
    public void setLegalcard(String legalcard){
        this.legalcard = legalcard;
    }
    public String getLegalcard(){
        return this.legalcard;
    }
    public void setLegalmobile(String legalmobile){
        this.legalmobile = legalmobile;
    }
    public String getLegalmobile(){
        return this.legalmobile;
    }
    public void setLegaltel(String legaltel){
        this.legaltel = legaltel;
    }
    public String getLegaltel(){
        return this.legaltel;
    }
    public void setLegalcardfrontpath(String legalcardfrontpath){
        this.legalcardfrontpath = legalcardfrontpath;
    }
    public String getLegalcardfrontpath(){
        return this.legalcardfrontpath;
    }
    public void setLegalcardbackpath(String legalcardbackpath){
        this.legalcardbackpath = legalcardbackpath;
    }
    public String getLegalcardbackpath(){
        return this.legalcardbackpath;
    }
    public void setLegalhandcardpath(String legalhandcardpath){
        this.legalhandcardpath = legalhandcardpath;
    }
    public String getLegalhandcardpath(){
        return this.legalhandcardpath;
    }
    public void setRegdate(String regdate){
        this.regdate = regdate;
    }
    public String getRegdate(){
        return this.regdate;
    }
    public void setCertifiedstatus(String certifiedstatus){
        this.certifiedstatus = certifiedstatus;
    }
    public String getCertifiedstatus(){
        return this.certifiedstatus;
    }
    public void setCertifieddate(String certifieddate){
        this.certifieddate = certifieddate;
    }
    public String getCertifieddate(){
        return this.certifieddate;
    }
    public void setBoothno(String boothno){
        this.boothno = boothno;
    }
    public String getBoothno(){
        return this.boothno;
    }
    public void setZlsubaccount(String zlsubaccount){
        this.zlsubaccount = zlsubaccount;
    }
    public String getZlsubaccount(){
        return this.zlsubaccount;
    }
    public void setZlsubtotalamount(String zlsubtotalamount){
        this.zlsubtotalamount = zlsubtotalamount;
    }
    public String getZlsubtotalamount(){
        return this.zlsubtotalamount;
    }
    public void setZlsubfrozenamount(String zlsubfrozenamount){
        this.zlsubfrozenamount = zlsubfrozenamount;
    }
    public String getZlsubfrozenamount(){
        return this.zlsubfrozenamount;
    }
    public void setZlsubavailamount(String zlsubavailamount){
        this.zlsubavailamount = zlsubavailamount;
    }
    public String getZlsubavailamount(){
        return this.zlsubavailamount;
    }
    public void setPublishgdcnt(String publishgdcnt){
        this.publishgdcnt = publishgdcnt;
    }
    public String getPublishgdcnt(){
        return this.publishgdcnt;
    }
    public void setOrdercnt(String ordercnt){
        this.ordercnt = ordercnt;
    }
    public String getOrdercnt(){
        return this.ordercnt;
    }
    public void setCompanyintro(String companyintro){
        this.companyintro = companyintro;
    }
    public String getCompanyintro(){
        return this.companyintro;
    }
    public void setCompanylogo(String companylogo){
        this.companylogo = companylogo;
    }
    public String getCompanylogo(){
        return this.companylogo;
    }
    public void setPayscale(String payscale){
        this.payscale = payscale;
    }
    public String getPayscale(){
        return this.payscale;
    }
    public void setAccount(String account){
        this.account = account;
    }
    public String getAccount(){
        return this.account;
    }
    /**
     * An absent enable key leaves null, which callers must handle apart from any string value they
     * compare against.
     */
    public void setEnable(String enable){
        this.enable = enable;
    }
    public String getEnable(){
        return this.enable;
    }
    /**
     * mobile is kept separate from contactphone and legalmobile; the class holds all three
     * independently.
     */
    public void setMobile(String mobile){
        this.mobile = mobile;
    }
    public String getMobile(){
        return this.mobile;
    }


}
