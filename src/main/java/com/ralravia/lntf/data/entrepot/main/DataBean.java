/*
 * Holds a boolean operation flag, a message and two further strings. Each is exposed through a
 * getter and setter that store and return values unchanged.
 */
package com.ralravia.lntf.data.entrepot.main;

public class DataBean {
    private String jiangxi;

    /**
     * opflag is a primitive, so it reads false until set; the three String fields start as null.
     */
    private boolean opflag;
    private String zhejiang;
    private String opmessage;

    public boolean getOpflag() {
        return opflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public String getOpmessage() {
        return opmessage;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getJiangxi() {
        return jiangxi;
    }

    public void setJiangxi(String jingxi) {
        this.jiangxi = jingxi;
    }

    public String getZhejiang() {
        return zhejiang;
    }

    public void setZhejiang(String zhejiang) {
        this.zhejiang = zhejiang;
    }

}
