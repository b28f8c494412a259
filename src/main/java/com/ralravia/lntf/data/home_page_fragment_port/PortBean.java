/*
 * Wraps a reply with an opflag status, an opmessage, a title, the strings gk, jg and sf, a jsondef
 * string and a list of this package's Entity rows. Gson fills it field by field, so accessor names
 * play no part in the mapping. A missing entity key leaves the list null rather than empty, and a
 * missing opflag leaves false.
 */
package com.ralravia.lntf.data.home_page_fragment_port;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PortBean {
    private String gk;
    private String jg;
    private String sf;
    private List<Entity> entity;
    private boolean opflag;

    private String title;

    public String getGk() {
        return gk;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGk(String gk) {
        this.gk = gk;
    }
    public String getJg() {
        return jg;
    }

    public void setJg(String jg) {
        this.jg = jg;
    }
    public String getSf() {
        return sf;
    }

    public void setSf(String sf) {
        this.sf = sf;
    }
    public void setEntity(List<Entity> entity) {
        this.entity = entity;
    }
    public List<Entity> getEntity() {
        return entity;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }
    public boolean getOpflag() {
        return opflag;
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

    /**
     * Gson reads and writes this field under the key "JsonDef", so the field can be renamed freely
     * but the annotation text must keep that exact case.
     */
    @SerializedName("JsonDef")
    private String jsondef;
    private String opmessage;


}
