/*
 * Models a new-immediate-order response as parsed by Gson. opflag and opmessage report the
 * outcome, entity holds the single Entity record, and seven lists hold typed entries such as
 * Companylist and Invoicetype. Only jsondef uses @SerializedName; every other key must match its
 * field name exactly. Getters return the stored objects themselves, so a change a caller makes to
 * a returned list is seen by every later call.
 */
package com.ralravia.lntf.data.new_immediate_order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance works only if entity and every element of all seven lists are
 * serializable, since the whole object graph is written.
 */
public class NewImmediateOrder implements Serializable {

    /**
     * Primitive, so a response without the key reads as false, the same as an explicit false.
     */
    private boolean opflag;
    private String opmessage;
    /**
     * Null when the response has no entity key, so read it only after a null check.
     */
    private Entity entity;
    @SerializedName(value = "JsonDef")
    private String jsondef;
    /**
     * Each of these lists is null, not empty, when its key is absent, and an empty JSON array
     * gives an empty list, so callers must handle both cases.
     */
    private List<Packagingtypelist> packagingtypelist;
    private List<Companylist> companylist;
    private List<Pricetype> pricetype;
    private List<Stockareacode> stockareacode;
    private List<Paytypelist> paytypelist;
    private List<Invoicetype> invoicetype;
    private List<Qualitychecktype> qualitychecktype;

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }
    public boolean getOpflag() {
        return opflag;
    }

    public void setPackagingtypelist(List<Packagingtypelist> packagingtypelist) {
        this.packagingtypelist = packagingtypelist;
    }
    public List<Packagingtypelist> getPackagingtypelist() {
        return packagingtypelist;
    }

    public void setCompanylist(List<Companylist> companylist) {
        this.companylist = companylist;
    }
    public List<Companylist> getCompanylist() {
        return companylist;
    }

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

    public void setPaytypelist(List<Paytypelist> paytypelist) {
        this.paytypelist = paytypelist;
    }
    public List<Paytypelist> getPaytypelist() {
        return paytypelist;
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
}
