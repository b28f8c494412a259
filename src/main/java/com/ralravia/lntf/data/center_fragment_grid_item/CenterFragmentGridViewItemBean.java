/*
 * Immutable menu cell: the constructor fixes the title, the content and an int icon id, and only
 * getters follow. A changed item therefore needs a new instance.
 */
package com.ralravia.lntf.data.center_fragment_grid_item;

/**
 * 交易中心菜单格子的一项（本地拼装）：标题、说明、图标
 */
public class CenterFragmentGridViewItemBean {
    private String title;
    private String content;
    private int imaID;

    public CenterFragmentGridViewItemBean(String title, String content, int imaID) {
        this.title = title;
        this.content = content;
        this.imaID = imaID;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getImaID() {
        return imaID;
    }
}
