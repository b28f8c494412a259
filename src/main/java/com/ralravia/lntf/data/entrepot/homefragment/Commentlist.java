/*
 * Holds one comment on a news item, together with reply fields, author ids, times, a like count, a
 * picture list and two boolean view flags; it is reached as the element type of
 * Appentrepotnewslist's commentlist, which Gson decodes. Fields are Strings, booleans and a List
 * of Imgurlist behind getters and setters with no checks. None carries @SerializedName, so Gson by
 * default matches keys to field names exactly, including the mixed-case newsTime and newContent.
 */
package com.ralravia.lntf.data.entrepot.homefragment;

import java.util.List;

/**
 *     功能描述:首页接口新闻资讯评论
 */

public class Commentlist {
    //评论内容
    private String content;
    //评论时间
    private String ctime;
    /**
     * etime, ctime and stime are all raw strings; nothing here parses them or keeps them in any
     * order.
     */
    private String etime;
    //评论主键
    private String id;
    private String newsid;
    /**
     * newtitle is a separate field from title and from newsid, and each is filled only from its
     * own key.
     */
    private String newtitle;
    //点赞
    private String praise;
    private String replystatus;
    private String replyuser;
    //当前登录人
    private String replyuserid;
    //标题
    private String title;
    //用户
    private String traderuser;
    private String traderuserid;
    //状态
    private String status;
    //开始时间
    private String stime;
    //新闻时间
    private String newsTime;
    //新闻详情
    private String newContent;

    //是否点赞
    private boolean isTag;

    //图片
    private List<Imgurlist> imgurlist;

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setNewsid(String newsid) {
        this.newsid = newsid;
    }
    public String getNewsid() {
        return newsid;
    }

    /**
     * The like count is a String, so raising it by one means parsing, adding and writing it back,
     * e.g. "7" becomes "8".
     */
    public void setPraise(String praise) {
        this.praise = praise;
    }
    public String getPraise() {
        return praise;
    }

    public void setContent(String content) {
        this.content = content;
    }
    public String getContent() {
        return content;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
    public String getCtime() {
        return ctime;
    }

    public void setTraderuserid(String traderuserid) {
        this.traderuserid = traderuserid;
    }
    public String getTraderuserid() {
        return traderuserid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus() {
        return status;
    }

    public void setReplyuserid(String replyuserid) {
        this.replyuserid = replyuserid;
    }
    public String getReplyuserid() {
        return replyuserid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setTraderuser(String traderuser) {
        this.traderuser = traderuser;
    }
    public String getTraderuser() {
        return traderuser;
    }

    public void setReplyuser(String replyuser) {
        this.replyuser = replyuser;
    }
    public String getReplyuser() {
        return replyuser;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }
    public String getStime() {
        return stime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }
    public String getEtime() {
        return etime;
    }

    public void setReplystatus(String replystatus) {
        this.replystatus = replystatus;
    }
    public String getReplystatus() {
        return replystatus;
    }

    public String getNewtitle() {
        return newtitle;
    }

    public void setNewtitle(String newtitle) {
        this.newtitle = newtitle;
    }

    /**
     * isShow and isTag use Java's boolean accessor style, isShow()/setShow and isTag()/setTag;
     * both fields start false and stay false when the JSON lacks the keys "isShow" and "isTag".
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
    private boolean isShow;

    public boolean isTag() {
        return isTag;
    }

    public void setTag(boolean tag) {
        isTag = tag;
    }

    /**
     * The picture list is null when its key is absent, so check it before iterating.
     */
    public List<Imgurlist> getImgurlist() {
        return imgurlist;
    }

    public void setImgurlist(List<Imgurlist> imgurlist) {
        this.imgurlist = imgurlist;
    }

    public String getNewsTime() {
        return newsTime;
    }

    public void setNewsTime(String newsTime) {
        this.newsTime = newsTime;
    }

    public String getNewContent() {
        return newContent;
    }

    public void setNewContent(String newContent) {
        this.newContent = newContent;
    }
}
