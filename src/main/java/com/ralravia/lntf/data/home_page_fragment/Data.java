/*
 * Holds one page of records and its paging figures, mapped from camel-case JSON keys by
 * @SerializedName and nested in Rent's data field. It implements Serializable because Rent does,
 * so a Rent can be written whole only if this object and each element of its lists can be too.
 */
package com.ralravia.lntf.data.home_page_fragment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 分页的记录数据
 */

public class Data implements Serializable {

    /**
     * Null when the key is absent rather than an empty list.
     */
    private List<Records> records;

    /**
     * Read as an int here, so a total sent as a non-numeric string makes the Gson parse fail; an
     * absent key leaves 0.
     */
    @SerializedName("totalCount")
    private int totalcount;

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

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public int getTotalcount() {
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
