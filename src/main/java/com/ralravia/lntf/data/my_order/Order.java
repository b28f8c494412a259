/*
 * Wraps one order response: the opflag result, an opmessage string and the paged Data from this
 * package. Because Order is Serializable, every object reachable through data must also be
 * serializable at run time.
 */
package com.ralravia.lntf.data.my_order;

import java.io.Serializable;

public class Order implements Serializable {

    private Data data;

    private boolean opflag;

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
