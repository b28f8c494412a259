/*
 * Describes one entry of a code list as Gson reads it from JSON, such as an order status with its
 * code value, description, parent code, sort position and a count for that status. SalesGuadan
 * carries a list of these entries. Only accessors are defined, so sorting by ordernum, matching
 * parentcodevalue against codevalue and reading the count are left to callers.
 */
package com.ralravia.lntf.data.my_fragment;

import com.google.gson.annotations.SerializedName;

public class Gdstatuslist {
    private String kindcode;//    goods_type	string	码值
    private String kindname;//    goods_type	string	码值前缀
    private String codevalue;//    1	string	码值类别
    private String codename;//    常用	string	码值描述
    private String parentcodevalue;//    string	父级码值
    /**
     * A missing ordernum reads as 0, so sorting on it places such entries together with any entry
     * whose real position is 0.
     */
    private int ordernum;//    int	排序
    private String memo;//    string	备注
    /**
     * The field is a String even though its comment says number. Gson stores a JSON number here as
     * text, and callers parse it before treating it as a count.
     */
    private String kindcnt;//    kindcnt	number	当前状态数量


    public void setBaseOrderString(String baseOrderString) {
        this.baseOrderString = baseOrderString;
    }

    public String getBaseOrderString() {
        return baseOrderString;
    }

    public void setDynamicUpdateFileld(String dynamicUpdateFileld) {
        this.dynamicUpdateFileld = dynamicUpdateFileld;
    }

    public String getDynamicUpdateFileld() {
        return dynamicUpdateFileld;
    }

    /**
     * These annotations map the snake_case keys base_order_string and dynamic_update_fileld. The
     * examples show an ordering clause and a JSON object, and both are kept only as text.
     */
    @SerializedName("base_order_string")
    private String baseOrderString;//"goodstype desc,gdandorder.ordernumber desc"
    @SerializedName("dynamic_update_fileld")
    private String dynamicUpdateFileld;//{"agencystatus": "status1"}

    public void setButtonlist(String buttonlist) {
        this.buttonlist = buttonlist;
    }

    public String getButtonlist() {
        return buttonlist;
    }

    /**
     * The example value has a leading space before comma-separated labels, so callers that split
     * it should trim each part.
     */
    @SerializedName("buttonList")
    private String buttonlist;//" 询价,检验"

    /**
     * Fields declared after methods still bind by name, so this one reads the key codelistid.
     */
    private String codelistid;//    0	string	码值id


    public void setCodelistid(String codelistid) {
        this.codelistid = codelistid;
    }

    public String getCodelistid() {
        return codelistid;
    }

    private String ext1;//codename1
    private String ext2;//codename2
    private String firstletter;//订单状态的基本码值对应相应的首字母

    public void setKindcode(String kindcode) {
        this.kindcode = kindcode;
    }

    public String getKindcode() {
        return kindcode;
    }


    public void setKindname(String kindname) {
        this.kindname = kindname;
    }

    public String getKindname() {
        return kindname;
    }


    public void setCodevalue(String codevalue) {
        this.codevalue = codevalue;
    }

    public String getCodevalue() {
        return codevalue;
    }


    public void setCodename(String codename) {
        this.codename = codename;
    }

    public String getCodename() {
        return codename;
    }


    public void setParentcodevalue(String parentcodevalue) {
        this.parentcodevalue = parentcodevalue;
    }

    public String getParentcodevalue() {
        return parentcodevalue;
    }


    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    public int getOrdernum() {
        return ordernum;
    }


    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }


    public void setKindcnt(String kindcnt) {
        this.kindcnt = kindcnt;
    }

    public String getKindcnt() {
        return kindcnt;
    }


    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt1() {
        return ext1;
    }


    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt2() {
        return ext2;
    }


    public void setFirstletter(String firstletter) {
        this.firstletter = firstletter;
    }

    public String getFirstletter() {
        return firstletter;
    }


}
