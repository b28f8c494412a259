/*
 * Holds one delivery record of 23 String fields named for amounts, prices, statuses, the area, the
 * order, the applicant and an image address, each reached through a plain getter and setter. No
 * field is computed from another, so every value is only what was last stored, and every number
 * arrives as a string. The class is Serializable without a serialVersionUID and is a field of
 * CheckResult, CheckResult2 and CheckResult3. Changing its fields therefore also breaks reading
 * earlier serialized copies of those classes.
 */
package com.ralravia.lntf.data.check_result;

import java.io.Serializable;

public class Deliveryinfo implements Serializable {

    private String deliveryid;
    private String deliverystatusname;
    private String orderid;
    private String applyoperateid;
    private String deliveryareaname;
    /**
     * Stored as text: a value like "12.5" must go through new BigDecimal("12.5") before it is used
     * in sums. A key missing from the data leaves null, which that constructor rejects with a
     * NullPointerException.
     */
    private String deliveryamount;
    private String applydeliverydate;
    /**
     * Kept independent of payamount: setting one never updates the other, so callers that need
     * them consistent must set both.
     */
    private String payratio;
    private String deliveryprice;
    /**
     * The apply-prefixed amount, price and date sit beside the delivery ones with no link between
     * them, so overwriting one group leaves the other as it was.
     */
    private String applydeliveryamount;
    private String deliveryareacode;
    private String applyoperatemobile;
    private String payamount;
    private String applydeliveryprice;
    private String checkweightimgurl;
    /**
     * A String, not a boolean, so checks against it compare text, and a missing value is null
     * rather than false.
     */
    private String islastdelivery;
    private String applyoperatename;
    private String applytraderid;
    /**
     * Not derived from deliveryamount and deliveryprice. The getter returns exactly what was last
     * set, so after either input changes this value can disagree with them until it is set again.
     */
    private String deliverytotalamount;
    private String islastdeliveryname;
    private String applytradertel;
    /**
     * Set separately from deliverystatusname, and nothing keeps the pair in step. The same holds
     * for islastdelivery and islastdeliveryname.
     */
    private String deliverystatus;
    private String applytradername;

    public String getCheckweightimgurl() {
        return checkweightimgurl;
    }

    public void setCheckweightimgurl(String checkweightimgurl) {
        this.checkweightimgurl = checkweightimgurl;
    }

    public String getDeliveryamount() {
        return deliveryamount;
    }

    public void setDeliveryamount(String deliveryamount) {
        this.deliveryamount = deliveryamount;
    }

    public String getDeliveryprice() {
        return deliveryprice;
    }

    public void setDeliveryprice(String deliveryprice) {
        this.deliveryprice = deliveryprice;
    }

    public String getDeliverytotalamount() {
        return deliverytotalamount;
    }

    public void setDeliverytotalamount(String deliverytotalamount) {
        this.deliverytotalamount = deliverytotalamount;
    }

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

    public String getPayamount() {
        return payamount;
    }

    /**
     * Accepts any string, including null, with no range or format check.
     */
    public void setPayratio(String payratio) {
        this.payratio = payratio;
    }

    public String getPayratio() {
        return payratio;
    }

}
