/*
 * Gson data holder for the single object under TowerBean's zlBAgriDryer key: sixteen string fields
 * with plain accessors and no annotations, so each field reads the JSON key of identical name.
 * Zlbagridryerlist declares the same sixteen fields plus an image list. The two classes share no
 * code, so a field added to one does not appear in the other.
 */
package com.ralravia.lntf.data.contract_farming.tower_list;

public class Zlbagridryer {

    private String dryerid;
    private String dryername;
    private String contacts;
    /**
     * contactstel is text, so a JSON string value is kept exactly as written, including any
     * leading zeros or symbols.
     */
    private String contactstel;
    /**
     * gpsx and gpsy stay as raw text; nothing here parses or range-checks them.
     */
    private String gpsx;
    private String gpsy;
    private String province;
    private String city;
    private String country;
    private String address;
    /**
     * volume and transportfee are strings too, so any sum or sort on them needs parsing and a rule
     * for null.
     */
    private String volume;
    /**
     * isable is a String, so its value is compared as text rather than tested as a boolean.
     */
    private String isable;
    private String transportfee;
    private String memo;
    private String remark;
    /**
     * distance is read from the JSON like any other field; this class does not compute it.
     */
    private String distance;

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
