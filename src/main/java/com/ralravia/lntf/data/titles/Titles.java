/*
 * Wraps a result flag, an optional message and a list of Newscategory entries. The setter stores
 * the list reference as given, so later changes made through either the caller's list or
 * getNewscategory's result are seen by both.
 */
package com.ralravia.lntf.data.titles;

public class Titles {
    /**
     * Defaults to false until set.
     */
    private boolean opflag;

    private java.util.List<Newscategory> newscategory;

    private String opmessage;

    public void setOpflag(boolean opflag){
        this.opflag = opflag;
    }
    public boolean getOpflag(){
        return this.opflag;
    }
    public void setNewscategory(java.util.List<Newscategory> newscategory){
        this.newscategory = newscategory;
    }
    public java.util.List<Newscategory> getNewscategory(){
        return this.newscategory;
    }
    public void setOpmessage(String opmessage){
        this.opmessage = opmessage;
    }
    public String getOpmessage(){
        return this.opmessage;
    }

}
