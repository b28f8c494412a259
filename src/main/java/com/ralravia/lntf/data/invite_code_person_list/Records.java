/*
 * Carries one entry of the list held by Entitylist.records as a flat set of private String fields.
 * Each field has a setter that stores its argument unchanged and a getter that returns it. When
 * Gson reads or writes an entry it works on the fields directly by reflection, so the accessors
 * serve only application code. Four fields take camelCase JSON keys through @SerializedName. The
 * rest bind, under Gson's default naming, to keys spelled exactly like their lowercase field
 * names. Nothing here validates or converts a value, or relates one field to another.
 */
package com.ralravia.lntf.data.invite_code_person_list;

import com.google.gson.annotations.SerializedName;

public class Records {

    /**
     * Because every field is a String, a JSON number lands here as its literal text, so 12.50 is
     * kept as "12.50" rather than 12.5 and keeps its trailing zero. A JSON object or array in this
     * position makes Gson fail the whole parse instead.
     */
    private String totalweit;
    private String verificationrate;
    private String entrepot;
    private String spreadtype;
    private String ticket;
    private String bankaccountname;
    /**
     * Status and flag fields hold text as well: a JSON true becomes "true" and a JSON 1 becomes
     * "1". Code that tests them must compare strings and allow for null when the key is missing.
     */
    private String bindstatus;
    private String bankaccount;
    private String bindname;
    private String freezebalance;
    private String blockedaccountstatus;
    private String isdongjie;
    private String usertype;
    private String signedtime;
    private String signed;
    private String mobile;
    private String enable;
    private String account;
    private String bankprovincename;
    private String bankprovincecode;
    /**
     * Order counts and amounts are text, so totals need explicit parsing. For example, new
     * BigDecimal("12.50") works, but a null left by an absent key makes that constructor throw
     * NullPointerException.
     */
    private String ordertotalamount;
    private String orderamount;
    private String ordernum;
    private String bankcityname;
    private String bankcitycode;
    /**
     * openid and unionid are separate keys with their own accessors; nothing here derives one from
     * the other.
     */
    private String unionid;
    private String openid;
    private String codebinding;
    private String codecreate;
    private String qrcodeurl;
    private String isspread;
    /**
     * The JSON key is regOrgName. Gson matches keys case-sensitively, so without this annotation a
     * regOrgName value would never reach the lowercase field, and the field would stay null.
     */
    @SerializedName("regOrgName")
    private String regorgname;
    /**
     * The same mapping runs both ways: businessStatus in the JSON fills this field, and toJson
     * writes it back under businessStatus rather than businessstatus.
     */
    @SerializedName("businessStatus")
    private String businessstatus;
    private String ratezxflag;
    private String ratezx;
    private String rate;
    private String isznzl;
    private String payscalezy;
    private String payscale;
    private String vip;
    private String companylogo;
    private String companyintro;
    private String ordercnt;
    private String publishgdcnt;
    private String zlsubavailamount;
    private String zlsubfrozenamount;
    private String zlsubtotalamount;
    private String zlsubaccount;
    private String boothno;
    private String certifieddate;
    private String certifiedstatus;
    private String regdate;
    private String legalhandcardpath;
    private String legalcardbackpath;
    private String legalcardfrontpath;
    private String legaltel;
    private String legalmobile;
    private String legalcard;
    private String legalname;
    private String email;
    private String contactphone;
    private String contact;
    private String fax;
    private String tel;
    private String countycode;
    /**
     * Renaming this annotated field leaves the JSON binding intact, because the key comes from the
     * annotation. Changing the annotation text instead stops regMoney from being read.
     */
    @SerializedName("regMoney")
    private String regmoney;
    /**
     * Coordinates stay as received: a JSON number 116.39 is stored as "116.39". Turning it into a
     * double needs Double.parseDouble, which throws on null or non-numeric text.
     */
    private String longitude;
    private String latitude;
    private String userlevel;
    /**
     * Time values are kept exactly as the JSON sends them, with no parsing or format check. Any
     * comparison on them works on text unless callers parse first.
     */
    private String etime;
    private String stime;
    private String creditcodepic;
    private String orgnumberpic;
    private String taxnumberpic;
    private String bindingtel;
    private String cityname;
    private String provincename;
    private String trid;
    private String busnumberpic;
    private String entrepotid;
    private String creditcode;
    private String orgnumber;
    private String taxnumber;
    private String busnumber;
    private String doctype;
    private String postcode;
    private String officeaddress;
    private String addressdetail;
    private String citycode;
    private String provincecode;
    private String companytype;
    private String traderlevelcode;
    private String tradername;
    private String tradertype;
    private String traderid;

