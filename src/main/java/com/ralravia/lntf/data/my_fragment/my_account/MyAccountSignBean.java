/*
 * Wraps one account response as Gson parses it: status text and an operation flag, plus nested
 * objects for the trader record, the profile Entity, the sub-account info and the request
 * Processor. Callers check opflag and then read the nested object they need; a nested key absent
 * from the JSON leaves that getter returning null.
 */
package com.ralravia.lntf.data.my_fragment.my_account;

import com.google.gson.annotations.SerializedName;

public class MyAccountSignBean {
    private String messages;
    private String explain;
    /**
     * A primitive, so a missing opflag key reads as false rather than null and cannot be told
     * apart from an explicit false.
     */
    private boolean opflag;
    @SerializedName("zlBTrader")
    private Zlbtrader zlbtrader;
    private Entity entity;
    /**
     * The JSON key starts with a capital letter, so this annotation is what makes the match.
     */
    @SerializedName("SubAccountInfo")
    private Subaccountinfo subaccountinfo;
    private Processor processor;
    private String opmessage;

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setZlbtrader(Zlbtrader zlbtrader) {
        this.zlbtrader = zlbtrader;
    }

    public Zlbtrader getZlbtrader() {
        return zlbtrader;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    public void setSubaccountinfo(Subaccountinfo subaccountinfo) {
        this.subaccountinfo = subaccountinfo;
    }

    public Subaccountinfo getSubaccountinfo() {
        return subaccountinfo;
    }

    public void setProcessor(Processor processor) {
        this.processor = processor;
    }

    public Processor getProcessor() {
        return processor;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public String getOpmessage() {
        return opmessage;
    }

}
