/*
 * Holds one page of Records together with paging numbers, through plain accessors. Every paging
 * field is annotated because its JSON key is camelCase while the Java name is all lowercase.
 */
package com.ralravia.lntf.data.transation_center_fragment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Gdlist {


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


    /**
     * The array is stored and returned as the same reference, so editing the returned pagebar
     * changes this object.
     */
    public void setPagebar(int[] pagebar) {
        this.pagebar = pagebar;
    }


    public int[] getPagebar() {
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

    /**
     * Nothing here checks that the size of records matches pagesize or that pageindex lies in
     * range. Absent int keys read as 0 and an absent records key as null, so callers should guard
     * against both before iterating or dividing.
     */
    private List<Records> records;
    @SerializedName("totalCount")
    private int totalcount;
    @SerializedName("pageSize")
    private int pagesize;
    @SerializedName("pageIndex")
    private int pageindex;
    @SerializedName("pageBar")
    private int[] pagebar;
    @SerializedName("pageMaxSize")
    private int pagemaxsize;
    @SerializedName("startNumber")
    private int startnumber;

}
