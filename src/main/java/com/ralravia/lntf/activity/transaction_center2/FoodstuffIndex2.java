/*
 * Holds one Gson-parsed response: a status flag with its message, the JsonDef text, and two lists
 * of Basicdimensionattrlist entries, each reached only through its plain getter and setter.
 */
package com.ralravia.lntf.activity.transaction_center2;

import com.google.gson.annotations.SerializedName;
import com.ralravia.lntf.data.transation_center_fragment.Basicdimensionattrlist;

import java.util.List;

/**
 * Gson fills jsondef from the key "JsonDef" because of the annotation below; the other fields bind
 * by their own names.
 */
public class FoodstuffIndex2 {
	/* 成员变量的命名规范，要与json中的key相同。
	 * 也可以自己写一个属性名称，然后通过
	 * 注解@SerializedName(属性一对应Json中的属性一)
	 * */
	@SerializedName("JsonDef")
	private String jsondef;
    private String opmessage;
    private List<Basicdimensionattrlist> basicdimensionattrlist;
    private List<Basicdimensionattrlist> cornbestattrlist;
    
    /**
     * Stays false when the JSON has no opflag key, since Gson keeps the field's default; callers
     * read it through getOpflag.
     */
    private boolean opflag;
    
    
    
	/**
	 * @param cornbestattrlist the cornbestattrlist to set
	 */
	public void setCornbestattrlist(List<Basicdimensionattrlist> cornbestattrlist) {
		// Both list setters store the reference they are given, and a missing JSON key leaves
		// either list null rather than empty.
		this.cornbestattrlist = cornbestattrlist;
	}
	/**
	 * @return the cornbestattrlist
	 */
	public List<Basicdimensionattrlist> getCornbestattrlist() {
		return cornbestattrlist;
	}
	public void setOpflag(boolean opflag){
        this.opflag = opflag;
    }
    public boolean getOpflag(){
        return this.opflag;
    }

    public void setJsondef(String jsondef){
        this.jsondef = jsondef;
    }
    public String getJsondef(){
        return this.jsondef;
    }
    public void setOpmessage(String opmessage){
        this.opmessage = opmessage;
    }
    public String getOpmessage(){
        return this.opmessage;
    }
    public void setBasicdimensionattrlist(List<Basicdimensionattrlist> basicdimensionattrlist){
        this.basicdimensionattrlist = basicdimensionattrlist;
    }
    public List<Basicdimensionattrlist> getBasicdimensionattrlist(){
        return this.basicdimensionattrlist;
    }
    
}
