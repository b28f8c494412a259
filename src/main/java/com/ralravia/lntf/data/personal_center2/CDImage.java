/*
 * Wraps the JSON list of Opfileupload entries, and that list stays null when its key is absent.
 */
package com.ralravia.lntf.data.personal_center2;

import java.util.List;

public class CDImage {
	private List<Opfileupload> opfileupload;

	public void setOpfileupload(List<Opfileupload> opfileupload) {
		this.opfileupload = opfileupload;
	}

	public List<Opfileupload> getOpfileupload() {
		return opfileupload;
	}
}
