/*
 * Holds one futures quote for display: title, current price and change. All three are strings, so
 * no number formatting or sign handling happens here.
 */
package com.ralravia.lntf.data.futures_quotation;

/**
 * 一条期货行情：名称、现价、涨跌幅（"--" 为无涨跌数据）
 */
public class Futurelist {
    private String title;
    /**
     * The price is kept as text, so it is shown exactly as sent.
     */
    private String nowprice;
    private String remark;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNowprice() {
        return nowprice;
    }

    public void setNowprice(String nowprice) {
        this.nowprice = nowprice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
