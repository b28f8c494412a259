/*
 * Holds the paged payload of a trading-record response as Gson fills it: the records list plus
 * paging figures, each bound to its camel-case JSON key by @SerializedName while the Java names
 * stay lower-case. TradingRecordBean in this package carries one instance in its data field, so
 * parsing goes through that envelope first and then into this page.
 */
package com.ralravia.lntf.data.home_page.tradingrecord;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 交易记录JSON数据管理bean的数据
 */
public class Data {

    private List<Records> records;

    /**
     * Kept as a String, so a caller needing a number must parse it; a missing key leaves it null,
     * while the int fields below fall back to 0.
     */
    @SerializedName("totalCount")
    private String totalcount;

    @SerializedName("pageSize")
    private int pagesize;

    @SerializedName("pageIndex")
    private int pageindex;

    @SerializedName("pageBar")
    private List<Integer> pagebar;

    @SerializedName("pageMaxSize")
    private int pagemaxsize;

    @SerializedName("startNumber")
    private int startnumber;

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public List<Records> getRecords() {
        return records;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }

    public String getTotalcount() {
        return totalcount;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPagebar(List<Integer> pagebar) {
        this.pagebar = pagebar;
    }

    public List<Integer> getPagebar() {
        return pagebar;
    }

    public void setPagemaxsize(int pagemaxsize) {
        this.pagemaxsize = pagemaxsize;
    }

    public int getPagemaxsize() {
        return pagemaxsize;
    }

    public void setStartnumber(int startnumber) {
        this.startnumber = startnumber;
    }

    public int getStartnumber() {
        return startnumber;
    }

}
