/*
 * Holds the invite-code share data: a title, a content line and the link url, all strings handed
 * on as received.
 */
package com.ralravia.lntf.data.invite_code;

/**
 * 邀请码分享链接
 */
public class ZlBCodeUrl {
    private String title;
    private String content;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
