/*
 * Models the top-level JSON reply that Gson parses: a boolean flag, a message and an image string,
 * one Entity, and lists of Zlbtraderpiclist, AreaProvince and QyType records. Each list is filled
 * from the key named in its annotation and stays null, not empty, when that key is absent, so
 * callers must null-check before iterating.
 */
package com.ralravia.lntf.data.personal_center2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewPersonalCenter implements Serializable {

	@SerializedName("zlBTraderPiclist")
	private List<Zlbtraderpiclist> zlbtraderpiclist;

	/**
	 * A missing key leaves this false, so an absent flag reads the same as an explicit false.
	 */
	private boolean opflag;

	private Entity entity;

	@SerializedName("AREA_PROVINCE")
	private List<AreaProvince> areaProvince;

	@SerializedName("QY_TYPE")
	private List<QyType> qyType;

	private String opmessage;
	
	private String creditcodeimg;

	public String getCreditcodeimg() {
		return creditcodeimg;
	}

	public void setCreditcodeimg(String creditcodeimg) {
		this.creditcodeimg = creditcodeimg;
	}

	public void setOpflag(boolean opflag) {
		this.opflag = opflag;
	}

	public boolean getOpflag() {
		return opflag;
	}

	public void setZlbtraderpiclist(List<Zlbtraderpiclist> zlbtraderpiclist) {
		this.zlbtraderpiclist = zlbtraderpiclist;
	}

	public List<Zlbtraderpiclist> getZlbtraderpiclist() {
		return zlbtraderpiclist;
	}

	public void setEntity(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}

	public void setAreaProvince(List<AreaProvince> areaProvince) {
		this.areaProvince = areaProvince;
	}

	public List<AreaProvince> getAreaProvince() {
		return areaProvince;
	}

	public void setQyType(List<QyType> qyType) {
		this.qyType = qyType;
	}

	public List<QyType> getQyType() {
		return qyType;
	}

	public void setOpmessage(String opmessage) {
		this.opmessage = opmessage;
	}

	public String getOpmessage() {
		return opmessage;
	}
}
