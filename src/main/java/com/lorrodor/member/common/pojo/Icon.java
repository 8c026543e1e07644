/*
 * Holds one icon entry with its rank, status, type, url and creation time. Its only constructor
 * takes all six values, so Java adds no no-arg constructor, and code that creates beans
 * reflectively without arguments cannot instantiate it.
 */
package com.lorrodor.member.common.pojo;

import java.util.Date;

/**
 * 应用图标
 */
public class Icon{
    private int id;
    private int rank;
    private int status;
    private Date createTime;
    private int type;
    private String url;

    /**
     * Arguments are stored as given, with no null or range checks; the Date is kept by reference.
     */
    public Icon(int id, int rank, int status, Date createTime, int type, String url) {
        this.id = id;
        this.rank = rank;
        this.status = status;
        this.createTime = createTime;
        this.type = type;
        this.url = url;
    }
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public int getRank() {
        return rank;
    }
    public void setRank(int rank) {
        this.rank = rank;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
}
