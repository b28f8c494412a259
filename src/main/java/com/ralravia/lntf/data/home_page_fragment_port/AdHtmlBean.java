/*
 * Carries one reply's result as four independent values, the opflag boolean, the flag and
 * opmessage text and a url, each stored and returned unchanged by its own setter and getter.
 */
package com.ralravia.lntf.data.home_page_fragment_port;

public class AdHtmlBean {
    public void setFlag(String flag) {
        this.flag = flag;
    }
    public String getFlag() {
        return flag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }
    public boolean getOpflag() {
        return opflag;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }
    public String getOpmessage() {
        return opmessage;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    public String getUrl() {
        return url;
    }

    private String flag;
    /**
     * A primitive, so it reads false until set, and there is no separate unset state.
     */
    private boolean opflag;
    private String opmessage;
    private String url;
}
