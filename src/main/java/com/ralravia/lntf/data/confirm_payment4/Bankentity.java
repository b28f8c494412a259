/*
 * Holds one flat record of text values that Gson fills from JSON, carried by ConfirmPayment in its
 * bankentity field. Every field is a String with a plain setter and getter and no checks. Values
 * therefore enter and leave exactly as the JSON gave them, and a key absent from the JSON leaves
 * its field null. Three fields take their JSON key from @SerializedName, while the rest match a
 * key spelled like the field under Gson's default naming. Implementing Serializable lets the
 * record travel inside a serialized ConfirmPayment.
 */
package com.ralravia.lntf.data.confirm_payment4;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument one and
 * every field starts null until a matching key or a setter fills it.
 */
public class Bankentity implements Serializable {

	/**
	 * Like every field here this is text; nothing in the class trims, validates or converts it.
	 */
	private String account;
	private String addressdetail;
	/**
	 * The JSON key base_order_string differs from the Java name, so this annotation is the only
	 * link between them. Renaming the field or its accessors is harmless, but changing the
	 * annotation value leaves the field null after parsing.
	 */
	@SerializedName(value = "base_order_string")
	private String baseOrderString;
	private String boothno;
	private String busnumber;
	private String busnumberpic;
	/**
	 * The annotation keeps the key's capital L while the field and accessors use lowercase. The
	 * value is typed as String, so Gson accepts a JSON string, number or boolean here as text, and
	 * an array or object under this key makes parsing fail.
	 */
	@SerializedName(value = "buttonList")
	private String buttonlist;
	/**
	 * Dates such as this one are kept as raw text; no code here parses them or checks their
	 * format.
	 */
	private String certifieddate;
	private String certifiedstatus;
	private String citycode;
	private String companyintro;
	private String companylogo;
	private String companytype;
	private String contact;
	private String contactphone;
	private String creditcode;
	private String creditcodepic;
	private String doctype;
	/**
	 * The annotation value must match the incoming key character for character, or Gson skips the
	 * key and the field stays null.
	 */
	@SerializedName(value = "dynamic_update_fileld")
	private String dynamicUpdateFileld;
	private String email;
	private String enable;
	private String fax;
	private String legalcard;
	private String legalcardbackpath;
	private String legalcardfrontpath;
	private String legalhandcardpath;
	private String legalmobile;
	private String legalname;
	private String legaltel;
	private String mobile;
	private String officeaddress;
	/**
	 * Counts and amounts such as this are Strings, so any arithmetic needs parsing elsewhere, and
	 * an empty or non-numeric value passes through unchanged.
	 */
	private String ordercnt;
	private String orgnumber;
	private String orgnumberpic;
	private String payscale;
	private String postcode;
	private String provincecode;
	private String publishgdcnt;
	private String regdate;
	private String taxnumber;
	private String taxnumberpic;
	private String tel;
	private String traderid;
	private String traderlevelcode;
	private String tradername;
	private String tradertype;
	/**
	 * The four zlsub fields are independent Strings; nothing here relates the three amounts to
	 * each other or to the account.
	 */
	private String zlsubaccount;
	private String zlsubavailamount;
	private String zlsubfrozenamount;
	private String zlsubtotalamount;

	/**
	 * Setters assign the argument as given, with no null check or trimming, so passing null clears
	 * the value and an empty string stays distinct from null.
	 */
	public void setAccount(String account){
		this.account = account;
	}

	/**
	 * Getters return the stored reference directly, so callers must handle null for any key the
	 * JSON left out.
	 */
	public String getAccount(){
		return this.account;
	}

	public void setAddressdetail(String addressdetail){
		this.addressdetail = addressdetail;
	}

	public String getAddressdetail(){
		return this.addressdetail;
	}

	public void setBaseOrderString(String baseOrderString){
		this.baseOrderString = baseOrderString;
	}

	public String getBaseOrderString(){
		return this.baseOrderString;
	}

	public void setBoothno(String boothno){
		this.boothno = boothno;
	}

	public String getBoothno(){
		return this.boothno;
	}

	public void setBusnumber(String busnumber){
		this.busnumber = busnumber;
	}

	public String getBusnumber(){
		return this.busnumber;
	}

	public void setBusnumberpic(String busnumberpic){
		this.busnumberpic = busnumberpic;
	}

	public String getBusnumberpic(){
		return this.busnumberpic;
	}

	/**
	 * Code calls setButtonlist and getButtonlist by the Java spelling even though the JSON key is
	 * buttonList; the annotation bridges the two only for Gson.
	 */
	public void setButtonlist(String buttonlist){
		this.buttonlist = buttonlist;
	}

	public String getButtonlist(){
		return this.buttonlist;
	}

	public void setCertifieddate(String certifieddate){
		this.certifieddate = certifieddate;
	}

	public String getCertifieddate(){
		return this.certifieddate;
	}

	public void setCertifiedstatus(String certifiedstatus){
		this.certifiedstatus = certifiedstatus;
	}

	public String getCertifiedstatus(){
		return this.certifiedstatus;
	}

	public void setCitycode(String citycode){
		this.citycode = citycode;
	}

