/*
 * Holds one recommended ad entry as a plain mutable bean; each setter stores its argument
 * unchecked and each getter returns it unchanged.
 */
package com.lorrodor.member.common.pojo;

/**
 * 推荐广告, as another system writes it to the user:recommend:ad lists
 */
public class AppRecommendAd{
    /**
     * A primitive int, so an unset id reads 0 and cannot be told apart from an id that really is
     * 0.
     */
    private int id;
    private String title;
    private String picUrl; // 图片地址
    private String linkUrl; // 链接地址
    private int rank; // 排序

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getPicUrl() {
        return picUrl;
    }
    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
    public String getLinkUrl() {
        return linkUrl;
    }
    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
    public int getRank() {
        return rank;
    }
    public void setRank(int rank) {
        this.rank = rank;
    }
}
