/*
 * Carries one delivery's details as nineteen String fields, each written by its setter and read
 * back unchanged by its getter. Nothing is parsed, validated or derived here, so amounts, prices,
 * ratios, dates and flags stay as text, and a field never supplied keeps its null default. No
 * field has @SerializedName, so a reader such as Gson with its default naming binds each field to
 * a key spelled exactly like it.
 */
package com.ralravia.lntf.data.check_result_no_corn;

public class Deliveryinfo {

    private String deliveryid;
    /**
     * Nothing in this class ties this value to Orderinfo's orderid, so a caller that needs the
     * delivery to match the wrapped order must compare the two strings itself.
     */
    private String orderid;
    /**
     * Held as text, so ordering with compareTo is lexical and "9" sorts after "10"; parse it
     * before doing arithmetic or comparing sizes.
     */
    private String applydeliveryamount;
    private String applydeliveryprice;
    /**
     * Each code field and its name partner is set on its own: islastdelivery with
     * islastdeliveryname, deliverystatus with deliverystatusname, deliveryareacode with
     * deliveryareaname. Changing one never updates the other.
     */
    private String islastdelivery;
    private String islastdeliveryname;
    private String applydeliverydate;
    private String deliveryareacode;
    private String deliveryareaname;
    private String applytraderid;
    private String applytradername;
    private String applytradertel;
    private String applyoperateid;
    private String applyoperatename;
    private String applyoperatemobile;
    /**
     * payratio and payamount are independent strings; no method here computes one from the other,
     * so setting one leaves the other as it was.
     */
    private String payratio;
    private String payamount;
    private String deliverystatus;
    private String deliverystatusname;

    /**
     * Setters overwrite without checks, so null or an empty string is stored as given and later
     * returned unchanged by the matching getter.
     */
    public void setDeliveryid(String deliveryid) {
        this.deliveryid = deliveryid;
    }

    public String getDeliveryid() {
        return deliveryid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setApplydeliveryamount(String applydeliveryamount) {
        this.applydeliveryamount = applydeliveryamount;
    }

    public String getApplydeliveryamount() {
        return applydeliveryamount;
    }

    public void setApplydeliveryprice(String applydeliveryprice) {
        this.applydeliveryprice = applydeliveryprice;
    }

    public String getApplydeliveryprice() {
        return applydeliveryprice;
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

    public void setApplydeliverydate(String applydeliverydate) {
        this.applydeliverydate = applydeliverydate;
    }

    public String getApplydeliverydate() {
        return applydeliverydate;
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

    public void setApplyoperateid(String applyoperateid) {
        this.applyoperateid = applyoperateid;
    }

    public String getApplyoperateid() {
        return applyoperateid;
    }

    public void setApplyoperatename(String applyoperatename) {
        this.applyoperatename = applyoperatename;
    }

    public String getApplyoperatename() {
        return applyoperatename;
    }

    public void setApplyoperatemobile(String applyoperatemobile) {
        this.applyoperatemobile = applyoperatemobile;
    }

    public String getApplyoperatemobile() {
        return applyoperatemobile;
    }

    public void setPayratio(String payratio) {
        this.payratio = payratio;
    }

    public String getPayratio() {
        return payratio;
    }

    public void setPayamount(String payamount) {
        this.payamount = payamount;
    }

    public String getPayamount() {
        return payamount;
    }

    /**
     * Any string is accepted as a status, and no set of allowed values is kept here.
     */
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

}
