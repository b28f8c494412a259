package com.ralravia.lntf.data.my_account_list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Accountlist {

    private List<Records> records;
    /**
     * pageBar is kept exactly as received; nothing here derives it from pageIndex or totalCount.
     */
    @SerializedName("pageBar")
    private List<Integer> pagebar;


    @SerializedName("pageIndex")
    private int pageindex;

    @SerializedName("pageMaxSize")
    private int pagemaxsize;

    @SerializedName("pageSize")
    private int pagesize;

    /**
     * startNumber, pageSize and totalCount are stored independently, none computed or checked
     * against the others, so an inconsistent reply is kept as is.
     */
    @SerializedName("startNumber")
    private int startnumber;

    @SerializedName("totalCount")
    private int totalcount;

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
