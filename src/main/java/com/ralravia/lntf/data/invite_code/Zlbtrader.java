/*
 * Holds a large flat record of trader data that Gson deserializes, nested inside both invite-code
 * response types; every field is a String, and every accessor only stores or returns it. A few
 * fields are declared at the top and the rest after all the accessors, which Java allows because
 * declaration order does not limit use in methods. Four fields map camelCase JSON keys through
 * annotations, while every other key must equal its lowercase field name. The class does not
 * implement Serializable, so Java serialization of any object graph holding it throws
 * NotSerializableException.
 */
package com.ralravia.lntf.data.invite_code;

import com.google.gson.annotations.SerializedName;

public class Zlbtrader {
    /**
     * Because every field is a String, any scalar JSON value is accepted: a number 1.5 arrives as
     * "1.5" and true arrives as "true". Only an object or array under one of these keys makes the
     * parse throw JsonSyntaxException.
     */
    private String tradername;
    private String contact;
    private String tel;
    private String fax;
    private String email;
    private String mobile;
    private String rate;
    private String ratezx;
    private String ratezxflag;
    private String payscalezy;
    /**
     * These four keys are camelCase while the fields are lowercase. A response sending regmoney in
     * lowercase would leave the field null, because an annotated field is matched only by its
     * annotated name and any declared alternates, and none are declared here.
     */
    @SerializedName("regMoney")
    private String regmoney;
    @SerializedName("regOrgName")
    private String regorgname;
    @SerializedName("issueTime")
    private String issuetime;
    @SerializedName("businessStatus")
    private String businessstatus;

    /**
     * An absent key leaves vip null, so expected.equals(getVip()) is null-safe while
     * getVip().equals(expected) throws NullPointerException.
     */
    private String vip;

    /**
     * codecreate, codebinding, qrcodeurl and bindingtel are each filled only when their own key
     * appears. Nothing derives one from another, so a non-null qrcodeurl does not imply codecreate
     * is set.
     */
    private String codecreate;
    private String codebinding;
    private String qrcodeurl;
    private String bindingtel;

    private String bindname;

    /**
     * Gson reads and writes fields by reflection, never through these getX/setX methods. Renaming
     * a getter never affects parsing, but renaming an unannotated field changes the key it
     * expects.
     */
    public String getBindingtel() {
        return bindingtel;
    }

    public void setBindingtel(String bindingtel) {
        this.bindingtel = bindingtel;
    }

    public String getBindname() {
        return bindname;
    }

    public void setBindname(String bindname) {
        this.bindname = bindname;
    }

    /**
     * The value is whatever the JSON traderid key held, possibly null, so callers using it as a
     * map key or in a request must check for null first.
     */
    public String getTraderid() {
        return traderid;
    }

    public void setTraderid(String traderid) {
        this.traderid = traderid;
    }

    public String getTradertype() {
        return tradertype;
    }

    public void setTradertype(String tradertype) {
        this.tradertype = tradertype;
    }

    public String getTradername() {
        return tradername;
    }

    public void setTradername(String tradername) {
        this.tradername = tradername;
    }

    public String getTraderlevelcode() {
        return traderlevelcode;
    }

    public void setTraderlevelcode(String traderlevelcode) {
        this.traderlevelcode = traderlevelcode;
    }

    public String getCompanytype() {
        return companytype;
    }

    public void setCompanytype(String companytype) {
        this.companytype = companytype;
    }

    /**
     * Province, city and county each come in as separate code and name strings. Setting a code
     * does not update its name, so both must be set together to stay consistent.
     */
    public String getProvincecode() {
        return provincecode;
    }

