/*
 * Describes one home menu cell built in app code: an int image id, a text label and a position
 * index.
 */
package com.ralravia.lntf.data.home_fragment_grid_item;

/**
 * 首页菜单格子的一项（本地拼装）
 */
public class HomePageGridViewItemBean {
    private int imageID;
    private String text;
    private int index;

    /**
     * Leaves every field at its default: 0 for the image id and index, and null for the label.
     */
    public HomePageGridViewItemBean() {
    }

    /**
     * Leaves index at 0, so a cell built this way reads as position 0 unless setIndex is called
     * afterwards.
     */
    public HomePageGridViewItemBean(int imageID, String text) {
        this.imageID = imageID;
        this.text = text;
    }

    public HomePageGridViewItemBean(int imageID, String text, int index) {
        this.imageID = imageID;
        this.text = text;
        this.index = index;
    }

    public int getImageID() {
        return imageID;
    }

    public void setImageID(int imageID) {
        this.imageID = imageID;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
