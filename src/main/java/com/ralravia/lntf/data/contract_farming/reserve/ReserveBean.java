/*
 * Plain data holder that Gson fills from one JSON object: seventeen string fields, one boolean
 * opflag and a nested Zlbagriproduct, each with a plain getter and setter and no logic or checks.
 * Several field names, such as area, grainkind, growthcycle and dealtime, also appear on
 * Zlbagriproduct. The two copies are separate fields, and nothing here keeps them in step.
 */
package com.ralravia.lntf.data.contract_farming.reserve;

import com.google.gson.annotations.SerializedName;

public class ReserveBean {
    /**
     * Unannotated fields are matched by Gson against JSON keys of exactly the same name, so
     * renaming one changes which key it reads. A key missing from the JSON leaves the field null.
     */
    private String flag;

    private String acumtemp;
    private String area;      //地块面积
    private String bookedmu;

    private String grainkind;  //农作物种类
    private String udeposit;
    private String growthcycle;  //生长周期
    private String message;
    private String opmessage;
    /**
     * The annotation makes Gson read the key zlBAgriProduct, whose casing differs from the field
     * name. The field itself can be renamed, but editing this string changes the key that is read.
     * An absent key leaves this null, so callers must check before going deeper.
     */
    @SerializedName("zlBAgriProduct")
    private Zlbagriproduct zlbagriproduct;

    private String mu;
    private String unitmu;  //单位
    private String dealtime;
    private String volumeweight;
    private String targetman;
    private String uareayield;
    private String grainlevel;
    private String unitbookedmu;
    /**
     * This is a primitive, so it reads false rather than null when the JSON has no opflag key.
     */
    private boolean opflag;


    /**
     * Every numeric-looking value here is held as a String. Arithmetic on bookedmu, mu and the
     * like needs parsing by the caller, which must also handle null and non-numeric text.
     */
    public String getBookedmu() {
        return bookedmu;
    }

    public void setBookedmu(String bookedmu) {
        this.bookedmu = bookedmu;
    }

    public String getUnitbookedmu() {
        return unitbookedmu;
    }

    public void setUnitbookedmu(String unitbookedmu) {
        this.unitbookedmu = unitbookedmu;
    }

    public String getMu() {
        return mu;
    }

    public void setMu(String mu) {
        this.mu = mu;
    }

    public String getUnitmu() {
        return unitmu;
    }

    public void setUnitmu(String unitmu) {
        this.unitmu = unitmu;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDealtime() {
        return dealtime;
    }

    public void setDealtime(String dealtime) {
        this.dealtime = dealtime;
    }

    public String getVolumeweight() {
        return volumeweight;
    }

    public void setVolumeweight(String volumeweight) {
        this.volumeweight = volumeweight;
    }

    public String getTargetman() {
        return targetman;
    }

    public void setTargetman(String targetman) {
        this.targetman = targetman;
    }

    public String getUareayield() {
        return uareayield;
    }

    public void setUareayield(String uareayield) {
        this.uareayield = uareayield;
    }

    public String getGrainlevel() {
        return grainlevel;
    }

    public void setGrainlevel(String grainlevel) {
        this.grainlevel = grainlevel;
    }

    public String getAcumtemp() {
        return acumtemp;
    }

    public void setAcumtemp(String acumtemp) {
        this.acumtemp = acumtemp;
    }

    public String getGrainkind() {
        return grainkind;
    }

    public void setGrainkind(String grainkind) {
        this.grainkind = grainkind;
    }

    public String getUdeposit() {
        return udeposit;
    }

    public void setUdeposit(String udeposit) {
        this.udeposit = udeposit;
    }

    public String getGrowthcycle() {
        return growthcycle;
    }

    public void setGrowthcycle(String growthcycle) {
        this.growthcycle = growthcycle;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public void setZlbagriproduct(Zlbagriproduct zlbagriproduct) {
        this.zlbagriproduct = zlbagriproduct;
    }

    public Zlbagriproduct getZlbagriproduct() {
        return zlbagriproduct;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return opmessage;
    }
}
