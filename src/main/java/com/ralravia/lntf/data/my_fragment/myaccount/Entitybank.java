/*
 * Holds one bank-account record as plain String fields, each with a getter and setter that only
 * read or write that field. Three fields take their JSON keys from Gson @SerializedName
 * annotations. The rest use their own field names as keys, so renaming any of those changes what
 * JSON they read and write. Nothing checks or links the values, and every field is null until set.
 */
package com.ralravia.lntf.data.my_fragment.myaccount;

import com.google.gson.annotations.SerializedName;

public class Entitybank {
    private String id;
    private String traderid;
    private String bankcode;
    private String bankaccountname;
    private String bankaccount;
    private String provincecode;
    private String citycode;
    private String branchbankcode;
    /**
     * Gson reads and writes this field under the key buttonList. The Java name can change freely,
     * but the annotation value must match the key exactly, including case.
     */
    @SerializedName("buttonList")
    private String buttonlist;
    @SerializedName("base_order_string")
    private String baseOrderString;
    /**
     * The key is spelled dynamic_update_fileld here and must stay exactly as the data source sends
     * it, or the field stays null after parsing.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;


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

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setBankaccountname(String bankaccountname) {
        this.bankaccountname = bankaccountname;
    }

    public String getBankaccountname() {
        return bankaccountname;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }

    public String getBankaccount() {
        return bankaccount;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getBankcode() {
        return bankcode;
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

    public void setBranchbankcode(String branchbankcode) {
        this.branchbankcode = branchbankcode;
    }

    public String getBranchbankcode() {
        return branchbankcode;
    }

    public void setTraderid(String traderid) {
        this.traderid = traderid;
    }

    public String getTraderid() {
        return traderid;
    }
}
