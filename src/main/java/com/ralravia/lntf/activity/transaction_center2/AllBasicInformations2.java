/*
 * Holds one parsed reply of basic reference data: a success flag, a message, a definition string
 * and ten lists of attribute and type records, each behind a plain getter and setter. When read
 * with Gson, each field is matched to the JSON key of the same name, except jsondef, which is
 * mapped to JsonDef. Setters keep the list reference they are given and getters hand that same
 * reference back, so callers share one list. Any key missing from the JSON leaves its field null,
 * or false for opflag.
 */
package com.ralravia.lntf.activity.transaction_center2;

import com.google.gson.annotations.SerializedName;
import com.ralravia.lntf.data.basic_information.Basicdimensionattrlist;
import com.ralravia.lntf.data.basic_information.Cornbestattrlist;
import com.ralravia.lntf.data.basic_information.Cornzbattrlist;
import com.ralravia.lntf.data.basic_information.Goodstypelist;
import com.ralravia.lntf.data.basic_information.Invoicetypelist;
import com.ralravia.lntf.data.basic_information.Levelandzblist;
import com.ralravia.lntf.data.basic_information.Perfbondtypelist;
import com.ralravia.lntf.data.basic_information.Pricetypelist;
import com.ralravia.lntf.data.basic_information.Stockarealist;

import java.util.List;

@SuppressWarnings("all")
public class AllBasicInformations2 {

	/**
	 * Success flag of the reply, read through getOpflag; it stays false when the reply does not
	 * carry it.
	 */
	private boolean opflag;

	private List<Cornbestattrlist> cornbestattrlist;

	private List<Perfbondtypelist> perfbondtypelist;

	/**
	 * Read from and written to the JSON key JsonDef instead of the field name.
	 */
	@SerializedName("JsonDef")
	private String jsondef;

	private List<Stockarealist> stockarealist;

	private List<Packagingtypelist> packagingtypelist;

	private List<Invoicetypelist> invoicetypelist;

	private List<Goodstypelist> goodstypelist;

	/**
	 * Free text from the reply; null when the key is absent.
	 */
	private String opmessage;

	private List<Levelandzblist> levelandzblist;

	private List<Cornzbattrlist> cornzbattrlist;

	private List<Basicdimensionattrlist> basicdimensionattrlist;

	private List<Pricetypelist> pricetypelist;

	public void setOpflag(boolean opflag) {
		this.opflag = opflag;
	}

	public boolean getOpflag() {
		return this.opflag;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through the getter;
	 * passing null clears the field.
	 */
	public void setCornbestattrlist(List<Cornbestattrlist> cornbestattrlist) {
		this.cornbestattrlist = cornbestattrlist;
	}

	public List<Cornbestattrlist> getCornbestattrlist() {
		return this.cornbestattrlist;
	}

	public void setStockarealist(List<Stockarealist> stockarealist) {
		this.stockarealist = stockarealist;
	}

	public List<Stockarealist> getStockarealist() {
		return this.stockarealist;
	}

	public void setPackagingtypelist(List<Packagingtypelist> packagingtypelist) {
		this.packagingtypelist = packagingtypelist;
	}

	public List<Packagingtypelist> getPackagingtypelist() {
		return this.packagingtypelist;
	}

	public void setPerfbondtypelist(List<Perfbondtypelist> perfbondtypelist) {
		this.perfbondtypelist = perfbondtypelist;
	}

	public List<Perfbondtypelist> getPerfbondtypelist() {
		return this.perfbondtypelist;
	}

	public void setInvoicetypelist(List<Invoicetypelist> invoicetypelist) {
		this.invoicetypelist = invoicetypelist;
	}

	public List<Invoicetypelist> getInvoicetypelist() {
		return this.invoicetypelist;
	}

	public void setGoodstypelist(List<Goodstypelist> goodstypelist) {
		this.goodstypelist = goodstypelist;
	}

	public List<Goodstypelist> getGoodstypelist() {
		return this.goodstypelist;
	}

	public void setOpmessage(String opmessage) {
		this.opmessage = opmessage;
	}

	public String getOpmessage() {
		return this.opmessage;
	}

	public void setLevelandzblist(List<Levelandzblist> levelandzblist) {
		this.levelandzblist = levelandzblist;
	}

	public List<Levelandzblist> getLevelandzblist() {
		return this.levelandzblist;
	}

	public void setCornzbattrlist(List<Cornzbattrlist> cornzbattrlist) {
		this.cornzbattrlist = cornzbattrlist;
	}

	public List<Cornzbattrlist> getCornzbattrlist() {
		return this.cornzbattrlist;
	}

	public void setBasicdimensionattrlist(
			List<Basicdimensionattrlist> basicdimensionattrlist) {
		this.basicdimensionattrlist = basicdimensionattrlist;
	}

	public List<Basicdimensionattrlist> getBasicdimensionattrlist() {
		return this.basicdimensionattrlist;
	}

	public void setJsondef(String jsondef) {
		this.jsondef = jsondef;
	}

	/**
	 * Returns the raw string as stored; nothing is parsed here.
	 */
	public String getJsondef() {
		return jsondef;
	}

	public void setPricetypelist(List<Pricetypelist> pricetypelist) {
		this.pricetypelist = pricetypelist;
	}

	public List<Pricetypelist> getPricetypelist() {
		return this.pricetypelist;
	}

}
