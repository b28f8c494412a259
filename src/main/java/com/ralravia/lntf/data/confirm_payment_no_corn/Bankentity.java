/*
 * Carries one trader's account and company profile in a shape mapped by Gson: registration,
 * certification, legal-representative, contact and credit-account details, all as String fields
 * with a matching setter and getter. Three fields carry @SerializedName, so their JSON keys differ
 * from their Java names, and the rest match keys equal to the field name under Gson's default
 * naming. The class does no validation or conversion, so counts, amounts, flags and dates stay as
 * text. A key absent from the JSON leaves its field null.
 */
package com.ralravia.lntf.data.confirm_payment_no_corn;

import com.google.gson.annotations.SerializedName;

/**
 * 卖入账户信息
*/
public class Bankentity
{
    /**
     * Kept as text, so leading zeros or long runs of digits survive intact, which a numeric type
     * would drop or overflow.
     */
    private String account; // 结算账号

    private String addressdetail; // 地址

    /**
     * Gson reads and writes this field under the key base_order_string. Renaming the Java field is
     * harmless, but changing the annotation string stops it matching that key and leaves the field
     * null.
     */
    @SerializedName("base_order_string")
    private String baseOrderString; // 签名值
    private String boothno; // 注册食品交易资格证书编号

    private String busnumber; // 工商信用 营业执照号码

    private String busnumberpic; // 营业执照

    /**
     * This maps to the camel-case key buttonList while the field name is all lower case. Without
     * the annotation Gson would look for the key buttonlist and miss it. The value is a single
     * string, not a parsed list.
     */
    @SerializedName("buttonList")
    private String buttonlist; // 按钮集合

    private String certifieddate; // 认证日期

    /**
     * The status arrives as a string, so a check must compare text with equals, as in
     * "103".equals(getCertifiedstatus()), not use == or a numeric comparison. A null status makes
     * that call return false without throwing.
     */
    private String certifiedstatus; // 认证结果 101未认证 102认证中 103通过

    private String citycode; // 市

    private String companyintro; // 公司介绍

    private String companylogo; // 公司logo

    private String companytype; // 企业类型

    private String contact; // 联系人

    private String contactphone; // 联系人电话

    private String creditcode; // 社会信用

    private String creditcodepic; // 社会信用图片

    private String doctype; // 证件类型

    /**
     * The JSON key is dynamic_update_fileld exactly as spelled, so the annotation must keep that
     * spelling. Several changing values share this one string and the class does not split it, so
     * a caller must parse it.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld; // 动态变化的数据 商品数量、未读消息数量、证书状态

    private String email; // 企业邮箱

    /**
     * Stored as the raw string, not a boolean. Any other value, null or empty, is kept as given,
     * and callers decide how to treat it.
     */
    private String enable; // 是否启用 0:停用 1:正常

    private String fax; // 企业传真

    /**
     * The identity number is kept as text, so a trailing letter or a leading zero is preserved.
     */
    private String legalcard; // 法人证件号码

    private String legalcardbackpath; // 证件反面

    private String legalcardfrontpath; // 证件正面

    private String legalhandcardpath; // 手持证件

    private String legalmobile; // 法人手机号码

    private String legalname; // 法人名称

    private String legaltel; // 法人电话

    private String mobile; // 注册手机号码

    private String officeaddress; // 办公地址

    /**
     * Counts like this one and publishgdcnt are text, so callers must parse them. Integer.parseInt
     * throws NumberFormatException on null, empty or non-digit values.
     */
    private String ordercnt; // 订单数量

    private String orgnumber; // 工商信用 组织机构代码证号码

    private String orgnumberpic; // 组织机构代码证照

    /**
     * Held as text with no range enforced, so any parsing and bounds check belongs to the caller.
     */
    private String payscale; // 支付比例

    private String postcode; // 邮编

    private String provincecode; // 省

    private String publishgdcnt; // 商品数量

    /**
     * Dates here, regdate and certifieddate, are unparsed strings with no format imposed.
     */
    private String regdate; // 注册时间

    private String taxnumber; // 工商信用 税务登记证号码

    private String taxnumberpic; // 税务登记证照

    private String tel; // 企业电话

    private String traderid; // 账号id

    private String traderlevelcode; // 企业等级

    private String tradername; // 会员名称

    private String tradertype; // 企业类型

    /**
     * The four zlsub* fields are independent strings and none is computed from the others.
     * zlsubavailamount is whatever the JSON carried, not zlsubtotalamount minus zlsubfrozenamount.
     */
    private String zlsubaccount; // 小贷账号

    private String zlsubavailamount; // 小贷可用余额

    private String zlsubfrozenamount; // 小贷冻结金额

    private String zlsubtotalamount; // 小贷总金额

    /**
     * When Gson deserializes, it writes the field by reflection under the annotated key rather
     * than calling this setter. This method only serves callers in code.
     */
    public void setBaseOrderString(String baseOrderString) {
        this.baseOrderString = baseOrderString;
    }

    public String getBaseOrderString() {
        return this.baseOrderString;
    }

    public void setDynamicUpdateFileld(String dynamicUpdateFileld) {
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }

    public String getDynamicUpdateFileld() {
        return this.dynamicUpdateFileld;
    }

    /**
     * Takes the whole buttonList value as one string, and any splitting into buttons is up to the
     * caller.
     */
    public void setButtonlist(String buttonlist) {
        this.buttonlist = buttonlist;
    }

    public String getButtonlist() {
        return this.buttonlist;
    }

    public void setTraderid(String traderid) {
        this.traderid = traderid;
    }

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

    public void setBusnumberpic(String busnumberpic) {
        this.busnumberpic = busnumberpic;
    }

    public String getBusnumberpic() {
        return this.busnumberpic;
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

    /**
     * Any string is stored; the setter does not limit values to the codes listed on the field.
     */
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

    public void setPayscale(String payscale) {
        this.payscale = payscale;
    }

    public String getPayscale() {
        return this.payscale;
    }

    /**
     * Overwrites the settlement account with the given text unchanged, with no format or checksum
     * test.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return this.account;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getEnable() {
        return this.enable;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns the stored registration mobile, or null if the JSON lacked the key and no setter
     * ran.
     */
    public String getMobile() {
        return this.mobile;
    }

}
