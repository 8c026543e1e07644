/*
 * Carries one user comment, its star value, moderation fields and reaction counts, as a mutable
 * bean with unchecked setters. It does not implement Serializable, so unlike the Serializable
 * beans beside it, it cannot be written by ObjectOutputStream or rebuilt by ByteUtil.getObject.
 */
package com.lorrodor.member.common.pojo;

import java.util.Date;

/**
 * 用户点评
 */
public class CommentUserDetail{
    private int id;
    private int uid;
    private int superId; // 被点评对象
    /**
     * No range is enforced; any int is stored as given.
     */
    private int star; // 星级
    private String content;
    private int type;
    private int weight; // 权重
    private int elite; // 精华
    private int status; // 审核状态
    /**
     * Likes and unlikes are kept as two separate counters rather than one net score, so a reader
     * computes any net value itself; for example, 12 likes and 3 unlikes give 9.
     */
    private int likeNum;
    private int unlikeNum;
    /**
     * Held as a long while the other counters are int, so it can go past Integer.MAX_VALUE
     * (2147483647).
     */
    private long seqNum; // 序号
    /**
     * The getter and setter pass the same Date instance, so changing it through either one changes
     * this comment.
     */
    private Date createTime;

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public int getUid() {
        return uid;
    }
    public void setUid(int uid) {
        this.uid = uid;
    }
    public int getSuperId() {
        return superId;
    }
    public void setSuperId(int superId) {
        this.superId = superId;
    }
    public int getStar() {
        return star;
    }
    public void setStar(int star) {
        this.star = star;
    }
    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public int getWeight() {
        return weight;
    }
    public void setWeight(int weight) {
        this.weight = weight;
    }
    public int getElite() {
        return elite;
    }
    public void setElite(int elite) {
        this.elite = elite;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public int getLikeNum() {
        return likeNum;
    }
    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }
    public int getUnlikeNum() {
        return unlikeNum;
    }
    public void setUnlikeNum(int unlikeNum) {
        this.unlikeNum = unlikeNum;
    }
    public long getSeqNum() {
        return seqNum;
    }
    public void setSeqNum(long seqNum) {
        this.seqNum = seqNum;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
