/*
 * Holds one record of String values for Gson to fill from JSON, reached through ConfirmPayment's
 * deliveryinfo field. Each field has a plain getter and setter and no checks. Amounts, prices,
 * ratios, dates and flags are all text, so nothing here parses, compares or computes them, and a
 * key missing from the JSON leaves its field null. None carries @SerializedName, so under Gson's
 * default naming each field name is also its JSON key.
 */
package com.ralravia.lntf.data.confirm_payment4;

import java.io.Serializable;

/**
 * Serializable lets it travel inside a serialized ConfirmPayment; all its fields are Strings,
 * which serialize as they are.
 */
public class Deliveryinfo implements Serializable {

    /**
     * The apply fields and their unprefixed counterparts, such as deliveryamount, are stored
     * independently. No code here copies one to the other or checks that they agree.
     */
    private String applydeliveryamount;
    private String applydeliverydate;
    private String applydeliveryprice;
    private String applyoperateid;
    private String applyoperatemobile;
    private String applyoperatename;
    private String applytraderid;
    private String applytradername;
    private String applytradertel;
    private String deliveryamount;
    private String deliveryareacode;
    private String deliveryareaname;
    private String deliveryid;
    private String deliveryprice;
    /**
     * deliverystatus and deliverystatusname arrive as separate texts, and nothing here keeps the
     * name in step with the status. The same holds for islastdelivery and islastdeliveryname.
     */
    private String deliverystatus;
    private String deliverystatusname;
    private String deliverytotalamount;
    /**
     * dingdanzonger, earnest, payamount and payratio are separate Strings. No code here derives
     * one from another, so each holds only what its own key or setter supplied.
     */
    private String dingdanzonger;
    private String earnest;
    private String islastdelivery;
    private String islastdeliveryname;
    private String orderid;
    private String payamount;
    private String payratio;
    /**
     * Declared last, although its accessors come first in the class. Gson matches keys by name
     * when parsing, so neither order affects how the field is filled.
     */
    private String baozhengjin;
    private String baozhengjinintro;

    /**
     * Like every getter here it returns the stored reference, which is null until a setter or
     * parsed key fills it.
     */
    public String getBaozhengjinintro() {
        return baozhengjinintro;
    }

    public void setBaozhengjinintro(String baozhengjinintro) {
        this.baozhengjinintro = baozhengjinintro;
    }

    public String getBaozhengjin() {
        return baozhengjin;
    }

    public void setBaozhengjin(String baozhengjin) {
        this.baozhengjin = baozhengjin;
    }

    public String getDingdanzonger() {
        return dingdanzonger;
    }

    public void setDingdanzonger(String dingdanzonger) {
        this.dingdanzonger = dingdanzonger;
    }

    public String getEarnest() {
        return earnest;
    }

    public void setEarnest(String earnest) {
        this.earnest = earnest;
    }

    public String getDeliverytotalamount() {
        return deliverytotalamount;
    }

    public void setDeliverytotalamount(String deliverytotalamount) {
        this.deliverytotalamount = deliverytotalamount;
    }

    public String getDeliveryprice() {
        return deliveryprice;
    }

    public void setDeliveryprice(String deliveryprice) {
        this.deliveryprice = deliveryprice;
    }

    public String getDeliveryamount() {
        return deliveryamount;
    }

    public void setDeliveryamount(String deliveryamount) {
        this.deliveryamount = deliveryamount;
    }

    /**
     * Setters store the argument as given, with no trimming or check, so an empty string and null
     * stay distinct.
     */
    public void setApplydeliveryamount(String applydeliveryamount) {
        this.applydeliveryamount = applydeliveryamount;
    }

    public String getApplydeliveryamount() {
        return applydeliveryamount;
    }

    public void setApplydeliverydate(String applydeliverydate) {
        this.applydeliverydate = applydeliverydate;
    }

    public String getApplydeliverydate() {
        return applydeliverydate;
    }

    public void setApplydeliveryprice(String applydeliveryprice) {
        this.applydeliveryprice = applydeliveryprice;
    }

    public String getApplydeliveryprice() {
        return applydeliveryprice;
    }

    public void setApplyoperateid(String applyoperateid) {
        this.applyoperateid = applyoperateid;
    }

    public String getApplyoperateid() {
        return applyoperateid;
    }

    public void setApplyoperatemobile(String applyoperatemobile) {
        this.applyoperatemobile = applyoperatemobile;
    }

    public String getApplyoperatemobile() {
        return applyoperatemobile;
    }

    public void setApplyoperatename(String applyoperatename) {
        this.applyoperatename = applyoperatename;
    }

    public String getApplyoperatename() {
        return applyoperatename;
    }

    public void setApplytraderid(String applytraderid) {
        this.applytraderid = applytraderid;
    }

    public String getApplytraderid() {
        return applytraderid;
    }

    public void setApplytradername(String applytradername) {
        this.applytradername = applytradername;
    }

    public String getApplytradername() {
        return applytradername;
    }

    public void setApplytradertel(String applytradertel) {
        this.applytradertel = applytradertel;
    }

    public String getApplytradertel() {
        return applytradertel;
    }

    public void setDeliveryareacode(String deliveryareacode) {
        this.deliveryareacode = deliveryareacode;
    }

    public String getDeliveryareacode() {
        return deliveryareacode;
    }

    public void setDeliveryareaname(String deliveryareaname) {
        this.deliveryareaname = deliveryareaname;
    }

    public String getDeliveryareaname() {
        return deliveryareaname;
    }

    public void setDeliveryid(String deliveryid) {
        this.deliveryid = deliveryid;
    }

    public String getDeliveryid() {
        return deliveryid;
    }

    public void setDeliverystatus(String deliverystatus) {
        this.deliverystatus = deliverystatus;
    }

    public String getDeliverystatus() {
        return deliverystatus;
    }

    public void setDeliverystatusname(String deliverystatusname) {
        this.deliverystatusname = deliverystatusname;
    }

    public String getDeliverystatusname() {
        return deliverystatusname;
    }

    public void setIslastdelivery(String islastdelivery) {
        this.islastdelivery = islastdelivery;
    }

    public String getIslastdelivery() {
        return islastdelivery;
    }

    public void setIslastdeliveryname(String islastdeliveryname) {
        this.islastdeliveryname = islastdeliveryname;
    }

    public String getIslastdeliveryname() {
        return islastdeliveryname;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setPayamount(String payamount) {
        this.payamount = payamount;
    }

    /**
     * Returns the amount unparsed; a caller needing a number must parse it and handle null or
     * malformed text.
     */
    public String getPayamount() {
        return payamount;
    }

    public void setPayratio(String payratio) {
        this.payratio = payratio;
    }

    /**
     * The ratio is text too, so whatever form the JSON used comes back unchanged, and any scaling
     * or parsing happens outside this class.
     */
    public String getPayratio() {
        return payratio;
    }

}
