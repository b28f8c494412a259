/*
 * Gson data holder for one element of TowerBean's zlBAgriDryerList array. It has the same sixteen
 * string fields as Zlbagridryer, matched to identically named JSON keys, plus a list of
 * Zlbagridryerimgs read from zlBAgriDryerimgs. It holds no logic; each accessor reads or replaces
 * one field.
 */
package com.ralravia.lntf.data.contract_farming.tower_list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Zlbagridryerlist {

    /**
     * dryerid is text, so comparing it with another id, such as Zlbagridryer's, needs equals
     * rather than ==, and either side may be null.
     */
    private String dryerid;
    private String dryername;
    private String contacts;
    private String contactstel;
    /**
     * gpsx and gpsy are unparsed text, kept exactly as the JSON string gives them.
     */
    private String gpsx;
    private String gpsy;
    private String province;
    private String city;
    private String country;
    private String address;
    private String volume;
    /**
     * isable is a String, so callers must compare its text.
     */
    private String isable;
    private String transportfee;
    private String memo;
    private String remark;
    /**
     * distance arrives as text from the JSON. Sorting entries by it as strings would put "12"
     * before "9", so parse it first.
     */
    private String distance;

    /**
     * The element type of this List tells Gson which class to build for each image object. If the
     * key is absent the list is null, so loops over it need a null check.
     */
    @SerializedName("zlBAgriDryerimgs")
    private List<Zlbagridryerimgs> zlbagridryerimgs;

    /**
     * Returns the held list itself rather than a copy.
     */
    public List<Zlbagridryerimgs> getZlbagridryerimgs() {
        return zlbagridryerimgs;
    }

    public void setZlbagridryerimgs(List<Zlbagridryerimgs> zlbagridryerimgs) {
        this.zlbagridryerimgs = zlbagridryerimgs;
    }

    public void setDryerid(String dryerid) {
        this.dryerid = dryerid;
    }

    public String getDryerid() {
        return dryerid;
    }

    public void setDryername(String dryername) {
        this.dryername = dryername;
    }

    public String getDryername() {
        return dryername;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContactstel(String contactstel) {
        this.contactstel = contactstel;
    }

    public String getContactstel() {
        return contactstel;
    }

    public void setGpsx(String gpsx) {
        this.gpsx = gpsx;
    }

    public String getGpsx() {
        return gpsx;
    }

    public void setGpsy(String gpsy) {
        this.gpsy = gpsy;
    }

    public String getGpsy() {
        return gpsy;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    public void setIsable(String isable) {
        this.isable = isable;
    }

    public String getIsable() {
        return isable;
    }

    public void setTransportfee(String transportfee) {
        this.transportfee = transportfee;
    }

    public String getTransportfee() {
        return transportfee;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistance() {
        return distance;
    }

}
