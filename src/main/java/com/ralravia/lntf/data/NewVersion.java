/*
 * Wraps an app version check response: the NewVersionEntity details under key entity, a success
 * flag and a message, each bound by an explicit @SerializedName.
 */
package com.ralravia.lntf.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewVersion implements Serializable{

    /**
     * entity : {"newAPKCode":"3","base_order_string":"","appid":"1","dynamic_update_fileld":"","newAPKUploadTime":"2017/7/4 9:12:29","newAPKContent":"哈哈","newAPKSize":"3","newAPKURL":"3"}
     * opflag : true
     */
    @SerializedName("entity")
    private NewVersionEntity entity;
    /**
     * A missing opflag key leaves this false, so callers see the same value as an explicit false.
     */
    @SerializedName("opflag")
    private boolean opflag;
    /**
     * Null when the response carries no opmessage.
     */
    @SerializedName("opmessage")
    private String opmessage;

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setEntity(NewVersionEntity entity) {
        this.entity = entity;
    }

    public NewVersionEntity getEntity() {
        return entity;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return opmessage;
    }
}
