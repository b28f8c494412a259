/*
 * Groups one order-detail response: a result flag and message, a Zlbgd record, a trader name, the
 * Data order record, two lists of dimension attributes and a raw JsonDef string. It implements
 * Serializable, so Java serialization of a whole instance also needs Zlbgd, the list
 * implementations and their element types to be serializable.
 */
package com.ralravia.lntf.data.my_fragment.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderDetailed implements Serializable {
    private boolean opflag;
    private String opmessage;
    private Zlbgd zlbgd;
    /**
     * This tradername is a separate copy from Data's own tradername; nothing keeps the two equal.
     */
    private String tradername;
    private Data data;
    private List<Zlbgddimensionbestattr> zlbgddimensionbestattr;
    private List<Zlbgddimensionattr> zlbgddimensionattr;
    /**
     * Gson maps the JSON key JsonDef onto this field; the value stays an unparsed string here.
     */
    @SerializedName("JsonDef")
    private String jsondef;

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setZlbgddimensionbestattr(List<Zlbgddimensionbestattr> zlbgddimensionbestattr) {
        this.zlbgddimensionbestattr = zlbgddimensionbestattr;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this object's
     * list; returns null if the list was never set.
     */
    public List<Zlbgddimensionbestattr> getZlbgddimensionbestattr() {
        return zlbgddimensionbestattr;
    }

    public void setZlbgddimensionattr(List<Zlbgddimensionattr> zlbgddimensionattr) {
        this.zlbgddimensionattr = zlbgddimensionattr;
    }

    public List<Zlbgddimensionattr> getZlbgddimensionattr() {
        return zlbgddimensionattr;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setZlbgd(Zlbgd zlbgd) {
        this.zlbgd = zlbgd;
    }

    public Zlbgd getZlbgd() {
        return zlbgd;
    }

    public void setTradername(String tradername) {
        this.tradername = tradername;
    }

    public String getTradername() {
        return tradername;
    }

    public void setJsondef(String jsondef) {
        this.jsondef = jsondef;
    }

    public String getJsondef() {
        return jsondef;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return opmessage;
    }
}
