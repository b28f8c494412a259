/*
 * Wraps one account response: a boolean flag, a message, and two nested records, an Entity and an
 * Entitybank, each reached through plain getters and setters.
 */
package com.ralravia.lntf.data.my_fragment.myaccount;

public class MyAccountBean {
    /**
     * With no annotation and no initialiser, this starts false, so a response that omits it reads
     * the same as an explicit false.
     */
    private boolean opflag;
    private String opmessage;
    private Entity entity;
    private Entitybank entitybank;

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

    public void setEntitybank(Entitybank entitybank) {
        this.entitybank = entitybank;
    }

    public Entitybank getEntitybank() {
        return entitybank;
    }
}
