/*
 * Wraps a Data page in the same opflag and opmessage envelope shape as PayPasswordBean. getData
 * returns null when the data key is absent, so records can only be read after a null check.
 */
package com.ralravia.lntf.data.payment_records;

public class PaymentRecords
{

    private Data data;
    private boolean opflag;
    private String opmessage;

    public void setOpflag(boolean opflag)
    {
        this.opflag = opflag;
    }

    public boolean getOpflag()
    {
        return opflag;
    }

    public void setData(Data data)
    {
        this.data = data;
    }

    public Data getData()
    {
        return data;
    }

    public void setOpmessage(String opmessage)
    {
        this.opmessage = opmessage;
    }

    public String getOpmessage()
    {
        return opmessage;
    }
}
