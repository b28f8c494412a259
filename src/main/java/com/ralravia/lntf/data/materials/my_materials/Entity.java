/*
 * Carries one record's values as strings: its own id, an applyid, model fields, a sort key, a
 * status, a picture count, a comment, a creation time, a user type and a requirement. Setters
 * store what they are given and getters return it without checks or conversion, and every field
 * stays null until set, so readers must handle null for any of them.
 */
package com.ralravia.lntf.data.materials.my_materials;

public class Entity {

    private String id;
    private String applyid;
    private String modelid;
    /**
     * sort and picturenum are strings, so if compared as strings "10" orders before "9"; parse
     * them first when numeric order matters.
     */
    private String sort;
    private String applystatus;

    private String picturenum;
    private String comment;

    private String ctime;
    private String modelname;

    private String usertype;
    private String requirement;

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setApplyid(String applyid) {
        this.applyid = applyid;
    }

    public String getApplyid() {
        return applyid;
    }

    public void setModelid(String modelid) {
        this.modelid = modelid;
    }

    public String getModelid() {
        return modelid;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSort() {
        return sort;
    }

    public void setApplystatus(String applystatus) {
        this.applystatus = applystatus;
    }

    public String getApplystatus() {
        return applystatus;
    }

    public void setPicturenum(String picturenum) {
        this.picturenum = picturenum;
    }

    public String getPicturenum() {
        return picturenum;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCtime() {
        return ctime;
    }

    public void setModelname(String modelname) {
        this.modelname = modelname;
    }

    public String getModelname() {
        return modelname;
    }
}
