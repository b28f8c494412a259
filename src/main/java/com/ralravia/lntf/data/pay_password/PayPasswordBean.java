/*
 * Holds one response envelope of three fields: opflag, opmessage and an Entity payload. None of
 * them has a SerializedName override, so under Gson's default naming each JSON key must match its
 * field name exactly.
 */
package com.ralravia.lntf.data.pay_password;

public class PayPasswordBean
{

    private Entity entity;
    private boolean opflag;
    private String opmessage;

    public void setOpflag(boolean opflag)
    {
        this.opflag = opflag;
    }

    public boolean getOpflag()
    {
        return opflag;
    }

    public void setEntity(Entity entity)
    {
        this.entity = entity;
    }

    public Entity getEntity()
    {
        return entity;
    }

    public void setOpmessage(String opmessage)
    {
        this.opmessage = opmessage;
    }

    public String getOpmessage()
    {
        return opmessage;
    }
}
