/*
 * Gson model of a welcome response: a boolean flag plus a list of advertisement entries.
 */
package com.ralravia.lntf.data.welcome;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WelcomeBean {
	private boolean opflag ;
	/**
	 * The JSON key differs from the field name in letter case, so this annotation is what maps it.
	 */
	@SerializedName("zlBAdvertisement")
	private List<Zlbadvertisement> zlbadvertisement ;
	public void setOpflag(boolean opflag) {
		this.opflag = opflag;
	}
	public boolean getOpflag() {
		return opflag;
	}
	public void setZlbadvertisement(List<Zlbadvertisement> zlbadvertisement) {
		this.zlbadvertisement = zlbadvertisement;
	}
	public List<Zlbadvertisement> getZlbadvertisement() {
		return zlbadvertisement;
	}
}
