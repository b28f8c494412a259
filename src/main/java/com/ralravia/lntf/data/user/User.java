/*
 * Models a JSON response that Gson maps onto three parts: opmessage and opflag at the top level, a
 * Traderuserinfo under the key traderUserInfo, and a ZlBTraderInfoBean under zlBTraderInfo. Each
 * class only stores values through plain setters and getters, with no validation, copying or
 * derived fields, and keeps no state beyond its own fields. Apart from opflag and the two nested
 * objects, every value is kept as a String, including counts, amounts, coordinates, times and
 * flags, so callers parse what they need. A key the payload omits leaves its field null, or false
 * for opflag.
 */
package com.ralravia.lntf.data.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the JVM derives one from the class shape,
 * and changing the fields of User or its inner bean makes instances written earlier fail to read
 * back with InvalidClassException. Both field types also implement Serializable; without that,
 * writing a User that holds them would throw NotSerializableException.
 */
public class User implements Serializable {

    /**
     * Unannotated, so Gson fills it from a key spelled exactly opmessage; when the key is absent,
     * getOpmessage returns null.
     */
    private String opmessage;
    /**
     * A primitive boolean, so an absent key and a JSON null both leave it false and cannot be told
     * apart from an explicit false. Gson reads a JSON string here with Boolean.parseBoolean, so
     * "true" gives true while "1" gives false.
     */
    private boolean opflag;
    /**
     * Filled from the key zlBTraderInfo, which matches the field name including its capitals; it
     * stays null until the payload carries that key or setZlBTraderInfo is called.
     */
    private ZlBTraderInfoBean zlBTraderInfo;

    /**
     * The JSON key traderUserInfo differs in case from the field name, and this annotation is what
     * links them; without it Gson would look for traderuserinfo and leave the field null.
     */
    @SerializedName("traderUserInfo")
    private Traderuserinfo traderuserinfo;

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return opmessage;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    /**
     * Named getOpflag rather than isOpflag; Gson maps fields directly, not accessors, so this name
     * has no effect on parsing.
     */
    public boolean getOpflag() {
        return opflag;
    }

    public void setTraderuserinfo(Traderuserinfo traderuserinfo) {
        this.traderuserinfo = traderuserinfo;
    }

