/*
 * Carries a province or city list reply as a success flag, a message and a list of region entries.
 */
package com.ralravia.lntf.data.mysignapply;

/**
 * getMySignApplyProviceData 的回复：省或市的列表。
 * List 指本包的地区类 List，所以这里不导入 java.util.List。
 */
public class SignAreaBean {
    private boolean opflag;
    private String opmessage;
    /**
     * Stays null until setList is called, so callers must check it before iterating.
     */
    private java.util.List<List> list;

    public boolean getOpflag() {
        return opflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public String getOpmessage() {
        return opmessage;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public java.util.List<List> getList() {
        return list;
    }

    public void setList(java.util.List<List> list) {
        this.list = list;
    }
}
