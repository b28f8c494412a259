/*
 * Wraps one Orderinfo together with an opflag boolean and an opmessage string, as plain mutable
 * properties that store and return what was set. opflag is false and the other two are null until
 * set.
 */
package com.ralravia.lntf.data.entrepot.confirmorder;

public class GetDataBean {
    private boolean opflag;

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return this.opflag;
    }

    private String opmessage;

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return this.opmessage;
    }

    private Orderinfo orderinfo;

    public void setOrderinfo(Orderinfo Orderinfo) {
        this.orderinfo = Orderinfo;
    }

    public Orderinfo getOrderinfo() {
        return this.orderinfo;
    }

}
