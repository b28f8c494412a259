/*
 * Wraps one result: an opflag that getOpflag reads and that stays false until set, an opmessage
 * string, and the Data from this same package rather than my_order.Data.
 */
package com.ralravia.lntf.data.my_fragment_my_information;

public class MyInformation {

    private boolean opflag;
    private Data data;
    private String opmessage;

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return opmessage;
    }

}
