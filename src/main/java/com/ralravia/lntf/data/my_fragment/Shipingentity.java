/*
 * Holds one shipping-schedule record as Gson reads it from JSON. Every value is kept as a String,
 * so times, ports and the type arrive unparsed, and any key missing from the payload leaves its
 * field null. Three fields carry explicit JSON key mappings; the rest rely on Gson matching the
 * key to the field name exactly. Instances are plain mutable holders: each setter overwrites one
 * field and each getter returns it unchanged, with no validation and no required order of calls.
 */
package com.ralravia.lntf.data.my_fragment;

import com.google.gson.annotations.SerializedName;

public class Shipingentity {
    private String id;//：船期id

    private String shipingid;//：船期编号

    private String startport;//：起始港

    private String endport;//：目的港

    private String type;//：类型（出口，进口，中转）

    /**
     * Both times are raw strings, so comparing or sorting departure against arrival needs the
     * caller to parse them first; nothing here checks that arrival falls after departure.
     */
    private String estimatedtimeleave;//：预计离港时间

    private String extimatetimeofarrival;//：预计到港时间

    private String ctime;//：创建时间

    private String company;//：船运公司

    /**
     * The JSON key differs from the field name, so renaming the field keeps parsing intact, but
     * changing the annotation value stops this key from being read and leaves the field null.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;

    public void setBaseOrderString(String baseOrderString) {
        this.baseOrderString = baseOrderString;
    }

    public String getBaseOrderString() {
        return baseOrderString;
    }

    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;

    public void setDynamicUpdateFileld(String dynamicUpdateFileld) {
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }

    public String getDynamicUpdateFileld() {
        return dynamicUpdateFileld;
    }

    @SerializedName("buttonList")
    private String buttonlist;

    public void setButtonlist(String buttonlist) {
        this.buttonlist = buttonlist;
    }

    public String getButtonlist() {
        return buttonlist;
    }

    //=============================set和get==============================
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setShipingid(String shipingid) {
        this.shipingid = shipingid;
    }

    public String getShipingid() {
        return shipingid;
    }

    public void setStartport(String startport) {
        this.startport = startport;
    }

    public String getStartport() {
        return startport;
    }

    public void setEndport(String endport) {
        this.endport = endport;
    }

    public String getEndport() {
        return endport;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setEstimatedtimeleave(String estimatedtimeleave) {
        this.estimatedtimeleave = estimatedtimeleave;
    }

    public String getEstimatedtimeleave() {
        return estimatedtimeleave;
    }

    public void setExtimatetimeofarrival(String extimatetimeofarrival) {
        this.extimatetimeofarrival = extimatetimeofarrival;
    }

    public String getExtimatetimeofarrival() {
        return extimatetimeofarrival;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompany() {
        return company;
    }

}
