/*
 * Gson-mapped home carousel response: one Zlbappavtivity read from key zlBAppAvtivity plus a
 * status flag; unlike CommodityDetails or NewVersion it is not Serializable.
 */
package com.ralravia.lntf.data;

import com.google.gson.annotations.SerializedName;

/**
 * @describe 首页广告轮播图实体类
 */

public class HomeActivity {

    /**
     * opflag : true
     */

    @SerializedName("zlBAppAvtivity")
    private Zlbappavtivity zlbappavtivity;
    /**
     * Stays false when the key is absent.
     */
    private boolean opflag;

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public boolean getOpflag() {
        return opflag;
    }

    public void setZlbappavtivity(Zlbappavtivity zlbappavtivity) {
        this.zlbappavtivity = zlbappavtivity;
    }

    public Zlbappavtivity getZlbappavtivity() {
        return zlbappavtivity;
    }

}
