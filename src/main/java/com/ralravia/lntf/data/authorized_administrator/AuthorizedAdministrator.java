/*
 * Reply wrapper: opflag reports the outcome and entity carries the administrator details. When
 * they are absent, opflag stays false and entity stays null.
 */
package com.ralravia.lntf.data.authorized_administrator;

/**
 * getAuthorizedAdministrator 的回复
 */
public class AuthorizedAdministrator {
    private boolean opflag;
    private Entity entity;

    public boolean getOpflag() {
        return opflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public Entity getEntity() {
        return entity;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }
}
