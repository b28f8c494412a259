/*
 * Plain holder of String fields, each with a getter and setter that store and return the value
 * unchanged, so a field never set reads as null. No accessor validates or converts anything.
 */
package com.ralravia.lntf.activity.transaction_center2;

/**
 * Carries the same keys as Paytypelist but no annotations, so any name-based mapping binds each
 * field only to a key spelled exactly like it, underscores and capitals included, such as kindCnt
 * and dynamic_update_fileld.
 */
public class Packagingtypelist {
	private String parentcodevalue;
	public String getParentcodevalue() {
		return parentcodevalue;
	}
	public void setParentcodevalue(String parentcodevalue) {
		this.parentcodevalue = parentcodevalue;
	}
	private String dynamic_update_fileld;
	public String getDynamic_update_fileld() {
		return dynamic_update_fileld;
	}
	public void setDynamic_update_fileld(String dynamic_update_fileld) {
		this.dynamic_update_fileld = dynamic_update_fileld;
	}
	private String memo;

	/**
	 * Kept as text, unlike the int ordernum in Paytypelist, so numeric use needs parsing first;
	 * compared as strings, "10" sorts before "9".
	 */
	private String ordernum;

	private String base_order_string;

	/**
	 * kindCnt is likewise a String, not a number.
	 */
	private String kindCnt;

	private String kindcode;

	private String codevalue;

	private String firstletter;

	private String ext1;

	private String ext2;

	private String codename;

	private String kindname;

	private String codelistid;

	/**
	 * buttonList is a single String here, not a list.
	 */
	private String buttonList;

	public void setMemo(String memo){
		this.memo = memo;
	}
	public String getMemo(){
		return this.memo;
	}
	public void setOrdernum(String ordernum){
		this.ordernum = ordernum;
	}
	public String getOrdernum(){
		return this.ordernum;
	}
	public void setBase_order_string(String base_order_string){
		this.base_order_string = base_order_string;
	}
	public String getBase_order_string(){
		return this.base_order_string;
	}
	public void setKindCnt(String kindCnt){
		this.kindCnt = kindCnt;
	}
	public String getKindCnt(){
		return this.kindCnt;
	}
	public void setKindcode(String kindcode){
		this.kindcode = kindcode;
	}
	public String getKindcode(){
		return this.kindcode;
	}
	public void setCodevalue(String codevalue){
		this.codevalue = codevalue;
	}
	public String getCodevalue(){
		return this.codevalue;
	}
	public void setFirstletter(String firstletter){
		this.firstletter = firstletter;
	}
	public String getFirstletter(){
		return this.firstletter;
	}
	public void setExt1(String ext1){
		this.ext1 = ext1;
	}
	public String getExt1(){
		return this.ext1;
	}
	public void setExt2(String ext2){
		this.ext2 = ext2;
	}
	public String getExt2(){
		return this.ext2;
	}
	public void setCodename(String codename){
		this.codename = codename;
	}
	public String getCodename(){
		return this.codename;
	}
	public void setKindname(String kindname){
		this.kindname = kindname;
	}
	public String getKindname(){
		return this.kindname;
	}
	public void setCodelistid(String codelistid){
		this.codelistid = codelistid;
	}
	public String getCodelistid(){
		return this.codelistid;
	}
	public void setButtonList(String buttonList){
		this.buttonList = buttonList;
	}
	public String getButtonList(){
		return this.buttonList;
	}
}
