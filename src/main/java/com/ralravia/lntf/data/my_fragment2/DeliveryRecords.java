/*
 * Models a delivery-records reply: an opflag and opmessage result pair, a list of Deliverylist
 * entries, and an order-info object with an agreement path and an invoice file. The JSON key
 * zlBOrderInfo differs in case from the Java field name, so the SerializedName annotation is what
 * lets Gson fill that field. Renaming the field keeps the mapping, but changing the annotation
 * breaks it.
 */
package com.ralravia.lntf.data.my_fragment2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * getDeliveryRecords 的回复
 */
public class DeliveryRecords {
    private boolean opflag;
    private String opmessage;
    /**
     * Null, not empty, when the key is absent.
     */
    private List<Deliverylist> deliverylist;
    @SerializedName("zlBOrderInfo")
    private Zlborderinfo zlborderinfo;

    public boolean getOpflag() {
        return opflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public String getOpmessage() {
        return opmessage;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public List<Deliverylist> getDeliverylist() {
        return deliverylist;
    }

    public void setDeliverylist(List<Deliverylist> deliverylist) {
        this.deliverylist = deliverylist;
    }

    public Zlborderinfo getZlborderinfo() {
        return zlborderinfo;
    }

    public void setZlborderinfo(Zlborderinfo zlborderinfo) {
        this.zlborderinfo = zlborderinfo;
    }

    // 订单的补充协议与发票
    public static class Zlborderinfo {
        private String agreepath;
        private String invoicefile;

        public String getAgreepath() {
            return agreepath;
        }

        public void setAgreepath(String agreepath) {
            this.agreepath = agreepath;
        }

        public String getInvoicefile() {
            return invoicefile;
        }

        public void setInvoicefile(String invoicefile) {
            this.invoicefile = invoicefile;
        }
    }
}
