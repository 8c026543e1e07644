/*
 * Holds one amount entry for a user with its activity type, claimed status and creation time, as a
 * plain mutable bean.
 */
package com.lorrodor.member.common.pojo;

import java.util.Date;

/**
 * 邀请红包明细
 */
public class InviteRedDetail{
    private int id;
    private int userId;
    private int type; // 活动类型
    /**
     * Kept as a double, so decimal amounts are binary approximations; for example, 0.1 + 0.2 sums
     * to 0.30000000000000004, and summing many entries can drift by such fractions.
     */
    private double amount; // 金额
    private int status; // 是否已领取
    private Date createTime;

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public double getAmount() {
        return amount;
    }
    public void setAmount(double amount) {
        this.amount = amount;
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
}
