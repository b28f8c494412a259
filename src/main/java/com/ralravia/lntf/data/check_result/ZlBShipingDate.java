/*
 * Holds seven String properties behind getter and setter pairs that only store and return values.
 * No time string is parsed, and nothing relates startport to endport.
 */
package com.ralravia.lntf.data.check_result;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing any field alters the derived id and
 * older serialized copies no longer load.
 */
public class ZlBShipingDate implements Serializable {
	private String ctime;

	private String endport;

	private String estimatedtimeleave;

	private String extimatetimeofarrival;

	private String shipingid;

	private String startport;

	private String type;

	public String getShipingid() {
		return shipingid;
	}

	public void setShipingid(String shipingid) {
		this.shipingid = shipingid;
	}

	public String getStartport() {
		return startport;
	}

	public void setStartport(String startport) {
		this.startport = startport;
	}

	public String getEndport() {
		return endport;
	}

	public void setEndport(String endport) {
		this.endport = endport;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getEstimatedtimeleave() {
		return estimatedtimeleave;
	}

	public void setEstimatedtimeleave(String estimatedtimeleave) {
		this.estimatedtimeleave = estimatedtimeleave;
	}

	/**
	 * Bean tools map this pair under the property name extimatetimeofarrival, so renaming the
	 * methods changes that key.
	 */
	public String getExtimatetimeofarrival() {
		return extimatetimeofarrival;
	}

	public void setExtimatetimeofarrival(String extimatetimeofarrival) {
		this.extimatetimeofarrival = extimatetimeofarrival;
	}

	public String getCtime() {
		return ctime;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

}
