/*
 * Gson data holder for one category entry inside Zlbagriproduct: six string fields plus a list of
 * Zlbagriproductmaterials, with plain accessors and no logic.
 */
package com.ralravia.lntf.data.contract_farming.reserve;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Zlbagrimateracategories {

    private String id;
    private String categorycode;
    private String categoryname;
    private String memo;
    private String remark;
    /**
     * ordernum is text, so sorting by it compares strings unless the caller parses it first; for
     * example, "10" sorts before "9".
     */
    private String ordernum;
    /**
     * Reads the JSON key zlBAgriProductmaterials. The List's generic element type is what lets
     * Gson build Zlbagriproductmaterials objects, and an absent key leaves the list null.
     */
    @SerializedName("zlBAgriProductmaterials")
    private List<Zlbagriproductmaterials> zlbagriproductmaterials;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategorycode(String categorycode) {
        this.categorycode = categorycode;
    }

    public String getCategorycode() {
        return categorycode;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setZlbagriproductmaterials(List<Zlbagriproductmaterials> zlbagriproductmaterials) {
        this.zlbagriproductmaterials = zlbagriproductmaterials;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Zlbagriproductmaterials> getZlbagriproductmaterials() {
        return zlbagriproductmaterials;
    }


}
