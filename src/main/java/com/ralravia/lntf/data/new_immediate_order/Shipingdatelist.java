/*
 * Holds one shipping-date record from JSON: company, creation time, estimated departure and
 * arrival, ids, start and end ports and a type, all as strings, plus the three keys shared with
 * the code-list entries. Gson fills the fields by reflection and the accessors pass values through
 * unchanged. SailingDate holds a list of these records.
 */
package com.ralravia.lntf.data.new_immediate_order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No declared serialVersionUID, so the computed one shifts whenever the field set changes.
 */
public class Shipingdatelist implements Serializable {

	@SerializedName("base_order_string")
	private String baseOrderString;
	/**
	 * Needed because buttonList and buttonlist differ in case and Gson matches keys exactly.
	 */
	@SerializedName("buttonList")
	private String buttonlist;
	@SerializedName("dynamic_update_fileld")
	private String dynamicUpdateFileld;
	/**
	 * Unannotated fields take their exact names as JSON keys.
	 */
	private String company;
	/**
	 * Times stay as raw strings; nothing here parses or checks their format, so callers interpret
	 * the text themselves.
	 */
	private String ctime;
	private String estimatedtimeleave;
	/**
	 * The JSON key is this exact field name; Gson does no fuzzy matching, so any other spelling
	 * leaves it null.
	 */
	private String extimatetimeofarrival;
	/**
	 * Both id and shipingid are free text; nothing here links the two or checks uniqueness.
	 */
	private String id;
	private String shipingid;
	private String startport;
	private String endport;
	private String type;

	/**
	 * Accessors store and return references unchanged, null included.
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

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setShipingid(String shipingid) {
		this.shipingid = shipingid;
	}

	public String getShipingid() {
		return shipingid;
	}

	public void setStartport(String startport) {
		this.startport = startport;
	}

	public String getStartport() {
		return startport;
	}

	public void setEndport(String endport) {
		this.endport = endport;
	}

	public String getEndport() {
		return endport;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public void setEstimatedtimeleave(String estimatedtimeleave) {
		this.estimatedtimeleave = estimatedtimeleave;
	}

	public String getEstimatedtimeleave() {
		return estimatedtimeleave;
	}

	public void setExtimatetimeofarrival(String extimatetimeofarrival) {
		this.extimatetimeofarrival = extimatetimeofarrival;
	}

	public String getExtimatetimeofarrival() {
		return extimatetimeofarrival;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public String getCtime() {
		return ctime;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getCompany() {
		return company;
	}

}
