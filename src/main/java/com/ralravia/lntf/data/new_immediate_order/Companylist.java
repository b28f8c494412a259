/*
 * Holds one element of NewImmediateOrder's company list as parsed by Gson. Three fields are mapped
 * through @SerializedName keys, while company and shipingid match keys by their field names.
 * Setters store values unchecked and getters return them unchanged.
 */
package com.ralravia.lntf.data.new_immediate_order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape; adding or removing a
 * field makes previously serialized instances fail to load with InvalidClassException.
 */
public class Companylist implements Serializable {

    @SerializedName(value = "base_order_string")
    private String baseOrderString;
    @SerializedName(value = "dynamic_update_fileld")
    private String dynamicUpdateFileld;
    @SerializedName(value = "buttonList")
    private String buttonlist;
    private String company;
    /**
     * Matched case-sensitively by Gson, so the JSON key must be spelled exactly shipingid.
     */
    private String shipingid;

    public void setBaseOrderString(String baseOrderString) {
        this.baseOrderString = baseOrderString;
    }
    public String getBaseOrderString() {
        return baseOrderString;
    }

    public void setDynamicUpdateFileld(String dynamicUpdateFileld) {
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }
    public String getDynamicUpdateFileld() {
        return dynamicUpdateFileld;
    }

    public void setButtonlist(String buttonlist) {
        this.buttonlist = buttonlist;
    }
    public String getButtonlist() {
        return buttonlist;
    }

    public void setShipingid(String shipingid) {
        this.shipingid = shipingid;
    }
    public String getShipingid() {
        return shipingid;
    }


    public void setCompany(String company) {
        this.company = company;
    }
    public String getCompany() {
        return company;
    }

}
