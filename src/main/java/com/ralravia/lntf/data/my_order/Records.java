/*
 * Represents one order: ids, listing title, type, mode and image, buyer and seller ids and
 * contacts, price, quantity and total, date and status, delivery area, contract path, and a
 * delivery count. It also holds the djstatus, buybzjstatus and entrepotdeliverystatus fields, each
 * paired with an image field, plus action buttons and a payment log list. It implements
 * Serializable, so both list element types must be serializable for writing to succeed. Buttonlist
 * is, and Zlborderabcloglist from payment_records must be too.
 */
package com.ralravia.lntf.data.my_order;

import com.google.gson.annotations.SerializedName;
import com.ralravia.lntf.data.payment_records.Zlborderabcloglist;
import java.io.Serializable;
import java.util.List;

/**
 * 一条订单
 */
public class Records implements Serializable {
    private String orderid;
    private String ordernumber;
    private String gdtitle;
    /**
     * gdtype and gdmode are raw codes; match them as strings.
     */
    private String gdtype;
    private String gdmode;
    /**
     * Image path as received; no base address is joined in this class.
     */
    private String gdmainimagepath;
    private String goodsclassifytype;
    /**
     * Buyer and seller ids; each side is followed by its own contact name and phone.
     */
    private String buytraderid;
    private String selltraderid;
    private String buycontact;
    private String buycontactphone;
    private String sellcontact;
    private String sellcontactphone;
    /**
     * Price, quantity and total are separate strings, and the total is never recomputed here. For
     * example, price 12.5 and amount 4 give 50 only if ordertotalamount was set to 50.
     */
    private String orderprice;
    private String orderamount;
    private String ordertotalamount;
    private String orderdate;
    /**
     * orderstatus is the code and orderstatusname its display text; they are set independently.
     */
    private String orderstatus;
    private String orderstatusname;
    /**
     * Area code kept raw; no lookup happens here.
     */
    private String deliveryareacode;
    /**
     * Stored as received; this class does not tell a null path from an empty one.
     */
    private String contractpath;
    /**
     * The only primitive int here. A missing key leaves 0, and a value that is not a whole number
     * makes Gson fail the whole parse instead of storing text.
     */
    private int deliverynum;
    /**
     * Each of these status fields pairs with the image field after it. Both are raw strings, and
     * no link between them is enforced.
     */
    private String djstatus;
    private String djimg;
    private String buybzjstatus;
    private String buybzjimg;
    private String entrepotdeliverystatus;
    private String entrepotpayimgurl;
    /**
     * The JSON key buttonList differs in case from the field, so the annotation is required;
     * without it the list stays null.
     */
    @SerializedName("buttonList")
    private List<Buttonlist> buttonlist;
    /**
     * Same reason for zlBOrderAbcLogList. Its element type is shared with payment_records, so
     * changes there alter this mapping.
     */
    @SerializedName("zlBOrderAbcLogList")
    private List<Zlborderabcloglist> zlborderabcloglist;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getGdtitle() {
        return gdtitle;
    }

    public void setGdtitle(String gdtitle) {
        this.gdtitle = gdtitle;
    }

    public String getGdtype() {
        return gdtype;
    }

    public void setGdtype(String gdtype) {
        this.gdtype = gdtype;
    }

    public String getGdmode() {
        return gdmode;
    }

    public void setGdmode(String gdmode) {
        this.gdmode = gdmode;
    }

    public String getGdmainimagepath() {
        return gdmainimagepath;
    }

    public void setGdmainimagepath(String gdmainimagepath) {
        this.gdmainimagepath = gdmainimagepath;
    }

    public String getGoodsclassifytype() {
        return goodsclassifytype;
    }

    public void setGoodsclassifytype(String goodsclassifytype) {
        this.goodsclassifytype = goodsclassifytype;
    }

    public String getBuytraderid() {
        return buytraderid;
    }

    public void setBuytraderid(String buytraderid) {
        this.buytraderid = buytraderid;
    }

    public String getSelltraderid() {
        return selltraderid;
    }

    public void setSelltraderid(String selltraderid) {
        this.selltraderid = selltraderid;
    }

    public String getBuycontact() {
        return buycontact;
    }

    public void setBuycontact(String buycontact) {
        this.buycontact = buycontact;
    }

    public String getBuycontactphone() {
        return buycontactphone;
    }

    public void setBuycontactphone(String buycontactphone) {
        this.buycontactphone = buycontactphone;
    }

    public String getSellcontact() {
        return sellcontact;
    }

    public void setSellcontact(String sellcontact) {
        this.sellcontact = sellcontact;
    }

    public String getSellcontactphone() {
        return sellcontactphone;
    }

    public void setSellcontactphone(String sellcontactphone) {
        this.sellcontactphone = sellcontactphone;
    }

    public String getOrderprice() {
        return orderprice;
    }

    public void setOrderprice(String orderprice) {
        this.orderprice = orderprice;
    }

    public String getOrderamount() {
        return orderamount;
    }

    public void setOrderamount(String orderamount) {
        this.orderamount = orderamount;
    }

    public String getOrdertotalamount() {
        return ordertotalamount;
    }

    public void setOrdertotalamount(String ordertotalamount) {
        this.ordertotalamount = ordertotalamount;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getOrderstatusname() {
        return orderstatusname;
    }

    public void setOrderstatusname(String orderstatusname) {
        this.orderstatusname = orderstatusname;
    }

    public String getDeliveryareacode() {
        return deliveryareacode;
    }

    public void setDeliveryareacode(String deliveryareacode) {
        this.deliveryareacode = deliveryareacode;
    }

    public String getContractpath() {
        return contractpath;
    }

    public void setContractpath(String contractpath) {
        this.contractpath = contractpath;
    }

    public int getDeliverynum() {
        return deliverynum;
    }

    public void setDeliverynum(int deliverynum) {
        this.deliverynum = deliverynum;
    }

    public String getDjstatus() {
        return djstatus;
    }

    public void setDjstatus(String djstatus) {
        this.djstatus = djstatus;
    }

    public String getDjimg() {
        return djimg;
    }

    public void setDjimg(String djimg) {
        this.djimg = djimg;
    }

    public String getBuybzjstatus() {
        return buybzjstatus;
    }

    public void setBuybzjstatus(String buybzjstatus) {
        this.buybzjstatus = buybzjstatus;
    }

    public String getBuybzjimg() {
        return buybzjimg;
    }

    public void setBuybzjimg(String buybzjimg) {
        this.buybzjimg = buybzjimg;
    }

    public String getEntrepotdeliverystatus() {
        return entrepotdeliverystatus;
    }

    public void setEntrepotdeliverystatus(String entrepotdeliverystatus) {
        this.entrepotdeliverystatus = entrepotdeliverystatus;
    }

    public String getEntrepotpayimgurl() {
        return entrepotpayimgurl;
    }

    public void setEntrepotpayimgurl(String entrepotpayimgurl) {
        this.entrepotpayimgurl = entrepotpayimgurl;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show in this
     * record.
     */
    public List<Buttonlist> getButtonlist() {
        return buttonlist;
    }

    public void setButtonlist(List<Buttonlist> buttonlist) {
        this.buttonlist = buttonlist;
    }

    public List<Zlborderabcloglist> getZlborderabcloglist() {
        return zlborderabcloglist;
    }

    public void setZlborderabcloglist(List<Zlborderabcloglist> zlborderabcloglist) {
        this.zlborderabcloglist = zlborderabcloglist;
    }
}