	public String getCitycode(){
		return this.citycode;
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

	public void setCompanytype(String companytype){
		this.companytype = companytype;
	}

	public String getCompanytype(){
		return this.companytype;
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

	public void setCreditcode(String creditcode){
		this.creditcode = creditcode;
	}

	public String getCreditcode(){
		return this.creditcode;
	}

	public void setCreditcodepic(String creditcodepic){
		this.creditcodepic = creditcodepic;
	}

	public String getCreditcodepic(){
		return this.creditcodepic;
	}

	public void setDoctype(String doctype){
		this.doctype = doctype;
	}

	public String getDoctype(){
		return this.doctype;
	}

	/**
	 * Accessor names follow the Java field, not the JSON key, so code reaches this value through
	 * this pair while the JSON carries it as dynamic_update_fileld.
	 */
	public void setDynamicUpdateFileld(String dynamicUpdateFileld){
		this.dynamicUpdateFileld = dynamicUpdateFileld;
	}

	public String getDynamicUpdateFileld(){
		return this.dynamicUpdateFileld;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return this.email;
	}

	public void setEnable(String enable){
		this.enable = enable;
	}

	public String getEnable(){
		return this.enable;
	}

	public void setFax(String fax){
		this.fax = fax;
	}

	public String getFax(){
		return this.fax;
	}

	public void setLegalcard(String legalcard){
		this.legalcard = legalcard;
	}

	public String getLegalcard(){
		return this.legalcard;
	}

	public void setLegalcardbackpath(String legalcardbackpath){
		this.legalcardbackpath = legalcardbackpath;
	}

	public String getLegalcardbackpath(){
		return this.legalcardbackpath;
	}

	public void setLegalcardfrontpath(String legalcardfrontpath){
		this.legalcardfrontpath = legalcardfrontpath;
	}

	public String getLegalcardfrontpath(){
		return this.legalcardfrontpath;
	}

	public void setLegalhandcardpath(String legalhandcardpath){
		this.legalhandcardpath = legalhandcardpath;
	}

	public String getLegalhandcardpath(){
		return this.legalhandcardpath;
	}

	public void setLegalmobile(String legalmobile){
		this.legalmobile = legalmobile;
	}

	public String getLegalmobile(){
		return this.legalmobile;
	}

	public void setLegalname(String legalname){
		this.legalname = legalname;
	}

	public String getLegalname(){
		return this.legalname;
	}

	public void setLegaltel(String legaltel){
		this.legaltel = legaltel;
	}

	public String getLegaltel(){
		return this.legaltel;
	}

	public void setMobile(String mobile){
		this.mobile = mobile;
	}

	public String getMobile(){
		return this.mobile;
	}

	public void setOfficeaddress(String officeaddress){
		this.officeaddress = officeaddress;
	}

	public String getOfficeaddress(){
		return this.officeaddress;
	}

	/**
	 * Stores the count as text; a value such as "12" compared with "9" as strings sorts first, so
	 * callers must parse before ordering or adding.
	 */
	public void setOrdercnt(String ordercnt){
		this.ordercnt = ordercnt;
	}

	public String getOrdercnt(){
		return this.ordercnt;
	}

	public void setOrgnumber(String orgnumber){
		this.orgnumber = orgnumber;
	}

	public String getOrgnumber(){
		return this.orgnumber;
	}

	public void setOrgnumberpic(String orgnumberpic){
		this.orgnumberpic = orgnumberpic;
	}

	public String getOrgnumberpic(){
		return this.orgnumberpic;
	}

	public void setPayscale(String payscale){
		this.payscale = payscale;
	}

	public String getPayscale(){
		return this.payscale;
	}

	public void setPostcode(String postcode){
		this.postcode = postcode;
	}

	public String getPostcode(){
		return this.postcode;
	}

	public void setProvincecode(String provincecode){
		this.provincecode = provincecode;
	}

	public String getProvincecode(){
		return this.provincecode;
	}

	public void setPublishgdcnt(String publishgdcnt){
		this.publishgdcnt = publishgdcnt;
	}

	public String getPublishgdcnt(){
		return this.publishgdcnt;
	}

	public void setRegdate(String regdate){
		this.regdate = regdate;
	}

	public String getRegdate(){
		return this.regdate;
	}

	public void setTaxnumber(String taxnumber){
		this.taxnumber = taxnumber;
	}

	public String getTaxnumber(){
		return this.taxnumber;
	}

	public void setTaxnumberpic(String taxnumberpic){
		this.taxnumberpic = taxnumberpic;
	}

	public String getTaxnumberpic(){
		return this.taxnumberpic;
	}

	public void setTel(String tel){
		this.tel = tel;
	}

	public String getTel(){
		return this.tel;
	}

	public void setTraderid(String traderid){
		this.traderid = traderid;
	}

	public String getTraderid(){
		return this.traderid;
	}

	public void setTraderlevelcode(String traderlevelcode){
		this.traderlevelcode = traderlevelcode;
	}

	public String getTraderlevelcode(){
		return this.traderlevelcode;
	}

	public void setTradername(String tradername){
		this.tradername = tradername;
	}

	public String getTradername(){
		return this.tradername;
	}

	public void setTradertype(String tradertype){
		this.tradertype = tradertype;
	}

	public String getTradertype(){
		return this.tradertype;
	}

	public void setZlsubaccount(String zlsubaccount){
		this.zlsubaccount = zlsubaccount;
	}

	public String getZlsubaccount(){
		return this.zlsubaccount;
	}

	/**
	 * Three amount setters store their text independently, so setting one never updates another.
	 */
	public void setZlsubavailamount(String zlsubavailamount){
		this.zlsubavailamount = zlsubavailamount;
	}

	public String getZlsubavailamount(){
		return this.zlsubavailamount;
	}

	public void setZlsubfrozenamount(String zlsubfrozenamount){
		this.zlsubfrozenamount = zlsubfrozenamount;
	}

	public String getZlsubfrozenamount(){
		return this.zlsubfrozenamount;
	}

	public void setZlsubtotalamount(String zlsubtotalamount){
		this.zlsubtotalamount = zlsubtotalamount;
	}

	/**
	 * Returns the total amount as received; a caller wanting a number must parse it and handle
	 * null or malformed text itself.
	 */
	public String getZlsubtotalamount(){
		return this.zlsubtotalamount;
	}
}
