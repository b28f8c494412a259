/*
 * Holds a response with a success flag, a message and a list of Levelattr entries, each reached
 * through a plain getter and setter. Nothing is validated, so the list stays null and the flag
 * stays false until something sets them.
 */
package com.ralravia.lntf.data.entrepot.cornindex;

import com.ralravia.lntf.data.confirm_payment4.Levelattr;

import java.util.List;

/**
 *     功能描述: 玉米仓指数等级默认值
 */

public class CornAttrBean {
    //true/false
    private boolean opflag;
    private String opmessage;
    private List<Levelattr> levelattr;
    public boolean getOpflag() {
        return this.opflag;
    }
    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public String getOpmessage() {
        return this.opmessage;
    }
    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public List<Levelattr> getLevelattr() {
        return this.levelattr;
    }
    public void setLevelattr(List<Levelattr> levelattr) {
        this.levelattr = levelattr;
    }

}
