/*
 * Holds one page of a paged listing: page counters and a page bar, all as text, plus a list of
 * Records entries, each with a plain setter and getter. The @SerializedName keys such as pageIndex
 * bind camelCase JSON to these lowercase fields. The records field has no annotation, so under
 * Gson's default naming it reads the key records.
 */
package com.ralravia.lntf.data.invite_code_person_list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Entitylist {

    @SerializedName("pageBar")
    private List<String> pagebar;
    @SerializedName("pageIndex")
    private String pageindex;
    @SerializedName("pageMaxSize")
    private String pagemaxsize;
    @SerializedName("pageSize")
    private String pagesize;
    @SerializedName("startNumber")
    private String startnumber;
    /**
     * The counters are Strings, so a JSON number 20 arrives as the text "20" and must be parsed
     * before any arithmetic.
     */
    @SerializedName("totalCount")
    private String totalcount;
    /**
     * The setter keeps the given list, not a copy, and the getter returns that same list, so edits
     * made through either reference are shared. Gson builds each element as a Records from the
     * field's generic type.
     */
    private List<Records> records;
    public void setRecords(List<Records> records) {
        this.records = records;
    }
    public List<Records> getRecords() {
        return this.records;
    }
    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }
    public String getTotalcount() {
        return this.totalcount;
    }
    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }
    public String getPagesize() {
        return this.pagesize;
    }
    public void setPageindex(String pageindex) {
        this.pageindex = pageindex;
    }
    public String getPageindex() {
        return this.pageindex;
    }
    public void setPagebar(List<String> pagebar) {
        this.pagebar = pagebar;
    }
    public List<String> getPagebar() {
        return this.pagebar;
    }
    public void setPagemaxsize(String pagemaxsize) {
        this.pagemaxsize = pagemaxsize;
    }
    public String getPagemaxsize() {
        return this.pagemaxsize;
    }
    public void setStartnumber(String startnumber) {
        this.startnumber = startnumber;
    }
    public String getStartnumber() {
        return this.startnumber;
    }

}
