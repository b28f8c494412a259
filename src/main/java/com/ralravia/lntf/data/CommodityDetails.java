/*
 * Holds one commodity detail response as a plain Gson-mapped bean: a Traderinfo, the Zlbgd object,
 * the Zlbgddimensionattr and Zlbgddimensionbestattr lists, a Shipingdatelist, the picture list and
 * a status flag with message. Fields are read or replaced only through their getters and setters,
 * with no checks or derived values, so any property missing from the JSON stays null, or false for
 * the flag.
 */
package com.ralravia.lntf.data;

import com.google.gson.annotations.SerializedName;
import com.ralravia.lntf.data.new_immediate_order.Shipingdatelist;

import java.io.Serializable;
import java.util.List;

/**
 * @describe 商品详情对应实体类
 */

public class CommodityDetails implements Serializable {

    /**
     * The annotation binds the JSON key traderInfo to this field, so renaming the field does not
     * change what is read; unannotated fields such as zlbgd take their key from the field name.
     */
    @SerializedName("traderInfo")
    private Traderinfo traderinfo;
    private Zlbgd zlbgd;
    private List<Zlbgddimensionattr> zlbgddimensionattr;
    private List<Zlbgddimensionbestattr> zlbgddimensionbestattr;
    private boolean opflag;
    /**
     * Read from the mixed-case key zlBShipingDate; Gson matches keys case-sensitively, so the
     * lowercase field name alone would not pick it up.
     */
    @SerializedName("zlBShipingDate")
    private Shipingdatelist zlbshipingdate;
    private String invaliddateflag;

    /**
     * Bound to the key JsonDef and kept as an unparsed string.
     */
    @SerializedName("JsonDef")
    private String jsondef;

    private String opmessage;

    public Shipingdatelist getZlbshipingdate() {
        return zlbshipingdate;
    }

    public void setZlbshipingdate(Shipingdatelist zlbshipingdate) {
        this.zlbshipingdate = zlbshipingdate;
    }


    /**
     * Stored and returned by reference: the getter hands out this same list, so changes a caller
     * makes to it show up in this object.
     */
    private List<Piclist> piclist;

    public String getInvaliddateflag() {
        return invaliddateflag;
    }

    public void setInvaliddateflag(String invaliddateflag) {
        this.invaliddateflag = invaliddateflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return this.opflag;
    }

    public void setTraderinfo(Traderinfo traderinfo) {
        this.traderinfo = traderinfo;
    }

    public Traderinfo getTraderinfo() {
        return this.traderinfo;
    }

    public void setZlbgddimensionbestattr(List<Zlbgddimensionbestattr> zlbgddimensionbestattr) {
        this.zlbgddimensionbestattr = zlbgddimensionbestattr;
    }

    public List<Zlbgddimensionbestattr> getZlbgddimensionbestattr() {
        return this.zlbgddimensionbestattr;
    }

    public void setZlbgddimensionattr(List<Zlbgddimensionattr> zlbgddimensionattr) {
        this.zlbgddimensionattr = zlbgddimensionattr;
    }

    public List<Zlbgddimensionattr> getZlbgddimensionattr() {
        return this.zlbgddimensionattr;
    }

    public void setZlbgd(Zlbgd zlbgd) {
        this.zlbgd = zlbgd;
    }

    public Zlbgd getZlbgd() {
        return this.zlbgd;
    }

    public void setPiclist(List<Piclist> piclist) {
        this.piclist = piclist;
    }

    public List<Piclist> getPiclist() {
        return this.piclist;
    }

    public void setJsondef(String jsondef) {
        this.jsondef = jsondef;
    }

    public String getJsondef() {
        return this.jsondef;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return this.opmessage;
    }
}
