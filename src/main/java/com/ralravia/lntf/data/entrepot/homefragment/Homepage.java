/*
 * Carries one warehouse's home-page data: name, logo, phone, address, an ad switch, and three
 * lists for news, notices and ad images. Every value is a string or a list. A list that is never
 * set stays null, not empty, so each list needs a null check before use.
 */
package com.ralravia.lntf.data.entrepot.homefragment;

import java.util.List;

/**
 * 一个仓库的首页数据
 */
public class Homepage {
    private String id;
    // 仓库名称
    private String entrepot;
    /**
     * The logo is held as a string address next to the text contact fields, and nothing here
     * checks or loads it.
     */
    private String logo;
    private String tel;
    private String address;
    // "1" 显示广告
    private String adstatus;
    /**
     * The news and notice item types are declared elsewhere in this package. All three lists are
     * null until they are set.
     */
    private List<Appentrepotnewslist> appentrepotnewslist;
    private List<Appentrepotnoticelist> appentrepotnoticelist;
    private List<Zlbentrepotadvlist> zlbentrepotadvlist;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEntrepot() {
        return entrepot;
    }

    public void setEntrepot(String entrepot) {
        this.entrepot = entrepot;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdstatus() {
        return adstatus;
    }

    public void setAdstatus(String adstatus) {
        this.adstatus = adstatus;
    }

    public List<Appentrepotnewslist> getAppentrepotnewslist() {
        return appentrepotnewslist;
    }

    public void setAppentrepotnewslist(List<Appentrepotnewslist> appentrepotnewslist) {
        this.appentrepotnewslist = appentrepotnewslist;
    }

    public List<Appentrepotnoticelist> getAppentrepotnoticelist() {
        return appentrepotnoticelist;
    }

    public void setAppentrepotnoticelist(List<Appentrepotnoticelist> appentrepotnoticelist) {
        this.appentrepotnoticelist = appentrepotnoticelist;
    }

    public List<Zlbentrepotadvlist> getZlbentrepotadvlist() {
        return zlbentrepotadvlist;
    }

    public void setZlbentrepotadvlist(List<Zlbentrepotadvlist> zlbentrepotadvlist) {
        this.zlbentrepotadvlist = zlbentrepotadvlist;
    }

    // 仓库广告图
    public static class Zlbentrepotadvlist {
        /**
         * The url field is the link target and the imgurl field is the picture shown. Both are
         * plain strings, and this class does not validate either one.
         */
        private String url;
        private String imgurl;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
