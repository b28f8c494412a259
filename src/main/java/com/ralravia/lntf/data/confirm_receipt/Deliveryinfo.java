/*
 * Deliveryinfo stores one delivery request as strings: ids, requested quantity and price, date,
 * area, the member and the handling person with their contact details, payment ratio and amount,
 * and a status with its name. Nothing here computes or checks values. For example, payamount is
 * not derived from payratio or from any other amount, and each code field is set apart from its
 * name field. The accessors only assign and return, so every field is null until set.
 */
package com.ralravia.lntf.data.confirm_receipt;

/**
 * No SerializedName is used here, so under Gson's default naming each JSON key must equal the
 * lower-case field name exactly.
 */
public class Deliveryinfo {
    //提货单ID
    private String deliveryid;
    //订货单ID
    private String orderid;
    //申请提货数量
    private String applydeliveryamount;
    //申请提货单价
    private String applydeliveryprice;
    //最后一次提货
    private String islastdelivery;
    //最后一次提货名称
    private String islastdeliveryname;
    //申请提货日期
    private String applydeliverydate;
    //提货地区代码
    private String deliveryareacode;
    //提货地区名称
    private String deliveryareaname;
    //提货经纪会员ID
    private String applytraderid;
    //提货经纪会员名称
    private String applytradername;
    //提货经纪会员电话
    private String applytradertel;
    //申请提货经办人ID
    private String applyoperateid;
    //申请提货经办人名称
    private String applyoperatename;
    //申请提货经办人电话
    private String applyoperatemobile;
    //付款比例
    private String payratio;
    //付款金额
    private String payamount;
    //提货状态
    private String deliverystatus;
    //提货状态名称
    private String deliverystatusname;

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

    /**
     * This setter accepts any string. Arithmetic needs parsing first, and a blank or non-numeric
     * value only fails at that parse, not here.
     */
    public void setApplydeliveryamount(String applydeliveryamount) {
        this.applydeliveryamount = applydeliveryamount;
    }

    public String getApplydeliveryamount() {
        return applydeliveryamount;
    }

    /**
     * Price and quantity are kept as separate text. Nothing multiplies them, so no total exists on
     * this object unless another field holds one.
     */
    public void setApplydeliveryprice(String applydeliveryprice) {
        this.applydeliveryprice = applydeliveryprice;
    }

    public String getApplydeliveryprice() {
        return applydeliveryprice;
    }

    /**
     * islastdelivery and islastdeliveryname are independent strings. Setting one leaves the other
     * unchanged, so both must be set to stay consistent.
     */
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

    /**
     * The date is kept as raw text with no enforced format, so its layout is whatever the source
     * sent.
     */
    public void setApplydeliverydate(String applydeliverydate) {
        this.applydeliverydate = applydeliverydate;
    }

    public String getApplydeliverydate() {
        return applydeliverydate;
    }

    /**
     * The area code and area name are stored apart, and this setter does not look up or change the
     * name.
     */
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

    /**
     * The member id, name and phone are three free strings. None is checked against the others or
     * against a format.
     */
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

    /**
     * Ratio and amount are separate strings that no code here ties together, so updating one does
     * not recompute the other. With a ratio of "0.3", payamount still holds only what was last
     * set.
     */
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
     * The status code and status name are stored apart, and this setter does not update the name.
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