    /**
     * issueTime is one of only four camelCase keys in this class. It falls outside the lowercase
     * naming the other fields rely on, so it must keep this annotation to be filled.
     */
    @SerializedName("issueTime")
    private String issuetime;

    /**
     * Setters store the argument as given, null included. Gson does not call them while reading
     * JSON, so checks or conversions added to a setter would not apply to parsed entries.
     */
    public void setTraderid(String traderid) {
        this.traderid = traderid;
    }
    /**
     * Getters return null for any key that was absent or sent as JSON null, so callers that
     * display or compare these values must handle null themselves.
     */
    public String getTraderid() {
        return this.traderid;
    }
    public void setTradertype(String tradertype) {
        this.tradertype = tradertype;
    }
    public String getTradertype() {
        return this.tradertype;
    }
    public void setTradername(String tradername) {
        this.tradername = tradername;
    }
    public String getTradername() {
        return this.tradername;
    }
    public void setTraderlevelcode(String traderlevelcode) {
        this.traderlevelcode = traderlevelcode;
    }
    public String getTraderlevelcode() {
        return this.traderlevelcode;
    }
    public void setCompanytype(String companytype) {
        this.companytype = companytype;
    }
    public String getCompanytype() {
        return this.companytype;
    }
    public void setProvincecode(String provincecode) {
        this.provincecode = provincecode;
    }
    public String getProvincecode() {
        return this.provincecode;
    }
    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }
    public String getCitycode() {
        return this.citycode;
    }
    public void setAddressdetail(String addressdetail) {
        this.addressdetail = addressdetail;
    }
    public String getAddressdetail() {
        return this.addressdetail;
    }
    public void setOfficeaddress(String officeaddress) {
        this.officeaddress = officeaddress;
    }
    public String getOfficeaddress() {
        return this.officeaddress;
    }
    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }
    /**
     * Postcodes stay text, so leading zeros survive: a JSON string "010010" keeps both zeros,
     * which parsing to an integer would drop.
     */
    public String getPostcode() {
        return this.postcode;
    }
    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }
    public String getDoctype() {
        return this.doctype;
    }
    public void setBusnumber(String busnumber) {
        this.busnumber = busnumber;
    }
    public String getBusnumber() {
        return this.busnumber;
    }
    public void setTaxnumber(String taxnumber) {
        this.taxnumber = taxnumber;
    }
    public String getTaxnumber() {
        return this.taxnumber;
    }
    public void setOrgnumber(String orgnumber) {
        this.orgnumber = orgnumber;
    }
    public String getOrgnumber() {
        return this.orgnumber;
    }
    public void setCreditcode(String creditcode) {
        this.creditcode = creditcode;
    }
    public String getCreditcode() {
        return this.creditcode;
    }
    public void setEntrepotid(String entrepotid) {
        this.entrepotid = entrepotid;
    }
    public String getEntrepotid() {
        return this.entrepotid;
    }
    public void setBusnumberpic(String busnumberpic) {
        this.busnumberpic = busnumberpic;
    }
    public String getBusnumberpic() {
        return this.busnumberpic;
    }
    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }
    public String getProvincename() {
        return this.provincename;
    }
    public void setCityname(String cityname) {
        this.cityname = cityname;
    }
    public String getCityname() {
        return this.cityname;
    }
    public void setBindingtel(String bindingtel) {
        this.bindingtel = bindingtel;
    }
    public String getBindingtel() {
        return this.bindingtel;
    }
    public void setTaxnumberpic(String taxnumberpic) {
        this.taxnumberpic = taxnumberpic;
    }
    public String getTaxnumberpic() {
        return this.taxnumberpic;
    }
    public void setOrgnumberpic(String orgnumberpic) {
        this.orgnumberpic = orgnumberpic;
    }
    public String getOrgnumberpic() {
        return this.orgnumberpic;
    }
    public void setCreditcodepic(String creditcodepic) {
        this.creditcodepic = creditcodepic;
    }
    public String getCreditcodepic() {
        return this.creditcodepic;
    }
    public void setStime(String stime) {
        this.stime = stime;
    }
    public String getStime() {
        return this.stime;
    }
    public void setEtime(String etime) {
        this.etime = etime;
    }
    public String getEtime() {
        return this.etime;
    }
    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
    }
    public String getUserlevel() {
        return this.userlevel;
    }
    /**
     * No parsing happens on the way in. A value read from the JSON number 39.9 is written back by
     * toJson as the quoted string "39.9", not as a number.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
    public String getLatitude() {
        return this.latitude;
    }
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
    public String getLongitude() {
        return this.longitude;
    }
    public void setCountycode(String countycode) {
        this.countycode = countycode;
    }
    public String getCountycode() {
        return this.countycode;
    }
    public void setTel(String tel) {
        this.tel = tel;
    }
    public String getTel() {
        return this.tel;
    }
    public void setFax(String fax) {
        this.fax = fax;
    }
    public String getFax() {
        return this.fax;
    }
    public void setContact(String contact) {
        this.contact = contact;
    }
    public String getContact() {
        return this.contact;
    }
    public void setContactphone(String contactphone) {
        this.contactphone = contactphone;
    }
    public String getContactphone() {
        return this.contactphone;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public String getEmail() {
        return this.email;
    }
    public void setLegalname(String legalname) {
        this.legalname = legalname;
    }
    public String getLegalname() {
        return this.legalname;
    }
    public void setLegalcard(String legalcard) {
        this.legalcard = legalcard;
    }
    public String getLegalcard() {
        return this.legalcard;
    }
    public void setLegalmobile(String legalmobile) {
        this.legalmobile = legalmobile;
    }
    public String getLegalmobile() {
        return this.legalmobile;
    }
    public void setLegaltel(String legaltel) {
        this.legaltel = legaltel;
    }
    public String getLegaltel() {
        return this.legaltel;
    }
    /**
     * The three path fields beginning with legal are stored as text only; this class neither loads
     * nor checks what they point to.
     */
    public void setLegalcardfrontpath(String legalcardfrontpath) {
        this.legalcardfrontpath = legalcardfrontpath;
    }
    public String getLegalcardfrontpath() {
        return this.legalcardfrontpath;
    }
    public void setLegalcardbackpath(String legalcardbackpath) {
        this.legalcardbackpath = legalcardbackpath;
    }
    public String getLegalcardbackpath() {
        return this.legalcardbackpath;
    }
    public void setLegalhandcardpath(String legalhandcardpath) {
        this.legalhandcardpath = legalhandcardpath;
    }
    public String getLegalhandcardpath() {
        return this.legalhandcardpath;
    }
    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }
    public String getRegdate() {
        return this.regdate;
    }
    public void setCertifiedstatus(String certifiedstatus) {
        this.certifiedstatus = certifiedstatus;
    }
    public String getCertifiedstatus() {
        return this.certifiedstatus;
    }
    public void setCertifieddate(String certifieddate) {
        this.certifieddate = certifieddate;
    }
    public String getCertifieddate() {
        return this.certifieddate;
    }
    public void setBoothno(String boothno) {
        this.boothno = boothno;
    }
    public String getBoothno() {
        return this.boothno;
    }
    public void setZlsubaccount(String zlsubaccount) {
        this.zlsubaccount = zlsubaccount;
    }
    public String getZlsubaccount() {
        return this.zlsubaccount;
    }
    public void setZlsubtotalamount(String zlsubtotalamount) {
        this.zlsubtotalamount = zlsubtotalamount;
    }
    public String getZlsubtotalamount() {
        return this.zlsubtotalamount;
    }
    public void setZlsubfrozenamount(String zlsubfrozenamount) {
        this.zlsubfrozenamount = zlsubfrozenamount;
    }
    public String getZlsubfrozenamount() {
        return this.zlsubfrozenamount;
    }
    public void setZlsubavailamount(String zlsubavailamount) {
        this.zlsubavailamount = zlsubavailamount;
    }
    public String getZlsubavailamount() {
        return this.zlsubavailamount;
    }
    public void setPublishgdcnt(String publishgdcnt) {
        this.publishgdcnt = publishgdcnt;
    }
    public String getPublishgdcnt() {
        return this.publishgdcnt;
    }
    public void setOrdercnt(String ordercnt) {
        this.ordercnt = ordercnt;
    }
    public String getOrdercnt() {
        return this.ordercnt;
    }
    public void setCompanyintro(String companyintro) {
        this.companyintro = companyintro;
    }
    public String getCompanyintro() {
        return this.companyintro;
    }
    public void setCompanylogo(String companylogo) {
        this.companylogo = companylogo;
    }
    public String getCompanylogo() {
        return this.companylogo;
    }
    /**
     * payscale and payscalezy are separate fields with no link in this class; setting one leaves
     * the other as it was.
     */
    public void setPayscale(String payscale) {
        this.payscale = payscale;
    }
    public String getPayscale() {
        return this.payscale;
    }
    public void setVip(String vip) {
        this.vip = vip;
    }
    public String getVip() {
        return this.vip;
    }
    public void setPayscalezy(String payscalezy) {
        this.payscalezy = payscalezy;
    }
    public String getPayscalezy() {
        return this.payscalezy;
    }
    public void setIsznzl(String isznzl) {
        this.isznzl = isznzl;
    }
    public String getIsznzl() {
        return this.isznzl;
    }
    /**
     * rate, ratezx and ratezxflag are likewise independent text. A rate such as 0.6 arrives as
     * "0.6" and is not parsed, scaled or rounded here.
     */
    public void setRate(String rate) {
        this.rate = rate;
    }
    public String getRate() {
        return this.rate;
    }
    public void setRatezx(String ratezx) {
        this.ratezx = ratezx;
    }
    public String getRatezx() {
        return this.ratezx;
    }
    public void setRatezxflag(String ratezxflag) {
        this.ratezxflag = ratezxflag;
    }
    public String getRatezxflag() {
        return this.ratezxflag;
    }
    public void setBusinessstatus(String businessstatus) {
        this.businessstatus = businessstatus;
    }
    public String getBusinessstatus() {
        return this.businessstatus;
    }
    public void setRegorgname(String regorgname) {
        this.regorgname = regorgname;
    }
    public String getRegorgname() {
        return this.regorgname;
    }
    /**
     * Values set here go out under the issueTime key when the entry is serialized, matching the
     * annotation on the field.
     */
    public void setIssuetime(String issuetime) {
        this.issuetime = issuetime;
    }
    public String getIssuetime() {
        return this.issuetime;
    }
    public void setRegmoney(String regmoney) {
        this.regmoney = regmoney;
    }
    public String getRegmoney() {
        return this.regmoney;
    }
    public void setTrid(String trid) {
        this.trid = trid;
    }
    public String getTrid() {
        return this.trid;
    }
    /**
     * isspread, like the other fields whose names start with is, is text rather than a boolean, so
     * a missing key yields null, not false.
     */
    public void setIsspread(String isspread) {
        this.isspread = isspread;
    }
    public String getIsspread() {
        return this.isspread;
    }
    public void setQrcodeurl(String qrcodeurl) {
        this.qrcodeurl = qrcodeurl;
    }
    public String getQrcodeurl() {
        return this.qrcodeurl;
    }
    public void setCodecreate(String codecreate) {
        this.codecreate = codecreate;
    }
    public String getCodecreate() {
        return this.codecreate;
    }
    public void setCodebinding(String codebinding) {
        this.codebinding = codebinding;
    }
    public String getCodebinding() {
        return this.codebinding;
    }
    public void setOpenid(String openid) {
        this.openid = openid;
    }
    public String getOpenid() {
        return this.openid;
    }
    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
    public String getUnionid() {
        return this.unionid;
    }
    /**
     * Bank location codes and names are separate fields, so setting a code does not fill or update
     * the matching name.
     */
    public void setBankcitycode(String bankcitycode) {
        this.bankcitycode = bankcitycode;
    }
    public String getBankcitycode() {
        return this.bankcitycode;
    }
    public void setBankcityname(String bankcityname) {
        this.bankcityname = bankcityname;
    }
    public String getBankcityname() {
        return this.bankcityname;
    }
    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }
    public String getOrdernum() {
        return this.ordernum;
    }
    public void setOrderamount(String orderamount) {
        this.orderamount = orderamount;
    }
    public String getOrderamount() {
        return this.orderamount;
    }
    public void setOrdertotalamount(String ordertotalamount) {
        this.ordertotalamount = ordertotalamount;
    }
    public String getOrdertotalamount() {
        return this.ordertotalamount;
    }
    public void setBankprovincecode(String bankprovincecode) {
        this.bankprovincecode = bankprovincecode;
    }
    public String getBankprovincecode() {
        return this.bankprovincecode;
    }
    public void setBankprovincename(String bankprovincename) {
        this.bankprovincename = bankprovincename;
    }
    public String getBankprovincename() {
        return this.bankprovincename;
    }
    public void setAccount(String account) {
        this.account = account;
    }
    public String getAccount() {
        return this.account;
    }
    /**
     * Flags set here are not interpreted. Boolean.parseBoolean("1") returns false, so a flag sent
     * as 1 must be compared as text rather than parsed as a boolean.
     */
    public void setEnable(String enable) {
        this.enable = enable;
    }
    public String getEnable() {
        return this.enable;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public String getMobile() {
        return this.mobile;
    }
    public void setSigned(String signed) {
        this.signed = signed;
    }
    public String getSigned() {
        return this.signed;
    }
    public void setSignedtime(String signedtime) {
        this.signedtime = signedtime;
    }
    public String getSignedtime() {
        return this.signedtime;
    }
    /**
     * usertype is free text here and no set of allowed values is enforced, so unexpected codes
     * pass through unchanged.
     */
    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }
    public String getUsertype() {
        return this.usertype;
    }
    public void setIsdongjie(String isdongjie) {
        this.isdongjie = isdongjie;
    }
    public String getIsdongjie() {
        return this.isdongjie;
    }
    public void setBlockedaccountstatus(String blockedaccountstatus) {
        this.blockedaccountstatus = blockedaccountstatus;
    }
    public String getBlockedaccountstatus() {
        return this.blockedaccountstatus;
    }
    /**
     * Like the other amounts, the balance is not parsed. A value such as "-5" or "abc" is stored
     * unchanged and fails only if a caller later parses it.
     */
    public void setFreezebalance(String freezebalance) {
        this.freezebalance = freezebalance;
    }
    public String getFreezebalance() {
        return this.freezebalance;
    }
    public void setBindname(String bindname) {
        this.bindname = bindname;
    }
    public String getBindname() {
        return this.bindname;
    }
    public void setBindstatus(String bindstatus) {
        this.bindstatus = bindstatus;
    }
    public String getBindstatus() {
        return this.bindstatus;
    }
    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }
    public String getBankaccount() {
        return this.bankaccount;
    }
    public void setBankaccountname(String bankaccountname) {
        this.bankaccountname = bankaccountname;
    }
    public String getBankaccountname() {
        return this.bankaccountname;
    }
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
    public String getTicket() {
        return this.ticket;
    }
    public void setSpreadtype(String spreadtype) {
        this.spreadtype = spreadtype;
    }
    public String getSpreadtype() {
        return this.spreadtype;
    }
    public void setEntrepot(String entrepot) {
        this.entrepot = entrepot;
    }
    public String getEntrepot() {
        return this.entrepot;
    }
    public void setVerificationrate(String verificationrate) {
        this.verificationrate = verificationrate;
    }
    public String getVerificationrate() {
        return this.verificationrate;
    }
    /**
     * Kept as text like the other totals: a value read as the JSON number 3 is stored as "3", and
     * toJson writes it back as the quoted string "3".
     */
    public void setTotalweit(String totalweit) {
        this.totalweit = totalweit;
    }
    public String getTotalweit() {
        return this.totalweit;
    }

}
