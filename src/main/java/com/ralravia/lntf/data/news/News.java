/*
 * Wraps one news response: Gson sets opflag, opmessage and the nested Entity from keys of the same
 * names, leaving opflag false and the others null when a key is missing.
 */
package com.ralravia.lntf.data.news;

public class News {
    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return opmessage;
    }

    private boolean opflag;
    private String opmessage;
    private Entity entity;

}
