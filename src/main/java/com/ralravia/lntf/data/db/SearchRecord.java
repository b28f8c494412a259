/*
 * Stores one user's order search history as a LitePal row. The userid value picks the row, and the
 * record string carries the whole history.
 */
package com.ralravia.lntf.data.db;

import org.litepal.crud.DataSupport;

/**
 * 订单搜索历史（LitePal 表）：每个用户一行，record 为逗号连接的搜索词
 */
public class SearchRecord extends DataSupport {
    private String userid;
    private String record;

    /**
     * LitePal builds rows through this no-argument constructor when it loads them from the table.
     */
    public SearchRecord() {
    }

    public SearchRecord(String userid, String record) {
        this.userid = userid;
        this.record = record;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }
}
