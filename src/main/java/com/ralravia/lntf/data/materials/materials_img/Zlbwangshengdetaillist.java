/*
 * Holds one detail record of five text fields with plain setters and getters, storing values as
 * given.
 */
package com.ralravia.lntf.data.materials.materials_img;

public class Zlbwangshengdetaillist {

    private String id;
    /**
     * Only the text value is kept; the class holds no reference to any other object, so any lookup
     * by this value is left to callers.
     */
    private String infonameid;
    private String picture;
    private String applystatus;
    private String ctime;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setInfonameid(String infonameid) {
        this.infonameid = infonameid;
    }

    public String getInfonameid() {
        return infonameid;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPicture() {
        return picture;
    }

    public void setApplystatus(String applystatus) {
        this.applystatus = applystatus;
    }

    public String getApplystatus() {
        return applystatus;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCtime() {
        return ctime;
    }

}
