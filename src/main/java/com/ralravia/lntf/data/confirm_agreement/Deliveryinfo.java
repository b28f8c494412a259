/*
 * Carries one delivery record of an order as strings only: applied and actual quantities, prices,
 * totals, dates, status codes with their display names, and payment details. Gson fills the fields
 * by name, so a missing key leaves the field null, and three fields take their JSON keys from
 * @SerializedName instead. Nothing here parses, checks or computes a value; each accessor reads or
 * writes one field.
 */
package com.ralravia.lntf.data.confirm_agreement;

import com.google.gson.annotations.SerializedName;

public class Deliveryinfo {
    private String deliveryid; //交货id
    private String orderid; //Id
    private String validlogisnumber; //物流单号
    private String containernumber; //集装箱号
    private String sealnumber; //封签号
    private String applytraderid; //申请干系人Id
    private String applyoperateid; //申请人ID
    private String applydeliverydate; //申请交货日期
    private String applydeliveryamount; //申请货量
    private String applydeliveryprice; //申请交货单价
    private String deliveryareacode; //交货区间(元或比例)
    /**
     * Quantity, price and total are independent strings: setting amount "10" and price "5" leaves
     * applydeliverytotalamount as it was, since no setter multiplies them.
     */
    private String applydeliverytotalamount; //申请货款
    /**
     * The code and its display name below are separate fields; changing islastdelivery does not
     * update islastdeliveryname, and the same holds for the other code/name pairs such as
     * deliverystatus.
     */
    private String islastdelivery; //尾期交货
    private String islastdeliveryname; //尾期交货
    private String payratio; //支付比例
    private String payamount; //支付金额
    private String deliverystatus; //交货状态ID
    private String deliverystatusname; //交货状态
    private String deliveryconfirmid; //交货确认人ID
    private String deliveryconfirmdate; //交货确认日期
    private String goodsmoneypayid; //货款支付人id
    private String goodsmoneypaydate; //货款支付日期
    private String checkid; //核验表id
    private String deliverydate; //交货日期
    private String deliveryresultmemo; //交货结果备注
    private String deliveryamount; //交货货量
    private String deliveryprice; //交货单价
    private String deliverytotalamount; //交货货款
    /**
     * Compare paystatus as text, for example "1".equals(getPaystatus()); the field is a String and
     * is null when the JSON held no value for it.
     */
    private String paystatus; //付款状态:0未付款,1已付款
    private String payimg; //支付截图
    /**
     * Kept apart from Orderinfo's agreestatusname; nothing in either class copies one to the
     * other.
     */
    private String agreestatusname;

    public String getAgreestatusname() {
        return agreestatusname;
    }

    public void setAgreestatusname(String agreestatusname) {
        this.agreestatusname = agreestatusname;
    }
    /**
     * The annotation binds this field to the JSON key base_order_string; renaming the Java field
     * is harmless, but changing the annotation text changes which key Gson reads.
     */
    @SerializedName("base_order_string")
    private String baseOrderString; //列表基本信息排序(warp)
    /**
     * The key text dynamic_update_fileld must match the incoming JSON exactly; if it differs, Gson
     * leaves the field null.
     */
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld; //动态刷新字段(warp)
    /**
     * Gson matches names case-sensitively, so without this annotation the key buttonList would not
     * fill the field named buttonlist.
     */
    @SerializedName("buttonList")
    private String buttonlist; //按钮(warp)
    /**
     * Like every unannotated field, gdtype is read from the JSON key spelled exactly as the field,
     * so renaming it changes the expected key.
     */
    private String gdtype; //管道类型(0管容,1水容)

    public void setBaseOrderString(String baseOrderString) {
        this.baseOrderString = baseOrderString;
    }

    public String getBaseOrderString() {
        return baseOrderString;
    }

    public void setDynamicUpdateFileld(String dynamicUpdateFileld) {
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }

    public String getDynamicUpdateFileld() {
        return dynamicUpdateFileld;
    }

    public void setButtonlist(String buttonlist) {
        this.buttonlist = buttonlist;
    }

    public String getButtonlist() {
        return buttonlist;
    }

