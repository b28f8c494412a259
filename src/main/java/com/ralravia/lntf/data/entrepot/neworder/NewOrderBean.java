/*
 * Models the grain-listing detail reply. It holds a success flag and message, the service-fee
 * settings, the listing images, and an Entity with the listing's attributes and price lists. The
 * entity and the lists are null unless they are set. The fee rate is a string and its switch is an
 * int, so they are read separately.
 */
package com.ralravia.lntf.data.entrepot.neworder;

import java.util.List;

/**
 * getGrainOrderDetailData 的回复
 */
public class NewOrderBean {
    /**
     * This is a primitive, so it reads as false until it is set.
     */
    private boolean opflag;
    private String opmessage;
    // 服务费率
    private String ratezx;
    // 0 不收服务费
    private int ratezxflag;
    private List<Imglist> imglist;
    private Entity entity;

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

    public String getRatezx() {
        return ratezx;
    }

    public void setRatezx(String ratezx) {
        this.ratezx = ratezx;
    }

    /**
     * Returns the raw int flag rather than a boolean, so callers must compare it with 0.
     */
    public int isRatezxflag() {
        return ratezxflag;
    }

    public void setRatezxflag(int ratezxflag) {
        this.ratezxflag = ratezxflag;
    }

    public List<Imglist> getImglist() {
        return imglist;
    }

    public void setImglist(List<Imglist> imglist) {
        this.imglist = imglist;
    }

    public Entity getEntity() {
        return entity;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    // 粮食挂牌详情
    public static class Entity {
        private String userlevelname;
        private String goodsmemo;
        private String gradename;
        // "1" 委托采购
        private String isentrust;
        private String originplace;
        private String year;
        /**
         * Each of the three lists holds small name/value rows. Their fields are in
         * Memberpricelist, Noticepricelist and Attrlistnobase, and each list stays null until set.
         */
        private List<Memberpricelist> memberpricelist;
        private List<Noticepricelist> noticepricelist;
        private List<Attrlistnobase> attrlistnobase;

        public String getUserlevelname() {
            return userlevelname;
        }

        public void setUserlevelname(String userlevelname) {
            this.userlevelname = userlevelname;
        }

        public String getGoodsmemo() {
            return goodsmemo;
        }

        public void setGoodsmemo(String goodsmemo) {
            this.goodsmemo = goodsmemo;
        }

        public String getGradename() {
            return gradename;
        }

        public void setGradename(String gradename) {
            this.gradename = gradename;
        }

        public String getIsentrust() {
            return isentrust;
        }

        public void setIsentrust(String isentrust) {
            this.isentrust = isentrust;
        }

        public String getOriginplace() {
            return originplace;
        }

        public void setOriginplace(String originplace) {
            this.originplace = originplace;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public List<Memberpricelist> getMemberpricelist() {
            return memberpricelist;
        }

        public void setMemberpricelist(List<Memberpricelist> memberpricelist) {
            this.memberpricelist = memberpricelist;
        }

        public List<Noticepricelist> getNoticepricelist() {
            return noticepricelist;
        }

        public void setNoticepricelist(List<Noticepricelist> noticepricelist) {
            this.noticepricelist = noticepricelist;
        }

        public List<Attrlistnobase> getAttrlistnobase() {
            return attrlistnobase;
        }

        public void setAttrlistnobase(List<Attrlistnobase> attrlistnobase) {
            this.attrlistnobase = attrlistnobase;
        }
    }
}
