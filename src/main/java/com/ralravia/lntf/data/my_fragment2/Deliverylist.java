/*
 * Describes one delivery entry: ids tying it to its order, a status, applied and actual quantity
 * and price, shipping ports and times, packing and ship-number images, several status codes,
 * payment and voucher image references, and its action buttons. Every scalar is a String,
 * including amounts, prices, dates and flags, so callers parse and compare them as text. Gson maps
 * each field by its exact name, except buttonList, whose capital L needs the annotation.
 */
package com.ralravia.lntf.data.my_fragment2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 一条交收记录
 */
public class Deliverylist {
    /**
     * deliveryid identifies this entry and orderid links it back to its order; both are opaque
     * strings.
     */
    private String deliveryid;
    private String orderid;
    private String deliverystatusname;
    private String applydeliverydate;
    /**
     * Applied amount, total and price are separate strings, and nothing here checks that total
     * equals amount times price. For example, amount 10 at price 5.5 is never turned into 55 here;
     * the total is whatever was set.
     */
    private String applydeliveryamount;
    private String applydeliverytotalamount;
    private String applydeliveryprice;
    /**
     * Actual delivered amount and price, held separately from the applied values above.
     */
    private String deliveryamount;
    private String deliveryprice;
    /**
     * A flag held as text rather than a boolean, so test it by string equality with the exact code
     * received.
     */
    private String islastdelivery;
    private String packagingtypeintro;
    // 包装图片
    private String packing;
    // 船号图片
    private String shipnumber;
    /**
     * Port and schedule fields are free text. extimatetimeofarrival keeps its spelling because
     * Gson matches the JSON key by field name.
     */
    private String portname;
    private String startport;
    private String estimatedtimeleave;
    private String endport;
    private String extimatetimeofarrival;
    /**
     * type, logistissavestatus and paystatus are raw status codes. Leave the spelling of
     * logistissavestatus as is, since the field name is the JSON key.
     */
    private String type;
    private String logistissavestatus;
    private String paystatus;
    /**
     * Image references for payment, earnest payment and vouchers. voucherimgs is a single String
     * rather than a list, so this class holds any set of voucher images as one value.
     */
    private String payimg;
    private String earnnestpayimg;
    private String voucherimgs;
    /**
     * The JSON key is buttonList; without the annotation Gson would look for buttonlist and leave
     * this field null.
     */
    @SerializedName("buttonList")
    private List<Buttonlist> buttonlist;

    public String getDeliveryid() {
        return deliveryid;
    }

    public void setDeliveryid(String deliveryid) {
        this.deliveryid = deliveryid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getDeliverystatusname() {
        return deliverystatusname;
    }

    public void setDeliverystatusname(String deliverystatusname) {
        this.deliverystatusname = deliverystatusname;
    }

    public String getApplydeliverydate() {
        return applydeliverydate;
    }

    public void setApplydeliverydate(String applydeliverydate) {
        this.applydeliverydate = applydeliverydate;
    }

    public String getApplydeliveryamount() {
        return applydeliveryamount;
    }

    public void setApplydeliveryamount(String applydeliveryamount) {
        this.applydeliveryamount = applydeliveryamount;
    }

    public String getApplydeliverytotalamount() {
        return applydeliverytotalamount;
    }

    public void setApplydeliverytotalamount(String applydeliverytotalamount) {
        this.applydeliverytotalamount = applydeliverytotalamount;
    }

    public String getApplydeliveryprice() {
        return applydeliveryprice;
    }

    public void setApplydeliveryprice(String applydeliveryprice) {
        this.applydeliveryprice = applydeliveryprice;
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

    public String getIslastdelivery() {
        return islastdelivery;
    }

    public void setIslastdelivery(String islastdelivery) {
        this.islastdelivery = islastdelivery;
    }

    public String getPackagingtypeintro() {
        return packagingtypeintro;
    }

    public void setPackagingtypeintro(String packagingtypeintro) {
        this.packagingtypeintro = packagingtypeintro;
    }

    public String getPacking() {
        return packing;
    }

    public void setPacking(String packing) {
        this.packing = packing;
    }

    public String getShipnumber() {
        return shipnumber;
    }

    public void setShipnumber(String shipnumber) {
        this.shipnumber = shipnumber;
    }

    public String getPortname() {
        return portname;
    }

    public void setPortname(String portname) {
        this.portname = portname;
    }

    public String getStartport() {
        return startport;
    }

    public void setStartport(String startport) {
        this.startport = startport;
    }

    public String getEstimatedtimeleave() {
        return estimatedtimeleave;
    }

    public void setEstimatedtimeleave(String estimatedtimeleave) {
        this.estimatedtimeleave = estimatedtimeleave;
    }

    public String getEndport() {
        return endport;
    }

    public void setEndport(String endport) {
        this.endport = endport;
    }

    public String getExtimatetimeofarrival() {
        return extimatetimeofarrival;
    }

    public void setExtimatetimeofarrival(String extimatetimeofarrival) {
        this.extimatetimeofarrival = extimatetimeofarrival;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLogistissavestatus() {
        return logistissavestatus;
    }

    public void setLogistissavestatus(String logistissavestatus) {
        this.logistissavestatus = logistissavestatus;
    }

    public String getPaystatus() {
        return paystatus;
    }

    public void setPaystatus(String paystatus) {
        this.paystatus = paystatus;
    }

    public String getPayimg() {
        return payimg;
    }

    public void setPayimg(String payimg) {
        this.payimg = payimg;
    }

    public String getEarnnestpayimg() {
        return earnnestpayimg;
    }

    public void setEarnnestpayimg(String earnnestpayimg) {
        this.earnnestpayimg = earnnestpayimg;
    }

    public String getVoucherimgs() {
        return voucherimgs;
    }

    public void setVoucherimgs(String voucherimgs) {
        this.voucherimgs = voucherimgs;
    }

    public List<Buttonlist> getButtonlist() {
        return buttonlist;
    }

    public void setButtonlist(List<Buttonlist> buttonlist) {
        this.buttonlist = buttonlist;
    }
}
