/*
 * Carries one delivery record as nineteen String fields, each with a getter and a setter and no
 * other logic. With Gson, every field maps to the JSON key spelled like the field, so a missing
 * key leaves null and renaming a field changes its key. Every value, including the amount, price,
 * ratio and date fields, is a String, so callers must parse it themselves and allow for null or
 * non-numeric text.
 */
package com.ralravia.lntf.data.confirm_delivery_corn;

/*交货信息的实体类*/
public class Deliveryinfo {
    private String deliveryid;
    private String orderid;
    /**
     * Amount and price stay strings, and Gson turns a JSON number here into its text. Arithmetic
     * therefore needs an explicit parse, and a comparison done on the strings is lexical; for
     * example, "9" sorts after "10".
     */
    private String applydeliveryamount;
    private String applydeliveryprice;
    /**
     * This flag is a String, not a boolean, so any test compares text. Gson gives a JSON true or
     * false here as the text "true" or "false".
     */
    private String islastdelivery;
    private String islastdeliveryname;
    /**
     * The date is kept as raw text, and this class enforces no format.
     */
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
     * Ratio and amount are independent strings, and nothing here derives payamount from payratio
     * or checks that the two agree.
     */
    private String payratio;
    private String payamount;
    /**
     * Each status code and its name partner are set separately, and no setter keeps a code in step
     * with its name.
     */
    private String deliverystatus;
    private String deliverystatusname;
    /**
     * The setters only store the reference, so passing null clears a field, and no value is
     * trimmed or validated.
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
