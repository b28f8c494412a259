/*
 * Holds a trader's bank-linked sub-account as Gson parses it: account numbers, status and signing
 * data, balances, the linked bank account, and contact and legal-representative details. Every
 * field is a String, including the money values, so arithmetic needs parsing first, and a missing
 * key leaves null rather than zero. Camel-cased keys are mapped with @SerializedName onto
 * lower-case fields, and accessor names follow the field, not the key. The class is reached
 * through MyAccountSignBean's SubAccountInfo key, and its accessors only store and return values.
 */
package com.ralravia.lntf.data.my_fragment.my_account;

import com.google.gson.annotations.SerializedName;

public class Subaccountinfo {
    /**
     * Entity also has a trid field; the two are parsed from separate objects.
     */
    private String trid;

    private String subaccount;

    @SerializedName("merAccountNo")
    private String meraccountno;

    private String tradername;

    /**
     * type and typeName arrive as separate keys, and nothing here derives one from the other, so
     * setting type leaves typename unchanged. The same holds for status, signType and noteFlag and
     * their name fields.
     */
    private String type;

    @SerializedName("typeName")
    private String typename;

    private String status;

    @SerializedName("statusName")
    private String statusname;

    private String bankcode;

    @SerializedName("signType")
    private String signtype;

    @SerializedName("signTypeName")
    private String signtypename;

    /**
     * Kept as received text; no date type or format is applied.
     */
    private String signdate;

    /**
     * Money values are text: new BigDecimal("100.50").subtract(new BigDecimal("20.00")) gives
     * 80.50. Because BigDecimal fails on null, check for a missing key before parsing.
     */
    private String amount;

    private String usablebalance;

    private String freezebalance;

    /**
     * phone, mobileTel and notePhone come from three separate keys and are never merged; each
     * getter returns only its own key's value.
     */
    private String phone;

    @SerializedName("relatingAcct")
    private String relatingacct;

    @SerializedName("relatingAcctName")
    private String relatingacctname;

    /**
     * The trailing 1 is part of the JSON key, and under Gson's default naming these two fields
     * match only bankname1 and bankexchno1.
     */
    private String bankname1;

    private String bankexchno1;

    @SerializedName("personName")
    private String personname;

    @SerializedName("officeTel")
    private String officetel;

    @SerializedName("mobileTel")
    private String mobiletel;

    private String addr;

    /**
     * lawName, lawType and lawNo each need their annotation because the keys are camel-cased;
     * under default naming, dropping one leaves that field null.
     */
    @SerializedName("lawName")
    private String lawname;

    @SerializedName("lawType")
    private String lawtype;

    @SerializedName("lawNo")
    private String lawno;

    @SerializedName("noteFlag")
    private String noteflag;

    @SerializedName("noteFlagName")
    private String noteflagname;

    @SerializedName("notePhone")
    private String notephone;

    /**
     * canGetAmount is text like the other money values, and nothing checks it against
     * usablebalance or amount.
     */
    @SerializedName("canGetAmount")
    private String cangetamount;

    public void setTrid(String trid) {
        this.trid = trid;
    }

    public String getTrid() {
        return trid;
    }

    public void setSubaccount(String subaccount) {
        this.subaccount = subaccount;
    }

    public String getSubaccount() {
        return subaccount;
    }

    public void setMeraccountno(String meraccountno) {
        this.meraccountno = meraccountno;
    }

    public String getMeraccountno() {
        return meraccountno;
    }

    public void setTradername(String tradername) {
        this.tradername = tradername;
    }

    public String getTradername() {
        return tradername;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getTypename() {
        return typename;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatusname(String statusname) {
        this.statusname = statusname;
    }

    public String getStatusname() {
        return statusname;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getBankcode() {
        return bankcode;
    }

    public void setSigntype(String signtype) {
        this.signtype = signtype;
    }

    public String getSigntype() {
        return signtype;
    }

    public void setSigntypename(String signtypename) {
        this.signtypename = signtypename;
    }

    public String getSigntypename() {
        return signtypename;
    }

    public void setSigndate(String signdate) {
        this.signdate = signdate;
    }

    public String getSigndate() {
        return signdate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setUsablebalance(String usablebalance) {
        this.usablebalance = usablebalance;
    }

    public String getUsablebalance() {
        return usablebalance;
    }

    /**
     * Setting one balance updates no other, so amount, usablebalance and freezebalance each stay
     * as last set.
     */
    public void setFreezebalance(String freezebalance) {
        this.freezebalance = freezebalance;
    }

    public String getFreezebalance() {
        return freezebalance;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setRelatingacct(String relatingacct) {
        this.relatingacct = relatingacct;
    }

    public String getRelatingacct() {
        return relatingacct;
    }

    public void setRelatingacctname(String relatingacctname) {
        this.relatingacctname = relatingacctname;
    }

    public String getRelatingacctname() {
        return relatingacctname;
    }

    public void setBankname1(String bankname1) {
        this.bankname1 = bankname1;
    }

    public String getBankname1() {
        return bankname1;
    }

    public void setBankexchno1(String bankexchno1) {
        this.bankexchno1 = bankexchno1;
    }

    public String getBankexchno1() {
        return bankexchno1;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public String getPersonname() {
        return personname;
    }

    public void setOfficetel(String officetel) {
        this.officetel = officetel;
    }

    public String getOfficetel() {
        return officetel;
    }

    public void setMobiletel(String mobiletel) {
        this.mobiletel = mobiletel;
    }

    public String getMobiletel() {
        return mobiletel;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddr() {
        return addr;
    }

    public void setLawname(String lawname) {
        this.lawname = lawname;
    }

    public String getLawname() {
        return lawname;
    }

    public void setLawtype(String lawtype) {
        this.lawtype = lawtype;
    }

    public String getLawtype() {
        return lawtype;
    }

    public void setLawno(String lawno) {
        this.lawno = lawno;
    }

    public String getLawno() {
        return lawno;
    }

    public void setNoteflag(String noteflag) {
        this.noteflag = noteflag;
    }

    public String getNoteflag() {
        return noteflag;
    }

    public void setNoteflagname(String noteflagname) {
        this.noteflagname = noteflagname;
    }

    public String getNoteflagname() {
        return noteflagname;
    }

    public void setNotephone(String notephone) {
        this.notephone = notephone;
    }

    public String getNotephone() {
        return notephone;
    }

    public void setCangetamount(String cangetamount) {
        this.cangetamount = cangetamount;
    }

    public String getCangetamount() {
        return cangetamount;
    }

}
