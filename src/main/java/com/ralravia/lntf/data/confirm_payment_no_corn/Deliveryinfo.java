/*
 * Stores one delivery entry as a mutable bean of text fields, each with a plain getter and setter
 * pair. Every value, including amounts, prices, ratios, flags and dates, is kept as a String, so
 * nothing here parses, validates or derives one field from another. A new instance has every field
 * null until its setter runs, and callers may read and write fields in any order.
 */
package com.ralravia.lntf.data.confirm_payment_no_corn;

public class Deliveryinfo{

    /**
     * Shares its name with the orderid field of Orderinfo; nothing in this class checks that the
     * two hold the same value.
     */
    private String orderid;
    private String deliveryid;
    /**
     * Amount and price stay as text, so a caller that needs arithmetic, for example 12.5 times
     * 2000, must parse both strings first and deal with null or non-numeric text itself.
     */
    private String applydeliveryamount;
    private String applydeliveryprice;
    /**
     * Code fields here are paired with separate name fields: islastdelivery with
     * islastdeliveryname, and later deliverystatus with deliverystatusname. Each setter updates
     * only its own field, so changing a code leaves its name as it was.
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
     * The ratio and the amount are stored independently. Setting payratio does not recompute
     * payamount, so the two agree only if the caller sets both.
     */
    private String payratio;
    private String payamount;

    private String deliverystatus;
    private String deliverystatusname;
    /**
     * Setters assign the argument as given, null or empty included, and replace any earlier value.
     */
    public void setDeliveryid(String deliveryid){
        this.deliveryid=deliveryid;
    }
    public String getDeliveryid(){
        return this.deliveryid;
    }
    public void setOrderid(String orderid){
        this.orderid=orderid;
    }
    public String getOrderid(){
        return this.orderid;
    }
    public void setApplydeliveryamount(String applydeliveryamount){
        this.applydeliveryamount=applydeliveryamount;
    }
    public String getApplydeliveryamount(){
        return this.applydeliveryamount;
    }
    public void setApplydeliveryprice(String applydeliveryprice){
        this.applydeliveryprice=applydeliveryprice;
    }
    public String getApplydeliveryprice(){
        return this.applydeliveryprice;
    }
    public void setIslastdelivery(String islastdelivery){
        this.islastdelivery=islastdelivery;
    }
    public String getIslastdelivery(){
        return this.islastdelivery;
    }
    public void setIslastdeliveryname(String islastdeliveryname){
        this.islastdeliveryname=islastdeliveryname;
    }
    public String getIslastdeliveryname(){
        return this.islastdeliveryname;
    }
    public void setApplydeliverydate(String applydeliverydate){
        this.applydeliverydate=applydeliverydate;
    }
    public String getApplydeliverydate(){
        return this.applydeliverydate;
    }
    public void setDeliveryareacode(String deliveryareacode){
        this.deliveryareacode=deliveryareacode;
    }
    public String getDeliveryareacode(){
        return this.deliveryareacode;
    }
    public void setDeliveryareaname(String deliveryareaname){
        this.deliveryareaname=deliveryareaname;
    }
    public String getDeliveryareaname(){
        return this.deliveryareaname;
    }
    public void setApplytraderid(String applytraderid){
        this.applytraderid=applytraderid;
    }
    public String getApplytraderid(){
        return this.applytraderid;
    }
    public void setApplytradername(String applytradername){
        this.applytradername=applytradername;
    }
    public String getApplytradername(){
        return this.applytradername;
    }
    public void setApplytradertel(String applytradertel){
        this.applytradertel=applytradertel;
    }
    public String getApplytradertel(){
        return this.applytradertel;
    }
    public void setApplyoperateid(String applyoperateid){
        this.applyoperateid=applyoperateid;
    }
    public String getApplyoperateid(){
        return this.applyoperateid;
    }
    public void setApplyoperatename(String applyoperatename){
        this.applyoperatename=applyoperatename;
    }
    public String getApplyoperatename(){
        return this.applyoperatename;
    }
    public void setApplyoperatemobile(String applyoperatemobile){
        this.applyoperatemobile=applyoperatemobile;
    }
    public String getApplyoperatemobile(){
        return this.applyoperatemobile;
    }
    public void setPayratio(String payratio){
        this.payratio=payratio;
    }
    public String getPayratio(){
        return this.payratio;
    }
    public void setPayamount(String payamount){
        this.payamount=payamount;
    }
    public String getPayamount(){
        return this.payamount;
    }
    public void setDeliverystatus(String deliverystatus){
        this.deliverystatus=deliverystatus;
    }
    public String getDeliverystatus(){
        return this.deliverystatus;
    }
    public void setDeliverystatusname(String deliverystatusname){
        this.deliverystatusname=deliverystatusname;
    }
    public String getDeliverystatusname(){
        return this.deliverystatusname;
    }

}
