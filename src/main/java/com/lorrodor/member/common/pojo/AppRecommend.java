/*
 * Holds one recommended app entry as a mutable bean with a getter and setter for each field and no
 * checks, so any value, including null strings and negative ranks, is stored as given.
 */
package com.lorrodor.member.common.pojo;

/**
 * 推荐应用, as another system writes it to the user:recommend lists
 */
public class AppRecommend{
    private int id;
    private String name;
    private String desc; // 简介
    private String picUrl; // 图标地址
    private String linkUrl; // 下载地址
    /**
     * Kept as a primitive int, so an entry whose rank was never set reads as 0 rather than as
     * missing.
     */
    private int rank; // 排序

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getDesc() {
        return desc;
    }
    public void setDesc(String desc) {
        this.desc = desc;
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
