/*
 * Holds one trader user's record as Gson parses it from JSON, with every value kept as a String
 * and read or written through plain getters and setters that do no validation, conversion or
 * copying. Three fields get explicit JSON keys through @SerializedName and the rest are matched by
 * their own field names. User embeds an instance of this class under the key traderUserInfo.
 */
package com.ralravia.lntf.data.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the class shape;
 * adding, removing or retyping a field changes it, and instances written with the old shape then
 * fail to read back with InvalidClassException.
 */
public class Traderuserinfo implements Serializable {

    /**
     * The annotation value, not the Java field name, is the key Gson reads and writes, so the
     * field can be renamed freely but the string must match the payload character for character,
     * including dynamic_update_fileld below.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;
    /**
     * The JSON key buttonList is camel-cased while the field is buttonlist; User.ZlBTraderInfoBean
     * reads the same key through a field that is itself named buttonList.
     */
    @SerializedName("buttonList")
    private String buttonlist;
    /**
     * Unannotated fields from here on use their own names as JSON keys, so renaming one means it
     * is no longer filled; a key missing from the payload leaves its field null.
     */
    private String traderuserid;
    private String traderid;
    private String username;
    private String account;
    private String password;
    private String paypassword;
    private String cardtype;
    private String cardnumber;
    private String regdate;
    private String mobile;
    private String email;
    private String address;
    /**
     * isadmin, isfinance, istrader and enable are Strings, not booleans: Gson stores the text form
     * of whatever the payload holds, so a JSON true becomes "true" and a 1 becomes "1", and
     * callers compare against that exact text.
     */
    private String isadmin;
    private String isfinance;
    private String istrader;
    private String enable;
    private String tradername;
    private String tradertype;
    private String certifiedstatus;
    private String contactphone;
    /**
     * payscale is also held as text, so any arithmetic on it needs a parse first, and parsing null
     * or an empty string throws.
     */
    private String payscale;
    private String contact;
    private String pushid;

    /**
     * Each setter stores the given reference as is, with no null check, trimming or format check,
     * so a null passed in is returned unchanged by the matching getter.
     */
    public void setBaseOrderString(String baseOrderString) {
        this.baseOrderString = baseOrderString;
    }

    public String getBaseOrderString() {
        return baseOrderString;
    }

    public void setDynamicUpdateFileld(String dynamicUpdateFileld) {
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }

    public String getDynamicUpdateFileld() {
        return dynamicUpdateFileld;
    }

    public void setButtonlist(String buttonlist) {
        this.buttonlist = buttonlist;
    }

    public String getButtonlist() {
        return buttonlist;
    }

    public void setTraderuserid(String traderuserid) {
        this.traderuserid = traderuserid;
    }

    public String getTraderuserid() {
        return traderuserid;
    }

    public void setTraderid(String traderid) {
        this.traderid = traderid;
    }

    public String getTraderid() {
        return traderid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }

    public String getPaypassword() {
        return paypassword;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public String getCardtype() {
        return cardtype;
    }

    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }

    public String getCardnumber() {
        return cardnumber;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public String getRegdate() {
        return regdate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setIsadmin(String isadmin) {
        this.isadmin = isadmin;
    }

    public String getIsadmin() {
        return isadmin;
    }

    public void setIsfinance(String isfinance) {
        this.isfinance = isfinance;
    }

    public String getIsfinance() {
        return isfinance;
    }

    public void setIstrader(String istrader) {
        this.istrader = istrader;
    }

    public String getIstrader() {
        return istrader;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getEnable() {
        return enable;
    }

    public void setTradername(String tradername) {
        this.tradername = tradername;
    }

    public String getTradername() {
        return tradername;
    }

    public void setTradertype(String tradertype) {
        this.tradertype = tradertype;
    }

    public String getTradertype() {
        return tradertype;
    }

    public void setCertifiedstatus(String certifiedstatus) {
        this.certifiedstatus = certifiedstatus;
    }

    public String getCertifiedstatus() {
        return certifiedstatus;
    }

    public void setContactphone(String contactphone) {
        this.contactphone = contactphone;
    }

    public String getContactphone() {
        return contactphone;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact() {
        return contact;
    }

    public void setPayscale(String payscale) {
        this.payscale = payscale;
    }

    public String getPayscale() {
        return payscale;
    }

    public void setPushid(String pushid) {
        this.pushid = pushid;
    }

    public String getPushid() {
        return pushid;
    }

}
