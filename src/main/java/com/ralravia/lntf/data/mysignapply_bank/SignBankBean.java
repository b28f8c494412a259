/*
 * Wraps one response as a status flag, a message and a list of this package's own List rows.
 */
package com.ralravia.lntf.data.mysignapply_bank;

import java.util.ArrayList;

public class SignBankBean {

	private boolean opflag;// 状态
	/**
	 * The element type List here is the class in this package, not java.util.List.
	 */
	private java.util.ArrayList<List> list;
	private String opmessage;// 信息提示

	public void setOpflag(boolean opflag) {
		this.opflag = opflag;
	}

	public void setList(ArrayList<List> list) {
		this.list = list;
	}

	public boolean getOpflag() {
		return opflag;
	}

	public ArrayList<List> getList() {
		return list;
	}

	public void setOpmessage(String opmessage) {
		this.opmessage = opmessage;
	}

	public String getOpmessage() {
		return opmessage;
	}
}
