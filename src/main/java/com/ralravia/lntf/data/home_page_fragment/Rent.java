/*
 * Wraps a paged-records response around this package's Data, laid out like TradingRecordBean but
 * with an int totalcount in its page. Being Serializable, it can be written whole only if every
 * nested object also is.
 */
package com.ralravia.lntf.data.home_page_fragment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 分页记录数据的返回结果
 */

public class Rent implements Serializable {

    /**
     * Left false if the key is absent.
     */
    private boolean opflag;

    private Data data;

    @SerializedName("JsonDef")
    private String jsondef;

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
