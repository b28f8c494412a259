/*
 * Describes one delivery request as a flat set of String fields that Gson fills from JSON keys
 * identical to the field names, since no field carries a SerializedName annotation;
 * NewConfirmDelivery2 holds one instance of it next to an Orderinfo. The accessors only store and
 * return values, so nothing here checks that amounts are numeric, that a status code agrees with
 * its name field, or that orderid matches the one in the Orderinfo.
 */
package com.ralravia.lntf.data.confirm_payment3;

public class Deliveryinfo {
    /**
     * Amount, price, payamount and payratio are all text; to do arithmetic a caller must parse
     * them, and if they hold decimal text such as "0.1", new BigDecimal keeps the value exact
     * where a double parse would not.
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
    private String deliveryareacode;
    private String deliveryareaname;
    private String deliveryid;
    /**
     * Status comes as a code and a separate display name in deliverystatusname; the two are set
     * independently, so updating one leaves the other unchanged.
     */
    private String deliverystatus;
    private String deliverystatusname;
    /**
     * Also a String rather than a boolean, so testing it means comparing text;
     * Boolean.parseBoolean returns false for anything other than "true" ignoring case, so "1"
     * would parse as false.
     */
    private String islastdelivery;
    private String islastdeliveryname;
    /**
     * Orderinfo has a field of the same name; comparing the two needs equals, as == on Strings
     * compares references.
     */
    private String orderid;
    private String payamount;
    private String payratio;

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

    public void setPayratio(String payratio) {
        this.payratio = payratio;
    }
    public String getPayratio() {
        return payratio;
    }

}
