/*
 * Holds one goods listing for the home screen: title, category and grade with their display names,
 * price, weight, unit weight, year, origin, smell, a notice number and status, plus ids linking it
 * to a depot, a trader and a trader user. Every field is a String with a plain getter and setter,
 * and none carries @SerializedName, so a field-name mapper such as Gson by default fills a field
 * only from a JSON key spelled exactly like it, e.g. "categoryname", not "categoryName". Absent
 * keys leave fields null.
 */
package com.ralravia.lntf.data.entrepot.homefragment;

/**
 *     功能描述:首页热销商品文件
 */

public class Appentrepotnoticelist {
    private String id;
    private String title;
    private String num;
    /**
     * issell and isentrust are text, not booleans, so flag checks compare strings, and a null
     * value must be handled before calling equals on it.
     */
    private String issell;
    private String isentrust;
    private String category;
    private String categoryname;
    private String grade;
    private String goodsmemo;
    /**
     * Price, weight, year and unit weight are kept as the strings received, e.g. "2350.00"; parse
     * them before comparing or summing, since as text "100" sorts before "99", and BigDecimal
     * keeps a money value's exact decimal.
     */
    private String price;
    private String weight;
    private String year;
    private String unitweight;
    private String originplace;
    private String sf;
    private String mb;
    private String smell;
    private String ctime;
    private String entrepotid;
    private String traderid;
    private String traderuserid;

    /**
     * These status accessors come before the status field they read; Java resolves fields across
     * the whole class body, so this order has no effect.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String status;
    private String noticenumber;
    private String gradename;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getIssell() {
        return issell;
    }

    public void setIssell(String issell) {
        this.issell = issell;
    }

    public String getIsentrust() {
        return isentrust;
    }

    public void setIsentrust(String isentrust) {
        this.isentrust = isentrust;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setCategory(String category) {
        this.category = category;
    }
    public String getCategory() {
        return category;
    }

    public void setGoodsmemo(String goodsmemo) {
        this.goodsmemo = goodsmemo;
    }
    public String getGoodsmemo() {
        return goodsmemo;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
    public String getGrade() {
        return grade;
    }

    public void setPrice(String price) {
        this.price = price;
    }
    public String getPrice() {
        return price;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
    public String getWeight() {
        return weight;
    }

    public void setYear(String year) {
        this.year = year;
    }
    public String getYear() {
        return year;
    }

    public void setUnitweight(String unitweight) {
        this.unitweight = unitweight;
    }
    public String getUnitweight() {
        return unitweight;
    }

    public void setOriginplace(String originplace) {
        this.originplace = originplace;
    }
    public String getOriginplace() {
        return originplace;
    }

    public void setSf(String sf) {
        this.sf = sf;
    }
    public String getSf() {
        return sf;
    }

    public void setMb(String mb) {
        this.mb = mb;
    }
    public String getMb() {
        return mb;
    }

    public void setSmell(String smell) {
        this.smell = smell;
    }
    public String getSmell() {
        return smell;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
    public String getCtime() {
        return ctime;
    }

    public void setEntrepotid(String entrepotid) {
        this.entrepotid = entrepotid;
    }
    public String getEntrepotid() {
        return entrepotid;
    }

    public void setTraderid(String traderid) {
        this.traderid = traderid;
    }
    public String getTraderid() {
        return traderid;
    }

    public void setTraderuserid(String traderuserid) {
        this.traderuserid = traderuserid;
    }
    public String getTraderuserid() {
        return traderuserid;
    }

    public void setNoticenumber(String noticenumber) {
        this.noticenumber = noticenumber;
    }
    public String getNoticenumber() {
        return noticenumber;
    }

    /**
     * categoryname and gradename sit beside category and grade, but nothing here derives one from
     * the other, so each member of a pair is filled only if the JSON carries its own key.
     */
    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getGradename() {
        return gradename;
    }

    public void setGradename(String gradename) {
        this.gradename = gradename;
    }
}
