/*
 * Holds one header record as nine text fields with paired setters and getters, storing values as
 * given and checking nothing.
 */
package com.ralravia.lntf.data.materials.materials_img;

public class Zlbwangngshenginfoname {

    private String id;
    private String applyid;
    private String modelid;
    /**
     * Kept as text, so comparing sort values as strings puts "10" before "9"; parse them to
     * numbers first if numeric order is needed.
     */
    private String sort;
    private String applystatus;
    /**
     * picturenum is plain text and is not tied to the size of any image list; nothing here counts
     * pictures.
     */
    private String picturenum;
    private String comment;
    private String ctime;
    private String modelname;

    /**
     * Every setter overwrites its field without checks, so passing null clears it; every getter
     * returns the field unchanged.
     */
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
