/*
 * Holds one log entry nested under an order record's zlBOrderAbcLogList, as plain strings only, so
 * Gson passes each value through with no numeric or date conversion. Three fields take snake_case
 * or camelCase keys through SerializedName; the rest match their own names. Implementing
 * Serializable lets instances go through Java object serialization, which needs every field to be
 * serializable, as String is.
 */
package com.ralravia.lntf.data.payment_records;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Zlborderabcloglist implements Serializable
{

    /**
     * The annotation binds this field to the key base_order_string, so the Java name can change
     * freely but the key text must stay as written.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;
    /**
     * The key is matched as dynamic_update_fileld exactly. A server key spelled any other way is
     * ignored and leaves this field null, with no error.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;
    /**
     * Here buttonList is read as a single String, whereas Records reads the same key as a list. A
     * JSON array or object under this key makes Gson throw instead of converting it.
     */
    @SerializedName("buttonList")
    private String buttonlist;
    private String logid;
    private String traderid;
    /**
     * orderid, and further down ordernumber and gdtitle, share names with Records fields but are
     * filled only from this entry's own keys. Nothing links them to the enclosing record's values.
     */
    private String orderid;
    private String orderno;
    /**
     * The amount stays as the exact text received: a JSON number such as 12.50 is kept as "12.50"
     * rather than rounded through a float, and any arithmetic needs a parse first.
     */
    private String amount;
    private String batchno;
    private String voucherno;
    /**
     * Date and time arrive as two separate strings with no parsing here, so combining or comparing
     * them is left to callers.
     */
    private String hostdate;
    private String hosttime;
    private String merchantremarks;
    private String paytype;
    private String notifytype;
    private String irspref;
    private String trxtype;
    private String trnxno;
    private String type;
    private String orderidstatus;
    private String content;
    /**
     * type and typename are stored independently, and nothing in this class keeps the two in step.
     */
    private String typename;
    private String ordernumber;
    private String gdtitle;

    public void setBaseOrderString(String baseOrderString)
    {
        this.baseOrderString = baseOrderString;
    }

    public String getBaseOrderString()
    {
        return baseOrderString;
    }

    public void setDynamicUpdateFileld(String dynamicUpdateFileld)
    {
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }

    public String getDynamicUpdateFileld()
    {
        return dynamicUpdateFileld;
    }

    public void setButtonlist(String buttonlist)
    {
        this.buttonlist = buttonlist;
    }

    public String getButtonlist()
    {
        return buttonlist;
    }

    public void setLogid(String logid)
    {
        this.logid = logid;
    }

    public String getLogid()
    {
        return logid;
    }

    public void setTraderid(String traderid)
    {
        this.traderid = traderid;
    }

    public String getTraderid()
    {
        return traderid;
    }

    public void setOrderid(String orderid)
    {
        this.orderid = orderid;
    }

    public String getOrderid()
    {
        return orderid;
    }

    public void setOrderno(String orderno)
    {
        this.orderno = orderno;
    }

    public String getOrderno()
    {
        return orderno;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public String getAmount()
    {
        return amount;
    }

    public void setBatchno(String batchno)
    {
        this.batchno = batchno;
    }

    public String getBatchno()
    {
        return batchno;
    }

    public void setVoucherno(String voucherno)
    {
        this.voucherno = voucherno;
    }

    public String getVoucherno()
    {
        return voucherno;
    }

    public void setHostdate(String hostdate)
    {
        this.hostdate = hostdate;
    }

    public String getHostdate()
    {
        return hostdate;
    }

    public void setHosttime(String hosttime)
    {
        this.hosttime = hosttime;
    }

    public String getHosttime()
    {
        return hosttime;
    }

    public void setMerchantremarks(String merchantremarks)
    {
        this.merchantremarks = merchantremarks;
    }

    public String getMerchantremarks()
    {
        return merchantremarks;
    }

    public void setPaytype(String paytype)
    {
        this.paytype = paytype;
    }

    public String getPaytype()
    {
        return paytype;
    }

    public void setNotifytype(String notifytype)
    {
        this.notifytype = notifytype;
    }

    public String getNotifytype()
    {
        return notifytype;
    }

    public void setIrspref(String irspref)
    {
        this.irspref = irspref;
    }

    public String getIrspref()
    {
        return irspref;
    }

    public void setTrxtype(String trxtype)
    {
        this.trxtype = trxtype;
    }

    public String getTrxtype()
    {
        return trxtype;
    }

    public void setTrnxno(String trnxno)
    {
        this.trnxno = trnxno;
    }

    public String getTrnxno()
    {
        return trnxno;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return type;
    }

    public void setOrderidstatus(String orderidstatus)
    {
        this.orderidstatus = orderidstatus;
    }

    public String getOrderidstatus()
    {
        return orderidstatus;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getContent()
    {
        return content;
    }

    public void setTypename(String typename)
    {
        this.typename = typename;
    }

    public String getTypename()
    {
        return typename;
    }

    public void setOrdernumber(String ordernumber)
    {
        this.ordernumber = ordernumber;
    }

    public String getOrdernumber()
    {
        return ordernumber;
    }

    public void setGdtitle(String gdtitle)
    {
        this.gdtitle = gdtitle;
    }

    public String getGdtitle()
    {
        return gdtitle;
    }

}
