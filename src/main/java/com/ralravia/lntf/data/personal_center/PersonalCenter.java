/*
 * Top-level object that Gson builds from one JSON response, holding the opflag boolean and
 * opmessage text alongside one Entity record, a list of picture strings and the QY_TYPE and
 * AREA_PROVINCE lists.
 */
package com.ralravia.lntf.data.personal_center;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PersonalCenter implements Serializable {

    /**
     * Primitive, so an absent or null opflag reads as false.
     */
    private boolean opflag;
    private Entity entity;

    @SerializedName("QY_TYPE")
    private List<QyType> qyType;

    private String opmessage;

    @SerializedName("zlBTraderPiclist")
    private List<String> zlbtraderpiclist;

    @SerializedName("AREA_PROVINCE")
    private List<AreaProvince> areaProvince;

    public void setOpflag(boolean opflag){
        this.opflag = opflag;
    }
    public boolean getOpflag(){
        return this.opflag;
    }

    public void setZlbtraderpiclist(List<String> zlbtraderpiclist){
        this.zlbtraderpiclist = zlbtraderpiclist;
    }
    /**
     * Getters return the stored list itself, not a copy, and null when the key was missing, so
     * callers should check for null and know their changes show through this object.
     */
    public List<String> getZlbtraderpiclist(){
        return this.zlbtraderpiclist;
    }
    public void setEntity(Entity entity){
        this.entity = entity;
    }
    public Entity getEntity(){
        return this.entity;
    }

    public void setAreaProvince(List<AreaProvince> areaProvince){
        this.areaProvince = areaProvince;
    }
    public List<AreaProvince> getAreaProvince(){
        return this.areaProvince;
    }

    public void setQyType(List<QyType> qyType) {
        this.qyType = qyType;
    }
    public List<QyType> getQyType(){
        return this.qyType;
    }

    public void setOpmessage(String opmessage){
        this.opmessage = opmessage;
    }

    public String getOpmessage(){
        return this.opmessage;
    }


}
