package com.ralravia.lntf.data.transaction_information;

public class Levelandzblist {
    private String levelvalue;

    private String levelname;

    private java.util.List<Cornzbattrlist> cornzbattrlist;

    public void setLevelvalue(String levelvalue){
        this.levelvalue = levelvalue;
    }
    public String getLevelvalue(){
        return this.levelvalue;
    }
    public void setLevelname(String levelname){
        this.levelname = levelname;
    }
    public String getLevelname(){
        return this.levelname;
    }
    public void setCornzbattrlist(java.util.List<Cornzbattrlist> cornzbattrlist){
        this.cornzbattrlist = cornzbattrlist;
    }
    public java.util.List<Cornzbattrlist> getCornzbattrlist(){
        return this.cornzbattrlist;
    }

}