    public void setProvincecode(String provincecode) {
        this.provincecode = provincecode;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getAddressdetail() {
        return addressdetail;
    }

    public void setAddressdetail(String addressdetail) {
        this.addressdetail = addressdetail;
    }

    public String getOfficeaddress() {
        return officeaddress;
    }

    public void setOfficeaddress(String officeaddress) {
        this.officeaddress = officeaddress;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getDoctype() {
        return doctype;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public String getBusnumber() {
        return busnumber;
    }

    public void setBusnumber(String busnumber) {
        this.busnumber = busnumber;
    }

    public String getTaxnumber() {
        return taxnumber;
    }

    public void setTaxnumber(String taxnumber) {
        this.taxnumber = taxnumber;
    }

    public String getOrgnumber() {
        return orgnumber;
    }

    public void setOrgnumber(String orgnumber) {
        this.orgnumber = orgnumber;
    }

    public String getCreditcode() {
        return creditcode;
    }

    public void setCreditcode(String creditcode) {
        this.creditcode = creditcode;
    }

    public String getEntrepotid() {
        return entrepotid;
    }

    public void setEntrepotid(String entrepotid) {
        this.entrepotid = entrepotid;
    }

    /**
     * The pic and path fields are plain strings; this class neither loads nor checks what they
     * refer to, and an empty string is kept as given rather than turned into null.
     */
    public String getBusnumberpic() {
        return busnumberpic;
    }

    public void setBusnumberpic(String busnumberpic) {
        this.busnumberpic = busnumberpic;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getTaxnumberpic() {
        return taxnumberpic;
    }

    public void setTaxnumberpic(String taxnumberpic) {
        this.taxnumberpic = taxnumberpic;
    }

    public String getOrgnumberpic() {
        return orgnumberpic;
    }

    public void setOrgnumberpic(String orgnumberpic) {
        this.orgnumberpic = orgnumberpic;
    }

    public String getCreditcodepic() {
        return creditcodepic;
    }

    public void setCreditcodepic(String creditcodepic) {
        this.creditcodepic = creditcodepic;
    }

    /**
     * stime and etime are raw text with no parsing. compareTo on them is lexicographic, so "9"
     * sorts after "10" unless both use the same fixed-width form.
     */
    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
    }

    /**
     * Latitude and longitude must be converted before numeric use. Double.parseDouble("31.2")
     * gives 31.2, while null throws NullPointerException and an empty string throws
     * NumberFormatException.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCountycode() {
        return countycode;
    }

    public void setCountycode(String countycode) {
        this.countycode = countycode;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactphone() {
        return contactphone;
    }

    public void setContactphone(String contactphone) {
        this.contactphone = contactphone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The legal fields, including the card image paths, are stored exactly as received. Nothing
     * trims or masks them, so getters and a later toJson return the same text.
     */
    public String getLegalname() {
        return legalname;
    }

    public void setLegalname(String legalname) {
        this.legalname = legalname;
    }

    public String getLegalcard() {
        return legalcard;
    }

    public void setLegalcard(String legalcard) {
        this.legalcard = legalcard;
    }

    public String getLegalmobile() {
        return legalmobile;
    }

    public void setLegalmobile(String legalmobile) {
        this.legalmobile = legalmobile;
    }

    public String getLegaltel() {
        return legaltel;
    }

    public void setLegaltel(String legaltel) {
        this.legaltel = legaltel;
    }

    public String getLegalcardfrontpath() {
        return legalcardfrontpath;
    }

    public void setLegalcardfrontpath(String legalcardfrontpath) {
        this.legalcardfrontpath = legalcardfrontpath;
    }

    public String getLegalcardbackpath() {
        return legalcardbackpath;
    }

    public void setLegalcardbackpath(String legalcardbackpath) {
        this.legalcardbackpath = legalcardbackpath;
    }

    public String getLegalhandcardpath() {
        return legalhandcardpath;
    }

    public void setLegalhandcardpath(String legalhandcardpath) {
        this.legalhandcardpath = legalhandcardpath;
    }

    public String getRegdate() {
        return regdate;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public String getCertifiedstatus() {
        return certifiedstatus;
    }

    public void setCertifiedstatus(String certifiedstatus) {
        this.certifiedstatus = certifiedstatus;
    }

    public String getCertifieddate() {
        return certifieddate;
    }

    public void setCertifieddate(String certifieddate) {
        this.certifieddate = certifieddate;
    }

    public String getBoothno() {
        return boothno;
    }

    public void setBoothno(String boothno) {
        this.boothno = boothno;
    }

    public String getZlsubaccount() {
        return zlsubaccount;
    }

    public void setZlsubaccount(String zlsubaccount) {
        this.zlsubaccount = zlsubaccount;
    }

    /**
     * Values such as zlsubtotalamount must be parsed before any arithmetic. new
     * BigDecimal("10.20") keeps scale 2, whereas Double.parseDouble drops that scale and may add
     * binary rounding.
     */
    public String getZlsubtotalamount() {
        return zlsubtotalamount;
    }

    public void setZlsubtotalamount(String zlsubtotalamount) {
        this.zlsubtotalamount = zlsubtotalamount;
    }

    public String getZlsubfrozenamount() {
        return zlsubfrozenamount;
    }

    public void setZlsubfrozenamount(String zlsubfrozenamount) {
        this.zlsubfrozenamount = zlsubfrozenamount;
    }

    public String getZlsubavailamount() {
        return zlsubavailamount;
    }

    public void setZlsubavailamount(String zlsubavailamount) {
        this.zlsubavailamount = zlsubavailamount;
    }

    public String getPublishgdcnt() {
        return publishgdcnt;
    }

    public void setPublishgdcnt(String publishgdcnt) {
        this.publishgdcnt = publishgdcnt;
    }

    public String getOrdercnt() {
        return ordercnt;
    }

    public void setOrdercnt(String ordercnt) {
        this.ordercnt = ordercnt;
    }

    public String getCompanyintro() {
        return companyintro;
    }

    public void setCompanyintro(String companyintro) {
        this.companyintro = companyintro;
    }

    public String getCompanylogo() {
        return companylogo;
    }

    public void setCompanylogo(String companylogo) {
        this.companylogo = companylogo;
    }

    public String getPayscale() {
        return payscale;
    }

    public void setPayscale(String payscale) {
        this.payscale = payscale;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getPayscalezy() {
        return payscalezy;
    }

    public void setPayscalezy(String payscalezy) {
        this.payscalezy = payscalezy;
    }

    public String getIsznzl() {
        return isznzl;
    }

    public void setIsznzl(String isznzl) {
        this.isznzl = isznzl;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * rate, ratezx and ratezxflag are independent strings, and a setter on one leaves the others
     * untouched. Any rule linking them has to be kept by the caller.
     */
    public String getRatezx() {
        return ratezx;
    }

    public void setRatezx(String ratezx) {
        this.ratezx = ratezx;
    }

    public String getRatezxflag() {
        return ratezxflag;
    }

    public void setRatezxflag(String ratezxflag) {
        this.ratezxflag = ratezxflag;
    }

    /**
     * businessstatus is read from the annotated key businessStatus, so renaming this Java field
     * does not change which JSON key fills it.
     */
    public String getBusinessstatus() {
        return businessstatus;
    }

    public void setBusinessstatus(String businessstatus) {
        this.businessstatus = businessstatus;
    }

    public String getRegorgname() {
        return regorgname;
    }

    public void setRegorgname(String regorgname) {
        this.regorgname = regorgname;
    }

    public String getIssuetime() {
        return issuetime;
    }

    public void setIssuetime(String issuetime) {
        this.issuetime = issuetime;
    }

    public String getRegmoney() {
        return regmoney;
    }

    public void setRegmoney(String regmoney) {
        this.regmoney = regmoney;
    }

    public String getTrid() {
        return trid;
    }

    public void setTrid(String trid) {
        this.trid = trid;
    }

    public String getIsspread() {
        return isspread;
    }

    public void setIsspread(String isspread) {
        this.isspread = isspread;
    }

    /**
     * qrcodeurl carries no annotation, so its JSON key is exactly qrcodeurl in lowercase.
     */
    public String getQrcodeurl() {
        return qrcodeurl;
    }

    public void setQrcodeurl(String qrcodeurl) {
        this.qrcodeurl = qrcodeurl;
    }

    public String getCodecreate() {
        return codecreate;
    }

    public void setCodecreate(String codecreate) {
        this.codecreate = codecreate;
    }

    public String getCodebinding() {
        return codebinding;
    }

    public void setCodebinding(String codebinding) {
        this.codebinding = codebinding;
    }

    /**
     * openid and unionid pass through untouched. An absent key yields null rather than an empty
     * string, so string concatenation would insert the text null.
     */
    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    /**
     * The bank fields pair codes with names, again with no cross-check, so updating a code through
     * its setter leaves the paired name stale.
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

    public void setBankcityname(String bankcityname) {
        this.bankcityname = bankcityname;
    }

    public String getBankprovincecode() {
        return bankprovincecode;
    }

    public void setBankprovincecode(String bankprovincecode) {
        this.bankprovincecode = bankprovincecode;
    }

    public String getBankprovincename() {
        return bankprovincename;
    }

    public void setBankprovincename(String bankprovincename) {
        this.bankprovincename = bankprovincename;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * signed and enable are Strings rather than booleans, so JSON true arrives as "true" and JSON
     * 1 arrives as "1". A check must compare against whichever form the response uses.
     */
    public String getSigned() {
        return signed;
    }

    public void setSigned(String signed) {
        this.signed = signed;
    }

    public String getSignedtime() {
        return signedtime;
    }

    public void setSignedtime(String signedtime) {
        this.signedtime = signedtime;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getIsdongjie() {
        return isdongjie;
    }

    public void setIsdongjie(String isdongjie) {
        this.isdongjie = isdongjie;
    }

    public String getBlockedaccountstatus() {
        return blockedaccountstatus;
    }

    public void setBlockedaccountstatus(String blockedaccountstatus) {
        this.blockedaccountstatus = blockedaccountstatus;
    }

    public String getFreezebalance() {
        return freezebalance;
    }

    public void setFreezebalance(String freezebalance) {
        this.freezebalance = freezebalance;
    }

    /**
     * Each field from here down lacks an annotation, so Gson maps it to the key equal to its name.
     * With default Gson settings, toJson leaves out any field that is null.
     */
    private String traderid;
    private String tradertype;
    private String traderlevelcode;
    private String companytype;
    private String provincecode;
    private String citycode;
    private String countycode;
    private String addressdetail;
    private String officeaddress;
    private String postcode;
    private String doctype;
    private String busnumber;
    private String taxnumber;
    private String orgnumber;
    private String creditcode;
    private String entrepotid;
    private String busnumberpic;
    private String provincename;
    private String cityname;
    private String taxnumberpic;
    private String orgnumberpic;
    private String creditcodepic;
    private String stime;
    private String etime;
    private String userlevel;
    private String latitude;
    private String longitude;
    private String contactphone;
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
    /**
     * The four zlsub fields are separate strings with no invariant kept between them here, so
     * values meant to agree must be set together.
     */
    private String zlsubaccount;
    private String zlsubtotalamount;
    private String zlsubfrozenamount;
    private String zlsubavailamount;
    private String publishgdcnt;
    private String ordercnt;
    private String companyintro;
    private String companylogo;
    private String payscale;
    private String isznzl;
    private String trid;
    private String isspread;
    private String openid;
    private String unionid;
    private String bankcitycode;
    private String bankcityname;
    private String bankprovincecode;
    private String bankprovincename;
    private String account;
    private String enable;
    private String signed;
    private String signedtime;
    private String usertype;
    private String isdongjie;
    private String blockedaccountstatus;
    private String freezebalance;
}
