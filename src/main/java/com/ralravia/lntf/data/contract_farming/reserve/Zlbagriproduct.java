/*
 * Gson data holder for the object read from ReserveBean's zlBAgriProduct key: twenty-nine string
 * fields and a list of Zlbagrimateracategories, each with a plain getter and setter. It sits in
 * the middle of a nested tree that Gson builds in one pass from nested JSON. The tree runs from
 * ReserveBean to this class, then to Zlbagrimateracategories, then to Zlbagriproductmaterials.
 */
package com.ralravia.lntf.data.contract_farming.reserve;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Zlbagriproduct {
    /**
     * Field names must match the JSON keys exactly, since only the list below carries a
     * SerializedName annotation.
     */
    private String productid;
    private String area;
    /**
     * area, bookedarea and minarea are all text, so any comparison between them needs numeric
     * parsing first; as strings, "100" sorts before "20".
     */
    private String bookedarea;
    private String minarea;
    /**
     * province, city and country sit beside provincename, cityname and countryname. The code sets
     * each of these pairs independently, so one field can be present while its partner is null.
     */
    private String province;
    private String city;
    private String country;
    private String address;
    /**
     * gpsx and gpsy are kept as strings and are not checked or converted here. A caller that needs
     * numbers must parse them and handle null.
     */
    private String gpsx;
    private String gpsy;
    /**
     * graintype and graintypename are another pair, filled independently from separate keys.
     */
    private String graintype;
    private String grainkind;
    private String udeposit;
    private String uareayield;
    private String grainyear;
    private String grainlevel;
    private String growthcycle;
    private String targetman;
    private String dealtime;
    private String volumeweight;
    private String acumtemp;
    /**
     * ctime is stored as the raw text from the JSON; no date parsing happens in this class.
     */
    private String ctime;
    /**
     * isshelf is a String, not a boolean, so callers compare its text rather than testing it
     * directly.
     */
    private String isshelf;
    private String memo;
    private String provincename;
    private String cityname;
    private String countryname;
    private String graintypename;
    /**
     * dryernum is a plain string with no link in this code to the Zlbagridryer types in the
     * tower_list package.
     */
    private String dryernum;
    /**
     * Gson reads the key zlBAgriMateracategories into this list, using the declared element type.
     * A missing key leaves it null, and an empty JSON array gives an empty list.
     */
    @SerializedName("zlBAgriMateracategories")
    private List<Zlbagrimateracategories> zlbagrimateracategories;

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductid() {
        return productid;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public void setBookedarea(String bookedarea) {
        this.bookedarea = bookedarea;
    }

    public String getBookedarea() {
        return bookedarea;
    }

    public void setMinarea(String minarea) {
        this.minarea = minarea;
    }

    public String getMinarea() {
        return minarea;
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

    public void setGraintype(String graintype) {
        this.graintype = graintype;
    }

    public String getGraintype() {
        return graintype;
    }

    public void setGrainkind(String grainkind) {
        this.grainkind = grainkind;
    }

    public String getGrainkind() {
        return grainkind;
    }

    public void setUdeposit(String udeposit) {
        this.udeposit = udeposit;
    }

    public String getUdeposit() {
        return udeposit;
    }

    public void setUareayield(String uareayield) {
        this.uareayield = uareayield;
    }

    public String getUareayield() {
        return uareayield;
    }

    public void setGrainyear(String grainyear) {
        this.grainyear = grainyear;
    }

    public String getGrainyear() {
        return grainyear;
    }

    public void setGrainlevel(String grainlevel) {
        this.grainlevel = grainlevel;
    }

    public String getGrainlevel() {
        return grainlevel;
    }

    public void setGrowthcycle(String growthcycle) {
        this.growthcycle = growthcycle;
    }

    public String getGrowthcycle() {
        return growthcycle;
    }

    public void setTargetman(String targetman) {
        this.targetman = targetman;
    }

    public String getTargetman() {
        return targetman;
    }

    public void setDealtime(String dealtime) {
        this.dealtime = dealtime;
    }

    public String getDealtime() {
        return dealtime;
    }

    public void setVolumeweight(String volumeweight) {
        this.volumeweight = volumeweight;
    }

    public String getVolumeweight() {
        return volumeweight;
    }

    public void setAcumtemp(String acumtemp) {
        this.acumtemp = acumtemp;
    }

    public String getAcumtemp() {
        return acumtemp;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCtime() {
        return ctime;
    }

    public void setIsshelf(String isshelf) {
        this.isshelf = isshelf;
    }

    public String getIsshelf() {
        return isshelf;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCountryname(String countryname) {
        this.countryname = countryname;
    }

    public String getCountryname() {
        return countryname;
    }

    public void setGraintypename(String graintypename) {
        this.graintypename = graintypename;
    }

    public String getGraintypename() {
        return graintypename;
    }

    public void setDryernum(String dryernum) {
        this.dryernum = dryernum;
    }

    public String getDryernum() {
        return dryernum;
    }

    public void setZlbagrimateracategories(List<Zlbagrimateracategories> zlbagrimateracategories) {
        this.zlbagrimateracategories = zlbagrimateracategories;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * object.
     */
    public List<Zlbagrimateracategories> getZlbagrimateracategories() {
        return zlbagrimateracategories;
    }
}
