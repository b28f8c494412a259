/*
 * Wraps a trading-record response: Gson reads opflag and opmessage from same-named keys, JsonDef
 * through its annotation, and the nested object into this package's Data, which Java resolves
 * without an import.
 */
package com.ralravia.lntf.data.home_page.tradingrecord;

import com.google.gson.annotations.SerializedName;

/**
 * 交易记录模块的JSON 数据管理bean
 */
public class TradingRecordBean {

    /**
     * Gson leaves this false when the key is absent.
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
