/*
 * Groups one Business, a list of Entity items, an opflag and an opmessage in a single object. The
 * list reference is stored and returned as is, with no copy made here, so changes made through it
 * are seen by every holder; it is null until set.
 */
package com.ralravia.lntf.data.materials.my_materials;

import java.util.List;

public class MaterialsBean {

    private Business business;
    /**
     * opflag defaults to false, so a bean whose flag is never set reads as false.
     */
    private boolean opflag;
    private List<Entity> entity;
    private String opmessage;

    public Business getBusiness() {
        return business;
    }

    public void setBusiness(Business business) {
        this.business = business;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setEntity(List<Entity> entity) {
        this.entity = entity;
    }

    public List<Entity> getEntity() {
        return entity;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return opmessage;
    }
}
