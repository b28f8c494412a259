/*
 * Maps one intention-order JSON object onto Java fields. For most fields, @SerializedName gives
 * the exact key Gson reads, while status, ctime, mark, deliveryid and savestatus use their own
 * field names as keys. Gson creates the object through the no-argument constructor and then fills
 * the fields directly; the setters and getters only store and return. Most values are strings, but
 * deliverydate is a Date and loadweight an int, so those two are where malformed input can make
 * parsing fail.
 */
package com.ralravia.lntf.data.logistics;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Zllogisticsintentionorder {
    /**
     * Gson matches the annotation string, not the field name, so the field can be renamed freely
     * but the quoted key must stay character for character.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;
    /**
     * Gson looks for this exact spelling; an input key spelled any other way leaves the field
     * null.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;
    /**
     * This is a String, so a JSON string, number or boolean under buttonList is accepted, but an
     * array or object there makes Gson throw and the whole object fails to parse.
     */
    @SerializedName("buttonList")
    private String buttonlist;
    @SerializedName("intentionOrderId")
    private String intentionorderid;
    @SerializedName("consignorName")
    private String consignorname;
    @SerializedName("consignorMobile")
    private String consignormobile;
    /**
     * Region codes are kept as strings, so leading zeros and non-numeric codes survive unchanged
     * where a numeric type would alter them.
     */
    @SerializedName("fromProvinceCode")
    private String fromprovincecode;
    @SerializedName("fromCityCode")
    private String fromcitycode;
    @SerializedName("fromDistrictCode")
    private String fromdistrictcode;
    @SerializedName("fromAddress")
    private String fromaddress;
    @SerializedName("consigneeName")
    private String consigneename;
    @SerializedName("consigneeMobile")
    private String consigneemobile;
    @SerializedName("toProvinceCode")
    private String toprovincecode;
    @SerializedName("toCityCode")
    private String tocitycode;
    @SerializedName("toDistrictCode")
    private String todistrictcode;
    @SerializedName("toAddress")
    private String toaddress;
    /**
     * Gson turns the JSON text into a Date using the date format of the Gson instance in use; text
     * in another format makes the whole parse fail, and a missing key leaves null.
     */
    @SerializedName("deliveryDate")
    private Date deliverydate;
    @SerializedName("goodsContent")
    private String goodscontent;
    /**
     * Missing or null input leaves 0, which cannot be told apart from a real zero; a whole number
     * such as 12 or "12" is read, but 12.5 makes Gson fail.
     */
    @SerializedName("loadWeight")
    private int loadweight; // 装车重量
    /**
     * These fields have no annotation, so Gson uses the field names status and ctime as the keys;
     * ctime stays a String, unlike deliverydate, and is never parsed.
     */
    private String status;
    private String ctime;
    @SerializedName("cuserId")
    private String cuserid;
    @SerializedName("copmanyId")
    private String copmanyid;
    @SerializedName("logisticsCompanyType")
    private String logisticscompanytype;
    @SerializedName("logisticsCompanyName")
    private String logisticscompanyname;
    @SerializedName("logisticsType")
    private String logisticstype;
    @SerializedName("intentionOrderNum")
    private String intentionordernum; // 意向订单编号
    /**
     * mark, deliveryid and savestatus have no annotation, so their all-lowercase field names are
     * the keys; a camel-case key such as deliveryId in the input would not bind.
     */
    private String mark;
    private String deliveryid;
    private String savestatus;


    /**
     * Behaves like the implicit default constructor: it calls Object's constructor and sets
     * nothing, so a new instance has null references and loadweight 0 until Gson or a setter
     * writes them.
     */
    public Zllogisticsintentionorder() {
        super();
    }

    /**
     * Plain assignment with no checks; Gson writes fields directly and never calls setters, so
     * anything added here would not run during parsing.
     */
    public void setBaseOrderString(String baseOrderString) {
        this.baseOrderString = baseOrderString;
    }

    public String getBaseOrderString() {
        return this.baseOrderString;
    }

    public void setDynamicUpdateFileld(String dynamicUpdateFileld) {
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }

    public String getDynamicUpdateFileld() {
        return this.dynamicUpdateFileld;
    }

    public void setButtonlist(String buttonlist) {
        this.buttonlist = buttonlist;
    }

    public String getButtonlist() {
        return this.buttonlist;
    }

    public void setIntentionorderid(String intentionorderid) {
        this.intentionorderid = intentionorderid;
    }

    public String getIntentionorderid() {
        return this.intentionorderid;
    }

    public void setConsignorname(String consignorname) {
        this.consignorname = consignorname;
    }

    public String getConsignorname() {
        return this.consignorname;
    }

    public void setConsignormobile(String consignormobile) {
        this.consignormobile = consignormobile;
    }

    public String getConsignormobile() {
        return this.consignormobile;
    }

    public void setFromprovincecode(String fromprovincecode) {
        this.fromprovincecode = fromprovincecode;
    }

    public String getFromprovincecode() {
        return this.fromprovincecode;
    }

    public void setFromcitycode(String fromcitycode) {
        this.fromcitycode = fromcitycode;
    }

    public String getFromcitycode() {
        return this.fromcitycode;
    }

    public void setFromdistrictcode(String fromdistrictcode) {
        this.fromdistrictcode = fromdistrictcode;
    }

    public String getFromdistrictcode() {
        return this.fromdistrictcode;
    }

    public void setFromaddress(String fromaddress) {
        this.fromaddress = fromaddress;
    }

    public String getFromaddress() {
        return this.fromaddress;
    }

    public void setConsigneename(String consigneename) {
        this.consigneename = consigneename;
    }

    public String getConsigneename() {
        return this.consigneename;
    }

    public void setConsigneemobile(String consigneemobile) {
        this.consigneemobile = consigneemobile;
    }

    public String getConsigneemobile() {
        return this.consigneemobile;
    }

    public void setToprovincecode(String toprovincecode) {
        this.toprovincecode = toprovincecode;
    }

    public String getToprovincecode() {
        return this.toprovincecode;
    }

    public void setTocitycode(String tocitycode) {
        this.tocitycode = tocitycode;
    }

    public String getTocitycode() {
        return this.tocitycode;
    }

    public void setTodistrictcode(String todistrictcode) {
        this.todistrictcode = todistrictcode;
    }

    public String getTodistrictcode() {
        return this.todistrictcode;
    }

    public void setToaddress(String toaddress) {
        this.toaddress = toaddress;
    }

    public String getToaddress() {
        return this.toaddress;
    }

    public void setDeliverydate(Date deliverydate) {
        this.deliverydate = deliverydate;
    }

    public Date getDeliverydate() {
        return this.deliverydate;
    }

    public void setGoodscontent(String goodscontent) {
        this.goodscontent = goodscontent;
    }

    public String getGoodscontent() {
        return this.goodscontent;
    }

    public void setLoadweight(int loadweight) {
        this.loadweight = loadweight;
    }

    /**
     * Returns 0 both for an explicit zero and for input that never supplied the weight.
     */
    public int getLoadweight() {
        return this.loadweight;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCtime() {
        return this.ctime;
    }

    public void setCuserid(String cuserid) {
        this.cuserid = cuserid;
    }

    public String getCuserid() {
        return this.cuserid;
    }

    public void setCopmanyid(String copmanyid) {
        this.copmanyid = copmanyid;
    }

    public String getCopmanyid() {
        return this.copmanyid;
    }

    public void setLogisticscompanytype(String logisticscompanytype) {
        this.logisticscompanytype = logisticscompanytype;
    }

    public String getLogisticscompanytype() {
        return this.logisticscompanytype;
    }

    public void setLogisticscompanyname(String logisticscompanyname) {
        this.logisticscompanyname = logisticscompanyname;
    }

    public String getLogisticscompanyname() {
        return this.logisticscompanyname;
    }

    public void setLogisticstype(String logisticstype) {
        this.logisticstype = logisticstype;
    }

    public String getLogisticstype() {
        return this.logisticstype;
    }


    public void setIntentionordernum(String intentionordernum) {
        this.intentionordernum = intentionordernum;
    }

    public String getIntentionordernum() {
        return this.intentionordernum;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getMark() {
        return this.mark;
    }

    public void setDeliveryid(String deliveryid) {
        this.deliveryid = deliveryid;
    }

    public String getDeliveryid() {
        return this.deliveryid;
    }

    public void setSavestatus(String savestatus) {
        this.savestatus = savestatus;
    }

    public String getSavestatus() {
        return this.savestatus;
    }
}
