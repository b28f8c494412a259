/*
 * Wraps a new-delivery-return response, holding a boolean flag, a list of Islastdelivery entries
 * and the JsonDef string, all filled by Gson and exposed unchanged through getters and setters.
 */
package com.ralravia.lntf.data.new_delivery_return;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostNewDeliveryReturn {

    private boolean opflag;
    /**
     * Stored and returned by reference and left null when the key is absent, so callers need a
     * null check before iterating.
     */
    private List<Islastdelivery> islastdelivery;
    @SerializedName(value = "JsonDef")
    private String jsondef;

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }
    public boolean getOpflag() {
        return opflag;
    }

    public void setIslastdelivery(List<Islastdelivery> islastdelivery) {
        this.islastdelivery = islastdelivery;
    }
    public List<Islastdelivery> getIslastdelivery() {
        return islastdelivery;
    }

    public void setJsondef(String jsondef) {
        this.jsondef = jsondef;
    }
    public String getJsondef() {
        return jsondef;
    }

}
