/*
 * Holds one page of order records plus the paging figures that come with it. The SerializedName
 * annotations map camelCase JSON keys such as totalCount onto the lowercase fields, while records
 * has no annotation and is matched by its own name. A missing int key leaves 0, and a missing list
 * stays null.
 */
package com.ralravia.lntf.data.payment_records;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data
{

    private List<Records> records;
    @SerializedName("totalCount")
    private int totalcount;
    @SerializedName("pageSize")
    private int pagesize;
    @SerializedName("pageIndex")
    private int pageindex;
    /**
     * Unlike the other paging values, pageBar is read as a list of Integers. An array element that
     * is not a whole number, such as 1.5, fails the whole parse.
     */
    @SerializedName("pageBar")
    private List<Integer> pagebar;
    @SerializedName("pageMaxSize")
    private int pagemaxsize;
    @SerializedName("startNumber")
    private int startnumber;

    public void setRecords(List<Records> records)
    {
        this.records = records;
    }

    public List<Records> getRecords()
    {
        return records;
    }

    public void setTotalcount(int totalcount)
    {
        this.totalcount = totalcount;
    }

    public int getTotalcount()
    {
        return totalcount;
    }

    public void setPagesize(int pagesize)
    {
        this.pagesize = pagesize;
    }

    public int getPagesize()
    {
        return pagesize;
    }

    public void setPageindex(int pageindex)
    {
        this.pageindex = pageindex;
    }

    public int getPageindex()
    {
        return pageindex;
    }

    public void setPagebar(List<Integer> pagebar)
    {
        this.pagebar = pagebar;
    }

    public List<Integer> getPagebar()
    {
        return pagebar;
    }

    public void setPagemaxsize(int pagemaxsize)
    {
        this.pagemaxsize = pagemaxsize;
    }

    public int getPagemaxsize()
    {
        return pagemaxsize;
    }

    public void setStartnumber(int startnumber)
    {
        this.startnumber = startnumber;
    }

    public int getStartnumber()
    {
        return startnumber;
    }

}
