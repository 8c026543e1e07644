/*
 * Serializable sign-in tally for a user and product number, holding the consecutive and total day
 * counts and the time of the last sign-in.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户签到
 */
public class UserSign implements Serializable{
    private static final long serialVersionUID = 1L;

    private int userId;
    private String productNo;
    private int continuousDays; // 连续签到天数
    private int totalDays; // 累计签到天数
    /**
     * Both counters default to 0 and lastSignTime to null, so a fresh UserSign reads as never
     * signed in; nothing here keeps continuousDays at or below totalDays.
     */
    private Date lastSignTime;

    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public String getProductNo() {
        return productNo;
    }
    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }
    public int getContinuousDays() {
        return continuousDays;
    }
    public void setContinuousDays(int continuousDays) {
        this.continuousDays = continuousDays;
    }
    public int getTotalDays() {
        return totalDays;
    }
    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }
    public Date getLastSignTime() {
        return lastSignTime;
    }
    public void setLastSignTime(Date lastSignTime) {
        this.lastSignTime = lastSignTime;
    }
}
