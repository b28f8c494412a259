/*
 * Holds one page of order results: paging numbers plus a list of Records, with @SerializedName
 * mapping camelCase keys such as pageIndex onto lowercase fields. It is Serializable but declares
 * no serialVersionUID, so the runtime derives one from the class shape, and adding or removing
 * fields stops older serialized copies from reading back.
 */
package com.ralravia.lntf.data.my_order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {

    /**
     * Keys missing from the JSON leave these ints at 0, so a caller cannot tell an absent value
     * from a real zero.
     */
    @SerializedName(value = "totalCount")
    private int totalcount;

    @SerializedName(value = "pageSize")
    private int pagesize;

    @SerializedName(value = "pageIndex")
    private int pageindex;

    @SerializedName(value = "pageBar")
    private List<Integer> pagebar;

    @SerializedName(value = "pageMaxSize")
    private int pagemaxsize;

    @SerializedName(value = "startNumber")
    private int startnumber;

    /**
     * With no annotation, records is matched by its own field name unless the Gson instance sets a
     * naming policy.
     */
    private List<Records> records;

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
