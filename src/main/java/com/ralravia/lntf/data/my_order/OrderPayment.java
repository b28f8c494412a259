/*
 * Models a paged payment-order response in three nested levels. OrderPayment carries the opflag
 * result, an opmessage, a JsonDef string and one DataBean; DataBean carries the paging numbers and
 * a list of RecordsBean; each RecordsBean is a flat set of String values for one order. No method
 * does more than read or write its own field, and nothing validates, converts or links values.
 * Fields therefore start as null, false or 0 and keep whatever was last set. Unlike Data in this
 * package, none of these classes is Serializable or uses @SerializedName.
 */
package com.ralravia.lntf.data.my_order;

import java.util.List;

public class OrderPayment {

    private boolean opflag;
    private DataBean data;
    /**
     * JsonDef starts with a capital letter and has no annotation, so a mapper that matches on
     * field names looks for that exact capitalised key; its getter and setter keep the same casing
     * after get and set.
     */
    private String JsonDef;
    private String opmessage;

    /**
     * The boolean getter here is isOpflag, whereas Order and MyInformation use getOpflag, so code
     * handling several response types must call the name that matches each one.
     */
    public boolean isOpflag() {
        return opflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * setData replaces the whole DataBean, so paging values and records from an earlier response
     * are dropped together, not merged.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getJsonDef() {
        return JsonDef;
    }

    public void setJsonDef(String JsonDef) {
        this.JsonDef = JsonDef;
    }

    public String getOpmessage() {
        return opmessage;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    public static class DataBean {

        /**
         * These ints default to 0 when never set, which cannot be told apart from a real zero
         * count or index.
         */
        private int totalCount;
        private int pageIndex;
        private int pageMaxSize;
        private int pageSize;
        private int startNumber;
        private List<RecordsBean> records;
        /**
         * pageBar holds boxed Integer values and is null until set, so iterating it needs a null
         * check; unboxing a null element to int throws NullPointerException.
         */
        private List<Integer> pageBar;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getPageMaxSize() {
            return pageMaxSize;
        }

        public void setPageMaxSize(int pageMaxSize) {
            this.pageMaxSize = pageMaxSize;
        }

        public int getStartNumber() {
            return startNumber;
        }

        public void setStartNumber(int startNumber) {
            this.startNumber = startNumber;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * setRecords stores the given list reference itself, as does setPageBar, so later changes
         * to that list show through the getter.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public List<Integer> getPageBar() {
            return pageBar;
        }

        public void setPageBar(List<Integer> pageBar) {
            this.pageBar = pageBar;
        }

        /**
         * RecordsBean is also static, and every field is a String, including price and time
         * fields, so any arithmetic, date handling or ordering needs the caller to parse the text
         * first and to handle null.
         */
        public static class RecordsBean {

            /**
             * orderingurl and orderendurl are plain Strings, not URL objects, and nothing here
             * checks their form.
             */
            private String orderendurl;
            private String ordermemo;
            /**
             * freezeAmt, allMoney, price, payprice, surplusprice, serviceMoney and
             * paymentRequestAmount are separate strings. Nothing keeps them consistent, so a
             * caller that needs one derived from the others must compute it itself; for example,
             * surplusprice is never recalculated when payprice changes.
             */
            private String freezeAmt;
            /**
             * ordernum, payordernum, id, orderid, oorderid and zlwOrderid are independent strings;
             * setting one never updates another.
             */
            private String ordernum;
            private String memo;
            private String initiatortraderid;
            private String paystatus;
            /**
             * ordertype and ordertypename are set separately; ordertypename is never derived from
             * ordertype here.
             */
            private String ordertype;
            private String isdongjie;
            private String butype;
            private String allMoney;
            private String buid;
            private String id;
            private String etime;
            private String orderingurl;
            private String paytime;
            private String base_order_string;
            private String ordertypename;
            /**
             * buttonList is a single String, not a List, so any list it carries must be split or
             * parsed by the caller.
             */
            private String buttonList;
            private String oorderid;
            private String payordernum;
            /**
             * shoutel and futel are stored as given, with no digit or length check.
             */
            private String shoutel;
            private String accpettraderid;
            /**
             * dynamic_update_fileld and base_order_string keep their exact spelling and
             * underscores in both the field and the accessor names, so renaming either field
             * changes the key a name-based mapper looks for.
             */
            private String dynamic_update_fileld;
            private String trid;
            /**
             * stime, etime, paytime and ctime stay raw text with no parsing, so their format is
             * whatever the setter received.
             */
            private String stime;
            private String orderid;
            private String bankcard;
            private String orderstatus;
            private String surplusprice;
            private String price;
            private String accpettradername;
            private String buyTraderid;
            private String initiatortradername;
            private String payprice;
            /**
             * sellTraderid and buyTraderid are separate from sellTrid and buyTrid declared below;
             * the pairs are never synced, so a caller must read whichever one its source filled.
             */
            private String sellTraderid;
            private String futel;
            private String zlwOrderid;
            private String serviceMoney;
            private String gdmode;
            private String bankname;
            /**
             * bankaccout, bankname and bankcard are stored and returned exactly as given, with no
             * masking or formatting.
             */
            private String bankaccout;
            /** 付款申请金额 */
            private String paymentRequestAmount;
            /** 买家交易者ID */
            private String buyTrid;
            /** 卖家交易者ID */
            private String sellTrid;

            public String getBase_order_string() {
                return base_order_string;
            }

            public void setBase_order_string(String base_order_string) {
                this.base_order_string = base_order_string;
            }

            public String getDynamic_update_fileld() {
                return dynamic_update_fileld;
            }

            public void setDynamic_update_fileld(String dynamic_update_fileld) {
                this.dynamic_update_fileld = dynamic_update_fileld;
            }

            public String getButtonList() {
                return buttonList;
            }

            public void setButtonList(String buttonList) {
                this.buttonList = buttonList;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInitiatortraderid() {
                return initiatortraderid;
            }

            public void setInitiatortraderid(String initiatortraderid) {
                this.initiatortraderid = initiatortraderid;
            }

            public String getAccpettraderid() {
                return accpettraderid;
            }

            public void setAccpettraderid(String accpettraderid) {
                this.accpettraderid = accpettraderid;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            /**
             * ctime is declared after its accessors; in Java a field's position does not affect
             * access, and with no initializer it starts null like the fields above.
             */
            private String ctime;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOrdernum() {
                return ordernum;
            }

            public void setOrdernum(String ordernum) {
                this.ordernum = ordernum;
            }

            public String getPayordernum() {
                return payordernum;
            }

            public void setPayordernum(String payordernum) {
                this.payordernum = payordernum;
            }

            public String getOrderstatus() {
                return orderstatus;
            }

            public void setOrderstatus(String orderstatus) {
                this.orderstatus = orderstatus;
            }

            public String getPaytime() {
                return paytime;
            }

            public void setPaytime(String paytime) {
                this.paytime = paytime;
            }

            public String getPaystatus() {
                return paystatus;
            }

            public void setPaystatus(String paystatus) {
                this.paystatus = paystatus;
            }

            public String getInitiatortradername() {
                return initiatortradername;
            }

            public void setInitiatortradername(String initiatortradername) {
                this.initiatortradername = initiatortradername;
            }

            public String getAccpettradername() {
                return accpettradername;
            }

            public void setAccpettradername(String accpettradername) {
                this.accpettradername = accpettradername;
            }

            public String getBankaccout() {
                return bankaccout;
            }

            public void setBankaccout(String bankaccout) {
                this.bankaccout = bankaccout;
            }

            public String getBankname() {
                return bankname;
            }

            public void setBankname(String bankname) {
                this.bankname = bankname;
            }

            public String getBankcard() {
                return bankcard;
            }

            public void setBankcard(String bankcard) {
                this.bankcard = bankcard;
            }

            public String getPayprice() {
                return payprice;
            }

            public void setPayprice(String payprice) {
                this.payprice = payprice;
            }

            public String getSurplusprice() {
                return surplusprice;
            }

            public void setSurplusprice(String surplusprice) {
                this.surplusprice = surplusprice;
            }

            public String getOrdertype() {
                return ordertype;
            }

            public void setOrdertype(String ordertype) {
                this.ordertype = ordertype;
            }

            public String getShoutel() {
                return shoutel;
            }

            public void setShoutel(String shoutel) {
                this.shoutel = shoutel;
            }

            public String getFutel() {
                return futel;
            }

            public void setFutel(String futel) {
                this.futel = futel;
            }

            public String getOrdermemo() {
                return ordermemo;
            }

            public void setOrdermemo(String ordermemo) {
                this.ordermemo = ordermemo;
            }

            public String getSellTrid() {
                return sellTrid;
            }

            public void setSellTrid(String sellTrid) {
                this.sellTrid = sellTrid;
            }

            public String getBuyTrid() {
                return buyTrid;
            }

            public void setBuyTrid(String buyTrid) {
                this.buyTrid = buyTrid;
            }

            public String getOrdertypename() {
                return ordertypename;
            }

            public void setOrdertypename(String ordertypename) {
                this.ordertypename = ordertypename;
            }

            /**
             * isdongjie is text, not a boolean, so tests on it compare strings and must allow for
             * null.
             */
            public String getIsdongjie() {
                return isdongjie;
            }

            public void setIsdongjie(String isdongjie) {
                this.isdongjie = isdongjie;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getOrderingurl() {
                return orderingurl;
            }

            public void setOrderingurl(String orderingurl) {
                this.orderingurl = orderingurl;
            }

            public String getOrderendurl() {
                return orderendurl;
            }

            public void setOrderendurl(String orderendurl) {
                this.orderendurl = orderendurl;
            }

            public String getZlwOrderid() {
                return zlwOrderid;
            }

            public void setZlwOrderid(String zlwOrderid) {
                this.zlwOrderid = zlwOrderid;
            }

            public String getSellTraderid() {
                return sellTraderid;
            }

            public void setSellTraderid(String sellTraderid) {
                this.sellTraderid = sellTraderid;
            }

            public String getBuyTraderid() {
                return buyTraderid;
            }

            public void setBuyTraderid(String buyTraderid) {
                this.buyTraderid = buyTraderid;
            }

            public String getTrid() {
                return trid;
            }

            public void setTrid(String trid) {
                this.trid = trid;
            }

            public String getFreezeAmt() {
                return freezeAmt;
            }

            public void setFreezeAmt(String freezeAmt) {
                this.freezeAmt = freezeAmt;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getButype() {
                return butype;
            }

            public void setButype(String butype) {
                this.butype = butype;
            }

            public String getBuid() {
                return buid;
            }

            public void setBuid(String buid) {
                this.buid = buid;
            }

            public String getServiceMoney() {
                return serviceMoney;
            }

            public void setServiceMoney(String serviceMoney) {
                this.serviceMoney = serviceMoney;
            }

            public String getAllMoney() {
                return allMoney;
            }

            public void setAllMoney(String allMoney) {
                this.allMoney = allMoney;
            }

            public String getGdmode() {
                return gdmode;
            }

            public void setGdmode(String gdmode) {
                this.gdmode = gdmode;
            }

            public String getOorderid() {
                return oorderid;
            }

            public void setOorderid(String oorderid) {
                this.oorderid = oorderid;
            }

            public String getStime() {
                return stime;
            }

            public void setStime(String stime) {
                this.stime = stime;
            }

            public String getEtime() {
                return etime;
            }

            public void setEtime(String etime) {
                this.etime = etime;
            }

            public String getPaymentRequestAmount() {
                return paymentRequestAmount;
            }

            public void setPaymentRequestAmount(String paymentRequestAmount) {
                this.paymentRequestAmount = paymentRequestAmount;
            }

        }
    }

}