    /**
     * Accessors such as this one store the value as given, with no trimming or format check, so an
     * empty string stays empty rather than becoming null.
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

    public void setValidlogisnumber(String validlogisnumber) {
        this.validlogisnumber = validlogisnumber;
    }

    public String getValidlogisnumber() {
        return validlogisnumber;
    }

    public void setContainernumber(String containernumber) {
        this.containernumber = containernumber;
    }

    public String getContainernumber() {
        return containernumber;
    }

    public void setSealnumber(String sealnumber) {
        this.sealnumber = sealnumber;
    }

    public String getSealnumber() {
        return sealnumber;
    }

    public void setApplytraderid(String applytraderid) {
        this.applytraderid = applytraderid;
    }

    public String getApplytraderid() {
        return applytraderid;
    }

    public void setApplyoperateid(String applyoperateid) {
        this.applyoperateid = applyoperateid;
    }

    public String getApplyoperateid() {
        return applyoperateid;
    }

    /**
     * Dates stay in whatever text format the source sends; no parsing happens, so ordering or
     * comparing them needs parsing by the caller.
     */
    public void setApplydeliverydate(String applydeliverydate) {
        this.applydeliverydate = applydeliverydate;
    }

    public String getApplydeliverydate() {
        return applydeliverydate;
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

    public void setDeliveryareacode(String deliveryareacode) {
        this.deliveryareacode = deliveryareacode;
    }

    public String getDeliveryareacode() {
        return deliveryareacode;
    }

    public void setApplydeliverytotalamount(String applydeliverytotalamount) {
        this.applydeliverytotalamount = applydeliverytotalamount;
    }

    public String getApplydeliverytotalamount() {
        return applydeliverytotalamount;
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

    /**
     * payratio and payamount are not linked: setting a ratio does not recompute payamount from any
     * total.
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
     * deliverystatus holds the status ID; setting it leaves deliverystatusname unchanged, so both
     * need setting when a status changes locally.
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

    public void setDeliveryconfirmid(String deliveryconfirmid) {
        this.deliveryconfirmid = deliveryconfirmid;
    }

    public String getDeliveryconfirmid() {
        return deliveryconfirmid;
    }

    public void setDeliveryconfirmdate(String deliveryconfirmdate) {
        this.deliveryconfirmdate = deliveryconfirmdate;
    }

    public String getDeliveryconfirmdate() {
        return deliveryconfirmdate;
    }

    public void setGoodsmoneypayid(String goodsmoneypayid) {
        this.goodsmoneypayid = goodsmoneypayid;
    }

    public String getGoodsmoneypayid() {
        return goodsmoneypayid;
    }

    public void setGoodsmoneypaydate(String goodsmoneypaydate) {
        this.goodsmoneypaydate = goodsmoneypaydate;
    }

    public String getGoodsmoneypaydate() {
        return goodsmoneypaydate;
    }

    public void setCheckid(String checkid) {
        this.checkid = checkid;
    }

    public String getCheckid() {
        return checkid;
    }

    public void setDeliverydate(String deliverydate) {
        this.deliverydate = deliverydate;
    }

    public String getDeliverydate() {
        return deliverydate;
    }

    public void setDeliveryresultmemo(String deliveryresultmemo) {
        this.deliveryresultmemo = deliveryresultmemo;
    }

    public String getDeliveryresultmemo() {
        return deliveryresultmemo;
    }

    /**
     * The actual delivery figures are distinct from the applied ones above; setDeliveryamount does
     * not touch applydeliveryamount.
     */
    public void setDeliveryamount(String deliveryamount) {
        this.deliveryamount = deliveryamount;
    }

    public String getDeliveryamount() {
        return deliveryamount;
    }

    public void setDeliveryprice(String deliveryprice) {
        this.deliveryprice = deliveryprice;
    }

    public String getDeliveryprice() {
        return deliveryprice;
    }

    /**
     * deliverytotalamount is stored as received; with amount "8" and price "2.5" it is not set to
     * "20" here.
     */
    public void setDeliverytotalamount(String deliverytotalamount) {
        this.deliverytotalamount = deliverytotalamount;
    }

    public String getDeliverytotalamount() {
        return deliverytotalamount;
    }

    public void setPaystatus(String paystatus) {
        this.paystatus = paystatus;
    }

    public String getPaystatus() {
        return paystatus;
    }

    /**
     * payimg is kept as a plain string; this class neither loads nor checks what it refers to.
     */
    public void setPayimg(String payimg) {
        this.payimg = payimg;
    }

    public String getPayimg() {
        return payimg;
    }

    /**
     * gdtype stays a string code; test it with string comparison, e.g. "0".equals(getGdtype()),
     * not numeric equality.
     */
    public void setGdtype(String gdtype) {
        this.gdtype = gdtype;
    }

    public String getGdtype() {
        return gdtype;
    }
}
