/*
 * Holds one response made of an operation flag and message, a JsonDef string, a shortoverflow
 * string and eleven lists of option entries, with a getter and setter for each field and no other
 * logic. Gson maps it to and from JSON through its fields, so field names double as JSON keys
 * except where an annotation says otherwise. Keys missing from the JSON leave the matching field
 * null, or false for opflag. The fields are split into two groups, one above and one below the
 * accessors; that order has no effect on mapping or behaviour.
 */
package com.ralravia.lntf.data.transaction_information;

import com.google.gson.annotations.SerializedName;
import com.ralravia.lntf.activity.transaction_center2.Paytypelist;
import com.ralravia.lntf.data.new_immediate_order.Companylist;

import java.util.List;

public class TransactionInformation{

    private String shortoverflow;
    /**
     * Companylist comes from the new_immediate_order package and Paytypelist from an activity
     * package. Every other list element type here has no import, so it resolves to a class in this
     * same package.
     */
    private List<Companylist> companylist;
    private boolean opflag;
    private List<Paytypelist> paytypelist;

    /**
     * Getters return the stored list itself and setters keep the caller's list, not a copy, so a
     * change made through either reference is seen by both.
     */
    public List<Paytypelist> getPaytypelist() {
        return paytypelist;
    }

    public void setPaytypelist(List<Paytypelist> paytypelist) {
        this.paytypelist = paytypelist;
    }

    public String getShortoverflow() {
        return shortoverflow;
    }

    public void setShortoverflow(String shortoverflow) {
        this.shortoverflow = shortoverflow;
    }

    public List<Companylist> getCompanylist() {
        return companylist;
    }

    public void setCompanylist(List<Companylist> companylist) {
        this.companylist = companylist;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }


    /**
     * The getter is named getOpflag rather than isOpflag, and Gson reads the field itself, so the
     * accessor name has no bearing on JSON mapping.
     */
    public boolean getOpflag() {
        return opflag;
    }


    public void setStockarealist(List<Stockarealist> stockarealist) {
        this.stockarealist = stockarealist;
    }


    public List<Stockarealist> getStockarealist() {
        return stockarealist;
    }


    public void setPerfbondtypelist(List<Perfbondtypelist> perfbondtypelist) {
        this.perfbondtypelist = perfbondtypelist;
    }


    public List<Perfbondtypelist> getPerfbondtypelist() {
        return perfbondtypelist;
    }


    public void setPricetypelist(List<Pricetypelist> pricetypelist) {
        this.pricetypelist = pricetypelist;
    }


    public List<Pricetypelist> getPricetypelist() {
        return pricetypelist;
    }


    public void setGoodstypelist(List<Goodstypelist> goodstypelist) {
        this.goodstypelist = goodstypelist;
    }


    public List<Goodstypelist> getGoodstypelist() {
        return goodstypelist;
    }


    public void setCornzbattrlist(List<Cornzbattrlist> cornzbattrlist) {
        this.cornzbattrlist = cornzbattrlist;
    }


    public List<Cornzbattrlist> getCornzbattrlist() {
        return cornzbattrlist;
    }


    public void setJsondef(String jsondef) {
        this.jsondef = jsondef;
    }


    public String getJsondef() {
        return jsondef;
    }


    public void setCornbestattrlist(List<Cornbestattrlist> cornbestattrlist) {
        this.cornbestattrlist = cornbestattrlist;
    }


    public List<Cornbestattrlist> getCornbestattrlist() {
        return cornbestattrlist;
    }


    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }


    public String getOpmessage() {
        return opmessage;
    }


    public void setInvoicetypelist(List<Invoicetypelist> invoicetypelist) {
        this.invoicetypelist = invoicetypelist;
    }


    public List<Invoicetypelist> getInvoicetypelist() {
        return invoicetypelist;
    }


    public void setLevelandzblist(List<Levelandzblist> levelandzblist) {
        this.levelandzblist = levelandzblist;
    }


    public List<Levelandzblist> getLevelandzblist() {
        return levelandzblist;
    }


    /**
     * This Basicdimensionattrlist resolves in this class's own package. It is not the
     * transation_center_fragment class that FoodstuffIndex uses, so lists of one cannot be passed
     * where the other is expected.
     */
    public void setBasicdimensionattrlist(List<Basicdimensionattrlist> basicdimensionattrlist) {
        this.basicdimensionattrlist = basicdimensionattrlist;
    }


    public List<Basicdimensionattrlist> getBasicdimensionattrlist() {
        return basicdimensionattrlist;
    }

    private List<Stockarealist> stockarealist;
    private List<Perfbondtypelist> perfbondtypelist;
    private List<Pricetypelist> pricetypelist;
    private List<Goodstypelist> goodstypelist;
    private List<Cornzbattrlist> cornzbattrlist;
    /**
     * The JSON key is JsonDef with capitals; without this annotation Gson's default naming would
     * look for jsondef and leave the field null.
     */
    @SerializedName("JsonDef")
    private String jsondef;
    private List<Cornbestattrlist> cornbestattrlist;
    private String opmessage;
    private List<Invoicetypelist> invoicetypelist;
    private List<Levelandzblist> levelandzblist;
    private List<Basicdimensionattrlist> basicdimensionattrlist;


}
