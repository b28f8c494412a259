/*
 * Holds a response made of an operation flag, a JsonDef string and one Gdlist that carries the
 * paged Records. Readers reach the records through getGdlist().getRecords() and must check for
 * null at each step.
 */
package com.ralravia.lntf.data.transation_center_fragment;

import com.google.gson.annotations.SerializedName;

public class ZhiLiangRecommend {


    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }


    public boolean getOpflag() {
        return opflag;
    }


    public void setGdlist(Gdlist gdlist) {
        this.gdlist = gdlist;
    }


    public Gdlist getGdlist() {
        return gdlist;
    }


    public void setJsondef(String jsondef) {
        this.jsondef = jsondef;
    }


    public String getJsondef() {
        return jsondef;
    }

    private boolean opflag;
    private Gdlist gdlist;
    @SerializedName("JsonDef")
    private String jsondef;

}
