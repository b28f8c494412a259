/*
 * Describes one commodity picture as Gson reads it: the gdpicid and gdid ids, an uploader id, a
 * picpath, a type, an order number and an upload time, all kept as Strings. Only three fields
 * carry @SerializedName; the rest bind by their own names, so renaming those changes which JSON
 * key fills them.
 */
package com.ralravia.lntf.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @describe 商品详情列表：

 商品图片列表
 */

public class Piclist implements Serializable{



        /**
         * base_order_string :
         * gdpictype : 1
         * dynamic_update_fileld :
         * buttonList :
         * gdpicid : G201708140645053064898492827
         * uploaddate : 2017/8/14 6:45:05
         * gdid : G201708140645036937487606468
         * ordernum : 2
         */

        @SerializedName("base_order_string")
        private String baseOrderString;
        /**
         * Kept as text, so a check against the sample type 1 must compare with the string "1".
         */
        private String gdpictype;
        @SerializedName("dynamic_update_fileld")
        private String dynamicUpdateFileld;
        /**
         * The JSON key buttonList differs in case from the field, so this annotation is what binds
         * it.
         */
        @SerializedName("buttonList")
        private String buttonlist;
        private String gdpicid;
        private String uploaddate;
        private String gdid;
        /**
         * uploaderid and picpath bind by field name; Gson leaves them null when the response omits
         * them.
         */
        private String uploaderid;
        private String picpath;
        /**
         * Order number is text: sorting pictures by it needs numeric parsing, since as strings
         * "10" precedes "2".
         */
        private String ordernum;

        public void setBaseOrderString(String baseOrderString) {
            this.baseOrderString = baseOrderString;
        }

        public String getBaseOrderString() {
            return baseOrderString;
        }

        public void setDynamicUpdateFileld(String dynamicUpdateFileld) {
            this.dynamicUpdateFileld = dynamicUpdateFileld;
        }

        public String getDynamicUpdateFileld() {
            return dynamicUpdateFileld;
        }

        public void setButtonlist(String buttonlist) {
            this.buttonlist = buttonlist;
        }

        public String getButtonlist() {
            return buttonlist;
        }

        public void setGdpicid(String gdpicid) {
            this.gdpicid = gdpicid;
        }

        public String getGdpicid() {
            return gdpicid;
        }

        public void setGdid(String gdid) {
            this.gdid = gdid;
        }

        public String getGdid() {
            return gdid;
        }

        public void setPicpath(String picpath) {
            this.picpath = picpath;
        }

        /**
         * Returns the stored path string unchanged; no URL or file resolution happens here.
         */
        public String getPicpath() {
            return picpath;
        }

        public void setUploaderid(String uploaderid) {
            this.uploaderid = uploaderid;
        }

        public String getUploaderid() {
            return uploaderid;
        }

        public void setUploaddate(String uploaddate) {
            this.uploaddate = uploaddate;
        }

        public String getUploaddate() {
            return uploaddate;
        }

        public void setGdpictype(String gdpictype) {
            this.gdpictype = gdpictype;
        }

        public String getGdpictype() {
            return gdpictype;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }

        public String getOrdernum() {
            return ordernum;
        }

}
