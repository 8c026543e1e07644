/*
 * Serializable record of per-user counters plus two text attributes, rating and stockFirm, with a
 * getter and setter for each field. All eight int fields, userId included, default to 0 and the
 * two strings to null, so an unset counter cannot be told apart from a real zero.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;

/**
 * 用户扩展属性
 */
public class UserExtend implements Serializable{
    private static final long serialVersionUID = 1L;

    private int userId;
    /**
     * The seven counters are plain ints with no lower bound or overflow check; whatever code fills
     * them decides their range.
     */
    private int fansNum;
    private int followNum;
    private int istockNum;
    private int tradeNum;
    private int collectNum;
    private int praiseNum;
    private int positionNum;
    /**
     * rating and stockFirm are free text here; this class enforces no set of values.
     */
    private String rating; // 评级
    private String stockFirm; // 券商标识

    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public int getFansNum() {
        return fansNum;
    }
    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }
    public int getFollowNum() {
        return followNum;
    }
    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }
    public int getIstockNum() {
        return istockNum;
    }
    public void setIstockNum(int istockNum) {
        this.istockNum = istockNum;
    }
    public int getTradeNum() {
        return tradeNum;
    }
    public void setTradeNum(int tradeNum) {
        this.tradeNum = tradeNum;
    }
    public int getCollectNum() {
        return collectNum;
    }
    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }
    public int getPraiseNum() {
        return praiseNum;
    }
    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }
    public int getPositionNum() {
        return positionNum;
    }
    public void setPositionNum(int positionNum) {
        this.positionNum = positionNum;
    }
    public String getRating() {
        return rating;
    }
    public void setRating(String rating) {
        this.rating = rating;
    }
    public String getStockFirm() {
        return stockFirm;
    }
    public void setStockFirm(String stockFirm) {
        this.stockFirm = stockFirm;
    }
}
