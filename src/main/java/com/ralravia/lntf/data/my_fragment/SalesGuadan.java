/*
 * Wraps a goods-listing query response read by Gson. It holds the opflag success flag and
 * opmessage, a Data payload, the list of Gdstatuslist status entries, and the JsonDef
 * model-definition text. Only accessors are defined, so checking opflag before using the payload
 * is the caller's job.
 */
package com.ralravia.lntf.data.my_fragment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesGuadan {

    private boolean opflag;//    boolean	操作标识
    private Data data;//    数据

    private List<Gdstatuslist> gdstatuslist;//    list	货单状态列表
    @SerializedName("JsonDef")
    private String jsondef;//    string	返回的JSON 模型定义
    private String opmessage;//    string	操作消息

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

    public void setGdstatuslist(List<Gdstatuslist> gdstatuslist) {
        this.gdstatuslist = gdstatuslist;
    }
    public List<Gdstatuslist> getGdstatuslist() {
        return gdstatuslist;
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
