/*
 * Wraps one Gson-parsed response made of a flag, a message and a list of CarouselList items read
 * from the key list. getList returns the stored list itself, so changes made through it also
 * change this object.
 */
package com.ralravia.lntf.data.carousel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Carousel {

    /**
     * A primitive boolean, so a response without this key reads the same as an explicit false.
     */
    private boolean opflag;
    private String opmessage;
    @SerializedName("list")
    private List<CarouselList> list;

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setList(List<CarouselList> list) {
        this.list = list;
    }

    public List<CarouselList> getList() {
        return list;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return opmessage;
    }

}
