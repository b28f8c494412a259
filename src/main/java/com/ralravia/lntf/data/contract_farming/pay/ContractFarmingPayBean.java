/*
 * Gson model of the contract-farming prepare-pay reply. opflag and opmessage give the outcome, and
 * the remaining top-level Strings sit beside two nested objects. The nested product and order
 * objects are read from the camel-case keys zlBAgriProduct and zlBAgriOrder through
 * @SerializedName. Every other field is matched by its own name.
 */
package com.ralravia.lntf.data.contract_farming.pay;

import com.google.gson.annotations.SerializedName;
import com.ralravia.lntf.data.contract_farming.reserve.Zlbagriproduct;

/**
 * getContractFarmingPreparePayData 的回复：顶层是各行的标签，数值在 zlbagriproduct
 */
public class ContractFarmingPayBean {
    /**
     * opflag defaults to false, so a reply that lacks the key reads as a failed operation.
     */
    private boolean opflag;
    private String opmessage;
    private String flag;
    /**
     * These twelve Strings have no defaults: a key missing from the reply leaves its field null,
     * and concatenating it yields the text "null".
     */
    private String grainkind;
    private String udeposit;
    private String uareayield;
    private String area;
    private String mu;
    private String unitmu;
    private String grainlevel;
    private String volumeweight;
    private String growthcycle;
    private String acumtemp;
    private String dealtime;
    private String targetman;
    /**
     * Gson matches keys case-sensitively, so without this annotation the key zlBAgriProduct would
     * not fill the lower-case field and it would stay null.
     */
    @SerializedName("zlBAgriProduct")
    private Zlbagriproduct zlbagriproduct;
    /**
     * Same case mapping as above, for the zlBAgriOrder key.
     */
    @SerializedName("zlBAgriOrder")
    private Zlbagriorder zlbagriorder;

    /**
     * Accessors hold no logic; Gson writes the fields directly by reflection, so the setters serve
     * callers that build or edit a reply.
     */
    public boolean getOpflag() {
        return opflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public String getOpmessage() {
        return opmessage;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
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

    public String getUareayield() {
        return uareayield;
    }

    public void setUareayield(String uareayield) {
        this.uareayield = uareayield;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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

    public String getGrainlevel() {
        return grainlevel;
    }

    public void setGrainlevel(String grainlevel) {
        this.grainlevel = grainlevel;
    }

    public String getVolumeweight() {
        return volumeweight;
    }

    public void setVolumeweight(String volumeweight) {
        this.volumeweight = volumeweight;
    }

    public String getGrowthcycle() {
        return growthcycle;
    }

    public void setGrowthcycle(String growthcycle) {
        this.growthcycle = growthcycle;
    }

    public String getAcumtemp() {
        return acumtemp;
    }

    public void setAcumtemp(String acumtemp) {
        this.acumtemp = acumtemp;
    }

    public String getDealtime() {
        return dealtime;
    }

    public void setDealtime(String dealtime) {
        this.dealtime = dealtime;
    }

    public String getTargetman() {
        return targetman;
    }

    public void setTargetman(String targetman) {
        this.targetman = targetman;
    }

    public Zlbagriproduct getZlbagriproduct() {
        return zlbagriproduct;
    }

    public void setZlbagriproduct(Zlbagriproduct zlbagriproduct) {
        this.zlbagriproduct = zlbagriproduct;
    }

    public Zlbagriorder getZlbagriorder() {
        return zlbagriorder;
    }

    public void setZlbagriorder(Zlbagriorder zlbagriorder) {
        this.zlbagriorder = zlbagriorder;
    }

    // 本次预订的订单：面积（亩）与订金（元）
    public static class Zlbagriorder {
        /**
         * Being static, the class can be created by Gson without an outer instance; both values
         * are text, so "2.5" must be parsed to 2.5 before any arithmetic.
         */
        private String area;
        private String deposit;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }
    }
}
