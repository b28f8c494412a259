/*
 * Holds one bank row as five string fields with setters and getters, and absent values stay null.
 * In this package the name List means this class, not java.util.List.
 */
package com.ralravia.lntf.data.mysignapply_bank;

import java.io.Serializable;

public class List implements Serializable {

	/**
	 * Kept at 1 so older serialized copies still load when fields change.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String bankcode;
	private String clscode;
	private String citycode;
	private String lname;

	public void setId(String id) {
		this.id = id;
	}

	public void setBankcode(String bankcode) {
		this.bankcode = bankcode;
	}

	public void setClscode(String clscode) {
		this.clscode = clscode;
	}

	public void setCitycode(String citycode) {
		this.citycode = citycode;
	}

	public void setLname(String lname) {
		this.lname = lname;
	}

	public String getId() {
		return id;
	}

	public String getBankcode() {
		return bankcode;
	}

	public String getClscode() {
		return clscode;
	}

	public String getCitycode() {
		return citycode;
	}

	public String getLname() {
		return lname;
	}

}
