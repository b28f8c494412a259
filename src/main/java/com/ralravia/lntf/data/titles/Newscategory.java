/*
 * Holds one news category as plain String properties with paired getters and setters. Nothing is
 * validated or derived, so each getter returns exactly what the last setter or the deserializer
 * stored, or null if neither ran.
 */
package com.ralravia.lntf.data.titles;

public class Newscategory {
    private String categoryid;

    private String categoryname;

    /**
     * Kept as text, so any ordering by it must parse it first. Compared as strings, "10" sorts
     * before "9".
     */
    private String ordernum;

    private String picturepath;

    private String client;

    private String classtemplate;

    public String getClasstemplate() {
        return classtemplate;
    }

    public void setClasstemplate(String classtemplate) {
        this.classtemplate = classtemplate;
    }

    public void setCategoryid(String categoryid){
        this.categoryid = categoryid;
    }
    public String getCategoryid(){
        return this.categoryid;
    }
    public void setCategoryname(String categoryname){
        this.categoryname = categoryname;
    }
    public String getCategoryname(){
        return this.categoryname;
    }
    public void setOrdernum(String ordernum){
        this.ordernum = ordernum;
    }
    public String getOrdernum(){
        return this.ordernum;
    }
    public void setPicturepath(String picturepath){
        this.picturepath = picturepath;
    }
    public String getPicturepath(){
        return this.picturepath;
    }
    public void setClient(String client){
        this.client = client;
    }
    public String getClient(){
        return this.client;
    }

}
