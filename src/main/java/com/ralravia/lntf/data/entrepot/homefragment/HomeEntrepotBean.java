/*
 * Wraps the home screen response: a Processor with the current user's session data, a list of
 * Homepage entries, a Zlbtrader object, and the opflag and opmessage pair carrying the outcome and
 * its text. Gson fills each field by reflection, and opflag stays false when its key is absent.
 */
package com.ralravia.lntf.data.entrepot.homefragment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *     功能描述:首页接口相关
 */

public class HomeEntrepotBean {
    //域模型
    private Processor processor;
    //首页数据
    private List<Homepage> homepage;
    //true/false
    private boolean opflag;
    //信息
    private String opmessage;
    /**
     * The JSON key must be "zlBTrader" exactly; a key spelled "zlbtrader" leaves this field null.
     */
    @SerializedName("zlBTrader")
    private Zlbtrader zlbtrader;

    public void setProcessor(Processor processor) {
        this.processor = processor;
    }
    public Processor getProcessor() {
        return processor;
    }

    public void setHomepage(List<Homepage> homepage) {
        this.homepage = homepage;
    }
    public List<Homepage> getHomepage() {
        return homepage;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }
    public boolean getOpflag() {
        return opflag;
    }

    public Zlbtrader getZlbtrader() {
        return zlbtrader;
    }

    public void setZlbtrader(Zlbtrader zlbtrader) {
        this.zlbtrader = zlbtrader;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }
    public String getOpmessage() {
        return opmessage;
    }

}
