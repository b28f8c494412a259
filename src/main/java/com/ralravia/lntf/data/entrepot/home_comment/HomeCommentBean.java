/*
 * Holds a reply payload of Commentlist entries with a success flag and a message, each behind a
 * plain getter and setter. The setter keeps the caller's list object itself, so later changes to
 * that list show through the getter, and a never-set list is null.
 */
package com.ralravia.lntf.data.entrepot.home_comment;

import com.ralravia.lntf.data.entrepot.homefragment.Commentlist;

import java.util.List;

/**
 *     功能描述:首页新闻详情页面评论模块（回复）
 */

public class HomeCommentBean {

    //评论数据
    private List<Commentlist> commentlist;
    //true/false
    private boolean opflag;
    //信息
    private String opmessage;

    public void setCommentlist(List<Commentlist> commentlist) {
        this.commentlist = commentlist;
    }
    public List<Commentlist> getCommentlist() {
        return commentlist;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }
    public boolean getOpflag() {
        return opflag;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }
    public String getOpmessage() {
        return opmessage;
    }

}
