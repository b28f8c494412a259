/*
 * Wraps one image-data response: a success flag, a message, one header object and a list of detail
 * entries, all read and written through plain accessors with no checks.
 */
package com.ralravia.lntf.data.materials.materials_img;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialsImgBean {

    private boolean opflag;
    private String opmessage;
    /**
     * Gson matches the JSON key given in the annotation, not the field name, so that key's exact
     * capitalisation must be kept whenever the field is renamed.
     */
    @SerializedName("zlBWangngshenginfoname")
    private Zlbwangngshenginfoname zlbwangngshenginfoname;
    @SerializedName("zlBWangshengDetaillist")
    private List<Zlbwangshengdetaillist> zlbwangshengdetaillist;

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    /**
     * Named getOpflag rather than isOpflag; the flag is false when the source omits it.
     */
    public boolean getOpflag() {
        return opflag;
    }

    public void setZlbwangngshenginfoname(Zlbwangngshenginfoname zlbwangngshenginfoname) {
        this.zlbwangngshenginfoname = zlbwangngshenginfoname;
    }

    public Zlbwangngshenginfoname getZlbwangngshenginfoname() {
        return zlbwangngshenginfoname;
    }

    public void setZlbwangshengdetaillist(List<Zlbwangshengdetaillist> zlbwangshengdetaillist) {
        this.zlbwangshengdetaillist = zlbwangshengdetaillist;
    }

    public List<Zlbwangshengdetaillist> getZlbwangshengdetaillist() {
        return zlbwangshengdetaillist;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return opmessage;
    }

}