    public Traderuserinfo getTraderuserinfo() {
        return traderuserinfo;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned bean are seen
     * by every other holder of this User.
     */
    public ZlBTraderInfoBean getZlBTraderInfo() {
        return zlBTraderInfo;
    }

    public void setZlBTraderInfo(ZlBTraderInfoBean zlBTraderInfo) {
        this.zlBTraderInfo = zlBTraderInfo;
    }


    /**
     * A non-static inner class: each instance holds a hidden reference to an enclosing User, so
     * code outside User must create one as user.new ZlBTraderInfoBean(), and Java serialization of
     * a bean also writes out that enclosing User and everything it holds.
     */
    public class ZlBTraderInfoBean implements Serializable {

        private String base_order_string;
        private String dynamic_update_fileld;
        private String buttonList;
        private String traderid;
        private String account;
        private String enable;
        private String mobile;
        private String signed;
        private String signedtime;
        private String usertype;
        private String isdongjie;
        private String trid;
        private String tradername;
        private String tradertype;
        private String userlevel;
        private String companytype;
        private String vip;
        private String payscalezy;
        private String isznzl;
        private String rate;
        private String ratezx;
        private String ratezxflag;
        private String businessStatus;
        private String regOrgName;
        private String issueTime;
        private String regMoney;
        /**
         * ordercnt and publishgdcnt are counts held as text; compared as Strings they order by
         * character, so "9" sorts after "10", and Integer.parseInt is needed before any numeric
         * comparison.
         */
        private String ordercnt;
        private String publishgdcnt;
        private String traderlevelcode;
        private String zlsubaccount;
        /**
         * The amount fields keep the exact text of the payload; new BigDecimal("0.10") holds that
         * value exactly, while a double cannot represent 0.10 exactly.
         */
        private String zlsubtotalamount;
        private String zlsubfrozenamount;
        private String zlsubavailamount;
        private String certifieddate;
        private String certifiedstatus;
        private String legalcard;
        private String legalname;
        private String contact;
        private String contactphone;
        private String regdate;
        private String legalmobile;
        private String legaltel;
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
        private String busnumberpic;
        private String provincename;
        private String cityname;
        private String taxnumberpic;
        private String orgnumberpic;
        private String creditcodepic;
        /**
         * stime and etime, like issueTime, regdate and certifieddate, are plain Strings, so
         * comparing or sorting them works only as text unless they are parsed first.
         */
        private String stime;
        private String etime;
        /**
         * latitude and longitude are Strings; Double.parseDouble("31.2") gives 31.2, while an
         * empty string throws NumberFormatException and null throws NullPointerException.
         */
        private String latitude;
        private String longitude;
        private String countycode;
        private String tel;
        private String fax;
        private String email;
        private String legalcardfrontpath;
        private String legalcardbackpath;
        private String legalhandcardpath;
        private String companylogo;
        private String payscale;
        private String boothno;
        private String companyintro;


        /**
         * Accessor names keep the underscores of their fields; because Gson reads fields directly,
         * renaming these methods leaves JSON mapping unchanged and only affects callers.
         */
        public String getBase_order_string() {
            return base_order_string;
        }

        public void setBase_order_string(String base_order_string) {
            this.base_order_string = base_order_string;
        }

        public String getDynamic_update_fileld() {
            return dynamic_update_fileld;
        }

        public void setDynamic_update_fileld(String dynamic_update_fileld) {
            this.dynamic_update_fileld = dynamic_update_fileld;
        }

        public String getButtonList() {
            return buttonList;
        }

        public void setButtonList(String buttonList) {
            this.buttonList = buttonList;
        }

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


        /**
         * Each amount getter returns raw text, so "0".equals("0.00") is false even though both
         * parse to zero; new BigDecimal("0").compareTo(new BigDecimal("0.00")) returns 0.
         */
        public String getZlsubaccount() {
            return zlsubaccount;
        }

        public void setZlsubaccount(String zlsubaccount) {
            this.zlsubaccount = zlsubaccount;
        }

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

        /**
         * Returns the rate as raw text; new BigDecimal("0.006") parses it exactly, while new
         * BigDecimal((String) null) throws NullPointerException, so an absent rate has to be
         * checked before arithmetic.
         */
        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }


        public String getRatezx() {
            return ratezx;
        }

        public void setRatezx(String ratezx) {
            this.ratezx = ratezx;
        }


        /**
         * No boolean conversion happens here: a payload value of "false" comes back as a non-null,
         * non-empty String.
         */
        public String getRatezxflag() {
            return ratezxflag;
        }

        public void setRatezxflag(String ratezxflag) {
            this.ratezxflag = ratezxflag;
        }


        public String getBusinessStatus() {
            return businessStatus;
        }

        public void setBusinessStatus(String businessStatus) {
            this.businessStatus = businessStatus;
        }

        public String getRegOrgName() {
            return regOrgName;
        }

        public void setRegOrgName(String regOrgName) {
            this.regOrgName = regOrgName;
        }

        public String getIssueTime() {
            return issueTime;
        }

        public void setIssueTime(String issueTime) {
            this.issueTime = issueTime;
        }

        /**
         * regMoney is held as text like the other amounts, so it needs the same parse before any
         * comparison or arithmetic.
         */
        public String getRegMoney() {
            return regMoney;
        }

        public void setRegMoney(String regMoney) {
            this.regMoney = regMoney;
        }


        public String getTrid() {
            return trid;
        }

        public void setTrid(String trid) {
            this.trid = trid;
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
         * signed, like isznzl, vip and isdongjie, is a String flag; Gson turns a JSON true into
         * "true" and a 1 into "1", so callers compare against the exact text received.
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


        /**
         * Returns null when the payload omits the key, which is distinct from any explicit value
         * the payload sends for it.
         */
        public String getIsdongjie() {
            return isdongjie;
        }

        public void setIsdongjie(String isdongjie) {
            this.isdongjie = isdongjie;
        }


    }
}
