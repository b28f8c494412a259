/*
 * Holds opflag, opmessage and one nested Zllogisticsintentionorder, which Gson reads from the key
 * zlLogisticsIntentionorder, while the other two bind by their field names.
 */
package com.ralravia.lntf.data.logistics;

import com.google.gson.annotations.SerializedName;

public class SeeLogistics {
    private boolean opflag;
    private String opmessage;
    /**
     * The key match is exact and case-sensitive; if the key is absent, the getter returns null
     * while opflag stays false.
     */
    @SerializedName("zlLogisticsIntentionorder")
    private Zllogisticsintentionorder zllogisticsintentionorder;

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return this.opflag;
    }

    public void setZllogisticsintentionorder(Zllogisticsintentionorder zllogisticsintentionorder) {
        this.zllogisticsintentionorder = zllogisticsintentionorder;
    }

    public Zllogisticsintentionorder getZllogisticsintentionorder() {
        return this.zllogisticsintentionorder;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return this.opmessage;
    }
}
