/*
 * Carries the details of one delivery request as nineteen text fields with a plain setter and
 * getter each. Nothing here validates, converts or cross-checks values, so each getter returns
 * exactly what its setter last received, or null if it was never called.
 */
package com.ralravia.lntf.data.confirm_delivery;

public class Deliveryinfo {
    /**
     * Amounts, prices and dates are kept as String, so any arithmetic or date comparison must
     * first parse the text and cope with null or malformed values itself.
     */
    private String applydeliveryamount;

    private String applydeliverydate;

    private String applydeliveryprice;

    private String applyoperateid;

    /**
     * Contact fields for the operator and trader are free text; no format check on the mobile or
     * telephone values happens here.
     */
    private String applyoperatemobile;

    private String applyoperatename;

    private String applytraderid;

    private String applytradername;

    private String applytradertel;

    /**
     * The area code and area name are independent fields; setting the code does not look up or
     * change the name.
     */
    private String deliveryareacode;

    private String deliveryareaname;

    private String deliveryid;

    /**
     * The status code and its display name are separate fields, and setting one never updates the
     * other, so they agree only if callers set both together.
     */
    private String deliverystatus;

    private String deliverystatusname;

    /**
     * Held as text rather than boolean, so the supplied flag value is kept verbatim and a caller
     * has to compare strings to test it; null means it was never set.
     */
    private String islastdelivery;

    private String islastdeliveryname;

    /**
     * No code here ties this to Orderinfo.orderid or ConfirmDelivery.orderno; matching a delivery
     * to its order relies on callers comparing these strings.
     */
    private String orderid;

    /**
     * Stored independently of applydeliveryamount, applydeliveryprice and payratio; nothing is
     * multiplied or derived here, so changing the price leaves payamount as it was.
     */
    private String payamount;

    private String payratio;

    public void setApplydeliveryamount(String applydeliveryamount){
        this.applydeliveryamount = applydeliveryamount;
    }
    public String getApplydeliveryamount(){
        return this.applydeliveryamount;
    }
    public void setApplydeliverydate(String applydeliverydate){
        this.applydeliverydate = applydeliverydate;
    }
    public String getApplydeliverydate(){
        return this.applydeliverydate;
    }
    public void setApplydeliveryprice(String applydeliveryprice){
        this.applydeliveryprice = applydeliveryprice;
    }
    public String getApplydeliveryprice(){
        return this.applydeliveryprice;
    }
    public void setApplyoperateid(String applyoperateid){
        this.applyoperateid = applyoperateid;
    }
    public String getApplyoperateid(){
        return this.applyoperateid;
    }
    public void setApplyoperatemobile(String applyoperatemobile){
        this.applyoperatemobile = applyoperatemobile;
    }
    public String getApplyoperatemobile(){
        return this.applyoperatemobile;
    }
    public void setApplyoperatename(String applyoperatename){
        this.applyoperatename = applyoperatename;
    }
    public String getApplyoperatename(){
        return this.applyoperatename;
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
    public void setDeliveryid(String deliveryid){
        this.deliveryid = deliveryid;
    }
    public String getDeliveryid(){
        return this.deliveryid;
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
    public void setOrderid(String orderid){
        this.orderid = orderid;
    }
    public String getOrderid(){
        return this.orderid;
    }
    public void setPayamount(String payamount){
        this.payamount = payamount;
    }
    public String getPayamount(){
        return this.payamount;
    }
    public void setPayratio(String payratio){
        this.payratio = payratio;
    }
    public String getPayratio(){
        return this.payratio;
    }
}
