/*
 * Wraps one reply holding opflag and opmessage, a JsonDef string, a single Entity record and four
 * lists of code entries (Pricetype, Stockareacode, Invoicetype, Qualitychecktype). Gson fills it
 * by field, mapping jsondef from "JsonDef" and the rest by field name. Implementing Serializable
 * lets the whole object graph be written to a stream, which also requires the nested types and
 * list instances to be serializable.
 */
package com.ralravia.lntf.data.immediate_order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ImmediateOrder implements Serializable {
    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }
    public boolean getOpflag() {
        return opflag;
    }

    /**
     * entity is one immediate_order Entity object, not a list as in PortBean, and a JSON array
     * under that key makes Gson fail instead of filling it.
     */
    public void setEntity(Entity entity) {
        this.entity = entity;
    }
    public Entity getEntity() {
        return entity;
    }

    public void setPricetype(List<Pricetype> pricetype) {
        this.pricetype = pricetype;
    }
    public List<Pricetype> getPricetype() {
        return pricetype;
    }

    public void setStockareacode(List<Stockareacode> stockareacode) {
        this.stockareacode = stockareacode;
    }
    public List<Stockareacode> getStockareacode() {
        return stockareacode;
    }

    public void setJsondef(String jsondef) {
        this.jsondef = jsondef;
    }
    public String getJsondef() {
        return jsondef;
    }

    public void setInvoicetype(List<Invoicetype> invoicetype) {
        this.invoicetype = invoicetype;
    }
    public List<Invoicetype> getInvoicetype() {
        return invoicetype;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }
    public String getOpmessage() {
        return opmessage;
    }

    public void setQualitychecktype(List<Qualitychecktype> qualitychecktype) {
        this.qualitychecktype = qualitychecktype;
    }
    public List<Qualitychecktype> getQualitychecktype() {
        return qualitychecktype;
    }

    /**
     * False when the key is missing, the same as an explicit false.
     */
    private boolean opflag;
    private Entity entity;
    private List<Pricetype> pricetype;
    private List<Stockareacode> stockareacode;
    /**
     * The key is "JsonDef" with that exact case, and a lowercase "jsondef" key in the JSON is
     * ignored.
     */
    @SerializedName("JsonDef")
    private String jsondef;
    private List<Invoicetype> invoicetype;
    private String opmessage;
    private List<Qualitychecktype> qualitychecktype;
}
