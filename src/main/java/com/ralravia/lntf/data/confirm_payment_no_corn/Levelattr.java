/*
 * Describes one attribute row as a mutable bean of String fields, three of which carry Gson
 * SerializedName keys that differ from the Java field names. Orderinfo keeps a list of these rows
 * in its levelattr field.
 */
package com.ralravia.lntf.data.confirm_payment_no_corn;

import com.google.gson.annotations.SerializedName;

public class Levelattr{

        /**
         * The same field name appears in Orderinfo, but no code here links a row to an order by
         * it.
         */
        private String gdid;

        private String attrid;
        private String attrname;
        private String showtype;
        private String valuesrc;
        private String value;
        /**
         * The required flag is text rather than a boolean, so callers compare strings, and null
         * means nothing non-null was ever set.
         */
        private String isrequired;
        private String gddimid;
        private String dimcode;
        /**
         * Kept as text, so sorting rows on this string is lexical: "10" comes before "9" unless
         * the caller parses it to a number first.
         */
        private String ordernum;
        private String gdattrid;
        /**
         * Gson reads and writes this field under the key buttonList, so a lower-case buttonlist
         * key in the JSON leaves it null.
         */
        @SerializedName("buttonList")
        private String buttonlist;

        /**
         * The key must match dynamic_update_fileld exactly as spelled for Gson to fill this field.
         */
        @SerializedName("dynamic_update_fileld")
        private String dynamicUpdateFileld;

        /**
         * Mapped to base_order_string. The Java name and its accessors use camel case, while the
         * JSON key keeps underscores.
         */
        @SerializedName("base_order_string")
        private String baseOrderString;

        public void setBaseOrderString(String s){
            this.baseOrderString = s;
        }
        public String getBaseOrderString(){
            return this.baseOrderString;
        }
        public void setDynamicUpdateFileld(String s){
            this.dynamicUpdateFileld = s;
        }
        public String getDynamicUpdateFileld(){
            return this.dynamicUpdateFileld;
        }
        public void setButtonlist(String buttonlist){
            this.buttonlist=buttonlist;
        }
        public String getButtonlist(){
            return this.buttonlist;
        }
        public void setGdattrid(String gdattrid){
            this.gdattrid=gdattrid;
        }
        public String getGdattrid(){
            return this.gdattrid;
        }
        public void setGdid(String gdid){
            this.gdid=gdid;
        }
        public String getGdid(){
            return this.gdid;
        }
        public void setAttrid(String attrid){
            this.attrid=attrid;
        }
        public String getAttrid(){
            return this.attrid;
        }
        public void setAttrname(String attrname){
            this.attrname=attrname;
        }
        public String getAttrname(){
            return this.attrname;
        }
        public void setShowtype(String showtype){
            this.showtype=showtype;
        }
        public String getShowtype(){
            return this.showtype;
        }
        public void setValuesrc(String valuesrc){
            this.valuesrc=valuesrc;
        }
        public String getValuesrc(){
            return this.valuesrc;
        }
        public void setValue(String value){
            this.value=value;
        }
        public String getValue(){
            return this.value;
        }
        public void setIsrequired(String isrequired){
            this.isrequired=isrequired;
        }
        public String getIsrequired(){
            return this.isrequired;
        }
        public void setGddimid(String gddimid){
            this.gddimid=gddimid;
        }
        public String getGddimid(){
            return this.gddimid;
        }
        public void setDimcode(String dimcode){
            this.dimcode=dimcode;
        }
        public String getDimcode(){
            return this.dimcode;
        }
        public void setOrdernum(String ordernum){
            this.ordernum=ordernum;
        }
        public String getOrdernum(){
            return this.ordernum;
        }

}
