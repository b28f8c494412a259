/*
 * Carries one news item for the home screen as Gson decodes it: ids of the trader, trader user and
 * depot it belongs to, its title, content, counts and date, plus nested lists of Imgurlist
 * pictures and Commentlist comments. Each field is read and written only through its plain getter
 * and setter, with no checks, so a key missing from the JSON leaves the field null. Keys named by
 * @SerializedName must match exactly, so a payload with "newsId" fills newsid while one with
 * "newsid" leaves it null.
 */
package com.ralravia.lntf.data.entrepot.homefragment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *     功能描述:首页头部新闻资讯大图新闻
 */

public class Appentrepotnewslist {
    //状态
    private String status;
    //用户ID
    private String traderuserid;

    private String entrepotid;

    private String traderid;

    private String entrepot;
    //图片
    @SerializedName("imgurList")
    private List<Imgurlist> imgurlist;

    private List<Commentlist> commentlist;

    public List<Commentlist> getCommentlist() {
        return commentlist;
    }

    public void setCommentlist(List<Commentlist> commentlist) {
        this.commentlist = commentlist;
    }
    //新闻主键
    @SerializedName("newsId")
    private String newsid;
    //新闻标题
    @SerializedName("newsTitle")
    private String newstitle;
    //浏览量
    @SerializedName("newsBrowser")
    private String newsbrowser;
    //评论次数
    @SerializedName("newsComment")
    private String newscomment;
    //新闻发布时间
    @SerializedName("newsDate")
    private String newsdate;
    //新闻内容
    @SerializedName("newsContent")
    private String newscontent;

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

    public void setEntrepot(String entrepot) {
        this.entrepot = entrepot;
    }
    public String getEntrepot() {
        return entrepot;
    }

    public void setImgurlist(List<Imgurlist> imgurlist) {
        this.imgurlist = imgurlist;
    }
    public List<Imgurlist> getImgurlist() {
        return imgurlist;
    }

    public void setNewsid(String newsid) {
        this.newsid = newsid;
    }
    public String getNewsid() {
        return newsid;
    }

    public void setNewstitle(String newstitle) {
        this.newstitle = newstitle;
    }
    public String getNewstitle() {
        return newstitle;
    }

    /**
     * The view count arrives as text, e.g. "128", and stays a String; it must be parsed before any
     * arithmetic, and a null or non-numeric value makes Integer.parseInt throw.
     */
    public void setNewsbrowser(String newsbrowser) {
        this.newsbrowser = newsbrowser;
    }
    public String getNewsbrowser() {
        return newsbrowser;
    }

    public void setNewscomment(String newscomment) {
        this.newscomment = newscomment;
    }
    public String getNewscomment() {
        return newscomment;
    }

    public void setNewsdate(String newsdate) {
        this.newsdate = newsdate;
    }
    public String getNewsdate() {
        return newsdate;
    }

    public void setNewscontent(String newscontent) {
        this.newscontent = newscontent;
    }
    public String getNewscontent() {
        return newscontent;
    }
}
