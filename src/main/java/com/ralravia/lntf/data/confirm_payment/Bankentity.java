/*
 * Holds one trader record as a flat set of text properties, each set and read through a plain
 * setter and getter with no checks or conversion. Three properties take their JSON keys from
 * @SerializedName. Under Gson's default naming, every other field binds to a key spelled exactly
 * like the field. Every field is a String, so counts, amounts, dates, codes and flags all arrive
 * as text, and any arithmetic or comparison must parse them first. ConfirmPaymentDatas carries one
 * instance in its bankentity field.
 */
package com.ralravia.lntf.data.confirm_payment;

import com.google.gson.annotations.SerializedName;

public class Bankentity{
    /**
     * Gson matches the annotation value, not the Java name, against the incoming key, so
     * base_order_string must stay character for character for this field to fill. An absent key
     * leaves the field null.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;
    /**
     * Bound to the key dynamic_update_fileld exactly as written. The field, the annotation and
     * both accessors share this spelling, so a rename has to change all of them together.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;
    /**
     * The key buttonList differs in case from the all-lower-case field, which is why this one
     * needs an annotation. It is held as a single String, so only a scalar value binds here; Gson
     * fails the whole parse if a JSON array or object appears under this key.
     */
    @SerializedName("buttonList")
    private String buttonlist;
    /**
     * No field from here on carries an annotation. Under default naming, each is filled only by a
     * key identical to its lower-case name, and a key with other case or underscores is skipped,
     * leaving the field null.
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
    /**
     * Each of the four pic fields shares its stem with one of the number fields above. Nothing in
     * the class ties a pair together, so a number can be set while its picture stays null, or the
     * reverse.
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
     * Three path strings stored exactly as received. Nothing here checks their form or whether
     * they refer to anything.
     */
    private String legalcardfrontpath;
    private String legalcardbackpath;
    private String legalhandcardpath;
    /**
     * Both dates are raw text. Ordering or comparing two of them needs parsing in whatever format
     * the source sends, because string order matches date order only for fixed-width formats.
     */
    private String regdate;
    private String certifiedstatus;
    private String certifieddate;
    /**
     * enable is a String, not a boolean. Gson turns a JSON true into the text true and a JSON
     * number into its digits, so callers compare text, and an absent key yields null rather than
     * false.
     */
    private String enable;
    private String boothno;
    private String account;
    /**
     * The sub-account total, frozen and available amounts are separate texts with no enforced
     * relation. If a caller needs total 100.00 to equal frozen 30.00 plus available 70.00, it must
     * parse all three and check that itself.
     */
    private String zlsubaccount;
    private String zlsubtotalamount;
    private String zlsubfrozenamount;
    private String zlsubavailamount;
    /**
     * These counts are held as text: a JSON number 12 is stored as the string 12. An absent key
     * gives null, not zero, so parsing code must handle null before calling Integer.parseInt.
     */
    private String publishgdcnt;
    private String ordercnt;
    private String mobile;
    private String companyintro;
    private String companylogo;
    /**
     * payscale is also kept as plain text, with no scale, range or rounding applied in this class.
     */
    private String payscale;

    /**
     * Each setter in this class stores its argument unchanged, null included, and each getter
     * returns the stored reference. The bean therefore performs no validation and keeps no derived
     * state.
     */
    public void setBaseOrderString(String baseOrderString){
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
    /**
     * The accessors for account, enable and mobile sit here rather than beside their fields. They
     * behave exactly like the others.
     */
    public void setAccount(String account){
        this.account = account;
    }
    public String getAccount(){
        return this.account;
    }
    public void setEnable(String enable){
        this.enable = enable;
    }
    public String getEnable(){
        return this.enable;
    }
    public void setMobile(String mobile){
        this.mobile = mobile;
    }
    public String getMobile(){
        return this.mobile;
    }
}
