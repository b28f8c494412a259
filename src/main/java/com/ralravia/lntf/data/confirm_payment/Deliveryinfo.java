/*
 * Holds one delivery request as nineteen String fields, each with a setter that stores its
 * argument unchanged and a getter that returns it. No field is annotated, so under Gson's default
 * naming each JSON key must match a field name exactly, in lower case. ConfirmPaymentDatas holds
 * one instance in its deliveryinfo field. Amounts, prices, ratios, dates and status codes are all
 * text, and the class derives none of them from another.
 */
package com.ralravia.lntf.data.confirm_payment;

public class Deliveryinfo{
    private String deliveryid;
    private String orderid;
    /**
     * Amount and price are separate texts, and the class never multiplies them. A total such as 5
     * units at 20.00 giving 100.00 has to be computed by callers after parsing both.
     */
    private String applydeliveryamount;
    private String applydeliveryprice;
    /**
     * The flag and its name field are set independently, and changing one never updates the other.
     * An absent key leaves either one null, not false.
     */
    private String islastdelivery;
    private String islastdeliveryname;
    /**
     * The date is raw text, so comparisons between deliveries depend on the sender's format rather
     * than on date arithmetic.
     */
    private String applydeliverydate;
    /**
     * The area code and area name have separate setters, so a caller that changes the code must
     * also set the name to keep the two consistent.
     */
    private String deliveryareacode;
    private String deliveryareaname;
    /**
     * These trader and operator fields are copied in as received. Identifiers stay text, so a
     * quoted value such as 007 keeps its leading zeros, and equality must use equals rather than
     * numeric comparison.
     */
    private String applytraderid;
    private String applytradername;
    private String applytradertel;
    private String applyoperateid;
    private String applyoperatename;
    private String applyoperatemobile;
    /**
     * payratio and payamount are not linked here. With a ratio of 0.3 and an amount of 300,
     * nothing checks that amount against 30 percent of any base, so any consistency rule belongs
     * where both are parsed.
     */
    private String payratio;
    private String payamount;
    /**
     * The status code and status name are stored independently, so they can disagree if only one
     * setter is called.
     */
    private String deliverystatus;
    private String deliverystatusname;

    public void setDeliveryid(String deliveryid){
        this.deliveryid = deliveryid;
    }
    public String getDeliveryid(){
        return this.deliveryid;
    }
    public void setOrderid(String orderid){
        this.orderid = orderid;
    }
    public String getOrderid(){
        return this.orderid;
    }
    public void setApplydeliveryamount(String applydeliveryamount){
        this.applydeliveryamount = applydeliveryamount;
    }
    public String getApplydeliveryamount(){
        return this.applydeliveryamount;
    }
    public void setApplydeliveryprice(String applydeliveryprice){
        this.applydeliveryprice = applydeliveryprice;
    }
    public String getApplydeliveryprice(){
        return this.applydeliveryprice;
    }
    public void setIslastdelivery(String islastdelivery){
        this.islastdelivery = islastdelivery;
    }
    public String getIslastdelivery(){
        return this.islastdelivery;
    }
    public void setIslastdeliveryname(String islastdeliveryname){
        this.islastdeliveryname = islastdeliveryname;
    }
    public String getIslastdeliveryname(){
        return this.islastdeliveryname;
    }
    public void setApplydeliverydate(String applydeliverydate){
        this.applydeliverydate = applydeliverydate;
    }
    public String getApplydeliverydate(){
        return this.applydeliverydate;
    }
    public void setDeliveryareacode(String deliveryareacode){
        this.deliveryareacode = deliveryareacode;
    }
    public String getDeliveryareacode(){
        return this.deliveryareacode;
    }
    public void setDeliveryareaname(String deliveryareaname){
        this.deliveryareaname = deliveryareaname;
    }
    public String getDeliveryareaname(){
        return this.deliveryareaname;
    }
    public void setApplytraderid(String applytraderid){
        this.applytraderid = applytraderid;
    }
    public String getApplytraderid(){
        return this.applytraderid;
    }
    public void setApplytradername(String applytradername){
        this.applytradername = applytradername;
    }
    public String getApplytradername(){
        return this.applytradername;
    }
    public void setApplytradertel(String applytradertel){
        this.applytradertel = applytradertel;
    }
    public String getApplytradertel(){
        return this.applytradertel;
    }
    public void setApplyoperateid(String applyoperateid){
        this.applyoperateid = applyoperateid;
    }
    public String getApplyoperateid(){
        return this.applyoperateid;
    }
    public void setApplyoperatename(String applyoperatename){
        this.applyoperatename = applyoperatename;
    }
    public String getApplyoperatename(){
        return this.applyoperatename;
    }
    public void setApplyoperatemobile(String applyoperatemobile){
        this.applyoperatemobile = applyoperatemobile;
    }
    public String getApplyoperatemobile(){
        return this.applyoperatemobile;
    }
    public void setPayratio(String payratio){
        this.payratio = payratio;
    }
    public String getPayratio(){
        return this.payratio;
    }
    public void setPayamount(String payamount){
        this.payamount = payamount;
    }
    public String getPayamount(){
        return this.payamount;
    }
    public void setDeliverystatus(String deliverystatus){
        this.deliverystatus = deliverystatus;
    }
    public String getDeliverystatus(){
        return this.deliverystatus;
    }
    public void setDeliverystatusname(String deliverystatusname){
        this.deliverystatusname = deliverystatusname;
    }
    public String getDeliverystatusname(){
        return this.deliverystatusname;
    }
}
